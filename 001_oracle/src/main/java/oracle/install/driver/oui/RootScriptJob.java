package oracle.install.driver.oui;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.ResourceURL;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.exception.Advice;
import oracle.install.commons.util.exception.ErrorMessage;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.commons.util.progress.CompositeJob;
import oracle.install.commons.util.progress.Job;
import oracle.install.commons.util.progress.Status;
import oracle.sysman.oii.oiif.oiifm.OiifmIRootShInfo;

/**
 * The root scripts that a setup job's install left (those its filter accepts). When the installer
 * runs them itself (executeScripts), the setup driver gives the jobs that run them on their nodes
 * (OUIInstallDriver.populateRootScriptJobs), which this job runs in turn; then
 * doPostRootScriptAction() and verify() tell whether they did what they should. Otherwise it shows
 * them, with their nodes and the custom message, for the user to run as root.
 */
public class RootScriptJob extends CompositeJob implements Callable<Void>
{
  /**
   * Chooses the root scripts that a job runs.
   */
  public interface Filter
  {
    boolean accept(OiifmIRootShInfo rootScript);
  }

  /**
   * The root scripts of one central inventory: those in its folder.
   */
  public static class InventoryFilter implements Filter
  {
    private final String inventoryLocation;

    public InventoryFilter(String inventoryLocation)
    {
      this.inventoryLocation = inventoryLocation;
    }

    public boolean accept(OiifmIRootShInfo rootScript)
    {
      if (inventoryLocation == null || rootScript.getRootShLocation() == null)
        return false;
      File parent = new File(rootScript.getRootShLocation()).getAbsoluteFile().getParentFile();
      return parent != null && parent.equals(new File(inventoryLocation).getAbsoluteFile());
    }
  }

  private final SetupJob setupJob;
  private final Filter filter;
  /** the root scripts given to the job, in place of its setup job's */
  private OiifmIRootShInfo[] rootScripts;
  private final boolean executeScripts;
  private final String customMessage;

  public RootScriptJob(SetupJob setupJob, Filter filter)
  {
    this(setupJob, null, filter, false, null);
  }

  public RootScriptJob(SetupJob setupJob, boolean executeScripts)
  {
    this(setupJob, null, null, executeScripts, null);
  }

  public RootScriptJob(SetupJob setupJob, Filter filter, boolean executeScripts)
  {
    this(setupJob, null, filter, executeScripts, null);
  }

  public RootScriptJob(SetupJob setupJob, String description, Filter filter, boolean executeScripts)
  {
    this(setupJob, description, filter, executeScripts, null);
  }

  public RootScriptJob(SetupJob setupJob, String description, Filter filter, boolean executeScripts,
                       String customMessage)
  {
    super("rootScripts",
          (description != null) ? description
          : Application.getInstance().getString(ResourceURL.resURL(DriverConstants.STRING_RESOURCE_BUNDLE_NAME,
                                                                   "rootScriptJob.text"), "Run Root Scripts"), 0.1f);
    this.setupJob = setupJob;
    this.filter = filter;
    this.executeScripts = executeScripts;
    this.customMessage = customMessage;
  }

  public SetupJob getSetupJob()
  {
    return setupJob;
  }

  /**
   * Whether the installer runs the root scripts itself.
   */
  public boolean isExecuteRootScripts()
  {
    return executeScripts;
  }

  /**
   * The message shown with the root scripts for the user to run, null when none.
   */
  public String getCustomRootScriptMessage()
  {
    return customMessage;
  }

  /**
   * The setup job's root scripts that the filter accepts (all without a filter).
   */
  public OiifmIRootShInfo[] getRootScripts()
  {
    List<OiifmIRootShInfo> scripts = new ArrayList<OiifmIRootShInfo>();
    for (OiifmIRootShInfo script : setupJob.getRootScripts())
    {
      if (filter == null || filter.accept(script))
        scripts.add(script);
    }
    return scripts.toArray(new OiifmIRootShInfo[scripts.size()]);
  }

  /**
   * Gives the job its root scripts (and their nodes), in place of those of its setup job.
   */
  public void setRootScripts(OiifmIRootShInfo[] rootScripts)
  {
    this.rootScripts = rootScripts;
  }

  /**
   * Runs the job: the root scripts are run, or shown for the user to run.
   */
  public Void call() throws Exception
  {
    getWork().call();
    return null;
  }

  /**
   * What is wrong after the root scripts ran (none known to the generic job: its subclasses check
   * the state their scripts leave).
   */
  public StatusMessages<ErrorMessage> verify()
  {
    return new StatusMessages<ErrorMessage>();
  }

  /**
   * Done after the jobs that ran the root scripts (nothing in the generic job).
   */
  protected void doPostRootScriptAction()
  {
  }

  public Callable<?> getWork()
  {
    final Callable<?> runScripts = super.getWork();
    return new Callable<Void>()
    {
      public Void call() throws Exception
      {
        OiifmIRootShInfo[] scripts = (rootScripts != null) ? rootScripts : getRootScripts();
        if (scripts.length == 0)
        {
          setStatus(Status.SUCCEEDED);
          return null;
        }
        if (!executeScripts)
        {
          showTextually(Arrays.asList(scripts));
          setStatus(Status.SUCCEEDED);
          return null;
        }
        removeAll();
        for (Job job : ((OUIInstallDriver<?>)SetupDriver.getInstance()).populateRootScriptJobs(scripts))
          add(job);
        runScripts.call();
        doPostRootScriptAction();
        if (getStatus() != Status.FAILED)
        {
          StatusMessages<ErrorMessage> messages = verify();
          if (!messages.isEmpty())
          {
            setStatusMessages(messages);
            if (ExceptionManager.advise(messages) != Advice.CONTINUE)
              setStatus(Status.FAILED);
          }
        }
        return null;
      }
    };
  }

  /**
   * Prints the scripts, each with the nodes to run it on, and the custom message.
   */
  protected void showTextually(List<OiifmIRootShInfo> rootScripts)
  {
    Application application = Application.getInstance();
    System.out.println(application.getString(ResourceURL.resURL(DriverConstants.STRING_RESOURCE_BUNDLE_NAME,
                                                                "rootScriptJob.message.header"),
                                             "\nAs a root user, run the following script(s):"));
    int i = 1;
    for (OiifmIRootShInfo script : rootScripts)
    {
      System.out.println("\t" + (i++) + ". " + script.getRootShLocation());
      String[] nodes = script.getNodeList();
      if (nodes != null && nodes.length > 0)
        System.out.println(application.getString(ResourceURL.resURL(DriverConstants.STRING_RESOURCE_BUNDLE_NAME,
                                                                    "rootScriptJob.executeTxt"),
                                                 "Run {0} on the following nodes: ", script.getRootShLocation())
                           + Arrays.toString(nodes));
    }
    if (customMessage != null && customMessage.length() > 0)
      System.out.println(customMessage);
    System.out.println();
  }
}
