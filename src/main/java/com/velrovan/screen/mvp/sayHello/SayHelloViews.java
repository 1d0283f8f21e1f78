/*
 * Callbacks a greeting screen implements to learn the request's outcome.
 */
package com.velrovan.screen.mvp.sayHello;

import com.app.core.base.BaseView;

public interface SayHelloViews extends BaseView {

    void sayHelloSuccess();

    void sayHelloFailed(String msg);
}
