/*
 * Stops a database's services and then the database resource through the cluster resource layer,
 * on chosen nodes or across the cluster, while refusing to take down a critical instance. The main
 * helper first checks that something is running, then works out the non-critical nodes and builds
 * a service selection over them. It relocates or stops the services and can run an EEUJS action.
 * It waits for sessions and then transactions to drain within one shared time budget, stops
 * pluggable database resource instances, and finally stops the database with attributes built from
 * the stop arguments. checkLastNode tells whether the given nodes host every instance still
 * running from the old home. Both the EEUJS step and the patching path use that test. The other
 * two methods are a file digest helper and an overload that starts DB4OJVM patching with default
 * stop arguments.
 */
package oracle.cluster.impl.database;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.common.VerboseListener;
import oracle.cluster.crs.CRSException;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseInstance;
import oracle.cluster.database.DatabaseStopArgs;
import oracle.cluster.database.DatabaseType;
import oracle.cluster.database.EEUJSListener;
import oracle.cluster.database.InstanceException;
import oracle.cluster.database.PDB;
import oracle.cluster.database.ServiceStopArgs;
import oracle.cluster.database.StopOptions;
import oracle.cluster.deployment.DBServiceOperationInfo;
import oracle.cluster.impl.common.SoftwareModuleImpl;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.Filter;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.util.Utils;
import oracle.cluster.resources.PrCdMsgID;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotRunningException;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;

/**
 * <code>DatabaseImpl</code> implementation for interface <code>Database</code>
 *
 *
 */

public class DatabaseImpl extends SoftwareModuleImpl implements Database
{
    /** Database action for database **/
    protected DatabaseAction m_DbAction = null;

    /**
     * Stops the services of the database and then the database itself,
     * on the given nodes or on all nodes, sparing the critical instance.
     */
    void internalSvcAndDBStopHelper(List<Node> nodeList, boolean keepDepTgt, boolean chkCriticalInst,
                                    DatabaseStopArgs args)
        throws AlreadyStoppedException, CompositeOperationException,
               DatabaseException, InstanceException {

        // Holds the requested node names joined by commas, for example "n1,n2". It stays empty for
        // a cluster-wide stop, and the outer catch blocks put it into their error messages.
        StringBuilder nodeNames = new StringBuilder();
        final String dbName     = getUserAssignedName();
        // These locals mean "not requested" by default. A null Integer or Boolean option is never
        // copied into the service or stop attributes below.
        boolean force           = false;
        boolean failover        = false;
        boolean nodesSpecified  = false;
        StopOptions stopOptions[] = null;
        DatabaseException ex    = null;
        Integer drainTimeout    = null;
        Integer stopTimeout     = null;
        Integer concurrency     = null;
        Integer eeujs_delay     = null;
        Boolean disconnect      = null;
        Boolean noreplay        = null;
        VerboseListener vlsnr   = null;
        String drainID          = null;
        String drainXAID        = null;
        // Patch state is read once on entry, so the later force decision uses the state at that
        // moment.
        boolean isPatchInProgress = isPatchInProgress();
        boolean isLastNode        = false;
        boolean isEEUJS         = false;
        // A null args counts as not relocating. This flag only matters for RACOneNode, where it
        // lets the critical instance be stopped.
        boolean isRelocate      = args != null && args.isRelocate();

        Trace.out("isRelocate: "+ isRelocate);
        Trace.out("chkCriticalInst: "+ chkCriticalInst);
        if (args != null) {
            Boolean forceFlag = args.getForceFlag();
            // A missing force flag counts as false. The failover flag below is handled the same
            // way.
            force = (forceFlag == null ? false : forceFlag.booleanValue());

            Boolean failoverFlag = args.getFailoverFlag();
            failover = (failoverFlag == null ? false : failoverFlag.booleanValue());

            stopOptions   = args.getStopModes();
            drainTimeout  = args.getDrainTimeout();
            stopTimeout   = args.getStopTimeout();
            disconnect    = args.getDisconnectOpt();
            noreplay      = args.getNoreplay();
            vlsnr         = args.getVerboseListener();
            concurrency   = args.getStopConcurrency();
            eeujs_delay   = args.getEEUJSDelay();
            isEEUJS       = args.getEEUJSFlag();
        }

        try {
            // Check node list or database is running
            if (nodeList != null && nodeList.size() > 0) {

                // Builds the comma-separated name list before the running check, so the list is
                // ready for the AlreadyStoppedException message.
                for (Node node : nodeList) {
                    if (nodeNames.length() > 0) {
                        nodeNames.append(",");
                    }
                    nodeNames.append(node.getName());
                }

                boolean runningFlag = false;
                // One running node is enough to go ahead. The loop stops at the first node whose
                // resource is running.
                for (Node n : nodeList) {
                    if (m_crsResource.isRunning(n.getName())) {
                        runningFlag = true;
                        break;
                    }
                }

                // Thrown before any service or database stop is attempted, naming every requested
                // node.
                if (runningFlag == false) {
                    // None of the nodes seems to have the resource running
                    throw new AlreadyStoppedException(PrCrMsgID.CRS_NO_RES_RUNNING_ON_NODE,
                            nodeNames.toString());
                }
            } else {
                // Denotes operation wided to all the nodes
                // Check that the DB is running
                assertIsRunning();
            }

            DBServicesSelectionImpl svcsColl = null;

            // Get the DBInstances
            List<DatabaseInstance> instList = getDBInstances(true, true);
            // The instance list is fetched once. It is used both to find the critical instance
            // and, for a cluster-wide stop, to list every instance node.
            Trace.out("instList: " + instList);

            // When cInst is null there is no critical instance. ncNodeList then stays empty and
            // the target falls back to nodeList or the whole cluster.
            DatabaseInstance cInst = getCriticalInstance(instList);
            Trace.out("cInst: " + cInst);

            List<Node> ncNodeList = new ArrayList<Node>();
            if (cInst != null) {
                // Check if there are any instances other than the critical instance
                if (nodeList != null && nodeList.size() > 0) {
                    // Stop database on only specified non-critical nodes
                    Trace.out("database will be stopped on all the specified nodes excluding critical instance ...");
                    // A RACOneNode database keeps only the first requested node. If
                    // chkCriticalInst is set, the request is rejected outright.
                    if (databaseType() == DatabaseType.RACOneNode) {
                        if (chkCriticalInst) {
                            throw new InstanceException(PrCdMsgID.CRITICAL_INST_STOP_REJECTED,
                                                        cInst.getUserAssignedName(), dbName);
                        }
                        ncNodeList.add(nodeList.get(0));
                    } else {
                        // Copies the caller's list so the remove below does not change it.
                        // Example: nodeList [n1,n2] with the critical instance on n2 gives
                        // ncNodeList [n1].
                        ncNodeList = new ArrayList<Node>(nodeList);
                        Node cInstNode = cInst.node();
                        if (ncNodeList.contains(cInstNode)) {
                            ncNodeList.remove(cInst.node());
                        }
                    }
                } else {
                    Trace.out("database will be stopped on all nodes excluding critical instance ...");
                    ncNodeList = new ArrayList<Node>();
                    // Collects every instance's node and then drops the critical one. Example:
                    // instances on n1, n2 and n3 with the critical instance on n1 gives [n2,n3].
                    for (DatabaseInstance inst : instList) {
                        ncNodeList.add(inst.node());
                    }
                    ncNodeList.remove(cInst.node());
                }
                // An empty list means only the critical node would be stopped. That is rejected,
                // except for a RACOneNode database that is being relocated.
                if (ncNodeList.isEmpty()) {
                    if (databaseType() != DatabaseType.RACOneNode || !isRelocate) {
                        Trace.out("cannot stop the critical instance");
                        // We cannot proceed with stop operation
                        throw new InstanceException(PrCdMsgID.CRITICAL_INST_STOP_REJECTED,
                                                    cInst.getUserAssignedName(), dbName);
                    } else {
                        Trace.out("skipping critical instance warning for RacOneNode in relocation");
                    }
                }
            }

            if (databaseType() == DatabaseType.RAC && nodeList != null && !nodeList.isEmpty()) {
                // For a RAC database with explicit nodes, DB4OJVM patching is processed on those
                // nodes in stop mode before any service is touched.
                processDB4OJVMPatching(Arrays.asList(Utils.nodeList2StringArr(nodeList)), true);
            }

            // Stop the database on non-critical Instances
            // Create a service selection collection from all the services
            // consisting of only non-critical nodes
            if (ncNodeList.isEmpty() == false) {
                Trace.out("non-critical nodes list is not empty ...");
                // nodesSpecified marks a node-scoped service selection. Service relocation below
                // runs only when this is set.
                nodesSpecified = true;

                // Limits the service selection to the non-critical nodes, so services on the
                // critical node are left alone.
                svcsColl = new DBServicesSelectionImpl(Arrays.asList(dbName),
                        Arrays.asList(Utils.nodeList2StringArr(ncNodeList)));
            } else if (nodeList != null && nodeList.isEmpty() != true) {
                Trace.out("nodes list is not empty ...");

                // Reached when there is no critical instance, which leaves ncNodeList empty, but
                // the caller named nodes.
                nodesSpecified = true;
                svcsColl = new DBServicesSelectionImpl(Arrays.asList(dbName),
                        Arrays.asList(Utils.nodeList2StringArr(nodeList)));
            } else {
                // No nodes and no non-critical subset, so the selection covers every service using
                // this database.
                Trace.out("stopping database on all nodes ...");

                // Create a Service selection collection consisting of all the services
                // using the DB
                svcsColl = new DBServicesSelectionImpl(Arrays.asList(dbName), false);
            }

            try {
                // The factory builds each ResourceAttribute passed to the stop calls.
                final CRSFactoryImpl cf = CRSFactoryImpl.getInstance();

                // Stop the services
                if (svcsColl != null) {
                    // The service stop arguments carry over the force, listener, stop mode,
                    // disconnect and noreplay options given for the database stop.
                    ServiceStopArgs svcArgs = new ServiceStopArgs();
                    svcArgs.setForceFlag(force);
                    if (vlsnr != null) {
                        svcArgs.setVerboseListener(vlsnr);
                    }
                    if (stopOptions != null && stopOptions.length > 0) {
                        // A RACOneNode database passes its stop modes through unchanged. Other
                        // types have them converted by Common.getSvcStopOptions.
                        svcArgs.setStopModes((databaseType() == DatabaseType.RACOneNode) ? stopOptions :
                                             Common.getSvcStopOptions(stopOptions));
                    }
                    if (disconnect != null) {
                        svcArgs.setDisconnectOpt(disconnect);
                    }
                    if (noreplay != null) {
                        svcArgs.setNoreplay(noreplay);
                    }
                    if (databaseType() == DatabaseType.RACOneNode) {
                        // A stopTimeout of -1 is not passed to services. The database stop below
                        // still sends it as ONLINE_RELOCATION_TIMEOUT, because that step only
                        // checks for null.
                        if (stopTimeout != null && stopTimeout.intValue() != -1) {
                            svcArgs.setStopTimeout(stopTimeout);
                        }
                    }

                    // An explicit drain timeout wins. Otherwise the largest drain of the selected
                    // services is used; for example, no timeout and a service maximum of 120 gives
                    // 120. From here waitTime is a budget in seconds that each later wait reduces.
                    // A value of 0 or less sets no drain timeout.
                    int waitTime = (drainTimeout != null ? drainTimeout : svcsColl.calculateMaxDrain());
                    if (waitTime > 0) {
                        svcArgs.setDrainTimeout(waitTime);
                    }

                    // Both drain IDs are generated once and shared by relocation, stop and the
                    // drain waits. drainID is also reused for the PDB stop.
                    drainID = Common.getDrainID();
                    drainXAID = Common.getXADrainID();

                    // Gathers the services that were relocated or stopped. If it stays empty, the
                    // session drain wait is skipped.
                    List<DBServiceOperationInfo> affectedSvcs = new ArrayList<DBServiceOperationInfo>();

                    // Stop/Relocate the services based on options specified
                    if (nodesSpecified && failover) {
                        // Relocation needs both failover and a node-scoped selection. The nodes
                        // being stopped are passed as nodes to avoid, and the result replaces
                        // affectedSvcs.
                        Trace.out("relocating services ...");

                        // The avoid list prefers the non-critical nodes and falls back to the
                        // requested nodes.
                        List<String> avoidNodes = Arrays.asList(Utils.nodeList2StringArr((ncNodeList.isEmpty() == false) ?
                                                 ncNodeList : nodeList));

                        affectedSvcs = svcsColl.internalRelocate(svcArgs, avoidNodes, null, drainID);
                        Trace.out("relocated services");
                    }

                    if (force) {
                        // Services are stopped here only when force is set. Their operation info
                        // is added to anything already relocated.
                        Trace.out("stopping services ...");
                        affectedSvcs.addAll(svcsColl.internalStop(svcArgs, drainID));
                        Trace.out("stopped services");
                    }

                    Trace.out("\n eejus flag : " + isEEUJS +
                                "\n eeujs delay : " + eeujs_delay);
                    // The EEUJS action runs only for a node-scoped stop where checkLastNode finds
                    // that the given nodes host every instance still running from the old home.
                    if (isEEUJS && nodeList != null && !nodeList.isEmpty() && 
                        checkLastNode(nodeList)) {
                        Trace.out("initiating eeujs database action ");
                        long startTime = 0, currentTime, totalTime;
                        try {
                            startTime = System.currentTimeMillis();
                            // Sleeps eeujs_delay seconds and then calls isPUJSDoneAction on the
                            // requested nodes. An interruption becomes ISEEUJS_ACTION_NOT_RUN,
                            // which the outer catch wraps again.
                            Thread.sleep(eeujs_delay * 1000);
                            m_DbAction.isPUJSDoneAction(nodeList, true);
                        } catch (InterruptedException e) {
                            Trace.out("Exception : " + e.getMessage());
                            throw new DatabaseException(PrCdMsgID.ISEEUJS_ACTION_NOT_RUN, e,
                                                            getUserAssignedName());
                        }
                        currentTime = System.currentTimeMillis();
                        // The elapsed whole seconds come out of the drain budget. Example: a
                        // budget of 120 with a 30 second delay and a 5 second action gives
                        // totalTime 35 and waitTime 85.
                        totalTime = (currentTime - startTime) / 1000;
                        waitTime -= totalTime;
                        Trace.out("\n start time : " + startTime + "\n current time :  " + currentTime +
                                  "\n total time : " + totalTime + "\n wait time : " + waitTime +
                                  "\n new wait time : " + waitTime);
                    }

                    // The listener is told the EEUJS step completed whether or not the action
                    // actually ran.
                    EEUJSListener eeujsLsnr = (args != null) ? args.getEEUJSLsnr() : null;
                    if (eeujsLsnr != null) {
                        Trace.out("eeujs lsnr set");
                        eeujsLsnr.eeujsCompleted();
                    }
                    // Wait only if drain time is left and some services were affected
                    if (waitTime > 0 && affectedSvcs.isEmpty() == false) {
                        Trace.out("waiting for sessions to drain ...");

                        // Wait for services to drain
                        final Map<String, String> nodeSvcMap = Common.getNodeSvcMap(affectedSvcs);
                        // A session drain failure is stored in ex instead of being thrown, so the
                        // database stop still goes ahead. It is rethrown at the very end.
                        long stTime = System.currentTimeMillis();
                        try {
                            waitForDrainCompletion(drainID, waitTime, nodeSvcMap, vlsnr);
                        } 
                        catch (DatabaseException e ) {
                            Trace.out("Ignore this exception during drain action : \n" +
                                      e.getMessage());
                            // Save the exception
                            ex = e;
                        }
                        final long currentTime = System.currentTimeMillis();
                        // Subtracts the session drain time from the budget. Example: a budget of
                        // 85 and a 60 second drain leaves 25 for transactions.
                        long totalTime = (currentTime - stTime) / 1000;
                        waitTime -= totalTime;
                        Trace.out("completed waiting for sessions to drain in: " + waitTime);
                    }

                    //Wait for active transactions to drain
                    Trace.out("wait time " + waitTime);
                    // The transaction drain uses the XA drain ID and no node map. It runs whenever
                    // budget remains, even if no service was affected, and its exception replaces
                    // any saved earlier.
                    if (waitTime > 0) {
                        Trace.out("waiting for active transactions to drain ...");
                        Trace.out("drain id " + drainXAID);
                        try {
                            waitForDrainCompletion(drainXAID, waitTime, null, vlsnr);
                        } catch ( DatabaseException e) {
                            Trace.out("Ignore this exception during transaction drain action : \n" +
                                      e.getMessage());
                            //Save the exception
                            ex = e;
                        }
                        Trace.out("completed waiting for active transactions to drain");
                    }
                }

                // Stop the database
                List<ResourceAttribute> stopAttrs = new ArrayList<ResourceAttribute>();
                // USR_ORA_STOP_MODE gets all stop modes joined by single spaces.
                if (stopOptions != null && stopOptions.length > 0) {
                    stopAttrs.add(cf.create(ResourceType.Database.USR_ORA_STOP_MODE.name(),
                                            Utils.getEnumString(stopOptions, " ")));
                }
                // Stop concurrency is applied only when nodeList is null, and a value of 0 counts
                // as unset. An empty but non-null node list also skips it.
                if (nodeList == null &&
                    concurrency != null && concurrency.intValue() != 0) {
                    // Set the stop concurrency only when it is not node specific
                    stopAttrs.add(cf.create(ResourceType.ClusterResource.STOP_CONCURRENCY.name(),
                                            String.valueOf(concurrency)));
                }
                if (databaseType() == DatabaseType.RACOneNode) {
                    if (stopTimeout != null) {
                        // For RACOneNode the stop timeout is sent as ONLINE_RELOCATION_TIMEOUT,
                        // including a value of -1.
                        Trace.out("RACOneNode setting stopTimeout " + stopTimeout);
                        stopAttrs.add(cf.create(ResourceType.Database.ONLINE_RELOCATION_TIMEOUT.name(),
                                                String.valueOf(stopTimeout)));
                    }
                }

                // Force the stop when the given nodes host the last instances
                // still running from the old home
                if (isPatchInProgress) {
                    // get DB details
                    List<String> attrList = new ArrayList<>(Arrays.asList(
                                                            ResourceType.Database.DB_UNIQUE_NAME.name(),
                                                            ResourceLiterals.CRS_LAST_SERVER.toString(),
                                                            ResourceType.Database.GEN_USR_ORA_INST_NAME.name()));

                    // Returns one map per instance holding the requested attributes. Only
                    // CRS_LAST_SERVER is used, as the node each old-home instance runs on.
                    Map<String, Map<String, String>> instsInOldHome = getInstancesRunningFromOldHome(attrList);
                    List<String> nodes4InstsInOldHome = new ArrayList<>();
                    for (String inst: instsInOldHome.keySet()) {
                        Trace.out("getting details of instance %s ...", inst);
                        Map<String, String> val = instsInOldHome.get(inst);

                        nodes4InstsInOldHome.add(val.get(ResourceLiterals.CRS_LAST_SERVER.toString()));
                    }

                    List<String> nodes = Arrays.asList(Utils.nodeList2StringArr(nodeList));

                    // True when no instance runs from the old home, or when the requested nodes
                    // cover all of them. Example: old-home instances on n1 and n2 give true for
                    // [n1,n2,n3] and false for [n1].
                    isLastNode = (!nodes4InstsInOldHome.isEmpty() &&
                                  nodes.containsAll(nodes4InstsInOldHome)) ||
                                  nodes4InstsInOldHome.isEmpty();
                    if (isLastNode) {
                        // Overrides the caller's force and keepDepTgt values for both the PDB stop
                        // and the database stop that follow.
                        force = true;
                        keepDepTgt = true;
                        Trace.out("force and keepDepTgt are set to true");
                    }
                }

                // The stop targets the non-critical nodes first, then the requested nodes. A null
                // result means a cluster-wide stop.
                List<Node> finalNodeList = (ncNodeList != null && !ncNodeList.isEmpty()) ? ncNodeList : nodeList;
                // PDB instances are stopped first only for a forced or node-scoped stop. An
                // unforced cluster-wide stop skips this step.
                if (force || (finalNodeList != null && !finalNodeList.isEmpty())) {
                    //stop pdb resource instances before db
                    Filter pdbStopFilter = DBFilterFactory.getPDBsOnDatabase(getName(), finalNodeList);
                    // Finds the PDB resource instances of this database on the target nodes. An
                    // empty result skips the PDB stop.
                    List<ResourceAttribute> pdbList = cf.searchResources(CRSEntity.Type.ResourceInstance,
                                                                         pdbStopFilter);
                    if (pdbList.isEmpty()) {
                        Trace.out("No PDBs configured.");
                    } else {
                        Trace.out("Stopping pdbs...");
                        List<ResourceAttribute> pdbStopAttrs = new ArrayList<ResourceAttribute>();
                        // Reuses the service drain ID so PDB draining follows the same operation,
                        // and falls back to a fresh ID when none was set.
                        String pdbDrainID = (drainID != null) ? drainID : Common.getDrainID();
                        pdbStopAttrs.add(cf.create(ResourceType.Database.DRAIN_ID.name(), pdbDrainID));

                        if (stopOptions != null && stopOptions.length > 0) {
                            pdbStopAttrs.add(cf.create(ResourceType.Database.USR_ORA_STOP_MODE.name(),
                                                       Utils.getEnumString(stopOptions, " ")));
                        }
                        // Only an explicit drain timeout is sent to PDBs, never the maximum
                        // computed from the services.
                        if (drainTimeout != null) {
                            pdbStopAttrs.add(cf.create(ResourceType.PDB.DRAIN_TIMEOUT.name(),
                                                       String.valueOf(drainTimeout)));
                        }
                        pdbStopAttrs.add(cf.create(ResourceType.Database.USR_ORA_OPI.name(),
                                         Boolean.toString(true)));
                        ResourceAttribute[] pdbOptArr = pdbStopAttrs.
                                       toArray(new ResourceAttribute[pdbStopAttrs.size()]);

                        try {
                            // PDBs that are already stopped are not an error, so the database stop
                            // still runs.
                            CRSFactoryImpl.stopResources(pdbStopFilter, force, keepDepTgt, pdbOptArr);
                        }
                        catch (AlreadyStoppedException notAnError) {
                            // Ignore and continue
                            Trace.out("PDBs are already stopped. " + notAnError.getMessage());
                        }
                    }
                }

                ResourceAttribute[] optionsArr = stopAttrs.toArray(new ResourceAttribute[stopAttrs.size()]);

                // Selects this database's resource by name on finalNodeList, or cluster-wide when
                // that list is null.
                Filter stopFilter = DBFilterFactory.getStopFilter(getName(),
                                    ResourceType.Database.NAME.toString(), finalNodeList);

                Trace.out("Stopping database...");
                // Uses the same force and keepDepTgt values as the PDB stop, including any values
                // raised by the patch check.
                CRSFactoryImpl.stopResources(stopFilter, force, keepDepTgt, optionsArr);
            } catch (CompositeOperationException coe) {
                // A node-scoped failure is reported as an InstanceException. The message depends
                // on the database type and on which node list was used.
                if (nodeList != null && nodeList.size() > 0) {

                    if (databaseType() == DatabaseType.RACOneNode) {
                        // RACOneNode reports the first requested node, which is the only node it
                        // targets.
                        throw new InstanceException(PrCrMsgID.DB_AND_SERV_STOP_ON_NODE_FAILED, coe,
                                                    dbName, nodeList.get(0).getName());
                    }

                    // Error while stopping database on only a set of nodes
                    // Make sure that there were some database instances running on
                    // the specified non-critical nodes
                    if (ncNodeList != null && ncNodeList.size() > 0) {

                        String names = null;
                        try {
                            // If the names cannot be built, names stays null and the failure is
                            // still reported with the original cause.
                            names = Utils.nodeList2String(ncNodeList, ",");
                        } catch (NodeException ne) {
                            // We are handling this operation failure
                            // no need to rethrow this exception again
                        }
                        throw new InstanceException(PrCrMsgID.DB_AND_SERV_STOP_ON_NODE_FAILED, coe,
                                                    dbName, names);
                    }

                    // Reached when nodes were given but there is no non-critical subset, for
                    // example when there is no critical instance.
                    throw new InstanceException(PrCrMsgID.DB_AND_SERV_STOP_FAILED, coe, dbName);
                }

                // Stop database on the entire cluster
                // assert if the database is running on any other node
                assertIsRunning();

                // If assert passes then throw original exception
                throw new DatabaseException(PrCrMsgID.DB_AND_SERV_STOP_FAILED, coe, dbName);
            } catch (SoftwareModuleException exp) {
                // A DatabaseException passes through unchanged, and any other module exception is
                // wrapped as STOP_DB_FAILED. Either way it then reaches the outer catch.
                if (exp instanceof DatabaseException) {
                    throw (DatabaseException) exp;
                } else {
                    throw new DatabaseException(PrCdMsgID.STOP_DB_FAILED, exp, dbName);
                }
            } catch (CRSException exp) {
                // A DatabaseException thrown from these handlers falls into the outer multi-catch,
                // which wraps it again as STOP_DB_ON_NODES_FAILED.
                throw new DatabaseException(PrCdMsgID.STOP_DB_FAILED, exp, dbName);
            } catch (NotRunningException exp) {
                throw new DatabaseException(PrCdMsgID.STOP_DB_FAILED, exp, dbName);
            }

            // Check if we have stopped the database on all the instances
            if (cInst != null) { // there is a critical instance
                // Runs after a successful stop. If the caller targeted the critical node or the
                // whole cluster, the other instances are already down and the exception reports
                // that the critical instance was kept running.
                if (databaseType() == DatabaseType.RACOneNode && isRelocate) {
                     Trace.out("skipping critical instance warning for RacOneNode in relocation");
                } else if ((nodeList != null && nodeList.contains(cInst.node())) || (nodeList == null)) {
                    // We have stopped the instances on all the nodes
                    throw new InstanceException(PrCdMsgID.CRITICAL_INST_STOP_REJECTED,
                                                cInst.getUserAssignedName(), dbName);
                }
            }
        } catch (CRSException | DatabaseException | NodeException | InvalidArgsException e) {
            // Every exception of these types, including the DatabaseException raised above,
            // becomes an InstanceException naming the requested nodes. The names are empty for a
            // cluster-wide stop.
            Trace.out("attempt to stop database on specified nodes failed with exception %s : %s",
                      e.getClass().getName(), e);
            throw new InstanceException(PrCdMsgID.STOP_DB_ON_NODES_FAILED, e,
                                        getUserAssignedName(), nodeNames.toString());
        } catch (SoftwareModuleException e) {
            throw new InstanceException(PrCdMsgID.STOP_DB_ON_NODES_FAILED, e,
                                        getUserAssignedName(), nodeNames.toString());
        }

        // A saved drain exception is thrown only after the database stop succeeded without any
        // other error.
        if (ex != null) {
            Trace.out("Exception during drain action thrown after stopping db " +
                        ex.getMessage());
            throw ex;
        }
    }

    /**
     * helper method to check if the given nodes host all the
     * db instances still running from the old home
     *
     * @param nodeList - nodes to check
     * @return true/false - indicating whether all such db instances
     *                      reside on the given nodes
     *
     */
    protected boolean checkLastNode(List<Node> nodeList)
                                    throws InvalidArgsException , DatabaseException{
        // Starts as false. A failed lookup or node-name conversion is only traced and leaves it
        // false, so the caller then skips the EEUJS action.
        boolean isLastNode = false;
        try {
            // get DB details
            List<String> attrList = new ArrayList<>(Arrays.asList(ResourceType.Database.DB_UNIQUE_NAME.name(),
                                                                ResourceLiterals.CRS_LAST_SERVER.toString(),
                                                                ResourceType.Database.GEN_USR_ORA_INST_NAME.name()));

            // Each entry maps an instance to its attributes, and CRS_LAST_SERVER gives the node it
            // runs on.
            Map<String, Map<String, String>> instsInOldHome = getInstancesRunningFromOldHome(attrList);
            List<String> nodes4InstsInOldHome = new ArrayList<>();
            for (String inst: instsInOldHome.keySet()) {
                Trace.out("getting details of instance %s ...", inst);
                Map<String, String> val = instsInOldHome.get(inst);

                nodes4InstsInOldHome.add(val.get(ResourceLiterals.CRS_LAST_SERVER.toString()));
            }

            List<String> nodes = Arrays.asList(Utils.nodeList2StringArr(nodeList));

            // Same test as in the stop helper. An empty old-home set gives true, and otherwise
            // every old-home node must appear in the given nodes; for example, [n1,n2] covers {n1}
            // but [n2] does not.
            isLastNode = (!nodes4InstsInOldHome.isEmpty() &&
                          nodes.containsAll(nodes4InstsInOldHome)) ||
                          nodes4InstsInOldHome.isEmpty();
        } catch(DatabaseException | NodeException e) {
            Trace.out(e);
        }
        return isLastNode;
    }

    /**
     * Builds an MD5 digest of the named file's bytes. Open or read failures, and a missing
     * algorithm, are traced by class name and wrapped in a DatabaseException.
     */
    private byte[] performCheckSum(String fileName) throws DatabaseException {
        try {
            InputStream fis =  new FileInputStream(fileName);

            // Reads the file in chunks of up to 1024 bytes, so the whole file is never held in
            // memory.
            byte[] buffer = new byte[1024];
            MessageDigest complete = MessageDigest.getInstance("MD5");
            int numRead;

            do {
                // Only positive counts update the digest. The loop ends when read returns -1 at
                // end of stream.
                numRead = fis.read(buffer);
                if (numRead > 0) {
                    complete.update(buffer, 0, numRead);
                }
            } while (numRead != -1);

            fis.close();
            // The stream is closed before the digest is finished and returned as a byte array.
            return complete.digest();
        } catch(IOException | NoSuchAlgorithmException e) {
            Trace.out("exception " + e.getClass().getSimpleName());
            throw new DatabaseException(e);
        }
    }

    /**
     * helper method to process DB4OJVM patch (if applicable) for existing db.
     *
     * @param nodes - nodes on which DB4OJVM patching and resource stop has to be initiated
     * @param isStop - true if stopping dbs else false
     *
     */
    public void processDB4OJVMPatching(List<String> nodes, boolean isStop)
                                    throws InvalidArgsException, DatabaseException {
        // Delegates with a new default DatabaseStopArgs, so none of the caller's stop options
        // apply to the patching run.
        processDB4OJVMPatching(nodes, new DatabaseStopArgs(), isStop);
    }

}
