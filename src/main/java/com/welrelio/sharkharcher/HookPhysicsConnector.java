/*
 * Adds the hook's rules to the base a(seconds). An off-screen FIRING hook turns back empty at
 * speed 5, and a return that reaches barrel height parks the hook and restarts the bow. While the
 * hook carries a fish, the connector counts seconds toward the reel sound.
 */
package com.welrelio.sharkharcher;

import com.badlogic.gdx.physics.box2d.Body;

import org.andengine.c.c_2;

class HookPhysicsConnector extends org.andengine.d.a.a.b
{
	final Hook owner;

	HookPhysicsConnector(Hook owner, c_2 pSprite, Body pBody, boolean pUpdatePosition, boolean pUpdateRotation)
	{
		super(pSprite, pBody, pUpdatePosition, pUpdateRotation);

		this.owner = owner;
	}

	@Override
	public void a(float pSecondsElapsed)
	{
		super.a(pSecondsElapsed);

		// Going back up out of the screen...
		if (owner.isOffScreen() && owner.state == HookState.FIRING)
		{
			// Only FIRING is tested, so a hook already heading back across an edge is not turned
			// again.
			owner.reelInEmpty(5);
		}

		if (owner.isReturning())
		{
			// The prey is marked caught only when the hook comes back with a fish. Turning and the
			// sweep restart either way.
			if (owner.state == HookState.GOING_BACK_WITH_FISH)
			{
				owner.prey.markCaught();
			}

			// startTurning sets TURNING before the sound block below, so the step on which the
			// hook arrives plays no tick-tock.
			owner.startTurning();
			owner.cannon.reset();
			owner.cannon.startSweep();
		}

		// Play tick tock sound...
		if (owner.state == HookState.GOING_BACK_WITH_FISH)
		{
			// E.g. at steps of 1/60 s the total first passes 1.0 on about the 61st step.
			owner.tickTockTime += pSecondsElapsed;

			// tickTockTime adds up elapsed seconds and is zeroed once it passes 1.0, so the tick-tock
			// plays about once a second while a fish is reeled in.
			if (owner.tickTockTime > 1.0f)
			{
				owner.tickTockTime = 0.0f;

				if (!owner.held)
				{
					if (!GameConfig.soundOff)
					{
						org.andengine.a.b.a_2 sound = ResourceManager.getInstance().ticktockSound;

						// This stays null if loadSounds threw before it was assigned.
						if (sound != null)
							sound.d();
					}
				}
			}
		}
	}
}
