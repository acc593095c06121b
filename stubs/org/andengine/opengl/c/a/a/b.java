// Stand-in for AndEngine's BitmapTextureAtlasTextureRegionFactory: regions sized from PNG assets.
package org.andengine.opengl.c.a.a;

import android.content.Context;

import java.io.DataInputStream;
import java.io.IOException;

public class b
{
	private static String basePath = "";

	public static void a(String path)
	{
		basePath = path;
	}

	public static org.andengine.opengl.c.c.b a(org.andengine.opengl.c.a.a.c atlas, Context context,
			String file)
	{
		int[] size = size(context, file);
		org.andengine.opengl.c.c.b region = new org.andengine.opengl.c.c.b(file, size[0], size[1]);
		atlas.a(region);
		return region;
	}

	public static org.andengine.opengl.c.c.c a(org.andengine.opengl.c.a.a.c atlas, Context context,
			String file, int columns, int rows)
	{
		int[] size = size(context, file);
		org.andengine.opengl.c.c.c region = new org.andengine.opengl.c.c.c(file, size[0], size[1],
				columns, rows);
		atlas.a(region);
		return region;
	}

	/** Width and height from the PNG's IHDR chunk, which follows the 8-byte signature. */
	private static int[] size(Context context, String file)
	{
		try (DataInputStream in = new DataInputStream(context.getAssets().open(basePath + file)))
		{
			in.readFully(new byte[12]);
			// Only PNG assets are accepted here, while AndEngine decodes any format that Android's
			// BitmapFactory reads.
			if (in.readInt() != 0x49484452)
				throw new IllegalArgumentException(basePath + file + " is not a PNG.");
			return new int[] { in.readInt(), in.readInt() };
		}
		catch (IOException e)
		{
			throw new IllegalArgumentException(basePath + file, e);
		}
	}
}
