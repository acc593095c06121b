/*
 * Robolectric tests of later starts, driven through Player. A later(1) start holds play in
 * GAME_INIT behind the objective panel until its start button is tapped. After a consistent save,
 * a new Player resumes at L2 behind the level-start layer, and tapping that layer starts play. A
 * save whose value and scaleValue disagree falls back to L0.
 */
package com.welrelio.sharkharcher;

import static com.welrelio.sharkharcher.GameConfig.scaleValue;
import static com.welrelio.sharkharcher.Player.onScreen;
import static com.welrelio.sharkharcher.Player.save;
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
	/**
	 * Takes the first space-separated token of the HUD text, so "[L0] [1:00] " gives "[L0]".
	 */
	private static String level(Player player)
	{
		return Player.shows(player.hud()).split(" ")[0];
	}

	@Test
	public void laterStartShowsObjectivePanelOrResumesSavedLevelBehindStartLayer() throws Exception
	{
		Player player = Player.later(1);
		GameScene scene = player.start();
		assertEquals("[L1]", level(player));
		// later(1) builds neither the help panel nor the level-start layer.
		assertNull(scene.helpPanel);
		assertNull(scene.levelStartLayer);
		player.run(1000);
		assertTrue(onScreen(scene.levelObjectivePanel));
		assertEquals(GameState.GAME_INIT, scene.gameState);
		player.tap(scene.startButton);
		player.run(600);
		assertFalse(onScreen(scene.levelObjectivePanel));
		assertEquals(GameState.GAME_ON_GOING, scene.gameState);
		// Ends this player's lifecycle before the save and the next Player.
		player.controller.pause().stop().destroy();

		save(9, scaleValue(9), 2, scaleValue(2));
		player = new Player();
		scene = player.start();
		assertEquals("[L2]", level(player));
		// With a saved level, the objective panel is never built, and tapping the layer itself
		// starts play.
		assertNull(scene.levelObjectivePanel);
		player.run(500);
		assertTrue(onScreen(scene.levelStartLayer));
		assertEquals(GameState.GAME_INIT, scene.gameState);
		player.tap(scene.levelStartLayer);
		player.run(100);
		assertFalse(onScreen(scene.levelStartLayer));
		assertEquals(GameState.GAME_ON_GOING, scene.gameState);
	}

	@Test
	public void tamperedSaveStartsAtL0() throws Exception
	{
		// The last value is one off scaleValue(2), so the save is refused.
		save(9, scaleValue(9), 2, scaleValue(2) + 1);
		Player player = new Player();
		player.start();
		assertEquals("[L0]", level(player));
		player.controller.pause().stop().destroy();

		// Here 9 itself replaces scaleValue(9), and that mismatch also gives L0.
		save(9, 9, 2, scaleValue(2));
		player = new Player();
		player.start();
		assertEquals("[L0]", level(player));
	}
}
