package com.yy.base.base_network.new_net;

import com.yy.base.base_network.RxUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import u155b.u2c38_2;
import u155b.u3c33_2;

public class NewNetWorkRequest {

    /**
     * Every call goes through BaseFunc and is registered with RxUtils via addSubscription, with
     * the io and main-thread schedulers supplied.
     */
    public static  <T> void execute(u2c38_2<NewNetWordResult<T>> observable,u3c33_2<T> subscriber){
       RxUtils.getInstance().addSubscription(observable.ಅ(Schedulers.io())
                .㰳(AndroidSchedulers.mainThread())
                .⁀(new BaseFunc<T>())
                .㙻(subscriber));
    }
}
