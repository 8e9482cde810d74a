package oracle.install.driver.oui;

import java.awt.Component;
import java.io.File;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.nio.file.StandardOpenOption;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.commons.base.driver.common.SetupDriverException;
import oracle.install.commons.base.util.ScriptExecutor;
import javax.swing.JOptionPane;

import oracle.install.commons.util.Application;
import oracle.install.commons.util.Console;
import oracle.install.commons.util.exception.ErrorMessage;
import oracle.install.commons.util.exception.ExceptionHandler;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.library.resource.CommonErrorCode;
import oracle.install.commons.util.progress.CompositeJob;
import oracle.install.commons.util.progress.Job;
import oracle.install.commons.util.progress.JobHelper;
import oracle.install.commons.util.progress.ProgressModel;
import oracle.install.commons.util.progress.Status;
import oracle.install.lcm.managers.InstallManager;

/**
 * A setup driver that installs through the universal installer's sessions: prepareJob() gives
 * the jobs of the setup (a SetupJob with its session details, root script jobs, ...), which
 * setup() runs in turn, shown on the progress view when there is one; getRootScriptExecutor()
 * runs the root scripts as root.
 */
public abstract class OUISetupDriver<T> extends SetupDriver<T>
{
  private static final Logger logger = Logger.getLogger(OUISetupDriver.class.getName());

  protected abstract CompositeJob prepareJob() throws SetupDriverException;

  /**
   * The details of the install session of the setup mode (null: the install itself).
   */
  public abstract SessionDetails getSessionDetails(SetupJob.OUISetupMode setupMode) throws SetupDriverException;

  /**
   * The executor that runs the root scripts as root on the nodes.
   */
  public abstract ScriptExecutor<?> getRootScriptExecutor();

  /**
   * Refuses the setup while another installer works on the central inventory: one that holds the
   * lock of the inventory's locks folder.
   *
   * @throws SetupDriverException when the central inventory is locked
   */
  protected void assertCentralInventoryNotLocked() throws SetupDriverException
  {
    String location = oracle.install.library.util.InventoryInfo.getInstance().getDefaultInventoryLoc();
    File locks = (location == null) ? null : new File(location, "locks");
    if (locks == null || !locks.isDirectory())
      return;
    try (FileChannel channel = FileChannel.open(new File(locks, "inventory.lock").toPath(),
                                                StandardOpenOption.CREATE, StandardOpenOption.WRITE))
    {
      FileLock lock = channel.tryLock();
      if (lock == null)
        throw new SetupDriverException(CommonErrorCode.INSTALL_COMMON_INVENTORY_UNABLE_TO_LOAD_ERROR);
      lock.release();
    }
    catch (OverlappingFileLockException e)
    {
      throw new SetupDriverException(e, CommonErrorCode.INSTALL_COMMON_INVENTORY_UNABLE_TO_LOAD_ERROR);
    }
    catch (IOException e)
    {
      logger.log(Level.WARNING, "Cannot check the lock of the central inventory " + location, e);
    }
  }

  /**
   * Tells of the setup's failures in a dialog over the window that shows its progress.
   */
  protected void loadHandlers(final Component owner)
  {
    ExceptionManager.getInstance().addExceptionHandler(SetupDriverException.class, new ExceptionHandler<SetupDriverException>()
    {
      public void handleException(SetupDriverException e)
      {
        logger.log(Level.SEVERE, "", e);
        JOptionPane.showMessageDialog(owner, e.getMessage(), Application.getInstance().getName(), JOptionPane.ERROR_MESSAGE);
      }
    });
  }

  /**
   * Tells of the setup's failures on the console, in a silent session.
   */
  protected void loadSilentHandlers()
  {
    ExceptionManager.getInstance().addExceptionHandler(SetupDriverException.class, new ExceptionHandler<SetupDriverException>()
    {
      public void handleException(SetupDriverException e)
      {
        logger.log(Level.SEVERE, "", e);
        Console.println(e.getMessage());
      }
    });
  }

  /**
   * Runs the setup's jobs; the first required job that fails ends it.
   *
   * @throws SetupDriverException when the jobs cannot be prepared or the setup failed (with the
   *         failed job's message)
   */
  public void setup() throws SetupDriverException
  {
    CompositeJob job = prepareJob();
    job.calibrate();
    if (progressUI != null && progressUI.getProgressModel() != null)
    {
      ProgressModel progressModel = progressUI.getProgressModel();
      progressModel.clear();
      progressModel.setCompositeJobs(new CompositeJob[] { job });
    }
    for (Job j : job.getJobs())
      logger.log(Level.INFO, "{0} : {1}", new Object[] { j.getDescription(), Float.valueOf(j.getActualWeightage()) });
    try
    {
      job.getWork().call();
    }
    catch (Exception e)
    {
      job.handleException(e);
    }
    setSetupStatus(job.getStatus());
    logger.info(JobHelper.getJobTreeAsString(job));
    if (job.getStatus() == Status.FAILED)
    {
      Job failed = findFailed(job);
      ErrorMessage message = failed.getErrorMessages().isEmpty() ? null : failed.getErrorMessages().get(0);
      throw new SetupDriverException(new Exception(failed.getDescription() + ": "
                                                   + ((message == null) ? Status.FAILED : message.getMessage())));
    }
  }

  /**
   * Gives the variables of a product variables file of the home (its global variables) these
   * values, so that later steps read them.
   */
  public void updateGlobalVars(String xml, Map<String, String> variables)
  {
    InstallManager.getInputs().setProductVariables(xml, variables);
  }

  /**
   * The innermost job that failed under the job (the job itself when none below did).
   */
  private static Job findFailed(Job job)
  {
    if (job instanceof CompositeJob)
    {
      for (Job child : ((CompositeJob)job).getJobs())
      {
        if (child.getStatus() == Status.FAILED)
          return findFailed(child);
      }
    }
    return job;
  }
}
