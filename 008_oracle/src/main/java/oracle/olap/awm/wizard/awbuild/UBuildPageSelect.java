/*
 * Drives the wizard page where the user picks the objects to build, handing the choice to the
 * UBuildWizard. validateFields captures the panel's selected objects into dataObjects and rejects
 * an empty selection; onLeavePage then pushes that same vector to the wizard as its build
 * candidates and stores the parallel-process flag that the second options page loads. onLeavePage
 * therefore depends on validateFields having run first, or it passes the vector from an earlier
 * pass or the empty initial one.
 */
package oracle.olap.awm.wizard.awbuild;

import java.util.Vector;

import javax.swing.DefaultListModel;

import oracle.olap.awm.app.AwmHelp;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.dataobject.olapi.UModelDO;
import oracle.olap.awm.ui.wizard.Wizard;
import oracle.olap.awm.util.ResourceUtils;

public class UBuildPageSelect extends UBuildWizardPage 
{

  Vector m_cubesInAW = new Vector();

  private static final String IMAGE = "awImport.gif";
               
  private UBuildPageSelectPanel m_panel = null;
        
  private Vector dataObjects = new Vector();

  private UModelDO m_dObject = null;
   
  public UBuildPageSelect(WorkspaceDO workspaceDO)
  {
    m_panel = new UBuildPageSelectPanel(workspaceDO);
    initialise(m_panel, IMAGE, ResourceUtils.getString("BUILD_WIZARD.PAGE.SELECT_OBJECTS.TITLE"));
  }


  /**
   * The cubesInAW vector is the wizard's own, kept here and handed to the panel unchanged; dObject
   * is null when the wizard was launched from a folder node.
   */
  public UBuildPageSelect(WorkspaceDO workspaceDO, UModelDO dObject, Vector cubesInAW,UBuildWizard wizard)
  {
    m_cubesInAW = cubesInAW;
    m_dObject = dObject;
    m_panel = new UBuildPageSelectPanel(workspaceDO,m_dObject, m_cubesInAW,wizard);
    String title = ResourceUtils.getString("BUILD_WIZARD.PAGE.SELECT_OBJECTS.TITLE");

    initialise(m_panel, IMAGE, title);
  }
  
  
  protected void onEnterPage()
  {
    getWizard().setHelpID("awmmod_cs_wiz_build_select_objects_page");
    AwmHelp.getInstance().getHelpID(getWizard());
    getBuildWizard().setButtonsText(Wizard.NEXT, ResourceUtils.getString("WIZARD_NEXT"));
    getBuildWizard().setButtonsText(Wizard.FINISH, ResourceUtils.getString("WIZARD_FINISH"));
  }
  
  protected String validateFields1()
  {
    DefaultListModel selectedListModel = (DefaultListModel)m_panel.getSelectedList().getModel();
    String pageErrorMsg = null;
     
    if ( selectedListModel.size() == 0 )
      pageErrorMsg = ResourceUtils.getString("BUILD_WIZARD.PAGE.SELECT_OBJECTS.ERROR.NO_OBJECT_SELECTED");
          
    return pageErrorMsg;
  }
  
  protected void onLeavePage()
  {
    // passes the selected objects to be built to the Build Wizard
    getBuildWizard().refreshBuildCandidates(dataObjects);
    // store the process option of the wizard: serial or parallel.
    boolean serail = UBuildWizardHelper.getnumofProcesses(dataObjects);
    // UBuildOptionsPage2.onEnterPage reads this flag back to fill its process field.
    getBuildWizard().setnumofParallelProc(serail); 
  }    
  
  protected String validateFields()
  {
    String pageErrorMsg = null;
    dataObjects = m_panel.getObjectsSelectedToBeBuilt();
    if ( dataObjects.size() == 0 )
      pageErrorMsg = ResourceUtils.getString("BUILD_WIZARD.PAGE.SELECT_OBJECTS.ERROR.NO_OBJECT_SELECTED");
    
    return pageErrorMsg;
  }
}
