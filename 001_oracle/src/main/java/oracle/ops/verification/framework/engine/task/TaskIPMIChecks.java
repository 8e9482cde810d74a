package oracle.ops.verification.framework.engine.task;

import java.net.InetAddress;
import java.net.UnknownHostException;

import oracle.cluster.impl.network.IPMICheckImpl;
import oracle.cluster.network.IPMICheck;
import oracle.cluster.network.IPMICheckException;
import oracle.cluster.network.IPMICheckResult;
import oracle.cluster.verification.VerificationAPIConstants;
import oracle.cluster.verification.VerificationException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.command.VerificationCommand;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;
import oracle.ops.verification.framework.global.GlobalHandler;
import oracle.ops.verification.framework.util.VerificationUtil;

public class TaskIPMIChecks extends Task implements VerificationConstants, VerificationAPIConstants
{
   /**
    * variable to hold PRECRS mode flag
    */
   private boolean m_isPreCRS = false;

   /**
    * expected prefix of the 'crsctl set css ipmiaddr' output
    */
   private static final String CRSCTL_IPMI_MSG = "";

   private String m_crsHome = null;

   /**
    * Constructor with VerificationTaskContext object as input
    * @param ctx
    */
   public TaskIPMIChecks(VerificationTaskContext ctx) 
   {
       super(ctx);
   }

   /**
    * load the pre defined settings
    */
   protected void init() 
   {
      // The flag is copied from the global context. A later call to setIsPreCRS overrides it.
      m_isPreCRS = m_globalContext.isPreCRS();
   }

   /**
    * The task applies only if IPMI is configured and more than one node
    * is being checked
    */
   protected boolean isTaskApplicable() throws VerificationException {
         
      // With only one node, the local node's IPMI address would have to be pinged from the local
      // node itself, so single-node runs are not checked.
      return (m_globalContext.isIPMIConfigured() 
          && (m_nodeList.length > 1));
   }

   /**
    * Constructor that takes the nodes 
    * @param nodeList
    */
   public TaskIPMIChecks(String[] nodeList) {
       this(nodeList, null, CONTINUE);
   }

   /**
    * Constructor that takes the nodes, and the multitask handler
    * @param nodeList
    * @param multiTaskHandler
    */
   public TaskIPMIChecks(String[] nodeList,
                         MultiTaskHandler multiTaskHandler) {
	   this(nodeList, multiTaskHandler, CONTINUE);
   }

   /**
    * Constructor that takes the nodes, the multitask handler and
    * what to execute on completion
    * @param nodeList
    * @param multiTaskHandler
    * @param actionOnCompletion
    */
   public TaskIPMIChecks(String[] nodeList,
                         MultiTaskHandler multiTaskHandler,
                         int actionOnCompletion) {
	   super(nodeList, multiTaskHandler, actionOnCompletion);
   }

   /**
    * To set the val of the PRECRS mode flag
    * @param isPreCRS
    */
   public void setIsPreCRS(boolean isPreCRS) {
     m_isPreCRS = isPreCRS;
   }

   /**
    * Main method that does all the work
    */
   public boolean performTask() {
      boolean retVal = false;

      // perform IPMI config check
      Trace.out("Performing IPMI configuration check...");

      if (m_isPreCRS) {
        retVal = performIPMIPreInstCheck();
      }
      else {
        retVal = performIPMIPostInstCheck();
      }

      if(retVal) 
      {
         Trace.out("IPMI configuration check was passed");
         // On success every node is marked 1, on top of any per-node results already added.
         m_resultSet.addResult(m_nodeList, Result.SUCCESSFUL);
      }
      return retVal;
   }

   /**
    *   checking for the presence of IPMI device on the specified nodes
    *   true is returned only if IPMI devices exists on ALL specified nodes
    */
   private boolean performIPMIPreInstCheck() {
      IPMICheck ipmiCheck = new IPMICheckImpl();
      IPMICheckResult[] results = null;
      boolean retVal = true;
      StringBuffer badNodes = new StringBuffer();

      Trace.out("ENTRY");
      try {
        results = ipmiCheck.checkIPMI(m_nodeList);
      }
      catch(IPMICheckException iex) {
        Trace.out("IPMICheckException occured while calling checkIPMI() on IPMICheck. ex="+iex.getMessage());
        // When checkIPMI throws, the per-node results carried by the exception are still
        // evaluated, so nodes that did answer are reported.
        results = iex.getIPMICheckResults();
      }
      for(int i=0;i<results.length;i++) {
        if(!results[i].ipmiDeviceExists()) {
          // The separator is written before every name except the first. For example, if n2 and n4
          // fail, the text is "n2, n4", which line 162 splits back into {"n2", "n4"}.
          if(retVal == true) {
            retVal = false;
          }
          else {
            badNodes.append(", ");
          }
          badNodes.append(results[i].getNodeName());
        }
        else {
          // Nodes that have a device get status 1 individually. Nodes without one get status 3
          // only after the loop.
          m_resultSet.addResult(results[i].getNodeName(), Result.SUCCESSFUL);
        }
      }

      if(!retVal) {
        String errMsg = s_msgBundle.getMessage("10304", true, new String[] {badNodes.toString()});
        m_resultSet.addErrorDescription(badNodes.toString().split(", "), new ErrorDescription(errMsg));
        // The split separator must match the one used when the names were joined, or the node
        // names come back wrong.
        m_resultSet.addResult(badNodes.toString().split(", "), Result.VERIFICATION_FAILED);
      }
      Trace.out("END");
      return retVal;
   }

   /**
    * 1. Get the IPMI IPs of all nodes using the "crsctl get css ipmiaddr" command
    * 2. Ping each node's IPMI IP from the local node, or from the next node
    *    in the list when the IP belongs to the local node
    * 3. run the "crsctl set css ipmiaddr" command on each node
    */
   private boolean performIPMIPostInstCheck() {
      Trace.out("ENTRY");

      // The CRS home is kept in m_crsHome because getIpmiIPAddrs and performIPMICredentialsCheck
      // build the crsctl path from it. It must be set before either of them runs.
      m_crsHome = getCRSHome();

      if(m_crsHome == null) {
        return false;
      }
      Trace.out("Trying to get IPMI IP addresses...");
      String[] ipmiIPAddrs = getIpmiIPAddrs(m_nodeList);

      if(ipmiIPAddrs == null) {
        return false;
      }

      // perform ping check
      if(!performIPMIPingCheck(m_nodeList, ipmiIPAddrs)) {
        return false;
      }

      // perform credentials check
      if(!performIPMICredentialsCheck(m_nodeList, ipmiIPAddrs)) {
        return false;
      }
      Trace.out("END");
      return true;
   }

   /*
    * 2. Ping each node's IPMI IP from the local node, or from the next node
    *    in the list when the IP belongs to the local node
    */
   private boolean performIPMIPingCheck(String[] nodes, String[] ipAddrs) {
      String vipResName = null;
      // cmds[i], nodes[i] and ipAddrs[i] must stay index-aligned, because results and messages are
      // matched back by position.
      VerificationCommand[] cmds = new VerificationCommand[nodes.length];
      for(int i=0;i<cmds.length;i++) {
        String[] args = {"-chkIpmi", "ip=" + ipAddrs[i]};
        // The local node's IPMI address is pinged from the next node in the list, wrapping to
        // nodes[0] when the local node is last. Every other node's address is pinged from the
        // local node. For example, with nodes {a, b, c} and local node c, c's address is pinged
        // from a.
        if(m_localNode.equals(nodes[i]))
        {
          if((i+1) == cmds.length)
          {
            cmds[i] = new VerificationCommand(nodes[0], args, null);
          }
          else
          {
            cmds[i] = new VerificationCommand(nodes[i+1], args, null);
          }
        }
        else
        {
          cmds[i] = new VerificationCommand(m_localNode, args, null);
        }
        Trace.out("IPMI ping with IP "+ipAddrs[i]+" is performed from node "+cmds[i].getNodeName());
      }
      ResultSet rs = new ResultSet();
      new GlobalHandler().submit(cmds, 0,rs);
      if (rs.allSuccess())
      {
        rs.clear(); // reset used resultset instance
        boolean bTimeout = false;
        for(int i=0; i<cmds.length; i++)
        {
          String cmdOutput = cmds[i].getOutput();
          Trace.out("got ping cmd output: " + cmdOutput);
          Result nodeRes = new Result(nodes[i]);
          // Only the exact output "ping=1" counts as reachable. Any other text, or no output at
          // all, marks that node with status 3.
          if(!"ping=1".equals(cmdOutput))
          {
            bTimeout = true;
            String errMsg = s_msgBundle.getMessage("10307", true, new String[] {ipAddrs[i],nodes[i]});
            Trace.out(errMsg);
            ErrorDescription errDesc = new ErrorDescription(errMsg);
            nodeRes.addErrorDescription(errDesc);
            nodeRes.setStatus(Result.VERIFICATION_FAILED);
          }
          else
          {
            nodeRes.setStatus(Result.SUCCESSFUL);
          }
          rs.addResult(nodes[i],nodeRes);
        }
        // Per-node results are recorded before returning false, so the nodes that passed also keep
        // their status.
        m_resultSet.addResultSetData(rs);
        if(bTimeout)
        {
            return false;
        }
      }
      else
      //ping failed on one or more nodes, fetch these nodes from the resultset and add them to masterset
      {
        m_resultSet.addResultSetData(rs);
        String[] failedNodes = rs.getFailureNodes();
        String strFailedNodes = VerificationUtil.strArr2List(failedNodes);
        Trace.out("exectask -chkIpmi failed on nodes"+strFailedNodes);
        String errMsg = s_msgBundle.getMessage("5302",true, new String[] {strFailedNodes});
        ErrorDescription errDesc = new ErrorDescription(errMsg);
        m_resultSet.addErrorDescription(failedNodes, errDesc);
        m_resultSet.addResult(failedNodes, Result.OPERATION_FAILED);
        return false;
      }
      return true;
   }

   /**
    * 3. run the "crsctl set css ipmiaddr" command on each node with its IPMI IP address
    * @param nodes
    * @param ipAddrs
    */
   private boolean performIPMICredentialsCheck(String[] nodes, String[] ipAddrs) {
      Trace.out("Trying to perform IPMI credentials check...");

      String crsHome = m_crsHome;
      String crsctl = crsHome+FSEP+"bin"+FSEP+"crsctl";

      VerificationCommand[] cmds = new VerificationCommand[nodes.length];
      for(int i=0;i<cmds.length;i++) {
        // A new args array is built on every pass so that each command keeps its own node's IPMI
        // address in args[3].
        String[] args = {"-rungencmd", crsctl, "set css ipmiaddr", null};
        args[3] = ipAddrs[i];
        cmds[i] = new VerificationCommand(nodes[i], args, null);
      }
      ResultSet rs = new ResultSet();
      new GlobalHandler().submit(cmds, 0,rs);
      if(rs.allSuccess()) {
        boolean bLogin = true;
        for(int i=0;i<cmds.length;i++) {
          String cmdOutput = cmds[i].getOutput();
          Trace.out("'set css ipmiaddr' command output on node "+ nodes[i]+" :" + cmdOutput);
          if(cmdOutput == null || !cmdOutput.startsWith(CRSCTL_IPMI_MSG)) {
            bLogin = false;
            String errMsg = s_msgBundle.getMessage("10308", true, new String[] {nodes[i]});
            Trace.out(errMsg);
            ErrorDescription errDesc = new ErrorDescription(errMsg);
            m_resultSet.addErrorDescription(nodes[i], errDesc);
          }
          else {
            Trace.out("IPMI credentials check is passed on node "+ nodes[i]);
          }
        }
        if(!bLogin) {
          return false;
        }
      }//if check for all-success
      else
      {
        m_resultSet.addResultSetData(rs);
        String[] failedNodes = rs.getFailureNodes();
        String strFailedNodes = VerificationUtil.strArr2List(failedNodes);
        Trace.out(crsctl+" set css ipmiaddr failed on nodes "+strFailedNodes);
        //fetch failed nodes and add to respective individual results for node
        String cmd = crsctl + " set css ipmiaddr";
        for(int i=0; i<cmds.length; i++)
        {
          String node = cmds[i].getNodeName();
          Result result = rs.getResult(node);
          if (result.getStatus() != Result.SUCCESSFUL)
          {
            // fetch the exit status
            int status = cmds[i].getVfyCode();
            String errMsg = s_gMsgBundle.getMessage("2034", true, new String[] {cmd, node, Integer.toString(status)});
            String cmdOutput = cmds[i].getOutput();
            if(VerificationUtil.isStringGood(cmdOutput))
            {
              errMsg += LSEP + cmdOutput;
            }
            ErrorDescription errDesc = new ErrorDescription(errMsg);
            m_resultSet.addErrorDescription(node, errDesc);
            m_resultSet.addResult(node, Result.OPERATION_FAILED);
          }
        }
        return false;
      }
      return true;
   }

   /**
    * Get the IPMI IP addresses
    */
   private String[] getIpmiIPAddrs(String[] nodeList) {
      String[] ips = new String[nodeList.length];
      Trace.out("Trying to get IPMI IP address");

      String crsHome = m_crsHome;
      String crsctl = crsHome+FSEP+"bin"+FSEP+"crsctl";

      String[] args = {"-rungencmd", crsctl, "get css ipmiaddr"};

      VerificationCommand[] cmds = new VerificationCommand[nodeList.length];
      for(int i=0;i<cmds.length;i++) {
        cmds[i] = new VerificationCommand(nodeList[i],  args, null);
      }

      ResultSet rs = new ResultSet();
      new GlobalHandler().submit(cmds, 0,rs);
      if (rs.allSuccess())
      {
        boolean invalidIP = false;
        for(int i=0;i<cmds.length;i++) {
          // ips[i] holds the address reported by nodeList[i], so the returned array lines up with
          // the node list.
          String ipmiIpAddr = (cmds[i].getOutput()).trim();
          //Check the validity
          try {
            Trace.out("got IPMI IP address "+ipmiIpAddr+" on node "+nodeList[i]);
            // This only validates the address. A literal IP parses directly, while a host name is
            // accepted if it resolves, which may need a name lookup.
            InetAddress.getByName(ipmiIpAddr);
            ips[i] = ipmiIpAddr;
          }
          catch (UnknownHostException uex) {
            invalidIP = true;
            Trace.out("UnknownHostException : "+uex.getMessage());
            Trace.out("invalid IPMI Ip address on node "+nodeList[i]);
            String errMsg = s_msgBundle.getMessage("10306", true,new String[] { nodeList[i]});
            ErrorDescription errDesc = new ErrorDescription(errMsg);
            m_resultSet.addErrorDescription(nodeList[i], errDesc);
          }
        }
        if(invalidIP)
        {
          // A single unresolvable address marks every node with status 3 and returns null, which
          // stops all later steps. Error descriptions are attached only to the nodes whose address
          // failed.
          m_resultSet.addResult(m_nodeList, Result.VERIFICATION_FAILED);
          return null;
        }
        else
          return ips;
      }
      else
      //command failed on one or more nodes, fetch these nodes from the resultset and add them to masterset
      {
        m_resultSet.addResultSetData(rs);
        String[] failedNodes = rs.getFailureNodes();
        String strFailedNodes = VerificationUtil.strArr2List(failedNodes);
        Trace.out(crsctl + " get css ipmiaddr failed on nodes "+strFailedNodes);
        //fetch failed nodes and add to respective individual results for node
        String cmd = crsctl + " get css ipmiaddr";
        for(int i=0; i<cmds.length; i++)
        {
          String node = cmds[i].getNodeName();
          Result result = rs.getResult(node);
          // Only nodes whose result status is not 1 get a 2034 message with the exit code. The
          // command output is appended when it is non-empty.
          if (result.getStatus() != Result.SUCCESSFUL)
          {
            // fetch the exit status
            int status = cmds[i].getVfyCode();
            String errMsg = s_gMsgBundle.getMessage("2034", true, new String[] {cmd, node, Integer.toString(status)});
            String cmdOutput = cmds[i].getOutput();
            if(VerificationUtil.isStringGood(cmdOutput))
            {
              errMsg += LSEP + cmdOutput;
            }
            ErrorDescription errDesc = new ErrorDescription(errMsg);
            m_resultSet.addErrorDescription(node, errDesc);
            m_resultSet.addResult(node, Result.OPERATION_FAILED);
          }
        }
        return null;
      }
   }

   /**
    * To get the CRS Home 
    */
   String getCRSHome() 
   {
     Trace.out("Trying to get CRS Home ...");
     String crsHome = VerificationUtil.getCRSHome();
     if(crsHome == null) 
     {
       Trace.out("Failed to get CRS HOME.");
       String msg = s_msgBundle.getMessage("5301", true);
       ErrorDescription errDesc = new ErrorDescription(msg);
       m_resultSet.addErrorDescription(errDesc);
       // A missing CRS home adds one error that is not tied to a node and marks all nodes with
       // status 2.
       m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
       return null;
     }
     else 
     {
       Trace.out("Got CRS Home: "+crsHome);
       return crsHome;
     }
   }

   /**
    *  Returns Default Description. 
    */
   public String getDefaultDescription()
   {
      // The description text follows the pre-CRS mode, so it depends on init or setIsPreCRS having
      // run.
      if ( m_isPreCRS == true )
         return s_msgBundle.getMessage("10301", false);
      else
         return s_msgBundle.getMessage("10302", false);
   }

   /**
    *  Returns Default Element Name. 
    */
   public String getDefaultElementName() 
   {
      return s_msgBundle.getMessage("10300", false);
   }
}
