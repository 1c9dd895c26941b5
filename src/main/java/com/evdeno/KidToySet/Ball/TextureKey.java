/*
 * Names under which the return icon and the five thumbnail regions are registered and retrieved.
 */
package com.evdeno.KidToySet.Ball;

enum TextureKey
{
	Return,
	ThumbScene1, 
	ThumbScene2,
	ThumbScene3,
	ThumbScene4,
	ThumbScene5
}
