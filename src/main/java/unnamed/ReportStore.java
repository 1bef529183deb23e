package unnamed;

/**
 * Keeps session reports.
 */
public interface ReportStore {
}
