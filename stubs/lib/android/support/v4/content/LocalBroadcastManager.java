// Stand-in for the support library's LocalBroadcastManager, written for this project: in-process
// broadcasts matched against each registered IntentFilter (kept by reference) and delivered on the main looper.
package android.support.v4.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the support library, which keeps one instance for the life of the process, getInstance
 * here replaces the instance whenever a different application context asks for it. Receivers
 * registered with the old instance then stop getting broadcasts sent through the new one.
 */
public final class LocalBroadcastManager {
    private static LocalBroadcastManager sInstance;

    private final Context mAppContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<BroadcastReceiver> mReceivers = new ArrayList<>();
    private final List<IntentFilter> mFilters = new ArrayList<>();

    private LocalBroadcastManager(Context context) {
        mAppContext = context;
    }

    /** One instance per application (a new application, e.g. in a new test, gets a fresh one). */
    public static synchronized LocalBroadcastManager getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (sInstance == null || sInstance.mAppContext != app) {
            sInstance = new LocalBroadcastManager(app);
        }
        return sInstance;
    }

    public synchronized void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        mReceivers.add(receiver);
        mFilters.add(filter);
    }

    public synchronized void unregisterReceiver(BroadcastReceiver receiver) {
        for (int i = mReceivers.size() - 1; i >= 0; i--) {
            if (mReceivers.get(i) == receiver) {
                mReceivers.remove(i);
                mFilters.remove(i);
            }
        }
    }

    public synchronized boolean sendBroadcast(final Intent intent) {
        final List<BroadcastReceiver> targets = new ArrayList<>();
        for (int i = 0; i < mReceivers.size(); i++) {
            if (mFilters.get(i).match(intent.getAction(), intent.resolveTypeIfNeeded(mAppContext.getContentResolver()),
                    intent.getScheme(), intent.getData(), intent.getCategories(), "LocalBroadcastManager") >= 0) {
                targets.add(mReceivers.get(i));
            }
        }
        if (targets.isEmpty()) {
            return false;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                for (BroadcastReceiver receiver : targets) {
                    synchronized (LocalBroadcastManager.this) {
                        if (!mReceivers.contains(receiver)) {
                            continue;
                        }
                    }
                    receiver.onReceive(mAppContext, intent);
                }
            }
        });
        return true;
    }
}
