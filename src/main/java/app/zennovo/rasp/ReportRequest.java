/*
 * Builds the JSON body of one report: name, an items array, an extraItems array, hasSessionId and,
 * when appInfo.data is set, app. Each list becomes an array of objects in list order, each filled
 * by that item's own onJson. config, settings and extra travel with the request but are not
 * written.
 */
package app.zennovo.rasp;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One report: its name and the items each check wrote, with the app information.
 */
public final class ReportRequest {

    public final DeviceInfo config;
    public final EventSink appInfo;
    public final String name;
    public final List<? extends JsonListener> items;
    public final List<? extends JsonListener> extraItems;
    public final RuntimeSettings settings;
    public final Object extra;
    public final boolean hasSessionId;

    public ReportRequest(DeviceInfo config, EventSink appInfo, String name, List<? extends JsonListener> items,
            List<? extends JsonListener> extraItems, RuntimeSettings settings, Object extra, boolean hasSessionId) {
        this.config = config;
        this.appInfo = appInfo;
        this.name = name;
        this.items = items;
        this.extraItems = extraItems;
        this.settings = settings;
        this.extra = extra;
        this.hasSessionId = hasSessionId;
    }

    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        // A null name removes the key rather than writing a JSON null.
        json.put("name", name);
        json.put("items", toArray(items));
        json.put("extraItems", toArray(extraItems));
        json.put("hasSessionId", hasSessionId);
        if (appInfo.data != null) {
            json.put("app", appInfo.data);
        }
        return json;
    }

    // Each item writes itself into an object of its own.
    public static JSONArray toArray(List<? extends JsonListener> list) throws JSONException {
        JSONArray array = new JSONArray();
        // A null list throws NullPointerException. An empty list gives an empty array, so both
        // array keys are written whenever toJson succeeds.
        for (JsonListener item : list) {
            JSONObject object = new JSONObject();
            item.onJson(object);
            array.put(object);
        }
        return array;
    }
}
