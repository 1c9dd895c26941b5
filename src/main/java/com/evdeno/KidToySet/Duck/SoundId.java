package com.evdeno.KidToySet.Duck;

//as associated with TextureId.duck#
enum SoundId
{
	/**
	 * Constant names are the sound map keys, read through name().
	 */
	Duck1, Duck2, Duck3, Duck4, Duck5, Duck6, Duck7;
}
