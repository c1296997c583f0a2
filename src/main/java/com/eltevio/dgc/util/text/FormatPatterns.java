package com.eltevio.dgc.util.text;

/**
 * Header patterns that take a label (%1$s) and a count (%2$d); an unknown style uses the first.
 */
public class FormatPatterns {
    private static final String[] PATTERNS = {"%1$s (%2$d)", "%1$s · %2$d", "%1$s: %2$d"};

    public static String getPattern(int style) {
        // Negative and too-large styles fall back to the first pattern. For example, style 1 with
        // "Likes" and 3 gives "Likes · 3".
        return style >= 0 && style < PATTERNS.length ? PATTERNS[style] : PATTERNS[0];
    }
}
