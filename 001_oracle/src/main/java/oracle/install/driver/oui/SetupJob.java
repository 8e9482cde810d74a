package oracle.install.driver.oui;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import oracle.install.commons.util.Application;
import oracle.install.commons.util.ResourceURL;
import oracle.install.commons.util.progress.CompositeJob;
import oracle.install.commons.util.progress.Job;
import oracle.install.driver.oui.engine.InstallSession;
import oracle.install.library.util.PlatformInfo;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.sysman.oii.oiif.oiifm.OiifmIRootShInfo;
import oracle.sysman.oii.oiif.oiifm.OiifmRootShInfo;

/**
 * The install of a session's product into its home through the install engine, in three
 * steps: prepare (the session's variables and product image checked, the home made), copy files
 * (the image into the home) and set up the inventory (the home registered in the central
 * inventory, the product in the home's). The root scripts that the session leaves are given by
 * getRootScripts() for a RootScriptJob.
 */
public class SetupJob extends CompositeJob implements Callable<Void>
{
  /**
   * The setup modes whose install session is not the install itself: adding nodes to a home.
   */
  public enum OUISetupMode
  {
    ADDNODE
  }

  private SessionDetails sessionDetails;
  private OUISetupMode setupMode;
  private final boolean multinodeSetup;
  private final boolean sharedHome;
  private InstallSession session;

  public SetupJob(Object id, String description, float weightage, SessionDetails sessionDetails, boolean multinodeSetup)
  {
    this(id, description, weightage, sessionDetails, multinodeSetup, false);
  }

  /**
   * A setup job whose install session is of the mode (adding nodes to the home).
   */
  public SetupJob(Object id, String description, float weightage, SessionDetails sessionDetails,
                  OUISetupMode setupMode, boolean multinodeSetup, boolean sharedHome)
  {
    this(id, description, weightage, sessionDetails, multinodeSetup, sharedHome);
    this.setupMode = setupMode;
  }

  public SetupJob(Object id, String description, float weightage, SessionDetails sessionDetails,
                  boolean multinodeSetup, boolean sharedHome)
  {
    super(id, description, weightage);
    this.sessionDetails = sessionDetails;
    this.multinodeSetup = multinodeSetup;
    this.sharedHome = sharedHome;
    add(new Step("prepare", "setupJob.init.prepare.text", "Prepare", 0.1f)
    {
      void perform() throws Exception
      {
        session = new InstallSession(getSessionDetails().getVariableMap());
        if (setupMode == OUISetupMode.ADDNODE)
          prepareAddNode();
        else
          session.prepare();
      }
    });
    add(new Step("copy", "setupJob.install.copy.text", "Copy files", 0.8f)
    {
      void perform() throws Exception
      {
        if (setupMode != OUISetupMode.ADDNODE)
          session.copyFiles();
        else if (!Boolean.getBoolean("oracle.installer.noCopy") && !Application.isCommandLineSwitchEnabled("-noCopy"))
          new ClusterCmd().transferDirToNodes(variable("ORACLE_HOME"), variable("CLUSTER_NEW_NODES").split(","),
                                              variable("ORACLE_HOME"), null);
      }
    });
    add(new Step("saveinventory", "setupJob.install.saveinventory.text", "Setup Inventory", 0.1f)
    {
      void perform() throws Exception
      {
        if (setupMode == OUISetupMode.ADDNODE)
          InstallSession.updateHome(getSessionDetails().getVariableMap().containsKey("INVENTORY_LOCATION")
                                    ? variable("INVENTORY_LOCATION") : null,
                                    variable("ORACLE_HOME"), null, Arrays.asList(variable("CLUSTER_NODES").split(",")));
        else
          session.saveInventory();
      }
    });
  }

  /**
   * An add node session adds the new nodes (CLUSTER_NEW_NODES) to the home (ORACLE_HOME) that
   * this node holds: the home is copied to them (unless the copy is the installer's own,
   * oracle.installer.noCopy, or -noCopy says it is there) and the inventory registers the home with the cluster's nodes
   * (CLUSTER_NODES).
   */
  private void prepareAddNode() throws IOException
  {
    if (!new File(variable("ORACLE_HOME")).isDirectory())
      throw new IOException("The home " + variable("ORACLE_HOME") + " is not found");
    if (variable("CLUSTER_NEW_NODES").trim().isEmpty())
      throw new IOException("The session variable CLUSTER_NEW_NODES names no node to add");
    variable("CLUSTER_NODES");
  }

  private String variable(String name) throws IOException
  {
    Object value = getSessionDetails().getVariableMap().get(name);
    if (value == null)
      throw new IOException("The session variable " + name + " is not given");
    return value.toString();
  }

  /**
   * Runs the steps of the install in turn.
   */
  public Void call() throws Exception
  {
    super.getWork().call();
    return null;
  }

  public SessionDetails getSessionDetails()
  {
    return sessionDetails;
  }

  /**
   * Gives the job the session it installs (read when the job runs).
   */
  public void setSessionDetails(SessionDetails sessionDetails)
  {
    this.sessionDetails = sessionDetails;
  }

  /**
   * The mode of the job's install session, null for the install itself.
   */
  public OUISetupMode getSetupMode()
  {
    return setupMode;
  }

  public boolean isMultinodeSetup()
  {
    return multinodeSetup;
  }

  public boolean isSharedHome()
  {
    return sharedHome;
  }

  /**
   * The root scripts that the install left to run on this node, none before it ran.
   */
  public OiifmIRootShInfo[] getRootScripts()
  {
    if (session == null)
      return new OiifmIRootShInfo[0];
    List<String> scripts = session.getRootScripts();
    OiifmIRootShInfo[] result = new OiifmIRootShInfo[scripts.size()];
    String[] nodes = { PlatformInfo.getInstance().getFullHostName() };
    for (int i = 0; i < result.length; i++)
      result[i] = new OiifmRootShInfo(scripts.get(i), nodes);
    return result;
  }

  /**
   * A step of the install, described by the driver's texts.
   */
  private abstract static class Step extends Job
  {
    Step(String id, String key, String text, float weightage)
    {
      super(id, Application.getInstance().getString(ResourceURL.resURL(DriverConstants.STRING_RESOURCE_BUNDLE_NAME, key), text),
            weightage);
    }

    abstract void perform() throws Exception;

    public Callable<?> getWork()
    {
      return new Callable<Void>()
      {
        public Void call() throws Exception
        {
          perform();
          return null;
        }
      };
    }
  }
}
