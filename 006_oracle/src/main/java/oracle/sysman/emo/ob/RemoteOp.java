package oracle.sysman.emo.ob;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.RemoteOperationException;
import oracle.sysman.emSDK.emd.comm.RemoteOperationResult;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

public class RemoteOp {
    private static final Category m_logger = Category.getInstance("em.ob");
    
    // Query for the EMD URL of a target
  	public static final String getEmdURL = "SELECT emd_url FROM MGMT_TARGETS WHERE target_name = ? AND target_type = ? ";

    private final static int D_WARNING = 0x0800;

 	protected final static int D_ERROR = 0x1000;

    protected final static String MSGTYPE_WARNING = "warning";

    protected final static String MSGTYPE_ERROR = "error";

    protected static ResourceBundle obBundle = null;

    // construct only
    public RemoteOp(ResourceBundle bundle) {
        obBundle = bundle;
    }

    /**
     * Generalized method that runs Perl scripts.
     *
     * @param repConn 			Connection to Repository.
     * @param targetName 		target name to run the perl script on.
     * @param targetType 		target type to run perl script on.
     * @param username 			username needed to execute Perl script
     * @param password 			password needed to execute Perl script
     * @param script 			the Perl script text, passed to perl on stdin
     * @param arguments 		perl script arguments
     * @param outputDelimeter 	delimiter characters of the script output.
     * @param obBundle 			resource file for OB
     * @param locale 			request locale
     * 
     * @return ArrayList 		first element is exitVal (0 = success)
     * 							second element is message severity.
     * 							third element is error message
     * 					        then all remaining elements are what the perl script returns (tokenized)
     */
    public static ArrayList runPerlScript(Connection repConn, String targetName, String targetType, 
    		String username, String password, String script, String[] arguments, String outputDelimeter, 
    		ResourceBundle obBundle, Locale locale) {
    	
    	ArrayList params = new ArrayList();
		EMDClient client				= null;
		RemoteOperationResult result 	= null;
		String command 					= null;
		String[] args 					= null;
		String errMsg					= null;
		String severity					= null;
		int exitVal						= 0;
		ArrayList retVals				= null;
		
		//check input validity
		if (repConn == null)
			return errBundle(D_ERROR+1, MSGTYPE_ERROR, obBundle.getString("ERR_NOREPCON"));
		if ((targetName == null) || (targetType == null))
			return errBundle(D_ERROR+1, MSGTYPE_ERROR, obBundle.getString("ERR_NOTARGET"));
		
		String stdin = script;
				
		if (exitVal == 0) {
			
			// connect to DB to get EMD url
			String url = null;
			try {
				url = getEmdURL(repConn, targetName, targetType);
			} catch (SQLException e) {
				return errBundle(D_ERROR+1, MSGTYPE_ERROR, e.getMessage());
			}
			
			// have url for EMD, open connection to it
			if (url == null)
				return errBundle(D_ERROR+1, MSGTYPE_ERROR, obBundle.getString("ERR_NOURL"));
			
			// open connection				
			client = EMDClient.createRemoteEMDClient(url);
			
			if (client == null)
				return errBundle(D_ERROR+1, MSGTYPE_ERROR, obBundle.getString("ERR_NOCLIENT"));
			
			// perl command and args
			command = "%perlbin%/perl";
			if (arguments != null && arguments.length > 0) {
				args = new String[arguments.length+1];
				args[0] = "-";
				for (int i=0; i < arguments.length; i++) {
					args[i+1] = arguments[i];
				}
			}
			else
				args = new String[]{""};
							
			result = remoteOp(client, username, password, command, args, stdin, locale, false);
			exitVal = result.getExitVal();
			
			// if there's an error then don't bother to parse result out
			if (exitVal != 0) {
				if ((Math.abs(exitVal) & D_ERROR) > 0)
					severity = MSGTYPE_ERROR;
				else
					severity = MSGTYPE_WARNING;
					
				// close this conn before we return caller, or caller won't know when this client is closed
				client.returnConnection();
				client = null;
													
				errMsg = result.getOutput();
				
				return errBundle(exitVal, severity, errMsg);
			}
			// else everything is good
			
			retVals = new ArrayList();
			if(outputDelimeter != null) {
				String token = "";
				StringTokenizer st = new StringTokenizer(result.getOutput(), outputDelimeter);
				if(m_logger.isEnabledFor(Priority.DEBUG)) {
					m_logger.debug("DBVerify.runPerlScript(): Output: "+result.getOutput());
				}
				while (st.hasMoreTokens()) {
					token = st.nextToken().trim();
					retVals.add(token);
					if(m_logger.isEnabledFor(Priority.DEBUG)) {
						m_logger.debug("DBVerify.runPerlScript(): token "+retVals.size()+" :"+token);
					}
				}
			} else {
				retVals.add(result.getOutput());
			}
		}
		
		params.add(new Integer(exitVal).toString());
		params.add((severity == null) ? "" : severity);
		params.add((errMsg == null) ? "" : errMsg);
		for (int i = 0; i < retVals.size(); i++) {
			params.add(retVals.get(i));
		}
		
		// important to close connection, or no one else can connect!!!
		client.returnConnection();
		client = null;
		
		return params;
    
    }
        
    /**
     * Method used to place error messages in ArrayList
     *
     * @param exitVal 	exit value. 0 = success
     * @param severity 	'warning' or 'error'
     * @param errMsg 	error message
     *
     * @return ArrayList
     */
    protected static ArrayList errBundle(int exitVal, String severity, String errMsg) {
        ArrayList params = new ArrayList();

        params.add(new Integer(exitVal).toString());
        params.add((severity == null) ? "" : severity);
        params.add((errMsg == null) ? "" : errMsg);

        return params;
    }
    
    /**
     * Gets url of EMD specified by target name from target table
     *
     * @param conn	Connection to repository
     * @param targetName 	Name of target machine.
     * @param targetType 	Type of target.
     * 
     * @return String 		URL
     */
    public static String getEmdURL(Connection conn, String targetName, String targetType) throws SQLException{
        PreparedStatement stmt = null;

        ResultSet rs = null;

        String sql        = getEmdURL;
       	String emd_url    = null;

        try {
            stmt = conn.prepareStatement(sql);
            stmt.setString(1,targetName);
            stmt.setString(2, targetType);

            rs = stmt.executeQuery();

            if (rs.next()) {
            	emd_url = rs.getString(1);
            }

        } catch ( SQLException e ) {
            if(m_logger.isEnabledFor(Priority.ERROR)) {
            	m_logger.error("DBVerify.getEmdURL(): SQLException: " + e.getMessage());
            }
            throw e;
        } finally {
            JDBCUtil.close(stmt,rs);
        }

        return emd_url;
     }

    
    /**
     * Does a remote operation
     */
    public static RemoteOperationResult remoteOp(String emdURL, String username, String password, 
    		String command, String[] args, String stdin, Locale locale) {
    	
    	EMDClient client = EMDClient.createRemoteEMDClient(emdURL);
    	if (client==null) {
    		m_logger.error("RemoteOp.remoteOp: EMDClient is NULL");
    	}
    	
    	RemoteOperationResult result = remoteOp(client, username, password, command, args, stdin, locale, false);
    	if (client != null)
    		client.returnConnection();
    	return result;
    }
    
	public static RemoteOperationResult remoteOp(EMDClient client,
			String username, String password, String command, String[] args,
			String stdin, Locale locale, boolean useTrueExitVal) {

		RemoteOperationResult result = null;
		String errMsg				 = null;
		int exitVal					 = 0-D_ERROR;

		try {
			// execute remote command
			result = client.remoteOperation(username, password, command, args,
					stdin);

			if (result.getExitVal() != 0) {
				errMsg = result.getOutput();
				if (useTrueExitVal)
					exitVal = result.getExitVal();
				
                m_logger.error("DBVerify.remoteOp(): Error: "+errMsg);
                

				// turn this into RemoteOperationResult 
				result = new RemoteOperationResult(errMsg, exitVal);

			}
		} catch (CommException e) {

			errMsg = e.getMessage();
			
            m_logger.error("RemoteOp.remoteOp(): CommException: " + errMsg);
            
            result = new RemoteOperationResult(errMsg, exitVal);

		}
		catch (RemoteOperationException e) {
			
		
			errMsg = e.getErrMsg().trim();

            m_logger.error("RemoteOp.remoteOp(): RemoteOperationException: " + errMsg);

			if (errMsg.startsWith("Error from external process: ")) {
				if (errMsg.endsWith(" 1") || errMsg.endsWith(" 2") || 
					errMsg.endsWith(" 3") || errMsg.endsWith(" 4") || 
					errMsg.endsWith(" 11") || errMsg.endsWith(" 13") ) {
					errMsg = obBundle.getString("ERR_EXTERNAL");
					exitVal = 0 - D_WARNING;
				} else if (errMsg.endsWith(" 5")) {
					errMsg = obBundle.getString("ERR_NOSETUID");
					exitVal = 4101;
				} else if (errMsg.endsWith(" 6")) {
					errMsg = obBundle.getString("ERR_NOSUCHUSER");
					exitVal = 4102;
				} else if (errMsg.endsWith(" 7")) {
					errMsg = obBundle.getString("ERR_BADPASSWORD");
					exitVal = 4103;
				} else if (errMsg.endsWith(" 8")) {
					errMsg = obBundle.getString("ERR_FAILEDRUN");
					exitVal = D_WARNING + 0x0008;
				} else if (errMsg.endsWith(" 9")) {
					errMsg = obBundle.getString("ERR_FAILEDFORK");
					exitVal = D_WARNING + 0x0009;
				} else if (errMsg.endsWith(" 12")) {
					errMsg = obBundle.getString("ERR_INTERRUPTED");
					exitVal = D_WARNING + 0x000C;
				}
			} else
				exitVal = 0 - D_ERROR;

			// turn this into RemoteOperationResult
			result = new RemoteOperationResult(errMsg, exitVal);

		} catch (Exception e) {
			errMsg = e.getMessage();
			if(errMsg == null) {
				errMsg = e.toString();
				exitVal = D_WARNING+99;
			}
			
            m_logger.error("RemoteOp.remoteOp(): Exception: " + errMsg);
            
            result = new RemoteOperationResult(errMsg, exitVal);
		}

        if(m_logger.isEnabledFor(Priority.DEBUG)) {
        	m_logger.debug("RemoteOp.remoteOp(): output   = " + result.getOutput());
        	m_logger.debug("RemoteOp.remoteOp(): exitCode = " + result.getExitVal());
        }
	        
		return result;
	}

}
