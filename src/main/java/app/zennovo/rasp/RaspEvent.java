/*
 * Holds the monitoring-start event and turns it into JSON for sending. toJson writes at most three
 * keys: payload, hasSessionId and, only when appInfo.data is set, app. config, settings, first and
 * second travel with the object but are not written.
 */
package app.zennovo.rasp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The event that monitoring has started, with the start payload.
 */
public final class RaspEvent {

    public static final Companion Companion = new Companion();

    public final DeviceInfo config;
    public final EventSink appInfo;
    public final RuntimeSettings settings;
    public final Object first;
    public final Object second;
    public final boolean hasSessionId;
    public final JSONObject payload;

    public RaspEvent(DeviceInfo config, EventSink appInfo, RuntimeSettings settings, Object first, Object second,
            boolean hasSessionId, JSONObject payload) {
        this.config = config;
        this.appInfo = appInfo;
        this.settings = settings;
        this.first = first;
        this.second = second;
        this.hasSessionId = hasSessionId;
        this.payload = payload;
    }

    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        // A null payload removes the key instead of writing a JSON null.
        json.put("payload", payload);
        json.put("hasSessionId", hasSessionId);
        // appInfo must not be null here or a NullPointerException escapes; a null data just leaves
        // the app key out.
        if (appInfo.data != null) {
            json.put("app", appInfo.data);
        }
        return json;
    }

    public static final class Companion {
        private Companion() {}
    }
}
