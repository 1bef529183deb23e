/*
 * Declares one operation that maps an encoded string to a decoded string.
 */
package app.zennovo.rasp;

public interface StringDecoder {
    String decrypt(String encoded);
}
