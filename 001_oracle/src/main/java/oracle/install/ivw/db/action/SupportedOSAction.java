/*
 * Points the CVU helper at a prerequisite reference XML and then routes by platform. execute asks
 * CVUHelper for the file path, based on whether updates are applied and on the patch download
 * location. A null or empty path leaves the helper's current file unchanged. An invalid path is
 * logged and reported as a PrereqCheckerException carrying the path and cause, and other
 * verification failures are passed to ExceptionManager unchanged.
 */
package oracle.install.ivw.db.action;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.verification.InvalidPathException;
import oracle.cluster.verification.VerificationException;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.commons.prereq.PrereqCheckerErrorCode;
import oracle.install.commons.prereq.PrereqCheckerException;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.ivw.common.bean.AutoUpdatesInstallSettings;
import oracle.install.library.util.PlatformInfo;
import oracle.install.library.util.cvu.CVUHelper;

/**
 * UI Action after cvu checks.
 *
 */
public class SupportedOSAction extends DefaultAction {
  private static Logger logger = Logger.getLogger(SupportedOSAction.class.getName());
  private final boolean isWindows = PlatformInfo.getInstance().isWindows();
  /**
   * The constructor.
   */
  public SupportedOSAction() {
  }

  /**
   * Executes the Action logic for this UI.
   * Initializes the CVUHelper object for further CVU related operations.
   *
   * @param flowContext was used to specify the bean
   */
  public void execute(FlowContext flowContext) {

    AutoUpdatesInstallSettings autoBean =
      flowContext.getBean(AutoUpdatesInstallSettings.class);
    // The path is computed before the try, so the InvalidPathException handler can include it in
    // its log line and error arguments.
    String refDataFile = CVUHelper.getPrereqXML(autoBean.isApplyUpdates(),autoBean.getPatchDownloadLocation());
    try {
      CVUHelper cvuHelper = CVUHelper.getInstance();
      // Only a non-empty path replaces the helper's prerequisite file.
      if(refDataFile!=null && refDataFile.length() > 0) {
          logger.log(Level.FINEST,"Picking up cvu_prereq.xml from:" + refDataFile);
          cvuHelper.setPreReqXmlFile(refDataFile);
      }
    }
    catch(InvalidPathException e) {
      // The exception is reported through ExceptionManager and not rethrown, so execute returns
      // normally.
      logger.log(Level.SEVERE,"Failed as cvu_prereq.xml is specified as " + refDataFile,e);
      ExceptionManager.handle(new PrereqCheckerException(PrereqCheckerErrorCode.INVALID_PATH_OF_PREREQ_XML,new Object[]{refDataFile,e}));
    } 
    catch (VerificationException e) {
        ExceptionManager.handle(e);
    }
  }
  public Route transition(FlowContext flowContext) {

    // The route depends only on the platform flag, never on the outcome of execute.
    return (isWindows)?new Route("successWindows"):new Route("successLinux");
  }
}
