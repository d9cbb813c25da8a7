/*
 * Deprecated contract that, for a request and response, reports whether authentication is
 * requested and collects named challenges.
 */
package unnamed;

import java.util.Map;

@Deprecated
public interface AuthChallengeHandler {
    Map<String, ElementContainer> getChallenges(Request request, Response response) throws NamedException;

    boolean isAuthenticationRequested(Request request, Response response);
}
