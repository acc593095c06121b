// Stand-in for AndEngine's BlackPawnTextureAtlasBuilder (border spacing, source spacing, padding).
package org.andengine.opengl.c.a.b.a;

public class a
{
	public a(int borderSpacing, int sourceSpacing, int sourcePadding)
	{
	}
}
