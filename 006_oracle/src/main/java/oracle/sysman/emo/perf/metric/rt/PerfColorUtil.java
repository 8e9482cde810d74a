package oracle.sysman.emo.perf.metric.rt;

import java.awt.Color;
import java.util.ArrayList;

import oracle.sysman.emo.perf.metric.ash.AshHelper;
import oracle.sysman.emo.smap.GenericChart;

/**
 * The colors of the performance charts: the charts' color table (the picker's and the I/O
 * functions' colors) and the wait classes' colors, in the order of the wait states
 * (AshHelper's indexes: CPU first, Cluster at its slot only for a cluster database).
 */
public class PerfColorUtil
{
  /** The color of CPU (the wait state CPU). */
  public static final Color CPU_COLOR = waitStateColor(AshHelper.CPU_IDX);
  /** The color of the wait class User I/O. */
  public static final Color USERIO_COLOR = waitStateColor(AshHelper.USER_IO_IDX);
  /** The color of the CPU used by others than the database (e.g. on its host): CPU's green, lighter. */
  public static final Color SECONDARY_CPU_COLOR = new Color(153, 255, 153);

  private PerfColorUtil()
  {
  }

  /** The colors offered to pick from, the charts' color table. */
  public static ArrayList getPickerColors()
  {
    return new ArrayList(GenericChart.defaultTable);
  }

  /** The colors of the I/O functions' curves, in the order of the charts' color table. */
  public static ArrayList getIoFunctionColors()
  {
    return new ArrayList(GenericChart.defaultTable);
  }

  /**
   * The colors of the wait classes (then of further curves) by wait state: with the cluster's
   * waits for a cluster database, else without the Cluster slot, the classes after it moving up.
   */
  public static ArrayList getWaitColorsList(boolean isRac)
  {
    ArrayList colors = new ArrayList(GenericChart.m_waitsColorsTable);
    if (!isRac)
      colors.remove(AshHelper.CLUSTER_IDX);
    return colors;
  }

  /** The color of the waits other than CPU and User I/O (the wait class Other). */
  public static Color getWaitColor()
  {
    return waitStateColor(AshHelper.OTHER_IDX);
  }

  /** The color as HTML gives it: #rrggbb. */
  public static String getRGBValue(Color color)
  {
    return String.format("#%02x%02x%02x", new Object[] {new Integer(color.getRed()),
                                                        new Integer(color.getGreen()),
                                                        new Integer(color.getBlue())});
  }

  private static Color waitStateColor(int waitState)
  {
    return (Color)GenericChart.m_waitsColorsTable.get(waitState);
  }

  /** The colors of the top activity's curves by instance or by service: the charts' color table. */
  public static ArrayList getTopActivityColors()
  {
    return new ArrayList(GenericChart.defaultTable);
  }
}
