/*
 * Lists a composite job's children by id and follows the editor's add, delete and move actions on
 * them; jobs are found with equals, so the first equal one is the one moved or removed.
 */
package oracle.install.commons.pilot.javafx.view;

import java.util.List;

import javafx.scene.control.ListCell;
import javafx.scene.control.ListView;

import oracle.install.commons.pilot.bean.JobSettings;

/**
 * The child jobs of a composite job as a list, each shown by its id.
 */
public class JobListView extends ListView<JobSettings>
{
  public JobListView(boolean editable)
  {
    setEditable(editable);
    setCellFactory(list -> new ListCell<JobSettings>()
    {
      @Override
      protected void updateItem(JobSettings job, boolean empty)
      {
        super.updateItem(job, empty);
        // Cells are reused, so an empty one must lose the id it showed before.
        setText((empty || job == null) ? null : job.getId());
      }
    });
  }

  public void setJobList(List<JobSettings> jobList)
  {
    getItems().setAll(jobList);
  }

  public void addJob(JobSettings jobSettings)
  {
    getItems().add(jobSettings);
  }

  public void deleteJob(JobSettings jobSettings)
  {
    getItems().remove(jobSettings);
  }

  public void moveJobUp(JobSettings jobSettings)
  {
    move(jobSettings, -1);
  }

  public void moveJobDown(JobSettings jobSettings)
  {
    move(jobSettings, 1);
  }

  private void move(JobSettings jobSettings, int by)
  {
    int index = getItems().indexOf(jobSettings);
    // A job not listed, or already at that end, stays put; moving b up in [a, b, c] removes index
    // 1 to give [a, c], then adds b at 0 to give [b, a, c].
    if (index < 0 || index + by < 0 || index + by >= getItems().size())
      return;
    getItems().remove(index);
    getItems().add(index + by, jobSettings);
  }
}
