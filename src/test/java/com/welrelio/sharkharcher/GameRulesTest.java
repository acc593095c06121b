/*
 * Tests the game classes without a scene. setUp fills ResourceManager through a throwaway launch,
 * then builds a bow and a hook at 240, 800 in a private world with FishContactListener. step
 * drives that world at 60 steps a second. The tests cover scaleValue and randomInRange, the bow's
 * sweep between -60 and 60 degrees, a fish's bounce off the side edges, and the hook's round trip,
 * catch and reel-in. setUp links the hook to the bow and sets it turning before any test fires it.
 */
package com.welrelio.sharkharcher;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** GameConfig's checksum and draws; the bow (at 240, 800), a fish and the hook in a world. */
@RunWith(RobolectricTestRunner.class)
public class GameRulesTest
{
	/**
	 * One world per test instance, moved only by step or direct world.a calls, so nothing moves
	 * between the test's own steps.
	 */
	private final org.andengine.d.a.a.e world = new org.andengine.d.a.a.e();
	private ResourceManager res;
	private Cannon bow;
	private Hook hook;

	@Before
	public void setUp() throws Exception
	{
		res = Player.loadAssets(); // sound on
		world.a(new FishContactListener(null));
		bow = new Cannon(240, 800, res.vertexBufferManager, world);
		bow.reset();
		hook = new Hook(240, 800, res.vertexBufferManager, world);
		hook.setCannon(bow);
		hook.startTurning();
	}

	/**
	 * Stops as soon as the hook reaches until; null never matches, so the whole time runs, about
	 * 30 steps for 0.5 s.
	 */
	private void step(float seconds, HookState until)
	{
		for (float t = 0; t < seconds && hook.state != until; t += 1 / 60f)
			world.a(1 / 60f);
	}

	/**
	 * Hook index 0 gives a fish the hook passes through, while 1 and 2 give hookable ones, as the
	 * last test shows.
	 */
	private Fish fish(float x, float y, int hookIndex)
	{
		Fish fish = new Fish(x, y, res.vertexBufferManager, world, res.sharksTiles1, FishType2.SHARK, 12);
		fish.setHookIndex(hookIndex);
		return fish;
	}

	@Test
	public void scaleValueBandEdgesAndInclusiveRandomRange()
	{
		// Inputs pair with expected outputs: -5 and 7 come back unchanged, and from 8 on both ends
		// of each band of seven are checked.
		int[] in = {-5, 7, 8, 14, 15, 21, 22, 28, 29};
		int[] out = {-5, 7, 14239, 24913, 41712, 58386, 43592, 55466, 60224};
		for (int i = 0; i < in.length; i++)
			assertEquals(out[i], GameConfig.scaleValue(in[i]));
		java.util.Set<Integer> drawn = new java.util.HashSet<>();
		// 300 draws make missing any of 3, 4 or 5 very unlikely, so the set shows both ends are
		// inclusive.
		for (int i = 0; i < 300; i++)
			drawn.add(GameConfig.randomInRange(3, 5));
		assertEquals(java.util.Set.of(3, 4, 5), drawn);
	}

	@Test
	public void bowSweepBouncesAtSixtyStopsWhenPausedAndFiresOnlyFromTurning()
	{
		// Before startSweep a second of updates leaves the bow stopped at -60.
		bow.cannon.a(1f);
		assertTrue(bow.isStopped() && bow.isTurning() && bow.getAngle() == -60);
		bow.startSweep();
		// Traced from -60: 1 s gives -20; 3 s would pass 60, so it stops there and turns; 0.5 s
		// gives 40; 3 s stops at -60; 0.5 s gives -40; paused, it stays at -40.
		float[] ticks = {1, 3, 0.5f, 3, 0.5f, 1}; // 40 degrees a second; paused for the last
		float[] angles = {-20, 60, 40, -60, -40, -40};
		for (int i = 0; i < 6; i++)
		{
			bow.setPaused(i == 5);
			bow.cannon.a(ticks[i]);
			assertEquals(angles[i], bow.getAngle(), 1e-3);
		}
		bow.setPaused(false);
		// Firing ends the turning, and a further second of updates leaves the angle at -40.
		bow.fire();
		assertFalse(bow.isTurning() || bow.cannon.r());
		bow.cannon.a(1f);
		assertTrue(bow.isStopped() && bow.getAngle() == -40);
		// reset brings back the starting state: turning, stopped and at -60.
		bow.reset();
		assertTrue(bow.isTurning() && bow.isStopped() && bow.cannon.r() && bow.getAngle() == -60);
	}

	@Test
	public void fishBouncesOutwardOnlyInInitAndFreezingKeepsItsVelocity()
	{
		Fish fish = fish(240, 400, 0);
		// x = -5 is past the left edge; one step sets the value to between 1 and 3, heading right.
		fish.setPosition(-5, 400);
		world.a(1 / 60f);
		float speed = fish.body.d().a;
		assertTrue(speed >= 1 && speed <= 3); // bounced right
		fish.setPaused(true);
		// 490 is past the 480 px right edge, yet a frozen fish is not bounced, and unpausing
		// restores exactly the value held before.
		fish.setPosition(490, 400);
		world.a(1 / 60f);
		assertEquals(0, fish.body.d().a, 0); // stopped, no bounce while frozen
		fish.setPaused(false);
		assertEquals(speed, fish.body.d().a, 0);
		world.a(1 / 60f);
		assertTrue(fish.body.d().a < 0); // bounced left
		// A fish already heading inward at the right edge keeps its value of -0.25.
		fish.body.a(-0.25f, 0);
		world.a(1 / 60f);
		assertEquals(-0.25f, fish.body.d().a, 0); // heading in already

		fish.markCaught();
		assertTrue(fish.isCaught() && !fish.isHookable());
		fish.sprite.c();
		// Past the left edge again after markCaught, the step must leave sprite.f() false.
		fish.setPosition(-5, 400);
		world.a(1 / 60f);
		assertFalse(fish.sprite.f()); // no bounce once caught
	}

	@Test
	public void firedHookGoesDownTheBowLineAndComesBackEmptyToASweepingBow()
	{
		bow.setAngle(30);
		int fired = res.fireSound.f();
		hook.fire(-6);
		// A second fire while already firing plays no second sound.
		hook.fire(-6);
		assertEquals(fired + 1, res.fireSound.f());
		step(0.5f, null);
		// Two pauses in a row must not stack: the single unpause below resumes the hook.
		hook.setPaused(true); // play stops: GameScene stops the hook twice
		hook.setPaused(true);
		float y = hook.getY();
		step(0.5f, null);
		assertEquals(y, hook.getY(), 0);
		hook.setPaused(false);
		step(0.5f, null);
		// Pivot, barrel and hook on one line, the hook further out.
		double a = Math.toRadians(30);
		// Holds for any point on the line through the pivot at angle a from vertical; at 30
		// degrees, a point 50 px left and 86.6 px below gives -43.3 on both sides.
		assertEquals((hook.getX() - 240) * Math.cos(a), (hook.getY() - 800) * Math.sin(a), 0.5);
		assertTrue(hook.getY() < y && y < bow.getBarrelY());
		// Leaving the screen turns the hook back empty; back at the bow it is hidden and the bow
		// sweeps again from -60.
		step(10, HookState.GOING_BACK_WITH_NOTHING);
		assertTrue(hook.isOffScreen() && hook.state == HookState.GOING_BACK_WITH_NOTHING);
		step(10, HookState.TURNING);
		assertFalse(hook.sprite.r());
		assertTrue(bow.isTurning() && !bow.isStopped() && bow.getAngle() == -60);
	}

	@Test
	public void hookTakesOnlyAHookableFishWhileFiringAndReelsItIn()
	{
		bow.setAngle(0);
		float x = bow.getBarrelX();
		float y = bow.getBarrelY();
		// This fish lies 100 px nearer but has index 0, so the hook must pass it and take the
		// shark.
		fish(x, y - 100, 0); // unhookable, passed
		Fish shark = fish(x, y - 400, 1);
		// soundOff is a static flag; with it set the hit sound's count must not change.
		GameConfig.soundOff = true; // sound off
		int hits = res.hitSound.f();
		hook.fire(-6);
		step(10, HookState.HITTING);
		assertSame(shark, hook.prey);
		assertEquals(0, hook.body.d().b, 0);
		assertEquals(hits, res.hitSound.f());

		// After release the shark is being caught, and its body copies the hook's d().b.
		hook.release();
		assertTrue(shark.isBeingCaught() && !shark.isHookable());
		assertEquals(hook.body.d().b, shark.body.d().b, 0);
		assertEquals(hook.getY() / 32, shark.body.e().b, 1e-4);
		// A hookable fish 60 px above the reeling hook is not taken on the way back.
		Fish inTheWayBack = fish(x, hook.getY() + 60, 2);
		GameConfig.soundOff = false;
		int ticks = res.ticktockSound.f();
		// While held, no ticktock sound comes in 1.2 s; once released it plays once within the
		// next second.
		hook.setHeld(true);
		step(1.2f, null);
		assertEquals(ticks, res.ticktockSound.f());
		hook.setHeld(false);
		step(1, null);
		assertEquals(ticks + 1, res.ticktockSound.f());
		step(10, HookState.TURNING);
		assertSame(shark, hook.prey);
		assertTrue(shark.isCaught() && inTheWayBack.isHookable());
	}
}
