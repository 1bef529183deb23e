/*
 * Implements IntCallback with an onResult that ignores the value passed in.
 */
package app.zennovo.rasp;

public final class NoOpListener implements IntCallback {
    @Override
    public void onResult(final int result) {
    }
}
