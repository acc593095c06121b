/*
 * A Robolectric test of one aim-fire-return cycle, driven through the Player helper. It watches
 * the sweep peak, clears the firing line, taps, and checks the heading. It then checks the
 * off-screen turn, the parking and a second shot.
 */
package com.welrelio.sharkharcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AimAndFireTest
{
	@Test
	public void bowSweepsTapFiresAndEmptyHookComesBack() throws Exception
	{
		Player player = Player.later(0);
		GameScene scene = player.play();
		Hook hook = scene.hook;
		Cannon bow = hook.cannon;

		// The bow turns up to 60, never past it, and turns back.
		float[] top = {-90, -90};
		assertTrue(player.until(() -> {
			float angle = bow.getAngle();
			assertTrue(angle >= -60 && angle <= 60);
			top[1] = top[0];
			top[0] = Math.max(top[0], angle);
			return angle < top[0];
		}, 3500));
		assertEquals(60, top[1], 2);

		// The line is clear: every fish swims along the bottom.
		for (Fish fish : Player.fish(scene))
			fish.setPosition(fish.sprite.m(), 40);
		player.run(50);
		float angle = bow.getAngle();
		player.tap(GameConfig.screenWidth / 2f, 300);
		assertEquals(HookState.FIRING, hook.state);
		assertTrue(hook.sprite.r());
		float x0 = hook.getX(), y0 = hook.getY();
		player.run(200);
		// With the fire velocity at 30 degrees, a move of (-5, -8.66) gives atan2(5, 8.66) = 30,
		// so the heading equals the bow angle.
		double heading = Math.toDegrees(Math.atan2(x0 - hook.getX(), y0 - hook.getY()));
		assertEquals(angle, heading, 1);
		assertTrue(hook.getY() < y0);

		// Off the screen it comes back empty, up the same line, while the bow waits.
		assertTrue(player.until(() -> hook.state != HookState.FIRING, 2000));
		assertEquals(HookState.GOING_BACK_WITH_NOTHING, hook.state);
		assertTrue(hook.getX() < 10); // turned at the left edge
		assertEquals(angle, bow.getAngle(), 0);
		assertTrue(player.until(() -> hook.state == HookState.TURNING, 3000));
		// Parking brings the hook back to the barrel, which matches the firing start because the
		// bow has not moved.
		assertEquals(x0, hook.getX(), 0.5);
		assertEquals(y0, hook.getY(), 0.5);
		assertFalse(hook.sprite.r());

		// The bow sweeps again and the next tap fires again.
		float parked = bow.getAngle();
		player.run(300);
		// With a delta of 1, the bow must have turned more than one degree in 300 ms.
		assertNotEquals(parked, bow.getAngle(), 1);
		player.tap(GameConfig.screenWidth / 2f, 300);
		assertEquals(HookState.FIRING, hook.state);
	}
}
