/*
 * Exposes an SSL server socket together with its host name and port.
 */
package oracle.cluster.remote;

import javax.net.ssl.SSLServerSocket;

public interface SecureServer
{
    public String getHostName();

    public SSLServerSocket getServerSocket();
    
    public int getPort();

}
