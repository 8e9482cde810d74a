/*
 * Points the prerequisite checker at the reference XML picked from the auto-updates choices.
 * execute reads AutoUpdatesInstallSettings from the flow context and asks CVUHelper for a path
 * based on the apply-updates flag and the download location. It hands that path to the shared
 * CVUHelper instance, and failures go to ExceptionManager instead of propagating.
 */
package oracle.install.ivw.common.action;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.verification.InvalidPathException;
import oracle.cluster.verification.VerificationException;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.prereq.PrereqCheckerErrorCode;
import oracle.install.commons.prereq.PrereqCheckerException;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.ivw.common.bean.AutoUpdatesInstallSettings;
import oracle.install.library.util.cvu.CVUHelper;

/**
 * SupportedOSAction sets up the cvu_prereq.xml used by the prerequisite checks,
 * picking it according to the auto updates settings (apply updates and download location).
 */
public class SupportedOSAction extends DefaultAction 
{
  private static Logger logger = Logger.getLogger(SupportedOSAction.class.getName());

  public void execute(FlowContext flowContext)
  {   
    AutoUpdatesInstallSettings autoBean = flowContext.getBean(AutoUpdatesInstallSettings.class);
    
    // Get the cvu_prereq.xml path.
    String refDataFile = CVUHelper.getPrereqXML(autoBean.isApplyUpdates(), 
                                                autoBean.getPatchDownloadLocation());

    try
    { 
      CVUHelper cvuHelper = CVUHelper.getInstance();
      // A null or empty path leaves the helper's current prereq XML as it is, so nothing is
      // overridden.
      if (refDataFile != null && refDataFile.length() > 0)
      {
        logger.log(Level.FINEST, "Picking up cvu_prereq.xml from:"+refDataFile);
        cvuHelper.setPreReqXmlFile(refDataFile);        
      }
    }
    catch (InvalidPathException e)
    {
      logger.log(Level.SEVERE, "Failed as cvu_prereq.xml is specified as "+refDataFile, e);   

      // The rejected path and the original exception are both passed as message arguments, so the
      // reported error can show which path failed.
      ExceptionManager.handle(new PrereqCheckerException (PrereqCheckerErrorCode.INVALID_PATH_OF_PREREQ_XML, 
                              new Object[] { refDataFile, e }));
    }
    catch (VerificationException e)
    {
      ExceptionManager.handle(e);
    }    
  }
}
