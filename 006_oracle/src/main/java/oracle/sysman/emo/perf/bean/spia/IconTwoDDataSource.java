package oracle.sysman.emo.perf.bean.spia;

import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

/**
 * The icons of the analysis summary page: a row for each status of a task that has an image, its
 * icon and the status.
 */
public class IconTwoDDataSource extends AbstractTwoDDataSource
{
  static final int ICON_COL = 0;
  static final int STATUS_COL = 1;

  private final Summary m_summary;

  public IconTwoDDataSource(Summary summary)
  {
    m_summary = summary;
  }

  public Summary getSummary()
  {
    return m_summary;
  }

  public int getColumnCount()
  {
    return 2;
  }

  /** An image and a string, as the summary's table has them. */
  public int getColumnType(int columnIndex)
  {
    return columnIndex == ICON_COL ? 101 : 0;
  }

  public String[] getColumnNames()
  {
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), m_summary.getLocale());
    return new String[] {rb.getString("ICON"), rb.getString("LAST_RUN_STATUS")};
  }

  public int getRowCount()
  {
    return SPIAUtil.STATUS_IMAGES.length;
  }

  /** The status, in both columns: the icon's column shows its image. */
  public Object getDataAt(int rowIndex, int columnIndex)
  {
    return rowIndex < getRowCount() ? SPIAUtil.STATUS_IMAGES[rowIndex][0] : null;
  }
}
