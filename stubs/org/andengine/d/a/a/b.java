// Stand-in for AndEngine's PhysicsConnector: copies a body's position (and angle) to its shape.
package org.andengine.d.a.a;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

import org.andengine.c.c_2;

public class b
{
	private final c_2 shape;
	private final Body body;
	private final boolean updatePosition;
	private final boolean updateRotation;

	public b(c_2 shape, Body body, boolean updatePosition, boolean updateRotation)
	{
		this.shape = shape;
		this.body = body;
		this.updatePosition = updatePosition;
		this.updateRotation = updateRotation;
	}

	/** Called by the world after each step. */
	public void a(float seconds)
	{
		if (updatePosition)
		{
			Vector2 p = body.e();
			// The ratio of 32 pixels a metre is fixed here, while AndEngine's connector can also
			// take the ratio as a constructor argument.
			shape.b(p.a * 32, p.b * 32);
		}
		if (updateRotation)
			shape.c((float) Math.toDegrees(body.h()));
	}

	public c_2 b()
	{
		return shape;
	}

	public Body c()
	{
		return body;
	}
}
