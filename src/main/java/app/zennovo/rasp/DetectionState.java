package app.zennovo.rasp;

/**
 * Threat codes the listener hands to the checks. Each check family reads its own code
 * through {@code listener.getResult()}.
 */
public final class DetectionState {

    private DetectionState() {
    }

    public interface Result {
        Integer getRoot();

        Integer getId();

        Integer getValue();

        Integer status();

        Integer fetch();

        Integer getLastError();

        Integer k();

        Integer getClock();
    }
}
