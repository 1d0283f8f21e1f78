/*
 * The two outcomes of an input dialog: onInput carries the confirmed text, and onCancel carries
 * nothing.
 */
package lib.common.core.listener;

/** Receives the text that an input dialog confirms, or hears that it was cancelled. */
public interface InputListener {
    void onInput(String s);

    void onCancel();
}
