/*
 * Gathers, into the set RaspScanner.collectConstants passes in, the 64-bit values that
 * instructions of kind 24 load.
 */
package app.zennovo.rasp;

import java.util.LinkedHashSet;

public final class SignatureCollector implements BytecodeWalker.Emitter {
    public final LinkedHashSet<Long> set;
    public final RaspScanner x;

    public SignatureCollector(LinkedHashSet<Long> set, RaspScanner x) {
        this.set = set;
        this.x = x;
    }

    // Records the 64-bit value stored two units after each instruction of kind 24.
    @Override
    public final void emitPair(int offset, int opcode) throws DecodeException {
        // Any other opcode, and every emitQuad call, adds nothing; a value already in the set is
        // not added again.
        if (opcode == 24) {
            this.set.add(RaspScanner.accessContext(this.x).readI64(offset + 2));
        }
    }

    @Override
    public void emitQuad(int first, int second, int third, int fourth) {
    }
}
