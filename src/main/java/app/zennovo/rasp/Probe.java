package app.zennovo.rasp;

/**
 * How much of a suspicious-app finding goes into the report: one of three fixed modes.
 */
public abstract class Probe {

    private Probe() {}

    public static final class FirstProbe extends Probe {
        public static final FirstProbe INSTANCE = new FirstProbe();

        private FirstProbe() {}
    }

    public static final class SecondProbe extends Probe {
        public static final SecondProbe INSTANCE = new SecondProbe();

        private SecondProbe() {}
    }

    public static final class ThirdProbe extends Probe {
        public static final ThirdProbe INSTANCE = new ThirdProbe();

        private ThirdProbe() {}
    }
}
