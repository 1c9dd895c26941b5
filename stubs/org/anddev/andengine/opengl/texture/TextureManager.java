/* Stand-in for the AndEngine GLES1 engine, written from this project's callers: it renders nothing. */
package org.anddev.andengine.opengl.texture;

import java.util.ArrayList;
import java.util.Arrays;

import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

/** Keeps the textures the game loaded. */
public class TextureManager {
    private final ArrayList<BitmapTextureAtlas> mTexturesLoaded = new ArrayList<BitmapTextureAtlas>();

    public void loadTextures(BitmapTextureAtlas... pTextures) {
        mTexturesLoaded.addAll(Arrays.asList(pTextures));
    }
}
