package oracle.install.commons.util;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.install.commons.util.exception.ExceptionManager;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The running application (one a process): its name and settings (read from an application
 * configuration file), its command-line arguments, how it talks to the user, its resources (texts
 * by bundle name), its attributes and the status it exits with.
 *
 * The configuration file is XML: &lt;application name="..." resourceBundle="..."&gt; with
 * &lt;property name="..." value="..."/&gt; children.
 */
public class Application
{
  private static final Logger logger = Logger.getLogger(Application.class.getName());

  private static Application instance;

  /**
   * The statuses every application can end in.
   */
  public enum CommonExitStatus implements ExitStatus
  {
    SUCCESS(0),
    SUCCESS_WITH_WARNINGS(6),
    PREREQUISITES_NOT_MET(3),
    FAILURE(1);

    private int code;

    CommonExitStatus(int code)
    {
      this.code = code;
    }

    public int getIntValue()
    {
      return code;
    }
  }

  private String name = "Application";
  private String defaultResourceName = "oracle.install.commons.base.resource.StringResourceBundle";
  private UIType uiType = UIType.GRAPHICAL;
  private ProgressReportType progressReportType = ProgressReportType.CONSOLE;
  private List<String> arguments = new ArrayList<String>();
  private Map<String, Resource> resources = new HashMap<String, Resource>();
  private Map<String, Object> attributes = new HashMap<String, Object>();
  private Properties properties = new Properties();
  private List<ApplicationListener> listeners = new ArrayList<ApplicationListener>();
  private volatile boolean paused;
  private List<Object> progressListeners = new ArrayList<Object>();
  private StatusControl statusControl = new StatusControl();
  private HelpManager helpManager;
  private Date sessionTime = new Date();
  private Locale locale = Locale.getDefault();
  private static Set<ExitStatus> exitStatuses = new LinkedHashSet<ExitStatus>();
  private static Set<Object> warnings = new LinkedHashSet<Object>();
  private boolean shuttingDown;

  protected Application()
  {
    synchronized (Application.class)
    {
      if (instance == null)
        instance = this;
    }
  }

  /**
   * The running application; a plain one when none has been made yet.
   */
  public static synchronized Application getInstance()
  {
    if (instance == null)
      instance = new Application();
    return instance;
  }

  /**
   * The running application as an instance of type: made (with its no-argument constructor) when
   * the running one is not of that type.
   */
  public static synchronized <T extends Application> T getInstance(Class<T> type)
  {
    if (!type.isInstance(instance))
    {
      try
      {
        instance = null;
        T app = type.getDeclaredConstructor().newInstance();
        instance = app;
      }
      catch (ReflectiveOperationException e)
      {
        throw new IllegalStateException("Cannot create the application " + type.getName(), e);
      }
    }
    return type.cast(instance);
  }

  /**
   * Reads the application configuration (name, default resource bundle, properties) from a class
   * path resource.
   */
  public void load(String configPath)
  {
    if (configPath == null)
      return;
    InputStream in = Application.class.getResourceAsStream(configPath);
    if (in == null)
    {
      logger.log(Level.WARNING, "Application configuration not found: " + configPath);
      return;
    }
    try
    {
      Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
      Element root = doc.getDocumentElement();
      if (root.getAttribute("name").length() > 0)
        name = root.getAttribute("name");
      if (root.getAttribute("resourceBundle").length() > 0)
        defaultResourceName = root.getAttribute("resourceBundle");
      NodeList props = root.getElementsByTagName("property");
      for (int i = 0; i < props.getLength(); i++)
      {
        Element p = (Element)props.item(i);
        properties.setProperty(p.getAttribute("name"), p.getAttribute("value"));
      }
    }
    catch (Exception e)
    {
      throw new IllegalStateException("Invalid application configuration " + configPath, e);
    }
    finally
    {
      try
      {
        in.close();
      }
      catch (java.io.IOException e)
      {
        logger.log(Level.FINE, "close", e);
      }
    }
  }

  public String getName()
  {
    return name;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public Locale getLocale()
  {
    return locale;
  }

  public void setLocale(Locale locale)
  {
    this.locale = locale;
    Locale.setDefault(locale);
  }

  public UIType getUIType()
  {
    return uiType;
  }

  public void setUIType(UIType uiType)
  {
    this.uiType = uiType;
  }

  public void setProgressReportType(ProgressReportType progressReportType)
  {
    this.progressReportType = progressReportType;
  }

  public List<String> getArguments()
  {
    return Collections.unmodifiableList(arguments);
  }

  protected void setArguments(List<String> args)
  {
    arguments = new ArrayList<String>(args);
  }

  /**
   * Whether the switch (e.g. "-silent") was given on the command line; case is not significant.
   */
  public static boolean isCommandLineSwitchEnabled(String commandLineSwitch)
  {
    for (String arg : getInstance().arguments)
    {
      if (arg.equalsIgnoreCase(commandLineSwitch))
        return true;
    }
    return false;
  }

  public Date getSessionTime()
  {
    return sessionTime;
  }

  public synchronized Resource getResource(String bundleName)
  {
    Resource resource = resources.get(bundleName);
    if (resource == null)
    {
      resource = new Resource(bundleName);
      resources.put(bundleName, resource);
    }
    return resource;
  }

  public Resource getDefaultResource()
  {
    return getResource(defaultResourceName);
  }

  /**
   * The text at url ("bundle#key", see ResourceURL) or, for a plain key, in the default resource;
   * defaultValue when there is none.
   */
  public String getString(String url, String defaultValue, Object... args)
  {
    ResourceURL resURL = ResourceURL.parse(url);
    if (resURL != null)
      return getResource(resURL.getBundleName()).getString(resURL.getKey(), defaultValue, args);
    return getDefaultResource().getString(url, defaultValue, args);
  }

  /**
   * A text at a resource URL, else a property of the application configuration, else a system
   * property; null when none is set.
   */
  public String getProperty(String name, Object... args)
  {
    if (ResourceURL.parse(name) != null)
      return getString(name, null, args);
    String value = properties.getProperty(name);
    return (value != null) ? value : System.getProperty(name);
  }

  public void setProperty(String name, String value)
  {
    properties.setProperty(name, value);
  }

  public boolean getBoolean(String name)
  {
    return Boolean.parseBoolean(getProperty(name));
  }

  /**
   * The property as a boolean; the default when the property is not set.
   */
  public boolean getBoolean(String name, boolean defaultValue)
  {
    String value = getProperty(name);
    return (value == null) ? defaultValue : Boolean.parseBoolean(value);
  }

  public Object getAttribute(String name)
  {
    return attributes.get(name);
  }

  public void setAttribute(String name, Object value)
  {
    attributes.put(name, value);
  }

  public StatusControl getStatusControl()
  {
    return statusControl;
  }

  /**
   * Holds the application (true) while another session takes its place, such as the installer
   * started again after an update of its own: its status is closed and shows nothing until it is
   * resumed (false).
   */
  public synchronized void pause(boolean pause)
  {
    paused = pause;
    if (pause && statusControl != null)
      statusControl.close();
  }

  public static void showStatus(String message)
  {
    if (getInstance().paused)
      return;
    StatusControl control = getInstance().getStatusControl();
    if (message == null)
    {
      control.clean();
      return;
    }
    control.open();
    control.showMessage(message);
  }

  public static void hideStatus()
  {
    getInstance().getStatusControl().close();
  }

  public synchronized HelpManager getHelpManager()
  {
    if (helpManager == null)
      helpManager = HelpManager.getInstance();
    return helpManager;
  }

  public static void setActiveHelpRegistryResourcePath(String bundleName)
  {
    getInstance().setAttribute("activeHelpRegistry", bundleName);
  }

  public void addApplicationListener(ApplicationListener listener)
  {
    listeners.add(listener);
  }

  public void addApplicationProgressListener(Object listener)
  {
    progressListeners.add(listener);
  }

  public static synchronized void addExitStatus(ExitStatus status)
  {
    exitStatuses.add(status);
  }

  public static synchronized void removeExitStatus(ExitStatus status)
  {
    exitStatuses.remove(status);
  }

  /**
   * The gravest status added; SUCCESS when none was added. A failure is graver than unmet
   * prerequisites, which are graver than warnings; a status of another kind with a non-zero code
   * counts as a failure.
   */
  public static synchronized ExitStatus getExitStatus()
  {
    ExitStatus result = CommonExitStatus.SUCCESS;
    for (ExitStatus status : exitStatuses)
    {
      if (gravity(status) >= gravity(result))
        result = status;
    }
    return result;
  }

  private static int gravity(ExitStatus status)
  {
    if (status == CommonExitStatus.SUCCESS_WITH_WARNINGS)
      return 1;
    if (status == CommonExitStatus.PREREQUISITES_NOT_MET)
      return 2;
    return (status.getIntValue() == 0) ? 0 : 3;
  }

  public static synchronized void addApplicationWarning(Object warning)
  {
    warnings.add(warning);
  }

  public static synchronized void removeApplicationWarning(Object warning)
  {
    warnings.remove(warning);
  }

  public static synchronized boolean isApplicationWarningPresent(Object warning)
  {
    return warnings.contains(warning);
  }

  public void shutdown(ExitStatus status)
  {
    addExitStatus(status);
    shutdown();
  }

  /**
   * Tells the listeners and ends the process with the code of getExitStatus().
   */
  public synchronized void shutdown()
  {
    if (shuttingDown)
      return;
    shuttingDown = true;
    ApplicationEvent event = new ApplicationEvent(this);
    for (ApplicationListener listener : new ArrayList<ApplicationListener>(listeners))
    {
      try
      {
        listener.update(event);
      }
      catch (RuntimeException e)
      {
        ExceptionManager.handle(e);
      }
    }
    int code = getExitStatus().getIntValue();
    logger.info("Exit status of the application: " + code);
    System.exit(code);
  }
}
