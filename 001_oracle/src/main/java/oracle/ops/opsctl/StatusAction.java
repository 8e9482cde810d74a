package oracle.ops.opsctl;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.common.UnsupportedVersionException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.database.CardinalDatabase;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.DatabaseInstance;
import oracle.cluster.database.DatabaseType;
import oracle.cluster.database.DualInstState;
import oracle.cluster.database.InstanceException;
import oracle.cluster.database.PDB;
import oracle.cluster.server.Node;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.server.ServerPool;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;

/**
 * Prints status for databases, PDBs and instances as text messages, OEM indexed key/value records,
 * or a JSON array.
 */
public class StatusAction extends Action {

    private static final String GIMH_DB_OPENED = "Open";
    private static final String GIMH_DB_RDONLY = "Readonly";
    // Strings for mount state of databases.
    private static final String GIMH_STC_DB_QUIESC = "Quiesced";
    private static final String GIMH_STC_DB_MOUNTD = "Mounted";
    private static final String GIMH_STC_DB_DISMNT = "Dismounted";
    // State detail strings
    private static final String GIMH_STC_ABNR_TERM = "Abnormal Termination";
    private static final String GIMH_STC_SHUT_DOWN = "Instance Shutdown";

    public StatusAction(int noun, CommandLineParser cmdline, MessageBundle msgBndl) {
        super(noun, cmdline, msgBndl);
        m_stageIndex = 0;
    }

    public void executeSIHADatabase() throws FrameworkException {
        internalExecuteDatabase(true);
    }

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
     * Reports each PDB of one database, or only the named PDB. The database option is required.
     */
    private void internalExecutePDB(boolean siha) throws FrameworkException  {
        String dbUniqueName = m_cmdline.getOptionVal(OptEnum.DB_D);
        String pdbName = m_cmdline.getOptionVal(OptEnum.PDB);
        boolean isVerbose =  m_cmdline.isOptionSet(OptEnum.VERBOSE);
        // JSON output needs the inner option with the value 2. Any other integer gives the indexed
        // OEM key/value output, and a non-integer value makes parseInt throw
        // NumberFormatException.
        boolean isJson =  m_cmdline.isOptionSet(OptEnum.INNER) && (Integer.parseInt(m_cmdline.getOptionVal(OptEnum.INNER)) == 2);
        List<PDB> pdbs =  new ArrayList<PDB>();

        Trace.out("dbUniqueName=" + dbUniqueName);
        Trace.out("PDBName=" + pdbName);

        if (!m_cmdline.isOptionSet(OptEnum.DB_D)) {
            throw new FrameworkException(m_msgBndl_Prkf.getMessage("1239", true,
                      new Object[] { OptEnum.DB_D.getKeywordOpt() }));
        }

        try {
            DatabaseFactory df = DatabaseFactory.getInstance();
            Database db = df.getDatabase(dbUniqueName);

            if (pdbName != null) {
                PDB pdb = df.getPDB(dbUniqueName, pdbName);
                pdbs.add(pdb);
                Trace.out("pdb length" + pdbs.size());
            } else {
                pdbs = db.pdbs();
                // This return comes before any output, so in JSON mode no array is flushed.
                if ( pdbs.size() == 0) {
                    Output.msg(m_msgBndl_Prkz.getMessage("1144", false, new Object[]{db.getUserAssignedName()}));
                    return;
                }
            }

            // This counts records, not PDBs. A PDB open on two nodes takes two indexes, so the
            // next PDB starts two higher.
            int indx = 0;
            for (PDB pdb : pdbs) {
                Trace.out("PDB: " + pdb);
                List<Node> runNodes = pdb.crsResource().fetchRunningNodes();
                Map<String, String> map = pdb.crsResource().getStateDetails();
                Map<String, List<String>> svcsMap = pdb.getServicesNodesMap();
                if (m_cmdline.toDisplay2OEM()) {
                    List<String> keys = new ArrayList<>();
                    List<String> values = new ArrayList<>();
                    keys.add("pdb_name"); values.add(pdb.getUserAssignedName());
                    keys.add("dbunique_name"); values.add(dbUniqueName);
                    keys.add("up"); values.add(String.valueOf(pdb.isRunning()));
                    // With no per-node state details, one record is written with only name, unique
                    // name and up.
                    if (map.isEmpty()) {
                        if (isJson) {
                            Output.output2JSONArray(keys, values);
                        } else {
                            Output.output2OEM(indx, keys, values);
                        }
                        indx += 1;
                        continue;
                    }
                    Iterator<String> it = map.keySet().iterator();
                    while (it.hasNext()) {
                        // After each node record the lists are replaced by empty ones, so the
                        // three PDB fields are added again here. Every record stands alone, and
                        // the first pass skips this because the lists already hold them.
                        if (keys.isEmpty() && values.isEmpty()) {
                            keys.add("pdb_name"); values.add(pdb.getUserAssignedName());
                            keys.add("dbunique_name"); values.add(dbUniqueName);
                            keys.add("up"); values.add(String.valueOf(pdb.isRunning()));
                        }

                        String node = it.next();
                        String svcs = "";
                        // The services map is keyed by node name. A node with no services gets an
                        // empty service_names value.
                        List<String> svcList = svcsMap.get(node);
                        if (svcList != null) {
                            svcs = String.join(",", svcList);
                        }
                        keys.add("node_name"); values.add(node);
                        keys.add("service_names"); values.add(svcs);
                        String details = map.get(node);
                        keys.add("open_mode"); values.add(getStateDetail(details, false).toLowerCase());
                        // A record counts as restricted whenever this second lookup of the state
                        // detail returns non-null.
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
                        values = new ArrayList<>();
                        keys = new ArrayList<>();
                    } 
                } else {
                    if (pdb.isEnabled()) { 
                        Output.msg(m_msgBndl_Prkz.getMessage("5030", false, new Object[]{pdb.getUserAssignedName()}));
                    } else {
                        Output.msg(m_msgBndl_Prkz.getMessage("5031", false, new Object[]{pdb.getUserAssignedName()}));
                    }

                    // PDB running or not
                    if (pdb.isRunning()) {
                        // Verbose mode drops this summary line and prints one entry per running
                        // node below instead.
                        if (!isVerbose) {
                            Output.msg(m_msgBndl_Prkz.getMessage("5029", false, new Object[]{pdb.getUserAssignedName(), db.getUserAssignedName(),
                                                                 getNodeListStr(runNodes)}));
                        }
                    } else {
                        Output.msg(m_msgBndl_Prkz.getMessage("5028", false, new Object[]{pdb.getUserAssignedName(), db.getUserAssignedName()}));
                    } 

                    // verbose detail, print stats of pdb in every node on which it is running
                    if (isVerbose) {
                        for (Node node : runNodes) {
                            String svcs = "";
                            List<String> svcList = svcsMap.get(node.getName());
                            if (svcList != null) {
                                svcs = String.join(",", svcList);
                            }
                            // The services shown are those the services map lists for this node's
                            // name.
                            Output.msg(m_msgBndl_Prkz.getMessage("6001", false, new Object[]{pdb.getUserAssignedName(), node.getName(), svcs}));
                            String details = map.get(node.getName());
                            Output.msg(m_msgBndl_Prkz.getMessage("6002", false, new Object[]{pdb.getUserAssignedName(), node, details.toLowerCase()}));
                        }
                    }
                } 
                Trace.out("PDB " + pdb  + " ended");
            }
            // Records from output2JSONArray are written together, once, after all PDBs. This path
            // passes no export file.
            if (isJson) {
                Output.flushJsonArrayNode(null);
            }
        } catch (SoftwareModuleException | NotExistsException | CRSException | NodeException e) {
            // Only the message survives; the wrapped exception type and cause are dropped.
            throw new FrameworkException(e.getMessage());
        }
    }

    /**
     * Picks databases by server pool, by name, or by the running version or home. The sid and home
     * options print only the local sid or the database home.
     */
    private void internalExecuteDatabase(boolean siha) throws FrameworkException  {
        boolean isServerPoolSet = m_cmdline.isOptionSet(OptEnum.SERVERPOOL);
        boolean isDBSet = m_cmdline.isOptionSet(OptEnum.DB_D);
        boolean isDatabaseSet = m_cmdline.isOptionSet(OptEnum.DATABASE_D);
        boolean isThisHomeSet = m_cmdline.isOptionSet(OptEnum.THISHOME);
        boolean isThisVersionSet = m_cmdline.isOptionSet(OptEnum.THISVERSION);
        boolean isSIDSet = m_cmdline.isOptionSet(OptEnum.SID);
        boolean isHomeSet = m_cmdline.isOptionSet(OptEnum.HOME);
        boolean isJSON = m_cmdline.isOptionSet(OptEnum.INNER) && (Integer.parseInt(m_cmdline.getOptionVal(OptEnum.INNER)) == 2);
        boolean isExportFile = m_cmdline.isOptionSet(OptEnum.EXPORTFILE);
        String exportFile = isExportFile ? m_cmdline.getOptionVal(OptEnum.EXPORTFILE) : null;

        // At least one selector is required. The message lists the choices and names the server
        // pool option only on a cluster.
        if ((!isServerPoolSet && !isDBSet && !isDatabaseSet && !isThisHomeSet && !isThisVersionSet)) {
            throw new FrameworkException(m_msgBndl_Prkf.getMessage("1239", true,
                    new Object[] { OptEnum.DATABASE_D.getKeywordOpt()
                        + "," + (m_cmdline.isCluster() ? " " + OptEnum.SERVERPOOL.getKeywordOpt() + ", " : "") + OptEnum.THISVERSION.getKeywordOpt() + ","
                        , OptEnum.THISHOME.getKeywordOpt()}));
        }

        // Can not use serverpool with thisversion, thishome, sid or home
        if (isServerPoolSet) {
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
        String dbUniqueName = m_cmdline.getOptionVal('d');

        try {
            if (isServerPoolSet) {
                ServerPool sp = ServerFactory.getInstance().getServerPool(m_cmdline.getOptionVal(OptEnum.SERVERPOOL));
                Map<Database, List<DatabaseInstance>> map;
                if (dbUniqueName != null) {
                    map = sp.getAllDatabaseInstances(dbUniqueName);
                } else {
                    map = sp.getAllDatabaseInstances();
                }
                // The not-found message appears only when a database name was given. An empty pool
                // with no name prints nothing, and the loop below does no work.
                if ((map == null || map.size() == 0) && dbUniqueName != null) {
                    Output.msg(m_msgBndl_Prkf.getMessage("_119", false,new Object[] {dbUniqueName, m_cmdline.getOptionVal(OptEnum.SERVERPOOL)}));
                }
                Iterator iter = map.keySet().iterator();
                // This is a running offset so instance indexes keep counting across databases. If
                // the first database has 2 instances (0 and 1), the second starts at 2.
                int instIndex = 0;
                while (iter.hasNext()) {
                    Database db = (Database) iter.next();
                    Trace.out("Database name : " + db.getName());
                    List<DatabaseInstance> inst = map.get(db);
                    // The true passed here is also passed by both other database paths.
                    // executeInstance passes false.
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
                String sid = "";

                // No database was specified
                if (!isDBSet && !isDatabaseSet) {
                    if (isThisVersionSet) {
                        Version srvctlVer = Cluster.getVersion();
                        dbInstances = df.getDatabaseInstances(srvctlVer);
                    } else if (isThisHomeSet) {
                        // The home is read from the JVM system property ORACLE_HOME, not from the
                        // process environment.
                        String oraHome = System.getProperty("ORACLE_HOME");
                        dbInstances = df.getDatabaseInstances(oraHome);
                    }
                    int indx = 0;
                    for (String dbName : dbInstances.keySet()) {
                        // indx is 1-based, so a blank line goes between databases but not after
                        // the last one. With 3 databases, blank lines follow the first and second.
                        indx++;
                        List<DatabaseInstance> instlist = dbInstances.get(dbName);
                        Database db = null;
                        // The database comes from its first instance. With no instances it is
                        // looked up by name at its supported version.
                        if (!instlist.isEmpty()) {
                            db = instlist.get(0).database();
                        } else {
                            db = df.getDatabase(dbName, df.getSupportedDatabaseVersion(dbName));
                        }
                        Trace.out("number of instances = " + instlist.size());
                        for (DatabaseInstance inst : instlist) {
                            Trace.out("instance name = " + inst.getUserAssignedName());
                        }
                        // The per-database heading is text-only; OEM and JSON output leave it out.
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
                    // Return here so the single-database path below does not run.
                    return;
                }

                // else database was specified
                dbUniqueName = m_cmdline.getOptionVal('d');
                // The Oracle home and the local sid come from this database and its instances.
                Database db = df.getDatabase(dbUniqueName);

                // Get oracle home and sid to be displayed
                String home = db.getOracleHome();
                DualInstState dualInstState = db.getDualInstState();
                Trace.out("DualInstTransferState: " + dualInstState.toString());


                List<DatabaseInstance> instlist = db.instances();
                Trace.out("number of instances = " + instlist.size());
                for (DatabaseInstance inst : instlist) {
                    // The sid is that of the instance on the local node. It stays empty when no
                    // instance runs there, and the last match wins.
                    if (localNode != null && localNode.equals(inst.node().getName())) {
                        sid = inst.getUserAssignedName();
                    }
                    Trace.out("instance name = " + inst.getUserAssignedName());
                }

                // These are two separate checks, so when both options are given the sid prints
                // first, then the home. Either one skips the status display below.
                if (isSIDSet) {
                    Output.msg(sid);
                } if (isHomeSet) {
                    Output.msg(home);
                }

                if (isSIDSet || isHomeSet) {
                    return;
                }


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
        String dbUniqueName = m_cmdline.getOptionVal('d');
        Trace.out("dbUniqueName: '" + dbUniqueName + "'");
        try {
            DatabaseFactory df = DatabaseFactory.getInstance();
            CardinalDatabase db = df.getCardinalDatabase(dbUniqueName);
            DatabaseType dbType = db.databaseType();
            // Instance status is refused for RAC One Node databases.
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
                // Each node contributes at most the first instance found on it, because of the
                // break.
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
                // If no requested node hosts an instance, an error names the database and the node
                // option value.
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
            // SIHA is always false here, and indexing starts at 0.
            displayDBInstanceStatus(db, instList, false, false, 0);

        } catch (NotExistsException nee) {
            throw new FrameworkException(nee.getMessage());
        } catch (SoftwareModuleException sme){
            throw new FrameworkException(sme.getMessage());
        }
    }



}
