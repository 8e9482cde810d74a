/*
 * Shows a cube script's properties in a tabbed viewer with a single general tab, which holds a
 * UCubeScriptGeneralPanel. The viewer listens to its own tab changes so that it can reset the help
 * ID. On revert, it rebuilds the script's edit list of build steps from the saved list before the
 * superclass revert runs.
 */
package oracle.olap.awm.dataobject.dialog.olapi.cubescript;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import oracle.olap.awm.app.AwmHelp;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.dialog.olapi.UModelPropertyViewer;
import oracle.olap.awm.dataobject.olapi.UCubeScriptDO;
import oracle.olap.awm.dataobject.olapi.USolveDO;
import oracle.olap.awm.util.ResourceUtils;

/**
 * Property viewer for cube scripts.
 */
public class UCubeScriptPropertyViewer 
  extends UModelPropertyViewer
  implements ChangeListener
{
  private UCubeScriptGeneralPanel          m_cubeScriptGeneralPanel = null;

  // Page Indices
  private static final int GENERAL_PAGE = 0;

  public UCubeScriptPropertyViewer (int pTabsPlacement)
  {
    // The same help ID is given to the superclass, the general panel and the viewer, so help
    // resolves the same way for each of them.
    super(pTabsPlacement, "awmmod_cs_prop_cubescripts_gen_tab");
    m_cubeScriptGeneralPanel = new UCubeScriptGeneralPanel(this);
    addPanel(
      ResourceUtils.getString("PROPERTY_VIEWER.OLAP_CATALOG.DIMENSION.GENERAL.TAB.NAME"),
      m_cubeScriptGeneralPanel);

    // Set Help ID on page
    AwmHelp.getInstance().setHelpID(m_cubeScriptGeneralPanel,"awmmod_cs_prop_cubescripts_gen_tab");

    setHelpID("awmmod_cs_prop_cubescripts_gen_tab");

    // Registering itself means stateChanged runs whenever the selected tab changes.
    addChangeListener(this);
  }

  /**
   * EVENT LISTENERS
   */ 
  public void stateChanged(ChangeEvent e)
  {
     // Index 0 is the only page that is added, so the general page is the only case.
     if (getSelectedIndex() == GENERAL_PAGE)
     {
       setHelpID("awmmod_cs_prop_cubescripts_gen_tab");
     }
  }  

  //
  // initialize the viewer
  //
  @Override
  public void initialise (DataObject p_uDataObject)
  {
    // The cast throws ClassCastException for any other kind of DataObject before super.initialise
    // runs.
    UCubeScriptDO dimension = (UCubeScriptDO)p_uDataObject;

    super.initialise(p_uDataObject);
  }

  /**
   * REVERT TO SAVED ACTION
   */ 
  @Override
  public void doRevertAction()
  {
    UCubeScriptDO uCubeScriptDO = (UCubeScriptDO)getDataObject();
    // The edit list is emptied and then refilled with the saved steps in saved order before the
    // superclass revert is called.
    uCubeScriptDO.getEditBuildCommandDOList().clear();
            
    for (USolveDO uSolveDO   : uCubeScriptDO.getBuildCommandDOList())
    {
      uCubeScriptDO.getEditBuildCommandDOList().add(uSolveDO);  
    }

    super.doRevertAction();
  }
}
