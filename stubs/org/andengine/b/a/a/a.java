// Stand-in for AndEngine's HUD: a scene drawn over the camera's view, in camera coordinates.
package org.andengine.b.a.a;

public class a extends org.andengine.c.b.e
{
}
