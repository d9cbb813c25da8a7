package unnamed

import android.app.Application
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/** Provides the one ClientRatingManager, which asks for a rating once enough actions are counted. */
@Module
@InstallIn(SingletonComponent::class)
object RatingModule {
    @JvmStatic
    @Provides
    @Singleton
    fun provideRatingManager(app: Application): ClientRatingManager = ClientRatingManager(app)
}
