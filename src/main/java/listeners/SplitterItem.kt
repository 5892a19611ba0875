package listeners

/**
 * A splitter preset: its key, its icon and whether it is the chosen one.
 */
class SplitterItem(val key: String, val icon: Int, var selected: Boolean)
