// Stand-in for AndEngine's TextOptions.
package org.andengine.c.e;

public class c
{
	private final org.andengine.e.a.a.a align;

	public c(org.andengine.e.a.a.a align)
	{
		this.align = align;
	}
}
