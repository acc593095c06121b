/*
 * Base of each scene: the constructor takes the engine, activity, camera and vertex buffer manager
 * from ResourceManager, then calls onCreate.
 */
package com.welrelio.sharkharcher;

import android.app.Activity;

import org.andengine.b.a_2;

public abstract class BaseScene extends org.andengine.c.b.e
{
	protected ResourceManager resourceManager;
	protected a_2 engine;
	protected Activity activity;
	protected org.andengine.b.a.a_2 camera;
	protected org.andengine.opengl.d.e vertexBufferManager;

	public BaseScene()
	{
		resourceManager = ResourceManager.getInstance();
		engine = resourceManager.engine;
		activity = resourceManager.activity;
		camera = resourceManager.camera;
		vertexBufferManager = resourceManager.vertexBufferManager;

		// onCreate runs before subclass field initializers, so a subclass field with its own
		// initializer would overwrite what onCreate set there.
		onCreate();
	}

	public abstract void onCreate();

	public abstract void onShow();

	public abstract void onHide();

	public abstract SceneType getSceneType();
}
