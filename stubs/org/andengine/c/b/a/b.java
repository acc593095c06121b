// Stand-in for AndEngine's IBackground.
package org.andengine.c.b.a;

public interface b
{
}
