/*
 * Wraps content so it is delivered once: contentIfNotHandled returns it on the first read and null
 * after that, and compare-and-set stops concurrent readers from both receiving it.
 */
package xyz.rentevan.frontline.utils

import java.util.concurrent.atomic.AtomicBoolean

open class Event<out T>(val content: T) {

    private val hasBeenHandled = AtomicBoolean(false)

    val contentIfNotHandled: T?
        get() = if (hasBeenHandled.compareAndSet(false, true)) content else null


    /**
     * Equality also compares the handled flag, so the same content is unequal before and after it
     * is consumed.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Event<*>

        if (content != other.content) return false
        if (hasBeenHandled.get() != other.hasBeenHandled.get()) return false

        return true
    }

    override fun hashCode(): Int {
        var result = content.hashCode()
        result = 31 * result + hasBeenHandled.get().hashCode()
        return result
    }
}
