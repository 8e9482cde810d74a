package oracle.sysman.emo.adm.instance.recovery;

import java.util.Comparator;

/**
 * Orders the slices of the recovery area's pie chart, rows of { label, Double percent }, from
 * the largest to the smallest.
 */
public class ChartDataComparator implements Comparator
{
  public int compare(Object o1, Object o2)
  {
    Double d1 = (Double)((Object[])o1)[1];
    Double d2 = (Double)((Object[])o2)[1];
    return d2.compareTo(d1);
  }
}
