package com.welrelio.sharkharcher;

import org.andengine.c.c_2;

/**
 * Pull toward the hook. It keeps the hook sprite so the override can call c(1) on it after the
 * base a() runs.
 */
class HookPullModifier extends org.andengine.c.a.f {
    final Fish fish;
    private final org.andengine.c.d.f hookSprite;

    HookPullModifier(Fish fish, float pDuration, float pFromX, float pFromY, float pToX, float pToY, org.andengine.c.d.f hookSprite) {
        super(pDuration, pFromX, pFromY, pToX, pToY);
        this.fish = fish;
        this.hookSprite = hookSprite;
    }

    @Override
    protected void a(c_2 pItem) {
        super.a(pItem);
        hookSprite.c(1);
    }
}
