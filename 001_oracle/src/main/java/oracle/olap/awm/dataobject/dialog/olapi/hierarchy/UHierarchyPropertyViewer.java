/*
 * Builds a tabbed property viewer for a hierarchy, with general level selection, implementation
 * and language pages added in that order so their tab indexes match the page constants. It listens
 * to its own tab changes to switch the help ID, and prepares the hierarchy data object before the
 * base viewer initialises.
 */
package oracle.olap.awm.dataobject.dialog.olapi.hierarchy;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import oracle.olap.awm.app.AwmHelp;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.dialog.olapi.UGeneralPanel;
import oracle.olap.awm.dataobject.dialog.olapi.UModelPropertyViewer;
import oracle.olap.awm.dataobject.olapi.UHierarchyDO;
import oracle.olap.awm.util.ResourceUtils;

/**
 * Hierarchy property viewer
 */
public class UHierarchyPropertyViewer extends UModelPropertyViewer implements ChangeListener
{
  private ULevelsSelectObjectPanel m_levelSelectObjectPanel = null;
  private UHierarchyImplDetailsPanel m_implDetailsPanel = null;

  /**
   * Tab indexes, valid only while the constructor adds the panels in this order.
   */
  private static final int GENERAL_PAGE = 0;
  private static final int IMPL_PAGE = 1;
  private static final int LANGUAGE_PAGE = 2;

  public UHierarchyPropertyViewer(int vt)
  {
    super(vt,"awmmod_cs_prop_hierarchy_gen_tab" );

    m_levelSelectObjectPanel = new ULevelsSelectObjectPanel(this);
    addPanel(ResourceUtils.getString("MODELER.HIERARCHY.TYPE.GENERAL_PANEL.LABEL"), m_levelSelectObjectPanel);
    AwmHelp.getInstance().setHelpID(m_levelSelectObjectPanel,"awmmod_cs_prop_hierarchy_gen_tab"  );
    setHelpID("awmmod_cs_prop_hierarchy_gen_tab");

    m_implDetailsPanel = new UHierarchyImplDetailsPanel(this);
    addPanel(ResourceUtils.getString("PROPERTY_VIEWER.MODELER.DIMENSION.IMPLEMENTATION.TAB.NAME"), m_implDetailsPanel);

    addLanguagePanel("awmmod_cs_prop_hierarchy_trans_tab");
    addChangeListener(this);
  }

  /**
   * Selecting tab 1, for example, sets the implementation help ID; any other index leaves the
   * current help ID unchanged.
   */
  public void stateChanged(ChangeEvent e){
    int index = getSelectedIndex();
    if (index == GENERAL_PAGE){
      setHelpID("awmmod_cs_prop_hierarchy_gen_tab");
    }
    if (index == IMPL_PAGE){
      setHelpID("awmmod_cs_prop_hierarchy_impl_tab");
    }
    if (index == LANGUAGE_PAGE){
      setHelpID("awmmod_cs_prop_hierarchy_trans_tab");
    }

  }

  /**
   * The unchecked cast means ds must be a UHierarchyDO, or a ClassCastException is thrown.
   */
  public void initialise(DataObject ds){
     UHierarchyDO uhdo = (UHierarchyDO)ds;
     // In create mode the owning dimension's metadata is read before init and the base initialise
     // run.
     if (isCreate()){
       uhdo.getDimensionDO().readMetadata();
     }
     uhdo.init();
     super.initialise(ds);
  }

  public UGeneralPanel getGeneralPanel(){
    return m_levelSelectObjectPanel;
  }
  public UHierarchyImplDetailsPanel getImplementationDetailsPanel(){
    return m_implDetailsPanel;
  }
}
