package oracle.sysman.emo.adm.instance.recovery;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Reads the recovery settings of an instance into a Recovery: the parameters the page edits, the
 * archive log destinations and the use of the recovery area; and gives sizes in the largest unit
 * that keeps them at 1 or more (unitsB names the units).
 */
public class RecoveryInitializer
{
  public static final String[] unitsB = { "B", "KB", "MB", "GB", "TB" };

  static final String GET_PARAMETERS =
    "SELECT name, value FROM v$parameter WHERE name IN (?, ?, ?, ?)";

  /** The index in unitsB of the largest unit that the size is at least 1 of (0 for bytes). */
  public static short adjustUnitMax(long size)
  {
    short unit = 0;
    double value = size;
    while (value >= 1024 && unit < unitsB.length - 1)
    {
      value /= 1024;
      unit++;
    }
    return unit;
  }

  /** The size in bytes given in the unit of unitsB[unit]. */
  public static double adjustValueByUnit(double size, short unit)
  {
    for (int i = 0; i < unit; i++)
      size /= 1024;
    return size;
  }

  static void initialize(Recovery recovery, EMConnection con) throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = con.prepareStatement(GET_PARAMETERS);
      stmt.setString(1, Recovery.FAST_START_MTTR_TARGET);
      stmt.setString(2, Recovery.DB_RECOVERY_FILE_DEST);
      stmt.setString(3, Recovery.DB_RECOVERY_FILE_DEST_SIZE);
      stmt.setString(4, Recovery.DB_FLASHBACK_RETENTION_TARGET);
      rs = stmt.executeQuery();
      while (rs.next())
        recovery.setParameter(rs.getString(1), rs.getString(2));
      JDBCUtil.close(stmt, rs);

      recovery.setLogArchiveDestArray(readArchiveDests(con, recovery.getDBVer1020OrUp()));

      if (recovery.getDBVer1020OrUp())
      {
        stmt = con.prepareStatement(RecoverySQLList.UsedRecoveryFileDest);
        rs = stmt.executeQuery();
        if (rs.next())
          recovery.setRecoveryFileDestUsage(rs.getLong(1), rs.getLong(2), rs.getLong(3));
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  private static LogArchiveDestStruct[] readArchiveDests(EMConnection con, boolean version10)
    throws SQLException
  {
    List dests = new ArrayList();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = con.prepareStatement(version10 ? RecoverySQLList.GetAllArchiveDest
                                            : RecoverySQLList.GetAllArchiveDest80);
      rs = stmt.executeQuery();
      while (rs.next())
      {
        LogArchiveDestStruct dest = new LogArchiveDestStruct();
        dest.destination = rs.getString(1);
        dest.status = rs.getString(2);
        if (version10)
        {
          dest.binding = rs.getString(3);
          dest.target = rs.getString(4);
          dest.reopenSecs = rs.getString(5);
        }
        dests.add(dest);
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    return (LogArchiveDestStruct[])dests.toArray(new LogArchiveDestStruct[dests.size()]);
  }
}
