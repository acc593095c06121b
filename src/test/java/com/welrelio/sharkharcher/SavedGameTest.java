package com.welrelio.sharkharcher;

import static com.welrelio.sharkharcher.GameConfig.scaleValue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 3 and 11: a later start (objective panel or level-start layer) and the saved level. */
@RunWith(RobolectricTestRunner.class)
public class SavedGameTest
{
	/** Stores a save as saveProgress does (help pages seen), with the given checksums. */
	private static void save(int hi, int check1, int playing, int check2)
	{
		StartTest.prefs().edit().putBoolean(GameConfig.firstRunPrefKey, false)
				.putInt(GameConfig.hiLevelPrefKey, hi).putInt(GameConfig.lastPlayed1PrefKey, check1)
				.putInt(GameConfig.playingLevelPrefKey, playing)
				.putInt(GameConfig.lastPlayed2PrefKey, check2).commit();
	}

	private static String level(Player player)
	{
		return Player.shows(player.activity.k().e().g()).split(" ")[0];
	}

	@Test
	public void laterStartShowsObjectivePanelOrResumesSavedLevelBehindStartLayer() throws Exception
	{
		save(1, 1, 1, 1);
		Player player = new Player();
		GameScene scene = player.start();
		assertEquals("[L1]", level(player));
		assertNull(scene.helpPanel);
		assertNull(scene.levelStartLayer);
		player.run(1000);
		assertTrue(StartTest.onScreen(scene.levelObjectivePanel));
		assertEquals(GameState.GAME_INIT, scene.gameState);
		player.tap(scene.startButton);
		player.run(600);
		assertFalse(StartTest.onScreen(scene.levelObjectivePanel));
		assertEquals(GameState.GAME_ON_GOING, scene.gameState);
		player.controller.pause().stop().destroy();

		save(9, scaleValue(9), 2, scaleValue(2));
		player = new Player();
		scene = player.start();
		assertEquals("[L2]", level(player));
		assertNull(scene.levelObjectivePanel);
		player.run(500);
		assertTrue(StartTest.onScreen(scene.levelStartLayer));
		assertEquals(GameState.GAME_INIT, scene.gameState);
		player.tap(scene.levelStartLayer);
		player.run(100);
		assertFalse(StartTest.onScreen(scene.levelStartLayer));
		assertEquals(GameState.GAME_ON_GOING, scene.gameState);
	}

	@Test
	public void tamperedSaveStartsAtL0() throws Exception
	{
		save(9, scaleValue(9), 2, scaleValue(2) + 1);
		Player player = new Player();
		player.start();
		assertEquals("[L0]", level(player));
		player.controller.pause().stop().destroy();

		save(9, 9, 2, scaleValue(2));
		player = new Player();
		player.start();
		assertEquals("[L0]", level(player));
	}
}
