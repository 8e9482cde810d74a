package oracle.install.ivw.common.util.autoupdates;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;

/**
 * The setup drivers' help with the software updates: the jobs that run the updates' own scripts
 * before and after they are applied. The downloaded updates (under LatestUpdates of the download
 * location) may bring a custom job properties file, customjob.properties, whose PRE_SCRIPT_LOC and
 * POST_SCRIPT_LOC name those scripts relative to its folder.
 */
public class UpdatesHelper
{
  private static final Logger logger = Logger.getLogger(UpdatesHelper.class.getName());

  private static final String CUSTOM_JOB_PROPERTIES = "customjob.properties";

  private static UpdatesHelper instance;

  public static synchronized UpdatesHelper getInstance()
  {
    if (instance == null)
      instance = new UpdatesHelper();
    return instance;
  }

  protected UpdatesHelper()
  {
  }

  /**
   * The custom job properties file of the updates downloaded to the location (it need not exist),
   * null without a location.
   */
  public File getCustomJobPropertiesFile(String downloadLoc)
  {
    if (downloadLoc == null || downloadLoc.length() == 0)
      return null;
    return new File(new File(downloadLoc, "LatestUpdates"), CUSTOM_JOB_PROPERTIES);
  }

  /**
   * The job that runs the updates' pre-script on the nodes (this node when none are given), null
   * when the updates bring none.
   */
  public PreApplyUpdatesJob addPreApplyUpdatesJob(String downloadLoc, HashMap sessionMap, String... nodes)
  {
    if (!hasScript(downloadLoc, "PRE_SCRIPT_LOC"))
      return null;
    return new PreApplyUpdatesJob(downloadLoc, sessionMap, nodes);
  }

  /**
   * The job that runs the updates' post-script on the nodes (this node when none are given), null
   * when the updates bring none.
   */
  public PostApplyUpdatesJob addPostApplyUpdatesJob(String downloadLoc, HashMap sessionMap, String... nodes)
  {
    if (!hasScript(downloadLoc, "POST_SCRIPT_LOC"))
      return null;
    return new PostApplyUpdatesJob(downloadLoc, sessionMap, nodes);
  }

  /**
   * Runs the script with its arguments on the nodes through the cluster commands (on this node
   * when none are given).
   *
   * @return whether it succeeded everywhere
   */
  public boolean executeScript(String script, String[] args, String[] nodes)
  {
    String[] nodeList = (nodes == null) ? new String[0] : nodes;
    try
    {
      boolean status = new ClusterCmd().runCmd(script, args, null, nodeList);
      logger.log(Level.INFO, "Script " + script + " returned " + status);
      return status;
    }
    catch (ClusterException e)
    {
      logger.log(Level.WARNING, "Script " + script + " failed", e);
      return false;
    }
  }

  private boolean hasScript(String downloadLoc, String key)
  {
    File file = getCustomJobPropertiesFile(downloadLoc);
    if (file == null || !file.isFile())
      return false;
    Properties properties = new Properties();
    try (InputStream in = new FileInputStream(file))
    {
      properties.load(in);
    }
    catch (IOException e)
    {
      logger.log(Level.WARNING, "Unable to read " + file, e);
      return false;
    }
    String script = properties.getProperty(key);
    return script != null && script.length() > 0;
  }
}
