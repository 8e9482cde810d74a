package oracle.ops.verification.framework.engine.task;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportTable;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.InvalidRangeManipulationException;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * The system-specific part of the kernel parameter check (TaskKernelParam): the current value of
 * the parameter on each node against the value its task requires there, a range of values, a
 * value to be met exactly, or a minimum (relaxed by the task's relax factor, a percentage).
 */
public class sTaskKernelParam
{
  private TaskKernelParam m_task;

  public sTaskKernelParam(TaskKernelParam task)
  {
    m_task = task;
  }

  /**
   * Checks the parameter on the task's nodes: a node passes (1) when its value meets the
   * requirement, fails (3) when it does not, and the operation fails (2) where no value was found.
   */
  public void performVerification()
  {
    String param = m_task.m_paramName;
    ResultSet valueRS = new ResultSet();
    new GlobalExecution().getKerParam(m_task.m_nodeList, param, valueRS);
    ReportTable table = new ReportTable(new String[] { ReportUtil.NODENAME, ReportUtil.CURRENT,
                                                       ReportUtil.REQUIRED, ReportUtil.STATUS });
    ResultSet taskRS = m_task.m_resultSet;
    for (String node : m_task.m_nodeList)
    {
      Result valueResult = valueRS.getResult(node);
      if (valueResult == null || valueResult.getStatus() != Result.SUCCESS
          || valueResult.getResultInfoSet().isEmpty())
      {
        taskRS.addResult(node, Result.OPERATION_FAILED);
        taskRS.addErrorDescription(node, new ErrorDescription(Task.s_msgBundle.getMessage("7544", true,
                                                                new String[] { param, node }), Task.s_msgBundle, "7544"));
        table.addRecord(node, ReportUtil.UNKNOWN, ReportUtil.UNKNOWN, ReportUtil.FAILED);
        continue;
      }
      String current = getData((String) valueResult.getResultInfoSet().firstElement(), param).toString();
      String expected = m_task.getExpectedValue(node);
      if (expected == null && taskRS.getResult(node) != null && taskRS.getResult(node).getStatus() == Result.OPERATION_FAILED)
      {
        table.addRecord(node, current, ReportUtil.UNKNOWN, ReportUtil.FAILED);
        continue;
      }
      boolean meets;
      try
      {
        meets = meets(current, expected);
      }
      catch (InvalidRangeManipulationException | NumberFormatException e)
      {
        Trace.out(e);
        taskRS.addResult(node, Result.OPERATION_FAILED);
        taskRS.addErrorDescription(node, new ErrorDescription(param + ": " + e.getMessage()));
        table.addRecord(node, current, String.valueOf(expected), ReportUtil.FAILED);
        continue;
      }
      taskRS.addResult(node, meets ? Result.SUCCESS : Result.FAILED);
      Result nodeResult = taskRS.getResult(node);
      nodeResult.setHasResultValues(true);
      nodeResult.setActualValue(current);
      nodeResult.setExpectedValue(String.valueOf(expected));
      if (!meets)
      {
        nodeResult.addErrorDescription(new ErrorDescription("kernel parameter \"" + param + "\" on node \"" + node
                                                            + "\" is " + current + ", required " + expected));
      }
      table.addRecord(node, current, String.valueOf(expected), meets ? ReportUtil.PASSED : ReportUtil.FAILED);
    }
    ReportUtil.verbosePrintTable(table);
  }

  /**
   * Whether the value meets the task's requirement; each number of a value of several (as the
   * lower and upper end of ip_local_port_range) must lie in a range required.
   */
  private boolean meets(String current, String expected) throws InvalidRangeManipulationException
  {
    if (m_task.m_expectedStepList.isEmpty() && m_task.m_exepctedRange != null)
    {
      for (String number : current.split("\\s+"))
      {
        if (!m_task.m_exepctedRange.contains(number))
        {
          return false;
        }
      }
      return true;
    }
    if (expected == null)
    {
      return true;
    }
    if (m_task.m_exactEqualTo)
    {
      return current.equals(expected.trim())
             || VerificationUtil.parseStringToNumber(current) == VerificationUtil.parseStringToNumber(expected);
    }
    double required = VerificationUtil.parseStringToNumber(expected) * (100 - m_task.m_relaxFactor) / 100.0;
    return VerificationUtil.parseStringToNumber(current.split("\\s+")[0]) >= required;
  }

  /**
   * @return the value of the parameter as the helper gave it, its numbers separated by one space
   */
  public Object getData(String value, String paramName)
  {
    return (value == null) ? "" : value.trim().replaceAll("[\\s,]+", " ");
  }
}
