package co.solvaza.library.managers

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import unnamed.ViewUuidOwner

/**
 * The app's event bus: post() hands an event to everyone who subscribed to publisher.
 */
object RxBus {
    val publisher: PublishSubject<Any> = PublishSubject.create()

    fun post(event: Any) {
        publisher.onNext(event)
    }

    private val lastUUID = AtomicInteger()

    /** The subscriptions of each screen or service, under its view UUID, until it unregisters. */
    val tracking: MutableMap<Int, CompositeDisposable> = ConcurrentHashMap()

    /** A UUID no other screen or service holds, taken once by each of them. */
    fun getNewUUID(): Int = lastUUID.incrementAndGet()

    /** Ends the owner's subscriptions. */
    fun unRegister(owner: ViewUuidOwner) {
        tracking.remove(owner.viewUUID)?.dispose()
    }

    /** Hands each event to action. */
    class ActionConsumer<T>(private val action: (T) -> Unit) : Consumer<T> {
        override fun accept(event: T) = action(event)
    }
}
