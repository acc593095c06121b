/*
 * Toggle-style button whose touch, after the optional tick, hands everything to togglePause,
 * leaving the choice between pausing and resuming to GameScene. Like every button here, it returns
 * true for all events.
 */
package com.welrelio.sharkharcher;

import org.andengine.input.a.a_2;

class PausePlayButton extends org.andengine.c.d.f
{
    final GameScene scene;

    PausePlayButton(GameScene scene, float pX, float pY, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbom)
    {
        super(pX, pY, region, vbom);
        this.scene = scene;
    }

    @Override
    public boolean a(a_2 pSceneTouchEvent,
                     float pTouchAreaLocalX,
                     float pTouchAreaLocalY) {

        // HUD pause/play: pauses with the pause menu, or hides the menu.
        if (pSceneTouchEvent.g())
        {
            if ((!GameConfig.soundOff) && (scene.resourceManager.tickSound != null))
                scene.resourceManager.tickSound.d();
            scene.togglePause();
        }

        return true;
    }
}
