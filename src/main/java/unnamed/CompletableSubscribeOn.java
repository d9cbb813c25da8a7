/*
 * Subscribes to a completable source on a scheduler's thread. subscribeActual first hands the
 * downstream observer a wrapper, then schedules the wrapper's run, which subscribes upstream with
 * the wrapper as observer. Completion and errors pass straight through to the downstream. The
 * wrapper keeps the upstream disposable in itself and the scheduled task in task, and dispose
 * cancels both.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class CompletableSubscribeOn
  extends Completable
{
  public final CompletableSource source;
  public final Scheduler scheduler;
  
  public CompletableSubscribeOn(CompletableSource source, Scheduler scheduler)
  {
    this.source = source;
    this.scheduler = scheduler;
  }
  
  @Override
  public void subscribeActual(CompletableObserver observer)
  {
    CompletableSubscribeOn.SubscribeOnObserver parent = new CompletableSubscribeOn.SubscribeOnObserver(observer, this.source);
    // onSubscribe runs before scheduling, so the downstream can dispose even before the upstream
    // subscription exists.
    observer.onSubscribe(parent);
    Disposable scheduled = this.scheduler.scheduleDirect(parent);
    // Stores the scheduled handle in task so that a later dispose also reaches the pending run.
    parent.task.replace(scheduled);
  }
  
  public static final class SubscribeOnObserver
    extends AtomicReference<Disposable>
    implements CompletableObserver, Disposable, Runnable
  {
    private static final long serialVersionUID = 7000911171163930287L;
    public final CompletableObserver downstream;
    public final CompletableSource upstream;
    public final SequentialDisposable task;
    
    public SubscribeOnObserver(CompletableObserver downstream, CompletableSource upstream)
    {
      this.downstream = downstream;
      this.upstream = upstream;
      this.task = new SequentialDisposable();
    }
    
    @Override
    public void dispose()
    {
      DisposableHelper.dispose(this);
      this.task.dispose();
    }
    
    @Override
    public boolean isDisposed()
    {
      return DisposableHelper.isDisposed((Disposable)get());
    }
    
    @Override
    public void onComplete()
    {
      this.downstream.onComplete();
    }
    
    @Override
    public void onError(Throwable error)
    {
      this.downstream.onError(error);
    }
    
    @Override
    public void onSubscribe(Disposable disposable)
    {
      DisposableHelper.setOnce(this, disposable);
    }
    
    @Override
    public void run()
    {
      this.upstream.subscribe(this);
    }
  }
}
