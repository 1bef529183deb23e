package app.zennovo.rasp;

import java.util.concurrent.Executor;

/**
 * Configuration of the reporting engine: its settings and the scheduler whose executor sends
 * the reports.
 */
public final class DeviceInfo {

    public final RuntimeSettings settings;
    public final Scheduler scheduler;

    public DeviceInfo(RuntimeSettings settings, Scheduler scheduler) {
        this.settings = settings;
        this.scheduler = scheduler;
    }

    public final Scheduler getScheduler() {
        return scheduler;
    }

    public static final class Scheduler {
        public final Executor executor;

        public Scheduler(Executor executor) {
            this.executor = executor;
        }

        public final Executor getExecutor() {
            return executor;
        }
    }
}
