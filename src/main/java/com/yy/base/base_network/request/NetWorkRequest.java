/*
 * Sends the app's API requests. Each public method builds a map of string fields, serializes it
 * with JsonUtils, passes the JSON through NetWorkStringUtil.requestString, and stores the result
 * under the single key "req" in a second map. That second map is passed to one NetWork.getApi()
 * endpoint. All methods except updateConfigData start from CommonParams.commonParam(), and most
 * also copy CommonParams.userInfo() into the outer map; the login, registration and code methods
 * leave userInfo out. Each resulting Observable goes, with the callback's subscriber, through
 * addObservable, which picks the threads and registers the subscription with RxUtils.
 */
package com.yy.base.base_network.request;

import android.text.TextUtils;

import com.miriria.base_self_innovate.base_network.CommonParams;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.NetWorkStringUtil;
import com.miriria.base_self_innovate.base_network.RxUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import rx.schedulers.Schedulers;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

import app.common.core.util.SignUtil;
import com.app.core.util.JsonUtils;
import com.app.core.util.LogUtils;

/**
 * Holds no fields. Each method builds fresh maps on every call and keeps nothing between calls, so
 * no method depends on another having run first.
 */
public class NetWorkRequest {

    /**
     * userId is a boxed Long, so a null argument is written as the text "null" instead of failing,
     * and 42 becomes "42". photoList is passed through as is, so inside the JSON it is a plain
     * string value, not a nested array.
     */
    public static void addPhoto(Long userId, String photoList, NetWorkCallBack back) {
        Map<String, String> map = CommonParams.commonParam();
        map.put("userId",userId + "");
        map.put("photoList", photoList);
        // The JSON is built before the requestString transform, and only that transformed text
        // reaches the server under "req". Any key put into map after this line would not be
        // included in the request.
        String requestString = JsonUtils.toJson(map);
        requestString = NetWorkStringUtil.requestString(requestString);
        Map<String, String> para = new HashMap<>();
        para.put("req", requestString);
        // putAll runs after "req" is stored, so by Map.putAll semantics a "req" key returned by
        // userInfo() would replace the encoded payload. The outer map therefore holds "req" plus
        // the user entries side by side as separate fields.
        para.putAll(CommonParams.userInfo());
        // The Subscriber comes from the callback, so NetWorkCallBack decides how success and
        // errors are handled. This method only fixes which endpoint is called and which fields are
        // sent.
        addObservable(NetWork.getApi().addPhoto(para), back.getNetWorkSubscriber());
    }

    /**
     * Unlike most methods here, the outer map is not a new HashMap but the map returned by
     * CommonParams.userInfo(). "req" is written straight into it, so this path needs userInfo() to
     * return a mutable map.
     */
    public static void addBehavior(long userId, int behaviorType, NetWorkCallBack back) {
        Map<String, String> map = CommonParams.commonParam();
        map.put("userId",userId + "");
        map.put("behaviorType", behaviorType + "");
        String requestString = JsonUtils.toJson(map);
        requestString = NetWorkStringUtil.requestString(requestString);
        Map<String, String> para = CommonParams.userInfo();
        para.put("req", requestString);
        para.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().addBehavior(para), back.getNetWorkSubscriber());
    }


    /**
     * resourceType is a byte, and string concatenation prints it as a signed decimal: (byte) 3
     * gives "3", and values above 127 can only arrive as negatives. resourceJsonStr is stored as a
     * string value, so its JSON ends up escaped inside the outer JSON rather than merged into it.
     */
    public static void addCircle(String content, byte resourceType, String resourceJsonStr, NetWorkCallBack back) {
        Map<String, String> map = CommonParams.commonParam();
        map.put("content", content);
        map.put("resourceType", resourceType + "");
        map.put("resourceJsonStr", resourceJsonStr);
        String requestString = JsonUtils.toJson(map);
        requestString = NetWorkStringUtil.requestString(requestString);
        Map<String, String> para = new HashMap<>();
        para.put("req", requestString);
        para.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().addCircle(para), back.getNetWorkSubscriber());
    }


    /**
     * All three numeric fields are primitives, so each is always sent, even when it is 0; a
     * toUserId of 0 becomes "toUserId":"0" and is never left out.
     */
    public static void addComment(long circleId, int type, long toUserId, String content, NetWorkCallBack back) {
        Map<String, String> map = CommonParams.commonParam();
        map.put("circleId", circleId + "");
        map.put("type", type + "");
        map.put("toUserId", toUserId + "");
        map.put("content", content);
        String requestString = JsonUtils.toJson(map);
        requestString = NetWorkStringUtil.requestString(requestString);
        Map<String, String> para = new HashMap<>();
        para.put("req", requestString);
        para.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().addComment(para), back.getNetWorkSubscriber());
    }

    /**
     * behaviorType is a long here, while the first addBehavior takes an int. Both reach the server
     * as decimal strings, so the JSON looks the same for values in int range.
     */
    public static void addDownloadBehavior(long userId, long behaviorType, NetWorkCallBack back) {
        Map<String, String> map = CommonParams.commonParam();
        map.put("userId",userId+"");
        map.put("behaviorType", behaviorType + "");
        String requestString = JsonUtils.toJson(map);
        requestString = NetWorkStringUtil.requestString(requestString);
        Map<String, String> para = new HashMap<>();
        para.put("req", requestString);
        para.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().addDownloadBehavior(para), back.getNetWorkSubscriber());
    }

    /**
     * The type parameter M ties the Observable to a Subscriber of the same element type, so each
     * endpoint's result type is checked at compile time against the subscriber the callback
     * returns.
     */
    private static <M> void addObservable(Observable<M> observable,
                                          Subscriber<M> subscriber) {
        // subscribeOn(Schedulers.io()) moves the upstream work off the caller's thread.
        // observeOn(mainThread) sends onNext, onError and onCompleted to the Android main thread,
        // so callbacks can touch views; without it they would arrive on an io thread. The
        // Subscription returned by subscribe is handed to the RxUtils singleton, and any later
        // tracking or unsubscribing goes through that object.
        RxUtils.getInstance().addSubscription(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }

    /**
     * All three relation values are primitives, so each one is sent, zero included. For example,
     * relationType 2, relationState 1 and relationId 500 give "2", "1" and "500" in the payload.
     */
    public static void addQuantificationRecord(int relationType, int relationState, long relationId, NetWorkCallBack back) {
        Map<String, String> map = CommonParams.commonParam();
        map.put("relationType", relationType + "");
        map.put("relationState", relationState + "");
        map.put("relationId", relationId + "");
        String requestString = JsonUtils.toJson(map);
        requestString = NetWorkStringUtil.requestString(requestString);
        Map<String, String> para = new HashMap<>();
        para.put("req", requestString);
        para.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().addQuantificationRecord(para), back.getNetWorkSubscriber());
    }


    /**
     * The key is "toUserIds", but it carries a single long: 123 becomes "123". The other three
     * ints are always present, zero included.
     */
    public static void addUserRelation(long toUserIds, int state, int resourceType, int extendId, NetWorkCallBack back) {
        Map<String, String> map = CommonParams.commonParam();
        map.put("toUserIds", toUserIds + "");
        map.put("state", state + "");
        map.put("resourceType", resourceType + "");
        map.put("extendId", extendId + "");
        String requestString = JsonUtils.toJson(map);
        requestString = NetWorkStringUtil.requestString(requestString);
        Map<String, String> para = new HashMap<>();
        para.put("req", requestString);
        para.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().addUserRelation(para), back.getNetWorkSubscriber());
    }

    /**
     * The payload holds only the common params and userId. The userInfo entries still travel
     * beside "req" as separate fields.
     */
    public static void autoLogin(long userId, NetWorkCallBack back) {
        Map<String, String> map = CommonParams.commonParam();
        map.put("userId", userId + "");
        String requestString = JsonUtils.toJson(map);
        requestString = NetWorkStringUtil.requestString(requestString);
        Map<String, String> para = new HashMap<>();
        para.put("req", requestString);
        para.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().autoLogin(para), back.getNetWorkSubscriber());
    }

    /**
     * No method-specific fields are added, so the JSON contains exactly what commonParam()
     * returns. The userInfo entries are added outside it.
     */
    public static void cancellation(NetWorkCallBack back) {
        Map<String, String> map = CommonParams.commonParam();
        String requestString = JsonUtils.toJson(map);
        requestString = NetWorkStringUtil.requestString(requestString);
        Map<String, String> para = new HashMap<>();
        para.put("req", requestString);
        para.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().cancellation(para), back.getNetWorkSubscriber());
    }

    /**
     * Same shape as cancellation: common params only inside "req", userInfo outside, sent to the
     * checkVipTime endpoint.
     */
    public static void checkVipTime(NetWorkCallBack back) {
        Map<String, String> map = CommonParams.commonParam();
        String requestString = JsonUtils.toJson(map);
        requestString = NetWorkStringUtil.requestString(requestString);
        Map<String, String> para = new HashMap<>();
        para.put("req", requestString);
        para.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().checkVipTime(para), back.getNetWorkSubscriber());
    }


    /**
     * The one method that signs its request. The timestamp, random string and signature all go
     * into the JSON, and no userInfo entries are added, so the outer map holds only "req".
     */
    public static void codeGet(String phone, NetWorkCallBack back) {
        // time is read once and reused for both the signature and the "time" field. Calling
        // currentTimeMillis again for the field could give a different value and break the match
        // with the signature.
        long time = System.currentTimeMillis();
        // UUID.toString() gives 36 characters with four hyphens. Removing them leaves 32 hex
        // characters, which serve as both the signature input and the "randStr" field.
        String rand = UUID.randomUUID().toString().replaceAll("-", "");
        // buildSign receives the int 86 while the map below stores the string "86" as "ccode". The
        // two must be changed together, or the sent ccode will no longer match the one the
        // signature covers. getBytes() uses the platform default charset.
        String sign = SignUtil.digest(SignUtil.buildSign(phone, rand, time, 86).getBytes());
        // Only the uppercased form is sent. Anything that recomputes the signature has to compare
        // case-insensitively or uppercase its own digest the same way.
        sign = sign.toUpperCase();
        Map<String, String> map = CommonParams.commonParam();
        map.put("ccode", "86");
        map.put("phone", phone);
        map.put("time", time + "");
        map.put("randStr", rand);
        // The "sign" key goes into the same JSON as its inputs. Together with "time" and
        // "randStr", it lets the receiver rebuild the signature from the fields it gets.
        map.put("sign", sign);
        String requestString = JsonUtils.toJson(map);
        requestString = NetWorkStringUtil.requestString(requestString);
        Map<String, String> para = new HashMap<>();
        para.put("req", requestString);
        addObservable(NetWork.getApi().codeGet(para), back.getNetWorkSubscriber());
    }

    /**
     * Sends the phone and code with the same fixed "86" ccode as codeGet, but with no time,
     * randStr or sign fields and no userInfo entries.
     */
    public static void codeValid(String phone, String code, NetWorkCallBack back) {
        Map<String, String> map = CommonParams.commonParam();
        map.put("ccode", "86");
        map.put("phone", phone);
        map.put("code", code);
        String requestString = JsonUtils.toJson(map);
        requestString = NetWorkStringUtil.requestString(requestString);
        Map<String, String> para = new HashMap<>();
        para.put("req", requestString);
        addObservable(NetWork.getApi().codeValid(para), back.getNetWorkSubscriber());
    }

    public static void dyReport(NetWorkCallBack back) {
        Map<String, String> map = CommonParams.commonParam();
        String requestString = JsonUtils.toJson(map);
        requestString = NetWorkStringUtil.requestString(requestString);
        Map<String, String> para = new HashMap<>();
        para.put("req", requestString);
        para.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().addDownloadBehavior(para), back.getNetWorkSubscriber());
    }


    /**
     * The phone argument is stored under the key "contact", not "phone". Both strings are put into
     * the map without any empty or null check.
     */
    public static void feedback(String phone, String content, NetWorkCallBack back) {
        Map<String, String> map = CommonParams.commonParam();
        map.put("content", content);
        map.put("contact", phone);
        String requestString = JsonUtils.toJson(map);
        requestString = NetWorkStringUtil.requestString(requestString);
        Map<String, String> para = new HashMap<>();
        para.put("req", requestString);
        para.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().feedBack(para), back.getNetWorkSubscriber());
    }

    /**
     * userId is put into the outer map after userInfo, not into the JSON. It is therefore a
     * separate top-level field, and it overwrites any "userId" entry that userInfo() supplied. The
     * endpoint is the same feedBack one that feedback uses.
     */
    public static void functionFeedback(long userId,String phone, String content, NetWorkCallBack back) {
        Map<String, String> map = CommonParams.commonParam();
        map.put("content", content);
        map.put("contact", phone);
        String requestString = JsonUtils.toJson(map);
        requestString = NetWorkStringUtil.requestString(requestString);
        Map<String, String> para = new HashMap<>();
        para.put("req", requestString);
        para.putAll(CommonParams.userInfo());
        para.put("userId", userId + "");
        addObservable(NetWork.getApi().feedBack(para), back.getNetWorkSubscriber());
    }


    /**
     * No extra fields: common params in "req", userInfo beside it, sent to getAddress.
     */
    public static void getAddress(NetWorkCallBack back) {
        Map<String, String> map = CommonParams.commonParam();
        String requestString = JsonUtils.toJson(map);
        requestString = NetWorkStringUtil.requestString(requestString);
        Map<String, String> para = new HashMap<>();
        para.put("req", requestString);
        para.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().getAddress(para), back.getNetWorkSubscriber());
    }

    /**
     * Named getArticleData but calls the getArticle endpoint, with only the common params in
     * "req".
     */
    public static void getArticleData(NetWorkCallBack back) {
        Map<String, String> map = CommonParams.commonParam();
        String requestString = JsonUtils.toJson(map);
        requestString = NetWorkStringUtil.requestString(requestString);
        Map<String, String> para = new HashMap<>();
        para.put("req", requestString);
        para.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().getArticle(para), back.getNetWorkSubscriber());
    }

    /**
     * The int type is sent as a decimal string, for example 1 becomes "type":"1".
     */
    public static void getBanner(int type, NetWorkCallBack back) {
        Map<String, String> map = CommonParams.commonParam();
        map.put("type", type + "");
        String requestString = JsonUtils.toJson(map);
        requestString = NetWorkStringUtil.requestString(requestString);
        Map<String, String> para = new HashMap<>();
        para.put("req", requestString);
        para.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().getBanner(para), back.getNetWorkSubscriber());
    }

    /**
     * relationId is the only extra field. It is a primitive long, so a value of 0 is still sent.
     */
    public static void getCircleDetail(long relationId, NetWorkCallBack back) {
        Map<String, String> map = CommonParams.commonParam();
        map.put("relationId", relationId + "");
        String requestString = JsonUtils.toJson(map);
        requestString = NetWorkStringUtil.requestString(requestString);
        Map<String, String> para = new HashMap<>();
        para.put("req", requestString);
        para.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().getCircleDetail(para), back.getNetWorkSubscriber());
    }


    /**
     * Five int filters are sent, all of them always present. Page 1, size 20, sex 0, resourceType
     * 0 and type 2 give "1", "20", "0", "0" and "2". The endpoint is getCircle.
     */
    public static void getCircleV1List(int page, int size, int sex, int resourceType, int type, NetWorkCallBack back) {
        Map<String, String> map = CommonParams.commonParam();
        map.put("page", page + "");
        map.put("size", size + "");
        map.put("sex", sex + "");
        map.put("resourceType", resourceType + "");
        map.put("type", type + "");
        String requestString = JsonUtils.toJson(map);
        requestString = NetWorkStringUtil.requestString(requestString);
        Map<String, String> para = new HashMap<>();
        para.put("req", requestString);
        para.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().getCircle(para), back.getNetWorkSubscriber());
    }

    /**
     * page, size and relationId are sent in that order of insertion, which has no effect on a
     * HashMap-backed JSON. The endpoint is getComment.
     */
    public static void getCommentList(int page, int size, long relationId, NetWorkCallBack back) {
        Map<String, String> map = CommonParams.commonParam();
        map.put("page", page + "");
        map.put("size", size + "");
        map.put("relationId", relationId + "");
        String requestString = JsonUtils.toJson(map);
        requestString = NetWorkStringUtil.requestString(requestString);
        Map<String, String> para = new HashMap<>();
        para.put("req", requestString);
        para.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().getComment(para), back.getNetWorkSubscriber());
    }

    /**
     * The index string is stored under "extId" without conversion. The endpoint method is
     * commodityDtail.
     */
    public static void getCommodity(String index, NetWorkCallBack back) {
        Map<String, String> map = CommonParams.commonParam();
        map.put("extId", index);
        String requestString = JsonUtils.toJson(map);
        requestString = NetWorkStringUtil.requestString(requestString);
        Map<String, String> para = new HashMap<>();
        para.put("req", requestString);
        para.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().commodityDtail(para), back.getNetWorkSubscriber());
    }

    /**
     * The int index is sent under the key "relationType", so index 3 becomes "relationType":"3".
     */
    public static void getHobbyList(int index, NetWorkCallBack back) {
        Map<String, String> map = CommonParams.commonParam();
        map.put("relationType", index + "");
        String requestString = JsonUtils.toJson(map);
        requestString = NetWorkStringUtil.requestString(requestString);
        Map<String, String> para = new HashMap<>();
        para.put("req", requestString);
        para.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().getHobbyList(para), back.getNetWorkSubscriber());
    }

    /**
     * Only common params, sent to the orderList endpoint.
     */
    public static void getOrderList(NetWorkCallBack back) {
        Map<String, String> map = CommonParams.commonParam();
        String requestString = JsonUtils.toJson(map);
        requestString = NetWorkStringUtil.requestString(requestString);
        Map<String, String> para = new HashMap<>();
        para.put("req", requestString);
        para.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().orderList(para), back.getNetWorkSubscriber());
    }

    /**
     * Only common params, sent to getProtocol.
     */
    public static void getProtocol(NetWorkCallBack back) {
        Map<String, String> map = CommonParams.commonParam();
        String requestString = JsonUtils.toJson(map);
        requestString = NetWorkStringUtil.requestString(requestString);
        Map<String, String> para = new HashMap<>();
        para.put("req", requestString);
        para.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().getProtocol(para), back.getNetWorkSubscriber());
    }

    /**
     * Builds the same three fields as getCommentList, page, size and relationId, but calls the
     * getSomeoneCircle endpoint.
     */
    public static void getSomeoneCircle(int page, int size, long relationId, NetWorkCallBack back) {
        Map<String, String> map = CommonParams.commonParam();
        map.put("page", page + "");
        map.put("size", size + "");
        map.put("relationId", relationId + "");
        String requestString = JsonUtils.toJson(map);
        requestString = NetWorkStringUtil.requestString(requestString);
        Map<String, String> para = new HashMap<>();
        para.put("req", requestString);
        para.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().getSomeoneCircle(para), back.getNetWorkSubscriber());
    }
    /**
     * Both ids are primitive longs, so each is sent even when it is 0. The endpoint is
     * getToolUserDetail.
     */
    public static void getToolUserDetail(long userId, long toUserId, NetWorkCallBack back) {
        Map<String, String> map = CommonParams.commonParam();
        map.put("userId", userId + "");
        map.put("toUserId", toUserId + "");
        String requestString = JsonUtils.toJson(map);
        requestString = NetWorkStringUtil.requestString(requestString);
        Map<String, String> para = new HashMap<>();
        para.put("req", requestString);
        para.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().getToolUserDetail(para), back.getNetWorkSubscriber());
    }

    /**
     * getUser here calls the userGet endpoint, while getUserInfo below calls the API's getUser.
     * The two ids are primitives, so neither can become "null".
     */
    public static void getUser(long userId, long toUserId, NetWorkCallBack back) {
        Map<String, String> map = CommonParams.commonParam();
        map.put("userId", userId + "");
        map.put("toUserId", toUserId + "");
        String requestString = JsonUtils.toJson(map);
        requestString = NetWorkStringUtil.requestString(requestString);
        Map<String, String> para = new HashMap<>();
        para.put("req", requestString);
        para.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().userGet(para), back.getNetWorkSubscriber());
    }

    /**
     * Takes boxed Longs, so a null id is sent as the text "null" instead of being left out. The
     * endpoint is the API's getUser.
     */
    public static void getUserInfo(Long userId, Long toUserId, NetWorkCallBack back) {
        Map<String, String> map = CommonParams.commonParam();
        map.put("userId", userId + "");
        map.put("toUserId", toUserId + "");
        String requestString = JsonUtils.toJson(map);
        requestString = NetWorkStringUtil.requestString(requestString);
        Map<String, String> para = new HashMap<>();
        para.put("req", requestString);
        para.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().getUser(para), back.getNetWorkSubscriber());
    }

    /**
     * The order of parameters differs from getCircleV1List: relationId, size, sex, page, type.
     * Because the last four are all ints, swapping size and page at a call site compiles without
     * error and sends the wrong values. A null relationId becomes "null".
     */
    public static void getUserList(Long relationId, int size
            , int sex, int page,int type, NetWorkCallBack back) {
        Map<String, String> map = CommonParams.commonParam();
        map.put("relationId", relationId + "");
        map.put("size", size + "");
        map.put("sex", sex + "");
        map.put("page", page + "");
        map.put("type", type + "");
        String requestString = JsonUtils.toJson(map);
        requestString = NetWorkStringUtil.requestString(requestString);
        Map<String, String> para = new HashMap<>();
        para.put("req", requestString);
        para.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().getUserList(para), back.getNetWorkSubscriber());
    }

    /**
     * Sends userId, type and page but no size.
     */
    public static void getUserRelationList(long userId, int type, int page, NetWorkCallBack back) {
        Map<String, String> map = CommonParams.commonParam();
        map.put("userId", userId + "");
        map.put("type", type + "");
        map.put("page", page + "");
        String requestString = JsonUtils.toJson(map);
        requestString = NetWorkStringUtil.requestString(requestString);
        Map<String, String> para = new HashMap<>();
        para.put("req", requestString);
        para.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().userRelationList(para), back.getNetWorkSubscriber());
    }


    /**
     * size comes before page in the parameter list, the reverse of getCommentList. getVideo(10, 2,
     * cb) asks for page 2 with size 10.
     */
    public static void getVideo(int size, int page, NetWorkCallBack back) {
        Map<String, String> map = CommonParams.commonParam();
        map.put("size", size + "");
        map.put("page", page + "");
        String requestString = JsonUtils.toJson(map);
        requestString = NetWorkStringUtil.requestString(requestString);
        Map<String, String> para = new HashMap<>();
        para.put("req", requestString);
        para.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().getVideo(para), back.getNetWorkSubscriber());
    }

    /**
     * Only common params, sent to getVipItem.
     */
    public static void getVipItem(NetWorkCallBack back) {
        Map<String, String> map = CommonParams.commonParam();
        String requestString = JsonUtils.toJson(map);
        requestString = NetWorkStringUtil.requestString(requestString);
        Map<String, String> para = new HashMap<>();
        para.put("req", requestString);
        para.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().getVipItem(para), back.getNetWorkSubscriber());
    }

    /**
     * Common params only, sent to the materialConfig endpoint.
     */
    public static void initMaterialConfig(NetWorkCallBack back) {
        Map<String, String> map = CommonParams.commonParam();
        String requestString = JsonUtils.toJson(map);
        requestString = NetWorkStringUtil.requestString(requestString);
        Map<String, String> para = new HashMap<>();
        para.put("req", requestString);
        para.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().materialConfig(para), back.getNetWorkSubscriber());
    }

    /**
     * String.valueOf(index) gives the same decimal text as index + "", so 2 becomes
     * "vipPrivileType":"2".
     */
    public static void initSocialConfig(int index, NetWorkCallBack back) {
        Map<String, String> map = CommonParams.commonParam();
        map.put("vipPrivileType", String.valueOf(index));
        String requestString = JsonUtils.toJson(map);
        requestString = NetWorkStringUtil.requestString(requestString);
        Map<String, String> para = new HashMap<>();
        para.put("req", requestString);
        para.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().initSocialConfig(para), back.getNetWorkSubscriber());
    }

    /**
     * phone + "" turns a null phone into the text "null". A non-null string is unchanged.
     */
    public static void inputPhone(long userId, String phone, NetWorkCallBack back) {
        Map<String, String> map = CommonParams.commonParam();
        map.put("userId", userId + "");
        map.put("phone", phone + "");
        String requestString = JsonUtils.toJson(map);
        requestString = NetWorkStringUtil.requestString(requestString);
        Map<String, String> para = new HashMap<>();
        para.put("req", requestString);
        para.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().inputPhone(para), back.getNetWorkSubscriber());
    }

    /**
     * The id argument is sent under "relationId". relationType and extendType are always present
     * as decimal strings.
     */
    public static void laudCircle(long id, int relationType, int extendType, NetWorkCallBack back) {
        Map<String, String> map = CommonParams.commonParam();
        map.put("relationId", id + "");
        map.put("relationType", relationType + "");
        map.put("extendType", extendType + "");
        String requestString = JsonUtils.toJson(map);
        requestString = NetWorkStringUtil.requestString(requestString);
        Map<String, String> para = new HashMap<>();
        para.put("req", requestString);
        para.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().laudCircle(para), back.getNetWorkSubscriber());
    }


    /**
     * Common params only, sent to loadConfigData.
     */
    public static void loadConfigData(NetWorkCallBack back) {
        Map<String, String> map = CommonParams.commonParam();
        String requestString = JsonUtils.toJson(map);
        requestString = NetWorkStringUtil.requestString(requestString);
        Map<String, String> para = new HashMap<>();
        para.put("req", requestString);
        para.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().loadConfigData(para), back.getNetWorkSubscriber());
    }

    /**
     * The outer map holds only "req", with no userInfo entries. Compare loginTokenVerify, which
     * does include them.
     */
    public static void loginTokenSuccess(NetWorkCallBack back) {
        Map<String, String> map = CommonParams.commonParam();
        String requestString = JsonUtils.toJson(map);
        requestString = NetWorkStringUtil.requestString(requestString);
        Map<String, String> para = new HashMap<>();
        para.put("req", requestString);
        addObservable(NetWork.getApi().loginTokenSuccess(para), back.getNetWorkSubscriber());
    }

    /**
     * The outer map is the userInfo() map itself, with "req" added to it. So unlike
     * loginTokenSuccess, the user entries do travel with this request, and userInfo() must return
     * a mutable map.
     */
    public static void loginTokenVerify(NetWorkCallBack back) {
        Map<String, String> map = CommonParams.commonParam();
        String requestString = JsonUtils.toJson(map);
        requestString = NetWorkStringUtil.requestString(requestString);
        Map<String, String> para = CommonParams.userInfo();
        para.put("req", requestString);
        addObservable(NetWork.getApi().loginTokenVerify(para), back.getNetWorkSubscriber());
    }

    public static void materialAutoLogin(long userId, NetWorkCallBack back) {
        Map<String, String> map = CommonParams.commonParam();
        map.put("userId",userId + "");
        // Logs the plain JSON before requestString is applied, including userId and every common
        // param. The JSON is then built a second time on the next line for the actual request.
        LogUtils.i("autoLogin" + JsonUtils.toJson(map));
        String requestString = JsonUtils.toJson(map);
        requestString = NetWorkStringUtil.requestString(requestString);
        Map<String, String> para = new HashMap<>();
        para.put("req", requestString);
        para.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().materialAutoLogin(para), back.getNetWorkSubscriber());
    }

    public static void materialGetUser(Long userId, Long toUserId, NetWorkCallBack back) {
        Map<String, String> map = CommonParams.commonParam();
        map.put("userId", userId + "");
        map.put("toUserId", toUserId + "");
        String requestString = JsonUtils.toJson(map);
        requestString = NetWorkStringUtil.requestString(requestString);
        Map<String, String> para = new HashMap<>();
        para.put("req", requestString);
        para.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().materialGetUser(para), back.getNetWorkSubscriber());
    }

    /**
     * Exactly one credential set goes into the JSON. A non-empty phone wins and takes "86" and the
     * code along with it; otherwise a non-empty wechat is used; otherwise qq. With phone "" and
     * wechat "w", only "wechat":"w" is added. With all three empty, only the common params are
     * sent. code is not checked for emptiness.
     */
    public static void materialLogin(String wechat, String qq, String phone, String code, NetWorkCallBack back) {
        Map<String, String> map = CommonParams.commonParam();
        if (!TextUtils.isEmpty(phone)) {
            map.put("ccode", "86");
            map.put("phone", phone);
            map.put("code", code);
        } else if (!TextUtils.isEmpty(wechat)) {
            map.put("wechat", wechat);
        } else if (!TextUtils.isEmpty(qq)) {
            map.put("qq", qq);
        }
        String requestString = JsonUtils.toJson(map);
        requestString = NetWorkStringUtil.requestString(requestString);

        Map<String, String> para = new HashMap<>();
        para.put("req", requestString);
        // Unlike socialUserLoginOauth, which uses the same branching, this login adds the userInfo
        // entries beside "req".
        para.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().materialLogin(para), back.getNetWorkSubscriber());
    }

    /**
     * Six order fields are sent; remark is stored as given without a null or empty check. This
     * overload and the one at the end of the class both call payOrder but send different keys.
     */
    public static void payOrder(long mallItemId, long mallNormId, int itemNum
            , long addressId, String remark, int payType, NetWorkCallBack back) {
        Map<String, String> map = CommonParams.commonParam();
        map.put("mallItemId", mallItemId + "");
        map.put("mallNormId", mallNormId + "");
        map.put("itemNum", itemNum + "");
        map.put("addressId", addressId + "");
        map.put("remark", remark);
        map.put("payType", payType + "");
        String requestString = JsonUtils.toJson(map);
        requestString = NetWorkStringUtil.requestString(requestString);
        Map<String, String> para = new HashMap<>();
        para.put("req", requestString);
        para.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().payOrder(para), back.getNetWorkSubscriber());
    }

    /**
     * Builds the same six fields as the first payOrder overload, but sends them to the payShop
     * endpoint.
     */
    public static void payShop(long mallItemId, long mallNormId, int itemNum
            , long addressId, String remark, int payType, NetWorkCallBack back) {
        Map<String, String> map = CommonParams.commonParam();
        map.put("mallItemId", mallItemId + "");
        map.put("mallNormId", mallNormId + "");
        map.put("itemNum", itemNum + "");
        map.put("addressId", addressId + "");
        map.put("remark", remark);
        map.put("payType", payType + "");
        String requestString = JsonUtils.toJson(map);
        requestString = NetWorkStringUtil.requestString(requestString);
        Map<String, String> para = new HashMap<>();
        para.put("req", requestString);
        para.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().payShop(para), back.getNetWorkSubscriber());
    }

    /**
     * The report goes to the reportUser endpoint with toUserId, type and content.
     */
    public static void report(long toUserId, int type, String content, NetWorkCallBack back) {
        Map<String, String> map = CommonParams.commonParam();
        map.put("toUserId", toUserId + "");
        map.put("type", type + "");
        map.put("content", content);
        String requestString = JsonUtils.toJson(map);
        requestString = NetWorkStringUtil.requestString(requestString);
        Map<String, String> para = new HashMap<>();
        para.put("req", requestString);
        para.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().reportUser(para), back.getNetWorkSubscriber());
    }

    /**
     * Common params only, sent to sayHello.
     */
    public static void sayHello(NetWorkCallBack back) {
        Map<String, String> map = CommonParams.commonParam();
        String requestString = JsonUtils.toJson(map);
        requestString = NetWorkStringUtil.requestString(requestString);
        Map<String, String> para = new HashMap<>();
        para.put("req", requestString);
        para.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().sayHello(para), back.getNetWorkSubscriber());
    }


    /**
     * The payload carries toUserId, chatType and content on top of the common params.
     */
    public static void sendMessage(long userId, long toUserId, int chatType,
                                   String content, NetWorkCallBack back) {
        Map<String, String> map = CommonParams.commonParam();
        map.put("toUserId", toUserId + "");
        map.put("chatType", chatType + "");
        map.put("content", content);
        String requestString = JsonUtils.toJson(map);
        requestString = NetWorkStringUtil.requestString(requestString);
        Map<String, String> para = new HashMap<>();
        para.put("req", requestString);
        para.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().sendMessage(para), back.getNetWorkSubscriber());
    }

    public static void socialAutoLogin(long userId, NetWorkCallBack back) {
        Map<String, String> map = CommonParams.commonParam();
        map.put("userId",userId + "");
        // Uses the same "autoLogin" log prefix as materialAutoLogin, so the two calls cannot be
        // told apart in the log. The logged JSON is the pre-transform form.
        LogUtils.i("autoLogin" + JsonUtils.toJson(map));
        String requestString = JsonUtils.toJson(map);
        requestString = NetWorkStringUtil.requestString(requestString);
        Map<String, String> para = new HashMap<>();
        para.put("req", requestString);
        para.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().socialAutoLogin(para), back.getNetWorkSubscriber());
    }

    /**
     * Boxed Long ids become "null" when null, as in getUserInfo. The endpoint is
     * socialGetUserInfo.
     */
    public static void socialGetUserInfo(Long userId, Long toUserId, NetWorkCallBack back) {
        Map<String, String> map = CommonParams.commonParam();
        map.put("userId", userId + "");
        map.put("toUserId", toUserId + "");
        String requestString = JsonUtils.toJson(map);
        requestString = NetWorkStringUtil.requestString(requestString);
        Map<String, String> para = new HashMap<>();
        para.put("req", requestString);
        para.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().socialGetUserInfo(para), back.getNetWorkSubscriber());
    }

    /**
     * This uses the same phone, then wechat, then qq precedence as materialLogin, with the same
     * empty-input result: only common params are sent.
     */
    public static void socialUserLoginOauth(String wechat, String qq, String phone, String code, NetWorkCallBack back) {
        Map<String, String> map = CommonParams.commonParam();
        if (!TextUtils.isEmpty(phone)) {
            map.put("ccode", "86");
            map.put("phone", phone);
            map.put("code", code);
        } else if (!TextUtils.isEmpty(wechat)) {
            map.put("wechat", wechat);
        } else if (!TextUtils.isEmpty(qq)) {
            map.put("qq", qq);
        }
        // only the keys are logged, the values hold login credentials
        LogUtils.i("LoginWechat:" + map.keySet());
        // Serialization happens after the branch, so the JSON holds only the one credential set
        // that was chosen.
        String requestString = JsonUtils.toJson(map);
        requestString = NetWorkStringUtil.requestString(requestString);

        // Unlike materialLogin, only "req" is sent here, with no userInfo entries.
        Map<String, String> para = new HashMap<>();
        para.put("req", requestString);
        addObservable(NetWork.getApi().socialUserLogin(para), back.getNetWorkSubscriber());
    }

    /**
     * Same payload as autoLogin, userId plus userInfo, sent to the toolAutoLogin endpoint.
     */
    public static void toolAutoLogin(long userId, NetWorkCallBack back) {
        Map<String, String> map = CommonParams.commonParam();
        map.put("userId",userId + "");
        String requestString = JsonUtils.toJson(map);
        requestString = NetWorkStringUtil.requestString(requestString);
        Map<String, String> para = new HashMap<>();
        para.put("req", requestString);
        para.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().toolAutoLogin(para), back.getNetWorkSubscriber());
    }

    /**
     * Builds the same "vipPrivileType" payload as initSocialConfig, sent to toolLoadConfigData
     * instead.
     */
    public static void toolLoadConfigData(int index,NetWorkCallBack back) {
        Map<String, String> map = CommonParams.commonParam();
        map.put("vipPrivileType", String.valueOf(index));
        String requestString = JsonUtils.toJson(map);
        requestString = NetWorkStringUtil.requestString(requestString);
        Map<String, String> para = new HashMap<>();
        para.put("req", requestString);
        para.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().toolLoadConfigData(para), back.getNetWorkSubscriber());
    }

    /**
     * toolUserLoginMsg, toolUserLoginQQ and toolUserLoginWechat share the toolUserLogin endpoint
     * and differ only in which keys are inside "req". None of them adds userInfo.
     */
    public static void toolUserLoginMsg(String phone, String code, NetWorkCallBack back) {
        Map<String, String> map = CommonParams.commonParam();
        map.put("ccode", "86");
        map.put("phone", phone);
        map.put("code", code);
        String requestString = JsonUtils.toJson(map);
        requestString = NetWorkStringUtil.requestString(requestString);
        Map<String, String> para = new HashMap<>();
        para.put("req", requestString);
        addObservable(NetWork.getApi().toolUserLogin(para), back.getNetWorkSubscriber());
    }

    /**
     * Sends only the qq value. There is no emptiness check, unlike the branching login methods.
     */
    public static void toolUserLoginQQ(String qq, NetWorkCallBack back) {
        Map<String, String> map = CommonParams.commonParam();
        map.put("qq", qq);
        String requestString = JsonUtils.toJson(map);
        requestString = NetWorkStringUtil.requestString(requestString);
        Map<String, String> para = new HashMap<>();
        para.put("req", requestString);
        addObservable(NetWork.getApi().toolUserLogin(para), back.getNetWorkSubscriber());
    }

    /**
     * Sends only the wechat value, with no emptiness check.
     */
    public static void toolUserLoginWechat(String wechat, NetWorkCallBack back) {
        Map<String, String> map = CommonParams.commonParam();
        map.put("wechat", wechat);
        String requestString = JsonUtils.toJson(map);
        requestString = NetWorkStringUtil.requestString(requestString);
        Map<String, String> para = new HashMap<>();
        para.put("req", requestString);
        addObservable(NetWork.getApi().toolUserLogin(para), back.getNetWorkSubscriber());
    }

    /**
     * Sends userId and topic, with userInfo outside "req", to the addTopic endpoint.
     */
    public static void topicAdd(long userId, String topic, NetWorkCallBack back) {
        Map<String, String> map = CommonParams.commonParam();
        map.put("userId",userId + "");
        map.put("topic", topic);
        String requestString = JsonUtils.toJson(map);
        requestString = NetWorkStringUtil.requestString(requestString);
        Map<String, String> para = new HashMap<>();
        para.put("req", requestString);
        para.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().addTopic(para), back.getNetWorkSubscriber());
    }

    /**
     * The page and size are fixed: "1" and "6" are always sent, so this call can only fetch the
     * first six topics.
     */
    public static void topicList(NetWorkCallBack back) {
        Map<String, String> map = CommonParams.commonParam();
        map.put("page", 1 + "");
        map.put("size", 6 + "");
        String requestString = JsonUtils.toJson(map);
        requestString = NetWorkStringUtil.requestString(requestString);
        Map<String, String> para = new HashMap<>();
        para.put("req", requestString);
        para.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().topicList(para), back.getNetWorkSubscriber());
    }


    public static void updateAddress(long addressId, String name, String phone
            , int proCode, int cityCode, int areaCode, String address, NetWorkCallBack back) {
        Map<String, String> map = CommonParams.commonParam();
        // An addressId of 0 leaves the "addressId" key out of the JSON entirely, while any other
        // value is sent: 0 omits it, 15 sends "15". So 0 cannot be sent as a real id.
        if (addressId != 0) {
            map.put("addressId", addressId + "");
        }
        map.put("name", name);
        map.put("phone", phone);
        // The three region codes are ints and are always sent, zero included.
        map.put("proCode", proCode + "");
        map.put("cityCode", cityCode + "");
        map.put("areaCode", areaCode + "");
        map.put("address", address);

        String requestString = JsonUtils.toJson(map);
        requestString = NetWorkStringUtil.requestString(requestString);
        Map<String, String> para = new HashMap<>();
        para.put("req", requestString);
        para.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().updateAddress(para), back.getNetWorkSubscriber());
    }

    public static void updateConfigData(NetWorkCallBack back) {
        // The only method that starts from CommonParams.updateCommonParam() instead of
        // commonParam(), so its base fields may differ from every other request here.
        Map<String, String> map = CommonParams.updateCommonParam();
        String requestString = JsonUtils.toJson(map);
        requestString = NetWorkStringUtil.requestString(requestString);
        Map<String, String> para = new HashMap<>();
        para.put("req", requestString);
        para.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().updateConfigData(para), back.getNetWorkSubscriber());
    }


    /**
     * Sends the fixed ccode with phone and code like the login methods, but also adds userInfo.
     * phone + "" makes a null phone the text "null".
     */
    public static void updatePhone(String phone, String code, NetWorkCallBack back) {
        Map<String, String> map = CommonParams.commonParam();
        map.put("ccode", "86");
        map.put("phone", phone + "");
        map.put("code", code);
        String requestString = JsonUtils.toJson(map);
        requestString = NetWorkStringUtil.requestString(requestString);
        Map<String, String> para = new HashMap<>();
        para.put("req", requestString);
        para.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().updatePhone(para), back.getNetWorkSubscriber());
    }

    public static void updateUser(Map<String, String> map, NetWorkCallBack back) {
        Map<String, String> map1 = CommonParams.commonParam();
        // The caller's entries are copied over the common params, so a caller key with the same
        // name as a common key replaces it. The caller's own map is only read, not changed.
        map1.putAll(map);
        String requestString = JsonUtils.toJson(map1);
        requestString = NetWorkStringUtil.requestString(requestString);
        Map<String, String> para = new HashMap<>();
        para.put("req", requestString);
        para.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().updateUser(para), back.getNetWorkSubscriber());
    }


    /**
     * Uses the same updateUser endpoint as the map-based updateUser, with the keys "photoStr" and
     * "photoOpType".
     */
    public static void updateUserPhoto(long userId, String photoUrl, int opType, NetWorkCallBack back) {
        Map<String, String> map = CommonParams.commonParam();
        map.put("userId", userId + "");
        map.put("photoStr", photoUrl);
        map.put("photoOpType", opType + "");
        String requestString = JsonUtils.toJson(map);
        requestString = NetWorkStringUtil.requestString(requestString);
        Map<String, String> para = new HashMap<>();
        para.put("req", requestString);
        para.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().updateUser(para), back.getNetWorkSubscriber());
    }

    /**
     * Sends the fixed "86" ccode with phone and code to userLogin, with no userInfo entries.
     */
    public static void userLoginMsg(String phone, String code, NetWorkCallBack back) {
        Map<String, String> map = CommonParams.commonParam();
        map.put("ccode", "86");
        map.put("phone", phone);
        map.put("code", code);
        String requestString = JsonUtils.toJson(map);
        requestString = NetWorkStringUtil.requestString(requestString);
        Map<String, String> para = new HashMap<>();
        para.put("req", requestString);
        addObservable(NetWork.getApi().userLogin(para), back.getNetWorkSubscriber());
    }

    /**
     * Sends loginToken and sex to the same userLogin endpoint used by the message, QQ and WeChat
     * logins. sex is always present as a decimal string.
     */
    public static void userLoginOauth(String loginToken, int sex, NetWorkCallBack back) {
        Map<String, String> map = CommonParams.commonParam();
        map.put("loginToken", loginToken);
        map.put("sex", sex + "");
        String requestString = JsonUtils.toJson(map);
        requestString = NetWorkStringUtil.requestString(requestString);
        Map<String, String> para = new HashMap<>();
        para.put("req", requestString);
        addObservable(NetWork.getApi().userLogin(para), back.getNetWorkSubscriber());
    }

    /**
     * Sends only qq to userLogin, with no emptiness check.
     */
    public static void userLoginQQ(String qq, NetWorkCallBack back) {
        Map<String, String> map = CommonParams.commonParam();
        map.put("qq", qq);
        String requestString = JsonUtils.toJson(map);
        requestString = NetWorkStringUtil.requestString(requestString);
        Map<String, String> para = new HashMap<>();
        para.put("req", requestString);
        addObservable(NetWork.getApi().userLogin(para), back.getNetWorkSubscriber());
    }

    /**
     * Sends only wechat to userLogin, with no emptiness check.
     */
    public static void userLoginWechat(String wechat, NetWorkCallBack back) {
        Map<String, String> map = CommonParams.commonParam();
        map.put("wechat", wechat);
        String requestString = JsonUtils.toJson(map);
        requestString = NetWorkStringUtil.requestString(requestString);
        Map<String, String> para = new HashMap<>();
        para.put("req", requestString);
        addObservable(NetWork.getApi().userLogin(para), back.getNetWorkSubscriber());
    }

    /**
     * The registration variants mirror the login ones but add sex and call userRegiste. None of
     * them adds userInfo.
     */
    public static void userRegMsg(String phone, String code, int sex, NetWorkCallBack back) {
        Map<String, String> map = CommonParams.commonParam();
        map.put("ccode", "86");
        map.put("phone", phone);
        map.put("code", code);
        map.put("sex", sex + "");
        String requestString = JsonUtils.toJson(map);
        requestString = NetWorkStringUtil.requestString(requestString);
        Map<String, String> para = new HashMap<>();
        para.put("req", requestString);
        addObservable(NetWork.getApi().userRegiste(para), back.getNetWorkSubscriber());
    }

    /**
     * Sends qq and sex to userRegiste.
     */
    public static void userRegQQ(String qq, int sex, NetWorkCallBack back) {
        Map<String, String> map = CommonParams.commonParam();
        map.put("qq", qq);
        map.put("sex", sex + "");
        String requestString = JsonUtils.toJson(map);
        requestString = NetWorkStringUtil.requestString(requestString);
        Map<String, String> para = new HashMap<>();
        para.put("req", requestString);
        addObservable(NetWork.getApi().userRegiste(para), back.getNetWorkSubscriber());
    }

    /**
     * Sends wechat and sex to userRegiste.
     */
    public static void userRegWechat(String wechat, int sex, NetWorkCallBack back) {
        Map<String, String> map = CommonParams.commonParam();
        map.put("wechat", wechat);
        map.put("sex", sex + "");
        String requestString = JsonUtils.toJson(map);
        requestString = NetWorkStringUtil.requestString(requestString);
        Map<String, String> para = new HashMap<>();
        para.put("req", requestString);
        addObservable(NetWork.getApi().userRegiste(para), back.getNetWorkSubscriber());
    }


    /**
     * The boxed arguments concatenate to the text "null" when null. For example, a null birthTime
     * is sent as birthTime=null, not left out. Parameters are renamed on the wire: name→userName,
     * photo→face, job→occupation, msg→sign, type→hobbys.
     */
    public static void updateUser(Long userId, String name, String photo, Byte sex, Long birthTime,
                                  int province, int city, String job, int height, int weight,
                                  String msg, String type, NetWorkCallBack back) {
        Map<String, String> map = CommonParams.commonParam();
        map.put("userId", userId + "");
        map.put("userName", name);
        map.put("face", photo);
        map.put("sex", sex + "");
        map.put("birthTime", birthTime + "");
        // province and city are also renamed, to proCode and cityCode, the same keys updateAddress
        // uses. As ints they are always sent, so 0 is sent as "0".
        map.put("proCode", province + "");
        map.put("cityCode", city + "");
        map.put("occupation", job);
        map.put("height", height + "");
        map.put("weight", weight + "");
        map.put("sign", msg);
        map.put("hobbys", type);
        String requestString = JsonUtils.toJson(map);
        requestString = NetWorkStringUtil.requestString(requestString);
        Map<String, String> para = new HashMap<>();
        para.put("req", requestString);
        para.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().updateUser(para), back.getNetWorkSubscriber());
    }

    /**
     * Extends the two-field addBehavior with relationId, extendId and content, and builds its
     * outer map as a new HashMap instead of reusing userInfo().
     */
    public static void addBehavior(long userId, int behaviorType, long relationId, long extendId, String content, NetWorkCallBack back) {
        Map<String, String> map = CommonParams.commonParam();
        map.put("userId",userId + "");
        map.put("behaviorType", behaviorType + "");
        map.put("relationId", relationId + "");
        map.put("extendId", extendId + "");
        map.put("content", content);
        String requestString = JsonUtils.toJson(map);
        requestString = NetWorkStringUtil.requestString(requestString);
        Map<String, String> para = new HashMap<>();
        para.put("req", requestString);
        para.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().addBehavior(para), back.getNetWorkSubscriber());
    }

    /**
     * A second payOrder overload that sends userId, payType, itemId and type, with "sourceType"
     * fixed to "1". It calls the same payOrder endpoint as the shop overload but with a different
     * set of keys. The two overloads differ in arity, so calls cannot be ambiguous.
     */
    public static void payOrder(long userId, int payType,long itemId, int type, NetWorkCallBack back) {
        Map<String, String> map = CommonParams.commonParam();
        map.put("userId", userId + "");
        map.put("payType",payType + "");
        map.put("itemId",itemId + "");
        map.put("type",type + "");
        map.put("sourceType","1");
        String requestString = JsonUtils.toJson(map);
        requestString = NetWorkStringUtil.requestString(requestString);
        Map<String, String> para = new HashMap<>();
        para.put("req", requestString);
        para.putAll(CommonParams.userInfo());
        addObservable(NetWork.getApi().payOrder(para), back.getNetWorkSubscriber());
    }


}
