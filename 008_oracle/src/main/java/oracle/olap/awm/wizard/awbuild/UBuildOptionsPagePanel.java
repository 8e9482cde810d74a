/*
 * Builds the options panel whose single choice is whether dimension members are deleted during the
 * build, and keeps that check box in step with the owning wizard's delete-dimension flag. jbInit
 * lays out a wrapped intro label above a nested panel holding a heading and the check box, taking
 * the box's initial state from the wizard. setBuildOptionsPagePanelInputs has to be called once
 * the build candidates are known; it enables the box only when a dimension is among them and
 * forces the flag on when any dimension has an MV option. Clicks toggle the wizard's flag directly
 * instead of reading the box.
 */
package oracle.olap.awm.wizard.awbuild;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;
import oracle.bali.share.nls.StringUtils;
import oracle.olap.awm.dataobject.olapi.UCubeDO;
import oracle.olap.awm.dataobject.olapi.UDimensionDO;
import oracle.olap.awm.dataobject.olapi.UMeasureDO;
import oracle.olap.awm.dataobject.olapi.UModelDO;
import oracle.olap.awm.navigator.node.BaseNode;
import oracle.olap.awm.navigator.node.olapi.UDimensionFolderNode;
import oracle.olap.awm.navigator.node.olapi.UDimensionNode;
import oracle.olap.awm.ui.wizard.WizardPanel;
import oracle.olap.awm.util.ResourceUtils;

public class UBuildOptionsPagePanel extends WizardPanel
{
  UBuildOptionsPage m_buildOptionsPage;
  UBuildWizard m_wizard;

  private MultiLineLabel multiLineLabelDimension = new MultiLineLabel();
  private JCheckBox m_deleteDimensionCheckBox = new JCheckBox();
  
  public UBuildOptionsPagePanel(UBuildWizard wizard)
  {
    super( "wizard_aw_create_select_analytic_workspace" );
    // m_wizard is assigned before jbInit because the check box's initial state and enableUIOptions
    // both read it; running jbInit first would meet a null wizard.
    m_wizard = wizard;
    setWizardHelpPage("wizard_aw_addcube_build_options");
    jbInit();
  }


  /**
   * Scans the wizard's current build candidates, so it must run after the selection page has
   * pushed them; with no candidates the box ends up disabled.
   */
  public void setBuildOptionsPagePanelInputs()
  {
    int dimension = 0;
    int cubeOrMeasure = 0;
    boolean isMVEnabled = getBuildWizard().isMVEnabledOnAnyDimension();
    Vector dataObjects = getBuildWizard().getBuildCandidates();
    for (int index = 0; index < dataObjects.size(); index++) 
    {
      UModelDO dObject = (UModelDO) dataObjects.elementAt(index);
      // Only the presence of a dimension matters for the box, so the flag is set to 1 rather than
      // counted.
      if ( dObject instanceof UDimensionDO )
      dimension =1;
      else if ( dObject instanceof UCubeDO || dObject instanceof UMeasureDO)
      cubeOrMeasure =1;
    }
   
    //If MV feature is enabled on any Dimension / Hierarchy , the deletemember checkbox has to be disabled and selected.
    m_deleteDimensionCheckBox.setEnabled((dimension != 0 ) && !isMVEnabled);

    // The wizard's flag is overwritten with the MV result on every call, so an earlier click is
    // discarded: with no MV dimension the box is cleared and the flag set false.
    m_deleteDimensionCheckBox.setSelected(isMVEnabled);
    //Set deletedimension option as per the MV feature.
    getBuildWizard().setDeleteDimension(isMVEnabled);
  }
  
  private void jbInit()
  {
    setLayout(new GridBagLayout());
    
    JLabel heading2 = new JLabel();
    heading2.setText(ResourceUtils.getString("BUILD_WIZARD.PAGE.BUILD_WORKSPACE_OPTIONS.DIMENSION.LABEL2"));
    
    multiLineLabelDimension.setTextWrapper(WordWrapper.getTextWrapper());
    multiLineLabelDimension.setText(ResourceUtils.getString("BUILD_WIZARD.PAGE.BUILD_WORKSPACE_OPTIONS.DELETE_MEMBERS"));

    String mnemonicString = ResourceUtils.getString("BUILD_WIZARD.PAGE.BUILD_WORKSPACE_OPTIONS.DELETE_MEMBERS"); 
    // The resource string carries a mnemonic marker; the label shows it stripped, while the index
    // and key code come from the same unstripped string, so underline and shortcut match the text.
    m_deleteDimensionCheckBox = new JCheckBox(StringUtils.stripMnemonic(mnemonicString),getBuildWizard().getDeleteDimension());
    int displayedMnemonicIndex = StringUtils.getMnemonicIndex(mnemonicString);
    m_deleteDimensionCheckBox.setDisplayedMnemonicIndex(displayedMnemonicIndex);
    m_deleteDimensionCheckBox.setMnemonic(StringUtils.getMnemonicKeyCode(mnemonicString));
    m_deleteDimensionCheckBox.addActionListener(
          new ActionListener()
          {
            public void actionPerformed(ActionEvent e)
            {
              // The listener flips the stored flag instead of reading isSelected, which stays
              // correct only while box and flag start out equal, as the constructor and
              // setBuildOptionsPagePanelInputs both arrange.
              boolean state = getBuildWizard().getDeleteDimension();
              state = !state;
              getBuildWizard().setDeleteDimension(state);
            }
          });

    MultiLineLabel topLabel = new MultiLineLabel();
    topLabel.setTextWrapper(WordWrapper.getTextWrapper());
    topLabel.setText(ResourceUtils.getString("BUILD_WIZARD.PAGE.BUILD_WORKSPACE_OPTIONS.TOP_LABEL2"));
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.gridwidth = 1;
    gbc.gridheight = 1;
    gbc.weightx = 1;
    // The intro label takes all spare vertical space and is anchored at the top, which pushes the
    // options panel below it to the bottom of the page.
    gbc.weighty = 1;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.anchor = GridBagConstraints.NORTH;
    gbc.insets = new Insets(5, 0, 0, 0);
    add(topLabel, gbc);
    
    // The containing panel
    
    JPanel containerPanel = new JPanel();
    containerPanel.setLayout(new GridBagLayout());
    
    gbc.gridy = 1;
    gbc.gridwidth = 1;
    gbc.gridheight = 1;
    gbc.weightx = 1;
    gbc.weighty = 0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.anchor = GridBagConstraints.SOUTH;
    gbc.insets = new Insets(5, 0, 0, 0);
    add(containerPanel, gbc);
    
    // Dimensions
    gbc.gridy = 0;
    // The same constraints object is reused, so gridy restarts at 0 for the nested panel's own
    // grid and each field set by the earlier adds must be reset here.
    gbc.weighty = 0;
    gbc.gridwidth = 2;
    gbc.fill = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.WEST;
    gbc.insets = new Insets(0, 0, 10, 0);
    containerPanel.add(heading2, gbc);
    
    gbc.gridy ++;
    // The 20-pixel left inset indents the check box under its heading.
    gbc.insets = new Insets(0, 20, 10, 0);
    containerPanel.add(m_deleteDimensionCheckBox, gbc);
    
    enableUIOptions();
  }
  
  private void enableUIOptions()
  {
    BaseNode node = m_wizard.getLaunchNode();
    
    if ( node instanceof UDimensionFolderNode )
    { 
    } 
    else if ( node instanceof UDimensionNode )
    { 
    }
  }                 
   
  private UBuildWizard getBuildWizard()
  {
    return m_wizard;             
  }
}
