package oracle.sysman.db.adm.inst;

import java.sql.SQLException;
import java.text.NumberFormat;
import java.util.List;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.inst.SQLMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.perf.bean.sqlt.SQLTuningException;
import oracle.sysman.emo.perf.bean.sqlt.StatementResults;

/**
 * The table of a statement's recommendations on the statement results page: a row per action
 * recommended, with its type (the action's command), the finding it answers, the action and the
 * recommendation's benefit (%), in the request's locale.
 */
public class RecommendationTableUI extends AbstractTwoDDataSource
{
  private static final String[] s_columnKeys = { "RECOMM_TYPE", "RECOMM_FINDING", "RECOMM_ACTION", "RECOMM_BENEFIT" };
  private static final int[] s_columns = { StatementResults.COMMAND, StatementResults.FINDING, StatementResults.MESSAGE,
                                           StatementResults.BENEFIT };

  private final StatementResults m_results;
  private List<Object[]> m_rows = null;

  public RecommendationTableUI(StatementResults results, HttpServletRequest request)
  {
    m_results = results;
    setLocale(NLSUtil.getClientLocale(request));
  }

  /** Takes the statement's recommendations, reading them when the results have not been read. */
  public void initialize() throws SQLException, SQLTuningException
  {
    if (m_results.getActions() == null)
      m_results.reload();
    m_rows = m_results.getActions();
  }

  public int getColumnCount()
  {
    return s_columns.length;
  }

  public int getRowCount()
  {
    return m_rows == null ? 0 : m_rows.size();
  }

  public String[] getColumnNames()
  {
    ResourceBundle bundle = ResourceBundle.getBundle(SQLMsg.class.getName(), getLocale());
    String[] names = new String[s_columnKeys.length];
    for (int i = 0; i < names.length; i++)
      names[i] = bundle.getString(s_columnKeys[i]);
    return names;
  }

  /** The benefit is given as a number in the locale's form. */
  public Object getDataAt(int rowIndex, int columnIndex)
  {
    Object value = m_rows.get(rowIndex)[s_columns[columnIndex]];
    return value instanceof Number ? NumberFormat.getNumberInstance(getLocale()).format(value) : value;
  }
}
