/*
 * Turns the provider's problems, a page at a time, into rows keyed by the COL_ constants, asking
 * the same provider for the total and for the rows. Every row gets a link to the problem's detail
 * page, and the last incident's time is written with one fixed pattern. The constructors start the
 * sort on COL_LAST and turn on useFrontendSort.
 */
package oracle.sysman.dbTarget.swb.console.common;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.sysman.dbTarget.swb.console.ISwbTableDataProvider;
import oracle.sysman.dbTarget.swb.console.SwbTableBean;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.objmanager.Problem;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * A table of problems, one row a problem of the provider's rows (its ID, its key linked to its
 * page, its number of incidents, its last incident's time, its service request and packages),
 * sorted here by the last incident's time, latest first.
 */
public class ProblemsTable extends SwbTableBean
{
  public static final String COL_ID = "ID";
  public static final String COL_KEY = "ProblemKey";
  public static final String COL_LINK = "ProblemLink";
  public static final String COL_INCIDENTS = "Incidents";
  public static final String COL_LAST = "LastIncident";
  public static final String COL_SR = "SR";
  public static final String COL_PACKAGES = "Packages";

  private static ColumnDesc[] s_columnDescTbl =
  {
    NumberColumn(-1, COL_ID, "PTBL_COL_ID"),
    TextColumn(-1, COL_KEY, "PTBL_COL_KEY"),
    NumberColumn(-1, COL_INCIDENTS, "PTBL_COL_INCIDENTS"),
    TextColumn(-1, COL_LAST, "PTBL_COL_LAST_INCIDENT"),
    TextColumn(-1, COL_SR, "PTBL_COL_SR"),
    NumberColumn(-1, COL_PACKAGES, "PTBL_COL_PACKAGES")
  };

  private ISwbTableDataProvider m_provider;

  public ProblemsTable(String id, ISwbTableDataProvider provider)
  {
    // Passes ascending false, so by default the latest last incident comes first.
    this(id, provider, false);
  }

  /**
   * @param ascending whether the problems are shown oldest first
   */
  public ProblemsTable(String id, ISwbTableDataProvider provider, boolean ascending)
  {
    super(id, s_columnDescTbl, COL_LAST);
    m_provider = provider;
    useFrontendSort();
    // The direction is set here because super is given COL_LAST without a direction.
    setSort(COL_LAST, ascending);
  }

  public int getDataSize(PageInfo pageInfo, SwbTableBean tbl) throws DiagException
  {
    return m_provider.getNoTotalRows(pageInfo, tbl);
  }

  public Map[] getData(PageInfo pageInfo, SwbTableBean tbl, int startIdx, int numRows) throws DiagException
  {
    List<?> problems = m_provider.getRows(pageInfo, tbl, startIdx, numRows);
    if (problems == null)
      return null;
    // A fixed pattern in the JVM's default time zone, not the request's locale; its zero-padded
    // fields make the text order match the time order.
    DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    Map[] rows = new Map[problems.size()];
    for (int i = 0; i < rows.length; i++)
    {
      // Each entry must be a Problem or the cast throws.
      Problem p = (Problem)problems.get(i);
      Map<String, Object> row = new HashMap<String, Object>();
      row.put(COL_ID, Long.valueOf(p.getID()));
      row.put(COL_KEY, p.getProblemKey());
      row.put(COL_LINK, SwbUrlFactory.getUrlID(pageInfo.getServletRequest(), SwbUrlFactory.PROBLEM_DETAIL,
                                               Long.valueOf(p.getID())));
      // The incident and package counts go in as Integer for their number columns.
      row.put(COL_INCIDENTS, Integer.valueOf(p.getNoIncidents()));
      // A null last-incident time or service request becomes an empty string, so neither cell is
      // ever null.
      row.put(COL_LAST, p.getLastIncidentTime() == null ? "" : df.format(p.getLastIncidentTime()));
      row.put(COL_SR, p.getSR() == null ? "" : p.getSR());
      row.put(COL_PACKAGES, Integer.valueOf(p.getPackageCount()));
      rows[i] = row;
    }
    return rows;
  }
}
