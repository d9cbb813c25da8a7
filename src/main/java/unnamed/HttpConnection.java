/*
 * Declares only accessors for a connection's hosts, per-hop targets, local address and three
 * boolean properties. It also holds two nested enums with two values each, for the route and
 * tunnel kinds.
 */
package unnamed;

import java.net.InetAddress;

public abstract interface HttpConnection
{
  public abstract int getHopCount();
  
  public abstract HttpHost getHopTarget(int hop);
  
  public abstract InetAddress getLocalAddress();
  
  public abstract HttpHost getProxyHost();
  
  public abstract HttpHost getTargetHost();
  
  public abstract boolean isLayered();
  
  public abstract boolean isSecure();
  
  public abstract boolean isTunnelled();
  
  public static enum RouteType
  {
    PLAIN,
    LAYERED;
    
    private RouteType() {}
  }
  
  public static enum TunnelType
  {
    PLAIN,
    TUNNELLED;
    
    private TunnelType() {}
  }
}
