/*
 * Key whose name() stores and retrieves the tiled ball texture in the registry.
 */
package com.evdeno.KidToySet.Ball;

enum SpriteKey
{
	Balls(0);

	SpriteKey(int index) {}
}
