package app.zennovo.rasp;

/**
 * State of a check, handed to a threat report.
 */
public final class CheckState {
    public CheckState() {}
}
