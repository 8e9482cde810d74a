package oracle.sysman.pp.paf.api;

import java.util.Date;

/**
 * What the repository knows of a procedure instance: its name, procedure, owner, status and times.
 */
public interface ProcedureInstanceInfo
{
  public String getInstanceGUID();

  public String getInstanceName();

  public String getProcedureGUID();

  public String getOwner();

  public StatusCode getStatus();

  public Date getStartedDate();

  public Date getCompletedDate();
}
