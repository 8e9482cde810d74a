package oracle.sysman.db.adm.inst;

import java.sql.Timestamp;
import java.util.List;
import java.util.Locale;

import oracle.sysman.emo.perf.bean.TimePickerImpl;

/**
 * The time picker segment of the performance pages (TIMEPICKER_SEGMENT): which requests are its
 * own, and the picker's chart set up for its snapshots.
 */
public class TimePickerSegmentHandler
{
  /** The page segment of the time picker. */
  public static final String TIMEPICKER_SEGMENT = "TIMEPICKER_SEGMENT";

  /** Whether the request comes from the time picker (its segment is the event's source). */
  public static boolean isTimePickerEvent(String event, String source)
  {
    return event != null && TIMEPICKER_SEGMENT.equals(source);
  }

  /** The chart's period becomes that of the picker's snapshots, when it has any. */
  public static void setupWaitsBean(TimePickerImpl tp, Locale locale)
  {
    List snapshots = tp.getSnapshots();
    if (!snapshots.isEmpty())
      tp.getWaitsBean().setTimeRange((Timestamp)((Object[])snapshots.get(0))[1],
                                     (Timestamp)((Object[])snapshots.get(snapshots.size() - 1))[1]);
  }

  /** The snapshots marked selected on the chart are the first and the last again. */
  public static void resetSnapshotIcons(TimePickerImpl tp, Locale locale)
  {
    tp.selectAll();
  }
}
