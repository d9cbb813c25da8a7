/*
 * Wraps one of three static SQLiteDocumentOverlayCache callbacks as a Consumer. The tag fixed at
 * construction picks the callback. Each accepted row is cast to a Cursor and passed on together
 * with the cache, queue and results map given to the constructor.
 */
package unnamed;

import android.database.Cursor;

import com.google.firebase.firestore.local.SQLiteDocumentOverlayCache;
import com.google.firebase.firestore.util.BackgroundQueue;
import com.google.firebase.firestore.util.Consumer;

import java.util.Map;

public final class OverlayCacheConsumer
  implements Consumer
{
  /**
   * Any value other than 0 or 1 selects the third callback.
   */
  public final int tag;
  public final SQLiteDocumentOverlayCache cache;
  public final BackgroundQueue queue;
  public final Map results;
  
  public OverlayCacheConsumer(SQLiteDocumentOverlayCache cache, BackgroundQueue queue, Map results, int tag)
  {
    this.tag = tag;
    this.cache = cache;
    this.queue = queue;
    this.results = results;
  }
  
  @Override
  public final void accept(Object row)
  {
    // The tag selects which overlay cache callback handles the cursor.
    switch (this.tag)
    {
    case 0:
      SQLiteDocumentOverlayCache.c(this.cache, this.queue, this.results, (Cursor)row);
      return;
    case 1:
      SQLiteDocumentOverlayCache.e(this.cache, this.queue, this.results, (Cursor)row);
      return;
    default:
      SQLiteDocumentOverlayCache.f(this.cache, this.queue, this.results, (Cursor)row);
      return;
    }
  }
}
