/*
 * Touchable sprite that calls pauseGame(true) after an optional tick, whereas PausePlayButton goes
 * through togglePause instead. Every event returns true, whether or not it is acted on.
 */
package com.welrelio.sharkharcher;

import org.andengine.input.a.a_2;

class HomeButton extends org.andengine.c.d.e
{
    final GameScene scene;

    HomeButton(GameScene scene, float pX, float pY, org.andengine.opengl.c.c.b region, org.andengine.opengl.d.e vbom)
    {
        super(pX, pY, region, vbom);
        this.scene = scene;
    }

    @Override
    public boolean a(a_2 pSceneTouchEvent,
                     float pTouchAreaLocalX,
                     float pTouchAreaLocalY) {

        // HUD bottom right: pauses the game and shows the pause menu.
        if (pSceneTouchEvent.g())
        {
            if ((!GameConfig.soundOff) && (scene.resourceManager.tickSound != null))
                scene.resourceManager.tickSound.d();
            scene.pauseGame(true);
        }

        return true;
    }
}
