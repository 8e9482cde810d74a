package oracle.sysman.assistants.util;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Scanner;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.install.commons.util.Version;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.ClusterOperationException;
import oracle.ops.mgmt.cluster.NoSuchNodeException;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.hasi.HAUtils;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.StepSQLPlusEngine;
import oracle.sysman.oii.oiii.OiiiCompInvEntry;

/**
 * Represents an Oracle Home
 */
public class OracleHome
{
  public static final String   ORAHOME_USER_CTL        = "orahomeuserctl";
  /**
   * Written into the dummy instance's password file and used to connect to it as SYSDBA.
   */
  public static final String   SYSPWD                  = "oracle";
  public static final String   SID_TMP                 = "DBUA";
    
  public static final String   DATA_VAULT_OPTION_NAME  = "Oracle Database Vault";
  /**
   * In each library pattern, %s receives the major version below 20 and an empty string from 20
   * on.
   */
  public static final String[] DATA_VAULT_LIB_NAMES    = {"oradv%s.dll"};
  public static final String   LBAC_OPTION_NAME        = "Oracle Label Security";
  public static final String[] LBAC_LIB_NAMES          = {"oralbac%s.dll"};
  public static final String   SPATIAL_OPTION_NAME     = "Spatial";
  /**
   * Spatial has no library, so on Windows isDatabaseOptionOn reports it on.
   */
  public static final String[] SPATIAL_LIB_NAMES       = null;
  public static final String   OLAP_OPTION_NAME        = "OLAP";
  public static final String[] OLAP_LIB_NAMES          = {"oraolapop%s.dll"};
  public static final String   RAC_OPTION_NAME         = "Real Application Clusters";
  public static final String[] RAC_LIB_NAMES           = {"orarac%s.dll"};

  /**
   * %s receives the major library version, or an empty string for the non-versioned file.
   */
  public static final String   LIBEDTN                 = "lib" + File.separator + "libedtn%s.a"; 
  public static final String   LIBVSN                  = "lib" + File.separator + "libvsn%s.a";
  
  public static final String   VSNFSFILE_FOR_STANDARD_EDITION = "vsnfstd";
  public static final String   VSNFSFILE_FOR_EXPRESS_EDITION  = "vsnfxe";
  public static final String   WIN_XE_EDITION_STRING          = "EXPRESS";

  public static final String   VERSION_12_2_0_1_0 = "12.2.0.1.0";
  /*
   * ALERT : Consider using version number with max number of supported digits
   * for example use 12.2.0.1.0 instead of 12.2.0.1 
   * This may cause some unexpected behavior
   */
  public static final Version VERSION_12_1    = Version.parseVersion("12.1.0.2.0");
  public static final Version VERSION_12_2    = Version.parseVersion(VERSION_12_2_0_1_0);
  public static final Version VERSION_18_0    = Version.parseVersion("18.0.0.0.0");
  public static final Version VERSION_19_0    = Version.parseVersion("19.0.0.0.0");
  public static final Version VERSION_20_0    = Version.parseVersion("20.0.0.0.0");
  public static final Version VERSION_21_0    = Version.parseVersion("21.0.0.0.0");
  public static final Version VERSION_23_0    = Version.parseVersion("23.0.0.0.0");
 
  
  /**
   * Every parameter name returned becomes a key in m_dbOptions.
   */
  public static final String   QUERTY_OPTIONS_SQL   = "select parameter from v$option where value='TRUE'";
  
  public static final String   QUERY_TZ_SQL         = "select version from v$timezone_file";
  
  public static final String   ORAVERSION_UNIX     = "oraversion";
  public static final String   ORAVERSION_WIN      = "oraversion.exe";
  
  //From this major version on, the version prefix in option dll names is empty
  public static final int      ORACLE_VERSION_20    = 20;
  public static final String   MAJOR_VERSION        = "-majorVersion";
  public static final String   COMPOSITE_VERSION    = "-compositeVersion";  
  
  private String               m_oracleHome;
  private String               m_version;
  private String               m_TZVersion;
  private String               m_dbOptionInitSid;


  /**
   * Keys are option names. Values are library-name patterns on Windows and empty arrays on Unix.
   */
  private HashMap              m_dbOptions   = new HashMap();
  
  private List<String>         editionString = null;

  public static final String   BIN_FOLDER    = "bin";
  public static final String   OSDBAGRP      = "osdbagrp";

  /**
   * Constructor.
   *
   * @param orahome Oracle Home to represent
   */
  public OracleHome(String orahome)
  {
    m_oracleHome = orahome;
  }

  /**
   * isRacEnabled : check if binaries are RAC enabled
   * @return boolean
   */
  public boolean isRacEnabled()
  {
    boolean bRacOn = isDatabaseOptionOn(RAC_OPTION_NAME, false);
    Trace.out("bRacOn = " + bRacOn);
    return bRacOn;
  }

  /**
   * This method returns true if the Oracle Home is XE Edition 
   */
  public boolean isXEEdition()
  {
    final List<String> editionString = getEditionString();
    
    if (editionString != null)
    {
      if (OsUtilsBase.isUnix()) 
      {
        for (String e : editionString) {
          
          //If atleast one of them has XE edition then we say the Oracle Home is XE
          if(e != null && e.contains(VSNFSFILE_FOR_EXPRESS_EDITION)) {
            return true;
          }
        }
      } 
      else 
      {
        for (String e : editionString) {
          
          //If atleast one of them has XE edition then we say the Oracle Home is XE
          if(e != null && e.equalsIgnoreCase(WIN_XE_EDITION_STRING)) {
          return true;
          }
        }
      }
    }
    return false;
  }
  
  public List<String> getEditionString() {
    if (editionString == null) {
      editionString = new ArrayList<String>();
      OsUtils osUtils = OsUtilsBase.getOsUtils();
      if (OsUtilsBase.isUnix()) {
        String arCmd = OsUtilsBase.getArPath();
        if (arCmd == null || arCmd.isEmpty()) {
          return Collections.unmodifiableList(editionString);
        }
        
        String libraryVersion = getLibraryVersion();
        if (libraryVersion == null || libraryVersion.isEmpty()) {
          Trace.out("Oracle home library version is either null or not in proper format:" + libraryVersion + " . So unable to check oracle home edition.");
          return Collections.unmodifiableList(editionString);
        }
        if (libraryVersion.contains(".")) {
          String versionTokens[] = libraryVersion.split("\\.");
          libraryVersion = versionTokens[0];
        }
        String libedtnPath = "";
        String libPath = "";

        libedtnPath = m_oracleHome + File.separator + String.format(LIBEDTN, libraryVersion);
        if (new File(libedtnPath).exists()) {
          libPath = libedtnPath;
        } else {
          libedtnPath = m_oracleHome + File.separator + String.format(LIBEDTN, "");
          Trace.out("Versioned libedtn library wasn't found, attempting with non-versioned file.");
          if (new File(libedtnPath).exists()) {
            libPath = libedtnPath;
          } else {
            // Fall back to libvsn when no libedtn library is present.
            Trace.out("Non-versioned libedtn wasn't found. Hence trying with libvsn.");
            libPath = m_oracleHome + File.separator + String.format(LIBVSN, libraryVersion);
          }
        }

        Trace.out("AR Command: " + arCmd);
        Trace.out("Library path: " + libPath);
        ProcessBuilder procBuilder = new ProcessBuilder(arCmd);
        if (OsUtilsBase.isAIX()) {
          procBuilder.command().add("-X64");
        }
        procBuilder.command().add("t");
        procBuilder.command().add(libPath);
        Process arProc = null;

        BufferedReader oReader = null;
        String outLine;
        try 
        {
          arProc = procBuilder.start();
          int exitVal = arProc.waitFor();
          oReader = new BufferedReader(new InputStreamReader(arProc.getInputStream()));
          //ar t lists each archive member on its own line
          while ((outLine = oReader.readLine()) != null) {
            editionString.add(outLine);
          }
          if (exitVal != 0)
            Trace.out("ar execution has not completed as expected. So returning empty string " + arCmd + "Exit value:" + exitVal);
          else
            Trace.out("ar execution has completed as expected. Oracle Home " + m_oracleHome + " Exit value:" + exitVal);

        } catch (IOException e)
        {
          Trace.out(e + "ar execution has not completed as expected. So returning empty string: "
              + e.getMessage());
        } catch (InterruptedException e)
        {
          Trace.out(e
              + "ar execution has not completed as expected. So returning empty string : "
              + e.getMessage());
        } finally
        {
          try 
          {
            if (oReader != null)
            {
              oReader.close();
            }
          } catch (Exception e) 
          {
            //empty
          }
        }
      } else {
        OsUtilsWindows osWin = null;
        try 
        {
          osWin = (OsUtilsWindows) osUtils;
        } catch (Exception e)
        {
          Trace.out(e);
          return null;
        }
        String keyPath = osWin.getOracleHomeKey(m_oracleHome);
        if (keyPath == null) {
          return null;
        }
        String bndlType = osWin.getRegistryEntry(keyPath,"ORACLE_BUNDLE_NAME");
        editionString.add(bndlType);
      }
    }
    if (editionString != null) 
      return Collections.unmodifiableList(editionString);
    return null;
  }

  
  public boolean hasEELicense()
  {
    List<String> editionString = getEditionString();
    
    if (editionString != null)
    {
      if (OsUtilsBase.isUnix()) 
      {
        for(String str : editionString)
        {
          if (str != null)
          {
            if(str.contains(VSNFSFILE_FOR_STANDARD_EDITION) ) 
            {
              Trace.out("home="+m_oracleHome+" has SE licensing");
              return false;
            }
            else if(str.contains(VSNFSFILE_FOR_EXPRESS_EDITION))
            {
              Trace.out("home="+m_oracleHome+" has XE licensing");
              return false;
            }
            else{
              Trace.out("Edition string got is:"+str);
            }
          }
        }
      }
      else
      {
        for(String str : editionString)
        {
          if (str != null) 
          { 
            if(str.equalsIgnoreCase("ENTERPRISE")) 
            {
              Trace.out("home="+m_oracleHome+" has EE licensing");
              return true;
            }
            else if(str.equalsIgnoreCase("STANDARD") || str.equalsIgnoreCase("PERSONAL")) 
            {
              Trace.out("home="+m_oracleHome+" has STD licensing");
              return false;
            }
            else if(str.equalsIgnoreCase("EXPRESS")) 
            {
              Trace.out("home="+m_oracleHome+" has XE licensing");
              return false;
            }
            else 
            {
              Trace.out("ORACLE_BUNDLE_NAME did not contain expected output. value found is:"+str);
            } 
          } 
        }
      }
    } 
    Trace.out("Since the edition string didn't match the other edition types, considering it as EE");
    return true;
  }

  /**
   * Checks if cluster is installed
   * @param invLoc the inventory location (null for default)
   * @return true if cluster is installed
   * @throws Exception thrown if there are errors checking for node names
   */
  public boolean isClusterInstalled(String invLoc) throws Exception
  {
    // True only when the inventory lists at least one node for this home.
    boolean bClusterInstalled = getNodeNames(invLoc).length > 0;
    Trace.out("bClusterInstalled=" + bClusterInstalled);
    return bClusterInstalled;
  }

  /**
   * Get the names of the nodes in the cluster
   * @param includeAllNodeRoles  whether to consider all node roles (hubs and leafs) in the cluster
   *                             Parameter is only considered for big cluster configuration
   *                             for regular cluster we return all nodes
   * @return an array of node names or null if none
   */
  public String[] getNodeNames(boolean includeAllNodeRoles)
  {
    // Stays null when this is not a cluster or the node query fails.
    String nodes[] = null;

    HAUtils haUtils = HAUtils.getInstance();
    if (haUtils.isCluster())
    {
      try
      {
        if (haUtils.isBigCluster())
        {
          // For a big cluster, hub nodes come first, followed by rim nodes. Without
          // includeAllNodeRoles only hub nodes are returned.
          if (includeAllNodeRoles)
          {
            String hubNodes[] = haUtils.getHubNodes();
            String leafNodes[] = haUtils.getRimNodes();

            List<String> allNodesList = new ArrayList<String>();
            allNodesList.addAll(Arrays.asList(hubNodes));
            allNodesList.addAll(Arrays.asList(leafNodes));

            nodes = allNodesList.toArray(new String[0]);
          }
          else
          {
            nodes = haUtils.getHubNodes();
          }
        }
        else
        {
          nodes = haUtils.getNodes();
        }
      }
      catch (ClusterUtilException ce)
      {
        Trace.out(" exception getting node names " + ce.getMessage());
      }
      catch (ClusterException e)
      {
        Trace.out(" exception getting node names " + e.getMessage());
      }

      // The home directory is checked on the listed nodes. On ClusterException the result becomes
      // null. On ClusterOperationException only nodes whose status is 0 are kept, and if none
      // report 0 the full list is returned unchanged.
      if (nodes != null)
      {
        ArrayList partialList = new ArrayList();
        boolean dirExists = false;
        ClusterCmd cmd = new ClusterCmd();

        try
        {
          dirExists = cmd.dirExists(nodes, getHome());
        }
        catch (ClusterException ce)
        {
          Trace.out(" exception checking oracle home existence on nodes" + ce.getMessage());
          nodes = null;
        }
        catch (ClusterOperationException cpe)
        {
          Trace.out(" exception checking oracle home existence on nodes" + cpe.getMessage());
          for (int i = 0; i < nodes.length; i++)
          {
            try
            {
              int status = cpe.getStatus(nodes[i]);
              if (status == 0)
              {
                partialList.add(nodes[i]);
              }
            }
            catch (NoSuchNodeException ne)
            {
              Trace.out(" NoSuchNodeException checking oracle home existence on nodes" + ne.getMessage());
            }
          }
          if (partialList.size() > 0)
            nodes = (String[]) partialList.toArray(new String[partialList.size()]);
        }
      }
      if (nodes != null)
      {
        Trace.out(" no of nodes returned" + nodes.length);
      }
      else
      {
        Trace.out("nodes returned:  null");
      }
    }
    return nodes;
  }

  /**
   * Get the names of the nodes in the cluster
   * @param invLoc the inventory location (null for default)
   * @return an array of node names or null if none
   * @throws Exception if there are any errors getting the node names
   */
  public String[] getNodeNames(String invLoc) throws Exception
  {
    String nodes[];

    Trace.out("inside getNodeNames, inventory loc " + invLoc);

    if (invLoc == null)
    {
      nodes = InventoryUtil.getNodeNamesFromStandardInventory(m_oracleHome);
    }
    else
    {
      nodes = InventoryUtil.getNodesNamesFromCustomInventory(invLoc, m_oracleHome);
    }

    return nodes;
  }

  /**
   * Get the names of the nodes in the cluster
   * @return an array of node names or null if none
   */
  public String[] getNodeNames()
  {
    return getNodeNames(false);
  }
  
  /**
   * get the path to the oracle executable
   *
   * @return oracle path
   */
  public String getOracle()
  {
    if (OsUtilsBase.isUnix())
    {
      return m_oracleHome + File.separator + "bin" + File.separator + "oracle";
    }
    else
    {
      return m_oracleHome + File.separator + "bin" + File.separator + "oracle.exe";
    }
  }

  /**
   * get the current timezone version from readme.txt of the zoneinfo directory
   *
   * @return timezone version or null if not found
   */
  public String getTZVersionFromReadMe(String filePath)
  {
    Scanner scanner = null;
    String line = null;
    String part = null;
    String tz = null;
    // Each line is split on colons. When a part equals "Current Content Version", ignoring case
    // and surrounding blanks, the next part is taken and the search stops. Example: "Current
    // Content Version: 32" gives "32". Returns null if the file is missing or no line matches.
    File file = new File(filePath);
    try
    {
      if (file.exists())
      {
        scanner = new Scanner(file);
        while ((tz == null) && (scanner.hasNextLine()))
        {
          line = scanner.nextLine();
          Scanner lineScanner = new Scanner(line);
          lineScanner.useDelimiter(":");
          while (lineScanner.hasNext())
          {
            part = lineScanner.next();
            Trace.out(" part read from file " + part);
            if (part.trim().equalsIgnoreCase("Current Content Version"))
            {
              tz = lineScanner.next();
              break;
            }
          }
        }
      }
    }
    catch (FileNotFoundException e)
    {
      e.printStackTrace();
    }

    Trace.out("************get tz version from file " + tz);
    if (tz != null)
    {
      tz = tz.trim();
    }
    return tz;
  }
  
  /**
   * get the path to the sqlplus executable
   *
   * @return sqlplus path
   */
  public String getSqlplus()
  {
    if (OsUtilsBase.isWindows())
    {
      return m_oracleHome + File.separator + "bin" + File.separator + "sqlplus.exe";
    }
    else
    {
      return m_oracleHome + File.separator + "bin" + File.separator + "sqlplus";

    }
  }

  /**
   * get the path to the srvmgrl executable
   *
   * @return srvmgrl path or null if not found
   */
  public String getSvrMgr()
  {
    if (OsUtilsBase.isWindows())
    {
      String svrMgrLocation = m_oracleHome + File.separator + "bin" + File.separator;
      String[] svrMgrExe = getSvrMgrExeName(m_oracleHome);

      Vector svrMgrVect = new Vector();
      for (int i = 0; i < svrMgrExe.length; i++)
      {
        svrMgrVect.addElement(svrMgrExe[i]);
      }

      if (svrMgrVect.contains("SVRMGRL.EXE"))
      {
        return (svrMgrLocation + "svrmgrl.exe");
      }
    }
    else
    {
      // Any file starting with svrmgrl counts, but the fixed name svrmgrl is returned.
      String[] svrMgrExe = getFileNames(m_oracleHome + File.separator + "bin",
                                        "svrmgrl", "");
      if (svrMgrExe.length > 0)
      {
        return m_oracleHome + File.separator + "bin" + File.separator + "svrmgrl";
      }
    }
    return null;
  }
  
  /**
   * get the path to the oradim executable
   *
   * @return oradim path or null if not found
   */
  public String getOradim()
  {
    if (OsUtilsBase.isWindows())
    {
      String oradimLocation = m_oracleHome + File.separator + "bin" + File.separator;
      String[] oradimExe = getOradimName();

      Vector oradimVect = new Vector();
      for (int i = 0; i < oradimExe.length; i++)
      {
        oradimVect.addElement(oradimExe[i]);
      }

      if (oradimVect.contains("ORADIM.EXE"))
      {
        return (oradimLocation + "oradim.exe");
      }
    }
    return null;
  }
  private String[] getSvrMgrExeName(String oracle_home)
  {
    return getFileNames(m_oracleHome + File.separator + "bin", "svrmgr", ".exe");
  }

  private String[] getOradimName()
  {
    return getFileNames(m_oracleHome + File.separator + "bin", "oradim", ".exe");
  }
  
  private String[] getOCopyName()
  {
    return getFileNames(m_oracleHome + File.separator + "bin", "ocopy", ".exe");
  }

  private String[] getLsnrctlExeName(String oracle_home)
  {
    return getFileNames(m_oracleHome + File.separator + "bin", "lsnrctl", ".exe");
  }

  /**
   * get the path to the lsnrctl executable
   *
   * @return lsnrctl path or null if not found
   */
  public String getListenerControl()
  {
    if (OsUtilsBase.isWindows())
    {
      String lsnrctlLocation = m_oracleHome + File.separator + "bin" + File.separator;
      String[] lsnrctlExe = getLsnrctlExeName(m_oracleHome);

      Vector lsnrctlVect = new Vector();
      for (int i = 0; i < lsnrctlExe.length; i++)
      {
        lsnrctlVect.addElement(lsnrctlExe[i]);
      }

      if (lsnrctlVect.contains("LSNRCTL.EXE"))
      {
        return (lsnrctlLocation + "lsnrctl.exe");
      }
    }
    else
    {
      String[] lsnrctlExe = getFileNames(m_oracleHome + File.separator + "bin",
                                         "lsnrctl", "");
      if (lsnrctlExe.length > 0)
      {
        return m_oracleHome + File.separator + "bin" + File.separator + "lsnrctl";
      }
    }
    return null;

  }

  /**
   * get the path to the localconfig add executable
   *
   * @return localconfig add path
   */
  public String getCSSAddCommand()
  {
    // The argument is part of the same string, so the result cannot be passed as a single
    // executable path.
    return m_oracleHome + File.separator + "bin" + File.separator + "localconfig add";
  }

  /**
   * get the path to the localconfig reset executable
   *
   * @return localconfig reset path
   */
  public String getCSSResetCommand()
  {
    return m_oracleHome + File.separator + "bin" + File.separator + "localconfig reset";
  }

  /**
   * get the gsd start command
   *
   * @return gsd cmd
   */
  public String getGsdCmd()
  {
    String crsHome;

    // Before 10i a gsdctl command is returned. Otherwise the result is a template: the CRS home is
    // an unexpanded environment variable reference, and the caller must replace
    // <gsd_resource_name>.
    if (oracle.ops.mgmt.cluster.Version.isPre10i(new oracle.ops.mgmt.cluster.Version()))
    {
      return m_oracleHome + File.separator + "bin" + File.separator + "gsdctl start";
    }

    if (OsUtilsBase.isUnix())
    {
      crsHome = "$ORA_CRS_HOME";
    }
    else
    {
      crsHome = "%ORA_CRS_HOME%";
    }

    return crsHome + File.separator + "bin" + File.separator + "crs_start <gsd_resource_name>";
  }

  /**
   * get the path to the vipca executable
   *
   * @return vipca path
   */
  public String getVipcaCmd()
  {
    String vipca = m_oracleHome + File.separator + "bin" + File.separator + "vipca";
    if (OsUtilsBase.isWindows())
    {
      vipca = vipca + ".bat";
    }
    return vipca;
  }

  /**
   * get the path to the srvctl executable
   *
   * @return srvctl path
   */
  public String getSRVCTLCmd()
  {
    String srvctl = m_oracleHome + File.separator + "bin" + File.separator + "srvctl";
    if (OsUtilsBase.isWindows())
    {
      srvctl = srvctl + ".bat";
    }
    return srvctl;
  }

  /**
   * get the path to the rawutl executable
   *
   * @return rawutl path
   */
  public String getRawUtlCmd()
  {
    String rawutl = m_oracleHome + File.separator + "bin" + File.separator + "rawutl";
    if (OsUtilsBase.isWindows())
    {
      rawutl = rawutl + ".exe";
    }
    return rawutl;
  }
  
  /**
   * Returns fully qualified path for mkstore list cmd. For Example :
   * 
   * e.g. 
   *     /scratch/oracle/db1/bin/mkstore -wrl \ 
   *   /scratch/oracle/db1/network/admin/wallets/ -list
   * 
   * @param walletLocation
   * @return mkstore list command
   */
  public String getMKSTOREListCmd(String walletLocation) {
    return getMKSTORECmd() + " -wrl " + walletLocation + " -list";
  }

  /**
   * get the path to the mkstore executable
   *
   * @return mkstore path
   */
  public String getMKSTORECmd() {
    String mkstore = m_oracleHome + File.separator + "bin" + File.separator + "mkstore";
    if (OsUtilsBase.isWindows()) {
      mkstore = mkstore + ".exe";
    }
    return mkstore;
  }
  
  /**
   * get the path to the ocopy executable
   *
   * @return ocopy path
   */
  public String getOCopyCmd()
  {
    if (OsUtilsBase.isWindows())
    {
      String ocopyLocation = m_oracleHome + File.separator + "bin" + File.separator;
      String[] ocopyExe = getOCopyName();

      Vector ocopyVect = new Vector();
      for (int i = 0; i < ocopyExe.length; i++)
      {
        ocopyVect.addElement(ocopyExe[i]);
      }

      if (ocopyVect.contains("OCOPY.EXE"))
      {
        return (ocopyLocation + "ocopy.exe");
      }
    }
    return null;
  }
  
  /**
   * get the Oracle Home that this object represents
   *
   * @return Oracle Home this object represents
   */
  public String getHome()
  {
    return m_oracleHome;
  }

  private String[] getOrapwdName()
  {
    return getFileNames(m_oracleHome + File.separator + "bin",
                        "orapwd", ".exe");
  }

  /**
   * Returns an empty array when the directory is missing or unreadable. Names are upper-cased with
   * an English locale, so Windows callers compare against fixed names such as "ORADIM.EXE"
   * regardless of the case on disk.
   */
  private String[] getFileNames(String location, String startsWith,
                                String endsWith)
  {
    File dir = new File(location);
    FileFilter ff = new FileFilter(startsWith, endsWith);

    String[] files = dir.list(ff);
    if (files == null)
    {
      files = new String[]{};
    }
    else
    {
      for (int i = 0; i < files.length; i++)
      {
        files[i] = files[i].toUpperCase(Locale.ENGLISH);
      }
    }
    return files;
  }

  /**
   * get the path to the orapwd exe
   *
   * @return orapwd path or null if not found
   */
  public String getOrapwd()
  {
    if (OsUtilsBase.isWindows())
    {
      String orapwdLocation = m_oracleHome + File.separator + "bin" + File.separator;
      String[] orapwdExe = getOrapwdName();

      Vector orapwdVect = new Vector();
      for (int i = 0; i < orapwdExe.length; i++)
      {
        orapwdVect.addElement(orapwdExe[i]);
      }

      if (orapwdVect.contains("ORAPWD.EXE"))
      {
        return (orapwdLocation + "orapwd.exe");
      }
    }
    else
    {
      String[] orapwdExe = getFileNames(m_oracleHome + File.separator + "bin", "orapwd", "");
      if (orapwdExe.length > 0)
      {
        return m_oracleHome + File.separator + "bin" + File.separator + "orapwd";
      }
    }
    return null;
  }

  public String toString()
  {
    return m_oracleHome;
  }

  //=================================================================================
  // Inner Classes and Interfaces go here
  //=================================================================================
  class FileFilter
  implements FilenameFilter
  {
    private String m_startsWith;
    private String m_endsWith;

    public FileFilter(String startsWith, String endsWith)
    {
      m_startsWith = startsWith;
      m_endsWith = endsWith;
    }

    /**
     * The filename is lower-cased before matching, so startsWith and endsWith must be given in
     * lower case. An empty endsWith matches any name.
     */
    public boolean accept(File dir, String filename)
    {
      if (filename.toLowerCase().startsWith(m_startsWith) &&
          filename.toLowerCase().endsWith(m_endsWith))
      {
        return true;
      }
      else
      {
        return false;
      }
    }
  }

  /**
   * checks if the EM agent is configured in this Oracle Home
   * @return true if EM agent is configured
   */
  public boolean isEMAgentInstalled()
  {
    // Only the presence of targets.xml is checked, not its contents.
    File targetsXML = new File(m_oracleHome + File.separator + "sysman" + File.separator +
    "emd" + File.separator + "targets.xml");
    return targetsXML.exists();
  }

  public Version getVersionObj() {
    String version = getVersion();
    if (version != null && !version.isEmpty()) {
      try {
        // Returns null for a missing, empty or unparsable version, and every isVersionNNOrHigher
        // check treats null as false.
        return Version.parseVersion(version, true);
      } catch (IllegalArgumentException e) {
        Trace.out("Unable to parse the version: " + version);
        return null;
      }
    }
    return null;
  }
  
  public String getVersion()
  {
    Trace.out("OracleHome.getVersion called.  Current Version: " + ((m_version != null) ? m_version : "null"));
    oracle.sysman.oii.oiic.OiicStandardInventorySession session = null;

    // The inventory is consulted only while no version is cached and the ORACLE_HOME system
    // property is set. A version is cached only once one is found, so a null result is looked up
    // again on each call.
    if ((m_version == null) && (System.getProperty("ORACLE_HOME") != null))
    {
      try
      {
        session = InventoryUtil.getOUIInvSession(m_oracleHome);
        oracle.sysman.oii.oiii.OiiiInstallInventory inv = session.
        getInstallAreaControl().getInstallInventory();
        oracle.sysman.oii.oiii.OiiiOracleHomeInfo homeInfo = inv.getHomeWithLocation
        (m_oracleHome);
        if (homeInfo != null)
        {
          Vector servers = null;
          Trace.out("Homeinfo " + homeInfo.getLocation() + "," + homeInfo.getIndex());
          if (m_version == null)
          {
            // CRS homes are versioned from oracle.crs, and all other homes from oracle.server. The
            // check looks at the first entry, but the version is taken from the last.
            if (homeInfo.isCRSHome())
            {
              servers = inv.getCompInvEntries("oracle.crs", homeInfo.getIndex());
            }
            else
            {
              servers = inv.getCompInvEntries("oracle.server", homeInfo.getIndex());
            }

            if ((servers != null) && (servers.size() > 0) && (servers.elementAt(0) != null))
            {
              final OiiiCompInvEntry server = (OiiiCompInvEntry) servers.lastElement();
              m_version = server.getVersion().toString();
              Trace.out("OracleHome.server.getVersion Version: " + ((m_version != null) ? m_version : "null"));
            }
          }
        }
      }
      catch (Exception e)
      {
        Trace.out(e);
      }
      finally
      {
        if (session != null)
          session.endSession();
      }
    }

    Trace.out("Current Version From Inventory: " + ((m_version != null) ? m_version : "null"));

    String ldLibraryPath = null;
    File home = null;

    // Fall back to the sqlplus banner when the inventory gave no version
    if ((m_version == null) && (new File(getSqlplus()).exists()))
    {
      Trace.out("using sqlplus: " + getSqlplus());

      String args[] =
      {
        getSqlplus(),
        "-V"};
      // Stays null on Windows, so sqlplus is started without the variables built below.
      String envs[] = null;

      if (!OsUtilsBase.isWindows())
      {
        ArrayList<String> env = new ArrayList<String>();
        String os = System.getProperty("os.name");
        home = new File(m_oracleHome);

        // get our java.library.path.  we need to put this stuff on the env as well for HPUX, AIX and LINUX
        ldLibraryPath = System.getProperty("java.library.path");

        // set the LD_LIBRARY_PATH variable (this incorporates the java.library.path as well)
        if (OsUtilsBase.isUnix())
        {
          // The library path variable name depends on the OS: SHLIB_PATH on HP-UX, LIBPATH on AIX
          // and z/OS, and LD_LIBRARY_PATH elsewhere. The home's lib directory comes before
          // java.library.path.
          if (os.equals("HP-UX"))
          {
            env.add("SHLIB_PATH=" + home.getAbsolutePath() + File.separator +
            "lib" + File.pathSeparatorChar +
            ldLibraryPath);
          }
          else if (os.equals("AIX") ||                           // aix support
                   os.equals("z/OS")
                  )
          {
            env.add("LIBPATH=" + home.getAbsolutePath() + File.separator +
                    "lib" + File.pathSeparatorChar + ldLibraryPath);
          }
          else
          {
            env.add("LD_LIBRARY_PATH=" + home.getAbsolutePath() + File.separator +
            "lib" + File.pathSeparatorChar +
            ldLibraryPath);
          }
        }

        Trace.out("adding oracle home to sqlplus env");
        env.add("ORACLE_HOME=" + m_oracleHome);

        envs = env.toArray(new String[env.size()]);

        for (int i = 0; i < envs.length; i++)
        {
          Trace.out(envs[i]);
        }
      }

      try
      {
        String banner = OsUtilsBase.getOsUtils().execProgNReturnOutput(args, envs);
        Trace.out(getSqlplus() + " Banner: " + banner);
        StringTokenizer tokenizer = new StringTokenizer(banner, " \t\n\r,");
        String version;

        while (tokenizer.hasMoreTokens())
        {
          version = tokenizer.nextToken();

          // the version is the first token that starts with a digit
          if (Character.isDigit(version.charAt(0)))
          {
            m_version = version;
            break;
          }
        }
      }
      catch (Exception e)
      {
        Trace.out(e);
      }
      Trace.out("Current version from sqlplus: " + ((m_version != null) ? m_version : "null"));
    }
    return m_version;
  }

  /**
   * Same banner parsing as getVersion, but the result is not cached and the inventory is never
   * consulted. Returns null when sqlplus is missing or no token starts with a digit.
   */
  public static String getBannerVersion(String oracleHome)
  {
    Trace.out("OracleHome.getBannerVersion called");

    String ldLibraryPath = null;
    File home = null;
    String strVersion = null;

    String sqlplus =  oracleHome + File.separator + "bin" + File.separator + "sqlplus";
    if (OsUtilsBase.isWindows())
    {
      //if on windows, append .exe to make sure we find the right sqlplus
      sqlplus = sqlplus+".exe";
    }

    if (new File(sqlplus).exists())
    {
      String args[] =
      {
        sqlplus,
        "-V"};
      String envs[] = null;

      if (!OsUtilsBase.isWindows())
      {
        ArrayList<String> env = new ArrayList<String>();
        String os = System.getProperty("os.name");
        home = new File(oracleHome);

        // get our java.library.path.  we need to put this stuff on the env as well for HPUX, AIX and LINUX
        ldLibraryPath = System.getProperty("java.library.path");

        // set the LD_LIBRARY_PATH variable (this incorporates the java.library.path as well)
        if (OsUtilsBase.isUnix())
        {
          if (os.equals("HP-UX"))
          {
            env.add("SHLIB_PATH=" + home.getAbsolutePath() + File.separator +
            "lib" + File.pathSeparatorChar +
            ldLibraryPath);
          }
          else if (os.equals("AIX") ||                           // aix support
                   os.equals("z/OS")
                  )
          {
            env.add("LIBPATH=" + home.getAbsolutePath() +
            File.separator + "lib" + File.pathSeparatorChar + ldLibraryPath);
          }
          else
          {
            // On Unix each entry is an archive member name, and the home counts as XE if any
            // member name contains vsnfxe. On Windows the bundle name must equal EXPRESS, ignoring
            // case.
            env.add("LD_LIBRARY_PATH=" + home.getAbsolutePath() +
            File.separator + "lib" + File.pathSeparatorChar + ldLibraryPath);
          }
        }

        Trace.out("adding oracle home to sqlplus env");
        env.add("ORACLE_HOME=" + oracleHome);

        envs = env.toArray(new String[env.size()]);

        for (int i = 0; i < envs.length; i++)
        {
          Trace.out(envs[i]);
        }
      }

      try
      {
        String banner = OsUtilsBase.getOsUtils().execProgNReturnOutput(args, envs);
        Trace.out("Banner: " + banner);
        StringTokenizer tokenizer = new StringTokenizer(banner, " \t\n\r,");
        String version;

        while (tokenizer.hasMoreTokens())
        {
          version = tokenizer.nextToken();

          // the version is the first token that starts with a digit
          if (Character.isDigit(version.charAt(0)))
          {
            strVersion = version;
            break;
          }
        }
      }
      catch (Exception e)
      {
        Trace.out(e);
      }
    }

    return strVersion;
  }

  /**
   * retuns the name of the oracle home
   * @return the name of the oracle home in the inventory
   */
  public String getInventoryHomeName()
  {
    // Lookup order is versioned libedtn, then non-versioned libedtn, then versioned libvsn. Only
    // the first two are checked for existence.
    return InventoryUtil.getHomeName(m_oracleHome);
  }

  /**
   * gets the version of the Timezone file
   * @return Timezone file version
   */
  public String getTZVersion()
  {
    return m_TZVersion;
  }

  /**
   * Determines if Data Vault is On
   *
   * @return true if Data Vault is On
   */
  public boolean isDataVaultOn()
  {
    // On AIX, ar needs -X64 to list members of 64-bit objects.
    return isDatabaseOptionOn(DATA_VAULT_OPTION_NAME);
  }

  /**
   * Determines if Label Security is On
   *
   * @return true if Label Security is On
   */
  public boolean isLabelSecurityOn()
  {
    return isDatabaseOptionOn(LBAC_OPTION_NAME);
  }

  /**
   * Determines if Spatial is On
   *
   * @return true if Spatial is On
   */
  public boolean isSpatialOn()
  {
    return isDatabaseOptionOn(SPATIAL_OPTION_NAME);
  }

  /**
   * Determines if OLAP is On
   *
   * @return true if OLAP is On
   */
  public boolean isOLAPOn()
  {
    return isDatabaseOptionOn(OLAP_OPTION_NAME);
  }

  /**
   * Determines if the version is atleast 23
   *
   * @return true if the version is 23 or higher
   */
  public boolean isVersion23OrHigher()
  {
    
    Trace.out("isVersion23OrHigher method begin: ");
    boolean isHigher = false;
    Version currentVersion = getVersionObj();
    
    // Only the leading component is compared, so any 23.x release passes. Example: "23.4.0.0.0"
    // compared with 23.0.0.0.0 gives 0, which counts as higher.
    if (currentVersion != null && currentVersion.compareTo(VERSION_23_0, 1) >= 0) 
    {
      isHigher = true;
      // If osUtils is not the Windows implementation, or the home has no registry key, null is
      // returned instead of a list.
      Trace.out("isVersion23OrHigher:" + isHigher);
    }
    return isHigher;
  }
  
  /**
   * Determines if the version is atleast 21
   *
   * @return true if the version is 21 or higher
   */
  public boolean isVersion21OrHigher()
  {
    
    Trace.out("isVersion21OrHigher method begin: ");
    boolean isHigher = false;
    Version currentVersion = getVersionObj();
    
    if (currentVersion != null && currentVersion.compareTo(VERSION_21_0, 1) >= 0) 
    {
      isHigher = true;
      // Unix returns false as soon as any member name marks SE or XE. Windows returns on the first
      // recognised bundle name. A null or empty list, or one with no recognised entry, counts as
      // EE.
      Trace.out("isVersion21OrHigher:" + isHigher);
    }
    return isHigher;
  }
 
  /**
   * Determines if the version is atleast 20 using the latest Version API
   *
   * @return true if the configured version equals or is higher than 20
   */
  public boolean isVersion20OrHigher()
  {
    
    Trace.out("isVersion20OrHigher method begin: ");
    boolean isHigher = false;
    Version currentVersion = getVersionObj();
    
    if (currentVersion != null && currentVersion.compareTo(VERSION_20_0, 1) >= 0)
    {
      isHigher = true;
      Trace.out("isVersion20OrHigher:" + isHigher);
    }
    return isHigher;
  }
  
  /**
   * Determines if the version is atleast 19 using the latest Version API
   *
   * @return true if the configured version equals or is higher than 19
   */
  public boolean isVersion19OrHigher()
  {
    
    Trace.out("isVersion19OrHigher method begin: ");
    boolean isHigher = false;
    Version currentVersion = getVersionObj();
    
    if (currentVersion != null && currentVersion.compareTo(VERSION_19_0, 1) >= 0) 
    {
      isHigher = true;
      Trace.out("isVersion19OrHigher:" + isHigher);
    }
    return isHigher;
  }
  
  /**
   * Determines if the version is atleast 18 using the latest Version API
   *
   * @return true if the version is 18 or higher
   */
  public boolean isVersion18OrHigher()
  {
    
    Trace.out("isVersion18OrHigher method begin: ");
    boolean isHigher = false;
    Version currentVersion = getVersionObj();
    
    if (currentVersion != null && currentVersion.compareTo(VERSION_18_0, 1) >= 0) 
    {
      isHigher = true;
      Trace.out("isVersion18OrHigher:" + isHigher);
    }
    return isHigher;
  }

  /**
   * Determines if the version is atleast 12.2 using the latest Version API
   *
   * @return true if the configured version equals or is higher than 12.2
   */
  public boolean isVersion122OrHigher()
  {
    
    Trace.out("isVersion122OrHigher method begin: ");
    boolean isHigher = false;
    Version currentVersion = getVersionObj();
    
    //Compare only the leading two version components
    if (currentVersion != null && currentVersion.compareTo(VERSION_12_2, 2) >= 0) 
    {
      isHigher = true;
      Trace.out("isVersion122OrHigher:" + isHigher);
    }
    return isHigher;
  }

  /**
   * Determines if the version is atleast 12.1
   *
   * @return true if the configured version equals or is higher than 12.1.0.0.0
   */
  public boolean isVersion121OrHigher()
  {
    boolean isHigher = false;
    String version = "12.1.0.0.0";
    // InstallUtils.compareVersion(threshold, home) returns a value of 0 or less when the home is
    // at or above the threshold. getVersion may be consulted twice here.
    if (getVersion() != null && InstallUtils.compareVersion(version, getVersion()) <= 0 )
    {
      isHigher = true;
    }

    return isHigher;
  }

  /**
   * Determines if the version is atleast 11.2
   *
   * @return true if the configured version equals or is higher than 11.2.0.0.0
   */
  public boolean isVersion112OrHigher()
  {

    boolean isHigher = false;
    String version = "11.2.0.0.0";
    if (getVersion() != null && InstallUtils.compareVersion(version, getVersion()) <= 0 )
    {
      isHigher = true;
    }

    return isHigher;

  }
  
  /*
   * Checks that both the oracle binary and sqlplus exist in this home,
   * instead of relying on the version.
   */
  public boolean homeExistsAndIsValid()
  {
    boolean existsAndValid = false;
    
    File oracleBinary = new File(this.getOracle());
    File sqlPlus = new File(this.getSqlplus());
    
    //if any one of the files doesnt exist the home isnt valid
    if(oracleBinary.exists() && sqlPlus.exists())
    {
      existsAndValid = true;
    }
    
    return existsAndValid;
  }

  /**
   * Determines if the version is atleast 11.1
   *
   * @return true if the configured version equals or is higher than 11.1.0.6.0
   */
  public boolean isVersion111OrHigher()
  {
    boolean isHigher = false;

    String version = "11.1.0.6.0";
    if (getVersion() != null && InstallUtils.compareVersion(version, getVersion()) <= 0)
    {
      isHigher = true;
    }

    return isHigher;
  }


  public void setDatabaseOption(String optionName, String[] value)
  {
    m_dbOptions.put(optionName, value);
  }

  public void unsetDatabaseOption(String optionName)
  {
    m_dbOptions.remove(optionName);
  }

  public boolean isDatabaseOptionOn(String optionName)
  {
    return isDatabaseOptionOn(optionName, false);
  }

  public boolean isDatabaseOptionOn(String optionName, boolean load)
  {
    boolean optionOn = false;
    ResourceBundle msgBundle =
      UtilResource.getUtilResource().getMessageResource();
    ResourceBundle rBundle = msgBundle;
    final String DATABASE_OPTION = rBundle.getString("DATABASE_OPTION_NOT_CHECKED");
    Object[] values = new String[]{optionName};
    final String Option_Check_Error_Message = MessageFormat.format(DATABASE_OPTION, values);
    Trace.out("Checking Database Option: " + optionName);
    String homeVersion = getLibraryVersion();
    String[] homeVersionTokens = null;
    
    // getLibraryVersion returns only the major number when oraversion exists, and falls back to
    // the full dotted inventory or banner version otherwise. Splitting on dots keeps the leading
    // component in both cases.
    if (homeVersion.contains(".")) {
      homeVersionTokens = homeVersion.split("\\.");
    } else {
      Trace.out("Oraversion binary is not present. Considering inventory for version: " + homeVersion);
      homeVersionTokens = new String[]{homeVersion};
    }
    if (OsUtilsBase.isWindows())
    {
      Trace.out("Home version tokens: " + homeVersionTokens);
      // The value is the array of library-name patterns registered by initOptionsStopOnError or
      // setDatabaseOption for this option.
      String[] libs = (String[]) (m_dbOptions.get(optionName));
      if (libs != null && homeVersionTokens != null && homeVersionTokens.length > 0) {
        String versionStrToReplace = homeVersionTokens[0];
        
        // The leading component must be numeric here, because Integer.parseInt throws
        // NumberFormatException otherwise. From major version 20 on, the %s in the pattern is
        // replaced by an empty string. Example: "19" gives oraolapop19.dll, and "21" gives
        // oraolapop.dll.
        if (versionStrToReplace != null && !versionStrToReplace.isEmpty() && 
              Integer.parseInt(versionStrToReplace) >= ORACLE_VERSION_20) {
          Trace.out("Oracle home version " + homeVersionTokens[0] + " found. Version prefix check in dll is skipped ");
          //Since there is no version label in library
          versionStrToReplace = "";
        }
        // The first pattern whose library exists decides the result. With load set, System.load
        // must also succeed, so a library that is present but cannot be linked counts as off.
        for (int i = 0; i < libs.length; i++)
        {
          String lib = String.format(libs[i], versionStrToReplace);
          Trace.out("Lib value is: " + lib);
          String dll = getOptionLibraryPathWin() + File.separator + lib;
          Trace.out("dll file name with full path: " + dll);
          if (OsUtilsBase.isFilePresent(dll))
          {
            if (load)
            {
              try
              {
                System.load(dll);
                optionOn = true;
                Trace.out("Load succeeded.");
              }
              catch (UnsatisfiedLinkError e)
              {
                Trace.out("Ignoring UnsatisfiedLinkError: " + e.getMessage() +
                          " while checking option on");
                optionOn = false;
              }
            }
            else
            {
              optionOn = true;
            }
            break;
          }
        }
      } else {
        // With no registered pattern the option is reported on. This covers Spatial, whose pattern
        // array is null, and any call made before initOptions.
        optionOn = true;
      }
    }
    else
    {
      // On Unix an option is on only if initOptionsStopOnError stored its name from v$option. The
      // map's values are ignored.
      if (!m_dbOptions.isEmpty()) {
        if (m_dbOptions.get(optionName) != null)
        {
          optionOn = true;
        }
        else
        {
          optionOn = false;
        }
      } else {
        optionOn = false;
      } 
    }
    Trace.out("Database Option " + optionName + " is " + optionOn);
    return optionOn;
  }


  /**
   * startup a dummy instance and initialize the database options
   * @throws InstanceAccessException thrown if there are errors connecting
   */
  public void initOptionsStopOnError() throws InstanceAccessException
  {
    // The map is rebuilt on every call. On Windows it holds library-name patterns; on Unix it
    // holds the option names reported by the dummy instance.
    m_dbOptions.clear();
    OsUtils osUtils = OsUtilsBase.getOsUtils();
    String initFile = null;
    String pwdFile = null;
    String diagDir = null;
    SQLEngine sqlEngine = null;
    boolean started = false;
    String dbName = null;
    String sid = null;

    // Windows needs no instance. Options are judged later by whether their libraries exist in bin,
    // and the timezone version comes from the zoneinfo readme.
    if (OsUtilsBase.isWindows())
    {
      // register the data vault library names
      m_dbOptions.put(DATA_VAULT_OPTION_NAME, DATA_VAULT_LIB_NAMES);

      // register the RAC library names
      m_dbOptions.put(RAC_OPTION_NAME, RAC_LIB_NAMES);

      // register the OLAP library names
      m_dbOptions.put(OLAP_OPTION_NAME, OLAP_LIB_NAMES);
      
      // register the LBAC library names
      m_dbOptions.put(LBAC_OPTION_NAME, LBAC_LIB_NAMES);

      m_TZVersion = getTZVersionFromReadMe(m_oracleHome + File.separator + "oracore" + File.separator + "zoneinfo" +
                                             File.separator + "readme.txt");
       
    }
    else
    {
      try
      {
        // The SID is "DBUA" plus seven digits from getUniqueSid, so it is always 11 characters
        // long. Example: "DBUA0507042".
        sid = getUniqueSid(SID_TMP);
        String dir = InstallUtils.getOraBaseConfigLocation(m_oracleHome);
        initFile = dir + File.separator + "init" + sid + ".ora";
        pwdFile = dir + File.separator + "orapw" + sid;
        diagDir = InstallUtils.getLoggingLocation(m_oracleHome, 
                    SID_TMP)+ File.separator + "log";
        File f = new File(diagDir);
        f.mkdirs();

        BufferedWriter out = new BufferedWriter(new FileWriter(initFile));
        // The SID is always 11 characters, so taking the first 8 never fails. Example:
        // "DBUA0507042" gives db_name "DBUA0512"... more precisely "DBUA0507", while
        // db_unique_name keeps the full SID.
        dbName = sid.substring(0, 8);
        out.write("db_name=" + dbName + "\n");
        out.write("db_unique_name=" + sid + "\n");
        out.write("shared_pool_size=256m\n");
        out.write("cpu_count=1\n");
        out.write("diagnostic_dest=" + diagDir + "\n");
        // disable NUMA support for the dummy instance
        out.write("_enable_NUMA_support=false\n");
        out.close();

        // build the password file
        CommonUtils.createPasswordFile(this, pwdFile, SYSPWD, null, true);

        Trace.out("Initializing Database Options with " +
         " for dummy sid=" + sid +
         " using initfile=" + initFile +
         " using pwdfile=" + pwdFile);

        sqlEngine = new StepSQLPlusEngine(this, sid);

        sqlEngine.connect(CommonAttributes.SYSDBA_USER_NAME , SYSPWD, "SYSDBA"); 
        // Recorded before startup is tried. If startup fails, the finally block below leaves this
        // set, so cleanupDBOptionsIntance can still find and shut down the instance. It is reset
        // to null only after a successful start has been cleaned up.
        m_dbOptionInitSid = sid;
        
        try
        {
          
          // The instance is only started nomount from the generated pfile. No database is mounted,
          // and both queries below run against this instance.
          String startupSQL = "startup nomount pfile='" + initFile.trim() +"'";
          Trace.out("executing: "+startupSQL);
          sqlEngine.executeSql(startupSQL);
          
          Trace.out("DB Options instance startup successful");
          started = true;
        }
        catch (SQLFatalErrorException ex)
        {
          Trace.out(ex.getMessage());
          Trace.out(ex);
          throw new InstanceAccessException(ex.getMessage());
        }

        Trace.out("executing: " + QUERTY_OPTIONS_SQL);
        String[] res = sqlEngine.executeQuery(QUERTY_OPTIONS_SQL);
        if ((res != null) && (res.length > 0))
        {
          for (int i = 0; i < res.length; i++)
          {
            Trace.out("Database Option " + res[i] + " is ON ");
            // The value is an empty array. On Unix only the presence of the key matters, so each
            // returned name must match an *_OPTION_NAME constant exactly for isDatabaseOptionOn to
            // find it.
            m_dbOptions.put(res[i], new String[]{});
          }
        }
        
        Trace.out("executing: "+ QUERY_TZ_SQL);
        String[] resTZ = sqlEngine.executeQuery(QUERY_TZ_SQL);
        if ((resTZ != null) && (resTZ.length > 0))
        {
          for (int i = 0; i < resTZ.length; i++)
          {
            Trace.out("Timezone file version is "+ resTZ[i]);
            // If the view returns several rows, the last one wins.
            m_TZVersion = resTZ[i];
          }
        }
        
      }
      catch (Exception e)
      {
        Trace.out(e.getMessage());
        Trace.out(e);
        // Every failure in this branch, including pfile writing, password file creation, connect
        // and query, surfaces as InstanceAccessException.
        throw new InstanceAccessException(e.getMessage());
      }
      finally
      {
        try
        {
          // Shutdown is tried whenever an engine exists, even if startup failed. Any error here is
          // swallowed so the file cleanup still runs and the exception from the try block is the
          // one the caller sees.
          if (sqlEngine != null)
          {
            Trace.out("shutting down dummy instance");
            sqlEngine.shutdown(1);
            sqlEngine.done();
          }
        }
        catch (Exception ex)
        {
          Trace.out("shutting down dummy instance failed ");
        }
        
        // Files and directories are removed only when startup succeeded. After a failed startup
        // they stay on disk together with m_dbOptionInitSid, and cleanupDBOptionsIntance removes
        // them later.
        if (started)
        {
          m_dbOptionInitSid = null;
          // clean up
          if (initFile != null)
            osUtils.deleteFile(initFile);
          if (pwdFile != null)
            osUtils.deleteFile(pwdFile);
          String dbDiag = diagDir + OsUtils.FILE_SEPARATOR + "diag" +
            OsUtils.FILE_SEPARATOR + "rdbms"+   
            OsUtils.FILE_SEPARATOR + sid.toLowerCase();
          Trace.out("Diag cleanup " + dbDiag);
          if (new File(dbDiag).exists())
          { 
            osUtils.recDelete(new File(dbDiag));
          } 
          /* Clean up the Admin directory that gets created during the dummy instance startup */
          String oracleBase = InstallUtils.getOracleBase(m_oracleHome);
          String adminDir = oracleBase + OsUtils.FILE_SEPARATOR + "admin" + OsUtils.FILE_SEPARATOR + sid;
          Trace.out("Admin cleanup " + adminDir);
          if (new File(adminDir).exists())
          {
            osUtils.recDelete(new File(adminDir));
          }
          String healthCheckFile = osUtils.getIFileFolder(m_oracleHome) +
             OsUtils.FILE_SEPARATOR + "hc_"+ sid +   ".dat";
          if (new File(healthCheckFile).exists())
          {
            new File(healthCheckFile).delete();
          }
        }
        Trace.out("Database Options queried: " + m_dbOptions.size());
      } // finally block
    }
  }

  /**
   * Same as initOptionsStopOnError, but failures are only traced. The option map may then hold
   * only what was collected before the failure.
   */
  public void initOptions()
  {
    try
    {
      initOptionsStopOnError() ;
    } catch(InstanceAccessException ie) {
      Trace.out(" exception in initoptions " + ie.getMessage());
    }
  }
 
  public String getUniqueSid(String osid)
  {
    // The pattern is minutes, seconds, milliseconds. The suffix therefore repeats every hour, and
    // two calls within the same millisecond get the same SID. Example: 12:05:07.042 gives
    // "0507042".
    SimpleDateFormat dateFormat = new SimpleDateFormat("mmssSSS");
    Date currDate = new Date();
    String strDate = dateFormat.format(currDate);
    return osid + strDate;
  }

  private String getOptionLibraryPathWin()
  {
    return m_oracleHome + File.separator + "bin";
  }
  
  public static void main(String[] args)
  {
    try
    {
      // Expects the home path as the first argument.
      OracleHome home = new OracleHome(args[0]);
      System.out.println("home =" + home.getHome());
      System.out.println("home.getOrapwd()=" + home.getOrapwd());
      System.out.println("home.getOradim()=" + home.getOradim());
      System.out.println("home.getSvrMgr()=" + home.getSvrMgr());
      System.out.println("home.ocopy()=" + home.getOCopyCmd());
      System.out.println("home.getListenerControl()=" + home.getListenerControl());
      System.out.println("Version =" + home.getVersion());
    }
    catch (Exception e)
    {
      Trace.out(e);
    }
  }

  public String getRman()
  {
    return m_oracleHome + File.separator + "bin" + File.separator + "rman";
  }

  public String getTnslsnr()
  {
    if (OsUtilsBase.isWindows())
    {
      return m_oracleHome + File.separator + "bin" + File.separator + "tnslsnr.exe";
    }
    else
    {
      return m_oracleHome + File.separator + "bin" + File.separator + "tnslsnr";

    }
  }

  /**
   * Utility function to compare two Oracle Home values.
   * Richer comparison is required to compare Oracle Home String values for a <b>case-insensitive</b> String comparison.
   * Windows platform has case-insensitive file system and hence the case of directory names do not matter.
   * Many a times users end up with same Oracle Home value except for the Case of the chars.
   * If this values are directly compared using String.equals method, it will return <b>false</b>.
   * Whereas values with different case of chars are treated same by file system and hence anyone of them can be used.
   * If this is the case please call this method.
   * For others please call String.equals method.
   * 
   * Here are the scenarios of invalid values:
   *   Both the values are NULL.
   *   Any one or both the values are empty strings.
   *   Any one or both the values are either '/' or '\'.
   *   Any one or both the values contains two or more consecutive chars, either '/' or '\'.
   *   
   * Here is an example if the value is invalid:
   *   OH1 = "/scratch/oracle////app/"
   *   OH2 = "\\\\scratch/oracle/////app\ "
   *   
   * @param[in] oraHome contains the OH value which needs to be considered for the case-insensitive comparison
   * @return boolean
   */
  public boolean compareOraHome(String oraHome) 
  {
    // Both values are trimmed and one trailing separator is removed. If another separator is then
    // still at the end, the values were never equal. Example: "/u01/app/" matches "/u01/app", but
    // "/u01/app//" matches nothing. Separators inside the path compare as ordinary characters.
    boolean returnValue = false;
    String oraHome1 = null;
    String oraHome2 = null;
    
    oraHome1 = this.m_oracleHome;
    oraHome2 = oraHome;
    Trace.out("Comparing Oracle Homes ...");
    Trace.out("Oracle Home 1 = " + oraHome1);
    Trace.out("Oracle Home 2 = " + oraHome2);
    if (oraHome1 != null  && oraHome2 != null)    // Are both Strings non-NULL ?
    {
      oraHome1 = oraHome1.trim();
      oraHome2 = oraHome2.trim();
      if (oraHome1.length() > 0  && oraHome2.length() > 0)    // Are both Strings non-empty ?
      {
        if (oraHome1.endsWith("\\")  || oraHome1.endsWith("/")) { oraHome1 = oraHome1.substring(0, oraHome1.length()-1); }
        if (oraHome2.endsWith("\\")  || oraHome2.endsWith("/")) { oraHome2 = oraHome2.substring(0, oraHome2.length()-1); }
        
        if (oraHome1.length() > 0  && oraHome2.length() > 0)    // Does each String contain chars other than '\' or '/' ?
        {
          if (oraHome1.endsWith("/") || oraHome1.endsWith("\\") || oraHome2.endsWith("/") || oraHome2.endsWith("\\"))
          {
            Trace.out("Any one or both the values contains two or more consecutive chars, either '/' or '\\'.");
          }
          else if (System.getProperty("os.name").startsWith("Windows") ) { returnValue = oraHome1.equalsIgnoreCase(oraHome2); }
          else { returnValue = oraHome1.equals(oraHome2); }
        }
        else
        {
          Trace.out("Any one or both the values are either '/' or '\\'.");
        }
      }
      else
      {
        Trace.out("Any one or both the values are empty strings or blank spaces.");  
      }
    }
    else
    {
      Trace.out("Any one or both the values are NULL.");
    }
    Trace.out("Returning " + returnValue);
    return returnValue;
  }

  public boolean isClientHome()
  {
    oracle.sysman.oii.oiic.OiicStandardInventorySession session = null;

    try
    {
      session = InventoryUtil.getOUIInvSession(m_oracleHome);
      oracle.sysman.oii.oiii.OiiiInstallInventory inv = session.
        getInstallAreaControl().getInstallInventory();
      oracle.sysman.oii.oiii.OiiiOracleHomeInfo homeInfo = inv.getHomeWithLocation
        (m_oracleHome);
      if (homeInfo == null)
        return false;
      
      Vector servers = null;
      Trace.out("Homeinfo " + homeInfo.getLocation() + "," + homeInfo.getIndex());
      // True only when the inventory lists oracle.client for this home. Any exception gives false,
      // and the session is always ended.
      servers = inv.getCompInvEntries("oracle.client", homeInfo.getIndex());
      if ((servers != null) && (servers.size() > 0) && (servers.elementAt(0) != null))
      {
        Trace.out("oracle.client component found");
        return true;
      }
    }
    catch (Exception e)
    {
      Trace.out(e.getMessage());
      Trace.out(e);
    }
    finally
    {
      if (session != null)
        session.endSession();
    }
    
    return false;
  }
  
  public void cleanupDBOptionsIntance() throws IOException, SQLFatalErrorException, InterruptedException
  {
      Trace.out("DB Options dummy instance sid=" + m_dbOptionInitSid);
      if (!OsUtilsBase.isWindows() && m_dbOptionInitSid != null)
      {
         SQLEngine sqlEngine = null;
                       
           // Unix only, and only while a dummy instance SID is left from an unfinished
           // initOptionsStopOnError. Connect errors here propagate to the caller.
           sqlEngine = new StepSQLPlusEngine(this, m_dbOptionInitSid);
           Trace.out("Connecting to dummy instance=" + m_dbOptionInitSid + " running on " + this.m_oracleHome);
           sqlEngine.connect(CommonAttributes.SYSDBA_USER_NAME, SYSPWD, "SYSDBA");
           Trace.out("Connected to dummy instance=" + m_dbOptionInitSid + " running on " + this.m_oracleHome);
           
        try    
        {
          if (sqlEngine != null)
            {
              Trace.out("Shutting down dummy instance as part of cleanup");
              sqlEngine.shutdown(1);
              sqlEngine.done();
            }
          }
        catch (Exception ex)
        {
            Trace.out(ex);
            Trace.out("Could not shutdown DB Options dummy instance");        
        }
        
        String dir = m_oracleHome + File.separator + "dbs";
        String initFile = dir + File.separator + "init" + m_dbOptionInitSid + ".ora";
        String pwdFile = dir + File.separator + "orapw" + m_dbOptionInitSid;
        String diagDir = m_oracleHome + File.separator + "log";
        OsUtils osUtils = OsUtilsBase.getOsUtils();
        if (initFile != null)
          osUtils.deleteFile(initFile);
        if (pwdFile != null)
          osUtils.deleteFile(pwdFile);
        String dbDiag = diagDir + OsUtils.FILE_SEPARATOR + "diag" +
            OsUtils.FILE_SEPARATOR + "rdbms"+
            OsUtils.FILE_SEPARATOR + m_dbOptionInitSid.toLowerCase();
        Trace.out("Diag cleanup " + dbDiag);
        if (new File(dbDiag).exists())
        {
          osUtils.recDelete(new File(dbDiag));
        }
        String oracleBase = osUtils.getOracleBase(m_oracleHome);
        String adminDir = oracleBase + OsUtils.FILE_SEPARATOR + "admin" + OsUtils.FILE_SEPARATOR + m_dbOptionInitSid;
        Trace.out("Admin cleanup " + adminDir);
        if (new File(adminDir).exists())
        {
          osUtils.recDelete(new File(adminDir));
        }
        String healthCheckFile = osUtils.getIFileFolder(m_oracleHome) + OsUtils.FILE_SEPARATOR + "hc_" + m_dbOptionInitSid + ".dat";
        if (new File(healthCheckFile).exists())
        {
          new File(healthCheckFile).delete();
        }

      }

   }
  
  public String getOracleHomeUser(){
    String oracleHomeUser = null;
    Util util = null;
    try {
      util = new Util();
      oracleHomeUser = util.getOracleUser(getHome(), null);
    } catch (UtilException e) {
      // Returns null when the owner cannot be determined.
      Trace.out("Unable to retrieve current home user", new Object[]{e});
    }
    return oracleHomeUser;
  }
  
  public String getOracleHomeGroup() throws UtilException{
    Util util = new Util();
    return util.getOracleGroup(getHome());
  }
  
  public boolean isCompFound(String oracleHome, String compName) 
  {
    boolean compFound = false;
    oracle.sysman.oii.oiic.OiicStandardInventorySession session = null;
 
    if (oracleHome == null || compName == null) 
    {
      return compFound;
    }
    
    try
    {
      session = InventoryUtil.getOUIInvSession(oracleHome);
      oracle.sysman.oii.oiii.OiiiInstallInventory inv = session.getInstallAreaControl().getInstallInventory();
      oracle.sysman.oii.oiii.OiiiOracleHomeInfo homeInfo = inv.getHomeWithLocation(oracleHome);
      
      if (homeInfo != null)
      {
        Vector components = null;
        Trace.out("Homeinfo " + homeInfo.getLocation() + "," + homeInfo.getIndex());
        // Returns false for a null home or component name, a home missing from the inventory, or
        // any inventory error.
        components = inv.getCompInvEntries(compName, homeInfo.getIndex());
        if ((components != null) && (components.size() > 0) && (components.elementAt(0) != null))
        {
          Trace.out(compName + " component found");
          compFound = true;
        }
      }
    }
    catch (Exception e)
    {
      Trace.out(e.getMessage());
      Trace.out(e);
    }
    finally
    {
      if (session != null)
        session.endSession();
    }
    return compFound;
  }
  
  /**
   * This method should be called only for those comparisons where library version matters.
   * 
   * @return library version
   */
  public String getLibraryVersion() {
    // Usually just the major number, for example "19". When oraversion is absent it is the full
    // dotted version, which is why callers split on dots.
    String libraryVersion = this.getOraVersion(MAJOR_VERSION);
    Trace.out("Returning library version: " + libraryVersion);        
    return libraryVersion;
  }
 
  public String getOraVersion(String verType) {
    String version = "";
    OsUtils osUtils = OsUtilsBase.getOsUtils();
    String oraVersionPath = this.m_oracleHome + OsUtils.FILE_SEPARATOR + BIN_FOLDER + OsUtils.FILE_SEPARATOR;
    if (!OsUtilsBase.isWindows())
    {
      oraVersionPath += ORAVERSION_UNIX;
    }
    else
    {
      oraVersionPath += ORAVERSION_WIN;
    }
    
    // oraversion is run with -majorVersion or -compositeVersion. If the binary is missing,
    // produces no output, or throws IOException, the result of getVersion is used instead. Either
    // way the result is trimmed.
    if (new File(oraVersionPath).exists()) {
      String[] cli = {oraVersionPath, verType};
      try {
        version = osUtils.execProgNReturnOutput(cli, null);
      } catch (IOException e) {
        Trace.out("Oraversion issue: " + e.getMessage());
      }
    }
    
    //For some oracle homes where oraversion binary is not present we take version retrieved by getVersion() method
    if (version == null || version.length() == 0) {
      version = this.getVersion();
      Trace.out("Since version is null, Version got from getVersion method: " + version);        
    }
    
    version = version.trim();
    Trace.out("Returning version: " + version);        
    return version; 
  }
  
  /**
   * Returns the composite version of the Oracle Home using "getOraVersion" method.
   * 
   * @return compositeVersion
   */
  public String getCompositeVersion() {
    String compositeVersion = this.getOraVersion(COMPOSITE_VERSION);
    Trace.out("Returning composite version: " + compositeVersion);           
    return compositeVersion; 
  }
  
  /**
   * Compares the two version String values up to two digits.
   * 
   * @param homeVersion      String parameter contains the version of the oracle home.
   * @param compareVersion   String parameter contains the version of the oracle home, which needs to be
   *                          compared with homeVersion.
   * @return compareVersionValue   int variable returns the comparison value of both the strings
   */
  public int compareTwoDigitVersion(String homeVersion, String compareVersion) {
    return InstallUtils.compareVersion(homeVersion, compareVersion, 2);    
  }
  
  public Map<OsdbaGroup, String> getOracleGroupsValues() throws IOException {
    Map<OsdbaGroup, String> groupsMap = new HashMap<OracleHome.OsdbaGroup, String>();
    boolean allValuesRetrieved = true;
    String groupValue = "";
    
    // osdbagrp is run once per group, in enum order. The first group with an empty result or a
    // failed command makes the whole method return null.
    for (OsdbaGroup osdbaGroup : OsdbaGroup.values()) {
      groupValue = this.runCommand(buildOSDBAGroupCmd(osdbaGroup.getGroupParameter()));

      if ( groupValue == null || groupValue.isEmpty() ) {
        allValuesRetrieved = false;
        Trace.out("Failed to retrieve value for OSDBA Group: " + osdbaGroup + " command: " + groupValue);
        //If we are not able to find a group value we return null
        return null;
      }
      Trace.out("Obtained OSDBA Group: " + osdbaGroup + " value: " + groupValue);
      groupsMap.put(osdbaGroup, groupValue);
    }
    
    if ( !allValuesRetrieved ) {
      Trace.out("Failed to retrieve all groups.");
      return null;
    }
    
    return groupsMap;
  }
  
  private String runCommand(String[] cmd) throws IOException{
    OsUtils osUtils = OsUtilsBase.getOsUtils();
    NativeResult result = osUtils.execProgNReturnResult(cmd, null);
    String comandOutput = "";
    Trace.out("Method runCommand for command: " + Arrays.toString(cmd));      

    // Output is accepted only when the exit code is below 1. Otherwise the method returns an empty
    // string, which callers treat as failure.
    if (result != null && result.getExitCode() < 1 && result.getOutput() != null) {
      comandOutput = result.getOutput().trim();
    }  

    return comandOutput;
  }

  private String[] buildOSDBAGroupCmd(String parameter) {
    return new String[]{this.getHome() + File.separator + BIN_FOLDER + File.separator + OSDBAGRP, parameter};
  }
    
  /**
   * No loop breaks early, so the last non-null entry decides. On Unix any member that is not SE or
   * XE sets "EE". The result is "" when the list is null or empty.
   */
  public String getOracleHomeEdition(){
    
    List<String> editionString = getEditionString();
    String oracleHomeEdition = "";
    
    if (editionString != null)
    {
      if (OsUtilsBase.isUnix())
      {
        for (String str : editionString)
        {
          if (str != null) 
          {
            if (str.contains(VSNFSFILE_FOR_STANDARD_EDITION)) 
            {
              Trace.out("Oracle Home=" + this.getHome() + " has SE2 licensing");
              oracleHomeEdition = "SE2";

            }
            else if (str.contains(VSNFSFILE_FOR_EXPRESS_EDITION)) 
            {
              Trace.out("Oracle Home=" + this.getHome() + " has XE licensing");
              oracleHomeEdition = "XE";

            }
            else
            {
              Trace.out("Oracle Home=" + this.getHome() + " has EE licensing");
              oracleHomeEdition = "EE";
            }
          }
        }
      }
      else
      {
        for (String str : editionString)
        {
          if (str != null) 
          { 
            if (str.equalsIgnoreCase("ENTERPRISE")) 
            {
              Trace.out("home=" + this.getHome() + " has EE licensing");
              oracleHomeEdition = "EE";
            }
            else if (str.equalsIgnoreCase("STANDARD") || str.equalsIgnoreCase("PERSONAL")) 
            {
              Trace.out("home=" + this.getHome() + " has SE2 licensing");
              oracleHomeEdition = "SE2";
            }
            else if (str.equalsIgnoreCase("EXPRESS")) 
            {
              Trace.out("home=" + this.getHome() + " has XE licensing");
              oracleHomeEdition = "XE";
            }
            else 
            {
              Trace.out("ORACLE_BUNDLE_NAME did not contain expected output. Value found is:" + str);
            } 
          } 
        }
      }
    }
    return oracleHomeEdition;
  }
  
  public boolean isReadOnlyOracleHome()
  {
    return InstallUtils.isReadOnlyOracleHome(this.getHome());
  }

  public static String getRrputilCMD(String oracleHome)
  {
    String rrpUtilCMD = oracleHome  + OsUtils.FILE_SEPARATOR + BIN_FOLDER + OsUtils.FILE_SEPARATOR + "rrputil";
    if (OsUtilsBase.isWindows())
    {
      rrpUtilCMD += ".exe";
    }
    return rrpUtilCMD;
  } 
  
  public static String getInvctlCMD(String oracleHome)
  {
    String invctlCMD = oracleHome  + OsUtils.FILE_SEPARATOR + BIN_FOLDER + OsUtils.FILE_SEPARATOR + "invctl";
    if (OsUtilsBase.isWindows())
    {
      invctlCMD += ".bat";
    }
    return invctlCMD;
  } 

  public enum OsdbaGroup{
    
    OSDBA("-d"), OSBACKUPDBA("-b"), OSDGDBA("-g"), OSKMDBA("-k"), OSRACDBA("-r");
    private String groupParameter;
    
    private OsdbaGroup(String parameter) {
      this.groupParameter = parameter;
    }
    
    public String getGroupParameter() {
      return groupParameter;
    }
    
    /**
     * Enum constants are shared across the JVM, so a change here affects every later osdbagrp
     * call.
     */
    public void setGroupParameter(String groupParameter) {
      this.groupParameter = groupParameter;
    }
    
    
  }
}
