/*
 * Next button of the second help page. It passes false to slideOutPanel, the same flag convention
 * HelpNextButton uses with slideOutHelpPanel, while RightPanelSkipButton passes true. It ticks
 * first if sound is on and loaded, and always returns true.
 */
package com.welrelio.sharkharcher;

import org.andengine.input.a.a_2;

class RightPanelNextButton extends org.andengine.c.d.e
{
    final GameScene scene;

    RightPanelNextButton(GameScene scene, float pX, float pY, org.andengine.opengl.c.c.b region, org.andengine.opengl.d.e vbom)
    {
        super(pX, pY, region, vbom);
        this.scene = scene;
    }

    @Override
    public boolean a(a_2 pSceneTouchEvent,
                     float pTouchAreaLocalX,
                     float pTouchAreaLocalY) {

        // Next on help page 2: slides the page out, then the third page comes in.
        if (pSceneTouchEvent.g())
        {
            if ((!GameConfig.soundOff) && (scene.resourceManager.tickSound != null))
                scene.resourceManager.tickSound.d();
            scene.slideOutPanel(false);
        }

        return true;
    }
}
