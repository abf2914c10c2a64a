/*
 * Builds the app's pop-up dialogs with the DialogX CustomDialog: a privacy-consent prompt, a
 * generic confirm prompt, a payment prompt and a lesson picker. Each factory names a layout, and
 * the views in it are wired inside onBind. Every button reports through the caller's listener
 * before the dialog is dismissed, with 0 for the cancel button and 1 for the confirm button. All
 * four use the same half-transparent black mask. The lesson picker remembers its selected tab in
 * the static testCurrent, so the next picker opens on the tab that was chosen last.
 */
package com.obdato.realdrum.view.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.obdato.realdrum.R;
import com.obdato.realdrum.model.HttpComWrapper;
import com.obdato.realdrum.model.bean.LessonDto;
import com.obdato.realdrum.model.bean.LessonList;
import com.obdato.realdrum.ui.activity.web.WebTextActivity;
import com.obdato.realdrum.ui.adapter.LessonAdapter;
import com.obdato.realdrum.ui.adapter.LessonTopAdapter;
import com.obdato.realdrum.utils.help.ViewClickHelp;
import com.obdato.realdrum.view.dialog.impl.OnConfirmListener;
import com.obdato.realdrum.view.dialog.impl.OnConfirmStrListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class DialogXUtils {
    /**
     * Index of the selected lesson tab, shared by every createLessonDialog call and kept across
     * dialogs. It must stay below the size of the list passed in, because onBind reads
     * data.get(testCurrent) directly.
     */
    public static int testCurrent = 0;

    /**
     * Consent prompt with two inline links and a cancel/agree pair. setCancelable(false) turns off
     * back-press and outside-tap dismissal, so the dialog closes only through its own buttons and
     * the caller always receives 0 or 1.
     */
    public static CustomDialog createPrivacyTipDialog(OnConfirmListener listener) {
        return CustomDialog.build(new OnBindView<CustomDialog>(R.layout.dialog_confirm_tip) {
            @Override
            public void onBind(CustomDialog dialog, View rootView) {
                TextView title = rootView.findViewById(R.id.dialog_title);
                TextView subTitle = rootView.findViewById(R.id.sub_title);
                subTitle.setTextSize(15.0f);
                title.setText("用户协议和隐私政策");
                // The span text is assembled in order: lead-in text, a user-agreement link, a
                // joining word, a privacy-policy link, then a closing sentence. Each
                // setBackgroundColor and setClickSpan call applies to the segment appended just
                // before it.
                SpanUtils.with(subTitle)
                        .append("为了更好地保障你的合法权益，请你阅读一下条款：")
                        .append("《用户协议》")
                        .setBackgroundColor(Color.WHITE)
                        .setClickSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                // The user-agreement link passes 0 to WebTextActivity.show, and
                                // the privacy-policy link below passes 1.
                                WebTextActivity.show(0);
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                // super runs first because it applies the default link styling.
                                // The two lines after it then remove the underline and replace the
                                // colour, and that order keeps the override from being undone.
                                super.updateDrawState(ds);
                                ds.setUnderlineText(false);
                                ds.setColor(ColorUtils.getColor(R.color.color_blue));
                            }
                        })
                        .append("和")
                        .append("《隐私政策》")
                        .setBackgroundColor(Color.WHITE)
                        .setClickSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                WebTextActivity.show(1);
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setUnderlineText(false);
                                ds.setColor(ColorUtils.getColor(R.color.color_blue));
                            }
                        })
                        .append("，点击同意后继续使用").create();

                TextView cancel = rootView.findViewById(R.id.tvCancel);
                cancel.setTextColor(ColorUtils.getColor(R.color.color_gray_AA));
                // The listener may be null; the dialog is still dismissed in that case.
                cancel.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onConfirmClick(0);
                    }
                    dialog.dismiss();
                });
                rootView.findViewById(R.id.tvSure).setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onConfirmClick(1);
                    }
                    dialog.dismiss();
                });
            }
        }).setAlign(CustomDialog.ALIGN.CENTER)
                .setCancelable(false)
                .setMaskColor(Color.parseColor("#7F000000"));
    }

    /**
     * General confirm dialog with str as its title. It keeps the default cancelable setting, so it
     * can also close without calling the listener.
     */
    public static CustomDialog createCustomDialog(String str, OnConfirmListener listener) {
        return CustomDialog.build(new OnBindView<CustomDialog>(R.layout.dialog_confirm) {
            @Override
            public void onBind(CustomDialog dialog, View rootView) {
                TextView title = rootView.findViewById(R.id.dialog_title);
                title.setText(str);
                // ObjectUtils.isEmpty is true for both null and "", and either one hides the title
                // row entirely.
                title.setVisibility(ObjectUtils.isEmpty(str) ? View.GONE : View.VISIBLE);
                rootView.findViewById(R.id.tvCancel).setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onConfirmClick(0);
                    }
                    dialog.dismiss();
                });
                rootView.findViewById(R.id.tvSure).setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onConfirmClick(1);
                    }
                    dialog.dismiss();
                });
            }
        }).setAlign(CustomDialog.ALIGN.CENTER)
                .setMaskColor(Color.parseColor("#7F000000"));
    }

    /**
     * Non-cancelable payment confirmation whose text comes from the shared
     * HttpComWrapper.currentMoney when the dialog binds.
     */
    public static CustomDialog createPayTipDialog(OnConfirmListener listener) {
        return CustomDialog.build(new OnBindView<CustomDialog>(R.layout.dialog_pay_tip) {
            @Override
            public void onBind(CustomDialog dialog, View rootView) {
                TextView title = rootView.findViewById(R.id.money);
                TextView text = rootView.findViewById(R.id.tip_title);
                // When currentMoney is null, the title and amount views keep whatever the layout
                // gives them.
                if (HttpComWrapper.currentMoney!=null){
                    text.setText(HttpComWrapper.currentMoney.getTitle());
                    // This strips trailing zeros from the amount without switching to scientific
                    // notation. For example, 12.50 becomes "12.5", and 100.00 becomes "100" rather
                    // than "1E+2", because toPlainString expands the exponent.
                    String money = new BigDecimal(HttpComWrapper.currentMoney.getMoney()).stripTrailingZeros().toPlainString();
                    title.setText(money);
                }
                rootView.findViewById(R.id.pop_cancel).setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onConfirmClick(0);
                    }
                    dialog.dismiss();
                });
                rootView.findViewById(R.id.pop_confirm).setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onConfirmClick(1);
                    }
                    dialog.dismiss();
                });
            }
        }).setAlign(CustomDialog.ALIGN.CENTER)
                .setCancelable(false)
                .setMaskColor(Color.parseColor("#7F000000"));
    }

    /**
     * Lesson picker anchored at the top right. It shows a horizontal row of tabs above the lessons
     * of the selected tab. data must be non-empty, and testCurrent must be a valid index into it.
     * setAutoUnsafePlacePadding(false) stops DialogX from adding its own padding for unsafe screen
     * areas.
     */
    public static CustomDialog createLessonDialog(Activity activity, List<LessonList> data, OnConfirmStrListener<LessonDto> listener) {
        return CustomDialog.build(new OnBindView<CustomDialog>(R.layout.dialog_lesson_list) {
            @Override
            public void onBind(CustomDialog dialog, View rootView) {
                RecyclerView recycler_top = rootView.findViewById(R.id.recycler_top);
                RecyclerView recycler_list = rootView.findViewById(R.id.recycler_list);
                recycler_top.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                // The title of the remembered tab is what LessonTopAdapter is given as its current
                // selection, and the click handler below uses titles as well.
                String title = data.get(testCurrent).getTitle();
                LessonTopAdapter topAdapter = new LessonTopAdapter(data, title);
                recycler_top.setAdapter(topAdapter);
                // This scrolls the remembered tab into view, because the tab row may be wider than
                // the screen.
                recycler_top.smoothScrollToPosition(testCurrent);
                // The lesson list starts empty and is filled from the selected tab at 178, after
                // both click listeners are attached.
                List<LessonDto> list = new ArrayList<>();

                LessonAdapter adapter = new LessonAdapter(list);
                recycler_list.setAdapter(adapter);
                topAdapter.setOnItemClickListener((adapter1, view, position) -> {
                    LessonList item = (LessonList) adapter1.getItem(position);
                    // testCurrent is updated before the null check, so it follows the clicked
                    // position even when that row has no item.
                    testCurrent = position;
                    if (item != null) {
                        topAdapter.setCurrentStr(item.getTitle());
                        // Every tab row is redrawn so the old highlight clears and the new one
                        // appears.
                        topAdapter.notifyDataSetChanged();
                        adapter.setList(item.getList());
                    }
                });
                adapter.setList(data.get(testCurrent).getList());
                adapter.addChildClickViewIds(R.id.item_lesson);
                adapter.setOnItemChildClickListener((adapter1, view, position) -> {
                    LessonDto item = (LessonDto) adapter1.getItem(position);
                    // Nothing happens when the row has no item or when ViewClickHelp.isOKClick()
                    // returns false.
                    if (item == null || !ViewClickHelp.isOKClick()) {
                        return;
                    }
                    if (view.getId() == R.id.item_lesson) {
                        // listener has no null check here, so a listener is required. It receives
                        // the tab index from testCurrent, not the lesson's position in the list,
                        // along with the lesson itself.
                        listener.onConfirmClick(testCurrent, item);
                        dialog.dismiss();
                    }
                });
            }
        }).setAlign(CustomDialog.ALIGN.TOP_RIGHT).setAutoUnsafePlacePadding(false)
                .setMaskColor(Color.parseColor("#7F000000"));
    }
}
