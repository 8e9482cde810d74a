package oracle.sysman.emo.perf.bean.sql;

import java.util.Locale;

/**
 * The table of the SQL worksheet's query results (SqlWorksheetUI.getResultTableBean): the
 * results' data source, shown in the user's locale.
 */
public class SqlWorksheetTableBean
{
  private final SqlWorksheetResultDS m_resultDS;
  private final Locale m_locale;

  public SqlWorksheetTableBean(SqlWorksheetResultDS resultDS, Locale locale)
  {
    m_resultDS = resultDS;
    m_locale = locale;
  }
}
