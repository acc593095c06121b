/*
 * Sprite for Cannon that drives the aim sweep by forwarding its b step to the owning cannon.
 */
package com.welrelio.sharkharcher;

class CannonSprite extends org.andengine.c.d.e {
    final Cannon cannon;

    CannonSprite(Cannon cannon, float x, float y, org.andengine.opengl.c.c.b texture, org.andengine.opengl.d.e vertexBufferManager) {
        super(x, y, texture, vertexBufferManager);
        this.cannon = cannon;
    }

    @Override
    protected void b(float secondsElapsed) {
        super.b(secondsElapsed);
        // Runs after the base step, passing on the same elapsed seconds.
        cannon.update(secondsElapsed);
    }
}
