/*
 * Turns a physics contact between the hook and a fish into a catch by matching the objects on both
 * sides of the contact, then changing the hook's state and prey.
 */
package com.welrelio.sharkharcher;

import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactListener;

/**
 * Set on GameScene's physics world. A firing hook that starts touching a hookable fish takes it as
 * prey and stops in HITTING; GameScene's next update releases it. Other contacts do nothing. The
 * hook and the fish are found through their bodies' user data, so the scene is not kept.
 */
class FishContactListener implements ContactListener
{
	FishContactListener(GameScene scene)
	{
	}

	@Override
	public void a(Contact contact)
	{
		Object dataA = contact.a().a().c();
		Object dataB = contact.b().a().c();

		Hook hook;
		Fish fish;
		// The two sides of a contact come in no fixed order, so both pairings are tried; a contact
		// between any other pair returns at once.
		if (dataA instanceof Hook && dataB instanceof Fish)
		{
			hook = (Hook) dataA;
			fish = (Fish) dataB;
		}
		else if (dataB instanceof Hook && dataA instanceof Fish)
		{
			hook = (Hook) dataB;
			fish = (Fish) dataA;
		}
		else
		{
			return;
		}

		// Only a hook still in FIRING takes prey, so a second fish touched while HITTING or going
		// back is ignored and prey is not replaced mid-reel.
		if (hook.state == HookState.FIRING && fish.isHookable())
		{
			hook.prey = fish;
			hook.body.a(0, 0);
			hook.state = HookState.HITTING;

			// The hit sound is skipped when it never loaded or when GameConfig.soundOff is set.
			org.andengine.a.b.a_2 sound = ResourceManager.getInstance().hitSound;
			if (sound != null && !GameConfig.soundOff)
				sound.d();
		}
	}
}
