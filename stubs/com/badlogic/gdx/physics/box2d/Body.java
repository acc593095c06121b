// Stand-in for Box2D's Body: an axis-aligned box in physics units (centre, size, velocity).
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;

public class Body
{
	private float x, y, angle, vx, vy;
	private final float width, height;
	private Object userData;
	private boolean bullet;

	public Body(float x, float y, float width, float height)
	{
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public void a(Object data)
	{
		userData = data;
	}

	public Object c()
	{
		return userData;
	}

	public void b(boolean isBullet)
	{
		bullet = isBullet;
	}

	/** Velocity in units per second. */
	public void a(float vx, float vy)
	{
		// Velocity is only stored: nothing here moves the body by it, whereas a Box2D world step
		// advances the position.
		this.vx = vx;
		this.vy = vy;
	}

	public void a(Vector2 velocity)
	{
		a(velocity.a, velocity.b);
	}

	public Vector2 d()
	{
		return new Vector2(vx, vy);
	}

	/** Places the centre (units); angle in radians. */
	public void a(float x, float y, float angle)
	{
		this.x = x;
		this.y = y;
		this.angle = angle;
	}

	public Vector2 e()
	{
		return new Vector2(x, y);
	}

	public float f()
	{
		return width;
	}

	public float g()
	{
		return height;
	}

	/** Angle in radians. */
	public float h()
	{
		return angle;
	}
}
