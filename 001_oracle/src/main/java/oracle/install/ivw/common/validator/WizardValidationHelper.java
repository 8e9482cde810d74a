package oracle.install.ivw.common.validator;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;
import oracle.install.driver.oui.RemoteInventoryInfo;
import oracle.install.ivw.common.resource.CommonErrorCode;
import oracle.install.library.util.FileInfo;
import oracle.install.library.util.FileSystemInfo;
import oracle.install.library.util.InstallException;
import oracle.install.library.util.MachineInfo;
import oracle.install.library.util.PlatformInfo;

public class WizardValidationHelper {

  private static WizardValidationHelper instance;
  /**
   * Evaluated once at class load, using the local platform to pick the marker file that is checked
   * on every remote node.
   */
  private static boolean isWindows = PlatformInfo.getInstance().isWindows();
  private static final Logger logger =
    Logger.getLogger(WizardValidationHelper.class.getName());

  private WizardValidationHelper() {

  }

  /**
   * Created on first call; later calls return the same object.
   */
  public static WizardValidationHelper getInstance() {
    if( instance == null ) {
        instance = new WizardValidationHelper();
    }
    return instance;
  }

  /**
   * Checks if on each of the given nodes, the Oracle home directory is
   * registered with same location as given; also, registered home is same as
   * local home
   * 
   * @param home
   * @param nodes
   * @param actionableValidation
   * @return List<ValidationStatusMessage>
   */
  public List<ValidationStatusMessage> validateRemoteHome(String home, List<String> nodes,
                                                          boolean actionableValidation) {
    List<ValidationStatusMessage> errMsgs = new ArrayList<ValidationStatusMessage>();

    /*
     * nodesWithNonregisteredHome will be used to contain nodes that don't have a
     * home with same location. nodesWithInvalidHomeRegistration will be used to
     * contain nodes for which we look for oraInst.loc on the nodes and could not
     * find on a few. We need to collect all the information before reporting.
     */
    List<String> nodesWithNonregisteredHome = null;
    List<String> nodesWithMismatchingHome = null;
    List<String> nodesWithInvalidHomeRegistration = new ArrayList<String>();

    // Each node lands in exactly one outcome: unregistered, invalid registration, or compared
    // against the local home.
    for (String node : nodes) {
      // check whether the home is registered on the given node
      if (!isHomeRegisteredOnNode(home, node)) {
        // Created only when needed, so it stays null when every node has the home registered; the
        // check after the loop allows for that.
        nodesWithNonregisteredHome =
            nodesWithNonregisteredHome == null ? new ArrayList<String>() :
            nodesWithNonregisteredHome;
        nodesWithNonregisteredHome.add(node);
      }
      // when home is registered on the remote node, check for validity of the
      // home
      else {
        // on Windows, check whether oracle.key exists in the home directory
        // on UNIX, check whether oraInst.loc exists in the home directory
        boolean isHomeRegistered = true;
        FileInfo fileInfo = FileInfo.getInstance();

        if (isWindows) {
          // Built with the local separator. For home C:\app\db this is C:\app\db\bin\oracle.key.
          String oracleKey =
            home + File.separator + "bin" + File.separator + "oracle" + ".key";
          if (!fileInfo.doesRemoteFileExists(node, oracleKey)) {
            isHomeRegistered = false;
          }
        } else {
          // For home /u01/db this is /u01/db/oraInst.loc.
          String oraInstLoc = home + File.separator + "oraInst.loc";
          if (!fileInfo.doesRemoteFileExists(node, oraInstLoc)) {
            isHomeRegistered = false;
          }
        }

        if (!isHomeRegistered) {
          nodesWithInvalidHomeRegistration.add(node);
        }
        // when home is valid, check whether home is same as local home
        else {
          // check whether the remote home registered is same as local home, in
          // case there is a home registered on the node in the same location but
          // with different home
          StatusMessages<ValidationStatusMessage> messages =
            isRemoteHomeSameAsLocalHome(home, node);
          if (messages != null && !messages.isEmpty()) {
            // Mismatch messages from the comparison come first, ahead of the grouped per-node
            // messages added after the loop.
            errMsgs.addAll(messages);
          }
        }
      }
    }

    // Invalid registrations are reported before unregistered homes. In actionable mode the message
    // also carries the node list itself.
    if (!nodesWithInvalidHomeRegistration.isEmpty()) {
      if (actionableValidation) {
        errMsgs.add(new CRSNodeRemoveActionableValidationStatusMessage(CommonErrorCode.ACTIONABLE_INSTALL_COMMON_INVALID_REMOTE_HOME_REGISTERED,
                                                                       nodesWithInvalidHomeRegistration,
                                                                       new Object[] { nodesWithInvalidHomeRegistration.toString() }));
      } else {
        errMsgs.add(new ValidationStatusMessage(CommonErrorCode.INSTALL_COMMON_INVALID_REMOTE_HOME_REGISTERED,
                                                new Object[] { nodesWithInvalidHomeRegistration.toString() }));
      }
    }

    if (nodesWithNonregisteredHome != null && nodesWithNonregisteredHome.size() > 0) {
      if (actionableValidation) {
        // Unlike the message above, the list itself is the format argument here, not its
        // toString().
        errMsgs.add(new CRSNodeRemoveActionableValidationStatusMessage(CommonErrorCode.ACTIONABLE_INSTALL_COMMON_REMOTEHOME_NOT_REGISTERED,
                                                                       nodesWithNonregisteredHome,
                                                                       new Object[] { nodesWithNonregisteredHome }));
      } else {
        errMsgs.add(new ValidationStatusMessage(CommonErrorCode.INSTALL_COMMON_REMOTEHOME_NOT_REGISTERED,
                                                new Object[] { nodesWithNonregisteredHome }));
      }
    }
    // An empty list means every node has the home registered, with its marker file, and matching
    // the local home.
    return errMsgs;
  }

   /**
    * Checks if on the given node, the Oracle home directory is registered with
    * same location as the given location
    * 
    * @param home
    * @param node
    * @return boolean
    */
   private boolean isHomeRegisteredOnNode(String home, String node) {

     return RemoteInventoryInfo.getInstance(node).isHomeWithLocationExist(home);
   }

   /**
    * Checks if the remote Oracle home registered is same as the local Oracle
    * home, even if they are the same location
    * 
    * @param homeLoc
    * @param node
    * @return StatusMessages
    */
   private StatusMessages<ValidationStatusMessage> isRemoteHomeSameAsLocalHome(String homeLoc,
                                                                               String node) {
      return InventoryValidationHelper.getInstance().findAndCompareToLocalHome(homeLoc, node);
   }

   /**
    * Checks whether a directory exists on other nodes and is writable in those
    * nodes
    * 
    * @param location
    * @param nodes
    * @return StatusMessages
    */
   public StatusMessages<ValidationStatusMessage> validateRemoteWritablePermission(String location,
                                                                             String[] nodes) {

      StatusMessages<ValidationStatusMessage> errorMessages =
        new StatusMessages<ValidationStatusMessage>();

      List<String> nonWritableNodes = new ArrayList<String>();


      FileInfo fileInfo = FileInfo.getInstance();

      // Replaces the empty list created above. nodes must be non-null, since Arrays.asList rejects
      // a null array.
      nonWritableNodes =
          fileInfo.checkRemoteNodesDirWritable(Arrays.asList(nodes),
                                               location);
        // A null result counts as all nodes writable. Otherwise one message names the location and
        // all failing nodes, e.g. "[node2, node3]".
        if (nonWritableNodes != null && nonWritableNodes.size() > 0) {
          errorMessages.add(new ValidationStatusMessage(CommonErrorCode.DIRECTORY_NOT_WRITABLE_ON_NODE,
                                                        new Object[] { location,
                                                                       nonWritableNodes.toString() }));
      }

      return errorMessages;
   }

  /*
   * calls FileSystem Util with nodelist and the given oracle home to check for shared
   * @param nodelist
   * @param oracleHome
   * @return isShared
   * */
  public boolean isOracleHomeShared(String[] nodelist, String oracleHome) {
    boolean isShared= false;
    //Checking sharedness of cfgtoollogs under oraclehome for all the nodes and localnode.
    String localnode = MachineInfo.getInstance().getFullHostName();
    
    List<String> nodesForSharednessCheck = new ArrayList<String>();
     // A null or empty nodelist is allowed. The local host is still appended, so the check always
     // covers at least one node.
     if( nodelist != null && nodelist.length > 0) {
       nodesForSharednessCheck.addAll(Arrays.asList(nodelist));
     }
    nodesForSharednessCheck.add(localnode);
    
    try {
      // Sharedness is tested on cfgtoollogs under the home, e.g. /u01/db/cfgtoollogs, not on the
      // home directory itself.
      isShared = FileSystemInfo.getInstance().isLocationOnCFS(new File(oracleHome,"cfgtoollogs").getAbsolutePath(), nodesForSharednessCheck);
    } catch (InstallException e) {
      // On failure isShared stays false, so the home is reported as not shared.
      logger.log(Level.INFO, "Error while checking for sharedness", e);
    }
    logger.log(Level.INFO, "Sharedness check for Oracle Home :"+ oracleHome +" returned: " + isShared ); 
    
    return isShared;
  }
}
