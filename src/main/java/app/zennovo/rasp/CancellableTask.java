package app.zennovo.rasp;

/**
 * Handle of the work a scan runs under; the scan asks whether it is still active.
 */
public interface CancellableTask {
    boolean isActive();
}
