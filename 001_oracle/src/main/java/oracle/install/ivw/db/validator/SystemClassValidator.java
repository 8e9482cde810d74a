/*
 * Warns, without blocking the install, when the desktop class is chosen on a host where the
 * clusterware is configured. validate empties the message list and reads the chosen system class
 * from the install settings. For the desktop class only, it asks the clusterware info and adds a
 * warning message, which the caller fetches through getValidationStatusMessages. This code itself
 * throws no exception.
 */
package oracle.install.ivw.db.validator;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.install.InstallException;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.exception.Severity;
import oracle.install.ivw.db.bean.DBInstallSettings;
import oracle.install.ivw.db.resource.DBErrorCode;
import oracle.install.library.crs.CRSInfo;

/**
 * Checks the system class chosen: a desktop class install on a host where the clusterware is
 * configured installs a single-instance database only, which the user is warned of.
 */
public class SystemClassValidator implements CompositeValidator {

  private Logger logger = Logger.getLogger(SystemClassValidator.class.getName());

  /**
   * validate fills it and the getter returns it as is. It is the same object every time, so it
   * holds only the result of the latest run.
   */
  private StatusMessages<ValidationStatusMessage> statusMessages =
    new StatusMessages<ValidationStatusMessage>();

  public void validate(FlowContext flowContext) throws ValidationException {
    statusMessages.clear();
    DBInstallSettings dbBean =
      flowContext.getBean(DBInstallSettings.class);
    if (dbBean.getSelectedSystemClass() == DBInstallSettings.SystemClass.DESKTOP_CLASS) {
      // This starts false, so if the clusterware state cannot be read, the failure is logged and
      // no warning is added.
      boolean isCRSConfigured = false;
      try {
        isCRSConfigured = CRSInfo.getInstance().isCRSConfigured();
      } catch (InstallException e) {
        logger.log(Level.WARNING, "Could not determine if CRS is configured.", e);
      }
      if (isCRSConfigured) {
        statusMessages.add(new ValidationStatusMessage(DBErrorCode.INSTALL_DB_DESKTOP_CRS_PRESENT,
                                                       Severity.WARNING, new Object[] { }));
      }
    }
  }

  public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {
    return statusMessages;
  }
}
