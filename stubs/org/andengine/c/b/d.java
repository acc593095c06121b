// Stand-in for AndEngine's ITouchArea (implemented by entities).
package org.andengine.c.b;

public interface d
{
	/** A touch inside the area, with coordinates from its bottom-left corner. */
	boolean a(org.andengine.input.a.a_2 event, float localX, float localY);
}
