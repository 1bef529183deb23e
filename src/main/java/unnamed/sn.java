package unnamed;

/**
 * A coroutine scope under another name.
 */
public interface sn extends CoroutineScope {
}
