package com.welrelio.sharkharcher;

import org.andengine.c.c_2;

/**
 * Ends the loading layer's slide: clears levelIntroShown and resumes the game again once the move
 * completes.
 */
class StartGameMoveListener extends org.andengine.c.a.f {
    final PlayButton button;

    StartGameMoveListener(PlayButton button, float time, float x1, float y1, float x2, float y2) {
        super(time, x1, y1, x2, y2);
        this.button = button;
    }

    @Override
    protected void a(c_2 pItem) {
        button.scene.levelIntroShown = false;
        button.scene.resumeGame();
    }
}
