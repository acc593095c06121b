// Stand-in for AndEngine's entity modifier base: runs for a duration, then ends once.
package org.andengine.c.a;

public abstract class e
{
	private final float duration;
	private float elapsed;
	private boolean finished;

	protected e(float duration)
	{
		this.duration = duration;
	}

	/** Advances by the seconds; gives back those left over after it ended. */
	public float a(float seconds, org.andengine.c.a_2 entity)
	{
		if (finished)
			return seconds;
		float left = seconds - (duration - elapsed);
		elapsed = left >= 0 ? duration : elapsed + seconds;
		b(duration > 0 ? elapsed / duration : 1, entity);
		if (left < 0)
			return 0;
		c(entity);
		return left;
	}

	/** Sets the entity's value for the share of the duration done (0 to 1). */
	protected void b(float done, org.andengine.c.a_2 entity)
	{
	}

	/** Ends it: a(entity) is called once. */
	protected final void c(org.andengine.c.a_2 entity)
	{
		if (!finished)
		{
			finished = true;
			a(entity);
		}
	}

	/** Called when it ends. */
	protected void a(org.andengine.c.c_2 entity)
	{
	}

	public boolean b()
	{
		return finished;
	}
}
