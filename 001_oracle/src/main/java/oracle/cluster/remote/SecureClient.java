/*
 * Declares a way to get an SSL client socket for copy operations.
 */
package oracle.cluster.remote;

import javax.net.ssl.SSLSocket;

import oracle.cluster.common.InvalidArgsException;

public interface SecureClient
{
    public SSLSocket getClientSocket()
    throws CopyClientException, InvalidArgsException;

}
