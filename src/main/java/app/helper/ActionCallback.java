/*
 * Callback with one method for confirming and one for cancelling.
 */
package app.helper;

public interface ActionCallback {
    void onConfirm();

    void onCancel();
}
