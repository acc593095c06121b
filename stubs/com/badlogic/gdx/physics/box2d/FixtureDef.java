// Stand-in for Box2D's FixtureDef.
package com.badlogic.gdx.physics.box2d;

public class FixtureDef
{
	public float density;
	/**
	 * libGDX's FixtureDef calls this restitution, and it also has shape, isSensor and filter.
	 */
	public float elasticity;
	public float friction;
}
