/*
 * Runs a two-step handshake over HTTP GET in which an agent and this server exchange random seeds
 * and prove knowledge of a password registered in the repository, ending with a per-agent key
 * being stored and a wallet being built by an external command. A request with reqstatus=init
 * records the agent's seed against a freshly generated server seed in a static map shared by every
 * instance. A later reqstatus=auth request with the same agent seed looks that pair up, checks the
 * agent's hash, derives the key, saves it through SecRepOperation, runs emctl, and then drops the
 * map entry. reqstatus=query reports the HTTPS console port when an ipw is installed, and any
 * other status gets a plain HTML page. Repository and configuration access go through the servlet
 * context saved by init, so init must run before any request.
 */
package oracle.sysman.eml.sec;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;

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
import oracle.sysman.eml.sec.util.SecConstants;
import oracle.sysman.eml.sec.util.SecUtil;
import oracle.sysman.util.crypt.Verifier;

import org.apache.log4j.Category;

public class GenWallet extends HttpServlet implements SecConstants
{
    private static final org.apache.log4j.Category s_log = org.apache.log4j.Category.getInstance(GenWallet.class);
    /**
     * Saved by init; every repository and configuration lookup reads the servlet context through
     * it, so it must be set before doGet runs.
     */
    private ServletConfig m_config = null;
    /**
     * Maps an agent seed to the server seed issued for it in the init step; being static, it is
     * shared by all instances and threads, and every access below locks on it.
     */
    private static HashMap mapSession = new HashMap();

    public void init( ServletConfig config ) throws ServletException
    {
        super.init(config);

        m_config = config;
    }

   /**
     * Handle GET method request which is used  do following tasks:
     * - activate servlet received from EMD
     * - generate seed of Oms
     * - authenticate Agent
     * - store Agent key to database
     * @param request servlet request
     * @param response servlet response
     */
    public void doGet( HttpServletRequest request,
                       HttpServletResponse response
                     ) throws ServletException, IOException
    {
        String queryStr = null;
        String [] valueArrStr = null;
        String actionStr = null;
        String emdUrlStr = null;
        Hashtable nvpairs = null;
        String cmd = null;
        int genWalletStatus = 0;

        // Both steps read the agent seed: init uses it as the key it stores, and auth must send
        // the same value to find the matching server seed.
        String szStatus = request.getParameter("reqstatus");
        String szAgtSeed = request.getParameter("agentseed");

        if ( szStatus != null && szStatus.equals("init") )
        {
            // Without an agent seed nothing is stored or written, and the response is left empty.
            if ( szAgtSeed == null || szAgtSeed.length() <= 0 )
            {
                //illegal access, return
                return;
            }

            //generate seed for Oms
            String szOmsSeed = Verifier.generateSeedStr();
            s_log.debug("doGet:INIT:omsSeed = " + szOmsSeed);

            //store current session
            storeCurrentSession(szAgtSeed, szOmsSeed);

            // The server seed goes back newline-terminated so the agent can read it as one line.
            OutputStream out = response.getOutputStream();
            if ( szOmsSeed != null && out != null )
            {
                szOmsSeed += '\n';
                s_log.debug("doGet:INIT:begin sending oms seed ....");
                out.write(szOmsSeed.getBytes());
            }
            out.close();
        }
        else if ( szStatus != null && szStatus.equals("auth") )
        {
            //agent authenticates Oms
            //if authentication is successful, generate the wallet
            OutputStream out = response.getOutputStream();
            // Stays AUTHERROR unless every step below succeeds and emctl exits with 0; a thrown
            // exception replaces it with the exception's message, which is then what the agent
            // receives.
            String szMsg = "AUTHERROR";
            String szOmsSeed = null;

            // Filled by isValidPwdIdx with four entries from the matching repository row: index 0
            // the password index, 1 the stored password hash, 2 the type string and 3 the expiry
            // date; authenticateAgent and the key derivation both depend on this order.
            ArrayList alPwdInfo = new ArrayList();

            String szAuthStr = request.getParameter("agentAuth");

            String szPwdIndex = request.getParameter("pwdSelect");
            s_log.debug("doGet:pwdIndex = " + szPwdIndex);

            // An unknown pwdSelect ends the exchange at once: the agent gets AUTHERROR and its
            // session entry is discarded, so it must start again with a new init.
            if(! isValidPwdIdx(szPwdIndex, alPwdInfo))
            {
                s_log.debug("doGet: AUTH:input IPW is not in repository");

                s_log.debug("doGet: AUTH:szMsg = " + szMsg);
                //authentication failed, return error message to agent
                returnServerRes(out, szMsg);

                removeCurrentSession(szAgtSeed);
                out.close();
                return;
            }

            try
            {
                // A non-null result is the server seed from the init step, returned only when the
                // agent's hash matches and the password has not expired.
                if ( (szOmsSeed = authenticateAgent(szAgtSeed, szAuthStr, alPwdInfo)) != null )
                {
                    s_log.debug("doGet:AUTH: " + "authenticateAgent sucess");
                    String szMD5Pwd = (String)alPwdInfo.get(1);
                    // The key is derived from the agent seed, the server seed and the stored hash
                    // in slot 1 of alPwdInfo; none of the three is part of the reply sent to the
                    // agent.
                    String szAgtKey = Verifier.generateAgtKey(szAgtSeed, szOmsSeed, szMD5Pwd);
                    s_log.debug("doGet:AUTH:Oms Agent Key generated");

                    //store agentKey to Database
                    String szHost = request.getParameter("host");
                    String szPort = request.getParameter("port");

                    // Any result other than the literal OK aborts as an exception, so the
                    // repository's message text becomes the reply to the agent and no wallet is
                    // generated.
                    String szRes = storeAgentKeytoRep(szHost, szPort, szAgtKey);
                    if (! szRes.equals("OK"))
                    {
                        throw new ServletException( szRes );
                    }

                    // generate wallet here
                    String oracleHome = System.getProperty("ORACLE_HOME");


                    // emctl receives the key as returned by Verifier.cypher, not the raw derived
                    // key.
                    String szObfAgtKey = Verifier.cypher(szAgtKey);
                    // On Windows the batch wrapper is used; ORACLE_HOME comes from a JVM system
                    // property, so if it is unset the path starts with null and the existence
                    // check below fails.
                    String emctlFile = "emctl";
                    if (System.getProperty("os.name", "").startsWith("Windows"))
                        emctlFile = "emctl.bat";
                    String emctlLoc  = oracleHome + File.separator +
                                        "bin" + File.separator + emctlFile;

                    // check if the file exists
                    if(!new File(emctlLoc).exists())
                    {
                        throw new ServletException("File " + emctlLoc +
                                                   " does not exist " +
                                                   "to generate wallet");
                    }

                    // String.valueOf turns a missing host parameter into the text null rather than
                    // a null array element.
                    String[] cmdArr = { emctlLoc, "secure", "genwallet",
                                        String.valueOf(szHost), szObfAgtKey };

                    s_log.debug("doGet: begin genwallet for host " + szHost);
                    genWalletStatus = generateWallet(cmdArr);

                    s_log.debug("doGet: return value from genWallet = " +
                                genWalletStatus );

                    // Any non-zero status, including -1 when the command could not be run, leaves
                    // szMsg as AUTHERROR.
                    if ( genWalletStatus == 0 )
                    {
                        szMsg = "AUTHOK";
                    }
                }
            }
            catch (Exception e)
            {
                szMsg = e.getMessage();
            }
            finally
            {
                s_log.debug("doGet:AUTH: entered finally");
                s_log.debug("doGet:AUTH: szMsg = " + szMsg);
                // The finally block runs on success, on a failed authentication and on any
                // exception, so each of those outcomes sends one reply and then discards the seed
                // pair.
                returnServerRes(out, szMsg);

                removeCurrentSession(szAgtSeed);
                out.close();
            }
        }
        else if (szStatus != null  && szStatus.equals("query"))
        {
            handleQueryOMSMode(response);
        }
        else
        {
          // Requests with a missing or unrecognised reqstatus only get the activation page.
          showServletActive(response);
        }
    }

    /**
     * Handle POST request
     * @param request servlet request
     * @param response servlet response
     */
    public void doPost( HttpServletRequest request, HttpServletResponse response )
    throws IOException, ServletException
    {
    }

    /**
     * Looks up the ConnectionService registered in the servlet context; three of its four callers
     * skip repository work when it returns null.
     */
    private ConnectionService getConnectionService()
    {
        ServletContext ctx = m_config.getServletContext();
        return (ConnectionService)ServiceUtil.getService(ctx,
               ConnectionService.class.getName());
    }


    /**
     * This function takes a string to generate the oracle wallet
     */
    private int generateWallet(String cmd) throws IOException
    {
            StringTokenizer st = new StringTokenizer(cmd);
            String[] arr = new String [st.countTokens()];

            for (int i=0; st.hasMoreTokens(); i++)
            {
              arr[i] = st.nextToken();
            }

            return generateWallet(arr);
    }

    /**
     * This function runs the given command and arguments to generate the oracle wallet
     */
    private int generateWallet(String[] arr) throws IOException
    {

            // Runs the prepared command and reduces the outcome to 0 for a zero exit code, or to
            // -1 for a non-zero code or any exception; output and error text are logged only on
            // failure.
            ProcessExecutor pe = new ProcessExecutor();
            ProcessExecutor.ProcessExecutionResult p = null;
            int retval = -1;
            try
            {
               s_log.debug("generateWallet: exec");
               s_log.debug("Number of command tokens = "  + arr.length);
               String evp[] = null;

                  // Only on Windows is an explicit environment built; elsewhere evp stays null
                  // when handed to ProcessExecutor.
                  if ( System.getProperty("os.name","").startsWith("Windows"))
                  {
                    s_log.debug("Getting Enironment Array...");
                    evp = getEnvArray();
                    s_log.debug("Got Environment Array size .. "
                       + evp.length);
                  }
                  p = pe.execute(arr, evp, -1L);
                  if(p.m_retCode != 0)
                  {
                      s_log.debug("Output from cmd = " + new String(p.m_output));
                      s_log.debug("Errors from cmd = " + new String(p.m_error));
                  }
                  else
                  {
                      retval = 0;
                  }
                  s_log.debug("generateWallet: exec done");
               } // try
            catch (Exception e)
            {
               s_log.debug("doGet:genwallet Error:"+ e.toString());
            }

      return retval;
    }

  /**
   * Builds a NAME=value array from the current process environment, expanding %SystemRoot% inside
   * Path and appending NEED_EXIT_CODE=TRUE. For example, with SystemRoot=C:\WINDOWS, a Path of
   * %SystemRoot%\system32;C:\bin becomes C:\WINDOWS\system32;C:\bin; with a trailing separator
   * added by the rebuild.
   */
  public String[] getEnvArray ()
   {
      Properties envProps = null;
      String [] envArr = null;
      String curPropName,curPropValue;
      String tokValue;
      String sysroot = "%SystemRoot%";
      int i=0;
      int sysrootidx;

      envProps = getEnvVars();
      // One slot per variable plus one for the NEED_EXIT_CODE entry written after the loop.
      envArr = new String[envProps.size()+1];

      for (Enumeration propsEnum = envProps.propertyNames();propsEnum.hasMoreElements();)
      {
        curPropName = (String)propsEnum.nextElement();
        curPropValue = envProps.getProperty(curPropName);

        // Matched case-insensitively; within each segment only the first occurrence of the
        // placeholder is replaced.
        if (curPropName.equalsIgnoreCase("Path"))
          if (curPropValue.indexOf(sysroot) > -1)
          {
            StringTokenizer sysToken = new StringTokenizer(curPropValue,";");
            String pathValue = "";
            while (sysToken.hasMoreTokens()) {
              tokValue = sysToken.nextToken().trim();
              if ((sysrootidx = tokValue.indexOf(sysroot)) > -1) {
                // The 12 skipped characters are the length of %SystemRoot%; the text before and
                // after the placeholder is kept.
                tokValue = tokValue.substring(0,sysrootidx) + envProps.getProperty("SystemRoot") + tokValue.substring(sysrootidx+12);
              }
              pathValue += tokValue + ";";
            }
            curPropValue = pathValue;
          }

        envArr[i++] = (curPropName + '=' + curPropValue);
      }
      envArr[i] = "NEED_EXIT_CODE=TRUE";

      return  envArr;
   }

  /**
   * Captures the environment by running set under command.com for Windows 9x, set under cmd.exe
   * for other Windows names or any name containing nt, or env elsewhere, then splits each output
   * line. Any failure is logged, and whatever was read so far is returned, possibly empty.
   */
  private Properties getEnvVars() {
    Process p = null;
    Properties envVars = new Properties();
    try {
      Runtime r = Runtime.getRuntime();
      String OS = System.getProperty("os.name").toLowerCase();
      // The Windows 9x test must come before the general windows test, which would otherwise also
      // match it.
      if (OS.indexOf("windows 9") > -1) {
        p = r.exec( "command.com /c set" );
      }
      else if ( (OS.startsWith("windows")) ||
           (OS.indexOf("nt") > -1)     ||
           (OS.indexOf("windows 2000") > -1 ) ||
           (OS.indexOf("windows xp")   > -1) ) {
        p = r.exec( "cmd.exe /c set" );
      } else {
        p = r.exec("env");
      }
      BufferedReader br = new BufferedReader
        ( new InputStreamReader( p.getInputStream() ) );
      String line;
      while( (line = br.readLine()) != null ) {
        // Splitting at the first equals sign keeps any later ones in the value, so A=b=c gives key
        // A and value b=c.
        int idx = line.indexOf( '=' );
        String key = line.substring( 0, idx );
        String value = line.substring( idx+1 );
        envVars.setProperty( key, value );
      }
      br.close();
      p.getErrorStream().close();
      p.getOutputStream().close();
      // Waits for the shell to exit only after its output has been fully read.
      p.waitFor();
    } catch( Exception e ) {
      s_log.debug(e, e);
    }
    return envVars;
  }

    private String getDirFromConfig(String replaceDir, String addDir)
    {
        String ret = null;
        ServletContext ctx = m_config.getServletContext();
        ConfigManager mgr = ConfigManager.getInstance(ctx);
        if ( mgr != null ) {
            String configDir = mgr.getConfigDirectory();
            if ( configDir != null )
            {
                int strIndex = configDir.lastIndexOf(replaceDir);
                if ( strIndex > 0 ) {
                    ret = configDir.substring(0, strIndex);
                    ret += addDir;
                }
            }
        }

        return ret;
    }

    /**
     * Send respond to the client as HTML
     */
    private void showServletActive(HttpServletResponse response)
    throws IOException
    {
        response.setContentType("text/html");
        PrintWriter out = response.getWriter();
        if ( out != null )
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
      * Writes the reply as one newline-terminated line in the platform default charset; a null
      * stream writes nothing, and closing the stream is left to the caller.
      */
     private void returnServerRes(OutputStream out, String szRes) throws IOException
     {
        if ( out != null )
        {
            szRes += '\n';
            s_log.debug("returnServerRes:begin sending response ....");
            out.write(szRes.getBytes());
        }

     }

    /**
     * Authenticate client by compare szAuthStr which is generated by Agent with
     * one generated by OMS
     * @param  szSession session string
     * @param  szAuthStr authentication string generated by the agent
     * @param  alPwdInfo array list contains pwd information
     */
    private String authenticateAgent(String szSession, String szAuthStr, ArrayList alPwdInfo)
    {
        // Returns the server seed on success and null on every failure, so callers use the result
        // both as the verdict and as an input to key derivation.
        String szOmsSeed = null;
        boolean isValidPwd = false;

        if ( mapSession != null && alPwdInfo != null && alPwdInfo.size() > 0 )
        {
            synchronized (mapSession)
            {
                // Reading under the lock keeps the lookup consistent with puts and removes made by
                // concurrent requests on the shared map.
                szOmsSeed = (String)mapSession.get(szSession);
            }
            // No entry means no init step ran for this agent seed or its entry was already
            // removed, and the result stays null. Otherwise the agent must send exactly getMD5Str
            // of the stored hash followed by the server seed.
            if ( szOmsSeed != null )
            {
                //generate authentication string
                String szAuth = SecUtil.getMD5Str((String)alPwdInfo.get(1) + szOmsSeed);

                //compare with szAuthStr
                if (szAuth != null && szAuth.equals(szAuthStr) )
                {
                    s_log.debug("authenticateAgent:authString match");
                    // A null expiry date means no expiry; otherwise the password is accepted only
                    // while the date compares not earlier than the current moment.
                    java.sql.Date ipwDate = (java.sql.Date)alPwdInfo.get(3);
                    java.sql.Date currentDate = new java.sql.Date(System.currentTimeMillis());

                    if( null == ipwDate )
                    {
                        s_log.debug("authenticateAgent:ipwDate null and valid");
                        //validate by information from repository
                        isValidPwd = true;
                    }
                    else if ( ipwDate.compareTo(currentDate) >= 0 )
                    {
                        s_log.debug("authenticateAgent:ipwDate valid");
                        //validate by information from repository
                        isValidPwd = true;
                    }

                    if( isValidPwd )
                    {
                        String szPwdType = (String)alPwdInfo.get(2);
                        // A one-time password is deleted from the repository after its first
                        // successful use; a failed delete is logged but does not undo the
                        // authentication.
                        if( szPwdType.equalsIgnoreCase("one-time") )
                        {
                            boolean bRet = removeIpw((String)alPwdInfo.get(0));
                            if( bRet == false)
                            {
                                //remove ipw failed,
                                //not a big issue, only log debug message here
                                s_log.debug("authenticateAgent:error to remove ipw!");
                            }
                        }
                    }
                    else
                    {
                        // An expired password cancels the match by clearing the seed.
                        szOmsSeed = null;
                    }
                }
                else
                {
                    // A hash mismatch also yields null.
                    szOmsSeed = null;
                }
            }
        }
        return szOmsSeed;
    }


    //store "session" string and "data" to a map for further use for agent queries
    private void storeCurrentSession(String szSession, String szData)
    {
        // Called in the init step; a repeated agent seed overwrites the earlier server seed.
        if ( mapSession != null )
        {
            synchronized (mapSession)
            {
                mapSession.put(szSession, szData);
            }
        }
    }

    //remove current session after agent closes the connection
    private void removeCurrentSession(String szSession)
    {
        if ( mapSession != null )
        {
            synchronized (mapSession)
            {
                mapSession.remove(szSession);
            }
        }
    }

    /**
     * Return secure port used by OMS to EMDeamon
     * @param  response servlet response
     */
    private void handleQueryOMSMode(HttpServletResponse response) throws IOException
    {
        // Reply used when the repository is unreachable, no ipw is installed, or the port property
        // is missing.
        String szRes = "-1";

        boolean isSecure = false;

        ConnectionService connSrv = getConnectionService();
        if ( connSrv != null )
        {
            try
            {
                isSecure = (new SecRepOperation()).isIpwInstalled(true,null,null,null,connSrv,null);
                s_log.debug("handleQueryOMSMode:isSecure = " + isSecure);
            }
            catch (Exception e)
            {
                s_log.debug("handleQueryOMSMode:SecRepOperation.isIpwInstalled() failed");
                s_log.debug("handleQueryOMSMode:exception:" + e.getMessage());
            }

        }

        if(isSecure == true)
        {
            ServletContext ctx = m_config.getServletContext();
            ConfigManager configMgr = ConfigManager.getInstance(ctx);
            if ( configMgr != null )
            {
                // The port is read as a string and sent without parsing.
                szRes = configMgr.getProperty("oracle.sysman.emSDK.svlt.ConsoleServerHTTPSPort");
            }
            else
            {
                s_log.debug("handleQueryOMSMode: null configMgr!");
            }

            s_log.debug("handleQueryOMSMode:getProperty: Secure port = " + szRes);

            if( szRes == null )
            {
                szRes = "-1";
            }
        }

        s_log.debug("handleQueryOMSMode: Secure port = " + szRes);

        OutputStream out = response.getOutputStream();
        if ( out != null )
        {
            returnServerRes(out, szRes);
            out.close();
        }
    }

    /**
     * Store the key into repository
     * @param  szHost host name information
     * @param  szKey agent key information
     */
    private String storeAgentKeytoRep(String szHost, String szPort, String szKey)
    {
        // This initial text is always replaced by whatever storeAgentKey returns; doGet treats
        // anything other than OK as failure.
        String szRes = "Repository Storage Error:";

        s_log.debug("storeAgentKeytoRep: host    = " + szHost);
        s_log.debug("storeAgentKeytoRep: port    = " + szPort);
        s_log.debug("storeAgentKeytoRep: key received");

        ConnectionService connSrv = getConnectionService();

        szRes = (new SecRepOperation()).storeAgentKey(szHost,szPort,szKey,connSrv);

        return szRes;
    }

    /**
     * @param szPwdIndex input string to be valid
     * @param alIpwInfo arraylist to store information for input string
     * @return true if it is valid, false should the other way
     * alIpwInfo will be filled by information from repository
     */
    private boolean isValidPwdIdx(String szPwdIndex, ArrayList alIpwInfo)
    {
        boolean bRes = false;

        ConnectionService connSrv = getConnectionService();

        // Fetches every ipw row and stops at the first whose column 0 equals the requested index;
        // a repository error or a null index yields false and leaves alIpwInfo untouched.
        if ( connSrv != null )
        {
            ArrayList alIpwRow = null;
            try{
                alIpwRow = (new SecRepOperation()).getIpwRows(true,null,null,null,connSrv,null);

            }
            catch (Exception sql_e)
            {
                s_log.debug("isValidPwdIdx: Exception in SecRepOperation.getIpwRows");
                s_log.debug("isValidPwdIdx : " + sql_e.getMessage());
                return bRes;
            }

            if(alIpwRow != null && alIpwRow.size() > 0)
            {
                for (int i = 0; i < alIpwRow.size(); i++)
                {
                    //check validation for pwdGUID
                    ArrayList alOneRow = (ArrayList)alIpwRow.get(i);
                    String szRepIdx = (String)alOneRow.get(0);
                    if( szPwdIndex != null && szPwdIndex.equals(szRepIdx) )
                    {
                        s_log.debug("isValidPwdIdx: is valid pwd index");

                        //we found one, fill alIpwInfo with one row
                        alIpwInfo.add(szRepIdx);
                        // Columns 1, 3 and 4 of the row become slots 1 to 3 of alIpwInfo; column 2
                        // is not copied.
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
     * Remove ipw information
     * @param szPwdIdx index string of inpw
     */
    private boolean removeIpw(String szPwdIdx)
    {
        boolean bRet = false;

        ConnectionService connSrv = getConnectionService();
        if( connSrv != null )
        {
            // Returns false without a connection service; otherwise the repository operation's
            // result is passed through.
            bRet = (new SecRepOperation()).removeIpwRow(szPwdIdx,true,null,null,null,connSrv,null);
        }

        return bRet;
    }
}
