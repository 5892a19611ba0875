/*
 * A static helper that forwards to List.get, so an out-of-range index throws
 * IndexOutOfBoundsException.
 */
package collection;

import java.util.List;

/**
 * Reads a list element by index.
 */
public final class ListAccess {
    public static <T> T get(int index, List<T> list) {
        return list.get(index);
    }
}
