/*
 * Checks that an Oracle home on a remote node matches the same home in the local central
 * inventory, and returns validation messages for each problem. The one shared instance relies on a
 * central inventory that is read once, when the class loads, from either the existing inventory
 * location or a computed default. The public entry point skips the local node and null arguments
 * and reports a home missing on the node. A private overload then loads the local home inventory,
 * the local home entry and the remote central inventory. The final comparison checks home name,
 * Oracle base, architecture, ARU id, product component and patches, and collects every mismatch.
 */
package oracle.install.ivw.common.validator;

import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.base.util.PlatformInfo;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;
import oracle.install.driver.oui.resource.InventoryErrorCode;
import oracle.install.inventory.InventoryHandler;
import oracle.install.inventory.api.CentralInventory;
import oracle.install.inventory.api.Component;
import oracle.install.inventory.api.HomeInventory;
import oracle.install.inventory.api.OracleHome;
import oracle.install.inventory.api.Patch;
import oracle.install.inventory.api.PatchInventory;
import oracle.install.inventory.api.RemoteCentralInventory;
import oracle.install.inventory.api.RemoteHomeInventory;
import oracle.install.inventory.util.InventoryUtil;
import oracle.install.ivw.common.resource.CommonErrorCode;
import oracle.install.library.util.MachineInfo;

public class InventoryValidationHelper
{
  private static final String CLASS_NAME = InventoryValidationHelper.class.getName();
  /**
   * Static fields initialize in textual order, so the logger must be declared above
   * centralInventory, whose initializer logs through it.
   */
  private static Logger logger = Logger.getLogger(InventoryValidationHelper.CLASS_NAME);

  private static final InventoryValidationHelper instance = new InventoryValidationHelper();
  /**
   * Read once at class load and shared by every call, so inventory changes made later in the
   * session are not seen here. It may be null, which both compare methods report as
   * INVENTORY_DOES_NOT_EXIST_ERR.
   */
  private static final CentralInventory centralInventory   = getCentralInventory();

  /**
   * Private so that getInstance returns the only instance.
   */
  private InventoryValidationHelper()
  {
  }

  public static InventoryValidationHelper getInstance()
  {
    return instance;
  }

  /**
   * Looks up the home on the given node and compares it with the local home.
   * This wraps findAndCompareToLocalHome(RemoteHomeInventory remoteHomeInv, String homeLoc).
   * It cannot find the localHomeInv if the remote home is not present locally.
   */
  public StatusMessages<ValidationStatusMessage> findAndCompareToLocalHome(String oracleHome, String node)
  {
    // Nothing to compare for the local node.
    if (MachineInfo.getInstance().isLocalHost(node)) {
       // Callers get null, not an empty message list, when the node is the local host, since there
       // is nothing to compare.
       return null;
    }
    
    StatusMessages<ValidationStatusMessage> errorMessages = null;
    if (oracleHome == null || node == null) {
      logger.log(Level.WARNING, "Either oracle home path or node is empty.");
      return null;
    }
    // Checked before the remote lookup so that a missing local inventory is reported without
    // querying the node.
    if (centralInventory == null) {
      errorMessages = new StatusMessages<ValidationStatusMessage>();
      errorMessages.add(new ValidationStatusMessage(CommonErrorCode.INVENTORY_DOES_NOT_EXIST_ERR));
      return errorMessages;
    }
    
    // Null here means the home is not registered on the remote node, reported with the home path
    // and node as message arguments.
    RemoteHomeInventory remoteHomeInv = InventoryHandler.getDefaultInventoryManager().getRemoteHomeInventory(node, oracleHome);
    
    if (remoteHomeInv == null) {
      errorMessages = new StatusMessages<ValidationStatusMessage>();
      errorMessages.add(new ValidationStatusMessage(CommonErrorCode.ORACLE_HOME_NOT_FOUND_ON_NODE_ERR, new Object[] { oracleHome, node }));
      return errorMessages;
    } 
    
    return findAndCompareToLocalHome(remoteHomeInv, oracleHome);
  }
  
  /**
   * Each lookup below that comes back null stops the method with one
   * ORACLE_HOME_NOT_FOUND_ON_NODE_ERR carrying the home path and remote node, even when the
   * missing piece is local.
   */
  private StatusMessages<ValidationStatusMessage> findAndCompareToLocalHome(RemoteHomeInventory remoteHomeInv, String homeLoc)
  {
    StatusMessages<ValidationStatusMessage> errorMessages = new StatusMessages<ValidationStatusMessage>();
    if (centralInventory == null) {
      errorMessages.add(new ValidationStatusMessage(CommonErrorCode.INVENTORY_DOES_NOT_EXIST_ERR));
      return errorMessages;
    }

    // The home inventory supplies the attributes compared later, while the OracleHome entry looked
    // up next supplies the registered home name.
    HomeInventory localHomeInv = centralInventory.getHomeInventory(homeLoc);
    if (localHomeInv == null) {
      errorMessages.add(new ValidationStatusMessage(CommonErrorCode.ORACLE_HOME_NOT_FOUND_ON_NODE_ERR, new Object[] { homeLoc, remoteHomeInv.getNode() }));
      return errorMessages;
    }

    OracleHome localHome = centralInventory.getHome(homeLoc);
    if (localHome == null) {
      errorMessages.add(new ValidationStatusMessage(CommonErrorCode.ORACLE_HOME_NOT_FOUND_ON_NODE_ERR, new Object[] { homeLoc, remoteHomeInv.getNode() }));
      return errorMessages;
    }

    if (InventoryHandler.getDefaultInventoryManager() == null) {
      errorMessages.add(new ValidationStatusMessage(CommonErrorCode.ORACLE_HOME_NOT_FOUND_ON_NODE_ERR, new Object[] { homeLoc, remoteHomeInv.getNode() }));
      return errorMessages;
    }

    // The remote central inventory is looked up at the same absolute directory as the local
    // inventory, so this step expects the inventory path to be identical on both nodes.
    RemoteCentralInventory remoteCentralInventory = InventoryHandler.getDefaultInventoryManager().getRemoteCentralInventory(remoteHomeInv.getNode(), new File(centralInventory.getInventoryDir()).getAbsolutePath());
    if (remoteCentralInventory == null) {
      errorMessages.add(new ValidationStatusMessage(CommonErrorCode.ORACLE_HOME_NOT_FOUND_ON_NODE_ERR, new Object[] { homeLoc, remoteHomeInv.getNode() }));
      return errorMessages;
    }

    // The remote inventory is used through the CentralInventory interface to get the name the
    // remote node registered for this home path.
    OracleHome remoteHome = ((CentralInventory) remoteCentralInventory).getHome(homeLoc);
    if (remoteHome == null) {
      errorMessages.add(new ValidationStatusMessage(CommonErrorCode.ORACLE_HOME_NOT_FOUND_ON_NODE_ERR, new Object[] { homeLoc, remoteHomeInv.getNode() }));
      return errorMessages;
    }

    // Both registered names are passed because the name check runs only on Windows.
    return compareHomeInfosSelectedAttribsOnly(localHomeInv, localHome.getName(), remoteHomeInv, remoteHome.getName());
  }

  /**
   * Compares selected attributes of the local and the remote home
   * and returns a message for every mismatch found.
   */
  private StatusMessages<ValidationStatusMessage> compareHomeInfosSelectedAttribsOnly(HomeInventory localHomeInv, String localName, RemoteHomeInventory remoteHomeInv, String remoteName)
  {
    String remoteNode = remoteHomeInv.getNode();
    // Unlike the lookups above, checks here do not stop at the first problem, so one call can
    // report several mismatches.
    StatusMessages<ValidationStatusMessage> errorMessages = new StatusMessages<ValidationStatusMessage>();

    // The local platform decides which of the name and Oracle base checks run.
    boolean isWindows = PlatformInfo.getInstance().isWindows();
    
    //home name is only compared on windows, case sensitive
    if (isWindows && !isEqual(localName, remoteName, false)) {
      errorMessages.add(new ValidationStatusMessage(InventoryErrorCode.ORACLE_HOME_NAME_INCONSISTENCY, new Object[] { remoteNode, localName, remoteName }));
    }

    String localOB = localHomeInv.getOracleBase();
    String remoteOB = remoteHomeInv.getOracleBase();
    
    //oracle base is only compared on non-windows, case sensitive
    if (!isWindows && !isEqual(localOB, remoteOB, isWindows)) {
      errorMessages.add(new ValidationStatusMessage(InventoryErrorCode.ORACLE_BASE_NON_WINDOWS_INCONSISTENCY, new Object[] { remoteNode, localOB, remoteOB }));
    }

    //case sensitive
    String localArc = localHomeInv.getArchitecture();
    String remoteArc = remoteHomeInv.getArchitecture();
    // Two null architectures count as equal; a null on only one side is a mismatch.
    if (!isEqual(localArc, remoteArc, false)) {
      errorMessages.add(new ValidationStatusMessage(InventoryErrorCode.HOME_ARCHITECTURE_INCONSISTENCY, new Object[] { remoteNode, localArc, remoteArc }));
    }

    int localAruId = localHomeInv.getAruId();
    int remoteAruId = remoteHomeInv.getAruId();
    if (localAruId != remoteAruId) {
      errorMessages.add(new ValidationStatusMessage(InventoryErrorCode.ARU_ID_INCONSISTENCY, new Object[] { remoteNode, Integer.valueOf(localAruId), Integer.valueOf(remoteAruId) }));
    }

    Component localProd = localHomeInv.getProductComponent();
    Component remoteProd = remoteHomeInv.getProductComponent();
    // Two null components count as equal; otherwise Component.equals decides.
    if (((localProd == null) && (remoteProd != null)) || ((localProd != null) && !localProd.equals(remoteProd))) {
      errorMessages.add(new ValidationStatusMessage(InventoryErrorCode.ORACLE_HOME_INCONSISTENCY, new Object[] { remoteNode, localProd, remoteProd }));
    }

    //Compare patch count
    PatchInventory localPatcheInv = localHomeInv.getPatchInventory();
    PatchInventory remotePatchInv = remoteHomeInv.getPatchInventory();
    // A missing patch inventory counts as zero patches. For example, local with 3 patches and
    // remote with none reports 3 against 0 in one count message and skips the per-patch check.
    if (((localPatcheInv != null) && (remotePatchInv == null)) || ((localPatcheInv == null) && (remotePatchInv != null))
        || ((localPatcheInv != null) && (localPatcheInv.getPatches().size() != remotePatchInv.getPatches().size()))) {
      int lpCount = localPatcheInv == null ? 0 : localPatcheInv.getPatches().size();
      int rpCount = remotePatchInv == null ? 0 : remotePatchInv.getPatches().size();
      errorMessages.add(new ValidationStatusMessage(InventoryErrorCode.ONE_OFFS_COUNT_INCONSISTENCY, new Object[] { remoteNode, Integer.valueOf(lpCount), Integer.valueOf(rpCount) }));
    }
    else if ((localPatcheInv != null) && (remotePatchInv != null)) {
        for (Patch localPatch : localPatcheInv.getPatches()) {
          if (!remotePatchInv.isPatchInstalled(localPatch))
            errorMessages.add(new ValidationStatusMessage(CommonErrorCode.LOCAL_NODE_ONE_OFFS_INVENTORY_INCONSISTENCY, new Object[] { remoteNode, localPatch.getPatchId(), 
                  localPatch.getBugs(), localHomeInv.getHomeDir() }));
        }
        for (Patch remotePatch : remotePatchInv.getPatches()) {
          if (!localPatcheInv.isPatchInstalled(remotePatch)) {
            errorMessages.add(new ValidationStatusMessage(CommonErrorCode.REMOTE_NODE_ONE_OFFS_INVENTORY_INCONSISTENCY, new Object[] { remoteNode, remotePatch.getPatchId(), 
                remotePatch.getBugs(), localHomeInv.getHomeDir() }));
        }
      }
    }
    
    return errorMessages;
  }


  /**
   * Return value considers ignorecase.
   * value could be null.
   * return true if both values are null.
   */
  private boolean isEqual(String first, String second, boolean ignoreCase) {
    // Returns true only when both are null or both are non-null and equal; a null on one side
    // alone gives false, including when second is null, because equals returns false for null.
    if (first == null && second == null) {
      return true;
    } else if (first != null) {
      return ignoreCase ? first.equalsIgnoreCase(second) : first.equals(second);
    } 
    return false;
  }
  
  private static CentralInventory getCentralInventory()
  {
    logger.log(Level.FINEST, "Reading oracle inventory via inventory API");
    // Runs inside the static initializer, so an exception thrown here fails class initialization
    // and the class cannot be used.
    CentralInventory centralInventory = InventoryHandler.getDefaultInventoryManager().getCentralInventory(getDefaultInventoryLoc());
    if (centralInventory != null) {
      logger.log(Level.FINEST, "Central inventory location : " + centralInventory.getInventoryDir());
    }
    return centralInventory;
  }
  
  private static String getDefaultInventoryLoc() 
  {
    String invLoc = null;

    // When no inventory exists yet, the computed default directory is used, and the inventory read
    // from it may be null.
    if (isInventoryExist()) {
      invLoc = InventoryUtil.getInventoryLoc();
    } else {
      invLoc = InventoryUtil.getDefaultInventoryDir();
      logger.log(Level.FINEST, "default inventory location calculated");
    }
    logger.log(Level.FINER, "inventory location is " + invLoc);
    return invLoc;
  }

  private static boolean isInventoryExist()
  {
    // An inventory is treated as existing whenever InventoryUtil does not report a clean machine.
    return !InventoryUtil.isCleanMachine();
  }
}
