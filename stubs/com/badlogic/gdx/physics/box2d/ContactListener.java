// Stand-in for Box2D's ContactListener.
package com.badlogic.gdx.physics.box2d;

/**
 * Box2D's ContactListener also has endContact, preSolve and postSolve, which this stub leaves out.
 */
public interface ContactListener
{
	/** Two bodies began to touch. */
	void a(Contact contact);
}
