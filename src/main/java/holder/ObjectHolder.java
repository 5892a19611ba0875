/*
 * A mutable box whose value starts null and that any holder may replace.
 */
package holder;

/**
 * Holds one value that a dialog and its listener share.
 */
public final class ObjectHolder {
    public Object value;
}
