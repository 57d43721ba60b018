// Stands in for XPopup's BottomPopupView: the popup's layout sits at the bottom of the dimmed layer.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    int getImplGravity() {
        return Gravity.BOTTOM;
    }
}
