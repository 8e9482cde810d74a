package oracle.install.driver.oui;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.commons.util.exception.DefaultErrorMessage;
import oracle.install.commons.util.progress.Job;
import oracle.install.commons.util.progress.Status;
import oracle.install.driver.oui.config.ConfigManagerErrorCode;
import oracle.install.driver.util.ConfigToolsManager;

/**
 * The run of a home's configuration tools (those of its top level component, the
 * aggregate) after its install, through the session's configuration tools manager. The tools'
 * parameters that hold for this run only are kept as transient parameters, by component; a retry
 * runs only the tools that failed or did not run.
 */
public class ConfigJob extends Job implements Configurable, Callable<Void>
{
  private final String oracleHome;
  private final String aggregateId;
  private final Map<String, Map<String, String>> transientParameters = new LinkedHashMap<String, Map<String, String>>();
  private Map<String, Object> defaultConfigParameters = new HashMap<String, Object>();

  public ConfigJob(Object id, float weightage, String oracleHome, String aggregateId)
  {
    super(id, null, weightage);
    this.oracleHome = oracleHome;
    this.aggregateId = aggregateId;
    setRetryEnabled(true);
  }

  public String getOracleHome()
  {
    return oracleHome;
  }

  public void setTransientParameter(String component, String name, String value)
  {
    Map<String, String> parameters = transientParameters.get(component);
    if (parameters == null)
    {
      parameters = new HashMap<String, String>();
      transientParameters.put(component, parameters);
    }
    parameters.put(name, value);
  }

  /**
   * Puts the transient parameters given, by component, in place of those with the same names.
   */
  public void setTransientParametersMap(Map<String, Map<String, String>> parameters)
  {
    for (Map.Entry<String, Map<String, String>> component : parameters.entrySet())
    {
      for (Map.Entry<String, String> parameter : component.getValue().entrySet())
        setTransientParameter(component.getKey(), parameter.getKey(), parameter.getValue());
    }
  }

  /**
   * The values that the tools' parameters take when the run gives them none: the variables of the
   * setup's session.
   */
  public void setDefaultConfigParameters(HashMap<String, Object> parameters)
  {
    defaultConfigParameters = (parameters == null) ? new HashMap<String, Object>() : parameters;
  }

  /**
   * The transient parameters, by component.
   */
  public Map<String, Map<String, String>> getTransientParametersMap()
  {
    return transientParameters;
  }

  public Callable<?> getWork()
  {
    return this;
  }

  /**
   * Runs all the configuration tools of the home.
   */
  public Void call() throws Exception
  {
    runTools(false);
    return null;
  }

  /**
   * Runs again the tools that failed or did not run.
   */
  public void retry() throws Exception
  {
    runTools(true);
  }

  private void runTools(boolean failedAndPendingOnly)
  {
    setStatus(Status.INPROGRESS);
    ConfigToolsManager configToolsManager = ConfigToolsManager.getInstance();
    if (configToolsManager == null)
    {
      setStatusMessage(new DefaultErrorMessage(ConfigManagerErrorCode.AGGREGATE_NOT_AVAILABLE, aggregateId));
      setStatus(Status.FAILED);
      return;
    }
    configToolsManager.execute(this, oracleHome, failedAndPendingOnly, SetupDriver.getInstance().getProgressUI());
  }
}
