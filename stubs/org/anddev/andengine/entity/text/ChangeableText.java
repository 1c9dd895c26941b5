/* Stand-in for the AndEngine GLES1 engine, written from this project's callers: it renders nothing. */
package org.anddev.andengine.entity.text;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.opengl.font.Font;

/** A line of text in a font, up to a maximum length. */
public class ChangeableText extends Entity {
    private final Font mFont;
    private final String mText;

    public ChangeableText(float pX, float pY, Font pFont, String pText, int pCharactersMaximum) {
        super(pX, pY);
        mFont = pFont;
        mText = pText;
    }
}
