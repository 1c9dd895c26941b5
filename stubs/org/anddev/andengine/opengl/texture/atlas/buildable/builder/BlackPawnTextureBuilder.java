/* Stand-in for the AndEngine GLES1 engine, written from this project's callers: it renders nothing. */
package org.anddev.andengine.opengl.texture.atlas.buildable.builder;

import java.util.List;

import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;

/** Nothing is drawn, so no places are computed: it only refuses sources that outgrow the atlas's area. */
public class BlackPawnTextureBuilder<T extends IBitmapTextureAtlasSource, A extends BitmapTextureAtlas> implements ITextureBuilder<T, A> {
    private final int mPadding;

    public BlackPawnTextureBuilder(int pPadding) {
        mPadding = pPadding;
    }

    @Override
    public void pack(A pTextureAtlas, List<T> pTextureAtlasSources) throws TextureAtlasSourcePackingException {
        long area = 0;
        for (T source : pTextureAtlasSources) {
            area += (long) (source.getWidth() + mPadding) * (source.getHeight() + mPadding);
        }
        if (area > (long) pTextureAtlas.getWidth() * pTextureAtlas.getHeight()) {
            throw new TextureAtlasSourcePackingException("Sources do not fit the atlas.");
        }
    }
}
