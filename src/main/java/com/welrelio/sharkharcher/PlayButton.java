package com.welrelio.sharkharcher;

import org.andengine.input.a.a_2;

/**
 * Start button on the loading layer. A touch passing the event's g() check while the scene is in
 * GAME_INIT plays the tick sound when sound is on and loaded. It then slides the layer up out of
 * view and resumes the game.
 */
class PlayButton extends org.andengine.c.d.e
{
    final GameScene scene;

    PlayButton(GameScene scene, float pX, float pY, org.andengine.opengl.c.c.b texture, org.andengine.opengl.d.e vertexBufferManager)
    {
        super(pX, pY, texture, vertexBufferManager);
        this.scene = scene;
    }

    @Override
    public boolean a(a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
    {
        if (pSceneTouchEvent.g() && scene.gameState == GameState.GAME_INIT)
        {
            if ((!GameConfig.soundOff) && (scene.resourceManager.tickSound != null))
                scene.resourceManager.tickSound.d();
            // Move the layer off-screen.
            StartGameMoveListener listener = new StartGameMoveListener(this, 0.5f,
                    scene.loadingLayer.m(), scene.loadingLayer.n(),
                    scene.loadingLayer.m(), -(scene.loadingLayer.q() + 200.0f));
            // Moves over 0.5 s, keeping x and ending at minus the layer's q() value minus 200.
            scene.loadingLayer.a(listener);
            scene.resumeGame();
        }
        // Consumes every touch, including ones that start nothing.
        return true;
    }
}
