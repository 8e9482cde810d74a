package oracle.sysman.emo.adm.osm;

import java.text.NumberFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.DBMsg;

/**
* Represents a member disk in a disk group. This class encapsulates the
* exchange of information between an MemberDisk object from the underlying
* Oracle Storage Manager management layer and the view as presented within
* the Enterprise Manager Console.
*/
public class MemberDisk
{
  public static final int DISKDETAIL_COLUMN_COUNT = 11;

  public static final int DISKDETAIL_COLUMN_COUNT_11G = 14;

  public static final int READWRITE_COLUMN_COUNT = 6;

  public static final int OTHER_COLUMN_COUNT_10G = 4;

  public static final int OTHER_COLUMN_COUNT_11G = 7;

  private String name;

  private String label;

  private String path;

  private String fail_group;

  private String mount_status;

  private String header_status;

  private String mode_status;

  private String state;

  private String redundancy;

  private double repair_timer;

  private String mount_date;

  private String create_date;

  private long reads;

  private long writes;

  private long read_errs;

  private long write_errs;

  private long bytes_read;

  private long bytes_written;

  private double read_time;

  private double write_time;

  private double os_mb;

  private double total_mb;

  private double free_mb;

  private double avg_resp;

  private double throughput;

  private Locale m_locale = Locale.getDefault();

  private boolean m_b11g = false;

  /**
   * Selects the 11g layout for populate() and enables the repair-timer display; it cannot be
   * changed after construction.
   */
  public MemberDisk(boolean is11g)
  {
    m_b11g = is11g;
  }

  /**
   * Returns a boolean value indicating whether the repair timer value should
   * be displayed on the user interface or not.
   */
  public boolean getShowRepairTime()
  {
    // The short-circuit means the mode status is read only for 11g disks, so a null status on an
    // older disk never reaches equalsIgnoreCase.
    return m_b11g && getModeStatus().equalsIgnoreCase("offline");
  }

  /**
   * Populates member information from the arrays passed in.
   */
  public void populate(final String[] diskDetail, final long[] diskReadWriteDetail, final double[] diskOtherDetailvalue, final Locale locale)
  {
    // basic name information
    name = diskDetail[0];
    label = diskDetail[1];
    path = diskDetail[2];
    fail_group = diskDetail[3];

    // status information
    mount_status = diskDetail[4];
    header_status = diskDetail[5];
    mode_status = diskDetail[6];
    state = diskDetail[7];

    // disk redundancy
    redundancy = diskDetail[8];

    mount_date = diskDetail[9];
    create_date = diskDetail[10];

    reads = diskReadWriteDetail[0];
    writes = diskReadWriteDetail[1];
    read_errs = diskReadWriteDetail[2];
    write_errs = diskReadWriteDetail[3];
    bytes_read = diskReadWriteDetail[4];
    bytes_written = diskReadWriteDetail[5];

    // Element 0 of the other-detail array is never read. For 11g, slots 1 and 2 are the repair
    // timer and OS size, then read time, write time, total and free follow. Otherwise those four
    // take slots 1 to 4.
    int i = 1;
    // repair timer and OS size are only present for 11g
    if(m_b11g)
    {
      repair_timer = diskOtherDetailvalue[i++];
      os_mb	=  diskOtherDetailvalue[i++];
    }

    read_time = diskOtherDetailvalue[i++];
    write_time = diskOtherDetailvalue[i++];
    total_mb = diskOtherDetailvalue[i++];
    free_mb = diskOtherDetailvalue[i++];

    // Until populate runs, formatting and N/A lookups use the JVM default locale.
    m_locale = locale;
  }

  /**
   * Returns the disk name for this member disk.
   */
  public String getName()
  {
    return name;
  }

  /**
   * Returns the label corresponding to this disk.
   */
  public String getLabel()
  {
    return label;
  }

  /**
   * Returns the disk path corresponding to this disk.
   */
  public String getPath()
  {
    return path;
  }

  /**
   * Returns the corresponding failure group for this disk.
   */
  public String getFailGroup()
  {
    return fail_group;
  }

  /**
   * Returns the total number of reads for this disk.
   */
  public String getReads()
  {
    return getFormattedLong(reads);
  }

  /**
   * Returns the total number of writes for this disk.
   */
  public String getWrites()
  {
    return getFormattedLong(writes);
  }

  /**
   * Returns the total number of read errors for this disk.
   */
  public String getReadErrors()
  {
    return getFormattedLong(read_errs);
  }

  /**
   * Returns the total number of write errors for this disk.
   */
  public String getWriteErrors()
  {
    return getFormattedLong(write_errs);
  }


  /**
   * Returns the total time in seconds consumed so far by the disk due to
   * read I/Os.
   */
  public String getReadTime()
  {
    return getFormattedDouble(read_time);
  }

  /**
   * Returns the total time in seconds consumed so far by the disk due to
   * write I/Os.
   */
  public String getWriteTime()
  {
    return getFormattedDouble(write_time);
  }

  /**
   * Returns the mount status corresponding to this disk.
   */
  public String getMountStatus()
  {
    return mount_status;
  }

  /**
   * Returns the header status corresponding to this disk.
   */
  public String getHeaderStatus()
  {
    return header_status;
  }

  /**
   * Returns the mode status corresponding to this disk.
   */
  public String getModeStatus()
  {
    return mode_status;
  }

  /**
   * Returns the state corresponding to this disk.
   */
  public String getState()
  {
    return state;
  }

  /**
   * Returns the disk redundancy level corresponding to this disk.
   */
  public String getRedundancy()
  {
    return redundancy;
  }

  /**
   * Returns the OS size of the disk, in GB.
   */
  public String getOSMB()
  {
    // os_mb is only filled in for 11g, so older disks always show 0. The value is converted from
    // MB to GB, for example 2048 MB shows as "2".
    return getFormattedDouble(os_mb/1024);
  }

  /**
   * Returns the repair timer value, formatted with one fraction digit.
   */
  public String getRepairTimer()
  {
    // Stays 0.0 for disks that are not 11g, since populate only sets it for 11g.
    return getFormattedDouble(repair_timer, 1);
  }

  /**
   * Returns the mount date corresponding to this disk.
   */
  public String getMountDate()
  {
    return mount_date;
  }

  /**
   * Returns the creation date corresponding to this disk.
   */
  public String getCreateDate()
  {
    return create_date;
  }

  /**
   * Returns the total space, in GB, on the disk.
   */
  public String getTotalGB()
  {
    // MB to GB with two fraction digits, for example 1536 MB shows as "1.5".
    return getFormattedDouble(total_mb/1024);
  }

  /**
   * Returns the free space, in GB, on the disk.
   */
  public String getFreeGB()
  {
    return getFormattedDouble(free_mb/1024);
  }

  /**
   * Returns the average (read+write) I/O time on this disk, averaged per call.
   */
  public String getAvgRespTime()
  {
    // number of read+write I/O calls completed so far.
    long totalIO = reads + writes;

    // if no I/O's completed, avg. response time = N/A (to avoid div. by 0 & NaN exception).
    if (totalIO == 0)
    {
      // The N/A text comes from the DBMsg bundle in the locale given to populate, and the bundle
      // is looked up again on every call.
      ResourceBundle rb =
        ResourceBundle.getBundle(DBMsg.class.getName(),
                                 m_locale);
      return rb.getString("N_A");
    }

    double totalTime = (read_time + write_time);
    return getFormattedDouble(1000*(totalTime/totalIO));
  }

  /**
   * Returns the average read I/O time on this disk, averaged per call.
   */
  public String getAvgReadRespTime()
  {
    // if no I/O's completed, avg. read response time = N/A (to avoid div. by 0 & NaN exception).
    if (reads == 0)
    {
      ResourceBundle rb =
        ResourceBundle.getBundle(DBMsg.class.getName(),m_locale);

      return rb.getString("N_A");
    }

    // Milliseconds per read, for example 0.9 s over 300 reads shows as "3".
    return getFormattedDouble(1000*(read_time/reads));
  }

  /**
   * Returns the average write I/O time on this disk, averaged per call.
   */
  public String getAvgWriteRespTime()
  {
    // if no I/O's completed, avg. write response time = N/A (to avoid div. by 0 & NaN exception).
    if (writes == 0)
    {
      ResourceBundle rb =
        ResourceBundle.getBundle(DBMsg.class.getName(),m_locale);

      return rb.getString("N_A");
    }

    return getFormattedDouble(1000*(write_time/writes));
  }

  /**
   * Returns the average (read+write) throughput over this disk's lifetime.
   */
  public String getAvgThroughput()
  {
    // The byte counts are added as longs before being widened to double.
    double totalbytes = (bytes_read + bytes_written);
    double totaltime = (read_time + write_time);

    // if no throughput obtained in terms of time, avg. throughput = N/A (to avoid div. by 0 & NaN exception).
    if (totaltime == 0)
    {
      ResourceBundle rb =
        ResourceBundle.getBundle(DBMsg.class.getName(),m_locale);

      return rb.getString("N_A");
    }


    // bytes to megabytes conversion = 1024 * 1024
    final int mbFactor = 1024 * 1024;

    // Bytes per second divided by 1048576 gives MB per second. For example, 10485760 bytes over 2
    // s shows as "5".
    return getFormattedDouble(totalbytes/(totaltime*mbFactor));
  }

  /**
   * Returns the average read-only throughput over this disk's lifetime.
   */
  public String getAvgReadThroughput()
  {
    double totaltime = read_time;

    // if no throughput obtained in terms of time, avg. throughput = N/A (to avoid div. by 0 & NaN exception).
    if (totaltime == 0)
    {
      ResourceBundle rb =
        ResourceBundle.getBundle(DBMsg.class.getName(),m_locale);

      return rb.getString("N_A");
    }

    // bytes to megabytes conversion = 1024 * 1024
    final int mbFactor = 1024 * 1024;

    // bytes_read is promoted to double here, so this is not integer division.
    return getFormattedDouble(bytes_read/(totaltime*mbFactor));
  }

  /**
   * Returns the average write-only throughput over this disk's lifetime.
   */
  public String getAvgWriteThroughput()
  {
    double totaltime = write_time;

    // if no throughput obtained in terms of time, avg. throughput = N/A (to avoid div. by 0 & NaN exception).
    if (totaltime == 0)
    {
      ResourceBundle rb =
        ResourceBundle.getBundle(DBMsg.class.getName(),m_locale);

      return rb.getString("N_A");
    }


    // bytes to megabytes conversion = 1024 * 1024
    final int mbFactor = 1024 * 1024;

    return getFormattedDouble(bytes_written/(totaltime*mbFactor));
  }

  /**
   * Returns the total number of I/O calls completed so far for this disk
   */
  public String getTotalIO()
  {
    long total = reads + writes;
    return getFormattedLong(total);
  }

  /**
   * Uses the locale's grouping and decimal symbols and allows at most precision fraction digits.
   * For example, 1234.567 with precision 2 under Locale.US gives "1,234.57".
   */
  public String getFormattedDouble(double value, int precision)
  {
    NumberFormat fmt = NumberFormat.getInstance(m_locale);
    fmt.setMaximumFractionDigits(precision);
    return fmt.format(value);
  }

  /**
   * This is the two-digit default used by every size, time and throughput getter except the repair
   * timer.
   */
  public String getFormattedDouble(double value)
  {
    return getFormattedDouble(value, 2);
  }

  public String getFormattedLong(long value)
  {
    NumberFormat fmt = NumberFormat.getInstance(m_locale);
    return fmt.format(value);
  }

}
