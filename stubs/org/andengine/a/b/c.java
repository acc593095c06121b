// Stand-in for AndEngine's MusicManager (nothing to manage without an audio device).
package org.andengine.a.b;

public class c
{
}
