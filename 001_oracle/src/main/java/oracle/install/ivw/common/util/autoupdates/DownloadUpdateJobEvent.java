package oracle.install.ivw.common.util.autoupdates;

import java.util.List;

import oracle.install.commons.util.EventObject;
import oracle.install.commons.util.progress.Job;

/**
 * A step of the job that downloads the selected software updates to a location, told to the
 * update manager's download job listeners.
 */
public class DownloadUpdateJobEvent extends EventObject<Job, DownloadUpdateJobEvent.Type>
{
  public enum Type implements oracle.install.commons.util.EventType
  {
    JOB_STARTED,
    JOB_INTERRUPTED,
    JOB_FINISHED,
    STANDALONE_DOWNLOAD_FAILED,
    RESTART_INSTALL
  }

  public DownloadUpdateJobEvent(Job job, Type type, String downloadLocation, List updates)
  {
    super(job, type);
  }
}
