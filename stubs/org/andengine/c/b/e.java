// Stand-in for AndEngine's Scene: the root entity (0 x 0 at 0, 0), its touch areas and listener.
package org.andengine.c.b;

import java.util.ArrayList;
import java.util.List;

public class e extends org.andengine.c.a_2
{
	private final List<org.andengine.c.b.d> touchAreas = new ArrayList<org.andengine.c.b.d>();
	private org.andengine.c.b.c touchListener;
	private org.andengine.c.b.a.b background;
	private e childScene;

	public e()
	{
		super(0, 0, 0, 0);
	}

	public void a(org.andengine.c.b.a.b background)
	{
		this.background = background;
	}

	public void a(org.andengine.c.b.d area)
	{
		touchAreas.add(area);
	}

	public void a(org.andengine.c.b.c listener)
	{
		touchListener = listener;
	}

	public boolean T()
	{
		return childScene != null;
	}

	public void U()
	{
		childScene = null;
	}

	/**
	 * A touch in this scene's coordinates: to the touch areas, last registered first, that are
	 * shown (with their parents) and hold the point, then to the listener if none took it.
	 */
	public boolean a(org.andengine.input.a.a_2 event)
	{
		for (int i = touchAreas.size() - 1; i >= 0; i--)
		{
			org.andengine.c.b.d area = touchAreas.get(i);
			org.andengine.c.a_2 entity = (org.andengine.c.a_2) area;
			// Hidden areas, and areas under a hidden parent, are passed over here, whereas
			// AndEngine's Scene offers a touch to a registered area whatever its visibility.
			if (!shown(entity))
				continue;
			float[] centre = entity.w();
			float localX = event.c() - (centre[0] - entity.o() / 2);
			float localY = event.d() - (centre[1] - entity.q() / 2);
			if (localX >= 0 && localX <= entity.o() && localY >= 0 && localY <= entity.q()
					&& area.a(event, localX, localY))
				return true;
		}
		return touchListener != null && touchListener.a(this, event);
	}

	private static boolean shown(org.andengine.c.a_2 entity)
	{
		for (; entity != null; entity = entity.x())
		{
			if (!entity.r())
				return false;
		}
		return true;
	}
}
