// Stand-in for AndEngine's AnimatedSprite: steps through tiles as it is updated.
package org.andengine.c.d;

public class a_2 extends org.andengine.c.d.f
{
	private long[] durations;
	private int first;
	private int last;
	private boolean loop;
	private boolean running;
	private float elapsedMs;

	public a_2(float x, float y, org.andengine.opengl.c.c.c region,
			org.andengine.opengl.d.e vertexBufferObjectManager)
	{
		super(x, y, region, vertexBufferObjectManager);
	}

	/** Shows tiles first..last, each for its duration in milliseconds, once or over and over. */
	public void a(long[] durations, int first, int last, boolean loop)
	{
		this.durations = durations;
		this.first = first;
		this.last = last;
		this.loop = loop;
		elapsedMs = 0;
		running = true;
		c(first);
	}

	public void c()
	{
		running = false;
	}

	public boolean f()
	{
		return running;
	}

	@Override
	protected void b(float seconds)
	{
		super.b(seconds);
		if (!running)
			return;
		elapsedMs += seconds * 1000;
		long total = 0;
		for (long duration : durations)
			total += duration;
		if (elapsedMs >= total)
		{
			if (!loop)
			{
				running = false;
				c(last);
				return;
			}
			elapsedMs = total > 0 ? elapsedMs % total : 0;
		}
		float time = elapsedMs;
		int frame = 0;
		while (frame < durations.length - 1 && time >= durations[frame])
			time -= durations[frame++];
		c(first + frame);
	}
}
