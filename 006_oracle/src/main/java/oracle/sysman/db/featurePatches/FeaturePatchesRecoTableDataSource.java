package oracle.sysman.db.featurePatches;

import java.util.Vector;

import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

/**
 * The table of the recommended feature patches: a row (DictionaryData) per patch with its ID,
 * creation date (in the bean's locale), description, type and impacted feature with its detected
 * usages, and, not shown, the patch (COMPONENT) and whether the row is selected (IS_SELECTED).
 * The cells have no image, link or click handler of their own.
 */
public class FeaturePatchesRecoTableDataSource extends AbstractTwoDDataSource
{
  public static final String PATCH_ID = "PATCH_ID";
  public static final String CREATED_ON = "CREATED_ON";
  public static final String PATCH_DESC = "PATCH_DESC";
  public static final String PATCH_TYPE = "PATCH_TYPE";
  public static final String FEATURE_NAME = "FEATURE_NAME";
  /** The row's patch (ARUPatchData), as FeaturePatchesController reads it. */
  public static final String COMPONENT = "component";
  /** Whether the row is selected, as FeaturePatchesController names it. */
  public static final String IS_SELECTED = "rowSelected";

  /** The columns shown, their titles the keys of DBFeaturePatchesMsg. */
  private static final String[] COLUMNS = { PATCH_ID, CREATED_ON, PATCH_DESC, PATCH_TYPE, FEATURE_NAME };

  private final FeaturePatchesBean m_bean;
  private final Vector m_rows;

  public FeaturePatchesRecoTableDataSource(FeaturePatchesBean bean)
  {
    m_bean = bean;
    m_rows = bean.getFeaturePatchesReco();
  }

  public int getColumnCount()
  {
    return COLUMNS.length;
  }

  public int getRowCount()
  {
    return m_rows.size();
  }

  public String[] getColumnNames()
  {
    String[] names = new String[COLUMNS.length];
    for (int i = 0; i < names.length; i++)
      names[i] = m_bean.getString(COLUMNS[i]);
    return names;
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    Object value = getRow(rowIndex).get(COLUMNS[columnIndex]);
    return CREATED_ON.equals(COLUMNS[columnIndex]) ? m_bean.getFormattedDate((String)value) : value;
  }

  /** The row (DictionaryData) of the patch. */
  public DictionaryData getRow(int rowIndex)
  {
    return (DictionaryData)m_rows.elementAt(rowIndex);
  }

  public String getImageAt(int rowIndex, int columnIndex)
  {
    return null;
  }

  public String getUrlAt(int rowIndex, int columnIndex)
  {
    return null;
  }

  public String getOnClickAt(int rowIndex, int columnIndex)
  {
    return null;
  }
}
