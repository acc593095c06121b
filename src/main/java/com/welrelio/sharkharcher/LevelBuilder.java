/*
 * Builds the settings and starting fish for each game level. getLevel sends levels 0 to 7 to
 * fixed-layout builders at starting speeds. It sends every other number to createGeneratedLevel,
 * which reuses those same builders with speeds and random extra fish that grow with the level's
 * group of seven. Each builder fills a new LevelSettings and lays out ten sharks and a set of rare
 * fish through createEnemy, adding more rare fish on tablets. createEnemy turns layout coordinates
 * into screen positions and device-scaled speeds using GameConfig, and builds each Fish with the
 * stored vertex buffer manager and physics world. GameConfig.isTablet and the screen size are read
 * on every build, so they should hold their final values first.
 */
package com.welrelio.sharkharcher;

import java.util.ArrayList;
import java.util.Random;

/**
 * Keeps no level state between calls: every getLevel call returns a new LevelSettings with new
 * Fish objects, so asking twice for one level yields two separate sets.
 */
public class LevelBuilder {
    /**
     * Passed unchanged into every Fish constructor in createEnemy; it is never replaced after
     * construction.
     */
    private org.andengine.opengl.d.e vertexBufferManager;
    /**
     * Likewise handed to each Fish as it is built, so every fish of every level is created against
     * this one world.
     */
    private org.andengine.d.a.a.e physicsWorld;
    /**
     * Levels per difficulty group in createGeneratedLevel: levels 1 to 7 form group 0, 8 to 14
     * group 1, 15 to 21 group 2, and so on. Changing it shifts every speed step and which fixed
     * layout each generated level reuses.
     */
    private int groupSize = 7;

    
    /**
     * Both references are stored for createEnemy; neither is checked for null here.
     */
    public LevelBuilder(org.andengine.opengl.d.e vertexBufferManager, org.andengine.d.a.a.e physicsWorld) {
        this.vertexBufferManager = vertexBufferManager;
        this.physicsWorld = physicsWorld;
    }
    
    /**
     * Maps a level number to freshly built settings. Numbers 0 to 7 use the fixed layouts at
     * starting speeds; 8 and above, and any negative number, go to createGeneratedLevel.
     */
    public LevelSettings getLevel(int levelNumber) {
        LevelSettings level;
        
        // The fixed levels all start with fish speed 1.5 and reel speed 4.5. Their fishLimit of 0
        // adds no randomly placed fish, so on a given device type these layouts come out the same
        // on every call.
        if(levelNumber == 0) level = createLevel0(1.5f, 4.5f);        
        else if(levelNumber == 1) level = createLevel1(1.5f, 4.5f, 0);        
        else if(levelNumber == 2) level = createLevel2(1.5f, 4.5f, 0);
        else if(levelNumber == 3) level = createLevel3(1.5f, 4.5f, 0);
        else if(levelNumber == 4) level = createLevel4(1.5f, 4.5f);
        else if(levelNumber == 5) level = createLevel5(1.5f, 4.5f, 0);
        else if(levelNumber == 6) level = createLevel6(1.5f, 4.5f, 0);
        else if(levelNumber == 7) level = createLevel7(1.5f, 4.5f);
        else                      level = createGeneratedLevel(levelNumber);
        
        // level is always assigned, because the final else covers every number not matched above.
        return level;
    }
    
    /**
     * Reuses one of the fixed builders for levels past 7. It chooses the layout by the level's
     * position in its group and raises speeds and random extras with the group number. It then
     * overwrites the name, score target, speed fields, hook speed and lives on the result.
     */
    private LevelSettings createGeneratedLevel(int levelNumber) {
        LevelSettings level;
        // Upper bound for the reel speed handed to the builders, applied below.
        float speedFactor = 6F;
        float fishSpeed;
        float reelSpeed;
        
        // Integer division puts each run of groupSize levels in one group. Level 8: (8-1)/7 = 1;
        // level 14: 13/7 = 1; level 15: 14/7 = 2. Subtracting one first keeps the seventh level of
        // a group inside that group instead of starting the next.
        int groupNum = (int)((levelNumber-1) / groupSize);
        // Position of the level inside its group, 1 to 7 for any level from 1 up. Level 8 gives
        // 8-7 = 1, level 14 gives 14-7 = 7, level 30 gives 30-28 = 2. It picks which fixed layout
        // to reuse.
        int levelNumber40 = levelNumber - groupSize*groupNum;
        
        // Speeds grow one step per group. Level 8 (group 1) gets fish 2.5 and reel 5; level 30
        // (group 4) gets fish 5.5 and reel 8 before the caps below.
        fishSpeed = 1.5F + groupNum;
        reelSpeed = 4 + groupNum * 1;
        
        // Caps hold fish speed at 4 and reel speed at 6 (speedFactor), so level 30 ends with 4 and
        // 6. These capped values are what the builders give the sharks as their speed range.
        if(fishSpeed > 4f)
            fishSpeed = 4f;
        if(reelSpeed > speedFactor)
            reelSpeed = speedFactor;
        
        // Number of randomly placed rare fish the builder adds: the group number, at most 3. The
        // tablet and phone branches compute the same value. Level 8 gets 1 and level 30 gets 3.
        int fishLimit;
        if(GameConfig.isTablet) {
            if(groupNum > 3)
                fishLimit = 3;
            else fishLimit = groupNum;
        } else {
            if(groupNum > 3)
                fishLimit = 3;
            else fishLimit = groupNum;
        }
        
        // Positions 1 to 7 reuse the matching fixed layout. Builders 4 and 7 take no fishLimit, so
        // generated levels at positions 4 and 7 get no random fish in any group.
        switch(levelNumber40) {
        // Position 0 arises only for negative levels, where division truncates toward zero. Level
        // -7 gives groupNum = -8/7 = -1 and position -7 + 7 = 0, which reuses the level 7 layout.
        case 0:
            level = createLevel7(fishSpeed, reelSpeed);
            break;
        case 1:
            level = createLevel1(fishSpeed, reelSpeed, fishLimit);
            break;
        case 2:
            level = createLevel2(fishSpeed, reelSpeed, fishLimit);
            break;
        case 3:
            level = createLevel3(fishSpeed, reelSpeed, fishLimit);
            break;
        case 4:
            level = createLevel4(fishSpeed, reelSpeed);
            break;
        case 5:
            level = createLevel5(fishSpeed, reelSpeed, fishLimit);
            break;
        case 6:
            level = createLevel6(fishSpeed, reelSpeed, fishLimit);
            break;
        case 7:
            level = createLevel7(fishSpeed, reelSpeed);
            break;
        // Any other position also reuses the level 7 layout. For example, level -1 gives groupNum
        // 0 and position -1.
        default:
            level = createLevel7(fishSpeed, reelSpeed);
        }
        
        // Hook speed drops by 0.2 per group from 2.0, replacing the builder's 2: group 1 gives 1.8
        // and group 4 about 1.2. Group 6 would give about 0.8, which the next check raises to the
        // floor of 1.
        level.hookSpeed = 2.0f - (0.2f * groupNum);
        if(level.hookSpeed < 1F)
            level.hookSpeed = 1F;
        
        // Replaces the builder's name, so a level that reuses layout L2 is still reported under
        // its own number, e.g. "L30".
        level.levelName = "L" + levelNumber;
        level.targetScore = 3;
        // The stored speed fields are recomputed rather than kept from the builder. fishSpeed
        // follows the same rule and cap as above, but reelSpeed rises two per group and caps at 8.
        // For level 30, fishSpeed is 4 and reelSpeed is 4 + 8 = 12, capped to 8. The sharks
        // already built keep the speeds passed in above, so these fields and the sharks' own speed
        // ranges can differ.
        level.fishSpeed = 1.5f + groupNum;
        level.reelSpeed = 4 + groupNum * 2;
        if(level.fishSpeed > 4f)
            level.fishSpeed = 4f;
        if(level.reelSpeed > 8f)
            level.reelSpeed = 8f;
        // Lives is set to the level number itself, replacing the builder's value; level 30 gets
        // 30.
        level.lives = levelNumber;
        
        return level;
    }
    
    /**
     * Returns one of the 24 rare fish types at random with equal chance; it never returns SHARK.
     */
    private FishType pickRandomEnemyType() {
        // A new generator is created on every call rather than shared.
        Random r = new Random();
        // Values 0 to 23 map in order to groups R1 through R6, each with sizes XS, S, M and L.
        // Value 9 is R3_S because 9 = 2*4 + 1: third group, second size.
        int randomInt = r.nextInt(24);

        if(randomInt == 0) return FishType.R1_XS;
        else if(randomInt == 1) return FishType.R1_S;
        else if(randomInt == 2) return FishType.R1_M;
        else if(randomInt == 3) return FishType.R1_L;
        else if(randomInt == 4) return FishType.R2_XS;
        else if(randomInt == 5) return FishType.R2_S;
        else if(randomInt == 6) return FishType.R2_M;
        else if(randomInt == 7) return FishType.R2_L;
        else if(randomInt == 8) return FishType.R3_XS;
        else if(randomInt == 9) return FishType.R3_S;
        else if(randomInt == 10) return FishType.R3_M;
        else if(randomInt == 11) return FishType.R3_L;
        else if(randomInt == 12) return FishType.R4_XS;
        else if(randomInt == 13) return FishType.R4_S;
        else if(randomInt == 14) return FishType.R4_M;
        else if(randomInt == 15) return FishType.R4_L;
        else if(randomInt == 16) return FishType.R5_XS;
        else if(randomInt == 17) return FishType.R5_S;
        else if(randomInt == 18) return FishType.R5_M;
        else if(randomInt == 19) return FishType.R5_L;
        else if(randomInt == 20) return FishType.R6_XS;
        else if(randomInt == 21) return FishType.R6_S;
        else if(randomInt == 22) return FishType.R6_M;
        else if(randomInt == 23) return FishType.R6_L;
        else return FishType.R1_M;
    }
    
    /**
     * First level: ten sharks and three rare fish (four on tablets) at fixed positions. Unlike the
     * other builders it sets no hint and adds no random fish.
     */
    private LevelSettings createLevel0(float fishSpeed, float reelSpeed) {
        LevelSettings level0 = new LevelSettings();
        // Each builder sets lives to its own level index, 0 here.
        level0.lives = 0;
        level0.levelName = "L0";
        level0.hookSpeed = 2f;
        // maxMoves 10 and targetScore 3 are the same in every builder.
        level0.maxMoves = 10;
        level0.targetScore = 3;
        
        level0.fishSpeed = fishSpeed;
        level0.reelSpeed = reelSpeed;
        // scrollSpeed and spawnDelay are passed to createEnemy as the min and max speed of every
        // rare fish in this level, while the sharks get fishSpeed and reelSpeed.
        level0.scrollSpeed = 1.0f;
        level0.spawnDelay = 1.0f;
        
        // These counts match what is added below: sharkCount the ten sharks, fishCount the rare
        // fish (three here, raised to four with the tablet fish).
        level0.sharkCount = 10;
        level0.fishCount = 3;
        
        // A new list per call. Sharks go in first and then the rare fish, so the first ten entries
        // are the sharks.
        level0.obstacles = new ArrayList<>();
        // Coordinates are layout units, not pixels: createEnemy scales and offsets x and subtracts
        // the scaled y from the screen height, so a larger layout y gives a smaller screen y.
        Fish r1 = createEnemy(359, 181, FishType.SHARK, level0.fishSpeed, level0.reelSpeed);
                
        Fish r2 = createEnemy(219, 231, FishType.SHARK, level0.fishSpeed, level0.reelSpeed);
        Fish r3 = createEnemy(295, 275, FishType.SHARK, level0.fishSpeed, level0.reelSpeed);
        Fish r4 = createEnemy(126, 304, FishType.SHARK, level0.fishSpeed, level0.reelSpeed);
        
        Fish r5 = createEnemy(344, 330, FishType.SHARK, level0.fishSpeed, level0.reelSpeed);
        Fish r6 = createEnemy(203, 401, FishType.SHARK, level0.fishSpeed, level0.reelSpeed);
        Fish r7 = createEnemy(313, 492, FishType.SHARK, level0.fishSpeed, level0.reelSpeed);
        Fish r8 = createEnemy(388, 580, FishType.SHARK, level0.fishSpeed, level0.reelSpeed);
        
        Fish r9 = createEnemy(187, 632, FishType.SHARK, level0.fishSpeed, level0.reelSpeed);
        Fish r10 = createEnemy(81, 709, FishType.SHARK, level0.fishSpeed, level0.reelSpeed);
        
        // Rare fish here get 1.0 to 1.0 as their speed range, from scrollSpeed and spawnDelay.
        Fish e1 = createEnemy(116, 230, FishType.R2_M, level0.scrollSpeed, level0.spawnDelay);
        Fish e2 = createEnemy(216, 280, FishType.R1_M, level0.scrollSpeed, level0.spawnDelay);
        Fish e3 = createEnemy(416, 480, FishType.R3_M, level0.scrollSpeed, level0.spawnDelay);
        Fish e4 = createEnemy(46, 380, FishType.R5_S, level0.scrollSpeed, level0.spawnDelay);
                
        level0.obstacles.add(r1);
        level0.obstacles.add(r2);
        level0.obstacles.add(r3);
        level0.obstacles.add(r4);
        level0.obstacles.add(r5);
        level0.obstacles.add(r6);
        level0.obstacles.add(r7);
        level0.obstacles.add(r8);
        level0.obstacles.add(r9);
        level0.obstacles.add(r10);
        
        level0.obstacles.add(e1);
        level0.obstacles.add(e2);
        level0.obstacles.add(e3);
        // e4 is built on every device but added only on tablets, where fishCount is raised to
        // match.
        if(GameConfig.isTablet) {
            level0.obstacles.add(e4);
            level0.fishCount = 4;
        }
        return level0;
    }
    
    /**
     * Level 1 layout: ten sharks and eight rare fish (ten on tablets), plus fishLimit randomly
     * placed rare fish on top. fishCount covers all of the non-shark fish.
     */
    private LevelSettings createLevel1(float fishSpeed, float reelSpeed, int fishLimit) {
        LevelSettings level1 = new LevelSettings();
        level1.lives = 1;
        level1.levelName = "L1";
        level1.hookSpeed = 2f;
        level1.maxMoves = 10;
        level1.targetScore = 3;
        
        level1.fishSpeed = fishSpeed;
        level1.reelSpeed = reelSpeed;
        level1.scrollSpeed = 1.0f;
        // spawnDelay 2.5 becomes the upper speed for this level's rare fish, so they range from
        // 1.0 to 2.5 before tablet scaling.
        level1.spawnDelay = 2.5f;
        
        level1.sharkCount = 10;
        level1.fishCount = 8;
        // The same hint text is set by levels 1 to 7; level 0 leaves it unset.
        level1.hint = "Do NOT catch: ";
        level1.obstacles = new ArrayList<>();
        // All ten sharks share fishSpeed and reelSpeed as their speed range, which
        // createGeneratedLevel raises for later groups.
        Fish r1 = createEnemy(354, 240, FishType.SHARK, level1.fishSpeed, level1.reelSpeed);
                
        Fish r2 = createEnemy(220, 349, FishType.SHARK, level1.fishSpeed, level1.reelSpeed);
        Fish r3 = createEnemy(365, 372, FishType.SHARK, level1.fishSpeed, level1.reelSpeed);
        Fish r4 = createEnemy(127, 308, FishType.SHARK, level1.fishSpeed, level1.reelSpeed);
        
        Fish r5 = createEnemy(347, 330, FishType.SHARK, level1.fishSpeed, level1.reelSpeed);
        Fish r6 = createEnemy(205, 401, FishType.SHARK, level1.fishSpeed, level1.reelSpeed);
        Fish r7 = createEnemy(313, 492, FishType.SHARK, level1.fishSpeed, level1.reelSpeed);
        Fish r8 = createEnemy(386, 580, FishType.SHARK, level1.fishSpeed, level1.reelSpeed);
        
        Fish r9 = createEnemy(182, 632, FishType.SHARK, level1.fishSpeed, level1.reelSpeed);
        Fish r10 = createEnemy(77, 709, FishType.SHARK, level1.fishSpeed, level1.reelSpeed);
        
        Fish e1 = createEnemy(116, 230, FishType.R2_S, level1.scrollSpeed, level1.spawnDelay);
        Fish e2 = createEnemy(279, 282, FishType.R3_XS, level1.scrollSpeed, level1.spawnDelay);
        Fish e3 = createEnemy(308, 382, FishType.R1_S, level1.scrollSpeed, level1.spawnDelay);
        Fish e4 = createEnemy(99, 559, FishType.R5_M, level1.scrollSpeed, level1.spawnDelay);
        
        Fish e5 = createEnemy(342, 666, FishType.R4_M, level1.scrollSpeed, level1.spawnDelay);
        Fish e6 = createEnemy(136, 250, FishType.R5_S, level1.scrollSpeed, level1.spawnDelay);
        Fish e7 = createEnemy(266, 300, FishType.R6_M, level1.scrollSpeed, level1.spawnDelay);
        Fish e8 = createEnemy(266, 240, FishType.R1_S, level1.scrollSpeed, level1.spawnDelay);
        
        // t1 and t2 are built on every device but used only on tablets.
        Fish t1 = createEnemy(66, 200, FishType.R4_XS, level1.scrollSpeed, level1.spawnDelay);
        Fish t2 = createEnemy(366, 260, FishType.R5_XS, level1.scrollSpeed, level1.spawnDelay);
                
        level1.obstacles.add(r1);
        level1.obstacles.add(r2);
        level1.obstacles.add(r3);
        level1.obstacles.add(r4);
        level1.obstacles.add(r5);
        level1.obstacles.add(r6);
        level1.obstacles.add(r7);
        level1.obstacles.add(r8);
        level1.obstacles.add(r9);
        level1.obstacles.add(r10);
        
        level1.obstacles.add(e1);
        level1.obstacles.add(e2);
        level1.obstacles.add(e3);
        level1.obstacles.add(e4);
        level1.obstacles.add(e5);
        level1.obstacles.add(e6);
        level1.obstacles.add(e7);
        level1.obstacles.add(e8);
        if(GameConfig.isTablet) {
            level1.obstacles.add(t1);
            level1.obstacles.add(t2);
            level1.fishCount = 10;
        }
        
        // Random layout x spans 50 to screenWidth-51 and y spans 75 to screenHeight-76, keeping a
        // margin before createEnemy scales them. Random.nextInt throws if the width is 100 or less
        // or the height 150 or less, since its bound must be positive. With fishLimit 0 the loop
        // never runs and nothing is drawn.
        int rangeX = GameConfig.screenWidth-100;
        int rangeY = GameConfig.screenHeight-150;
        for(int i=0; i<fishLimit; i++) {
            // A new Random per iteration; pickRandomEnemyType creates its own as well.
            Random r = new Random();
            Fish t = createEnemy(r.nextInt(rangeX) + 50, r.nextInt(rangeY) + 75, pickRandomEnemyType(), level1.scrollSpeed, level1.spawnDelay);
            level1.obstacles.add(t);
        }
        // Keeps fishCount equal to the number of rare fish in the list after the random ones are
        // added. On a tablet with fishLimit 2 that is 10 + 2 = 12.
        level1.fishCount += fishLimit;
        
        return level1;
    }
    
    /**
     * Level 2 layout: ten sharks and ten rare fish (twelve on tablets), plus fishLimit random rare
     * fish.
     */
    private LevelSettings createLevel2(float fishSpeed, float reelSpeed, int fishLimit) {
        LevelSettings level2 = new LevelSettings();
        level2.lives = 2;
        level2.levelName = "L2";
        level2.hookSpeed = 2f;
        level2.maxMoves = 10;
        level2.targetScore = 3;
        
        level2.fishSpeed = fishSpeed;
        level2.reelSpeed = reelSpeed;
        level2.scrollSpeed = 1.0f;
        // spawnDelay 3 is the upper rare-fish speed for levels 2 to 7, giving a 1.0 to 3.0 range
        // before tablet scaling.
        level2.spawnDelay = 3f;
        
        level2.sharkCount = 10;
        // Ten matches e1 to e10; the tablet branch below adds t1 and t2 and sets twelve.
        level2.fishCount = 10;
        level2.hint = "Do NOT catch: ";
        level2.obstacles = new ArrayList<>();
        Fish r1 = createEnemy(361, 268, FishType.SHARK, level2.fishSpeed, level2.reelSpeed);
                
        Fish r2 = createEnemy(246, 312, FishType.SHARK, level2.fishSpeed, level2.reelSpeed);
        Fish r3 = createEnemy(126, 463, FishType.SHARK, level2.fishSpeed, level2.reelSpeed);
        Fish r4 = createEnemy(227, 517, FishType.SHARK, level2.fishSpeed, level2.reelSpeed);
        
        Fish r5 = createEnemy(408, 530, FishType.SHARK, level2.fishSpeed, level2.reelSpeed);
        Fish r6 = createEnemy(385, 580, FishType.SHARK, level2.fishSpeed, level2.reelSpeed);
        Fish r7 = createEnemy(183, 633, FishType.SHARK, level2.fishSpeed, level2.reelSpeed);
        Fish r8 = createEnemy(73, 710, FishType.SHARK, level2.fishSpeed, level2.reelSpeed);
        
        Fish r9 = createEnemy(201, 719, FishType.SHARK, level2.fishSpeed, level2.reelSpeed);
        Fish r10 = createEnemy(299, 727, FishType.SHARK, level2.fishSpeed, level2.reelSpeed);
        
        Fish e1 = createEnemy(242, 163, FishType.R1_S, level2.scrollSpeed, level2.spawnDelay);
        Fish e2 = createEnemy(317, 220, FishType.R2_XS, level2.scrollSpeed, level2.spawnDelay);
        Fish e3 = createEnemy(181, 268, FishType.R4_M, level2.scrollSpeed, level2.spawnDelay);
        Fish e4 = createEnemy(98, 309, FishType.R5_S, level2.scrollSpeed, level2.spawnDelay);
        
        Fish e5 = createEnemy(311, 382, FishType.R5_M, level2.scrollSpeed, level2.spawnDelay);
        Fish e6 = createEnemy(198, 415, FishType.R1_M, level2.scrollSpeed, level2.spawnDelay);
        Fish e7 = createEnemy(387, 457, FishType.R2_M, level2.scrollSpeed, level2.spawnDelay);
        
        Fish e8 = createEnemy(100, 555, FishType.R3_M, level2.scrollSpeed, level2.spawnDelay);
        Fish e9 = createEnemy(234, 573, FishType.R2_M, level2.scrollSpeed, level2.spawnDelay);
        Fish e10 = createEnemy(391, 673, FishType.R1_M, level2.scrollSpeed, level2.spawnDelay);
        
        Fish t1 = createEnemy(116, 180, FishType.R6_M, level2.scrollSpeed, level2.spawnDelay);
        Fish t2 = createEnemy(366, 280, FishType.R4_M, level2.scrollSpeed, level2.spawnDelay);
                
        level2.obstacles.add(r1);
        level2.obstacles.add(r2);
        level2.obstacles.add(r3);
        level2.obstacles.add(r4);
        level2.obstacles.add(r5);
        level2.obstacles.add(r6);
        level2.obstacles.add(r7);
        level2.obstacles.add(r8);
        level2.obstacles.add(r9);
        level2.obstacles.add(r10);
        
        level2.obstacles.add(e1);
        level2.obstacles.add(e2);
        level2.obstacles.add(e3);
        level2.obstacles.add(e4);
        level2.obstacles.add(e5);
        level2.obstacles.add(e6);
        level2.obstacles.add(e7);
        level2.obstacles.add(e8);
        level2.obstacles.add(e9);
        level2.obstacles.add(e10);
        // t1 and t2 join only on tablets, raising fishCount from 10 to 12.
        if(GameConfig.isTablet) {
            level2.obstacles.add(t1);
            level2.obstacles.add(t2);
            level2.fishCount = 12;
        }
        
        // Random layout y here starts at 200 rather than 75. With screenHeight 800, rangeY is 550
        // and y falls in 200 to 749, so on a phone the screen y is at most 800 - 200 = 600.
        int rangeX = GameConfig.screenWidth-100;
        int rangeY = GameConfig.screenHeight-200-50;
        for(int i=0; i<fishLimit; i++) {
            Random r = new Random();
            Fish t = createEnemy(r.nextInt(rangeX) + 50, r.nextInt(rangeY) + 200, pickRandomEnemyType(), level2.scrollSpeed, level2.spawnDelay);
            level2.obstacles.add(t);
        }
        level2.fishCount += fishLimit;
        
        return level2;
    }
    
    /**
     * Level 3 layout: ten sharks and nine rare fish (eleven on tablets), plus fishLimit random
     * ones placed in the same band as level 2.
     */
    private LevelSettings createLevel3(float fishSpeed, float reelSpeed, int fishLimit) {
        LevelSettings level3 = new LevelSettings();
        level3.lives = 3;
        level3.levelName = "L3";
        level3.hookSpeed = 2f;
        level3.maxMoves = 10;
        level3.targetScore = 3;
        
        level3.fishSpeed = fishSpeed;
        level3.reelSpeed = reelSpeed;
        level3.scrollSpeed = 1.0f;
        level3.spawnDelay = 3f;
        
        level3.sharkCount = 10;
        // Nine matches e1 to e9 added on every device.
        level3.fishCount = 9;
        level3.hint = "Do NOT catch: ";
        level3.obstacles = new ArrayList<>();
        Fish r1 = createEnemy(387, 268, FishType.SHARK, level3.fishSpeed, level3.reelSpeed);
                
        Fish r2 = createEnemy(246, 306, FishType.SHARK, level3.fishSpeed, level3.reelSpeed);
        Fish r3 = createEnemy(129, 345, FishType.SHARK, level3.fishSpeed, level3.reelSpeed);
        Fish r4 = createEnemy(222, 517, FishType.SHARK, level3.fishSpeed, level3.reelSpeed);
        
        Fish r5 = createEnemy(408, 530, FishType.SHARK, level3.fishSpeed, level3.reelSpeed);
        Fish r6 = createEnemy(385, 580, FishType.SHARK, level3.fishSpeed, level3.reelSpeed);
        Fish r7 = createEnemy(183, 631, FishType.SHARK, level3.fishSpeed, level3.reelSpeed);
        Fish r8 = createEnemy(73, 710, FishType.SHARK, level3.fishSpeed, level3.reelSpeed);
        
        Fish r9 = createEnemy(201, 719, FishType.SHARK, level3.fishSpeed, level3.reelSpeed);
        Fish r10 = createEnemy(299, 727, FishType.SHARK, level3.fishSpeed, level3.reelSpeed);
        
        Fish e1 = createEnemy(114, 177, FishType.R2_S, level3.scrollSpeed, level3.spawnDelay);
        Fish e2 = createEnemy(313, 220, FishType.R3_XS, level3.scrollSpeed, level3.spawnDelay);
        Fish e3 = createEnemy(175, 268, FishType.R4_M, level3.scrollSpeed, level3.spawnDelay);
        Fish e4 = createEnemy(97, 309, FishType.R1_S, level3.scrollSpeed, level3.spawnDelay);
        
        Fish e5 = createEnemy(306, 382, FishType.R5_M, level3.scrollSpeed, level3.spawnDelay);
        Fish e6 = createEnemy(91, 553, FishType.R6_M, level3.scrollSpeed, level3.spawnDelay);
        Fish e7 = createEnemy(386, 672, FishType.R2_M, level3.scrollSpeed, level3.spawnDelay);
        
        Fish e8 = createEnemy(136, 240, FishType.R4_M, level3.scrollSpeed, level3.spawnDelay);
        Fish e9 = createEnemy(266, 300, FishType.R1_M, level3.scrollSpeed, level3.spawnDelay);
        
        Fish t1 = createEnemy(80, 240, FishType.R6_S, level3.scrollSpeed, level3.spawnDelay);
        Fish t2 = createEnemy(380, 260, FishType.R5_S, level3.scrollSpeed, level3.spawnDelay);
                
        level3.obstacles.add(r1);
        level3.obstacles.add(r2);
        level3.obstacles.add(r3);
        level3.obstacles.add(r4);
        level3.obstacles.add(r5);
        level3.obstacles.add(r6);
        level3.obstacles.add(r7);
        level3.obstacles.add(r8);
        level3.obstacles.add(r9);
        level3.obstacles.add(r10);
        
        level3.obstacles.add(e1);
        level3.obstacles.add(e2);
        level3.obstacles.add(e3);
        level3.obstacles.add(e4);
        level3.obstacles.add(e5);
        level3.obstacles.add(e6);
        level3.obstacles.add(e7);
        level3.obstacles.add(e8);
        level3.obstacles.add(e9);
        // The two tablet-only fish lift the count from 9 to 11.
        if(GameConfig.isTablet) {
            level3.obstacles.add(t1);
            level3.obstacles.add(t2);
            level3.fishCount = 11;
        }
        
        int rangeX = GameConfig.screenWidth-100;
        int rangeY = GameConfig.screenHeight-200-50;
        for(int i=0; i<fishLimit; i++) {
            Random r = new Random();
            Fish t = createEnemy(r.nextInt(rangeX) + 50, r.nextInt(rangeY) + 200, pickRandomEnemyType(), level3.scrollSpeed, level3.spawnDelay);
            level3.obstacles.add(t);
        }
        level3.fishCount += fishLimit;
        
        return level3;
    }
    
    /**
     * Level 4 layout: ten sharks and ten rare fish (twelve on tablets). It takes no fishLimit, so
     * generated levels at position 4 of their group get no random fish.
     */
    private LevelSettings createLevel4(float fishSpeed, float reelSpeed) {
        LevelSettings level4 = new LevelSettings();
        level4.lives = 4;
        level4.levelName = "L4";
        level4.hookSpeed = 2f;
        level4.maxMoves = 10;
        level4.targetScore = 3;
        
        level4.fishSpeed = fishSpeed;
        level4.reelSpeed = reelSpeed;
        level4.scrollSpeed = 1.0f;
        level4.spawnDelay = 3f;
        
        level4.sharkCount = 10;
        // Ten on phones counts e1 to e9 plus t2, which is added outside the tablet branch.
        level4.fishCount = 10;
        level4.hint = "Do NOT catch: ";
        level4.obstacles = new ArrayList<>();
        Fish r1 = createEnemy(225, 333, FishType.SHARK, level4.fishSpeed, level4.reelSpeed);
        Fish r2 = createEnemy(123, 405, FishType.SHARK, level4.fishSpeed, level4.reelSpeed);
        Fish r3 = createEnemy(349, 433, FishType.SHARK, level4.fishSpeed, level4.reelSpeed);
        Fish r4 = createEnemy(203, 399, FishType.SHARK, level4.fishSpeed, level4.reelSpeed);
        
        Fish r5 = createEnemy(131, 464, FishType.SHARK, level4.fishSpeed, level4.reelSpeed);
        Fish r6 = createEnemy(313, 494, FishType.SHARK, level4.fishSpeed, level4.reelSpeed);
        Fish r7 = createEnemy(384, 578, FishType.SHARK, level4.fishSpeed, level4.reelSpeed);
        Fish r8 = createEnemy(184, 633, FishType.SHARK, level4.fishSpeed, level4.reelSpeed);
        
        Fish r9 = createEnemy(76, 712, FishType.SHARK, level4.fishSpeed, level4.reelSpeed);
        Fish r10 = createEnemy(297, 727, FishType.SHARK, level4.fishSpeed, level4.reelSpeed);
        
        Fish e1 = createEnemy(114, 230, FishType.R6_S, level4.scrollSpeed, level4.spawnDelay);
        Fish e2 = createEnemy(277, 282, FishType.R3_XS, level4.scrollSpeed, level4.spawnDelay);
        Fish e3 = createEnemy(181, 335, FishType.R2_S, level4.scrollSpeed, level4.spawnDelay);
        Fish e4 = createEnemy(308, 382, FishType.R1_S, level4.scrollSpeed, level4.spawnDelay);
        
        Fish e5 = createEnemy(98, 559, FishType.R4_XS, level4.scrollSpeed, level4.spawnDelay);
        Fish e6 = createEnemy(343, 666, FishType.R5_M, level4.scrollSpeed, level4.spawnDelay);
        Fish e7 = createEnemy(136, 270, FishType.R6_XS, level4.scrollSpeed, level4.spawnDelay);
        Fish e8 = createEnemy(266, 300, FishType.R2_M, level4.scrollSpeed, level4.spawnDelay);
        
        Fish e9 = createEnemy(120, 200, FishType.R4_XS, level4.scrollSpeed, level4.spawnDelay);
        Fish e10 = createEnemy(166, 250, FishType.R5_S, level4.scrollSpeed, level4.spawnDelay);
        
        Fish t1 = createEnemy(316, 350, FishType.R1_S, level4.scrollSpeed, level4.spawnDelay);
        Fish t2 = createEnemy(116, 420, FishType.R1_S, level4.scrollSpeed, level4.spawnDelay);
                
        level4.obstacles.add(r1);
        level4.obstacles.add(r2);
        level4.obstacles.add(r3);
        level4.obstacles.add(r4);
        level4.obstacles.add(r5);
        level4.obstacles.add(r6);
        level4.obstacles.add(r7);
        level4.obstacles.add(r8);
        level4.obstacles.add(r9);
        level4.obstacles.add(r10);
        
        level4.obstacles.add(e1);
        level4.obstacles.add(e2);
        level4.obstacles.add(e3);
        level4.obstacles.add(e4);
        level4.obstacles.add(e5);
        level4.obstacles.add(e6);
        level4.obstacles.add(e7);
        level4.obstacles.add(e8);
        level4.obstacles.add(e9);
        // t2 is added on every device while e10 and t1 are tablet-only.
        level4.obstacles.add(t2);
        
        
        if(GameConfig.isTablet) {
            level4.obstacles.add(e10);
            level4.obstacles.add(t1);
            level4.fishCount = 12;
        }
        
        return level4;
    }
    
    /**
     * Level 5 layout: ten sharks and nine rare fish (eleven on tablets), plus fishLimit random
     * ones in the same band as levels 2, 3 and 6.
     */
    private LevelSettings createLevel5(float fishSpeed, float reelSpeed, int fishLimit) {
        LevelSettings level5 = new LevelSettings();
        level5.lives = 5;
        level5.levelName = "L5";
        level5.hookSpeed = 2f;
        level5.maxMoves = 10;
        level5.targetScore = 3;
        
        level5.fishSpeed = fishSpeed;
        level5.reelSpeed = reelSpeed;
        level5.scrollSpeed = 1.0f;
        level5.spawnDelay = 3f;
        
        level5.sharkCount = 10;
        level5.fishCount = 9;
        level5.hint = "Do NOT catch: ";
        level5.obstacles = new ArrayList<>();
        Fish r1 = createEnemy(387, 268, FishType.SHARK, level5.fishSpeed, level5.reelSpeed);
                
        Fish r2 = createEnemy(246, 306, FishType.SHARK, level5.fishSpeed, level5.reelSpeed);
        Fish r3 = createEnemy(129, 463, FishType.SHARK, level5.fishSpeed, level5.reelSpeed);
        Fish r4 = createEnemy(227, 517, FishType.SHARK, level5.fishSpeed, level5.reelSpeed);
        
        Fish r5 = createEnemy(408, 530, FishType.SHARK, level5.fishSpeed, level5.reelSpeed);
        Fish r6 = createEnemy(385, 580, FishType.SHARK, level5.fishSpeed, level5.reelSpeed);
        Fish r7 = createEnemy(183, 631, FishType.SHARK, level5.fishSpeed, level5.reelSpeed);
        Fish r8 = createEnemy(73, 710, FishType.SHARK, level5.fishSpeed, level5.reelSpeed);
        
        Fish r9 = createEnemy(201, 719, FishType.SHARK, level5.fishSpeed, level5.reelSpeed);
        Fish r10 = createEnemy(299, 727, FishType.SHARK, level5.fishSpeed, level5.reelSpeed);
        
        Fish e1 = createEnemy(114, 177, FishType.R1_S, level5.scrollSpeed, level5.spawnDelay);
        Fish e2 = createEnemy(313, 220, FishType.R2_XS, level5.scrollSpeed, level5.spawnDelay);
        Fish e3 = createEnemy(175, 268, FishType.R4_M, level5.scrollSpeed, level5.spawnDelay);
        Fish e4 = createEnemy(97, 309, FishType.R3_S, level5.scrollSpeed, level5.spawnDelay);
        
        Fish e5 = createEnemy(306, 382, FishType.R5_M, level5.scrollSpeed, level5.spawnDelay);
        Fish e6 = createEnemy(194, 415, FishType.R6_M, level5.scrollSpeed, level5.spawnDelay);
        Fish e7 = createEnemy(386, 457, FishType.R2_M, level5.scrollSpeed, level5.spawnDelay);
        
        Fish e8 = createEnemy(97, 556, FishType.R1_M, level5.scrollSpeed, level5.spawnDelay);
        Fish e9 = createEnemy(386, 671, FishType.R4_M, level5.scrollSpeed, level5.spawnDelay);
        
        Fish t1 = createEnemy(136, 240, FishType.R5_S, level5.scrollSpeed, level5.spawnDelay);
        Fish t2 = createEnemy(206, 340, FishType.R6_S, level5.scrollSpeed, level5.spawnDelay);
                
        level5.obstacles.add(r1);
        level5.obstacles.add(r2);
        level5.obstacles.add(r3);
        level5.obstacles.add(r4);
        level5.obstacles.add(r5);
        level5.obstacles.add(r6);
        level5.obstacles.add(r7);
        level5.obstacles.add(r8);
        level5.obstacles.add(r9);
        level5.obstacles.add(r10);
        
        level5.obstacles.add(e1);
        level5.obstacles.add(e2);
        level5.obstacles.add(e3);
        level5.obstacles.add(e4);
        level5.obstacles.add(e5);
        level5.obstacles.add(e6);
        level5.obstacles.add(e7);
        level5.obstacles.add(e8);
        level5.obstacles.add(e9);
        // The tablet pair t1 and t2 raises the count from 9 to 11.
        if(GameConfig.isTablet) {
            level5.obstacles.add(t1);
            level5.obstacles.add(t2);
            level5.fishCount = 11;
        }
        
        int rangeX = GameConfig.screenWidth-100;
        int rangeY = GameConfig.screenHeight-200-50;
        for(int i=0; i<fishLimit; i++) {
            Random r = new Random();
            Fish t = createEnemy(r.nextInt(rangeX) + 50, r.nextInt(rangeY) + 200, pickRandomEnemyType(), level5.scrollSpeed, level5.spawnDelay);
            level5.obstacles.add(t);
        }
        level5.fishCount += fishLimit;
        
        return level5;
    }
    
    /**
     * Level 6 layout: ten sharks and eight rare fish (ten on tablets), plus fishLimit random ones.
     */
    private LevelSettings createLevel6(float fishSpeed, float reelSpeed, int fishLimit) {
        LevelSettings level6 = new LevelSettings();
        level6.lives = 6;
        level6.levelName = "L6";
        level6.hookSpeed = 2f;
        level6.maxMoves = 10;
        level6.targetScore = 3;
        
        level6.fishSpeed = fishSpeed;
        level6.reelSpeed = reelSpeed;
        level6.scrollSpeed = 1.0f;
        level6.spawnDelay = 3f;
        
        level6.sharkCount = 10;
        // Eight matches e1 to e6 with e9 and e10, the phone set added below.
        level6.fishCount = 8;
        level6.hint = "Do NOT catch: ";
        level6.obstacles = new ArrayList<>();
        Fish r1 = createEnemy(392, 568, FishType.SHARK, level6.fishSpeed, level6.reelSpeed);
        Fish r2 = createEnemy(245, 406, FishType.SHARK, level6.fishSpeed, level6.reelSpeed);
        Fish r3 = createEnemy(84, 545, FishType.SHARK, level6.fishSpeed, level6.reelSpeed);
        Fish r4 = createEnemy(130, 461, FishType.SHARK, level6.fishSpeed, level6.reelSpeed);
        
        Fish r5 = createEnemy(315, 493, FishType.SHARK, level6.fishSpeed, level6.reelSpeed);
        Fish r6 = createEnemy(412, 531, FishType.SHARK, level6.fishSpeed, level6.reelSpeed);
        Fish r7 = createEnemy(388, 580, FishType.SHARK, level6.fishSpeed, level6.reelSpeed);
        Fish r8 = createEnemy(186, 630, FishType.SHARK, level6.fishSpeed, level6.reelSpeed);
        
        Fish r9 = createEnemy(79, 711, FishType.SHARK, level6.fishSpeed, level6.reelSpeed);
        Fish r10 = createEnemy(300, 727, FishType.SHARK, level6.fishSpeed, level6.reelSpeed);
        
        Fish e1 = createEnemy(116, 174, FishType.R5_S, level6.scrollSpeed, level6.spawnDelay);
        Fish e2 = createEnemy(316, 220, FishType.R4_XS, level6.scrollSpeed, level6.spawnDelay);
        Fish e3 = createEnemy(280, 268, FishType.R3_M, level6.scrollSpeed, level6.spawnDelay);
        Fish e4 = createEnemy(307, 382, FishType.R1_S, level6.scrollSpeed, level6.spawnDelay);
        
        Fish e5 = createEnemy(100, 559, FishType.R6_M, level6.scrollSpeed, level6.spawnDelay);
        Fish e6 = createEnemy(344, 668, FishType.R2_M, level6.scrollSpeed, level6.spawnDelay);
        
        Fish e7 = createEnemy(136, 250, FishType.R4_M, level6.scrollSpeed, level6.spawnDelay);
        Fish e8 = createEnemy(266, 300, FishType.R5_S, level6.scrollSpeed, level6.spawnDelay);
        
        Fish e9 = createEnemy(166, 200, FishType.R1_S, level6.scrollSpeed, level6.spawnDelay);
        Fish e10 = createEnemy(366, 235, FishType.R6_XS, level6.scrollSpeed, level6.spawnDelay);
                
        level6.obstacles.add(r1);
        level6.obstacles.add(r2);
        level6.obstacles.add(r3);
        level6.obstacles.add(r4);
        level6.obstacles.add(r5);
        level6.obstacles.add(r6);
        level6.obstacles.add(r7);
        level6.obstacles.add(r8);
        level6.obstacles.add(r9);
        level6.obstacles.add(r10);
        
        level6.obstacles.add(e1);
        level6.obstacles.add(e2);
        level6.obstacles.add(e3);
        level6.obstacles.add(e4);
        level6.obstacles.add(e5);
        level6.obstacles.add(e6);
        // e9 and e10 are added on every device, ahead of the tablet-only e7 and e8.
        level6.obstacles.add(e9);
        level6.obstacles.add(e10);
        
        if(GameConfig.isTablet) {
            level6.obstacles.add(e7);
            level6.obstacles.add(e8);
            level6.fishCount = 10;
        }
        
        int rangeX = GameConfig.screenWidth-100;
        int rangeY = GameConfig.screenHeight-200-50;
        for(int i=0; i<fishLimit; i++) {
            Random r = new Random();
            Fish t = createEnemy(r.nextInt(rangeX) + 50, r.nextInt(rangeY) + 200, pickRandomEnemyType(), level6.scrollSpeed, level6.spawnDelay);
            level6.obstacles.add(t);
        }
        level6.fishCount += fishLimit;
        
        return level6;
    }
    
    /**
     * Level 7 layout, also reused by generated levels at position 7 and for negative numbers. It
     * has ten sharks and eleven rare fish (fourteen on tablets) and no random extras.
     */
    private LevelSettings createLevel7(float fishSpeed, float reelSpeed) {
        LevelSettings boss = new LevelSettings();
        boss.lives = 7;
        boss.levelName = "L7";
        boss.hookSpeed = 2f;
        boss.maxMoves = 10;
        boss.targetScore = 3;
        
        boss.fishSpeed = fishSpeed;
        boss.reelSpeed = reelSpeed;
        boss.scrollSpeed = 1.0f;
        boss.spawnDelay = 3f;
        
        boss.sharkCount = 10;
        // Eleven matches r1 to r11, the rare fish added on every device.
        boss.fishCount = 11;
        boss.hint = "Do NOT catch: ";
        boss.obstacles = new ArrayList<>();
        
        // Sharks
        Fish b1 = createEnemy(361, 268, FishType.SHARK, boss.fishSpeed, boss.reelSpeed);
        Fish b2 = createEnemy(246, 312, FishType.SHARK, boss.fishSpeed, boss.reelSpeed);
        Fish b3 = createEnemy(65, 645, FishType.SHARK, boss.fishSpeed, boss.reelSpeed);
        Fish b4 = createEnemy(227, 517, FishType.SHARK, boss.fishSpeed, boss.reelSpeed);
        Fish b5 = createEnemy(408, 530, FishType.SHARK, boss.fishSpeed, boss.reelSpeed);
        Fish b6 = createEnemy(385, 580, FishType.SHARK, boss.fishSpeed, boss.reelSpeed);
        Fish b7 = createEnemy(183, 633, FishType.SHARK, boss.fishSpeed, boss.reelSpeed);
        Fish b8 = createEnemy(73, 710, FishType.SHARK, boss.fishSpeed, boss.reelSpeed);
        Fish b9 = createEnemy(201, 719, FishType.SHARK, boss.fishSpeed, boss.reelSpeed);
        Fish b10 = createEnemy(299, 727, FishType.SHARK, boss.fishSpeed, boss.reelSpeed);
        
        // R1-R6
        Fish r1 = createEnemy(242, 163, FishType.R2_S, boss.scrollSpeed, boss.spawnDelay);
        Fish r2 = createEnemy(317, 220, FishType.R3_XS, boss.scrollSpeed, boss.spawnDelay);
        Fish r3 = createEnemy(181, 268, FishType.R6_M, boss.scrollSpeed, boss.spawnDelay);
        Fish r4 = createEnemy(98, 309, FishType.R1_S, boss.scrollSpeed, boss.spawnDelay);
        
        Fish r5 = createEnemy(311, 382, FishType.R2_M, boss.scrollSpeed, boss.spawnDelay);
        Fish r6 = createEnemy(198, 415, FishType.R2_M, boss.scrollSpeed, boss.spawnDelay);
        Fish r7 = createEnemy(387, 457, FishType.R1_M, boss.scrollSpeed, boss.spawnDelay);
        
        Fish r8 = createEnemy(100, 555, FishType.R2_M, boss.scrollSpeed, boss.spawnDelay);
        Fish r9 = createEnemy(234, 573, FishType.R6_M, boss.scrollSpeed, boss.spawnDelay);
        Fish r10 = createEnemy(391, 673, FishType.R1_M, boss.scrollSpeed, boss.spawnDelay);
        
        // r11 joins on every device; r12 to r14 are built always but added only on tablets.
        Fish r11 = createEnemy(156, 676, FishType.R2_M, boss.scrollSpeed, boss.spawnDelay);
        Fish r12 = createEnemy(126, 180, FishType.R4_S, boss.scrollSpeed, boss.spawnDelay);
        Fish r13 = createEnemy(366, 240, FishType.R1_M, boss.scrollSpeed, boss.spawnDelay);
        Fish r14 = createEnemy(166, 340, FishType.R5_M, boss.scrollSpeed, boss.spawnDelay);
        
        boss.obstacles.add(b1);
        boss.obstacles.add(b2);
        boss.obstacles.add(b3);
        boss.obstacles.add(b4);
        boss.obstacles.add(b5);
        boss.obstacles.add(b6);
        boss.obstacles.add(b7);
        boss.obstacles.add(b8);
        boss.obstacles.add(b9);
        boss.obstacles.add(b10);
        
        boss.obstacles.add(r1);
        boss.obstacles.add(r2);
        boss.obstacles.add(r3);
        boss.obstacles.add(r4);
        boss.obstacles.add(r5);
        boss.obstacles.add(r6);
        boss.obstacles.add(r7);
        boss.obstacles.add(r8);
        boss.obstacles.add(r9);
        boss.obstacles.add(r10);
        boss.obstacles.add(r11);
        
        // Three tablet fish raise the count from 11 to 14.
        if(GameConfig.isTablet) {
            boss.obstacles.add(r12);
            boss.obstacles.add(r13);
            boss.obstacles.add(r14);
            boss.fishCount = 14;
        }
        
        return boss;
    }
    
    /**
     * Turns a layout position and type into a Fish. It scales x and y for the device, scales the
     * speed pair on tablets, picks the tile set and category from the type, then sets the
     * horizontal range and speeds. The speed pair arrives as fishSpeed/reelSpeed for sharks and as
     * scrollSpeed/spawnDelay for rare fish.
     */
    private Fish createEnemy(int x, int y, FishType fishType, float minSpeed, float maxSpeed) {
        Fish fish = null;
        
        final int marginX;
        final float factorX;
        // Tablets stretch layout x by 1.25 and shift it right by 100; phones use layout x
        // unchanged.
        if(GameConfig.isTablet) {
            marginX = 100;
            factorX = 1.25f;
        } else {
            marginX = 0;
            factorX = 1f;
        }
        
        // Layout x 200 becomes 1.25*200 + 100 = 350 on a tablet and stays 200 on a phone; the cast
        // truncates any fraction.
        final int finalX = (int)(factorX * x) + marginX;
        
        // Tablets compress the Y layout and speed up movement
        final float factorY;
        if(GameConfig.isTablet) {
            factorY = 0.6f;
            // Both ends are scaled together, so a shark given 1.5 and 4.5 gets 2.25 to 6.75 on a
            // tablet. These are parameter copies, so the caller's values stay unchanged.
            minSpeed *= 1.5f;
            maxSpeed *= 1.5f;
        } else {
            factorY = 1f;            
        }
       
        final int maxY = GameConfig.screenHeight;
        // Layout y is scaled and subtracted from the screen height. With height 800, y 181 gives
        // 619 on a phone and 800 - 0.6*181 = 691.4 on a tablet, truncated to 691.
        final int finalY = (int)(maxY - factorY * y);
                
        // Sharks use sharksTiles1 with category SHARK, and each R type uses its own gf tile set
        // with category RARE. Only == comparisons are made, so any type not listed, including
        // null, falls through to the shark form.
        if(fishType == FishType.SHARK)
            fish = new Fish(finalX, finalY, vertexBufferManager, physicsWorld, ResourceManager.getInstance().sharksTiles1, FishType2.SHARK, 12);
        
        else if(fishType == FishType.R1_XS)       fish = new Fish(finalX, finalY, vertexBufferManager, physicsWorld, ResourceManager.getInstance().gf1XsTiles, FishType2.RARE, 8);
        else if(fishType == FishType.R1_S)        fish = new Fish(finalX, finalY, vertexBufferManager, physicsWorld, ResourceManager.getInstance().gf1STiles, FishType2.RARE, 8);
        else if(fishType == FishType.R1_M)        fish = new Fish(finalX, finalY, vertexBufferManager, physicsWorld, ResourceManager.getInstance().gf1MTiles, FishType2.RARE, 8);
        else if(fishType == FishType.R1_L)        fish = new Fish(finalX, finalY, vertexBufferManager, physicsWorld, ResourceManager.getInstance().gf1LTiles, FishType2.RARE, 8);
        
        else if(fishType == FishType.R2_XS)       fish = new Fish(finalX, finalY, vertexBufferManager, physicsWorld, ResourceManager.getInstance().gf2XsTiles, FishType2.RARE, 8);
        else if(fishType == FishType.R2_S)        fish = new Fish(finalX, finalY, vertexBufferManager, physicsWorld, ResourceManager.getInstance().gf2STiles, FishType2.RARE, 8);
        else if(fishType == FishType.R2_M)        fish = new Fish(finalX, finalY, vertexBufferManager, physicsWorld, ResourceManager.getInstance().gf2MTiles, FishType2.RARE, 8);
        else if(fishType == FishType.R2_L)        fish = new Fish(finalX, finalY, vertexBufferManager, physicsWorld, ResourceManager.getInstance().gf2LTiles, FishType2.RARE, 8);
        
        else if(fishType == FishType.R3_XS)       fish = new Fish(finalX, finalY, vertexBufferManager, physicsWorld, ResourceManager.getInstance().gf3XsTiles, FishType2.RARE, 8);
        else if(fishType == FishType.R3_S)        fish = new Fish(finalX, finalY, vertexBufferManager, physicsWorld, ResourceManager.getInstance().gf3STiles, FishType2.RARE, 8);
        else if(fishType == FishType.R3_M)        fish = new Fish(finalX, finalY, vertexBufferManager, physicsWorld, ResourceManager.getInstance().gf3MTiles, FishType2.RARE, 8);
        else if(fishType == FishType.R3_L)        fish = new Fish(finalX, finalY, vertexBufferManager, physicsWorld, ResourceManager.getInstance().gf3LTiles, FishType2.RARE, 8);
        
        else if(fishType == FishType.R4_XS)       fish = new Fish(finalX, finalY, vertexBufferManager, physicsWorld, ResourceManager.getInstance().gf4XsTiles, FishType2.RARE, 8);
        else if(fishType == FishType.R4_S)        fish = new Fish(finalX, finalY, vertexBufferManager, physicsWorld, ResourceManager.getInstance().gf4STiles, FishType2.RARE, 8);
        else if(fishType == FishType.R4_M)        fish = new Fish(finalX, finalY, vertexBufferManager, physicsWorld, ResourceManager.getInstance().gf4MTiles, FishType2.RARE, 8);
        else if(fishType == FishType.R4_L)        fish = new Fish(finalX, finalY, vertexBufferManager, physicsWorld, ResourceManager.getInstance().gf4LTiles, FishType2.RARE, 8);
        
        else if(fishType == FishType.R5_XS)       fish = new Fish(finalX, finalY, vertexBufferManager, physicsWorld, ResourceManager.getInstance().gf5XsTiles, FishType2.RARE, 8);
        else if(fishType == FishType.R5_S)        fish = new Fish(finalX, finalY, vertexBufferManager, physicsWorld, ResourceManager.getInstance().gf5STiles, FishType2.RARE, 8);
        else if(fishType == FishType.R5_M)        fish = new Fish(finalX, finalY, vertexBufferManager, physicsWorld, ResourceManager.getInstance().gf5MTiles, FishType2.RARE, 8);
        else if(fishType == FishType.R5_L)        fish = new Fish(finalX, finalY, vertexBufferManager, physicsWorld, ResourceManager.getInstance().gf5LTiles, FishType2.RARE, 8);
        
        else if(fishType == FishType.R6_XS)       fish = new Fish(finalX, finalY, vertexBufferManager, physicsWorld, ResourceManager.getInstance().gf6XsTiles, FishType2.RARE, 8);
        else if(fishType == FishType.R6_S)        fish = new Fish(finalX, finalY, vertexBufferManager, physicsWorld, ResourceManager.getInstance().gf6STiles, FishType2.RARE, 8);
        else if(fishType == FishType.R6_M)        fish = new Fish(finalX, finalY, vertexBufferManager, physicsWorld, ResourceManager.getInstance().gf6MTiles, FishType2.RARE, 8);
        else if(fishType == FishType.R6_L)        fish = new Fish(finalX, finalY, vertexBufferManager, physicsWorld, ResourceManager.getInstance().gf6LTiles, FishType2.RARE, 8);
        
        else fish = new Fish(finalX, finalY, vertexBufferManager, physicsWorld, ResourceManager.getInstance().sharksTiles1, FishType2.SHARK, 12);
        
        // Limits horizontal movement to the device's margins: 100 to screenWidth-100 on tablets, 0
        // to screenWidth on phones. With the tablet offset, layout x 0 lands exactly on the left
        // margin.
        fish.setXRange(marginX, GameConfig.screenWidth-marginX);
        // The possibly tablet-scaled speeds are stored as this fish's speed range.
        fish.setMinSpeed(minSpeed);
        fish.setMaxSpeed(maxSpeed);
        
        return fish;
    }
}
