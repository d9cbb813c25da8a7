/*
 * Point keyframe that copies b through f from a source keyframe into its superclass and, at
 * construction, builds a Path from b, c and the source's m and n.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.Nullable;

public class PathKeyframe extends Keyframe<PointF> {
    @Nullable
    public Path path;
    public final Keyframe<PointF> pathKeyframe;

    public PathKeyframe(LottieComposition lottieComposition, Keyframe<PointF> pathKeyframe) {
        super(lottieComposition, pathKeyframe.b, pathKeyframe.c, pathKeyframe.d, pathKeyframe.e, pathKeyframe.f);
        this.pathKeyframe = pathKeyframe;
        createPath();
    }

    public void createPath() {
        // Set to 1 only when b and c are both present and b equals c's x and y; for example b = c
        // = (3, 4) gives 1, so no path is built and path stays null.
        int keyframeEquals = (this.c == null || this.b == null || !((PointF) this.b).equals(((PointF) this.c).x, ((PointF) this.c).y)) ? 0 : 1;
        if (this.c == null || keyframeEquals != 0) {
            return;
        }
        Keyframe<PointF> keyframe = this.pathKeyframe;
        this.path = PathFactory.createPath((PointF) this.b, (PointF) this.c, keyframe.m, keyframe.n);
    }
}
