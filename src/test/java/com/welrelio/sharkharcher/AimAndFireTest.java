package com.welrelio.sharkharcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AimAndFireTest
{
	/** A later start at level 0: the objective panel's Play starts the game. */
	static Player play() throws Exception
	{
		RuntimeEnvironment.getApplication().getSharedPreferences(GameConfig.sharkName,
				Context.MODE_PRIVATE).edit().putBoolean(GameConfig.firstRunPrefKey, false).commit();
		Player player = new Player();
		GameScene scene = player.start();
		// Play is tapped once the objective panel has slid in.
		assertTrue(until(player, () -> scene.startButton.w()[1] > 0
				&& scene.levelObjectivePanel.n() == GameConfig.screenHeight / 2, 1500));
		player.tap(scene.startButton);
		assertTrue(until(player, () -> scene.gameState == GameState.GAME_ON_GOING, 2000));
		return player;
	}

	/** Runs in 50 ms steps until the condition holds or the time is up; says whether it held. */
	static boolean until(Player player, BooleanSupplier condition, long ms) throws Exception
	{
		for (long t = 0; t < ms && !condition.getAsBoolean(); t += 50)
			player.run(50);
		return condition.getAsBoolean();
	}

	/** The level's fish (GameScene's private targetList). */
	static List<Fish> fish(GameScene scene) throws Exception
	{
		java.lang.reflect.Field field = GameScene.class.getDeclaredField("targetList");
		field.setAccessible(true);
		return (List<Fish>) field.get(scene);
	}

	@Test
	public void bowSweepsTapFiresAndEmptyHookComesBack() throws Exception
	{
		Player player = play();
		GameScene scene = player.scene();
		Shark hook = scene.hud;
		Cannon bow = hook.path;

		// The bow turns up to 60, never past it, and turns back.
		float[] top = {-90, -90};
		assertTrue(until(player, () -> {
			float angle = bow.getAngle();
			assertTrue(angle >= -60 && angle <= 60);
			top[1] = top[0];
			top[0] = Math.max(top[0], angle);
			return angle < top[0];
		}, 3500));
		assertEquals(60, top[1], 2);

		// The line is clear: every fish swims along the bottom.
		for (Fish fish : fish(scene))
			fish.setPosition(fish.sprite.m(), 40);
		player.run(50);
		float angle = bow.getAngle();
		player.tap(GameConfig.screenWidth / 2f, 300);
		assertEquals(HookState.FIRING, hook.state);
		assertTrue(hook.sprite.r());
		float x0 = hook.getX(), y0 = hook.getY();
		player.run(200);
		double heading = Math.toDegrees(Math.atan2(x0 - hook.getX(), y0 - hook.getY()));
		assertEquals(angle, heading, 1);
		assertTrue(hook.getY() < y0);

		// Off the screen it comes back empty, up the same line, while the bow waits.
		assertTrue(until(player, () -> hook.state != HookState.FIRING, 2000));
		assertEquals(HookState.GOING_BACK_WITH_NOTHING, hook.state);
		assertTrue(hook.getX() < 10); // turned at the left edge
		assertEquals(angle, bow.getAngle(), 0);
		assertTrue(until(player, () -> hook.state == HookState.TURNING, 3000));
		assertEquals(x0, hook.getX(), 0.5);
		assertEquals(y0, hook.getY(), 0.5);
		assertFalse(hook.sprite.r());

		// The bow sweeps again and the next tap fires again.
		float parked = bow.getAngle();
		player.run(300);
		assertNotEquals(parked, bow.getAngle(), 1);
		player.tap(GameConfig.screenWidth / 2f, 300);
		assertEquals(HookState.FIRING, hook.state);
	}
}
