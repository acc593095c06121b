// Stand-in for AndEngine's Sprite: an entity the size of its texture region, and a touch area.
package org.andengine.c.d;

public class e extends org.andengine.c.a_2 implements org.andengine.c.b.d
{
	private final org.andengine.opengl.c.c.b region;

	public e(float x, float y, org.andengine.opengl.c.c.b region,
			org.andengine.opengl.d.e vertexBufferObjectManager)
	{
		super(x, y, region.b(), region.c());
		this.region = region;
	}

	public org.andengine.opengl.c.c.b z()
	{
		return region;
	}

	/** Touches are not taken unless a subclass does. */
	@Override
	public boolean a(org.andengine.input.a.a_2 event, float localX, float localY)
	{
		return false;
	}
}
