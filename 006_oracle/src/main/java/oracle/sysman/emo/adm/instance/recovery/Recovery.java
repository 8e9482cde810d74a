package oracle.sysman.emo.adm.instance.recovery;

import java.sql.SQLException;
import java.text.DecimalFormat;
import java.util.Hashtable;

import oracle.sysman.util.jdbc.EMConnection;

/**
 * The recovery settings of a database instance: the instance recovery target, the recovery
 * area (location, size, its use) and the flashback retention, and the archive log destinations,
 * as read from the instance; whether a change applies to the running instance as well as to the
 * server parameter file.
 */
public class Recovery
{
  public static final String FAST_START_MTTR_TARGET = "fast_start_mttr_target";
  public static final String DB_RECOVERY_FILE_DEST = "db_recovery_file_dest";
  public static final String DB_RECOVERY_FILE_DEST_SIZE = "db_recovery_file_dest_size";
  public static final String DB_FLASHBACK_RETENTION_TARGET = "db_flashback_retention_target";

  /** The value of a setting that is not an integer. */
  static final int NOT_AN_INTEGER = 1;
  /** The value of a setting that is a negative integer. */
  static final int NEGATIVE = 2;

  public Recovery(EMConnection con) throws SQLException
  {
    m_con = con;
    m_dbVer1020OrUp = con.isVersionEqualOrHigher("10.2");
    RecoveryInitializer.initialize(this, con);
  }

  public EMConnection getEMConnection()
  {
    return m_con;
  }

  public boolean getDBVer1020OrUp()
  {
    return m_dbVer1020OrUp;
  }

  void setParameter(String name, String value)
  {
    m_parameters.put(name, value == null ? "" : value);
  }

  void setLogArchiveDestArray(LogArchiveDestStruct[] dests)
  {
    m_logArchiveDests = dests;
  }

  void setRecoveryFileDestUsage(long limit, long used, long reclaimable)
  {
    m_destSizeLimit = limit;
    m_destSizeUsed = used;
    m_destSizeReclaim = reclaimable;
  }

  public LogArchiveDestStruct[] getLogArchiveDestArray()
  {
    return m_logArchiveDests;
  }

  public boolean getApplyToBothModes()
  {
    return m_applyToBothModes;
  }

  public void setApplyToBothModes(boolean applyToBothModes)
  {
    m_applyToBothModes = applyToBothModes;
  }

  public String getDBRecoveryFileDest()
  {
    return (String)m_parameters.get(DB_RECOVERY_FILE_DEST);
  }

  public long getDBRecoveryFileDestSizeLimitLong()
  {
    return m_destSizeLimit;
  }

  public long getDBRecoveryFileDestSizeReclaimLong()
  {
    return m_destSizeReclaim;
  }

  /** The part of the recovery area that no file uses. */
  public long getDBRecoveryFileDestSizeUnusedLong()
  {
    return m_destSizeLimit - m_destSizeUsed;
  }

  public String getDBRecoveryFileDestSizeReclaim()
  {
    return formatSize(getDBRecoveryFileDestSizeReclaimLong());
  }

  public String getDBRecoveryFileDestSizeUnused()
  {
    return formatSize(getDBRecoveryFileDestSizeUnusedLong());
  }

  private static String formatSize(long size)
  {
    short unit = RecoveryInitializer.adjustUnitMax(size);
    return new DecimalFormat("##########.##").format(
      RecoveryInitializer.adjustValueByUnit((double)size, unit)) + RecoveryInitializer.unitsB[unit];
  }

  /**
   * Checks the settings that must be whole numbers (the recovery target in seconds, the recovery
   * area's size, the flashback retention in minutes) and puts each wrong one in errors, by its
   * parameter name, with NOT_AN_INTEGER or NEGATIVE.
   */
  public void populateChanges(Hashtable errors)
  {
    String[] names = { FAST_START_MTTR_TARGET, DB_RECOVERY_FILE_DEST_SIZE,
                       DB_FLASHBACK_RETENTION_TARGET };
    for (int i = 0; i < names.length; i++)
    {
      String value = (String)m_parameters.get(names[i]);
      if (value == null || value.trim().length() == 0)
        continue;
      try
      {
        if (Long.parseLong(value.trim()) < 0)
          errors.put(names[i], new Integer(NEGATIVE));
      }
      catch (NumberFormatException e)
      {
        errors.put(names[i], new Integer(NOT_AN_INTEGER));
      }
    }
  }

  private EMConnection m_con;
  private boolean m_dbVer1020OrUp;
  private boolean m_applyToBothModes = true;
  private Hashtable m_parameters = new Hashtable();
  private LogArchiveDestStruct[] m_logArchiveDests;
  private long m_destSizeLimit;
  private long m_destSizeUsed;
  private long m_destSizeReclaim;
}
