/*
 * Robolectric tests pin down the Ball Utils helpers: number and string fallbacks, date parsing in
 * the local time zone, extension stripping, the large-screen check under screen size qualifiers,
 * and the helpers that place a shape by its scaled size. Logged parse errors are read back through
 * ShadowLog under the KidToySet tag.
 */
package com.evdeno.KidToySet.Ball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Date;
import java.util.GregorianCalendar;

import org.anddev.andengine.entity.primitive.Rectangle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    /**
     * Builds the expected time in the default zone; month is 1-based here and shifted to
     * GregorianCalendar's 0-based month, and millis are added afterwards because the constructor
     * has no millisecond field.
     */
    private static long local(int year, int month, int day, int hour, int minute, int second, int millis) {
        return new GregorianCalendar(year, month - 1, day, hour, minute, second).getTimeInMillis() + millis;
    }

    @Test
    public void toDoubleParsesNumbersAndFallsBackToTheDefault() {
        assertEquals(2.5, Utils.toDouble(" 2.5 ", 7), 0);
        assertEquals(7, Utils.toDouble(null, 7), 0);
        // Null gives the default without logging; only the unparseable text logs, with a
        // NumberFormatException attached.
        assertTrue(ShadowLog.getLogsForTag("KidToySet").isEmpty());
        assertEquals(7, Utils.toDouble("two", 7), 0);
        assertEquals(NumberFormatException.class, ShadowLog.getLogsForTag("KidToySet").get(0).throwable.getClass());
    }

    @Test
    public void toStringOrDefaultGivesTheDefaultOnlyForNull() {
        assertEquals("12", Utils.toStringOrDefault(12, "none"));
        assertEquals("none", Utils.toStringOrDefault(null, "none"));
        assertNull(Utils.toStringOrDefault(null, null));
    }

    @Test
    public void parseDateKnowsEachPatternAndGivesTheEpochOtherwise() {
        assertEquals(local(2020, 1, 2, 3, 4, 5, 678), Utils.parseDate("2020-01-02 03:04:05.678").getTime());
        assertEquals(local(2020, 1, 2, 3, 4, 5, 0), Utils.parseDate(" 2020-1-2 3:4:5 ").getTime());
        assertEquals(local(2020, 1, 2, 0, 0, 0, 0), Utils.parseDate("2020-01-02").getTime());
        // A time alone is placed on the epoch day, 1 January 1970 in local time, not UTC.
        assertEquals(local(1970, 1, 1, 3, 4, 5, 678), Utils.parseDate("03:04:05.678").getTime());
        assertEquals(local(1970, 1, 1, 3, 4, 5, 0), Utils.parseDate("03:04:05").getTime());
        assertEquals(new Date(0), Utils.parseDate(null));
        assertEquals(new Date(0), Utils.parseDate("tomorrow"));
    }

    @Test
    public void stripExtensionCutsAtTheLastDotOnly() {
        assertEquals("a.b", Utils.stripExtension("a.b.png"));
        assertEquals("readme", Utils.stripExtension("readme"));
    }

    @Test
    @Config(qualifiers = "large")
    public void aLargeScreenIsLarge() {
        assertTrue(Utils.isLargeScreen(RuntimeEnvironment.getApplication()));
    }

    @Test
    @Config(qualifiers = "small")
    public void aSmallScreenIsNotLarge() {
        assertFalse(Utils.isLargeScreen(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void layoutHelpersPlaceAShapeByItsScaledSize() {
        // A rectangle at 0, 50 sized 80 by 100: centring in the 480 wide scene gives x (480 - 80)
        // / 2 = 200, and alignBottom to 800 gives y 800 - 100 = 700.
        Rectangle shape = new Rectangle(0, 50, 80, 100);
        Utils.centerHorizontally(shape);
        assertEquals(200, shape.getX(), 0);
        assertEquals(50, shape.getY(), 0);

        Utils.alignBottom(shape, 800);
        assertEquals(700, shape.getY(), 0);
        assertEquals(200, shape.getX(), 0);

        shape.setScale(0.75f);
        // Scaled by 0.75 about its centre, the 80 wide shape is drawn 60 px wide starting 10 px
        // in, so x 410 puts its drawn right edge at 410 + 10 + 60 = 480.
        Utils.placeRight(shape, 400, 480);
        assertEquals(410, shape.getX(), 0);
        assertEquals(700, shape.getY(), 0);
    }
}
