/* Stand-in for the AndEngine GLES1 Box2D extension, written from this project's callers; the physics is libGDX's gdx-box2d. */
package org.anddev.andengine.extension.physics.box2d.util;

import com.badlogic.gdx.math.Vector2;

import java.util.ArrayDeque;

/** Hands out vectors to be given back, so that none is made per event. */
public final class Vector2Pool {
    private static final ArrayDeque<Vector2> POOL = new ArrayDeque<Vector2>();

    private Vector2Pool() {
    }

    public static synchronized Vector2 obtain(float pX, float pY) {
        Vector2 vector = POOL.poll();
        return vector == null ? new Vector2(pX, pY) : vector.set(pX, pY);
    }

    public static synchronized void recycle(Vector2 pVector) {
        POOL.push(pVector);
    }
}
