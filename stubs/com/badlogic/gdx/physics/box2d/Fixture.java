// Stand-in for Box2D's Fixture (the one shape of a body).
package com.badlogic.gdx.physics.box2d;

public class Fixture
{
	private final Body body;

	public Fixture(Body body)
	{
		this.body = body;
	}

	public Body a()
	{
		return body;
	}
}
