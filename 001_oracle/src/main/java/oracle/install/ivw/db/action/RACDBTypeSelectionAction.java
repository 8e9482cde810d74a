package oracle.install.ivw.db.action;

import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.commons.flow.annotation.UIRef;
import oracle.install.commons.flow.validation.annotation.ValidatorRef;
import oracle.install.ivw.db.bean.DBInstallSettings;
import oracle.install.ivw.db.validator.RACDBTypeSelectionValidator;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.util.PlatformInfo;

/**
 * A UI Action class that is responsible for the following:
 * 1. Discovering node information for policy managed database
 * 2. Decides flow control based on the RAC database type selected
 * 
 * Used only for RAC install & config.
 * 
 */

@ValidatorRef(RACDBTypeSelectionValidator.class)
@UIRef("RACDBTypeSelectionUI")
public class RACDBTypeSelectionAction extends DefaultAction {

  /**
   * Read once when the action is built; it picks between the two policy-managed routes.
   */
  private final boolean isWindows = PlatformInfo.getInstance().isWindows();
  
  /**
   * The objective of this method is to decide the control flow based on the RAC
   * database type and detect available nodes for Policy managed deployment
   * 
   * After detecting the available nodes, the control is moved to the
   * policy managed Linux or Windows flow based on the currently
   * running platform.
   */
  @Override
  public Route transition(FlowContext flowContext) {
    final DBInstallSettings dbBean = 
      flowContext.getBean(DBInstallSettings.class);
    
    final CRSInfo crsInfo = CRSInfo.getInstance();
    //Discover all the list of available machine configuration for policy managed configuration
    if(dbBean.getRACDBType() == DBInstallSettings.RACDBTypeEnum.POLICY_MANAGED){
      // Every node known to the CRS stack becomes the selected node list, replacing any earlier
      // selection.
      dbBean.setListOfSelectedNodes(crsInfo.getNodesFromCRSstack());
      return isWindows ? new Route("policyWindows") : new Route("policyLinux"); 
    }
    // Any other RAC type, including an unset one, takes the admin-managed route.
    return new Route("admin");
  }
  
  /**
   * In silent mode, discovers the nodes for a policy managed database.
   */
  public void execute(FlowContext flowContext) {
    DBInstallSettings dbBean = 
      flowContext.getBean(DBInstallSettings.class); 
    // Boolean.getBoolean reads a JVM system property and is true only when that property is set to
    // "true".
    boolean isRunningSilent = Boolean.getBoolean("oracle.installer.silent");
    if(isRunningSilent){
      // Repeats the node discovery done in transition, so silent runs also carry the node list in
      // the bean.
      if(dbBean.getRACDBType() == DBInstallSettings.RACDBTypeEnum.POLICY_MANAGED){
        final CRSInfo crsInfo = CRSInfo.getInstance();
        dbBean.setListOfSelectedNodes(crsInfo.getNodesFromCRSstack());
      }
    } 
  }
}
