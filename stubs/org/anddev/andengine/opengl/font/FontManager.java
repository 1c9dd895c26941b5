/* Stand-in for the AndEngine GLES1 engine, written from this project's callers: it renders nothing. */
package org.anddev.andengine.opengl.font;

import java.util.ArrayList;
import java.util.Arrays;

/** Keeps the fonts the game loaded. */
public class FontManager {
    private final ArrayList<Font> mFontsLoaded = new ArrayList<Font>();

    public void loadFonts(Font... pFonts) {
        mFontsLoaded.addAll(Arrays.asList(pFonts));
    }
}
