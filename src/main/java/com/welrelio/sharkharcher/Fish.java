package com.welrelio.sharkharcher;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import org.andengine.c.d.a_2;

/**
 * Kinematic body that moves and bounces between minX and maxX only while its state is INIT.
 */
public class Fish {

    protected Body body;

    // Direction of motion, -1 = left, +1 = right
    private int direction = 0;
    private float velocityX = 1.0f;
    private float velocityY = 0.0f;
    private float maxSpeed = 1.0f;
    private float minSpeed = 1.0f;
    private int segmentCount = 1;
    private int maxX = GameConfig.screenWidth;
    private int minX = 0;

    public int hookIndex;
    FishState state = FishState.INIT;

    private boolean frozen = false;

    public a_2 sprite;

    FishType2 type = FishType2.SHARK;

    public Fish(float pX, float pY, org.andengine.opengl.d.e pVertexBufferManager,
                org.andengine.d.a.a.e pPhysicsWorld, org.andengine.opengl.c.c.c pTextureRegion,
                FishType2 type, int segments) {

        sprite = new a_2(
                pX, pY,
                pTextureRegion,
                pVertexBufferManager);

        this.type = type;
        this.segmentCount = segments;
        chooseDirection();

        this.state = FishState.INIT;
        this.createBody(pPhysicsWorld);
        // Only the maximum is set here. minSpeed stays 1.0 unless setMinSpeed is called.
        setMaxSpeed(GameConfig.highDifficulty);
    }

    private void createBody(org.andengine.d.a.a.e pPhysicsWorld) {

        // Create the fish body (kinematic)
        FixtureDef FISH_FIXTURE_DEF = org.andengine.d.a.a.d.a(0.0f, 0.0f, 0.0f);
        this.body = org.andengine.d.a.a.d.a(
                pPhysicsWorld,
                sprite,
                BodyType.KinematicBody,
                FISH_FIXTURE_DEF);
        this.body.a(this);
        this.body.b(false);

        // Connect the body to the sprite.
        // Event handling
        FishPhysicsConnector connector = new FishPhysicsConnector(
                this, sprite, body, true, false);
        pPhysicsWorld.a(connector);
    }

    private void applyInitialVelocity() {
        if (this.state == FishState.INIT) {
            // Random point within range of minimum and maximum speeds.
            int distance = (int) (this.maxSpeed - this.minSpeed);
            if (distance > 0) {
                this.velocityX =
                        GameConfig.randomInRange(0, distance) + this.minSpeed;
                if (this.velocityX > this.maxSpeed) {
                    this.velocityX = this.maxSpeed;
                }
            }
            else {
                this.velocityX = this.minSpeed;
            }

            // Direction
            this.velocityX *= this.direction;

            // Apply to the fish body.
            body.a(this.velocityX, this.velocityY);
        }
    }

    private void animateSwim() {

        // Frame durations for the swim animation
        long[] durations = new long[this.segmentCount / 2];
        for (int i = 0; i < (this.segmentCount / 2); i++) {
            durations[i] = 200;
        }
        if (this.direction == 1) {
            // Swimming right.  Animate the 'right facing' segments.
            sprite.a(durations,
                     0,
                     (this.segmentCount / 2) - 1,
                     true);
        }
        else if (this.direction == -1) {
            // Swimming left.  Animate the 'left facing' segments.
            sprite.a(durations,
                     this.segmentCount / 2,
                     this.segmentCount - 1,
                     true);
        }
    }

    private void chooseDirection() {
        // Randomly select left or right facing movement.
        if (GameConfig.randomInRange(1, 4) > 2) {
            // Right
            this.direction = 1;
        }
        else {
            // Left
            this.direction = -1;
        }
    }

    final void updateMovement() {
        if (!this.frozen) {
            // The edge test runs only in INIT. It flips only when the fish is not already heading
            // inward, so velocity and animation are re-applied once per edge rather than every
            // frame.
            if (this.state == FishState.INIT) {
                // Check if the X coordinate has passed screen boundaries.
                // If so, flip the swim direction!
                float x = sprite.m();
                if (x <= minX) {
                    // LEFT screen edge, change to right-facing movement
                    if (this.direction != 1) {
                        this.direction = 1;
                        applyInitialVelocity();
                        animateSwim();
                    }
                }
                else if (x >= maxX) {
                    // RIGHT screen edge, change to left-facing movement
                    if (this.direction != -1) {
                        this.direction = -1;
                        applyInitialVelocity();
                        animateSwim();
                    }
                }
            }
        }
    }

    public void setMinSpeed(float minSpeed) {
        this.minSpeed = minSpeed;
    }

    public void setPosition(float newX, float newY) {
        // Pixel coordinates are converted to physics units.
        direction = 0;
        // 32 pixels per physics unit. This also sets direction to 0, so the fish then stands still
        // until an edge check gives it a direction.
        body.a(newX / 32f, newY / 32f, 0f);
    }

    public void setHookIndex(int newIndex) {
        this.hookIndex = newIndex;
    }

    public void setXRange(int minX, int maxX) {
        this.minX = minX;
        this.maxX = maxX;
    }

    public synchronized void onHooked(Hook hook) {

        // Leaving INIT stops the edge checks in updateMovement.
        body.a(0, 0);
        direction = 0;
        this.state = FishState.BEING_CAUGHT;

        // Stop movement.
        direction = 0;

        // Move the fish to the hook's position and match its velocity.
        float hookX = hook.getX();
        float hookY = hook.getY();
        body.a(hookX / 32f, hookY / 32f, 0f);
        body.a(hook.body.d());

        // Keeping the hook's velocity here means setPaused(false) resumes moving with the hook.
        velocityX = body.d().a;
        velocityY = body.d().b;
    }

    public void onCaught(org.andengine.c.d.f star) {
        this.direction = 0;
        sprite.c();

        // Pulls from the sprite's current position to the star's position over 1 second.
        StarPullModifier modifier = new StarPullModifier(
                this,
                1,
                sprite.m(), sprite.n(),
                star.m(), star.n(), star);

        sprite.a(new org.andengine.c.a.g(
                new org.andengine.c.a.i(1.0f, 1.0f, 0.1f),
                new org.andengine.c.a.h(1.0f, -90.0f),
                modifier));

        // No sound while sound is off or before throwSound is loaded.
        if ((!GameConfig.soundOff) && (ResourceManager.getInstance().throwSound != null))
            ResourceManager.getInstance().throwSound.d();
    }

    public void setPaused(boolean freeze) {
        this.frozen = freeze;
        if (this.frozen) {
            // Freezing stores the body's current velocity, and unfreezing re-applies the stored
            // values.
            Vector2 velocity = body.d();
            velocityX = velocity.a;
            velocityY = velocity.b;
            body.a(0, 0);
        }
        else {
            body.a(this.velocityX, this.velocityY);
        }
    }

    public void setMaxSpeed(float speed) {
        this.maxSpeed = speed;
    }

    public void setZ(int newZ) {
        sprite.a(newZ);
    }

    public boolean isShark() {
        return this.type == FishType2.SHARK;
    }

    public boolean isRare() {
        return this.type == FishType2.RARE;
    }

    public void markDead() {
        this.state = FishState.DEAD;
    }

    public boolean isCaught() {
        return this.state == FishState.CAUGHT;
    }

    public void markCaught() {
        setPosition(sprite.m() + sprite.o(), sprite.n());
        this.state = FishState.CAUGHT;
    }

    public boolean isBeingCaught() {
        return this.state == FishState.BEING_CAUGHT;
    }

    public void activate() {
        this.sprite.b(true);
        this.applyInitialVelocity();
        this.animateSwim();
    }

    public boolean isHookable() {
        // A hookIndex of 0 makes a fish unhookable in any state.
        return (this.hookIndex != 0) && (this.state == FishState.INIT);
    }
}
