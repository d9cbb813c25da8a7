/*
 * BaseTypedRequest subclass that adds nothing; its constructor passes request and options straight
 * up.
 */
package unnamed;

public class TypedRequest2 extends BaseTypedRequest {

  public TypedRequest2(RequestData request,
      RequestOptions options) {
    super(request, options);
  }
}
