package oracle.install.driver.oui;

import java.util.concurrent.Callable;

import oracle.install.commons.util.Application;
import oracle.install.commons.util.ResourceURL;
import oracle.install.commons.util.progress.Status;

/**
 * The step before the configuration tools run: it gathers the tools' parameters (as transient
 * parameters, like a ConfigJob) and hands them with the session's details to the configuration
 * tools manager, which keeps them for the tools' run (then, or later with -executeConfigTools).
 * Its subclasses call the manager's prepare in call().
 */
public abstract class PrepareConfigJobEx extends ConfigJob
{
  public PrepareConfigJobEx(Object id, float weightage, String oracleHome, String aggregateId)
  {
    super(id, weightage, oracleHome, aggregateId);
    setRetryEnabled(false);
    setDescription(Application.getInstance().getString(ResourceURL.resURL(DriverConstants.STRING_RESOURCE_BUNDLE_NAME,
                                                                          "prepareConfigJob.description"),
                                                       "Prepare for configuration steps"));
  }

  public abstract Void call() throws Exception;

  /**
   * Runs call(): the job is in progress meanwhile, and succeeded when call() returns without
   * having set another status.
   */
  public Callable<?> getWork()
  {
    return new Callable<Void>()
    {
      public Void call() throws Exception
      {
        setStatus(Status.INPROGRESS);
        PrepareConfigJobEx.this.call();
        if (getStatus() == Status.INPROGRESS)
          setStatus(Status.SUCCEEDED);
        return null;
      }
    };
  }
}
