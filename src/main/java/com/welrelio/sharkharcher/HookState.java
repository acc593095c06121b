package com.welrelio.sharkharcher;

/**
 * HookPhysicsConnector acts on FIRING once off-screen and on GOING_BACK_WITH_FISH.
 */
enum HookState
{
	TURNING,
	FIRING,
	HITTING,
	GOING_BACK_WITH_NOTHING,
	GOING_BACK_WITH_FISH;
}
