/*
 * Fixed answers for a CMCD request config: no custom data, one constant for every sentinel query,
 * and every key allowed, whatever arguments are passed.
 */
package unnamed;

import androidx.media3.exoplayer.upstream.CmcdConfiguration;

import com.google.common.collect.ImmutableMap;

public final class CmcdDefaults {
    public static ImmutableMap emptyCustomData(CmcdConfiguration.RequestConfig requestConfig) {
        return ImmutableMap.of();
    }

    public static int getSentinelValue(CmcdConfiguration.RequestConfig requestConfig, int i) {
        return -2147483647;
    }

    public static boolean isKeyAllowed(CmcdConfiguration.RequestConfig requestConfig, String str) {
        return true;
    }
}
