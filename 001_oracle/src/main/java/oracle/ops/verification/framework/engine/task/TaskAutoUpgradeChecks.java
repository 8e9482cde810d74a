/*
 * Runs the external AutoUpgrade checks during upgrade prerequisite verification of a database
 * instance. init prepares an empty scratch directory and submits an AUCheckThread to the shared
 * thread pool. performTask later collects that thread's result, then reads the status.json the
 * tool leaves under the scratch directory and turns each reported check into a child
 * TaskAnonymousProxy whose results are merged into this task. init must assign m_auCheckThread
 * before isTaskApplicable can return true and before performTask dereferences it. The scratch
 * directory is removed at the end of performTask.
 */
package oracle.ops.verification.framework.engine.task;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutionException;

import oracle.cluster.verification.InvalidPathException;
import oracle.cluster.verification.VerificationException;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.concurrent.pool.GeneralThreadPool;
import oracle.ops.verification.framework.engine.concurrent.thread.AUCheckThread;
import oracle.ops.verification.framework.engine.factory.context.GlobalVerificationContext;
import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;
import oracle.ops.verification.framework.engine.factory.data.CheckUtilityType;
import oracle.ops.verification.framework.engine.factory.parser.json.CVUJsonHandler;
import oracle.ops.verification.framework.engine.factory.parser.json.VerificationCheckJson;
import oracle.ops.verification.framework.engine.factory.parser.json.VerificationJsonParserUtil;
import oracle.ops.verification.framework.engine.factory.parser.json.VerificationOperationJson;
import oracle.ops.verification.framework.engine.factory.parser.json.VerificationResultSetJson;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.CVUVariableConstants;
import oracle.ops.verification.framework.util.CVUVariables;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * This task invokes AUTO_UPGRADE checks
 */
public class TaskAutoUpgradeChecks extends Task
{
  /**
   * Assigned only when init builds the check thread; while it is null, isTaskApplicable returns
   * false and performTask is not reached.
   */
  AUCheckThread m_auCheckThread = null;
  public volatile boolean m_isWrappedUp = false;
  /**
   * Scratch directory under the CVU subdirectory; it is given to the check thread and is also the
   * root of the JSON status path.
   */
  private String m_workDir;

  public TaskAutoUpgradeChecks(VerificationTaskContext ctx)
  {
    super(ctx);
  }

  public TaskAutoUpgradeChecks(String[] nodeList)
  {
    super(nodeList);
  }

  @Override
  protected void init()
  {
    // Returning here leaves m_auCheckThread null, which makes the task inapplicable.
    if (VerificationUtil.isCheckUtilitySkipped(CheckUtilityType.AUTOUPGRADE))
    {
      Trace.out("Autoupgrade checks were requested to be skipped.");
      return;
    }
    switch (m_globalContext.getVerificationType())
    {
      case PREREQ_DB_INST:
        if (!GlobalVerificationContext.isUpgrade())
        {
          return;
        }
        // The task is marked as an AUTOUPGRADE check-utility task instead of a CVU check.
        setCVUCheck(false);
        setCheckUtilityType(CheckUtilityType.AUTOUPGRADE);

        m_workDir = VerificationUtil.getCVUSubDirPath() + "au_scratch";

        Trace.out ("Creating work directory at " + m_workDir);
        File  tempArea = new File(m_workDir);
        // Three cases lead to an empty directory: a missing path is created; a plain file of that
        // name is deleted and replaced by a directory; an existing directory is removed on the
        // local node and recreated. A failed removal returns with no thread, so the task is
        // skipped.
        if (!tempArea.exists())
          tempArea.mkdirs();
        else if (!tempArea.isDirectory())
        {
          tempArea.delete();
          tempArea.mkdir();
        }
        else
        {
          try
          {
            new ClusterCmd().removeDirectory(new String[] {m_localNode}, m_workDir, true);
          }
          catch (ClusterException e)
          {
            Trace.out("Directory can't be removed: " + e.getMessage());
            return;
          }
          tempArea.mkdir();
        }

        try {
          String oracleHome = CVUVariables.getValue(CVUVariableConstants.SRC_RAC_HOME);
          Trace.out("Obtaining AUCHeckThread with oracle home " + oracleHome);

          m_auCheckThread = new AUCheckThread(oracleHome, m_localNode, m_workDir);
          // The checks run asynchronously in the pool; m_beginTime marks when they were started.
          GeneralThreadPool.getInstance().submit(m_auCheckThread);
          m_beginTime = Calendar.getInstance();
        } catch (InvalidPathException | VerificationException ex) {
          // Failure marks every node OPERATION_FAILED. If the exception comes before the thread is
          // assigned, m_auCheckThread stays null and the task is not applicable.
          m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
          ErrorDescription errorDesc = new ErrorDescription(ex.getMessage());
          m_resultSet.addErrorDescription(m_nodeList, errorDesc);
          Trace.out("Encountered exception " + ex.getMessage());
        }
        break;
      default:
        break;
    }
  }

  @Override
  protected boolean isTaskApplicable() throws VerificationException
  {
    switch (m_globalContext.getVerificationType())
    {
      case PREREQ_DB_INST:
        // Both conditions are needed: an upgrade run, and a thread successfully submitted by init.
        return  GlobalVerificationContext.isUpgrade()
              && m_auCheckThread != null;
      default:
        return false;
    }
  }

  @Override
  public boolean performTask()
  {
    // The status starts as successful; the catch blocks and the merged child results can lower it.
    m_resultSet.setStatus(Result.SUCCESSFUL);

    try
    {
      Trace.out("Getting the Result.");
      // InterruptedException and ExecutionException from waiting on the thread are caught below,
      // where the whole set becomes OPERATION_FAILED with the exception message.
      Result auchkRes = m_auCheckThread.getResult();
      Trace.out("Result is now available.");
      auchkRes.traceResultInfo();
      // Only an unsuccessful thread result is added, keyed by the node it reports; the JSON
      // results are read regardless.
      if (auchkRes.getStatus() != Result.SUCCESSFUL)
      {
         m_resultSet.addResult(auchkRes.getNode(), auchkRes);
      }

      ResultSet resSet = fetchResultFromJsonFiles();
      if (resSet != null)
      {
         m_resultSet.uploadResultSet(resSet);
      }
    } catch (InterruptedException ie) {
        Trace.out(ie.getMessage());
        m_resultSet.setStatus(Result.OPERATION_FAILED);
        m_resultSet.addErrorDescription(new ErrorDescription(ie.getMessage()));
    } catch (ExecutionException ee) {
        Trace.out(ee.getMessage());
        m_resultSet.setStatus(Result.OPERATION_FAILED);
        m_resultSet.addErrorDescription(new ErrorDescription(ee.getMessage()));
    }

    // Cleanup runs on both the success and exception paths, and here removes the directory on all
    // nodes in m_nodeList, while init removed it on the local node only.
    File  tempArea = new File(m_workDir);
    if (tempArea.exists())
    {
       try
       {
         new ClusterCmd().removeDirectory(m_nodeList, m_workDir, true);
       }
       catch (ClusterException e)
       {
         Trace.out("Directory can't be removed: " + e.getMessage());
       }
    }
    // The return value reflects any failure collected from the thread, the JSON checks or the
    // exceptions above.
    return !m_resultSet.anyFailure();
  }

  /**
   * Builds a result set from the tool's status.json, running one child task per check ID; a parse
   * failure becomes an OPERATION_FAILED set instead of an exception.
   */
  private ResultSet fetchResultFromJsonFiles()
  {
    ResultSet resultSet = new ResultSet();
    try
    {
      // Read the status json file from the cfgtoollogs directory
      String jsonDir = m_workDir + FSEP + "cfgtoollogs" + FSEP + "upgrade" + FSEP + "auto" + FSEP + "status";
      // The path is fixed relative to the scratch directory:
      // cfgtoollogs/upgrade/auto/status/status.json.
      String statusJson = jsonDir + FSEP + "status.json";
      VerificationOperationJson vOpJson = CVUJsonHandler.jsonToVerificationOperation(statusJson,
              CheckUtilityType.AUTOUPGRADE);

      // Copy the status json file to the cv trace directory if it is set
      String envVar = VerificationUtil.getEnv("CV_TRACELOC");
      String auResultJsonFile =  null;
      String curTime = VerificationUtil.getCurrentSessionTimeStampStr();
      // A copy is kept only when CV_TRACELOC is set; the session timestamp in the name keeps runs
      // apart, and in the CVU test environment a .sav suffix is added.
      if ( envVar != null) {
          auResultJsonFile = envVar + FSEP + "autoupgrade_result_" + curTime + ".json";
          Trace.out("AutoUpgrade related .json file: " + auResultJsonFile);

          // just for cvu test env
          if (VerificationUtil.isCVUTestEnv())
          {
            auResultJsonFile = envVar + FSEP + "autoupgrade_result_" + curTime + ".json" + ".sav";
            Trace.out("Autoupgrade related json.sav file: " + auResultJsonFile);
          }

          File srcJsonFile = new File(statusJson);
          Path srcJsonPath = srcJsonFile.toPath();
          File destJsonFile = new File(auResultJsonFile);
          Path destJsonPath = destJsonFile.toPath();
          try {
              // An existing copy is overwritten, and a failed copy is only traced, so it never
              // affects the result.
              Files.copy(srcJsonPath, destJsonPath, StandardCopyOption.REPLACE_EXISTING);
          } catch (IOException e) {
              Trace.out("IOException while reading autoupgrade json file " + e.getMessage());
          }
      }

      // Parse all the checks from json file
      HashMap<String, TaskAnonymousProxy> auchkTaskMap = new HashMap<String, TaskAnonymousProxy>();
      if (vOpJson != null)
      {
        // Quiet mode is switched on unless verbose while the child tasks perform, and switched off
        // after the loop and again in finally so an exception cannot leave it on.
        if (!ReportUtil.isVerbose())
          ReportUtil.setQuietModeLocal(true);
        for ( VerificationCheckJson vCheckJson : vOpJson.getChecks() )
        {
          String checkId = vCheckJson.getCheckID(); 
          Trace.out("autoupgrade check : " + checkId + ":" + vCheckJson.getElementName());
          String moreDetails = vCheckJson.getMoreDetails();
          List<String> references = vCheckJson.getReferences();
          String description = vCheckJson.getDescription();
          VerificationResultSetJson vChkResSetJson = vCheckJson.getResultSet();
          ResultSet auResultSet = VerificationJsonParserUtil.resultSetJsonToResultSet(vChkResSetJson);
          TaskAnonymousProxy task ;

          // Populate task and add resultSet.
          // Each element has multiple nodes.
          if (!auchkTaskMap.containsKey(checkId))
          {
             task = new TaskAnonymousProxy(vCheckJson.getElementName(), m_nodeList);
             task.setTaskName(vCheckJson.getElementName());
             if (moreDetails != null)
                task.setMoreDetails(moreDetails);
             if (references != null)
                task.setReferences(references);
             if (description != null)
                task.setDescription(description);
             task.setCheckUtilityType(CheckUtilityType.AUTOUPGRADE);
             auchkTaskMap.put(checkId, task);
          }
          else
          {
              task = auchkTaskMap.get(checkId);
          }
          ResultSet rSet = task.getResultSet();
          rSet.addResultSetData(auResultSet);
        }

        // HashMap iteration order is unspecified, so child tasks are added and performed in no
        // particular order relative to the JSON.
        for (TaskAnonymousProxy task : auchkTaskMap.values())
        {
          addChildTask(task);
          task.perform();
          // Each child's results are merged only after perform has run on them.
          resultSet.uploadResultSet(task.getResultSet());
        }

        if (!ReportUtil.isVerbose())
          ReportUtil.setQuietModeLocal(false);

      }
    }
    catch (VerificationException ve)
    {
      // The finally block below still restores reporting before this set is returned.
      resultSet.addErrorDescription(new ErrorDescription(ve.getMessage()));
      resultSet.setStatus(Result.OPERATION_FAILED);
      return resultSet;
    }
    finally // re-enable reporting also when reading the json file failed
    {
      if (!ReportUtil.isVerbose())
        ReportUtil.setQuietModeLocal(false);
      Trace.out("Finally is called to enable the reporting");
    }
    return resultSet;
  }

  @Override
  public String getDefaultElementName()
  {
    // Element name comes from message 0684 of the s_hMsgBundle bundle.
    return s_hMsgBundle.getMessage("0684", false);
  }

  @Override
  public String getDefaultDescription()
  {
    // Description text comes from message 0685 of the s_hMsgBundle bundle.
    return s_hMsgBundle.getMessage("0685", false);
  }


}
