/*
 * Command-line setup tool that parses arguments in its constructor and then, in silent mode,
 * either changes a directory naming context or writes a client directory configuration. The
 * constructor gets host-derived defaults, builds the parameter descriptors, parses the arguments,
 * resolves ORACLE_HOME and starts the debug log. run then chooses between doSilent and usage.
 * doSilent reads the mode from a property file or from the command line and sends it to
 * configContext or configLDAPOra, which both build an OIDNetConfig from the parsed parser state.
 * Every method reads that shared parser field, so the constructor must finish before run is
 * called.
 */
package oracle.ldap.oidinstall;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Properties;

import oracle.ldap.oidinstall.backend.Debug;
import oracle.ldap.oidinstall.backend.OIDCAException;
import oracle.ldap.oidinstall.backend.OIDNetConfig;
import oracle.ldap.oidinstall.backend.OIDStrings;
import oracle.ldap.util.ParameterException;
import oracle.ldap.util.discovery.CfgflProp;
import oracle.ldap.util.param.CmdArgParser;
import oracle.ldap.util.param.FlagParameterDescriptor;
import oracle.ldap.util.param.ParameterDescriptor;
import oracle.ldap.util.param.ParameterParser;

/**
 * OIDClientCA - Command line tool. The functionality
 *               of this class is to
 *               1. Get the Args from command line
 *                (i)   doSilent - if -silent is given, run the requested mode
 *                               (i.e CREATECTX), taken from -mode or from the
 *                               property file given by -propfile.
 *                (ii)  usage - otherwise print the usage.
 */

public class OIDClientCA
{

  /**
   * Set once by the constructor, from -orahome or the ORACLE_HOME JVM system property, and used to
   * build the debug log path.
   */
  public static String                ORACLE_HOME = null;
  public static boolean               DBREL = false;
  /**
   * Message catalogue; each user-visible message and usage text is looked up in it by key.
   */
  private OIDStrings                  oidstrings;


  /**
   * Non default Constructor.
   */
  public OIDClientCA(String args[])
  {
    // Host-derived DN and fully qualified host name, fetched before the descriptors are built
    // because several descriptors use them as default values.
    String iac_dn               = null; 
    String fqhn                 = null; 
    try
    {
      iac_dn  = oracle.ldap.util.Util.getIAC_DNFromFQHN();
      fqhn    = oracle.ldap.util.Util.getFQHN();
    }
    catch (oracle.ldap.util.UtilException er)
    {
      // The tool cannot build its defaults without these values, so a lookup failure prints the
      // message and exits with status 1.
      System.out.println(er.getMessage());
      System.exit(1);
    }

    oidstrings = new OIDStrings();
    // Each descriptor gives a parameter name and a default value as the last argument; imrroot,
    // userbase, grpbase and subscriberdn default to the host-derived DN, while dbhost, oidhost and
    // apachehost default to the host name. mode also carries the five mode names accepted by
    // doSilent.
    ParameterDescriptor[] descriptors = new ParameterDescriptor[]
    {

      (new FlagParameterDescriptor("silent",         false,       null) )
      ,(new ParameterDescriptor   ("mode",           false,       new String[] {"CREATECTX", "UPGRADECTX","DELETECTX","CTXTOIMR","LDAPORA"},       null) )
      ,(new ParameterDescriptor   ("orahome",        false,       null,                 null))
      ,(new ParameterDescriptor   ("orasid",         false,       null,                 null))
      ,(new ParameterDescriptor   ("svcname",        false,       null,                 null))
      ,(new ParameterDescriptor   ("iasinstance",    false,       null,                 null))
      ,(new ParameterDescriptor   ("nonsslport",     false,       null,                 null))
      ,(new ParameterDescriptor   ("sslport",        false,       null,                 null))
      ,(new ParameterDescriptor   ("dn",             false,       null,                 "cn=orcladmin"))
      ,(new ParameterDescriptor   ("pwd",            false,       null,                 null))
      ,(new ParameterDescriptor   ("dirtype",        false,       null,                 null))

      ,(new ParameterDescriptor   ("imrroot",        false,       null,                 iac_dn))
      ,(new ParameterDescriptor   ("userbase",       false,       null,                 iac_dn))
      ,(new ParameterDescriptor   ("grpbase",        false,       null,                 iac_dn))
      ,(new ParameterDescriptor   ("sudn",           false,       null,                 "cn=orcladmin"))
      ,(new ParameterDescriptor   ("supwd",          false,       null,                 "welcome"))
      ,(new ParameterDescriptor   ("adminuser",      false,       null,                 null))
      ,(new ParameterDescriptor   ("adminpwd",       false,       null,                 null))
      ,(new ParameterDescriptor   ("usernicknameattr",false,       null,                 "cn"))
      ,(new ParameterDescriptor   ("usernamingattr", false,       null,                 "cn"))
      ,(new ParameterDescriptor   ("iaspwd",         false,       null,                 "welcome"))
      ,(new ParameterDescriptor   ("realmname",      false,       null,                  null))
      ,(new ParameterDescriptor   ("realmbase",      false,       null,                  null))
      ,(new ParameterDescriptor   ("lsnrport",       false,       null,                 "1521"))
      ,(new ParameterDescriptor   ("dbhost",         false,       null,                  fqhn))
      ,(new ParameterDescriptor   ("connstr",        false,       null,                 null))
      ,(new ParameterDescriptor   ("gdbname",        false,       null,                 null))
      ,(new ParameterDescriptor   ("dbuser",         false,       null,                 "sys"))
      ,(new ParameterDescriptor   ("dbpwd",          false,       null,                 "change_on_install"))
      ,(new ParameterDescriptor   ("odspwd",         false,       null,                 "ods"))
      ,(new ParameterDescriptor   ("oidhost",        false,       null,                 fqhn))
      ,(new ParameterDescriptor   ("apachehost",     false,       null,                 fqhn))
      ,(new ParameterDescriptor   ("apacheport",     false,       null,                 "7777"))
      ,(new ParameterDescriptor   ("subscriberdn",   false,       null,                 iac_dn))
      ,(new ParameterDescriptor   ("vhost",          false,       null,                  null))
      ,(new ParameterDescriptor   ("nodelist",       false,       null,                  null))
      ,(new ParameterDescriptor   ("hostlist",       false,       null,                  null))

      ,(new ParameterDescriptor   ("contextdn",  false,       null,                  null))
      ,(new ParameterDescriptor   ("adminctx",     false,       null,                  null))

      ,(new ParameterDescriptor   ("propfile",       false,       null,                  null))
      ,(new FlagParameterDescriptor("provision",     false,       null))
      ,(new FlagParameterDescriptor("progressonly",  false,       null))
      ,(new FlagParameterDescriptor("crypto",        false,       null))
      ,(new FlagParameterDescriptor("debug",         false,       null))
      ,(new FlagParameterDescriptor("loadbalancer",  false,       null))
      ,(new FlagParameterDescriptor("defacl",  false,       null))
      ,(new FlagParameterDescriptor("dbrelease",  false,       null))
      ,(new FlagParameterDescriptor("noopmn",  false,       null))
      ,(new FlagParameterDescriptor("update",  false,       null))
    };

    // The field initializer for m_cmdargparser runs before this constructor body, so this
    // assignment is not overwritten by the later declaration's null.
    m_cmdargparser = new CmdArgParser(descriptors, args);
    try
    {
      m_cmdargparser.parse();
    }
    catch (ParameterException pe)
    {
      // On a parse error the message and the usage text are printed and the process exits with
      // status 1; usage still works here because the parser field is already assigned.
      System.out.println(pe.getMessage());
      usage();
      System.exit(1);
    }

    // -orahome takes precedence; otherwise the value comes from a JVM system property, not from
    // the environment.
    if (m_cmdargparser.get("orahome") != null )
      ORACLE_HOME = m_cmdargparser.get("orahome").getValue();
    else
    ORACLE_HOME = System.getProperty("ORACLE_HOME");

    if (m_cmdargparser.get("silent") != null)
    {
    }

    // Debug init, in debug mode when -debug is given.
    if (m_cmdargparser.get("debug") != null)
      Debug.init(  ORACLE_HOME+System.getProperty("file.separator")+"ldap"+
                   System.getProperty("file.separator")+"log"+
                   System.getProperty("file.separator")+"oidClientca.log", 
                   1);
    else
      Debug.init(  ORACLE_HOME+System.getProperty("file.separator")+"ldap"+
                   System.getProperty("file.separator")+"log"+
                   System.getProperty("file.separator")+"oidClientca.log", 
                   0);

  }//end - constructor

  private void printArgs()
  {
  }//end - printArgs()

  /**
   * Prints the Usage for this java tool.
   */
  public void usage()
  {
    // Only the command-line mode picks the text; a mode given only in a property file is not seen
    // here, and a mode that matches none of the five names prints nothing.
    if (m_cmdargparser.get("mode") == null)
      System.out.println(oidstrings.getMessage("OIDCLIENTCA_USAGE"));
    else if (m_cmdargparser.get("mode").getValue().equalsIgnoreCase("CREATECTX"))
      System.out.println(oidstrings.getMessage("CTXCRE_USAGE"));
    else if (m_cmdargparser.get("mode").getValue().equalsIgnoreCase("UPGRADECTX"))
      System.out.println(oidstrings.getMessage("CTXUPG_USAGE"));
    else if (m_cmdargparser.get("mode").getValue().equalsIgnoreCase("DELETECTX"))
      System.out.println(oidstrings.getMessage("CTXDEL_USAGE"));
    else if (m_cmdargparser.get("mode").getValue().equalsIgnoreCase("CTXTOIMR"))
      System.out.println(oidstrings.getMessage("CTXIMR_USAGE"));
    else if (m_cmdargparser.get("mode").getValue().equalsIgnoreCase("LDAPORA"))
      System.out.println(oidstrings.getMessage("LDAPORA_USAGE"));
  }//end - usage()

  /**
   * Handles the four context modes against the directory given by oidhost, binding as dn with pwd.
   * Either port may stay null when its flag is absent. A mode outside the four does nothing.
   */
  private void configContext(  Properties propertyFile,
                               String mode)
                                   throws OIDCAException
                         
  {
    String sslPort      = null;
    String nonSslPort   = null; 
    if (m_cmdargparser.get("sslport") != null)
    {
      sslPort = m_cmdargparser.get("sslport").getValue();
    }
    if (m_cmdargparser.get("nonsslport") != null)
    { 
      nonSslPort =  m_cmdargparser.get("nonsslport").getValue();
    }

    OIDNetConfig netConfig;

    String contextDn    = null; 
    // When a property file is given, contextdn is read only from it and the command-line value is
    // ignored; the missing-parameter error is raised only when there is no file and no -contextdn.
    if (propertyFile != null) 
      contextDn = (String) propertyFile.get("contextdn"); 
    else if (m_cmdargparser.get("contextdn") != null)
      contextDn = m_cmdargparser.get("contextdn").getValue();
    else
      throw new OIDCAException(oidstrings.getMessage("OIDCA_MISSINGPARAMERR")+"contextdn");
   
    // pwd has no default, so it is checked before the get("pwd").getValue() call below; oidhost
    // and dn have defaults and are not checked.
    if (m_cmdargparser.get("pwd") == null)
      throw new OIDCAException(oidstrings.getMessage("OIDCA_MISSINGPARAMERR")+"pwd");
    netConfig = new OIDNetConfig( m_cmdargparser.get("oidhost")           .getValue(),
                                  sslPort, 
                                  nonSslPort,
                                  m_cmdargparser.get("dn")                .getValue(),
                                  m_cmdargparser.get("pwd")               .getValue());
    if (mode.equalsIgnoreCase("CREATECTX"))
        netConfig.createContext(contextDn);
    else if (mode.equalsIgnoreCase("UPGRADECTX"))
        netConfig.upgradeContext(contextDn);
    else if (mode.equalsIgnoreCase("DELETECTX"))
        netConfig.deleteContext(contextDn);
    else if (mode.equalsIgnoreCase("CTXTOIMR"))
        netConfig.convertContextToRealm(contextDn);
  }//end - configContext

  /**
   * Writes the client directory configuration. It builds one DIRECTORY_SERVERS entry plus optional
   * admin context and server type, then passes them to OIDNetConfig together with the -update
   * flag.
   */
  private  void configLDAPOra(  Properties propertyFile,
                               String mode) throws OIDCAException
  {
    String adminctx      = null;
    String dirType       = null;
    // Ports default to empty strings, not null, so the host:nonssl:ssl entry keeps both
    // separators; for example, host h with only nonsslport 389 gives "h:389:".
    String nonSslPort    = "";
    String sslPort       = "";

    CfgflProp properties  = new CfgflProp();

    if (m_cmdargparser.get("sslport") != null)
    {
      sslPort = m_cmdargparser.get("sslport").getValue();
    }
    if (m_cmdargparser.get("nonsslport") != null)
    {
      nonSslPort =  m_cmdargparser.get("nonsslport").getValue();
    }

    ArrayList directoryServers = new ArrayList();
    directoryServers.add( m_cmdargparser.get("oidhost").getValue() + ":" +
                          nonSslPort  +
                          ":" + sslPort);
    properties.setMultiValProperty("DIRECTORY_SERVERS", directoryServers);

    // As in configContext, a property file replaces the command line for these two values, even
    // when the file lacks them.
    if (propertyFile != null)
    {
      adminctx      = (String) propertyFile.get("adminctx");
      dirType       = (String) propertyFile.get("dirtype");
    }
    else
    {
     if (m_cmdargparser.get("adminctx") != null)
       adminctx      = m_cmdargparser.get("adminctx").getValue();
     if (m_cmdargparser.get("dirtype") != null)
       dirType       = m_cmdargparser.get("dirtype").getValue();
    }
    // Each property is set only when a value was found, so an absent adminctx or dirtype leaves
    // that key out.
    if (adminctx != null) 
      properties.setProperty("DEFAULT_ADMIN_CONTEXT", adminctx);
    if (dirType != null) 
       properties.setProperty("DIRECTORY_SERVER_TYPE", dirType);

    boolean update = false;
    if (m_cmdargparser.get("update") != null) { 
       update = true;
    }
    
    OIDNetConfig netConfig = new OIDNetConfig();
    netConfig.configureLDAPOra(properties,update);
  }
  /**
   * Depending upon what mode the utility is being run in it is run accordingly.
   */
  public void doSilent() throws OIDCAException
  {
    Properties propertyFile           = null;
    String     mode                   = null;
    try
    {
      // propfile takes precedence over -mode: when a file is given, the mode is read only from the
      // file.
      if (m_cmdargparser.get("propfile") != null)
      {
        propertyFile = new Properties();
        BufferedInputStream propIn = new BufferedInputStream
                          (new FileInputStream
                           (m_cmdargparser.get("propfile").getValue()));
        // The finally block closes the stream whether or not load succeeds; if the file cannot be
        // opened, FileNotFoundException is thrown before any stream exists.
        try
        {
          propertyFile.load(propIn);
        }
        finally
        {
          propIn.close();
        }
        mode  = (String) propertyFile.get("mode");
      }
      else if (m_cmdargparser.get("mode") != null)
      {
        mode  = m_cmdargparser.get("mode").getValue();
      }
      // A missing mode is a fatal error here: it prints the missing-parameter message plus "mode"
      // and exits with status 1, without throwing.
      if (mode == null)
      {
        System.out.println(oidstrings.getMessage("OIDCA_MISSINGPARAMERR")+"mode");
        System.exit(1);
      }
      // Mode names are compared without regard to case, so "createctx" selects the same path as
      // "CREATECTX". An unknown name falls through to usage.
      if (mode.equalsIgnoreCase("CREATECTX") ||
          mode.equalsIgnoreCase("UPGRADECTX")||
          mode.equalsIgnoreCase("DELETECTX") ||
          mode.equalsIgnoreCase("CTXTOIMR"))
      {
         configContext(propertyFile, mode);
      }
      else if (mode.equalsIgnoreCase("LDAPORA"))
         configLDAPOra(propertyFile, mode);
      else
      {
          usage();
      }
    }
    catch (FileNotFoundException e)
    {
      e.printStackTrace(Debug.getStream());	
      throw new OIDCAException(oidstrings.getMessage("OIDCA_FILENOTFOUND_ERR"));
    }
    catch (IOException e)
    {
      e.printStackTrace(Debug.getStream());	
      throw new OIDCAException(e.toString());
    }
 }
    
  /**
   * The run method of this class. Runs doSilent when -silent is given,
   * otherwise prints the usage.
   */
  public void run()
  {
    try
    {
        // Without -silent the tool only prints usage; no mode is run.
        if (m_cmdargparser.get("silent")  != null)
        {
                doSilent();
        }
        else
        {
                usage();
        }
    }
    catch (OIDCAException e)
    {
                System.out.println(oidstrings.getMessage("OIDCA_GENCFGERR")+e.toString());
                e.printStackTrace(Debug.getStream());
                System.exit(1);
    }
  }//end - run()    

  /**
   * Construction parses arguments and may exit before run is reached.
   */
  public static void main(String args[])
  {
    OIDClientCA cacfg  = new OIDClientCA(args);
    cacfg.run();
  }//end - main

  /** The Attribute of type Argument parser. */
  private ParameterParser             m_cmdargparser = null;

  /**
   * Converts the hex string to bytes, passes them with the class key to the checksum library, and
   * turns the result into a String with the platform default charset. Any library exception is
   * wrapped in an OIDCAException built from its toString.
   */
  private String decrypt(String hexstr) throws OIDCAException
  {
     byte[] decrypted = null;
     try
     {
         decrypted = oracle.security.misc.Checksum.SHA(hexToByte(hexstr),
                                               key);
     }
     catch (Exception e)
     {
       throw new OIDCAException(e.toString());
     }
     return new String(decrypted);
  }
  /**
   * Decodes pairs of hex digits into bytes. A null input gives an empty array, and an odd length
   * drops the last digit because only length/2 pairs are read. For example, "1fA" reads only "1f",
   * giving (1<<4)|15 = 31.
   */
  private static byte[] hexToByte(String hexString)
  {
    if (hexString == null)
    {
      return new byte[0];
    }
    int     length        = hexString.length();
    char[]  hexArray      = hexString.toCharArray();
    byte[]  binaryArray   = new byte[length / 2];
    for (int i=0; i<length/2; i++)
    {
        // The masks keep each nibble in range. A non-hex character gives -1 from toData, so it
        // becomes 240 in the high position and 15 in the low position, the same as 'f'.
        binaryArray[i] =  (byte) (( (toData(hexArray[2*i])     <<4)&240 )|
                                 ((toData(hexArray[2*i + 1]))&15 ));
    }
    return binaryArray;
  }
  /**
    * Returns the value of the given hex digit, or -1 if it is not one.
    */
  private static byte toData(char ch)
  {
    // Each branch subtracts the base character of its range, adding 10 for letters; for example,
    // 'c' gives 99-97+10 = 12.
    if ('0' <= ch && ch <= '9') return (byte)((byte)ch - (byte)'0');
    if ('a' <= ch && ch <= 'f') return (byte)((byte)ch - (byte)'a' + 10);
    if ('A' <= ch && ch <= 'F') return (byte)((byte)ch - (byte)'A' + 10);
    return -1;
  }//end - toData()

  /**
   * Bytes are taken with the platform default charset when the class loads; decrypt uses them as
   * the second argument to the checksum call.
   */
  private static byte[] key  = "KEY_PLACEHOLDER".getBytes();
}//end - class OIDClientCA
