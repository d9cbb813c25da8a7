/*
 * Each instance pairs a receiver with a single argument and a fixed selector chosen by the
 * constructor that built it. Later, possibly on another thread or executor, run() switches on that
 * selector and passes both values to one static helper. The casts in run() match because each
 * constructor's parameter types correspond to the case it selects. Instances are immutable, so the
 * same object can be run more than once with the same pair.
 */
package unnamed;

import android.app.Activity;
import android.app.job.JobParameters;

import androidx.fragment.app.FragmentActivity;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalListeners;
import com.google.common.cache.RemovalNotification;
import com.google.firebase.firestore.auth.User;
import com.google.firebase.firestore.bundle.BundleMetadata;
import com.google.firebase.firestore.core.ActivityScope;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.local.LocalStore;
import com.google.protobuf.ByteString;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import com.ironsource.mediationsdk.testSuite.a_2;

import java.util.List;
import java.util.concurrent.CountDownLatch;

//  Shared Runnable for several library callbacks. Each constructor binds a
//  target and an argument and picks the callback that run() dispatches to.
public final class CallbackRunnable implements Runnable {
    /**
     * Set only by the constructors, to a value from 0 to 15; each value names exactly one branch
     * in run().
     */
    public final int selector;
    /**
     * Receiver passed as the first argument of the chosen static helper; its runtime type matches
     * the constructor that set the selector.
     */
    public final Object target;
    /**
     * Second argument for the helper, cast back in run() to the type the matching constructor
     * accepted.
     */
    public final Object argument;

    /**
     * Selector 15 has no case label of its own and is handled by the default branch of run().
     */
    public CallbackRunnable(com.ironsource.mediationsdk.testSuite.e.b self, String message) {
        this.selector = 15; this.target = self; this.argument = message;
    }

    /**
     * Selectors 4, 5 and 6 share the same receiver type, so the argument's type decides which
     * overload, and therefore which helper, is used.
     */
    public CallbackRunnable(FirestoreClient self, TaskCompletionSource waiter) {
        this.selector = 6; this.target = self; this.argument = waiter;
    }

    public CallbackRunnable(FirestoreClient self, List mutations) {
        this.selector = 4; this.target = self; this.argument = mutations;
    }

    public CallbackRunnable(FirestoreClient self, User captured) {
        this.selector = 5; this.target = self; this.argument = captured;
    }

    /**
     * Selectors 7 and 8 both target LocalStore and differ only by argument type.
     */
    public CallbackRunnable(LocalStore self, BundleMetadata command) {
        this.selector = 7; this.target = self; this.argument = command;
    }

    public CallbackRunnable(LocalStore self, ByteString callback) {
        this.selector = 8; this.target = self; this.argument = callback;
    }

    public CallbackRunnable(com.inmobi.media.aj self, com.inmobi.media.ht callback) {
        this.selector = 9; this.target = self; this.argument = callback;
    }

    public CallbackRunnable(com.inmobi.media.an self, com.inmobi.media.g callback) {
        this.selector = 10; this.target = self; this.argument = callback;
    }

    public CallbackRunnable(com.inmobi.media.cx self, String callback) {
        this.selector = 11; this.target = self; this.argument = callback;
    }

    public CallbackRunnable(LevelPlayNativeAd self, IronSourceError error) {
        this.selector = 13; this.target = self; this.argument = error;
    }

    public CallbackRunnable(a_2 self, TestSuiteActivity activity) {
        this.selector = 14; this.target = self; this.argument = activity;
    }

    public CallbackRunnable(Activity self, Runnable callback) {
        this.selector = 2; this.target = self; this.argument = callback;
    }

    public CallbackRunnable(FragmentActivity self, Runnable callback) {
        this.selector = 3; this.target = self; this.argument = callback;
    }

    public CallbackRunnable(JobInfoSchedulerService self, JobParameters job) {
        this.selector = 0; this.target = self; this.argument = job;
    }

    /**
     * Selector 1 forwards a cache removal event to the listener through RemovalListeners.
     */
    public CallbackRunnable(RemovalListener<Object, Object> removalListener, RemovalNotification<Object, Object> command) {
        this.selector = 1; this.target = removalListener; this.argument = command;
    }

    /**
     * Selector 12 is the only case that runs its work inline instead of through a static helper.
     */
    public CallbackRunnable(Runnable self, CountDownLatch callback) {
        this.selector = 12; this.target = self; this.argument = callback;
    }

    @Override
    public void run() {
        // Dispatch relies on the selector-to-type pairing fixed in the constructors; a mismatch
        // would surface as a ClassCastException here.
        switch (selector) {
            case 0: JobInfoSchedulerService.a((JobInfoSchedulerService) target, (JobParameters) argument); break;
            case 1: RemovalListeners.a((RemovalListener<Object, Object>) target, (RemovalNotification<Object, Object>) argument); break;
            case 2: ActivityScope.a((Activity) target, (Runnable) argument); break;
            case 3: ActivityScope.b((FragmentActivity) target, (Runnable) argument); break;
            case 4: FirestoreClient.j((FirestoreClient) target, (List) argument); break;
            case 5: FirestoreClient.f((FirestoreClient) target, (User) argument); break;
            case 6: FirestoreClient.w((FirestoreClient) target, (TaskCompletionSource) argument); break;
            case 7: LocalStore.b((LocalStore) target, (BundleMetadata) argument); break;
            case 8: LocalStore.g((LocalStore) target, (ByteString) argument); break;
            case 9: com.inmobi.media.aj.j((com.inmobi.media.aj) target, (com.inmobi.media.ht) argument); break;
            case 10: com.inmobi.media.an.l((com.inmobi.media.an) target, (com.inmobi.media.g) argument); break;
            case 11: com.inmobi.media.cx.c((com.inmobi.media.cx) target, (String) argument); break;
            case 12: {
                Runnable task = (Runnable) target;
                CountDownLatch latch = (CountDownLatch) argument;
                // Run the task, then release whoever waits on the latch
                task.run();
                latch.countDown();
                break;
            }
            case 13: LevelPlayNativeAd.b((LevelPlayNativeAd) target, (IronSourceError) argument); break;
            case 14: a_2.c((a_2) target, (TestSuiteActivity) argument); break;
            // Only the constructor taking a String message sets selector 15, so in practice only
            // that one reaches this branch.
            default: com.ironsource.mediationsdk.testSuite.e.b.d((com.ironsource.mediationsdk.testSuite.e.b) target, (String) argument); break;
        }
    }
}
