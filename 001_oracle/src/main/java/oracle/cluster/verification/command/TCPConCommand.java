package oracle.cluster.verification.command;

import java.util.HashMap;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.command.VerificationCommand;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * The TCP connectivity of a subnet: on a node, a TCP server started on one of its addresses
 * ("-tcpserver" address; the helper answers PID:PORT), or a client that connects from one of
 * its addresses to the servers of the other nodes ("-tcpclient" address address:port,...; the
 * helper answers address:port=0 for each server reached, =1 for the others).
 */
public class TCPConCommand extends VerificationCommand
{
  private boolean m_isServer;
  private int m_pid = -1;
  private int m_port = -1;
  private HashMap<String, Result> m_connectStatus = new HashMap<String, Result>();

  private TCPConCommand(String node, String[] args, boolean isServer)
  {
    super(node, args, null);
    m_isServer = isServer;
  }

  public static TCPConCommand getTCPServerCommand(String node, String ipAddress)
  {
    return new TCPConCommand(node, new String[] { "-tcpserver", ipAddress }, true);
  }

  public static TCPConCommand getTCPClientCommand(String node, String ipAddress, String[] servers)
  {
    return new TCPConCommand(node, new String[] { "-tcpclient", ipAddress,
                                                  VerificationUtil.strArr2List(servers, ",") }, false);
  }

  public boolean execute()
  {
    Trace.out("TCPConCommand::Inside execute() " + Thread.currentThread().getName());
    boolean bResult = super.execute();
    Result result = getResult();
    if (!bResult)
    {
      result.addTraceInfo("super.execute() failed for TCPConCommand...");
      result.setStatus(Result.OPERATION_FAILED);
      return false;
    }
    String value = getOutput();
    if (m_isServer)
    {
      String[] pidPort = (value == null) ? new String[0] : value.trim().split(":");
      if (pidPort.length != 2)
      {
        result.addErrorInfo("no TCP server started on node " + getNode() + ": " + value);
        result.setStatus(Result.OPERATION_FAILED);
        return false;
      }
      int pid;
      int port;
      try
      {
        pid = Integer.parseInt(pidPort[0]);
        port = Integer.parseInt(pidPort[1]);
      }
      catch (NumberFormatException e)
      {
        result.addErrorInfo("no TCP server started on node " + getNode() + ": " + value);
        result.setStatus(Result.OPERATION_FAILED);
        return false;
      }
      m_pid = pid;
      m_port = port;
      result.addResultInfo(value.trim());
      result.setStatus(Result.SUCCESSFUL);
      return true;
    }
    if (VerificationUtil.isStringGood(value))
    {
      for (String server : value.trim().split(","))
      {
        int eq = server.lastIndexOf('=');
        String address = server.substring(0, server.lastIndexOf(':', eq));
        Result conResult = new Result(getNode());
        if ("0".equals(server.substring(eq + 1)))
        {
          conResult.setStatus(Result.SUCCESSFUL);
        }
        else
        {
          conResult.addErrorInfo("TCP connection from node " + getNode() + " to " + server.substring(0, eq)
                                 + " failed");
          conResult.setStatus(Result.VERIFICATION_FAILED);
        }
        m_connectStatus.put(address, conResult);
      }
    }
    result.setStatus((getVfyCode() == 0) ? 1 : 3);
    return getVfyCode() == 0;
  }

  public int getPid()
  {
    return m_pid;
  }

  public int getPort()
  {
    return m_port;
  }

  public Result getTCPServerResult()
  {
    return getResult();
  }

  /**
   * @return the result of the connection of this client to the server on the address, or null
   *         when it did not try it
   */
  public Result getTCPConnectStatus(String ipAddress)
  {
    return m_connectStatus.get(ipAddress);
  }
}
