/*
 * One class implements many single-method callback interfaces. Each constructor stores one target
 * object and a numeric tag, and each callback casts that target back and forwards to a static or
 * instance method on it. Methods shared by several interfaces (execute, then(Task) and
 * releaseOutputBuffer) switch on the tag to pick the cast. The other methods assume the matching
 * constructor was used. Calling a callback on an instance built around a different type ends in a
 * ClassCastException.
 */
package unnamed;

import android.view.Display;

import com.applovin.exoplayer2.i.c_2;
import com.applovin.exoplayer2.i.d_2;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.Transaction;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.List;
import java.util.concurrent.CountDownLatch;

public final class CallbackDispatcher implements com.applovin.exoplayer2.h.s.a, com.applovin.exoplayer2.c.i.a, com.applovin.exoplayer2.m.m.b.a, SynchronizationGuard.CriticalSection, Deferred.DeferredHandler, Continuation, SuccessContinuation, com.inmobi.media.ab, com.inmobi.media.er.c, EventListener.Callback {
  /**
   * Set only by the constructor: each value from 0 to 19 belongs to exactly one constructor and so
   * to one wrapped type, and the switches below read it.
   */
  public final int tag;
  /**
   * Target of every callback; methods cast it back to the type implied by the tag without checking
   * it first.
   */
  public final Object wrapped;

  public CallbackDispatcher(com.applovin.exoplayer2.e.l extractorsFactory) {
    this.tag = 0;
    this.wrapped = extractorsFactory;
  }

  public CallbackDispatcher(c_2 decoder) {
    this.tag = 1;
    this.wrapped = decoder;
  }

  public CallbackDispatcher(d_2 decoder) {
    this.tag = 2;
    this.wrapped = decoder;
  }

  public CallbackDispatcher(com.applovin.exoplayer2.m.m helper) {
    this.tag = 3;
    this.wrapped = helper;
  }

  public CallbackDispatcher(Uploader uploader) {
    this.tag = 4;
    this.wrapped = uploader;
  }

  /**
   * Tag 7 is the only value for which the default branch of execute casts successfully.
   */
  public CallbackDispatcher(WorkInitializer initializer) {
    this.tag = 7;
    this.wrapped = initializer;
  }

  public CallbackDispatcher(ClientHealthMetricsStore metricsStore) {
    this.tag = 5;
    this.wrapped = metricsStore;
  }

  public CallbackDispatcher(EventStore eventStore) {
    this.tag = 6;
    this.wrapped = eventStore;
  }

  /**
   * Tag 15 is the only value for which the default branch of then(Task) casts successfully.
   */
  public CallbackDispatcher(Task task) {
    this.tag = 15;
    this.wrapped = task;
  }

  public CallbackDispatcher(CrashlyticsNativeComponentDeferredProxy proxy) {
    this.tag = 8;
    this.wrapped = proxy;
  }

  public CallbackDispatcher(SessionReportingCoordinator coordinator) {
    this.tag = 9;
    this.wrapped = coordinator;
  }

  public CallbackDispatcher(FirebaseFirestore firestore) {
    this.tag = 11;
    this.wrapped = firestore;
  }

  public CallbackDispatcher(Query query) {
    this.tag = 12;
    this.wrapped = query;
  }

  public CallbackDispatcher(Transaction transaction) {
    this.tag = 13;
    this.wrapped = transaction;
  }

  public CallbackDispatcher(com.google.firebase.firestore.core.Transaction transaction) {
    this.tag = 14;
    this.wrapped = transaction;
  }

  public CallbackDispatcher(ConfigFetchHandler.FetchResponse fetchResponse) {
    this.tag = 16;
    this.wrapped = fetchResponse;
  }

  public CallbackDispatcher(com.inmobi.media.da target) {
    this.tag = 17;
    this.wrapped = target;
  }

  public CallbackDispatcher(com.inmobi.media.ei tracker) {
    this.tag = 18;
    this.wrapped = tracker;
  }

  public CallbackDispatcher(EventListener eventListener) {
    this.tag = 19;
    this.wrapped = eventListener;
  }

  /**
   * Tag 10 routes then(Task) to the latch branch.
   */
  public CallbackDispatcher(CountDownLatch countDownLatch) {
    this.tag = 10;
    this.wrapped = countDownLatch;
  }

  @Override
  public final com.applovin.exoplayer2.h.s createProgressiveMediaExtractor() {
    // Expects the tag-0 constructor; the wrapped object is cast back and handed to the static call
    // that builds the extractor.
    return com.applovin.exoplayer2.h.u.a.b((com.applovin.exoplayer2.e.l) this.wrapped);
  }

  @Override
  public final Object execute() {
    // Tags 4, 5 and 6 select the uploader, metrics store and event store. Every other tag falls to
    // the WorkInitializer cast, which works only for tag 7.
    switch (this.tag) {
      case 4:
        return Uploader.i((Uploader) this.wrapped);
      case 5:
        return ((ClientHealthMetricsStore) this.wrapped).loadClientMetrics();
      case 6:
        return ((EventStore) this.wrapped).cleanUp();
      default:
        return WorkInitializer.a((WorkInitializer) this.wrapped);
    }
  }

  @Override
  public final void finish() {
    // Expects the tag-17 constructor.
    com.inmobi.media.da.a((com.inmobi.media.da) this.wrapped);
  }

  @Override
  public final void handle(Provider provider) {
    // Expects the tag-8 constructor; the incoming provider is forwarded together with the wrapped
    // proxy.
    CrashlyticsNativeComponentDeferredProxy.a((CrashlyticsNativeComponentDeferredProxy) this.wrapped, provider);
  }

  @Override
  public final void onDefaultDisplayChanged(Display display) {
    // Expects the tag-3 constructor; the display is passed through unchanged.
    com.applovin.exoplayer2.m.m.a((com.applovin.exoplayer2.m.m) this.wrapped, display);
  }

  @Override
  public final void onVisibilityChanged(List list, List list2) {
    // Expects the tag-18 constructor; both lists are forwarded as given.
    com.inmobi.media.ei.c((com.inmobi.media.ei) this.wrapped, list, list2);
  }

  @Override
  public final void releaseOutputBuffer(com.applovin.exoplayer2.c.i buffer) {
    // Tag 1 forwards to a static method on c_2. Every other tag assumes the tag-2 constructor and
    // calls the instance method on d_2. Both branches cast the buffer to the k subtype, so a
    // buffer of another type fails.
    switch (this.tag) {
      case 1:
        c_2.a((c_2) this.wrapped, (com.applovin.exoplayer2.i.k) buffer);
        return;
      default:
        ((d_2) this.wrapped).a((com.applovin.exoplayer2.i.k) buffer);
        return;
    }
  }

  @Override
  public final Task then(Object obj) {
    // Expects the tag-16 constructor. The continuation's input is cast to ConfigContainer, so it
    // must be chained on a task that yields one.
    return ConfigFetchHandler.d((ConfigFetchHandler.FetchResponse) this.wrapped, (ConfigContainer) obj);
  }

  @Override
  public final Object then(Task task) {
    // Tags 9 to 14 each pick their wrapped type. Any other tag takes the default, which works only
    // for tag 15: the wrapped Task and the incoming task are then both handed on.
    switch (this.tag) {
      case 9:
        return SessionReportingCoordinator.a((SessionReportingCoordinator) this.wrapped, task);
      case 10:
        return Utils.c((CountDownLatch) this.wrapped, task);
      case 11:
        return FirebaseFirestore.a((FirebaseFirestore) this.wrapped, task);
      case 12:
        return Query.b((Query) this.wrapped, task);
      case 13:
        return Transaction.a((Transaction) this.wrapped, task);
      case 14:
        return com.google.firebase.firestore.core.Transaction.b((com.google.firebase.firestore.core.Transaction) this.wrapped, task);
      default:
        return FirebaseRemoteConfig.h((Task) this.wrapped, task);
    }
  }
}
