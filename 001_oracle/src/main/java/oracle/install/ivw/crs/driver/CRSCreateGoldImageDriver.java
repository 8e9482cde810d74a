package oracle.install.ivw.crs.driver;

import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.util.progress.CompositeJob;
import oracle.install.commons.util.progress.ProgressUI;
import oracle.install.ivw.common.driver.job.CreateGoldImageJob;

/**
 * The grid setup's -createGoldImage: a gold image of the grid home (-sourceHome, else the home
 * the installer runs from) zipped into -destinationLocation, without the files that -exclFiles
 * names.
 */
public class CRSCreateGoldImageDriver
{
  private final ProgressUI<?> progressUI;

  public CRSCreateGoldImageDriver(ProgressUI<?> progressUI)
  {
    this.progressUI = progressUI;
  }

  @SuppressWarnings("unchecked")
  public CompositeJob prepareJob()
  {
    CommandLineArgumentHandler arguments = CommandLineArgumentHandler.getInstance();
    String sourceHome = arguments.isArgumentPassed("sourceHome") ? arguments.getArgumentValue("sourceHome")
                                                                 : System.getProperty("ORACLE_HOME");
    CompositeJob job = new CompositeJob();
    job.add(new CreateGoldImageJob(sourceHome, arguments.getArgumentValue("destinationLocation"),
                                   arguments.getArgumentValue("exclFiles"), (ProgressUI<Void>)progressUI));
    return job;
  }
}
