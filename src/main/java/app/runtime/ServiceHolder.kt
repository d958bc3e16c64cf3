/*
 * Holds four untyped slots whose contents depend on the constructor or factory that filled them,
 * and each method casts the slots to the types it needs, so a method used on a holder built
 * another way fails with ClassCastException. The MetadataTable constructor builds a code-point
 * CharArray and a MetadataTrie, kind 12 sets up a weak-reference resource map, getInstance builds
 * a singleton of trackers, and the suspend and messaging methods expect a lock, a signal, a Store
 * and a message deque in particular slots.
 */
package app.runtime

import android.graphics.Typeface
import android.os.Message
import android.util.SparseArray
import java.lang.ref.ReferenceQueue
import java.nio.ByteBuffer
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingDeque
import java.util.HashMap
import cache.EngineResource
import cache.ResourceKey
import cache.ResourceListener
import cache.CachedResource
import cache.WeakEntry
import store.Store
import store.InitLockBlock
import jobs.IncompleteState
import jobs.CompletableSignal
import jobs.CoroutineLaunchers
import messaging.DeliverMessagesBlock
import threads.WorkerThreadFactory
import registry.RegistryFactory
import registry.Processor
import emoji.MetadataTrie
import emoji.EmojiMetadata
import runnables.HolderRunnable
import androidx.core.util.Preconditions
import sync.AsyncLock
import execution.ExecutionContext
import metadata.MetadataTable
import tasks.TaskExecutor

class ServiceHolder {
    @JvmField
    var serviceA: Any? = null
    @JvmField
    var serviceB: Any? = null
    @JvmField
    var serviceC: Any? = null
    @JvmField
    var serviceD: Any? = null


    constructor(
        serviceA: Any?,
        serviceB: Any?,
        serviceC: Any?,
        serviceD: Any?
    ) {
        this.serviceA = serviceA
        this.serviceB = serviceB
        this.serviceC = serviceC
        this.serviceD = serviceD
    }

    constructor(typeface: Typeface?, metadata: MetadataTable) {
        serviceD = typeface
        serviceA = metadata
        val map = MetadataTrie(1024)
        serviceC = map
        val mapSize: Int
        // This reads the length of the vector in field 6. A zero offset means the field is absent,
        // giving length 0; otherwise the int stored there is a relative offset to the vector,
        // whose first int is its count. For example, offset 8 at position 100 reads at 108, and if
        // that int is 12, the count is read at 120.
        val listOffset = metadata.fieldOffset(6)
        mapSize = if (listOffset != 0) {
            val listStartOffset = listOffset + metadata.position
            val totalBytes = (metadata.buffer as ByteBuffer).getInt(listStartOffset) + listStartOffset
            (metadata.buffer as ByteBuffer).getInt(totalBytes)
        } else {
            0
        }
        // Two chars per entry leave room for any code point, including one written as a surrogate
        // pair.
        serviceB = CharArray(mapSize * 2)
        val listCount: Int
        // The count is read again and bounds the loop, so entry i writes at index i*2.
        val listOffset2 = metadata.fieldOffset(6)
        listCount = if (listOffset2 != 0) {
            val listStartOffset2 = listOffset2 + metadata.position
            val totalBytes2 = (metadata.buffer as ByteBuffer).getInt(listStartOffset2) + listStartOffset2
            (metadata.buffer as ByteBuffer).getInt(totalBytes2)
        } else {
            0
        }
        for (i in 0 until listCount) {
            val emoji = EmojiMetadata(this, i)
            val item = emoji.table()
            val idOffset = item.fieldOffset(4)
            // A missing id field is read as code point 0.
            val id = if (idOffset != 0) {
                (item.buffer as ByteBuffer).getInt(idOffset + item.position)
            } else {
                0
            }
            // toChars writes one or two chars at i*2; a BMP code point leaves the second slot at
            // its default zero.
            Character.toChars(id, serviceB as CharArray?, i * 2)
            // Empty codepoint lists are rejected before put uses length-1 as the end index.
            Preconditions.checkArgument(emoji.codepointsLength() > 0, "invalid metadata codepoint length")
            map.put(emoji, 0, emoji.codepointsLength() - 1)
        }
    }

    constructor() : this(null, null, null, null)

    constructor(kind: Int) : this(null, null, null, null) {
        when (kind) {
            12 -> {
                // The executor's single thread immediately runs HolderRunnable(this, 2), while
                // serviceB maps keys to WeakEntry and serviceC is the queue those entries register
                // with.
                val worker = Executors.newSingleThreadExecutor(WorkerThreadFactory(1))
                serviceB = HashMap<ResourceKey, WeakEntry>()
                serviceC = ReferenceQueue<Any?>()
                serviceA = worker
                worker.execute(HolderRunnable(this, 2))
            }
            5 -> {
                val processor = Processor.DEFAULT

                serviceB = RegistryFactory.create()
                serviceC = RegistryFactory.create()
                serviceD = RegistryFactory.create()

                serviceA = processor
            }
            else -> {
                serviceA = androidx.collection.ArrayMap<Any, Any>()
                serviceB = SparseArray<String>()
                serviceC = androidx.collection.LongSparseArray<Any>()
                serviceD = androidx.collection.ArrayMap<Any, Any>()
            }
        }
    }

    @Synchronized
    fun putEntry(key: ResourceKey, result: EngineResource) {
        // When a key is replaced, the old entry loses its strong resource and is cleared, so the
        // garbage collector will not enqueue it later.
        val previous = (serviceB as HashMap<ResourceKey, WeakEntry>).put(
            key,
            WeakEntry(key, result, serviceC as ReferenceQueue<Any?>?)
        )
        if (previous != null) {
            previous.resource = null
            previous.clear()
        }
    }

    /**
     * The removal and the cacheable check happen under the holder's lock, but the listener
     * callback runs outside it. Only a cacheable entry that still has a resource becomes an
     * EngineResource passed to onResourceReleased.
     */
    fun cleanupEntry(entry: WeakEntry) {
        val strongReference: CachedResource? = synchronized(this) {
            (serviceB as HashMap<ResourceKey, WeakEntry>).remove(entry.key)
            if (entry.isCacheable) {
                return@synchronized entry.resource
            }else {
                return@synchronized null
            }
        }
        if (strongReference != null) {
            val result = EngineResource(strongReference, true, false, entry.key,
                serviceD as ResourceListener
            )
            (serviceD as ResourceListener).onResourceReleased(entry.key, result)
        }
    }

    companion object {
        @JvmField
        var INSTANCE: ServiceHolder? = null

        /**
         * This is a synchronized lazy singleton that keeps only the application context; later
         * calls ignore both arguments.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(
            context: android.content.Context,
            executor: TaskExecutor
        ): ServiceHolder {
            if (INSTANCE == null) {
                val instance = ServiceHolder()
                val appContext = context.applicationContext
                instance.serviceA = BatteryTrackerHolder(appContext, executor)
                instance.serviceB = ConstraintStateHolder(appContext, executor)
                instance.serviceC = NetworkTracker(appContext, executor)
                instance.serviceD = StorageTracker(appContext, executor)
                INSTANCE = instance
            }
            return INSTANCE!!
        }

        fun latestMessageWithCode(arrayList: ArrayList<Message>, what: Int): Message? {
            // Among messages with the given what, this returns the one with the largest when; on a
            // tie it keeps the first found, and it returns null if nothing matches.
            return arrayList.filter { it.what == what }.maxByOrNull { it.`when` }
        }
    }

    suspend fun runSuspending() {
        val enqueuedRequests = this.serviceC as List<*>?
        val worker = this.serviceD as Store
        // With no enqueued requests, data is read directly into the cache; otherwise the read runs
        // under the store coordinator's lock through InitLockBlock.
        if (enqueuedRequests == null || enqueuedRequests.isEmpty()) {
            val result = Store.readData(worker, false)
            (worker as Store).cache
                .update(result)
            return
        }
        val coordinator = worker.coordinator()
        val result = coordinator.lock(InitLockBlock(worker, this, null))
        (worker as Store).cache
            .update(result)
    }

    suspend fun loadSuspending() {
        // The check is done twice: the unlocked check skips locking once the signal is complete,
        // and the check after locking stops a waiting caller from running runSuspending again. If
        // runSuspending throws, the signal stays incomplete and the lock is still released, so a
        // later call retries.
        if ((serviceB as CompletableSignal).state() !is IncompleteState) {
            return // already completed
        }
        val mutex = serviceA as AsyncLock
        mutex.lock()
        try {
            if ((serviceB as CompletableSignal).state() !is IncompleteState) {
                return // completed while waiting for the lock
            }
            runSuspending()
            (serviceB as CompletableSignal).complete(
                Unit
            )
        } finally {
            mutex.unlock(null)
        }

    }

    fun sendMessage(messageCode: Int) {
        // Every pending message is drained into a snapshot and the new one is appended, then the
        // whole batch is delivered in one coroutine on serviceA's context.
        val copy = ArrayList<Message>()
        (serviceC as LinkedBlockingDeque<Message>).drainTo(copy)
        copy.add(Message.obtain(null, messageCode, 0, 0))
        val scope = CoroutineLaunchers.scopeOf(serviceA as ExecutionContext)
        CoroutineLaunchers.launch(scope, null, DeliverMessagesBlock(this, copy, null), 3)
    }
}
