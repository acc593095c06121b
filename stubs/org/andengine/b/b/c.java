// Stand-in for AndEngine's update handler interface (IUpdateHandler).
package org.andengine.b.b;

/**
 * AndEngine's IUpdateHandler also declares reset(), which this stub leaves out.
 */
public interface c
{
	/** Called once a tick with the seconds since the last one. */
	void a(float secondsElapsed);
}
