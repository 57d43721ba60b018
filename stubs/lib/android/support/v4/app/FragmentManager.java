// Stand-in for the support library's FragmentManager, written for this project: keeps the fragments
// of one host (an activity, or a parent fragment for child fragments) in step with the host's state.
package android.support.v4.app;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment climbs or falls one state at a time until it reaches the host's state, and a detached
 * fragment stops at CREATED. After each step up, and before each step down, the new state is
 * passed to that fragment's child manager. Unlike the support library, every callback gets a null
 * Bundle, and a fragment stays in the list after it is destroyed and detached.
 */
public class FragmentManager {
    final FragmentActivity mActivity;
    final Fragment mParent;
    final ArrayList<Fragment> mFragments = new ArrayList<>();
    int mState = Fragment.INITIALIZING;
    private boolean mDestroyed;

    FragmentManager(FragmentActivity activity, Fragment parent) {
        mActivity = activity;
        mParent = parent;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    public Fragment findFragmentByTag(String tag) {
        for (Fragment f : mFragments) {
            if (tag != null && tag.equals(f.mTag)) {
                return f;
            }
        }
        return null;
    }

    public List<Fragment> getFragments() {
        List<Fragment> added = new ArrayList<>();
        for (Fragment f : mFragments) {
            if (!f.mDetached) {
                added.add(f);
            }
        }
        return added;
    }

    public boolean isDestroyed() {
        return mDestroyed;
    }

    void dispatch(int state) {
        mState = state;
        for (Fragment f : new ArrayList<>(mFragments)) {
            moveToState(f, state);
        }
        if (state == Fragment.INITIALIZING) {
            mDestroyed = true;
        }
    }

    void add(Fragment f, int containerId, String tag) {
        f.mFragmentManager = this;
        f.mContainerId = containerId;
        f.mTag = tag;
        f.mDetached = false;
        mFragments.add(f);
        moveToState(f, mState);
    }

    void setDetached(Fragment f, boolean detached) {
        f.mDetached = detached;
        moveToState(f, mState);
    }

    private FragmentActivity host() {
        return mParent != null ? mParent.mHost : mActivity;
    }

    private ViewGroup container(int id) {
        if (id == 0) {
            return null;
        }
        View v = mParent != null ? mParent.mView.findViewById(id) : mActivity.findViewById(id);
        if (v == null) {
            throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(id) + " for fragment " + this);
        }
        return (ViewGroup) v;
    }

    private void moveToState(Fragment f, int target) {
        if (f.mDetached && target > Fragment.CREATED) {
            target = Fragment.CREATED;
        }
        while (f.mState < target) {
            switch (f.mState) {
                case Fragment.INITIALIZING:
                    f.mHost = host();
                    f.onAttach(f.mHost);
                    f.onCreate(null);
                    break;
                case Fragment.CREATED:
                    f.mContainer = container(f.mContainerId);
                    f.mView = f.onCreateView(f.mHost.getLayoutInflater(), f.mContainer, null);
                    if (f.mView != null) {
                        if (f.mContainer != null) {
                            f.mContainer.addView(f.mView);
                        }
                        f.onViewCreated(f.mView, null);
                    }
                    f.onActivityCreated(null);
                    break;
                case Fragment.ACTIVITY_CREATED:
                    f.onStart();
                    break;
                default:
                    f.onResume();
                    break;
            }
            f.mState++;
            if (f.mChildFragmentManager != null) {
                f.mChildFragmentManager.dispatch(f.mState);
            }
        }
        while (f.mState > target) {
            if (f.mChildFragmentManager != null) {
                f.mChildFragmentManager.dispatch(f.mState - 1);
            }
            switch (f.mState) {
                case Fragment.RESUMED:
                    f.onPause();
                    break;
                case Fragment.STARTED:
                    f.onStop();
                    break;
                case Fragment.ACTIVITY_CREATED:
                    f.onDestroyView();
                    if (f.mView != null && f.mContainer != null) {
                        f.mContainer.removeView(f.mView);
                    }
                    f.mView = null;
                    f.mContainer = null;
                    break;
                default:
                    f.onDestroy();
                    f.onDetach();
                    f.mHost = null;
                    f.mChildFragmentManager = null;
                    break;
            }
            f.mState--;
        }
    }
}
