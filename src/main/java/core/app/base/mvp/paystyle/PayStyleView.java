/*
 * The callback through which PayStylePresenter hands its user-facing message text.
 */
package core.app.base.mvp.paystyle;

public interface PayStyleView {
    void onMessage(String msg);
}
