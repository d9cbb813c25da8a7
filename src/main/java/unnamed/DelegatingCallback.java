/*
 * Packs several small callbacks into one class: each constructor stores two captured objects and a
 * kind code from 0 to 7. The interface method that fires later passes them, plus its own argument
 * if it has one, to a static helper on the first object's class. invoke serves kind 0, execute
 * kinds 1 and 2, then kinds 3, 6 and 7, and onComplete kinds 4 and 5. Each method casts first and
 * second to the types its branch expects, so it must only be called on an instance of a matching
 * kind.
 */
package unnamed;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.AggregateQuery;
import com.google.firebase.firestore.core.Transaction;
import com.google.firebase.firestore.core.TransactionRunner;
import com.google.firebase.firestore.remote.GrpcCallProvider;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.Date;
import java.util.Map;

public final class DelegatingCallback implements com.applovin.exoplayer2.l.p.a, SynchronizationGuard.CriticalSection,
        Continuation, OnCompleteListener {
    /**
     * Set by the constructor chosen and read by execute, onComplete and then to pick a branch;
     * invoke never reads it.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public DelegatingCallback(com.applovin.exoplayer2.a.b.a owner, com.applovin.exoplayer2.ac value) {
        this.kind = 0;
        this.first = owner;
        this.second = value;
    }

    public DelegatingCallback(Uploader uploader, Iterable iterable) {
        this.kind = 1;
        this.first = uploader;
        this.second = iterable;
    }

    public DelegatingCallback(Uploader uploader, Map map) {
        this.kind = 2;
        this.first = uploader;
        this.second = map;
    }

    public DelegatingCallback(AggregateQuery aggregateQuery, TaskCompletionSource taskCompletionSource) {
        this.kind = 3;
        this.first = aggregateQuery;
        this.second = taskCompletionSource;
    }

    public DelegatingCallback(TransactionRunner transactionRunner, Task task) {
        this.kind = 4;
        this.first = transactionRunner;
        this.second = task;
    }

    public DelegatingCallback(TransactionRunner transactionRunner, Transaction transaction) {
        this.kind = 5;
        this.first = transactionRunner;
        this.second = transaction;
    }

    public DelegatingCallback(GrpcCallProvider grpcCallProvider, CallDescriptor callDescriptor) {
        this.kind = 6;
        this.first = grpcCallProvider;
        this.second = callDescriptor;
    }

    public DelegatingCallback(ConfigFetchHandler configFetchHandler, Date date) {
        this.kind = 7;
        this.first = configFetchHandler;
        this.second = date;
    }

    public final Object execute() {
        switch (this.kind) {
            // Only kind 1 has its own case; kind 2 and every other kind fall to default and treat
            // second as a Map.
            case 1:
                return Uploader.g((Uploader)this.first, (Iterable)this.second);
            default:
                return Uploader.c((Uploader)this.first, (Map)this.second);
        }
    }

    public final void invoke(Object o) {
        com.applovin.exoplayer2.a.a.V((com.applovin.exoplayer2.a.b.a)this.first, (com.applovin.exoplayer2.ac)this.second,
                (com.applovin.exoplayer2.a.b)o);
    }

    public final void onComplete(Task task) {
        int kind = this.kind;
        // Every kind but 4 lands here, with second cast to Transaction, which is how kind 5 stores
        // it.
        if(kind != 4) {
            TransactionRunner.a(((TransactionRunner)this.first), ((Transaction)this.second), task);
        }
        else {
            TransactionRunner.b(((TransactionRunner)this.first), ((Task)this.second), task);
        }
    }

    public final Object then(Task task) {
        switch (this.kind) {
            case 3:
                return AggregateQuery.a((AggregateQuery)this.first, (TaskCompletionSource)this.second, task);
            case 6:
                return GrpcCallProvider.c((GrpcCallProvider)this.first, (CallDescriptor)this.second, task);
            // Covers kind 7, whose second is a Date, and any kind not listed above.
            default:
                return ConfigFetchHandler.c((ConfigFetchHandler)this.first, (Date)this.second, task);
        }
    }
}
