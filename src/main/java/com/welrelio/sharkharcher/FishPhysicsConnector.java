package com.welrelio.sharkharcher;

import com.badlogic.gdx.physics.box2d.Body;

import org.andengine.c.c_2;

/**
 * Ties a fish's sprite to its physics body. Fish builds it with position updates on and rotation
 * off. After each base a step it calls updateMovement, which reverses a swimming fish at the X
 * limits.
 */
class FishPhysicsConnector extends org.andengine.d.a.a.b {
    final Fish fish;

    FishPhysicsConnector(Fish fish, c_2 pShape, Body pBody, boolean pUpdatePosition, boolean pUpdateRotation) {
        super(pShape, pBody, pUpdatePosition, pUpdateRotation);
        this.fish = fish;
    }

    @Override
    public void a(float pSecondsElapsed) {
        super.a(pSecondsElapsed);
        fish.updateMovement();
    }
}
