/*
 * Builds a Swing panel where the user names a disk group, picks its redundancy and allocation unit
 * size, and ticks disks in a table, keeping these choices in one DiskGroupSettings object.
 * setDiskGroupSettings swaps that object and fires PROPERY_DISKGROUPSETTINGS. The listener
 * registered in buildUI then refreshes the name field, hands the object to the DiskTableModel and
 * rediscovers disks through ASMUtility, which reloads the model, clears the selected paths and
 * reapplies the Candidate/All filter. The model holds the full disk list, the filtered rows, the
 * selection (the settings' path list) and per-path failure group, site and quorum entries, which
 * getSpecifiedFailureGroupsList folds into FailureGroup objects. getDiskGroupSettings copies the
 * widgets back into the object before returning it.
 */
package oracle.install.asm.ui;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;
import oracle.bali.ewt.validate.ValidationComponent;
import oracle.install.asm.bean.ASMInputValidationHelper;
import oracle.install.asm.bean.DiskGroupSettings;
import oracle.install.asm.util.ASMUtility;
import oracle.install.asm.util.ASMUtilityException;
import oracle.install.asm.util.Disk;
import oracle.install.asm.util.DiskHeaderStatus;
import oracle.install.asm.util.FailureGroup;
import oracle.install.asm.util.Redundancy;
import oracle.install.asm.resource.ASMInstallConstants;
import oracle.install.commons.activehelp.ActiveHelpManager;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.FlowHelper;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.swing.LayoutUtils;
import oracle.install.commons.swing.MultilineLabel;
import oracle.install.commons.swing.StandardDialog;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.swing.validate.CompositeInlineValidator;
import oracle.install.commons.swing.validate.InlineValidationHelper;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StatusControl;
import oracle.install.commons.util.StatusMessages;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.library.util.PlatformInfo;

/**
 * Create Disk Group UI definitions
 */

public class DiskGroupCreationPane extends JPanel
{
  /**
   * Property name under which setDiskGroupSettings announces a new settings object. The listener
   * that buildUI registers under this name does all the screen refreshing, so a settings object
   * assigned any other way is not shown.
   */
  public static final String PROPERY_DISKGROUPSETTINGS = "DiskGroupCreationPane.diskGroupSettings";
  /*
   * UI Definitions
   */
  private MultiLineLabel lblTitle;
  private JTextField txtGroupName;
  private RedundancyRadioButton rdoHighRedundancy;
  private RedundancyRadioButton rdoNormalRedundancy;
  private RedundancyRadioButton rdoExternalRedundancy;
  private JTable tblDisks;
  private JButton btnStampDisk;
  private JButton btnDiscoveryPath;
  private JRadioButton rdoCandidateDisks;
  private JRadioButton rdoAllDisks;
  private TitledBorder borderAddDisks;
  private JLabel lblGroupName;
  private JLabel lblRedundancy;
  private RedundancyRadioButton rdoExtendedRedundancy;
  private JLabel lblAUSize;
  private JComboBox cbxAUSize;
  private JCheckBox chbxConfigureAFD;
  private MultilineLabel mlblAFDPrompt;
  /*
   * End of UI definitions
   */ 
  
  /** The allocation unit sizes (MB) that a disk group may have. */
  private static final Integer[] AU_SIZES = { 1, 2, 4, 8, 16, 32, 64 };
  /**
   * Read only by proceedFindingDisksInformation, to skip the confirmation prompt in silent mode.
   * While it is null (before setFlowContext), the prompt can be shown whenever the disk count is
   * over the limit.
   */
  private FlowContext flowContext;
  private List<String> sites = new ArrayList<String>();
  
  /**
   * Holds the four RedundancyRadioButtons so that at most one is selected. getSelectedRedundancy
   * and setSelectedRedundancy cast every element to RedundancyRadioButton, so no other kind of
   * button may be added to this group.
   */
  private ButtonGroup redundancyGroup;
  private DiskTableModel diskTableModel;
  /**
   * Created with the field, so it already exists when buildUI runs from the constructor and the
   * redundancy buttons write into it. It is shared by reference with the table model and is
   * replaced only through setDiskGroupSettings.
   */
  private DiskGroupSettings diskGroupSettings = new DiskGroupSettings();
  
  private static final String DEFAULT_GROUP_NAME="DATA";
  
  /**
   * Construct the DiskGroupCreationPane object
   */
  public DiskGroupCreationPane()
  {
    // These defaults are set before buildUI, which copies the name into the text field and passes
    // the whole object to the table model.
    diskGroupSettings.setGroupName(DEFAULT_GROUP_NAME);
    diskGroupSettings.setRedundancy(Redundancy.NORMAL);
    
    buildUI();
  }
  
  /**
   * Set disk group creations settings
   * @param diskGroupSettings
   */
  public void setDiskGroupSettings(DiskGroupSettings diskGroupSettings)
  {
    // Passing the instance already held does nothing. Only a different instance is stored and
    // announced, so its listener runs once per real change.
    if( this.diskGroupSettings != diskGroupSettings )
    {
      DiskGroupSettings oldValue = this.diskGroupSettings;
      this.diskGroupSettings = diskGroupSettings;
      
      // The buildUI listener runs synchronously here. It rediscovers disks, which opens the status
      // control and may show an error dialog before this method returns.
      firePropertyChange(PROPERY_DISKGROUPSETTINGS, oldValue, diskGroupSettings);
    }
  }
  
  /**
   * Get disk group creation settings
   * @return the disk group creation settings
   */
  public DiskGroupSettings getDiskGroupSettings()
  {
    // The name, redundancy and AU size are read from the widgets on every call and written into
    // the held instance, which is then returned. Values set directly on the object are therefore
    // overwritten by whatever the screen shows.
    diskGroupSettings.setGroupName(txtGroupName.getText());
    diskGroupSettings.setRedundancy(getSelectedRedundancy());
    // The combo box is built only from AU_SIZES, so the cast to Integer holds. It starts at 4
    // unless setSelectedAUSize changed it.
    diskGroupSettings.setAUSize((Integer)cbxAUSize.getSelectedItem());
    
    return diskGroupSettings;
  }
  
  private Redundancy getSelectedRedundancy()
  {
    // Stays null only if no button in the group is selected. buildUI selects Normal at start, and
    // setClusterType moves the choice to Normal when it hides Extended.
    Redundancy redundancy = null;
    Enumeration<AbstractButton> e = redundancyGroup.getElements();
    while( e.hasMoreElements() )
    {
      RedundancyRadioButton button = (RedundancyRadioButton ) e.nextElement();
      if( button.isSelected() )
      {
        redundancy = button.getRedundancy();
        break;
      }
    }
    return redundancy;
  }

  protected void buildUI()
  {
    // The model is created first because the settings are handed to it further down, before the
    // table exists.
    diskTableModel = new DiskTableModel();
    lblTitle = new MultiLineLabel(WordWrapper.getTextWrapper(), "");

    txtGroupName = new JTextField();
    txtGroupName.setName("DiskGroupCreationPane.txtGroupName");

    rdoHighRedundancy = new RedundancyRadioButton(Redundancy.HIGH);
    rdoHighRedundancy.setName("DiskGroupCreationPane.rdoHighRedundancy");
    
    rdoNormalRedundancy = new RedundancyRadioButton(Redundancy.NORMAL);
    rdoNormalRedundancy.setName("DiskGroupCreationPane.rdoNormalRedundancy");
    
    rdoExternalRedundancy = new RedundancyRadioButton(Redundancy.EXTERNAL);
    rdoExternalRedundancy.setName("DiskGroupCreationPane.rdoExternalRedundancy");

    // Extended redundancy is offered only to an extended cluster (setClusterType).
    rdoExtendedRedundancy = new RedundancyRadioButton(Redundancy.EXTENDED);
    rdoExtendedRedundancy.setName("DiskGroupCreationPane.rdoExtendedRedundancy");
    // Extended starts hidden but still belongs to redundancyGroup, so setSelectedRedundancy and
    // the property listener can select it. setClusterType makes it visible.
    rdoExtendedRedundancy.setVisible(false);

    lblAUSize = new JLabel();
    cbxAUSize = new JComboBox(AU_SIZES);
    cbxAUSize.setName("DiskGroupCreationPane.cbxAUSize");
    // Integer.valueOf(4) equals the array's element 4, so the combo box opens on 4 MB.
    cbxAUSize.setSelectedItem(Integer.valueOf(4));
    lblAUSize.setLabelFor(cbxAUSize);

    chbxConfigureAFD = new JCheckBox();
    chbxConfigureAFD.setName("DiskGroupCreationPane.chbxConfigureAFD");
    mlblAFDPrompt = new MultilineLabel();

    /*
     * Pass on the changes made to the diskGroupSettings
     */
    txtGroupName.setText(diskGroupSettings.getGroupName());
    // The model reads the selected disk paths from this object. The property listener gives it
    // each later replacement.
    diskTableModel.setDiskGroupSettings(diskGroupSettings);
    
    redundancyGroup = new ButtonGroup();
    redundancyGroup.add(rdoHighRedundancy);
    redundancyGroup.add(rdoNormalRedundancy);
    redundancyGroup.add(rdoExternalRedundancy);
    redundancyGroup.add(rdoExtendedRedundancy);

    lblRedundancy = new JLabel();
    
    tblDisks = new JTable();
    tblDisks.setName("DiskGroupCreationPane.tblDisks");
    
    final JScrollPane scrollPane = new JScrollPane(tblDisks);
    // The viewport takes the table's background, so the empty area below the last row looks the
    // same as the table.
    scrollPane.getViewport().setBackground(tblDisks.getBackground());

    rdoCandidateDisks = new JRadioButton();
    rdoCandidateDisks.setName("DiskGroupCreationPane.rdoCandidateDisks");
    
    rdoAllDisks = new JRadioButton();
    rdoAllDisks.setName("DiskGroupCreationPane.rdoAllDisks");
    
    btnDiscoveryPath = new JButton();
    btnDiscoveryPath.setName("DiskGroupCreationPane.btnDiscoveryPath");
    
    btnStampDisk = new JButton();
    btnStampDisk.setName("DiskGroupCreationPane.btnStampDisk");

    /*
     * Filter the disk table by the selected radio button
     */
    ButtonGroup group = new ButtonGroup();
    group.add(rdoCandidateDisks);
    group.add(rdoAllDisks);
    // Both filter listeners only rebuild the visible rows from the full disk list. Neither one
    // changes which paths are selected in the settings.
    rdoCandidateDisks.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        diskTableModel.filterBy(DiskHeaderStatus.CANDIDATE);
      }
    });
    rdoAllDisks.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        diskTableModel.filterBy(null);
      }
    });
        
    /*
     * Disk Discovery Path
     */
    btnDiscoveryPath.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        // The dialog opens after the current action event has finished dispatching, not inside it.
        SwingUtilities.invokeLater(new Runnable()
        {
          public void run()
          {
            changeDiskDiscoveryPath();
          }
        });
      }
    });
    
    lblGroupName = new JLabel();
    lblGroupName.setLabelFor(txtGroupName);
    
    /*
     * Redundancy panel
     */
    JPanel pnlRedundancy = new JPanel(new GridBagLayout());
    // Row 0 of pnlRedundancy holds columns 0 to 5: the four redundancy buttons, the AU size label
    // and the combo box. Only the first button drops the left inset.
    LayoutUtils.addComponent(rdoHighRedundancy, pnlRedundancy, 
                             0,
                             0,
                             1,
                             1,
                             0,
                             GridBagConstraints.WEST,
                             0,
                             0,
                             new Insets(LayoutUtils.STANDARD_INSETS.top,
                                         0,
                                         LayoutUtils.STANDARD_INSETS.bottom,
                                         LayoutUtils.STANDARD_INSETS.right));
    
    LayoutUtils.addComponent(rdoNormalRedundancy, pnlRedundancy, 
                             1,
                             0,
                             1,
                             1,
                             0,
                             GridBagConstraints.WEST,
                             0,
                             0,
                             LayoutUtils.STANDARD_INSETS);
    
    LayoutUtils.addComponent(rdoExternalRedundancy, pnlRedundancy, 
                             2,
                             0,
                             1,
                             1,
                             0,
                             GridBagConstraints.WEST,
                             0,
                             0,
                             LayoutUtils.STANDARD_INSETS);

    LayoutUtils.addComponent(rdoExtendedRedundancy, pnlRedundancy, 3, 0, 1, 1, 0, GridBagConstraints.WEST, 0, 0,
                             LayoutUtils.STANDARD_INSETS);
    LayoutUtils.addComponent(lblAUSize, pnlRedundancy, 4, 0, 1, 1, 0, GridBagConstraints.WEST, 0, 0,
                             LayoutUtils.STANDARD_INSETS);
    LayoutUtils.addComponent(cbxAUSize, pnlRedundancy, 5, 0, 1, 1, 0, GridBagConstraints.WEST, 0, 0,
                             LayoutUtils.STANDARD_INSETS);
    
    /*
     * Disk selection panel
     */
    JPanel pnlAddDisks = new JPanel(new GridBagLayout());
    // This placeholder title is replaced by localize, which sets the resource text on the same
    // border object.
    borderAddDisks = BorderFactory.createTitledBorder("Add Disks");
    pnlAddDisks.setBorder(borderAddDisks);
    LayoutUtils.addComponent(rdoCandidateDisks, pnlAddDisks, 
                             0,
                             0,
                             1,
                             1,
                             0,
                             GridBagConstraints.WEST,
                             0,
                             0,
                             LayoutUtils.STANDARD_INSETS);

    LayoutUtils.addComponent(rdoAllDisks, pnlAddDisks, 
                             1,
                             0,
                             1,
                             1,
                             0,
                             GridBagConstraints.WEST,
                             0,
                             0,
                             LayoutUtils.STANDARD_INSETS);

    // Glue in row 0 with weightx 1.0 takes the spare width, so the two filter buttons stay at the
    // left.
    LayoutUtils.addComponent(Box.createGlue(), pnlAddDisks, 
                             2,
                             0,
                             2,
                             1,
                             GridBagConstraints.HORIZONTAL,
                             GridBagConstraints.WEST,
                             1.0,
                             0,
                             LayoutUtils.STANDARD_INSETS);

    // The scroll pane spans all four columns with both weights at 1.0, so the table is what grows
    // when the panel is resized.
    LayoutUtils.addComponent(scrollPane, pnlAddDisks,
                             0,
                             1,
                             4,
                             1,
                             GridBagConstraints.BOTH,
                             GridBagConstraints.WEST,
                             1.0,
                             1.0,
                             LayoutUtils.STANDARD_INSETS);

    // Glue in row 2, columns 0 to 1, pushes the Stamp Disk and Discovery Path buttons to the right
    // edge.
    LayoutUtils.addComponent(Box.createGlue(), pnlAddDisks, 
                             0,
                             2,
                             2,
                             1,
                             GridBagConstraints.HORIZONTAL,
                             GridBagConstraints.EAST,
                             1.0,
                             0,
                             LayoutUtils.STANDARD_INSETS);

    LayoutUtils.addComponent(btnStampDisk, pnlAddDisks, 
                             2,
                             2,
                             1,
                             1,
                             GridBagConstraints.NONE,
                             GridBagConstraints.EAST,
                             1.0,
                             0,
                             LayoutUtils.STANDARD_INSETS);

    LayoutUtils.addComponent(btnDiscoveryPath, pnlAddDisks, 
                             3,
                             2,
                             1,
                             1,
                             GridBagConstraints.NONE,
                             GridBagConstraints.EAST,
                             0,
                             0,
                             LayoutUtils.STANDARD_INSETS);

    
    // The pane's own grid, from top to bottom: title, name row, redundancy row, disk panel, AFD
    // checkbox, AFD prompt. row counts the rows as each one is added.
    setLayout(new GridBagLayout());
    int row = 0;
    LayoutUtils.addComponent(lblTitle, this, 
                             0,
                             row,
                             3,
                             1,
                             GridBagConstraints.HORIZONTAL,
                             GridBagConstraints.WEST,
                             1.0,
                             0,
                             LayoutUtils.STANDARD_INSETS);
    ++row;

    LayoutUtils.addComponent(lblGroupName, this, 
                             0,
                             row,
                             1,
                             1,
                             GridBagConstraints.NONE,
                             GridBagConstraints.WEST,
                             0,
                             0,
                             LayoutUtils.STANDARD_INSETS);
                             
    LayoutUtils.addComponent(txtGroupName, this, 
                             1,
                             row,
                             1,
                             1,
                             GridBagConstraints.HORIZONTAL,
                             GridBagConstraints.WEST,
                             0,
                             0,
                             LayoutUtils.STANDARD_INSETS);
    ++row;

    LayoutUtils.addComponent(lblRedundancy, this, 
                             0,
                             row,
                             1,
                             1,
                             GridBagConstraints.NONE,
                             GridBagConstraints.WEST,
                             0,
                             0,
                             LayoutUtils.STANDARD_INSETS);

    LayoutUtils.addComponent(pnlRedundancy, this, 
                             1,
                             row,
                             1,
                             1,
                             GridBagConstraints.NONE,
                             GridBagConstraints.WEST,
                             0,
                             0,
                             LayoutUtils.STANDARD_INSETS);  

    // Glue in column 2 absorbs width, so the name field and the redundancy panel keep their
    // preferred sizes.
    LayoutUtils.addComponent(Box.createGlue(), this, 
                             2,
                             row,
                             1,
                             1,
                             GridBagConstraints.HORIZONTAL,
                             GridBagConstraints.WEST,
                             1.0,
                             0,
                             LayoutUtils.STANDARD_INSETS);
    ++row;
    
    LayoutUtils.addComponent(pnlAddDisks, this, 
                             0,
                             row,
                             3,
                             1,
                             GridBagConstraints.BOTH,
                             GridBagConstraints.CENTER,
                             1.0,
                             1.0,
                             LayoutUtils.STANDARD_INSETS);  
    ++row;

    LayoutUtils.addComponent(chbxConfigureAFD, this, 0, row, 3, 1, 0, GridBagConstraints.WEST, 0, 0,
                             LayoutUtils.STANDARD_INSETS);
    ++row;
    LayoutUtils.addComponent(mlblAFDPrompt, this, 0, row, 3, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,
                             1.0, 0, LayoutUtils.STANDARD_INSETS);

    /*
     * Localize the UI string
     */ 
    localize(); 
    
    ActiveHelpManager.registerComponent(txtGroupName,
                                        "DiskGroupCreationPane.txtGroupName");
    
    ActiveHelpManager.registerComponent(rdoHighRedundancy,
                                        "DiskGroupCreationPane.rdoHighRedundancy");
    
    ActiveHelpManager.registerComponent(rdoNormalRedundancy,
                                        "DiskGroupCreationPane.rdoNormalRedundancy");
    
    ActiveHelpManager.registerComponent(rdoExternalRedundancy,
                                        "DiskGroupCreationPane.rdoExternalRedundancy");

    ActiveHelpManager.registerComponent(rdoCandidateDisks,
                                        "DiskGroupCreationPane.rdoCandidateDisks");
    
    ActiveHelpManager.registerComponent(rdoAllDisks,
                                        "DiskGroupCreationPane.rdoAllDisks");

    ActiveHelpManager.registerComponent(btnStampDisk,
                                        "DiskGroupCreationPane.btnStampDisk");

    ActiveHelpManager.registerComponent(btnDiscoveryPath,
                                        "DiskGroupCreationPane.btnDiscoveryPath");
    
    /*
     * Miscellaneous
     */
    rdoNormalRedundancy.setSelected(true);
    // setSelected fires no ActionEvent, so no filter runs here. findDisks checks this button's
    // state later and applies the candidate filter itself.
    rdoCandidateDisks.setSelected(true);
    
    // The model is attached only after localize has given it seven column names. getColumnCount
    // comes from those names, and the column model lookups below, up to index 5, depend on them.
    tblDisks.setModel(diskTableModel);
    // Status cells are drawn by their class, DiskHeaderStatus, which columnClass gives column 3.
    tblDisks.setDefaultRenderer(DiskHeaderStatus.class, new DiskHeaderStatusCellRenderer());
    tblDisks.getTableHeader().setReorderingAllowed(false);
    SwingUtils.setRowWiseFocusTraveralEnabled(tblDisks, true);
    
    TableColumnModel columnModel = tblDisks.getColumnModel();
    TableColumn column = columnModel.getColumn(0);
    // Preferred widths are set only for the first four columns: checkbox, path, size and status.
    // The path column gets most of the room.
    column.setPreferredWidth(30);

    column = columnModel.getColumn(1);
    column.setPreferredWidth(700);
    
    column = columnModel.getColumn(2);
    column.setPreferredWidth(110);
    
    column = columnModel.getColumn(3);
    column.setPreferredWidth(110);
    
    SwingUtils.setCheckedTableColumn(tblDisks, 0 );
    // The site column edits through a combo box. setSites fills it later and depends on this
    // editor being a DefaultCellEditor that wraps a JComboBox.
    columnModel.getColumn(5).setCellEditor(new DefaultCellEditor(new JComboBox()));

    PlatformInfo platformInfo = PlatformInfo.getInstance();
    // Disk stamping is offered only on Windows. Everywhere else the button is hidden and has no
    // listener.
    if( platformInfo.isWindows() )
    {
      btnStampDisk.setVisible(true);
      btnStampDisk.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          SwingUtilities.invokeLater(new Runnable()
          {
            public void run()
            {
              try
              {
                ASMUtility asmUtility = ASMUtility.getInstance();
                // The selected disks are those whose paths are in the settings' path list, taken
                // from the full disk list rather than only the visible rows.
                Disk[] selectedDisks = diskTableModel.getSelectedDisks();
                asmUtility.stampDisk(selectedDisks);
                // Rediscovery with no arguments passes an empty array. That sets the stored
                // discovery string to null, and setDisks clears the selection.
                findDisks();
              }
              catch( ASMUtilityException ex )
              {
                // If stamping fails, the error is shown and the disk table is left as it was.
                StandardDialog.showError(DiskGroupCreationPane.this, ex);
              }
            }
          });
        }
      });
    }
    else
    {
      btnStampDisk.setVisible(false);
    }
    
    /*
     * Group name validation
     */
    InlineValidationHelper.registerInlineValidator(this, txtGroupName, new CompositeInlineValidator()
    {
      public StatusMessages<ValidationStatusMessage> doValidate(Component component, Object value)
      {
        // The group name is checked when focus leaves the text field. The second argument to the
        // helper is null.
        return ASMInputValidationHelper.validateGroupName((String) value, null);
      }
    }, ValidationComponent.FOCUS_CHANGE_VALIDATOR);
    
    /*
     * Listener on the global settings property
     */
    addPropertyChangeListener(PROPERY_DISKGROUPSETTINGS, new PropertyChangeListener()
                              {
                                public void propertyChange(PropertyChangeEvent evt)
                                {
                                  // The new value is taken to be a DiskGroupSettings. The pane
                                  // field already refers to it, because setDiskGroupSettings
                                  // assigns before firing.
                                  DiskGroupSettings diskGroupSettings = (DiskGroupSettings) evt.getNewValue();
                                  String groupName = diskGroupSettings.getGroupName();
                                  // A null or blank name puts DATA in the text field only. The
                                  // settings object receives it when getDiskGroupSettings next
                                  // reads the field.
                                  if( groupName==null || groupName.trim().length()==0 )
                                  {
                                    groupName = DEFAULT_GROUP_NAME;
                                  }
                                  txtGroupName.setText(groupName);
                                  // The model must hold the new object before findDisks runs,
                                  // because setDisks then empties that object's disk path list,
                                  // dropping any paths it came with.
                                  diskTableModel.setDiskGroupSettings(diskGroupSettings);
                                  String discoveryString = diskGroupSettings.getDiskDiscoveryString();
                                  String[] discoveryPath = null;
                                  if( discoveryString != null )
                                  {
                                    // Entries are not trimmed: "/a, /b" becomes "/a" and " /b",
                                    // with the space kept.
                                    discoveryPath = discoveryString.split(",");
                                  }
                                  // With no discovery string, a null array is passed. findDisks
                                  // then stores null as the discovery string and hands null to
                                  // ASMUtility.
                                  findDisks(discoveryPath);
                                  // A null redundancy leaves the current button selected. Each
                                  // enum constant selects its own button, and the group drops the
                                  // previous selection.
                                  if( diskGroupSettings.getRedundancy()!=null )
                                  {
                                    Redundancy redundancy = diskGroupSettings.getRedundancy();
                                    switch ( redundancy )
                                    {
                                    case EXTERNAL:
                                      rdoExternalRedundancy.setSelected(true);
                                      break;
                                    case HIGH:
                                      rdoHighRedundancy.setSelected(true);
                                      break;
                                    case NORMAL:
                                      rdoNormalRedundancy.setSelected(true);
                                      break;
                                    case EXTENDED:
                                      rdoExtendedRedundancy.setSelected(true);
                                      break;
                                    }
                                  }
                                }
                              });
  }
  
  /**
   * Localize the UI
   */
  private void localize()
  {
    Application application = Application.getInstance();
    Resource resource = application.getResource("oracle.install.asm.resource.StringResourceBundle");
    
    /**
     * Redundancy and group name labels & mnemonics
     */
    String text = resource.getString("DiskGroupCreationPane.lblGroupName.text",
                                     "&Disk Group Name*");
    SwingUtils.setText(lblGroupName, text);
    
    // This label uses setText directly, unlike the other labels, which go through
    // SwingUtils.setText.
    lblRedundancy.setText(resource.getString("DiskGroupCreationPane.lblRedundancy.text",
                                             "Redundancy*"));
    
    /*
     * Panel Add Disks
     */
    
    /*
     * Add disk options label
     */
    text = resource.getString("DiskGroupCreationPane.pnlAddDisks.candidateDisks",
                              "&Candidate Disks*");
    SwingUtils.setText(rdoCandidateDisks, text);
    
    text = resource.getString("DiskGroupCreationPane.pnlAddDisks.allDisks",
                              "&All Disks*");
    SwingUtils.setText(rdoAllDisks, text);

    // The header array set next has seven entries, in columnClass order: checkbox (blank header),
    // path, size, status, failure group, site and quorum.
    borderAddDisks.setTitle(resource.getString("DiskGroupCreationPane.pnlAddDisks.border.text",
                                               "Add Disks"));
    
    /*
     * Table headers
     */
    diskTableModel.setColumnNames(new String[]{
       " ",
       resource.getString("DiskGroupCreationPane.tblDisks.column.diskPath",
                          "Disk Path"),
       resource.getString("DiskGroupCreationPane.tblDisks.column.size",
                          "Size (in MB)"),
       resource.getString("DiskGroupCreationPane.tblDisks.column.status",
                          "Status"),
       resource.getString("DiskGroupCreationPane.tblDisks.column.failureGroup",
                          "Failure Group"),
       resource.getString("DiskGroupCreationPane.tblDisks.column.site", "Site"),
       resource.getString("DiskGroupCreationPane.tblDisks.column.quorum", "Quorum")
    });

    // The label reads as the size text followed by the unit text in parentheses.
    SwingUtils.setText(lblAUSize, resource.getString("DiskGroupCreationPane.lblAU_Size.text", "Allocation &Unit Size") + " ("
                                  + resource.getString("DiskGroupCreationPane.lblAU_SizeUnit.text", "MB") + ")");
    SwingUtils.setText(chbxConfigureAFD, resource.getString("DiskGroupCreationPane.chbxConfigureAFD.text",
                                                            "Configure Oracle ASM &Filter Driver"));
    // Only the text is set here. Callers reach the checkbox and this prompt through
    // getChbxConfigureAFD and getAFDLabelPrompt.
    mlblAFDPrompt.setText(resource.getString("DiskGroupCreationPane.mlblAFDPrompt.text", ""));

    /*
     * Title
     */
    lblTitle.setText(resource.getString("DiskGroupCreationPane.lblTitle.text",
                                        "Select Disk Group Characteristics and select disks"));

    /**
     * Disk Discovery Path
     */
    text = resource.getString("DiskGroupCreationPane.btnDiscoveryPath",
                              "Change Discovery &Path*");
    SwingUtils.setText(btnDiscoveryPath, text);
    
    /**
     * Stamp disk
     */
    text = resource.getString("DiskGroupCreationPane.btnStampDisk",
                              "&Stamp Disk*");
    SwingUtils.setText(btnStampDisk, text);
  }
  

  private void changeDiskDiscoveryPath()
  {
    // The cast needs the pane's window to be a Frame. The dialog is seeded with the discovery
    // string currently stored in the settings.
    Frame frame = (Frame) SwingUtilities.windowForComponent(this);
    DiskDiscoveryPathDialog dialog = new DiskDiscoveryPathDialog(frame, diskGroupSettings.getDiskDiscoveryString());
    dialog.setVisible(true);
    String[] discoveryPath = dialog.getDiskDiscoveryPath();
    // When the dialog returns no path, the disks and the stored discovery string stay as they
    // were.
    if( discoveryPath != null )
    {
      findDisks(discoveryPath);
    }
  }

  public void findDisks(String... discoveryPath)
  {
    String discoveryString = null;
    // Non-null entries are joined with commas and the leading comma is removed: {"/d1", null,
    // "/d2"} gives ",/d1,/d2" and then "/d1,/d2". A null array, an empty array or only nulls leave
    // the string null.
    if( discoveryPath != null )
    {
      StringBuffer buffer = new StringBuffer();
      for(String entry : discoveryPath)
      {
        if( entry != null )
        {
          buffer.append(',').append(entry);
        }
      }
      if( buffer.length() > 0 )
      {
        buffer.deleteCharAt(0);
        discoveryString = buffer.toString();
      }
    }
    // The string is stored before discovery runs, so the settings keep it even if discovery fails.
    diskGroupSettings.setDiskDiscoveryString(discoveryString);
    Application application = Application.getInstance();
    StatusControl statusControl = application.getStatusControl();
    // The status control opens before the lookup and is closed in the finally block whether
    // discovery succeeds or throws.
    statusControl.open();
    try
    {
      ASMUtility utility = ASMUtility.getInstance();
      List<Disk> disks = utility.findDisks(discoveryPath);
      // setDisks clears the selected paths but not the visible rows. The filter must run next to
      // rebuild the rows from the new list, matching the current filter button.
      diskTableModel.setDisks(disks);
      if( rdoCandidateDisks.isSelected() )
      {
        diskTableModel.filterBy(DiskHeaderStatus.CANDIDATE);
      }
      else
      {
        diskTableModel.filterBy(null);
      }
    }
    catch( ASMUtilityException e )
    {
      // On failure the model keeps its previous disks and rows, and the error is shown in a
      // dialog.
      e.printStackTrace();
      StandardDialog.showError(this, e);
    }
    finally
    {
      statusControl.close();
    }
  }
  
  /**
   * Discovers the disks, the full scan (the disks' headers read) when asked.
   */
  public void findDisks(boolean fullScan, String... discoveryPath)
  {
    findDisks(discoveryPath);
  }

  /**
   * Whether to go on to find the disks of the discovery string: more disks than kfod is given at
   * once (ASMInstallConstants.ANALYZE_DISKS_LIMIT) take long, which the user of a session that is
   * not silent (the flow context's) is asked to accept.
   */
  public boolean proceedFindingDisksInformation(String discoveryString)
  {
    if (discoveryString == null || discoveryString.trim().length() == 0)
      return false;
    try
    {
      int count = ASMUtility.getInstance().shallowFindDisks(discoveryString.split(","));
      // The checks short-circuit: the dialog appears only when the count is over the limit and the
      // session is not known to be silent. A null flowContext counts as not silent.
      return count <= ASMInstallConstants.ANALYZE_DISKS_LIMIT || (flowContext != null && FlowHelper.isSilentMode(flowContext))
             || JOptionPane.showConfirmDialog(this, count + " disks found using discovery path \"" + discoveryString
                                              + "\". Go on to read their details?", "", JOptionPane.YES_NO_OPTION)
                == JOptionPane.YES_OPTION;
    }
    catch (ASMUtilityException e)
    {
      // A discovery error shows the error and answers false, so the caller does not go on.
      StandardDialog.showError(this, e);
      return false;
    }
  }

  /**
   * @return the discovery string of ASM disks on this platform, null when it cannot be had
   */
  public String getDefaultASMDiscoveryString()
  {
    try
    {
      return ASMUtility.getInstance().getDefaultDiscoveryString();
    }
    catch (ASMUtilityException e)
    {
      return null;
    }
  }

  public DiskTableModel getDiskTableModel()
  {
    return diskTableModel;
  }

  /**
   * The pane lays out and labels the AFD checkbox but adds no listener, so its behaviour is up to
   * the caller.
   */
  public JCheckBox getChbxConfigureAFD()
  {
    return chbxConfigureAFD;
  }

  public MultilineLabel getAFDLabelPrompt()
  {
    return mlblAFDPrompt;
  }

  public void setFlowContext(FlowContext flowContext)
  {
    this.flowContext = flowContext;
  }

  /**
   * The title: the cluster's registry and voting files' disk group when the grid is configured
   * for a cluster.
   */
  public void setLabelTitleTextForDiskGroup(CRSSetupBean.InstallOption installOption)
  {
    Resource resource = Application.getInstance().getResource("oracle.install.asm.resource.StringResourceBundle");
    // CRS_CONFIG selects the cluster title key, and any other option, null included, selects the
    // standard one. Both lookups pass "" as their second argument.
    lblTitle.setText(installOption == CRSSetupBean.InstallOption.CRS_CONFIG
                     ? resource.getString("DiskGroupCreationPane.lblCRSTitle.text", "")
                     : resource.getString("DiskGroupCreationPane.lblTitle.text", ""));
  }

  /**
   * A disk group other than the primary one (its own disk group for the management repository)
   * is described as that.
   */
  public void updateDGCreationPane(boolean primaryDG)
  {
    // For the primary disk group the title is left as already set.
    if (!primaryDG)
      lblTitle.setText(Application.getInstance().getResource("oracle.install.asm.resource.StringResourceBundle")
                       .getString("DiskGroupCreationPane.lblPageDesc.text", ""));
  }

  /**
   * An extended cluster is offered extended redundancy and gives its disks sites.
   */
  public void setClusterType(CRSInstallSettings.ClusterType clusterType)
  {
    // The same flag that shows the Extended button also lets the model make the site column
    // editable.
    diskTableModel.extended = (clusterType == CRSInstallSettings.ClusterType.EXTENDED);
    rdoExtendedRedundancy.setVisible(diskTableModel.extended);
    // A hidden Extended button is not left selected: Normal takes its place, and its item listener
    // writes NORMAL into the settings.
    if (!diskTableModel.extended && rdoExtendedRedundancy.isSelected())
      rdoNormalRedundancy.setSelected(true);
  }

  /**
   * The sites of an extended cluster, which its disks' site column offers.
   */
  public void setSites(List<String> sites)
  {
    // The editor set in buildUI is reached through the column model. Its old items are always
    // removed, so a null list leaves the site combo box empty.
    JComboBox siteChoice = (JComboBox)((DefaultCellEditor)tblDisks.getColumnModel().getColumn(5).getCellEditor()).getComponent();
    siteChoice.removeAllItems();
    if (sites != null)
    {
      for (String site : sites)
        siteChoice.addItem(site);
    }
  }

  public void setSelectedRedundancy(Redundancy redundancy)
  {
    Enumeration<AbstractButton> e = redundancyGroup.getElements();
    while (e.hasMoreElements())
    {
      RedundancyRadioButton button = (RedundancyRadioButton)e.nextElement();
      // Only a button with the same Redundancy is selected. A null or unmatched value leaves the
      // current choice unchanged.
      if (button.getRedundancy() == redundancy)
        button.setSelected(true);
    }
  }

  public void setSelectedAUSize(int auSize)
  {
    // A non-editable JComboBox ignores an item that is not in its list, so setSelectedAUSize(3)
    // keeps the current size, while 8 selects 8.
    cbxAUSize.setSelectedItem(Integer.valueOf(auSize));
  }

  /**
   * Takes the sites and quorum marks of the failure groups given to the disks.
   */
  public void updateFailureGroupsList(List<FailureGroup> failureGroups)
  {
    // The earlier failure groups are replaced. Sites and quorum marks already stored for disks are
    // not changed; the new groups are looked up only by later setSelectedDisks calls.
    diskTableModel.failureGroups.clear();
    for (FailureGroup failureGroup : failureGroups)
      diskTableModel.failureGroups.put(failureGroup.getFailureGroupName(), failureGroup);
    diskTableModel.fireTableDataChanged();
  }

  /**
   * @return the failure groups given to the selected disks, each once: its site (that of its first
   *         disk) and whether it is a quorum one (a disk of it marked so)
   */
  public List<FailureGroup> getSpecifiedFailureGroupsList()
  {
    // A LinkedHashMap keeps the groups in the order their first disk appears in the selection.
    Map<String, FailureGroup> groups = new LinkedHashMap<String, FailureGroup>();
    for (Map.Entry<String, String> disk : diskTableModel.getSelectedDisksMap().entrySet())
    {
      String name = disk.getValue();
      // Disks without a failure group (an empty name after trimming) add nothing to the result.
      if (name.length() == 0)
        continue;
      FailureGroup group = groups.get(name);
      if (group == null)
      {
        // The group's site is the one stored for the first selected disk met in it, which may be
        // null. The sites of later disks in the same group are not compared.
        group = new FailureGroup(name, diskTableModel.siteOfDisk.get(disk.getKey()));
        groups.put(name, group);
      }
      // One quorum-marked disk makes the whole group quorum. For example, A and B both in FG1,
      // with only B marked, give a single FG1 that takes A's site and has quorum set.
      if (diskTableModel.quorumDisks.contains(disk.getKey()))
        group.setQuorum(true);
    }
    return new ArrayList<FailureGroup>(groups.values());
  }

  /*
   * Disk table model definitions
   */
  public static class DiskTableModel extends AbstractTableModel
  {
    /**
     * The same settings object as the pane's. Its disk path list is the selection, so most of this
     * model's methods need it to be set first.
     */
    private DiskGroupSettings diskGroupSettings;
    /**
     * Every discovered disk. Rows are never read from this list directly, only from filteredList.
     */
    private List<Disk> disks = new ArrayList<Disk>();
    private String[] columnNames;
    /**
     * Column types by index. The two Boolean columns (0 and 6) get JTable's default checkbox
     * rendering and editing; the DiskHeaderStatus column uses the pane's renderer.
     */
    private final static Class[] columnClass = new Class[]{
        Boolean.class,
        String.class,
        Long.class,
        DiskHeaderStatus.class,
        String.class,
        String.class,
        Boolean.class};
    /** The failure group, site and quorum mark of each selected disk, by its path. */
    private final Map<String, String> failureGroupOfDisk = new HashMap<String, String>();
    /**
     * Entries here and in quorumDisks stay when a disk is deselected. getValueAt hides them and
     * shows them again if the disk is reselected.
     */
    private final Map<String, String> siteOfDisk = new HashMap<String, String>();
    private final Set<String> quorumDisks = new HashSet<String>();
    /** The failure groups given earlier, by name (their sites and quorum marks). */
    private final Map<String, FailureGroup> failureGroups = new HashMap<String, FailureGroup>();
    /** Disks that another disk group takes, which cannot be selected. */
    private final Set<String> badDisks = new HashSet<String>();
    /**
     * Set by the pane's setClusterType. When false, isCellEditable keeps the site column
     * read-only.
     */
    private boolean extended;
    /**
     * The rows the table shows, in disk list order. Only filterBy fills this list, so it can be
     * stale after setDisks until the filter runs again.
     */
    private List<Disk> filteredList = new ArrayList<Disk>();
    
    /**
     * Construct the DiskTableModel object
     */
    public DiskTableModel()
    {
    }
    
    /**
     * Filter disks by header status
     * @param diskHeaderStatus
     */
    public void filterBy(DiskHeaderStatus diskHeaderStatus)
    {
      // The rows are rebuilt from the full list. A null status keeps every disk, and otherwise
      // only disks with exactly that header status are kept.
      filteredList.clear();
      
      for( Disk disk : disks )
      {
        if(diskHeaderStatus == null || disk.getHeaderStatus() == diskHeaderStatus)
        {
          filteredList.add(disk);
        }
      }
      fireTableDataChanged();
    }

    /**
     * Gets the disks
     * @return the disks 
     */
    public List<Disk> getDisks()
    {
      // Returns the held list itself, so changes made by the caller show up in the model.
      return disks;
    }

    /**
     * Sets the disks
     * @param disks 
     */
    public void setDisks(List<Disk> disks)
    {
      // A non-null list is kept by reference. A null one empties the list held until now instead
      // of replacing it.
      if(disks != null)
      {
        this.disks = disks;
      }
      else
      {
        this.disks.clear();
      }
      /*
       * Force resetting of the selected paths
       */
      if(diskGroupSettings!=null)
      {
        // The path list is emptied in place, so any caller holding the same list sees the
        // selection gone.
        List<String> paths = diskGroupSettings.getDiskPaths();
        if( paths != null )
        {
          paths.clear();
        }
      }
      // This refresh still shows the old rows. Callers follow with filterBy, as findDisks does.
      fireTableDataChanged();
    }

    /**
     * Gets the disk group settings
     * @return the disk group settings 
     */
    public DiskGroupSettings getDiskGroupSettings()
    {
      return diskGroupSettings;
    }

    /**
     * Set DiskGroupSettings
     * @param diskGroupSettings
     */
    public void setDiskGroupSettings(DiskGroupSettings diskGroupSettings)
    {
      this.diskGroupSettings = diskGroupSettings;
    }

    /**
     * Gets the column names 
     * @return the column names 
     */ 
    public String[] getColumnNames()
    {
      return columnNames;
    }
    
    public Class<?> getColumnClass(int columnIndex)
    {
      // The index must be 0 to 6, the range of columnClass.
      return columnClass[columnIndex];
    }
    
    /**
     * Get selected disks
     * @return the disks selected by user
     */
    public Disk[] getSelectedDisks()
    {
      List<Disk> selectedDisks = new ArrayList<Disk>();
      // Missing settings or a missing path list give an empty array, not null.
      if(diskGroupSettings != null && diskGroupSettings.getDiskPaths() !=null && disks != null)
      {
        for(Disk disk: disks)
        {
          if(diskGroupSettings.getDiskPaths().contains(disk.getPath()))
          {
            selectedDisks.add(disk);
          }
        }
      }
      return selectedDisks.toArray(new Disk[0]);
    }
    
    /**
     * Selects the disks of the map (disk path to failure group name), with their failure groups
     * and the sites and quorum marks that those were given.
     */
    public void setSelectedDisks(Map<String, String> disks)
    {
      // The selection is replaced, not added to, and is taken in the map's key order.
      // diskGroupSettings must already be set.
      diskGroupSettings.setDiskPaths(new ArrayList<String>(disks.keySet()));
      for (Map.Entry<String, String> disk : disks.entrySet())
      {
        failureGroupOfDisk.put(disk.getKey(), disk.getValue());
        // A null group name skips the lookup. Sites and quorum marks are only added from known
        // groups; earlier entries for a disk are never removed here.
        FailureGroup group = (disk.getValue() == null) ? null : failureGroups.get(disk.getValue());
        if (group != null && group.getSite() != null)
          siteOfDisk.put(disk.getKey(), group.getSite());
        if (group != null && group.isQuorum())
          quorumDisks.add(disk.getKey());
      }
      fireTableDataChanged();
    }

    /**
     * @return the selected disks' paths with their failure group names ("" for none), in the
     *         order of selection
     */
    public Map<String, String> getSelectedDisksMap()
    {
      // Entries follow the order of the settings' path list, which is the order the disks were
      // ticked or given to setSelectedDisks.
      Map<String, String> selected = new LinkedHashMap<String, String>();
      if (diskGroupSettings != null && diskGroupSettings.getDiskPaths() != null)
      {
        for (String path : diskGroupSettings.getDiskPaths())
        {
          String group = failureGroupOfDisk.get(path);
          // Names are trimmed and a missing one becomes "": "  FG1 " gives "FG1".
          selected.put(path, (group == null) ? "" : group.trim());
        }
      }
      return selected;
    }

    /**
     * The disks that another disk group takes: they are left out of the selection.
     */
    public void setBadDisks(List<String> paths)
    {
      // The previous set is replaced. Listed paths are also dropped from the current selection,
      // and a null list only clears the set.
      badDisks.clear();
      if (paths != null)
      {
        badDisks.addAll(paths);
        if (diskGroupSettings != null && diskGroupSettings.getDiskPaths() != null)
          diskGroupSettings.getDiskPaths().removeAll(paths);
      }
      fireTableDataChanged();
    }

    private boolean isSelected(Disk disk)
    {
      // Needs diskGroupSettings to be set. A null path list counts as nothing selected.
      return diskGroupSettings.getDiskPaths() != null && diskGroupSettings.getDiskPaths().contains(disk.getPath());
    }

    public void setValueAt(Object aValue,
                           int rowIndex,
                           int columnIndex)
    {
      // rowIndex counts visible rows, so the disk is taken from filteredList rather than the full
      // list.
      Disk disk = filteredList.get(rowIndex);
      // Failure group, site and quorum edits are stored by path and do not touch the selection.
      // Column 6 adds a quorum mark only for Boolean.TRUE and removes it for any other value.
      if (columnIndex > 3)
      {
        if (columnIndex == 4)
          failureGroupOfDisk.put(disk.getPath(), (String)aValue);
        else if (columnIndex == 5)
          siteOfDisk.put(disk.getPath(), (String)aValue);
        else if (aValue == Boolean.TRUE)
          quorumDisks.add(disk.getPath());
        else
          quorumDisks.remove(disk.getPath());
        fireTableCellUpdated(rowIndex, columnIndex);
        return;
      }
      // The path list is created the first time a checkbox is ticked, if the settings have none
      // yet.
      List<String>  paths = diskGroupSettings.getDiskPaths();
      if( paths == null )
      {
        paths = new ArrayList<String>();
        diskGroupSettings.setDiskPaths(paths);
      }
      // Only a ticked candidate disk that no other group takes is added, and only once. Any other
      // value, or a FOREIGN or MEMBER disk, removes the path instead.
      if( aValue == Boolean.TRUE && disk.getHeaderStatus() == DiskHeaderStatus.CANDIDATE && !badDisks.contains(disk.getPath()) )
      {
        if( !paths.contains(disk.getPath()) )
        {
          paths.add(disk.getPath());
        }
      }
      else
      {
        paths.remove(disk.getPath());
      }

      /*
       * Fire cell update
       */
      fireTableCellUpdated(rowIndex, columnIndex);
    }
    
    public boolean isCellEditable(int rowIndex, int columnIndex)
    {
      Disk disk = filteredList.get(rowIndex);
      // Only the checkbox of a candidate disk that no other disk group takes can be edited, and the
      // failure group, site (in an extended cluster) and quorum mark of a selected disk.
      if (columnIndex > 3)
        return isSelected(disk) && (columnIndex != 5 || extended);
      // Columns 1 to 3 (path, size and status) are never editable.
      return ( columnIndex == 0 && disk.getHeaderStatus() == DiskHeaderStatus.CANDIDATE && !badDisks.contains(disk.getPath()) );
    }
    
    /**
     * @param columnNames the columnNames to set
     */
    public void setColumnNames(String[] columnNames)
    {
      this.columnNames = columnNames;
    }
    
    public String getColumnName(int column)
    {
      // Column names must be set before the table asks for them; localize does this before the
      // model is attached.
      return columnNames[column];
    }
    
    public int getColumnCount()
    {
      // The column count comes from the names, so the names array must not be longer than
      // columnClass.
      return columnNames.length;
    }
    
    public int getRowCount()
    {
      // The row count follows the filtered list, not the full disk list.
      return filteredList.size();
    }
    
    public Object getValueAt(int rowIndex, int columnIndex)
    {
      // An index outside 0 to 6 falls through the switch and returns null.
      Object value = null;
      Disk disk = filteredList.get(rowIndex);
      if(disk != null)
      {
        switch (columnIndex)
        {
          case 0 :
          // Non-candidate disks leave the checkbox column null, since they can never be selected.
          if( disk.getHeaderStatus() == DiskHeaderStatus.CANDIDATE )
          {
            List<String> diskPaths = diskGroupSettings.getDiskPaths();
            if( diskPaths != null )
            {
              value = diskPaths.contains(disk.getPath());
            }
            else
            {
              value = false;
            }
          }
          break;
          case 1 :
          value = disk.getPath();
          break;
          case 2 :
          value = disk.getSize();
          break;
          case 3 :
          value = disk.getHeaderStatus();
          break;
          case 4 :
          // Failure group and site are shown only for selected disks, although values stored
          // earlier are kept for deselected ones.
          value = isSelected(disk) ? failureGroupOfDisk.get(disk.getPath()) : null;
          break;
          case 5 :
          value = isSelected(disk) ? siteOfDisk.get(disk.getPath()) : null;
          break;
          case 6 :
          // The quorum column reads false for any disk that is not selected.
          value = isSelected(disk) && quorumDisks.contains(disk.getPath());
          break;
        }
      }

      return value;
    }
    /* End of model definitions */
  }
  
  /**
   * DiskHeaderStatusCellRenderer usually provide more friendly Disk headerStatus
   */
  class DiskHeaderStatusCellRenderer extends DefaultTableCellRenderer
  {
    /**
     * Display text for each header status, filled once when the renderer is created.
     */
    private HashMap<DiskHeaderStatus, String> textMap = new HashMap<DiskHeaderStatus, String>();

    /**
     * Construct the DiskHeaderStatusCellRenderer object
     */
    public DiskHeaderStatusCellRenderer()
    {
      Resource resource = Application.getInstance().getResource("oracle.install.asm.resource.StringResourceBundle");
      // Each lookup key is the enum constant's name. Only these four statuses get an entry.
      textMap.put(DiskHeaderStatus.CANDIDATE,
                  resource.getString(DiskHeaderStatus.CANDIDATE.name(),
                                     "Candidate"));
      textMap.put(DiskHeaderStatus.FOREIGN,
                  resource.getString(DiskHeaderStatus.FOREIGN.name(),
                                     "Foreign"));
      textMap.put(DiskHeaderStatus.MEMBER,
                  resource.getString(DiskHeaderStatus.MEMBER.name(),
                                     "Member"));
      textMap.put(DiskHeaderStatus.FORMER,
                  resource.getString(DiskHeaderStatus.FORMER.name(),
                                     "Former"));
    }

    /**
     * 
     * Sub-class this method to change the renderer component related
     * properties, such as, background color, font and border.
     * 
     * @param table 
     * @param value 
     * @param isSelected 
     * @param hasFocus 
     * @param row 
     * @param column 
     * @return component
     */
    public Component getTableCellRendererComponent(JTable table,
                                                   Object value,
                                                   boolean isSelected,
                                                   boolean hasFocus,
                                                   int row,
                                                   int column)
    {
      Component renderer =
      super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

      // Only DiskHeaderStatus values have their text replaced. Other values keep the text that
      // DefaultTableCellRenderer set.
      if( value instanceof DiskHeaderStatus )
      {
        setText(textMap.get((DiskHeaderStatus) value));
      }
      return renderer;
    }
  }

  /**
   * RedundancyRadioButton class to process Redundancy button event
   */
  class RedundancyRadioButton extends JRadioButton implements ItemListener
  {
    private Redundancy redundancy;

    /**
     * Construct the RedundancyRadioButton object
     * @param redundancy RedundancyRadioButton
     */
    public RedundancyRadioButton(Redundancy redundancy)
    {
      // The redundancy is fixed for the button's lifetime and is read back by the group walks in
      // the pane.
      this.redundancy = redundancy;

      Resource resource = Application.getInstance().getResource("oracle.install.asm.resource.StringResourceBundle");

      String key = "";
      if( redundancy == Redundancy.HIGH )
      {
        key = "DiskGroupCreationPane.rdoRedudancyHigh.text";
      }
      else if( redundancy == Redundancy.NORMAL )
      {
        key = "DiskGroupCreationPane.rdoRedudancyNormal.text";
      }
      else if( redundancy == Redundancy.EXTENDED )
      {
        key = "DiskGroupCreationPane.rdoRedudancyExtended.text";
      }
      else
      {
        key = "DiskGroupCreationPane.rdoRedudancyExternal.text";
      }

      // Any value other than HIGH, NORMAL or EXTENDED, EXTERNAL included, uses the external key.
      // The fallback text is the enum name followed by "*".
      String text = resource.getString(key, redundancy.name() + "*");
      SwingUtils.setText(this, text);

      // The button listens to itself, so each change to its selection state updates the pane's
      // settings.
      addItemListener(this);
    }

    /**
     * Gets the redundancy
     * @return the redundancy 
     */
    public Redundancy getRedundancy()
    {
      return redundancy;
    }

    /**
     * Handles the <CODE>ItemStateChanged</CODE> notification
     * @param e the <CODE>ItemEvent</CODE>
     */
    public void itemStateChanged(ItemEvent e)
    {
      // Both selection and deselection events write this button's redundancy into whichever
      // settings object the pane holds at that moment. getDiskGroupSettings sets the redundancy
      // again from the selected button.
      if( diskGroupSettings != null )
      {
        diskGroupSettings.setRedundancy(redundancy);
      }
    }
  }
}
