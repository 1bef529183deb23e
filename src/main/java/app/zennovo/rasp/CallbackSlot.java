package app.zennovo.rasp;

import org.json.JSONArray;

/** One entry of CallbackRegistry: how often its id was registered and the last value given with it. */
public final class CallbackSlot {

    public interface Listener {
        void onCallback(CallbackSlot slot);
    }

    public int count;
    public Long value;

    public CallbackSlot(Listener listener, Long value) {
        this.value = value;
        fire(listener);
    }

    public void fire(Listener listener, long value) {
        this.value = value;
        fire(listener);
    }

    public void fire(Listener listener) {
        count++;
        listener.onCallback(this);
    }

    public JSONArray toJson() {
        JSONArray json = new JSONArray();
        json.put(count);
        if (value != null) {
            json.put(value.longValue());
        }
        return json;
    }
}
