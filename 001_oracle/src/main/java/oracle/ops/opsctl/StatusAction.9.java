package oracle.ops.opsctl;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import oracle.cluster.asm.ACFSAppsMode;
import oracle.cluster.asm.ACFSFactory;
import oracle.cluster.asm.ACFSRM;
import oracle.cluster.asm.ACFSRemote;
import oracle.cluster.asm.ASMFactory;
import oracle.cluster.asm.CCMB;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.home.HomeFactory;
import oracle.cluster.home.OracleHome;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.database.DBServicesSelectionImpl;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.nodeapps.ONS;
import oracle.cluster.server.Node;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.vm.KVM;
import oracle.cluster.vm.KVMDetail;
import oracle.cluster.vm.KVMException;
import oracle.cluster.vm.KVMFactory;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;

public class StatusAction extends Action {


    @Override
    public void executeACFSApps() throws FrameworkException {
        try {
            ACFSFactory acfsf = ACFSFactory.getInstance();
            ASMFactory asmf = ASMFactory.getInstance();
            ACFSAppsMode acfsam = acfsf.getACFSAppsMode();
            CompositeOperationException coe = new CompositeOperationException();
            List<oracle.cluster.server.Node> runNodes = null;
            boolean isEXC = acfsam.equals(ACFSAppsMode.EXC);
            boolean isACFSR = acfsam.equals(ACFSAppsMode.ACFSR);
            // Only EXC and ACFSR modes report anything; in every other mode the method prints
            // nothing and throws nothing.
            if (isEXC || isACFSR)
            {
                // Each resource sits in its own try so that a NotExistsException for one is
                // recorded and the next one is still checked.
                try {
                    CCMB ccmb = ASMFactory.getInstance().getCCMB();
                    // Running nodes are fetched before the enabled and running checks, so a
                    // missing resource fails here before any line for it is printed.
                    runNodes = ccmb.crsResource().fetchRunningNodes();
                    if (ccmb.isEnabled())
                    {
                        // The same enabled, running and stopped checks print a different message
                        // set in EXC mode than in ACFSR mode.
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
                    // The remote resource exists only in ACFSR mode, so EXC mode reports two
                    // resources and ACFSR mode three.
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
            // Any resource that was missing is collected in coe and raised together only after all
            // the others have been reported, so one missing resource does not hide the status of
            // the rest.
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
            // Keys are KVMDetail objects and values are node names; a KVM missing from the map is
            // treated as not running on any node.
            kvmMap           = kvm.getStatus();  // maps each running KVM to its node
            List<KVMDetail>  kvmDetailList = kvm.getKVMDetail();
            List<String> kvmList = new ArrayList<String>();
            List<String> kvmNameList = new ArrayList<String>();
            List<String> kvmIDList = new ArrayList<String>();
            // The three lists stay index-aligned, one entry per KVMDetail; an empty string fills
            // the slot when the name or ID is not AVAILABLE, so the slot is never skipped.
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
            
            // index is never changed, so every OEM record from this method is written with index
            // 0.
            int index = 0;
            // The node option takes precedence over the KVM option; when neither is set, every KVM
            // of the resource is reported.
            if (m_cmdline.isOptionSet(OptEnum.NODE_N)) {
                nodeName = m_cmdline.getOptionVal(OptEnum.NODE_N);
                Trace.out("Getting status for: '" + kvmResName + "' on Node: '" + nodeName + "'" );

                boolean found = false;
                KVMDetail headInfo = null;

                // headInfo stays null unless the node appears as a value in the status map, and it
                // is only used when found is true.
                if (kvmMap.containsValue(nodeName)) {
                    headInfo = getKVMKey(kvmMap, nodeName);
                    found    = true;
                }
                
                // OEM output always writes four keys with four values in the same order, using an
                // empty instance name and "false" when nothing runs on the node.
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
                        // The KVM name is shown when it is AVAILABLE; otherwise the user-provided
                        // name takes its place in the same message.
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
                // The requested KVM may be given as its user-provided name, its KVM name or its
                // ID; any one match is enough.
                if (kvmList.contains(kvmName) || kvmNameList.contains(kvmName) ||kvmIDList.contains(kvmName)) {
                    displayStatusKVM(kvmMap, kvm.getKVMDetail(kvmName), kvmResName, index);
                } else {
                    Trace.out("Kernel Virtual machine " + kvmName + " was not found!");
                    throw new FrameworkException(m_msgBndl_Prkf.getMessage("1506", true, new Object[] { kvmName, kvmResName }));                    
                }
            }
            else {
                List<String> kvmNames = new ArrayList<String>(Arrays.asList(kvm.getKVM()));
                for (String kvmName : kvmNames) {
                    displayStatusKVM(kvmMap, kvm.getKVMDetail(kvmName), kvmResName, index);
                }
            }
        }
        catch (KVMException exp) {
            Trace.out("KVMException: for KVM resource " + kvmResName + ": " + exp.getMessage());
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
            // Without the client cluster option the local ONS is reported; with it, the ONS for
            // that client cluster.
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

    /**
     * siha decides whether the running message names the nodes; in SIHA mode running nodes are
     * never fetched.
     */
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

    /**
     * The status map decides whether a node is known, and kvm.isRunning() decides which message is
     * shown, so four messages are possible.
     */
    private void displayStatusKVM(Map<KVMDetail, String> kvmMap, KVMDetail kvmDetail, String kvmResName, int index) 
            throws  KVMException, 
                    NotExistsException, 
                    CRSException, NodeException, FrameworkException 
    {
        
        // A null node name means this KVM is not in the status map.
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
        
        // OEM output depends only on the status map; the running check below is used only for the
        // plain message.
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
                isKVMRunning = kvm.isRunning();
            }
            catch (SoftwareModuleException exp) {
                throw new FrameworkException(exp.getMessage());
            }

            if (nodeName != null) {
                if (isKVMRunning) {
                    // Running messages name the KVM by its KVM name, and stopped messages by its
                    // user-provided name.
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
     * A null or STABLE state prints nothing. STARTING, STOPPING and CLEANING have their own
     * messages, matched ignoring case, and any other state is printed as given.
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
     * Always appends two keys and exactly two values, so keys and values stay parallel even when
     * details is null or empty.
     */
    private void prepareOemStatus(ArrayList<String> keys, ArrayList<String> values, Map<String,List<String>> details) {
        Trace.out("Calling prepareOemStatus");
        String stateDetails = null, internalState = null;
        StringBuilder ds = null, is = null;

        keys.add("detailed_state");
        keys.add("internal_state");

        if (details == null || details.size() == 0) {
            values.add("");
            values.add("");
        } else {
            Trace.out("Calling details.keySet()");
            // Joins every node into one string per field, for example nodes n1 and n2 with details
            // d1 and d2 give "n1 : d1 ; n2 : d2". The order follows the map's key order.
            for (String node:details.keySet()) {
                List<String> val = details.get(node);
                // A node whose list is null or has fewer than two entries is skipped entirely; if
                // every node is skipped, both values are empty strings.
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
     * Single-node form: takes the detailed and internal state of nodeName only, and adds empty
     * strings when the map has no usable entry for that node.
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
     * Counts the keys whose service name matches serviceName ignoring case and whose state is
     * ONLINE or INTERMEDIATE. If the state attribute appears more than once, the last value read
     * is the one used.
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
     * Counts matching keys in state OFFLINE, ignoring case. INTERMEDIATE is counted as online in
     * getOnlineCt, so it is never counted here.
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
     * A name is reported as a duplicate only when the key just before it in the map's iteration
     * order has the same name, ignoring case; the same name reached by non-adjacent keys is not
     * caught. Each duplicate name is listed once, and an empty or blank name never starts a match.
     */
    private List<String> checkDuplicateEntities(Map<DBServicesSelectionImpl.
                                DBServicesInfo, List<ResourceAttribute>> resData) throws CRSException {
        List<String> dupSvcNames = new ArrayList<String>();
        String tmpServ = "";
        for (oracle.cluster.impl.database.DBServicesSelectionImpl.DBServicesInfo serv:resData.keySet()) {
            String servName = serv.getServiceName();
            // tmpServ starts empty, so the first key can never match.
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
}
