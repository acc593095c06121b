// Stand-in for AndEngine's MoveModifier.
package org.andengine.c.a;

public class f extends org.andengine.c.a.e
{
	private final float fromX;
	private final float fromY;
	private final float toX;
	private final float toY;

	public f(float duration, float fromX, float fromY, float toX, float toY)
	{
		super(duration);
		this.fromX = fromX;
		this.fromY = fromY;
		this.toX = toX;
		this.toY = toY;
	}

	@Override
	protected void b(float done, org.andengine.c.a_2 entity)
	{
		entity.b(fromX + (toX - fromX) * done, fromY + (toY - fromY) * done);
	}
}
