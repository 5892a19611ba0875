/*
 * Implemented by MainActivity; each method starts one system activity for a result.
 */
package listener;

/**
 * The three ways DialogTakeImage offers to add images.
 */
public interface TakeImageListener {
    void capture();

    void pick();

    void gallery();
}
