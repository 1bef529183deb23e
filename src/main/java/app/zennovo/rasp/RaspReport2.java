package app.zennovo.rasp;

/** Parent of the threat reports: a DeviceInfoReport that also carries the check's state, config and message. */
public abstract class RaspReport2 extends DeviceInfoReport {
    public final CheckState checkState;
    public final CheckConfig checkConfig;
    public final String message;

    public RaspReport2(CheckContext checkContext, CheckState checkState, CheckConfig checkConfig, String message,
            boolean flagged) {
        super(checkContext, flagged);
        this.checkState = checkState;
        this.checkConfig = checkConfig;
        this.message = message;
    }
}
