package oracle.ops.verification.framework.engine.task;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Set;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.command.RunGenericCommand;
import oracle.ops.verification.framework.command.VerificationCommand;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalHandler;
import oracle.ops.verification.framework.network.NetworkConstants;
import oracle.ops.verification.framework.network.NetworkDataDiscovery;
import oracle.ops.verification.framework.network.NetworkInfo;
import oracle.ops.verification.framework.network.Subnet;
import oracle.ops.verification.framework.network.VerifyNetwork;
import oracle.ops.verification.framework.util.CommandsUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * <b> IP Packet size check Task</b>:
 *
 * This class does following tasks
 *
 * for each subnet gets interface name 
 * and then gets the link details of the interface
 * then parses them and check for jumbo frames are enabled or not
*/
public class TaskIPPacketSizeCheck extends Task
{
  /**
   * This starts true and is ANDed for each interface. One private interface with an MTU of 1500 or
   * less leaves it false for the rest of the task.
   */
  boolean isJumboEnabled = true;

  List<Subnet> m_subnetList = new ArrayList<Subnet>();

  Hashtable<Subnet,List<NetworkInfo>> m_prvSubnetIfTable = new Hashtable<Subnet,List<NetworkInfo>>();

  /**
    This constructor accepts nodelist and
    subnetlist interface names with node names
    @param nodeList
    @param subnetList
  */
  public TaskIPPacketSizeCheck(String[] nodeList, List<Subnet> subnetList)
  {
    super(nodeList);
    m_subnetList = subnetList;
  }

  /**
    The main code that is used for the check
  */
  public boolean performTask()
  {
    ResultSet resultSet = new ResultSet();
    Set<Subnet> failedSubnets = new HashSet<Subnet>();
    boolean resultVal = true ;

    //If the nodelist is null then report error and return
    if ( ( m_nodeList == null ) || (m_nodeList.length == 0))
    {
      VerificationUtil.traceAndLog("NULL 'nodelist'");
      // With no node list there is no node to blame, so the error is reported against the local
      // node.
      m_resultSet.addResult(m_localNode, Result.OPERATION_FAILED);
      m_resultSet.addErrorDescription(new ErrorDescription("7515",s_msgBundle));
      return false;
    }

      //first assume success
    m_resultSet.addResult(m_nodeList, Result.SUCCESSFUL);


    if( (m_subnetList == null) || (m_subnetList.size() == 0))
    {
      Trace.out("subnet list is null or empty. " +
                "Nothing to check. Report success");
      // An empty or null subnet list has nothing to test and counts as a pass.
      return true;
    }

    //First check whether the jumbo frames are enabled for all interfaces participating in
    //private network or not
    resultVal = checkJumboFrames();
    // If any private interface lacks jumbo frames, the no-fragmentation test is skipped entirely,
    // and the task returns whatever checkJumboFrames reported.
    if(resultVal && isJumboEnabled)
    {
      //for each private subnet, check if mtu without fragment is allowed
      Enumeration e = m_prvSubnetIfTable.keys();
      while(e.hasMoreElements())
      {
        Subnet subnet = (Subnet)e.nextElement();
        //find out how many interfaces
        List<NetworkInfo> privateNetworks = m_prvSubnetIfTable.get(subnet);
        // A packet has to travel between two interfaces, so a subnet with fewer than two private
        // interfaces is skipped and not failed.
        if(privateNetworks.size() < 2)
        {
          VerificationUtil.traceAndLog("Subnet " + subnet.getSubnet() + " does not have sufficient private interfaces to test MTU size packet goes through subnet");
          continue;
        }
        Trace.out("Checking if mtu size packet goes through the subnet ");
        boolean cmdSucc = new VerifyNetwork().checkMTUWithoutFragment(privateNetworks,subnet.getSubnet(),resultSet);
                  m_resultSet.addResultSetData(resultSet);

        if(!cmdSucc)
        {
          VerificationUtil.traceAndLog("MTU size packet failed to get through subnet " + subnet.getSubnet() + "without fragmentation in jumbo frame env");
          failedSubnets.add(subnet);
        }
      }
      if(failedSubnets.size() > 0)
      {
        Set<String> nodes = new HashSet<String>();
        List<String> subnets = new ArrayList<String>();
        for(Subnet subnet:failedSubnets)
        {
          // A set is used so a node belonging to several failed subnets is marked only once. All
          // failed subnets are named in a single message.
          nodes.addAll(subnet.getNodes());
          subnets.add(subnet.getSubnet());
        }
        String errMsg = s_gMsgBundle.getMessage("12884", true, new String[] {VerificationUtil.strList2List(new ArrayList<String>(subnets))});
        m_resultSet.addErrorDescription(new ErrorDescription(errMsg));
        m_resultSet.addResult(nodes,  Result.VERIFICATION_FAILED);
        VerificationUtil.traceAndLog(errMsg);
        resultVal = false;
      }
      if(resultVal)
      {
        Trace.out("MTU Packet size check passed");
        String msg = s_gMsgBundle.getMessage("12883",false);
      }
    }
    return resultVal;
  }

  /**
   * This method determines if Jumbo frames are enabled on the system.
   * If jumbo frames are enabled, mtu size will be greater than 1500
   */
  private boolean checkJumboFrames()
  {
    //assume success
    boolean reslt = true;
    String mtuValue = null;

    /* get command util object */
    CommandsUtil cmdUtl = new CommandsUtil();

    //for each private interface get the link details and the check for MTU size
    for(Subnet subnet: m_subnetList)
    {
      // Copying into a HashSet drops entries that are equal by equals before they are filtered.
      Set<NetworkInfo> networks = new HashSet<NetworkInfo>();
      Collection<NetworkInfo> networksCollection = subnet.getNetworks();
      networks.addAll(networksCollection);
      Set<NetworkInfo> onlyPrivateNetworks = new HashSet<NetworkInfo>();
      // Only private networks are checked. Other interfaces in the subnet are ignored by both the
      // MTU read and the later packet test.
      onlyPrivateNetworks = NetworkDataDiscovery.getClusterNetworksByType(networks,NetworkConstants.NetworkType.PRIVATE);
      
      List<VerificationCommand> commands = new ArrayList<VerificationCommand>();
      ResultSet resultSet = new ResultSet();
      HashMap<VerificationCommand, String> commandInterfaceMap = new HashMap<VerificationCommand,String>();

      for(NetworkInfo network:onlyPrivateNetworks)
      {
        String srcNode = network.getNodeName();
        String ifName = network.getInterfaceName();

        // One command runs per private interface on that interface's node. The grep keeps only the
        // single line that contains the MTU.
        String cmd = cmdUtl.getIp() + " -oneline link show " + ifName + " | " + cmdUtl.getGrep() + " -i mtu";

        VerificationCommand command = new RunGenericCommand(srcNode, cmd);
        commands.add(command);
        // The map lets each command's output be matched back to the interface name it queried.
        commandInterfaceMap.put(command, ifName);
      }
      VerificationCommand[] commandArray = commands.toArray(new VerificationCommand[0]);
      new GlobalHandler().submit(commandArray, 0,resultSet);
      for(VerificationCommand verificationCommand:commandArray)
      {
        Result result = verificationCommand.getResult();
        String node = verificationCommand.getNode();
        String interfaceName = commandInterfaceMap.get(verificationCommand);
        String commandExecuted = verificationCommand.getCommandExecuted();
        VerificationUtil.traceAndLog("Command executed: " + commandExecuted);

        // Status 1 means the command ran. Any other status fails that node with the execution
        // details attached.
        if(result.getStatus()==Result.SUCCESSFUL)
        {
          String cmdOut = VerificationUtil.fetchVerificationValue((String)result.getResultInfoSet().firstElement());
          String[] ifArray = VerificationUtil.string2strArr(cmdOut, " ");
          mtuValue = null;
          // the MTU value is the fifth token of the link details
          if(ifArray.length > 4)
          {
            mtuValue = ifArray[4];
          }
          VerificationUtil.traceAndLog("MTU size for interface " + interfaceName + " is :" + mtuValue);
          try
          {
            // The test is strictly greater than 1500, so an MTU of exactly 1500 counts as not
            // jumbo. A non-numeric token falls to the catch block and fails the node with status
            // 2.
            if(VerificationUtil.isStringGood(mtuValue) && (Integer.parseInt(mtuValue) > 1500))
            {
              VerificationUtil.traceAndLog("Jumbo frames are enabled for the interface " + interfaceName);
              isJumboEnabled &= true;
            }
            else
            {
              VerificationUtil.traceAndLog("Jumbo frames are not enabled for the interface " + interfaceName);
              isJumboEnabled &= false;
            }
          }
          catch(NumberFormatException nfe)
          {
            Trace.out(nfe.getMessage());
            String mesg = s_gMsgBundle.getMessage("12886", true, new String[]{interfaceName,cmdOut});
            mesg +=  LSEP + nfe.getMessage();
            ErrorDescription errorDesc = new ErrorDescription(mesg);
            Result nodeResult=new Result(node);
            nodeResult.addErrorDescription(errorDesc);
            nodeResult.setStatus(Result.OPERATION_FAILED);  
            m_resultSet.addResult(node, nodeResult);
            reslt = false;
          } 
        }
        else
        {
          VerificationUtil.traceAndLog("Failed to obtain MTU value for the interface "+ interfaceName + "on node " + node);
          String errMsg = s_gMsgBundle.getMessage("12887", true, new String[]{interfaceName,commandExecuted,node});
          errMsg += LSEP + result.getExecutionErrorDetails();
          ErrorDescription errorDesc = new ErrorDescription(errMsg);
          Result nodeResult=new Result(node);
          nodeResult.addErrorDescription(errorDesc);
          nodeResult.setStatus(Result.OPERATION_FAILED);  
          m_resultSet.addResult(node, nodeResult);
          reslt = false;
        }
      }
      //after finding out about all the interface names and check on the mtu value put all of them in a hashtable
      m_prvSubnetIfTable.put(subnet, new ArrayList<NetworkInfo>(onlyPrivateNetworks));
    }
    return reslt;
  }

  /**
   * returns the default element name.
   */
  public String getDefaultElementName()
  {
    return s_gMsgBundle.getMessage("12880", false);
  }

  /**
   * returns the default description.
   */
  public String getDefaultDescription()
  {
    return s_gMsgBundle.getMessage("12881", false);
  }  
}
