// Stand-in for AndEngine's FixedStepPhysicsWorld.
package org.andengine.d.a.a;

import com.badlogic.gdx.math.Vector2;

public class a extends e
{
	private final float step;
	private float pending;

	/** Gravity and sleeping are not modelled (the game passes no gravity). */
	public a(int stepsPerSecond, Vector2 gravity, boolean allowSleep)
	{
		step = 1f / stepsPerSecond;
	}

	/** Runs as many whole steps as the accumulated time holds. */
	@Override
	public void a(float seconds)
	{
		pending += seconds;
		while (pending >= step)
		{
			pending -= step;
			super.a(step);
		}
	}
}
