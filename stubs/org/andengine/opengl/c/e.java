// Stand-in for AndEngine's ITexture.
package org.andengine.opengl.c;

public interface e
{
}
