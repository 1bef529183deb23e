/*
 * Packs several unrelated services into one class, with variant choosing how the five untyped
 * slots are cast and which members apply. For the NTP clock built by the no-argument constructor,
 * fetchTrueTime resolves the first host and queries each IPv4 address through requestNtpOffset. It
 * keeps the lowest-delay sample per address and stores the middle sorted sample in the
 * AtomicReference inside quaternary, which now() extrapolates from, so fetchTrueTime must succeed
 * before now() returns a date. The messaging variant supplies token and the installation-ID flag,
 * createQueue rebuilds a persisted topic-operation queue, and get() builds a component from
 * dependency sources.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import com.instacart.truetime.InvalidNtpServerResponseException
import java.io.IOException
import java.io.Serializable
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.Inet6Address
import java.net.InetAddress
import java.util.ArrayDeque
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.abs

class NtpClock : ComponentFactory, ComponentSource, ClockSession {
    /**
     * Fixed per constructor: 5 for the clock, 1 for messaging, 0 for the provider set, 6 for
     * config, 4 for the queue, or whatever is passed to the six-source constructor; only get()
     * branches on it.
     */
    @JvmField val variant: Int
    @JvmField val primary: Any?
    @JvmField val secondary: Any?
    @JvmField val tertiary: Any?
    @JvmField val quaternary: Any?
    @JvmField val quinary: Any?

    constructor() {
        // Variant 5 reads TrueTime samples: primary holds the hosts, tertiary serializes requests,
        // and quaternary holds the latest sample for now(). The setting zennovo.ntp.hosts (host:port
        // entries, comma-separated) takes the place of the built-in host list.
        variant = 5
        // An empty property value splits into one empty entry rather than falling back to the
        // default host.
        val hosts = NtpHosts(System.getProperty("zennovo.ntp.hosts")?.let { ArrayList(it.split(',')) } ?: arrayListOf("time.google.com"))
        val dispatcher = IoContext.shared
        val logger = NtpLogger.DEFAULT
        primary = hosts
        secondary = logger
        val helper = SntpHelper(17)
        tertiary = helper
        // fetchTrueTime and now() both treat this slot's holder as an AtomicReference holding the
        // latest sample array.
        quaternary = SlotRef(helper, logger)
        // The scope's context combines a root job, the shared IO dispatcher and an NtpErrorHandler
        // bound to this clock.
        quinary = ScopeFactory.create(ContextUtils.combine(RootJob(), dispatcher).plus(NtpErrorHandler(this)))
    }

    constructor(
        context: Context,
        app: AppHandle,
        installations: InstallationsApi,
        rpc: MessagingRpc,
        gmsInfo: GmsInfo,
    ) {
        // Messaging variant: the token property reads secondary as the app, tertiary as
        // installations, quaternary as the RPC and quinary as the GMS info.
        variant = 1
        primary = ServiceClient(context, ServiceClient.API, ClientOptions.NONE, ClientSettings.DEFAULT)
        secondary = app
        tertiary = installations
        quaternary = rpc
        quinary = gmsInfo
    }

    constructor(
        executorProvider: DependencyProvider,
        registryProvider: DependencyProvider,
        valueSource: ValueSource,
        storeProvider: DependencyProvider,
        otherStoreProvider: DependencyProvider,
    ) {
        // valueSource is stored in quinary and the store providers in tertiary and quaternary;
        // get() reads them back in that same crossed order.
        variant = 0
        primary = executorProvider
        secondary = registryProvider
        quinary = valueSource
        tertiary = storeProvider
        quaternary = otherStoreProvider
    }

    constructor(
        config: ConfigSource,
        store: ConfigStore,
        values: HashMap<*, *>,
    ) {
        // Config variant: primary starts as an empty concurrent map, quaternary starts at
        // LoadState.INITIAL, and the values map must not be empty.
        variant = 6
        primary = ConcurrentHashMap<Any, Any>()
        secondary = config
        tertiary = store
        quinary = values
        Checks.checkArgument(!values.isEmpty())
        quaternary = LoadState.INITIAL
    }

    constructor(
        first: DependencySource,
        second: DependencySource,
        third: DependencySource,
        fourth: DependencySource,
        fifth: DependencySource,
        kind: Int,
    ) {
        // The variant is whatever the caller passes; get() handles 2 and 0 specially and builds a
        // SessionService for any other value.
        variant = kind
        primary = first
        secondary = second
        tertiary = third
        quaternary = fourth
        quinary = fifth
    }

    constructor(preferences: SharedPreferences, executor: ScheduledThreadPoolExecutor) {
        // Queue variant: secondary is the preferences key and tertiary the separator that
        // createQueue uses to parse the stored string; quaternary is the in-memory queue.
        variant = 4
        quaternary = ArrayDeque<String>()
        primary = preferences
        secondary = "topic_operation_queue"
        tertiary = ","
        quinary = executor
    }

    companion object {
        /**
         * Must be called with a variant-5 clock, because requestNtpOffset casts tertiary to
         * SntpHelper and the result is published through quaternary's SlotRef.
         */
        @JvmStatic
        suspend fun fetchTrueTime(
            clock: NtpClock,
            config: NtpHosts,
        ): Serializable? {
            val list = InetAddress.getAllByName(config.hosts.first()) // Get all the IP addresses of the server.
                .filter { !(it is Inet6Address) } // IPv6 addresses are skipped

            val listOfOffsets = ArrayList<LongArray>()
            // One entry per IPv4 address; if the host resolves only to IPv6 addresses, the list
            // stays empty and the later middle-element lookup throws an index exception.
            for (pool in list) {
                val range = 1..5 // amount of data points per server
                val currentDataSet = range.map {
                    var result: LongArray? = null
                    // Up to 49 tries per sample; every exception, including a rejected reply, is
                    // swallowed, and the first success ends the loop.
                    for (i in 0..48) { // getting at least one response
                        try {
                            result = clock.requestNtpOffset(config, pool)
                            break
                        } catch (e: Exception) {
                        }
                    }
                    // After 49 failures, one last call is made without a catch, so its exception
                    // leaves fetchTrueTime and no sample is stored.
                    if (null == result) result = clock.requestNtpOffset(config, pool)
                    result
                }

                // Pick the response with the shortest round trip
                val result = currentDataSet
                    .asSequence()
                    .reduceOrNull { x, y ->
                        //[0]originationTime,[1]requestTime(t1),[2]responseTime(t3),[3]responseTicks
                        val xD = x[3] - x[0] - (x[2] - x[1])
                        // Delay is local arrival minus origination minus server hold time; for
                        // example, [1000, 1040, 1045, 1100] gives 100 - 5 = 95. On a tie x is
                        // kept, so the earlier sample wins.
                        val yD = y[3] - y[0] - (y[2] - y[1])
                        if (xD > yD) y else x
                    } ?: run {
                    CallbackFactory.fail("Could not find any results from requestingTime")
                    return null
                }
                listOfOffsets.add(result)
            }
            // At most the first five addresses are kept, sorted by NtpComparator, and the element
            // at size/2 is taken: index 1 of 3, index 2 of 4.
            val actualList = listOfOffsets.take(5).sortedWith(NtpComparator(0, clock))
            val bestData = actualList[actualList.size / 2]
            val e = clock.quaternary as SlotRef
            @Suppress("UNCHECKED_CAST")
            val f = e.holder as AtomicReference<LongArray>
            // Storing the sample here is what makes now() work; until this runs, now() finds null.
            f.set(bestData)
            return bestData
        }

        @JvmStatic
        fun extractException(task: PendingTask): Exception {
            // Falls back to an ExecutionException wrapping a generic RuntimeException when the
            // task reports no failure.
            return task.getFailure() ?: ExecutionException(RuntimeException("Unexpected Error"))
        }

        @JvmStatic
        fun createQueue(preferences: SharedPreferences, executor: ScheduledThreadPoolExecutor): NtpClock {
            val instance = NtpClock(preferences, executor)
            @Suppress("UNCHECKED_CAST")
            val queue = instance.quaternary as ArrayDeque<String>
            // Clearing and refilling under the deque's lock means other code synchronizing on the
            // same deque never sees a partly loaded queue.
            synchronized(queue) {
                queue.clear()
                val string = (instance.primary as SharedPreferences).getString(instance.secondary as String, "") ?: ""
                // A stored string without the separator counts as empty: a lone 'a' loads nothing,
                // while 'a,' loads 'a'.
                if (TextUtils.isEmpty(string) || !string.contains(instance.tertiary as String)) {
                    return instance
                }
                val ss = string.split(instance.tertiary as String).toTypedArray()
                if (ss.isEmpty()) {
                    Log.e("FirebaseMessaging", "Corrupted queue. Please check the queue contents and item separator provided")
                }
                // Empty pieces from doubled or trailing separators are skipped and order is kept,
                // so 'a,,b,' yields a and then b.
                for (topicOperation in ss) {
                    if (TextUtils.isEmpty(topicOperation)) {
                        continue
                    }
                    queue.add(topicOperation)
                }
            }
            return instance
        }
    }

    val isInstallationIdEnabled: Boolean
        get() {
            val app: AppHandle = secondary as AppHandle
            app.checkActive()
            val context: Context = app.context
            try {
                val packageManager: PackageManager = context.packageManager
                if (packageManager != null) {
                    // Flag 128 is PackageManager.GET_META_DATA; false is returned when the bundle
                    // is null, the key is absent or the package is not found.
                    val applicationInfo = packageManager.getApplicationInfo(context.packageName, 128)
                    val metaData: Bundle? = applicationInfo.metaData
                    if (metaData != null && metaData.containsKey("firebase_messaging_installation_id_enabled")) {
                        return applicationInfo.metaData.getBoolean("firebase_messaging_installation_id_enabled")
                    }
                }
                return false
            } catch (e: PackageManager.NameNotFoundException) {
                // This shouldn't happen because it's our own package.
            }
            return false
        }

    val token: TaskHandle
        get() {
            val enabled = isInstallationIdEnabled
            // The installations path is taken only when the flag is on and the GMS version code
            // reaches the threshold; otherwise the RPC path runs, with the flag passed along.
            if (enabled && (quinary as GmsInfo).versionCode() >= 261200000) {
                val service = ObjectUtils.newExecutor()
                // The two TokenStep continuations, 0 and then 1, are chained on one newly created
                // executor, each running after the previous task.
                return (tertiary as Installations).startTask().continueWith(service, TokenStep(this, service, 0)).continueWith(service, TokenStep(this, service, 1))
            } else {
                val rpc: MessagingRpc = quaternary as MessagingRpc
                val senderId: String = GmsInfo.senderId(rpc.app as AppHandle)
                // Sends an empty Bundle to the app's sender ID and maps the reply with
                // RpcResponseHandler through a DirectExecutor.
                return rpc.send(Bundle(), senderId, enabled).then(DirectExecutor(), RpcResponseHandler(rpc))
            }
        }

    fun now(): Date? {
        // Needs a sample stored by fetchTrueTime; without one, CallbackFactory.fail is called and
        // null is returned if that call does not throw.
        val e = quaternary as SlotRef
        @Suppress("UNCHECKED_CAST")
        val cachedTrueTime = (e.holder as AtomicReference<LongArray?>).get() ?: run {
            CallbackFactory.fail("TrueTime was not initialized successfully yet")
            return null
        }
        val f = SntpHelper.clockOffset(cachedTrueTime)
        // Estimate = server-corrected arrival time plus device ticks elapsed since that arrival;
        // for example, [3]=1000, offset 50, [7]=200 and elapsedRealtime 500 give 1000 + 50 + 300 =
        // 1350 ms, unaffected by later wall-clock changes.
        val cachedReferenceTimeLong: Long = cachedTrueTime[3] + f
        val deviceTimeElapsedSinceLastNtpSync = cachedTrueTime[7]
        val deviceTimeElapsedRealTime = SystemClock.elapsedRealtime()
        return Date(cachedReferenceTimeLong + (deviceTimeElapsedRealTime - deviceTimeElapsedSinceLastNtpSync))
    }

    @Throws(IOException::class)
    fun requestNtpOffset(config: NtpHosts, address: InetAddress): LongArray {
        val d = tertiary as SntpHelper
        synchronized(d) {
            @Suppress("NAME_SHADOWING") val socket = DatagramSocket()
            try {
                // Each call opens and closes its own socket; receive waits at most 30 s before
                // failing with an IOException.
                socket.soTimeout = 30000
                val packet = DatagramPacket(ByteArray(48), 48, address, config.port)
                val buffer = packet.data

                buffer[0] = 0x1B // ntpFormat

                val originationTime =
                    System.currentTimeMillis() // Our actual time, for later comparison to NTP time,
                val sentRequestTicks = SystemClock.elapsedRealtime() // Save uptime for later so we can calculate the device uptime.

                // The value read back from byte 24 becomes response[0] and is later checked
                // against the current time.
                SntpHelper.writeTimestamp(buffer, originationTime)
                socket.send(packet)
                val response = LongArray(8) //originationTime,requestTime(t1),responseTime(t3),responseTicks
                // The reply is read into the same 48-byte buffer, overwriting the request.
                socket.receive(DatagramPacket(buffer, buffer.size))
                val receiveTicks =
                    SystemClock.elapsedRealtime() // This holds our uptime since phone boot.

                // Beyond the four listed slots: [4] is raw root delay, [5] raw root dispersion,
                // [6] stratum and [7] receive ticks, which now() uses.
                response[7] = receiveTicks

                // Timestamps from the server's reply
                val offset = SntpHelper.readTimestamp(buffer, 24)
                val t1 = SntpHelper.readTimestamp(buffer, 32)
                val t3 = SntpHelper.readTimestamp(buffer, 40)
                // Local wall-clock time at which the reply arrived
                val receiveTimeWithOffset =
                    (receiveTicks - sentRequestTicks + originationTime)

                response[0] = offset
                response[1] = t1
                response[2] = t3
                response[3] = receiveTimeWithOffset

                response[4] = SntpHelper.readUnsigned32(buffer, 4)
                // Root delay is 16.16 fixed-point seconds, so dividing by 65.536 gives
                // milliseconds; a raw value of 6554 is about 100.006 ms and is rejected.
                if (response[4] / 65.536 > 100.0) {
                    throw InvalidNtpServerResponseException(
                        "Invalid response from NTP server. %s violation. %f [actual] > %f [expected]",
                        "root_delay", (response[4] / 65.536).toFloat(), 100.0F,
                    )
                }

                response[5] = SntpHelper.readUnsigned32(buffer, 8)
                // Root dispersion gets the same 100 ms ceiling.
                if (response[5] / 65.536 > 100.0) {
                    throw InvalidNtpServerResponseException(
                        "Invalid response from NTP server. %s violation. %f [actual] > %f [expected]",
                        "root_dispersion", (response[5] / 65.536).toFloat(), 100.0F,
                    )
                }

                val mode = (buffer[0].toInt() and 0x7).toByte()
                // Only the low three bits are compared; NTP mode 4 is server and 5 is broadcast,
                // and anything else is rejected.
                if (mode.toInt() != 4 && mode.toInt() != 5) {
                    throw InvalidNtpServerResponseException("untrusted mode value for TrueTime: $mode")
                }

                val stratum = buffer[1].toInt() and 0xff
                //Making sure we aren't talking to initializing/dead servers
                response[6] = stratum.toLong()
                // Stratum 0 and anything of 16 or above is rejected.
                if (stratum < 1 || stratum > 15) {
                    throw InvalidNtpServerResponseException("untrusted stratum value for TrueTime: $stratum")
                }
                // The leap indicator is the top two bits of the first byte.
                val leap = buffer[0].toInt() shr 6 and 0x3
                // Leap indicator 3 means the server clock is not synchronized
                if (leap == 3) {
                    throw InvalidNtpServerResponseException("unsynchronized server responded for TrueTime")
                }
                // Round-trip delay: total elapsed time minus the time the server spent on the request
                val delay: Double = abs(response[3] - response[0] - (response[2] - response[1])).toDouble()
                // A delay of 750 ms or more is rejected; abs keeps a negative result caused by
                // skew from passing as small, while the earlier example of 95 passes.
                if (delay >= 750.0) {
                    throw InvalidNtpServerResponseException(
                        "%s too large for comfort %f [actual] >= %f [expected]",
                        "server_response_delay", delay.toFloat(), 750.0F,
                    )
                }

                // timeElapsed looks at difference between offset and our time. It must stay below 10 seconds.
                val timeElapsed = abs(offset - System.currentTimeMillis())
                // response[0] holds the echoed origination time, so this bounds how old the
                // request is; 10000 ms or more is rejected.
                if (timeElapsed >= 10 * 1000) {
                    throw InvalidNtpServerResponseException("Request was sent more than 10 seconds back $timeElapsed")
                }
                return response // Good enough result, return it.
            } finally {
                // Runs for accepted and rejected replies alike, including timeouts.
                socket.close()
            }
        }
    }

    override fun get(): Any? {
        // Variant 2 builds a ServiceBundle and 0 an ExecutorComponent; every other variant builds
        // a SessionService, with primary read as a SlotRef.
        return when (variant) {
            2 -> ServiceBundle(
                (primary as DependencySource).get() as EventLog,
                (secondary as DependencySource).get() as InstallationsApi,
                (tertiary as DependencySource).get() as AppInfo,
                (quaternary as DependencySource).get() as ReportStore,
                (quinary as DependencySource).get() as ReportSettings,
            )

            0 -> ExecutorComponent(
                (primary as DependencyProvider).get() as Executor,
                (secondary as DependencyProvider).get() as ComponentRegistry,
                (quinary as ValueSource).get() as ValueSource,
                (tertiary as DependencyProvider).get() as ComponentStore,
                (quaternary as DependencyProvider).get() as ComponentStore,
            )

            else -> SessionService(
                (primary as SlotRef).holder as AppHandle,
                (secondary as DependencySource).get() as InstallationsApi,
                (tertiary as DependencySource).get() as SessionSettings,
                (quaternary as DependencySource).get() as SessionData,
                (quinary as DependencySource).get() as TaskContext,
            )
        }
    }
}
