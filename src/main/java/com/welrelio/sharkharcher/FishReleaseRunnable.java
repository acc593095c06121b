/*
 * Carries one scene and one fish into a deferred run; nothing there checks for null, so the fish's
 * sprite and body must still be set when it executes.
 */
package com.welrelio.sharkharcher;

/**
 * Run on the engine's update pass (GameScene.releaseFish), outside the scene's loop over its
 * targets: the old fish's sprite leaves the scene, and its connector and body leave the world.
 */
class FishReleaseRunnable implements Runnable
{
	final GameScene scene;
	final Fish fish;

	FishReleaseRunnable(GameScene scene, Fish fish)
	{
		this.scene = scene;
		this.fish = fish;
	}

	@Override
	public void run()
	{
		fish.sprite.u();

		scene.physicsWorld.b(scene.physicsWorld.c(fish.sprite));
		scene.physicsWorld.b(fish.body);
	}
}
