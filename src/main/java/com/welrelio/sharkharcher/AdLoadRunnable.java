/*
 * Wraps one ad request so it can be posted to another thread; each run builds a fresh default
 * AdRequest and hands it to the scene's interstitial.
 */
package com.welrelio.sharkharcher;

import com.google.android.gms.ads.AdRequest;

/**
 * Loads GameScene's interstitial. It touches the ad, so it runs on the UI thread.
 */
class AdLoadRunnable implements Runnable
{
    final GameScene scene;
    AdLoadRunnable(GameScene scene) {
        this.scene = scene;
    }

    @Override
    public void run()
    {
        scene.interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
