package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import io.reactivex.disposables.CompositeDisposable

/** Base of the app's view models: the subscriptions they add to compositeDisposable end with them. */
open class BaseViewModel(app: Application) : AndroidViewModel(app) {
    val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }
}
