package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * An in-process broadcast bus: intents sent here reach only the receivers registered here, never
 * other apps. Receivers run on the main looper. One instance per application.
 */
public final class IntentLauncher {

    private static final Object LOCK = new Object();
    private static IntentLauncher instance;

    private final Context appContext;
    private final Handler mainHandler;
    private final List<Registration> registrations = new ArrayList<>();

    private IntentLauncher(Context appContext) {
        this.appContext = appContext;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    public static IntentLauncher getInstance(Context context) {
        synchronized (LOCK) {
            if (instance == null) {
                instance = new IntentLauncher(context.getApplicationContext());
            }
            return instance;
        }
    }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        synchronized (registrations) {
            registrations.add(new Registration(receiver, filter));
        }
    }

    /** Removes every registration of receiver. */
    public void unregisterReceiver(BroadcastReceiver receiver) {
        synchronized (registrations) {
            registrations.removeIf(registration -> registration.receiver == receiver);
        }
    }

    /**
     * Queues intent for every receiver whose filter matches it; they get it on the main looper.
     * Returns whether any receiver matched.
     */
    public boolean sendBroadcast(Intent intent) {
        List<BroadcastReceiver> targets = new ArrayList<>();
        synchronized (registrations) {
            for (Registration registration : registrations) {
                int match = registration.filter.match(intent.getAction(),
                        intent.resolveTypeIfNeeded(appContext.getContentResolver()), intent.getScheme(),
                        intent.getData(), intent.getCategories(), "IntentLauncher");
                if (match >= 0) {
                    targets.add(registration.receiver);
                }
            }
        }
        for (BroadcastReceiver receiver : targets) {
            mainHandler.post(() -> {
                // A receiver unregistered before delivery no longer gets the intent.
                if (isRegistered(receiver)) {
                    receiver.onReceive(appContext, intent);
                }
            });
        }
        return !targets.isEmpty();
    }

    private boolean isRegistered(BroadcastReceiver receiver) {
        synchronized (registrations) {
            for (Registration registration : registrations) {
                if (registration.receiver == receiver) {
                    return true;
                }
            }
            return false;
        }
    }

    private static final class Registration {

        final BroadcastReceiver receiver;
        final IntentFilter filter;

        Registration(BroadcastReceiver receiver, IntentFilter filter) {
            this.receiver = receiver;
            this.filter = filter;
        }
    }
}
