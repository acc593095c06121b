/*
 * Sweeps a cannon sprite's angle back and forth between minAngle and maxAngle and fires once per
 * sweep. CannonSprite passes elapsed seconds to update, which turns them into a delta for rotate.
 * rotate clamps the angle, reverses direction at each limit and applies the angle through
 * setAngle. reset leaves the sweep stopped, so startSweep must follow before the cannon moves.
 */
package com.welrelio.sharkharcher;

public class Cannon {

    org.andengine.d.a.a.e physicsWorld;

    private CannonState state;
    org.andengine.opengl.d.e vertexBufferManager;

    private boolean locked = false;
    private int maxAngle = 60;
    private int minAngle = -60;
    /**
     * Seconds for one full pass from minAngle to maxAngle.
     */
    private float sweepSpeed = 3.0f;
    /**
     * 0 means stopped, 1 raises the angle and -1 lowers it; rotate flips it at the limits.
     */
    private int sweepDirection = 0;

    float angle;
    float posX;
    float posY;

    public org.andengine.c.d.e cannon;
    float aimOffset = 0;

    public Cannon(float x, float y,
                  org.andengine.opengl.d.e vertexBufferManager,
                  org.andengine.d.a.a.e physicsWorld) {
        posX = x;
        posY = y;
        this.vertexBufferManager = vertexBufferManager;
        this.physicsWorld = physicsWorld;
        createCannon();
    }

    // Sweeps the cannon between its angle limits while a sweep is active.
    final void update(float secondsElapsed) {
        // The step is a share of the 120-unit range: with sweepSpeed 3 and 0.5 s elapsed, the
        // delta is 1 * (0.5 / 3) * 120 = 20. While locked the angle stays put.
        if (!locked)
            if (sweepDirection != 0) {
                state = CannonState.TURNING;
                rotate(sweepDirection * (secondsElapsed / sweepSpeed) *
                        (maxAngle - minAngle));
            }
    }

    private void createCannon() {
        cannon = new CannonSprite(
                this, posX, posY,
                ResourceManager.getInstance().bowTexture,
                this.vertexBufferManager);
        cannon.i(0.5f, 1f);
        cannon.e(0.5f, 1f);
        cannon.a(GameConfig.lowDifficulty);
    }

    public void setAngle(float value) {
        angle = value;
        cannon.c(angle);
    }

    public void setVisible(boolean visible) {
        cannon.c(visible);
    }

    public boolean isTurning() {
        return this.state == CannonState.TURNING;
    }

    public float getBarrelX() {
        float length = cannon.q();
        return cannon.m() - (float) (length * Math.sin(org.andengine.e.f.a.b(this.angle)));
    }

    public void rotate(float delta) {
        if (sweepDirection != 0) {
            angle += delta;
            // For example, at 55 with a delta of 20 the angle is held at 60 and sweepDirection
            // becomes -1.
            if (angle > maxAngle) {
                angle = maxAngle;
                sweepDirection = -1;
            }
            if (angle < minAngle) {
                angle = minAngle;
                sweepDirection = 1;
            }
            setAngle(angle);
        }
    }

    public float getBarrelY() {
        float length = cannon.q();
        return cannon.n() - (float) (length * Math.cos(org.andengine.e.f.a.b(this.angle)));
    }

    public synchronized void reset() {
        this.cannon.b(true);
        // Starts at the low limit with the sweep stopped, so isTurning is true while nothing
        // moves.
        this.angle = minAngle;
        this.setAngle(this.angle);
        this.state = CannonState.TURNING;
        sweepDirection = 0;
    }

    public void startSweep() {
        this.sweepDirection = 1;
    }

    public void stopSweep() {
        this.sweepDirection = 0;
    }

    public void setPaused(boolean paused) {
        this.locked = paused;
    }

    public boolean isStopped() {
        return this.sweepDirection == 0;
    }

    public float getAngle() {
        return this.angle;
    }

    public void fire() {
        // Only acts from TURNING, so repeated calls do nothing until reset.
        if (this.state == CannonState.TURNING) {
            stopSweep();
            this.state = CannonState.FIRING;
            this.cannon.b(false);
        }
    }
}
