/*
 * Single-method callback that receives one int result.
 */
package app.zennovo.rasp;

public interface IntCallback {
    void onResult(int result);
}
