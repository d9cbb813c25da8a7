/*
 * Derives a user token for an HTTP connection from its authentication state or its TLS session.
 * getUserToken asks the target auth state for a principal first, then the proxy state, and only if
 * neither gives one does it fall back to the local principal of an open secure connection's SSL
 * session. It returns null when no source yields a principal.
 */
package unnamed;

import java.security.Principal;

import javax.net.ssl.SSLSession;

public class HttpUserTokenHandler implements UserTokenHandler {

    static {
        new HttpUserTokenHandler();
    }


    /**
     * Returns the connection-specific user principal of this authentication state.
     */
    public static Principal getAuthPrincipal(final AuthState authState) {
        final AuthScheme scheme = authState.getAuthScheme();
        // A principal is taken only from a scheme that is complete and connection-based; in every
        // other case the result is null.
        if (scheme != null && scheme.isComplete() && scheme.isConnectionBased()) {
            final Credentials creds = authState.getCredentials();
            if (creds != null) {
                return creds.getUserPrincipal();
            }
        }
        return null;
    }

    @Override
    public Object getUserToken(final HttpContext context) {
        final HttpClientContext clientContext = HttpClientContext.adapt(context);
        Principal userPrincipal = null;
        final AuthState targetAuthState = clientContext.getTargetAuthState();
        // The proxy state is consulted only when a target auth state exists and gave no principal.
        if (targetAuthState != null) {
            userPrincipal = getAuthPrincipal(targetAuthState);
            if (userPrincipal == null) {
                final AuthState proxyAuthState = clientContext.getProxyAuthState();
                userPrincipal = getAuthPrincipal(proxyAuthState);
            }
        }
        if (userPrincipal == null) {
            final HttpConnection conn = clientContext.getConnection();
            if (conn.isOpen() && conn instanceof SecureConnection) {
                final SSLSession sslsession = ((SecureConnection) conn).getSSLSession();
                if (sslsession != null) {
                    userPrincipal = sslsession.getLocalPrincipal();
                }
            }
        }
        return userPrincipal;
    }

}
