/*
 * Reports the running, enabled and detailed state of cluster-managed resources: databases,
 * pluggable databases, instances, services, node applications, ASM and its I/O server, listeners,
 * SCAN, file systems, volumes, disk groups, virtual machines and several single resources. Each
 * public execute method handles one resource kind and reads its options from m_cmdline, which
 * Action supplies. Most methods get objects from a factory and wrap their CRS resource in the
 * inner StatusDescription, which sorts nodes by running, stopping and other states. They then
 * print localized text with Output.msg, or, when toDisplay2OEM() is set, key/value rows with
 * Output.output2OEM or Output.output2JSONArray; buffered JSON rows are written by
 * Output.flushJsonArrayNode. Library exceptions are rethrown as FrameworkException, and shared
 * helpers parse state-detail strings, drop duplicate service entries, clean detailed states and
 * choose the VIP text.
 */
package oracle.ops.opsctl;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import oracle.cluster.adminhelper.AdminHelper;
import oracle.cluster.adminhelper.AdminHelperException;
import oracle.cluster.adminhelper.AdminHelperFactory;
import oracle.cluster.asm.ACFSAppsMode;
import oracle.cluster.asm.ACFSFactory;
import oracle.cluster.asm.ACFSRM;
import oracle.cluster.asm.ACFSRemote;
import oracle.cluster.asm.ASM;
import oracle.cluster.asm.ASMException;
import oracle.cluster.asm.ASMFactory;
import oracle.cluster.asm.ASMInstance;
import oracle.cluster.asm.ASMPresence;
import oracle.cluster.asm.AsmBaseFileSystem;
import oracle.cluster.asm.AsmClusterFileSystem;
import oracle.cluster.asm.AsmClusterFileSystemException;
import oracle.cluster.asm.CCMB;
import oracle.cluster.asm.ClusterASM;
import oracle.cluster.asm.DiskGroup;
import oracle.cluster.asm.IOServer;
import oracle.cluster.asm.IOServerInstance;
import oracle.cluster.asm.ProxyASM;
import oracle.cluster.asm.Volume;
import oracle.cluster.asm.VolumeException;
import oracle.cluster.cdp.Cdp;
import oracle.cluster.cdp.CdpFactory;
import oracle.cluster.cdp.CdpProxy;
import oracle.cluster.cdp.CdpProxyFactory;
import oracle.cluster.cha.CHA;
import oracle.cluster.cha.CHAFactory;
import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.common.RHPPLsnrRes;
import oracle.cluster.common.RHPPLsnrResFactory;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.common.UnsupportedVersionException;
import oracle.cluster.crs.ActionStatus;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSFactory;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.crs.CompositeActionStatus;
import oracle.cluster.cvu.CVU;
import oracle.cluster.cvu.CVUAdmin;
import oracle.cluster.cvu.CVUException;
import oracle.cluster.cvu.CVUFactory;
import oracle.cluster.database.CardinalDatabase;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.DatabaseInstance;
import oracle.cluster.database.DatabaseType;
import oracle.cluster.database.DualInstState;
import oracle.cluster.database.Instance;
import oracle.cluster.database.InstanceException;
import oracle.cluster.database.LiveMigrationStatus;
import oracle.cluster.database.PDB;
import oracle.cluster.database.RACOneNodeDatabase;
import oracle.cluster.database.SIDBType;
import oracle.cluster.database.Service;
import oracle.cluster.database.ServiceArgs;
import oracle.cluster.database.SingleInstanceDatabase;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.gns.GNS;
import oracle.cluster.gns.GNSFactory;
import oracle.cluster.gns.GNSVIP;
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
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.database.DBServicesSelectionImpl;
import oracle.cluster.impl.database.DatabaseFactoryImpl;
import oracle.cluster.network.DHCPServerType;
import oracle.cluster.nodeapps.ASMNetwork;
import oracle.cluster.nodeapps.Listener;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.nodeapps.NetworkException;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.nodeapps.ONS;
import oracle.cluster.nodeapps.ONSException;
import oracle.cluster.nodeapps.VIP;
import oracle.cluster.nodeapps.VIPException;
import oracle.cluster.resources.PrCfMsgID;
import oracle.cluster.scan.ScanFactory;
import oracle.cluster.scan.ScanListener;
import oracle.cluster.scan.ScanListenerException;
import oracle.cluster.scan.ScanVIP;
import oracle.cluster.scan.ScanVIPException;
import oracle.cluster.server.Node;
import oracle.cluster.server.Server;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.server.ServerGroup;
import oracle.cluster.server.ServerGroupException;
import oracle.cluster.server.ServerPool;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.EnumConstNotFoundException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.vm.KVM;
import oracle.cluster.vm.KVMDetail;
import oracle.cluster.vm.KVMException;
import oracle.cluster.vm.KVMFactory;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.has.VIPNotFoundException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nodeapps.IPAddressException;
import oracle.ops.mgmt.nodeapps.IPAddressUtil;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

/**
 * Status command handler. The noun passed to the constructor and the parsed command line decide
 * what is shown, and every execute method below reads its switches from m_cmdline instead of
 * taking parameters. Output goes through the static Output helper, and message text comes from
 * m_msgBndl and the Prkf, Prkz and Prko bundles held by the base class.
 */
public class StatusAction extends Action {

    /**
     * Open-mode and state-detail words that can appear in an instance's state details. The
     * open_mode mapping in displayDBInstanceStatus tests its input for these same words (Open,
     * Readonly, Quiesced, Mounted, Dismounted, Abnormal Termination, Instance Shutdown) when it
     * builds its output value.
     */
    private static final String GIMH_DB_OPENED = "Open";
    private static final String GIMH_DB_RDONLY = "Readonly";
    // Strings for mount state of databases.
    private static final String GIMH_STC_DB_QUIESC = "Quiesced";
    private static final String GIMH_STC_DB_MOUNTD = "Mounted";
    private static final String GIMH_STC_DB_DISMNT = "Dismounted";
    // State detail strings
    private static final String GIMH_STC_ABNR_TERM = "Abnormal Termination";
    private static final String GIMH_STC_SHUT_DOWN = "Instance Shutdown";

    /**
     * Hands the noun, the parsed command line and the message bundle to Action, then starts the
     * stage counter at zero before any execute method runs.
     */
    public StatusAction(int noun, CommandLineParser cmdline, MessageBundle msgBndl) {
        super(noun, cmdline, msgBndl);
        m_stageIndex = 0;
    }

    /**
     * Single-instance high-availability entry point. Passing true makes displayDBInstanceStatus
     * take its siha branches, which report one instance and none of the per-node bookkeeping.
     */
    public void executeSIHADatabase() throws FrameworkException {
        internalExecuteDatabase(true);
    }

    /**
     * Cluster entry point. It uses the same selection logic as the SIHA one, but with siha false
     * the display adds rows for unconfigured instances and for database nodes that have no
     * instance.
     */
    public void executeDatabase() throws FrameworkException {
        internalExecuteDatabase(false);
    }

    public void executeSIHAPDB() throws FrameworkException {
        internalExecutePDB(true);
    }

    public void executePDB() throws FrameworkException {
        internalExecutePDB(false);
    }

    /**
     * Reports pluggable database status for the database named by DB_D: either the single PDB
     * named by the PDB option or every PDB of that database. OEM display produces one row per PDB
     * when it has no state details, otherwise one row per node in its state-detail map. Text
     * output prints enabled state, running state and, with VERBOSE, per-node services and details.
     */
    private void internalExecutePDB(boolean siha) throws FrameworkException  {
        String dbUniqueName = m_cmdline.getOptionVal(OptEnum.DB_D);
        String pdbName = m_cmdline.getOptionVal(OptEnum.PDB);
        boolean isVerbose =  m_cmdline.isOptionSet(OptEnum.VERBOSE);
        // An INNER value of 2 selects JSON rows instead of OEM key/value output. Integer.parseInt
        // throws NumberFormatException on a non-numeric value, and this method does not catch it.
        boolean isJson =  m_cmdline.isOptionSet(OptEnum.INNER) && (Integer.parseInt(m_cmdline.getOptionVal(OptEnum.INNER)) == 2);
        List<PDB> pdbs =  new ArrayList<PDB>();

        Trace.out("dbUniqueName=" + dbUniqueName);
        Trace.out("PDBName=" + pdbName);

        // DB_D is required. The check comes after the values are read and traced, so dbUniqueName
        // can still be null in the two trace lines above.
        if (!m_cmdline.isOptionSet(OptEnum.DB_D)) {
            throw new FrameworkException(m_msgBndl_Prkf.getMessage("1239", true,
                      new Object[] { OptEnum.DB_D.getKeywordOpt() }));
        }

        try {
            DatabaseFactory df = DatabaseFactory.getInstance();
            // The database is looked up even when a single PDB is named, because its user-assigned
            // name appears in the text messages and is needed for the empty-list case.
            Database db = df.getDatabase(dbUniqueName);

            // With a PDB name the list holds exactly that one PDB. Without one it holds every PDB
            // of the database. An empty list prints message 1144 with the database name and
            // returns before any JSON flush.
            if (pdbName != null) {
                PDB pdb = df.getPDB(dbUniqueName, pdbName);
                pdbs.add(pdb);
                Trace.out("pdb length" + pdbs.size());
            } else {
                pdbs = db.pdbs();
                if ( pdbs.size() == 0) {
                    Output.msg(m_msgBndl_Prkz.getMessage("1144", false, new Object[]{db.getUserAssignedName()}));
                    return;
                }
            }

            // Row number for output2OEM. It is counted across all PDBs and all node rows, so rows
            // come out numbered 0, 1, 2 and so on without gaps. JSON output does not use it.
            int indx = 0;
            for (PDB pdb : pdbs) {
                Trace.out("PDB: " + pdb);
                // Three per-PDB lookups: the running nodes, the node-name to state-detail map, and
                // the node-name to service-list map. Both maps are keyed by node name, which is
                // why the verbose loop matches them with Node.getName().
                List<Node> runNodes = pdb.crsResource().fetchRunningNodes();
                Map<String, String> map = pdb.crsResource().getStateDetails();
                Map<String, List<String>> svcsMap = pdb.getServicesNodesMap();
                if (m_cmdline.toDisplay2OEM()) {
                    List<String> keys = new ArrayList<>();
                    List<String> values = new ArrayList<>();
                    keys.add("pdb_name"); values.add(pdb.getUserAssignedName());
                    keys.add("dbunique_name"); values.add(dbUniqueName);
                    keys.add("up"); values.add(String.valueOf(pdb.isRunning()));
                    // A PDB with an empty state-detail map gets one row with only name, database
                    // and up flag, and no node columns. The counter still advances, so the next
                    // PDB's row number follows on.
                    if (map.isEmpty()) {
                        if (isJson) {
                            Output.output2JSONArray(keys, values);
                        } else {
                            Output.output2OEM(indx, keys, values);
                        }
                        indx += 1;
                        continue;
                    }
                    // One row per node in the state-detail map. keys and values are pre-filled for
                    // the first node, and the check at the top refills them after each reset, so
                    // every row starts with pdb_name, dbunique_name and up. Example: {n1:"READ
                    // WRITE", n2:"MOUNTED"} produces rows 0 and 1 with open_mode "read write" and
                    // "mounted".
                    Iterator<String> it = map.keySet().iterator();
                    while (it.hasNext()) {
                        if (keys.isEmpty() && values.isEmpty()) {
                            keys.add("pdb_name"); values.add(pdb.getUserAssignedName());
                            keys.add("dbunique_name"); values.add(dbUniqueName);
                            keys.add("up"); values.add(String.valueOf(pdb.isRunning()));
                        }

                        String node = it.next();
                        String svcs = "";
                        // The node name also keys the services map. A node with no entry gets an
                        // empty service_names value; otherwise the names are joined with commas,
                        // for example [s1, s2] becomes "s1,s2".
                        List<String> svcList = svcsMap.get(node);
                        if (svcList != null) {
                            svcs = String.join(",", svcList);
                        }
                        keys.add("node_name"); values.add(node);
                        keys.add("service_names"); values.add(svcs);
                        String details = map.get(node);
                        // open_mode is the first comma-separated field of the details, lowercased.
                        // restricted is yes only when getStateDetail finds RESTRICTED in the
                        // second field. Example: "READ WRITE,RESTRICTED" gives open_mode "read
                        // write" and restricted yes, while "MOUNTED" alone gives restricted no.
                        keys.add("open_mode"); values.add(getStateDetail(details, false).toLowerCase());
                        String restricted = getStateDetail(details, true);
                        keys.add("restricted");
                        if (restricted != null) {
                            values.add("yes");
                        } else {
                            values.add("no");
                        }
                        if (isJson) {
                            Output.output2JSONArray(keys, values);
                        } else {
                            Output.output2OEM(indx, keys, values);
                        }
                        indx += 1;
                        // New lists after each emitted row. The emptiness check at the top of the
                        // loop sees them and adds the three leading columns again for the next
                        // node.
                        values = new ArrayList<>();
                        keys = new ArrayList<>();
                    } 
                } else {
                    // Text output: the enabled or disabled line (5030 or 5031) comes first, then
                    // the running state of the PDB.
                    if (pdb.isEnabled()) { 
                        Output.msg(m_msgBndl_Prkz.getMessage("5030", false, new Object[]{pdb.getUserAssignedName()}));
                    } else {
                        Output.msg(m_msgBndl_Prkz.getMessage("5031", false, new Object[]{pdb.getUserAssignedName()}));
                    }

                    // PDB running or not
                    if (pdb.isRunning()) {
                        // Without VERBOSE a running PDB gets one line that lists all its running
                        // nodes. With VERBOSE that line is left out and the per-node lines below
                        // take its place. A PDB that is not running gets 5028 in both modes.
                        if (!isVerbose) {
                            Output.msg(m_msgBndl_Prkz.getMessage("5029", false, new Object[]{pdb.getUserAssignedName(), db.getUserAssignedName(),
                                                                 getNodeListStr(runNodes)}));
                        }
                    } else {
                        Output.msg(m_msgBndl_Prkz.getMessage("5028", false, new Object[]{pdb.getUserAssignedName(), db.getUserAssignedName()}));
                    } 

                    // verbose detail, print stats of pdb in every node on which it is running
                    if (isVerbose) {
                        // Verbose detail for each running node: its services, joined with commas
                        // or empty, through message 6001, then its entry in the state-detail map,
                        // lowercased, through 6002.
                        for (Node node : runNodes) {
                            String svcs = "";
                            List<String> svcList = svcsMap.get(node.getName());
                            if (svcList != null) {
                                svcs = String.join(",", svcList);
                            }
                            Output.msg(m_msgBndl_Prkz.getMessage("6001", false, new Object[]{pdb.getUserAssignedName(), node.getName(), svcs}));
                            String details = map.get(node.getName());
                            Output.msg(m_msgBndl_Prkz.getMessage("6002", false, new Object[]{pdb.getUserAssignedName(), node, details.toLowerCase()}));
                        }
                    }
                } 
                Trace.out("PDB " + pdb  + " ended");
            }
            // In JSON mode the rows built in the loop are buffered, and they are written once here
            // with no export file.
            if (isJson) {
                Output.flushJsonArrayNode(null);
            }
        } catch (SoftwareModuleException | NotExistsException | CRSException | NodeException e) {
            throw new FrameworkException(e.getMessage());
        }
    }

    /**
     * Chooses which databases to report and passes each one's instances to
     * displayDBInstanceStatus. There are three routes: SERVERPOOL lists databases that have
     * instances in that pool, optionally only the named one; THISVERSION or THISHOME lists
     * databases by software version or by the ORACLE_HOME property; otherwise the single database
     * from d is used, where SID and HOME only print the local instance name or the home and then
     * stop.
     */
    private void internalExecuteDatabase(boolean siha) throws FrameworkException  {
        boolean isServerPoolSet = m_cmdline.isOptionSet(OptEnum.SERVERPOOL);
        boolean isDBSet = m_cmdline.isOptionSet(OptEnum.DB_D);
        boolean isDatabaseSet = m_cmdline.isOptionSet(OptEnum.DATABASE_D);
        boolean isThisHomeSet = m_cmdline.isOptionSet(OptEnum.THISHOME);
        boolean isThisVersionSet = m_cmdline.isOptionSet(OptEnum.THISVERSION);
        boolean isSIDSet = m_cmdline.isOptionSet(OptEnum.SID);
        boolean isHomeSet = m_cmdline.isOptionSet(OptEnum.HOME);
        // The JSON switch is the same as in the PDB path: INNER must be present and parse to 2. An
        // export file name, if one is given, is passed to the final flush.
        boolean isJSON = m_cmdline.isOptionSet(OptEnum.INNER) && (Integer.parseInt(m_cmdline.getOptionVal(OptEnum.INNER)) == 2);
        boolean isExportFile = m_cmdline.isOptionSet(OptEnum.EXPORTFILE);
        String exportFile = isExportFile ? m_cmdline.getOptionVal(OptEnum.EXPORTFILE) : null;

        // At least one selector must be present. The error lists DATABASE_D, THISVERSION and
        // THISHOME, and names SERVERPOOL only when the command line is for a cluster.
        if ((!isServerPoolSet && !isDBSet && !isDatabaseSet && !isThisHomeSet && !isThisVersionSet)) {
            throw new FrameworkException(m_msgBndl_Prkf.getMessage("1239", true,
                    new Object[] { OptEnum.DATABASE_D.getKeywordOpt()
                        + "," + (m_cmdline.isCluster() ? " " + OptEnum.SERVERPOOL.getKeywordOpt() + ", " : "") + OptEnum.THISVERSION.getKeywordOpt() + ","
                        , OptEnum.THISHOME.getKeywordOpt()}));
        }

        // Can not use serverpool with thisversion, thishome, sid or home
        if (isServerPoolSet) {
            // Only the first conflicting option found, in the order THISVERSION, THISHOME, SID,
            // HOME, is reported alongside SERVERPOOL in error 1086. A second conflict is not
            // named.
            Object[] options = null;
            if (isThisVersionSet) {
                options = new Object[]{OptEnum.SERVERPOOL.getKeywordOpt(), OptEnum.THISVERSION.getKeywordOpt()};
            } else if (isThisHomeSet) {
                options = new Object[]{OptEnum.SERVERPOOL.getKeywordOpt(), OptEnum.THISHOME.getKeywordOpt()};
            } else if (isSIDSet) {
                options = new Object[]{OptEnum.SERVERPOOL.getKeywordOpt(), OptEnum.SID.getKeywordOpt()};
            } else if (isHomeSet) {
                options = new Object[]{OptEnum.SERVERPOOL.getKeywordOpt(), OptEnum.HOME.getKeywordOpt()};
            }
            if (options != null) {
                throw new FrameworkException(m_msgBndl_Prkf.getMessage("1086", true, options));
            }
        }
        // Null when no name was given with d. In the server-pool route it chooses between the
        // filtered and the unfiltered instance query.
        String dbUniqueName = m_cmdline.getOptionVal('d');

        try {
            if (isServerPoolSet) {
                // Server-pool route. The pool returns a map from each database to its instances in
                // that pool.
                ServerPool sp = ServerFactory.getInstance().getServerPool(m_cmdline.getOptionVal(OptEnum.SERVERPOOL));
                Map<Database, List<DatabaseInstance>> map;
                if (dbUniqueName != null) {
                    map = sp.getAllDatabaseInstances(dbUniqueName);
                } else {
                    map = sp.getAllDatabaseInstances();
                }
                // When a named database has no instances in the pool, message _119 is printed with
                // the database and pool names, but the method continues to the loop and the JSON
                // flush.
                if ((map == null || map.size() == 0) && dbUniqueName != null) {
                    Output.msg(m_msgBndl_Prkf.getMessage("_119", false,new Object[] {dbUniqueName, m_cmdline.getOptionVal(OptEnum.SERVERPOOL)}));
                }
                Iterator iter = map.keySet().iterator();
                int instIndex = 0;
                while (iter.hasNext()) {
                    Database db = (Database) iter.next();
                    Trace.out("Database name : " + db.getName());
                    List<DatabaseInstance> inst = map.get(db);
                    // nounDB is true here, so configured nodes can be reported. instIndex grows by
                    // each database's instance count: with two databases of 2 and 3 instances, the
                    // second database's rows start at index 2.
                    displayDBInstanceStatus(db, inst, siha, true, instIndex);
                    instIndex += inst.size();
                }
                if (isJSON) {
                    Output.flushJsonArrayNode(exportFile);
                }
            } else {
                int instIndex = 0;
                Map<String, List<DatabaseInstance>> dbInstances = null;
                DatabaseFactory df = DatabaseFactory.getInstance();

                // Name of the local node, used to find the local instance's sid
                String localNode = Cluster.getLocalNode();
                // Remains the empty string when no instance of the database is on the local node,
                // and in that case the SID option prints an empty value.
                String sid = "";

                // No database was specified
                if (!isDBSet && !isDatabaseSet) {
                    // The earlier checks guarantee that THISVERSION or THISHOME is set when
                    // neither database option is. Version takes precedence if both are given; it
                    // uses the cluster software version.
                    if (isThisVersionSet) {
                        Version srvctlVer = Cluster.getVersion();
                        dbInstances = df.getDatabaseInstances(srvctlVer);
                    } else if (isThisHomeSet) {
                        // ORACLE_HOME is read as a Java system property, not as an environment
                        // variable.
                        String oraHome = System.getProperty("ORACLE_HOME");
                        dbInstances = df.getDatabaseInstances(oraHome);
                    }
                    int indx = 0;
                    // indx counts the databases already shown, so text output puts a blank line
                    // between database blocks but not after the last block.
                    for (String dbName : dbInstances.keySet()) {
                        indx++;
                        List<DatabaseInstance> instlist = dbInstances.get(dbName);
                        Database db = null;
                        // The Database object comes from the first instance when the list is not
                        // empty. Otherwise it is looked up by name with the version the factory
                        // reports as supported for that name.
                        if (!instlist.isEmpty()) {
                            db = instlist.get(0).database();
                        } else {
                            db = df.getDatabase(dbName, df.getSupportedDatabaseVersion(dbName));
                        }
                        Trace.out("number of instances = " + instlist.size());
                        for (DatabaseInstance inst : instlist) {
                            Trace.out("instance name = " + inst.getUserAssignedName());
                        }
                        // The heading with the database name appears only in text mode, because
                        // OEM and JSON rows already carry dbunique_name.
                        if (((isThisVersionSet) || (isThisHomeSet)) && !m_cmdline.toDisplay2OEM()) {
                            Output.msg(m_msgBndl.getMessage("3001", false, new Object[] {db.getUserAssignedName()}));
                        }
                        displayDBInstanceStatus(db, instlist, siha, true, instIndex);
                        instIndex += instlist.size();
                        if ((isThisVersionSet || isThisHomeSet) && !m_cmdline.toDisplay2OEM()) {
                            if (indx < dbInstances.size()) {
                                System.out.println();
                            }
                        }
                    }
                    if (isJSON) {
                        Output.flushJsonArrayNode(exportFile);
                    }
                    return;
                }

                // else database was specified
                dbUniqueName = m_cmdline.getOptionVal('d');
                // Named-database route: the database named with d is looked up directly.
                Database db = df.getDatabase(dbUniqueName);

                // Get oracle home and sid to be displayed
                String home = db.getOracleHome();
                DualInstState dualInstState = db.getDualInstState();
                Trace.out("DualInstTransferState: " + dualInstState.toString());


                List<DatabaseInstance> instlist = db.instances();
                Trace.out("number of instances = " + instlist.size());
                // Finds the instance running on the local node so that SID can print its name. If
                // more than one instance matches, the last match wins.
                for (DatabaseInstance inst : instlist) {
                    if (localNode != null && localNode.equals(inst.node().getName())) {
                        sid = inst.getUserAssignedName();
                    }
                    Trace.out("instance name = " + inst.getUserAssignedName());
                }

                // SID and HOME can be given together, in which case both values are printed. If
                // either is set, the method returns without showing instance status.
                if (isSIDSet) {
                    Output.msg(sid);
                } if (isHomeSet) {
                    Output.msg(home);
                }

                if (isSIDSet || isHomeSet) {
                    return;
                }


                // Single database, so its OEM rows start at index 0.
                displayDBInstanceStatus(db, instlist, siha, true, instIndex);
                if (isJSON) {
                    Output.flushJsonArrayNode(exportFile);
                }
            }
        } catch (InvalidArgsException se) {
            throw new FrameworkException(se.getMessage());
        } catch (UnsupportedVersionException se) {
            throw new FrameworkException(se.getMessage());
        } catch (InstanceException se) {
            throw new FrameworkException(se.getMessage());
        } catch (NodeException se) {
            throw new FrameworkException(se.getMessage());
        } catch (ServerException se) {
            throw new FrameworkException(se.getMessage());
        } catch (DatabaseException de) {
            throw new FrameworkException(de.getMessage());
        } catch (ClusterException de) {
            throw new FrameworkException(de.getMessage());
        } catch (NotExistsException nee) {
            throw new FrameworkException(nee.getMessage());
        } catch (SoftwareModuleException sme){
            throw new FrameworkException(sme.getMessage());
        }
    }

    // Check instance status, starting with a database, then output in text form
    public void executeInstance() throws FrameworkException {
        // Status of selected instances of one database. The n option selects instances by node and
        // the i option selects them by name. RAC One Node databases are rejected at the start with
        // message 2136.
        String dbUniqueName = m_cmdline.getOptionVal('d');
        Trace.out("dbUniqueName: '" + dbUniqueName + "'");
        try {
            DatabaseFactory df = DatabaseFactory.getInstance();
            // The CardinalDatabase lookup supplies the database type and the full instance list
            // that the n and i filters choose from.
            CardinalDatabase db = df.getCardinalDatabase(dbUniqueName);
            DatabaseType dbType = db.databaseType();
            if (dbType == DatabaseType.RACOneNode) {
                throw new FrameworkException(m_msgBndl.getMessage("2136", true));
            }

            List<DatabaseInstance> fullList = db.instances();

            List<DatabaseInstance> instList = null;
            // Check node argument
            if (m_cmdline.isOptionSet('n')) {
                // parse and validate node argument
                List<Node> nodelist = parseStartStopInst(fullList);
                // Convert node to instances
                instList = new ArrayList<DatabaseInstance>();
                // For each requested node, the first instance whose node equals it is taken, and
                // the inner loop stops there. Nodes with no instance add nothing. If no node
                // matches, error 3133 reports the database and the raw n value.
                for (Node node : nodelist) {
                    try {
                        Trace.out("node: '" + node.getName() + "'");
                        for (DatabaseInstance dbInst : fullList) {
                            Trace.out("dbInstnode: '" + dbInst.getLastServer() + "'");
                            if (node.equals(dbInst.node())) {
                                instList.add(dbInst);
                                break;
                            }
                        }
                    } catch (NodeException e) {
                        throw new FrameworkException(e.getMessage());
                    }
                }
                if (instList.size() == 0){
                    throw new FrameworkException(m_msgBndl.getMessage("3133", true,
                            new Object[] { dbUniqueName, m_cmdline.getOptionVal(OptEnum.NODE_N) }));
                }
            } else if (m_cmdline.isOptionSet('i')) {
                String instName= m_cmdline.getOptionVal('i');
                Trace.out("instName: '" + instName + "'");
                // Validate instance argument
                instList = getInstancesFromInstanceList(fullList);
            }
            // siha and nounDB are both false, so only the chosen instances are shown: no rows for
            // nodes without an instance and no RAC One Node relocation block. OEM rows start at 0.
            displayDBInstanceStatus(db, instList, false, false, 0);

        } catch (NotExistsException nee) {
            throw new FrameworkException(nee.getMessage());
        } catch (SoftwareModuleException sme){
            throw new FrameworkException(sme.getMessage());
        }
    }

  /***************************************************************************
   * Displays the status of the given database instances.
   **************************************************************************/
  private void displayDBInstanceStatus(Database db,
    List<DatabaseInstance> instlist, boolean siha,boolean nounDB, int indexCnt)
    throws FrameworkException
  {
    // Names of the CRS action attributes read from each node's ActionStatus when DETAIL is set:
    // the error value, and the type and instance the database instance is connected to.
    String errorAttr;
    String connectedToTypeAttr;
    String connectedToInstanceAttr;

    try
    {
      // The flags are read here instead of being passed in, so every caller shares the same option
      // meanings. vSoptionSet is true when v or S is given, and it controls whether instance state
      // details are fetched; without it stateDetails stays null and the state columns and detail
      // messages are left empty.
      boolean detail = m_cmdline.isOptionSet(OptEnum.DETAIL);
      boolean force = m_cmdline.isOptionSet(OptEnum.FORCE);
      boolean verbose = m_cmdline.isOptionSet(OptEnum.VERBOSE);
      boolean vSoptionSet = m_cmdline.isAnyOptionSet("vS");

      List<DatabaseInstance> cfgInstList =
                               new ArrayList<DatabaseInstance>();

      boolean isJSON = (m_cmdline.isOptionSet(OptEnum.INNER) &&
                        Integer.parseInt(m_cmdline.getOptionVal(
                                OptEnum.INNER)) == 2);
      boolean isExportFile = m_cmdline.isOptionSet(OptEnum.EXPORTFILE);
      String exportFile = (isExportFile ?
                              m_cmdline.getOptionVal(OptEnum.EXPORTFILE)
                                        : null);

      String stateDetails = null;
      String intState = null;
      String state = null;
      String instName = null;
      String nodeName = null;

      // Configured instances are collected first. The display loops later treat an instance that
      // is neither up nor configured as a leftover and report it as down after the main pass.
      for (DatabaseInstance inst : instlist)
      {
        if (inst.isConfigured())
        {
          Trace.out("configured instance name " +
                     inst.getInstanceName());
          cfgInstList.add(inst);
        }
      }

      // try to acquire conf and live nodes if no node or inst is specifed
      List<Node> nodeList = null;
      // The database's nodes are needed only when reporting by database. They let the end of each
      // path report nodes that received no instance output.
      if (nounDB)
      {
        Trace.out ("Get all config or active nodes.");
        nodeList = db.nodes();
      }

      Map<String, List<String>> detailedState = null;
      CompositeActionStatus compActionStat = null;
      Map<Node, LiveMigrationStatus> lmmap = null;

      int instSize = instlist.size();
      Trace.out("instlist size " + instSize);

      // With DETAIL and at least one instance, live-migration status and each online instance's
      // connection target are gathered before anything is printed.
      if(instSize > 0 && detail )
      {
        lmmap = db.getLiveMigrationStatusMap();
        // A null map means the live-migration status has not been loaded.
        // retrieveLiveMigrationStatus fills it for a one-element list, then the map is read again
        // and may still be null.
        if (lmmap == null)
        {
          List<Database> dbs = new ArrayList<Database> (1);
          dbs.add(db);

          DatabaseFactory df = DatabaseFactory.getInstance();
          df.retrieveLiveMigrationStatus(dbs);
          lmmap = db.getLiveMigrationStatusMap();
        }

        CRSFactory cf = CRSFactory.getInstance();
        // Asks CRS for the target status of the database resource on each node. The result maps a
        // node to an ActionStatus that carries either an error value or the connected-to type and
        // instance.
        compActionStat = cf.requestTargetStatus(db.crsResource(),
                                    ResourceLiterals.DATABASE.name(),
                                    "");

        if (compActionStat != null)
        {
          Map<Node, oracle.cluster.crs.ActionStatus> actionStatusMap =
                            compActionStat.getAllActionStatus();

          errorAttr = ResourceLiterals.ACTION_ERROR.toString();
          connectedToTypeAttr =
                    ResourceLiterals.CONNECTED_TO_TYPE.toString();
          connectedToInstanceAttr =
                    ResourceLiterals.CONNECTED_TO_INSTANCE.toString();

          for (Instance dbInst : instlist)
          {
            Trace.out("dbInst name is " + dbInst.getName());
            Trace.out("dbInst.getState() is " + dbInst.getState());

            Node node = dbInst.node();
            // Live-migration status is set on every instance in the list whenever a map exists,
            // whether the instance is online or not.
            if (lmmap != null)
              dbInst.setLiveMigrationStatus(lmmap.get(node));
            // Only ONLINE instances receive connection data. A node with no action status, or with
            // an error value, is skipped and keeps whatever connection values the instance already
            // had.
            if (dbInst.getState().equals("ONLINE"))
            {
              oracle.cluster.crs.ActionStatus cs = actionStatusMap.get(node);
              Trace.out("ActionStatus is " + cs);

              if (cs == null)
              {
                Trace.out("Get null ActionStatus for node " +
                           dbInst.node().getName());
                continue;
              }

              String errMsg = cs.getActionValue(errorAttr);
              if (errMsg != null)
              {
                Trace.out("Get error : " + errMsg);
                continue;
              }
              dbInst.setConnectedToType(cs.getActionValue(
                                            connectedToTypeAttr));
              dbInst.setConnectedToInstance(cs.getActionValue(
                                            connectedToInstanceAttr));
            }
          }
        }
      }

      // INACTIVE_OMOTION is the default, so databases that are not RAC One Node get empty
      // relocation columns and no relocation lines in the messages.
      RACOneNodeDatabase.OmotionStatus status =
          RACOneNodeDatabase.OmotionStatus.INACTIVE_OMOTION;

      DatabaseType dbType = db.databaseType();
      if(dbType == DatabaseType.RACOneNode)
      {
        DatabaseFactory df = DatabaseFactory.getInstance();
        RACOneNodeDatabase racOneDB =
            df.getRACOneNodeDatabase(db.getUserAssignedName());

        // For RAC One Node the database is looked up again as a RACOneNodeDatabase, by
        // user-assigned name, to ask the factory for the online relocation status.
        status = df.getOmotionStatus(racOneDB);
      }

      // OEM/JSON branch. It produces one row per instance; outside SIHA it then adds rows for
      // leftover unconfigured instances and for database nodes that have no row yet. indx starts
      // at the caller's index, so rows from several databases form one numbered sequence.
      if (m_cmdline.toDisplay2OEM())
      {
        int indx = indexCnt;

        // A database with no instances gets a single row with dbunique_name and up false, written
        // through the output2OEM variant that handles JSON and the export file, and nothing else
        // is shown.
        if (instlist.size() == 0)
        {
          ArrayList<String> keys = new ArrayList<String>(1);
          ArrayList<String> values = new ArrayList<String>(1);
          keys.add("dbunique_name");
          values.add(db.getUserAssignedName());
          keys.add("up");
          values.add("false");
          Output.output2OEM(indx, keys, values, isJSON, exportFile);
          return;
        }

        List<Node> doneNodeList = new ArrayList<Node>(instlist.size());
        List<DatabaseInstance> todoInstList =
          new ArrayList<DatabaseInstance>(instlist.size());
        List<String> doneInstList = new ArrayList<String>(instlist.size());

        for (DatabaseInstance inst: instlist)
        {
          ArrayList<String> keys = new ArrayList<String>();
          ArrayList<String> values = new ArrayList<String>();
          keys.add("dbunique_name");
          values.add(db.getUserAssignedName());


          boolean up = false;
          instName = inst.getUserAssignedName();
          nodeName = inst.node().getName();
          state = inst.getState();
          if (vSoptionSet)
            stateDetails = inst.getStateDetails();

          intState = inst.getInternalState();
          Trace.out("resource state " + state);
          Trace.out("internal state " + intState);
          Trace.out("state details " + stateDetails);

          // An instance counts as up only when its internal state is STABLE and its resource state
          // is ONLINE or INTERMEDIATE. An ONLINE instance whose internal state is STARTING or
          // STOPPING is reported with up false.
          if (intState != null && intState.equalsIgnoreCase("STABLE") &&
             (state.equals("ONLINE") || state.equals("INTERMEDIATE")))
            up = true;

          if (siha)
          {
            keys.add("inst_name");
            values.add(instName);
            keys.add("up");
            values.add((up)?"true":"false");
            // All four state keys are added together, so every branch below adds exactly four
            // values in the same order: state_details, internal_state, oracle_home, open_mode.
            // Without this, keys and values would fall out of step.
            keys.add("state_details");
            keys.add("internal_state");
            keys.add("oracle_home");
            keys.add("open_mode");
            if (stateDetails != null && !stateDetails.isEmpty())
            {
              // Details that contain HOME= are split on that marker. The part before it, cut at
              // its last comma, becomes state_details, and the part after it becomes oracle_home.
              // Example: "Open,HOME=/h" gives state_details "Open" and oracle_home "/h". A first
              // part with no comma would make substring fail with an index of -1.
              if (stateDetails.contains("HOME="))
              {
                String[] stateArr = stateDetails.split("HOME=");
                values.add(stateArr[0].substring(
                    0, stateArr[0].lastIndexOf(",")));
                values.add(intState);
                values.add(stateArr[1]);

                // open_mode: text without Open is copied unchanged, so "Mounted,HOME=/h" gives
                // "Mounted". With Open, the first word in the list that is found decides the
                // value; Readonly gives "Open Read Only" and no match gives "Open Read Write".
                // Example: "Open,Readonly,HOME=/h" gives "Open Read Only".
                if (!stateArr[0].contains("Open"))
                  values.add(stateArr[0].substring(0,
                      stateArr[0].lastIndexOf(",")));
                else if (stateArr[0].contains("Instance Shutdown"))
                  values.add("Instance Shutdown");
                else if (stateArr[0].contains("Abnormal Termination"))
                  values.add("Abnormal Termination");
                else if (stateArr[0].contains("Dismounted"))
                  values.add("Dismounted");
                else if (stateArr[0].contains("Mounted"))
                  values.add("Mounted");
                else if (stateArr[0].contains("Quiesced"))
                  values.add("Quiesced");
                else if (stateArr[0].contains("Readonly"))
                  values.add("Open Read Only");
                else
                  values.add("Open Read Write");
              }
              else
              {
                // Details without a HOME= marker fill both state_details and open_mode with the
                // raw text and leave oracle_home empty.
                values.add(stateDetails);
                values.add(intState);
                values.add("");
                values.add(stateDetails);
              }
            }
            else
            {
              // No details, which is the case whenever v or S is absent: four empty values keep
              // the keys and values aligned.
              values.add("");
              values.add("");
              values.add("");
              values.add("");
            }

            // JSON rows are buffered for the caller's flush. OEM rows are written immediately with
            // the running index, which is incremented only on this path.
            if (isJSON)
              Output.output2JSONArray(keys, values);
            else
              Output.output2OEM(indx++, keys, values);
            continue;
          }
          // Check to see if instance is configured
          if (up || cfgInstList.contains(inst))
          {
            keys.add("inst_name");
            values.add(instName);
            keys.add("node_name");
            values.add(nodeName);
            keys.add("inst_mode");
            // inst_mode is read-mostly for instances that isPQInstance reports as such, and
            // regular for all others.
            if (inst.isPQInstance())
              values.add("read-mostly");
            else
              values.add("regular");
            // live_migration_status is added only when the DETAIL pass produced a map, so rows
            // from runs with and without DETAIL have different column counts.
            if (lmmap != null)
            {
              keys.add("live_migration_status");
              values.add (inst.getLiveMigrationStatus().toString());
            }
            keys.add("up");
            values.add((up)?"true":"false");

            keys.add("online_relocation");
            keys.add("source");
            keys.add("destination");

            // Relocation columns: for RAC One Node, the status name plus the source and target
            // instance names while a relocation is active, or empty strings when it is inactive.
            // For other database types all three are empty.
            if (dbType == DatabaseType.RACOneNode)
            {
              values.add(status.toString());
              if (status !=
                    RACOneNodeDatabase.OmotionStatus.INACTIVE_OMOTION)
              {
                values.add(status.getSourceInstance().getUserAssignedName());
                values.add(status.getTargetInstance().getUserAssignedName());
              }
              else
              {
                values.add("");
                values.add("");
              }
            }
            else
            {
              values.add("");
              values.add("");
              values.add("");
            }

            keys.add("state_details");
            keys.add("internal_state");
            keys.add("oracle_home");
            keys.add("open_mode");
            if (stateDetails != null && !stateDetails.isEmpty())
            {
              if (stateDetails.contains("HOME="))
              {
                String[] stateArr = stateDetails.split("HOME=");
                values.add(stateArr[0].substring(
                    0, stateArr[0].lastIndexOf(",")));
                values.add(intState);
                values.add(stateArr[1]);

                if (!stateArr[0].contains("Open"))
                  values.add(stateArr[0].substring(0,
                      stateArr[0].lastIndexOf(",")));
                else if (stateArr[0].contains("Instance Shutdown"))
                  values.add("Instance Shutdown");
                else if (stateArr[0].contains("Abnormal Termination"))
                  values.add("Abnormal Termination");
                else if (stateArr[0].contains("Dismounted"))
                  values.add("Dismounted");
                else if (stateArr[0].contains("Mounted"))
                  values.add("Mounted");
                else if (stateArr[0].contains("Quiesced"))
                  values.add("Quiesced");
                else if (stateArr[0].contains("Readonly"))
                  values.add("Open Read Only");
                else
                  values.add("Open Read Write");
              }
              else
              {
                values.add(stateDetails);
                values.add(intState);
                values.add("");
                values.add(stateDetails);
              }
            }
            else
            {
              values.add("");
              values.add("");
              values.add("");
              values.add("");
            }

            if (isJSON)
              Output.output2JSONArray(keys, values);
            else
              Output.output2OEM(indx++, keys, values);

            // Recorded so that the leftover pass blanks a repeated instance name and the node pass
            // below skips this node.
            doneInstList.add(instName);
            if (nounDB)
              doneNodeList.add(inst.node());
          }
          else
            todoInstList.add(inst);
        }

        if (!siha)
        {
          for(DatabaseInstance inst : todoInstList)
          {
            ArrayList<String> keys = new ArrayList<String>();
            ArrayList<String> values = new ArrayList<String>();
            keys.add("dbunique_name");
            values.add(db.getUserAssignedName());

            instName = inst.getUserAssignedName();
            nodeName = inst.node().getName();

            // Details are re-read only with v or S. Otherwise stateDetails is still null, so the
            // four state columns below come out empty.
            if (vSoptionSet)
            {
              stateDetails = inst.getStateDetails();
              intState = inst.getInternalState();
            }

            keys.add("inst_name");
            // An instance name that already has a row is shown blank so the same name is not
            // listed twice.
            if (!doneInstList.contains(instName))
              values.add(instName);
            else
              values.add("");
            keys.add("node_name");
            values.add(nodeName);
            keys.add("inst_mode");
            if (inst.isPQInstance())
              values.add("read-mostly");
            else
              values.add("regular");
            keys.add("up");
            values.add("false");
            keys.add("online_relocation");
            keys.add("source");
            keys.add("destination");

            if (dbType == DatabaseType.RACOneNode)
            {
              values.add(status.toString());
              if (status !=
                    RACOneNodeDatabase.OmotionStatus.INACTIVE_OMOTION)
              {
                values.add(status.getSourceInstance().getUserAssignedName());
                values.add(status.getTargetInstance().getUserAssignedName());
              }
              else
              {
                values.add("");
                values.add("");
              }
            }
            else
            {
              values.add("");
              values.add("");
              values.add("");
            }

            keys.add("state_details");
            keys.add("internal_state");
            keys.add("oracle_home");
            keys.add("open_mode");
            if (stateDetails != null && !stateDetails.isEmpty())
            {
              if (stateDetails.contains("HOME="))
              {
                String[] stateArr = stateDetails.split("HOME=");
                values.add(stateArr[0].substring(
                    0, stateArr[0].lastIndexOf(",")));
                values.add(intState);
                values.add(stateArr[1]);

                if (!stateArr[0].contains("Open"))
                  values.add(stateArr[0].substring(0,
                      stateArr[0].lastIndexOf(",")));
                else if (stateArr[0].contains("Instance Shutdown"))
                  values.add("Instance Shutdown");
                else if (stateArr[0].contains("Abnormal Termination"))
                  values.add("Abnormal Termination");
                else if (stateArr[0].contains("Dismounted"))
                  values.add("Dismounted");
                else if (stateArr[0].contains("Mounted"))
                  values.add("Mounted");
                else if (stateArr[0].contains("Quiesced"))
                  values.add("Quiesced");
                else if (stateArr[0].contains("Readonly"))
                  values.add("Open Read Only");
                else
                  values.add("Open Read Write");
              }
              else
              {
                values.add(stateDetails);
                values.add(intState);
                values.add("");
                values.add(stateDetails);
              }
            }
            else
            {
              values.add("");
              values.add("");
              values.add("");
              values.add("");
            }

            if (isJSON)
              Output.output2JSONArray(keys, values);
            else
              Output.output2OEM(indx++, keys, values);

            doneInstList.add(instName);
            if (nounDB)
              doneNodeList.add(inst.node());
          }

          // When reporting a whole database outside a server pool, each database node with no row
          // so far gets a down row with a blank instance name, regular mode and empty relocation
          // columns. RAC One Node databases skip this pass.
          if (nounDB && !m_cmdline.isOptionSet(OptEnum.SERVERPOOL))
          {
            if (dbType != DatabaseType.RACOneNode)
            {
              for(Node rnode:nodeList)
              {
                if (!doneNodeList.contains(rnode))
                {
                  ArrayList<String> keys = new ArrayList<String>();
                  ArrayList<String> values = new ArrayList<String>();
                  keys.add("dbunique_name");
                  values.add(db.getUserAssignedName());
                  keys.add("inst_name");
                  values.add("");
                  keys.add("node_name");
                  values.add(rnode.getName());
                  keys.add("inst_mode");
                  values.add("regular");
                  keys.add("up");
                  values.add("false");
                  keys.add("online_relocation");
                  keys.add("source");
                  keys.add("destination");
                  // These node-only rows add three relocation values and no state columns, so
                  // their key set is shorter than the instance rows.
                  values.add("");
                  values.add("");
                  values.add("");


                  if (isJSON)
                    Output.output2JSONArray(keys, values);
                  else
                    Output.output2OEM(indx++, keys, values);
                }
              }
              return;
            }
          }
        }
        return;
      }

      // Text output from here. With no instances, FORCE first reports a disabled database (_114 in
      // a server pool, otherwise 3016). Then the not-running message is printed (_112 in a server
      // pool, otherwise 3018) and the method returns.
      if (instlist.size() == 0)
      {
        Trace.out("Instance list is empty");
        if (force && !db.isEnabled())
        {
          if(m_cmdline.isOptionSet(OptEnum.SERVERPOOL))
          {
            Output.msg(m_msgBndl_Prkf.getMessage("_114", false, new Object[] {db.getUserAssignedName()}));
          }
          else
          {
            Output.msg(m_msgBndl.getMessage("3016", false));
          }
        }
        if(m_cmdline.isOptionSet(OptEnum.SERVERPOOL))
        {
          Output.msg(m_msgBndl_Prkf.getMessage("_112", false, new Object[] {db.getUserAssignedName()}));
        }
        else
        {
          Output.msg(m_msgBndl.getMessage("3018", false));
        }
        return;
      }

      String internalState = null;
      List<String> statusList = null;
      new ClusterwareInfo();
      // isSEHA databases report only their first instance. When its internal state is STABLE and
      // its state is ONLINE or INTERMEDIATE, compared ignoring case here, message 2202 names the
      // database and node; otherwise 3018 is printed.
      boolean isSIColdFailover = db.isSEHA();
      if (isSIColdFailover)
      {
        Trace.out("sidb cold-failover");
        DatabaseInstance inst = instlist.get(0);
        instName = inst.getUserAssignedName();
        state = inst.getInstState();
        if (vSoptionSet)
          stateDetails = inst.getStateDetails();
        internalState = inst.getInternalState();
        nodeName = inst.node().getName();
        boolean isRunningNode = false;

        Trace.out("internal state " + internalState);
        Trace.out("instance state " + state);
        if (internalState != null &&
            internalState.equalsIgnoreCase("STABLE") &&
           (state.equalsIgnoreCase("ONLINE") ||
            state.equalsIgnoreCase("INTERMEDIATE")))
        {
          isRunningNode = true;
        }
        if (isRunningNode)
        {
          Trace.out("running node " + nodeName);
          Object[] args = {db.getUserAssignedName(), nodeName};
          Output.msg(m_msgBndl.getMessage("2202", false, args));
        }
        else
        {
          Output.msg(m_msgBndl.getMessage("3018", false));
        }
        return;
      }

      // SIHA text path. Running is decided by the database's own isRunning, not by the instance's
      // state. FORCE adds the disabled notice 3016. With verbose, the message is chosen by whether
      // any service is running and whether state details were read.
      if(siha)
      {
        DatabaseInstance inst = instlist.get(0);
        instName = inst.getUserAssignedName();
        nodeName = inst.node().getName();
        if (vSoptionSet)
        {
          stateDetails = inst.getStateDetails();
        }
        internalState = inst.getInternalState();

        Trace.out("internal state " + internalState);
        Trace.out(" state details" + stateDetails);
        Trace.out(" node" + nodeName);

        if (m_cmdline.isOptionSet('f') && !db.isEnabled())
        {
          Output.msg(m_msgBndl.getMessage("3016", false));
        }
        if(db.isRunning())
        {
          if(verbose)
          {
            StringBuilder runningServs = null;
            // Names of running services are joined with commas. runningServs stays null when none
            // is running, which selects the no-service messages. Example: services a (running), b
            // (stopped) and c (running) produce "a,c".
            List<Service> servlist = db.services();
            for(Service serv: servlist)
            {
              if (serv.isRunning())
              {
                if (runningServs == null)
                  runningServs = new StringBuilder(serv.getUserAssignedName());
                else
                  runningServs.append("," + serv.getUserAssignedName());
              }
            }

            if (runningServs != null)
            {
              if(stateDetails == null)
              {
                Object[] args =
                  {db.getUserAssignedName(),runningServs.toString()};
                Output.msg(m_msgBndl.getMessage("3019", false, args));
              }
              else
              {
                Object[] args =
                  {db.getUserAssignedName(), runningServs.toString(),
                    stateDetails};
                Output.msg(m_msgBndl_Prkf.getMessage("__116", false, args));

              }
            }
            else
            {
              if(stateDetails == null)
              {
                Object[] args = {db.getUserAssignedName()};
                Output.msg(m_msgBndl_Prkf.getMessage("__115", false, args));
              }
              else
              {
                Object[] args = {db.getUserAssignedName(), stateDetails};
                Output.msg(m_msgBndl_Prkf.getMessage("__114", false, args));
              }
            }
          }
          else
          {
            Output.msg(m_msgBndl.getMessage("3017", false));
          }
        }
        else
        {
          Output.msg(m_msgBndl.getMessage("3018", false));
        }
        return;
      }

      List<Node> doneNodeList = new ArrayList<Node> (instlist.size());
      List<String> doneInstList = new ArrayList<String> (instlist.size());
      List<DatabaseInstance> todoInstList =
                             new ArrayList<DatabaseInstance> (instlist.size());

      for(DatabaseInstance inst : instlist)
      {
        instName = inst.getUserAssignedName();
        nodeName = inst.node().getName();
        if (vSoptionSet)
          stateDetails = inst.getStateDetails();
        internalState = inst.getInternalState();
        state = inst.getInstState();

        Trace.out("Displaying status for inst=" + instName);
        Trace.out("Displaying status for state =" + state);
        Trace.out("Displaying internal state =" + internalState);
        Trace.out("Displaying status for node =" + nodeName);
        Trace.out("Displaying stdetails =" + stateDetails);

        // With FORCE, a disabled instance gets the notice 3027 with its name and node before its
        // status line.
        if (force && !inst.isEnabled())
        {
          Output.msg(m_msgBndl.getMessage("3027", false,
            new Object[]{instName, nodeName}));
        }

        if(internalState != null && !internalState.isEmpty() &&
            internalState.equalsIgnoreCase("STABLE") &&
           (state.equals("ONLINE") ||
            state.equals("INTERMEDIATE")))
        {
          // Verbose output lists the services this database runs on this instance's node, using
          // getServiceNameList with one database and one node. The names are comma-joined as in
          // the SIHA path.
          if (verbose)
          {
            StringBuilder runningServs = null;
            List<String> dbNames = new ArrayList<String>();
            List<String> nodeNames = new ArrayList<String>();
            dbNames.add(db.getUserAssignedName());
            nodeNames.add(nodeName);
            List<String> servList = db.getServiceNameList(dbNames, nodeNames);

            if (servList.size() > 0)
            {
              for (String serv : servList)
              {
                if (runningServs == null)
                  runningServs = new StringBuilder(serv);
                else
                  runningServs.append("," + serv);
              }
            }

            if (runningServs != null)
            {
              Trace.out(" is -v set " + verbose);
              if(!verbose)
              {
                Object[] args = {instName,nodeName, runningServs.toString()};
                Output.msg(m_msgBndl.getMessage("2317", false, args));
              }
              else if(stateDetails == null)
              {
                Object[] args = {instName, nodeName, runningServs.toString()};
                Output.msg(m_msgBndl.getMessage("2317", false, args));
              }
              else
              {
                Object[] args = {instName, nodeName, runningServs.toString(),
                                 stateDetails};
                Output.msg(m_msgBndl.getMessage("3169", false, args));
              }
            }
            else
            {
              if(stateDetails == null)
              {
                Object[] args = {instName, nodeName};
                Output.msg(m_msgBndl.getMessage("2202", false, args));
              }
              else
              {
                Object[] args = {instName, nodeName, stateDetails};
                Output.msg(m_msgBndl.getMessage("3168", false, args));
              }
            }
            displayInternalState(instName, internalState);
          }
          else
          {
            Trace.out(" not verbose");
            // Non-verbose output without details: server-pool runs also name the database (_113),
            // while other runs use 2202 with instance and node. With details, message 3168
            // includes them and the internal-state line follows.
            if (stateDetails == null)
            {
              if(m_cmdline.isOptionSet(OptEnum.SERVERPOOL))
              {
                Object[] args = {instName,db.getUserAssignedName(),nodeName};
                Output.msg(m_msgBndl_Prkf.getMessage("_113", false, args));
              }
              else
              {
                Object[] args = {instName, nodeName};
                Output.msg(m_msgBndl.getMessage("2202", false, args));
              }
            }
            else
            {
              Object[] args = {instName, nodeName, stateDetails};
              Output.msg(m_msgBndl.getMessage("3168", false, args));
              displayInternalState(instName, internalState);
            }
          }

          // An up instance is marked as shown, and when reporting by database its node is too, so
          // the leftover and node passes skip them.
          doneInstList.add(instName);
          if (nounDB)
            doneNodeList.add(inst.node());

          // DETAIL adds the connection target gathered earlier: 1344 for ASM, 1345 for IOS, or
          // 1346 with only the instance name when neither was recorded. The live-migration status
          // follows unless it is NONE.
          if (detail)
          {
            Object[] args = {instName, inst.getConnectedToInstance()};
            if (inst.getConnectedToType() == Instance.ConnectedToType.ASM)
            {
              Output.msg(m_msgBndl_Prkf.getMessage("1344",
                                    false,
                                    args));
            }
            else if (inst.getConnectedToType() == Instance.ConnectedToType.IOS)
            {
              Output.msg(m_msgBndl_Prkf.getMessage("1345",
                                    false,
                                    args));
            }
            else
            {
              ServerFactory.getInstance();
              Object[] args1 = {instName};
              Output.msg(m_msgBndl_Prkf.getMessage("1346",
                                    false,
                                    args1));
            }
            if (inst.getLiveMigrationStatus() != LiveMigrationStatus.NONE)
            {
              args = new Object[] { instName,
                                    inst.getLiveMigrationStatus().toString()
                                  };
              Output.msg(m_msgBndl_Prkf.getMessage("1571",
                                    false,
                                    args));
            }
          }
        }
        else
        {
          Trace.out(" not running");
          // Down instances of RAC One Node databases get no per-instance line. The relocation
          // block at the end covers them.
          if (dbType != DatabaseType.RACOneNode)
          {
            // Check to see if instance is configured
            if(cfgInstList.contains(inst))
            {
              // A configured instance that is down gets 3232 with only the node when its internal
              // state is STOPPING, and 2204 with instance and node otherwise.
              if (internalState != null && !internalState.isEmpty() &&
                  internalState.equalsIgnoreCase("STOPPING"))
              {
                Object[] args = {nodeName};
                Output.msg(m_msgBndl.getMessage("3232", false, args));
              }
              else
              {
                Object[] args = {instName, nodeName};
                Output.msg(m_msgBndl.getMessage("2204", false, args));
              }

              doneInstList.add(instName);
              if (nounDB)
                doneNodeList.add(inst.node());
            }
            else
              todoInstList.add(inst);
          }
        }
      }

      // Leftover instances that are neither up nor configured: 2204 when their name has not been
      // shown yet, otherwise 3020 with database and node.
      for(DatabaseInstance inst : todoInstList)
      {
        instName = inst.getUserAssignedName();
        nodeName = inst.node().getName();

        if(!doneInstList.contains(instName))
        {
          Object[] args = {instName, nodeName};
          Output.msg(m_msgBndl.getMessage("2204", false, args));
        }
        else
        {
          Object[] args = {db.getUserAssignedName(), nodeName};
          Output.msg(m_msgBndl.getMessage("3020", false, args));
        }

        if (nounDB)
          doneNodeList.add(inst.node());
      }

      // report the configured nodes that no instance was shown for
      if (nounDB)
      {
        // Outside RAC One Node and outside server pools, each database node that received no line
        // gets 3020. RAC One Node instead prints 3018 if the database is not running, then the
        // relocation status (2150) and, while active, the source and target instance with their
        // nodes.
        if (dbType != DatabaseType.RACOneNode)
        {
          if (!m_cmdline.isOptionSet(OptEnum.SERVERPOOL))
          {
            for(Node rnode:nodeList)
            {
              if(!doneNodeList.contains(rnode))
              {
                Object[] args =
                  {db.getUserAssignedName(), rnode.getName()};
                Output.msg(m_msgBndl.getMessage(
                  "3020", false,args));
              }
            }
          }
        }
        else
        {
          if (!db.isRunning())
            Output.msg(m_msgBndl.getMessage("3018", false));
        }

        if (dbType == DatabaseType.RACOneNode)
        {
          Object[] args1 = {status.toString()};
          Output.msg(m_msgBndl.getMessage("2150", false, args1));
          if (status != RACOneNodeDatabase.OmotionStatus.INACTIVE_OMOTION)
          {
            Output.msg(m_msgBndl.getMessage("2154",
                false, new Object[] {
                status.getSourceInstance().getUserAssignedName(),
                status.getSourceInstance().node().getName()}));
            Output.msg(m_msgBndl.getMessage("2155",
                false, new Object[] {
                status.getTargetInstance().getUserAssignedName(),
                status.getTargetInstance().node().getName()}));
          }
        }
      }
    }
    catch(CRSException e)
    {
      // Each library exception is rethrown as FrameworkException with only its message text.
      throw new FrameworkException(e.getMessage());
    }
    catch(NodeException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch(ServerException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch(NotExistsException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch(oracle.cluster.common.SoftwareModuleException sme)
    {
      throw new FrameworkException(sme.getMessage());
    }
  }

    /** This method implements the status operation for a SIHA service
     *  @exception FrameworkException thrown if an error occurs getting the
     *  status of the service.
     */
    @Override
    public void executeSIHAService() throws FrameworkException {

        // Call the internal function
        internalExecuteService(true);
    }

    /**
	 * This method implements the status operation for a service.
	 *
	 * @exception FrameworkException
	 *                thrown if an error occurs getting the status of the service.
	 */
    @Override
    public void executeService() throws FrameworkException {

        // Call the internal function
        internalExecuteService(false);
    }


    /**
     * This method provides the functionality needed by the executeService
     * and executeSIHAService functions.
     *
     * @param siha Flags the processing of the service as either a SIHA
     *             service or a regular service.
     *
     * @exception FrameworkException
     *                thrown if an error occurs getting the status of the
     *                service.
     */
    public void internalExecuteService(boolean siha) throws FrameworkException
    {
        // There are two display paths. Text output for admin-managed databases, or for runs
        // without s, works from servData: one attribute entry per service and node, deduplicated
        // and printed per service. OEM output, server-pool runs and policy-managed databases with
        // s work from Service objects in slist, with a StatusDescription per service.
        String     dbUniqueName = m_cmdline.getOptionVal('d');
        boolean    isServiceCentric = false;
        boolean    useNodes = false;
        String     pdb = m_cmdline.getOptionVal(OptEnum.PDB);

        // A database must be named through one of the two database options; otherwise the Prko
        // error 2082 is thrown. A server-pool run therefore still carries a database option.
        if (!m_cmdline.isOptionSet(OptEnum.DB_D) && 
            !m_cmdline.isOptionSet(OptEnum.DATABASE_D)) {
            throw new FrameworkException(
                     m_msgBndl_Prko.getMessage(
                     "2082", true,
                     new Object[] {
                                   OptEnum.DB_D.getKeywordOpt()
                                  }));
        }

        try {
            List<Service> slist = null;
            // TreeMap keyed by DBServicesInfo, so entries come out in that type's sort order. The
            // duplicate checks below compare only neighbouring entries and depend on entries of
            // one service being adjacent.
            Map<DBServicesSelectionImpl.DBServicesInfo, List<ResourceAttribute>> servData = new TreeMap<DBServicesSelectionImpl.DBServicesInfo, List<ResourceAttribute>>();
            StatusDescription statDescr = null;

            DatabaseFactory df = DatabaseFactory.getInstance();
            Database db = null;
            // Requested names containing an upper-case letter. They are kept so the printed name
            // can show the user's spelling instead of the stored one.
            List<String> upperCaseSvc = new ArrayList<String>();

            // Get the correct service list
            if (dbUniqueName != null) {
                db = df.getDatabase(dbUniqueName);
                boolean isDisplay2OEM = m_cmdline.toDisplay2OEM();
                List<String> svcNames = null;
                List<String> lowerCaseSvc = new ArrayList<String>();
                List<String> dataSvc = new ArrayList<String>();
                if (m_cmdline.isOptionSet('s')) {
                    svcNames = Arrays.asList(m_cmdline.getOptionVal(OptEnum.SERVICE_NAME).split(","));
                    Trace.out(" svcnames " + svcNames.toString());
                    // For admin-managed databases given s in text mode, the requested names are
                    // checked against the attribute map. Each missing name adds error 2017 to the
                    // composite exception, which checkCompositeException raises after all names
                    // are checked. OEM mode uses Service objects from getAllServiceList instead.
                    if (db.isAdminManaged())  {
                        Trace.out("admin managed");
                        if (m_cmdline.toDisplay2OEM()) {
                            slist = getAllServiceList(m_cmdline.getOptionVal('s'), dbUniqueName,
                                    db.databaseType());
                        } else {
                            for (String svc: svcNames) {
                                Trace.out(" service name " + svc);
                                if (isStringUpperCase(svc)) {
                                    upperCaseSvc.add(svc);
                                }
                                // The existence check below compares stored service names with
                                // these lowercased request names, so a request of "Sales" matches
                                // a stored "sales".
                                lowerCaseSvc.add(svc.toLowerCase());
                            }
                            servData = db.getServiceStatusAttrMap(null, svcNames);
                            // If nothing matched, every requested name is reported with message
                            // 2017. Otherwise names are checked one by one, because one service can
                            // have several entries and the counts alone do not show a missing one.
                            if (servData.size() == 0) {
                                for (String svc: svcNames) {
                                    Trace.out("serv  name " + svc);
                                    addToCompositeException(new FrameworkException(m_msgBndl.getMessage(
                                                 "2017", true,
                                                 new Object[]{svc, dbUniqueName})));
                                }
                            } else {
                                for (DBServicesSelectionImpl.DBServicesInfo serv : servData.keySet()) {
                                    String servName = serv.getServiceName();
                                    dataSvc.add(servName);
                                }
                                for (String serv: lowerCaseSvc) {
                                    Trace.out("service  name " + serv);
                                    if (!dataSvc.contains(serv)) {
                                        Trace.out("service not exists  " + serv);
                                        addToCompositeException(new FrameworkException(m_msgBndl.getMessage(
                                                  "2017", true,
                                                  new Object[]{serv, dbUniqueName})));
                                    }
                                }
                            }
                            checkCompositeException();
                        } 
                    } else {
                        // Policy-managed databases given s use getAllServiceList to resolve the
                        // named services for the database type, so the Service-object path below
                        // is taken.
                        slist = getAllServiceList(m_cmdline.getOptionVal('s'), dbUniqueName,
                                                  db.databaseType());
                    }
                } else {
                    // Without s, all services of the database are used, or only the PDB's services
                    // when PDB is set. OEM output gets Service objects; text output gets the
                    // attribute map.
                    if (pdb != null) {
                        Trace.out("pdb is configured");
                        if (isDisplay2OEM) {
                            slist = db.getServices(pdb);
                        } else {
                            servData = db.getServiceStatusAttrMap(pdb, null);
                        }
                    } else {
                        if (isDisplay2OEM) {
                            slist = db.services();
                        } else {
                            servData = db.getServiceStatusAttrMap();
                        }
                    }
                }
                // Text output with no service data returns without an error, printing 3230 with
                // the database name only under v.
                if (!m_cmdline.toDisplay2OEM()) {
                   if ((slist == null || slist.size() == 0) &&
                       (servData == null || servData.size() == 0)) {
                       if (m_cmdline.isOptionSet('v')) {
                           Output.msg(m_msgBndl.getMessage(
                                      "3230", false,
                                      new Object[]{dbUniqueName}));
                       }

                       // Return
                       return;
                   }
                }
            }

            // OEM row number for the Service-object path. It is incremented after each row.
            int indx = 0;

            // The attribute-map path is taken when the run is not in a server pool, not OEM, and
            // either has no s or concerns an admin-managed database. All other runs fall through
            // to the Service-object loop.
            if (!m_cmdline.isOptionSet(OptEnum.SERVERPOOL) &&
                 !m_cmdline.toDisplay2OEM() &&
                (!m_cmdline.isOptionSet('s') || db.isAdminManaged())) {

                Map<DBServicesSelectionImpl.DBServicesInfo, List<ResourceAttribute>> newData = new TreeMap<DBServicesSelectionImpl.DBServicesInfo, List<ResourceAttribute>>();
                String tmpSvcname = "";
                int onlineCt = 0;
                int offlineCt = 0;
                // newData starts as a full copy and then loses duplicate entries. servData keeps
                // every entry because it still supplies node lists and detailed state for each
                // service.
                newData.putAll(servData);

                // Service names that occur in neighbouring keys. Only their entries are considered
                // for removal in the loop below.
                List<String> dupList = checkDuplicateEntities(servData);
                List<DatabaseInstance> instances = db.instances();
                isServiceCentric = !db.isAdminManaged();
                useNodes = isServiceCentric;

                // Drop duplicate entries of a service, keeping one per state group
                for (DBServicesSelectionImpl.DBServicesInfo serv : servData.keySet()) {
                    String attrState = null;
                    String servName = serv.getServiceName();
                    Trace.out("Service name is "+servName);
                    if (dupList.contains(servName)) {
                        // Counts are computed once per name, when the current name differs from
                        // the previous key's name, which relies on equal names being adjacent.
                        // Example: sales with ONLINE, ONLINE, OFFLINE gives online 2 and offline
                        // 1. The first ONLINE is removed (online becomes 1), the second is kept,
                        // and the OFFLINE is removed because an online entry remains, leaving one
                        // row.
                        if ((tmpSvcname.isEmpty()) || (servName.equals(tmpSvcname)== false)) {
                            offlineCt = getOfflineCt(servData, servName);
                            onlineCt = getOnlineCt(servData, servName);
                        }
                        for (ResourceAttribute attr: servData.get(serv)) {
                            if (attr.getName().equals(ResourceLiterals.STATE_ATTR_NAME.toString())) {
                                attrState = attr.getValue();
                            }
                        }
                        Trace.out("State is "+ attrState +"for servicename: "+ servName);
                        // The state attribute is expected on every entry; a duplicate entry
                        // without it would make equals fail on null here.
                        if (attrState.equals("ONLINE") || attrState.equals("INTERMEDIATE")) {
                            if (onlineCt > 1) {
                                newData.remove(serv);
                                onlineCt --;
                            }
                        } else if (attrState.equals("OFFLINE")) {
                            // OFFLINE entries are dropped while an online entry exists, or while
                            // more than one offline entry remains with none online, so a down
                            // service keeps exactly one offline entry. Example: three OFFLINE
                            // entries give offline 3; the first two are removed and the last is
                            // kept.
                            if ((onlineCt >= 1) && (offlineCt >= 1)) {
                                newData.remove(serv);
                                offlineCt --;
                            } else if((onlineCt == 0) && (offlineCt > 1)) {
                                newData.remove(serv);
                                offlineCt --;
                            }
                        }
                    }
                    tmpSvcname = servName;
                }
                // For each remaining entry, the internal state, state, last server and details are
                // read from its attributes, and the entry is then classed as running or not.
                for (DBServicesSelectionImpl.DBServicesInfo serv : newData.keySet()) {
                    String iState = null;
                    String attrState = null;
                    String stateDetails = null;
                    String nodeName = null;
                    String servName = serv.getServiceName();
                    Trace.out("servName from res name :"+ servName);
                    for (ResourceAttribute attr: servData.get(serv)) {
                        if (attr.getName().equals(ResourceLiterals.INTERNAL_STATE.toString())) {
                            iState = attr.getValue();
                        }
                        if (attr.getName().equals(ResourceLiterals.STATE_ATTR_NAME.toString())) {
                            attrState = attr.getValue();
                        }
                        if (attr.getName().equals(ResourceLiterals.CRS_LAST_SERVER.toString())) {
                            nodeName = attr.getValue();
                        }
                        if (attr.getName().equals(ResourceLiterals.STATE_DETAILS.toString())) {
                            stateDetails = attr.getValue();
                        }
                    }
                    Trace.out("service name ="+servName+ " internal state= " + iState +" attribute state= "+attrState+
                            " node= "+nodeName + " state details= "+stateDetails);
                    boolean isRunning = false;
                    List<Node> serviceNodeList = new ArrayList<Node>();
                    List<DatabaseInstance> serviceInstList = new ArrayList<DatabaseInstance>();
                    DatabaseFactoryImpl dbFactory = DatabaseFactoryImpl.getInstance();
                    // The Service object is looked up by database and entry name through the
                    // implementation factory. It supplies the enabled state, the server group and
                    // the CRS resource for detail output.
                    Service svc = dbFactory.getService(dbUniqueName, servName.toString());
                    ServiceArgs aArgs = df.getArgs(svc);
                    String up = "";
                    String down = "";
                    // ONLINE or INTERMEDIATE marks the entry's node as up. UNKNOWN counts as
                    // running only when the service resource's status by node lists that node as
                    // running.
                    if (attrState.equals("ONLINE") || attrState.equals("INTERMEDIATE")) {
                        up = nodeName;
                        isRunning = true;
                    } else if (attrState.equals("OFFLINE")) {
                        down = nodeName;
                    } else if (attrState.equals("UNKNOWN")) {
                        StatusDescription statusDescription;
                        try {
                            statusDescription = new StatusDescription(svc.crsResource());
                            List<Node> runningNodes = statusDescription.getRunnningNodes();
                            boolean isRunningNode = false;
                            for (Node node: runningNodes) {
                                if (node.getName().equals(nodeName)) {
                                    isRunningNode = true;
                                    break;
                                }
                            }
                            if (isRunningNode) {
                                isRunning = true;
                                up = nodeName;
                            }
                        } catch (NodeException e) {
                            throw new FrameworkException(e.getMessage());
                        }
                    }
                    StringBuilder stopNames = new StringBuilder();
                    StringBuilder runNames = new StringBuilder();

                    // Cluster only. The candidate nodes are the fixed nodes of a single-instance
                    // database, or otherwise the servers of the service's server group; instances
                    // on other nodes are skipped.
                    if (!siha) {
                        if (db.getSIDBType() == SIDBType.FIXED) {
                            serviceNodeList.addAll(((SingleInstanceDatabase) db).getNodes());
                        } else {
                            for (Server s :aArgs.getServerGroup().servers()) {
                                serviceNodeList.add(s.node());
                            }
                        }
                        Map<DBServicesSelectionImpl.DBServicesInfo, List<ResourceAttribute>> svcData =
                            new TreeMap<DBServicesSelectionImpl.DBServicesInfo, List<ResourceAttribute>>();
                        for (DBServicesSelectionImpl.DBServicesInfo key : servData.keySet()) {
                            if (key.getServiceName().equals(servName)) {
                                svcData.put(key, servData.get(key));
                            }
                        }
                        // svcData holds only this service's entries for the stopping scan, while
                        // getRunningNodes filters the full servData by name itself.
                        List<String> stopNodes = getStoppingNodes(svcData);
                        List<String> runNodes = getRunningNodes(servData,servName);

                        for (DatabaseInstance inst : instances) {
                            if (!serviceNodeList.contains(inst.node())) {
                                continue;
                            }
                            // Running and stopping entries are mapped to candidate instances and
                            // listed as comma-separated names. Policy-managed databases (useNodes)
                            // list node names, and admin-managed ones list instances. The stopping
                            // match tests whether the stored value contains the node's text.
                            for (String rnode : runNodes) {
                                if (rnode.equals(inst.node().toString())) {
                                    Trace.out("rnode" + rnode);
                                    Trace.out("inst node" + inst.node().toString());
                                    if (runNames.length() > 0)
                                        runNames.append(',');
                                    if (useNodes)
                                        runNames.append(inst.node().toString());
                                    else
                                        runNames.append(inst);
                                }
                            }
                            for (String stnode : stopNodes) {
                                if (stnode.contains(inst.node().toString())) {
                                    if (stopNames.length() > 0)
                                        stopNames.append(',');
                                    if (useNodes)
                                        stopNames.append(inst.node().toString());
                                    else
                                        stopNames.append(inst);
                                }
                            }
                        }
                        Trace.out(" run names " +  runNames.toString());
                    }
                    // Restores the user's capitalisation: a requested name that matches the stored
                    // name ignoring case replaces it for printing.
                    if (m_cmdline.isOptionSet('s') && upperCaseSvc != null &&
                                           upperCaseSvc.size() > 0 ) {
                        Trace.out(" name  from data " + servName);
                        for (String str: upperCaseSvc) {
                            if (str.equalsIgnoreCase(servName)) {
                                servName =  str;
                            }
                            Trace.out(" user assigned  " + servName);
                        }
                    }
                    // With FORCE, a disabled service gets notice 2326 before its status line.
                    if (m_cmdline.isOptionSet('f') && !svc.isEnabled()) {
                        Output.msg(m_msgBndl.getMessage(
                                       "2326",
                                       false,
                                       new Object[]{servName}));
                    }
                    // Not running: 2302, plus per-node detailed state with v. Running: 3112 for
                    // SIHA, 3111 with node names for policy-managed databases, or 2301 with
                    // instance names otherwise, followed by 3231 or 3233 when some nodes are
                    // stopping.
                    if (!isRunning) {
                        Output.msg(m_msgBndl.getMessage(
                                                  "2302",
                                                  false,
                                                  new Object[]{servName}));
                        if (m_cmdline.isOptionSet('v')) {
                            displayDetailedService(svc.crsResource(),servData,
                                             "3218", "3219",
                                             "3220", "3221");
                        }
                    } else {
                        if (siha) {
                            Output.msg(m_msgBndl.getMessage(
                                               "3112",
                                               false,
                                               new Object[]{servName}));
                        } else if (useNodes){
                            Output.msg(m_msgBndl.getMessage(
                                               "3111",
                                               false,
                                               new Object[]{servName,
                                                            runNames}));
                            if (stopNames.length()>0)
                                Output.msg(m_msgBndl.getMessage(
                                               "3231",
                                               false,
                                               new Object[]{stopNames}));
                        } else {
                            Output.msg(m_msgBndl.getMessage(
                                               "2301",
                                               false,
                                               new Object[]{servName,
                                                            runNames}));
                            if (stopNames.length()>0)
                                Output.msg(m_msgBndl.getMessage(
                                               "3233",
                                               false,
                                               new Object[]{stopNames}));
                        }
                        if (m_cmdline.isOptionSet('v')) {
                            displayDetailedService(svc.crsResource(),servData,
                                             "3218", "3219",
                                             "3220", "3221");
                        }
                    }
                }
            } else {
                // Service-object path, used for OEM output, server-pool runs and policy-managed
                // databases given s. It builds up and down name lists from the service's CRS
                // status.
                for (Service serv : slist) {

                    boolean isRunning = false;

                    String up = "";
                    String down = "";
                    List<String> disabled = new ArrayList<String>();

                    // Get the running state
                    isRunning = serv.isRunning();

                    // If SIHA then the logic is different
                    if (siha) {
                        // SIHA up and down columns are the literal strings true and false, not
                        // node lists.
                        if (isRunning){
                            up = String.valueOf(true);
                            down = String.valueOf(false);
                        } else {
                            up = String.valueOf(false);
                            down = String.valueOf(true);
                        }
                    } else {

                        // Initialize the nominal set of instances
                        if ( m_cmdline.isOptionSet(OptEnum.SERVERPOOL))
                            db = serv.database();
                        // In a server pool each service can belong to a different database, so db
                        // was reassigned from the service just above before its instances are
                        // read.
                        List<DatabaseInstance> instances = db.instances();
                        ServiceArgs aArgs = df.getArgs(serv);
                        isServiceCentric = !db.isAdminManaged();
                        List<Node> serviceNodeList = new ArrayList<Node>();
                        List<DatabaseInstance> serviceInstList = new ArrayList<DatabaseInstance>();

                        // Policy-managed databases report node names; admin-managed ones report
                        // instance names. The choice affects the OEM column names as well as the
                        // text messages.
                        useNodes = isServiceCentric;

                        // initialize the not running name list
                        statDescr = new StatusDescription(serv.crsResource());
                        // Fixed single-instance databases use their configured nodes. Otherwise
                        // the server group's servers are used, or, when there is none, the hosting
                        // members.
                        if (db.getSIDBType() == SIDBType.FIXED) {
                            serviceNodeList.addAll(((SingleInstanceDatabase) db).getNodes());
                        } else {
                            ServerGroup sg = aArgs.getServerGroup();

                            if (sg != null) {
                                for (Server s :aArgs.getServerGroup().servers()) {
                                    serviceNodeList.add(s.node());
                                }
                            } else {
                                // The hosting members string is split on single spaces, and each
                                // server name is resolved to a Node. Example: "n1 n2" gives two
                                // candidate nodes.
                                String servers[] = aArgs.getHostingMembers().split(" "); // get array of servers
                                ServerFactory sf = ServerFactory.getInstance();
                                for(String serverName :servers) {
                                    serviceNodeList.add(sf.getNode(serverName));
                                }
                                // now nodeList has name of the servers on which service can run.
                            }
                        }
                        // Each candidate instance is added to the status description, which files
                        // its name under running, stopping or not running by its node's status.
                        // Example: instances i1 on a running node and i2 on a stopped one give up
                        // "i1" and down "i2".
                        for (DatabaseInstance inst : instances) {
                            if (!serviceNodeList.contains(inst.node())) {
                                continue;
                            }
                            serviceInstList.add(inst);
                            statDescr.put(inst);
                        }

                        up = statDescr.getRunningNames();
                        down = statDescr.getNotRunningNames();

                        // OEM only: the disabled list. An enabled service lists the candidates
                        // where it is disabled. A disabled service lists every candidate not
                        // explicitly enabled, or all candidates when none is enabled.
                        if (m_cmdline.toDisplay2OEM()) {
                            boolean sEnabled = serv.isEnabled();
                            List<Node> enabledNodesList = new ArrayList<Node>();
                            List<Node> disabledNodesList = new ArrayList<Node>();
                            List<Node> finalNodeList = new ArrayList<Node>();

                            for (Node n : serv.crsResource().fetchEnabledNodes()) {
                                if (serviceNodeList.contains(n)) {
                                    enabledNodesList.add(n);
                                }
                            }
                            for (Node n : serv.crsResource().fetchDisabledNodes()) {
                                if (serviceNodeList.contains(n)) {
                                    disabledNodesList.add(n);
                                }
                            }

                            if (sEnabled) {
                                if (disabledNodesList.size() != 0) {
                                    finalNodeList.addAll(disabledNodesList);
                                }
                            } else {
                                if (enabledNodesList.size() == 0) {
                                    finalNodeList.addAll(serviceNodeList);
                                } else {
                                    for (Node n: serviceNodeList) {
                                        if (!enabledNodesList.contains(n)) {
                                            finalNodeList.add(n);
                                        }
                                    }
                                }

                            }

                            // The disabled nodes are turned into instance names through
                            // getDBInstancesUsingNodes for admin-managed databases. Policy-managed
                            // databases keep the node names.
                            if (finalNodeList.size() > 0) {
                                if (useNodes){
                                    for (Node node: finalNodeList) {
                                        disabled.add(node.getName());
                                    }
                                } else {
                                    for (DatabaseInstance inst: getDBInstancesUsingNodes(
                                            finalNodeList, serviceInstList)){
                                        disabled.add(inst.getUserAssignedName());
                                    }
                                }
                            }
                        }
                    }

                    if (m_cmdline.toDisplay2OEM()) {
                        ArrayList<String> keys = new ArrayList<String >();
                        ArrayList<String> values = new ArrayList<String>();

                        Trace.out(" user asssigned " + serv.getUserAssignedName());
                        keys.add("res_name");
                        values.add(serv.getName());
                        keys.add("name");
                        values.add(serv.getUserAssignedName());
                        // Column names switch to up_nodes, down_nodes and disabled_nodes for
                        // policy-managed databases, because the values are node names there.
                        keys.add((useNodes) ? "up_nodes" : "up");
                        values.add(up);
                        keys.add((useNodes) ? "down_nodes" : "down");
                        values.add(down);
                        keys.add((useNodes) ? "disabled_nodes" : "disabled_insts");
                        values.add(Utils.getString(disabled,","));
                        // Appends detailed_state and internal_state summed up across the service's
                        // nodes by the three-argument prepareOemStatus.
                        prepareOemStatus(keys, values, serv.crsResource().getDetailedState());
                        Output.output2OEM(indx, keys, values);
                        indx ++;
                    } else {

                        // Text output. Server-pool runs name the database in their messages (_115
                        // to _118), because services from several databases can be listed
                        // together.
                        if (m_cmdline.isOptionSet('f') && !serv.isEnabled()) {
                            if (m_cmdline.isOptionSet(OptEnum.SERVERPOOL)) {
                                Output.msg(m_msgBndl_Prkf.getMessage(
                                                               "_115", false,
                                                               new Object[]{serv.getUserAssignedName(), db.getUserAssignedName()}));
                            } else {
                                Output.msg(m_msgBndl.getMessage(
                                               "2326",
                                               false,
                                               new Object[]{serv.getUserAssignedName()}));
                            }
                        }
                        // Running state is asked of the service again here rather than reusing
                        // isRunning from above.
                        if (!serv.isRunning()) {
                            if (m_cmdline.isOptionSet(OptEnum.SERVERPOOL)) {
                                Output.msg(m_msgBndl_Prkf.getMessage(
                                                               "_116",false,
                                                               new Object[]{serv.getUserAssignedName(), db.getUserAssignedName()}));
                            } else {
                                Output.msg(m_msgBndl.getMessage(
                                                "2302",
                                                false,
                                                new Object[]{serv.getUserAssignedName()}));
                            }
                            if (m_cmdline.isOptionSet('v')) {
                                displayDetailedState(serv.crsResource(), null,
                                                    "3218",
                                                    "3219",
                                                    "3220",
                                                    "3221");
                            }
                        } else {
                            if (siha) {
                                Output.msg(m_msgBndl.getMessage(
                                                   "3112",
                                                   false,
                                                   new Object[]{serv.getUserAssignedName()}));
                            } else if (useNodes){
                                if ( m_cmdline.isOptionSet(OptEnum.SERVERPOOL)) {
                                    Output.msg(m_msgBndl_Prkf.getMessage(
                                                                  "_117",
                                                                  false,
                                                                  new Object[]{serv.getUserAssignedName(), db.getUserAssignedName(),up}));
                                } else {
                                    Output.msg(m_msgBndl.getMessage(
                                                   "3111",
                                                   false,
                                                   new Object[]{serv.getUserAssignedName(),
                                                                up}));
                                }
                                // Stopping names come from the status description filled in above.
                                // SIHA never reaches this branch, so a status description that was
                                // not built there is not read.
                                if (statDescr.getStoppingNames().length()>0)
                                    Output.msg(m_msgBndl.getMessage(
                                                   "3231",
                                                   false,
                                                   new Object[]{statDescr.getStoppingNames()}));
                            } else {
                                if (m_cmdline.isOptionSet(OptEnum.SERVERPOOL)) {
                                    Output.msg(m_msgBndl_Prkf.getMessage(
                                                                  "_118",
                                                                  false,
                                                                  new Object[]{serv.getUserAssignedName(), db.getUserAssignedName(),up}));
                                } else {
                                    Output.msg(m_msgBndl.getMessage(
                                                   "2301",
                                                   false,
                                                   new Object[]{serv.getUserAssignedName(),
                                                                up}));
                                }
                                if (statDescr.getStoppingNames().length()>0)
                                    Output.msg(m_msgBndl.getMessage(
                                                   "3233",
                                                   false,
                                                   new Object[]{statDescr.getStoppingNames()}));
                            }
                            if (m_cmdline.isOptionSet('v')) {
                                displayDetailedState(serv.crsResource(), null,
                                                   "3218",
                                                   "3219",
                                                   "3220",
                                                   "3221");
                            }
                       }
                   }
                }
            }
            // Raises any errors collected in the composite exception during the run, after the
            // services that were found have been printed.
            checkCompositeException();
        } catch (SoftwareModuleException sme) {
            throw new FrameworkException(sme.getMessage());
        } catch (NotExistsException nee) {
            throw new FrameworkException(nee.getMessage());
        } catch (NodeException e) {
            throw new FrameworkException(e.getMessage());
        } catch (ServerGroupException e) {
            throw new FrameworkException(e.getMessage());
        } catch (ServerException e) {
            throw new FrameworkException(e.getMessage());
        } catch (CRSException e) {
            throw new FrameworkException(e.getMessage());
        }
    }

  /**
   * Execute status option on ASMNetwork.
   */
  public void executeASMNetwork() throws FrameworkException
  {
    try
    {  
      Trace.out("srvctl status asmnetwork");
      NodeAppsFactory naf = NodeAppsFactory.getInstance();
      // NETNUM selects one ASM network; -1 means the option was absent, and then all networks are
      // reported. Each network gives an OEM row with its running nodes, or text 1227 with number
      // and nodes, or 1226 when it runs nowhere.
      int netNumber = -1;  //Stands for not specified
      if (m_cmdline.isOptionSet(OptEnum.NETNUM))
        netNumber = Integer.parseInt(m_cmdline.getOptionVal(OptEnum.NETNUM));
      List<ASMNetwork> networkList;
      if (netNumber == -1)
      {
        networkList = naf.getASMNetworks();
        Trace.out("Get %d asm networks", new Object[] {Integer.valueOf(networkList.size())});
      }
      else
      {
        networkList = new ArrayList<ASMNetwork>(1);
        networkList.add(naf.getASMNetwork(netNumber));
      }
      int indx = 0;
      for (ASMNetwork asmnetwork : networkList)
      {
        String nodeStr = null;
        List<Node> runningNodes = null;
        StatusDescription statDescr = new StatusDescription(asmnetwork.crsResource());
        runningNodes = statDescr.getRunnningNodes();
        nodeStr = getNodeListStr(runningNodes);
        Trace.out("Running nodes are "+nodeStr);
        if (m_cmdline.toDisplay2OEM())
        {
          ArrayList<String> keys = new ArrayList<String>();
          ArrayList<String> values = new ArrayList<String>();
          keys.add("res_name");
          values.add(asmnetwork.getName());
          keys.add("up");
          values.add(nodeStr);
          Output.output2OEM(indx, keys, values);
          indx++;
        }
        else
        {
          if (runningNodes.size() > 0)
            Output.msg(m_msgBndl_Prkz.getMessage("1227", false, 
              new Object [] {Integer.valueOf(asmnetwork.getNumber()), nodeStr}));
          else
            Output.msg(m_msgBndl_Prkz.getMessage("1226", false, 
              new Object [] {Integer.valueOf(asmnetwork.getNumber())}));
        }
      }
    }
    catch (SoftwareModuleException sme)
    {
      throw new FrameworkException(sme.getMessage());
    } 
    catch (NotExistsException nee)
    {
      throw new FrameworkException(nee.getMessage());     
    }
    catch (CRSException ce)
    {
      throw new FrameworkException(ce.getMessage());      
    }
   
  }
  /**
   * Execute status option on nodeapps
   */
  public void executeNodeApps()
    throws FrameworkException
  {
    // Reports VIP, network, admin helper and ONS in that order, for the n node or for the node
    // list. Each part has its own try block, so a failure is appended to errMsg and the later
    // parts still print. The collected text is thrown once at the end.
    boolean nodeNameGiven = false;
    String nodeName = null;

    String curNodeName = null;

    // node name is an optional argument, case when unspecified
    // associate with getNode effectively output status info of VIP/node/nw.
    if(m_cmdline.isOptionSet('n'))
    {
      // need not validate node name at this point
      // the nodeName needs to be rerieved
      nodeNameGiven = true;
      // The node name is not checked here. A name that does not exist shows up as a lookup failure
      // in the VIP or later blocks.
      nodeName = m_cmdline.getOptionVal('n');
    }
  
    NodeAppsFactory   naf = null;
    AdminHelperFactory admhf = null;
    AdminHelper        admhelp = null;
    StringBuffer      errMsg = new StringBuffer();
    String lineSep = Constants.LINE_SEPARATOR;
    
    // instantiate the nodeapps factory
    try {
        naf = NodeAppsFactory.getInstance();
    } catch (SoftwareModuleException sme) {
        throw new FrameworkException(sme.getMessage());
    }

    // The node list built from the n value, which is null without n, drives the per-node lines of
    // the network, admin helper and ONS parts. Its string form fills the not-found messages.
    List<Node> nodeList = getListOfNodes(nodeName);
    Object [] nodeListStrAsObj = {getNodeListStr(nodeList)};

    try {
      List<VIP> vipList = null;
      // Without n, the VIPs of network 1 are listed. With n, only that node's VIP is listed.
      if (!nodeNameGiven)
      {
        vipList = naf.getVIPs(1);
      }
      else
      {
        Trace.out("nodename is given");
        VIP vip = naf.getVIP(nodeName);
        vipList = new ArrayList<VIP>(1);
        vipList.add(vip);      
      }
      // An empty VIP list adds 2165 with the node list to the collected errors instead of printing
      // a status.
      if (vipList.size() == 0)
        errMsg.append(m_msgBndl.getMessage("2165", true, nodeListStrAsObj) + lineSep);
      for (VIP vip : vipList)
      {
        String vipn = getVIPtoDisplay(vip);
        Object[] args = {vipn};
        if (vip.isEnabled())
          Output.msg(m_msgBndl.getMessage("3033", false, args));
        else
          Output.msg(m_msgBndl.getMessage("3038", false, args));
        // Running nodes are joined with ", ". Example: n1 and n2 give "n1, n2", which fills
        // message 2362 with the VIP text.
        if (vip.isRunning()){
          List<Node> nodes = vip.crsResource().fetchRunningNodes();
          StringBuilder sb = new StringBuilder();
          boolean needSeparator = false;
          for (Node n : nodes)
          {
            if (needSeparator)
              sb.append(", ");
            sb.append(n.getName());
            needSeparator = true;  
          }
          Object [] arg1s = {vipn, sb.toString()};
          Output.msg(m_msgBndl.getMessage("2362", false, arg1s));
        }   
        else
        {
          Object[] arg2s = {vipn};
          Output.msg(m_msgBndl.getMessage("2363", false, arg2s));
        }             
      }
    } catch (NotExistsException nee) {
      // we know there is $ora_vip resource, so when this
      // exception is thrown, it is this nodename does not exist,
      errMsg.append(m_msgBndl.getMessage("2165", true, nodeListStrAsObj) +
                    lineSep);
    } 
    catch (VIPException ve) {
      errMsg.append(ve.getMessage());
    }
    catch (IPAddressException ipe)
    {
      errMsg.append(ipe.getMessage());    
    }
    catch (SoftwareModuleException sme) {
      errMsg.append(sme.getMessage());
    }
    catch (CRSException e)
    {
      errMsg.append(e.getMessage());  
    }
    catch(NodeException e){
      errMsg.append(e.getMessage());
    }
    
    // try network next
    try {
        // Network status: enabled (3034) or disabled (3039), then running (2364) or not (2365) on
        // each listed node. The node name is appended to the message text rather than formatted
        // into it.
        Network nw = naf.getNetwork(1); // $ora_network guaranteed number 1
        if (nw.isEnabled())
          Output.msg(m_msgBndl.getMessage("3034", false));
        else
          Output.msg(m_msgBndl.getMessage("3039", false));
        for(Node node : nodeList) { // for each node in list, get status
            curNodeName = node.getName();
            if (nw.isRunning(node))
                // say nw is running
                Output.msg(m_msgBndl.getMessage("2364", false) + 
                           curNodeName);
            else
                // say nw is not running
                Output.msg(m_msgBndl.getMessage("2365", false) + 
                           curNodeName);
        }
    } catch(NodeException e){
        errMsg.append(e.getMessage());
    } catch(NotExistsException e){
      errMsg.append(m_msgBndl.getMessage("2405", true, nodeListStrAsObj) +
                    lineSep);
    } catch(NetworkException e){
        errMsg.append(e.getMessage());
    }catch(SoftwareModuleException e){
        errMsg.append(e.getMessage());
    }

    // try adminhelper next
    try {
        admhf   = AdminHelperFactory.getInstance();
        admhelp = admhf.getAdminHelper();
        if (admhelp.isEnabled())
          Output.msg(m_msgBndl.getMessage("2473", false));
        else
          Output.msg(m_msgBndl.getMessage("2474", false));
 
        for(Node node : nodeList) { // for each node in list get status
            curNodeName = node.getName();
            if(admhelp.isRunning(node)) 
                // say adminhelper is running
                Output.msg(m_msgBndl.getMessage("2475", false) + 
                           curNodeName);
            else
                // say adminhelper is not running
                Output.msg(m_msgBndl.getMessage("2476", false) + 
                           curNodeName); 
        }
    } catch(NodeException e) {
        errMsg.append(e.getMessage());
    } catch(NotExistsException e) { // ok, so no admin helper
        // A missing admin helper is only traced and is not counted as an error, unlike missing
        // network or ONS.
        Trace.out(e);
    } catch(AdminHelperException e) {
        errMsg.append(e.getMessage());
    }
    catch(SoftwareModuleException e) {
        errMsg.append(e.getMessage());
    }

    // try ONS last
    try
    {
      // ONS is last. Its per-node lines (2332 or 2333) also have the node name appended, and a
      // missing ONS adds 2176 with the node list.
      ONS ons = naf.getONS();
      if (ons.isEnabled())
        Output.msg(m_msgBndl.getMessage("3035", false));
      else
        Output.msg(m_msgBndl.getMessage("3040", false));
      for (Node node : nodeList)
      {
        curNodeName = node.getName();
        if (ons.isRunning(node))
          Output.msg(m_msgBndl.getMessage("2332", false) +
            curNodeName);
        else
          Output.msg(m_msgBndl.getMessage("2333", false) +
            curNodeName);
      }
    }  
    catch(NodeException e){
      errMsg.append(e.getMessage());
    }
    catch (ONSException e)
    {
      errMsg.append(e.getMessage());     
    }
    catch (NotExistsException e)
    {
      errMsg.append(m_msgBndl.getMessage("2176", true, nodeListStrAsObj) +
                    lineSep);
    }
    catch (SoftwareModuleException e)
    {
      errMsg.append(e.getMessage());
    }
    
    // The command fails only after every part has printed what it could, with all collected error
    // texts in one exception.
    if (errMsg.length() != 0)
      throw new FrameworkException(errMsg.toString());
  }


  /**
   * Execute status option on vip 
   */
  public void executeVIP()
    throws FrameworkException
  {
    // The n option takes priority over i for the name used in not-found messages. vipNameOnCmdLine
    // means no node was given, which selects message 2167 instead of 2165.
    String nodeName = m_cmdline.getOptionVal('n');
    String vipName = m_cmdline.getOptionVal('i');
    Object [] objArr = {(nodeName == null ? vipName : nodeName)};
    boolean vipNameOnCmdLine = (nodeName == null);
    NodeAppsFactory naf = null;
    Exception exception = null;

    try {
      naf = NodeAppsFactory.getInstance();
    }catch(SoftwareModuleException sme){
      throw new FrameworkException(sme.getMessage());
    }

    try{

      // VIPs are selected by node, by VIP name, or by both. An empty result prints the not-found
      // message and the loop does nothing.
      List<VIP> viplist = naf.getVIPs(nodeName, vipName);
      Trace.out("There are "+viplist.size()+" VIP resources found for vipName='"+vipName+"' and nodeName='"+nodeName+"'");
      if (viplist.size() == 0)
      {
        if(vipNameOnCmdLine)
          Output.msg(m_msgBndl.getMessage("2167", true, objArr));
        else
          Output.msg(m_msgBndl.getMessage("2165", true, objArr));
      }        
      for (VIP vip : viplist)
      {        
        String vipn = getVIPtoDisplay(vip);
        StatusDescription statDescr = new StatusDescription(vip.crsResource());
        List<Node> runningNodes = statDescr.getRunnningNodes();
        List<Node> stoppingNodes = statDescr.getStoppingNodes();
        if (vip.isEnabled())
        {
          Object [] args = {vipn};
          Output.msg(m_msgBndl.getMessage("3033", false, args));
        }
        else
        {
          Object [] args = {vipn};
          Output.msg(m_msgBndl.getMessage("3038", false, args));
        }
        // Running and stopping node lists are each printed when non-empty. With neither, the VIP
        // is reported not running (2363).
        if ((runningNodes.size() <=0) && (stoppingNodes.size() <= 0))
        {
          Object[] args = {vipn};
          Output.msg(m_msgBndl.getMessage("2363", false, args));
        }
        else
        {
          if (runningNodes.size() > 0)
          {
            StringBuilder nodeNames = new StringBuilder();
            for(Node node : runningNodes)
              nodeNames.append(node.getName() + ", ");
            // Names are joined as "name, " and the last two characters are cut. Example: n1 and n2
            // build "n1, n2, ", which becomes "n1, n2".
            Object[] args = {vipn, nodeNames.substring(0, nodeNames.length()-2)};
            Output.msg(m_msgBndl.getMessage("2362", false, args));
          }
          else
          {
            Object[] args = {vipn};
            Output.msg(m_msgBndl.getMessage("2363", false, args));            
          }
          if (stoppingNodes.size() > 0) 
          {
            StringBuilder nodeNames = new StringBuilder();
            for(Node node : stoppingNodes)
              nodeNames.append(node.getName() + ", ");
            Object[] args = {vipn, nodeNames.substring(0, nodeNames.length()-2)};
            Output.msg(m_msgBndl.getMessage("3239", false, args));            
          } 
        }
        // With v, per-node detailed state follows, using the VIP message set 3210, 3211, 3352 and
        // 3353.
        if (m_cmdline.isOptionSet('v'))
        {
          displayDetailedState(vip.crsResource(), null, "3210", "3211", 
                "3352", "3353");
        }
      }
    }catch(VIPException ve){
        exception = ve;
    }catch(IPAddressException ipe){
        exception = ipe;
    }catch(SoftwareModuleException sme){
      exception = sme;
    }catch(NodeException e){
      exception = e;
    }catch (CRSException ce)
    {
      exception = ce;
    }
    catch(NotExistsException ne){
      exception = ne;
    }
    // Errors are not rethrown. The same not-found message is printed, the cause is traced, and the
    // method returns normally.
    if (exception != null)
    {
      if(vipNameOnCmdLine)
        Output.msg(m_msgBndl.getMessage("2167", true, objArr));
      else
        Output.msg(m_msgBndl.getMessage("2165", true, objArr));
      Trace.out(exception);
      exception = null;
    }
  }


  public void executeSIHAONS()
    throws FrameworkException
  {
    NodeAppsFactory       naf = null;
    // ONS status for SIHA: an OEM row with enabled, up and detailed state, or text 2454/2455 and
    // 2456/2457. v adds per-node detail. A missing ONS becomes error 2458 instead of the lookup's
    // own message.
    boolean detailedStat = m_cmdline.isOptionSet('v');
    
    try {
      naf = NodeAppsFactory.getInstance();
    } catch(SoftwareModuleException sme){
      throw new FrameworkException(sme.getMessage());
    }

    try
    {
      ONS ons = naf.getONS();
      if (m_cmdline.toDisplay2OEM())
      {
        ArrayList<String> keys = new ArrayList<String>();
        ArrayList<String> values = new ArrayList<String>();
        int indx = 0;
        keys.add("res_name");
        values.add(ons.getName());
        keys.add("enabled");
        if (ons.isEnabled())
          values.add("true");
        else
          values.add("false");
        keys.add("up");
        if (ons.isRunning())
          values.add("true");
        else
          values.add("false");
        prepareOemStatus(keys, values, ons.crsResource().getDetailedState());       
        Output.output2OEM(indx, keys, values);      
      }
      else
      {
        if (ons.isEnabled())
          Output.msg(m_msgBndl.getMessage("2454", false));
        else
          Output.msg(m_msgBndl.getMessage("2455", false));
        if (ons.isRunning())
          Output.msg(m_msgBndl.getMessage("2456", false));
        else
          Output.msg(m_msgBndl.getMessage("2457", false));
      }
      if (detailedStat)
      {
        displayDetailedState(ons.crsResource(), null, "3212", "3213", "3224", 
                "3225");
      }

    }
    catch (ONSException ee)
    {
      throw new FrameworkException(ee.getMessage()); 
    }
    catch(NotExistsException ee)
    {
      throw new FrameworkException(m_msgBndl.getMessage("2458", true));     
    }
    catch (SoftwareModuleException sme)
    {
      throw new FrameworkException(sme.getMessage());
    } 
    catch (CRSException ce)
    {
      throw new FrameworkException(ce.getMessage());      
    }
      
  }

  /**
   * Execute status option on ASM for SIHA
   *
   * @exception FrameworkException
   */
  public void executeSIHAASM() throws FrameworkException
  {
      internalExecuteASM(true);
  }
  
  /**
   * Execute status option on ASM
   */
  public void executeASM()
    throws FrameworkException
  {
    // PROXY is validated for the platform first. REMOTE selects cluster ASM, PROXY selects proxy
    // ASM, and otherwise local ASM is reported.
    validateOptOnWindows(OptEnum.PROXY);

    if (m_cmdline.isOptionSet(OptEnum.REMOTE))
    {
      internalExecuteClusterASM(); 
    }
    else if (m_cmdline.isOptionSet(OptEnum.PROXY))
    {
      internalExecuteProxyASM();
    }
    else
    {
      internalExecuteASM(false);
    }
  }
   
  // ASM related methods
  private void internalExecuteASM(boolean siha) throws FrameworkException
  {
    try
    {
      ASMFactory asmfact = ASMFactory.getInstance();
      ASM  asm   = asmfact.getASM();
      // A remote ASM presence switches to the cluster ASM report regardless of the siha flag.
      if(asm.getPresence() == ASMPresence.REMOTE)
      {
          internalExecuteClusterASM();
          return;
      }
      String nodename = null;
      Node node = null;
      if (m_cmdline.isOptionSet('n'))
      {
        nodename = m_cmdline.getOptionVal('n');
        node = getNode(nodename);
      }
    
      // The node status is captured once, and its running and stopping lists are used by every
      // branch below.
      StatusDescription statDescr = new StatusDescription(asm.crsResource());
      List<Node> runningNodes = statDescr.getRunnningNodes();
      List<Node> stoppingNodes = statDescr.getStoppingNodes();
      
      boolean detailedInfo = m_cmdline.isOptionSet('a');
      boolean detailedStat = m_cmdline.isOptionSet('v');
      List<ASMInstance> asmInstList = asm.allInstances();
      // OEM rows per ASM instance, limited to the n node. An instance is up when it appears in
      // instances(), which is treated as empty when ASM is already stopped.
      if (m_cmdline.toDisplay2OEM())
      {
        List<ASMInstance> upInstList;
        int indx = 0;
        try {
          upInstList = asm.instances();
        } catch (AlreadyStoppedException e) {
          Trace.out("ASM is already stopped" + e.getMessage());
          upInstList = new ArrayList<ASMInstance>(0);
        }
        Map<String, List<String>> details = asm.crsResource().getDetailedState();
        for (ASMInstance inst : asmInstList)
        {
        	if(node != null && !node.getName().equals(inst.node().getName())) {
        		continue;
        	}
          ArrayList<String> keys = new ArrayList<String>();
          ArrayList<String> values = new ArrayList<String>();
          //Instance Status Code
          keys.add("inst_name");
          values.add(inst.getUserAssignedName());
          if (!siha)
          {
            keys.add("node_name");
            values.add(inst.node().getName());
          }
          keys.add("up");
          if (upInstList.contains(inst))
            values.add("true");
          else
            values.add("false");
          // The four-argument prepareOemStatus takes the detailed state of this instance's node
          // only, instead of a summary across nodes.
          prepareOemStatus(keys, values, details, inst.node().getName());             
          Output.output2OEM(indx, keys, values);
          indx++;
        }
        return;
      }
      // With n: running (2357), stopping (3215) or not running (2358) on that node. With a, the
      // enabled state on that node follows (2353 or 2336).
      if(node != null)
      {
        Object [] args = {nodename};
        if(runningNodes.contains(node) || stoppingNodes.contains(node))
        {
          if (runningNodes.contains(node))
            Output.msg(m_msgBndl.getMessage("2357", false, args));
          else
            Output.msg(m_msgBndl.getMessage("3215", false, args));
        }            
        else
        {
          Output.msg(m_msgBndl.getMessage("2358", false, args));
        }
          
        if (detailedInfo)
        {
          if(asm.isEnabled(node))
            Output.msg(m_msgBndl.getMessage("2353", false, args));
          else
            Output.msg(m_msgBndl.getMessage("2336", false, args));
        }
      }
      else
      {
        // Without n: the running and stopping node lists are each printed when non-empty,
        // otherwise 2356. With a, cluster-wide enabled state (2351 or 2352) follows.
        if ((runningNodes.size() <= 0) && (stoppingNodes.size() <= 0)) {
            Output.msg(m_msgBndl.getMessage("2356", false));
        } else {
          if (runningNodes.size() > 0) {
            String nodeStr = getNodeListStr(runningNodes);
   
            Output.msg(m_msgBndl.getMessage("2357", false, new Object [] {nodeStr}));
          }
          if (stoppingNodes.size() > 0) {
            String nodeStr = getNodeListStr(stoppingNodes);
   
            Output.msg(m_msgBndl.getMessage("3240", false, new Object [] {nodeStr}));
          }
        }
        if (detailedInfo)
        {
          if(asm.isEnabled())
            Output.msg(m_msgBndl.getMessage("2351", false));
          else
            Output.msg(m_msgBndl.getMessage("2352", false));
        }
      }
      if (detailedStat)
      {
            displayDetailedState(asm.crsResource(), null, "3214", "3215", "3216",
                "3217");
      }
    } 
    catch (CRSException e)
    {
      throw new FrameworkException(e.getMessage());       
    }
    catch (NodeException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch (SoftwareModuleException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch (NotExistsException e)
    {
      throw new FrameworkException(e.getMessage());
    }
  }

  /**
   * Displays the status of cluster ASM.
   */
  private void internalExecuteClusterASM() throws FrameworkException
  {
    try
    {
      ASMFactory asmfact = ASMFactory.getInstance();
      // Same report for cluster ASM. Instances come from getASMStatus, which receives the a flag,
      // and OEM rows add the instance ID and derive up from the instance state.
      ClusterASM asm = asmfact.getClusterASM();
      String nodename = null;
      Node node = null;

      if(m_cmdline.isOptionSet('n'))
      {
        nodename = m_cmdline.getOptionVal('n');
        node = getNode(nodename);
      }
      StatusDescription statDescr = new StatusDescription(asm.crsResource());
      List<Node> runningNodes     = statDescr.getRunnningNodes();
      List<Node> stoppingNodes    = statDescr.getStoppingNodes();
      boolean detailedInfo        = m_cmdline.isOptionSet('a');
      boolean detailedStat        = m_cmdline.isOptionSet('v');

      List<ASMInstance> asmInstList = asmfact.getASMStatus(detailedInfo);

      if(m_cmdline.toDisplay2OEM())
      {
        int indx = 0;
        Map<String, List<String>> details = asm.crsResource().getDetailedState();
        for(ASMInstance inst : asmInstList)
        {
          if (node != null && !node.getName().equals(inst.node().getName()))
          {
            continue;
          }


          ArrayList<String> keys = new ArrayList<String>();
          ArrayList<String> values = new ArrayList<String>();

          keys.add("inst_name");
          values.add(inst.getUserAssignedName());

          keys.add("inst_id");
          values.add(inst.getID());

          keys.add("node_name");
          values.add(inst.node().getName());

          keys.add("up");
          // Unlike the local ASM rows, up here is true for an ONLINE or INTERMEDIATE instance
          // state.
          if (inst.getState().equals("ONLINE") ||
              inst.getState().equals("INTERMEDIATE"))
            values.add("true");
          else
            values.add("false");

          prepareOemStatus(keys, values, details, inst.node().getName());

          Output.output2OEM(indx, keys, values);
          indx++;
        }
        return;
      }

      if(node != null)
      {
        Object[] args = {nodename};

        if(!runningNodes.contains(node) && !stoppingNodes.contains(node))
          Output.msg(m_msgBndl.getMessage("2358", false, args));
        else if(runningNodes.contains(node))
            Output.msg(m_msgBndl.getMessage("2357", false, args));
          else
            Output.msg(m_msgBndl.getMessage("3215", false, args));

        if(detailedInfo)
        {
          if(asm.isEnabled(node))
            Output.msg(m_msgBndl.getMessage("2353", false, args));
          else
            Output.msg(m_msgBndl.getMessage("2336", false, args));
        }
      }
      else
      {
        if(runningNodes.size() <= 0 && stoppingNodes.size() <= 0)
          Output.msg(m_msgBndl.getMessage("2356", false));
        else
        {
          if (runningNodes.size() > 0)
          {
            Output.msg(m_msgBndl.getMessage("2357", false,
                   new Object[]{getNodeListStr(runningNodes)}));
          }
          if (stoppingNodes.size() > 0)
          {
            Output.msg(m_msgBndl.getMessage("3240", false,
                   new Object[]{getNodeListStr(stoppingNodes)}));
          }
        }

        if(detailedInfo)
        {
          if(asm.isEnabled())
            Output.msg(m_msgBndl.getMessage("2351", false));
          else
            Output.msg(m_msgBndl.getMessage("2352", false));
        }
      }

      // With a, each ONLINE instance (only on the n node if given) prints its name and node
      // (1342), its connected-client count (1340) and the client names (1341).
      if(detailedInfo)
        for(ASMInstance inst : asmInstList)
        {
          if(node != null && !inst.node().equals(node))
            continue;
          
          if(inst.getState().equals("ONLINE"))
          {
            String nodenm = inst.node().getName();
            Object[] args = {inst.getUserAssignedName(), nodenm};
            Output.msg(m_msgBndl_Prkf.getMessage("1342", false, args));

            Output.msg(m_msgBndl_Prkf.getMessage("1340", false,
                    new Object[]{Integer.valueOf(inst.getClientConnected())}));
            Output.msg(m_msgBndl_Prkf.getMessage("1341", false,
                                            new Object[]{inst.getClientNames()}));

          }
        }

        if (detailedStat)
        {
          displayDetailedState(asm.crsResource(), null, "3214",
                               "3215", "3216", "3217");
        }

    } catch (CRSException e) {
      throw new FrameworkException(e.getMessage());
    } catch (NodeException e) {
           throw new FrameworkException(e.getMessage());
    } catch (SoftwareModuleException e) {
           throw new FrameworkException(e.getMessage());
    } catch (NotExistsException ne) {
           throw new FrameworkException(ne.getMessage());
    }
  }

  private void internalExecuteProxyASM() throws FrameworkException
  {
    try
    {
      // Proxy ASM version of the same report, with Prkf messages and no per-instance client lines.
      String nodename = null;
      Node node = null;

      if (m_cmdline.isOptionSet(OptEnum.NODE_N))
      {
        nodename = m_cmdline.getOptionVal(OptEnum.NODE_N);
        node = getNode(nodename);
      }
      ASMFactory asmfact = ASMFactory.getInstance();
      ProxyASM asm = asmfact.getProxyASM();
      StatusDescription statDescr = new StatusDescription(asm.crsResource());
      List<Node> runningNodes     = statDescr.getRunnningNodes();
      List<Node> stoppingNodes    = statDescr.getStoppingNodes();
      boolean detailedInfo        = m_cmdline.isOptionSet('a');
      boolean detailedStat        = m_cmdline.isOptionSet('v');

      if(m_cmdline.toDisplay2OEM())
      {
        int indx = 0;
        List<ASMInstance> asmInstList = asm.allInstances();
        List<ASMInstance> upInstList;
        try
        {
          upInstList = asm.instances();
        } catch (AlreadyStoppedException aex)
        {
          Trace.out("ASM is already stopped" + aex.getMessage());
          upInstList = new ArrayList<ASMInstance>(0);
        }

        Map<String, List<String>> details = asm.crsResource().getDetailedState();
        for(ASMInstance inst : asmInstList)
        {
          if (node != null && !node.getName().equals(inst.node().getName()))
          {
            continue;
          }

          ArrayList<String> keys = new ArrayList<String>();
          ArrayList<String> values = new ArrayList<String>();

          keys.add("inst_name");
          values.add(inst.getUserAssignedName());

          keys.add("node_name");
          values.add(inst.node().getName());

          keys.add("up");
          if (upInstList.contains(inst))
            values.add("true");
          else
            values.add("false");

          prepareOemStatus(keys, values, details, inst.node().getName());

          Output.output2OEM(indx, keys, values);
          indx++;
        }
        return;
      }

      if(node != null)
      {
        Object[] args = {nodename};

        if(!runningNodes.contains(node) && !stoppingNodes.contains(node))
          Output.msg(m_msgBndl_Prkf.getMessage("1056", false, args));
        else if(runningNodes.contains(node))
            Output.msg(m_msgBndl_Prkf.getMessage("1055", false, args));
          else
            Output.msg(m_msgBndl_Prkf.getMessage("1058", false, args));

        if(detailedInfo)
        {
          if(asm.isEnabled(node))
            Output.msg(m_msgBndl_Prkf.getMessage("1052", false, args));
          else
            Output.msg(m_msgBndl_Prkf.getMessage("1061", false, args));
        }
      }
      else
      {
        if(runningNodes.size() <= 0 && stoppingNodes.size() <= 0)
          Output.msg(m_msgBndl_Prkf.getMessage("1054", false));
        else
        {
          if (runningNodes.size() > 0)
          {
            Output.msg(m_msgBndl_Prkf.getMessage("1055", false,
                   new Object[]{getNodeListStr(runningNodes)}));
          }
          if (stoppingNodes.size() > 0)
          {
            Output.msg(m_msgBndl_Prkf.getMessage("1062", false,
                   new Object[]{getNodeListStr(stoppingNodes)}));
          }
        }

        if(detailedInfo)
        {
          if(asm.isEnabled())
            Output.msg(m_msgBndl_Prkf.getMessage("1050", false));
          else
            Output.msg(m_msgBndl_Prkf.getMessage("1051", false));
        }
      }

      if (detailedStat)
      {
        displayDetailedState(asm.crsResource(), null, "1057",
                             "1058", "1059", "1060");
      }
    } catch (CRSException e) {
      throw new FrameworkException(e.getMessage());
    } catch (SoftwareModuleException e) {
      throw new FrameworkException(e.getMessage());
    } catch (NotExistsException ne) {
      throw new FrameworkException(ne.getMessage());
    } catch (NodeException ne) {
      throw new FrameworkException(ne.getMessage());
    }
  }

  @Override
  public void executeIOServer() throws FrameworkException
  {
    // I/O server status, shaped like cluster ASM. Instances come from getIOSStatus with the a
    // flag, and the a detail also names the instance each one is connected to (1343).
    boolean detailedInfo = m_cmdline.isOptionSet('a');
    boolean detailedStat = m_cmdline.isOptionSet('v');

    try
    {
      ASMFactory asmfact = ASMFactory.getInstance();
      IOServer ioserver = asmfact.getIOServer();
      StatusDescription statDescr = new StatusDescription(ioserver.crsResource());
      List<Node> runningNodes = statDescr.getRunnningNodes();
      List<Node> stoppingNodes    = statDescr.getStoppingNodes();

      String nodename = null;
      Node node = null;

      if(m_cmdline.isOptionSet('n'))
      {
        nodename = m_cmdline.getOptionVal('n');
        node = getNode(nodename);
      }

      List<IOServerInstance> iosInstList = asmfact.getIOSStatus(detailedInfo);

      if(m_cmdline.toDisplay2OEM())
      {
        int indx = 0;
        List<IOServerInstance> upInstList;
        try
        {
          upInstList = ioserver.instances();
        }catch(AlreadyStoppedException aex)
        {
          Trace.out("ASM I/O Server is already stopped" + aex.getMessage());
          upInstList = new ArrayList<IOServerInstance>(0);
        }
        Map<String, List<String>> details = ioserver.crsResource().getDetailedState();
        for(IOServerInstance inst : iosInstList)
        {
          // Instances are filtered by comparing the n value string with each instance's node name.
          if (node != null && !nodename.equals(inst.node().getName()))
          {
            continue;
          }
          ArrayList<String> keys = new ArrayList<String>();
          ArrayList<String> values = new ArrayList<String>();

          keys.add("inst_name");
          values.add(inst.getUserAssignedName());

          keys.add("inst_id");
          values.add(inst.getID());

          keys.add("node_name");
          values.add(inst.node().getName());

          keys.add("up");
          if (upInstList.contains(inst))
            values.add("true");
          else
            values.add("false");

          prepareOemStatus(keys, values, details, inst.node().getName());

          Output.output2OEM(indx, keys, values);
          indx++;
        }
        return;
      }

      if(node != null)
      {
        Object[] args = {nodename};

        if(!runningNodes.contains(node) && !stoppingNodes.contains(node))
          Output.msg(m_msgBndl.getMessage("3290", false, args));
        else if(runningNodes.contains(node))
            Output.msg(m_msgBndl.getMessage("3289", false, args));
          else
            Output.msg(m_msgBndl.getMessage("3292", false,args));

        if(detailedInfo)
        {
          if(ioserver.isEnabled(node))
            Output.msg(m_msgBndl.getMessage("3301", false, args));
          else
            Output.msg(m_msgBndl.getMessage("3302", false, args));
        }
      }
      else
      {
        if(runningNodes.size() <= 0 && stoppingNodes.size() <= 0)
          Output.msg(m_msgBndl.getMessage("3296", false));
        else
        {
          if (runningNodes.size() > 0)
          {
            Output.msg(m_msgBndl.getMessage("3289", false,
                   new Object[]{getNodeListStr(runningNodes)}));
          }
          if (stoppingNodes.size() > 0)
          {
            Output.msg(m_msgBndl.getMessage("3295", false,
                   new Object[]{getNodeListStr(stoppingNodes)}));
          }
        }

        if(detailedInfo)
        {
          if(ioserver.isEnabled())
            Output.msg(m_msgBndl.getMessage("3297", false));
          else
            Output.msg(m_msgBndl.getMessage("3298", false));
        }
      }

      // With a, each ONLINE I/O server instance prints node, connected instance, client count and
      // client names.
      if(detailedInfo)
        for(IOServerInstance inst : iosInstList)
        {
          if(node != null && !inst.node().equals(node))
            continue;
          
          if(inst.getState().equals("ONLINE"))
          {
            String nodenm = inst.node().getName();
            Object[] args = {inst.getUserAssignedName(), nodenm, inst.getConnectedToInstance()};
            Output.msg(m_msgBndl_Prkf.getMessage("1343", false, args));

            Output.msg(m_msgBndl_Prkf.getMessage("1340", false,
                            new Object[]{Integer.valueOf(inst.getClientConnected())}));
            Output.msg(m_msgBndl_Prkf.getMessage("1341", false,
                            new Object[]{inst.getClientNames()}));

          }
        }

        if (detailedStat)
        {
          displayDetailedState(ioserver.crsResource(), null, "3291",
                               "3292", "3293", "3294");
        }

    } catch (CRSException e) {
         throw new FrameworkException(e.getMessage());
    } catch (SoftwareModuleException e) {
       throw new FrameworkException(e.getMessage());
    } catch (NotExistsException e) {
       throw new FrameworkException(e.getMessage());
    } catch (NodeException e) {
       throw new FrameworkException(e.getMessage());
    }
  }

  /**
   * Executes the status SIHA listener command.
   *
   * @exception   FrameworkException
   *                thrown by methods in this class when invalid data
   *                is found
   */
  @Override
  public void executeSIHAListener()
                        throws FrameworkException
  {

    Trace.out("Execute SIHA listener");
    String lsnrName = null;
    if(m_cmdline.isOptionSet('l'))
    {
      lsnrName = m_cmdline.getOptionVal('l');
    }
    // SIHA listeners: with l a single listener is reported, otherwise all of them. No node is
    // passed, so the cluster-wide form of the report is used.
    executeLSNR(lsnrName, null);
  }
    
  /**
   * Executes the status listener command.
   *
   * @exception   FrameworkException
   *                thrown by methods in this class when invalid data
   *                is found
   */
  @Override
  public void executeListener()
                        throws FrameworkException
  {

    Trace.out("Execute listener");
    String lsnrName = m_cmdline.getOptionVal('l');
    String node = m_cmdline.getOptionVal('n');
    executeLSNR(lsnrName, node);
  }

  /**
   * Without a name, all listeners are reported. OEM rows give the running nodes. Text without a
   * node gives enabled state and running or stopping node lists; with a node it gives enabled,
   * running and stopping on that node.
   */
  private void executeLSNR(String lsnrName, String node)
          throws FrameworkException
  {
    try
    {
      Trace.out("srvctl status listener");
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

      int indx = 0;
      for(Listener lsnr : lsnrList)
      {
        String nodeStr = null;
        List<Node> nodeList = null;
        // One status capture per listener serves the OEM row, both text forms and the node checks.
        StatusDescription statDescr = new StatusDescription(lsnr.crsResource());

        nodeList = statDescr.getRunnningNodes();
        nodeStr  = getNodeListStr(nodeList);
        Trace.out("Running nodes are " + nodeStr);
        if(m_cmdline.toDisplay2OEM())
        {
          ArrayList<String> keys   = new ArrayList<String>();
          ArrayList<String> values = new ArrayList<String>();

          keys.add("res_name");
          values.add(lsnr.getName());
          keys.add("up");
          values.add(nodeStr);
          Output.output2OEM(indx, keys, values);
          indx++;    
        }
        else
        {
          if(node == null)
          {
            Object[] arglsnr = {lsnr.getUserAssignedName()};
            if ( lsnr.isEnabled() )
              Output.msg(m_msgBndl.getMessage("2360", false, arglsnr));
            else
              Output.msg(m_msgBndl.getMessage("2361", false, arglsnr));
          
            List<Node> runningNodes = statDescr.getRunnningNodes();
            List<Node> stoppingNodes = statDescr.getStoppingNodes();
            if(runningNodes.size() > 0 || stoppingNodes.size() > 0)
            {              
              if (runningNodes.size() > 0)
              {
                Object[] args = {lsnr.getUserAssignedName(),getNodeListStr(runningNodes)};
                Output.msg(m_msgBndl.getMessage("3049", false, args));
              }
              if (stoppingNodes.size() > 0)
              {
                Object[] args = {lsnr.getUserAssignedName(),getNodeListStr(stoppingNodes)};
                Output.msg(m_msgBndl.getMessage("3235", false, args));
              }
            }
            else
            {
              Output.msg(m_msgBndl.getMessage("2205", false, arglsnr));
            }
          }
          else
          {
            // Per-node report. A node can produce both a running and a stopping line, since each
            // is tested separately, while neither gives 3050.
            Object[] args = {lsnr.getUserAssignedName(), node};
            Node mNode = getNode(node);
            if(lsnr.isEnabled(mNode))
              Output.msg(m_msgBndl.getMessage("3047", false, args));
            else
              Output.msg(m_msgBndl.getMessage("3048", false, args));
          
            boolean ndRunning  = statDescr.isRunning(mNode);
            boolean ndStopping = statDescr.isStopping(mNode);

            if(!ndRunning && !ndStopping)
              Output.msg(m_msgBndl.getMessage("3050", false, args));
            else
            {
              if (ndRunning)
              {
                Output.msg(m_msgBndl.getMessage("3049", false, args));
              }
              if (ndStopping)
              {
                Output.msg(m_msgBndl.getMessage("3195", false, new Object[]{node}));
              }
            }
          }
        }
        // With v, per-node detailed state follows in every mode, including OEM output.
        if ((m_cmdline.isOptionSet('v'))) 
        {
          displayDetailedState(lsnr.crsResource(), null, "3194",
                               "3195", "3196", "3197");
        }
        Trace.out("End: srvctl status listener " + lsnr.getUserAssignedName());
      }
    } catch (SoftwareModuleException sme) {
      throw new FrameworkException(sme.getMessage());
    } catch (NotExistsException nee) {
      throw new FrameworkException(nee.getMessage());
    } catch (CRSException ce) {
      throw new FrameworkException(ce.getMessage());
    }
  }

    /*
     * The purpose of the StatusAction class is to handle the
     * execution of the srvctl status command.
     */
    @Override
    public void executeSCAN() throws FrameworkException {
        // process command line for srvctl status scan command

        if (m_cmdline.isOptionSet(OptEnum.NETNUM) && m_cmdline.isOptionSet(OptEnum.ALL)) {
            // NETNUM and SCANNUMBER each conflict with ALL, and the first conflict found is
            // reported with message 1013.
            Object[] args = {OptEnum.NETNUM.getKeyword(), OptEnum.ALL.getKeyword()};
            throw new FrameworkException(m_msgBndl_Prkf.getMessage("1013", true, args));
        } else if (m_cmdline.isOptionSet(OptEnum.SCANNUMBER) && m_cmdline.isOptionSet(OptEnum.ALL)) {
            Object[] args = {OptEnum.SCANNUMBER.getKeyword(), OptEnum.ALL.getKeyword()};
            throw new FrameworkException(m_msgBndl_Prkf.getMessage("1013", true, args));
        }
        // Network 1 is used when NETNUM is absent. SCANNUMBER picks one SCAN VIP on that network,
        // and ALL picks every VIP on every network.
        int netnum = 1;
        if (m_cmdline.isOptionSet(OptEnum.NETNUM)) {
            netnum = Integer.parseInt(m_cmdline.getOptionVal(OptEnum.NETNUM));
        }
        String ordinalNumber = null;
        if (m_cmdline.isOptionSet(OptEnum.SCANNUMBER)) {
            ordinalNumber = m_cmdline.getOptionVal(OptEnum.SCANNUMBER);
        }
        boolean verbose = m_cmdline.isOptionSet(OptEnum.VERBOSE);

        Trace.out("srvctl status SCAN");
        try {
            ScanFactory scanFactory = ScanFactory.getInstance();
            final List<ScanVIP> svipList;
            if (m_cmdline.isOptionSet(OptEnum.ALL)) {
                Trace.out("Obtaining all SCAN VIPs on all networks");
                svipList = scanFactory.getAllScanVIPs();
            } else if (ordinalNumber == null) {
                Trace.out("Obtaining all SCAN VIPs on network with 'netnum = " + netnum + "'");
                svipList = scanFactory.getScanVIPs(netnum);
            } else {
                Trace.out("Obtaining SCAN VIP with 'ordinal number = " + ordinalNumber + "' on network with 'netnum = " + netnum + "'");
                svipList = new ArrayList<ScanVIP>(1);
                // Integer.parseInt on the ordinal is not guarded here, so a non-numeric SCANNUMBER
                // ends in NumberFormatException.
                svipList.add(scanFactory.getScanVIP(netnum, Integer.parseInt(ordinalNumber)));
            }
            for (ScanVIP scanVIP : svipList) {
                final Object[] args = {scanVIP.getUserAssignedName()};
                if (scanVIP.isEnabled()) {
                    Output.msg(m_msgBndl.getMessage("2059", false, args));
                } else {
                    Output.msg(m_msgBndl.getMessage("2060", false, args));
                }
                StatusDescription statusDescription = new StatusDescription(scanVIP.crsResource());
                List<Node> runningNodes = statusDescription.getRunnningNodes();
                List<Node> stoppingNodes = statusDescription.getStoppingNodes();
                // A SCAN VIP neither running nor stopping gets 2062. Otherwise running nodes
                // (2061) and stopping nodes (3237) are each printed when present.
                if (runningNodes.size() <= 0 && stoppingNodes.size() <= 0) {
                    Output.msg(m_msgBndl.getMessage("2062", false, args));
                } else {
                    if (runningNodes.size() > 0) {
                        String nodes = getNodeListStr(runningNodes);
                        Trace.out("Running nodes are " + nodes);
                        Object[] argvips = {scanVIP.getUserAssignedName(), nodes};
                        Output.msg(m_msgBndl.getMessage("2061", false, argvips));
                    }
                    if (stoppingNodes.size() > 0) {
                        String nodes = getNodeListStr(stoppingNodes);
                        Trace.out("Stopping nodes are " + nodes);
                        Object[] argvips = {nodes};
                        Output.msg(m_msgBndl.getMessage("3237", false, argvips));
                    }
                }
                if (verbose) {
                    displayDetailedState(scanVIP.crsResource(),
                            null,
                            "3202",
                            "3203",
                            "3204",
                            "3205");
                }
            }
            Trace.out("end: scan status");

        } catch (NotExistsException nee) {
            Trace.out("Got NotExistsException");
            throw new FrameworkException(nee.getMessage());
        } catch (ScanVIPException sve) {
            Trace.out("Got ScanVIPException");
            throw new FrameworkException(sve.getMessage());
        } catch (SoftwareModuleException sme) {
            Trace.out("Got SoftwareModuleException");
            throw new FrameworkException(sme.getMessage());
        } catch (CRSException crse) {
            throw new FrameworkException(crse.getMessage());
        }
    }

    @Override
    public void executeCdp() throws FrameworkException {
        Trace.out("Status Action: entry point for 'srvctl status cdp'");
        Trace.out("---> SRVCL STATUS CDP CMD LINE PROCESSING <---");

        // The ordinal filter keeps only the CDP resource with that number. If none matched, error
        // 1379 is raised after the loop, outside the try block.
        Integer ordinalNumber = null;
        if (m_cmdline.isOptionSet(OptEnum.CDPNUMBER)) {
            ordinalNumber = Integer.valueOf(m_cmdline.getOptionVal(OptEnum.CDPNUMBER));
            Trace.out("Looking for Ordinal Number: ", new Object[]{ordinalNumber});
        }

        CdpFactory cdpFactory = null;
        List<Cdp> cdpResources = null;
        boolean validOrdinalNum = false;
        try {
            cdpFactory = CdpFactory.getInstance();
            cdpResources = cdpFactory.getCdpResources();
            for (Cdp cdp : cdpResources) {
                if (ordinalNumber != null && cdp.getOrdinalNum() != ordinalNumber.intValue()) {
                    continue;
                }
                validOrdinalNum = true;
                final Object[] args = {cdp.getUserAssignedName()};
                if (cdp.isEnabled()) {
                    Output.msg(m_msgBndl_Prkz.getMessage("1200", false, args));
                    Trace.out("CDP resource: '" + cdp.getUserAssignedName() + "' ENABLED");
                } else {
                    Output.msg(m_msgBndl_Prkz.getMessage("1201", false, args));
                    Trace.out("CDP resource: '" + cdp.getUserAssignedName() + "' DISABLED");
                }

                StatusDescription statusDescription = new StatusDescription(cdp.crsResource());
                List<Node> runningNodes = statusDescription.getRunnningNodes();

                if (runningNodes.size() > 0) {
                    String nodes = getNodeListStr(runningNodes);
                    Trace.out("CDP resource: '" + cdp.getUserAssignedName() + "' IS RUNNING on nodes:" + nodes);
                    Object[] argcdps = {cdp.getUserAssignedName(), nodes};
                    Output.msg(m_msgBndl_Prkz.getMessage("1202", false, argcdps));
                } else {
                    Output.msg(m_msgBndl_Prkz.getMessage("1203", false, args));
                    Trace.out("CDP resource: '" + cdp.getUserAssignedName() + "' IS NOT RUNNING");
                }
            }
            Trace.out("end: srvctl status cdp");
        } catch (NotExistsException nee) {
            throw new FrameworkException(nee.getMessage());
        } catch (SoftwareModuleException sme) {
            throw new FrameworkException(sme.getMessage());
        } catch (CRSException crse) {
            throw new FrameworkException(crse.getMessage());
        }
        /*
           Check if the Ordinal number was valid if it was set.
        */
        if ((ordinalNumber != null) && (!validOrdinalNum)) {
            String errorMsg = m_msgBndl_Prkf.getMessage("1379", true, new Object[]{ordinalNumber});
            throw new FrameworkException(errorMsg);
        }
    }

    @Override
    public void executeCdpProxy() throws FrameworkException {
        Trace.out("Status Action: entry point for 'srvctl status cdpproxy'");
        Trace.out("---> SRVCL STATUS CDPPROXY CMD LINE PROCESSING <---");
        String clientTypStr = m_cmdline.getOptionVal(OptEnum.CLIENT_TYPE);
        String clientNameStr = m_cmdline.getOptionVal(OptEnum.CLIENT_NAME);
        CdpProxyFactory cdpProxyFactory = null;
        List<CdpProxy> cdpProxyResources = null;
        try {
            cdpProxyFactory = CdpProxyFactory.getInstance();
            cdpProxyResources = cdpProxyFactory.getCdpProxyResources();
            boolean cdpProxiesFound = false;
            for (CdpProxy cdpProxy : cdpProxyResources) {
                // Client type and client name filters compare ignoring case, and an absent option
                // matches everything. When no proxy passes both filters, error 1394 is raised.
                if (clientTypStr != null && !clientTypStr.equalsIgnoreCase(cdpProxy.getClientType())) {
                    continue;
                }
                if (clientNameStr != null && !clientNameStr.equalsIgnoreCase(cdpProxy.getClientName())) {
                    continue;
                }

                cdpProxiesFound = true;
                final Object[] args = {cdpProxy.getUserAssignedName()};
                if (cdpProxy.isEnabled()) {
                    Output.msg(m_msgBndl_Prkz.getMessage("1200", false, args));
                    Trace.out("CDPPROXY resource: '" + cdpProxy.getUserAssignedName() + "' ENABLED");
                } else {
                    Output.msg(m_msgBndl_Prkz.getMessage("1201", false, args));
                    Trace.out("CDPPROXY resource: '" + cdpProxy.getUserAssignedName() + "' DISABLED");
                }

                StatusDescription statusDescription = new StatusDescription(cdpProxy.crsResource());
                List<Node> runningNodes = statusDescription.getRunnningNodes();

                if (runningNodes.size() > 0) {
                    String nodes = getNodeListStr(runningNodes);
                    Trace.out("CDPPROXY resource: '" + cdpProxy.getUserAssignedName() + "' IS RUNNING on nodes:" + nodes);
                    Object[] argcdpproxy = {cdpProxy.getUserAssignedName(), nodes};
                    Output.msg(m_msgBndl_Prkz.getMessage("1202", false, argcdpproxy));
                } else {
                    Output.msg(m_msgBndl_Prkz.getMessage("1203", false, args));
                    Trace.out("CDPPROXY resource: '" + cdpProxy.getUserAssignedName() + "' IS NOT RUNNING");
                }
            }
            if (!cdpProxiesFound) {
                Trace.out("No CDPPROXY resources found.");
                throw new FrameworkException(m_msgBndl_Prkf.getMessage("1394", true));
            }
            Trace.out("end: srvctl status cdpproxy");
        } catch (NotExistsException nee) {
            throw new FrameworkException(nee.getMessage());
        } catch (SoftwareModuleException sme) {
            throw new FrameworkException(sme.getMessage());
        } catch (CRSException crse) {
            throw new FrameworkException(crse.getMessage());
        }
    }

    @Override
    public void executeSCANListener() throws FrameworkException {
        // process command line for srvctl status scan listener command

        if (m_cmdline.isOptionSet(OptEnum.NETNUM) && m_cmdline.isOptionSet(OptEnum.ALL)) {
            Object[] args = {OptEnum.NETNUM.getKeyword(), OptEnum.ALL.getKeyword()};
            throw new FrameworkException(m_msgBndl_Prkf.getMessage("1013", true, args));
        } else if (m_cmdline.isOptionSet(OptEnum.SCANNUMBER) && m_cmdline.isOptionSet(OptEnum.ALL)) {
            Object[] args = {OptEnum.SCANNUMBER.getKeyword(), OptEnum.ALL.getKeyword()};
            throw new FrameworkException(m_msgBndl_Prkf.getMessage("1013", true, args));
        }
        int netnum = 1;
        if (m_cmdline.isOptionSet(OptEnum.NETNUM)) {
            netnum = Integer.parseInt(m_cmdline.getOptionVal(OptEnum.NETNUM));
        }
        String ordinalNumber = null;
        if (m_cmdline.isOptionSet(OptEnum.SCANNUMBER)) {
            ordinalNumber = m_cmdline.getOptionVal(OptEnum.SCANNUMBER);
        }
        // if client cluster name is set, this is for client scan listener status.
        String cClusterName = null;
        // A client cluster name takes priority over ALL and over network and ordinal selection,
        // and returns that cluster's SCAN listeners.
        if (m_cmdline.isOptionSet(OptEnum.CLIENTCLUSTER)) {
            cClusterName = m_cmdline.getOptionVal(OptEnum.CLIENTCLUSTER);
            Trace.out("   client cluster name is :\"" + cClusterName + "\"");
        }

        boolean verbose = m_cmdline.isOptionSet(OptEnum.VERBOSE);

        Trace.out("srvctl status SCAN listener");
        try {
            ScanFactory scanFactory = ScanFactory.getInstance();
            List<ScanListener> scanListenerList;
            if (cClusterName != null) {
                Trace.out("Obtaining SCAN listeners for client cluster = " + cClusterName + "'");
                scanListenerList = scanFactory.getScanListeners4Client(cClusterName);
            } else if (m_cmdline.isOptionSet(OptEnum.ALL)) {
                Trace.out("Obtaining all SCAN listeners on all networks");
                scanListenerList = scanFactory.getAllScanListeners();
            } else if (ordinalNumber == null) {
                Trace.out("Obtaining all SCAN listeners on network with 'netnum = " + netnum + "'");
                scanListenerList = scanFactory.getScanListeners(netnum);
            } else {
                Trace.out("Obtaining SCAN listener with 'ordinal number = " + ordinalNumber + "' on network with 'netnum = " + netnum + "'");
                ScanListener scanListener = scanFactory.getScanListener(netnum, Integer.parseInt(ordinalNumber));
                scanListenerList = new ArrayList<ScanListener>(1);
                scanListenerList.add(scanListener);
            }

            int index = 0;
            for (ScanListener scanListener : scanListenerList) {
                StatusDescription statusDescription = new StatusDescription(scanListener.crsResource());
                List<Node> runningNodes = statusDescription.getRunnningNodes();
                List<Node> stoppingNodes = statusDescription.getStoppingNodes();
                if (m_cmdline.toDisplay2OEM()) {
                    ArrayList<String> keys = new ArrayList<String>();
                    ArrayList<String> values = new ArrayList<String>();
                    keys.add("res_name");
                    values.add(scanListener.getName());
                    keys.add("netnum");
                    // The netnum column shows the selected network, which is still the default 1
                    // for ALL and client-cluster runs.
                    values.add(String.valueOf(netnum));
                    keys.add("up");
                    values.add(getNodeListStr(runningNodes));
                    prepareOemStatus(keys, values, scanListener.crsResource().getDetailedState());
                    Output.output2OEM(index, keys, values);
                    index++;
                } else {
                    final Object[] args = {scanListener.getUserAssignedName()};
                    if (scanListener.isEnabled()) {
                        Output.msg(m_msgBndl.getMessage("2063", false, args));
                    } else {
                        Output.msg(m_msgBndl.getMessage("2064", false, args));
                    }
                    if (runningNodes.size() <= 0 && stoppingNodes.size() <= 0) {
                        Output.msg(m_msgBndl.getMessage("2040", false, new Object[]{scanListener.getUserAssignedName()}));
                    } else {
                        if (runningNodes.size() > 0) {
                            Object[] arglsnr = {scanListener.getUserAssignedName(), getNodeListStr(runningNodes)};
                            Output.msg(m_msgBndl.getMessage("2046", false, arglsnr));
                        }
                        if (stoppingNodes.size() > 0) {
                            Object[] arglsnr = {getNodeListStr(stoppingNodes)};
                            Output.msg(m_msgBndl.getMessage("3238", false, arglsnr));
                        }
                    }
                }
                if (verbose) {
                    displayDetailedState(scanListener.crsResource(),
                            null,
                            "3206",
                            "3207",
                            "3208",
                            "3209");
                }
            }

        } catch (NotExistsException nee) {
            throw new FrameworkException(nee.getMessage());
        } catch (ScanListenerException sle) {
            throw new FrameworkException(sle.getMessage());
        } catch (SoftwareModuleException sme) {
            throw new FrameworkException(sme.getMessage());
        } catch (CRSException crse) {
            throw new FrameworkException(crse.getMessage());
        }
    }


    @Override
    public void executeServer() throws FrameworkException {
        try {
            final boolean detailedInfo = m_cmdline.isOptionSet('a');

            // Each server's profile is scanned. NAME and STATE produce a line when present,
            // ACTIVE_POOLS and STATE_DETAILS only with a. The lines are joined with LINE_SEPARATOR
            // into one message per server.
            Server[] serverList = getServerArray(m_cmdline.getOptionVal('n'), true);
            ServerFactory serverFactory = ServerFactory.getInstance();

            for (Server server : serverList) {
                final StringBuilder outputSb = new StringBuilder();
                final Map<String, String> profile = serverFactory.getProfile(server);

                for (final String attrName : profile.keySet()) {

                    String message = "";
                    Object[] args = new String[]{profile.get(attrName)};

                    if (ResourceType.Server.NAME.name().equalsIgnoreCase(attrName)) {
                        message = m_msgBndl.getMessage("3156", false, args);

                    } else if (ResourceType.Server.STATE.name().equalsIgnoreCase(attrName)) {
                        message = m_msgBndl.getMessage("3157", false, args);

                        /*
                        Check if the detailed info flag is present only for the attributes which
                        are to be shown only when the flag is present othewise just show the
                        info
                         */
                    } else if (detailedInfo && ResourceType.Server.ACTIVE_POOLS.name().equalsIgnoreCase(attrName)) {
                        message = m_msgBndl.getMessage("3158", false, args);

                    } else if (detailedInfo && ResourceType.Server.STATE_DETAILS.name().equalsIgnoreCase(attrName)) {
                        message = m_msgBndl.getMessage("3159", false, args);
                    }

                    // A separator is added only between non-empty messages, so attributes that
                    // match no rule add nothing.
                    if(outputSb.length()>0 && message.length()>0) {
                        outputSb.append(LINE_SEPARATOR).append(message);
                    }
                    else {
                        outputSb.append(message);
                    }
                }
                Output.msg(outputSb.toString());
            }
        } catch (ServerException se) {
            throw new FrameworkException(se.getMessage());
        }
    }

    @Override
    public void executeHttpd() throws FrameworkException {
        Trace.out("Status Action: entry point for 'srvctl status httpd'");
        Trace.out("---> SRVCTL STATUS HTTPD CMD LINE PROCESSING <---");

        // Same ordinal filter as for CDP: only the HTTPD resource with this number is reported,
        // and an unmatched number raises 1387 after the loop.
        Integer ordinalNumber = null;
        if (m_cmdline.isOptionSet(OptEnum.HTTPDNUMBER)) {
            ordinalNumber = Integer.valueOf(m_cmdline.getOptionVal(OptEnum.HTTPDNUMBER));
            Trace.out("Looking for Ordinal Number: ", new Object[]{ordinalNumber});
        }

        HttpdFactory httpdFactory = null;
        List<Httpd> httpdResources = null;
        boolean validOrdinalNum = false;
        try {
            httpdFactory = HttpdFactory.getInstance();
            httpdResources = httpdFactory.getHttpdResources();
            for (Httpd httpd : httpdResources) {
                if (ordinalNumber != null && httpd.getOrdinalNum() != ordinalNumber.intValue()) {
                    continue;
                }
                validOrdinalNum = true;
                final Object[] args = {httpd.getUserAssignedName()};
                if (httpd.isEnabled()) {
                    Output.msg(m_msgBndl_Prkz.getMessage("1240", false, args));
                    Trace.out("HTTPD resource: '" + httpd.getUserAssignedName() + "' ENABLED");
                } else {
                    Output.msg(m_msgBndl_Prkz.getMessage("1241", false, args));
                    Trace.out("HTTPD resource: '" + httpd.getUserAssignedName() + "' DISABLED");
                }

                StatusDescription statusDescription = new StatusDescription(httpd.crsResource());
                List<Node> runningNodes = statusDescription.getRunnningNodes();

                if (runningNodes.size() > 0) {
                    String nodes = getNodeListStr(runningNodes);
                    Trace.out("HTTPD resource: '" + httpd.getUserAssignedName() + "' IS RUNNING on nodes:" + nodes);
                    Object[] arghttpds = {httpd.getUserAssignedName(), nodes};
                    Output.msg(m_msgBndl_Prkz.getMessage("1242", false, arghttpds));
                } else {
                    Output.msg(m_msgBndl_Prkz.getMessage("1243", false, args));
                    Trace.out("HTTPD resource: '" + httpd.getUserAssignedName() + "' IS NOT RUNNING");
                }
            }
            Trace.out("end: srvctl status httpd");
        } catch (NotExistsException nee) {
            throw new FrameworkException(nee.getMessage());
        } catch (SoftwareModuleException sme) {
            throw new FrameworkException(sme.getMessage());
        } catch (CRSException crse) {
            throw new FrameworkException(crse.getMessage());
        }
        /*
           Check if the Ordinal number was valid if it was set.
        */
        if ((ordinalNumber != null) && (!validOrdinalNum)) {
            String errorMsg = m_msgBndl_Prkf.getMessage("1387", true, new Object[]{ordinalNumber});
            throw new FrameworkException(errorMsg);
        }
    }

  /*
   * This class does the action STATUS for the supported components.
   */
  /**
   * Do the action STATUS for GHS
   */
  @Override
  public void executeGHS()
      throws FrameworkException
  {
    GridHomeServer ghs;
    boolean isEnabled = false;
    List<Node> runNodeList;
    // Stays empty when no node runs the server, which selects the not-running message 3279 instead
    // of the node list 3280.
    String runningNodeNames = "";

    try
    {
      GridHomeFactory ghFac = GridHomeFactory.getInstance();
      ghs = ghFac.getGridHomeServer();

      // get the status description
      StatusDescription statDescr =
          new StatusDescription(ghs.crsResource());

      // get the running nodes.
      runNodeList = statDescr.getRunnningNodes();

      // check if GHS is enabled
      if (ghs.isEnabled())
      {
        Trace.out("GHS is enabled");
        isEnabled = true;
      }

      // get the running node list
      if (runNodeList.size() > 0)
        runningNodeNames = getNodeListStr(runNodeList);

      // display the status.
      if (isEnabled == true)
      {
        Output.msg(m_msgBndl.getMessage("3275", false));
      }
      else
      {
        Output.msg(m_msgBndl.getMessage("3276", false));
      }

      if ((runningNodeNames != null) && (!runningNodeNames.equals("")))

      {
        Output.msg(m_msgBndl.getMessage("3280", false,
                                        new Object[] { runningNodeNames }));
      }
      else
      {
        Output.msg(m_msgBndl.getMessage("3279", false));
      }
    }
    catch (GridHomeServerException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch (SoftwareModuleException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch (NotExistsException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch (CRSException e)
    {
      throw new FrameworkException(e.getMessage());
    }

  }

  /**
   * Do the action STATUS for GHC
   */
  @Override
  public void executeGHC()
      throws FrameworkException
  {
    GridHomeClient ghc;
    boolean isEnabled = false;
    List<Node> runNodeList;
    // Client counterpart of the server status: enabled 3277/3278, then running on nodes 3282 or
    // not running 3281.
    String runningNodeNames = "";

    try
    {
      GridHomeFactory ghFac = GridHomeFactory.getInstance();
      ghc = ghFac.getGridHomeClient();

      // get the status description
      StatusDescription statDescr =
          new StatusDescription(ghc.crsResource());

      // get the running nodes.
      runNodeList = statDescr.getRunnningNodes();

      // check if GHC is enabled
      if (ghc.isEnabled())
      {
        Trace.out("GHC is enabled");
        isEnabled = true;
      }

      // get the running node list
      if (runNodeList.size() > 0)
        runningNodeNames = getNodeListStr(runNodeList);

      // display the status.
      if (isEnabled == true)
      {
        Output.msg(m_msgBndl.getMessage("3277", false));
      }
      else
      {
        Output.msg(m_msgBndl.getMessage("3278", false));
      }

      if ((runningNodeNames != null) && (!runningNodeNames.equals("")))

      {
        Output.msg(m_msgBndl.getMessage("3282", false,
                                        new Object[] { runningNodeNames }));
      }
      else
      {
        Output.msg(m_msgBndl.getMessage("3281", false));
      }
    }
    catch (GridHomeClientException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch (SoftwareModuleException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch (NotExistsException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch (CRSException e)
    {
      throw new FrameworkException(e.getMessage());
    }

  }

/**
 * Do the action STATUS for RHPPlsnr
 * @throws FrameworkException
 */
@Override
public void executeRHPPlsnr()
      throws FrameworkException
{
  RHPPLsnrRes rhpPlsnrRes;
  boolean isEnabled = false;
  List<Node> runNodeList;
  // Empty unless some node runs the progress listener, in which case it holds the comma-joined
  // node list for message _081.
  String runningNodeNames = "";

  try
  {
    RHPPLsnrResFactory rplrFact = RHPPLsnrResFactory.getInstance();
    rhpPlsnrRes = rplrFact.getRHPPLsnrRes();

    // get the status description
    StatusDescription statDescr = new StatusDescription(rhpPlsnrRes.crsResource());

    // get the list of nodes running the resource
    runNodeList = statDescr.getRunnningNodes();

    // check if progress listener is enabled
    if (rhpPlsnrRes.isEnabled())
    {
      Trace.out("RHP progress listener is enabled");
      isEnabled = true;
    }

    // get the running node list
    if (runNodeList.size() > 0)
      runningNodeNames = getNodeListStr(runNodeList);

    // display the status.
    if (isEnabled == true)
    {
      Output.msg(m_msgBndl_Prkz.getMessage("_078", false));
    }
    else
    {
      Output.msg(m_msgBndl_Prkz.getMessage("_079", false));
    }

    if ((runningNodeNames != null) && (!runningNodeNames.equals("")))

    {
      Output.msg(m_msgBndl_Prkz.getMessage("_081", false, new Object[] {runningNodeNames}));
    }
    else
    {
      Output.msg(m_msgBndl_Prkz.getMessage("_080", false));
    }
  }
  catch (SoftwareModuleException | NotExistsException | CRSException e)
  {
    // The caught exception's message is rethrown as FrameworkException.
    throw new FrameworkException(e.getMessage());
  }
}

  /**
   * Do the action status for CVU
   */
  @Override
  public void executeCVU()
      throws FrameworkException
  {
      // Get the nodename .
      Trace.out("In status action for CVU");
      // Without n, running nodes are looked up only when the resource is enabled, so a disabled
      // CVU reports not enabled (2706) even if it runs somewhere.
      String nodeName = m_cmdline.getOptionVal('n');
      // Get the CVU instances
      CVU cv;
      String nodes = "";
      boolean isRunning = false;
      boolean isEnabled = false;
      int indx = 0;

      try
      {
          Trace.out("calling getInstance");
          CVUFactory cvuFac = CVUFactory.getInstance();
          cv = cvuFac.getCVU();
          if (nodeName == null)
          {
              Trace.out("getting status no node name") ;
              if (cv.isEnabled())
              {
                  Trace.out(" is enabled");
                  isEnabled = true;
                  if (cv.isRunning())
                  {
                      isRunning = true;
                      List<Node> nodeList = cv.crsResource().fetchRunningNodes();
                      nodes = getNodeListStr(nodeList);
                      Trace.out("Running nodes are " + nodes);
                  }
              }
          }
          else
          {
              Trace.out("getting status with nodename" + nodeName);
              Node node = getNode(nodeName);
              if (cv.isEnabled(node))
              {
                  Trace.out("is enabled with node");
                  isEnabled = true;
                  if (cv.isRunning(node))
                  {
                      isRunning = true;
                      nodes = nodeName;
                      Trace.out("is running on node");
                  }
              }
          }
          // OEM row with res_name, enabled and up. up holds the running node list, or the n node,
          // and is empty when not running.
          if (m_cmdline.toDisplay2OEM())
          {
              ArrayList<String> keys = new ArrayList<String>();
              ArrayList<String> values = new ArrayList<String>();

              keys.add("res_name");
              values.add(cv.getName());

              keys.add("enabled");
              if (isEnabled)
                  values.add("true");
              else
                  values.add("false");

              keys.add("up");
              values.add(nodes);

              Output.output2OEM(indx, keys, values);

          } else {
          if (isEnabled)
          {
              if (isRunning)
              {
                  Object[] argcv = { nodes } ;
                  Output.msg(m_msgBndl.getMessage("2704", false, argcv));
              }
                // not running on any node.
              else
              {
                  Output.msg(m_msgBndl.getMessage("2705", false));
              }
          }
            // not enabled.
          else
            Output.msg(m_msgBndl.getMessage("2706", false));
          }

          return ;
      }
      catch (CVUException cve)
      {
          Trace.out("CVU exception", cve.getMessage());
          throw new FrameworkException(cve.getMessage());
      }
      catch (SoftwareModuleException se)
      {
          Trace.out("SoftwareModue exception", se.getMessage());
          throw new FrameworkException(se.getMessage());
      }
      catch (NotExistsException nee)
      {
          Trace.out("Notexists exception", nee.getMessage());
          throw new FrameworkException (m_msgBndl.getMessage("2700", true));
      }
      catch (CRSException ce)
      {
          Trace.out("CRSException", ce.getMessage());
          throw new FrameworkException(ce.getMessage());
      }
  }

  /**
   * Do the action status for CVUAdmin
   */
  @Override
  public void executeCVUAdmin()
      throws FrameworkException
  {
      // Get the nodename .
      String nodeName = m_cmdline.getOptionVal('n');
      // Get the CVUAdmin instance
      CVUAdmin cva;
      String nodes = "";
      boolean isRunning = false;
      boolean isEnabled = false;
      Node node;

      try
      {
          CVUFactory cvuFac = CVUFactory.getInstance();
          cva = cvuFac.getCVUAdmin();

          // Same logic as CVU: the enabled check comes first, and running nodes are read only for
          // an enabled resource, cluster-wide or on the n node.
          if (nodeName == null)
          {
              if (cva.isEnabled())
              {
                  Trace.out(" CVU admin resource is enabled");
                  isEnabled = true;
                  if (cva.isRunning())
                  {
                      isRunning = true;
                      List<Node> nodeList = cva.crsResource().fetchRunningNodes();
                      nodes = getNodeListStr(nodeList);
                      Trace.out("CVU admin is running on nodes : " + nodes );
                  }
              }
          }
          else
          {
              node = getNode(nodeName);
              if (cva.isEnabled(node))
              {
                  Trace.out(" CVU admin resource is enabled");
                  isEnabled = true;
                  if (cva.isRunning(node))
                  {
                      isRunning = true;
                      nodes = nodeName;
                      Trace.out("CVU admin is running on node " + nodeName);
                  }
              }
          }

          if (isEnabled)
          {
              if (isRunning)
              {
                  Object[] argcv = { nodes } ;
                  Output.msg(m_msgBndl_Prkz.getMessage("1402", false, argcv));
              }
                // not running on any node.
              else
              {
                  Output.msg(m_msgBndl_Prkz.getMessage("1403", false));
              }
          }
            // not enabled.
          else
            Output.msg(m_msgBndl_Prkz.getMessage("1404", false));

          return ;
      }
      catch (CVUException cve)
      {
          Trace.out("CVU exception", cve.getMessage());
          throw new FrameworkException(cve.getMessage());
      }
      catch (SoftwareModuleException se)
      {
          Trace.out("SoftwareModue exception", se.getMessage());
          throw new FrameworkException(se.getMessage());
      }
      catch (NotExistsException nee)
      {
          Trace.out("Notexists exception", nee.getMessage());
          throw new FrameworkException (m_msgBndl_Prkz.getMessage("1400", true));
      }
      catch (CRSException ce)
      {
          Trace.out("CRSException", ce.getMessage());
          throw new FrameworkException(ce.getMessage());
      }
  }


  /**
   * Obtain the status of ASM FileSystem
   *
   * @throws FrameworkException
   */
      @Override
      public void executeFileSystem() throws FrameworkException {
          try {
              // Remote option combinations are validated first. DEVICE, or VOLUME_V together with
              // DISKGROUP, selects one file system through getFS; otherwise all file systems are
              // listed.
              assertRemoteACFSOptions();
              List<AsmBaseFileSystem> baseFSList = null;
              if (m_cmdline.isOptionSet(OptEnum.DEVICE) ||
                      (m_cmdline.isOptionSet(OptEnum.VOLUME_V) && m_cmdline
                              .isOptionSet(OptEnum.DISKGROUP))) {
                  baseFSList = new ArrayList<AsmBaseFileSystem>(1);
                  baseFSList.add(getFS());
              } else {
                  ASMFactory asmFactory = ASMFactory.getInstance();
                  baseFSList = asmFactory.getFileSystems();
              }

              boolean detailedStat = m_cmdline.isOptionSet(OptEnum.VERBOSE);
              List<Node> runNodes;
              for (AsmBaseFileSystem baseFS : baseFSList) {
                  if (baseFS.isRunning()) {
                      runNodes =
                              baseFS.crsResource().fetchRunningNodes();
                      // Cluster file systems use messages 3090 and 3091. Other file system types
                      // use the Prkf messages 1009 and 1010. Both forms take the mount point.
                      if (baseFS instanceof AsmClusterFileSystem) {
                          Output.msg(m_msgBndl.getMessage("3090", false,
                                  new Object[] { baseFS.getMountPoint(),
                                          getNodeListStr(runNodes) }));
                      } else {
                          Output.msg(m_msgBndl_Prkf.getMessage("1009", false,
                                  new Object[] { baseFS.getMountPoint(),
                                          getNodeListStr(runNodes) }));
                      }
                  } else {
                      if (baseFS instanceof AsmClusterFileSystem) {
                          Output.msg(m_msgBndl.getMessage("3091", false,
                                  new Object[] { baseFS.getMountPoint() }));
                      } else {
                          Output.msg(m_msgBndl_Prkf.getMessage("1010", false,
                                  new Object[] {baseFS.getMountPoint()}));
                      }
                  }

                  if (detailedStat) {
                      displayDetailedState(baseFS.crsResource(), null,
                              "3186", "3187", "3188", "3189");
                  }
              }
          } catch (AsmClusterFileSystemException e) {
              throw new FrameworkException(e.getMessage());
          } catch (CRSException e) {
              throw new FrameworkException(e.getMessage());
          } catch (NotExistsException e) {
              throw new FrameworkException(e.getMessage());
          } catch (SoftwareModuleException e) {
              throw new FrameworkException(e.getMessage());
          }
      }

  /**
   * Obtain the status of ASM Volume
   *
   * @throws FrameworkException
   */
  @Override
  public void executeVolume() throws FrameworkException
  {
    try
    {
      boolean detailedStat = m_cmdline.isOptionSet(OptEnum.VERBOSE);
      String device = m_cmdline.getOptionVal(OptEnum.DEVICE);
      String volumename = m_cmdline.getOptionVal(OptEnum.VOLUME);
      String diskgroup = m_cmdline.getOptionVal(OptEnum.DISKGROUP);
      String nodes = m_cmdline.getOptionVal(OptEnum.NODE_N);

      List<Node> nodeList = null;
      // The node list is built only from a non-blank n value. With it, a running volume is split
      // into the given nodes it runs on and those it does not.
      if( nodes != null && nodes.trim().length() > 0 )
        nodeList = getNodeList(nodes);

      ASMFactory af = ASMFactory.getInstance();
      // Volumes matching the given device, volume name and disk group, any of which may be null.
      List<Volume> volumes = af.getVolumes(device,
                                           volumename,
                                           diskgroup);
      int indx = 0;
      for (Volume volume : volumes)
      {
        String nodeStr = null;
        List<Node> runningNodeList = null;
        StatusDescription statDescr =
            new StatusDescription(volume
                                  .crsResource());
        runningNodeList = statDescr.getRunnningNodes();
        nodeStr = getNodeListStr(runningNodeList);
        Trace.out("Running nodes are " + nodeStr);

        // OEM rows carry only the resource name and running node list. The enabled and running
        // text below is skipped, while v detail still follows.
        if(m_cmdline.toDisplay2OEM())
        {
            ArrayList<String> keys = new ArrayList<String>();
            ArrayList<String> values = new ArrayList<String>();

            keys.add("res_name");
            values.add(volume.getName());

            keys.add("up");
            values.add(nodeStr);

            Output.output2OEM(indx, keys, values);

            indx++;

        } else {
        if (volume.isEnabled())
        {

          // display each volume details
          Object[] tArgs = {volume.getVolumeName(),
                         volume.getDiskGroup(),
                         volume.getVolumeDevice()
          };
          Output.msg(m_msgBndl.getMessage("3260", false, tArgs));
        }
        else
        {
          Object[] tArgs = {volume.getVolumeName(),
                         volume.getDiskGroup(),
                         volume.getVolumeDevice()
          };
          Output.msg(m_msgBndl.getMessage("3261", false,tArgs));
        }

        if (volume.isRunning())
        {
          List<Node> runNodes;
          ArrayList<Node> runList = new ArrayList<Node>();
          ArrayList<Node> notRunList = new ArrayList<Node>();
          // With n, 3259 lists the given nodes where the volume runs and 3262 those where it does
          // not. With ALL, every running node is listed. Otherwise only running (3255) is
          // reported.
          if(nodeList != null)
          {
            runNodes = volume.crsResource().fetchRunningNodes();
            for (Node n : nodeList )
            {
              if(runNodes.contains(n))
                runList.add(n);
              else
                notRunList.add(n);
            }

            if (runList.size() > 0)
            {
              Object[] tArgs1 = {volume.getVolumeName(),
                             volume.getDiskGroup(),
                             volume.getVolumeDevice(),
                             getNodeListStr(runList)
              };
              Output.msg(m_msgBndl.getMessage("3259", false, tArgs1));
            }

            if (notRunList.size() > 0)
            {
              Object[] tArgs2 = {volume.getVolumeName(),
                             volume.getDiskGroup(),
                             volume.getVolumeDevice(),
                             getNodeListStr(notRunList)
              };
              Output.msg(m_msgBndl.getMessage("3262", false, tArgs2));
            }

          }
          else if(m_cmdline.isOptionSet(OptEnum.ALL))
          {
            runNodes = volume.crsResource().fetchRunningNodes();
            Object[] tArgs1 = {volume.getVolumeName(),
                           volume.getDiskGroup(),
                           volume.getVolumeDevice(),
                           getNodeListStr(runNodes)
            };
            Output.msg(m_msgBndl.getMessage("3259", false, tArgs1));
          }
          else
          {
            Object[] tArgs1 = {volume.getVolumeName(),
                           volume.getDiskGroup(),
                           volume.getVolumeDevice()
            };
            Output.msg(m_msgBndl.getMessage("3255", false, tArgs1));
          }

        }
        else
        {
          Object[] tArgs1 = {volume.getVolumeName(),
                         volume.getDiskGroup(),
                         volume.getVolumeDevice()
          };
          Output.msg(m_msgBndl.getMessage("3256", false, tArgs1));
        }
        }

        if (detailedStat)
        {
          displayDetailedState(volume.crsResource(), null,
                               "3263", "3264", "3265", "3266");
        }
      }
    }
    catch (VolumeException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch (CRSException e)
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

  /**
   * Obtain the status of ASM DiskGroup
   *
   * @throws FrameworkException
   */
  @Override
  public void executeDiskGroup() throws FrameworkException
  {
    try
    {
      String dgName = m_cmdline.getOptionVal('g');
      boolean detailedInfo = m_cmdline.isOptionSet('a');
      boolean detailedStat = m_cmdline.isOptionSet('v');

      ASMFactory af = ASMFactory.getInstance();
      DiskGroup dg = af.getDiskGroup(dgName);
      StatusDescription statDescr =
          new StatusDescription(dg.crsResource());
      // for display
      dgName = dg.getUserAssignedName();

      // dgName now holds the user-assigned name, which all messages below use.
      if (m_cmdline.isOptionSet('n'))
      {
        String nodeNames = m_cmdline.getOptionVal('n');
        List<Node> nodeList = getNodeList(nodeNames);

        StringBuilder onlineSb =  new StringBuilder();
        StringBuilder offlineSb = new StringBuilder();
        StringBuilder enabledSb = new StringBuilder();
        StringBuilder disabledSb = new StringBuilder();
        // With n, each given node goes to the online or offline list, and with a also to the
        // enabled or disabled list, each joined with commas. Example: n1 running and n2 not give
        // online "n1" and offline "n2".
        for (Node node : nodeList)
        {
          if (statDescr.isRunning(node))
          {
            if(onlineSb.length() > 0)
            {
              onlineSb.append(","+node.getName());
            }
            else
            {
              onlineSb.append(node.getName());
            }
          }
          else
          {
            if( offlineSb.length() > 0)
            {
              offlineSb.append(","+node.getName());
            }
            else
            {
              offlineSb.append(node.getName());
            }
          }

          if(detailedInfo)
          {
            if (dg.isEnabled(node))
            {
              if( enabledSb.length() > 0)
              {
                enabledSb.append(","+node.getName());
              }
              else
              {
                enabledSb.append(node.getName());
              }
            }
            else
            {
              if( disabledSb.length() > 0)
              {
                disabledSb.append(","+node.getName());
              }
              else
              {
                disabledSb.append(node.getName());
              }
            }
          }
        }
        if(onlineSb.length() > 0)
        {
          Output.msg(m_msgBndl.getMessage("3092",
                                            false,
                                            new Object[]{dgName, onlineSb.toString()}));

        }
        if (offlineSb.length() > 0)
        {
          Output.msg(m_msgBndl.getMessage("3093",
                                            false,
                                            new Object[]{dgName, offlineSb.toString()}));
        }

        if(detailedInfo)
        {
          if(enabledSb.length() > 0)
          {
            Output.msg(m_msgBndl.getMessage("3096", false,
                                            new Object[]{dgName, enabledSb.toString()}));
          }
          if(disabledSb.length() > 0)
          {
            Output.msg(m_msgBndl.getMessage("3098", false,
                                            new Object[]{dgName, disabledSb.toString()}));
          }
        }
      }
      else
      {
        // Without n: running (3092) and stopping (3234) node lists, or 3094 when neither exists.
        List<Node> runNodes = statDescr.getRunnningNodes();
        List<Node> stoppingNodes = statDescr.getStoppingNodes();

        if (runNodes.size() <= 0 && stoppingNodes.size() <= 0)
        {
          Output.msg(m_msgBndl.getMessage("3094", false, new Object[]{dgName}));
        }
        else
        {
          if(runNodes.size() > 0)
          {
            Output.msg(m_msgBndl.getMessage("3092",
                                            false,
                                            new Object[]{dgName, getNodeListStr(runNodes)}));
          }
          if(stoppingNodes.size() > 0)
          {
            Output.msg(m_msgBndl.getMessage("3234", false, new Object[]{dgName, getNodeListStr(stoppingNodes)}));
          }
        }
        if(detailedInfo)
        {
          StringBuilder disabledSb = new StringBuilder();

          // The per-node disabled list is built only for cluster command lines, from every cluster
          // node name, and is printed only when the disk group itself is enabled.
          if( m_cmdline.isCluster() )
          {
            String [] nodelist = Cluster.getNodes();
            ServerFactory sf = ServerFactory.getInstance();
            for(String nodename : nodelist)
            {
              if(!dg.isEnabled(sf.getNode(nodename)))
              {
                if(disabledSb.length() > 0)
                {
                  disabledSb.append("," + nodename);
                }
                else
                {
                  disabledSb.append(nodename);
                }
              }
            }
          }
          if (dg.isEnabled())
          {
            Output.msg(m_msgBndl.getMessage("3095", false, new Object[]{dgName}));
            if(disabledSb.length() > 0)
            {
              Output.msg(m_msgBndl.getMessage("3098",
                                              false,
                                              new Object[]{dgName, disabledSb.toString()}));
            }
          }
          else
          {
            Output.msg(m_msgBndl.getMessage("3097", false,
                                            new Object[]{dgName}));
          }
        }
      }
      if(detailedStat)
      {
        displayDetailedState(dg.crsResource(),
                             null,
                             "3182",
                             "3183",
                             "3184",
                             "3185");
      }
    }
    catch (ClusterException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch (NodeException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch (CRSException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch (NotExistsException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch (ASMException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch (ServerException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch (SoftwareModuleException e)
    {
      throw new FrameworkException(e.getMessage());
    }
  }

    public void executeSIHAHome() throws FrameworkException {

        internalExecuteHome(true);

    }

 
    public void executeHome() throws FrameworkException {

        internalExecuteHome(false);

    }

    private void internalExecuteHome(boolean siha) throws FrameworkException
    {
     String resname = null;
     String nodeName = null ;
     Node      node = null ;
     Home home = null ;

    try
    {

       String orahome = m_cmdline.getOptionVal('o');
       String statefile = m_cmdline.getOptionVal('s');

       // Outside SIHA the home is looked up for the n node. In SIHA the local node name is used
       // only in messages and the node stays null.
       if ( siha == false ) {
         nodeName = m_cmdline.getOptionVal('n');
         node = getNode(nodeName);
       }

       Trace.out("execute status Home");
       
       if ( siha == false ) {
        HomeFactory hf = HomeFactory.getInstance();
        home = hf.getHome(orahome, node);
       }
       else {
        nodeName = Cluster.getLocalNode();
        HomeFactory hf = HomeFactory.getInstance();
        home = hf.getHome(orahome);
       }

       // The status with the s state file returns resource entries. Each entry's name is the text
       // after its first '-', and its prefix picks the message. Example: a DB-prefixed entry with
       // name orcl prints 3082 with orcl and the node.
       ArrayList<String> resList = home.status(statefile) ;
       for(String res: resList)
       {
          // indexOf returns -1 when there is no '-', so adding 1 keeps the whole string.
          resname = res.substring(res.indexOf('-') + 1);

          // Prefixes are tested in this order and the first match wins. An entry that matches none
          // prints nothing.
          if (res.startsWith(ResourceLiterals.DB.toString())) {
              Output.msg(m_msgBndl.getMessage("3082", false, new Object[] { resname, nodeName }));
              continue;
          }
          else if (res.startsWith(ResourceLiterals.SVC.toString())) {
              Output.msg(m_msgBndl.getMessage("3083", false, new Object[] { resname, nodeName }));
              continue;
          }
          else if (res.startsWith(ResourceLiterals.LSNR.toString())) {
              Output.msg(m_msgBndl.getMessage("3084", false, new Object[] { resname, nodeName }));
              continue;
          }
          else if (res.startsWith(ResourceLiterals.ONS.toString())) {
              Output.msg(m_msgBndl.getMessage("2332", false) + nodeName);
              continue;
          }
          else if (res.startsWith(ResourceLiterals.VIP.toString())) {
              Output.msg(m_msgBndl.getMessage("2362", false, new Object[] { resname, nodeName }));
              continue;
          }
          else if (res.startsWith(ResourceLiterals.NET.toString())) {
            Output.msg(m_msgBndl.getMessage("2364", false) + nodeName);
              continue;
          }
          else if (res.startsWith(ResourceLiterals.SCAN_VIP.toString())) {
              Trace.out("printing Scan Vip Status");
              Object[] argvips =
              {
                     resname, nodeName
              };
              Output.msg(m_msgBndl.getMessage("2061", false, argvips));
              continue;
          }
          else if (res.startsWith(ResourceLiterals.ASM.toString())) {
              Object[] args = { nodeName };
              Output.msg(m_msgBndl.getMessage("2357", false, args));
              continue;
          }
          else if (res.startsWith(ResourceLiterals.DISKGROUP.toString())) {
              Object[] args = { resname, nodeName };
              Output.msg(m_msgBndl.getMessage("3092", false, args));
              continue;
          }
          else if (res.startsWith(ResourceLiterals.SCAN_LISTENER.toString())) {
              Trace.out("printing Scan Listener Status");
              Object[] arglsnr =
              {
                  resname, nodeName
              };
              Output.msg(m_msgBndl.getMessage("2046", false, arglsnr));
              continue;
          }
          else if (res.startsWith(ResourceLiterals.GNS.toString())) {
            Object[] args = { nodeName };
            Output.msg(m_msgBndl.getMessage("3107", false, args));
            continue;
          }
          else if (res.startsWith(ResourceLiterals.CVU.toString())) {
            Object[] args = { nodeName };
            Output.msg(m_msgBndl.getMessage("2704", false, args));
            continue;
          }   
       }
     }
     catch(HomeException he)
     {
        throw new FrameworkException(he.getMessage());
     }
     catch(ClusterException ce)
     {
        throw new FrameworkException(ce.getMessage());
     }
    }

  /**
   * Displays the GNS state.
   *
   * @throws FrameworkException
   */
  public void executeGNS() throws FrameworkException
  {
    Trace.out("in status action executeGNS");

    // A guard from the base class runs before any lookup and can end the command.
    rejectOnGNSClient();

    boolean detailedStat = m_cmdline.isOptionSet('v');

    try
    {
      Trace.out("GNS status");
      
      GNSFactory gnsFactory = GNSFactory.getInstance();
      GNS gns = gnsFactory.getGNS();

      StatusDescription statDescr = new StatusDescription(gns.crsResource());

      // With n, only that node's running, stopping and enabled state is shown.
      if (m_cmdline.isOptionSet('n'))
      {
        String  nodeName    = m_cmdline.getOptionVal('n');
        Node    node        = getNode(nodeName);
        gnsDisplayStatus(node, statDescr, gns.isEnabled(node));
      }
      else
      {
        List    gnsRunNodes = statDescr.getRunnningNodes();
        List    gnsStopNodes = statDescr.getStoppingNodes();

        if ((gnsRunNodes.size() > 0) || (gnsStopNodes.size() > 0))
        {
          // When GNS runs or is stopping somewhere, the nodes shown are those where its VIP runs
          // or stops.
          GNSVIP gnsVIP    = gnsFactory.getVIP();
          StatusDescription gnsVipStatDescr = new StatusDescription(gnsVIP.crsResource());

          List   vipNodeLst =    gnsVipStatDescr.getRunnningNodes();
          // addAll appends to the list object returned by getRunnningNodes, which is the VIP
          // status description's own running list.
          vipNodeLst.addAll(gnsVipStatDescr.getStoppingNodes());
          
          // If the VIP is on no node, its not-running nodes are used and statDescr switches to the
          // VIP's status, so every node listed reports not running.
          if (vipNodeLst.isEmpty() == true)
          {
            // if the VIP is not running anywhere, display the VIP status on the nodes where it is not running.
            vipNodeLst = gnsVipStatDescr.getNotRunningNodes();
            statDescr  = gnsVipStatDescr;
          }

          Iterator  it = vipNodeLst.iterator();
          Node      node;

          while (it.hasNext() == true)
          {
            node = (Node) it.next();
            gnsDisplayStatus(node, statDescr, gns.isEnabled(node));
          }
        }
        else
        {
          // Not running anywhere: 3104, then cluster-wide enabled (3099) or disabled (3100).
          Trace.out("GNS is not running.");

          String message = m_msgBndl.getMessage("3104", false);

          Output.msg(message);

          boolean isEnabled;

          isEnabled = gns.isEnabled();

          Trace.out("GNS is %s.", ((isEnabled == true) ? "enabled" : "disabled"));

          String  messageID = (isEnabled == true) ? "3099" : "3100";

          message = m_msgBndl.getMessage(messageID, false);

          Output.msg(message);
        }
      }

      // Display more info with the -v option.
      if (detailedStat == true)
      {
        displayDetailedState(gns.crsResource(), null, "3190", "3191", "3192",
            "3193");
      }

      Trace.out("end: GNS status");
    }
    catch(NotExistsException nee)
    {
      // These catches pass the exception object itself to FrameworkException instead of only its
      // message.
      throw new FrameworkException(nee);
    }
    catch(VIPNotFoundException vnfe)
    {
      throw new FrameworkException(vnfe);
    }
    catch(ScanListenerException sve)
    {
      throw new FrameworkException(sve);
    }
    catch(SoftwareModuleException sme)
    {
      throw new FrameworkException(sme);
    }
    catch(CRSException ce)
    {
      throw new FrameworkException(ce);
    }
  }

  /**
   * Call back function for status havip.
   */
  public void executeHAVIP() throws FrameworkException
  {
     Trace.out("in status action executeHAVIP");

     // ID selects one HAVIP, TRANSPORT selects the transport VIPs, otherwise all HAVIPs. id is
     // later reused to hold each resource's CRS name for the messages.
     Iterator    it                  = null;
     HAVIP       havip               = null;
     List        havipList           = null; 
     String      id                  = m_cmdline.getOptionVal(OptEnum.ID);
     List        runNodeList         = null;
     List        enabledNodesList    = null;
     List        disabledNodesList   = null;
     String      runningNodeNames    = "";
     String      enabledNodeNames    = "";
     String      disabledNodeNames   = "";
     boolean     isTransport         = m_cmdline.isOptionSet(OptEnum.TRANSPORT);
     boolean     isEnabled           = false;
     
     try
     {
        Trace.out("HAVIP status");
        HANFSFactory nfsfact = HANFSFactory.getInstance();

        if ( null != id )
        {
           Trace.out("Executing with -id option ");
           havipList = new ArrayList();
           havipList.add(nfsfact.getHAVIP(id));
        }
        else if (isTransport)
        {
           havipList = nfsfact.getTransportVIPs();
        }
        else
        {
           havipList = nfsfact.getHAVIPs();
        }

        StatusDescription statDescr;

        it = havipList.iterator();
        while (it.hasNext())
        {
           havip = (HAVIP)it.next();
           id = havip.crsResource().getName();
           statDescr = new StatusDescription(havip.crsResource());
           runNodeList = statDescr.getRunnningNodes();

           enabledNodesList = havip.crsResource().fetchEnabledNodes();
           disabledNodesList = havip.crsResource().fetchDisabledNodes();

           isEnabled = havip.isEnabled();

           Trace.out("HAVIP is enabled");

           // The name strings are not reset for each HAVIP, but each one is printed only when its
           // own list is non-empty for the current HAVIP, so stale text from an earlier HAVIP is
           // not shown.
           if (runNodeList.size() > 0)
           {
             runningNodeNames = getNodeListStr(runNodeList);
           }

           if (enabledNodesList.size() > 0)
           {
             enabledNodeNames = getNodeListStr(enabledNodesList);
           }

           if (disabledNodesList.size() > 0)
           {
             disabledNodeNames = getNodeListStr(disabledNodesList);
           }

           if(isEnabled)
           {
              Object[] args = {id};
              Output.msg(m_msgBndl_Prkz.getMessage("1018",false,args));
           }
           else
           {
              Object[] args = {id};
              Output.msg(m_msgBndl_Prkz.getMessage("1019",false,args));
           }

           // A disabled HAVIP that still has enabled nodes lists them (1063). An enabled one with
           // disabled nodes lists those (1064).
           if (!isEnabled && (enabledNodesList.size()>0))
           {
              Object[] args = {id, enabledNodeNames};
              Output.msg(m_msgBndl_Prkz.getMessage("1063",false,args));
           }

           if (isEnabled && (disabledNodesList.size()>0))
           {
              Object[] args = {id, disabledNodeNames};
              Output.msg(m_msgBndl_Prkz.getMessage("1064",false,args));
           }
           
           if ( runNodeList.size() > 0 )
           {
              Object [] args = { id, runningNodeNames };
              Output.msg(m_msgBndl_Prkz.getMessage("1016", false, args));
           }
           else
           {
              Object [] args = {id};
              Output.msg(m_msgBndl_Prkz.getMessage("1017",false, args));
           }
        }
     } 
     catch(HAVIPException e)
     {
        throw new FrameworkException(e.getMessage());
     }
     catch(NotExistsException e)
     {
        throw new FrameworkException(e.getMessage());
     }
     catch(SoftwareModuleException e)
     {
        throw new FrameworkException(e.getMessage());
     }
     catch(CRSException ce)
     {
        throw new FrameworkException(ce.getMessage());
     }
  } 
 
  /**
   * Call back function for status exportfilesystem.
   */
  public void executeExportFileSystem() throws FrameworkException
  {
     Trace.out("in status action executeExportFileSystem");

     Iterator    it                  = null;
     String      expname             = null;
     ExportFS    expfs               = null;
     String      id                  = null;
     List        explist             = null;
     List        runNodeList         = null;

     if ( m_cmdline.isOptionSet( OptEnum.NAME_EXP ) &&
                       m_cmdline.isOptionSet( OptEnum.ID ) )
     {
         // the name and id options may not be given together
         throw new FrameworkException(m_msgBndl_Prkz.getMessage("1065", true));
     }

     explist = new ArrayList();

     try
     {
        Trace.out("Export FS  status");
        HANFSFactory nfsfact = HANFSFactory.getInstance();

        // NAME_EXP gives one export file system, ID gives the list returned for that id, and
        // otherwise all are listed. The name and ID options were rejected together above.
        if ( m_cmdline.isOptionSet(OptEnum.NAME_EXP) )
        {
           expname = m_cmdline.getOptionVal( OptEnum.NAME_EXP );
           explist.add(nfsfact.getExportFS(expname));
        }
        else if ( m_cmdline.isOptionSet(OptEnum.ID) )
        {
           id = m_cmdline.getOptionVal( OptEnum.ID );
           explist = nfsfact.getExportFSs(id);
        }
        else 
        {
           explist = nfsfact.getExportFSs();
        }

        StatusDescription statDescr;

        it = explist.iterator();
        while ( it.hasNext() )
        {
           expfs = (ExportFS)it.next();
           expname = expfs.getUserAssignedName();
           statDescr = new StatusDescription(expfs.crsResource());
           runNodeList = statDescr.getRunnningNodes();

           if(expfs.isEnabled())
           {
              Object[] args = {expname};
              Output.msg(m_msgBndl_Prkz.getMessage("1022",false,args));
           }
           else
           {
              Object[] args = {expname};
              Output.msg(m_msgBndl_Prkz.getMessage("1023",false,args));
           }

           // Running nodes are listed with 1020, otherwise 1021. The enabled line (1022 or 1023)
           // always comes first.
           if ( !runNodeList.isEmpty() )
           {
              Object [] args = { expname,getNodeListStr(runNodeList) };
              Output.msg(m_msgBndl_Prkz.getMessage("1020", false, args));
           }
           else
           {
              Object [] args = {expname};
              Output.msg(m_msgBndl_Prkz.getMessage("1021",false, args));
           }
        }
     }
     catch(ExportFSException e)
     {
        throw new FrameworkException(e.getMessage());
     }
     catch(NotExistsException e)
     {
        throw new FrameworkException(e.getMessage());
     }
     catch(SoftwareModuleException e)
     {
        throw new FrameworkException(e.getMessage());
     }
     catch(CRSException ce)
     {
        throw new FrameworkException(ce.getMessage());
     }
  } 

    /**
     * Prints one state line for the node and then its enabled line. The caller chooses which
     * status description answers the running and stopping questions.
     */
    private void gnsDisplayStatus(Node node, StatusDescription statDescr, boolean isEnabled)
      throws FrameworkException
    {
      try
      {
        boolean         isRunning, isStopping;

        isRunning = statDescr.isRunning(node);
        isStopping = statDescr.isStopping(node);
        String  nodeName = node.getName();
        Object[]        arguments =
        {
             nodeName
        };
                
        String    status = (isRunning == true) ? "" : "not";

        Trace.out("GNS: node %s, running %b, stopping %b",
                   nodeName, isRunning, isStopping);

        // Starts from not running (3108), then running sets 3107 and stopping sets 3191. Stopping
        // is checked last, so it wins if both hold.
        String  messageID = "3108";

        if (isRunning == true)
        {
          messageID = "3107";
        }
        if (isStopping == true)
        {
          messageID = "3191";
        }
        String  message = m_msgBndl.getMessage(messageID, false, arguments);

        Output.msg(message);

        status = ((isEnabled == true) ? "enabled" : "disabled");

        Trace.out("GNS is %s on node %s", status, nodeName);

        // Enabled on this node gives 3105, otherwise 3106, with the node name as the only
        // argument.
        messageID = (isEnabled == true) ? "3105" : "3106";

        message = m_msgBndl.getMessage(messageID, false, arguments);

        Output.msg(message);
      }
      catch(NodeException ne)
      {
        throw new FrameworkException(ne);
      }
    }

    public void executeCHA() throws FrameworkException 
    {
        Trace.out("In status action executeCHA");
        
        try {
            CHAFactory chafact = CHAFactory.getInstance();
            CHA cha = chafact.getCHA();

            Node node = null;            
            String nodeName = m_cmdline.getOptionVal(OptEnum.NODE_N);
            // With n, enabled (1228 or 1229) and running (1230 or 1151) are reported for that
            // node, and the method returns.
            if (null != nodeName) {
                node = getNode(nodeName);
            }
            
            if (null != nodeName) {
                if (!cha.isEnabled(node)) {
                    Output.msg(m_msgBndl_Prkf.getMessage("1229", false, 
                        new Object[] { nodeName } ));
                } else {
                    Output.msg(m_msgBndl_Prkf.getMessage("1228", false, 
                        new Object[] { nodeName } ));
                }                
                
                if (!cha.isRunning(node)) {
                    Output.msg(m_msgBndl_Prkf.getMessage("1151", false, 
                        new Object[] { nodeName } ));
                } else {
                    Output.msg(m_msgBndl_Prkf.getMessage("1230", false, 
                        new Object[] { nodeName } ));
                }
                
                return;
                
            } 
            
            
            if (!cha.isEnabled()) {
                Output.msg(m_msgBndl_Prkf.getMessage("1119", false));
            } else {
                Output.msg(m_msgBndl_Prkf.getMessage("1118", false));
            }
            
            // Cluster-wide: enabled (1118 or 1119), then running nodes joined with ", " using
            // Node.toString(), or 1121 when none.
            StatusDescription statDescr =  new StatusDescription(cha.crsResource());
            List <Node> runningNodesList = statDescr.getRunnningNodes();
            
            Trace.out("number of running nodes " + runningNodesList.size());
                        
            if(!runningNodesList.isEmpty())
            {
                StringBuilder nNames = new StringBuilder();
                
                for (Node n : runningNodesList) {
                    if (nNames.length() > 0) {
                        nNames.append(", ");
                    }
                    nNames.append(n.toString());
                }
                Output.msg(m_msgBndl_Prkf.getMessage("1120", false, 
                        new Object[] { nNames.toString() }));
                    
            } else {
                Output.msg(m_msgBndl_Prkf.getMessage("1121", false));
            }         
            
        } catch(oracle.cluster.cha.CHAException e) {
            Trace.out("CHAException occurred in executeCHA.");
            // Every failure is wrapped in message 1150 with the cause text, rather than rethrown
            // as is.
            throw new FrameworkException(m_msgBndl_Prkf.getMessage("1150", 
                    false, new Object[] { e.getMessage()} ));
        } catch(oracle.cluster.crs.CRSException e) {
            Trace.out("CRSException occurred in executeCHA.");
            throw new FrameworkException(m_msgBndl_Prkf.getMessage("1150", 
                    false, new Object[] { e.getMessage()} ));
        } catch(oracle.cluster.util.NotExistsException e) {
            Trace.out("NotExistsException occurred in executeCHA.");
            throw new FrameworkException(m_msgBndl_Prkf.getMessage("1150", 
                    false, new Object[] { e.getMessage()} ));
        } catch(oracle.cluster.common.SoftwareModuleException e) {
            Trace.out("SoftwareModuleException occurred in executeCHA.");
            throw new FrameworkException(m_msgBndl_Prkf.getMessage("1150", 
                    false, new Object[] { e.getMessage()} ));
        }
    }
    
    /**
     * status callback function for mountfs
     * @throws FrameworkException
     */

    public void executeMOUNTFS() throws FrameworkException
    {
        try
        {
           HANFSFactory hfact = HANFSFactory.getInstance();
           String name = m_cmdline.getOptionVal(OptEnum.NAME_EXP);
           MountFS mt = null;
           mt = hfact.getMountFSbyName(name);
           // Running nodes are fetched before the checks, and are used only when the mount file
           // system is running.
           List runNodes = mt.crsResource().fetchRunningNodes();
           if (mt.isEnabled() == true)
           {
              Output.msg(m_msgBndl_Prkz.getMessage("1106", false, new Object[]
              { mt.getMountFSName()}));
           }
           else
           {
              Output.msg(m_msgBndl_Prkz.getMessage("1107", false, new Object[]
              { mt.getMountFSName()}));
           }
           if (mt.isRunning() == true)
           {
              Output.msg(m_msgBndl_Prkz.getMessage("1104", false, new Object[]
              { mt.getMountFSName(), getNodeListStr(runNodes)}));
           }
           else
           {
              Output.msg(m_msgBndl_Prkz.getMessage("1105", false, new Object[]
              { mt.getMountFSName()}));
           }
        }
        catch(MountFSException e)
        {
            throw new FrameworkException(e.getMessage());
        }
        catch(CRSException e)
        {
           throw new FrameworkException(e.getMessage());
        }
        catch(NotExistsException e)
        {
           throw new FrameworkException(e.getMessage());
        }
        catch(SoftwareModuleException e)
        {
           throw new FrameworkException(e.getMessage());
        }
    }

    /**
    * Status callback function for Netstorage service
     * @throws FrameworkException
    */
    public void executeNetStorageSrv() throws FrameworkException
    {
        try
        {
              HANFSFactory hfact = HANFSFactory.getInstance();
              NetStorageService nss = hfact.getNetStorageService();
              // Running nodes are fetched first, and are listed with _058 only when the service
              // reports itself running.
              List runNodes = nss.crsResource().fetchRunningNodes();
              if (nss.isEnabled() == true)
              {
                 Output.msg(m_msgBndl_Prkz.getMessage("_060",
                       false, new Object[]
                          { nss.getUserAssignedName()}));
              }
              else
              {
                 Output.msg(m_msgBndl_Prkz.getMessage("_061",
                       false, new Object[]
                          { nss.getUserAssignedName()}));
              }
              if(nss.isRunning())
              {
                 Output.msg(m_msgBndl_Prkz.getMessage("_058",
                       false, new Object[]
                          { nss.getUserAssignedName(), getNodeListStr(runNodes)}));
              }
              else
              {
                 Output.msg(m_msgBndl_Prkz.getMessage("_059",
                      false, new Object[]
                          { nss.getUserAssignedName()}));
              }
        }
        catch(SoftwareModuleException | CRSException | NotExistsException e)
        {
           throw new FrameworkException(e.getMessage());
        } 
    }

    @Override
    public void executeACFSApps() throws FrameworkException {
        try {
            ACFSFactory acfsf = ACFSFactory.getInstance();
            ASMFactory asmf = ASMFactory.getInstance();
            ACFSAppsMode acfsam = acfsf.getACFSAppsMode();
            // Collects missing resources so that the others are still reported. The collected
            // failures are thrown together at the end.
            CompositeOperationException coe = new CompositeOperationException();
            List<oracle.cluster.server.Node> runNodes = null;
            // Only the EXC and ACFSR modes report anything: CCMB and ACFSRM for both, and
            // ACFSRemote for ACFSR as well. EXC and ACFSR print the same facts under different
            // message IDs.
            boolean isEXC = acfsam.equals(ACFSAppsMode.EXC);
            boolean isACFSR = acfsam.equals(ACFSAppsMode.ACFSR);
            if (isEXC || isACFSR)
            {
                try {
                    CCMB ccmb = ASMFactory.getInstance().getCCMB();
                    runNodes = ccmb.crsResource().fetchRunningNodes();
                    if (ccmb.isEnabled())
                    {
                        if (isEXC)
                            Output.msg(m_msgBndl_Prkf.getMessage("1421", false));
                        else
                            Output.msg(m_msgBndl_Prkf.getMessage("1291", false));
                    }
                    else
                    {
                        if (isEXC)
                            Output.msg(m_msgBndl_Prkf.getMessage("1423", false));
                        else
                            Output.msg(m_msgBndl_Prkf.getMessage("1292", false));
                    }
                    if (ccmb.isRunning())
                    {
                        if (isEXC)
                            Output.msg(m_msgBndl_Prkf.getMessage("1425", false, new Object[]{getNodeListStr(runNodes)}));
                        else
                            Output.msg(m_msgBndl_Prkf.getMessage("1283", false, new Object[]{getNodeListStr(runNodes)}));
                    }
                    else
                    {
                        if (isEXC)
                            Output.msg(m_msgBndl_Prkf.getMessage("1426", false));
                        else
                            Output.msg(m_msgBndl_Prkf.getMessage("1284", false));
                    }
                } catch (NotExistsException ne) {
                    coe.addException(ne, true);
                }
                try {
                    ACFSRM acfs = ASMFactory.getInstance().getACFSRM();
                    runNodes = acfs.crsResource().fetchRunningNodes();
                    if (acfs.isEnabled())
                        Output.msg(m_msgBndl_Prkf.getMessage("1376", false));
                    else
                        Output.msg(m_msgBndl_Prkf.getMessage("1377", false));
                    
                    if (acfs.isRunning())
                        Output.msg(m_msgBndl_Prkf.getMessage("1372", false, new Object[]{getNodeListStr(runNodes)}));
                    else
                        Output.msg(m_msgBndl_Prkf.getMessage("1373", false));
                } catch (NotExistsException ne) {
                    coe.addException(ne, true);
                }
                try{
                    if(isACFSR)
                    {
                        ACFSRemote acfsre = ASMFactory.getInstance().getACFSRemote();
                        runNodes = acfsre.crsResource().fetchRunningNodes();
                        if (acfsre.isEnabled())
                            Output.msg(m_msgBndl_Prkf.getMessage("1370", false));
                        else
                            Output.msg(m_msgBndl_Prkf.getMessage("1371", false));

                        if (acfsre.isRunning())
                            Output.msg(m_msgBndl_Prkf.getMessage("1366", false, new Object[]{getNodeListStr(runNodes)}));
                        else
                            Output.msg(m_msgBndl_Prkf.getMessage("1367", false));
                    }
            } catch (NotExistsException ne)
            {
                coe.addException(ne, true);
            }
            }			
            if (!coe.getResultMap().isEmpty())
                throw new FrameworkException(true, coe);
        } catch (SoftwareModuleException | CRSException e) {
          throw new FrameworkException(e);
        }
    }
    
  
    @Override
    public void executeKVM() throws FrameworkException {
        KVMFactory  kvmFact;
        KVM         kvm;
        Map<KVMDetail, String>  kvmMap;
        String nodeName;
        String kvmResName = m_cmdline.getOptionVal(OptEnum.NAME);
        Trace.out("Getting status for: '" + kvmResName + "'");
    
        try {
            kvmFact          = KVMFactory.getInstance();
            kvm              = kvmFact.getKVM(kvmResName);
            kvmMap           = kvm.getStatus();  // maps each running KVM to its node
            List<KVMDetail>  kvmDetailList = kvm.getKVMDetail();
            List<String> kvmList = new ArrayList<String>();
            List<String> kvmNameList = new ArrayList<String>();
            List<String> kvmIDList = new ArrayList<String>();
            // Three parallel lists of user-provided names, VM names and IDs. A name or ID whose
            // state is not AVAILABLE is stored as an empty string so positions stay aligned. The
            // KVM option value may match any of the three.
            for (int i = 0; i < kvmDetailList.size(); i++) {
                kvmList.add(kvmDetailList.get(i).getUserProvidedName());
                if (kvmDetailList.get(i).getKVMNameState() == KVMDetail.KVMState.AVAILABLE) {
                    kvmNameList.add(kvmDetailList.get(i).getKVMName());
                }
                else {
                    kvmNameList.add("");
                }
                if (kvmDetailList.get(i).getKVMIDState() == KVMDetail.KVMState.AVAILABLE) {
                    kvmIDList.add(kvmDetailList.get(i).getKVMID());
                }
                else {
                    kvmIDList.add("");
                }
            }
            
            // Stays 0. Every row or VM shown below is written with index 0.
            int index = 0;
            if (m_cmdline.isOptionSet(OptEnum.NODE_N)) {
                nodeName = m_cmdline.getOptionVal(OptEnum.NODE_N);
                Trace.out("Getting status for: '" + kvmResName + "' on Node: '" + nodeName + "'" );

                boolean found = false;
                KVMDetail headInfo = null;

                // With n, the VM running on that node is found by value in the status map.
                // getKVMKey compares trimmed names and returns the first match.
                if (kvmMap.containsValue(nodeName)) {
                    headInfo = getKVMKey(kvmMap, nodeName);
                    found    = true;
                }
                
                if (m_cmdline.toDisplay2OEM()) {
                    ArrayList<String> keys1   = new ArrayList<String>(4);
                    ArrayList<String> values1 = new ArrayList<String>(4);
                        
                    keys1.add("kvm_res_name");
                    values1.add(kvmResName);

                    keys1.add("inst_name");
                    if (found) {
                        values1.add(headInfo.getUserProvidedName());
                    }
                    else {
                        values1.add("");
                    }
                    keys1.add("node_name");
                    values1.add(nodeName);
                
                    keys1.add("up");
                    if (found) {
                        values1.add("true");
                    }
                    else {
                        values1.add("false");
                    }

                    Output.output2OEM(index, keys1, values1);
                }
                else {
                    if (found) {
                        Trace.out("%s is running on node", headInfo.getUserProvidedName());

                        String masterInstName;
                        // Message __607 uses the VM name when it is available and the
                        // user-provided name otherwise.
                        if (headInfo.getKVMNameState() == KVMDetail.KVMState.AVAILABLE) {
                            masterInstName = headInfo.getKVMName();
                            Output.msg(m_msgBndl_Prkf.getMessage("__607",
                                                                 false,
                                                                 new Object[]{masterInstName, kvmResName, m_cmdline.getOptionVal(OptEnum.NODE_N)}));
                        }
                        else {
                            masterInstName = headInfo.getUserProvidedName();
                        
                            Output.msg(m_msgBndl_Prkf.getMessage("__607",
                                                                 false,
                                                                 new Object[]{masterInstName, kvmResName, m_cmdline.getOptionVal(OptEnum.NODE_N)}));
                        }
                        


                    }
                    else {
                        Trace.out("KVM resource is not running on node" );
                        Output.msg(m_msgBndl_Prkf.getMessage("__608",
                                                             false,
                                                             new Object[]{kvmResName, m_cmdline.getOptionVal(OptEnum.NODE_N)}));
                    }
                }
            }else if (m_cmdline.isOptionSet(OptEnum.KVM)) {
                String kvmName = m_cmdline.getOptionVal(OptEnum.KVM);
                // The given name must match a user-provided name, VM name or ID. Otherwise error
                // 1506 names it with the resource.
                if (kvmList.contains(kvmName) || kvmNameList.contains(kvmName) ||kvmIDList.contains(kvmName)) {
                    displayStatusKVM(kvmMap, kvm.getKVMDetail(kvmName), kvmResName, index);
                } else {
                    Trace.out("Kernel Virtual machine " + kvmName + " was not found!");
                    throw new FrameworkException(m_msgBndl_Prkf.getMessage("1506", true, new Object[] { kvmName, kvmResName }));                    
                }
            }
            else {
                // Without n or KVM, every VM of the resource is shown in the order getKVM returns.
                List<String> kvmNames = new ArrayList<String>(Arrays.asList(kvm.getKVM()));
                for (String kvmName : kvmNames) {
                    displayStatusKVM(kvmMap, kvm.getKVMDetail(kvmName), kvmResName, index);
                }
            }
        }
        catch (KVMException exp) {
            Trace.out("KVMException: for KVM resource " + kvmResName + ": " + exp.getMessage());
            // Every failure is wrapped in message 1503 with the resource name and the cause text.
            throw new FrameworkException(m_msgBndl_Prkf.getMessage("1503", true, new Object[]{kvmResName, exp.getMessage()}));            
        }
        catch (CRSException exp) {
            Trace.out("CRSException: for KVM resource " + kvmResName + ": " + exp.getMessage());
            throw new FrameworkException(m_msgBndl_Prkf.getMessage("1503", true, new Object[]{kvmResName, exp.getMessage()}));            
        }
        catch (NotExistsException exp) {
            Trace.out("NotExistsException: for KVM resource " + kvmResName + ": " + exp.getMessage());
            throw new FrameworkException(m_msgBndl_Prkf.getMessage("1503", true, new Object[]{kvmResName, exp.getMessage()}));            
        }
        catch (NodeException exp) {
            Trace.out("NodeException: for KVM resource " + kvmResName + ": " + exp.getMessage());
            throw new FrameworkException(m_msgBndl_Prkf.getMessage("1503", true, new Object[]{kvmResName, exp.getMessage()}));            
        }
        catch (SoftwareModuleException exp) {
            Trace.out("SoftwareModuleException: for KVM resource " + kvmResName + ": " + exp.getMessage());
            throw new FrameworkException(m_msgBndl_Prkf.getMessage("1503", true, new Object[]{kvmResName, exp.getMessage()}));            
        }
    }
    
  

   

    @Override
    public void executeONSCluster() throws FrameworkException 
    {   
        try {
            String cClusterName = null;
            if (m_cmdline.isOptionSet(OptEnum.CLIENTCLUSTER)) {
                cClusterName = m_cmdline.getOptionVal(OptEnum.CLIENTCLUSTER);
                Trace.out("   client cluster name is :\"" + cClusterName + "\"");
            }
            NodeAppsFactory naf = NodeAppsFactory.getInstance();
            ONS ons;
            // Without a client cluster the local ONS is reported. With one, that cluster's ONS is
            // reported. A missing ONS is rethrown through the two-argument FrameworkException
            // constructor.
            if (cClusterName == null){
                ons= naf.getONS();
            }else{
                ons= naf.getONS4Client(cClusterName);
            }
            String onsName = ons.getUserAssignedName();
            if (ons.isEnabled()) 
            {
                Output.msg(m_msgBndl_Prkf.getMessage("__426",false, new Object[]{onsName}));
            }
            else 
            {
                Output.msg(m_msgBndl_Prkf.getMessage("__427",false, new Object[]{onsName}));
            }
            if (ons.isRunning()) 
            {
                Output.msg(m_msgBndl_Prkf.getMessage("__424",false, new Object[]{onsName}));
            }
            else 
            {
                Output.msg(m_msgBndl_Prkf.getMessage("__425",false, new Object[]{onsName}));
            }
 
        } catch (oracle.cluster.common.SoftwareModuleException sme) 
        {
             throw new FrameworkException(sme.getMessage());
         } catch(NotExistsException nee){
             throw new FrameworkException(true , nee.getMessage());                     
        }
    }

    // In SIHA mode the running status is reported without a node list.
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

    private void internalExecuteOHome(boolean siha) throws FrameworkException
    {
        try
        {
            String name = m_cmdline.getOptionVal(OptEnum.NAME);
            OracleHome oHres = HomeFactory.getInstance().getOracleHome(name);
            
            List<oracle.cluster.server.Node> runNodes;
            String homeName = oHres.getHomeName();

            if(oHres.isEnabled())
            {
                Output.msg(m_msgBndl_Prkf.getMessage("__278", false, new Object[]{homeName}));      
            }
            else
            {
                Output.msg(m_msgBndl_Prkf.getMessage("__279", false, new Object[]{homeName}));      
            }

            // The SIHA running message (__297) has no node list. The cluster one (__276) lists the
            // running nodes.
            if (oHres.isRunning() )
            {
                if (siha)
                    Output.msg(m_msgBndl_Prkf.getMessage("__297", false, new Object[]{homeName}));
                else
                {
                    runNodes = oHres.crsResource().fetchRunningNodes();
                    Output.msg(m_msgBndl_Prkf.getMessage("__276", false, new Object[]{homeName, getNodeListStr(runNodes)}));
                }
            }
            else
                Output.msg(m_msgBndl_Prkf.getMessage("__277", false, new Object[]{homeName}));      
        } catch(CRSException e)
        {
            throw new FrameworkException(e.getMessage());
        }
        catch(NotExistsException e)
        {
            throw new FrameworkException(e.getMessage());            
        } catch(SoftwareModuleException e) 
        {
            throw new FrameworkException(e.getMessage());
        }
    }

    private void displayStatusKVM(Map<KVMDetail, String> kvmMap, KVMDetail kvmDetail, String kvmResName, int index) 
            throws  KVMException, 
                    NotExistsException, 
                    CRSException, NodeException, FrameworkException 
    {
        
        // The node from the running map, or null when this VM is not in it. That decides the node
        // column and the text message.
        String nodeName = kvmMap.get(kvmDetail);
        KVMFactory  kvmFact = null;
        KVM         kvm = null;
        try {
            kvmFact          = KVMFactory.getInstance();
            kvm              = kvmFact.getKVM(kvmResName);
        }
        catch (SoftwareModuleException exp) {
            Trace.out("SoftwareModuleException: for KVM resource " + kvmResName + ": " + exp.getMessage());
            throw new FrameworkException(m_msgBndl_Prkf.getMessage("1503", true, new Object[]{kvmResName, exp.getMessage()}));            
        }
        
        Trace.out("kvmMap size = " + kvmMap.size());
        Trace.out("Node name found = " + nodeName);
        
        // OEM row with resource, instance, node and up, where up is true exactly when a node was
        // found.
        if (m_cmdline.toDisplay2OEM()) 
        {
            ArrayList<String> keys1   = new ArrayList<String>(4);
            ArrayList<String> values1 = new ArrayList<String>(4);

            keys1.add("kvm_unique_name");
            values1.add(kvmResName);

            keys1.add("inst_name");
            values1.add(kvmDetail.getUserProvidedName());

            keys1.add("node_name");
            if (nodeName != null) {
                values1.add(nodeName);
            }
            else {
                values1.add("");
            }
            
            keys1.add("up");
            if (nodeName != null) {
                values1.add("true");
            }
            else {
                values1.add("false");
            }

            Output.output2OEM(index, keys1, values1);
        }
        else {
            boolean isKVMRunning = false;
            try {
                // The text messages combine the VM's node entry with whether the whole KVM
                // resource is running. With a node: __607 or __608. Without one: __614 or __609.
                isKVMRunning = kvm.isRunning();
            }
            catch (SoftwareModuleException exp) {
                throw new FrameworkException(exp.getMessage());
            }

            if (nodeName != null) {
                if (isKVMRunning) {
                    Output.msg(m_msgBndl_Prkf.getMessage("__607",
                                                         false,
                                                         new Object[]{kvmDetail.getKVMName(),
                                                             kvmResName,
                                                             nodeName
                                                            }
                                                        )
                              );
                }
                else {            
                    Output.msg(m_msgBndl_Prkf.getMessage("__608",
                                                         false,
                                                         new Object[]{kvmDetail.getUserProvidedName(),
                                                             kvmResName,
                                                             nodeName
                                                            }
                                                        )
                              );                
                }
            }
            else {
                if (isKVMRunning) {
                    Output.msg(m_msgBndl_Prkf.getMessage("__614",
                                                         false,
                                                         new Object[]{kvmDetail.getKVMName(),
                                                             kvmResName
                                                            }
                                                        )
                              );
                }
                else {            
                    Output.msg(m_msgBndl_Prkf.getMessage("__609",
                                                         false,
                                                         new Object[]{kvmDetail.getUserProvidedName(),
                                                             kvmResName
                                                            }
                                                        )
                              );                
                }
            }
        }
        
    }

 

    /**
     * Prints nothing for null or STABLE. STARTING, STOPPING and CLEANING each have their own
     * message, and any other value is printed with 3173.
     */
    private void displayInternalState(String instName, String insternalState) {
        if ((insternalState == null) ||
            (insternalState.equalsIgnoreCase("STABLE"))) {
            return;
        } else {
            if (insternalState.equalsIgnoreCase("STARTING")) {
                Output.msg(m_msgBndl.getMessage("3170", false, new Object[]{instName}));
            } else if (insternalState.equalsIgnoreCase("STOPPING")) {
                Output.msg(m_msgBndl.getMessage("3171", false, new Object[]{instName}));
            } else if (insternalState.equalsIgnoreCase("CLEANING")) {
                Output.msg(m_msgBndl.getMessage("3172", false, new Object[]{instName}));
            } else {
                Output.msg(m_msgBndl.getMessage("3173", false, new Object[]{instName, insternalState}));
            }
        }
    }

    /**
     * Adds detailed_state and internal_state as one summary across nodes. Example: {n1:[a,
     * STABLE], n2:[b, STARTING]} gives "n1 : a ; n2 : b" and "n1 : STABLE ; n2 : STARTING", in the
     * map's key order.
     */
    private void prepareOemStatus(ArrayList<String> keys, ArrayList<String> values, Map<String,List<String>> details) {
        Trace.out("Calling prepareOemStatus");
        String stateDetails = null, internalState = null;
        StringBuilder ds = null, is = null;

        keys.add("detailed_state");
        keys.add("internal_state");

        // An empty or null map still adds two empty values, keeping them aligned with the two keys
        // just added.
        if (details == null || details.size() == 0) {
            values.add("");
            values.add("");
        } else {
            Trace.out("Calling details.keySet()");
            // Nodes whose list has fewer than two entries are skipped. If none qualify, both
            // values are empty strings.
            for (String node:details.keySet()) {
                List<String> val = details.get(node);
                if (val != null && val.size() >= 2) {
                    stateDetails = val.get(0);
                    internalState = val.get(1);
                    Trace.out("sD %s, iS %s, node %s", stateDetails,internalState,node);
                    if (ds == null) {
                        ds = new StringBuilder(node);
                    } else {
                        ds.append(" ; ").append(node);
                    }

                    if (is == null) {
                        is = new StringBuilder(node);
                    } else {
                        is.append(" ; ").append(node);
                    }

                    ds.append(" : ").append(stateDetails);
                    is.append(" : ").append(internalState);
                }
            }

            values.add(ds == null ? "" : ds.toString());
            values.add(is == null ? "" : is.toString());
        }
    }
    /**
     * Per-node variant: takes the two state values of the given node only, or empty strings when
     * that node has no complete entry.
     */
    private void prepareOemStatus(ArrayList<String> keys, ArrayList<String> values, Map<String,List<String>> details, String nodeName) {
        keys.add("detailed_state");
        keys.add("internal_state");
        
        if (details == null || details.size() == 0) {
            values.add("");
            values.add("");
        } else {
            Trace.out("prepareOemStatus, get nodeName " + nodeName);
            List<String> states = details.get(nodeName);
            Trace.out("prepareOemStatus, after get nodeName " + nodeName);
            if (states != null && states.size() >= 2) {
                values.add(states.get(0));
                values.add(states.get(1));
            } else {
                values.add("");
                values.add("");
            }
        }
    }
    
    /**
     * Counts the entries of one service, with the name compared ignoring case, whose state is
     * ONLINE or INTERMEDIATE.
     */
    private int getOnlineCt(Map<DBServicesSelectionImpl.
                                DBServicesInfo, List<ResourceAttribute>> resData, String serviceName) 
                                    throws CRSException {
        List<ResourceAttribute> attrs = new ArrayList<ResourceAttribute>();
        int onlineCt = 0;
        for (oracle.cluster.impl.database.DBServicesSelectionImpl.DBServicesInfo serv:resData.keySet()) { 
            String servName = serv.getServiceName();
            String attrState = null;
            String stateDetails=null;
            String nodeName = null;
            if (servName.equalsIgnoreCase(serviceName)) {
                for(ResourceAttribute attr:resData.get(serv)) {
                    if (attr.getName().equals(ResourceLiterals.STATE_ATTR_NAME.toString())) {
                        attrState = attr.getValue();
                    }
                }
                if (attrState.equalsIgnoreCase("ONLINE") || attrState.equalsIgnoreCase("INTERMEDIATE")) {
                    onlineCt++;
                }
            }
        }
        return onlineCt;
    }
    /**
     * Counts the entries of one service, with the name compared ignoring case, whose state is
     * OFFLINE.
     */
    private int getOfflineCt(Map<DBServicesSelectionImpl.
                                DBServicesInfo, List<ResourceAttribute>> resData, String serviceName) 
                                    throws CRSException {
        List<ResourceAttribute> attrs = new ArrayList<ResourceAttribute>();
        int offlineCt = 0;
        for (oracle.cluster.impl.database.DBServicesSelectionImpl.DBServicesInfo serv:resData.keySet()) { 
            String servName = serv.getServiceName();
            String attrState = null;
            if (servName.equalsIgnoreCase(serviceName)) {
                for(ResourceAttribute attr:resData.get(serv)) {
                    if (attr.getName().equals(ResourceLiterals.STATE_ATTR_NAME.toString())) {
                        attrState = attr.getValue();
                    }
                }
                if (attrState.equalsIgnoreCase("OFFLINE")) {
                    offlineCt++;
                }
            }
        }
        return offlineCt;
    }
    /**
     * Lists names that appear in two consecutive keys, ignoring case, once each. Example: keys a,
     * a, b, c, c give [a, c]; a, b, a give [] because only neighbours are compared.
     */
    private List<String> checkDuplicateEntities(Map<DBServicesSelectionImpl.
                                DBServicesInfo, List<ResourceAttribute>> resData) throws CRSException {
        List<String> dupSvcNames = new ArrayList<String>();
        String tmpServ = "";
        for (oracle.cluster.impl.database.DBServicesSelectionImpl.DBServicesInfo serv:resData.keySet()) {
            String servName = serv.getServiceName();
            if (!tmpServ.trim().isEmpty() && servName.equalsIgnoreCase(tmpServ)) {
                Trace.out("Found duplicate entity " + servName);
                if (!dupSvcNames.contains(servName)) {
                    dupSvcNames.add(servName);
                }
            }
            tmpServ = servName;
        }
        return dupSvcNames;
    }

  /*
   * Status action class.
   */
  /**
   * Get the list of nodes on which the resources in <code>resData</code> are
   * stopping.
   *
   * @param resData A map containing the resource attributes for each DB
   *     service.
   *
   * @return The list of nodes that the corresponding resources are stopping
   *     on.
   *
   * @throws CRSException when it was unable to connect to the CRS service, or
   *     some other error happens that prevents it from obtaining the necessary
   *     information.
   */
  private List<String> getStoppingNodes
    (Map<DBServicesSelectionImpl.DBServicesInfo,List<ResourceAttribute>> resData)
    throws CRSException
  {
    // Collects the last server of each entry whose internal state is STOPPING. Example: entries
    // (STOPPING, n1), (STABLE, n2) give [n1].
    List<String> stoppingNodes = new ArrayList<String>();

    String iState;
    String attrState;
    String stateDetails;
    String nodeName;

    // Iterate over each DB service instance
    for(DBServicesSelectionImpl.DBServicesInfo serv : resData.keySet())
    {
      String servName = serv.getServiceName();

      iState = null;
      attrState = null;
      stateDetails = null;
      nodeName = null;
      // Get its attributes
      for (ResourceAttribute attr : resData.get(serv))
      {
        if (attr.getName().equals(ResourceLiterals.INTERNAL_STATE.toString()))
        {
          iState = attr.getValue();
        }
        if (attr.getName().equals(ResourceLiterals.CRS_LAST_SERVER.toString()))
        {
          nodeName = attr.getValue();
        }
      }
      // Look for the "stopping" state.
      if (iState.equalsIgnoreCase("STOPPING"))
      {
        stoppingNodes.add(nodeName);
      }
    }

    return stoppingNodes;
  }
  private List<String> getRunningNodes
    (Map<DBServicesSelectionImpl.DBServicesInfo,List<ResourceAttribute>> resData, String serviceName)
    throws CRSException
  {
    // Collects the last server of each entry of the named service whose state is ONLINE or
    // INTERMEDIATE. The name is compared exactly here, unlike in the count helpers.
    List<String> runningNodes = new ArrayList<String>();

    String attrState;
    String nodeName;

    // Iterate over each DB service instance
    for(DBServicesSelectionImpl.DBServicesInfo serv : resData.keySet())
    {
      String servName = serv.getServiceName();
      // Get its attributes
      attrState = null;
      nodeName = null;
      Trace.out("servName: '" + servName + "'");
      for (ResourceAttribute attr : resData.get(serv))
      {
        if (attr.getName().equals(ResourceLiterals.STATE_ATTR_NAME.toString()))
        {
          attrState = attr.getValue();
        }
        if (attr.getName().equals(ResourceLiterals.CRS_LAST_SERVER.toString()))
        {
          nodeName = attr.getValue();
        }
      }
      Trace.out("attrState: '" + attrState + "' nodeName: '" + nodeName + "'");
      // Look for the "running" state.
      if (servName.equals(serviceName) && (attrState.equalsIgnoreCase("ONLINE") || attrState.equalsIgnoreCase("INTERMEDIATE")))
      {
        Trace.out("running node " + nodeName);
        runningNodes.add(nodeName);
      }
    }

    return runningNodes;
  }

  /**
   * Helper for displayDetailedState, puts the DetailedState into the form it
   * needs to relay itself.
   *
   * @param res The Resource for which to display the detailed status.
   *
   * @throws CRSException When it was unable to connect to the CRS service, or
   *     some other error happens that prevents it from obtaining the necessary
   *     information.
   */
  private void displayDetailedService(CRSResource res, Map<DBServicesSelectionImpl.DBServicesInfo,List<ResourceAttribute>> resData, String startMsg, String stopMsg, String cleanMsg, String genericMsg)
    throws CRSException
  {
    // LinkedHashMap keeps the order in which nodes were first inserted. A later entry for a node
    // already present replaces it unless its state is OFFLINE, so an online entry wins over an
    // offline one for the same node.
    Map<String, List<String>> result = new LinkedHashMap<String, List<String>>();

    String iState;
    String attrState;
    String stateDetails;
    String nodeName;

    // Iterate over each DB service instance
    for(DBServicesSelectionImpl.DBServicesInfo serv : resData.keySet())
    {
      String servName = serv.getServiceName();
      Trace.out("servName from res name :" + servName);
      iState = null;
      attrState = null;
      stateDetails = null;
      nodeName = null;
      // Get its attributes
      for (ResourceAttribute attr : resData.get(serv))
      {
        if (attr.getName().equals(ResourceLiterals.INTERNAL_STATE.toString()))
        {
          iState = attr.getValue();
        }
        if (attr.getName().equals(ResourceLiterals.STATE_ATTR_NAME.toString()))
        {
          attrState = attr.getValue();
        }
        if (attr.getName().equals(ResourceLiterals.CRS_LAST_SERVER.toString()))
        {
          nodeName = attr.getValue();
        }
        if (attr.getName().equals(ResourceLiterals.STATE_DETAILS.toString()))
        {
          stateDetails = attr.getValue();
        }
      }
      Trace.out("serverName %s, stDetails %s, internalState %s state %s", new Object[]{nodeName, stateDetails, iState, attrState});
      // Entries without a last server are skipped, and missing values become empty strings so the
      // detail list always has two entries.
      if ( nodeName != null && !nodeName.equals(""))
      {
          stateDetails = (stateDetails == null ? "" : stateDetails);
          iState = (iState == null ? "" : iState);
          attrState = (attrState == null ? "" : attrState);
        if (!result.containsKey(nodeName) || ( result.containsKey(nodeName) && !attrState.equalsIgnoreCase("OFFLINE"))) 
        {
          List<String> details = new ArrayList<String>(2);
          Trace.out(" adding to list");
          details.add(stateDetails);
          details.add(iState);
          result.put(nodeName, details);
        }
      }
    }
    // Nothing is shown when no entry had a node. Otherwise the map is handed to
    // displayDetailedState, which then does not query the resource.
    if (result == null || result.size() == 0)
    {
      return;
    }

    displayDetailedState(res, result, startMsg, stopMsg, cleanMsg, genericMsg);
  }

  /**
   * Displays the detailed state of a resource per node.
   *
   * @param res The Resource for which to display the detailed status.
   * @param details If not null or empty, then a map of node names to detailed
   *     state entries (state details, internal state) to be displayed,
   *     otherwise, the data will be pulled from the resource.
   * @param startMsg The messageID to use when the state indicates that the
   *     resource is starting.
   * @param stopMsg The messageID to use when the state indicates that the
   * resource is stopping.
   * @param cleanMsg The messageID to use when the state indicates that the
   * resource is cleaning.
   * @param genericMsg The messageID to use for all other states.
   *
   * @throws CRSException When it was unable to connect to the CRS service, or
   *     some other error happens that prevents it from obtaining the necessary
   *     information.
   */
  private void displayDetailedState(CRSResource res,
    Map<String, List<String>> details, String startMsg, String stopMsg,
    String cleanMsg, String genericMsg) throws CRSException
  {
    InternalStateEnum intStateEnum;
    StringBuilder stateDetails = null;
    StringBuilder internalState = null;

    // An empty or null map makes the method read the resource's own node-to-details map instead.
    if(details == null || details.size() == 0)
    {
      details = res.getDetailedState();
    }

    // Nothing to display
    if (details == null || details.size() == 0)
    {
      return;
    }

    for (String node : details.keySet())
    {
      List<String> val = details.get(node);

        // A node's list must hold state details first and internal state second. Shorter lists are
        // skipped.
        if (val == null || val.size() < 2)
        {
          continue;
        }
        stateDetails = new StringBuilder(val.get(0));
        internalState = new StringBuilder(val.get(1));
        // The builders are cleaned in place: address tokens are removed from the details, and an
        // unknown internal state is cleared to empty.
        sanitateStateDetails(stateDetails, internalState);
        Object[] args = null;

        // If we have state details, then display them
        if(stateDetails.length() > 0)
        {
          // Message 3177 shows the cleaned details with the node, whenever any details remain.
          args = new Object[]{stateDetails, node};
          Output.msg(m_msgBndl.getMessage("3177",
            false, args));
        }

        // Even if we don't have detailed state, the state could still be
        // transient.
        if(internalState.length() > 0)
        {
          // Message key for the transient state, if any
          String key = null;

          intStateEnum = null;
          try
          {
            // Cleaning has already emptied any unknown internal state, so this block sees only
            // STARTING, STOPPING, CLEANING or STABLE. STABLE prints nothing.
            intStateEnum = InternalStateEnum.getEnumMember(
              internalState.toString());
          }
          catch(EnumConstNotFoundException e)
          {
            // Leave intStateEnum null
          }

          args = new Object[]{node};
          switch(intStateEnum)
          {
            case STABLE:
              continue;

            case STARTING:
              key = startMsg;
              break;

            case STOPPING:
              key = stopMsg;
              break;

            case CLEANING:
              key = cleanMsg;
              break;

            default:
              break;
          }
          // Transient states use the caller's message IDs with the node as the only argument. The
          // generic message takes the state text and the node.
          if(key != null)
          {
            Output.msg(m_msgBndl.getMessage(key, false, args));
            continue;
          }

          // Otherwise, it is the default i.e. generic case
          args = new Object[]{internalState, node};
          Output.msg(m_msgBndl.getMessage(genericMsg, false, args));
        }
    }

  } // displayDetailedState


  /**
   * Utility method to convert String array, to ArrayList.
   *
   * @param strArray
   *          an array containing Strings that will be transformed into the
   *          appropriate <code>ArrayList</code> object.
   *
   * @return <code>ArrayList</code> of Strings.
   */
  private List<String> convertStringArrayToStringList(String[] strArray)
  {
    // Copies into an ArrayList, because the list from Arrays.asList alone has a fixed size.
    return new ArrayList<String>(Arrays.asList(strArray));
  } // convertStringArrayToStringList()


  /**
   * Loops through the map looking for a matching value.  Leading and
   * trailing white space in both the given value and the map values is
   * ignored.
   *
   * @param strMap
   *          The map to search
   *
   * @param value
   *          The value to search for
   *
   * @return the key if the value is found, null if the value is not present
   **/
  private KVMDetail getKVMKey(Map<KVMDetail, String> strMap, String value)
  {
    // Returns the key of the first entry in the map's iteration order whose trimmed value equals
    // the trimmed search value, or null. A null search value never matches.
    KVMDetail key = null;

    for(Map.Entry<KVMDetail, String> entry : strMap.entrySet())
    {
      if((value != null) && (value.trim().equals(entry.getValue().trim())))
      {
        key = entry.getKey();
        break;
      }
    }

    return key;
  } // getKVMKey(Map<KVMDetail, String> strMap, String value)


  /**
   * Clean up the stateDetails field.  IP addresses are removed from the
   * state details, and an internal state that is not a known state is
   * cleared.
   *
   * @param stateDetails
   *          The details from an entry
   *
   * @param internalState
   *          The internal state from the entry
   **/
  private void sanitateStateDetails(StringBuilder stateDetails,
    StringBuilder internalState)
  {
    // Splits the details on single spaces and removes each token that is an IP address string, so
    // addresses are not printed.
    String []IPAddressDetail = stateDetails.toString().split(" ");

    for(int i = 0; i < IPAddressDetail.length; i++)
    {
      // Remove if the detail is an IP address, as we don't want to print it
      if(IPAddressUtil.isIPAddressString(IPAddressDetail[i]))
      {
        Trace.out("State details \"%s\" is an IP address", new Object[]{stateDetails});
        int start = stateDetails.indexOf(IPAddressDetail[i]);
        // Deletes the token and one following character, the separating space. Example: in "A B C"
        // with B an address, "B " goes and "A C" remains. For a last token the end is past the
        // buffer, which StringBuilder.delete clamps.
        stateDetails.delete(start, start + IPAddressDetail[i].length() + 1);
      }
    }

    // Clear the internal state if it is not a known state
    try
    {
      // Internal states outside the four known values are cleared, so callers treat them as
      // absent.
      InternalStateEnum.getEnumMember(internalState.toString());
    }
    catch(EnumConstNotFoundException ee)
    {
      Trace.out("Invalid internal state \"%s\"", new Object[]{internalState});
      internalState.delete(0, internalState.length());
    }
  }


  /**
   * Weaves through the VIP class to get the simple VIP name to display for
   *   the VIP.  Should have one name per IPvX + dynamic address per IPvX
   *
   * @param vip
   *          VIP class to extract IP addresses from
   *
   * @return simple VIP name to display
   *
   * @throws VIPException
   *          If the VIP addresses or name cannot be retrieved.
   * @throws IPAddressException
   *          If an IPv6 address cannot be converted to its shorthand form.
   **/
  private String getVIPtoDisplay(VIP vip)
    throws VIPException, IPAddressException
  {
    // A null VIP is displayed as an empty string
    if (vip == null)
    {
        // Builds the address text shown for a VIP from its network's address type and DHCP server
        // type per IP family. It falls back to the VIP's name when the network cannot be read or
        // no address applies.
        return "";
    }

    IPAddressUtil.IPAddrType netIPtype = null;
    Map<IPAddressUtil.IPAddrType, DHCPServerType> netDHCPtype = null;
    try
    {
        netIPtype    = vip.network().addressType();
        netDHCPtype  = vip.network().dhcpServerTypes();
    }
    catch (NetworkException ne)
    {
        // Fall back to the VIP's name
        return vip.getUserAssignedName();
    }

    Map<IPAddressUtil.IPAddrType, InetAddress> addrMap = vip.addresses();
    Map<IPAddressUtil.IPAddrType, InetAddress> dynAddrMap = vip.dynamicAddresses();
    StringBuilder res = new StringBuilder();

    DHCPServerType dhcpType;
    // IPv4: NONE shows the static address, DHCP the dynamic one, and MIXED both, separated by a
    // space.
    if (netDHCPtype.containsKey(IPAddressUtil.IPAddrType.IPv4))
    {
        dhcpType = netDHCPtype.get(IPAddressUtil.IPAddrType.IPv4);
        Trace.out("IPv4 Sever type is: " + dhcpType.toString());
        if (dhcpType == DHCPServerType.NONE && addrMap.get(IPAddressUtil.IPAddrType.IPv4) != null)
        {
            res.append(addrMap.get(IPAddressUtil.IPAddrType.IPv4).getHostAddress());
        }
        if (dhcpType == DHCPServerType.DHCP && dynAddrMap.get(IPAddressUtil.IPAddrType.IPv4) != null)
        {
            res.append(dynAddrMap.get(IPAddressUtil.IPAddrType.IPv4).getHostAddress());
        }
        if (dhcpType == DHCPServerType.MIXED)
        {
            InetAddress tempInet;
            if (((tempInet = addrMap.get(IPAddressUtil.IPAddrType.IPv4)) != null))
            {
                res.append(tempInet.getHostAddress());
            }
            if (((tempInet = dynAddrMap.get(IPAddressUtil.IPAddrType.IPv4)) != null))
            {
                if ( res.length() != 0)
                {
                    res.append(" ");
                }
                res.append(tempInet.getHostAddress());
            }
        }
        Trace.out("IPv4 result is: " + res.toString());
    }
    String ipv6Str = null;
    // IPv6: NONE shows the static address and AUTOCONFIG the dynamic one, and MIXED shows both.
    // Each address is written in shorthand notation after a space when IPv4 text came first.
    if (netDHCPtype.containsKey(IPAddressUtil.IPAddrType.IPv6))
    {
        dhcpType = netDHCPtype.get(IPAddressUtil.IPAddrType.IPv6);
        Trace.out("IPv6 Sever type is: " + dhcpType.toString());
        InetAddress tempInet = null;
        if (dhcpType == DHCPServerType.NONE && addrMap.get(IPAddressUtil.IPAddrType.IPv6) != null)
        {
            tempInet = addrMap.get(IPAddressUtil.IPAddrType.IPv6);
        }
        if (dhcpType == DHCPServerType.AUTOCONFIG && dynAddrMap.get(IPAddressUtil.IPAddrType.IPv6) != null)
        {
            tempInet = dynAddrMap.get(IPAddressUtil.IPAddrType.IPv6);
        }
        if (tempInet != null)
        {
            if ( res.length() != 0)
            {
                res.append(" ");
            }
            ipv6Str = IPAddressUtil.getShorthandIPv6Notation(tempInet.getHostAddress(), true);
            res.append(ipv6Str);
        }
        if (dhcpType == DHCPServerType.MIXED)
        {
            if (((tempInet = addrMap.get(IPAddressUtil.IPAddrType.IPv6)) != null))
            {
                if ( res.length() != 0)
                {
                    res.append(" ");
                }
                ipv6Str = IPAddressUtil.getShorthandIPv6Notation(tempInet.getHostAddress(), true);
                res.append(ipv6Str);
            }
            if (((tempInet = dynAddrMap.get(IPAddressUtil.IPAddrType.IPv6)) != null))
            {
                if ( res.length() != 0)
                {
                    res.append(" ");
                }
                ipv6Str = IPAddressUtil.getShorthandIPv6Notation(tempInet.getHostAddress(), true);
                res.append(ipv6Str);
            }
        }
    }


    // No applicable address gives the user-assigned VIP name, so the display text is not empty for
    // a VIP whose name is set.
    if(res.length() == 0)
    {
        // Fall back to the VIP's name
        res = res.append(vip.getUserAssignedName());
    }

    Trace.out("Final result is: " + res.toString());

    return res.toString();
  } // getVIPtoDisplay(VIP vip)


  /**
   * Enumeration of states the resources can have according to the
   * <code>INTERNAL_STATE</code> attribute.
   *
   */
  private enum InternalStateEnum
  {
    /**
     * Known internal-state values. toString gives the text that getEnumMember matches against,
     * ignoring case.
     */
    STARTING     ("STARTING"),
    STOPPING     ("STOPPING"),
    CLEANING     ("CLEANING"),
    STABLE       ("STABLE");

    // The string value of a given state.
    private String m_internalState;

    // Constructor for the enumeration objects.
    private InternalStateEnum(String internalState)
    {
      m_internalState = internalState;
    }

    // Override the toString() method so that the proper string for the given
    // state is returned.
    public String toString()
    {
      return m_internalState;
    }

    /**
     * Lookup an enum member from a given string.
     *
     * @param intStateStr
     *          String to lookup for as a valid enum type
     *
     * @return
     *          An enum for the given status String
     * @throws EnumConstNotFoundException
     *          Means the given String is not in referenced the enum type
     **/
    public static InternalStateEnum getEnumMember(String intStateStr)
      throws EnumConstNotFoundException
    {
      // Linear search ignoring case. Example: "stopping" gives STOPPING. An unmatched string,
      // including null, raises EnumConstNotFoundException with an internal-error message.
      for (InternalStateEnum memb : InternalStateEnum.values())
      {
        if(memb.toString().equalsIgnoreCase(intStateStr))
        {
          return memb;
        }
      }

      throw new EnumConstNotFoundException(PrCfMsgID.UNEXPECTED_INTERNAL_ERROR,
        new Object[]{"Invalid internal state " + intStateStr});
    }


  } // InternalStateEnum

  /**
   * True when any character is upper case. Example: "Sales" gives true and "sales" gives false,
   * and an empty string gives false.
   */
  private static boolean isStringUpperCase(String str){

    //convert String to char array
    char[] charArray = str.toCharArray();

    for(int i=0; i < charArray.length; i++){

        //if any character is in upper case, return true
        if( Character.isUpperCase( charArray[i] ))
            return true;
    }

    return false;
  } // isStringUpperCase

  /**
   * Splits PDB state details on commas. Example: "READ WRITE,RESTRICTED" gives "READ WRITE" for
   * the mode, and the untrimmed second field when restricted is asked for. Null or empty details
   * give "" for either request.
   */
  private String getStateDetail(String details, boolean getRestricted) {
    Trace.out("details: " + details + "getRestricted: " + getRestricted);
    String state = "";
    if (details == null || details.isEmpty()) {
      return state;
    }

    String[] values = details.split(",");

    // The restricted request returns null unless a second field exists and, once trimmed, equals
    // RESTRICTED ignoring case. Callers treat null as not restricted.
    if (getRestricted) {
        // we want the RESTRICTED in values[1]
        if ((values.length <= 1) || (!values[1].trim().equalsIgnoreCase("RESTRICTED")))
            return null;
        else
            return values[1];
    }
    else {
        return values[0];
    }
  } // getStateDetail

  /**
   * Snapshot of one resource's status per node, taken once at construction. It lets callers ask
   * which nodes run or stop the resource and build comma-separated name lists through put.
   */
  private class StatusDescription {

    private StatusDescription(CRSResource resource) throws CRSException
    {
      // Each node goes into exactly one bucket according to its status value. An unexpected value
      // is only traced and the node goes into no list.
      Map<Node, CRSResource.ResourceStatusOnNode> statusMap = resource.fetchStatusByNodes();
      for (Map.Entry<Node,CRSResource.ResourceStatusOnNode> entry: statusMap.entrySet())
      {
        Trace.out("StatusOnNode: node %s, value: %s", new Object[]{entry.getKey(), entry.getValue()});
        if (entry.getValue() == CRSResource.ResourceStatusOnNode.RUNNING_ON_NODE)
          runningOn.add(entry.getKey());
        else if (entry.getValue() == CRSResource.ResourceStatusOnNode.STARTING_ON_NODE)
          startingOn.add(entry.getKey());
        else if (entry.getValue() == CRSResource.ResourceStatusOnNode.STOPPING_ON_NODE)
          stoppingOn.add(entry.getKey());
        else if (entry.getValue() == CRSResource.ResourceStatusOnNode.NOT_RUNNING_ON_NODE)
          notRunningOn.add(entry.getKey());
        else if (entry.getValue() == CRSResource.ResourceStatusOnNode.CLEANING_ON_NODE)
          cleaningOn.add(entry.getKey());
        else if (entry.getValue() == CRSResource.ResourceStatusOnNode.UNKNOWN_ON_NODE)
          unknownOn.add(entry.getKey());
        else
          Trace.out("Bad StatusOnNode: node %s, value: %s", new Object[]{entry.getKey(), entry.getValue()});
      }
    }

    /**
     * Node buckets filled by the constructor. The getters return these lists themselves, so
     * callers that add to a returned list change the snapshot.
     */
    private List<Node> runningOn = new ArrayList<Node>();
    private List<Node> startingOn = new ArrayList<Node>();
    private List<Node> stoppingOn = new ArrayList<Node>();
    private List<Node> notRunningOn = new ArrayList<Node>();
    private List<Node> cleaningOn = new ArrayList<Node>();
    private List<Node> unknownOn = new ArrayList<Node>();
    /**
     * Comma-separated name lists built by the put methods. They are empty until put is called.
     */
    private StringBuilder runningNames = new StringBuilder();
    private StringBuilder stoppingNames = new StringBuilder();
    private StringBuilder notRunningNames = new StringBuilder();

    List<Node> getRunnningNodes()
    {
      return runningOn;
    }

    List<Node> getStoppingNodes()
    {
      return stoppingOn;
    }

    List<Node> getNotRunningNodes()
    {
      return notRunningOn;
    }

    String getRunningNames()
    {
      return runningNames.toString();
    }

    String getStoppingNames()
    {
      return stoppingNames.toString();
    }

    String getNotRunningNames()
    {
      return notRunningNames.toString();
    }

    boolean isRunning(Node node)
    {
      return runningOn.contains(node);
    }

    boolean isStopping(Node node)
    {
      return stoppingOn.contains(node);
    }

    /**
     * Appends the node's name to the running, stopping or not-running list, depending on its
     * bucket. Starting, cleaning and unknown nodes count as not running. Example: putting n1
     * (running) then n2 (running) gives "n1,n2".
     */
    void put(Node node) throws NodeException
    {
      if (runningOn.contains(node))
      {
        if (runningNames.length() > 0) runningNames.append(',');
        runningNames.append(node.getName());
      }
      else if (stoppingOn.contains(node))
      {
        if (stoppingNames.length() > 0) stoppingNames.append(',');
        stoppingNames.append(node.getName());
      }
      else
      {
        if (notRunningNames.length() > 0) notRunningNames.append(',');
        notRunningNames.append(node.getName());
      }
    }

    /**
     * Same as the node version, but appends the instance's user-assigned name according to its
     * node's bucket. Example: i1 on a stopping node lands in the stopping names.
     */
    void put(DatabaseInstance inst) throws NodeException, InstanceException
    {
      Node node = inst.node();
      String instName = inst.getUserAssignedName();
      if (runningOn.contains(node))
      {
        if (runningNames.length() > 0) runningNames.append(',');
        runningNames.append(instName);
      }
      else if (stoppingOn.contains(node))
      {
        if (stoppingNames.length() > 0) stoppingNames.append(',');
        stoppingNames.append(instName);
      }
      else
      {
        if (notRunningNames.length() > 0) notRunningNames.append(',');
        notRunningNames.append(instName);
      }
    }
  }
} // class StatusAction
