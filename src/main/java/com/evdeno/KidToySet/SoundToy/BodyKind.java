/*
 * Integer constants for the two panel bodies: animal is 1, robot is 2.
 */
package com.evdeno.KidToySet.SoundToy;

/**
 * 类型。<br />
 */
final class BodyKind {
    protected BodyKind() {
    }

    public static final int animal = 1;

    public static final int robot = animal + 1;

    private static final int[] values = {animal, robot};
}
