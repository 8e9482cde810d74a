package oracle.install.driver.oui;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import oracle.install.commons.base.driver.common.SetupDriverException;
import oracle.install.commons.base.util.ScriptExecutionJob;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.ResourceURL;
import oracle.install.commons.util.progress.Job;
import oracle.install.library.util.MachineInfo;
import oracle.sysman.oii.oiif.oiifm.OiifmIRootShInfo;

/**
 * A setup driver that installs a product and configures it: besides the install session's jobs it
 * gives the session details of each setup mode, the executor of the root scripts and the jobs that
 * run those scripts on their nodes (a RootScriptJob asks for them when the installer runs the
 * scripts itself). With -noconfig the configuration tools are not run.
 */
public abstract class OUIInstallDriver<T> extends OUISetupDriver<T>
{
  /**
   * The jobs that run the root scripts: one job that runs each script in turn on its nodes (this
   * node when the script names none), through the root script executor.
   */
  protected List<Job> populateRootScriptJobs(OiifmIRootShInfo[] rootScripts)
  {
    LinkedHashMap<File, List<String>> scriptNodesMap = new LinkedHashMap<File, List<String>>();
    for (OiifmIRootShInfo script : rootScripts)
    {
      String[] nodes = script.getNodeList();
      if (nodes == null || nodes.length == 0)
        nodes = new String[] { MachineInfo.getInstance().getLocalMachineName() };
      scriptNodesMap.put(new File(script.getRootShLocation()), new ArrayList<String>(Arrays.asList(nodes)));
    }
    List<Job> jobs = new ArrayList<Job>();
    if (!scriptNodesMap.isEmpty())
    {
      ScriptExecutionJob job =
        new ScriptExecutionJob("rootScriptExecution",
                               Application.getInstance().getString(ResourceURL.resURL(DriverConstants.STRING_RESOURCE_BUNDLE_NAME,
                                                                                      "RootScriptExecutionJob.txt"),
                                                                                      "Running root scripts using specified configuration method"),
                               1f, getRootScriptExecutor(), scriptNodesMap, false);
      job.setProgressUI(getProgressUI());
      jobs.add(job);
    }
    return jobs;
  }

  /**
   * Whether the configuration tools are left out of the setup (-noconfig).
   */
  public boolean isConfigDisabled()
  {
    return Application.isCommandLineSwitchEnabled("-noconfig");
  }
}
