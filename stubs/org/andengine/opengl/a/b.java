// Stand-in for AndEngine's FontFactory: fonts from TTF assets.
package org.andengine.opengl.a;

import android.content.res.AssetManager;
import android.graphics.Typeface;

public class b
{
	private static String basePath = "";

	public static void a(String path)
	{
		basePath = path;
	}

	public static org.andengine.opengl.a.a_2 a(org.andengine.opengl.a.c fontManager,
			org.andengine.opengl.c.e texture, AssetManager assets, String file, float size,
			boolean antialias, int colour, float strokeWidth, int strokeColour)
	{
		// The stroke width and colour are ignored here, so text gets no outline, while AndEngine's
		// stroke font draws one.
		return new org.andengine.opengl.a.a_2(Typeface.createFromAsset(assets, basePath + file), size,
				antialias, colour);
	}
}
