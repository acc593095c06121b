// Stand-in for Box2D's Contact.
package com.badlogic.gdx.physics.box2d;

public class Contact
{
	private final Fixture fixtureA, fixtureB;

	public Contact(Fixture fixtureA, Fixture fixtureB)
	{
		this.fixtureA = fixtureA;
		this.fixtureB = fixtureB;
	}

	public Fixture a()
	{
		return fixtureA;
	}

	public Fixture b()
	{
		return fixtureB;
	}
}
