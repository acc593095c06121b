// Stand-in for AndEngine's IOnSceneTouchListener.
package org.andengine.c.b;

public interface c
{
	boolean a(org.andengine.c.b.e scene, org.andengine.input.a.a_2 event);
}
