/*
 * One static setter stores the MySharePreference dependency in a BaseRokuSplashActivity's field,
 * writing it directly and replacing any value already there.
 */
package unnamed;

import co.solvaza.rokuremote.base.BaseRokuSplashActivity;
import co.solvaza.rokuremote.database.MySharePreference;

/** Member injection of BaseRokuSplashActivity (Dagger's BaseRokuSplashActivity_MembersInjector). */
public final class BaseRokuSplashActivityInjector implements MembersInjector<BaseRokuSplashActivity> {
    public static void injectSharePreference(BaseRokuSplashActivity instance, MySharePreference sharePreference) {
        instance.sharePreference = sharePreference;
    }
}
