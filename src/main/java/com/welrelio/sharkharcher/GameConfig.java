/*
 * Holds shared settings as public static fields, which get their defaults once in the static
 * block, plus two integer helpers. Any class may change the fields; ResourceManager reads
 * isTablet, musicVolume and sfxVolume when loading. lastUpdateTime, elapsedTime and frameCount
 * start at zero because the block skips them.
 */
package com.welrelio.sharkharcher;

import java.util.Random;

public class GameConfig
{
	// Shared...
	public static long lastUpdateTime;
	public static long elapsedTime;
	public static int frameCount;
	public static String sharkName;
	public static boolean isTablet;
	public static boolean firstRun;
	public static int musicVolume;
	public static int sfxVolume;
	public static boolean soundOff;
	public static boolean musicOff;
	public static int hiLevel;
	public static int playingLevel;
	public static boolean fastMode;
	public static boolean cheatMode;
	public static int levelTimeMs;
	public static int bonusTimeMs;
	public static int screenWidth;
	public static int screenHeight;
	public static int lowDifficulty;
	public static int mediumDifficulty;
	public static int highDifficulty;
	public static int maxLives;
	public static String hiLevelPrefKey;
	public static String playingLevelPrefKey;
	public static String noMusicPrefKey;
	public static String noSoundPrefKey;
	public static String firstRunPrefKey;
	public static String lastPlayed1PrefKey;
	public static String lastPlayed2PrefKey;
	public static String lastPlayed3PrefKey;
	
	static
	{
		sharkName = "MY_SHARK";
		isTablet = false;
		firstRun = true;
		musicVolume = 9;
		sfxVolume = 9;
		soundOff = false;
		musicOff = false;
		hiLevel = 1;
		playingLevel = 0;
		fastMode = false;
		cheatMode = false;
		levelTimeMs = 180 * 1000;
		bonusTimeMs = 380 * 1000;
		screenWidth = 480;
		screenHeight = 800;
		lowDifficulty = 1;
		mediumDifficulty = 2;
		highDifficulty = 3;
		maxLives = 10;
		hiLevelPrefKey = "hilevel";
		playingLevelPrefKey = "playinglevel";
		noMusicPrefKey = "nomusic";
		noSoundPrefKey = "nosound";
		firstRunPrefKey = "firstrun";
		lastPlayed1PrefKey = "lastplayed1";
		lastPlayed2PrefKey = "lastplayed2";
		lastPlayed3PrefKey = "lastplayed3";
	}

    // Values up to 7 are returned unchanged; larger ones are scaled per band of seven
    public static int scaleValue(int value)
    {
        int result;

        result = value;

        // Example: 7 stays 7; 10 gives 10 * 1779 + 7 = 17797; 20 gives 55607; 25 gives 49529; 30
        // gives 62239. Results do not rise steadily across bands (21 gives 58386, 22 gives 43592).
        // Negatives pass through unchanged, and inputs above about 1,065,000 overflow int.
        if (value > 7)
        {
            if (value <= 14)
                result = (value * 1779) + 7;
            else if (value <= 21)
                result = (value * 2779) + 27;
            else if (value <= 28)
                result = (value * 1979) + 54;
            else
                result = (value * 2015) + 1789;
        }

        return result;
    }

    public static int randomInRange(int min, int max)
    {
        // nextInt(max - min + 1) gives 0 to max - min, so min 1 and max 3 yield 1, 2 or 3, with
        // both ends included. If max is below min, the bound is zero or negative and nextInt
        // throws IllegalArgumentException. Each call creates a new Random.
        int result = new Random().nextInt(max - min + 1) + min;

        if (result > max)
            result = max;

        return result;
    }

}
