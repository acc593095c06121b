/*
 * One of the help-page buttons. It follows the tick-then-act pattern of the other GameScene
 * buttons and passes false to slideOutHelpPanel, the flag that separates moving on from skipping,
 * since HelpSkipButton passes true. Every touch returns true.
 */
package com.welrelio.sharkharcher;

import org.andengine.input.a.a_2;

class HelpNextButton extends org.andengine.c.d.e
{
    final GameScene scene;

    HelpNextButton(GameScene scene, float pX, float pY, org.andengine.opengl.c.c.b region, org.andengine.opengl.d.e vbom)
    {
        super(pX, pY, region, vbom);
        this.scene = scene;
    }

    @Override
    public boolean a(a_2 pSceneTouchEvent,
                     float pTouchAreaLocalX,
                     float pTouchAreaLocalY) {

        // Next on help page 1: slides the page out, then the second page comes in.
        if (pSceneTouchEvent.g())
        {
            if ((!GameConfig.soundOff) && (scene.resourceManager.tickSound != null))
                scene.resourceManager.tickSound.d();
            scene.slideOutHelpPanel(false);
        }

        return true;
    }
}
