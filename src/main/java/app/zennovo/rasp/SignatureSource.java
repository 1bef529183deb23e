package app.zennovo.rasp;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Collects the candidate key strings of a DEX file: for every code item, the strings it loads with
 * const-string or const-string/jumbo, in the order of first use. A code item gives a Signature
 * only when at least one of its strings is wide text (RaspScanner.ScanHelper.isWideText).
 * Code items that cannot be walked are skipped.
 */
public final class SignatureSource {

    public static final Companion Companion = new Companion();

    private SignatureSource() {}

    public static final class Signature {
        public final String[] strings;

        public Signature(String[] strings) {
            this.strings = strings;
        }
    }

    public static final class Companion {

        public final List<Signature> collect(DexReader reader, StringPool pool) throws DecodeException {
            List<Signature> signatures = new ArrayList<>();
            for (CodeItems.Item item : CodeItems.Companion.items(reader)) {
                LinkedHashSet<String> strings = new LinkedHashSet<>();
                try {
                    BytecodeWalker.Companion.walk(reader, item.start, item.length, new BytecodeWalker.Emitter() {
                        @Override
                        public void emitPair(int offset, int opcode) {
                        }

                        @Override
                        public void emitQuad(int offset, int opcode, int register, int index) throws DecodeException {
                            if (opcode == 0x1a || opcode == 0x1b) {
                                strings.add(pool.get(index));
                            }
                        }
                    });
                } catch (DecodeException e) {
                    continue;
                }
                for (String s : strings) {
                    if (RaspScanner.HELPER.isWideText(s)) {
                        signatures.add(new Signature(strings.toArray(new String[0])));
                        break;
                    }
                }
            }
            return signatures;
        }
    }
}
