package unnamed

import android.app.Application
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/** Provides the one InstallReferrerTracker, which records the install's UTM values in Firebase Analytics. */
@Module
@InstallIn(SingletonComponent::class)
object ReferrerModule {
    @JvmStatic
    @Provides
    @Singleton
    fun provideReferrerManager(app: Application): InstallReferrerTracker =
        InstallReferrerTracker(app, FirebaseAnalytics.getInstance(app))
}
