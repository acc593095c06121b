/*
 * Holds the scene whose interstitialAd it checks; when isLoaded is false the run does nothing and
 * schedules no retry.
 */
package com.welrelio.sharkharcher;

/**
 * Shows GameScene's interstitial, only once it has loaded. It runs on the UI thread.
 */
class InterstitialAdRunnable implements Runnable
{
    final GameScene scene;
    InterstitialAdRunnable(GameScene scene) {
        this.scene = scene;
    }

    @Override
    public void run()
    {
        if (scene.interstitialAd.isLoaded())
        {
            scene.interstitialAd.show();
        }
    }
}
