package oracle.install.commons.pilot.javafx.view;

import javafx.scene.control.TreeItem;

import oracle.install.commons.pilot.bean.JobSettings;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.exception.ErrorMessage;

/**
 * A pane that shows an item of the job pilot editor's tree: it follows the jobs added, deleted and
 * moved, and gives the item back with the user's input (processInput) once it is checked (validate).
 */
public interface PilotTreeItemDisplayInterface<T>
{
  void addJob(JobSettings jobSettings);

  void deleteJob(JobSettings jobSettings);

  void moveJobUp(JobSettings jobSettings);

  void moveJobDown(JobSettings jobSettings);

  T processInput(TreeItem<PilotTreeItem<T>> treeItem);

  StatusMessages<ErrorMessage> validate(TreeItem<PilotTreeItem<T>> treeItem);
}
