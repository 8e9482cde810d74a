package oracle.ops.opsctl;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.DatabaseInstance;
import oracle.cluster.database.SIDBType;
import oracle.cluster.database.Service;
import oracle.cluster.database.ServiceArgs;
import oracle.cluster.database.SingleInstanceDatabase;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.database.DBServicesSelectionImpl;
import oracle.cluster.impl.database.DatabaseFactoryImpl;
import oracle.cluster.server.Node;
import oracle.cluster.server.Server;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.server.ServerGroup;
import oracle.cluster.server.ServerGroupException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

/**
 * Prints the running state of database services. It handles the -s, -pdb and server pool
 * selections, plus the OEM key/value output mode.
 */
public class StatusAction extends Action {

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
        // The unique name is read from the 'd' option, but the check below accepts either the DB_D
        // or the DATABASE_D option.
        String     dbUniqueName = m_cmdline.getOptionVal('d');
        boolean    isServiceCentric = false;
        boolean    useNodes = false;
        String     pdb = m_cmdline.getOptionVal(OptEnum.PDB);

        // Without a database option the command fails at once with message 2082, before any
        // cluster lookup is made.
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
            Map<DBServicesSelectionImpl.DBServicesInfo, List<ResourceAttribute>> servData = new TreeMap<DBServicesSelectionImpl.DBServicesInfo, List<ResourceAttribute>>();
            StatusDescription statDescr = null;

            DatabaseFactory df = DatabaseFactory.getInstance();
            Database db = null;
            List<String> upperCaseSvc = new ArrayList<String>();

            // Get the correct service list
            if (dbUniqueName != null) {
                db = df.getDatabase(dbUniqueName);
                boolean isDisplay2OEM = m_cmdline.toDisplay2OEM();
                List<String> svcNames = null;
                List<String> lowerCaseSvc = new ArrayList<String>();
                List<String> dataSvc = new ArrayList<String>();
                if (m_cmdline.isOptionSet('s')) {
                    // Names are split on commas only, with no trimming, so " a" and "a" are
                    // different names. The requested names stay in the user's case.
                    svcNames = Arrays.asList(m_cmdline.getOptionVal(OptEnum.SERVICE_NAME).split(","));
                    Trace.out(" svcnames " + svcNames.toString());
                    // Admin-managed databases read resource attributes directly. Policy-managed
                    // ones, and OEM output, go through Service objects instead.
                    if (db.isAdminManaged())  {
                        Trace.out("admin managed");
                        if (m_cmdline.toDisplay2OEM()) {
                            slist = getAllServiceList(m_cmdline.getOptionVal('s'), dbUniqueName,
                                    db.databaseType());
                        } else {
                            for (String svc: svcNames) {
                                Trace.out(" service name " + svc);
                                // Names typed fully in upper case are remembered here, so that the
                                // output can show them in the user's case again. The comparison
                                // below runs against the lower-cased names.
                                if (isStringUpperCase(svc)) {
                                    upperCaseSvc.add(svc);
                                }
                                lowerCaseSvc.add(svc.toLowerCase());
                            }
                            // Each key is one service resource entry. A service can appear more
                            // than once, in different states, which is why duplicates are handled
                            // further down.
                            servData = db.getServiceStatusAttrMap(null, svcNames);
                            // If nothing matched, every requested name is reported with message
                            // 2017. Names are checked one by one only when the entry count differs
                            // from the requested count. Because one service can have several
                            // entries, equal counts skip that check.
                            if (servData.size() == 0) {
                                for (String svc: svcNames) {
                                    Trace.out("serv  name " + svc);
                                    addToCompositeException(new FrameworkException(m_msgBndl.getMessage(
                                                 "2017", true,
                                                 new Object[]{svc, dbUniqueName})));
                                }
                            } else if (servData.size() != svcNames.size()) {
                                for (DBServicesSelectionImpl.DBServicesInfo serv : servData.keySet()) {
                                    String servName = serv.getServiceName();
                                    dataSvc.add(servName);
                                }
                                // The lower-cased names are compared, because the names in
                                // servData are matched without the user's case.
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
                            // Any "service does not exist" errors gathered above are raised here,
                            // before any status is printed.
                            checkCompositeException();
                        } 
                    } else {
                        slist = getAllServiceList(m_cmdline.getOptionVal('s'), dbUniqueName,
                                                  db.databaseType());
                    }
                } else {
                    // A -pdb filter is applied only when no -s list is given.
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
                // With no services at all, the command prints nothing and ends normally. Only -v
                // adds message 3230. OEM output skips this early return.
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

            int indx = 0;

            // The attribute-map path is taken when there is no server pool, no OEM output, and
            // either no -s or an admin-managed database. The Service-list path covers every other
            // case. For example, -s on a policy-managed database uses slist from
            // getAllServiceList.
            if (!m_cmdline.isOptionSet(OptEnum.SERVERPOOL) &&
                 !m_cmdline.toDisplay2OEM() &&
                (!m_cmdline.isOptionSet('s') || db.isAdminManaged())) {

                // Removals go to this copy while servData is being iterated. Removing from
                // servData inside its own key loop would throw ConcurrentModificationException.
                Map<DBServicesSelectionImpl.DBServicesInfo, List<ResourceAttribute>> newData = new TreeMap<DBServicesSelectionImpl.DBServicesInfo, List<ResourceAttribute>>();
                String tmpSvcname = "";
                int onlineCt = 0;
                int offlineCt = 0;
                newData.putAll(servData);

                // Only services with more than one entry take part in the pruning below.
                List<String> dupList = checkDuplicateEntities(servData);
                List<DatabaseInstance> instances = db.instances();
                // Policy-managed (not admin-managed) databases report node names. Admin-managed
                // ones report instances.
                isServiceCentric = !db.isAdminManaged();
                useNodes = isServiceCentric;

                // Drop duplicate entries of a service, keeping one per state group
                for (DBServicesSelectionImpl.DBServicesInfo serv : servData.keySet()) {
                    String attrState = null;
                    String servName = serv.getServiceName();
                    Trace.out("Service name is "+servName);
                    if (dupList.contains(servName)) {
                        // The counts are reloaded only when the name changes from the previous
                        // key. This relies on the TreeMap ordering keeping all entries of one
                        // service next to each other.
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
                        // Worked examples, with counts from getOnlineCt and getOfflineCt. Two
                        // ONLINE and one OFFLINE entry leave only the last ONLINE one. Zero ONLINE
                        // and three OFFLINE entries leave only the last OFFLINE one. Once any
                        // entry is online, every OFFLINE entry is dropped.
                        if (attrState.equals("ONLINE") || attrState.equals("INTERMEDIATE")) {
                            if (onlineCt > 1) {
                                newData.remove(serv);
                                onlineCt --;
                            }
                        } else if (attrState.equals("OFFLINE")) {
                            if ((onlineCt >= 1) && (offlineCt >= 1)) {
                                newData.remove(serv);
                                offlineCt --;
                            } else if((onlineCt == 0) && (offlineCt > 1)) {
                                newData.remove(serv);
                                offlineCt --;
                            }
                        }
                    }
                    // This records the name just processed, so the next key can tell whether it
                    // starts a new service.
                    tmpSvcname = servName;
                }
                for (DBServicesSelectionImpl.DBServicesInfo serv : newData.keySet()) {
                    String iState = null;
                    String attrState = null;
                    String stateDetails = null;
                    String nodeName = null;
                    String servName = serv.getServiceName();
                    Trace.out("servName from res name :"+ servName);
                    // Attribute lists are read from servData. The values in newData are the same
                    // lists, copied by putAll.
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
                    Service svc = dbFactory.getService(dbUniqueName, servName.toString());
                    ServiceArgs aArgs = df.getArgs(svc);
                    String up = "";
                    String down = "";
                    // ONLINE and INTERMEDIATE both count as running, on the last server recorded
                    // for the resource.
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

                    // SIHA skips building the node and instance lists. Its message 3112 carries
                    // only the service name.
                    if (!siha) {
                        // A FIXED single-instance database takes its nodes from the database
                        // itself. Every other type takes them from the service's server group.
                        if (db.getSIDBType() == SIDBType.FIXED) {
                            serviceNodeList.addAll(((SingleInstanceDatabase) db).getNodes());
                        } else {
                            for (Server s :aArgs.getServerGroup().servers()) {
                                serviceNodeList.add(s.node());
                            }
                        }
                        List<String> stopNodes = getStoppingNodes(servData);
                        List<String> runNodes = getRunningNodes(servData,servName);

                        // Only instances whose node belongs to the service's node list are named.
                        for (DatabaseInstance inst : instances) {
                            if (!serviceNodeList.contains(inst.node())) {
                                continue;
                            }
                            for (String rnode : runNodes) {
                                // Running nodes must match the node name exactly. Stopping entries
                                // match if they merely contain the node name.
                                if (rnode.equals(inst.node().toString())) {
                                    Trace.out("rnode" + rnode);
                                    Trace.out("inst node" + inst.node().toString());
                                    if (runNames.length() > 0)
                                        runNames.append(',');
                                    // Entries are comma separated. Node names are used for
                                    // policy-managed databases, and the instance's own string form
                                    // otherwise.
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
                    // This restores the case the user typed for the displayed name. The match
                    // against the resource name ignores case.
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
                    // With -f, a disabled service gets an extra message 2326 ahead of its running
                    // state.
                    if (m_cmdline.isOptionSet('f') && !svc.isEnabled()) {
                        Output.msg(m_msgBndl.getMessage(
                                       "2326",
                                       false,
                                       new Object[]{servName}));
                    }
                    if (!isRunning) {
                        Output.msg(m_msgBndl.getMessage(
                                                  "2302",
                                                  false,
                                                  new Object[]{servName}));
                        if (m_cmdline.isOptionSet('v')) {
                            // With -v, detailed state is printed from the attribute data. The
                            // stopped and running cases use the same message set.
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
                            // The stopping list is printed only when it is non-empty. It uses 3231
                            // for nodes and 3233 for instances.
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
                // Each Service is queried live here. For OEM output, indx numbers the records
                // starting from 0.
                for (Service serv : slist) {

                    boolean isRunning = false;

                    String up = "";
                    String down = "";
                    List<String> disabled = new ArrayList<String>();

                    // Get the running state
                    isRunning = serv.isRunning();

                    // If SIHA then the logic is different
                    if (siha) {
                        // SIHA reports up and down as the strings "true" and "false", not as name
                        // lists.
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
                        List<DatabaseInstance> instances = db.instances();
                        ServiceArgs aArgs = df.getArgs(serv);
                        isServiceCentric = !db.isAdminManaged();
                        List<Node> serviceNodeList = new ArrayList<Node>();
                        List<DatabaseInstance> serviceInstList = new ArrayList<DatabaseInstance>();

                        useNodes = isServiceCentric;

                        // initialize the not running name list
                        statDescr = new StatusDescription(serv.crsResource());
                        if (db.getSIDBType() == SIDBType.FIXED) {
                            serviceNodeList.addAll(((SingleInstanceDatabase) db).getNodes());
                        } else {
                            ServerGroup sg = aArgs.getServerGroup();

                            // Without a server group, the hosting members attribute is read as a
                            // space-separated list of server names.
                            if (sg != null) {
                                for (Server s :aArgs.getServerGroup().servers()) {
                                    serviceNodeList.add(s.node());
                                }
                            } else {
                                String servers[] = aArgs.getHostingMembers().split(" "); // get array of servers
                                ServerFactory sf = ServerFactory.getInstance();
                                for(String serverName :servers) {
                                    serviceNodeList.add(sf.getNode(serverName));
                                }
                                // now nodeList has name of the servers on which service can run.
                            }
                        }
                        for (DatabaseInstance inst : instances) {
                            if (!serviceNodeList.contains(inst.node())) {
                                continue;
                            }
                            serviceInstList.add(inst);
                            // Only the instances on the service's nodes feed the running and
                            // not-running name lists.
                            statDescr.put(inst);
                        }

                        up = statDescr.getRunningNames();
                        down = statDescr.getNotRunningNames();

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

                            // An enabled service lists only the nodes explicitly disabled for it.
                            // A disabled service lists all of its nodes, unless some are
                            // explicitly enabled. Example: nodes n1, n2 and n3 with n1 enabled
                            // give a disabled list of n2 and n3.
                            if (sEnabled) {
                                if (disabledNodesList.size() != 0) {
                                    finalNodeList.addAll(disabledNodesList);
                                }
                            } else {
                                // Disabled nodes and enabled nodes outside the service's node list
                                // are ignored.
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

                            if (finalNodeList.size() > 0) {
                                if (useNodes){
                                    for (Node node: finalNodeList) {
                                        disabled.add(node.getName());
                                    }
                                } else {
                                    // For admin-managed databases the disabled nodes become the
                                    // user-assigned names of the service's instances on those
                                    // nodes.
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
                        // The OEM key names depend on the mode: "*_nodes" keys hold node names and
                        // the others hold instance names.
                        keys.add((useNodes) ? "up_nodes" : "up");
                        values.add(up);
                        keys.add((useNodes) ? "down_nodes" : "down");
                        values.add(down);
                        keys.add((useNodes) ? "disabled_nodes" : "disabled_insts");
                        // The disabled names are joined with commas.
                        values.add(Utils.getString(disabled,","));
                        prepareOemStatus(keys, values, serv.crsResource().getDetailedState());
                        Output.output2OEM(indx, keys, values);
                        indx ++;
                    } else {

                        if (m_cmdline.isOptionSet('f') && !serv.isEnabled()) {
                            // With a server pool the PRKF messages are used, and they also name
                            // the database.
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
                                // The stopping names come from the StatusDescription filled above.
                                // Nothing is printed when that list is empty.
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
            // Errors collected during the run are raised after all output has been written.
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
}
