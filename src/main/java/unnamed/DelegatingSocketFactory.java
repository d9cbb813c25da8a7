/*
 * Adapts a LayeredSocketProvider to SchemeSocketProvider by forwarding each call to the wrapped
 * delegate. Connecting, socket creation and the isSecure check pass their arguments through
 * unchanged, and the delegate's results and exceptions reach the caller directly.
 */
package unnamed;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;

@Deprecated
public class DelegatingSocketFactory implements SchemeSocketProvider {
   public final LayeredSocketProvider delegate;

   public DelegatingSocketFactory(LayeredSocketProvider socketFactory) {
      this.delegate = socketFactory;
   }

   @Override
   public Socket connectSocket(Socket socket, InetSocketAddress remoteAddress, InetSocketAddress localAddress, ConnectionParams params) throws IOException, UnknownHostException, SocketConnectException {
      return this.delegate.connectSocket(socket, remoteAddress, localAddress, params);
   }

   @Override
   public Socket createLayeredSocket(Socket socket, String target, int port, ConnectionParams params) throws IOException, UnknownHostException {
      // The params argument is not forwarded here: the delegate always receives true as its fourth
      // argument, so values in params do not affect layering.
      return this.delegate.createLayeredSocket(socket, target, port, true);
   }

   @Override
   public Socket createSocket(ConnectionParams params) throws IOException {
      return this.delegate.createSocket(params);
   }

   @Override
   public boolean isSecure(Socket socket) throws IllegalArgumentException {
      return this.delegate.isSecure(socket);
   }
}
