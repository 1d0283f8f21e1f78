/*
 * Stand-in for the payment services (Alipay, WeChat Pay), which are not rebuilt here: it takes an
 * order and answers on the main thread that the payment was cancelled. Only a test's own call to
 * answerPaid may make it answer that the order was paid.
 */
package payment;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PayService {

    public interface Callback {
        /** code 0: paid, -2: cancelled. */
        void onResult(int code, String message);
    }

    private static boolean paid;

    /** For tests only: whether the next payments answer paid. */
    public static void answerPaid(boolean answer) {
        paid = answer;
    }

    public static void pay(Context context, int payType, String order, Callback callback) {
        boolean answer = paid;
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(answer ? 0 : -2, answer ? "支付成功" : "支付已取消"));
    }
}
