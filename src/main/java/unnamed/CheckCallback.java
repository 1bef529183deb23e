package unnamed;

import app.zennovo.rasp.RootDetector;

/**
 * Hears each finding the native decoders hand back; kind picks the RootDetector method that
 * records it (0: verifyFirst, 5: verifySecond, 8: verifyThird).
 */
public final class CheckCallback implements Function1 {
    public final Object owner;
    public final int kind;

    public CheckCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        RootDetector detector = (RootDetector) owner;
        switch (kind) {
            case 0:
                return detector.verifyFirst((String) arg);
            case 5:
                return detector.verifySecond((String) arg);
            default:
                return detector.verifyThird((String) arg);
        }
    }
}
