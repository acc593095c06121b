/*
 * Robolectric tests of the first start, driven through Player. Before start(), the engine shows
 * the LoadingScene; start() swaps in the GameScene with the L0 HUD, every resource loaded and
 * three visible stars. The first-run help pages then chain page 1 (helpPanel), page 2 (rightPanel)
 * and page 3 (targetPanel), and any Skip or the final Play starts play. The first-run preference
 * decides whether page 1 is built at all.
 */
package com.welrelio.sharkharcher;

import static com.welrelio.sharkharcher.Player.onScreen;
import static com.welrelio.sharkharcher.Player.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.andengine.c.a_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 1 and 2: the start (loading scene, level L0 and its HUD) and the first-run help pages. */
@RunWith(RobolectricTestRunner.class)
public class StartTest
{
	/** Only the given help page (or none) is on the screen; play waits while one is. */
	private static void page(GameScene scene, a_2 page)
	{
		// All three pages are checked each time, so a page still on screen from an earlier step
		// also fails.
		for (a_2 p : new a_2[] { scene.helpPanel, scene.rightPanel, scene.targetPanel })
			assertEquals(p == page, onScreen(p));
		assertEquals(page == null ? GameState.GAME_ON_GOING : GameState.GAME_INIT, scene.gameState);
	}

	@Test
	public void startShowsLoadingThenL0HudAndSkipOnPage1Plays() throws Exception
	{
		Player player = new Player();
		// Before start(), the engine's current scene is the LoadingScene, and its text must be one
		// non-empty bracketed item followed by "[Loading...]" and a trailing space.
		assertTrue(player.activity.k().d() instanceof LoadingScene);
		assertTrue(Player.shows(player.activity.k().d()).matches("\\[[^\\]]+\\] \\[Loading\\.\\.\\.\\] "));
		GameScene scene = player.start();
		assertEquals(scene, player.activity.k().d());
		assertEquals("[L0] [1:00] ", Player.shows(player.hud()));
		// Every sound and texture is loaded (of the two backgrounds, the phone's).
		for (java.lang.reflect.Field field : ResourceManager.class.getFields())
			if (field.getType() == org.andengine.a.b.a_2.class
					|| org.andengine.opengl.c.c.b.class.isAssignableFrom(field.getType()))
				assertEquals(field.getName(), field.getName().equals("tabletBackgroundTexture"),
						field.get(ResourceManager.getInstance()) == null);
		// Visible stars are counted; each must show tile 0, and there must be exactly three.
		int stars = 0;
		for (org.andengine.c.d.f star : player.stars())
			if (star.r())
			{
				assertEquals(0, star.d());
				stars++;
			}
		assertEquals(3, stars);
		// First run: page 1 slides in; Skip starts play once it has slid out, page 2 never comes.
		player.run(1000);
		page(scene, scene.helpPanel);
		player.tap(scene.helpSkipButton);
		player.run(600);
		page(scene, null);
		// getBoolean defaults to true, so this passes only if the game wrote false for the key.
		assertFalse(prefs().getBoolean(GameConfig.firstRunPrefKey, true));
		player.controller.pause().stop().destroy();

		// The preferences carry over into this new Player, so page 1 is never built.
		player = new Player();
		scene = player.start();
		player.run(1000);
		assertNull(scene.helpPanel);
	}

	@Test
	public void helpNextLeadsThroughPagesToPlayOrSkip() throws Exception
	{
		Player player = new Player();
		GameScene scene = player.start();
		player.run(1000);
		page(scene, scene.helpPanel);
		player.tap(scene.helpNextButton);
		player.run(1600);
		page(scene, scene.rightPanel);
		player.tap(scene.rightPanelNextButton);
		player.run(1600);
		page(scene, scene.targetPanel);
		player.tap(scene.targetPlayButton);
		player.run(600);
		page(scene, null);
		player.controller.pause().stop().destroy();

		// A fresh install again: Next, then Skip on page 2 plays, page 3 never comes.
		prefs().edit().clear().commit();
		player = new Player();
		scene = player.start();
		player.run(1000);
		player.tap(scene.helpNextButton);
		player.run(1600);
		page(scene, scene.rightPanel);
		player.tap(scene.rightPanelSkipButton);
		player.run(600);
		page(scene, null);
	}
}
