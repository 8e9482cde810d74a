/*
 * Checks that a required operating system patch is installed on each cluster node and reports
 * applied versus required values per node. When built from a task context, init reads the patch
 * list and target OS from the executable arguments and, on AIX only, picks the one patch that
 * applies to the running OS version and technology level. isTaskApplicable then requires that a
 * patch was chosen. performTask has the remote check fill m_resultSet, then walks its per-node
 * results to print a verbose table, attach expected and actual values and error descriptions, and
 * set a summary.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.Enumeration;
import java.util.Hashtable;

import oracle.cluster.verification.VerificationException;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;
import oracle.ops.verification.framework.engine.factory.data.ExecutableArgument;
import oracle.ops.verification.framework.engine.factory.data.ExecutableInfo;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportTable;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.CVUVariableConstants;
import oracle.ops.verification.framework.util.CVUVariables;
import oracle.ops.verification.framework.util.VerificationUtil;

public class TaskOSPatch extends Task
{
  private static String CONSTRAINT_NAME = s_msgBundle.getMessage("1053", false);

  /** os patch name to be examined */
  private String m_reqOsPatch;

  /** intended operating system */
  private String m_operatingSystem;

  /**
   * Display prefix for patch IDs, filled lazily by formatOSPatchDisplayString and reused for the
   * life of the task.
   */
  private String m_osPatchDisplayTag;
  /**
   * Construct a instance with given task context
   * @param ctx
   */
  public TaskOSPatch(VerificationTaskContext ctx) {
    super(ctx);
  }
  /**
   * initialize the task
   */
  protected void init(){
    // Arguments other than NAME and OS are only traced; NAME may hold several patch IDs separated
    // by '|'.
    String reqOsPatch = null;
    if( m_ctx!=null && m_ctx.getExecInfo()!=null ){
      ExecutableInfo execInfo = m_ctx.getExecInfo();

      for( ExecutableArgument arg : execInfo.getExecutableArgs() ){
        String argName = arg.getArgName();
        String argVal = arg.getArgVal(true);

        if( "NAME".equals(argName) ){ /* os patch name */
          reqOsPatch = argVal;
        }
        else if( "OS".equals(argName) ){
          m_operatingSystem = argVal;
        }
        else {
          Trace.out("unknown argument. name="+argName+ ". value="+argVal);
        }
      }
    }
    // Off AIX, or without a NAME argument, no patch is chosen, so m_reqOsPatch stays unset and
    // isTaskApplicable returns false for a context-built task.
    if(!VerificationUtil.isPlatformAix() || !VerificationUtil.isStringGood(reqOsPatch))
        return;
    // obtain the OS version and compare to the required version
    String osKerVersion = CVUVariables.getValue(CVUVariableConstants.KERNEL_VER);
    if(VerificationUtil.isStringGood(osKerVersion))
    {
        // The kernel version is split on '-': the first field is taken as the OS version and the
        // third as the technology level, so at least three fields are needed; a third field that
        // is not a number makes parseInt throw NumberFormatException, which is not caught here.
        String[] osVerArr = VerificationUtil.string2strArr(osKerVersion, "-");
        if(osVerArr == null || osVerArr.length <= 2)
            return;
        String osVersion = osVerArr[0];
        int osTLVersion = Integer.parseInt(osVerArr[2]);
        Trace.out("OS version " + osVersion + "  TL version " + osTLVersion);
        // Candidates are tried in NAME order, and the first whose OS version matches and whose TL
        // is at or below its limit is kept. OS 7.2 at TL 0 matches both IV93688 and IV93637, so
        // whichever is listed first wins; OS 7.1 at TL 5 matches none and leaves the patch unset.
        String[] patches = VerificationUtil.string2strArr(reqOsPatch, "|");
        // select the appropriate patch ID based on OS and Patch version
        for(String patch : patches)
        {
          if(patch.equals("IV93613") && osVersion.equals("6.1") && osTLVersion <= 9)
          {
            m_reqOsPatch = patch;
            return;
          }
          if(patch.equals("IV93636") && osVersion.equals("7.1") && osTLVersion <= 4)
          {
            m_reqOsPatch = patch;
            return;
          }
          if(patch.equals("IV93688") && osVersion.equals("7.2") && osTLVersion <= 0)
          {
            m_reqOsPatch = patch;
            return;
          }
          if(patch.equals("IV93637") && osVersion.equals("7.2") && osTLVersion <= 1)
          {
            m_reqOsPatch = patch;
            return;
          }
          if(patch.equals("IJ38518") && osVersion.equals("7.3") && osTLVersion <= 2)
          {
            m_reqOsPatch = patch;
            return;
          }
        }
    }
  }

  /**
   * Checks the task applicability
   * @return boolean value indicating true if the task is applicable
   * @throws VerificationException
   */
  protected boolean isTaskApplicable()
                     throws VerificationException
  {
    // Both a chosen patch and a platform match on m_operatingSystem are required.
    return VerificationUtil.isStringGood(m_reqOsPatch) &&
           VerificationUtil.isPlatform(m_operatingSystem);
  }

  /**
   * Construct a task instance with the given patch
   */
  public TaskOSPatch(String reqdPatch) {
    // This path skips init's argument parsing and AIX patch selection: the given patch is used as
    // is and the target platform is fixed to unix.
    m_reqOsPatch = reqdPatch;
    m_operatingSystem = "unix";
  }

  /**
   * perform osPatch-checking task
   *
   * @return boolean value indicating true for success of this task
   */
  public boolean performTask()
  {
    GlobalExecution globalExec = new GlobalExecution();

    // get osPatches by remote execution
    globalExec.checkOSPatch(m_nodeList, m_reqOsPatch, m_resultSet);

    // print verbose report
      ReportTable table = new ReportTable(new String[] {
              ReportUtil.NODENAME,
              ReportUtil.APPLIED,
              ReportUtil.REQUIRED,
              ReportUtil.COMMENT
      });
      // Each entry maps a node name to its Result as filled by checkOSPatch; the first info value,
      // when present, is the applied patch, otherwise the node shows as missing.
      Hashtable t = m_resultSet.getResultTable();
      for( Enumeration e = t.keys(); e.hasMoreElements();){
        String node = (String)e.nextElement();
        Result result = (Result)t.get(node);
        String sPatchAppl = ReportUtil.MISSING;
        if (result.getResultInfoSet().size () > 0)
        {
            sPatchAppl = (String)result.getResultInfoSet().elementAt(0);
            sPatchAppl = formatOSPatchDisplayString(sPatchAppl);
        }
        if( result.getStatus()==Result.PASSED ){
          table.addRecord( node,
                      sPatchAppl,
                      formatOSPatchDisplayString(m_reqOsPatch),
                      ReportUtil.PASSED );
          result.setHasResultValues(true);
          result.setExpectedValue(formatOSPatchDisplayString(m_reqOsPatch));
          result.setActualValue(sPatchAppl);
        }
        else if ( result.getStatus()==Result.FAILED ){
          // On AIX a failed node's applied value is shown as unknown and its message leaves it
          // out; on other platforms the message includes the applied value found.
          if (VerificationUtil.isPlatformAix())
            sPatchAppl = ReportUtil.UNKNOWN;
          table.addRecord( node, sPatchAppl, formatOSPatchDisplayString(m_reqOsPatch), ReportUtil.FAILED );
          ErrorDescription errDesc = null;
          if (VerificationUtil.isPlatformAix())
              errDesc = new ErrorDescription(s_gMsgBundle.getMessage("1265",
                                                                     true,
                                                                     new String[]{node, m_reqOsPatch}),
                                                                     s_gMsgBundle,
                                                                     "1265");
          else
              errDesc = new ErrorDescription(s_msgBundle.getMessage("9809",
                                                                    true,
                                                                    new String[]{node, m_reqOsPatch, sPatchAppl}),
                                                           s_msgBundle,
                                                           "9809");
          result.addErrorDescription(errDesc);          
          result.setHasResultValues(true);
          result.setExpectedValue(formatOSPatchDisplayString(m_reqOsPatch));
          result.setActualValue(sPatchAppl);          
        }
        else {
          // Any status other than PASSED or FAILED is reported as unknown, with no expected or
          // actual values set.
          table.addRecord( node, ReportUtil.UNKNOWN, formatOSPatchDisplayString(m_reqOsPatch), ReportUtil.UNKNOWN );
          ErrorDescription errDesc = new
              ErrorDescription(s_msgBundle.getMessage("9695", true,
                                                      new String[]{node}),
                               s_msgBundle,"9695");
          result.addErrorDescription(errDesc);          
        }
      }
      ReportUtil.verbosePrintTable(table);

      // The task succeeds only when every node result passed; otherwise the summary names the
      // failed nodes.
      if (m_resultSet.allSuccess()){
        m_resultSet.setResultSummary(
          s_gMsgBundle.getMessage("0314", false, new String[]{
            formatOSPatchDisplayString(m_reqOsPatch)
          }));
        return true;
      }
      else {
        m_resultSet.setResultSummary(
          s_gMsgBundle.getMessage("0299", false, new String[]{
            getElementName(), VerificationUtil.strCollection2String(m_resultSet.getFailedNodes())
          })
        );
        return false;
      }
  }

private String formatOSPatchDisplayString(String patch){
  // The prefix depends only on whether the native system is Unix-like, so it is computed once; a
  // formatted value reads "<tag> IV93636".
  if (m_osPatchDisplayTag == null)
  {
  NativeSystem nativeSystem = new SystemFactory().CreateSystem();
        if (nativeSystem.isUnixSystem ())
        {
          m_osPatchDisplayTag =
                  s_msgBundle.getMessage("9694", false);
        }
        else
        {
            m_osPatchDisplayTag =
                  s_msgBundle.getMessage("9693", false);
        }
  }
  return (m_osPatchDisplayTag + " " + patch);
}

  /**
   * returns the name of this task
   * @return task name
   */
  public String getTaskName(){
    return "CHECK_OS_PATCH";
  }
  public String getTaskID(){
    // Appending the patch keeps IDs distinct when several patch checks run; an unset patch gives
    // the suffix "null" through string concatenation.
    return getTaskName()+ "_" + m_reqOsPatch;
  }

  /**
   * Returns the default element name of this check.
   * @return the default element name
   */
    public String getDefaultElementName()
    {
        return s_msgBundle.getMessage("4413", false) +
               ":" + m_reqOsPatch;
    }


    /**
     * Returns constraint specific description default
     *
     * @return default constraint specific description
     */
    public String getDefaultDescription()
    {
        return s_msgBundle.getMessage("4464", false, 
                                       new String[]{m_reqOsPatch});
    }
}
