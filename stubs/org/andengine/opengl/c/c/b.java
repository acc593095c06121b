// Stand-in for AndEngine's TextureRegion.
package org.andengine.opengl.c.c;

public class b
{
	private final String file;
	private final float width;
	private final float height;

	public b(String file, float width, float height)
	{
		this.file = file;
		this.width = width;
		this.height = height;
	}

	public float b()
	{
		return width;
	}

	public float c()
	{
		return height;
	}

	/**
	 * AndEngine's regions hold a texture, not a file name.
	 */
	public String d()
	{
		return file;
	}
}
