package unnamed

import android.app.Application
import co.solvaza.library.managers.RxBus
import co.solvaza.rokuremote.database.MySharePreference
import co.solvaza.rokuremote.management.QuotaLimitReached
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Provides the one QuotaManager: it counts uses only for a user who has not purchased (the
 * purchase flag BillingManager keeps) while Settings.QUOTA_LIMIT is on. The tiers come later from
 * remote config (MyApplication.assignRemoteConfig). A use past the limit is tracked as
 * QuotaLimitReached and posted on RxBus, where the screen on top opens the limit store for that
 * quota type.
 */
@Module
@InstallIn(SingletonComponent::class)
object QuotaModule {
    @JvmStatic
    @Provides
    @Singleton
    fun provideQuotaManager(app: Application, appManager: RemoteConfig2, pref: MySharePreference): QuotaManager =
        QuotaManager(app, !pref.isAppPurchased() && Settings.QUOTA_LIMIT) { type ->
            val event = QuotaLimitReached(type)
            logEventTracking(event)
            RxBus.post(event)
        }
}
