/*
 * Runs a two-step challenge exchange with an agent and, when it succeeds, has a wallet generated
 * for that agent. An "init" request stores a newly generated OMS seed under the agent's seed in
 * the static session map and sends it back. An "auth" request looks up the chosen password row in
 * the repository and checks the agent's MD5 answer against the stored seed. On a match it derives
 * an agent key, stores it in the repository and runs "emctl secure genwallet", replying AUTHOK or
 * an error text. Every auth request ends by removing its session entry, so each seed pair serves
 * one auth attempt; a "query" request returns the HTTPS console port or -1.
 */
package oracle.sysman.eml.sec.svlt;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emdrep.ping.ProcessExecutor;
import oracle.sysman.eml.sec.SecRepOperation;
import oracle.sysman.eml.sec.util.SecConstants;
import oracle.sysman.eml.sec.util.SecUtil;
import oracle.sysman.util.crypt.Verifier;

import org.apache.log4j.Category;

public class GenWallet extends HttpServlet  implements SecConstants
{
	private static final Category s_log =
		Category.getInstance(oracle.sysman.eml.sec.svlt.GenWallet.class);

	/**
	 * Set in init and read by getConnectionService, getDirFromConfig and handleQueryOMSMode to
	 * reach the servlet context, so none of them can run before init.
	 */
	private ServletConfig         m_config                = null;

	/**
	 * Static, so it is shared by all request threads: it maps the agent seed to the OMS seed
	 * issued for it, and every access locks the map itself. Entries are added by the init step and
	 * removed by the auth step, so an init that is never followed by an auth leaves its entry in
	 * place.
	 */
	private static HashMap        mapSession              = new HashMap();

	/**
	 * initialize the servlet
	 */
	 public void init(ServletConfig config) throws ServletException {
	 	super.init(config);

		m_config               = config;

	}

	 /**
	  * Dispatches on the reqstatus parameter: "init", "auth" and "query" each have a branch, and
	  * any other value, including a missing one, gets the status page.
	  */
	 public void doGet  (HttpServletRequest request, HttpServletResponse response)
	 	throws ServletException, IOException
	 	{

	 		 String    queryStr   = null;
	 		 String [] valueArrStr= null;
	 		 String    actionStr  = null;
	 		 String    emdUrlStr  = null;
		        // Both patterns are negated character classes, so a single find() anywhere flags
		        // the string; for example "host:80" is rejected as a host because of ':'.
		        String    invalidHostChar = "[^a-zA-Z0-9._-]";   // invalid characters for host/domain names.
			 String    invalidPortChar = "[^0-9]";            // invalid character for port numbers.
	 		 Hashtable nvpairs    = null;

	 		 int iRet             = 0;
	 		 String szStatus      = request.getParameter("reqstatus");
	 		 String szAgtSeed     = request.getParameter("agentseed");

	 		 // step 1, generate oms seed, and send to agent for encrytion,
	 		 // agent send encrypted str as response

	 		 if (szStatus != null && szStatus.equals("init"))
	 		 {
	 		 	// A missing or empty agent seed skips the whole step, so nothing is stored and the
	 		 	// response body is empty.
	 		 	if (szAgtSeed != null && szAgtSeed.length() > 0)
	 		 	{
	 		 		String szOmsSeed = Verifier.generateSeedStr();
	 		 		s_log.debug("doGet:INIT:omsSeed = " +
	 		 		    szOmsSeed);

					// The seed is stored before it is sent, so an auth request made as soon as the
					// agent reads the reply already finds it in the map.
					storeCurrentSession(szAgtSeed, szOmsSeed);

	 		 		OutputStream out = response.getOutputStream();
	 		 		if (szOmsSeed != null && out != null)
	 		 		{
	 		 			// The newline ends the reply line the agent reads, the same framing that
	 		 			// returnServerRes uses.
	 		 			szOmsSeed = szOmsSeed + "\n";
	 		 			s_log.debug("doGet:INIT:begin sending oms seed ....");
	 		 			out.write(szOmsSeed.getBytes());
	 		 		}
	 		 		out.close();
	 		 	}
	 		 }
	 		 // step 2, compare what agent send back and authentication
	 		 else if (szStatus != null && szStatus.equals("auth"))
	 		 {
	 		 	OutputStream out = response.getOutputStream();

	 		 	// Stays AUTHERROR unless the wallet command exits with 0, or unless an exception
	 		 	// message replaces it.
	 		 	String  szMsg = "AUTHERROR";

	 		 	// Filled by isValidPwdIdx with four entries in the order index, password hash,
	 		 	// once flag, date; authenticateAgent and the key step read them back by those
	 		 	// positions.
	 		 	ArrayList alPwdInfo = new ArrayList();

	 		 	String szAuthStr = request.getParameter("agentAuth");
	 		 	String szPwdIndex = request.getParameter("pwdSelect");

	 		 	s_log.debug("doGet:pwdIndex = " + szPwdIndex);

	 		 	// An unknown index gets AUTHERROR at once, and the session is dropped, so the
	 		 	// agent has to start again from init.
	 		 	if (isValidPwdIdx(szPwdIndex, alPwdInfo) != true)
	 		 	{
	 		 		// return szMsg here

	 		 		s_log.debug("doGet: AUTH:input IPW is not in repository");
	 		 		s_log.debug("doGet: AUTH:szMsg = " + szMsg);
	 		 		returnServerRes(out, szMsg);

	 		 		removeCurrentSession( szAgtSeed );
	 		 		out.close();

	 		 		return;
	 		 	}

	 		 	try{

	 		 		String szOmsSeed = null;
	 		 		// A null result, meaning no stored seed, a wrong answer or an expired
	 		 		// password, skips the block, and the finally clause sends AUTHERROR.
	 		 		if ( (szOmsSeed = authenticateAgent(szAgtSeed,
	 		 			  szAuthStr, alPwdInfo ) ) != null)
	 		 		{
	 		 			s_log.debug("doGet:AUTH: authenticateAgent sucess");
	 		 			// Position 1 is the repository's password hash, the same value
	 		 			// authenticateAgent hashed together with the seed.
	 		 			String szMD5Pwd = (String)alPwdInfo.get(1);

	 		 			String szAgtKey = Verifier.generateAgtKey(
	 		 	 		   szAgtSeed, szOmsSeed, szMD5Pwd);
		 		 			s_log.debug("doGet:AUTH:Oms Agent Key generated");
	 		 			String szHost            = request.getParameter("host");
	 		 			String szPort            = request.getParameter("port");

	 		 			// These returns are inside the try, so the finally clause still sends
	 		 			// AUTHERROR and removes the session; the same holds for the length check
	 		 			// below, which accepts hosts of up to 255 characters and needs a non-empty
	 		 			// port.
	 		 			if (szHost == null || szPort == null)
	 		 			{
	 		 				return;
	 		 			}

	 		 			// If host string length is 256 or more or agent port is empty, the error message is returned

	 		 			if (! (szHost.length() < 256) 
	 		 			       || szPort.length() <=0 )
	 		 			{
	 		 				return;
	 		 			} 
	 		 			// Check for invalid character of host and port arguments.
			               	else if (checkInvalidCharacter(szHost,invalidHostChar)
					    || checkInvalidCharacter(szPort,invalidPortChar))
				        {
				           // The message of this exception becomes the reply text through the
				           // catch clause below.
				           throw new ServletException("Invalid character found in hostname/port");
					}

	 		 			// Any result other than "OK" is thrown so that the repository's message
	 		 			// becomes the reply, and the wallet is not generated.
	 		 			String szRes = storeAgentKeytoRep( szHost, szPort, szAgtKey);

	 		 			if (szRes.equals("OK") == false)
	 		 			{
	 		 				throw new ServletException(szRes);
	 		 			}

	 		 			// Read from a JVM system property; if it is unset, the concatenation gives
	 		 			// "null/bin/emctl" and the existence check below throws.
	 		 			String oracleHome  = System.getProperty("ORACLE_HOME");
	 		 			// The command line receives the output of Verifier.cypher for the key, not
	 		 			// the key as derived above.
	 		 			String szObfAgtKey = Verifier.cypher(szAgtKey);

	 		 			// hook up w/ genwallet code...

	 						String emctlFile = "emctl";
	 		 				if (System.getProperty("os.name","").startsWith("Windows"))
							emctlFile = "emctl.bat";

	 		 			String emctlLoc  = oracleHome + File.separator + "bin" + File.separator + emctlFile;
	 		 			if (! (new File(emctlLoc)).exists())
	 		 			{
	 		 				throw new ServletException("File "+ emctlLoc +" does not exist to generate wallet");
	 		 			}

	 		 			// generateWallet splits this string on whitespace; the host holds only
	 		 			// letters, digits, '.', '_' and '-' after the check above, so it stays a
	 		 			// single argument.
	 		 			String cmd = emctlLoc + " " +  "secure" + " " + "genwallet "  + " " +
	 		 	             szHost + " " + szObfAgtKey;
	 		 			s_log.debug("doGet: begin genwallet " + cmd);

	 		 			iRet = generateWallet(cmd);
	 		 			s_log.debug("doGet: return value from genWallet = " + iRet);

	 		 			// Only a zero exit code turns the reply into AUTHOK.
	 		 			if (iRet == 0)
	 		 			{
	 		 				// wallet was generated successfully
	 		 				szMsg = "AUTHOK";
	 		 			}
	 		 		}
	 		 	}
	 		 	catch ( Exception e)
	 		 	{
	 		 		// Every exception ends here, including the validation and storage failures
	 		 		// thrown above; a null message would make the reply "null".
	 		 		szMsg = e.getMessage();
	 		 		s_log.debug("doGet: error " + e.getMessage());
	 		 	}
	 		 	finally
	 		 	{
	 		 		s_log.debug("doGet:AUTH: entered finally");

	 		 		s_log.debug("doGet:AUTH: szMsg = " + szMsg);
	 		 		// The finally clause always sends exactly one reply line and removes the
	 		 		// session, whatever the outcome past the index check.
	 		 		returnServerRes(out, szMsg);

	 		 		removeCurrentSession(szAgtSeed);

	 		 		out.close();
	 		 	}

	 		 }// end of step 2
			 else if (szStatus != null && szStatus.equals("query"))
			 {
			 	// handle query OMS secure port request...
			 	handleQueryOMSMode(response);
			 }
			 else
			 {
			 	// Reached when reqstatus is null or is not one of the three known values.
			 	showServletActive(response);
			 }
	}


	/**
	 * process POST request
	 */
	public void doPost(HttpServletRequest request, HttpServletResponse response)
		throws IOException, ServletException
	{
	}

	/**
	 * Looks up the service by ConnectionService's class name in the servlet context;
	 * storeAgentKeytoRep passes the result on without a null check, while the other callers test
	 * it.
	 */
	private ConnectionService getConnectionService()
	{
		ServletContext ctx = m_config.getServletContext();
		ConnectionService connSrv = (ConnectionService)ServiceUtil.getService(
				ctx,
				ConnectionService.class.getName()
		);

		return connSrv;
	}

	/**
	 * Returns 0 only when the process exits with code 0; a non-zero exit, which logs the process
	 * output, or any exception gives -1.
	 */
	private int generateWallet(String cmd)
		throws IOException
		{

		// need to do a split on the command values

		ProcessExecutor ph = new ProcessExecutor();
		ProcessExecutor.ProcessExecutionResult result = null;
		String[] cmdArray = null;

		int retVal = -1;
		try
		{
		   s_log.debug( "generateWallet: exec " + cmd );

                   // Tokenize the command string and execute that command.
      	           StringTokenizer tokenizer = new StringTokenizer(cmd);
                   // StringTokenizer splits on spaces, tabs and newlines, so each
                   // whitespace-separated word becomes one argument.
                   int tokenCount = tokenizer.countTokens();
                   cmdArray = new String[tokenCount];

                   for ( int i=0; i<tokenCount; i++ )
                   {
       		      cmdArray[i] = tokenizer.nextToken();
                   }
		   s_log.debug("Number of command tokens = "+tokenCount);

		   // Stays null everywhere except Windows, where the environment is built explicitly.
		   String envp[] = null;
	
		   if(System.getProperty( "os.name", "" ).startsWith("Windows"))
                   {
                       // On Windows the process gets an explicitly built environment.
		    s_log.debug("Getting Enironment Array...");
		    envp = getEnvArray();
		    s_log.debug("Got Environment Array size .. "+envp.length);
                   }
		    
		   result = ProcessExecutor.execute(cmdArray,envp,-1L);

		   if ( result.m_retCode  == 0 )
		      retVal = 0;
		   else 
		   {
		      s_log.debug("Output from cmd = " + new String(result.m_output));	
		      s_log.debug("Errors from cmd = " + new String(result.m_error));
		   }
		   s_log.debug( "generateWallet: exec done" );
		}
		catch ( Exception e_p )
		{
		  s_log.debug( "doGet:genwallet Error:" + e_p.toString() );
		}

		return retVal;
	}


	 
     /**
      * Turns the captured environment into NAME=value strings for process execution. For example,
      * with SystemRoot=C:\WINDOWS, Path "%SystemRoot%\system32; C:\bin" becomes
      * "C:\WINDOWS\system32;C:\bin;": tokens are trimmed and each one gets a trailing ';'.
      */
     public String[] getEnvArray( )
     {
        Properties envProps = null;
        String[] envArr = null;
        String sysroot = "%SystemRoot%"; 
        int i = 0;

        envProps = getEnvVars();

        // One slot more than the variable count, for the NEED_EXIT_CODE entry added after the
        // loop.
        envArr = new String[envProps.size()+1];
        Enumeration propsEnum = envProps.propertyNames();

        while( propsEnum.hasMoreElements() )
        {
           String curPropName = (String) propsEnum.nextElement();
           String curPropValue = envProps.getProperty( curPropName );

           // If the environment variable is PATH and points to %SystemRoot%, we must pass the proper SystemRoot.
           if ( curPropName.equalsIgnoreCase("Path") && (curPropValue.indexOf(sysroot) > -1) )
           {
                StringTokenizer sysToken = new StringTokenizer(curPropValue,";");
                String pathValue = "";
                while ( sysToken.hasMoreTokens() )
                {
                  String tokValue = sysToken.nextToken().trim();
                  int sysrootidx = tokValue.indexOf(sysroot);
                  if ( sysrootidx > -1 )
                  {
        	     // Only the first placeholder in each token is replaced, and if SystemRoot was not
        	     // captured the text "null" is inserted.
        	     tokValue = tokValue.substring(0,sysrootidx) + 
			  envProps.getProperty("SystemRoot")+tokValue.substring(
				sysrootidx+sysroot.length());
                  }

                  pathValue = pathValue+tokValue+";";
                }

                curPropValue = pathValue;
           }
 
           envArr[i++] = curPropName + "=" + curPropValue;
        }

        // Set condition to check exit code of the process.
        envArr[i] = "NEED_EXIT_CODE=TRUE";  
        return  envArr;
     }

     
    /**
     * Runs the platform's "set" or "env" command and parses each output line at its first '='. A
     * line without '=' makes substring throw; the catch logs it and the variables read up to that
     * point are returned.
     */
    private Properties getEnvVars() 
    {
      Process p = null;
      BufferedReader br = null;
      Properties envVars = new Properties();
      try 
      {
      	Runtime r = Runtime.getRuntime();
      	String OS = System.getProperty("os.name").toLowerCase();

      	// The "windows 9" test comes first so that those systems use command.com; other Windows
      	// names, or any name containing "nt", use cmd.exe, and everything else uses env.
      	if (OS.indexOf("windows 9") > -1) p = r.exec( "command.com /c set" );
      	else if (OS.startsWith("windows") || OS.indexOf("nt") > -1 || 
		 OS.indexOf("windows 2000") > -1 || OS.indexOf("windows xp") > -1) p = r.exec( "cmd.exe /c set" );
      	else p = r.exec( "env" );

      	br = new BufferedReader(new InputStreamReader(p.getInputStream()));
      	String line;
      	while ((line = br.readLine()) != null) 
      	{
      		// Splitting at the first '=' keeps later ones in the value, so "A=b=c" gives key A and
      		// value "b=c"; a repeated key keeps its last value.
      		int idx = line.indexOf('=');
      		String key = line.substring(0, idx);
      		String value = line.substring(idx+1);
      		envVars.setProperty(key, value);
      	}
      }
      catch( Exception e ) 
      {
         s_log.debug( e.toString() );
      }
      finally
      {
         // Closes the reader and the child's other streams and destroys the process, even when
         // parsing failed.
         if (br != null)
         {
            try { br.close(); } catch (IOException ioe) { s_log.debug( ioe.toString() ); }
         }
         if (p != null)
         {
            try { p.getOutputStream().close(); } catch (IOException ioe) { s_log.debug( ioe.toString() ); }
            try { p.getErrorStream().close(); } catch (IOException ioe) { s_log.debug( ioe.toString() ); }
            p.destroy();
         }
      }
   
      return envVars;
    }

    /**
     * Cuts the configured directory at the last occurrence of replaceDir and appends addDir; for
     * example, "/oh/sysman/config" with "sysman/config" and "x" gives "/oh/x". Returns null if
     * there is no manager or directory, or if replaceDir is missing or found at index 0.
     */
    private String getDirFromConfig(String replaceDir,String addDir)
    {
	String ret = null;
	ServletContext ctx = m_config.getServletContext();

        ConfigManager mgr = ConfigManager.getInstance(ctx);
	if ( mgr != null )
	{
		String configDir=mgr.getConfigDirectory();
		if ( configDir != null )
		{	
			int strIndex = configDir.lastIndexOf(replaceDir);
			if( strIndex > 0 ) 
			{
				ret = configDir.substring(0,strIndex);
				ret=ret+addDir;
			}
		}
	}

	return ret;
    }
    
	private void showServletActive(HttpServletResponse response)
		throws IOException
		{
		response.setContentType("text/html");
		PrintWriter out = response.getWriter();

		if (out != null)
		{
		    out.println("<HTML><HEAD><TITLE>");
		    out.println("Wallet Generation");
		    out.println("</TITLE></HEAD><BODY bgcolor=\"#FFFFFF\">");

		    out.println("<H2> GenWallet Servlet activated</h2>");
		    out.println("<H2> Request Status is null or empty</h2>");

		    out.println("</BODY></HTML>");
		    out.close();
		}

	}

       /**
        * Writes the text plus a newline in the platform's default charset, and leaves closing the
        * stream to the caller.
        */
       private void returnServerRes(OutputStream out, String szRes)
	    throws IOException
	      {
	   	if (out != null)
	   	{
	   	     szRes = szRes + "\n";
	   	     s_log.debug( "returnServerRes:begin sending response ...." );
	   	     out.write(szRes.getBytes());
	   	}
	      }


	/**
	 * compare what agent send back w/ authentication info in repository
	 *
	 * @return oms seed if authentication succeeded; null if failed
	 */
	private String authenticateAgent(
		   String szSession, String szAuthStr, ArrayList alPwdInfo)
		{

			String szOmsSeed = null;

			boolean isValidPwd = false;

			// Returning null here makes doGet reply AUTHERROR.
			if (mapSession == null ||
				alPwdInfo  == null || alPwdInfo.size() <= 0 )
				return szOmsSeed;

			// alPwdInfo contains pwdIndex, MD5Pwd, onceFlag, Date

			synchronized (mapSession) { szOmsSeed = (String)mapSession.get(szSession); }

			// The seed is null when no init was made with this agent seed, or when its entry was
			// already removed.
			if (szOmsSeed != null)
			{
				// The expected answer is the MD5 of the stored password hash followed by the OMS
				// seed; for a hash "P" and a seed "S", the agent must send MD5("PS") exactly.
				String szAuth = SecUtil.getMD5Str((String)alPwdInfo.get(1) + szOmsSeed);

				if (szAuth != null && szAuth.equals( szAuthStr))
				{
					s_log.debug("authenticateAgent:authString match");

					// A null date means no expiry; otherwise the password stays valid until that
					// moment, since compareTo >= 0 means the expiry is not before now.
					Date ipwDate = (Date)alPwdInfo.get(3);
					Date currentDate = new Date( System.currentTimeMillis());

					if (ipwDate == null)
					{
						s_log.debug("authenticateAgent:ipwDate null and valid");
						isValidPwd = true;
					}
					else if ( ipwDate.compareTo(currentDate) >= 0 )
					{
						s_log.debug("authenticateAgent:ipwDate valid");
						isValidPwd = true;
					}

					if (isValidPwd == true )
					{

						// remove the input pwd from IPW table if it is one-time pwd

						if (((String)alPwdInfo.get(2)).equalsIgnoreCase("one-time"))
						{
						     // Failing to delete a one-time password is only logged, and the
						     // authentication still succeeds.
						     boolean bRet = false;
							bRet = removeIpw((String)alPwdInfo.get(0));
							if( ! bRet )
							{
								s_log.debug("authenticateAgent:error to remove ipw!");
							}
						}
					}
					else
					{
						// An expired password fails even though the answer matched.
						szOmsSeed = null;
					}
				}
				else
				{
					szOmsSeed = null;
				}
			}

			return szOmsSeed;
		}

	private void storeCurrentSession(String szSession, String szData)
	{
		if( mapSession != null )
		{
		    synchronized (mapSession) { mapSession.put(szSession, szData); }
		}

	}

	private void removeCurrentSession(String szSession)
	{
		if( mapSession != null )
		{
			synchronized (mapSession) { mapSession.remove(szSession); }
		}

	}

	/** 
	 * when querying the OMS Secure mode, reply with the console server
	 * HTTPS port if an IPW is installed in the repository; otherwise
	 * reply with -1
	 */
	private void handleQueryOMSMode( HttpServletResponse response ) throws IOException
	{
		String szRes = "-1";

		boolean isSecure = false;

		ConnectionService connSrv = getConnectionService();

		if ( connSrv !=null )
	   	{
			try
	   		{
	   			// An exception leaves isSecure false, so the reply becomes -1.
	   			isSecure = (new SecRepOperation()).isIpwInstalled(true, null, null, null, connSrv, null);
	   			s_log.debug("handleQueryOMSMode:isSecure = " + isSecure);
	   		}
			catch (Exception e)
	   		{
				s_log.debug("handleQueryOMSMode:SecRepOperation.isIpwInstalled() failed");
				s_log.debug("handleQueryOMSMode:exception:" + e.getMessage());
	   		}
		}

		if (isSecure)
		{

			ServletContext ctx = m_config.getServletContext();

			ConfigManager configMgr = ConfigManager.getInstance(ctx);
	
			if (configMgr != null)
			{
				szRes = configMgr.getProperty(
				  "oracle.sysman.emSDK.svlt.ConsoleServerHTTPSPort");
			}
			else
			{
				s_log.debug("handleQueryOMSMode: null configMgr!");
			}
	
			s_log.debug("handleQueryOMSMode:getProperty: Secure port = " + szRes);
	
			// A missing port property also gives -1, so the agent always gets either a port or -1.
			if (szRes == null)
			{
				szRes = "-1";
			}
		}

		s_log.debug("handleQueryOMSMode: Secure port = " + szRes);

		OutputStream out = response.getOutputStream();

		if (out != null)
		{
			returnServerRes(out, szRes);
			out.close();
		}

	}

	/**
	 * Returns the repository's status string unchanged; doGet treats anything other than "OK" as
	 * an error message.
	 */
	private String storeAgentKeytoRep( String szHost, String szPort, String szKey )
	{
		String szRes = "Repository Storage Error:";
		s_log.debug("storeAgentKeytoRep: host    = "+ szHost);
		s_log.debug("storeAgentKeytoRep: port    = "+ szPort);

		ConnectionService connSrv = getConnectionService();

		szRes = (new SecRepOperation()).storeAgentKey
			(szHost, szPort, szKey, connSrv);

		return szRes;
	}

	/**
	 * Loads every password row and searches them in order for one whose column 0 equals the index.
	 * On a match it appends columns 0, 1, 3 and 4, skipping column 2, to the caller's list. It
	 * returns false, leaving the list empty, when there is no service, the query throws or nothing
	 * matches, and a null index never matches.
	 */
	private boolean isValidPwdIdx(String szPwdIndex, ArrayList alIpwInfo)
	{

		boolean bRes = false;

		ConnectionService connSrv = getConnectionService();
		if (connSrv != null)
		{
			ArrayList alIpwRow = null;

			try
			{
				alIpwRow = (new SecRepOperation()).getIpwRows
                                (true, null, null, null, connSrv, null);
			}
			catch (Exception sql_e)
			{
				s_log.debug("isValidPwdIdx: Exception in SecRepOperation.getIpwRows" );
				s_log.debug("isValidPwdIdx : " + sql_e.getMessage());
				return bRes;
			}

			if (alIpwRow != null && alIpwRow.size() > 0)
			{
				for (int i=0; i<alIpwRow.size(); i++)
				{
					ArrayList alOneRow = (ArrayList)alIpwRow.get(i);
					String szRepIdx = (String)alOneRow.get(0);
	
					if (szPwdIndex != null && szPwdIndex.equals(szRepIdx))
					{
						s_log.debug("isValidPwdIdx: is valid pwd index");
						alIpwInfo.add(szRepIdx);
						alIpwInfo.add(alOneRow.get(1));
						alIpwInfo.add(alOneRow.get(3));
						alIpwInfo.add(alOneRow.get(4));
						s_log.debug("isValidPwdIdx: alIpwInfo done");
						bRes = true;
	
						break;
					}
				}
			}
		}

		return bRes;
	}

	/**
	 * Deletes the row with this index; returns false when no connection service is available.
	 */
	private boolean removeIpw(String szPwdIdx)
	{
		boolean bRet = false;

		ConnectionService connSrv = getConnectionService();
		if (connSrv != null)
		{
			bRet = (new SecRepOperation()).removeIpwRow
                           (szPwdIdx, true,null, null, null, connSrv, null);
		}
		
		return bRet;

	}
        /**
         * Compiles the pattern on each call; returns true if any single character of the parameter
         * matches the class.
         */
        private boolean checkInvalidCharacter(String reqParam, String patternString)
	{
		Matcher m = null;
		Pattern p = Pattern.compile(patternString);
		boolean found = false;

		m = p.matcher(reqParam);
		if (m.find())
		{
			s_log.debug("Invalid character" + m.group() + " at " + m.start());
			found = true;
		}
		return found;
        }
}
