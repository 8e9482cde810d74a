/*
 * Discovers cluster and database configuration and reports it in one of three formats chosen from
 * the command line: plain text lines, indexed OEM rows, or a JSON array that may be written to an
 * export file. executeALL runs the cluster discovery first and the database discovery second on
 * one shared discovery instance. The database entry points hand off to internalExecuteDatabase
 * with a flag that tells the single-instance case apart.
 */
package oracle.ops.opsctl;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeMap;
import java.util.stream.Collectors;
import oracle.cluster.adminhelper.AdminHelper;
import oracle.cluster.adminhelper.AdminHelperFactory;
import oracle.cluster.asm.ACFSAppsMode;
import oracle.cluster.asm.ACFSFactory;
import oracle.cluster.asm.ACFSRM;
import oracle.cluster.asm.ACFSRemote;
import oracle.cluster.asm.ASM;
import oracle.cluster.asm.ASMException;
import oracle.cluster.asm.ASMFactory;
import oracle.cluster.asm.ASMPresence;
import oracle.cluster.asm.ASMType;
import oracle.cluster.asm.AsmBaseFileSystem;
import oracle.cluster.asm.AsmClusterFileSystem;
import oracle.cluster.asm.AsmClusterFileSystemException;
import oracle.cluster.asm.CCMB;
import oracle.cluster.asm.ClusterASM;
import oracle.cluster.asm.DiskGroup;
import oracle.cluster.asm.FSEnums;
import oracle.cluster.asm.FileSystem;
import oracle.cluster.asm.IOServer;
import oracle.cluster.asm.ProxyASM;
import oracle.cluster.asm.Volume;
import oracle.cluster.asm.VolumeException;
import oracle.cluster.cdp.Cdp;
import oracle.cluster.cdp.CdpFactory;
import oracle.cluster.cdp.CdpProxy;
import oracle.cluster.cdp.CdpProxyFactory;
import oracle.cluster.cha.CHA;
import oracle.cluster.cha.CHAException;
import oracle.cluster.cha.CHAFactory;
import oracle.cluster.common.CommonBaseException;
import oracle.cluster.common.ManageableEntityException;
import oracle.cluster.common.RHPPLsnrRes;
import oracle.cluster.common.RHPPLsnrResFactory;
import oracle.cluster.common.SoftwareModule;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.cvu.CVU;
import oracle.cluster.cvu.CVUException;
import oracle.cluster.cvu.CVUFactory;
import oracle.cluster.database.DBRole;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.DatabaseInstance;
import oracle.cluster.database.DatabaseType;
import oracle.cluster.database.DualInstState;
import oracle.cluster.database.ManagementPolicy;
import oracle.cluster.database.PDB;
import oracle.cluster.database.PDBArgs;
import oracle.cluster.database.PDBRole;
import oracle.cluster.database.RACOneNodeDatabase;
import oracle.cluster.database.SIDBType;
import oracle.cluster.database.Service;
import oracle.cluster.database.ServiceArgs;
import oracle.cluster.database.ServiceCardinality;
import oracle.cluster.database.StartOptions;
import oracle.cluster.database.StopOptions;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.discover.ConfigurationData;
import oracle.cluster.discover.ConfigurationDiscovery;
import oracle.cluster.discover.DiscoveryType;
import oracle.cluster.gns.GNS;
import oracle.cluster.gns.GNSClusterInformation;
import oracle.cluster.gns.GNSException;
import oracle.cluster.gns.GNSFactory;
import oracle.cluster.gns.GNSQueryTypes;
import oracle.cluster.gns.GNSVIP;
import oracle.cluster.gridhome.GridHomeClient;
import oracle.cluster.gridhome.GridHomeClientException;
import oracle.cluster.gridhome.GridHomeFactory;
import oracle.cluster.gridhome.GridHomeServer;
import oracle.cluster.hanfs.ExportFS;
import oracle.cluster.hanfs.ExportFSException;
import oracle.cluster.hanfs.ExportType;
import oracle.cluster.hanfs.HANFSFactory;
import oracle.cluster.hanfs.HAVIP;
import oracle.cluster.hanfs.HAVIPException;
import oracle.cluster.hanfs.MountFS;
import oracle.cluster.hanfs.MountFSException;
import oracle.cluster.hanfs.NFSService;
import oracle.cluster.hanfs.NetStorageService;
import oracle.cluster.home.HomeFactory;
import oracle.cluster.home.OracleHome;
import oracle.cluster.httpd.Httpd;
import oracle.cluster.httpd.HttpdFactory;
import oracle.cluster.impl.hanfs.ExportFSImpl;
import oracle.cluster.install.InstallException;
import oracle.cluster.network.DHCPServerType;
import oracle.cluster.network.GlobalNetworkClassification;
import oracle.cluster.network.Subnet;
import oracle.cluster.nodeapps.ASMNetwork;
import oracle.cluster.nodeapps.Endpoints;
import oracle.cluster.nodeapps.Listener;
import oracle.cluster.nodeapps.ListenerType;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.nodeapps.NetworkException;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.nodeapps.ONS;
import oracle.cluster.nodeapps.VIP;
import oracle.cluster.nodeapps.VIPException;
import oracle.cluster.scan.ScanFactory;
import oracle.cluster.scan.ScanListener;
import oracle.cluster.scan.ScanListenerException;
import oracle.cluster.scan.ScanVIP;
import oracle.cluster.scan.ScanVIPException;
import oracle.cluster.server.Node;
import oracle.cluster.server.Server;
import oracle.cluster.server.ServerGroup;
import oracle.cluster.server.ServerGroupException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotConfiguredException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.NotRunningException;
import oracle.cluster.vm.KVM;
import oracle.cluster.vm.KVMDetail;
import oracle.cluster.vm.KVMException;
import oracle.cluster.vm.KVMFactory;
import oracle.cluster.vm.KVMWarningException;
import oracle.gridnamingservice.AdvertiseRecord;
import oracle.gridnamingservice.GNSConstants;
import oracle.gridnamingservice.GNSInfo;
import oracle.gridnamingservice.GNSRecordList;
import oracle.gridnamingservice.RecordTypes;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.has.VIPNotFoundException;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nodeapps.IPAddressException;
import oracle.ops.mgmt.nodeapps.IPAddressUtil;
import oracle.ops.mgmt.nodeapps.IPAddressUtil.IPAddrType;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

public class ConfigAction extends Action implements oracle.ops.mgmt.cluster.Constants
{

  private final String ID               = "id";
  private final String SUBNET_IPv4      = "subnet";
  private final String SUBNET_IPv6      = "subnet6";
  private final String NETMASK          = "netmask";
  private final String PREFIX_LENGTH    = "prefixlen6";
  private final String INTERFACES       = "interfaces";
  private final String SERVER_TYPE_IPV4 = "dhcpservertype";
  private final String SERVER_TYPE_IPV6 = "nettype6";
  private final String NODE             = "node";
  private final String NAME             = "name";
  private final String NETNUM           = "netnum";
  private final String IPV4_ADDRESS     = "ip";
  private final String IPV6_ADDRESS     = "ip6";
  private final String DHCP_NAME_IPV4   = "dhcpname";
  private final String DHCP_IPV4_ADDRESS = "dhcpip";
  private final String DHCP_NAME_IPV6   = "dhcpname6";
  private final String DHCP_IPV6_ADDRESS = "dhcpip6";
  private final String LISTENER_NAME    = "lsnr_name";
  private final String LISTENER_PORT    = "port";
  private final String LISTENER_PORTS   = "ports";
  private final String ENABLED          = "enabled";
  private final String PING_TARGETS     = "pingtargets";
  private final String VIPLESS_NETWORK  = "vipless_network";
  private final String ENABLED_NODES    = "enabled_nodes";
  private final String DISABLED_NODES   = "disabled_nodes";
  private final String TLS_ENABLED      = "security_enabled";
  private final String HTTP_TLS_ENABLED = "https_enabled";
  private final String CLIENT_CLUSTER   = "client_cluster";
  private final String HTTP_PORT        = "http_port";

   /**
    * Platform line separator taken from Constants; used for every row break in text output.
    */
   private static final String s_lineSep = oracle.ops.mgmt.cluster.Constants.LINE_SEPARATOR;

  public ConfigAction(int actionID, CommandLineParser cmdline, MessageBundle msgBndl)
  {
    super(actionID, cmdline, msgBndl);
  }

  @Override
  public void executeALL() throws FrameworkException
  {
    // Each flag forces the next, so an export file implies JSON and JSON implies the OEM path; for
    // example, with an export file set, oem is true even if toDisplay2OEM would return false.
    boolean isExportFile    = m_cmdline.isOptionSet(OptEnum.EXPORTFILE);
    boolean isJSON          = isExportFile ? true : this.isJSONEnabled();
    boolean oem             = isJSON ? true : m_cmdline.toDisplay2OEM();
    
    ConfigurationData data  = null;
    ConfigurationDiscovery discover = null;
    // Stays null when no export file is given, and flushJsonArrayNode is still called with that
    // null in JSON mode.
    String exportFile       = (isExportFile) ? m_cmdline.getOptionVal(OptEnum.EXPORTFILE) : null;

    // Numbers the OEM rows 0, 1, 2 and so on; JSON output keys each entry by its map key instead.
    int indx = 0;
    Trace.out("config all");
    discover = ConfigurationDiscovery.getInstance();
    // Must be set before the first discover call so that both discoveries run in the chosen output
    // mode.
    discover.setJSONOutput(oem);
    data = discover.discover(DiscoveryType.CLUSTER);
    if (!oem)
    {
      for (String outputLine : data.dataText())
      {
        Output.msg(outputLine, true);
      }
      for (String errorLine : data.errorsText())
      {
        Output.msg(errorLine, true);
      }
      // Reusing data drops the cluster result, so cluster lines must be printed before this line.
      data = discover.discover(DiscoveryType.DATABASE);
      for (String outputLine : data.dataText())
      {
        Output.msg(outputLine, true);
      }
      for (String errorLine : data.errorsText())
      {
        Output.msg(errorLine, true);
      }
    }
    else // To_OEM
    {
      // The text output is not printed here; the resource attributes are
      // read from the discovery's attribute map instead.
      data.dataText();
      data = discover.discover(DiscoveryType.DATABASE);
      data.dataText();
      // Read only after both discover calls, so it reflects whatever those two runs left in the
      // discovery instance.
      Map<String, Map<String, String>> resAttrMap = discover.getResAttrMap();
      for (String key : resAttrMap.keySet()) {
        Map<String, String> resAttr = resAttrMap.get(key);
        // The names and values come from two passes over the same entry set, so position i in each
        // list refers to the same attribute.
        List<String> attrNameList   = resAttr.entrySet().stream().map(Map.Entry::getKey).collect(Collectors.toList());
        List<String> attrValueList  = resAttr.entrySet().stream().map(Map.Entry::getValue).collect(Collectors.toList());
        // OEM was requested without JSON, so each resource becomes one indexed OEM row.
        if (!isJSON)
        {
          Output.output2OEM(indx, attrNameList, attrValueList);
          indx++;
        }
        else
        {
          Output.output2JSONArray(key, attrNameList, attrValueList);
        }
      }
      // The JSON array is built across the whole loop and flushed only once, after every resource
      // has been added.
      if (isJSON)
        Output.flushJsonArrayNode(exportFile);
    }
  }

  @Override
  public void executeSIHADatabase() throws FrameworkException
  {
    // True selects the single-instance handling inside the shared database routine.
    internalExecuteDatabase(true);
  }

  @Override
  public void executeDatabase() throws FrameworkException
  {
    internalExecuteDatabase(false);
  }

  /*
   * Prints the stored configuration of databases for the config command in one of three shapes. The
   * shapes are a plain list of database names, a key/value record per database (OEM style or JSON,
   * with JSON also used for an export file), or a line-by-line localized report for the named
   * database. internalExecuteDatabase reads the parsed options from m_cmdline and fetches Database
   * objects from the DatabaseFactory singleton. It collects every attribute into locals first, then
   * emits them through Output using the message bundles m_msgBndl, m_msgBndl_Prkf and
   * m_msgBndl_Prkz. The siha flag drops cluster-only fields such as server pools, ACFS paths and
   * node lists. JSON records are only buffered inside the loop and are written by a single flush
   * after it.
   */
  /*
   * Action subclass for the config verb; the method below relies on inherited state: m_cmdline for
   * options, the three message bundles, and the helpers listToString, enumListToString,
   * getServerGrpString, displayCommaSeparatedList and isJSONEnabled.
   */
  // for database
  private void internalExecuteDatabase(boolean siha) throws FrameworkException {

    // siha selects the single-host layout: it suppresses server pools, ACFS, node and
    // cluster-resource fields, and reports cluster_database as false whatever the database type.
    m_cmdline.isOptionSet(OptEnum.CHECKEXISTENCE);

    // JSON output (also used for an export file) implies the OEM key/value
    // format; -all requests the detailed format.
    boolean isDetailedForm = m_cmdline
        .isOptionSet(OptEnum.ALL);
    boolean isExportFile = m_cmdline
        .isOptionSet(OptEnum.EXPORTFILE);
    // The choices chain: an export file forces JSON, and JSON forces isOEM on the next line, so
    // JSON output always goes through the key/value branch. For example, giving only an export
    // file f yields isJSONKV=true, isOEM=true and exportFile=f.
    boolean isJSONKV = isExportFile ? true : isJSONEnabled();
    boolean isOEM = isJSONKV ? true : m_cmdline.toDisplay2OEM();
    // exportFile stays null when no export option is given; it is only consumed by the JSON flush
    // after the loop.
    String exportFile = isExportFile ? m_cmdline
        .getOptionVal(OptEnum.EXPORTFILE) : null;

    // the detailed format needs a database
    if (isDetailedForm && !(m_cmdline.isOptionSet(OptEnum.DB_D) || m_cmdline
        .isOptionSet(OptEnum.DATABASE_D)))
      throw new FrameworkException(m_msgBndl.getMessage("2014", true));
    // Only NodeException and ManageableEntityException are converted here; NotExistsException for
    // optional attributes is caught locally so that it does not abort the report.
    try {

      DatabaseFactory df = DatabaseFactory.getInstance();

      // The option count, together with the three flags below, decides whether the command only
      // lists database names instead of describing each database.
      int numOfOptions = m_cmdline.countOptions();
      Trace.out("number of options = " + numOfOptions);

      // Listing mode is entered with no options, with -h unless OEM display is requested, or with
      // exactly one option that is -v or -n; -h combined with OEM display falls through to the
      // per-database section instead.
      boolean isVerbose = m_cmdline.isOptionSet(OptEnum.VERBOSE);
      boolean isHome = m_cmdline.isOptionSet(OptEnum.HOME);
      boolean isNode = m_cmdline.isOptionSet(OptEnum.NODE_N);

      String clusterName = "";
      String pdbName = "";
      String serviceName = "";

      // A special case where there are no explicit options, but something like
      // -h -v, which is treated as no options
      if (numOfOptions == 0 || (isHome && !m_cmdline.toDisplay2OEM())
          || (numOfOptions == 1 && (isVerbose || isNode))) {

        /*
         * If -n is specified, report an error because database doesn't accept
         * node specification. Otherwise list the databases, with their
         * details if -h or -v is given.
         */
        if (isNode) {
          Output.msg(m_msgBndl.getMessage("2208", false,
              new Object[] { "srvctl config -n" }));
          return; // fail
        }

        // Each database name maps to a raw LinkedList of extra details; the elements are read by
        // index and concatenated, so each element's toString decides the printed text.
        Map<String, LinkedList> dbInfos = df.getDatabaseInfos();

        // Since && binds tighter than ||, this reads (neither -h nor -v) or (map not empty). A
        // bare listing with no databases prints nothing, while -h or -v with no databases prints
        // message 2018.
        if (!isHome && !isVerbose || dbInfos.size() != 0) {
          for (String dbName : dbInfos.keySet()) {
            if (isHome || isVerbose) {
              LinkedList infos = dbInfos.get(dbName);

              // StringBuilder which represents the string which will be
              // printed for a single db
              int size = infos.size();
              StringBuilder dbOut = new StringBuilder(dbName);

              // For every bit of information about a given db, append it to
              // dbOut
              for (int i = 0; i < size; ++i) {
                // Details are tab-separated after the name; for example, db1 with infos [h1, v1]
                // prints db1\th1\tv1.
                dbOut.append("\t" + infos.get(i));
              }

              // Print out the db name followed by any info
              Output.msg(dbOut.toString());
            } else {
              Output.msg(dbName);
            }
          }
        } else {
          Output.msg(m_msgBndl.getMessage("2018", false));
        }
        // Returning here skips the per-database section and also the JSON flush, so listing mode
        // never writes an export file.
        return;
      }

      Database db;
      List<Database> dblist;
      // Record index passed to output2OEM; it advances once per database in the key/value branch
      // only.
      int indx = 0;
      String dbUniqueName = null;

      // Get the db unique name
      if (m_cmdline.isOptionSet(OptEnum.DATABASE_P)) {
        // This value is only traced; -database_p does not narrow the list, so all databases are
        // processed, but the option still enables the detailed report below for each of them.
        dbUniqueName = m_cmdline.getOptionVal(OptEnum.DATABASE_P);
        Trace.out("Get db unique name " + dbUniqueName);
      }

      // get the db
      if (m_cmdline.isOptionSet(OptEnum.DB_D)
          || m_cmdline.isOptionSet(OptEnum.DATABASE_D)) {
        dbUniqueName = m_cmdline.getOptionVal(OptEnum.DB_D);
        // The lookup key is always the DB_D value, even when only DATABASE_D was tested true; the
        // single result is wrapped in a list so one loop serves both the named and the
        // all-databases cases.
        db = df.getDatabase(dbUniqueName);
        dblist = new ArrayList<Database>(1);
        dblist.add(db);
      } else {
        // Without a named database every configured database is described, one record or report
        // each.
        dblist = df.getDatabases();
      }

      for (Database _db : dblist) {
        // get the db spfile info
        String spfile = "";
        String pwfile = "";
        try {
          // A missing spfile leaves the empty string, so the field prints blank instead of
          // aborting the whole command.
          spfile = _db.getSPFile();
        } catch (NotExistsException e) {
        }

        // get the db pwfile info
        try {
          // Same handling as the spfile: an absent password file prints as an empty field.
          pwfile = _db.getPWFile();
        } catch (NotExistsException e) {
        }

        List<ServerGroup> sglist = null;
        List<DiskGroup> dglist = null;

        // get the service/node conf
        boolean isServiceCentric = false;
        // The Unix check decides whether the OSDBA/OSOPER groups are read here and printed in both
        // output formats.
        boolean isUnixSystem = new SystemFactory().CreateSystem().isUnixSystem();
        Map<String, String> groups = null;
        String dbaGrp = "";
        String operGrp = "";
        if (isUnixSystem) {
          groups = _db.getGroups();
          // An absent group key becomes the empty string; for example, a map holding only
          // OSDBA=dba gives dbaGrp "dba" and operGrp "".
          dbaGrp = (groups.get("OSDBA") == null) ? "" : groups.get("OSDBA");
          operGrp = (groups.get("OSOPER") == null) ? "" : groups.get("OSOPER");
        }
        String adminDBNodes = "";
        DatabaseType dbType = _db.databaseType();
        // Both FIXED and ADMIN single-instance types are treated as single-instance for node
        // reporting and are excluded from server pool lookup.
        boolean isSIDBFixed = _db.getSIDBType() == SIDBType.FIXED;
        boolean isSIDBAdmin = _db.getSIDBType() == SIDBType.ADMIN;
        DBRole dbRole = _db.getDBRole();
        ManagementPolicy policy = _db.getMgmtPolicy();
        // get the disk groups
        if (dbType == DatabaseType.RACOneNode) { // RAC One Node Database
          // Disk groups come from the type-specific factory getter keyed by the user-assigned
          // name; any type other than RACOneNode and RAC uses the single-instance getter.
          dglist = df.getRACOneNodeDatabase(_db.getUserAssignedName())
              .diskGroups();
        } else if (dbType == DatabaseType.RAC) {
          dglist = df.getCardinalDatabase(_db.getUserAssignedName())
              .diskGroups();
        } else { // Single Instance Database
          Trace.out("This is a SingleInstanceDatabase");
          dglist = df.getSingleInstanceDatabase(_db.getUserAssignedName())
              .diskGroups();
        }
        if (!(siha)) {
        	// isServiceCentric is true for databases that are not admin managed; under siha it
        	// stays false.
        	isServiceCentric = !_db.isAdminManaged();
          if (isSIDBFixed || isSIDBAdmin) // Single Instance database
          {
            List<Node> nlist = df.getSingleInstanceDatabase(
                _db.getUserAssignedName()).getNodes();
            // A single node is printed by name; several are comma-joined, for example nodes n1 and
            // n2 give "n1,n2".
            if (nlist.size() == 1) {
              adminDBNodes = nlist.get(0).getName();
            } else {
              List<String> strList = new ArrayList<String>(nlist.size());
              for (Node ni : nlist) {
                strList.add(ni.getName());
              }
              adminDBNodes = Utils.getString(strList, ","); // comma
                                                            // separated
                                                            // list
            }
          } else if (!isServiceCentric) {
            // Admin-managed cluster databases that are not single-instance report their configured
            // nodes from the database itself.
            adminDBNodes = Utils.getString(_db.getAdminDBConfiguredNodes(), ",");
            Trace.out("db configured nodes" + adminDBNodes);
          }
          Trace.out("db configured nodes" + adminDBNodes);
          if (!(isSIDBAdmin || isSIDBFixed)) {
            // sglist stays null under siha and for single-instance types; it is only filled for
            // cluster databases of other types.
            sglist = _db.serverGroups();
          }
        }
        // Instance List
        List<DatabaseInstance> instlist = new ArrayList<DatabaseInstance>();
        List<DatabaseInstance> instlistTemp = null;
        // Instances of the old Oracle home are kept apart from the new-home instances so that both
        // can be reported in a dual-instance configuration.
        List<DatabaseInstance> oldiInstlist = new ArrayList<DatabaseInstance>();
        String oldHome = _db.getOldOracleHome();
        String dbInsStr = ""; // default empty
        String oldDbInsStr = "";
        DualInstState dualInstState = DualInstState.NONE;
        dualInstState = _db.getDualInstState();
        boolean isOldConfigured = _db.isOldHomeInstancesConfigured();
        Trace.out("isOldConfigured: " + isOldConfigured);
        // split the configured instances into those of the old and the new home
        instlistTemp = _db.configuredInstances();
        // Each instance goes to exactly one list and one name:node string, with a comma added only
        // once the string is non-empty. For example, inst1 on n1 and inst2 on n2 in the new home
        // give "inst1:n1,inst2:n2".
        for (DatabaseInstance dbIns : instlistTemp) {
          if (dbIns.isOldInstance()) { // instance of old db home
            oldiInstlist.add(dbIns);
            // form the instance:node mapping string for instances of old home
            if (!oldDbInsStr.isEmpty())
              oldDbInsStr += ",";
            String dbInsName = dbIns.getInstanceName();
            String insNode = dbIns.node().getName();
            oldDbInsStr += dbInsName + ":" + insNode;
            continue;
          } else {
            instlist.add(dbIns);
            // form the instance:node mapping string for instances of new home
            if (!dbInsStr.isEmpty())
              dbInsStr += ",";
            String dbInsName = dbIns.getInstanceName();
            String insNode = dbIns.node().getName();
            dbInsStr += dbInsName + ":" + insNode;
          }
        }
        // The CSS-critical flag is rendered through the CRSResource enum's toString, so both
        // output formats share the same YES/NO text.
        String cssCritical = _db.isCSSCritical() ? CRSResource.CSSCritical.YES
            .toString() : CRSResource.CSSCritical.NO.toString();

        // Numeric settings are converted to strings once here and reused by both output formats
        // without further formatting.
        String cpuCount = Integer.toString(_db.getCPUCount());
        String cpuCap = Integer.toString(_db.getCPUCap());

        // Get the default network number.
        String defaultNetNum = "";
        try {
          // A database without a default network leaves this field empty.
          defaultNetNum = Integer.toString(_db.getDefaultNetwork()
              .getNumber());
        } catch (NotExistsException e) {
        }

        String memTarget = Integer.toString(_db.getMemoryTarget());
        String maxMemory = Integer.toString(_db.getMaxMemory());

        // OEM or JSON key/value format; the S1 format is then skipped
        if (isOEM) {
          // We are going to print the values being passed
          // in as key value pairs to be output in the proper form
          ArrayList<String> keys = new ArrayList<String>();
          ArrayList<String> values = new ArrayList<String>();

          // res_name carries the resource name from getName, while the DB_D key carries the
          // user-assigned name.
          keys.add("res_name");
          values.add(_db.getName());

          keys.add(OptEnum.DB_D.getCfgKey());
          values.add(_db.getUserAssignedName());

          keys.add(OptEnum.DOMAIN_DB.getCfgKey());
          values.add(_db.getDomain());

          keys.add(OptEnum.ORACLEHOME.getCfgKey());
          String ohome = _db.getOracleHome();
          values.add(ohome);
          // The old home is appended right after the new one, and only when a dual-instance state
          // other than NONE is set.
          if (dualInstState != DualInstState.NONE) {
            // print the old oracle home for the detailed dual instance
            // configuration
            keys.add("oracle_home_old");

            values.add(oldHome); // new oracle home followed by old
                                 // oracle home
          }

          keys.add(OptEnum.PWFILE.getCfgKey());
          values.add(pwfile);

          keys.add(OptEnum.SPFILE.getCfgKey());
          values.add(spfile);

          keys.add(OptEnum.ROLE.getCfgKey());
          // A null role or policy is printed as an empty value rather than the text "null".
          values.add((dbRole == null ? "" : dbRole.toString()));

          keys.add(OptEnum.DB_POLICY.getCfgKey());
          values.add((policy == null ? "" : policy.toString()));

          keys.add("disk_groups");
          values.add((dglist == null ? "" : listToString(dglist, ",")));

          // cluster_database is true only outside siha and only for RAC or RACOneNode;
          // single-instance types report false.
          keys.add("cluster_database");
          if (siha) {
            values.add("false");
          } else if (dbType == DatabaseType.RAC
              || dbType == DatabaseType.RACOneNode) {
            values.add("true");
          } else {
            values.add("false");
          }

          // For SIH/C we do not want to display anything like Server
          // pools
          if (!siha) {
            // no server pools are shown for a Fixed SIDB
            keys.add("srvpool");
            // A Fixed single-instance database keeps the srvpool key with an empty value, so the
            // field is always present in cluster mode.
            if (isSIDBFixed) {
              values.add(""); // for compatibility
                              // need to have
                              // "srvpools:" field here
            } else {
              values.add(listToString(_db.serverGroups(), ","));
            }

            // The parallel-query pool field is added only when the pool string is non-null and not
            // blank, so it may be absent from a record.
            String pqpools = getServerGrpString(_db.getPQPools(), true);
            if (pqpools != null && pqpools.trim().length() > 0) {
              keys.add(OptEnum.PQPOOL.getCfgKey());
              values.add(pqpools);
            }

            keys.add("db_type");
            if (isServiceCentric) {
              Trace.out("POLICY_MANAGED no longer supported.");
              values.add("POLICY_MANAGED");
            } else {
              values.add("ADMIN_MANAGED");
            }
          }

          // The OS group fields appear only on Unix, using the values read near the top of the
          // loop.
          if (isUnixSystem) {
            keys.add("OSDBA");
            values.add(dbaGrp);

            keys.add("OSOPER");
            values.add(operGrp);
          }

          keys.add("enabled");
          if (_db.isEnabled())
            values.add("true");
          else
            values.add("false");

          // For SIH/C we do not want to display anything like Server
          // pools or ACFS
          if (!siha) {
            List<AsmClusterFileSystem> acfsList = _db.asmClusterFileSystems();
            StringBuilder acfsSB = null;
            // Mount points are comma-joined, and the builder is created lazily so there is no
            // leading comma; for example, mount points m1 and m2 give "m1,m2", and an empty list
            // gives "".
            if (acfsList.size() > 0) {
              for (AsmClusterFileSystem acfs : acfsList) {
                if (acfsSB != null) {
                  acfsSB.append("," + acfs.getMountPoint());
                } else {
                  acfsSB = new StringBuilder(acfs.getMountPoint());
                }
              }
            }

            // ACFS field printed even if empty
            keys.add(OptEnum.ACFSPATH.getCfgKey());
            values.add((acfsSB == null ? "" : acfsSB.toString()));

            int len = instlist.size();
            List<String> enabled = new ArrayList<String>(len);
            List<String> disabled = new ArrayList<String>(len);

            // Only new-home instances are split into enabled and disabled nodes; old-home
            // instances never appear in these two fields.
            for (DatabaseInstance inst : instlist) {
              String nodeName = inst.node().getName();
              if (inst.isEnabled())
                enabled.add(nodeName);
              else
                disabled.add(nodeName);
            }

            // disabled and enabled node fields printed even if
            // empty
            keys.add("disabled_nodes");
            values.add((disabled.size() == 0 ? "" : Utils.getString(disabled,
                ",")));
            keys.add("enabled_nodes");

            // For a stopped RACOneNode database the enabled_nodes value is the candidate servers
            // of the first server pool: running servers for service-centric databases and
            // configured servers otherwise.
            if (dbType == DatabaseType.RACOneNode && !_db.isRunning()) {
              // for a stopped RAC One Node Database print the candidate
              // nodes
              ServerGroup dbSG = sglist.get(0); // Assume there is only
                                                // one Server Pool
              List<Server> servers = (isServiceCentric ? dbSG.servers()
                  : dbSG.configuredServers());
              values.add(listToString(servers, ","));
            } else {
              values.add((enabled.size() == 0 ? "" : Utils.getString(enabled,
                  ",")));
            }

            /* adding db type */
            keys.add(OptEnum.DB_TYPE.getCfgKey());
            values.add(dbType.toString());

            Trace.out("Add RAC One Node database fields and values");

            // All three keys are added first, followed by three values in the same order: instance
            // prefix, relocation timeout and candidate servers.
            if (dbType == DatabaseType.RACOneNode) { // RAC One Node
                                                     // Database
              keys.add(OptEnum.INSTPREFIX.getCfgKey());
              keys.add(OptEnum.TIMEOUT.getCfgKey());
              keys.add(OptEnum.SERVER_E.getCfgKey());

              RACOneNodeDatabase racOneDB = df
                  .getRACOneNodeDatabase(_db.getUserAssignedName());
              String instname = instlist.get(0).getUserAssignedName();

              // Remove trailing number of the database
              // instance name
              int index = instname.lastIndexOf('_');
              if (index != -1)
                instname = instname.substring(0, index);
              values.add(instname);
              values.add(Integer.toString(racOneDB
                  .getOnlineRelocationTimeout()));
              ServerGroup sg = sglist.get(0); // Assume there is
                                              // only one Server
                                              // Pool
              List<Server> candServers = sg.configuredServers();
              values.add(listToString(candServers, ","));
            } else {
              // OEM records for other types keep the three keys with empty values, but JSON
              // records omit them.
              if (!isJSONKV) {
                keys.add(OptEnum.INSTPREFIX.getCfgKey());
                keys.add(OptEnum.TIMEOUT.getCfgKey());
                keys.add(OptEnum.SERVER_E.getCfgKey());

                values.add("");
                values.add("");
                values.add("");
              }
            }

            // The node field is added only for FIXED or ADMIN single-instance databases, using the
            // comma-joined names built earlier.
            if (isSIDBFixed || isSIDBAdmin) {
              keys.add(OptEnum.NODE_X.getCfgKey());
              values.add(adminDBNodes);
            }

            keys.add(OptEnum.CSS_CRITICAL.getCfgKey());
            values.add(cssCritical);

            keys.add("cpu_count");
            values.add(cpuCount);

            keys.add(OptEnum.CPU_CAP.getCfgKey());
            values.add(cpuCap);

            keys.add(OptEnum.MEMORY_TARGET.getCfgKey());
            values.add(memTarget);

            keys.add(OptEnum.MAX_MEMORY.getCfgKey());
            values.add(maxMemory);

            keys.add(OptEnum.DEFAULT_NETNUM.getCfgKey());
            values.add(defaultNetNum);

            keys.add(OptEnum.INSTANCES.getCfgKey());
            values.add(dbInsStr);

            // The dual-instance state and the old-home instance:node string are added only when
            // the state is not NONE.
            if (dualInstState != DualInstState.NONE) {
              // print the instances:nodes list and the dual
              // instance state
              // for the detailed dual instance configuration
              keys.add("dual_inst_state");
              values.add(dualInstState.toString());

              keys.add("instances_old");
              values.add(oldDbInsStr);
            }

            String startOption = "";
            String stopOption = "";
            // Options are comma-joined and later upper-cased; for example, options whose toString
            // gives "a" and "b" become "A,B", and a null list yields "".
            if (_db.getStartOptions() != null) {
              StartOptions[] soArr = _db.getStartOptions().toArray(
                  new StartOptions[] {});
              String sep = "";
              String val = "";
              for (StartOptions opt : soArr) {
                startOption += sep + opt.toString();
                sep = ",";
              }
            }
            keys.add(OptEnum.STARTOPTION.getCfgKey());
            values.add(startOption.toUpperCase());

            // Same joining and upper-casing for stop options, with an empty value when the list is
            // null.
            if (_db.getStopOptions() != null) {
              StopOptions[] soArr = _db.getStopOptions().toArray(
                  new StopOptions[] {});
              String sep = "";
              String val = "";
              for (StopOptions opt : soArr) {
                stopOption += sep + opt.toString();
                sep = ",";
              }
            }
            keys.add(OptEnum.STOPOPTION.getCfgKey());
            values.add(stopOption.toUpperCase());

            keys.add(OptEnum.DISABLEDREASON.getCfgKey());
            values.add(_db.getDBDisableReason());
          }

          Trace.out("Get output for json format or S1 format");
          // To get the output for json format, or S1 format
          if (isJSONKV)
            Output.output2JSONArray(false, keys, values);
          else
            Output.output2OEM(indx, keys, values);
          indx++;
          // Key/value output replaces the S1 report, so nothing below runs for this database.
          continue;
        } // END OF isOEM

        // The S1 format prints detailed information only for a
        // specified database
        if ((m_cmdline.isOptionSet(OptEnum.DB_D)
            || m_cmdline.isOptionSet(OptEnum.DATABASE_D) || m_cmdline
              .isOptionSet(OptEnum.DATABASE_P))) {
          // Without a database option and without key/value output, the loop prints nothing for
          // any database.
          Output.msg(m_msgBndl.getMessage("3001", false,
              new Object[] { _db.getUserAssignedName() }));

          // publish unique names
          Output.msg(m_msgBndl.getMessage("3002", false,
              new Object[] { _db.getDBName() }));

          // publish ORACLE HOME
          String ohome = _db.getOracleHome();

          // Check to see if this is the CRS Home.
          boolean isCRSHome = false;
          String crsHome = "";
          try {
            // If the CRS home cannot be found, crsHome stays empty and the comparison below is
            // false.
            Util utl = new Util();
            crsHome = utl.getCRSHome();

          } catch (UtilException ue) {
            Trace.out("UTILEXCEPTION: crsHome will be empty");
          }

          Trace.out("Comparing ohome: '" + ohome
              + "'\n     to CRSHome: '" + crsHome + "'");
          if (ohome.equals(crsHome)) {
            isCRSHome = true;
          }

          Output.msg(m_msgBndl.getMessage("3003", false, new Object[] { ohome }));

          if (dualInstState != DualInstState.NONE) {
            // print the message for the old oracle home
            Output
                .msg(m_msgBndl_Prkz.getMessage("5095", false, new Object[] { oldHome }));

            // print the dual instance state
            Output.msg(m_msgBndl_Prkz.getMessage("5099", false,
                new Object[] { dualInstState.toString() }));
          }

          // if we are printing from the CRS HOME, the Detailed,
          // need to list
          // the values per node
          if (ohome.equals("<CRS home>") && (isDetailedForm)) {
            // Per-node homes are printed only when the home string equals the literal "<CRS home>"
            // and -all is set; they come out in the map's iteration order.
            Map<String, String> res = _db.getDBHomeNodesMap();
            Iterator keyiter = res.keySet().iterator();
            while (keyiter.hasNext()) {
              String tmphome = (String) keyiter.next();
              Object[] argnodeohome = { tmphome, res.get(tmphome) };
              Output.msg(m_msgBndl_Prkf.getMessage("_074", false, argnodeohome));
            }

          }

          if (new SystemFactory().CreateSystem().isUnixSystem()) {
            if (siha) {
              // On Unix under siha the permitted users are printed if there are any, and the owner
              // otherwise; in cluster mode only the owner is printed.
              List<String> users = _db.crsResource().getPermissions()
                  .getUsers();
              Output
                  .msg(m_msgBndl
                      .getMessage(
                          "3004",
                          false,
                          new Object[] { ((users != null && users.size() > 0) ? Utils
                              .getString(users, ",") : _db.crsResource()
                              .getPermissions().getOwner()) }));
            } else {
              Output.msg(m_msgBndl.getMessage("3004", false, new Object[] { _db
                  .crsResource().getPermissions().getOwner() }));
            }
          } else {
            // Outside Unix, users are deduplicated case-insensitively and stored lowercase in
            // first-seen order; for example, Admin, admin and Bob give "admin,bob". The owner is
            // printed when the list is empty.
            List<String> users = _db.crsResource().getPermissions().getUsers();
            List<String> UniqueUsers = new ArrayList<String>();

            for (String user : users) {
              Trace.out("Processing user: " + user);
              if (!UniqueUsers.contains(user.toLowerCase())) {
                UniqueUsers.add(user.toLowerCase());
                Trace.out("Added user: '" + user
                    + "' to UNIQUE user list.");
              }
            }
            Output
                .msg(m_msgBndl
                    .getMessage(
                        "3004",
                        false,
                        new Object[] { ((UniqueUsers != null && UniqueUsers
                            .size() > 0) ? Utils.getString(UniqueUsers, ",")
                            : _db.crsResource().getPermissions().getOwner()) }));
          }

          // publish spfile info
          Output.msg(m_msgBndl.getMessage("3005", false,
              new Object[] { spfile }));

          // publish pwfile info
          Output.msg(m_msgBndl.getMessage("3267", false,
              new Object[] { pwfile }));

          // publish domain info
          Output.msg(m_msgBndl.getMessage("3006", false,
              new Object[] { _db.getDomain() }));

          // publish database start options info
          List<StartOptions> startOpts = _db.getStartOptions();
          // Start and stop options use enumListToString here, not the upper-cased join of the
          // key/value branch.
          Output.msg(m_msgBndl.getMessage("3008", false,
              new Object[] { enumListToString(startOpts, ",") }));

          // publish database stop options info
          List<StopOptions> stopOpts = _db.getStopOptions();
          Output.msg(m_msgBndl.getMessage("3009", false,
              new Object[] { enumListToString(stopOpts, ",") }));

          // publish database role info
          Output.msg(m_msgBndl.getMessage("3007", false,
              new Object[] { (dbRole == null ? "" : dbRole.toString()) }));

          // publish database policy info
          Output.msg(m_msgBndl.getMessage("3010", false,
              new Object[] { (policy == null ? "" : policy.toString()) }));

          if (!siha) {
            // Server pools are shown only for service-centric databases; admin-managed ones print
            // an empty value.
            String val = (isServiceCentric ? listToString(sglist, ",") : "");
            // publish server pool info
            Output.msg(m_msgBndl.getMessage("3011", false,
                new Object[] { val }));
          }

          // publish disk group related info
          Output.msg(m_msgBndl.getMessage("3013", false,
              new Object[] { (dglist == null ? "" : listToString(dglist, ",")) }));

          // for SIHA we will not print out any cluster information
          if (!siha) {
            List<AsmClusterFileSystem> acfsList = _db.asmClusterFileSystems();
            StringBuilder acfsSB = null;
            if (acfsList.size() > 0) {
              for (AsmClusterFileSystem acfs : acfsList) {
                if (acfsSB != null) {
                  acfsSB.append("," + acfs.getMountPoint());
                } else {
                  acfsSB = new StringBuilder(acfs.getMountPoint());
                }
              }
            }
            // The same lazy comma join as the key/value branch; the builder is passed as-is, and
            // message formatting renders it.
            Output.msg(m_msgBndl
                .getMessage(
                    "3247",
                    false,
                    new Object[] { (acfsSB == null ? "" : acfsSB) }));
          }

          // publish service info
          List<Service> servlist = _db.services();
          Output.msg(m_msgBndl.getMessage("3014", false,
              new Object[] { listToString(servlist, ",") }));

          if (!siha) {
            // publish database type information
            Output.msg(m_msgBndl.getMessage("3022", false,
                new Object[] { dbType.toString() }));

            if (dbType == DatabaseType.RACOneNode) { // RAC One Node Database
              RACOneNodeDatabase racOneDB = df
                  .getRACOneNodeDatabase(_db.getUserAssignedName());
              // RACOneNode details: the relocation timeout, the instance prefix with its last
              // underscore suffix stripped, and the configured servers of the first pool.
              Output.msg(m_msgBndl.getMessage("2123", false,
                  new Object[] { racOneDB.getOnlineRelocationTimeout() }));

              // Remove trailing number
              String instname = instlist.get(0).getUserAssignedName();
              int index = instname.lastIndexOf('_');
              if (index != -1)
                instname = instname.substring(0, index);
              Output.msg(m_msgBndl.getMessage("2124", false,
                  new Object[] { instname }));

              ServerGroup sg = sglist.get(0); // Assume there is only one
                                              // Server Pool
              List<Server> candServers = sg.configuredServers();
              Output.msg(m_msgBndl.getMessage("2125", false,
                  new Object[] { listToString(candServers, ",") }));
            }
          }

          if (dbType == DatabaseType.RAC) {

            // publish the start concurrency
            int startConcurrency = _db.getStartConcurrency();
            String startConStr = startConcurrency == 0 ? ""
                : String.valueOf(startConcurrency);
            // A concurrency of 0 prints as an empty value; for example, 4 prints "4".
            Output.msg(m_msgBndl_Prkf.getMessage("1100", false,
                new Object[] { startConStr }));

            // publish the stop concurrency
            int stopConcurrency = _db.getStopConcurrency();
            String stopConStr = stopConcurrency == 0 ? ""
                : String.valueOf(stopConcurrency);
            Output.msg(m_msgBndl_Prkf.getMessage("1101", false,
                new Object[] { stopConStr }));
          }

          if (isDetailedForm) {
            // publish if database is enabled
            String message = "";
            if (_db.isEnabled())
              message = m_msgBndl.getMessage("3015", false);
            else
              message = m_msgBndl.getMessage("3016", false);
            // The database-wide enabled state is printed only with -all.
            Output.msg(message);

            if (!siha) {
              // publish the enabled/disabled state per node
              String dbEnabledMsg = "1191";
              String dbDisabledMsg = "1192";
              // StatusDescription formats the per-node enabled or disabled state of the database's
              // CRS resource using the two message keys.
              StatusDescription resStatus = new StatusDescription(
                  _db.crsResource(), m_msgBndl_Prkf, dbEnabledMsg,
                  dbDisabledMsg);
              resStatus.printStatus();
            }
          }

          if (isUnixSystem) {
            Output.msg(m_msgBndl_Prkf.getMessage("__108", false,
                new Object[] { dbaGrp }));
            Output.msg(m_msgBndl_Prkf.getMessage("__109", false,
                new Object[] { operGrp }));
          }

          if (dbType == DatabaseType.SIDB) {
            // A SIDB reports only its first instance's name; other types list all new-home
            // instances, plus the old-home instances in dual-instance state.
            Output.msg(m_msgBndl.getMessage("3248", false,
                new Object[] { instlist.get(0).getUserAssignedName() }));
          } else {
            Output.msg(m_msgBndl.getMessage("3012", false,
                new Object[] { listToString(instlist, ",") }));

            // print out the instances of old home for a detailed config
            if (dualInstState != DualInstState.NONE)
              Output.msg(m_msgBndl_Prkz.getMessage("5097", false,
                  new Object[] { listToString(oldiInstlist, ",") }));

          }

          if (!siha && dbType != DatabaseType.RACOneNode) {
            // Configured nodes are printed empty for service-centric databases and skipped
            // entirely for RACOneNode.
            String val = isServiceCentric ? "" : adminDBNodes;
            // print out the configured nodes
            Output.msg(m_msgBndl_Prkf.getMessage("__112", false,
                new Object[] { val }));
          }

          if (dualInstState != DualInstState.NONE) {
            // print the list of nodes configured for the instances of
            // old home
            List<String> nodesOldInst = new ArrayList<String>();
            // Node names of the old-home instances, listed only when a dual-instance state is set.
            for (DatabaseInstance inst : oldiInstlist)
              nodesOldInst.add(inst.node().getName());
            Output.msg(m_msgBndl_Prkz.getMessage("5098", false,
                new Object[] { displayCommaSeparatedList(nodesOldInst) }));
          }

          if (!siha) {
            // The output message for determining if the db is marked as
            // critical.
            Output.msg(m_msgBndl_Prkf.getMessage("__307", false,
                new Object[] { cssCritical }));

            // The output message with database CPU count
            Output.msg(m_msgBndl_Prkf.getMessage("__314", false,
                new Object[] { cpuCount }));

            // The output message with database memory target
            Output.msg(m_msgBndl_Prkf.getMessage("__318", false,
                new Object[] { memTarget }));

            // The output message with database max memory
            Output.msg(m_msgBndl_Prkf.getMessage("__320", false,
                new Object[] { maxMemory }));

            // The output message with database default network
            // number
            Output.msg(m_msgBndl_Prkf.getMessage("__340", false,
                new Object[] { defaultNetNum }));

            // The closing line states the management style: service-centric databases get one
            // message, admin-managed ones the other.
            if (isServiceCentric) {
              Output.msg(m_msgBndl.getMessage("3024", false));
            } else // Admin Managed
            {
              Output.msg(m_msgBndl.getMessage("3023", false));
            }
          }

        } // end if db, db_d or database_p

      } // end for

      // to flush (json format) to file
      if (isJSONKV)
        Output.flushJsonArrayNode(exportFile);

    } catch (NodeException e) {
      // Both checked exceptions are rethrown as FrameworkException carrying only the message text;
      // the original type and cause are not kept.
      throw new FrameworkException(e.getMessage());
    } catch (ManageableEntityException e) {
      throw new FrameworkException(e.getMessage());
    }

  }

    /*
     * Prints the configuration of one named PDB, or of every PDB of a database, for either a cluster
     * or a single-instance (SIHA) setup. Each public entry point only passes a siha flag on to a
     * shared internal method. Command-line options pick the database and PDB and choose among plain
     * messages, OEM key/value rows or JSON. PDBs come from the DatabaseFactory singleton, and each one
     * is turned into output in a single loop. JSON rows are collected during the loop and written once
     * at the end, to the export file if one was given.
     */
    /**
     * Passing true drops the cardinality and CPU lines from plain output. It does not change OEM
     * or JSON rows.
     */
    @Override
    public void executeSIHAPDB() throws FrameworkException {
        internalExecutePDB(true);
    }

    @Override
    public void executePDB() throws FrameworkException {
        internalExecutePDB(false);
    }

    /**
     * Prints the configuration of one PDB or of all PDBs of a database, either as
     * plain messages or as key/value output for OEM or JSON.
     */
    private void internalExecutePDB(boolean siha) throws FrameworkException {
        // The database unique name is needed in every mode. A null PDB name means "list all PDBs".
        final String dbUniqueName = m_cmdline.getOptionVal(OptEnum.DB_D);
        final String PDBName = m_cmdline.getOptionVal(OptEnum.PDB);
        final boolean isExportFile = m_cmdline.isOptionSet(OptEnum.EXPORTFILE);

        List<PDB> pdbs = new ArrayList<PDB>();

        // The modes nest. An export file forces JSON, and JSON forces the OEM key/value branch.
        // For example, setting -exportfile gives isJSON=true and isOEM=true.
        final boolean isJSON = isExportFile ? true : isJSONEnabled();
        final boolean isOEM = isJSON ? true : m_cmdline.toDisplay2OEM();

        // Stays null unless exporting. It is handed to flushJsonArrayNode, which then gets either
        // a path or null.
        final String exportFile = isExportFile ? m_cmdline.getOptionVal(OptEnum.EXPORTFILE) : null;

        try {
            DatabaseFactory df = DatabaseFactory.getInstance();
            // Only the all-PDBs branch below uses db.
            Database db = df.getDatabase(dbUniqueName);

            if (PDBName != null) {
                // A named PDB becomes a one-element list, so the loop below handles both cases the
                // same way.
                PDB pdb = df.getPDB(dbUniqueName, PDBName);
                pdbs.add(pdb);
                Trace.out("pdb length" + pdbs.size());
            } else {
                pdbs = df.getPDBs(db, true);
                // This return comes before the JSON flush and before checkCompositeException. No
                // JSON array is written for a database without PDBs.
                if (pdbs == null || pdbs.size() == 0) {
                    if (!m_cmdline.toDisplay2OEM())
                        msgOut("1144", dbUniqueName);
                    return;
                }
            }

            // Row index for OEM output. It advances only when a row is printed in OEM (non-JSON)
            // form.
            int indx = 0;
            for (PDB pdb : pdbs) {
                PDBArgs args = pdb.getArgs();
                // Seeds val with the user-assigned name, which the plain branch prints first.
                String val = pdb.getUserAssignedName();

                // These start empty, so the start and stop keys are still emitted, with blank
                // values, when no options are set.
                String stopOption = "";
                String startOption = "";
                String container = null;

                if (isOEM) {
                    // The keys and values lists are parallel, and entry i of one pairs with entry
                    // i of the other. Each add to one must be matched by an add to the other.
                    ArrayList<String> keys = new ArrayList<String>();
                    ArrayList<String> values = new ArrayList<String>();

                    keys.add("res_name");
                    values.add(pdb.getName());

                    keys.add(OptEnum.DB_D.getCfgKey());
                    values.add(dbUniqueName);

                    keys.add(OptEnum.PDB.getCfgKey());
                    values.add(pdb.getUserAssignedName());

                    keys.add(OptEnum.APPROOT.getCfgKey());
                    values.add(pdb.appRootName());

                    // The cardinality key appears only for floating PDBs, so OEM and JSON rows can
                    // differ in length between PDBs.
                    if (args.getFloatingFlag()) {
                        Trace.out("The pdb is floating pdb");
                        keys.add(OptEnum.CARDINALITY.getCfgKey());
                        values.add(args.getPDBCardinality());
                    }

                    keys.add(OptEnum.MAXCPU.getCfgKey());
                    values.add(args.getMaxCpu().toString());

                    keys.add(OptEnum.MIN_CPUUNIT.getCfgKey());
                    values.add(args.getMinCpuunit().toString());

                    keys.add(OptEnum.PDB_POLICY.getCfgKey());
                    values.add(args.getMgmtPolicy().toString());

                    keys.add(OptEnum.RANK.getCfgKey());
                    values.add(pdb.getPDBRank().toString());

                    // The OEM row takes the role from the PDBArgs. The plain branch takes it from
                    // the PDB itself.
                    keys.add(OptEnum.ROLE.getCfgKey());
                    values.add(args.getPDBRole().toString());

                    if (args.getStartOptions() != null) {
                        final StartOptions[] soArr = args.getStartOptions();
                        // Joins the options with commas. sep is empty on the first pass, so
                        // options A and B give "A,B" with no leading comma.
                        String sep = "";
                        val = "";
                        for (StartOptions opt : soArr) {
                            startOption = startOption + sep + opt.toString();
                            sep = ",";
                        }
                    }

                    keys.add(OptEnum.STARTOPTION_O.getCfgKey());
                    values.add(startOption);

                    if (args.getStopOptions() != null) {
                        final StopOptions[] soArr = args.getStopOptions();
                        String sep = "";
                        val = "";
                        for (StopOptions opt : soArr) {
                            stopOption = stopOption + sep + opt.toString();
                            sep = ",";
                        }
                    }

                    keys.add(OptEnum.STOPOPTION_O.getCfgKey());
                    values.add(stopOption);

                    // JSON rows are buffered until the flush after the loop. OEM rows are printed
                    // right away with their index. continue skips the plain-message output.
                    if (isJSON)
                        Output.output2JSONArray(keys, values);
                    else
                        Output.output2OEM(indx++, keys, values);
                    continue;
                }

                Trace.out(" pdb name is " + val);
                // Plain output starts here. Each field goes through a message bundle with val as
                // its only argument.
                Output.msg(m_msgBndl_Prkz.getMessage("5022", false, new Object[]{val}));

                val = pdb.appRootName();
                Trace.out("val is " + val);
                // A null app root prints as an empty value rather than "null".
                if (val == null) {
                    val = "";
                }
                Output.msg(m_msgBndl_Prkz.getMessage("5023", false, new Object[]{val}));

                // Cardinality and CPU settings are shown only in the cluster case. Each missing
                // value prints as empty.
                if (!siha) {
                    if (args.getPDBCardinality() != null)
                        val = args.getPDBCardinality();
                    else
                        val = "";
                    Output.msg(m_msgBndl_Prkz.getMessage("5024", false, new Object[]{val}));

                    if (args.getMaxCpu() != null)
                        val = args.getMaxCpu().toString();
                    else
                        val = "";
                    Output.msg(m_msgBndl_Prkz.getMessage("5018", false, new Object[]{val}));

                    if (args.getMinCpuunit() != null)
                        val = args.getMinCpuunit().toString();
                    else
                        val = "";
                    Output.msg(m_msgBndl_Prkz.getMessage("5019", false, new Object[]{val}));
                }

                if (args.getMgmtPolicy() != null)
                    val = args.getMgmtPolicy().toString();
                else
                    val = "";
                // The policy line uses m_msgBndl, while the other lines use m_msgBndl_Prkz.
                Output.msg(m_msgBndl.getMessage("3010", false, new Object[]{val}));

                if (pdb.getPDBRank() != null)
                    val = pdb.getPDBRank().toString();
                else
                    val = "";
                Output.msg(m_msgBndl_Prkz.getMessage("5044", false, new Object[]{val}));

                final PDBRole pdbRole = pdb.getPDBRole();
                // The role line is left out entirely when there is no role, unlike the other
                // fields, which print as empty.
                if (pdbRole != null) {
                    val = pdbRole.toString();
                    Output.msg(m_msgBndl_Prkz.getMessage("6005", false, new Object[]{val}));
                }

                // Same comma join as in the OEM branch. Null options print an empty value.
                if (args.getStartOptions() != null) {
                    final StartOptions[] stArr = args.getStartOptions();
                    String sep = "";
                    val = "";
                    for (StartOptions opt : stArr) {
                        val = val + sep + opt.toString();
                        sep = ",";
                    }
                } else
                    val = "";
                Output.msg(m_msgBndl_Prkz.getMessage("5020", false, new Object[]{val}));

                if (args.getStopOptions() != null) {
                    StopOptions[] soArr = args.getStopOptions();
                    String sep = "";
                    val = "";
                    for (StopOptions opt : soArr) {
                        val = val + sep + opt.toString();
                        sep = ",";
                    }
                } else
                    val = "";
                Output.msg(m_msgBndl_Prkz.getMessage("5021", false, new Object[]{val}));
            }

            // One flush after the loop puts every buffered PDB row into a single JSON array.
            if (isJSON)
                Output.flushJsonArrayNode(exportFile);

            // Called only after all PDBs have been written, so it runs after the output is
            // complete.
            checkCompositeException();
            return;
        } catch (DatabaseException e) {
            throw new FrameworkException(e.getMessage());
        } catch (SoftwareModuleException smException) {
            throw new FrameworkException(smException.getMessage());
        } catch (NotExistsException notExistsException) {
            throw new FrameworkException(notExistsException.getMessage());
        }
    }

    @Override
    public void executeSIHAService() throws FrameworkException {
        // The service paths follow the same pattern as the PDB ones: the SIHA variant passes true
        // and the cluster variant passes false.
        internalExecuteService(true);
    }

    @Override
    public void executeService() throws FrameworkException {
        internalExecuteService(false);
    }

  /*
   * Reports the stored configuration of a database's services, either as localized text messages or
   * as key/value rows for OEM-style output or a JSON array, which can be written to an export file.
   * The database is resolved from the -d option. The routine then picks the services to show: those
   * resolved from -s, those of one PDB, or all of them. Each service's ServiceArgs attributes are
   * emitted one after another, either through message output or by appending to the parallel
   * keys/values lists. Cluster-only details such as instances, enabled nodes and CSS critical are
   * skipped when siha is true. After the loop, buffered JSON is flushed, and for OEM output with no
   * -s an extra row describes the database's implicit internal service.
   */
  /*
   * Command-line state (m_cmdline) and the message bundles used here come from the Action superclass
   * chain, since an interface like Constants cannot hold instance fields.
   */
  /**
   * Execute Service action
   */
  private void internalExecuteService(boolean siha) throws FrameworkException
  {
    // The output modes cascade: an export file forces JSON, and JSON forces the OEM key/value
    // path. So oem is true whenever isJSON is, and the plain-text branches below run only when
    // neither is in effect.
    boolean isExportFile = m_cmdline.isOptionSet(OptEnum.EXPORTFILE);
    boolean isJSON =  isExportFile ? true : isJSONEnabled();
    boolean oem = isJSON ? true : m_cmdline.toDisplay2OEM();

    // Stays null unless the export option is set; it is only consumed by flushJsonArrayNode after
    // the service loop.
    String exportFile = (isExportFile) ? m_cmdline.getOptionVal(OptEnum.EXPORTFILE) : null;

    String dbUniqueName  = m_cmdline.getOptionVal('d');
    String servName      = m_cmdline.getOptionVal('s');
    String pdbName = m_cmdline.getOptionVal(OptEnum.PDB);

    // The database must be named by either the short or the keyword form of the db option;
    // otherwise message 2082 aborts before any cluster query is made.
    if(!m_cmdline.isOptionSet(OptEnum.DB_D) && !m_cmdline.isOptionSet(OptEnum.DATABASE_D)){
      throw new FrameworkException(
          m_msgBndl.getMessage("2082", true, new Object[] {OptEnum.DB_D.getKeywordOpt()}));
    }

    if (m_cmdline.isOptionSet('a')) {
       // if -a is set, message to notify user -a is ignored
        Output.msg(m_msgBndl.getMessage("2207", false, new Object[]{"a"}));
    }

    // keys and values are parallel lists: entry i of keys names entry i of values. They are
    // allocated only on the OEM path, and every add below is guarded by oem, so text mode never
    // touches them.
    List<Service> services = null;
    ArrayList<String> keys   = null;
    ArrayList<String> values = null;

    Database db = null;
    String dbUAName = null;
    // Holds the current service's cardinality; it is read again later in the same iteration to
    // decide whether preferred and available instances are reported.
    ServiceCardinality sCardi = null; 

    try {
      DatabaseFactory df = DatabaseFactory.getInstance();
      List<DatabaseInstance> instances = null;
      List<String> javaSvcs = null;
      int len = 0;
      DatabaseType dbType = null;

      // Type, display name, Java service names and instances are fetched once before the loop and
      // shared by every service row.
      db     = df.getDatabase(dbUniqueName); 
      dbType = db.databaseType(); 
      dbUAName = db.getUserAssignedName(); 
      javaSvcs = db.getJServicesList();

      Trace.out("Get instances information for database %s", dbUAName);
      instances = db.instances();
      // Built once and passed to getPreferredInstances and getAvailableInstances for each counted
      // service in the loop.
      Map<String, DatabaseInstance> server2instance = buildServer2instanceMap(instances);

      // len stays 0 when instances is null; it is used only as the initial capacity of the
      // per-service enabled/disabled lists.
      if (instances != null)
        len = instances.size();

      // get services
      // If servName is not set, list all service
      if (servName != null) {
        // Selection precedence: -s wins over -pdb, and only when neither is given are all services
        // of the database listed.
        services = getServiceList(servName, dbUniqueName, db.databaseType()); 
      } else if (pdbName != null) {
        Trace.out("pdb entered: '"+pdbName+"', will only get services associated with this PDB");
        services = db.getServices(pdbName);
      } else {
        services = db.services(false);
        // Only plain verbose mode treats an empty list as final, printing 2016 and returning. In
        // OEM/JSON mode the loop runs zero times, the JSON array is still flushed, and the
        // implicit service row is still produced.
        if (!oem && m_cmdline.isOptionSet('v') && services.size() == 0) {
          msgOut("2016", dbUniqueName); 
          return;
        }
      }

      int indx = 0;
      String val;
      // A fixed SIDB type makes the preferred and available lists empty further down instead of
      // deriving them from the service.
      boolean isSIDBFixed = (db.getSIDBType() == SIDBType.FIXED);
      boolean isServiceCentric = false;
      try {
         // True for a database that is not admin-managed; it selects node-based rather than
         // instance-based enabled/disabled reporting. A DatabaseException here is rethrown with
         // its message only.
         isServiceCentric = !db.isAdminManaged();
      } catch (DatabaseException e) {
         throw new FrameworkException(e.getMessage());
      }
      
      // Each iteration produces one record. On the OEM path keys and values are recreated, so no
      // attribute carries over from the previous service.
      for (Service serv : services) {

        // val is a scratch string reused for every attribute; each block assigns it before reading
        // it.
        ServiceArgs args = serv.getArgs();
        val = serv.getUserAssignedName();
        if (oem){
          keys   = new ArrayList<String>();
          values = new ArrayList<String>();
          keys.add("res_name");
          values.add(serv.getName());
          keys.add(OptEnum.DB_D.getCfgKey());
          values.add(dbUniqueName);
          keys.add("name");
          values.add(val);
        } else {
          msgOut("3051", val);
        }

        // With both -pdb and brief, only the name is produced for each service and the rest of the
        // iteration is skipped.
        if (pdbName != null && m_cmdline.isOptionSet(OptEnum.BRIEF)) {
          continue; // in case of -pdb brief we have print only the service names
        }

        if (oem) {
          val = (serv.isEnabled()) ? "true" : "false";
          keys.add("enabled");
          values.add(val);
        }
       
        if (!siha) {
          // get service server group
          if (isSIDBFixed) {
            val = "";
          } else if (isJSON && !isServiceCentric) {
            // for JSON set NA to preferred if service is DB instance centric
            val = "%OPTVAL_NA%";
          } else {
            val = args.getServerGroup().getUserAssignedName();
            if (val == null || val.trim().length() == 0)
              val = args.getServerGroup().getName(); 
          }


        }

        // get cardinality
        sCardi = args.getServiceCardinality(); 
        // Cardinality names are compared case-insensitively. For COUNTED, text mode prints the
        // enum's toString while JSON shows the %OPTVAL_NA% placeholder; any other cardinality
        // prints its enum name, e.g. UNIFORM.
        if (sCardi.name().equalsIgnoreCase(ServiceCardinality.COUNTED.name())) {
          if (isJSON) {
            Trace.out("Set %OPTVAL_NA% for cardinality");
            val = "%OPTVAL_NA%";
          } else {
            // get the cardinality number
            val = sCardi.toString();
          }
        } else {
          val = sCardi.name();
        }
        if (oem) {
          keys.add("cardinality");
          values.add(val);
        } else {
          msgOut("3055", val);
        }

        // get dbrole
        val = DBRole.toString(args.getRoles(), ",");
        if (oem) {
          keys.add("dbRoles");
          values.add(val);
        } else {
          msgOut("3060", val); 
        }

        // get mgmt policy 
        val = args.getMgmtPolicy().toString(); 
        if (oem) {
          keys.add("mgmtPolicy");
          values.add(val);
        } else {
          msgOut("3061", val); 
        }

        // get DTP
        if (oem) {
          // OEM gets the Boolean's "true" or "false" text, while text mode picks one of two fixed
          // messages that carry no value; the same pattern repeats for AQHA, global and commit
          // outcome.
          val = args.getDTP().toString();
          keys.add("dtp");
          values.add(val);
        } else {
          msgOut(args.getDTP().booleanValue() ? "3062" : "3063");
        }

        // get AQHA Notification
        if (oem) {
          val = args.getAQHANotification().toString();
          keys.add("aqhaNotification");
          values.add(val);
        } else {
          msgOut(args.getAQHANotification().booleanValue() ? "3064" : "3065");
        }

       // print global value if oem
       if (oem) {
         val = args.getGlobal().toString();
         keys.add("global");
         values.add(val);
       } else {
         msgOut(args.getGlobal().booleanValue() ? "9074" : "9075");
       }

       // print commit_outcome
       if (oem) {
         val = args.getCommitOutcome().toString();
         keys.add("commit_outcome");
         values.add(val);
       } else {
         msgOut(args.getCommitOutcome().booleanValue() ? "9077" : "9078");
       }

       // print commit_outcome_fastpath 
       if (oem) {
         val = args.getCommitOutcomeFastPath().toString();
         keys.add("commit_outcome_fastpath");
         values.add(val);
       } else {
         // The fast-path flag is auto-unboxed here and chooses between two messages from the Prkz
         // bundle rather than the default bundle.
         if (args.getCommitOutcomeFastPath()){
           Output.msg(m_msgBndl_Prkz.getMessage("1405", false));
         } else {
           Output.msg(m_msgBndl_Prkz.getMessage("1406", false));
         }
       }

       // print reset state
       val = (args.getResetState() != null) ? args.getResetState().toString(): "";
       if(oem) {
         keys.add("resetState");
         values.add(val);
       } else {
         Output.msg(m_msgBndl_Prkf.getMessage("__540", false, new Object[] {val}));
       }

       // get Failover Type
       if (args.getFailoverType() != null)
         val = args.getFailoverType().toString();
       else 
         val = "";
       // Each failover attribute follows one pattern: null becomes "", so the OEM row always
       // contains the key and the text message is printed with a blank value.
       if (oem) {
         keys.add("failoverType");
         values.add(val);
       } else {
         msgOut("3066", val); 
       }

       // get Failover Method
       if (args.getFailoverMethod() != null)
         val = args.getFailoverMethod().toString();
       else 
         val = "";
       if (oem) {
         keys.add("failoverMethod");
         values.add(val);
       } else  {
         msgOut("3067", val); 
       }

       // get Failover Retry
       if (args.getFailoverRetry() != null)
         val = args.getFailoverRetry().toString();
       else 
         val = "";
       if (oem) {
         keys.add("failoverRetry");
         values.add(val);
       } else {
         msgOut("3068", val); 
       }

       // get Failover Delay
       if (args.getFailoverDelay() != null)
         val = args.getFailoverDelay().toString();
       else 
         val = "";
       if (oem) {
         keys.add("failoverDelay");
         values.add(val);
       } else {
         msgOut("3069", val); 
       }

       // get Failover Restore
       if (args.getFailoverRestore() != null)
         val = args.getFailoverRestore().toString();
       else 
         val = "";
       if (oem) {
         keys.add("failoverRestore");
         values.add(val);
       } else {
         Output.msg(m_msgBndl_Prkf.getMessage("__304", false, new Object[] {val})); 
       }

       // get clbGoal
       val = args.getCLBGoal().toString(); 
       // Unlike the failover fields, the CLB and RLB goals are converted without a null check.
       if (oem) {
         keys.add("clbGoal");
         values.add(val);
       } else  {
         msgOut("3070", val); 
       }

       // get rlbGoal
       val = args.getRLBGoal().toString(); 
       if (oem) {
         keys.add("rlbGoal");
         values.add(val);
       } else {
         msgOut("3071", val); 
       }

       // get Service TAF option
       if (args.getServiceTAFOption() != null) {
         // A missing TAF option, edition, PDB, hub service, True Cache service, max lag time or
         // translation profile is rendered as "" in the same way as the failover fields.
         val = args.getServiceTAFOption().toString();
       } else {
         val = "";
       }
       if (oem) {
         keys.add("tafpolicy");
         values.add(val);
       } else {
         msgOut("3072", val); 
       }

       // get Edition 
       if (args.getEdition() != null) {
         val = args.getEdition().toString(); 
       } else {
         val = "";
       }
       if (oem) {
         keys.add("dfl_edition");
         values.add(val);
       } else   { 
         msgOut("9061", val); 
       }

       // get PDB
       if (args.getPDB() != null) {
         val = args.getPDB().toString(); 
       } else {
         val = "";
       }
       if (oem) {
         keys.add("pluggable_database");
         values.add(val);
       } else {
         msgOut("9069", val); 
       }

       // get Hub Service
       if (args.getHUBSvc() != null) {
         val = args.getHUBSvc().toString(); 
       } else {
         val = "";
       }
       if (oem) {
         keys.add("hub_service");
         values.add(val);
       } else  {
         Output.msg( m_msgBndl_Prkf.getMessage("__345", false, new Object[] {val})); 
       }

       if (args.getTrueCacheService() != null) {
         val = args.getTrueCacheService().toString();
       } else {
         val = "";
       }
       if (oem) {
         keys.add("true_cache_service");
         values.add(val);
       } else  {
         Output.msg( m_msgBndl_Prkz.getMessage("1407", false, new Object[] {val})); 
       }

       if (args.getMaxLagTime() != null) {
         val = args.getMaxLagTime().toString();
       } else {
         val = "";
       }
       if (oem) {
         keys.add("max_lag_time");
         values.add(val);
       } else  {
         msgOut("9073", val); 
       }

       if (args.getTranslationProfile() != null) {
         val = args.getTranslationProfile().toString();
       } else {
         val = "";
       }
       if (oem) {
         keys.add("translation_profile");
         values.add(val);
       } else  {
         msgOut("9076", val); 
       }

       // Retention and the replay initiation time are converted with toString directly, with no
       // empty-string fallback.
       val = args.getRetention().toString();
       if (oem) {
         keys.add("retention");
         values.add(val);
       } else  {
         msgOut("9079", val); 
       }
       // Failback is already a string and is recorded unchanged; the value is also traced.
       val = args.getFailback();
       Trace.out(" failback option "+val);
       if (oem) {
         keys.add("failback_enabled");
         values.add(val);
       } else  {
         Object[] is_enabled = {val};
         Output.msg(m_msgBndl_Prkz.getMessage("1234", false, is_enabled));
       }

       val = args.getReplayInitiationTime().toString(); 
       if (oem) {
         keys.add("replay_initiation_time");
         values.add(val);
       } else {
         msgOut("9080", val); 
       }

       // A null or negative drain timeout counts as unset. For example, -1 gives "" and the
       // no-value message _130, while 30 gives "30" and message _129 with 30. OEM always gets the
       // key, possibly empty.
       Integer drainTimeout =  args.getDrainTimeout();
       if (drainTimeout == null || drainTimeout < 0) {
         val = "";
       } else {
         val = String.valueOf(drainTimeout);
       }
       if (oem) {
         keys.add("drain_timeout");
         values.add(val);
       } else {
         if (val.isEmpty()) {
           Output.msg(m_msgBndl_Prkf.getMessage("_130", false));
         } else {
           Output.msg(m_msgBndl_Prkf.getMessage("_129", false, new Object[] {val}));
         } 
       }

       // Same rule as the drain timeout: null or negative values give "" and message _191, and
       // other values print through _190.
       Integer templateTimeout = args.getTemplateTimeout();
       if (templateTimeout == null || templateTimeout < 0) {
         val = ""; 
       } else {
         val = String.valueOf(templateTimeout);
       }
       if (oem) {
         keys.add("template_timeout");
         values.add(val);
       } else {
         if (val.isEmpty()) {
           Output.msg(m_msgBndl_Prkf.getMessage("_191", false));
         } else {
           Output.msg(m_msgBndl_Prkf.getMessage("_190", false, new Object[] {val})); 
         }
       }

       // Stop options are comma-joined using a separator that starts empty. For example, two
       // options A and B give "A,B", and a null array leaves val as "".
       StopOptions soArr[] = args.getStopOptions();
       String sep = "";
       val = "";
       if (soArr != null) {
         for (StopOptions opt : soArr) {
           val += sep+(opt).toString();
           sep = ",";
         }
       }
       Trace.out("stop opt val = "+val);
       if (oem) {
         keys.add("stop_option");
         values.add(val);
       } else  {
         Output.msg(m_msgBndl_Prkf.getMessage("_131", false, new Object[] {val}));
       }

       if (args.getSessionState() != null) {
         val = args.getSessionState().toString(); 
       } else {
         val = "";
       }
       if (oem) {
         keys.add("session_state");
         values.add(val);
       } else {
         msgOut("9081", val); 
       }

       if (args.getAutoConnectionRebalance() != null) {
         val = args.getAutoConnectionRebalance().toString(); 
       } else {
         val = "";
       }
       if (oem) {
         keys.add("auto_connection_rebalance");
         values.add(val);
       } else {
         Output.msg(m_msgBndl_Prkf.getMessage("_194", false, new Object[] {val})); 
       }

       val = args.getGSMFlags().toString(); 
       if (oem) {
         keys.add("gsm_flags");
         values.add(val);
       } else {
         Output.msg(m_msgBndl_Prkf.getMessage("1140", false, new Object[] {val})); 
       }

       // The table family id is reported only for global services; getGlobal is unboxed here.
       if (args.getGlobal() == true) {
         if (args.getTableFamilyId() != null) {
           val = args.getTableFamilyId().toString(); 
         } else {
           val = "";
         }
         if (oem) {
           keys.add("table_family_id");
           values.add(val);
         } else {
           Output.msg(m_msgBndl_Prkf.getMessage("_512", false, new Object[] {val})); 
         }
       }
       
       // print if service is enabled or disabled for non OEM
       if ( !oem )
       {
         // Text mode states enabled or disabled at the end of the block, while OEM already
         // recorded it under the "enabled" key near the top.
         if (serv.isEnabled())
           Output.msg(m_msgBndl.getMessage("3053", false));
         else
           Output.msg(m_msgBndl.getMessage("3052", false));
       }

       // get disabled and enabled nodes
       if (!siha) {
          // Filled either with node names (not admin-managed) or with instance names
          // (admin-managed); len is only a capacity hint.
          List<String> enabled  = new ArrayList<String>(len);
          List<String> disabled = new ArrayList<String>(len);

          // Preferred and available instances are reported only for admin-managed databases whose
          // service has COUNTED cardinality; every other combination skips this block.
          if (!isServiceCentric && sCardi == ServiceCardinality.COUNTED) {
            if (db.getSIDBType() != SIDBType.FIXED) {

              // preferred and available instances are derived from the service's
              // candidate servers, mapped to instances through server2instance
              List<DatabaseInstance> prefList = serv.getPreferredInstances(dbType, server2instance); 
              List<DatabaseInstance> availList = serv.getAvailableInstances(dbType, server2instance); 

              // Names are comma-joined by checking the builder's length. For example, instances a
              // then b give "a,b", and an empty list gives "".
              StringBuilder prefSb = new StringBuilder(); 
              StringBuilder availSb = new StringBuilder(); 
              for (DatabaseInstance inst : prefList) {
                if (prefSb.length() > 0) {
                  prefSb.append(",");
                } 
                prefSb.append(inst.getUserAssignedName());
              }
              for (DatabaseInstance inst : availList) {
                 if (availSb.length() > 0) {
                   availSb.append(",");
                 }
                 availSb.append(inst.getUserAssignedName());
              }
              Trace.out("preferredInsts ="+prefSb); 
              Trace.out("availInsts ="+availSb); 

              // print preferred and available instance for all database types except SIDB
              if (oem) {
                if (dbType.toString() != DatabaseType.SIDB.toString()) {
                  keys.add("pref");
                  values.add(prefSb.toString());

                  keys.add("avail");
                  values.add(availSb.toString());
                }
                 
              } else {
                msgOut("3123", prefSb.toString()); 
                msgOut("3124", availSb.toString()); 
              }
            } else {
              // A fixed SIDB still emits empty pref/avail entries, so the record has the same
              // shape as other admin-managed counted services.
              if (oem) {
                keys.add("pref");
                values.add("");

                keys.add("avail");
                values.add("");
              } else {
                msgOut("3123", "");
                msgOut("3124", "");
              }
            }
          }
                    
          // list enabled or disabled instances
          List<Node> enabledNodes = null;
          List<Node> disabledNodes = null;

          // Enabled and disabled nodes are read from the service's CRS resource; a CRSException
          // from here is wrapped by the outer catch.
          enabledNodes = serv.crsResource().fetchEnabledNodes();
          disabledNodes = serv.crsResource().fetchDisabledNodes();

          // When not admin-managed, node names are reported directly under enabled_nodes and
          // disabled_nodes, always emitted even when empty.
          if (isServiceCentric) {

            for (Node nd: enabledNodes)
              enabled.add(nd.getName());

            for (Node nd: disabledNodes)
              disabled.add(nd.getName());

            
            // print enabled and disabled nodes
            // service-centric db
            val = (enabled.size() == 0) ? "" : Utils.getString(enabled, ",");
            if (oem) {
              keys.add("enabled_nodes");
              values.add(val); 
            } else {
              msgOut("3073", val); 
            }

            val = (disabled.size() == 0) ? "" : Utils.getString(disabled, ",");
            if (oem) {
              keys.add("disabled_nodes");
              values.add(val); 
            } else  {
              msgOut("3074", val); 
            }
 
          } else { // DB instance centric

            String instName;
            // An instance is listed as enabled if its node is in the enabled-node list, otherwise
            // as disabled if its node is in the disabled list. An instance on neither list is
            // omitted.
            for (DatabaseInstance inst : instances) {
              instName = inst.getUserAssignedName();
              if (enabledNodes.contains(inst.node())) {
                enabled.add(instName);
              } else if (disabledNodes.contains(inst.node())) {
                disabled.add(instName);
              }
            }

            // print enabled and disabled nodes
            // admin-managed db
            if (enabled.size() > 0) {
              // The enabled_inst and disabled_inst entries appear only when non-empty, unlike the
              // node entries above, which are always emitted.
              val = (enabled.size() == 0) ? "" : Utils.getString(enabled, ",");
              if (oem) {
                keys.add("enabled_inst");
                values.add(val); 
              } else {
                msgOut("3109", val); 
              }
            }

            if (disabled.size() > 0) {
              val = (disabled.size() == 0) ? "" : Utils.getString(disabled, ",");
              if (oem) {
                keys.add("disabled_inst");
                values.add(val); 
              } else {
                msgOut("3110", val); 
              }
            }

          }

          // Marks ordinary services as "user", which separates them from the implicit service row
          // later tagged "internal". On SIHA this key is not added because the whole block is
          // skipped.
          if (oem) {
            keys.add("usage_type");
            values.add("user");
          }

          String cssCritical;

          //get Service CSS CriticalOption
          CRSResource.CSSCritical cssCriticalOpt = args.getCSSCriticalOption();
          // Anything other than YES, including a null option, is reported as NO.
          if (cssCriticalOpt != null) {
            if (cssCriticalOpt == CRSResource.CSSCritical.YES)
              cssCritical = CRSResource.CSSCritical.YES.toString();
            else
              cssCritical = CRSResource.CSSCritical.NO.toString();
          } else {
            cssCritical = CRSResource.CSSCritical.NO.toString();
          }

          if (oem) { 
            keys.add("css_critical");
            values.add(cssCritical);
          }
          else {
            Output.msg(m_msgBndl_Prkf.getMessage("__307", false, new Object[] {cssCritical}));
          }
        }

        Trace.out("java svcs "+javaSvcs);
        // When a service name is given and its actions mention isJavaService, the service itself
        // is asked. A NotRunningException leaves isJavaSvc null: OEM then records
        // "svc_not_running" and text prints nothing. Otherwise membership in the database-level
        // javaSvcs list decides.
        if (servName != null && args.getActions() != null) {
          Trace.out("Perform isJavaService check");
          val = args.getActions().toString();
          if (val.contains("isJavaService"))
          {
            Boolean isJavaSvc = null;
            try {
              isJavaSvc = serv.isJavaService();
            }
            catch (NotRunningException nre)
            {
              Trace.out("ignoring NotRunningException thrown by isJavaService ..." + nre);
            }
            if (oem) {
              keys.add("java_service");
              values.add(isJavaSvc != null ? isJavaSvc.toString() : "svc_not_running");
            }
            else {
              if (isJavaSvc != null) {
                if (isJavaSvc.booleanValue())
                  Output.msg(m_msgBndl_Prkz.getMessage("1215", false));
                else
                  Output.msg(m_msgBndl_Prkz.getMessage("1216", false));
              }
            }
          }
        }
        else if (javaSvcs != null)
        {
           // A service named in javaSvcs is reported as a Java service. Any other service gets
           // "svc_not_running" in OEM and message 1216 in text.
           Trace.out("Get JavaServices list");
           if (javaSvcs.contains(serv.getUserAssignedName())) {
              if (oem) {
                keys.add("java_service");
                values.add("true");
              } else {
                 Output.msg(m_msgBndl_Prkz.getMessage("1215", false));
              }
           } else {
              if (oem) {
                 keys.add("java_service");
                 values.add("svc_not_running");
              }
              else {
                 Output.msg(m_msgBndl_Prkz.getMessage("1216", false));
              }
           }
        }
        else {
          // With no Java information at all, OEM still records "svc_not_running" so every row
          // carries the java_service key; text prints nothing.
          if (oem) {
            keys.add("java_service");
            values.add("svc_not_running");
          }
        }
        // JSON rows are appended to an array that is written once after the loop, while OEM rows
        // are printed immediately with indx as the row index.
        if (oem) {
          if (isJSON) {
            Output.output2JSONArray(keys, values);
          } else {
            Output.output2OEM(indx, keys, values);
          }
        }
        // indx counts emitted services. In text mode a blank line separates consecutive services,
        // but none follows the last one: three services give two blank lines.
        indx++;
        if (!oem && indx < services.size())
          System.out.println();
      } // end for

      // Runs once after all services, even when the loop produced no rows; exportFile may be null.
      if (isJSON) {
        Output.flushJsonArrayNode(exportFile);
      }

      // print internal (implicit) service
      if (oem && servName == null) { // process implicit service only when servName is not set.
        keys   = new ArrayList<String>();
        values = new ArrayList<String>();

        keys.add("res_name");
        // The resource name repeats the database's display name. For example, a display name orcl
        // gives "ora.orcl.orcl.svc".
        values.add(String.format("ora.%s.%s.svc", dbUAName, dbUAName));
        keys.add("name");
        values.add(dbUAName);

        if (!siha) {
          StringBuilder sb = new StringBuilder();

          // cardinality
          List<ServerGroup> sgList = db.serverGroups();
          // UNIFORM cardinality is recorded only when the first server group is a server pool;
          // otherwise the key is left out.
          if (sgList.size() > 0 && sgList.get(0).isServerPool() ) {
            keys.add("cardinality");
            values.add("UNIFORM");
          }

          // preferred
          sb = new StringBuilder();

          // Preferred instances are the names returned by sortDBInstanceNames, comma-joined.
          for(String dbiName : sortDBInstanceNames(db)){ 
            if (sb.length() > 0)
              sb.append(',');
            sb.append(dbiName);
          }

          keys.add("preferredInsts");
          values.add(sb.toString());          

          // enabled instances
          sb = new StringBuilder();
          // Only enabled instances are kept, then sorted and joined. For example, enabled
          // instances b and a give "a,b".
          List<String> dbiNames = new LinkedList<String>();
          for(DatabaseInstance dbi : db.instances())
            if(dbi.isEnabled())
              dbiNames.add(dbi.getUserAssignedName());

          Collections.sort(dbiNames);
          for(String dbiName : dbiNames){
            if (sb.length() > 0) sb.append(',');
            sb.append(dbiName);
          }

          keys.add("enabled");
          values.add(sb.toString());
        }
          
        keys.add("usage_type");
        values.add("internal");
        // Only non-JSON OEM output prints the implicit row; indx continues from the last service
        // so its row index follows theirs.
        if (!isJSON) {
          Output.output2OEM(indx, keys, values);
          indx++;
        }
      }
      // Runs only after every row has been emitted.
      checkCompositeException();
    } catch (CRSException ce) {
      // Each library exception is rethrown as a FrameworkException carrying only its message.
      throw new FrameworkException(ce.getMessage());
    } catch (SoftwareModuleException sme) {
      throw new FrameworkException(sme.getMessage());
    } catch (NotExistsException nee) {
      throw new FrameworkException(nee.getMessage());
    } catch (NodeException e) {
      throw new FrameworkException(e.getMessage());
    } catch (ServerGroupException e) {
      throw new FrameworkException(e.getMessage());
    }
  }

  /*
   * Shows the configuration of the nodeapps, VIP, network and ASM network commands without starting
   * or stopping anything. It reads options from m_cmdline, fetches objects from NodeAppsFactory and
   * prints their settings. Every command picks its output mode the same way: -exportfile forces
   * JSON, JSON forces the OEM key/value path, and otherwise toDisplay2OEM chooses between OEM rows
   * and plain messages. Network details are first flattened into a string map by getNetworkConfigMap
   * or getASMNetworkConfigMap, then printed either as ordered key/value rows or as localized
   * messages. JSON rows are queued inside the loops and written by one flushJsonArrayNode call at
   * the end of each command. Failures for single items are gathered and rethrown as one
   * FrameworkException after the remaining items have been shown.
   */
  /*
   * This is the class to handle all the configuration actions, i.e. those
   * actions doesn't require to start/stop the underlying resources.
   */
  /**
   * Executes the nodeapps command.
   * 
   * @throws FrameworkException
   */
  @Override
  public void executeNodeApps() throws FrameworkException {
    // set when none of -viponly, -onsonly or -e is given
    boolean isAll = false;
    // Collects the message of every failed step, so a failure in the VIP, admin, ONS or listener
    // step does not stop the later steps; all messages are thrown together at the end.
    StringBuilder outputStringBuilder = new StringBuilder();
    // if the -exportfile option is set, ignore the -jsonon option
    boolean isExportFile = m_cmdline.isOptionSet(OptEnum.EXPORTFILE);
    boolean isJSON = isExportFile ? true : isJSONEnabled();

    // JSON output reuses the key/value path, so isOEM is true whenever JSON or an export file is
    // requested, and toDisplay2OEM is consulted only when neither is.
    boolean isOEM = isJSON ? true : m_cmdline.toDisplay2OEM();

    // Warn the users about the -listener option.
    if (m_cmdline.isOptionSet(OptEnum.LISTENER)) {
      // The listener option is still processed further down; this only prints message 2207 naming
      // it, before any other output.
      Output.msg(m_msgBndl.getMessage("2207", false, new Object[] { OptEnum.LISTENER.getKeyword() }));
    }

    // Example: with only -onsonly given, isAll stays false, so the VIP and admin steps are skipped
    // and only ONS runs; with none of the three options, VIP, admin and ONS all run.
    if (!m_cmdline.isOptionSet(OptEnum.VIPONLY) && !m_cmdline.isOptionSet(OptEnum.ONSONLY)
        && !m_cmdline.isOptionSet('e')) {
      isAll = true;
    }
    Trace.out("Execute VIP");
    if (m_cmdline.isOptionSet(OptEnum.VIPONLY) || isAll) {
      try {
        // true marks the nodeapps caller, so with no -n or -vip the helper lists the VIPs of
        // network 1 and also prints that network's details first.
        executeVIPHelper(true);
      } catch (FrameworkException fe) {
        Trace.out(fe.getMessage());
        outputStringBuilder.append(fe.getMessage() + s_lineSep);
      }
    }
    Trace.out("Execute AdminHelper");
    if (isAll) {
      try {
        executeAdminHelper();
      } catch (FrameworkException fe) {
        Trace.out(fe.getMessage());
        outputStringBuilder.append(fe.getMessage() + s_lineSep);
      }
    }
    Trace.out("Execute ONS");
    if (m_cmdline.isOptionSet(OptEnum.ONSONLY) || isAll) {
      try {
        executeONSHelper(false);
      } catch (FrameworkException fe) {
        Trace.out(fe.getMessage());
        outputStringBuilder.append(fe.getMessage() + s_lineSep);
      }
    }
	  
    // for backward compatibility
    // if -e option is set
    // still display the em port number, even for non existing EONS resource
    Trace.out("Backward compatibility: Still display port for non existing EONS resource. ");
	// Unlike the steps above, failures in this block are thrown at once instead of being appended
	// to outputStringBuilder, so the listener step below does not run after such a failure.
	if (m_cmdline.isOptionSet('e')) {
      if (isOEM) {
        // Always row 0: the EM port is emitted as a single res_name/port row under the fixed name
        // ora.eons, with the port read from the ONS object.
        int indx = 0;
        ArrayList<String> keys = new ArrayList<String>(); 
        ArrayList<String> values = new ArrayList<String>();
        try {
          NodeAppsFactory naf = NodeAppsFactory.getInstance();
          // Gets the ONS object from the factory
          ONS ons = naf.getONS();
          keys.add("res_name");
          values.add("ora.eons");
          keys.add("port");
          values.add(String.valueOf(ons.getEMPort()));
          Output.output2OEM(indx, keys, values);
        } catch (SoftwareModuleException sme) {
          throw new FrameworkException(sme.getMessage());
        } catch (NotExistsException nee) {
          throw new FrameworkException(nee.getMessage());
        }
      }
      else {
        // In plain-text mode -e only produces message 2207, the same one used for -listener, with
        // e as its argument.
        Output.msg(m_msgBndl.getMessage("2207", false, new Object[] { "e" }));
      }
	}

    Trace.out("Execute listener");
    if (m_cmdline.isOptionSet(OptEnum.LISTENER)) {
      try {
        executeListener();
      } catch (FrameworkException fe) {
        Trace.out(fe.getMessage());
        outputStringBuilder.append(fe.getMessage() + s_lineSep);
      }
    }
    // Nonempty only if at least one step failed; the combined text then becomes one exception,
    // raised after every selected step has had its turn.
    if (outputStringBuilder.length() != 0) {
      throw new FrameworkException(outputStringBuilder.toString());
    }
  }

  /**
   * Executes the vip command.
   * 
   * @throws FrameworkException
   */
  @Override
  public void executeVIP() throws FrameworkException {
    executeVIPHelper(false);
  }

  /**
   * Executes the network command
   * 
   * @throws FrameworkException
   */
  @Override
  public void executeNetwork() throws FrameworkException {
    // get the network number
    int netNumber = -1;
    NodeAppsFactory naf = null;
    // Errors from single networks are gathered here so that one bad network does not hide the
    // others; status turns false on the first one.
    StringBuilder errMsg = new StringBuilder();
    String lineSep = System.getProperty("line.separator");
    boolean status = true;
    // if the -exportfile option is set, ignore the -jsonon option
    boolean isExportFile = m_cmdline.isOptionSet(OptEnum.EXPORTFILE);
    boolean isJSON = isExportFile ? true : isJSONEnabled();

    // Null unless -exportfile is given; it is passed to the single flush after the loop.
    String exportFile = isExportFile ? m_cmdline.getOptionVal(OptEnum.EXPORTFILE) : null;

    try {
      naf = NodeAppsFactory.getInstance();
      if (m_cmdline.isOptionSet(OptEnum.NETNUM)) {
        // -1 means all networks; a non-numeric -netnum value makes parseInt throw
        // NumberFormatException, which none of the catch clauses below converts.
        netNumber = Integer.parseInt(m_cmdline.getOptionVal(OptEnum.NETNUM));
      }
      List<Network> networkList;
      // Example: -netnum 2 fetches only network 2 through getNetwork; without -netnum every
      // network returned by getNetworks is listed.
      if (netNumber == -1) {
        networkList = naf.getNetworks();
      } else {
        networkList = new ArrayList<Network>(1);
        networkList.add(naf.getNetwork(netNumber));
      }
      int index = 0;
      for (Network currNetwork : networkList) {
    	try {
          // index counts only networks that were displayed successfully, so OEM row numbers stay
          // consecutive when a network fails.
          dispNetworkInfo(currNetwork, index);
	      index ++;
        } catch (NetworkException ne) {
        	errMsg.append(ne.getMessage() + lineSep);
        	status = false;
        }
      }
      // Rows queued by dispNetworkInfo are written in one flush before any collected error is
      // thrown, so the networks that succeeded still reach the output or export file.
      if (isJSON) {
          Output.flushJsonArrayNode(exportFile);
      }
      if (!status) {
    	  throw new FrameworkException(errMsg.toString());
      }
    } catch (SoftwareModuleException sme) {
      // Factory and lookup failures end the whole command, unlike NetworkException, which is
      // handled per network inside the loop.
      throw new FrameworkException(sme.getMessage());
    } catch (NotExistsException ne) {
      throw new FrameworkException(ne.getMessage());
    }
  }

  /**
   * Executes the asmnetwork command. Prints the configuration of the ASM network.
   * 
   * @throws FrameworkException
   */
  @Override
  public void executeASMNetwork() throws FrameworkException {

    // get the input parameters: network Number
    int netNumber = -1;
    NodeAppsFactory naf = null;
    StringBuilder errMsg = new StringBuilder();
    String lineSep = System.getProperty("line.separator");
    boolean status = true;

    // if the -exportfile option is set, ignore the -jsonon option
    boolean isExportFile = m_cmdline.isOptionSet(OptEnum.EXPORTFILE);
    boolean isJSON = isExportFile ? true : isJSONEnabled();

    boolean isOEM = isJSON ? true : m_cmdline.toDisplay2OEM();
    String exportFile = isExportFile ? m_cmdline.getOptionVal(OptEnum.EXPORTFILE) : null;

    try {
      naf = NodeAppsFactory.getInstance();
      if (m_cmdline.isOptionSet(OptEnum.NETNUM)) {
        netNumber = Integer.parseInt(m_cmdline.getOptionVal(OptEnum.NETNUM));
      }
      List<ASMNetwork> networkList;
      if (netNumber == -1) {
        networkList = naf.getASMNetworks();
        Trace.out("Get %d asm networks", new Object[] { Integer.valueOf(networkList.size()) });
      } else {
        networkList = new ArrayList<ASMNetwork>(1);
        networkList.add(naf.getASMNetwork(netNumber));
      }

      int index = 0;
      for (ASMNetwork currNetwork : networkList) {
        try {
          // In OEM or JSON mode each ASM network becomes one row of res_name, subnet, netmask and
          // deptype, read directly from the network object rather than from
          // getASMNetworkConfigMap, and continue skips the text output.
          if (isOEM) {
            ArrayList<String> keys = new ArrayList<String>(); 
            ArrayList<String> values = new ArrayList<String>();
            keys.add("res_name");
            values.add(currNetwork.getName());
            keys.add("subnet");
            values.add(currNetwork.subnet().getName());
            keys.add("netmask");
            values.add(currNetwork.subnet().subnetMaskAsStr());
            keys.add("deptype");
            values.add(currNetwork.depType().toString());
            if (isJSON) {
              Output.output2JSONArray(keys, values);
            }
            else {
              // Only the OEM path advances index; JSON rows carry no index.
              Output.output2OEM(index, keys, values);
              index ++;
            }
            continue;
          }
          // Print the network number
          Object netNumArgs[] = new Object[1];
          netNumArgs[0] = currNetwork.getNumber();
          // Text mode prints the network number with message 1235 from m_msgBndl_Prkz, then the
          // subnet details from the flattened map, then the enabled state and per-node status.
          Output.msg(m_msgBndl_Prkz.getMessage("1235", false, netNumArgs));
          Map<String, String> netConfigMap  =  getASMNetworkConfigMap(currNetwork);
          dispASMNetworkSubnetInfo(currNetwork, netConfigMap);

          // Now display the status information
          try {
            // A status failure is rethrown as FrameworkException, which the NetworkException
            // handler below does not catch, so it ends the whole command instead of just this
            // network.
            String message = (currNetwork.isEnabled()) ? "3034" : "3039";
            Output.msg(m_msgBndl.getMessage(message, false));
            StatusDescription resStatus = new StatusDescription(currNetwork.crsResource(), m_msgBndl_Prkf, "1189", "1190");
            resStatus.printStatus();
          } catch (SoftwareModuleException | CRSException e) {
            // Convert this into a FrameworkException and propagate the same
            throw new FrameworkException(e);
          }
        } catch (NetworkException ne) {
              // A NetworkException skips only the current network; the rest of the list is still
              // printed.
              errMsg.append(ne.getMessage() + lineSep);
              status = false;
        }
      }
      if (isJSON) {
          Output.flushJsonArrayNode(exportFile);
      }
      if (!status) {
        throw new FrameworkException(errMsg.toString());
      }
    } catch (SoftwareModuleException sme) {
      throw new FrameworkException(sme.getMessage());
    } catch (NotExistsException ne) {
      throw new FrameworkException(ne.getMessage());
    }
  }

  /**
   * Accepts node name or vip name as input (using -n or -vip respectively) and
   * displays the node VIP configuration.
   * 
   * @param isNodeAppNoun
   * @throws FrameworkException
   */
  private void executeVIPHelper(boolean isNodeAppNoun) throws FrameworkException {
    try {
      String nodeName = null;
      String vipName = null;

      NodeAppsFactory naf = NodeAppsFactory.getInstance();
      Network network = null;

      // if the -exportfile option is set, ignore the -jsonon option
      boolean isExportFile = m_cmdline.isOptionSet(OptEnum.EXPORTFILE);
      boolean isJSON = isExportFile ? true : isJSONEnabled();

      String exportFile = isExportFile ? m_cmdline.getOptionVal(OptEnum.EXPORTFILE) : null;
      // get nodename
      if (m_cmdline.isOptionSet(OptEnum.NODE_N)) {
        nodeName = m_cmdline.getOptionVal(OptEnum.NODE_N);
      }
      if (m_cmdline.isOptionSet(OptEnum.VIP)) {
        vipName = m_cmdline.getOptionVal(OptEnum.VIP);
      }
      Trace.out("about to get vips");

      List<VIP> viplist = null;
      VIPException vipException = null;

      try {
        // For nodeapps with neither -n nor -vip, the VIPs are fetched with the number 1, the same
        // number used for getNetwork below; otherwise both filters are passed, and either may be
        // null.
        if (isNodeAppNoun && vipName == null && nodeName == null) {
          viplist = naf.getVIPs(1);
        } else {
          viplist = naf.getVIPs(nodeName, vipName);
        }
      } catch (VIPException vipe) {
        // The exception is kept rather than thrown, so it can become the cause of the more
        // specific message built below.
        vipException = vipe;
      }
      try {
        // Network 1 is optional here; its absence only decides whether nodeapps output includes
        // network details and whether an empty VIP list counts as an error.
        network = naf.getNetwork(1);
      } catch (NotExistsException nee) {
        network = null;
      }

      // Example: nodeapps with network 1 present and no VIPs passes this check and still prints
      // the network; the vip command, or nodeapps without network 1, fails here when nothing was
      // found.
      if ((viplist == null || viplist.size() == 0) && (!isNodeAppNoun || network == null)) {
        if (m_cmdline.isOptionSet(OptEnum.VIP)) {
          InetAddress vipAddresses[] = null;
          // When the lookup itself did not fail, the name is resolved to explain the empty result:
          // message 1083 if it resolves to addresses that match no VIP, 1082 if it does not
          // resolve at all.
          if (vipException == null) {
            try {
              vipAddresses = InetAddress.getAllByName(vipName);
              StringBuilder addrList = new StringBuilder();
              for (InetAddress vipNameAddr : vipAddresses) {
                addrList.append(vipNameAddr.getHostAddress() + ", ");
              }
              // substring drops the trailing comma and space; getAllByName returns at least one
              // address whenever it does not throw, so the builder always holds at least two
              // characters.
              Trace.out("The VIP name resolves to addresses ("
                  + addrList.substring(0, addrList.length() - 2)
                  + ") that are not associated with any VIP");
              Object args[] = { vipName, addrList.substring(0, addrList.length() - 2) };
              Throwable cause = new Throwable(m_msgBndl_Prkz.getMessage("1083", true, args));
              vipException = new VIPException(cause);
            } catch (UnknownHostException uhe) {
              Trace.out("No IP address for vip name \"" + vipName + "\" could be found");
              Object args[] = { vipName };
              Throwable cause = new Throwable(m_msgBndl_Prkz.getMessage("1082", true, args));
              vipException = new VIPException(cause);
            }
          } else {
            Trace.out("VIP_exception-->" + vipException.getMessage());
          }
          Object args[] = { vipName };
          // Message 2313 names the VIP, and the lookup or resolution exception is chained as its
          // cause.
          throw new FrameworkException(m_msgBndl.getMessage("2313", true, args), vipException);
        } else if (nodeName != null) {
          Object args[] = { nodeName };
          throw new FrameworkException(m_msgBndl.getMessage("2310", true, args));
        } else {
          throw new FrameworkException(m_msgBndl.getMessage("2439", true));
        }
      }

      if (isNodeAppNoun && network != null) {
        // Print the network number and then the network config
    	int index = 0;
        // Always row 0, so the network details come before the VIP rows.
        dispNetworkInfo(network, index);
      }
      
      for (VIP vip : viplist) {
        dispVipInfo(vip, true);
      }
      // Network and VIP rows queued above are flushed together.
      if (isJSON) {
          Output.flushJsonArrayNode(exportFile);
      }
    } catch (VIPException ve) {
      Trace.out("VIPException trying to get vip");
      // Only the message text is kept here; the original exception is not chained, unlike in the
      // 2313 case above.
      throw new FrameworkException(ve.getMessage());
    } catch (SoftwareModuleException sme) {
      Trace.out("softwaremoduleexception trying to get vip");
      throw new FrameworkException(sme.getMessage());
    } catch (NotExistsException nee) {
      Trace.out("not exists exception trying to get vip");
      throw new FrameworkException(nee.getMessage());
    }

  }

  /**
   * Flattens a Network into string values keyed by the names in getNetworkConfigMapOrderedKeys;
   * every key except id always gets a value, with an empty string standing for missing data.
   */
  private Map<String, String> getNetworkConfigMap(Network network) throws FrameworkException, NetworkException {
	Map<String, String> netConfigMap = new HashMap<String, String>();
    Map<IPAddressUtil.IPAddrType, String> netAddressMap = getNetworkAddresses(network, true, false);
    String[] pingTargets = network.getPingTargets();
    // Each address family is a slash-separated string; both tokenizers advance one field per step,
    // so the order of the put calls below fixes which token lands in which key.
    StringTokenizer ipv4Tokenizer = (netAddressMap.containsKey(IPAddressUtil.IPAddrType.IPv4)) ? new StringTokenizer(
        netAddressMap.get(IPAddressUtil.IPAddrType.IPv4), "/") : null;
    StringTokenizer ipv6Tokenizer = (netAddressMap.containsKey(IPAddressUtil.IPAddrType.IPv6)) ? new StringTokenizer(
        netAddressMap.get(IPAddressUtil.IPAddrType.IPv6), "/") : null;
 
    netConfigMap.put("res_name", network.getName());
    if (ipv4Tokenizer != null && ipv4Tokenizer.hasMoreTokens()) {
      netConfigMap.put("id", ipv4Tokenizer.nextToken());
    }
    // When both families are present, the IPv6 token is put second and replaces the IPv4 id.
    if (ipv6Tokenizer != null && ipv6Tokenizer.hasMoreTokens()) {
      netConfigMap.put("id", ipv6Tokenizer.nextToken());
    }
    if (ipv4Tokenizer != null && ipv4Tokenizer.hasMoreTokens()) {
      netConfigMap.put("subnet", ipv4Tokenizer.nextToken());
    } else {
      netConfigMap.put("subnet", "");
    }
    if (ipv6Tokenizer != null && ipv6Tokenizer.hasMoreTokens()) {
      netConfigMap.put("subnet6", ipv6Tokenizer.nextToken());
    } else {
      netConfigMap.put("subnet6", "");
    }

    if (ipv4Tokenizer != null && ipv4Tokenizer.hasMoreTokens()) {
      netConfigMap.put("netmask", ipv4Tokenizer.nextToken());
    } else {
      netConfigMap.put("netmask", "");
    }
    if (ipv6Tokenizer != null && ipv6Tokenizer.hasMoreTokens()) {
      netConfigMap.put("prefixlen6", ipv6Tokenizer.nextToken());
    } else {
      netConfigMap.put("prefixlen6", "");
    }

    // interfaces comes from IPv4 when it still has a token and falls back to IPv6 only otherwise.
    if (ipv4Tokenizer != null && ipv4Tokenizer.hasMoreTokens()) {
      netConfigMap.put("interfaces", ipv4Tokenizer.nextToken());
    } else if (ipv6Tokenizer != null && ipv6Tokenizer.hasMoreTokens()) {
      netConfigMap.put("interfaces", ipv6Tokenizer.nextToken());
    } else {
      netConfigMap.put("interfaces", "");
    }

    DHCPServerType dhcpServerTypeIPv4 = null;
    DHCPServerType dhcpServerTypeIPv6 = null;
    // Each family's DHCP server type is reported on its own: IPv4 under dhcpservertype and IPv6
    // under nettype6.
    Map<IPAddressUtil.IPAddrType, DHCPServerType> serverTypeMap = network.dhcpServerTypes();
    if (serverTypeMap.containsKey(IPAddressUtil.IPAddrType.IPv4))
      dhcpServerTypeIPv4 = serverTypeMap.get(IPAddressUtil.IPAddrType.IPv4);
    if (serverTypeMap.containsKey(IPAddressUtil.IPAddrType.IPv6))
      dhcpServerTypeIPv6 = serverTypeMap.get(IPAddressUtil.IPAddrType.IPv6);


    if (dhcpServerTypeIPv4 != null) {
      netConfigMap.put("dhcpservertype", dhcpServerTypeIPv4.toString());
    } else {
      netConfigMap.put("dhcpservertype", "");
    }
    if (dhcpServerTypeIPv6 != null) {
      netConfigMap.put("nettype6", dhcpServerTypeIPv6.toString());
    } else {
      netConfigMap.put("nettype6", "");
    }

    // Collect the ping target IP/Host list
    if (pingTargets.length == 0) {
      netConfigMap.put("pingtargets", "");
    } else {
      StringBuilder tempBuilder = new StringBuilder();
      for (int i = 0; i < pingTargets.length; i++) {
        tempBuilder.append(pingTargets[i]);
        if (i < pingTargets.length - 1)
          tempBuilder.append(",");
      }
      netConfigMap.put("pingtargets", tempBuilder.toString());
    }

    // Collect the vipless flag of the network
    if (network.isVipLess()) {
      netConfigMap.put("vipless_network", "true");
    } else {
      netConfigMap.put("vipless_network", "false");
    }

    // Now collect the status information
    try {
      // Looking up the CRS resource can fail; every such failure is wrapped, so callers only see
      // FrameworkException or NetworkException.
      StatusDescription sd = new StatusDescription(network.crsResource());
      netConfigMap.put("enabled", network.isEnabled() ? "true" : "false");
      netConfigMap.put("enabled_nodes", sd.getEnabledNodes());
      netConfigMap.put("disabled_nodes", sd.getDisabledNodes()); 
    } catch (SoftwareModuleException sme) {
      throw new FrameworkException(sme);
    } catch (CRSException ce) {
      throw new FrameworkException(ce);
    } catch (NotExistsException nee) {
      throw new FrameworkException(nee);
    }
    return netConfigMap;
  }

  /**
   * Same flattening as getNetworkConfigMap but for ASM networks, using split, which keeps empty
   * middle fields, so positions stay fixed: a//x/y gives an empty subnet and x as netmask. When
   * neither family is present, id and interfaces are left out of the map.
   */
  private Map<String, String> getASMNetworkConfigMap(ASMNetwork network) throws FrameworkException, NetworkException {
	Map<String, String> netConfigMap = new HashMap<String, String>();
    Map<IPAddressUtil.IPAddrType, String> netAddressMap = getASMNetworkAddresses(network, true, false);
    String[] ipv4Str = (netAddressMap.containsKey(IPAddressUtil.IPAddrType.IPv4)) ? netAddressMap.get(IPAddressUtil.IPAddrType.IPv4).split("/") : null;
    String[] ipv6Str = (netAddressMap.containsKey(IPAddressUtil.IPAddrType.IPv6)) ? netAddressMap.get(IPAddressUtil.IPAddrType.IPv6).split("/") : null;

  
  
    netConfigMap.put("res_name", network.getName());

    if (ipv4Str != null && ipv4Str.length > 0) {
      netConfigMap.put("id", ipv4Str[0]);
      if (ipv4Str.length > 1) {
        netConfigMap.put("subnet", ipv4Str[1]);
      } else {
        netConfigMap.put("subnet", "");
      }
      if (ipv4Str.length > 2) {
        Trace.out("netmask " + ipv4Str[2]);
        netConfigMap.put("netmask", ipv4Str[2]);
      } else {
        netConfigMap.put("netmask", "");
      }
      if (ipv4Str.length > 3) {
        Trace.out("interface " + ipv4Str[3]);
        netConfigMap.put("interfaces", ipv4Str[3]);
      } else {
        netConfigMap.put("interfaces", "");
      }
    } else {
      netConfigMap.put("subnet", "");
      netConfigMap.put("netmask", "");
    }

    if (ipv6Str != null && ipv6Str.length > 0) {
      // If both families are present, the IPv6 values replace the id and interfaces taken from
      // IPv4.
      netConfigMap.put("id", ipv6Str[0]);
      if (ipv6Str.length > 1) {
        netConfigMap.put("subnet6", ipv6Str[1]);
      } else {
        netConfigMap.put("subnet6", "");
      }
      if (ipv6Str.length > 2) {
        Trace.out("prefix " + ipv6Str[2]);
        netConfigMap.put("prefixlen6", ipv6Str[2]);
      } else {
        netConfigMap.put("prefixlen6", "");
      }
      if (ipv6Str.length > 3) {
        Trace.out("interface " + ipv6Str[3]);
        netConfigMap.put("interfaces", ipv6Str[3]);
      } else {
        netConfigMap.put("interfaces", "");
      }
    } else {
      netConfigMap.put("subnet6", "");
      netConfigMap.put("prefixlen6", "");
    }

    // Now collect the status information
    try {
      StatusDescription sd = new StatusDescription(network.crsResource());
      netConfigMap.put("enabled", network.isEnabled() ? "true" : "false");
      netConfigMap.put("enabled_nodes", sd.getEnabledNodes());
      netConfigMap.put("disabled_nodes", sd.getDisabledNodes()); 
    } catch (SoftwareModuleException sme) {
      throw new FrameworkException(sme);
    } catch (CRSException ce) {
      throw new FrameworkException(ce);
    } catch (NotExistsException nee) {
      throw new FrameworkException(nee);
    }
    return netConfigMap;
  }
  
  /**
   * Fixes the column order for OEM and JSON rows, since the HashMap keeps no order; the returned
   * list is fixed-size and backed by the array.
   */
  private List<String> getNetworkConfigMapOrderedKeys() {
    String[] orderedKeys = new String[] {"res_name", "id", "subnet", "subnet6", 
        "netmask", "prefixlen6", "interfaces", 
        "dhcpservertype", "nettype6", "pingtargets", 
        "vipless_network", "enabled", "enabled_nodes", "disabled_nodes"};

    return Arrays.asList(orderedKeys);
  }

  private void dispNetworkInfo(Network network, int index) 
	    throws FrameworkException, NetworkException {
    // The map is built before the mode is chosen, so the CRS status lookup inside it runs in every
    // mode and can fail even for text output.
    Map<String, String> netConfigMap = getNetworkConfigMap(network);
    // if the -exportfile option is set, ignore the -jsonon option
    boolean isExportFile = m_cmdline.isOptionSet(OptEnum.EXPORTFILE);
    boolean isJSON = isExportFile ? true : isJSONEnabled();

    boolean isOEM = isJSON ? true : m_cmdline.toDisplay2OEM();
    if (isOEM) {
      // A key missing from the map, in practice only id, gives a null value in its column.
      List<String> keys = getNetworkConfigMapOrderedKeys();
      List<String> values = new ArrayList<>();
      for(String currKey : keys){
        values.add(netConfigMap.get(currKey));
      }
      if(isJSON){
        Output.output2JSONArray(keys, values);
      }else{
        // index is the caller's row number: 0 from executeVIPHelper, the running count of
        // successful networks from executeNetwork.
        Output.output2OEM(index, keys, values);
      }
    }else{
      // Print the network number
      Object netNumArgs[] = new Object[1];
      netNumArgs[0] = network.getNumber();
      // Text mode prints the number with message 1029 from m_msgBndl_Prkf, whereas the ASM command
      // uses 1235 from m_msgBndl_Prkz.
      Output.msg(m_msgBndl_Prkf.getMessage("1029", false, netNumArgs));
      dispNetworkSubnetInfo(network, netConfigMap);
  
      // Print the ping target IP/Host
      if (netConfigMap.containsKey("pingtargets")) {
        // getNetworkConfigMap always sets pingtargets, so this message is always printed, with an
        // empty value when there are no targets.
        Object args[] = { netConfigMap.get("pingtargets").toString() };
        Output.msg(m_msgBndl_Prkf.getMessage("1144", false, args));
      }
  
      // Now display the status information
      try {
        // The enabled state is read again from the network rather than from the map; the per-node
        // status then comes from StatusDescription with message ids 1189 and 1190.
        String message = (network.isEnabled()) ? "3034" : "3039";
        Output.msg(m_msgBndl.getMessage(message, false));
        StatusDescription resStatus = new StatusDescription(network.crsResource(), m_msgBndl_Prkf, "1189", "1190");
        resStatus.printStatus();
      } catch (SoftwareModuleException sme) {
        throw new FrameworkException(sme);
      } catch (CRSException ce) {
        throw new FrameworkException(ce);
      } catch (NotExistsException nee) {
        throw new FrameworkException(nee);
      }
    }
  }

  /*
   * Prints the stored configuration of cluster networks, VIPs and HAVIPs to the command-line user.
   * The two subnet methods read a key/value map describing a network and print one line per address
   * family. Each line's message depends on whether the network's address type covers that family.
   * dispVipInfo reads a VIP or HAVIP, its network, its static and DHCP-assigned addresses and the
   * network's per-family DHCP server types. It then emits either a key/value list (JSON or OEM form)
   * or readable message lines followed by enabled/disabled status. Library exceptions are rethrown
   * as FrameworkException, so callers handle one exception type.
   */
  /*
   * The display methods below share nothing with each other: each one reads its arguments and the
   * inherited command line and message bundles, and writes straight to Output.
   */
  /**
   * Prints the IPv4 and then the IPv6 line for a network from netConfigMap. The keys subnet,
   * netmask, interfaces and dhcpservertype (or subnet6, prefixlen6, interfaces and nettype6)
   * supply the text. A family whose subnet key is absent prints nothing at all.
   */
  private void dispNetworkSubnetInfo(Network network, Map<String, String> netConfigMap)
    throws NetworkException, FrameworkException
  {
    // Check if the network is IPv4 or IPv6 or both
    IPAddrType addrType = network.addressType();

    // The key must be present for any IPv4 line to appear; a present but empty value takes the
    // else branch and still prints a line.
    if (netConfigMap.containsKey("subnet")) {
      String subnetIPv4 = netConfigMap.get("subnet") ;
      if (subnetIPv4.length() > 0) {
        StringBuilder subnetIPv4Info = new StringBuilder();
        String netmask = netConfigMap.get("netmask");
      
        // Masking must succeed before anything else is appended; on failure the partly built text
        // is discarded and the whole display aborts with a FrameworkException.
        try {
          // apply netmask to subnet before display
          subnetIPv4 = IPAddressUtil.applyNetmaskOrPrefixLength(subnetIPv4, netmask);
          subnetIPv4Info.append(subnetIPv4);
        } catch(IPAddressException impossible)
        {
          Trace.out("Internal error when applying nemask \"" + netmask + "\" to IPv4 address \"" + 
              subnetIPv4 + "\"");
          Object args[] = { "config_error-01" };
          throw new FrameworkException(m_msgBndl_Prkz.getMessage("1085", true, args));
        }
          
        subnetIPv4Info.append("/");
        subnetIPv4Info.append(netmask);
        subnetIPv4Info.append("/");
        
        if (netConfigMap.containsKey("interfaces")) {
          subnetIPv4Info.append(netConfigMap.get("interfaces"));
        }
        subnetIPv4Info.append(",");
        subnetIPv4Info.append(" ");
        subnetIPv4Info.append(netConfigMap.get("dhcpservertype"));

        // The first argument names the family, so the same message keys serve both the IPv4 and
        // IPv6 lines.
        Object argsIPv4[] = { "IPv4", subnetIPv4Info.toString() } ;
        
        // Display the IPv4 subnet only if the network is IPv6 and IPv4 or IPv4 only
        if(addrType != IPAddrType.IPv6){
          Output.msg(m_msgBndl_Prkf.getMessage("1030", false, argsIPv4));
        } else {
          // Network is IPv6 only network. display the message to the user
          Output.msg(m_msgBndl_Prkf.getMessage("1096", false, argsIPv4));
        }
      } else {
        // no IPv4 subnet configured: display an empty value
        Object argsIPv4[] = { "IPv4", ""};
        Output.msg(m_msgBndl_Prkf.getMessage("1030", false, argsIPv4));
      }
    }
    
    // display IPv6 subnet and its associate information if there is one
    if (netConfigMap.containsKey("subnet6")) {
      String subnetIPv6 = netConfigMap.get("subnet6") ;
      if (subnetIPv6.length() > 0) {
        StringBuilder subnetIPv6Info = new StringBuilder();
        String prefixLength = netConfigMap.get("prefixlen6");
        try {
          // apply prefix length to subnet before display
          subnetIPv6 = IPAddressUtil.applyNetmaskOrPrefixLength(subnetIPv6, 
              prefixLength);
          
          subnetIPv6Info.append(subnetIPv6);
        } catch(IPAddressException impossible)
        {
          Trace.out("Internal error when applying prefix length \"" + prefixLength + "\" to IPv4 address \"" + 
              subnetIPv6 + "\"");
          Object args[] = { "config_error-02" };
          throw new FrameworkException(m_msgBndl_Prkz.getMessage("1085", true, args));
        }
        
        // The IPv6 value follows the same layout, with the prefix length in place of the netmask
        // and nettype6 as the suffix, e.g. "S/64/eth0, T".
        subnetIPv6Info.append("/");
        subnetIPv6Info.append(prefixLength);
        subnetIPv6Info.append("/");
        
        if (netConfigMap.containsKey("interfaces")) {
          subnetIPv6Info.append(netConfigMap.get("interfaces"));
        }
        subnetIPv6Info.append(",");
        subnetIPv6Info.append(" ");
        subnetIPv6Info.append(netConfigMap.get("nettype6"));

        Object argsIPv6[] = { "IPv6", subnetIPv6Info.toString() } ;
        
        // Display the IPv6 subnet only if the network is IPv4 and IPv6 or IPv6 only
        if(addrType != IPAddrType.IPv4){
          Output.msg(m_msgBndl_Prkf.getMessage("1030", false, argsIPv6));
        } else {
          // Network is IPv4 only network. Display this information
          Output.msg(m_msgBndl_Prkf.getMessage("1096", false, argsIPv6));
        }
      } else {
        // no IPv6 subnet configured: display an empty value
        Object argsIPv6[] = { "IPv6", ""} ;
        Output.msg(m_msgBndl_Prkf.getMessage("1030", false, argsIPv6));
      }
    }
    
  }
  
  // Same display as dispNetworkSubnetInfo, without the DHCP server type and
  // network type suffix
  private void dispASMNetworkSubnetInfo(ASMNetwork network, Map<String, String> netConfigMap)
    throws NetworkException, FrameworkException
  {
    // Check if the network is IPv4 or IPv6 or both
    IPAddrType addrType = network.addressType();

    if (netConfigMap.containsKey("subnet")) {
      String subnetIPv4 = netConfigMap.get("subnet") ;
      if (subnetIPv4.length() > 0) {
        StringBuilder subnetIPv4Info = new StringBuilder();
        String netmask = netConfigMap.get("netmask");
      
        // A null or blank netmask leaves the subnet unmasked here instead of being passed to
        // IPAddressUtil, so the raw subnet string is shown.
        try {
          // apply netmask to subnet before display
          if (netmask != null && !netmask.trim().isEmpty()) {
             subnetIPv4 = IPAddressUtil.applyNetmaskOrPrefixLength(subnetIPv4, netmask);
          }
          subnetIPv4Info.append(subnetIPv4);
        } catch(IPAddressException impossible) {
          Trace.out("Internal error when applying nemask \"" + netmask + "\" to IPv4 address \"" +
                subnetIPv4 + "\"");
          Object args[] = {"config_error-01"};
          throw new FrameworkException(m_msgBndl_Prkz.getMessage("1085", true, args));
        }
          
        subnetIPv4Info.append("/");
        subnetIPv4Info.append(netmask);
        subnetIPv4Info.append("/");
        
        if (netConfigMap.containsKey("interfaces")) {
          subnetIPv4Info.append(netConfigMap.get("interfaces"));
        }

        Object argsIPv4[] = { "IPv4", subnetIPv4Info.toString() } ;
        
        // Display the IPv4 subnet only if the network is IPv6 and IPv4 or IPv4 only
        if (addrType != IPAddrType.IPv6) {
          Output.msg(m_msgBndl_Prkf.getMessage("1030", false, argsIPv4));
        } else {
          // Network is IPv6 only network. display the message to the user
          Output.msg(m_msgBndl_Prkf.getMessage("1096", false, argsIPv4));
        }
      } else {
        // no IPv4 subnet configured: display an empty value
        Object argsIPv4[] = { "IPv4", ""};
        Output.msg(m_msgBndl_Prkf.getMessage("1030", false, argsIPv4));
      }
    }
    
    // display IPv6 subnet and its associate information if there is one
    if (netConfigMap.containsKey("subnet6")) {
      String subnetIPv6 = netConfigMap.get("subnet6") ;
      if (subnetIPv6.length() > 0) {
        StringBuilder subnetIPv6Info = new StringBuilder();
        String prefixLength = netConfigMap.get("prefixlen6");
        // As with the netmask above, a null or blank prefix length skips masking and the raw IPv6
        // subnet is shown.
        try {
          // apply prefix length to subnet before display
          if ((prefixLength != null) && !prefixLength.trim().isEmpty())
            subnetIPv6 = IPAddressUtil.applyNetmaskOrPrefixLength(subnetIPv6, prefixLength);
          
          subnetIPv6Info.append(subnetIPv6);
        } catch(IPAddressException impossible) {
          Trace.out("Internal error when applying prefix length \"" + prefixLength + "\" to IPv4 address \"" + 
              subnetIPv6 + "\"");
          Object args[] = { "config_error-02" };
          throw new FrameworkException(m_msgBndl_Prkz.getMessage("1085", true, args));
        }
        
        subnetIPv6Info.append("/");
        subnetIPv6Info.append(prefixLength);
        subnetIPv6Info.append("/");
        
        if (netConfigMap.containsKey("interfaces")) {
          subnetIPv6Info.append(netConfigMap.get("interfaces"));
        }

        Object argsIPv6[] = { "IPv6", subnetIPv6Info.toString() } ;

        // Display the IPv6 subnet only if the network is IPv4 and IPv6 or IPv6 only
        if (addrType != IPAddrType.IPv4) {
          Output.msg(m_msgBndl_Prkf.getMessage("1030", false, argsIPv6));
        } else {
          // Network is IPv4 only network. Display this information
          Output.msg(m_msgBndl_Prkf.getMessage("1096", false, argsIPv6));
        }
      } else {
        // no IPv6 subnet configured: display an empty value
        Object argsIPv6[] = { "IPv6", ""} ;
        Output.msg(m_msgBndl_Prkf.getMessage("1030", false, argsIPv6));
      }
    }
    
  }

  /**
   * Shows one VIP when isVIP is true or one HAVIP when it is false. The caller must pass an object
   * of the matching class: every access casts vip, so a mismatch fails with ClassCastException.
   */
  private void dispVipInfo(SoftwareModule vip, boolean isVIP)
    throws FrameworkException, NetworkException, NotExistsException
  {
    // isVIP: set to true if we are reporting configuration for vip
    //        set to false for havip
    
    Network network;
    
    String resName;
    String name;
    String description = "";
    Map<IPAddrType, InetAddress> addressMap;
    String nodeName = null;

    // Export implies JSON, and JSON implies the key/value path, so isOEM is true whenever either
    // flag is set or the command line asks for OEM display.
    boolean isExportFile = m_cmdline.isOptionSet(OptEnum.EXPORTFILE);
    boolean isJSON = isExportFile ? true : isJSONEnabled();
    boolean isOEM = isJSON ? true : m_cmdline.toDisplay2OEM();
    
    /*
     * For both vip and havip, the returned address map contains the static
     * addresses saved in the OCR. The dynamic addresses of DHCP based
     * configurations are retrieved by calling dynamicAddresses() in VIP,
     * or dhcpaddress() in HAVIP.
     */

    // read in the vip or havip information from the OCR
    if(isVIP)
    {
      try
      {
        // A VIP supplies its static addresses, its network and its preferred node; VIP and node
        // failures are wrapped so callers see only FrameworkException.
        addressMap = ((VIP)vip).addresses();
        network = ((VIP)vip).network();
        nodeName = ((VIP) vip).preferredNode().getName();
      }
      catch(VIPException vipe)
      {
        throw new FrameworkException(vipe);
      }
      catch(NodeException ne)
      {
        throw new FrameworkException(ne);
      }

      resName = ((VIP) vip).getName();
      name = ((VIP) vip).getUserAssignedName();
    }
    else
    {
      if(isVIP)
        return;

      try
      {
        // A HAVIP has no preferred node, so nodeName stays null. Its ID stands in for the
        // user-assigned name, and it contributes a description that VIPs leave empty.
        addressMap = ((HAVIP)vip).addresses();
        network = ((HAVIP)vip).network();
        description = ((HAVIP)vip).getDescription();
        name = ((HAVIP)vip).getHavipID();
      }
      catch(HAVIPException havipe)
      {
        throw new FrameworkException(havipe);
      }

      resName = ((HAVIP)vip).getName();
    }

    // check if the network for the vip/havip is IPv4/IPv6/or both
    IPAddrType networkAddrType = network.addressType();

    // Lease addresses stay null when absent. Their string forms below stay empty, and later code
    // treats an empty name or address as "no DHCP address to show".
    InetAddress dynamicInetAddressIPv4 = null;
    InetAddress dynamicInetAddressIPv6 = null;

    String dynamicNameIPv4 = "";
    String dynamicNameIPv6 = "";
    String dynamicIPv4Addr = "";
    String dynamicIPv6Addr = "";

    // VIPs may have IPv4 and IPv6 dynamic addresses, HAVIPs only an IPv4 one
    if(isVIP)
    {
      try
      {
        // Only families present in the map are copied, so a VIP with only an IPv4 lease leaves
        // dynamicInetAddressIPv6 null.
        Map<IPAddrType, InetAddress> dynamicAddrMap = ((VIP) vip).dynamicAddresses();
    
        if ( dynamicAddrMap.containsKey(IPAddrType.IPv4) )
          dynamicInetAddressIPv4 = dynamicAddrMap.get(IPAddrType.IPv4);

        if ( dynamicAddrMap.containsKey(IPAddrType.IPv6) )
          dynamicInetAddressIPv6 = dynamicAddrMap.get(IPAddrType.IPv6);
      }
      catch(VIPException vipe)
      {
        throw new FrameworkException(vipe);
      }
    }
    else if (!isVIP)
    {
      try
      {
        // A HAVIP can report only an IPv4 lease, so its IPv6 dynamic name and address always stay
        // empty.
        dynamicInetAddressIPv4 = ((HAVIP)vip).dhcpaddress();
      }
      catch(HAVIPException havipe)
      {
        throw new FrameworkException(havipe);
      }
    }

    Map<IPAddrType, DHCPServerType> serverTypeMap = network.dhcpServerTypes();

    String dynamicName = vip.getName();
    // Map "ora.node1.vip" to "node1-vip"
    int prefixIndex = dynamicName.indexOf("ora.");
    if (prefixIndex != -1)
      dynamicName = dynamicName.substring(prefixIndex+"ora.".length());

    // For a resource named "ora.rac2.vip": indexOf returns 0, so substring(4) gives "rac2.vip";
    // the last four characters are cut and "-vip" appended, giving "rac2-vip". A name without
    // ".vip" keeps its form after the cut, and any text before "ora." is dropped as well.
    if (dynamicName.endsWith(".vip")) 
    {
      String modifiedExt = "-" + (".vip".substring(1));
      dynamicName = dynamicName.substring(0, (dynamicName.length() - (".vip".length()))) + modifiedExt;
    }

    // if network is configured to have a dhcp-based IPv4 address, set the dynamic name and address accordingly
    if (serverTypeMap.containsKey(IPAddrType.IPv4) &&
        (serverTypeMap.get(IPAddrType.IPv4) != DHCPServerType.NONE) &&
        (dynamicInetAddressIPv4 != null))
    {
     // Reached only when the family has a DHCP server type other than NONE and a lease address
     // exists; if the type is NONE, a leased address is not shown.
     dynamicNameIPv4 = dynamicName;
     dynamicIPv4Addr = dynamicInetAddressIPv4.getHostAddress();
    }

    if (serverTypeMap.containsKey(IPAddrType.IPv6) &&
        (serverTypeMap.get(IPAddrType.IPv6) != DHCPServerType.NONE) &&
        (dynamicInetAddressIPv6 != null))
    {
     dynamicNameIPv6 = dynamicName;
     dynamicIPv6Addr = dynamicInetAddressIPv6.getHostAddress();
    }

    // null means the stored map has no address for the family. The OEM path then omits the key,
    // while "" means a VIP's static address equalled its lease.
    String staticIP4Addr = null;
    String staticIP6Addr = null;

    if(addressMap.containsKey(IPAddrType.IPv4))
    {
      try 
      {
        // If sameIPAddresses throws, staticIP4Addr keeps the host address already assigned and
        // display continues; the exception is not traced.
        staticIP4Addr = addressMap.get(IPAddrType.IPv4).getHostAddress();
        
        // For a VIP, do not report a static address that is the DHCP-based one
        if(IPAddressUtil.sameIPAddresses(staticIP4Addr, dynamicIPv4Addr) && isVIP)
          staticIP4Addr = "";
        
        Trace.out("The static IPv4 VIP address is \"" + staticIP4Addr + "\"");
      }
      catch(IPAddressException e1)
      {
      }
    }

    if(addressMap.containsKey(IPAddrType.IPv6))
    {
      try
      {
        // Same rule as IPv4: on a comparison failure the IPv6 host address is kept as the static
        // value.
        staticIP6Addr = addressMap.get(IPAddrType.IPv6).getHostAddress();
        
        // For a VIP, do not report a static address that is the DHCP-based one
        if(IPAddressUtil.sameIPAddresses(addressMap.get(IPAddrType.IPv6).getHostAddress(), dynamicIPv6Addr) && isVIP)
          staticIP6Addr = "";
        
        Trace.out("The static IPv6 VIP address is \"" + staticIP6Addr + "\"");
      }
      catch(IPAddressException e1)
      {
      }
    }

    // Joins both masks with a single space, IPv4 first, when the network has both subnets; netmask
    // stays null when it has neither.
    String netmask = null;
    if (network != null) {
      Map<IPAddrType,Subnet> subnetMap = network.subnets();
      Subnet ipv4Subnet = subnetMap.get(IPAddrType.IPv4);
      Subnet ipv6Subnet = subnetMap.get(IPAddrType.IPv6);

      if ((ipv4Subnet != null) && (ipv6Subnet != null))
      {
        netmask = ipv4Subnet.subnetMaskAsStr() + " " + ipv6Subnet.subnetMaskAsStr();
      }
      else if ((ipv4Subnet != null) && (ipv6Subnet == null))
      {
        netmask = ipv4Subnet.subnetMaskAsStr();
      }
      else if ((ipv4Subnet == null) && (ipv6Subnet != null))
      {
        netmask = ipv6Subnet.subnetMaskAsStr();
      }
    }
  
    // The index is passed unchanged, as 0, to output2OEM.
    int index = 0;
    // output configuration information
    if (isOEM)
    {
      // keys and values are parallel lists: every add to one is paired with an add to the other,
      // so the i-th key labels the i-th value, in output order.
      ArrayList<String> keys = new ArrayList<String>();
      ArrayList<String> values = new ArrayList<String>();

      keys.add("res_name");
      values.add(resName);

      // add node name for VIPs
      if (isVIP)
      {
        // Only VIPs get a node entry; HAVIP output has no node key.
        keys.add("node");
        values.add(nodeName);
      }

      keys.add("name");
      values.add(name);

      // return the static IP address to the user
      if (staticIP4Addr != null)
      {
        // The ip entry appears only when a static IPv4 address is stored; its value is "" when a
        // VIP's static address equalled its lease.
        keys.add("ip");
        values.add(staticIP4Addr);
      }

      if (staticIP6Addr != null)
      {
        keys.add("ip6");
        values.add(staticIP6Addr);
      }

      // A MIXED overall DHCP type adds the IPv4 dynamic pair regardless of the per-family checks
      // that follow.
      if (network.dhcpServerType() == DHCPServerType.MIXED)
      {
        keys.add("dhcpname");
        values.add(dynamicNameIPv4);
        keys.add("dhcpip");
        values.add(dynamicIPv4Addr);
      }

      // The per-family pairs are added whenever the type is not NONE, even without a lease; the
      // values are then empty strings.
      if ( serverTypeMap.containsKey(IPAddrType.IPv4) &&
           (serverTypeMap.get(IPAddrType.IPv4) != DHCPServerType.NONE) )

      {
        keys.add("dhcpname");
        values.add(dynamicNameIPv4);
        keys.add("dhcpip");
        values.add(dynamicIPv4Addr);
      }
      if ( serverTypeMap.containsKey(IPAddrType.IPv6) &&
           (serverTypeMap.get(IPAddrType.IPv6) != DHCPServerType.NONE) )

      {
        keys.add("dhcpname6");
        values.add(dynamicNameIPv6);
        keys.add("dhcpip6");
        values.add(dynamicIPv6Addr);
      }

      keys.add("netmask");
      values.add(netmask);
      keys.add("interfaces");
      values.add(getInterfaces(network));
   
      try
      {
        // Enabled state and node lists here come from the network's CRS resource; the VIP's own
        // resource is used only in the message path below.
        StatusDescription sd = new StatusDescription(network.crsResource());

        keys.add("enabled");
        values.add((network.isEnabled() ? "true" : "false"));

        keys.add("enabled_nodes");
        values.add(sd.getEnabledNodes());

        keys.add("disabled_nodes");
        values.add(sd.getDisabledNodes());
      }

      catch (SoftwareModuleException sme)
      {
        throw new FrameworkException(sme);
      }
      catch (CRSException ce)
      {
        throw new FrameworkException(ce);
      }
      catch (NotExistsException nee)
      {
        throw new FrameworkException(nee);
      }
      // JSON takes precedence: OEM form is used only when isOEM was set without JSON or export.
      if(isJSON)
        Output.output2JSONArray(keys, values);
      else
        Output.output2OEM(index, keys, values);
    }
    else
    {
      // The network number appears in the VIP header line and in the HAVIP configuration line.
      int netnum = network.getNumber();

      // output configuration info in old style
      if(isVIP)
      {
        Object args[] = { netnum, nodeName};

        // Header line built from the network number and the preferred node name.
        Output.msg(m_msgBndl.getMessage("2309", false, args));

        if( name != null && name.trim().length() > 0 )
        {
          Trace.out("Determining VIP name from USR_ORA_VIP = " + name);
          String[] vipNames = name.split(" ");
          for (int i = 0; i < vipNames.length; i++)
          {
            if (! IPAddressUtil.isIPAddressString(vipNames[i]))
            {
              Trace.out("VIP name detected: " + vipNames[i]);
              Object argsVIPName[] = { vipNames[i] } ;
              Output.msg(m_msgBndl_Prkf.getMessage("1031", false, argsVIPName));
              break;
            }
          }
        }

        // With neither a stored IPv4 address nor an IPv4 lease, the line is printed with an empty
        // value.
        if(!addressMap.containsKey(IPAddrType.IPv4) && (dynamicInetAddressIPv4 == null))
        {
          Object argsIPv4[] = { "IPv4", ""} ;
          // For VIP, no IPv4 configured for the network. Just display the
          // one liner as nothing was configured.
          Output.msg(m_msgBndl_Prkf.getMessage("1032", false, argsIPv4));
        } else {
          // network supports IPv4 and static and/dynamic IP address is
          // configured
          StringBuffer vipIPv4Info = null;
          // The static part is dropped when the IPv4 server type is DHCP. A missing map entry
          // yields null, which is not DHCP, so the static address is kept.
          if(staticIP4Addr != null && 
             (serverTypeMap.get(IPAddrType.IPv4) != DHCPServerType.DHCP))
          {
            vipIPv4Info = new StringBuffer(staticIP4Addr);
          }
          else
          {
            vipIPv4Info = new StringBuffer();
          }

          if ( !dynamicNameIPv4.equals("") && !dynamicIPv4Addr.equals(""))
          {
            vipIPv4Info.append("-/");
            vipIPv4Info.append(dynamicNameIPv4);
            vipIPv4Info.append("/");
            vipIPv4Info.append(dynamicIPv4Addr);
          }
            
          Object argsIPv4[] = { "IPv4", vipIPv4Info.toString() };
          // Message 1032 is used when the network carries IPv4 (IPv4 or BOTH); otherwise 1095
          // reports the address against a network that does not cover this family.
          if ( ((networkAddrType == IPAddrType.IPv4) ||
                (networkAddrType == IPAddrType.BOTH)) ) {
            Output.msg(m_msgBndl_Prkf.getMessage("1032", false, argsIPv4));
          } else {
            Output.msg(m_msgBndl_Prkf.getMessage("1095", false, argsIPv4));
          }
        }
        
        if(!addressMap.containsKey(IPAddrType.IPv6) && (dynamicInetAddressIPv6 == null))
        {
          Object argsIPv6[] = { "IPv6", ""} ;
          // For VIP, no IPv6 configured for the network. Just display the
          // one liner as nothing was configured.
          Output.msg(m_msgBndl_Prkf.getMessage("1032", false, argsIPv6));
        } else {
          // network supports IPv6 and static and/dynamic IP address is
          // configured
          StringBuffer vipIPv6Info = null;
          // Mirrors the IPv4 rule, but the static IPv6 address is dropped when the IPv6 server
          // type is AUTOCONFIG rather than DHCP.
          if(staticIP6Addr != null &&
             (serverTypeMap.get(IPAddrType.IPv6) != DHCPServerType.AUTOCONFIG))
          {
            vipIPv6Info = new StringBuffer(staticIP6Addr);
          }
          else
          {
            vipIPv6Info = new StringBuffer();
          }

          if ( !dynamicNameIPv6.equals("") &&
                !dynamicIPv6Addr.equals("")) {
            vipIPv6Info.append("-/");
            vipIPv6Info.append(dynamicNameIPv6);
            vipIPv6Info.append("/");
            vipIPv6Info.append(dynamicIPv6Addr);
          }
          Object argsIPv6[] = { "IPv6",
                                 vipIPv6Info.toString() } ;
          // Message 1032 is used when the network carries IPv6 (IPv6 or BOTH); otherwise 1095.
          if(( (networkAddrType == IPAddrType.IPv6) ||
               (networkAddrType == IPAddrType.BOTH)) )
            Output.msg(m_msgBndl_Prkf.getMessage("1032", false, argsIPv6));
          else
            Output.msg(m_msgBndl_Prkf.getMessage("1095", false, argsIPv6));
        }
        
      }
      else if(!isVIP)
      {
        // homeNode stays "" when the lookup fails, and the HAVIP lines are still printed.
        String homeNode = "";
        
        try 
        {
          // HAVip
          homeNode = ((HAVIP)vip).getHomeNode();
        }
        catch (HAVIPException he)
        {
          // do nothing
          new FrameworkException(he);
        }

        StringBuffer havipconfig = new StringBuffer();

        havipconfig.append("/");
        havipconfig.append(name);
        havipconfig.append("/");
          
        if (staticIP4Addr != null)
        {
          
          havipconfig.append(staticIP4Addr);
          if (staticIP6Addr != null)
          {
            havipconfig.append(",");
            havipconfig.append(staticIP6Addr);
          }
        }
        else if (staticIP6Addr != null)
        {
          havipconfig.append(staticIP6Addr);
        }

        if ( !dynamicNameIPv4.equals("")&&
             !dynamicIPv4Addr.equals(""))
        {
          havipconfig.append("-/");
          havipconfig.append(dynamicNameIPv4);
          havipconfig.append("/");
          havipconfig.append(dynamicIPv4Addr);
        }
        havipconfig.append(",");
        
        // The configuration string and network number go into one line, followed by the
        // description line and the home-node line.
        Object args[] = { havipconfig.toString(), netnum};
       
        Output.msg(m_msgBndl_Prkz.getMessage("1024", false, args));
        Object descargs[] = { description };
        Output.msg(m_msgBndl_Prkf.getMessage("1021", false, descargs));
        Object argsHN[] = { homeNode };
        Output.msg(m_msgBndl_Prkz.getMessage("1081", false, argsHN));
      }
      
      try
      {
        // print the current status of the vip
        String message = "";
        // The enabled or disabled message key pair is chosen by object kind: 1201/1202 for a VIP,
        // 1203/1204 for a HAVIP.
        if(isVIP)
          message = vip.isEnabled() ? "1201" : "1202";
        else
          message = vip.isEnabled() ? "1203" : "1204";
      
        Output.msg(m_msgBndl_Prkf.getMessage(message, false));

        // Per-node status here uses the object's own CRS resource, unlike the OEM path, which
        // reports the network's resource.
        CRSResource crsRes = isVIP ? ((VIP)vip).crsResource() : ((HAVIP)vip).crsResource();
      
        String msgEnableVIP = isVIP ? "1171" : "1173";
        String msgDisableVIP = isVIP ? "1172" : "1174";
        // The enable and disable message keys are passed in so StatusDescription prints node lists
        // with wording matching the object kind.
        StatusDescription resStatus = new StatusDescription(crsRes,
                                                            m_msgBndl_Prkf,
                                                            msgEnableVIP,
                                                            msgDisableVIP);
        resStatus.printStatus();
      }
      catch (SoftwareModuleException sme)
      {
        throw new FrameworkException(sme);
      }
      catch (CRSException ce)
      {
        throw new FrameworkException(ce);
      }
      catch (NotExistsException nee)
      {
        throw new FrameworkException(nee);
      }
    }
  }

   /*
    * Shows the stored configuration of several cluster resources: the admin helper, ONS, ASM
    * (regular, remote or proxy), the IO server and listeners. Each public entry point reads options
    * from m_cmdline and gets its resource from a factory singleton. It then either fills parallel
    * key/value lists for structured output or prints localized messages from the message bundles.
    * Setting the export file option forces JSON, and JSON forces the key/value path. The SIHA and
    * cluster entry points share a private helper; its boolean flag drops the per-node enabled and
    * disabled details and changes which messages are printed.
    */
   /*
    * m_cmdline, the message bundles and helpers such as isJSONEnabled, getNodeListStr, listToString
    * and getList2Str are not declared here, so they come from Action or the implemented Constants
    * interface.
    */
   /**
    * Prints the admin helper's name, enabled state and enabled and disabled nodes. A null helper
    * from the factory is reported with message 2467 rather than treated as an error.
    */
   private void executeAdminHelper() throws FrameworkException
   {
      try {
         int indx = 0;
         // The option flags cascade, so with an export file both isJSON and isOEM become true
         // whatever toDisplay2OEM returns; exportFile stays null unless that option is set.
         boolean isExportFile = m_cmdline.isOptionSet(OptEnum.EXPORTFILE);
         boolean isJSON =    (isExportFile ? true : isJSONEnabled());
         boolean isOEM = ( isJSON ? true : m_cmdline.toDisplay2OEM());
         String exportFile = isExportFile ? m_cmdline.getOptionVal(OptEnum.EXPORTFILE) : null;
         AdminHelperFactory admhf = AdminHelperFactory.getInstance();
         AdminHelper          admhelp  = admhf.getAdminHelper();

         if (admhelp != null) {
            // One StatusDescription serves both output paths: its node-list getters feed the
            // key/value record, and printStatus writes the text form using the two given message
            // keys.
            StatusDescription resStatus = new StatusDescription(admhelp.crsResource(), m_msgBndl_Prkf,
                                                                "1187", "1188");
            if (isOEM) {
               // keys and values are parallel lists, so entry i of keys labels entry i of values;
               // adding to one list without the other would shift every later field.
               ArrayList<String> keys   = new ArrayList<String>();
               ArrayList<String> values = new ArrayList<String>();
               keys.add("res_name"); values.add(admhelp.getName());
               keys.add("enabled");  values.add(String.valueOf(admhelp.isEnabled()));
               keys.add("enabled_nodes"); values.add(resStatus.getEnabledNodes());
               keys.add("disabled_nodes"); values.add(resStatus.getDisabledNodes());
               // The admin helper is a single resource, so the record is always written with index
               // 0.
               Output.output2OEM(indx, keys, values,isJSON, exportFile);
            }else {
               Output.msg(  m_msgBndl.getMessage("2472", false));
               String message = admhelp.isEnabled() ? "2473" : "2474";
               Output.msg(m_msgBndl.getMessage(message,false));
               resStatus.printStatus();
            }
         } else {
            Output.msg(m_msgBndl.getMessage("2467", false));
         }
      }catch(SoftwareModuleException sme){
         throw new FrameworkException(sme.getMessage());
      }catch(NotExistsException nee) {
         Trace.out(nee);
      }catch(CRSException ce) {
         throw new FrameworkException(ce);
      }
    }


   /* ONS Helper routines */
    @Override
    public void executeSIHAONS() throws FrameworkException
    {
      // Passes true so the helper leaves out per-node status and uses the shorter message set.
      executeONSHelper(true);
    }

    @Override
    public void executeONSCluster() throws FrameworkException
    {
      // Passes false so each ONS record also carries enabled and disabled nodes, and text output
      // adds the client cluster, enabled state and status lines.
      executeONSHelper(false);
    }

   /* ONS Helper routines */
   private void executeONSHelper(boolean siha) throws FrameworkException
   {
        try {
           boolean isExportFile = m_cmdline.isOptionSet(OptEnum.EXPORTFILE);
           boolean isJSON =    (isExportFile ? true : isJSONEnabled());
           boolean isOEM = (isJSON ? true : m_cmdline.toDisplay2OEM());
           String exportFile = isExportFile ? m_cmdline.getOptionVal(OptEnum.EXPORTFILE) : null;
           NodeAppsFactory naf = NodeAppsFactory.getInstance();
           String cClusterName = null;
           List<ONS> onsList = null;

           // ALL is tested first, so it wins when CLIENTCLUSTER is also given. Otherwise the named
           // client cluster's ONS is shown, or the default ONS when neither option is set.
           if (m_cmdline.isOptionSet(OptEnum.ALL)){
              Trace.out("Printing information for all ONS resources");
              onsList = naf.getAllONS();
           } else if(m_cmdline.isOptionSet(OptEnum.CLIENTCLUSTER)) {
              onsList = new ArrayList<>();
              cClusterName = m_cmdline.getOptionVal(OptEnum.CLIENTCLUSTER);
              Trace.out("   client cluster name is :\"" + cClusterName +"\""   );
              onsList.add(naf.getONS4Client(cClusterName));
           } else {
              onsList = new ArrayList<>();
              onsList.add(naf.getONS());
           }

           // indx numbers the records only on the non-JSON key/value path; JSON rows go into an
           // array instead and leave it unchanged.
           int indx = 0;
           for(ONS ons : onsList) {
              // The ports are read once, before the format branch, so both output forms show the
              // same values.
              int localport  = ons.getLocalPort() ;
              int remoteport = ons.getRemotePort();
              int emport     = ons.getEMPort();
              if (isOEM) {
                 ArrayList<String> keys   = new ArrayList<String>();
                 ArrayList<String> values = new ArrayList<String>();
                 keys.add("res_name"); values.add(ons.getName());
                 keys.add("localport");  values.add(String.valueOf(localport));
                 keys.add("remoteport");  values.add(String.valueOf(remoteport));
                 keys.add("emport");  values.add(String.valueOf(emport));
                 keys.add("uses ssl:");  values.add(String.valueOf(ons.isSslUsed()));
                 keys.add("enabled"); values.add( ons.isEnabled() ? "true"  :"false" );
                 // Per-node lists appear only for the cluster variant. This StatusDescription is
                 // built from the resource alone and is used only for its getters.
                 if ( !siha ) {
                     StatusDescription sd = new StatusDescription(ons.crsResource());
                     keys.add("enabled_nodes"); values.add(sd.getEnabledNodes());
                     keys.add("disabled_nodes"); values.add(sd.getDisabledNodes());
                 }
                 if (isJSON) {
                    Output.output2JSONArray(keys,values);
                 }else {
                    Output.output2OEM(indx, keys, values);
                    indx++;
                 }
              } else {
                 if (ons != null){
                    Object[] args = {Integer.toString(localport),
                                     Integer.toString(remoteport),
                                     Integer.toString(emport), String.valueOf(ons.isSslUsed())};
                    // The SIHA text is a single message. The cluster text uses a different message
                    // and is followed by optional client, enabled-state and status lines.
                    if ( siha ) {
                       Output.msg(m_msgBndl.getMessage("2464",false,args));
                    } else {
                       Output.msg(m_msgBndl.getMessage("2330",false,args));
                       String cClusterStr = ons.getConfiguredClient();
                       // The client line is printed only when a configured client is returned; a
                       // null result adds nothing.
                       if (cClusterStr != null){
                           Output.msg(m_msgBndl_Prkf.getMessage("_172",false, new Object[]{cClusterStr}));
                       }
                       // The message key is chosen by the resource's enabled state.
                       String message = (ons.isEnabled()) ? "3035" : "3040" ;
                        Output.msg(m_msgBndl.getMessage(message, false));

                        StatusDescription resStatus = new StatusDescription(ons.crsResource(), m_msgBndl_Prkf, "1185", "1186");
                        resStatus.printStatus();
                    }
                 } else {
                    if ( siha ) {
                        Output.msg(m_msgBndl.getMessage("2465",false));
                    } else {
                        Output.msg(m_msgBndl.getMessage("2331",false));
                    }
                 }
              }
           }
           // The flush runs once, after every ONS has been added, and gets exportFile, which is
           // null when no export file was requested.
           if (isJSON) {
             Output.flushJsonArrayNode(exportFile);
           }
        }
        catch(CRSException ce){
              throw new FrameworkException(ce.getMessage());
        }
        catch(SoftwareModuleException sme){
              throw new FrameworkException(sme.getMessage());
        }
        catch(NotExistsException nee){
                  if ( siha ) {
                   throw new FrameworkException(m_msgBndl.getMessage("2465",true));
                  } else {
                   throw new FrameworkException(m_msgBndl.getMessage("2331",true));
                  }
        }
   }


   @Override
   public void executeSIHAASM() throws FrameworkException
   {
      // Passing true adds SPFile and disk string lines to the text output and drops per-node
      // lists.
      internalASM(true);
   }

   @Override
   public void executeASM() throws FrameworkException
   {
      // Passing false includes the enabled and disabled node lists in both output forms.
      internalASM(false);
   }

   /**
    * Resolves either the proxy ASM (when the PROXY option is set) or the regular ASM. For a
    * regular ASM with REMOTE presence it also gets the cluster ASM and its listeners. It then
    * prints the home line and finally the proxy details, the ASM key/value record or the ASM text
    * lines.
    */
   private void internalASM(boolean siha) throws FrameworkException
   {
        ASMType     asmtype   = ASMType.LEGACY_ASM;
        ASM         asm       = null;
        ClusterASM  clusterasm= null;
        ProxyASM    proxyasm  = null;
        // clusterlsnrs stays null when ASM is not remote, when there is no cluster ASM, or when
        // listing its listeners fails; later code shows null as an empty string.
        List        clusterlsnrs = null;

      boolean isExportFile = m_cmdline.isOptionSet(OptEnum.EXPORTFILE);
      boolean isJSON =    (isExportFile ? true : isJSONEnabled());
      String exportFile = isExportFile ? m_cmdline.getOptionVal(OptEnum.EXPORTFILE) : null;
      // DETAIL only changes how the home line is found, and only in text mode.
      boolean detailedInfo = m_cmdline.isOptionSet(OptEnum.DETAIL);
        try
        {

           validateOptOnWindows(OptEnum.PROXY);

           ASMFactory asmfact = ASMFactory.getInstance();

           if (m_cmdline.isOptionSet(OptEnum.PROXY)) {
              asmtype  = ASMType.PROXY_ASM;
              proxyasm = asmfact.getProxyASM();
           } else {

              asm = asmfact.getASM();

              // Only REMOTE presence leads to the cluster ASM lookup, so a non-null clusterasm
              // below means the ASM is remote.
              if (asm.getPresence() == ASMPresence.REMOTE) {
                 clusterasm = asmfact.getClusterASM();
                 if (clusterasm != null){
                    try {
                        clusterlsnrs = clusterasm.ASMListeners();
                    } catch(ASMException e){
                        // A missing ASM listener is only traced, leaving clusterlsnrs null so the
                        // remaining output still prints.
                        Trace.out("There is no ASM Listener. Not an error: " + e.getMessage());
                    }
                 }
              }
           }

           // asmhome is this fixed literal text, never a resolved path; it is what the
           // non-detailed home line and the key/value "oh" field show.
           String asmhome = "<CRS home>";
           if ( !m_cmdline.toDisplay2OEM() ) {
               // Detailed mode looks at the nodes where the proxy or regular ASM resource is
               // running, preferring the local node's home over a remote one.
               if (detailedInfo) {
                   String localhost = Utils.getLocalHost();
                   ClusterwareInfo clusterInfo = new ClusterwareInfo();
                   String asmHome = null;
                   String nodeStr = null;

                   List<Node> asmNodes = null;
                   if ( proxyasm != null ) {
                       asmNodes = proxyasm.crsResource().fetchRunningNodes();
                   } else {
                       asmNodes = asm.crsResource().fetchRunningNodes();
                   }

                   if ( asmNodes != null && asmNodes.size() > 0 ) {
                       // check if it is available on the local node
                       for(Node node: asmNodes) {
                           if ( node.getName().equalsIgnoreCase(localhost)) {
                               nodeStr = node.getName();
                               asmHome = clusterInfo.getCRSHome(new Version());
                           }
                       }
                       // With no local match, the first running node is used. In a development
                       // environment the home comes from the ORA_CRS_HOME variable, which
                       // System.getenv returns as null if it is unset; otherwise the CRS home is
                       // fetched for that node.
                       if ( asmHome == null ) {
                           nodeStr = asmNodes.get(0).getName();
                           if(Utils.isDevelopmentEnv())
                           {
                              asmHome =  System.getenv("ORA_CRS_HOME");
                           }
                           else
                           {
                              asmHome = clusterInfo.getCRSHome(nodeStr, new Version());
                           }
                       }
                       Object[] argnodeohome = {asmHome,nodeStr};
                       Output.msg(m_msgBndl_Prkz.getMessage("6003", false, argnodeohome));
                   } else {
                       // With no running nodes, detailed mode falls back to the same literal home
                       // line as non-detailed mode.
                       Output.msg(  m_msgBndl.getMessage("2206",false,new Object[]{asmhome}));
                   }
               }else{
                   Output.msg(  m_msgBndl.getMessage("2206",false,new Object[]{asmhome}));
               }
           }

           if (proxyasm != null) {
              // The proxy ASM prints its enabled state, enabled and disabled nodes and SPFile only
              // with the 'a' option; without it nothing follows the home line.
              if ( m_cmdline.isOptionSet('a') ) {
                 List<Node> enabledNodes = proxyasm.crsResource().fetchEnabledNodes();
                 List<Node> disabledNodes= proxyasm.crsResource().fetchDisabledNodes();

                 if (proxyasm.isEnabled()) {
                    Output.msg(m_msgBndl_Prkf.getMessage("1050", false));
                 } else {
                    Output.msg(m_msgBndl_Prkf.getMessage("1051",false));
                 }

                 Output.msg(m_msgBndl_Prkf.getMessage("1226",false,new Object[]{getNodeListStr(enabledNodes)}));
                 Output.msg(m_msgBndl_Prkf.getMessage("1227",false,new Object[]{getNodeListStr(disabledNodes)}));

                 Output.msg(m_msgBndl.getMessage("3005",false,new Object[]{proxyasm.getSPFile()}));
              }
           } else {
              if (asm != null) {
                 int indx = 0;
                 // The key/value record mixes resource values with the literal home text and a
                 // fixed resource group string. It is always written as a single record with index
                 // 0.
                 if ( m_cmdline.toDisplay2OEM() && ( asm != null || clusterasm != null)) {
                     ArrayList<String> keys   = new ArrayList<String>();
                     ArrayList<String> values = new ArrayList<String>();
                     keys.add("res_name"); values.add(asm.getName());
                     keys.add("oh"); values.add(asmhome);
                     keys.add("resource_group"); values.add("ora.asmgroup");
                     keys.add("password_file"); values.add(asm.getPWFile());
                     keys.add("password_file_backup"); values.add(asm.getPWFileBackup());

                     keys.add("enabled");
                     if (asm.isEnabled()) {
                         values.add("true");
                     } else {
                         values.add("false");
                     }
                     if ( !siha ) {
                         List<Node> enabledNodes = asm.crsResource().fetchEnabledNodes();
                         List<Node> disabledNodes= asm.crsResource().fetchDisabledNodes();
                         keys.add("enabled_nodes"); values.add(getNodeListStr(enabledNodes));
                         keys.add("disabled_nodes"); values.add(getNodeListStr(disabledNodes));
                     }
                     // count and asm_listener are added only for a remote ASM with a cluster ASM;
                     // without listeners the field is an empty string.
                     if ( clusterasm != null ){
                         keys.add("count"); values.add(String.valueOf(clusterasm.getCount()));
                         keys.add("asm_listener");
                         if ( clusterlsnrs != null ){
                             values.add(listToString(clusterasm.ASMListeners(),","));
                         } else{
                             values.add("");
                         }
                     }

                     Output.output2OEM(indx, keys, values, isJSON, exportFile);

                 } else {
                     // A remote ASM reads its password file and backup from the cluster ASM, and a
                     // local one reads them from the ASM resource.
                     if (asm.getPresence() == ASMPresence.REMOTE) {
                        Output.msg(m_msgBndl.getMessage("3267", false, new Object[] {clusterasm.getPWFile()}));
                        Output.msg(m_msgBndl_Prkf.getMessage("1349", false, new Object[]{clusterasm.getPWFileBackup()}));
                     } else {
                        Output.msg(m_msgBndl.getMessage("3267", false, new Object[] {asm.getPWFile()}));
                        Output.msg(m_msgBndl_Prkf.getMessage("1349", false, new Object[]{asm.getPWFileBackup()}));
                     }

                     // lsnrNames stays empty when there are no listeners or the lookup throws. Two
                     // listeners A and B build "A,B,", which the substring cuts to "A,B".
                     String lsnrNames="";
                     try {
                       List<Listener> lsnrs = asm.listeners();
                       StringBuilder lsnrbld = new StringBuilder();
                       for (Listener lsnr : lsnrs) {
                          lsnrbld.append(lsnr.getUserAssignedName() + ",");
                       }
                       // drop the trailing separator, if any
                       if (lsnrbld.length() > 0) {
                          lsnrNames = lsnrbld.substring(0,lsnrbld.length()-1);
                       }
                   }
                   catch (ASMException e) {
                       // we failed to get any listeners.
                       // just log the message.
                       Trace.out("Not an error: " + e.getMessage());
                   }

                     Output.msg(m_msgBndl.getMessage("2210", false, new Object[]{lsnrNames}));

                     // Only the SIHA variant adds SPFile and disk string lines to the text output.
                     if ( siha ) {
                         Output.msg(m_msgBndl.getMessage("3005", false, new Object[]{asm.getSPFile()}));
                         Output.msg(m_msgBndl.getMessage("3131",false,new Object[]{asm.getDiskString()}));
                      }

                     // The 'a' option adds the enabled state, and for the cluster variant also the
                     // enabled and disabled node lists.
                     if ( m_cmdline.isOptionSet('a') ) {
                         if (asm.isEnabled()){
                            Output.msg(m_msgBndl.getMessage("2351", false ));
                         } else {
                            Output.msg(m_msgBndl.getMessage("2352", false ));
                         }

                         if ( !siha ) {
                             List<Node> enabledNodes = asm.crsResource().fetchEnabledNodes();
                             List<Node> disabledNodes= asm.crsResource().fetchDisabledNodes();
                             Output.msg(m_msgBndl.getMessage("2612",false,new Object[]{getNodeListStr(enabledNodes)}));
                             Output.msg(m_msgBndl.getMessage("2613",false,new Object[]{getNodeListStr(disabledNodes)}));
                         }
                     }
                 }

                 // This remote-only footer appears only in text mode, after the other lines. A
                 // count of -1 prints as ALL, and a count of 3 prints as 3.
                 if (!m_cmdline.toDisplay2OEM() && clusterasm != null)
                 {
                     int count = clusterasm.getCount();
                     Output.msg(  m_msgBndl.getMessage("3283",false,
                                                       new Object[]{count == -1 ? "ALL" : Integer.valueOf(count)}));
                     if ( clusterlsnrs != null ){
                         Output.msg( m_msgBndl.getMessage("3286", false,new Object[]{listToString(clusterlsnrs,",")}));
                     } else{
                         Output.msg( m_msgBndl.getMessage("3286", false,new Object[]{""}));
                     }
                 }
              }
           }
      }
      catch (CRSException e) {
         // Every checked exception becomes a FrameworkException carrying only the original
         // message, so a missing ASM is reported as an error.
         throw new FrameworkException(e.getMessage());
      } catch (SoftwareModuleException e) {
         throw new FrameworkException(e.getMessage());
      } catch (NotExistsException e) {
         throw new FrameworkException(e.getMessage());
      } catch (InstallException e) {
         throw new FrameworkException(e.getMessage());
      } catch (NodeException e) {
         throw new FrameworkException(e.getMessage());
      } catch (UnknownHostException e) {
         throw new FrameworkException(e.getMessage());
      }
   }


   /**
    * Shows the IO server's instance count, enabled state, node status, SPFile and the names of the
    * cluster ASM's listeners, which are gathered before the format branch.
    */
   @Override
   public void executeIOServer() throws FrameworkException {
       try {
           int indx = 0;
           boolean isExportFile = m_cmdline.isOptionSet(OptEnum.EXPORTFILE);
           boolean isJSON =    (isExportFile ? true : isJSONEnabled());
           boolean isOEM = ( isJSON ? true : m_cmdline.toDisplay2OEM());
             String exportFile = isExportFile ? m_cmdline.getOptionVal(OptEnum.EXPORTFILE) : null;
           ASMFactory asmfact = ASMFactory.getInstance();
           IOServer    ioserver= asmfact.getIOServer();
           ClusterASM  clusterasm = asmfact.getClusterASM();
           // A count of -1 is shown as "all" in both output forms; any other value is shown as the
           // number.
           int count = ioserver.getCount();

           StatusDescription resStatus = new StatusDescription(ioserver.crsResource(), m_msgBndl_Prkf, "1183", "1184" );

           List<Listener> asmListeners = clusterasm.ASMListeners();
           List<String> asmLsnrNameLst = new ArrayList<String>();
           for (Listener asmListener:asmListeners){
              String asmLsnrName = asmListener.getUserAssignedName();
              Trace.out("ASM listener " + asmLsnrName);
              asmLsnrNameLst.add(asmLsnrName);
           }

           String asmLsnrNames = "";
           // getList2Str runs only for a non-empty list, so with no listeners the output field is
           // the empty string.
           if (asmLsnrNameLst.size() > 0) {
              asmLsnrNames = getList2Str(asmLsnrNameLst);
           }

           if (isOEM) {
                 ArrayList<String> keys   = new ArrayList<String>();
                 ArrayList<String> values = new ArrayList<String>();
                 keys.add("instance_count"); values.add(count == -1 ? "all" : String.valueOf(count));
                 keys.add("enabled");  values.add(String.valueOf(ioserver.isEnabled()));
                 keys.add("enabled_nodes");  values.add(resStatus.getEnabledNodes());
                 keys.add("disabled_nodes");   values.add(resStatus.getDisabledNodes());
                 keys.add("spfile");     values.add(ioserver.getSPFile());
                 keys.add("ioserver_listeners");     values.add(asmLsnrNames);
                 // The IO server is one resource, so its record is written with index 0.
                 Output.output2OEM(indx, keys, values, isJSON, exportFile);
                 indx++;
           } else {

              // The same message key 3288 is used for both cases; only the argument changes
              // between "all" and the numeric count.
              if (count == -1) {
            	  Output.msg(m_msgBndl.getMessage("3288", false, new Object[]{"all"}));
              }
              else {
            	  Output.msg(m_msgBndl.getMessage("3288", false, new Object[]{count}));
              }

              String message = (ioserver.isEnabled()) ? "3297" : "3298" ;
              Output.msg(m_msgBndl.getMessage(message, false));

              resStatus.printStatus();

              Output.msg(m_msgBndl.getMessage("3005",false,new Object[]{ioserver.getSPFile()}));
         // The listener names use the same joined string as the key/value path, so both forms list
         // them in the same order.
         Output.msg(m_msgBndl_Prkf.getMessage("1417",false, new String[]{asmLsnrNames}));
           }

       }
       catch (CRSException e) {
          throw new FrameworkException(e.getMessage());
       }
       catch (SoftwareModuleException e) {
          throw new FrameworkException(e.getMessage());
       }
       catch (NotExistsException e) {
          throw new FrameworkException(e.getMessage());
       }
   }

   @Override
   public void executeSIHAListener() throws FrameworkException
   {
      // Hands off to executeLSNR, which is not declared in this class, with the SIHA flag set.
      executeLSNR(true);
   }

   @Override
   public void executeListener() throws FrameworkException
   {
      // Same hand-off as the SIHA variant, with the flag cleared for the cluster case.
      executeLSNR(false);
   }

   /*
    * Prints the cluster's listener and SCAN VIP configuration, either as localized text messages or
    * as keyed records for JSON or OEM output. Both methods choose the format the same way: an export
    * file forces JSON, JSON forces the keyed record path, and otherwise the command line decides.
    * Keyed records are numbered by a running index. For JSON they are buffered and flushed once at
    * the end. Data comes from NodeAppsFactory and ScanFactory and is reshaped per listener or per
    * SCAN VIP, and each library exception is rethrown as a FrameworkException.
    */
   /*
    * opsctl action implementation class for config database/asm/service.
    *
    */
   /**
    * Lists all database listeners, all ASM listeners, or one named listener, and prints each one's
    * configuration. When siha is true, per-node enablement is left out: the keyed records lose
    * their enabled_nodes and disabled_nodes keys, and the text form skips the StatusDescription
    * output.
    */
   private void executeLSNR (boolean siha) throws FrameworkException
   {
      boolean isCRSHome = false;
      String  lsnrName  = null;
      boolean isExportFile = m_cmdline.isOptionSet(OptEnum.EXPORTFILE);
      // The chain makes the flags nest: exporting implies JSON, and JSON implies the keyed record
      // path. So isOEM is true whenever isJSON is, and the text messages print only when neither
      // is requested.
      boolean isJSON       = isExportFile ? true : isJSONEnabled();
      boolean isOEM        = isJSON ? true : m_cmdline.toDisplay2OEM();
      String  exportFile   = isExportFile ? m_cmdline.getOptionVal(OptEnum.EXPORTFILE):null;
      // Sequence number passed to Output.output2OEM; it advances once per listener and only on the
      // keyed path.
      int indx = 0;
      try
      {
         // lsnrName stays null when the listener-name option is absent. That selects the listing
         // calls below and also makes a NotExistsException a warning rather than an error.
         lsnrName = m_cmdline.getOptionVal('l');

         boolean detailedInfo = m_cmdline.isOptionSet('a');

         ListenerType lsnrtype = ListenerType.LISTENER;

         GlobalNetworkClassification gnwcls = null;

         Trace.out("Printing listener configuration");

         NodeAppsFactory naf = NodeAppsFactory.getInstance();

         TreeMap treemap = null;
         String lsnrHomeNodeStr = null;
         String localLsnrHome = null;

         // The ASM-listener option only switches the type used to pick the listing call; it can't
         // be combined with a listener name.
         if (m_cmdline.isOptionSet(OptEnum.ASMLISTENER))
         {
            lsnrtype = ListenerType.ASM_LISTENER;
         }

         List<Listener> lsnrList;

         if (lsnrName == null)
         {
            if ( lsnrtype == ListenerType.ASM_LISTENER)
            {
               Trace.out("Get ASM listeners");
               lsnrList = naf.getASMListeners();
            }
            else
            {
               Trace.out("Get listeners");
               lsnrList = naf.getListeners();
            }
         }
         else
         {
            // A named lookup is supported only for database listeners, so a name given together
            // with the ASM-listener option fails with message 2001 before anything is queried.
            if (lsnrtype != ListenerType.LISTENER)
            {
               throw new FrameworkException(m_msgBndl.getMessage ("2001", true));
            }

            Trace.out("Get listener: " + lsnrName);
            // Wrapping the single result in a one-element list lets the same loop print both the
            // named case and the listing case.
            lsnrList = new ArrayList<Listener>(1);
            lsnrList.add(naf.getListener(lsnrName));
         }

         for (Listener lsnr: lsnrList)
         {
            Trace.out("For listener " + lsnr.getUserAssignedName());

            String ohome = lsnr.getOracleHome();

            // Listeners in the placeholder CRS home are flagged. The keyed path then substitutes
            // the resolved local home, and the text path can list homes per node when -a is given.
            if (ohome.equals("%CRS_HOME%"))
            {
               isCRSHome = true;
               ohome = "<CRS home>";
            }
            else
               isCRSHome = false;

            if (isOEM)
            {
               ArrayList<String> keys = new ArrayList();
               ArrayList<String> values = new ArrayList();

               keys.add ("res_name");
               values.add (lsnr.getName());

               keys.add ("lsnr_type");
               values.add (lsnr.type().toString());

               // Network, owner and subnet keys appear only in cluster mode: network only for
               // database listeners, subnet only for ASM listeners.
               if (m_cmdline.isCluster())
               {
                  if ( lsnr.type() == ListenerType.LISTENER )
                  {
                     keys.add ("network");

                     values.add( String.valueOf( lsnr.network().getNumber() ) );
                  }

                  keys.add ("owner");
                  values.add (lsnr.getOwner());

                  if (lsnr.type() == ListenerType.ASM_LISTENER)
                  {
                     keys.add ("subnet");
                     values.add(String.valueOf(lsnr.getSubnet()));
                  }
               } 

               keys.add ("oh");
               if (isCRSHome)
               { 
                  // The local home is fetched once, from the first CRS-home listener, and that
                  // value is reused for every later CRS-home listener in the loop.
                  if (localLsnrHome == null)
                  {
                     localLsnrHome = naf.getListenerLocalHome(lsnr);
                  }

                  values.add(localLsnrHome);
               }
               else
                  values.add (ohome);

               keys.add ("node_oh");
               // The node home string is computed for each listener, as homes differ between
               // listeners.
               lsnrHomeNodeStr = getListenerHomeNodesStr(lsnr);

               values.add(lsnrHomeNodeStr);

               keys.add ("ports");
               values.add(lsnr.getEndpoints().getTCPPortStr());

               keys.add ("tcps");
               values.add(lsnr.getEndpoints().getTCPSPortStr());

               keys.add ("enabled");
               if (lsnr.isEnabled())
                  values.add ("true");
               else
                  values.add ("false");

               // Outside SIHA these keys are present but are always given empty strings here; the
               // SCAN path is where node lists are filled from StatusDescription.
               if (!siha)
               {
                  keys.add("disabled_nodes");
                  values.add("");

                  keys.add("enabled_nodes");
                  values.add("");
               }

               if (isJSON)
                  Output.output2JSONArray(keys, values);
               else
                  Output.output2OEM(indx, keys, values);

               indx++;
            }
            else
            {
               Object [] argname = {lsnr.getUserAssignedName()};
               Output.msg(m_msgBndl.getMessage("3043", false, argname));

               Object [] argtype = null;

               // Any type other than ASM_LISTENER, including LISTENER, is labelled as a database
               // listener.
               switch (lsnr.type())
               {
                  case ASM_LISTENER:

                     argtype = new Object[]{"ASM Listener"};

                     break;

                  default:

                     argtype = new Object[]{"Database Listener"};
               }

               Output.msg(m_msgBndl_Prkf.getMessage("1139", false, argtype));

               if (m_cmdline.isCluster())
               {
                  Object [] argnw;

                  // Database listeners print network number and owner in one message. ASM
                  // listeners print only the owner, followed by the subnet in a separate message.
                  if ( lsnr.type() == ListenerType.LISTENER )
                  {
                     Object [] argnw1 = {lsnr.network().getNumber(), lsnr.getOwner()};

                     Output.msg(m_msgBndl.getMessage("3044", false, argnw1));
                  }
                  else
                  {
                     argnw = new Object [] {lsnr.getOwner()};

                     Output.msg(m_msgBndl_Prkf.getMessage("1063", false, argnw));
                  }

                  if (lsnr.type() == ListenerType.ASM_LISTENER)
                  {
                     argnw = new Object [] {lsnr.getSubnet()};

                     Output.msg(m_msgBndl_Prkf.getMessage("1064", false, argnw));
                  }
               }

               Object [] argoh = {ohome};
               Output.msg(m_msgBndl.getMessage("3045", false,
                                               argoh));

               // The per-node list appears only for CRS-home listeners with -a. The map is fetched
               // from the first such listener and reused, and each entry prints its key and mapped
               // value through message 3127.
               if (isCRSHome && detailedInfo)
               {
                  if (treemap == null)
                     treemap = naf.getListenerHomeNodesMap (lsnr);

                  Set keyset = treemap.keySet();
                  Iterator keyiter = keyset.iterator();

                  while (keyiter.hasNext())
                  {
                      String tmphome = (String) keyiter.next();
                      Object [] argnodeohome = {tmphome,
                                                treemap.get (tmphome)};
                      Output.msg(m_msgBndl.getMessage("3127", 
                                                      false, argnodeohome));
                  }
               }

               // The endpoints are printed using their toString form.
               Endpoints ep = lsnr.getEndpoints();
               String epStr = ep.toString();

               Object [] argendpoints = {epStr};
               Output.msg(m_msgBndl.getMessage("3046", false,
                                               argendpoints));

               // The group is printed only when the endpoints report a firewall configuration.
               if (ep.isFirewallConfigured())
               {
                  Object [] argGroup = {lsnr.getGroup()};
                  Output.msg (m_msgBndl_Prkz.getMessage("_055",
                                                        false, argGroup));
               }

               String message="";

               if (lsnr.isEnabled())
               {
                   message =
                      m_msgBndl_Prkf.getMessage("1209", false);
               }
               else
               {
                   message =
                      m_msgBndl_Prkf.getMessage("1210", false);
               }
               Output.msg(message);

               // StatusDescription receives the resource plus the two message keys it uses to
               // print the enabled and disabled node lists.
               if (!siha)
               {
                  String msgEnabledNodes  = "1181";
                  String msgDisabledNodes = "1182";
                  StatusDescription resStatus = 
                                    new StatusDescription(lsnr.crsResource(), 
                                                          m_msgBndl_Prkf, 
                                                          msgEnabledNodes,
                                                          msgDisabledNodes);
                  resStatus.printStatus();
               }
            }
         }

         // output2JSONArray only buffered the records; this flush writes them out, passing
         // exportFile, which is null unless --export was given.
         if (isJSON)
            Output.flushJsonArrayNode(exportFile);

      }
      catch(CRSException ce)
      {
         throw new FrameworkException(ce.getMessage());
      }
      catch(SoftwareModuleException sme)
      {
         throw new FrameworkException(sme.getMessage());
      }
      catch(NotExistsException aee)
      {
         // With no name given, the failure came from a listing call, so it is reported as a
         // warning; for a named listener it is an error.
         boolean isWarning = lsnrName == null;
         throw new FrameworkException(isWarning, aee.getMessage());
      }
   }

   /**
    * Prints SCAN VIP configuration for one network, for one ordinal on that network, or, with
    * -all, for all networks. VIPs are grouped per network so that each network's header and subnet
    * details print once, before that network's VIP address lines.
    */
   @Override
   public void executeSCAN () throws FrameworkException
   {
      // check if user wants the output to be in JSON or OEM format. The
      // --export option implies JSON output.
      boolean isExportFile = m_cmdline.isOptionSet(OptEnum.EXPORTFILE);
      boolean isJSON       = isExportFile ? true : isJSONEnabled();
      boolean isOEM        = isJSON ? true : m_cmdline.toDisplay2OEM();
      String  exportFile   = isExportFile ? m_cmdline.getOptionVal(OptEnum.EXPORTFILE):null;

      // Check arguments
      if (m_cmdline.isOptionSet(OptEnum.NETNUM) && m_cmdline.isOptionSet(OptEnum.ALL))
      {
         // The two keywords let message 1013 name the conflicting pair. The same check follows for
         // -scannumber combined with -all.
         Object [] args = {OptEnum.NETNUM.getKeyword(), OptEnum.ALL.getKeyword()};
         throw new FrameworkException(m_msgBndl_Prkf.getMessage("1013",
                                                                true, args));
      }

      if (m_cmdline.isOptionSet(OptEnum.SCANNUMBER) && m_cmdline.isOptionSet(OptEnum.ALL))
      {
         Object [] args = {OptEnum.SCANNUMBER.getKeyword(), OptEnum.ALL.getKeyword()};
         throw new FrameworkException(m_msgBndl_Prkf.getMessage("1013",
                                                                true, args));
      }

      // The -netnum value must parse as a decimal integer. It selects the network for both the
      // per-network lookup and the single-ordinal lookup, and it isn't used to fetch VIPs with
      // -all.
      int    netnum = 1; // default: first network
      if (m_cmdline.isOptionSet(OptEnum.NETNUM))
         netnum = Integer.parseInt(m_cmdline.getOptionVal(OptEnum.NETNUM));

      // ordinalNumber stays a raw string: it is parsed for the lookup and shown verbatim as the
      // index in text output.
      String ordinalNumber = null;
      if (m_cmdline.isOptionSet(OptEnum.SCANNUMBER))
         ordinalNumber = m_cmdline.getOptionVal(OptEnum.SCANNUMBER);

      Trace.out("srvctl config SCAN");
      
      try
      {
         ScanFactory scanFactory = ScanFactory.getInstance();

         // index numbers the keyed records; in text mode it advances only for VIPs that printed at
         // least one address line.
         int index = 0;
         boolean first = true;
         List<ScanVIP> svipList;
         if (m_cmdline.isOptionSet(OptEnum.ALL)) 
         {
            Trace.out("Obtaining all SCAN VIPs on all networks");
            svipList = scanFactory.getAllScanVIPs();   
         }
         else
         {
            if (ordinalNumber == null)
            {
               Trace.out("Obtaining all SCAN VIPs on network with 'netnum = "
                                                              + netnum + "'");
               svipList = scanFactory.getScanVIPs(netnum);
            }
            else
            {
               Trace.out("Obtaining SCAN VIP with 'ordinal number = "
                         + ordinalNumber + "' on network with 'netnum = " 
                         + netnum + "'");
               // The single-ordinal result is wrapped in a list so grouping and printing treat it
               // the same as the listing cases.
               svipList = new ArrayList<ScanVIP>(1);
               svipList.add(scanFactory.getScanVIP(netnum, 
                                                   Integer.parseInt(ordinalNumber)));
            }
         }
         
         // group the SCAN VIPs by network number
         Map<Integer,List<ScanVIP>> scanVIPMap = new TreeMap<Integer,List<ScanVIP>>();
         // Example: VIPs on networks 2, 1, 1 give {1: [second, third], 2: [first]}. The TreeMap
         // sorts network numbers ascending, and each list keeps the factory's order.
         for (ScanVIP scanVIP : svipList)
         {
            Integer networkNumber = scanVIP.network().getNumber();
            List<ScanVIP> scanVIPList;
            if (scanVIPMap.containsKey(networkNumber))
            {
               scanVIPList = scanVIPMap.get(networkNumber);
            }
            else
            {
               scanVIPList = new ArrayList<ScanVIP>(); 
            }

            scanVIPList.add(scanVIP);
            // The put matters only for a newly created list; for an existing one it stores the
            // same list again.
            scanVIPMap.put(networkNumber, scanVIPList);
         }

         // The basic network and subnet information is printed only once
         // per network, so keep a list of networks whose information has
         // already been displayed.
         Set<Integer> networksCoveredSoFar = new HashSet<Integer>(scanVIPMap.size());

         // Networks are visited in ascending number, so each network's header is printed just
         // before its first VIP.
         for (Integer networkNumber : scanVIPMap.keySet())
         {
            List<ScanVIP> scanVIPList = scanVIPMap.get(networkNumber);
            for (ScanVIP scanVIP : scanVIPList)
            {
               // Get the list of dynamic and static virtual IP addresses
               Map<IPAddressUtil.IPAddrType, InetAddress> dynamicAddrMap;
               // The dynamic fields start as null or as empty strings. The empty strings mean "no
               // DHCP name or address" in the checks that build the text lines.
               InetAddress dynamicInetAddressIPv4 = null;
               InetAddress dynamicInetAddressIPv6 = null;
               String dynamicNameIPv4 = "";
               String dynamicNameIPv6 = "";
               String dynamicIPv4Addr = "";
               String dynamicIPv6Addr = "";
               
               try
               {  
                  // A ScanVIPException here is rethrown wrapping the exception itself, unlike the
                  // outer handlers, which pass only its message.
                  dynamicAddrMap = scanVIP.dynamicAddresses();
                  if (dynamicAddrMap.containsKey(IPAddressUtil.IPAddrType.IPv4))
                  {
                     dynamicInetAddressIPv4 =
                                   dynamicAddrMap.get(IPAddressUtil.IPAddrType.IPv4);
                  }

                  if (dynamicAddrMap.containsKey(IPAddressUtil.IPAddrType.IPv6))
                  {
                     dynamicInetAddressIPv6 =
                                   dynamicAddrMap.get(IPAddressUtil.IPAddrType.IPv6);
                  }
               }
               catch(ScanVIPException vipe)
               {
                  throw new FrameworkException(vipe);
               }

               Network network = scanVIP.network();

               // The network's address type later decides which message prints each family's
               // address line.
               IPAddressUtil.IPAddrType networkAddrType = network.addressType();

               Map<IPAddressUtil.IPAddrType, DHCPServerType> serverTypeMap = network.dhcpServerTypes();

               boolean isMixedCfg = false;

               // Get the name associated with the DHCP-supplied address
               // from the resource meant for the purpose.
               String dynamicName = scanVIP.getName(); 
               // Example: resource name "ora.scan1.vip" yields "scan1.vip" here. indexOf finds the
               // first "ora." anywhere in the name, so everything up to and including it is
               // dropped.
               int prefixIndex = dynamicName.indexOf("ora.");

               if (prefixIndex != -1)
               {
                  // Get rid of the prefix
                  dynamicName = dynamicName.substring(prefixIndex + 
                                "ora.".length());
               }

               // The ".vip" extension in the name has to be modified from
               // ".vip" to "-" + ".vip".substring(1);
               if (dynamicName.endsWith(".vip"))
               {
                  // "-" plus ".vip".substring(1) is "-vip", which replaces the last four
                  // characters. For example, "scan1.vip" has length 9, keeps its first 5
                  // characters "scan1", and becomes "scan1-vip".
                  String modifiedExt = "-" + 
                      ".vip".substring(1);

                  dynamicName = dynamicName.substring(0, 
                                dynamicName.length() - ".vip".length()) + 
                                modifiedExt;
               }

               // isMixedCfg becomes true if either address family's DHCP server type is MIXED; it
               // selects the three-message header below instead of the single one.
               if ( serverTypeMap.containsKey(IPAddressUtil.IPAddrType.IPv4) )
               {
                 if ( serverTypeMap.get(IPAddressUtil.IPAddrType.IPv4) == DHCPServerType.MIXED )
                 {
                    isMixedCfg = true;
                 }

                 // A family's DHCP name and address are filled only when its server type isn't
                 // NONE and a dynamic address came back. Otherwise they stay empty, which
                 // suppresses the "-/name/address" suffix later.
                 if ( (serverTypeMap.get(IPAddressUtil.IPAddrType.IPv4) != DHCPServerType.NONE) && 
                      (dynamicInetAddressIPv4 != null) )
                 {
                    dynamicNameIPv4 = dynamicName;
                    dynamicIPv4Addr = dynamicInetAddressIPv4.getHostAddress();
                 }
               }

               if ( serverTypeMap.containsKey(IPAddressUtil.IPAddrType.IPv6) )
               {
                 if ( serverTypeMap.get(IPAddressUtil.IPAddrType.IPv6) == DHCPServerType.MIXED )
                 {
                    isMixedCfg = true;
                 }

                 if ( (serverTypeMap.get(IPAddressUtil.IPAddrType.IPv6) != DHCPServerType.NONE) &&  
                      (dynamicInetAddressIPv6 != null) )
                 {
                    dynamicNameIPv6 = dynamicName;
                    dynamicIPv6Addr = dynamicInetAddressIPv6.getHostAddress();
                 }
               }

               // Get the list of static virtual IP addresses. 
               Map<IPAddressUtil.IPAddrType, InetAddress> scanVIPAddrMap;

               String staticIP4Addr = null;
               String staticIP6Addr = null;

               scanVIPAddrMap = scanVIP.addresses();

               // The static address is assigned before the comparison. If sameIPAddresses throws
               // IPAddressException, the empty handler leaves the raw host address in place and it
               // is still displayed. A null here means no static IPv4 address exists, which
               // differs from the blanked empty string.
               if (scanVIPAddrMap.containsKey(IPAddressUtil.IPAddrType.IPv4))
               {  
                  try
                  {
                     staticIP4Addr = scanVIPAddrMap.get(IPAddressUtil.IPAddrType.IPv4).getHostAddress();

                     // Before displaying the static address, check to see if it matches 
                     // the dynamic address returned by the DHCP server for the same virtual 
                     // IP address.
                     if (IPAddressUtil.sameIPAddresses(staticIP4Addr, dynamicIPv4Addr))
                     {
                        // set addr to empty so it won't be displayed.
                        staticIP4Addr = "";
                     }

                     Trace.out("The static IPv4 SCAN VIP address is \"" +
                               staticIP4Addr + "\"");
                  }
                  catch(IPAddressException e)
                  {
                  }
               }

               if (scanVIPAddrMap.containsKey(IPAddressUtil.IPAddrType.IPv6))
               {  
                  try
                  {
                     // The IPv6 branch follows the same order: assign first, then blank on a match
                     // with the dynamic address, and keep the assigned value if the comparison
                     // throws.
                     staticIP6Addr = scanVIPAddrMap.get(IPAddressUtil.IPAddrType.IPv6).getHostAddress();

                     // Before displaying the static address, check to see if it matches 
                     // the dynamic address for the same virtual IP address.
                     if (IPAddressUtil.sameIPAddresses
                          (scanVIPAddrMap.get(IPAddressUtil.IPAddrType.IPv6).getHostAddress(), dynamicIPv6Addr))
                     {
                        // set addr to empty so it won't be displayed.
                        staticIP6Addr = "";
                     }

                     Trace.out("The static IPv6 SCAN VIP address is \"" +
                                staticIP6Addr + "\"");
                  }
                  catch(IPAddressException e)
                  {
                  }
               }

               if (isOEM)
               {
                  ArrayList<String> keys = new ArrayList();
                  ArrayList<String> values = new ArrayList();

                  keys.add ("res_name");
                  values.add (scanVIP.getName());

                  keys.add ("netnum");
                  // With -all, each record takes its VIP's own network number; otherwise the
                  // requested netnum is written.
                  if (m_cmdline.isOptionSet(OptEnum.ALL))
                     values.add (String.valueOf(scanVIP.network().getNumber() ));
                  else
                     values.add (String.valueOf(netnum));

                  keys.add ("ip");
                  // A missing static address and one blanked because it matched the DHCP address
                  // both appear as an empty string in the record.
                  if (staticIP4Addr != null)
                     values.add (staticIP4Addr);
                  else
                     values.add ("");

                  keys.add ("ip6");
                  if (staticIP6Addr != null)
                     values.add (staticIP6Addr);
                  else
                     values.add ("");

                  // DHCP keys are added only for families present in the server type map with a
                  // type other than NONE, so the set of keys can differ between records.
                  if (serverTypeMap.containsKey(IPAddressUtil.IPAddrType.IPv4))
                  {
                     if (serverTypeMap.get(IPAddressUtil.IPAddrType.IPv4) != DHCPServerType.NONE)
                     {
                        keys.add ("dhcpname");
                        values.add (dynamicNameIPv4);
                        keys.add ("dhcpip");
                        values.add (dynamicIPv4Addr);
                     }
                  }

                  if (serverTypeMap.containsKey(IPAddressUtil.IPAddrType.IPv6))
                  {
                     if (serverTypeMap.get(IPAddressUtil.IPAddrType.IPv6) != DHCPServerType.NONE)
                     {
                        keys.add ("dhcpname6");
                        values.add (dynamicNameIPv6);
                        keys.add ("dhcpip6");
                        values.add (dynamicIPv6Addr);
                     }
                  }

                  keys.add ("enabled");
                  if (scanVIP.isEnabled())
                     values.add ("true");
                  else
                     values.add ("false");

                  /* Add CRS resource enabled states on multiple nodes */
                  StatusDescription sd = new StatusDescription(scanVIP.crsResource());
                  // The node lists come from the VIP's own CRS resource.
                  keys.add ("enabled_nodes");
                  values.add (sd.getEnabledNodes());
                  keys.add ("disabled_nodes");
                  values.add (sd.getDisabledNodes());

                  if (isJSON)
                     Output.output2JSONArray(keys, values);
                  else
                     Output.output2OEM(index, keys, values);
                  index++;
               }
               else
               {
                  // The header is printed only for the first VIP of each network; the network is
                  // added to networksCoveredSoFar after its header and subnet details are printed.
                  if ( ! networksCoveredSoFar.contains(networkNumber) )
                  {
                     Object[] args = null;

                     if (isMixedCfg)
                     {   
                        String scanName = scanVIP.getScanName();

                        args = new Object[]{scanName};
                        Output.msg (m_msgBndl_Prkz.getMessage("_050", false, args));

                        args = new Object[]{scanVIP.getFQDNScanName()};
                        Output.msg (m_msgBndl_Prkz.getMessage("_051", false, args));

                        args = new Object[]{networkNumber.toString()};
                        Output.msg(m_msgBndl.getMessage("3057", false, args));
                     }
                     else
                     {
                        args = new Object[]{scanVIP.getFQDNScanName(),
                                            networkNumber};
                        Output.msg(m_msgBndl.getMessage("2114", false, args));
                     }
                  
                     // create a map of various IP addresses and subnets associated with the 
                     // network associated with this scan vip and "print" all the network 
                     // information.
                     Map<String, String> netConfigMap = getNetworkConfigMap(network);

                     // display all the basic network and subnet information
                     dispNetworkSubnetInfo(network, netConfigMap);
                  
                     // this network has been covered
                     networksCoveredSoFar.add(networkNumber);
                  }
                  
                  boolean incrementIndex = false;
                  // With -scannumber, the command-line string is shown as the index; otherwise the
                  // VIP's own ordinal number is shown.
                  String scanIndex = (ordinalNumber != null) ? ordinalNumber:
                                     Integer.toString(scanVIP.getOrdinalNum());
                  // For IPv4 context, display the addresses appropriately.
                  if ( scanVIPAddrMap.containsKey(IPAddressUtil.IPAddrType.IPv4) ||
                       (dynamicInetAddressIPv4 != null) )
                  {
                     // The static part appears only when a static address exists and the IPv4
                     // server type isn't DHCP; a null type, when IPv4 is absent from the map, also
                     // passes. Example: static S, DHCP name N and address D give "S-/N/D". A
                     // static address blanked earlier for matching D gives "-/N/D".
                     StringBuffer vipIPv4Info = null;
  
                     // For MIXED configuration case, one of the following
                     // result types is possible:
                     //
                     // 1) both a static and a dynamic IP address configured,
                     //    and the dynamic address received from DHCP.
                     // 2) only a dynamic IPv4 address configured, 
                     //    and the dynamic address received from DHCP.
                     // 3) only a static IPv4 address configured.

                     if ( (staticIP4Addr != null) &&
                          (serverTypeMap.get(IPAddressUtil.IPAddrType.IPv4) != DHCPServerType.DHCP) )
                     {
                           // case 1 or case 3
                           vipIPv4Info = new StringBuffer(staticIP4Addr);
                     }
                     else
                     {
                           // case 2
                           vipIPv4Info = new StringBuffer();
                     }

                     // Both the DHCP name and address must be non-empty, so a family whose server
                     // type is NONE never gets the suffix.
                     if ( !dynamicNameIPv4.equals("") && 
                          !dynamicIPv4Addr.equals("") )
                     {   
                        vipIPv4Info.append("-/");
                        vipIPv4Info.append(dynamicNameIPv4);
                        vipIPv4Info.append("/");
                        vipIPv4Info.append(dynamicIPv4Addr);
                     }

                     Object[] argsIPv4 = {scanIndex, "IPv4",
                                              vipIPv4Info.toString()};
                     // Message 2113 is used when the network's address type covers IPv4 (IPv4 or
                     // BOTH); otherwise the same arguments go to message __305.
                     if ( (networkAddrType == IPAddressUtil.IPAddrType.IPv4) || 
                            (networkAddrType == IPAddressUtil.IPAddrType.BOTH) )
                     {
                       Output.msg(m_msgBndl.getMessage("2113", false, argsIPv4));
                     }
                     else
                     {
                       Output.msg(m_msgBndl_Prkf.getMessage("__305", false, argsIPv4));
                     }

                     // Records that this VIP printed an address line, which decides whether index
                     // advances.
                     incrementIndex = true;
                  }
                  // For IPv6 context, display the addresses appropriately.
                  if ( scanVIPAddrMap.containsKey(IPAddressUtil.IPAddrType.IPv6) ||
                       (dynamicInetAddressIPv6 != null) )
                  {
                     // Same as IPv4, except the static address is left out when the IPv6 server
                     // type is AUTOCONFIG rather than DHCP; the suffix rule is unchanged.
                     StringBuffer vipIPv6Info = null;
  
                     // For MIXED configuration case, one of the following
                     // result types is possible:
                     //
                     // 1) both a static and a dynamic IP address configured,
                     //    and the dynamic address is autoconfigured.
                     // 2) only a dynamic IPv6 address configured, 
                     //    and the dynamic address is autoconfigured.
                     // 3) only a static IPv6 address configured.

                     if ( (staticIP6Addr != null) && 
                          (serverTypeMap.get(IPAddressUtil.IPAddrType.IPv6) != DHCPServerType.AUTOCONFIG) )
                     {
                           // case 1 or case 3
                           vipIPv6Info = new StringBuffer(staticIP6Addr);
                     }
                     else
                     {
                           // case 2
                           vipIPv6Info = new StringBuffer();
                     }

                     if ( !dynamicNameIPv6.equals("") && 
                          !dynamicIPv6Addr.equals("") )
                     {   
                        vipIPv6Info.append("-/");
                        vipIPv6Info.append(dynamicNameIPv6);
                        vipIPv6Info.append("/");
                        vipIPv6Info.append(dynamicIPv6Addr);
                     }

                     Object[] argsIPv6 = {scanIndex, "IPv6",
                                              vipIPv6Info.toString()};
                     // Mirrors the IPv4 choice: 2113 for IPv6 or BOTH networks, __305 otherwise.
                     if ( (networkAddrType == IPAddressUtil.IPAddrType.IPv6) || 
                            (networkAddrType == IPAddressUtil.IPAddrType.BOTH) )
                     {
                       Output.msg(m_msgBndl.getMessage("2113", false, argsIPv6));
                     }
                     else
                     {
                       Output.msg(m_msgBndl_Prkf.getMessage("__305", false, argsIPv6));
                     }

                     incrementIndex = true;
                  }

                  // The enabled or disabled line is printed for every VIP, even one that printed
                  // no address line.
                  String message = scanVIP.isEnabled() ?  "1207":
                                                          "1208";

                  Output.msg(m_msgBndl_Prkf.getMessage(message, false));

                  if (incrementIndex)
                  {    
                     index++;
                  }
               }
            }
         }

         // Buffered JSON records are written once after all networks, passing exportFile, which is
         // null unless --export was given.
         if (isJSON)
            Output.flushJsonArrayNode(exportFile);
            
         Trace.out("end: config scan");
      } 
      catch (NotExistsException nee)
      {
         // Each library exception becomes a FrameworkException carrying only its message; unlike
         // the listener path, NotExistsException is never turned into a warning here.
         throw new FrameworkException(nee.getMessage());
      }
      catch (ScanVIPException sve)
      {
         throw new FrameworkException(sve.getMessage());
      }
      catch (CRSException ce)
      {
         throw new FrameworkException(ce.getMessage());
      }
      catch (SoftwareModuleException cre) 
      {
         throw new FrameworkException(cre.getMessage());
      } 
   }

   /*
    * Implements the config subcommands for CDP, CDP proxy, SCAN listener and httpd resources. Each
    * method reads its options from m_cmdline and fetches resources through the matching factory
    * singleton. It filters them by the given options, then writes either a fixed-width text block
    * through Output.msg or key/value records through Output.output2OEM or Output.output2JSONArray.
    * The output mode is derived once per call: an export file forces JSON, and JSON forces the
    * key/value path, so JSON records are buffered and written only by Output.flushJsonArrayNode at
    * the end. Checked resource exceptions are rethrown as FrameworkException carrying only the
    * original message.
    */
   /*
    * Action class for srvctl config operations.
    */
   /**
    * Execute the Action for config CDP.
    *
    * @exception - FrameworkException
    */
   @Override
   public void executeCdp()
                  throws FrameworkException
   {
       // Numbers the plain key/value records and advances only when a record goes to output2OEM,
       // so those rows are numbered 0, 1, 2 in list order while JSON rows leave it at zero.
       int indx = 0;
       // Mode cascade: with -exportfile set, isJSON and isOEM are both true whatever the other
       // flags say. Without it, JSON still implies the key/value path, and only when neither JSON
       // nor toDisplay2OEM holds is the plain text table built.
       boolean isExportFile = m_cmdline.isOptionSet(OptEnum.EXPORTFILE);
       boolean isJSON = isExportFile ? true : isJSONEnabled();
       boolean isOEM = isJSON ? true : m_cmdline.toDisplay2OEM();
       String exportFile = isExportFile ?
                       m_cmdline.getOptionVal(OptEnum.EXPORTFILE) : null;

      Trace.out("Config Action: entry point for 'srvctl config cdp'");
      Trace.out("---> SRVCL CONFIG CDP CMD LINE PROCESSING <---");

      // Null means no ordinal filter. Integer.valueOf throws NumberFormatException on a
      // non-numeric value, and because this runs before the try, that exception is not converted
      // to a FrameworkException here.
      Integer ordinalNumber = null;
      if (m_cmdline.isOptionSet(OptEnum.CDPNUMBER))
      {
         // Get the CDP ordinal number
         ordinalNumber = Integer.valueOf(m_cmdline.getOptionVal(OptEnum.CDPNUMBER));
      }
      try
      {
         CdpFactory cdpFactory = CdpFactory.getInstance();
         List<Cdp> cdpList = cdpFactory.getCdpResources();
         // The header (a dashed rule, a bundle message and another rule) is built up front, but it
         // is printed only in text mode; on the key/value path the builder is simply dropped.
         StringBuilder output = new StringBuilder();
         output.append("----------------------------------------------------" +
                       "---" + s_lineSep);
         output.append(m_msgBndl_Prkf.getMessage("__430", false) + s_lineSep);
         output.append("----------------------------------------------------" +
                       "---");

         // Set in the text branch once a resource matches the requested ordinal, or on any
         // resource when no ordinal was given; checked after the loop.
         boolean validOrdinalNum = false;
         for (Cdp cdp : cdpList)
         {
            // Key/value records are built for every resource in the list; the ordinal comparison
            // appears only in the text branch below.
            if (isOEM) {
                  ArrayList<String> keys = new ArrayList<String>();
                  ArrayList<String> values = new ArrayList<String>();

                  //add object elements
                  keys.add("res_name");
                  values.add(cdp.getName());
                  keys.add("port");
                  values.add(String.valueOf(cdp.getPort()));
                  keys.add("allowed_ips");
                  // The comma-separated IP string is split and rendered with Arrays.toString, so
                  // "a,b" becomes "[a, b]".
                  values.add((Arrays.toString(cdp.getAllowedIPs().split(","))));

                  //check JSON flag
                  if (isJSON) {
                      // JSON rows are accumulated here and written only when flushJsonArrayNode
                      // runs after the loop.
                      Output.output2JSONArray(keys, values);
                  } else {
                      Output.output2OEM(indx, keys, values);
                      indx++;
                  }
            } else {
                if ((ordinalNumber == null) ||
                    (cdp.getOrdinalNum() == ordinalNumber.intValue()))
                {
                   String cdpResourceName = cdp.getName();
                   output.append(s_lineSep + cdpResourceName);
                   // Pads the name column to 35 characters; for example, a 10-character name gets
                   // 25 spaces. A name of 35 or more characters gets no padding, because the loop
                   // then runs zero times.
                   int numOfSpaces = 35 - cdpResourceName.length();
                   for (int i = 0; i < numOfSpaces; i++)
                     {
                        output.append(" ");
                     }

                  output.append(String.valueOf(cdp.getPort()));
                  // Fixed five-space gap between the port and the IP column.
                  numOfSpaces = 5;
                   for (int i = 0; i < numOfSpaces; i++)
                     {
                        output.append(" ");
                     }

                   String[] ipAddrLst = cdp.getAllowedIPs().split(",");
                   // A string with no comma yields one element, and it is appended as the raw
                   // string with no trailing line separator.
                   if (ipAddrLst.length == 1)
                     {
                        output.append(cdp.getAllowedIPs());
                     }
                   else
                     {
                        // Continuation indent is 35 + port length + 5, the column where the first
                        // IP starts when the name fits in 35 characters. For a four-digit port
                        // that is 44 spaces, so later IPs line up under the first.
                        numOfSpaces = 40 + String.valueOf(cdp.getPort()).length();
                        boolean firstIP = true;
                        for (String ipAddr : ipAddrLst)
                        {
                           if (firstIP)
                             {
                                // In the multi-address case every IP, including the first, ends
                                // with a line separator.
                                output.append(ipAddr + s_lineSep);
                             }
                           else
                             {
                                for (int i = 0; i < numOfSpaces; i++)
                                  {
                                     output.append(" ");
                                  }
                                output.append(ipAddr + s_lineSep);
                             }
                           firstIP = false;
                        }
                     }
                  validOrdinalNum = true;
                }
            }
         }
         // Raised when an ordinal was given and no resource was marked as matching; the bundle
         // message takes the ordinal as its argument.
         if ((ordinalNumber != null) && !validOrdinalNum)
         {
            String errorMsg = m_msgBndl_Prkf.getMessage("1379",
                                                        true, new Object[]
                                                {ordinalNumber});
            throw new FrameworkException(errorMsg);
         }
         // Text output is emitted once as a whole. Plain key/value rows were already written per
         // resource, and JSON rows are flushed to exportFile, which is null when no export file
         // was requested.
         if(!isOEM) {
            Output.msg(output.toString());
         }else if(isJSON) {
            Output.flushJsonArrayNode(exportFile);
         }
      }
      catch (NotExistsException nee)
      {
         // Each checked exception becomes a FrameworkException holding only its message; the
         // original exception is not attached as a cause.
         throw new FrameworkException(nee.getMessage());
      }
      catch (ScanVIPException sve)
      {
         throw new FrameworkException(sve.getMessage());
      }
      catch (SoftwareModuleException sme)
        {
            throw new FrameworkException(sme.getMessage());
        }
   }

   /**
    * Execute the Action for config cdpproxy.
    *
    * @exception - FrameworkException
    */
   @Override
   public void executeCdpProxy()
                  throws FrameworkException
   {
       // Same counter and mode cascade as executeCdp: an export file forces JSON, and JSON forces
       // the key/value path.
       int indx = 0;
       boolean isExportFile = m_cmdline.isOptionSet(OptEnum.EXPORTFILE);
       boolean isJSON = isExportFile ? true : isJSONEnabled();
       boolean isOEM = isJSON ? true : m_cmdline.toDisplay2OEM();
       String exportFile = isExportFile ?
                       m_cmdline.getOptionVal(OptEnum.EXPORTFILE) : null;
      Trace.out("Config Action: entry point for 'srvctl config cdpproxy'");
      Trace.out("---> SRVCL CONFIG CDPPROXY CMD LINE PROCESSING <---");

      // Get the clienttype
      String clientTypStr = m_cmdline.getOptionVal(OptEnum.CLIENT_TYPE);
      // Get the clientname
      String clientNameStr = m_cmdline.getOptionVal(OptEnum.CLIENT_NAME);
      // Both filters are optional; a null value matches every proxy in the loop below.
      Trace.out("\n   CLIENT TYPE: '" + clientTypStr + "'\n" + "   CLIENT NAME: '" + clientNameStr + "'");

      try
      {
         CdpProxyFactory cdpProxyFactory = CdpProxyFactory.getInstance();
         // Get all CDP proxy resources
         List<CdpProxy> cdpProxyList = cdpProxyFactory.getCdpProxyResources();

         // Throw an exception when no cdpproxy is registered.
         if (cdpProxyList.size() == 0)
         {
            // An empty registry fails before any output is produced, using the same message as the
            // no-match case after the loop.
            throw new FrameworkException(m_msgBndl_Prkf.getMessage("1394", true));
         }

         // Flag used to make sure we throw an exception if CDP proxy with client name  and client type does not exists.
         boolean foundCdp = false;
         StringBuilder output = new StringBuilder();
         for (CdpProxy cdpProxy : cdpProxyList)
         {
            // Matching is case-insensitive through equalsIgnoreCase; a proxy whose value is null
            // never matches a non-null filter, because equalsIgnoreCase returns false for a null
            // argument.
            Trace.out("\ncdpproxy clienttype: " + cdpProxy.getClientType() + "\ncdpproxy clientname: " + cdpProxy.getClientName());

            // skip if the given client type does not match
            if (clientTypStr != null && !clientTypStr.equalsIgnoreCase(cdpProxy.getClientType()))
            {
               continue;
            }
            // skip if the given client name does not match
            if (clientNameStr != null && !clientNameStr.equalsIgnoreCase(cdpProxy.getClientName()))
            {
               continue;
            }

            // will reach here only if found cdp proxy with the given inputs
            foundCdp = true;

            // Each matching proxy is emitted as soon as it is found, in the order the factory
            // returns them; there is no header or sorting.
            if (isOEM) {
                ArrayList<String> keys = new ArrayList<String>();
                ArrayList<String> values = new ArrayList<String>();

                keys.add("cdp_proxy");
                values.add(cdpProxy.getClientType());
                keys.add("remote_start");
                values.add(String.valueOf(cdpProxy.getRemoteStart()));
                keys.add("client_resource");
                values.add(cdpProxy.getClientName());


                //check JSON flag
                if (isJSON) {
                    Output.output2JSONArray(keys, values);
                } else {
                    Output.output2OEM(indx, keys, values);
                    indx++;
                }
            } else {
                // Text mode prints three label/value pairs per proxy, each label taken from the
                // bundle. The builder is written and then cleared, so each proxy becomes one
                // Output.msg call.
                output.append(m_msgBndl_Prkf.getMessage("1390", false));
                String cdpProxyResourceType = cdpProxy.getClientType();
                output.append(cdpProxyResourceType + s_lineSep);

                output.append(m_msgBndl_Prkf.getMessage("1391", false));
                boolean cdpProxyRemoteStartValue = cdpProxy.getRemoteStart();
                output.append((cdpProxyRemoteStartValue ? "true" : "false") + s_lineSep);

                output.append(m_msgBndl_Prkf.getMessage("1392", false));
                String cdpProxyClientName = cdpProxy.getClientName();
                output.append(cdpProxyClientName);

                Trace.out("output: " + output.toString());
                 Output.msg(output.toString());
                 output.setLength(0);
            }
         }
         // The flush runs before the not-found check, so in JSON mode it runs even when no proxy
         // matched and the exception follows.
         if(isJSON) {
             Output.flushJsonArrayNode(exportFile);
         }
         // if could not find the cdpproxy with clientname and clienttype.
         if (!foundCdp)
         {
            throw new FrameworkException(m_msgBndl_Prkf.getMessage("1394", true));
         }
      }
      catch (NotExistsException nee)
      {
         throw new FrameworkException(nee.getMessage());
      }
      catch (SoftwareModuleException sme)
      {
         throw new FrameworkException(sme.getMessage());
      }
   }



   /**
    * Execute the Action for config SCAN_LISTENER.
    *
    * @exception - FrameworkException
    */
   @Override
   public void executeSCANListener()
                  throws FrameworkException
   {
       // -netnum and -all cannot be combined, nor can -scannumber and -all; both cases report the
       // same bundle message with the two option keywords as arguments.
       if (m_cmdline.isOptionSet(OptEnum.NETNUM) && m_cmdline.isOptionSet(OptEnum.ALL)) {
           Object[] args = new Object[] { OptEnum.NETNUM.getKeyword(), OptEnum.ALL.getKeyword() };
           throw new FrameworkException(m_msgBndl_Prkf.getMessage("1013",
                                                                  true,
                                                                  args));
      }
      if (m_cmdline.isOptionSet(OptEnum.SCANNUMBER) && m_cmdline.isOptionSet(OptEnum.ALL))
      {
          Object[] args = new Object[] { OptEnum.SCANNUMBER.getKeyword(), 
                                         OptEnum.ALL.getKeyword() };
          throw new FrameworkException(m_msgBndl_Prkf.getMessage("1013", 
                                                                 true, 
                                                                 args));
      }
      
      // Defaults to network 1. parseInt throws NumberFormatException on non-numeric input, and it
      // does so before the try.
      int netnum = 1;
      if (m_cmdline.isOptionSet(OptEnum.NETNUM))
      {
    	  netnum = Integer.parseInt(m_cmdline.getOptionVal(OptEnum.NETNUM));
      }
      
      // Kept as a string here and parsed only when a single listener is looked up.
      String ordinalNumber = null;
      if (m_cmdline.isOptionSet(OptEnum.SCANNUMBER))
      {
         // Get the SCAN_LISTENER ordinal number
         ordinalNumber = m_cmdline.getOptionVal(OptEnum.SCANNUMBER);
      }
      String cClusterName = null;
      if (m_cmdline.isOptionSet(OptEnum.CLIENTCLUSTER))
      {
        // get the client cluster name when user supplies "-clientcluster"
        cClusterName = m_cmdline.getOptionVal(OptEnum.CLIENTCLUSTER);

        Trace.out("   client cluster name is :\"" + cClusterName + "\"");
      }
      Trace.out("srvctl config SCAN listener");
      try
      {
         // Selection precedence is -all first, then -clientcluster, then every listener on netnum
         // when no ordinal is given, otherwise one listener by netnum and ordinal. As a result
         // -clientcluster takes precedence over -scannumber, and the ordinal is ignored in that
         // case.
         ScanFactory scanFactory = ScanFactory.getInstance();
         
         List<ScanListener> scanListenerList;
         
         // config scanlistener
         if (m_cmdline.isOptionSet(OptEnum.ALL))
         {
        	Trace.out("Obtaining all SCAN listeners on all networks");
        	scanListenerList = scanFactory.getAllScanListeners();
         }
         // for client cluster scan listeners
         else if (cClusterName != null)
         {
            Trace.out("Obtaining SCAN listeners for client cluster = " + cClusterName+"'");
            scanListenerList = scanFactory.getScanListeners4Client(cClusterName);
         }
         else if (ordinalNumber == null)
         {
        	 Trace.out("Obtaining all SCAN listeners on network with 'netnum = " +
         				netnum + "'");
        	 scanListenerList = scanFactory.getScanListeners(netnum);
         }
         else
         {
        	Trace.out("Obtaining SCAN listener with 'ordinal number = " +
     				ordinalNumber + "' on network with 'netnum = " +
     				netnum + "'");
        	 
            ScanListener scanListener = scanFactory.getScanListener(netnum,
                                                                    Integer.parseInt(ordinalNumber));
            // Wraps the single listener in a one-element list so the output code below handles
            // every selection the same way.
            scanListenerList = new ArrayList<ScanListener>(1);
            scanListenerList.add(scanListener);
         }
         
         // The output mode is computed only after the listeners are fetched, so lookup failures
         // are thrown before any output work begins.
         int index = 0;
         boolean isExportFile = m_cmdline.isOptionSet(OptEnum.EXPORTFILE);
         boolean isJSON = isExportFile ? true : isJSONEnabled();
         boolean isOEM = isJSON ? true : m_cmdline.toDisplay2OEM();
         String exportFile = isExportFile ?
                         m_cmdline.getOptionVal(OptEnum.EXPORTFILE) : null;
         if(isOEM) {
            for(ScanListener scanListener : scanListenerList) {

               ArrayList<String> keys = new ArrayList<String>();
               ArrayList<String> values = new ArrayList<String>();

               keys.add("res_name");
               String scanListenerName = scanListener.getName();
               values.add(scanListenerName);
               keys.add("netnum");
               // With -all, each record reports the listener's own network number; otherwise it
               // reports the requested or default netnum.
               if (m_cmdline.isOptionSet(OptEnum.ALL))
               {
            	   String networkNumber = String.valueOf(scanListener.getNetnum());
            	   values.add(String.valueOf(networkNumber));
               }
               else
               {
            	   values.add(String.valueOf(netnum));
               }
               keys.add("lsnr_name");
               values.add(
                  scanListener.getUserAssignedName());
               keys.add("port");
               values.add(
                   scanListener.getEndpoints().getTCPPortStr()); 
               keys.add("ports");
               values.add(
                   scanListener.getEndpoints().getTCPSPortStr());
               // The client_cluster key is added only for listeners that have a configured client,
               // so the key set can differ from one record to the next.
               String cClusterStr = scanListener.getConfiguredClient();
               if(cClusterStr != null) {
                  keys.add("client_cluster");
                  values.add(cClusterStr);
               }
               keys.add("enabled");
               if (scanListener.isEnabled()) {
                  values.add("true");
               } else {
                  values.add("false");
               }
               // Enabled and disabled node lists are derived from the listener's CRS resource
               // through StatusDescription.
               StatusDescription sd = new StatusDescription(scanListener.crsResource());
               keys.add("enabled_nodes");
               values.add(sd.getEnabledNodes());
               keys.add("disabled_nodes");
               values.add(sd.getDisabledNodes());


                //check JSON flag
               if (isJSON) {
                   Output.output2JSONArray(keys, values);
               } else {
                   Output.output2OEM(index, keys, values);
                   index++;
               }
            }
         } else {
            // Text mode groups listeners by network number into two maps, one for client-cluster
            // listeners and one for the rest, so each network's listeners are passed to the
            // printer together.
            Map<Integer, List<ScanListener>> netNumMap = new HashMap<Integer, List<ScanListener>>(
                    scanListenerList.size());
            Map<Integer, List<ScanListener>> clientMap = new HashMap<Integer, List<ScanListener>>(
                    scanListenerList.size());
            List<ScanListener> tmpList = null;
            Map<Integer, List<ScanListener>> tmpMap = null;
            for (ScanListener sl : scanListenerList) {
                if (sl.isScanLsnr4Client()) {
                    tmpMap = clientMap;
                } else {
                    tmpMap = netNumMap;
                }
                // Gets or creates the per-network list. The put re-stores the same list for an
                // existing key and inserts the new list otherwise.
                tmpList = tmpMap.get(sl.getNetnum());
                if (tmpList == null) {
                    tmpList = new ArrayList<ScanListener>();
                }
                tmpList.add(sl);
                tmpMap.put(sl.getNetnum(), tmpList);
            }
            // Local listeners are printed first; client-cluster listeners follow, and only when at
            // least one exists.
            printScanListenerHelper(netNumMap);
            if(!clientMap.isEmpty()) {
             printScanListenerHelper(clientMap);
            }
         }
         // JSON records built in the loop above are written only here.
         if (isJSON) {
             Output.flushJsonArrayNode(exportFile);
         }
         Trace.out("end: scan listener config");
      }
      catch (NotExistsException nee)
      {
         throw new FrameworkException(nee.getMessage());
      }
      catch (ScanListenerException sve)
      {
         throw new FrameworkException(sve.getMessage());
      }
      catch (CRSException ce)
      {
          throw new FrameworkException(ce.getMessage());
      }
      catch (SoftwareModuleException sme)
      {
        throw new FrameworkException(sme.getMessage());
      }
   }

   /**
    * Execute the Action for config httpd.
    *
    * @exception - FrameworkException
    */
   @Override
   public void executeHttpd()
                  throws FrameworkException
   {
      Trace.out("Config Action: entry point for 'srvctl config httpd'");
      Trace.out("---> SRVCTL CONFIG HTTPD CMD LINE PROCESSING <---");

      // The raw string is kept so that error messages echo exactly what the user typed.
      Integer ordinalNumber = null;
      String ordinalNumberStr = null;
      if (m_cmdline.isOptionSet(OptEnum.HTTPDNUMBER))
      {
         // Get the httpd ordinal number
         ordinalNumberStr = m_cmdline.getOptionVal(OptEnum.HTTPDNUMBER);
         ordinalNumber = Integer.valueOf(ordinalNumberStr);
      }
      try
      {
         HttpdFactory httpdFactory = HttpdFactory.getInstance();
         List<Httpd> httpdList = httpdFactory.getHttpdResources();
         StringBuilder output = new StringBuilder();
         boolean validOrdinalNum = false;
         for (Httpd httpd : httpdList)
         {
            // Stops at the first match. With no ordinal, only the first resource in the list is
            // printed; with an ordinal, only the first resource carrying it is printed.
            if ((ordinalNumber == null) ||
                (httpd.getOrdinalNum() == ordinalNumber.intValue()))
            {
               // Each line is the httpd SCAN value and the port joined by a colon; for example, a
               // value x with port 8080 gives "x:8080" followed by a line separator.
               output.append(String.valueOf(httpd.getHttpdScan()) + ":" +
                             String.valueOf(httpd.getPort()) + s_lineSep);
               validOrdinalNum = true;
               break;
            }
         }
         // Raised when an ordinal was given and no resource carried it; the message takes the
         // user's original string.
         if ((ordinalNumber != null) && !validOrdinalNum)
         {
            String errorMsg = m_msgBndl_Prkf.getMessage("1387",
                                                        true, new Object[]
                                                {ordinalNumberStr});
            throw new FrameworkException(errorMsg);
         }
         // With an empty resource list and no ordinal, an empty string is printed.
         Output.msg(output.toString());
      }

      catch (NotExistsException nee)
      {
         throw new FrameworkException(nee.getMessage());
      }
      catch (ScanVIPException sve)
      {
         throw new FrameworkException(sve.getMessage());
      }
      catch (SoftwareModuleException sme)
    {
      throw new FrameworkException(sme.getMessage());
    }
      catch (NumberFormatException nfe)
      {
         // The message is the ordinal error, then a line separator, then the parser's own message.
         throw new FrameworkException(m_msgBndl_Prkf.getMessage("1387",
                                                                true, new Object[]
                                         {ordinalNumberStr}) +
                                      oracle.ops.mgmt.cluster.Constants.LINE_SEPARATOR +
                                      nfe.getMessage());
      }
   }

   /**
    * Joins node names with the separator; for example, nodes n1, n2 and n3 joined with ", " give
    * "n1, n2, n3". An empty list yields "". A NodeException from getName stops the join and
    * propagates to the caller.
    */
   private String joinNodeNames(List<Node> nodes, String separator) throws NodeException {
       String result = "";

       for (Node node : nodes) {
           if (!result.equals(""))
               result += separator + node.getName();
           else
               result = node.getName();
       }
       return result;
   }

	/*
	 * Reports the configuration of the GHS, the RHP progress listener, HAVIPs, the net storage service
	 * and export file systems, either as localized message lines or as key/value output. Each execute
	 * method reads the command-line options, fetches the resource through its factory singleton and
	 * builds a StatusDescription from the CRS resource to get the enabled and disabled node lists. It
	 * then emits either parallel key and value lists through Output or a sequence of message-bundle
	 * lines. The output flags cascade: an export file forces JSON, and JSON forces the key/value
	 * branch. Library exceptions are rethrown as FrameworkException carrying only their message.
	 */
	/*
	 * Relies on m_cmdline, the message bundles and helpers such as isJSONEnabled, listToString and
	 * joinNodeNames, none of which are declared here; the class itself keeps no instance state, only
	 * the key constants.
	 */
	/**
	 * End-point text: GNS mode reports just the first value, while no-GNS mode uses the second
	 * followed by a colon and the VIP.
	 */
	private final static String END_POINT_GNS = "gns";
	private final static String END_POINT_RHPS_VIP = "rhps-vip";
   /**
    * Keys for executeGHS key/value output; the OPS_VAL_ enabled and node-list keys below are
    * shared by every method that writes key/value output.
    */
   private static final String OPS_KEY_STORAGE = "storage_path";
   private static final String OPS_KEY_DISKGROUP = "diskgroup_name";
   private static final String OPS_KEY_PORTNUMBER="port_number";
   private static final String OPS_KEY_TEMPORARY_LOCATION="temporary_location";
   private static final String OPS_KEY_EMAILADDRESS="mail_address";
   private static final String OPS_KEY_MAILPORT="mail_port";
   private static final String OPS_KEY_ISTLS="tls_enabled";
   private static final String OPS_KEY_HTTPS="https_enabled";
   private static final String OPS_KEY_ISLOCAL="is_local";
   private static final String OPS_KEY_ENDPOINT="end_points";
   private static final String OPS_KEY_SSH_PORT="ssh_port";
   private static final String OPS_VAL_ENABLED="enabled";
   private static final String OPS_VAL_ENABLEDNODES="enabled_nodes";
   private static final String OPS_VAL_DISABLEDNODES="disabled_nodes";
   private static final String OPS_VAL_LISTENER_PORT="listener_port";
   private static final String OPS_VAL_HOST="host_name";
   private static final String OPS_KEY_PORT_RANGE="port_range";
   private static final String OPS_KEY_CONN_DESC="conn_desc";

/**
 * Status Action for GHS
 */

public void executeGHS() throws FrameworkException
{
   try
   {
      // indx stays 0 because a single GHS record is written.
      int indx=0;
      // The flags cascade. With EXPORTFILE set, isJSON and isOEM are both true whatever else is on
      // the command line, and without it JSON still forces the key/value branch.
      boolean isExportFile = m_cmdline.isOptionSet(OptEnum.EXPORTFILE);
      boolean isJSON = isExportFile ? true : isJSONEnabled();
      boolean isOEM = isJSON  ? true : m_cmdline.toDisplay2OEM();
      // exportFile stays null unless the option is set, and is handed to Output unchanged.
      String exportFile = isExportFile ? m_cmdline.getOptionVal(OptEnum.EXPORTFILE) : null;
      Trace.out("getting GHS instance");

      GridHomeFactory ghFac = GridHomeFactory.getInstance();
      GridHomeServer ghs = ghFac.getGridHomeServer();
      // Fetched before the branch but used only by the text output.
      List<Node> disabledNodes = ghs.getDisabledNodes();
      ClusterwareInfo clwInfo = new ClusterwareInfo();
      // StatusDescription wraps the CRS resource and supplies the enabled and disabled node
      // strings for both output styles; the two message ids are its wording for those lists.
      StatusDescription resStatus = new StatusDescription(ghs.crsResource(), m_msgBndl_Prkf, "1175","1176");
      StringBuilder endPoint = new StringBuilder();

	  // The end point is built once and used by both branches. It is "gns" when GNS mode is on,
	  // otherwise "rhps-vip:" followed by whatever getRHPSVip returns.
	  if(!ghFac.isNoGNSModeEnabled()) {
	     endPoint.append(END_POINT_GNS);
	  } 
	  else {
	     Trace.out("No GNS mode RHPS ");

	     endPoint.append(END_POINT_RHPS_VIP);
	     endPoint.append(':');
	     endPoint.append(ghFac.getRHPSVip());
	  }

      if (isOEM) {
         // keys and values are appended in lockstep, so position i in one pairs with position i in
         // the other; any new field must be added to both in the same order.
         ArrayList<String> keys = new ArrayList<String>();
         ArrayList<String> values = new ArrayList<String>();
         keys.add(OPS_KEY_STORAGE);
         values.add(ghs.getStoragePath());
         // The diskgroup entry appears only when OCR is on ASM, so the key set differs between
         // clusters; the groups are joined with commas.
         if(clwInfo.isOCROnASM())
         {
            List<DiskGroup> dglist = ghs.diskGroups();
            keys.add(OPS_KEY_DISKGROUP);
            values.add(listToString(dglist,","));
         }
         keys.add(OPS_KEY_PORTNUMBER);
         values.add(ghs.port());
         keys.add(OPS_KEY_TEMPORARY_LOCATION);
         values.add(ghs.getTempLocation());
         keys.add(OPS_KEY_PORT_RANGE);
         values.add(ghs.getTransferPortRange());
         keys.add(OPS_VAL_ENABLED);
         values.add(String.valueOf(ghs.isEnabled()));
         keys.add(OPS_VAL_ENABLEDNODES);
         values.add(resStatus.getEnabledNodes());
         keys.add(OPS_VAL_DISABLEDNODES);
         values.add(resStatus.getDisabledNodes());
         keys.add(OPS_KEY_EMAILADDRESS);
         values.add(ghs.getEmailAddress());
         keys.add(OPS_KEY_MAILPORT);
         values.add(ghs.getMailServerPort());
         keys.add(OPS_KEY_ISTLS);
         values.add(String.valueOf(ghs.isTLSEnabled()));
         keys.add(OPS_KEY_HTTPS);
         values.add(String.valueOf(ghs.isHttpsEnabled()));
         keys.add(OPS_KEY_ISLOCAL);
         values.add(String.valueOf(ghs.isLocalRHPS()));
         keys.add(OPS_KEY_ENDPOINT);
	  	 values.add(endPoint.toString());
         keys.add(OPS_KEY_SSH_PORT);
         values.add(String.valueOf(ghs.getSSHPort()));
         // conn_desc is optional and the key is omitted entirely when the value is null, rather
         // than written as an empty value.
         String connDesc = ghs.getConnDesc();
         if (connDesc != null) {
            keys.add(OPS_KEY_CONN_DESC);
            values.add(String.valueOf(connDesc));
         }
         Output.output2OEM(indx, keys, values, isJSON, exportFile);
      } 
	  else {
         // In text mode the disabled nodes are printed first, and only when at least one exists.
         if (disabledNodes.size() > 0)
         {
            Output.msg(m_msgBndl_Prkf.getMessage("1127", false,
                  new Object[] { joinNodeNames(disabledNodes, ",") }));
         }
   
         Output.msg(m_msgBndl.getMessage("3273", false, new Object[] {ghs
               .getStoragePath() }));
         if(clwInfo.isOCROnASM())
         {
            List<DiskGroup> dglist = ghs.diskGroups();
            Output.msg(m_msgBndl.getMessage("3013", false,new Object[] {listToString(dglist,",") }));
         }
         Object[] args = { ghs.port() };
         Output.msg(m_msgBndl_Prkf.getMessage("1082", false, args));
         String tempLoc=ghs.getTempLocation();
         Output.msg(m_msgBndl_Prkf.getMessage("1446",false,new Object[]{tempLoc}));
         String  transferPortRange=ghs.getTransferPortRange();
	// Both cases print the same message; the only difference is whether the range is passed as an
	// argument.
	if (transferPortRange == null) 
		{
		Output.msg(m_msgBndl_Prkf.getMessage("1415",false,new Object[]{}));
		}
	else 
		{
		Output.msg(m_msgBndl_Prkf.getMessage("1415",false,new Object[]{transferPortRange}));
		}
   
         // The enabled state picks one of two messages, and the per-node lists follow from
         // resStatus.
         String message = ghs.isEnabled() ? "3275" : "3276";
         Output.msg(m_msgBndl.getMessage(message, false));
         resStatus.printStatus();
   
         Output.msg(m_msgBndl_Prkf.getMessage("1275", false,
               new Object[] { ghs.getEmailAddress() }));
         Output.msg(m_msgBndl_Prkf.getMessage("1276", false,
                new Object[] { ghs.getMailServerAddress() }));
         // A null mail port is shown as an empty string, while the email and server address are
         // passed to their messages as returned.
         Output.msg(m_msgBndl_Prkf.getMessage("1277", false,
               new Object[] { (ghs.getMailServerPort()!=null?ghs.getMailServerPort():"") }));
         // TLS and HTTPS each choose between two fixed messages with no arguments.
         if (ghs.isTLSEnabled()) {
            Output.msg(m_msgBndl_Prkf.getMessage("1411" ,false));
         } else {
            Output.msg(m_msgBndl_Prkf.getMessage("1351" ,false));
         }
         if(ghs.isHttpsEnabled())
         {
            Output.msg(m_msgBndl_Prkf.getMessage("1396" ,false));
         } 
		else 
		{
            Output.msg(m_msgBndl_Prkf.getMessage("1397" ,false));
         }

	  	  Output.msg(m_msgBndl_Prkf.getMessage("1517", false,
						new Object[] { endPoint.toString() }));

         // heap size info holds the minimum and the maximum heap size
         if (ghs.getHeapSizeInfo() != null && ghs.getHeapSizeInfo().size() == 2)
         {
            String minHeap = ghs.getHeapSizeInfo().get(0);
            String maxHeap = ghs.getHeapSizeInfo().get(1);
            Output.msg(m_msgBndl_Prkf.getMessage("1543", false, new Object[] { minHeap, maxHeap }));
         }

         String sshPort = String.valueOf(ghs.getSSHPort());
         Output.msg(m_msgBndl_Prkf.getMessage("__718", false, new Object[] { sshPort }));
         String connDesc = ghs.getConnDesc();
         if (connDesc != null) {
            Output.msg(m_msgBndl_Prkf.getMessage("__720", false, new Object[] { connDesc }));
         }
      }
   }
   catch (NotExistsException | NodeException | SoftwareModuleException
         | ClusterException | CRSException | InstallException e)
   {   
      // Only the message text is carried over; the caught exception is not attached as a cause.
      throw new FrameworkException(e.getMessage());
   }
}

/**
 * Status Action for RHP Progress Listener
 */
public void executeRHPPlsnr() throws FrameworkException
{
   try{
     // Same option cascade as executeGHS: an export file implies JSON, and JSON implies key/value
     // output.
     int indx=0; 
     boolean isExportFile = m_cmdline.isOptionSet(OptEnum.EXPORTFILE);
     boolean isJSON = isExportFile ? true : isJSONEnabled();
     boolean isOEM = isJSON  ? true : m_cmdline.toDisplay2OEM();
     String exportFile = isExportFile ? m_cmdline.getOptionVal(OptEnum.EXPORTFILE) : null;
     Trace.out("getting RHP progress listener instance");
	 RHPPLsnrResFactory rplrFact = RHPPLsnrResFactory.getInstance();
     RHPPLsnrRes rhpPlsnrRes = rplrFact.getRHPPLsnrRes();

     // The node-list messages come from the Prkz bundle here, while the host and port lines below
     // use the Prkf bundle.
     StatusDescription resStatus = new StatusDescription(rhpPlsnrRes.crsResource(), m_msgBndl_Prkz, "_082", "_083");
     if (isOEM) {
         ArrayList<String> keys = new ArrayList<String>();
         ArrayList<String> values = new ArrayList<String>();
         keys.add(OPS_VAL_HOST);
         values.add(rhpPlsnrRes.getHost());
         keys.add(OPS_VAL_LISTENER_PORT);
         // The port goes through String.valueOf so that the values list holds only strings.
         values.add(String.valueOf(rhpPlsnrRes.getPort()));
         keys.add(OPS_VAL_ENABLED);
         values.add(String.valueOf(rhpPlsnrRes.isEnabled()));
         keys.add(OPS_VAL_ENABLEDNODES);
         values.add(resStatus.getEnabledNodes());
         keys.add(OPS_VAL_DISABLEDNODES);
         values.add(resStatus.getDisabledNodes());
         oracle.ops.opsctl.Output.output2OEM(indx, keys, values, isJSON, exportFile); 
     } else {
        Output.msg(m_msgBndl_Prkf.getMessage("1358", false, new Object[]{rhpPlsnrRes.getHost()}));
        Output.msg(m_msgBndl_Prkf.getMessage("1359", false, new Object[]{String.valueOf(rhpPlsnrRes.getPort())}));
        String message = rhpPlsnrRes.isEnabled() ? "_078" : "_079";
        Output.msg(m_msgBndl_Prkz.getMessage(message, false));
        resStatus.printStatus();
     }
   }
   catch (NotExistsException | SoftwareModuleException | CRSException e)
   {   
      // The caught exception's message is rethrown as FrameworkException.
      throw new FrameworkException(e.getMessage());
   }
}

/**
 * Shows HAVIPs chosen by option precedence, with each one rendered by dispVipInfo. ID selects a
 * single VIP by its id; otherwise TRANSPORT selects the transport VIPs; otherwise all HAVIPs are
 * listed.
 */
public void executeHAVIP() throws FrameworkException {
    Trace.out("in status action executeHAVIP");
    try {
        Trace.out("HAVIP status");
        String nodeName = null;
        String vipName = null;
        NodeAppsFactory.getInstance();
        String name = "";
        String netmask= "";
		Network network=null;
		Subnet subnet = null;
		String ifStr="";
        boolean isTransport = m_cmdline.isOptionSet(OptEnum.TRANSPORT);
        boolean isExportFile = m_cmdline.isOptionSet(OptEnum.EXPORTFILE);
        // There is no isOEM flag here; JSON mode only changes the ending, adding one flush after
        // every VIP has been displayed.
        boolean isJSON = isExportFile ? true : isJSONEnabled();
        String exportFile = isExportFile ? m_cmdline.getOptionVal(OptEnum.EXPORTFILE) : null;
        Trace.out("about to get havips");
        List<HAVIP> viplist = new ArrayList<HAVIP>();
        String id = null;
        HANFSFactory nfsfact = HANFSFactory.getInstance();
        if (m_cmdline.isOptionSet(OptEnum.ID)) {
            id = m_cmdline.getOptionVal(OptEnum.ID);
            viplist.add(nfsfact.getHAVIP(id));
        } else if (isTransport) {
            viplist = nfsfact.getTransportVIPs();
        } else {
            viplist = nfsfact.getHAVIPs();
        }

        // An empty result aborts with a message picked by the same precedence as the lookup: ID
        // first, then TRANSPORT, then the general case.
        if (viplist.size() == 0) {
            if (m_cmdline.isOptionSet(OptEnum.ID)) {
                Object[] args = { id };
                throw new FrameworkException(m_msgBndl_Prkz.getMessage("1026",true, args));
            } else if (isTransport) {
                throw new FrameworkException(m_msgBndl_Prkz.getMessage("1213",true));
            }
            throw new FrameworkException(m_msgBndl_Prkz.getMessage("1027",true));
        }

        for (HAVIP vip : viplist) {
            dispVipInfo(vip, false);
        }

        // The JSON array is flushed once, after the loop, to exportFile, which is null when no
        // export file was requested.
        if (isJSON) {
            oracle.ops.opsctl.Output.flushJsonArrayNode(exportFile);
        }
    }
    catch (HAVIPException e) {
        throw new FrameworkException(e.getMessage());
    } catch (NotExistsException e) {
        throw new FrameworkException(e.getMessage());
    } catch (SoftwareModuleException e) {
        throw new FrameworkException(e.getMessage());
    }
}

/**
 * Status Action for Net Storage Service
 */

public void executeNetStorageSrv() throws FrameworkException
{
    int indx=0;
    String expname = null;
    String id=null;
    String runningNodeNames = "";
    boolean isEnabled = false;
    List<ExportFS> explist = new ArrayList<ExportFS>();
    boolean isExportFile = m_cmdline.isOptionSet(OptEnum.EXPORTFILE);
    // Same cascade as the other methods: an export file forces JSON, and JSON forces the key/value
    // branch.
    boolean isJSON = isExportFile ? true : isJSONEnabled();
    boolean isOEM = isJSON  ? true : m_cmdline.toDisplay2OEM();
    String exportFile = isExportFile  ? m_cmdline.getOptionVal(OptEnum.EXPORTFILE) : null;
    try
    {
        Trace.out("NetStorageService status");

        HANFSFactory nfsfact = HANFSFactory.getInstance();
        NetStorageService nss = nfsfact.getNetStorageService();
        // The service is cast to NFSService to reach its ASM cluster file system; any other
        // implementation would fail here with ClassCastException.
        NFSService nfss = (NFSService)nss;
        // resname appears only in the text messages; the key/value output does not include the
        // service name.
        String resname = nss.getUserAssignedName();
        Object[] args = { resname };
        String msgEnabledNodes="_062";
        String msgDisabledNodes="_063";
        StatusDescription resStatus = new StatusDescription(nss.crsResource(),m_msgBndl_Prkz,msgEnabledNodes,msgDisabledNodes);
	if (isOEM) {
            ArrayList<String> keys = new ArrayList<String>();
            ArrayList<String> values = new ArrayList<String>();
            // stable_storage holds the user-assigned name of the ASM cluster file system behind
            // the service.
            keys.add("stable_storage");
            values.add(nfss.getAsmClusterFileSystem().getUserAssignedName());
            keys.add(OPS_VAL_ENABLED);
            values.add(String.valueOf(nss.isEnabled()));
         keys.add(OPS_VAL_ENABLEDNODES);
         values.add(resStatus.getEnabledNodes());
         keys.add(OPS_VAL_DISABLEDNODES);
         values.add(resStatus.getDisabledNodes());
            oracle.ops.opsctl.Output.output2OEM(indx,keys,values, isJSON, exportFile);
	} else {
            Output.msg(m_msgBndl_Prkz.getMessage("_056", false, args));
            args = new Object[] { (nfss.getAsmClusterFileSystem()).getUserAssignedName() };
            Output.msg(m_msgBndl_Prkz.getMessage("_057", false, args));
            // The enabled and disabled messages both take the service name as their only argument.
            if( nss.isEnabled())
               Output.msg(m_msgBndl_Prkz.getMessage("_060", false, new Object[]{resname}));
            else
               Output.msg(m_msgBndl_Prkz.getMessage("_061", false, new Object[]{resname}));
            resStatus.printStatus();
        }
    }
    catch (CRSException | NotExistsException|SoftwareModuleException e)
    {
    	// The caught exception's message is rethrown as FrameworkException.
    	throw new FrameworkException(e.getMessage());
    }
}   //end executeNetStorageSrv()
/**
 * Status Action for Export File System
 */

public void executeExportFileSystem() throws FrameworkException
{
    Trace.out("in status action executeExportFileSystem");
    String expname = null;
    String id=null;
    String runningNodeNames = "";
    boolean isEnabled = false;
    List<ExportFS> explist = new ArrayList<ExportFS>();
    int indx=0;
    boolean isExportFile = m_cmdline.isOptionSet(OptEnum.EXPORTFILE);
    boolean isJSON = isExportFile ? true : isJSONEnabled();
	boolean isOEM = isJSON  ? true : m_cmdline.toDisplay2OEM();
    String exportFile = isExportFile ? m_cmdline.getOptionVal(OptEnum.EXPORTFILE) : null;
    try
    {
        Trace.out("Export FS  status");

        HANFSFactory nfsfact = HANFSFactory.getInstance();
        // Name and ID are mutually exclusive, so giving both fails before any lookup. A name
        // yields one export, an ID yields every export returned for that id, and neither yields
        // all exports.
        if(m_cmdline.isOptionSet(OptEnum.NAME_EXP) && m_cmdline.isOptionSet(OptEnum.ID))
        {
            throw new FrameworkException(m_msgBndl_Prkz.getMessage("1065",true));
        } else if(m_cmdline.isOptionSet(OptEnum.NAME_EXP))
        {
            expname=m_cmdline.getOptionVal(OptEnum.NAME_EXP);
            explist.add(nfsfact.getExportFS(expname));
        }
        else if(m_cmdline.isOptionSet(OptEnum.ID))
        {
            id = m_cmdline.getOptionVal(OptEnum.ID);
            explist = nfsfact.getExportFSs(id);
        } else 
        {
            explist = nfsfact.getExportFSs();
        }

        for (ExportFS expfs : explist) {
            String resname = expfs.getName();
            // The shown name is derived from the CRS resource name through
            // ExportFSImpl.getUserAssignedNames, not taken from the option, so expname is
            // overwritten on each pass.
            expname = ExportFSImpl.getUserAssignedNames(resname);
            ExportType exptype = expfs.getExportType();
            Object[] argname = { expname };

            // A fresh StatusDescription is built per export, so each export reports its own node
            // lists.
            StatusDescription resStatus = new StatusDescription(expfs.crsResource(), m_msgBndl_Prkf, "1169", "1170");
            if (isOEM) {
                ArrayList<String> keys = new ArrayList<String>();
                ArrayList<String> values = new ArrayList<String>();
                keys.add("exportfs_name");
                values.add(expname);
                keys.add("exported_path");
                values.add(expfs.getExportPath());
                keys.add("export_options");
                values.add(expfs.getExportOptions());

                // SMB exports have no client list, so both outputs skip configured_clients for
                // them while every other type includes it.
                if (exptype != ExportType.SMB) {
                    keys.add("configured_clients");
                    values.add(expfs.getExportClients());
                }
                keys.add("export_type");
                values.add(exptype.getValue());
                keys.add(OPS_VAL_ENABLED);
                values.add(String.valueOf(expfs.isEnabled()));
                keys.add(OPS_VAL_ENABLEDNODES);
                values.add(resStatus.getEnabledNodes());
                keys.add(OPS_VAL_DISABLEDNODES);
                values.add(resStatus.getDisabledNodes());

                // JSON mode appends each export to a shared array that is flushed after the loop.
                // Plain key/value mode writes each export at once with indx counting up, so three
                // exports get indexes 0, 1 and 2.
                if (isJSON) {
                    Output.output2JSONArray(keys, values);
                }
                else {
                    oracle.ops.opsctl.Output.output2OEM(indx, keys, values);
                    indx++;
                }
            } 
            else {
                Output.msg(m_msgBndl_Prkz.getMessage("1025", false, argname));
                Output.msg(m_msgBndl_Prkz.getMessage("1028", false, new Object[] { expfs.getExportPath() }));
                Output.msg(m_msgBndl_Prkz.getMessage("1033", false, new Object[] { expfs.getExportOptions() }));
                if (exptype != ExportType.SMB) {
                    Output.msg(m_msgBndl_Prkz.getMessage("1034", false, new Object[] { expfs.getExportClients() }));
                }
                // The ExportType object itself is the message argument here, whereas the key/value
                // output uses exptype.getValue().
                Output.msg(m_msgBndl_Prkz.getMessage("1117", false, new Object[] { exptype }));
                String message = expfs.isEnabled() ? "1199" : "1200";

                Output.msg(m_msgBndl_Prkf.getMessage(message, false));
                resStatus.printStatus();
            }
        }
        // A single flush after all exports are appended, so an empty list still flushes in JSON
        // mode.
        if (isJSON) {
            Output.flushJsonArrayNode(exportFile);
        }

    }
    catch (ExportFSException e)
    {
        throw new FrameworkException(e.getMessage());
    }
    catch (NotExistsException e)
    {
        // When a name was given, the error reports it through expname; otherwise the library
        // message is passed on unchanged.
        if(m_cmdline.isOptionSet(OptEnum.NAME_EXP))
        {
                Object[] args = { expname };
                throw new FrameworkException(m_msgBndl_Prkz.getMessage("1060",true,args));
        }
        else
                throw new FrameworkException(e.getMessage());
    }
    catch(SoftwareModuleException e) {
        throw new FrameworkException(e.getMessage());
    }
     catch (CRSException e) {
        throw new FrameworkException(e.getMessage());
    }
}    //end executeExportFileSystem()

  /*
   * Reports the stored configuration of the grid home client, the CVU resource, ASM file systems and
   * ASM volumes. Each report is written either as localized text messages or as key/value records
   * for OEM or JSON output. Every execute method follows the same path: it reads the output mode
   * from the command line and fetches the objects from a factory singleton. It then wraps their CRS
   * resource in a StatusDescription to get the enabled and disabled node lists, and writes either
   * the records or the messages. Checked exceptions from the cluster layers are rethrown as
   * FrameworkException, and in list reports the JSON rows are gathered and flushed once after the
   * loop.
   */
  /*
   * Uses the command line (m_cmdline), the message bundles and isJSONEnabled inherited from Action;
   * each execute method overrides an Action hook for one config target.
   */
  /**
   * Prints one grid home client configuration, including storage, diskgroup, GNS, port, mail
   * server, TLS and HTTPS settings, plus the enabled and disabled nodes of its CRS resource.
   */
  @Override
  public void executeGHC() throws FrameworkException {
    try {
      int indx = 0;
      // OEM option output support
      boolean isExportFile = m_cmdline.isOptionSet(OptEnum.EXPORTFILE);
      // The modes cascade: an export file forces JSON, and JSON forces the OEM branch. For
      // example, with the export option set, isJSON and isOEM are both true and exportFile holds
      // the option value, whatever the display option says.
      boolean isJSON = (isExportFile) ? true : isJSONEnabled();    // ghc config command
      boolean isOEM = (isJSON) ? true : m_cmdline.toDisplay2OEM();       // ghc config command
      String exportFile = (isExportFile) ? m_cmdline.getOptionVal(OptEnum.EXPORTFILE) : null;

      GridHomeFactory ghFac = GridHomeFactory.getInstance();
      GridHomeClient ghc = ghFac.getGridHomeClient();

      // Message ids 1167 and 1168 are the ones printStatus uses for the enabled and disabled node
      // lines in text mode.
      StatusDescription resStatus = new ConfigAction.StatusDescription(ghc.crsResource(), m_msgBndl_Prkf, "1167", "1168");

      String dgName = "";
      // A missing diskgroup is not an error: the exception is swallowed and dgName stays empty, so
      // both output modes still print, with an empty diskgroup value.
      try {
        DiskGroup dg = ghc.diskGroup();
        dgName = dg.getUserAssignedName();
      } catch (NotExistsException e) {
        // diskgroup not set
      }
      if (isOEM) {
        // keys and values are parallel lists that must grow in pairs; the order of adds is the
        // order of fields in the emitted record.
        ArrayList<String> keys = new ArrayList<String>();
        ArrayList<String> values = new ArrayList<String>();
        keys.add("storage_path");
        values.add(ghc.getStoragePath());
        keys.add("diskgroup_name");
        values.add(dgName);
        keys.add("server_name");
        values.add(ghc.getServerClusterName());
        keys.add("discovery_string");
        values.add(ghc.getGNSDiscoveryString());
        keys.add("port_number");
        values.add(ghc.port());
        keys.add("enabled");
        values.add((String.valueOf(ghc.isEnabled())));
        keys.add("enabled_nodes");
        values.add(resStatus.getEnabledNodes());
        keys.add("disabled_nodes");
        values.add(resStatus.getDisabledNodes());
        keys.add("mail_address");
        values.add(ghc.getEmailAddress());
        keys.add("server_addresss");
        values.add(ghc.getMailServerAddress());
        keys.add("mail_port");
        values.add(ghc.getMailServerPort());
        keys.add("tls_enabled");
        values.add(String.valueOf(ghc.isTLSEnabled()));
        keys.add("https_enabled");
        values.add(String.valueOf(ghc.isHttpsEnabled()));
        // A single record is written, so the index stays 0; isJSON and exportFile let Output
        // choose JSON or OEM format and the destination.
        Output.output2OEM(indx, keys, values, isJSON, exportFile);
      } else {
        Output.msg(m_msgBndl.getMessage("3274", false));
        Output.msg(m_msgBndl_Prkf.getMessage("1099", false, new Object[] {ghFac.getGridHomeSiteName()}));
        Output.msg(m_msgBndl.getMessage("3273", false, new Object[] {ghc.getStoragePath()}));
        Trace.out("dgName = " + dgName);
        Output.msg(m_msgBndl_Prkf.getMessage("1138", false, new Object[] {dgName}));
        Output.msg(m_msgBndl_Prkf.getMessage("1034", false, new Object[] {ghc.getServerClusterName()}));
        Output.msg(m_msgBndl_Prkf.getMessage("1035", false, new Object[] {ghc.getGNSDiscoveryString()}));
        Object[] args = {ghc.port()};
        Output.msg(m_msgBndl_Prkf.getMessage("1082", false, args));
        String message = ghc.isEnabled() ? "3277" : "3278";
        Output.msg(m_msgBndl.getMessage(message, false));
        resStatus.printStatus();
        Output.msg(m_msgBndl_Prkf.getMessage("1275", false, new Object[] {ghc.getEmailAddress()}));
        Output.msg(m_msgBndl_Prkf.getMessage("1276", false, new Object[] {ghc.getMailServerAddress()}));
        // A null mail port becomes an empty string in text mode only; the OEM branch above passes
        // the raw value.
        Output.msg(m_msgBndl_Prkf.getMessage("1277", false, new Object[] { (ghc.getMailServerPort() != null) ? ghc.getMailServerPort() : "" }));
        if(ghc.isTLSEnabled()) {
          Output.msg(m_msgBndl_Prkf.getMessage("1411", false));
        } else
          Output.msg(m_msgBndl_Prkf.getMessage("1351", false));
        if(ghc.isHttpsEnabled()) {
          Output.msg(m_msgBndl_Prkf.getMessage("1396", false));
        } else
          Output.msg(m_msgBndl_Prkf.getMessage("1397", false));

      }
    } catch (NotExistsException e) {
      // Every checked failure is collapsed to a FrameworkException carrying only the original
      // message.
      throw new FrameworkException(e.getMessage());
    } catch (CRSException e) {
      throw new FrameworkException(e.getMessage());
    } catch (GridHomeClientException e) {
      throw new FrameworkException(e.getMessage());
    } catch (SoftwareModuleException e) {
      throw new FrameworkException(e.getMessage());
    }
  }

  /**
   * Prints the CVU resource configuration: check interval, optional destination location, enabled
   * state and the per-node status.
   */
  @Override
  public void executeCVU() throws FrameworkException {
    Trace.out("config cvu");
    try {
      // OEM option output support
      boolean isExportFile = m_cmdline.isOptionSet(OptEnum.EXPORTFILE);
      boolean isJSON = (isExportFile) ? true : isJSONEnabled();    // cvu config command
      boolean isOEM = (isJSON) ? true : m_cmdline.toDisplay2OEM();       // cvu config command
      String exportFile = (isExportFile) ? m_cmdline.getOptionVal(OptEnum.EXPORTFILE) : null;

      Trace.out("getting cvu instance");
      CVUFactory cvuFac = CVUFactory.getInstance();

      CVU cv = cvuFac.getCVU();

      String destLoc = cv.getDestLoc();
      // The check time is turned into a string once, so the same value serves as a message
      // argument and as an OEM value.
      String checkInterval = Integer.toString(cv.getCheckTime());
      if (isOEM) {
        Trace.out("display to em");
        int indx = 0;
        ArrayList<String> keys = new ArrayList<String>();
        ArrayList<String> values = new ArrayList<String>();
        keys.add("res_name");
        values.add(cv.getName());
        keys.add("check_interval");
        values.add(checkInterval);
        // The destloc field is present only when a non-empty location is set, so consumers must
        // allow records without it.
        if (destLoc != null && !destLoc.equalsIgnoreCase("")) {
          keys.add("destloc");
          values.add(destLoc);
        }
        // This constructor takes no message ids because only the node-list getters are used here;
        // printStatus is not called in this branch.
        ConfigAction.StatusDescription sd = new ConfigAction.StatusDescription(cv.crsResource());
        keys.add("enabled");
        values.add((cv.isEnabled()) ? "true" : "false");
        keys.add("enabled_nodes");
        values.add(sd.getEnabledNodes());
        keys.add("disabled_nodes");
        values.add(sd.getDisabledNodes());
        Output.output2OEM(indx, keys, values, isJSON, exportFile);
      } else {
        // With a location set, the Prkz message that takes both interval and location is used;
        // otherwise the message that takes only the interval.
        if (destLoc != null && !destLoc.equalsIgnoreCase("")) {
          Object[] args = {checkInterval, destLoc};
          Output.msg(m_msgBndl_Prkz.getMessage("1120", false, args));
        } else {
          Object[] args = {checkInterval};
          Output.msg(m_msgBndl.getMessage("2701", false, args));
        }

        if (cv.isEnabled()) {
          Output.msg(m_msgBndl_Prkf.getMessage("1154", false));
        } else {
          Output.msg(m_msgBndl.getMessage("2706", false));
        }
        ConfigAction.StatusDescription resStatus = new ConfigAction.StatusDescription(cv.crsResource(), m_msgBndl_Prkf, "1163", "1164");
        resStatus.printStatus();
      }
    } catch (NotExistsException ne) {
      Trace.out("CVU resource doesnt exist" + ne.getMessage());
      throw new FrameworkException(m_msgBndl.getMessage("2700", true));
    } catch (CVUException ce) {
      Trace.out("CVU exception " + ce.getMessage());
      throw new FrameworkException(ce.getMessage());
    } catch (SoftwareModuleException sme) {
      throw new FrameworkException(sme);
    } catch (CRSException ce) {
      throw new FrameworkException(ce);
    }
  }

  /**
   * Prints the configuration of one selected file system or of all file systems, covering ACFS and
   * other types, with per-node status for each.
   */
  @Override
  public void executeFileSystem() throws FrameworkException {
    /* file systems to report */
    List<AsmBaseFileSystem> baseFSList = null;

    try {
      int indx = 0;
      // OEM option output support
      boolean isExportFile = m_cmdline.isOptionSet(OptEnum.EXPORTFILE);
      boolean isJSON = (isExportFile) ? true : isJSONEnabled();      // fs config command
      boolean isOEM =  (isJSON) ? true : m_cmdline.toDisplay2OEM();      // fs config command
      String exportFile = (isExportFile) ? m_cmdline.getOptionVal(OptEnum.EXPORTFILE) : null;

      ASMFactory asmFactory = ASMFactory.getInstance();
      // command line validation
      assertRemoteACFSOptions();
      boolean isClientCluster = false;

      // a device, or a volume together with its diskgroup, selects a single file system
      if (m_cmdline.isOptionSet(OptEnum.DEVICE) ||
          (m_cmdline.isOptionSet(OptEnum.VOLUME_V) && m_cmdline.isOptionSet(OptEnum.DISKGROUP))) {
        // Capacity one, since getFS resolves exactly the file system named by the options.
        baseFSList = new ArrayList<AsmBaseFileSystem>(1);
        baseFSList.add(getFS());
      } else    // no parameters are specified
      {
        baseFSList = asmFactory.getFileSystems();
      }
      // The mere presence of the CCMB resource marks a client cluster; in that case the diskgroup
      // and volume name are left out of both output modes.
      try {
        Trace.out("Checking for CCMB resource to determine if the platform is DoMU");
        asmFactory.getCCMB();
        isClientCluster = true;
      } catch (NotExistsException nee) {
        Trace.out("CCMB not present, not a client cluster");
        isClientCluster = false;
      }

      // for each filesystem
      Iterator<AsmBaseFileSystem> baseFSListItr = baseFSList.iterator();

      AsmBaseFileSystem baseFS;

      while (baseFSListItr.hasNext()) {
        baseFS = baseFSListItr.next();
        boolean isACFS = baseFS instanceof AsmClusterFileSystem;
        // Non-ACFS entries are cast to FileSystem for their type, so every non-ACFS entry in the
        // list must be a FileSystem or a ClassCastException follows.
        String fsType = (isACFS) ? FSEnums.FSTypeEnum.ACFS.toString().toUpperCase() : ((FileSystem) baseFS).getFSType();
        // The status message ids depend on the kind of file system and are used only by
        // printStatus in text mode.
        String msgEnabledNodes = (isACFS) ? "1155" : "1157";
        String msgDisabledNodes = (isACFS) ? "1156" : "1158";

        StatusDescription resStatus = new ConfigAction.StatusDescription(baseFS.crsResource(), m_msgBndl_Prkf, msgEnabledNodes, msgDisabledNodes);

        if (isOEM) {
          ArrayList<String> keys = new ArrayList<String>();
          ArrayList<String> values = new ArrayList<String>();
          keys.add("volume_device");
          values.add(baseFS.getVolumeDevice());
          if (!isClientCluster) {
            keys.add("diskgroup_name");
            values.add(baseFS.getDiskGroup());
            keys.add("volume_name");
            values.add(baseFS.getVolumeName());
          }

          keys.add("canonical_volume");
          values.add(baseFS.getCanonicalVolumeDevice());

          if (isACFS) {
            keys.add("accelerator_volume");
            // Arrays.toString gives a bracketed list and the regex strips the brackets, for
            // example {v1, v2} becomes "[v1, v2]" and then "v1, v2"; a null array would print
            // "null".
            values.add(Arrays.toString(baseFS.getAuxVolumes()).replaceAll("(\\[|\\])", ""));
          }
          keys.add("mountpoint_path");
          values.add(baseFS.getMountPoint());
          keys.add("mountpoint_owner");
          values.add(baseFS.getMountOwner());
          keys.add("mountpoint_group");
          values.add(baseFS.getMountGroup());
          keys.add("mountpoint_permission");
          values.add(baseFS.getMountPerms());
          keys.add("mountpoint_users");
          values.add(Utils.getString(baseFS.getMountUsers(), ","));
          keys.add("type");
          values.add(fsType);
          keys.add("mount_options");
          values.add(baseFS.getFSOptions());
          keys.add("description");
          values.add(baseFS.getFSDescription());
          // Node list, server pools and application id are reported only for non-local resources.
          if (!baseFS.isLocalResource()) {
            keys.add("node_list");
            values.add(baseFS.getNodeNames());
            String serverPools = baseFS.getServerPools();
            // Every "ora." occurrence is removed, for example "ora.p1,ora.p2" becomes "p1,p2".
            if(serverPools.contains("ora.")) {
              serverPools = serverPools.replace("ora.", "");
            }
            keys.add("serverpool_list");
            values.add(serverPools);
            keys.add("application_id");
            values.add(baseFS.getApplicationID());
          }
          keys.add("acfs_enabled");
          values.add((String.valueOf(isACFS)));
          keys.add("enabled_nodes");
          values.add(resStatus.getEnabledNodes());
          keys.add("disabled_nodes");
          values.add(resStatus.getDisabledNodes());
          // In JSON mode rows are only queued and written once after the loop; in plain OEM mode
          // each record is written at once, and indx advances only there to number the records.
          if (isJSON) {
            Output.output2JSONArray(keys, values);
          } else {
          Output.output2OEM(indx, keys, values);
          indx++;
          }
        } else {
          Output.msg(m_msgBndl.getMessage("3085", false, new Object[]{baseFS.getVolumeDevice()}));
          if (!isClientCluster) {
            Output.msg(m_msgBndl_Prkf.getMessage("1126", false, new Object[]{baseFS.getDiskGroup()}));
            Output.msg(m_msgBndl.getMessage("3257", false, new Object[]{baseFS.getVolumeName()}));
          }
          Output.msg(m_msgBndl.getMessage("3254", false, new Object[]{baseFS.getCanonicalVolumeDevice()}));

          if (isACFS) {
            Output.msg(m_msgBndl_Prkf.getMessage("1141", false, new Object[] {Arrays.toString(baseFS.getAuxVolumes()).replaceAll("(\\[|\\])", "")}));
          }
          Output.msg(m_msgBndl.getMessage("3086", false, new Object[]{baseFS.getMountPoint()}));
          Output.msg(m_msgBndl_Prkf.getMessage("_166", false, new Object[]{baseFS.getMountOwner()}));
          Output.msg(m_msgBndl_Prkf.getMessage("_173", false, new Object[]{baseFS.getMountGroup()}));
          Output.msg(m_msgBndl_Prkf.getMessage("_175", false, new Object[]{baseFS.getMountPerms()}));
          Output.msg(m_msgBndl_Prkf.getMessage("_167", false, new Object[]{Utils.getString(baseFS.getMountUsers(), ",")}));
          Output.msg(m_msgBndl_Prkf.getMessage("1002", false, new Object[]{fsType}));
          Output.msg(m_msgBndl_Prkf.getMessage("1003", false, new Object[]{baseFS.getFSOptions()}));
          Output.msg(m_msgBndl_Prkf.getMessage("1021", false, new Object[]{baseFS.getFSDescription()}));
          if (!baseFS.isLocalResource()) {
            Output.msg(m_msgBndl_Prkf.getMessage("1004", false, new Object[]{baseFS.getNodeNames()}));
            String serverPools = baseFS.getServerPools();
            if(serverPools.contains("ora.")) {
              serverPools = serverPools.replace("ora.", "");
            }
            Output.msg(m_msgBndl_Prkf.getMessage("1005", false, new Object[]{serverPools}));
            Output.msg(m_msgBndl_Prkf.getMessage("1006", false, new Object[]{baseFS.getApplicationID()}));
          }
          // The enabled or disabled message differs between ACFS and other file system types.
          if (baseFS.isEnabled()) {
            if (isACFS) {
              Output.msg(m_msgBndl.getMessage("3088", false));
            } else {
              Output.msg(m_msgBndl_Prkf.getMessage("1007", false));
            }
          } else {
            if (isACFS) {
              Output.msg(m_msgBndl.getMessage("3089", false));
            } else {
              Output.msg(m_msgBndl_Prkf.getMessage("1008", false));
            }
          }
          resStatus.printStatus();
        }
      }
      // The flush runs after all file systems, and also when the list was empty, so exportFile
      // receives a single write.
      if(isJSON) {
        Output.flushJsonArrayNode(exportFile);
      }
    } catch (AsmClusterFileSystemException asmcfse) {
      throw new FrameworkException(asmcfse.getMessage());
    } catch (CRSException crse) {
      throw new FrameworkException(crse.getMessage());
    } catch (NotExistsException nee) {
      throw new FrameworkException(nee.getMessage());
    } catch (SoftwareModuleException sme) {
      throw new FrameworkException(sme.getMessage());
    }
  }

  /**
   * Prints the configuration of the volumes matched by the device, volume and diskgroup options,
   * with per-node status for each.
   */
  @Override
  public void executeVolume() throws FrameworkException {
    try {
      int indx = 0;
      // OEM option output support
      boolean isExportFile = m_cmdline.isOptionSet(OptEnum.EXPORTFILE);
      boolean isJSON = (isExportFile) ? true : isJSONEnabled();      // volume config command
      boolean isOEM = (isJSON) ? true : m_cmdline.toDisplay2OEM();      // volume config command
      String exportFile = (isExportFile) ? m_cmdline.getOptionVal(OptEnum.EXPORTFILE) : null;

      // The three options are read as they are, unset ones included, and the matching of volumes
      // is left to getVolumes.
      String device = m_cmdline.getOptionVal(OptEnum.DEVICE);
      String volumename = m_cmdline.getOptionVal(OptEnum.VOLUME);
      String diskgroup = m_cmdline.getOptionVal(OptEnum.DISKGROUP);

      ASMFactory af = ASMFactory.getInstance();
      List<Volume> volumes = af.getVolumes(device, volumename, diskgroup);

      for (Volume volume : volumes) {
        if (isOEM) {
          ArrayList<String> keys = new ArrayList<String>();
          ArrayList<String> values = new ArrayList<String>();
          keys.add("diskgroup_name");
          values.add(volume.getDiskGroup());
          keys.add("volume_name");
          values.add(volume.getVolumeName());
          keys.add("volume_device");
          values.add(volume.getVolumeDevice());
          // Ids 1159 and 1160 are passed in both branches, although only the text branch calls
          // printStatus.
          ConfigAction.StatusDescription resStatus = new ConfigAction.StatusDescription(volume.crsResource(), m_msgBndl_Prkf, "1159", "1160");
          keys.add("enabled_nodes");
          values.add(resStatus.getEnabledNodes());
          keys.add("disabled_nodes");
          values.add(resStatus.getDisabledNodes());
          if (isJSON) {
            Output.output2JSONArray(keys, values);
          } else {
          Output.output2OEM(indx, keys, values);
          indx++;
          }
        } else {
          Output.msg(m_msgBndl_Prkf.getMessage("1126", false, new Object[]{volume.getDiskGroup()}));
          Output.msg(m_msgBndl.getMessage("3257", false, new Object[]{volume.getVolumeName()}));
          Output.msg(m_msgBndl.getMessage("3085", false, new Object[]{volume.getVolumeDevice()}));
          // Selects the enabled or disabled volume message; the per-node detail follows from
          // printStatus.
          String message = volume.isEnabled() ? "1197" : "1198";
          Output.msg(m_msgBndl_Prkf.getMessage(message, false));
          ConfigAction.StatusDescription resStatus = new ConfigAction.StatusDescription(volume.crsResource(), m_msgBndl_Prkf, "1159", "1160");
          resStatus.printStatus();
        }
      }
      // As with file systems, JSON rows queued in the loop are written once here, even when no
      // volume matched.
      if(isJSON) {
        Output.flushJsonArrayNode(exportFile);
      }
    } catch (VolumeException e) {
      throw new FrameworkException(e.getMessage());
    } catch (NotExistsException e) {
      throw new FrameworkException(e.getMessage());
    } catch (CRSException ce) {
      // CRS failures are wrapped whole, while the other exceptions keep only their message.
      throw new FrameworkException(ce);
    } catch (SoftwareModuleException e) {
      throw new FrameworkException(e.getMessage());
    }
  }

  /*
   * Implements the config command for the grid naming service (GNS) and prints what it finds.
   * executeGNS first decides whether a GNS resource is configured locally. If it is not but GNS is
   * still configured, the run is treated as a GNS client cluster: only a few options are accepted
   * and only queryGNS runs. Otherwise executeGNS prints node enable/disable data through
   * getGNSNodeInfo, calls queryGNS, and may print the resource status. queryGNS either writes
   * key/value output for OEM or JSON, or builds one query from the options set and prints each field
   * that comes back non-null. Record listings go through GNSDisplayRecordList, which sorts and
   * prints GNSDisplayRecord strings. Library exceptions are rewrapped as FrameworkException or
   * GNSException.
   */
  /**
   * Everything hinges on isGNSConfigured(). When it is false, the client branch below always
   * returns before any node or status code runs. Option counting excludes -v, so the remaining
   * count picks between printing node data only, node data plus everything, or only the query
   * output.
   */
  @Override
  public void executeGNS () throws FrameworkException
  {
    Trace.out ("in config action executeGNS") ;
    try
    {
      Trace.out ("start: config GNS");

      Trace.out ("getting GNS factory");
      GNSFactory gnsFactory = GNSFactory.getInstance ();
      Trace.out ("got GNS factory");
      GNS gns = gnsFactory.getGNS ();
      boolean isgnsResExists=gns.isGNSConfigured();
      Trace.out("GOING TO CHECK GNS EXSIST>>>>");
       
      if(!isgnsResExists)
      {
        // This is the second check, made with the argument false. If it also fails, nothing is
        // configured, and the command stops with PRKF message 1110.
        if(!gns.isGNSConfigured(false))
          {
                  String message = m_msgBndl_Prkf.getMessage ("1110", true); 
                  throw new FrameworkException(message);

          }  


        Trace.out ("GNS Client Cluster");
        // A bare command on a client prints everything through queryGNS with allWanted true, which
        // maps to the single query type ALL_EXCEPT_CONFIG.
        if(m_cmdline.countOptions() == 0)
        {
          queryGNS(gnsFactory, true);
          // Nothing else to do here
          return;
        }  
        else
          // Check that option is valid in the context of GNS client
          // else throw FrameworkException
        {
          ArrayList<OptEnum> optList = m_cmdline.getOptions();
          // go through list of options and make sure option is valid for 
          // client
          for(OptEnum opt : optList)
          {
            // On a client only version, cluster type, cluster name, list, query, inner and
            // querycluster are allowed. The first other option that is actually set aborts the run
            // with message 1097, which names that option's keyword.
            if((opt != OptEnum.VERSION)      &&
               (opt != OptEnum.CLUSTERTYPE)  &&
               (opt != OptEnum.CLUSTERNAME)  &&
               (opt != OptEnum.LIST)         && 
               (opt != OptEnum.QUERY)        &&
               (opt != OptEnum.INNER)        &&
               (opt != OptEnum.QUERYCLUSTER) &&
               m_cmdline.isOptionSet(opt))
              {
                String message = m_msgBndl_Prkf.getMessage("1097", true, new Object[] {
                                   opt.getKeyword ()} );      
                throw new FrameworkException (message);          
              }
            
          }
        }   
        // allWanted is false here, so queryGNS prints only the items the permitted options asked
        // for.
        queryGNS(gnsFactory, false ); 
        return;
      }

      Node node = null;
      boolean isRunningOnNode = false;
      // -v does not count as an option. For example, "-v -n node1" gives a count of 1, so it
      // behaves like "-n node1" alone.
      int numberOfOptions = m_cmdline.countOptions ();
      if (numberOfOptions > 0 && m_cmdline.isOptionSet ('v'))
        {
          numberOfOptions--;
        }
      String nodeName = m_cmdline.getOptionVal ('n');
      Trace.out ("# of options: " + numberOfOptions );
      boolean nodeInfoWanted = false;
      boolean nodeInfoOnly = false;
      // -a always requests node data followed by the full query. Without -a, a count of 0, or a
      // count of 1 when that option is -n, means node data only. Any other combination skips node
      // data entirely.
      if (m_cmdline.isOptionSet ('a'))     
          nodeInfoWanted = true;
      else
      switch (numberOfOptions)
        {
          case 0:            
            nodeInfoOnly = true;
            break;
          case 1:
            
            if (nodeName != null)
              nodeInfoOnly = true;        
            break;
          default:
            break;
        }
      if (nodeInfoWanted || nodeInfoOnly)
        {
          Trace.out ("getting node information");
          if (nodeName != null)
            {
              // isRunningOnNode is computed only when -n is given. Below it decides whether
              // queryGNS runs at all.
              node = getNode (nodeName);
              isRunningOnNode = gns.isRunning (node);                 
            }
            getGNSNodeInfo (gns, nodeName, node);
            // Only a bare command, count 0, also prints the GNS VIP address and subdomain here.
            // That path then returns at the nodeInfoOnly check, so it never reaches the status
            // output.
            if (numberOfOptions == 0)
            {
                    GNSVIP gnsVip=gnsFactory.getGNSVIP();

                     String gnsVIPAddr=gnsVip.getIPAddress();
                     Trace.out("Config action....."+gnsVIPAddr);
		              Output.msg(m_msgBndl_Prkf.getMessage ("1243", false, new Object[] {gnsVIPAddr }));  
			      String subDomain=gns.getSubdomain();
			      // A subdomain equal to the NOT_FORWARDING_DOMAIN string is shown as PRKZ message
			      // 1077 instead of the raw value.
			      subDomain = !subDomain.equals(GNSConstants.NOT_FORWARDING_DOMAIN.toString())
                                        ? subDomain 
                                        : m_msgBndl_Prkz.getMessage("1077", false /*noPrefix*/);
			      Trace.out("Configured domain is..." + subDomain);
                              Output.msg(m_msgBndl.getMessage("2605", false, new Object [] {subDomain}));
                }

          // [-n <node_name>]  -- specifying the node only the 
          // corresponding node information is print and nothing else
          if (nodeInfoOnly)
            return;
        } 

      // queryGNS is skipped only when -n names a node on which GNS is not running. With -a,
      // queryGNS receives allWanted true.
      if ((node == null)                     // n not specified
          || (isRunningOnNode))              // n specified and GNS is running on the node
        {
          queryGNS (gnsFactory, m_cmdline.isOptionSet ('a'));
        }
      // The zero-option case has already returned above, so in practice the status is printed when
      // -a is set and OEM display is not requested.
      if (((numberOfOptions == 0)  // no others cmd line options specified 
                                   // other than -v
           || m_cmdline.isOptionSet ('a'))                     
          && !m_cmdline.toDisplay2OEM ())
        {
          // Checking the status of GNS and displaying accordingly
          StatusDescription resStatus = new StatusDescription (
                                                gns.crsResource (),
                                                m_msgBndl_Prkf, "1161", "1162");
          resStatus.printStatus ();
        }
      Trace.out ("end: config GNS");
      return;
    }
    catch (VIPNotFoundException vnfe)
    {
      // Most library exceptions are rethrown with only their message, while a CRSException is
      // wrapped whole.
      throw new FrameworkException(vnfe.getMessage());
    }
    catch (NotExistsException nee)
    {
      throw new FrameworkException(nee.getMessage());
    }
    catch (GNSException ge)
    {
      throw new FrameworkException(ge.getMessage());
    }
    catch (CRSException ce)
    {
      throw new FrameworkException(ce);
    }
    catch (SoftwareModuleException sme)
    {
      throw new FrameworkException(sme.getMessage());
    }
  }  

  /**
   * Without a node name, this prints whether GNS is enabled overall (3099 or 3100, suppressed for
   * OEM display). It then lists the nodes whose state is fetched from the resource, each with 3105
   * or 3106. With a node name, it prints only that node's state. node must already be resolved
   * when nodeName is non-null.
   */
  private void getGNSNodeInfo(GNS gns, String nodeName, Node node) throws FrameworkException
  {
    try
    {
      Trace.out ("node: " + nodeName);
      List<Node> nodeList=null;
      // No node is specified in the command line 
      if(nodeName == null)
      {
        String messageID = gns.isEnabled() ? "3099" : "3100";   
        if (!m_cmdline.toDisplay2OEM (  ))
          Output.msg(m_msgBndl.getMessage(messageID, false /* noPrefix */));
        // When GNS is enabled overall, only the disabled nodes are fetched; otherwise only the
        // enabled ones. The per-node lines are printed even in OEM mode.
        if(gns.isEnabled())
          nodeList= gns.crsResource ().fetchDisabledNodes(); // get the list of disabled nodes  
        else
          nodeList= gns.crsResource ().fetchEnabledNodes(); // get the list of enabled nodes              
       
        // Print the list with gns status
        for(Node mnode: nodeList)
        {
           mnode.getName();
           messageID = gns.isEnabled(mnode)       
                         ? "3105"
                         : "3106";
           Output.msg(m_msgBndl.getMessage(messageID, false /* noPrefix */ , new Object[] {mnode}));
        }
        
      }
      else // print the gns status of given node
      {
        String messageID = gns.isEnabled(node) 
                         ? "3105"
                         : "3106";
        Output.msg(m_msgBndl.getMessage(
                  messageID,false /* noPrefix */ , new Object[] {nodeName}));
      }

      return;
    }
    catch(SoftwareModuleException softwareModuleException )
    {
       throw new FrameworkException(softwareModuleException );
    }
    catch (NodeException e)
    {
         throw new FrameworkException (e.getMessage ());
    }
    catch (CRSException e)
    {
        throw new FrameworkException (e.getMessage ());
    }
    catch (NotExistsException e)
    {
        throw new FrameworkException (e.getMessage ());
    } 
  }
  /**
   * Prints GNS attributes and records selected by the command-line options. allWanted replaces all
   * individual attribute options with ALL_EXCEPT_CONFIG. The later sections for role, serial
   * number, querycluster, instances, list and query run whether or not any attribute was queried.
   */
  private void queryGNS(GNSFactory gnsFactory, boolean allWanted) throws GNSException
  {
    Trace.out ("querying GNS");
    GNSQueryTypes [] queryTypes = null;
    int index = 0;
    GNS gns = null;
    // -exportfile implies JSON, and JSON implies OEM-style output, so -exportfile alone switches
    // the whole method into key/value mode.
    boolean isExportFile = m_cmdline.isOptionSet(OptEnum.EXPORTFILE);
    boolean isJSON  = isExportFile || isJSONEnabled();
    boolean isOEM   = isJSON || m_cmdline.toDisplay2OEM();
    String exportFile = isExportFile ? m_cmdline.getOptionVal(OptEnum.EXPORTFILE) : null;

    try
    {
      Trace.out ("About to query for GNS");
      // Lookup failures are traced with their class name and message and rethrown as a
      // GNSException.
      gns = gnsFactory.getGNS();
    }
    catch (VIPNotFoundException | NotExistsException | GNSException e)
    {
      Trace.out("%s: %s", new Object[] {e.getClass().getSimpleName(),
              ((CommonBaseException)e).getMessage()});
      throw new GNSException(e);
    }

    // keys and values are parallel lists, so entry i of one pairs with entry i of the other. The
    // subdomain is always included; the enabled flag and the node lists are added only when GNS is
    // configured. The method returns right after output2OEM, so none of the text output below runs
    // in this mode.
    if (isOEM)
    {
      // Gather GNS info for OEM/JSON output
      int indx = 0;
      ArrayList<String> keys = new ArrayList<String>();
      ArrayList<String> values = new ArrayList<String>();
      keys.add("gns_subdomain");
      values.add(gnsFactory.query(GNSQueryTypes.SUBDOMAIN));
     //Gather enable/disable node info
     try
    {
     if(gns.isGNSConfigured())
      {
       StatusDescription sd = new StatusDescription(gns.crsResource());
       keys.add("enabled");
       values.add (gns.isEnabled() ? "true" : "false");  
       keys.add("enabled_nodes");
       values.add(sd.getEnabledNodes());         
       keys.add("disabled_nodes");
       values.add(sd.getDisabledNodes());
      }
    }
    catch(SoftwareModuleException sme)
     {
       throw new GNSException(sme);
     }
    catch(CRSException ce)
    {
      throw new GNSException(ce);
    }
    catch(NotExistsException nee)
    {
      throw new GNSException(nee);
    }
    catch(FrameworkException fe)
    {
       throw new GNSException(fe);
    }
      Output.output2OEM (indx, keys, values, isJSON, exportFile);
      return;
    }
     
    if (allWanted)
    {
        // index becomes 1, which is enough to make the single query below run.
        queryTypes = new GNSQueryTypes [] {GNSQueryTypes.ALL_EXCEPT_CONFIG};
        index = queryTypes.length;
    }
    else
      {
        // The array has one slot per enum constant, so every option can add an entry without
        // overflowing. index counts the filled slots, and the unused trailing slots stay null and
        // are passed to query as they are. For example, -s with -V gives [STATUS, VERSION, null,
        // ...] and index 2.
        queryTypes = new GNSQueryTypes [GNSQueryTypes.values().length];
        if (m_cmdline.isOptionSet ('s'))
            queryTypes [ index++ ] = GNSQueryTypes.STATUS;
        if (m_cmdline.isOptionSet ('p'))
            queryTypes [ index++ ] = GNSQueryTypes.BRIDGE_PORT;
        if (m_cmdline.isOptionSet ('m'))
            queryTypes [ index++ ] = GNSQueryTypes.MULTICAST_PORT;
        if (m_cmdline.isOptionSet ('V'))
            queryTypes [ index++ ] = GNSQueryTypes.VERSION;
       if (m_cmdline.isOptionSet (OptEnum.CLUSTERNAME))
              {
                queryTypes [ index++ ] = GNSQueryTypes.CLUSTER_NAME;           
              }
     if (m_cmdline.isOptionSet (OptEnum.CLUSTERGUID))
             {
               queryTypes [ index++ ] = GNSQueryTypes.CLUSTER_GUID;           
             }
    if (m_cmdline.isOptionSet (OptEnum.CLUSTERTYPE))
            {
               queryTypes [ index++ ] = GNSQueryTypes.CLUSTER_TYPE;                                
             }
   if (m_cmdline.isOptionSet (OptEnum.LOGLEVEL))
             {
               queryTypes [ index++ ] = GNSQueryTypes.LOG_LEVEL;          
             }
   // The network name comes straight from the VIP and is printed at once. It never adds a query
   // type, so -network alone leaves index at 0.
   if (m_cmdline.isOptionSet(OptEnum.NETWORK))
    {
            try {
            String networkName = gnsFactory.getVIP().network().getName ();
            Output.msg(m_msgBndl.getMessage("2609", false, new Object [] {networkName}));
                } catch (VIPNotFoundException e) {
                    throw new GNSException(e);
                }
            }

}
      // One query fetches every requested attribute, and each field is printed only when non-null.
      // The subdomain is printed inside this block for -subdomain or allWanted. The else-if below
      // covers -subdomain when no query type was chosen.
      if (index > 0)
      {
        GNSInfo gnsInfo = gnsFactory.query(m_msgBndl, queryTypes);

        Integer integerValue;
        integerValue = gnsInfo.getBridgePort();
        if (integerValue != null)
          Output.msg(m_msgBndl.getMessage("2606", false /* noPrefix */, 
                                  new Object [] {integerValue.toString()}));
          // integerValue is reused for the multicast port. This assignment runs whether or not the
          // bridge port was printed.
          integerValue = gnsInfo.getMulticastPort();

        if (integerValue != null)
          Output.msg(m_msgBndl.getMessage("2610", false /* noPrefix */, 
                                  new Object [] {integerValue.toString()}));

        if (gnsInfo.getStatus() != null)
          Output.msg(m_msgBndl.getMessage("2607", false /* noPrefix */,
                                  new Object [] {gnsInfo.getStatus()}));
      if (m_cmdline.isOptionSet (OptEnum.SUBDOMAIN) || allWanted)
       {
         String subDomain = gns.getSubdomain();
         // If subdomain not available then display appropriate message 
         if(subDomain.equals(GNSConstants.NOT_FORWARDING_DOMAIN.toString()))
         {
          String noSubDomainMsg = m_msgBndl_Prkz.getMessage("1077",false);
          Output.msg(m_msgBndl.getMessage("2605", false, new Object [] {noSubDomainMsg}));
         }
         else
         {
          Output.msg(m_msgBndl.getMessage("2605", false, new Object [] {subDomain}));
         }
       }
        if (gnsInfo.getVersion() != null)
          Output.msg(m_msgBndl.getMessage("2608", false /* noPrefix */,
                                  new Object [] {gnsInfo.getVersion()}));
        if (gnsInfo.getClusterGUID() != null)
           {
             Output.msg(m_msgBndl.getMessage("2623", false /* noPrefix */,
                                             new Object [] {gnsInfo.getClusterGUID()}));            
           }
        if (gnsInfo.getClusterName() != null)
           {
            Output.msg(m_msgBndl.getMessage("2624", false /* noPrefix */,
                                            new Object [] {gnsInfo.getClusterName()}));           
           }
        if (gnsInfo.getClusterType() != null)
           {
             Output.msg(m_msgBndl.getMessage("2627", false /* noPrefix */,
                                             new Object [] {gnsInfo.getClusterType()}));           
           }
         integerValue = gnsInfo.getLogLevel();
         if (integerValue != null)
         Output.msg(m_msgBndl.getMessage("2625", false /* noPrefix */, 
                                          new Object [] {integerValue.toString()}));        
         if (gnsInfo.getListeningAddresses() != null)
            Output.msg(m_msgBndl.getMessage("2626", false /* noPrefix */,
                                             new Object [] {gnsInfo.getListeningAddresses()}));           
      }
      else if(m_cmdline.isOptionSet (OptEnum.SUBDOMAIN))
       {
        String subDomain = gns.getSubdomain();
        // If subdomain not available then display appropriate message 
        if(subDomain.equals(GNSConstants.NOT_FORWARDING_DOMAIN.toString()))
        {
         String noSubDomainMsg = m_msgBndl_Prkz.getMessage("1077",false);
         Output.msg(m_msgBndl.getMessage("2605", false, new Object [] {noSubDomainMsg}));
        }
        else
        {
         Output.msg(m_msgBndl.getMessage("2605", false, new Object [] {subDomain}));
        }
      }

        // The role is read only when the GNS resource exists, and the serial number only when
        // isGNSConfigured(true) holds. Both checks run whatever index was.
        if ((allWanted || m_cmdline.isOptionSet(OptEnum.ROLE)) &&    // If GNS resource exists
             gns.isGNSResourceExist())
        {
          String role = gns.getGNSInstanceRole().toString();
          Output.msg(m_msgBndl_Prkf.getMessage("_165", false /* noPrefix */,
                                            new Object[] { role }));
        }

        if((allWanted || m_cmdline.isOptionSet ( OptEnum.SERIALNUMBER )) &&     // If GNS is configured
            gns.isGNSConfigured(true) )
        {
          int serialnumber = gns.getSerialNumber();
          Output.msg(m_msgBndl_Prkf.getMessage("_170", false /*no prefixes */,
                                              new Object[] { serialnumber }));
        }
 

   // Display the -QUERYCLUSTER option

   if (m_cmdline.isOptionSet (OptEnum.QUERYCLUSTER))
    {
      // With -name, exactly one cluster is queried by name; otherwise all clusters are. Each one
      // is printed with its name and GUID through message _178.
      try
        {
          List<GNSClusterInformation> clInfoLst = new ArrayList<GNSClusterInformation>();
          //-Name
          if(m_cmdline.isOptionSet(OptEnum.NAME))
            {
              String cName = m_cmdline.getOptionVal (OptEnum.NAME);
              clInfoLst.add (gnsFactory.queryClusterByName (cName));              
            } 
          else
            clInfoLst = gnsFactory.queryAllClusters();

          for (GNSClusterInformation clInfoIx : clInfoLst)
            {
                Output.msg(m_msgBndl_Prkf.getMessage("_178", false /* noPrefix */,
                                             new Object [] {clInfoIx.getName(), clInfoIx.getGuid()}));            
            }
          
          } catch (NotExistsException e)
          {
          Trace.out("SoftwareModuleException: %s",e.getMessage());
          throw new GNSException(e);
        }
    }

    // Display -INSTANCES

    GNSRecordList gnsRecordList = null;
    DateFormat dateTimeFormat = null;
    // Instances are wrapped, sorted and printed in the same way as records. The DateFormat created
    // here is reused by the list/query output below.
    if (m_cmdline.isOptionSet(OptEnum.INSTANCES))
      {
        gnsRecordList = gnsFactory.getInstanceList();
        dateTimeFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT,
                                                        DateFormat.MEDIUM);
        GNSDisplayRecordList gnsRecObj = new GNSDisplayRecordList(gnsRecordList, dateTimeFormat, Calendar.getInstance());
          // Display data format <name> <rrtype> <value>
        gnsRecObj.display();  
      }

    // Reset so the instance list is not printed a second time by the list/query block.
    gnsRecordList = null;
    // Display -LIST
    if (m_cmdline.isOptionSet(OptEnum.LIST))
      {
        // -list takes precedence over -q, so at most one record listing is printed.
        gnsRecordList = gnsFactory.queryRecords();
      }
    else if(m_cmdline.isOptionSet ('q'))
    {
      String name = m_cmdline.getOptionVal ('q');
      gnsRecordList = gnsFactory.queryRecords(name);  
    }
    
    // -LIST or -QUERY
    if (gnsRecordList != null)
    {
      // A format is created here only when -instances did not already create one.
      if (dateTimeFormat == null)
        dateTimeFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM);
      GNSDisplayRecordList gnsDisplayRecordList =
              new GNSDisplayRecordList(gnsRecordList, dateTimeFormat, Calendar.getInstance());
        // Display data format <name> <rrtype> <value>
     gnsDisplayRecordList.display();  
    }
    return;
  }
/**
 * GNSDisplayRecordList - List for GNSDisplayRecord objects.
 *
 */
private class GNSDisplayRecordList
         extends ArrayList<GNSDisplayRecord>
         implements Comparator<GNSDisplayRecord>
{
  /**
   * Capacity is preset to the record count. Every record is wrapped with the same DateFormat and
   * Calendar, and the list then sorts itself, using itself as the comparator.
   */
  GNSDisplayRecordList(GNSRecordList gnsRecordList, DateFormat dateTimeFormat, Calendar calendar)
  {
    super(gnsRecordList.size());

    for (AdvertiseRecord gnsRecord: gnsRecordList)
      {
        GNSDisplayRecord displayRecord =
                new GNSDisplayRecord(gnsRecord, dateTimeFormat, calendar);
        super.add(displayRecord);
      }

    Collections.sort( this, this );
  }

  void display()
  {
    for (GNSDisplayRecord displayRecord: this)
      {
        Output.msg(displayRecord.toString());
      }
  }

  @Override
  public int compare(GNSDisplayRecord record1, GNSDisplayRecord record2)
  {
    // The comparison delegates to GNSDisplayRecord.compare, which in turn uses AdvertiseRecord's
    // compare. The display order is therefore whatever AdvertiseRecord defines.
    return record1.compare(record1, record2);
  }
}
/**
 * GNSDisplayRecord - Wraps AdvertiseRecord converting it to a string.
 *
 */
private class GNSDisplayRecord  implements Comparator<GNSDisplayRecord>
{
  /**
   * The format and calendar are shared by every record in one list, and m_calendar is overwritten
   * on each time conversion.
   */
  private DateFormat m_dateTimeFormat;
  private Calendar m_calendar;
  private AdvertiseRecord m_gnsRecord;
  /**
   * The display text is built once in the constructor, and toString returns it unchanged.
   */
  private StringBuilder m_display;

  /**
   * Parts are added in a fixed order, each preceded by a space: qualified name, record type,
   * value, the unique marker _044, flags when positive, the record TTL (_042) and the name lease
   * (_043). Each of the last two is omitted when its duration is 0.
   */
  public GNSDisplayRecord( AdvertiseRecord gnsRecord,
                           DateFormat dateTimeFormat, Calendar calendar )
  {
    m_gnsRecord = gnsRecord;
    m_dateTimeFormat = dateTimeFormat;
    m_calendar = calendar;
    m_display = new StringBuilder(m_gnsRecord.getQualifiedName());
    // create display message for record type and value

    append ( m_gnsRecord.getRecordType ().toString ());
    appendValue (); // target, protocol, ports, etc

    if (m_gnsRecord.isUnique ()) // Check if it is a unique address
     {
        append ("_044", null);
     }

    // check if non-zero
    int flags = m_gnsRecord.getFlags ();
    if (flags > 0)
    {
       appendFlags (flags);
    }

    // Display record's timeToLive
    appendTimeToLive ("_042", m_gnsRecord.getRecordCreation(),
                      m_gnsRecord.getRecordTimeToLive(),
                      m_gnsRecord.getRecordExpiration());

    // Display name's timeToLive
    appendTimeToLive ("_043", m_gnsRecord.getNameCreation(),
                      m_gnsRecord.getNameLease(),
                      m_gnsRecord.getNameExpiration());
  }

  private void appendValue()
  {
    // SRV records show target, protocol, port, weight and priority through message _046. Every
    // other record type shows its raw value.
    if (!m_gnsRecord.getRecordType( ).equals( RecordTypes.SRV ))
    {
      append ( m_gnsRecord.getValue() );
      return;
    }

    Object[] arguments =
    {
            m_gnsRecord.getTarget ( ),
            m_gnsRecord.getProtocol ( ),
            formatInteger ( m_gnsRecord.getPort () ),
            formatInteger ( m_gnsRecord.getWeight () ),
            formatInteger ( m_gnsRecord.getPriority () )
    };

    append ( "_046", arguments);
  }

  private void appendTimeToLive(String messageKey,
                                long creation, int ttl, long expiration)
  {
    // A zero TTL or lease omits the whole part, including both dates.
    if (ttl == 0)
      return;

    // Each time is set on the calendar and read back immediately with getTime, so nothing carries
    // over between the two conversions. For example, ttl 30 prints "30" followed by the formatted
    // creation and expiration times.
    m_calendar.setTimeInMillis( creation );
    Date creationDate = m_calendar.getTime( );

    m_calendar.setTimeInMillis( expiration );
    Date expirationDate = m_calendar.getTime( );

    Object[] arguments =
    {
      formatInteger( ttl ),
      m_dateTimeFormat.format( creationDate ),
      m_dateTimeFormat.format( expirationDate )
    };

    append ( messageKey, arguments);
  }

  private void appendFlags( int flags )
  {
    // Flags are shown in hexadecimal; for example, 10 prints as "a". The caller passes only
    // positive values.
    Object[] arguments = { Integer.toHexString( flags ) };
    append( "_045", arguments );
  }

  private void append(String messageKey, Object[] arguments)
  {
    // Message keys are resolved from the PRKF bundle without a prefix, and the resulting text is
    // appended like any other part.
    append( Action.m_msgBndl_Prkf.getMessage(messageKey, false, arguments) );
  }

  private void append(String string)
  {
    // Every part, including the first one after the name, gets a single leading space, giving
    // "name type value ...".
    m_display.append(" ").append( string );
  }

  private String formatInteger(int number)
  {
    return Integer.toString( number );
  }

  @Override
  public String toString()
  {
    return m_display.toString( );
  }

  @Override
  public int compare(GNSDisplayRecord record1, GNSDisplayRecord record2)
  {
    // The receiver is ignored: the order comes from record1's AdvertiseRecord compare applied to
    // both wrapped records.
    return record1.m_gnsRecord.compare(record1.m_gnsRecord, record2.m_gnsRecord);
  }
}

/**
 * Prints SCAN listener details grouped by network number, in ascending key order. The network-wide
 * lines are taken from the first listener of each list, so each non-null list is expected to hold
 * at least one listener.
 */
private void printScanListenerHelper(
    Map<Integer, List<ScanListener>> netNumMap
  ) throws ScanListenerException, SoftwareModuleException
  {
    // The Integer keys are sorted in natural order into an Object array. Each key is cast back to
    // Integer for the map lookup.
    Object[] netNumArr = netNumMap.keySet().stream().sorted().toArray(); 

    for(Object netNum : netNumArr)
    {
      List<ScanListener> slList = netNumMap.get((Integer)netNum);
      if (slList==null)
        continue;

      Output.msg(
          m_msgBndl_Prkf.getMessage("_179",false, new Object[] {netNum}));

      Output.msg(m_msgBndl.getMessage("3271", false /* noPrefix */,
            new Object[] {(slList.get(0)).getInvitedNodes()}));
      Output.msg(m_msgBndl.getMessage("3272", false /* noPrefix */,
            new Object[] {(slList.get(0)).getInvitedSubnets()}));

      Output.msg(m_msgBndl_Prkf.getMessage("_180",
            false,
            new Object[] {
            (slList.get(0)).getEndpoints().toString()
            }));

      // The configured-client line is printed only when the first listener reports a non-null
      // value.
      String cClusterStr = (slList.get(0)).getConfiguredClient();
      if (cClusterStr != null)
        Output.msg(m_msgBndl_Prkf.getMessage("_172",false, new Object[]
              {cClusterStr}));

      for(ScanListener sl: slList)
      {
        Object[] args = {sl.getUserAssignedName()};

        Output.msg(m_msgBndl_Prkf.getMessage("_181", false, args));
        // Each listener is printed with its user-assigned name and then message 1205 or 1206,
        // chosen by isEnabled.
        String message = sl.isEnabled()
          ? "1205"
          : "1206";
        // Displaying the status by using the above message key
        Output.msg(m_msgBndl_Prkf.getMessage(message, false));
      }
    }
  }

  /*
   * Shows the configuration of three kinds of cluster resource, CHA, mount file systems and KVM, as
   * a command-line action. Each execute method follows the same path: it reads options from
   * m_cmdline, works out the output mode, fetches the resource through its factory, and then either
   * emits parallel key/value lists through Output or prints localized messages from the Prkf or Prkz
   * bundles. Library exceptions are caught and rethrown as FrameworkException, so callers only have
   * to handle one failure type. The two private helpers format listener home data and print from
   * m_msgBndl.
   */
  /** 
   * This function is basically to convert the TreeMap which has key as Home Path
   * and values as nodes to formatted string
   **/
  private String getListenerHomeNodesStr (Listener lsnr) throws SoftwareModuleException
  {    
    // Entries come out in the TreeMap's sorted key order and are separated by ';'. For example, a
    // map {"/h(1)" -> "n1,n2", "/h2" -> "n3"} produces "n1,n2(/h\(1\));n3(/h2)".
    NodeAppsFactory naf = NodeAppsFactory.getInstance();
    TreeMap treemap = naf.getListenerHomeNodesMap(lsnr);
    Set keyset = treemap.keySet();
    Iterator keyiter = keyset.iterator();
    StringBuilder nodeoh = new StringBuilder();
    // The first flag puts ';' only between entries, never before the first one.
    boolean first = true;
    while ( keyiter.hasNext() ) {
      if (first) {
        first = false;
      } else {
        nodeoh.append(';');
      }
      // The map is raw, so this cast and the one below assume that both the keys and the values
      // are Strings.
      String tmphome = (String)keyiter.next();
      String tmpnodes = (String)treemap.get(tmphome);
      nodeoh.append(tmpnodes);
      nodeoh.append('(');
      int len = tmphome.length();
      // Parentheses inside a home path are escaped with a backslash so that they are not confused
      // with the parentheses that wrap the path.
      for ( int i=0; i<len; i++ ) {
        char tmpchar = tmphome.charAt(i);
        if ( tmpchar == '(' || tmpchar == ')' )
          nodeoh.append('\\');
        nodeoh.append(tmpchar);
      }
      nodeoh.append(')');
    }
    // An empty map yields an empty string.
    return nodeoh.toString(); 
  }
  
  /**
   *  Convenience method for outputting message to command prompt
   **/
  private void msgOut ( String msgID, Object... args )
  {
    // The message comes from m_msgBndl, not from the Prkf or Prkz bundles that the execute methods
    // use.
    Output.msg(m_msgBndl.getMessage(msgID, false, args));
  }
  

  @Override
  public void executeCHA() throws FrameworkException
  {
    try {
      Trace.out("In config action executeCHA");
      CHAFactory chafact = CHAFactory.getInstance();
      CHA cha = chafact.getCHA();
      int indx = 0;

      // The modes cascade: an export file forces JSON, and JSON forces the key/value (OEM) form.
      // Plain text messages are printed only when there is no export file, JSON is off and
      // toDisplay2OEM() is false.
      boolean isExportFile = m_cmdline.isOptionSet(OptEnum.EXPORTFILE)? true : false;
      boolean isJSON = isExportFile?  true : isJSONEnabled();  
      boolean isOEM = isJSON? true : m_cmdline.toDisplay2OEM();
      // This stays null when no export file was requested, and it is passed to the output call
      // unchanged.
      String exportFile = isExportFile?  m_cmdline.getOptionVal(OptEnum.EXPORTFILE) : null;

      // Both node lists are fetched and turned into strings before the mode branch, so both output
      // forms show the same values.
      List<Node> enabledNodes  = cha.crsResource().fetchEnabledNodes();
      List<Node> disabledNodes = cha.crsResource().fetchDisabledNodes();
      Trace.out("Number of enabled Nodes " + enabledNodes.size());
      Trace.out("Number of disabled Nodes " + disabledNodes.size());
      String enabledNodesStr = getNodeListStr(enabledNodes);
      String disabledNodesStr = getNodeListStr(disabledNodes);

      if ( isOEM ) {
        ArrayList<String> keys = new ArrayList<String>();
        ArrayList<String> values = new ArrayList<String>();

        keys.add("enabled");
        values.add(String.valueOf(cha.isEnabled()));
      
        keys.add("enabled_nodes");
        values.add(enabledNodesStr);
        
        keys.add("disabled_nodes");
        values.add(disabledNodesStr);

        // Only one record is written, at index 0, and the JSON flag and export file are passed
        // through so Output can choose the format and the destination.
        Output.output2OEM(indx, keys, values, isJSON, exportFile);        
      } else {
        if( cha.isEnabled() ) {
          Output.msg(m_msgBndl_Prkf.getMessage("1118", false));
        }  
        else {
          Output.msg(m_msgBndl_Prkf.getMessage("1119", false));
        }
        // A null node-list string is passed as an empty string, so the message shows nothing in
        // place of the list.
        Output.msg(m_msgBndl_Prkf.getMessage("1122", false, new Object[]{enabledNodesStr==null?"":enabledNodesStr}));
        Output.msg(m_msgBndl_Prkf.getMessage("1123", false, new Object[]{disabledNodesStr==null?"":disabledNodesStr}));
      }
      
    } catch (CHAException ce) { 
      // Each library failure is turned into a FrameworkException that carries only the original
      // message, not the cause.
      Trace.out("CHAException trying to get cha");
      throw new FrameworkException(ce.getMessage());
    } catch (CRSException ce) {
      Trace.out("CRSException while trying to get cha info");
      throw new FrameworkException(ce.getMessage());
    } catch (NotExistsException nee) {
      Trace.out("Notexists exception trying to get cha");
      throw new FrameworkException(nee.getMessage());
    } catch (SoftwareModuleException sme) {
      Trace.out("Softwaremoduleexception while trying to get cha");
      throw new FrameworkException(sme.getMessage());
    }
  }  

  @Override
  public void executeMOUNTFS() throws FrameworkException
  {
    // A null NAME_EXP value means that every mount file system is shown.
    String name = m_cmdline.getOptionVal(OptEnum.NAME_EXP);
    try {
      int indx = 0;
      boolean isExportFile = m_cmdline.isOptionSet(OptEnum.EXPORTFILE)? true : false;
      boolean isJSON = isExportFile?  true : isJSONEnabled();  
      boolean isOEM = isJSON? true : m_cmdline.toDisplay2OEM();
      String exportFile = isExportFile?  m_cmdline.getOptionVal(OptEnum.EXPORTFILE) : null;

      List<MountFS> mtList = null;
      HANFSFactory hfact = HANFSFactory.getInstance();
      // A named lookup is wrapped in a one-element list, so the same loop serves both the single
      // and the list-all case.
      if ( name != null ) {
        mtList = new ArrayList<MountFS>(1);
        mtList.add(hfact.getMountFSbyName(name));
      } else {
        mtList = hfact.getMountFSList();
      }
      
      for (MountFS mt : mtList) { 
        // These message IDs are handed to StatusDescription, which uses them to label the enabled
        // and disabled node lines.
        String msgEnabledNodes = "1115";
        String msgDisabledNodes = "1116";
        // A new StatusDescription is built for each file system from its CRS resource. It provides
        // the node strings in key/value mode and prints them itself in text mode.
        StatusDescription resStatus = new StatusDescription(mt.crsResource(),
                                                            m_msgBndl_Prkz, 
                                                            msgEnabledNodes,
                                                            msgDisabledNodes);
       
        if ( isOEM ) {
          ArrayList<String> keys = new ArrayList<String>();
          ArrayList<String> values = new ArrayList<String>();

          // The name is emitted only when listing all file systems, because for a single lookup
          // the user already gave it.
          if ( name == null ) {
            keys.add("name");
            values.add(mt.getMountFSName());
          }

          keys.add("mountpoint_path");
          values.add(mt.getMountPointPath());
        
          keys.add("mountpoint_options");
          values.add(mt.getMountOptions());

          keys.add("export_server");
          values.add(mt.getExportServer());
       
          keys.add("export_path");
          values.add(mt.getExportPath());

          keys.add("type");
          values.add(mt.getType());

          List<String> userList = mt.getUsers();
          String[] users = userList.toArray(new String[userList.size()]);
          keys.add("users");
          // Arrays.toString gives "[u1, u2]", and stripping the brackets leaves "u1, u2". An empty
          // user list gives "". The text branch joins users with "," through Utils instead, so the
          // two modes separate names differently.
          values.add(Arrays.toString(users).replaceAll("(\\[|\\])", ""));

          keys.add("enabled");
          values.add(String.valueOf(mt.isEnabled()));

          keys.add("enabled_nodes");
          values.add(resStatus.getEnabledNodes());

          keys.add("disabled_nodes");
          values.add(resStatus.getDisabledNodes());

          // In JSON mode each record is added to an array that is written once after the loop. The
          // other key/value form prints each record at once under an increasing index (0, 1, 2…).
          if (isJSON) {
            Output.output2JSONArray(keys, values);
          } else {
            Output.output2OEM(indx++, keys, values);		
          }
        } else {
          if (name == null) {
            Output.msg(m_msgBndl_Prkz.getMessage("1108", false, new Object[]{mt.getMountFSName()}));
          }
      
          // The text lines are printed in a fixed order: mount point, options, export server,
          // export path, type, users, then enabled state and node status.
          Output.msg(m_msgBndl_Prkz.getMessage("1109", false, new Object[]{mt.getMountPointPath()}));	
	  Output.msg(m_msgBndl_Prkz.getMessage("1110", false, new Object[]{mt.getMountOptions()}));
	  Output.msg(m_msgBndl_Prkz.getMessage("1111", false, new Object[]{mt.getExportServer()}));
          Output.msg(m_msgBndl_Prkz.getMessage("1112", false, new Object[]{mt.getExportPath()}));
          Output.msg(m_msgBndl_Prkz.getMessage("1113", false, new Object[]{mt.getType()}));

          List<String> userList = mt.getUsers();
          String[] users = userList.toArray(new String[userList.size()]);
          Output.msg(m_msgBndl_Prkz.getMessage("1114", false, new Object[]{Utils.getString(users, ",")}));
	
          if ( mt.isEnabled() )
            Output.msg(m_msgBndl_Prkz.getMessage("1106", false, new Object[]{mt.getMountFSName()}));
          else
            Output.msg(m_msgBndl_Prkz.getMessage("1107", false, new Object[]{mt.getMountFSName()}));
	 
          resStatus.printStatus();
        }
      }
      // The accumulated JSON array is flushed exactly once, to exportFile when it is set.
      // exportFile is null when the output is not going to a file.
      if (isJSON) 
        Output.flushJsonArrayNode(exportFile);
    } catch (NotExistsException nee) {
      // Every library exception is rethrown with its message only.
      throw new FrameworkException(nee.getMessage());
    } catch (MountFSException mfe ) {
      throw new FrameworkException(mfe.getMessage());
    } catch (CRSException ce) {
      throw new FrameworkException(ce.getMessage());
    } catch(SoftwareModuleException sme) {
      throw new FrameworkException(sme.getMessage());
    }
  }

  @Override
  public void executeKVM() throws FrameworkException
  {
    // The same cascade as the other methods applies, but here the JSON flag only serves to force
    // the key/value form. No export file name is read.
    boolean isExportFile = m_cmdline.isOptionSet(OptEnum.EXPORTFILE)? true : false;
    boolean isJSON = isExportFile?  true : isJSONEnabled();  
    boolean isOEM = isJSON? true : m_cmdline.toDisplay2OEM();

    try
    {
      String kvmName = null;
      String kvmResName = null;
      KVMFactory kvmFact = KVMFactory.getInstance();

      // Without NAME, only the unique names are printed, one per line, and the method returns
      // whatever output mode was selected.
      if (!m_cmdline.isOptionSet(OptEnum.NAME)) {
        Trace.out("Listing the different KVM resources in Clusterware");

        List<String> kvmNames = KVMFactory.getKVMUniqueNames();
        for (String kvmUniqueName : kvmNames) {
          Trace.out("Output: " + kvmUniqueName);
          Output.msg(kvmUniqueName);
        }
        
        return;
      }

      // KVM specified - show KVM resource details
      String kvmEnteredName = m_cmdline.getOptionVal(OptEnum.NAME);

      Trace.out("Looking for KVM resource name: '" + kvmEnteredName + "'");

      // The KVM is looked up by the name the user entered. Its own name and unique name, read
      // below, can differ from that input.
      KVM kvm = kvmFact.getKVM(kvmEnteredName);

      kvmName = kvm.getName();
      String kvmUniqueName = kvm.getKVMUniqueName();

      // The lower-cased unique name is used only in trace output.
      kvmResName = kvmUniqueName.toLowerCase();

      Trace.out("kvmName: '" + kvmName + 
                "' kvmResName: '" + kvmResName +
                "' kvmUniqueName: '" + kvmUniqueName + "'");

      // The result is "yes" when the string returned by getDBVM() contains the character '1'
      // anywhere and "no" otherwise; for example "1" gives yes and "0" gives no.
      String dbvmStr = kvm.getDBVM().contains("1")? "yes" : "no";
      String xmlDomainPath = kvm.getXmlPath();
      String acfsPath = kvm.getAcfsPaths();
      String instFailover = kvm.getFailover();
      String placement = kvm.getPlacement();
      String description = kvm.getDescription();
      String autostart = kvm.getAutoStart();

      List<KVMDetail> kvmDetailList = kvm.getKVMDetail();

      // Find our KVM resources
      List<String> kvmList = new ArrayList<String>();
      // These lists are filled in step, one entry per KVMDetail, so an index refers to the same
      // detail in each list.
      List<String> kvmNameList = new ArrayList<String>();
      List<String> kvmIDList = new ArrayList<String>();
      List<String> disabledKVMList = new ArrayList<String>();
      List<String> invalidKVMList = new ArrayList<String>();

      Trace.out("kvmDetail size: '" + kvmDetailList.size() + "'");
      for( int i = 0; i < kvmDetailList.size(); i++ ) {
        Trace.out("KVMUniqueName: '" + kvmDetailList.get(i).getKVMName() + "''" + 
                  " KVMResouceName: '" + kvmDetailList.get(i).getKVMResourceName() + "'");
        
        // Names and IDs are tracked in separate lists; an entry that is not
        // available (or a repeated name) is recorded as an empty string
        kvmList.add(kvmDetailList.get(i).getUserProvidedName()); 
        // A name goes into kvmNameList only if its state is AVAILABLE and it has not already been
        // added. For example, two available details both named "a" give ["a", ""].
        if (kvmDetailList.get(i).getKVMNameState() == KVMDetail.KVMState.AVAILABLE && 
            !kvmNameList.contains(kvmDetailList.get(i).getUserProvidedName())) {
          Trace.out("Adding '" + kvmDetailList.get(i).getUserProvidedName() + "' to kvmNameList");
          kvmNameList.add(kvmDetailList.get(i).getUserProvidedName());
        } else {
          Trace.out("kvmNameList already contains '" + kvmDetailList.get(i).getUserProvidedName() + "'");
          kvmNameList.add("");
        }

        // Similar logic as above for kvmName
        if (kvmDetailList.get(i).getKVMIDState() == KVMDetail.KVMState.AVAILABLE) {
          kvmIDList.add(kvmDetailList.get(i).getKVMID());
        } else {
          kvmIDList.add("");
        }
        
        // Disabled KVM resource
        if (!kvmDetailList.get(i).isEnabled()) {
          disabledKVMList.add(kvmDetailList.get(i).getUserProvidedName());
        }

        // One of the name or ID did not match 
        if (kvmDetailList.get(i).getKVMNameState() == KVMDetail.KVMState.INVALID || 
            kvmDetailList.get(i).getKVMIDState() == KVMDetail.KVMState.INVALID) {
          invalidKVMList.add(kvmDetailList.get(i).getUserProvidedName());
        }
      }

      // The key/value branch returns right after output, so the enabled and disabled node listing
      // and the warning check below are never reached in this mode.
      if (isOEM) {
        Trace.out("Displaying -inner output");
        ArrayList<String> keys = new ArrayList<String>(10);
        ArrayList<String> values = new ArrayList<String>(10);

        keys.add("kvm_unique_name");
        values.add(kvmUniqueName);

        keys.add("kvm_id");
        values.add(displayCommaSeparatedList(kvmIDList));

        keys.add("nodes");
        //Get the list of nodes of the KVM resource
        try {
          // The node array is copied into a list for getList2Str. An unconfigured node list is
          // shown as empty, while a missing resource aborts with message 1504 and keeps the cause.
          values.add(getList2Str(new ArrayList<String>(Arrays.asList(kvm.getNodes()))));
        } catch (NotConfiguredException e) {
          values.add("");
        } catch (NotExistsException e) {
          Trace.out("NotExistsException: " + e.getMessage());
          throw new FrameworkException( m_msgBndl_Prkf.getMessage("1504", true), e );
        }
        
        keys.add("failover");
        // String.valueOf turns a null getter result into the text "null" rather than an empty
        // value.
        values.add(String.valueOf(kvm.getFailover()));

        keys.add("start_timeout");
        values.add(String.valueOf(kvm.getStartTimeout()));

        keys.add("stop_timeout");
        values.add(String.valueOf(kvm.getStopTimeout()));

        keys.add("check_interval");
        values.add(String.valueOf(kvm.getCheckInterval()));

        keys.add("DBVM");
        values.add(String.valueOf(kvm.getDBVM()));

        keys.add("xml_path");
        values.add(String.valueOf(kvm.getXmlPath()));

        keys.add("acfs_path");
        values.add(String.valueOf(kvm.getAcfsPaths()));

        keys.add("autostart");
        values.add(String.valueOf(kvm.getAutoStart()));

        keys.add("placement");
        values.add(String.valueOf(kvm.getPlacement()));

        keys.add("description");
        values.add(String.valueOf(kvm.getDescription()));

        // The index is always 0 because only one KVM is described.
        Output.output2OEM(0, keys, values);        
        
        return;
      }

      Trace.out("KVM resource name (ora.<name>.kvm): '" + kvmResName + "'"); 
      Trace.out("KVM name: '" + kvmName +
                "KVM unique name: '" + kvmUniqueName + "'");

      Output.msg(m_msgBndl_Prkf.getMessage("__611", false, new Object[]{kvmName}));
      // kvmList holds every user-provided name, including unavailable and repeated ones, unlike
      // the filtered kvmNameList.
      Output.msg(m_msgBndl_Prkf.getMessage("__612", false, new Object[]{getList2Str(kvmList)}));
      Output.msg(m_msgBndl_Prkf.getMessage("__623", false, new Object[]{displayCommaSeparatedList(kvmIDList)}));
      
      //Get the list of nodes of the KVM resource
      try {
        // As in the key/value branch, a NotConfiguredException prints an empty node line and a
        // NotExistsException aborts with message 1504.
        String[] kvmNodes = kvm.getNodes();
        Output.msg(m_msgBndl_Prkf.getMessage("__615", false,
                   new Object[]{kvmNodes==null?"":String.join(",",Arrays.asList(kvmNodes))}));
        Trace.out("kvmNodes: '" + String.join(",",
                  Arrays.asList(kvmNodes)) + "'");                                 
      } catch (NotConfiguredException e) {
        Output.msg(m_msgBndl_Prkf.getMessage("__615", false, new Object[]{""}));
      } catch (NotExistsException e) {
        Trace.out("NotExistsException: " + e.getMessage());
        throw new FrameworkException( m_msgBndl_Prkf.getMessage("1504", true), e ); 
      }

      // These values were read from the KVM before the loop, while the timeouts and interval are
      // read again at print time.
      Output.msg(m_msgBndl_Prkf.getMessage("__694", false, new Object[]{instFailover}));
      Output.msg(m_msgBndl_Prkf.getMessage("__700", false, new Object[]{kvm.getStartTimeout()}));
      Output.msg(m_msgBndl_Prkf.getMessage("__616", false, new Object[]{kvm.getStopTimeout()}));
      Output.msg(m_msgBndl_Prkf.getMessage("__617", false, new Object[]{kvm.getCheckInterval()}));
      
      if (kvm.isEnabled()) {
        Output.msg(m_msgBndl_Prkf.getMessage("__618", false, new Object[]{kvmName}));
      } else {
        Output.msg(m_msgBndl_Prkf.getMessage("__619", false, new Object[]{kvmName}));
      }

      List<Node> enabledNodes  = kvm.crsResource().fetchEnabledNodes();
      List<Node> disabledNodes = kvm.crsResource().fetchDisabledNodes();
      Trace.out("enabledNodes size: " + enabledNodes.size());
      Trace.out("disabledNodes size: " + disabledNodes.size());

      // Trace the names of the enabled nodes
      if (enabledNodes.size() > 0) {
        try {
          for( Node enNode: enabledNodes) {
            Trace.out("Enabled nodeName: '" + enNode.getName() + "'" +
                      " Enabled hostName: '" + enNode.getHostName() + "'");
          }
        } catch (NodeException ne) {
          Trace.out("NODEEXCEPTION: " + ne.getMessage());
        }
      }
      // The enabled and disabled node lines come from the CRS resource and not from the KVMDetail
      // list.
      Output.msg(m_msgBndl_Prkf.getMessage("__620", false, new Object[]{getNodeListStr(enabledNodes)}));
      Output.msg(m_msgBndl_Prkf.getMessage("__621", false, new Object[]{getNodeListStr(disabledNodes)}));
      Output.msg(m_msgBndl_Prkf.getMessage("__685", false, new Object[]{dbvmStr}));
      Output.msg(m_msgBndl_Prkf.getMessage("__686", false, new Object[]{xmlDomainPath}));
      Output.msg(m_msgBndl_Prkf.getMessage("__687", false, new Object[]{acfsPath}));
      Output.msg(m_msgBndl_Prkf.getMessage("__699", false, new Object[]{autostart}));
      Output.msg(m_msgBndl_Prkf.getMessage("__692", false, new Object[]{placement}));
      Output.msg(m_msgBndl_Prkf.getMessage("__697", false, new Object[]{description}));

      // Invalid details produce only a trace entry, not a user message or a failure.
      if (invalidKVMList.size() > 0) {
        Trace.out("Some of the KVM IDs or Names included in the " +
                  "oracle clusterware configuration do not match any real KVMs");
      }

      //get KVM Warnings List

      List<KVMWarningException> kvmWarningList = kvm.getWarnings();
      // The warnings are joined in list order with newlines, so warnings "A" and "B" become
      // "A\nB". The exception is thrown only after all the details have been printed.
      boolean isWarn = kvm.isWarningExists();
      String  warnings;
      if (isWarn){
         StringBuilder sb = new StringBuilder();
         boolean isFirst = true;
         for (KVMWarningException e : kvmWarningList) {
              if (isFirst) {
                  isFirst = false;
              } else {
                  sb.append("\n");
              }
              sb.append(e.getMessage());
          }
          warnings = sb.toString();
 
           //the warnings messages keep their original sequence

           throw new FrameworkException(true,warnings);
      }

    } catch (KVMException e) {
        // Every library failure is reported as message 1504, with the original exception kept as
        // the cause, unlike the CHA and mount methods, which keep only the message.
        Trace.out("KVM Exception: " + e.getMessage());
        throw new FrameworkException( m_msgBndl_Prkf.getMessage("1504", true), e );
    } catch (SoftwareModuleException e) {
        Trace.out("SoftwareModuleException: " + e.getMessage());
        throw new FrameworkException( m_msgBndl_Prkf.getMessage("1504", true), e );
    } catch ( NotExistsException e ) {
        Trace.out("NotExistsException: " + e.getMessage());
        throw new FrameworkException( m_msgBndl_Prkf.getMessage("1504", true), e );
    } catch ( CRSException e ) {
      Trace.out("CRSException: " + e.getMessage());
      throw new FrameworkException( m_msgBndl_Prkf.getMessage("1504", true), e );
    }
  }

    /*
     * Reports configuration for two command families: the ACFS application resources and the
     * registered homes. Each item is printed as localized console messages, as indexed key/value
     * records, or as entries of a JSON array that is flushed once at the end. Both paths derive the
     * same three output flags from the command line: an export file forces JSON, and JSON forces the
     * key/value form. The inner StatusDescription takes a snapshot of a CRS resource's enabled and
     * disabled nodes and supplies the node strings for both record and console output. Lookup and
     * cluster failures are rethrown as FrameworkException, so callers deal with one exception type.
     */
    /* Methods from Action class */
    @Override
    public void executeACFSApps() throws FrameworkException
    {
        try {
            int indx = 0;
            // The flags cascade: with EXPORTFILE set, isJSON and isOEM are both true and
            // exportFile holds the option value. Without it, exportFile stays null but is still
            // passed to the final JSON flush.
            boolean isExportFile = m_cmdline.isOptionSet(OptEnum.EXPORTFILE);
            boolean isJSON  = (isExportFile == true) ? true : isJSONEnabled();
            boolean isOEM   = (isJSON == true) ? true : m_cmdline.toDisplay2OEM();
            String  exportFile = (isExportFile == true) ?
                                  m_cmdline.getOptionVal( OptEnum.EXPORTFILE ) :
                                  null;
            
            ACFSFactory acfsFactory = ACFSFactory.getInstance();
            ASMFactory asmFactory = ASMFactory.getInstance();
            // The mode decides what is reported. EXC and ACFSR both report the CCMB and ACFSRM
            // resources, only ACFSR adds ACFSRemote, and any other mode prints nothing and only
            // reaches the JSON flush.
            ACFSAppsMode mode = acfsFactory.getACFSAppsMode();
            boolean isEXC = mode.equals(ACFSAppsMode.EXC);
            boolean isACFSR = mode.equals(ACFSAppsMode.ACFSR);

            // Collects each NotExistsException, so one absent resource does not stop the others
            // from being reported; the collected failures are thrown together once all checks have
            // run.
            CompositeOperationException coe = 
                                    new CompositeOperationException();
            
            if( isEXC || isACFSR )
            {
                String msgEnabledNodes = "";
                String msgDisabledNodes = "";
                StatusDescription resStatus = null;

                // keys and values are reassigned to fresh lists before each record, so no pairs
                // leak from one resource's record into the next.
                CCMB ccmb = null;
                ArrayList<String> keys = null;
                ArrayList<String> values = null;

                try {
                    ccmb = asmFactory.getCCMB();

                    // The enabled and disabled node message keys depend on the mode, as do the
                    // headline keys chosen below.
                    if( isEXC )
                    {
                        msgEnabledNodes = "1422";
                        msgDisabledNodes = "1424";
                    }
                    else
                    {
                        msgEnabledNodes = "1287";
                        msgDisabledNodes = "1288";
                    }

                    // Building the StatusDescription fetches both node lists now. A CRSException
                    // here is not caught per resource; it ends the whole command through the outer
                    // catch.
                    resStatus =
                            new StatusDescription( ccmb.crsResource(),
                                             m_msgBndl_Prkf,
                                             msgEnabledNodes,
                                             msgDisabledNodes );

                    // Every resource yields the same four pairs in the same order (res_name,
                    // enabled, enabled_nodes, disabled_nodes), so each record has an identical
                    // shape.
                    if( isOEM )
                    {
                        keys = new ArrayList<String>();
                        values = new ArrayList<String>();
                        keys.add( "res_name" );
                        values.add( ccmb.getName() );
                        keys.add( "enabled" );
                        values.add( String.valueOf( ccmb.isEnabled() ) );
                        keys.add( "enabled_nodes" );
                        values.add( resStatus.getEnabledNodes() );
                        keys.add( "disabled_nodes" );
                        values.add( resStatus.getDisabledNodes() );

                        if( isJSON )
                        {
                            // In JSON mode the record is only appended to a pending array, and
                            // nothing is written until flushJsonArrayNode runs after the last
                            // resource.
                            Output.output2JSONArray(keys, values);
                        }
                        else
                        {
                            // indx numbers records across all resources of this call. In ACFSR
                            // mode with all three present, CCMB gets 0, ACFSRM gets 1 and
                            // ACFSRemote gets 2.
                            Output.output2OEM(indx, keys, values);
                            indx++;
                        }
                    }
                    else
                    {
                        // The console form prints one headline chosen by enabled state and mode,
                        // then the two node lines from printStatus.
                        if( ccmb.isEnabled() )
                        {
                            if( isEXC )
                            {
                                Output.msg(m_msgBndl_Prkf.getMessage(
                                        "1421", false));
                            }
                            else
                            {
                                Output.msg(m_msgBndl_Prkf.getMessage(
                                        "1291", false));
                            }
                        }
                        else
                        {
                            if( isEXC )
                            {
                                Output.msg(m_msgBndl_Prkf.getMessage(
                                        "1423", false));
                            }
                            else
                            {
                                Output.msg(m_msgBndl_Prkf.getMessage(
                                        "1292", false));
                            }
                        }

                        resStatus.printStatus();
                    }
                } catch (NotExistsException nee) {
                     // The failure is kept in coe and the ACFSRM check below still runs.
                     coe.addException(nee, true);
                }

                ACFSRM acfsrm = null;

                try {
                    // Same pattern as the block above, with its own fixed message keys, since this
                    // resource is reported in both modes.
                    acfsrm = asmFactory.getACFSRM();
                    msgEnabledNodes = "1374";
                    msgDisabledNodes = "1375";

                    resStatus =
                            new StatusDescription( acfsrm.crsResource(),
                                             m_msgBndl_Prkf,
                                             msgEnabledNodes,
                                             msgDisabledNodes );
                    if( isOEM )
                    {
                        keys = new ArrayList<String>();
                        values = new ArrayList<String>();
                        keys.add( "res_name" );
                        values.add( acfsrm.getName() );
                        keys.add( "enabled" );
                        values.add( String.valueOf( acfsrm.isEnabled() ) );
                        keys.add( "enabled_nodes" );
                        values.add( resStatus.getEnabledNodes() );
                        keys.add( "disabled_nodes" );
                        values.add( resStatus.getDisabledNodes() );

                        if( isJSON )
                        {
                            Output.output2JSONArray(keys, values);
                        }
                        else
                        {
                            Output.output2OEM(indx, keys, values);
                            indx++;
                        }
                    }
                    else
                    {
                        if( acfsrm.isEnabled() )
                        {
                            Output.msg(m_msgBndl_Prkf.getMessage(
                                    "1376", false));
                        }
                        else
                        {
                            Output.msg(m_msgBndl_Prkf.getMessage(
                                    "1377", false));
                        }

                        resStatus.printStatus();
                    }
                } catch (NotExistsException nee) {
                     coe.addException(nee, true);
                }
                // ACFSRemote is only looked up in ACFSR mode; in EXC mode at most two records are
                // produced.
                if( isACFSR )
                {
                    ACFSRemote acfsremote = null;

                    try {
                        acfsremote = asmFactory.getACFSRemote();
                        msgEnabledNodes = "1368";
                        msgDisabledNodes = "1369";

                        resStatus =
                                new StatusDescription( acfsremote.crsResource(),
                                                 m_msgBndl_Prkf,
                                                 msgEnabledNodes,
                                                 msgDisabledNodes );
                        if( isOEM )
                        {
                            keys = new ArrayList<String>();
                            values = new ArrayList<String>();
                            keys.add( "res_name" );
                            values.add( acfsremote.getName() );
                            keys.add( "enabled" );
                            values.add( String.valueOf( acfsremote.isEnabled() ) );
                            keys.add( "enabled_nodes" );
                            values.add( resStatus.getEnabledNodes() );
                            keys.add( "disabled_nodes" );
                            values.add( resStatus.getDisabledNodes() );

                            if( isJSON )
                            {
                                Output.output2JSONArray(keys, values);
                            }
                            else
                            {
                                Output.output2OEM(indx, keys, values);
                                indx++;
                            }
                        }
                        else
                        {
                            if( acfsremote.isEnabled() )
                            {
                                Output.msg(m_msgBndl_Prkf.getMessage(
                                        "1370", false));
                            }
                            else
                            {
                                Output.msg(m_msgBndl_Prkf.getMessage(
                                        "1371", false));
                            }

                            resStatus.printStatus();
                        }
                    } catch (NotExistsException nee) {
                         coe.addException(nee, true);
                    }
                }

                // Thrown only when at least one lookup failed. Resources that existed have already
                // been printed by this point.
                if( !coe.getResultMap().isEmpty() )
                {
                    throw new FrameworkException( true, coe );
                }
            }

            // The accumulated JSON array is written once, after all records, to exportFile when
            // one was named.
            if( isJSON )
            {
                Output.flushJsonArrayNode( exportFile );
            }
        } catch (SoftwareModuleException sme) {
            // Unlike the home path below, these wrappers are built from the exception itself
            // rather than only its message.
            throw new FrameworkException(sme);
        } catch (CRSException crse) {
            throw new FrameworkException(crse);
        }
    }

    /* Methods from Action class */
    @Override
    public void executeSIHAOHome() throws FrameworkException
    {
        // Passing true drops the type, node, shared and enabled details from both output forms.
        internalExecuteOHome(true);
    }

    /* Methods from Action class */
    @Override
    public void executeOHome() throws FrameworkException
    {
        // Passing false gives the full record, including enabled state and per-node status.
        internalExecuteOHome(false);
    }

    /**
     * internalExecuteOHome -> Internal API used to handle Commands CONFIG_OHOME and
     * CONFIG_SIHAOHOME, respective flag is set to indicate who called the internal API,
     * siha=true means, SIHA Command context
     *
     * @param siha flag to indicate execution context
     * @throws FrameworkException
     */
    private void internalExecuteOHome(boolean siha) throws FrameworkException
    {
        // Same flag cascade as in executeACFSApps: an export file implies JSON, and JSON implies
        // the key/value form.
        int indx = 0;
        boolean isExportFile = m_cmdline.isOptionSet(OptEnum.EXPORTFILE);
        boolean isJSON  = (isExportFile == true) ? true : isJSONEnabled();
        boolean isOEM   = (isJSON == true) ? true : m_cmdline.toDisplay2OEM();
        String  exportFile = (isExportFile == true) ?
                              m_cmdline.getOptionVal( OptEnum.EXPORTFILE ) :
                              null;

        // With NAME given only that home is reported, with full details on the console. Without it
        // every home from getOracleHomes is listed.
        String name = m_cmdline.getOptionVal( OptEnum.NAME );

        try
        {
            List<OracleHome> homeList = null;
            HomeFactory hfact = HomeFactory.getInstance();
            if(name != null )
            {
                // Wrapping the single home in a one-element list lets the same loop serve both
                // cases.
                homeList = new ArrayList<OracleHome>(1);
                homeList.add(hfact.getOracleHome(name));
            }
            else
            {
                homeList = hfact.getOracleHomes();
            }

            for(OracleHome home : homeList)
            {
                // A SIHA record has five pairs (name, path, oracle_base, databases, listeners);
                // otherwise it has eleven, adding type, node_list, shared, enabled and the two
                // node lists.
                if( isOEM )
                {
                    ArrayList<String> keys = new ArrayList<String>();
                    ArrayList<String> values = new ArrayList<String>();
                    keys.add( "oraclehome_name" );
                    values.add( home.getHomeName() );
                    keys.add( "oraclehome_path" );
                    values.add( home.getPath() );

                    if( !siha )
                    {
                        keys.add( "oraclehome_type" );
                        values.add( home.getHomeType().getValue() );

                        keys.add( "node_list" );
                        values.add( getNodeListStr(home.getNodes() ) );

                        keys.add( "shared" );
                        values.add( String.valueOf(home.isSharedHome() ) );
                    }

                    keys.add( "oracle_base" );
                    values.add( home.getOracleBase() );

                    keys.add( "databases_configured" );
                    values.add( listToString( home.getDatabases(), "," ) );

                    keys.add( "listeners_configured" );
                    values.add( listToString( home.getListeners(), "," ) );

                    if( !siha )
                    {
                        keys.add( "enabled" );
                        values.add( String.valueOf( home.isEnabled() ) );

                        // These message keys are not used for the record itself, because
                        // getEnabledNodes and getDisabledNodes only read the fetched node lists;
                        // they are passed for constructor symmetry with the console path.
                        String msgEnabledNodes = "__289";
                        String msgDisabledNodes = "__290";

                        StatusDescription resStatus =
                              new StatusDescription( home.crsResource(),
                                               m_msgBndl_Prkf,
                                               msgEnabledNodes,
                                               msgDisabledNodes );

                        keys.add( "enabled_nodes" );
                        values.add( resStatus.getEnabledNodes() );

                        keys.add( "disabled_nodes" );
                        values.add( resStatus.getDisabledNodes() );
                    }

                    // The JSON versus indexed choice mirrors the ACFS path: JSON records wait for
                    // the final flush, while indexed records are written now with an increasing
                    // indx.
                    if( isJSON )
                    {
                        Output.output2JSONArray(keys, values);
                    }
                    else
                    {
                        Output.output2OEM(indx, keys, values);
                        indx++;
                    }
                }
                else
                {
                    // Every home prints its path and name. The remaining lines only appear when a
                    // single home was named, so a full listing gives two lines per home.
                    String oHomeName = home.getHomeName();
                    Output.msg(m_msgBndl_Prkf.getMessage("__281",
                                                         false, new Object[]{
                                    home.getPath()}));
                    Output.msg(m_msgBndl_Prkf.getMessage("__280",
                                                         false, new Object[]{
                                    oHomeName}));
                    if( name != null )
                    {
                        // Type, node list and shared/not-shared lines are skipped in SIHA context,
                        // matching the record form.
                        if( !siha )
                        {
                            Output.msg(m_msgBndl_Prkf.getMessage(
                                    "__282",
                                    false, new Object[]{
                                    home.getHomeType().getValue()}));

                            Output.msg(m_msgBndl_Prkf.getMessage(
                                    "__283",
                                    false, new Object[]{
                                    getNodeListStr(home.getNodes())}));

                            if(home.isSharedHome())
                            {
                                Output.msg(m_msgBndl_Prkf.getMessage(
                                        "__284", false));
                            }
                            else
                            {
                                Output.msg(m_msgBndl_Prkf.getMessage(
                                        "__285", false));
                            }
                        }

                        Output.msg(m_msgBndl_Prkf.getMessage(
                                "__286", false, new Object[]{
                                home.getOracleBase()}));

                        // Databases and listeners are joined with "," by listToString for a single
                        // message argument each.
                        List<Database> dbList = home.getDatabases();
                        Output.msg(m_msgBndl_Prkf.getMessage(
                                "__287", false,
                                new Object[]{listToString(dbList, ",")
                                }));

                        List<Listener> lsnrList = home.getListeners();
                        Output.msg(m_msgBndl_Prkf.getMessage(
                                "__288", false,
                                new Object[]{listToString( lsnrList, ",")
                                }));

                        // The enabled headline and the two node lines come last and only outside
                        // SIHA; printStatus needs the four-argument StatusDescription built here.
                        if( !siha )
                        {
                            String msgEnabledNodes = "__289";
                            String msgDisabledNodes = "__290";

                            if(home.isEnabled())
                            {
                                Output.msg(m_msgBndl_Prkf.getMessage(
                                    "__278",
                                           false, new Object[]{oHomeName}));
                            }
                            else
                            {
                                Output.msg(m_msgBndl_Prkf.getMessage(
                                    "__279",
                                             false, new Object[]{oHomeName}));
                            }

                            StatusDescription resStatus =
                                new StatusDescription( home.crsResource(),
                                               m_msgBndl_Prkf,
                                               msgEnabledNodes,
                                               msgDisabledNodes );

                            resStatus.printStatus();
                        }
                    }
                }
            }

            // Written once after the loop so all homes end up in one JSON array.
            if( isJSON )
            {
                Output.flushJsonArrayNode( exportFile );
            }
        }
        catch(NotExistsException nee)
        {
            // Only the message text is carried over; the original exception is not attached as a
            // cause. The three catches below follow the same rule.
            throw new FrameworkException(nee.getMessage() );
        }
        catch(MountFSException mfe)
        {
            throw new FrameworkException(mfe.getMessage() );
        }
        catch(CRSException ce)
        {
            throw new FrameworkException(ce.getMessage());
        }
        catch(SoftwareModuleException sme)
        {
            throw new FrameworkException(sme.getMessage());
        }
    }

    /* Joins the strings with commas; returns null for a null list */
    private String getList2Str( List<String> strList )
    {
        // Joins entries in list order with no trailing comma and traces each one. For example,
        // ["x","y"] gives "x,y", an empty list gives "" and a null list gives null.
        StringBuffer strListBuf = new StringBuffer();
        if( strList == null )
        {
            return null;
        }
        boolean isfirstString = true;
        for( String str : strList )
        {
            Trace.out("string:" + str);
            if( isfirstString )
            {
                isfirstString = false;
            }
            else
            {
                strListBuf.append(",");
            }
            strListBuf.append(str);
        }
        return strListBuf.toString();
    }

    private List<String> convertStringArrayToStringList( String[] strArray )
    {
        // Copying into a new ArrayList yields a growable list, since Arrays.asList is fixed-size;
        // a null array makes Arrays.asList throw NullPointerException.
        return new ArrayList<String>( Arrays.asList( strArray ) );
    }

    /* Joins the non-empty entries with commas, last entry first */
    private String displayCommaSeparatedList( List<String> strList )
    {
        // Walks from the last index down and skips null or empty entries, adding a comma only once
        // str is non-empty. For example, ["a","","b"] gives "b,a" and an all-empty list gives "".
        String str = "";
        for( int i = strList.size() - 1; i >= 0; i-- )
        {
            if( strList.get(i) != null && !strList.get(i).isEmpty() )
            {
                if( !str.isEmpty() )
                {
                    str = str + ",";
                }
                str = str + strList.get(i);
            }
        }
        return str;
    }

    /* JSON output is requested with the INNER option set to 2 */
    private boolean isJSONEnabled()
    {
        // The && short-circuits, so parseInt only runs when INNER is set. A value of "2" gives
        // true, "1" gives false, and a non-numeric value makes parseInt throw
        // NumberFormatException.
        return m_cmdline.isOptionSet( OptEnum.INNER ) &&
               Integer.parseInt( m_cmdline.getOptionVal( OptEnum.INNER ) ) == 2;
    }


    /* Attribute Detailed-CRS-Resource status descriptions */
    private class StatusDescription
    {
        /**
         * The node lists are a snapshot taken at construction; later changes to the resource are
         * not seen by the getters or by printStatus.
         */
        private List<Node> m_enableNodes;
        private List<Node> m_disableNodes;
        private String m_messageEnabledNodes;
        private String m_messageDisabledNodes;
        private MessageBundle m_bundle;

        /**
         * Helper Constructor for ACFS Attribute
         * Detailed-CRS-Resource-Status-Description. This Class
         * will capture necessary information about the fetched CRS
         * Resource and print the message to the console
         *
         * @param crsResource
         * @param msgBndl
         * @param msgEnabledNodes
         * @param msgDisabledNodes
         * @throws oracle.cluster.crs.CRSException
         */
        StatusDescription( CRSResource crsResource, MessageBundle msgBndl,
                String msgEnabledNodes, String msgDisabledNodes )
                throws oracle.cluster.crs.CRSException
        {
            // Both lists are fetched up front, so a CRSException surfaces from the constructor and
            // not from the later getters.
            m_enableNodes = crsResource.fetchEnabledNodes();
            m_disableNodes = crsResource.fetchDisabledNodes();
            m_messageEnabledNodes = msgEnabledNodes;
            m_messageDisabledNodes = msgDisabledNodes;
            m_bundle = msgBndl;
        }

        /**
         * This form leaves the bundle and message keys null, so it only supports getEnabledNodes
         * and getDisabledNodes, not printStatus.
         */
        StatusDescription( CRSResource crsResource ) throws CRSException
        {
            m_enableNodes = crsResource.fetchEnabledNodes();
            m_disableNodes = crsResource.fetchDisabledNodes();
        }

        String getEnabledNodes() throws FrameworkException
        {
            return internalGetNodes( true );
        }

        String getDisabledNodes() throws FrameworkException
        {
            return internalGetNodes( false );
        }

        private String internalGetNodes( boolean enabled )
                                                         throws FrameworkException
        {
            try
            {
                // The flag picks the snapshot list, and its size is traced before the node names
                // are resolved.
                List<Node> nodes = enabled ? m_enableNodes : m_disableNodes;
                Trace.out("Nodes found: " + nodes.size() );

                return generateNodeNameString( nodes );
            } catch ( NodeException ne )
            {
                // A NodeException raised while reading node names is wrapped with its cause kept.
                throw new FrameworkException( ne );
            }

        }

        /**
         * Prints two messages, each given the matching comma-joined node string as its only
         * argument; the message text comes from the keys passed to the constructor.
         */
        void printStatus() throws FrameworkException
        {
            Output.msg( m_bundle.getMessage( m_messageEnabledNodes, false,
                    new Object[] {
                        getEnabledNodes() } ) );
            Output.msg( m_bundle.getMessage( m_messageDisabledNodes, false,
                    new Object[] {
                        getDisabledNodes() } ) );
        }

        private String generateNodeNameString( List<Node> nodes )
                                                                 throws
                                                                 NodeException
        {
            // The list is presized to the node count and filled in node order; the names go to
            // Utils.getString with "," as separator, so nodes n1 and n2 are passed as ["n1","n2"].
            ArrayList<String> nodeNames = new ArrayList<String>( nodes.size() );
            for ( Node node : nodes )
            {
                nodeNames.add( node.getName() );
            }

            return Utils.getString( nodeNames, "," );
        }
    }

}
