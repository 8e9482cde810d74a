/*
 * Shows a plug-in's jobs as a tree table under one renamable header with ID, Type and Command
 * columns, and mirrors the editor's add, delete, move and expand actions. Every action first looks
 * up the job's tree item by identity, with a depth-first search from a root that holds no job.
 * Top-level jobs hang under that root and a composite job's children under its item. Moves only
 * reorder siblings and never change a job's parent.
 */
package oracle.install.commons.pilot.javafx.view;

import javafx.beans.property.ReadOnlyStringWrapper;
import javafx.collections.ObservableList;
import javafx.scene.control.TreeItem;
import javafx.scene.control.TreeTableColumn;
import javafx.scene.control.TreeTableView;

import oracle.install.commons.pilot.bean.JobSettings;
import oracle.install.commons.pilot.view.JobTypeUIEnum;

/**
 * The jobs of a plug-in as a tree table (a composite job's children under it): their ids, types
 * and commands, under a header that names the plug-in.
 */
public class JobTableView extends TreeTableView<JobSettings>
{
  /**
   * Parent of the three columns; localize renames it and leaves the column titles as they are.
   */
  private final TreeTableColumn<JobSettings, String> headerColumn = new TreeTableColumn<JobSettings, String>();

  public JobTableView(boolean editable)
  {
    setEditable(editable);
    headerColumn.getColumns().add(column("ID", job -> job.getId()));
    headerColumn.getColumns().add(column("Type", job -> String.valueOf(JobTypeUIEnum.getJobTypeUI(job.getType()))));
    headerColumn.getColumns().add(column("Command", job -> job.getCommand()));
    getColumns().add(headerColumn);
    // The columns share the table's width, with no empty filler column.
    setColumnResizePolicy(TreeTableView.CONSTRAINED_RESIZE_POLICY);
  }

  private static TreeTableColumn<JobSettings, String> column(String text, java.util.function.Function<JobSettings, String> value)
  {
    TreeTableColumn<JobSettings, String> column = new TreeTableColumn<JobSettings, String>(text);
    // The root item holds no job, so its row gets a null value instead of calling the getter on
    // null.
    column.setCellValueFactory(cell -> new ReadOnlyStringWrapper(
      (cell.getValue().getValue() == null) ? null : value.apply(cell.getValue().getValue())));
    return column;
  }

  public void localize(String header)
  {
    headerColumn.setText(header);
  }

  /**
   * Adds a job at the top of the tree.
   */
  public void addJob(JobSettings jobSettings)
  {
    // The root is made on the first add, with no job of its own.
    if (getRoot() == null)
      setRoot(new TreeItem<JobSettings>());
    getRoot().getChildren().add(new TreeItem<JobSettings>(jobSettings));
  }

  /**
   * Adds a job under its composite job (nothing when the table does not hold that one).
   */
  public void addJob(JobSettings parentJob, JobSettings childJobSettings)
  {
    TreeItem<JobSettings> parent = find(getRoot(), parentJob);
    if (parent != null)
    {
      parent.getChildren().add(new TreeItem<JobSettings>(childJobSettings));
      // Expanded so the new child shows at once.
      parent.setExpanded(true);
    }
  }

  public void deleteJob(JobSettings jobSettings)
  {
    TreeItem<JobSettings> item = find(getRoot(), jobSettings);
    // The root has no parent, so it is never removed; a job's children go with its item.
    if (item != null && item.getParent() != null)
      item.getParent().getChildren().remove(item);
  }

  public void moveJobUp(JobSettings jobSettings)
  {
    move(jobSettings, -1);
  }

  public void moveJobDown(JobSettings jobSettings)
  {
    move(jobSettings, 1);
  }

  /**
   * Moves the job among the children of its parent, by one place, when there is one there.
   */
  private void move(JobSettings jobSettings, int by)
  {
    TreeItem<JobSettings> item = find(getRoot(), jobSettings);
    if (item == null || item.getParent() == null)
      return;
    ObservableList<TreeItem<JobSettings>> siblings = item.getParent().getChildren();
    int index = siblings.indexOf(item);
    // E.g. the last of three siblings moved down: index 2 + 1 = 3 is out of range, so nothing
    // happens.
    if (index + by < 0 || index + by >= siblings.size())
      return;
    siblings.remove(index);
    siblings.add(index + by, item);
  }

  public void expandAllItems()
  {
    expand(getRoot());
  }

  private static void expand(TreeItem<JobSettings> item)
  {
    if (item == null)
      return;
    item.setExpanded(true);
    for (TreeItem<JobSettings> child : item.getChildren())
      expand(child);
  }

  private static TreeItem<JobSettings> find(TreeItem<JobSettings> item, JobSettings jobSettings)
  {
    if (item == null)
      return null;
    // Identity, not equals: two equal jobs each keep their own item.
    if (item.getValue() == jobSettings)
      return item;
    for (TreeItem<JobSettings> child : item.getChildren())
    {
      TreeItem<JobSettings> found = find(child, jobSettings);
      if (found != null)
        return found;
    }
    return null;
  }
}
