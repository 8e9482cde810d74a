/*
 * A tabbed create/edit dialog for a dimension, holding general, materialized-view, implementation
 * and language pages in that order. Each page gets its own help ID, and the viewer listens to its
 * own tab changes to switch the dialog's help ID. Opening the materialized-view tab reloads that
 * page from the current dimension object. initialise prepares the dimension object before handing
 * it to the superclass.
 */
package oracle.olap.awm.dataobject.dialog.olapi.dimension;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import oracle.olap.awm.app.AwmHelp;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.dialog.olapi.UGeneralPanel;
import oracle.olap.awm.dataobject.dialog.olapi.UModelPropertyViewer;
import oracle.olap.awm.dataobject.dialog.olapi.cube.UMaterializedViewPanel;
import oracle.olap.awm.dataobject.olapi.UDimensionDO;
import oracle.olap.awm.preferences.PreferencesManager;
import oracle.olap.awm.util.ResourceUtils;

/**
 ** Analytic workspace create/edit dimension dialog main class.
 */
public class UDimensionPropertyViewer extends UModelPropertyViewer
   implements ChangeListener
{
  // Data members

  // Peer pages

  /** General panel */
  private UDimensionGeneralPanel m_generalPanel;

  /** Implementation panel */
  private UPhysicalPropDimPanel m_physicalPropPanel;

  /**
   * Reloaded from the data object each time its tab is selected, not only when the dialog opens.
   */
  private UMaterializedViewPanel m_uMaterializedViewPanel = null;
  
  /** General Panel */
  private static final int GENERAL_PAGE = 0;

  /** Materialized View Page */
  private static final int MATERIALIZED_VIEW_PAGE = 1;

  /** Physical Properties Page */
  private static final int PHYSICAL_PROPERTIES_PAGE = 2;

  /** Language Page */
  private static final int LANGUAGE_PAGE = 3;

///////////////////////////////////////////////////////////////////////////////

  public UDimensionPropertyViewer(
    int operationMode)
  {
    // The general page's help ID is the starting help ID, matching the first tab.
    super(operationMode,"awmmod_cs_prop_dimension_gen_tab");

    m_generalPanel = new oracle.olap.awm.dataobject.dialog.olapi.dimension.UDimensionGeneralPanel(this);
    AwmHelp.getInstance().setHelpID(m_generalPanel, "awmmod_cs_prop_dimension_gen_tab");
    this.setHelpID("awmmod_cs_prop_dimension_gen_tab"); // NOI18N
    
    // Created here but added third, so its tab index matches PHYSICAL_PROPERTIES_PAGE.
    m_physicalPropPanel = new UPhysicalPropDimPanel(this);
    AwmHelp.getInstance().setHelpID(m_physicalPropPanel, "awmmod_cs_prop_dimension_impl_tab");

    // First tab, index 0, matching GENERAL_PAGE; the page constants depend on this add order.
    this.addPanel(
      ResourceUtils.getString("PROPERTY_VIEWER.MODELER.DIMENSION.GENERAL.TAB.NAME"),
      m_generalPanel);
    
    // Add materialized views property page
    m_uMaterializedViewPanel = new UMaterializedViewPanel(this);
    // Second tab, index 1, matching MATERIALIZED_VIEW_PAGE.
    this.addPanel(
        ResourceUtils.getString("PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEWS.TAB"), 
        m_uMaterializedViewPanel);
    AwmHelp.getInstance().setHelpID(m_uMaterializedViewPanel, "awmmod_cs_prop_dimension_matview_tab");
       
    // add implementation panel to UI
    PreferencesManager.getInstance().getPreference("_aw.model.dim.cube.multi");
    // Third tab, index 2, matching PHYSICAL_PROPERTIES_PAGE.
    this.addPanel(
      ResourceUtils.getString("PROPERTY_VIEWER.MODELER.DIMENSION.IMPLEMENTATION.TAB.NAME"),
      m_physicalPropPanel);
   
    // Added last, so it takes index 3, matching LANGUAGE_PAGE.
    this.addLanguagePanel("awmmod_cs_prop_dimension_trans_tab");

    // Registers the viewer for its own tab changes, so stateChanged runs on each tab switch.
    this.addChangeListener(this);
  }

///////////////////////////////////////////////////////////////////////////////
   public void stateChanged(ChangeEvent e)
   {
      // Picking the second tab gives index 1, which sets the materialized-view help ID and reloads
      // that page.
      int index = getSelectedIndex();
      // The cast requires the viewer's data object to be a UDimensionDO.
      UDimensionDO dataObject = (UDimensionDO)getDataObject();
      if (index == GENERAL_PAGE)
      {
         this.setHelpID("awmmod_cs_prop_dimension_gen_tab"); // NOI18N
      }
      if (index == MATERIALIZED_VIEW_PAGE)
      {
         this.setHelpID("awmmod_cs_prop_dimension_matview_tab"); // NOI18N
         // Reloading on every visit keeps this page in step with the current dimension object.
         m_uMaterializedViewPanel.initialiseFieldsFast(dataObject);
      }
      if (index == PHYSICAL_PROPERTIES_PAGE)
      {
         this.setHelpID("awmmod_cs_prop_dimension_impl_tab"); // NOI18N
      }
      if (index == LANGUAGE_PAGE)
      {
         this.setHelpID("awmmod_cs_prop_dimension_trans_tab"); // NOI18N
      }
   }

///////////////////////////////////////////////////////////////////////////////

	/**
    ** Initialize data properties.  If creating new dimension, initialize method
    ** can be used to initialize data objects on the property viewer.
    */

	public void initialise(DataObject dataObject)
	{
      ((UDimensionDO)dataObject).init();
		// Runs after init() on the dimension object, so the superclass receives an object that is
		// already prepared; any other DataObject type fails the cast above.
		super.initialise(dataObject);
	}

///////////////////////////////////////////////////////////////////////////////

   public UPhysicalPropDimPanel getPhysicalPropDimPanel()
   {
      return m_physicalPropPanel;
   }

///////////////////////////////////////////////////////////////////////////////

   public UGeneralPanel getGeneralPanel()
   {
      // Returns the dimension-specific panel as its base type.
      return m_generalPanel;
   }
}
