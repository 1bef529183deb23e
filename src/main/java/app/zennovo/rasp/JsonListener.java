/*
 * Receives a JSONObject through onJson, which may throw JSONException.
 */
package app.zennovo.rasp;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonListener {
    void onJson(JSONObject json) throws JSONException;
}
