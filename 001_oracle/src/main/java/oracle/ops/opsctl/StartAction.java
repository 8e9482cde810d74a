/*
 * Runs the start verb for each kind of cluster resource the command line can name: databases,
 * PDBs, instances, services, node applications, VIPs, ASM and ACFS objects, listeners, SCAN, GNS,
 * homes and more. Each execute method reads its options from the inherited m_cmdline, gets the
 * resource from that area's factory singleton, and picks a start overload based on which options
 * are set (node or node list, start options, server pool, concurrency, -eval). Library exceptions
 * become FrameworkException; a leading true marks the result as a warning, which is how an
 * already-running resource is reported. Some handlers gather failures per resource with
 * addToCompositeException and raise them together through checkCompositeException.
 */
package oracle.ops.opsctl;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import oracle.cluster.adminhelper.AdminHelper;
import oracle.cluster.adminhelper.AdminHelperFactory;
import oracle.cluster.asm.ACFSFactory;
import oracle.cluster.asm.ASM;
import oracle.cluster.asm.ASMException;
import oracle.cluster.asm.ASMFactory;
import oracle.cluster.asm.AsmBaseFileSystem;
import oracle.cluster.asm.AsmClusterFileSystemException;
import oracle.cluster.asm.ClusterASM;
import oracle.cluster.asm.DiskGroup;
import oracle.cluster.asm.IOServer;
import oracle.cluster.asm.ProxyASM;
import oracle.cluster.asm.Volume;
import oracle.cluster.asm.VolumeException;
import oracle.cluster.cdp.Cdp;
import oracle.cluster.cdp.CdpFactory;
import oracle.cluster.cha.CHA;
import oracle.cluster.cha.CHAException;
import oracle.cluster.cha.CHAFactory;
import oracle.cluster.common.CommonBaseException;
import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.common.NotSupportedException;
import oracle.cluster.common.RHPPLsnrRes;
import oracle.cluster.common.RHPPLsnrResFactory;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.common.VerboseListener;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.RelocateException;
import oracle.cluster.cvu.CVU;
import oracle.cluster.cvu.CVUAdmin;
import oracle.cluster.cvu.CVUException;
import oracle.cluster.cvu.CVUFactory;
import oracle.cluster.database.CardinalDatabase;
import oracle.cluster.database.CardinalService;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.DatabaseInstance;
import oracle.cluster.database.DatabaseType;
import oracle.cluster.database.PDB;
import oracle.cluster.database.RACOneNodeDatabase;
import oracle.cluster.database.RACOneNodeService;
import oracle.cluster.database.Service;
import oracle.cluster.database.ServiceArgs;
import oracle.cluster.database.ServiceException;
import oracle.cluster.database.SingleInstanceDatabase;
import oracle.cluster.database.StartOptions;
import oracle.cluster.gns.GNS;
import oracle.cluster.gns.GNSFactory;
import oracle.cluster.gridhome.GridHomeClient;
import oracle.cluster.gridhome.GridHomeClientException;
import oracle.cluster.gridhome.GridHomeFactory;
import oracle.cluster.gridhome.GridHomeServer;
import oracle.cluster.gridhome.GridHomeServerException;
import oracle.cluster.hanfs.ExportFS;
import oracle.cluster.hanfs.ExportFSException;
import oracle.cluster.hanfs.HANFSFactory;
import oracle.cluster.hanfs.HAVIP;
import oracle.cluster.hanfs.HAVIPException;
import oracle.cluster.hanfs.MountFS;
import oracle.cluster.hanfs.MountFSException;
import oracle.cluster.hanfs.NetStorageService;
import oracle.cluster.home.Home;
import oracle.cluster.home.HomeException;
import oracle.cluster.home.HomeFactory;
import oracle.cluster.home.OracleHome;
import oracle.cluster.httpd.Httpd;
import oracle.cluster.httpd.HttpdFactory;
import oracle.cluster.impl.cdp.CdpProxyFactoryImpl;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.database.DBServicesSelectionImpl;
import oracle.cluster.nodeapps.ASMNetwork;
import oracle.cluster.nodeapps.Listener;
import oracle.cluster.nodeapps.ModelFactory;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.nodeapps.NetworkException;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.nodeapps.ONS;
import oracle.cluster.nodeapps.ONSException;
import oracle.cluster.nodeapps.VIP;
import oracle.cluster.nodeapps.VIPException;
import oracle.cluster.resources.PrCdMsgID;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.scan.ScanFactory;
import oracle.cluster.scan.ScanListener;
import oracle.cluster.scan.ScanListenerException;
import oracle.cluster.scan.ScanVIP;
import oracle.cluster.scan.ScanVIPException;
import oracle.cluster.server.Node;
import oracle.cluster.server.Server;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.server.ServerGroupException;
import oracle.cluster.server.ServerPool;
import oracle.cluster.util.AlreadyDisabledException;
import oracle.cluster.util.AlreadyEnabledException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.NotRunningException;
import oracle.cluster.util.StartInProgressException;
import oracle.cluster.vm.KVM;
import oracle.cluster.vm.KVMException;
import oracle.cluster.vm.KVMFactory;
import oracle.cluster.whatif.WhatIfException;
import oracle.cluster.whatif.WhatIfFactory;
import oracle.cluster.whatif.WhatIfResourceEvent;
import oracle.cluster.whatif.WhatIfResult;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.has.VIPNotFoundException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

/**
 * Has no state of its own beyond the static bundle. m_cmdline, m_msgBndl, m_msgBndl_Prkf,
 * m_msgBndl_Prkz and helpers such as getNode, getNodeList, getStartOptions, getStartOptionList,
 * isDBCentricDB and the composite-exception methods are not declared here, so they are inherited
 * through Action.
 */
public class StartAction extends Action
{
  /**
   * Class-wide bundle for the Prkz message facility. It is created once when the class loads, and
   * the static block below points it at its resource package before any instance exists.
   */
  private static MessageBundle msgBndl_Prkz = MessageBundle.
      getMessageBundle("Prkz");

  /**
   * Runs once at class load, after the field initializer above has created the bundle. Lookups on
   * that bundle then resolve against the opsctl resources package.
   */
  static
  {
    msgBndl_Prkz.setPackage("oracle.ops.opsctl.resources");
  }

  /**
   * Passes the noun code, the parsed command line and the message bundle to Action unchanged. The
   * execute methods read them back as inherited fields.
   */
  public StartAction(int noun, CommandLineParser cmdline, MessageBundle msgBndl)
  {
    super(noun, cmdline, msgBndl);
  }

  /**
   * The SIHA variant has no start logic of its own and reuses the cluster database handler, so
   * both accept the same options and checks.
   */
  @Override
  public void executeSIHADatabase() throws FrameworkException
  {
    executeDatabase();
  }

  /**
   * Starts every resource described in the file named by the cluster-config option. Composite
   * failures are split by severity: a warning-level composite is rethrown flagged as a warning,
   * any other one as an error.
   */
  @Override
  public void executeModel() throws FrameworkException
  {
    String file = m_cmdline.getOptionVal(OptEnum.CLUSTERCONFIG);
    boolean verboseMode = m_cmdline.isOptionSet(OptEnum.VERBOSE);

    try
    {
      Trace.out("About to add configuration using file \"%s\"", file);
      // The model factory reads the file and performs the starts. This method only adds tracing
      // and exception translation around that call.
      ModelFactory mf = ModelFactory.getInstance();
      mf.startModel(file);
      if ( verboseMode )
        Trace.out("All resources started successfully.");
    } catch (CompositeOperationException ce)
    {
      // isWarning decides whether the caller gets a warning or an error for the same composite
      // failure, so partial success can be reported without failing the command.
      if (ce.isWarning())
        throw new FrameworkException(true, ce);

      throw new FrameworkException(ce);
    } catch (SoftwareModuleException sme)
    {
      throw new FrameworkException(sme);
    }

  }

  /**
   * Cluster and SIHA PDB starts share one implementation, internalExecutePDB.
   */
  @Override
  public void executePDB() throws FrameworkException
  {
    internalExecutePDB();
  }

  @Override
  public void executeSIHAPDB() throws FrameworkException
  {
    internalExecutePDB();
  }

  /**
   * Starts either one named PDB (-pdb) or every PDB of the database given by -d. The optional -n
   * node list and -o start options decide which start overload is called. A database with no PDBs
   * prints message 1144 and returns normally. Naming several nodes without -pdb is rejected, and
   * MOUNT is refused as a start option. AlreadyRunningException becomes a warning and every other
   * library failure an error.
   */
  private void internalExecutePDB() throws FrameworkException
  {
    try
    {
      String dbUniqueName = m_cmdline.getOptionVal('d');
      String pdbName = m_cmdline.getOptionVal(OptEnum.PDB);
      Trace.out("dbUniqueName=" + dbUniqueName);
      Trace.out("PDBName=" + pdbName);
      DatabaseFactory df = DatabaseFactory.getInstance();
      PDB pdb = null;
      Database db = null;
      // The PDB object is fetched only when a name was given. When -pdb is absent, pdb stays null,
      // and only the all-PDBs branch further down runs, so it is never dereferenced.
      if (pdbName != null)
      {
        pdb = df.getPDB(dbUniqueName, pdbName);
      }

      db = df.getDatabase(dbUniqueName);
      List<Node> nodelist = new ArrayList<Node>();
      StartOptions[] soArr = null;
      db.databaseType();
      Node node = null;

      List<PDB> pdbs = new ArrayList<PDB>();
      // Without -pdb the target is every PDB of the database. An empty list is not an error: the
      // user sees message 1144 naming the database, and the method returns before any node or
      // option parsing.
      if (!m_cmdline.isOptionSet(OptEnum.PDB))
      {
        pdbs = db.pdbs();
        if (pdbs.size() == 0)
        {
          Output.msg(m_msgBndl_Prkz.getMessage("1144",
                                               false, 
                                               new Object[]
                                               {db.getUserAssignedName()}));
          return;
        }
      }

      // getNodeList turns the -n value into Node objects. The loop only traces each name; nothing
      // is started yet.
      if (m_cmdline.isOptionSet(OptEnum.NODE_N))
      {
        nodelist = getNodeList(m_cmdline.getOptionVal(OptEnum.NODE_N));
        for (Node strtNode : nodelist)
        {
          Trace.out("yet to start pdb resource on the node: '" +
                    strtNode.getName() + "'");
        }
      }
      // Starting all PDBs accepts at most one node. For example, "-n n1,n2" without -pdb gives two
      // nodes and fails with 5090 before any start.
      if ( !m_cmdline.isOptionSet(OptEnum.PDB) && ( nodelist.size() > 1) )
        throw new FrameworkException(m_msgBndl_Prkz.getMessage
                                     ("5090", true));
      // skip when nodelist.size() > 1
      if ( m_cmdline.isOptionSet(OptEnum.NODE_N) && (nodelist.size() == 1) )
      {
        node = getNode(m_cmdline.getOptionVal(OptEnum.NODE_N));
        Trace.out("node name is " + node.getName());
      }
      if (m_cmdline.isOptionSet(OptEnum.STARTOPTION_O))
      {
        String options = m_cmdline.getOptionVal(OptEnum.STARTOPTION_O);
        soArr = getStartOptions (options);

        // Prevent user from specifying the mount option.
        if ( options != null )
        {
          String[] startOpt = options.split(",");
          // Each comma-separated token is compared case-sensitively with MOUNT's toString form.
          // Given "open,mount", the second token is tested on the second pass and, if it matches,
          // a DatabaseException with INVALID_START_OPTION is thrown. The DatabaseException catch
          // below turns it into a FrameworkException.
          for (String option: startOpt)
          {
            Trace.out("Compare option: '" + option + "'to '" +
                      StartOptions.MOUNT.toString() + "'");
            if ( option.equals(StartOptions.MOUNT.toString()) )
            {
              throw new DatabaseException(PrCdMsgID.INVALID_START_OPTION,
                  new Object[] {option});
            }
          }
        }

        Trace.out("pdb resource start options, " + options);
      }
      // All-PDBs path. soArr is still null when -o was absent, and the single node chosen above
      // picks between the database-wide and the node-specific startPdbs.
      if (!m_cmdline.isOptionSet(OptEnum.PDB))
      {
        // we are starting all pdbs in a db
        if ( node == null )
        {
          db.startPdbs(soArr);
        }
        else
        {
          db.startPdbs(node, soArr);
        }
      }
      else
      {
        Trace.out(" pdb name set");
        // The four combinations of -n and -o pick one of four startPDB overloads. Passing both
        // gives startPDB(nodelist, soArr); passing neither gives plain start().
        if ((m_cmdline.isOptionSet(OptEnum.NODE_N)) &&
            (m_cmdline.isOptionSet(OptEnum.STARTOPTION_O)))
          pdb.startPDB(nodelist, soArr);
        else if ((m_cmdline.isOptionSet(OptEnum.NODE_N)) &&
                 !m_cmdline.isOptionSet(OptEnum.STARTOPTION_O))
          pdb.startPDB(nodelist);
        else if (!m_cmdline.isOptionSet(OptEnum.NODE_N) &&
                 (m_cmdline.isOptionSet(OptEnum.STARTOPTION_O)))
          pdb.startPDB(soArr);
        else
          // we are starting one PDB
          pdb.start();
      }
      Trace.out("Successfully started pdb resource");
    } catch (AlreadyRunningException e)
    {
      // An already-running PDB is a warning. Every exception type below keeps only its message
      // text and becomes an error.
      throw new FrameworkException(true, e.getMessage());
    } catch (CompositeOperationException e)
    {
      throw new FrameworkException(e.getMessage());
    } catch (DatabaseException e)
    {
      throw new FrameworkException(e.getMessage());
    } catch (InvalidArgsException e)
    {
      throw new FrameworkException(e.getMessage());
    }catch (NotSupportedException e)
    {
      throw new FrameworkException(e.getMessage());
    } catch (NotExistsException e)
    {
      throw new FrameworkException(e.getMessage());
    } catch (NodeException e)
    {
      throw new FrameworkException(e.getMessage());
    } catch (SoftwareModuleException e)
    {
      throw new FrameworkException(e.getMessage());
    }
  }

  /**
   * Starts the database named by -d. Several checks run first: the instance configuration, whether
   * -n suits the database type, whether an online relocation is active, and server pool
   * membership. RACOneNode with -n and single-instance with -n are fully handled in their own
   * branches and return early. Every other case reaches the generic section, which picks an
   * overload from -o, -serverpool and -startconcurrency. With -eval, every branch evaluates a
   * what-if event instead of starting.
   */
  @Override
  public void executeDatabase() throws FrameworkException
  {
    try
    {
      String dbUniqueName = m_cmdline.getOptionVal('d');
      Trace.out("dbUniqueName=" + dbUniqueName);
      DatabaseFactory df = DatabaseFactory.getInstance();
      Database db = df.getDatabase(dbUniqueName);
      Trace.out("db name: " + db.getDBName());
      Trace.out("db type: " + db.databaseType());

      // Zero means no concurrency was given. It selects the start overloads without a concurrency
      // argument further down; any other value is passed through unchanged.
      int concurrency = 0;
      if (m_cmdline.isOptionSet(OptEnum.STARTCONCURRENCY))
      {
        concurrency = Integer.valueOf(m_cmdline.getOptionVal(OptEnum.STARTCONCURRENCY));
      }

      // Built once up front because the -eval branches on every path need the same factory and
      // Start operation.
      WhatIfFactory wf = WhatIfFactory.getInstance();
      WhatIfResourceEvent.WhatIfResourceOperation op =
        WhatIfResourceEvent.WhatIfResourceOperation.Start;

      // When isDBCentricDB holds (kept as isAdminMgd), the database must have at least one
      // configured instance; otherwise message 3119 is raised. isAdminMgd is reused below to
      // choose which server pool list a node must belong to.
      boolean isAdminMgd = isDBCentricDB(db);
      if( isAdminMgd && db.configuredInstances().size() == 0)
        throw new FrameworkException(m_msgBndl.getMessage("3119",
                                                          true,
                                                          new Object[] {
                                                          dbUniqueName }));

      DatabaseType dbType = db.databaseType();
      // A RAC database is started across its configured instances, so a target node is rejected
      // outright with 2710.
      if (m_cmdline.isOptionSet('n') && dbType == DatabaseType.RAC)
        throw new FrameworkException(m_msgBndl.getMessage("2710",
                                                          true,
                                                          new Object[] {
                                                          dbUniqueName }));
      if (m_cmdline.isOptionSet('n') && dbType == DatabaseType.SIDB)
      {
        // it's valid to set the node name for a cold-failover SIDB
        boolean isColdFailover = ((SingleInstanceDatabase) db).getNodes().size() > 1;
        if( !isColdFailover )
        {
            throw new FrameworkException(m_msgBndl_Prkf.getMessage("1241", 
                                                          true,
                                                          new Object[] { dbUniqueName }));
        }
      }

      // RACOneNode databases are refused with 2142 while their relocation status is
      // ACTIVE_OMOTION. This check runs whether or not -n was given.
      if (dbType == DatabaseType.RACOneNode)
      {
        RACOneNodeDatabase racOneDB = df.getRACOneNodeDatabase(dbUniqueName);
        RACOneNodeDatabase.OmotionStatus status = df.getOmotionStatus(racOneDB);
        if (status == RACOneNodeDatabase.OmotionStatus.ACTIVE_OMOTION)
          throw new FrameworkException(m_msgBndl.getMessage("2142", 
                                                            true));

        if (m_cmdline.isOptionSet('n'))
        {
          String nodeName = m_cmdline.getOptionVal('n');
          ServerFactory sf = ServerFactory.getInstance();
          Server server = sf.getServer(sf.getNode(nodeName));
          ServerPool sp = racOneDB.serverPool();
          if( isAdminMgd )
          {
            if (!sp.candidateServers().contains(server))
              throw new FrameworkException(m_msgBndl.getMessage("2130",
                                                                true,
                                                                new Object[]
                                                                {
                                                                nodeName,
                                                                dbUniqueName }));
          }
          else
          {
            if (!sp.servers().contains(server))
              throw new FrameworkException(m_msgBndl.getMessage("2131",
                                                                true,
                                                                new Object[]
                                                                {
                                                                nodeName,
                                                                dbUniqueName }));
          }

          // The node becomes a one-element list for the RACOneNode start overloads. The same Node
          // lookup is repeated rather than reusing server.
          List<Node> nodelist = new ArrayList<Node>(1);
          nodelist.add(sf.getNode(nodeName));
          if (m_cmdline.isOptionSet('o'))
          {
            String options = m_cmdline.getOptionVal('o');
            List<StartOptions> solist = getStartOptionList(options);
            if ( m_cmdline.isOptionSet(OptEnum.EVAL) )
            {
              Trace.out("Evaluating start of database");
              Database db_local = df.createLocalDatabase("local_db", null, null);
              db_local.setStartOptions(solist);
              WhatIfResourceEvent res_event =
                wf.resourceEvent(db, op, m_cmdline.getOptionVal('n'),
                                 m_cmdline.isOptionSet('f'), db_local);
              WhatIfResult result = wf.evaluate(res_event);
              displayWhatIfResult(result);
            }
            else
            {
              racOneDB.start(nodelist, solist, true);
            }
          }
          else
          {
            if (m_cmdline.isOptionSet(OptEnum.EVAL))
            {
              Trace.out("Evaluating start of database");
              WhatIfResourceEvent res_event =
                wf.resourceEvent(db, op, m_cmdline.getOptionVal('n'),
                  m_cmdline.isOptionSet('f'), null);
              WhatIfResult result = wf.evaluate(res_event);
              displayWhatIfResult(result);
            }
            else
            {
              racOneDB.start(nodelist, true);
            }
          }
          // A RACOneNode start with -n ends here. Without -n, a RACOneNode database falls through
          // to the generic start logic below like any other type.
          return;
        }
      }

      // need to do it here to get node name below
      StartOptions[] soArr = null;
      ServerFactory sf = ServerFactory.getInstance();
      // Single-instance start on a chosen node. The cold-failover check above has already passed,
      // so the database is started on that node, with the -o options as a list when present. The
      // method returns before the generic -eval handling below.
      if ( dbType == DatabaseType.SIDB && m_cmdline.isOptionSet('n') )
      {
        String nodeName = m_cmdline.getOptionVal('n');
        Node node = null;
        node = sf.getNode(nodeName);

        List<StartOptions> solist = null;
        Trace.out("Starting single instance cold-failover db.");
        if (m_cmdline.isOptionSet('o'))
        {
          String options = m_cmdline.getOptionVal('o');
          solist = getStartOptionList(options);
          ((SingleInstanceDatabase)db).start(node, solist, true); 
        }
        else 
        {
          ((SingleInstanceDatabase)db).start(node, true);
        }
        return;
      }

      // Generic path with -o. soArr is filled before the -eval test so both sub-branches share the
      // parsed options. The evaluation again wraps the options in a local_db carrier object.
      if (m_cmdline.isOptionSet('o'))
      {
        String options = m_cmdline.getOptionVal('o');
        soArr = getStartOptions(options);
        if (m_cmdline.isOptionSet(OptEnum.EVAL))
        {
          Trace.out("Evaluating start of database");
          List<StartOptions> solist = getStartOptionList(options);
          Database db_local = df.createLocalDatabase("local_db", null, null);
          db_local.setStartOptions(solist);
          WhatIfResourceEvent res_event =
            wf.resourceEvent(db, op, m_cmdline.getOptionVal('n'),
                             m_cmdline.isOptionSet('f'), db_local);
          WhatIfResult result = wf.evaluate(res_event);
          displayWhatIfResult(result);
        }
        else
        {
          Trace.out("starting db resource with start options, " + options);
          if (m_cmdline.isOptionSet(OptEnum.SERVERPOOL))
          {
            if (dbType != DatabaseType.RAC && dbType != DatabaseType.RACOneNode)
              throw new FrameworkException(m_msgBndl_Prkf.getMessage("1250", 
                                                            true,
                                                            new Object[] { dbUniqueName }));
            List<ServerPool> sp = getServerPoolList(m_cmdline.getOptionVal(OptEnum.SERVERPOOL));
            if( concurrency == 0 )
              ((CardinalDatabase)db).start(soArr, sp, true);
            else
              ((CardinalDatabase)db).start(sp, soArr, concurrency, true);
          }
          else
          {
            if( concurrency == 0 )
            {
              db.start(soArr, true);
            }
            else
            {
              db.start(soArr, concurrency, true);
            }
          }
        }
        Trace.out("came out of start with start options");
      }
      else
      {
        // Generic path without -o. Evaluation passes null as the carrier because there are no
        // start options to describe.
        if (m_cmdline.isOptionSet(OptEnum.EVAL))
        {
          Trace.out("Evaluating start of database");
          WhatIfResourceEvent res_event =
            wf.resourceEvent(db, op, m_cmdline.getOptionVal('n'),
              m_cmdline.isOptionSet('f'), null);
          WhatIfResult result = wf.evaluate(res_event);
          displayWhatIfResult(result);
        }
        else
        {
          Trace.out("starting db resource with concurrency:" + concurrency);
          if (m_cmdline.isOptionSet(OptEnum.SERVERPOOL))
          {
            if (dbType != DatabaseType.RAC && dbType != DatabaseType.RACOneNode)
              throw new FrameworkException(m_msgBndl_Prkf.getMessage("1250", 
                                                            true,
                                                            new Object[] { dbUniqueName }));
            List<ServerPool> sp = getServerPoolList(m_cmdline.getOptionVal(OptEnum.SERVERPOOL));
            if( concurrency == 0 )
              ((CardinalDatabase)db).start(new StartOptions[0], sp, true); 
            else
              ((CardinalDatabase)db).start(sp, new StartOptions[0], concurrency, true);
          }
          else
          {
            // soArr is null on this branch because -o was not given. With zero concurrency the
            // plain start(true) overload is used.
            if( concurrency == 0 )
              db.start(true);
            else
              db.start(soArr, concurrency, true);
          }
        }
        Trace.out("came out of start");
      }
      Trace.out("Successfully started db resource");
    } catch (WhatIfException e)
    {
      // What-if failures, already-running databases and a start already in progress become
      // warnings. All other exceptions become errors carrying only their message.
      throw new FrameworkException(true, e.getMessage());
    } catch (AlreadyRunningException e)
    {
      throw new FrameworkException(true, e.getMessage());
    } catch (CompositeOperationException e)
    {
      throw new FrameworkException(e.getMessage());
    } catch (DatabaseException e)
    {
      throw new FrameworkException(e.getMessage());
    } catch (ServerGroupException e)
    {
      throw new FrameworkException(e.getMessage());
    } catch (ServerException e)
    {
      throw new FrameworkException(e.getMessage());
    } catch (InvalidArgsException e)
    {
      throw new FrameworkException(e.getMessage());
    } catch (NotSupportedException e)
    {
      throw new FrameworkException(e.getMessage());
    } catch (NodeException e)
    {
      throw new FrameworkException(e.getMessage());
    } catch (NotExistsException e)
    {
      throw new FrameworkException(e.getMessage());
    } catch (SoftwareModuleException e)
    {
      throw new FrameworkException(e.getMessage());
    } catch (StartInProgressException e)
    {
      throw new FrameworkException(true, e.getMessage());
    }
  }

  /**
   * Starts database instances either by database (-d, with -n and/or -i) or, without -d, every
   * instance on the nodes in -n. RACOneNode databases are refused. When both -n and -i are given,
   * exactly one of each is allowed, and they must not contradict an instance already configured on
   * that node.
   */
  @Override
  public void executeInstance() throws FrameworkException
  {
    boolean isDBPresent = m_cmdline.isOptionSet(OptEnum.DB_D);
    // At least one of -d or -n is required; with neither, the generic syntax message 2001 is
    // raised before any factory is touched.
    boolean mandatoryOptionsPresent = m_cmdline.isOptionSet(OptEnum.NODE_N) ||
      isDBPresent;
    if (!mandatoryOptionsPresent)
    {
      Trace.out("TESTING: INVALID-SYNTAX");
      throw new FrameworkException(m_msgBndl.getMessage("2001",
                                                        true));
    }

    // -i names an instance of a database, so it needs -d. Message 2082 names the -d keyword so the
    // user sees which option is missing.
    if ( !isDBPresent && m_cmdline.isOptionSet('i'))
    {
      Trace.out("ERROR: Can't process instance without DB specified.");
      throw new FrameworkException(m_msgBndl.getMessage("2082",
                                                        true,
                                                        new Object[] {
                                                        OptEnum.DB_D.getKeywordOpt() }));
    }

    try
    {
      DatabaseFactory df = DatabaseFactory.getInstance();
      if (isDBPresent)
      {
        String dbUniqueName = m_cmdline.getOptionVal('d');
        CardinalDatabase db = df.getCardinalDatabase(dbUniqueName);
        DatabaseType dbType = db.databaseType();

        if (dbType == DatabaseType.RACOneNode)
          throw new FrameworkException(m_msgBndl.getMessage("2136",
                                                            true));
        // if neither node nor instance is specified, throw an exception
        Trace.out("checking for node and instance.");
        // With -d, the user must still choose a node or an instance. Which of 3121 or 3153 is
        // shown depends on isDBCentricDB for that database.
        if (!m_cmdline.isOptionSet('n') && !m_cmdline.isOptionSet('i'))
        {
          Trace.out("no node or instance opts");
          if( isDBCentricDB(db) )
             throw new FrameworkException(m_msgBndl.getMessage("3121",
                                                          true,
                                                          new Object[] {
                                                          dbUniqueName }));
          else
            throw new FrameworkException(m_msgBndl.getMessage("3153",
                                                          true,
                                                          new Object[] {
                                                          dbUniqueName }));
        }
        // parseStartStopInst returns the nodes to act on. They are used below both for the
        // one-node check and as the start target.
        List<Node> nodelist = parseStartStopInst(db);

        if (m_cmdline.isOptionSet('n') && m_cmdline.isOptionSet('i'))
        {
          Trace.out("both node and instance.");
          Vector instNames = new Vector();
          list2Vector(m_cmdline.getOptionVal('i'), instNames);
          Trace.out("got " + instNames.size() + " instances and " +
                    nodelist.size() + " nodes");
          // The most specific error wins. "-i a,b -n x,y" fails with 1248, "-i a,b -n x" with
          // 3026, and "-i a -n x,y" with 1247. Only one instance on one node gets past these
          // checks.
          if ((instNames.size() > 1) && (nodelist.size() > 1))
            throw new FrameworkException(m_msgBndl_Prkf.getMessage("1248",
                                                          true));
          if (instNames.size() > 1)
            throw new FrameworkException(m_msgBndl.getMessage("3026", 
                                                              true));
          if (nodelist.size() > 1)
            throw new FrameworkException(m_msgBndl_Prkf.getMessage("1247",
                                                          true));

          String instname = (String) instNames.get(0);
          String nodeName = nodelist.get(0).getName();

          List<DatabaseInstance> pInsts = db.configuredInstances();
          // Rejects a pairing that conflicts with the configuration. If inst1 is already
          // configured on node n1, then "-i inst2 -n n1" fails with 3354, which names inst2, n1
          // and inst1. Both names are compared ignoring case, and an empty configuration skips the
          // check.
          if (pInsts.size() > 0)
            for (DatabaseInstance inst : pInsts)
            {
              Trace.out("Check INSTANCE node: '" + inst.node().getName() +
                        "' with '" + nodeName + "' " +
                        "and INSTANCE name: '" + inst.getUserAssignedName() +
                        "' with '" + instname + "'");

              // case of node and instance are not compatible
              if (inst.node().getName().equalsIgnoreCase(nodeName) &&
                  (!inst.getUserAssignedName().equalsIgnoreCase(instname)))
                throw new FrameworkException(m_msgBndl.getMessage("3354",
                                                                  true,
                                                                  new Object[] {
                                                                  instname,
                                                                  nodeName,
                                                                  inst.
                                                                  getUserAssignedName() }));
            }
          // createDatabaseInstance is called with the database, instance name and node name before
          // the start. The start itself is still driven only by nodelist.
          df.createDatabaseInstance(db, instname, nodeName);

          // start options
          if (m_cmdline.isOptionSet('o'))
          {
            String options = m_cmdline.getOptionVal('o');
            Trace.out("starting instance " + instname + " on node " + nodeName +
                      " with start options, " + options);

            List<StartOptions> solist = getStartOptionList(options);
            db.start(nodelist, solist);
          }
          else
          {
            Trace.out("starting instance " + instname + " on node " + nodeName +
                      " with no start options.");
            db.start(nodelist);
          }
        }
        else
        {
          // Only one of -n or -i was given here. The node list from parseStartStopInst is started,
          // with or without the -o options.
          Trace.out("size of nodelist = " + nodelist.size());
          if (m_cmdline.isOptionSet('o'))
          {
            String options = m_cmdline.getOptionVal('o');
            Trace.out("starting db instance with start options, " + options);
            List<StartOptions> solist = getStartOptionList(options);
            db.start(nodelist, solist);
          }
          else
          {
            db.start(nodelist);
          }
        }
      }
      else if (m_cmdline.isOptionSet(OptEnum.NODE_N))
      {
        // Without -d, the -n value is split on commas into names, and a selection covering every
        // database instance on those nodes is started. A VerboseListener receives progress. An
        // empty options list stands in for "no -o".
        List<String> nodes =
          Arrays.asList(m_cmdline.getOptionVal(OptEnum.NODE_N).split(","));
        
        VerboseListener vlsnr = new VerboseListener();
        if (m_cmdline.isOptionSet('o'))
        {
          String options = m_cmdline.getOptionVal('o');
          Trace.out("starting db instances with start options, " + options);

          List<StartOptions> solist = getStartOptionList(options);
          df.getDBInstancesSelectionByNodes(nodes).start(solist, vlsnr, true);
        }
        else
        {
          List<StartOptions> solist = new ArrayList<StartOptions>();
          df.getDBInstancesSelectionByNodes(nodes).start(solist, vlsnr, true);
        }
      }

    } catch (AlreadyRunningException e)
    {
      throw new FrameworkException(true, e.getMessage());
    } catch (CompositeOperationException e)
    {
      throw new FrameworkException(e.getMessage());
    } catch (DatabaseException e)
    {
      throw new FrameworkException(e.getMessage());
    } catch (NodeException e)
    {
      throw new FrameworkException(e.getMessage());
    } catch (NotExistsException e)
    {
      throw new FrameworkException(e.getMessage());
    } catch (SoftwareModuleException e)
    {
      throw new FrameworkException(e.getMessage());
    }
  }

  /**
   * Starts services of a SIHA database: the ones named in -s, or all its services when neither -s
   * nor -pdb is given. It rejects -eval without -s, an empty selection, and services that conflict
   * with the -global flag. One service is started or evaluated directly; several go through
   * startServices. Composite failures are reported with all their sub-messages.
   */
  @Override
  public void executeSIHAService() throws FrameworkException
  {
    try
    {
      String dbUniqueName = m_cmdline.getOptionVal('d');
      boolean global = m_cmdline.isOptionSet(OptEnum.GLOBAL_OVERRIDE);
      DatabaseFactory df = DatabaseFactory.getInstance();
      Database db = df.getDatabase(dbUniqueName);
      String pdb = m_cmdline.getOptionVal(OptEnum.PDB);
      List<Service> slist = null;
      // -eval needs an explicit service list, since evaluation works one service at a time;
      // without -s it fails with 3305.
      if ( m_cmdline.isOptionSet(OptEnum.EVAL) && !m_cmdline.isOptionSet('s') )
        throw new FrameworkException(m_msgBndl.getMessage("3305",
            true));

      // slist is null only when -pdb is set and -s is not. That null later sends the call to
      // db.startServices(args), where the PDB in args decides the scope.
      if (m_cmdline.isOptionSet('s'))
      {
        slist = getServiceList(m_cmdline.getOptionVal('s'), dbUniqueName,
                               db.databaseType());
      } else if(pdb == null)
      {
        slist = db.services();
      }

      if ( slist != null )
      {
        // An empty selection returns without starting anything. With -s, problems already recorded
        // in the composite exception are raised by checkCompositeException first. Without -s,
        // verbose mode prints 3227 for the database, but only when no PDB was named.
        if ( slist.size() == 0 )
        {
          if ( m_cmdline.isOptionSet('s') )
          {
            checkCompositeException();
            return;
          }
          else
          {
            if (m_cmdline.isOptionSet('v') && pdb == null)
              Output.msg(m_msgBndl.getMessage("3227", 
                                              false, 
                                              new Object[] {
                                              dbUniqueName }));
            return;
          }
        }

        // raise exception, if global flag is 'true', but service is local
        String illGlobalSvc = getIllegalGlobalServices(slist, global).toString();
        if( illGlobalSvc != null && !illGlobalSvc.trim().isEmpty() )
          throw new FrameworkException(m_msgBndl.getMessage("9089",
                                                            true,
                                                            new Object[] {
                                                            illGlobalSvc }));
      }

      // Collects everything the start calls need: the -o options, the -pdb name, the -role flag
      // and the -global flag. It is built after validation so a rejected request never parses
      // options.
      ServiceArgs args = new ServiceArgs();

      if (m_cmdline.isOptionSet('o'))
      {
        String options = m_cmdline.getOptionVal('o');
        args.setStartOptions(getStartOptions (options));
      }
      if (m_cmdline.isOptionSet(OptEnum.PDB))
      {
        args.setPDB(pdb);
      }

      args.setRole(m_cmdline.isOptionSet(OptEnum.ROLE));
      args.setGlobal(global);

      // One service is started directly. With -eval, each listed service is evaluated instead of
      // started. Otherwise more than one service goes through startServices with the list. A null
      // list lets the database pick the services from args.
      if ( slist != null && slist.size() == 1 )
      {
        Service srv = slist.get(0);
        if (m_cmdline.isOptionSet(OptEnum.EVAL))
        {
          WhatIfFactory wf = WhatIfFactory.getInstance();
          WhatIfResourceEvent.WhatIfResourceOperation op =
            WhatIfResourceEvent.WhatIfResourceOperation.Start;
          WhatIfResourceEvent res_event =
            wf.resourceEvent(srv, op, null, m_cmdline.isOptionSet('f'), null);          
          WhatIfResult result = wf.evaluate(res_event);
          displayWhatIfResult(result);
        }
        else
          try
          {
            srv.start(args);
          } catch (AlreadyRunningException e)
          {
            throw new FrameworkException(true, e.getMessage());
          }catch (CompositeOperationException coe)
          {
            // getCompositeMessages keeps the text of every sub-failure, not just the summary, in
            // the FrameworkException.
            throw new FrameworkException(coe.getCompositeMessages());
          }
      }
      else if (slist != null && m_cmdline.isOptionSet(OptEnum.EVAL))
      {
        WhatIfFactory wf = WhatIfFactory.getInstance();
        WhatIfResourceEvent.WhatIfResourceOperation op =
          WhatIfResourceEvent.WhatIfResourceOperation.Start;
        WhatIfResult result = null;
        // One what-if event per service. The first result becomes the accumulator and the later
        // ones are merged into it with addResult, so a single combined report is displayed.
        for (Service srv : slist)
        {
          WhatIfResourceEvent res_event =
            wf.resourceEvent(srv, op, null, m_cmdline.isOptionSet('f'), null);
          WhatIfResult tempresult = wf.evaluate(res_event);
          if (result == null)
            result = tempresult;
          else
            result.addResult(tempresult);
        }
        displayWhatIfResult(result);
      }
      else
      {
        try
        {
          if ( slist != null && slist.size() > 1 )
            db.startServices(slist, args);
          else
            db.startServices(args);
        } catch (AlreadyRunningException e)
        {
          throw new FrameworkException(true, e.getMessage());
        } catch (CompositeOperationException coe)
        {
          throw new FrameworkException(coe.getCompositeMessages());
        }
      }
      // Reports any failures recorded in the composite exception during this call, after the main
      // start or evaluation has finished.
      checkCompositeException();
    } catch (WhatIfException e)
    {
      throw new FrameworkException(e.getMessage());
    } catch (SoftwareModuleException e)
    {
      throw new FrameworkException(e.getMessage());
    } catch (NotExistsException e)
    {
      throw new FrameworkException(e.getMessage());
    }
  }

  /**
   * Starts services for a cluster database and is the most option-driven handler here. It
   * validates combinations of -db/-database, -n, -pdb, -i, -serverpool, -s, -global, -role, -eval
   * and the Java-services flag. It resolves the database and target instance or nodes, then takes
   * one of these routes: server pool start, Java-service reset plus start, what-if evaluation, or
   * a start by database, instance or node list. Verbose mode prints which services were attempted
   * and on which nodes.
   */
  @Override
  public void executeService() throws FrameworkException
  {
    Database db = null;
    DatabaseType dbType = null;
    DatabaseFactory df = null;
    String dbUniqueName = m_cmdline.getOptionVal('d');
    ServerPool serverPool = null;
    String pdb = m_cmdline.getOptionVal(OptEnum.PDB);
    ServiceArgs args = new ServiceArgs();

    // Syntax Checking.

    // need to have either db, node name, or one of the override options
    boolean isJavaSer = m_cmdline.isOptionSet(OptEnum.JAVA_SERVICE_NAME);
    boolean isRoleSet = m_cmdline.isOptionSet(OptEnum.ROLE);
    
    boolean oem = m_cmdline.toDisplay2OEM();
    boolean isVerbose = m_cmdline.isOptionSet('v');
    boolean isEvaluate = m_cmdline.isOptionSet(OptEnum.EVAL);
    boolean isServerpool = m_cmdline.isOptionSet(OptEnum.SERVERPOOL);
    String nodeName = null;
    List<String> nodeList = new ArrayList<String>();
    String nodeListStr = null;
    DatabaseInstance instance = null;
    Node node = null;

    // noOpMsg is the "resources already running" text formatted with an empty argument. The final
    // AlreadyRunningException catch compares messages against it, and only that exact no-op case
    // counts as success.
    MessageBundle.getMessageBundle(PrCrMsgID.facility);
    String noOpMsg = MessageBundle.getMessage(PrCrMsgID.RESOURCES_ALREADY_RUNNING, true,
            new Object[] {""});

    // The command must name at least one selector or override option. With none, message 1239
    // points at the -db and -node keywords.
    if (!m_cmdline.isOptionSet(OptEnum.NODE_N) &&
        !m_cmdline.isOptionSet(OptEnum.DATABASE_D) &&
        !m_cmdline.isOptionSet(OptEnum.DB_D) &&
        !m_cmdline.isOptionSet(OptEnum.PDB) &&
        !m_cmdline.isOptionSet(OptEnum.EVAL) &&
        !m_cmdline.isOptionSet(OptEnum.INSTANCE) &&
        !m_cmdline.isOptionSet(OptEnum.SERVERPOOL) &&
        !m_cmdline.isOptionSet(OptEnum.SERVICE_NAME) &&
        !m_cmdline.isOptionSet(OptEnum.GLOBAL_OVERRIDE) &&
        !m_cmdline.isOptionSet(OptEnum.RF) &&
        !m_cmdline.isOptionSet(OptEnum.JAVA_SERVICE_NAME))
      throw new FrameworkException(m_msgBndl_Prkf.getMessage("1239", true,
                                         new Object[] {
                                         OptEnum.DB_D.getKeywordOpt(),
                                         OptEnum.NODE_N.getKeywordOpt()}));

     // -role alone cannot tell which services are meant, so it also needs -n, -database or -db.
     if ( !m_cmdline.isOptionSet(OptEnum.NODE_N) &&
          !m_cmdline.isOptionSet(OptEnum.DATABASE_D) &&
          !m_cmdline.isOptionSet(OptEnum.DB_D) && 
          m_cmdline.isOptionSet(OptEnum.ROLE))
      {
        throw new FrameworkException(m_msgBndl_Prkf.getMessage("1239", true, 
                                       new Object[] {
                                       OptEnum.DB_D.getKeywordOpt(),
                                       OptEnum.NODE_N.getKeywordOpt()}));
      }
    // These options only make sense inside a database, so any of them without -db or -database
    // fails with 2082.
    if ( !m_cmdline.isOptionSet(OptEnum.DB_D) &&
        !m_cmdline.isOptionSet(OptEnum.DATABASE_D) &&
        ( m_cmdline.isOptionSet(OptEnum.PDB) || m_cmdline.isOptionSet(OptEnum.EVAL) || 
          m_cmdline.isOptionSet(OptEnum.INSTANCE) || m_cmdline.isOptionSet(OptEnum.SERVERPOOL) || 
          m_cmdline.isOptionSet(OptEnum.SERVICE_NAME) || 
          m_cmdline.isOptionSet(OptEnum.GLOBAL_OVERRIDE) || 
          m_cmdline.isOptionSet(OptEnum.JAVA_SERVICE_NAME) ) ) 
      throw new FrameworkException(m_msgBndl.getMessage("2082", true,
                                         new Object[] {
                                         OptEnum.DB_D.getKeywordOpt() }));

    // -eval needs explicit services (3305). -serverpool and -s exclude each other, as do the
    // service-name option and -pdb; both conflicts report 1086 naming the two keywords.
    if ( isEvaluate && !m_cmdline.isOptionSet('s') )
    {
      throw new FrameworkException(m_msgBndl.getMessage("3305",
          true));
    }
    if ( isServerpool && m_cmdline.isOptionSet('s') )
    {
      throw new FrameworkException(m_msgBndl_Prkf.getMessage("1086",
                                         true, new Object[] {
                                           OptEnum.SERVERPOOL.getKeywordOpt(),
                                           OptEnum.SERVICE.getKeywordOpt() }));
    }

    if ( m_cmdline.isOptionSet(OptEnum.SERVICE_NAME) &&
         m_cmdline.isOptionSet(OptEnum.PDB) )
    {
      throw new FrameworkException(m_msgBndl_Prkf.getMessage("1086",
                                   true, new Object[] {
                                     OptEnum.PDB.getKeywordOpt(),
                                     OptEnum.SERVICE.getKeywordOpt() }));
    }

    try
    {
       df = DatabaseFactory.getInstance();


      // db and dbType are filled only when a database option is present. The node-only route below
      // uses factory selections instead, so it never needs them.
      if (m_cmdline.isOptionSet(OptEnum.DB_D) || m_cmdline.isOptionSet(OptEnum.DATABASE_D))
      {
        db = df.getDatabase(dbUniqueName);
        dbType = db.databaseType();
        // A server pool target is refused (1268) for databases where isDBCentricDB holds. The
        // message names the -serverpool keyword and the -d value.
        if( isDBCentricDB(db) && isServerpool )
          throw new FrameworkException(m_msgBndl_Prkf.getMessage("1268", 
                                                   true, 
                                                   new Object[] { OptEnum.SERVERPOOL.getKeywordOpt(),
                                                                  m_cmdline.getOptionVal('d') }));
      }

      // first do all this under try block, then call API with switch for db or instance
      if (pdb != null)
        args.setPDB(pdb);
      args.setGlobal(m_cmdline.isOptionSet(OptEnum.GLOBAL_OVERRIDE));
      args.setRole(m_cmdline.isOptionSet(OptEnum.ROLE));
      if (m_cmdline.isOptionSet('o'))
      {
        String options = m_cmdline.getOptionVal('o');
        args.setStartOptions(getStartOptions(options));
      }

      if (!isServerpool)
      {
        // -i is matched exactly and case-sensitively against the names from db.instances(); a miss
        // raises 2107. The matched instance's node becomes both the one-entry node list for
        // evaluation and the text used in verbose messages.
        if (m_cmdline.isOptionSet('i'))
        {
          String instName = m_cmdline.getOptionVal('i');
          for( DatabaseInstance di : db.instances() )
          {
            if( di.getUserAssignedName().equals(instName) )
            {
              instance = di;
              break;
            }
          }
          if( instance == null )
          {
            Trace.out("Unable to find instance: " + instName + " for db: " + dbUniqueName);
            throw new FrameworkException(m_msgBndl.getMessage("2107",
                                          true, new Object[] {dbUniqueName, instName}));
          }
          nodeList.add(instance.node().getName());
          nodeListStr = instance.node().getName(); 
          Trace.out("nodeListStr: '" + nodeListStr + "'");
        }
        else if (m_cmdline.isOptionSet(OptEnum.NODE_N))
        {
          // -n is split on commas; the joined label uses ", ". For example, "n1,n2" becomes the
          // list [n1, n2] and the label "n1, n2". Arrays.asList gives a fixed-size list, which is
          // only read afterwards.
          nodeList = Arrays.asList(m_cmdline.getOptionVal(OptEnum.NODE_N).
                                   split(","));
          nodeListStr = String.join(", ", nodeList).toString();
          Trace.out("nodeListStr: '" + nodeListStr + "'");
        }
      }
    } catch (DatabaseException e)
    {
      Trace.out(e);
      throw new FrameworkException(e.getMessage());
    } catch (SoftwareModuleException e)
    {
      Trace.out(e);
      throw new FrameworkException(e.getMessage());
    } catch (NotExistsException e)
    {
      Trace.out(e);
      throw new FrameworkException(e.getMessage());
    } catch (NodeException e)
    {
      Trace.out(e);
      // Unlike the catches above, NodeException is wrapped whole rather than reduced to its
      // message.
      throw new FrameworkException(e);
    }

    // start all the services on cluster db provided by a server pool
    if (isServerpool)
    {
      try
      {
        // get serverpool
        serverPool = ServerFactory.getInstance().getServerPool(m_cmdline.getOptionVal(OptEnum.SERVERPOOL));
        ((CardinalDatabase)db).startServices(serverPool, args);
        return;
      } catch (ServerGroupException e)
      {
        Trace.out(e);
        throw new FrameworkException(e.getMessage());
      } catch (AlreadyRunningException e)
      {
        Trace.out(e);
        throw new FrameworkException(e.getMessage());
      } catch (CompositeOperationException coe)
      {
        Trace.out(coe);
        throw new FrameworkException(coe);
      } catch (DatabaseException e)
      {
        Trace.out(e);
        throw new FrameworkException(e.getMessage());
      } catch (ServerException se)
      {
        Trace.out(se);
        throw new FrameworkException(se.getMessage());
      } catch (NotExistsException ne)
      {
        Trace.out(ne);
        throw new FrameworkException(ne.getMessage());
      }
    }

    // Service names are taken from the comma-split option value. setServiceNames may reject them
    // with ServiceException, which is surfaced as an error.
    if (m_cmdline.isOptionSet('s'))
    {
      try
      {
        args.setServiceNames(Arrays.asList(m_cmdline.getOptionVal(OptEnum.SERVICE_NAME).split(
          ",")));
      } catch (ServiceException se)
      {
        Trace.out(se);
        throw new FrameworkException(se.getMessage());
      }
    }

    // Java-services route. The database's cluster resource is found by its NAME attribute, and its
    // JAVA_SERVICES attribute holds a comma-separated service list. An empty or blank value ends
    // the command without error: for OEM display it returns warning output through retStartSer,
    // otherwise verbose mode prints 3227.
    if (isJavaSer)
    {
      try
      {
        CRSFactoryImpl cf = CRSFactoryImpl.getInstance();
        ResourceAttribute m_nameAttr = new ResourceAttribute(ResourceType.Database.NAME.name(),
                                                             db.getName());
        CRSResourceImpl res = (CRSResourceImpl) cf.get(m_nameAttr);
        String javaSvcAttr = res.getAttribute(ResourceType.Database.JAVA_SERVICES.name()).getValue();
        Trace.out("Java Services are : %s", javaSvcAttr);
        if ((javaSvcAttr == null) || (javaSvcAttr.trim().isEmpty()))
        {
          if (oem)
          {
            retStartSer = genWarningOutput(m_msgBndl.getMessage("3227", false, 
                                                                new Object[]{dbUniqueName} ));
            Trace.out ("Return String value : %s", retStartSer.toString());
          }
          else if (isVerbose)
          {
            Output.msg(m_msgBndl.getMessage("3227", false, 
                                            new Object[] {dbUniqueName}));
          }
          return;
        }
        List<Service> javaSvcs = getAllServiceList(javaSvcAttr, dbUniqueName, dbType);
        // The services are disabled and then enabled as one selection before being started.
        // Already-disabled, already-enabled and composite failures in either step are only traced,
        // so the start still proceeds with the same names.
        DBServicesSelectionImpl svcsColl = new DBServicesSelectionImpl(javaSvcs);      

        Trace.out("globally disabling Java services to clear out the PerX settings ...");
        try
        {
          svcsColl.disable();
        }

        // Ignore AlreadyDisabledException.
        catch (AlreadyDisabledException ade)
        {
          Trace.out("ignoring already disabled Java services : %s", new Object[]{ade});
        }
        catch (CompositeOperationException ade)
        {
          Trace.out("ignoring CompositeOperationException during disabling Java services : %s", new Object[]{ade});
        }
        Trace.out("globally disabled Java services");
      
        try
        {
          svcsColl.enable();
        } 

        // Ignore AlreadyEnabledException.
        catch (AlreadyEnabledException aee)
        {
          Trace.out("ignoring already enabled Java services : %s", new Object[]{aee});
        } 
        catch (CompositeOperationException ade)
        {
          Trace.out("ignoring CompositeOperationException during enabling Java services : %s", new Object[]{ade});
        }
        Trace.out("globally enabled Java services");
        args.setServiceNames(Arrays.asList(javaSvcAttr.split(",")));

      } catch (ServiceException se)
      {
        Trace.out(se);
        throw new FrameworkException(se.getMessage());
      } catch (CRSException se)
      {
        Trace.out(se);
        throw new FrameworkException(se.getMessage());
      } catch (NotExistsException se)
      {
        Trace.out(se);
        throw new FrameworkException(se.getMessage());
      } catch (InvalidArgsException se)
      {
        Trace.out(se);
        throw new FrameworkException(se.getMessage());
      }
    }
    
    // Evaluation route. slist is the -s services, or every database service from services(false)
    // when neither -s nor -pdb is set; otherwise it stays empty. Each service is evaluated once
    // per target node, or once with no node when none was given. For example, two services on two
    // nodes produce four evaluations merged into one displayed result.
    if (isEvaluate)
     {
       List<Service> slist = new ArrayList<Service>();
       try
       {  
          if (m_cmdline.isOptionSet('s'))
          {
            slist = getServiceList(m_cmdline.getOptionVal('s'), dbUniqueName,
                                   dbType, null, false, false);
          }
          else if (pdb == null) {
            slist = db.services(false);
          }

          // getting cardinal or raconenode service if the input single service is cardinal 
          // or racone node service
          if( slist.size() == 1 )
          {
            if( dbType == DatabaseType.RAC )
            { 
              CardinalService svc = (CardinalService)slist.get(0);
              slist.set(0, svc);
            }
            else if( dbType == DatabaseType.RACOneNode )
            {
              RACOneNodeService svc = (RACOneNodeService)slist.get(0);
              slist.set(0, svc);
            }
          }

          if (nodeList.size() == 0)
          {
            nodeListStr = "<none>"; 
          }

          Trace.out("Evaluating start of several services with instance on node(s) "
                       + nodeListStr);
          WhatIfFactory wf = WhatIfFactory.getInstance();
          WhatIfResourceEvent.WhatIfResourceOperation op = WhatIfResourceEvent.WhatIfResourceOperation.Start;
          WhatIfResult result = null;
          for (Service srv : slist)
          {
            Trace.out("Processing service: '" + srv.getName() + "'");
            if (nodeList.size() != 0)
            {
              for (String evalNode : nodeList)
              {
                Trace.out("Processing node: '" + evalNode + "'");
                WhatIfResourceEvent res_event =
                  wf.resourceEvent(srv, op, evalNode, m_cmdline.isOptionSet(OptEnum.FORCE), null);
                WhatIfResult tempresult = wf.evaluate(res_event);
                if (result == null) 
                  result = tempresult;
                else
                  result.addResult(tempresult);
              }
            }
            else
            {
              Trace.out("Processing without node specified");
              WhatIfResourceEvent res_event =
                wf.resourceEvent(srv, op, null, m_cmdline.isOptionSet(OptEnum.FORCE), null);
              WhatIfResult tempresult = wf.evaluate(res_event);
              if (result == null)
                result = tempresult;
              else
                result.addResult(tempresult);         
            }
          }
          displayWhatIfResult(result);
         return;
       } catch (DatabaseException e)
       {
         Trace.out(e);
         throw new FrameworkException(e.getMessage());
       } catch (WhatIfException e)
       {
         Trace.out(e);
         throw new FrameworkException(e.getMessage());
       } catch (NotExistsException e)
       {
         Trace.out(e);
         throw new FrameworkException(e.getMessage());
       }
     }

    // servNames feeds only the verbose messages. It comes from args, or falls back to the main
    // service, then the HUB service, then every named database service. When all of these are
    // empty it holds a single space, so messages 5065 and 5066 always have a first argument.
    List<String> servNames;
    try
    {
      servNames = args.getServiceNames();
      
      // start all services when no service was included in args
      if (servNames == null)
      {
        servNames = new ArrayList<String>();
        if (args.getMainService() != null)
        {
          servNames.add(args.getMainService());          
        }
        else if (args.getHUBSvc() != null)
        {
          servNames.add(args.getHUBSvc());
        }
        else
        { 
          List<Service> dbServices = db.services();
          if (dbServices.size() != 0)
            for (Service dbSvc : dbServices)
            {
              String svcName = dbSvc.getName();
              if (svcName != null && svcName.length() > 0)
                servNames.add(svcName);
            }
        }      
        if (servNames.isEmpty())
          servNames.add(" ");
      }

      String servNamesStr = String.join(",", servNames).toString();
      // Without -i or -n the verbose node label falls back to the local host's node name. If that
      // lookup fails, the label stays null and the failure is only traced.
      String verboseNode = nodeListStr;
      try
      {
        Trace.out("nodeListStr: '" + nodeListStr + "'");
        if (nodeListStr == null) 
        {
          verboseNode = Utils.getLocalNodeName();
        }
        Trace.out("verboseNode: '" + verboseNode + "'");
      }
      catch (UnknownHostException e)
      {
        Trace.out("UNKNOWNHOSTEXCEPTION: could not get local nodename");
      }
      if (isVerbose)
      {
        Trace.out("Attempting to start: '" + servNamesStr + "' services on nodes: '" + verboseNode + "'");
        String msgOut = m_msgBndl_Prkz.getMessage("5065", false, new Object[]
                                                  {servNamesStr, verboseNode});
        Trace.out("m_msgBndl_Prkz - Output msg: '" + msgOut + "'");
        Output.msg(msgOut);
      }

      // Exactly one start route runs. With neither -i nor -n the whole database is targeted; -i
      // targets the resolved instance. -n without a database uses the factory's node selection,
      // passing args only when -role is set. -n with a database calls startNodesServices on RAC or
      // RACOneNode types; any other type starts nothing on this branch.
      if( (!m_cmdline.isOptionSet('i')) && (!m_cmdline.isOptionSet(OptEnum.NODE_N)) )
        db.startServices(args);

      if( m_cmdline.isOptionSet('i') ) 
        db.startServices(instance, args);

      if (m_cmdline.isOptionSet(OptEnum.NODE_N))
      {
        if( (!m_cmdline.isOptionSet(OptEnum.DB_D)) && (!m_cmdline.isOptionSet(OptEnum.DATABASE_D)) )
        {
          if (isRoleSet)
          {
             df.getDBServicesSelectionByNodes(nodeList).start(args);
          }
          else
          {
             df.getDBServicesSelectionByNodes(nodeList).start();
          }
        }
        else
        {
          if ((dbType == DatabaseType.RAC))
          {
            CardinalDatabase mydb = (CardinalDatabase)db;
            mydb.startNodesServices(nodeList, args);
          }
          else if ((dbType == DatabaseType.RACOneNode))
          {
            RACOneNodeDatabase mydb = (RACOneNodeDatabase)db;
            mydb.startNodesServices(nodeList, args);
          }
        }
      }
      if (isVerbose)
      {
        Trace.out("Successfully started: '" + servNamesStr + "' services on nodes: '" + verboseNode + "'");
        String msgOut = m_msgBndl_Prkz.getMessage("5066", false, new Object[]
                                                  {servNamesStr, verboseNode});
        Trace.out("Output msg: '" + msgOut + "'");
        Output.msg(msgOut);
      }
    } catch (DatabaseException e)
    {
      Trace.out(e);
      throw new FrameworkException(e.getMessage());
    } catch (AlreadyRunningException e)
    {
      // An already-running error whose text equals noOpMsg, ignoring case, means nothing needed
      // starting. It prints 3227 in verbose mode and returns normally. Any other already-running
      // failure is raised as a warning with the full exception.
      if (noOpMsg.equalsIgnoreCase(e.getMessage()))
      {
        if (isVerbose)
        {
          Output.msg(m_msgBndl.getMessage("3227", false, 
                                          new Object[] {dbUniqueName}));
        }
        return;
      }
      Trace.out(e);
      throw new FrameworkException(true, e);
    } catch (ServiceException e)
    {
      Trace.out(e);
      throw new FrameworkException(e.getMessage());
    } catch (InvalidArgsException e)
    {
      Trace.out(e);
      throw new FrameworkException(e.getMessage());
    } catch (CompositeOperationException e)
    {
      Trace.out(e);
      throw new FrameworkException(e.getMessage());
    }
  }

  /**
   * Starts node applications: the default network, its VIPs and ONS, or only the admin helper
   * (-adminonly) or only ONS (-onsonly). Failures are appended to one errMsg buffer instead of
   * stopping the sequence. At the end, the command counts as succeeded only if network, VIP and
   * ONS each started or were already running; in that case any messages become a warning,
   * otherwise the whole buffer becomes an error.
   */
  @Override
  public void executeNodeApps() throws FrameworkException
  {
    StringBuilder errMsg = new StringBuilder();
    String lineSep = Constants.LINE_SEPARATOR;
    boolean verboseMode = m_cmdline.isOptionSet('v');

    Trace.out("checking whether adminonly and onsonly were both specified");
    // The two "only" modes select different resources, so combining them fails with _029 naming
    // the ONS-only option.
    if (m_cmdline.isOptionSet(OptEnum.ADMHONLY) &&
        m_cmdline.isOptionSet(OptEnum.ONSONLY))
      throw new FrameworkException(m_msgBndl_Prkz.getMessage("_029",
                                                             true,
                                                             new Object[]
                                                             {
                                                             OptEnum.ONSONLY.
                                                             name() }));

    boolean startADMHELPEROnly = m_cmdline.isOptionSet(OptEnum.ADMHONLY);
    String nodeName = null;
    if (m_cmdline.isOptionSet('n'))
    {
      nodeName = m_cmdline.getOptionVal('n');
    }
    // A null nodeName is passed through when -n is absent. Later steps test nodeName, not the
    // list, to choose between the all-nodes and node-list start overloads.
    List<Node> nodeList = getListOfNodes(nodeName);
    String nodeListStr = getNodeListStr(nodeList);
    Object nodeListStrAsObj[] =
    {nodeListStr};
    List<Node> runningNodes = null;
    // Each flag is set when its resource starts or is already running. Only the final check reads
    // them, so an already-running component still counts toward success.
    boolean nwStarted = false;
    boolean vipStarted = false;
    boolean onsStarted = false;
    boolean admhStarted = false;
    FrameworkException frameException = null;
    NodeAppsFactory naf = null;
    AdminHelperFactory admhf = null;
    AdminHelper admhelp = null;

    try
    {
      naf = NodeAppsFactory.getInstance();
    } catch (SoftwareModuleException sme)
    {
      throw new FrameworkException(sme.getMessage());
    }

    try
    {
      // -u sets upgrade-mode flags on the factory before anything is started.
      if (m_cmdline.isOptionSet('u'))
        naf.setUpgradeModeFlags();
    } catch (CRSException ce)
    {
       throw new FrameworkException(ce.getMessage());
    }

    try
    {
      // get Admin Helper resource for start options.
      admhf = AdminHelperFactory.getInstance();
      admhelp = admhf.getAdminHelper();

      // start only adminhelper, do not start others.
      if (startADMHELPEROnly)
      {
        if (nodeName == null)
          admhelp.start();
        else
        {
          admhelp.start(nodeList);
          // admhStarted is set only after the node-list start. It becomes the warning flag of the
          // exception thrown just below when errors were collected.
          admhStarted = true;
        }
      }
    } catch (AlreadyRunningException are)
    {
      errMsg.append(m_msgBndl.getMessage("2468", true,
                                         nodeListStrAsObj) + lineSep);
    } catch (NotExistsException ne)
    {
      if (startADMHELPEROnly)
        errMsg.append(m_msgBndl.getMessage("2467", true) + lineSep);
      else
        Trace.out(ne.getMessage());
    } catch (SoftwareModuleException sme)
    {
      errMsg.append(sme.getMessage() + lineSep);
    } catch (CompositeOperationException coe)
    {
      errMsg.append(coe.getMessage() + lineSep);
    }

    // Admin-helper-only mode ends here: collected errors are raised, otherwise the method returns
    // silently.
    if (startADMHELPEROnly)
    {
      // if THERE are any errors, report them
      if (errMsg.length() != 0)
        throw new FrameworkException(admhStarted, errMsg.toString());

      return;
    }

    if (m_cmdline.isOptionSet(OptEnum.ONSONLY))
    {
      Trace.out("starting only ONS");
      onsStarted = startONS(nodeName, nodeList, errMsg);
      if (errMsg.length() > 0)
        throw new FrameworkException(onsStarted, errMsg.toString());

      if (verboseMode)
        Output.msg(m_msgBndl_Prkf.getMessage("__234", false));

      return;

    }

    Network nw = null;

    try
    {
      // Only the default network is started. A null network leaves nwStarted false, which turns
      // the final result into an error.
      nw = naf.getNetwork(naf.getDefaultNetworkNumber());
      if (nw != null)
      {
        if (nodeName == null)
        {
          nw.start();
        }
        else
        {
          nw.start(nodeList);
        }
        nwStarted = true;
      }
    } catch (NotExistsException nee)
    {
      errMsg.append(m_msgBndl.getMessage("2438", true) + lineSep);
    } catch (AlreadyRunningException are)
    {
      // An already-running network counts as started. Its running nodes are fetched so message
      // 2421 can list them, and failures of that lookup are appended as extra lines rather than
      // thrown.
      nwStarted = true;

      try
      {
        runningNodes = nw.crsResource().fetchRunningNodes();
      } catch (NotExistsException e)
      {
        errMsg.append(e.getMessage() + lineSep);
      } catch (CRSException e)
      {
        errMsg.append(e.getMessage() + lineSep);
      } catch (NetworkException e)
      {
        errMsg.append(e.getMessage() + lineSep);
      }
      errMsg.append(m_msgBndl.getMessage("2421", true, new Object[]
                                         {getNodeListStr(runningNodes)}) +
                    lineSep);
    } catch (VIPException ve)
    {
      errMsg.append(ve.getMessage() + lineSep);
    } catch (SoftwareModuleException sme)
    {
      errMsg.append(sme.getMessage() + lineSep);
    } catch (CompositeOperationException coe)
    {
      errMsg.append(coe.getMessage() + lineSep);
    }

    String vipName = null;

    try
    {
      // Without -n every VIP on the default network is started one by one. A failure on one VIP is
      // appended and the loop continues, and an empty list records 2439. With -n, only that node's
      // VIP is started.
      if (nodeName == null)
      {
        List <VIP> vipList = naf.getVIPs(naf.getDefaultNetworkNumber());
        if(vipList.size() == 0)
        {
          errMsg.append(m_msgBndl.getMessage("2439", true) + lineSep);
        }
        for (VIP vip : vipList)
        {
          VIP curVIP = vip;
          try
          {
            vip.start();
            vipStarted = true;
          } catch (AlreadyRunningException are)
          {
            // An already-running VIP counts as started. The running node and the VIP name are
            // looked up for message 2420; if a lookup fails, the corresponding argument stays null
            // and the message is still added.
            vipStarted = true;
            // report the node the VIP is already running on
            String nodearg = null;
            try
            {
              nodearg = curVIP.runningNode().getName();
              vipName = curVIP.getUserAssignedName();
            } catch (NotRunningException e)
            {
            } catch (VIPException e)
            {
            } catch (NodeException e)
            {
            }
            errMsg.append(m_msgBndl.getMessage("2420", true, new Object[]
                                                 {vipName, nodearg}) + lineSep);
          } catch (VIPException ve)
          {
            errMsg.append(ve.getMessage() + lineSep);
          } catch (SoftwareModuleException sme)
          {
            errMsg.append(sme.getMessage() + lineSep);
          }
        }
      }
      // node name provided, just start the VIP of that node
      else
      {
        VIP vip = naf.getVIP(nodeName);
        vipName = vip.getUserAssignedName();
        vip.start();
        vipStarted = true;
      }
    } catch (NotExistsException ne)
    {
      errMsg.append(m_msgBndl.getMessage("2439", true) + lineSep);
    } catch (AlreadyRunningException are)
    {
      // With -n, the VIP name was captured before start, so message 2420 can name it together with
      // the node list text.
      vipStarted = true;
      // attempted to start already running VIP.
      Object args[] =
      {vipName, nodeListStr};
      errMsg.append(m_msgBndl.getMessage("2420", true, args) +
                    lineSep);
    } catch (VIPException ve)
    {
      errMsg.append(ve.getMessage() + lineSep);
    } catch (SoftwareModuleException sme)
    {
      errMsg.append(sme.getMessage() + lineSep);
    }

    // attempt to start ONS
    onsStarted = startONS(nodeName, nodeList, errMsg);


    // if everything came ok, return
    if ((nwStarted && vipStarted && onsStarted))
    {
      if (errMsg.length() != 0)
        // only raise warning exception
        throw new FrameworkException(true, errMsg.toString());
      else
      {
        if(verboseMode)
          Output.msg(m_msgBndl.getMessage("2374", false));
        return; // everything came ok
      }
    }
    // if we reach here, something has gone wrong - report as an error
    throw new FrameworkException(errMsg.toString());
  }

  /**
   * Starts ONS on all nodes (null nodeName) or on nodeList, appending any problems to the caller's
   * errMsg. Returns true when ONS started or was already running; in the already-running case the
   * message lists the nodes where it runs. The caller decides whether the appended text is a
   * warning or an error.
   */
  private boolean startONS(String nodeName, List<Node> nodeList,
                           StringBuilder errMsg) throws FrameworkException
  {
    ONS ons = null;
    boolean onsStarted = false;
    List<Node> runningNodes = null;
    String lineSep = Constants.LINE_SEPARATOR;
    
    try
    {
      ons = NodeAppsFactory.getInstance().getONS();
      if (nodeName == null)
        ons.start();
      else
        ons.start(nodeList);

      onsStarted = true;
    } catch (NotExistsException nee)
    {
      errMsg.append(m_msgBndl.getMessage("2331", true) + lineSep);
    } catch (AlreadyRunningException are)
    {
      onsStarted = true;
      try
      {
        runningNodes = ons.crsResource().fetchRunningNodes();
      } catch (NotExistsException e)
      {
        errMsg.append(e.getMessage() + lineSep);
      } catch (CRSException e)
      {
        errMsg.append(e.getMessage() + lineSep);
      } catch (ONSException e)
      {
        errMsg.append(e.getMessage() + lineSep);
      }

      errMsg.append(m_msgBndl.getMessage("2422", true, new Object[]
                                         {getNodeListStr(runningNodes)}) +
                    lineSep);
    } catch (SoftwareModuleException se)
    {
      errMsg.append(se.getMessage() + lineSep);
    } catch (CompositeOperationException coe)
    {
      errMsg.append(coe.getMessage() + lineSep);
    }

    return onsStarted;
  }

  /**
   * Starts the ASM network with the number from -netnum (default 1), on all nodes or the nodes in
   * -n. Unlike the node-apps start, every failure, including an already-running network, ends the
   * command with an error.
   */
  @Override
  public void executeASMNetwork() throws FrameworkException
  {
    ASMNetwork nwAsm = null;
    String nodeName = null;
    NodeAppsFactory naf = null;
    StringBuilder errMsg = new StringBuilder();
    List<Node> runningNodes = null;

    try
    {
      // Integer.parseInt converts the -netnum text, so "2" selects network 2. Without the option,
      // network 1 is used.
      int netNumber = 1;
      if (m_cmdline.isOptionSet(OptEnum.NETNUM))
        netNumber = Integer.parseInt(m_cmdline.getOptionVal(OptEnum.NETNUM));

      if (m_cmdline.isOptionSet(OptEnum.NODE_N))
        nodeName = m_cmdline.getOptionVal(OptEnum.NODE_N);

      List<Node> nodeList = getListOfNodes(nodeName);
      naf = NodeAppsFactory.getInstance();

      nwAsm = naf.getASMNetwork(netNumber);
      if (nodeName == null)
        nwAsm.start();
      else
        nwAsm.start(nodeList);
    } catch (NotExistsException nee)
    {
      errMsg.append(m_msgBndl.getMessage("1217", true) + lineSep);
      throw new FrameworkException(nee.getMessage());
    } catch (AlreadyRunningException are)
    {
      try
      {
        runningNodes = nwAsm.crsResource().fetchRunningNodes();
      } catch (NotExistsException e)
      {
        errMsg.append(e.getMessage() + lineSep);
        throw new FrameworkException(e.getMessage());
      } catch (CRSException e)
      {
        errMsg.append(e.getMessage() + lineSep);
        throw new FrameworkException(e.getMessage());
      } catch (NetworkException e)
      {
        errMsg.append(e.getMessage() + lineSep);
        throw new FrameworkException(e.getMessage());
      }
      errMsg.append(m_msgBndl.getMessage("1218", true, new Object[]
                                         {getNodeListStr(runningNodes)}) +
                    lineSep);
      throw new FrameworkException(are.getMessage());
    } catch (VIPException ve)
    {
      errMsg.append(ve.getMessage() + lineSep);
      throw new FrameworkException(ve.getMessage());
    } catch (SoftwareModuleException sme)
    {
      errMsg.append(sme.getMessage() + lineSep);
      throw new FrameworkException(sme.getMessage());
    } catch (CompositeOperationException coe)
    {
      errMsg.append(coe.getMessage() + lineSep);
      throw new FrameworkException(coe.getMessage());
    }
  }

  /**
   * Starts VIPs selected by name, by node, or by network number plus node, then relocates any VIP
   * whose preferred node differs from the requested node. Already-running VIPs become warning
   * lines and not-running failures become error lines. Errors take precedence over warnings when
   * the command ends.
   */
  @Override
  public void executeVIP() throws FrameworkException
  {
    String nodeName = m_cmdline.getOptionVal(OptEnum.NODE_N);
    String vipName  = m_cmdline.getOptionVal(OptEnum.VIP);
    boolean verboseMode = m_cmdline.isOptionSet(OptEnum.VERBOSE);
    VIP curVIP = null;
    StringBuilder errBuilder = new StringBuilder();
    StringBuilder warnBuilder = new StringBuilder();
    String lineSep = Constants.LINE_SEPARATOR;
    NodeAppsFactory naf = null;

    try
    {
      naf = NodeAppsFactory.getInstance();
    } catch (SoftwareModuleException sme)
    {
      throw new FrameworkException(sme.getMessage());
    }

    try
    {
      // The upgrade option sets upgrade-mode flags on the factory before any VIP is touched.
      if (m_cmdline.isOptionSet(OptEnum.UPGRADE))
        naf.setUpgradeModeFlags();
    } catch (CRSException ce)
    {
       throw new FrameworkException(ce.getMessage());
    }

    // A VIP name already fixes the network, so -netnum together with -vip is rejected with 1080.
    if (m_cmdline.isOptionSet(OptEnum.NETNUM) &&
        m_cmdline.isOptionSet(OptEnum.VIP))
      throw new FrameworkException(m_msgBndl_Prkz.getMessage("1080",
                                                             true));
    try
    {
      // The VIPs come from one of three sources. -netnum with -n gives that network's VIPs on the
      // node. Without -vip, the configured VIPs for nodeName are used, and nodeName may be null.
      // With -vip, just that one VIP.
      List<VIP> vipList;
      // allow user to start vips on a node.
      if (m_cmdline.isOptionSet(OptEnum.NETNUM) &&
          m_cmdline.isOptionSet(OptEnum.NODE_N))
      {
        int netnum = Integer.parseInt(m_cmdline.getOptionVal(OptEnum.NETNUM));
        vipList = naf.getVIPs(netnum, nodeName);
      }
      else if (vipName == null)
      {
        vipList = naf.getConfiguredVIPs(nodeName);
      }
      else
      {
        vipList = new ArrayList<VIP>(1);
        vipList.add(naf.getVIP(vipName));
      }

      // An empty selection is an error. With -vip it names the VIP (2313); otherwise it names the
      // node (2310).
      if (vipList.size() == 0)
        if (m_cmdline.isOptionSet(OptEnum.VIP))
        {
          Object args[] =
          {vipName};
          throw new FrameworkException(m_msgBndl.getMessage("2313", true, args));
        }
        else
        {
          Object args[] =
          {nodeName};
          throw new FrameworkException(m_msgBndl.getMessage("2310",
                                                            true, args));
        }
      for (VIP vip : vipList)
      {
        try
        {
          curVIP = vip;
          vip.start();
          // With -n, a VIP is relocated after a successful start when its preferred node is not
          // the requested one. For example, a VIP preferring n1 started with "-n n2" is started
          // and then moved to n2. A relocation failure aborts the whole command through
          // RelocateException.
          if (nodeName != null)
          {
            Node prefNode = vip.preferredNode();
            Node node = getNode(nodeName);
            if (!prefNode.equals(node))
            {             
              // Relocate VIP
              Trace.out("Re-locating VIP, nodename = "+ nodeName);
              vip.relocate(node);
            }
          }
        } catch (AlreadyRunningException are)
        {
          // curVIP points at the VIP whose start failed, so the warning names it and the node it
          // runs on. Either value stays null if its lookup throws.
          Trace.out("Got AlreadyRunningException " + are.getMessage());
          String nodearg = null;
          String curVIPName = null;
          try
          {
            nodearg = curVIP.runningNode().getName();
            curVIPName = curVIP.getUserAssignedName();
          } catch (NotRunningException e)
          {
          } catch (VIPException e)
          {
          } catch (NodeException e)
          {
          }
          warnBuilder.append(m_msgBndl.getMessage("2420", true, new Object[]
                                               {curVIPName, nodearg}) + lineSep);
        } catch (NotRunningException nre)
        {
          errBuilder.append(m_msgBndl.getMessage("2439", true) + lineSep);     
        }
      }
    } catch (NotExistsException nee)
    {
      throw new FrameworkException(nee.getMessage());
    } catch (VIPException ve)
    {
      throw new FrameworkException(ve.getMessage());
    } catch (RelocateException re)
    {
      throw new FrameworkException(re.getMessage());
    } catch (SoftwareModuleException sme)
    {
      throw new FrameworkException(sme.getMessage());
    }

    // Collected errors win over warnings. Only a clean run reaches the verbose success message
    // 2406.
    if (errBuilder.length() > 0)
      throw new FrameworkException(errBuilder.toString());
    else if (warnBuilder.length() > 0)
      throw new FrameworkException(true, warnBuilder.toString());
    else
    {
      if(verboseMode)
        Output.msg(m_msgBndl.getMessage("2406", false));  
    }
  }


  /**
   * Starts the SIHA ONS resource. A missing resource is an error (2465), and an already-running
   * one is a warning (2569).
   */
  @Override
  public void executeSIHAONS() throws FrameworkException
  {
    boolean verboseMode = m_cmdline.isOptionSet('v');
    NodeAppsFactory naf = null;

    try
    {
      naf = NodeAppsFactory.getInstance();
    } catch (SoftwareModuleException sme)
    {
      throw new FrameworkException(sme.getMessage());
    }

    try
    {
      ONS ons = naf.getONS();
      ons.start();
      if (verboseMode)
        Output.msg(m_msgBndl.getMessage("2568", false));
    } catch (NotExistsException nee)
    {
      throw new FrameworkException(m_msgBndl.getMessage("2465",
                                                        true));
    } catch (AlreadyRunningException are)
    {
      throw new FrameworkException(true,
                                   m_msgBndl.getMessage("2569",
                                                        true));
    } catch (SoftwareModuleException sme)
    {
      throw new FrameworkException(sme.getMessage());
    }
  }

  /**
   * SIHA ASM shares the cluster ASM handler.
   */
  @Override
  public void executeSIHAASM() throws FrameworkException
  {
    executeASM();
  }

  @Override
  public void executeASM() throws FrameworkException
  {
    // -i is not an error here: message 2207 is printed for it and the start proceeds without it.
    if (m_cmdline.isOptionSet('i'))
    {
      Output.msg(m_msgBndl.getMessage("2207", false,
                                      new Object[] {"i"}));
    }
    String startOpts = null;
    List<StartOptions> startOptList = null;
    ArrayList<StartOptions> startOptArrList = null;

    try
    {
      ASMFactory asmfact = ASMFactory.getInstance();
      ASM asm = null;
      ProxyASM proxyasm = null;
      ClusterASM clusterasm = null;
      List<Node> nodelist = null;
      String node = null;

      // Exactly one ASM variant is fetched. -remote selects the cluster ASM, -proxy (when -remote
      // is absent) the proxy ASM, and otherwise the local ASM. Only the non-null one is started
      // below.
      if (m_cmdline.isOptionSet(OptEnum.REMOTE))
      {
        clusterasm = asmfact.getClusterASM();
      }
      else if (m_cmdline.isOptionSet(OptEnum.PROXY))
      {
        proxyasm = asmfact.getProxyASM();
      }
      else
      {
        asm = asmfact.getASM();
      }

      if (m_cmdline.isOptionSet('n'))
      {
        node = m_cmdline.getOptionVal('n');
        // A node becomes a one-element list. nodelist stays null otherwise, and the proxy and
        // cluster variants receive that null as "no node given".
        nodelist = new ArrayList<Node>(1);
        nodelist.add(getNode(node));
      }

      if (m_cmdline.isOptionSet('o'))
      {
        startOpts = m_cmdline.getOptionVal('o');
        startOptList = getStartOptionList(startOpts);
        // The options are also copied into an ArrayList because the local ASM's options-only start
        // overload takes that type.
        startOptArrList = new ArrayList<StartOptions>(startOptList);
      }

      if (proxyasm != null)
      {
        try
        {
          proxyasm.start(nodelist, startOptList);
        } catch (AlreadyRunningException e)
        {
          // Already-running is recorded as a warning instead of thrown, so checkCompositeException
          // decides the final outcome together with any other failures.
          addToCompositeException(true, e);
        }
      }
      if (clusterasm != null)
      {
        try
        {
          clusterasm.start(nodelist, startOptList);
        } catch (AlreadyRunningException e)
        {
          addToCompositeException(true, e);
        }
      }
      if (asm != null)
      {
        // The local ASM start overload depends on which of node and options were given; the four
        // combinations map to four calls.
        if ((nodelist != null) && (startOpts != null))
        {
          Trace.out("starting ASM resource for node, " + node +
                    " with start options, " + startOpts);
          try
          {
            asm.start(nodelist, startOptList);
          } catch (AlreadyRunningException e)
          {
            addToCompositeException(true, e);
          }

        }
        else if (nodelist != null)
        {
          Trace.out("starting ASM resource for node, " + node);
          try
          {
            asm.start(nodelist);
          } catch (AlreadyRunningException e)
          {
            addToCompositeException(true, e);
          }
        }
        else if (startOpts != null)
        {
          Trace.out("starting ASM resource with start options, " + startOpts);
          try
          {
            asm.start(startOptArrList);
          } catch (AlreadyRunningException e)
          {
            addToCompositeException(true, e);
          }
        }
        else
        {

          Trace.out("starting ASM resource");
          try
          {
            asm.start();
          } catch (AlreadyRunningException e)
          {
            addToCompositeException(true, e);
          }
        }
      }
      Trace.out("Successfully started ASM resource");
    } catch (SoftwareModuleException e)
    {
      // Lookup and start failures become error entries. checkCompositeException then raises
      // everything collected, warnings and errors alike.
      addToCompositeException(false, e);
    } catch (CompositeOperationException e)
    {
      addToCompositeException(false, e);
    } catch (NotExistsException e)
    {
      addToCompositeException(false, e);
    }
    checkCompositeException();
  }

  /**
   * Starts the IO server on the node given by -n, or with a null node list when -n is absent. The
   * options list is passed as null.
   */
  @Override
  public void executeIOServer() throws FrameworkException
  {
    try
    {
      ASMFactory asmfact = ASMFactory.getInstance();
      IOServer ioserver = asmfact.getIOServer();

      String startOpts = null;
      List<StartOptions> startOptList = null;
      String nodename = null;
      Node node = null;
      ArrayList<Node> nodelist = null;

      if (m_cmdline.isOptionSet(OptEnum.NODE_N))
      {
        nodename = m_cmdline.getOptionVal('n');
        node = getNode(nodename);
        nodelist = new ArrayList<Node>(1);
        nodelist.add(node);
      }
      ioserver.start(nodelist, startOptList);

    } catch (AlreadyRunningException e)
    {
      throw new FrameworkException(true, e.getMessage());
    } catch (CompositeOperationException e)
    {
      throw new FrameworkException(e.getMessage());
    } catch (SoftwareModuleException e)
    {
      throw new FrameworkException(e.getMessage());
    } catch (NotExistsException e)
    {
      throw new FrameworkException(e.getMessage());
    }
  }

  /**
   * The SIHA listener start has no node option, so it passes null as the node.
   */
  @Override
  public void executeSIHAListener() throws FrameworkException
  {
    String lsnrName = m_cmdline.getOptionVal('l');
    executeLSNR(lsnrName, null);
  }

  @Override
  public void executeListener() throws FrameworkException
  {
    String lsnrName = m_cmdline.getOptionVal('l');
    String node = null;
    if (m_cmdline.isOptionSet('n'))
    {
      node = m_cmdline.getOptionVal('n');
    }
    executeLSNR(lsnrName, node);
  }

  /**
   * Starts the named listener, or every listener when lsnrName is null, on the nodes from the node
   * text or on its default placement when node is null. Each listener is handled separately:
   * already-running becomes a warning entry and other failures error entries, and
   * checkCompositeException reports them all at the end.
   */
  private void executeLSNR(String lsnrName, String node)
                                        throws FrameworkException
  {
    try
    {
      Trace.out("starting listener");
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

      for(Listener lsnr:lsnrList)
      {
        try
        {
          if (node == null)
          {   
            lsnr.start();
          }
          else
          {
            // getNodeList parses the node text again for every listener, so an invalid node fails
            // at the first listener.
            lsnr.start(getNodeList(node));
          }
          Trace.out("Started listener "+ lsnr.getUserAssignedName());
        }
        catch(AlreadyRunningException e)
        {
          addToCompositeException(true, e);
        }
        catch(SoftwareModuleException e)
        {
          addToCompositeException(false, e);
        }
        catch(CompositeOperationException e)
        {
          addToCompositeException(false, e);
        }
      }
    }
    catch (SoftwareModuleException e)
    {
      addToCompositeException(false, e);
    }
    catch (NotExistsException e)
    {
      addToCompositeException(false, e);
    }
    checkCompositeException();
  }

  /**
   * Starts SCAN VIPs on a network (default 1), either all of them or the one with the given
   * ordinal number, optionally on one node. The node is resolved before the try block, and per-VIP
   * failures are collected for checkCompositeException.
   */
  @Override
  public void executeSCAN() throws FrameworkException
  {
    int netnum = 1;
    if (m_cmdline.isOptionSet(OptEnum.NETNUM))
      netnum = Integer.parseInt(m_cmdline.getOptionVal(OptEnum.NETNUM));
    String ordinalNumber = null;
    if (m_cmdline.isOptionSet(OptEnum.SCANNUMBER))
    {
      ordinalNumber = m_cmdline.getOptionVal(OptEnum.SCANNUMBER);
    }
    String nodeName = null;
    Node node = null;
    if (m_cmdline.isOptionSet(OptEnum.NODE_N))
    {
      nodeName = m_cmdline.getOptionVal(OptEnum.NODE_N);
      node = getNode(nodeName);
    }

    Trace.out("srvctl start SCAN");
    try {
      ScanFactory scanFactory = ScanFactory.getInstance();
      List<ScanVIP> svipList;
      if (ordinalNumber == null)
      {
        Trace.out("Obtaining all SCAN VIPs on network with 'netnum = " +
                  netnum + "'");
        svipList = scanFactory.getScanVIPs(netnum);
      }
      else
      {
        Trace.out("Obtaining SCAN VIP with 'ordinal number = " +
                  ordinalNumber + "' on network with 'netnum = " +
                  netnum + "'");
        svipList = new ArrayList<ScanVIP>(1);
        // The ordinal text is parsed only here. For example, "2" selects SCAN VIP 2 on the chosen
        // network.
        svipList.add(scanFactory.getScanVIP(netnum, Integer.parseInt(
            ordinalNumber)));
      }

      for(ScanVIP scanVIP:svipList)
      {
        try
        {
          if (node == null)
          {
            scanVIP.start();   
          }
          else
          {
            scanVIP.start(node);
          }
        }
        catch(AlreadyRunningException are)
        {
          addToCompositeException(true, are);
        }
        catch(SoftwareModuleException sme)
        {
          addToCompositeException(false, sme);
        }
      }
      Trace.out("end: starting scan");
    }
    catch(NotExistsException nee)
    {
      addToCompositeException(false, nee);
    }
    catch(ScanVIPException sve)
    {     
      addToCompositeException(false, sve);
    }
    catch(SoftwareModuleException sme)
    {
      addToCompositeException(false, sme);
    }
    checkCompositeException();
  }

  /**
   * Starts the CDP resources, or only the one whose ordinal matches -cdpnumber, optionally on a
   * node. A given ordinal that matches no resource fails with 1379. A missing CDP configuration
   * (NotExistsException) is reported as a warning.
   */
  @Override
  public void executeCdp() throws FrameworkException
  {
    Trace.out("Start Action: entry point for 'srvctl start cdp'");
    Trace.out("---> SRVCL START CDP CMD LINE PROCESSING <---");
    Integer ordinalNumber = null;
    if (m_cmdline.isOptionSet(OptEnum.CDPNUMBER))
      ordinalNumber = Integer.valueOf(m_cmdline. getOptionVal(OptEnum.CDPNUMBER));
    String nodeName = m_cmdline.getOptionVal(OptEnum.NODE_N);

    try
    {
      CdpFactory cdpFactory = CdpFactory.getInstance();
      List<Cdp> cdpResources = cdpFactory.getCdpResources();
      boolean validOrdinalNum = false;
      for(Cdp cdp:cdpResources)
      {
        // Resources with other ordinals are skipped. validOrdinalNum records that at least one
        // matched. For example, ordinal 2 against resources 1 and 3 never matches, so 1379 is
        // raised after the loop.
        if (ordinalNumber != null &&
            cdp.getOrdinalNum() != ordinalNumber.intValue())
          continue;
        validOrdinalNum = true;
        try
        {
          if (nodeName == null)
          {
            cdp.start();
          }
          else
          {
            cdp.start(getNode(nodeName));
          }
        }
        catch (AlreadyRunningException are)
        {
          Trace.out("ALREADYRUNNINGEXCEPTION: " + are.getMessage());
          addToCompositeException(true, are);
        }
        catch (SoftwareModuleException sme)
        {
          Trace.out("SOFTWAREMODULEEXCEPTION: " + sme.getMessage());
          addToCompositeException(false, sme);
        }
      }
      Trace.out("Completed starting CDP resources");
      if (ordinalNumber != null && !validOrdinalNum)
      {
        String errorMsg = m_msgBndl_Prkf.getMessage("1379", true, new Object[]
                                        {ordinalNumber});
        // This check runs before checkCompositeException, so a non-matching ordinal is raised as
        // an error first.
        throw new FrameworkException(errorMsg);
      }
    } catch (NotExistsException nee)
    {
      throw new FrameworkException(true, nee.getMessage());
    } catch (ScanVIPException sve)
    {
      throw new FrameworkException(sve.getMessage());
    } catch (SoftwareModuleException sme)
    { 
      throw new FrameworkException(sme.getMessage());
    }
    checkCompositeException();    
  }

  /**
   * Passes the client type, client name and node text straight to the CDP proxy factory, which
   * performs the start; nulls are passed for options not given. Already-running is a warning.
   */
  @Override
  public void executeCdpProxy() throws FrameworkException
  {
    Trace.out("Start Action: entry point for 'srvctl start cdpproxy'");
    Trace.out("---> SRVCTL START CDPPROXY CMD LINE PROCESSING <---");
    String clientTypeStr = m_cmdline.getOptionVal(OptEnum.CLIENT_TYPE);
    String clientNameStr = m_cmdline.getOptionVal(OptEnum.CLIENT_NAME);
    String nodeName = m_cmdline.getOptionVal(OptEnum.NODE_N);
    Trace.out("\n   CLIENT TYPE: '" + clientTypeStr + "'\n   CLIENT NAME: '" +
              clientNameStr + "'\n   NODE NAME:   '" + nodeName + "'");
    try
    {
      CdpProxyFactoryImpl cdpProxyFactoryImpl = CdpProxyFactoryImpl.getInstance();
      cdpProxyFactoryImpl.startCdpProxy(clientTypeStr, clientNameStr, nodeName);
    }
    catch (AlreadyRunningException are)
    {
      throw new FrameworkException(true, are.getMessage());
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
   * Starts SCAN listeners: those of a client cluster, all on a network (default 1), or the one
   * with a given ordinal. Each may be started on one node. Failures are collected per listener and
   * reported through checkCompositeException.
   */
  @Override
  public void executeSCANListener() throws FrameworkException
  {
    int netnum = 1;
    if (m_cmdline.isOptionSet(OptEnum.NETNUM))
      netnum = Integer.parseInt(m_cmdline.getOptionVal(OptEnum.NETNUM));
    String ordinalNumber = null;
    if (m_cmdline.isOptionSet(OptEnum.SCANNUMBER))
    {
      ordinalNumber = m_cmdline.getOptionVal(OptEnum.SCANNUMBER);
    }
    String nodeName = null;
    Node node = null;
    if (m_cmdline.isOptionSet(OptEnum.NODE_N))
    {
      nodeName = m_cmdline.getOptionVal(OptEnum.NODE_N);
      node = getNode(nodeName);
    }
    String cClusterName = null;
    if (m_cmdline.isOptionSet(OptEnum.CLIENTCLUSTER))
    {
      cClusterName = m_cmdline.getOptionVal(OptEnum.CLIENTCLUSTER);
      Trace.out("   client cluster name is :\""+ cClusterName +"\"");
    }

    Trace.out("srvctl start SCAN listener");
    try
    {
      ScanFactory scanFactory = ScanFactory.getInstance();

      List<ScanListener> scanListenerList;
      // A client cluster name takes precedence: netnum and ordinal are ignored when it is given.
      if (cClusterName != null)
      {
        Trace.out("Obtaining SCAN listeners for client cluster = " +
                  cClusterName + "'");
        scanListenerList = scanFactory.getScanListeners4Client(cClusterName);
      }
      else if (ordinalNumber ==  null)
      {
        Trace.out("Obtaining all SCAN listeners on network with 'netnum = " +
                  netnum + "'");
        scanListenerList = scanFactory.getScanListeners(netnum);
      }
      else
      {
        Trace.out("Obtaining SCAN listener with 'ordinal number = " +
                  ordinalNumber + "' on network with 'netnum = " + netnum + "'");
        ScanListener scanListener = scanFactory.getScanListener(netnum, Integer.
            parseInt(ordinalNumber));
        scanListenerList = new ArrayList<ScanListener>(1);
        scanListenerList.add(scanListener);
      }
      for(ScanListener scanListener:scanListenerList)
      {
        try
        {
          if (node != null)
          {
            scanListener.start(node);
          }
          else
          {
            scanListener.start();
          }
        }
        catch (AlreadyRunningException are)
        {
          addToCompositeException(true, are);
        }
        catch (SoftwareModuleException sme)
        {
          addToCompositeException(false, sme);
        }
      }
      Trace.out("end: starting scan_listener");
    } catch (NotExistsException nee)
    {
      addToCompositeException(false, nee);
    } catch (ScanListenerException sve)
    {
      addToCompositeException(false, sve);
    } catch (SoftwareModuleException sme)
    {
      addToCompositeException(false, sme);
    }
    checkCompositeException();
  }

  /**
   * Starts httpd resources, all or the one matching -httpdnumber, passing the -force flag. A
   * number that matches no resource fails with 1387. Any failure while starting a resource leaves
   * the loop at once and becomes an error.
   */
  @Override
  public void executeHttpd() throws FrameworkException
  {
    Trace.out("Start Action: entry point for 'srvctl start httpd'");
    Trace.out("---> SRVCTL START HTTPD CMD LINE PROCESSING <---");
    Integer ordinalNumber = null;
    String ordinalNumberStr = null;
    if (m_cmdline.isOptionSet(OptEnum.HTTPDNUMBER))
    {
      ordinalNumberStr = m_cmdline.getOptionVal(OptEnum.HTTPDNUMBER);
      ordinalNumber = Integer.valueOf(ordinalNumberStr);
    }
    String nodeName = m_cmdline.getOptionVal(OptEnum.NODE_N);
    boolean force = m_cmdline.isOptionSet(OptEnum.FORCE);

    try
    {
      HttpdFactory httpdFactory = HttpdFactory.getInstance();
      List<Httpd> httpdResources = httpdFactory.getHttpdResources();
      boolean validOrdinalNum = false;
      for(Httpd httpd:httpdResources)
      {
        if (ordinalNumber != null &&
            httpd.getOrdinalNum() != ordinalNumber.intValue())
          continue;

        if (nodeName == null)
        {
          httpd.start(force);
        }
        else
        {
          httpd.start(getNodeList(nodeName), force);
        }
        // validOrdinalNum is set only after a resource's start returns, so a matched resource
        // counts only when its start succeeds.
        validOrdinalNum = true;
      }
      if (ordinalNumber != null && !validOrdinalNum)
      {
        String errorMsg = m_msgBndl_Prkf.getMessage("1387", true, new Object[]
                                        {ordinalNumberStr});
        throw new FrameworkException(errorMsg);
      }
    } catch (NotExistsException nee)
    {
      throw new FrameworkException(nee.getMessage());
    } catch (ScanVIPException sve)
    {
      throw new FrameworkException(sve.getMessage());
    } catch (AlreadyRunningException are)
    {
      throw new FrameworkException(are.getMessage());
    } catch (CompositeOperationException coe)
    {
      throw new FrameworkException(coe.getCompositeMessages());
    } catch (SoftwareModuleException sme)
    {
      throw new FrameworkException(sme.getMessage());
    }
    catch (NumberFormatException nfe)
    {
      // The parse failure is reported as 1387 followed by the parser's own message on the next
      // line.
      throw new FrameworkException(m_msgBndl_Prkf.getMessage("1387", true, new Object[]
                                   {ordinalNumberStr})
                                   + Constants.LINE_SEPARATOR +
                                   nfe.getMessage());
    }
  }

  /**
   * Starts the grid home server on all nodes or the node in -n. When isLocalRHPS is true, the Util
   * user check against getCRSHome's home must pass first; a UtilException from it ends the command
   * as an error.
   */
  @Override
  public void executeGHS() throws FrameworkException
  {
    String nodeName = m_cmdline.getOptionVal(OptEnum.NODE_N);
    try
    {
      GridHomeFactory ghFac = GridHomeFactory.getInstance();
      GridHomeServer ghs = ghFac.getGridHomeServer();
      if (ghs.isLocalRHPS())
      {
          Util utl = new Util();
          utl.checkOracleUser(utl.getCRSHome(), true);
      }
      if (!m_cmdline.isOptionSet(OptEnum.NODE_N))
      {
        Trace.out("Calling start with no nodename");
        ghs.start();
      }
      else
      {
        Node node =
          getNode(nodeName);
        Trace.out("Calling start with nodename");
        ghs.start(node);
      }
    } catch (AlreadyRunningException e)
    {
      throw new FrameworkException(true, e.getMessage());
    } catch (GridHomeServerException | NotExistsException | UtilException e)
    {
      throw new FrameworkException(e.getMessage());
    } catch (SoftwareModuleException e)
    {
      throw new FrameworkException(e.getMessage());
    }
  }

  /**
   * Starts the grid home client on all nodes or the node in -n. Already-running is a warning, and
   * every other failure an error.
   */
  @Override
  public void executeGHC() throws FrameworkException
  {
      String nodeName = m_cmdline.getOptionVal(OptEnum.NODE_N);
    try
    {
      GridHomeFactory ghFac = GridHomeFactory.getInstance();
      GridHomeClient ghc = ghFac.getGridHomeClient();
      if (!m_cmdline.isOptionSet(OptEnum.NODE_N))
      {
        Trace.out("Calling start with no nodename");
        ghc.start();
      }
      else
      {
        Node node =
          getNode(nodeName);
        Trace.out("Calling start with nodename");
        ghc.start(node);
      }
    } catch (AlreadyRunningException e)
    {
      throw new FrameworkException(true, e.getMessage());
    } catch (GridHomeClientException e)
    {
      throw new FrameworkException(e.getMessage());
    } catch (NotExistsException e)
    {
      throw new FrameworkException(e.getMessage());
    } catch (SoftwareModuleException e)
    {
      throw new FrameworkException(e.getMessage());
    }
  }

  /**
   * Starts the RHPP listener resource on all nodes or the node in -n. Only the already-running
   * case is a warning.
   */
  @Override
  public void executeRHPPlsnr() throws FrameworkException
  {
    String nodeName = m_cmdline.getOptionVal(OptEnum.NODE_N);
    try
    {
      RHPPLsnrResFactory rplrFact = RHPPLsnrResFactory.getInstance();
      RHPPLsnrRes rhpPlsnrRes = rplrFact.getRHPPLsnrRes();
      if (!m_cmdline.isOptionSet(OptEnum.NODE_N))
      {
        Trace.out("Calling start with no nodename");
        rhpPlsnrRes.start();
      }
      else
      {
        Node node =
          getNode(nodeName);
        Trace.out("Calling start with nodename");
        rhpPlsnrRes.start(node);
      }
    } catch (AlreadyRunningException e)
    {
      throw new FrameworkException(true, e.getMessage());
    } catch (NotExistsException | SoftwareModuleException e)
    {
      throw new FrameworkException(e.getMessage());
    }
  }

  /**
   * Starts an export file system by -name and/or the exports of a HAVIP by -id; both run when both
   * options are given. -name combined with -type is rejected with the syntax message 2001.
   */
  @Override
  public void executeExportFileSystem() throws FrameworkException
  {
    String havipId = m_cmdline.getOptionVal(OptEnum.ID);
    String expname = m_cmdline.getOptionVal(OptEnum.NAME_EXP);
    try
    {
      HANFSFactory nfsfact = HANFSFactory.getInstance();
      if (m_cmdline.isOptionSet(OptEnum.NAME_EXP))
      {
        if (m_cmdline.isOptionSet(OptEnum.TYPE))
          throw new FrameworkException(m_msgBndl.getMessage("2001",
                                                            true));
        ExportFS expfs = nfsfact.getExportFS(expname);
        Trace.out("Calling start with no nodename");
        expfs.start();
      }
      if (m_cmdline.isOptionSet(OptEnum.ID))
      {
        // The HAVIP is fetched before startExportFSforHAVIP. Lookup failures surface through the
        // HAVIP and not-exists catches below.
        nfsfact.getHAVIP(havipId);
        Trace.out("Calling startExportfsforhavip");
        nfsfact.startExportFSforHAVIP(havipId);
      }
    } catch (AlreadyRunningException e)
    {
      throw new FrameworkException(true, e.getMessage());
    } catch (ExportFSException e)
    {
      throw new FrameworkException(e.getMessage());
    } catch (HAVIPException e)
    {
      throw new FrameworkException(e.getMessage());
    } catch (NotExistsException e)
    {
      throw new FrameworkException(e.getMessage());
    } catch (SoftwareModuleException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch (CompositeOperationException coe)
    {
      throw new FrameworkException(coe.getCompositeMessages());
    }
  }

  /**
   * Starts either every transport VIP (-transport) or the HAVIP with the given -id, optionally on
   * one node.
   */
  @Override
  public void executeHAVIP() throws FrameworkException
  {
    String id = m_cmdline.getOptionVal(OptEnum.ID);
    String nodeName = m_cmdline.getOptionVal(OptEnum.NODE_N);
    boolean isTransport = m_cmdline.isOptionSet(OptEnum.TRANSPORT);
    try
    {
      HANFSFactory nfsfact = HANFSFactory.getInstance();
      if (isTransport)
      {
        Trace.out("Calling start all transport VIPs");
        List<HAVIP> transportVIPs = nfsfact.getTransportVIPs();
        // The composite collector is reset before the loop. Each transport VIP's failure is graded
        // with isWarn, so already-running and real errors can be mixed in one report.
        initCompositeException();
        for (HAVIP transportVIP : transportVIPs)
        {
          try
          {
            transportVIP.start();
          }
          catch (AlreadyRunningException | SoftwareModuleException e)
          {
            addToCompositeException(e.isWarn(), e);
          }
        }
        checkCompositeException();
      }
      else
      {
        HAVIP havip = nfsfact.getHAVIP(id);
        if (!m_cmdline.isOptionSet(OptEnum.NODE_N))
        {
          Trace.out("Calling start with no nodename");
          havip.start();
        }
        else
        {
          Node node =
            getNode(nodeName);
          Trace.out("Calling start with nodename");
          havip.start(node);
        }
      }
    } catch (AlreadyRunningException e)
    {
      throw new FrameworkException(true, e.getMessage());
    } catch (HAVIPException e)
    {
      throw new FrameworkException(e.getMessage());
    } catch (NotExistsException e)
    {
      throw new FrameworkException(e.getMessage());
    } catch (SoftwareModuleException e)
    {
      throw new FrameworkException(e.getMessage());
    }
  }

  /**
   * Starts the CVU resource on all nodes or the single node in -n. The node is resolved before the
   * factory is used, so an invalid node fails first.
   */
  @Override
  public void executeCVU() throws FrameworkException
  {
    Trace.out("in start action executeCVU");
    Node node = null;
    if (m_cmdline.isOptionSet('n'))
    {
      String nodeName = m_cmdline.getOptionVal('n');
      node = getNode(nodeName);
    }
    try
    {
      Trace.out("calling getInstance");
      CVUFactory cvuFac = CVUFactory.getInstance();
      CVU cv = cvuFac.getCVU();
      Trace.out("Starting all instances");
      if(node == null)
        cv.start();
      else
        cv.start(node);
    }catch (AlreadyRunningException ae)
    { 
      Trace.out("AlreadRunning exception "+ae.getMessage());
      throw new FrameworkException(true, ae.getMessage());
    }
    catch (CVUException ce)
    {
      Trace.out("CVU exception "+ce.getMessage());
      throw new FrameworkException(ce.getMessage());
    }
    catch (NotExistsException oe)
    {
      Trace.out("NotExists exception "+oe.getMessage());
      throw new FrameworkException(oe.getMessage());
    }
    catch (SoftwareModuleException sme)
    { 
      Trace.out("SoftwareModule exception "+sme.getMessage());
      throw new FrameworkException(sme.getMessage());
    }
  }

  /**
   * Starts the CVU admin resource on the nodes listed in -n, or everywhere when the list is empty.
   * An empty list can also come from -n itself if getNodeList returns nothing.
   */
  @Override
  public void  executeCVUAdmin() throws FrameworkException
  {
     List<Node> nodelist = new ArrayList<Node> ();
    if (m_cmdline.isOptionSet(OptEnum.NODE_N))
    {
      nodelist = getNodeList(m_cmdline.getOptionVal(OptEnum.NODE_N));
    }
    try
    {
      CVUFactory cvuFac = CVUFactory.getInstance();
      CVUAdmin cva = cvuFac.getCVUAdmin();
      if (nodelist.size() > 0)
      {
        Trace.out("Starting the instance on the given nodes : " +
                  nodelist);
        cva.start(nodelist);
      } else
      {
        Trace.out("Starting the instances on all the nodes");
        cva.start();
      }

    }
    catch (AlreadyRunningException ae)
    { 
      Trace.out("AlreadRunning exception "+ae.getMessage());
      throw new FrameworkException(true, ae.getMessage());
    }
    catch (CVUException ce)
    {
      Trace.out("CVU exception "+ce.getMessage());
      throw new FrameworkException(ce.getMessage());
    }
    catch (NotExistsException oe)
    {
      Trace.out("NotExists exception "+oe.getMessage());
      throw new FrameworkException(oe.getMessage());
    }
    catch (SoftwareModuleException sme)
    { 
      Trace.out("SoftwareModule exception "+sme.getMessage());
      throw new FrameworkException(sme.getMessage());
    }
  }

  /**
   * Starts ACFS file systems, given either by block devices or by
   * volume and disk group pairs, on the given cluster node if specified.
   */
  @Override
  public void executeFileSystem() throws FrameworkException
  {
    try
    {
      ASMFactory asmfact = ASMFactory.getInstance();
      List<AsmBaseFileSystem> baseFSList = 
            new ArrayList<AsmBaseFileSystem> ();
      Node node = null;
      // assertRemoteACFSOptions checks the remote-related options before any node or file system
      // is resolved.
      assertRemoteACFSOptions();
      if (m_cmdline.isOptionSet (OptEnum.NODE_N))
      {
        String nodeName = m_cmdline.getOptionVal (OptEnum.NODE_N);
        node = getNode (nodeName);
      }
      // Check if a device name is specified
      if (m_cmdline.isOptionSet (OptEnum.DEVICE))
      {
        // Each comma-separated device is resolved to its file system, and all of them are started
        // in one factory call. For example, "d1,d2" gives a two-entry list.
        String volDevices = m_cmdline.getOptionVal (OptEnum.DEVICE);
        String[] deviceArr = volDevices.split (",");
        for (String volDevice: deviceArr)
        {
          AsmBaseFileSystem baseFS =  
                asmfact.getFileSystem(volDevice);
          baseFSList.add (baseFS);
        }
        if (node != null)
        {
          asmfact.startFileSystems(baseFSList, node);
        }
        else
        {
          asmfact.startFileSystems(baseFSList);
        }
      }
      // Now check if vol name and dg name pair is specified
      else if (m_cmdline.isOptionSet (OptEnum.VOLUME_V) &&
               m_cmdline.isOptionSet (OptEnum.DISKGROUP))
      {
        String[] volNames = 
              m_cmdline.getOptionVal (OptEnum.VOLUME_V).trim().split (",");
        String[] dgNames = 
              m_cmdline.getOptionVal (OptEnum.DISKGROUP).trim().split (",");

        if (node != null)
        {
          asmfact.startFileSystems(volNames, dgNames, node);
        }
        else
        {
          asmfact.startFileSystems(volNames, dgNames);
        }
      }
    }
    catch (AlreadyRunningException e)
    {
      throw new FrameworkException(true, e.getMessage());
    } 
    catch (AsmClusterFileSystemException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch (CompositeOperationException e)
    {
      throw new FrameworkException(e.getMessage());
    }catch (NotExistsException e)
    {
      throw new FrameworkException(e.getMessage());
    }catch (SoftwareModuleException e)
    {
      throw new FrameworkException(e.getMessage());
    }
  }
  
  /**
   * Starts the volumes found from any mix of -device, -volume and -diskgroup; values not given are
   * passed as null. Each volume starts on the -n nodes when given.
   */
  @Override
  public void executeVolume () throws FrameworkException
  {
    try
    {
      String device = m_cmdline.getOptionVal (OptEnum.DEVICE);
      String volumename = m_cmdline.getOptionVal (OptEnum.VOLUME);
      String diskgroup = m_cmdline.getOptionVal (OptEnum.DISKGROUP);
      ASMFactory af = ASMFactory.getInstance();
      List<Volume> volumes = af.getVolumes(device, volumename, diskgroup);
      
      for (Volume volume:volumes)
      {
        if (m_cmdline.isOptionSet('n'))
        {
          // The node list is rebuilt for every volume, so a bad -n value fails on the first one.
          List<Node> nodelist = getNodeList (m_cmdline.getOptionVal ('n'));
          volume.start(nodelist);
    	}
    	else
    	{
          volume.start();
    	}
      }
    }
    catch (AlreadyRunningException e)
	{
      throw new FrameworkException(true, e.getMessage());
	}  
    catch (VolumeException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch (CompositeOperationException e)
    {
      throw new FrameworkException(e.getMessage());
    }catch (NotExistsException e)
    {
      throw new FrameworkException(e.getMessage());
    }catch (SoftwareModuleException e)
    {
      throw new FrameworkException(e.getMessage());
    }      
  }

  /**
   * Starts the disk group named by -g, on the -n nodes or on its default placement.
   */
  @Override
  public void executeDiskGroup () throws FrameworkException
  {
    try
    {
      String dgName = m_cmdline.getOptionVal ('g');
      ASMFactory af = ASMFactory.getInstance();
      DiskGroup dg = af.getDiskGroup(dgName);
      
      if (m_cmdline.isOptionSet('n'))
      {
        List<Node> nodeList = getNodeList (m_cmdline.getOptionVal ('n'));
        dg.start(nodeList);
      }
      else
      {
        dg.start();
      }      
    }
    catch (AlreadyRunningException e)
    {
      throw new FrameworkException(true, e.getMessage());
    }
    catch (ASMException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch (CompositeOperationException e)
    {
      throw new FrameworkException(e.getMessage());
    }catch (NotExistsException e)
    {
      throw new FrameworkException(e.getMessage());
    }catch (SoftwareModuleException e)
    {
      throw new FrameworkException(e.getMessage());
    }         
  }

  /**
   * Starts the cluster's ONS, or the ONS of the client cluster given by -clientcluster. A missing
   * resource and an already-running one are both reported as warnings.
   */
  @Override
  public void executeONSCluster() throws FrameworkException
  {
    try
    {
      String cClusterName = null;
      if (m_cmdline.isOptionSet(OptEnum.CLIENTCLUSTER))
      {
        cClusterName = m_cmdline.getOptionVal(OptEnum.CLIENTCLUSTER);
        Trace.out("   client cluster name is :\""+ cClusterName +"\"");
      }
      NodeAppsFactory naf = NodeAppsFactory.getInstance();
      ONS ons;
      if (cClusterName == null)
        ons = naf.getONS();
      else
       ons = naf.getONS4Client(cClusterName);
      ons.start();
    } catch (SoftwareModuleException sme)
    {
      throw new FrameworkException(sme.getMessage());
    } catch (NotExistsException | AlreadyRunningException ne)
    { 
      throw new FrameworkException(true, ne.getMessage());
    }
  }

  /**
   * SIHA and cluster homes share internalExecuteHome; the flag chooses whether a node is resolved.
   */
  @Override
  public void executeSIHAHome() throws FrameworkException
  {
    internalExecuteHome(true);
  }

  @Override
  public void executeHome() throws FrameworkException
  {
    internalExecuteHome(false);
  }

  /**
   * Starts the home at the path in -o, using the state file in -s. In cluster mode the home is
   * resolved together with the -n node; in SIHA mode -n is not read. Only HomeException is caught
   * here.
   */
  private void internalExecuteHome(boolean siha) throws FrameworkException
  {
    try{
      String orahome = m_cmdline.getOptionVal('o');
      String statefile = m_cmdline.getOptionVal('s');
      String nodeName = null;
      Node node = null;
      Home home = null;

      if (!siha)
      {
        nodeName = m_cmdline.getOptionVal('n');
        node = getNode(nodeName);
      }
      Trace.out("execute start Home");
      if (!siha)
      {
        HomeFactory hf = HomeFactory.getInstance();
        home = hf.getHome(orahome, node);
      }
      else
      {
        HomeFactory hf = HomeFactory.getInstance();
        home = hf.getHome(orahome);
      }
      home.start(statefile);
    }
    catch(HomeException he)
    {
      throw new FrameworkException(he.getMessage());
    }
  }

  /**
   * Starts GNS on all nodes or one node, with a log level only when -loglevel was given.
   * rejectOnGNSClient runs first, so the check applies before any option is parsed. Exceptions are
   * wrapped whole instead of being reduced to their text.
   */
  @Override
  public void executeGNS() throws FrameworkException
  {
    Trace.out("in start action executeGNS");

    rejectOnGNSClient();

    String nodeName = null;
    Node node = null;
    boolean logOption = false;
    if (m_cmdline.isOptionSet(OptEnum.NODE_N))
    {
      nodeName = m_cmdline.getOptionVal(OptEnum.NODE_N); 
	  node = getNode(nodeName);
    }
    // 1 is only a placeholder: logOption decides whether the level is passed. For example,
    // "-loglevel 3" selects the level-taking overload with 3.
    int logLevel = 1;
    if (m_cmdline.isOptionSet(OptEnum.LOGLEVEL))
    {
      String logLevelValue = m_cmdline.getOptionVal(OptEnum.LOGLEVEL);
      logLevel = Integer.parseInt(logLevelValue);
      logOption = true;
    }
    try
    {
      Trace.out("Starting GNS");
      GNSFactory gnsFactory = GNSFactory.getInstance();
      GNS gns = gnsFactory.getGNS();
      if (node == null) 
      {
        Trace.out("Starting GNS");
        if (logOption)
        {
          gns.start(logLevel);
        }
        else
        {
          gns.start();
        }
        Trace.out("Started GNS");
      } 
      else 
      {
        Trace.out("Starting GNS on node %s", node);
        if (logOption)
        {
          gns.start(node, logLevel);
        }
        else
        {
          gns.start(node);
        }
        Trace.out("Started GNS on node %s", node);
      }
	  // Verbose confirmation 2616 is printed only after the start returns without an exception.
	  if (m_cmdline.isOptionSet(OptEnum.VERBOSE))
	  {
        Output.msg(m_msgBndl.getMessage("2616", false));
	  }
    }
    catch (VIPNotFoundException vnfe)
    {
      throw new FrameworkException(vnfe);
    }
    catch (AlreadyRunningException are)
    {
      throw new FrameworkException(true, are);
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

  /**
   * Starts CHA on all nodes, or on the -n node wrapped in a one-element list.
   */
  @Override
  public void executeCHA() throws FrameworkException
  {
    String nodeName = m_cmdline.getOptionVal(OptEnum.NODE_N);
    try {
      Trace.out("In startaction executeCHA");
      CHAFactory chafact = CHAFactory.getInstance();
      CHA cha = chafact.getCHA();
      if (!m_cmdline.isOptionSet(OptEnum.NODE_N))
      {
        Trace.out("Calling cha to start on all nodes");
        cha.start();
      }
      else
      {
        List<Node> nodeList = new ArrayList<Node>(1);
        Node node = getNode(nodeName);
        nodeList.add(node);
        cha.start(nodeList);
      }
      Trace.out("End: start CHA");
    }
    catch (AlreadyRunningException e)
    {
      throw new FrameworkException(true, e.getMessage());
    }
    catch (CHAException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch (NotExistsException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch (CompositeOperationException e)
    {
      throw new FrameworkException(e.getMessage());
    }catch (SoftwareModuleException e)
    {
      throw new FrameworkException(e.getMessage());
    }

  }

  /**
   * Starts the mount file system named by -name, on the -n nodes or on its default placement.
   */
  @Override
  public void executeMOUNTFS() throws FrameworkException
  {
    try
    {
      String name = m_cmdline.getOptionVal(OptEnum.NAME_EXP);
      HANFSFactory hfact = HANFSFactory.getInstance();

      MountFS mt = hfact.getMountFSbyName(name);
      if (m_cmdline.isOptionSet(OptEnum.NODE_N))
      {
        List<Node> nodelist = getNodeList(m_cmdline.getOptionVal(OptEnum.
            NODE_N));
        mt.start(nodelist);
      } else
      {
        mt.start();
      }

    } catch (AlreadyRunningException e)
    {
      throw new FrameworkException(true, e.getMessage());
    }catch (MountFSException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch (CompositeOperationException e)
    {
      throw new FrameworkException(e.getMessage());
    }catch (NotExistsException e)
    {
      throw new FrameworkException(e.getMessage());
    }catch (SoftwareModuleException e)
    {
      throw new FrameworkException(e.getMessage());
    }
  }

  /**
   * Starts the network storage service on one node or with its default placement.
   */
  @Override
  public void executeNetStorageSrv() throws FrameworkException
  {
    try
      {
        HANFSFactory hfact = HANFSFactory.getInstance();
        NetStorageService nss = hfact.getNetStorageService();
        if (m_cmdline.isOptionSet(OptEnum.NODE_N))
          {
            Node node = getNode(m_cmdline.getOptionVal(OptEnum.NODE_N));
            nss.start(node);
          }
        else
          {
            nss.start();
          }
      }
    catch (AlreadyRunningException e)
      {
        throw new FrameworkException(true, e.getMessage());
      }
    catch (SoftwareModuleException | NotExistsException e)
      {
        throw new FrameworkException(e.getMessage());
      }
  }

  /**
   * Looks up the KVM resource by -name. The -kvm and -n options then choose one of four start
   * overloads; a node is resolved only when -n is set.
   */
  @Override
  public void executeKVM() throws FrameworkException
  {
    String nodeName = m_cmdline.getOptionVal(OptEnum.NODE_N);
    String kvmName = m_cmdline.getOptionVal(OptEnum.KVM);
    Node node = null;

    try
    {
      Trace.out("Start executeKVM");
      if (m_cmdline.isOptionSet(OptEnum.NODE_N))
      {
        node = getNode(nodeName);
        Trace.out("Node name is validated");
      }

      KVMFactory kvmFact = KVMFactory.getInstance();
      KVM kvm = kvmFact.getKVM(m_cmdline.getOptionVal(OptEnum.NAME));
      // For example, "-kvm vm1 -n n1" calls start(kvmName, node). Passing neither option starts
      // the resource itself.
      if (!m_cmdline.isOptionSet(OptEnum.NODE_N) &&
          !m_cmdline.isOptionSet(OptEnum.KVM))
      {
        kvm.start();
      }
      else if (m_cmdline.isOptionSet(OptEnum.NODE_N) &&
               m_cmdline.isOptionSet(OptEnum.KVM))//SRVCTL START KVM -kvm kvmname -n node
      {
        kvm.start(kvmName, node);
      }
      else if (m_cmdline.isOptionSet(OptEnum.NODE_N))
      {
        kvm.start(node);
      }
      else if (m_cmdline.isOptionSet(OptEnum.KVM))
      {
        kvm.start(kvmName);
      }
      Trace.out("End executeKVM");
    }
    catch (AlreadyRunningException e)
    {
      Trace.out("AlreadyRunningException: " + e.getMessage());
      throw new FrameworkException(true, e.getMessage());
    }
    catch (KVMException e)
    {
      Trace.out("KVMException: " + e.getMessage());
      throw new FrameworkException(e.getMessage());
    }
    catch (NotExistsException e)
    {
      Trace.out("NotExistsException: " + e.getMessage());
      throw new FrameworkException(e.getMessage());
    }
    catch (SoftwareModuleException e)
    {
      Trace.out("SoftwareModuleException: " + e.getMessage());
      throw new FrameworkException(e.getMessage());
    }
  }

  /**
   * No override marker here; it forwards to executeACFSApps so both commands behave identically.
   */
  public void executeACFSRapps () throws FrameworkException
  {
    executeACFSApps();
  }

  /**
   * Starts the ACFS apps, on the given nodes if a node list is specified.
   */
  @Override
  public void executeACFSApps () throws FrameworkException
  {
    try
    {
      List<Node> nodeList = null;
      ACFSFactory acfsFactory = ACFSFactory.getInstance();
      if (m_cmdline.isOptionSet(OptEnum.NODE_N))
      {
        nodeList = getNodeList(m_cmdline.getOptionVal(OptEnum.NODE_N));
        acfsFactory.startACFSApps(nodeList);
      } else
      {
        acfsFactory.startACFSApps();
      }
    } catch (SoftwareModuleException | NotExistsException e)
    {
        // Lookup and start failures are wrapped whole. Already-running is a warning.
        throw new FrameworkException(e);
    } catch (AlreadyRunningException are)
    {
        throw new FrameworkException(true, are);
    }
  }

  /**
   * SIHA and cluster home resources share internalExecuteOHome; SIHA mode ignores -n.
   */
  @Override
  public void executeSIHAOHome () throws FrameworkException
  {
    internalExecuteOHome(true);
  }

  @Override
  public void executeOHome () throws FrameworkException
  {
    internalExecuteOHome(false);
  }

  /**
   * Starts the home resource named by -name, on the -n nodes only in cluster mode, otherwise with
   * its default placement. Already-running is a warning.
   */
  private void internalExecuteOHome (boolean siha) throws FrameworkException
  {
    try
    {
      HomeFactory hf = HomeFactory.getInstance();
      OracleHome ohRes = hf.getOracleHome(m_cmdline.getOptionVal(OptEnum.NAME));
      if ( !siha && ( m_cmdline.isOptionSet(OptEnum.NODE_N)))
      {
        List<Node> nodelist = getNodeList (m_cmdline.getOptionVal (OptEnum.NODE_N));    
	ohRes.start(nodelist); 
      }
      else
      {
        ohRes.start();
      }
    } catch (AlreadyRunningException e)
    {
      throw new FrameworkException(true, e.getMessage());
    }
    catch (CompositeOperationException e)
    {
      throw new FrameworkException(e.getMessage());
    }catch (NotExistsException e)
    {
      throw new FrameworkException(e.getMessage());
    }catch (SoftwareModuleException e)
    {
      throw new FrameworkException(e.getMessage());
    }
  }

}
