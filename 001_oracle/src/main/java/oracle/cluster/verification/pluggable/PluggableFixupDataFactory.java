/*
 * Builds the FixupData of a pluggable task from its verification results. Each node whose result
 * is VERIFICATION_FAILED becomes a participating node, with its actual and expected values where
 * its result has them, and nodes with any other status are left out. The task's executable, taken
 * from the context with its argument values, is added as the fixup script.
 */
package oracle.cluster.verification.pluggable;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

import oracle.cluster.verification.ResultValuesUnavailableException;
import oracle.cluster.verification.fixup.FixupData;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.factory.context.PluggableTaskContext;
import oracle.ops.verification.framework.engine.factory.data.ExecutableArgument;
import oracle.ops.verification.framework.engine.factory.data.ExecutableInfo;
import oracle.ops.verification.framework.engine.factory.data.ExecutableType;

/**
 * Makes the fixup of a pluggable task: the task's own executable, with its arguments, run on the
 * nodes where the verification failed.
 */
public class PluggableFixupDataFactory
{
  public static FixupData getFixupData(String taskName, PluggableTaskContext ctx, ResultSet resultSet)
  {
    FixupData fixupData = new FixupData(null);
    // The keys are cast to String as node names, and a Hashtable enumerates them in no fixed
    // order, so the order in which nodes join varies.
    Hashtable table = resultSet.getResultTable();
    Enumeration keys = table.keys();
    while (keys.hasMoreElements())
    {
      String node = (String) keys.nextElement();
      Result result = (Result) table.get(node);
      if (result.getStatus() != Result.VERIFICATION_FAILED)
      {
        continue;
      }
      fixupData.addParticipatingNode(node);
      if (result.hasResultValues())
      {
        // If reading the expected value throws, the actual value already set stays in place, the
        // failure is only traced, and the node remains a participant.
        try
        {
          fixupData.setActualValue(node, result.getActualValue());
          fixupData.setExpectedValue(node, result.getExpectedValue());
        }
        catch (ResultValuesUnavailableException e)
        {
          Trace.out("No values of " + taskName + " on " + node + ": " + e.getMessage());
        }
      }
    }
    ExecutableInfo execInfo = ctx.getExecInfo();
    List<String> args = new ArrayList<String>();
    // The argument values keep the order in which the executable info lists them.
    for (ExecutableArgument arg : execInfo.getExecutableArgs())
    {
      args.add(arg.getArgVal(true));
    }
    String script = execInfo.getExecutableNameWithPath();
    // Only a SCRIPT gets the extension from PluggableTaskUtil; other executable types keep the
    // name and path as given.
    if (execInfo.getExecutableType() == ExecutableType.SCRIPT)
    {
      script = PluggableTaskUtil.getScriptNameWithExtension(script);
    }
    // The enum name of the type, for example SCRIPT, is stored as the script's type text.
    fixupData.addFixupScript(new FixupData.FixupScript(script, execInfo.getExecutableType().name(), args));
    Trace.out("Fixup of " + taskName + " on " + fixupData.getParticipatingNodes() + ": " + script);
    return fixupData;
  }
}
