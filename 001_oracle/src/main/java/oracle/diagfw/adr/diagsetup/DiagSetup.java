/*
 * Sets up the ADR diagnostic directory tree under a base directory and, in a cluster, on remote
 * nodes. The command line is parsed into keyword options, then the Oracle home, locator and temp
 * directories are resolved from arguments and system properties, then option combinations are
 * checked and node lists built, and last the directories are created. Local creation goes through
 * OiixFileOps and remote creation through ClusterCmd. Either step is skipped when the base
 * directory is shared across a node list of two or more. Failures surface as a DiagSetupException
 * carrying a DiagSetup code, and main then exits with status 1.
 */
package oracle.diagfw.adr.diagsetup;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterInfo;
import oracle.ops.mgmt.cluster.ClusterInfoException;
import oracle.sysman.oii.oiix.OiixFileOps;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixPlatform;

/**
 * All parsed options are kept as instance state, and each step reads the fields that earlier steps
 * set rather than taking them as parameters.
 */
public class DiagSetup
{

  private OiixFileOps  m_fileOps;
  /**
   * Platform group from OiixPlatform; createAdrDir sets 0775 permissions only when this is -1.
   */
  private int          m_platGroup;
  /**
   * Cursor into the argument array that parseUserOptions and the value readers share. Because the
   * readers advance it, an argument consumed as a value is not scanned again as a keyword.
   */
  private int          m_curIndex;
  private String       m_tmpDir;
  private String       m_baseDir;
  private String       m_localNode;
  private String       m_nodeListStr;
  /**
   * Built by buildNodeList from m_nodeListStr and keeps the local node; m_remoteNodes excludes it.
   */
  private String[]     m_nodeList;
  private String       m_remoteNodesStr;
  private String[]     m_remoteNodes;
  private String       m_oracleHome;
  /**
   * Parent of the locator log directory, read from the oracle.diagsetup.orabasehome property; null
   * means no locator directory is created.
   */
  private String       m_adrLocatorDir;
  private boolean      m_skipCreate;
  private boolean      m_delete;
  private boolean      m_existsError;
  private boolean      m_clusterChk;
  private boolean      m_trace;
  private boolean        m_lrgMode;
  private boolean      m_createLocatorDir;

  /**
   * Keywords accepted on the command line. Each needs a matching branch in parseUserOptions, and
   * an argument that matches none of them is ignored.
   */
  private static final String[] INARGS =
    { "basedir", "localnode", "nodelist", "remotenodes", "oraclehome",
        "skipcreate", "delete", "existserror", "clustercheck",
      "trace",
        "createlocdir",
        "lrgmode"};

  /**
   * Each row is a parent and an optional child under the base directory. A null child means the
   * parent alone, so the first row creates diag itself before its subdirectories.
   */
  private static final String[][] CREATE_DIRS =
    { 
        { "diag", null }, 
        { "diag", "rdbms" },
        { "diag", "asm" }, 
        { "diag", "crs" }, 
        { "diag", "clients" },
        { "diag", "netcman" }, 
        { "diag", "lsnrctl" }, 
        { "diag", "tnslsnr" },
        { "diag", "diagtool" }, 
        { "diag", "ofm" },
        { "diag", "asmtool" }, 
        { "diag", "em" },
        { "diag", "apx" },
        { "diag", "ios" }, 
        { "diag", "afdboot" },
        { "diag", "gsm" },
        { "diag", "plsqlapp" }, { "diag", "dps" },
        { "diag", "bdsql" },
        { "diag", "plsql" },
        { "diag", "asmcmd" }, { "diag", "kfod" },
        { "diag", "orapwd" },
        { "diag", "acfs" }
        };

  public DiagSetup()
  {
    m_fileOps = new OiixFileOps();

    int l_curPlatId = OiixPlatform.getCurrentPlatform();
    m_platGroup = OiixPlatform.getPlatGroup(l_curPlatId);

    m_curIndex = 0;
    m_oracleHome = null;
    m_baseDir = null;
    m_localNode = null;
    m_nodeList = null;
    m_nodeListStr = null;
    m_remoteNodes = null;
    m_remoteNodesStr = null;
    m_skipCreate = false;
    m_delete = false;
    m_existsError = false;
    m_clusterChk = true;
    m_createLocatorDir = true;
    m_trace = false;
    m_lrgMode= false;
  }

  /**
   * Any exception from the run is printed to both streams with a stack trace, and the process
   * exits with status 1.
   */
  public static void main(String[] p_args)
  {
    DiagSetup l_diagSetup = new DiagSetup();
    try
    {
      l_diagSetup.executeMain(p_args);
    }
    catch (Exception ex)
    {
      try
      {
        System.out.println(ex.getMessage());
        System.err.println(ex.getMessage());
        ex.printStackTrace();
      }
      catch (Exception ex1)
      {
        System.err.println(ex1.toString());
      }
      System.exit(1);
    }
  }

  private void executeMain(String[] p_args)
    throws DiagSetupException
  {
    // Order matters: setProperties resolves the Oracle home before checkUserOptions derives the
    // lrgmode base directory from it, and the node lists are built before createDirs reads them.
    parseUserOptions(p_args);
    setProperties();
    checkUserOptions();
    createDirs();
  }

  private void createDirs()
    throws DiagSetupException
  {
    traceOut("Create Directories");

    // skipcreate skips only local creation; remote directories are still created below when
    // remotenodes was given.
    if (!m_skipCreate)
    {
      try
      {
        // Detect if basedir is shared or not.  If shared, no need to create the directories locally
        // Only checked when a nodelist of more than one node is given and no remotenodes list
        if (m_nodeList != null && m_remoteNodes == null && m_nodeList.length > 1 && Cluster.isSharedPath(m_baseDir, m_nodeList, m_localNode))
        {
          traceOut("Basedir [" + m_baseDir + "] is shared, no need to create directories locally");
        }
        else
        {
          createDirsLocal();
        }
      }
      catch (Exception ex)
      {

        try
        {
          System.out.println(ex.getMessage());
          System.err.println(ex.getMessage());
          ex.printStackTrace();
        }
        catch (Exception ex1)
        {
          System.err.println(ex1.toString());
        }
        // Any exception caught here is printed first and then reported under this single code.
        throw new DiagSetupException("DiagSetup-00010");
      }
    }

    // RAC
    if (m_remoteNodes == null)
    {
      traceOut("Create Directory Finished - no RAC");
      return;
    }
    else
    {
      transferRacDirs();
    }


    traceOut("Create Directory Finished - RAC transfer");

  }


  /**
   * Fails unless the base directory is writable. It then either fails when diag already exists or
   * deletes diag, and creates every CREATE_DIRS entry plus the locator log directory.
   */
  private void createDirsLocal()
    throws DiagSetupException
  {
    String[][] cdirs = CREATE_DIRS;

    File baseDir = new File(m_baseDir);
    if (!baseDir.canWrite())
    {
      throw new DiagSetupException("DiagSetup-00014", m_baseDir);
    }


    // If diag directory already exists, error if existserror option is given

    String diagdir = m_baseDir + File.separator
      + "diag";
    diagdir = OiixPathOps.getNativeForm(diagdir);

    File dfile = new File(diagdir);

    // existserror is checked before delete, so with both options an existing diag causes a failure
    // rather than being removed.
    if (m_existsError && (dfile.exists()))
    {
      throw new DiagSetupException("DiagSetup-00005", diagdir);
    }

    //   Delete anything if delete option is given

    if (m_delete)
    {
      traceOut("Deleting diag/ directory");
      // Deletes the whole diag tree; the loop below recreates the standard directories empty.
      m_fileOps.recdelete(dfile);
      traceOut("Finished deleting diag/ directory");
    }

    traceOut("Creating directories Start");

    // With base /u01/base, row {diag, rdbms} yields /u01/base/diag/rdbms in native form.
    for (int i = 0; i < cdirs.length;i++ )
    {
      String newdir = m_baseDir + File.separator 
              + cdirs[i][0];
              
      if ( cdirs[i][1] != null )
      {          
        newdir += File.separator + cdirs[i][1];
      }

      newdir  = OiixPathOps.getNativeForm(newdir);
      createAdrDir(newdir);

    }
    
    // Both conditions are needed: createlocdir=false disables this step, and a missing orabasehome
    // property leaves m_adrLocatorDir null.
    if( m_createLocatorDir && m_adrLocatorDir != null )
    {
      traceOut("Creating locator directory Start");
      String newdir  = m_adrLocatorDir + File.separator + "log";
      newdir  = OiixPathOps.getNativeForm(newdir);
      createAdrDir(newdir);
      traceOut("Creating locator directory End");
    }

    traceOut("Creating directories End");

  }

  /**
   * Reached only when remote nodes were given. checkUserOptions then guarantees that m_nodeList is
   * non-null, because remotenodes requires nodelist.
   */
  private void transferRacDirs()
    throws DiagSetupException
  {
    
    ClusterCmd l_clusterCmd = new ClusterCmd();

    traceOut("Transfer directories RAC");

    try
    {

      // If nodeList given, check if there is a shared path or not
      traceOut("Checking Shared Path");
      // With fewer than two nodes, or a base directory shared by them, nothing is sent to the
      // remote nodes.
      if (m_nodeList.length >= 2 && !Cluster.isSharedPath(m_baseDir, m_nodeList, m_localNode))
      {

        String[][] cdirs = CREATE_DIRS;
        // A TreeMap orders the paths, so .../diag sorts before .../diag/rdbms; a string sorts
        // before any longer string it prefixes.
        Map<String, String> dirToPermMap = new TreeMap<String, String>();

        traceOut("transferRacDirs: " + m_baseDir);

        for (int j = 0; j < cdirs.length; j++)
        {
          String crtDir = m_baseDir + File.separator
                  + cdirs[j][0];
                  
          if ( cdirs[j][1] != null )
          {          
            crtDir += File.separator + cdirs[j][1];
          }
          crtDir  = OiixPathOps.getNativeForm(crtDir);

          traceOut("createDirWithPermissionsOnNodes: " + crtDir);
          
          // Every directory gets the same 0775 mode here, whatever the platform group.
          dirToPermMap.put(crtDir, "0775");
        }

        if( m_createLocatorDir && m_adrLocatorDir != null )
        {
          traceOut("Creating locator directory on nodes");
          String crtDir  = m_adrLocatorDir + File.separator + "log";
          crtDir  = OiixPathOps.getNativeForm(crtDir);
          dirToPermMap.put(crtDir, "0775");
          traceOut("Creating locator directory End");
        }
        
        // Only m_remoteNodes, which excludes the local node, receive the directories.
        l_clusterCmd.createDirsWithPermissionsOnNodes(m_remoteNodes, dirToPermMap);
      }
      else
      {
        traceOut("Basedir [" + m_baseDir + "] is shared, no need to transfer to other nodes");
      }
    }
    catch (Exception ex)
    {

      try
      {
        System.out.println(ex.getMessage());
        System.err.println(ex.getMessage());
        ex.printStackTrace();
      }
      catch (Exception ex1)
      {
        System.err.println(ex1.toString());
      }
      throw new DiagSetupException("DiagSetup-00008");

    }

    traceOut("Transfer create directories RAC");


  }

  /**
   * Resolves and checks the Oracle home, reads the locator directory, sets the installer location
   * properties and checks that the temp directory exists.
   */
  private void setProperties()
    throws DiagSetupException
  {
    traceOut("Setting properties");

    // Get oracle home property if not passed in
    if (m_oracleHome == null) 
    {
        // An oraclehome argument takes precedence; this system property is used only when none was
        // given.
        m_oracleHome = System.getProperty("oracle.diagsetup.oraclehome");
    }
    
    if (m_oracleHome == null)
    {
      throw new DiagSetupException("DiagSetup-00001");
    }
    else
    {
      File oHome = new File(m_oracleHome);
      boolean bExists = oHome.exists();
      if( !bExists )
      {
        throw new DiagSetupException("DiagSetup-00004", m_oracleHome);
      }
    }
    
    // Get orabase home property
    m_adrLocatorDir = System.getProperty("oracle.diagsetup.orabasehome");

    if( m_createLocatorDir && m_adrLocatorDir == null )
    {
      traceOut("Couldn't locate locator directory. Skipping creation");
    }

    // For example, home /u01/oh gives oui_loc /u01/oh/oui and library_loc /u01/oh/oui/lib followed
    // by the current platform's directory name.
    String sOuiLoc = m_oracleHome + File.separator + "oui";

    String sLibraryLoc = m_oracleHome + File.separator + "oui"
      + File.separator + "lib" + File.separator
      + OiixPlatform.getCurrentPlatformDirectoryName();

    sOuiLoc = OiixPathOps.getNativeForm(sOuiLoc);
    sLibraryLoc = OiixPathOps.getNativeForm(sLibraryLoc);

    // Set as JVM-wide system properties before any directory work runs.
    System.setProperty("oracle.installer.oui_loc", sOuiLoc);
    System.setProperty("oracle.installer.library_loc", sLibraryLoc);

    // Set up tmp directory

    m_tmpDir = System.getProperty("java.io.tmpdir");

    File tmpDir = new File(m_tmpDir);

    if (!tmpDir.exists())
      throw new DiagSetupException("DiagSetup-00011", m_tmpDir);
  }


  /**
   * Creates the directory along with any missing parents. On platform group -1 it also sets mode
   * 0775.
   */
  private void createAdrDir(String dirname)
    throws DiagSetupException
  {
    try
    {
      m_fileOps.mkdirs(dirname, null, null);

      // Permissions are only set for platform group -1
      switch (m_platGroup)
      {
        case -1:
          m_fileOps.changePermissions(dirname, "0775");
          break;
        default:
          break;
      }
    }
    catch (Exception e)
    {
      System.err.println("Error creating ADR directory");
      // Any failure in mkdirs becomes DiagSetup-00010, the same code createDirs uses (the
      // permission change reports its failure by its return code).
      throw new DiagSetupException("DiagSetup-00010");
    }
  }

  /**
   * Accepts the forms key=value, key= value, key =value and key = value. Each value comes from one
   * of the reader methods, which move m_curIndex past what they consume.
   */
  private void parseUserOptions(String[] p_args)
    throws DiagSetupException
  {
    String[] l_inargs = INARGS;
    String l_value;

    m_curIndex = 0;

    while (m_curIndex < p_args.length)
    {
      for (int i = 0; i < l_inargs.length; i++)
      {
        // A keyword matches either as a prefix followed by '=' or as a whole argument followed by
        // one starting with '='. A bare keyword in the last position never matches.
        if (p_args[m_curIndex].startsWith(l_inargs[i] 
            + "=")
            || (p_args[m_curIndex].equals(l_inargs[i])
                && m_curIndex < p_args.length - 1  
                && p_args[m_curIndex + 1].startsWith("=")))
        {
          // Get the value of keyword, one value per keyword
          if( (l_inargs[i].equals("nodelist")) || (l_inargs[i].equals("remotenodes")) )
          {
            l_value = getValueOfKeywordList(p_args);
          }
          else
          {
            l_value = getValueOfKeyWord(p_args);
          }
          

          // Null means the keyword had no value, for example basedir= given as the last argument.
          if (l_value == null)
          {
            throw new DiagSetupException("DiagSetup-00002", l_inargs[i]);
          }

          if (l_inargs[i].equals("basedir"))
          {
            m_baseDir = new String(l_value);
          }
          else if (l_inargs[i].equals("localnode"))
          {
            m_localNode = new String(l_value);
          }
          else if (l_inargs[i].equals("nodelist"))
          {
            m_nodeListStr = new String(l_value);
          }
          else if (l_inargs[i].equals("remotenodes"))
          {
            m_remoteNodesStr = new String(l_value);
          }
          else if (l_inargs[i].equals("oraclehome"))
          {
            m_oracleHome = new String(l_value);
          }
          else if (l_inargs[i].equals("skipcreate"))
          {
            // A flag changes only on the exact lowercase non-default value; anything else, such as
            // TRUE or yes, keeps the default.
            if (l_value.equals("true"))
            {
              m_skipCreate = true;
            }
          }
          else if (l_inargs[i].equals("delete"))
          {
            if (l_value.equals("true"))
            {
              m_delete = true;
            }
          }
          else if (l_inargs[i].equals("existserror"))
          {
            if (l_value.equals("true"))
            {
              m_existsError = true;
            }
          }
          else if (l_inargs[i].equals("clustercheck"))
          {
            if (l_value.equals("false"))
            {
              m_clusterChk = false;
            }
          }
          else if (l_inargs[i].equals("createlocdir"))
          {
            if (l_value.equals("false"))
            {
                m_createLocatorDir = false;
            }
          }
          else if (l_inargs[i].equals("trace"))
          {
            if (l_value.equals("true"))
            {
              m_trace = true;
            }
          }
          else if (l_inargs[i].equals("lrgmode"))
          {
              if (l_value.equals("true"))
              {
                  m_lrgMode = true;
              }
            }
        }
      }
      // Moves past the keyword, or past the last argument the value reader consumed.
      m_curIndex++;
    }

    // Debug

    traceOut("BaseDir: " + m_baseDir);
    traceOut("LocalNode: " + m_localNode);
    traceOut("NodeListStr: " + m_nodeListStr);
    traceOut("RemoteNodesStr: " + m_remoteNodesStr);
    traceOut("OracleHome: " + m_oracleHome);

    if (m_skipCreate)
      traceOut("Do the SkipCreate");
    if (m_delete)
      traceOut("Do the Delete");
    if (m_existsError)
      traceOut("Do the ExistsError");
    if (!m_clusterChk)
      traceOut("Skip cluster check");
    if (!m_createLocatorDir)
      traceOut("Skip locator directory creation");
    if (m_trace)
      traceOut("Do the Trace");
    if ( m_lrgMode )
        traceOut("Do the LrgMode");

  }

  
  /**
   * Check option whether they make sense or not
   * 
   * @throws DiagSetupException
   */
  private void checkUserOptions() 
          throws DiagSetupException
  {
    // lrgmode replaces any basedir with the Oracle home's log directory, so it depends on
    // setProperties having already run.
    if( m_lrgMode )
    {        
        m_baseDir = OiixPathOps.getNativeForm(m_oracleHome + File.separator + "log");
    }
    
    if( m_baseDir == null )
    {
      // A missing base directory and a nonexistent one both give 00003.
      throw new DiagSetupException("DiagSetup-00003", m_baseDir);
    }
    else
    {
      File bDir = new File(m_baseDir);
      boolean bExists = bDir.exists();
      if( !bExists )
      {
        throw new DiagSetupException("DiagSetup-00003", m_baseDir);
      }
    }

    // Remote nodes need both nodelist and localnode

    if ((m_remoteNodesStr != null)
        && ((m_nodeListStr == null) || (m_localNode == null)))
    {
      throw new DiagSetupException("DiagSetup-00007");
    }
    
    // If nodeList is non-null, localnode must be specified
    if ( (m_nodeListStr != null) && (m_localNode == null))
    {
        throw new DiagSetupException("DiagSetup-00012");
    }
    
    
    if (m_nodeListStr != null)
    {
      // localNode is non-null here because of the checks above, and buildNodeList compares each
      // node against it.
      buildNodeList(m_nodeListStr, m_localNode, false);

      for (int i = 0; i < m_nodeList.length; i++)
      {
        traceOut("NodeList " + i + ": " + m_nodeList[i]);
      }
    }

    if (m_remoteNodesStr != null)
    {
      buildNodeList(m_remoteNodesStr, m_localNode, true);

      for (int i = 0; i < m_remoteNodes.length; i++)
      {
        traceOut("RemoteNodes " + i + ": " + m_remoteNodes[i]);
      }
    }

    // See if local only

    if (m_clusterChk)
    {
      // With cluster checking on, a node list is rejected when ClusterInfo reports the local node
      // as local-only. A ClusterInfoException from that check is reported under the same code.
      try
      {
        if ( (m_nodeListStr != null) && ClusterInfo.isLocalOnly(m_localNode))
        {
            traceOut("ClusterInfo.isLocalOnly returned TRUE even though m_nodeListStr is non-NULL");
            throw new DiagSetupException("DiagSetup-00009");
        }
      }
      catch(ClusterInfoException ex)
      {
          traceOut("Exception with ClusterInfo.isLocalOnly call");
          throw new DiagSetupException("DiagSetup-00009");
      }
    }
  }

  /**
   * Returns the value for the keyword at m_curIndex and advances the cursor over every argument it
   * consumes. For basedir, =, /u01 the cursor moves from basedir to /u01 and returns /u01. The
   * result is null when the value would lie past the last argument.
   */
  private String getValueOfKeyWord(String[] p_args)
  {
    String l_value = null;

    if (p_args[m_curIndex].indexOf("=") != -1)
    {
      if (p_args[m_curIndex].endsWith("="))
      {

        // Next argument is the value
        // key= my_value

        if (m_curIndex < p_args.length - 1)
        {
          m_curIndex++;
          l_value = p_args[m_curIndex];
        }
      }
      else
      {
        // Value after '='

        l_value = p_args[m_curIndex].substring(p_args[m_curIndex].indexOf("=") + 1);
      }
    }
    else
    {
      // Keyword alone: the '=' must be in the next argument.
      if (m_curIndex < p_args.length - 1)
      {
        m_curIndex++;
      }
      else
        return null;
      if ((p_args[m_curIndex]).startsWith("="))
      {
        if (p_args[m_curIndex].length() == 1)
        {
          if (m_curIndex < p_args.length - 1)
          {
            m_curIndex++;
            l_value = p_args[m_curIndex];
          }
        }
        else
        {
          // Form key =value: drops the leading '='.
          l_value = p_args[m_curIndex].substring(1);
        }
      }
    }
    return l_value;
  }

  /**
   * Extends a list value across arguments split around commas. For nodelist=a, b ,c the value a,
   * ends with a comma, so b is appended; the next argument ,c starts with one, giving a,b,c.
   */
  private String getValueOfKeywordList(String[] p_args)
  {

    String l_listValue = getValueOfKeyWord(p_args);

    // 1 of 2 conditions to check to see if list has more elements
    // a. value so far ends with ,
    // E.g. (a, b)
    // b. next argument starts with ,
    // E.g. (a ,b) or (a , b)

    while (l_listValue != null
        && m_curIndex < p_args.length - 1
        && ((l_listValue.endsWith(",")) || (p_args[m_curIndex + 1].startsWith(",")) ))
    {
      l_listValue += p_args[++m_curIndex];
    }

    return l_listValue;
  }

  /**
   * Build a nodelist or remote nodes list, depending on what is passed in.
   * Remove the local node if building a remote nodes list
   * @param listStr
   * @param localNode
   * @param remote - boolean if remote nodes list being passed in, remove local node
   * @throws DiagSetupException
   */
  private void buildNodeList(String listStr, String localNode, boolean remote) throws DiagSetupException
  {
    // Splits on commas and skips empty pieces. With n1,,n2, and local node n2, snList becomes
    // n1,n2 and nList becomes n1. localNode must be non-null.
    String str = listStr;

    ArrayList<String> snList = new ArrayList<String>();
    ArrayList<String> nList  = new ArrayList<String>();

    traceOut("List String: " + listStr);

    while( str != null )
      {
        if( str.indexOf(",") == -1 )
        {
          break;
        }
        else
          if( str.indexOf(",") > 0 )
        {
          snList.add(str.substring(0,str.indexOf(",")));
          if( !localNode.equals(str.substring(0,str.indexOf(","))) )
          {
              nList.add(str.substring(0, str.indexOf(",")));
          }
        }
        // A trailing comma ends the loop while str still holds it, so the check below adds nothing
        // more.
        if( str.indexOf(",") < str.length() - 1 )
        {
              str = str.substring(str.indexOf(",")+1);
        }
        else
        {
              break;
        }
      }
    
    // Adds the final piece, which has no comma after it.
    if( str.indexOf(",") == -1 )
    {
        snList.add(str);
        if( !localNode.equals(str) )
        {
            nList.add(str);
        }
    }

    if( remote )
    {
        m_remoteNodes = nList.toArray(new String[nList.size()]);        
    }
    else
    {
        m_nodeList = snList.toArray(new String[nList.size()]);
    }

  }
  
  /**
   * Prints to standard output only when trace=true was given.
   */
  private void traceOut(String outStr)
  {
    if( m_trace )
    {
        System.out.println(outStr);
    }
  }
  

}
