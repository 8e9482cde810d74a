/*
 * Turns the provider's package incidents, a page at a time, into rows keyed by the COL_ constants,
 * asking the same provider for the total and for the rows. The incident and problem ids go in as
 * numbers, while the type and size go in as text resolved for the request. The constructor sets
 * COL_ID as the starting sort column and turns on useFrontendSort.
 */
package oracle.sysman.dbTarget.swb.console.common;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.sysman.dbTarget.swb.console.ISwbTableDataProvider;
import oracle.sysman.dbTarget.swb.console.SwbTableBean;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.objmanager.PkgIncident;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * A table of a package's incidents (the provider's rows, PkgIncident): the incident (linked to
 * its page when asked), its problem, whether it is the main or a correlated one, its size and
 * details; sorted by the incident.
 */
public class PkgIncidentTable extends SwbTableBean
{
  public static final String COL_ID = "IncidentID";
  /**
   * COL_LINK is row data only, with no entry in the column table; it is filled only when links is
   * true.
   */
  public static final String COL_LINK = "IncidentLink";
  public static final String COL_PID = "ProblemId";
  public static final String COL_TYPE = "Type";
  public static final String COL_SIZE = "Size";
  public static final String COL_DESC = "Desc";

  private static ColumnDesc[] s_columnDescTbl =
  {
    NumberColumn(-1, COL_ID, "PD_COL_INCIDENT_ID"),
    NumberColumn(-1, COL_PID, "PKG_INCTBL_COL_PID"),
    TextColumn(-1, COL_TYPE, "PKG_INCTBL_COL_TYPE"),
    TextColumn(-1, COL_SIZE, "RPKGTBL_COL_SIZE"),
    TextColumn(-1, COL_DESC, "INCTBL_COL_DESC")
  };

  private ISwbTableDataProvider m_provider;
  private boolean m_links;

  public PkgIncidentTable(String id, ISwbTableDataProvider provider, boolean links)
  {
    super(id, s_columnDescTbl, COL_ID);
    m_provider = provider;
    m_links = links;
    useFrontendSort();
  }

  public int getDataSize(PageInfo pageInfo, SwbTableBean tbl) throws DiagException
  {
    return m_provider.getNoTotalRows(pageInfo, tbl);
  }

  public Map[] getData(PageInfo pageInfo, SwbTableBean tbl, int startIdx, int numRows) throws DiagException
  {
    List<?> incidents = m_provider.getRows(pageInfo, tbl, startIdx, numRows);
    // A null from the provider is passed on as null.
    if (incidents == null)
      return null;
    Map[] rows = new Map[incidents.size()];
    for (int i = 0; i < rows.length; i++)
    {
      // Each entry must be a PkgIncident or the cast throws.
      PkgIncident inc = (PkgIncident)incidents.get(i);
      Map<String, Object> row = new HashMap<String, Object>();
      row.put(COL_ID, Long.valueOf(inc.getIncidentID()));
      if (m_links)
        row.put(COL_LINK, SwbUrlFactory.getUrlID(pageInfo.getServletRequest(), SwbUrlFactory.INCIDENT_DETAIL,
                                                 Long.valueOf(inc.getIncidentID())));
      row.put(COL_PID, Long.valueOf(inc.getProblemID()));
      // isMainIncident picks the resource: true gives the main-incident text, false the correlated
      // one.
      row.put(COL_TYPE, SwbUtil.getRscString(pageInfo, inc.isMainIncident() ? "PKG_INCTBL_MAIN_INCIDENT"
                                                                             : "PKG_INCTBL_CORR_INCIDENT"));
      // The size is formatted to text by SwbUtil.getSizeStr, which fits its TextColumn
      // declaration.
      row.put(COL_SIZE, SwbUtil.getSizeStr(pageInfo, inc.getSize()));
      row.put(COL_DESC, inc.getDetails());
      rows[i] = row;
    }
    return rows;
  }
}
