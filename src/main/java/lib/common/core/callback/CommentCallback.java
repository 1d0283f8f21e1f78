/*
 * A single-method callback, so a lambda can take the sent comment text.
 */
package lib.common.core.callback;

/** Receives the text that the comment input screen sends. */
public interface CommentCallback {
    void onComment(String content);
}
