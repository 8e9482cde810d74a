/*
 * Applies the modify verb to cluster resources (databases, services, VIPs, networks, ONS,
 * listeners, ASM, SCAN, GNS, file systems and more) using options from the inherited parsed
 * command line m_cmdline. Most execute methods check which option combinations are allowed, fetch
 * the target from a factory singleton, collect the changes in an args object such as
 * DatabaseOptionalArgs or ServiceArgs, and pass it to one modify call; some changes go to the
 * resource at once. Rejected input raises FrameworkException with text from the inherited message
 * bundles, and checked library exceptions are rethrown as FrameworkException. SIHA and cluster
 * forms share one private method chosen by a boolean.
 */
package oracle.ops.opsctl;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import oracle.cluster.asm.ASM;
import oracle.cluster.asm.ASMFactory;
import oracle.cluster.asm.ASMGroup;
import oracle.cluster.asm.ASMPresence;
import oracle.cluster.asm.AsmClusterFileSystemException;
import oracle.cluster.asm.ClusterASM;
import oracle.cluster.asm.DiskGroup;
import oracle.cluster.asm.FSEnums;
import oracle.cluster.asm.FileSystemOptionalArgs;
import oracle.cluster.asm.IOServer;
import oracle.cluster.asm.ProxyASM;
import oracle.cluster.cdp.CdpProxyFactory;
import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.common.RHPPLsnrRes;
import oracle.cluster.common.RHPPLsnrResFactory;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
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
import oracle.cluster.database.HAService;
import oracle.cluster.database.ManagementPolicy;
import oracle.cluster.database.PDB;
import oracle.cluster.database.PDBArgs;
import oracle.cluster.database.PDBRole;
import oracle.cluster.database.RACOneNodeDatabase;
import oracle.cluster.database.RLBGoal;
import oracle.cluster.database.ResetState;
import oracle.cluster.database.SIDBType;
import oracle.cluster.database.Service;
import oracle.cluster.database.ServiceArgs;
import oracle.cluster.database.ServiceCardinality;
import oracle.cluster.database.ServiceException;
import oracle.cluster.database.ServiceTAF;
import oracle.cluster.database.ServiceType;
import oracle.cluster.database.SessionStateEnum;
import oracle.cluster.database.SingleInstanceDatabase;
import oracle.cluster.gns.GNS;
import oracle.cluster.gns.GNSException;
import oracle.cluster.gns.GNSParameter;
import oracle.cluster.gns.GNSRole;
import oracle.cluster.gns.GNSVIPException;
import oracle.cluster.gridhome.GridHomeClient;
import oracle.cluster.gridhome.GridHomeClientArgs;
import oracle.cluster.gridhome.GridHomeClientException;
import oracle.cluster.gridhome.GridHomeFactory;
import oracle.cluster.gridhome.GridHomeServer;
import oracle.cluster.gridhome.GridHomeServerArgs;
import oracle.cluster.gridhome.GridHomeServerException;
import oracle.cluster.hanfs.ExportFS;
import oracle.cluster.hanfs.ExportFSArgs;
import oracle.cluster.hanfs.ExportFSException;
import oracle.cluster.hanfs.HANFSFactory;
import oracle.cluster.hanfs.HAVIP;
import oracle.cluster.hanfs.HAVIPArgs;
import oracle.cluster.hanfs.HAVIPException;
import oracle.cluster.hanfs.MountFS;
import oracle.cluster.hanfs.MountFSArgs;
import oracle.cluster.home.HomeArgs;
import oracle.cluster.home.HomeFactory;
import oracle.cluster.home.OracleHome;
import oracle.cluster.impl.asm.AsmBaseFileSystemImpl;
import oracle.cluster.impl.asm.AsmClusterFileSystemImpl;
import oracle.cluster.impl.cdp.CdpFactoryImpl;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.gns.GNSFactoryImpl;
import oracle.cluster.impl.httpd.HttpdFactoryImpl;
import oracle.cluster.impl.nodeapps.NetworkImpl;
import oracle.cluster.impl.scan.ScanFactoryImpl;
import oracle.cluster.network.DHCPServerType;
import oracle.cluster.network.GlobalNetworkClassification;
import oracle.cluster.network.Subnet;
import oracle.cluster.nodeapps.ASMNetwork;
import oracle.cluster.nodeapps.Endpoints;
import oracle.cluster.nodeapps.Listener;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.nodeapps.NetworkException;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.nodeapps.ONS;
import oracle.cluster.nodeapps.ONSException;
import oracle.cluster.nodeapps.VIP;
import oracle.cluster.nodeapps.VIPException;
import oracle.cluster.resources.PrCgMsgID;
import oracle.cluster.scan.ScanFactory;
import oracle.cluster.scan.ScanListener;
import oracle.cluster.scan.ScanListenerException;
import oracle.cluster.scan.ScanVIPException;
import oracle.cluster.server.Node;
import oracle.cluster.server.Server;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.server.ServerGroup;
import oracle.cluster.server.ServerPool;
import oracle.cluster.util.AlreadyDisabledException;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyNotPresentException;
import oracle.cluster.util.AlreadyPresentException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.EnumConstNotFoundException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.vm.KVM;
import oracle.cluster.vm.KVMArgs;
import oracle.cluster.vm.KVMException;
import oracle.cluster.vm.KVMFactory;
import oracle.cluster.vm.KVMWarningException;
import oracle.gridnamingservice.GNSClusterTypes;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.InvalidVersionException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.has.ClusterUtil;
import oracle.ops.mgmt.has.ClusterUtilException;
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
 * One instance serves one command. The noun given to the constructor names the kind of resource,
 * and the overriding execute methods below do the work for each kind. Constants supplies shared
 * values such as LINE_SEPARATOR, which is used unqualified when a port error is reported.
 */
public class ModifyAction extends Action implements Constants, HALiterals
{
  /**
   * Only forwards the noun, the parsed command line and the message bundle to Action; no state of
   * its own is set up here.
   */
  public ModifyAction(int noun, CommandLineParser cmdline, 
                      MessageBundle msgBndl)
  {
    super(noun, cmdline, msgBndl);
  }
  
  /**
   * executeSIHADatabase - Executes the SIHA Database command
   * 
   * @throws FrameworkException
   */
  @Override
  public void executeSIHADatabase() throws FrameworkException 
  {
    // SIHA form of the database command. The true flag only exempts it from the DB-centric server
    // pool rules that internalExecuteDatabase applies to -g; every other check is shared.
    internalExecuteDatabase(true);
  }

  /**
   * executeDatabase - executes the -db option
   * 
   * @throws FrameworkException - FrameworkException
   */
  @Override
  public void executeDatabase() throws FrameworkException
  {
    // Cluster form. It passes false, so a -g server pool on a DB-centric database is checked
    // against the single-pool and cold failover rules.
    internalExecuteDatabase(false);       
  }

  /**
   * internalExecuteDatabase - executes database or sihadb option
   * 
   * @param siha - true if siha
   * @throws FrameworkException - FrameworkException
   */
  private void internalExecuteDatabase(boolean siha) throws FrameworkException
  {
    // Runs in three phases: reject option combinations that do not fit this database type, fill a
    // DatabaseOptionalArgs with each requested attribute, then apply it with one modifyDatabase
    // call at the end. A few changes bypass dbArgs and are applied on the spot: the server pool of
    // a non-SIDB DB-centric database, the SIDB node list and the RACOneNode candidate servers.
    // They are therefore already made if a later step throws.
    String dbUniqueName = m_cmdline.getOptionVal('d');
    // The FORCE flag only matters in the oracle home existence check further down, where it turns
    // a failure into a trace line instead of an error.
    boolean force = m_cmdline.isOptionSet(OptEnum.FORCE);
    try
    {
      // The CPU count option is only reported through a message. Its value is never copied into
      // dbArgs, and processing continues.
      if (m_cmdline.isOptionSet(OptEnum.CPU_COUNT))
      {
	      Output.msg(m_msgBndl.getMessage("2207", false,
                                        new Object[] {"cpucount"}));
      }
      
      // -g and -e cannot be given together. -e is read further down only for RACOneNode databases.
      if (m_cmdline.isOptionSet('g') && m_cmdline.isOptionSet('e'))
        throw new FrameworkException(m_msgBndl.getMessage("2117",true));
 
      // The ACFS path option is accepted only when DeterminePlatform reports one of the four
      // listed OS names, matched exactly and case-sensitively. Any other name aborts before the
      // database is even looked up.
      if(m_cmdline.isOptionSet(OptEnum.ACFSPATH))
      {
        String osName = DeterminePlatform.getOSName();
        Trace.out("Get osname "+osName);
        if (!osName.equals("Linux") && !osName.equals("Solaris")
            && !osName.equals("SunOS") && !osName.equals("AIX"))
          throw new FrameworkException(m_msgBndl_Prkf.getMessage(
                                "1510", true, 
                                new Object[]{"acfspath"}));
      }

      // getDatabase fails with NotExistsException for an unknown unique name. The catch at the
      // bottom turns that into FrameworkException carrying its message.
      DatabaseFactory df = DatabaseFactory.getInstance();
      Database db = df.getDatabase(dbUniqueName);
      DatabaseType dbType = db.databaseType();
      // isDBCentric, from the inherited isDBCentricDB, decides four things below: the eval
      // shortcut, the PQ pool rule, the -g pool rules, and whether -x sets the SIDB node list.
      boolean isDBCentric = isDBCentricDB(db);

      // -eval option set and it is DB centric, we quick return here. 
      if(m_cmdline.isOptionSet(OptEnum.EVAL) && isDBCentric)
      {
        return;
      }

      // A disable reason may only be recorded for a database that is currently disabled.
      if(m_cmdline.isOptionSet(OptEnum.DISABLEDREASON) && db.isEnabled())
      {
        throw new FrameworkException(m_msgBndl_Prkz.getMessage(
                       "1143", true, new Object[]{dbUniqueName}));            
      }
    
      // Options are tied to the database type. RACOneNode may not use -y or -x, and every other
      // type may not use -e or -w, which only the RACOneNode block near the end consumes.
      if (dbType == DatabaseType.RACOneNode)
      {
        if (m_cmdline.isOptionSet('y') || m_cmdline.isOptionSet('x'))
          throw new FrameworkException(m_msgBndl.getMessage("2120",true));
      }
      else if (m_cmdline.isOptionSet('e') || m_cmdline.isOptionSet('w'))
          throw new FrameworkException(m_msgBndl.getMessage("2121",true));

      // NODE_X is accepted only for SIDB databases. For any other type the command fails here,
      // before anything is changed.
      if (dbType != DatabaseType.SIDB && m_cmdline.isOptionSet(OptEnum.NODE_X))
      {
        throw new FrameworkException(m_msgBndl_Prkf.getMessage(
                "1235", true, new Object[]{dbUniqueName,dbType.toString()}));                  
      }

      // A dual instance transfer needs a cluster, a RAC or RACOneNode database, and either an
      // explicit instance list or a database that is running.
      if(m_cmdline.isOptionSet(OptEnum.DUALINST))
      {
        if (!m_cmdline.isCluster())
        {
          throw new FrameworkException(m_msgBndl_Prkf.getMessage(
           "1559", true,
           new Object[] {dbUniqueName, dbType.toString()}));
        }

        if (!(dbType == DatabaseType.RAC || dbType == DatabaseType.RACOneNode))
        {
          throw new FrameworkException(m_msgBndl_Prkf.getMessage(
           "1558", true,
           new Object[] {dbUniqueName, dbType.toString()}));
        }

        if (!(m_cmdline.isOptionSet(OptEnum.INSTANCES) || db.isRunning()))
        {
          // A database that is not running needs the instances given
          // explicitly.
          throw new FrameworkException(m_msgBndl_Prkf.getMessage(
           "1561", true, new Object[] {dbUniqueName}));
        }
      }

      // restrictions for fixed single instance databases
      if (db.getSIDBType() == SIDBType.FIXED)
      {
        if (m_cmdline.isOptionSet(OptEnum.SERVERPOOL))
        {
          // a fixed single instance database cannot be moved to or from a
          // server pool
          throw new FrameworkException(m_msgBndl_Prkf.getMessage(
           "1237", true, new Object[] {dbUniqueName}));
        }          
        // The single-node rule is a plain search for a comma in the NODE_X value: 'n1' passes,
        // while 'n1,n2' is refused.
        if (m_cmdline.isOptionSet(OptEnum.FIXED) && 
                              (m_cmdline.getOptionVal(OptEnum.NODE_X).indexOf(",") !=-1))
        {
          // a fixed single instance database takes only one node
          throw new FrameworkException(m_msgBndl_Prkf.getMessage(
           "1125", true, new Object[] {
            OptEnum.NODE_X.getKeyword()}));
        }   
      }

      // Only attributes whose setter is called below are put into dbArgs. It is passed to
      // modifyDatabase at the very end of the try block.
      DatabaseOptionalArgs dbArgs = new DatabaseOptionalArgs();

      // For a DB-centric database, the PQ pool list is accepted only together with the server pool
      // option. For other databases it is accepted alone.
      if (m_cmdline.isOptionSet(OptEnum.PQPOOL))
      {
        if (!m_cmdline.isOptionSet(OptEnum.SERVERPOOL) && 
                    isDBCentric) 
        {
          /* PQ pool name list can be specified for a DB centric
           * database only when the server pool option is also specified.
           */
          throw new FrameworkException(m_msgBndl_Prkf.getMessage("1108", true, new Object[] {dbUniqueName}));
        }
        
        // After trimming, an empty value gives an empty list: '' or '  ' clears the PQ pools. A
        // value such as 'pq1,pq2' is resolved to server groups through the inherited
        // getServerGrpList.
        String pqpools = m_cmdline.getOptionVal(OptEnum.PQPOOL).trim();
        if (pqpools.equals(""))
        {
          dbArgs.setPQPools(new ArrayList<ServerGroup>(0 )); 
        }
        else
        {
         dbArgs.setPQPools(getServerGrpList(pqpools));
        }
      }

      if(m_cmdline.isOptionSet(OptEnum.DISABLEDREASON))
        dbArgs.setDBDisableReason(m_cmdline.getOptionVal(OptEnum.DISABLEDREASON));

      if (m_cmdline.isOptionSet('u'))
      {
        dbArgs.setOracleUser(m_cmdline.getOptionVal('u'));
      }

      // Concurrency values go through Integer.parseInt. A non-numeric value raises
      // NumberFormatException, which none of the catches at the bottom handle, so it leaves this
      // method unwrapped.
      if (m_cmdline.isOptionSet(OptEnum.STARTCONCURRENCY))
        dbArgs.setStartConcurrency(
            Integer.parseInt(m_cmdline.getOptionVal(OptEnum.STARTCONCURRENCY)));
      if (m_cmdline.isOptionSet(OptEnum.STOPCONCURRENCY))
      dbArgs.setStopConcurrency(
            Integer.parseInt(m_cmdline.getOptionVal(OptEnum.STOPCONCURRENCY)));

      if (m_cmdline.isOptionSet('n'))
        dbArgs.setDBName(m_cmdline.getOptionVal('n'));

      // An instance name is accepted only for SIDB and RACOneNode databases; every other type is
      // refused.
      if (m_cmdline.isOptionSet('i'))
      {
        if ((dbType == DatabaseType.SIDB) || (dbType == DatabaseType.RACOneNode))
          dbArgs.setInstanceName(m_cmdline.getOptionVal('i'));
        else
        {
          throw new FrameworkException(m_msgBndl.getMessage("2149",true));          
        }
      }

      if (m_cmdline.isOptionSet('m'))
        dbArgs.setDBDomain(m_cmdline.getOptionVal('m'));

      // The spfile path is tested with the inherited isPathOnEXC only when the database already
      // has at least one disk group. A null or empty disk group list skips the test.
      if (m_cmdline.isOptionSet('p'))
      {
        String spfile = m_cmdline.getOptionVal('p');
        List<DiskGroup> diskGroups = db.diskGroups();
      
        if(diskGroups != null && diskGroups.isEmpty()==false && isPathOnEXC(spfile))
        {
          // a database with disk groups cannot have its spfile on such a path
          throw new FrameworkException(m_msgBndl_Prkf.getMessage("1444", true));
        }

        dbArgs.setSPFile(m_cmdline.getOptionVal('p'));
      }

       if (m_cmdline.isOptionSet(OptEnum.PWFILE))
         dbArgs.setPWFile(m_cmdline.getOptionVal(OptEnum.PWFILE));

      // An unknown role text makes DBRole.getEnumMember throw EnumConstNotFoundException, which
      // the catch at the bottom reports.
      if (m_cmdline.isOptionSet('r'))
            dbArgs.setDBRole(DBRole.getEnumMember(m_cmdline.getOptionVal('r')));
      
      if (m_cmdline.isOptionSet('s'))
        dbArgs.setStartModes(getStartOptions(m_cmdline.getOptionVal('s')));

      // The false flag passed to getStopOptions here differs from the true used for services in
      // internalService.
      if (m_cmdline.isOptionSet('t'))
        dbArgs.setStopModes(getStopOptions(m_cmdline.getOptionVal('t'),false));
      
      // check if the policy is modified; switching to NORESTART or USERONLY
      // asks for confirmation when the database has services
      if (m_cmdline.isOptionSet('y'))
      {
        // The checks below apply only when the new policy differs from the current one. Setting
        // the same policy again puts nothing into dbArgs.
        String policy = m_cmdline.getOptionVal('y');
  	    Trace.out("Modifying management policy with new value, " + policy);
        
        ManagementPolicy oldPolicy = db.getMgmtPolicy();
        Trace.out("old policy is " + oldPolicy);
  	    
        ManagementPolicy newPolicy = ManagementPolicy.getEnumMember(policy);
        if (oldPolicy != newPolicy)
        {
          Trace.out("Modify to " + newPolicy.toString());
          // modify to rank, then the pdbs of the db must not be nailed-down
          if (newPolicy == ManagementPolicy.RANK)
          {
            Trace.out("Change the policy to rank");
            // Only the first PDB is examined. If the list is non-empty and that PDB is not
            // floating, the switch to RANK is refused.
            List<PDB> pdbs = db.pdbs();
            if ((pdbs != null && pdbs.size() > 0) &&
                              (! pdbs.get(0).isFloating()))
            {
              // can not modify the database <db_name> to RANK as it has nailed-down pdbs
              Trace.out("Can not modify the database to RANK as it has nailed-down pdbs");
              throw new FrameworkException(m_msgBndl_Prkf.getMessage("1507",
                                           true, new Object[] {db.getUserAssignedName()}));
            }                        
          }

          // tomodify stays true unless the user declines the prompt. Declining skips only the
          // policy; every other collected attribute is still applied by the final modifyDatabase.
          boolean tomodify = true;
          if ((newPolicy == ManagementPolicy.NORESTART) ||
              (newPolicy == ManagementPolicy.USERONLY))
          {
            // The prompt appears only when switching to NORESTART or USERONLY, the database has at
            // least one service, and -f is absent. With -f the change goes ahead without asking.
            List<Service> servlist = db.services();
            if (servlist.size() >0)
            {
              if (!m_cmdline.isOptionSet('f'))
              {              
                Object[] args = new Object[2];
                args[0] = listToString(servlist,",");
                args[1] = dbUniqueName;
                boolean proceed = prompt(m_msgBndl.getMessage("2212",false,args));
                if (!proceed)
                {
                  Output.msg(m_msgBndl.getMessage("2213",false));
                  tomodify = false;                  
                }                          
              }
            }              
          }
          if(tomodify)
            dbArgs.setMgmtPolicy(newPolicy);
        }
      }
 
    
      // A revert takes the database back to the home returned by getOldOracleHome, so an explicit
      // oracle home option conflicts and is refused.
      if (m_cmdline.isOptionSet (OptEnum.DUALINST_REVERT))
      {
        if (m_cmdline.isOptionSet (OptEnum.ORACLEHOME))
        {
          throw new FrameworkException(m_msgBndl_Prkf.getMessage(
           "1013", true,
           new Object[] {OptEnum.ORACLEHOME.getKeywordOpt(),
                         OptEnum.DUALINST_REVERT.getKeywordOpt()}));
        }
          

        // The old home is read from the database itself, not from the command line. The REVERT
        // state is written into dbArgs together with that home.
        dbArgs.setDBHome(db.getOldOracleHome());
        Trace.out("Set ORACLE_HOME to " + db.getOldOracleHome());
        Trace.out("Set DualInstRevert to true");
          
        dbArgs.setDualInstState(DualInstState.REVERT);
      }
      

      // This block runs after the revert block. When both options are given, the state written
      // last, TRANSFER, is the one dbArgs keeps.
      if (m_cmdline.isOptionSet (OptEnum.DUALINST))
      {
        String oracleHome = m_cmdline.getOptionVal(OptEnum.ORACLEHOME);
        // in the REVERT state the given oracle home must be the same as
        // the old oracle home
        DualInstState state = db.getDualInstState();
        // In REVERT state the given home must be the old home. Both paths go through
        // File.getCanonicalPath, so '/u01/app/../app/db' matches '/u01/app/db'. getCanonicalPath
        // may throw IOException, which the catch at the bottom reports.
        if (state == DualInstState.REVERT)
        {
          String oldHome  = db.getOldOracleHome();
          
          File ohdir = new File(oracleHome);
          String ohdirstr = ohdir.getCanonicalPath();
          
          File oldhomedir = new File(oldHome);
          String oldhomedirstr = oldhomedir.getCanonicalPath();
         
          if (!ohdirstr.equals(oldhomedirstr))
          {
            throw new FrameworkException(m_msgBndl_Prkf.getMessage(
             "1555", true,             
             new Object[] {db.getUserAssignedName(), oracleHome,oldHome}));
          }
          dbArgs.setDBHome(oracleHome);
        }

        Trace.out("Set DualInst to true");          
        dbArgs.setDualInstState(DualInstState.TRANSFER);

        // The instances option maps instance names to nodes: 'inst1:node1,inst2:node2' gives two
        // entries. An entry without a colon, such as 'inst3', is skipped, and a repeated instance
        // keeps its last node.
        if (m_cmdline.isOptionSet (OptEnum.INSTANCES))
        {
          String instanceStr = m_cmdline.getOptionVal(OptEnum.INSTANCES);

          if (!(instanceStr == null || instanceStr.isEmpty()))
          {
            String[] instances = instanceStr.split(",");
            
            Map<String, Node> instNodeMap = new HashMap<String, Node>();

            for (String inst:instances)
            {
              if (inst.contains(":"))
              {
                String[] instArr = inst.split(String.valueOf(':'));
                instNodeMap.put(instArr[0], getNode(instArr[1]));
              }
            }
          
            dbArgs.setInstanceNodeMap(instNodeMap);
          }
        }
      }

      // An unknown CSS critical text fails in CRSResource.CSSCritical.getEnumMember before
      // anything is applied.
      if (m_cmdline.isOptionSet (OptEnum.CSS_CRITICAL))
      {
        String cssCritical = m_cmdline.getOptionVal(OptEnum.CSS_CRITICAL);
  	    Trace.out("Set CSS_CRITICAL to %s", cssCritical);
        dbArgs.setCSSCriticalOption(CRSResource.CSSCritical.getEnumMember(cssCritical));
      }
        
      // Memory target, maximum memory and CPU cap are plain integers handed to dbArgs as given. No
      // range check is made here.
      if (m_cmdline.isOptionSet(OptEnum.MEMORY_TARGET))
      {
        String memTgt = m_cmdline.getOptionVal(OptEnum.MEMORY_TARGET);
  	    Trace.out("Set WORKLOAD_MEMORY_TARGET to %s", memTgt);
        dbArgs.setMemoryTarget(Integer.parseInt(memTgt));
      }

      if (m_cmdline.isOptionSet(OptEnum.MAX_MEMORY))
      {
        String maxMem = m_cmdline.getOptionVal(OptEnum.MAX_MEMORY);
  	    Trace.out("Set WORKLOAD_MEMORY_MAX to %s", maxMem);
        dbArgs.setMaxMemory(Integer.parseInt(maxMem));
      }

      if (m_cmdline.isOptionSet(OptEnum.CPU_CAP))
      {
        String cpuCap = m_cmdline.getOptionVal(OptEnum.CPU_CAP);
  	    Trace.out("Set WORKLOAD_CPU_CAP to %s", cpuCap);
        dbArgs.setCPUCap(Integer.parseInt(cpuCap));
      }
      
      // The default network is resolved by number through NodeAppsFactory, so an unknown number
      // fails at this point rather than in modifyDatabase.
      if (m_cmdline.isOptionSet(OptEnum.DEFAULT_NETNUM))
      {
        String defNetNum = m_cmdline.getOptionVal(OptEnum.DEFAULT_NETNUM);
        Trace.out("Set DEFAULT_NETNUM to %s", defNetNum);
        NodeAppsFactory nFact = NodeAppsFactory.getInstance();
        dbArgs.setDefaultNetwork(nFact.getNetwork(Integer.parseInt(defNetNum)));
      }

      // Every name in -g must resolve to a server pool. Names that are not pools are gathered into
      // one comma list for the error: for groups sp1 (a pool), g1 and g2, the text is 'g1,g2'.
      if (m_cmdline.isOptionSet('g')) // configure server groups;
      {
        //support -sihadb option that uses this code too.
        List<ServerGroup> sglist = getServerGrpList(m_cmdline.getOptionVal('g'));
        dbArgs.setServerGroupList(sglist);
        
        StringBuilder badsg = null;
        
        for (ServerGroup sg:sglist)
        {
          if (sg.isServerPool()==false)
          {
            if (badsg !=null)
            {
              badsg.append("," + sg.getUserAssignedName());
            }
            else
            {
              badsg = new StringBuilder(sg.getUserAssignedName());
            }   
          }
        }
        if (badsg !=null)
        {
          // the listed groups are not server pools
          throw new FrameworkException(m_msgBndl.getMessage("3152",true,
                                       new Object[] {badsg.toString()}));                     
        }
        
       // verify sglist contains only one group member if dbType is SINGLE and 
       // also if dbType is SINGLE, it must be a cold failover database.
       // in this case, the group must have maxsize ==1 and the member must be node set with -x
        if (!siha && isDBCentric)
        {
          // The SIHA form and databases that are not DB-centric skip every check in this block;
          // only the server group list already in dbArgs carries the change.
          if (sglist.size() > 1)
          {
            // only one server pool name is supported.
            throw new FrameworkException(m_msgBndl.getMessage("3151",
                                         true));
          }

          // A SIDB with a pool is a cold failover database. -x must name a node, the pool must
          // have max size 1 and exactly one configured server, and that server's node must equal
          // the -x node.
          if (dbType == DatabaseType.SIDB)
          {
            ServerGroup sg = sglist.get(0);

            // coldfailover should be set with -x option now
            if (!m_cmdline.isOptionSet('x'))
            {
              throw new FrameworkException(m_msgBndl.getMessage(
                           "00381", true, 
                           new Object[] {sg.getUserAssignedName(), 
                                         dbUniqueName}));
            }

            String nodeName = m_cmdline.getOptionVal('x');
            Node node = getNode(nodeName);

            // Both the max size and the configured server count must be exactly one. A pool of max
            // size 1 that is still empty fails the second test.
            List<Server> servers = sg.configuredServers();            
            int sgSize = servers.size();

            if (sg.getMaxSize() != 1)
            {
              //cold failover db support only one server in the pool.
              throw new FrameworkException(
                            m_msgBndl.getMessage("2067",true));
            }
            
            if (sgSize != 1)
            {
              // the server group of the database must hold exactly one server
              throw new FrameworkException(m_msgBndl.getMessage("00382",
                                           true, new Object[] {
                                           Integer.valueOf(sgSize),
                                           sg.getUserAssignedName(),
                                           dbUniqueName}));
            }

            if (! servers.get(0).node().equals(node))
            {
              // node mismatch
              throw new FrameworkException(m_msgBndl.getMessage("3149",
                                           true, new Object[] {
                                           servers.get(0).node().getName(), 
                                           sg.getUserAssignedName(), nodeName}));
            }

          }
          else
          {
            // Outside a development environment, the database home must exist on every node. With
            // FORCE, a failure is only traced and the move goes ahead.
            if (!Utils.isDevelopmentEnv())
            {
              // validate that the oracle home exists on all the nodes
              try 
              {
                  DatabaseFactory.getInstance().checkHomeExistInAllNode(db) ;
              }
              catch (SoftwareModuleException sme)
              {
                if(!force)
                  throw new FrameworkException(sme.getMessage());
                else
                  Trace.out("Modifying the DB Resource as forced option is specified");
              }
            }   

            // A non-SIDB database moves to the pool at once, before dbArgs is applied. The cast to
            // ServerPool holds because any group failing isServerPool was refused above. -f
            // selects the overload with the extra true flag.
            if (m_cmdline.isOptionSet('f'))
            {
              df.modifyDatabase(db,(ServerPool) sglist.get(0),true);
            }
            else
            {
              df.modifyDatabase(db,(ServerPool) sglist.get(0));
            }
          } 
        }
      }

      //-x node1,node2 idea:  modify the list for that db
      // this is the case when the -g option is not specified.
      else if (m_cmdline.isOptionSet('x')  && dbType == DatabaseType.SIDB
                                               && isDBCentric)
      {
            // Without -g, a DB-centric SIDB takes its candidate node list straight from -x.
            // setNodes is called on the database object immediately rather than going through
            // dbArgs.
            Trace.out("Modifying nodes for cold failover database");
            ServerFactory.getInstance();

            String nodeStr = m_cmdline.getOptionVal(OptEnum.NODE_X);
            List<Node> nodeList = getNodeList(nodeStr);
            ((SingleInstanceDatabase)db).setNodes(nodeList);
      }

      //-a diskgroup1,diskgroup2
      //-z
      if (m_cmdline.isOptionSet('a') || m_cmdline.isOptionSet('z'))
      {
        // If both options are given, -a wins and its list replaces the disk groups. -z alone sets
        // an empty list, removing every disk group dependency.
        List<DiskGroup> dglist = null;
        if (m_cmdline.isOptionSet('a'))
          dglist = getDiskGrpList(m_cmdline.getOptionVal('a'));
            
        else if (m_cmdline.isOptionSet('z'))
          dglist = new ArrayList<DiskGroup>(0);
            
        dbArgs.setDiskGroupList(dglist);
      }
         
      if (m_cmdline.isOptionSet('j'))
      {
        List<String> acfslist = null;

        // split(',') on an empty value yields one empty element, which is the case tested here. ''
        // or ' ' gives an empty list that removes the ACFS dependency, while '/acfs1,/acfs2' gives
        // a two-element list.
        String[] acfsPaths = (m_cmdline.getOptionVal('j')).split(",");
        Trace.out("acfsPaths length = " + acfsPaths.length);
        if( acfsPaths.length == 1 && acfsPaths[0].trim().length() == 0 ) {
          Trace.out("remove db to acfs dependency");
          acfslist = new ArrayList<String>(0) ;
        } else {
          acfslist = Arrays.asList(acfsPaths) ;
        }
        dbArgs.setACFSPaths(acfslist);
      }
      
      // RAC One Node specific options: relocation timeout and candidate servers
      if (dbType == DatabaseType.RACOneNode)
      {
        // Only RACOneNode options are handled here. The RACOneNode view of the database is fetched
        // separately by unique name.
        RACOneNodeDatabase racOneDB = df.getRACOneNodeDatabase(dbUniqueName);
        
        if (m_cmdline.isOptionSet('w'))
        {
              dbArgs.setOnlineRelocationTimeout(
                            Integer.parseInt(m_cmdline.getOptionVal('w')));
        }
        
        if (m_cmdline.isOptionSet('e'))
        {
          // For a running database, at least one new candidate server must sit on a node where it
          // runs now. For example, if it runs on n1, '-e s2,s3' naming servers on n2 and n3 fails.
          // The candidate list is then applied immediately, before dbArgs.
          List<Server> servlist = getServerList(m_cmdline.getOptionVal('e'));
          if (racOneDB.isRunning())
          {
            List<Node> runNodes = racOneDB.crsResource().fetchRunningNodes();
            boolean isExist = false;
            for (Server s:servlist)
            {
              if (runNodes.contains(s.node()))
              { 
                isExist = true;
                break;
              }
            }
            
            if (!isExist)
            {
              // the database is not running on any of the given servers
              throw new FrameworkException(m_msgBndl.getMessage("2139",
                      true, new Object[] {listToString(servlist,","), runNodes.get(0).getName(), dbUniqueName}));              
            }
          }   

          df.modifyDatabase(racOneDB,servlist);
        }
      } 

      // change to use the dbargs to save modifying operations.
      //call the modify method
      if (m_cmdline.isOptionSet('o'))
        df.modifyDatabase(db,dbArgs,m_cmdline.getOptionVal('o'));
      else
        df.modifyDatabase(db,dbArgs);            
    } 

    catch (CRSException e) 
    {
      // Each checked library exception is rethrown as FrameworkException with only its message.
      // InvalidArgsException is traced first.
      throw new FrameworkException(e.getMessage());
    } 
    catch (IOException e) 
    {
      throw new FrameworkException(e.getMessage());
    } 
    catch (EnumConstNotFoundException e) 
    {
      throw new FrameworkException(e.getMessage());
    }
    catch (InvalidArgsException e)
    {
      Trace.out(e);
      throw new FrameworkException(e.getMessage());     
    } 
    catch (NodeException s)
    {
      throw new FrameworkException(s.getMessage());
    } 
    catch (ServerException s)
    {
      throw new FrameworkException(s.getMessage());
    } 
    catch (SoftwareModuleException sme)
    {
      throw new FrameworkException(sme.getMessage());
    } 
    catch (NotExistsException nee)
    {
      throw new FrameworkException(nee.getMessage());
    } 
  }

  /*
   * Modify Action implementation.
   */
  public void executeInstance() throws FrameworkException
  {
    // Changes the node of one instance (-i) of database -d, or removes the instance when -n is
    // empty.
    String dbUniqueName = m_cmdline.getOptionVal('d');
    try
    {
      DatabaseFactory df = DatabaseFactory.getInstance();
      Database db = df.getDatabase(dbUniqueName);
      DualInstState dualInstState = db.getDualInstState();

      // Instances cannot be changed while the database is in any dual instance state other than
      // NONE.
      if (dualInstState != DualInstState.NONE)
      {
        throw new FrameworkException(m_msgBndl_Prkf.getMessage("1564",
          true,
          new Object[] { db.getUserAssignedName(), dualInstState.toString()}));
      }

      DatabaseType dbType = db.databaseType();

      String instName = m_cmdline.getOptionVal('i');

      /*
       * make sure the specified instance exists in the database
      */
      if (dbType != DatabaseType.RACOneNode && isDBCentricDB(db))
      {
        // For DB-centric, non-RACOneNode databases, the named instance must already exist before
        // -n is applied. The name match is exact and case-sensitive.
        if (m_cmdline.isOptionSet('n'))
        {
          boolean instanceFound = false;
          for (DatabaseInstance inst : db.instances())
          {
            if (inst.getUserAssignedName().equals(instName))
            {
              instanceFound = true;
              break;
            }
          }
          if (!instanceFound)
          {
            throw new FrameworkException(m_msgBndl.getMessage("3032", true,
              new Object[] { instName }));
          }
        }
      }
      if (m_cmdline.isOptionSet('n'))
      {
        String nodeName = m_cmdline.getOptionVal('n');
        // An empty node means removal: blank text, whitespace, or the two-character text made of
        // two quote marks. DB-centric non-RACOneNode databases refuse it; others remove the
        // configured instance named by -i.
        if (nodeName == null || nodeName.trim().length() == 0
            || nodeName.equals("\"\""))
        {
          if (dbType != DatabaseType.RACOneNode && isDBCentricDB(db))
          throw new FrameworkException(m_msgBndl.getMessage("3135", true,
              new Object[] { dbUniqueName }));
          else
          {
            // fetchDBInstances narrows the configured instances to the -i name, and the first
            // element of the result is removed.
            List<DatabaseInstance> dbinst = fetchDBInstances(db.configuredInstances(), new String[]{instName});
            db.removeInstance(dbinst.get(0));
          }
        }
        else
        {
          // A non-empty node builds an instance object binding -i to that node and passes it to
          // modifyInstance.
          DatabaseInstance dbInst =
            df.createDatabaseInstance(db, instName, nodeName);
          db.modifyInstance(dbInst);
        }
      }
    }
    catch (DatabaseException e)
    {
      // These catches rethrow only the message, like the database method above.
      throw new FrameworkException(e.getMessage());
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
   * The SIHA and cluster PDB commands run the same code; no flag tells them apart.
   */
  public void executeSIHAPDB() throws FrameworkException
  {
    internalExecutePDB();
  }

  public void executePDB() throws FrameworkException
  {
    internalExecutePDB();
  }

  /**
   * Reads every PDB option up front, null when absent, copies the given ones into PDBArgs, then
   * calls modifyPDB with the database and PDB names. NumberFormatException from any parse is
   * caught and wrapped here, unlike in the database method.
   */
  private void internalExecutePDB() throws FrameworkException
  {
    String dbUniqueName = m_cmdline.getOptionVal(OptEnum.DB_D);
    String pdbName = m_cmdline.getOptionVal(OptEnum.PDB);
    String maxcpu = m_cmdline.getOptionVal(OptEnum.MAXCPU);
    String mincpuUnit = m_cmdline.getOptionVal(OptEnum.MIN_CPUUNIT);
    m_cmdline.getOptionVal(OptEnum.APPROOT);
    String cardinality = m_cmdline.getOptionVal(OptEnum.CARDINALITY);
    m_cmdline.getOptionVal(OptEnum.DRAIN_TIMEOUT);
    String startOptions = m_cmdline.getOptionVal(OptEnum.STARTOPTION_O);
    String stopOptions = m_cmdline.getOptionVal(OptEnum.STOPOPTION_O);
    String rankNumber = m_cmdline.getOptionVal(OptEnum.RANK);
    String pdbRole = m_cmdline.getOptionVal(OptEnum.PDB_ROLE);
    String mgmtPolicy = m_cmdline.getOptionVal(OptEnum.PDB_POLICY);

    try{
      DatabaseFactory df = DatabaseFactory.getInstance();
      Database db = df.getDatabase(dbUniqueName);

      DatabaseType dbType = db.databaseType();
      
      Trace.out("db type is "+dbType);
      
      // Cardinality does not apply to a PDB of an SIDB database.
      if(dbType.equals(DatabaseType.SIDB) && m_cmdline.isOptionSet(OptEnum.CARDINALITY))
      {
        Object[] args = {dbUniqueName};
        throw new FrameworkException(m_msgBndl_Prkz.getMessage("5064", true, args));
      }
      
      PDBArgs pdbArgs = new PDBArgs();
      Trace.out("passing args");
      
      // A rank that is not an integer throws NumberFormatException, which the catch below turns
      // into FrameworkException.
      if(rankNumber != null){
        int rank = Integer.parseInt(rankNumber);
        pdbArgs.setPDBRank(rank);
      }

      if(maxcpu != null)
        pdbArgs.setMaxCpu(Integer.parseInt(maxcpu));
      
      // mincpuunit is divided by 100 before being compared with maxcpu. 250 against maxcpu 2 gives
      // 2.5 > 2 and fails; 200 gives 2.0 and passes. The comparison is skipped when maxcpu is
      // absent.
      if(mincpuUnit != null){
        
        if(maxcpu != null){
          //convert mincpuUnit to CPUs to compare against maxcpu
          double mcpu = Double.parseDouble(mincpuUnit)/100;
          Trace.out("min cpu "+ mcpu);
          if(mcpu > Integer.parseInt(maxcpu)){
            Object[] args = {mcpu, maxcpu};
            throw new FrameworkException(m_msgBndl_Prkz.getMessage("5035", true, args));
          }
        }
      
        // The value is parsed again as an int, so a decimal such as '150.5' passes the comparison
        // above yet fails here with NumberFormatException.
        pdbArgs.setMinCpuunit(Integer.parseInt(mincpuUnit));
      }
      
      if(startOptions !=null)
        pdbArgs.setStartOptions(getStartOptions(startOptions));
      
      if(stopOptions !=null)
        pdbArgs.setStopOptions(getStopOptions(stopOptions, false));
      
      if(cardinality != null)
        pdbArgs.setPDBCardinality(cardinality);
        
      // Role and policy texts go through their enum lookups; an unknown value fails before
      // modifyPDB is called.
      if(pdbRole != null)
	pdbArgs.setPDBRole(PDBRole.getEnumMember(pdbRole));
	
      if(mgmtPolicy !=null)
	pdbArgs.setMgmtPolicy(ManagementPolicy.getEnumMember(mgmtPolicy));
      
      Trace.out("Calling modify PDB");
      // All collected attributes go to the factory in one call keyed by names, not by the PDB
      // object.
      df.modifyPDB(dbUniqueName, pdbName, pdbArgs);
    }
    catch(SoftwareModuleException e)
    {
      // These catches keep the whole exception as the cause instead of only its message.
      throw new FrameworkException(e);
    }
    catch(NumberFormatException ne){
      throw new FrameworkException(ne);
    }
    catch(NotExistsException ne){
      throw new FrameworkException(ne);
    }
  }
  
  /**
   * SIHA form of the service command. The true flag skips the cluster-only placement checks and
   * the non-cluster option restrictions.
   */
  public void executeSIHAService() throws FrameworkException
  {
    internalService(true);
  }

  /**
   * Cluster form. Placement options such as -r, -n and -t are handled only on this path.
   */
  public void executeService() throws FrameworkException
  {
    internalService(false);
  }

  /**
   * Reads every option first. Then it returns early for eval on a DB-centric database, or routes
   * placement changes (-t, -r, -n) through HAService and returns. Otherwise it fills a
   * ServiceArgs, reconciles failover type, restore, session state, method and commit outcome,
   * calls df.modify, optionally stops and disables a true cache service, and re-reads the stored
   * args only to trace them.
   */
  private void internalService(boolean siha) throws FrameworkException
   {
    String dbUniqueName     = m_cmdline.getOptionVal('d');

    String servName         = m_cmdline.getOptionVal('s');

    // forceflag
    boolean disconnect      = m_cmdline.isOptionSet('f');
    // global is passed on to df.modify and to the disable call on the true cache service.
    boolean global          = m_cmdline.isOptionSet(OptEnum.GLOBAL_OVERRIDE);
    String newInstName = null;
    String oldInstName = null;

    String[] preferredInst    = splitOption(OptEnum.PREFERRED_LIST_I);
    String[] availableInst    = splitOption(OptEnum.AVAILABLE_LIST);
    String tafPolicy        = m_cmdline.getOptionVal('P');
    String[] rolesArray       = splitOption('l');
    String mgmtPolicy       = m_cmdline.getOptionVal('y');
    String poolName         = m_cmdline.getOptionVal('g');
    String cardinality      = m_cmdline.getOptionVal('c');
    String clb              = m_cmdline.getOptionVal('j');
    String rlb              = m_cmdline.getOptionVal('B');
    String dtp              = m_cmdline.getOptionVal('x');
    String aqha             = m_cmdline.getOptionVal('q');
    String resetState       = m_cmdline.getOptionVal(OptEnum.RESET_STATE);

    String failoverType     = m_cmdline.getOptionVal('e');
    String failoverMethod   = m_cmdline.getOptionVal('m');
    String failoverRetr     = m_cmdline.getOptionVal('z');
    String failoverDelay    = m_cmdline.getOptionVal('w');
    String failoverRestore  = m_cmdline.getOptionVal(OptEnum.FO_RESTORE);
    String maxLagTime       = m_cmdline.getOptionVal(OptEnum.MAX_LAG_TIME);
    String edition          = null;
    String plugDB           = m_cmdline.getOptionVal(OptEnum.PDB);
    String sqltrans         = m_cmdline.getOptionVal(OptEnum.SQL_TRANSLATION_PROFILE);

    String commitOutcome           = m_cmdline.getOptionVal(OptEnum.COMMIT_OUTCOME);
    String commitOutcomeFastPath   = m_cmdline.getOptionVal(OptEnum.COMMIT_OUTCOME_FASTPATH);
    String retention               = m_cmdline.getOptionVal(OptEnum.RETENTION);
    String replayInittime          = m_cmdline.getOptionVal(OptEnum.REPLAY_INIT_TIME);
    String sessionState            = m_cmdline.getOptionVal(OptEnum.SESSION_STATE);
    String autoConnectionRebalance = m_cmdline.getOptionVal(OptEnum.AUTO_CONNECTION_REBALANCE);

    String[] availInstance = splitOption(OptEnum.AVAILABLE_INST);
    String gsmFlags = m_cmdline.getOptionVal(OptEnum.GSM_FLAGS);
    String tableFamilyId = m_cmdline.getOptionVal(OptEnum.TABLE_FAMILY_ID);
    String drainTimeout = m_cmdline.getOptionVal(OptEnum.DRAIN_TIMEOUT);
    String templateTimeout = m_cmdline.getOptionVal(OptEnum.TEMPLATE_TIMEOUT);
    String stopOption = m_cmdline.getOptionVal(OptEnum.STOPOPTION_O);
    String cssCritical = m_cmdline.getOptionVal(OptEnum.CSS_CRITICAL);
    String rfPool       = m_cmdline.getOptionVal(OptEnum.RFPOOL);
    String rfHubSvc       = m_cmdline.getOptionVal(OptEnum.HUBSVC);
    Service  pqServ      = null;
    Service   npqServ     = null;
    boolean bRemoveOldPQ = false;
    boolean bCreateNewPQ = false;
    ServiceTAF sTaf = null;
    String failBack = m_cmdline.getOptionVal(OptEnum.FAILBACK);
    String trueCacheServName = m_cmdline.getOptionVal(OptEnum.TRUECACHE_SERVICE_NAME);

    Trace.out("value of globalfrom cmdline =" + global);
    Trace.out("value of rfpool cmdline =" + rfPool);
    // A missing hub service becomes an empty string, so setHUBSvc below never receives null.
    if(rfHubSvc == null)
        rfHubSvc = "";

    Version version23   = null;
    Version curVer      = null;
    boolean curVerHigher23 = false;
    try
    {
        // Reading the version information can fail with ConfigurationException or
        // InvalidVersionException. Either one aborts the command before the service is looked up.
        version23 = Version.getVersion("23");
        curVer = Version.getCurrentVersion();
        Version version = curVer;
        curVerHigher23 = Version.isHigher("23");
    }
    catch(ConfigurationException | InvalidVersionException e)
    {
        Trace.out("INVALIDVERSIONEXCEPTION: " + e.getMessage());
        throw new FrameworkException(e.getMessage());
    }

    Trace.out("value of global from cmdline =" + global);

    // The -t text has two meanings. With an old instance given, it is the new instance name, taken
    // from NEW_INST or else from EDITION, and edition is cleared. Without one, EDITION counts as
    // an edition only if none of AVAILABLE_LIST, OLD_INST or PREFERRED_LIST_I is set.
    oldInstName = m_cmdline.getOptionVal(OptEnum.OLD_INST);
    Trace.out("-t ambiguity checks");
    if(oldInstName != null)
    {
      newInstName = m_cmdline.getOptionVal(OptEnum.NEW_INST) != null ? m_cmdline.getOptionVal(OptEnum.NEW_INST) : m_cmdline.getOptionVal(OptEnum.EDITION);
      edition  = null;
      Trace.out("new inst=" + newInstName);
    }
    else
    {
      if(m_cmdline.getOptionVal(OptEnum.EDITION) != null && !m_cmdline.isAnyOptionSet(OptEnum.AVAILABLE_LIST, new OptEnum[] {OptEnum.OLD_INST, OptEnum.PREFERRED_LIST_I}))
        edition = m_cmdline.getOptionVal(OptEnum.EDITION);
      else
        edition  = null;
      newInstName = null;
      Trace.out("edition=" + edition);
    }
    Trace.out("new inst=" + newInstName + " edition=" + edition);

    boolean siDB = false;

    // create a new service argument structure to be used for service
    // modification
    ServiceArgs args = new ServiceArgs();

    try
    {


      DatabaseFactory df = DatabaseFactory.getInstance();
      // Both lookups throw NotExistsException for an unknown database or service, which the catch
      // at the bottom turns into FrameworkException.
      Service service = df.getService(dbUniqueName, servName);
      Database db = df.getDatabase(dbUniqueName);

      // Eval on a DB-centric database returns before any check or change, as in the database
      // command.
      if(this.isDBCentricDB(db) && m_cmdline.isOptionSet(OptEnum.EVAL))
          return;

      DatabaseType dbType = db.databaseType();
      // RACOneNode databases accept none of the -g, -r or -a placement options.
      if(dbType == DatabaseType.RACOneNode && (m_cmdline.isOptionSet('g') || m_cmdline.isOptionSet('r') || m_cmdline.isOptionSet('a')))
      {
          throw new FrameworkException(m_msgBndl.getMessage("2133", true, new Object[] {dbUniqueName}));
      }
      if(!siha)
      {
        // On a database that is not a cluster database, none of the single-letter options r, f, n,
        // i, t, a, c or x may be used.
        siDB = !db.isClusterDatabase();


        if(siDB)
        {
          String badOptions = "rfnitacx";
          if(m_cmdline.isAnyOptionSet(badOptions))
          {
            // these options cannot be used with SIDB
            throw new FrameworkException(m_msgBndl.getMessage("3164", true, new Object[] {servName, dbUniqueName}));
          }
        }

        // Placement changes: validation comes first, then exactly one of three updates. Each
        // update returns at once, so attribute options given in the same command are not applied.
        if(m_cmdline.isAnyOptionSet("irna") || m_cmdline.isAnyOptionSet(OptEnum.OLD_INST, new OptEnum[] {OptEnum.PREFERRED_LIST_I, OptEnum.AVAILABLE_INST, OptEnum.CARDINALITY, OptEnum.AVAILABLE_LIST}))
        {
          // these placement options cannot be combined with eval
          if(m_cmdline.isAnyOptionSet("irnag") && m_cmdline.isOptionSet(OptEnum.EVAL))
          {
              throw new FrameworkException(m_msgBndl.getMessage("3303", true, new Object[] {servName}));
          }
          // -r needs the AVAILABLE_INST list. -r, -n or -a need an old instance, a preferred list
          // or an available instance. The available list needs the preferred list or MODIFYCONFIG,
          // and -g cannot be combined with any of them.
          if(m_cmdline.isOptionSet('r') && !m_cmdline.isOptionSet(OptEnum.AVAILABLE_INST))
          {
              throw new FrameworkException(m_msgBndl_Prkf.getMessage("1075", true));
          }
          if(m_cmdline.isAnyOptionSet("rna") && !m_cmdline.isAnyOptionSet(OptEnum.OLD_INST, new OptEnum[] {OptEnum.PREFERRED_LIST_I, OptEnum.AVAILABLE_INST}))
          {
              throw new FrameworkException(m_msgBndl.getMessage("3146", true));
          }
          if(m_cmdline.isOptionSet(OptEnum.AVAILABLE_LIST) && !m_cmdline.isAnyOptionSet(OptEnum.PREFERRED_LIST_I, OptEnum.MODIFYCONFIG))
          {
              throw new FrameworkException(m_msgBndl.getMessage("3144", true));
          }
          if(m_cmdline.isOptionSet('g'))
          {
              throw new FrameworkException(m_msgBndl.getMessage("3176", true, new Object[] {servName}));
          }

          HAService haService = df.getHAService(dbUniqueName,servName);
          // Priority order: instance rename via -t, then -r replacement, then -n with new
          // preferred and available lists. -i on its own reaches the error after them.
          if(newInstName != null)
          {
            Trace.out("Modify service -t, newinst" + newInstName);
            updateService(haService, oldInstName, newInstName, disconnect);
            return;
          }

          // Modify service with -r option
          // replacement option
          if(m_cmdline.isOptionSet('r'))
          {
            Trace.out("Modify service -r");
            updateService(haService, availInstance, disconnect);
            return;
          }

          if(m_cmdline.isOptionSet('n'))
          {
            Trace.out("modify service -n");
            updateService(haService, preferredInst, availableInst, disconnect);
            return;
          }
          if(m_cmdline.isOptionSet('i'))
          {
            throw new FrameworkException(m_msgBndl.getMessage("3145", true));
          }
        }
      }
      // From here on, every path that does not throw ends in df.modify with the collected
      // ServiceArgs.
      Trace.out("modify service");

      if (trueCacheServName != null)
         args.setTrueCacheService(trueCacheServName);

      // The TAF policy is set on the Service object itself, not on args.
      if (tafPolicy != null)
      {
        sTaf = ServiceTAF.getEnumMember(tafPolicy);
        service.setTAF(sTaf);
      }
      if (cardinality != null)
        args.setServiceCardinality(ServiceCardinality.getEnumMember(cardinality));
      if (mgmtPolicy != null)
        args.setMgmtPolicy(ManagementPolicy.getEnumMember(mgmtPolicy));
      // Role texts are decoded as a set by DBRole.decode; an unknown role raises
      // EnumConstNotFoundException.
      if (rolesArray != null)
        args.setRoles(DBRole.decode(rolesArray));
      // Boolean.valueOf yields true only for 'true' in any case. 'yes' or '1' become false without
      // error.
      if (aqha != null)
        args.setAQHANotification(Boolean.valueOf(aqha));
      if (dtp != null)
        args.setDTP(Boolean.valueOf(dtp));
      if (clb != null)
        args.setCLBGoal(CLBGoal.getEnumMember(clb));
      if (rlb != null)
        args.setRLBGoal(RLBGoal.getEnumMember(rlb));

      if (commitOutcomeFastPath != null)
          args.setCommitOutcomeFastPath(Boolean.valueOf(commitOutcomeFastPath));

      // failovermethod entered by the user is ignored: warn and drop the value
      if(failoverMethod != null)
      {
          // Because failoverMethod is cleared here, every later failoverMethod != null test is
          // false. The failover method rules below therefore only normalise the method already
          // stored on the service.
          Output.msg(m_msgBndl.getMessage("2207", false, new Object[] {"failovermethod"}));
          Trace.out("Setting failoverMethod to NULL.");
          failoverMethod = null;
      }

      /*
       * CHECKING FOR CORRECT COMBINATION OF SERVICE ATTRIBUTES
       *
       * RULES BEING CHECKED when other service attributes with Failover option included:
       *
       *   FOTYPE=AUTO         FORESTORE=AUTO,LEVEL1             SSC=AUTO,HYBRID     FOMETHOD=BASIC,NONE  CO=TRUE
       *
       *   FOTYPE=TRANSACTION  FORESTORE=NONE,LEVEL1,LEVEL2      SSC=DYNAMIC         FOMETHOD=BASIC,NONE  CO=TRUE
       *
       *   FOTYPE=SELECT       FORESTORE=NONE,LEVEL1             SSC=NULL            FOMETHOD=BASIC,NONE  CO default TRUE
       *
       *   FOTYPE=SESSION      FORESTORE=NONE,LEVEL1             SSC=NULL            FOMETHOD=BASIC,NONE  CO default TRUE
       *
       *   FOTYPE=NONE         FORESTORE=NONE                    SSC=NULL            FOMETHOD=NONE        CO default FALSE
       */

      String checkCO            = null;
      // Each check value is the user's value if given, otherwise the value stored on the service,
      // as text. They drive the combination rules below; the final values in args can differ from
      // them.
      String checkFOType        = null;
      String checkFOMethod      = null;
      String checkFORestore     = null;
      String checkSSC           = null;
      String checkRState        = null;
      String checkCOFastPath    = null;

      // commitOutcome check
      if (commitOutcome != null)
      {
          Trace.out(1,"User entered value for CommitOutcome: '" + commitOutcome + "'");
          checkCO = commitOutcome;
          args.setCommitOutcome(Boolean.valueOf(commitOutcome));
      }
      else
      {
          // get service value if none entered
          if (service.getArgs().getCommitOutcome() != null)
          {
              checkCO = service.getArgs().getCommitOutcome().toString();
          }
          Trace.out(1,"Service value for CommitOutcome: '" + checkCO + "'");
      }

      // commitOutcomeFastPath check: current default is "true" unless "commitoutcome" false
      if(commitOutcomeFastPath != null)
      {
          Trace.out(1,"User entered value for CommitOutcomeFastPath: '"
                      + commitOutcomeFastPath + "'");
          checkCOFastPath = commitOutcomeFastPath;
          args.setCommitOutcomeFastPath(Boolean.valueOf(commitOutcomeFastPath));
      }
      else
      {
          // Without a user fast path value, the fast path follows commit outcome. For example, a
          // stored commit outcome of 'false' gives checkCOFastPath 'false'.
          checkCOFastPath = checkCO;
          Trace.out(1, "Set COF to be the same as commitOutcome: '" + checkCO + "'");
      }

      // failoverType check
      if (failoverType != null)
      {
          Trace.out(1,"User entered value for FailoverType: '" + failoverType + "'");
          checkFOType = failoverType;
          args.setFailoverType(FailoverType.getEnumMember(failoverType));
          Trace.out(1,"Setting failoverType value in ServerArgs structure to: '" + failoverType + "'");
      }
      else
      {
          Trace.out(1,"User DID NOT enter value for FailoverType!");
          // get service value if none entered
          if (service.getArgs().getFailoverType() != null)
          {
              // Failover type falls back to the stored type, then to NONE, and is always written
              // into args. checkFOType is therefore never null below.
              checkFOType = service.getArgs().getFailoverType().toString();
              Trace.out(1,"set checkFOType from service: '" + checkFOType + "'");
          }
          else
          {
              // If none entered, set as NONE
              checkFOType = FailoverType.NONE.toString();
              Trace.out(1,"set checkFOType to NONE (default)");
          }
          args.setFailoverType(FailoverType.getEnumMember(checkFOType));
          Trace.out(1,"Service value for FailoverType: '" + checkFOType + "'");
      }

      // failoverMethod check
      if (failoverMethod != null)
      {
          Trace.out(1,"User entered value for FailoverMethod: '" + failoverMethod + "'");
          checkFOMethod = failoverMethod;
          args.setFailoverMethod(FailoverMethod.getEnumMember(failoverMethod));
      }
      else
      {
          // get service value if none entered
          if (service.getArgs().getFailoverMethod() != null)
          {
              checkFOMethod = service.getArgs().getFailoverMethod().toString();
          }
          Trace.out(1,"Service value for FailoverMethod: '" + checkFOMethod + "'");
      }

      // failoverRestore check
      if (failoverRestore != null)
      {
          Trace.out(1,"User entered value for FailoverRestore: '" + failoverRestore + "'");
          checkFORestore = failoverRestore;
          args.setFailoverRestore(FailoverRestore.getEnumMember(failoverRestore));
      }
      else
      {
          // Because restore starts from the empty text, which matches no allowed value, each
          // failover type branch below rewrites restore to its default (AUTO, LEVEL1 or NONE)
          // whenever no restore is given on this command.
          Trace.out(1,"Forcing default value for FailoverRestore to: <NULL>");
          // the service's current value is not used here
          checkFORestore = "";
      }
      // An empty rebalance value is ignored, just like an absent one.
      if(autoConnectionRebalance != null && !autoConnectionRebalance.equals(""))
      {
          args.setAutoConnectionRebalance(AutoConnectionRebalance.getEnumMember(
                  autoConnectionRebalance));
      }

      // sessionState check
      if (sessionState != null)
      {
          Trace.out(1,"User entered value for SessionState: '" + sessionState + "'");
          checkSSC = sessionState;
          args.setSessionState(SessionStateEnum.getEnumMember(sessionState));
      }
      else
      {
          // get service value if none entered
          if (service.getArgs().getSessionState() != null)
          {
              checkSSC = service.getArgs().getSessionState().toString();
          }
          Trace.out(1,"Service value for SSC: '" + checkSSC + "'");
      }

      if(sessionState != null)
      {
          Trace.out(1, "sessionState is: '" + sessionState + "'");

          // STATIC cannot be set by the user; the comparison ignores case. A STATIC value already
          // stored on the service is not refused here.
          if(sessionState.equalsIgnoreCase(SessionStateEnum.STATIC.toString()))
          {
              Trace.out(1, "Issue error for the user SETTING SessionStateConsistency to: STATIC");
              throw new FrameworkException(m_msgBndl_Prkf.getMessage("1516",true));
          }
      }

      // resetstate
      if (resetState != null)
      {
          Trace.out(1,"User entered value for ResetState: '" + resetState + "'");
          // Reset state follows the same user-then-stored rule, but no failover type branch below
          // checks it.
          checkRState = resetState;
          args.setResetState(ResetState.getEnumMember(resetState));
      }
      else
      {
          // get service value if none entered
          if (service.getArgs().getResetState() != null)
          {
              checkRState = service.getArgs().getResetState().toString();
          }
          Trace.out(1,"Service value for ResetState: '" + checkRState + "'");
      }

      // Traces the effective inputs before the combination rules run.
      Trace.out("Checking values to be set for: \n"
            + "    FailoverType entered: '" + failoverType + "'\n"
            + "    FailoverType (in servicearg): '" + checkFOType + "'\n"
            + "    FailoverRestore: '" + checkFORestore + "'\n"
            + "    SessionState: '" + checkSSC + "'\n"
            + "    FailoverMethod: '" + checkFOMethod + "'\n"
            + "    CommitOutcome: '" + checkCO + "'\n"
            + "    CommitOutcomeFastPath: '" + checkCOFastPath + "'\n"
            + "    ResetState: '" + checkRState + "'");

      if (checkFOType != null)
      {
          // Check for valid values of "Failover Type"
          if (checkFOType.equalsIgnoreCase(FailoverType.AUTO.toString()) )
          {
              // Check for valid values of "Failover Restore"
              if (checkFORestore != null)
              {
                  // Pattern used for every attribute below: a value outside the allowed set for
                  // this failover type is an error only if the user typed it now. If it came from
                  // the stored service, it is quietly replaced by the type's default. For example,
                  // a stored session state DYNAMIC under type AUTO becomes AUTO, while an explicit
                  // DYNAMIC is refused.
                  if (!checkFORestore.equalsIgnoreCase(FailoverRestore.AUTO.toString())
                     && !checkFORestore.equalsIgnoreCase(FailoverRestore.LEVEL1.toString()))
                  {
                      // If user tries to alter "FAILOVER RESTORE" value via CLI (failoverRestore != null)
                      // and it is wrong, then display error msg.
                      if(failoverRestore != null)
                      {
                          throw new FrameworkException(m_msgBndl_Prkf.getMessage("1551",
                                  true, new Object[] {checkFOType.toUpperCase(), checkFORestore.toUpperCase()}));
                      }
                      // If FAILOVER_RESTORE was not altered, reset it to the default value
                      // and don't display error.
                      else
                      {
                          // The user gave no restore, and the stored one is never read, so AUTO is
                          // written.
                          args.setFailoverRestore(FailoverRestore.getEnumMember(FailoverRestore.AUTO.toString()));
                      }
                  }
                  else
                  {
                      Trace.out(1,"Set FailoverRestore in service args to: '" + checkFORestore + "'");
                      args.setFailoverRestore(FailoverRestore.getEnumMember(checkFORestore));
                  }
              }
              else
              {
                  // Setting default value for Failover Restore
                  Trace.out(1,"Setting default value for FailoverRestore to: " + FailoverRestore.AUTO.toString());
                  args.setFailoverRestore(FailoverRestore.getEnumMember(FailoverRestore.AUTO.toString()));
              }

              // Check for valid values of "Session State Consistency"
              if (checkSSC != null)
              {
                  // For AUTO, only AUTO or HYBRID session state is allowed, compared ignoring
                  // case. A missing value defaults to AUTO.
                  if (!checkSSC.equalsIgnoreCase(SessionStateEnum.AUTO.toString())
                      && !checkSSC.equalsIgnoreCase(SessionStateEnum.HYBRID.toString()))
                  {
                      // If user tries to alter "SESSION STATE" value via CLI (sessionState != null)
                      // and it is wrong, then display error msg.
                      if(sessionState != null)
                      {
                          throw new FrameworkException(m_msgBndl_Prkf.getMessage("1550",
                                  true, new Object[] {checkFOType.toUpperCase(), checkSSC.toUpperCase()}));
                      }
                      // If SESSION_STATE was not altered, reset it to the default value
                      // and don't display error.
                      else
                      {
                          args.setSessionState(SessionStateEnum.getEnumMember(SessionStateEnum.AUTO.toString()));
                      }
                  }
                  else
                  {
                      Trace.out(1,"Set SessionState in service args to: '" + checkSSC + "'");
                      args.setSessionState(SessionStateEnum.getEnumMember(checkSSC));
                  }
              }
              else
              {
                  // Setting default value for Session State
                  Trace.out(1,"Setting default value for SessionState to: " + SessionStateEnum.AUTO.toString());
                  args.setSessionState(SessionStateEnum.getEnumMember(SessionStateEnum.AUTO.toString()));
              }

              // Check for valid values of "Failover Method"
              if (checkFOMethod != null)
              {
                  // The method must be BASIC or NONE. Any other stored value becomes BASIC, and a
                  // missing one defaults to BASIC.
                  if (!checkFOMethod.equalsIgnoreCase(FailoverMethod.BASIC.toString())
                      && !checkFOMethod.equalsIgnoreCase(FailoverMethod.NONE.toString()))
                  {
                      // If user tries to alter "FAILOVER METHOD" value via CLI (failoverMethod != null)
                      // and it is wrong, then display error msg.
                      if(failoverMethod != null)
                      {
                          Trace.out(1,"Throwing exception...");
                          throw new FrameworkException(m_msgBndl_Prkf.getMessage("1552",
                                  true, new Object[] {checkFOType.toUpperCase(), failoverMethod.toUpperCase()}));
                      }
                      // If FAILOVER_METHOD was not altered, reset it to the default value
                      // and don't display error.
                      else
                      {
                          Trace.out(1,"Set value for FailoverMethod to: BASIC");
                          args.setFailoverMethod(FailoverMethod.getEnumMember(FailoverMethod.BASIC.toString()));
                      }
                  }
                  else
                  {
                      Trace.out(1,"Set failoverMethod in service args to: '" + checkFOMethod + "'");
                      args.setFailoverMethod(FailoverMethod.getEnumMember(checkFOMethod));
                  }
              }
              else
              {
                  // Setting default value for Failover Method
                  Trace.out("Set default value for FailoverMethod to: BASIC");
                  args.setFailoverMethod(FailoverMethod.getEnumMember(FailoverMethod.BASIC.toString()));
              }

              // Check for valid values of "Commit Outcome"
              if (checkCO != null)
              {
                  // Commit outcome must be TRUE for AUTO. A stored FALSE is switched to TRUE, a
                  // user-given FALSE is refused, and a missing value becomes TRUE.
                  if (!checkCO.equalsIgnoreCase("TRUE"))
                  {
                      // If user tries to alter "COMMIT OUTCOME" value via CLI (commitOutcome != null)
                      // and it is wrong, then display error msg.
                      if(commitOutcome != null)
                      {
                          Trace.out(1,"Throwing exception...");
                          throw new FrameworkException(m_msgBndl_Prkf.getMessage("1553",
                                  true, new Object[] {checkFOType.toUpperCase(), commitOutcome.toUpperCase()}));
                      }
                      // If COMMIT_OUTCOME was not altered, reset it to the default value
                      // and don't display error.
                      else
                      {
                          Trace.out(1,"Change value for CommitOutcome to: TRUE");
                          args.setCommitOutcome(Boolean.valueOf("TRUE"));
                      }
                  }
                  else
                  {
                      Trace.out(1,"Set value for CommitOutcome to: '" + checkCO + "'");
                      args.setCommitOutcome(Boolean.valueOf(checkCO));
                  }
              }
              else
              {
                  // Setting default value for Commit Outcome
                  Trace.out(1,"Set default value for CommitOutcome to: TRUE");
                  args.setCommitOutcome(Boolean.valueOf("TRUE"));
              }
          }
          else if (checkFOType.equalsIgnoreCase(FailoverType.TRANSACTION.toString()))
          {
              // Check for valid values of "Failover Restore"
              if (checkFORestore != null)
              {
                  Trace.out(1,"Checking values for FailoverRestore: "
                            + "checkFORestore: '" + checkFORestore + "' "
                            + "failoverRestore: '" + failoverRestore + "'");
                  // For TRANSACTION, restore may be NONE, LEVEL1 or LEVEL2. Anything else not
                  // given by the user, including the empty text, becomes LEVEL1.
                  if (!checkFORestore.equalsIgnoreCase(FailoverRestore.NONE.toString())
                     && !checkFORestore.equalsIgnoreCase(FailoverRestore.LEVEL1.toString())
                     && !checkFORestore.equalsIgnoreCase(FailoverRestore.LEVEL2.toString()))
                  {
                      // If user tries to alter "FAILOVER RESTORE" value via CLI (failoverRestore != null)
                      // and it is wrong, then display error msg.
                      if(failoverRestore != null)
                      {
                          Trace.out(1,"Throwing exception...");
                          throw new FrameworkException(m_msgBndl_Prkf.getMessage("1551",
                                  true, new Object[] {checkFOType.toUpperCase(), checkFORestore.toUpperCase()}));
                      }
                      // If FAILOVER_RESTORE was not altered, reset it to the default value
                      // and don't display error.
                      else
                      {
                          Trace.out(1,"Setting default for FailoverRestore to: " + FailoverRestore.LEVEL1.toString());
                          args.setFailoverRestore(FailoverRestore.getEnumMember(FailoverRestore.LEVEL1.toString()));
                      }
                  }
                  else
                  {
                      Trace.out(1,"Set FailoverRestore in service args to: '" + checkFORestore + "'");
                      args.setFailoverRestore(FailoverRestore.getEnumMember(checkFORestore));
                  }
              }
              else
              {
                  // Setting default value for Failover Restore
                  Trace.out(1,"Setting default value for FailoverRestore to: " + FailoverRestore.LEVEL1.toString());
                  args.setFailoverRestore(FailoverRestore.getEnumMember(FailoverRestore.LEVEL1.toString()));
              }

              // Check for valid values of "Failover Method"
              if (checkFOMethod != null)
              {
                  Trace.out(1,"checkFOMethod: '" + checkFOMethod + "'");
                  // Same method rule as AUTO: BASIC or NONE, with BASIC as the default.
                  if (!checkFOMethod.equalsIgnoreCase(FailoverMethod.BASIC.toString())
                      && !checkFOMethod.equalsIgnoreCase(FailoverMethod.NONE.toString()))
                  {
                      Trace.out(1,"failovermethod: '" + failoverMethod + "'");
                      // If user tries to alter "FAILOVER METHOD" value via CLI (failoverMethod != null)
                      // and it is wrong, then display error msg.
                      if(failoverMethod != null)
                      {
                          Trace.out(1,"Throwing exception...");
                          throw new FrameworkException(m_msgBndl_Prkf.getMessage("1552",
                                  true, new Object[] {checkFOType.toUpperCase(), failoverMethod.toUpperCase()}));
                      }
                      // If FAILOVER_METHOD was not altered, reset it to the default value
                      // and don't display error.
                      else
                      {
                          Trace.out(1,"Set default for FailoverMethod to: BASIC");
                          args.setFailoverMethod(FailoverMethod.getEnumMember(FailoverMethod.BASIC.toString()));
                      }
                  }
                  else
                  {
                      Trace.out(1,"Set FailoverMethod in service args to: '" + checkFOMethod + "'");
                      args.setFailoverMethod(FailoverMethod.getEnumMember(checkFOMethod));
                  }
              }
              else
              {
                  // Setting default value for Failover Method
                  Trace.out(1,"Set default value for FailoverMethod to: BASIC");
                  args.setFailoverMethod(FailoverMethod.getEnumMember(FailoverMethod.BASIC.toString()));
              }

              // Check for valid values of "Session State Consistency"
              if (checkSSC != null)
              {
                  // TRANSACTION requires DYNAMIC session state. A user-given other value is
                  // refused; a stored other value and a missing value both become DYNAMIC.
                  if (!checkSSC.equalsIgnoreCase(SessionStateEnum.DYNAMIC.toString()))
                  {
                      // If user tries to alter "SESSION STATE" value via CLI (sessionState != null)
                      // and it is wrong, then display error msg.
                      if(sessionState != null)
                      {
                          Trace.out(1,"Throwing exception...");
                          throw new FrameworkException(m_msgBndl_Prkf.getMessage("1550",
                                  true, new Object[] {checkFOType.toUpperCase(), checkSSC.toUpperCase()}));
                      }
                      // If SESSION_STATE was not altered, set the default value.
                      else
                      {
                          Trace.out(1,"Setting value for SessionState to: " + SessionStateEnum.DYNAMIC.toString());
                          args.setSessionState(SessionStateEnum.getEnumMember(SessionStateEnum.DYNAMIC.toString()));
                      }
                  }
                  else
                  {
                      Trace.out(1,"Setting value for SessionState to: " + SessionStateEnum.DYNAMIC.toString());
                      args.setSessionState(SessionStateEnum.getEnumMember(SessionStateEnum.DYNAMIC.toString()));
                  }
              }
              else
              {
                  // Resetting default value for Session State
                  Trace.out(1,"Setting default value for SessionState to: " + SessionStateEnum.DYNAMIC.toString());
                  args.setSessionState(SessionStateEnum.getEnumMember(SessionStateEnum.DYNAMIC.toString()));
              }

              // Commit outcome here differs from the other types: a FALSE value is refused even
              // when it only came from the stored service, rather than being reset. Afterwards
              // both args and checkCO are TRUE.
              Trace.out(1,"Checking checkCO which is set to: " + checkCO + "'");
              // "Commit Outcome" must be TRUE for this failover type
              if (checkCO != null && !checkCO.equalsIgnoreCase("TRUE"))
              {
                  Trace.out(1,"checkCO != <null> && != TRUE");
                  throw new FrameworkException(m_msgBndl_Prkf.getMessage("1553",
                          true, new Object[] {checkFOType.toUpperCase(), checkCO.toUpperCase()}));
              }
              Trace.out(1,"Set CommitOutcome to: TRUE");
              args.setCommitOutcome(Boolean.valueOf("TRUE"));
              Trace.out(1,"Set checkCO to: TRUE");
              checkCO = "TRUE";
          }
          else if(checkFOType.equalsIgnoreCase(FailoverType.SELECT.toString()))
          {
              // Check for valid values of "Failover Restore"
              if (checkFORestore != null)
              {
                  // For SELECT, restore may be NONE or LEVEL1, with LEVEL1 as the default.
                  if (!checkFORestore.equalsIgnoreCase(FailoverRestore.NONE.toString())
                     && !checkFORestore.equalsIgnoreCase(FailoverRestore.LEVEL1.toString()))
                  {
                      // If user tries to alter "FAILOVER RESTORE" value via CLI (failoverRestore != null)
                      // and it is wrong, then display error msg.
                      if(failoverRestore != null)
                      {
                          Trace.out(1,"Throwing exception...");
                          throw new FrameworkException(m_msgBndl_Prkf.getMessage("1551",
                                  true, new Object[] {checkFOType.toUpperCase(), checkFORestore.toUpperCase()}));
                      }
                      // If FAILOVER_RESTORE was not altered, reset it to the default value
                      // and don't display error.
                      else
                      {
                          Trace.out(1,"Set FailoverRestore to: LEVEL1");
                          args.setFailoverRestore(FailoverRestore.getEnumMember(FailoverRestore.LEVEL1.toString()));
                      }
                  }
                  else
                  {
                      Trace.out(1,"Set FailoverRestore in service args to: '" + checkFORestore + "'");
                      args.setFailoverRestore(FailoverRestore.getEnumMember(checkFORestore));
                  }
              }
              else
              {
                  Trace.out(1,"Setting default value for FailoverRestore to: " + FailoverRestore.LEVEL1.toString());
                  args.setFailoverRestore(FailoverRestore.getEnumMember(FailoverRestore.LEVEL1.toString()));
              }

              // Check for valid values of "Session State Consistency" - must be NULL
              if (checkSSC != null)
              {
                  // SELECT takes no session state. A user value is refused and a stored one is
                  // cleared with setSessionStateNULL; with neither, args is left untouched.
                  if(sessionState != null)
                  {
                      Trace.out(1,"Throwing exception...");
                      throw new FrameworkException(m_msgBndl_Prkf.getMessage("1550",
                              true, new Object[] {checkFOType.toUpperCase(), checkSSC.toUpperCase()}));
                  }
                  else
                  {
                      Trace.out(1,"Set SSC to: <NULL>");
                      // Set the value to NULL
                      args.setSessionStateNULL();
                  }
              }

              // Check for valid values of "FAILOVER METHOD"
              if (checkFOMethod != null)
              {
                  if (!checkFOMethod.equalsIgnoreCase(FailoverMethod.BASIC.toString())
                      && !checkFOMethod.equalsIgnoreCase(FailoverMethod.NONE.toString()))
                  {
                      // If user tries to alter "FAILOVER METHOD" value via CLI (failoverMethod != null)
                      // and it is wrong, then display error msg.
                      if(failoverMethod != null)
                      {
                          Trace.out(1,"Throwing exception...");
                          throw new FrameworkException(m_msgBndl_Prkf.getMessage("1552",
                                  true, new Object[] {checkFOType.toUpperCase(), failoverMethod.toUpperCase()}));
                      }
                      // If FAILOVER_METHOD was not altered, reset it to the default value
                      // and don't display error.
                      else
                      {
                          Trace.out(1,"Set default value for FailoverMethod to: BASIC");
                          args.setFailoverMethod(FailoverMethod.getEnumMember(FailoverMethod.BASIC.toString()));
                      }
                  }
                  else
                  {
                      Trace.out(1,"Set FailoverMethod in service args to: '" + checkFOMethod + "'");
                      args.setFailoverMethod(FailoverMethod.getEnumMember(checkFOMethod));
                  }
              }
              else
              {
                  // Setting default value for Failover Method
                  Trace.out(1,"Set default value for FailoverMethod to: BASIC");
                  args.setFailoverMethod(FailoverMethod.getEnumMember(FailoverMethod.BASIC.toString()));
              }

              // "Commit Outcome" takes the user value, else defaults to TRUE
              if (checkCO != null)
              {
                  // Check for valid values of "Commit Outcome"
                  if(commitOutcome != null)
                  {
                      // A stored FALSE is not kept for SELECT. Without a user value the outcome is
                      // TRUE, so stored false with no option gives true.
                      Trace.out(1,"Set CommitOutcome to: '" + commitOutcome + "'");
                      args.setCommitOutcome(Boolean.valueOf(commitOutcome));
                      Trace.out(1,"Set checkCO to: '" + commitOutcome + "'");
                      checkCO = commitOutcome;
                  }
                  else
                  {
                      // Setting default value for Commit Outcome
                      Trace.out(1,"Set default CommitOutcome to: TRUE");
                      args.setCommitOutcome(Boolean.valueOf("TRUE"));
                      Trace.out(1,"Set checkCO to: TRUE");
                      checkCO = "TRUE";
                  }
              }
              else
              {
                  Trace.out(1,"Set default CommitOutcome to: TRUE");
                  args.setCommitOutcome(Boolean.valueOf("TRUE"));
                  Trace.out(1,"Set checkCO to: TRUE");
                  checkCO = "TRUE";
              }
          }
          else if(checkFOType.equalsIgnoreCase(FailoverType.SESSION.toString()))
          {
              // Check for valid values of "Failover Restore"
              if (checkFORestore != null)
              {
                  // SESSION applies the SELECT rules to restore, method and commit outcome.
                  if (!checkFORestore.equalsIgnoreCase(FailoverRestore.NONE.toString())
                     && !checkFORestore.equalsIgnoreCase(FailoverRestore.LEVEL1.toString()))
                  {
                      // If user tries to alter "FAILOVER RESTORE" value via CLI (failoverRestore != null)
                      // and it is wrong, then display error msg.
                      if(failoverRestore != null)
                      {
                          Trace.out(1,"Throwing exception...");
                          throw new FrameworkException(m_msgBndl_Prkf.getMessage("1551",
                                  true, new Object[] {checkFOType.toUpperCase(), checkFORestore.toUpperCase()}));
                      }
                      // If FAILOVER_RESTORE was not altered, reset it to the default value
                      // and don't display error.
                      else
                      {
                          Trace.out(1,"Set default value for FailoverRestore to: " + FailoverRestore.LEVEL1.toString());
                          args.setFailoverRestore(FailoverRestore.getEnumMember(FailoverRestore.LEVEL1.toString()));
                      }
                  }
                  else
                  {
                      Trace.out(1,"Set FailoverRestore in service args to: '" + checkFORestore + "'");
                      args.setFailoverRestore(FailoverRestore.getEnumMember(checkFORestore));
                  }
              }
              else
              {
                  // Setting default value for Failover Restore
                  Trace.out(1,"Setting default value for FailoverRestore to: " + FailoverRestore.LEVEL1.toString());
                  args.setFailoverRestore(FailoverRestore.getEnumMember(FailoverRestore.LEVEL1.toString()));
              }

              // Check for valid values of "Failover Method"
              if (checkFOMethod != null)
              {
                  if (!checkFOMethod.equalsIgnoreCase(FailoverMethod.BASIC.toString())
                      && !checkFOMethod.equalsIgnoreCase(FailoverMethod.NONE.toString()))
                  {
                      // If user tries to alter "FAILOVER METHOD" value via CLI (failoverMethod != null)
                      // and it is wrong, then display error msg.
                      if(failoverMethod != null)
                      {
                          Trace.out(1,"Throwing exception...");
                          throw new FrameworkException(m_msgBndl_Prkf.getMessage("1552",
                                  true, new Object[] {checkFOType.toUpperCase(), failoverMethod.toUpperCase()}));
                      }
                      // If FAILOVER_METHOD was not altered, reset it to the default value
                      // and don't display error.
                      else
                      {
                          Trace.out(1,"Set FailoverMethod to: BASIC");
                          args.setFailoverMethod(FailoverMethod.getEnumMember(FailoverMethod.BASIC.toString()));
                      }
                  }
                  else
                  {
                      Trace.out(1,"Set FailoverMethod in service args to: '" + checkFOMethod + "'");
                      args.setFailoverMethod(FailoverMethod.getEnumMember(checkFOMethod));
                  }
              }
              else
              {
                  // Setting default value for Failover Method
                  Trace.out(1,"Set default value for FailoverMethod to: BASIC");
                  args.setFailoverMethod(FailoverMethod.getEnumMember(FailoverMethod.BASIC.toString()));
              }

              // Check for valid values of "Session State Consistency" - may NOT be set
              if (checkSSC != null)
              {
                  // If user tries to alter "SESSION STATE" value via CLI (sessionState != null)
                  // then display error msg.
                  if(sessionState != null)
                  {
                      Trace.out(1,"Throwing exception...");
                      throw new FrameworkException(m_msgBndl_Prkf.getMessage("1550",
                              true, new Object[] {checkFOType.toUpperCase(), checkSSC.toUpperCase()}));
                  }
                  // If SESSION_STATE was not altered, reset it and don't display error.
                  else
                  {
                      Trace.out(1,"Set SSC to: <NULL>");
                      // Set the value to NULL
                      args.setSessionStateNULL();
                  }
              }
              else
              {
                  // Unlike SELECT, session state is cleared even when none was stored.
                  Trace.out(1,"Set SSC to: <NULL>");
                  // Set the value to NULL
                  args.setSessionStateNULL();
              }

              // Check for valid values of "Commit Outcome" - default value is TRUE
              if (checkCO != null)
              {
                  // Check for valid values of "Commit Outcome"
                  if(commitOutcome != null)
                  {
                      Trace.out(1,"Set CommitOutcome to: '" + commitOutcome + "'");
                      args.setCommitOutcome(Boolean.valueOf(commitOutcome));
                      Trace.out(1,"Set checkCO to: '" + commitOutcome + "'");
                      checkCO = commitOutcome;
                  }
                  else
                  {
                      Trace.out(1,"Set default CommitOutcome to: TRUE");
                      args.setCommitOutcome(Boolean.valueOf("TRUE"));
                      Trace.out(1,"Set checkCO to: TRUE");
                      checkCO = "TRUE";
                  }
              }
              else
              {
                  Trace.out(1,"Set default CommitOutcome to: TRUE");
                  args.setCommitOutcome(Boolean.valueOf("TRUE"));
                  Trace.out(1,"Set checkCO to: TRUE");
                  checkCO = "TRUE";
              }
          }
          else if(checkFOType.equalsIgnoreCase(FailoverType.NONE.toString()))
          {
              // Check for valid values of "Failover Restore" - must be NONE
              if (checkFORestore != null)
              {
                  // For NONE, restore must be NONE. A stored or missing value is set to NONE; a
                  // user-given other value is refused.
                  if (!checkFORestore.equalsIgnoreCase(FailoverRestore.NONE.toString()))
                  {
                      // If user tries to alter "FAILOVER RESTORE" value via CLI (failoverRestore != null)
                      // and it is wrong, then display error msg.
                      if(failoverRestore != null)
                      {
                          Trace.out(1,"Throwing exception...");
                          throw new FrameworkException(m_msgBndl_Prkf.getMessage("1551",
                                  true, new Object[] {checkFOType.toUpperCase(), checkFORestore.toUpperCase()}));
                      }
                      // If FAILOVER_RESTORE was not altered, reset it to the default value
                      // and don't display error.
                      else
                      {
                          Trace.out(1,"Set FailoverRestore to: NONE");
                          args.setFailoverRestore(FailoverRestore.getEnumMember(FailoverRestore.NONE.toString()));
                      }
                  }
                  else
                  {
                      Trace.out(1,"Set FailoverRestore to: NONE");
                      args.setFailoverRestore(FailoverRestore.getEnumMember(FailoverRestore.NONE.toString()));
                  }
              }
              else
              {
                  Trace.out(1,"Set default value for FailoverRestore to: NONE");
                  // Setting default value for Failover Restore
                  args.setFailoverRestore(FailoverRestore.getEnumMember(FailoverRestore.NONE.toString()));
              }

              // Check for valid values of "Failover Method" - must be NONE
              if (checkFOMethod != null)
              {
                  // The method must be NONE for failover type NONE, so a stored BASIC becomes
                  // NONE.
                  if (!checkFOMethod.equalsIgnoreCase(FailoverMethod.NONE.toString()))
                  {
                      // If user tries to alter "FAILOVER METHOD" value via CLI (failoverMethod != null)
                      // and it is wrong, then display error msg.
                      if(failoverMethod != null)
                      {
                          Trace.out(1,"Throwing exception...");
                          throw new FrameworkException(m_msgBndl_Prkf.getMessage("1552",
                                  true, new Object[] {checkFOType.toUpperCase(), failoverMethod.toUpperCase()}));
                      }
                      // If FAILOVER_METHOD was not altered, reset it to the default value
                      // and don't display error.
                      else
                      {
                          Trace.out(1,"Set default for FailoverRestore to: NONE");
                          args.setFailoverMethod(FailoverMethod.getEnumMember(FailoverMethod.NONE.toString()));
                      }
                  }
                  else
                  {
                      Trace.out(1,"Set FailoverMethod in service args to: '" + checkFOMethod + "'");
                      args.setFailoverMethod(FailoverMethod.getEnumMember(checkFOMethod));
                  }
              }
              else
              {
                  Trace.out(1,"Set default value for FailoverMethod to: NONE");
                  // Setting default value for Failover Method
                  args.setFailoverMethod(FailoverMethod.getEnumMember(FailoverMethod.NONE.toString()));
              }

              // Check for valid values of "Session State Consistency" - must be NULL
              if (checkSSC != null)
              {
                  // If user tries to alter "SESSION STATE" value via CLI (sessionState != null)
                  // then display error msg.
                  if(sessionState != null)
                  {
                      Trace.out(1,"Throwing exception...");
                      throw new FrameworkException(m_msgBndl_Prkf.getMessage("1550",
                              true, new Object[] {checkFOType.toUpperCase(), checkSSC.toUpperCase()}));
                  }
                  // If SESSION_STATE was not altered, reset it and don't display error.
                  else
                  {
                      Trace.out(1,"Set SSC to: <NULL>");
                      // Set the value to NULL
                      args.setSessionStateNULL();
                  }
              }

              // Check for valid values of "Commit Outcome" - default value is FALSE
              if (checkCO != null)
              {
                  // Check for valid values of "Commit Outcome"
                  if(commitOutcome != null)
                  {
                      // For NONE, commit outcome keeps the user's value, otherwise keeps the
                      // stored one untouched. Only when neither exists is FALSE written.
                      Trace.out(1,"Set CommitOutcome to: '" + commitOutcome + "'");
                      args.setCommitOutcome(Boolean.valueOf(commitOutcome));
                  }
                  else
                  {
                    Trace.out(1,"Keep Service value of CommitOutcome is: '" + checkCO + "'");
                  }
              }
              else
              {
                  Trace.out(1,"Set default value for CommitOutcome to: FALSE");
                  args.setCommitOutcome(Boolean.valueOf("FALSE"));
                  Trace.out(1,"Set checkCO to: FALSE");
                  checkCO = "FALSE";
              }
          }
      }
      else
      {
        Trace.out(1,"FailoverType was NOT entered...");
      }

      // COMMIT OUTCOME & COMMIT OUTCOME FAST PATH
      if(checkCO != null)
      {
          // Second pass over commit outcome and its fast path, using checkCO as adjusted by the
          // type branches. A user commit outcome is written to args again here.
          if(commitOutcome != null)
          {
              args.setCommitOutcome(Boolean.valueOf(commitOutcome));
              Trace.out(1,"Set COMMITOUTCOME to: '" + commitOutcome + "'");
          }

          // With commit outcome FALSE, the fast path must be false too. A user-given fast path
          // that is not false fails; anything else is set to false. For example, commit outcome
          // false with fast path true is an error, while commit outcome false alone clears the
          // fast path.
          if(checkCO.equalsIgnoreCase("FALSE"))
          {
              // the current cofp setting is something other than false and user wants to change it to false
              if(checkCOFastPath != null
                 && !checkCOFastPath.equalsIgnoreCase("FALSE"))
              {
                  if(commitOutcomeFastPath != null)
                  {
                      Trace.out(1,"Throwing exception...");
                      throw new FrameworkException(m_msgBndl_Prkf.getMessage("1554",
                              true, new Object[] {checkCO.toUpperCase(), commitOutcomeFastPath.toUpperCase()}));
                  }
                  else
                  {
                      Trace.out(1,"Set CommitOutcomeFastpath to: FALSE");
                      args.setCommitOutcomeFastPath(false);
                  }
              }
              else
              {
                  // checkCO is still false so since commitOutcomeFastPath is false, set it
                  Trace.out(1,"Set default CommitOutcomeFastpath to: FALSE");
                  args.setCommitOutcomeFastPath(false);
              }
          }
          else
          {
              // Otherwise the fast path takes the user's value, or TRUE by default, even if the
              // service had false stored.
              if(commitOutcomeFastPath != null)
              {
                  Trace.out(1,"Set user entered CommitOutcomeFastpath to: '"
                            + commitOutcomeFastPath + "'");
                  args.setCommitOutcomeFastPath(Boolean.valueOf(commitOutcomeFastPath));
              }
              else
              {
                  // default CommitOutcomeFastPath is TRUE
                  Trace.out(1,"Set default CommitOutcomeFastpath to: TRUE");
                  args.setCommitOutcomeFastPath(Boolean.valueOf("TRUE"));
              }
          }
      }

      // Retry, delay, retention, timeouts, GSM flags and table family id are parsed with
      // Integer.parseInt. NumberFormatException is not among the catches of this method.
      if (failoverRetr != null)
        args.setFailoverRetry(Integer.parseInt(failoverRetr));
      if (failoverDelay != null)
        args.setFailoverDelay(Integer.parseInt(failoverDelay));
      // edition is non-null only when -t was read as an edition above.
      if(edition != null)
      {
        Trace.out("edition is going to get modified");
        args.setEdition(edition);
      }
      if(plugDB != null)
      {
          // For an admin-managed database the PDB must already exist, otherwise an error names the
          // service, the PDB and the database. For other databases the name is stored without a
          // lookup.
          if(db.isAdminManaged() == true) // for Adminmanagement db pdb should exist
          {
            PDB pdb = null;
            try
            {
              pdb = df.getPDB(dbUniqueName, plugDB);
            }
            catch(oracle.cluster.util.NotExistsException e)
            {
              Trace.out("NOTEXISTEXCEPTION: " + e.getMessage());
              throw new FrameworkException(m_msgBndl_Prkz.getMessage("5060", true, new Object[] { servName, plugDB, dbUniqueName }));
            }
          }
          args.setPDB(plugDB);
      }

      if (sqltrans != null)
        args.setTranslationProfile(sqltrans);

      if (retention != null)
        args.setRetention(Integer.parseInt(retention));

      if (templateTimeout != null)
        args.setTemplateTimeout(Integer.parseInt(templateTimeout));

      if (replayInittime != null)
          args.setReplayInitiationTime(Integer.parseInt(replayInittime));

      if (poolName != null)
        args.setServerGroup(ServerFactory.getInstance().getServerGroup(poolName));

      if (maxLagTime != null)
          args.setMaxLagTime(maxLagTime);

      if (gsmFlags != null)
          args.setGSMFlags(Integer.parseInt(gsmFlags));

      if (tableFamilyId != null)
          args.setTableFamilyId(Integer.parseInt(tableFamilyId));

      // A blank drain timeout means -1: '' or ' ' gives -1, while '30' gives 30.
      if (drainTimeout != null) {
          if (drainTimeout.trim().isEmpty()) {
              args.setDrainTimeout(-1);
          } else
              args.setDrainTimeout(Integer.parseInt(drainTimeout));
      }

      // Stop options for services are parsed with the true flag, unlike for databases.
      if (stopOption != null)
          args.setStopOptions(getStopOptions(stopOption,true));

      if (cssCritical != null) {
          Trace.out("Set CSS_CRITICAL to %s", cssCritical);
          args.setCSSCriticalOption(CRSResource.CSSCritical.getEnumMember(cssCritical));
      }

      // Giving an RF pool also turns the service into ServiceType.RF, with the hub service from
      // the option or an empty string.
      if (rfPool != null)
      {
          args.setRFPool( ServerFactory.getInstance().getServerGroup(rfPool));


          args.setServiceType(ServiceType.RF);
          args.setHUBSvc(rfHubSvc);
          Trace.out("Setting RFPOOL to: '" + rfPool + "' and HUBSVC to: '" +
                     rfHubSvc + "'");
      }

      if (failBack != null) {
          Trace.out("Setting fail back option");
          args.setFailback(failBack);
      }

      // -f doubles as the force flag for df.modify and for stopping the true cache service.
      boolean force = disconnect;
      String  finalFOType     = null;
      String  finalFORestore  = null;
      String  finalSSC        = null;
      String  finalFOMethod   = null;
      String  finalCO         = null;
      String  finalCOFastPath = null;
      String  finalRState     = null;
      // Values actually placed in args, read back for tracing only.
      if(args.getFailoverType() != null)
        finalFOType = args.getFailoverType().toString();
      Trace.out(1,"failoverType: '" + failoverType + "' "
                  + "checkFOType: '" + checkFOType + "' "
                  + "ServArg.failoverType: '" + finalFOType + "'");
      if(args.getFailoverRestore() != null)
        finalFORestore = args.getFailoverRestore().toString();
      if(args.getSessionState() != null)
        finalSSC = args.getSessionState().toString();
      if(args.getFailoverMethod() != null)
        finalFOMethod = args.getFailoverMethod().toString();
      if(args.getCommitOutcome() != null)
        finalCO = args.getCommitOutcome().toString();
      if(args.getCommitOutcomeFastPath() != null)
        finalCOFastPath = args.getCommitOutcomeFastPath().toString();
      if(args.getResetState() != null)
        finalRState = args.getResetState().toString();

      Trace.out(1,"Initial values for service entered were: \n"
            + "    FailoverType entered: '" + failoverType + "'\n"
            + "    FailoverType (in servicearg): '" + checkFOType + "'\n"
            + "    FailoverRestore: '" + checkFORestore + "'\n"
            + "    SessionState: '" + checkSSC + "'\n"
            + "    FailoverMethod: '" + checkFOMethod + "'\n"
            + "    CommitOutcome: '" + checkCO + "'\n"
            + "    CommitOutcomeFastPath: '" + checkCOFastPath + "'\n"
            + "    ResetState: '" + checkRState + "'");
      Trace.out("Modify service with the following settings:\n"
            + "    FailoverType: '" + finalFOType + "'\n"
            + "    FailoverRestore: '" + finalFORestore + "'\n"
            + "    SessionState: '" + finalSSC + "'\n"
            + "    FailoverMethod: '" + finalFOMethod + "'\n"
            + "    CommitOutcome: '" + finalCO + "'\n"
            + "    CommitOutcomeFastPath: '" + finalCOFastPath + "'\n"
            + "    ResetState: '" + finalRState + "'");

       // The four-argument overload is used only when -f was given.
       if (force)
            df.modify(service, args, global, force);
        else
            df.modify(service, args, global);

      // After the main service is modified, the named true cache service is stopped if running and
      // then disabled, with global passed to disable. AlreadyDisabledException and
      // AlreadyStoppedException are traced and ignored, so repeating the command does not fail on
      // them.
      if (trueCacheServName != null && !trueCacheServName.isEmpty()) {
      Trace.out("stop and disable service for true cache");
      try {
            Service servTrueCache = df.getService(dbUniqueName, trueCacheServName);
            if (servTrueCache.isRunning())
               servTrueCache.stop(force);
            servTrueCache.disable(Boolean.valueOf(global));
         } catch (AlreadyDisabledException | AlreadyStoppedException e) {
            Trace.out("exception " + e.getClass().getSimpleName());
         }
      }

      // Re-read the service arguments to trace the values actually set
      ServiceArgs modArgs = df.getArgs(service);
      if(modArgs.getFailoverType() != null)
        finalFOType = modArgs.getFailoverType().toString();
      if(modArgs.getFailoverRestore() != null)
        finalFORestore = modArgs.getFailoverRestore().toString();
      if(modArgs.getSessionState() != null)
        finalSSC = modArgs.getSessionState().toString();
      if(modArgs.getFailoverMethod() != null)
        finalFOMethod = modArgs.getFailoverMethod().toString();
      if(modArgs.getCommitOutcome() != null)
        finalCO = modArgs.getCommitOutcome().toString();
      if(modArgs.getCommitOutcomeFastPath() != null)
        finalCOFastPath = modArgs.getCommitOutcomeFastPath().toString();
      if(modArgs.getResetState() != null)
        finalRState = modArgs.getResetState().toString();

      Trace.out(1,"\n\n\n MODIFY OF SERVICE DONE. \n\n\n" 
            + "Modified service with the following settings:\n"
            + "    FailoverType: '" + finalFOType + "'\n"
            + "    FailoverRestore: '" + finalFORestore + "'\n"
            + "    SessionState: '" + finalSSC + "'\n"
            + "    FailoverMethod: '" + finalFOMethod + "'\n"
            + "    CommitOutcome: '" + finalCO + "'\n"
            + "    CommitOutcomeFastPath: '" + finalCOFastPath + "'\n"
            + "    ResetState: '" + finalRState + "'");
      return;

    }
    catch (EnumConstNotFoundException e)
    {
      // EnumConstNotFoundException comes from any of the getEnumMember lookups above, for example
      // an unknown failover type or CLB goal.
      Trace.out(e);
      throw new FrameworkException(e.getMessage());
    }
    catch (ServerException ex)
    {
      throw new FrameworkException(ex.getMessage());
    }
    catch (NotExistsException ex)
    {
      throw new FrameworkException(ex.getMessage());
    }
    catch(ServiceException ex)
    {
      Trace.out(ex);
      throw new FrameworkException(ex.getMessage());
    }
    catch(SoftwareModuleException ex)
    {
      throw new FrameworkException(ex.getMessage());
    }
  }

    /*
     * This class provides implementations for modify action.
     */
    /**
     * Modify VIP information for a node
     */
    @Override
    public void executeVIP() throws FrameworkException {
        // Changes the address of one node VIP on a given network, and optionally its NAT address.
        // The verbose success message is printed only after modifyAddress returns.
        boolean verboseMode = m_cmdline.isOptionSet(OptEnum.VERBOSE);
        boolean modifyOperationPerformed = false;
        String nodeName = null;
        NodeAppsFactory nodeAppsFactory = null;
        VIPAddress vipAddr = null;
        VIPAddress natAddr = null;
        VIP vip = null;
        // SKIP is passed to modifyAddress as its second argument.
        boolean isSkipVIP = m_cmdline.isOptionSet(OptEnum.SKIP);

        try {
            // create NodeApps Factory
            nodeAppsFactory = NodeAppsFactory.getInstance();

            // get node name
            nodeName = m_cmdline.getOptionVal(OptEnum.NODE_N);

            // Network number is optional. If it is not specified use the
            // default value.
            int netNumber;
            // The VIP name follows the network. On the default network it is the node name;
            // otherwise it is the node name, an underscore and the number, so node1 on network 2
            // with default 1 gives 'node1_2'.
            if (m_cmdline.isOptionSet(OptEnum.NETNUM)) {
                netNumber  = Integer.parseInt(m_cmdline.getOptionVal(OptEnum.NETNUM));
            }else {
                netNumber = nodeAppsFactory.getDefaultNetworkNumber();
            }
            // Get the vip name, vip name is discovered using the node name
            // and network number
            String vipName =
                (netNumber == nodeAppsFactory.getDefaultNetworkNumber()) ?
                    nodeName : (nodeName + "_" + netNumber);

            // getting the vip address
            vipAddr = m_cmdline.getVIPAddress();

            // vip does not exists, error out
            try {
                // A missing VIP is mapped to null so that the single error path below covers it.
                vip = nodeAppsFactory.getVIP(vipName);
            } catch (NotExistsException nee) {
                vip = null ;
            }
            if (vip == null) {
                Object[] args = {nodeName};
                throw new FrameworkException(m_msgBndl.getMessage("2310", true, args));
            }
            // modify NatAddress
            if (m_cmdline.isOptionSet(OptEnum.NATADDRESS)) {
                // The NAT address is applied before the main address, so it stays changed even if
                // modifyAddress then fails.
                natAddr = new VIPAddress(m_cmdline.getOptionVal(OptEnum.NATADDRESS));
                vip.modifyNatAddress(natAddr);
            }

            // modify existing VIP
            Map<IPAddressUtil.IPAddrType, InetAddress> addressMap = vip.addresses();

            // These branches only trace. The address is always replaced below, even when it is
            // unchanged.
            if (addressMap.isEmpty()) {
                Trace.out("Adding static information");
            } else if (addressMap.containsKey(IPAddressUtil.IPAddrType.IPv4)) {
                Trace.out("Modifying IPv4 VIP address");
            } else if (addressMap.containsKey(IPAddressUtil.IPAddrType.IPv6)) {
                Trace.out("Modifying IPv6 VIP address");
            }

            vip.modifyAddress(vipAddr, isSkipVIP);

            modifyOperationPerformed = true;

        } catch (VIPException vipe) {
            throw new FrameworkException(vipe.getMessage());
        } catch (NetworkException ne) {
            throw new FrameworkException(ne.getMessage());
        } catch (SoftwareModuleException sme) {
            throw new FrameworkException(sme.getMessage());
        } catch ( VirtualIPException e ) {
            throw new FrameworkException(e.getMessage());
        }
        if (modifyOperationPerformed) {
            if (verboseMode) {
                Output.msg(m_msgBndl.getMessage("2191", false));
            }
        }
    }

    /**
     * Modify global nodeapps information like VIP, ONS etc.
     */
    @Override
    public void executeNodeApps() throws FrameworkException {
        // Runs the VIP and network helper first, then the ONS helper. The verbose message appears
        // if either one reported a change.
        boolean modifyOperationPerformed = false;

        // check for verbose mode 
        boolean verboseMode = m_cmdline.isOptionSet(OptEnum.VERBOSE);

        modifyOperationPerformed = executeVIPHelper();

        try {
            if (executeONSHelper()) {
                modifyOperationPerformed = true;
            }
        } catch (NotExistsException nee) {
            // A missing ONS resource is reported with a fixed message rather than the exception
            // text.
            throw new FrameworkException(m_msgBndl.getMessage("2331", true));
        } catch (ONSException oe) {
            throw new FrameworkException(oe.getMessage());
        }
        catch (SoftwareModuleException se) {
            throw new FrameworkException(se.getMessage());
        }

        if (modifyOperationPerformed) {
            if (verboseMode) {
                Output.msg(m_msgBndl.getMessage("2189", false));
            }
        }
    }

    /**
     * Modify node VIP information
     * @return TRUE or FALSE
     */
    private boolean executeVIPHelper() throws FrameworkException {
        // Returns true when any VIP, network type, subnet or ping target change was made. The
        // steps run in this order: VIP address, nettype guard for a given subnet, nettype change,
        // ping targets, subnet change.
        String nodeName = null;
        NodeAppsFactory naf = null;
        VIPAddress vipAddr = null;
        VIPAddress natAddr = null;
        Network net = null;
        Network net1 = null;
        VIP vip = null;
        String netType = null;
        boolean modifyOperationPerformed = false;
        boolean verboseMode = m_cmdline.isOptionSet(OptEnum.VERBOSE);
        boolean isSkipVIP = m_cmdline.isOptionSet(OptEnum.SKIP);
        GlobalNetworkClassification gnwcls = null;
        boolean modifyNettype =  false;

        try {
            // create NodeApps Factory
            naf = NodeAppsFactory.getInstance();

            // Check the OptEnum parameters, if --subnet is set together with -n or --h,
            // we have to say the format is wrong
            if (m_cmdline.isOptionSet(OptEnum.SUBNET)) {
                // --subnet cannot be combined with -n or an address; in that case the
                // classification is taken from the command line alone.
                if (m_cmdline.isOptionSet(OptEnum.NODE_N) || m_cmdline.isOptionSet(OptEnum.ADDRESS)) {
                    throw new FrameworkException(m_msgBndl.getMessage("2389", true));
                }
                gnwcls = m_cmdline.getGlobalNetworkClassification();
            }
            // --subnet is not set: -n and the address have to be given together
            else {
                if (m_cmdline.isOptionSet(OptEnum.NODE_N) &&
                     !m_cmdline.isOptionSet(OptEnum.ADDRESS)) {
                    throw new FrameworkException(m_msgBndl.getMessage("2429", true));
                } else if (!m_cmdline.isOptionSet(OptEnum.NODE_N) &&
                    m_cmdline.isOptionSet(OptEnum.ADDRESS)) {
                    throw new FrameworkException(m_msgBndl.getMessage("2430", true));
                } else if (m_cmdline.isOptionSet(OptEnum.NODE_N) &&
                    m_cmdline.isOptionSet(OptEnum.ADDRESS)) {
                    // get node name
                    nodeName = m_cmdline.getOptionVal(OptEnum.NODE_N);

                    // getting the vip address
                    vipAddr = m_cmdline.getVIPAddress();

                    gnwcls = m_cmdline.getGlobalNetworkClassification();

                    // vip does not exists, error out
                    try {
                        // Here the VIP is looked up by node name alone, without the network suffix
                        // used by executeVIP.
                        vip = naf.getVIP(nodeName);
                    } catch (NotExistsException nee) {
                        vip = null ;
                    }
                    if (vip == null) {
                        Object[] argn = {nodeName};
                        throw new FrameworkException(m_msgBndl.getMessage("2310", true, argn));
                    }
                    // modify NatAddress
                    if (m_cmdline.isOptionSet(OptEnum.NATADDRESS)) {
                        try {
                            natAddr = new VIPAddress(m_cmdline.getOptionVal(OptEnum.NATADDRESS));
                        } catch (VirtualIPException e) {
                            throw new FrameworkException(e.getMessage());
                        }
                        vip.modifyNatAddress(natAddr);
                    }                    
                    // only modify the vip if the new address differs from the
                    // one configured
                    Map<IPAddressUtil.IPAddrType, InetAddress> addressMap = vip.addresses();

                    // modify existing VIP
                    if (addressMap.containsKey(IPAddressUtil.IPAddrType.IPv4)) {
                        // Each address family present on the VIP is compared, ignoring case, with
                        // the new host address. A VIP that holds only IPv4 and is given an IPv6
                        // address counts as different in the IPv4 test.
                        if (!(addressMap.get(IPAddressUtil.IPAddrType.IPv4).
                              getHostAddress().equalsIgnoreCase(vipAddr.
                                                                    getIPAddress().
                                                                    getHostAddress()))) {
                            Trace.out("Modifying IPv4 VIP address");
                            vip.modifyAddress(vipAddr, isSkipVIP);
                            modifyOperationPerformed = true;
                        }
                    }
                    if (addressMap.containsKey(IPAddressUtil.IPAddrType.IPv6)) {
                        if (!(addressMap.get(IPAddressUtil.IPAddrType.IPv6).
                              getHostAddress().equalsIgnoreCase(vipAddr.
                                                                    getIPAddress().
                                                                    getHostAddress()))) {
                            Trace.out("Modifying IPv6 VIP address");
                            vip.modifyAddress(vipAddr, isSkipVIP);
                            modifyOperationPerformed = true;
                        }
                    }
                }
            }

            // Special case: Don't let the network.nettype be changed when
            // a new subnet is added
            // If it happens, abort the operation
            if ((gnwcls != null) &&
                 m_cmdline.isOptionSet(OptEnum.NETTYPE_U) &&
                 !m_cmdline.isOptionSet(OptEnum.IPTYPE)) {
                
                // When a subnet and nettype are given without an IP type, the subnet of the same
                // family on the network found for the classification is the reference.
                Network network = naf.getNetwork(gnwcls);
                
                IPAddressUtil.IPAddrType addressType = gnwcls.subNet().getIPAddrType();
               
                Map<IPAddressUtil.IPAddrType, Subnet> subnetMap = network.subnets();
                Subnet existingSub = subnetMap.get(addressType);
                if (existingSub != null) {
                    
                    String netmask = gnwcls.subNet().subnetMaskAsStr();
                    String existingNetmask = existingSub.subnetMaskAsStr();
                    
                    modifyNettype = netmask.equals(existingNetmask);
                    if (modifyNettype) {
                        try {
                            // If masking throws IPAddressException, it is ignored and
                            // modifyNettype keeps the true it got from the equal masks.
                            String subnetAfterApplyingMaskOrPrefixLength = 
                                IPAddressUtil.applyNetmaskOrPrefixLength(gnwcls.subNet().getName(), 
                                                                                  netmask);
                            String existingSubnetAfterApplyingMaskOrPrefixLength = 
                                IPAddressUtil.applyNetmaskOrPrefixLength(existingSub.getName(), 
                                                                                  netmask);
                            modifyNettype =
                                    IPAddressUtil.sameIPAddresses(subnetAfterApplyingMaskOrPrefixLength,
                                                                  existingSubnetAfterApplyingMaskOrPrefixLength);
                        } catch (IPAddressException e) 
                        { }
                    }
                    // if the subnet does not match the configured one, abort
                    if (!modifyNettype) {
                        Trace.out("Subnet \"" + gnwcls.subNet().getName() + "\" does not match any configured subnet");
                        Object[] args = { m_cmdline.getOptionVal(OptEnum.SUBNET) };
                        throw new FrameworkException(m_msgBndl_Prkz.getMessage("1074", true, args));
                    }
                    
                }
                else {
                    // No subnet of this family exists yet, so this is a new subnet. Its nettype
                    // must be a known value and may not be mixed.
                    netType = m_cmdline.getOptionVal(OptEnum.NETTYPE_U);
                    try {
                        DHCPServerType.getMember(netType.toLowerCase());
                    } catch (EnumConstantNotPresentException e) {
                        Object[] args = {netType};
                        throw new FrameworkException(m_msgBndl.getMessage("9067", true, args));
                    }
                    
                    // its a new subnet, can't add a new subnet with 'mixed' nettype
                    if (DHCPServerType.getMember(netType) == DHCPServerType.MIXED) {
                        Trace.out("Tried to add a new subnet (" + gnwcls.subNet().getName() 
                                  + ") and set its nettype directly to 'mixed'");
                        Object[] args = { gnwcls.subNet().getName() };
                        throw new FrameworkException(m_msgBndl_Prkz.getMessage("1084", true, args));
                    }
                }
            }
            
            // check for --nettype
            if (m_cmdline.isOptionSet(OptEnum.NETTYPE_U)) {
                // A nettype request always sets modifyNettype, so the subnet change further down
                // is skipped for this command.
                modifyNettype = true;
                netType = m_cmdline.getOptionVal(OptEnum.NETTYPE_U).toLowerCase();
                gnwcls = m_cmdline.getGlobalNetworkClassification();
                // Nettype changes always target the default network. The address family comes from
                // the subnet if one was given, otherwise from that network.
                NetworkImpl network = (NetworkImpl)naf.getNetwork(naf.getDefaultNetworkNumber());                    

                IPAddressUtil.IPAddrType addrType;
                if (gnwcls != null) {
                    addrType = gnwcls.subNet().getIPAddrType();
                } else {
                    addrType = ((Network)network).addressType();    
                }
                
                // check if the nettype is valid for IPv4 or IPv6
                if ( addrType == IPAddressUtil.IPAddrType.IPv4 &&
                        netType.equals(DHCPServerType.AUTOCONFIG.toString()) ) {
                    // IPv4 refuses autoconfig and IPv6 refuses dhcp. The lowercased option text is
                    // compared with each enum's toString.
                    Object[] args = {netType};
                    throw new FrameworkException(m_msgBndl.getMessage("9071", true, args));                    
                }
                if ( addrType == IPAddressUtil.IPAddrType.IPv6 &&
                        netType.equals(DHCPServerType.DHCP.toString()) ) {
                    Object[] args = {netType};
                    throw new FrameworkException(m_msgBndl.getMessage("9072", true, args));                    
                }

                DHCPServerType serverTypeEnum = DHCPServerType.NONE;                    
                if ( addrType == IPAddressUtil.IPAddrType.IPv4 ) {
                    DHCPServerType curNetType = ((Network)network).dhcpServerType();
                    String existingIPv4NetType = curNetType == null ? "" : curNetType.toString();
                    
                    // Nothing happens when the nettype equals the current one. Leaving dhcp on
                    // IPv4 requires new VIP addresses in the same command, meaning -n with an
                    // address; otherwise the change is refused.
                    if ( !netType.equals(existingIPv4NetType) )
                    {
                       if ( existingIPv4NetType.equals(DHCPServerType.DHCP.toString()) && vipAddr == null ) {
                        Trace.out("Change nettype from \"" + existingIPv4NetType + "\" to \"" + netType +
                                     "\" without new VIP addresses is not allowed. ");
                        Object[] args = { existingIPv4NetType.toString(), netType.toString() };
                        throw new FrameworkException(m_msgBndl_Prkz.getMessage("1070", true, args));
                       } 
                       
                       Trace.out("Change nettype from \"" + existingIPv4NetType + "\" to \"" + netType + "\"");
                       
                       // Going from mixed to dhcp first removes the IPv4 addresses from the VIPs,
                       // then the new type is stored.
                       try {
                           serverTypeEnum = DHCPServerType.getMember(netType.toLowerCase());
                       } catch ( EnumConstantNotPresentException ecnpe ) {
                           Object[] args = {netType};
                           throw new FrameworkException(m_msgBndl.getMessage("9067", true, args));                    
                       }
                       // some more special cases to deal with based existing 'mixed' nettype
                       if ( existingIPv4NetType.equals(DHCPServerType.MIXED.toString() ) &&
                               netType.equals(DHCPServerType.DHCP.toString())) {
                           ((Network)network).removeAddrTypeFromVIPs(IPAddressUtil.IPAddrType.IPv4);
                       }
                       ((Network)network).setDHCPServerType(serverTypeEnum);
                       modifyOperationPerformed = true;
                    }
                }
                else {
                    // IPv6 mirrors the IPv4 path, with autoconfig in the place of dhcp. Going from
                    // mixed to autoconfig removes the IPv6 addresses from the VIPs.
                    DHCPServerType currNetType = ((Network)network).dhcpServerTypeIPv6();
                    String existingIPv6NetType = currNetType == null ? "" : currNetType.toString();
                    
                    if ( !netType.equals(existingIPv6NetType))
                    {
                       if ( existingIPv6NetType.equals(DHCPServerType.AUTOCONFIG.toString()) && vipAddr == null ) {
                        Trace.out("Change nettype from \"" + existingIPv6NetType + "\" to \"" + netType +
                                     "\" without new VIP addresses is not allowed. ");
                        Object[] args = { existingIPv6NetType.toString(), netType.toString() };
                        throw new FrameworkException(m_msgBndl_Prkz.getMessage("1070", true, args));
                       } 
                       
                       Trace.out("Change nettype from \"" + existingIPv6NetType + "\" to \"" + netType + "\"");
                       
                       try {
                           serverTypeEnum = DHCPServerType.getMember(netType.toLowerCase());
                       } catch ( EnumConstantNotPresentException ecnpe ) {
                           Object[] args = {netType};
                           throw new FrameworkException(m_msgBndl.getMessage("9067", true, args));                    
                       }
                       // some more special cases to deal with based existing 'mixed' nettype
                       if ( existingIPv6NetType.equals(DHCPServerType.MIXED.toString()) &&
                               netType.equals(DHCPServerType.AUTOCONFIG.toString())) {
                           ((Network)network).removeAddrTypeFromVIPs(IPAddressUtil.IPAddrType.IPv6);
                       }
                       ((Network)network).setDHCPServerTypeIPv6(serverTypeEnum);
                       modifyOperationPerformed = true;
                    }                                        
                }
            }
            
            // Check for --p option
            String[] pingTargets = null;
            // An empty ping target value becomes a zero-length array, which removes all targets;
            // 'a,b' becomes two targets.
            if ( m_cmdline.isOptionSet(OptEnum.PING_TARGET) ) {
                String inputTargets = m_cmdline.getOptionVal(OptEnum.PING_TARGET);
                Trace.out("Comma-separated list of ping targets:\"" + inputTargets + "\"");
                if ( inputTargets.isEmpty() ) {
                    // remove ping targets from CRS
                    pingTargets = new String[0];
                }
                else {
                    // modify ping targets in CRS
                    pingTargets = inputTargets.split(","); 
                }
            }

            boolean isNetModified = false;
            // A subnet that already belongs to a network is an error only when it came through
            // --subnet; when it came from -n with an address, nothing changes here.
            // NotExistsException means the subnet is new, and it is added to the default network
            // together with any ping targets.
            if (gnwcls != null && !modifyNettype){
                try {
                    // Say the format is wrong when we set --subnet existed
                    net = naf.getNetwork(gnwcls);
                    if (m_cmdline.isOptionSet(OptEnum.SUBNET)) {
                        Object[] argnw = {
                            net.getName(), m_cmdline.getOptionVal(OptEnum.SUBNET)
                        };
                        throw new FrameworkException(m_msgBndl.getMessage("2391", true, argnw));
                    }
                } catch (NotExistsException nee) {
                    // We are adding a new subnet that does not exist
                    Trace.out("network has to change");
                    net = naf.getNetwork(naf.getDefaultNetworkNumber());
                    Trace.out("about to call modify");
                    if ( pingTargets != null ) 
                       net.modifyNetwork(gnwcls,pingTargets);
                    else
                       net.modifyNetwork(gnwcls);
                    modifyOperationPerformed = true;
                    isNetModified = true;
                    if( verboseMode ) {
                        Output.msg( m_msgBndl.getMessage( "2187", false ) );
                    }                     
                }
            }
            // If only --p applies to an existing network
            if ( pingTargets != null && !isNetModified ) {
                // Ping targets on their own go to the default network when no subnet change
                // already carried them.
                Trace.out("network has to change");
                net = naf.getNetwork(naf.getDefaultNetworkNumber());
                Trace.out("about to call modify");
                net.modifyNetwork(pingTargets);
                modifyOperationPerformed = true;
                if( verboseMode ) {
                    Output.msg( m_msgBndl.getMessage( "2187", false ) );
                }                     
            }
            
        }  catch ( VIPException e ) {
            throw new FrameworkException(e.getMessage());
        } catch (NetworkException e) {
            throw new FrameworkException(e.getMessage());
        } catch ( NotExistsException e ) {
            throw new FrameworkException(e.getMessage());
        } catch ( SoftwareModuleException e ) {
            throw new FrameworkException(e.getMessage());
        }
        // Every helper exception is already wrapped here, so callers see only FrameworkException
        // besides the boolean result.
        return modifyOperationPerformed;
    }

    /**
     * Modify ASM network information
     */
    @Override
    public void executeASMNetwork() throws FrameworkException {
        // Changes the subnet or the dependency type of the ASM network with the given number, or
        // of the default network number.
        NodeAppsFactory naf = null;
        boolean modifyOperationPerformed = false;
        boolean verboseMode = m_cmdline.isOptionSet(OptEnum.VERBOSE);
        IPAddressUtil.IPAddrType addressType = null;

        try {
            // create NodeApps Factory
            naf = NodeAppsFactory.getInstance();
            // get network number, if not specified retrieve the default
            // network number.
            int netNumber;
            if (m_cmdline.isOptionSet(OptEnum.NETNUM)) {
                netNumber  = Integer.parseInt(m_cmdline.getOptionVal(OptEnum.NETNUM));
            }else {
                netNumber = naf.getDefaultNetworkNumber();
            }
            // create ASM Network Objet
            ASMNetwork asmNetwork = naf.getASMNetwork(netNumber);
            // Check subnet option
            if (m_cmdline.isOptionSet(OptEnum.SUBNET)) {
                GlobalNetworkClassification gnwcls =
                                             m_cmdline.getGlobalNetworkClassification();
                // The subnet, and the netmask when it is non-empty, go through the inherited
                // validators first.
                validateSubnet(gnwcls.subNet().getName());
                String netMask = gnwcls.subNet().subnetMaskAsStr();
                if (netMask != null && !netMask.isEmpty()) {
                    validateNetmask(gnwcls.subNet().subnetMaskAsStr());
                }                
                
                if ( gnwcls != null ) {
                    addressType = gnwcls.subNet().getIPAddrType();
                    Trace.out("ip address type "+addressType);
                }                
                
                // Only an existing ASM subnet of the same family can be modified. The error text
                // depends on whether the family is IPv4 or IPv6.
                Map<IPAddressUtil.IPAddrType, Subnet> subnetMap = asmNetwork.asmSubnets();
                Subnet existingSub = subnetMap.get(addressType);
                
                Trace.out("existing sub "+existingSub);
                
                if ( existingSub == null ) {
                    Object[] args = { gnwcls.subNet().getName() };
                    if ( addressType == IPAddressUtil.IPAddrType.IPv4 ) {
                        throw new FrameworkException(m_msgBndl_Prkz.getMessage("5092", true, args));                        
                    } else if ( addressType == IPAddressUtil.IPAddrType.IPv6 ) {
                        throw new FrameworkException(m_msgBndl_Prkz.getMessage("5091", true, args));
                    }                    
                }                
                
                asmNetwork.modifySubnet(gnwcls);
                modifyOperationPerformed = true;
            }
            // check deptype option
            if (m_cmdline.isOptionSet(OptEnum.DEPTYPE)) {
                // The dependency type text is passed on without any check here.
                String depTyp = m_cmdline.getOptionVal(OptEnum.DEPTYPE);
                asmNetwork.modifyDeptype(depTyp);
                modifyOperationPerformed = true;
            }
        } catch (NotExistsException nee) {
            // A missing ASM network is reported with a fixed message.
            throw new FrameworkException(m_msgBndl.getMessage("2438", true));
        } catch (NetworkException ne){
            throw new FrameworkException(ne);
        } catch (SoftwareModuleException e) {
            throw new FrameworkException(e.getMessage());
        }
        if (modifyOperationPerformed) {
            if (verboseMode) {
                Output.msg(m_msgBndl_Prkz.getMessage("1230", false));
            }
        }
    }

	/**
	 * Changes a network's subnet, per-family server types, address type and ping targets. The
	 * server type logic compares the request with the current per-family map, so values that
	 * already match are left alone.
	 */
	@Override
	public void executeNetwork() throws FrameworkException {
		NodeAppsFactory naf = null;
		// Initialize the parameters used for invoking modify action
		DHCPServerType netTypeEnum = null;
		IPAddrType addressTypeEnum = null;
		IPAddrType addressType = null;
		GlobalNetworkClassification gnwcls = null;
		Network network = null;
		Network net = null;
		boolean modifyOperationPerformed = false;
		boolean verboseMode = m_cmdline.isOptionSet(OptEnum.VERBOSE);
		boolean modifyNettype = false;
		// Current server type per family, read once from the network before any change is made.
		Map<IPAddrType, DHCPServerType> serverTypeMap = null;
		String[] pingTargets = null;

		// get network number
		try {
			naf = NodeAppsFactory.getInstance();
			int netNumber;
			// The network number defaults to the factory's default network number.
			if (m_cmdline.isOptionSet(OptEnum.NETNUM)) {
				netNumber = Integer.parseInt(m_cmdline
						.getOptionVal(OptEnum.NETNUM));
			} else
				netNumber = naf.getDefaultNetworkNumber();
			// Get the network
			network = naf.getNetwork(netNumber);

			if (m_cmdline.isOptionSet(OptEnum.SUBNET)) {
				gnwcls = m_cmdline.getGlobalNetworkClassification();
				// A subnet with a nettype but no IP type follows the same matching rules as the
				// nodeapps helper. An existing subnet of that family must match in mask and
				// network part, or the command fails; a new one needs a valid nettype that is not
				// mixed.
				if (m_cmdline.isOptionSet(OptEnum.NETTYPE_W)
						&& !m_cmdline.isOptionSet(OptEnum.IPTYPE)) {
					addressType = gnwcls.subNet().getIPAddrType();
					// Check if provided subnet is one of the existing ones
					Map<IPAddrType, Subnet> subnetMap = network.subnets();
					Subnet existingSub = subnetMap.get(addressType);
					if (existingSub != null) {

						String netmask = gnwcls.subNet().subnetMaskAsStr();
						String existingNetmask = existingSub.subnetMaskAsStr();
						modifyNettype = netmask.equals(existingNetmask);
						if (modifyNettype) {
							try {
								String subnetAfterApplyingMaskOrPrefixLength = IPAddressUtil
										.applyNetmaskOrPrefixLength(gnwcls
												.subNet().getName(), netmask);
								String existingSubnetAfterApplyingMaskOrPrefixLength = IPAddressUtil
										.applyNetmaskOrPrefixLength(
												existingSub.getName(), netmask);

								modifyNettype = IPAddressUtil
										.sameIPAddresses(
												subnetAfterApplyingMaskOrPrefixLength,
												existingSubnetAfterApplyingMaskOrPrefixLength);
							} catch (IPAddressException ipe) {
							}
						}

						if (!modifyNettype) {
							Trace.out("Subnet \"" + gnwcls.subNet().getName()
									+ "\" does not match any configured subnet");
							Object args[] = {m_cmdline.getOptionVal((OptEnum.SUBNET)) }; 
							throw new FrameworkException(m_msgBndl_Prkz.getMessage("1074", true, args));
						}
					} else {
						String netType = m_cmdline
								.getOptionVal(OptEnum.NETTYPE_W);
						try {
							netTypeEnum = DHCPServerType.getMember(netType
									.toLowerCase());
						} catch (EnumConstantNotPresentException ecnpe) {
							Object[] args = { netType };
							throw new FrameworkException(m_msgBndl.getMessage(
									"9067", true, args));
						}
						if (DHCPServerType.getMember(netType.toLowerCase()) == DHCPServerType.MIXED) {
							Trace
									.out("Tried to add a new subnet ("
											+ gnwcls.subNet().getName()
											+ ") and set its nettype directly to 'mixed'");
							Object args[] = { gnwcls.subNet().getName() }; 

							throw new FrameworkException(m_msgBndl_Prkz
									.getMessage("1084", true, args));
						}
					}
				} else if(m_cmdline.isOptionSet(OptEnum.IPTYPE))
				{
					// A subnet cannot be changed together with the IP type.
					Trace.out("Subnet modification along with iptype is not permitted");
					throw new FrameworkException(m_msgBndl_Prkz.getMessage("1075", true));
				}
			}
			serverTypeMap = network
					.dhcpServerTypes();

			// The nettype text is lowercased before lookup, so 'DHCP' and 'dhcp' are the same.
			if (m_cmdline.isOptionSet(OptEnum.NETTYPE_W)) {
				String serverType = m_cmdline.getOptionVal(OptEnum.NETTYPE_W);

				// determine the netork type
				try {
					netTypeEnum = DHCPServerType.getMember(serverType
							.toLowerCase());
				} catch (EnumConstantNotPresentException ecnpe) {
					Object[] args = { serverType };
					throw new FrameworkException(m_msgBndl.getMessage("9067",
							true, args));
				}
				// The family comes from the subnet, otherwise from the network's current address
				// type. IPv4 with autoconfig and IPv6 with dhcp are refused.
				if (gnwcls != null) {
					addressType = gnwcls.subNet().getIPAddrType();
				} else {
					// No subnet given: take the address type from the network
					// and trace it, in case the change fails.
					addressType = network.addressType();
					Trace
							.out("INFO-->Attempt to change the nettype to \""
									+ serverType
									+ "\" while subnet is not provided by the user. Network address type :"
									+ addressType.toString());
				}

				// Check the valid combination of the address and server type.
				if (addressType == IPAddrType.IPv4
						&& netTypeEnum == DHCPServerType.AUTOCONFIG) {
					// For IPv4 do not allow autoconfig as network type.
					Object[] args = { DHCPServerType.AUTOCONFIG.toString() };
					throw new FrameworkException(m_msgBndl.getMessage("9071",
							true, args));
				} else if (addressType == IPAddrType.IPv6
						&& netTypeEnum == DHCPServerType.DHCP) {
					Object[] args = { DHCPServerType.DHCP.toString() };
					throw new FrameworkException(m_msgBndl.getMessage("9072",
							true, args));
				}
			} else {
				if (gnwcls != null) { // Since nettype is not specified by user,
										// its value should not matter
										// (as far as to derive the iptype here,
										// it derives from subnet)
					netTypeEnum = DHCPServerType.NONE;
					addressType =gnwcls.subNet().getIPAddrType();
				}
			}
			// An IP type of BOTH cannot be combined with a subnet or a nettype. Given alone, it
			// switches the network to both families and returns at once, skipping any ping
			// targets.
			if (m_cmdline.isOptionSet(OptEnum.IPTYPE)) {
				String addrType = m_cmdline.getOptionVal(OptEnum.IPTYPE)
						.toLowerCase();
				try {
					addressTypeEnum = IPAddressUtil.getIPAddrTypeMember(
							addrType);
				} catch (EnumConstantNotPresentException ecnpe) {
					Object[] args = { addrType };
					throw new FrameworkException(m_msgBndl.getMessage("9070",
							true, args));
				}
				 
				if (addressTypeEnum == IPAddrType.BOTH) {
					if (m_cmdline.isOptionSet(OptEnum.SUBNET)) { 
						Object[] args = { OptEnum.SUBNET.getKeywordOpt() };
						throw new FrameworkException(m_msgBndl_Prkz
								.getMessage("1069", true, args));
					} else if (m_cmdline.isOptionSet(OptEnum.NETTYPE_W)) {
						Object[] args = { OptEnum.NETTYPE_W.getKeywordOpt() };
						throw new FrameworkException(m_msgBndl_Prkz
								.getMessage("1069", true, args));
					} else {
						network.setAddrTypeToBoth();
						if (verboseMode) {
							Output.msg(m_msgBndl.getMessage("9065", false));
						}
						return;
					}
				}
			}
			if (netTypeEnum != null) { /*------- Server Type mentioned by user --------*/
				// With an IP type given, the server type is written for that family through the
				// three-argument setter.
				if (m_cmdline.isOptionSet(OptEnum.IPTYPE)) {
					IPAddrType addrType = IPAddrType.fromString(m_cmdline
							.getOptionVal((OptEnum.IPTYPE)));
					// If IPTYPE is mentioned user will use IPv6 or BOTH, so
					// does not have to worry about address type.
					try {
						Trace.out("INFO-->About to set the network " + addrType.toString()
								+" server type to \"" + netTypeEnum.toString()
								+ "\"");
						 
						network.setDHCPServerType(netTypeEnum, addrType, true);
						modifyOperationPerformed = true;
					} catch (NetworkException ne) {
						throw new FrameworkException(ne);
					}
					 
				} else if (addressType == IPAddrType.IPv4
						&& serverTypeMap.get(IPAddrType.IPv4) != netTypeEnum) {
					// For a single family, the type is written only if it differs from the current
					// one.
					Trace.out("INFO-->About to set the network " + "IPv4"
							+" server type to \"" + netTypeEnum.toString()
							+ "\"");
					network.setDHCPServerType(netTypeEnum);
					modifyOperationPerformed = true;
				} else if (addressType == IPAddrType.IPv6
						&& serverTypeMap.get(IPAddrType.IPv6) != netTypeEnum) {
					Trace.out("INFO-->About to set the network " + "IPv6"
							+" server type to \"" + netTypeEnum.toString()
							+ "\"");
					network.setDHCPServerTypeIPv6(netTypeEnum);
					modifyOperationPerformed = true;
				} else if (addressType == IPAddrType.BOTH) {
					// For a network of both families, NONE resets whichever family is mixed. If
					// both are mixed, the code cannot tell which one to change and fails.
					if (netTypeEnum == DHCPServerType.NONE) {
						if (serverTypeMap.get(IPAddrType.IPv4) == DHCPServerType.MIXED) {
							if (serverTypeMap.get(IPAddrType.IPv6) == DHCPServerType.MIXED) {
								// There is no way to tell which one to change
								Trace
										.out("ERROR_INFO-->Both "
												+ "IPv4"
												+ " and "
												+ "IPv6"
												+ " server type values are \""
												+ DHCPServerType.MIXED
														.toString()
												+ "\""
												+ ". Can't tell which one to change to \""
												+ DHCPServerType.NONE.toString()
												+ "\"");
								Object[] args = {
										netTypeEnum,
										DHCPServerType.MIXED.toString()
												+ "/"
												+ DHCPServerType.MIXED
														.toString() };
								throw new FrameworkException(m_msgBndl_Prkz
										.getMessage("1062", true, args));
							} else {
								Trace
										.out("INFO-->"
												+ "IPv4"
												+ " server type value is \""
												+ DHCPServerType.MIXED
														.toString()
												+ "\" while "
												+ "IPv6"
												+ " server type value is not. Therefore, modifying "
												+ "IPv4"
												+ " value from  \""
												+ DHCPServerType.MIXED
														.toString()
												+ "\" to \""
												+ DHCPServerType.NONE + "\"");
								network
										.setDHCPServerType(DHCPServerType.NONE);
							}
						} else // at this point, "IPv4" is not "MIXED"
						{
							if (serverTypeMap.get(IPAddrType.IPv6) == DHCPServerType.MIXED) {
								Trace
										.out("INFO-->"
												+ "IPv6"
												+ " server type value is \""
												+ DHCPServerType.MIXED
														.toString()
												+ "\" while "
												+ "IPv4"
												+ " server type value is not. Therefore, modifying "
												+ "IPv6"
												+ " value from  \""
												+ DHCPServerType.MIXED
														.toString()
												+ "\" to \""
												+ DHCPServerType.NONE + "\"");
								network
										.setDHCPServerTypeIPv6(DHCPServerType.NONE);
							}
						}
					} else if (netTypeEnum == DHCPServerType.MIXED) {
						/* look to see if all the server types are already mixed */
						if (serverTypeMap.get(IPAddrType.IPv4) == DHCPServerType.MIXED) {
							// MIXED is completed on the family that is not mixed yet. Nothing
							// happens if both already are, and if neither is mixed the request
							// fails.
							if (serverTypeMap.get(IPAddrType.IPv6) == DHCPServerType.MIXED) {
								Trace
										.out("INFO-->Nothing to be done. Both the "
												+ "IPv4"
												+ " and "
												+ "IPv6"
												+ " server type values are already \""
												+ DHCPServerType.MIXED
														.toString() + "\"");
								return;
							} else {
								Trace
										.out("INFO-->"
												+ "IPv4"
												+ " server type value is \""
												+ DHCPServerType.MIXED
														.toString()
												+ "\" while "
												+ "IPv6"
												+ " server type value is not \""
												+ DHCPServerType.MIXED
														.toString()
												+ "\". Therefore, modifying "
												+ "IPv6"
												+ " value to \""
												+ DHCPServerType.MIXED
														.toString() + "\".");
								network
										.setDHCPServerTypeIPv6(DHCPServerType.MIXED);
							}
						} else {
							if (serverTypeMap.get(IPAddrType.IPv6) == DHCPServerType.MIXED) {
								Trace
										.out("INFO-->"
												+ "IPv6"
												+ " server type value is \""
												+ DHCPServerType.MIXED
														.toString()
												+ "\" while "
												+ "IPv4"
												+ " server type value is not \""
												+ DHCPServerType.MIXED
														.toString()
												+ "\". Thefore, modifying "
												+ "IPv4"
												+ " value to \""
												+ DHCPServerType.MIXED
														.toString() + "\".");
								network
										.setDHCPServerType(DHCPServerType.MIXED);
							} else {
								Object[] args = {
										DHCPServerType.MIXED.toString(),
										serverTypeMap.get(IPAddrType.IPv4)
												.toString()
												+ "/"
												+ serverTypeMap.get(
														IPAddrType.IPv6)
														.toString() };
								throw new FrameworkException(m_msgBndl_Prkz
										.getMessage("1062", true, args));
							}
						}
					} else if (netTypeEnum == DHCPServerType.DHCP) {
						// dhcp applies to the IPv4 side and autoconfig to the IPv6 side of a
						// both-family network.
						network.setDHCPServerType(DHCPServerType.DHCP);
					} else if (netTypeEnum == DHCPServerType.AUTOCONFIG) {
						network
								.setDHCPServerTypeIPv6(DHCPServerType.AUTOCONFIG);
					}
				} // end of the address type "BOTH" else statement
			} // end of the server type block

			// Check to see if user has specified a comma-separated list of
			// ping targets
			if (m_cmdline.isOptionSet(OptEnum.PING_TARGET)) {
				String inputTargets = m_cmdline.getOptionVal(OptEnum.PING_TARGET);
				
				Trace.out("Comma-separated list of ping targets:\"" + inputTargets + "\"");
				// An empty ping target value becomes a zero-length array, which removes them.
				if (inputTargets.isEmpty()) {
					pingTargets = new String[0];
				} else {
					pingTargets = inputTargets.split(",");			
				}
			}

			if (addressTypeEnum != null) {
				Trace.out("INFO-->About to modify network address type"
						+ " to \"" + addressTypeEnum.toString() + "\"");
				network.setAddressType(addressTypeEnum);
				modifyOperationPerformed = true;
			}

			// The subnet is changed only when this was not just a nettype change on an existing
			// subnet. Ping targets travel with it if given.
			if (gnwcls != null && !modifyNettype) {
				Trace.out("Network has to change");
				if (pingTargets != null)
					network.modifyNetwork(gnwcls, pingTargets);
				else
					network.modifyNetwork(gnwcls);
				modifyOperationPerformed = true;
			}
			// Ping targets on their own are applied only when no subnet was given.
			if (gnwcls == null && pingTargets != null) {
				Trace.out("About to modify pingTargets");
				network.modifyNetwork(pingTargets);
				modifyOperationPerformed = true;
			}
			if (addressTypeEnum != null) {
				Trace.out("Modify network address type");
				network.setAddressType(addressTypeEnum);
				modifyOperationPerformed = true;
			}
			if (modifyOperationPerformed && verboseMode) {
				Output.msg(m_msgBndl.getMessage("9065", false));
			}
		} catch (NotExistsException nee) {
			// A missing network is reported with a fixed message.
			throw new FrameworkException(m_msgBndl.getMessage("2438", true)); 
		} catch (NetworkException ne) {
			throw new FrameworkException(ne);
		} catch (SoftwareModuleException e) {
			throw new FrameworkException(e.getMessage());
		}
	}

	/**
	 * Returns true when the new host-to-port map differs from the old one, and always when the old
	 * map is empty. With old {h1:6200}: new {h1:6200} gives false; {h1:6201}, {h1:6200,h2:6200}
	 * and {} each give true.
	 */
	private boolean compareHostPortMapToString(Map<String, Integer> oldMap,
			Map<String, Integer> newMap) {
		if (oldMap.isEmpty()) {
			return true;
		}
		// The first pass finds new hosts or changed ports; the second finds hosts dropped from the
		// old map.
		for (String name : newMap.keySet()) {
			if (oldMap.containsKey(name)) {
				if (!oldMap.get(name).equals(newMap.get(name))) {
					Trace.out("port's don't match for name" + name);
					return true;
				}
			} else {
				Trace.out("hostname doesn't exist" + name);
				return true;
			}
		}
		for (String name : oldMap.keySet()) {
			if (!newMap.containsKey(name)) {
				Trace.out("new map is subset of old one");
				return true;
			}
		}
		return false;
	}

	/**
	 * Check the validity of the remote host addresses provided. Invalid host names, 
	 * unknown host names, unreachable host names etc will be flashed to the user.
	 * 
	 * 
	 * @param onsRemoteHostPortList entries of the form host or host:port
	 * @param remotePort port used for entries without a port
	 * @return map of the valid hosts to their ports
	 * @throws FrameworkException
	 */
	private Map<String, Integer> prepareHostPortMap(
			String[] onsRemoteHostPortList, int remotePort)
			throws FrameworkException {
		// map holds every parsed entry, with null for a missing port. validHosts receives only the
		// entries whose host and port both pass.
		HashMap<String, Integer> map = new HashMap<String, Integer>();
		HashMap<String, Integer> validHosts = new HashMap<String, Integer>();

		// Problems are collected per kind instead of failing on the first one, so a single error
		// lists them all.
		StringBuilder remoteServernotReachable = null;
		StringBuilder remoteServernotKnown = null;
		StringBuilder invalidFormat = null;
		StringBuilder invalidPorts = null;

		StringBuilder errMsg = new StringBuilder();
		final String lineSep = Constants.LINE_SEPARATOR;
		for (int i = 0; i < onsRemoteHostPortList.length; i++) {

			// An entry counts as host:port only when a colon appears after the first character;
			// ':6200' is treated as a host name. Splitting must give exactly two parts, so an IPv6
			// literal such as 'fe80::1' is an invalid format.
			if (onsRemoteHostPortList[i].indexOf(':') > 0) {
				String pair[] = (onsRemoteHostPortList[i].trim()
						.split(String.valueOf(':')));
				if (pair.length != 2) {
					Trace.out("Invalid Format");
					if (remoteServernotReachable != null) {
						invalidFormat.append(" " + onsRemoteHostPortList[i]);
					} else {
						invalidFormat = new StringBuilder(
								onsRemoteHostPortList[i]);
					}
				} else {
					try {
						// A later entry for the same host replaces an earlier one:
						// 'h1:6200,h1:6300' keeps 6300.
						map.put(pair[0], Integer.valueOf(pair[1]));
					} catch (NumberFormatException ne) {
						Trace.out("Invalid port %s, could not be converted to integer", pair[1]);
						if (invalidPorts != null) {
							invalidPorts.append(" " + pair[1]);
						} else {
							invalidPorts = new StringBuilder(pair[1]);
						}
					}
				}
			} else {
				// Entries without a port take remotePort further down.
				map.put(onsRemoteHostPortList[i], null);
			}
		}

		if (!map.isEmpty()) {
			for (Map.Entry<String, Integer> entry : map.entrySet()) {
				Boolean invPort = true;
				Boolean invHost = true;
				String host = entry.getKey();
				int port = 0;

				try {
					int timeout = 30000;
					// Every host is resolved with InetAddress.getByName. Names that do not resolve
					// go to the unknown-host list.
					InetAddress address = InetAddress.getByName(host);

					// Unless SKIPREACH is set, the host must answer InetAddress.isReachable within
					// 30000 ms. A failed probe or an IOException puts it in the unreachable list.
					if (!m_cmdline.isOptionSet(OptEnum.SKIPREACH)) {
						if (address.isReachable(timeout)) {
							Trace.out("Valid host " + host);
							invHost = false;

						} else {
							Trace.out("InetAddress.isReachable() failed for host: '"+host +"'");
							if (remoteServernotReachable != null) {
								remoteServernotReachable.append(" " + host);
							} else {
								remoteServernotReachable = new StringBuilder(
										host);
							}
						}
					}
				} catch (UnknownHostException e) {
					Trace.out("Unknown host  " + host);
					if (remoteServernotKnown != null) {
						remoteServernotKnown.append(" " + host);
					} else {
						remoteServernotKnown = new StringBuilder(host);
					}

				} catch (IOException e) {
					Trace.out("IO Exception " + host);
					if (remoteServernotReachable != null) {
						remoteServernotReachable.append(" " + host);
					} else {
						remoteServernotReachable = new StringBuilder(host);
					}
				}
				// Given ports must lie in 1..65534 by the test below; a missing port takes
				// remotePort.
				if (entry.getValue() != null) {
					port = entry.getValue();
					Trace.out("Port before check " + port );
					if (port > 0 && port < 65535) {
						invPort = false;

					} else {
						Trace.out("Invalid port" + port);
						if (invalidPorts != null) {
							invalidPorts.append(" " + Integer.toString(port));
						} else {
							invalidPorts = new StringBuilder(Integer
									.toString(port));
						}
					}
				} else {
					invPort = false;
					port = remotePort;
				}
				if (!invPort && !invHost) {
					validHosts.put(host, port);
					Trace.out("Valid Host list  " + validHosts);
				}
			}
		}

		// With no problem recorded, the valid map is returned. Otherwise one FrameworkException
		// carries a line for each kind of problem, separated by LINE_SEPARATOR.
		if (remoteServernotReachable == null && remoteServernotKnown == null
				&& invalidPorts == null && invalidFormat == null) {
			return validHosts;
		}
		if (invalidFormat != null) {
			errMsg.append(m_msgBndl.getMessage("2186", true) + lineSep);
		}
		if (remoteServernotKnown != null) {
			errMsg.append(m_msgBndl_Prkz.getMessage("1129", true,
					new Object[] { remoteServernotKnown.toString() })
					+ lineSep);
		}
		if (remoteServernotReachable != null) {
			errMsg.append(m_msgBndl_Prkz.getMessage("1128", true,
					new Object[] { remoteServernotReachable.toString() })
					+ lineSep);
		}
		if (invalidPorts != null) {
			Trace.out("invalidPorts " + invalidPorts);
			errMsg.append(m_msgBndl_Prkz.getMessage("1130", true,
					new Object[] { invalidPorts.toString() })
					+ lineSep);
		}
		
		throw new FrameworkException(errMsg.toString());
	}

	/**
	 * The SIHA ONS modify must change something. A false result from the helper becomes an error,
	 * and -v prints the success message.
	 */
	@Override
	public void executeSIHAONS() throws FrameworkException {
		try {
			if (executeONSHelper() == false)
				throw new FrameworkException(m_msgBndl.getMessage("2590", true));
			else if (m_cmdline.isOptionSet('v'))
				Output.msg(m_msgBndl.getMessage("2584", false));
		} catch (NotExistsException nee) {
			throw new FrameworkException(m_msgBndl.getMessage("2465", true));
		} catch (ONSException oe) {
			throw new FrameworkException(oe.getMessage());
		} catch (SoftwareModuleException se) {
			throw new FrameworkException(se.getMessage());
		}
	}

	@Override
	public void executeONSCluster() throws FrameworkException {
		try {
			// The cluster form does not check the helper's result, so a command that changes
			// nothing succeeds quietly.
			executeONSHelper();
		} catch (SoftwareModuleException e) {
			throw new FrameworkException(e);
		} catch (NotExistsException nee) {
			throw new FrameworkException(m_msgBndl.getMessage("2331", true));
		}
	}

  // This file is one excerpt of a larger class. It holds the methods that apply
  // modify operations for the ONS, listener, ASM, IO server, SCAN and CDP proxy
  // resources from the command line. Members used here but declared in other
  // parts of the class:
  //   private boolean compareHostPortMapToString(Map<String, Integer> oldMap, Map<String, Integer> newMap)
  //   private Map<String, Integer> prepareHostPortMap(String[] onsRemoteHostPortList, int remotePort) throws FrameworkException
  ////////////////////////////////////////////////////////////////////////
  //                        The ONS operations                          //
  ////////////////////////////////////////////////////////////////////////

  /**
   * Helper function to handle all ONS modify operations
   * @throws NotExistsException,ONSException,SoftwareModuleException
   * @return boolean
   */

  private boolean executeONSHelper()  throws FrameworkException, NotExistsException,
                                             ONSException, SoftwareModuleException
  {
    // Applies local, remote and EM port changes, the remote host list and the client wallet to one
    // ONS, and returns true if any change was made. Changes are applied one by one, so a later
    // failure leaves earlier ones in place.
    NodeAppsFactory naf = null;
    ONS ons   = null;
    String cmdargs = null;
    String cClusterName = null ;
    boolean modifyOperationPerformed = false ;
    int onsLocalPort  = 0;
    int onsRemotePort = 0;
    int onsEMPort = 0;
    boolean skipPortCheck = (m_cmdline.isOptionSet(OptEnum.SKIP));
    // With a client cluster name, the ONS of that client is modified instead of the local one.
    if (m_cmdline.isOptionSet(OptEnum.CLIENTCLUSTER))
    {
      cClusterName = m_cmdline.getOptionVal(OptEnum.CLIENTCLUSTER);
      Trace.out("   client cluster name is :\"" + cClusterName + "\"" );
    }

    naf = NodeAppsFactory.getInstance();

    if (cClusterName == null)
      ons = naf.getONS();
    else
      ons = naf.getONS4Client(cClusterName);

    // Ports are parsed with Integer.valueOf. 0 stands for "not given" in the duplicate checks
    // below.
    if(m_cmdline.isOptionSet('l'))
    {
      onsLocalPort = Integer.valueOf(m_cmdline.getOptionVal('l')).intValue();
    }

    if(m_cmdline.isOptionSet('r'))
    {
      onsRemotePort = Integer.valueOf(m_cmdline.getOptionVal('r')).intValue();
    }

    if(m_cmdline.isOptionSet('e'))
    {
      onsEMPort = Integer.valueOf(m_cmdline.getOptionVal('e')).intValue();
    }


    // New ports must differ pairwise when both are given, so local 6200 with remote 6200 fails.
    if ( (onsLocalPort == onsRemotePort && onsLocalPort != 0 && onsRemotePort != 0) ||
         (onsLocalPort == onsEMPort && onsLocalPort != 0 && onsEMPort != 0) ){
      throw new FrameworkException (m_msgBndl_Prkf.getMessage("1084", true, new Object[] {Integer.toString(onsLocalPort)}));
    }

    if (onsRemotePort == onsEMPort && onsRemotePort != 0 && onsEMPort != 0){
      throw new FrameworkException (m_msgBndl_Prkf.getMessage("1084", true, new Object[] {Integer.toString(onsRemotePort)}));
    }

    // A new local port must differ from the current remote and EM ports. The check uses current
    // values, so swapping local 6100 and remote 6200 in one command fails at the local step.
    if(m_cmdline.isOptionSet('l'))
    {
      cmdargs = m_cmdline.getOptionVal('l');
      // Repeating the current local port is an error, whereas the EM port below treats the same
      // value as a no-op.
      if(ons.getLocalPort() == onsLocalPort)
      {
        Object[] args = {cmdargs};
        throw new FrameworkException(m_msgBndl.getMessage("2394",true,args));
      }

      if (onsLocalPort == ons.getRemotePort() || onsLocalPort == ons.getEMPort()){
        throw new FrameworkException (m_msgBndl_Prkf.getMessage("1083", true, new Object[] {Integer.toString(onsLocalPort)}));
      }
      // The range test is the inherited validatePortRange. skipPortCheck, from SKIP, is passed on
      // to the setter.
      validatePortRange(onsLocalPort);
      ons.setLocalPort(onsLocalPort, skipPortCheck);
      modifyOperationPerformed = true;
    }

    if(m_cmdline.isOptionSet('r'))
    {
      cmdargs = m_cmdline.getOptionVal('r');

      if(ons.getRemotePort() == onsRemotePort)
      {
        Object[] args = {cmdargs};
        throw new FrameworkException(m_msgBndl.getMessage("2395",true,args));
      }

      if (onsRemotePort == ons.getLocalPort() || onsRemotePort == ons.getEMPort()){
        throw new FrameworkException (m_msgBndl_Prkf.getMessage("1083", true, new Object[] {Integer.toString(onsRemotePort)}));
      }
      validatePortRange(onsRemotePort);
      ons.setRemotePort(onsRemotePort, skipPortCheck);
      modifyOperationPerformed = true;
    }

    if(m_cmdline.isOptionSet('e'))
    {
      // The EM port range is validated even when the value is unchanged.
      validatePortRange(onsEMPort);

      if(ons.getEMPort() != onsEMPort)        // No need to change if the value is the same..
      {
        if ((onsEMPort == ons.getLocalPort()) || (onsEMPort == ons.getRemotePort())){
          throw new FrameworkException (m_msgBndl_Prkf.getMessage("1083", true, new Object[] {new String(Integer.toString(onsEMPort))}));
        }

        ons.setEMPort(onsEMPort, skipPortCheck);
        modifyOperationPerformed = true;
      }
    }

    if(m_cmdline.isOptionSet('t'))
    {
      // Hosts without a port get the remote port read from the ONS at this point.
      int rport = ons.getRemotePort();
      String[] onsRemoteHostPortList = m_cmdline.getOptionVal('t').split(
        String.valueOf(",") );
      Map<String, Integer> newMap = prepareHostPortMap(onsRemoteHostPortList, rport);

      // A host list equal to the current one is refused, with an error naming the option value.
      if(!compareHostPortMapToString(ons.getRemoteHosts(), newMap))
      {
        Object[] args = {m_cmdline.getOptionVal('t')};
        throw new FrameworkException(m_msgBndl.getMessage("2396",true,args));
      }
      Trace.out("about to update remotehostsport map for ons");
      ons.setRemoteHosts(newMap);
      modifyOperationPerformed = true;
    }
    if (m_cmdline.isOptionSet(OptEnum.CLIENTDATA))
    {
      try
      {
        String clientData = m_cmdline.getOptionVal(OptEnum.CLIENTDATA);
        // A non-empty client data path must end in '.sso' and is imported as a wallet. An empty
        // value deletes the wallet.
        if (!clientData.isEmpty())
        {
          if (!clientData.endsWith(".sso"))
          {
            Object[] args = {clientData};
            throw new FrameworkException(m_msgBndl_Prkf.getMessage("1384", true , args));
          }

          ons.importWallet(clientData);
        }
        else
          ons.deleteWallet();
      }
      catch (ONSException e)
      {
        throw new FrameworkException(e);
      }
      // Any client data request counts as a change, whether it imported or deleted.
      modifyOperationPerformed = true;
    }
    return modifyOperationPerformed;
  }

  @Override
  public void executeSIHAListener()  throws FrameworkException
  {
    // The SIHA form passes the -l value as is. When it is null, executeLSNR changes every
    // listener.
    String lsnrName = m_cmdline.getOptionVal('l');
    executeLSNR(lsnrName);
  }


  /**
   * Execute cluster listener operation.
   *
   * @throws FrameworkException.
   */

  @Override
  public void executeListener()  throws FrameworkException
  {
    String lsnrName = m_cmdline.getOptionVal('l');
    // The cluster form defaults to the LISTENER literal, so it always changes one named listener.
    if (lsnrName == null)
      lsnrName = ResourceLiterals.LISTENER.toString();
    executeLSNR(lsnrName);
  }
  /**
   * Applies each given attribute to each selected listener in turn. There is no rollback, so a
   * failure on one listener leaves earlier listeners and earlier attributes changed.
   */
  private void executeLSNR(String lsnrName) throws FrameworkException
  {
    String ohome = m_cmdline.getOptionVal('o');
    String endpointsStr = null;
    String networkStr = null;
    String ouser = null;
    String groupStr = null;
    
    if (m_cmdline.isOptionSet('p'))
      endpointsStr = m_cmdline.getOptionVal('p');
    if (m_cmdline.isOptionSet('k'))
      networkStr = m_cmdline.getOptionVal('k');
    if (m_cmdline.isOptionSet('u'))
      ouser = m_cmdline.getOptionVal('u');
    if (m_cmdline.isOptionSet(OptEnum.GROUP))
      groupStr = m_cmdline.getOptionVal(OptEnum.GROUP);

    try
    {
      Trace.out("srvctl: modify listener");
      NodeAppsFactory naf = NodeAppsFactory.getInstance();
      List<Listener> lsnrList;
      if (lsnrName == null)
      {
        Trace.out("Get listeners");
        lsnrList = naf.getListeners();
      }
      else
      {
        Trace.out("Get listener: " + lsnrName);
        lsnrList = new ArrayList<Listener>(1);
        lsnrList.add(naf.getListener(lsnrName));
      }

      for (Listener lsnr : lsnrList)
      {
        if (ohome != null)
          lsnr.setOracleHome(ohome);
        if (endpointsStr != null)
        {
          // Endpoints are built from the option text with '/' passed as the separator. With a
          // group, the endpoints are set together with it; a group alone is set without endpoints.
          Endpoints endpoints = naf.createEndpoints(endpointsStr, "/");
          if (groupStr == null)
            lsnr.setEndpoints(endpoints);
          else
            lsnr.setEndpoints(endpoints, groupStr);
        }
        else if (groupStr != null)  // Set group without endpoints.
          lsnr.setGroup(groupStr);

        if (ouser != null)
        {
          // Changing the owner requires root. assertRoot is checked for each listener before
          // setOwner.
          NodeAppsFactory.getInstance().assertRoot();
          Trace.out("Modifying oracle user with new value, " + ouser);
          lsnr.setOwner(ouser);
        }
        if (networkStr != null)
        {
          Trace.out("Modifying oracle network with new value, " + networkStr);
          // The network option is a number resolved through the factory; a non-number throws
          // NumberFormatException.
          lsnr.setNetwork(naf.getNetwork(Integer.parseInt(networkStr)));
        }
      }
      Trace.out("modify listener");
    }
    catch (SoftwareModuleException sme)
    {
      throw new FrameworkException(sme.getMessage());
    }
    catch (NotExistsException nee)
    {
      throw new FrameworkException(nee.getMessage());
    }
  }

  /**
   * Execute asm related operations.
   *
   * @throws FrameworkException.
   */

  @Override
  public void executeSIHAASM()  throws FrameworkException
  {
    // SIHA form. It additionally accepts -p for the spfile and -d for the disk string.
    internalASM(true);
  }

  @Override
  public void executeASM()  throws FrameworkException
  {
    // Cluster form. The SIHA-only -p and -d are ignored here.
    internalASM(false);
  }
  
  /**
   * Each option is applied as soon as it is read. Warnings are gathered in warnMsg and raised
   * together at the end, after all changes have been made.
   */
  private void internalASM(boolean siha)  throws FrameworkException
  {
    try
    {
      // The proxy option is checked against the platform before anything else is done.
      validateOptOnWindows(OptEnum.PROXY);
      ASMFactory asmfact = ASMFactory.getInstance();
      int clusterasmCount = 0;
      ASM asm = asmfact.getASM();
      String spfile = null;
      boolean force = m_cmdline.isOptionSet(OptEnum.FORCE);
      boolean isSPFileSet = m_cmdline.isOptionSet(OptEnum.SPFILE);
      boolean isCluster = m_cmdline.isCluster();
      StringBuilder warnMsg = new StringBuilder();
      int count = 0;
      ClusterASM clusterasm = null;
      ASMPresence asmPresence = asm.getPresence();
      // A ClusterASM handle is fetched only for REMOTE presence and stays null otherwise; the
      // count check below relies on that.
      if (asmPresence == ASMPresence.REMOTE)
      {
        Trace.out("Get remove asm object");
        clusterasm = asmfact.getClusterASM();
      }
      spfile = m_cmdline.getOptionVal(OptEnum.SPFILE);
      // The proxy form only sets the proxy spfile and returns, ignoring every other option. The
      // spfile is required.
      if (m_cmdline.isOptionSet(OptEnum.PROXY))
      {
        ProxyASM proxyasm = null;
        if (spfile != null)
        {
          proxyasm = asmfact.getProxyASM();
          proxyasm.setSPFile(spfile);
        }
        else
          throw new FrameworkException(m_msgBndl_Prko.getMessage("2082",
                                       true, new String[] {
                                       OptEnum.SPFILE.getKeywordOpt()}));
        return;
      }
      // Legacy ASM rejects the spfile option; for remote ASM it is
      // dropped with a warning.
      if (isCluster && isSPFileSet)
      {
        if (asmPresence == ASMPresence.LEGACY)
        {
            String errorMsg = m_msgBndl_Prkf.getMessage("1033",
                                                    true, new String[]{
                                          OptEnum.SPFILE.getKeywordOpt()});
            throw new FrameworkException(errorMsg);
        }
        else if (asmPresence == ASMPresence.REMOTE)
        {
          // Warning message here.
          String warnSPMsg = m_msgBndl.getMessage("2207",
                                                    true, new String[]{
                                          OptEnum.SPFILE.getKeywordOpt()});
          warnMsg.append(warnSPMsg);
          spfile = null;
        }
      }

      if (m_cmdline.isOptionSet(OptEnum.COUNT))
      {
        Trace.out("COUNT is set.");
        // The count is accepted only when the ClusterASM handle exists, which means only for
        // REMOTE presence.
        if (asm != null && clusterasm == null)
        {
          Trace.out("Remote asm is not supported. Can't set count");
          String errorMsg = m_msgBndl_Prkf.getMessage("1033",
                                                    true, new String[]{
                                          OptEnum.COUNT.getKeywordOpt()});
          throw new FrameworkException(errorMsg);
        }

        String countStr = m_cmdline.getOptionVal(OptEnum.COUNT);
        // With FORCE, the count is taken as a plain integer; otherwise the inherited getCount
        // turns the text into a number.
        if(force)
        {
          count = Integer.parseInt(countStr);
          Trace.out("Forcing count to be: '" + count + "'");
        }
        else
        {
          count = getCount(countStr);
          Trace.out("Setting count to: '" + count + "'");
        }

        // Unless forced, reject the count when a database older than
        // 12.1.0.1 is registered
        if(count != -1 && !force)
        {
          // A count of -1 skips this check. Each info list holds the database version at index 1,
          // tested with Version.isPre12101. The throw sits inside the loop, so the message names
          // only the first such database found.
          DatabaseFactory df = DatabaseFactory.getInstance();
          Map<String, LinkedList> dbInfos = df.getDatabaseInfos();
          StringBuilder sb = new StringBuilder();
          for (String dbName : dbInfos.keySet())
          {
            //linkedlist: index 1 stores database version
            LinkedList infos = dbInfos.get(dbName);
            if (infos != null && infos.size() >= 2)
            {
              Version dbversion = (Version)infos.get(1);
              if (Version.isPre12101(dbversion))
              {
                Trace.out("The database %s has version %s.", new Object[]{dbName, dbversion.toString()});
                if (sb.length() > 0)
                  sb.append(",");
                sb.append(dbName);
              }
              if (sb.length() > 0)
              {
                Object[] args = {count, sb.toString()};
                throw new FrameworkException(m_msgBndl_Prkf.getMessage("1348", true, args));
              }
            }
            else
              Trace.out("No version info for database %s. Should never happen.", dbName);
          }
        }

        Trace.out("Calling clusterasm.setCount() with count: '" + count +
                  "' force: '" +force+"'");
        // setCount runs before any instances are started.
        clusterasm.setCount(count, force);
      
        try
        {
          String[] nodes = (new ClusterUtil()).getActiveNodes();
          int nodeNum = nodes.length;
          int runningInst = asm.instances().size();

          // Extra instances are started only when some are running and there are fewer than both
          // the new count and the active node count. 2 running with count 3 on 4 nodes starts
          // more; 3 running with count 3 does not.
          try
          {
            // If the current running instances less than new cardinality and active nodes number,
            // restart asm to expected count. 
            if ((runningInst > 0) && (runningInst < count) && (runningInst < nodeNum))
            {
              Trace.out ("Restart asm to match the new cardinality");
              clusterasm.start();
            }
          }
          // Ignore AlreadyRunningException when starting ASM
          catch (AlreadyRunningException e)
          {
            Trace.out("Start the new instances. Ignore AlreadyRunningException: " + e.getMessage());
          }
          catch (Exception e)
          {
             // On any other start failure, the instances are counted again. If the count was
             // reached, or every node runs one when the count exceeds the nodes, the exception
             // text is kept as a warning; otherwise it is only traced.
             Trace.out("When trying to start addtional asm instances during modify asm, got Exception: " + e.getMessage());
             runningInst = asm.instances().size();
             Trace.out("Re get running instance number %d to compare with cardinality %d and node number %d",
                 new Object[]{Integer.valueOf(runningInst), Integer.valueOf(count), Integer.valueOf(nodeNum)});
             if ((runningInst == count) || ((count > nodeNum) && (runningInst == nodeNum)))
             {
               Trace.out ("ASM instances are started with CRS messages.");
               warnMsg.append(e.getMessage());
             }
          }
        }
        // ignore if the ASM is stopped.
        catch (AlreadyStoppedException e)
        {
          // A stopped ASM is not started by a count change.
          Trace.out("ASM is already stopped. Will not start the new instances. Ignore AlreadyStoppedException: " + e.getMessage());
        }
        catch (ClusterUtilException e)
        {
          Trace.out("When trying to start addtional asm instances during modify asm, got ClusterUtilException: " + e.getMessage());
          warnMsg.append(e.getMessage());
        }
      }
      
      // Without an ASM group, the -l listener is bound directly, using the force overload when
      // FORCE is set.
      if (!Cluster.useASMGrp() && m_cmdline.isOptionSet('l'))
      {
        Listener lsnr = NodeAppsFactory.getInstance().getListener(
                            m_cmdline.getOptionVal('l'));
        if (force)
          asm.setListener(lsnr, true);
        else
          asm.setListener(lsnr);
      }

      if (m_cmdline.isOptionSet(OptEnum.PWFILE))
      {
        String pwfile = m_cmdline.getOptionVal(OptEnum.PWFILE);
        String dgName = null;
        DiskGroup pwFileDg = null;
        if ((pwfile != null) && (pwfile.length() > 0)
          && (pwfile.startsWith("+")))
        {
          // The disk group name is the text between '+' and the first slash, with backslashes read
          // as slashes for the search, so '+DATA/orapwasm' gives 'DATA'.
          dgName = pwfile.substring(1, pwfile.replace('\\', "/".charAt(0)).indexOf("/"));
          pwFileDg = getDiskGroup(dgName);
          // A disk group that is found is marked with setASMPullUp before the password file is
          // set.
          if (pwFileDg != null)
            pwFileDg.setASMPullUp();
        }
        asm.setPWFile(pwfile);
      }

      // With an ASM group, the listener option is a list; a blank value passes null to
      // setListeners.
      if (Cluster.useASMGrp() && m_cmdline.isOptionSet(OptEnum.LISTENER))
      {
        String lsnrStr = m_cmdline.getOptionVal(OptEnum.LISTENER).trim();
        List<Listener> listeners = null;
        if (!lsnrStr.equals(""))
        {
          listeners = getListenersForASM(lsnrStr);
        }
        ASMFactory asmFactory = ASMFactory.getInstance();
        ASMGroup asmGroup = asmFactory.getASMGroup();
        Trace.out("Updating ASMGroup listeners: " + listeners);
        asmGroup.setListeners(listeners);
      }

      if (m_cmdline.isOptionSet(OptEnum.PWFILEBACKUP))
      {
        String pwfilebackup = m_cmdline.getOptionVal(OptEnum.PWFILEBACKUP);
        asm.setPWFileBackup(pwfilebackup);
      }
      if (siha)
      {
        if (m_cmdline.isOptionSet('p'))
        {
          asm.setSPFile(m_cmdline.getOptionVal('p'));
        }
        
        if (m_cmdline.isOptionSet('d'))
        {
          asm.setDiskString(m_cmdline.getOptionVal('d'));
        }
      }
      // Collected warnings become one FrameworkException built with the true flag, after every
      // change has been made.
      if (warnMsg.length() > 0)
        throw new FrameworkException(true, warnMsg.toString());
    }
    catch (NotExistsException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch (SoftwareModuleException e)
    {
      throw new FrameworkException(e.getMessage());
    }
  }

  /**
   * Execute IOServer related operations.
   *
   * @throws FrameworkException.
   */
  @Override
  public void executeIOServer() throws FrameworkException
  {
    // Sets the spfile, count and listener of the IO server, each applied immediately in that
    // order.
    Trace.out("Calling ModifyAction:executeIOServer");
    try
    {
      ASMFactory asmfact = ASMFactory.getInstance();
      IOServer ioserver = asmfact.getIOServer();

      boolean force = m_cmdline.isOptionSet(OptEnum.FORCE);
      if(m_cmdline.isOptionSet(OptEnum.SPFILE))
      {
        ioserver.setSPFile(m_cmdline.getOptionVal(OptEnum.SPFILE));
      }

      if (m_cmdline.isOptionSet(OptEnum.COUNT))
      {
        String countToSet = m_cmdline.getOptionVal(OptEnum.COUNT);
        Trace.out("Modify ioserver count to %s", countToSet);
        // With an ASM group, the count is fixed. A value that differs from the group's count is
        // refused, and an equal one changes nothing.
        if (Cluster.useASMGrp())
        {
          //  Reject attempts to change the count since that value is fixed.
          ASMGroup asmgroup = ASMFactory.getInstance().getASMGroup();
          int countInGrp = asmgroup.getCount();
          Trace.out("countInGrp: '" + countToSet + "'");
          if(countInGrp != getCount(countToSet))
          {
            Object[] args = {countToSet};
            throw new FrameworkException(m_msgBndl_Prkf.getMessage("1416",
                                                                   true,
                                                                   args));
          }
        }
        else
        {
          int count = 0;
          // Without a group, the count follows the ASM rules: FORCE takes the raw integer,
          // otherwise getCount converts it, and force is passed to setCount.
          if(force)
          {
            count = Integer.parseInt(countToSet);
            Trace.out("Forcing count to be: '" + count + "'");
          }
          else
          {
            count = getCount(countToSet);
            Trace.out("Setting count to: '" + count + "'");
          }

          ioserver.setCount(count, force);
        }
      }

      if(m_cmdline.isOptionSet(OptEnum.LISTENER))
      {
        Listener lsnr = NodeAppsFactory.getInstance().getListener(
            m_cmdline.getOptionVal(OptEnum.LISTENER));
        // The listener is looked up by name and bound with the force flag.
        ioserver.setListener(lsnr, force);
      }
    }
    catch (NotExistsException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch (SoftwareModuleException e)
    {
      throw new FrameworkException(e.getMessage());
    }
  }

  /**
   * Execute SCAN module operation.
   *
   * @throws FrameworkException.
   */
  @Override
  public void executeSCAN()  throws FrameworkException
  {
    // Passes the SCAN name, the optional VIP list and the network number to the factory in one
    // call. vips stays null when no endpoints are given.
    String[] vips = null;

    Trace.out("---> SRVCTL ADD SCAN CMD LINE PROCESSING <---");
    String scanName = m_cmdline.getOptionVal(OptEnum.SCANNAME);
    Trace.out("   scanName :\"" + scanName + "\"" );

    if ( m_cmdline.isOptionSet( OptEnum.ENDPOINTS ) )
    {
      String vipStr = m_cmdline.getOptionVal(OptEnum.ENDPOINTS);
      Trace.out("   comma-separated list of SCAN VIPs :\"" + vipStr + "\"" );
      vips = vipStr.split( "," );
    }

    // The network number defaults to 1 here, not to the factory's default number.
    int netNumber = 1;
    if (m_cmdline.isOptionSet(OptEnum.NETNUM))
      netNumber = Integer.parseInt(m_cmdline.getOptionVal(OptEnum.NETNUM));
    Trace.out("   netNumber :\"" + netNumber + "\"" );

    try
    {
      Trace.out("srvctl modify SCAN");
      ScanFactoryImpl scanFactoryImpl = ScanFactoryImpl.getInstance();
      scanFactoryImpl.modifyScanVIP(netNumber, scanName, vips);
      Trace.out("end: srvctl modify scan");
    }
    catch (ScanVIPException sve)
    {
      throw new FrameworkException(sve.getMessage());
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
   * Execute CDP Proxy operation.
   *
   * @throws FrameworkException.
   */

  @Override
  public void executeCdpProxy()
  throws FrameworkException

  {
    Trace.out("Modify Action: entry point for 'srvctl modify cdpproxy'");
    Trace.out("---> SRVCTL MODIFY CDPPROXY CMD LINE PROCESSING <---");

    // The three option values are passed on as read, null where absent.
    String clientTypeStr      = m_cmdline.getOptionVal(OptEnum.CLIENT_TYPE);
    String clientNameStr      = m_cmdline.getOptionVal(OptEnum.CLIENT_NAME);
    String remoteStartStr     = m_cmdline.getOptionVal(OptEnum.REMOTE_START);

    Trace.out("\n   CLIENT TYPE: '" + clientTypeStr  + "'" +
              "\n   CLIENT NAME: '" + clientNameStr  + "'" +
              "\n   REMOTE START:'" + remoteStartStr + "'" );

    try
    {
      CdpProxyFactory cdpProxyFactory = CdpProxyFactory.getInstance();
      cdpProxyFactory.modifyCdpProxy(clientTypeStr,clientNameStr,remoteStartStr);

    }
    catch (NetworkException se)
    {
      throw new FrameworkException(se.getMessage());
    }
    catch (NotExistsException nee)
    {
      throw new FrameworkException(nee.getMessage());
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

  /*
   * This class represents the 'modify' action
   */
  //srvctl modify cdp
  /**
   * srvctl modify cdp
   */
  @Override
  public void executeCdp() throws FrameworkException 
  {
      Trace.out("Modify Action: entry point for 'srvctl modify cdp'");
      Trace.out("---> SRVCTL MODIFY CDP CMD LINE PROCESSING <---");
      // At least one of the port, the three password files or the allow list must be given.
      if (!m_cmdline.isOptionSet(OptEnum.PORT) && 
          !m_cmdline.isOptionSet(OptEnum.PASSFILE_ADMIN) &&
          !m_cmdline.isOptionSet(OptEnum.PASSFILE_READONLY) &&
          !m_cmdline.isOptionSet(OptEnum.PASSFILE_EVENTS) &&
          !m_cmdline.isOptionSet(OptEnum.ALLOW)) 
      {
          throw new FrameworkException(m_msgBndl_Prkz.getMessage("1119",true));
      }
      String portStr = m_cmdline.getOptionVal(OptEnum.PORT);
      Integer port = null;
      
      // The port is parsed here; a non-number throws NumberFormatException, which is not caught in
      // this method.
      if (portStr != null) 
      {
          port = Integer.parseInt(portStr); 
          Trace.out("   port                     : "+port);
      }
      
      String passfileAdmin = m_cmdline.getOptionVal(OptEnum.PASSFILE_ADMIN);
      if (passfileAdmin != null) 
      {
          Trace.out("   passfile (admin user)    :\"" +passfileAdmin+"\"");
      }

      String passfileReadonly = m_cmdline.getOptionVal(OptEnum.PASSFILE_READONLY);
      if (passfileReadonly != null) 
      {
          Trace.out("   passfile (readonly user) :\"" +passfileReadonly+"\"");
      }

      String passfileEvents = m_cmdline.getOptionVal(OptEnum.PASSFILE_EVENTS);
      if (passfileEvents != null) 
      {
          Trace.out("   passfile (events) :\"" + passfileEvents + "\"");
      }

      String allow_ips = m_cmdline.getOptionVal(OptEnum.ALLOW);
      if (allow_ips != null) 
      {
          allow_ips = allow_ips.replace('"', ' ').trim();
          Trace.out("   allow_ips: '"+allow_ips+"'");
      }      
      
      try 
      {
          CdpFactoryImpl cdpFactoryImpl = CdpFactoryImpl.getInstance();
          cdpFactoryImpl.modifyCdp(port, passfileAdmin,passfileReadonly,passfileEvents, allow_ips);
      } 
      catch (NotExistsException aee) 
      {
          // NotExistsException is rethrown through the two-argument constructor with true, unlike
          // the other catches.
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

  /**
   * srvctl modify scan_listener
   */
  @Override
  public void executeSCANListener() throws FrameworkException 
  {      
      // Chooses one factory call based on which of endpoints, update, invited nodes, invited
      // subnets and client cluster are given.
      String    lsnrPort = null;
      String    invitedNodes = null ;
      String    invitedSubnets = null ;      
      String    cClusterName = null;            
      Boolean   update = false;
      int       netNumber = 1;      
      String    endpointsStr = null;
      String[]  vips = null;
      
      // Endpoints take precedence: when they are given, the update flag is never read.
      if ( m_cmdline.isOptionSet(OptEnum.ENDPOINTS) ){
          endpointsStr = m_cmdline.getOptionVal(OptEnum.ENDPOINTS);   
          Trace.out("   comma-separated list of endpoints :\"" + endpointsStr + "\"");
      }else if ( m_cmdline.isOptionSet(OptEnum.UPDATE) ){
          update = true;
      }
      // The network number defaults to 1.
      if ( m_cmdline.isOptionSet(OptEnum.NETNUM) ){          
          netNumber = Integer.parseInt(m_cmdline.getOptionVal(OptEnum.NETNUM)) ;
      }
      Trace.out("   netNumber :\"" + netNumber + "\""); 
      if ( m_cmdline.isOptionSet(OptEnum.INVITED_NODES)){
         invitedNodes = m_cmdline.getOptionVal(OptEnum.INVITED_NODES);
      }
      if ( m_cmdline.isOptionSet(OptEnum.INVITED_SUBNETS)){
         invitedSubnets = m_cmdline.getOptionVal(OptEnum.INVITED_SUBNETS);
      }      
      if ( m_cmdline.isOptionSet(OptEnum.CLIENTCLUSTER)){
         cClusterName = m_cmdline.getOptionVal(OptEnum.CLIENTCLUSTER);  
         Trace.out("   client cluster name is :\"" + cClusterName + "\""); 
      }
      try 
      {
          Trace.out("srvctl modify scan listener");
          ScanFactory scanFactory = ScanFactory.getInstance();
          List<ScanListener> sLsnrList = null;
          if (cClusterName == null){
              sLsnrList = scanFactory.getScanListeners(netNumber);            
          }else{
              sLsnrList = scanFactory.getScanListeners4Client(cClusterName);
          }
          if ( endpointsStr != null ){
  	      Endpoints endpoints = NodeAppsFactory.getInstance().createEndpoints( endpointsStr, "/");
              // With endpoints, invited nodes and subnets choose the overload; the client cluster
              // is used only when neither is given.
              if ( invitedNodes != null && invitedSubnets != null){
                  scanFactory.modifyScanListener(netNumber,endpoints,invitedNodes,invitedSubnets);
              }else if ( invitedNodes != null && invitedSubnets == null){
                  scanFactory.modifyScanListenerwithNodes(netNumber,endpoints,invitedNodes) ;
              }else if ( invitedNodes == null && invitedSubnets != null){
                  scanFactory.modifyScanListenerwithSubnets(netNumber,endpoints,invitedSubnets);
              }else if (cClusterName != null ){
                  scanFactory.modifyScanListener4ScanClient(netNumber, endpoints, cClusterName);
              }else {
                  scanFactory.modifyScanListener(netNumber, endpoints);             
              }
          }else if ( update ){
              // In update mode the client cluster comes first and carries the nodes and subnets,
              // either of which may be null.
              if ( cClusterName != null) {
                  scanFactory.modifyScanListener4ScanClient(netNumber, cClusterName, invitedNodes, invitedSubnets );
              } else if ( invitedNodes != null && invitedSubnets != null ){
                  scanFactory.modifyScanListener(netNumber,invitedNodes, invitedSubnets) ;
              }else if ( invitedNodes != null && invitedSubnets == null){
                  scanFactory.modifyScanListenerwithNodes(netNumber,invitedNodes) ;
              }else if ( invitedNodes == null && invitedSubnets != null){
                  scanFactory.modifyScanListenerwithSubnets(netNumber,invitedSubnets);
              }else {
                  scanFactory.modifyScanListener(netNumber);             
              }
          }
          // With neither endpoints nor update set, no factory modify call is made.
          Trace.out("end: modify scan listener");          
      } 
      catch (NotExistsException nee) 
      {
          throw new FrameworkException(nee.getMessage());
      } 
      catch (ScanListenerException sve) 
      {
          throw new FrameworkException(sve.getMessage());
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
   * srvctl modify httpd
   */
  @Override
  public void executeHttpd() throws FrameworkException 
  {
      Trace.out("Modify Action: entry point for 'srvctl modify httpd'");
      Trace.out("---> SRVCL MODIFY HTTPD CMD LINE PROCESSING <---");
      // The port option is mandatory.
      if (!m_cmdline.isOptionSet(OptEnum.PORT) )
      {
          throw new FrameworkException(m_msgBndl_Prkz.getMessage("1119",true));
      }
      String portStr = m_cmdline.getOptionVal(OptEnum.PORT);
      Integer port = null;
      
      // the port must lie in the non-privileged range 1024..65535
      if (portStr != null) 
      {
          port = Integer.parseInt(portStr); 
          Trace.out("   port                     : "+port);
          
          // 80 or 1023 fail and 1024 or 65535 pass; the check runs before the factory is touched.
          if ( port <= 1023 || port > 65535 ) 
              throw new FrameworkException(m_msgBndl.getMessage("9068", true, new Object[]{portStr}));
      }

      try 
      {
          HttpdFactoryImpl httpdFactoryImpl = HttpdFactoryImpl.getInstance();
          httpdFactoryImpl.modifyHttpd(port);
      } 
      catch (NotExistsException aee) 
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
      catch ( NumberFormatException nfe)
      {
            // A non-numeric port is reported with the range message plus the parse error text.
            throw new FrameworkException(m_msgBndl.getMessage("9068", true, new Object[]{portStr}) + LINE_SEPARATOR + nfe.getMessage());
      }
  }

  /**
   * srvctl modify gridhomeserver
   */
  @Override
  public void executeGHS() throws FrameworkException 
  {
      try 
      {
        // The direct setters on the server (port and HTTP port) take effect at once, while the
        // remaining options are gathered in ghsArgs for the final modifyGridHomeServer.
        GridHomeFactory ghFac = GridHomeFactory.getInstance();
        GridHomeServer ghs = ghFac.getGridHomeServer();
        GridHomeServerArgs ghsArgs = new GridHomeServerArgs();

        // countOptions returning zero means no option was given at all.
        if( m_cmdline.countOptions() == 0 )
           throw new FrameworkException(m_msgBndl_Prkf.getMessage( "1098", true));

        if ( m_cmdline.isOptionSet(OptEnum.RHPS_VIP) )
        {
            // The VIP option must be the only option. An empty value unsets the VIP and returns
            // without reaching modifyGridHomeServer.
            if( m_cmdline.countOptions() > 1)
                throw new FrameworkException(m_msgBndl_Prkz.getMessage( "6004", true));
            Trace.out("RHPS VIP for RHP server"); 
            String appVip = m_cmdline.getOptionVal(OptEnum.RHPS_VIP);
            if( appVip.isEmpty() )
            {
                ghs.unsetRHPSVip();
                return;
            }
            
            ghsArgs.setRHPSVip(appVip);
        }

        if (m_cmdline.isOptionSet(OptEnum.PORT)) {
           String sPort = m_cmdline.getOptionVal(OptEnum.PORT);
           // A running server takes a new port only with FORCE. The HTTP port cannot change while
           // the server runs, even with FORCE.
           if(ghs.isRunning())
           {
               if( m_cmdline.isOptionSet(OptEnum.FORCE))
                    ghs.setPort(sPort, true);
               else
                   throw new FrameworkException(
                           m_msgBndl_Prkf.getMessage( "1018", true));
           }
           else
                ghs.setPort(sPort);                      
        }

        if (m_cmdline.isOptionSet(OptEnum.HTTP_PORT)) {
           String httpPort = m_cmdline.getOptionVal(OptEnum.HTTP_PORT);
           if( ghs.isRunning() )
           {
               throw new FrameworkException(
                       m_msgBndl_Prkf.getMessage( "1542", true));
           }               
           else
               ghs.setHttpPort(httpPort);
        }
        
        String emailAddress = m_cmdline.getOptionVal(OptEnum.EMAIL_ADDRESS);
        String mailServerAddress = m_cmdline.getOptionVal(OptEnum.MAIL_SERVER_ADDRESS);
        String mailServerPort = m_cmdline.getOptionVal(OptEnum.MAIL_SERVER_PORT);
        String rhpplsnrPort   = m_cmdline.getOptionVal(OptEnum.PL_PORT);
        String rhpcopylsnrPort   = m_cmdline.getOptionVal(OptEnum.CL_PORT);
            
        if (emailAddress != null) 
        {
           ghsArgs.setEmailAddress(emailAddress);

           // A non-blank email address prompts for a password, which must be non-empty. A blank
           // address is stored without any prompt.
           if( emailAddress.trim().length() != 0 )
           {
              ghsArgs.setPassword(promptPassword(m_msgBndl_Prkf.getMessage( "1278", false)));

               String passwd = ghsArgs.getPassword();
               if( null == passwd || passwd.isEmpty() )
                    throw new FrameworkException(m_msgBndl_Prkf.getMessage( "1279", true));
            }
        }
 
        if (mailServerAddress != null)
            ghsArgs.setMailServerAddress(mailServerAddress);
        
        if (mailServerPort != null)
            ghsArgs.setMailServerPort(mailServerPort);
        
       if (m_cmdline.isOptionSet(OptEnum.ENABLE_TLS))
	   {
           // TLS and certificate settings cannot change while the server runs.
           if(ghs.isRunning())
           {
               throw new FrameworkException(
                       m_msgBndl_Prkf.getMessage( "1557", true));
           }
		   validateTLSOption(m_cmdline.getOptionVal(OptEnum.ENABLE_TLS));
           // Only 'YES', in any case, enables TLS, after the inherited validateTLSOption has
           // accepted the text. Disabling TLS while giving a certificate path is refused.
           ghsArgs.setSecure(m_cmdline.getOptionVal(OptEnum.ENABLE_TLS).equalsIgnoreCase("YES"));
           if (!ghsArgs.isSecure() && m_cmdline.isOptionSet(OptEnum.P12_CERTHPATH)) 
           {
              throw new FrameworkException(MessageBundle.getMessage(PrCgMsgID.RHP_TLS_IS_DISABLED, true, new Object[0]));
           }
	   }
	   if(m_cmdline.isOptionSet(OptEnum.P12_CERTHPATH))
       {
           if(ghs.isRunning())
           {
               throw new FrameworkException(
                       m_msgBndl_Prkf.getMessage( "1557", true));
           }
           // The certificate name comes from CERT_NAME and is null if that option is absent.
           ghsArgs.setP12FilePath(m_cmdline.getOptionVal(OptEnum.P12_CERTHPATH));
           ghsArgs.setRhpUsercertName(m_cmdline.getOptionVal(OptEnum.CERT_NAME));
       }
       if (m_cmdline.isOptionSet(OptEnum.ENABLE_HTTP_TLS))
       {
           validateHttpsOption(m_cmdline.getOptionVal(OptEnum.ENABLE_HTTP_TLS));
           ghsArgs.setHttpSecure(m_cmdline.getOptionVal(OptEnum.ENABLE_HTTP_TLS).equalsIgnoreCase("YES"));
       }
       if (m_cmdline.isOptionSet(OptEnum.PL_PORT))
       {
           ghsArgs.setRHPPorgressListenerPort(rhpplsnrPort);
       }
       if (m_cmdline.isOptionSet(OptEnum.CL_PORT))
       {
           ghsArgs.setRHPCopyListenerPort(rhpcopylsnrPort);
       }

       if (m_cmdline.isOptionSet(OptEnum.PORT_RANGE))
       {
           String txPortRange = m_cmdline.getOptionVal(OptEnum.PORT_RANGE);
           Trace.out("Transfer Port Range: " + txPortRange);
           // A blank port range unsets it; any other text is stored as given.
           if (txPortRange != null && !txPortRange.trim().isEmpty())
           {
               ghsArgs.setTransferPortRange(txPortRange);
           }
           else
           {
               ghsArgs.unsetTransferPortRange();
           }
       }

       if( m_cmdline.isOptionSet(OptEnum.TEMP_LOC) )
       {
           String tmpLoc = m_cmdline.getOptionVal(OptEnum.TEMP_LOC);
           ghsArgs.setTempLocation(tmpLoc);
       }
       // Memory settings cannot change while the server runs.
       if ( m_cmdline.isOptionSet(OptEnum.MEMORY_SETTINGS) )
       {
           if( ghs.isRunning() )
               throw new FrameworkException(m_msgBndl_Prkf.getMessage( "1544", true));

           String memSettings = m_cmdline.getOptionVal(OptEnum.MEMORY_SETTINGS);
           ghsArgs.setMemSettings(memSettings);
           Trace.out("Modifying memsettings to :"+memSettings);
       }
       if (m_cmdline.isOptionSet(OptEnum.SSH_PORT))
       {
           String sshport = m_cmdline.getOptionVal(OptEnum.SSH_PORT);
           ghsArgs.setSSHPort(sshport);
       }
       // One call applies everything gathered in ghsArgs.
       ghFac.modifyGridHomeServer(ghsArgs);
      } 
      catch (NotExistsException e) 
      {
         throw new FrameworkException(e.getMessage());
      }
      catch (GridHomeServerException e)
      {
         throw new FrameworkException(e.getMessage());
      }
      catch (SoftwareModuleException e)
      {
         throw new FrameworkException(e.getMessage());
      }
  }
  
  /**
   * srvctl modify gridhomeclient
   */
  @Override
  public void executeGHC() throws FrameworkException 
  {
      try 
      {
        // Client counterpart of executeGHS. Client data, port, HTTP port, TLS and certificate path
        // are all refused while the client runs, with the same message.
        GridHomeFactory ghFac = GridHomeFactory.getInstance();
        GridHomeClient ghc = ghFac.getGridHomeClient();

        if( m_cmdline.countOptions() == 0 )
           throw new FrameworkException(m_msgBndl_Prkf.getMessage( "1098", true));

        String rhpcopylsnrPort   = m_cmdline.getOptionVal(OptEnum.CL_PORT);
        GridHomeClientArgs ghcArgs = new GridHomeClientArgs();
        
        if (m_cmdline.isOptionSet(OptEnum.CLIENTDATA)) {
           String cdata = m_cmdline.getOptionVal( OptEnum.CLIENTDATA );
           if(ghc.isRunning())
           {
              throw new FrameworkException(
                      m_msgBndl_Prkf.getMessage( "1019", true));
           }
           else
               ghcArgs.setClientData(cdata);
        }
          
        if (m_cmdline.isOptionSet(OptEnum.PORT)) {
           String sPort = m_cmdline.getOptionVal(OptEnum.PORT);
           if(ghc.isRunning())
           {
              throw new FrameworkException(
                      m_msgBndl_Prkf.getMessage( "1019", true));
           }
           else
               ghcArgs.setPort(sPort);
        }
       
       if (m_cmdline.isOptionSet(OptEnum.HTTP_PORT)) {
          String httpPort = m_cmdline.getOptionVal(OptEnum.HTTP_PORT);
          if( ghc.isRunning() )
          {
              throw new FrameworkException(
                      m_msgBndl_Prkf.getMessage( "1019", true));
          }               
          else
              ghcArgs.setHttpPort(httpPort);
       }           
        // DISKGROUP and STORAGE must be given together. The disk group is resolved through
        // ASMFactory, so an unknown name fails before any change.
        if (m_cmdline.isOptionSet(OptEnum.DISKGROUP)) {              
           if( !m_cmdline.isOptionSet(OptEnum.STORAGE) )
              throw new FrameworkException(m_msgBndl_Prkf.getMessage( "1087", true, new Object[]{OptEnum.STORAGE.getKeywordOpt(), OptEnum.DISKGROUP.getKeywordOpt()}));
           String dgName = m_cmdline.getOptionVal(OptEnum.DISKGROUP);
           ASMFactory af = ASMFactory.getInstance();
           DiskGroup dg = af.getDiskGroup(dgName);
           ghcArgs.setDiskGroup(dg);
        }
        
        if (m_cmdline.isOptionSet(OptEnum.STORAGE)) {
           if( !m_cmdline.isOptionSet(OptEnum.DISKGROUP) )
           throw new FrameworkException(m_msgBndl_Prkf.getMessage( "1087", true, new Object[]{OptEnum.DISKGROUP.getKeywordOpt(), OptEnum.STORAGE.getKeywordOpt()}));
           ghcArgs.setStoragePath(m_cmdline.getOptionVal( OptEnum.STORAGE));
        } 
         
        String emailAddress = m_cmdline.getOptionVal(OptEnum.EMAIL_ADDRESS);
        String mailServerAddress = m_cmdline.getOptionVal(OptEnum.MAIL_SERVER_ADDRESS);
        String mailServerPort = m_cmdline.getOptionVal(OptEnum.MAIL_SERVER_PORT);
 
        Trace.out("Email address..."+emailAddress);
        Trace.out("mail server address..."+mailServerAddress);
        Trace.out("mail server port ..."+mailServerPort);

        if (emailAddress != null) 
        {
           ghcArgs.setEmailAddress(emailAddress);

           // Same password rule as the server form.
           if( emailAddress.trim().length() != 0 )
           {
              ghcArgs.setPassword(promptPassword(m_msgBndl_Prkf.getMessage( "1278", false)));

               String passwd = ghcArgs.getPassword();
               if( null == passwd || passwd.isEmpty() )
                    throw new FrameworkException(m_msgBndl_Prkf.getMessage( "1279", true));
            }
        }

        if (mailServerAddress != null)
            ghcArgs.setMailServerAddress(mailServerAddress);
        
        if (mailServerPort != null)
            ghcArgs.setMailServerPort(mailServerPort);

       if (m_cmdline.isOptionSet(OptEnum.CL_PORT))
       {
           ghcArgs.setRHPCopyListenerPort(rhpcopylsnrPort);
       }

       if (m_cmdline.isOptionSet(OptEnum.ENABLE_TLS))
       {
           if(ghc.isRunning())
           {
               throw new FrameworkException(
                       m_msgBndl_Prkf.getMessage("1019", true));
           }
           validateTLSOption(m_cmdline.getOptionVal(OptEnum.ENABLE_TLS));
           ghcArgs.setSecure(m_cmdline.getOptionVal(OptEnum.ENABLE_TLS).equalsIgnoreCase("YES"));
           if (!ghcArgs.isSecure() && m_cmdline.isOptionSet(OptEnum.P12_CERTHPATH))
           {
               throw new FrameworkException(MessageBundle.getMessage(PrCgMsgID.RHP_TLS_IS_DISABLED, true, new Object[0]));
           }
       }
       if(m_cmdline.isOptionSet(OptEnum.P12_CERTHPATH))
       {
           if(ghc.isRunning())
           {
               throw new FrameworkException(
                       m_msgBndl_Prkf.getMessage( "1019", true));
           }
           ghcArgs.setP12FilePath(m_cmdline.getOptionVal(OptEnum.P12_CERTHPATH));
           ghcArgs.setRhpUsercertName(m_cmdline.getOptionVal(OptEnum.CERT_NAME));
       }
       if (m_cmdline.isOptionSet(OptEnum.ENABLE_HTTP_TLS))
       {
           validateHttpsOption(m_cmdline.getOptionVal(OptEnum.ENABLE_HTTP_TLS));
           ghcArgs.setHttpSecure(m_cmdline.getOptionVal(OptEnum.ENABLE_HTTP_TLS).equalsIgnoreCase("YES"));
       }

       // Applies every gathered client change in one call.
       ghFac.modifyGridHomeClient(ghcArgs);
      } 
      catch (NotExistsException e) 
      {
         throw new FrameworkException(e.getMessage());
      }
      catch (GridHomeClientException e)
      {
         throw new FrameworkException(e.getMessage());
      }
      catch (SoftwareModuleException e)
      {
         throw new FrameworkException(e.getMessage());
      }
  }

    /*
     *  modifies certain objects
     */
    @Override
    public void executeRHPPlsnr() throws FrameworkException
    {
        try
        {
            // Changes the port and the use flag of the RHPPLsnrRes resource, each through its own
            // setter call.
            RHPPLsnrResFactory rplrFact = RHPPLsnrResFactory.getInstance();
            RHPPLsnrRes rhpPlsnrRes = rplrFact.getRHPPLsnrRes();

            if (m_cmdline.countOptions() == 0)
            {
                throw new FrameworkException(m_msgBndl_Prkf.getMessage("1355",true));
            }
            if (m_cmdline.isOptionSet(OptEnum.PL_PORT))
            {
                String sPort = m_cmdline.getOptionVal(OptEnum.PL_PORT);
                Trace.out(" PL_PORT value is : " + sPort);
                // An empty port removes the registration through the grid home server and returns,
                // skipping the use flag.
                if (sPort.isEmpty())
                {
                    // Removing registration of the port
                    GridHomeFactory ghFac = GridHomeFactory.getInstance();
                    GridHomeServer ghs = ghFac.getGridHomeServer();
                    ghs.removeRHPPLNSR();
                    return;
                }  
                // A running resource takes a new port only with FORCE.
                if (rhpPlsnrRes.isRunning())
                {
                    if (!m_cmdline.isOptionSet(OptEnum.FORCE))
                    {
                        throw new FrameworkException(m_msgBndl_Prkf.getMessage("1356",true));
                    }
                    rhpPlsnrRes.setPort(Integer.parseInt(sPort), true );
                }
                else
                { 
                    rhpPlsnrRes.setPort(Integer.parseInt(sPort));
                }
            }
            if (m_cmdline.isOptionSet(OptEnum.USE_RHPPLSNR))
            {
                String canUse = m_cmdline.getOptionVal(OptEnum.USE_RHPPLSNR);
                // Only YES or NO, in any case, change the flag; any other value is ignored.
                if ( canUse.equalsIgnoreCase("YES") )
                {
                    rhpPlsnrRes.setCanUseRHPPLsnr(true);
                }
                else if ( canUse.equalsIgnoreCase("NO") )
                {
                    rhpPlsnrRes.setCanUseRHPPLsnr(false);
                }
            }
        }
        catch (NotExistsException | SoftwareModuleException e)
        {
            throw new FrameworkException(e.getMessage());
        }
    }

    @Override
    public void executeHAVIP() throws FrameworkException
    {
        Trace.out("in status action executeHAVIP");
        String id      = m_cmdline.getOptionVal(OptEnum.ID);
        HAVIPArgs havipArgs = new HAVIPArgs();
        // Builds HAVIPArgs with the network, description, address and home node, and applies them
        // in one havip.modify call. SKIP turns off the reachability check.
        havipArgs.setSkipVIPReachabilityCheck(m_cmdline.isOptionSet(OptEnum.SKIP));

        try
        {
            Trace.out("HAVIP modify");
            HANFSFactory nfsfact = HANFSFactory.getInstance();
            HAVIP havip = nfsfact.getHAVIP(id);

            // A network number is accepted only together with an address.
            if (m_cmdline.isOptionSet(OptEnum.NETNUM)
                    && m_cmdline.isOptionSet(OptEnum.ADDRESS) == false)
            {
                throw new FrameworkException(m_msgBndl_Prkz.getMessage("1071",
                            true));
            }
            Network network = null;
            // The network is the one given by number, otherwise the HA VIP's current network. It
            // also supplies the subnet mask for the address.
            if (m_cmdline.isOptionSet(OptEnum.NETNUM))
            {
                NodeAppsFactory naf = NodeAppsFactory.getInstance();
                network = naf.getNetwork(Integer.parseInt(m_cmdline.getOptionVal(
                                OptEnum.NETNUM)));
                havipArgs.setNetwork(network);
            }
            else
            {
                network = havip.network();
                havipArgs.setNetwork(network);
            }
            if (m_cmdline.isOptionSet(OptEnum.DESCRIPTION))
            {
                havipArgs.setDescription(m_cmdline.getOptionVal(
                                            OptEnum.DESCRIPTION));
                Trace.out("New description :\""
                            + havipArgs.getDescription().trim() + "\"");
            }
            if (m_cmdline.isOptionSet(OptEnum.ADDRESS))
            {
                String ipAddress = m_cmdline.getOptionVal(OptEnum.ADDRESS);

                //if we find that the HAVIP Address is already registered,abort the command  from
                // taking place
                HAVIP checkVIP = null;
				// NotExistsException leaves checkVIP null, meaning no HA VIP holds that address
				// yet.
				try
				{
					checkVIP = nfsfact.getHAVIPbyAddress(ipAddress);
				}
				catch (NotExistsException e)
				{
				}
                if (checkVIP != null)
                {
                    //found another HAVIP with the address we want to register
                    Trace.out("A HAVIP with the address \"" + ipAddress
                                + "\" is already registered");
                    Object[] args ={ipAddress};
                    throw new FrameworkException(m_msgBndl_Prkz.getMessage("1058",
                                true, args));
                }


                // When the address type comes back as BOTH, no mask is attached. Otherwise the
                // mask of the network's IPv4 or IPv6 subnet is used.
                IPAddressUtil.IPAddrType addrType =
                IPAddressUtil.getAddrTypeFromAddressOrName(ipAddress);

                String subnetMask = "";
                if (addrType == IPAddressUtil.IPAddrType.BOTH)
                {
                    havipArgs.setVipAddress(new VIPAddress(ipAddress));
                }
                else
                {
                    Subnet nwSubnet = null;
                    if (addrType == IPAddressUtil.IPAddrType.IPv4)
                    {
                        Trace.out("VIP Address is IPv4");
                        nwSubnet = network.subnet();
                    }
                    if (addrType == IPAddressUtil.IPAddrType.IPv6)
                    {
                        Trace.out("VIP Address is IPv6");
                        nwSubnet = network.subnet_ipv6();
                    }

                    subnetMask = nwSubnet.subnetMaskAsStr();
                    havipArgs.setVipAddress(new VIPAddress(ipAddress,
                                                            subnetMask));
                }
                Trace.out("Modifying HA VIP address");
            }
            if (m_cmdline.isOptionSet(OptEnum.HOME_NODE))
            {
                havipArgs.setHomeNode(m_cmdline.getOptionVal(OptEnum.HOME_NODE));
            }
            havip.modify(havipArgs);
        }
        catch (HAVIPException e)
        {
            throw new FrameworkException(e.getMessage());
        }
        catch (NotExistsException e)
        {
            throw new FrameworkException(e.getMessage());
        }
        catch (SoftwareModuleException e)
        {
            throw new FrameworkException(e.getMessage());
        } catch (VirtualIPException vipe) {
            throw new FrameworkException(vipe.getMessage());
        } catch (IPAddressException ipe) {
            throw new FrameworkException(ipe.getMessage());
        }
    }

    @Override
    public void executeExportFileSystem() throws FrameworkException
    {
        Trace.out("in status action executeExportFileSystem");
        // Copies the path, clients and options that were given into ExportFSArgs and applies them
        // to the named export in one call.
        String expname = m_cmdline.getOptionVal(OptEnum.NAME_EXP);

        try
        {
            Trace.out("Export FS  status");
            HANFSFactory nfsfact = HANFSFactory.getInstance();
            ExportFS expfs = nfsfact.getExportFS(expname);
            ExportFSArgs expFSArgs = new ExportFSArgs();

            if (m_cmdline.isOptionSet(OptEnum.PATH))
            {
                expFSArgs.setExportPath(m_cmdline.getOptionVal(OptEnum.PATH));
            }
            if (m_cmdline.isOptionSet(OptEnum.CLIENTS))
            {
                expFSArgs.setExportClients(m_cmdline.getOptionVal(OptEnum.CLIENTS));
            }
            if (m_cmdline.isOptionSet(OptEnum.OPTIONS))
            {
                expFSArgs.setExportOptions(m_cmdline.getOptionVal(OptEnum.OPTIONS));
            }
            expfs.modify(expFSArgs);

        }
        catch (ExportFSException e)
        {
            throw new FrameworkException(e.getMessage());
        }
        catch (NotExistsException e)
        {
            throw new FrameworkException(e.getMessage());
        }
        catch (SoftwareModuleException e)
        {
            throw new FrameworkException(e.getMessage());
        }
    }


    @Override
    public void executeCVU() throws FrameworkException
    {
        // At least one option is required, and each setting is applied by its own setter.
        if (m_cmdline.countOptions()==0)
            throw new FrameworkException(m_msgBndl_Prkz.getMessage("1119",true));

        Trace.out("In  modify action executeCVU");

        try
        {
            Trace.out("Calling CVUFactory.getInstance()");
            CVUFactory cvuFac = CVUFactory.getInstance();
            CVU cvu = cvuFac.getCVU();

            // get check interval from command line
            if (m_cmdline.isOptionSet(OptEnum.CHECKINTERVAL))
            {
                // Get check interval option from command line
                String checkInterval = m_cmdline.getOptionVal(OptEnum.CHECKINTERVAL);

                // get the current check time before setting the new value.
                int currentInterval = cvu.getCheckTime();
                Trace.out("current check interval = "+currentInterval);

                // The interval is written only when its text differs from the current value.
                // Current 360 with '360' is skipped, while '0360' differs as text and sets 360
                // again.
                if (!(Integer.toString(currentInterval).equalsIgnoreCase(checkInterval)))
                {
                    cvu.setCheckTime(Integer.parseInt(checkInterval));
                }
            }

            if (m_cmdline.isOptionSet(OptEnum.CV_ALERT_INTERVAL))
            {
                // Get write alert interval option from command line
                String writeAlertInterval = m_cmdline.getOptionVal(OptEnum.CV_ALERT_INTERVAL);

                // get the current write alert interval before setting the new value.
                int currentInterval = cvu.getWriteAlertInterval();
                Trace.out("current write alert interval = "+writeAlertInterval);

                // The write alert interval uses the same text comparison.
                if (!(Integer.toString(currentInterval).equalsIgnoreCase(writeAlertInterval)))
                {
                    cvu.setWriteAlertInterval(Integer.parseInt(writeAlertInterval));
                }
            }

            if (m_cmdline.isOptionSet(OptEnum.CV_DESTLOC))
            {
                // Get destination location option from command line
                String destLoc = m_cmdline.getOptionVal(OptEnum.CV_DESTLOC);
                Trace.out("setting "+destLoc+" as CV_DESTLOC");
                cvu.setDestLoc(destLoc);
            }

            if (m_cmdline.isOptionSet(OptEnum.CV_SKIP_CHECKS))
             {
                // Get checks to skip option from command line
                String skipChecks = m_cmdline.getOptionVal(OptEnum.CV_SKIP_CHECKS);
                Trace.out("setting "+skipChecks+" as CVU_SKIP_CHECKS");
                cvu.setSkipChecks(skipChecks);
             }
        } catch (CVUException ce)
        {
            Trace.out("CVU exception " + ce.getMessage());
            // The nested cause is only traced; the thrown exception carries the CVU message.
            Exception nestedException = (Exception)ce.getCause();
            if (nestedException != null)
            {
                Trace.out("Nested exception: " + nestedException.getMessage());
            }
            throw new FrameworkException(ce.getMessage());
        } catch (NotExistsException ne)
        {
            Trace.out("Notexists  exception " + ne.getMessage());
            throw new FrameworkException(ne.getMessage());
        }
    }
  
    @Override
    public void executeFileSystem() throws FrameworkException {
        // Parses all filesystem options into FileSystemOptionalArgs, then uses the existing
        // resource to decide whether to modify it as a cluster resource or a local one.
        FileSystemOptionalArgs fsOptionalArgs = new FileSystemOptionalArgs();
        String[] nodeNames = null;
        String[] serverPools = null;
        boolean intendToModifyClusterResource = false;

        try {
            Trace.out("---> SRVCTL MODIFY FILESYSTEM CMD LINE PROCESSING <---");
            // The inherited assertRemoteACFSOptions runs before any option is read.
            assertRemoteACFSOptions();
            
            if (m_cmdline.isOptionSet(OptEnum.DEVICE)) {
                fsOptionalArgs.setVolumeDevicePath(m_cmdline.getOptionVal(OptEnum.DEVICE));
                Trace.out("   volDevicePath :\"" +
                                   fsOptionalArgs.getVolumeDevicePath() + "\"");
            }

            // A volume name is taken only together with a disk group; either one alone is ignored.
            if (m_cmdline.isOptionSet(OptEnum.VOLUME_V) &&
                m_cmdline.isOptionSet(OptEnum.DISKGROUP)) {
                fsOptionalArgs.setVolumeName(m_cmdline.getOptionVal(OptEnum.VOLUME_V));
                Trace.out("   volName :\"" +
                                   fsOptionalArgs.getVolumeDevicePath() + "\"");

                fsOptionalArgs.setDiskGroupName(m_cmdline.getOptionVal(OptEnum.DISKGROUP));
                Trace.out("   diskgroup :\"" +
                                   fsOptionalArgs.getDiskGroupName() + "\"");
            }
            String users[] = null;

            if (m_cmdline.isOptionSet(OptEnum.USER)) {
                // Users are split on commas after the whole value is trimmed; the individual parts
                // are not trimmed.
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
                Trace.out("   mount group  :\"" + userStr + "\"");
                fsOptionalArgs.setMountGroup(userStr);
            }
            if (m_cmdline.isOptionSet(OptEnum.MOUNTPERM)) {
                String octalPerm = m_cmdline.getOptionVal(OptEnum.MOUNTPERM);
                Trace.out("   mount perm  :\"" + octalPerm + "\"");
                fsOptionalArgs.setMountPerm(octalPerm);
            }
            String mountPointPath = null;

            if (m_cmdline.isOptionSet(OptEnum.MOUNTPOINTPATH)) {
                mountPointPath = m_cmdline.getOptionVal(OptEnum.MOUNTPOINTPATH);
                Trace.out("   mountPointPath :\"" + mountPointPath + "\"");
                fsOptionalArgs.setMountPointPath(mountPointPath);
            }

            if (m_cmdline.isOptionSet(OptEnum.NODE_N)) // optional
            {
                // A blank node list is an error. Tokens are trimmed and empty ones skipped by
                // StringTokenizer, so ' n1, n2,,n3' gives n1, n2 and n3.
                String nodeListStr = m_cmdline.getOptionVal(OptEnum.NODE_N).trim();

                if (nodeListStr.length() == 0) {
                    String errorMsg = m_msgBndl_Prkf.getMessage("1000", true,
                                                                new String[] {OptEnum.NODE_N.getKeyword(),
                                                                              "srvctl modify filesystem"});
                    throw new FrameworkException(errorMsg);
                }

                StringTokenizer nodeListTokenizer =
                    new StringTokenizer(nodeListStr, ",");

                int numOfNodes = nodeListTokenizer.countTokens();
                nodeNames = new String[numOfNodes];
                for (int i = 0; i < numOfNodes; i++) {
                    nodeNames[i] = nodeListTokenizer.nextToken().trim();
                    Trace.out("   nodeNames[" + i + "] :\"" + nodeNames[i] +
                                   "\"");
                }

                fsOptionalArgs.setNodeNames(nodeNames);
                intendToModifyClusterResource = true;
            }

            // Server pools follow the same parsing rules as nodes, and either one marks the change
            // as a cluster resource change.
            if (m_cmdline.isOptionSet(OptEnum.SERVERPOOLS_KEYWORD)) // optional
            {
                String poolListStr = m_cmdline.getOptionVal(OptEnum.SERVERPOOLS_KEYWORD);
                poolListStr = poolListStr.trim();

                if (poolListStr.length() == 0) {
                    String errorMsg = m_msgBndl_Prkf.getMessage("1000", true,
                                                                new String[] {OptEnum.SERVERPOOLS_KEYWORD.getKeyword(),
                                                                              "srvctl modify filesystem"});
                    throw new FrameworkException(errorMsg);
                }

                StringTokenizer poolListTokenizer =
                    new StringTokenizer(poolListStr, ",");

                int numOfPools = poolListTokenizer.countTokens();
                serverPools = new String[numOfPools];
                for (int i = 0; i < numOfPools; i++) {
                    serverPools[i] = poolListTokenizer.nextToken().trim();
                    Trace.out("   serverPools[" + i + "] :\"" +
                                       serverPools[i] + "\"");
                }


                fsOptionalArgs.setServerPools(serverPools);
                intendToModifyClusterResource = true;
            }

            if (m_cmdline.isOptionSet(OptEnum.FSOPTIONS)) {
                // FS options are allowed only on Unix systems and may not be blank.
                if (!(new SystemFactory().CreateSystem().isUnixSystem())) {
                    String errorMsg = m_msgBndl_Prkf.getMessage("1129", true,
                                                                new String[] {OptEnum.FSOPTIONS.getKeyword()});
                    throw new FrameworkException(errorMsg);
                }

                String fsOptions =
                    m_cmdline.getOptionVal(OptEnum.FSOPTIONS).trim();
                if (fsOptions.length() == 0) {
                    String errorMsg = m_msgBndl_Prkf.getMessage("1000", true,
                                                                new String[] {OptEnum.FSOPTIONS.getKeyword(),
                                                                              "srvctl modify filesystem"});
                    throw new FrameworkException(errorMsg);
                }

                fsOptionalArgs.setFSOptions(fsOptions);
            }

            if (m_cmdline.isOptionSet(OptEnum.FORCE)) {
                fsOptionalArgs.setForceFlag(true);
            }

            String description = null;
            if (m_cmdline.isOptionSet(OptEnum.DESCRIPTION)) {
                description = m_cmdline.getOptionVal(OptEnum.DESCRIPTION);
                Trace.out("   description :\"" + description + "\"");
                fsOptionalArgs.setDescription(description);

                // Descriptions longer than 128 characters after trimming are refused. The
                // untrimmed text is already stored in the args, but the exception stops the
                // command.
                int descriptionMaxLength = 128;
                if (description.trim().length() > descriptionMaxLength) {
                    Object[] args = new Object[] { descriptionMaxLength, OptEnum.DESCRIPTION.getKeyword()};
                    throw new FrameworkException(m_msgBndl_Prkf.getMessage("1001",
                                                                           true,
                                                                           args));
                }
            }

            FSEnums.AutostartEnum autostart = null;
            if (m_cmdline.isOptionSet(OptEnum.AUTOSTART)) {
                String autostartStr =
                    m_cmdline.getOptionVal(OptEnum.AUTOSTART);
                Trace.out("   autostartStr (before enum validation when -autostart specified) :\""
                                   + autostartStr + "\"");

                try {
                    // The autostart text must name an FSEnums.AutostartEnum member.
                    autostart = FSEnums.AutostartEnum.getMember(autostartStr);
                } catch (EnumConstantNotPresentException ecnpe) {
                    Object[] args = new Object[] { autostartStr };

                    throw new FrameworkException(m_msgBndl_Prkf.getMessage("1012",
                                                                           true,
                                                                           args));
                }

                Trace.out("   autostart :\"" + autostart.getValue() + "\"");
                fsOptionalArgs.setAutostart(autostart);
            }

        } catch (AsmClusterFileSystemException fse) {
            throw new FrameworkException(fse.getMessage());
        }

        // nodes and server pools options cannot be specified at the same time
        if ((nodeNames != null) && (serverPools != null)) {
            // Nodes and server pools exclude each other. This is checked only after all other
            // options have been parsed.
            Object[] args = new Object[] { OptEnum.NODE_N.getKeyword(), OptEnum.SERVERPOOLS_KEYWORD.getKeyword()};

            throw new FrameworkException(m_msgBndl_Prkf.getMessage("1013",
                                                                   true,
                                                                   args));
        }


        AsmBaseFileSystemImpl baseFS = null;

        try {
            // We need to check if the filesystem is currently local or cluster managed resource and modify the resource as is.
            baseFS = (AsmBaseFileSystemImpl) getFS();

            // Nodes or pools require the filesystem to already be a cluster resource. The error
            // shows the volume device path, which is null if no device was given.
            if (intendToModifyClusterResource) {
                if (!baseFS.isClusterResource()) {
                    Object[] args = new Object[] { fsOptionalArgs.getVolumeDevicePath()};
                    throw new FrameworkException(m_msgBndl_Prkf.getMessage("1077",
                                                                           true,
                                                                           args));
                } else {
                    baseFS.modifyClusterResource(fsOptionalArgs);
                }
            } else {
                // Without nodes or pools the resource keeps its current kind: a cluster resource
                // uses modifyClusterResource, and a local one is cast to AsmClusterFileSystemImpl
                // for modifyLocalResource.
                if (baseFS.isClusterResource()) {
                    baseFS.modifyClusterResource(fsOptionalArgs);
                } else {
                    AsmClusterFileSystemImpl realFS =
                        (AsmClusterFileSystemImpl)baseFS;
                    realFS.modifyLocalResource(fsOptionalArgs);
                }

            }

        } catch (AsmClusterFileSystemException asmcfse) {
            throw new FrameworkException(asmcfse.getMessage());

        } catch (NotExistsException nee) {
            throw new FrameworkException(nee.getMessage());

        } catch (SoftwareModuleException sme) {
            throw new FrameworkException(sme.getMessage());
        }
    }

	@Override
	public void executeKVM() throws FrameworkException
	{
		// Fills KVMArgs from the given options and applies them to the KVM resource named in the
		// args. Warning and already-present outcomes are rethrown with the true flag; other
		// failures get a fixed message naming the KVM, with the original exception as cause.
		String kvmName = m_cmdline.getOptionVal(OptEnum.NAME);
		try
		{
			Trace.out("ModifyAction: executeKVM: kvmName: '" + kvmName + "'");
			KVMFactory kvmFact = KVMFactory.getInstance();
			KVMArgs kvmArgs = new KVMArgs(kvmName);
			if (m_cmdline.isOptionSet(OptEnum.NODE_N))
			{
				// An empty node option clears the node list; otherwise the raw comma-separated
				// names are stored untrimmed.
				String[] nodeArr = m_cmdline.getOptionVal(OptEnum.NODE_N).split(",");
				if (nodeArr[0].isEmpty())
					kvmArgs.setNodes(Arrays.asList(new String[0]));
				else 
					kvmArgs.setNodes(Arrays.asList(nodeArr));
			}
			if (m_cmdline.isOptionSet(OptEnum.FAILOVER))
			{
				String failoverStr = m_cmdline.getOptionVal(OptEnum.FAILOVER);
				Trace.out("failoverStr: '" + failoverStr + "'");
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
				// Any value containing 'yes' after lowercasing maps to '1', anything else to '0':
				// 'YES' gives '1', 'no' gives '0'.
				String dbvmVal = dbvmStr.contains("yes")?"1":"0";
				kvmArgs.setDBVM(dbvmVal);
				Trace.out("dbvmStr: '" + dbvmStr + "' dbvmVal: " + dbvmVal);
			}
			if (m_cmdline.isOptionSet(OptEnum.XMLPATH))
			{
				String xmlPath = m_cmdline.getOptionVal(OptEnum.XMLPATH);
                kvmArgs.setXmlPath(xmlPath);
			}
			if (m_cmdline.isOptionSet(OptEnum.ACFSPATH))
			{
				// ACFS paths are split on commas without trimming.
				String[] acfsPathArr = m_cmdline.getOptionVal(OptEnum.ACFSPATH).split(",");
				Trace.out("ACFSPATH value: '" + m_cmdline.getOptionVal(OptEnum.ACFSPATH) + "'");
                kvmArgs.setAcfsPaths(Arrays.asList(acfsPathArr));
			}
			CRSResource.AutoStart autostart = null;
			if (m_cmdline.isOptionSet(OptEnum.AUTOSTART))
			{
				String autostartStr = m_cmdline.getOptionVal(OptEnum.AUTOSTART);
				Trace.out("autostartStr: '" + autostartStr + "'");
				try
				{
					// The autostart text is lowercased and must name a CRSResource.AutoStart
					// member; its toString is what gets stored.
					autostart =  CRSResource.AutoStart.getMember(autostartStr.toLowerCase());
				}
				catch (EnumConstantNotPresentException ecnpe)
				{
					Object[] args = {autostartStr};
					throw new FrameworkException(m_msgBndl_Prkf.getMessage("1012", true, args));
				}
				Trace.out("autostart: '" + autostart.toString() + "'");
				kvmArgs.setAutoStart(autostart.toString());
			}
			if (m_cmdline.isOptionSet(OptEnum.PLACEMENT))
			{
				String placementStr = m_cmdline.getOptionVal(OptEnum.PLACEMENT);
				Trace.out("placmentStr: '" + placementStr + "'");
				kvmArgs.setPlacement(placementStr);
			}
			if (m_cmdline.isOptionSet(OptEnum.DESCRIPTION))
			{
				String descStr = m_cmdline.getOptionVal(OptEnum.DESCRIPTION);
				Trace.out("descStr: '" + descStr + "'");
				kvmArgs.setDescription(descStr);
			}
			// The resource is looked up by the name held in kvmArgs, which was built from the NAME
			// option.
			KVM kvmChange = kvmFact.getKVM(kvmArgs.getName());
			kvmChange.modify(kvmArgs);
			Trace.out("KVM resource: '" + kvmArgs.getName() + "'\n (display name: '" + kvmArgs.getKVMName() + "') successfully modified");
		}
		catch (KVMWarningException e)
		{
			Trace.out("KVMWarningException: " + e.getMessage());
			throw new FrameworkException(true, e.getMessage());
		}
		catch (AlreadyPresentException e)
		{
			Trace.out("AlreadyPresentException: " + e.getMessage());
			throw new FrameworkException(true, e.getMessage());
		}
		catch (AlreadyNotPresentException e)
		{
			Trace.out("AlreadyNotPresentException: " + e.getMessage());
			throw new FrameworkException(true, e.getMessage());
		}
		catch (KVMException e)
		{
			Trace.out("KVMException: " + e.getMessage());
			throw new FrameworkException(m_msgBndl_Prkf.getMessage("1505", true, new Object[]{kvmName}), e);
		}
		catch (InvalidArgsException e)
		{
			Trace.out("InvalidArgsException: " + e.getMessage());
			throw new FrameworkException(m_msgBndl_Prkf.getMessage("1505", true, new Object[]{kvmName}), e);
		}
		catch (SoftwareModuleException e)
		{
			Trace.out("SoftwareModuleException: " + e.getMessage());
			throw new FrameworkException(m_msgBndl_Prkf.getMessage("1505", true, new Object[]{kvmName}), e);
		}
		catch (NotExistsException e)
		{
			Trace.out("NotExistsException: " + e.getMessage());
			throw new FrameworkException(m_msgBndl_Prkf.getMessage("1505", true, new Object[]{kvmName}), e);
		}
		catch (AlreadyExistsException e)
		{
			Trace.out("AlreadyExistsException: " + e.getMessage());
			throw new FrameworkException(true, m_msgBndl_Prkf.getMessage("1505", true, new Object[]{kvmName}), e);
		}
	}

	@Override
	public void executeGNS()  throws FrameworkException
	{
		Trace.out("in modify action executeGNS");

		// Applies GNS options in a fixed order: log level, resolve, verify, VIP, parameters, then
		// domain or client data through gnsModify. Each step acts at once, so a failing later step
		// leaves earlier ones done.
		boolean isSkipVIP = m_cmdline.isOptionSet(OptEnum.SKIP);
		
		try 
		{
			Trace.out("start: srvctl modify GNS");
			GNSFactoryImpl gnsFactoryImpl = GNSFactoryImpl.getInstance();
			GNS gns = gnsFactoryImpl.getGNS();
			// An unconfigured cluster refuses every option. Servers and clients share the default
			// branch, where only -i and -p are refused for clients.
			GNSClusterTypes clusterType = gns.getClusterType();
			switch(clusterType)
			{
				case NOT_CONFIGURED:
				{
					Trace.out("Neither GNS server nor client configured on this cluster");
					String message =  m_msgBndl_Prkf.getMessage("1110", true);
					throw new FrameworkException(message); 
				}
				default:
				{
					if (m_cmdline.isOptionSet('l')) 
					{
						gnsSetLogLevel(m_cmdline.getOptionVal('l'));
					}
					if (m_cmdline.isOptionSet('r')) 
					{
						String name = m_cmdline.getOptionVal('r');
						Trace.out("start: resolving name %s through GNS", name);
						if (gns == null)
						{
							gns = gnsFactoryImpl.getGNS();
						}
						// The resolved addresses are printed, so -r also works as a lookup.
						String addresses = gns.resolve(name);
						String message = m_msgBndl.getMessage("2614", false, new Object[] {name, addresses});
						Output.msg(message);
						
						Trace.out("end: resolving name %s through GNS", name);
					}
					if (m_cmdline.isOptionSet(OptEnum.VERIFY))
					{
						String name = m_cmdline.getOptionVal(OptEnum.VERIFY);
						Trace.out("start: validating name %s", name);
						
						if (gns == null)
						{
							gns = gnsFactoryImpl.getGNS();
						}
						// validate throws on failure, so reaching the message means the name
						// passed.
						gns.validate(name);
						Output.msg(m_msgBndl_Prkf.getMessage("1081", false, new Object[] {name}));
						
						Trace.out("end: validating name %s", name);
					}
					if (m_cmdline.isOptionSet('i'))
					{
						if (clusterType == GNSClusterTypes.CLIENT)
						{
							String message =  m_msgBndl_Prkf.getMessage("1215", true, new Object[] {OptEnum.VIP.getKeyword()});
							throw new FrameworkException(message); 
						}
						gnsModifyVIP(m_cmdline.getOptionVal('i'), isSkipVIP);
					}
					if (m_cmdline.isOptionSet('p'))
					{
						if (clusterType == GNSClusterTypes.CLIENT)
						{
							String message =  m_msgBndl_Prkf.getMessage("1215", true, new Object[] {OptEnum.PARAMETER.getKeyword()});
							throw new FrameworkException(message); 
						}
						if (gns == null)
						{
							gns = gnsFactoryImpl.getGNS();
						}
						gnsSetParameters(gns, m_cmdline.getOptionVal('p'));
					}
					// gnsModify runs on every command, even when only -l or -r was given; it
					// returns early when it has nothing to change.
					gnsModify();
					if (m_cmdline.isOptionSet('v'))
					{
						Output.msg(m_msgBndl.getMessage("2594", false));
					}
					Trace.out("end: srvctl modify GNS");
					break;
				}
			}
		} 
		catch (GNSVIPException gve)
		{
			// All GNS failures keep the original exception as the cause.
			throw new FrameworkException(gve); 
		}
		catch (GNSException ge)
		{
			throw new FrameworkException(ge); 
		}
		catch (NumberFormatException nfe)
		{
			throw new FrameworkException(nfe); 
		}
		catch (SoftwareModuleException sme)
		{
			throw new FrameworkException(sme); 
		}
		catch (NotExistsException nee)
		{
			throw new FrameworkException(nee); 
		}
		catch (VIPNotFoundException vnfe)
		{
			throw new FrameworkException(vnfe); 
		}
	}

	@Override
	public void executeMOUNTFS() throws FrameworkException 
	{
			try
			{
				HANFSFactory hfact = HANFSFactory.getInstance();
				// Copies the given mount options into MountFSArgs and applies them to the mount
				// resource found by name.
				MountFS mt = hfact.getMountFSbyName(m_cmdline.getOptionVal(OptEnum.NAME_EXP));
				
				MountFSArgs mtOpts = new MountFSArgs();
				
				if (m_cmdline.isOptionSet(OptEnum.PATH))
					mtOpts.setMountPointPath(m_cmdline.getOptionVal(OptEnum.PATH));
				
				if (m_cmdline.isOptionSet(OptEnum.EXPORTSERVER))
					mtOpts.setExportServer(m_cmdline.getOptionVal(OptEnum.EXPORTSERVER));
				
				if (m_cmdline.isOptionSet(OptEnum.EXPORTPATH))
					mtOpts.setExportPath(m_cmdline.getOptionVal(OptEnum.EXPORTPATH));
				
				if (m_cmdline.isOptionSet(OptEnum.USER))
					mtOpts.setUser(m_cmdline.getOptionVal(OptEnum.USER));
				
				if (m_cmdline.isOptionSet(OptEnum.MOUNTOPTIONS))
					mtOpts.setMountOptions(m_cmdline.getOptionVal(OptEnum.MOUNTOPTIONS));
				
				mt.modifyMountFS(mtOpts);
				
			}
			 catch (SoftwareModuleException sme) 
	         { 
				 throw new FrameworkException(sme); 
	         } 
			catch (NotExistsException nee) 
	         { 
				 throw new FrameworkException(nee); 
	         } 
		}

	@Override
	public void executeSIHAOHome() throws FrameworkException
	{
		internalExecuteOHome(true);
	}
	
	@Override
	public void executeOHome() throws FrameworkException
	{
		internalExecuteOHome(false);
	}

	private void internalExecuteOHome(boolean SIHA) throws FrameworkException
	{
		try
		{
			// Builds HomeArgs in modify mode and hands them to the named home resource.
			HomeArgs hArgs = new HomeArgs(SIHA);
			hArgs.setIsModify(true);
			hArgs.setName(m_cmdline.getOptionVal(OptEnum.NAME));
			
			if(m_cmdline.isOptionSet(OptEnum.PATH))
				hArgs.setPath(m_cmdline.getOptionVal(OptEnum.PATH));
			
			// A full node list cannot be combined with adding or deleting a single node.
			if(m_cmdline.isOptionSet(OptEnum.NODE_N) && 
					(m_cmdline.isOptionSet(OptEnum.ADDNODE) 
							|| m_cmdline.isOptionSet(OptEnum.DELETENODE)))
			{
				throw new FrameworkException(m_msgBndl_Prkf.getMessage("1335", true));
			}

			// SIHAHome does not support multiple node operations
			if(!SIHA && m_cmdline.isOptionSet(OptEnum.NODE_N))
				hArgs.setNodes(splitOption(OptEnum.NODE_N));
			
			// Node changes are silently ignored for SIHA homes rather than refused.
			if(!SIHA && m_cmdline.isOptionSet(OptEnum.ADDNODE))
				hArgs.setAddNode(m_cmdline.getOptionVal(OptEnum.ADDNODE));
			
			if(!SIHA && m_cmdline.isOptionSet(OptEnum.DELETENODE))
				hArgs.setDeleteNode(m_cmdline.getOptionVal(OptEnum.DELETENODE));
			
    		OracleHome ohRes = HomeFactory.getInstance().getOracleHome(hArgs.getName());
    		ohRes.modify(hArgs);
		}
		catch (SoftwareModuleException sme) 
        { 
			 throw new FrameworkException(sme); 
        } 
		catch (NotExistsException nee) 
        { 
			 throw new FrameworkException(nee); 
        } 
	}

	// log level
	private void gnsSetLogLevel(String optionValue) throws FrameworkException,  
			NotExistsException, VIPNotFoundException, GNSException, SoftwareModuleException
	{
		// The level must be an integer. A parse failure becomes an error naming the given text,
		// and no range is checked here.
		int logLevel = 0;
		try
		{
			logLevel = Integer.parseInt(optionValue);
		}
		catch(NumberFormatException nfe)
		{
			Trace.out("invalid logging level: \"%s\"\n", new Object[] {optionValue});
			String message =  m_msgBndl.getMessage("3126", true, new Object[] {optionValue});
			throw new FrameworkException(message); 
		}
		
		Trace.out("start: setting logging level to %d.\n", new Object[] {Integer.valueOf(logLevel)});
		// GNS is fetched again here rather than passed in.
		GNS gns = GNSFactoryImpl.getInstance().getGNS();
		gns.setTraceLevel(logLevel);
		
		Trace.out("end: setting logging level to %d.\n", new Object[] {Integer.valueOf(logLevel)});
	}
	
	// parameters
	private void gnsSetParameters(final GNS gns, final String optionValue) throws FrameworkException, GNSException
	{
		ArrayList<GNSParameter> parameterList =  new ArrayList<GNSParameter>();
		
		// Parameters are name:value pairs separated by commas, with spaces around separators
		// ignored: 'ttl : 60 , ver:2' gives (ttl, 60) and (ver, 2). Any pair that does not split
		// into exactly two parts, such as 'a' or 'a:1:2', is refused before anything is set, and
		// the whole list goes to GNS in one call.
		final String[] parameters = optionValue.split("\\s*,\\s*");
		for(final String parameter : parameters)
		{
			final String[] components = parameter.split("\\s*:\\s*"); // name:value            
			if (components.length != 2)
			{
				final String message =  m_msgBndl.getMessage("3166", true, new String[] {parameter});
				throw new FrameworkException(message);
			}
			final String name = components[0];
			final String value = components[1];
	        Trace.out("parameter: \"%s\" value: \"%s\".\n", new Object[] {name, value});
	        parameterList.add(new oracle.cluster.gns.GNSParameter(name, value));
		}
		gns.setParameterList(parameterList);
	}

	// GNS vip
	private void gnsModifyVIP(final String newAddress, final boolean isSkipVIP) throws FrameworkException,  
			NotExistsException, VIPNotFoundException, GNSException, SoftwareModuleException
	{
		Trace.out("start: srvctl modify VIP %s\n", new Object[] {newAddress});
		VIPAddress vipAddress = null;
		try 
		{
			// The address must resolve with InetAddress.getByName; only then is the VIPAddress
			// built.
			InetAddress.getByName(newAddress);
		} 
		catch (UnknownHostException uhe) 
		{
			Trace.out("Invalid address: \"%s\".\n", new Object[] {newAddress});
			String message =  m_msgBndl.getMessage("00373", true, new String[] {newAddress});
			throw new FrameworkException(message);
		} 
		try
		{
			vipAddress = new VIPAddress(newAddress);
		}
		catch(VirtualIPException vipe)
		{
			throw new FrameworkException(vipe.getMessage());
		}
		
		GNS gns = GNSFactoryImpl.getInstance().getGNS();
		 gns.modifyVIP(vipAddress, isSkipVIP);
		
		Trace.out("end: srvctl modify VIP %s\n", new Object[] {newAddress});
	}

	// modify
	private void gnsModify() throws SoftwareModuleException, GNSException, NotExistsException, VIPNotFoundException, FrameworkException
	{
		// Changes the domain, the allowed and denied domain lists, or the client data.
		String domain = null;
		String[] allowedDomains = null;
		String[] deniedDomains = null;

		if (m_cmdline.isOptionSet('d'))
		{
			domain = m_cmdline.getOptionVal('d');
		}
		
		allowedDomains = getGNSOptionArguments('F');
		deniedDomains = getGNSOptionArguments('R');
		
		GNS gns = GNSFactoryImpl.getInstance().getGNS();
		
		// Whenever client data is given, this branch ends the method: it either fails or changes
		// the client data and returns, so -d, -F and -R in the same command are not applied.
		if(m_cmdline.isOptionSet(OptEnum.CLIENTDATA))
		{
			//Get GNS stack mgmt instance and determine if resource already exists
			boolean isgnsResExists = gns.isGNSConfigured();
			if (isgnsResExists && gns.getGNSInstanceRole() != GNSRole.SECONDARY)
			{
				//If resource already exists, but not running in secondary role, then error
				throw new FrameworkException(m_msgBndl_Prkf.getMessage("1070", true));
			}
			else
			{
				//If resource doesn't exist or it is running in secondary role,
				//then modify the client data.
				Trace.out("GNS Resource doesn't exist or instance is secondary");
				gns.modifyClientData(m_cmdline.getOptionVal(OptEnum.CLIENTDATA));
				return;
			}
		}

		// With no domain and no domain lists there is nothing to change.
		if (domain == null && allowedDomains == null && deniedDomains == null)
		{
			Trace.out("nothing to modify on GNS.\n");
			return;
		}
		
		if (Trace.isTraceEnabled())
		{
			Trace.out("Modifying: domain: %s Domains allowed: %s denied: %s\n",
						new Object[] {domain,
						m_cmdline.getOptionVal('F'),
						m_cmdline.getOptionVal('R')}
						);
		}
		
		// Null arguments stand for options that were not given.
		gns.modify(domain, allowedDomains, deniedDomains);
	}

	/**
	 * Returns null when the option is absent. Otherwise it splits on commas with the surrounding
	 * spaces removed, so 'a.com , b.com' gives two entries.
	 */
	private String[] getGNSOptionArguments(final char option)
	{
		String[] array = null; 
		if (m_cmdline.isOptionSet(option))
		{
			String value = m_cmdline.getOptionVal(option);
			array = value.split("\\s*,\\s*");
		}
		return array;
	}

	private List<String> convertStringArrayToStringList(String[] strArray) 
    { 
		// Copies into a new ArrayList, so unlike the fixed-size list from Arrays.asList, the
		// result can grow and shrink.
		return new ArrayList<String>(Arrays.asList(strArray));
    }

}
