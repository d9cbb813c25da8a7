package unnamed

import android.app.Application
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Provides the one BillingManager. Its products come later from the store and IAP configs
 * (MyApplication.assignRemoteConfig calls updateSkuList); BaseApplication starts it.
 */
@Module
@InstallIn(SingletonComponent::class)
object BillingModule {
    @JvmStatic
    @Provides
    @Singleton
    @Suppress("UNUSED_PARAMETER")
    fun provideBillingClient(app: Application, appManager: RemoteConfig2): BillingManager = BillingManager(app)
}
