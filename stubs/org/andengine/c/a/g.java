// Stand-in for AndEngine's ParallelEntityModifier: runs its modifiers together, ends after all.
package org.andengine.c.a;

public class g extends org.andengine.c.a.e
{
	private final org.andengine.c.a.e[] modifiers;

	public g(org.andengine.c.a.e... modifiers)
	{
		super(0);
		this.modifiers = modifiers;
	}

	@Override
	public float a(float seconds, org.andengine.c.a_2 entity)
	{
		if (b())
			return seconds;
		float left = seconds;
		boolean all = true;
		for (org.andengine.c.a.e modifier : modifiers)
		{
			if (!modifier.b())
				left = Math.min(left, modifier.a(seconds, entity));
			all &= modifier.b();
		}
		if (!all)
			return 0;
		c(entity);
		return left;
	}
}
