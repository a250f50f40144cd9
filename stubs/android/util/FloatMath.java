/* Plain stand-in for android.util.FloatMath, which later Android versions no longer have. */
package android.util;

public final class FloatMath {

    public static float sqrt(float value) {
        return (float) Math.sqrt(value);
    }
}
