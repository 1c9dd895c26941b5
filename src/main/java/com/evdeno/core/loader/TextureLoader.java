package com.evdeno.core.loader;

import android.content.Context;

import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.source.AssetBitmapTextureAtlasSource;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * Adds asset images to atlases and hands back their regions. Paths are relative to the base path.
 */
public final class TextureLoader {
    private static String basePath = "";

    private TextureLoader() {
    }

    public static void setBasePath(String path) {
        basePath = path;
    }

    public static TextureRegion createFromAsset(BuildableBitmapTextureAtlas atlas, Context context, String path) {
        return load(atlas, context, path, 0, 0);
    }

    public static TiledTextureRegion createTiledFromAsset(BuildableBitmapTextureAtlas atlas, Context context, String path, int columns, int rows) {
        AssetBitmapTextureAtlasSource source = addSource(atlas, context, path);
        return new TiledTextureRegion(atlas, source.getWidth(), source.getHeight(), columns, rows);
    }

    /**
     * Places the image at x, y of a plain atlas; nothing is drawn, so the place is not kept.
     */
    public static TextureRegion load(BitmapTextureAtlas atlas, Context context, String path, int x, int y) {
        AssetBitmapTextureAtlasSource source = addSource(atlas, context, path);
        return new TextureRegion(atlas, source.getWidth(), source.getHeight());
    }

    private static AssetBitmapTextureAtlasSource addSource(BitmapTextureAtlas atlas, Context context, String path) {
        AssetBitmapTextureAtlasSource source = new AssetBitmapTextureAtlasSource(context, basePath + path);
        atlas.addTextureAtlasSource(source);
        return source;
    }
}
