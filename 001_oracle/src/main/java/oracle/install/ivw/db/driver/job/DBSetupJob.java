/*
 * Defines the job that installs the database software: a SetupJob with the id "InstallDB", a
 * localized description, the fixed value 0.8F and the caller's session details, single-node unless
 * the caller asks otherwise.
 */
package oracle.install.ivw.db.driver.job;

import oracle.install.commons.util.Application;
import oracle.install.commons.util.ResourceURL;
import oracle.install.driver.oui.SessionDetails;
import oracle.install.driver.oui.SetupJob;
import oracle.install.ivw.db.resource.DBDialogLabelResID;

/**
 * The install of the database software through the install engine's session.
 */
public class DBSetupJob extends SetupJob
{
  public DBSetupJob(SessionDetails sessionDetails)
  {
    // Leaves multinodeSetup false.
    this(sessionDetails, false);
  }

  public DBSetupJob(SessionDetails sessionDetails, boolean multinodeSetup)
  {
    // Reads the description from the key dbSetupJob.description of DBDialogLabelResID's bundle,
    // passing the literal "Database installation" alongside it and no format arguments.
    super("InstallDB",
          Application.getInstance().getString(ResourceURL.resURL(DBDialogLabelResID.class.getName(), "dbSetupJob.description"),
                                              "Database installation", new Object[0]),
          0.8F, sessionDetails, multinodeSetup);
  }
}
