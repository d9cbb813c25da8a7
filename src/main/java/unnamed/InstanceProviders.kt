package unnamed

/**
 * javax.inject.Provider under the lost name DaggerAppComponent uses. unnamed/InstanceProvider.java
 * is an unrelated library fragment that stays out of the build, so this name is declared here.
 */
interface InstanceProvider<T> : javax.inject.Provider<T>
