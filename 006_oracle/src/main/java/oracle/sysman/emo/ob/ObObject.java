package oracle.sysman.emo.ob;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.crypt.Crypt;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * The ObObject class builds and runs obtool commands through perl
 * scripts and reads the OB admin host information from the repository.
 */
public class ObObject
{
  // Logger for this class
  private static final Category m_logger =
    Category. getInstance("em.ob");

  private Locale    m_locale         = Locale.getDefault();
 
  // For the connection to the repository.
  protected EMConnection repConn = null;

  // For the ResourceBundle so we don't have to pass it all the time.
  protected ResourceBundle obBundle = null;

  // For the global EM error hash table
  protected Hashtable errors = new Hashtable();

  // For the global EM warnings hash table
  protected Hashtable warnings = new Hashtable();

  // For the global EM info hash table
  protected Hashtable info = new Hashtable();

  // For the global application info hash table
  protected PageInfo pageInfo = null;

  // The crypt object used for decrypting the OB password stored in the database.
  private Crypt crypt = null;

  // The username and password for the OB admin host.
  protected String obUsername    = null;
  protected String obPassword    = null;
  protected String obPath        = null;

  // This string will contain the path to OB CLI.
  protected String obCLIPath = "";

  // The target name and the username and password for that target.
  protected String targetName     = null;
  protected String targetUsername = null;
  protected String targetPassword = null;

  //Additional Password passed on stdin to the obtool command
  protected String stdinPassword = null;

  // Whether OB NLS (MBCS) support has been checked and is supported
  protected static boolean m_checkedNLS = false;
  protected static boolean m_obNLSSupported = false;
 
  protected  boolean _disallow4MBCS = false;

  // For saving the real path of the web application.
  protected String m_ab_path = null;

  // The valid status of this object
  protected boolean m_status = false;

  // The current directory delimiter
  protected String m_sep = null ;

  // For interactive obtool job status polling
  protected String m_poll_command     = null ;
  protected String m_trans_command     = null ;

  // The number of chars to read from a file at a time.
  public static final int READ_FILE_BUFFERSIZE = 32768;

  // The names of the perl scripts
  private static final String OB_O_PL = "ob_o.pl";
  private static final String EMD_COMMON_PL = "emd_common.pl";
  private static final String DB_COMMON_PL = "db_common.pl";

  public static final String UNICODE_ESCAPE_START  = "\\x{";
  public static final String UNICODE_ESCAPE_END    = "}";
  public static final String USE_STRICT = "use strict;";
  public static final int    MASK_LOW_ORDER_NYBLE    = 0x0F;
  public static final int    MASK_LOW_ORDER_BYTE     = 0xFF;
  public static final char[] HEX_DIGITS =
    {'0','1','2','3','4','5','6','7','8','9','A','B','C','D','E','F'};

  //Return code for non-MBCS OB systems.
  public static final String MBCS_ERROR_CODE         = "1";



  /**
   * This will construct an object and get the values for the class
   * members from the repository.
   *
   * @param repconn The EMConnection to the repository.  This should have an
   * open DB connection
   * @param bundle The ResourceBundle for the UI
   * @param target The target name
   * @param username The EM username
   * @param password The EM password
   * @param pi The global page information object
   */
  public ObObject(EMConnection repconn, ResourceBundle bundle,
                  String target,
                  String username, String password,
                  PageInfo pi)
  {
    repConn = repconn;
    obBundle = bundle;
    pageInfo = pi;
    targetName = target;
    targetUsername = username;
    targetPassword = password;

    // So we can get the CLI path.
    if (repconn != null)
    {
      getAdminHostInfo(targetName);
    }

    // Build the obtool path with the target's separator
    if ( (target != null) &&
         (obPath != null) )
    {
      StringBuffer cli = new StringBuffer(obPath);
      String sep = getTargetSep();
      getAdminHostInfo(targetName);

      if (obPath.lastIndexOf(sep) ==
        obPath.length() - 1)
      {
        cli.append("bin");
        cli.append(sep);
        cli.append("obtool");
      }
      else
      {
        cli.append(sep);
        cli.append("bin");
        cli.append(sep);
        cli.append("obtool");
	   }
      obCLIPath = cli.toString();
    }

    if (!m_checkedNLS)
      checkOBNLSSupport();

  }
  /**
   * This will construct an object and get the values for the class
   * members from the repository.
   *
   * @param repconn The EMConnection to the repository.  This should have an
   * open DB connection
   * @param bundle The ResourceBundle for the UI
   * @param target The target name
   * @param username The EM username
   * @param password The EM password
   * @param pi The global page information object
   * @param abPath The real path of the web application
   */
  public ObObject(EMConnection repconn, ResourceBundle bundle,
                  String target,
                  String username, String password,
                  PageInfo pi, String abPath)
  {
    repConn = repconn;
    obBundle = bundle;
    pageInfo = pi;
    targetName = target;
    targetUsername = username;
    targetPassword = password;
    setAbPath(abPath);

    // So we can get the CLI path.
    if (repconn != null)
    {
      getAdminHostInfo(targetName);
    }

    // Build the obtool path with the target's separator
    if ( (target != null) &&
         (obPath != null) )
    {
      StringBuffer cli = new StringBuffer(obPath);
      String sep = getTargetSep();
      getAdminHostInfo(targetName);

      if (obPath.lastIndexOf(sep) ==
        obPath.length() - 1)
      {
        cli.append("bin");
        cli.append(sep);
        cli.append("obtool");
      }
      else
      {
        cli.append(sep);
        cli.append("bin");
        cli.append(sep);
        cli.append("obtool");
      }
      obCLIPath = cli.toString();
    }

    if (!m_checkedNLS)
      checkOBNLSSupport();

  }

  /**
   * Constructor taking the OB path and credentials directly.
   *
   * @param repconn is the EM repository connection
   * @param bundle is the UI ResourceBundle
   * @param username is the EM user name
   * @param password is the EM user password
   * @param path is the path to ob
   *             (this will be used as is)
   * @param obu is the OB username
   * @param obp is the OB password
   * @param target is the target name
   * @param pi is the PageInfo object with global information
   */
  public ObObject (EMConnection repconn, ResourceBundle bundle,
                      String username, String password, String path,
                      String obu, String obp, String target, PageInfo pi)
  {
    repConn = repconn;
    obBundle = bundle;
    pageInfo = pi;
    targetName = target;
    targetUsername = username;
    targetPassword = password;

    // Will be used for the caller.
    obPath = path;
    obUsername = obu;
    obPassword = obp;

    if (obPath != null)
    {
      StringBuffer cli = new StringBuffer(obPath);
      String sep = getTargetSep();

      if (obPath.lastIndexOf(sep) ==
        obPath.length() - 1)
      {
        cli.append("bin");
        cli.append(sep);
        cli.append("obtool");
      }
      else
      {
        cli.append(sep);
        cli.append("bin");
        cli.append(sep);
        cli.append("obtool");
      }
      obCLIPath = cli.toString();
    }
  }

  /**
   * This constructor is for OSB Backup Domain.
   *
   */
  public ObObject(String OSBUsername, String OSBPassword, String realPath)
  {

    // Will be used for the caller.
    obUsername = OSBUsername;
    obPassword = OSBPassword;
    setAbPath(realPath);
    // Read the OB install location from /etc/obconfig.
    obPath = getOSBPath();


    if ( obPath != null && obPath.length() > 0)
    {
      StringBuffer cli = new StringBuffer(obPath);
      String sep = System.getProperty("file.separator");

      if (obPath.lastIndexOf(sep) ==
        obPath.length() - 1)
      {
        cli.append("bin");
        cli.append(sep);
        cli.append("obtool");
      }
      else
      {
        cli.append(sep);
        cli.append("bin");
        cli.append(sep);
        cli.append("obtool");
      }
      obCLIPath = cli.toString();
      m_status = true;
    }
    else
    {
      m_status = false;
    }
  }



  /**
   * Empty constructor.
   */
  public ObObject()
  {
    // Do nothing here, just a place holder.
  }

  /**
   * This is used if the connection needs to be set from somewhere else.
   * @param c EMConnection
   */
  public void setRepositoryConnection(EMConnection c)
  {
    repConn = c;
  }

  /**
   * This is used if the user needs to enter a password at the OB command line.
   * @return String The stdin password
   */
  public String getStdinPassword()
  {
    return stdinPassword;
  }

  /**
   * This is used if the user needs to enter a password at the OB command line.
   * @param p The stdin password
   */
  public void setStdinPassword(String p)
  {
    stdinPassword = p;
  }

  /**
   * This is used if the bundle needs to be set from somewhere else.
   * @param b ResourceBundle
   */
  public void setBundle(ResourceBundle b)
  {
    obBundle = b;
  }

  /**
   * This sets the target name.
   * @param s String The target name
   */
  public void setTargetName(String s)
  {
    targetName = s;
  }

  /**
   * This will return the target name stored in the object instance.
   * @return The target name or null
   */
  public String getTargetName()
  {
    return targetName;
  }

  /**
   * This is for generic super to get the target username.
   *
   * @return String The target username
   */
  protected String getTargetUsername()
  {
    return targetUsername;
  }

  /**
   * This is for generic super to get the target password.
   *
   * @return String The target password
   */
  protected String getTargetPassword()
  {
    return targetPassword;
  }

  /**
   * This will return a hash entry describing the error.
   *
   * @return Hashtable An error hashtable for EM
   */
  public Hashtable getErrors()
  {
    return errors;
  }

  /**
   * This will return a hash entry describing the warning.
   *
   * @return Hashtable An warning hashtable for EM
   */
  public Hashtable getWarnings()
  {
    return warnings;
  }

  /**
   * This will return a hash entry describing the info messages.
   *
   * @return Hashtable An info hashtable for EM (info)
   */
  public Hashtable getInfo()
  {
    return info;
  }




  /**
   * This will format a string so that it can be sent to the perl
   * processer properly.
   * @param inputString The string that contains characters that should be
   * escaped.
   * @return String formated to pass into perl
   */
  public String getEscapedOutputForPerl(String inputString) {
    String ESC = "\\";
    String BACKSLASH = "\\";
    String DOLLAR_SIGN = "$";
    String AT_SIGN = "@";
    String DOUBLE_QUOTE = "\"";
    String outputString = replace(inputString, BACKSLASH, (BACKSLASH + BACKSLASH));
    outputString = replace(outputString, DOLLAR_SIGN, (ESC + DOLLAR_SIGN));
    outputString = replace(outputString, AT_SIGN, (ESC + AT_SIGN));
    outputString = replace(outputString, DOUBLE_QUOTE, (ESC + DOUBLE_QUOTE));

    outputString = formatStr4Perl(outputString);

    return outputString;
  }

  /**
   * This is used to replace a string in a string
   * @param inputString The string being searched
   * @param oldString The string that is getting replaced
   * @param newString The string that will replace <i>oldString</i>
   * @return String The formated string
   */
  private String replace(String inputString, String oldString, String newString) {

    if ((inputString != null) &&
        (oldString != null) &&
        (newString != null)) {
      StringBuffer sb = new StringBuffer();
      StringTokenizer st = new StringTokenizer(inputString, oldString, true);
      while (st.hasMoreTokens()) {
        String token = st.nextToken();
        if (token.equals(oldString)) {
          sb.append(newString);
        }
        else {
          sb.append(token);
        }
      }
      return sb.toString();
    }
    else {
      return inputString;
    }
  }

  /**
   *  Pings the given host through obtool.
   *
   *  @param ms is the host name
   *  @return ArrayList is the results; an empty list if the remote
   *  operation failed, with the error details put into the errors hash.
   */
  public ArrayList msActions(String ms)
  {
    StringBuffer obCommand = new StringBuffer(obCLIPath);



    obCommand.append(" ");

    // Only use the GUI stuff so we can later parse the results.
    obCommand.append("--gui");
    obCommand.append(" ");
    obCommand.append("--user");
    obCommand.append(" ");
    obCommand.append(obUsername);
    obCommand.append(" ");
    obCommand.append("ping");
  
    obCommand.append("host");
    obCommand.append(" ");
    obCommand.append(quoteShellArg(ms));
    obCommand.append(" ");

    // Send the commands to the remote host & get a result.
    ArrayList results = runObCommand(obCommand.toString());

    if (results == null)
    {
      return new ArrayList();
    }

    // If there's an error, return it immediately.
    String errorCode = (String)results.get(0);
    if (!errorCode.equals("0"))
    {
      // Just return the error details, this is an RemoteOpRunPerlScript error.
      return handleRemoteOpError(results);
    }
    
    else
    {
      // Get these out of the list since the hash has them
      results = handleOBError(results);
  
    }

    return results;

  }

  /**
   * Wraps a value in double quotes for the obtool command line, with
   * the characters that are special inside double quotes escaped.
   *
   * @param s The value
   * @return String The quoted value
   */
  protected static String quoteShellArg(String s)
  {
    String value = String.valueOf(s);
    StringBuffer sb = new StringBuffer("\"");
    for (int i = 0; i < value.length(); i++)
    {
      char c = value.charAt(i);
      if (c == '\\' || c == '"' || c == '$' || c == '`')
      {
        sb.append('\\');
      }
      sb.append(c);
    }
    sb.append('"');
    return sb.toString();
  }

  /**
   * This will run the OB perl command that it created with the open
   * connection to the repository.
   *
   * @param command The command to run
   *
   * @return ArrayList Describing the status if it passes/fails.  It will
   * return the full ob.pl output including the headers etc...
   * <br> Or null if there is no repository connection.
   */
  public ArrayList runObCommand(String command)
  {
    // This is for the local perl portion to store stuff.
    String[] args = {""};

    // For use with functions inside of RemoteOps.
    RemoteOp remop = new RemoteOp(obBundle);

    String targetType = "host";
    String ob_o_pl = "";
    // For a type of "db" for the parent path from verefication and file info.
    String[] comps = {"db", "ob"};
    String perlpath = getOMSPerlPath(pageInfo, comps);
     _disallow4MBCS = false;

    if (m_logger.isDebugEnabled())
    {
      m_logger.debug("ObObject: runObCommand: command: " + command);
    }

    // A connection will be used for all of the DB calls to get
    // information.
    if (repConn == null)
    {
      return null;

    }

    // This has to be set to something or else the empty string will be
    // sent into the perl script.
    if ( (obPassword == null) ||
         (obPassword.length() == 0) )
    {
      obPassword = "\n";
    }

    if ( stdinPassword == null)
    {
	  stdinPassword = "";
    }

    // Pass this into the perl process scripts.
    try
    {
      ob_o_pl = getFileContent(perlpath + System.getProperty("file.separator") + OB_O_PL);


    }
    catch (IOException e)
    {
      m_logger.error("ObObject.runObCommand() SQLException: " + e);
    }

    StringBuffer stdin = new StringBuffer(ob_o_pl);

    // Add in the obtool command, passwords, then call the script.
	 if ( stdinPassword == null)
	 {
		stdin.append("$ob_command = \"");
		stdin.append(getEscapedOutputForPerl(command));
		stdin.append("\";\n");
		stdin.append("$ob_password = \"");
		stdin.append(getEscapedOutputForPerl(obPassword));
		stdin.append("\";\n");
		if (m_poll_command != null && m_poll_command.length() > 0)
		{

		  stdin.append("$results     = OBrunOb();\n");
		  stdin.append("$fpoll = \"yes\";\n");
		  stdin.append("$poll_command = \"");
		  stdin.append(getEscapedOutputForPerl(m_poll_command));
		  stdin.append("\";\n");
		  stdin.append("$trans_command = \"");
		  stdin.append(getEscapedOutputForPerl(m_trans_command));
		  stdin.append("\";\n");
		  stdin.append("$results     = OBpollJob();\n");
		}
		else
		{
		  stdin.append("$results     = OBrunOb();\n");
		}
		stdin.append("exit($results);\n");
	  }

	  else

	  {
		  stdin.append("$ob_command = \"");
		  stdin.append(getEscapedOutputForPerl(command));
		  stdin.append("\";\n");
		  stdin.append("$ob_password = \"");
		  stdin.append(getEscapedOutputForPerl(obPassword));
		  stdin.append("\";\n");
		  stdin.append("$sd_password = \"");
		  stdin.append(getEscapedOutputForPerl(stdinPassword));
		  stdin.append("\";\n");

		if (m_poll_command != null && m_poll_command.length() > 0)
		{
		  stdin.append("$results     = OBrunOb();\n");
		  stdin.append("$fpoll = \"yes\";\n");
		  stdin.append("$poll_command = \"");
		  stdin.append(getEscapedOutputForPerl(m_poll_command));
		  stdin.append("\";\n");
		  stdin.append("$trans_command = \"");
		  stdin.append(getEscapedOutputForPerl(m_trans_command));
		  stdin.append("\";\n");
		  stdin.append("$results     = OBpollJob();\n");
		}
		else
		{
		  stdin.append("$results     = OBrunOb();\n");
		}
		stdin.append("exit($results);\n");
  }

  
  if (_disallow4MBCS )
  {
    return getMBCSErrorResults();
  }
    // Send the commands to the remote host & get a result.
  return remop.runPerlScript(repConn, targetName, targetType,
                             targetUsername, targetPassword, stdin.toString(),
                             args, "\n\n",
                             obBundle,m_locale);
  }

  /**
   * This will return the OB path by reading /etc/obconfig.  If this
   * is not set, then this will not work.
   * The workflow for the OSB Backup.
   *
   */

  public String getOSBPath()
  {
    String osbPath = null;
    StringBuffer buffer = new StringBuffer();
    FileReader fileReader = null;

    try
    {
      fileReader = new FileReader("/etc/obconfig");
    }
    catch(FileNotFoundException e)
    {
      m_logger.error("ObObject.getOSBPath() " +
                     "FileNotFoundException: open failed" +  e);
      return null;
    }

    char array[] = new char[READ_FILE_BUFFERSIZE];
    int len = 0;
    int total = 0;
    try
    {
      while((len = fileReader.read(array, 0, READ_FILE_BUFFERSIZE)) >= 0)
      {
        buffer.append(array, 0, len);
        total += len;
      }
    }
    catch(IOException e)
    {
      m_logger.error("ObObject.getOSBPath() IOException: read failed " + e);
      return null;
    }
    finally
    {
      try
      {
        fileReader.close();
      }
      catch(IOException ce)
      {
        m_logger.error("ObObject.getOSBPath() IOException: close failed " + ce);
      }
    }

    buffer.setLength(total);

    // The path follows the first ':' up to the end of that line.
    osbPath = buffer.toString().substring(buffer.indexOf(":") + 1).trim();
    int end = osbPath.indexOf("\n");
    if (end >= 0)
    {
      osbPath = osbPath.substring(0, end).trim();
    }
    return osbPath;
  }
/**
  * Builds the perl script that runs the given obtool command.
  *
  * @param obtoolCommand The obtool command to run
  * @return String The perl script, or null if a script could not be read
  * or the command needs NLS support that OB does not have
  */

  public String getOSBPerlScript(String obtoolCommand)
  {
    // Pass this into the perl process scripts.  Concat ob scripts
    StringBuffer stdin = null;

    // For the perl scripts
    String[] args = { "" };

    String targetType = "host";

    String    ob_o_pl      = ""; 
    // For a type of "db" for the parent path from verefication and file info.
    String[]  comps        = { "db" , "ob" };
    
  ArrayList scriptList = new ArrayList();

    String emdCommonPerlPath = m_ab_path + System.getProperty("file.separator") + EMD_COMMON_PL;

    if (emdCommonPerlPath != null)
    {
      scriptList.add(emdCommonPerlPath);
    }

    String dbCommonPerlPath = m_ab_path + System.getProperty("file.separator") + DB_COMMON_PL;

   if (dbCommonPerlPath != null)
    {
      scriptList.add(dbCommonPerlPath);
    }

    String osbPerlPath = m_ab_path + System.getProperty("file.separator") + OB_O_PL;

    if (osbPerlPath != null)
    {
      scriptList.add(osbPerlPath);
    }

  try
  {
       stdin = new StringBuffer(concatScripts(scriptList));
  }
  catch (IOException e)
  {
    m_logger.debug("ObObject: getOSBBackupScript: IOException: " + e);
    return null;
  }

  m_logger.debug("ObObject: getOSBBackupScript: command: " + obtoolCommand);
  _disallow4MBCS = false;

  // This has to be set to something or else the empty string will be
    // sent into the perl script.
    if ( (obPassword == null) ||
         (obPassword.length() == 0) )
    {
      obPassword = "\n";
    }

    // Add in the command varialbe, password, then call the script.
    stdin.append("$ob_command = \"");
    stdin.append(getEscapedOutputForPerl(obtoolCommand));
    stdin.append("\";\n");
    stdin.append("$ob_password = \"");
    stdin.append(getEscapedOutputForPerl(obPassword));
    stdin.append("\";\n");
    stdin.append("$sd_password = \"");
    stdin.append(getEscapedOutputForPerl(stdinPassword == null ? "" : stdinPassword));
    stdin.append("\";\n");

    if (m_poll_command != null && m_poll_command.length() > 0)
    {
      stdin.append("$results     = OBrunOb();\n");
      stdin.append("$fpoll = \"yes\";\n");
      stdin.append("$poll_command = \"");
      stdin.append(getEscapedOutputForPerl(m_poll_command));
      stdin.append("\";\n");
      stdin.append("$trans_command = \"");
      stdin.append(getEscapedOutputForPerl(m_trans_command));
      stdin.append("\";\n");
      stdin.append("$results     = OBpollJob();\n");
    }
    else
    {
      stdin.append("$results     = OBrunOb();\n");
    }
    stdin.append("exit($results);\n");

    if (_disallow4MBCS)
    {
      return null;
    }
    return stdin.toString();
  }


  /**
   * Returns the path of the perl scripts, below the web application's
   * WEB-INF/perl directory.
   *
   * @param pageinfo The PageInfo object used to find the real path when
   * no application path is set.
   * @param comps This is the String array with all the sub-paths that
   * should get appended onto the end of the path.
   */
  public String getOMSPerlPath(PageInfo pageinfo, String[] comps)

  {
    String sep = System.getProperty("file.separator");
    StringBuffer path = new StringBuffer(sep);
    path.append("WEB-INF");
    path.append(sep);
    path.append("perl");

    if (comps != null &&
        comps.length > 0)
    {
      // Add the sub components into the path.
      for (int i = 0; i < comps.length; i++)
      {
        path.append(sep);
        path.append(comps[i]);
      }
    }

    if(m_ab_path != null)
    {
      StringBuffer fullPath = new StringBuffer(m_ab_path);
      fullPath.append(path);
     return fullPath.toString();
    }
    else {
      // Return the full Perl path from the servlet context.
      return pageinfo.getServletContext().getRealPath(path.toString());
    }
   
  }

  /**
   * This will read the whole file and return its content.
   *
   * @param fileName The name of the file to read
   * @return A string containing the complete file with a new line at
   * the end of the file.
   */
  public static String getFileContent(String fileName)
    throws IOException
  {
    StringBuffer buffer = new StringBuffer();
    FileReader fileReader = new FileReader(fileName);
    char array[] = new char[READ_FILE_BUFFERSIZE];
    int len = 0;
    int total = 0;

    try
    {
      while((len = fileReader.read(array, 0, READ_FILE_BUFFERSIZE)) >= 0)
      {
        buffer.append(array, 0, len);
        total += len;
      }
    }
    finally
    {
      fileReader.close();
    }

    buffer.setLength(total);

    // Return as a string with a new line at the end.
    return buffer.toString() + "\n";
  }

  /**
   * This is for error handling of the OB output lines.
   *
   * Lines from the third one on are parsed as "name: value".  Errors,
   * warnings and info messages are put into the global members
   * <i>errors</i>, <i>warnings</i> and <i>info</i>; all other lines
   * are returned.
   *
   * @param commandOutput The ArrayList containing the output lines
   * @return The ArrayList containing the remaining result lines
   */
  protected ArrayList handleOBError(ArrayList commandOutput)
  {
    ArrayList results = new ArrayList();

    for (int i = 2; i < commandOutput.size(); i++)
    {
      String sTmp = (String)commandOutput.get(i);
      if ( (sTmp != null) && (sTmp.length() > 1))
      {
        if (sTmp.indexOf(":") == -1)
        {
          // This is part of a multi-line output.
          // Just push the current string onto the end of the results array.
          results.add(sTmp);
        }
  else
        {
          String sName = sTmp.substring(0, sTmp.indexOf(":")).trim();
          String sValue = sTmp.substring(sTmp.indexOf(":") + 1).trim();

          if ( (sName != null) &&
               (sValue != null) )
          {
            // If this is an error, remove it and put it into the hashtable.
            if ( (sName.equals("Error") ||
                  (sName.indexOf("Obtar") != -1) ||
                  (sName.indexOf("Obtool") != -1) ||
                  (sName.indexOf("obtar") != -1) ||
                  (sName.indexOf("obtool") != -1) ) )
            {
              // We always only expect one value.
              ArrayList errorValues = new ArrayList();
              errors.put("titleText", sName);
              errors.put("mainText", sValue);
            }
      
            else if (sName.equals("Warning"))
            {
              warnings.put("titleText", sName);
              warnings.put("mainText", sValue);
            }
            else if (sName.equals("Success") ||
                     sName.equals("Note") ||
                     sName.equals("Info"))
            {
              // For info messages
              info.put("titleText", sName);
              info.put("mainText", sValue);
            }
            else
            {
              // This is good data.
              results.add(sTmp);
            }
          } // end checking for null
        }
      }
    } // end for loop
    return results;
  }

  /**
   * This is for RemoteOps error handling.
   *
   * The error title (element 1) and message (element 2) are put into
   * the global member <i>errors</i>.
   *
   * @param commandOutput The ArrayList containing the output lines
   * @return The unchanged list if the first element is "0", otherwise
   * an empty list.
   */
  protected ArrayList handleRemoteOpError(ArrayList commandOutput)
  {
    if ( commandOutput.get(0) ==   "0")
    {
      return commandOutput;
    }

    errors.put("titleText", commandOutput.get(1));
    errors.put("mainText", commandOutput.get(2));

    return new ArrayList();

  }

  /**
   * This takes the target name and reads the OB path, username and
   * password of the admin host.
   *
   * @param target The target name, which is the admin server, use this
   * to get the information from the mgmt tables.
   *
   * @return boolean True, if ok
   */
  public boolean getAdminHostInfo(String target)
  {

    // To check for an error
    boolean results=false;

    // Redifine the prepared statement
    PreparedStatement stmt       = null;

    // The resultset, whatever it may be.
    ResultSet         rs         = null;

    if (repConn == null)
    {
      return results;
    }

    try
    {
      stmt = repConn.prepareStatement("SELECT ob_path, ob_username, " +
                                      "ob_password " +
                                      "FROM MGMT_OB_ADMIN_HOSTS " +
                                      "WHERE ob_admin_host = ?");
      stmt.setString(1, target);

      rs = stmt.executeQuery();

      if (rs.next())
      {

        if (crypt == null)
        {
          crypt = new Crypt();
        }

        obPath = rs.getString(1);
        obUsername = rs.getString(2);
        String encryptedPassword = rs.getString(3);
        if (encryptedPassword != null)
        {
          obPassword = crypt.decrypt(encryptedPassword,
                                     "mgmt_ob_admin_hosts");
        }
        else
        {
          obPassword = null;
        }
        results = true;
      }
    }
    catch(SQLException e)
    {
      m_logger.error("ObObject.getAdminHostInfo() SQLException: " + e);
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    return results;

  }


  public String getAdminPassword(String target)
  {

    // To check for an error
    boolean results=false;

    // Redifine the prepared statement
    PreparedStatement stmt       = null;

    // The resultset, whatever it may be.
    ResultSet         rs         = null;

    String lpassword = null;

    try
    {
      stmt = repConn.prepareStatement("SELECT ob_path, ob_username, " +
                                      "ob_password " +
                                      "FROM MGMT_OB_ADMIN_HOSTS " +
                                      "WHERE ob_admin_host = ?");
      stmt.setString(1, target);

      rs = stmt.executeQuery();

      if (rs.next())
      {

        if (crypt == null)
        {
          crypt = new Crypt();
        }

        String obPath1 = rs.getString(1);
        String obUsername1 = rs.getString(2);
        String encryptedPassword = rs.getString(3);
        if (encryptedPassword != null)
        {
          lpassword = crypt.decrypt(encryptedPassword,
                                     "mgmt_ob_admin_hosts");
        }
        else
        {
          lpassword = null;
        }
        results = true;
      }
    
    }
    catch(SQLException e)
    {
      m_logger.error("ObObject.getAdminHostPassword() SQLException: " + e);
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    return lpassword;

  }


  /**
   * This runs the SQL on the repository connection and returns the
   * first column of every row.
   *
   * @param query The SQL to run.
   *
   * @return String[] The values of the first column
   */
  public String[] getStringListSQLQuery(String query)
  {
    // To check for an error
    String[]          results    = null;

    // Only do something if there's something to do
    if ( (query == null) ||
         (query.length() == 0) )
    {
      // This is for return
      return null;
    }

    // Redifine the prepared statement
    PreparedStatement stmt       = null;

    // In case there are many values
    Vector vector = new Vector();

    // The resultset, whatever it may be.
    ResultSet         rs         = null;

    // For parsing the resultset
    String            name       = null;

    try
    {
      stmt = repConn.prepareStatement(query);
      rs = stmt.executeQuery();

      while (rs.next())
      {
        name = rs.getString(1);
        vector.add(name);
      }

      results = new String[vector.size()];
      vector.copyInto(results);

      vector.removeAllElements();

    }
    catch (SQLException e)
    {
      m_logger.error("ObObject.getStringListSQLQuery() SQLException: " + e);
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }

    return results;
  }

  /**
   * This runs the SQL on the repository connection and returns the
   * first column of the first row.
   *
   * @param query The SQL to run.
   *
   * @return String The first String in the resultset, or null
   */
  public String getStringSQLQuery(String query)
  {
    // To check for an error
    String            results    = null;

    // Only do something if there's something to do
    if ( (query == null) ||
         (query.length() == 0) )
    {
      // This is for return
      return null;
    }

    // Redifine the prepared statement
    PreparedStatement stmt       = null;

    Vector vector = new Vector();

    // The resultset, whatever it may be.
    ResultSet         rs         = null;

    String            tsName     = null;

    try
    {
      stmt = repConn.prepareStatement(query);
      rs = stmt.executeQuery();

      // Remember, the SQL should contain a where clause if it's not
      // a distinct pattern.
      if (rs.next())
      {
        // This will be the first item returned.
        results = rs.getString(1);
      }

    }
    catch (SQLException e)
    {
      m_logger.error("ObObject.getStringSQLQuery) SQLException: " + e);
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }

    return results;
  }


  /**
   * This will close the repository connection.
   */
  public void closeRepConnection()
  {
    try
    {
      repConn.close();
    }
    catch (SQLException e)
    {
      m_logger.error("ObObject.closeRepConnection() SQLException: " + e);
    }
    catch (Exception e)
    {
      m_logger.error("ObObject.closeRepConnection() Exception: " + e);
    }
  }

/**
   * This will build a warning.  This is generally used from where errors
   * are reported that will not fail the operation.
   *
   * @param titleText The header of the warning
   * @param mainText The description object
   */
  protected void addWarning(String titleText, String mainText)
  {
    warnings.put("titleText", titleText);
    warnings.put("mainText", mainText);
  }
  /**
   * This will build an error.
   *
   * @param titleText The header of the error
   * @param mainText The description object
   */
  protected void addError(String titleText, String mainText)
  {
    errors.put("titleText", titleText);
    errors.put("mainText", mainText);
  }

  /**
   * This will format the input string by turning non-ASCII characters into
   * perl unicode escapes.  If OB has no NLS support, formatting stops at
   * the first such character and the MBCS flag is set.
   *
   * @param str The original String
   *
   * @return String The reformatted String
   */
  public String formatStr4Perl(String str)
  {
    StringBuffer work = new StringBuffer();

    int len = str.length();

    for (int x=0; x<len; x++)
    {
        int intVal = (int)str.charAt(x);
        char charVal = str.charAt(x);

        if(intVal >= 0x0080)
        {
            if(!m_obNLSSupported)
            {
                _disallow4MBCS = true;
                break;
            }
            work.append(formatUnicodeChar4Perl(charVal));
        }
        else
            work.append(charVal);
    }
    return work.toString();
  }

  public static String byteToHex(byte b)
    {
        StringBuffer buff = new StringBuffer();
        buff.append(HEX_DIGITS[(b >> 4) & MASK_LOW_ORDER_NYBLE]);
        buff.append(HEX_DIGITS[b & MASK_LOW_ORDER_NYBLE]);
        return "" + buff;
    }

    /**
     * Get the hex value of a Character.
     * @param c Character
     * @return String
     */
    public static String charToHex(char c)
    {
        byte hob = (byte)(c >>> 8);
        byte lob = (byte)(c & MASK_LOW_ORDER_BYTE);
        return byteToHex(hob) + byteToHex(lob);
    }

    /**
     * Formats unicode characters for accessing them via perl,
     * e.g., \x{00A0}.
     * @param c Character
     * @return String
     */
    public static String formatUnicodeChar4Perl(char c)
    {
        return UNICODE_ESCAPE_START + charToHex(c) +
               UNICODE_ESCAPE_END;
    }
    public static boolean allowMBCSObCommands()
    {
       return  m_obNLSSupported;
    }

  /**
   * Runs the obtool chknls command and checks its output to see whether
   * OB supports NLS.  If not, MBCS obtool commands are disallowed.
   */
  private void  checkOBNLSSupport()
  {
    if ( (obCLIPath == null) ||
         (obCLIPath.length() == 0) )
    {
      return;
    }

    if (m_checkedNLS)
    {
      return ;
    }

    StringBuffer obCommand = new StringBuffer(obCLIPath);
    obCommand.append(" ");
    obCommand.append("--gui");
    obCommand.append(" ");
    obCommand.append("--user");
    obCommand.append(" ");
    obCommand.append(obUsername);
    obCommand.append(" ");
    obCommand.append("chknls");
    obCommand.append(" ");

    // Send the commands to the remote host & get a result.
    ArrayList results = runObCommand(obCommand.toString());

    m_obNLSSupported = true;
    // Unless something comes back as an error, then the ob scripts are NLS compliant.
    for( int i= 1; i < results.size(); i++)
    {
        String sTmp = (String)results.get(i);

        if( (sTmp != null) && !sTmp.equals("") )
        {
            m_obNLSSupported = false;
            break;
        }
    }

    m_checkedNLS = true;
  }

  private ArrayList getMBCSErrorResults()
  {
     ArrayList result = new ArrayList();
     result.add(MBCS_ERROR_CODE);
     result.add( obBundle.getString("MBCS_ERROR_TITLE"));
     result.add( obBundle.getString("MBCS_ERROR"));
     return result;
  }

    public void setAbPath(String s)
    {
      m_ab_path = s;
    }

  public String getAbPath()
  {
    return m_ab_path;
  }

    public static String getBackupDateTime()
    {
      Date now = new Date();
      SimpleDateFormat format = new
        SimpleDateFormat("yyyy/MM/dd.H:m");
      return format.format(now);
    }
  public boolean getStatus()
  {
    return m_status;
  }

  protected String concatScripts(ArrayList scriptList) throws IOException
  {
    // Concatenate the contents of the script files
    StringBuffer inputBuffer = new StringBuffer("");
    String scriptFile = null;
    String scriptContent = null;
    if (scriptList != null)
    {
      for (int i = 0; i < scriptList.size(); i++)
      {
        scriptFile = (String)scriptList.get(i);
        if (scriptFile != null)
        {
          // This will throw IOException
          scriptContent = ObObject.getFileContent(scriptFile);
          if (scriptContent != null)
          {
            inputBuffer.append(scriptContent);
          }
        }
      }
    }
    return inputBuffer.toString();
  }


  public void setJobStatusCommand(String c)
  {
    m_poll_command = c;
  }

  public void setJobTranscriptCommand(String c)
  {
    m_trans_command = c;
  }
   /**
   * This will get separator from target,
   * in case of Windows it will return '\' stirng, else '/' string.
   *
   * @return String
   */
  public String getTargetSep()
  {

    StringBuffer sep = new StringBuffer();
    String os = getTargetOS();
    if ((os != null) && os.equals("Windows"))
        sep.append('\\');
    else
        sep.append('/');

    return sep.toString();
  }

  /**
   * This will find the operating system on the given target.
   *
   * @return String
   */
  public String getTargetOS()
  {

    // To check for an error
    String            results    = null;

    // Redifine the prepared statement
    PreparedStatement stmt       = null;

    Vector vector = new Vector();

    // The resultset, whatever it may be.
    ResultSet         rs         = null;

    String            tsName     = null;

    try
    {
      stmt = repConn.prepareStatement("SELECT property_value FROM mgmt_targets, mgmt_target_properties " +
                   "WHERE mgmt_targets.TARGET_GUID=mgmt_target_properties.TARGET_GUID " +
                   "AND target_name = ? AND target_type = ? AND property_name = ?");

      stmt.setString(1, targetName);
      stmt.setString(2, "host");
      stmt.setString(3, "OS");

      rs = stmt.executeQuery();

      if (rs.next())
      {
        // This will be the first item returned.
        results = rs.getString(1);
      }

    }
    catch (SQLException e)
    {
      m_logger.error("ObObject.getTargetOS) SQLException: " + e);
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }

    return results;
  }

}
