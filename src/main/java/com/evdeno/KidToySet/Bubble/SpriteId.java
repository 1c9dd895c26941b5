package com.evdeno.KidToySet.Bubble;

/**
 * Each constant's name() is the key into the ControlPad that ActivityBubble builds, so renaming
 * one changes its key.
 */
enum SpriteId {
    Return, // Button to return.
    ThumbScene1, // Button to select 1st scene.
    ThumbScene2, // Button to select 2nd scene.
    ThumbScene3, // Button to select 3rd scene.
    ThumbScene4, // Button to select 4th scene.

    Bubble1, // 1st Bubble.
    Bubble2, // 2nd Bubble.
    Bubble3, // 3rd Bubble.

    NormalStick, // Normal stick.
    BigStick, // Big stick.
    MultiStick, // Multi-stick.
    ThumbNormalStick, // Button to select normal stick.
    ThumbBigStick, // Button to select big stick.
    ThumbMultiStick // Button to select multi-stick. 

}
