package oracle.install.commons.pilot.plugins.util;

import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.pilot.bean.ExecutionResult;
import oracle.install.commons.pilot.bean.VariableSettings;
import oracle.install.commons.pilot.job.DataDrivenJob;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.progress.Status;

/**
 * What the plug-ins' preparing jobs (of a gold image's deploy or upgrade) share: the release of
 * the gold image that a global variable names, and the outcome of the checks of the user's inputs.
 */
public class PrepareGoldImageDeployHelper
{
  private static final Logger logger = Logger.getLogger(PrepareGoldImageDeployHelper.class.getName());

  /** the releases of a gold image whose deploy differs: 11.2.0.4, 12.1.0.2, and any other (CURRENT) */
  public enum GoldImageVersion
  {
    v11204,
    v12102,
    CURRENT
  }

  /**
   * @return the release that the variable gives (such as 12.1.0.2.0), null when it gives none
   */
  public static GoldImageVersion getVersion(Map<String, VariableSettings> globalVariables, String name)
  {
    VariableSettings variable = globalVariables.get(name);
    if (variable == null || variable.getValue() == null || variable.getValue().trim().isEmpty())
      return null;
    String[] parts = variable.getValue().trim().split("\\.");
    StringBuilder digits = new StringBuilder("v");
    for (int i = 0; i < parts.length && i < 4; i++)
      digits.append(parts[i]);
    for (GoldImageVersion version : GoldImageVersion.values())
    {
      if (version.name().equals(digits.toString()))
        return version;
    }
    return GoldImageVersion.CURRENT;
  }

  /** the nodes as the jobs' node arguments take them: separated by commas, as HUB_NODES gives them */
  public static String transformList(List<String> nodes)
  {
    return (nodes == null) ? "" : String.join(",", nodes);
  }

  /**
   * The job fails with the messages when one of them is an error; otherwise it succeeds, its
   * warnings kept.
   *
   * @return whether the job succeeded
   */
  public static Boolean processValidationMessages(DataDrivenJob<Boolean> job, StatusMessages<ValidationStatusMessage> messages)
  {
    ExecutionResult result = job.getJobStatus().getExecutionResult();
    boolean failed = false;
    for (ValidationStatusMessage message : messages)
    {
      result.addStatusMessage(message);
      job.addStatusMessage(message);
      failed |= (message.getSeverity() == null || message.getSeverity().isFatal());
    }
    logger.info(job.getId() + ": " + messages.size() + " finding(s), " + (failed ? "failed" : "passed"));
    result.setSuccess(!failed);
    job.setStatus(failed ? Status.FAILED : Status.SUCCEEDED);
    return Boolean.valueOf(!failed);
  }
}
