/*
 * Provides a form for viewing and editing one job's settings, laid out as a grid of labeled
 * controls on this component. The constructor builds the controls, fills them from the JobSettings
 * held by a PilotTreeItem, localizes the labels and then registers listeners; processInput later
 * reads the controls back and writes them into that same JobSettings object. The job type drives
 * which input is shown: the command text area and the child job list share one grid cell, and
 * showJobList makes only one of the two visible. When processInput sees the job type change to or
 * from a composite job, it fires events through the shared PilotPropertyChangeSupport instance.
 * The pane also listens on that instance for a "processed finished" event and refreshes its list
 * when it arrives.
 */
package oracle.install.commons.pilot.javafx.view;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javafx.geometry.HPos;
import javafx.geometry.VPos;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Label;
import javafx.scene.control.TextArea;
import javafx.scene.control.TextField;
import javafx.scene.control.TreeItem;
import javafx.scene.input.KeyEvent;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.Priority;

import oracle.install.commons.pilot.PilotApplicationConstants;
import oracle.install.commons.pilot.bean.JobSettings;
import oracle.install.commons.pilot.bean.JobType;
import oracle.install.commons.pilot.javafx.util.AbstractJobDisplayComponent;
import oracle.install.commons.pilot.javafx.util.LayoutUtil;
import oracle.install.commons.pilot.javafx.util.PilotTreeItemType;
import oracle.install.commons.pilot.javafx.util.ToggleSwitch;
import oracle.install.commons.pilot.javafx.util.UIUtil;
import oracle.install.commons.pilot.util.PilotPropertyChangeSupport;
import oracle.install.commons.pilot.view.JobTypeUIEnum;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.StringUtils;
import oracle.install.commons.util.exception.ErrorMessage;

/**
 * This <code>javafx.scene.layout.GridPane</code> is used for the  user
 * input of job detail information.
 *
 */
public class JobDetailsPane extends AbstractJobDisplayComponent
                            implements PilotTreeItemDisplayInterface<JobSettings> {

    /**
     * Each Label names the input control declared after it; no label gets its text here, because
     * localize fills them all in once the grid is built.
     */
    private Label               jobIDLabel;
    private TextField           jobIDTextField;
    private Label               jobTagsLabel;
    private TextField           jobTagsTextField;
    private Label               jobTypeLabel;
    private ComboBox<JobTypeUIEnum> jobTypeCombobox;
    /**
     * The command path label and the child job list label occupy the same grid cell, as do their
     * inputs, so only one pair should be visible at a time.
     */
    private Label               jobCmdPathLabel;
    private Label               jobListLabel;
    private TextArea            jobCmdTextArea;
    private JobListView         jobListView;
    private Label               jobRetriableLabel;
    private ToggleSwitch        jobRetriableToggleSwitch;
    /**
     * Holds the inverse of JobSettings.isExecute: switched on means the job is not executed.
     */
    private Label               jobDoNotExecuteLabel;
    private ToggleSwitch        jobDoNotExecuteToggleSwitch;
    private Label               jobRerunLabel;
    private ToggleSwitch        jobRerunToggleSwitch;
    private Label               jobRunAlwaysLabel;
    private ToggleSwitch        jobRunAlwaysToggleSwitch;
    private Label               jobRevertAllOnFailureLabel;
    private ToggleSwitch        jobRevertAllOnFailureToggleSwitch;
    private Label               jobDescriptionLabel;
    private TextArea            jobDescriptionTextArea;

    /**
     * Creates a JobDetailsPane and loads the given item into it.
     * @param pilotTreeItem PilotTreeItem reference
     */
    public JobDetailsPane(PilotTreeItem<JobSettings> pilotTreeItem) {
        // A null item, or an item with no value, leaves every control empty, but the layout,
        // labels and listeners are still set up.
        initialize(pilotTreeItem);
    }

    /**
     * Initializes this panel with private input elements.
     * @param pilotTreeItem PilotTreeItem reference
     */
    private void initialize(PilotTreeItem<JobSettings> pilotTreeItem) {
        jobIDLabel = new Label();
        jobIDTextField = new TextField();
        jobTagsLabel = new Label();
        jobTagsTextField = new TextField();
        // As an event filter, this handler receives each KEY_TYPED event before the text field
        // does, so it can act on characters from PLUGIN_ID_INVALID_CHARACTERS before they reach
        // the job ID.
        jobIDTextField.addEventFilter(KeyEvent.KEY_TYPED, 
            UIUtil.handleInvalidChars(PilotApplicationConstants.PLUGIN_ID_INVALID_CHARACTERS));
        jobTypeLabel = new Label();
        jobTypeCombobox = new ComboBox<JobTypeUIEnum>();
        jobCmdPathLabel = new Label();
        jobListLabel = new Label();
        jobCmdTextArea = new TextArea();
        jobCmdTextArea.setWrapText(true);
        // Both occupants of row 3 get the same preferred height of 150, so switching between them
        // does not change that row's preferred height.
        jobListView = new JobListView(false);
        jobCmdTextArea.setPrefHeight(150);
        jobListView.setPrefHeight(150);
        jobRetriableLabel = new Label();
        jobRetriableToggleSwitch = new ToggleSwitch();
        jobDoNotExecuteLabel = new Label();
        jobDoNotExecuteToggleSwitch = new ToggleSwitch();
        jobRerunLabel = new Label();
        jobRerunToggleSwitch = new ToggleSwitch();
        jobRunAlwaysLabel = new Label();
        jobRunAlwaysToggleSwitch = new ToggleSwitch();
        jobRevertAllOnFailureLabel = new Label();
        jobRevertAllOnFailureToggleSwitch = new ToggleSwitch();
        jobDescriptionLabel = new Label();
        jobDescriptionTextArea = new TextArea();
        jobDescriptionTextArea.setWrapText(true);
        jobDescriptionTextArea.setPrefRowCount(3);
        GridPane jobDetailsPane = new GridPane();
        // Column 0 of each row holds a label. Its input starts in column 1 and spans as many
        // columns as the value it holds needs.
        jobDetailsPane.setGridLinesVisible(true);
        jobDetailsPane.setPadding(UIUtil.DEFAULT_INSETS);

        // Add empty glue to column 0
        LayoutUtil.addComponent(UIUtil.createGlue(), this, 0, 0, 1, 1, HPos.CENTER, VPos.CENTER, 
            Double.MAX_VALUE, Double.MAX_VALUE, Priority.NEVER, Priority.NEVER);
        
        // Add empty glue to column 1
        LayoutUtil.addComponent(UIUtil.createGlue(), this, 1, 0, 1, 1, 
            HPos.CENTER, VPos.CENTER, Double.MAX_VALUE, Double.MAX_VALUE);
        // Add empty glue to column 2
        LayoutUtil.addComponent(UIUtil.createGlue(), this, 2, 0, 1, 1, 
           HPos.CENTER, VPos.CENTER, Double.MAX_VALUE, Double.MAX_VALUE);
       // Add empty glue to column 3
       LayoutUtil.addComponent(UIUtil.createGlue(), this, 3, 0, 1, 1, 
           HPos.CENTER, VPos.CENTER, Double.MAX_VALUE, Double.MAX_VALUE);
        
        // Add components to the panel
        LayoutUtil.addComponent(jobIDLabel, this, 0, 0, 1, 1, 
            HPos.LEFT, VPos.CENTER,-1, -1, Priority.NEVER, Priority.NEVER);
        // The ID and tags fields span columns 1 and 2, while the type combo box below them takes
        // only column 1.
        LayoutUtil.addComponent(jobIDTextField, this, 1, 0, 2, 1, 
            HPos.LEFT, VPos.CENTER, -1, -1);
        LayoutUtil.addComponent(jobTagsLabel, this, 0, 1, 1, 1, 
            HPos.LEFT, VPos.CENTER,-1, -1, Priority.NEVER, Priority.NEVER);
        LayoutUtil.addComponent(jobTagsTextField, this, 1, 1, 2, 1, 
            HPos.LEFT, VPos.CENTER, -1, -1);
        LayoutUtil.addComponent(jobTypeLabel, this, 0, 2, 1, 1, 
            HPos.LEFT, VPos.CENTER,-1, -1, Priority.NEVER, Priority.NEVER);
        LayoutUtil.addComponent(jobTypeCombobox, this, 1, 2, 1, 1, 
            HPos.LEFT, VPos.CENTER, -1, -1);
        LayoutUtil.addComponent(jobCmdPathLabel, this, 0, 3, 1, 1, 
            HPos.LEFT, VPos.CENTER,-1, -1, Priority.NEVER, Priority.NEVER);
        // The command area spans columns 1 to 3 of row 3. The child job list is added to the very
        // same cell below.
        LayoutUtil.addComponent(jobCmdTextArea, this, 1, 3, 3, 1, 
            HPos.LEFT, VPos.CENTER, -1, -1);
        // This label shares row 3 with the command path label. It is aligned to the top instead of
        // the center, so it stays beside the first entries of the taller list.
        LayoutUtil.addComponent(jobListLabel, this, 0, 3, 1, 1, 
            HPos.LEFT, VPos.TOP,-1, -1, Priority.NEVER, Priority.NEVER);
        LayoutUtil.addComponent(jobListView, this, 1, 3, 3, 1, 
            HPos.LEFT, VPos.CENTER, -1, -1);
        LayoutUtil.addComponent(jobRetriableLabel, this, 0, 4, 1, 1, 
            HPos.LEFT, VPos.CENTER,-1, -1, Priority.NEVER, Priority.NEVER);
        LayoutUtil.addComponent(jobRetriableToggleSwitch, this, 1, 4, 3, 1, 
            HPos.LEFT, VPos.CENTER, -1, -1);
        LayoutUtil.addComponent(jobDoNotExecuteLabel, this, 0, 5, 1, 1, 
            HPos.LEFT, VPos.CENTER,-1, -1, Priority.NEVER, Priority.NEVER);
        LayoutUtil.addComponent(jobDoNotExecuteToggleSwitch, this, 1, 5, 3, 1, 
            HPos.LEFT, VPos.CENTER, -1, -1);
        LayoutUtil.addComponent(jobRerunLabel, this, 0, 6, 1, 1, 
            HPos.LEFT, VPos.CENTER,-1, -1, Priority.NEVER, Priority.NEVER);
        LayoutUtil.addComponent(jobRerunToggleSwitch, this, 1, 6, 3, 1, 
            HPos.LEFT, VPos.CENTER, -1, -1);
        LayoutUtil.addComponent(jobRunAlwaysLabel, this, 0, 7, 1, 1, 
            HPos.LEFT, VPos.CENTER,-1, -1, Priority.NEVER, Priority.NEVER);
        // The run-always and revert toggles span a single column, while the other toggles span
        // three.
        LayoutUtil.addComponent(jobRunAlwaysToggleSwitch, this, 1, 7, 1, 1, 
            HPos.LEFT, VPos.CENTER, -1, -1);
        LayoutUtil.addComponent(jobRevertAllOnFailureLabel, this, 0, 8, 1, 1, 
            HPos.LEFT, VPos.CENTER,-1, -1, Priority.NEVER, Priority.NEVER);
        LayoutUtil.addComponent(jobRevertAllOnFailureToggleSwitch, this, 1, 8, 1, 1, 
            HPos.LEFT, VPos.CENTER, -1, -1);
        LayoutUtil.addComponent(jobDescriptionLabel, this, 0, 9, 1, 1, 
            HPos.LEFT, VPos.CENTER,-1, -1, Priority.NEVER, Priority.NEVER);
        LayoutUtil.addComponent(jobDescriptionTextArea, this, 1, 9, 3, 1, 
            HPos.LEFT, VPos.CENTER, -1, -1);
        // The glue in row 10 spans all four columns and is the only node given Priority.ALWAYS for
        // both directions. It takes up any spare space, so the input rows above keep their
        // preferred sizes.
        LayoutUtil.addComponent(UIUtil.createGlue(), this, 0, 10, 4, 1, 
            HPos.CENTER, VPos.CENTER, Double.MAX_VALUE, Double.MAX_VALUE,
            Priority.ALWAYS, Priority.ALWAYS);
        // Lists every JobTypeUIEnum constant in the enum's declaration order. The display names
        // for these constants are set later, by localize.
        jobTypeCombobox.getItems().setAll(JobTypeUIEnum.values());
        
        // The value is loaded only when both the item and its value are present; otherwise the
        // controls keep their empty defaults.
        if ((pilotTreeItem != null) && (pilotTreeItem.getItemValue() != null)) {    
            if (pilotTreeItem.getItemValue() instanceof JobSettings) {
              JobSettings jobSettings = pilotTreeItem.getItemValue();
              loadInfoToPane(jobSettings);
            }
        }

        // The job ID cannot be edited for REVERT_JOB_SETTINGS items. For any other item type, or a
        // null item, it stays editable.
        if ((pilotTreeItem != null)
            && (pilotTreeItem.getItemType() == PilotTreeItemType.REVERT_JOB_SETTINGS)) {
          jobIDTextField.setDisable(true);
        }
        else {
          jobIDTextField.setDisable(false);
        }
        // Settings are loaded before addListener runs, so setting the job type above does not
        // trigger the combo listener. That is why loadInfoToPane calls showJobList itself.
        localize();
        // Add listener
        addListener();
    }
    
    /**
     * Method to localize the labels in this screen
     */
    private void localize() {
      // The resource is looked up by name on every call. Each getString call below pairs a key
      // with a default string.
      Resource pilotDialogResource = Application.getInstance().getResource("oracle.install.commons.pilot.resource.PilotDialogResID");
      UIUtil.setText(jobIDLabel, pilotDialogResource.getString("JobDetailsPane.jobIDLabel.text", "&Job ID:*"));
      UIUtil.setText(jobTagsLabel, pilotDialogResource.getString("JobDetailsPane.jobTagsLabel.text", "Job &Tags:*"));
      UIUtil.setText(jobTypeLabel, pilotDialogResource.getString("JobDetailsPane.jobTypeLabel.text", "J&ob Type:*"));
      UIUtil.setText(jobCmdPathLabel, pilotDialogResource.getString("JobDetailsPane.jobCmdPathLabel.text", "Co&mmand / Path:*"));
      UIUtil.setText(jobListLabel, pilotDialogResource.getString("JobDetailsPane.jobListLabel.text", "Child Job List*"));
      UIUtil.setText(jobRetriableLabel, pilotDialogResource.getString("JobDetailsPane.jobRetriableLabel.text", "Job is retriable:*"));
      UIUtil.setText(jobDoNotExecuteLabel, pilotDialogResource.getString("JobDetailsPane.jobDoNotExecuteLabel.text", "Do not execute:*"));
      UIUtil.setText(jobRerunLabel, pilotDialogResource.getString("JobDetailsPane.jobRerunLabel.text", "Rerun this job on resume:*"));
      UIUtil.setText(jobRunAlwaysLabel, pilotDialogResource.getString("JobDetailsPane.jobRunAlwaysLabel.text", "Run this job always:*"));
      UIUtil.setText(jobRevertAllOnFailureLabel, pilotDialogResource.getString("JobDetailsPane.jobRevertAllOnFailureLabel.text", 
          "Revert the plugin if the\njob fails:"));
      UIUtil.setText(jobDescriptionLabel, pilotDialogResource.getString("JobDetailsPane.jobDescriptionLabel.text", "Jo&b description:"));
      // Maps six job types to localized display names. A type left out of this map gets no name
      // from here.
      Map<JobType, String> jobTypeNames = new HashMap<JobType, String>();
      jobTypeNames.put(JobType.COMPOSITE_JOB, pilotDialogResource.getString(JobType.COMPOSITE_JOB));
      jobTypeNames.put(JobType.JAVA_CLASS, pilotDialogResource.getString(JobType.JAVA_CLASS));
      jobTypeNames.put(JobType.PLAIN_COMMAND, pilotDialogResource.getString(JobType.PLAIN_COMMAND));
      jobTypeNames.put(JobType.PERL_SCRIPT, pilotDialogResource.getString(JobType.PERL_SCRIPT));
      jobTypeNames.put(JobType.SQL_COMMAND, pilotDialogResource.getString(JobType.SQL_COMMAND));
      jobTypeNames.put(JobType.REMOTE_JOB, pilotDialogResource.getString(JobType.REMOTE_JOB));
      // setNames is called on the enum type, so these names are shared by every JobTypeUIEnum
      // user, not only by this pane.
      JobTypeUIEnum.setNames(jobTypeNames); 
    }

    /**
     * Shows or hides the various elements related to the composite job list.
     * @param showJobList
     */
    public void showJobList(boolean showJobList) {
        // Each control pair is set to the opposite visibility of the other. For example, true
        // hides the command label and area and shows the list label and list.
        jobCmdPathLabel.setVisible(!showJobList);
        jobCmdTextArea.setVisible(!showJobList);
        jobListLabel.setVisible(showJobList);
        jobListView.setVisible(showJobList);
    }

    public void setJobID(String jobID) {
        jobIDTextField.setText(jobID);
    }

    public void setJobTags(String jobTags) {
        jobTagsTextField.setText(jobTags);
    }

    public void setJobType(JobTypeUIEnum jobType) {
        jobTypeCombobox.setValue(jobType);
    }

    public void setRunAlways(boolean runAlways) {
        jobRunAlwaysToggleSwitch.setSelected(runAlways);
    }

    public void setRevertAllOnFailure(boolean revertAllOnFailure) {
        jobRevertAllOnFailureToggleSwitch.setSelected(revertAllOnFailure);
    }

    public void setJobCmd(String jobCmd) {
        jobCmdTextArea.setText(jobCmd);
    }

    public void setRetriable(boolean isRetriable) {
        jobRetriableToggleSwitch.setSelected(isRetriable);
    }

    /**
     * The parameter is the "do not execute" state. Callers holding an execute flag must pass its
     * inverse, as loadInfoToPane does.
     */
    public void setDoNotExecuteJob(boolean isExecute) {
        jobDoNotExecuteToggleSwitch.setSelected(isExecute);
    }

    public void setRerun(boolean isRerun) {
        jobRerunToggleSwitch.setSelected(isRerun);
    }

    /**
     * A null list is ignored, so whatever the list view already showed stays in place.
     */
    public void setJobList(List<JobSettings> jobList) {
        if (jobList != null) {
            jobListView.setJobList(jobList);
        }
    }

    public void setJobDescription(String jobDescription) {
        jobDescriptionTextArea.setText(jobDescription);
    }

    public String getJobID() {
        return jobIDTextField.getText();
    }

    public String getJobTags() {
        return jobTagsTextField.getText();
    }

    public JobTypeUIEnum getJobType() {
        return jobTypeCombobox.getValue();
    }

    public boolean isRunAlways() {
        return jobRunAlwaysToggleSwitch.isSelected();
    }
    
    public boolean isRevertAllOnFailure() {
        return jobRevertAllOnFailureToggleSwitch.isSelected();
    }

    public String getJobCmd() {
        return jobCmdTextArea.getText();
    }

    public boolean isJobRetriable() {
        return jobRetriableToggleSwitch.isSelected();
    }

    public boolean isDoNotExecute() {
        return jobDoNotExecuteToggleSwitch.isSelected();
    }

    public boolean isRerun() {
        return jobRerunToggleSwitch.isSelected();
    }

    public String getJobDescription() {
        return jobDescriptionTextArea.getText();
    }
    
    /**
     * This method and the three move/delete methods below ignore null and otherwise pass the job
     * straight to the list view.
     */
    @Override
    public void addJob(JobSettings jobSettings) {
        if (jobSettings != null) {
            jobListView.addJob(jobSettings);
        }
    }
    
    @Override
    public void deleteJob(JobSettings jobSettings) {
        if (jobSettings != null) {
            jobListView.deleteJob(jobSettings);
        }
    }
    
    @Override
    public void moveJobUp(JobSettings jobSettings) {
        if (jobSettings != null) {
            jobListView.moveJobUp(jobSettings);
        }
    }
    
    @Override
    public void moveJobDown(JobSettings jobSettings) {
        if (jobSettings != null) {
            jobListView.moveJobDown(jobSettings);
        }
    }
    
    /**
     * Add listener to job type property.
     */
    private void addListener() {
        // A null selection is ignored, so clearing the combo box keeps the current visibility. Any
        // non-null type shows the list only when it is COMPOSITE_JOB.
        jobTypeCombobox.valueProperty().addListener((observable, oldValue, newValue) -> {
            if (newValue != null) {
                showJobList(newValue == JobTypeUIEnum.COMPOSITE_JOB);
            }
        });
        // The listener is registered on the process-wide PilotPropertyChangeSupport instance.
        // Whichever code fires this event by name makes every registered pane refresh its list.
        PilotPropertyChangeSupport.getInstance().addPropertyChangeListener("PilotPropertyChangeSupport.pilotTreeItemsProcessedFinishedJobTypeUpdateEvent", evt -> {
            refreshJobList();
        });
    }
    
    /**
     * Method to clear jobs in list 
     */
    public void clearJobs() {
      // Empties the list view's items. This method does not touch any JobSettings object directly.
      jobListView.getItems().clear();
    }
    
    /**
     * Method to refresh jobs in list 
     */
    public void refreshJobList() {
      jobListView.refresh();
    }

    /**
     * Loads a new item into the existing controls and then calls addListener, just as the
     * constructor does. A null item or value leaves the controls as they were.
     */
    public void init(PilotTreeItem<JobSettings> pilotTreeItem) {
        if ((pilotTreeItem != null) && (pilotTreeItem.getItemValue() != null)) {
          if (pilotTreeItem.getItemValue() instanceof JobSettings) {
              JobSettings jobSettings = pilotTreeItem.getItemValue();
              loadInfoToPane(jobSettings);
          }
        }
        // Add listener
        addListener();
    }
    
    /**
     * Method to load info to panel.
     * @param jobSettings JobSettings to load panel info from
     */
    private void loadInfoToPane(JobSettings jobSettings) {
      // A null argument changes nothing. Null tags also leave the tags field holding its previous
      // text.
      if (jobSettings != null) {
          setJobID(jobSettings.getId());
          if (jobSettings.getTags() != null) {
              setJobTags(StringUtils.getCommaSeparatedString
                  (jobSettings.getTags().toArray()));
          }
          setJobType(JobTypeUIEnum.getJobTypeUI(jobSettings.getType()));
          setJobCmd(jobSettings.getCommand());
          setJobList(jobSettings.getChildJobs());
          setRetriable(jobSettings.isRetriable());
          // The settings store an execute flag, but the toggle shows "do not execute", so the
          // value is inverted here. processInput inverts it back.
          setDoNotExecuteJob(!jobSettings.isExecute());
          setRerun(jobSettings.isRerun());
          setJobDescription(jobSettings.getDescription());
          showJobList(jobSettings.getType() == JobType.COMPOSITE_JOB);
          setRunAlways(jobSettings.isRunAlways());
          setRevertAllOnFailure(jobSettings.isRevertAllOnFailure());
      }
    }

    /**
     * Copies the pane's current control values into the JobSettings inside the tree item, changing
     * that object in place. It returns the same instance, or null when the tree item or its value
     * is null.
     */
    @Override
    public JobSettings processInput(TreeItem<PilotTreeItem<JobSettings>> treeItem) {
      if ((treeItem != null) && (treeItem.getValue() != null)) {
          PilotTreeItem<JobSettings> pilotTreeItem = treeItem.getValue();
          if (pilotTreeItem != null) {
              JobSettings jobSettings = pilotTreeItem.getItemValue();
              // Capture the type before any setter runs; the change events below compare against
              // this pre-edit value, not the newly chosen one.
              JobType currentJobType = jobSettings.getType();
              // All control values are read first, before any setter changes jobSettings.
              String jobID = getJobID();
              String commaSeparatedTags = getJobTags();
              JobType jobType = (getJobType() != null) ? getJobType().getJobType() : null;
              boolean isRetriable = isJobRetriable();
              boolean doNotExecute = isDoNotExecute();
              boolean isRerun = isRerun();
              String currentJobDescription = getJobDescription();
              // Set jobID
              if (jobID != null) {
                  // Only null is skipped, so an empty ID field is still stored as an empty string.
                  jobSettings.setId(jobID);
              }
              // Set jobTags
              if ((commaSeparatedTags != null) && !commaSeparatedTags.isEmpty()) {
                  List<String> tags = new ArrayList<>();
                  // Each piece between commas is trimmed. For example, "build, test" becomes
                  // ["build", "test"]. String.split drops trailing empty pieces, so "a,b," gives
                  // ["a", "b"], but "a,,b" keeps an empty tag between them.
                  String[] tagArray = commaSeparatedTags.split(",");
                  for (String tag : tagArray) {
                      tags.add(tag.trim());
                  }
                  jobSettings.setTags(tags);
              }
              else {
                  // An empty tags field stores null, not an empty list.
                  jobSettings.setTags(null);
              }
              // Set jobType
              if (jobType != null) {
                  // With nothing selected in the combo box, the stored type is left unchanged.
                  jobSettings.setType(jobType);
              }
              // Set retriable
              jobSettings.setRetriable(isRetriable);
              // Set execute
              jobSettings.setExecute(!doNotExecute);
              // Set rerun
              jobSettings.setRerun(isRerun);
              // Set job command if job type is not composite job
              if ((jobSettings.getType() != JobType.COMPOSITE_JOB) &&
                (getJobCmd() != null)) {
                // The check uses the type after the update above, so a job just switched to
                // composite loses its command here.
                jobSettings.setCommand(getJobCmd().trim());
              }
              else {
                // This branch runs for composite jobs and for a null command text. Either way the
                // command is set to null.
                jobSettings.setCommand(null);
              }
              // If the job type has changed, notify listeners; a job that is
              // no longer composite also loses its child job list.
              if (currentJobType != jobType) {    
                // Passes the tree item as the new value and null as the old one. Clearing the list
                // view keeps the pane consistent with a job that no longer has children.
                if (currentJobType == JobType.COMPOSITE_JOB && jobType != JobType.COMPOSITE_JOB) {
                  PilotPropertyChangeSupport.getInstance().firePropertyChange
                    ("PilotPropertyChangeSupport.jobTypeUpdateNonCompositeEvent", null, treeItem);
                  clearJobs();
                }
                else {
                  // If job type has changed to composite job, notify listeners.
                  if (jobType == JobType.COMPOSITE_JOB) {
                    // A change between two non-composite types fires no event at all. Only a
                    // switch into COMPOSITE_JOB reaches this branch.
                    PilotPropertyChangeSupport.getInstance().firePropertyChange
                      ("PilotPropertyChangeSupport.jobTypeUpdateCompositeEvent", null, treeItem);
                  }
                }  
              }
              // Set description
              if (currentJobDescription != null && !currentJobDescription.isEmpty()) {
                  jobSettings.setDescription(currentJobDescription);
              }
              else {
                  jobSettings.setDescription(null);
              }
              // Set run always
              jobSettings.setRunAlways(isRunAlways());
              // Set revert all on failure
              jobSettings.setRevertAllOnFailure(isRevertAllOnFailure());
              // The toggles are read directly, at the end, and the same object held by the tree
              // item is returned.
              return jobSettings;
          }
      }  
      // This is reached when the tree item is null or holds no PilotTreeItem, and nothing is
      // written in that case.
      return null;
    }

    @Override
    public StatusMessages<ErrorMessage> validate(TreeItem<PilotTreeItem<JobSettings>> treeItem) {
        // Returns a new StatusMessages without adding anything to it, so input in this pane
        // produces no messages from this method.
        return new StatusMessages<>();
    }
}
