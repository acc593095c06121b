/*
 * Checks GameScene's clock and end-of-play guards from a save at level 2, where one tap on the
 * level-start layer starts play. The tests cover a countdown that skips paused time, its m:ss text
 * turning red under ten seconds, and a single level-up at the third catch even when four are
 * caught in one frame. They also cover a single game over from two rare fish and a pause refused
 * afterwards.
 */
package com.welrelio.sharkharcher;

import static org.junit.Assert.*;

import android.graphics.Color;

import java.lang.reflect.Field;
import java.util.List;

import org.andengine.c.e.b_2;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** GameScene's countdown, timer text and end-of-play guards, in a game resumed at level 2. */
@RunWith(RobolectricTestRunner.class)
public class GameSceneRulesTest
{
	private Player player;
	private GameScene scene;

	/** A later start at level 2; a tap on the level-start layer plays. */
	@Before
	public void play() throws Exception
	{
		player = Player.later(2);
		scene = player.play();
	}

	@Test
	public void countdownSkipsPausedTimeAndShowsMinutesSecondsRedUnderTen() throws Exception
	{
		b_2 timer = player.timer();
		assertEquals("1:00", timer.d().toString());
		// About a second of play against 3 s paused and 1.5 s after: if paused time counted the
		// clock would read near 0:55, so 0:57 or more shows it was skipped.
		player.run(500);
		player.tap(scene.pausePlayButton); // pause
		player.run(3000);
		player.tap(scene.pausePlayButton); // play goes on once the menu has slid out (1 s)
		player.run(1500);
		assertTrue(timer.d() + "", timer.d().toString().compareTo("0:57") >= 0);

		// The clock set (reflection), then read at the first countdown step (0.3 s and a frame).
		Field clock = GameScene.class.getDeclaredField("remainingTimeMs");
		clock.setAccessible(true);
		String shown = "";
		// 65,999 ms reads 1:05 in yellow, over 100 minutes still reads 99:59, and 9,999 ms reads
		// 0:09 in red; whole seconds only.
		for (long ms : new long[] {65_999, 6_000_999, 9_999})
		{
			String before = timer.d().toString();
			clock.setLong(scene, ms);
			// The text changes only at the countdown step, so each value is read once it differs
			// from the text before.
			player.until(() -> !timer.d().toString().equals(before), 2000);
			// Yellow adds a space, red adds " red ", any other colour adds "?", so a wrong colour
			// shows in the joined string.
			shown += timer.d() + (timer.e() == Color.RED ? " red " : timer.e() == Color.YELLOW ? " " : "?");
		}
		assertEquals("1:05 99:59 0:09 red ", shown);
	}

	@Test
	public void levelUpComesAtTheThirdCatchOnceEvenForFourInOneFrame() throws Exception
	{
		List<Fish> sharks = Player.fish(scene, Fish::isShark);
		sharks.get(0).markCaught();
		sharks.get(1).markCaught();
		player.run(200);
		assertEquals(GameState.GAME_ON_GOING, scene.gameState);
		// Two more in one frame bring the count to four, yet the level rises once, from 2 to 3.
		sharks.get(2).markCaught();
		sharks.get(3).markCaught();
		player.run(200);
		assertEquals(GameState.GAME_LEVELUP, scene.gameState);
		assertEquals(3, GameConfig.playingLevel);
		// The pause button is refused while the level-up shows.
		player.tap(scene.pausePlayButton); // no pause over the level-up
		assertEquals(GameState.GAME_LEVELUP, scene.gameState);
	}

	@Test
	public void rareFishOnTheHookEndsTheGameOnceAndPauseIsRefusedAfter() throws Exception
	{
		org.andengine.a.b.a_2 sound = ResourceManager.getInstance().gameOverSound;
		int played = sound.f();
		List<Fish> others = Player.fish(scene, fish -> !fish.isShark());
		// Two rare fish hooked in the same frame must still give one game over and one sound.
		others.get(0).onHooked(scene.hook);
		others.get(1).onHooked(scene.hook);
		player.run(200);
		assertEquals(GameState.GAME_OVER, scene.gameState);
		assertEquals(played + 1, sound.f());
		player.tap(scene.pausePlayButton);
		assertEquals(GameState.GAME_OVER, scene.gameState);
	}
}
