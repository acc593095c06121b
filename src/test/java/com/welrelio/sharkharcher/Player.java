package com.welrelio.sharkharcher;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Plays the host's part: launches GameActivity, lets the main Looper's clock (and real time, which
 * the game's countdown reads) run, and taps the game's view at camera coordinates.
 */
class Player
{
	final ActivityController<GameActivity> controller;
	final GameActivity activity;

	Player()
	{
		controller = Robolectric.buildActivity(GameActivity.class).create();
		activity = controller.get();
		// A new process: SceneManager reads its engine once, when the singleton is made.
		SceneManager.getInstance().engine = activity.k();
		controller.start().resume().visible();
	}

	/** Runs the game for the given milliseconds, in steps of 50 ms of both clocks. */
	void run(long ms) throws InterruptedException
	{
		for (long t = 0; t < ms; t += 50)
		{
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			Thread.sleep(50);
		}
	}

	/** Launches and runs until the game scene shows. */
	GameScene start() throws InterruptedException
	{
		run(1200);
		return scene();
	}

	GameScene scene()
	{
		return (GameScene) SceneManager.getInstance().getCurrentScene();
	}

	/** A tap (down, then up) at camera coordinates, y up. */
	void tap(float x, float y)
	{
		View view = activity.p();
		float px = x * view.getWidth() / GameConfig.screenWidth;
		float py = (GameConfig.screenHeight - y) * view.getHeight() / GameConfig.screenHeight;
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, px, py, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, px, py, 0));
	}

	/** Taps the centre of an entity, wherever it sits in the scene. */
	void tap(org.andengine.c.a_2 entity)
	{
		float[] centre = entity.w();
		tap(centre[0], centre[1]);
	}

	/** The texts a player sees: visible Text entities on the screen. */
	static String shows(org.andengine.c.a_2 entity)
	{
		StringBuilder out = new StringBuilder();
		if (entity.r())
		{
			float[] centre = entity.w();
			if (entity instanceof org.andengine.c.e.b_2 && centre[0] >= 0 && centre[1] >= 0
					&& centre[0] <= GameConfig.screenWidth && centre[1] <= GameConfig.screenHeight)
				out.append('[').append(((org.andengine.c.e.b_2) entity).d()).append("] ");
			for (org.andengine.c.a_2 child : entity.y())
				out.append(shows(child));
		}
		return out.toString();
	}
}
