package oracle.install.ivw.crs.driver.job;

import oracle.install.commons.util.Application;
import oracle.install.commons.util.ResourceURL;
import oracle.install.driver.oui.SetupJob;

/**
 * The install of the grid home of a standalone server (its high availability services), on this
 * node only.
 */
public class HASetupJob extends SetupJob
{
  public HASetupJob(oracle.install.driver.oui.SessionDetails sessionDetails)
  {
    super("hasetup",
          Application.getInstance().getString(ResourceURL.resURL("oracle.install.ivw.crs.resource.CRSDialogLabelResID", "haSetupJob.description"),
                                              "Clusterware Installation for a Standalone Server"),
          0.8f, sessionDetails, false);
  }
}
