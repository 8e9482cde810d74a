/*
 * Command-line tool that fetches the root CA certificate and prints it or saves it as base64 text
 * between BEGIN and END CERTIFICATE lines. The emConsoleMode system property, read in the
 * constructor, picks the source. In STANDALONE mode the certificate is the first one in
 * b64certificate.txt under rootKeyDir; otherwise it comes from the repository through the
 * EM_SEC.GET_CA procedure, using settings from repositoryPropertiesFile. getRepRootCert dispatches
 * to the source, and getRootCertB64 and isRootCAStored wrap it, turning any exception into null or
 * false.
 */
package oracle.sysman.eml.sec;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.cert.Certificate;
import java.sql.Blob;
import java.text.MessageFormat;
import java.util.Properties;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.sysman.eml.sec.util.SecConstants;
import oracle.sysman.eml.sec.util.SecUtil;
import oracle.sysman.util.crypt.Verifier;
import oracle.sysman.util.jdbc.ConnectionHelper;
import oracle.sysman.util.jdbc.JDBCUtil;

public class RepRootCert implements SecConstants
{
  private Properties    m_repProp = null;

  /**
   * True only when emConsoleMode is STANDALONE in any letter case; m_repProp is then never loaded
   * and stays null.
   */
  private boolean m_standAloneConsoleCA = false;

  public RepRootCert()
    throws Exception
  {
    String emConsoleMode = System.getProperty("emConsoleMode");
    if ((emConsoleMode != null) && (emConsoleMode.equalsIgnoreCase("STANDALONE")))
      m_standAloneConsoleCA = true;

    if (!m_standAloneConsoleCA)
    {
      // database mode, read the properties file
      String repProps =
      (String) (System.getProperties()).get("repositoryPropertiesFile");
      // In repository mode a missing properties file name makes construction throw, and main lets
      // that exception propagate.
      if (repProps == null  || repProps.length() <= 0 )
      throw new Exception("no property repositoryPropertiesFile");
      m_repProp = oracle.sysman.emSDK.conf.ConfigManager.processProperties(repProps);
    }

    System.out.println("RepRootCert StandAlone Mode = " + m_standAloneConsoleCA);
  }

  /**
    Get the root certificate in base64 format
    with -----BEGIN CERTIFICATE---- and -----END CERTIFICATE----- header/trailer

    @return String: return the root certificate or null if not found
  */
  public String getRootCertB64()
  {
    String b64Cert = null;
    // Any exception from either source is caught and reported as null, so callers cannot tell a
    // missing certificate from a failed lookup.
    try
    {
      byte[] byAryCert = getRepRootCert();

      if (byAryCert != null)
      {
        b64Cert = com.phaos.utils.Utils.toBase64(byAryCert, true);
        b64Cert = "-----BEGIN CERTIFICATE-----\n" + b64Cert +
                  "-----END CERTIFICATE-----" + "\n";
      }
    }
    catch (Exception e)
    {
      b64Cert = null;
    }

    return b64Cert;
  }

  /**
    Check if root CA is stored
    @return boolean: true found root, false if not found
  */
  private boolean isRootCAStored()
  {
    boolean bRes = false;

    try
    {
      byte[] byAryCert = getRepRootCert();

      if (byAryCert != null)
        bRes = true;
    }
    catch (Exception e)
    {
      bRes = false;
    }

    return bRes;
  }

  /**
   * Connection settings are resolved as in InstallPassword: the rootPassword system property
   * first, and a descriptor assembled from server, port and SID when none is configured.
   */
  private byte[] getRepRootCertByRepository()
    throws Exception
  {
    byte[] byAryCrt  =  null;

    // Connection info
    String username = m_repProp.getProperty("oracle.sysman.eml.mntr.emdRepUser");
    String password = null;

    String obfRootPassword = System.getProperty("rootPassword");
    if ((obfRootPassword != null) && (obfRootPassword.length() > 0))
      password = Verifier.decypher(obfRootPassword);
    else
      password = m_repProp.getProperty("oracle.sysman.eml.mntr.emdRepPwd");

    String connectDescriptor = m_repProp.getProperty("oracle.sysman.eml.mntr.emdRepConnectDescriptor");
    if (connectDescriptor == null || connectDescriptor.length() < 1)
    {
      String server = m_repProp.getProperty("oracle.sysman.eml.mntr.emdRepServer");
      String port = m_repProp.getProperty("oracle.sysman.eml.mntr.emdRepPort");
      String sid = m_repProp.getProperty("oracle.sysman.eml.mntr.emdRepSID");
      connectDescriptor = MessageFormat.format("(DESCRIPTION=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)(HOST={0})(PORT={1})))(CONNECT_DATA=(SID={2})))",
                         new String[]{server, port, sid});
    }

    String emKeyFile = m_repProp.getProperty("oracle.sysman.emkeyfile");
    String emKey = oracle.sysman.emSDK.conf.ConfigManager.readEmKeyFromFile(emKeyFile);

    String thin_connectString = "jdbc:oracle:thin:@" + connectDescriptor;
    OracleConnection conn = null;
    OracleCallableStatement stmt = null;

    try
    {
      // "Activate" the JDBC driver (Class.forName)
      Class.forName("oracle.jdbc.OracleDriver");
      // PL/SQL function query to get the Root certificate
      String query =
        "BEGIN EM_SEC.GET_CA(?,?,?); END;";

      conn = (OracleConnection) ConnectionHelper.getConnection(thin_connectString, username, password);
      if (conn != null)
      {
        // The EM key is passed to the session before EM_SEC.GET_CA runs on the same connection.
        new SecRepOperation().setEmKey(conn, emKey);

        // Create a Callable statement object
        stmt = (OracleCallableStatement) (conn.prepareCall(query));
        if (stmt != null)
        {
          // Looks like prior to actually using the values that are bound
          // in ... we should actually clear them just in case.
          stmt.clearParameters();

          // Bind the output parameters
          stmt.registerOutParameter(1, java.sql.Types.BLOB);
          stmt.registerOutParameter(2, java.sql.Types.VARCHAR);
          // All three parameters are outputs; only the third, a BLOB, is read as the certificate,
          // and the first two are ignored.
          stmt.registerOutParameter(3, java.sql.Types.BLOB);

          // Execute the callable statement
          stmt.execute();

          Blob blobCrt = stmt.getBlob(3);
          if(blobCrt != null)
          {
            // Blob offsets start at 1, so this copies the whole value.
            byAryCrt = blobCrt.getBytes(1, (int)blobCrt.length());
          }
        }
      }
    }
    catch (Exception e)
    {
      // The new exception keeps only the original's text, and the finally block still closes the
      // connection and statement.
      throw (new Exception(e.toString()));
    }
    finally
    {
      // Release the database resources.
      JDBCUtil.close(conn, stmt);
    }

    return byAryCrt;
  }

  /**
   * Loops because one read may return fewer bytes than asked for, and stops when the array is full
   * or the stream ends.
   */
  private static byte[] getBytesFromFile(File file) throws IOException
  {
    InputStream is = new FileInputStream(file);
    // Get the size of the file
    long length = file.length();

    // Create the byte array to hold the data
    byte[] bytes = new byte[(int)length];

    // Read in the bytes
    int offset = 0;
    int numRead = 0;
    while (offset < bytes.length
          && (numRead=is.read(bytes, offset, bytes.length-offset)) >= 0)
    {
      offset += numRead;
    }

    // Ensure all the bytes have been read in
    if (offset < bytes.length)
    {
      // Reached when the stream ended before file.length() bytes arrived, for example because the
      // file shrank during the read.
      throw new IOException("Overflow! " + file.getName());
    }

    // Close the input stream and return bytes
    is.close();
    return bytes;
  }

  private byte[] getRepRootCertByFilesystem()
    throws Exception
  {
     byte[] byAryCrt  =  null;

     String rootKeyDir = System.getProperty("rootKeyDir");
     if (rootKeyDir != null)
     {
         String sep = (String)(System.getProperties()).get("file.separator");
         // For example, rootKeyDir /keys gives /keys/b64certificate.txt with the Unix separator.
         String fn = rootKeyDir + sep + "b64certificate.txt";
         File f =  new File(rootKeyDir + sep + "b64certificate.txt");
         System.out.println("RepRootCert Reading from file " + f.getAbsolutePath());
         Certificate[] certList =  SecUtil.getCertificateList(fn);
         // Only the first certificate in the file is used, in its encoded byte form; an empty list
         // leaves the result null.
         if (certList.length > 0)
           byAryCrt = certList[0].getEncoded();
     }
     else
         throw new Exception("missing property: rootKeyDir");

     return byAryCrt;
  }

  private byte[] getRepRootCert()
    throws Exception
  {
    byte[] byAryCrt  =  null;

    // Repository mode is the default; only STANDALONE reads the file system.
    if (!m_standAloneConsoleCA)
        return getRepRootCertByRepository();

    // get cert from file system
    return getRepRootCertByFilesystem();
  }

  /**
    main method
  */
  public static void main(String args[])
    throws Exception
  {
    int ret = 1;
    SecUtil.initLogging();
    RepRootCert rootCa = new RepRootCert();

    if (rootCa != null)
    {
      // With no arguments the exit status only tells whether a certificate can be found (0 yes, 1
      // no). With any first argument, including one that is neither -displayCert nor -saveCert,
      // the status is 0 exactly when the certificate was obtained.
      if (args.length > 0)
      {
        // -saveCert file
        // -displayCert
        String b64Cert = rootCa.getRootCertB64();
        if (args[0].equalsIgnoreCase("-displayCert"))
        {
          if (b64Cert != null)
            System.out.print(b64Cert);
        }
        else if (args[0].equalsIgnoreCase("-saveCert"))
        {
          // -saveCert with no second argument throws ArrayIndexOutOfBoundsException out of main.
          String certFile = args[1];

          if (b64Cert != null)
          {
            // The file is written only when a certificate was found, and it replaces any existing
            // content.
            FileOutputStream fos = new FileOutputStream(new File(certFile));
            fos.write(b64Cert.getBytes());
            fos.close();
          }
        }

        if (b64Cert != null)
          ret = 0;
      }
      else if (rootCa.isRootCAStored())
        ret = 0;
    }

    System.exit(ret);
  }

}
