/*
 * Row data with every field fixed at construction except selected, the only mutable one, so the
 * choice can move between rows without rebuilding items.
 */
package model;

/**
 * One row of the filter list: its icon, label, preset key and whether it is the chosen one.
 */
public final class FilterItem {
    public final int iconRes;
    public final String name;
    public final String key;
    public boolean selected;

    public FilterItem(int iconRes, String name, String key, boolean selected) {
        this.iconRes = iconRes;
        this.name = name;
        this.key = key;
        this.selected = selected;
    }
}
