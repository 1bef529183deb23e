/*
 * Declares native methods that all return byte arrays, backed by a shared library the class loads
 * once at initialization, and exposes one shared instance for callers. Most methods take only two
 * bytes; others also take one or more byte arrays, and three take an Android Context as well.
 * Every body lives in native code, so a call throws UnsatisfiedLinkError when the loaded library
 * has no matching registered symbol.
 */
package androidx.security;

import android.content.Context;

public final class BNatives {
    /**
     * Shared instance; the class has no instance fields, so calls through it act the same as
     * through any other instance.
     */
    public static final BNatives a = new BNatives();

    static {
        // Runs once during class initialization, before any native method here can be invoked; if
        // loading throws, initialization fails and every later use of the class fails too.
        System.loadLibrary("");
    }

    public final native byte[] a(byte first, byte second);

    public final native byte[] aa(byte first, byte second);

    public final native byte[] ab(byte first, byte second);

    public final native byte[] ac(byte first, byte second);

    public final native byte[] ad(byte first, byte second);

    public final native byte[] ae(byte first, byte second);

    public final native byte[] b(byte first, byte second);

    public final native byte[] c(byte[] data, byte first, byte second);

    public final native byte[] d(byte[] part1, byte[] part2, byte[] part3, byte[] part4, byte[] part5, byte[] part6,
            byte[] part7, byte[] part8, byte[] part9, byte first, byte second);

    public final native byte[] e(byte first, byte second);

    public final native byte[] f(byte first, byte second);

    public final native byte[] g(byte first, byte second);

    public final native byte[] h(Context context, byte[] data, byte first, byte second);

    public final native byte[] i(Context context, byte[] data, byte first, byte second);

    public final native byte[] j(Context context, byte[] data, byte first, byte second);

    public final native byte[] k(byte[] part1, byte[] part2, byte[] part3, byte first, byte second);

    public final native byte[] l(byte first, byte second);

    public final native byte[] m(byte first, byte second);

    public final native byte[] n(byte[] data, byte first, byte second);

    public final native byte[] o(byte first, byte second);

    public final native byte[] p(byte[] data, byte first, byte second);

    public final native byte[] q(byte first, byte second);

    public final native byte[] r(byte first, byte second);

    public final native byte[] t(byte[] data, byte first, byte second);

    public final native byte[] u(byte[] part1, byte[] part2, byte first, byte second);

    public final native byte[] v(byte first, byte second);

    public final native byte[] w(byte first, byte second);

    public final native byte[] x(byte first, byte second);

    public final native byte[] y(byte first, byte second);

    public final native byte[] z(byte first, byte second);
}
