package com.welrelio.sharkharcher;

import static com.welrelio.sharkharcher.AimAndFireTest.fish;
import static com.welrelio.sharkharcher.AimAndFireTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CatchTest
{
	/**
	 * Puts the next free shark on the bow's line, 100 px down, where it will be when the hook
	 * (6 units/s) gets there, and taps the sea.
	 */
	static Fish fireAtShark(Player player, GameScene scene) throws Exception
	{
		Shark hook = scene.hud;
		assertTrue(until(player, () -> hook.state == HookState.TURNING, 3000));
		Fish shark = null;
		for (Fish fish : fish(scene))
			if (shark == null && fish.isShark() && fish.isHookable())
				shark = fish;
		double a = Math.toRadians(hook.path.getAngle());
		float lead = shark.body.d().a * 100 / 6;
		shark.setPosition(hook.path.getBarrelX() - 100 * (float) Math.sin(a) - lead,
				hook.path.getBarrelY() - 100 * (float) Math.cos(a));
		player.tap(GameConfig.screenWidth / 2f, 300);
		return shark;
	}

	/** The HUD's star tiles (plain tiled sprites), the first star first. */
	static List<org.andengine.c.d.f> stars(Player player)
	{
		List<org.andengine.c.d.f> stars = new ArrayList<>();
		for (org.andengine.c.a_2 entity : player.activity.k().e().g().y())
			if (entity.getClass() == org.andengine.c.d.f.class)
				stars.add((org.andengine.c.d.f) entity);
		return stars;
	}

	@Test
	public void hookedSharkIsReeledInAndLightsTheFirstStar() throws Exception
	{
		Player player = AimAndFireTest.play();
		GameScene scene = player.scene();
		Shark hook = scene.hud;
		org.andengine.c.d.f star = stars(player).get(0);
		assertEquals(0, star.d());

		Fish shark = fireAtShark(player, scene);
		assertTrue(until(player, () -> hook.state != HookState.FIRING, 500));
		assertEquals(HookState.GOING_BACK_WITH_FISH, hook.state);
		assertSame(shark, hook.prey);
		assertTrue(Player.shows(player.activity.k().e().g()).contains("[Good Shot!]"));
		player.run(50);
		assertEquals(hook.getX(), shark.sprite.m(), 1);
		assertEquals(hook.getY(), shark.sprite.n(), 1);

		// Back at the bow the shark is caught and flies to the first star, which lights.
		assertTrue(until(player, () -> hook.state == HookState.TURNING, 2000));
		assertEquals(0, star.d());
		float[] target = star.w();
		float[] nearest = {Float.MAX_VALUE};
		assertTrue(until(player, () -> {
			nearest[0] = Math.min(nearest[0], Math.abs(shark.sprite.m() - target[0])
					+ Math.abs(shark.sprite.n() - target[1]));
			return star.d() == 1;
		}, 2500));
		assertTrue(nearest[0] < 20);
		assertEquals(0, stars(player).get(1).d());
	}

	@Test
	public void threeCatchesSaveProgressAndLoadLevelOne() throws Exception
	{
		Player player = AimAndFireTest.play();
		GameScene scene = player.scene();
		org.andengine.c.a_2 hud = player.activity.k().e().g();
		for (int i = 0; i < 3; i++)
			fireAtShark(player, scene);
		assertTrue(until(player, () -> scene.gameState == GameState.GAME_LEVELUP, 3000));
		SharedPreferences prefs = player.activity.getSharedPreferences(GameConfig.sharkName,
				Context.MODE_PRIVATE);
		assertEquals(1, prefs.getInt(GameConfig.hiLevelPrefKey, 0));
		assertEquals(1, prefs.getInt(GameConfig.playingLevelPrefKey, 0));
		assertEquals(GameConfig.scaleValue(1), prefs.getInt(GameConfig.lastPlayed1PrefKey, 0));
		assertEquals(GameConfig.scaleValue(1), prefs.getInt(GameConfig.lastPlayed2PrefKey, 0));

		// The level-up layer slides in, then L1 loads its own fish and the old ones leave.
		List<Fish> old = new ArrayList<>(fish(scene));
		assertTrue(scene.loadingLayer.n() < 0);
		assertTrue(until(player, () -> Player.shows(hud).contains("[L1]"), 2000));
		assertEquals(GameConfig.screenHeight / 2, scene.loadingLayer.n(), 0);
		player.run(50);
		float[] x = new float[old.size()];
		for (int i = 0; i < x.length; i++)
		{
			Fish fish = old.get(i);
			assertFalse(fish(scene).contains(fish));
			assertFalse(scene.y().contains(fish.sprite));
			assertNull(scene.physicsWorld.c(fish.sprite));
			x[i] = fish.body.e().a;
			fish.body.a(1, 0);
		}
		player.run(100);
		for (int i = 0; i < x.length; i++)
			assertEquals(x[i], old.get(i).body.e().a, 0); // no world moves it
		assertFalse(fish(scene).isEmpty());
		for (Fish fish : fish(scene))
			assertTrue(scene.y().contains(fish.sprite));
		assertTrue(scene.loadingSprite.r());
		player.tap(scene.loadingSprite);
		assertEquals(GameState.GAME_ON_GOING, scene.gameState);
	}
}
