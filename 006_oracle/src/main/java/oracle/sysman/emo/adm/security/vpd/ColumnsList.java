package oracle.sysman.emo.adm.security.vpd;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Locale;

import oracle.sysman.emo.util.UIXDataSource;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The columns of the schema object a policy is made for ("owner.object", as the create page
 * names it), to choose its security relevant columns from (GET_COLUMN_LIST): one column, the
 * column's name.
 */
public class ColumnsList extends UIXDataSource
{
  public final static int COLUMN_NAME_INDEX = 0;

  private String m_schemaObjectName;

  public ColumnsList(Locale locale)
  {
    super(1);
    setLocale(locale);
  }

  public void setSchemaObjectName(String name)
  {
    m_schemaObjectName = name;
  }

  /** Reads the object's columns, in place of the rows read before (none for a name without its owner). */
  public void populate(EMConnection conn) throws SQLException
  {
    reset();
    String name = m_schemaObjectName == null ? "" : m_schemaObjectName.trim();
    int dot = name.indexOf('.');
    if (dot < 0)
      return;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(PolicySQLList.GET_COLUMN_LIST);
      stmt.setString(1, name.substring(0, dot).toUpperCase(Locale.ROOT));
      stmt.setString(2, name.substring(dot + 1).toUpperCase(Locale.ROOT));
      rs = stmt.executeQuery();
      for (int row = 0; rs.next(); row++)
      {
        addRows(1);
        setDataAt(row, COLUMN_NAME_INDEX, rs.getString(1));
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }
}
