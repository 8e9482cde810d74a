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
    { "INTERNAL_ERROR", "An internal error occurred. See the Data Guard log (em.db.dg) for details." },
  };
}
