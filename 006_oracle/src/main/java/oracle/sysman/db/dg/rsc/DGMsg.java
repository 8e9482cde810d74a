package oracle.sysman.db.dg.rsc;

import java.util.ListResourceBundle;

/**
 * Base bundle of the Data Guard pages.
 */
public class DGMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents = {
    { "DATA_GUARD", "Data Guard" },
    { "NAME", "Name" },
    { "HOST", "Host" },
    { "CLUSTER", "Cluster" },
    { "OVERALL_STATUS", "Status" },
    { "ROLE", "Role" },
    { "LAST_RECV_LOG", "Last Received Log" },
    { "LAST_APPL_LOG", "Last Applied Log" },
    { "FOT", "Estimated Failover Time" },
    { "NOT_APPLICABLE", "n/a" },
    { "MULTIPLE_THREADS", "Multiple threads" },
    { "HOURS", "hours" },
    { "MINUTES", "minutes" },
    { "SECONDS", "seconds" },
    { "CREATION_IN_PROGRESS", "Creation in progress" },
    { "CREATION_FAILED", "Creation failed" },
    { "CREATION_UNKNOWN", "Creation status unknown" },
    { "PRIMARY", "Primary" },
    { "PHYSICAL_STANDBY", "Physical Standby" },
    { "LOGICAL_STANDBY", "Logical Standby" },
    { "NO_CREDENTIALS_ERROR", "No host credentials have been given for" },
    { "NO_AGENT_ERROR", "The repository knows no agent of the target {0}." },
    { "NOT_DBA_CREDENTIALS_ERROR", "The host user {0} of {1} cannot run the tools of the Oracle home {2}." },
    { "INTERNAL_ERROR", "An internal error occurred. See the Data Guard log (em.db.dg) for details." },
  };
}
