// Stand-in for AndEngine's TextureManager (nothing to manage without OpenGL).
package org.andengine.opengl.c;

public class d
{
}
