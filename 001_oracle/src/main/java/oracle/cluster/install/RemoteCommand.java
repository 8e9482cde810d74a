/*
 * Runs a script on a set of cluster nodes through the shared channel and records one NodeStatus
 * per node in a map the caller supplies. The constructor obtains the channel once. runScript
 * checks its arguments, then picks an executeCommand overload by config method and by whether
 * script arguments were given. When every node succeeds, loadSuc fills the map from the returned
 * results. On a CompositeOperationException, loadFail fills it from each node's status before the
 * exception is rethrown, so the caller can read per-node outcomes either way.
 */
package oracle.cluster.install;

import java.util.Map;
import java.util.Set;

import oracle.cluster.common.ClusterException;
import oracle.cluster.impl.util.Utils;
import oracle.cluster.priv.ChannelException;
import oracle.cluster.priv.ChannelFactory;
import oracle.cluster.resources.PrCiMsgID;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NoSuchIdentifierException;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.trace.Trace;

public class RemoteCommand
{
  private String m_crsHome; 
  private ChannelFactory m_channel;
  /**
   * A ChannelException is wrapped in a ConfigException, so construction fails outright instead of
   * leaving m_channel null for runScript to use.
   */
  public RemoteCommand(String crsHome) throws ConfigException 
  {
    m_crsHome = crsHome;
    try{
    m_channel = ChannelFactory.getInstance();
    } catch( ChannelException ce) { 
      Trace.out("exception: "+ce.getMessage()) ;
      throw new ConfigException(ce);
    }
  }

  public void runScript(String crsHome, ConfigurationSetup.ConfigMethod method, 
      String script, String[] args, 
      String[] nodes, UserInfo userInfo, 
      Map<String, NodeStatus> resultMap, String path) throws
                    ConfigException, ClusterException, CompositeOperationException
  {
    // All argument checks run before any remote work starts, so a ConfigException here means no
    // node was touched.
    if( null == userInfo )
     throw new ConfigException(PrCiMsgID.NULL_PARAM,"userInfo");
    if( null == nodes ) 
     throw new ConfigException(PrCiMsgID.NULL_PARAM, "nodes list");
    if(null == script)
     throw new ConfigException(PrCiMsgID.NULL_PARAM, "script");
    if( null == resultMap )
     throw new ConfigException(PrCiMsgID.NULL_PARAM, "resultMap");
    if( null == crsHome )
      throw new ConfigException(PrCiMsgID.NULL_PARAM, "crsHome");
    if( null == method )
      throw new ConfigException(PrCiMsgID.NULL_PARAM, "method");
    // Only non-ROOT methods (SUDO, PBRUN, PLUGIN) pass path to the channel, so a null path is
    // rejected just for them.
    if( method != ConfigurationSetup.ConfigMethod.ROOT && method != null)
    {
      if ( null == path)
       throw new ConfigException(PrCiMsgID.NULL_PARAM, "path");
    }

    Map<String, CommandResult> sucMap;
    userInfo.getUsername();
    userInfo.getPassword();
    try{
     if( method == ConfigurationSetup.ConfigMethod.ROOT)
     {
       // A null or empty args array selects the overload without script arguments. Every branch
       // passes the same 7200 value.
       if( null != args && 0 != args.length )
         sucMap = m_channel.executeCommand(nodes, script, null, 
                           args, userInfo, 7200);
       else
         sucMap = m_channel.executeCommand(nodes, script, userInfo, 7200);

     } else
     {
       if( null != args && 0 != args.length )
         sucMap = m_channel.executeCommand(nodes, script, null,
                           args, method, path, userInfo, 7200);
       else
         sucMap = m_channel.executeCommand(nodes, script, method,
                                        path, userInfo, 7200);
     }
   }catch( ChannelException ce) {
     // A ChannelException is rethrown as ClusterException without touching resultMap, so the map
     // stays empty for that call.
     Trace.out("exception: "+ce.getMessage()) ;
     throw new ClusterException(ce);
   } catch(CompositeOperationException coe){
     Trace.out("exception: "+coe.getMessage()) ;
     // The map is filled before rethrowing, so callers that catch the exception still see the
     // outcome of every node the exception reports.
     loadFail(coe,resultMap);
     throw coe;
   }
   loadSuc(sucMap,resultMap);
}

  /**
   * Builds one NodeStatus per node from its CommandResult, with errMsg always null. The output
   * lines are joined with spaces. If the joined text contains "CLSRSC-400:", the node is flagged
   * as needing a reboot. For example, ["CLSRSC-400: x", "done"] becomes "CLSRSC-400: x done" with
   * the flag set. A null joined output is stored as a single space.
   */
  public void loadSuc( Map<String, CommandResult> sucMap, Map<String, NodeStatus> nodeStatusMap )
  {
    
    for (Map.Entry<String, CommandResult> entry : sucMap.entrySet()) {
	    String node = entry.getKey();
	    CommandResult result = entry.getValue();
      String[] resultStringArr  = result.getResultString();
      String out = Utils.strArrToString(resultStringArr," ");
      int exitCode = result.getOSErrCode();
      boolean status = result.getStatus();
      String errMsg = null;
      Exception excp = result.getException();
      boolean isRebootReqd= false;
      if( null !=  out )
      {
       if( -1 != out.indexOf("CLSRSC-400:"))
        isRebootReqd = true;        
      }else 
       out = " ";
      NodeStatus nStatus = new NodeStatus( status, out, errMsg, excp, exitCode, isRebootReqd );
      nodeStatusMap.put(node, nStatus);
    }
}

  /**
   * Each identifier in the exception is cast to a String node name, and its status picks how the
   * NodeStatus is built. Entries already in the map for the same node are replaced.
   */
  public void loadFail(CompositeOperationException coe,  Map<String, NodeStatus> nodeStatusMap)
  {
    Trace.out("CompositeOperationException "+coe.getMessage()) ;
    try{
      Set<Object> compositeErrorSet = coe.getOperationIdentifier();
      NativeResult ntvResult;
      for(Object obj : compositeErrorSet)
      {
        String node = (String) obj;
        ntvResult = coe.getNativeResult(obj);
        Trace.out("CompositeOperationException status on node "+node+": " + coe.getStatus(obj));
        if (coe.getStatus(obj) == CompositeOperationException.Status.SUCCESS)
        {
          Trace.out( "Execution Successful on node: " + node );
          
          // Only SUCCESS entries are cast to CommandResult; the other branches read the result
          // through the NativeResult interface.
          CommandResult cmdResult = (CommandResult)ntvResult;
          String[] resultStringArr  = cmdResult.getResultString();
          String out = Utils.strArrToString(resultStringArr," ");
          int exitCode = cmdResult.getOSErrCode();
          boolean status = cmdResult.getStatus();
          String errMsg = null;
          Exception excp = cmdResult.getException();
          boolean isRebootReqd = false;
          if( null != out )
          {
            if( -1 != out.indexOf("CLSRSC-400:") )
             isRebootReqd = true;
          }else 
           out = " ";

          NodeStatus nStatus = new NodeStatus( status, out, errMsg, excp, exitCode, isRebootReqd );
          nodeStatusMap.put(node, nStatus);
        }else if (coe.getStatus(obj) == CompositeOperationException.Status.FAILURE)
        {
          Trace.out( "Execution Failed on node: " + node );
          String[] resultStringArr  = ntvResult.getResultString();
          // Failed nodes also carry the OS strings, joined with spaces, as errMsg, unlike
          // successful ones.
          String[] ErrStringArr = ntvResult.getOSStrings();
          String out = Utils.strArrToString(resultStringArr," ");
          int exitCode = ntvResult.getOSErrCode();
          boolean status = ntvResult.getStatus();
          String errMsg = Utils.strArrToString(ErrStringArr," ");
          Exception excp = ntvResult.getException();
          boolean isRebootReqd = false;
          if( null != out )
          {
            if( -1 != out.indexOf("CLSRSC-400:") )
             isRebootReqd = true;
          }else 
            out = " ";

          NodeStatus nStatus = new NodeStatus( status, out, errMsg, excp, exitCode, isRebootReqd );
          nodeStatusMap.put(node, nStatus);
          
        }else if (coe.getStatus(obj) == CompositeOperationException.Status.EXCEPTION)
        {
          Trace.out( "Exception got on node: " + node );
          String[] resultStringArr  = ntvResult.getResultString();
          String[] ErrStringArr = ntvResult.getOSStrings();
          String out = Utils.strArrToString(resultStringArr," ");
          int exitCode = ntvResult.getOSErrCode();
          // An EXCEPTION status is recorded as failed whatever the result's own status says.
          boolean status = false;
          String errMsg = Utils.strArrToString(ErrStringArr," ");
          Exception excp = ntvResult.getException();
          boolean isRebootReqd = false;
          if( null != out )
          {
            if( -1 != out.indexOf("CLSRSC-400:") )
             isRebootReqd = true;
          }else 
           out = " ";

          NodeStatus nStatus = new NodeStatus( status, out, errMsg, excp, exitCode, isRebootReqd );
          nodeStatusMap.put(node, nStatus);
        }else
        {  
          Trace.out( "Undefined status on node: " + node );
          // An unrecognised status gets a placeholder with no output, no error, and exit code -1.
          // Here out stays null rather than a single space.
          NodeStatus nStatus = new NodeStatus( false, null, null, null, -1, false );
          nodeStatusMap.put(node, nStatus);
        }
          
      }
    }catch(NoSuchIdentifierException ne)
     {
       // A bad identifier ends the loop, so later nodes get no entry. The exception is swallowed,
       // and runScript still rethrows the original CompositeOperationException.
       Trace.out("Bad Node Identifier "+ne.getMessage());
     }
  }

}
