package oracle.sysman.eml.sec.util;

import HTTPClient.CookieModule;
import HTTPClient.HTTPConnection;
import HTTPClient.HTTPResponse;
import HTTPClient.ModuleException;
import HTTPClient.ParseException;
import HTTPClient.ProtocolNotSuppException;
import HTTPClient.URI;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.Properties;
import java.util.Vector;

import oracle.sysman.util.crypt.Crypt;
import oracle.sysman.util.crypt.Verifier;
import oracle.sysman.util.jdk.HTTPProxyUtil;
import oracle.sysman.util.jdk.StringUtil;

import org.apache.log4j.Category;
import org.apache.log4j.PropertyConfigurator;

/**
 * Security related utilities: URL construction, HTTP requests and downloads,
 * certificate loading, proxy settings and password input.
 */
public class SecUtil implements SecConstants {
    public final static Category m_log = Category.getInstance("sec.util");

    /** 
     * The method will return a MD5 formated 
     * string by using the Oracle MD5 Util method 
     * 
     * @param szStr, the plain text string
     * @return, String 
     */
    public static String getMD5Str(String szStr) {
        String szMD5Str = null;

        if (szStr != null && !szStr.equals("")) {
            try {
                String[] szAry = new String[1];
                szAry[0] = szStr;
                szMD5Str = Verifier.getMD5String(szAry);
            } catch (NoSuchAlgorithmException e) {
                m_log.debug("getMD5Str: error:" + e.getMessage());
            }
        }
        return szMD5Str;
    }

    /** 
     *  The method will construct an URL that will fetch the details of the
     *  command that will be lauched via the repository.
     *
     * @param szBase, String, base url of the repository
     * @param alStrPair, ArrayList, an arraylist of strPairs (command, command args)
     * @return String, which is used to access the details info of the command.
     */
    public static String constructPropURL(String szBase, ArrayList alStrPair) {
        String szRes = null;
        StringBuffer szURL = new StringBuffer();

        if (szURL != null) {
            szURL = szURL.append(szBase);

            if (alStrPair != null) {
                for (int i = 0; i < alStrPair.size(); i++) {
                    StrPair strPair = (StrPair)alStrPair.get(i);
                    szURL = szURL.append("&");
                    szURL = szURL.append(strPair.getStr1());
                    szURL = szURL.append("=");
                    szURL = szURL.append(strPair.getStr2());
                }
            }
            szRes = szURL.toString();
        }
        return szRes;
    }

    /** 
     *  Construct a url which when accessed, will generate a default template wallet
     *  for the agent with the common name and the listed server and port.
     */
    public static String constructWalletURL(String szBase, String szHost,
                                            String szPort,
                                            String pwdSelector) {
        String szBaseURL = null;
        StringBuffer szURL = new StringBuffer();

        if (szURL != null) {
            szURL = szURL.append(szBase);
            szURL = szURL.append("genwallet");
            szURL = szURL.append("/?");
            szURL = szURL.append("host");
            szURL = szURL.append("=");
            szURL = szURL.append(szHost);
            szURL = szURL.append("&");
            szURL = szURL.append("port");
            szURL = szURL.append("=");
            szURL = szURL.append(szPort);
            szURL = szURL.append("&");
            szURL = szURL.append("pwdSelect");
            szURL = szURL.append("=");
            szURL = szURL.append(pwdSelector);
            szBaseURL = szURL.toString();
        }
        return szBaseURL;
    }

    /** 
     *  The method will connect to the OMS by using the http url connection
     * and return the servlet result 
     * 
     * @param szURL, String, the url of the servlet
     * @return String
     */
    public static String requestServer(String szURL) throws IOException, ModuleException, ParseException {
        String szOms = null;

        try {
            szOms = requestServer(szURL, null);
        } catch (Exception e) {
            szOms = null;
            m_log.debug("SecUtil.requestServer: " + e.toString());
        }
        return szOms;
    }

    public static String requestServer(String szURL, HTTPProxyUtil proxy) throws IOException, ModuleException,
                                                                                 ParseException {
        URI theURL = null;
        HTTPConnection omsConn = null;
        HTTPResponse rsp = null;
        String szRes = null;

        try {
            try {
                // Pull the host, port, and query out of the url
                //
                URI origURL = new URI(szURL);

                //----------------------------------------------------------------
                //   GET PORT
                //   ========
                // Explicit port
                int omsPort = origURL.getPort();
                //   DEFAULT PORT
                //   ============
                if (omsPort == -1) {
                    if ((origURL.getScheme()).equalsIgnoreCase("http"))
                        omsPort = 80;
                    else if ((origURL.getScheme()).equalsIgnoreCase("https"))
                        omsPort = 443;
                }

                // constrcut a prefix url using the DEFAULT PORT
                // this will eliminate the null path in the URI
                String scHostPort =
                    origURL.getScheme() + "://" + origURL.getHost() + ":" + omsPort;

                // Now build a connection using the prefix URL components and then
                //   append path and query components later.
                String omsURL = origURL.getPathAndQuery();
                theURL = new URI(scHostPort);
                omsConn = new HTTPConnection(theURL);
                omsConn.setAllowUserInteraction(false);
                CookieModule.setCookiePolicyHandler(null);
                omsConn.setTimeout(180000);

                // set the proxy information
                if (proxy != null)
                    HTTPProxyUtil.setProxyInfo(proxy);

                rsp = omsConn.Get(origURL.getPathAndQuery());
                // If it takes longer than the timeout, the following
                // will return with InterruptedIOException from HTTPClient
                szRes = getInputStr(rsp.getInputStream());

            } catch (ParseException pe) {
                m_log.debug("caught ParseException " + pe.toString());
                throw pe;
            } catch (ProtocolNotSuppException pnse) {
                m_log.debug("caught ProtocolNotSuppException " + pnse.toString());
                throw pnse;
            } catch (ModuleException me) {
                m_log.debug("caught ModuleException " + me.toString());
                throw me;
            } catch (InterruptedIOException iie) {
                throw iie;
            } catch (IOException ioe) {
                m_log.debug("caught IOException 1 " + ioe.toString());
                throw ioe;
            }
        } finally {
            try {
                if ((rsp != null) && (rsp.getInputStream() != null))
                    rsp.getInputStream().close();
            } catch (ModuleException me) {
                m_log.debug("caught ModuleException " + me.toString());
                throw me;
            } catch (IOException ioe) {
                m_log.debug("caught IOException 2 " + ioe.toString());
                throw ioe;
            }
        }
        return (szRes);
    }

    /** 
     *  The method will connect to the remote server by using the http url connection
     * and then download the binary contents specified by the URL into the filename 
     * given.
     * 
     * @param url, the URL specifying the file to download
     * @param destination, the String containing location of downloaded file, include path
     * @return none
     */
    public static void downloadFile(String url, String destination) throws IOException, ModuleException, ParseException {
        try {
            downloadFile(url, destination, null);
        } catch (Exception e) {
            m_log.debug("SecUtil.downloadFile: " + e.toString());
            throw e;
        }
    }

    public static void downloadFile(String url, String destination, HTTPProxyUtil proxy) throws IOException, ModuleException,
                                                                                                ParseException {
        m_log.debug("URL Source: " + url);
        m_log.debug("Destination " + destination);
        URI theURL = null;
        HTTPConnection theConn = null;
        HTTPResponse rsp = null;
        String type = null;
        int length = 0;
        byte[] buffer = null;

        try {
            // Pull the host, port, and query out of the url
            //
            URI origURL = new URI(url);

            //----------------------------------------------------------------
            //   GET PORT
            //   ========
            // Explicit port
            int omsPort = origURL.getPort();
            //   DEFAULT PORT
            //   ============
            if (omsPort == -1) {
                if ((origURL.getScheme()).equalsIgnoreCase("http"))
                    omsPort = 80;
                else if ((origURL.getScheme()).equalsIgnoreCase("https"))
                    omsPort = 443;
            }

            
            theURL = new URI(origURL.getScheme() + "://" + origURL.getHost() + ":" + omsPort);
            theConn = new HTTPConnection(theURL);
            theConn.setTimeout(180000);
            // set the proxy information
            if (proxy != null)
                HTTPProxyUtil.setProxyInfo(proxy);
            
            rsp = theConn.Get(origURL.getPathAndQuery());
            type = rsp.getHeader("Content-Type");
            length = rsp.getHeaderAsInt("Content-Length");
            buffer = rsp.getData();

        } catch (ParseException pe) {
            m_log.debug("caught ParseException " + pe.toString());
            throw pe;
        } catch (ProtocolNotSuppException pnse) {
            m_log.debug("caught ProtocolNotSuppException " + pnse.toString());
            throw pnse;
        } catch (ModuleException me) {
            m_log.debug("caught ModuleException " + me.toString());
            throw me;
        } catch (InterruptedIOException iie) {
            throw iie;
        } catch (IOException ioe) {
            m_log.debug("caught IOException 1 " + ioe.toString());
            throw ioe;
        } finally {
            try {
                if ((rsp != null) && (rsp.getInputStream() != null))
                    rsp.getInputStream().close();
            } catch (ModuleException me) {
                m_log.debug("caught ModuleException " + me.toString());
                throw me;
            } catch (IOException ioe) {
                m_log.debug("caught IOException 2 " + ioe.toString());
                throw ioe;
            }
        }

        m_log.debug("contentType=" + type);
        m_log.debug("contentLength=" + length);

        if ((type != null) && !type.equalsIgnoreCase("text/html")) {

            if(buffer != null) {
                m_log.debug(" anticipated length: " + length + " buffer length: " + buffer.length);
            }
            
            if ((buffer != null) && (length == buffer.length)) {
                FileOutputStream fout = new FileOutputStream(destination);
                try {
                    fout.write(buffer);
                } finally {
                    fout.close();
                }
                return;
            } else {
                throw new IOException("Bad length for downloaded bytes: " +
                                      length);
            }
        } else {
            throw new IOException("Unable to locate an EMD file at " + url);
        }
    }

    /** getCertificateList
     *  Examines the file certFileName which should contain zero or more
     * Base-64 encoded certificates, and returns them as an array of
     * Certificate.
     */
    public static Certificate[] getCertificateList(String certFileName) throws IOException {
        CertificateFactory cf = null;
        Vector certCollection = new Vector();
        byte[] bytes = null;
        FileInputStream fis = null;
        DataInputStream dis = null;
        ByteArrayInputStream bais = null;
        Certificate oneCert = null;
        Certificate[] retCertList = null;

        try {

            cf = CertificateFactory.getInstance("X.509");
            fis = new FileInputStream(certFileName);
            dis = new DataInputStream(fis); // used to get bytes
            bytes = new byte[dis.available()];
            dis.readFully(bytes);

            bais = new ByteArrayInputStream(bytes);
            while (bais.available() > 0) {
                oneCert = cf.generateCertificate(bais);
                if (oneCert != null) {
                    certCollection.addElement(oneCert);
                }
            }
            
        } catch (FileNotFoundException fnfe) {
            throw new IOException("FileNotFoundException caught : " +
                                  fnfe.toString());
        } catch (CertificateException ce) {
            throw new IOException("CertificateException caught : " +
                                  ce.toString());
        } finally {
            if (dis != null)
                dis.close();
            if (fis != null)
                fis.close();
        }

        if (certCollection != null) {
            retCertList = new Certificate[certCollection.size()];
            certCollection.copyInto(retCertList);
        }

        return (retCertList);
    } // getCertificateList()


/** 
 *   Decrypts specified input value using provided encryption key.
 *
 * @param value String
 * @param encryption_key String
 * @return String
 */
private static String decryptValue(String value, String encryption_key)
{
   Crypt cryptContext = new Crypt();
   byte[] encrValArray = StringUtil.asciiStringToByteArray(value);
   byte[] decrValArray = cryptContext.decryptAsByteArray(encrValArray, encryption_key.getBytes() );
   return new String(decrValArray).trim();
}

/** 
 * Builds the proxy info from the given properties.
 * 
 * @param prop, Properties, properties to be used to initialise.
 * @return Proxy info
 */
public static HTTPProxyUtil getProxyInfo(Properties prop) {
    String    proxyHost = null;
    int       proxyPort = 80; // default http port
    String    proxyRealm = null;
    String    proxyUser = null;
    String    proxyPwd  = null;
    String    proxyUserObf = null;
    String    proxyPwdObf  = null;
    String    agentSeed = null;
    HTTPProxyUtil proxyInfo = null;
    
    proxyHost = (String)prop.get("REPOSITORY_PROXYHOST");
    String proxyPortStr = (String) prop.get("REPOSITORY_PROXYPORT");
    if (proxyPortStr != null) {
        try {
            proxyPort = Integer.parseInt(proxyPortStr);
        } catch (NumberFormatException nfe) {
            System.err.println("invalid proxy port found in props");
            proxyPort = 80;
        }
    }

    proxyRealm = (String)prop.get("REPOSITORY_PROXYREALM");

    // get encrypted user name and password if they exist.
    proxyUserObf = (String)prop.get("REPOSITORY_PROXYUSER_OBF");
    proxyPwdObf = (String)prop.get("REPOSITORY_PROXYPWD_OBF");
    agentSeed = (String)prop.get("agentSeed");
    
    if (proxyUserObf != null) {
        proxyUser = SecUtil.decryptValue(proxyUserObf, agentSeed);
        if (proxyPwdObf != null) {
            proxyPwd = SecUtil.decryptValue(proxyPwdObf, agentSeed);
        }
    } else {
        proxyUser = (String) prop.get("REPOSITORY_PROXYUSER");
        proxyPwd = (String) prop.get("REPOSITORY_PROXYPWD");
    }
    
    proxyInfo = new HTTPProxyUtil(proxyHost, proxyPort, proxyRealm, proxyUser, proxyPwd);
    
    return proxyInfo;
}    

/**
 * Configures console logging; the root level is DEBUG when the
 * "debug" system property is "true", otherwise WARN.
 * 
 */
public static void initLogging() {
    Properties prop = new Properties();
    prop.put("log4j.appender.STDOUT", "org.apache.log4j.ConsoleAppender");
    prop.put("log4j.appender.STDOUT.layout", "org.apache.log4j.PatternLayout");
    prop.put("log4j.appender.STDOUT.layout.ConversionPattern",
                       "[%t] %-5p %c %x - %m%n");

    String debug = null;
    debug = (String) System.getProperties().get("debug");

    // debug=true as a system property turns on debug messages
    if (debug != null && debug.equalsIgnoreCase("true")) {
        prop.put("log4j.rootCategory", "DEBUG, STDOUT");
    } else {
        prop.put("log4j.rootCategory", "WARN, STDOUT");
    }

    PropertyConfigurator.configure(prop);        
} // initLogging()


    /**
     * Reads all lines of the stream and returns them concatenated,
     * without line separators.
     * 
     * @param is, InputStream, the stream to read
     * @return String, the stream contents, or null when reading fails
     */
    private static String getInputStr(InputStream is) {

        BufferedReader bufRead = null;
        String szLine = null;
        StringBuffer szReturn = new StringBuffer();
        try {
            bufRead = new BufferedReader(new InputStreamReader(is));

            if (bufRead != null) {
                do {
                    szLine = bufRead.readLine();
                    if (szLine != null) {

                        szReturn.append(szLine);
                    }


                } while(szLine != null);
            }
        } catch (IOException e) {
            m_log.debug("caught IOException in getInputStr" + e.toString());
            return null;
        } finally {
            try {
                if (bufRead != null)
                    // will auto close is as well
                    bufRead.close();
            }catch(Exception e) {}
        }
        return szReturn.toString();
    }


    /**
     * Prompts with string and reads password from standard input.
     *
     * @param promptString - prompt
     * @return  pwd - password read
     * @exception IOException - if there is a problem in
     *  reading password from input
     */
    public static String passwdRead(String promptString)
               throws IOException {

           BufferedReader stdIn  =
              new BufferedReader(new InputStreamReader(System.in));
           String pwd = null;

           System.out.print(promptString + "\n");
           if ((pwd = stdIn.readLine()) != null) {
               pwd = pwd.trim();
           }

           stdIn.close();
           return(pwd);      
    }
    
    /**
     * Prompts with array of strings and reads password from standard input.
     *
     * @param promptString[]
     * @return  pwd array
     * @exception IOException - if there is a problem in
     *  reading password from input
     */
    public static String[] passwdRead(String[] promptString)
               throws IOException {

           BufferedReader stdIn  =
              new BufferedReader(new InputStreamReader(System.in));
           String[] pwd = new String[promptString.length];

           for (int i = 0; i < promptString.length; i++) {
	           System.out.print(promptString[i] + "\n");
	           if ((pwd[i] = stdIn.readLine()) != null) {
                   pwd[i] = pwd[i].trim();
	        }
           }
           stdIn.close();
           return(pwd);      
    }


}//~SecUtil
