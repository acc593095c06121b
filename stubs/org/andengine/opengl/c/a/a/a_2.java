// Stand-in for AndEngine's BitmapTextureAtlas (here only a font's texture).
package org.andengine.opengl.c.a.a;

public class a_2 implements org.andengine.opengl.c.e
{
	public a_2(org.andengine.opengl.c.d textureManager, int width, int height,
			org.andengine.opengl.c.f options)
	{
	}
}
