/*
 * Contract for a load destination typed by its resource R: it holds its current request handle,
 * answers size queries through callbacks it can later remove, and receives started, failed,
 * cleared and ready notifications, the last with an optional transition.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ImageTarget<R> extends LifecycleListener {
    @Nullable
    RequestHandle getRequest();

    void getSize(@NonNull SizeCallback sizeCallback);

    void onLoadCleared(@Nullable Drawable drawable);

    void onLoadFailed(@Nullable Drawable drawable);

    void onLoadStarted(@Nullable Drawable drawable);

    void onResourceReady(@NonNull R resource, @Nullable Transition<? super R> transition);

    void removeCallback(@NonNull SizeCallback sizeCallback);

    void setRequest(@Nullable RequestHandle request);
}
