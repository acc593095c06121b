/*
 * Drives the catch path from a level-0 start through Player. fireAtShark waits for the bow to turn
 * again, sets a hookable shark on the bow's line with a lead, and taps. The tests then follow the
 * hook from FIRING to GOING_BACK_WITH_FISH to TURNING. The first test follows the caught shark to
 * the HUD's first star. The second has three catches raise the level, write the saved levels with
 * their checksums and swap the old fish for level 1's.
 */
package com.welrelio.sharkharcher;

import static com.welrelio.sharkharcher.Player.fish;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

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
		Hook hook = scene.hook;
		// Waiting for TURNING means any earlier shot has come back, so the tap below fires instead
		// of landing mid-flight; three calls in a row rely on this.
		assertTrue(player.until(() -> hook.state == HookState.TURNING, 3000));
		// Only hookable sharks qualify, so one already caught or being caught is skipped; get(0)
		// throws once none is left.
		Fish shark = fish(scene, fish -> fish.isShark() && fish.isHookable()).get(0);
		double a = Math.toRadians(hook.cannon.getAngle());
		// The lead scales shark.body.d().a by 100/6, the distance over the hook's speed, so a
		// value of 2 gives about 33 px taken off x.
		float lead = shark.body.d().a * 100 / 6;
		// With angle a the point is 100 px from the barrel along the bow's line: at 30 degrees it
		// is 50 px left and about 87 px below the barrel, then shifted by the lead.
		shark.setPosition(hook.cannon.getBarrelX() - 100 * (float) Math.sin(a) - lead,
				hook.cannon.getBarrelY() - 100 * (float) Math.cos(a));
		player.tap(GameConfig.screenWidth / 2f, 300);
		return shark;
	}

	@Test
	public void hookedSharkIsReeledInAndLightsTheFirstStar() throws Exception
	{
		Player player = Player.later(0);
		GameScene scene = player.play();
		Hook hook = scene.hook;
		org.andengine.c.d.f star = player.stars().get(0);
		assertEquals(0, star.d());

		Fish shark = fireAtShark(player, scene);
		// The shark is only 100 px out, so FIRING must end well inside 500 ms, and it must end
		// with the fish on the hook.
		assertTrue(player.until(() -> hook.state != HookState.FIRING, 500));
		assertEquals(HookState.GOING_BACK_WITH_FISH, hook.state);
		assertSame(shark, hook.prey);
		assertTrue(Player.shows(player.hud()).contains("[Good Shot!]"));
		player.run(50);
		// After 50 ms the shark rides the hook: the sprite's m and n match the hook's x and y
		// within 1.
		assertEquals(hook.getX(), shark.sprite.m(), 1);
		assertEquals(hook.getY(), shark.sprite.n(), 1);

		// Back at the bow the shark is caught and flies to the first star, which lights.
		assertTrue(player.until(() -> hook.state == HookState.TURNING, 2000));
		// Still 0 at TURNING: the star changes only when the shark reaches it, not when it is
		// caught.
		assertEquals(0, star.d());
		float[] target = star.w();
		// A one-element array lets the lambda keep the smallest distance seen across steps.
		float[] nearest = {Float.MAX_VALUE};
		// On every step this records the Manhattan distance between the sprite's m and n and the
		// star's centre, until star.d() reaches 1.
		assertTrue(player.until(() -> {
			nearest[0] = Math.min(nearest[0], Math.abs(shark.sprite.m() - target[0])
					+ Math.abs(shark.sprite.n() - target[1]));
			return star.d() == 1;
		}, 2500));
		// A closest approach under 20 px shows the shark really flew to this star, not just that
		// the star changed.
		assertTrue(nearest[0] < 20);
		assertEquals(0, player.stars().get(1).d());
	}

	@Test
	public void threeCatchesSaveProgressAndLoadLevelOne() throws Exception
	{
		Player player = Player.later(0);
		GameScene scene = player.play();
		org.andengine.c.a_2 hud = player.hud();
		for (int i = 0; i < 3; i++)
			fireAtShark(player, scene);
		assertTrue(player.until(() -> scene.gameState == GameState.GAME_LEVELUP, 3000));
		SharedPreferences prefs = Player.prefs();
		// Both levels become 1, and each checksum key holds scaleValue(1), the same pairing
		// later() writes for a valid save.
		assertEquals(1, prefs.getInt(GameConfig.hiLevelPrefKey, 0));
		assertEquals(1, prefs.getInt(GameConfig.playingLevelPrefKey, 0));
		assertEquals(GameConfig.scaleValue(1), prefs.getInt(GameConfig.lastPlayed1PrefKey, 0));
		assertEquals(GameConfig.scaleValue(1), prefs.getInt(GameConfig.lastPlayed2PrefKey, 0));

		// The level-up layer slides in, then L1 loads its own fish and the old ones leave.
		List<Fish> old = fish(scene);
		assertTrue(scene.loadingLayer.n() < 0);
		assertTrue(player.until(() -> Player.shows(hud).contains("[L1]"), 2000));
		assertEquals(GameConfig.screenHeight / 2, scene.loadingLayer.n(), 0);
		player.run(50);
		float[] x = new float[old.size()];
		for (int i = 0; i < x.length; i++)
		{
			Fish fish = old.get(i);
			assertFalse(fish(scene).contains(fish));
			assertFalse(scene.y().contains(fish.sprite));
			assertNull(scene.physicsWorld.c(fish.sprite));
			// Each old body gets a new value through body.a(1, 0) after its e().a is recorded; if
			// any world still stepped it, the 100 ms below would change e().a.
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
		// Play resumes only by tapping the loading sprite once it is visible, and the state must
		// be GAME_ON_GOING right after the tap.
		player.tap(scene.loadingSprite);
		assertEquals(GameState.GAME_ON_GOING, scene.gameState);
	}
}
