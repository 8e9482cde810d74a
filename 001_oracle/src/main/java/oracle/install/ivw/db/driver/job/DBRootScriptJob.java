package oracle.install.ivw.db.driver.job;

import oracle.install.driver.oui.RootScriptJob;
import oracle.install.driver.oui.SetupJob;
import oracle.install.ivw.db.bean.DBSetupBean;

/**
 * The root scripts of a database setup: those of its setup job, run (or shown, with the custom
 * message) as the root script job does; the database drivers' jobs take their setup bean from it.
 */
public class DBRootScriptJob extends RootScriptJob
{
  private DBSetupBean setupBean;

  public DBRootScriptJob(SetupJob setupJob, String description, boolean executeScripts, DBSetupBean setupBean,
                         String customRootScriptMessage)
  {
    super(setupJob, description, null, executeScripts, customRootScriptMessage);
    this.setupBean = setupBean;
  }

  public DBSetupBean getSetupBean()
  {
    return setupBean;
  }
}
