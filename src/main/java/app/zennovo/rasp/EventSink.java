package app.zennovo.rasp;

import org.json.JSONObject;

/**
 * Information on the app that goes with every report and event (may be null).
 */
public final class EventSink {

    public final JSONObject data;

    public EventSink(JSONObject data) {
        this.data = data;
    }
}
