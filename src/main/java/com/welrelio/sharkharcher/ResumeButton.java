/*
 * Pause-menu button paired with ExitButton. Where ExitButton clears pauseMenuVisible itself and
 * calls exitGame, this one leaves all pause-menu state to hidePauseMenu. It holds the GameScene
 * for tickSound, the sound flag and that call.
 */
package com.welrelio.sharkharcher;

import org.andengine.input.a.a_2;

class ResumeButton extends org.andengine.c.d.e
{
    final GameScene scene;

    ResumeButton(GameScene scene, float pX, float pY, org.andengine.opengl.c.c.b texture, org.andengine.opengl.d.e vertexBufferManager)
    {
        super(pX, pY, texture, vertexBufferManager);
        this.scene = scene;
    }

    @Override
    public boolean a(a_2 pSceneTouchEvent,
                     float pTouchAreaLocalX,
                     float pTouchAreaLocalY) {

        // Ticks only when sound is on and tickSound is loaded, then hides the pause menu. It always
        // returns true, consuming the touch.
        if (pSceneTouchEvent.g())
        {
            if ((!GameConfig.soundOff) && (scene.resourceManager.tickSound != null))
                scene.resourceManager.tickSound.d();
            scene.hidePauseMenu();
        }

        return true;
    }
}
