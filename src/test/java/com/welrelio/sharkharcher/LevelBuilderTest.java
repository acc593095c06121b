/*
 * Checks LevelBuilder. level(n) turns a LevelSettings into one string and asserts that every
 * obstacle is a shark or a rare fish, with counts matching sharkCount and fishCount. The tests
 * compare fixed levels 0 to 7 on phone and tablet, and sample generated levels. They also draw
 * from the private pickRandomEnemyType by reflection.
 */
package com.welrelio.sharkharcher;

import static org.junit.Assert.*;

import java.lang.reflect.Method;
import java.util.EnumSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Fixed levels 0-7, generated levels and the rare fish draw. */
@RunWith(RobolectricTestRunner.class)
public class LevelBuilderTest
{
	private LevelBuilder builder;

	@Before
	public void setUp() throws Exception
	{
		// loadAssets fills the texture regions the builder needs; the builder gets a fresh world
		// of its own.
		builder = new LevelBuilder(Player.loadAssets().vertexBufferManager,
				new org.andengine.d.a.a.e());
	}

	/** "name lives target sharks+others hookSpeed fishSpeed reelSpeed"; all others are rare. */
	private String level(int n)
	{
		LevelSettings level = builder.getLevel(n);
		int sharks = 0;
		int rare = 0;
		for (Object o : level.obstacles)
		{
			sharks += ((Fish) o).isShark() ? 1 : 0;
			rare += ((Fish) o).isRare() ? 1 : 0;
		}
		// Every obstacle must be a shark or a rare fish, never both or neither.
		assertEquals(level.obstacles.size(), sharks + rare);
		assertEquals(level.sharkCount + "+" + level.fishCount, sharks + "+" + rare);
		return String.format("%s %d %d %d+%d %.1f %.1f %.1f", level.levelName, level.lives,
				level.targetScore, sharks, rare, level.hookSpeed, level.fishSpeed, level.reelSpeed);
	}

	@Test
	public void fixedLevelsHaveTheirFishAndTabletExtrasOnlyOnTablets()
	{
		int[] phone = {3, 8, 10, 9, 10, 9, 8, 11};
		int[] tablet = {4, 10, 12, 11, 12, 11, 10, 14};
		try
		{
			// n 0 to 7 checks phones, 8 to 15 the same levels as a tablet; finally puts isTablet
			// back even when an assert fails.
			for (int n = 0; n < 16; n++)
			{
				GameConfig.isTablet = n > 7;
				int[] others = n > 7 ? tablet : phone;
				// Every fixed level has lives equal to its number, target 3, ten sharks and speeds
				// 2.0, 1.5 and 4.5; only the others differ, 11 on a phone against 14 on a tablet
				// for L7.
				assertEquals(String.format("L%d %d 3 10+%d 2.0 1.5 4.5", n % 8, n % 8, others[n % 8]),
						level(n % 8));
			}
		} finally
		{
			GameConfig.isTablet = false;
		}
	}

	@Test
	public void generatedLevelsCycleLayoutsWithExtraFishAndCappedSpeeds()
	{
		// Groups of seven from 8: layouts 1-3, 5, 6 add one random fish a group (at most 3).
		assertEquals("L8 8 3 10+9 1.8 2.5 6.0", level(8)); // layout 1
		assertEquals("L14 14 3 10+11 1.8 2.5 6.0", level(14)); // layout 7
		assertEquals("L25 25 3 10+10 1.4 4.0 8.0", level(25)); // layout 4
		assertEquals("L50 50 3 10+11 1.0 4.0 8.0", level(50)); // layout 1
	}

	@Test
	public void randomEnemyTypeGivesEveryRareTypeAndNothingElse() throws Exception
	{
		Method pick = LevelBuilder.class.getDeclaredMethod("pickRandomEnemyType");
		pick.setAccessible(true);
		Set<FishType> drawn = EnumSet.noneOf(FishType.class);
		// 3000 draws cover every type with near certainty; the set must be exactly every FishType
		// but SHARK.
		for (int i = 0; i < 3000; i++)
			drawn.add((FishType) pick.invoke(builder));
		assertEquals(EnumSet.complementOf(EnumSet.of(FishType.SHARK)), drawn);
	}
}
