package oracle.install.driver.oui;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import oracle.install.commons.util.Application;
import oracle.install.commons.util.ResourceURL;
import oracle.install.commons.util.progress.Job;
import oracle.sysman.oii.oiif.oiifm.OiifmIRootShInfo;

/**
 * The root scripts that a setup job's install left (those its filter accepts): a session without
 * a window shows them, with their nodes, for the user to run as root.
 */
public class RootScriptJob extends Job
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

  public RootScriptJob(SetupJob setupJob, Filter filter)
  {
    super("rootScripts",
          Application.getInstance().getString(ResourceURL.resURL(DriverConstants.STRING_RESOURCE_BUNDLE_NAME, "rootScriptJob.text"),
                                              "Run Root Scripts"), 0.1f);
    this.setupJob = setupJob;
    this.filter = filter;
  }

  /**
   * The setup job's root scripts that the filter accepts (all without a filter).
   */
  public List<OiifmIRootShInfo> getRootScripts()
  {
    List<OiifmIRootShInfo> scripts = new ArrayList<OiifmIRootShInfo>();
    for (OiifmIRootShInfo script : setupJob.getRootScripts())
    {
      if (filter == null || filter.accept(script))
        scripts.add(script);
    }
    return scripts;
  }

  public Callable<?> getWork()
  {
    return new Callable<Void>()
    {
      public Void call()
      {
        List<OiifmIRootShInfo> scripts = getRootScripts();
        if (!scripts.isEmpty())
          showTextually(scripts);
        return null;
      }
    };
  }

  /**
   * Prints the scripts, each with the nodes to run it on.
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
    System.out.println();
  }
}
