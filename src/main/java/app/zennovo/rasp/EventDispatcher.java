package app.zennovo.rasp;

import java.util.Collections;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends reports and events to the report server on the given executor, through RequestSender.
 * The code gives the events no address of their own, so they reach a server only when the
 * system property RequestSender.REPORT_URL_PROPERTY names one.
 */
public final class EventDispatcher {

    public final DeviceEnvironment runtime;
    public final String sessionId;
    public final SessionState sessionState;

    public EventDispatcher(DeviceEnvironment runtime, String sessionId, SessionState sessionState) {
        this.runtime = runtime;
        this.sessionId = sessionId;
        this.sessionState = sessionState;
    }

    public final void sendEvent(ReportRequest request, Executor executor) {
        executor.execute(() -> post(request::toJson));
    }

    public final void processEvent(ReportRequest request, Executor executor) {
        executor.execute(() -> post(request::toJson));
    }

    public final void enqueueEvent(RaspEvent event, Executor executor) {
        executor.execute(() -> post(event::toJson));
    }

    public final void post(JsonSource source) {
        try {
            JSONObject json = source.toJson();
            if (sessionId != null) {
                json.put("sessionId", sessionId);
            }
            RequestSender.INSTANCE.send(null, json.toString(), Collections.emptyMap());
        } catch (JSONException e) {
            OperationTracker.instance.log("report not built: " + e);
        }
    }

    public interface JsonSource {
        JSONObject toJson() throws JSONException;
    }
}
