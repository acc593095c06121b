// Stand-in for AndEngine's entity interface (IEntity), with only what the game and the other
// stand-ins call. Positions are the entity's centre; y grows upwards.
package org.andengine.c;

public interface c_2
{
	/** The centre in scene coordinates. */
	float[] w();

	/** x of the centre, relative to the parent. */
	float m();

	/** y of the centre, relative to the parent. */
	float n();

	/** Width. */
	float o();

	/** Height. */
	float q();

	/** Places the centre. */
	void b(float x, float y);

	/** Rotation in degrees. */
	void c(float rotation);
}
