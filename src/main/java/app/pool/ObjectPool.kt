/*
 * Keeps reusable instances on a fixed-capacity stack: release pushes into slot size and acquire
 * pops the most recently released instance, so slots 0 to size-1 are filled. When the pool is
 * full, release drops the instance and releaseChecked returns false, and an empty pool makes
 * acquire return null. Nothing is synchronized.
 */
package app.pool

open class ObjectPool<T : Any>  @JvmOverloads constructor(maxSize: Int = DEFAULT_MAX_POOL_SIZE) {
    @JvmField
    val pool: Array<Any?>
    @JvmField
    var size: Int

    init {
        require(maxSize > 0) { "The max pool size must be > 0" }
        this.pool = kotlin.arrayOfNulls(maxSize)
        this.size = 0
    }

    fun acquire(): T? {
        return if (size > 0) {
            val lastPooledIndex = size - 1
            val instance = pool[lastPooledIndex] as T
            // The slot is nulled so the pool keeps no reference to an instance it has handed out.
            pool[lastPooledIndex] = null
            size--
            instance
        } else null
    }

    fun release(instance: T) {
        if (size < pool.size) {
            pool[size] = instance
            size++
        }
    }

    /**
     * The scan is linear in size and throws when the same object is already pooled; plain release
     * does no such check.
     */
    open fun releaseChecked(instance: Any): Boolean {
        // Identity check over the occupied slots only
        var inPool = false
        for (i in 0 until size) {
            if (pool[i] === instance) {
                inPool = true
                break
            }
        }
        if (inPool) {
            throw IllegalStateException("Already in the pool!")
        }
        if (size < pool.size) {
            pool[size] = instance
            size++
            return true
        }
        return false
    }

    companion object {
        private const val DEFAULT_MAX_POOL_SIZE = 256
    }
}
