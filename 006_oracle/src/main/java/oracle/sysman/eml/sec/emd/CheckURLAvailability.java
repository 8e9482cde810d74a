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

import oracle.sysman.eml.sec.util.SecConstants;
import oracle.sysman.eml.sec.util.SecUtil;
import oracle.sysman.util.jdk.HTTPProxyUtil;

import org.apache.log4j.Category;

/**
 * A class for checking the availability of a URL.
 */
public class CheckURLAvailability implements SecConstants {

  // one minute time out period for HTTP connection
  private static final int DEFAULT_TIMEOUT = 60 * 1000; // 60 secs.

  // status
  private boolean m_isURLAvailable;
  private String  m_urlName;

  public static final Category m_log = Category.getInstance("sec.CheckURLAvailability");


  /**
   * Constructor for the class CheckURLAvailability.
   * It checks if the given url is available.
   *
   * @param urlName url name to check availability
   */
  public CheckURLAvailability(String urlName) {
    /////////////////////////////////////////////////////////
    // read the properties from the file named by the "propertiesFile" system property
    HTTPProxyUtil proxyInfo = null;
    m_isURLAvailable = false;
    m_urlName = urlName;
    
    // The file named here supplies the proxy settings and emdRootCertLoc, the file of root
    // certificates that the connection trusts.
    String propertyFileName = (String)System.getProperties().get("propertiesFile");
    Properties prop = null;
    FileInputStream fs = null;
    // open the property file
    try {
      if (propertyFileName == null) {
        throw new FileNotFoundException("propertiesFile system property is not set");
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
      String emdRootCertLoc = (prop != null) ? (String)prop.get("emdRootCertLoc") : null;
      Certificate[] emdRootCert  = (emdRootCertLoc != null) ? getCertificateList(emdRootCertLoc) : null;
      // Trust points are added before the GET, which opens the connection and checks the server
      // chain against them.
      if ((emdRootCert != null) && (emdRootCert.length > 0)) {
        for (int i = 0; i < emdRootCert.length; i++) {
          if (emdRootCert[i] != null) {
            conn.addTrustPoint(emdRootCert[i]);
          }
        }
      }
      
      // now try the request and see what we get
      rsp = conn.Get(reqPath);
      // Any status of 300 or more, redirects included, marks the URL as down.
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
    catch ( IOException ioe ) {
    }
    finally{
      try{ 
        // close the response stream
        if (rsp != null && rsp.getInputStream() != null) {
          rsp.getInputStream().close();
        }
      }
      catch ( IOException ioe ) {
      }
      catch ( ModuleException me ) {
      }
    }
  }
 
  /**************************************
   * Returns the status of the url availability
   * @return  0 if the url is available, 1 otherwise
   **************************************/
  public int getStatus() {
    // This becomes the exit code of main. Timeouts and other I/O errors are not logged and leave
    // the flag false, so they show only as 1.
    return ((m_isURLAvailable) ? 0 : 1); 
  }
 
  /**************************************
   * Returns the status of the url availability
   * @return  the url name and the status
   * whether it is "up" or "down"
   **************************************/
  public String getOutput() {
    // main writes this only to the debug log. Callers of the tool see the result through the exit
    // code alone.
    String output = "";
    if (m_isURLAvailable) {
      output = m_urlName + " is up";
    }
    else {
      output = m_urlName + " is down";
    }
    return output;
  }
  
  static public void main(String[] args) {
   SecUtil.initLogging();

   // Stays 1 when no URL is given; only args[0] is used.
   int status = 1; // status returned as exit System status to indicate
                    // whether connection was established or not

   if (args.length > 0) {
     CheckURLAvailability cua = new CheckURLAvailability(args[0]);
     m_log.debug(cua.getOutput());
     status = cua.getStatus();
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

} // class CheckURLAvailability
