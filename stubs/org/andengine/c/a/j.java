// Stand-in for AndEngine's SequenceEntityModifier: runs its modifiers one after another.
package org.andengine.c.a;

public class j extends org.andengine.c.a.e
{
	private final org.andengine.c.a.e[] modifiers;
	private int current;

	public j(org.andengine.c.a.e... modifiers)
	{
		super(0);
		this.modifiers = modifiers;
	}

	@Override
	public float a(float seconds, org.andengine.c.a_2 entity)
	{
		if (b())
			return seconds;
		for (; current < modifiers.length; current++)
		{
			seconds = modifiers[current].a(seconds, entity);
			if (!modifiers[current].b())
				return 0;
		}
		c(entity);
		return seconds;
	}
}
