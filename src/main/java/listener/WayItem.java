/*
 * key is passed to openStep when the row is chosen; detail starts null and can be changed later.
 */
package listener;

/**
 * One row of the steps summary: the step's key, its title and what it is set to.
 */
public final class WayItem {
    public final String key;
    public final String title;
    public String detail;

    public WayItem(String key, String title) {
        this.key = key;
        this.title = title;
    }
}
