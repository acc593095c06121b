// Stand-in for AndEngine's Entity: position, size, anchor, children, modifiers, update handlers.
package org.andengine.c;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class a_2 implements c_2, org.andengine.b.b.c
{
	private float x;
	private float y;
	private final float width;
	private final float height;
	private float anchorX = 0.5f;
	private float anchorY = 0.5f;
	private float rotationCentreX = 0.5f;
	private float rotationCentreY = 0.5f;
	private float rotation;
	private float scale = 1;
	private int zIndex;
	private boolean visible = true;
	private boolean ignoreUpdate;
	private a_2 parent;
	private final List<a_2> children = new ArrayList<a_2>();
	private final List<org.andengine.c.a.e> modifiers = new ArrayList<org.andengine.c.a.e>();
	private final List<org.andengine.b.b.c> handlers = new ArrayList<org.andengine.b.b.c>();

	public a_2(float x, float y, float width, float height)
	{
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	@Override
	public float m()
	{
		return x;
	}

	@Override
	public float n()
	{
		return y;
	}

	@Override
	public float o()
	{
		return width;
	}

	@Override
	public float q()
	{
		return height;
	}

	/** Places the anchor, relative to the parent's bottom-left corner. */
	@Override
	public void b(float x, float y)
	{
		this.x = x;
		this.y = y;
	}

	/** The centre in scene coordinates. */
	@Override
	public float[] w()
	{
		// Rotation and scale, of the entity or its parents, play no part here; AndEngine's Entity
		// applies both in its scene transform.
		float left = x - anchorX * o();
		float bottom = y - anchorY * q();
		if (parent != null)
		{
			float[] centre = parent.w();
			left += centre[0] - parent.o() / 2;
			bottom += centre[1] - parent.q() / 2;
		}
		return new float[] { left + o() / 2, bottom + q() / 2 };
	}

	/** Where the position sits in the entity, as fractions of its size (0.5, 0.5 is the centre). */
	public void e(float anchorX, float anchorY)
	{
		this.anchorX = anchorX;
		this.anchorY = anchorY;
	}

	/** The point it turns about, as fractions of its size. */
	public void i(float rotationCentreX, float rotationCentreY)
	{
		this.rotationCentreX = rotationCentreX;
		this.rotationCentreY = rotationCentreY;
	}

	public void b(boolean visible)
	{
		this.visible = visible;
	}

	public boolean r()
	{
		return visible;
	}

	public void c(boolean ignoreUpdate)
	{
		this.ignoreUpdate = ignoreUpdate;
	}

	public boolean s()
	{
		return ignoreUpdate;
	}

	/** Rotation in degrees. */
	@Override
	public void c(float rotation)
	{
		this.rotation = rotation;
	}

	public float t()
	{
		return rotation;
	}

	public void j(float scale)
	{
		this.scale = scale;
	}

	public float k()
	{
		return scale;
	}

	public void a(int zIndex)
	{
		this.zIndex = zIndex;
	}

	public int p()
	{
		return zIndex;
	}

	public void b(c_2 child)
	{
		a_2 entity = (a_2) child;
		if (entity.parent != null)
			throw new IllegalStateException("The entity already has a parent.");
		entity.parent = this;
		children.add(entity);
	}

	/** Detaches this from its parent. */
	public void u()
	{
		if (parent != null)
		{
			parent.children.remove(this);
			parent = null;
		}
	}

	/** Sorts the children by z-index, keeping the order of equal ones. */
	public void v()
	{
		children.sort(Comparator.comparingInt(a_2::p));
	}

	public a_2 x()
	{
		return parent;
	}

	public List<a_2> y()
	{
		return children;
	}

	public void a(org.andengine.c.a.e modifier)
	{
		modifiers.add(modifier);
	}

	public void a(org.andengine.b.b.c handler)
	{
		handlers.add(handler);
	}

	/** The update pass, skipped while updates are ignored. */
	@Override
	public void a(float seconds)
	{
		if (!ignoreUpdate)
			b(seconds);
	}

	/** Advances the modifiers (dropping ended ones), the update handlers, then the children. */
	protected void b(float seconds)
	{
		for (org.andengine.c.a.e modifier : new ArrayList<org.andengine.c.a.e>(modifiers))
		{
			modifier.a(seconds, this);
			if (modifier.b())
				modifiers.remove(modifier);
		}
		for (org.andengine.b.b.c handler : new ArrayList<org.andengine.b.b.c>(handlers))
			handler.a(seconds);
		for (a_2 child : new ArrayList<a_2>(children))
			child.a(seconds);
	}
}
