// Stand-in for AndEngine's TimerHandler.
package org.andengine.b.b.b;

public class b implements org.andengine.b.b.c
{
	private final float seconds;
	private final org.andengine.b.b.b.a callback;
	private float elapsed;

	public b(float seconds, org.andengine.b.b.b.a callback)
	{
		this.seconds = seconds;
		this.callback = callback;
	}

	/** Calls the callback each time the seconds have passed. */
	@Override
	public void a(float secondsElapsed)
	{
		elapsed += secondsElapsed;
		if (elapsed >= seconds)
		{
			// Fires again every period, whereas AndEngine's two-argument TimerHandler does not
			// auto-reset and fires once.
			elapsed -= seconds;
			callback.a(this);
		}
	}
}
