// Stand-in for AndEngine's Font: measures text with an Android Paint of its typeface and size.
package org.andengine.opengl.a;

import android.graphics.Paint;
import android.graphics.Typeface;

public class a_2
{
	private final Paint paint = new Paint();

	public a_2(Typeface typeface, float size, boolean antialias, int colour)
	{
		paint.setTypeface(typeface);
		paint.setTextSize(size);
		paint.setAntiAlias(antialias);
		paint.setColor(colour);
	}

	/** Loads it (nothing to upload without OpenGL). */
	public void d()
	{
	}

	/** The width of the text. */
	public float b(CharSequence text)
	{
		return paint.measureText(text, 0, text.length());
	}

	/** The height of a line. */
	public float c()
	{
		Paint.FontMetrics metrics = paint.getFontMetrics();
		return (float) Math.ceil(metrics.descent - metrics.ascent);
	}
}
