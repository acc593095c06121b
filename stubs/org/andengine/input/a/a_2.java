// Stand-in for AndEngine's TouchEvent.
package org.andengine.input.a;

import android.view.MotionEvent;

public class a_2
{
	public static final int a = MotionEvent.ACTION_DOWN;
	public static final int b = MotionEvent.ACTION_MOVE;
	public static final int c = MotionEvent.ACTION_UP;

	private final float x;
	private final float y;
	private final int action;

	public a_2(float x, float y, int action)
	{
		this.x = x;
		this.y = y;
		this.action = action;
	}

	/** Whether this is a finger going down. */
	public boolean g()
	{
		return action == a;
	}

	public float c()
	{
		return x;
	}

	public float d()
	{
		return y;
	}

	public int e()
	{
		return action;
	}
}
