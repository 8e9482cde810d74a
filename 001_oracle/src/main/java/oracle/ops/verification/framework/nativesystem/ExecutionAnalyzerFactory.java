package oracle.ops.verification.framework.nativesystem;

/**
 * Gives the analyzer of the command output of the nodes.
 */
public class ExecutionAnalyzerFactory
{
  private static final ExecutionAnalyzer s_analyzer = new ExecutionAnalyzer();

  public static ExecutionAnalyzer getExecutionAnalyzer()
  {
    return s_analyzer;
  }
}
