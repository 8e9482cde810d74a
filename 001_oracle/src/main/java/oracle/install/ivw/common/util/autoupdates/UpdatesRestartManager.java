package oracle.install.ivw.common.util.autoupdates;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.bean.BeanStoreException;
import oracle.install.commons.bean.BeanStoreUtils;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.ExitStatus;
import oracle.install.ivw.common.bean.AutoUpdatesInstallSettings;

/**
 * The installer's restart after an update of its own: its software updates settings are saved
 * (DownloadType, PatchDownloadLocation, ApplyUpdates) and the installer is started again with the
 * same command, -Doracle.installer.autoupdates.restartSettings naming that file; the session
 * started again takes those settings (it does not get the updates again, nor restart), and the
 * first one ends with its exit status.
 */
public class UpdatesRestartManager
{
  private static final Logger logger = Logger.getLogger(UpdatesRestartManager.class.getName());

  static final String RESTART_SETTINGS_PROPERTY = "oracle.installer.autoupdates.restartSettings";

  private static UpdatesRestartManager instance;

  private File settingsFile;

  public static synchronized UpdatesRestartManager getInstance()
  {
    if (instance == null)
      instance = new UpdatesRestartManager();
    return instance;
  }

  private UpdatesRestartManager()
  {
  }

  /**
   * Gives the bean the settings of the session before the restart, when the installer was started
   * again; leaves it as it is otherwise.
   */
  public void prepareAutoBeanPostRestart(AutoUpdatesInstallSettings autoBean)
  {
    String settingsFile = System.getProperty(RESTART_SETTINGS_PROPERTY);
    if (autoBean == null || settingsFile == null || settingsFile.length() == 0)
      return;
    Properties settings = new Properties();
    try (InputStream in = new FileInputStream(new File(settingsFile)))
    {
      settings.load(in);
      BeanStoreUtils.restoreFromMap(settings, autoBean);
      logger.log(Level.INFO, "Software updates settings of the session before the restart: " + settings);
    }
    catch (IOException | BeanStoreException e)
    {
      logger.log(Level.WARNING, "Unable to read the software updates settings " + settingsFile, e);
    }
  }

  /**
   * Whether this session is the installer started again after an update of its own.
   */
  public boolean isRestarted()
  {
    String settings = System.getProperty(RESTART_SETTINGS_PROPERTY);
    return settings != null && settings.length() > 0;
  }

  /**
   * Saves the software updates settings for the session started again.
   */
  public void prepareForRestart(AutoUpdatesInstallSettings autoBean)
  {
    Properties settings = new Properties();
    try
    {
      BeanStoreUtils.storeAsStringMap(settings, autoBean);
      settingsFile = File.createTempFile("autoupdates_restart", ".properties");
      try (OutputStream out = new FileOutputStream(settingsFile))
      {
        settings.store(out, "Software updates settings of the session before the restart");
      }
    }
    catch (IOException | BeanStoreException e)
    {
      logger.log(Level.WARNING, "Unable to save the software updates settings", e);
      settingsFile = null;
    }
  }

  /**
   * Starts the installer again (the same command) after its update (ouiBug; opatchBug, the
   * patch tool's update of the same download, -1 for none), waits for it and ends this session with its
   * exit status.
   */
  public void restartInstaller(String downloadLoc, int ouiBug, int opatchBug)
  {
    ProcessHandle.Info info = ProcessHandle.current().info();
    if (!info.command().isPresent() || !info.arguments().isPresent() || settingsFile == null)
    {
      logger.log(Level.WARNING, "The installer cannot be started again: start it again to use the updates of " + downloadLoc);
      return;
    }
    List<String> command = new ArrayList<String>();
    command.add(info.command().get());
    command.add("-D" + RESTART_SETTINGS_PROPERTY + "=" + settingsFile.getAbsolutePath());
    for (String argument : info.arguments().get())
      command.add(argument);
    logger.log(Level.INFO, "Starting the installer again for its update " + ouiBug + " (patch tool " + opatchBug + "): " + command);
    try
    {
      final int status = new ProcessBuilder(command).inheritIO().start().waitFor();
      Application.getInstance().shutdown(new ExitStatus()
      {
        public int getIntValue()
        {
          return status;
        }

        public String name()
        {
          return "RESTARTED_INSTALLER_" + status;
        }
      });
    }
    catch (IOException e)
    {
      logger.log(Level.WARNING, "Unable to start the installer again", e);
    }
    catch (InterruptedException e)
    {
      Thread.currentThread().interrupt();
    }
  }
}
