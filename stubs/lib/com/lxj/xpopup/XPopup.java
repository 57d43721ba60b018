// Stands in for XPopup's entry point: the Builder hands out the popups callers show.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.InputConfirmPopupView;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

public class XPopup {
    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The popup comes back exactly as passed, whereas XPopup first copies the builder's
         * settings onto it.
         */
        public BasePopupView asCustom(BasePopupView popupView) {
            return popupView;
        }

        public InputConfirmPopupView asInputConfirm(CharSequence title, CharSequence content,
                                                    OnInputConfirmListener confirmListener) {
            return new InputConfirmPopupView(context, title, content, confirmListener);
        }
    }
}
