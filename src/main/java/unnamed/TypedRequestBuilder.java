/*
 * Fixes the self type of Glide's g builder to this class and adds no members.
 */
package unnamed;

public final class TypedRequestBuilder<TranscodeType> extends com.bumptech.glide.g<unnamed.TypedRequestBuilder<TranscodeType>, TranscodeType> {
}
