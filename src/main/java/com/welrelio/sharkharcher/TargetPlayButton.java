/*
 * Last help-page button, the counterpart of the skip buttons. It calls hideTargetPanel rather than
 * a slide-out with a flag, ticks first if allowed, and returns true for every event.
 */
package com.welrelio.sharkharcher;

import org.andengine.input.a.a_2;

class TargetPlayButton extends org.andengine.c.d.e
{
    final GameScene scene;

    TargetPlayButton(GameScene scene, float pX, float pY, org.andengine.opengl.c.c.b region, org.andengine.opengl.d.e vbom)
    {
        super(pX, pY, region, vbom);
        this.scene = scene;
    }

    @Override
    public boolean a(a_2 pSceneTouchEvent,
                     float pTouchAreaLocalX,
                     float pTouchAreaLocalY) {

        // Play on help page 3: slides the page out, then play resumes.
        if (pSceneTouchEvent.g())
        {
            if ((!GameConfig.soundOff) && (scene.resourceManager.tickSound != null))
                scene.resourceManager.tickSound.d();
            scene.hideTargetPanel();
        }

        return true;
    }
}
