package oracle.install.library.util;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.message.Content;
import oracle.install.commons.util.message.PlainContent;
import oracle.install.driver.oui.RemoteInventoryInfo;
import oracle.install.library.resource.CommonErrorCode;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.NoSuchNodeException;
import oracle.ops.mgmt.cluster.RemoteFileOperationException;

/**
 * This class is used to test for node liveliness of a list or array of nodes.
 *
 */
public class NodeValidation {
    
    
    // This message indicates that we could not resolve a remote node
    // from inside Oracle.
    public static final String UNKNOWN_HOST  = "ping: unknown host ";
    // This message indicates that the remote node was successfully pinged.
    public static final String SUCC_MSG      = "SUCCESS";
    // This message indicates that the check failed in the cluster layer.
    public static final String ERROR_SINGLE_NODE = "FAILURE";
    // This message indicates that one or more of the specified nodes
    // could not be successfully pinged.
    public static final String ERROR_MULTIPLE_NODES = "ERROR";

    private static Logger logger =Logger.getLogger(NodeValidation.class.getName());


    public NodeValidation() {
        super();
    }

    /**
     * This methods accepts a list of node names and a timeout value and returns
     * the corresponding liveliness of the nodes in a list.
     * @param nodeList  A String Array body of node names to check for
     * @param timeout     The timeout duration.
     * @return A String Array body with appropriate messages in case of ping
     * failure (either failure or unknown host) or success.
     */
    public static String[] checkLiveliness(String[] nodeList,     int timeout) {
    
        // The returned array starts with a status. It is ["SUCCESS"] when the nodes are reported
        // alive and ["FAILURE"] on a ClusterException. On a RemoteFileOperationException it is
        // "ERROR", followed by one UNKNOWN_HOST entry per node the exception has no status for,
        // then the names of nodes with status 1 or 2. When areNodesAlive returns false without
        // throwing, the array is empty.
        List<String> upNodes = new ArrayList<String>();
        List<String> errNodes = new ArrayList<String>();
        List<String> RetMsg = new ArrayList<String>();
        String[]     RetAry;                    
        String CurrNode="";
        int DownNodeSz;
        boolean flag=false;

    try {
            ClusterCmd Ccmd = new ClusterCmd();
            
        // Now get liveliness information from the cluster layer.
            flag = Ccmd.areNodesAlive(nodeList, timeout, null);
            if (flag) {
            RetMsg.add(SUCC_MSG);
            }
    } catch (ClusterException ce) {
            RetMsg.add(ERROR_SINGLE_NODE);
    } catch (RemoteFileOperationException rfoe) {
            RetMsg.add(ERROR_MULTIPLE_NODES);
            // UNKNOWN_HOST entries carry no node name and are added inside this loop, so they
            // always come before the failed node names appended below. Nodes with status 0, or
            // with any status other than 1 and 2, are not listed.
            for (int i = 0; i < nodeList.length; i++) {
                CurrNode = nodeList[i];
                try {
                    // 0: ok, 1 or 2: error on that node
                    int status = rfoe.getStatus(CurrNode);
                    if (status == 0) {
						flag = true;
                        upNodes.add(CurrNode);
                    }
                    if (status == 1 ||
                        status == 2) {
                        errNodes.add(CurrNode);
                    }
                } catch (NoSuchNodeException nsne) {
				
						flag = false;
                        RetMsg.add(UNKNOWN_HOST);
                }
            }
            DownNodeSz = errNodes.size(); // Error occurred
            if (DownNodeSz > 0) {
                for (int i = 0; i < DownNodeSz; i++) { //Populate the buffer and
                    RetMsg.add(errNodes.get(i)); //insert into array
                }
            }
        }
         RetAry = RetMsg.toArray(new String[RetMsg.size()]);
         return RetAry;
    }

    /**       
    * Validate for characters that are not supported in host name
    * 
    * @param nodes
    * @throws ValidationException
    */
   public static void validateForBadCharacters(List<String> nodes) throws ValidationException {
       String strBadCharsFound = null;
       // Stops at the first node holding any listed character, space included; the error names no
       // node.
       for (int iLoop = 0; iLoop < nodes.size(); iLoop++) {
           strBadCharsFound = GenericValidation.validateBadCharGetString(" !@%^&*()+=\\|`~[{]};'\",<>/?#$:", nodes.get(iLoop));
           if (strBadCharsFound != null && !strBadCharsFound.equals("")) {
               throw new ValidationException(CommonErrorCode.INSTALL_COMMON_NODE_NAME_WITH_BAD_CHARACTERS, new Object[0]);
           }
       }
   }

    /**
    * Validate if node name is in IP format
    * 
    * @param nodes
    * @throws ValidationException
    */
   public static void validateForIPs(List<String> nodes)
         throws ValidationException {

      for (int iLoop = 0; iLoop < nodes.size(); iLoop++) {
         String strHostName = nodes.get(iLoop);
         // Null or empty names are passed over; the first name in IP form fails the whole list.
         if (strHostName != null && strHostName.length() > 0) {
            if (GenericValidation.validateIP(strHostName)) {
               throw new ValidationException(CommonErrorCode.INSTALL_COMMON_NODE_IN_IP, new Object[0]);
            }
         }
      }
   }
   
   /**
    * Check if user equivalence is setup for nodes. If user equivalence is not
    * setup, it throws a ValidationException with nodes having problems
    * 
    * @param nodes
    */
   public static void validateUserEquivalence(List<String> nodes)
         throws ValidationException {
  

      String[] nodeList = nodes.toArray(new String[0]); 
      // Validate for user equivalence set or not
      logger.info("Validating Public nodes for user equivalence");
      // On failure the error carries the inactive nodes string read from
      // UserEquivalenceValidation.
      if (!UserEquivalenceValidation.ensureUserEquivalence(nodeList)) {
          UserEquivalenceValidation equ = new UserEquivalenceValidation();
          String inactiveNodes = equ.getInactiveNodes();
      throw new ValidationException(CommonErrorCode.INSTALL_COMMON_USER_EQUIVALENCE_ERR , new Object[]{inactiveNodes});
      }
   }
   
   /**
    * Checks that all nodes are on the same domain as the local node.
    * 
    * @param nodes
    */
   public static void validateNodesOnSameDomain(List<String> nodes)
         throws ValidationException {
      logger.info("Checking all nodes are on the same domain.");
      String strLocalDomainName = null;
      String strNodeDomain = null;

      // Get local Host Domain name
      try {
         // A failed local lookup aborts the validation at once, with the exception message
         // attached as extra details.
         strLocalDomainName = MachineInfo.getInstance().getDomainName(
               MachineInfo.getInstance().getFullHostName());
         logger.info("Local Domain Name: " + strLocalDomainName);
      } catch (InstallException ie) { // Local Domain Name
         logger.info("Failed to get local node domain name");
         ValidationException ex = new ValidationException(CommonErrorCode.INSTALL_COMMON_NODE_PUB_INVALID_ERR, new Object[0]);
         Content details = new PlainContent(ie.getLocalizedMessage());
         Resource resource = Application.getInstance().getResource(
               "oracle.install.ivw.common.resource.CommonDialogLabelResID");
         details.setTitle(resource.getString(
               "EXCEPTION_DETAILS",
               "Exception Details:", new Object[0]));
         ex.getErrorInfo().setExtraDetails(details);
         throw ex;
      } // Local Domain Name

      // Check if we got the local domain name if we did not then get is
      // from the
      // first node. If first node fail to get the name then get it from the
      // next node and so on so forth.
      if (strLocalDomainName == null || strLocalDomainName.trim().length() == 0) {
         // The first node whose lookup returns a non-empty domain becomes the reference. Lookup
         // failures here are only logged, because the next loop throws on them anyway.
         logger.warning("No Local Domain found, setting to whatever first domain is available");
         for (int iLoop = 0; iLoop < nodes.size(); iLoop++) {
            try {
               strNodeDomain = MachineInfo.getInstance().getDomainName(
                     nodes.get(iLoop));
            } catch (InstallException e) {
               logger.log(Level.INFO, "Exception while getting the domain name of node", e);
            }
            if (strNodeDomain == null || strNodeDomain.length() == 0) {
               continue;
            } else {
               logger.info("Got the Domain name from:"
                     + nodes.get(iLoop));
               strLocalDomainName = strNodeDomain;
               break;
            }
         }
         logger.info("Local Domain set to:" + strLocalDomainName);
      } // Get Default Domain from remote node
      // We go here only if we have some default the might not be the
      // accurate
      // domain name
      if (strLocalDomainName != null && strLocalDomainName.trim().length() > 0) {
         // Every node is checked, including the one used as the reference. Here a lookup failure
         // is fatal, an empty domain is skipped, and the first case-insensitive mismatch throws.
         for (int iLoop = 0; iLoop < nodes.size(); iLoop++) {

            try {
               strNodeDomain = MachineInfo.getInstance().getDomainName(
                     nodes.get(iLoop));
            } catch (InstallException e) { // invalid hostname
               logger.warning("Invalid Host name:"
                     + nodes.get(iLoop));
               // If host does not exist stop at the first occurrence and
               // exit
               ValidationException ex = new ValidationException(CommonErrorCode.INSTALL_COMMON_NODE_PUB_INVALID_ERR, new Object[0]);
               Content details = new PlainContent(e.getLocalizedMessage());
               Resource resource = Application.getInstance().getResource(
                     "oracle.install.ivw.common.resource.CommonDialogLabelResID");
               details.setTitle(resource.getString(
                     "EXCEPTION_DETAILS",
                     "Exception Details:", new Object[0]));
               ex.getErrorInfo().setExtraDetails(details);
               throw ex;
            } // invalid hostname
            if (strNodeDomain == null || strNodeDomain.length() <= 0) {
               // if domain is not found, the node is skipped instead of
               // failing the validation
               logger.info("Domain not found for: "
                     + nodes.get(iLoop));
            } else if (!strLocalDomainName.equalsIgnoreCase(strNodeDomain)) {
               // If domain name is different we will display warning
               // to
               // the user

               logger.warning("Domain name "
                     + strNodeDomain
                     + " for "
                     + nodes.get(iLoop)
                     + " different then local domain.");
               throw new ValidationException(CommonErrorCode.INSTALL_COMMON_NODE_DIFF_DOMAIN_ERR, new Object[0]);
            }
         }
      } else {
         // With no domain from the local host or any node, the check passes with only a warning
         // logged. An empty node list also passes.
         logger.warning("No Domain found, skipping Same Domain validation");
      }
   }
   
   /** 
    * Checks the nodes without inventory: throws a ValidationException if the default
    * inventory directory on them is not empty or not writable
    * @param nodes - the nodes  to check
    */
   public static void validateForNodesWithStaleInventory(String[] nodes) throws ValidationException{
      // On Windows the whole check is skipped.
      if (!PlatformInfo.getInstance().isWindows()) { // For windows, nothing to check
         List<String> noInvNodes = new ArrayList<String>();
         // Find nodes without inventory
         for (String node : nodes) {
            // Only nodes that have no inventory yet are checked, all against the local default
            // inventory location.
            RemoteInventoryInfo remoteInvInfo = RemoteInventoryInfo.getInstance(node, true);
            if (!remoteInvInfo.isInventoryExists()) {
               noInvNodes.add(node);
            }
         }
         // check if the default inventory directory is empty or not
         if (!noInvNodes.isEmpty()) {
            String inventoryLoc = InventoryInfo.getInstance().getDefaultInventoryLoc();
            FileInfo fileInfo = FileInfo.getInstance();
            
            // Emptiness is checked first. Any non-empty directory throws before writability is
            // checked, so the writability error is only seen once every directory is empty.
            List<String> nonEmptyInvNodes = fileInfo.checkRemoteNodesEmptyDirs(noInvNodes, inventoryLoc);
            if (nonEmptyInvNodes != null && !nonEmptyInvNodes.isEmpty()) {
               throw new ValidationException(
                     CommonErrorCode.REMOTE_NODE_INVENTORY_NOT_EMPTY, 
                     new Object[]{nonEmptyInvNodes.toString(),inventoryLoc });
            }
            List<String> nonWritableInvNodes = fileInfo.checkRemoteNodesDirWritable(noInvNodes, inventoryLoc);
            if (nonWritableInvNodes != null && !nonWritableInvNodes.isEmpty()) {
               throw new ValidationException(
                     CommonErrorCode.REMOTE_NODE_INVENTORY_NOT_WRITABLE, 
                     new Object[]{nonWritableInvNodes.toString(),inventoryLoc });
            }
         }
      }
   }
   
   /**
    * This method returns a list of nodes from the specified list of nodes which
    * are alive/ping-able within the specified timeout period
    * 
    * @param nodes - Hosts to test
    * @param timeout - Timeout after which to halt checks
    * @return - List of hosts which successfully responded
    */
   public static List<String> getLiveNodes(List<String> nodes, int timeout) {
      List<String> aliveNodes = new ArrayList<String>();

      String[] strReturn = null;
      // Each node is checked on its own, so one failing node does not hide the others. Only a
      // result starting with SUCCESS counts, and an empty result means the node is not live.
      for (String node : nodes) {
         strReturn = checkLiveliness(new String[] { node }, timeout);
         if (strReturn != null && strReturn.length != 0) {
            if (strReturn[0].equals(NodeValidation.SUCC_MSG)) {
               aliveNodes.add(node);
            }
         }
      }
      return aliveNodes;
   }
}
