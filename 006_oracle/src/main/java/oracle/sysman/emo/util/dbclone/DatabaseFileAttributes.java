package oracle.sysman.emo.util.dbclone;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The datafiles of the database to clone (v$datafile: number and name). A datafile on a raw device
 * (under /dev/) is an external file: it is not shipped in a backup piece but copied by the job, from
 * its old name; the others are shipped, one backup piece each.
 */
public class DatabaseFileAttributes
{
  private static final String DATAFILES = "SELECT file#, name FROM v$datafile ORDER BY file#";

  private final List m_ids = new ArrayList();
  private final List m_names = new ArrayList();

  /** Reads the datafiles of the database of the session. */
  public DatabaseFileAttributes(Connection srcConn) throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = srcConn.prepareStatement(DATAFILES);
      rs = stmt.executeQuery();
      while (rs.next())
      {
        m_ids.add(rs.getString(1));
        m_names.add(rs.getString(2));
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  private boolean isExternal(int i)
  {
    return ((String)m_names.get(i)).startsWith("/dev/");
  }

  private String[] select(List values, boolean external)
  {
    List sel = new ArrayList();
    for (int i = 0; i < values.size(); i++)
      if (isExternal(i) == external)
        sel.add(values.get(i));
    return (String[])sel.toArray(new String[sel.size()]);
  }

  /** The numbers of the datafiles shipped in backup pieces. */
  public String[] getShippedDatafileIDs()
  {
    return select(m_ids, false);
  }

  /** The numbers of the external datafiles. */
  public String[] getExternalFileIDs()
  {
    return select(m_ids, true);
  }

  /** The names of the external datafiles at the source. */
  public String[] getOldExternalFileNames()
  {
    return select(m_names, true);
  }
}
