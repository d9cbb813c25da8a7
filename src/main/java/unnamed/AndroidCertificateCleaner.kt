/*
 * Turns a peer's certificate chain into the chain Android's platform trust checks accept for a
 * hostname, using X509TrustManagerExtensions built around a given trust manager. If the platform
 * rejects the chain, the error is rethrown as SSLPeerUnverifiedException. The factory returns null
 * when the extensions cannot wrap the trust manager. Equality and hashing both use the trust
 * manager's identity.
 */
package unnamed

import android.net.http.X509TrustManagerExtensions
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

class AndroidCertificateCleaner(
    private val trustManager: X509TrustManager,
    private val extensions: X509TrustManagerExtensions
) : CertificateCleaner() {
    @Throws(SSLPeerUnverifiedException::class)
    override fun clean(chain: List<Certificate>, hostname: String): List<Certificate> {
        val certificates = (chain as List<X509Certificate>).toTypedArray()
        try {
            // The returned list is the chain the platform built and checked for this hostname,
            // with "RSA" passed as the auth type.
            return extensions.checkServerTrusted(certificates, "RSA", hostname)
        } catch (e: CertificateException) {
            // Callers only see the peer-unverified exception, and the original failure stays
            // attached as its cause.
            throw SSLPeerUnverifiedException(e.message).apply {
                initCause(e)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        return other is AndroidCertificateCleaner
                && other.trustManager === trustManager
    }

    override fun hashCode() = System.identityHashCode(trustManager)

    companion object Factory {
        /**
         * Returns a instance if supported on this platform.
         */
        fun buildIfSupported(trustManager: X509TrustManager): AndroidCertificateCleaner? {
            val extensions = try {
                X509TrustManagerExtensions(trustManager)
            } catch (iae: IllegalArgumentException) {
                null
            }
            return extensions?.let { AndroidCertificateCleaner(trustManager, extensions) }
        }
    }
}
