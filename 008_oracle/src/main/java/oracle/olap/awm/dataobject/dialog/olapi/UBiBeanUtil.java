package oracle.olap.awm.dataobject.dialog.olapi;

import oracle.olap.awm.app.AwmFrame;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.dataobject.olapi.UCubeDO;
import oracle.olap.awm.dataobject.olapi.UDerivedMeasureDO;
import oracle.olap.awm.dataobject.olapi.UModelDO;
import oracle.olap.awm.querydialog.QueryDialog;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olapi.syntax.Query;

/**
 * Shows the data of a cube or of a measure: the rows of the cube's view (OWNER.CUBE_VIEW), all
 * its columns for a cube, a measure's column for a measure.
 */
public class UBiBeanUtil
{
  private WorkspaceDO m_workspaceDO;

  public UBiBeanUtil()
  {
  }

  public UBiBeanUtil(WorkspaceDO workspaceDO)
  {
    m_workspaceDO = workspaceDO;
  }

  /** The query of the data: the cube's view, limited to the measure's column for a measure. */
  public static String getDataQuery(UModelDO object)
  {
    if (object instanceof UDerivedMeasureDO)
    {
      UDerivedMeasureDO measure = (UDerivedMeasureDO)object;
      Query view = measure.getOwnerCubeDO().getCube().getQuery();
      return "SELECT " + measure.getName() + " FROM " + view.toSyntax();
    }
    return "SELECT * FROM " + ((UCubeDO)object).getCube().getQuery().toSyntax();
  }

  /** Shows the data in a dialog; the view name given, if any, titles it. */
  public void showData(UModelDO object, String viewName)
  {
    String title = ResourceUtils.getString("NAVIGATOR.MODELER.CUBE.DATA.VIEWER",
                                           viewName == null || viewName.length() == 0 ? object.getName() : viewName);
    QueryDialog.show(m_workspaceDO.getConnection(), AwmFrame.getInstance(), title, getDataQuery(object));
  }
}
