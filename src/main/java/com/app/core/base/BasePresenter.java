package com.app.core.base;

public interface BasePresenter {
    void start();

    void stop();
}
