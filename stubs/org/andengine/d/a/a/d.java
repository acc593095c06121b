// Stand-in for AndEngine's PhysicsFactory.
package org.andengine.d.a.a;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import org.andengine.c.c_2;

public class d
{
	public static FixtureDef a(float density, float elasticity, float friction)
	{
		FixtureDef fixture = new FixtureDef();
		fixture.density = density;
		fixture.elasticity = elasticity;
		fixture.friction = friction;
		return fixture;
	}

	/** A box the shape's size at its centre (32 pixels a unit), added to the world. */
	public static Body a(e world, c_2 shape, BodyDef.BodyType type, FixtureDef fixture)
	{
		float[] centre = shape.w();
		// The body type and fixture are ignored here, while AndEngine's factory applies both to
		// the body it creates.
		Body body = new Body(centre[0] / 32, centre[1] / 32, shape.o() / 32, shape.q() / 32);
		world.a(body);
		return body;
	}
}
