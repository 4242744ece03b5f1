// Stand-in for the bar-chart library's Utils (the library is not served here): only the members
// this app calls.
package com.github.mikephil.charting.utils;

public final class Utils {

    private Utils() {
    }

    /**
     * Rounds to one significant digit, e.g. 0.97 gives 1, 7.5 gives 8 and 130 gives 100.
     */
    public static float roundToNextSignificant(double number) {
        if (number == 0 || Double.isNaN(number) || Double.isInfinite(number)) return 0f;
        double magnitude = Math.pow(10, Math.floor(Math.log10(Math.abs(number))));
        return (float) (Math.round(number / magnitude) * magnitude);
    }

    /**
     * The next double above d.
     */
    public static double nextUp(double d) {
        return Math.nextUp(d);
    }
}
