/*
 * Launches GameActivity from whatever the stored preferences hold and prints what shows three
 * times: before start, once the game scene shows, and after a tap at mid-screen and 3 s more. Each
 * line gives the scene type, the game state and the visible texts.
 */
package com.welrelio.sharkharcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (see README): launches the game, taps once the game scene shows, and prints
 * what the game shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Play
{
	@Test
	public void play() throws Exception
	{
		Player player = new Player();
		print(player);
		player.start();
		print(player);
		player.tap(GameConfig.screenWidth / 2f, GameConfig.screenHeight / 2f);
		player.run(3000);
		print(player);
	}

	private static void print(Player player)
	{
		BaseScene scene = SceneManager.getInstance().getCurrentScene();
		// Only a GameScene has a game state to print; other scenes print none.
		String state = scene instanceof GameScene ? " " + ((GameScene) scene).gameState : "";
		org.andengine.c.a_2 hud = player.hud();
		// A missing HUD prints nothing extra.
		System.out.println(scene.getSceneType() + state + ": " + Player.shows(scene)
				+ (hud == null ? "" : Player.shows(hud)));
	}
}
