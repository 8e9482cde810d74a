/*
 * Checks, before a grid patch rollback starts, that the old home named on the command line and the
 * current CRS state allow the rollback. The checks run in a fixed order, and the first one that
 * fails throws a ValidationException, so one run reports at most one problem. The message list is
 * created empty and nothing here adds to it, so results are reported only by throwing.
 */
package oracle.install.ivw.crs.validator;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.install.InstallException;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.crs.resource.CRSErrorCode;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.util.FileInfo;
import oracle.install.library.util.InventoryInfo;
import oracle.install.library.util.cluster.ClusterNode;

public class GridPatchRollbackStartValidator implements CompositeValidator 
{   
  private static Logger logger = Logger.getLogger( GridPatchRollbackStartValidator.class.getName( ) );
  StatusMessages<ValidationStatusMessage> messages = null;
  
  public GridPatchRollbackStartValidator()
  {
    messages = new StatusMessages<ValidationStatusMessage>();
  }
  
  @Override
  public void validate(FlowContext flowContext) throws ValidationException
  {
    CRSSetupBean crsSetupBean =  flowContext.getBean( CRSSetupBean.class);
    
    CRSInstallSettings crsInstallSettings = crsSetupBean.getCrsInstallSettings();
    
    CommandLineArgumentHandler cmdHandler = CommandLineArgumentHandler.getInstance();
    
    InventoryInfo invInfo = InventoryInfo.getInstance();
    CRSInfo crsInfo = CRSInfo.getInstance();
    
    // The old home comes from the "oldHome" command-line argument; it must be registered in the
    // inventory, and its top-level component must be oracle.crs.
    String oldHome = cmdHandler.getArgumentValue("oldHome");
    String activeOracleHome = crsInfo.getCRSHome();
    String oracleHomeFromLaunch = crsInstallSettings.getOracleHome();
    
    /*
     * check if old home is valid and registered to inventory
     */
    if (!invInfo.isHomeWithLocationExist(oldHome))
    {
      throw new ValidationException(CRSErrorCode.GRIDSETUP_INVALID_HOME_REGISTERED, new Object[]{oldHome});
    }
    
    /*
     * check if old home can be used for grid stack
     */
    String topLevelComponentName = invInfo.getToplevelComponentName(oldHome);
    
    if (!topLevelComponentName.equals("oracle.crs"))
    {
      throw new ValidationException(CRSErrorCode.GRIDSETUP_LOCATION_NOT_GRIDHOME, new Object[]{oldHome});
    }
    
    /*
     * check if there is some active CRS home
     */
    if (activeOracleHome == null || activeOracleHome.isEmpty())
    {
      // A null or empty active CRS home means there is no grid stack to roll back.
      throw new ValidationException(CRSErrorCode.INSTALL_CRS_GRIDPATCH_ROLLBACK_CRS_NOT_PRESENT_ERR);
    }
    /*
     * check if the crs home we launched is the same as stated in the inventory
     */
    if (!FileInfo.getInstance().areLocsSame(activeOracleHome, oracleHomeFromLaunch))
    {
      // The home the installer was launched from must be the active CRS home, compared as
      // locations rather than as strings.
      throw new ValidationException(CRSErrorCode.CRS_NOT_PRESENT_ERR, new Object[] {activeOracleHome});
    }
    
    // If reading either state fails, the error is logged and the flag stays false; a failed
    // upgrade-state read lets validation continue, and a failed configured check skips the node
    // check below.
    boolean isUpgradeNormal = false;
    try
    {
      isUpgradeNormal = crsInfo.isUpgradeNormal();
    }
    catch(Exception e)
    {
      logger.log(Level.SEVERE, "Exception occurred while checking for the cluster state: "+e.getMessage());
    }
    
    boolean isCRSConfigured = false;
    try
    {
      isCRSConfigured = crsInfo.isCRSConfigured();
    }
    catch(InstallException e)
    {
      logger.log(Level.SEVERE, "Exception occurred while checking for the cluster state: "+e.getMessage()); 
    }
    
    /*
     * If cluster is in normal state do not allow GI setup. 
     */
    if (isUpgradeNormal)
    {
      // A cluster whose upgrade is in normal state cannot be rolled back.
      throw new ValidationException(CRSErrorCode.INSTALL_CRS_GRIDPATCH_ROLLBACK_CLUSTER_IN_NORMAL_STATE_ERR);
    }
    
    /*
     * check if the old home path specified is same as destination home.
     */
    if (FileInfo.getInstance().areLocsSame(activeOracleHome, oldHome))
    {
      // The old home must differ from both the active home and the launched home; each pair is
      // compared with areLocsSame.
      throw new ValidationException(CRSErrorCode.INSTALL_CRS_GRIDPATCH_ROLLBACK_DESTINATION_AND_ACTIVE_HOME_ARE_THE_SAME_ERR, new Object[] {oldHome});
    }
    /*
     * check if the old home path specified is same as launched home.
     */
    if (FileInfo.getInstance().areLocsSame(oracleHomeFromLaunch, oldHome))
    {
      throw new ValidationException(CRSErrorCode.INSTALL_CRS_GRIDPATCH_ROLLBACK_DESTINATION_AND_LAUNCHED_HOME_ARE_THE_SAME_ERR, new Object[] {oldHome});
    }
    
    if (isCRSConfigured)
    {
    /*
     * In standalone node check if the node is specified in cluster node provider
     */
      List<ClusterNode> nodes = crsInstallSettings.getClusterConfig().getClusterNodes();
      
      boolean areNodesSpecified = nodes != null && !nodes.isEmpty();
      
      boolean isCRSRunning = crsInfo.isCRSRunningOnLocalNode();
      
      // On a configured stack, either cluster nodes must have been given or CRS must be running on
      // this node; a null or empty node list with CRS down throws.
      if (!areNodesSpecified && !isCRSRunning)
      {
        throw new ValidationException(CRSErrorCode.INSTALL_CRS_GRIDPATCH_ROLLBACK_NODE_LIST_ERR);
      }
    }
  }

  @Override
  public StatusMessages<ValidationStatusMessage> getValidationStatusMessages()
  {
    return messages;
  }
}
