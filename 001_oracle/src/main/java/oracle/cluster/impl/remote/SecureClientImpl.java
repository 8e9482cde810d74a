/*
 * Opens a TLS client socket to a host name or interface address and port. Each constructor builds
 * an SSLSocketFactory from the keystore, truststore and store password given by TLSConfiguration,
 * and creates the socket. It then limits the socket to the configured cipher suites and protocols
 * and completes the handshake before returning. On failure the socket is closed. Checked
 * exceptions are wrapped in SoftwareModuleException, and runtime exceptions are rethrown
 * unchanged. getClientSocket returns the connected socket.
 */
package oracle.cluster.impl.remote;

import java.io.IOException;
import java.net.InetAddress;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.jwccred.common.StoreException;
import oracle.cluster.jwccred.seckeys.KeytoolUtilFactory;
import oracle.cluster.jwccred.tls.TLSConfiguration;
import oracle.cluster.jwccred.tls.TLSHttpSocketFactoryBuilder;
import oracle.cluster.remote.SecureClient;
import oracle.ops.mgmt.trace.Trace;

public class SecureClientImpl implements SecureClient
{
    private SSLSocket                m_socket        = null;
    private String                   m_keystoreFile  = null;
    private String                   m_truststoreFile= null;
    /**
     * Supplies the store paths, password, cipher suites and protocols for both constructors.
     */
    private TLSConfiguration         m_tlsConfiguration = TLSConfiguration.getInstance();

    public SecureClientImpl(String host, int port) throws SoftwareModuleException
    {
        try
        {
            SSLSocketFactory sslSocketFact = getSSLSocketFactory();
            m_socket = (SSLSocket) sslSocketFact.createSocket(host, port);

            // Both settings are comma-separated lists. For example, "TLSv1.2,TLSv1.3" gives two
            // protocols. The split does not trim spaces around the names.
            m_socket.setEnabledCipherSuites(m_tlsConfiguration.getSslEnabledCipherSuites().split(","));
            m_socket.setEnabledProtocols(m_tlsConfiguration.getSslEnabledProtocols().split(","));

            Trace.out("secure client created with host :" + host +" and port : "+port);

            // The handshake runs here, so a failed connection or TLS negotiation shows up in the
            // constructor rather than on first use.
            m_socket.startHandshake();
        }
        catch(StoreException    |
              IOException    |
              KeyManagementException|
              NoSuchAlgorithmException e )
        {
            Trace.out("%s: %s", new Object[]{e.getClass().getSimpleName(), e.getMessage()});
            // Closes a socket that was created but failed setup or the handshake. If creating it
            // failed, m_socket is still null and nothing is closed.
            closeSocket();
            throw new SoftwareModuleException(e);
        }
        catch(RuntimeException e)
        {
            closeSocket();
            throw e;
        }
    }

    /**
     * A failure to close is only traced, so the exception that led here is the one the caller
     * sees.
     */
    private void closeSocket()
    {
        if (m_socket != null)
        {
            try
            {
                m_socket.close();
            }
            catch(IOException e)
            {
                Trace.out("%s: %s", new Object[]{e.getClass().getSimpleName(), e.getMessage()});
            }
        }
    }

    /**
     * Same steps as the host-name constructor, but connects to an InetAddress.
     */
    public SecureClientImpl(InetAddress ifAddress, int port) throws SoftwareModuleException
    {
        try
        {
            SSLSocketFactory sslSocketFact = getSSLSocketFactory();
            m_socket = (SSLSocket) sslSocketFact.createSocket(ifAddress, port);

            m_socket.setEnabledCipherSuites(m_tlsConfiguration.getSslEnabledCipherSuites().split(","));
            m_socket.setEnabledProtocols(m_tlsConfiguration.getSslEnabledProtocols().split(","));

            Trace.out("secure client created with Inet Address :" + ifAddress +" and port : "+port);

            m_socket.startHandshake();
        }
        catch(StoreException  |
              IOException    |
              KeyManagementException|
              NoSuchAlgorithmException  e )
        {
            Trace.out("%s: %s", new Object[]{e.getClass().getSimpleName(), e.getMessage()});
            closeSocket();
            throw new SoftwareModuleException(e);
        }
        catch(RuntimeException e)
        {
            closeSocket();
            throw e;
        }
    }

    private SSLSocketFactory getSSLSocketFactory() throws StoreException , NoSuchAlgorithmException, KeyManagementException
    {
        m_keystoreFile = m_tlsConfiguration.getKeyStorePath();
        m_truststoreFile = m_tlsConfiguration.getTrustStorePath();

        KeytoolUtilFactory.getCRSKeytoolUtilInstance();

        // One store password opens both the keystore and the truststore.
        char[] pwd = m_tlsConfiguration.getStorePassword();
        TLSHttpSocketFactoryBuilder socketBuilder     = TLSHttpSocketFactoryBuilder.builder();

        // NoSuchAlgorithmException is thrown here if the platform has no SHA1PRNG provider.
        socketBuilder.secureRandom(SecureRandom.getInstance("SHA1PRNG"));
        socketBuilder.keystore( m_keystoreFile, pwd );
        socketBuilder.truststore( m_truststoreFile, pwd  );

        SSLSocketFactory sslSocketFact = socketBuilder.build();

        return sslSocketFact;
    }

    @Override
    public SSLSocket getClientSocket()
    {
          // Once a constructor returns, this is the connected socket that has completed its
          // handshake.
          return m_socket;
    }
}
