/*
 * Move callback whose a hook, after the base handling, picks one of two endings fixed at
 * construction. With closeOnFinish it clears the scene's levelUpPending and resumes the game;
 * otherwise it starts slideInTarget.
 */
package com.welrelio.sharkharcher;

import org.andengine.c.c_2;

class ConditionalCloseCallback extends org.andengine.c.a.f {
    final GameScene scene;
    private final boolean closeOnFinish;

    ConditionalCloseCallback(GameScene scene, float time, float x1, float y1, float x2, float y2,
                             boolean closeOnFinish) {
        super(time, x1, y1, x2, y2);
        this.scene = scene;
        this.closeOnFinish = closeOnFinish;
    }

    @Override
    protected void a(c_2 pItem) {
        super.a(pItem);
        if (closeOnFinish) {
            scene.levelUpPending = false;
            scene.resumeGame();
        }
        else {
            scene.slideInTarget();
        }
    }
}
