/*
 * Supplies a lazy value on first use: kind 17 yields SecureStrings.randomUuid, and every other
 * kind, 18 included, falls through to SecurityCheck.buildRegistry.
 */
package unnamed;

import app.zennovo.rasp.SecureStrings;
import app.zennovo.rasp.SecurityCheck;

import kotlin.jvm.functions.Function0;

/**
 * The initializer of a lazy value; kind picks it (17: SecureStrings.randomUuid, 18:
 * SecurityCheck.buildRegistry).
 */
public final class ByteBuffer2 implements Function0<Object> {
    public final int kind;

    public ByteBuffer2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 17:
                return SecureStrings.randomUuid();
            default:
                return SecurityCheck.buildRegistry();
        }
    }
}
