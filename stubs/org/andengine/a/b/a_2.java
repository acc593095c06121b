// Stand-in for AndEngine's Music: keeps its play, loop and volume state (no audio device).
package org.andengine.a.b;

public class a_2
{
	private boolean loop;
	private float volume = 1;
	private boolean playing;
	private int timesPlayed;

	public void a(boolean loop)
	{
		this.loop = loop;
	}

	public boolean b()
	{
		return loop;
	}

	public void a(float volume)
	{
		this.volume = volume;
	}

	public float c()
	{
		return volume;
	}

	public void d()
	{
		playing = true;
		timesPlayed++;
	}

	public void e()
	{
		playing = false;
	}

	public boolean i()
	{
		return playing;
	}

	public int f()
	{
		return timesPlayed;
	}
}
