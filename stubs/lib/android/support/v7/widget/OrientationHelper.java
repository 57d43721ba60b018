// Stand-in for the support library's OrientationHelper, written for this project: only its constants.
package android.support.v7.widget;

public abstract class OrientationHelper {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    private OrientationHelper() {
    }
}
