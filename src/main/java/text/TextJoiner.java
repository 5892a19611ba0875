/*
 * Uses plain concatenation, so a null argument appears as "null" in the result.
 */
package text;

/**
 * Joins strings in the order given.
 */
public final class TextJoiner {
    public static String concat2(String first, String second) {
        return first + second;
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }
}
