package unnamed;

/**
 * One operation on a fragment; operation 2 makes the fragment visible.
 */
public final class FragmentRecord {

    public final ScreenFragment fragment;
    public final int operation;

    public FragmentRecord(ScreenFragment fragment, int operation) {
        this.fragment = fragment;
        this.operation = operation;
    }
}
