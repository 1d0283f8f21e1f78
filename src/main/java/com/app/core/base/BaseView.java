package com.app.core.base;

/** A presenter's view: told when a request begins and ends, and shown its error messages. */
public interface BaseView {
    default void onBegin() {
    }

    default void onFinish() {
    }

    default void showError(String msg) {
    }
}
