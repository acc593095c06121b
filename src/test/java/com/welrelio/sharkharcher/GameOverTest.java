package com.welrelio.sharkharcher;

import static org.junit.Assert.*;

import android.graphics.Color;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 7: game over by a rare fish and by time; the panel's button restarts the level. */
@RunWith(RobolectricTestRunner.class)
public class GameOverTest
{
	/** A later start at level 0: Play on the objective panel, then play runs. */
	static Player play() throws InterruptedException
	{
		RuntimeEnvironment.getApplication().getSharedPreferences(GameConfig.sharkName, 0).edit()
				.putBoolean(GameConfig.firstRunPrefKey, false).commit();
		Player player = new Player();
		GameScene scene = player.start();
		player.tap(scene.startButton);
		player.run(1000);
		assertEquals(GameState.GAME_ON_GOING, scene.gameState);
		return player;
	}

	/** The level's fish, found through their connectors in the scene's physics world. */
	static List<Fish> fish(GameScene scene)
	{
		List<Fish> out = new ArrayList<Fish>();
		for (org.andengine.c.a_2 child : scene.y())
			if (scene.physicsWorld.c(child) instanceof FishPhysicsConnector)
				out.add(((FishPhysicsConnector) scene.physicsWorld.c(child)).fish);
		return out;
	}

	@Test
	public void rareFishEndsGameAndPanelRestartsLevel() throws Exception
	{
		Player player = play();
		GameScene scene = player.scene();
		org.andengine.a.b.a_2 sound = ResourceManager.getInstance().gameOverSound;
		int played = sound.f();
		player.tap(GameConfig.screenWidth / 2f, GameConfig.screenHeight / 2f);
		assertEquals(HookState.FIRING, scene.hud.state);
		for (Fish fish : fish(scene))
			if (fish.isRare())
			{
				fish.setPosition(scene.hud.getX(), scene.hud.getY());
				break;
			}
		player.run(200);
		assertEquals(GameState.GAME_OVER, scene.gameState);
		assertEquals(played + 1, sound.f());
		player.run(1200);
		assertTrue(scene.bottomMenuVisible);
		assertArrayEquals(new float[] {240, 400}, scene.bottomMenu.w(), 0.5f);

		player.tap(scene.bottomMenuButton);
		player.run(1200);
		assertFalse(scene.bottomMenuVisible);
		assertTrue(scene.bottomMenu.n() < 0);
		assertEquals(GameState.GAME_ON_GOING, scene.gameState);
		String hud = Player.shows(player.activity.k().e().g());
		assertTrue(hud, hud.contains("[L0]") && hud.contains("[1:00]"));
	}

	@Test
	public void timeRunsOutTimerRedThenGameOver() throws Exception
	{
		Player player = play();
		GameScene scene = player.scene();
		org.andengine.c.e.b_2 timer = null;
		for (org.andengine.c.a_2 child : player.activity.k().e().g().y())
			if (child instanceof org.andengine.c.e.b_2
					&& ((org.andengine.c.e.b_2) child).d().toString().matches("\\d+:\\d\\d"))
				timer = (org.andengine.c.e.b_2) child;
		assertNotEquals(Color.RED, timer.e());
		Field remaining = GameScene.class.getDeclaredField("remainingTimeMs");
		remaining.setAccessible(true);
		remaining.setLong(scene, 2500);

		player.run(600);
		assertEquals(GameState.GAME_ON_GOING, scene.gameState);
		assertTrue(timer.d().toString().startsWith("0:0"));
		assertEquals(Color.RED, timer.e());
		for (int i = 0; i < 40 && scene.gameState != GameState.GAME_OVER; i++)
			player.run(100);
		assertEquals(GameState.GAME_OVER, scene.gameState);
	}
}
