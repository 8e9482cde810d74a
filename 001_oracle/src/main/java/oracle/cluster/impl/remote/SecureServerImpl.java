package oracle.cluster.impl.remote;

import java.io.IOException;
import java.net.InetAddress;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLServerSocketFactory;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.jwccred.common.ClientException;
import oracle.cluster.jwccred.common.StoreException;
import oracle.cluster.jwccred.seckeys.KeytoolUtilFactory;
import oracle.cluster.jwccred.seckeys.impl.CRSKeytoolUtil;
import oracle.cluster.jwccred.tls.TLSConfiguration;
import oracle.cluster.jwccred.tls.TLSHttpSocketFactoryBuilder;
import oracle.cluster.remote.SecureServer;
import oracle.ops.mgmt.trace.Trace;

/**
 * TLS listener that requires client certificates. The keystore and truststore paths come from
 * TLSConfiguration, and one password opens both.
 */
public class SecureServerImpl implements SecureServer
{
    private SSLServerSocket m_srvSocket;
    private String m_hostName;
    private int m_port; 
    private static Exception m_exception;
    private String m_keystoreFile = null;
    private String m_truststoreFile = null;
    public static final String KEYSTORE_FILE = "keystore";
    public static final String TRUSTSTORE_FILE = "truststore";      
    private TLSConfiguration m_tlsConfiguration =  TLSConfiguration.getInstance();
    /**
     * Creates a passive socket (server) on the given port.
     */
    public SecureServerImpl( int port )
        throws SoftwareModuleException
    {
        // The port-only constructor always rekeys before building the socket factory.
        this(port, true);
    }
    
    public SecureServerImpl( int port, boolean isRekey )
            throws SoftwareModuleException
    {
        try
        {   
            Trace.out(" SecureServerImpl : " + port);
            // With isRekey true, the keys are regenerated before the stores are loaded, so the
            // factory uses the new keys.
            SSLServerSocketFactory  sslServerSocketFact = getSSLServerSocketFactory(isRekey);
            Trace.out("SSL Context Initalized");
          	
	        //  Use the SSLServerSocketFactory to create a SSLServerSocket on a specific port.
	        //  This socket is then kept ready to listen and accept connections from remote SSL client sockets.
            m_srvSocket = (SSLServerSocket)sslServerSocketFact.createServerSocket(port);
            // Both lists are comma-separated strings from TLSConfiguration. An unsupported name
            // makes JSSE throw IllegalArgumentException, which is not caught here.
            m_srvSocket.setEnabledCipherSuites(m_tlsConfiguration.getSslEnabledCipherSuites().split(","));
            m_srvSocket.setEnabledProtocols(m_tlsConfiguration.getSslEnabledProtocols().split(","));          
            m_hostName = InetAddress.getLocalHost().getCanonicalHostName();
            // The bound port is read back from the socket, so requesting port 0 gives the real
            // port through getPort.
            m_port = m_srvSocket.getLocalPort();
            // Handshakes succeed only for clients whose certificate chain the truststore accepts.
            m_srvSocket.setNeedClientAuth(true); 
            
            Trace.out("Created server listener with host "+m_hostName+" and port "+port  +" ...");
            
        }
        catch (NoSuchAlgorithmException | KeyManagementException | IOException | StoreException | ClientException e)
        {
            Trace.out("%s: %s",
                    e.getClass().getSimpleName(), e.getMessage());
            // Every checked setup failure is wrapped in SoftwareModuleException with the original
            // as cause.
            throw new SoftwareModuleException( e );
        }
    }// end SecureServerImpl()



  
    /**
     * Creates a passive socket (server) from a user defined Inet address and user defined port .
     */
    public SecureServerImpl( InetAddress ifAddress,
                             int port )     
        throws SoftwareModuleException
    { 

        try
        {    
            // This constructor always rekeys. The backlog of 0 below leaves the queue length to
            // the implementation default.
            SSLServerSocketFactory  sslServerSocketFact = getSSLServerSocketFactory(true);
            Trace.out("SSL Context Initalized");
            
          
            // Use the SSLServerSocketFactory to create a SSLServerSocket on a specific port, with Inet Address.
            // This socket is then kept ready to listen and accept connections from remote SSL client sockets.
            
            m_srvSocket = (SSLServerSocket)sslServerSocketFact.createServerSocket(port,0,ifAddress);
            m_srvSocket.setEnabledCipherSuites(m_tlsConfiguration.getSslEnabledCipherSuites().split(","));
            m_srvSocket.setEnabledProtocols(m_tlsConfiguration.getSslEnabledProtocols().split(","));                  
            // This is the local canonical host name even when the socket is bound to ifAddress.
            m_hostName = InetAddress.getLocalHost().getCanonicalHostName();
            m_port = m_srvSocket.getLocalPort();
            m_srvSocket.setNeedClientAuth(true);
            
            Trace.out("Created server listener with Inet Address " + ifAddress + " and port " + m_port  +" ...");
            
        }
        catch ( NoSuchAlgorithmException | KeyManagementException | StoreException | ClientException | IOException e )
        {
            Trace.out("%s: %s",
                    e.getClass().getSimpleName(), e.getMessage());
            throw new SoftwareModuleException( e );
        }
       
            
    }//end SecureServerImpl()
    
    
    /** 
     * Returns the host name
     */

    public String getHostName( )
    {
        return m_hostName;
    }//end getHostName()


    /** 
     * Returns the port number
     */
    public int getPort( )
    {
        return m_port;
    }//end getPort()
    
    /**
     * Returns the SSL server socket
     */
    public SSLServerSocket getServerSocket( )
    {	 
        return m_srvSocket;
    }//end getServerSocket()	

    /**
     * Returns the recorded exception, if any.
     */
    public synchronized Exception getException( )
    {
        return m_exception;
    }//end getException()

    private SSLServerSocketFactory getSSLServerSocketFactory(boolean isRekey)
            throws StoreException, ClientException, NoSuchAlgorithmException,
            KeyManagementException {
        Trace.out("start of getSSLServerSocketFactory");
        m_keystoreFile = m_tlsConfiguration.getKeyStorePath();
        m_truststoreFile = m_tlsConfiguration.getTrustStorePath();    
        // Rekeying must come before the stores are loaded below, or the factory would hold the old
        // keys.
        if(isRekey) {
            CRSKeytoolUtil util = KeytoolUtilFactory.getCRSKeytoolUtilInstance();
            util.rekey();
        }
        // The same password is used for both the keystore and the truststore.
        char[] pwd = m_tlsConfiguration.getStorePassword();
        TLSHttpSocketFactoryBuilder socketBuilder = TLSHttpSocketFactoryBuilder.builder();
        // SHA1PRNG is requested by name, so a provider without it throws NoSuchAlgorithmException.
        socketBuilder.secureRandom(SecureRandom.getInstance("SHA1PRNG"));
        socketBuilder.keystore(m_keystoreFile, pwd);
        socketBuilder.truststore(m_truststoreFile, pwd);           
        return socketBuilder.buildServer(); 
    }
}
