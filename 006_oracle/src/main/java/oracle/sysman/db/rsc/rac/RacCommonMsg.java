package oracle.sysman.db.rsc.rac;

import java.util.ListResourceBundle;

/**
 * English texts for the RAC pages, the base of the translated RacCommonMsg_xx bundles: the keys
 * that the code in the build reads.
 */
public class RacCommonMsg extends ListResourceBundle
{
  @Override
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents = {
    {"NOT_AVALIABLE", "n/a"},
    {"NAME", "Name"},
    {"STATUS", "Status"},
    {"CLUSTERWARE_STATUS", "Clusterware Status"},
    {"NUM_OF_ALERTS", "Alerts"},
    {"VIOLATIONS", "Policy Violations"},
    {"POLICY_COMPLIANCE", "Compliance Score (%)"},
    {"OSM_NAME", "ASM Instance"},
    {"MAX_HOSTS", "Maximum"},
    {"AVG_HOSTS", "Average"},
    {"MIN_HOSTS", "Minimum"},
    {"AVERAGE_CPU", "Average CPU"},
    {"INSTANCE_NAME", "Instance Name"},
    {"CURRENT_VALUE", "Current Value"},
    {"AVERAGE_VALUE", "Average over Last Hour"},
    {"MAX_VALUE", "Maximum over Last Hour"},
    {"SAMPLES", "Samples"},
    {"INST_COLUMN_NAME", "Instance"},
  };
}
