package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

/**
 * A domain name service that resolves IP addresses for hostnames.
 */
public interface DnsResolver {
    /**
     * A shared default instance; lookup reports names that cannot be resolved with
     * UnknownHostException.
     */
    DnsResolver DEFAULT = new DefaultDnsResolver();


    List<InetAddress> lookup(String hostname) throws UnknownHostException;
}
