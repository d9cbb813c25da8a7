/*
 * Holds the animated start, end and offset values of a trim-path shape and passes their changes
 * on. The constructor builds one keyframe animation per value, adds each to the container and
 * subscribes to each. After that, any update reaches onValueChanged, which forwards it to every
 * registered listener in order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class TrimPathContent implements NamedNode, BaseKeyframeAnimation.AnimationListener {
    /**
     * Other code registers here to hear about start, end or offset changes; this class never
     * removes entries.
     */
    public final List<BaseKeyframeAnimation.AnimationListener> listeners = new ArrayList<>();
    public final boolean hidden;
    public final ShapeTrimPathSpec.TrimPathType type;
    public final BaseKeyframeAnimation<?, Float> start;
    public final BaseKeyframeAnimation<?, Float> end;
    public final BaseKeyframeAnimation<?, Float> offset;

    public TrimPathContent(AnimationContainer animationContainer, ShapeTrimPathSpec shapeTrimPath) {
        shapeTrimPath.getName();
        this.hidden = shapeTrimPath.isHidden();
        this.type = shapeTrimPath.getType();
        this.start = shapeTrimPath.getStart().createAnimation();
        this.end = shapeTrimPath.getEnd().createAnimation();
        this.offset = shapeTrimPath.getOffset().createAnimation();
        animationContainer.addAnimation(start);
        animationContainer.addAnimation(end);
        animationContainer.addAnimation(offset);
        start.addUpdateListener(this);
        end.addUpdateListener(this);
        offset.addUpdateListener(this);
    }

    public BaseKeyframeAnimation<?, Float> getEnd() {
        return end;
    }

    public BaseKeyframeAnimation<?, Float> getOffset() {
        return offset;
    }

    public BaseKeyframeAnimation<?, Float> getStart() {
        return start;
    }

    public boolean isHidden() {
        return hidden;
    }

    @Override public void setContents(List<NamedNode> contentsBefore, List<NamedNode> contentsAfter) {
    }

    @Override public void onValueChanged() {
        // The indexed loop reads size on each pass, so a listener added during dispatch is also
        // called in the same pass.
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onValueChanged();
        }
    }
}
