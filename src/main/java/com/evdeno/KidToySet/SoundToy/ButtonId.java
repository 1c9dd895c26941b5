/*
 * Keys naming each texture region and sound in the shared maps.
 */
package com.evdeno.KidToySet.SoundToy;

enum ButtonId {
    Background, Background2, Thumb1, Thumb2, Body1, Body2, Return, B1, B2, B3, B4, B5, B6, B7, B8, B9, B0, A1, A2, A3, A4, A5, A6, A7, A8, A9;
}
