// Stand-in for AndEngine's TextureOptions: b and f are the two presets the game picks.
package org.andengine.opengl.c;

public class f
{
	public static final f b = new f();
	public static final f f = new f();
}
