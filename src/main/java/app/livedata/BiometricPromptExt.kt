package app.livedata

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/** Adds [disposable] to [composite], so disposing the composite disposes it too. */
fun addToComposite(disposable: Disposable, composite: CompositeDisposable) {
    composite.add(disposable)
}
