package app.zennovo.rasp;

/**
 * Schedules the removal of the app for a key unless the key is acknowledged in time.
 */
public interface TaskScheduler {

    void scheduleRemoval(String key);
}
