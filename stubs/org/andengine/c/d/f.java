// Stand-in for AndEngine's TiledSprite: a sprite showing one tile of a tiled region.
package org.andengine.c.d;

public class f extends org.andengine.c.d.e
{
	private int tile;

	public f(float x, float y, org.andengine.opengl.c.c.c region,
			org.andengine.opengl.d.e vertexBufferObjectManager)
	{
		super(x, y, region, vertexBufferObjectManager);
	}

	public void c(int tile)
	{
		this.tile = tile;
	}

	public int d()
	{
		return tile;
	}
}
