package com.welrelio.sharkharcher;

import static org.junit.Assert.*;

import android.content.SharedPreferences;
import android.graphics.Color;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.andengine.c.e.b_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** GameScene's countdown, timer text and end-of-play guards, in a game resumed at level 2. */
@RunWith(RobolectricTestRunner.class)
public class GameSceneRulesTest
{
	private final SharedPreferences saved = RuntimeEnvironment.getApplication()
			.getSharedPreferences(GameConfig.sharkName, 0);
	private Player player;
	private GameScene scene;

	/** A later start at level 2 (valid checksums); a tap on the level-start layer plays. */
	private void play() throws Exception
	{
		saved.edit().putBoolean(GameConfig.firstRunPrefKey, false)
				.putInt(GameConfig.hiLevelPrefKey, 2).putInt(GameConfig.lastPlayed1PrefKey, 2)
				.putInt(GameConfig.playingLevelPrefKey, 2).putInt(GameConfig.lastPlayed2PrefKey, 2)
				.commit();
		player = new Player();
		scene = player.start();
		player.tap(scene.levelStartLayer);
		player.run(100);
		assertEquals(GameState.GAME_ON_GOING, scene.gameState);
	}

	/** The level's sharks or other fish, through their sprites' connectors. */
	private List<Fish> fish(boolean sharks)
	{
		List<Fish> found = new ArrayList<>();
		for (org.andengine.c.a_2 child : scene.y())
			if (child instanceof org.andengine.c.d.a_2)
				found.add(((FishPhysicsConnector) scene.physicsWorld.c(child)).fish);
		found.removeIf(fish -> fish.isShark() != sharks);
		return found;
	}

	@Test
	public void countdownSkipsPausedTimeAndShowsMinutesSecondsRedUnderTen() throws Exception
	{
		play();
		b_2 timer = null;
		for (org.andengine.c.a_2 e : player.activity.k().e().g().y())
			if (e instanceof b_2 && ((b_2) e).d().toString().equals("1:00"))
				timer = (b_2) e;
		player.run(500);
		player.tap(scene.replayButton); // pause
		player.run(3000);
		player.tap(scene.replayButton); // play goes on once the menu has slid out (1 s)
		player.run(1500);
		assertTrue(timer.d() + "", timer.d().toString().compareTo("0:57") >= 0);

		// The clock set (reflection), then read at the first countdown step (0.3 s and a frame).
		Field clock = GameScene.class.getDeclaredField("remainingTimeMs");
		clock.setAccessible(true);
		String shown = "";
		for (long ms : new long[] {65_999, 6_000_999, 9_999})
		{
			String before = timer.d().toString();
			clock.setLong(scene, ms);
			for (int i = 0; i < 40 && timer.d().toString().equals(before); i++)
				player.run(50);
			shown += timer.d() + (timer.e() == Color.RED ? " red " : timer.e() == Color.YELLOW ? " " : "?");
		}
		assertEquals("1:05 99:59 0:09 red ", shown);
	}

	@Test
	public void levelUpComesAtTheThirdCatchOnceEvenForFourInOneFrame() throws Exception
	{
		play();
		List<Fish> sharks = fish(true);
		sharks.get(0).markCaught();
		sharks.get(1).markCaught();
		player.run(200);
		assertEquals(GameState.GAME_ON_GOING, scene.gameState);
		sharks.get(2).markCaught();
		sharks.get(3).markCaught();
		player.run(200);
		assertEquals(GameState.GAME_LEVELUP, scene.gameState);
		assertEquals(3, GameConfig.startScore);
		player.tap(scene.replayButton); // no pause over the level-up
		assertEquals(GameState.GAME_LEVELUP, scene.gameState);
	}

	@Test
	public void rareFishOnTheHookEndsTheGameOnceAndPauseIsRefusedAfter() throws Exception
	{
		play();
		org.andengine.a.b.a_2 sound = ResourceManager.getInstance().gameOverSound;
		int played = sound.f();
		fish(false).get(0).onHooked(scene.hud);
		fish(false).get(1).onHooked(scene.hud);
		player.run(200);
		assertEquals(GameState.GAME_OVER, scene.gameState);
		assertEquals(played + 1, sound.f());
		player.tap(scene.replayButton);
		assertEquals(GameState.GAME_OVER, scene.gameState);
	}
}
