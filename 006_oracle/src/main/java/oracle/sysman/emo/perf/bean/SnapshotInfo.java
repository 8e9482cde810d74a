package oracle.sysman.emo.perf.bean;

import java.util.Date;

/**
 * A snapshot of the workload repository as a waits chart shows it: its id, the time it was taken
 * (milliseconds and date) and the time of the chart's icon that stands for it.
 */
public class SnapshotInfo
{
  public int snapid;
  public Long time;
  public Date date;
  public long iconTime;

  public SnapshotInfo(int snapid, Date date)
  {
    this.snapid = snapid;
    this.date = date;
    this.time = Long.valueOf(date.getTime());
    this.iconTime = date.getTime();
  }
}
