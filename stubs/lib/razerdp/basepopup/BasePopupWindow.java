// Stands in for razerdp BasePopup 2.x BasePopupWindow: the content view is made in the constructor
// (onCreateContentView) and shown in a full-width Dialog at the popup gravity.
package razerdp.basepopup;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public abstract class BasePopupWindow {
    private final Context mContext;
    private final View mContentView;
    private final Dialog mDialog;
    private int mGravity = Gravity.CENTER;

    public BasePopupWindow(Context context) {
        mContext = context;
        mContentView = onCreateContentView();
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(mContentView);
        mDialog.setCanceledOnTouchOutside(true);
    }

    public abstract View onCreateContentView();

    protected View createPopupById(int layoutId) {
        return LayoutInflater.from(mContext).inflate(layoutId, null);
    }

    public <T extends View> T findViewById(int id) {
        return mContentView.findViewById(id);
    }

    protected Animation onCreateShowAnimation() {
        return null;
    }

    protected Animation onCreateDismissAnimation() {
        return null;
    }

    /** fromY and toY are fractions of the popup's own height. */
    protected Animation getTranslateVerticalAnimation(float fromY, float toY, int durationMillis) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(durationMillis);
        return animation;
    }

    protected void setViewClickListener(View.OnClickListener listener, View... views) {
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(listener);
            }
        }
    }

    public BasePopupWindow setPopupGravity(int gravity) {
        mGravity = gravity;
        return this;
    }

    public void showPopupWindow() {
        Window window = mDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(mGravity);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mDialog.show();
        Animation animation = onCreateShowAnimation();
        if (animation != null) {
            mContentView.startAnimation(animation);
        }
    }

    /**
     * Hides the dialog at once: onCreateDismissAnimation is never called here, while the library
     * plays the dismiss animation before the popup goes away.
     */
    public void dismiss() {
        mDialog.dismiss();
    }
}
