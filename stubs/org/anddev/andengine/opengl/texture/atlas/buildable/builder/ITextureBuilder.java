/* Stand-in for the AndEngine GLES1 engine, written from this project's callers: it renders nothing. */
package org.anddev.andengine.opengl.texture.atlas.buildable.builder;

import java.util.List;

public interface ITextureBuilder<T, A> {
    void pack(A pTextureAtlas, List<T> pTextureAtlasSources) throws TextureAtlasSourcePackingException;

    class TextureAtlasSourcePackingException extends Exception {
        public TextureAtlasSourcePackingException(String pMessage) {
            super(pMessage);
        }
    }
}
