/*
 * Shows a plugin's JobContext in a grid with editable description, execution event listener class
 * and revert-on-failure toggle, above a tree table of the plugin's jobs. The constructor takes the
 * context from the tree item, builds the controls, fills the table recursively from the job list,
 * then subscribes to events on the shared PilotPropertyChangeSupport. Those event handlers keep
 * the table in step with deletions, child additions, moves and job type updates made elsewhere.
 * processInput writes the edited values back into the same JobContext, and validate returns an
 * empty StatusMessages.
 */
package oracle.install.commons.pilot.javafx.view;

import java.beans.PropertyChangeEvent;

import javafx.geometry.HPos;
import javafx.geometry.VPos;
import javafx.scene.control.Label;
import javafx.scene.control.TextArea;
import javafx.scene.control.TreeItem;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.Priority;

import oracle.install.commons.pilot.bean.JobContext;
import oracle.install.commons.pilot.bean.JobSettings;
import oracle.install.commons.pilot.bean.JobType;
import oracle.install.commons.pilot.javafx.util.AbstractJobDisplayComponent;
import oracle.install.commons.pilot.javafx.util.LayoutUtil;
import oracle.install.commons.pilot.javafx.util.PilotTreeItemType;
import oracle.install.commons.pilot.javafx.util.ToggleSwitch;
import oracle.install.commons.pilot.javafx.util.UIUtil;
import oracle.install.commons.pilot.util.PilotPropertyChangeSupport;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.exception.ErrorMessage;

public class PluginOverViewPane extends AbstractJobDisplayComponent implements PilotTreeItemDisplayInterface<JobContext> {
    
    private JobTableView        jobTableView;
    /**
     * Model shown and edited in place by processInput; stays null when the tree item carries no
     * JobContext, in which case the labels and fields are left blank.
     */
    private JobContext          jobContext;
    private Label               pluginDescLabel;
    private TextArea            pluginDescTextArea;
    private Label               executionEventLsnrLabel;
    private TextArea            executionEventLsnrTextArea;
    private Label               revertAllOnFailureLabel;
    private ToggleSwitch        revertAllOnFailureCheckbox;
    
    /**
     * Order matters: initialize creates the table and text areas that loadInfoToPane fills, and
     * the listeners are added last so events only reach a fully built table.
     */
    public PluginOverViewPane(PilotTreeItem<JobContext> pilotTreeItem) {
        // Keep a reference to the model to update fields when submitted.
        if(pilotTreeItem != null && pilotTreeItem.getItemValue() != null && pilotTreeItem.getItemValue() instanceof JobContext) {
            jobContext = pilotTreeItem.getItemValue();
        }
        initialize(jobContext);
        loadInfoToPane(jobContext);
        addListeners();
    }
    
    private void initialize(final JobContext jobContext) {
        jobTableView = new JobTableView(false);
        executionEventLsnrLabel = new Label();
        executionEventLsnrTextArea = new TextArea();
        executionEventLsnrLabel.setLabelFor(executionEventLsnrTextArea);
        executionEventLsnrTextArea.setPrefRowCount(2);
        pluginDescLabel = new Label();
        pluginDescTextArea = new TextArea();
        pluginDescTextArea.setWrapText(true);
        revertAllOnFailureLabel = new Label();
        revertAllOnFailureCheckbox = new ToggleSwitch();
        // Glue nodes fill columns 0 to 2 of row 0 with unbounded size, giving the grid three
        // columns; the text areas and toggle then span columns 1 and 2, and the job table spans
        // all three.
        LayoutUtil.addComponent(UIUtil.createGlue(), this, 0, 0, 1, 1, HPos.CENTER, VPos.CENTER,
                Double.MAX_VALUE, Double.MAX_VALUE, Priority.NEVER, Priority.NEVER);
        LayoutUtil.addComponent(UIUtil.createGlue(), this, 1, 0, 1, 1, HPos.CENTER, VPos.CENTER,
                Double.MAX_VALUE, Double.MAX_VALUE);
        LayoutUtil.addComponent(UIUtil.createGlue(), this, 2, 0, 1, 1, HPos.CENTER, VPos.CENTER,
                Double.MAX_VALUE, Double.MAX_VALUE);
        // Labels keep Priority.NEVER in both directions so spare space goes to the fields and the
        // table, not to column 0.
        LayoutUtil.addComponent(executionEventLsnrLabel, this, 0, 0, 1, 1, HPos.LEFT, VPos.CENTER, -1, -1, Priority.NEVER, Priority.NEVER);
        LayoutUtil.addComponent(executionEventLsnrTextArea, this, 1, 0, 2, 1, HPos.LEFT, VPos.CENTER, -1, -1);
        LayoutUtil.addComponent(pluginDescLabel, this, 0, 1, 1, 1, HPos.LEFT, VPos.CENTER, -1, -1, Priority.NEVER, Priority.NEVER);
        LayoutUtil.addComponent(pluginDescTextArea, this, 1, 1, 2, 1, HPos.LEFT, VPos.CENTER, -1, -1);
        LayoutUtil.addComponent(revertAllOnFailureLabel, this, 0, 2, 1, 1, HPos.LEFT, VPos.CENTER, -1, -1, Priority.NEVER, Priority.NEVER);
        LayoutUtil.addComponent(revertAllOnFailureCheckbox, this, 1, 2, 2, 1, HPos.LEFT, VPos.CENTER, -1, -1);
        // The table sits alone in row 3 and grows both ways, so it takes up whatever height the
        // rows above leave free.
        LayoutUtil.addComponent(jobTableView, this, 0, 3, 3, 1, HPos.CENTER, VPos.CENTER,
                Double.MAX_VALUE, Double.MAX_VALUE, Priority.ALWAYS, Priority.ALWAYS);
        // Lets this pane itself stretch vertically when it is placed inside a parent GridPane.
        GridPane.setVgrow(this, Priority.ALWAYS);
        // Localize plugin info
        localize(jobContext);
        if(jobContext != null) {
            pluginDescTextArea.setText(jobContext.getDescription());
            executionEventLsnrTextArea.setText(jobContext.getExecutionEventLsnrClass());
            revertAllOnFailureCheckbox.setSelected(jobContext.isRevertAllOnFailure());
        }
    }
    
    /**
     * Label texts come from the PilotDialogResID resource, with the built-in English string as the
     * fallback; the table header fills {0} with the plugin name, so a plugin named Demo gets
     * "Overview of plugin : Demo" by default.
     */
    private void localize(final JobContext jobContext) {
        if(jobContext != null) {
            Resource resource = Application.getInstance().getResource("oracle.install.commons.pilot.resource.PilotDialogResID");
            UIUtil.setText(pluginDescLabel, resource.getString("PluginOperationOptionPane.pluginDescriptionLbl.text",
                    "&Description:*", new Object[0]));
            UIUtil.setText(executionEventLsnrLabel, resource.getString("PluginOperationOptionPane.executionEventListener.text",
                    "&Execution event\nlistener:*", new Object[0]));
            UIUtil.setText(revertAllOnFailureLabel, resource.getString("PluginOverViewPane.revertAllOnFailureLbl.text",
                    "Revert on failure:", new Object[0]));
            jobTableView.localize(resource.getString("PluginOverViewPane.pluginTableHeader", "Overview of plugin : {0}",
                    new Object[]{jobContext.getName()}));
        }
    }
    
    /**
     * The job operations ignore a null JobSettings and otherwise hand the call straight to the
     * table view.
     */
    @Override
    public void addJob(JobSettings jobSettings) {
        if(jobSettings != null) {
            jobTableView.addJob(jobSettings);
        }
    }
    
    @Override
    public void deleteJob(JobSettings jobSettings) {
        if(jobSettings != null) {
            jobTableView.deleteJob(jobSettings);
        }
    }
    
    @Override
    public void moveJobUp(JobSettings jobSettings) {
        if(jobSettings != null) {
            jobTableView.moveJobUp(jobSettings);
        }
    }

    @Override
    public void moveJobDown(JobSettings jobSettings) {
        if(jobSettings != null) {
            jobTableView.moveJobDown(jobSettings);
        }
    }
    
    public void setRoot(TreeItem<JobSettings> rootNode) {
        if(rootNode != null) {
            jobTableView.setRoot(rootNode);
        }
    }

    public void setShowRoot(boolean showRootNode) {
        jobTableView.setShowRoot(showRootNode);
    }

    /**
     * Both parent and child must be non-null; the table view places the child under the given
     * parent job.
     */
    public void addJob(JobSettings parentJob, JobSettings childJobSettings) {
        if(parentJob != null && childJobSettings != null) {
            jobTableView.addJob(parentJob, childJobSettings);
        }
    }

    public void expandAllTableItems() {
        jobTableView.expandAllItems();
    }

    public void refreshTable() {
        jobTableView.refresh();
    }
    
    /**
     * All handlers are registered on the shared singleton, so any component firing these named
     * events updates this pane's table.
     */
    private void addListeners() {
        PilotPropertyChangeSupport.getInstance().addPropertyChangeListener("PilotPropertyChangeSupport.jobSettingsTreeItemDeletedEvent", (PropertyChangeEvent evt) -> {
            // A delete event carries the removed TreeItem; only items of type JOB_SETTING whose
            // value is a JobSettings are removed from the table.
            if(evt != null && evt.getNewValue() != null && evt.getNewValue() instanceof TreeItem) {
                TreeItem<PilotTreeItem> treeItem = (TreeItem<PilotTreeItem>) evt.getNewValue();
                if(treeItem.getValue() != null && treeItem.getValue().getItemType() == PilotTreeItemType.JOB_SETTING) {
                    PilotTreeItem pilotTreeItem = treeItem.getValue();
                    if(pilotTreeItem.getItemValue() != null && pilotTreeItem.getItemValue() instanceof JobSettings) {
                        deleteJob((JobSettings) pilotTreeItem.getItemValue());
                    }
                }
            }
        });
        PilotPropertyChangeSupport.getInstance().addPropertyChangeListener("PilotPropertyChangeSupport.childJobAddedEvent", (PropertyChangeEvent evt) -> {
            if(evt != null && evt.getNewValue() != null && evt.getNewValue() instanceof TreeItem) {
                TreeItem<PilotTreeItem> treeItem = (TreeItem<PilotTreeItem>) evt.getNewValue();
                // The parent is read from the added tree item, so the event must be fired after
                // the item has been attached under its parent job.
                TreeItem<PilotTreeItem> parentTreeItem = ((TreeItem<PilotTreeItem>) evt.getNewValue()).getParent();

                // Both the new item and its parent must be JOB_SETTING items, so children added
                // directly under non-job nodes are not mirrored here.
                if(treeItem.getValue() != null && treeItem.getValue().getItemType() == PilotTreeItemType.JOB_SETTING &&
                        parentTreeItem.getValue() != null && parentTreeItem.getValue().getItemType() == PilotTreeItemType.JOB_SETTING) {
                    PilotTreeItem pilotTreeItem = treeItem.getValue();
                    PilotTreeItem parentPilotTreeItem = parentTreeItem.getValue();
                    if(pilotTreeItem.getItemValue() instanceof JobSettings && parentPilotTreeItem.getItemValue() instanceof JobSettings) {
                        addJob((JobSettings) parentPilotTreeItem.getItemValue(), (JobSettings) pilotTreeItem.getItemValue());
                    }
                }
            }
        });
        // Move events carry the JobSettings itself rather than a TreeItem, so only the payload
        // type is checked.
        PilotPropertyChangeSupport.getInstance().addPropertyChangeListener("PilotPropertyChangeSupport.jobSettingsTreeItemMovedUpEvent", (PropertyChangeEvent evt) -> {
            if(evt != null && evt.getNewValue() != null && evt.getNewValue() instanceof JobSettings) {
                JobSettings jobSettingsToBeMovedUp = (JobSettings) evt.getNewValue();
                moveJobUp(jobSettingsToBeMovedUp);
            }
        });
        PilotPropertyChangeSupport.getInstance().addPropertyChangeListener("PilotPropertyChangeSupport.jobSettingsTreeItemMovedDownEvent", (PropertyChangeEvent evt) -> {
            if(evt != null && evt.getNewValue() != null && evt.getNewValue() instanceof JobSettings) {
                JobSettings jobSettingsToBeMovedUp = (JobSettings) evt.getNewValue();
                moveJobDown(jobSettingsToBeMovedUp);
            }
        });
        // The event payload is ignored; the table is simply redrawn so the cells show updated job
        // types.
        PilotPropertyChangeSupport.getInstance().addPropertyChangeListener("PilotPropertyChangeSupport.pilotTreeItemsProcessedFinishedJobTypeUpdateEvent", (PropertyChangeEvent evt) -> {
            refreshTable();
        });
    }
    
    /**
     * Builds a root item with no value whose children are the top-level jobs, sets it, expands
     * everything, then hides the root so only the jobs show. For jobs A (composite with children B
     * and C) and D, the root gets A and D, and A gets B and C.
     */
    private void loadInfoToPane(final JobContext jobContext) {
        if(jobContext != null) {
            TreeItem<JobSettings> jobListNode = new TreeItem<JobSettings>();
            
            if(jobContext.getJobs() != null) {
                for(JobSettings job: jobContext.getJobs()) {
                    populateTreeTable(jobListNode, job);
                }
            }

            setRoot(jobListNode);
            expandAllTableItems();
            setShowRoot(false);
            pluginDescTextArea.setText(jobContext.getDescription());
            executionEventLsnrTextArea.setText(jobContext.getExecutionEventLsnrClass());
            revertAllOnFailureCheckbox.setSelected(jobContext.isRevertAllOnFailure());
        }
    }
    /**
     * Each call adds the job as a child of the given item and recurses only into COMPOSITE_JOB
     * children, so nesting depth follows the composite job structure.
     */
    private void populateTreeTable(TreeItem<JobSettings> treeItem, JobSettings job) {
        if(job != null) {
            if(treeItem == null) {
                treeItem = new TreeItem<>(job);
            } else {
                TreeItem<JobSettings> newJobTreeItem = new TreeItem<>(job);
                treeItem.getChildren().add(newJobTreeItem);
                if(job.getType() == JobType.COMPOSITE_JOB) {
                    for(JobSettings childJob: job.getChildJobs()) {
                        populateTreeTable(newJobTreeItem, childJob);
                    }
                }
            }
        }
    }
    
    /**
     * Copies the field values into the model and returns that same JobContext instance. The
     * description is stored as typed, while the listener class is trimmed, so "  my.Listener \n"
     * becomes "my.Listener"; null text is stored as null.
     */
    @Override
    public JobContext processInput(TreeItem<PilotTreeItem<JobContext>> treeItem) {
        // Setting description for plugin based entered description in pane
        jobContext.setDescription(pluginDescTextArea.getText());
        if(executionEventLsnrTextArea.getText() != null) {
            jobContext.setExecutionEventLsnrClass(executionEventLsnrTextArea.getText().trim());
        } else {
            jobContext.setExecutionEventLsnrClass(null);
        }
        jobContext.setRevertAllOnFailure(revertAllOnFailureCheckbox.isSelected());
        return jobContext;
    }

    /**
     * Adds no messages, so any input entered here passes validation; the tree item argument is not
     * used.
     */
    @Override
    public StatusMessages<ErrorMessage> validate(TreeItem<PilotTreeItem<JobContext>> treeItem) {
        return new StatusMessages<>();
    }

}
