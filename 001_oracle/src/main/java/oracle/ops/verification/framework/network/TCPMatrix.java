/*
 * Checks TCP connectivity between network interfaces on one subnet. Each interface gets a server
 * process, then a client on each interface connects to the servers on other nodes, and the
 * outcomes fill a square result matrix. runTCPServers must run before runTCPClients and
 * killTCPServers, because both read the server results stored by it without null checks.
 * isAllSuccess and toString then read the stored results. All per-interface arrays are parallel,
 * indexed by the position of each network in the set's iteration order.
 */
package oracle.ops.verification.framework.network;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import oracle.cluster.verification.command.TCPConCommand;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.command.VerificationCommand;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalHandler;

public class TCPMatrix
{
   /**
    * Node names and IP strings share an index with the PID, port and server result arrays below.
    */
   private String m_nodeList[] = null;
   private String m_ipAddr[] = null;
   /**
    * PIDs and ports stay zero until runTCPServers copies them back from the server commands.
    */
   private int m_serverPID[] = null;
   private int m_serverPort[] = null;
   private Result m_rsServer[] = null;
   private Result m_rsKill[] = null;
   /**
    * Cell [i][j] holds the result of the client on interface i connecting to the server on
    * interface j's address.
    */
   private Result m_rsConnectStatus[][] = null;
   private String m_subnet = null;

   /**
    * Fills node and IP arrays in the given set's iteration order; every result slot starts null.
    */
   TCPMatrix(Set<NetworkInfo> networksInSubnet, String subnet)
   {
      int networksSize = networksInSubnet.size();
      m_nodeList = new String[networksSize];
      m_ipAddr = new String[networksSize];
      m_serverPID = new int[networksSize];
      m_serverPort = new int[networksSize];

      m_rsServer = new Result[networksSize];
      m_rsConnectStatus = new Result[networksSize][networksSize];
      m_rsKill = new Result[networksSize];

      int i = 0;
      for (NetworkInfo l_netInfo : networksInSubnet)
      {
         m_nodeList[i] = l_netInfo.getNodeName();
         m_ipAddr[i] = l_netInfo.getIPAsString();
         i++;
      }

      m_subnet = subnet;
   }

   /**
    * Copying into a HashSet first collapses networks that compare equal, so the arrays are sized
    * after duplicates are removed. For example, a collection holding the same entry twice yields
    * arrays of length one. The order then follows the HashSet, not the subnet's collection.
    */
   TCPMatrix(Subnet subnet)
   {
      Set<NetworkInfo> networks2Run = new HashSet<NetworkInfo>();
      Collection<NetworkInfo> networksOnSubnet = subnet.getNetworks();
      networks2Run.addAll(networksOnSubnet);
      int networksSize = networks2Run.size();
      m_nodeList = new String[networksSize];
      m_ipAddr = new String[networksSize];
      m_serverPID = new int[networksSize];
      m_serverPort = new int[networksSize];

      m_rsServer = new Result[networksSize];
      m_rsConnectStatus = new Result[networksSize][networksSize];
      m_rsKill = new Result[networksSize];

      int i = 0;
      for (NetworkInfo l_netInfo : networks2Run)
      {
         m_nodeList[i] = l_netInfo.getNodeName();
         m_ipAddr[i] = l_netInfo.getIPAsString();
         i++;
      }
      m_subnet = subnet.getSubnet();
   }

   /**
    * Builds one server command per interface, submits the whole batch through one handler call,
    * and afterwards reads the PID, port and result back from the same command objects.
    */
   void runTCPServers()
   {
      TCPConCommand[] cmdTCPSrvs = new TCPConCommand[m_ipAddr.length];
      for (int i = 0; i < m_ipAddr.length; i++)
      {
         /*Create TCP server process on this node and requested network*/
         cmdTCPSrvs[i] = TCPConCommand.getTCPServerCommand(m_nodeList[i], m_ipAddr[i]);
      }

      ResultSet rs = new ResultSet();
      (new GlobalHandler()).submit(cmdTCPSrvs, 0, rs);

      for (int i = 0; i < m_ipAddr.length; i++)
      {
         /*Collect TCP Server PIDs and port number and command output for further use*/
         m_serverPID[i] = cmdTCPSrvs[i].getPid();
         m_serverPort[i] = cmdTCPSrvs[i].getPort();
         m_rsServer[i] = cmdTCPSrvs[i].getTCPServerResult();
      }
      return;
   }

   /**
    * Requires runTCPServers to have filled m_rsServer, since every slot's status is read here.
    */
   void runTCPClients()
   {
      TCPConCommand[] cmdTCPClnt = new TCPConCommand[m_ipAddr.length];

      HashMap<String, List<String>> tcpServMap = new HashMap<String, List<String>>();
      List<String> tcpServList = null;

      // Groups each successfully started server as "ip:port" under its node name; servers that
      // failed to start are only traced and never offered to any client.
      for (int i = 0; i < m_ipAddr.length; i++)
      {
         if (m_rsServer[i].getStatus() == Result.SUCCESSFUL)
         {
            tcpServList = tcpServMap.get(m_nodeList[i]);
            if (tcpServList == null || tcpServList.isEmpty())
            {
               tcpServList = new ArrayList<String>();
               tcpServList.add(m_ipAddr[i] + ":" + m_serverPort[i]);
               tcpServMap.put(m_nodeList[i], tcpServList);
            }
            else
            {
               tcpServList.add(m_ipAddr[i] + ":" + m_serverPort[i]);
            }
         }
         else
         {
            Trace.out("TCP Server is not started on node " + m_nodeList[i] +
                      " with ip address " + m_ipAddr[i]);
         }
      }

      // Each client is given the servers of every other node only. With node A holding a1 and a2
      // and node B holding b1, clients a1 and a2 get b1's server, and b1 gets both A servers.
      for (int i = 0; i < m_ipAddr.length; i++)
      {
         Collection<String> tcpServs = new ArrayList<String>();
         for (String l_node : tcpServMap.keySet())
         {
            if (!l_node.equals(m_nodeList[i]))
            {
               tcpServs.addAll(tcpServMap.get(l_node));
            }
         }
         cmdTCPClnt[i] = TCPConCommand.getTCPClientCommand(m_nodeList[i], m_ipAddr[i], tcpServs.toArray(new String[0]));
      }

      ResultSet rs = new ResultSet();
      (new GlobalHandler()).submit(cmdTCPClnt, 0, rs);

      // Every cell is filled, same-node pairs included, by looking up the client's status for the
      // target IP; isAllSuccess and toString skip the same-node cells.
      for (int i = 0; i < m_ipAddr.length; i++)
      {
         for (int j = 0; j < m_ipAddr.length; j++)
         {
            m_rsConnectStatus[i][j] = cmdTCPClnt[i].getTCPConnectStatus(m_ipAddr[j]);
         }
      }
   }

   /**
    * Sends a "-killproc" command with the stored PID to the node of each server whose start
    * succeeded; the batch's ResultSet is not examined.
    */
   void killTCPServers()
   {
      VerificationCommand cmd = null;
      Collection<VerificationCommand> cmdKillList = new ArrayList<VerificationCommand>();

      for (int i = 0; i < m_ipAddr.length; i++)
      {
         /*Kill the server processes that were started, by PID*/
         if (m_rsServer[i].getStatus() == Result.SUCCESSFUL)
         {
            Trace.out("Creating kill command to kill server " + m_ipAddr[i] + ":" + m_serverPort[i] +
                      " with pid " + m_serverPID[i] + " running on node " + m_nodeList[i]);
            cmd = new VerificationCommand(m_nodeList[i], new String[]
                                          {
                                          "-killproc", String.valueOf(m_serverPID[i]) }, null);
            cmdKillList.add(cmd);
         }
      }
      ResultSet rs = new ResultSet();
      (new GlobalHandler()).submit(cmdKillList.toArray(new VerificationCommand[0]), 0, rs);
      return;
   }

   /**
    * Returns false at the first missing or failed server result, and otherwise at the first
    * cross-node pair whose result is null or not successful. Pairs on the same node are ignored,
    * and Objects.equals keeps null node names from throwing. An empty set of interfaces returns
    * true.
    */
   public boolean isAllSuccess()
   {
      for (int i = 0; i < m_ipAddr.length; i++)
      {
         if (m_rsServer[i] == null)
         {
            Trace.out("looks like runServer on me is not called");
            return false;
         }
         else if (m_rsServer[i].getStatus() != Result.SUCCESSFUL)
         {
            Trace.out("TCP server on node " + m_nodeList[i] + " with ip address " + m_ipAddr[i] + " is failed");
            return false;
         }
      }

      for (int i = 0; i < m_ipAddr.length; i++)
      {
         for (int j = 0; j < m_ipAddr.length; j++)
         {
            if (!Objects.equals(m_nodeList[i], m_nodeList[j]))
            {
               if (m_rsConnectStatus[i][j] == null ||
                   m_rsConnectStatus[i][j].getStatus() != Result.SUCCESSFUL)
               {
                  Trace.out(m_ipAddr[i]+"[" + m_nodeList[i] + "]-->" + m_ipAddr[j] + "[" + m_nodeList[j] + "]:" +
                            m_serverPort[j] + "is failed");
                  return false;
               }
            }
         }
      }
      return true; // all success
   }

   /**
    * Returns the internal array itself, so changes made by a caller alter this object's state; the
    * other getters below behave the same way.
    */
   public String[] getIPAddresses()
   {
      return m_ipAddr;
   }

   public String[] getNodes()
   {
      return m_nodeList;
   }
   
   public Result[] getTCPServerResuls()
   {
      return m_rsServer;
   }
   
   public Result[][] getTCPConMatrix()
   {
      return m_rsConnectStatus;
   }

   public String getSubnet()
   {
      return m_subnet;
   }

   @Override
   public String toString()
   {
      // Writes two sections: one line per server with its IP, node, port and result trace, then
      // one line per cross-node pair.
      StringBuilder b = new StringBuilder("\nTCP Servers in the frmt: IPAddress[Node]:Port --- Result.Trace()\n");

      for (int i = 0; i < m_ipAddr.length; i++)
      {
         b.append(m_ipAddr[i]).append('[').append(m_nodeList[i]).append("]:").append(m_serverPort[i]).append("----");
         if (m_rsServer[i] == null)
         {
            b.append("SERVER NOT STARTED");
         }
         else
         {
            b.append(m_rsServer[i].traceResultInfo());
         }
         b.append("\n---------------------------------------------------------------\n");
      }

      b.append("\nConnectivity status frmt : IPAddress[Node]-->IPAddress[Node]:Port ====> Result Trace() \n");
      for (int i = 0; i < m_ipAddr.length; i++)
      {
         for (int j = 0; j < m_ipAddr.length; j++)
         {
            if (!Objects.equals(m_nodeList[i], m_nodeList[j])) // dont check the same node
            {
               b.append(m_ipAddr[i]).append('[').append(m_nodeList[i]).append("]-->");
               b.append(m_ipAddr[j]).append('[').append(m_nodeList[j]).append("]:").append(m_serverPort[j]).append("=====>");
               // The target server's start result is checked before the pair's cell. An unstarted
               // target therefore reports "SERVER NOT STARTED", and a null cell under a started
               // target means runTCPClients has not run.
               if (m_rsServer[j] == null)
               {
                  b.append("SERVER NOT STARTED");
               }
               else if (m_rsConnectStatus[i][j] == null)
               {
                  b.append("call runTCPClient() function on me to verify connectivity");
               }
               else
               {
                  b.append(m_rsConnectStatus[i][j].traceResultInfo());
               }
               b.append("\n---------------------------------------------------------------\n");
            }
         }
      }
      return b.toString();
   }
}
