// Stand-in for the support library's FragmentTransaction, written for this project: a list of
// operations run on the main looper by commit, or at once by commitNow.
package android.support.v4.app;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the support library, commit never checks for saved state, so commitAllowingStateLoss does
 * the same thing. commit also returns a running count, where the library returns a negative number
 * for a transaction not put on the back stack.
 */
public class FragmentTransaction {
    private static final int ADD = 0, DETACH = 1, ATTACH = 2;
    private static int sNextId;

    private final FragmentManager mManager;
    private final List<Object[]> mOps = new ArrayList<>();
    private boolean mCommitted;

    FragmentTransaction(FragmentManager manager) {
        mManager = manager;
    }

    public FragmentTransaction add(Fragment fragment, String tag) {
        return add(0, fragment, tag);
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        mOps.add(new Object[]{ADD, fragment, containerViewId, tag});
        return this;
    }

    public FragmentTransaction detach(Fragment fragment) {
        mOps.add(new Object[]{DETACH, fragment});
        return this;
    }

    public FragmentTransaction attach(Fragment fragment) {
        mOps.add(new Object[]{ATTACH, fragment});
        return this;
    }

    public int commit() {
        if (mCommitted) {
            throw new IllegalStateException("commit already called");
        }
        mCommitted = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                execute();
            }
        });
        return sNextId++;
    }

    public int commitAllowingStateLoss() {
        return commit();
    }

    public void commitNow() {
        mCommitted = true;
        execute();
    }

    public void commitNowAllowingStateLoss() {
        commitNow();
    }

    private void execute() {
        if (mManager.isDestroyed()) {
            return;
        }
        for (Object[] op : mOps) {
            Fragment f = (Fragment) op[1];
            if ((Integer) op[0] == ADD) {
                mManager.add(f, (Integer) op[2], (String) op[3]);
            } else {
                mManager.setDetached(f, (Integer) op[0] == DETACH);
            }
        }
    }
}
