package app.zennovo.rasp;

public final class RaspFlags {

    public Long value;

    public final boolean debugFlag;
    public final boolean hookFlag;
    public final boolean rootFlag;

    public RaspFlags(final boolean rootFlag, final boolean debugFlag, final boolean hookFlag) {
        this.rootFlag = rootFlag;
        this.debugFlag = debugFlag;
        this.hookFlag = hookFlag;
    }

    // True when the root flag is not set.
    public final boolean isRootFlag() {
        return !this.rootFlag;
    }

    public final Long getValue() {
        return this.value;
    }

    // True when at least one of the flags is not set.
    public final boolean hasMissingCheck() {
        return !this.rootFlag || !this.debugFlag || !this.hookFlag;
    }

    public final void setValue(final Long value) {
        this.value = value;
    }
}
