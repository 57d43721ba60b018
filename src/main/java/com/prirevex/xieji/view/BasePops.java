/*
 * Shows the base_pop layout with the given message. The cancel view and the confirm view both
 * route to onClick, which runs the commit callback only for confirm and then dismisses in either
 * case. setClick may be called after construction, and with no callback set, confirm only closes
 * the popup.
 */
package com.prirevex.xieji.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.prirevex.xieji.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Confirm popup: a message with Cancel and Confirm; Confirm runs the click set by setClick.
 */
public class BasePops extends BasePopupWindow implements View.OnClickListener {
    private clicke click;

    public interface clicke {
        void commit();
    }

    public BasePops(Context context, String message) {
        super(context);
        TextView content = findViewById(R.id.content_tv);
        content.setText(message);
        setViewClickListener(this, findViewById(R.id.cancle_tv), findViewById(R.id.commit_tv));
    }

    public void setClick(clicke click) {
        this.click = click;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.base_pop);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.commit_tv && click != null) {
            click.commit();
        }
        dismiss();
    }
}
