// Stand-in for AndEngine's MathUtils.
package org.andengine.e.f;

public class a
{
	public static float b(float degrees)
	{
		return (float) Math.toRadians(degrees);
	}
}
