/*
 * Builds a wait page's statements table from active session history entries. getRowKey merges
 * entries into rows by SQL id, plan hash and instance. getKeyText fills column 1 with the SQL id
 * and column 2 with the command type. getUrlForKey links the id to the statement's details page.
 * Every method casts the entries to AshSqlClassData, and the link also needs the parent bean to be
 * a WaitDetails.
 */
package oracle.sysman.emo.perf.bean.wait;

import java.util.Arrays;

import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.metric.ash.AshData;
import oracle.sysman.emo.perf.metric.ash.AshSqlClassData;
import oracle.sysman.emo.util.ValueResolver;

/**
 * The statements of a wait page: activity, SQL id (linked to the statement's details) and the
 * statement's type.
 */
public class WaitDetailsSqlTable extends WaitDetailsTable
{
  public WaitDetailsSqlTable(DBMonitoringObject parentBean)
  {
    super(parentBean);
  }

  protected Object getRowKey(AshData data)
  {
    AshSqlClassData d = (AshSqlClassData)data;
    // A list key equals another with the same elements, so entries with the same triple share a
    // row; a different plan hash or instance gives a row of its own.
    return Arrays.asList(new Object[] {d.getSqlId(), new Long(d.getSqlPlanHash()), d.getInstId()});
  }

  protected String getKeyText(AshData data, int columnIndex)
  {
    AshSqlClassData d = (AshSqlClassData)data;
    // Any column other than 2 gives the SQL id, so sorting on column 1 orders the rows by id.
    return columnIndex == 2 ? _getCommandName(d.getSqlOpcode()) : d.getSqlId();
  }

  protected String getColumnNameForKey()
  {
    return getBundle().getString("SQL_ID");
  }

  public String[] getColumnNames()
  {
    if (m_columnNames == null)
      m_columnNames = new String[] {getBundle().getString("ACTIVITY_PER"), getColumnNameForKey(),
                                    getBundle().getString("SQL_TYPE")};
    return m_columnNames;
  }

  public int[] getColumnTypes()
  {
    if (m_columnTypes == null)
      m_columnTypes = new int[] {103, 100, 0};
    return m_columnTypes;
  }

  /** The statement's details page. */
  protected String getUrlForKey(int rowIndex)
  {
    AshSqlClassData d = (AshSqlClassData)m_ashDataList.getAshData(rowIndex);
    // Passes the page's refresh choice, taken from the request first, on to the details page.
    return LinkingUtil.getSQLDetailsURL10g(m_parentBean.getContextPath(), m_parentBean.getTargetName(),
                                           m_parentBean.getTargetType(), d.getSqlId(),
                                           String.valueOf(d.getSqlPlanHash()), ((WaitDetails)m_parentBean).getRefreshChoice(),
                                           null, null, null, null, null, null);
  }

  /** The name of the SQL command type (its number when it has none). */
  protected String _getCommandName(int commandNum)
  {
    String name = null;
    try
    {
      // Any failure here, as well as a missing name, falls back to the number itself: for example,
      // command 3 without a name shows as "3".
      name = ValueResolver.getValueResolver(m_parentBean.getConnection()).getSqlCommandName(commandNum);
    }
    catch (Exception e)
    {
      name = null;
    }
    return name != null ? name : String.valueOf(commandNum);
  }
}
