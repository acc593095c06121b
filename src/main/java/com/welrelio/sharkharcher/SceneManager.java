/*
 * Tracks the current scene and its type. startLoading loads the start assets, sets a new
 * LoadingScene, passes it to the given interface, then gives the engine a handler carrying
 * SceneSwitchCallback.
 */
package com.welrelio.sharkharcher;

import org.andengine.b.a_2;

public class SceneManager
{
	private static final SceneManager INSTANCE = new SceneManager();
	private BaseScene currentScene;
	BaseScene gameScene;
	BaseScene loadingScene;
	private SceneType sceneType = SceneType.SCENE_LOADING;
	/**
	 * Read from ResourceManager when INSTANCE is built, so ResourceManager.init must run first or
	 * engine stays null.
	 */
	a_2 engine = ResourceManager.getInstance().engine;

	public static SceneManager getInstance()
	{
		return INSTANCE;
	}

	public void setScene(BaseScene scene)
	{
		engine.a(scene);
		currentScene = scene;
		sceneType = scene.getSceneType();
	}

	public void startLoading(org.andengine.ui.c gameInterface)
	{
		ResourceManager.getInstance().loadStartAssets();

		loadingScene = new LoadingScene();
		setScene(loadingScene);

		gameInterface.a(loadingScene);

		engine.a(new org.andengine.b.b.b.b(1.0f, new SceneSwitchCallback(this)));
	}

	public SceneType getSceneType()
	{
		return sceneType;
	}
	
	public BaseScene getCurrentScene()
	{
		return currentScene;
	}
}
