// Stand-in for the support library's MaterialCardView, written for this project: a FrameLayout.
package android.support.design.card;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Card attributes have no effect here, unlike the library.
 */
public class MaterialCardView extends FrameLayout {
    public MaterialCardView(Context context) {
        super(context);
    }

    public MaterialCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
