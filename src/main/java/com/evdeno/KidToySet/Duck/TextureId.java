/*
 * Keys for the textures. Each name() is the key ActivityDuck registers a region under.
 */
package com.evdeno.KidToySet.Duck;

//assets/gfx 
enum TextureId
{
	Return, 
	ThumbScene1, ThumbScene2, ThumbScene3, RiverFront, Back4Front,
	Duck1, Duck2, Duck3, Duck4, Duck5, Duck6, Duck7;
	
}
