/*
 * Resolves a host name to all its addresses through InetAddress.getAllByName, which throws
 * UnknownHostException when resolution fails.
 */
package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class SystemDnsResolver implements DnsResolver2 {
    static {
        new SystemDnsResolver();
    }

    public InetAddress[] resolve(String host) throws UnknownHostException {
        return InetAddress.getAllByName(host);
    }
}
