/*
 * Rejects a cluster database install on a host that cannot take one and lets every other install
 * through. validate reads the install settings from the flow context and, only for a cluster
 * install, checks the platform first, then asks the clusterware info whether the clusterware and a
 * high availability setup are configured. It throws a ValidationException with the error code of
 * the first rule that fails.
 */
package oracle.install.ivw.db.validator;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.install.InstallException;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.Validator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.ivw.db.bean.DBInstallSettings;
import oracle.install.ivw.db.resource.DBErrorCode;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.util.PlatformInfo;

/**
 * Checks the database type chosen (single instance or cluster). A cluster database needs a
 * 64-bit system (not 32-bit Windows), a cluster rather than a high availability configuration, and
 * the clusterware running on the local node.
 */
public class DBTypeSelectionValidator implements Validator {

  private Logger logger = Logger.getLogger(DBTypeSelectionValidator.class.getName());

  public void validate(FlowContext flowContext) throws ValidationException {
    DBInstallSettings dbBean =
      flowContext.getBean(DBInstallSettings.class);
    // A missing settings bean is treated like a non-cluster install, so no check runs.
    if (dbBean == null || !dbBean.isRACinstall()) {
      return;
    }
    if (PlatformInfo.getInstance().isWin32System()) {
      throw new ValidationException(DBErrorCode.INSTALL_DB_RACDB_NOT_SUPPORTED, new Object[] { });
    }
    CRSInfo crsInfo = CRSInfo.getInstance();
    // Both flags start false so that a failed query leaves them false. With both false, neither
    // check below throws, so an unreadable clusterware state lets the install go on.
    boolean isCRSConfigured = false;
    boolean isHAConfigured = false;
    try {
      isCRSConfigured = crsInfo.isCRSConfigured();
      isHAConfigured = crsInfo.isHAConfigured();
    } catch (InstallException e) {
      logger.log(Level.WARNING, "Could not determine if CRS or HA is configured.", e);
    }
    logger.log(Level.INFO, "RAC install: CRS configured " + isCRSConfigured + ", HA configured " + isHAConfigured);
    if (!isCRSConfigured && isHAConfigured) {
      throw new ValidationException(DBErrorCode.INSTALL_DB_RACDB_NOT_SUPPORTED_ON_SIHA_HOME, new Object[] { });
    }
    // The && means the local node is queried only when the clusterware is configured.
    if (isCRSConfigured && !crsInfo.isCRSRunningOnLocalNode()) {
      throw new ValidationException(DBErrorCode.INSTALL_DB_CRS_DOWN_ERR, new Object[] { });
    }
  }
}
