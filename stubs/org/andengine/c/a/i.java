// Stand-in for AndEngine's ScaleModifier.
package org.andengine.c.a;

public class i extends org.andengine.c.a.e
{
	private final float from;
	private final float to;

	public i(float duration, float from, float to)
	{
		super(duration);
		this.from = from;
		this.to = to;
	}

	@Override
	protected void b(float done, org.andengine.c.a_2 entity)
	{
		entity.j(from + (to - from) * done);
	}
}
