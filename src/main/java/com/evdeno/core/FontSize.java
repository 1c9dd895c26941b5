package com.evdeno.core;

/**
 * Names the fonts in a BackgroundRegions map.
 */
public enum FontSize {
    Medium
}
