/*
 * A wizard page where the user picks ASM disk groups for database storage. onCreatePage builds a
 * description label and a DiskGroupsPanel. initializePage gets the host's ASMInstance, disables
 * the OSM_NEW_PAGES pages, chooses the description text by mode 65536 and the isOPS flag, and
 * refreshes the panel only when ASM is running. doNext checks the selected groups, passes them to
 * the host and marks every later page for reinitialization. initializePage uses the label and
 * panel that onCreatePage creates, so onCreatePage must run first.
 */
package oracle.sysman.assistants.dbca.ui.osm;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import oracle.ewt.EwtComponent;
import oracle.ewt.graphics.ImageUtils;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.assistants.dbca.backend.BackendResource;
import oracle.sysman.assistants.dbca.ui.DBCAWizard;
import oracle.sysman.assistants.dbca.ui.DBCAWizardPageExt;
import oracle.sysman.assistants.dbca.ui.UIResource;
import oracle.sysman.assistants.util.ConstrainedMultiLineLabel;
import oracle.sysman.assistants.util.Layout;
import oracle.sysman.assistants.util.asm.ASMInstance;
import oracle.sysman.assistants.util.asm.DiskGroup;
import oracle.sysman.assistants.util.wizard.WizardExt;

public class OSMConfigurationPage extends DBCAWizardPageExt
{
  /**
   * Loaded from the classpath once for each page instance.
   */
  private final Image IMAGE = ImageUtils.getImageResource(getClass(),
      "/oracle/sysman/assistants/dbca/ui/images/asm_diskgroups.gif");
  //////////////////////////////////////////////////////////////////////////////
  //
  // Attributes
  //
  //////////////////////////////////////////////////////////////////////////////
  private ASMInstance        m_osmInstance;      // Holds reference to the OSM Instance

  private DiskGroupsPanel    m_diskGroupPanel;   // Used for handling disk info and
  // interactions.

  private ConstrainedMultiLineLabel m_tableDesc;

  /**
   * Sets only the page image and its localized title; the content is built in onCreatePage.
   */
  public OSMConfigurationPage()
  {
    setImage(IMAGE);

    ResourceBundle rbundle = UIResource.getUIResource().getResource();
    setLabel(rbundle.getString("OSM_CONFIG_TITLE"));
  }

  protected void onCreatePage()
  {
    setHelpTopic("osm_configuration");

    EwtComponent contentPanel = (EwtComponent) getInteractiveArea();

    GridBagLayout gbl = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();
    contentPanel.setLayout(gbl);
    ResourceBundle rbundle = UIResource.getUIResource().getResource();

    // This first text is replaced in initializePage according to the mode.
    m_tableDesc = new ConstrainedMultiLineLabel(WordWrapper.getTextWrapper(),rbundle.getString("OSM_DG_SELECTION_DESC"));

    Layout.AddComponent(m_tableDesc, contentPanel,gbl, gbc,
        GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
        GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
        GridBagConstraints.REMAINDER, 1,
        1.0D, 0.0D, new Insets(10, 0, 0, 0));    

    // The second argument is true when mode 65536 is not set, the same condition initializePage
    // uses to allow multi-selection.
    m_diskGroupPanel = new DiskGroupsPanel(getHost(), !getHost().isModeSet( 65536), false );
    Layout.AddComponent(m_diskGroupPanel, contentPanel, gbl, gbc,
        GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST,
        GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
        GridBagConstraints.REMAINDER, 1,
        1.0D, 1.0D, new Insets(5, 5, 5, 5));
  }

  protected void initializePage()
  {
    ResourceBundle rbundle = UIResource.getUIResource().getResource();
    m_osmInstance = ASMInstance.getInstance(getHost());
    // Runs on every initialization, not only the first.
    getWizard().disablePages(DBCAWizard.OSM_NEW_PAGES);

    // With mode 65536 set, the text chooses between the single-instance and the OPS variant.
    if( getHost().isModeSet( 65536))
    {
      if( !getHost().isOPS())
      {
      m_tableDesc.setText(rbundle.getString("OSM_CONFIG_DESC"));
      }
      else
      {
        m_tableDesc.setText(rbundle.getString("OSM_CONFIG_DESC_RAC"));
      }
    }
    else
    {
      m_tableDesc.setText(rbundle.getString("OSM_DG_SELECTION_DESC"));
    }

    // If ASM is not running, the panel is not refreshed.
    if (m_osmInstance.isASMRunning())
    {
      m_diskGroupPanel.reInitialize();
      // Several groups can be selected only when mode 65536 is not set.
      m_diskGroupPanel.setMultiSelection( !getHost().isModeSet( 65536));
      m_diskGroupPanel.initialize();
    }
  }

  ////////////////////////////////////////////////////////////
  // doNext() validates the status of the selected disk groups
  // and updates the host's ASM storage attributes.
  ///////////////////////////////////////////////////////////
  public boolean doNext()
  {
    String[] dgs = m_diskGroupPanel.getSelectedDGs();

    //-------  check at most the first TWO disk groups ----------//
    for (int i=0; (i < 2) && (i< dgs.length); i++)
    {
      // If one of the user selected groups is not mounted - error out
      DiskGroup currGrp = m_osmInstance.getDiskGroupByName(dgs[i]);
      // A name not found in the instance is skipped, not rejected.
      if (currGrp != null) 
      { 
        // The state is compared ignoring case, so "mounted" also passes.
        if (!currGrp.getState().equalsIgnoreCase("MOUNTED"))
        {
          Object[] args =
          { dgs[i] };
          getHost().getMessageHandler().showMessage(MessageFormat.format(
              BackendResource.getBackendResource().getMessageResource().getString("DG_NOT_MOUNTED"), args));
          return false;
        }
      }
    }

    if (dgs != null && dgs.length > 0)
    {
      // The selection reaches the host only when it holds at least one group.
      getHost().updateASMStorageAttributes(dgs);

      // Mark all following wizard pages as needing re-initialization.
      WizardExt wizard = getWizard();
      int pageCnt = wizard.getPageCount();
      // Every page after the current one is marked, since they may depend on the chosen groups.
      for( int i= wizard.getCurrentPageIndex() + 1; i < pageCnt; i++)
      {
        wizard.getPageAt(i).setInitNeeded();
      }
      return true;
    }
    else 
    {
      // If groups exist the user is asked to select one; if none exist, to create and select one.
      if (m_osmInstance.getAvailDiskgroups().size() > 0)
        getHost().getMessageHandler().showMessage(
          BackendResource.getBackendResource().getMessageResource().getString("OSM_DG_MINIMUM_DGS"));
      else
        getHost().getMessageHandler().showMessage(
          BackendResource.getBackendResource().getMessageResource().getString("OSM_DG_CREATE_AND_SELECT"));
    }

    // Returning false keeps the wizard on this page.
    return false;
  }

}
