// Stands in for XPopup's InputConfirmPopupView: a centred box with title, content, an input field and
// cancel/confirm buttons; confirm hands the typed text to the listener and dismisses.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

public class InputConfirmPopupView extends BasePopupView {
    private final CharSequence title;
    private final CharSequence content;
    private final OnInputConfirmListener confirmListener;

    public InputConfirmPopupView(Context context, CharSequence title, CharSequence content,
                                 OnInputConfirmListener confirmListener) {
        super(context);
        this.title = title;
        this.content = content;
        this.confirmListener = confirmListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        Context context = getContext();
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        box.setPadding(40, 40, 40, 40);
        box.setClickable(true);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        TextView contentView = new TextView(context);
        contentView.setText(content);
        final EditText input = new EditText(context);
        Button cancel = new Button(context);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        Button confirm = new Button(context);
        confirm.setText(android.R.string.ok);
        confirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmListener.onConfirm(input.getText().toString());
                dismiss();
            }
        });
        box.addView(titleView);
        box.addView(contentView);
        box.addView(input);
        box.addView(cancel);
        box.addView(confirm);
        addView(box, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
