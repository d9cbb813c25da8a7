/*
 * Runs a two-phase operation in which the first prepare result to be installed becomes the shared
 * decision, and complete then receives that decision. The state lives in the volatile _consensus
 * field, which starts at the UNDECIDED marker and is set through the field updater's
 * compare-and-set.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class ConsensusOperation<T> extends OperationDescriptor {
    public static final AtomicReferenceFieldUpdater consensusUpdater = AtomicReferenceFieldUpdater.newUpdater(ConsensusOperation.class, Object.class, "_consensus");
    private volatile Object _consensus = ConsensusMarkers.UNDECIDED;

    public abstract void complete(T target, Object consensus);

    public abstract Object prepare(T target);

    @Override
    public final Object perform(Object target) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = consensusUpdater;
        Object consensus = atomicReferenceFieldUpdater.get(this);
        Object undecided = ConsensusMarkers.UNDECIDED;
        if (consensus == undecided) {
            consensus = prepare((T) target);
            // Re-reading after prepare lets a decision made by another thread in the meantime win,
            // and a failed compare-and-set falls back to the installed value, so racing callers
            // complete with the same result.
            Object current = atomicReferenceFieldUpdater.get(this);
            if (current != undecided) {
                consensus = current;
            } else if (!atomicReferenceFieldUpdater.compareAndSet(this, undecided, consensus)) {
                consensus = atomicReferenceFieldUpdater.get(this);
            }
        }
        complete((T) target, consensus);
        return consensus;
    }
}
