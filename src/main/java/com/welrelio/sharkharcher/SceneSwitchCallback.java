/*
 * Runs when the engine fires its handler. It passes the handler to engine.b, loads all assets,
 * calls u() on the loading scene, then sets a new GameScene.
 */
package com.welrelio.sharkharcher;

class SceneSwitchCallback implements org.andengine.b.b.b.a
{
	final SceneManager manager;

	SceneSwitchCallback(SceneManager manager)
	{
		this.manager = manager;
	}

	@Override
	public void a(org.andengine.b.b.b.b pTimerHandler)
	{
		manager.engine.b(pTimerHandler);

		ResourceManager.getInstance().loadAllAssets();

		manager.loadingScene.u();

		manager.gameScene = new GameScene();
		manager.setScene(manager.gameScene);
	}
}
