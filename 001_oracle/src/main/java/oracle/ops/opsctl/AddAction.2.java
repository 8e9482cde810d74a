package oracle.ops.opsctl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import oracle.cluster.asm.ASMFactory;
import oracle.cluster.asm.ASMMode;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSNeedForceException;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.DatabaseInstance;
import oracle.cluster.database.DatabaseOptionalArgs;
import oracle.cluster.database.DatabaseType;
import oracle.cluster.server.Node;
import oracle.cluster.server.Server;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.server.ServerGroup;
import oracle.cluster.server.ServerGroupException;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.EnumConstNotFoundException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nativesystem.DeterminePlatform;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.operation.ha.HALiterals;
import oracle.ops.mgmt.trace.Trace;

public class AddAction extends Action implements oracle.ops.mgmt.cluster.Constants, HALiterals {

    /**
     * Creates the database named by the unique name option. It first validates option combinations
     * for the database type, then picks or creates a server group, and finally adds any name:node
     * instances given with -instances. Failures in the creation phase are collected into msg and
     * rethrown from the finally block after cleanup.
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
        String instanceStr = m_cmdline.getOptionVal(OptEnum.INSTANCES);
        // if it is restore, the db is being recreated
        boolean recreate = m_cmdline.isOptionSet(OptEnum.IMPORTFILE);

        // get the db type, if specified
        String dbTypeStr = ""; // protect against null
        DatabaseType dbType = null;
        // Parses "i1:n1,i2:n2" into {i1=n1, i2=n2}. Entries without ':' are skipped, a repeated
        // instance name keeps its last node, and anything after a second ':' is ignored.
        if (instanceStr != null) {
            String[] instances = instanceStr.split(",");
            for (String inst : instances) {
                if (inst.contains(":")) {
                    String[] instArr = inst.split(String.valueOf(':'));
                    instanceMap.put(instArr[0], instArr[1]);
                }
            }
        }
        // if the -cpucount option is set, then print a message
        if (m_cmdline.isOptionSet(OptEnum.CPU_COUNT)) {
            // Message 2207 names the option that was given; processing continues.
            Output.msg(m_msgBndl.getMessage("2207",
                                            false,
                                            new Object[] {"cpucount"}));
        }

        if (m_cmdline.isOptionSet(oracle.ops.opsctl.OptEnum.ADDRESS)) {
            Output.msg(m_msgBndl.getMessage("2207",
                                            false,
                                            new Object[] {"A"}));
        }
        
        // With -eval, only the messages above are printed; the method returns before any
        // validation or creation.
        if (m_cmdline.isOptionSet(OptEnum.EVAL)) {
            return;
        }
        if (m_cmdline.isOptionSet(OptEnum.ACFSPATH)) {
            String osName = DeterminePlatform.getOSName();
            Trace.out("Get osname " + osName);
                // -acfspath is accepted only when the reported OS name is one of these four.
                if (!(osName.equals("Linux") || osName.equals("Solaris")||osName.equals("SunOS")|| osName.equals("AIX"))) {
                throw new FrameworkException(m_msgBndl_Prkf.getMessage("1510",
                                                                       true,
                                                                       new Object[] { "acfspath" }));
            }
        }
        ASMMode asmm = null;
        if (Cluster.isCluster()) { // if running in cluster, get ASM mode
            try {
                // A failure to read the ASM mode aborts with message 1334 before any server group
                // or database is created.
                asmm = ASMFactory.getInstance().getASMMode();
            } catch (SoftwareModuleException sme) {
                throw new FrameworkException(m_msgBndl_Prkf.getMessage("1334",
                                                                       true),
                                             sme);
            }
        }
        Trace.out("executeDatabase" + ohome + "," + dbUniqueName);
        List<ServerGroup> sglist = null;
        boolean useServerPool = false;

        // Set only when this call created a server group, so that a later failure removes just
        // that group and never a pre-existing one.
        boolean isSGCreated = false;
        // error msg
        String msg = null;
        // Set only for AlreadyExistsException, so an existing database is reported as a warning
        // rather than an error.
        boolean bWarn = false;
        
        // now, attempt the database creation
        create:
        try {
            // Set the type
            if (m_cmdline.isOptionSet(OptEnum.DB_TYPE)) {
                dbTypeStr = m_cmdline.getOptionVal(OptEnum.DB_TYPE);
                Trace.out("dbTypeStr = %s", dbTypeStr);
                // An unknown type name raises EnumConstNotFoundException, which is caught below
                // and reported through msg.
                dbType = DatabaseType.getEnumMember(dbTypeStr);
            }

            // handle matrix of server group, serverpool set.
            ServerFactory sf = ServerFactory.getInstance();
            ServerGroup legacySG =
                sf.getServerGroup(ServerFactory.BuiltinServerGroup.LEGACY_SERVER_GROUP.toString());
            Trace.out("Getting legacy server group:" + legacySG);
            if (m_cmdline.isOptionSet(OptEnum.SERVERPOOL)) {

                String sgNames = m_cmdline.getOptionVal(OptEnum.SERVERPOOL);
                Trace.out("Serverpool option is set to " + sgNames);
                // On import, an empty value or a name that is missing or not a server pool falls
                // back to the legacy group instead of failing. Otherwise the named pools are
                // resolved after the type checks.
                if (recreate) {
                    // on import, use a server pool only if the name is a single existing server pool
                    if (sgNames == null || sgNames.isEmpty()) {
                        useServerPool = false;
                    } else {
                        try {
                            // check if there for single entry
                            ServerGroup sg = sf.getServerGroup(sgNames);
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
                if (!recreate && (m_cmdline.isOptionSet(OptEnum.NODE_X) ||
                                  m_cmdline.isOptionSet(OptEnum.DB_POLICY))) {
                    throw new FrameworkException(m_msgBndl.getMessage("2112",
                                                                      true,
                                                                      new Object[] {
                                                                      dbUniqueName }));
                }
                /* -serverpool clashes with -server and -instance */

                if (useServerPool && m_cmdline.isOptionSet(OptEnum.SERVER_E)) {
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
                if (dbType == DatabaseType.SIDB) {
                  if ( ! m_cmdline.isOptionSet(OptEnum.NODE_X)) {
                    throw new FrameworkException(m_msgBndl.getMessage("2140",
                                                                          true));
                  }
                  // A fixed SIDB database accepts a single node only; a comma in -node is
                  // rejected.
                  if (m_cmdline.isOptionSet(OptEnum.FIXED) && m_cmdline.getOptionVal(OptEnum.NODE_X).indexOf(",")!=-1) {
                    throw new FrameworkException(m_msgBndl_Prkf.getMessage("1125",
                                                                                                 true,
                                                                                                 new Object[] {OptEnum.NODE_X.getKeyword()}));
                  }
                }
                // A RAC database cannot be bound to nodes with -node.
                if ( dbType == DatabaseType.RAC  && m_cmdline.isOptionSet(OptEnum.NODE_X)) {
                    throw new FrameworkException(m_msgBndl.getMessage("2621",
                                                                      true,
                                                                      new Object[] {
                                                                      dbUniqueName }));
                }
            }
            // put the server group list object in
            if (useServerPool && sglist == null) {
                sglist =
                        getServerGrpList(m_cmdline.getOptionVal(OptEnum.SERVERPOOL));
            }
            // a fixed database that is not SIDB needs the -node option
            if (
                ! dbTypeStr.equals(DatabaseType.SIDB.toString()) &&
                ! m_cmdline.isOptionSet(OptEnum.NODE_X) &&
                m_cmdline.isOptionSet(OptEnum.FIXED))
            {
                Trace.out("Neither is dbType equal to SIDB nor is -node option set");
                throw new FrameworkException(m_msgBndl_Prkf.getMessage("1233", true));
            }
            // A server pool cannot be combined with -fixed, and every named group must be a server
            // pool.
            if (useServerPool) {
                // -fixed is not allowed with server pools
                if (m_cmdline.isOptionSet(OptEnum.FIXED)) {
                    throw new FrameworkException(m_msgBndl_Prkf.getMessage("1236",
                                                                           true));
                }
                // collect the groups that are not server pools
                StringBuilder badsg = null;
                // All non-pool groups are collected before failing, so message 3150 lists them
                // together, for example "a,b".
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
                sglist.add(legacySG);
            }
            String nodeName = null;
            List<Node> nodeList = null;
            boolean isClusterDB = true;
            // selected only with cold failover databases
            boolean isColdFailover = false;

            // -node makes this a non-cluster database. "n1" selects a single node; "n1,n2" selects
            // cold failover over that node list.
            if (m_cmdline.isOptionSet(OptEnum.NODE_X)) {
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
                    nodeList = getNodeList(nodeOrList);
                    isColdFailover = true;
                }
                // Binding to nodes works on exactly one server group.
                if (sglist.size() != 1) {
                    throw new FrameworkException(m_msgBndl.getMessage("2065",
                                                                      true));
                }
                // a server pool must hold exactly one server, on the given node;
                // for the legacy group a new group is created for the db
                ServerGroup sg = sglist.get(0);
                // A non-fixed database on a server pool needs exactly one configured server, a
                // maximum size of 1, and, for a single -node, that server on the given node. For a
                // node list, node is null and the node check is skipped.
                if (!m_cmdline.isOptionSet(OptEnum.FIXED) &&
                    sg.isServerPool()) {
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
                        // The legacy entry is swapped out only after createServerGroup has been
                        // given sglist. The finally block relies on the created group sitting at
                        // index 0 when it cleans up after a failure.
                        sglist.remove(0);
                        sglist.add(newsg);
                        isSGCreated = true;
                    }
                    // only enter here if generic specified and it is a cold failover
                    if (isColdFailover && nodeList != null && !nodeList.isEmpty()) {
                        Trace.out("creating server group using generic for cold-failover");
                        ServerGroup newsg = sf.createServerGroup(dbUniqueName, 0,
                                                                 -1, sglist);
                        // for each node, create a server
                        // at the end set it
                        Server[] srvArr = new Server[nodeList.size()];
                        // index to the array
                        int idx = 0;
                        for (Node nd: nodeList) {
                            Trace.out("Adding node %s to serverlist",
                                      nd.getName());
                            // idx tracks the next free slot, so srvArr ends up with exactly one
                            // server per node.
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
                // This reads the same -dbtype value already parsed above.
                if (m_cmdline.isOptionSet(OptEnum.DB_TYPE)) {
                    dbType = DatabaseType
                    .getEnumMember(m_cmdline.getOptionVal(OptEnum.DB_TYPE));
                    if (dbType == DatabaseType.RACOneNode) {
                        toCreate = false;
                    }
                }
                // RACOneNode keeps the named group as is. For other types, a single legacy group
                // is replaced by a group named after the database.
                if (sglist.size() == 1 && toCreate) { // we need to create a server subgroup
                    ServerGroup sg = sglist.get(0);
                    Trace.out("creating server group if legacy is specified");
                    if (sg.getUserAssignedName().equals(ServerFactory.BuiltinServerGroup.LEGACY_SERVER_GROUP.toString())) {

                        // Create a new subgroup, only if the generic group was specified
                        List<ServerGroup> parents = new ArrayList<ServerGroup>(1);
                        Trace.out("dbUniqueName = " + dbUniqueName);
                        parents.add(legacySG);
                        // sglist is passed while it still holds the legacy group; it is replaced
                        // by the new group only afterwards. This group gets importance 0, while
                        // the node-bound groups created above get importance 1.
                        ServerGroup newsg = sf.createServerGroup(dbUniqueName, 0,
                                                                 -1, sglist);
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
                // A failure here is stored rather than thrown, so that it goes through the same
                // cleanup path as the other errors.
                dbOptionalArgs = getDbOptionalArgs();
            } catch (FrameworkException fe) {
                msg = fe.getMessage();
                Trace.out("FrameworkException message = " + msg);

            }
            if (msg != null) {
                // This leaves the labelled try without creating anything, so the finally block
                // below still removes any server group created so far and rethrows the stored
                // message.
                break create;
            }
            // Finally, create the database
            Trace.out("Creating database now");
            DatabaseFactory df = DatabaseFactory.getInstance();
            Database dbLocal = null;
            // RACOneNode without a server pool is created on the servers listed by -server. Every
            // other non-fixed case is created on sglist.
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
                // One of nodeName or nodeList is always set here, because the checks above require
                // -node whenever -fixed is given. The return skips instance creation, and the
                // finally block does nothing because msg is null.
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
            // Only the exceptions caught above set msg. When one did, the server group this call
            // created is removed first; it is always at index 0 of sglist, because each creation
            // swaps it in there. The error is then rethrown, flagged as a warning only for
            // AlreadyExistsException. If the removal itself fails, its message is appended after a
            // newline.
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
            // Instances are added only without a server pool and for types other than RACOneNode
            // and SIDB, which includes an unset type. At least one name:node pair must have been
            // given.
            if (!useServerPool &&
                dbType != DatabaseType.RACOneNode &&
                dbType != DatabaseType.SIDB &&
                instanceMap.size() > 0) {
                DatabaseFactory df = DatabaseFactory.getInstance();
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

}
