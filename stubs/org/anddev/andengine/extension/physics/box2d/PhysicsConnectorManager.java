/* Stand-in for the AndEngine GLES1 Box2D extension, written from this project's callers; the physics is libGDX's gdx-box2d. */
package org.anddev.andengine.extension.physics.box2d;

import com.badlogic.gdx.physics.box2d.Body;

import java.util.ArrayList;

import org.anddev.andengine.entity.shape.Shape;

public class PhysicsConnectorManager extends ArrayList<PhysicsConnector> {
    public Body findBodyByShape(Shape pShape) {
        for (PhysicsConnector connector : this) {
            if (connector.getShape() == pShape) {
                return connector.getBody();
            }
        }
        return null;
    }

    public void onUpdate() {
        for (PhysicsConnector connector : this) {
            connector.onUpdate();
        }
    }
}
