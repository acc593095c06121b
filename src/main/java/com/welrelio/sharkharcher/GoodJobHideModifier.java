/*
 * Extends i with a duration and two end values; its override of a runs the base step, then passes
 * false to goodJobText.b, so the text is touched only afterwards.
 */
package com.welrelio.sharkharcher;

import org.andengine.c.c_2;

/**
 * The last step of "Good Shot!": a scale that hides goodJobText when it ends.
 */
class GoodJobHideModifier extends org.andengine.c.a.i {
    final GameScene scene;

    GoodJobHideModifier(GameScene scene, float duration, float from, float to) {
        super(duration, from, to);
        this.scene = scene;
    }

    @Override
    protected void a(c_2 pItem) {
        super.a(pItem);
        scene.goodJobText.b(false);
    }
}
