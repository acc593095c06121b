// Stand-in for AndEngine's SpriteBackground.
package org.andengine.c.b.a;

public class d implements org.andengine.c.b.a.b
{
	private final org.andengine.c.d.e sprite;

	public d(org.andengine.c.d.e sprite)
	{
		this.sprite = sprite;
	}

	public org.andengine.c.d.e a()
	{
		return sprite;
	}
}
