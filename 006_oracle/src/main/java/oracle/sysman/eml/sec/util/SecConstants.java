/*
 * Shared constants for the security utilities, reached by implementing this interface, as RootCert
 * does to use CERT_B64. Every field is implicitly public, static and final. They fall into groups:
 * query parameters and response headers for the REST services, keys for configuration properties,
 * and SQL text with positional ? placeholders. A last group holds the NLS strings and page paths
 * for the password admin screens.
 */
package oracle.sysman.eml.sec.util;

public interface SecConstants
{
  //constants for REST services//
  public static final int DEFAULT_TIMEOUT = 180000;
  /**
   * Response prefix meaning failure; it differs from ERROR, which has no trailing dash.
   */
  public static final String ERROR_HEADER = "ERROR-";
  public static final String SUCCESS_HEADER = "SUCCESS";
  public static final String HOST_PARAM = "host";
  //constants for utility classes
  public static final String PROPERTY_DEBUG = "debug";
  public static final String PROPERTY_FILE = "propertiesFile";
  public static final String EMDROOT = "emdRoot";
  public static final String WALLET_URL = "emdWalletSrcUrl";
  public static final String WALLET_DEST = "emdWalletDest";
  public static final String AGENT_URL = "EMD_URL";
  public static final String REPOSITORY_URL = "REPOSITORY_URL";
  public static final String LOCAL_TRUST_CERT_FILE = "emdRootCertLoc";
  public static final String INT_TRUST_CERT_FILE = "internetCertLoc";
  public static final String REP_PROXY_HOST = "REPOSITORY_PROXYHOST";
  public static final String REP_PROXY_PORT = "REPOSITORY_PROXYPORT";
  public static final String REP_PROXY_REALM = "REPOSITORY_PROXYREALM";
  public static final String REP_PROXY_USER = "REPOSITORY_PROXYUSER";
  public static final String REP_PROXY_PWD = "REPOSITORY_PROXYPWD";
  public static final String REP_PROXY_USER_OBF = "REPOSITORY_PROXYUSER_OBF";
  public static final String REP_PROXY_PWD_OBF = "REPOSITORY_PROXYPWD_OBF";
  public static final String AGENT_SEED_PROP = "agentSeed";
  public static final String ROOTKEY_DIR = "rootKeyDir";
  public static final String CONSOLE_MODE = "emConsoleMode";
  public static final String ROOT_PASSWORD = "rootPassword";
  public static final String CONSOLE_MODE_SA = "STANDALONE";
  /**
   * Same value as PROP_SECURE_PORT; the two names give the same string.
   */
  public static final String HTTPS_PORT = "oracle.sysman.emSDK.svlt.ConsoleServerHTTPSPort";
  public static final String CONN_PROPS_FILE = "/repoconn.ora";
  public static final String AGENT_KEY_PROP = "commKey";
  public static final String GEN_WALLET_SERVLET_NAME = "genwallet";
  public static final String GEN_WALLET_EXE_NAME = "genwallet.sh";
  public static final String GEN_WALLET_PL_NAME = "genwallet.pl";
  //constants for REST services
  public static final String AGENT_SEED_PARAM = "agentseed";
  public static final String PORT_PARAM = "port";
  public static final String AGENT_AUTH_PARAM = "agentAuth";
  public static final String REQUEST_STATUS_PARAM = "reqstatus";
  public static final String IPW_PARAM = "pwdSelect";
  public static final String AUTHOK = "AUTHOK";
  public static final String AUTHERROR = "AUTHERROR";
  public static final String ERROR = "ERROR";
  //command in query string
  public static final String INIT = "init";
  public static final String AUTH = "auth";
  public static final String OK = "OK";
  public static final String WALLETS = "wallets";
  public static final String PERLBIN = "perl/bin";
  public static final String ENV_ORACLE_HOME = "ORACLE_HOME";
  public static final String REP_WRIT_ERR = "Repository Storage Error:";
  public static final String QUERY = "query";
  /**
   * Value standing for non-secure mode, kept as a string so it compares with string properties.
   */
  public static final String NON_SECURE_MODE = "-1";
  public static final String PROP_SECURE_PORT = "oracle.sysman.emSDK.svlt.ConsoleServerHTTPSPort";
  public static final String SERVELET_NAME = "em";
  public static final String RSA = "RSA";
  public static final String DSA = "DSA";
  public static final String REP_PROPERTIES = "repositoryPropertiesFile";
  public static final String REP = "rep";
  /**
   * Key strength of 512; RootCert generates its CA key with its own value of 2048.
   */
  public static final int STRENGTH = 512;
  /**
   * Prefix for thin-driver JDBC URLs; the connection address follows the @.
   */
  public static final String JDBC_THIN = "jdbc:oracle:thin:@";
  public static final String ORACLE_DRIVER = "oracle.jdbc.OracleDriver";
  public static final String CERT_B64 = "b64certificate.txt";
  /**
   * Same marker text as in RootCert, which hides these names.
   */
  public static final String CERT_START = "-----BEGIN CERTIFICATE-----";
  public static final String CERT_END = "-----END CERTIFICATE-----";
  // SQL messages
  public static final String SQL_AGENT_KEY_WRITE = "BEGIN EM_SEC.SET_AGENT_KEY(?,?,?); "
                                                   + "END;";
  public static final String SQL_CA_READ = "BEGIN EM_SEC.GET_CA(?,?,?); "
                                           + "END;";
  /**
   * Five positional parameters, the same count as SQL_IPW_WRITE.
   */
  public static final String SQL_IPW_READ = "BEGIN EM_SEC.GET_IPW(?,?,?,?,?); "
                                            + "END;";
    public static final String SQL_IPW_INFO_READ = "BEGIN EM_SEC.GET_IPW_INFO(?); "
                                                 + "END;";
  public static final String SQL_IPW_WRITE = "BEGIN EM_SEC.SET_IPW(?,?,?,?,?); "
                                              + "END;";
  /**
   * Plain SQL statements, run directly instead of through a stored procedure.
   */
  public static final String SQL_IPW_CHECK =   "select count(*) from EM_IPW_INFO";
  /**
   * The single parameter is the pwd_idx of the row to delete.
   */
  public static final String SQL_IPW_REMOVE =  "delete from EM_IPW_INFO where pwd_idx = ?";
  /**
   * Bind order is description, password type, expiry date, then the index that selects the row.
   */
  public static final String SQL_IPW_UPDATE =  "update EM_IPW_INFO set DESC_STR = ?, PWD_TYPE = ?, EXPIRE_DATE = ? where PWD_IDX = ?";
  public static final String CONSOLE_HOST= "oracle.sysman.emSDK.svlt.ConsoleServerHost";
  public static final String CONSOLE_PORT = "oracle.sysman.emSDK.svlt.ConsoleServerPort";

  // Constants for nls
  
  public static final String ONE_TIME = "one-time";
  /**
   * Pairs with ONE_TIME as the two password type strings.
   */
  public static final String NORMAL = "persistent";
  public static final String IMAGE_CONFIRM = "/images/confirmation.gif";
  /**
   * Page paths for the password admin views, without a file extension.
   */
  public static final String PAGE_RPW_ADMIN = "admin/rpw/rpwAdmin";
  public static final String PAGE_RPW_DELETE_CONFIRM = "admin/rpw/rpwDeleteConfirm";
  public static final String PAGE_RPW_EDIT = "admin/rpw/rpwEdit" ;
  public static final String PAGE_RPW_ADD = "admin/rpw/rpwAdd";
}
