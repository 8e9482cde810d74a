package oracle.sysman.db.util.rec;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emo.util.rec.ftb.SortableDataSource;

/**
 * The table of a database's restore points: name, SCN, time and type (guaranteed or normal),
 * one row each; the row selected on the page is the restore point that the bean acts on.
 */
public class RestorePointsDS extends SortableDataSource
{
  private static final int NAME_IDX = 0;
  private static final int SCN_IDX = 1;
  private static final int TYPE_IDX = 3;

  private final RestorePointBean m_obj;
  private final ResourceBundle m_bundle;
  private final String[] m_columnNames;
  private ArrayList m_restorePoints = new ArrayList();
  private RestorePointsUI m_restorePointsUI;

  public RestorePointsDS(RestorePointBean obj, ResourceBundle recoveryBundle)
  {
    m_obj = obj;
    m_bundle = recoveryBundle;
    m_columnNames = new String[] {recoveryBundle.getString("RESTORE_POINT_NAME"), recoveryBundle.getString("CREATION_SCN"),
                                  recoveryBundle.getString("CREATION_TIME"), recoveryBundle.getString("RESTORE_POINT_TYPE")};
  }

  public RestorePointsUI getRestorePointsUI()
  {
    if (m_restorePointsUI == null)
      m_restorePointsUI = new RestorePointsUI(this);
    return m_restorePointsUI;
  }

  /** Reads the database's restore points again; the database's error, when it gives them not, is thrown unchecked. */
  public void populate()
  {
    try
    {
      m_restorePoints = m_obj.getRestorePoints();
    }
    catch (SQLException e)
    {
      throw new IllegalStateException(e.getMessage(), e);
    }
    super.populate();
  }

  public ArrayList getAllItems()
  {
    return m_restorePoints;
  }

  public String[] getColumnNames()
  {
    return m_columnNames;
  }

  public int getColumnCount()
  {
    return m_columnNames.length;
  }

  public int getRowCount()
  {
    return m_restorePoints.size();
  }

  public Object getDataAt(int row, int column)
  {
    Object[] point = (Object[])m_restorePoints.get(row);
    if (column == TYPE_IDX)
      return m_bundle.getString("YES".equals(point[3]) ? "GUARANTEED_RP" : "NORMAL_RP");
    return point[column];
  }

  /**
   * Makes the row the page selected (parameter "source:selected", a row of the part of the
   * table shown) the bean's restore point: its name, type (GUARANTEED or NORMAL) and SCN.
   */
  public void setSelectedIndex(HttpServletRequest request, String source)
  {
    String selected = request.getParameter(source + ":selected");
    if (selected == null || selected.length() == 0)
      return;
    int row = Integer.parseInt(selected) + getRestorePointsUI().getIndexOfFirstVisibleRow();
    if (row < 0 || row >= m_restorePoints.size())
      return;
    Object[] point = (Object[])m_restorePoints.get(row);
    m_obj.setRestorePointName((String)point[NAME_IDX]);
    m_obj.setRestorePointType("YES".equals(point[3]) ? "GUARANTEED" : "NORMAL");
    m_obj.setRestorePointSCN(((Long)point[SCN_IDX]).longValue());
  }
}
