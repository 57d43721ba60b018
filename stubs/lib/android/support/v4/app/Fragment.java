// Stand-in for the support library's Fragment, written for this project: a piece of UI hosted by a
// FragmentActivity through a FragmentManager, which drives the lifecycle callbacks below.
package android.support.v4.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Each fragment's lifecycle is a single state number that FragmentManager moves through five
 * steps. Unlike in the support library, every callback gets a null Bundle, and no state is ever
 * saved or restored.
 */
public class Fragment {
    static final int INITIALIZING = 0, CREATED = 1, ACTIVITY_CREATED = 2, STARTED = 3, RESUMED = 4;

    int mState = INITIALIZING;
    FragmentActivity mHost;
    FragmentManager mFragmentManager;
    FragmentManager mChildFragmentManager;
    int mContainerId;
    String mTag;
    boolean mDetached;
    ViewGroup mContainer;
    View mView;
    private Bundle mArguments;

    public Fragment() {
    }

    public final FragmentActivity getActivity() {
        return mHost;
    }

    public Context getContext() {
        return mHost;
    }

    public final Resources getResources() {
        if (mHost == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to Activity");
        }
        return mHost.getResources();
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    public final Bundle getArguments() {
        return mArguments;
    }

    public void setArguments(Bundle args) {
        mArguments = args;
    }

    public final Fragment getParentFragment() {
        return mFragmentManager == null ? null : mFragmentManager.mParent;
    }

    public final FragmentManager getChildFragmentManager() {
        if (mChildFragmentManager == null) {
            mChildFragmentManager = new FragmentManager(null, this);
            mChildFragmentManager.mState = mState;
        }
        return mChildFragmentManager;
    }

    public View getView() {
        return mView;
    }

    public final boolean isAdded() {
        return mHost != null && mFragmentManager != null;
    }

    public final boolean isVisible() {
        return isAdded() && mView != null && mView.getWindowToken() != null && mView.getVisibility() == View.VISIBLE;
    }

    public void startActivity(Intent intent) {
        mHost.startActivity(intent);
    }

    /** Forwarded to the host activity, so its onActivityResult gets the result. */
    public void startActivityForResult(Intent intent, int requestCode) {
        // Unlike the support library, the request code is not tagged with this fragment, and a
        // missing host gives NullPointerException rather than IllegalStateException.
        mHost.startActivityForResult(intent, requestCode);
    }

    public void onAttach(Context context) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onActivityCreated(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    public void onDetach() {
    }
}
