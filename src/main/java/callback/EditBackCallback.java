package callback;

/**
 * Callback type that MaxMinNumberEdit accepts; it has no members.
 */
public interface EditBackCallback {
}
