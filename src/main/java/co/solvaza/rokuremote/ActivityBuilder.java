/*
 * Narrows the inherited activity setter so it returns ActivityBuilder, letting set-up calls chain
 * on this type.
 */
package co.solvaza.rokuremote;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/** Builder of the activity component (DaggerAppComponent.ActivityComponentBuilder). */
public interface ActivityBuilder extends ActivityComponentBuilder {
    @Override
    ActivityBuilder activity(Activity activity);
}
