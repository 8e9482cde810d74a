/*
 * Checks user equivalence to cluster nodes through ClusterCmd and turns the outcome into message
 * arrays and comma-separated node lists. checkUserEquivalence runs one check over a node list and
 * encodes success or failure as strings. ensureUserEquivalence shortens each host name, checks the
 * nodes one at a time, and records the results in two static lists. The getters then read those
 * lists, so they reflect the most recent ensureUserEquivalence call from any instance.
 */
package oracle.install.library.util;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.NoSuchNodeException;
import oracle.ops.mgmt.cluster.RemoteFileOperationException;

public class UserEquivalenceValidation{
  
  
  public static final String UNKNOWN_HOST = "ping: unknown host ";
  public static final String SUCC_MSG = "SUCCESS";
  public static final String ERROR_SINGLE_NODE = "FAILURE";
  public static final String ERROR_MULTIPLE_NODES = "ERROR";
  private static String activeNodes="";
  private static String inActiveNodes="";
    
  /**
   * Returns ["SUCCESS"] when validation passes, an empty array when it returns false, and
   * ["FAILURE"] on a ClusterException. A RemoteFileOperationException gives "ERROR" followed by
   * per-node entries.
   */
  public static String[] checkUserEquivalence(String[] nodeList){
    List<String> upNodes = new ArrayList<String>();
    List<String> errNodes = new ArrayList<String>();
    List<String> RetMsg = new ArrayList<String>();
    String CurrNode = "";
    boolean flag=false;
    try {
        ClusterCmd Ccmd = new ClusterCmd();
        flag=Ccmd.validateUserEquivalence(nodeList);
      	if(flag)
        RetMsg.add(SUCC_MSG);
    } 
    catch (ClusterException ce) {
       RetMsg.add(ERROR_SINGLE_NODE);  
    } catch (RemoteFileOperationException rfoe) {
       RetMsg.add(ERROR_MULTIPLE_NODES);
        
       // With nodes a, b and c, where a has status 0, b has status 1 and c is unknown, the result
       // is ["ERROR", "ping: unknown host ", "b"]. Unknown-host entries come in loop order, before
       // the failed node names.
       for (int i=0; i< nodeList.length;i++){
       CurrNode = nodeList[i];
        try{
            int status=rfoe.getStatus(CurrNode);
            if (status==0 ){
               flag=true;
               upNodes.add(CurrNode);
            }
            if (status==1 || status==2 ){
               errNodes.add(CurrNode);
            }
          }
          catch (NoSuchNodeException nsne){
          flag=false;
          RetMsg.add(UNKNOWN_HOST);
          }
      }
        int DownNodeSz = errNodes.size();
        if(DownNodeSz > 0){    // DOWN > 0
          for(int i=0; i< DownNodeSz;i++){
          RetMsg.add(errNodes.get(i));
          }
        } 
       }
    String RetAry[] = RetMsg.toArray(new String[RetMsg.size()]);
    return RetAry;
  }

 /**
  * Returns true only when every node passes; empty input returns true.
  */
 public static boolean ensureUserEquivalence (String [] args){

   String [] nodeList = new String[args.length];
   // Both static lists are reset, so each call replaces the previous call's results.
   activeNodes="";
   inActiveNodes="";
   
   // use short host names
   for( int i=0; i< args.length; i++){
    		nodeList[i]=args[i];
    		// Cuts at the first dot, e.g. "host1.dom" becomes "host1".
    		if (nodeList[i].indexOf(".") != -1 ) {
    			  nodeList[i] = nodeList[i].substring(0,(nodeList[i].indexOf(".")));
    			} 
   }
   
	for(int i=0;i<nodeList.length;i++) {
		 String [] temp = new String [1];
		 temp[0] = nodeList[i];
		 // Each node is checked alone, so one failing node does not mask the result of the others.
		 String []tempRes = checkUserEquivalence(temp);
		 if(tempRes.length > 0 && tempRes[0].equals("SUCCESS")) {

			 // The case-insensitive search keeps duplicates out of activeNodes. With "n1,N2," and
			 // node "n2", ",n1,n2," contains ",n2,", so the node is skipped. inActiveNodes gets no
			 // such check.
			 String activeNodesLowerCase = activeNodes.toLowerCase();
			 String nodeLowerCase = nodeList[i].toLowerCase();
			 
			 // activeNodes is a comma terminated list while building it
			 if (("," + activeNodesLowerCase).indexOf("," + nodeLowerCase + ",") == -1) {
				 activeNodes = activeNodes + nodeList[i] + ",";   
			   }  
		 } else {
			 inActiveNodes = inActiveNodes +  nodeList[i] + ","; 
		 }
	   }
    
	   // drop the trailing comma
	   if (activeNodes.length() != 0) {
			   activeNodes = activeNodes.substring(0,activeNodes.length() -1); 
	   }
	   
	   if (inActiveNodes.length() != 0) {
		     inActiveNodes = inActiveNodes.substring(0,inActiveNodes.length() -1);  
		     
		     return false;
		 } else {		     
		     return true;
			 }

}
  
  
  /**
   * Builds the canonical path of sshUserSetup.sh in the current working directory, or returns ""
   * if resolving it throws an IOException.
   */
  public String getUserSetupPath() {   
   
	   File tempFile;
	   String parent;
	try {
	     tempFile = new File(".");
	      parent = tempFile.getCanonicalPath();
	       String userSetupFile = parent + "/sshUserSetup.sh";
	       File file = new File(userSetupFile);
	       return file.getCanonicalPath();
	   } catch (IOException io) {
		   io.printStackTrace();
	         return "";
	        }
     
  }		
	public String getActiveNodes(){
		return activeNodes;
	   }
	
	public String getInactiveNodes(){
		return inActiveNodes;
	   }

}
