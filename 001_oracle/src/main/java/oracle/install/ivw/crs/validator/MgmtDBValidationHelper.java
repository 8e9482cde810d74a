package oracle.install.ivw.crs.validator;

import java.util.logging.Logger;

import oracle.install.commons.flow.FlowContext;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.library.crs.CRSInfo;

/**
 * What the upgrade of a grid home means for the management repository database (MGMTDB) of the
 * cluster.
 */
public class MgmtDBValidationHelper
{
  private static final Logger logger = Logger.getLogger(MgmtDBValidationHelper.class.getName());

  private MgmtDBValidationHelper()
  {
  }

  /**
   * Records in the grid's settings whether the cluster that is upgraded has a management
   * repository database, which the setup driver reads (CRSInstallSettings.isMigrateMgmtDB).
   */
  public static void checkGIHomeUpgradeFeasibilityForMgmtDB(FlowContext flowContext)
  {
    CRSInstallSettings settings = flowContext.getBean(CRSInstallSettings.class);
    boolean mgmtDBExists = CRSInfo.getInstance().isMgmtDBExists();
    logger.info("Management repository database of the cluster to upgrade: " + mgmtDBExists);
    settings.setMigrateMgmtDB(mgmtDBExists);
  }
}
