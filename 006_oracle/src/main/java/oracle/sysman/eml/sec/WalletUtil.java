/*
 * Creates user wallets and signs certificate requests with a CA made of three parts: key bytes,
 * key password and certificate bytes. In repository mode getCA first calls getDatabaseProperties,
 * which fills the connection, user, password and key fields from system properties and the
 * repository properties file. It then fetches the CA through EM_SEC.GET_CA. In standalone console
 * mode getCA returns an empty CA instead. main parses the command line and chooses a path: signing
 * a request with the repository CA through PhaosWallet, signing from a root key directory through
 * WalletUtilFS, or building a wallet through WalletUtilFS.createLocalWallet.
 */
package oracle.sysman.eml.sec;

import java.sql.Blob;
import java.text.MessageFormat;
import java.util.Properties;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.eml.sec.util.SecConstants;
import oracle.sysman.eml.sec.util.SecUtil;
import oracle.sysman.util.crypt.Verifier;
import oracle.sysman.util.jdbc.ConnectionHelper;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/** Creates user wallets and certificates from certificate requests.
 */
public class WalletUtil implements SecConstants
{
  /** connect descriptor including host, port and SID */
  private String m_connectDescriptor = null;

  /** user on repository */
  private String m_username = null;

  /** repository password */
  private String m_password = null;

  /**
   * Read from the file named by oracle.sysman.emkeyfile and set on the repository connection with
   * SecRepOperation.setEmKey before EM_SEC.GET_CA is called.
   */
  private String m_emKey = null;

  /** repository properties */
  private Properties m_repProp = null;

  /**
   * Becomes true once getCA sees emConsoleMode STANDALONE and is never set back to false, so later
   * getCA calls on the same instance also skip the database.
   */
  private boolean m_standAloneConsoleCA = false;

  /**
   * Static, so it is shared by all instances; main sets it from the "debug" system property, and
   * it is passed on to WalletUtilFS and PhaosWallet.
   */
  public static boolean isDebug = false;


  public static final Category m_log = Category.getInstance(
                                                 "sec.WalletUtil");


  /** Reads the repository properties file<br>
   * and sets the username, password, connectDescriptor and emKey values.
   * throws an Exception if the repository properties file
   * property is not set
   */
  private void getDatabaseProperties() throws Exception
  {
    String server = null;
    String port = null;
    String sid = null;

    String  repostoryProperties = (String)(System.getProperties().
                                           get("repositoryPropertiesFile"));

    // A missing or empty property stops the method before any repository property is read, so no
    // connection field is set.
    if(repostoryProperties == null ||
                 repostoryProperties.length() <= 0)
    {
      throw new Exception("no property repositoryPropertiesFile");
    }

    m_repProp = ConfigManager.processProperties(repostoryProperties);

    m_connectDescriptor = m_repProp.
      getProperty("oracle.sysman.eml.mntr.emdRepConnectDescriptor");

    // The descriptor is built from server, port and SID only when no explicit descriptor is given;
    // for example server h, port 1521 and SID db give ...(HOST=h)(PORT=1521)...(SID=db). Because
    // this is MessageFormat, a missing property appears as the text "null".
    if(m_connectDescriptor == null || m_connectDescriptor.length() < 1)
    {
      server =  m_repProp.getProperty("oracle.sysman.eml.mntr.emdRepServer");

      port = m_repProp.getProperty("oracle.sysman.eml.mntr.emdRepPort");

      sid = m_repProp.getProperty("oracle.sysman.eml.mntr.emdRepSID");


      m_connectDescriptor = MessageFormat.format(
        "(DESCRIPTION=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)(HOST={0})(PORT={1})))(CONNECT_DATA=(SID={2})))",
                                                 server, port, sid);
    }

    m_username = m_repProp.getProperty("oracle.sysman.eml.mntr.emdRepUser");
    // A non-empty rootPassword system property takes precedence over emdRepPwd; its value is first
    // passed through Verifier.decypher.
    String obfRootPassword = System.getProperty("rootPassword");

    if(obfRootPassword != null && obfRootPassword.length() > 0)
    {
      m_password = Verifier.decypher(obfRootPassword);
    }
    else
    {
      m_password = m_repProp.getProperty("oracle.sysman.eml.mntr.emdRepPwd");
    }

    String emKeyFile = m_repProp.getProperty("oracle.sysman.emkeyfile");

    m_emKey = ConfigManager.readEmKeyFromFile(emKeyFile);
  }


  /** Creates a user wallet<br>
   *  The wallet contains a certificate, a certificate request, and a key store<br>
   *  The Certificate Authority is retrieved from the repository
   * @param distinguished_name A string representing the user's distinguished name
   * @param password A string representing the password for the local key store
   * @param wallet_loc Directory for creating the wallet
   * @param ca_loc Location of the Certificate Authority
   * @exception Exception thrown when the Certificate Authority can't be retrieved
   */
  public void createUserWallet(String distinguished_name,
                               String password,
                               String wallet_loc,
                               String ca_loc) throws Exception
  {
    this.createUserWallet(distinguished_name, password, wallet_loc, ca_loc, null);
    return;
  }

  /**
   * A non-null rootKeyPassword replaces the key password that getCA returns. The four-argument
   * overload passes null, so the CA's own password is kept. Certificates get
   * WalletUtilFS.CERT_VALIDITY_DAYS of validity.
   */
  public void createUserWallet(String distinguished_name,
                               String password,
                               String wallet_loc,
                               String ca_loc,
                               String rootKeyPassword) throws Exception
  {
    WalletUtilFS objFS = null;

    int validity = WalletUtilFS.CERT_VALIDITY_DAYS;

    // The CA is fetched before the entry log line, so a repository connection is already opened
    // and closed here unless the console runs standalone.
    Object[] ca = this.getCA();  // key bytes, key password, certificate bytes

    m_log.info("createUserWallet : Entry");
    if (isDebug)
    {
        m_log.debug("createUserWallet : Params " +
                    "DN = ["+distinguished_name+"], " +
                    "walletPwd = [***], " +
                    "walletLoc = ["+wallet_loc+"], "+
                    "caLoc = ["+ca_loc+"], " +
                    "rootKeyPwd = [***]");
    }


    // getCA returns null when the connection or statement is null, and that case ends here.
    if(ca == null || ca.length != 3)
    {
      throw new Exception("createUserWallet: failed to get CA");
    }

    if(rootKeyPassword != null)
    {
      // In standalone mode the CA password is "", so a wallet signed from the filesystem needs
      // this override to carry a real key password.
      ca[1] = rootKeyPassword;
    }

    objFS = new WalletUtilFS(isDebug);

    objFS.createLocalWallet(distinguished_name,
                            wallet_loc,
                            password,
                            validity,
                            ca,
                            ca_loc);
  }


  /** Retrieves Certificate Authority<br>
   *  Calls PL/SQL procedure EM_SEC.GET_CA unless the console runs standalone
   *  @exception Exception thrown when Certificate Athority can't be retrieved from server tables
   */
  private Object[] getCA() throws Exception
  {
    // Holds key bytes, key password and certificate bytes, in that order; it stays null if no
    // connection or statement is obtained.
    Object[] ret   = null;
    String emConsoleMode = System.getProperty("emConsoleMode");

    m_log.info("getCA: Entry");
    if (emConsoleMode != null &&
        emConsoleMode.equalsIgnoreCase("STANDALONE"))
        m_standAloneConsoleCA = true;

    if (isDebug)
    {
      m_log.debug("getCA: emConsoleMode = " + emConsoleMode);
      m_log.debug("getCA: standAloneConsoleCA = " + m_standAloneConsoleCA);
    }

    if (!m_standAloneConsoleCA)
    {
      this.getDatabaseProperties();

      String thin_connectString = "jdbc:oracle:thin:@" + m_connectDescriptor;
      OracleConnection conn = null;
      OracleCallableStatement stmt = null;

      try
      {
        Blob blobKey            = null;
        byte[] byAryKey         = null;
        String szPwd            = null;
        Blob blobCrt            = null;
        byte[] byAryCrt         = null;
        String query            = "BEGIN EM_SEC.GET_CA(?,?,?); END;";

        // Loads the Oracle JDBC driver class before ConnectionHelper opens the thin connection.
        Class.forName("oracle.jdbc.OracleDriver");

        conn =
           (OracleConnection)ConnectionHelper.getConnection(thin_connectString,
                                                            m_username,
                                                            m_password);

        if (conn != null)
        {
          SecRepOperation secOp = new SecRepOperation();

          secOp.setEmKey(conn, m_emKey);

          stmt = (OracleCallableStatement) conn.prepareCall(query);
          if (stmt != null)
          {
            // The three OUT parameters map, in order, to CA key (BLOB), key password (VARCHAR) and
            // CA certificate (BLOB).
            stmt.clearParameters();

            stmt.registerOutParameter(1, java.sql.Types.BLOB);
            stmt.registerOutParameter(2, java.sql.Types.VARCHAR);
            stmt.registerOutParameter(3, java.sql.Types.BLOB);
            stmt.execute();

            blobKey = stmt.getBlob(1);
            if (blobKey != null)
            {
              // Blob positions are 1-based, so getBytes(1, length) copies the whole key; the
              // length is cast to int.
              byAryKey =
                blobKey.getBytes(1, (int)blobKey.length());

              if (isDebug)
                m_log.debug("getCA: ca key bytes length = " + byAryKey.length);
            }

            szPwd = stmt.getString(2);

            blobCrt = stmt.getBlob(3);
            if (blobCrt != null)
            {
              byAryCrt = blobCrt.
                        getBytes(1, (int)blobCrt.length());

              if (isDebug)
                m_log.debug("getCA: ca cert bytes = " + new String(byAryCrt));
            }

            // A null BLOB leaves a null entry, so callers may receive null key or certificate
            // bytes inside a three-element array.
            ret    = new Object[3];
            ret[0] = byAryKey;
            ret[1] = szPwd;
            ret[2] = byAryCrt;
          }

        }
      }
      catch(Exception e)
      {
        // The exception is printed and rethrown unchanged; the finally block closes the connection
        // and statement on both the success and failure paths.
        e.printStackTrace();
        throw e;
      }
      finally
      {
        JDBCUtil.close(conn, stmt);
      }
    }
    else
    {
      // Standalone CA: no key, empty password, no certificate; createUserWallet may then replace
      // the password with rootKeyPassword.
      ret    = new Object[3];
      ret[0] = null;
      ret[1] = "";
      ret[2] = null;
    }

    return ret;
  }




  /**
   * Signs the request at certReqLocation with the repository CA and writes the certificate to
   * certLocation through PhaosWallet.createCertificate.
   */
  private void createCertificateByRepository(String certReqLocation,
                                            String certLocation) throws Exception
  {
    try
    {
      PhaosWallet w = new PhaosWallet();
        w.setDebug(isDebug);

      Object[] ca = this.getCA();  // key bytes, key password, certificate bytes

      if(ca == null || ca.length != 3)
      {
        throw new Exception("createUserWallet: failed to get CA");
      }

      w.createCertificate(ca, certReqLocation, certLocation);
    }
    catch (Exception e)
    {
      throw e;
    }
  }


  /**
   * Usage: "-gencert req cert" uses the repository CA; "-gencert req cert rootKeyPassword" uses
   * the rootKeyDir property. "DN pwd walletDir caLoc [rootKeyPassword]" builds a wallet.
   */
  public static void main(String[] args) throws Exception
  {
    String buf = null;
    String wallet_pwd  = null;
    String wallet_loc  = null;
    String root_loc    = null;
    String certReq_loc = null;
    String cert_loc    = null;
    String rootKeyPassword = null;

    WalletUtilFS objFS = null;

    SecUtil.initLogging();

    String dbg = (String)(System.getProperties().get("debug"));

    // Only the value "true", in any case, turns debug logging on.
    if(dbg != null && dbg.equalsIgnoreCase("true"))
    {
      isDebug = true;
    }

    if(args == null)
    {
      System.out.println("WalletUtil: missing args");
      System.exit(1);
    }


    WalletUtil obj = new WalletUtil();
    String rootKeyDir;

    // "-gencert" is taken only with at least one more argument; a lone "-gencert" falls through
    // and does nothing.
    if(args.length > 1 && args[0].equalsIgnoreCase("-gencert"))
    {
      if(args.length == 3)  // Embedded mode (create cert based on repository data)
      {
        certReq_loc = args[1];
        cert_loc    = args[2];

        obj.createCertificateByRepository(certReq_loc, cert_loc);
      }
      else   //standalone mode (create cert based on filesystem data)
      {
        // Four arguments set the request and certificate paths and the root key password; any
        // other count leaves them null when they are passed on.
        if(args.length == 4)
        {
          certReq_loc = args[1];
          cert_loc    = args[2];
          rootKeyPassword = args[3];
        }

        // The filesystem path needs rootKeyDir as a system property; without it an exception is
        // thrown before WalletUtilFS is created.
        rootKeyDir = System.getProperty("rootKeyDir");
        if(rootKeyDir == null)
        {
          throw new Exception ("missing property: rootKeyDir");
        }

        objFS = new WalletUtilFS(isDebug);

        objFS.createCertificateByFilesystem(certReq_loc,
                                            cert_loc,
                                            rootKeyDir,
                                            rootKeyPassword);
      }
    }
    //create user wallet
    else if(args.length > 3 )
    {
      String DN = args[0];

      buf = args[1];                  // obfuscated password
      // The wallet password argument is passed through Verifier.decypher before use; the other
      // arguments are used as given.
      wallet_pwd = Verifier.decypher(buf);

      wallet_loc = args[2];           // wallet's location
      root_loc    = args[3];          // ca location


      if(args.length == 4)
      {
        obj.createUserWallet(DN, wallet_pwd, wallet_loc, root_loc);
      }
      else  // (args.length == 5)
      {
        // More than five arguments are rejected; three or fewer non-gencert arguments match no
        // branch, and main returns without doing anything.
        if(args.length == 5)
        {
          rootKeyPassword = args[4];
          obj.createUserWallet(DN, wallet_pwd, wallet_loc, root_loc, rootKeyPassword);
        }
        else
        {
          throw new Exception("WalletUtil: bad argument count");
        }
      }
    }
  }


  /**
   * Prints to standard output with a class prefix instead of using m_log.
   */
  public void debug(String s)
  {
    System.out.println("WalletUtil:: "+s);
  }
}
