/*
 * Provides the General tab of a cube script's property viewer: a name field, a default-script
 * checkbox and an ordered grid of build steps, with buttons to add, edit and delete steps. The
 * viewer must call initialiseFieldsFast first, because it stores the script object that every
 * button handler later reads. Adding or editing a step opens a nested dialog holding that step's
 * own property viewer. Confirmed steps go into the grid and, in edit mode, into the script's edit
 * list. validateFields checks the name, the step count and the default flag against the cube's
 * materialized view option, and populateDataObject writes the grid and the default choice back to
 * the script and the cube's organization.
 */
package oracle.olap.awm.dataobject.dialog.olapi.cubescript;

import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;

import oracle.bali.ewt.button.ButtonBar;
import oracle.bali.ewt.button.PopupButton;
import oracle.bali.ewt.model.ArrayTwoDModel;
import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.share.nls.StringUtils;
import oracle.olap.awm.app.AwmFrame;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.DataObjectUtils;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.dataobject.dialog.CreateDialogHost;
import oracle.olap.awm.dataobject.dialog.PropertyViewer;
import oracle.olap.awm.dataobject.dialog.PropertyViewerFactory;
import oracle.olap.awm.dataobject.dialog.ValidationError;
import oracle.olap.awm.dataobject.dialog.olapi.UGeneralPanel;
import oracle.olap.awm.dataobject.olapi.UAggregateStepDO;
import oracle.olap.awm.dataobject.olapi.UAllocateStepDO;
import oracle.olap.awm.dataobject.olapi.UAnalyzeStepDO;
import oracle.olap.awm.dataobject.olapi.UClearDataStepDO;
import oracle.olap.awm.dataobject.olapi.UCubeDO;
import oracle.olap.awm.dataobject.olapi.UCubeScriptDO;
import oracle.olap.awm.dataobject.olapi.UForecastStepDO;
import oracle.olap.awm.dataobject.olapi.ULoadStepDO;
import oracle.olap.awm.dataobject.olapi.UOLAPDMLStepDO;
import oracle.olap.awm.dataobject.olapi.UPLSQLStepDO;
import oracle.olap.awm.dataobject.olapi.USolveDO;
import oracle.olap.awm.ui.SpreadTableUtils;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olapi.metadata.deployment.AWCubeOrganization;
import oracle.olapi.syntax.BuildSpecification;

/**
 * Registers itself on its own buttons and menu items; events from any other source are handed to
 * the parent panel's handler.
 */
public class UCubeScriptGeneralPanel extends UGeneralPanel
  implements ActionListener
{
  private static final String DOWN_ARROW_ICON = "downArrow.gif";
  private static final String UP_ARROW_ICON = "upArrow.gif";
  private ArrayTwoDModel m_tableModel;
  /**
   * Button that opens the menu of new-step kinds built in jbInitAdd.
   */
  private PopupButton m_newStepPopupButton;
  private JButton m_newStepButton;
  private JButton m_editStepButton;
  private JButton m_deleteStepButton;
  /**
   * Menu items for the new-step kinds; actionPerformed matches each by identity against the event
   * source.
   */
  private JMenuItem m_newLoadStep;
  private JMenuItem m_newAggStep;
  private JMenuItem m_newAllocStep;
  private JMenuItem m_newForecastStep;
  private JMenuItem m_newModelStep;
  private JMenuItem m_newClearStep;
  private JMenuItem m_newOLAPDMLStep;
  private JMenuItem m_newPLSQLStep;
  private JMenuItem m_newAnalyzeStep;
  /**
   * Mirrors whether this script is the cube's default build specification; populateDataObject
   * compares it with the script's isDefault flag.
   */
  private JCheckBox m_cubeDefaultScriptCheckBox;
  private UCubeScriptSolveOrderGridPanel m_cubeScriptSolveOrderGridPanel;
  /**
   * Set by initialiseFieldsFast and read by every handler in actionPerformed, so that call must
   * come before any button or menu event.
   */
  private UCubeScriptDO m_cubeScriptDO;

  public UCubeScriptGeneralPanel(PropertyViewer viewer)
  {
    super(viewer);
    // Runs after the parent constructor so that the inherited name panel already exists when its
    // extra fields are removed.
    jbInitAdd();
  }

  public void initialiseFieldsFast(DataObject object)
  {
    super.initialiseFieldsFast(object);

    UCubeScriptDO cubeScriptDO = (UCubeScriptDO)object;

    this.m_cubeScriptDO = cubeScriptDO;

    // In create mode the grid hides its solve-status column, and the checkbox keeps the state it
    // was constructed with.
    if (isCreate()) {
      this.m_cubeScriptSolveOrderGridPanel.m_table.setColumnVisible(UCubeScriptSolveOrderGridPanel.COL_SOLVE_STATUS, false);
    }

    if (isEdit())
    {
      AWCubeOrganization organization = (AWCubeOrganization)cubeScriptDO.getCubeDO().getCube().getOrganization();

      // The checkbox starts out matching the script's current default status, so
      // populateDataObject changes the organization only if the user toggles it.
      if (cubeScriptDO.isDefault())
      {
        this.m_cubeDefaultScriptCheckBox.setSelected(true);
      }
      else
      {
        this.m_cubeDefaultScriptCheckBox.setSelected(false);
      }

      // The grid is filled from the script's existing steps only when editing.
      this.m_cubeScriptSolveOrderGridPanel.initialiseFieldsFast(cubeScriptDO);
    }

    setFocus();
  }

  public ValidationError validateFields(DataObject object)
  {
    // The parent's checks run first, and their error is returned unchanged.
    ValidationError error = super.validateFields(object);
    if (error != null) {
      return error;
    }
    UCubeScriptDO cubeScriptDO = (UCubeScriptDO)object;
    UCubeDO cubeDO = cubeScriptDO.getCubeDO();
    String message = null;

    JComponent component = null;

    // The checks run in sequence and each failure overwrites both message and component, so the
    // last failure wins; for example, a duplicate name on create together with zero steps reports
    // NOSTEPS and focuses the grid.
    if (message == null)
    {
      if ((isCreate()) && (cubeScriptDO.isDuplicateName()))
      {
        message = "MODELER.ERROR.DUPLICATE.NAME";
        component = this.m_nameTextField;
      }

      // Counts the script's build command list, not the rows shown in the grid.
      if (cubeScriptDO.getBuildCommandDOList().size() == 0)
      {
        message = "MODELER.CUBE.CUBESCRIPT.ERROR.NOSTEPS";
        component = this.m_cubeScriptSolveOrderGridPanel;
      }

      if (this.m_cubeDefaultScriptCheckBox.isSelected())
      {
        String mvOption = cubeDO.getUCubeMVDO().getMVOption();

        // A null option becomes an empty string, so the comparisons below simply fail instead of
        // throwing.
        if (mvOption == null) {
          mvOption = new String("");
        }

        // a rewrite-enabled materialized view cannot use the default script
        if ((mvOption.equalsIgnoreCase("REWRITE")) || (mvOption.equalsIgnoreCase("REWRITE_READY")))
        {
          message = "MODELER.CUBE.CUBESCRIPT.ERROR.DEFAULTSCRIPT";
          component = this.m_cubeDefaultScriptCheckBox;
        }
      }

    }

    ValidationError result = null;

    // A null result means the fields passed validation.
    if (message != null) {
      result = new ValidationError(message, null, this, component, null);
    }

    return result;
  }

  public void populateDataObject(DataObject object)
  {
    BuildSpecification specification = null;

    super.populateDataObject(object);

    UCubeScriptDO cubeScriptDO = (UCubeScriptDO)object;

    // The grid writes its steps into the script before the build specification is created or
    // fetched.
    this.m_cubeScriptSolveOrderGridPanel.populateDataObject(cubeScriptDO);

    // On create, a new specification is built from the script and attached to it; on edit, the
    // existing one is reused.
    if (isCreate())
    {
      specification = cubeScriptDO.createBuildSpecification();
      cubeScriptDO.setBuildSpecification(specification);
    }
    else {
      specification = cubeScriptDO.getBuildSpecification();
    }

    AWCubeOrganization organization = (AWCubeOrganization)cubeScriptDO.getCubeDO().getCube().getOrganization();

    // The organization changes only when the checkbox disagrees with isDefault. Checked but not
    // yet default makes this specification the default; unchecked but currently default clears the
    // default to null. Matching states leave the organization alone.
    if (this.m_cubeDefaultScriptCheckBox.isSelected())
    {
      if (!cubeScriptDO.isDefault())
      {
        organization.setDefaultBuildSpecification(specification);
      }
    }
    else if (cubeScriptDO.isDefault())
      organization.setDefaultBuildSpecification(null);
    // In edit mode the script is flagged for a deferred alter.
    if (isEdit())
      cubeScriptDO.setDeferredAlter(true);
  }

  public void enableFields()
  {
    isCreate();
  }

  public void actionPerformed(ActionEvent event)
  {
    // The workspace is fetched first because every new-step constructor below needs it.
    WorkspaceDO workspaceDO = this.m_cubeScriptDO.getWorkspaceDO();
    int selectedRow = 0;

    if (event.getSource() == this.m_deleteStepButton)
    {
      selectedRow = SpreadTableUtils.getTableSelectedRow(this.m_cubeScriptSolveOrderGridPanel.m_table);

      if (selectedRow < 0) {
        return;
      }

      // Removes only the selected row; a negative index, meaning no selection, already returned
      // above.
      this.m_cubeScriptSolveOrderGridPanel.m_tableModel.removeRows(selectedRow, 1);

      // rebuild the edit list from the rows that remain
      this.m_cubeScriptDO.getEditBuildCommandDOList().clear();

      // Rows are read from top to bottom so the edit list keeps the grid's order; for example,
      // deleting row 1 from steps A, B, C leaves the list as A, C.
      for (int row = 0; row < this.m_cubeScriptSolveOrderGridPanel.m_tableModel.getRowCount(); row++)
      {
        USolveDO stepDO = this.m_cubeScriptSolveOrderGridPanel.getModelDO(row);

        this.m_cubeScriptDO.getEditBuildCommandDOList().add(stepDO);
      }

      // The grid is reloaded from the rebuilt script state after the deletion.
      this.m_cubeScriptSolveOrderGridPanel.initialiseFieldsFast(this.m_cubeScriptDO);

      fieldValueChanged();
    }
    else if (event.getSource() == this.m_editStepButton) {
      editSolve();
    }
    else if (event.getSource() == this.m_newAggStep)
    {
      // Unlike the other step kinds, an aggregate step also receives the cube's consistent solve
      // specification.
      newSolve(new UAggregateStepDO(workspaceDO, this.m_cubeScriptDO.getCubeDO(), this.m_cubeScriptDO.getCubeDO().getCube().getConsistentSolveSpecification()), ResourceUtils.getString("AGGREGATE_NEW_STEP_TITLE"));
    }
    else if (event.getSource() == this.m_newAllocStep)
    {
      newSolve(new UAllocateStepDO(workspaceDO, this.m_cubeScriptDO.getCubeDO()), ResourceUtils.getString("ALLOCATE_NEW_STEP_TITLE"));
    }
    else if (event.getSource() == this.m_newForecastStep)
    {
      newSolve(new UForecastStepDO(workspaceDO, this.m_cubeScriptDO.getCubeDO()), ResourceUtils.getString("FORECAST_NEW_STEP_TITLE"));
    }
    else if (event.getSource() == this.m_newLoadStep)
    {
      newSolve(new ULoadStepDO(workspaceDO, this.m_cubeScriptDO.getCubeDO()), ResourceUtils.getString("LOAD_NEW_STEP_TITLE"));
    }
    else if (event.getSource() == this.m_newOLAPDMLStep)
    {
      newSolve(new UOLAPDMLStepDO(workspaceDO, this.m_cubeScriptDO.getCubeDO()), ResourceUtils.getString("OLAPDML_NEW_STEP_TITLE"));
    }
    else if (event.getSource() == this.m_newPLSQLStep)
    {
      newSolve(new UPLSQLStepDO(workspaceDO, this.m_cubeScriptDO.getCubeDO()), ResourceUtils.getString("PLSQL_NEW_STEP_TITLE"));
    }
    else if (event.getSource() == this.m_newClearStep)
    {
      newSolve(new UClearDataStepDO(workspaceDO, this.m_cubeScriptDO.getCubeDO()), ResourceUtils.getString("CLEAR_NEW_STEP_TITLE"));
    }
    else if (event.getSource() == this.m_newAnalyzeStep)
    {
      // An analyze step is added straight away, with no dialog.
      UAnalyzeStepDO analyzeStepDO = new UAnalyzeStepDO(workspaceDO, this.m_cubeScriptDO.getCubeDO());

      this.m_cubeScriptSolveOrderGridPanel.addModelDO(analyzeStepDO);

      // In create mode the step lives only in the grid, and populateDataObject passes it to the
      // script through the grid panel.
      if (isEdit())
      {
        this.m_cubeScriptDO.addEditBuildCommandDO(analyzeStepDO);
      }

      fieldValueChanged();
    }
    else
    {
      // Any other source, including the default checkbox, goes to the parent handler.
      super.actionPerformed(event);
    }
  }

  public void enableEditStepButton(boolean enabled)
  {
    this.m_editStepButton.setEnabled(enabled);
  }

  protected boolean getUIAdded()
  {
    return true;
  }

  protected void setTopDescriptionText(JLabel label)
  {
    // The resource string is formatted with two values: the display name of the script's class and
    // the name of the owning cube.
    label.setText(ResourceUtils.getString("PROPERTY_VIEWER.MODELVIEW.CUBESCRIPT.TOP.DESC", DataObjectUtils.getObjectTypeDisplayName(getViewer().getDataObject().getClass()), ((UCubeScriptDO)getViewer().getDataObject()).getCubeDO().getName()));
  }

  private void newSolve(USolveDO stepDO, String title)
  {
    // Final copies let the anonymous window listener below reach the step and the title.
    final USolveDO newStepDO = stepDO;
    final String dialogTitle = title;
    // The factory builds a viewer for the step's concrete class.
    final PropertyViewer viewer = PropertyViewerFactory.getInstance().create(newStepDO.getClass(), 1);
    final CreateDialogHost dialog = new CreateDialogHost(AwmFrame.getInstance(), viewer, false);

    dialog.setOKButtonText(ResourceUtils.getString("OK.BUTTON"));

    // The viewer is initialised only once the window opens, and the size and title are set at that
    // point. Closing the window through its frame cleans up the viewer.
    dialog.addWindowListener(new WindowAdapter()
    {
      public void windowOpened(WindowEvent windowEvent) {
        viewer.initialise(newStepDO);

        dialog.setSize(795, 530);
        dialog.setTitle(dialogTitle);
      }

      public void windowClosing(WindowEvent windowEvent) {
        viewer.cleanup();
      }
    });
    // The main frame stops listening to the navigator while the dialog runs and is registered
    // again at the end, whether the dialog is confirmed or cancelled.
    AwmFrame.getInstance().getNavigator().removeNavigatorListener(AwmFrame.getInstance());
    // Only a true result from runDialog adds the step, to the grid and, when editing, to the
    // script's edit list.
    if (dialog.runDialog())
    {
      this.m_cubeScriptSolveOrderGridPanel.addModelDO(stepDO);

      if (isEdit()) {
        this.m_cubeScriptDO.addEditBuildCommandDO(stepDO);
      }

      fieldValueChanged();
    }
    // Dispose and cleanup run whether the dialog was confirmed or not.
    dialog.dispose();
    dialog.getPropertyViewer().cleanup();
    AwmFrame.getInstance().getNavigator().addNavigatorListener(AwmFrame.getInstance());
  }

  private void editSolve()
  {
    int isAllocate = 0;
    int isForecast = 0;
    int isAggregate = 0;
    int isLoad = 0;
    int isClear = 0;
    int isOLAPDML = 0;
    int isPLSQL = 0;
    int isAnalyze = 0;
    String title = "";

    // A negative row means nothing is selected, so no dialog opens.
    int selectedRow = SpreadTableUtils.getTableSelectedRow(this.m_cubeScriptSolveOrderGridPanel.m_table);

    if (selectedRow < 0) {
      return;
    }

    // The dialog edits this object in place, and the grid row already refers to it, so nothing is
    // re-added afterwards.
    final USolveDO stepDO = this.m_cubeScriptSolveOrderGridPanel.getModelDO(selectedRow);

    // Each instanceof test sets the title and a flag for its step type; after the dialog, the
    // flags pick the cast used for setEditState.
    if ((stepDO instanceof UAggregateStepDO))
    {
      title = ResourceUtils.getString("AGGREGATE_EDIT_STEP_TITLE");
      isAggregate = 1;
    }

    if ((stepDO instanceof UAllocateStepDO))
    {
      title = ResourceUtils.getString("ALLOCATE_EDIT_STEP_TITLE");
      isAllocate = 1;
    }

    if ((stepDO instanceof UForecastStepDO))
    {
      title = ResourceUtils.getString("FORECAST_EDIT_STEP_TITLE");
      isForecast = 1;
    }

    if ((stepDO instanceof ULoadStepDO))
    {
      title = ResourceUtils.getString("LOAD_EDIT_STEP_TITLE");
      isLoad = 1;
    }

    if ((stepDO instanceof UClearDataStepDO))
    {
      title = ResourceUtils.getString("CLEAR_EDIT_STEP_TITLE");
      isClear = 1;
    }

    if ((stepDO instanceof UOLAPDMLStepDO))
    {
      title = ResourceUtils.getString("OLAPDML_EDIT_STEP_TITLE");
      isOLAPDML = 1;
    }

    if ((stepDO instanceof UPLSQLStepDO))
    {
      title = ResourceUtils.getString("PLSQL_EDIT_STEP_TITLE");
      isPLSQL = 1;
    }

    if ((stepDO instanceof UAnalyzeStepDO))
    {
      title = ResourceUtils.getString("ANALYZE_EDIT_STEP_TITLE");
      isAnalyze = 1;
    }

    // A forecast step in a workspace that does not support FORECAST returns silently, without
    // opening a dialog.
    if ((!stepDO.getWorkspaceDO().isSupported("FORECAST")) && ((stepDO instanceof UForecastStepDO)))
    {
      return;
    }

    final String dialogTitle = title;
    // The viewer is created with 3 here, where newSolve passes 1, and the dialog host below gets
    // true where newSolve passes false.
    final PropertyViewer viewer = PropertyViewerFactory.getInstance().create(stepDO.getClass(), 3);

    final CreateDialogHost dialog = new CreateDialogHost(AwmFrame.getInstance(), viewer, true);

    dialog.addWindowListener(new WindowAdapter()
    {
      public void windowOpened(WindowEvent windowEvent) {
        viewer.initialise(stepDO);

        dialog.setSize(795, 530);
        dialog.setTitle(dialogTitle);
      }

      public void windowClosing(WindowEvent windowEvent) {
        viewer.cleanup();
      }
    });
    // On confirmation the panel is marked changed, and then the step is flagged as edited through
    // a cast to its concrete type.
    if (dialog.runDialog())
    {
      fieldValueChanged();

      if (isAllocate == 1)
      {
        ((UAllocateStepDO)stepDO).setEditState(true);
      }
      else if (isForecast == 1)
      {
        ((UForecastStepDO)stepDO).setEditState(true);
      }
      else if (isAggregate == 1)
      {
        ((UAggregateStepDO)stepDO).setEditState(true);
      }
      else if (isLoad == 1)
      {
        ((ULoadStepDO)stepDO).setEditState(true);
      }
      else if (isClear == 1)
      {
        ((UClearDataStepDO)stepDO).setEditState(true);
      }
      else if (isOLAPDML == 1)
      {
        ((UOLAPDMLStepDO)stepDO).setEditState(true);
      }
      else if (isPLSQL == 1)
      {
        ((UPLSQLStepDO)stepDO).setEditState(true);
      }
      else if (isAnalyze == 1) {
        ((UAnalyzeStepDO)stepDO).setEditState(true);
      }
    }
    // Dispose and cleanup run on both outcomes; unlike newSolve, the navigator listener is left as
    // it is.
    dialog.dispose();
    dialog.getPropertyViewer().cleanup();
  }

  private void jbInitAdd()
  {
    // Removes the short, long, plural and id fields and labels from the inherited name panel,
    // leaving the name text field that validateFields points at for duplicate names.
    this.m_namePanel.remove(this.m_shortNameLabel);
    this.m_namePanel.remove(this.m_longNameLabel);
    this.m_namePanel.remove(this.m_idLabel);
    this.m_namePanel.remove(this.m_idNameLabel);
    this.m_namePanel.remove(this.m_pluralNameLabel);
    this.m_namePanel.remove(this.m_shortNameTextField);
    this.m_namePanel.remove(this.m_longNameTextField);
    this.m_namePanel.remove(this.m_pluralNameTextField);

    // The grid panel receives this panel as its owner.
    this.m_cubeScriptSolveOrderGridPanel = new UCubeScriptSolveOrderGridPanel(this);

    this.m_cubeDefaultScriptCheckBox = new JCheckBox(ResourceUtils.getString("MODELER.CUBE.SCRIPT.DEFAULT.LABEL"));

    // The resource text carries a mnemonic marker. stripMnemonic gives the visible label,
    // getMnemonicIndex the underline position and getMnemonicKeyCode the key, and every button
    // below follows the same pattern.
    String text = ResourceUtils.getString("MODELER.CALC.NEW.STEP.FIX");

    this.m_newStepPopupButton = new PopupButton(StringUtils.stripMnemonic(text), MiscUtils.getIcon("downArrow.gif"));

    int popupMnemonicIndex = StringUtils.getMnemonicIndex(text);

    this.m_newStepPopupButton.setDisplayedMnemonicIndex(popupMnemonicIndex);
    this.m_newStepPopupButton.setMnemonic(StringUtils.getMnemonicKeyCode(text));
    this.m_newStepPopupButton.setDelay(5);
    // Menu order is Clear, Load, Aggregate, Analyze, OLAP DML, PL/SQL, and each item registers
    // this panel so that actionPerformed receives its clicks.
    JPopupMenu menu = new JPopupMenu();

    this.m_newClearStep = new JMenuItem(ResourceUtils.getString("MODELER.CUBE.SCRIPT.NEW.CLEAR.STEP"));

    menu.add(this.m_newClearStep);
    this.m_newClearStep.addActionListener(this);

    this.m_newLoadStep = new JMenuItem(ResourceUtils.getString("MODELER.CUBE.SCRIPT.NEW.LOAD.STEP"));

    menu.add(this.m_newLoadStep);
    this.m_newLoadStep.addActionListener(this);

    this.m_newAggStep = new JMenuItem(ResourceUtils.getString("MODELER.CALC.NEW.AGG.STEP"));

    menu.add(this.m_newAggStep);
    this.m_newAggStep.addActionListener(this);

    this.m_newAnalyzeStep = new JMenuItem(ResourceUtils.getString("MODELER.CUBE.SCRIPT.NEW.ANALYZE.STEP"));

    menu.add(this.m_newAnalyzeStep);
    this.m_newAnalyzeStep.addActionListener(this);

    this.m_newOLAPDMLStep = new JMenuItem(ResourceUtils.getString("MODELER.CUBE.SCRIPT.NEW.OLAPDML.STEP"));

    menu.add(this.m_newOLAPDMLStep);
    this.m_newOLAPDMLStep.addActionListener(this);

    this.m_newPLSQLStep = new JMenuItem(ResourceUtils.getString("MODELER.CUBE.SCRIPT.NEW.PLSQL.STEP"));

    menu.add(this.m_newPLSQLStep);
    this.m_newPLSQLStep.addActionListener(this);

    this.m_newStepPopupButton.setPopupMenu(menu);

    // The same resource text is read again for the plain new-step button.
    text = ResourceUtils.getString("MODELER.CALC.NEW.STEP.FIX");

    this.m_newStepButton = new JButton(StringUtils.stripMnemonic(text));

    int newMnemonicIndex = StringUtils.getMnemonicIndex(text);

    this.m_newStepButton.setDisplayedMnemonicIndex(newMnemonicIndex);
    this.m_newStepButton.setMnemonic(StringUtils.getMnemonicKeyCode(text));

    this.m_newStepButton.addActionListener(this);

    text = ResourceUtils.getString("MODELER.CALC.EDIT.STEP");

    this.m_editStepButton = new JButton(StringUtils.stripMnemonic(text));

    int editMnemonicIndex = StringUtils.getMnemonicIndex(text);

    this.m_editStepButton.setDisplayedMnemonicIndex(editMnemonicIndex);
    this.m_editStepButton.setMnemonic(StringUtils.getMnemonicKeyCode(text));

    this.m_editStepButton.addActionListener(this);

    text = ResourceUtils.getString("MODELER.CALC.DELETE.STEP");

    this.m_deleteStepButton = new JButton(StringUtils.stripMnemonic(text));

    int deleteMnemonicIndex = StringUtils.getMnemonicIndex(text);

    this.m_deleteStepButton.setDisplayedMnemonicIndex(deleteMnemonicIndex);
    this.m_deleteStepButton.setMnemonic(StringUtils.getMnemonicKeyCode(text));

    this.m_deleteStepButton.addActionListener(this);

    // The bar holds the popup, edit and delete buttons, in that order.
    ButtonBar bar = new ButtonBar();

    bar.add(this.m_newStepPopupButton);
    bar.add(this.m_editStepButton);
    bar.add(this.m_deleteStepButton);

    MultiLineLabel multiLineLabel = new MultiLineLabel(ResourceUtils.getString("MODELER.CUBE.SCRIPT.PANEL.LABEL"));

    String headerText = ResourceUtils.getString("MODELER.CUBE.SCRIPT.PANEL.GRID.HEADER.LABEL");

    JLabel headerLabel = new JLabel(StringUtils.stripMnemonic(headerText));

    headerLabel.setDisplayedMnemonicIndex(StringUtils.getMnemonicIndex(headerText));
    headerLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(headerText));
    headerLabel.setLabelFor(this.m_cubeScriptSolveOrderGridPanel);

    // The inner panel is added to this panel with a weight of 1 in both directions so that it
    // takes the available space.
    JPanel panel = new JPanel();

    panel.setLayout(new GridBagLayout());

    c.gridx = 0;
    c.gridy = -1;
    c.weightx = 1.0D;
    c.weighty = 1.0D;
    c.gridwidth = 2;
    c.fill = 1;
    c.insets = new Insets(5, 5, 5, 5);

    c.insets = getPanelInsets();

    add(panel, c);

    c.gridy = 0;
    c.gridx = 0;

    c.weighty = 0.0D;
    c.gridwidth = 1;
    c.fill = 2;
    c.anchor = 17;
    c.weightx = getLabelWeightX();
    c.insets = getLabelInsets();

    // A gridy of -1 is GridBagConstraints.RELATIVE, so the checkbox, description, header, grid and
    // bar each land on the row below the previous one.
    c.gridx = 0;
    c.gridy = -1;
    c.weightx = 1.0D;
    c.weighty = 0.0D;
    c.gridwidth = 2;
    c.gridheight = 1;
    c.fill = 1;
    c.insets = getLabelInsets();
    panel.add(this.m_cubeDefaultScriptCheckBox, c);

    c.weightx = 1.0D;
    c.weighty = 0.0D;
    c.gridwidth = 2;
    c.gridheight = 1;
    c.fill = 1;
    c.insets = getLabelInsets();
    panel.add(multiLineLabel, c);

    c.weightx = 1.0D;
    c.weighty = 0.0D;
    c.gridwidth = 2;
    c.gridheight = 1;
    c.fill = 2;
    c.insets = getLabelInsets();
    panel.add(headerLabel, c);

    // Only the grid row has vertical weight, so it absorbs any extra height.
    c.weighty = 1.0D;
    c.weightx = 1.0D;
    c.gridwidth = 2;
    c.fill = 1;
    panel.add(this.m_cubeScriptSolveOrderGridPanel, c);

    c.weighty = 0.0D;
    c.gridwidth = 2;
    c.fill = 2;
    // An anchor of 15 is SOUTH, which keeps the button bar at the bottom of its cell.
    c.anchor = 15;
    panel.add(bar, c);

    // Events from the checkbox match none of the branches in actionPerformed and so go to the
    // parent handler.
    this.m_cubeDefaultScriptCheckBox.addActionListener(this);
  }
}
