/*
 * Shows a cube script's build steps in an ordered grid with six columns: order number, name with
 * image, type, status icon, and two hidden columns that hold the step object and its validation
 * message. initialiseFieldsFast loads one row per step from the edit list. setRowData fills every
 * column and, once a cube script is set, validates the step into the status and message columns.
 * populateDataObject writes the grid rows back into the saved build command list in row order.
 * Focusing a cell toggles the general panel's edit-step button, and the tooltip handler shows the
 * hidden message for the status column.
 */
package oracle.olap.awm.dataobject.dialog.olapi.cubescript;

import java.text.MessageFormat;
import java.util.Iterator;
import java.util.Set;

import javax.swing.Icon;

import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.grid.GridToolTipManager;
import oracle.bali.ewt.model.TwoDModel;
import oracle.bali.ewt.painter.IconPainter;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.DataObjectUtils;
import oracle.olap.awm.dataobject.dialog.PropertyPanel;
import oracle.olap.awm.dataobject.dialog.ValidationError;
import oracle.olap.awm.dataobject.dialog.olapi.UAbstractOrderedGridPanel;
import oracle.olap.awm.dataobject.olapi.UAggregateStepDO;
import oracle.olap.awm.dataobject.olapi.UAllocateStepDO;
import oracle.olap.awm.dataobject.olapi.UAnalyzeStepDO;
import oracle.olap.awm.dataobject.olapi.UClearDataStepDO;
import oracle.olap.awm.dataobject.olapi.UCubeMapDO;
import oracle.olap.awm.dataobject.olapi.UCubeScriptDO;
import oracle.olap.awm.dataobject.olapi.UDimensionDO;
import oracle.olap.awm.dataobject.olapi.UDimensionMapDO;
import oracle.olap.awm.dataobject.olapi.UDimensionPreSummarizationDO;
import oracle.olap.awm.dataobject.olapi.UForecastStepDO;
import oracle.olap.awm.dataobject.olapi.ULoadStepDO;
import oracle.olap.awm.dataobject.olapi.UMeasureDO;
import oracle.olap.awm.dataobject.olapi.UOLAPDMLStepDO;
import oracle.olap.awm.dataobject.olapi.UPLSQLStepDO;
import oracle.olap.awm.dataobject.olapi.USolveDO;
import oracle.olap.awm.ui.StringAndImage;
import oracle.olap.awm.ui.StringAndImagePaintJoiner;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;

/**
 * Solve Order table.
 */
public class UCubeScriptSolveOrderGridPanel extends UAbstractOrderedGridPanel
{
  /**
   * These indices must match the position of each header in the array passed to the superclass
   * constructor.
   */
  public static final int COL_SOLVE_ORDER   = 0;
  public static final int COL_SOLVE_NAME    = 1;
  public static final int COL_SOLVE_TYPE    = 2;
  public static final int COL_SOLVE_STATUS  = 3;
  public static final int COL_SOLVE_OBJECT  = 4;

  /**
   * The hidden column that holds the text returned as the status column's tooltip.
   */
  public static final int COL_SOLVE_VALID_MSG    = 5;


  /**
   * Step status icons
   */
  static final String ICON_OK          = "ok.gif";
  static final String ICON_INFORMATION = "info.gif";
  static final String ICON_ERROR       = "error.gif";

  static final Icon   m_iconOK = MiscUtils.getIcon (ICON_OK);
  static final Icon   m_iconInformation = MiscUtils.getIcon (ICON_INFORMATION);
  static final Icon   m_iconError = MiscUtils.getIcon (ICON_ERROR);

  /**
   * Set by initialiseFieldsFast, and also read by isStepValid; while it is null, setRowData writes
   * no status.
   */
  private UCubeScriptDO m_cubeScriptDO = null;

  /**
   * Constructs the solve order table within the specified PropertyPanel.
   */
  public UCubeScriptSolveOrderGridPanel (PropertyPanel p_propertyPanel)
  {
    // The last two header strings label the hidden object and message columns.
    super(p_propertyPanel, new String[]
      { ResourceUtils.getString("MODELER.CALC.PLAN.STEP"),
        ResourceUtils.getString("MODELER.CUBE.SCRIPT.STEP.DESC"),
        ResourceUtils.getString("MODELER.CUBE.SCRIPT.STEP.TYPE"),
        ResourceUtils.getString("MODELER.CUBE.SCRIPT.STEP.STATUS"),
        "hidden.object",
        "hidden.validmsg"
        } );
    // Runs after the superclass constructor, which is where m_table and the model it uses come
    // from.
    jbInitAdd ();
  }

  /**
   * Initialises the fields from the dataobject
   *
   * @param p_uDataObject UCubeScriptDO
   */

  public void initialiseFieldsFast(UCubeScriptDO p_uDataObject)
  {
    m_cubeScriptDO = p_uDataObject;

    int Rindex = 0;

    // Existing rows are dropped so that reloading does not append to an earlier load.
    if (m_tableModel.getRowCount()>0)
    {
      m_tableModel.removeRows(0, m_tableModel.getRowCount());
    }

    Rindex = 0;
    // The first row is added before the loop, and the loop adds rows only from index 1 on; for
    // three steps, row 0 is added here and rows 1 and 2 are added in the loop, and an empty list
    // leaves no rows.
    if ( p_uDataObject.getEditBuildCommandDOList().size() > 0 )
    {
      m_tableModel.addRows(Rindex,1);
    }

    for (USolveDO o : p_uDataObject.getEditBuildCommandDOList())
    {
      if (Rindex != 0 )
        m_tableModel.addRows(Rindex,1);
      setRowData(o,Rindex);
      Rindex++;
    }
  }

  @Override
  public ValidationError validateFields (DataObject p_dataObject )
  {
    return null;
  }


  public void populateDataObject (UCubeScriptDO ucsdo )
  {
    USolveDO solveDO;

    // The saved list is cleared and rebuilt from the hidden object column, so the grid's row order
    // becomes the saved step order.
    ucsdo.getBuildCommandDOList().clear();

    for (int i=0 ; i < m_tableModel.getRowCount(); i++)
    {
      solveDO = (USolveDO)m_tableModel.getData(COL_SOLVE_OBJECT, i);
      ucsdo.getBuildCommandDOList().add(solveDO);
    }
  }

  /**
   * Enable/Disable GUI Components
   *
   */
  @Override
  public void enableFields()
  {
  }

  /**
   * This method registers necessary listener for gui components
   *
   */
  @Override
  public void registerFieldListeners()
  {
  }

  public USolveDO getModelDO(int row) {
    return (USolveDO) m_tableModel.getData(COL_SOLVE_OBJECT, row);
  }

  public void addModelDO(USolveDO usdo) {
    // Appends at the end, so a grid with two rows gets the new step at row 2, shown with order
    // "3".
    int rowIndex = m_tableModel.getRowCount();
    m_tableModel.addRows(rowIndex, 1);
    setRowData(usdo, rowIndex);
  }

  public void setRowData(USolveDO usdo, int rowIndex) {
    // The order column is one-based text, so row 0 shows "1".
    m_tableModel.setData(COL_SOLVE_ORDER, rowIndex, Integer.toString(rowIndex+1));
    StringAndImage stringAndImage = new StringAndImage(DataObjectUtils.getImage(usdo),usdo.getPluralName());
    m_tableModel.setData(COL_SOLVE_NAME, rowIndex, stringAndImage);

    // These checks are not exclusive: if a step matches several types, the last match sets the
    // text, and if it matches none, no type text is written.
    if (usdo instanceof UAggregateStepDO) {
      m_tableModel.setData(COL_SOLVE_TYPE, rowIndex, ResourceUtils.getString("MODELER.CALC.PANEL.AGGREGATION"));
    }
    if (usdo instanceof UAllocateStepDO)
        m_tableModel.setData(COL_SOLVE_TYPE, rowIndex, ResourceUtils.getString("MODELER.CALC.PANEL.ALLOCATION"));
    if (usdo instanceof UForecastStepDO)
        m_tableModel.setData(COL_SOLVE_TYPE, rowIndex, ResourceUtils.getString("MODELER.CALC.PANEL.FORECAST"));
    if (usdo instanceof ULoadStepDO)
      m_tableModel.setData(COL_SOLVE_TYPE, rowIndex, ResourceUtils.getString("DISPLAY_TYPE.ORACLE.OLAP.AWM.DATAOBJECT.OLAPI.ULOADSTEPDO"));
    if (usdo instanceof UClearDataStepDO)
      m_tableModel.setData(COL_SOLVE_TYPE, rowIndex, ResourceUtils.getString("DISPLAY_TYPE.ORACLE.OLAP.AWM.DATAOBJECT.OLAPI.UCLEARDATASTEPDO"));
    if (usdo instanceof UOLAPDMLStepDO)
      m_tableModel.setData(COL_SOLVE_TYPE, rowIndex, ResourceUtils.getString("DISPLAY_TYPE.ORACLE.OLAP.AWM.DATAOBJECT.OLAPI.UOLAPDMLSTEPDO"));
    if (usdo instanceof UPLSQLStepDO)
      m_tableModel.setData(COL_SOLVE_TYPE, rowIndex, ResourceUtils.getString("DISPLAY_TYPE.ORACLE.OLAP.AWM.DATAOBJECT.OLAPI.UPLSQLSTEPDO"));
    if (usdo instanceof UAnalyzeStepDO)
      m_tableModel.setData(COL_SOLVE_TYPE, rowIndex, ResourceUtils.getString("DISPLAY_TYPE.ORACLE.OLAP.AWM.DATAOBJECT.OLAPI.UANALYZESTEPDO"));

    // The type text is already written at this point, which isStepValid needs because it reads
    // that column to build its message.
    m_tableModel.setData(COL_SOLVE_OBJECT, rowIndex, usdo);

    // A row added before initialiseFieldsFast has set the script gets no status icon and no
    // validation message.
    if (m_cubeScriptDO != null) {
       String errMsg = "";
       if (!isStepValid(usdo, rowIndex))
         m_tableModel.setData(COL_SOLVE_STATUS, rowIndex, m_iconError);
       else
         m_tableModel.setData(COL_SOLVE_STATUS, rowIndex, m_iconOK);
    }

  }

  /**
   * Sets up the column painters, visibility and tooltips of the table
   */
  protected void jbInitAdd ()
  {
    StringAndImagePaintJoiner stringAndImagePaintJoiner = new StringAndImagePaintJoiner();
    // The name column holds StringAndImage values, so it needs the joiner painter to draw both the
    // text and the image.
    m_table.getGrid().setColumnPainter(COL_SOLVE_NAME, stringAndImagePaintJoiner);
    m_table.setColumnVisible(COL_SOLVE_NAME, true);
    m_table.setColumnVisible(COL_SOLVE_OBJECT, false);
    m_table.setColumnVisible(COL_SOLVE_VALID_MSG, false);

    m_table.setColumnWidth(COL_SOLVE_NAME, 175);
    Grid grid = m_table.getGrid();
    // The status column holds Icon objects, which IconPainter draws.
    grid.setColumnPainter(COL_SOLVE_STATUS, new IconPainter());
    grid.setToolTipManager(new MyToolTipHandler());

  }



  @Override
  protected void upButtonClicked()
  {
  }

  @Override
  protected void downButtonClicked()
  {
  }

  @Override
  protected void onFocusCell(int row, int col)
  {
     // Aggregate, load, OLAP DML, clear-data and PL/SQL steps always enable editing; allocate and
     // forecast steps enable it only when the workspace supports that feature; analyze steps
     // disable it.
     USolveDO usdo = (USolveDO) m_tableModel.getData(COL_SOLVE_OBJECT, row);
     boolean editEnabled = false;
     if (usdo instanceof UAggregateStepDO)
         editEnabled = true;

     // Without braces, the inner instanceof test runs only when the outer support check is true.
     if (usdo.getWorkspaceDO().isSupported("ALLOCATION"))
     if (usdo instanceof UAllocateStepDO)
         editEnabled = true;

     if (usdo.getWorkspaceDO().isSupported("FORECAST"))
     if (usdo instanceof UForecastStepDO)
         editEnabled = true;

     if (usdo instanceof ULoadStepDO)
         editEnabled = true;

     if (usdo instanceof UOLAPDMLStepDO)
       editEnabled = true;

     if (usdo instanceof UClearDataStepDO)
       editEnabled = true;

     if (usdo instanceof UPLSQLStepDO)
       editEnabled = true;

     // This check comes last, so it overrides any earlier setting for analyze steps.
     if (usdo instanceof UAnalyzeStepDO)
       editEnabled = false;

     ((UCubeScriptGeneralPanel) getPropertyPanel()).enableEditStepButton(editEnabled);
  }

 /**
  * Builds a default message from VALIDATE_OBJECT_MESSAGE and the step type, and checks only load
  * steps for mappings. If the cube itself is unmapped, the message names the cube and skips the
  * measures; otherwise it names each unmapped target measure. Each dimension of the cube that has
  * unmapped parts is then added, so for one unmapped measure and one unmapped dimension the list
  * reads "measure,dimension".
  */
 private boolean isStepValid(USolveDO usdo, int rowIndex)
 {
    boolean isValid=true;
    String errMsg = "";
    String stepType = (String)m_tableModel.getData(COL_SOLVE_TYPE, rowIndex);
    String msgFormat = ResourceUtils.getString("VALIDATE_OBJECT_MESSAGE");
    msgFormat = MessageFormat.format(msgFormat, stepType);
    errMsg = msgFormat;

    if (usdo instanceof ULoadStepDO) {
      String dimList_str = "";
      Set unmapped = new UCubeMapDO(m_cubeScriptDO.getCubeDO()).getUnmapped();
      if (!unmapped.isEmpty()){
        if (unmapped.contains(m_cubeScriptDO.getCubeDO().getCube())){
          isValid = false;
          dimList_str = m_cubeScriptDO.getCubeDO().getName();
        }
        else {
          for (UMeasureDO umo : ((ULoadStepDO)usdo).getTargetMeasures()) {
            if (unmapped.contains(umo.getMeasure())) {
                isValid = false;
                if (dimList_str!="")
                  dimList_str += ","+umo.getName();
                else
                  dimList_str = umo.getName();
            }
          }
        }
      }

      Iterator it = m_cubeScriptDO.getCubeDO().getDimensionDOs().iterator();
      while (it.hasNext())
      {
        // Each dimension object is cast to UDimensionPreSummarizationDO, which throws
        // ClassCastException for any other type.
        UDimensionDO udimDO = (UDimensionPreSummarizationDO)it.next();
        UDimensionMapDO udmdo = new UDimensionMapDO(udimDO);
        if (!udmdo.getUnmapped().isEmpty()) {
          isValid  = false;
          if (dimList_str != "")
            dimList_str += ","+udimDO.getName();
          else
            dimList_str = udimDO.getName();
        }
      }
      if (!isValid)
        errMsg = MessageFormat.format(ResourceUtils.getString("MODELER.CUBE.SCRIPT.STEP.VALIDATION.MAPPINGERROR"), dimList_str);
    }

    // A message is always stored, either the default one or the mapping error, so the status
    // tooltip has text for every validated row.
    m_tableModel.setData(COL_SOLVE_VALID_MSG, rowIndex, errMsg);

    return isValid;
 }

  /**
   * A cell that holds a non-String value, such as a name with image or an icon, gets an empty
   * tooltip; the status column is redirected to the hidden message column first.
   */
  class MyToolTipHandler implements GridToolTipManager {
    public String getCellToolTipValue(Grid grid, int columnIndex, int rowIndex) {
      TwoDModel tdm = grid.getModel();
      // The status column shows the validation message as its tooltip
      if (columnIndex == COL_SOLVE_STATUS )
           columnIndex=COL_SOLVE_VALID_MSG;
      Object _value = tdm.getData(columnIndex,rowIndex);

      if (_value instanceof String) {
            return (String) _value;
      }

      return "";
    }
  }


}
