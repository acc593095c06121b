/*
 * Forwards the duration and from/to coordinates to f unchanged and keeps the star sprite it
 * updates once the base a returns; e.g. (1.0, 0, 0, 100, 50) passes straight through.
 */
package com.welrelio.sharkharcher;

import org.andengine.c.c_2;

/**
 * Pull toward the star. It keeps the star sprite so the override can call c(1) on it after the
 * base a() runs.
 */
class StarPullModifier extends org.andengine.c.a.f {
    final Fish fish;
    private final org.andengine.c.d.f starSprite;

    StarPullModifier(Fish fish, float pDuration, float pFromX, float pFromY, float pToX, float pToY, org.andengine.c.d.f starSprite) {
        super(pDuration, pFromX, pFromY, pToX, pToY);
        this.fish = fish;
        this.starSprite = starSprite;
    }

    @Override
    protected void a(c_2 pItem) {
        super.a(pItem);
        starSprite.c(1);
    }
}
