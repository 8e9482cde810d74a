package oracle.sysman.pp.common.dp;

import oracle.sysman.emSDK.creds.JobCredRecord;
import oracle.sysman.pp.paf.impl.TargetImpl;

/**
 * A target of a deployment procedure's target list, as the provisioning pages build it: its name
 * and type, the credentials its jobs run with and its own variables (setVariable), all kept in the
 * procedure's runtime data.
 */
public class DeplTarget extends TargetImpl
{
  public DeplTarget(String targetName, String targetType)
  {
    super(targetName, targetType);
  }

  public String getTargetName()
  {
    return getName();
  }

  public void setCredentials(JobCredRecord credentials)
  {
    setJobCredRecord(credentials);
  }

  public JobCredRecord getCredentials()
  {
    return getJobCredRecord();
  }
}
