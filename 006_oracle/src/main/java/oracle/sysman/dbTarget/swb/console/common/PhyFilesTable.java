/*
 * Turns the provider's package history entries, a page at a time, into rows of sequence, full path
 * and a localized status text, taking both the total count and the rows from the same provider.
 */
package oracle.sysman.dbTarget.swb.console.common;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.sysman.dbTarget.swb.console.ISwbTableDataProvider;
import oracle.sysman.dbTarget.swb.console.SwbTableBean;
import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.objmanager.PkgHistory;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * A table of a package's physical files (the provider's rows, PkgHistory): the step's sequence,
 * the file and whether it was generated or uploaded; sorted by the sequence.
 */
public class PhyFilesTable extends SwbTableBean
{
  public static final String COL_SEQUENCE = "Sequence";
  public static final String COL_FILE = "File";
  public static final String COL_STATUS = "Status";

  private static ColumnDesc[] s_columnDescTbl =
  {
    NumberColumn(0, COL_SEQUENCE, "PHYFILES_COL_SEQUENCE"),
    TextColumn(1, COL_FILE, "PHYFILES_COL_FILE"),
    TextColumn(2, COL_STATUS, "INCTBL_COL_STATUS")
  };

  private ISwbTableDataProvider m_provider;

  public PhyFilesTable(String id, ISwbTableDataProvider provider)
  {
    // The sequence is the sort column the base starts with.
    super(id, s_columnDescTbl, COL_SEQUENCE);
    m_provider = provider;
  }

  public int getDataSize(PageInfo pageInfo, SwbTableBean tbl) throws DiagException
  {
    return m_provider.getNoTotalRows(pageInfo, tbl);
  }

  public Map[] getData(PageInfo pageInfo, SwbTableBean tbl, int startIdx, int numRows) throws DiagException
  {
    List<?> files = m_provider.getRows(pageInfo, tbl, startIdx, numRows);
    // A null from the provider is passed on as null.
    if (files == null)
      return null;
    Map[] rows = new Map[files.size()];
    for (int i = 0; i < rows.length; i++)
    {
      // Each entry must be a PkgHistory or the cast throws; for the status, only 5 reads as
      // uploaded and any other value, 4 or not, shows as generated.
      PkgHistory h = (PkgHistory)files.get(i);
      Map<String, Object> row = new HashMap<String, Object>();
      // The sequence is boxed as an Integer to match its number column.
      row.put(COL_SEQUENCE, Integer.valueOf(h.getSequence()));
      row.put(COL_FILE, h.getFullPath());
      // 4 generated, 5 uploaded
      row.put(COL_STATUS, SwbUtil.getRscString(pageInfo, h.getStatus() == 5 ? "PKG_STATUS_UPLOADED" : "PKG_STATUS_GENERATED"));
      rows[i] = row;
    }
    return rows;
  }
}
