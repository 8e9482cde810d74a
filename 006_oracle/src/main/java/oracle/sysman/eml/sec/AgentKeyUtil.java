package oracle.sysman.eml.sec;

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
import oracle.sysman.util.crypt.Verifier;
import oracle.sysman.util.jdbc.JDBCUtil;

///////////////
/**
  This program is used to store the agent key in the repository and
  locally on the agent machine.
 */
//////////////
public class AgentKeyUtil
implements SecConstants
{
  private final static String STORE_IN_REP_OPTION = "-storeinrep";
  private final static String GET_FROM_REP_OPTION = "-getfromrep";
  private final static String STORE_TO_AGENT_OPTION = "-storetoagent";
  private final static String GET_FROM_AGENT_OPTION = "-getfromagent";

  /**
    Store agent key to the repository.

    @param    agentHost       agent host name
    @param    agentPort       agent port
    @param    keyvalstr       key value to be stored (in plain text)
    @throws   SQLException    problem with the database
    @return true once the key has been stored in the repository
   */
  static public boolean storeInRepository(Connection conn,
                                           String agentHost,
                                           String agentPort,
                                           String keyvalstr)
                          throws SQLException
  {
    boolean     retVal = false;
    OracleCallableStatement aStmt = null;
    try
    { 
      aStmt = (OracleCallableStatement) conn.prepareCall(
                        "BEGIN EM_SEC.SET_AGENT_KEY(?,?,?); END;");
      aStmt.clearParameters();
      aStmt.setString(1, agentHost);
      aStmt.setString(2, agentPort);
      aStmt.setString(3, keyvalstr);
      aStmt.execute();
      // True is only reached when execute completes. Database errors propagate as SQLException, so
      // this never returns false.
      retVal = true;
    }
    finally
    {
      // Only the statement is closed here. The connection belongs to the caller.
      JDBCUtil.close(aStmt);
    }
    return retVal;
  }

  /**
    Retrieving the agent key from the repository is not implemented.

    @return     always null
   */
  static public String getFromRepository()
  {
    return null;
  }

  /**
    Store the agent key in the local agent wallet.
 
    @param    walletDir     agent wallet directory path
    @param    keyvalstr     the agent key to be stored
    @throws   Exception     problem with the file operation
 
   */
  static public boolean storeOnAgent(String walletDir, String keyvalstr)
                          throws Exception
  {
    boolean  retVal = false;
    String   agentStore = walletDir;
 
    // A null wallet directory prints a message and returns false instead of throwing.
    if(agentStore != null)
    {
      // The directory has no trailing separator (see getWalletDestination), so one is added here.
      // "/a/w" becomes "/a/w/repoconn.ora".
      agentStore +=  "/repoconn.ora";

      // Store the agent key on the agent machine in an obfuscated form.
      retVal = Obfuscate.storeObfuscatedKey(agentStore, keyvalstr);
    }
    else
    {
      System.out.println("storeOnAgent: no key store location.");
    }

    return retVal;
  }

  /**
    Retrieving the agent key from the local agent wallet is not implemented.

    @return     always null
   */
  static public String getFromAgent()
  {
    return null;
  }

  /**
    This function will help establish the connection to the repository.

    @throws   SQLException  database error
    @throws   Exception     some other exception
  */
  private static Connection getConnection()
                       throws SQLException, Exception
  {
    String  server          = null;
    String  port            = null;
    String  sid             = null;
    String  connectDescriptor = null;
    String            userName   = null;
    String            userPassword   = null;
    String obfUserPassword = null;
    Properties              repProp  = null;
    Connection            conn 	= null;
    String              emKeyFile = null;
    String              emKey = null;
    
    
    // Gather the parameters required from the repository information
    // passed in
    String  repostoryProperties = (String) System.getProperties().get("repositoryPropertiesFile");


    if (repostoryProperties != null && repostoryProperties.length() > 0)
    {
			repProp = ConfigManager.processProperties ( repostoryProperties );
      
			// Handle connect descriptor
			connectDescriptor = repProp.getProperty("oracle.sysman.eml.mntr.emdRepConnectDescriptor");
			
			// A non-empty connect descriptor takes precedence. Host, port and SID are only used
			// when it is missing or empty.
			if(connectDescriptor == null || connectDescriptor.length() < 1) {
				// OLD way
			  server     = repProp.getProperty("oracle.sysman.eml.mntr.emdRepServer");
			  port       = repProp.getProperty("oracle.sysman.eml.mntr.emdRepPort");
			  sid        = repProp.getProperty("oracle.sysman.eml.mntr.emdRepSID");
	      
				// connectDescriptor derived from above entries
				connectDescriptor = MessageFormat.format( "(DESCRIPTION=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)(HOST={0})(PORT={1})))(CONNECT_DATA=(SID={2})))",
							   server, port, sid );
			}
		  
		  userName  = repProp.getProperty("oracle.sysman.eml.mntr.emdRepUser");
      obfUserPassword = System.getProperty("rootPassword");
      if(obfUserPassword != null && obfUserPassword.length() > 0)
      {
          userPassword  = Verifier.decypher(obfUserPassword);
          emKeyFile = repProp.getProperty("oracle.sysman.emkeyfile");
          emKey = ConfigManager.readEmKeyFromFile(emKeyFile);
		      
          //Establish the connection with the database
	  Class.forName ("oracle.jdbc.OracleDriver");
	  conn = (OracleConnection) DriverManager.getConnection(
				  "jdbc:oracle:thin:@"+connectDescriptor,
				  userName, userPassword);

          // The EM key is set on this session before the connection is handed out, so later EM_SEC
          // calls can reach the secure store.
          try
          {
            new SecRepOperation().setEmKey(conn, emKey);
          }
          catch(SQLException e)
          {
            JDBCUtil.close(conn);
            throw e;
          }
          return conn;
      }
      else
      {
          throw new Exception("EM repository password not provided");
      }    
    }
    else
    {
        throw new Exception("Repository details not provided");
    }
  }

  /**
    This function will retrieve the wallet location from the agent
    properties file.  The file name is provided as JVM property.

    @throws Exception    the properties file cannot be read
  */
  private static String getWalletDestination()
                   throws Exception
  {
    Properties              agtProps = new Properties();
    String                  walletDestination = null;
    String                  agtPropsFileName = null;
 
    // Gather the parameters required from the agent information
    // passed in
    agtPropsFileName = System.getProperty("propertiesFile"); 
    // Requires the propertiesFile JVM property. A null name makes File throw before any file is
    // opened.
    File agtPropsFile = new File(agtPropsFileName);
    FileInputStream fis = new FileInputStream(agtPropsFile);
    try
    {
      agtProps.load(fis);
    }
    finally
    {
      fis.close();
    }
    // If emdWalletDest is absent this is null, and the next line throws; main reports that as a
    // failure.
    walletDestination = (String) agtProps.get("emdWalletDest");
    // Removes 12 characters, one more than the length of "ewallet.p12", so the separator goes too.
    // For example, "/a/w/ewallet.p12" (16 characters) becomes "/a/w".
    if(walletDestination.endsWith("ewallet.p12")) 
    {
      walletDestination = walletDestination.substring(0,(walletDestination.length()-12));
    }

    return walletDestination;
  }
 
  /**
    Main program.  This will handle the input arguments and then call
    the approriate methods to perform the intended action.

    @param      args        command line arguments
   */
  public static void main(String[] args)
  {
    Connection conn = null;
 
    // The first argument selects the action, compared without regard to case.
    if(args.length == 0) 
    {
      System.out.println("AgentKeyUtil : missing parameters");
      System.exit(1);
    }
    else if(STORE_IN_REP_OPTION.equalsIgnoreCase(args[0]))
    {
      if(args.length >= 4)
      {
        try
        {
          String agentHost = args[1];
          String agentPort = args[2];
          String obfuscatedAgentKey = args[3];
          String agentKey = Verifier.decypher(obfuscatedAgentKey);

          conn = getConnection();
          
          // The boolean result is not checked. Failure surfaces only as an exception.
          storeInRepository(conn, agentHost, agentPort, agentKey);
        }
        catch(Exception e)
        {
          System.out.print("Exception while storing agent key to rep: " +e.getMessage());
          // Exit status 1 marks every failure. The message is printed without a trailing newline.
          System.exit(1);
        }
        finally
        { 
          JDBCUtil.close(conn);
        }
      }
      else
      {
        System.out.println("AgentKeyUtil : invalid parameters");
        System.exit(1);
      }
    }
    else if(GET_FROM_REP_OPTION.equalsIgnoreCase(args[0]))
    {
      // Not implemented.
    }
    else if(STORE_TO_AGENT_OPTION.equalsIgnoreCase(args[0]))
    {
      String obfuscatedAgentKey = null;

      // Only args[1] is used; the wallet location comes from the agent properties file.
      if(args.length >= 2)
      {
        try
        {
          obfuscatedAgentKey = args[1];
          String agentKey = Verifier.decypher(obfuscatedAgentKey);
          String location = getWalletDestination();
          storeOnAgent(location, agentKey);
        }
        catch(Exception e)
        {
          System.out.print("Exception while storing agent key to agent: " +e.getMessage());
          System.exit(1);
        }
      }
      else
      {
        System.out.println("AgentKeyUtil : invalid parameters");
        System.exit(1);
      }
    }
    else if(GET_FROM_AGENT_OPTION.equalsIgnoreCase(args[0]))
    {
      // Not implemented.
    }
    else
    {
      System.out.println("AgentKeyUtil : invalid parameters");
      System.exit(1);
    }
  }
}
