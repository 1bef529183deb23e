package app.zennovo.rasp;

/**
 * A task posted by ReceiverRegistrar for one key; kind picks the body (1: the timeout of that key).
 */
public final class DelayedTask implements Runnable {
    public final int kind;
    public final String key;
    public final ReceiverRegistrar registrar;

    public DelayedTask(int kind, String key, ReceiverRegistrar registrar) {
        this.kind = kind;
        this.key = key;
        this.registrar = registrar;
    }

    @Override
    public void run() {
        ReceiverRegistrar.handleTimeout(key, registrar);
    }
}
