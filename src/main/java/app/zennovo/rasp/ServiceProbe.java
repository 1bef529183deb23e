package app.zennovo.rasp;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;

import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Client of the out-of-process probe: binds RootProbeService (the library's own service, run in a
 * process of its own), asks it for the ProtectionConfig that RaspGuard4.checkApplication builds
 * there, and unbinds. RootDetector.reportFindings reads the result.
 */
public final class ServiceProbe {
    // Transaction code of the one call RootProbeService answers.
    static final int TRANSACTION_PROBE = IBinder.FIRST_CALL_TRANSACTION;
    // How long to wait for the binding.
    private static final long TIMEOUT_MS = 5000L;

    private ServiceProbe() {}

    /**
     * Returns the probe's config; a binding that fails or does not arrive in time gives a config that
     * is not enabled and has no entries.
     */
    public static ProtectionConfig probeRootNative(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        CountDownLatch connected = new CountDownLatch(1);
        AtomicReference<IBinder> service = new AtomicReference<>();
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                service.set(binder);
                connected.countDown();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                service.set(null);
            }

            @Override
            public void onNullBinding(ComponentName name) {
                connected.countDown();
            }
        };
        Intent intent = new Intent(app, RootProbeService.class);
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // With an executor the connection is delivered on the binder thread, so waiting here
            // does not block its delivery even on the main thread. Below API 29 it is delivered on
            // the main thread, so the main thread does not bind and wait for it.
            boolean bound = Build.VERSION.SDK_INT >= 29
                    ? app.bindService(intent, Context.BIND_AUTO_CREATE, Runnable::run, connection)
                    : Looper.myLooper() != Looper.getMainLooper()
                            && app.bindService(intent, connection, Context.BIND_AUTO_CREATE);
            if (!bound || !connected.await(TIMEOUT_MS, TimeUnit.MILLISECONDS)) {
                return unavailable();
            }
            IBinder binder = service.get();
            if (binder == null || !binder.transact(TRANSACTION_PROBE, data, reply, 0)) {
                return unavailable();
            }
            return ProtectionConfig.CREATOR.createFromParcel(reply);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return unavailable();
        } catch (Exception e) {
            return unavailable();
        } finally {
            data.recycle();
            reply.recycle();
            try {
                app.unbindService(connection);
            } catch (RuntimeException notBound) {
                // nothing was bound
            }
        }
    }

    private static ProtectionConfig unavailable() {
        return new ProtectionConfig(false, Collections.emptyList(), null);
    }
}
