package unnamed;

/**
 * The transition information of one fragment operation; record is the FragmentRecord it is for.
 */
public abstract class BaseTransitionInfo {

    public final Object record;

    public BaseTransitionInfo(FragmentRecord record) {
        this.record = record;
    }
}
