package oracle.sysman.emo.perf.bean.spia;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * The table of the analysis summary page's icons, with their images.
 */
public class IconTableUIDataSource extends SimpleTableUIDataSource
{
  public IconTableUIDataSource(IconTwoDDataSource twoDDataSource)
  {
    super(twoDDataSource);
  }

  public String getImageAt(int rowIndex, int columnIndex)
  {
    if (columnIndex != IconTwoDDataSource.ICON_COL)
      return null;
    return SPIAUtil.getImage((String)getDataAt(rowIndex, columnIndex),
                             ((IconTwoDDataSource)twoDDataSource).getSummary().getContextPath());
  }

  /** The icon's status is its short description. */
  public String getShortDescAt(int rowIndex, int columnIndex)
  {
    return columnIndex == IconTwoDDataSource.ICON_COL ? (String)getDataAt(rowIndex, columnIndex) : null;
  }
}
