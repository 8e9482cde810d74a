package oracle.sysman.eml.sec.rep;

import java.io.File;
import java.io.FileInputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Properties;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.eml.sec.util.Obfuscate;
import oracle.sysman.eml.sec.util.SecConstants;
import oracle.sysman.eml.sec.util.SecUtil;
import oracle.sysman.util.crypt.Verifier;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * AgentKeyUtil class is used to store agent communication key to repository 
 * and to the agent wallet directory.
 */
public class AgentKeyUtil implements SecConstants
{
  /**
   * Each option is matched against args[0] with equalsIgnoreCase, so any letter case selects the
   * same branch.
   */
  private static final String STORE_IN_REP_OPTION = "-storeinrep";
  private static final String GET_FROM_REP_OPTION = "-getfromrep";
  private static final String STORE_TO_AGENT_OPTION = "-storetoagent";
  private static final String GET_FROM_AGENT_OPTION = "-getfromagent";

  public static final Category m_log = Category.getInstance("sec.AgentKeyUtil");

  /**
   * Call to store agent key in the repository.
   */
  public static boolean storeInRepository(Connection conn, 
                                          String agtHost, 
                                          String agtPort, 
                                          String agtKey) 
    throws SQLException
  {
    // The method never returns false: retVal becomes true once execute completes, and any
    // SQLException from prepareCall or execute propagates to the caller instead.
    boolean retVal = false;
    OracleCallableStatement cStmt = null;
    try
      {
        cStmt = (OracleCallableStatement)conn.prepareCall(
         "BEGIN EM_SEC.SET_AGENT_KEY(?,?,?); END;");
        cStmt.clearParameters();
        cStmt.setString(1, agtHost);
        cStmt.setString(2, agtPort);
        cStmt.setString(3, agtKey);
        cStmt.execute();
        retVal = true;
      }
    finally
      {
        // Closing in finally releases the statement whether execute succeeded or threw; the
        // connection itself stays open and remains the caller's to close.
        JDBCUtil.close(cStmt);
      }
    return retVal;
  }

  /**
   * Not implemented; always returns null.
   */
  public static String getFromRepository()
  {
    
    return null;
  }

  /**
   * Call to store agent key obfuscated in repoconn.ora in the wallet directory
   */
  public static boolean storeOnAgent(String walletDir,
                                     String agtKey)
    throws Exception
  {
    boolean retVal = false;

    String agtStore = walletDir;
    if(agtStore != null)
      {
        // The file name is appended with a leading slash, which matches getWalletDestination
        // returning a directory without a trailing separator.
        agtStore += "/repoconn.ora";
        retVal = Obfuscate.storeObfuscatedKey(agtStore, agtKey);
      }
    else
      {
        // A null directory is only logged at info level and reported as false, not thrown, so the
        // return value is the only signal of this case.
        m_log.info("storeOnAgent: no key store location.");
      }

    return retVal;
  }

  /**
   * Not implemented; always returns null.
   */
  public static String getFromAgent()
  {
    return null;
  }

  /**
   * Returns connection to the repository
   */
  private static Connection getConnection() throws SQLException, Exception
  { 
    String server = null; 
    String port = null;
    String sid = null;
    String connectDescriptor = null;
    String userName = null;
    String userPassword = null;
    String obfUserPassword = null;
    Properties repProp = null;
    Connection conn = null;
    String emKeyFile = null;
    String emKey = null;

    // The repository properties file path comes from a JVM system property; when it is missing or
    // empty the method throws from the final else.
    String repostoryProperties = (String)System.getProperties().get("repositoryPropertiesFile");
    if ( repostoryProperties != null && repostoryProperties.length() > 0)
      {
        repProp = ConfigManager.processProperties(repostoryProperties);
        // Get connect descriptor details
        connectDescriptor = repProp.getProperty( "oracle.sysman.eml.mntr.emdRepConnectDescriptor");
        // If full connect descriptor exists, then use it, else compute one
        if ( connectDescriptor == null || connectDescriptor.length() < 1)
          {  
            // These separate server, port and SID properties are read only when no full connect
            // descriptor is configured.
            server = repProp.getProperty( "oracle.sysman.eml.mntr.emdRepServer");          
            port = repProp.getProperty( "oracle.sysman.eml.mntr.emdRepPort");       
            sid = repProp.getProperty( "oracle.sysman.eml.mntr.emdRepSID");
            // MessageFormat places the three strings in order, for example server db1, port 4000
            // and SID s1 give ...(HOST=db1)(PORT=4000)...(CONNECT_DATA=(SID=s1)).
            connectDescriptor = MessageFormat.format( "(DESCRIPTION=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)(HOST={0})(PORT={1})))(CONNECT_DATA=(SID={2})))", 
                                                      new Object[]{
                                                        server,
                                                        port,
                                                        sid});
          }
        // Get the username 
        userName = repProp.getProperty( "oracle.sysman.eml.mntr.emdRepUser");
        // Get the password
        obfUserPassword = System.getProperty("rootPassword"); 
        // The database password comes from the rootPassword system property, not from the
        // properties file, and goes through Verifier.decypher before use; without it no connection
        // is attempted and an exception is thrown.
        if(obfUserPassword != null && obfUserPassword.length() > 0)
          {
            userPassword = Verifier.decypher(obfUserPassword);  
            //  Get the connection
            Class.forName("oracle.jdbc.OracleDriver");
            // The driver class is loaded just before this so that DriverManager can resolve the
            // jdbc:oracle:thin URL built from the descriptor.
            conn = ( OracleConnection)DriverManager.getConnection( "jdbc:oracle:thin:@" + connectDescriptor, 
                                                                   userName, 
                                                                   userPassword); 
            /*
             * Try setting EM_EM_KEY in the connection object. If we do not have
             * key in the file system, then assume that the key is in the database.
             */      
            try
              {
                // Any failure while reading or setting the em key is only logged at debug level,
                // so the connection is still returned, just without the key set.
                emKeyFile = repProp.getProperty("oracle.sysman.emkeyfile");
                emKey = ConfigManager.readEmKeyFromFile(emKeyFile);  
                if(emKey != null)
                  {
                    ConfigManager.setEmKeyInConnection(conn, emKey);                
                  }        
              }
            catch(Exception emk)
              {
                m_log.debug("emkey not found in file system, emkey should be present in repository " + emk.toString());            
              }
          }
        else
          {
            throw new Exception("EM repository password not provided");
          }
      }
    else
      throw new Exception("Repository details not provided");      
    return conn;
  } 


  /**
   * Returns wallet destination
   */
  private static String getWalletDestination() throws Exception
  {    
    Properties agtProps = new Properties();
    String walletDestination = null;
    // Get emd.properties
    String agtPropsFileName = System.getProperty("propertiesFile");
    // The agent properties path comes from the propertiesFile system property; the stream is
    // closed in finally even when load throws.
    File agtPropsFile = new File( agtPropsFileName);
    FileInputStream fis = new FileInputStream(agtPropsFile);
    try
      {
        agtProps.load( fis);
      }
    finally
      {
        fis.close();
      }
    walletDestination = (String)agtProps.get( "emdWalletDest");
    if (walletDestination.endsWith("ewallet.p12"))
      {
        // The suffix ewallet.p12 has 11 characters, so cutting 12 also drops the separator before
        // it: /a/wallet/ewallet.p12 becomes /a/wallet. A value without the suffix is returned
        // unchanged.
        walletDestination = walletDestination.substring( 0, walletDestination.length() - 12);
      }
    return walletDestination;
  }


  /**
   * Command line entry point
   */
  public static void main(String[] args)
  {
    Connection conn = null;
    // Logging
    SecUtil.initLogging();
    // With no arguments, or with an unknown option or too few arguments for a store option, the
    // tool logs at info level and exits with status 1.
    if (args.length == 0)
      {
        m_log.info("AgentKeyUtil : missing parameters");
        System.exit( 1);    
      }
    else
      {
        if(STORE_IN_REP_OPTION.equalsIgnoreCase(args[0]))
          {
            // -storeinrep option. Store agent key to repository
            if(args.length >= 4)
              {
                // Parameters: <hostname> <port> <obfuscated agtKey>
                String agtHost = args[1];
                // Arguments beyond the fourth are ignored.
                String agtPort = args[2];
                String obfAgtKey = args[3];
                           
                try
                  {
                    // The key is passed through Verifier.decypher before any connection is opened;
                    // an exception from decoding, connecting or the stored procedure is logged and
                    // ends the process with status 1.
                    String agtKey = Verifier.decypher(obfAgtKey);  
                    conn = getConnection();                     
                    storeInRepository(conn, agtHost, agtPort, agtKey);
                  }
                catch (Exception e) 
                  {
                    m_log.error("Exception while storing agent key to rep: " + e.getMessage());              
                    System.exit(1);
                  }
                finally
                  {
                    JDBCUtil.close(conn);
                  }
              }
            else
              {
                m_log.info("AgentKeyUtil : invalid parameters");
                System.exit(1);
              }
          }
        else if(GET_FROM_REP_OPTION.equalsIgnoreCase(args[0]))
          {
            // Not implemented
          }
        else if(STORE_TO_AGENT_OPTION.equalsIgnoreCase(args[0]))
          {
            // -storetoagent option. Store agent key to the agent wallet
            if(args.length >= 2)
              {
                String obfAgtKey = args[1];        
                try
                  {
                    // Only args[1] is used; the decoded key is written under the directory
                    // returned by getWalletDestination.
                    String agtKey = Verifier.decypher(obfAgtKey);  
                    String walletDest = getWalletDestination();
                    storeOnAgent(walletDest, agtKey);
                  }
                catch(Exception e)
                  {
                    m_log.error("Exception while storing agent key to agent: " + e.getMessage());              
                    System.exit(1);
                  }
              }
            else
              {
                m_log.info("AgentKeyUtil : invalid parameters");
                System.exit(1);
              }
          }
        else if(GET_FROM_AGENT_OPTION.equalsIgnoreCase(args[0]))
          {
            // Not implemented
          }
        else
          {
            m_log.info("AgentKeyUtil : invalid parameters");
            System.exit(1);  
          }
      }    
  }
}
