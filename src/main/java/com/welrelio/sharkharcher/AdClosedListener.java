/*
 * Chains a new request onto each dismissal through GameScene.loadInterstitial, and keeps the scene
 * it acts on for as long as the listener lives.
 */
package com.welrelio.sharkharcher;

import com.google.android.gms.ads.AdListener;

/**
 * When the interstitial closes, asks GameScene to load the next one.
 */
class AdClosedListener extends AdListener
{
    final GameScene scene;
    AdClosedListener(GameScene scene) {
        this.scene = scene;
    }

    @Override
    public void onAdClosed()
    {
        scene.loadInterstitial();
    }
}
