/*
 * Checks three ways into GAME_PAUSED: the HUD's pausePlayButton, the activity's pause and resume,
 * and the HomeButton. Each slides the pause layer to the screen centre, and pauseResumeButton
 * slides it out and resumes play. The test checks that fish, the bow's angle and a hook in flight
 * all hold still while paused and go on afterwards.
 */
package com.welrelio.sharkharcher;

import static org.junit.Assert.*;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 8: pause and resume by the HUD button, the activity's pause/resume and the home button. */
@RunWith(RobolectricTestRunner.class)
public class PauseTest
{
	@Test
	public void pauseStopsFishBowAndHookAndResumeGoesOn() throws Exception
	{
		Player player = Player.later(0);
		GameScene scene = player.play();
		List<Fish> fish = Player.fish(scene);
		Cannon bow = scene.hook.cannon;

		player.tap(scene.pausePlayButton);
		assertEquals(GameState.GAME_PAUSED, scene.gameState);
		assertEquals(1, scene.pausePlayButton.d());
		for (Fish one : fish)
			assertTrue(one.body.d().a == 0 && one.sprite.s());
		// bow.cannon.t() must not change over 1.2 s of pause.
		float angle = bow.cannon.t();
		player.run(1200);
		assertEquals(angle, bow.cannon.t(), 0);
		assertTrue(scene.pauseMenuVisible);
		assertArrayEquals(new float[] {240, 400}, scene.pauseLayer.w(), 0.5f);

		player.tap(scene.pauseResumeButton);
		player.run(1200);
		assertFalse(scene.pauseMenuVisible);
		// Resuming slides the layer out past the right edge.
		assertTrue(scene.pauseLayer.m() > GameConfig.screenWidth);
		assertEquals(GameState.GAME_ON_GOING, scene.gameState);
		assertEquals(0, scene.pausePlayButton.d());
		assertNotEquals(angle, bow.cannon.t(), 0);
		// Every fish swims on.
		for (Fish one : fish)
			assertTrue(one.body.d().a != 0 && !one.sprite.s());

		// The activity leaves and comes back with the hook in flight.
		player.tap(GameConfig.screenWidth / 2f, GameConfig.screenHeight / 2f);
		player.run(100);
		assertEquals(HookState.FIRING, scene.hook.state);
		// Pausing and resuming the activity leaves the game paused; only the menu's button resumes
		// play.
		player.controller.pause();
		player.controller.resume();
		assertEquals(GameState.GAME_PAUSED, scene.gameState);
		float[] at = scene.hook.sprite.w();
		assertTrue(scene.hook.body.d().b == 0 && scene.hook.sprite.s());
		player.run(1200);
		// The hook's centre must stay exactly where it was for 1.2 s.
		assertArrayEquals(at, scene.hook.sprite.w(), 0);
		assertTrue(scene.pauseMenuVisible);
		assertArrayEquals(new float[] {240, 400}, scene.pauseLayer.w(), 0.5f);
		player.tap(scene.pauseResumeButton);
		player.run(1200);
		assertEquals(GameState.GAME_ON_GOING, scene.gameState);
		// The hook goes on from where it stopped.
		assertTrue(Math.abs(scene.hook.sprite.w()[1] - at[1]) > 10 && !scene.hook.sprite.s());

		// The home button, bottom right on the HUD.
		player.tap(player.hudChild(HomeButton.class));
		assertEquals(GameState.GAME_PAUSED, scene.gameState);
		player.run(1200);
		assertTrue(scene.pauseMenuVisible);
		assertArrayEquals(new float[] {240, 400}, scene.pauseLayer.w(), 0.5f);
	}
}
