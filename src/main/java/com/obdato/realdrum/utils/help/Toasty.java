/*
 * Shows short text messages as toasts with a custom rounded, semi-transparent dark background.
 * Both public methods build the same view through createTextToastView and differ only in position
 * and, for show, a caller-chosen duration. Every size goes through dp2px, so it scales with screen
 * density. All views are created from the application context returned by Utils.getApp().
 */
package com.obdato.realdrum.utils.help;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

public class Toasty {

    /**
     * 在底部显示Toast
     */
    public static void show(String str, int toastDuration) {
        Toast toast = new Toast(Utils.getApp());
        toast.setDuration(toastDuration);
        // Anchored to the bottom of the screen and raised 50dp from it.
        toast.setGravity(Gravity.BOTTOM, 0, dp2px(50));
        toast.setView(createTextToastView(str));
        toast.show();
    }

    /**
     * 在中间显示Toast
     */
    public static void showCenter(String str) {
        Toast toast = new Toast(Utils.getApp());
        toast.setDuration(Toast.LENGTH_SHORT);
        // Centred on screen; the negative y offset moves the toast 20dp up from the centre.
        toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, 0, -dp2px(20));
        toast.setView(createTextToastView(str));
        toast.show();
    }

    /**
     * 创建普通Toast
     */
    private static View createTextToastView(String str) {
        float r = dp2px(8);
        RoundRectShape roundRectShape = new RoundRectShape(new float[]{r, r, r, r, r, r, r, r}, null, null);
        ShapeDrawable drawable = new ShapeDrawable(roundRectShape);
        // An alpha of 145 out of 255 gives roughly 57% opaque black behind the white text.
        drawable.getPaint().setColor(Color.argb(145, 0, 0, 0));
        drawable.getPaint().setStyle(Paint.Style.FILL);
        drawable.getPaint().setAntiAlias(true);
        drawable.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
        FrameLayout frameLayout = new FrameLayout(Utils.getApp());
        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        frameLayout.setPadding(dp2px(18), dp2px(14), dp2px(18), dp2px(14));
        frameLayout.setBackground(drawable);
        TextView textView = new TextView(Utils.getApp());
        textView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // A plain number here is read as sp, so the text also follows the user's font scale.
        textView.setTextSize(15);
        textView.setText(str);
        textView.setLineSpacing(dp2px(4), 1.0F);
        textView.setTextColor(Color.WHITE);
        frameLayout.addView(textView);
        return frameLayout;
    }

    /**
     * dp转px
     */
    private static int dp2px(float dp) {
        float scale = Utils.getApp().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 50dp at density 2.75 is
        // 137.5, which becomes 138.
        return (int) (dp * scale + 0.5f);
    }
}
