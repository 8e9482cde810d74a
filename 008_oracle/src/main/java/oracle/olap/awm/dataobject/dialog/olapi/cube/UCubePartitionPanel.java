/*
 * Edits a cube's partitioning settings inside a property viewer. A checkbox turns partitioning on,
 * and three linked combo boxes choose the partition dimension, then one of its level hierarchies,
 * then a level. Item listeners copy each selection from the combo box models into the UCubeDO as
 * soon as it changes. populateDataObject returns early in edit mode and otherwise writes the
 * chosen hierarchy level back. initialiseFieldsFast builds the dimension list from the viewer's
 * dimensions, then restores the cube's stored dimension, hierarchy and level in that order. The
 * advisor button runs a USparsityDO analysis on a background worker behind a modal busy bar and
 * shows the advice in dialogs; if a partitioned cube is created, it offers a build and replaces
 * the navigator node's data object.
 */
package oracle.olap.awm.dataobject.dialog.olapi.cube;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.olap.awm.app.AwmFrame;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.dialog.PropertyPanel;
import oracle.olap.awm.dataobject.dialog.PropertyViewer;
import oracle.olap.awm.dataobject.dialog.olapi.UGeneralPanel;
import oracle.olap.awm.dataobject.dialog.olapi.sparsity.USparsityAdviceThreadedDialog;
import oracle.olap.awm.dataobject.olapi.UCubeDO;
import oracle.olap.awm.dataobject.olapi.UDimensionDO;
import oracle.olap.awm.dataobject.olapi.UHierarchyDO;
import oracle.olap.awm.dataobject.olapi.UHierarchyLevelDO;
import oracle.olap.awm.dataobject.olapi.USparsityDO;
import oracle.olap.awm.ui.BusyBarDialog;
import oracle.olap.awm.ui.MultiLineTextArea;
import oracle.olap.awm.ui.SwingWorker;
import oracle.olap.awm.ui.Wrapper;
import oracle.olap.awm.ui.WrapperComboBox;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olap.awm.wizard.awbuild.UBuildWizardHelper;

public class UCubePartitionPanel extends PropertyPanel {
    /**
     * Opens the partitioning advisor. Its listener refuses to run while the cube is being created
     * or has no backing cube.
     */
    private JButton m_partitionAdvisorButton;
    /**
     * Checking or clearing this box enables or disables the dimension, hierarchy and level
     * controls and sets the cube's partitioned flag. It can be changed only in create mode.
     */
    private JCheckBox m_partitionCheckBox;
    private JLabel m_levelPartitionLabel;
    private WrapperComboBox m_levelPartitionComboBox;
    private JLabel m_hierarchyPartitionLabel;
    private WrapperComboBox m_hierarchyPartitionComboBox;
    private MultiLineTextArea m_partitionCubeMutliLineTextArea;
    private JLabel m_dimensionPartitionLabel;
    private WrapperComboBox m_dimensionPartitionComboBox;
    /**
     * Each of these three models holds Wrapper items, and the listeners read their selection from
     * these fields, not from the combo boxes. Each field must therefore be reassigned before its
     * combo box gets the new model. The hierarchy and level models may hold only the single blank
     * placeholder built in initialiseFieldsFast.
     */
    private DefaultComboBoxModel m_levelPartitionModel;
    private DefaultComboBoxModel m_hierarchyPartitionModel;
    private DefaultComboBoxModel m_dimensionPartitionModel;

    /**
     * Builds all components, the layout and the listeners at once, so every field is non-null
     * before any initialise call.
     */
    public UCubePartitionPanel(PropertyViewer propertyviewer) {
        super(propertyviewer, "prop_dialog_dimension_basic_tab");
        this.jbInit();
    }

    /**
     * Drops the dimension model. It stays null until fillDimensionListComboBox builds a new one,
     * and the first-dimension preselection in initialiseFieldsFast is skipped while it is null.
     */
    public void reset() {
        m_dimensionPartitionModel = null;
    }

    /**
     * Loads the panel from the cube. With no dimensions in the viewer, partitioning is switched
     * off and its controls are greyed out. The dimension list keeps whatever model it had before.
     */
    public void initialiseFieldsFast(DataObject dataobject) {
        UCubeDO ucdo = (UCubeDO) dataobject;
        UCubePropertyViewer ucubepropertyviewer = (UCubePropertyViewer) this.getViewer();
        if (ucubepropertyviewer.getDimensions().size() > 0) {
            this.fillDimensionListComboBox(ucubepropertyviewer.getDimensions());
        } else {
            m_partitionCheckBox.setSelected(false);
            this.partitionUIEnable(false);
        }
        // Stays false outside create mode, so the partition checkbox is disabled when an existing
        // cube is shown.
        boolean newButBuiltFlag = false;
        if (this.isCreate()) {
            newButBuiltFlag = true;
            // In create mode the cube's partitioned flag follows the checkbox state left over from
            // the user's earlier interaction, before the stored flag is read back at the select
            // call below.
            if (m_partitionCheckBox.isSelected()) {
                this.partitionUIEnable(true);
                if (ucdo != null) {
                    ucdo.setIsPartitioned(true);
                }
            } else {
                this.partitionUIEnable(false);
                if (ucdo != null) {
                    ucdo.setIsPartitioned(false);
                }
            }
            // Runs only when there are dimensions to offer and no hierarchy list has been built
            // yet on this panel. It selects the first dimension through the combo box, so any item
            // event that results reaches the dimension listener.
            if (m_dimensionPartitionModel != null && m_dimensionPartitionModel.getSize() > 0 && m_hierarchyPartitionModel == null) {
                m_dimensionPartitionComboBox.setSelectedIndex(0);
            }
        }
        m_partitionCheckBox.setEnabled(newButBuiltFlag);
        UHierarchyDO uhierarchydo = ucdo.getPartitionHierarchy();
        // The stored flag overrides whatever the create-mode branch above set on the checkbox.
        m_partitionCheckBox.setSelected(ucdo.getIsPartitioned());
        // The order matters: the dimension is selected, then its hierarchies are listed and one is
        // selected, then that hierarchy's levels are listed. Each select method searches the model
        // that the previous fill call just built.
        if (uhierarchydo != null) {
            UDimensionDO udimensiondo = ucdo.getPartitionDimension();
            if (udimensiondo != null) {
                this.selectDimensionItemInComboBox(udimensiondo);
                this.fillHierListComboBox(udimensiondo);
                this.selectHierItemInComboBox(uhierarchydo);
                this.fillLevelListComboBox(uhierarchydo);
                UHierarchyLevelDO uhierarchyleveldo = ucdo.getPartitionLevel();
                if (uhierarchyleveldo != null) {
                    this.selectLevelItemInComboBox(uhierarchyleveldo);
                }
            }
        } else {
            // With no stored partition hierarchy, both lower combo boxes get one placeholder whose
            // label is a single space and whose object is the cube itself. The two models share
            // the same Vector. populatePartition's instanceof UHierarchyDO test rejects this
            // placeholder.
            Wrapper wrapper = new Wrapper(ucdo, " ");
            Vector vector = new Vector();
            vector.add(wrapper);
            m_hierarchyPartitionModel = new DefaultComboBoxModel(vector);
            m_hierarchyPartitionComboBox.setModel(m_hierarchyPartitionModel);
            m_levelPartitionModel = new DefaultComboBoxModel(vector);
            m_levelPartitionComboBox.setModel(m_levelPartitionModel);
        }
    }

    /**
     * The viewer's dimension list on the cube is refreshed every time, even in edit mode, before
     * the early return.
     */
    public void populateDataObject(DataObject dataobject) {
        ((UCubePropertyViewer) this.getViewer()).updateCubeDODimensionList();
        if (this.isEdit()) {
            return;
        }
        this.populatePartition((UCubeDO) dataobject);
    }

    private void populatePartition(UCubeDO ucdo) {
        // Acts only when the cube is partitioned and the hierarchy selection wraps a real
        // hierarchy rather than the placeholder. Only then is the level selection read and stored
        // as the cube's partition hierarchy level.
        if (ucdo.getIsPartitioned() && ((Wrapper) m_hierarchyPartitionModel.getSelectedItem()).getObject() instanceof UHierarchyDO) {
            UHierarchyLevelDO uhierarchyleveldo = (UHierarchyLevelDO) ((Wrapper) m_levelPartitionModel.getSelectedItem()).getObject();
            if (uhierarchyleveldo != null) {
                ucdo.setPartitionHierarchyLevel(uhierarchyleveldo);
            }
        }
    }

    public void enableFields() {
        this.isCreate();
    }

    /**
     * Listeners are attached in jbInit when the panel is built, so nothing is registered here.
     */
    public void registerFieldListeners() {
    }

    /**
     * Builds the layout and wires every listener. The outer panel has three rows: row 0 is the
     * description, row 1 is an inner panel with the controls, and row 2 is an empty panel with
     * weighty 1 that takes the spare height and keeps the controls at the top.
     */
    private void jbInit() {
        ResourceUtils.getString("MODELER.CUBE.USE.GLOBAL.COMPOSITE");
        m_partitionCheckBox = MiscUtils.NewJCheckBox("MODELER.CUBE.PARTITION.CHECK_BOX.PARTITION.LABEL");
        m_partitionCheckBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent actionevent) {
                UCubeDO ucubedo = (UCubeDO) getViewer().getDataObject();
                if (m_partitionCheckBox.isSelected()) {
                    partitionUIEnable(true);
                    if (ucubedo != null) {
                        ucubedo.setIsPartitioned(true);
                    }
                    fieldValueChanged();
                } else {
                    partitionUIEnable(false);
                    if (ucubedo != null) {
                        ucubedo.setIsPartitioned(false);
                    }
                    fieldValueChanged();
                }
            }
        });
        m_levelPartitionLabel = MiscUtils.NewJLabel("MODELER.CUBE.PARTITION.LEVEL.SELCTION.LABEL");
        m_levelPartitionComboBox = new WrapperComboBox();
        m_levelPartitionLabel.setLabelFor(m_levelPartitionComboBox);
        m_hierarchyPartitionLabel = MiscUtils.NewJLabel("MODELER.CUBE.PARTITION.HIERARCHY.SELCTION.LABEL");
        m_hierarchyPartitionComboBox = new WrapperComboBox();
        m_hierarchyPartitionLabel.setLabelFor(m_hierarchyPartitionComboBox);
        m_dimensionPartitionLabel = MiscUtils.NewJLabel("MODELER.CUBE.PARTITION.DIMENSION.SELCTION.LABEL");
        m_dimensionPartitionComboBox = new WrapperComboBox();
        m_dimensionPartitionLabel.setLabelFor(m_dimensionPartitionComboBox);
        m_partitionAdvisorButton = MiscUtils.NewJButton("MODELER.CUBE.PARTITION.ADVISOR");
        this.setLayout(new GridBagLayout());
        GridBagConstraints gridbagconstraints = new GridBagConstraints();
        String topDescription = ResourceUtils.getString("MODELER.CUBE.PARTITION.TOP.DESC");
        MultiLineTextArea multilinetextarea = new MultiLineTextArea(topDescription);
        gridbagconstraints.gridx = 0;
        gridbagconstraints.gridy = 0;
        gridbagconstraints.gridwidth = 2;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.weightx = 1.0D;
        gridbagconstraints.weighty = 0.0D;
        // In GridBagConstraints, fill 2 is HORIZONTAL, fill 0 is NONE and anchor 17 is WEST. gridx
        // -1 is RELATIVE, which places the next component just right of the previous one in the
        // same row.
        gridbagconstraints.fill = 2;
        gridbagconstraints.anchor = 17;
        gridbagconstraints.insets = UGeneralPanel.getLabelInsets();
        gridbagconstraints.insets = new Insets(5, 10, 0, 2);
        this.add(multilinetextarea, gridbagconstraints);
        JPanel jpanel = new JPanel();
        jpanel.setLayout(new GridBagLayout());
        gridbagconstraints.gridx = 0;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.gridwidth = 2;
        gridbagconstraints.insets = UGeneralPanel.getPanelInsets();
        gridbagconstraints.anchor = 17;
        gridbagconstraints.fill = 2;
        ++gridbagconstraints.gridy;
        this.add(jpanel, gridbagconstraints);
        ++gridbagconstraints.gridy;
        gridbagconstraints.weighty = 1.0D;
        this.add(new JPanel(), gridbagconstraints);
        // The same constraints object is reused for the inner panel. gridy is reset here and
        // incremented before the first add, so the inner rows run from 1 to 7: advisor text,
        // advisor button, checkbox, dimension description, then one label-and-combo row each for
        // dimension, hierarchy and level.
        gridbagconstraints.gridy = 0;
        gridbagconstraints.gridx = 0;
        gridbagconstraints.gridwidth = 2;
        // The label insets are cloned before top is set to 15. Changing the shared Insets object
        // in place would alter every other component that uses it. This 15-pixel top gap carries
        // over to the button and the checkbox until the insets are replaced.
        gridbagconstraints.insets = (Insets) UGeneralPanel.getLabelInsets().clone();
        gridbagconstraints.insets.top = 15;
        gridbagconstraints.anchor = 17;
        gridbagconstraints.weightx = 1.0D;
        ++gridbagconstraints.gridy;
        gridbagconstraints.fill = 2;
        jpanel.add(MiscUtils.NewJLabel("MODELER.CUBE.PARTITION.ADVISOR.DESC"), gridbagconstraints);
        ++gridbagconstraints.gridy;
        gridbagconstraints.weightx = 0.0D;
        // With fill NONE and weightx 0, the advisor button keeps its preferred width instead of
        // stretching across the row.
        gridbagconstraints.fill = 0;
        jpanel.add(m_partitionAdvisorButton, gridbagconstraints);
        gridbagconstraints.weightx = 1.0D;
        ++gridbagconstraints.gridy;
        gridbagconstraints.fill = 2;
        jpanel.add(m_partitionCheckBox, gridbagconstraints);
        ++gridbagconstraints.gridy;
        gridbagconstraints.gridx = 0;
        gridbagconstraints.gridwidth = 2;
        gridbagconstraints.insets = UGeneralPanel.getLabelInsets();
        m_partitionCubeMutliLineTextArea = new MultiLineTextArea(ResourceUtils.getString("MODELER.CUBE.PARTITION.DIM.DESC"));
        jpanel.add(m_partitionCubeMutliLineTextArea, gridbagconstraints);
        ++gridbagconstraints.gridy;
        gridbagconstraints.gridwidth = 1;
        gridbagconstraints.insets = UGeneralPanel.getLabelInsets();
        gridbagconstraints.weightx = UGeneralPanel.getLabelWeightX();
        jpanel.add(m_dimensionPartitionLabel, gridbagconstraints);
        gridbagconstraints.gridx = -1;
        gridbagconstraints.gridwidth = 1;
        gridbagconstraints.insets = UGeneralPanel.getTextFieldInsets();
        gridbagconstraints.weightx = UGeneralPanel.getTextFieldWeightX();
        jpanel.add(m_dimensionPartitionComboBox, gridbagconstraints);
        ++gridbagconstraints.gridy;
        gridbagconstraints.gridx = 0;
        gridbagconstraints.anchor = 17;
        gridbagconstraints.insets = UGeneralPanel.getLabelInsets();
        gridbagconstraints.weightx = UGeneralPanel.getLabelWeightX();
        jpanel.add(m_hierarchyPartitionLabel, gridbagconstraints);
        gridbagconstraints.gridx = -1;
        gridbagconstraints.insets = UGeneralPanel.getTextFieldInsets();
        gridbagconstraints.weightx = UGeneralPanel.getTextFieldWeightX();
        jpanel.add(m_hierarchyPartitionComboBox, gridbagconstraints);
        ++gridbagconstraints.gridy;
        gridbagconstraints.gridx = 0;
        gridbagconstraints.anchor = 17;
        gridbagconstraints.insets = UGeneralPanel.getLabelInsets();
        gridbagconstraints.weightx = UGeneralPanel.getLabelWeightX();
        jpanel.add(m_levelPartitionLabel, gridbagconstraints);
        gridbagconstraints.gridx = -1;
        gridbagconstraints.insets = UGeneralPanel.getTextFieldInsets();
        gridbagconstraints.weightx = UGeneralPanel.getTextFieldWeightX();
        jpanel.add(m_levelPartitionComboBox, gridbagconstraints);
        // Partition controls start disabled. initialiseFieldsFast and the checkbox listener enable
        // them later.
        this.partitionUIEnable(false);
        // Swing sends both a deselect and a select event for one change. Each run reads the
        // model's current selection, so both runs act on the newly chosen dimension. The listener
        // rebuilds the hierarchy list, which also preselects its first entry, and records the
        // dimension on the cube.
        m_dimensionPartitionComboBox.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent itemevent) {
                UCubeDO ucubedo = (UCubeDO) getViewer().getDataObject();
                UDimensionDO udimensiondo = (UDimensionDO) ((Wrapper) m_dimensionPartitionModel.getSelectedItem()).getObject();
                if (udimensiondo != null) {
                    UCubePartitionPanel.this.fillHierListComboBox(udimensiondo);
                    if (ucubedo != null) {
                        ucubedo.setPartitionDimension(udimensiondo);
                    }
                }
            }
        });
        // Rebuilds the level list for the chosen hierarchy and stores that hierarchy on the cube.
        // Because fillHierListComboBox assigns the field before calling setModel, this listener
        // always reads the current hierarchy model.
        m_hierarchyPartitionComboBox.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent itemevent) {
                UCubeDO ucubedo = (UCubeDO) getViewer().getDataObject();
                UHierarchyDO uhierarchydo = (UHierarchyDO) ((Wrapper) m_hierarchyPartitionModel.getSelectedItem()).getObject();
                if (uhierarchydo != null) {
                    UCubePartitionPanel.this.fillLevelListComboBox(uhierarchydo);
                    if (ucubedo != null) {
                        ucubedo.setPartitionHierarchy(uhierarchydo);
                    }
                }
            }
        });
        // Stores the chosen level on the cube only when both the level and the cube's data object
        // are non-null.
        m_levelPartitionComboBox.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent itemevent) {
                UCubeDO ucubedo = (UCubeDO) getViewer().getDataObject();
                UHierarchyLevelDO uhierarchyleveldo = (UHierarchyLevelDO) ((Wrapper) m_levelPartitionModel.getSelectedItem()).getObject();
                if (uhierarchyleveldo != null && ucubedo != null) {
                    ucubedo.setPartitionLevel(uhierarchyleveldo);
                }
            }
        });
        m_partitionAdvisorButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent actionevent) {
                final UCubeDO ucubedo = (UCubeDO) getViewer().getDataObject();
                // Set to 1 only when a sparsity object is created from accepted advice. Both the
                // build prompt and the navigator refresh at the end depend on it.
                int created = 0;
                if (isCreate() || ucubedo.getCube() == null) {
                    MiscUtils.showErrorMessage(ResourceUtils.getString("CUBEADVISOR_ERROR_CANNOT_RUN_PARTITION_ADVISOR_MSG"), ResourceUtils.getString("CUBE_ADVISOR_DIALOG_PARTITIONING_TITLE"), AwmFrame.getInstance());
                    return;
                }
                // The analysis works on the cube already in the workspace, which is why a cube
                // still being created is refused above. Setting partition state to true makes the
                // second advisor branch also read the partition advice.
                final USparsityDO usparsitydo = new USparsityDO(ucubedo.getWorkspaceDO(), ucubedo.getCube());
                usparsitydo.setPartitionState(true);
                // Stays 1 if the choice dialog is cancelled, but the method then returns before
                // using it.
                int partitionType = 1;
                USparsityAdviceThreadedDialog usparsityadvicethreadeddialog = new USparsityAdviceThreadedDialog(AwmFrame.getInstance(), ResourceUtils.getString("CUBE_ADVISOR_DIALOG_PARTITIONING_TITLE"), ucubedo.getConnection(), ucubedo, usparsitydo, ucubedo.getWorkspaceDO(), "CHOOSE_PARTITIONING");
                usparsityadvicethreadeddialog.setMinimumSize(new Dimension(400, 400));
                // The chosen partition type is read before dispose, because the dialog is not used
                // again after it is closed.
                boolean chosen = usparsityadvicethreadeddialog.runDialog();
                if (chosen)
                    partitionType = usparsityadvicethreadeddialog.getChoosePartitionType();
                usparsityadvicethreadeddialog.dispose();
                if (!chosen)
                    return;
                // type 1 runs the time-level partitioning
                if (partitionType == 1) {
                    try {
                        // The modal busy bar blocks this thread until the worker's finished()
                        // stops it. construct() returns null on success or the exception it
                        // caught, and that result is checked through get() once the modal wait
                        // ends. This turns a background failure into an exception on this thread.
                        final BusyBarDialog bb = new BusyBarDialog(AwmFrame.getInstance(), ResourceUtils.getString("CUBE_ADVISOR_BUZYBAR_PARTITION_TOP.LABEL", usparsitydo.getName()), ResourceUtils.getString("CUBE_ADVISOR_BUZYBAR_PARTITION_EXECUTE_TITLE", usparsitydo.getName()));
                        SwingWorker sw = new SwingWorker() {
                            public Object construct() {
                                try {
                                    Thread.sleep(2000L);
                                    usparsitydo.determineTimeLevelPartition();
                                    return null;
                                } catch (Exception exception) {
                                    return exception;
                                }
                            }
                            public void finished() {
                                bb.stop();
                            }
                        };
                        sw.start();
                        bb.startModal();
                        if (sw.get() != null)
                            throw (Exception) sw.get();
                    }
                    catch (Exception exception) {
                        Logger.logError("UCubePartitionPanel.jbInit", exception);
                        MiscUtils.showError(exception);
                    }
                    // The time-partitioning dialog is shown even when the analysis above failed
                    // and its error was reported.
                    usparsityadvicethreadeddialog = new USparsityAdviceThreadedDialog(AwmFrame.getInstance(), ResourceUtils.getString("CUBE_ADVISOR_DIALOG_PARTITIONING_TITLE"), ucubedo.getConnection(), ucubedo, usparsitydo, ucubedo.getWorkspaceDO(), "TIME_PARTITIONING");
                    usparsityadvicethreadeddialog.setMinimumSize(new Dimension(400, 400));
                    boolean accepted = usparsityadvicethreadeddialog.runDialog();
                    if (accepted) {
                        // created stays 1 only when the advice is accepted, the partition advice
                        // flag is set and the creation succeeds. It is reset to 0 otherwise.
                        created = 1;
                        // The create status is set before the create call, and a SQLException does
                        // not clear it. That is why the later build prompt also checks created,
                        // which the catch resets to 0.
                        usparsitydo.setSparsityCreateStatus(true);
                        boolean partitionAdvice;
                        try {
                            partitionAdvice = usparsityadvicethreadeddialog.getPartitionAdvice();
                            if (partitionAdvice)
                                usparsitydo.create(usparsitydo.getConnection(), false, partitionAdvice);
                            else {
                                created = 0;
                                usparsitydo.setSparsityCreateStatus(false);
                            }
                        }
                        catch (SQLException sqlexception) {
                            created = 0;
                            Logger.logError("UCubePartitionPanel.jbInit", sqlexception);
                            MiscUtils.showError(sqlexception);
                        }
                    } else {
                        created = 0;
                        usparsitydo.setSparsityCreateStatus(false);
                    }
                    usparsityadvicethreadeddialog.dispose();
                } else {
                    try {
                        // Same worker and busy-bar pattern as above. invokeAdvisor runs first;
                        // only when it reports a positive outcome is the advice read, after the
                        // title changes and a one-second pause. The partition details are fetched
                        // because partition state was set to true earlier.
                        final BusyBarDialog busyBarDialog = new BusyBarDialog(AwmFrame.getInstance(), ResourceUtils.getString("CUBE_ADVISOR_BUZYBAR_PARTITION_TOP.LABEL", usparsitydo.getName()), ResourceUtils.getString("CUBE_ADVISOR_BUZYBAR_PARTITION_EXECUTE_TITLE", usparsitydo.getName()));
                        SwingWorker sparsityThread = new SwingWorker() {
                            public Object construct() {
                                try {
                                    usparsitydo.invokeAdvisor();
                                    if (usparsitydo.getSparsityOutcome()) {
                                        busyBarDialog.setTitle(ResourceUtils.getString("CUBE_ADVISOR_BUSY_BAR_READING_ADVICE_TITLE"));
                                        Thread.sleep(1000L);
                                        usparsitydo.updateSparsity();
                                        if (usparsitydo.getPartitionState()) {
                                            usparsitydo.getSparsityPartition();
                                        }
                                    }
                                    return null;
                                } catch (Exception exception) {
                                    return exception;
                                }
                            }
                            public void finished() {
                                busyBarDialog.stop();
                            }
                        };
                        sparsityThread.start();
                        busyBarDialog.startModal();
                        if (sparsityThread.get() != null)
                            throw (Exception) sparsityThread.get();
                    }
                    catch (Exception exception1) {
                        Logger.logError("UCubePartitionPanel.jbInit", exception1);
                        MiscUtils.showError(exception1);
                    }
                    // The outcome is checked again here. If the advisor failed or produced
                    // nothing, no advice dialog is shown and created stays 0.
                    if (usparsitydo.getSparsityOutcome()) {
                        usparsityadvicethreadeddialog = new USparsityAdviceThreadedDialog(AwmFrame.getInstance(), ResourceUtils.getString("CUBE_ADVISOR_DIALOG_PARTITIONING_TITLE"), ucubedo.getConnection(), ucubedo, usparsitydo, ucubedo.getWorkspaceDO(), "PARTITIONING");
                        usparsityadvicethreadeddialog.setMinimumSize(new Dimension(400, 400));
                        boolean accepted = usparsityadvicethreadeddialog.runDialog();
                        if (accepted) {
                            created = 1;
                            usparsitydo.setSparsityCreateStatus(true);
                            boolean partitionAdvice;
                            try {
                                partitionAdvice = usparsityadvicethreadeddialog.getPartitionAdvice();
                                if (partitionAdvice)
                                    usparsitydo.create(usparsitydo.getConnection(), false, partitionAdvice);
                                else {
                                    created = 0;
                                    usparsitydo.setSparsityCreateStatus(false);
                                }
                            }
                            catch (SQLException sqlexception1) {
                                created = 0;
                                Logger.logError("UCubePartitionPanel.jbInit", sqlexception1);
                                MiscUtils.showError(sqlexception1);
                            }
                        } else {
                            created = 0;
                            usparsitydo.setSparsityCreateStatus(false);
                        }
                        usparsityadvicethreadeddialog.dispose();
                    }
                }
                // Needs both conditions. For example, an accepted advice whose create call throws
                // leaves the create status true but created at 0, so no build is offered. An
                // answer of 0 runs the build wizard on the navigator's selected node.
                if (usparsitydo.getSparsityCreateStatus() && created != 0) {
                    String message = ResourceUtils.getString("MODELER.CUBE.SPARSITYADVISE_MAINTAINCONFIRM.MESSAGE", usparsitydo.getCube().getName());
                    String title = ResourceUtils.getString("MODELER.CUBE.SPARSITYADVISE_RECREATECONFIRM.TITLE", usparsitydo.getCube().getName());
                    int answer = MiscUtils.showConfirmMessage(message, title, AwmFrame.getInstance());
                    if (answer == 0)
                        UBuildWizardHelper.runBuild(AwmFrame.getInstance().getNavigator().getSelectedNode());
                }
                // The selected navigator node is pointed at a new UCubeDO built around the new MDM
                // cube, and the tree is refreshed. This runs whether or not the user agreed to the
                // build.
                if (created == 1) {
                    UCubeDO ucubedo1 = new UCubeDO(usparsitydo.getWorkspaceDO(), usparsitydo.getNewMdmCube());
                    AwmFrame.getInstance().getNavigator().getSelectedNode().setDataObject(ucubedo1);
                    AwmFrame.getInstance().getNavigator().refreshTree();
                }
            }
        });
    }

    /**
     * The partition checkbox and the advisor button are not affected. Only the description, the
     * three labels and the three combo boxes follow the flag.
     */
    private void partitionUIEnable(boolean flag) {
        m_partitionCubeMutliLineTextArea.setEnabled(flag);
        m_levelPartitionLabel.setEnabled(flag);
        m_hierarchyPartitionLabel.setEnabled(flag);
        m_dimensionPartitionLabel.setEnabled(flag);
        m_levelPartitionComboBox.setEnabled(flag);
        m_hierarchyPartitionComboBox.setEnabled(flag);
        m_dimensionPartitionComboBox.setEnabled(flag);
    }

    /**
     * Scans the whole list without stopping early, so if several entries are equal the last one
     * stays selected. If none matches, the selection is left as it was.
     */
    private void selectDimensionItemInComboBox(UDimensionDO udimensiondo) {
        int size = m_dimensionPartitionModel.getSize();
        for (int i = 0; i < size; i++) {
            Wrapper wrapper = (Wrapper) m_dimensionPartitionModel.getElementAt(i);
            UDimensionDO udimensiondo1 = (UDimensionDO) wrapper.getObject();
            if (udimensiondo1.equals(udimensiondo))
                m_dimensionPartitionModel.setSelectedItem(wrapper);
        }
    }

    private void selectHierItemInComboBox(UHierarchyDO uhierarchydo) {
        int size = m_hierarchyPartitionModel.getSize();
        for (int i = 0; i < size; i++) {
            Wrapper wrapper = (Wrapper) m_hierarchyPartitionModel.getElementAt(i);
            UHierarchyDO uhierarchydo1 = (UHierarchyDO) wrapper.getObject();
            if (uhierarchydo.equals(uhierarchydo1))
                m_hierarchyPartitionModel.setSelectedItem(wrapper);
        }
    }

    /**
     * Matches on the underlying level's name, not on the hierarchy-level object. Any entry whose
     * level has the same name counts as a match, and the last match wins.
     */
    private void selectLevelItemInComboBox(UHierarchyLevelDO uhierarchyleveldo) {
        int size = m_levelPartitionModel.getSize();
        for (int i = 0; i < size; i++) {
            Wrapper wrapper = (Wrapper) m_levelPartitionModel.getElementAt(i);
            UHierarchyLevelDO uhierarchyleveldo1 = (UHierarchyLevelDO) wrapper.getObject();
            if (uhierarchyleveldo1.getLevelDO().getName().equals(uhierarchyleveldo.getLevelDO().getName()))
                m_levelPartitionModel.setSelectedItem(wrapper);
        }
    }

    /**
     * An empty list returns at once and leaves the previous model in place. Otherwise, dimensions
     * with no levels or no hierarchies are skipped. For example, dimensions A (two levels, one
     * hierarchy) and B (no levels) give a list containing only A. DefaultComboBoxModel preselects
     * the first kept entry.
     */
    private void fillDimensionListComboBox(List list) {
        Vector vector = new Vector();
        int size = list.size();
        if (size == 0)
            return;
        for (int i = 0; i < size; i++) {
            UDimensionDO udimensiondo = (UDimensionDO) list.get(i);
            if (udimensiondo.getLevelDOs().size() == 0)
                continue;
            if (udimensiondo.getHierarchyDOs().size() == 0)
                continue;
            vector.addElement(new Wrapper(udimensiondo, udimensiondo.getName()));
        }
        m_dimensionPartitionModel = new DefaultComboBoxModel(vector);
        m_dimensionPartitionComboBox.setModel(m_dimensionPartitionModel);
    }

    /**
     * Only level-based hierarchies are listed. When at least one is present, the first is selected
     * through the combo box so that its levels can be listed next. An empty result leaves the
     * hierarchy box empty.
     */
    private void fillHierListComboBox(UDimensionDO udimensiondo) {
        List list = udimensiondo.getHierarchyDOs();
        Vector vector = new Vector();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            UHierarchyDO uhierarchydo = (UHierarchyDO) iterator.next();
            if (!uhierarchydo.isLevelHierarchy())
                continue;
            vector.addElement(new Wrapper(uhierarchydo, uhierarchydo.getName()));
        }
        m_hierarchyPartitionModel = new DefaultComboBoxModel(vector);
        m_hierarchyPartitionComboBox.setModel(m_hierarchyPartitionModel);
        if (m_hierarchyPartitionComboBox.getItemCount() > 0)
            m_hierarchyPartitionComboBox.setSelectedIndex(0);
    }

    /**
     * Lists every hierarchy level in the hierarchy's own order, labelled by level name.
     * DefaultComboBoxModel selects the first level when the list is not empty, so the level
     * listener's model has a selection without any explicit call.
     */
    private void fillLevelListComboBox(UHierarchyDO uhierarchydo) {
        List list = uhierarchydo.getHierarchyLevelDOs();
        Vector vector = new Vector();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            UHierarchyLevelDO uhierarchyleveldo = (UHierarchyLevelDO) list.get(i);
            vector.addElement(new Wrapper(uhierarchyleveldo, uhierarchyleveldo.getLevelName()));
        }
        m_levelPartitionModel = new DefaultComboBoxModel(vector);
        m_levelPartitionComboBox.setModel(m_levelPartitionModel);
    }
}
