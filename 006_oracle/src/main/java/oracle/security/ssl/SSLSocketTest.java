/*
 * A command-line client that opens an SSL socket to a host and port, directly or through an HTTP
 * proxy tunnel, and prints the supported cipher suites. It then runs the handshake, prints the
 * peer certificate chain, sends a bare HTTP GET and echoes the reply. main builds the factory and
 * credential from arguments and system properties, then calls makeProxyConnection,
 * verifyPeerCertChain and exchangeData in that order. A retry loop shares one counter between its
 * success path and its exit test.
 */
package oracle.security.ssl;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

import javax.net.ssl.SSLSocket;
import javax.security.cert.X509Certificate;

public class SSLSocketTest
{


    /**
     * Sends the request, flushes it, then prints the reply chunk by chunk until read returns -1 at
     * end of stream; the output buffer is sized to the request so it holds it whole.
     */
    public static void exchangeData(final SSLSocket s) throws IOException
    {
        String message = "GET / HTTP/1.0 \r\n\r\n";
        int count = 0;
        BufferedInputStream is = new BufferedInputStream(s.getInputStream(), 8192);
        BufferedOutputStream os = new BufferedOutputStream(s.getOutputStream(),
                                                           message.length());

        // The request is ASCII, so its character count equals its byte count.
        os.write(message.getBytes(), 0, message.length());
        os.flush();
        System.out.println("Server Response:");
        System.out.println("----------------");
        String data = new String();
        byte[] buf = new byte[4096];
        int readed;
        do
        {
            readed = is.read(buf, 0, buf.length);
            if (readed > 0)
            {
                data = new String(buf, 0, readed);
                System.out.print(data);
            }
        } while (readed > 0);
        System.out.println("Done Server Response");
        System.out.println();
        os.close();
        is.close();
    }


                    
    public static void main(String[] args) 
    {
        if(OracleSSLCipherSuite.isSSLLibDomestic())
            System.out.println("Domestic SSL library");
        else
            System.out.println("Export SSL library");


        String 
        httpsUrlString = "";
        int 
            i = 0;

        String 
            host = null;
        int 
            port = 0;

// Get hostname and port.

        try
        {
            // A missing first argument throws ArrayIndexOutOfBoundsException and falls back to
            // localhost.
            host = args[0];
        }
        catch(Exception e)
        {
            host = "localhost";
        }
                    
        try
        {
            // A missing or non-numeric second argument falls back to 443, so args ["a"] connects
            // to a:443.
            port = (new Integer(args[1])).intValue();
        }
        catch(Exception e)
        {
            port = 443;
        }
        // PROXY, CERTDBFILE and CERTDBPASS come from system properties; only the password has a
        // default when unset.
        String 
            proxy = System.getProperty("PROXY"),
            certdb = System.getProperty("CERTDBFILE"),
            certdbPass = System.getProperty("CERTDBPASS", "welcome1");

        System.getProperties().put(
            "SSLSocketFactoryImplClass",
            "oracle.security.ssl.OracleSSLSocketFactoryImpl");

        try
        {
            OracleSSLSocketFactoryImpl sslSocketFactory = 
                new OracleSSLSocketFactoryImpl();

            sslSocketFactory.setSSLProtocolVersion(0);

            OracleSSLCredential credential = new OracleSSLCredential();

            // Without a wallet the credential is passed to the factory with nothing loaded into
            // it.
            if(certdb == null)
            {
                System.out.println("certdb is null");
            }
            else {
                System.out.println("Using wallet in "+certdb);
                credential.setWallet(certdb, certdbPass);
            
            }

            sslSocketFactory.setSSLCredentials(credential);
            SSLSocket 
                s = null;

            boolean
                isDirectConnect = true;
            // Only the exact string "Y" selects the proxy path; "y" or "yes" still connects
            // directly.
            if(proxy != null && proxy.equals("Y"))
                isDirectConnect = false;

            if(isDirectConnect)
            {
                s =(SSLSocket) sslSocketFactory.createSocket(host, port);
            }
            else
            {
                Socket 
                    plainSocket = new Socket("proxy.example", 80);

                // The tunnel must be open before SSL is layered on the plain socket; on failure
                // the socket is closed and the thrown IOException reaches the outer catch, which
                // prints its stack trace.
                if(makeProxyConnection(plainSocket, host, port))
                    System.out.println("Proxy enable sucessfully");
                else
                {
                    plainSocket.close();
                    throw new IOException("Proxy tunnel could not be established");
                }
                // The SSL socket is layered over plainSocket once the tunnel is established.
                s =(SSLSocket) sslSocketFactory.createSocket(plainSocket);
            }
//
// Print supported cipher suites
//
            String 
                cipherSuites[] = s.getSupportedCipherSuites();

            for(i = 0; i < cipherSuites.length; i ++)
            {
                System.out.println(cipherSuites[i]);
            }

            int 
                count = 0, 
                socketConnectAttempts = 3;

            do
            {
                count++;
                try
                {

                    s.startHandshake();

                    System.out.println("Negotiated Cipher Suite: " + 
                                   s.getSession().getCipherSuite());
                
                    X509Certificate[] 
                        peerCerts = s.getSession().getPeerCertificateChain();
                    count = socketConnectAttempts;
                
                    verifyPeerCertChain(peerCerts);
                    exchangeData(s);
                    s.close();
                }
                catch(IOException e)
                {
                    if(count >= socketConnectAttempts)
                        System.out.println("Unable to establish connection after "+socketConnectAttempts);
                }
            } while (count < socketConnectAttempts);
            s.close();

        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

   /**
    * Writes a CONNECT request and makes a single read of up to 2048 bytes, then judges the reply's
    * first line. For example, "HTTP/1.0 200 Connection established" splits into three parts and
    * yields true, while "HTTP/1.1 407 Proxy Authentication Required" yields false. Any exception,
    * including a read that returns -1 and so gives an invalid String length, yields false.
    */
   private static boolean 
        makeProxyConnection(Socket plainSocket, 
                            String host, int port)
    {
//
// Construct Proxy contact string
//
        try
        {
            InputStream
                isIncoming = plainSocket.getInputStream();
            OutputStream
                osOutgoing = plainSocket.getOutputStream();

            String sport = String.valueOf(port);

            String 
                agentinfo = 
                    "CONNECT " + host + ":" + sport + " HTTP/1.0\r\n"           +
                    "User-Agent: Oracle Proxy Enabled SSL Socket\r\n\r\n";

            osOutgoing.write(agentinfo.getBytes(),0, agentinfo.length());

            byte[] 
                byteString = new byte[2048];
            int
                bytesRead = isIncoming.read(byteString,0,2048);
            String reply = new String(byteString, 0, bytesRead);
            System.out.println("Proxy Message:\n" + reply);
            // Returns true only when the reply's status line carries a 2xx status code.
            String[] statusLine = reply.split("\\s+", 3);
            return statusLine.length > 1 && statusLine[0].startsWith("HTTP/")
                && statusLine[1].startsWith("2");
        }
        catch(Exception e1)
        {
            return false;
        }
    }

/**
 * Prints the main fields of each certificate in the chain, starting at index 0, which is the
 * peer's own certificate. It also checks each one against the current time.
 */
public static void verifyPeerCertChain(X509Certificate[] certs)    
{

    for(int index = 0; index < certs.length; index++)
    {
        System.out.println("---------------------------");
        System.out.println("PeerCert ["+ index + "] Information:");
        System.out.println("-Subjec: " + certs[index].getSubjectDN().getName());
        
        System.out.println("-Issuer: " + certs[index].getIssuerDN().getName());
    
        System.out.println("-Version: " + certs[index].getVersion());

        System.out.println("-StartTime: " + certs[index].getNotBefore().toString());

        System.out.println("-EndTime: " + certs[index].getNotAfter().toString());
 
        
        System.out.println("-SigAlgorithm: " + certs[index].getSigAlgName());
    
        System.out.println("-SigAlgParams: " + certs[index].getSigAlgParams());
        
        System.out.println("-SigAlgOID: " + certs[index].getSigAlgOID());

        System.out.println("-SerialNumber: " + certs[index].getSerialNumber());

        try
        {
            // An expired or not-yet-valid certificate is only reported here; the loop goes on, and
            // the method never throws because of it.
            certs[index].checkValidity();
        }
        catch(Exception e)
        {
            System.out.println(e.toString());
        }
    }
}

}
