/*
 * Checks user equivalence to cluster nodes through ClusterCmd and reports the nodes that fail.
 * ensureUserEquivalence shortens host names, checks each non-local node on its own through
 * checkUserEquivalence, and on any failure prints a localized error. It then prints the
 * sshUserSetup.sh command to run from the current working directory. The LOCAL_NODE and
 * REMOTE_NODES system properties are read, so they must be set before the call.
 */
package oracle.install.db.deinstall.core;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.NoSuchNodeException;
import oracle.ops.mgmt.cluster.RemoteFileOperationException;

public class UserEquivalenceCheck{

  private static final String ColonDeLimit = ":";
  /**
   * Added to the result for each node that the failure exception does not know.
   */
  private static final String UNKNOWN_HOST = "ping: unknown host ";
  private static final String SUCC_MSG = "SUCCESS";
  private static final String CLUST_EXP = "CLUSTEREXCEPTION";
  private static final String ERROR_SINGLE_NODE = "FAILURE";
  private static final String ERROR_MULTIPLE_NODES ="ERROR";
   private static final String osname = new String(System.getProperty("os.name"));

  public UserEquivalenceCheck(){ }

  /**
   * The first entry of the returned array is SUCCESS, FAILURE for a ClusterException, or ERROR for
   * a RemoteFileOperationException. After ERROR come UNKNOWN_HOST entries, then the names of nodes
   * with status 1 or 2. The array is empty when validation returns false without throwing.
   */
  public String[] checkUserEquivalence(String[] nodeList){
    int upList = 0, errList = 0, expList = 0;
    List upNodes = new ArrayList();
    List errNodes = new ArrayList();
    List errReason = new ArrayList();
    List expReason = new ArrayList();
    List RetMsg = new ArrayList();
    String errMsg = "", CurrNode = "";
    boolean flag = false;
    try
    {
      ClusterCmd Ccmd = new ClusterCmd();
      flag = Ccmd.validateUserEquivalence(nodeList);
      if(flag)
      RetMsg.add(SUCC_MSG);
      }
    catch(ClusterException ce)
     {
      RetMsg.add(ERROR_SINGLE_NODE);
     }
     catch(RemoteFileOperationException rfoe)
     {
      RetMsg.add(ERROR_MULTIPLE_NODES);
      for (int i = 0; i < nodeList.length; i++)
      {
        CurrNode = nodeList[i];
        System.out.println("CurrNode=>"+CurrNode);
        try
        {
         // Status 0 counts the node as up, 1 and 2 as errors, and any other code is ignored.
         int status = rfoe.getStatus(CurrNode);
         if(status ==0)
         {
           flag = true;
           upNodes.add(CurrNode);
          }
        else if (status == 1)
        {
           errNodes.add(CurrNode);
        }
        else if (status == 2)
        {
          errNodes.add(CurrNode);
        }
       }
        catch (NoSuchNodeException nsne)
        {
          flag = false;
          RetMsg.add(UNKNOWN_HOST);
        }
    }
    int UpNodeSz = upNodes.size();
    int DownNodeSz = errNodes.size();
    
    if(DownNodeSz > 0)
    {
      for(int i = 0; i < DownNodeSz; i++)
          RetMsg.add(errNodes.get(i));
    }
   }

    String[] RetAry = (String[])RetMsg.toArray(new String[RetMsg.size()]);
    return(RetAry);
  }

  /**
   *Function to ensure user equivalence
  ***/

 public boolean ensureUserEquivalence(String args[])
 {
   // Host names are compared in short form: everything from the first dot is dropped, so
   // node1.example.com becomes node1.
   String nodeList[] = new String[args.length];
   String activeNodes="";
   String inActiveNodes="";
   String localNode = System.getProperty("LOCAL_NODE");
   
   // LOCAL_NODE must be set, because it is used here without a null check.
   if(localNode.indexOf(".")!=-1)
      localNode = localNode.substring(0,localNode.indexOf("."));
   for(int i=0;i<args.length;i++)
   {
     nodeList[i] = args[i];
     if(nodeList[i].indexOf(".")!=-1)
     {
     nodeList[i]=nodeList[i].substring(0,nodeList[i].indexOf("."));
     }
   } 

   for(int i=0;i<nodeList.length;i++)
   {
     // The local node is never checked. Each other node is validated alone, so one failure does
     // not hide the others.
     if(!nodeList[i].equalsIgnoreCase(localNode))
     {
       String[] temp = new String[1];
       temp[0] = nodeList[i];
       String[] tempRes = this.checkUserEquivalence(temp);
       // Only a first entry of SUCCESS counts. Repeats are skipped by a case-insensitive substring
       // test on the names collected so far.
       if(tempRes.length > 0 && tempRes[0].equals("SUCCESS"))
       {
        String activeNodesLowerCase = activeNodes.toLowerCase();
        String nodeLowerCase = nodeList[i].toLowerCase();
       if(activeNodesLowerCase.indexOf(nodeLowerCase)==-1)
        activeNodes += nodeList[i]+",";
       }
     
       else
       {
         inActiveNodes += nodeList[i]+",";
       }
     } 
   }
  if(activeNodes.length()!=0)
    activeNodes=activeNodes.substring(0,activeNodes.length()-1);
  if(inActiveNodes.length()!=0)
  {
    String remoteNodes = System.getProperty("REMOTE_NODES");
    // Builds the node list for the setup command; for example, n1 and "n2,n3" give "n1 n2 n3".
    String allNodesForssh = localNode + "," +remoteNodes;
    String allNodesForsshSpaceSeparated = allNodesForssh.replaceAll(","," ");

    inActiveNodes=inActiveNodes.substring(0,inActiveNodes.length()-1);
    String[] errMsgArgs = new String[] {inActiveNodes};

    String message = CheckCleanResourceBundle.getString("S_USER_EQUIVALENCE_NOT_SET_ERR", errMsgArgs);
    System.out.println();
    System.out.println(message);

    String  userSetupPath =this.getUserSetupPath();
    String activeUserName =   System.getProperty("user.name");


    String[] errMsgArgs1 = new String[] {userSetupPath, allNodesForsshSpaceSeparated,activeUserName,localNode};

    message = CheckCleanResourceBundle.getString("S_SSH_CMD_TO_RUN_MSG",errMsgArgs1);
    System.out.println(message);
  return false;
  }
  else
  return true;
 }

/**
 * Returns the canonical path of sshUserSetup.sh in the JVM's working directory, without checking
 * that the file exists. On an IOException it prints the stack trace and returns an empty string.
 */
public String getUserSetupPath()
{
  try
  {
  File tempFile = new File(".");
  String parent = tempFile.getCanonicalPath();
  String userSetupFile = parent + "/sshUserSetup.sh";
   File file = new File(userSetupFile);
   return file.getCanonicalPath();
  }
  catch(IOException io)
  {
    io.printStackTrace();
    return "";
  }
}

}
