package unnamed;

import android.content.Context;

/**
 * A client of a remote service API, made with options and settings.
 */
public final class ServiceClient {
    /** The API the client talks to. */
    public static final Object API = new Object();

    public final Context context;
    public final Object api;
    public final ClientOptions options;
    public final ClientSettings settings;

    public ServiceClient(Context context, Object api, ClientOptions options, ClientSettings settings) {
        this.context = context;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }
}
