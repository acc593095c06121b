// Stand-in for AndEngine's RotationByModifier.
package org.andengine.c.a;

public class h extends org.andengine.c.a.e
{
	private final float degrees;
	private boolean started;
	private float from;

	public h(float duration, float degrees)
	{
		super(duration);
		this.degrees = degrees;
	}

	/** Turns from the rotation it found on its first step. */
	@Override
	protected void b(float done, org.andengine.c.a_2 entity)
	{
		if (!started)
		{
			started = true;
			from = entity.t();
		}
		entity.c(from + degrees * done);
	}
}
