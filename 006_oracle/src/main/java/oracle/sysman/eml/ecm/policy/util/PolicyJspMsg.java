package oracle.sysman.eml.ecm.policy.util;

import java.util.ListResourceBundle;

/**
 * The English base bundle of the policy pages' texts (the tree holds only their translations):
 * the keys that the security (ESA) pages and the policy trend overview use.
 */
public class PolicyJspMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    {"LBL_TARGETNAME", "Target Name"},
    {"LBL_TARGETTYPE", "Target Type"},
    {"LBL_VIOLATIONCOUNT", "Violation Count"},
    {"LBL_CLEARED", "Cleared"},
    {"LBL_NEW", "New"},
    {"LBL_POLICY_VIOLATED", "Policies Violated"},
    {"LBL_TIME_PERIOD_IN_HRS", "Last {0} Hours"},
    {"LBL_TIME_PERIOD_IN_DAYS", "Last {0} Days"},
    {"HDR_LATEST_DATA_COLLECTED", "Latest Data Collected"},
    {"HDR_NO_DATA_AVAILABLE", "No data is currently available"},
    {"SQL_ERROR", "SQL Error"},
  };
}
