// Stand-in for libGDX's Vector2.
package com.badlogic.gdx.math;

public class Vector2
{
	public float a;
	public float b;

	public Vector2(float x, float y)
	{
		a = x;
		b = y;
	}
}
