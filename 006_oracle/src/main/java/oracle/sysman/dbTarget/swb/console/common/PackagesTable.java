/*
 * Turns the provider's packages, a page at a time, into rows for a package table. getDataSize and
 * getData both ask the same provider, one for the total and one for the rows from startIdx, so
 * paging holds only if the provider answers both for the same set. Each row is a map keyed by the
 * COL_ constants.
 */
package oracle.sysman.dbTarget.swb.console.common;

import java.text.DateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.sysman.dbTarget.swb.console.ISwbTableDataProvider;
import oracle.sysman.dbTarget.swb.console.SwbTableBean;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.objmanager.Package;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * A table of packages, one row a package of the provider's rows (ID, its name linked to its
 * page, its description, status and creation time); sorted by its creation time.
 */
public class PackagesTable extends SwbTableBean
{
  public static final String COL_ID = "ID";
  public static final String COL_NAME = "Name";
  public static final String COL_LINK = "Link";
  public static final String COL_DESC = "Desc";
  public static final String COL_STATUS = "Status";
  public static final String COL_CREATED = "Created";

  /**
   * COL_LINK has no entry here; it is extra row data that getData adds only when links is true.
   */
  private static ColumnDesc[] s_columnDescTbl =
  {
    NumberColumn(0, COL_ID, "PTBL_COL_ID"),
    TextColumn(1, COL_NAME, "PTBL_COL_NAME"),
    TextColumn(-1, COL_DESC, "INCTBL_COL_DESC"),
    NumberColumn(-1, COL_STATUS, "INCTBL_COL_STATUS"),
    TextColumn(2, COL_CREATED, "PTBL_COL_CREATED")
  };

  private ISwbTableDataProvider m_provider;
  private boolean m_links;

  /**
   * @param links whether a package's name links to its page
   */
  public PackagesTable(String id, ISwbTableDataProvider provider, boolean links)
  {
    super(id, s_columnDescTbl, COL_CREATED);
    m_provider = provider;
    m_links = links;
  }

  public int getDataSize(PageInfo pageInfo, SwbTableBean tbl) throws DiagException
  {
    return m_provider.getNoTotalRows(pageInfo, tbl);
  }

  public Map[] getData(PageInfo pageInfo, SwbTableBean tbl, int startIdx, int numRows) throws DiagException
  {
    List<?> packages = m_provider.getRows(pageInfo, tbl, startIdx, numRows);
    // A null from the provider is passed on as null, not as an empty array.
    if (packages == null)
      return null;
    // A new format is made on each call, in the request's locale and medium style, so the Created
    // text follows the browser's language.
    DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM,
                                                   pageInfo.getServletRequest().getLocale());
    Map[] rows = new Map[packages.size()];
    for (int i = 0; i < rows.length; i++)
    {
      // The provider must give Package objects; anything else throws ClassCastException here.
      Package pkg = (Package)packages.get(i);
      Map<String, Object> row = new HashMap<String, Object>();
      row.put(COL_ID, Long.valueOf(pkg.getID()));
      row.put(COL_NAME, pkg.getName());
      if (m_links)
        row.put(COL_LINK, SwbUrlFactory.getUrlID(pageInfo.getServletRequest(), SwbUrlFactory.PACKAGE_DETAIL,
                                                 Long.valueOf(pkg.getID())));
      row.put(COL_DESC, pkg.getDetails());
      row.put(COL_STATUS, Integer.valueOf(pkg.getStatus()));
      // A package with no creation time gets an empty cell instead of a NullPointerException from
      // format.
      row.put(COL_CREATED, pkg.getCreationTime() == null ? "" : df.format(pkg.getCreationTime()));
      rows[i] = row;
    }
    return rows;
  }
}
