package unnamed;

import app.zennovo.rasp.SignedName;

/**
 * Picks the value a SignedName is ordered by; kind picks it (10: the name, 11: the version).
 */
public final class IndexedSelector implements UnaryFunction {
    public final int kind;

    public IndexedSelector(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 10:
                return ((SignedName) arg).name;
            default:
                return ((SignedName) arg).version;
        }
    }
}
