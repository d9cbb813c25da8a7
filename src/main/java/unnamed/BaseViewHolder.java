/*
 * Abstract RecyclerView holder base; its constructor passes the view to the superclass, then to
 * Intrinsics.checkNotNullParameter.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }
}
