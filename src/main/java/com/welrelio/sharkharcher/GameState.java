/*
 * Six phases, running from initialisation through pause, game over and level up.
 */
package com.welrelio.sharkharcher;

/**
 * GameScene's play state. Only GAME_ON_GOING runs the countdown, moves the targets and lets a
 * touch fire the hook.
 */
enum GameState
{
	GAME_INIT,
	GAME_STARTING,
	GAME_ON_GOING,
	GAME_PAUSED,
	GAME_OVER,
	GAME_LEVELUP;
}
