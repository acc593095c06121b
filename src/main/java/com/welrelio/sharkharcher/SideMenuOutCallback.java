/*
 * Extends f like the other panel callbacks; until its override of a runs, sideMenuVisible keeps
 * its earlier value, so checks of that flag still see it set until then.
 */
package com.welrelio.sharkharcher;

import org.andengine.c.c_2;

/**
 * Clears only sideMenuVisible after the base handling; the game is not resumed here.
 */
class SideMenuOutCallback extends org.andengine.c.a.f {
    final GameScene scene;

    SideMenuOutCallback(GameScene scene, float time, float x1, float y1, float x2, float y2) {
        super(time, x1, y1, x2, y2);
        this.scene = scene;
    }

    @Override
    protected void a(c_2 pItem) {
        super.a(pItem);
        scene.sideMenuVisible = false;
    }
}
