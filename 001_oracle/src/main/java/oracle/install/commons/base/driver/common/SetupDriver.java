package oracle.install.commons.base.driver.common;

import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.util.Application;
import oracle.install.commons.util.UIType;
import oracle.install.commons.util.progress.ProgressUI;
import oracle.install.commons.util.progress.Status;

/**
 * The driver that sets up a product from its setup bean. An installer registers its driver class
 * by name; getInstance() gives the one instance of it. The setup runs silently when the
 * application has no user interface, else interactively with a progress view. load() gives the
 * setup bean its defaults before the flow runs, setup() sets the product up from the bean when
 * the flow reaches its setup page (its overall status then is getSetupStatus()).
 */
public abstract class SetupDriver<T>
{
  private static final Logger logger = Logger.getLogger(SetupDriver.class.getName());

  private static String driverClassName;
  private static SetupDriver<?> instance;

  protected T setupBean;
  protected ProgressUI<?> progressUI;
  private Status setupStatus;
  private Properties commandLineArgs;

  /**
   * Registers the class of the session's driver; the next getInstance() makes one of it.
   */
  public static synchronized void registerDriver(String className)
  {
    driverClassName = className;
    instance = null;
  }

  /**
   * The session's driver, made on the first call from the class registered.
   *
   * @throws IllegalStateException when no driver is registered or it cannot be made
   */
  @SuppressWarnings("rawtypes")
  public static synchronized SetupDriver getInstance()
  {
    if (instance == null)
    {
      if (driverClassName == null)
        throw new IllegalStateException("No setup driver is registered");
      try
      {
        instance = (SetupDriver<?>)Class.forName(driverClassName).getDeclaredConstructor().newInstance();
      }
      catch (ReflectiveOperationException e)
      {
        logger.log(Level.SEVERE, "Unable to create the setup driver " + driverClassName, e);
        throw new IllegalStateException("Unable to create the setup driver " + driverClassName, e);
      }
    }
    return instance;
  }

  /**
   * The session's driver as the driver class given.
   *
   * @throws ClassCastException when the session's driver is of another class
   */
  public static <D extends SetupDriver<?>> D getInstance(Class<D> driverClass)
  {
    return driverClass.cast(getInstance());
  }

  public SetupMode getSetupMode()
  {
    UIType uiType = Application.getInstance().getUIType();
    return (uiType == UIType.NONE || uiType == UIType.DESKTOP_NONE) ? SetupMode.SILENT : SetupMode.INTERACTIVE;
  }

  public T getSetupBean()
  {
    return setupBean;
  }

  public void setSetupBean(T setupBean)
  {
    this.setupBean = setupBean;
  }

  public ProgressUI<?> getProgressUI()
  {
    return progressUI;
  }

  public void setProgressUI(ProgressUI<?> progressUI)
  {
    this.progressUI = progressUI;
  }

  /**
   * Takes the session's variables from the installer's command line: its NAME=VALUE arguments (the
   * options, which start with a dash, are the installer's).
   */
  public void processCommandLine(String[] args)
  {
    commandLineArgs = new Properties();
    for (String arg : args)
    {
      int eq = arg.indexOf('=');
      if (!arg.startsWith("-") && eq > 0)
        commandLineArgs.setProperty(arg.substring(0, eq), arg.substring(eq + 1));
    }
  }

  /**
   * The variables that the command line gave (processCommandLine), null before it was processed.
   */
  public Properties getCommandLineArgs()
  {
    return commandLineArgs;
  }

  /**
   * Gives the setup bean the defaults of this machine and session; the base has none of its own.
   */
  public void load() throws SetupDriverException
  {
  }

  /**
   * Releases what load() took; the base took nothing.
   */
  public void unload() throws SetupDriverException
  {
  }

  /**
   * Sets the product up from the setup bean.
   */
  public abstract void setup() throws SetupDriverException;

  /**
   * The overall status of the last setup, null before one ran.
   */
  public Status getSetupStatus()
  {
    return setupStatus;
  }

  protected void setSetupStatus(Status setupStatus)
  {
    this.setupStatus = setupStatus;
  }

  /**
   * The setup reached the event's status, which becomes the overall status of the setup.
   */
  protected void fireSetupDriverEvent(SetupDriverEvent event)
  {
    logger.info("Setup status: " + event.getStatus());
    setSetupStatus(event.getStatus());
  }

  /**
   * The mapping file of the classes that stand in for the installer's helpers (see ProxyFactory):
   * proxy-mappings.properties beside the driver's class, null when the driver has none.
   */
  protected java.net.URL getProxyMappingsURL()
  {
    return getClass().getResource("proxy-mappings.properties");
  }
}
