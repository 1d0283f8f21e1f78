/*
 * Maps each server result to its data, or to an error: a result with the login flag set, or any
 * other code than 0 or 1000, becomes a BaseException carrying the message, flag and code.
 */
package com.yy.base.base_network.new_net;

import rx.functions.Func1;
import rx.Observable;

/**
 * Turns each NewNetWordResult into an Observable result, reporting failures as a BaseException.
 */
public class BaseFunc<T> implements Func1<NewNetWordResult<T>, Observable<T>> {
    @Override
    public Observable<T> call(NewNetWordResult<T> response) {
        // Checked before the code, so a login-flagged result fails even when its code is 0.
        if (response.isLogin()) {
            return Observable.error(new BaseException(response.getMessage(), response.isLogin(), response.getCode()));
        } else {
            if (response.getCode() == 0 || response.getCode() == 1000) {
                return Observable.just(response.getData());
            } else {
                return Observable.error(new BaseException(response.getMessage(), response.isLogin(), response.getCode()));
            }
        }
    }
}
