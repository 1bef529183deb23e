package app.zennovo.rasp;

import app.zennovo.rasp.security.api.SuspiciousAppInfo;

/**
 * A suspicious app with the time it was found and an optional detail.
 */
public final class SuspiciousAppRecord {

    public final SuspiciousAppInfo info;
    public final long timeMillis;
    public final String detail;

    public SuspiciousAppRecord(SuspiciousAppInfo info, long timeMillis, String detail) {
        this.info = info;
        this.timeMillis = timeMillis;
        this.detail = detail;
    }

    public final SuspiciousAppInfo getInfo() {
        return info;
    }

    public final long getTimeMillis() {
        return timeMillis;
    }

    public final String getDetail() {
        return detail;
    }
}
