// Stand-in for AndEngine's Engine: runs the update pass and hands touches to the HUD and the scene.
package org.andengine.b;

import java.util.ArrayList;
import java.util.List;

public class a_2
{
	private final org.andengine.b.a.a_2 camera;
	private final org.andengine.opengl.c.d textureManager = new org.andengine.opengl.c.d();
	private final org.andengine.a.b.c musicManager = new org.andengine.a.b.c();
	private final org.andengine.opengl.d.e vertexBufferObjectManager = new org.andengine.opengl.d.e();
	private final List<org.andengine.b.b.c> handlers = new ArrayList<org.andengine.b.b.c>();
	private final List<Runnable> runnables = new ArrayList<Runnable>();
	private org.andengine.c.b.e scene;

	public a_2(org.andengine.b.a.a_2 camera)
	{
		this.camera = camera;
	}

	public void a(org.andengine.c.b.e scene)
	{
		this.scene = scene;
	}

	public org.andengine.c.b.e d()
	{
		return scene;
	}

	public org.andengine.b.a.a_2 e()
	{
		return camera;
	}

	public void a(org.andengine.b.b.c handler)
	{
		handlers.add(handler);
	}

	public void b(org.andengine.b.b.c handler)
	{
		handlers.remove(handler);
	}

	/** Runs the runnable on the next update pass. */
	public void a(Runnable runnable)
	{
		synchronized (runnables)
		{
			runnables.add(runnable);
		}
	}

	public org.andengine.opengl.c.d h()
	{
		return textureManager;
	}

	public org.andengine.a.b.c k()
	{
		return musicManager;
	}

	public org.andengine.opengl.d.e l()
	{
		return vertexBufferObjectManager;
	}

	/** One update pass: queued runnables, update handlers, the scene, the camera and its HUD. */
	public void a(float seconds)
	{
		// Nothing here calls this by itself, so each pass runs only when a caller invokes it;
		// AndEngine's Engine drives updates from its own update thread.
		List<Runnable> queued;
		synchronized (runnables)
		{
			queued = new ArrayList<Runnable>(runnables);
			runnables.clear();
		}
		for (Runnable runnable : queued)
			runnable.run();
		for (org.andengine.b.b.c handler : new ArrayList<org.andengine.b.b.c>(handlers))
			handler.a(seconds);
		if (scene != null)
			scene.a(seconds);
		camera.a();
		if (camera.g() != null)
			camera.g().a(seconds);
	}

	/** A touch in camera coordinates: the HUD first, then the scene (in scene coordinates). */
	public void a(org.andengine.input.a.a_2 event)
	{
		if (camera.g() != null && camera.g().a(event))
			return;
		if (scene != null)
			scene.a(new org.andengine.input.a.a_2(event.c() + camera.b(), event.d() + camera.c(),
					event.e()));
	}
}
