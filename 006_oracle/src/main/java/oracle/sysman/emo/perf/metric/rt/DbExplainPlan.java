package oracle.sysman.emo.perf.metric.rt;

import java.util.ArrayList;
import java.util.Properties;

import oracle.sysman.emSDK.emd.dtd.ColType;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.dtd.ValueRow;

/**
 * The explained plan of a statement as a metric result: a row per plan step, its columns those of
 * the plan factories' rows (PlanConstants.PLAN_COLUMNS, in that order).
 */
public class DbExplainPlan
{
  private static final String[] COLUMNS = {
    "timestamp", "operation", "options", "objectNode", "objectOwner", "objectName", "objectInstance", "objectType",
    "optimizer", "searchColumns", "id", "parentId", "position", "cost", "cardinality", "bytes", "otherTag",
    "partitionStart", "partitionStop", "partitionId", "other", "distribution", "cpuCost", "ioCost", "tempSpace",
    "objectNumber", "depth", "time", "childNumber", "accessPredicates"};

  /** Sets the setting of the statement to explain; a null value is left out. */
  public static void addSetting(Properties settings, String name, String value)
  {
    if (value != null)
      settings.setProperty(name, value);
  }

  /** The plan's rows (each a list of the column values as strings) as a result; null for none. */
  public static MetricResult getExplainPlanData(ArrayList[] planData)
  {
    if (planData == null)
      return null;
    TypeHeader header = new TypeHeader();
    for (int i = 0; i < COLUMNS.length; i++)
      header.addColType(new ColType(COLUMNS[i], "STRING"));
    MetricResult result = new MetricResult();
    result.setTypeHdr(header);
    for (int i = 0; i < planData.length; i++)
    {
      ValueRow row = result.addValueRow(COLUMNS.length);
      for (int c = 0; c < COLUMNS.length && c < planData[i].size(); c++)
        row.setValue(c, (String)planData[i].get(c));
    }
    return result;
  }
}
