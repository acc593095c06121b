/*
 * Overrides a so that, after the base step, startLevel runs before the two sprites switch:
 * loadingText gets b(false) and loadingSprite gets b(true).
 */
package com.welrelio.sharkharcher;

import org.andengine.c.c_2;

/**
 * The level-up layer's slide-in: loads the next level, hides the loading text and shows the play
 * icon.
 */
class LevelUpInCallback extends org.andengine.c.a.f {
    final GameScene scene;

    LevelUpInCallback(GameScene scene, float time, float x1, float y1, float x2, float y2) {
        super(time, x1, y1, x2, y2);
        this.scene = scene;
    }

    @Override
    protected void a(c_2 pItem) {
        super.a(pItem);
        scene.startLevel();
        scene.loadingText.b(false);
        scene.loadingSprite.b(true);
    }
}
