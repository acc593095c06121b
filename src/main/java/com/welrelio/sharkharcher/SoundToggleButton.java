/*
 * Mirror of MusicToggleButton that calls toggleSound(false) instead. soundOff is checked before
 * toggleSound runs, so if that call flips it, turning sound off still ticks and turning it on is
 * silent.
 */
package com.welrelio.sharkharcher;

import org.andengine.input.a.a_2;

class SoundToggleButton extends org.andengine.c.d.f
{
    final GameScene scene;

    SoundToggleButton(GameScene scene, float pX, float pY, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbom)
    {
        super(pX, pY, region, vbom);
        this.scene = scene;
    }

    @Override
    public boolean a(a_2 pSceneTouchEvent,
                     float pTouchAreaLocalX,
                     float pTouchAreaLocalY) {

        // HUD sound: flips and stores the sound setting.
        if (pSceneTouchEvent.g())
        {
            if ((!GameConfig.soundOff) && (scene.resourceManager.tickSound != null))
                scene.resourceManager.tickSound.d();
            scene.toggleSound(false);
        }

        return true;
    }
}
