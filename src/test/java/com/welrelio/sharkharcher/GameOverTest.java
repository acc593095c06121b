/*
 * Reaches GAME_OVER at level 0 in two ways: a rare fish set on the firing hook, and a countdown
 * cut to 2.5 s through reflection. The first test also checks the game-over sound plays exactly
 * once. It checks that the bottom panel slides to the screen centre and that its button restarts
 * level 0 with a full minute.
 */
package com.welrelio.sharkharcher;

import static org.junit.Assert.*;

import android.graphics.Color;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 7: game over by a rare fish and by time; the panel's button restarts the level. */
@RunWith(RobolectricTestRunner.class)
public class GameOverTest
{
	@Test
	public void rareFishEndsGameAndPanelRestartsLevel() throws Exception
	{
		Player player = Player.later(0);
		GameScene scene = player.play();
		org.andengine.a.b.a_2 sound = ResourceManager.getInstance().gameOverSound;
		int played = sound.f();
		player.tap(GameConfig.screenWidth / 2f, GameConfig.screenHeight / 2f);
		assertEquals(HookState.FIRING, scene.hook.state);
		// Setting the first rare fish on the hook's own position while it fires makes them meet
		// within the next 200 ms of play.
		Player.fish(scene, Fish::isRare).get(0).setPosition(scene.hook.getX(), scene.hook.getY());
		player.run(200);
		assertEquals(GameState.GAME_OVER, scene.gameState);
		// The counter must rise by exactly one, so game over is entered once only.
		assertEquals(played + 1, sound.f());
		player.run(1200);
		assertTrue(scene.bottomMenuVisible);
		// 240, 400 is the centre of the 480 by 800 phone screen.
		assertArrayEquals(new float[] {240, 400}, scene.bottomMenu.w(), 0.5f);

		player.tap(scene.bottomMenuButton);
		player.run(1200);
		assertFalse(scene.bottomMenuVisible);
		assertTrue(scene.bottomMenu.n() < 0);
		assertEquals(GameState.GAME_ON_GOING, scene.gameState);
		String hud = Player.shows(player.hud());
		assertTrue(hud, hud.contains("[L0]") && hud.contains("[1:00]"));
	}

	@Test
	public void timeRunsOutTimerRedThenGameOver() throws Exception
	{
		Player player = Player.later(0);
		GameScene scene = player.play();
		org.andengine.c.e.b_2 timer = player.timer();
		assertNotEquals(Color.RED, timer.e());
		// remainingTimeMs is private; setting it to 2500 ms by reflection avoids waiting out a
		// whole minute.
		Field remaining = GameScene.class.getDeclaredField("remainingTimeMs");
		remaining.setAccessible(true);
		remaining.setLong(scene, 2500);

		player.run(600);
		assertEquals(GameState.GAME_ON_GOING, scene.gameState);
		assertTrue(timer.d().toString().startsWith("0:0"));
		// With about two seconds left the text starts with "0:0" and is drawn in Color.RED.
		assertEquals(Color.RED, timer.e());
		player.until(() -> scene.gameState == GameState.GAME_OVER, 4000);
		assertEquals(GameState.GAME_OVER, scene.gameState);
	}
}
