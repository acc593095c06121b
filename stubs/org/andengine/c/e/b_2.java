// Stand-in for AndEngine's Text: an entity as wide as its text and as high as its font's line.
package org.andengine.c.e;

import android.graphics.Color;

public class b_2 extends org.andengine.c.a_2
{
	private final org.andengine.opengl.a.a_2 font;
	private CharSequence text;
	private int colour = Color.WHITE;

	public b_2(float x, float y, org.andengine.opengl.a.a_2 font, CharSequence text,
			org.andengine.opengl.d.e vertexBufferObjectManager)
	{
		super(x, y, 0, 0);
		this.font = font;
		this.text = text;
	}

	public b_2(float x, float y, org.andengine.opengl.a.a_2 font, CharSequence text,
			org.andengine.c.e.c options, org.andengine.opengl.d.e vertexBufferObjectManager)
	{
		this(x, y, font, text, vertexBufferObjectManager);
	}

	public void a(CharSequence text)
	{
		// Any length is taken here, whereas AndEngine's Text throws past the character maximum set
		// when it was built.
		this.text = text;
	}

	public CharSequence d()
	{
		return text;
	}

	public void b(int colour)
	{
		this.colour = colour;
	}

	public int e()
	{
		return colour;
	}

	@Override
	public float o()
	{
		return font.b(text);
	}

	@Override
	public float q()
	{
		return font.c();
	}
}
