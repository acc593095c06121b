// Stand-in for AndEngine's BuildableBitmapTextureAtlas: checks that its regions fit.
package org.andengine.opengl.c.a.a;

import java.util.ArrayList;
import java.util.List;

public class c
{
	private final int width;
	private final int height;
	private final List<org.andengine.opengl.c.c.b> regions = new ArrayList<org.andengine.opengl.c.c.b>();

	public c(org.andengine.opengl.c.d textureManager, int width, int height,
			org.andengine.opengl.c.f options)
	{
		this.width = width;
		this.height = height;
	}

	/** Adds a region (the region factory does). */
	void a(org.andengine.opengl.c.c.b region)
	{
		regions.add(region);
	}

	/** Throws when the regions' pixels outnumber the atlas's. */
	public void a(org.andengine.opengl.c.a.b.a.a builder) throws org.andengine.opengl.c.a.b.a.f
	{
		long pixels = 0;
		for (org.andengine.opengl.c.c.b region : regions)
		{
			int tiles = region instanceof org.andengine.opengl.c.c.c
					? ((org.andengine.opengl.c.c.c) region).e() : 1;
			pixels += (long) region.b() * region.c() * tiles;
		}
		// Only total area is compared here, ignoring the builder's spacing and the regions'
		// shapes, so sets that AndEngine's packer would reject can pass.
		if (pixels > (long) width * height)
			throw new org.andengine.opengl.c.a.b.a.f(pixels + " pixels of regions do not fit a "
					+ width + " x " + height + " atlas.");
	}

	/** Loads it (nothing to upload without OpenGL). */
	public void f()
	{
	}
}
