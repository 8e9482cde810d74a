package oracle.security.eus.esm;

import java.security.Security;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;

import oracle.jdbc.OracleDriver;
import oracle.ldap.util.Util;
import oracle.security.pki.OraclePKIProvider;

/** 
* Class: EUSLogin
* <P>
* <p>
* <hr>
* <p><b>DESCRIPTION: </b>Establish a connections to a database instance 
*     an Oracle Internet Directory instance.
* <p><hr>
* <p><b>PUBLIC METHODS: </b><ul>
*  <li>{@link #getDBConnection getDBConnection()}
*  <li>{@link #closeDBConnection closeDBConnection}
*  <li>{@link #destroyContext destroyContext}
*  <li>{@link #initOIDContext initOIDContext}
*  <li>{@link #initOIDContextSSL initOIDContextSSL}
*     </ul>
*/
public class EUSLogin
{
  // embedded private objects
  private Locale                 m_locale    = null;
  private ResourceBundle         m_msgBundle = null;
  private static boolean         s_driverRegistered = false;

  /** 
  * Constructor: EUSLogin
  * <P>
  * Creates a new <code>EUSLogin</code>
  * <p><b>PARAMETERS: </b><p><ul>
  *  <li><code>none</code>
  * </ul><p>
  * <p><b>DEVELOPER NOTES:</b></p>
  * <p><b>RETURNS: </b>New <code>EUSLogin</code> object.
  * @see none
  */
  public EUSLogin()
  {
    // The locale and bundle are fixed when the object is built; later changes to the default
    // locale are not picked up.
    m_locale = Locale.getDefault();
    m_msgBundle = ResourceBundle.getBundle("oracle.security.eus.resources.EUSMsg",
                                           Locale.getDefault());
  }

  /** 
  * Method: getDBConnection
  * <P>
  * Create a JDBC connection to a given Oracle instance.
  * <p><b>PARAMETERS: </b><p><ul><li><code>dbUser</code>
  * - database user name.
  *     </li><li><code>dbPasswd</code>
  * - database user password.
  *     </li><li><code>connectString</code>
  * - database connection string.
  *     </li>
  * </ul><p>
  * <p><b>DEVELOPER NOTES:</b></p>
  * <p><b>RETURNS: </b><code>java.sql.connection</code> JDBC database connection
  *    object.<p>
  * @param dbUser The database user name.
  * @param dbPasswd The database user account password.
  * @param connectString The database connection string.
  * @see none
  * @throws SQLException and EUSException.
  */
  public Connection getDBConnection( String dbUser    ,
                                     String dbPasswd  ,
                                     String connectString )
                                     throws SQLException,
                                     EUSException
  {
    Connection JDBCconnection = null;
    // Properties is a Hashtable, so a null dbUser or dbPasswd throws NullPointerException before
    // any connection is attempted.
    Properties props          = new Properties();

    // user name
    props.put("user", dbUser);

    // password
    props.put("password", dbPasswd);

    // The first successful call registers an OracleDriver instance with DriverManager before connecting.
    synchronized (EUSLogin.class)
    {
      if (!s_driverRegistered)
      {
        DriverManager.registerDriver ( new OracleDriver() );
        s_driverRegistered = true;
      }
    }

    // Establish connection
    JDBCconnection = DriverManager.getConnection( "jdbc:oracle:thin:@" +
                                                  connectString,
                                                  props);

    // The caller owns the returned connection and releases it through closeDBConnection.
    return JDBCconnection;
  }

  /** 
  * Method: closeDBConnection
  * <P>
  * Close a JDBC database connection.
  * <p><b>PARAMETERS: </b><p><ul><li><code>jdbcConnect</code>
  * - java object representing database connection
  *
  * </ul><p>
  * <p><b>DEVELOPER NOTES:</b></p>
  * <p><b>RETURNS: </b><p>
  * @param jdbcConnect Database connection.
  * @see none
  * @throws EUSException and SQLException.
  */
  public void closeDBConnection( Connection jdbcConnect )
                                 throws EUSException,
                                 SQLException
  {
    jdbcConnect.close();
  }

  /** 
  * Method: initOIDContext
  * <P>
  * Establish a context to OID using DIGEST-MD5 ldap authentication.
  * <p><b>PARAMETERS: </b><p><ul><li><code>host</code>
  * - OID host
  *     </li><li><code>port</code>
  * - OID non SSL port
  *     </li><li><code>eusadminDN</code>
  * - The EUS admin dn
  *     </li><li><code>eusadminPwd</code>
  * - The EUS admin account password
  *  </ul><p>
  * <p><b>DEVELOPER NOTES:</b></p>
  * <p><b>RETURNS: </b>javax.naming.directory.DirContext
  * <p>
  * @param host The OID ldap server host.
  * @param port The OID ldap server port.
  * @param eusadminDN The EUS admin DN.
  * @param eusadminPwd The password associated with the EUS admin account.
  * @see none
  * @throws NamingException and EUSException.
  */
  public DirContext initOIDContext( String host,
                                    String port,
                                    String eusadminDN,
                                    String eusadminPwd )
                                    throws EUSException,
                                    NamingException
  {
    DirContext                   ctx = null;
    Hashtable<Object,Object>     env = new Hashtable<Object,Object>();

    // All four inputs are required. A null is rejected before any environment entry is set.
    if(host                == null ||
       port                == null ||
       eusadminDN          == null ||
       eusadminPwd         == null)
    {
      throw new EUSException(m_msgBundle.getString("MANDATORY_PARAMETER_MISSING"));
    }

    //
    // Authenticate multiple dns
    //
    env.put( Context.INITIAL_CONTEXT_FACTORY,
             "com.sun.jndi.ldap.LdapCtxFactory" );

    env.put( Context.PROVIDER_URL,
             "ldap://" + host + ":" + port);

    // DIGEST-MD5 is a SASL mechanism, so the password is proven to the server without being sent
    // as the bind value.
    env.put( Context.SECURITY_AUTHENTICATION, "DIGEST-MD5");
    String eusadminDNNorm = Util.normalizeDN(eusadminDN);

    // Hashtable rejects null values. If normalizeDN returns null, put throws NullPointerException,
    // which is reported as an invalid DN.
    try
    {
      env.put( Context.SECURITY_PRINCIPAL, eusadminDNNorm );
    } catch (NullPointerException e)
    {
      throw new EUSException(m_msgBundle.getString("INVALID_LDAP_DN"));
    }
    env.put( Context.SECURITY_CREDENTIALS, eusadminPwd );
    // The SASL quality of protection is set to authentication only, with no integrity or
    // encryption layer on later traffic.
    env.put( "javax.security.sasl.qop", "auth");

    // initial context
    ctx = new InitialDirContext( env );

    // The caller owns the context and releases it through destroyContext.
    return ctx;
  }

  /** 
  * Method: initOIDContextSSL
  * <P>
  * Establish a context on the SSL port using a wallet to the OID.
  * </P>
  * <p><b>PARAMETERS: </b><p><ul><li><code>host</code>
  * - The OID hostname
  *     </li><li><code>port</code>
  * - The OID SSL port.
  *     </li><li><code>walletLocation</code>
  * - The OID wallet location.
  *     </li><li><code>walletPwd</code>
  * - The OID wallet password.
  *     </li><li><code>eusadminDN</code>
  * - The EUS Admin DN
  *     </li><li><code>eusadminPwd</code>
  * - The EUS Admin password.
  * </ul><p>
  * <p><b>DEVELOPER NOTES:</b></p>
  * <p><b>RETURNS: </b><p><ul>A <code>javax.naming.directory.DirContext</code>
  * object for doing ldap operations.</ul>
  *
  * @param host The OID ldap server host.
  * @param port The OID ldap server SSL port.
  * @param walletLocation The wallet file location.
  * @param walletPwd The password for accessing the wallet file.
  * @param eusadminDN The EUS admin account dn.
  * @param eusadminPwd The EUS admin account password.
  * @see    javax.naming.directory.DirContext;
  * @throws EUSException and NamingException.
  */
  public DirContext initOIDContextSSL( String host,
                                       String port,
                                       String walletLocation,
                                       String walletPwd,
                                       String eusadminDN,
                                       String eusadminPwd )
                                       throws EUSException,
                                       NamingException
  {
    // initialize stuff
    DirContext  ctx                   = null;
    // Position 1 is the most preferred provider slot. If a provider with the same name is already
    // installed, insertProviderAt leaves the list unchanged.
    int         location              = 1;
    // The one wallet file serves as both trust store and key store, read as PKCS12 with the same
    // password.
    String      keystoreType          = "PKCS12";
    Hashtable<Object,Object>     env   = new Hashtable<Object,Object>  ();

    if(host               == null ||
       port               == null ||
       walletLocation     == null ||
       walletPwd          == null ||
       eusadminDN         == null ||
       eusadminPwd        == null)
    {
      throw new EUSException(m_msgBundle.getString("MANDATORY_PARAMETER_MISSING"));
    }

    //
    // Create and initialize the ssl/ldap object
    //
    env.put( Context.INITIAL_CONTEXT_FACTORY,
             "com.sun.jndi.ldap.LdapCtxFactory" );

    env.put( Context.PROVIDER_URL,
             "ldaps://" + host + ":" + port );

    env.put( Context.SECURITY_PROTOCOL, "ssl" );

    // Simple bind sends the DN and password in the bind request, inside the SSL session set up by
    // the ldaps URL.
    env.put( Context.SECURITY_AUTHENTICATION, "simple" );

    //
    // Set the system properties based on the wallet location passed
    //
    Properties systemProperties = System.getProperties();

    //
    // trust store
    //
    systemProperties.put("javax.net.ssl.trustStore", walletLocation );

    // These are JVM-wide system properties. They stay set after this call and apply to the whole
    // process, not just this context.
    systemProperties.put("javax.net.ssl.trustStorePassword", walletPwd );

    systemProperties.put("javax.net.ssl.trustStoreType", keystoreType );

    //
    // key store
    //
    systemProperties.put("javax.net.ssl.keyStore", walletLocation );

    //
    // Security
    //
    Security.insertProviderAt( new OraclePKIProvider(), location );

    //
    // Key store type and password
    //
    systemProperties.put("javax.net.ssl.keyStoreType", keystoreType);

    systemProperties.put("javax.net.ssl.keyStorePassword",walletPwd);

    System.setProperties(systemProperties);

    String eusadminDNNorm = Util.normalizeDN(eusadminDN);

    //
    // Set the properties for the Directory Context
    //
    try
    {
      env.put( Context.SECURITY_PRINCIPAL, eusadminDNNorm );
    } catch (NullPointerException e)
    {
      // Hashtable rejects null values, so a null result from normalizeDN is reported as an invalid
      // DN.
      throw new EUSException(m_msgBundle.getString("INVALID_LDAP_DN"));
    }

    env.put( Context.SECURITY_CREDENTIALS, eusadminPwd);

    //
    // Initialze the LDAP context
    //
    ctx = new InitialDirContext( env );

    return ctx;
  } // End method: initOIDContextSSL

  /** 
  * Method: destroyContext
  * <P>
  * Destroy the OID ldap context by closing it.
  * <p><b>PARAMETERS: </b><p><ul><li><code>context</code>
  * - LDAP context
  *     </li>
  * </ul><p>
  * <p><b>DEVELOPER NOTES:</b></p>
  * <p><b>RETURNS: </b><p>
  * @param context The LDAP context object.
  * @see none
  * @throws NamingException and EUSException.
  */
  public void destroyContext( DirContext context )
                                        throws  EUSException
                                        ,       NamingException
  {
    // Closing releases this context; it is not usable afterwards.
    context.close();
  } // End method: destroyContext
} // End class: EUSLogin
