package oracle.ops.opsctl;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import oracle.cluster.asm.DiskGroup;
import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.database.DBRole;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.DatabaseOptionalArgs;
import oracle.cluster.database.DatabaseType;
import oracle.cluster.database.DualInstState;
import oracle.cluster.database.ManagementPolicy;
import oracle.cluster.database.PDB;
import oracle.cluster.database.RACOneNodeDatabase;
import oracle.cluster.database.SIDBType;
import oracle.cluster.database.Service;
import oracle.cluster.database.SingleInstanceDatabase;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.server.Node;
import oracle.cluster.server.Server;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.server.ServerGroup;
import oracle.cluster.server.ServerPool;
import oracle.cluster.util.EnumConstNotFoundException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.nativesystem.DeterminePlatform;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.operation.ha.HALiterals;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

/**
 * Handles the modify command. Both the -db and -sihadb nouns share internalExecuteDatabase and
 * differ only in the siha flag.
 */
public class ModifyAction extends Action implements Constants, HALiterals
{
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
    String dbUniqueName = m_cmdline.getOptionVal('d');
    boolean force = m_cmdline.isOptionSet(OptEnum.FORCE);
    try
    {
      // The cpucount option only prints a message. The modify goes on.
      if (m_cmdline.isOptionSet(OptEnum.CPU_COUNT))
      {
	      Output.msg(m_msgBndl.getMessage("2207", false,
                                        new Object[] {"cpucount"}));
      }
      
      // -g and -e cannot be used together.
      if (m_cmdline.isOptionSet('g') && m_cmdline.isOptionSet('e'))
        throw new FrameworkException(m_msgBndl.getMessage("2117",true));
 
      if(m_cmdline.isOptionSet(OptEnum.ACFSPATH))
      {
        String osName = DeterminePlatform.getOSName();
        Trace.out("Get osname "+osName);
        // The ACFS path option is accepted only when the OS name is Linux, Solaris, SunOS or AIX.
        if (!osName.equals("Linux") && !osName.equals("Solaris")
            && !osName.equals("SunOS") && !osName.equals("AIX"))
          throw new FrameworkException(m_msgBndl_Prkf.getMessage(
                                "1510", true, 
                                new Object[]{"acfspath"}));
      }

      DatabaseFactory df = DatabaseFactory.getInstance();
      Database db = df.getDatabase(dbUniqueName);
      DatabaseType dbType = db.databaseType();
      boolean isDBCentric = isDBCentricDB(db);

      // -eval option set and it is DB centric, we quick return here. 
      if(m_cmdline.isOptionSet(OptEnum.EVAL) && isDBCentric)
      {
        // A DB-centric database with -eval returns before any later check runs and before anything
        // is modified.
        return;
      }

      // A disabled reason is accepted only for a database that is currently disabled.
      if(m_cmdline.isOptionSet(OptEnum.DISABLEDREASON) && db.isEnabled())
      {
        throw new FrameworkException(m_msgBndl_Prkz.getMessage(
                       "1143", true, new Object[]{dbUniqueName}));            
      }
    
      // RAC One Node rejects -y and -x. Every other type rejects -e and -w, which only RAC One
      // Node uses.
      if (dbType == DatabaseType.RACOneNode)
      {
        if (m_cmdline.isOptionSet('y') || m_cmdline.isOptionSet('x'))
          throw new FrameworkException(m_msgBndl.getMessage("2120",true));
      }
      else if (m_cmdline.isOptionSet('e') || m_cmdline.isOptionSet('w'))
          throw new FrameworkException(m_msgBndl.getMessage("2121",true));

      // The -x node option applies only to single instance databases.
      if (dbType != DatabaseType.SIDB && m_cmdline.isOptionSet(OptEnum.NODE_X))
      {
        throw new FrameworkException(m_msgBndl_Prkf.getMessage(
                "1235", true, new Object[]{dbUniqueName,dbType.toString()}));                  
      }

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

        // A running database does not need -instances for dual instance.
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
        // A comma in the -x value means more than one node, e.g. "n1,n2", which a fixed SIDB does
        // not allow.
        if (m_cmdline.isOptionSet(OptEnum.FIXED) && 
                              (m_cmdline.getOptionVal(OptEnum.NODE_X).indexOf(",") !=-1))
        {
          // a fixed single instance database takes only one node
          throw new FrameworkException(m_msgBndl_Prkf.getMessage(
           "1125", true, new Object[] {
            OptEnum.NODE_X.getKeyword()}));
        }   
      }

      DatabaseOptionalArgs dbArgs = new DatabaseOptionalArgs();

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
        
        String pqpools = m_cmdline.getOptionVal(OptEnum.PQPOOL).trim();
        // A blank value sets an empty PQ pool list, which clears the PQ pools instead of leaving
        // them unchanged.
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

      // A non-numeric value makes parseInt throw NumberFormatException. None of the catch blocks
      // below convert it.
      if (m_cmdline.isOptionSet(OptEnum.STARTCONCURRENCY))
        dbArgs.setStartConcurrency(
            Integer.parseInt(m_cmdline.getOptionVal(OptEnum.STARTCONCURRENCY)));
      if (m_cmdline.isOptionSet(OptEnum.STOPCONCURRENCY))
      dbArgs.setStopConcurrency(
            Integer.parseInt(m_cmdline.getOptionVal(OptEnum.STOPCONCURRENCY)));

      if (m_cmdline.isOptionSet('n'))
        dbArgs.setDBName(m_cmdline.getOptionVal('n'));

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

      if (m_cmdline.isOptionSet('p'))
      {
        String spfile = m_cmdline.getOptionVal('p');
        List<DiskGroup> diskGroups = db.diskGroups();
      
        // The spfile path is checked only when the database already has disk groups.
        if(diskGroups != null && diskGroups.isEmpty()==false && isPathOnEXC(spfile))
        {
          // a database with disk groups cannot have its spfile on such a path
          throw new FrameworkException(m_msgBndl_Prkf.getMessage("1444", true));
        }

        dbArgs.setSPFile(m_cmdline.getOptionVal('p'));
      }

       if (m_cmdline.isOptionSet(OptEnum.PWFILE))
         dbArgs.setPWFile(m_cmdline.getOptionVal(OptEnum.PWFILE));

      // An unknown role name throws EnumConstNotFoundException, which is caught below.
      if (m_cmdline.isOptionSet('r'))
            dbArgs.setDBRole(DBRole.getEnumMember(m_cmdline.getOptionVal('r')));
      
      if (m_cmdline.isOptionSet('s'))
        dbArgs.setStartModes(getStartOptions(m_cmdline.getOptionVal('s')));

      if (m_cmdline.isOptionSet('t'))
        dbArgs.setStopModes(getStopOptions(m_cmdline.getOptionVal('t'),false));
      
      // check if the policy is modified; switching to NORESTART or USERONLY
      // asks for confirmation when the database has services
      if (m_cmdline.isOptionSet('y'))
      {
        String policy = m_cmdline.getOptionVal('y');
  	    Trace.out("Modifying management policy with new value, " + policy);
        
        ManagementPolicy oldPolicy = db.getMgmtPolicy();
        Trace.out("old policy is " + oldPolicy);
  	    
        ManagementPolicy newPolicy = ManagementPolicy.getEnumMember(policy);
        // Giving the current policy again leaves the policy out of dbArgs.
        if (oldPolicy != newPolicy)
        {
          Trace.out("Modify to " + newPolicy.toString());
          // modify to rank, then the pdbs of the db must not be nailed-down
          if (newPolicy == ManagementPolicy.RANK)
          {
            Trace.out("Change the policy to rank");
            List<PDB> pdbs = db.pdbs();
            // Only the first PDB's floating flag decides the check. A database with no PDBs may
            // always move to RANK.
            if ((pdbs != null && pdbs.size() > 0) &&
                              (! pdbs.get(0).isFloating()))
            {
              // can not modify the database <db_name> to RANK as it has nailed-down pdbs
              Trace.out("Can not modify the database to RANK as it has nailed-down pdbs");
              throw new FrameworkException(m_msgBndl_Prkf.getMessage("1507",
                                           true, new Object[] {db.getUserAssignedName()}));
            }                        
          }

          // Declining the prompt drops only the policy change. Every other option already
          // collected in dbArgs is still applied by the final modifyDatabase call.
          boolean tomodify = true;
          if ((newPolicy == ManagementPolicy.NORESTART) ||
              (newPolicy == ManagementPolicy.USERONLY))
          {
            List<Service> servlist = db.services();
            if (servlist.size() >0)
            {
              // With -f the prompt is skipped and the policy is changed.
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
 
    
      if (m_cmdline.isOptionSet (OptEnum.DUALINST_REVERT))
      {
        // Revert always uses the database's old home, so an explicit home is rejected.
        if (m_cmdline.isOptionSet (OptEnum.ORACLEHOME))
        {
          throw new FrameworkException(m_msgBndl_Prkf.getMessage(
           "1013", true,
           new Object[] {OptEnum.ORACLEHOME.getKeywordOpt(),
                         OptEnum.DUALINST_REVERT.getKeywordOpt()}));
        }
          

        dbArgs.setDBHome(db.getOldOracleHome());
        Trace.out("Set ORACLE_HOME to " + db.getOldOracleHome());
        Trace.out("Set DualInstRevert to true");
          
        dbArgs.setDualInstState(DualInstState.REVERT);
      }
      

      // Runs after the DUALINST_REVERT block, so when both options are given, the TRANSFER state
      // set here replaces REVERT in dbArgs. The home set from the old home stays unless the REVERT
      // branch below sets it again.
      if (m_cmdline.isOptionSet (OptEnum.DUALINST))
      {
        String oracleHome = m_cmdline.getOptionVal(OptEnum.ORACLEHOME);
        // in the REVERT state the given oracle home must be the same as
        // the old oracle home
        DualInstState state = db.getDualInstState();
        // Only in the REVERT state must the given home match the old home, and only then is the
        // home put in dbArgs.
        if (state == DualInstState.REVERT)
        {
          String oldHome  = db.getOldOracleHome();
          
          File ohdir = new File(oracleHome);
          // Canonical paths let equivalent spellings match, so "/u01/app/../app/db" equals
          // "/u01/app/db". Resolving a path can throw IOException, which is rethrown as
          // FrameworkException below.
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

        if (m_cmdline.isOptionSet (OptEnum.INSTANCES))
        {
          String instanceStr = m_cmdline.getOptionVal(OptEnum.INSTANCES);

          // An empty -instances value sets no instance map.
          if (!(instanceStr == null || instanceStr.isEmpty()))
          {
            String[] instances = instanceStr.split(",");
            
            Map<String, Node> instNodeMap = new HashMap<String, Node>();

            for (String inst:instances)
            {
              // Entries without ':' are skipped. "inst1:node1,inst2" maps only inst1 to node1.
              // Only the first two fields of an entry are used.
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

      if (m_cmdline.isOptionSet (OptEnum.CSS_CRITICAL))
      {
        String cssCritical = m_cmdline.getOptionVal(OptEnum.CSS_CRITICAL);
  	    Trace.out("Set CSS_CRITICAL to %s", cssCritical);
        dbArgs.setCSSCriticalOption(CRSResource.CSSCritical.getEnumMember(cssCritical));
      }
        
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
      
      if (m_cmdline.isOptionSet(OptEnum.DEFAULT_NETNUM))
      {
        String defNetNum = m_cmdline.getOptionVal(OptEnum.DEFAULT_NETNUM);
        Trace.out("Set DEFAULT_NETNUM to %s", defNetNum);
        NodeAppsFactory nFact = NodeAppsFactory.getInstance();
        dbArgs.setDefaultNetwork(nFact.getNetwork(Integer.parseInt(defNetNum)));
      }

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
            // All groups that are not server pools are collected, so one error names them all,
            // e.g. "sg1,sg2".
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
          if (sglist.size() > 1)
          {
            // only one server pool name is supported.
            throw new FrameworkException(m_msgBndl.getMessage("3151",
                                         true));
          }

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

            List<Server> servers = sg.configuredServers();            
            int sgSize = servers.size();

            // A cold failover SIDB needs a pool with max size 1, exactly one configured server,
            // and that server on the node given with -x.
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
            // The home-existence check is skipped in a development environment. With the force
            // option, a failed check is only traced and the modify goes on.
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

            if (m_cmdline.isOptionSet('f'))
            {
              // The server pool change is applied here, before the final modifyDatabase call with
              // dbArgs. If that later call fails, this change has already been made. The cast is
              // valid because every group in sglist was checked to be a server pool above.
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
        List<DiskGroup> dglist = null;
        // -a wins when both are given. -z alone sets an empty list, which clears the disk groups.
        if (m_cmdline.isOptionSet('a'))
          dglist = getDiskGrpList(m_cmdline.getOptionVal('a'));
            
        else if (m_cmdline.isOptionSet('z'))
          dglist = new ArrayList<DiskGroup>(0);
            
        dbArgs.setDiskGroupList(dglist);
      }
         
      if (m_cmdline.isOptionSet('j'))
      {
        List<String> acfslist = null;

        String[] acfsPaths = (m_cmdline.getOptionVal('j')).split(",");
        Trace.out("acfsPaths length = " + acfsPaths.length);
        // An empty or blank -j value clears the ACFS path list, which removes the dependency. Any
        // other value is split on commas and used without trimming.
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
        RACOneNodeDatabase racOneDB = df.getRACOneNodeDatabase(dbUniqueName);
        
        if (m_cmdline.isOptionSet('w'))
        {
              dbArgs.setOnlineRelocationTimeout(
                            Integer.parseInt(m_cmdline.getOptionVal('w')));
        }
        
        if (m_cmdline.isOptionSet('e'))
        {
          List<Server> servlist = getServerList(m_cmdline.getOptionVal('e'));
          // When the database is running, at least one candidate must be on a node it runs on. The
          // message names only the first running node.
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

          // The candidate servers are applied at once, separate from dbArgs. They are already
          // saved if the final modifyDatabase call fails.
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
      // Only this exception is traced before being rethrown.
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

}
