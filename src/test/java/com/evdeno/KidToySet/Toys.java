package com.evdeno.KidToySet;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.atlas.bitmap.source.AssetBitmapTextureAtlasSource;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;

/** Starts a toy as the system would, lets time pass and touches its view in screen coordinates. */
public final class Toys {
    private Toys() {
    }

    public static <T extends BaseGameActivity> ActivityController<T> start(Class<T> activityClass) {
        ActivityController<T> controller = Robolectric.buildActivity(activityClass).setup();
        shadowOf(getMainLooper()).idle();
        return controller;
    }

    /** The sounds played so far, each told apart by its file's content. */
    public static List<Integer> played(BaseGameActivity activity) {
        return ((SoundPoolShadow) Shadow.extract(activity.getEngine().getSoundManager().getSoundPool())).played;
    }

    public static int sound(String assetPath) throws IOException {
        return SoundPoolShadow.content(RuntimeEnvironment.getApplication().getAssets().open(assetPath));
    }

    /** A private field of the toy's own code, read as the engine would see it. */
    public static Object field(Object owner, String name) throws ReflectiveOperationException {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /** Runs ticks of the engine's loop, each of 0.025 s: one tick of TimedScene. */
    public static void tick(BaseGameActivity activity, int ticks) {
        for (int i = 0; i < ticks; i++) {
            activity.getEngine().onUpdate(0.025f);
        }
    }

    public static Scene scene(BaseGameActivity activity) {
        return activity.getEngine().getScene();
    }

    /** The asset path of the background image shown now (SplashImage's sprite, last on layer 0). */
    public static String background(BaseGameActivity activity) {
        return ((AssetBitmapTextureAtlasSource) image(activity).getTextureRegion().getTexture().getTextureAtlasSources().get(0)).getAssetPath();
    }

    /** The first entity of the given class on a layer of the toy's scene. */
    public static <T> T find(BaseGameActivity activity, int layer, Class<T> type) {
        Entity entities = scene(activity).getChild(layer);
        for (int i = 0; i < entities.getChildCount(); i++) {
            if (type.isInstance(entities.getChild(i))) {
                return type.cast(entities.getChild(i));
            }
        }
        return null;
    }

    public static Sprite image(BaseGameActivity activity) {
        Entity layer = scene(activity).getChild(0);
        return (Sprite) layer.getChild(layer.getChildCount() - 1);
    }

    public static void pass(long millis) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Sends a touch at a scene point (camera 480x800) through the activity's window. */
    public static void touch(Activity activity, int action, float sceneX, float sceneY) {
        View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        int[] location = new int[2];
        view.getLocationInWindow(location);
        float x = location[0] + sceneX * view.getWidth() / 480f;
        float y = location[1] + sceneY * view.getHeight() / 800f;
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        activity.dispatchTouchEvent(event);
        event.recycle();
        shadowOf(getMainLooper()).idle();
    }

    public static void tap(Activity activity, float sceneX, float sceneY) {
        touch(activity, MotionEvent.ACTION_DOWN, sceneX, sceneY);
        touch(activity, MotionEvent.ACTION_UP, sceneX, sceneY);
    }
}
