/*
 * Callers construct an instance, call load() to fill the public fields, change them and call
 * save(); the fields keep whatever was last assigned, with no range check, until one of the two is
 * called.
 */
package com.evdeno.KidToySet;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The toys' saved choices, kept in SharedPreferences: load() reads them (0 when nothing is saved)
 * and save() writes them back.
 */
public final class InitialSettings {
    private static final String PREFERENCES = "InitialSettings";

    public int soundMode;
    public int difficulty;
    public int highScore;
    public int musicMode;
    public int lastGame;

    private final SharedPreferences preferences;

    public InitialSettings(Context context) {
        this.preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public void load() {
        soundMode = preferences.getInt("soundMode", 0);
        difficulty = preferences.getInt("difficulty", 0);
        highScore = preferences.getInt("highScore", 0);
        musicMode = preferences.getInt("musicMode", 0);
        lastGame = preferences.getInt("lastGame", 0);
    }

    public void save() {
        // apply() writes all five keys in one edit and returns before the disk write ends, but a
        // new instance that loads right away still sees the values through the in-memory
        // preferences.
        preferences.edit()
                .putInt("soundMode", soundMode)
                .putInt("difficulty", difficulty)
                .putInt("highScore", highScore)
                .putInt("musicMode", musicMode)
                .putInt("lastGame", lastGame)
                .apply();
    }
}
