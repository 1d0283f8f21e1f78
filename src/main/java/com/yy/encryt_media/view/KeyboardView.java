/*
 * Four-digit PIN keypad view. It inflates a keypad layout into itself, binds the indicator row and
 * the key views, and sends every key press to onViewClicked. Digit presses go through
 * digitListener. By default that listener appends the digit to pinList and fills the next
 * indicator slot. Delete empties the last slot, and OK hands the joined four-digit string to
 * pinCompleteListener, then resets the row and the list. The size of pinList and the number of
 * filled indicators move together, so the size is also the index of the next slot to fill.
 */
package com.yy.encryt_media.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yy.encryt_media.R;

import java.util.ArrayList;
import java.util.List;

public class KeyboardView extends LinearLayout {

    @BindView(R.id.pw_iv_one)
    public ImageView pwIvOne;
    @BindView(R.id.pw_iv_two)
    public ImageView pwIvTwo;
    @BindView(R.id.pw_iv_three)
    public ImageView pwIvThree;
    @BindView(R.id.pw_iv_four)
    public ImageView pwIvFour;
    @BindView(R.id.pw_ll_list)
    public LinearLayout pwLlList;

    public View rootView;

    /**
     * Digits entered so far, in entry order. The size stays between 0 and 4, because digit keys
     * are ignored at 4 and OK clears the list.
     */
    public List<Integer> pinList = new ArrayList<>(4);

    public interface OnPinCompleteListener {
        void onComplete(String completePin);
    }

    public interface OnDigitListener {
        void onDigit(int digit);
    }

    public OnPinCompleteListener pinCompleteListener;
    public OnDigitListener digitListener;

    public KeyboardView(Context context) {
        this(context, null);
    }

    public KeyboardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Attaching to this view makes inflate return this view itself, so the binding below
        // searches this view's own subtree.
        rootView = LayoutInflater.from(context).inflate(R.layout.include_number_keyboard, this, true);
        ButterKnife.bind(this, rootView);
        initDigitListener();
    }

    public void initDigitListener() {
        // The default digit handler records the digit; a listener assigned to the public field
        // later takes its place.
        this.digitListener = this::addDigit;
    }

    private void addDigit(int digit) {
        // The slot is filled first, using the old size as its index: with two digits entered,
        // child 2 (the third slot) is filled, then the list grows to three.
        pwLlList.getChildAt(pinList.size()).setBackgroundResource(R.mipmap.input_pw_s);
        pinList.add(digit);
    }


    @OnClick({
            R.id.input_iv_one,
            R.id.input_iv_two,
            R.id.input_iv_three,
            R.id.input_iv_four,
            R.id.input_iv_five,
            R.id.input_iv_six,
            R.id.input_iv_seven,
            R.id.input_iv_eight,
            R.id.input_iv_nine,
            R.id.input_iv_zero,
            R.id.input_iv_delete,
            R.id.input_iv_ok,
    })
    public void onViewClicked(View view) {
        // With no digit handler every key is ignored, delete and OK included.
        if (digitListener == null) return;

        if (view.getId() == R.id.input_iv_delete) {
            if (pinList.size() == 0) return;

            // Clears the last filled slot: with three digits, child 2 goes back to empty and the
            // third digit is dropped.
            pwLlList.getChildAt(pinList.size() - 1).setBackgroundResource(R.mipmap.input_pw_n);
            pinList.remove(pinList.size() - 1);
            return;

        } else if (view.getId() == R.id.input_iv_ok) {
            //点击确定
            if (pinList.size() != 4) return;

            // Joins the digits in entry order, so 1, 0, 7, 4 becomes "1074"; a leading 0 is kept
            // because the digits are appended as text, not summed into a number.
            String pinString = new StringBuffer()
                    .append(pinList.get(0))
                    .append(pinList.get(1))
                    .append(pinList.get(2))
                    .append(pinList.get(3))
                    .toString();


            if (pinCompleteListener != null) {
                pinCompleteListener.onComplete(pinString);
            }
            // The reset runs after the callback, so the listener can still see the filled row and
            // the full pinList.
            for (int i = 0; i < pwLlList.getChildCount(); i++) {
                pwLlList.getChildAt(i).setBackgroundResource(R.mipmap.input_pw_n);
            }

            pinList.clear();
            return;
        }

        // A fifth digit is ignored until delete or OK frees a slot.
        if (pinList.size() == 4) return;
        int id = view.getId();
        if (id == R.id.input_iv_one) {
            digitListener.onDigit(1);
        } else if (id == R.id.input_iv_two) {
            digitListener.onDigit(2);
        } else if (id == R.id.input_iv_three) {
            digitListener.onDigit(3);
        } else if (id == R.id.input_iv_four) {
            digitListener.onDigit(4);
        } else if (id == R.id.input_iv_five) {
            digitListener.onDigit(5);
        } else if (id == R.id.input_iv_six) {
            digitListener.onDigit(6);
        } else if (id == R.id.input_iv_seven) {
            digitListener.onDigit(7);
        } else if (id == R.id.input_iv_eight) {
            digitListener.onDigit(8);
        } else if (id == R.id.input_iv_nine) {
            digitListener.onDigit(9);
        } else if (id == R.id.input_iv_zero) {
            digitListener.onDigit(0);
        }
    }

    public void setKeyboardOkListener(OnPinCompleteListener pinCompleteListener) {
        this.pinCompleteListener = pinCompleteListener;
    }

}
