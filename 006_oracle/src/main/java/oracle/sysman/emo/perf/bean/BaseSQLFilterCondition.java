package oracle.sysman.emo.perf.bean;

import java.util.HashMap;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * The filter of a SQL search: its conditions (each an attribute such as SS_MODULE, an operator,
 * a value and whether the result shows the attribute's column), the command type names known by
 * id, and the "top N by" ranking of the statements.
 */
public class BaseSQLFilterCondition
{
  private ListDataObjectList m_conditions = new ListDataObjectList();
  private EMConnection m_conn;
  private HashMap m_sqlTypeIDs;
  private String m_topNBy;
  private int m_topN = -1;

  public BaseSQLFilterCondition(EMConnection conn, HashMap sqlTypeIDs)
  {
    m_conn = conn;
    m_sqlTypeIDs = sqlTypeIDs;
  }

  /** Adds a condition row, in the form the search pages' table gives it. */
  public void addCondition(String attributeID, String operator, String value, boolean showColumn)
  {
    DictionaryData row = new DictionaryData();
    row.put("attributeID", attributeID);
    row.put("operator", operator);
    row.put("value", value == null ? "" : value);
    row.put("showColumn", Boolean.valueOf(showColumn));
    m_conditions.addItem(row);
  }

  public DataObjectList getConditionsList()
  {
    return m_conditions;
  }

  public EMConnection getConnection()
  {
    return m_conn;
  }

  /** The command type ids by upper-case name (e.g. SELECT), or null. */
  public HashMap getSqlTypeIDs()
  {
    return m_sqlTypeIDs;
  }

  /**
   * Ranks the statements by the given measure (e.g. elapsed_time) and keeps the first n; a measure
   * of null keeps all.
   */
  public void setTopN(String measure, int n)
  {
    m_topNBy = measure;
    m_topN = n;
  }

  /**
   * The arguments of the dbms_sqltune select functions that keep the top N statements, with a
   * leading comma unless they come first; empty when all statements are kept.
   */
  public String getTopNClause(boolean first)
  {
    if (m_topNBy == null || m_topN <= 0)
      return "";
    return (first ? "" : ", ") + "ranking_measure1=>'" + m_topNBy.replace("'", "''") + "', result_limit=>" + m_topN;
  }
}
