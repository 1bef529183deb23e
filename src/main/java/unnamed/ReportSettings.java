package unnamed;

/**
 * Settings of session reports.
 */
public interface ReportSettings {
}
