/*
 * Runs one hook's cycle between the bow and the fish. The constructor registers a
 * HookPhysicsConnector whose a(seconds) override checks for an off-screen shot and for a return to
 * barrel height. FishContactListener switches FIRING to HITTING, and the scene's release call
 * starts the reel. Cannon supplies the start point and aim afresh on every fire.
 */
package com.welrelio.sharkharcher;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;

/**
 * The hook the bow fires: a sprite and a kinematic body joined by HookPhysicsConnector. It waits
 * at the barrel in TURNING, goes down the bow's line in FIRING, stops in HITTING when it touches
 * a hookable fish, and goes back up the same line with or without the fish.
 */
class Hook
{
	org.andengine.c.d.e sprite;
	Body body;
	/**
	 * Written here, by the connector and by FishContactListener; fire does nothing unless this is
	 * TURNING, so repeated fire calls during a shot have no effect.
	 */
	HookState state;
	/**
	 * Set only by FishContactListener and never cleared here, so after a catch it still names the
	 * last fish; release and the connector's GOING_BACK_WITH_FISH branch both dereference it.
	 */
	Fish prey;
	/**
	 * Must be set through setCannon before startTurning, fire or any return check, since each of
	 * them reads it.
	 */
	Cannon cannon;
	/**
	 * Seconds since the last tick-tock; zeroed by release and advanced only by the connector.
	 */
	float tickTockTime;
	boolean held;

	// The velocity kept while the hook is stopped by setPaused(true).
	private boolean stopped = false;
	private float velocityX = 0.0f;
	private float velocityY = 0.0f;
	// The bow's line at the shot, in radians: the hook comes back up the same line.
	private float angle;

	Hook(float pX, float pY, org.andengine.opengl.d.e pVertexBufferManager,
			org.andengine.d.a.a.e pPhysicsWorld)
	{
		sprite = new org.andengine.c.d.e(pX, pY,
				ResourceManager.getInstance().fireTexture, pVertexBufferManager);

		FixtureDef HOOK_FIXTURE_DEF = org.andengine.d.a.a.d.a(0.0f, 0.0f, 0.0f);
		body = org.andengine.d.a.a.d.a(pPhysicsWorld, sprite, BodyType.KinematicBody,
				HOOK_FIXTURE_DEF);
		body.a(this);

		pPhysicsWorld.a(new HookPhysicsConnector(this, sprite, body, true, false));

		state = HookState.TURNING;
	}

	void setCannon(Cannon cannon)
	{
		this.cannon = cannon;
	}

	/**
	 * Stops the hook and parks it, hidden, at the barrel until the next fire.
	 */
	void startTurning()
	{
		state = HookState.TURNING;

		// A hook stopped by setPaused(true) must not get its old velocity back on resume.
		velocityX = 0.0f;
		velocityY = 0.0f;
		body.a(0, 0);

		float x = cannon.getBarrelX();
		float y = cannon.getBarrelY();
		// The divisor 32 also appears in fire; both must stay equal for the hook to park and
		// launch from the same point as its sprite.
		body.a(x / 32f, y / 32f, 0f);
		sprite.b(x, y);
		sprite.b(false);
	}

	/**
	 * Acts only from TURNING. The velocity is speed * (sin a, cos a) in physics units, so a
	 * negative speed goes down the bow's line.
	 */
	void fire(float speed)
	{
		if (state == HookState.TURNING)
		{
			cannon.fire();

			float x = cannon.getBarrelX();
			float y = cannon.getBarrelY();
			body.a(x / 32f, y / 32f, 0f);
			sprite.b(x, y);
			sprite.b(true);

			// angle is stored here and not read again, so goBack follows this shot's line even
			// while the bow keeps turning.
			angle = org.andengine.e.f.a.b(cannon.getAngle());
			// E.g. 30 degrees and speed -10 give (-10 * 0.5, -10 * 0.866) = (-5, -8.66).
			body.a(speed * (float) Math.sin(angle), speed * (float) Math.cos(angle));
			state = HookState.FIRING;

			org.andengine.a.b.a_2 sound = ResourceManager.getInstance().fireSound;
			if (sound != null && !GameConfig.soundOff)
				sound.d();
		}
	}

	boolean isOffScreen()
	{
		float x = getX();
		float y = getY();
		return x < 0 || x > GameConfig.screenWidth || y < 0 || y > GameConfig.screenHeight;
	}

	void reelInEmpty(float speed)
	{
		state = HookState.GOING_BACK_WITH_NOTHING;
		goBack(speed);
	}

	boolean isHitting()
	{
		return state == HookState.HITTING;
	}

	/**
	 * Takes the prey back up the line. The velocity is set first, since onHooked copies it to the
	 * fish.
	 */
	void release()
	{
		state = HookState.GOING_BACK_WITH_FISH;
		tickTockTime = 0.0f;
		// Speed 3 here against 5 for an empty return, so a hook carrying a fish comes back more
		// slowly.
		goBack(3);
		prey.onHooked(this);
	}

	/**
	 * Going back (either way) and up at the barrel's height again.
	 */
	boolean isReturning()
	{
		return (state == HookState.GOING_BACK_WITH_NOTHING
				|| state == HookState.GOING_BACK_WITH_FISH)
				&& getY() >= cannon.getBarrelY();
	}

	void setHeld(boolean held)
	{
		this.held = held;
	}

	/**
	 * true (play stops) keeps the velocity and stops the hook where it is, false (play resumes)
	 * gives it back, like Fish.setPaused. GameScene may pass true twice in a row, so only the first
	 * call keeps the velocity.
	 */
	void setPaused(boolean paused)
	{
		if (paused && !stopped)
		{
			Vector2 velocity = body.d();
			velocityX = velocity.a;
			velocityY = velocity.b;
			body.a(0, 0);
		}
		else if (!paused && stopped)
		{
			body.a(velocityX, velocityY);
		}
		stopped = paused;
		sprite.c(paused);
	}

	float getX()
	{
		return sprite.m();
	}

	float getY()
	{
		return sprite.n();
	}

	// Back up the bow's line, the opposite of fire's direction.
	private void goBack(float speed)
	{
		// abs keeps both factors on the sign of sin and cos, which reverses the shot only when
		// fire got a negative speed; e.g. 30 degrees and 3 give (1.5, 2.6).
		speed = Math.abs(speed);
		body.a(speed * (float) Math.sin(angle), speed * (float) Math.cos(angle));
	}
}
