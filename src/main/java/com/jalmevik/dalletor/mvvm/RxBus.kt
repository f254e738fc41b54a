package com.jalmevik.dalletor.mvvm

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * The app's event bus: posts go to every subscriber of that type; a subscription made through an
 * owner ends when the owner is destroyed.
 */
class RxBus private constructor() {
    /**
     * Serialized so posts from several threads reach subscribers one at a time. A PublishSubject
     * keeps nothing, so a subscriber sees only later posts.
     */
    private val bus = PublishSubject.create<Any>().toSerialized()

    fun post(event: Any) = bus.onNext(event)

    fun <T : Any> toObservable(owner: LifecycleOwner, type: Class<T>): Observable<T> =
        bus.ofType(type).takeUntil(destroyed(owner))

    /**
     * Emits once on ON_DESTROY. Disposing the chain removes the lifecycle observer.
     */
    private fun destroyed(owner: LifecycleOwner): Observable<Unit> = Observable.create { emitter ->
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) emitter.onNext(Unit)
        }
        owner.lifecycle.addObserver(observer)
        emitter.setCancellable { owner.lifecycle.removeObserver(observer) }
    }

    companion object {
        private val instance = RxBus()

        @JvmStatic
        fun getInstance() = instance
    }
}
