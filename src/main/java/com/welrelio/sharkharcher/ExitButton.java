/*
 * A touchable sprite that ends the game from the pause menu. It keeps the GameScene it acts on,
 * and its touch override reports every event it receives as handled, so nothing beneath it reacts.
 */
package com.welrelio.sharkharcher;

import org.andengine.input.a.a_2;

class ExitButton extends org.andengine.c.d.e
{
    final GameScene scene;

    ExitButton(GameScene scene, float pX, float pY, org.andengine.opengl.c.c.b texture, org.andengine.opengl.d.e vertexBufferManager)
    {
        super(pX,pY, texture, vertexBufferManager);
        this.scene = scene;
    }

    @Override
    public boolean a(a_2 pSceneTouchEvent,
                     float pTouchAreaLocalX,
                     float pTouchAreaLocalY)
    {

        // Clears pauseMenuVisible before exitGame and plays no tick sound. It returns true whether or not
        // g() holds.
        if (pSceneTouchEvent.g())
        {
            scene.pauseMenuVisible = false;
            scene.exitGame();
        }

        return true;
    }
}
