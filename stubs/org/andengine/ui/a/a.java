// Stand-in for AndEngine's BaseGameActivity: builds the engine, runs the game's steps, ticks it.
package org.andengine.ui.a;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

public abstract class a extends Activity
{
	private org.andengine.b.a.a_2 camera;
	private org.andengine.b.a_2 engine;
	private final org.andengine.opengl.a.c fontManager = new org.andengine.opengl.a.c();
	private View view;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private long lastTick;

	private final Runnable tick = new Runnable()
	{
		@Override
		public void run()
		{
			// Updates here run on the main thread every 16 ms, while AndEngine runs them on its
			// own update thread.
			handler.postDelayed(this, 16);
			long now = SystemClock.uptimeMillis();
			float seconds = (now - lastTick) / 1000f;
			lastTick = now;
			engine.a(seconds);
		}
	};

	/** Makes the camera. */
	public abstract org.andengine.b.a.a_2 a();

	/** Creates the resources. */
	public abstract void b();

	/** Creates the scene and hands it to the callback. */
	public abstract void a(org.andengine.ui.c callback);

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		camera = a();
		engine = new org.andengine.b.a_2(camera);
		// This view draws nothing, while AndEngine renders the scene into an OpenGL surface view.
		view = new View(this)
		{
			@Override
			public boolean onTouchEvent(MotionEvent event)
			{
				float width = getWidth() == 0 ? camera.e() : getWidth();
				float height = getHeight() == 0 ? camera.f() : getHeight();
				engine.a(new org.andengine.input.a.a_2(event.getX() * camera.e() / width,
						camera.f() - event.getY() * camera.f() / height, event.getActionMasked()));
				return true;
			}
		};
		setContentView(view);
	}

	/** The game is created once, on the first resume, as when the surface comes up. */
	@Override
	protected void onResume()
	{
		super.onResume();
		if (engine.d() == null)
		{
			b();
			a(new org.andengine.ui.c()
			{
				@Override
				public void a(org.andengine.c.b.e scene)
				{
					engine.a(scene);
				}
			});
		}
		lastTick = SystemClock.uptimeMillis();
		handler.postDelayed(tick, 16);
	}

	@Override
	protected void onPause()
	{
		handler.removeCallbacks(tick);
		super.onPause();
	}

	public org.andengine.b.a_2 k()
	{
		return engine;
	}

	public org.andengine.opengl.c.d m()
	{
		return engine.h();
	}

	public org.andengine.opengl.a.c n()
	{
		return fontManager;
	}

	public org.andengine.opengl.d.e o()
	{
		return engine.l();
	}

	/** The game's view. */
	public View p()
	{
		return view;
	}
}
