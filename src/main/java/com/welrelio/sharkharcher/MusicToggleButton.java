/*
 * Extends f rather than e and takes a region of type c.c.c like the other toggle buttons. On a
 * qualifying touch it ticks when allowed and calls toggleMusic(false); each event returns true.
 */
package com.welrelio.sharkharcher;

import org.andengine.input.a.a_2;

class MusicToggleButton extends org.andengine.c.d.f
{
    final GameScene scene;

    MusicToggleButton(GameScene scene, float pX, float pY, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbom)
    {
        super(pX, pY, region, vbom);
        this.scene = scene;
    }

    @Override
    public boolean a(a_2 pSceneTouchEvent,
                     float pTouchAreaLocalX,
                     float pTouchAreaLocalY) {

        // HUD music: flips and stores the music setting.
        if (pSceneTouchEvent.g())
        {
            if ((!GameConfig.soundOff) && (scene.resourceManager.tickSound != null))
                scene.resourceManager.tickSound.d();
            scene.toggleMusic(false);
        }

        return true;
    }
}
