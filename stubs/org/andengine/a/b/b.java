// Stand-in for AndEngine's MusicFactory.
package org.andengine.a.b;

import android.content.Context;

import java.io.IOException;

public class b
{
	/** Opens the asset (so a missing one throws) and gives a music for it. */
	public static org.andengine.a.b.a_2 a(org.andengine.a.b.c musicManager, Context context,
			String file) throws IOException
	{
		context.getAssets().open(file).close();
		return new org.andengine.a.b.a_2();
	}
}
