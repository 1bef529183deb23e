package app.zennovo.rasp;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The out-of-process probe (declared in the manifest with a process of its own): on
 * ServiceProbe's call it runs RaspGuard4.checkApplication for this app and writes the resulting
 * ProtectionConfig parcel into the reply.
 */
public final class RootProbeService extends Service {
    private final Binder binder = new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != ServiceProbe.TRANSACTION_PROBE || reply == null) {
                return super.onTransact(code, data, reply, flags);
            }
            RaspGuard4.INSTANCE.checkApplication(getApplicationInfo());
            RaspGuard4.INSTANCE.getResult().writeToParcel(reply);
            return true;
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
