/*
 * LoadingScene reports SCENE_LOADING, which SceneManager also holds at start.
 */
package com.welrelio.sharkharcher;

public enum SceneType
{
	SCENE_GAME,
	SCENE_HOWTOPLAY,
	SCENE_LOADING
}
