/* Stand-in for the native library that androidx.security.BNatives loads (System.loadLibrary("")
 * -> lib.so). The real library is not available; each native method returns an empty result
 * (an empty byte array). Built by the Maven build with gcc into target/native/lib.so. */
#include <jni.h>

static jbyteArray empty(JNIEnv *env) { return (*env)->NewByteArray(env, 0); }

JNIEXPORT jbyteArray JNICALL Java_androidx_security_BNatives_a(JNIEnv *env, jobject self, jbyte first, jbyte second) { return empty(env); }
JNIEXPORT jbyteArray JNICALL Java_androidx_security_BNatives_aa(JNIEnv *env, jobject self, jbyte first, jbyte second) { return empty(env); }
JNIEXPORT jbyteArray JNICALL Java_androidx_security_BNatives_ab(JNIEnv *env, jobject self, jbyte first, jbyte second) { return empty(env); }
JNIEXPORT jbyteArray JNICALL Java_androidx_security_BNatives_ac(JNIEnv *env, jobject self, jbyte first, jbyte second) { return empty(env); }
JNIEXPORT jbyteArray JNICALL Java_androidx_security_BNatives_ad(JNIEnv *env, jobject self, jbyte first, jbyte second) { return empty(env); }
JNIEXPORT jbyteArray JNICALL Java_androidx_security_BNatives_ae(JNIEnv *env, jobject self, jbyte first, jbyte second) { return empty(env); }
JNIEXPORT jbyteArray JNICALL Java_androidx_security_BNatives_b(JNIEnv *env, jobject self, jbyte first, jbyte second) { return empty(env); }
JNIEXPORT jbyteArray JNICALL Java_androidx_security_BNatives_c(JNIEnv *env, jobject self, jbyteArray data, jbyte first, jbyte second) { return empty(env); }
JNIEXPORT jbyteArray JNICALL Java_androidx_security_BNatives_d(JNIEnv *env, jobject self, jbyteArray part1, jbyteArray part2, jbyteArray part3, jbyteArray part4, jbyteArray part5, jbyteArray part6, jbyteArray part7, jbyteArray part8, jbyteArray part9, jbyte first, jbyte second) { return empty(env); }
JNIEXPORT jbyteArray JNICALL Java_androidx_security_BNatives_e(JNIEnv *env, jobject self, jbyte first, jbyte second) { return empty(env); }
JNIEXPORT jbyteArray JNICALL Java_androidx_security_BNatives_f(JNIEnv *env, jobject self, jbyte first, jbyte second) { return empty(env); }
JNIEXPORT jbyteArray JNICALL Java_androidx_security_BNatives_g(JNIEnv *env, jobject self, jbyte first, jbyte second) { return empty(env); }
JNIEXPORT jbyteArray JNICALL Java_androidx_security_BNatives_h(JNIEnv *env, jobject self, jobject context, jbyteArray data, jbyte first, jbyte second) { return empty(env); }
JNIEXPORT jbyteArray JNICALL Java_androidx_security_BNatives_i(JNIEnv *env, jobject self, jobject context, jbyteArray data, jbyte first, jbyte second) { return empty(env); }
JNIEXPORT jbyteArray JNICALL Java_androidx_security_BNatives_j(JNIEnv *env, jobject self, jobject context, jbyteArray data, jbyte first, jbyte second) { return empty(env); }
JNIEXPORT jbyteArray JNICALL Java_androidx_security_BNatives_k(JNIEnv *env, jobject self, jbyteArray part1, jbyteArray part2, jbyteArray part3, jbyte first, jbyte second) { return empty(env); }
JNIEXPORT jbyteArray JNICALL Java_androidx_security_BNatives_l(JNIEnv *env, jobject self, jbyte first, jbyte second) { return empty(env); }
JNIEXPORT jbyteArray JNICALL Java_androidx_security_BNatives_m(JNIEnv *env, jobject self, jbyte first, jbyte second) { return empty(env); }
JNIEXPORT jbyteArray JNICALL Java_androidx_security_BNatives_n(JNIEnv *env, jobject self, jbyteArray data, jbyte first, jbyte second) { return empty(env); }
JNIEXPORT jbyteArray JNICALL Java_androidx_security_BNatives_o(JNIEnv *env, jobject self, jbyte first, jbyte second) { return empty(env); }
JNIEXPORT jbyteArray JNICALL Java_androidx_security_BNatives_p(JNIEnv *env, jobject self, jbyteArray data, jbyte first, jbyte second) { return empty(env); }
JNIEXPORT jbyteArray JNICALL Java_androidx_security_BNatives_q(JNIEnv *env, jobject self, jbyte first, jbyte second) { return empty(env); }
JNIEXPORT jbyteArray JNICALL Java_androidx_security_BNatives_r(JNIEnv *env, jobject self, jbyte first, jbyte second) { return empty(env); }
JNIEXPORT jbyteArray JNICALL Java_androidx_security_BNatives_t(JNIEnv *env, jobject self, jbyteArray data, jbyte first, jbyte second) { return empty(env); }
JNIEXPORT jbyteArray JNICALL Java_androidx_security_BNatives_u(JNIEnv *env, jobject self, jbyteArray part1, jbyteArray part2, jbyte first, jbyte second) { return empty(env); }
JNIEXPORT jbyteArray JNICALL Java_androidx_security_BNatives_v(JNIEnv *env, jobject self, jbyte first, jbyte second) { return empty(env); }
JNIEXPORT jbyteArray JNICALL Java_androidx_security_BNatives_w(JNIEnv *env, jobject self, jbyte first, jbyte second) { return empty(env); }
JNIEXPORT jbyteArray JNICALL Java_androidx_security_BNatives_x(JNIEnv *env, jobject self, jbyte first, jbyte second) { return empty(env); }
JNIEXPORT jbyteArray JNICALL Java_androidx_security_BNatives_y(JNIEnv *env, jobject self, jbyte first, jbyte second) { return empty(env); }
JNIEXPORT jbyteArray JNICALL Java_androidx_security_BNatives_z(JNIEnv *env, jobject self, jbyte first, jbyte second) { return empty(env); }
