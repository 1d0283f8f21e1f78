package com.yy.base.base_network.new_net;

import rx.functions.Func1;
import u155b.u2c38_2;

/**
 * Turns each NewNetWordResult into a u2c38_2 result, reporting failures as a BaseException.
 */
public class BaseFunc<T> implements Func1<NewNetWordResult<T>, u2c38_2<T>> {
    @Override
    public u2c38_2<T> call(NewNetWordResult<T> response) {
        // A set login flag always produces a BaseException, whatever the code is.
        if (response.isLogin()) {
            return u2c38_2.ⰸ(new BaseException(response.getMessage(), response.isLogin(), response.getCode()));
        } else {
            // Only codes 0 and 1000 pass getData() on; every other code becomes a BaseException.
            if (response.getCode() == 0 || response.getCode() == 1000) {
                return u2c38_2.ᖱ(response.getData());
            } else {
                return u2c38_2.ⰸ(new BaseException(response.getMessage(), response.isLogin(), response.getCode()));
            }
        }
    }
}
