package app.zennovo.rasp;

import android.content.Context;

import app.zennovo.rasp.security.api.ZennovoConfig;

/** Base of DeviceEnvironment: the members RaspEngine implements beyond DeviceEnvironment's own. */
public interface EnvironmentSource {
    void report(String first, String second, Context context);

    String getExtraInfo();

    ZennovoConfig getConfig();
}
