/*
 * Implements the add verb of a cluster resource control command line. Each public execute method
 * reads options from the parsed command line in m_cmdline, checks which combinations are allowed,
 * builds an argument object and hands it to a resource factory (database, node apps, ASM, SCAN,
 * GNS, grid home, HA NFS, CVU, KVM and others). Failures are rethrown as FrameworkException, and
 * the constructor taking true as its first argument is used mostly where a resource already exists
 * or a step only warns. Commands that may name several entries (database, PDB, service, file
 * system) loop over them with getEntCount and setEntIndx, so the parser's current index decides
 * which entry each internal call reads. Node apps, VIP, GNS and database creation record what they
 * created and try to remove it in finally blocks when a later step fails.
 */
package oracle.ops.opsctl;
import java.io.File;
import java.net.UnknownHostException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import oracle.cluster.asm.ACFSAppsMode;
import oracle.cluster.asm.ACFSFactory;
import oracle.cluster.asm.ACFSRM;
import oracle.cluster.asm.ASMException;
import oracle.cluster.asm.ASMFactory;
import oracle.cluster.asm.ASMGroup;
import oracle.cluster.asm.ASMMode;
import oracle.cluster.asm.ASMPresence;
import oracle.cluster.asm.ASMType;
import oracle.cluster.asm.AsmClusterFileSystem;
import oracle.cluster.asm.AsmClusterFileSystemException;
import oracle.cluster.asm.CCMB;
import oracle.cluster.asm.DiskGroup;
import oracle.cluster.asm.FSEnums;
import oracle.cluster.asm.FileSystemOptionalArgs;
import oracle.cluster.asm.VolumeException;
import oracle.cluster.cdp.CdpProxyFactory;
import oracle.cluster.cha.CHAException;
import oracle.cluster.cha.CHAFactory;
import oracle.cluster.common.CommonFactory;
import oracle.cluster.common.InterruptHandlerException;
import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.common.ManageableEntityException;
import oracle.cluster.common.ProgressListener;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSNeedForceException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.cvu.CVU;
import oracle.cluster.cvu.CVUException;
import oracle.cluster.cvu.CVUFactory;
import oracle.cluster.database.AutoConnectionRebalance;
import oracle.cluster.database.CLBGoal;
import oracle.cluster.database.DBRole;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.DatabaseInstance;
import oracle.cluster.database.DatabaseOptionalArgs;
import oracle.cluster.database.DatabaseType;
import oracle.cluster.database.DualInstState;
import oracle.cluster.database.FailoverMethod;
import oracle.cluster.database.FailoverRestore;
import oracle.cluster.database.FailoverType;
import oracle.cluster.database.ManagementPolicy;
import oracle.cluster.database.PDB;
import oracle.cluster.database.PDBArgs;
import oracle.cluster.database.PDBRole;
import oracle.cluster.database.RLBGoal;
import oracle.cluster.database.ResetState;
import oracle.cluster.database.Service;
import oracle.cluster.database.ServiceArgs;
import oracle.cluster.database.ServiceCardinality;
import oracle.cluster.database.ServiceException;
import oracle.cluster.database.ServiceTAF;
import oracle.cluster.database.SessionStateEnum;
import oracle.cluster.database.StartOptions;
import oracle.cluster.database.StopOptions;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.gns.GNS;
import oracle.cluster.gns.GNSDomainAlreadyExistsException;
import oracle.cluster.gns.GNSException;
import oracle.cluster.gns.GNSFactory;
import oracle.cluster.gns.GNSVIP;
import oracle.cluster.gns.GNSVIPException;
import oracle.cluster.gridhome.GridHomeClientArgs;
import oracle.cluster.gridhome.GridHomeClientException;
import oracle.cluster.gridhome.GridHomeFactory;
import oracle.cluster.gridhome.GridHomeServer;
import oracle.cluster.gridhome.GridHomeServerArgs;
import oracle.cluster.gridhome.RHPPref;
import oracle.cluster.hanfs.ExportFSException;
import oracle.cluster.hanfs.ExportType;
import oracle.cluster.hanfs.HANFSFactory;
import oracle.cluster.hanfs.HAVIP;
import oracle.cluster.hanfs.MountFSArgs;
import oracle.cluster.hanfs.MountFSException;
import oracle.cluster.home.HomeArgs;
import oracle.cluster.home.HomeFactory;
import oracle.cluster.impl.cdp.CdpFactoryImpl;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.gns.GNSFactoryImpl;
import oracle.cluster.impl.httpd.HttpdFactoryImpl;
import oracle.cluster.impl.network.GlobalNetworkClassificationImpl;
import oracle.cluster.impl.scan.ScanFactoryImpl;
import oracle.cluster.install.InstallException;
import oracle.cluster.network.DHCPServerType;
import oracle.cluster.network.GlobalNetworkClassification;
import oracle.cluster.network.Subnet;
import oracle.cluster.nodeapps.ASMNetwork;
import oracle.cluster.nodeapps.Endpoints;
import oracle.cluster.nodeapps.Listener;
import oracle.cluster.nodeapps.ListenerType;
import oracle.cluster.nodeapps.ModelFactory;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.nodeapps.NetworkException;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.nodeapps.ONS;
import oracle.cluster.nodeapps.ONSException;
import oracle.cluster.nodeapps.VIP;
import oracle.cluster.nodeapps.VIPException;
import oracle.cluster.resources.PrCaMsgID;
import oracle.cluster.resources.PrCdMsgID;
import oracle.cluster.resources.PrCgMsgID;
import oracle.cluster.scan.ScanListenerException;
import oracle.cluster.scan.ScanVIP;
import oracle.cluster.scan.ScanVIPException;
import oracle.cluster.server.Node;
import oracle.cluster.server.Server;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.server.ServerGroup;
import oracle.cluster.server.ServerGroupException;
import oracle.cluster.util.AlreadyDisabledException;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.EnumConstNotFoundException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.vm.KVMArgs;
import oracle.cluster.vm.KVMException;
import oracle.cluster.vm.KVMFactory;
import oracle.cluster.vm.KVMWarningException;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.has.VIPNotFoundException;
import oracle.ops.mgmt.nativesystem.DeterminePlatform;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nodeapps.IPAddressException;
import oracle.ops.mgmt.nodeapps.IPAddressUtil;
import oracle.ops.mgmt.nodeapps.IPAddressUtil.IPAddrType;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.nodeapps.VIPAddress;
import oracle.ops.mgmt.nodeapps.VirtualIPException;
import oracle.ops.mgmt.operation.ha.HALiterals;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

/**
 * Implements the two constant interfaces so their constants can be used without qualification.
 * m_cmdline and the message bundle fields used throughout are not declared here and are inherited
 * from Action.
 */
public class AddAction extends Action implements oracle.ops.mgmt.cluster.Constants, HALiterals
{
  /**
   * End of line separator string.
   */
  static final String lineSep = oracle.ops.mgmt.cluster.Constants.LINE_SEPARATOR;

  /**
   * The 64-character service name limit. internalExecuteService compares each requested name with
   * the same value written as a literal.
   */
  static final int maxServLength = 64;

  /**
   * Upper bound on the cluster name alias length. executeGHC enforces the same 63 as a literal,
   * together with a pattern that allows only letters, digits and hyphens.
   */
  static final int MAX_CLUSTERNAME_LEN = 63;

  /**
   * Passes the noun, the parsed command line and the message bundle to Action, which holds them
   * for every execute method below.
   */
  public AddAction(int noun, CommandLineParser cmdline,
      MessageBundle msgBndl)
  {
    super(noun, cmdline, msgBndl);
  }


  /**
   * Adds a database on SIHA. When ClusterwareInfo reports isORConfigured, the work goes to
   * executeOracleRestartDB, which pins the database to the local node. Otherwise -eval is refused
   * and a non-cluster database is created with no server group list. An InstallException while
   * probing is swallowed, so a failed probe takes the second path.
   */
  @Override
  public void executeSIHADatabase() throws FrameworkException
  {
    boolean isORConfigured = false;
    try {
      // Constructing ClusterwareInfo and calling the probe share one try block, so a failure in
      // either one leaves isORConfigured false.
      ClusterwareInfo clusterwareInfo = new ClusterwareInfo();
      isORConfigured = clusterwareInfo.isORConfigured();
    } catch (InstallException e) {
    }
    if(isORConfigured){
    	executeOracleRestartDB();
    }else{
        String dbUniqueName = m_cmdline.getOptionVal('d');
        String ohome   = m_cmdline.getOptionVal('o');
    	try{
    		// Eval mode is not supported for this operation
    		if (m_cmdline.isOptionSet(OptEnum.EVAL))
    			throw new FrameworkException(m_msgBndl.getMessage("2713", true, new Object[] {dbUniqueName}));

    		Trace.out("Getting optional arguments");
    		DatabaseOptionalArgs dbOptionalArgs = getDbOptionalArgs();
    		Trace.out("Creating database now");
    		DatabaseFactory df = DatabaseFactory.getInstance();
    		// false marks a non-cluster database and null gives no server group list.
    		// AlreadyExistsException becomes a flagged FrameworkException, while other module
    		// errors keep only their message.
    		df.createDatabase(dbUniqueName, false, null, ohome, dbOptionalArgs, new Version());
    	}catch (AlreadyExistsException e)
    	{
    		throw new FrameworkException(true, e.getMessage());
    	}
    	catch (SoftwareModuleException e)
    	{
    		throw new FrameworkException(e.getMessage());
    	}
    }
  }

  /**
   * Creates the database pinned to the local node. The node name comes from
   * Utils.getLocalNodeName, and the true argument selects the fixed form of createDatabase, the
   * same overload internalExecuteDatabase uses for -fixed with one node. An UnknownHostException
   * from the name lookup is reported with the same flagged exception as AlreadyExistsException.
   */
  private void executeOracleRestartDB() throws FrameworkException
  {
	    String dbUniqueName = m_cmdline.getOptionVal('d');
	    String ohome   = m_cmdline.getOptionVal('o');
	  	try{
	  		String nodeName = Utils.getLocalNodeName();
	    	Trace.out("node name is : " + nodeName);
	    	
	    	Trace.out("Getting optional arguments");
	    	DatabaseOptionalArgs dbOptionalArgs = getDbOptionalArgs();
	    	Trace.out("Creating fixed SIDB database now");
	    	DatabaseFactory df = DatabaseFactory.getInstance();
	    	df.createDatabase(dbUniqueName, nodeName, ohome, true, dbOptionalArgs);
	  	}catch (AlreadyExistsException | SoftwareModuleException | UnknownHostException e)
	  	{
	  		throw new FrameworkException(true, e.getMessage());
	  	}
    
  }

  /**
   * Adds one database, or one per entry when the command line carries several. The loop tries each
   * entry even after earlier failures. retCode 2 records that only already-exists errors were
   * seen, and 1 records that at least one other error was seen; 1 is never lowered back to 2.
   * Example: an already-exists failure followed by a FrameworkException gives 2, then 1, so one
   * unflagged exception lists both messages. Two already-exists failures give 2 and a flagged
   * exception.
   */
  @Override
  public void executeDatabase() throws FrameworkException
  {
    // A null count means a single, unindexed entry. In that case a FrameworkException from
    // internalExecuteDatabase passes straight through, and only AlreadyExistsException is
    // converted.
    Integer count = m_cmdline.getEntCount();
    List<Exception> excepList = new ArrayList<Exception>();
    int retCode = 0;

    if (count == null)
    {
      try
      {
        internalExecuteDatabase();
      }
      catch (AlreadyExistsException e)
      {
        throw new FrameworkException(true, e.getMessage());
      }
    }
    else
    {
      for (int indx = 0; indx < count; indx++)
      {
        // Moves the parser to entry indx, so every getOptionVal call inside
        // internalExecuteDatabase reads that entry's values.
        m_cmdline.setEntIndx(indx);
        Trace.out("Add database: " + indx);
        try
        {
          internalExecuteDatabase();
        }
        catch (AlreadyExistsException e)
        {
          excepList.add(e);
          if (retCode == 0)
            retCode = 2;
        }
        catch (FrameworkException e)
        {
          excepList.add(e);
          if (retCode != 1)
            retCode = 1;
        }
      }
    }

    /*
     * Build the error strings.
     */
    if (retCode != 0)
    {
      StringBuilder stringBuilder = new StringBuilder();

      for (Exception err : excepList)
      {
        // The separator goes only between messages, so the combined text has no trailing line
        // break.
        if (stringBuilder.length() != 0)
          stringBuilder.append(System.getProperty("line.separator"));

        stringBuilder.append(err.getMessage());
      }

      // We had a problem, so throw an exception so
      // the caller knows about it.
      if (retCode == 2)
        throw new FrameworkException(true, stringBuilder.toString());
      else
        throw new FrameworkException(stringBuilder.toString());
    }
  }

    /**
     * Validates and creates one database entry. Server groups are chosen first: pools from
     * -serverpool, or the legacy group, from which a per-database subgroup may be created. Then
     * the optional arguments are read, the matching createDatabase overload is called and, for
     * entries without pools that are neither RACOneNode nor SIDB, the instances given as inst:node
     * pairs are added. Errors inside the labelled create block are reduced to msg. The finally
     * block removes a subgroup created here before rethrowing.
     */
    private void internalExecuteDatabase() throws FrameworkException, AlreadyExistsException {
        String ohome = null;

        String dbUniqueName = null;
        Map<String, Exception> _failed = new HashMap<String, Exception>();
        String serverPool = null;
        // instance name to node map
        HashMap<String, String> instanceMap = new HashMap<String, String>();

        ohome = m_cmdline.getOptionVal(OptEnum.ORACLEHOME);

        // db unique name
        dbUniqueName = m_cmdline.getOptionVal(OptEnum.DB_D);
        // -instance may hold comma-separated inst:node pairs. Only pairs are kept in instanceMap,
        // and they are used after the database exists. Example: "i1:n1,i2" gives {i1=n1}, and i2
        // is ignored here.
        String instanceStr = m_cmdline.getOptionVal(OptEnum.INSTANCES);
        // if it is restore, the db is being recreated
        boolean recreate = m_cmdline.isOptionSet(OptEnum.IMPORTFILE);

        // get the db type, if specified
        String dbTypeStr = ""; // protect against null
        // dbType stays null without -dbtype. The creation step then uses the overload that takes
        // isClusterDB and the group list, and the instance step treats null as neither RACOneNode
        // nor SIDB.
        DatabaseType dbType = null;
        if (instanceStr != null) {
            String[] instances = instanceStr.split(",");
            for (String inst : instances) {
                if (inst.contains(":")) {
                    String[] instArr = inst.split(String.valueOf(':'));
                    // The key is the text before the first colon and the value the text after it.
                    // A later pair with the same instance name replaces the earlier one.
                    instanceMap.put(instArr[0], instArr[1]);
                }
            }
        }
        // if the -cpucount option is set, then print a message
        if (m_cmdline.isOptionSet(OptEnum.CPU_COUNT)) {
            // The message is printed and processing continues. -cpucount has no other effect in
            // this method.
            Output.msg(m_msgBndl.getMessage("2207",
                                            false,
                                            new Object[] {"cpucount"}));
        }

        if (m_cmdline.isOptionSet(oracle.ops.opsctl.OptEnum.ADDRESS)) {
            // The same informational message is printed for the address option, which is otherwise
            // not read by this method.
            Output.msg(m_msgBndl.getMessage("2207",
                                            false,
                                            new Object[] {"A"}));
        }
        
        // -eval stops here, after the informational messages but before the platform check and any
        // factory call, so nothing is looked up or created.
        if (m_cmdline.isOptionSet(OptEnum.EVAL)) {
            return;
        }
        if (m_cmdline.isOptionSet(OptEnum.ACFSPATH)) {
            String osName = DeterminePlatform.getOSName();
            Trace.out("Get osname " + osName);
                // ACFS paths are accepted only when the OS name is Linux, Solaris, SunOS or AIX.
                // Any other name fails with PRKF 1510, which names acfspath.
                if (!(osName.equals("Linux") || osName.equals("Solaris")||osName.equals("SunOS")|| osName.equals("AIX"))) {
                throw new FrameworkException(m_msgBndl_Prkf.getMessage("1510",
                                                                       true,
                                                                       new Object[] { "acfspath" }));
            }
        }
        ASMMode asmm = null;
        // Outside a cluster the ASM mode is not queried. Inside a cluster, a failure to reach the
        // ASM factory stops the command with PRKF 1334 and keeps the cause.
        if (Cluster.isCluster()) { // if running in cluster, get ASM mode
            try {
                asmm = ASMFactory.getInstance().getASMMode();
            } catch (SoftwareModuleException sme) {
                throw new FrameworkException(m_msgBndl_Prkf.getMessage("1334",
                                                                       true),
                                             sme);
            }
        }
        Trace.out("executeDatabase" + ohome + "," + dbUniqueName);
        List<ServerGroup> sglist = null;
        // useServerPool decides whether sglist holds pools from -serverpool or a single
        // legacy-based group. It is consulted again after creation to decide whether instances are
        // added.
        boolean useServerPool = false;

        // Set whenever this method creates a server group for the database. The finally block then
        // removes sglist.get(0), which is the new group, because each creation replaces the only
        // element of sglist.
        boolean isSGCreated = false;
        // error msg
        String msg = null;
        // bWarn is set only for AlreadyExistsException, so the rethrown error keeps the warning
        // flag. The try block below is labelled create, and a break to that label jumps to its
        // finally block with msg already set.
        boolean bWarn = false;
        
        // now, attempt the database creation
        create:
        try {
            // Set the type
            if (m_cmdline.isOptionSet(OptEnum.DB_TYPE)) {
                dbTypeStr = m_cmdline.getOptionVal(OptEnum.DB_TYPE);
                Trace.out("dbTypeStr = %s", dbTypeStr);
                // An unknown type name throws EnumConstNotFoundException. It is caught below and
                // rethrown through msg.
                dbType = DatabaseType.getEnumMember(dbTypeStr);
            }

            // handle matrix of server group, serverpool set.
            ServerFactory sf = ServerFactory.getInstance();
            // The built-in legacy group is looked up on every call because it is the default
            // placement and the group from which subgroups are derived below.
            ServerGroup legacySG =
                sf.getServerGroup(ServerFactory.BuiltinServerGroup.LEGACY_SERVER_GROUP.toString());
            Trace.out("Getting legacy server group:" + legacySG);
            if (m_cmdline.isOptionSet(OptEnum.SERVERPOOL)) {

                String sgNames = m_cmdline.getOptionVal(OptEnum.SERVERPOOL);
                Trace.out("Serverpool option is set to " + sgNames);
                if (recreate) {
                    // on import, use a server pool only if the name is a single existing server pool
                    if (sgNames == null || sgNames.isEmpty()) {
                        useServerPool = false;
                    } else {
                        try {
                            // check if there for single entry
                            ServerGroup sg = sf.getServerGroup(sgNames);
                            // On import, the value is used only when it names one existing group
                            // that is a pool. A name that cannot be found (NotExistsException),
                            // any ServerException, or a group that is not a pool falls back to no
                            // pool, so the legacy group is used.
                            if (sg.isServerPool()) {
                                useServerPool = true;
                                sglist = new ArrayList<ServerGroup>(1);
                                sglist.add(sg);
                            } else {
                                useServerPool = false;
                            }
                        } catch (NotExistsException e) {

                            useServerPool = false;
                        } catch (ServerException e) {
                            useServerPool = false;
                        }
                    }
                } else {
                    // Outside an import, any -serverpool value turns on pool placement, even a
                    // value naming groups that are not pools. The names are resolved and checked
                    // further down.
                    useServerPool = true;
                }
                Trace.out("Set useServerPool to " + useServerPool);
            }
            /* For RACOneNode, -node and -policy are only accepted when
             * the db is being recreated from an import file.
             */
            if (dbType == DatabaseType.RACOneNode) {
                Trace.out("Creating raconenode database, m_cmdline.isOptionSet(OptEnum.SERVER_E) returns " +
                          m_cmdline.isOptionSet(OptEnum.SERVER_E));
                // For RACOneNode, -node and -policy are refused with message 2112 unless an import
                // is recreating the database.
                if (!recreate && (m_cmdline.isOptionSet(OptEnum.NODE_X) ||
                                  m_cmdline.isOptionSet(OptEnum.DB_POLICY))) {
                    throw new FrameworkException(m_msgBndl.getMessage("2112",
                                                                      true,
                                                                      new Object[] {
                                                                      dbUniqueName }));
                }
                /* -serverpool clashes with -server and -instance */

                if (useServerPool && m_cmdline.isOptionSet(OptEnum.SERVER_E)) {
                    // With pools, -server is refused (2117) and so is -instance (2118). Without
                    // pools, -server is required (2127). So every RACOneNode entry reaches
                    // creation with exactly one placement source.
                    throw new FrameworkException(m_msgBndl.getMessage("2117",
                                                                      true));
                }
                if (useServerPool && m_cmdline.isOptionSet(OptEnum.INSTANCE)) {
                    throw new FrameworkException(m_msgBndl.getMessage("2118",
                                                                      true));
                }
                // without a server pool, -server is required
                if (!useServerPool &&
                    !m_cmdline.isOptionSet(OptEnum.SERVER_E)) {
                    /* Case Where -serverpool and -server options are not specified.*/
                    throw new FrameworkException(m_msgBndl.getMessage("2127",
                                                                      true));
                }
            } else {
                // -server, -timeout and, for RAC, -instance without ':'
                // are only valid for RACOneNode databases
                if (m_cmdline.isOptionSet(OptEnum.SERVER_E) ||
                    m_cmdline.isOptionSet(OptEnum.TIMEOUT) ||
                    (m_cmdline.isOptionSet(OptEnum.INSTANCE) &&
                     (m_cmdline.getOptionVal(OptEnum.INSTANCE).indexOf(String.valueOf(':')) <
                      0) && dbType == DatabaseType.RAC)) {
                    // output an error
                    throw new FrameworkException(m_msgBndl.getMessage("2147",
                                                                      true));
                }
                // A SIDB entry needs -node (2140). With -fixed, the -node value must be a single
                // name without commas (PRKF 1125).
                if (dbType == DatabaseType.SIDB) {
                  if ( ! m_cmdline.isOptionSet(OptEnum.NODE_X)) {
                    throw new FrameworkException(m_msgBndl.getMessage("2140",
                                                                          true));
                  }
                  if (m_cmdline.isOptionSet(OptEnum.FIXED) && m_cmdline.getOptionVal(OptEnum.NODE_X).indexOf(",")!=-1) {
                    throw new FrameworkException(m_msgBndl_Prkf.getMessage("1125",
                                                                                                 true,
                                                                                                 new Object[] {OptEnum.NODE_X.getKeyword()}));
                  }
                }
                // RAC databases are placed by groups or by instance pairs, so -node is refused
                // with 2621, which names the database.
                if ( dbType == DatabaseType.RAC  && m_cmdline.isOptionSet(OptEnum.NODE_X)) {
                    throw new FrameworkException(m_msgBndl.getMessage("2621",
                                                                      true,
                                                                      new Object[] {
                                                                      dbUniqueName }));
                }
            }
            // put the server group list object in
            if (useServerPool && sglist == null) {
                // getServerGrpList resolves the comma list from -serverpool. On the import path
                // sglist is already set, so this lookup is skipped.
                sglist =
                        getServerGrpList(m_cmdline.getOptionVal(OptEnum.SERVERPOOL));
            }
            // a fixed database that is not SIDB needs the -node option
            if (
                ! dbTypeStr.equals(DatabaseType.SIDB.toString()) &&
                ! m_cmdline.isOptionSet(OptEnum.NODE_X) &&
                m_cmdline.isOptionSet(OptEnum.FIXED))
            {
                // Example: -fixed with -dbtype RAC and no -node fails here with PRKF 1233. With
                // -dbtype SIDB, the earlier SIDB check has already demanded -node.
                Trace.out("Neither is dbType equal to SIDB nor is -node option set");
                throw new FrameworkException(m_msgBndl_Prkf.getMessage("1233", true));
            }
            if (useServerPool) {
                // -fixed is not allowed with server pools
                if (m_cmdline.isOptionSet(OptEnum.FIXED)) {
                    // -fixed and pool placement cannot be combined (PRKF 1236).
                    throw new FrameworkException(m_msgBndl_Prkf.getMessage("1236",
                                                                           true));
                }
                // collect the groups that are not server pools
                StringBuilder badsg = null;
                // Builds a comma list of every named group that is not a pool. Example: groups a,
                // b and c, where a and c are plain groups, give "a,c", reported together in
                // message 3150.
                for (ServerGroup sg : sglist) {
                    if (!sg.isServerPool()) {
                        if (badsg != null) {
                            badsg.append("," +
                                         sg.getUserAssignedName());
                        } else {
                            badsg =
                                    new StringBuilder(sg.getUserAssignedName());
                        }
                    }
                }
                if (badsg != null) {
                    throw new FrameworkException(m_msgBndl.getMessage("3150",
                                                                      true,
                                                                      new Object[] {
                                                                      badsg.toString() }));
                }
            } else if (sglist == null) {
                // no server pool, use the legacy group
                sglist = new ArrayList<ServerGroup>(1);
                // Without pools the database starts under the legacy group. One of the branches
                // below may swap it for a subgroup.
                sglist.add(legacySG);
            }
            String nodeName = null;
            List<Node> nodeList = null;
            boolean isClusterDB = true;
            // selected only with cold failover databases
            boolean isColdFailover = false;

            if (m_cmdline.isOptionSet(OptEnum.NODE_X)) {
                // Any -node value makes this a non-cluster database. One name becomes nodeName and
                // a Node object; a comma list becomes nodeList and marks cold failover.
                isClusterDB = false;
                Node node = null;
                // we can have a single node like passed by -n or
                // a comma separated listed for cold failover nodes
                String nodeOrList =
                    m_cmdline.getOptionVal(OptEnum.NODE_X);
                String[] nodeArr = nodeOrList.split(",");
                if (nodeArr.length == 1) {
                    nodeName = nodeOrList;
                    node = sf.getNode(nodeName);
                } else {
                    Trace.out("Fixed with cold failover database");
                    // getNodeList resolves each comma-separated name. Example: "n1,n2" gives two
                    // Node objects and leaves nodeName null.
                    nodeList = getNodeList(nodeOrList);
                    isColdFailover = true;
                }
                // Node placement works with one group only, so a -serverpool list naming two
                // groups fails with message 2065.
                if (sglist.size() != 1) {
                    throw new FrameworkException(m_msgBndl.getMessage("2065",
                                                                      true));
                }
                // a server pool must hold exactly one server, on the given node;
                // for the legacy group a new group is created for the db
                ServerGroup sg = sglist.get(0);
                if (!m_cmdline.isOptionSet(OptEnum.FIXED) &&
                    sg.isServerPool()) {
                    // A pool used with -node must be a one-server pool whose server is on that
                    // node. An empty pool gives 2214, a maximum size other than 1 gives 2067, more
                    // than one configured server gives 2215, and a server on another node gives
                    // 3149.
                    List<Server> servers = sg.configuredServers();
                    if (servers.size() == 0) {
                        throw new FrameworkException(m_msgBndl.getMessage("2214",
                                                                          true,
                                                                          new Object[] {
                                                                          sg.getUserAssignedName(),
                                                                          dbUniqueName }));
                    }
                    if (sg.getMaxSize() != 1) {
                        throw new FrameworkException(m_msgBndl.getMessage("2067",
                                                                          true));
                    }
                    if (servers.size() > 1) {
                        throw new FrameworkException(m_msgBndl.getMessage("2215",
                                                                          true,
                                                                          new Object[] {
                                                                          sg.getUserAssignedName() }));
                    }
                    // node is null for a cold failover list, so the node match is checked only for
                    // a single -node value.
                    if (node != null &&
                        !(servers.get(0).node().equals(node))) {
                        throw new FrameworkException(m_msgBndl.getMessage("3149",
                                                                          true,
                                                                          new Object[] {
                                                                          servers.get(0).node().getName(),
                                                                          sg.getUserAssignedName(),
                                                                          nodeName }));
                    }
                } else if (!m_cmdline.isOptionSet(OptEnum.FIXED)) {
                    Trace.out("creating server group when Generic is specified for -x");
                    // A single node on the legacy group gets a subgroup named after the database,
                    // sized 0 to 1, with importance 1 and one server created for that node.
                    if (node != null &&
                        sg.getUserAssignedName().equals(ServerFactory.BuiltinServerGroup.LEGACY_SERVER_GROUP.toString())) {
                        List<Server> servers = sg.servers();
                        // single node in the legacy group: create a sub group holding a server for that node
                        ServerGroup newsg = sf.createServerGroup(dbUniqueName, 0,
                                                                 1, sglist);
                        newsg.setImportance(1);
                        Server newserv = sf.createServer(node);
                        List<Server> newslist =
                            new ArrayList<Server>(1);
                        newslist.add(newserv);
                        newsg.addServers(newslist);
                        // The legacy group is replaced by the new subgroup, so creation and the
                        // cleanup in finally both see it as the only element.
                        sglist.remove(0);
                        sglist.add(newsg);
                        isSGCreated = true;
                    }
                    // only enter here if generic specified and it is a cold failover
                    if (isColdFailover && nodeList != null && !nodeList.isEmpty()) {
                        Trace.out("creating server group using generic for cold-failover");
                        // For a cold failover list, the subgroup is sized up to the default pool
                        // maximum and receives one server per listed node, set all at once with
                        // setServers. Example: n1,n2,n3 gives three servers.
                        ServerGroup newsg = sf.createServerGroup(dbUniqueName, 0,
                                                                 ServerFactory.SRVPOOL_DEFAULT_MAX_SIZE, sglist);
                        // for each node, create a server
                        // at the end set it
                        Server[] srvArr = new Server[nodeList.size()];
                        // index to the array
                        int idx = 0;
                        for (Node nd: nodeList) {
                            Trace.out("Adding node %s to serverlist",
                                      nd.getName());
                            srvArr[idx++] = sf.createServer(nd);
                        }
                        // replace old list with new list
                        newsg.setServers(srvArr);
                        newsg.setImportance(1);
                        // replace the original Generic with the
                        // group for the db
                        sglist.remove(0);
                        sglist.add(newsg);
                        isSGCreated = true;
                    }
                }
            } else {
                // if a single server group is provided and it is the legacy group,
                // create a sub group for the db, except for RACOneNode
                boolean toCreate = true;
                // Reads -dbtype again. Only RACOneNode skips the subgroup here, because it is
                // placed through -server or pools as checked above.
                if (m_cmdline.isOptionSet(OptEnum.DB_TYPE)) {
                    dbType = DatabaseType
                    .getEnumMember(m_cmdline.getOptionVal(OptEnum.DB_TYPE));
                    if (dbType == DatabaseType.RACOneNode) {
                        toCreate = false;
                    }
                }
                // A subgroup is created only when exactly one group was chosen and that group is
                // the legacy group. A named non-legacy group is used as given.
                if (sglist.size() == 1 && toCreate) { // we need to create a server subgroup
                    ServerGroup sg = sglist.get(0);
                    Trace.out("creating server group if legacy is specified");
                    if (sg.getUserAssignedName().equals(ServerFactory.BuiltinServerGroup.LEGACY_SERVER_GROUP.toString())) {

                        // Create a new subgroup, only if the generic group was specified
                        List<ServerGroup> parents = new ArrayList<ServerGroup>(1);
                        Trace.out("dbUniqueName = " + dbUniqueName);
                        parents.add(legacySG);
                        // The subgroup allows from 0 up to the default pool maximum of servers,
                        // has importance 0, and is given the current sglist, which holds only the
                        // legacy group.
                        ServerGroup newsg = sf.createServerGroup(dbUniqueName, 0,
                                                                 ServerFactory.SRVPOOL_DEFAULT_MAX_SIZE, sglist);
                        newsg.setImportance(0);
                        sglist.remove(0);
                        sglist.add(newsg);
                        Trace.out("Successfully created subgroup");
                        isSGCreated = true;
                    }
                }
            }

            // Check all EXC optional switches presence; doing so in parsing time won't work;
            // each type will have specific combinations of EXC switches allowed.
            assertEXCDBOptions();

            // Get Optional Argument object
            Trace.out("Getting optional arguments");
            DatabaseOptionalArgs dbOptionalArgs = null;
            try {
                // A failure while reading optional arguments is kept in msg rather than thrown, so
                // the break below reaches the finally block, which removes any subgroup created
                // above.
                dbOptionalArgs = getDbOptionalArgs();
            } catch (FrameworkException fe) {
                msg = fe.getMessage();
                Trace.out("FrameworkException message = " + msg);

            }
            if (msg != null) {
                break create;
            }
            // Finally, create the database
            Trace.out("Creating database now");
            DatabaseFactory df = DatabaseFactory.getInstance();
            Database dbLocal = null;
            // Non-fixed creation. RACOneNode without pools is placed on the -server list,
            // RACOneNode with pools uses sglist, and every other type, including an absent
            // -dbtype, uses isClusterDB with sglist.
            if (!m_cmdline.isOptionSet(OptEnum.FIXED)) {
              if ( dbType != null) {
                if (dbType == DatabaseType.RACOneNode) {
                  if (!useServerPool && serverPool == null) {
                        df.createDatabase(dbUniqueName,
                                          dbType,
                                          getServerList(m_cmdline.getOptionVal(OptEnum.SERVER_E)),
                                          ohome,
                                          dbOptionalArgs,
                            new Version());
                  } else {
                        df.createDatabase(dbUniqueName,
                                          dbType, sglist, dbOptionalArgs,
                                          ohome,
                            new Version());
                  }
                } else {
                        df.createDatabase(dbUniqueName, isClusterDB, sglist, ohome,
                            dbOptionalArgs, new Version());
                }
              } else {
                    df.createDatabase(dbUniqueName, isClusterDB, sglist, ohome,
                        dbOptionalArgs, new Version());
              }
            }
            else
            // fixed database: a single node or a cold failover node list
            {
                // -fixed creates the database on one node or on the cold failover list and returns
                // without adding instances. The finally block still runs, but it has no msg to
                // report.
                if (nodeName != null) {
                    df.createDatabase(dbUniqueName, nodeName, ohome, true,
                                      dbOptionalArgs);
                } else if (nodeList != null) {
                        df.createDatabase(dbUniqueName, nodeList, ohome,
                                          dbOptionalArgs);
                }
                // no instances are added for a fixed database
                return;
            }
        } catch (AlreadyExistsException e) {
            // Already-exists is the only case that sets bWarn. Every caught error, including the
            // FrameworkExceptions thrown by the checks above, lands in msg and is rethrown from
            // finally.
            msg = e.getMessage();
            Trace.out("AEE: " + msg);
            bWarn = true;
        } catch (CompositeOperationException e) {
            msg = e.getMessage();
            Trace.out("COE: " + msg);
        } catch (EnumConstNotFoundException e) {
            msg = e.getMessage();
            Trace.out("ECNFE: " + msg);
        } catch (NodeException e) {
            msg = e.getMessage();
            Trace.out("NE: " + msg);
        } catch (NotExistsException e) {
            msg = e.getMessage();
            Trace.out("NEE: " + msg);
        } catch (ServerException e) {
            msg = e.getMessage();
            Trace.out("SE: " + msg);
        } catch (SoftwareModuleException e) {
            msg = e.getMessage();
            Trace.out("SME: " + msg);
        } catch (FrameworkException e) {
            msg = e.getMessage();
            Trace.out("SE: " + msg);
        } finally {        
            // On failure, the created subgroup is removed before the error is rethrown. When
            // removal succeeds, the FrameworkException thrown inside this try is not one of the
            // caught types, so it leaves directly. When removal fails, its error is caught before
            // that throw is reached, and the inner finally reports both messages joined by a
            // newline, e.g. "create failed\nremove failed".
            if (msg != null) {
                String msg1 = null;
                try {
                    if (isSGCreated) { // delete the server group that was created if present
                        ServerGroup delsg = sglist.get(0);
                        Trace.out("removing server group " + delsg.getUserAssignedName() +
                                  " that was created");
                        delsg.remove();
                    }
                    throw new FrameworkException(bWarn, msg);
                } catch (CompositeOperationException e) {
                    msg1 = e.getMessage();
                } catch (ServerGroupException e) {
                    msg1 = e.getMessage();
                } finally {
                    if (msg1 != null) {
                        throw new FrameworkException(bWarn, msg + "\n" + msg1);
                    }
                }
            }
        }
        // Try to add up instances
        try {
            // Instances are added only for entries without pools that are neither RACOneNode nor
            // SIDB and that gave inst:node pairs. Each instance is added with force false.
            // Example: i1:n1,i2:n2 creates and adds two instances after the database exists.
            if (!useServerPool &&
                dbType != DatabaseType.RACOneNode &&
                dbType != DatabaseType.SIDB &&
                instanceMap.size() > 0) {
                DatabaseFactory df = DatabaseFactory.getInstance();
                // The database is fetched again by name because the create calls above do not keep
                // their return value.
                Database db = df.getDatabase(dbUniqueName);
                for (Map.Entry<String, String> entry :instanceMap.entrySet()) {
                    DatabaseInstance dbInst = df.createDatabaseInstance(db, entry.getKey(), entry.getValue())                    ;
                    db.addInstance(dbInst, false);
                }
            }
        } catch (CRSNeedForceException|DatabaseException|NotExistsException e) {
            throw new FrameworkException(e);          
        } catch (SoftwareModuleException ex) {
            throw new FrameworkException(ex);
        }
    }

    /*
     * Add action. Covers the add-database-instance path and the add-PDB and
     * add-service entry points, which loop over the requested entries and
     * collect their failures into one result.
     */
    @Override
    public void executeInstance() throws FrameworkException {
        // Adds one instance to an existing database. RACOneNode databases are refused (2134), and
        // so is any database whose dual instance state is not NONE (PRKF 1562, which names the
        // state).
        String dbUniqueName = this.m_cmdline.getOptionVal(OptEnum.DB_D);
        try {
            DatabaseFactory df = DatabaseFactory.getInstance();
            Database db = df.getDatabase(dbUniqueName);
            DatabaseType dbType = db.databaseType();

            if (dbType == DatabaseType.RACOneNode) {
                throw new FrameworkException(this.m_msgBndl.getMessage("2134", true));
            }

            DualInstState dualInstState = db.getDualInstState();
            if (dualInstState != DualInstState.NONE) {
                throw new FrameworkException(this.m_msgBndl_Prkf.getMessage("1562", true,
                                new Object[]{db.getUserAssignedName(), dualInstState.toString()}));
            }

            String instName = this.m_cmdline.getOptionVal(OptEnum.INSTANCE);
            String nodeName = this.m_cmdline.getOptionVal(OptEnum.NODE_N);
            // -force is passed to addInstance. A CRSNeedForceException from that call is reported
            // with its message only.
            boolean force = this.m_cmdline.isOptionSet(OptEnum.FORCE);
            // createDatabaseInstance builds the instance object from the -instance and -node
            // values, and addInstance then adds it to the database.
            DatabaseInstance dbInst = df.createDatabaseInstance(db, instName, nodeName);
            db.addInstance(dbInst, force);
        } catch (AlreadyExistsException e) {
            throw new FrameworkException(true, e.getMessage());
        } catch (CRSNeedForceException e) {
            throw new FrameworkException(e.getMessage());
        } catch (DatabaseException e) {
            throw new FrameworkException(e.getMessage());
        } catch (NotExistsException e) {
            throw new FrameworkException(e.getMessage());
        } catch (SoftwareModuleException e) {
            throw new FrameworkException(e.getMessage());
        }
    }

    /**
     * The SIHA and cluster entry points share executePDB and differ only in the siha flag they
     * pass.
     */
    @Override
    public void executeSIHAPDB() throws FrameworkException{
        executePDB(true);
    }
    @Override
    public void executePDB() throws FrameworkException
    {
        executePDB(false);
    }


    /**
     * Runs internalExecutePDB once, or once per entry, with the same retCode scheme as
     * executeDatabase: 2 while only already-exists errors occur, and 1 once any other error
     * occurs.
     */
    public void executePDB(boolean siha) throws FrameworkException
    {
        Integer count = this.m_cmdline.getEntCount();

        int         retCode = 0;
        List<Exception> excepList = new ArrayList<Exception>();
        if (count == null) {
            try {
                internalExecutePDB(siha);

            } catch (AlreadyExistsException e) {
                throw new FrameworkException(true, e.getMessage());
            }
        } else {
            for (int indx = 0; indx < count; indx++) {
                this.m_cmdline.setEntIndx(indx);
                Trace.out("Add PDB: " +indx);
                try {
                    internalExecutePDB(siha);
                } catch (AlreadyExistsException e) {
                    excepList.add(e);
                    if (retCode == 0) {
                        retCode = 2;
                    }
                } catch (FrameworkException e) {
                    excepList.add(e);
                    if (retCode != 1) {
                        retCode = 1;
                    }
                }
            }
        }
        if (retCode != 0) {
            StringBuilder stringBuilder = new StringBuilder();
            // Unlike the database and service loops, the separator is appended after every
            // message, so the combined text ends with a line break. Example: two failures give
            // "m1", a separator, "m2" and a separator.
            for (Exception err : excepList) {
                stringBuilder.append(err.getMessage());
                stringBuilder.append(System.getProperty("line.separator"));
            }
            if (retCode == 2) {
                throw new FrameworkException(true, stringBuilder.toString());
            } else {
                throw new FrameworkException(stringBuilder.toString());
            }
        }
    }

    /**
     * Creates one PDB in an existing database. The PDB named by -approot must report no
     * appRootName of its own, otherwise PRKZ 5045. SIDB refuses -cardinality (PRKZ 5064), MOUNT is
     * refused as a start option, and -mincpuunit divided by 100 must not exceed -maxcpu.
     */
    private void internalExecutePDB(boolean siha) throws FrameworkException, AlreadyExistsException {
        String dbUniqueName = this.m_cmdline.getOptionVal(OptEnum.DB_D);
        Trace.out("dbUniqueName is " +dbUniqueName);
        String pdbName = this.m_cmdline.getOptionVal(OptEnum.PDB);
        String maxCpu = this.m_cmdline.getOptionVal(OptEnum.MAXCPU);
        String mincpuUnit = this.m_cmdline.getOptionVal(OptEnum.MIN_CPUUNIT);
        String appRoot = this.m_cmdline.getOptionVal(OptEnum.APPROOT);
        String cardinality = this.m_cmdline.getOptionVal(OptEnum.CARDINALITY);
        String drainTimeout = this.m_cmdline.getOptionVal(OptEnum.DRAIN_TIMEOUT);
        String startOptions = this.m_cmdline.getOptionVal(OptEnum.STARTOPTION_O);
        String stopOptions = this.m_cmdline.getOptionVal(OptEnum.STOPOPTION_O);
        String mgmtPolicy = this.m_cmdline.getOptionVal(OptEnum.PDB_POLICY);
        String pdbRole = this.m_cmdline.getOptionVal(OptEnum.PDB_ROLE);


        Trace.out(" Mgmt policy " +mgmtPolicy);
        try {
            DatabaseFactory df = DatabaseFactory.getInstance();
            Database db = df.getDatabase(dbUniqueName);
            DatabaseType dbType = db.databaseType();
            if (appRoot != null){
                PDB pdb = df.getPDB(dbUniqueName, appRoot);
                String appRootName = pdb.appRootName();
                Object[] args = { dbUniqueName };

                if (appRootName != null) {
                    throw new FrameworkException(this.m_msgBndl_Prkz.getMessage("5045", true, args));
                }
            }

            Trace.out("db type is " +dbType);
            if (dbType.equals(DatabaseType.SIDB) && this.m_cmdline.isOptionSet(OptEnum.CARDINALITY)){
                Object[] args = { dbUniqueName };
                throw new FrameworkException(this.m_msgBndl_Prkz.getMessage("5064", true, args));
            }

            // Start and stop options are converted up front. The arrays are set on pdbArgs only
            // when the matching option was given.
            StartOptions[] startArr = getStartOptions(startOptions);
            StopOptions[] stopArr = getStopOptions(stopOptions, false);
            if(startOptions != null) {
                String[] startOpt = startOptions.split(",");
                for(String option : startOpt) {
                    Trace.out("Compare option: '"+startOptions +"'to '" +StartOptions.MOUNT.toString() + "'");
                    // Each comma-separated start option is compared case-sensitively with
                    // StartOptions.MOUNT.toString(). A match is reported as an invalid start
                    // option that names it.
                    if(option.equals(StartOptions.MOUNT.toString())) {
                        throw new DatabaseException(PrCdMsgID.INVALID_START_OPTION, new Object[]{option});
                    }
                }
            }
            PDBArgs pdbArgs = new PDBArgs();
            Trace.out("passing args");
            if(maxCpu != null) {
                pdbArgs.setMaxCpu(Integer.parseInt(maxCpu));
            }
            if(mincpuUnit != null) {
                if (maxCpu != null) {
                    // Example: -mincpuunit 250 with -maxcpu 2 gives 2.5, which exceeds 2 and fails
                    // with PRKZ 5035. A value of 200 gives 2.0 and passes. Without -maxcpu no
                    // comparison is made.
                    double mcpu = (Double.parseDouble(mincpuUnit)/100);
                    Trace.out("min cpu " +mcpu);
                    if (mcpu > Integer.parseInt(maxCpu)) {
                        Object[] args = { mcpu, maxCpu};
                        throw new FrameworkException(this.m_msgBndl_Prkz.getMessage("5035", true, args));
                    }
                }
                // Both CPU values must be integers. A NumberFormatException is wrapped in a
                // FrameworkException by the catch below.
                pdbArgs.setMinCpuunit(Integer.parseInt(mincpuUnit));
            }

            if (startOptions != null) {
                pdbArgs.setStartOptions(startArr);
            }
            if (stopOptions != null) {
                pdbArgs.setStopOptions(stopArr);
            }
            if (drainTimeout != null) {
                pdbArgs.setDrainTimeout(Integer.parseInt(drainTimeout));
            }
            // The application root PDB is looked up again and stored on pdbArgs as an object
            // rather than a name.
            if (appRoot != null) {
                Trace.out("pdb app root" +df.getPDB(dbUniqueName,appRoot));
                pdbArgs.setAppRoot(df.getPDB(dbUniqueName,appRoot));
            }
            if (cardinality != null) {
                pdbArgs.setPDBCardinality(cardinality);
            }
            if (pdbRole != null) {
                pdbArgs.setPDBRole(PDBRole.getEnumMember(pdbRole));
            }
            if (mgmtPolicy !=null) {
                Trace.out("Setting mgmt policy " + ManagementPolicy.getEnumMember(mgmtPolicy));
                pdbArgs.setMgmtPolicy(ManagementPolicy.getEnumMember(mgmtPolicy));
            }
            if (pdbRole != null) {
                Trace.out("Setting pdb role " + PDBRole.getEnumMember(pdbRole));
                pdbArgs.setPDBRole(PDBRole.getEnumMember(pdbRole));
            }
            Trace.out("Calling create PDB");
            // createPDB receives the database object, the new PDB name, the collected arguments
            // and a fresh Version.
            df.createPDB(db, pdbName, pdbArgs, new Version());
        } catch (SoftwareModuleException | NotExistsException e) {
            throw new FrameworkException(e);
        } catch (NumberFormatException e) {
            throw new FrameworkException(e);
        }

    }

    /**
     * The SIHA and cluster service entry points share executeService and differ only in the siha
     * flag.
     */
    @Override
    public void executeSIHAService() throws FrameworkException{
        executeService(true);
    }

    @Override
    public void executeService() throws FrameworkException{
        executeService(false);
    }

    /**
     * Same entry loop and retCode scheme as executeDatabase. Messages are separated by line breaks
     * but not terminated by one.
     */
    private void executeService(boolean siha) throws FrameworkException{
        Integer count = this.m_cmdline.getEntCount();
        int         retCode = 0;
        List<Exception> excepList = new ArrayList<Exception>();
        if (count == null) {
            try {
                internalExecuteService(siha);
            } catch (AlreadyExistsException e) {
                throw new FrameworkException(true, e.getMessage());
            }
        } else {
            for (int indx = 0; indx < count; indx++) {
                this.m_cmdline.setEntIndx(indx);
                Trace.out("Add service: " +indx);
                try {
                    internalExecuteService(siha);
                } catch (AlreadyExistsException e) {
                    excepList.add(e);
                    if (retCode == 0) {
                        retCode = 2;
                    }
                } catch (FrameworkException e) {
                    excepList.add(e);
                    if (retCode != 1) {
                        retCode = 1;
                    }
                }
            }
        }
        if (retCode != 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (Exception err : excepList) {
                if (stringBuilder.length() != 0) {
                    stringBuilder.append(System.getProperty("line.separator"));
                }
                stringBuilder.append(err.getMessage());
            }
            if (retCode == 2) {
                throw new FrameworkException(true, stringBuilder.toString());
            } else {
                throw new FrameworkException(stringBuilder.toString());
            }
        }
    }

  /**
   * Adds the services given on the command line to the database, applying
   * the failover, session, commit and other service settings.
   * @param siha true when running on SIHA
   * @throws FrameworkException
   * @throws AlreadyExistsException if a service already exists and -u is not set
   */
  private void internalExecuteService (boolean siha)
    throws FrameworkException, AlreadyExistsException
  {
    // mEx holds the one checked module error caught at the end. Only its message is rethrown from
    // finally, so the original exception type and cause are not kept.
    Exception mEx = null;
    boolean bWarn = false;

    String dbUniqueName = m_cmdline.getOptionVal(OptEnum.DB_D);
    String []servName = null;
    String []trueCacheServName = null;
    if (m_cmdline.isOptionSet(OptEnum.SERVICE_NAME)) {
        // -service may list several names, and all of them are created with the same settings.
        // Example: "s1,s2" gives two services.
        servName = m_cmdline.getOptionVal(OptEnum.SERVICE_NAME).split(String.valueOf(","));
    }
    if (m_cmdline.isOptionSet(OptEnum.TRUECACHE_SERVICE_NAME)) {
        // True cache names pair with service names by position, so the two counts must match.
        // Example: "s1,s2" with "t1" fails with PRKZ 5094.
        trueCacheServName = m_cmdline.getOptionVal(OptEnum.TRUECACHE_SERVICE_NAME).split(String.valueOf(","));
        if (servName.length != trueCacheServName.length) {
            throw new FrameworkException(m_msgBndl_Prkz.getMessage("5094", true,
                        new Object[]{OptEnum.SERVICE_NAME.getKeywordOpt(), OptEnum.TRUECACHE_SERVICE_NAME.getKeywordOpt()}));
        }
    }
    String []preferredInst = splitOption (OptEnum.PREFERRED_LIST);
    String []availableInst = splitOption(OptEnum.AVAILABLE_LIST);
    String tafPolicy = m_cmdline.getOptionVal(OptEnum.TAFPOLICY);
    String rolesArray[] = splitOption(OptEnum.ROLE_SERVICE);
    String mgntPolicy = m_cmdline.getOptionVal(OptEnum.SERVICE_POLICY);
    String clb = m_cmdline.getOptionVal(OptEnum.CLBGOAL);
    String rlb = m_cmdline.getOptionVal(OptEnum.RLBGOAL);
    String dtp = m_cmdline.getOptionVal(OptEnum.DTP);
    String aqha = m_cmdline.getOptionVal(OptEnum.NOTIFICATION);
    String global = m_cmdline.getOptionVal(OptEnum.GLOBAL);
    String resetState = m_cmdline.getOptionVal(OptEnum.RESET_STATE);
    String failoverType = m_cmdline.getOptionVal(OptEnum.FO_TYPE);
    String failoverMethod = m_cmdline.getOptionVal(OptEnum.FO_METHOD);
    String failoverRetr = m_cmdline.getOptionVal(OptEnum.FO_RETRIES);
    String failoverDelay = m_cmdline.getOptionVal(OptEnum.FO_DELAY);
    String failoverRestore = m_cmdline.getOptionVal(OptEnum.FO_RESTORE);
    boolean siDB = false;
    // -force passes false as the checkListener argument of every createService call below.
    boolean checkListener = !m_cmdline.isOptionSet(OptEnum.FORCE);
    String edition = m_cmdline.getOptionVal(OptEnum.EDITION);
    String plugDB = m_cmdline.getOptionVal(OptEnum.PDB);
    String maxLagTime = m_cmdline.getOptionVal(OptEnum.MAX_LAG_TIME);
    String sqltrans = m_cmdline.getOptionVal(OptEnum.SQL_TRANSLATION_PROFILE);
    String commitOutcome = m_cmdline.getOptionVal(OptEnum.COMMIT_OUTCOME);
    String commitOutcomeFastPath = m_cmdline.getOptionVal(OptEnum.COMMIT_OUTCOME_FASTPATH);
    String sessionState = m_cmdline.getOptionVal(OptEnum.SESSION_STATE);
    String autoConnectionRebalance = m_cmdline.getOptionVal(OptEnum.AUTO_CONNECTION_REBALANCE);
    String retention = m_cmdline.getOptionVal(OptEnum.RETENTION);
    String replayInittime = m_cmdline.getOptionVal(OptEnum.REPLAY_INIT_TIME);
    String gsmFlags = m_cmdline.getOptionVal(OptEnum.GSM_FLAGS);
    String tableFamilyId = m_cmdline.getOptionVal(OptEnum.TABLE_FAMILY_ID);
    String drainTimeout = m_cmdline.getOptionVal(OptEnum.DRAIN_TIMEOUT);
    String templateTimeout = m_cmdline.getOptionVal(OptEnum.TEMPLATE_TIMEOUT);
    String stopOption = m_cmdline.getOptionVal(OptEnum.STOPOPTION_O);
    String cssCritical = m_cmdline.getOptionVal(OptEnum.CSS_CRITICAL);
    Service mainService[] = null;
    String failBack = m_cmdline.getOptionVal(OptEnum.FAILBACK);

    // recreate marks an import. It relaxes several checks below and makes the -r path continue
    // instead of returning.
    boolean recreate = m_cmdline.isOptionSet(OptEnum.IMPORTFILE);
    boolean isResourceCreated = false;

    // One slot per requested service name. Only the -g/SIHA and RACOneNode creation paths store
    // the created Service here.
    mainService = new Service[servName.length];
    StringBuilder warnMsg = new StringBuilder ();
    ServiceArgs servArgs = null;
    boolean bFailoverTypeSupplied = false;
    // errMsg assembles the optional prefix message 1556 and the failover error text for the NONE
    // and AUTO checks.
    String errMsg = "";

      if (tafPolicy != null && tafPolicy.toString().equalsIgnoreCase("PRECONNECT")) {
        // PRECONNECT only prints message 6006 here and continues. Its rules are checked after the
        // database has been read.
        Output.msg(m_msgBndl_Prkz.getMessage("6006", false));
      }
      
    for(int i=0;i<servName.length;i++) {
      Trace.out("servName["+i+"]= "+servName[i]);
      // Example: a 65-character name fails with PRKF 1420 before any factory is contacted.
      if (servName[i].length() > 64) {
        throw new FrameworkException(
          m_msgBndl_Prkf.getMessage(
            "1420",
            true,
            new Object[] {
              servName[i]}));
      }
    }
    
    for (int i=0; i<servName.length; i++)
    {
      mainService[i] = null;
    }
    if (tafPolicy == null)
    {
      // Without -tafpolicy the policy defaults to NONE, so ServiceTAF.getEnumMember below always
      // receives a value.
      tafPolicy = ServiceTAF.NONE.toString();
    }

    try
    {
      Trace.out("constructing service object");
      DatabaseFactory df = DatabaseFactory.getInstance();
      // The database is read before the -eval check, so a missing database still fails under -eval
      // even though nothing is created.
      Database db = df.getDatabase(dbUniqueName);
      if (m_cmdline.isOptionSet(OptEnum.EVAL))
      {
        return;
      }

      // Services cannot be added while the database is in the TRANSFER (PRKF 1568) or REVERT (PRKF
      // 1569) dual instance state. Other states pass, unlike the NONE-only rule for adding
      // instances.
      DualInstState dualInstState = db.getDualInstState();

      if (dualInstState == DualInstState.TRANSFER)
      {
        throw new FrameworkException(m_msgBndl_Prkf.getMessage("1568", true, new Object[] {db.getUserAssignedName()}));
      }

      if (dualInstState == DualInstState.REVERT)
      {
        throw new FrameworkException(m_msgBndl_Prkf.getMessage("1569", true, new Object[] {db.getUserAssignedName()}));
      }

      ServiceCardinality srvCard = null;

      if (m_cmdline.isOptionSet(OptEnum.CARDINALITY))
      {
        // An unknown cardinality name fails with EnumConstNotFoundException, which is reported
        // through mEx.
        srvCard = ServiceCardinality.getEnumMember(m_cmdline.getOptionVal(OptEnum.CARDINALITY));
        Trace.out("service cardinality " + srvCard);
      }

      if ((mgntPolicy != null) &&
          (global != null) )
      {
        // Example: -global true with the AUTOMATIC policy fails with PRKZ 5093. The comparisons
        // ignore case, and a global service given without -policy passes this check.
        if( (global.equalsIgnoreCase("true")) &&
            (!mgntPolicy.equalsIgnoreCase(ManagementPolicy.MANUAL.toString())))
        {
          Object[] dbName = {db};
          throw new FrameworkException(m_msgBndl_Prkz.getMessage("5093", true, dbName));
        }
      }

      DatabaseType dbType =  db.databaseType();      
      // error (NA for RACOneNode), except if recreating
      if (dbType == DatabaseType.RACOneNode)
      {
        // On RACOneNode the single-letter options g, r and a are refused (2132) unless importing.
        // A cardinality other than SINGLETON is refused (2128) in all cases.
        if ((m_cmdline.isOptionSet('g') || m_cmdline.isOptionSet('r')||m_cmdline.isOptionSet('a')) && !recreate)
        {
          throw new FrameworkException(this.m_msgBndl.getMessage("2132",true,new Object[]{dbUniqueName}));
        }

        // service cardinality must be singleton on a RAC One Node database.
        if (srvCard != null && srvCard != ServiceCardinality.SINGLETON)
        {
          throw new FrameworkException(this.m_msgBndl.getMessage("2128",true,new Object[]{srvCard.toString(), servName[0]}));
        }
      }

      ServiceTAF sTaf = ServiceTAF.getEnumMember(tafPolicy);
      // siDB drives the PRECONNECT refusal, the option filter and the preferred-instance default
      // below.
      siDB = (dbType == DatabaseType.SIDB);

      if (sTaf == ServiceTAF.PRECONNECT)
      {
        // PRECONNECT is not allowed for a single instance database
        if (siDB)
        {
          throw new FrameworkException(this.m_msgBndl.getMessage("3175",true,new Object[]{dbUniqueName}));
        }
        // A PRECONNECT service on RAC needs available instances. Without them the error is 3249,
        // or PRKF 1567 naming the cardinality when one was given.
        if ((availableInst == null || availableInst.length == 0) && dbType == DatabaseType.RAC)
        {
          if (srvCard == null) {
            throw new FrameworkException(this.m_msgBndl.getMessage("3249",true,new Object[]{servName[0]}));
          } else {
            throw new FrameworkException(m_msgBndl_Prkf.getMessage("1567", true, new Object[]{servName[0], srvCard.name()}));
          }
        }
      }

      if (db.isAdminManaged())
      {
        if (!recreate)
        {
          // On an admin-managed database, -cardinality and -preferred exclude each other (PRKF
          // 1013), except during an import.
          if (m_cmdline.isOptionSet(OptEnum.CARDINALITY) && m_cmdline.isOptionSet(OptEnum.PREFERRED_LIST))
          {
            Object [] args = {OptEnum.CARDINALITY.getKeyword(), OptEnum.PREFERRED_LIST.getKeyword()};
            throw new FrameworkException(m_msgBndl_Prkf.getMessage("1013", true, args));
          }
        }
        else
        {
          Trace.out("Recreate service for admin-managed db");
        }
      }

      // A cardinality is accepted only together with -pdb (PRKZ 5042).
      if (srvCard != null && plugDB==null)
      {
        throw new FrameworkException(m_msgBndl_Prkz.getMessage("5042",
            true, new Object[]{servName[0],dbUniqueName}));
      }

      ServerFactory.getInstance();

      // try to get the existing service, if it shows up, then thats an error
      for(int i=0; i<servName.length; i++)
      {
        try
        {
          // A successful lookup means the name is taken, so without -u an AlreadyExistsException
          // with message 3117 is thrown. With -u the rule is reversed, and a missing service is an
          // error (2017). Any other lookup failure is reported as 3118 with its message.
          df.getService(dbUniqueName, servName[i]);
          if( m_cmdline.isOptionSet('u') == false)
          {
            throw new AlreadyExistsException(this.m_msgBndl.getMessage("3117",true,new Object[]{servName[i], dbUniqueName}));
          }
        }
        // If we get a NotExistsException, we don't care as we will then
        // create the service, but we do care if U option set and we get this!
        catch(NotExistsException e)
        {
          if (m_cmdline.isOptionSet('u') == true)
          {
            throw new FrameworkException(this.m_msgBndl.getMessage("2017",true,new Object[]{servName[i], dbUniqueName}));
          }
        }
        catch(ServiceException  e)
        {
          throw new FrameworkException(this.m_msgBndl.getMessage("3118",true,new Object[]{servName[i], e.getMessage()}));
        }
      }

      // filter options which are not allowed for single instance DB
      if (siDB)
      {
        // isAnyOptionSet checks the single-letter options spelled by "uragc". If any of them is
        // present for a SIDB database, the error is 3163.
        String badOptions = "uragc";

        if ( m_cmdline.isAnyOptionSet(badOptions))
        {
          throw new FrameworkException(this.m_msgBndl.getMessage("3163",true,new Object[]{servName[0], dbUniqueName}));
        }
      }

      // -u updates the existing services instead of creating them
      if (!siha && m_cmdline.isOptionSet('u')){
        // Each named service is updated with the preferred and available lists through
        // updateService, and the method returns without reaching the creation code. On SIHA, -u
        // does not take this path.
        Trace.out("updating service");
        for(int i=0; i<servName.length; i++){
          updateService(df.getHAService(dbUniqueName, servName[i]),preferredInst,availableInst);
        }
        return;
      }
      
      // build the ServiceArgs to be able to create service(s)
      servArgs = new ServiceArgs();
      // Only options present on the command line are copied into servArgs. Absent options are not
      // set here.
      if (rolesArray != null)
        servArgs.setRoles(DBRole.decode(rolesArray));
      if (mgntPolicy != null)
        servArgs.setMgmtPolicy(ManagementPolicy.getEnumMember(mgntPolicy));
      if (aqha != null)
        servArgs.setAQHANotification(Boolean.valueOf(aqha));
      if (dtp != null)
        servArgs.setDTP(Boolean.valueOf(dtp));
      if (global != null)
        servArgs.setGlobal(Boolean.valueOf(global));
      if (commitOutcome != null)
        servArgs.setCommitOutcome(Boolean.valueOf(commitOutcome));
      if (commitOutcomeFastPath != null) 
        servArgs.setCommitOutcomeFastPath(Boolean.valueOf(commitOutcomeFastPath));
      // A fast path value without a commit outcome is refused with ADD_SERVICE_ERROR_CO_NOT_SET
      // for the first service name.
      if (commitOutcome == null && commitOutcomeFastPath != null) 
      {
        throw new FrameworkException(MessageBundle.getMessage(PrCdMsgID.ADD_SERVICE_ERROR_CO_NOT_SET, true, new Object[]{servName[0]})); 
      }
      if (clb != null)
        servArgs.setCLBGoal(CLBGoal.getEnumMember(clb));
      if (rlb != null)
        servArgs.setRLBGoal(RLBGoal.getEnumMember(rlb));
      if (resetState != null) 
        servArgs.setResetState(ResetState.getEnumMember(resetState));

 //handle case where ONLY failover type is supplied and make sure failover type is valid.
        if (failoverType != null && !failoverType.equals("")) {
            servArgs.setFailoverType(FailoverType.getEnumMember(failoverType));
            // bFailoverTypeSupplied records whether the user named the type. When the type is
            // defaulted to NONE, errors in the NONE checks are prefixed with message 1556 and a
            // newline.
            bFailoverTypeSupplied = true;
        }
        else {
        // set to none or defaults, so we wont fail for a missing option
            failoverType = "NONE";
            bFailoverTypeSupplied = false;
            servArgs.setFailoverType(FailoverType.getEnumMember(failoverType));
        }

        if (sessionState != null && !sessionState.equals(""))
            servArgs.setSessionState(SessionStateEnum.getEnumMember(sessionState));

	if (autoConnectionRebalance != null && !autoConnectionRebalance.equals("")) 
            servArgs.setAutoConnectionRebalance(AutoConnectionRebalance.getEnumMember(autoConnectionRebalance));

        // Because a non-empty -failovermethod value is cleared here, the per-type checks below
        // find failoverMethod null and store their default method (BASIC, or NONE for type NONE).
        if (failoverMethod != null  && !failoverMethod.equals("")) {
            // Output a message indicating the FailoverMethod has been
            // DEPRECATED
            Output.msg(this.m_msgBndl.getMessage("2207",false,new Object[]{"failovermethod"}));
            // Now, set the option to null so the overloaded objects know
            // that it was NOT set.
            Trace.out("Setting failoverMethod to NULL.");
            failoverMethod = null;
        }
        if (failoverRestore != null && !failoverRestore.equals(""))
            servArgs.setFailoverRestore(FailoverRestore.getEnumMember(failoverRestore));

        if (failoverRetr != null && !failoverRetr.equals("")) {
                // Retries and delay must be integers. A NumberFormatException is not among the
                // caught types and leaves the method unwrapped.
                servArgs.setFailoverRetry(Integer.parseInt(failoverRetr));
        }
        if (failoverDelay != null && !failoverDelay.equals("")) {
                servArgs.setFailoverDelay(Integer.parseInt(failoverDelay));
        }

        if (edition != null && !edition.equals(""))
                servArgs.setEdition(edition);

        if(plugDB != null && plugDB != "")
                servArgs.setPDB(plugDB);

        if (maxLagTime != null && !maxLagTime.equals(""))
            servArgs.setMaxLagTime(maxLagTime);

        if (sqltrans != null) {
            servArgs.setTranslationProfile(sqltrans);
        }

        // A retention equal to the ResourceType.Service.RETENTION literal is left unset, so only a
        // different value is parsed and stored.
        if (retention != null && ! retention.equals(ResourceType.Service.RETENTION.toString())) 
           servArgs.setRetention(Integer.parseInt(retention));

	// Print out what the values will be for service before adding it.
	Trace.out("Checking values to be set for: \n" +
		  "    FailoverType: '" + failoverType + "'" + "\n" +
		  "    FailoverRestore: '" + failoverRestore + "'" + "\n" +
		  "    SessionState: '" + sessionState + "'" + "\n" +
		  "    FailoverMethod: '" + failoverMethod + "'" + "\n" +
		  "    CommitOutcome: '" + commitOutcome + "'" + "\n" +
		  "    CommitOutcomeFastPath: '" + commitOutcomeFastPath + "'" + "\n" +
		  "    ResetState: '" + resetState + "'");

	// for enum we want to error out if it was explicitly set to static in command.
	if (sessionState != null) {
	    // STATIC is refused for every failover type (PRKF 1516), compared without regard to case.
	    if (sessionState.equalsIgnoreCase(SessionStateEnum.STATIC.toString())) {
		Trace.out("Issue error for the user SETTING SessionStateConsistency to: STATIC");
		throw new FrameworkException(m_msgBndl_Prkf.getMessage("1516", true));
	    }
	}

	// Per-type rules, all compared without regard to case. AUTO takes restore AUTO or LEVEL1 and
	// session AUTO or HYBRID. TRANSACTION takes restore NONE, LEVEL1 or LEVEL2 and session
	// DYNAMIC. SELECT and SESSION take restore NONE or LEVEL1 and no session state. NONE takes
	// only NONE. Defaults fill each unset value, and AUTO and TRANSACTION force commit outcome
	// TRUE.
	if (failoverType != null) {
	    // Checks for AUTO failover type.
	    if (failoverType.equalsIgnoreCase(FailoverType.AUTO.toString())) {
		// Example: AUTO with restore LEVEL2 fails with 1551. With no restore given, AUTO is
		// stored. A session state outside AUTO and HYBRID fails with 1550.
		if (failoverRestore != null) {
		    if (!(failoverRestore.equalsIgnoreCase(FailoverRestore.AUTO.toString())) &&
			!(failoverRestore.equalsIgnoreCase(FailoverRestore.LEVEL1.toString()))
			){
			// Error Out, because we didn't have a valid failoverRestore value.
            if(!bFailoverTypeSupplied)
                errMsg = m_msgBndl_Prkf.getMessage("1556",false) + NEWLINE;
            else    
                errMsg = "";
            errMsg += m_msgBndl_Prkf.getMessage("1551", true, new Object[]{failoverType.toUpperCase(),
					 failoverRestore.toUpperCase()});
			throw new FrameworkException(errMsg);
		    } else {
			Trace.out(1, "Set value for FailoverRestore to: " + failoverRestore + "'");
			servArgs.setFailoverRestore(FailoverRestore.getEnumMember(failoverRestore));
		    }
		} else {
		    // So Setting to a default value
		    Trace.out(1, "Setting default value for FailoverRestore to: " + FailoverRestore.AUTO.toString());
		    servArgs.setFailoverRestore(FailoverRestore.getEnumMember(FailoverRestore.AUTO.toString()));
		}

		if (sessionState != null) {
		    if (!(sessionState.equalsIgnoreCase(SessionStateEnum.AUTO.toString())) &&
			!(sessionState.equalsIgnoreCase(SessionStateEnum.HYBRID.toString()))
			){
			// Error Out, because we didn't have a valid session state value.
			throw new FrameworkException(m_msgBndl_Prkf.getMessage("1550", true, new Object[]{failoverType.toUpperCase(),
					 sessionState.toUpperCase()}));
		    } else {
			Trace.out(1, "Set value for SessionState to: " + sessionState);
			servArgs.setSessionState(SessionStateEnum.getEnumMember(sessionState));
		    }
		} else {
		    // So Setting to a default value
		    Trace.out(1, "Setting default value for SessionState to: " + SessionStateEnum.AUTO.toString());
		    servArgs.setSessionState(SessionStateEnum.getEnumMember(SessionStateEnum.AUTO.toString()));
		}

		if (failoverMethod != null) {
		    // Can be NONE or BASIC
		    if (!(failoverMethod.equalsIgnoreCase(FailoverMethod.BASIC.toString())) &&
			!(failoverMethod.equalsIgnoreCase(FailoverMethod.NONE.toString()))
			){
			// Error Out, because we didn't have a valid failoverMethod value.
			throw new FrameworkException(m_msgBndl_Prkf.getMessage("1552", true, new Object[]{failoverType.toUpperCase(),
					 failoverMethod.toUpperCase()}));
		    } else {
			Trace.out(1, "Set value for FailoverMethod to: '" + failoverMethod + "'");
			servArgs.setFailoverMethod(FailoverMethod.getEnumMember(failoverMethod));
		    }
		} else {
		    // So Setting to a default value
		    Trace.out(1, "Set default value for FailoverMethod to: BASIC");
		    servArgs.setFailoverMethod(FailoverMethod.getEnumMember(FailoverMethod.BASIC.toString()));
		}

		if (commitOutcome != null) {
		    // AUTO accepts only TRUE as commit outcome (PRKF 1553), and stores TRUE whether or not
		    // the option was given.
		    if (!commitOutcome.equalsIgnoreCase("TRUE")) {
			// Only allowed the default value.
			throw new FrameworkException(m_msgBndl_Prkf.getMessage("1553", true, new Object[]{failoverType.toUpperCase(),
					 commitOutcome.toUpperCase()}));
		    }
		}
		// Setting to the default value
		Trace.out(1, "Set default value for CommitOutcome to: TRUE");
		servArgs.setCommitOutcome(Boolean.valueOf("TRUE"));
	    }
	    // Checks for TRANSACTION
	    else if (failoverType.equalsIgnoreCase(FailoverType.TRANSACTION.toString())) {
		if (failoverRestore != null) {
		    if (!(failoverRestore.equalsIgnoreCase(FailoverRestore.NONE.toString())) &&
			!(failoverRestore.equalsIgnoreCase(FailoverRestore.LEVEL1.toString())) &&
			!(failoverRestore.equalsIgnoreCase(FailoverRestore.LEVEL2.toString()))
			){
			// Error Out, because we didn't have a valid failoverRestore value.
			throw new FrameworkException(m_msgBndl_Prkf.getMessage("1551", true, new Object[]{failoverType.toUpperCase(),
					 failoverRestore.toUpperCase()}));
		    } else {
			Trace.out(1, "Sett value for FailoverRestore to: '" + failoverRestore + "'");
			servArgs.setFailoverRestore(FailoverRestore.getEnumMember(failoverRestore));
		    }
		} else {
		    // So Setting to a default value
		    Trace.out(1, "Setting default value for FailoverRestore to: " + FailoverRestore.LEVEL1.toString());
		    servArgs.setFailoverRestore(FailoverRestore.getEnumMember(FailoverRestore.LEVEL1.toString()));
		}

		if (failoverMethod != null) {
		    // Can be NONE or BASIC
		    if (!(failoverMethod.equalsIgnoreCase(FailoverMethod.BASIC.toString())) &&
			!(failoverMethod.equalsIgnoreCase(FailoverMethod.NONE.toString()))
			){
			// Error Out, because we didn't have a valid failoverMethod value.
			throw new FrameworkException(m_msgBndl_Prkf.getMessage("1552", true, new Object[]{failoverType.toUpperCase(),
					 failoverMethod.toUpperCase()}));
		    } else {
			Trace.out(1, "Set FailoverMethod to: '" + failoverMethod + "'");
			servArgs.setFailoverMethod(FailoverMethod.getEnumMember(failoverMethod));
		    }
		} else {
		    // So Setting to a default value
		    Trace.out(1, "Set default value for FailoverMethod to: BASIC");
		    servArgs.setFailoverMethod(FailoverMethod.getEnumMember(FailoverMethod.BASIC.toString()));
		}

		// TRANSACTION requires DYNAMIC when a session state is given and stores DYNAMIC when none
		// is.
		if (sessionState != null) {
		    // should be DYNAMIC if set
		    if (!(sessionState.equalsIgnoreCase(SessionStateEnum.DYNAMIC.toString()))
			){
			// Error Out, because we didn't have a valid session state value.
			throw new FrameworkException(m_msgBndl_Prkf.getMessage("1550", true, new Object[]{failoverType.toUpperCase(),
					 sessionState.toUpperCase()}));
		    } else {
			Trace.out(1, "Set SessionState to: '" + sessionState + "'");
			servArgs.setSessionState(SessionStateEnum.getEnumMember(sessionState));
		    }
		} else {
		    // So Setting to a default value
		    Trace.out(1, "Setting default value for SessionState to: " + SessionStateEnum.DYNAMIC.toString());
		    servArgs.setSessionState(SessionStateEnum.getEnumMember(SessionStateEnum.DYNAMIC.toString()));
		}

		if (commitOutcome != null) {
            if (!commitOutcome.equalsIgnoreCase("TRUE")) {
                // Only allowed the default value.
                throw new FrameworkException(m_msgBndl_Prkf.getMessage("1553", true, new Object[]{failoverType.toUpperCase(),
                         commitOutcome.toUpperCase()}));
            }
		}
		// Setting to the default value
		Trace.out(1, "Set default value for CommitOutcome to: TRUE");
		servArgs.setCommitOutcome(Boolean.valueOf("TRUE"));
	    }
	    // Checks for SELECT
	    else if (failoverType.equalsIgnoreCase(FailoverType.SELECT.toString())) {
		if (failoverRestore != null) {
		    if (!(failoverRestore.equalsIgnoreCase(FailoverRestore.NONE.toString())) &&
			!(failoverRestore.equalsIgnoreCase(FailoverRestore.LEVEL1.toString()))
			){
			// Error Out, because we didn't have a valid value.
			throw new FrameworkException(m_msgBndl_Prkf.getMessage("1551", true, new Object[]{failoverType.toUpperCase(),
					 failoverRestore.toUpperCase()}));
		    } else {
			Trace.out(1, "Set FailoverRestore to: '" + failoverRestore + "'");
			servArgs.setFailoverRestore(FailoverRestore.getEnumMember(failoverRestore));
		    }
		} else {
		    // So Setting to a default value
		    Trace.out(1, "Setting default value for FailoverRestore to: " + FailoverRestore.LEVEL1.toString());
		    servArgs.setFailoverRestore(FailoverRestore.getEnumMember(FailoverRestore.LEVEL1.toString()));
		}

		// Example: SELECT with session state DYNAMIC fails with 1550. Without a session state, the
		// stored value is explicitly cleared.
		if (sessionState != null) {
		    // We should have a NULL sessionState value.
		    // Error Out, because we didn't have a valid session state value.
		    throw new FrameworkException(m_msgBndl_Prkf.getMessage("1550", true, new Object[]{failoverType.toUpperCase(),
					 sessionState.toUpperCase()}));
		} else {
		    // Set sessionState to null value explicitly
		    servArgs.setSessionStateNULL();
		}

		if (failoverMethod != null) {
		    // Can be NONE or BASIC
		    if (!(failoverMethod.equalsIgnoreCase(FailoverMethod.BASIC.toString())) &&
			!(failoverMethod.equalsIgnoreCase(FailoverMethod.NONE.toString()))
			){
			// Error Out, because we didn't have a valid failoverMethod value.
			throw new FrameworkException(m_msgBndl_Prkf.getMessage("1552", true, new Object[]{failoverType.toUpperCase(),
					 failoverMethod.toUpperCase()}));
		    } else {
			Trace.out(1, "Set FailoverMethod to: '" + failoverMethod + "'");
			servArgs.setFailoverMethod(FailoverMethod.getEnumMember(failoverMethod));
		    }
		} else {
		    // So Setting to a default value
		    Trace.out(1, "Set default value for FailoverMethod to: BASIC");
		    servArgs.setFailoverMethod(FailoverMethod.getEnumMember(FailoverMethod.BASIC.toString()));
		}

		if (commitOutcome == null) {
		    // So Setting to a default value
		    Trace.out(1, "Set default value for CommitOutcome to: TRUE");
		    servArgs.setCommitOutcome(Boolean.valueOf("TRUE"));
		} else {
		    // Can be TRUE or FALSE.
		    Trace.out(1, "Value entered for CommitOutcome is: '" + commitOutcome + "'");
		    servArgs.setCommitOutcome(Boolean.valueOf(commitOutcome));
		}
	    }
	    // Checks for SESSION
	    else if (failoverType.equalsIgnoreCase(FailoverType.SESSION.toString())) {
		// SESSION follows the same restore, method, session state and commit outcome rules as
		// SELECT.
		if (failoverRestore != null) {
		    if (!(failoverRestore.equalsIgnoreCase(FailoverRestore.NONE.toString())) &&
			!(failoverRestore.equalsIgnoreCase(FailoverRestore.LEVEL1.toString()))
			){
			// Error Out, because we didn't have a valid failoverRestore value.
			throw new FrameworkException(m_msgBndl_Prkf.getMessage("1551", true, new Object[]{failoverType.toUpperCase(),
					 failoverRestore.toUpperCase()}));
		    } else {
			Trace.out(1, "Set value for FailoverRestore to: " + failoverRestore + "'");
			servArgs.setFailoverRestore(FailoverRestore.getEnumMember(failoverRestore));
		    }
		} else {
		    // So Setting to a default value
		    Trace.out(1, "Setting default value for FailoverRestore to: " + FailoverRestore.LEVEL1.toString());
		    servArgs.setFailoverRestore(FailoverRestore.getEnumMember(FailoverRestore.LEVEL1.toString()));
		}

		if (failoverMethod != null) {
		    // Can be NONE or BASIC
		    if (!(failoverMethod.equalsIgnoreCase(FailoverMethod.BASIC.toString())) &&
			!(failoverMethod.equalsIgnoreCase(FailoverMethod.NONE.toString()))
			){
			// Error Out, because we didn't have a valid failoverMethod value.
			throw new FrameworkException(m_msgBndl_Prkf.getMessage("1552", true, new Object[]{failoverType.toUpperCase(),
					 failoverMethod.toUpperCase()}));
		    } else {
			Trace.out(1, "Set FailoverMethod to: '" + failoverMethod + "'");
			servArgs.setFailoverMethod(FailoverMethod.getEnumMember(failoverMethod));
		    }
		} else {
		    // So Setting to a default value
		    Trace.out(1, "Set default value for FailoverMethod to: BASIC");
		    servArgs.setFailoverMethod(FailoverMethod.getEnumMember(FailoverMethod.BASIC.toString()));
		}

		if (sessionState != null) {
		    // We should have a NULL sessionState value.
		    // Error Out, because we didn't have a valid session state value.
		    throw new FrameworkException(m_msgBndl_Prkf.getMessage("1550", true, new Object[]{failoverType.toUpperCase(),
					 sessionState.toUpperCase()}));
		} else {
		    // Set sessionState to null value explicitly
		    servArgs.setSessionStateNULL();
		}

		if (commitOutcome == null) {
		    // So Setting to a default value
		    Trace.out(1, "Set default value for CommitOutcome to: TRUE");
		    servArgs.setCommitOutcome(Boolean.valueOf("TRUE"));
		} else {
		    // Can be TRUE or FALSE.
		    Trace.out(1, "Set CommitOutcome to: '" + commitOutcome + "'");
		    servArgs.setCommitOutcome(Boolean.valueOf(commitOutcome));
		}
	    }
	    // Checks for NONE
	    else if (failoverType.equalsIgnoreCase(FailoverType.NONE.toString())) {
		// Example: a restore of LEVEL1 with no failover type defaults the type to NONE and fails
		// here with message 1556, a newline, and then 1551.
		if (failoverRestore != null) {
		    if (!(failoverRestore.equalsIgnoreCase(FailoverRestore.NONE.toString()))
			){
			// Error out if the value doesn't match NONE
            if(!bFailoverTypeSupplied)
                errMsg = m_msgBndl_Prkf.getMessage("1556",false) + NEWLINE;
            else    
                errMsg = "";
            errMsg += m_msgBndl_Prkf.getMessage("1551", true, new Object[]{failoverType.toUpperCase(),
					 failoverRestore.toUpperCase()});
			throw new FrameworkException(errMsg);
		    } else {
			Trace.out(1, "Set value for FailoverRestore to: " + failoverRestore + "'");
			servArgs.setFailoverRestore(FailoverRestore.getEnumMember(failoverRestore));
		    }
		} else {
		    servArgs.setFailoverRestore(FailoverRestore.getEnumMember(FailoverRestore.NONE.toString()));
		}

		if (failoverMethod != null) {
		    // Can only be NONE
		    if (!(failoverMethod.equalsIgnoreCase(FailoverMethod.NONE.toString()))
			){
			// Error Out, because we didn't have a NONE failoverMethod value.
            if(!bFailoverTypeSupplied)
                errMsg = m_msgBndl_Prkf.getMessage("1556",false) + NEWLINE;
            else    
                errMsg = "";
            errMsg += m_msgBndl_Prkf.getMessage("1552", true, new Object[]{failoverType.toUpperCase(),
					 failoverMethod.toUpperCase()});
			throw new FrameworkException(errMsg);
		    } else {
			Trace.out(1, "Set FailoverMethod to: '" + failoverMethod + "'");
			servArgs.setFailoverMethod(FailoverMethod.getEnumMember(failoverMethod));
		    }
		} else {
		    // So Setting to a default value
		    Trace.out(1, "Set default value for FailoverMethod to: NONE");
		    servArgs.setFailoverMethod(FailoverMethod.getEnumMember(FailoverMethod.NONE.toString()));
		}

		// Example: a session state of DYNAMIC with no failover type fails here with the 1556
		// prefix followed by 1550.
		if (sessionState != null) {
		    // It's not NULL so throw an error
            if(!bFailoverTypeSupplied)
                errMsg = m_msgBndl_Prkf.getMessage("1556",false) + NEWLINE;
            else    
                errMsg = "";
            errMsg +=  m_msgBndl_Prkf.getMessage("1550", true, new Object[]{failoverType.toUpperCase(),
					 sessionState.toUpperCase()});
		    throw new FrameworkException(errMsg);
		} else {
		    // Set sessionState to null value explicitly
		    servArgs.setSessionStateNULL();
		}

		// NONE keeps a given commit outcome and otherwise stores false, unlike SELECT and SESSION,
		// which default to TRUE.
		if (commitOutcome != null) {
		    // Can be TRUE or FALSE.
		    Trace.out(1, "Set CommitOutcome to: '" + commitOutcome + "'");
		    servArgs.setCommitOutcome(Boolean.valueOf(commitOutcome));
		} else {
		    Trace.out(1, "Set default value for CommitOutcome to: false");
		    servArgs.setCommitOutcome(Boolean.valueOf("false"));
		}
	    } // end NONE check
	}  // end failoverType not null

	// now handle AFTER failover Type is set.
	if (commitOutcome != null)
	{
	    // These rules use the raw commit outcome text, not the value stored by the per-type
	    // checks. FALSE forces the fast path to be FALSE or unset (PRKF 1554 otherwise). Any other
	    // value keeps a given fast path as typed and otherwise copies the commit outcome. Example:
	    // TRUE with no fast path stores fast path TRUE.
	    if (commitOutcome.equalsIgnoreCase("FALSE"))
	    {
		servArgs.setCommitOutcome(Boolean.valueOf(commitOutcome));
		// if commitOutcome is FALSE, then the COFP option should be not set,
		// or set to false here, then just use whatever the user entered.
		if (commitOutcomeFastPath != null)
		{
		    if (!commitOutcomeFastPath.equalsIgnoreCase("FALSE"))
		    {
			// Error out.
			throw new FrameworkException(m_msgBndl_Prkf.getMessage("1554", true, new Object[]{commitOutcome.toUpperCase(),
					 commitOutcomeFastPath.toUpperCase()}));
		    }
		    else
		    {
			servArgs.setCommitOutcomeFastPath(Boolean.valueOf(commitOutcomeFastPath));
		    }
		} else {
		    // If COFP is set to NULL, the default should be FALSE
		    servArgs.setCommitOutcomeFastPath(Boolean.valueOf("FALSE"));
		}
	    } else {
		if (commitOutcomeFastPath != null)
		{
		    Trace.out(1, "Set CommitOutcomeFastpath to: '" + commitOutcomeFastPath + "'");
		    servArgs.setCommitOutcomeFastPath(Boolean.valueOf(commitOutcomeFastPath));
		}
		else
		{
		    // The COFP is currently NULL, so default to the current CO value.
		    Trace.out(1, "Set default COF to match commitOutcome: '" + commitOutcome + "'");
		    servArgs.setCommitOutcomeFastPath(Boolean.valueOf(commitOutcome));
		}
	    }
	} else {
	    if (commitOutcomeFastPath != null)
	    {
		Trace.out(1, "Setting default value for CommitOutcomeFastPath to: '" + commitOutcomeFastPath + "'");
		servArgs.setCommitOutcomeFastPath(Boolean.valueOf(commitOutcomeFastPath));
	    }
	}

	if (replayInittime != null && replayInittime != "")
	{
                // Values equal to the ResourceType.Service default literals are neither parsed nor
                // stored, for both the replay initiation time and the GSM flags.
                if (!replayInittime.equals(ResourceType.Service.REPLAY_INITIATION_TIME.toString())) 
		    servArgs.setReplayInitiationTime(Integer.parseInt(replayInittime));
	}

	if (gsmFlags != null && gsmFlags != "")
	{
                if (!gsmFlags.equals(ResourceType.Service.GSM_FLAGS.toString())) 
		    servArgs.setGSMFlags(Integer.parseInt(gsmFlags));
	}

	// Table family id, drain timeout and template timeout must be integers when given. A
	// non-numeric value raises NumberFormatException, which is not caught here.
	if (tableFamilyId != null && tableFamilyId != "")
	    servArgs.setTableFamilyId(Integer.parseInt(tableFamilyId));

	if (drainTimeout != null && drainTimeout != "")
	     servArgs.setDrainTimeout(Integer.parseInt(drainTimeout));

	if (stopOption != null && stopOption != "")
	    servArgs.setStopOptions(getStopOptions(stopOption, true));

	if (templateTimeout != null) {
	    Trace.out("template timeout: " + templateTimeout);
	    servArgs.setTemplateTimeout(Integer.parseInt(templateTimeout));
	}

	if (cssCritical != null) {
	    // On import, a css critical value of exactly "no" is not set. Any other value, and any
	    // value outside an import, is converted and stored.
	    if (recreate && cssCritical.equals("no")) {
                // "no" is the default css critical value, so it is not set on recreate.
		Trace.out("Recreate resource. Don't set css critical value as it uses default value:no");
	    } else {
		Trace.out("Set CSS_CRITICAL to %s", cssCritical);
		servArgs.setCSSCriticalOption(CRSResource.CSSCritical.getEnumMember(cssCritical));	
	    }
	}

	if (failBack != null) {
	    Trace.out("Setting fail back option");
	    servArgs.setFailback(failBack);
	}
	
	// handle the network number
	if (!siha) {
	    NodeAppsFactory naf = NodeAppsFactory.getInstance();
	    int netnum;
	    try {
		// The network number comes from the database's default network, then from the factory
		// default when the database has none, and -k overrides both. Example: -k 2 selects network
		// 2 whatever the database uses. SIHA skips the network step.
		netnum = db.getDefaultNetwork().getNumber();
	    } catch (NotExistsException nee) {
		netnum = naf.getDefaultNetworkNumber();
	    }
	    if(m_cmdline.isOptionSet('k')) {
		netnum = Integer.parseInt( m_cmdline.getOptionVal('k') );
	    }
	    servArgs.setNetwork(naf.getNetwork(netnum));
	}

	// on SIHA or with -g the services are created without hosting members
        if (siha || m_cmdline.isOptionSet('g') && (!recreate || !m_cmdline.isOptionSet(OptEnum.PREFERRED_LIST)))
        {
            // && binds tighter than ||, so this path runs on SIHA, or with -g unless importing
            // with -preferred. Example: -g during an import that also gives -preferred falls
            // through to the preferred-list path. Here only -c sets a cardinality, and the method
            // returns after the loop.
            if( m_cmdline.isOptionSet('c'))
            {
                   Trace.out("setting cardinality");
                   servArgs.setServiceCardinality(ServiceCardinality.getEnumMember(m_cmdline.getOptionVal('c')));
            }
            for (int i=0; i<servName.length; i++)
            {
                  mainService[i] = df.createService(servName[i], db, sTaf, servArgs,
                  new Version(), checkListener);
            }
            return;
        }
        // Outside the -g path, a cardinality combined with -preferred is dropped, which treats the
        // entry as a conversion to admin-managed. Without -preferred the cardinality is stored.
        if (srvCard != null)
        {
            if (m_cmdline.isOptionSet(OptEnum.PREFERRED_LIST))
            {
                Trace.out("Recreate service for converting policy-managed db to admin-managed db");
                srvCard = null;
            }
            else
            {
                Trace.out("setting cardinality");
                servArgs.setServiceCardinality(srvCard);
            }
        }
            
         String finalFOType = null;
         String finalFORestore = null;
         String finalSSC = null;
         String finalFOMethod = null;
         String finalCO = null;
         String finalCOFastPath = null;
         String finalRState = null;
    // The settings are read back from servArgs only so they can be traced before creation.
    if (servArgs.getFailoverType() != null) {
        finalFOType = servArgs.getFailoverType().toString();
        }
    if (servArgs.getFailoverRestore() != null) {
        finalFORestore = servArgs.getFailoverRestore().toString();
        }
    if (servArgs.getSessionState() != null) {
        finalSSC = servArgs.getSessionState().toString();
        }
    if (servArgs.getFailoverMethod() != null) {
        finalFOMethod = servArgs.getFailoverMethod().toString();
        }
    if (servArgs.getCommitOutcome() != null) {
        finalCO = servArgs.getCommitOutcome().toString();
        }
    if (servArgs.getCommitOutcomeFastPath() != null) {
        finalCOFastPath = servArgs.getCommitOutcomeFastPath().toString();
        }
    if (servArgs.getResetState() != null) {
        finalRState = servArgs.getResetState().toString();
        }

    Trace.out("Add service with the following settings:\n" +  
              "    FailoverType: '" + finalFOType + "'" + "\n" +
              "    FailoverRestore: '" + finalFORestore + "'" + "\n" +
              "    SessionState: '" + finalSSC + "'" + "\n" +
              "    FailoverMethod: '" + finalFOMethod + "'" + "\n" +
              "    CommitOutcome: '" + finalCO + "'" + "\n" +
              "    CommitOutcomeFastPath: '" + finalCOFastPath + "'" + "\n" +
              "    ResetState: '" + finalRState + "'");


            if (siDB || m_cmdline.isOptionSet('r'))
            {
                // A SIDB service is always preferred on the first entry of db.instances(), which
                // replaces any -preferred list.
                if (siDB)
                {
                     Trace.out("creating service: siDB");
                     String instName = db.instances().get(0).getUserAssignedName();
                     preferredInst = new String[]{instName};
                }
		else
                {
                    Trace.out("creating service: -r");
                }
                if(dbType == DatabaseType.RAC)
                {
                    // RAC requires at least one server group (2106). Without an explicit
                    // cardinality it uses COUNTED with the number of preferred instances, e.g.
                    // -preferred i1,i2,i3 gives COUNTED with 3. Other database types get
                    // SINGLETON.
                    List<ServerGroup> sgList = db.serverGroups();
                    if (sgList.size() == 0)
                    {
                        // error - the database has no server groups
                        Object[] args = {dbUniqueName};
                        throw new FrameworkException(this.m_msgBndl.getMessage("2106",true,args));
                    }

                    Trace.out("srvCard is " + srvCard);
                    if (srvCard == null)
                    {
                        ServiceCardinality card = ServiceCardinality.COUNTED;
                        card.setCount(preferredInst.length);
                        Trace.out("setting cardinality");
                        servArgs.setServiceCardinality(card);
                    }
                    else
                    {
                       Trace.out("setting cardinality");
                       servArgs.setServiceCardinality(srvCard);
                    }
                }
                else
                {
                   Trace.out("setting cardinality");
                   servArgs.setServiceCardinality(ServiceCardinality.SINGLETON);
                }
                db.serverGroups();
                for(int i=0; i<servName.length; i++)
                {
                    if (assertTrueCacheService(trueCacheServName, i)) {
                        Trace.out("stop and disable service for true cache");
                        servArgs.setTrueCacheService(trueCacheServName[i]);
                        // Each paired service stops, if running, and disables every listed true
                        // cache service, not only the one at index i, so with two pairs the loop
                        // visits both cache services twice. Already stopped or disabled services
                        // are only traced. disable receives false when -global is absent, because
                        // Boolean.valueOf(null) is false.
                        for (String serv : trueCacheServName) {
                            try {
                                Service servTrueCache = df.getService(dbUniqueName, serv);
                                if (servTrueCache.isRunning()) {
                                    servTrueCache.stop(false);
                                }
                                servTrueCache.disable(Boolean.valueOf(global));
                            } catch (AlreadyDisabledException | AlreadyStoppedException e) {
                                Trace.out("exception " + e.getClass().getSimpleName());
                            }
                        }
                    }
                    if (dbType == DatabaseType.RAC)
                    {
                        // Hosting members combine the preferred and available lists with the
                        // instances returned by configuredInstances.
                        servArgs.setHostingMembers(createHostingMembers(preferredInst, availableInst, db.configuredInstances()));
                    }

                    Service newServ = df.createService(servName[i], db, sTaf, servArgs,
                      new Version(), checkListener);

                    // getArgs reads back the settings of the created service, so the trace that
                    // follows shows what the factory stored rather than what was requested.
                    ServiceArgs addArgs = df.getArgs(newServ);
                    
                    if (addArgs.getFailoverType() != null) {
                            finalFOType = addArgs.getFailoverType().toString();
                            }
                    if (addArgs.getFailoverRestore() != null) {
                            finalFORestore = addArgs.getFailoverRestore().toString();
                            }
                    if (addArgs.getSessionState() != null) {
                            finalSSC = addArgs.getSessionState().toString();
                            }
                    if (addArgs.getFailoverMethod() != null) {
                            finalFOMethod = addArgs.getFailoverMethod().toString();
                            }
                    if (addArgs.getCommitOutcome() != null) {
                            finalCO = addArgs.getCommitOutcome().toString();
                            }
                    if (addArgs.getCommitOutcomeFastPath() != null) {
                            finalCOFastPath = addArgs.getCommitOutcomeFastPath().toString();
                            }
                    if (addArgs.getResetState() != null) {
                            finalRState = addArgs.getResetState().toString();
                            }

                    Trace.out(1, "\n\n\n ADD OF SERVICE DONE. \n\n\n" +
                        "Added service with the following settings:\n" +
                        "    FailoverType: '" + finalFOType + "'" + "\n" +
                        "    FailoverRestore: '" + finalFORestore + "'" + "\n" +
                        "    SessionState: '" + finalSSC + "'" + "\n" +
                        "    FailoverMethod: '" + finalFOMethod + "'" + "\n" +
                        "    CommitOutcome: '" + finalCO + "'" + "\n" +
                        "    CommitOutcomeFastPath: '" + finalCOFastPath + "'" + "\n" +
                        "    ResetState: '" + finalRState + "'");
                }
                // Outside an import the -r/SIDB path ends here. During an import,
                // isResourceCreated keeps the later blocks from creating the same services a
                // second time.
                if (!recreate)
                {
                    return;
                }
                else
                {
                    isResourceCreated = true;
                }
            }
 
            if (dbType == DatabaseType.RACOneNode)
            {
                // RACOneNode services are created with the shared arguments and no hosting
                // members, unless the -r/SIDB path already created them.
                if (!isResourceCreated)
                {
                    for(int i=0; i<servName.length; i++)
                    {
                        mainService[i] = df.createService(servName[i], db, sTaf, servArgs,
                                                      new Version(), checkListener);
                    } 
                }
                if (!recreate)
                {
                    return;
                }
                else
                {
                    isResourceCreated = true;
                }
            }

            // A plain cluster add must give -preferred or -cardinality (3116). Imports skip this
            // rule.
            if(!(m_cmdline.isOptionSet(OptEnum.PREFERRED_LIST) ||
               m_cmdline.isOptionSet(OptEnum.CARDINALITY)) &&
               !recreate)
            { 
                throw new FrameworkException(this.m_msgBndl.getMessage("3116",true));
            }
            Trace.out("After check");
            if (!isResourceCreated)
            {
                // called before instances() is read; the result is not used
                db.serverGroups();
                for(int i=0; i<servName.length; i++)
                {
                    // If we have a true cache service.
                    if (assertTrueCacheService(trueCacheServName, i))
                            servArgs.setTrueCacheService(trueCacheServName[i]);
		    if (dbType == DatabaseType.RAC)
                    {
                        // This path builds hosting members from db.instances(), whereas the -r
                        // path uses db.configuredInstances().
                        servArgs.setHostingMembers(createHostingMembers(preferredInst, availableInst, db.instances()));
                    }
                   df.createService(servName[i], db, sTaf, servArgs,
                                                      new Version(), checkListener);
                }
	    }
            // Only an import continues past this point, to the warning check and the closing
            // trace.
            if (!recreate)
            {
                return;
            }

        } catch (SoftwareModuleException e) {
          mEx = (Exception)e;
        } catch (NotExistsException e) {
          mEx = (Exception)e;
        } catch (EnumConstNotFoundException e) {
          Trace.out(e);
          mEx = (Exception)e;
        } catch (ServerException e) {
          mEx = (Exception)e;
        } finally {
          // Rethrows the caught module error as a FrameworkException without the warning flag.
          if(mEx!=null){
            throw new FrameworkException(mEx.getMessage());
          }
        }

	if(warnMsg.length() > 0) {
	    throw new FrameworkException(true,warnMsg.toString());
	}

    // trace the settings of the recreated services
    String finalFOType = null;
    String finalFORestore = null;
    String finalSSC = null;
    String finalFOMethod = null;
    String finalCO = null;
    String finalCOFastPath = null;
    String finalRState = null;
    if (servArgs.getFailoverType() != null) {
        finalFOType = servArgs.getFailoverType().toString();
        }
    if (servArgs.getFailoverRestore() != null) {
        finalFORestore = servArgs.getFailoverRestore().toString();
        }
    if (servArgs.getSessionState() != null) {
        finalSSC = servArgs.getSessionState().toString();
        }
    if (servArgs.getFailoverMethod() != null) {
        finalFOMethod = servArgs.getFailoverMethod().toString();
        }
    if (servArgs.getCommitOutcome() != null) {
        finalCO = servArgs.getCommitOutcome().toString();
        }
    if (servArgs.getCommitOutcomeFastPath() != null) {
        finalCOFastPath = servArgs.getCommitOutcomeFastPath().toString();
        }
    if (servArgs.getResetState() != null) {
        finalRState = servArgs.getResetState().toString();
        }

    Trace.out(1, "\n\n\n ADDED SERVICE DONE. \n\n\n" +
        "Added service with the following settings:\n" +
        "    FailoverType: '" + finalFOType + "'" + "\n" +
        "    FailoverRestore: '" + finalFORestore + "'" + "\n" +
        "    SessionState: '" + finalSSC + "'" + "\n" +
        "    FailoverMethod: '" + finalFOMethod + "'" + "\n" +
        "    CommitOutcome: '" + finalCO + "'" + "\n" +
        "    CommitOutcomeFastPath: '" + finalCOFastPath + "'" + "\n" +
        "    ResetState: '" + finalRState + "'");
}
/**
 * Runs when the add service command is interrupted. It only checks whether the service exists by
 * then and changes nothing. A missing service is traced and ignored, while lookup or factory
 * failures become an InterruptHandlerException with the original message.
 */
public void add_service_Handler() throws InterruptHandlerException {
        String dbUniqueName = m_cmdline.getOptionVal(OptEnum.DB_D);
        String serviceName = m_cmdline.getOptionVal(OptEnum.SERVICE_NAME);
        Trace.out("Executing add_service_Handler for db: " + dbUniqueName +
                      " and service: " + serviceName);

           try {
            DatabaseFactory df = DatabaseFactory.getInstance();

            //check whether the service got created
            df.getService(dbUniqueName, serviceName);
            Trace.out("Found service " + serviceName +
                      ". Exiting interrupt handler without making any changes.");

        }
        // if service not found during interrupt handling simply log it
        catch( NotExistsException noe) {
           Trace.out(noe);
        }
        // something else did go wrong
        catch ( ServiceException se ) {
            Trace.out(se);
            throw new InterruptHandlerException(se.getMessage());
        }
        catch (SoftwareModuleException sme) {
            Trace.out(sme);
            throw new InterruptHandlerException(sme.getMessage());
        }

}

  /**
   * Adds network 1, its node VIP and ONS, reusing any of them that already exist. Option checks
   * come first. Then the network classification is derived from -address, -subnet or, with
   * -vipless, from the node, and each resource is created only after its lookup throws
   * NotExistsException, with a flag recording every creation. If a later step fails, the finally
   * block removes the created VIP, ONS and network, unless -upgrade is set.
   */
  @Override
  public void  executeNodeApps() throws FrameworkException
  {
    GlobalNetworkClassification gnwcls = null;
    String                ohome        = null;
    VIPAddress            vipAddr      = null;
    VIP                   vip          = null;
    ONS                   ons          = null;
    VIPAddress            natAddr      = null;
    Network               nw           = null;
    String                nodeName     = m_cmdline.getOptionVal(OptEnum.NODE_N);
    boolean               status       = false;
    NodeAppsFactory       naf          = null;
    boolean               verboseMode  = m_cmdline.isOptionSet(OptEnum.VERBOSE);
    boolean               upgrade      = false;
    StringBuffer          errMsg       = new StringBuffer();
    boolean               isSkipVIP    = m_cmdline.isOptionSet(OptEnum.SKIP);
    boolean               isVipLess    = m_cmdline.isOptionSet(OptEnum.VIPLESS);
    Version               version      = new Version();
    boolean               vipCreated   = false;
    boolean               netCreated   = false;
    boolean               onsCreated   = false;
    // Node apps always use network number 1.
    int                   netNumber    = 1;
	// serverType stays NONE except on the -subnet path outside a development environment.
	DHCPServerType        serverType   = DHCPServerType.NONE;

    if (isVipLess)
    {
      // Checks to fail in case user passes '-address', '-viples -add'
      if (m_cmdline.isOptionSet(OptEnum.ADDRESS))
      {
        throw new FrameworkException(m_msgBndl_Prkf.getMessage("1393", true));
      }

      // User needs to pass server where network exists for -viples -add
      if (nodeName == null)
      {
        final Object[] args = { String.valueOf('-') + OptEnum.NODE_N.getKeyword() };
        throw new FrameworkException(
                  m_msgBndl.getMessage("2082", true, args));
      }
    }
    else
    {
      // Checks to fail the command when no option is specified
      if (!m_cmdline.isOptionSet(OptEnum.ADDRESS)
              && !m_cmdline.isOptionSet(OptEnum.SUBNET)
              && !m_cmdline.isOptionSet(OptEnum.NODE_N))
      {
          // Example: with none of -subnet, -node or -address, the command fails with 9088, which
          // lists all three.
          final Object[] args = {
                  String.valueOf('-') + OptEnum.SUBNET.getKeyword(),
                  String.valueOf('-') + OptEnum.NODE_N.getKeyword(),
                  String.valueOf('-') + OptEnum.ADDRESS.getKeyword()};
          throw new FrameworkException(m_msgBndl.getMessage("9088", true, args));
      }

      // checks to fail the command when -n or -address option is missing
      OptEnum missingOpt = null;
      // -node and -address must come together. -node alone names ADDRESS as missing, and -address
      // alone names NODE_N; both use message 2082.
      if ((!m_cmdline.isOptionSet(OptEnum.ADDRESS) &&
                  m_cmdline.isOptionSet(OptEnum.NODE_N)) )
      {
          missingOpt = OptEnum.ADDRESS;
      }
      if ((m_cmdline.isOptionSet(OptEnum.ADDRESS) &&
                  !m_cmdline.isOptionSet(OptEnum.NODE_N)))
      {
          missingOpt = OptEnum.NODE_N;
      }
      if (missingOpt != null)
      {
          final Object[] args = { String.valueOf('-') + missingOpt.getKeyword() };
          throw new FrameworkException(m_msgBndl.getMessage("2082", true, args));
      }
    }

    try
    {
      naf     = NodeAppsFactory.getInstance();
      
      if (isVipLess)
      {
        // A -vipless network is classified from the node. With both -clientdata and -scanclient,
        // the client data file is passed as well.
        if (m_cmdline.isOptionSet(OptEnum.CLIENTDATA) && 
            m_cmdline.isOptionSet(OptEnum.SCANCLIENT))
        {  
           String clientDataFileName = m_cmdline.getOptionVal(OptEnum.CLIENTDATA);
           Trace.out("   clientdata is :\"" + clientDataFileName + "\"");
           gnwcls     = naf.getGlobalNetworkClassification4Node(nodeName, 
                                                                clientDataFileName); 
        } else
        { 
            gnwcls     = naf.getGlobalNetworkClassification4Node(nodeName);
        }
      }
      else if (m_cmdline.isOptionSet(OptEnum.ADDRESS))
      {
        vipAddr = m_cmdline.getVIPAddress();
        // The classification uses the subnet, netmask and interfaces parsed from the -address
        // value.
        gnwcls     = new GlobalNetworkClassificationImpl(vipAddr.getSubnet(),
                                                     vipAddr.getNetmask(),
                                                     vipAddr.getInterfaces());
      }
      else if (m_cmdline.isOptionSet(OptEnum.SUBNET))
      {
        vipAddr = null;
        gnwcls     = m_cmdline.getGlobalNetworkClassification();
        // Outside a development environment, an IPv4 subnet gets DHCP and an IPv6 subnet gets
        // AUTOCONFIG. In a development environment the type stays NONE.
        if (!Utils.isDevelopmentEnv() )
        {
        	if( gnwcls.subNet().getIPAddrType() == IPAddressUtil.IPAddrType.IPv4 )
        	{
        		 serverType = DHCPServerType.DHCP;
        	}
        	else
        	{
        		serverType = DHCPServerType.AUTOCONFIG;
        	}
        	
        }
      }

      if (m_cmdline.isOptionSet( OptEnum.NATADDRESS ))
      {
        try
        {
          // A malformed NAT address becomes a FrameworkException with the parser message. It is
          // caught below, and cleanup runs in finally.
          natAddr = new VIPAddress( m_cmdline.getOptionVal( OptEnum.NATADDRESS) );
        }
        catch (VirtualIPException vpe)
        {
          FrameworkException fme = new FrameworkException( vpe.getMessage() );
          throw fme;
        }
      }

      // check if there is any taget for ping
      String[] pingTargets = null;

      if (m_cmdline.isOptionSet(OptEnum.PING_TARGET)) {
       String inputTargets = m_cmdline.getOptionVal(OptEnum.PING_TARGET);
       Trace.out("Comma-separated list of ping targets:\"" + inputTargets + "\"");

       // An empty ping target value yields an empty array rather than null, so the createNetwork
       // overload that takes ping targets is still used. Example: "a,b" gives two targets.
       if (inputTargets.isEmpty())
       {
        pingTargets = new String[0];
       } else{

        pingTargets = inputTargets.split(",");

       }
 
      }

      if (m_cmdline.isOptionSet(OptEnum.UPGRADE))
      {
        // -upgrade sets the factory's upgrade flags, skips the VIP check and disables the cleanup
        // in finally.
        upgrade = true;
        naf.setUpgradeModeFlags();
        isSkipVIP = true;
      }

      try
      {
    	  // getNetwork with the classification looks up network 1. Only NotExistsException leads
    	  // to creation, and netCreated tells finally to remove the network on failure.
    	  nw = naf.getNetwork(netNumber, gnwcls);
      }
      catch (NotExistsException nee)
      {
    	  if (pingTargets == null)
          {
              nw = naf.createNetwork(gnwcls, netNumber, serverType, 
                                                isVipLess, version);
          } else
          {
            nw = naf.createNetwork(gnwcls,
                                                          netNumber, serverType,pingTargets,
                                                          isVipLess, version);
          }
        netCreated = true;
        Trace.out("Network created in executeNodeapps");
      }

      // create VIPAddress for Viples
      if (isVipLess)
      {
          try
          {
              // For -vipless, the VIP address is built from the node name together with the subnet
              // mask and interface names of the classification.
              vipAddr = new VIPAddress(nodeName, gnwcls.subNet().subnetMaskAsStr(),
                                          gnwcls.getNetworkInterfaceNames());
          }
          catch ( VirtualIPException vpe )
          {
              FrameworkException fme = new FrameworkException(vpe.getMessage());
              throw fme;
          }
      }

      // vipAddr is null only on the -subnet path, which adds no VIP.
      if (vipAddr != null)
      {
        try
        {
          // The VIP is looked up by node name and network number. Creation passes DHCP type NONE,
          // the skip flag and the NAT address.
          vip = naf.getVIP(nodeName, nodeName, netNumber);
        }
        catch (NotExistsException nee)
        {
          vip = naf.createVIP(vipAddr, nodeName, nodeName, netNumber, null,
                  DHCPServerType.NONE ,  version, isSkipVIP, natAddr);
          vipCreated = true;
          Trace.out("VIP created in executeNodeapps");
        }
      }

       try
       {
         // A missing ONS is created through executeONSHelper with isOracleHA false and isNA true.
         ons =  naf.getONS();
       }
       catch (NotExistsException nee)
       {
         ons = executeONSHelper(false, true);
         onsCreated = true;
       }
      // status becomes true only after the network, VIP and ONS steps all succeed. The finally
      // block relies on it to decide whether to clean up.
      status = true;      
    } catch (AlreadyExistsException aee)
    {
        // Errors are collected into errMsg. Some carry a trailing line separator and others are
        // appended as they are.
        errMsg.append(aee.getMessage() + lineSep);
    }
    catch (NodeException ne)
    {
        errMsg.append(ne.getMessage() + lineSep);
    }
    catch (CRSException ce)
    {
      errMsg.append(ce.getMessage());
    }
    catch (VIPException ve)
    {
      errMsg.append(ve.getMessage());
    }    
    catch (NetworkException sme)
    {
      errMsg.append(sme.getMessage());
    }
    catch (ONSException sme)
    {
      errMsg.append(sme.getMessage());
    }
    catch (FrameworkException e)
    {
        errMsg.append(e.getMessage());
    }
    catch (SoftwareModuleException sme)
    {
      errMsg.append(sme.getMessage());
    } finally
    {
    // Remove whatever was created here before the failure
    if (!status && !upgrade)
    {
        // Removes only what this call created, in the order VIP, ONS, network, each with force. A
        // removal failure adds its message, and the combined errMsg is thrown. In upgrade mode
        // nothing is removed, and the error is thrown after the finally block instead.
        Trace.out(errMsg);
        Trace.out("Cleaning partially created nodeapps");

        boolean cleanupSuccess = true;
        if (vipCreated && (vip != null))
        {
            try
            {
                vip.remove(true);
            } catch (AlreadyRunningException are)
            {
            errMsg.append(are.getMessage() + lineSep);
            Trace.out("VIP removal failed: " + are);
                cleanupSuccess &= false;
            }
            catch (VIPException ie)
            {
            errMsg.append(ie.getMessage() + lineSep);
            Trace.out("VIP removal failed: " + ie);
                cleanupSuccess &= false;
            }
        }
        if (onsCreated && (ons != null))
        {
            try
            {
                ons.remove(true);
            } catch (AlreadyRunningException are)
            {
            errMsg.append(are.getMessage() + lineSep);
            Trace.out("ONS removal failed: " + are);
                cleanupSuccess &= false;
            }
            catch (ONSException oe)
            {
            errMsg.append(oe.getMessage() + lineSep);
            Trace.out("ONS removal failed: " + oe);
                cleanupSuccess &= false;
            }
        }
        if (netCreated && (nw != null))
        {
            try
            {
                nw.remove(true);
            } catch (AlreadyRunningException are)
            {
            errMsg.append(are.getMessage() + lineSep);
            Trace.out("Network removal failed: " + are);
                cleanupSuccess &= false;
            }
            catch (NetworkException ne)
            {
            errMsg.append(ne.getMessage() + lineSep);
            Trace.out("Network removal failed: " + ne);
                cleanupSuccess &= false;
            }
        }

        // status is false inside this block, so the combined error is thrown whether or not every
        // removal succeeded.
        if (!cleanupSuccess || !status)
        {
            throw new FrameworkException(errMsg.toString());
        }
    }
    }


     // Success with at least one new resource prints 2372 when verbose. If everything already
     // existed, the command reports the flagged message 2188; e.g. running the command twice gives
     // 2188 the second time.
     if (status && (vipCreated || netCreated || onsCreated))
    {
      if (verboseMode)
      {
        Output.msg(m_msgBndl.getMessage("2372", false));
      }
    } else if (!status)
    {
        // Reached only when upgrade mode skipped the throw in the finally block.
        throw new FrameworkException(errMsg.toString());
    } else
    {
      String message = errMsg.toString();
      Trace.out(message);
      throw new FrameworkException(true, m_msgBndl.getMessage("2188", true));
    }
  }

    /**
     * Adds the cluster ONS through executeONSHelper with isOracleHA and isNA both false. An
     * existing ONS becomes the flagged message 2452 with the cause attached.
     */
    public void executeONSCluster() throws FrameworkException
    {
        ONS ons = null;

        try
        {
            ons = executeONSHelper(false, false);
        }
        catch (SoftwareModuleException e)
        {
            throw new FrameworkException(e);
        }
        catch (AlreadyExistsException ae)
        {
            throw new FrameworkException(true, m_msgBndl.getMessage("2452", true), ae);
        }
    }

    /**
     * Adds a node VIP on network -netnum. With -address, the network is looked up by
     * classification and created if missing. Without it, the network must already exist and have a
     * DHCP type for both families. An existing VIP is reported with the flagged message 2190. A
     * network created here is removed when the VIP step fails, except in upgrade mode.
     */
    public void  executeVIP() throws FrameworkException {
    	String  nodeName = m_cmdline.getOptionVal(OptEnum.NODE_N);
    	String  netNum   = m_cmdline.getOptionVal(OptEnum.NETNUM);
    	boolean verboseMode = m_cmdline.isOptionSet(OptEnum.VERBOSE);
    	boolean isSkipVIP = m_cmdline.isOptionSet(OptEnum.SKIP);

    	VIPAddress vipAddr = null;
    	GlobalNetworkClassification gnwcls = null;

    	VIPAddress natAddr = null;
    	Version version = new Version();
    	NodeAppsFactory nodeAppsFactory = null;

    	Network network = null;
    	VIP vip = null;
    	boolean status = false;
    	boolean vipCreated = false;
    	boolean netCreated = false;
    	// noClean disables the cleanup in finally. It starts true in upgrade mode and becomes true
    	// when the existing network is used without -address.
    	boolean noClean = m_cmdline.isOptionSet(OptEnum.UPGRADE);  //no cleanup in upgrade mode
    	StringBuffer errMsg = new StringBuffer();
    	   try
    	   {
    		nodeAppsFactory = NodeAppsFactory.getInstance();
    		//tag as upgrade mode
    		if (m_cmdline.isOptionSet(OptEnum.UPGRADE))
    		{
    		  nodeAppsFactory.setUpgradeModeFlags();
    		  //skip the VIP check in upgrade mode
                         isSkipVIP = true;
    		}
    		// Integer.parseInt requires -netnum to be numeric. The resulting number selects both
    		// the network and the VIP.
    		int netNumber =  Integer.parseInt(netNum);
    		if (m_cmdline.isOptionSet(OptEnum.ADDRESS))
    		{
    			vipAddr = m_cmdline.getVIPAddress();
    			gnwcls = new GlobalNetworkClassificationImpl(
    					vipAddr.getSubnet(), vipAddr.getNetmask(), vipAddr.getInterfaces());
    		}

    		if (m_cmdline.isOptionSet(OptEnum.NATADDRESS))
    		{
    			try {
    				natAddr = new VIPAddress(m_cmdline.getOptionVal(OptEnum.NATADDRESS));
    			} catch (VirtualIPException e) {
    				throw new FrameworkException(e.getMessage());
    			}
    		}

    		try
    		{
    			if (gnwcls == null)
    			{
    				noClean = true;
    				network = nodeAppsFactory.getNetwork(netNumber);
    				// Without -address, the network must not report NONE for either its IPv4 or
    				// its IPv6 DHCP type; otherwise the error is PRKF 1232.
    				if(network.dhcpServerType() == DHCPServerType.NONE || network.dhcpServerTypeIPv6() == DHCPServerType.NONE)
    				{
    					throw new FrameworkException(m_msgBndl_Prkf.getMessage("1232", true));
    				}
    			}
    			else {
    				network = nodeAppsFactory.getNetwork(netNumber, gnwcls);
    			}
    			if (verboseMode)
    			{
    				// Verbose mode prints message 2055 once for each address family the network
    				// has, together with its DHCP type.
    				Map<IPAddressUtil.IPAddrType, String> netAddressMap = getNetworkAddresses(network, true, false);
					if (netAddressMap.containsKey(IPAddressUtil.IPAddrType.IPv4))
    				{
    					Object [] args = { netAddressMap.get(IPAddressUtil.IPAddrType.IPv4),
    							network.dhcpServerType().toString() };
    					Output.msg(m_msgBndl.getMessage("2055", false, args));
    				}
					if (netAddressMap.containsKey(IPAddressUtil.IPAddrType.IPv6))
    				{
    					Object [] args = { netAddressMap.get(IPAddressUtil.IPAddrType.IPv6),
    							network.dhcpServerTypeIPv6().toString() };
    					Output.msg(m_msgBndl.getMessage("2055", false, args));
    				}
    			}
    		} catch (NotExistsException nee) {
    			// A missing network is fatal without -address. With -address, a network is created
    			// with DHCP type NONE and marked for cleanup.
    			if (gnwcls == null)
    				throw new FrameworkException (nee);
    			network = nodeAppsFactory.createNetwork(gnwcls, netNumber, DHCPServerType.NONE, version);
    			netCreated = true;
    			Trace.out("Network created in executeVIP......");
    		}
    		try
    		{
    			if (vipAddr == null)
    			{
    				vip = nodeAppsFactory.getVIP(netNumber, nodeName);
    				Object [] args = { nodeName, vip.getName() };
    				// status is set before the flagged 2190 is thrown, so the finally block
    				// neither cleans up nor replaces this warning with its own error.
    				status = true;
    				throw new FrameworkException(true, m_msgBndl.getMessage("2190", true, args));
    			}
    			else {
    				String usrVIP = vipAddr.getUsrVIP();
    				vip = nodeAppsFactory.getVIP(nodeName, usrVIP, netNumber);
    				status = true;
    				Object [] args = { nodeName, usrVIP };
    				throw new FrameworkException(true, m_msgBndl.getMessage("2190", true, args));
    			}
    		} catch (NotExistsException nee) {
    			// Without -address, the VIP is created from the network alone. With it, the
    			// explicit overload receives the address, a null second argument, DHCP type NONE,
    			// the skip flag and the NAT address.
    			if (vipAddr == null)
    				vip = nodeAppsFactory.createVIP(network, nodeName, version);
    			else
    				vip = nodeAppsFactory.createVIP(vipAddr, null, nodeName, netNumber,
    						null, DHCPServerType.NONE, version, isSkipVIP, natAddr);
    			vipCreated = true;
    			Trace.out("VIP created in executeVIP......");
    		}
    		status = true;
    	} catch (AlreadyExistsException aee) {
           errMsg.append(aee.getMessage() + lineSep);
    	} catch (CRSException aee) {
    		errMsg.append(aee.getMessage() + lineSep);
    	} catch (NodeException aee) {
    		errMsg.append(aee.getMessage() + lineSep);
    	} catch (SoftwareModuleException sme) {
    		errMsg.append(sme.getMessage() + lineSep);
    	} finally { // remove a network created here if the VIP could not be added
    		// On failure, a network created here is force-removed and the collected errors are
    		// thrown. status is false inside this block, so the throw always happens once the
    		// block is entered.
    		if (!status && !noClean) {
    			Trace.out(errMsg);
    			Trace.out("Cleaning partially created vip and network");
    			boolean bClean = true;
    			if (netCreated && (network != null)) {
    				try {
    					network.remove(true);
    					Trace.out("Network removed in executeVIP......");
   		    	 } catch (AlreadyRunningException are) {
    		    	 errMsg.append(are.getMessage() + lineSep);
    		    	 Trace.out("Network removal failed: " + are);
    		    	 bClean &= false;
    		     } catch (NetworkException ne) {
    		    	 errMsg.append(ne.getMessage() + lineSep);
    		    	 Trace.out("Network removal failed: " + ne);
    		    	 bClean &= false;
    		     }
    		    }
    		    if (!bClean || !status) { // throw exception describing the errors
    		    	throw new FrameworkException(errMsg.toString());
    		    }
    		}
    	} // end of finally block
        // The verbose success message 2407 is printed only when no exception left the method.
        if(verboseMode)
        	Output.msg(m_msgBndl.getMessage("2407",false));
    }

    /**
     * Looks up the ACFS on the volume device given by -device and creates the net storage service
     * over it. An existing service becomes a flagged FrameworkException that carries the
     * exception.
     */
    public void executeNetStorageSrv() throws FrameworkException {
        String volDevicePath = null;
        try {
            volDevicePath = m_cmdline.getOptionVal(OptEnum.DEVICE);
            Trace.out("volDevicePath :"+"\""+volDevicePath+"\"");

            ASMFactory asmf = ASMFactory.getInstance();
            AsmClusterFileSystem acfs = asmf.getAsmClusterFileSystem(volDevicePath);

            HANFSFactory netstorageFactory = HANFSFactory.getInstance();
            netstorageFactory.createNetStorageService(acfs);
    }
           catch (NotExistsException | SoftwareModuleException e) {
                throw new FrameworkException(e.getMessage());
            } catch(AlreadyExistsException ex){
                throw new FrameworkException(true,ex);
            }
    }
    
    
    /**
     * Adds a network. The subnet and netmask are validated first, the DHCP type from -nettype is
     * checked against the subnet's address family, and the network is created only when getNetwork
     * reports it missing. An existing network that has addresses is reported with the flagged
     * message 2055 and is not created again.
     */
    public void executeNetwork() throws FrameworkException
    {
        int netNumber = -1;
        DHCPServerType serverTypeEnum = DHCPServerType.NONE;

        GlobalNetworkClassification gnwcls =
            m_cmdline.getGlobalNetworkClassification();

        validateSubnet(gnwcls.subNet().getName());
        validateNetmask(gnwcls.subNet().subnetMaskAsStr());

        NodeAppsFactory naf = null;
        boolean verboseMode = m_cmdline.isOptionSet(OptEnum.VERBOSE);
        boolean isSkip = m_cmdline.isOptionSet(OptEnum.SKIP2);

        try
        {
            naf = NodeAppsFactory.getInstance();
            if (m_cmdline.isOptionSet(OptEnum.NETNUM))
                netNumber = Integer.parseInt(m_cmdline.getOptionVal(OptEnum.NETNUM));
            else
                netNumber = naf.getDefaultNetworkNumber();

            if (m_cmdline.isOptionSet(OptEnum.NETTYPE_W))
            {
                String serverType = m_cmdline.getOptionVal(OptEnum.NETTYPE_W);
                IPAddrType addrType = m_cmdline.getGlobalNetworkClassification().subNet().getIPAddrType();
                // IPv4 cannot take AUTOCONFIG (9071), and IPv6 cannot take DHCP (9072). The text
                // is compared exactly with the enum string before the lowercase lookup.
                if ((addrType == IPAddrType.IPv4) && serverType.equals(DHCPServerType.AUTOCONFIG.toString()))
                {
                    Object [] args = {serverType};
                    throw new FrameworkException(m_msgBndl.getMessage("9071", true, args));
                }
                else if ((addrType == IPAddrType.IPv6) && serverType.equals(DHCPServerType.DHCP.toString()))
                {
                    Object [] args = {serverType};
                    throw new FrameworkException(m_msgBndl.getMessage("9072", true, args));
                }
                try {
                    // An unknown type name raises EnumConstantNotPresentException, reported as
                    // 9067 with the given name.
                    serverTypeEnum = DHCPServerType.getMember(serverType.toLowerCase());
                }
                catch (EnumConstantNotPresentException e) {
                    Object [] args = { serverType};
                    throw new FrameworkException(m_msgBndl.getMessage("9067", true, args));
                }
            }
            //tag as upgrade mode
            if (m_cmdline.isOptionSet(OptEnum.UPGRADE))
                naf.setUpgradeModeFlags();

            // Assuming the ping targets are comma-separated
            String[] pingTargets = null;
            if (m_cmdline.isOptionSet(OptEnum.PING_TARGET))
            {
                String inputTargets = m_cmdline.getOptionVal(OptEnum.PING_TARGET);
                Trace.out("Comma-separated list of ping targets:\"" + inputTargets + "\"");
                // Same ping target handling as executeNodeApps: an empty value gives an empty
                // array, and null means the option was not given.
                if(inputTargets.isEmpty())
                {
                    pingTargets = new String[0];
                }
                else
                {
                    pingTargets = inputTargets.split(",");
                }
            }

            Network network = null;
            try
            {
                network = naf.getNetwork(netNumber, gnwcls);
                // Check if the network already exists
                Map<IPAddrType, String> netAddressMap = getNetworkAddresses(network, true, false);
                Map<IPAddrType, DHCPServerType> serverTypeMap = network.dhcpServerTypes();
                boolean isIPv4 = netAddressMap.containsKey(IPAddrType.IPv4);
                boolean isIPv6 = netAddressMap.containsKey(IPAddrType.IPv6);
                // Any address on the existing network ends in a flagged 2055. With both families,
                // the two addresses form one comma-joined argument and their DHCP types another. A
                // network with neither family falls through to the verbose message without
                // anything being created.
                if (isIPv4 && isIPv6)
                {
                    Object[] args = {netAddressMap.get(IPAddrType.IPv4) + "," + netAddressMap.get(IPAddrType.IPv6),
                        serverTypeMap.get(IPAddrType.IPv4).toString() + "," + serverTypeMap.get(IPAddrType.IPv6).toString()};
                    throw new FrameworkException(true, m_msgBndl.getMessage("2055", true, args));
                }
                else if (isIPv4 && !isIPv6)
                {
                    Object[] args = {netAddressMap.get(IPAddrType.IPv4), serverTypeMap.get(IPAddrType.IPv4).toString()};
                    throw new FrameworkException(true, m_msgBndl.getMessage("2055", true, args));
                }
                else if (isIPv6)
                {
                    Object[] args = {netAddressMap.get(IPAddrType.IPv6), serverTypeMap.get(IPAddrType.IPv6).toString()};
                    throw new FrameworkException(true, m_msgBndl.getMessage("2055", true, args));
                }
            }
            catch (NotExistsException nee)
            {
                // validate the DHCP server type against the subnet's address type
                if ((gnwcls.subNet().getIPAddrType() == IPAddrType.IPv4) &&
                    (serverTypeEnum == DHCPServerType.AUTOCONFIG))
                {
                    // The family check is repeated on the parsed enum before creation. Without
                    // -nettype the type is NONE, which passes both tests.
                    Object [] args1 = { serverTypeEnum.toString() };
                    throw new FrameworkException(m_msgBndl.getMessage("9071", true, args1));
                }
                else if ((gnwcls.subNet().getIPAddrType() == IPAddrType.IPv6) &&
                    (serverTypeEnum == DHCPServerType.DHCP))
                {
                    Object [] args1 = { serverTypeEnum.toString() };
                    throw new FrameworkException(m_msgBndl.getMessage("9072", true, args1));
                }

                // We should create the network now
                network = naf.createNetwork(gnwcls, netNumber, serverTypeEnum, pingTargets, new Version(), isSkip);
                Trace.out("Network created in executeNetwork");
            }
            if (verboseMode)
                Output.msg(m_msgBndl.getMessage("9064", false));
        }
        catch (AlreadyExistsException aee) {
            throw new FrameworkException(aee.getMessage());
        }

        catch (NetworkException ne) {
            throw new FrameworkException(ne.getMessage());
        }

        catch (SoftwareModuleException sme) {
            throw new FrameworkException(sme.getMessage());
        } catch (CRSException ce) {
            throw new FrameworkException(ce.getMessage());
        }

    }

 /** Create ONS resources for SIHA.
  *
  */
 @Override
 public void executeSIHAONS() throws FrameworkException
 {
   // Creates the SIHA ONS with isOracleHA true and disables it right after creation, printing 2450
   // first when -v is set. An already disabled ONS is error 2581, and an existing ONS is the
   // flagged 2452.
   try 
   {
     ONS ons = executeONSHelper(true,false);
     if (ons != null)
     {
       if (m_cmdline.isOptionSet('v'))
       {
         Output.msg(m_msgBndl.getMessage("2450",false));
       }
       ons.disable();
     }
   }
   catch (AlreadyExistsException aee)
   {
     throw new FrameworkException(true,
                                  m_msgBndl.getMessage("2452", true));
   }
   catch (AlreadyDisabledException ade)
   {
     throw new FrameworkException(m_msgBndl.getMessage("2581", true));
   }
   catch (ONSException oe)
   {
     throw new FrameworkException(oe.getMessage());
   }
   catch (SoftwareModuleException sme)
   {
     throw new FrameworkException(sme.getMessage());
   }
 }


 /** Helper method to execute the process of executing ONS for
  *  non-SIHA and SIHA environment. 
  *
  * @param isOracleHA boolean
  * @param isNA boolean
  * @return ONS
  * @throws FrameworkException
  * @throws AlreadyExistsException
  * @throws ONSException
  * @throws SoftwareModuleException
  *
  */

 private ONS executeONSHelper(boolean isOracleHA,
                              boolean isNA)
    throws FrameworkException, AlreadyExistsException, 
           ONSException, SoftwareModuleException
 {
   // Builds and creates the ONS. Ports come from the command line, range-checked, or else from the
   // ResourceLiterals defaults unless -clientcluster is set. All given ports must differ. The
   // factory call depends on the options: a client cluster name, a client data file usable as a
   // wrap file, any other client data, or none of these.
   ONS ons = null;
   String args = null;

   Integer onsEMPort = null;
   Integer onsLocalPort = null;
   Integer onsRemotePort = null;

   
   String onsRemoteHostPortListStr = null;

   // client cluster name may be passed on the command line
   String cClusterName = null;

   String wrapFile = null;
   
   String[] onsRemoteHostPortList = null;
   
   NodeAppsFactory naf = null;
   Version version = new Version();

   boolean skipPortCheck = false;

   Trace.out("In executeONSHelper...");

   // ports default to the ONS resource literals unless a client cluster is given
   if (m_cmdline.isOptionSet(OptEnum.ONSLOCALPORT))
   {
     args = m_cmdline.getOptionVal(OptEnum.ONSLOCALPORT);
     // validatePortRange checks each explicit port. A non-numeric value throws
     // NumberFormatException from parseInt before that check.
     onsLocalPort = Integer.parseInt
           (m_cmdline.getOptionVal(OptEnum.ONSLOCALPORT));
     validatePortRange(onsLocalPort);
     Trace.out("ons local port is" + onsLocalPort);
   }
   else if (!m_cmdline.isOptionSet(OptEnum.CLIENTCLUSTER) )
   {
     // With -clientcluster and no port option, each port stays null and is passed to
     // createONS4Client as null.
     onsLocalPort = Integer.parseInt(ResourceLiterals.ONS_LOCAL_PORT.toString());
   }
   
   if (m_cmdline.isOptionSet(OptEnum.ONSREMOTEPORT))
   {
     args = m_cmdline.getOptionVal(OptEnum.ONSREMOTEPORT); 
     onsRemotePort = Integer.parseInt
               (m_cmdline.getOptionVal(OptEnum.ONSREMOTEPORT));
     validatePortRange(onsRemotePort);
   } 
   else if (!m_cmdline.isOptionSet(OptEnum.CLIENTCLUSTER) )
   {
     onsRemotePort = Integer.parseInt(
                                    ResourceLiterals.ONS_REMOTE_PORT.toString());
   }  
   
   if (m_cmdline.isOptionSet(OptEnum.EMPORT))
   {
     args = m_cmdline.getOptionVal(OptEnum.EMPORT); 
     onsEMPort = Integer.parseInt
               (m_cmdline.getOptionVal(OptEnum.EMPORT));
     validatePortRange(onsEMPort);
   } 
   else  if (!m_cmdline.isOptionSet(OptEnum.CLIENTCLUSTER) )
   {
     onsEMPort = Integer.parseInt(
                                   ResourceLiterals.ONS_EM_PORT.toString());
   }

   // Each pair of non-null ports must differ. Example: local 6100 and remote 6100 fail with PRKF
   // 1084, which names 6100. A null port is not compared.
   if ((onsLocalPort != null) &&
       (onsRemotePort != null) &&
       onsLocalPort.equals(onsRemotePort))
   {
     throw new FrameworkException(m_msgBndl_Prkf.getMessage("1084", true,
        new Object[] { Integer.toString(onsLocalPort.intValue()) } ));
   }
   if ((onsLocalPort != null) &&
       (onsEMPort != null) &&
       onsLocalPort.equals(onsEMPort))
   {
     throw new FrameworkException(m_msgBndl_Prkf.getMessage("1084", true,
        new Object[] { Integer.toString(onsLocalPort.intValue()) } ));
   }
   if ((onsRemotePort != null) && (onsEMPort != null) &&
       onsRemotePort.equals(onsEMPort))
   {     
     throw new FrameworkException(m_msgBndl_Prkf.getMessage("1084", true,
        new Object[] { Integer.toString(onsRemotePort.intValue()) } ));
   }
   
   //entering onsRemoteHostPortList
   if (m_cmdline.isOptionSet('t'))
   {
     // -t is a comma list of host or host:port entries. The helper below fills in missing ports
     // with the remote port in place, e.g. "h1,h2:7000" with remote port 6200 becomes h1:6200 and
     // h2:7000.
     onsRemoteHostPortList = m_cmdline.getOptionVal('t').split(new Character(',').toString());
     verifyAndFixHostPortList(onsRemoteHostPortList, 
                        Integer.toString(onsRemotePort.intValue()));
     for (int i = 0; i < onsRemoteHostPortList.length; i++)
     {
      Trace.out("onsRemoteHostPortList[" + i + "]= "
                       + onsRemoteHostPortList[i]);
     }
   }
   else
   {
      // Without -t, an empty array rather than null is passed to the factory.
      onsRemoteHostPortList = new String[0];
   }
 

   if (m_cmdline.isOptionSet(OptEnum.CLIENTCLUSTER)) {
      cClusterName =  m_cmdline.getOptionVal(OptEnum.CLIENTCLUSTER);
      Trace.out("   client cluster name is :\"" + cClusterName+ "\"");
   }
   
    // The client data file is used as a wrap file unless isNA is set without -scanclient. In that
    // case the data file is passed to createONS further down instead.
    if (m_cmdline.isOptionSet(OptEnum.CLIENTDATA) &&
      ((isNA &&
          m_cmdline.isOptionSet(OptEnum.SCANCLIENT))
        || (!isNA)) ) {
      wrapFile =  m_cmdline.getOptionVal(OptEnum.CLIENTDATA);
      Trace.out("   clientdata is :\"" + wrapFile+ "\"");
   }

   if (m_cmdline.isOptionSet(OptEnum.SKIP))
   {
     skipPortCheck = true;
   }

   naf = NodeAppsFactory.getInstance();
   
   // A client cluster name takes precedence over a client data file, which takes precedence over
   // plain creation.
   if ( cClusterName != null)
   {
      ons = naf.createONS4Client(onsEMPort, onsLocalPort, onsRemotePort,  onsRemoteHostPortList, version, cClusterName, skipPortCheck);

   }
   else if ( wrapFile != null)
   {
      ons = naf.createONSOnClient(onsLocalPort, wrapFile, version, skipPortCheck);
   }
   else if (m_cmdline.isOptionSet(OptEnum.CLIENTDATA))
   {
      // Reached only with isNA true, -clientdata set and no -scanclient. The ports are unboxed
      // with intValue, and the data file goes to the createONS overload that accepts it.
      ons = naf.createONS(onsLocalPort.intValue(),
	 onsRemotePort.intValue(), onsRemoteHostPortList, 
         onsEMPort.intValue(), version,m_cmdline.getOptionVal(OptEnum.CLIENTDATA), skipPortCheck);
   }
   else
   {
      ons = naf.createONS(onsLocalPort.intValue(),
	 onsRemotePort.intValue(), onsRemoteHostPortList, 
         onsEMPort.intValue(), version, skipPortCheck);
   }
   Trace.out("ONS created in executeNodeapps/executeONS");
   return ons;
 }


   /** Make sure each entry has the right format - host:port, and append
    *  remotePort if port is not given.
    */
   private void verifyAndFixHostPortList(String[] onsRemoteHostPortList,
                           String onsRemotePort)
         throws FrameworkException
   {
      // Entries are updated in place, so the caller's array carries the result. A colon after the
      // first character means a port was given: the trimmed entry must split into exactly two
      // parts with a numeric second part, otherwise message 2186. Examples: "h:1:2" and "h:x" both
      // fail.
      for (int i = 0; i < onsRemoteHostPortList.length; i++)
      {
         if (onsRemoteHostPortList[i].indexOf(':') > 0)
         {
           String[] pair = onsRemoteHostPortList[i].trim().split
                               (new Character(':').toString());
           if (pair.length != 2)
           {
             Trace.out("pair length =" + pair.length);
             throw new FrameworkException(m_msgBndl.getMessage("2186", true));
           } 
           else 
           {
             try {
               Integer.parseInt(pair[1]);
             }
             catch (NumberFormatException e) {
               throw new FrameworkException(
                                    m_msgBndl.getMessage("2186", true));
             }
            
           }
         } else {
           // An entry without a colon gets the remote port appended, e.g. "h1" with 6200 becomes
           // "h1:6200".
           onsRemoteHostPortList[i] = onsRemoteHostPortList[i] 
                                     + ":" + onsRemotePort;
         }
      }
   } 

  /** Create ASM resource for SIHA.
   *
   */
  @Override
  public void executeSIHAASM() throws FrameworkException
  {
    // SIHA changes only how the legacy path inside internalASM treats the listener and the disk
    // string.
    internalASM(true);
  }


  /**
   * Creates ASM resource for non-SIHA.
   */
  @Override
  public void executeASM() throws FrameworkException
  {
    internalASM(false);
  }


  /**
   * Internal helper to execute asm command with siha parameter.
   *
   * @param siha If true, executes asm command for SIHA, otherwise as normal.
   */
  private void internalASM(boolean siha)
    throws FrameworkException
  {
    // Adds an ASM resource of one of three kinds chosen by -remote and -proxy: a local legacy ASM,
    // a cluster ASM or a proxy ASM. Option clashes end with PRKF 1033. An ASM that already exists
    // and a dropped -spfile are collected in warnMsg and reported together as one flagged
    // exception after the creation step.
    Version version = new Version();
    int count = 0;
    String spfile = null;
    // Presence and type start as LEGACY and LEGACY_ASM. -remote makes them REMOTE and CLUSTER_ASM,
    // and -proxy, checked afterwards, makes them REMOTE and PROXY_ASM, so -proxy wins when both
    // are given.
    ASMPresence presence = ASMPresence.LEGACY;
    ASMType asmtype = ASMType.LEGACY_ASM;

    boolean isSPFileSet = m_cmdline.isOptionSet(OptEnum.SPFILE);
    // isCluster comes from the parser, not from Cluster.isCluster, which the SIHA legacy path
    // checks separately.
    boolean isCluster = m_cmdline.isCluster();
    boolean force = m_cmdline.isOptionSet(OptEnum.FORCE); 

    Trace.out("AddAction.internalASM():\n" 
              + "    version     = " + version + "\n"
              + "    isSPFileSet = " + isSPFileSet + "\n" 
              + "    isCluster   = " + isCluster + "\n"
              + "    force       = " + force);

    
    StringBuilder warnMsg = new StringBuilder();

    if (isSPFileSet)
      spfile = m_cmdline.getOptionVal(OptEnum.SPFILE);

    try 
    {

      ASMFactory asmfact = ASMFactory.getInstance();

      if (m_cmdline.isOptionSet(OptEnum.REMOTE))
      {
        presence = ASMPresence.REMOTE;
        asmtype = ASMType.CLUSTER_ASM;
      }

      if (m_cmdline.isOptionSet(OptEnum.PROXY))
      {
        validateOptOnWindows(OptEnum.PROXY);

        presence = ASMPresence.REMOTE;
        asmtype = ASMType.PROXY_ASM;
      }

      if (m_cmdline.isOptionSet(OptEnum.COUNT) && 
        asmtype == ASMType.LEGACY_ASM)
      {
         // -count is refused for the legacy type with PRKF 1033, which names the option.
         Trace.out("Remote asm is not supported. Can't set count");
         String errorMsg = m_msgBndl_Prkf.getMessage("1033", true,
                         new String[]{OptEnum.COUNT.getKeywordOpt()});
         throw new FrameworkException(errorMsg);
      }

      if (isCluster) 
      {
        // getCount turns the -count text into the count passed to createClusterASM.
        count = getCount(m_cmdline.getOptionVal(OptEnum.COUNT));
        Trace.out("Adding cluster with ASM count = " + count);
      }
      
      // spfile is rejected for a legacy cluster ASM and ignored for a remote one
      if (isCluster && isSPFileSet) 
      {
        // Example: a legacy cluster add with -spfile fails with PRKF 1033, while -remote with
        // -spfile records message 2207 as a warning and creates the ASM without an spfile.
        if (presence == ASMPresence.LEGACY) 
        {
          String errorMsg = m_msgBndl_Prkf.getMessage("1033", true,
                     new String[]{OptEnum.SPFILE.getKeywordOpt()});
          throw new FrameworkException(errorMsg);
        } 
        else if (presence == ASMPresence.REMOTE)
        {
          Trace.out("-spfile is ignored for remote cluster");
          String warning = m_msgBndl.getMessage("2207", true,
                       new String[]{OptEnum.SPFILE.getKeywordOpt()});
          warnMsg.append(warning);
          spfile = null;
        }
      }

      String pwfile = null;
      if (m_cmdline.isOptionSet(OptEnum.PWFILE)) 
      {
        pwfile = m_cmdline.getOptionVal(OptEnum.PWFILE);
        Trace.out("pwfile = " + pwfile);
      }

      String pwfileBackup = null;
      if (m_cmdline.isOptionSet(OptEnum.PWFILEBACKUP)) 
      {

        pwfileBackup = m_cmdline.getOptionVal(OptEnum.PWFILEBACKUP);
        Trace.out("pwfileBackup = " + pwfileBackup);
      }

      
      
      // ********************************************************************
      // Legacy presence creates a local ASM, otherwise a cluster ASM or
      //   a proxy ASM is created.
      // ********************************************************************
      if (presence == ASMPresence.LEGACY)
      {
         
         if (m_cmdline.isOptionSet(OptEnum.LISTENER))
         {
            NodeAppsFactory naf = NodeAppsFactory.getInstance();
            Listener lsnr = naf.getListener(
                            m_cmdline.getOptionVal(OptEnum.LISTENER));

            String diskString = null;

            // the disk string is only taken for SIHA outside a clusterware environment
            if (siha)
            {
              // With a listener on SIHA, running inside a cluster raises
              // API_NOT_SUPPORTED_CLUSTER, which the ASMException catch turns into a
              // FrameworkException. Outside a cluster, -diskstring is read. Non-SIHA passes a null
              // disk string.
              if (Cluster.isCluster())
              {
                Trace.out("An Oracle Restart env-specific API is invoked in "
                        + "a clusterware environment.");
                throw new ASMException(
                              PrCaMsgID.API_NOT_SUPPORTED_CLUSTER,
                                       new Object[] {});
              }
              else
              {
                  diskString = m_cmdline.getOptionVal(OptEnum.DISKSTRING);
                  Trace.out("SIHA:\n"
                          + "    spfile     = " + spfile + "\n"  
                          + "    diskString = " + diskString);
              }
            }
            else
            {
              Trace.out("Non-SIHA:\n"
                      + "    spfile     = ignored (null)\n"
                      + "    diskString = null");
            }


           Trace.out("Calling createASM() with 'lsnr = " + lsnr.getName() +
                     "', 'pwfile = " + pwfile + 
                     "', 'pwfileBackup = " + pwfileBackup  +
                     "', 'spfile = " + spfile +
                     "', 'diskString = " + diskString + 
                     "', 'version = " + version + "'");
           
           asmfact.createASM(lsnr, pwfile, pwfileBackup,
                             spfile, diskString, version);

                                    
         } 
         else if (siha)
         {
           // SIHA without a listener passes the spfile and the disk string straight to createASM.
           String diskString = m_cmdline.getOptionVal(OptEnum.DISKSTRING);

           Trace.out("Calling ASMFactory.createASM() with pwfile=" 
                     + pwfile + "', " 
                     + "'pwfileBackup = " + pwfileBackup  
                     + ", spfile=" + spfile 
                     + ", diskString=" + diskString
                     + ", version=" + version);

           asmfact.createASM(pwfile, pwfileBackup, 
                             spfile, diskString,
                             version);
         }
         else
         {

           Trace.out("Calling ASMFactory.createASM() with pwfile=" 
                     + pwfile + "', " 
                     + "'pwfileBackup = " + pwfileBackup  
                     + ", version=" + version);

           // Non-SIHA without a listener uses the overload that takes only the version and the two
           // password file values.
           asmfact.createASM(version, pwfile, pwfileBackup);
         }
      }
      else
      {
        if (asmtype == ASMType.CLUSTER_ASM)
        {
           List<Listener> listeners = null;
           if (m_cmdline.isOptionSet(OptEnum.LISTENER)) 
           {
              String lstr = m_cmdline.getOptionVal(OptEnum.LISTENER).trim();

              // With ASM groups, a non-empty -listener value is resolved by getListenersForASM,
              // and an empty value leaves listeners null. Without groups, the trimmed value names
              // one listener.
              if (Cluster.useASMGrp())
              {
                if (!lstr.equals(""))
                  listeners = getListenersForASM(lstr);
              }
              else
              {
                NodeAppsFactory naf = NodeAppsFactory.getInstance();
                listeners = new ArrayList<Listener>();
                listeners.add(naf.getListener(lstr));
              }
           }
           else
           {
             // No -listener gives an empty list rather than null.
             listeners = new ArrayList<Listener>();
           }
           
           Trace.out("Calling createClusterASM() with 'pwfile = " + pwfile + "', " +
                     "'pwfileBackup = " + pwfileBackup  + "', " +
                     "'spfile = " + spfile + "', " +
                     "'count = " + count + "', " + 
                     "'version = " + version + "', " +
                     "listeners = " + listeners + "', " +
                     "'force = " + force + "'");
           
           try 
           {
             asmfact.createClusterASM(pwfile, pwfileBackup, spfile,
                                      count, listeners, version, force);
           }
           catch (AlreadyExistsException e)
           {
             // An existing cluster ASM is not fatal. Its message becomes a warning reported at the
             // end.
             warnMsg.append(e.getMessage());
           }
        }
        if (asmtype == ASMType.PROXY_ASM)
        {

          CCMB ccmb = null;
          ACFSRM acfsrm = null;

          try 
          {
            ASMFactory asm = ASMFactory.getInstance();

            // A proxy ASM is refused (PRKF 1509) when both CCMB and ACFSRM exist. A lookup failure
            // counts as absent and is only traced.
            ccmb = asm.getCCMB();
            acfsrm = asm.getACFSRM();
          }
          catch (SoftwareModuleException | NotExistsException e)
          {
            Trace.out("Exception: " + e);
          }

          if (ccmb != null && acfsrm != null)
          {
            throw new FrameworkException(m_msgBndl_Prkf.getMessage("1509", true));
          }

          Trace.out("Calling createProxyASM() with " +
                    "'spfile = " + spfile + "', " +
                    "'version = " + version + "'");
          try 
          {
            asmfact.createProxyASM(spfile, version);
          }
          catch (AlreadyExistsException e)
          {
            warnMsg.append(e.getMessage());
          }
        }

      }
      // The collected warnings become one flagged exception, thrown after creation has been
      // attempted.
      if (warnMsg.length() > 0)
      { 
        throw new FrameworkException(true, warnMsg.toString());
      }

    }
    catch (NotExistsException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch (ASMException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch (AlreadyExistsException e)
    {
      throw new FrameworkException(true, e.getMessage());
    }
    catch (SoftwareModuleException e)
    {
      throw new FrameworkException(e.getMessage());
    }
  }

  /**
   * Adds an ASM network. The subnet is validated, and the netmask only when present. The number
   * comes from -netnum or the factory default, and -deptype is passed as given. An existing ASM
   * network becomes a flagged FrameworkException.
   */
  @Override
  public void executeASMNetwork() throws FrameworkException
  {
     int netNumber = -1;
     GlobalNetworkClassification gnwcls =
                        m_cmdline.getGlobalNetworkClassification();

     validateSubnet(gnwcls.subNet().getName());

     String netmask = gnwcls.subNet().subnetMaskAsStr();
     if (netmask != null && !netmask.equals(""))
     {
        validateNetmask(netmask);
     }

     NodeAppsFactory naf = null;
     boolean verboseMode = m_cmdline.isOptionSet(OptEnum.VERBOSE);

     String deptype = m_cmdline.getOptionVal(OptEnum.DEPTYPE);
     try
     {
        naf = NodeAppsFactory.getInstance();
        if (m_cmdline.isOptionSet(OptEnum.NETNUM))
        {
          netNumber = Integer.parseInt(
                                       m_cmdline.getOptionVal(OptEnum.NETNUM));
        }
        else
        {
           netNumber = naf.getDefaultNetworkNumber();
        }

         m_cmdline.getGlobalNetworkClassification().subNet().getIPAddrType();

         ASMNetwork asmnetwork = null;

         asmnetwork = naf.createASMNetwork(gnwcls,
                                          netNumber, deptype, new Version());

         Trace.out("ASMNetwork created in executeNetwork");

         if (verboseMode == true)
         {
            Output.msg(m_msgBndl.getMessage("9064", false));
         }
     }
     catch (AlreadyExistsException aee) {
         throw new FrameworkException(true, aee.getMessage());
     }
     catch (NetworkException ne) {
         throw new FrameworkException(ne.getMessage());
     }
     catch (SoftwareModuleException sme)
     {
       throw new FrameworkException(sme.getMessage());
     }
  }

   /*
    * Performs a generic add action for all resource types.
    **/
   private void executeIOServerHelper() throws AlreadyExistsException, FrameworkException    
   {
      // Creates the IO server resource from -count, an optional -listener and the spfile given
      // with -p.
      Version version = new Version();
      int count = 0;
      try
      {
         NodeAppsFactory nodeappsFact = NodeAppsFactory.getInstance();
         Listener lsnr = null;

         String countToSet = m_cmdline.getOptionVal(OptEnum.COUNT);
         count = getCount(countToSet);
         Trace.out("Add ioserver: set count to %s", countToSet);
          
         // With ASM groups, the count comes from the existing group, and an explicit -count must
         // match it. Example: group count 3 with -count 2 fails with PRKF 1416, and with no -count
         // the value 3 is used.
         if (Cluster.useASMGrp()) 
         {
             // ASMGroup that has been created. Use this value.
             ASMGroup asmgroup = ASMFactory.getInstance().getASMGroup();
             int countInGrp = asmgroup.getCount();
             if (m_cmdline.isOptionSet(OptEnum.COUNT) && (countInGrp != count))
             {
                 // The value is not same as one that has been created. 
                 Object args[] =
                 {
                    countToSet
                 };
                 throw new FrameworkException(
                    m_msgBndl_Prkf.getMessage("1416", true, args)); 
             }
             // ASMGroup has been created. use this value.
             count = countInGrp;
         } 
      
         if (m_cmdline.isOptionSet(OptEnum.LISTENER))
            lsnr = nodeappsFact.getListener(m_cmdline.getOptionVal(
               OptEnum.LISTENER));
               
         ASMFactory asmfact = ASMFactory.getInstance();
         String spfile = m_cmdline.getOptionVal('p');
         asmfact.createIOServer(spfile, count, lsnr, version);
      }
      catch (NotExistsException nee)
      {
         throw new FrameworkException(nee.getMessage());
      }
      catch (ASMException ase)
      {
         throw new FrameworkException(ase.getMessage());
      }
      catch (SoftwareModuleException sme)
      {
         throw new FrameworkException(sme.getMessage());
      }
   }
      
   @Override
   public void executeIOServer() throws FrameworkException
   {
      // Outside a development environment, the IO server is accepted only on Linux, Solaris and
      // SunOS. AIX is not in this list, and any other name fails with PRKF 1350, which names the
      // OS.
      if (!Utils.isDevelopmentEnv()) 
      {
         String osName = DeterminePlatform.getOSName();         
         Trace.out("Get osname " + osName);
         if (!osName.equals("Linux") && !osName.equals("Solaris")
             && !osName.equals("SunOS"))
         {
            Object[] args = { osName };
            throw new FrameworkException(
               m_msgBndl_Prkf.getMessage("1350", true, args));
         }  
      }       
             
      try
      {
         executeIOServerHelper();
      }
      catch (AlreadyExistsException aee)
      {
         throw new FrameworkException(true, aee.getMessage());
      }
   }
   
   @Override
   public void executeSIHAListener() throws FrameworkException, 
      CommandLineException
   {
      String endpointsStr = null;
      boolean skipportscheck = m_cmdline.isOptionSet('s');
      
      // Without -l, the name defaults to ResourceLiterals.LISTENER. Without -o, the home defaults
      // to ResourceLiterals.CRS_HOME_VALUE.
      String lsnrName = m_cmdline.getOptionVal('l');
      if (lsnrName == null)
      {
         lsnrName = ResourceLiterals.LISTENER.toString();
      }
      
      String oHome = m_cmdline.getOptionVal('o');
      if (oHome == null)
      {
         oHome = ResourceLiterals.CRS_HOME_VALUE.toString();
      }

      if (m_cmdline.isOptionSet('p'))
      {
         endpointsStr = m_cmdline.getOptionVal('p');
      }
      
      Version version = new Version();
      
      try
      {
         Trace.out("srvctl add listener");
         
         NodeAppsFactory naf = NodeAppsFactory.getInstance();
         
         Trace.out("Creating listener with name: " + lsnrName + " using endpoints " + endpointsStr);

         // The -p text is parsed by createEndpoints with "/" as its second argument. -s skips the
         // port check.
         Endpoints endpoints = naf.createEndpoints(endpointsStr, "/");
         naf.createListener(lsnrName, oHome, version, endpoints, skipportscheck);
         Trace.out("Created listener in executeSIHAListener");
      }
      catch (SoftwareModuleException sme)
      {
         throw new FrameworkException(sme.getMessage());
      }
      catch (AlreadyExistsException aee)
      {
         throw new FrameworkException(true, aee.getMessage());
      }
   }
   
   @Override
   public void executeListener() throws FrameworkException, 
      CommandLineException
   {
      String endpointsStr = null;
      String groupStr = null;
      ListenerType lsnrtype = ListenerType.LISTENER;
      GlobalNetworkClassification gnwcls = null;
      int netNumber = 0;         
      
      // -asmlistener makes an ASM listener. -S, which supplies a network classification, is
      // accepted only with it (PRKF 1074), and -user only without it (PRKF 1106).
      boolean isAsm = m_cmdline.isOptionSet(OptEnum.ASMLISTENER);
      if(isAsm)
      {
          lsnrtype = ListenerType.ASM_LISTENER;         
      }
      
      if (m_cmdline.isOptionSet('S') && !isAsm)
      {
         throw new FrameworkException(
            m_msgBndl_Prkf.getMessage("1074", true));         
      }

      if (m_cmdline.isOptionSet('S'))
      {
    	  gnwcls = m_cmdline.getGlobalNetworkClassification();
      } 
      
      String lsnruser = null;
      if (m_cmdline.isOptionSet(OptEnum.USER))
      {
    	  if (isAsm)
    		  throw new FrameworkException(m_msgBndl_Prkf.getMessage("1106", true));
    	  
    	  lsnruser = m_cmdline.getOptionVal(OptEnum.USER);    	  
      } 
      
      String lsnrName = m_cmdline.getOptionVal('l');
      if (lsnrName == null)
      {
         lsnrName = ResourceLiterals.LISTENER.toString();
      }                
      
      String oHome = m_cmdline.getOptionVal('o');
      if (oHome == null)
      {
            oHome = ResourceLiterals.CRS_HOME_VALUE.toString();
      }
      
      if (m_cmdline.isOptionSet('p'))
      {
         endpointsStr = m_cmdline.getOptionVal('p');
      }
                        
      if (m_cmdline.isOptionSet(OptEnum.GROUP))
      {
         groupStr = m_cmdline.getOptionVal(OptEnum.GROUP);
      }
                                                
      String netNum = m_cmdline.getOptionVal('k');
      boolean skipportscheck = m_cmdline.isOptionSet('s');
      
      Version version = new Version();
      
      try
      {
         Trace.out("srvctl add listener");
         
         NodeAppsFactory naf = NodeAppsFactory.getInstance();
         
         Endpoints endpoints = null;
         // -k sets the network number. Otherwise an ASM listener uses 0 and any other listener
         // uses the factory's default network.
         if (netNum != null)
             netNumber = Integer.parseInt(netNum);             
         else
         {
             if (lsnrtype == ListenerType.ASM_LISTENER)
             	netNumber = 0;       
             else
        	 	 netNumber = naf.getDefaultNetworkNumber();                     
         }
         
         if(lsnruser != null)
         {
        	// -user adds the assertRoot check before creation.
        	NodeAppsFactory.getInstance().assertRoot();  // root only 
        	Trace.out("Adding listener with user: " + lsnruser);
         }
                   
         // Without -p, the overload without endpoints is used. Both overloads pass the -group
         // value, which is null when the option is absent.
         if (endpointsStr == null)
         {
        	 Trace.out("Creating listener with name: " + lsnrName);
             Trace.out("Creating listener with network number: "  + netNumber);
             naf.createListener(lsnrtype, lsnrName, oHome, netNumber, gnwcls, version, skipportscheck, lsnruser, groupStr);
         }
         else
         {
             Trace.out("Creating listener with name: " + lsnrName + " using endpoints " + endpointsStr);
             Trace.out("Creating listener with network number: "  + netNumber);
             endpoints = naf.createEndpoints(endpointsStr, "/");       
             naf.createListener(lsnrtype, lsnrName, oHome, netNumber, gnwcls, version, endpoints, skipportscheck, lsnruser, groupStr);
         }
         Trace.out("Created listener in executeListener");
      }
      catch (SoftwareModuleException sme)
      {
         throw new FrameworkException(sme.getMessage());
      }
      catch (AlreadyExistsException aee)
      {
         throw new FrameworkException(true, aee.getMessage());
      }
   }

   /**
    * Adds SCAN VIPs, or with -clientdata a client SCAN VIP, on network -netnum. The network is
    * looked up and, for network 1 with a subnet, created if missing. A SCAN name already in use is
    * refused before anything is added.
    */
   @Override
   public void executeSCAN() throws FrameworkException
   {
      Trace.out("Add Action: entry point for 'srvctl add scan'");                                                                

      Trace.out("---> SRVCTL ADD SCAN CMD LINE PROCESSING <---");

      // With -clientdata, the client SCAN VIP is added from the given file, and the endpoint and
      // node name lists are not used.
      boolean isScanClient = false;
      String wrapFile = null;
      if (m_cmdline.isOptionSet(OptEnum.CLIENTDATA))
      {
         wrapFile = m_cmdline.getOptionVal(OptEnum.CLIENTDATA);
         isScanClient = true;
         Trace.out("   is SCAN Client :\"" + isScanClient + "\"");
      }

      String scanName = m_cmdline.getOptionVal(OptEnum.SCANNAME);
      Trace.out("   scanName :\"" + scanName + "\"");
                          
      String netNum = m_cmdline.getOptionVal(OptEnum.NETNUM);
      int netNumber;
      // -netnum defaults to 1.
      if (netNum != null)
      {
          netNumber = Integer.parseInt(netNum);             
          Trace.out("   netNumber :\"" + netNumber + "\"");
      }
      else
      {
          netNumber = 1; // default to Net1
          Trace.out("   netNumber (default value) :\"" + netNumber + "\"");
      }

      GlobalNetworkClassification gnwcls = null;
      if (m_cmdline.isOptionSet(OptEnum.SUBNET))
      {       
          if (netNumber != 1)
          {
              return; // subnet is only accepted for the default network
          }

          gnwcls = m_cmdline.getGlobalNetworkClassification();
          Trace.out("   subnet/netmask/if :\"" + gnwcls.toString() + "\"");           
      }

      String [] vips = null;
      // get the comma separated list of vips and split
      if (m_cmdline.isOptionSet(OptEnum.ENDPOINTS))
      {
          String vipStr = m_cmdline.getOptionVal(OptEnum.ENDPOINTS);
          Trace.out("   comma-separated list of SCAN VIPs :\"" + vipStr + "\"");                                     
          vips = vipStr.split(",");
      }
      
      String [] nodeNamArr = null;
      // get the comma separated list of node names and split
      if (m_cmdline.isOptionSet(OptEnum.NODENAMES))
      {
          String nodenames = m_cmdline.getOptionVal(OptEnum.NODENAMES);
          Trace.out("   comma-separated list of nodenames :\"" + nodenames + "\"");                                     
          nodeNamArr = nodenames.split(",");
      }

      try
      {
          ScanFactoryImpl scanFactoryImpl = ScanFactoryImpl.getInstance();
          NodeAppsFactory naf = NodeAppsFactory.getInstance();
          Version version = new Version();
          
          Network network = null;
          try
          {      
              // An existing network is used as it is. A missing network is created only for
              // network 1 when a subnet was given; otherwise the lookup error is reported.
              if (null == gnwcls)
                  network = naf.getNetwork(netNumber);
              else
                  network = naf.getNetwork(netNumber, gnwcls);
              
              Trace.out("Using the existing network to add the SCAN");
          }
          catch (NotExistsException nee)
          {
              if ((null == gnwcls) || (netNumber != 1))
              {
                  throw new FrameworkException(nee.getMessage());
              }
              
              Trace.out("No default network found. Create a new default network to add the SCAN");
              network = naf.createNetwork(gnwcls, netNumber, DHCPServerType.NONE, version);                      
              Trace.out("Network created succssfully");
          }
          if (scanName != null)
          {


              try
              {
                  // A SCAN name already present fails with the flagged PRKZ 1072, which names the
                  // network it belongs to, or "<UNKNOWN>" if that network cannot be read. Only
                  // NotExistsException, meaning the name is free, lets the add continue.
                  List<ScanVIP> existingScanVIPs = scanFactoryImpl.getScanVIPsByScanName(scanName);
                  // scan name exists
                  // find the existing network which this scan belongs to
                  String netnumOfExistingScan = "<UNKNOWN>";
                  try  // don't expect to see this exception; 
                  {
                      netnumOfExistingScan = String.valueOf(existingScanVIPs.get(0).network().getNumber());
                  }
                  catch (NetworkException e)
                  {
                      /* ignored */
                  }
                  Object args[] ={scanName, netnumOfExistingScan};

                  throw new FrameworkException(true, 
                          m_msgBndl_Prkz.getMessage("1072",
                                  true, args));                                
              }
              catch(NotExistsException nee)
              {
                  /* nop */
              }
          }
          if(isScanClient)
          {              
              scanFactoryImpl.addClientScanVIP(wrapFile, network, version);
          }
          else
          {
              // -endpoints and -nodenames are split on commas and passed as arrays, or as null
              // when absent.
              scanFactoryImpl.addScanVIPs(scanName, vips, nodeNamArr, network, version);
          }
      }
      catch (CompositeOperationException coe)
      {
          throw new FrameworkException(coe.getMessage());
      }
      catch (ScanVIPException sve)
      {
          throw new FrameworkException(sve.getMessage());
      }
      catch (AlreadyExistsException aee)
      {
          throw new FrameworkException(true, aee.getMessage());
      }
      catch (NetworkException se)
      {
          throw new FrameworkException(se.getMessage());
      } 
      catch (SoftwareModuleException sme)
      {
          throw new FrameworkException(sme.getMessage());
      }
   }             

   @Override
   public void executeCdp() throws FrameworkException
   {
       Trace.out("Add Action: entry point for 'srvctl add cdp'");                                                                

       Trace.out("---> SRVCTL ADD CDP CMD LINE PROCESSING <---");

       // -port must be an integer when given, and a NumberFormatException from parseInt is not
       // caught. Only the password file paths are traced, never their contents.
       String portStr = m_cmdline.getOptionVal(OptEnum.PORT);
       Integer port = null;
       if (portStr != null)
       {
           port = Integer.parseInt(portStr);
           Trace.out("   port                     : " +  port);
       }

       String passfileAdmin = m_cmdline.getOptionVal(OptEnum.PASSFILE_ADMIN);
       if (passfileAdmin != null)
       {
           Trace.out("   passfile (admin user)    :\"" + passfileAdmin + "\"");
       }

       String passfileReadonly = m_cmdline.getOptionVal(OptEnum.PASSFILE_READONLY);
       if (passfileReadonly != null)
       {
           Trace.out("   passfile (readonly user) :\"" + passfileReadonly + "\"");
       }

       String passfileEvents = m_cmdline.getOptionVal(OptEnum.PASSFILE_EVENTS);
       if (passfileEvents != null)
       {
           Trace.out("   passfile (events) :\"" + passfileEvents + "\"");
       }

       String allow_ips = m_cmdline.getOptionVal(OptEnum.ALLOW);
       if (allow_ips != null)
       {
           // replace double quotes with spaces and trim
           allow_ips = allow_ips.replace('\"', ' ').trim(); 
           // Example: an allow value of "a b", with its surrounding double quotes, becomes a b:
           // each quote turns into a space and trim removes the outer ones.
           Trace.out("   allow_ips: '" + allow_ips + "'");
       }

       try
       {
           CdpFactoryImpl cdpFactoryImpl = CdpFactoryImpl.getInstance();
           // A null port or file path is passed through to createCdp unchanged.
           cdpFactoryImpl.createCdp(port, passfileAdmin, passfileReadonly, passfileEvents, allow_ips);
       }
       catch (AlreadyExistsException aee)
       {
           throw new FrameworkException(true, aee.getMessage());
       }
       catch (NetworkException se)
       {
           throw new FrameworkException(se.getMessage());
       } 
       catch (SoftwareModuleException sme)
       {
           throw new FrameworkException(sme.getMessage());
       }
   }  

   @Override
   public void executeCdpProxy() throws FrameworkException
   {
       Trace.out("Add Action: entry point for 'srvctl add cdpproxy'");                                                                

       Trace.out("---> SRVCTL ADD CDPPROXY CMD LINE PROCESSING <---");

       // Client type, client name and remote start are passed to createCdpProxy as raw strings,
       // null when absent. An existing proxy becomes a flagged exception.
       String clientTypStr = m_cmdline.getOptionVal(OptEnum.CLIENT_TYPE);
       String clientNameStr = m_cmdline.getOptionVal(OptEnum.CLIENT_NAME);
       String remoteStartStr = m_cmdline.getOptionVal(OptEnum.REMOTE_START);

       Trace.out("\n   CLIENT TYPE: '" + clientTypStr +
                 "'\n   CLIENT NAME: '" + clientNameStr +
                 "'\n   REMOTE START:'" + remoteStartStr + "'");

       try
       {
           CdpProxyFactory cdpProxyFactory = CdpProxyFactory.getInstance();            
           cdpProxyFactory.createCdpProxy(clientTypStr,
                                          clientNameStr,
                                          remoteStartStr);
       }
       catch (AlreadyExistsException aee)
       {
           throw new FrameworkException(true, aee.getMessage());
       }
       catch (NetworkException se)
       {
           throw new FrameworkException(se.getMessage());
       } 
       catch (SoftwareModuleException sme)
       {
           throw new FrameworkException(sme.getMessage());
       }
       catch (CompositeOperationException coe)
       {
           throw new FrameworkException(coe.getMessage());
       }
   }

    /**
     *  Handler for SCAN Listener srvctl add actions.
     */
    @Override
    public void executeSCANListener () throws FrameworkException
    {
        Trace.out("Add Action: entry point for 'srvctl add scan_listener'");
        String listenerName = null;
        String endpointsStr = null;
        String invitedNodes = null;
        String invitedSubnets = null;
        String cClusterName = null;
        String wrapFile = null;
        Endpoints endpoints = null;
        boolean isScanClient = false;


        boolean skipPortCheck = m_cmdline.isOptionSet(OptEnum.SKIP);
        Trace.out("   skip port check :\"" + skipPortCheck + "\"");

        isScanClient = m_cmdline.isOptionSet(OptEnum.CLIENTDATA);
        Trace.out("   is SCAN Client :\"" + isScanClient + "\"");

        // Client data excludes invited nodes and invited subnets (PRKF 1378).
        if (isScanClient &&
            (m_cmdline.isOptionSet(OptEnum.INVITED_NODES) ||
            m_cmdline.isOptionSet(OptEnum.INVITED_SUBNETS))) {
            throw new FrameworkException(
                m_msgBndl_Prkf.getMessage("1378",
                true));
        }

        String netNum = m_cmdline.getOptionVal(OptEnum.NETNUM);
        int netNumber;
        if (netNum != null) {
            netNumber = Integer.parseInt(netNum);
            Trace.out("   netNumber :\"" + netNumber + "\"");
        } else {
            // -netnum defaults to 1.
            netNumber = 1;
            Trace.out("   netNumber (default value) :\"" + netNumber +
                      "\"");
        }

        if (m_cmdline.isOptionSet(OptEnum.LISTENER))
        {
            listenerName = m_cmdline.getOptionVal(OptEnum.LISTENER);
            Trace.out("   listener name :\"" + listenerName + "\"");
        }

        if (m_cmdline.isOptionSet(OptEnum.ENDPOINTS))
        {
            endpointsStr = m_cmdline.getOptionVal(OptEnum.ENDPOINTS);
            Trace.out("   endpoints (list as string) :\"" +
                      endpointsStr + "\"");
        }

        if (m_cmdline.isOptionSet(OptEnum.INVITED_NODES))
        {
            invitedNodes = m_cmdline.getOptionVal(OptEnum.INVITED_NODES);
            Trace.out("   invided nodes (list as string) :\"" +
                invitedNodes + "\"");
        }
  
        if (m_cmdline.isOptionSet(OptEnum.INVITED_SUBNETS))
        {
            invitedSubnets = m_cmdline.getOptionVal(OptEnum.INVITED_SUBNETS);
            Trace.out("   invided subnets (list as string) :\"" +
                invitedSubnets + "\"");
        }

        if (m_cmdline.isOptionSet(OptEnum.CLIENTCLUSTER))
        {
            cClusterName = m_cmdline.getOptionVal(OptEnum.CLIENTCLUSTER);
            Trace.out("   client cluster name is :\"" +
                cClusterName + "\"");
        }

        if (m_cmdline.isOptionSet(OptEnum.CLIENTDATA))
        {
            wrapFile = m_cmdline.getOptionVal(OptEnum.CLIENTDATA);
            Trace.out("   clientdata is :\"" +
                wrapFile + "\"");
        }

        // Make the call to create the SCAN Listener.
        try
        {

            ScanFactoryImpl scanFactoryImpl = ScanFactoryImpl.getInstance();
            Version version = new Version();
            // Create the endpoints object.
            if (endpointsStr !=null)
            {
                // Endpoints are parsed only when -endpoints is given; otherwise null reaches the
                // factory.
                endpoints = NodeAppsFactory.getInstance().createEndpoints(endpointsStr, "/");
            }

            // Dispatch order: the client data file first, then a client cluster name, then both
            // invited lists, then nodes only, then subnets only, and finally the plain add.
            if (isScanClient) {
              scanFactoryImpl.addScanListenerOnClient(wrapFile, netNumber, version);
            } else if (cClusterName != null) {
               scanFactoryImpl.addScanListeners4Client(listenerName, netNumber, endpoints, version,
                  skipPortCheck, cClusterName, invitedNodes, invitedSubnets);
            } else if (invitedNodes != null && invitedSubnets != null) {
               scanFactoryImpl.addScanListeners(listenerName, netNumber, endpoints, version,
                  skipPortCheck, invitedNodes, invitedSubnets);
            } else if (invitedNodes != null && invitedSubnets == null) {
               scanFactoryImpl.addScanListenerswithNodes(listenerName, netNumber, endpoints, version,
                  skipPortCheck, invitedNodes);
            } else if (invitedNodes == null && invitedSubnets != null) {
               scanFactoryImpl.addScanListenerswithSubnets(listenerName, netNumber, endpoints, version,
                  skipPortCheck, invitedSubnets);
            } else {
               scanFactoryImpl.addScanListeners(listenerName, netNumber, endpoints, version,
                                                    skipPortCheck);
            }
        }
        catch (AlreadyExistsException  aee)
        {
            throw new FrameworkException(true, aee.getMessage());
        }
        catch(CompositeOperationException coe)
        {
            throw new FrameworkException(coe.getMessage());
        }
        catch(ScanListenerException sle)
        {
            throw new FrameworkException(sle.getMessage());
        }
        catch(SoftwareModuleException  sme)
        {
            throw new FrameworkException(sme.getMessage());
        }
    }


    /**
     *  Add GHS(RHP server)
     */
    @Override
    public void executeGHS() throws FrameworkException
    {
        // Adds the grid home server. Storage comes from -diskgroup, -vault or NAS, in that order
        // of precedence. The mail, TLS, repository database, port and memory options are copied
        // into GridHomeServerArgs before one of the createGridHomeServer overloads is called.
        try
        {
            String storage = null, 
                   emailAddress = null, mailServerAddress = null, 
                   mailServerPort = null, rhpplsnrPort = null, 
                   rhpcopylsnrPort = null, noOfNodes = null;
            List<DiskGroup> dgList = null;
            String vault = null;

            storage = m_cmdline.getOptionVal(OptEnum.STORAGE);

            emailAddress = m_cmdline.getOptionVal(OptEnum.EMAIL_ADDRESS);
            mailServerAddress = m_cmdline.getOptionVal(OptEnum.MAIL_SERVER_ADDRESS);
            mailServerPort = m_cmdline.getOptionVal(OptEnum.MAIL_SERVER_PORT);
            rhpplsnrPort = m_cmdline.getOptionVal(OptEnum.PL_PORT);
            rhpcopylsnrPort = m_cmdline.getOptionVal(OptEnum.CL_PORT);
            noOfNodes = m_cmdline.getOptionVal(OptEnum.NUM_OF_NODES);

            GridHomeFactory ghfact = GridHomeFactory.getInstance();
            Version version = new Version();
            GridHomeServerArgs ghsArgs = new GridHomeServerArgs();

            // -diskgroup takes precedence over -vault. With neither option, the server is marked
            // as NAS.
            if (m_cmdline.isOptionSet(OptEnum.DISKGROUP_A)) {
                dgList = getDiskGrpList(m_cmdline.getOptionVal(OptEnum.DISKGROUP_A));
            } else if (m_cmdline.isOptionSet(OptEnum.VAULT)) {
                vault = m_cmdline.getOptionVal(OptEnum.VAULT);
                Trace.out("Exascale being used, vault = " + vault);
                ghsArgs.setVault(vault);
            } else {
                Trace.out("Diskgroup not set, NAS is being used");
                ghsArgs.setIsNAS(true);
            }

            if (emailAddress != null)
            {
                // With an email address, all three mail values must be non-blank (PRKF 1000 names
                // the missing option), and a password is prompted. An empty or null answer fails
                // with PRKF 1279.
                if (emailAddress.trim().length() == 0)
                {
                    String errorMsg = m_msgBndl_Prkf.getMessage("1000", true,
                                new String[]{OptEnum.EMAIL_ADDRESS.getKeyword(), "srvctl add rhpserver"});
                    throw new FrameworkException(errorMsg);
                }

                if (mailServerAddress.trim().length() == 0)
                {
                    String errorMsg = m_msgBndl_Prkf.getMessage("1000", true,
                                new String[]{OptEnum.MAIL_SERVER_ADDRESS.getKeyword(), "srvctl add rhpserver"});
                    throw new FrameworkException(errorMsg);
                }

                if (mailServerPort.trim().length() == 0)
                {
                    String errorMsg = m_msgBndl_Prkf.getMessage("1000", true,
                                new String[]{OptEnum.MAIL_SERVER_PORT.getKeyword(), "srvctl add rhpserver"});
                    throw new FrameworkException(errorMsg);
                }

                ghsArgs.setEmailAddress(emailAddress);
                ghsArgs.setMailServerAddress(mailServerAddress);
                ghsArgs.setMailServerPort(mailServerPort);
                //Set password in args
                ghsArgs.setPassword(promptPassword(m_msgBndl_Prkf.getMessage("1278", false)));
                String passwd = ghsArgs.getPassword();
                if (null == passwd || passwd.isEmpty())
                {
                    throw new FrameworkException(m_msgBndl_Prkf.getMessage(
                        "1279", true));
                }
            }
            if (m_cmdline.isOptionSet(OptEnum.PL_PORT))
            {
                ghsArgs.setRHPPorgressListenerPort(rhpplsnrPort);
            }

            if (m_cmdline.isOptionSet(OptEnum.CL_PORT))
            {
                ghsArgs.setRHPCopyListenerPort(rhpcopylsnrPort);
            }

            if (m_cmdline.isOptionSet(OptEnum.NUM_OF_NODES))
            {
                ghsArgs.setNumOfNodes(noOfNodes);
            }

            if (m_cmdline.isOptionSet(OptEnum.ENABLE_TLS)) {
                // validateTLSOption checks the text. Only YES, ignoring case, turns TLS on.
                validateTLSOption(m_cmdline.getOptionVal(OptEnum.ENABLE_TLS));
                ghsArgs.setSecure(m_cmdline.getOptionVal(OptEnum.ENABLE_TLS).
                    equalsIgnoreCase("YES"));
            }

            // A p12 certificate path is accepted only when the TLS option resolved to YES.
            // Otherwise giving the path fails with RHP_TLS_IS_DISABLED.
            if (ghsArgs.isSecure() != null && ghsArgs.isSecure() && m_cmdline.isOptionSet(OptEnum.P12_CERTHPATH)) {
                ghsArgs.setP12FilePath(m_cmdline.getOptionVal(OptEnum.P12_CERTHPATH));
                ghsArgs.setRhpUsercertName(m_cmdline.getOptionVal(OptEnum.CERT_NAME));
            } else if (m_cmdline.isOptionSet(OptEnum.P12_CERTHPATH)){

                throw new FrameworkException(m_msgBndl.getMessage(PrCgMsgID.RHP_TLS_IS_DISABLED, true));
            }            

            if (m_cmdline.isOptionSet(OptEnum.LOCAL)) 
            {
                Trace.out("-local enabled for RHP server");
                ghsArgs.setLocal(true);
            }

            if(m_cmdline.isOptionSet(OptEnum.PORT_RANGE))
            {
                String txPortRange = m_cmdline.getOptionVal(OptEnum.PORT_RANGE);

                ghsArgs.setTransferPortRange(txPortRange);
            }

            if(m_cmdline.isOptionSet(OptEnum.TEMP_LOC))
            {
                String tmpLoc = m_cmdline.getOptionVal(OptEnum.TEMP_LOC);

                ghsArgs.setTempLocation(tmpLoc);
            }

            if (m_cmdline.isOptionSet(OptEnum.RHPS_VIP)) {
               Trace.out("RHPS VIP address for RHP server");
               String rhpsVip = m_cmdline.getOptionVal(OptEnum.RHPS_VIP);
               System.out.println("rhpsVip : " + rhpsVip);

               ghsArgs.setRHPSVip(rhpsVip);
            }

            if (m_cmdline.isOptionSet(OptEnum.ENABLE_HTTP_TLS)) {
                validateTLSOption(m_cmdline.getOptionVal(OptEnum.ENABLE_HTTP_TLS));
                ghsArgs.setHttpSecure(m_cmdline.getOptionVal(OptEnum.ENABLE_HTTP_TLS).
                    equalsIgnoreCase("YES"));
            }

            if (m_cmdline.isOptionSet(OptEnum.SSH_PORT)) {
               String sshport = m_cmdline.getOptionVal(OptEnum.SSH_PORT);
               ghsArgs.setSSHPort(sshport);
            }

            if (m_cmdline.isOptionSet(OptEnum.DB_TYPE)) {
               String dbTypeStr = m_cmdline.getOptionVal(OptEnum.DB_TYPE);
               Trace.out("dbTypeStr = %s", dbTypeStr);
               RHPPref.RepositoryType dbType = RHPPref.RepositoryType.getEnumMember(dbTypeStr);
               // An EXTERNAL repository needs a non-empty connection string, and PRKF 1087 is
               // raised when the option is missing. It may also take an admin user or a wallet
               // path, with the user taking precedence. Any other repository type refuses a
               // connection string or admin user with PRKF 1566, which names the first one found.
               switch(dbType) {

                 case EXTERNAL:
                   if (m_cmdline.isOptionSet(OptEnum.CONN_STRING)) {
                      String dbConnectionString = m_cmdline.getOptionVal(OptEnum.CONN_STRING);
                      if (dbConnectionString.isEmpty() ) {
                         throw new FrameworkException(
                                 m_msgBndl_Prkf.getMessage("1000", true,
                                     new String[]{OptEnum.CONN_STRING.getKeyword(),"srvctl add rhpserver"}));
                      }
                      ghsArgs.setOraConnString(dbConnectionString);
                      if (m_cmdline.isOptionSet(OptEnum.DB_USR_ADMIN)) {
                         String dbUser = m_cmdline.getOptionVal(OptEnum.DB_USR_ADMIN);
                         if (dbUser.isEmpty()) {
                            throw new FrameworkException(
                                    m_msgBndl_Prkf.getMessage("1000", true,
                                        new String[]{OptEnum.DB_USR_ADMIN.getKeyword(),"srvctl add rhpserver"}));
                         }
                         ghsArgs.setOraDbUser(dbUser);
                      } else if (m_cmdline.isOptionSet(OptEnum.WALLET)) {
                         String walletPath = m_cmdline.getOptionVal(OptEnum.WALLET);
                         if ((walletPath == null) || (walletPath.trim().length() == 0)) {
                            throw new FrameworkException(
                                    m_msgBndl_Prkf.getMessage("1000", true,
                                        new String[]{OptEnum.WALLET.getKeyword(),"srvctl add rhpserver"}));
                         }
                         ghsArgs.setOraWalletPath(walletPath);
                      }
                    } else {
                      String errorMsg = m_msgBndl_Prkf.getMessage(
                                    "1087", true,
                                    new String[]{OptEnum.CONN_STRING.getKeyword(), OptEnum.DB_TYPE.getKeyword()});
                      throw new FrameworkException(errorMsg);
                    }
                    break;
                  default:
                    if (m_cmdline.isOptionSet(OptEnum.CONN_STRING) || m_cmdline.isOptionSet(OptEnum.DB_USR_ADMIN)) {
                       throw new FrameworkException(
                             m_msgBndl_Prkf.getMessage("1566", true,
                                 new Object[]{(m_cmdline.isOptionSet(OptEnum.CONN_STRING) ? 
                                                 OptEnum.CONN_STRING.getKeyword() : OptEnum.DB_USR_ADMIN.getKeyword()),
                                                 OptEnum.DB_TYPE.getKeyword(), dbType.toString()}));
                     }
                }
                ghsArgs.setBackendDbType(dbType.toString());
            }

            // -force is always recorded, true or false.
            ghsArgs.setForce(m_cmdline.isOptionSet(OptEnum.FORCE));
            Trace.out("-force enabled: %b", ghsArgs.getForce());

            if (m_cmdline.isOptionSet(OptEnum.MEMORY_SETTINGS)) 
            {
                String memSettings = m_cmdline.getOptionVal(OptEnum.MEMORY_SETTINGS);
                ghsArgs.setMemSettings(memSettings);
                Trace.out("memsettings:"+memSettings);
            }

            CommonFactory commonFactory = CommonFactory.getInstance();
            boolean isVerbose = m_cmdline.isOptionSet(OptEnum.VERBOSE);
            // Verbose mode starts a progress listener server and gives the factory a client
            // connected to that server's host and port.
            if(isVerbose)
            {
                ProgressListener plsnrServer = commonFactory.getProgressListener();
                plsnrServer.start();
                String plsnrHost = plsnrServer.getListenerHost();
                int plsnrPort = plsnrServer.getListenerPort();
                ProgressListener plsnrClient = null;
                plsnrClient = commonFactory.getProgressListenerClient(plsnrHost, plsnrPort);

                if (m_cmdline.isOptionSet(OptEnum.DISKGROUP_A)) {
                    ghfact.createGridHomeServer(storage, dgList, version, plsnrClient, ghsArgs);
                } else if (m_cmdline.isOptionSet(OptEnum.VAULT)) {
                    ghfact.createGridHomeServer(storage, vault, version, plsnrClient, ghsArgs);
                } else {
                    ghfact.createGridHomeServer(storage, version, plsnrClient, ghsArgs);
                }
            }
            else
            {
                // Without verbose, a -vault server uses the overload without a disk group list,
                // and the vault reaches the factory only through ghsArgs.
                if (m_cmdline.isOptionSet(OptEnum.DISKGROUP_A)) {
                    ghfact.createGridHomeServer(storage, dgList, version, ghsArgs);
                } else {
                    ghfact.createGridHomeServer(storage, version, ghsArgs);
                }
            }
        }
        catch(AlreadyExistsException ex)
        {
            throw new FrameworkException(true, ex.getMessage());
        }
        catch(ManageableEntityException ex)
        {
            Trace.out(ex.getMessage());
            throw new FrameworkException(ex.getMessage());
        }
    }

    /**
     * Stops and removes the local RHP server, if there is one, before a
     * rhpclient is added. A non-local RHP server is left alone.
     */
    private void removeGHS() throws FrameworkException
    {
        // Stops and removes only a local grid home server. A missing server or a non-local one
        // returns without change. A server that is already stopped is still removed, and one still
        // running after the forced stop fails the command.
        try
        {
            Trace.out("Removing local mode rhpserver before adding rhpclient");

            GridHomeFactory ghfact = GridHomeFactory.getInstance();
            GridHomeServer ghs = null;

            try
            {
                ghs = ghfact.getGridHomeServer();
            }
            catch (NotExistsException ex)
            {
                Trace.out("NotExistsException: %s", ex.getMessage());
                // nothing to remove
                return;
            }

            try
            {
                if (!ghs.isLocalRHPS())
                {
                    // we only care if it's a local rhpserver
                    Trace.out("RHPS is not a local RHPS");
                    return;
                }
                else
                {
                    // force stop the RHPserver if it's local
                    ghs.stop(true);
                }
            }
            catch (AlreadyStoppedException ex)
            {
                Trace.out("Ignoring AlreadyStoppedException: %s", ex.getMessage());
                // we asked to stop but it was already stopped
            }

            try
            {
                // stopped, so force remove
                ghs.remove(true);
            }
            catch (AlreadyRunningException ex)
            {
                Trace.out(
                    "%s: %s",
                    ex.getClass().getSimpleName(), ex.getMessage()
                );
                throw new FrameworkException(ex.getMessage());
            }

            Trace.out("Successfully removed rhpserver");
        }
        catch (SoftwareModuleException ex)
        {
            Trace.out("SoftwareModuleException: %s", ex.getMessage());
            throw new FrameworkException(ex.getMessage());
        }
    }

  /**
   * Adds the grid home client from the -clientdata file, with optional disk group and storage
   * path, cluster name alias, mail settings, copy listener port and TLS settings carried in
   * GridHomeClientArgs.
   */
  @Override
  public void executeGHC() throws FrameworkException{
    try {
      // A local grid home server is removed first, before any client option is checked, so a later
      // validation failure still leaves it removed.
      removeGHS();
      String clientdata = m_cmdline.getOptionVal(OptEnum.CLIENTDATA);
      GridHomeFactory ghfact = GridHomeFactory.getInstance();
      Version version = new Version();
      String dgName = m_cmdline.getOptionVal(OptEnum.DISKGROUP);
      String storagePath = m_cmdline.getOptionVal(OptEnum.STORAGE);
      String emailAddress = m_cmdline.getOptionVal(OptEnum.EMAIL_ADDRESS);
      String mailServerAddress = m_cmdline.getOptionVal(OptEnum.MAIL_SERVER_ADDRESS);
      String mailServerPort = m_cmdline.getOptionVal(OptEnum.MAIL_SERVER_PORT);
      String rhpcopylsnrPort = m_cmdline.getOptionVal(OptEnum.CL_PORT);
      String clusternameAlias = m_cmdline.getOptionVal(OptEnum.CLUSTERNAME_ALIAS);

      CommonFactory commonFactory = CommonFactory.getInstance();
      ProgressListener plsnrServer = null;
      ProgressListener plsnrClient = null;

      boolean isVerbose = m_cmdline.isOptionSet(OptEnum.VERBOSE);

      // In verbose mode the progress listener is started before validation.
      if (isVerbose) {
        plsnrServer = commonFactory.getProgressListener();
        plsnrServer.start();
        String plsnrHost = plsnrServer.getListenerHost();
        int plsnrPort = plsnrServer.getListenerPort();
        plsnrClient = commonFactory.getProgressListenerClient(plsnrHost, plsnrPort);

      }

      GridHomeClientArgs ghcArgs = new GridHomeClientArgs();
      // -diskgroup and -storage must be given together, and either one alone fails with PRKF 1087
      // naming the other. The disk group is resolved through ASM before the client is created.
      if (dgName != null && dgName.length() > 0) {
        if (!m_cmdline.isOptionSet(OptEnum.STORAGE)) {
          throw new FrameworkException(m_msgBndl_Prkf.getMessage(
                  "1087", true,
                  new Object[] { OptEnum.STORAGE.getKeywordOpt(), OptEnum.DISKGROUP.getKeywordOpt() }));
        }
        ASMFactory af = ASMFactory.getInstance();
        DiskGroup dg = af.getDiskGroup(dgName);
        ghcArgs.setDiskGroup(dg);
      }

      if (m_cmdline.isOptionSet(OptEnum.STORAGE)) {
        if (!m_cmdline.isOptionSet(OptEnum.DISKGROUP)) {
          throw new FrameworkException(m_msgBndl_Prkf.getMessage(
                  "1087", true,
                  new Object[] { OptEnum.DISKGROUP.getKeywordOpt(), OptEnum.STORAGE.getKeywordOpt() }));
        }
        ghcArgs.setStoragePath(storagePath);
      }

      if (null != clusternameAlias && !clusternameAlias.isEmpty()) {
    	// The alias may contain only letters, digits and hyphens, up to 63 characters. Example:
    	// "site-a" passes and "site_a" fails with PRKF 1508.
    	if (!clusternameAlias.matches("[a-zA-Z0-9-]*") || clusternameAlias.length() > 63) {
          String errorMsg = m_msgBndl_Prkf.getMessage("1508",
                    true, new String[] { clusternameAlias });
          throw new FrameworkException(errorMsg);
      	}
        ghcArgs.setClusternameAlias(clusternameAlias);
      }

      if (null != emailAddress) {
        // e-mail address option is specified
        if (emailAddress.trim().length() == 0) {
          String errorMsg =  m_msgBndl_Prkf.getMessage("1000", true,
              new String[] { OptEnum.EMAIL_ADDRESS.getKeyword(), "srvctl add rhpclient" });
              throw new FrameworkException(errorMsg);
        }
        if (mailServerAddress.trim().length() == 0) {
          String errorMsg =  m_msgBndl_Prkf.getMessage("1000", true,
              new String[] { OptEnum.MAIL_SERVER_ADDRESS.getKeyword(), "srvctl add rhpclient" });
              throw new FrameworkException(errorMsg);
        }

        if (mailServerPort.trim().length() == 0) {
          String errorMsg =  m_msgBndl_Prkf.getMessage("1000", true,
              new String[] { OptEnum.MAIL_SERVER_PORT.getKeyword(), "srvctl add rhpclient" });
              throw new FrameworkException(errorMsg);
        }
        ghcArgs.setEmailAddress(emailAddress);
        ghcArgs.setMailServerAddress(mailServerAddress);
        ghcArgs.setMailServerPort(mailServerPort);
        ghcArgs.setPassword(this.promptPassword(m_msgBndl_Prkf.getMessage("1278", false)));
        String passwd = ghcArgs.getPassword();
        if (null == passwd || passwd.isEmpty()) {
          throw new FrameworkException(m_msgBndl_Prkf.getMessage("1279", true));
        }
      }

      if (m_cmdline.isOptionSet(OptEnum.CL_PORT)) {
          ghcArgs.setRHPCopyListenerPort(rhpcopylsnrPort);
      }

      if(m_cmdline.isOptionSet(OptEnum.ENABLE_TLS)) {
        validateTLSOption(m_cmdline.getOptionVal(OptEnum.ENABLE_TLS));
        ghcArgs.setSecure(m_cmdline.getOptionVal(OptEnum.ENABLE_TLS).equalsIgnoreCase("YES"));
      }

      // TLS and certificate handling match executeGHS: the certificate path needs TLS turned on.
      if ((null != ghcArgs.isSecure() &&
              Boolean.TRUE.equals(ghcArgs.isSecure())) && m_cmdline.isOptionSet(OptEnum.P12_CERTHPATH)) {
        ghcArgs.setP12FilePath(m_cmdline.getOptionVal(OptEnum.P12_CERTHPATH));                
        ghcArgs.setRhpUsercertName(m_cmdline.getOptionVal(OptEnum.CERT_NAME));
      } else {
        if (m_cmdline.isOptionSet(OptEnum.P12_CERTHPATH)) {
          throw new FrameworkException(m_msgBndl.getMessage(PrCgMsgID.RHP_TLS_IS_DISABLED, true));
        }              
      }
      
      if(m_cmdline.isOptionSet(OptEnum.ENABLE_HTTP_TLS)) {
        validateTLSOption(m_cmdline.getOptionVal(OptEnum.ENABLE_HTTP_TLS));
        ghcArgs.setHttpSecure(m_cmdline.getOptionVal(OptEnum.ENABLE_HTTP_TLS).equalsIgnoreCase("YES"));
      }


      // The progress listener client is passed only in verbose mode.
      if (isVerbose) {
        ghfact.createGridHomeClient(clientdata, ghcArgs, version, plsnrClient);
      } else {
        ghfact.createGridHomeClient(clientdata, ghcArgs, version);
      }
    } catch (AlreadyExistsException e) {
      throw new FrameworkException(true, e.getMessage());
    } catch (GridHomeClientException e) {
      throw new FrameworkException(e.getMessage());
    } catch (NotExistsException e) {
      throw new FrameworkException(e.getMessage());
    } catch (SoftwareModuleException e) {
      throw new FrameworkException(e.getMessage());
    } catch (ManageableEntityException e) {
      throw new FrameworkException(e.getMessage());
    }
  }

  @Override
  public void executeExportFileSystem() throws FrameworkException
  {
    try {
      // Adds an export file system on the HAVIP named by -id. -clients, -options and -type are
      // optional and are passed as null when absent.
      String id = m_cmdline.getOptionVal(OptEnum.ID);
      String exppath = m_cmdline.getOptionVal(OptEnum.PATH);
      String expname = m_cmdline.getOptionVal(OptEnum.NAME_EXP);
      ExportType exptype = null;
      String clients = null;
      String expoptions = null;

      if (m_cmdline.isOptionSet(OptEnum.CLIENTS)) {
        clients = m_cmdline.getOptionVal(OptEnum.CLIENTS);
      }

      if (m_cmdline.isOptionSet(OptEnum.OPTIONS)) {
        expoptions = m_cmdline.getOptionVal(OptEnum.OPTIONS);
      }

      if (m_cmdline.isOptionSet(OptEnum.TYPE)) {
        // The type name is converted with ExportType.getMember.
        exptype = ExportType.getMember(m_cmdline.getOptionVal(OptEnum.TYPE));
      }

      HANFSFactory nfsfact = HANFSFactory.getInstance();
      Version version = new Version();
      // fails with NotExistsException if the HAVIP does not exist
      nfsfact.getHAVIP(id);
      // Any NotExistsException, whether from the HAVIP lookup or from the creation, is reported as
      // PRKZ 1059, which names the -id value.
      nfsfact.createExportFS(id, expname, exppath, clients, expoptions, exptype,
          version);
      return;
    } catch (AlreadyExistsException e) {
      throw new FrameworkException(true, e.getMessage());
    } catch (ExportFSException e) {
      throw new FrameworkException(e.getMessage());
    } catch (SoftwareModuleException e) {
      throw new FrameworkException(e.getMessage());
    } catch (NotExistsException e) {
      Object[] args = new Object[] { m_cmdline.getOptionVal(OptEnum.ID) };
      throw new FrameworkException(m_msgBndl_Prkz.getMessage(
          "1059", true, args));
    }
  }

  /**
   * Adds an HAVIP or, with -transport, a transport VIP on network -netnum or the factory default.
   * The VIP address takes its mask from the network's subnet of the matching family, an address
   * already used by an HAVIP is refused, and all caught errors are gathered into one
   * FrameworkException thrown from finally.
   */
  @Override
  public void executeHAVIP() throws FrameworkException
  {

    String id = m_cmdline.getOptionVal(OptEnum.ID);
    String netoptVal = null;
    String ipAddress =null;
    String homeNode = null;
    VIPAddress vipAddr = null;
    int netNumber = -1;
    boolean isSkipVIP = m_cmdline.isOptionSet(OptEnum.SKIP);
    boolean isTransportVIP = m_cmdline.isOptionSet(OptEnum.TRANSPORT);
    m_cmdline.getGlobalNetworkClassification();

    if(m_cmdline.isOptionSet(OptEnum.NETNUM))  {

      netoptVal = m_cmdline.getOptionVal(OptEnum.NETNUM);
      netNumber =  Integer.parseInt(netoptVal);

    } else {
      try{
        netNumber = NodeAppsFactory.getInstance().getDefaultNetworkNumber();
      } catch (SoftwareModuleException sme) {
        throw new FrameworkException(sme.getMessage());
      }
    }

    Network nw = null;
    NodeAppsFactory naf = null;
    HANFSFactory nfsfact= null;
    boolean verboseMode = m_cmdline.isOptionSet('v');


    Trace.out("network number = "+netNumber);

    Version version = new Version();
    HAVIP havip = null;
    boolean status=false;
    boolean vipCreated = false;
    boolean netCreated = false;
    boolean havipexist=false;

    StringBuffer errMsg = new StringBuffer();
    // Shadows the class field of the same name and value.
    String lineSep = oracle.ops.mgmt.cluster.Constants.LINE_SEPARATOR;
    try {
      naf = NodeAppsFactory.getInstance();
      nw = naf.getNetwork(netNumber);

      ipAddress = m_cmdline.getOptionVal(OptEnum.ADDRESS);
      IPAddressUtil.IPAddrType addrType =
         IPAddressUtil.getAddrTypeFromAddressOrName(ipAddress);
      String subnetMask = "";
      Subnet nwSubnet = null;

      // For an address type of BOTH, the VIPAddress parses the value alone. For IPv4 or IPv6, the
      // mask of the network's subnet of that family is used, not one from the command line.
      if(addrType == IPAddressUtil.IPAddrType.BOTH) {
        vipAddr=new VIPAddress(ipAddress);
      } else {
        if (addrType == IPAddressUtil.IPAddrType.IPv4) {
          Trace.out("VIP Address is IPv4");
          nwSubnet = nw.subnet();
        }
        if (addrType == IPAddressUtil.IPAddrType.IPv6) {
          Trace.out("VIP Address is IPv6");
          nwSubnet = nw.subnet_ipv6();
        }
        //no longer interested in the address just the mask
        subnetMask = nwSubnet.subnetMaskAsStr();
        vipAddr=new VIPAddress(ipAddress, subnetMask);
      }

      String description = "";

      if(m_cmdline.isOptionSet(OptEnum.DESCRIPTION)) {
        description = m_cmdline.getOptionVal(OptEnum.DESCRIPTION);
        Trace.out("HAVIP description :\"" + description + "\"");
      }

      if(m_cmdline.isOptionSet(OptEnum.HOME_NODE)) {
        homeNode = m_cmdline.getOptionVal(OptEnum.HOME_NODE);
        Trace.out("HAVIP homeNode : "+ homeNode);
      }

      nfsfact= HANFSFactory.getInstance();

      /* Checking if a havip with this address already exists.
       */

      HAVIP checkVIP=null;

      try {
        checkVIP = nfsfact.getHAVIPbyAddress(ipAddress);
      } catch(NotExistsException npe) {
        // Do Nothing
      }

      // An existing HAVIP with this address sets status before PRKZ 1058 is thrown, so the finally
      // block lets that error pass unchanged.
      if (checkVIP != null)  {
        Trace.out("havip exists");
        status = true;
        Object [] args = new Object[]{ipAddress};
        throw new FrameworkException(m_msgBndl_Prkz.getMessage(
            "1058", true, args));
      }

      // -transport selects createTransportVIP, which takes no description or home node. Otherwise
      // -homenode chooses between the two createHAVIP overloads.
      if (isTransportVIP)
    	  havip = nfsfact.createTransportVIP(vipAddr, id, netNumber, version, isSkipVIP);
      else
      {
	      if (null == homeNode)
	        havip = nfsfact.createHAVIP(vipAddr,id,netNumber,null,DHCPServerType.NONE,version,description,isSkipVIP);
	      else
	        havip = nfsfact.createHAVIP(vipAddr,id,netNumber,null,DHCPServerType.NONE,version,description,isSkipVIP,homeNode);
      }

      vipCreated = true;
      Trace.out("HAVIP created in executeHAVIP......");
      status = true;


    } catch(VirtualIPException vipe) {
      errMsg.append(vipe.getMessage()+lineSep);
    } catch (AlreadyExistsException  aee) {
      errMsg.append(aee.getMessage()+lineSep);
    } catch (NotExistsException  nee) {
      Trace.out("Network does not exist in executHAVIP......");
      errMsg.append(nee.getMessage()+lineSep);
    } catch (NetworkException ne) {
      errMsg.append(ne.getMessage()+lineSep);
    } catch(SoftwareModuleException sme) {
      errMsg.append(sme.getMessage()+lineSep);
    } catch(IPAddressException ipe)  {
      errMsg.append(ipe.getMessage()+lineSep);
    } finally {
    	String strErrMsg;
      // On any caught error, status is false and the gathered messages are thrown. Nothing created
      // here is removed.
      if(!status) {
        Trace.out(errMsg);
        Trace.out("Cleaning partially created havip");
        boolean bClean = true;

        if(!bClean || !status){
        	strErrMsg = errMsg.toString();
        	throw new FrameworkException(strErrMsg);
        }
      }
    }

    // Verbose mode prints 2800 only after success.
    if(verboseMode)
      Output.msg(m_msgBndl.getMessage("2800", false));
  }

  @Override
  public void executeCVU()throws FrameworkException {
    Trace.out("Adding CVU");

    try {
      Trace.out("Getting instance");
      CVUFactory       cvuFac = CVUFactory.getInstance();
      Version          version = new Version();
      CVU              cvuResource = null;
      String           destLoc     = null;

      // An empty -destloc is refused with 3125, and -checkinterval must be numeric. The four
      // createCVU overloads cover every combination of interval and destination.
      if (m_cmdline.isOptionSet(OptEnum.CV_DESTLOC)) {
        destLoc = m_cmdline.getOptionVal(OptEnum.CV_DESTLOC);
        if (destLoc.equals("")) {
          Object [] args = {destLoc, OptEnum.CV_DESTLOC.getKeyword()};
          throw new FrameworkException(m_msgBndl.getMessage("3125",true,args));
        }  
        Trace.out("setting destloc as "+destLoc);
      }

      if (m_cmdline.isOptionSet(OptEnum.CHECKINTERVAL)) {
         int checkInterval = Integer.parseInt(m_cmdline.getOptionVal(OptEnum.CHECKINTERVAL));
         Trace.out("create cvu resource with checkInterval "+checkInterval);
         if (destLoc == null) {
           cvuResource = cvuFac.createCVU(version, checkInterval);
         }
         else {
           cvuResource = cvuFac.createCVU(version, checkInterval, destLoc);
         }  
      } 
      else {
        Trace.out("create cvu resource default checkInterval");
        if (destLoc == null) {
          cvuResource = cvuFac.createCVU(version);
        }
        else {    
          cvuResource = cvuFac.createCVU(version, destLoc);
        }  
      }  
    }
    catch (AlreadyExistsException ae)
    {
        Trace.out("Already exists exception"+ ae.getMessage());
        throw new FrameworkException(true, ae.getMessage());
    }
    catch (CVUException ce)
    {
        Trace.out("cvu Exeption"+ ce.getMessage());
        throw new FrameworkException(ce.getMessage());
    }
  }
  
  @Override
  public void executeCVUAdmin()throws FrameworkException {
    try {
    	CVUFactory cvuFac = CVUFactory.getInstance();
      Trace.out("Adding root owned CVU admin resource");
    	// Creates the CVU admin resource with a fresh Version. An existing one becomes a flagged
    	// exception.
    	cvuFac.createCVUAdmin(new Version());
    }
    catch (AlreadyExistsException ae)
    {
        Trace.out("Already exists exception"+ ae.getMessage());
        throw new FrameworkException(true, ae.getMessage());
    }
    catch (CVUException ce)
    {
        Trace.out("cvu Exeption"+ ce.getMessage());
        throw new FrameworkException(ce.getMessage());
    }
  }

  @Override
  public void executeVolume()throws FrameworkException {
    try {
       String device   = m_cmdline.getOptionVal(OptEnum.DEVICE);
       String volumename  = m_cmdline.getOptionVal(OptEnum.VOLUME);
       String diskgroup  = m_cmdline.getOptionVal(OptEnum.DISKGROUP);
       
       ASMFactory af = ASMFactory.getInstance(); 
       // Creates the volume from -device, -diskgroup and -volume. An existing volume becomes a
       // flagged exception.
       af.createVolume(device, diskgroup, volumename);
    } catch (VolumeException e) {
      throw new FrameworkException(e.getMessage());
    } catch (AlreadyExistsException e) {
      throw new FrameworkException(true, e.getMessage());
    } catch (SoftwareModuleException e) {
      throw new FrameworkException(e.getMessage());
    }
  }

  /**
   * Runs once, or once per entry. Unlike the database and service commands, the first failing
   * entry stops the loop, and later entries are not tried.
   */
  @Override
  public void executeFileSystem() throws FrameworkException {
    Integer count = m_cmdline.getEntCount();
    if (count == null) {
      internalExecuteFileSystem();
    } else {
      for (int indx = 0; indx < count.intValue(); indx++) {
        m_cmdline.setEntIndx(indx);
        internalExecuteFileSystem();
      }
    }
  }

  /**
   * Collects every file system option into FileSystemOptionalArgs, checks the node, server pool,
   * type, platform and length rules, and creates either an ACFS or another file system type. The
   * isExascaleSystem result and the ACFS cluster mode are recorded before any option is read.
   */
  private void internalExecuteFileSystem() throws FrameworkException {
    FileSystemOptionalArgs fsOptionalArgs = new FileSystemOptionalArgs();
    boolean isNodeLocal = false;
    String[] nodeNames = null;
    String[] serverPools = null;
    FSEnums.FSTypeEnum fsType = FSEnums.FSTypeEnum.ACFS;
    boolean recreate = false;
    String jsonFile = null;
    Map<String, Object>[] jsonMap = null;
    int resCount = 0;

    fsOptionalArgs.setIsExascale(isExascaleSystem());
    fsOptionalArgs.setACFSclusterMode( getACFSclusterMode() );

    try {
      Trace.out("---> SRVCTL ADD FILESYSTEM CMD LINE PROCESSING <---");

      if (m_cmdline.isOptionSet(OptEnum.DEVICE)) {
        String volDevicePath = m_cmdline.getOptionVal(OptEnum.DEVICE);
        Trace.out("   volDevicePath :\"" + volDevicePath + "\"");
        fsOptionalArgs.setVolumeDevicePath(volDevicePath);

        /*
         *  If the volume DeviceName or its associated DeviceFilePath  
         *  is an exascale path, then this is an Exascale type file system.  
         */
        fsOptionalArgs.setIsEXCDevicePath( isEXCDevicePath(volDevicePath) );
      }

      if (m_cmdline.isOptionSet(OptEnum.VOLUME_V)) {
        String volName = m_cmdline.getOptionVal(OptEnum.VOLUME_V);
        Trace.out("   volName :\"" + volName + "\"");
        fsOptionalArgs.setVolumeName(volName);
      }

      if (m_cmdline.isOptionSet(OptEnum.DISKGROUP)) {
        String dgName = m_cmdline.getOptionVal(OptEnum.DISKGROUP);
        Trace.out("   dgName :\"" + dgName + "\"");
        fsOptionalArgs.setDiskGroupName(dgName);
      }

      String mountPointPath = m_cmdline.getOptionVal(OptEnum.MOUNTPOINTPATH);
      Trace.out("   mountPointPath :\"" + mountPointPath + "\"");
      fsOptionalArgs.setMountPointPath(mountPointPath);

      String[] users = null;
      if (m_cmdline.isOptionSet(OptEnum.USER)) {
        // -user is a comma list, e.g. "u1,u2" gives two users. The whole value is trimmed, but the
        // individual parts are not.
        users = m_cmdline.getOptionVal(OptEnum.USER).trim().split(",");
        Trace.out("   user :\"" + Arrays.toString(users) + "\"");
        fsOptionalArgs.setUsers(users);
      }

      if (m_cmdline.isOptionSet(OptEnum.MOUNTOWNER)) {
        String userStr = m_cmdline.getOptionVal(OptEnum.MOUNTOWNER);
        Trace.out("   mount owner :\"" + userStr + "\"");
        fsOptionalArgs.setMountOwner(userStr);
      }

      if (m_cmdline.isOptionSet(OptEnum.MOUNTGROUP)) {
        String userStr = m_cmdline.getOptionVal(OptEnum.MOUNTGROUP);
        Trace.out("   mount group :\"" + userStr + "\"");
        fsOptionalArgs.setMountGroup(userStr);
      }

      if (m_cmdline.isOptionSet(OptEnum.MOUNTPERM)) {
        String permission = m_cmdline.getOptionVal(OptEnum.MOUNTPERM);
        Trace.out("   mount group :\"" + permission + "\"");
        fsOptionalArgs.setMountPerm(permission);
      }

      if (m_cmdline.isOptionSet(OptEnum.NODE_N)) {
        String nodeListStr = m_cmdline.getOptionVal(OptEnum.NODE_N).trim();
        if (nodeListStr.length() == 0) {
          String errorMsg =
              m_msgBndl_Prkf.getMessage("1000", true,
              new String[] { OptEnum.NODE_N.getKeyword(), "srvctl add filesystem"});
          throw new FrameworkException(errorMsg);
        }

        // StringTokenizer skips empty tokens, so "n1,,n2" gives two nodes, while "n1, ,n2" gives a
        // blank token after trim and fails with PRKF 1016.
        StringTokenizer nodeListTokenizer = new StringTokenizer(nodeListStr, ",");
        int numOfNodes = nodeListTokenizer.countTokens();
        nodeNames = new String[numOfNodes];

        for (int i = 0; i < numOfNodes; ++i) {
          nodeNames[i] = nodeListTokenizer.nextToken().trim();
          Trace.out("   nodeNames["+i+"] :\"" + nodeNames[i] + "\"");

          if (nodeNames[i].length() == 0) {
            throw new FrameworkException(m_msgBndl_Prkf.getMessage("1016", true, new String[]{nodeListStr}));
          }
        }

        fsOptionalArgs.setNodeNames(nodeNames);
        // isNodeLocal marks placement by -node or -serverpools. An application id is accepted only
        // when one of them is given.
        isNodeLocal = true;
      }


      if (m_cmdline.isOptionSet(OptEnum.SERVERPOOLS_KEYWORD)) {
        String poolListStr = m_cmdline.getOptionVal(OptEnum.SERVERPOOLS_KEYWORD).trim();
        
        if (poolListStr.length() == 0) {
          String errorMsg =
              m_msgBndl_Prkf.getMessage("1000", true,
              new String[] { OptEnum.SERVERPOOLS_KEYWORD.getKeyword(), "srvctl add filesystem"});
          throw new FrameworkException(errorMsg);
        }

        // At this point fsType still holds the ACFS default, because -fstype is read further down,
        // so the platform check here applies the ACFS rule. The final type is set again after
        // -fstype is read.
        Trace.out("   fsType :\"" + fsType.getValue() + "\"");
        String osName = DeterminePlatform.getOSName();
        Trace.out ("Get osname " + osName);
        if (fsType.equals(FSEnums.FSTypeEnum.ACFS) 
        && !osName.equals("Linux") && !osName.equals("Solaris") && !osName.equals("SunOS") && !osName.equals("AIX"))
        {
          throw new FrameworkException(m_msgBndl_Prkf.getMessage("1511", true, new Object[]{fsType}));
        }

        fsOptionalArgs.setFSType(fsType);

        StringTokenizer poolListTokenizer = new StringTokenizer(poolListStr, ",");
        int numOfPools = poolListTokenizer.countTokens();
        serverPools = new String[numOfPools];

        for (int i = 0; i < numOfPools; ++i) {
          serverPools[i] = poolListTokenizer.nextToken().trim();
          Trace.out("   serverPools["+i+"] :\"" + serverPools[i] + "\"");
        }

        fsOptionalArgs.setServerPools(serverPools);
        isNodeLocal = true;
      }


      if (m_cmdline.isOptionSet(OptEnum.FSTYPE)) {
        String fsTypeStr = m_cmdline.getOptionVal(OptEnum.FSTYPE);
        Trace.out("   fsType (before enum validation when -fstype specified) :\"" + fsTypeStr + "\"");

        try {
          // The -fstype value is lowercased before the lookup. An unknown name fails with PRKF
          // 1011.
          fsType = FSEnums.FSTypeEnum.getMember(fsTypeStr.toLowerCase() );
        } catch (EnumConstantNotPresentException ecnpe) {
          Object[] args = { fsTypeStr};
          throw new FrameworkException(m_msgBndl_Prkf.getMessage("1011", true, args));
        }
      }

      Trace.out("   fsType :\"" + fsType.getValue() + "\"");

      String osName = DeterminePlatform.getOSName();
      Trace.out ("Get osname " + osName);

      // ACFS is allowed on Linux, Solaris, SunOS and AIX. Other platforms fail with PRKF 1511,
      // which names the type.
      if (fsType.equals(FSEnums.FSTypeEnum.ACFS)
      && !osName.equals("Linux") && !osName.equals("Solaris") && !osName.equals("SunOS") && !osName.equals("AIX"))
      {
         throw new FrameworkException(m_msgBndl_Prkf.getMessage("1511", true, new Object[]{fsType}));
      }

      fsOptionalArgs.setFSType(fsType);

      if (m_cmdline.isOptionSet(OptEnum.FSOPTIONS)) {
        //  OPTIONS are only valid if the platform is POSIX.
        if (new SystemFactory().CreateSystem().isUnixSystem()) {
          String fsOptions = m_cmdline.getOptionVal(OptEnum.FSOPTIONS).trim();
          if (fsOptions.length() == 0) {
            String errorMsg =
                m_msgBndl_Prkf.getMessage("1000", true,
                new String[] { OptEnum.FSOPTIONS.getKeyword(), "srvctl add filesystem"});
            throw new FrameworkException(errorMsg);
          }
          fsOptionalArgs.setFSOptions(fsOptions);
        }
           else
        {
             String errorMsg = m_msgBndl_Prkf.getMessage("1129",true,new String[]{OptEnum.FSOPTIONS.getKeyword()});

             throw new FrameworkException(errorMsg);
         }
      }

      String description = null;
      if (m_cmdline.isOptionSet(OptEnum.DESCRIPTION)) {
        description = m_cmdline.getOptionVal(OptEnum.DESCRIPTION);
        Trace.out("   description :\"" + description + "\"");
        fsOptionalArgs.setDescription(description);

        int descriptionMaxLength = 128;
        // Lengths are measured after trim, but the untrimmed text is what gets stored. The
        // description may have up to 128 characters and the application id up to 32; longer values
        // fail with PRKF 1001 and the limit.
        if (description.trim().length() > descriptionMaxLength) {
          Object[] args = { descriptionMaxLength, OptEnum.DESCRIPTION.getKeyword()};
          throw new FrameworkException(m_msgBndl_Prkf.getMessage("1001", true, args));
        }
      }

      String applicationID = null;
      if (m_cmdline.isOptionSet(OptEnum.APPLICATION_ID)) {
        applicationID = m_cmdline.getOptionVal(OptEnum.APPLICATION_ID);
        Trace.out("   applicationID :\"" + applicationID + "\"");
        fsOptionalArgs.setApplicationID(applicationID);

        int applicationIDMaxLength = 32;
        if (applicationID.trim().length() > applicationIDMaxLength) {
          Object[] args = { applicationIDMaxLength, OptEnum.APPLICATION_ID.getKeyword()};
          throw new FrameworkException(m_msgBndl_Prkf.getMessage("1001", true, args));
        }
      }

      FSEnums.AutostartEnum autostart = null;
      if (m_cmdline.isOptionSet(OptEnum.AUTOSTART)) {
        String autostartStr = m_cmdline.getOptionVal(OptEnum.AUTOSTART);
        Trace.out("   autostartStr (before enum validation when -autostart specified) :\"" + autostartStr + "\"");
       
        try {
          // An unknown autostart value fails with PRKF 1012.
          autostart = FSEnums.AutostartEnum.getMember(autostartStr);
        } catch (EnumConstantNotPresentException ecnpe) {
          Object[] args = { autostartStr};
          throw new FrameworkException(m_msgBndl_Prkf.getMessage("1012", true, args));
        }

        Trace.out("   autostart :\"" + autostart.getValue() + "\"");
        fsOptionalArgs.setAutostart(autostart);
      }

      String[] auxVols = null;

      boolean auxVolumesOption = m_cmdline.isOptionSet(OptEnum.AUXVOLUMES);
      boolean acceleratorVolumesOption = m_cmdline.isOptionSet(OptEnum.ACCELERATORVOLUMES);
      // Auxiliary and accelerator volumes are allowed on Linux, SunOS, Solaris, AIX and the
      // Windows group. If both options are given, the accelerator list replaces the auxiliary one.
      if (auxVolumesOption || acceleratorVolumesOption) {
        // volumes must be supported on the node
        if (!DeterminePlatform.getOSName().equals("Linux")
        && !DeterminePlatform.getOSName().equals("SunOS")
        && !DeterminePlatform.getOSName().equals("Solaris")
        && !DeterminePlatform.getOSName().equals("AIX")
        && !DeterminePlatform.getOSGroup().equalsIgnoreCase(FSEnums.PlatformEnum.WINDOWS.getValue())) {
	   String traceMsg = "volumes option not supported for this platform";
	   if (auxVolumesOption) {
	     Trace.out("Auxiliary " + traceMsg);
	     throw new FrameworkException(m_msgBndl_Prkf.getMessage("1242", true));
	   }
	   else if (acceleratorVolumesOption) {
	     Trace.out("Accelerator " + traceMsg);
	     throw new FrameworkException(m_msgBndl_Prkf.getMessage("__341", true));
         }
        }
         else {
           if (auxVolumesOption) {
             auxVols = m_cmdline.getOptionVal(OptEnum.AUXVOLUMES).trim().split(",");
           }
           if (acceleratorVolumesOption) {
             auxVols = m_cmdline.getOptionVal(OptEnum.ACCELERATORVOLUMES).trim().split(",");
           }
           fsOptionalArgs.setAuxVolumes(auxVols);
         }
      }
      
      if (m_cmdline.isAnyOptionSet( OptEnum.GH_CREATED )) {
        fsOptionalArgs.setGHCreated( true );	
      }
    } catch (AsmClusterFileSystemException fse) {
      throw new FrameworkException(fse.getMessage());
    }
    Version version = new Version();

    // At least one of volume name, disk group or device path must be given. The error names the
    // device option.
    if ((fsOptionalArgs.getVolumeName() == null)
    && (fsOptionalArgs.getDiskGroupName() == null) 
    && (fsOptionalArgs.getVolumeDevicePath() == null)) {
      throw new FrameworkException(m_msgBndl.getMessage("2082", true, new Object[]{OptEnum.DEVICE.getKeywordOpt()}));
    }

    // -node and -serverpools exclude each other (PRKF 1013), and an application id needs one of
    // them (PRKF 1014).
    if (nodeNames != null && serverPools != null) {
      Object[] args = { OptEnum.NODE_N.getKeyword(),
          OptEnum.SERVERPOOLS_KEYWORD.getKeyword()};
      throw new FrameworkException(m_msgBndl_Prkf.getMessage("1013", true, args));
    }

    if (!isNodeLocal && m_cmdline.isOptionSet(OptEnum.APPLICATION_ID)) {
      Object[] args = { OptEnum.APPLICATION_ID.getKeyword(),
          OptEnum.NODE_N.getKeyword(),
          OptEnum.SERVERPOOLS_KEYWORD.getKeyword()};
      throw new FrameworkException(m_msgBndl_Prkf.getMessage("1014", true, args));
    }

    //  Ensure the remote ACFS options are valid.
    assertRemoteACFSOptions();
    
    //  Ensure the Exascale options are valid 
    assertExascaleOptions( isNodeLocal );

    // Only the ACFS type uses createAsmClusterFileSystem. Every other type goes to
    // createFileSystem.
    boolean isACFS = (fsType == FSEnums.FSTypeEnum.ACFS);

    try {
      ASMFactory asmFactory = ASMFactory.getInstance();

      if (isACFS)  
        asmFactory.createAsmClusterFileSystem(fsOptionalArgs, version);
      else
        asmFactory.createFileSystem(fsOptionalArgs, version);
    } catch (AsmClusterFileSystemException asmcfse) {
      throw new FrameworkException(asmcfse.getMessage());
    } catch (AlreadyExistsException aee) {
      throw new FrameworkException(true, aee.getMessage());
    } catch (SoftwareModuleException sme) {
      throw new FrameworkException(sme.getMessage());
    }
  } // internalExecuteFileSystem

  /**
   * Adds GNS, or with -clientdata imports client credentials. The network comes from getGNSNetwork
   * and the VIP from getGNSVIP or createGNSVIP. The GNS resource is then created with the -domain
   * value or, without one, with the version, after which the VIP address and subnet mask are
   * added. On failure the finally block calls cleanupGNS, unless GNS already existed or the import
   * finished.
   */
  @Override
  public void executeGNS() throws FrameworkException
  {
    Trace.out("Adding GNS");
    boolean verboseMode = m_cmdline.isOptionSet('v');

    String domain          = null;
    VIPAddress vipAddress  = null;
    boolean vipCreated     = false;
    boolean gnsAlreadyExist= false;
    boolean status         = false;
    Network network        = null;
    boolean networkCreated = false;
    GlobalNetworkClassification subnetClassification = null;

    boolean isSkipVIP = m_cmdline.isOptionSet(OptEnum.SKIP);
    Trace.out("SKIP VALUE IS......"+isSkipVIP);

    int networkNumber;
    // -k is honoured only in a development environment. Otherwise the factory's default network
    // number is used.
    if(Utils.isDevelopmentEnv() && m_cmdline.isOptionSet('k')) {
      String optionValue = m_cmdline.getOptionVal('k');
      networkNumber = Integer.parseInt(optionValue);
    }
    else {
      try {
        networkNumber = NodeAppsFactory.getInstance().getDefaultNetworkNumber();
      }
      catch(SoftwareModuleException sme) {
        throw new FrameworkException(sme.getMessage());
      }
    }
    Trace.out("network number = " + networkNumber);

    if(m_cmdline.isOptionSet('i')) {
      String ipAddress = m_cmdline.getOptionVal('i');
      try {
        vipAddress = new VIPAddress(ipAddress);
      }
      catch(VirtualIPException vipe) {
        throw new FrameworkException(vipe.getMessage());
      }
    }

    // -S is read only in a development environment. Elsewhere subnetClassification stays null, and
    // the network must already exist.
    if(Utils.isDevelopmentEnv() && m_cmdline.isOptionSet('S'))
      subnetClassification = m_cmdline.getGlobalNetworkClassification();

    try {
      Trace.out("Getting GNS factory instance");
      GNSFactory gnsFactory = GNSFactory.getInstance();
      Trace.out("Got GNS factory instance");

      if(m_cmdline.isOptionSet(OptEnum.DOMAIN)) {
        domain = m_cmdline.getOptionVal(OptEnum.DOMAIN);
        Trace.out("Validating gns subdomain : "+domain);
        // The domain is validated before anything is looked up or created.
        gnsFactory.validateSubdomainName(domain);
        Trace.out("Validated gns subdomain : "+domain);
      }

      GNS gns = gnsFactory.getGNS();
      Trace.out("Got GNS");
      boolean isgnsResExists = gns.isGNSConfigured();
      if(m_cmdline.isOptionSet(OptEnum.CLIENTDATA)){
		Trace.out("Client data is being imported");
		// With -clientdata and no configured GNS, an existing client is the flagged PRKF 1111;
		// otherwise the credentials are imported and the method returns. When GNS is configured,
		// the import is refused with 2604.
		if(!isgnsResExists){
			Trace.out("Check for GNS client already exist");
			if(gns.isGNSConfigured(false)){
				Trace.out("GNS client already exists on this cluster");
				gnsAlreadyExist= true;
				String message =
		  		m_msgBndl_Prkf.getMessage("1111", true);
		  		throw new FrameworkException(true,message);
			}
			else{
				Trace.out("GNS Client and Server doesn't exist");
				String clientDataFile = m_cmdline .getOptionVal(OptEnum.CLIENTDATA);
				gns.importCredentials(clientDataFile);
				status = true;
				return;
			}
		}
		else{
			gnsAlreadyExist= true;
			throw new FrameworkException(m_msgBndl.getMessage("2604", true));
		}
	  }
      // A configured GNS without -clientdata is the flagged PRKF 1107. gnsAlreadyExist keeps the
      // finally block from cleaning it up.
      if(isgnsResExists) {
        gnsAlreadyExist= true;
        throw new FrameworkException(true, m_msgBndl_Prkf.getMessage("1107", true));
      }

      // Get or create the network object
      Version version = new Version();
      network = getGNSNetwork(networkNumber, subnetClassification, version);

      // Get or create the GNS VIP
      GNSVIP gnsVIP = getGNSVIP(gnsFactory, vipAddress);
      // A null VIP means none exists yet and an address was given, so the VIP is created.
      if(gnsVIP == null) {
        gnsVIP = createGNSVIP(gnsFactory, vipAddress, network, version, isSkipVIP);
      }

      Trace.out("Creating the GNS resource");
      //Create the GNS resource
      if(m_cmdline.isOptionSet(OptEnum.DOMAIN)){
    	  domain = m_cmdline.getOptionVal(OptEnum.DOMAIN);
    	  gnsFactory.create(gnsVIP,domain);
      }
      else{
    	  gnsFactory.create(gnsVIP,version);
    	  gns.add(vipAddress.getAddressAsString(),
    			  getSubnetMask(gnsVIP),
    			  network);
      }
      Trace.out("Created GNS resource");
      status = true;
      if(verboseMode)
        Output.msg(m_msgBndl.getMessage("2602", false));
    }
    catch(AlreadyExistsException e) {
      Trace.out("GNS aleady Exists..");
      gnsAlreadyExist= true;
      throw new FrameworkException(true, e.getMessage());
    }
    catch(VIPNotFoundException vnfe) {
      vipCreated = false;
      Trace.out("GNS VIP doesn't exist.");
      // Outside a development environment, the VIPNotFoundException is wrapped as it is. Inside
      // one, message 2611 names -S.
      if(!Utils.isDevelopmentEnv())
        throw new FrameworkException(vnfe);
      String message =
        m_msgBndl.getMessage("2611", true, new String[]{"-S"});
      throw new FrameworkException(message);
    }
    catch(GNSException ge) {
      // Above trace level 0, the full stack of the GNS error is traced line by line.
      if(Trace.getCurrentTraceLevel() > 0) {
        Trace.out("GNS Exception caught: " + ge.getMessage());
        StackTraceElement [] stackTrace = ge.getStackTrace();
        for(int i = 0; i < stackTrace.length; i++) {
          Trace.out(stackTrace[i].toString());
        }
      }
      Trace.out("failed to add GNS");
      throw new FrameworkException(ge.getMessage());
    }
    catch(NotExistsException nee) {
      Trace.out("Not exists exception caught " + nee.getMessage());
      throw new FrameworkException(nee);
    }
    catch(GNSDomainAlreadyExistsException gdaee){
    	Trace.out("Domain already exists exception caught " + gdaee.getMessage());
        throw new FrameworkException(true, gdaee);
    }
    catch(SoftwareModuleException sme) {
      Trace.out("Software module exception caught " + sme.getMessage());
      throw new FrameworkException(sme);
    }
    finally {
      // Cleanup runs only for failures, and never when GNS existed before this call.
      if (!status && !gnsAlreadyExist) {
        Trace.out("Error occurred - cleaning up.");
        cleanupGNS(vipCreated, (networkCreated ? network : null), domain);
      }
    }
  }

  /** Get or create the GNS network
   */
  private Network getGNSNetwork(int networkNumber,
                                GlobalNetworkClassification subnetClassification,
                                Version version)
    throws FrameworkException
  {
    // Returns the network with the given number, matched against the subnet classification when
    // one is given. A missing network is an error without a classification and is created with
    // DHCP type NONE when one is given. A network that appears during creation becomes a flagged
    // exception.
    Trace.out("Getting network %d.", new Object[]{Integer.valueOf(networkNumber)});
    Network network = null;

    NodeAppsFactory nodeAppsFactory;
    try {
      Trace.out("Getting nodeapps factory instance");
      nodeAppsFactory = NodeAppsFactory.getInstance();
      Trace.out("Got nodeapps factory instance");
    }
    catch(SoftwareModuleException sme) {
      Trace.out("Getting nodeapps factory instance failed: %s", new Object[]{sme.getMessage()});
      throw new FrameworkException(sme);
    }

    // Look up the existing network
    try {
      if(subnetClassification == null){
        Trace.out("Use the existing network in adding GNS");
        network = nodeAppsFactory.getNetwork(networkNumber);
      } else  {
        Trace.out("Getting network using subnet");
        network = nodeAppsFactory.getNetwork(networkNumber, subnetClassification);
      }
    }
    catch(NetworkException ne) {
      throw new FrameworkException(ne);
    }
    catch(NotExistsException nee) {
      Trace.out("network doesn't exist.");
      if(subnetClassification==null)
        throw new FrameworkException(nee);
    }

    if (network == null)
    {
        Trace.out("Creating network. Number: " + networkNumber);
        try
        {
            network = nodeAppsFactory.createNetwork(subnetClassification,
                                                    networkNumber,
                                                    DHCPServerType.NONE,
                                                    version);
        }
        catch (NetworkException ne)
        {
            throw new FrameworkException(ne);
        }
        catch (AlreadyExistsException are)
        {
            throw new FrameworkException(true, are);
        }
        Trace.out("Network created in executeGNS");
    }
    Trace.out("Got network %d.", new Object[]{Integer.valueOf(networkNumber)});
    return network;
  }

  // Returns the subnet mask of the GNS VIP's network: the IPv4 mask when
  // an IPv4 subnet exists, otherwise the IPv6 mask, otherwise "".
  private String getSubnetMask(GNSVIP gnsVIP)
    throws NotExistsException, GNSVIPException, NetworkException {

	  Map<IPAddressUtil.IPAddrType, Subnet> subnetMap = gnsVIP.network().subnets();
    Subnet ipv4Subnet=subnetMap.get(IPAddressUtil.IPAddrType.IPv4);
    Subnet ipv6Subnet=subnetMap.get(IPAddressUtil.IPAddrType.IPv6);
    String subnetMask = "";
    if( ipv4Subnet != null && ipv6Subnet != null ) {
      subnetMask = ipv4Subnet.subnetMaskAsStr();
    }
    else if (ipv4Subnet != null && ipv6Subnet == null ) {
        subnetMask = ipv4Subnet.subnetMaskAsStr();
    }
    else if(ipv4Subnet == null && ipv6Subnet != null ) {
      subnetMask = ipv6Subnet.subnetMaskAsStr();
    }
    return subnetMask;
  }

  /** Get the existing GNS VIP, or null if none exists and an address was given
   */
  private GNSVIP getGNSVIP(GNSFactory gnsFactory, VIPAddress vipAddress)
    throws FrameworkException
  {
    // Returns the existing GNS VIP. When there is none, it returns null if an address was given,
    // so the caller creates the VIP, and otherwise fails with the lookup message.
    GNSVIP gnsVIP = null;
    try
    {
      Trace.out("Checking to see if GNS VIP exists");
      gnsVIP = gnsFactory.getVIP();
      Trace.out("GNS VIP exists");
    }
    catch(VIPNotFoundException vnfe)
    {
        if (vipAddress == null)
        {
            Trace.out("no GNS VIP specified");
            throw new FrameworkException(vnfe.getMessage());
        }
    }
    catch(GNSVIPException gve)
    {
        throw new FrameworkException(gve);
    }
    return gnsVIP;
  }

  /** Create GNS VIP
   */
  private GNSVIP createGNSVIP(GNSFactory gnsFactory,
                              VIPAddress vipAddress,
                              Network network,
                              Version version,
                              boolean isSkipVIP)
    throws FrameworkException, AlreadyExistsException
  {
    // The skip flag is passed to the factory. An AlreadyExistsException is not caught here and
    // reaches executeGNS, which reports it as flagged.
    Trace.out("Creating GNS VIP \"%s\" Version: %s",
          new Object[]{vipAddress.getAddressAsString(), version.toString()});
    GNSVIP gnsVIP;
    try
    {
      gnsVIP = gnsFactory.createVIP(vipAddress, network, version,isSkipVIP);
    }
    catch(GNSVIPException gve)
    {
        throw new FrameworkException(gve);
    }
    Trace.out("VIP created");
    return gnsVIP;
  }

  /**
   * Best-effort cleanup: removes the GNS VIP if it was created, the network if one is passed, then
   * the validated domain and finally the GNS resource, each with force. Every caught failure is
   * only traced and not rethrown, so the caller sees the original error from executeGNS.
   */
  private void cleanupGNS(boolean vipCreated, Network network, String domain)
  {
    boolean cleanupSucceeded = false;
    GNSFactory gnsFact=null;
    GNS gns = null;


    // Delete VIP
    if (vipCreated)
    {
      try
      {
          GNSFactoryImpl.getInstance().getVIP().remove(true);
          cleanupSucceeded = true;
      }
      catch(VIPNotFoundException vnfe)
      {
          Trace.out("VIP removal failed: " + vnfe);
      }
      catch(SoftwareModuleException sme)
      {
          Trace.out("VIP removal failed: " + sme);
      }
      catch(AlreadyRunningException are)
      {
          Trace.out("VIP removal failed: " + are);
      }
    }

    // Delete network
    if(network!=null){
      try {
        network.remove(true);
      } catch (AlreadyRunningException e) {
        Trace.out("Network removal failed: " + e);
      } catch (NetworkException e) {
        Trace.out("Network removal failed: " + e);
      }
    }

    //delete DOmain and then delete GNS
    try{
      gnsFact=GNSFactory.getInstance();
      gns = gnsFact.getGNS();

    } catch (VIPNotFoundException e) {
      Trace.out("VIP not found exception: " + e);
    } catch (NotExistsException e) {
      Trace.out("Not exist exception: " + e);
    } catch(SoftwareModuleException sme) {
      Trace.out("VIP removal failed: " + sme);
    }

    // The domain is removed only when a GNS object was obtained and a domain was given. GNS
    // removal follows whether or not that step failed.
    try {
      if(gns!=null && domain!=null){
        gnsFact.validateSubdomainName(domain);
        gns.removeDomain(domain);
      }
    }catch(GNSException e){
      Trace.out("GNS  exception: " + e);
    }
    catch(AlreadyRunningException e){
      Trace.out("Already running exception: " + e);
    }

    try {
      Trace.out("Before removing GNS....");
      if(gns!=null)
        gns.remove(true);
      Trace.out("After removing GNS....");
    }catch (GNSException e) {
      Trace.out("GNS  exception: " + e);
    }
  }

  /**
   * Copies the database options into DatabaseOptionalArgs. Each single-letter option maps to the
   * setter in its call, and absent options are left unset. Enum names and the default network are
   * resolved here, so a bad value fails before any database is created. A non-numeric number
   * raises NumberFormatException, which is not caught.
   */
  private DatabaseOptionalArgs getDbOptionalArgs() throws FrameworkException
  {
	boolean recreate = m_cmdline.isOptionSet(OptEnum.IMPORTFILE);
    DatabaseOptionalArgs dbOptionalArgs = new DatabaseOptionalArgs();

    try {
      if(m_cmdline.isOptionSet('m')) {
        dbOptionalArgs.setDBDomain(m_cmdline.getOptionVal('m'));
      }
      if(m_cmdline.isOptionSet('p')) {
        dbOptionalArgs.setSPFile(m_cmdline.getOptionVal('p'));
      }
      if(m_cmdline.isOptionSet('r')) {
        dbOptionalArgs.setDBRole(DBRole.getEnumMember(m_cmdline.getOptionVal('r')));
      }
      if(m_cmdline.isOptionSet('s')) {
        dbOptionalArgs.setStartMode(StartOptions.getEnumMember(m_cmdline.getOptionVal('s')));
      }
      if(m_cmdline.isOptionSet('t')) {
        dbOptionalArgs.setStopMode(StopOptions.getEnumMember(m_cmdline.getOptionVal('t')));
      }
      if(m_cmdline.isOptionSet('n')) {
        dbOptionalArgs.setDBName(m_cmdline.getOptionVal('n'));
      }
      if(m_cmdline.isOptionSet('a')) {
        dbOptionalArgs.setDiskGroupList(getDiskGrpList(m_cmdline.getOptionVal('a')));
      }
      if(m_cmdline.isOptionSet('y')) {
        dbOptionalArgs.setMgmtPolicy(ManagementPolicy.getEnumMember(m_cmdline.getOptionVal('y')));
      }
      if(m_cmdline.isOptionSet('i')) {
        dbOptionalArgs.setInstanceName(m_cmdline.getOptionVal('i'));
      }

      if(m_cmdline.isOptionSet('w')) {
        dbOptionalArgs.setOnlineRelocationTimeout(Integer.parseInt( m_cmdline.getOptionVal('w') ) );
      }
      if(m_cmdline.isOptionSet(OptEnum.PWFILE)) {
      dbOptionalArgs.setPWFile(m_cmdline.getOptionVal(OptEnum.PWFILE));
    }
      if(m_cmdline.isOptionSet(OptEnum.STARTCONCURRENCY)) {
          int concurrency =
              Integer.valueOf(m_cmdline.getOptionVal(OptEnum.STARTCONCURRENCY)).intValue();
          dbOptionalArgs.setStartConcurrency(concurrency);
      }
      if(m_cmdline.isOptionSet(OptEnum.STOPCONCURRENCY)) {
          int concurrency =
              Integer.valueOf(m_cmdline.getOptionVal(OptEnum.STOPCONCURRENCY)).intValue();
          dbOptionalArgs.setStopConcurrency(concurrency);
      }
      if (m_cmdline.isOptionSet('j')) {
    	// -j is a comma list of ACFS paths stored as a list, e.g. "/a,/b" gives two paths.
    	String[] acfsPaths = m_cmdline.getOptionVal('j').split(",");
    	dbOptionalArgs.setACFSPaths(Arrays.asList(acfsPaths));
      }
      if (m_cmdline.isOptionSet(OptEnum.CSS_CRITICAL)) {
        String cssCritical = m_cmdline.getOptionVal(OptEnum.CSS_CRITICAL);
        Trace.out("Set CSS_CRITICAL to %s", cssCritical);
        // On import, a css critical value equal to the ResourceType.Database default literal is
        // not set. Otherwise it is converted and stored.
        if (!recreate || !cssCritical.equals(ResourceType.Database.CSS_CRITICAL.toString())) {
          dbOptionalArgs.setCSSCriticalOption(
            CRSResource.CSSCritical.getEnumMember(cssCritical));
        }
      }
      if (m_cmdline.isOptionSet(OptEnum.MEMORY_TARGET)) {
        String memTgt = m_cmdline.getOptionVal(OptEnum.MEMORY_TARGET);
        Trace.out("Set WORKLOAD_MEMORY_TARGET to %s", memTgt);
        dbOptionalArgs.setMemoryTarget(Integer.parseInt(memTgt));
      }
      if (m_cmdline.isOptionSet(OptEnum.MAX_MEMORY)) {
        String maxMem = m_cmdline.getOptionVal(OptEnum.MAX_MEMORY);
        Trace.out("Set WORKLOAD_MEMORY_MAX to %s", maxMem);
        dbOptionalArgs.setMaxMemory(Integer.parseInt(maxMem));
      }
      if (m_cmdline.isOptionSet(OptEnum.CPU_CAP)) {
        String cpuCap = m_cmdline.getOptionVal(OptEnum.CPU_CAP);
        Trace.out("Set WORKLOAD_CPU_CAP to %s", cpuCap);
        dbOptionalArgs.setCPUCap(Integer.parseInt(cpuCap));
      }
      if (m_cmdline.isOptionSet(OptEnum.DEFAULT_NETNUM)) {
        String defNetNum = m_cmdline.getOptionVal(OptEnum.DEFAULT_NETNUM);
        Trace.out("Set DEFAULT_NETNUM to %s", defNetNum);
        // The default network number is resolved to a network object, so a missing network fails
        // here with NotExistsException.
        NodeAppsFactory nFact = NodeAppsFactory.getInstance();
        dbOptionalArgs.setDefaultNetwork(
            nFact.getNetwork(Integer.parseInt(defNetNum)));
      }
    } catch(DatabaseException de){
        Trace.out(de);
        throw new FrameworkException(de.getMessage());
    } catch(EnumConstNotFoundException e){
        Trace.out(e);
        throw new FrameworkException(e.getMessage());
    } catch (InvalidArgsException e) {
        Trace.out(e);
        throw new FrameworkException(e.getMessage());
    } catch (SoftwareModuleException e) {
        Trace.out(e);
        throw new FrameworkException(e.getMessage());
    } catch (NotExistsException e) {
        Trace.out(e);
        throw new FrameworkException(e.getMessage());
    }
        return dbOptionalArgs;
  }

  /**
   * Executes the CHA add Operation.
   */
  @Override
  public void executeCHA() throws FrameworkException
  {
    // Creates the CHA resource and passes -force. An existing one becomes a flagged exception.
    try
    {
      Trace.out("In add action executeCHA");
      CHAFactory chafact = CHAFactory.getInstance();

      Version version = new Version();

      //check if the force option is set
      boolean force = m_cmdline.isOptionSet(OptEnum.FORCE);

      chafact.createCHA(version, force);

      Trace.out("End: add CHA");
    }
    catch (AlreadyExistsException e)
    {
      throw new FrameworkException(true, e.getMessage());
    }
    catch (CHAException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch (SoftwareModuleException e)
    {
      throw new FrameworkException(e.getMessage());
    }
  }

  @Override
  public void executeMOUNTFS() throws FrameworkException
  {
      try {
      Trace.out("Registering MountFS resource");

     // Builds the mount arguments from the NAME_EXP, PATH, EXPORTSERVER and EXPORTPATH options,
     // with mount options and user added only when given.
     MountFSArgs mtOpts = new MountFSArgs();
     mtOpts.setMountFSName(m_cmdline.getOptionVal(OptEnum.NAME_EXP));
     mtOpts.setMountPointPath(m_cmdline.getOptionVal(OptEnum.PATH));
     mtOpts.setExportServer(m_cmdline.getOptionVal(OptEnum.EXPORTSERVER));
     mtOpts.setExportPath(m_cmdline.getOptionVal(OptEnum.EXPORTPATH));


     if (m_cmdline.isOptionSet(OptEnum.MOUNTOPTIONS))
    	 mtOpts.setMountOptions(m_cmdline.getOptionVal(OptEnum.MOUNTOPTIONS));

     if (m_cmdline.isOptionSet(OptEnum.USER))
    	 mtOpts.setUser(m_cmdline.getOptionVal(OptEnum.USER));

     HANFSFactory hfact = HANFSFactory.getInstance();
     hfact.createMountFS( mtOpts);

      }
      catch (AlreadyExistsException ae ) {
         // Unlike most add commands here, an existing mount resource is reported without the
         // warning flag.
         throw new FrameworkException(ae.getMessage());
      }
      catch (MountFSException mte) {
         throw new FrameworkException(mte.getMessage());
      }
      catch (SoftwareModuleException sme) {
          throw new FrameworkException(sme.getMessage());
       }

   }

  /**
   * Processes and executes the srvctl add kvm command
   */
 @Override
 public void executeKVM() throws FrameworkException
 {
   // Builds KVMArgs from the optional settings and creates the resource. Every failure is reported
   // as PRKF 1501 naming the -name value, with the cause attached. The report is flagged for
   // warnings, invalid arguments and an existing resource.
   String kvmName = m_cmdline.getOptionVal(OptEnum.NAME);

   try
   {
     Trace.out("AddAction: executeKVM: kvmName: '"+kvmName+"'");
     KVMFactory kvmFact = KVMFactory.getInstance();
     KVMArgs kvmArgs = new KVMArgs(kvmName);

     if (m_cmdline.isOptionSet(OptEnum.NODE_N))
     {
       // -node and -acfspath are comma lists stored as lists.
       String nodeArr[] = m_cmdline.getOptionVal(OptEnum.NODE_N).split(",");
       kvmArgs.setNodes(Arrays.asList(nodeArr));
     }

     if (m_cmdline.isOptionSet(OptEnum.FAILOVER))
     {
       String failoverStr = m_cmdline.getOptionVal(OptEnum.FAILOVER);
       Trace.out("failoverStr: '"+failoverStr+"'");
       kvmArgs.setInstanceFailover(failoverStr);
     }

     if (m_cmdline.isOptionSet(OptEnum.STARTTIMEOUT))
     {
       kvmArgs.setStartTimeout(m_cmdline.getOptionVal(OptEnum.STARTTIMEOUT));
     }

     if (m_cmdline.isOptionSet(OptEnum.STOPTIMEOUT))
     {
       kvmArgs.setStopTimeout(m_cmdline.getOptionVal(OptEnum.STOPTIMEOUT));
     }

     if (m_cmdline.isOptionSet(OptEnum.CHECKINTERVAL))
     {
       kvmArgs.setCheckInterval(m_cmdline.getOptionVal(OptEnum.CHECKINTERVAL));
     }

     if (m_cmdline.isOptionSet(OptEnum.DBVM))
     {
       String dbvmStr = m_cmdline.getOptionVal(OptEnum.DBVM).toLowerCase();
       // Any dbvm value containing "yes" after lowercasing becomes "1", and anything else becomes
       // "0"; e.g. YES gives 1 and no gives 0.
       String dbvmVal = (dbvmStr.contains("yes")) ? "1" : "0";
       kvmArgs.setDBVM(dbvmVal);
       Trace.out("dbvmStr: '"+dbvmStr+"' dbvmVal: "+dbvmVal);
     }

     if (m_cmdline.isOptionSet(OptEnum.XMLPATH))
     {
       String xmlPath = m_cmdline.getOptionVal(OptEnum.XMLPATH);
       kvmArgs.setXmlPath(xmlPath);
     }

     if (m_cmdline.isOptionSet(OptEnum.ACFSPATH))
     {
       String acfsPathArr[] = m_cmdline.getOptionVal(OptEnum.ACFSPATH).split(",");
       kvmArgs.setAcfsPaths(Arrays.asList(acfsPathArr));
     }

     CRSResource.AutoStart autostart = null;
     if (m_cmdline.isOptionSet(OptEnum.AUTOSTART))
     {
       String autostartStr = m_cmdline.getOptionVal(OptEnum.AUTOSTART);
       Trace.out("autostartStr: '"+autostartStr+"'");
       try
       {
         // Autostart is lowercased before the lookup. Unknown values fail with PRKF 1012, and the
         // stored text is the enum's toString.
         autostart = CRSResource.AutoStart.getMember(autostartStr.toLowerCase());
       }
       catch (EnumConstantNotPresentException ecnpe)
       {
         Object[] args = {autostartStr};
         throw new FrameworkException(m_msgBndl_Prkf.getMessage("1012",true, args));
       }
       Trace.out("autostart: '"+autostart.toString()+"'");
       kvmArgs.setAutoStart(autostart.toString());
     }

     if (m_cmdline.isOptionSet(OptEnum.PLACEMENT))
     {
       String placementStr = m_cmdline.getOptionVal(OptEnum.PLACEMENT);
       Trace.out("placmentStr: '"+placementStr+"'");
       kvmArgs.setPlacement(placementStr);
     }

     if (m_cmdline.isOptionSet(OptEnum.DESCRIPTION))
     {
       String descStr = m_cmdline.getOptionVal(OptEnum.DESCRIPTION);
       Trace.out("descStr: '"+descStr+"'");
       kvmArgs.setDescription(descStr);
     }

     kvmFact.createKVM(kvmArgs);
     Trace.out("KVM resource: '"+kvmArgs.getName()+"'\n (display name: '"+kvmArgs.getKVMName()+"') successfully created");
   }
   catch (KVMWarningException e)
   {
     Trace.out("KVMWarningException caught in executeKVM: "+e.getMessage());
     throw new FrameworkException(true, e.getMessage());
    }
   catch (KVMException e)
   {
     Trace.out("KVMException caught in executeKVM: "+e.getMessage());
     throw new FrameworkException(m_msgBndl_Prkf.getMessage("1501", true, new Object[] {kvmName}), e);
    }
   catch (InvalidArgsException e)
   {
     Trace.out("INVALIDARGSEXCEPTION: "+e.getMessage());
     throw new FrameworkException(true, m_msgBndl_Prkf.getMessage("1501", true, new Object[] {kvmName}), e);
    }
   catch (SoftwareModuleException e)
   {
    Trace.out("SoftwareModuleException: "+e.getMessage());
     throw new FrameworkException(m_msgBndl_Prkf.getMessage("1501", true, new Object[] {kvmName}), e);
    }
   catch (AlreadyExistsException e)
   {
    Trace.out("AlreadyExistsException: "+e.getMessage());
     throw new FrameworkException(true, m_msgBndl_Prkf.getMessage("1501", true, new Object[] {kvmName}), e);
   }
 }


 @Override
 public void executeACFSApps() throws FrameworkException
 {
   try
   {
     // Get USM mode
     ACFSAppsMode acfsAppsMode = ACFSAppsMode.UNSUPPORTED;

     // -exc takes precedence over -acfsr. With neither, the mode stays UNSUPPORTED and is passed
     // to validateAddACFSApps before creation.
     if (m_cmdline.isOptionSet(OptEnum.EXC))
       acfsAppsMode = ACFSAppsMode.EXC;
     else if (m_cmdline.isOptionSet(OptEnum.ACFSR))
       acfsAppsMode = ACFSAppsMode.ACFSR;

     // Validate
     validateAddACFSApps(acfsAppsMode);

     // Create acfsapps
     Trace.out("Creating acfsapps in %s mode", new Object[] {acfsAppsMode});

     ACFSFactory.getInstance().createACFSApps(acfsAppsMode);
   }
   catch (SoftwareModuleException sme)
   {
     throw new FrameworkException(sme);
   }
   catch (AlreadyExistsException are)
   {
     throw new FrameworkException(true, are);
   }

 }

 @Override
public void executeHttpd() throws FrameworkException
{
  Trace.out("Add Action: entry point for 'srvctl add httpd'");
  Trace.out("---> SRVCTL ADD HTTPD CMD LINE PROCESSING <---");

  // parse the command line
  String portStr = m_cmdline.getOptionVal(OptEnum.PORT);
  Integer port = null;
  
  try {
    if(portStr != null) {
      port = Integer.parseInt(portStr);
      Trace.out("   port                     : " + port);
      // The port must be between 1024 and 65535, e.g. 80 or 70000 fails with 9068. Non-numeric
      // text such as "abc" fails with 9068 followed by the parser message on a new line. Without
      // -port, null is passed.
      if (port <= 1023 || port > 65535) {
          throw new FrameworkException(m_msgBndl.getMessage("9068", true,
                                       new Object[]{portStr}));
      }
    }
    HttpdFactoryImpl httpdFactoryImpl = HttpdFactoryImpl.getInstance();
    httpdFactoryImpl.createHttpd(port);
  } catch (AlreadyExistsException aee) {
    throw new FrameworkException(true, aee.getMessage());
  } catch (NetworkException se) {
      throw new FrameworkException(se.getMessage());
  } catch (SoftwareModuleException sme) {
      throw new FrameworkException(sme.getMessage());
  } catch (NumberFormatException nfe) {
      throw new FrameworkException(m_msgBndl.getMessage("9068", true, 
                                     new Object[]{portStr})             + oracle.ops.mgmt.cluster.Constants.LINE_SEPARATOR + nfe.getMessage()); 
  }
}

/**
 * Process the add oraclehomestandalone command
 * @throws FrameworkException
 */
@Override
public void executeSIHAOHome() throws FrameworkException
{
  internalExecuteOHome(true);
}

/**
 * Process the add oraclehome command
 * @throws FrameworkException
 */
@Override
public void executeOHome() throws FrameworkException
{
  internalExecuteOHome(false);
}

/**
 * HomeArgs records the SIHA flag. -node is applied only outside SIHA and is split with
 * splitOption.
 */
private void internalExecuteOHome(boolean siha) throws FrameworkException
{
  try
  {
    HomeArgs hArgs = new HomeArgs(siha);
    hArgs.setName( m_cmdline.getOptionVal(OptEnum.NAME) );
    hArgs.setPath( m_cmdline.getOptionVal(OptEnum.PATH) );
    if (!siha && m_cmdline.isOptionSet(OptEnum.NODE_N))
      hArgs.setNodes( splitOption(OptEnum.NODE_N) );

    HomeFactory.getInstance().createOracleHome(hArgs);
  }
  catch (SoftwareModuleException sme)
  {
    throw new FrameworkException(sme);
  }
  catch (AlreadyExistsException aee)
  {
    throw new FrameworkException(aee);
  }
}

/**
 * Passes the -clusterconfig file to createModel. A composite error marked as a warning is rethrown
 * flagged, and any other error is rethrown unflagged.
 */
@Override
public void executeModel() throws FrameworkException
{
  String file = m_cmdline.getOptionVal(OptEnum.CLUSTERCONFIG);
  boolean verboseMode = m_cmdline.isOptionSet(OptEnum.VERBOSE);
  try
  {
    Trace.out("About to add configuration using file \"%s\"", file);
    ModelFactory mf = ModelFactory.getInstance();
    mf.createModel(file);
    if (verboseMode)
      Trace.out("All resources added successfully.");
  }
  catch (CompositeOperationException ce)
  {
    if (ce.isWarning())
      throw new FrameworkException(true, ce);
    else
      throw new FrameworkException(ce);
  }
  catch (SoftwareModuleException sme)
  {
    throw new FrameworkException(sme);
  }
}


  /**
   * Arrays.asList returns a fixed-size list, so the elements are copied into an ArrayList that the
   * caller can grow or shrink.
   */
  private List<String> convertStringArrayToStringList(String[] strArray)
  {
    return new ArrayList<String>(Arrays.asList(strArray));
  }


  /**
   * Force-removes the CCMB resource. A missing resource or any removal failure becomes a
   * FrameworkException with the cause.
   */
  private void removeCCMB() throws FrameworkException
  {
    try
    {
      ASMFactory.getInstance().getCCMB().remove(true);
    }
    catch (ASMException e)
    {
      throw new FrameworkException(e);
    }
    catch (AlreadyRunningException e)
    {
      throw new FrameworkException(e);
    }
    catch (SoftwareModuleException e)
    {
      throw new FrameworkException(e);
    }
    catch (NotExistsException e)
    {
      throw new FrameworkException(e);
    }
  }


  /**
   * Force-removes the remote ACFS resource. A missing resource or any removal failure becomes a
   * FrameworkException with the cause.
   */
  private void removeACFSRemote() throws FrameworkException
  {
    try
    {
      ASMFactory.getInstance().getACFSRemote().remove(true);
    }
    catch (ASMException e)
    {
      throw new FrameworkException(e);
    }
    catch (AlreadyRunningException e)
    {
      throw new FrameworkException(e);
    }
    catch (SoftwareModuleException e)
    {
      throw new FrameworkException(e);
    }
    catch (NotExistsException e)
    {
      throw new FrameworkException(e);
    }
  }


  /**
   * The file must exist, be a regular file and be readable by this process; otherwise message 1025
   * from the Prkn bundle names it. A directory fails the isFile test.
   */
  private void validateFile(String fileName) throws FrameworkException
  {
    File file = new File(fileName);
    if (!file.exists() || !file.isFile() || !Files.isReadable(file.toPath()))
    {
      Object[] args = new Object[] { fileName };
      throw new FrameworkException(MessageBundle.getMessageBundle("Prkn").getMessage("1025",
          true, args));
    }
  }
  
 /**
  * Returns false when no true cache names were given and true when index has a name. It throws
  * PRKZ 1085, tagged assertTrueCacheService-001, when index is past the end of the array or the
  * name there is null.
  */
 private boolean assertTrueCacheService(String[] trueCacheServName, int index)
                                     throws FrameworkException {
    if (trueCacheServName == null) 
      return false;
    if (index < trueCacheServName.length && trueCacheServName[index] != null)
      return true;
    else {
      Object[] args = {"assertTrueCacheService-001"};
      throw new FrameworkException(m_msgBndl_Prkz.getMessage("1085",
                                                           true, args));
    }
  }

}
