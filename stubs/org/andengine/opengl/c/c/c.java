// Stand-in for AndEngine's TiledTextureRegion: a sheet of equal tiles; its size is one tile's.
package org.andengine.opengl.c.c;

public class c extends org.andengine.opengl.c.c.b
{
	private final int tiles;

	public c(String file, float sheetWidth, float sheetHeight, int columns, int rows)
	{
		super(file, sheetWidth / columns, sheetHeight / rows);
		tiles = columns * rows;
	}

	public int e()
	{
		return tiles;
	}
}
