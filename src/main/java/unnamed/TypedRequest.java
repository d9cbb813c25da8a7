/*
 * A BaseRequest subtype that adds a type parameter Q and no members.
 */
package unnamed;

public interface TypedRequest<Q> extends BaseRequest {
}
