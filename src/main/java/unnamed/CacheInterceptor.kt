/*
 * Serves an HTTP call from a response cache, the network, or both, as one step in an interceptor
 * chain. The stored candidate and the request go to a cache strategy, and its network request and
 * cache response fields pick the path. If both are null, the result is a 504. If only the network
 * request is null, the cached copy is returned. Otherwise a network call is made, which may be a
 * conditional revalidation. A 304 merges headers into the cached response, and other cacheable
 * responses are written through to the cache while the caller reads the body. Bodies that no path
 * uses are closed along the way.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import unnamed.Cache
import unnamed.Headers
import unnamed.Interceptor
import okhttp3.Protocol
import unnamed.Request
import unnamed.Response
import unnamed.EventListener
import okhttp3.Call
import okhttp3.internal.EMPTY_RESPONSE
import okhttp3.internal.closeQuietly
import okhttp3.internal.cache.CacheRequest
import unnamed.CacheStrategy
import unnamed.RealCall
import okhttp3.internal.http.HttpMethod
import okhttp3.internal.http.RealResponseBody
import okhttp3.internal.http.promisesBody
import okio.buffer
import java.io.IOException

/**
 * cache may be null. Then no lookup, tracking, storing or invalidation happens, and the strategy
 * is computed with no candidate.
 */
class CacheInterceptor(@JvmField val cache: Cache?) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val call: Call = chain.call()
        // The candidate holds an open body, so every path that does not return it must close it.
        val cacheCandidate: Response? = cache?.get(chain.request())
        val now: Long = System.currentTimeMillis()
        val strategy: CacheStrategy =
            CacheStrategy.Factory(now, chain.request(), cacheCandidate).compute()
        val networkRequest: Request? = strategy.networkRequest
        val cacheResponse: Response? = strategy.cacheResponse
        cache?.trackResponse(strategy)
        val listener =
            if (call is RealCall) call.eventListener else EventListener.NONE
        // The strategy rejected the stored response, so its body is released here.
        if (cacheCandidate != null && cacheResponse == null) {
            cacheCandidate.body?.closeQuietly()
        }
        // Both fields null means the request may only be answered from cache and cannot be. A
        // synthetic 504 with an empty body is returned without touching the network.
        if (networkRequest == null && cacheResponse == null) {
            val response: Response = Response.Builder()
                .request(chain.request())
                .protocol(Protocol.HTTP_1_1)
                .code(504)
                .message("Unsatisfiable Request (only-if-cached)")
                .body(EMPTY_RESPONSE)
                .sentRequestAtMillis(-1L)
                .receivedResponseAtMillis(System.currentTimeMillis())
                .build()
            listener.satisfactionFailure(call, response)
            return response
        }
        // Cache hit: the returned response keeps the cached body, while its cacheResponse field is
        // a bodiless copy, so the body is exposed only once.
        if (networkRequest == null) {
            val response = cacheResponse!!.newBuilder()
                .cacheResponse(stripBody(cacheResponse))
                .build()
            listener.cacheHit(call, response)
            return response
        }
        // Both a network request and a cached response mean a conditional request. The event fires
        // before the network call.
        if (cacheResponse != null) {
            listener.cacheConditionalHit(call, cacheResponse)
        } else if (cache != null) {
            listener.cacheMiss(call)
        }
        var networkResponse: Response? = null
        try {
            networkResponse = chain.proceed(networkRequest)
        } finally {
            // If proceed throws, networkResponse stays null, and the candidate body is closed
            // before the exception propagates.
            if (networkResponse == null && cacheCandidate != null) {
                cacheCandidate.body?.closeQuietly()
            }
        }
        if (cacheResponse != null) {
            // A 304 confirms the stored copy. Headers are merged, timings come from the network
            // exchange, and the stored entry is updated with the merged result.
            if (networkResponse != null && networkResponse.code == 304) {
                val response =
                    cacheResponse.newBuilder()
                        .headers(combine(cacheResponse.headers, networkResponse.headers))
                        .sentRequestAtMillis(networkResponse.sentRequestAtMillis)
                        .receivedResponseAtMillis(networkResponse.receivedResponseAtMillis)
                        .cacheResponse(stripBody(cacheResponse))
                        .networkResponse(stripBody(networkResponse))
                        .build()
                // The 304 body is closed because the cached body is what the caller receives.
                networkResponse.body!!.close()
                cache!!.trackConditionalCacheHit()
                cache.update(cacheResponse, response)
                listener.cacheHit(call, response)
                return response
            } else {
                // Any other status supersedes the cached copy, so its body is released.
                cacheResponse.body?.closeQuietly()
            }
        }
        // The !! holds because proceed either returned or threw above.
        var response = networkResponse!!.newBuilder()
            .cacheResponse(stripBody(cacheResponse))
            .networkResponse(stripBody(networkResponse))
            .build()
        if (cache != null) {
            // Only responses that promise a body and that the strategy deems storable are offered
            // to the cache. cache.put may return null to decline.
            if (response.promisesBody() &&
                CacheStrategy.isCacheable(response, networkRequest)
            ) {
                val cacheRequest: CacheRequest? = cache.put(response)
                if (cacheRequest != null) {
                    val cacheBody =
                        cacheRequest.body().buffer()
                    // The body is replaced by one read through CacheWritingSource, built from the
                    // network source, the cache request and its buffered sink. The Content-Type
                    // and the original content length are carried over.
                    val source = CacheWritingSource(
                        response.body!!.source(), cacheRequest,
                        cacheBody
                    )
                    val contentType = response.header("Content-Type")
                    val contentLength = response.body!!.contentLength()
                    val cacheWritingResponseBody =
                        RealResponseBody(contentType, contentLength, source.buffer())
                    response =
                        response.newBuilder().body(cacheWritingResponseBody).build()
                }
                // A conditional request that came back with a status other than 304 is also
                // reported as a miss.
                if (cacheResponse != null) {
                    listener.cacheMiss(call)
                }
                return response
            }
            // Methods that invalidate the cache, such as POST, drop any stored entry for the
            // request. A failed removal does not fail the call.
            if (HttpMethod.invalidatesCache(networkRequest.method)) {
                try {
                    cache.remove(networkRequest)
                } catch (ignored: IOException) {
                }
            }
        }
        return response
    }

    companion object {
        /**
         * Merges headers for a 304. Cached headers are kept unless they are 1xx Warnings or a
         * non-content end-to-end header the network also sends. The network's non-content
         * end-to-end headers are then appended. Example: cached ETag a plus Content-Type, and
         * network ETag b, gives Content-Type and ETag b.
         */
        private fun combine(cached: Headers, network: Headers): Headers {
            val result = Headers.Builder()
            for (i in 0 until cached.size) {
                val fieldName = cached.name(i)
                val value = cached.value(i)
                // Warning values starting with 1 are 1xx warnings, which are dropped once a stored
                // response has been revalidated.
                if (!("Warning".equals(
                        fieldName,
                        ignoreCase = true
                    ) && value.startsWith("1")) && (isContentHeader(fieldName) ||
                            !isHopByHopHeader(fieldName) ||
                            network[fieldName] == null)){
                    result.addLenient(fieldName, value)
                }
            }
            for (i in 0 until network.size) {
                val fieldName = network.name(i)
                // isHopByHopHeader returns true for end-to-end names, so this skips content
                // headers and hop-by-hop headers.
                if (isContentHeader(fieldName) || !isHopByHopHeader(fieldName)) {
                    continue
                }
                result.addLenient(fieldName, network.value(i))
            }
            return result.build()
        }
        /**
         * Returns a copy with a null body, or the input itself when it is null or already
         * bodiless. The result fills the cacheResponse and networkResponse fields.
         */
        private fun stripBody(response: Response?): Response? {
            return if (response != null && response.body != null) response.newBuilder()
                .body(null)
                .build() else response
        }

        /**
         * Case-insensitive. These three describe the stored body, so a 304 never overwrites them.
         */
        fun isContentHeader(name: String): Boolean {
            return "Content-Length".equals(
                name,
                ignoreCase = true
            ) || "Content-Encoding".equals(
                name,
                ignoreCase = true
            ) || "Content-Type".equals(name, ignoreCase = true)
        }

        /** Returns true unless `name` is a hop-by-hop HTTP header.  */
        fun isHopByHopHeader(name: String): Boolean {
            // Case-insensitive match against the eight names. For example, "te" gives false and
            // "ETag" gives true.
            return !"Connection".equals(
                name,
                ignoreCase = true
            ) && !"Keep-Alive".equals(
                name,
                ignoreCase = true
            ) && !"Proxy-Authenticate".equals(
                name,
                ignoreCase = true
            ) && !"Proxy-Authorization".equals(
                name,
                ignoreCase = true
            ) && !"TE".equals(
                name,
                ignoreCase = true
            ) && !"Trailers".equals(
                name,
                ignoreCase = true
            ) && !"Transfer-Encoding".equals(
                name,
                ignoreCase = true
            ) && !"Upgrade".equals(name, ignoreCase = true)
        }
    }
}
