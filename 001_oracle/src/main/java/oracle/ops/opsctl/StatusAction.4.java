package oracle.ops.opsctl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.cluster.adminhelper.AdminHelper;
import oracle.cluster.adminhelper.AdminHelperException;
import oracle.cluster.adminhelper.AdminHelperFactory;
import oracle.cluster.asm.ASM;
import oracle.cluster.asm.ASMFactory;
import oracle.cluster.asm.ASMInstance;
import oracle.cluster.asm.ASMPresence;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.nodeapps.ASMNetwork;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.nodeapps.NetworkException;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.nodeapps.ONS;
import oracle.cluster.nodeapps.ONSException;
import oracle.cluster.nodeapps.VIP;
import oracle.cluster.nodeapps.VIPException;
import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.nodeapps.IPAddressException;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;

/**
 * Prints the status of cluster resources for the status command, either as localized messages or
 * as indexed OEM key/value records. Library exceptions are turned into FrameworkException with the
 * original message.
 */
public class StatusAction extends Action
{
  /**
   * Execute status option on ASMNetwork.
   */
  public void executeASMNetwork() throws FrameworkException
  {
    try
    {  
      Trace.out("srvctl status asmnetwork");
      NodeAppsFactory naf = NodeAppsFactory.getInstance();
      // -1 means no network number was given, so all ASM networks are listed.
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
        // A single requested network is wrapped in a list so the loop below handles both cases.
        networkList = new ArrayList<ASMNetwork>(1);
        networkList.add(naf.getASMNetwork(netNumber));
      }
      // Numbers the OEM records in output order. It advances only in OEM mode.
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
          // Chooses between the message with the running node list and the one for a network
          // running nowhere.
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
    // When a node name is given, only that node's VIP is looked up instead of the whole list.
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

    // The same node list drives the per-node loops for network, admin helper and ONS. nodeName is
    // null when -n was not given.
    List<Node> nodeList = getListOfNodes(nodeName);
    Object [] nodeListStrAsObj = {getNodeListStr(nodeList)};

    try {
      List<VIP> vipList = null;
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
      // No VIP found is recorded as an error, but the network, admin helper and ONS sections still
      // run.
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
        if (vip.isRunning()){
          List<Node> nodes = vip.crsResource().fetchRunningNodes();
          StringBuilder sb = new StringBuilder();
          boolean needSeparator = false;
          // Joins names with ", " between them and none at the end, e.g. n1, n2 gives "n1, n2".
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
      // A missing network is reported against the listed nodes, and the remaining sections still
      // run.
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
      // A missing ONS is reported against the listed nodes. This is the last section, so the
      // combined errors are raised next.
      errMsg.append(m_msgBndl.getMessage("2176", true, nodeListStrAsObj) +
                    lineSep);
    }
    catch (SoftwareModuleException e)
    {
      errMsg.append(e.getMessage());
    }
    
    // Each section above records its failure in errMsg instead of throwing, so VIP, network, admin
    // helper and ONS are all reported. All collected messages are raised together here.
    if (errMsg.length() != 0)
      throw new FrameworkException(errMsg.toString());
  }


  /**
   * Execute status option on vip 
   */
  public void executeVIP()
    throws FrameworkException
  {
    String nodeName = m_cmdline.getOptionVal('n');
    String vipName = m_cmdline.getOptionVal('i');
    // The message argument is the node name when given, otherwise the VIP name.
    Object [] objArr = {(nodeName == null ? vipName : nodeName)};
    // True whenever -n is absent, even if -i is also absent. It picks whether the VIP or node
    // not-found message is shown.
    boolean vipNameOnCmdLine = (nodeName == null);
    NodeAppsFactory naf = null;
    Exception exception = null;

    try {
      naf = NodeAppsFactory.getInstance();
    }catch(SoftwareModuleException sme){
      throw new FrameworkException(sme.getMessage());
    }

    try{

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
        // The VIP counts as not running only when it is neither running nor stopping. Otherwise
        // the running line (or not-running) is printed, followed by any stopping nodes.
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
            // Trims the trailing ", " left by the loop, so "n1, n2, " becomes "n1, n2". This is
            // reached only when the list is non-empty, so the buffer always holds at least two
            // characters.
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
            // Same trim as for the running nodes. This is reached only when stoppingNodes is
            // non-empty.
            Object[] args = {vipn, nodeNames.substring(0, nodeNames.length()-2)};
            Output.msg(m_msgBndl.getMessage("3239", false, args));            
          } 
        }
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
    // Any lookup failure is reported to the user as the same not-found message used for an empty
    // result, and the cause goes only to the trace. This method does not throw for these
    // exceptions.
    if (exception != null)
    {
      if(vipNameOnCmdLine)
        Output.msg(m_msgBndl.getMessage("2167", true, objArr));
      else
        Output.msg(m_msgBndl.getMessage("2165", true, objArr));
      Trace.out(exception);
      // Cleared after reporting so the method returns normally.
      exception = null;
    }
  }


  public void executeSIHAONS()
    throws FrameworkException
  {
    NodeAppsFactory       naf = null;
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
        // Detailed CRS state is appended to the same key/value lists before the record is written.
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
      // Unlike ASM, detailed state is printed after OEM output as well as after plain output.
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
      // SIHA mode drops the node name from OEM records.
      internalExecuteASM(true);
  }
  
  /**
   * Execute status option on ASM
   */
  public void executeASM()
    throws FrameworkException
  {
    validateOptOnWindows(OptEnum.PROXY);

    // REMOTE is checked before PROXY, so if both are set only the cluster status is shown.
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
      // A remote ASM is reported through the cluster path, and the local options below are not
      // consulted.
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
    
      StatusDescription statDescr = new StatusDescription(asm.crsResource());
      List<Node> runningNodes = statDescr.getRunnningNodes();
      List<Node> stoppingNodes = statDescr.getStoppingNodes();
      
      boolean detailedInfo = m_cmdline.isOptionSet('a');
      boolean detailedStat = m_cmdline.isOptionSet('v');
      List<ASMInstance> asmInstList = asm.allInstances();
      if (m_cmdline.toDisplay2OEM())
      {
        List<ASMInstance> upInstList;
        int indx = 0;
        // If ASM is already stopped, no instance is up, so every instance is reported with
        // up=false rather than failing the command.
        try {
          upInstList = asm.instances();
        } catch (AlreadyStoppedException e) {
          Trace.out("ASM is already stopped" + e.getMessage());
          upInstList = new ArrayList<ASMInstance>(0);
        }
        Map<String, List<String>> details = asm.crsResource().getDetailedState();
        for (ASMInstance inst : asmInstList)
        {
        	// With -n, only the instance on that node is emitted as an OEM record.
        	if(node != null && !node.getName().equals(inst.node().getName())) {
        		// Skips instances not on the requested node.
        		continue;
        	}
          ArrayList<String> keys = new ArrayList<String>();
          ArrayList<String> values = new ArrayList<String>();
          //Instance Status Code
          keys.add("inst_name");
          values.add(inst.getUserAssignedName());
          // Single-instance setups omit node_name from the OEM record.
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
          prepareOemStatus(keys, values, details, inst.node().getName());             
          Output.output2OEM(indx, keys, values);
          indx++;
        }
        // OEM output ends here, so -a and -v are not applied in OEM mode.
        return;
      }
      if(node != null)
      {
        Object [] args = {nodename};
        // Running takes precedence over stopping when the node appears in both lists.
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
        // Neither running nor stopping anywhere is reported with the single not-running message.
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
  
}
