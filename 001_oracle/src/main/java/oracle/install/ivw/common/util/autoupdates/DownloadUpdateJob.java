package oracle.install.ivw.common.util.autoupdates;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.util.Application;
import oracle.install.commons.util.progress.Job;
import oracle.install.commons.util.progress.Status;

/**
 * Downloads the selected software updates from the support site into LatestUpdates of the
 * download location. The support site cannot be had here (its sign-in is refused, see
 * OUIUpdateManager): the job fails, naming the updates it could not get.
 */
public class DownloadUpdateJob extends Job implements Callable<Void>
{
  private static final Logger logger = Logger.getLogger(DownloadUpdateJob.class.getName());

  private String downloadLoc;
  private List updates = new ArrayList();

  public DownloadUpdateJob(String downloadLoc, List updates)
  {
    this.downloadLoc = downloadLoc;
    prepareJob(updates);
    setDescription(Application.getInstance().getResource("oracle.install.ivw.common.resource.AutoUpdatesDialogLabelResID")
                   .getString("standAloneAutoUpdatesDownload.name", "Download software updates"));
    setRequired(true);
  }

  public void setDownloadLoc(String downloadLoc)
  {
    this.downloadLoc = downloadLoc;
  }

  /**
   * The updates to download.
   */
  public void prepareJob(List updates)
  {
    this.updates = (updates != null) ? new ArrayList(updates) : new ArrayList();
  }

  public Callable<?> getWork()
  {
    return this;
  }

  public Void call() throws Exception
  {
    setStatus(Status.INPROGRESS);
    if (updates.isEmpty())
    {
      setStatus(Status.SUCCEEDED);
      return null;
    }
    logger.log(Level.SEVERE, "The support site cannot be reached: the updates " + updates + " were not downloaded to "
               + new File(downloadLoc, "LatestUpdates"));
    setStatus(Status.FAILED);
    return null;
  }
}
