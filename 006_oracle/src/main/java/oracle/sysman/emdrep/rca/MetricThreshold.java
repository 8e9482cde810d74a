package oracle.sysman.emdrep.rca;

import java.util.ArrayList;

/**
 * The threshold at which a fault test's metric fails: the metric's GUID, the comparison
 * operator and the values that fail, by key (a null key stands for every key).
 */
public class MetricThreshold
{
   protected MetricThreshold(String metricGuid, int operator)
   {
      this.metricGuid = metricGuid;
      this.operator = operator;
   }

   /**
    * Adds the value that fails for the key; critical tells whether it is the critical threshold
    * (else the warning threshold).
    */
   protected void addByKey(String key, String value, boolean critical)
   {
      keys.add(key);
      values.add(value);
      criticals.add(Boolean.valueOf(critical));
   }

   private String metricGuid;
   private int operator;
   private ArrayList keys = new ArrayList();
   private ArrayList values = new ArrayList();
   private ArrayList criticals = new ArrayList();
}
