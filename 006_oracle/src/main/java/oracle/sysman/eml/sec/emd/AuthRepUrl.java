package oracle.sysman.eml.sec.emd;

import HTTPClient.CookieModule;
import HTTPClient.HTTPConnection;
import HTTPClient.HTTPResponse;
import HTTPClient.ModuleException;
import HTTPClient.ParseException;
import HTTPClient.ProtocolNotSuppException;
import HTTPClient.URI;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.Properties;
import java.util.Vector;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import javax.security.cert.X509Certificate;

import oracle.sysman.eml.sec.util.SecConstants;
import oracle.sysman.eml.sec.util.SecUtil;
import oracle.sysman.util.jdk.HTTPProxyUtil;

import org.apache.log4j.Category;

/**
 * A class for connecting to a URL and fetching the host DN
 * from the peer certificate chain of the SSL session.
 */
public class AuthRepUrl implements SecConstants {

  // one minute time out period for HTTP connection
  private static final int DEFAULT_TIMEOUT = 60 * 1000; // 60 secs.

  // status
  private boolean m_isURLAvailable;
  private String  m_urlName;
  private String  m_hostDN = null;

  public static final Category m_log = Category.getInstance("sec.AuthRepUrl");


  /**
   * Constructor for the class AuthRepUrl.
   * It connects to the given url and fetches the host DN
   * from its certificate chain.
   *
   * @param urlName url name to connect to
   */
  public AuthRepUrl(String urlName) {
    /////////////////////////////////////////////////////////
    // read the properties from the file named by the "propertiesFile" system property
    HTTPProxyUtil proxyInfo = null;
    m_isURLAvailable = false;
    m_urlName = urlName;
    
    // The file named here also supplies the proxy settings and emdRootCertLoc, the file of root
    // certificates that the connection trusts.
    String propertyFileName = (String)System.getProperties().get("propertiesFile");
    Properties prop = null;
    FileInputStream fs = null;
    // open the property file
    try {
      if (propertyFileName == null) {
        throw new FileNotFoundException("propertiesFile system property not set");
      }
      File propfile = new File(propertyFileName);
      fs = new FileInputStream(propfile);
      prop = new Properties();
      prop.load(fs);
    }
    catch (IOException ioe) {
      m_log.error("caught error while reading " + propertyFileName + ioe.toString());
    }
    finally {
      if (fs != null) {
        try {
          fs.close();
        }
        catch (IOException ioe) {
          m_log.error("caught error while closing " + propertyFileName + ioe.toString());
        }
      }
    }

    if (prop != null) {
      proxyInfo = SecUtil.getProxyInfo(prop); 
    }
    
    HTTPConnection conn = null;
    HTTPResponse   rsp  = null;
    
    try {        
      // Only scheme, host and port go into the connection URI; the path from urlName is sent
      // separately with the GET.
      URI  url = new URI(m_urlName);
      String protocol = url.getScheme();
      String hostName = url.getHost();
      int portNum = url.getPort();
      String reqPath = url.getPath();
        
      // set the port number if it is -1
      if (portNum == -1)
      {
        // A scheme other than http or https keeps port -1 in the rebuilt URI.
        if (protocol.equalsIgnoreCase("http"))
        {
          portNum = 80;
        }
        else if (protocol.equalsIgnoreCase("https"))
        {
          portNum = 443;
        }
      } 
      
      // Create URL with port explicitly included
      URI newUrl = new URI(protocol + "://" + hostName + ":" + portNum );
      
      conn = new HTTPConnection(newUrl);
      conn.setAllowUserInteraction(false);
      // This is a static HTTPClient setting, so it applies to every connection in the process, not
      // only this one.
      CookieModule.setCookiePolicyHandler(null);
      
      // set the timeout for the connection
      conn.setTimeout(DEFAULT_TIMEOUT);

      // Proxy configuration
      HTTPProxyUtil.setProxyInfo(proxyInfo); 

      // import emd root certificate
      Certificate[] emdRootCert  = getCertificateList((String)prop.get("emdRootCertLoc"));
      // Trust points have to be added before getHostDNFromCert, because that call opens the
      // connection and checks the server chain against them.
      if ((emdRootCert != null) && (emdRootCert.length > 0)) {
        for (int i = 0; i < emdRootCert.length; i++) {
          if (emdRootCert[i] != null) {
            conn.addTrustPoint(emdRootCert[i]);
          }
        }
      }
      
      // get host DN from certificate
      m_hostDN = getHostDNFromCert(conn);
      
      // now try the request and see what we get
      rsp = conn.Get(reqPath);
      // Any status of 300 or more, redirects included, counts as unavailable.
      if (rsp.getStatusCode() >= 300)
      {
        m_isURLAvailable = false; // got an HTTP error
        m_log.error("caught HTTP error " + rsp.getReasonLine());
        m_log.error(rsp.getText());
      }
      else
      {
        m_isURLAvailable = true; // connected successfully
      }
    }
    catch ( InterruptedIOException iie ) {
      // Every handler only logs. m_hostDN keeps whatever was set before the failure, so a failure
      // after the DN was read still gives status 0.
      m_log.error("caught InterruptedIOException 1 " + iie.toString());
    }
    catch ( CertificateEncodingException cee ) {
      m_log.error("caught CertificateEncodingException " + cee.toString());
    }
    catch ( ProtocolNotSuppException pnse ) {
      m_log.error("caught ProtocolNotSuppException  " + pnse.toString());
    }
    catch ( ParseException pe ) {
      m_log.error("caught ParseException " + pe.toString());
    }
    catch ( ModuleException me ) {
      m_log.error("caught ModuleException " + me.toString());
    }
    catch ( SSLPeerUnverifiedException sslPue ) {
      m_log.error("caught SSLPeerUnverifiedException " + sslPue.toString());
   }
    catch ( IOException ioe ) {
      m_log.error("caught IOException 1 " + ioe.toString());
    }
    catch ( Exception e ) {
      // Anything not caught above, runtime exceptions included, is logged at info rather than
      // error level.
      m_log.info("caught Exception " + e.toString());
    }
    finally{
      try{ 
        // close the response stream
        if (rsp != null && rsp.getInputStream() != null) {
          rsp.getInputStream().close();
        }
      }
      catch ( IOException ioe ) {
        m_log.error("caught IOException 2 " + ioe.toString());
      }
      catch ( ModuleException me ) {
        m_log.error("caught ModuleException 2 " + me.toString());
      }
      catch ( Exception e ) {
        m_log.info("caught Exception 2 " + e.toString());
      }
    }
  }
 
  /**************************************
   * Returns whether the host DN could be fetched
   * @return  0 if the host DN was fetched, 1 otherwise
   **************************************/
  public int getAuthStatus() {
    // This depends only on the DN and becomes the exit code of main. An HTTP error on the later
    // GET still gives 0 once the DN was read.
    return ((m_hostDN == null) ? 1 : 0); 
  }
 
  /**************************************
   * Returns the host DN
   * @return  the distinguished name of the last certificate in the
   * peer certificate chain of the SSL session.
   **************************************/
  public String getAuthOutput() {
    return m_hostDN;
  }
  
  static public void main(String[] args) {
   SecUtil.initLogging();

   // Stays 1 unless the call is -authConn <url>. The DN is printed to standard output, or "null"
   // when none was fetched.
   int status = 1; // status returned as exit System status to indicate
                    // whether the host DN was fetched or not

   if (args.length > 1 && args[0].equalsIgnoreCase("-authConn")) {
     AuthRepUrl cua = new AuthRepUrl(args[1]);
     status = cua.getAuthStatus();
     System.out.println(cua.getAuthOutput());
   }
   
   // exit the code
   System.exit(status);
 } 
  /***************************************** 
   * Returns the list of all the root certificate list from the certificate  
   * file specified
   *
   * @param certFileName  certfile name from which the root certificates are to 
   * be fetched
   *
   * @return list of root certificates stored in the certificate file specified
   * @throws IOException if it could not read from the certificate file
   * 
   *****************************************/
  public static Certificate[] getCertificateList(String certFileName) throws IOException {

    CertificateFactory cf = null;
    byte[] bytes = null;

    FileInputStream fis = null;
    DataInputStream dis = null;
    ByteArrayInputStream bais = null;

    Certificate oneCert = null;
    Certificate[] retCertList = null;

    Vector certCollection = new Vector();

    try {
      cf = CertificateFactory.getInstance("X.509");

      fis = new FileInputStream(certFileName);
      dis = new DataInputStream(fis);

      // For a regular file, available() is its whole length, so the file is read in one piece.
      bytes = new byte[dis.available()];
      dis.readFully(bytes);

      bais = new ByteArrayInputStream(bytes);
      // The file may hold several concatenated certificates, and each call consumes one. Leftover
      // bytes that do not parse end in a CertificateException.
      while (bais.available() > 0) {
        oneCert = cf.generateCertificate(bais);
        if (oneCert != null) {
          certCollection.addElement(oneCert);
        }
      }
    }
    catch (FileNotFoundException fnfe) {
      // A missing file is only logged. The method then returns an empty array, never null, since
      // certCollection is always set.
      m_log.error("caught FileNotFoundException " + fnfe.toString());
    }
    catch (CertificateException ce) {
      // Parse errors are rethrown as IOException, so callers handle a single exception type.
      throw new IOException("caught CertificateException " + ce.toString());
    }
    finally {
      if (dis != null) {
        dis.close();
      }

      if (fis != null) {
        fis.close();
      }
    }

    if (certCollection != null) {
      retCertList = new Certificate[certCollection.size()];
      certCollection.copyInto(retCertList);
    }

    return retCertList;
  }

  public static String getHostDNFromCert(HTTPConnection conn) throws IOException, SSLPeerUnverifiedException{
    String peerCertDN;
    X509Certificate[] peerCerts;
    SSLSession session  ;
  
    // connect() runs the TLS handshake, so the SSL session and its peer chain exist before they
    // are read.
    conn.connect();
    session = conn.getSSLSession();
    
    peerCerts = session.getPeerCertificateChain();
    // The chain starts with the server's own certificate, so the last entry is the one furthest
    // from it. An empty or missing chain is reported as SSLPeerUnverifiedException.
    if (peerCerts != null && peerCerts.length > 0) {
      // We return the dn of the root
      peerCertDN = peerCerts[peerCerts.length-1].getSubjectDN().getName();
      return peerCertDN;
    }
    else
      throw new SSLPeerUnverifiedException("authHostDN: empty cert chain");
  }
} // class AuthRepUrl
