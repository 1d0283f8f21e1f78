/*
 * Subscribes the request on the IO scheduler, delivers on the main thread, and unwraps each result
 * through BaseFunc. The subscription is registered with RxUtils.
 */
package com.yy.base.base_network.new_net;

import com.yy.base.base_network.RxUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import rx.Observable;
import rx.Subscriber;

public class NewNetWorkRequest {

    public static  <T> void execute(Observable<NewNetWordResult<T>> observable,Subscriber<T> subscriber){
       // flatMap sits after observeOn, so BaseFunc runs on the main thread.
       RxUtils.getInstance().addSubscription(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new BaseFunc<T>())
                .subscribe(subscriber));
    }
}
