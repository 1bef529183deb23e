/*
 * Routes each emitted value by kind. Kind 0 hands it to a consumer. Kind 1 unwraps a store state
 * and forwards its data to a downstream collector. Kind 2 refreshes a store controller unless its
 * cache has reached a final state. Any other kind stores a settings snapshot on an observer and
 * dispatches its payload. The target's runtime type must match the kind, or the casts fail.
 */
package unnamed

internal class DataStoreCollector(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : ValueCollector {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                (target as ValueConsumer).accept(value)
            }

            1 -> {
                val n: ValueCollector = (target as ValueCollector)
                // A read failure rethrows its stored error; final and initial states go to
                // CallbackFactory.fail, and any other subtype to failUnmatched.
                when (val state: StoreState = value as StoreState) {
                    is ReadFailure -> {
                        throw state.error
                    }

                    is DataState<*> -> {
                        n.emit(state.value)
                    }

                    is FinalState, is InitialState -> {
                        CallbackFactory.fail("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    }

                    else -> {
                        CallbackFactory.failUnmatched()
                    }
                }
            }

            2 -> {
                val controller: StoreController = (target as StoreController)
                if (controller.cache.currentState() !is FinalState) {
                    // The emitted value is ignored here; each emission only acts as a trigger.
                    StoreController.refreshState(controller, true)
                }
            }

            else -> {
                val snapshot = value as SettingsSnapshot
                val observer: SettingsObserver<*> = target as SettingsObserver<*>

                observer.latest = snapshot
                // The flag is cleared before reset() runs, so one pending request causes exactly
                // one reset.
                if (observer.pendingReset) {
                    observer.pendingReset = false
                    observer.reset()
                }

                SettingsObserver.dispatch(observer, snapshot.data.payload, SettingsScope.GENERAL)
            }
        }
    }
}
