package oracle.sysman.db.featurePatches;

import java.util.ArrayList;
import java.util.Enumeration;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DictionaryData;

/**
 * The recommended patches of a FeaturePatchesBean as the page's table (its form value name
 * "RecoTable") shows them, and the rows the user selected in it.
 */
public class FeaturePatchesRecoBean
{
  /** The name of the table's form values: its selection comes as "RecoTable:selected..." parameters. */
  private static final String TABLE = "RecoTable";

  private final FeaturePatchesBean m_parent;
  private FeaturePatchesRecoTableDataSource m_dataSource = null;

  public FeaturePatchesRecoBean(FeaturePatchesBean parent)
  {
    m_parent = parent;
  }

  /** Takes the parent's recommendations as they were read last. */
  public void initialize()
  {
    m_dataSource = new FeaturePatchesRecoTableDataSource(m_parent);
  }

  private FeaturePatchesRecoTableDataSource getDataSource()
  {
    if (m_dataSource == null)
      initialize();
    return m_dataSource;
  }

  public FeaturePatchesRecoTableUIDataSource getRecoTable()
  {
    return new FeaturePatchesRecoTableUIDataSource(getDataSource());
  }

  /** The table with all its rows at once, for printing. */
  public FeaturePatchesRecoTableUIDataSource getPrintableRecoTable()
  {
    FeaturePatchesRecoTableUIDataSource table = getRecoTable();
    table.setShowAll("yes");
    return table;
  }

  /**
   * The rows that the request's selection of the table names (the row numbers of its parameters
   * "RecoTable:selected..."), each marked selected; rows that do not exist are passed over.
   */
  public ArrayList getSelectedRows(HttpServletRequest request)
  {
    FeaturePatchesRecoTableDataSource ds = getDataSource();
    ArrayList rows = new ArrayList();
    for (Enumeration names = request.getParameterNames(); names.hasMoreElements();)
    {
      String name = (String)names.nextElement();
      if (!name.startsWith(TABLE + ":selected"))
        continue;
      String[] values = request.getParameterValues(name);
      for (int i = 0; i < values.length; i++)
      {
        int index;
        try
        {
          index = Integer.parseInt(values[i].trim());
        }
        catch (NumberFormatException e)
        {
          continue;
        }
        if (index < 0 || index >= ds.getRowCount())
          continue;
        DictionaryData row = ds.getRow(index);
        if (!rows.contains(row))
        {
          row.put(FeaturePatchesRecoTableDataSource.IS_SELECTED, Boolean.TRUE);
          rows.add(row);
        }
      }
    }
    return rows;
  }
}
