/*
 * Moves cluster configuration between the OCR repository and a flat key = value text file, and can
 * also initialize or format that repository; everything is driven from a command-line main. For
 * export, an OCRTree opened by the int constructor supplies database, node-application and
 * VIP-range configurations. The export helpers write these as dotted keys, and getStringFromList
 * builds each list value as a parenthesized, comma-joined string. For import, the file is loaded
 * into java.util.Properties, the import helpers read the same keys back, getListFromStr splits the
 * lists, and the rebuilt objects are stored through the same OCRTree. init works directly on the
 * OCR and needs no OCRTree, and errors from lower layers are rethrown as RawDeviceException
 * carrying only their message, which main prints.
 */
package oracle.ops.mgmt.rawdevice;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.GetActiveNodes;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.database.Instance;
import oracle.ops.mgmt.database.ParallelServerConfig;
import oracle.ops.mgmt.database.ServiceComposite;
import oracle.ops.mgmt.database.config.DatabaseConfigConverter;
import oracle.ops.mgmt.database.config.ServiceInstance;
import oracle.ops.mgmt.has.GroupMembership;
import oracle.ops.mgmt.has.GroupMembershipException;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nodeapps.VIPAddress;
import oracle.ops.mgmt.nodeapps.VirtualIPException;
import oracle.ops.mgmt.nodeapps.config.NodeConfiguration;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.mgmt.viprange.Binary;
import oracle.ops.mgmt.viprange.DottedDecimalBinaryConverter;
import oracle.ops.mgmt.viprange.VIPRangeConfiguration;

//
//  DESCRIPTION
//    This API package is used to perform various import/export operations
//    of configuration information from/to OCR raw partition int/from text
//    file.
//
//
public class RawDeviceUtil implements sConstants, OCRKeyLiterals, RawDeviceConstants
{
  /**
   * Message catalog for this tool: every user-visible message in this class is looked up in it by
   * numeric key, and help takes its first seven lines from it.
   */
  static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Prkr");
  /**
   * Second catalog, used only by help for its last two lines.
   */
  static MessageBundle n_msgBundle = MessageBundle.getMessageBundle("Prkn");

  /**
   * Set only by the int constructor. export and imp dereference it, so they need an object built
   * that way; init never touches it.
   */
  private OCRTree m_ocrTree;
  /**
   * Decides whether main prints a stack trace after a RawDeviceException. It is read from the
   * trace level once at class load, and init clears it just before refusing to run under active
   * clusterware.
   */
  private static boolean toPrintStackTrace = Trace.isLevelEnabled(5);
  /**
   * Passed to both OCRTree.init and OCR.init, so the tree and the raw initialization get the same
   * version object.
   */
  private Version s_version = new Version();
  /*****************************************************************
   * Constructors
   *****************************************************************/
  public RawDeviceUtil() throws RawDeviceException
  {
  }

  /**
   * Opens the configuration tree at the given level; main passes REBOOT_LEVEL for export and
   * DEFAULT_MT_LEVEL for import. An OCRException is traced in full and rethrown as
   * RawDeviceException with only its message.
   */
  public RawDeviceUtil(int curLevel) throws RawDeviceException
  {
      this();
      try
      {
        Trace.out("Initializing OCRTree");
        m_ocrTree = OCRTree.init(s_version,curLevel);
      }
      catch (OCRException e)
      {
        Trace.out(e);
        throw new RawDeviceException(e.getMessage());
      }
  }

  /*****************************************************************
   * Prints help statements
   *****************************************************************/
  public static void help()
  {
    // Lines print in a fixed order: seven keys from the Prkr catalog, then two from the Prkn
    // catalog.
    System.out.println(s_msgBundle.getMessage("1029", false));
    System.out.println(s_msgBundle.getMessage("1030", false));
    System.out.println(s_msgBundle.getMessage("1031", false));
    System.out.println(s_msgBundle.getMessage("1032", false));
    System.out.println(s_msgBundle.getMessage("1033", false));
    System.out.println(s_msgBundle.getMessage("1034", false));
    System.out.println(s_msgBundle.getMessage("1035", false));
    System.out.println(n_msgBundle.getMessage("1029", false));
    System.out.println(n_msgBundle.getMessage("1030", false));
  }


  /*****************************************************************
   * Initialize raw device partition.
   *
   * @param force         Force initialization of raw device partition.
   *
   *****************************************************************/
  public void init(boolean force) throws RawDeviceException
  {
    // Before doing anything, check if clusterware is running.  If it is,
    // initialization is refused.
    GroupMembership grpmem = null;
    // The refusal sits in finally, so it runs whether construction succeeded or threw. If a
    // GroupMembership object could be built, checkOCRgroup is called and the method always throws
    // message 1076. Only a GroupMembershipException, which leaves grpmem null, lets initialization
    // go on.
    try
    {
      grpmem = new GroupMembership();
    }
    catch (GroupMembershipException e)
    {
      Trace.out("GroupMembershipException caught while instantiating GroupMembership object" + e.getMessage());
    }
    finally
    {
      if (grpmem != null)
      {
        Trace.out("Checking existence of ocr_<clustername> CSS group");
        grpmem.checkOCRgroup();
        // Cleared so that main prints only the refusal message and no stack trace, even when trace
        // level 5 is on.
        toPrintStackTrace = false;
        throw new RawDeviceException(s_msgBundle.getMessage("1076",true));
      }
    }

    // Verify if the user executing this command has the required
    // privilege.This property can be set to false, if the
    // customer wants to bypass this check and handle it at their own risk.
    if (System.getProperty("oracle.srvm.privilege.check", "true").equals("true"))
    {
      // Reached only when the property is absent or exactly "true". Any other value, such as
      // "TRUE" or "yes", skips the whole check, because equals is case-sensitive.
      Util hasUtil = null;
      try
      {
          hasUtil=new Util();
          // A false answer becomes message 1075. That RawDeviceException is not a UtilException,
          // so it passes the catch below untouched and only the finally runs.
          if(!hasUtil.hasHAPrivilege())
          {
              String msg = s_msgBundle.getMessage("1075",true);
              throw new RawDeviceException(msg);
          }
        }
      catch(UtilException e)
      {
          Trace.out("UtilException caught");
          Trace.out(e);
          // A UtilException from either the constructor or hasHAPrivilege is rethrown with only
          // its message.
          throw new RawDeviceException(e.getMessage());
      }
      finally
      {
          try
          {
              // destroy runs whether the privilege check passed, failed or threw, once Util was made.
              if (hasUtil != null)
                hasUtil.destroy();
          }
          catch(UtilException e)
          {
              Trace.out("UtilException caught");
              Trace.out(e);
              // A failure in destroy also becomes a RawDeviceException; by Java rules, an
              // exception thrown here replaces any exception the try block was already throwing.
              throw new RawDeviceException(e.getMessage());
          }
      }
    }

    try
    {
      // The levels 0 and 4 are passed straight to OCR.init; force comes from main's -f flag.
      if (!force)
      {
        // Initialize without formatting the OCR.
         Trace.out("Initializing OCR in INSTALL_LEVEL");
         OCR.init(0,s_version);
      }
      else
      {
        // Forcibly initialize (format) the OCR.
        Trace.out("Initializing OCR in FORMAT_LEVEL");
        OCR.init(4,s_version);
      }
    }
    catch (OCRException e)
    {
      Trace.out("Could not initialize OCR");
      Trace.out("OCR error code = " + e.getErrorCode());
      Trace.out(e);
      // Only the message reaches the caller; the OCR error code is kept in the trace.
      throw new RawDeviceException(e.getMessage());
    }
    // Message 1041 is printed only after OCR.init returns without throwing.
    System.out.println(s_msgBundle.getMessage("1041", false));
    Trace.out("Successfully initialized OCR repository ");
  }


  /*****************************************************************
   * Export configuration information related to database.
   *
   * @param writer The PrintWriter to export the information to.
   * @param psConfig The configuration object to export.
   ****************************************************************/
  private void exportDatabase(PrintWriter writer, ParallelServerConfig psConfig)
  {
    // exporting database attributes

    String dbName = psConfig.getName();
    // Writes one database block: header message 1049, then keys prefixed by the database name,
    // such as db1.ORACLE_HOME and db1.ENABLED. ORACLE_HOME and ENABLED are always written. DOMAIN,
    // SPFILE, ENVIRONMENT and DB_CLU_ALIAS are written only when present, matching importDatabase,
    // which requires only ORACLE_HOME.
    Trace.out("dbName = " + dbName + " :");
    String dbPrefix = dbName+".";
    Object [] arg = {dbName};
    writer.println(s_msgBundle.getMessage("1049", false, arg));

    Trace.out(dbPrefix + "ORACLE_HOME = " + psConfig.getOracleHome() );
    writer.println(dbPrefix + "ORACLE_HOME = " + psConfig.getOracleHome() );

    String domain = psConfig.getDomain();
    if (domain != null)
    {
      Trace.out(dbPrefix + "DOMAIN = " + domain );
      writer.println(dbPrefix + "DOMAIN = " + domain );
    }

    String spfile = psConfig.getSPFile();
    if (spfile != null)
    {
      Trace.out(dbPrefix + "SPFILE = " + spfile );
      writer.println(dbPrefix + "SPFILE = " + spfile );
    }

    // Always the literal true or false, because importDatabase enables the database only on an
    // exact "true".
    String enabled="false";
    if (psConfig.isEnabled())
      enabled="true";

    Trace.out(dbPrefix + "ENABLED = " + enabled );
    writer.println(dbPrefix + "ENABLED = " + enabled );

    String [] envList = psConfig.getEnvironment();
    // getStringFromList returns null for a null or empty array, so an empty environment leaves the
    // key out entirely.
    String environ = getStringFromList(envList);
    if (environ != null)
    {
      Trace.out(dbPrefix + "ENVIRONMENT = " + environ );
      writer.println(dbPrefix + "ENVIRONMENT = " + environ );
    }

    VIPAddress vip = psConfig.getVIPAddress();
    if (vip != null)
    {
      String vipName = vip.getVIPName();
      String netmask = vip.getNetmask();
      String [] interfaces = vip.getInterfaces();
      String interfaceStr = getStringFromList(interfaces);
      // Joined as name:netmask:(if1,if2). importDatabase splits this on ':' into exactly three
      // parts, so the VIP name and netmask must not contain a colon. The commas inside the
      // parentheses survive that split.
      String dbCluAlias  = vipName + ":" + netmask + ":" + interfaceStr;
      Trace.out(dbPrefix + "DB_CLU_ALIAS = " + dbCluAlias );
      writer.println(dbPrefix + "DB_CLU_ALIAS = " + dbCluAlias );
    }
  }


  /*****************************************************************
   * Export configuration information related to instances.
   *
   * @param writer The PrintWriter to export the information to.
   * @param psConfig The configuration object to export.
   ****************************************************************/
  private void exportInstances (PrintWriter writer, ParallelServerConfig psConfig)
  {
    String dbName = psConfig.getName();
    String dbPrefix = dbName + ".";

    // The INSTANCE list line is written before the per-instance blocks. With no instances the
    // method returns before writing anything, and importDatabase then reads the missing INSTANCE
    // key as an empty list.
    String [] instanceNames = psConfig.enumerateInstances();
    String instanceStr = getStringFromList(instanceNames);
    if (instanceStr == null)
    {
      Trace.out("No instances to export for database " + dbName);
      return;
    }

    Trace.out(dbPrefix + "INSTANCE = " + instanceStr );
    writer.println(dbPrefix + "INSTANCE = " + instanceStr );

    // Names in the INSTANCE line come from enumerateInstances, while the per-instance keys come
    // from getInstances. On import, per-instance keys are read only for names listed in the
    // INSTANCE line.
    Vector instances = psConfig.getInstances();
    String enabled = "false";

    for (int i=0; i<instances.size(); i++)
    {

     Instance inst = (Instance)instances.elementAt(i);
     String name = inst.getName();
     String node = inst.getNode();
     String [] envList = inst.getEnv();

     enabled = inst.isEnabled() ? "true" : "false";

      // export node for instance
      String instPrefix = dbPrefix + name + ".";
      // Keys take the form db.inst.NODE, db.inst.ENABLED and db.inst.ENVIRONMENT, the same prefix
      // that importInstance rebuilds.
      Trace.out(instPrefix + "NODE = " + node );
      writer.println(instPrefix + "NODE = " + node );

      // export enabled
      Trace.out(instPrefix + "ENABLED = " + enabled);
      writer.println(instPrefix + "ENABLED = " + enabled);

      // export environment
      String envStr = getStringFromList(envList);
      if (envStr != null)
      {
        Trace.out(instPrefix + "ENVIRONMENT = " + envStr );
        writer.println(instPrefix + "ENVIRONMENT = " + envStr );
      }
    }
  }


  /*****************************************************************
   * Export configuration information related to services.
   *
   * @param writer The PrintWriter to export the information to.
   * @param psConfig The configuration object to export.
   ****************************************************************/
  private void exportServices (PrintWriter writer,
                               ParallelServerConfig psConfig)
  {
    String dbName = psConfig.getName();
    String dbPrefix = dbName + ".";

    // Same early return as for instances: with no services, neither the SERVICE line nor any
    // service block is written.
    String [] serviceNames = psConfig.enumerateServices();
    String serviceStr = getStringFromList(serviceNames);
    if (serviceStr == null)
    {
      Trace.out("No services to export for database " + dbName);
      return;
    }

    Trace.out(dbPrefix + "SERVICE = " + serviceStr );
    writer.println(dbPrefix + "SERVICE = " + serviceStr );

    Vector services = psConfig.getServices();
    Trace.out("Number of Services = " + services.size());

    for (int i=0; i<services.size(); i++)
    {

      ServiceComposite serv = (ServiceComposite)services.elementAt(i);

      String servName = serv.getName();
      Vector servInstances = serv.getServiceInstances();

      // export instances in this service
      String servPrefix = dbPrefix + servName + ".";
      // Builds the INSTANCES value without outer parentheses, as entries like
      // (i1:t1:true),(i2:t2:false). On import, getListFromStr splits on the commas and strips each
      // entry's parentheses, leaving i1:t1:true for importService to split on ':'.
      StringBuffer sb = new StringBuffer();

      Trace.out("Number of ServiceInstances = "+ servInstances.size());
      for (int j=0; j<servInstances.size(); j++)
      {
        ServiceInstance servInst = (ServiceInstance)servInstances.elementAt(j);
        String servInstName = servInst.getInstanceName();
        String servInstType = servInst.getType();
        String servInstEnabled = "false";

        if (servInst.getEnabled())
          servInstEnabled="true";

        String instStr = "(" + servInstName + ":" + servInstType + ":" + servInstEnabled + ")";
        Trace.out(servPrefix + " ServiceInstance = " + instStr);
        sb.append(instStr);
        // A comma goes only between entries, so a single entry has none.
        if (j<servInstances.size()-1)
          sb.append(",");
      }
      String servInstStr = sb.toString();

      Trace.out(servPrefix + "INSTANCES = " + servInstStr);
      writer.println(servPrefix + "INSTANCES = " + servInstStr);

      String servEnabled="false";
      if (serv.isEnabled())
        servEnabled="true";

      Trace.out(servPrefix + "ENABLED = " + servEnabled);
      writer.println(servPrefix + "ENABLED = " + servEnabled);

      // TAFPOLICY is written for every service, unlike ENVIRONMENT, which is skipped when empty.
      String tafpolicy = serv.getTAFPolicy();
      Trace.out(servPrefix + "TAFPOLICY = " + tafpolicy);
      writer.println(servPrefix + "TAFPOLICY = " + tafpolicy);

      String [] envList = serv.getEnv();
      String envStr = getStringFromList(envList);
      if (envStr != null)
      {
        Trace.out(servPrefix + "ENVIRONMENT = " + envStr );
        writer.println(servPrefix + "ENVIRONMENT = " + envStr );
      }
    }
  }


  /*****************************************************************
   * Export configuration information related to node applications.
   *
   * @param writer The PrintWriter to export the information to.
   * @param nodeConfig The node configuration object to export.
   ****************************************************************/
  private void exportNodeApps (PrintWriter writer,
			       NodeConfiguration nodeConfig)
  {
    String node = nodeConfig.getName();
    String oracleHome = nodeConfig.getOracleHome();

    VIPAddress vip= nodeConfig.getVIPAddress();

    String ip = vip.getIPAddress().getHostAddress();
    String netmask = vip.getNetmask();
    String[] interfaces = vip.getInterfaces();
    String interfaceStr = getStringFromList(interfaces);
    String vipStr = ip + ":" + netmask + ":" + interfaceStr ;

    Trace.out(node + ".VIP = " + vipStr);
    writer.println(node + ".VIP = " + vipStr);

    String [] envList = nodeConfig.getEnv();
    String envStr = getStringFromList(envList);
    if (envStr != null)
    {
      Trace.out(node + ".ENVIRONMENT = " + envStr );
      writer.println(node + ".ENVIRONMENT = " + envStr );
    }

    // ORACLE_HOME is written for every node, and importNodeapps treats it as required.
    Trace.out(node + ".ORACLE_HOME = " + oracleHome);
    writer.println(node + ".ORACLE_HOME = " + oracleHome);
  }


  private void exportVIPRange (PrintWriter writer,
						 VIPRangeConfiguration vipRangeConfig)
  {
    DottedDecimalBinaryConverter decimalObj = new DottedDecimalBinaryConverter(vipRangeConfig.getNetmask());
    String netmask = decimalObj.getDottedDecimal();

    Binary[] ipAddrBin = vipRangeConfig.getIPAddresses();
    String[] ipAddrStr = new String[ipAddrBin.length];

    // Each Binary address is converted on its own, so the output order matches getIPAddresses.
    for(int i=0; i<ipAddrBin.length; i++)
    {
	decimalObj = new DottedDecimalBinaryConverter(ipAddrBin[i]);
	ipAddrStr[i] = decimalObj.getDottedDecimal();
    }
    String ipStr = getStringFromList(ipAddrStr);

    Trace.out(netmask + ".IP = " + ipStr);
    writer.println(netmask + ".IP = " + ipStr);
  }


  /*****************************************************************
   * Exports configuration from Raw Device to property file.
   *
   * @param fileName The name of the property file to export the
   *                 configuration to.
   *****************************************************************/
  public void export(String fileName) throws RawDeviceException
  {
    // Access is checked before opening: an existing file must be writable (message 1024),
    // otherwise its parent directory must be writable (message 1050). A bare file name has a null
    // parent, so no directory check is made and any failure comes from the FileOutputStream
    // constructor instead.
    File configFile = new File(fileName);
    // Check if the file is accessible.
    if (configFile.exists())
    {
      // If the config file already exists, then check that it is writable.
      if (!configFile.canWrite())
      {
        Object[] args = { fileName, "write" };
        String msg = s_msgBundle.getMessage("1024", true, args);
        throw new RawDeviceException(msg);
      }
    }
    else
    {
      String parent = configFile.getParent();
      if (parent != null)
      {
        if (!new File(parent).canWrite())
        {
          Object[] args = { fileName, parent };
          String msg = s_msgBundle.getMessage("1050", true, args);
          throw new RawDeviceException(msg);
        }
      }
    }

    FileOutputStream outputStream = null;
    try
    {
      // FileOutputStream truncates an existing file here, so a failure later in this method leaves
      // only the part written so far.
      outputStream = new FileOutputStream(configFile);
      PrintWriter writer = new PrintWriter(outputStream);

      writer.println(s_msgBundle.getMessage("1048", false));
      writer.println();

      // Sections go out in a fixed order: DATABASES with its per-database blocks, then NODEAPPS
      // with its per-node blocks, then VIP_RANGE with its per-netmask blocks. imp reads them back
      // in the same order.
      String[] opsList = m_ocrTree.listDatabases();
      ParallelServerConfig psConfig = null;

      String databaseStr = getStringFromList(opsList);
      if (databaseStr != null)
      {
          Trace.out("DATABASES = " + databaseStr);
          writer.println("DATABASES = " + databaseStr);

          Trace.out("OPS count = "+ opsList.length);
          // Each database writes its attributes, then its instances, then its services, so all of
          // a database's keys stay together.
          for (int i=0; i<opsList.length; i++)
          {
              psConfig = m_ocrTree.getDatabaseConfiguration(opsList[i]);
              exportDatabase(writer, psConfig);
              exportInstances(writer, psConfig);
              exportServices(writer, psConfig);
          }
      }
      else
      {
         Trace.out("No database configuration to export");
      }

      // A null node list skips the whole section; imp then finds no NODEAPPS key and imports no
      // nodes.
      String [] nodes = m_ocrTree.listNodes();
      if (nodes != null)
      {
	 String nodeAppsStr = getStringFromList(nodes);
	 writer.println(s_msgBundle.getMessage("1073", false));
	 Trace.out("NODEAPPS = " + nodeAppsStr);
	 writer.println("NODEAPPS = " + nodeAppsStr);

	 for (int i=0; i<nodes.length; i++)
	 {
	    NodeConfiguration nodeConfig = m_ocrTree.getNodeConfiguration(nodes[i]);
	    exportNodeApps(writer, nodeConfig);
	 }
      }
      else
      {
	 Trace.out("No nodeapps configuration to export");
      }

      VIPRangeConfiguration[] vipRanges = m_ocrTree.getVIPRangeConfigurations();
      if(vipRanges != null)
      {
	  //Retrieve the various netmasks
	  String[] netmasks = new String[vipRanges.length];
	  DottedDecimalBinaryConverter decimalObj;
	  // All netmasks are converted first, so the VIP_RANGE line lists every range before any
	  // per-range line follows.
	  for(int i=0; i<vipRanges.length; i++)
	  {
	      Binary netmaskBin = vipRanges[i].getNetmask();
	      decimalObj = new DottedDecimalBinaryConverter(netmaskBin);
	      netmasks[i] = decimalObj.getDottedDecimal();
	  }
	  String netmaskStr = getStringFromList(netmasks);
	  writer.println(s_msgBundle.getMessage("1074", false));
	  Trace.out("VIP_RANGE = " + netmaskStr);
	  writer.println("VIP_RANGE = " + netmaskStr);

	  for(int i=0; i<vipRanges.length; i++)
	  {
	      exportVIPRange(writer, vipRanges[i]);
	  }
      }
      else
      {
	  Trace.out("No vip_range configuration to export");
      }

      // On this success path the writer is flushed and closed; on failure the catch closes the
      // stream.
      writer.flush();
      writer.close();

      Object [] arg = {fileName};
      // Message 1043 with the file name is printed only after the writer has been flushed and
      // closed.
      System.out.println(s_msgBundle.getMessage("1043", false, arg));
    }
    catch (Exception e)
    {
      // Any exception, including OCR failures and runtime errors from the helpers, is rethrown
      // with only its message. The raw stream is closed here because the PrintWriter was not
      // closed on this path.
      Trace.out(e);
      if (outputStream != null)
      {
        try
        {
          outputStream.close();
        }
        catch (IOException ioe)
        {
          Trace.out(ioe);
        }
      }
      throw new RawDeviceException(e.getMessage());
    }

  }


  /*****************************************************************
   * Imports configuration from property file Raw Device.
   *
   * @param fileName The name of the property file to import the
   *                 configuration from.
   *****************************************************************/
  public void imp(String fileName) throws RawDeviceException
  {
    // The file must exist (message 1023) and be readable (message 1024 with "read") before
    // anything is loaded.
    File configFile = new File(fileName);
    if (!configFile.exists())
    {
      Object[] args = { fileName};
      String msg = s_msgBundle.getMessage("1023", true, args);
      throw new RawDeviceException(msg);
    }

    if (!configFile.canRead())
    {
      Object[] args = { fileName, "read"};
      String msg = s_msgBundle.getMessage("1024", true, args);
      throw new RawDeviceException(msg);
    }

    Properties properties = new Properties();
    // Load the properties from the input file.
    try
    {
      // The inner finally closes the stream whether load succeeds or fails; an IOException from
      // either step is caught below and rewrapped.
      FileInputStream fis = new FileInputStream(configFile);
      try
      {
        properties.load(fis);
      }
      finally
      {
        fis.close();
      }
    }
    catch (Exception e)
    {
      Trace.out(e);
      throw new RawDeviceException(e.getMessage());
    }

    Trace.out("Loaded properties from the config file");

    // A missing DATABASES key yields a zero-length array, so no database is stored and the method
    // goes straight on to node applications and VIP ranges.
    String databases = properties.getProperty("DATABASES");
    String[] opsList = getListFromStr(databases, ",");

    ParallelServerConfig psConfig = null;

    // import databases, instances, services, nodeapps, and vip_ranges

    try
    {
      for (int i=0; i<opsList.length; i++)
      {
        // A fresh object is made for each listed name with only the name set; importDatabase fills
        // in the rest. If a required key is missing, importDatabase throws before
        // setDatabaseConfiguration, so that database is not stored.
        psConfig = new ParallelServerConfig(opsList[i], null, null, null);
        Trace.out("importing database " + opsList[i]);
        // import database attributes and update psConfig object
        importDatabase(fileName, properties, psConfig);
        m_ocrTree.setDatabaseConfiguration(psConfig);
        Trace.out("returned from setDatabaseConfiguration");
      }

      // import nodeapps

      String nodeapps = properties.getProperty("NODEAPPS");
      // Same pattern as DATABASES: each name in NODEAPPS drives one importNodeapps call and one
      // setNodeConfiguration call.
      String [] nodes = getListFromStr(nodeapps,",");
      NodeConfiguration nodeConfig = null;

      for (int i=0; i<nodes.length; i++)
      {
	 Trace.out("importing nodeapps " + nodes[i]);
	 nodeConfig = importNodeapps(fileName, properties, nodes[i]);
	 m_ocrTree.setNodeConfiguration(nodeConfig);
      }

      // import vip range

      String vipRange = properties.getProperty("VIP_RANGE");
      String[] netmasks = getListFromStr(vipRange, ",");
      // The array is sized by the VIP_RANGE list and stored in one call after every range has
      // parsed. With no VIP_RANGE key, setVIPRangeConfigurations still receives a zero-length
      // array.
      VIPRangeConfiguration[] vipRangeConfigs = new VIPRangeConfiguration[netmasks.length];

      for(int i=0; i<netmasks.length; i++)
      {
	  Trace.out("importing vip range for netmask " + netmasks[i]);
	  vipRangeConfigs[i] = importVipRange(fileName, properties, netmasks[i]);
      }

      m_ocrTree.setVIPRangeConfigurations(vipRangeConfigs);
    }
    catch (OCRException e)
    {
      // Only OCRException is caught here; a RawDeviceException from the import helpers reaches the
      // caller unchanged.
      Trace.out(e);
      throw new RawDeviceException(e.getMessage());
    }
    Object[] args = {fileName, databases};
    // Message 1042 gets the raw DATABASES value as read, such as (db1,db2), or null when the key
    // is absent.
    System.out.println(s_msgBundle.getMessage("1042", false, args));
  }


  /*****************************************************************
   * Import database attributes and set up psConfig object.
   *
   * @param properties The properties used to import the configuration.
   * @param psConfig The parallel server configuration object to import.
   *****************************************************************/
  private void importDatabase(String filename, Properties properties, ParallelServerConfig psConfig) throws RawDeviceException
  {
    // Reads keys prefixed by the database name, the inverse of exportDatabase. ORACLE_HOME is the
    // only required key; if it is missing, the method throws message 1025 naming the file and the
    // missing key.
    String dbPrefix = psConfig.getName() + ".";

    String oracleHome = properties.getProperty(dbPrefix + "ORACLE_HOME");
    Trace.out(dbPrefix + "ORACLE_HOME = " + oracleHome);
    if (oracleHome == null)
    {
      Object[] args = { filename, dbPrefix + "ORACLE_HOME"};
      String msg = s_msgBundle.getMessage("1025", true, args);
      throw new RawDeviceException(msg);
    }

    psConfig.setOracleHome(oracleHome);

    String spfile = properties.getProperty(dbPrefix + "SPFILE");
    Trace.out(dbPrefix + "SPFILE = " + spfile);
    if (spfile != null)
      psConfig.setSPFile(spfile);

    String domain = properties.getProperty(dbPrefix + "DOMAIN");
    Trace.out(dbPrefix + "DOMAIN = " + domain);
    if (domain != null)
      psConfig.setDomain(domain);

    String enabled = properties.getProperty(dbPrefix + "ENABLED");
    Trace.out(dbPrefix + "ENABLED = " + enabled);
    // ENABLED is applied only when present: any value other than exactly "true" disables the
    // database, and an absent key leaves psConfig's own default.
    if (enabled != null)
      psConfig.setEnabled(enabled.equals("true"));

    String[] envList = null;
    String environ = properties.getProperty(dbPrefix + "ENVIRONMENT");
    if (environ != null)
    {
      // A blank or whitespace-only ENVIRONMENT is ignored, so setEnv only ever gets a non-empty
      // list. For example, "(A=1,B=2)" becomes ["A=1","B=2"].
      environ = environ.trim();
      if (environ.length() > 0)
      {
        Trace.out(dbPrefix + "ENVIRONMENT = " + environ);
        envList = getListFromStr(environ, ",");
        psConfig.setEnv(envList);
      }
    }

    String dbCluAlias = properties.getProperty(dbPrefix + "DB_CLU_ALIAS");
    Trace.out(dbPrefix + "DB_CLU_ALIAS = " + dbCluAlias);
    if (dbCluAlias != null)
    {
      // Expects the name:netmask:(interfaces) shape written by exportDatabase. With fewer than
      // three parts nextToken throws NoSuchElementException, and any parts beyond the third are
      // ignored.
      StringTokenizer st = new StringTokenizer(dbCluAlias, ":");
      String ipName = st.nextToken();
      String netmask = st.nextToken();
      String interfaceList = st.nextToken();
      // getListFromStr removes the parentheses that exportDatabase put around the interface list.
      String[] interfaces = getListFromStr(interfaceList, ",");

      VIPAddress vip=null;
      try
      {
	 vip = new VIPAddress(ipName, netmask, interfaces);
      }
      catch(VirtualIPException e)
      {
	Trace.out(e);
	throw new RawDeviceException(e.getMessage());
      }

      psConfig.setVIPAddress(vip);
    }

    // import instances
    String instances = properties.getProperty(dbPrefix + "INSTANCE");
    Trace.out(dbPrefix + "INSTANCE = " + instances);
    // The INSTANCE list decides which instance blocks are read; a missing key gives an empty
    // array, so the loop does nothing.
    String[] instanceList = getListFromStr(instances,",");

    Instance inst = null;
    Vector instVect = new Vector();
    for(int i=0; i<instanceList.length; i++)
    {
	inst = importInstance(filename, properties, psConfig, instanceList[i]);
	instVect.addElement(inst);
    }

    if (instanceList != null)
    {
	Trace.out("Setting instances in psConfig");
	psConfig.setInstances(instVect);
    }
    else
    {
	Trace.out("Instance list is null");
    }

    // import services
    String services = properties.getProperty(dbPrefix + "SERVICE");
    Trace.out(dbPrefix + "SERVICE = " + services);
    // The SERVICE list plays the same role for service blocks, read through importService.
    String[] serviceList = getListFromStr(services,",");

    ServiceComposite serv = null;
    Vector servVect = new Vector();
    for(int i=0; i<serviceList.length; i++)
    {
      serv = importService(filename, properties, psConfig, serviceList[i]);
      servVect.addElement(serv);
    }

    if (serviceList != null)
    {
	Trace.out("Setting services in psConfig");
	psConfig.setServices(servVect);
    }
    else
    {
	Trace.out("Service list is null");
    }

  }


  /*****************************************************************
   * Import instance information.
   *
   * @param properties The properties used to import the configuration.
   * @param psConfig The parallel server configuration object to import.
   * @param instName Name of instance to import.
   *****************************************************************/
  private Instance importInstance(String filename, Properties properties, ParallelServerConfig psConfig, String instName)
  {
    // Builds one Instance from db.inst.NODE, db.inst.ENABLED and db.inst.ENVIRONMENT. NODE is
    // passed through even when null, the environment stays null when blank, and the instance is
    // enabled only when ENABLED is exactly "true".
    String instPrefix = psConfig.getName() + "." + instName + ".";

    String node = properties.getProperty(instPrefix + "NODE");
    Trace.out(instPrefix + "NODE = " + node);

    String enabled = properties.getProperty(instPrefix + "ENABLED");
    Trace.out(instPrefix + "ENABLED = " + enabled);

    String[] envList = null;
    String environ = properties.getProperty(instPrefix + "ENVIRONMENT");
    if (environ != null)
    {
      environ = environ.trim();
      if (environ.length() > 0)
      {
        Trace.out(instPrefix + "ENVIRONMENT = " + environ);
        envList = getListFromStr(environ, ",");
      }
    }

    return new Instance(instName, node, envList, enabled.equals("true"));
  }


  /*****************************************************************
   * Import service information.
   *
   * @param properties The properties used to import the configuration.
   * @param psConfig The parallel server configuration object to import.
   * @param servName Name of service to import.
   *****************************************************************/
  private ServiceComposite importService(String filename, Properties properties, ParallelServerConfig psConfig, String servName)
  {
    // Rebuilds a service from the keys under db.service. The INSTANCES value, once getListFromStr
    // has split it on commas and removed the parentheses, holds entries like i1:t1:true, which are
    // split on ':' into instance name, type and enabled flag.
    String servPrefix = psConfig.getName() + "." + servName + ".";

    // process enabled
    String servEnabled = properties.getProperty(servPrefix + "ENABLED");
    Trace.out(servPrefix + "ENABLED = " + servEnabled);

    // process tafpolicy
    String tafpolicy = properties.getProperty(servPrefix + "TAFPOLICY");
    Trace.out(servPrefix + "TAFPOLICY = " + tafpolicy);

    // process env
    String[] envList = null;
    String environ = properties.getProperty(servPrefix + "ENVIRONMENT");
    if (environ != null)
    {
      environ = environ.trim();
      if (environ.length() > 0)
      {
        Trace.out(servPrefix + "ENVIRONMENT = " + environ);
        envList = getListFromStr(environ, ",");
      }
    }

    // process instances
    String instances = properties.getProperty(servPrefix + "INSTANCES");
    Trace.out(servPrefix + "INSTANCES = " + instances);
    String[] instList = getListFromStr(instances,",");

    ServiceInstance[] servInstArr;
    Vector servInstances = new Vector();
    boolean enabled = false;

    String instName = null;
    String type = null;
    String enabledStr = null;

    for (int i=0; i<instList.length; i++)
    {
      Trace.out("instList[" + i + "] = " + instList[i]);
      StringTokenizer st = new StringTokenizer(instList[i], ":");

      // Each entry needs all three colon-separated parts, or nextToken throws
      // NoSuchElementException.
      instName = st.nextToken();
      type = st.nextToken();
      enabledStr = st.nextToken();
      enabled = enabledStr.equals("true");

      Trace.out("ServiceInstance instName = " + instName);
      Trace.out("ServiceInstance type = " + type);
      Trace.out("ServiceInstance enabled = " + enabled);

      // Each ServiceInstance is given the service name, so the file entries do not need to repeat
      // it.
      ServiceInstance si = new ServiceInstance(servName, instName, type, enabled);
      servInstances.addElement(si);
    }

    // The Vector is copied into an array sized to its contents; an absent INSTANCES key yields a
    // zero-length array.
    servInstArr = new ServiceInstance[servInstances.size()];
    servInstances.copyInto(servInstArr);
    // The service is tied back to its database through psConfig.getName(), and it is enabled only
    // when ENABLED is exactly "true".
    ServiceComposite sc = new ServiceComposite(servName, servInstArr, tafpolicy, envList, servEnabled.equals("true"), psConfig.getName());

    return sc;
  }


  /*****************************************************************
   * Import node application information.
   *
   * @param properties The properties used to import the configuration.
   * @param nodeName Name of node to import.
   *****************************************************************/
  private NodeConfiguration importNodeapps(String filename, Properties properties, String nodeName) throws RawDeviceException
  {
    // Reads keys prefixed by the bare node name. ORACLE_HOME is required and, if missing, raises
    // message 1025 just as for databases.
    String nodePrefix = nodeName + ".";

    String oracleHome = properties.getProperty(nodePrefix + "ORACLE_HOME");
    Trace.out(nodePrefix + "ORACLE_HOME = " + oracleHome);
    if (oracleHome == null)
    {
      Object[] args = { filename, nodePrefix + "ORACLE_HOME" };
      String msg = s_msgBundle.getMessage("1025", true, args);
      throw new RawDeviceException(msg);
    }

    // process VIP
    String vip = properties.getProperty(nodePrefix + "VIP");
    Trace.out(nodePrefix + "VIP = " + vip);

    // The VIP key must be present, in the ip:netmask:(interfaces) form written by exportNodeApps;
    // the interface list loses its parentheses in getListFromStr.
    StringTokenizer st = new StringTokenizer(vip, ":");
    String ip = st.nextToken();
    String netmask = st.nextToken();
    String interfaceStr = st.nextToken();
    String[] interfaces = getListFromStr(interfaceStr, ",");

    VIPAddress vipAddress = null;
    try
    {
	// A VirtualIPException from building the address is rethrown with only its message.
	vipAddress = new VIPAddress(ip, netmask, interfaces);
    }
    catch (VirtualIPException e)
    {
	Trace.out(e);
	throw new RawDeviceException(e.getMessage());
    }

    // process env
    String[] envList = null;
    String environ = properties.getProperty(nodePrefix + "ENVIRONMENT");
    if (environ != null)
    {
      environ = environ.trim();
      if (environ.length() > 0)
      {
        Trace.out(nodePrefix + "ENVIRONMENT = " + environ);
        envList = getListFromStr(environ, ",");
      }
    }

    // The environment is null when the key is absent or blank.
    NodeConfiguration nodeConfig = new NodeConfiguration(nodeName, oracleHome, vipAddress, envList);

    return nodeConfig;
  }


  /**
   * Inverse of exportVIPRange: reads netmask.IP, converts each dotted-decimal address and the
   * netmask itself to Binary, and builds the range. A VirtualIPException from the constructor is
   * rethrown as RawDeviceException.
   */
  private VIPRangeConfiguration importVipRange(String filename, Properties properties, String netmask) throws RawDeviceException
  {
    String netmaskPrefix = netmask + ".";

    String ips = properties.getProperty(netmaskPrefix + "IP");
    Trace.out(netmaskPrefix + "IP = " + ips);

    // A missing IP key gives a zero-length list, so the range is built with no addresses.
    String[] ipList = getListFromStr(ips, ",");
    Binary[] ipListBin = new Binary[ipList.length] ;

    for (int i=0; i<ipList.length ; i++ )
    {
	Trace.out("ipList[" + i + "] = " + ipList[i]);
	ipListBin[i] = (new DottedDecimalBinaryConverter(ipList[i])).getBinary();
    }
    Trace.out("netmask = " + netmask);
    Binary netmaskBin = (new DottedDecimalBinaryConverter(netmask)).getBinary();

    try
    {
	return new VIPRangeConfiguration(netmaskBin, ipListBin);
    }
    catch(VirtualIPException e)
    {
	Trace.out(e);
	throw new RawDeviceException(e.getMessage());
    }
  }


  /*****************************************************************
   * Get array of strings from the string using the delimiter.
   * @param str The string to tokenize.
   * @param delim The delimiter.
   *****************************************************************/
  private String[] getListFromStr(String str, String delim)
  {
    StringTokenizer st;

    // The result is non-null in every case: a null input returns this zero-length array, so
    // callers can loop over the result without a null check.
    String[] list = new String[0];

    if (str == null)
    {
      Trace.out("Returning empty list");
      return list;
    }

    // StringTokenizer skips empty tokens, so "a,,b" gives two items, and countTokens sizes the
    // array to exactly that count.
    st = new StringTokenizer(str, delim);
    list = new String[st.countTokens()];
    int i=0;
    while (st.hasMoreTokens())
    {
      String item = st.nextToken();
      // Every '(' and ')' in a token becomes a space, and trim then drops it at the ends: "(db1"
      // gives "db1" and "db2)" gives "db2". A parenthesis inside a token, as in "a(b", leaves an
      // inner space: "a b".
      if (item.indexOf('(') >= 0)
        item = item.replace('(', ' ');
      if (item.indexOf(')') >= 0)
        item = item.replace(')', ' ');
      list[i] = item.trim();
      ++i;
    }

    return list;
  }


  /*****************************************************************
   * Get a single string from an array of strings.
   *
   * @param list The array of strings to concatenate.
   * @return string A string separated by ',' delimiters and enclosed in
   *                paranthesis.
   *****************************************************************/
  private String getStringFromList(String[] list)
  {
    StringBuffer sb = new StringBuffer();

    // ["db1","db2"] gives "(db1,db2)". A null or empty array gives null rather than "()", and
    // callers use that null to decide whether to write a key at all. Elements are joined as they
    // are, so a comma inside one element would split into two on import.
    if (list != null && list.length > 0)
    {
      for (int i=0; i<list.length; i++)
      {
        sb.append(list[i]);
        if (i<list.length-1)
        {
          sb.append(",");
        }
      }

      String retString = "(" + sb.toString() + ")";
      Trace.out("retString = " + retString);
      return retString;
    }
    return null;
  }


  /*****************************************************************
   * Determines if the daemons are running on the active nodes.
   *****************************************************************/
  private String[] getActiveDaemonNodes()
  {
    try
    {
      // Keeps only the active nodes whose daemon check passes, in the order getNodeList returns
      // them. A ClusterException from any step is traced, and an empty array is returned instead.
      GetActiveNodes getActiveNodes = GetActiveNodes.create();

      String[] nodeList = getActiveNodes.getNodeList();

      Vector nodeVector = new Vector();

      for (int i=0; i<nodeList.length; ++i)
      {
        Trace.out("active node = " + nodeList[i]);

        if (getActiveNodes.isDaemonRunning(nodeList[i]))
          nodeVector.addElement(nodeList[i]);
      }

      // The array is sized from the Vector, and the enumeration fills it in the order nodes were
      // added.
      String[] nodes = new String[nodeVector.size()];
      Enumeration e = nodeVector.elements();

      int index = 0;

      while (e.hasMoreElements())
      {
        nodes[index++] = (String)e.nextElement();
        Trace.out("nodes = " + nodes[index-1]);
      }

      return nodes;
    }
    catch (ClusterException e)
    {
      Trace.out("Ignoring Cluster Exception: " + e);
    }

    return new String[0];
  }


  /*****************************************************************
   * Sets up tracing.
   *****************************************************************/
  private static void setupTracing()
  {
    // Boolean.getBoolean is true only when the system property TRACING.ENABLED equals "true",
    // ignoring case.
    boolean tracingOn = Boolean.getBoolean("TRACING.ENABLED");
    // TRACING.LEVEL defaults to 16 and is parsed in base 10. A non-numeric value throws
    // NumberFormatException, which escapes main because setupTracing runs before its try block.
    int tracingLvl    = Integer.parseInt(System.getProperty("TRACING.LEVEL", Integer.toString(16)), 10);
    String traceFileName = System.getProperty("srvm.srvconfig.tracefile");

    Trace.traceEnabled(tracingOn);
    Trace.setTraceLevel(tracingLvl);

    // Logging to a file starts only when tracing is on and srvm.srvconfig.tracefile is set; its
    // success flag goes only to the trace.
    if(tracingOn && traceFileName != null)
    {
      boolean succ = Trace.enableLogging(traceFileName);
      Trace.out("Trace.enableLogging returns " + succ);
    }
    Trace.out("tracing is " + tracingOn + " at level " + tracingLvl + " to file " + traceFileName);
  }


  /*****************************************************************
   * Main method.
   *****************************************************************/
  public static void main(String args[])
  {
    //setup tracing
    setupTracing();

    try
    {
      // Zero arguments print only help. More than seven print message 1055 with the surplus words,
      // then help. The surplus starts after the first two words, or after the first word for -help
      // and -?; for example, "-exp f a b c d e g" reports "a b c d e g".
      if (args.length == 0 || args.length > 7)
      {
        // Count the command arguments to help user figure out where to
        // begin fixing errors. Ignore the first word.

        if (args.length > 7)
        {
           StringBuffer sb = new StringBuffer();
           int extra = 2;// default is have only 2 arguments

           if (args[0].equalsIgnoreCase("-help") || args[0].compareTo("-?") == 0)
           {
              extra = 1;// if help, then have only 1 argument
           }

           for (int i=extra; i<args.length; i++)
           {
              sb.append(args[i]);
              if (i<args.length-1)
              {
                sb.append( " " );
              }
           }

           Object [] argList = {sb.toString(), args[0]};
           System.out.println(s_msgBundle.getMessage("1055", false, argList));
        }

        help();
        return;
      }

      if (args[0].equalsIgnoreCase("-init"))
      {
        if (args.length == 1)
        {
          // init needs no configuration tree, so the no-argument constructor is enough here.
          RawDeviceUtil util = new RawDeviceUtil();
          util.init(false);
        }
        else if (args.length == 2 && args[1].equalsIgnoreCase("-f"))
        {
          RawDeviceUtil util = new RawDeviceUtil();
          util.init(true);
        }
        else
        {
          // Reached for -init followed by anything other than a lone -f, including -f with more
          // words after it; message 1038 reports only args[1].
          Object [] argList = {args[1]};
          System.out.println(s_msgBundle.getMessage("1038", false, argList));
          help();
        }
      }
      else if (args[0].equalsIgnoreCase("-exp"))
      {
        // -exp takes exactly one file name: none gives message 1040, and more than one gives 1039.
        if (args.length < 2)
        {
          Object [] argList = {"-exp"};
          System.out.println(s_msgBundle.getMessage("1040", false, argList));
          Trace.out("Missing file name argument for -exp option");
          help();
        }
        else if (args.length == 2)
        {
          String fileName = args[1];
          Trace.out("fileName=" + fileName);
          Trace.out("Initialising OCR in REBOOT LEVEL");
          // Export opens the tree at REBOOT_LEVEL before writing the file.
          RawDeviceUtil util = new RawDeviceUtil(REBOOT_LEVEL);
          util.export(fileName);
        }
        else
        {
          Object [] argList = {"-exp"};
          System.out.println(s_msgBundle.getMessage("1039", false, argList));
          help();
        }
      }
      else if (args[0].equalsIgnoreCase("-imp"))
      {
        if (args.length != 2)
        {
          // Any argument count other than two prints message 1040 and help.
          Object [] argList = {"-imp"};
          System.out.println(s_msgBundle.getMessage("1040", false, argList));
          help();
        }
        else if (args.length == 2)
        {
          String fileName = args[1];
          Trace.out("fileName=" + fileName);
          Trace.out("Initialising OCR in DEFAULT MT LEVEL");
          // Import opens the tree at DEFAULT_MT_LEVEL before reading the file.
          RawDeviceUtil util = new RawDeviceUtil(DEFAULT_MT_LEVEL);
          util.imp(fileName);
        }
        else
        {
          Object [] argList = {"-imp"};
          System.out.println(s_msgBundle.getMessage("1039", false, argList));
          help();
        }
      }
      else if (args[0].equalsIgnoreCase("-help") || args[0].compareTo("-?") == 0)
      {
        // '-help' overrides all other arguments.
        if (args.length > 1)
        {
          // Extra words after -help are reported with message 1055, but help is still printed.
          StringBuffer sb = new StringBuffer();
          for (int i=1; i<args.length; i++)
          {
            sb.append(args[i]);
            if (i<args.length-1)
              sb.append( " " );
          }
          Object [] argList = {sb.toString(), args[0]};
          System.out.println(s_msgBundle.getMessage("1055", false, argList));
        }
        help();
      }
      else if (args[0].equalsIgnoreCase("-upgrade") ||
               args[0].equalsIgnoreCase("-downgrade"))
      {
        // Check if user has specified upgrade and downgrade at the same time.
        for (int i = 1; i < args.length; i++) {
          // The first later -upgrade or -downgrade prints message 1055 to standard error, and the
          // method stops before the converter runs. For example, "-upgrade x -downgrade" reports
          // "-downgrade" against "-upgrade".
          if (args[i].equalsIgnoreCase("-upgrade") ||
              args[i].equalsIgnoreCase("-downgrade"))
          {
            Object [] argList = {args[i], args[0]};
            String errorMsg = s_msgBundle.getMessage("1055", false, argList);
            Trace.out("\"-upgrade\" cannot be used at the same time as \"-downgrade\".");
            System.err.println(errorMsg);
            help();
            return;
          }
        }

        // Upgrade or downgrade the database configuration.
        DatabaseConfigConverter dbConfigConverter = new DatabaseConfigConverter();

        try
        {
          // The whole argument array, including the option word, goes to the converter.
          dbConfigConverter.databaseConfigMain(args);
        }
        catch(RawDeviceException e)
        {
          // A RawDeviceException from the converter is handled here, with help on standard output,
          // so it never reaches the outer catch.
          Trace.out(e);
          System.err.println(e.getMessage());
          help();
        }

      }
      else
      {
        // An unknown first word is reported with message 1039, followed by help.
        Object [] argList = {args[0]};
        System.out.println(s_msgBundle.getMessage("1039", false, argList));
        help();
      }
    }
    catch(RawDeviceException e)
    {
      // Every other RawDeviceException ends here: its message goes to standard output, and a stack
      // trace follows only while toPrintStackTrace is still true. main then returns normally.
      System.out.println(e.getMessage());
      if (toPrintStackTrace)
        e.printStackTrace();
    }
  }
}
