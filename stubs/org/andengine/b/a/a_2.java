// Stand-in for AndEngine's Camera (with bounds and a HUD).
package org.andengine.b.a;

public class a_2
{
	private final float width;
	private final float height;
	private float centreX;
	private float centreY;
	private float[] bounds;
	private boolean bounded;
	private org.andengine.b.a.a.a hud;

	/** (x, y) is the bottom-left corner of the view. */
	public a_2(float x, float y, float width, float height)
	{
		this.width = width;
		this.height = height;
		centreX = x + width / 2;
		centreY = y + height / 2;
	}

	public void a(org.andengine.b.a.a.a hud)
	{
		this.hud = hud;
	}

	public org.andengine.b.a.a.a g()
	{
		return hud;
	}

	public void a(float x1, float y1, float x2, float y2)
	{
		bounds = new float[] { x1, y1, x2, y2 };
		a(centreX, centreY);
	}

	public void a(boolean on)
	{
		bounded = on;
		a(centreX, centreY);
	}

	/** Centres the view on (x, y), kept inside the bounds when they are on. */
	public void a(float x, float y)
	{
		if (bounded && bounds != null)
		{
			x = clamp(x, bounds[0], bounds[2], width);
			y = clamp(y, bounds[1], bounds[3], height);
		}
		centreX = x;
		centreY = y;
	}

	private static float clamp(float centre, float min, float max, float size)
	{
		if (max - min < size)
			return (min + max) / 2;
		return Math.max(min + size / 2, Math.min(max - size / 2, centre));
	}

	/** Called once a tick; a following camera moves itself here. */
	public void a()
	{
	}

	/** Left edge of the view in scene coordinates. */
	public float b()
	{
		return centreX - width / 2;
	}

	/** Bottom edge of the view in scene coordinates. */
	public float c()
	{
		return centreY - height / 2;
	}

	public float e()
	{
		return width;
	}

	public float f()
	{
		return height;
	}
}
