/*
 * Extends f and passes its five float arguments straight through; its override of a calls the base
 * first and only then sets bottomMenuVisible on the shared scene.
 */
package com.welrelio.sharkharcher;

import org.andengine.c.c_2;

/**
 * The game-over panel's slide-in: marks the panel as up.
 */
class BottomMenuInCallback extends org.andengine.c.a.f {
    final GameScene scene;

    BottomMenuInCallback(GameScene scene, float time, float x1, float y1, float x2, float y2) {
        super(time, x1, y1, x2, y2);
        this.scene = scene;
    }

    @Override
    protected void a(c_2 pItem) {
        super.a(pItem);
        scene.bottomMenuVisible = true;
    }
}
