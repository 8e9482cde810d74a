package oracle.sysman.assistants.common.util;

import java.io.File;

/**
 * The command blocks an assistant run as a step of a management job prints on its standard
 * output for the job system that reads it: each block is one line
 * <code>&lt;JobCmdBlk command="..."&gt;...&lt;/JobCmdBlk&gt;</code> with its values as elements,
 * text escaped for XML. The blocks: the job's messages so far (fatal, errors, warnings), a job
 * parameter added, and a log file of the node registered for the job's output.
 */
public class JobCmdBlkHelper
{
  private JobCmdBlkHelper()
  {
  }

  /** prints the fatal messages, errors and warnings of the run so far (null or "" when none) */
  public static void printErrorsAndWarnings(String fatal, String errors, String warnings)
  {
    print("errorsAndWarnings", new String[][] { { "fatal", fatal }, { "errors", errors }, { "warnings", warnings } });
  }

  /** prints the job parameter of that name and value to be added to the job */
  public static void printAddJobParamCmdBlk(String name, String value)
  {
    print("addJobParam", new String[][] { { "name", name }, { "value", value } });
  }

  /**
   * Registers a log file of this node so that the job system fetches it with the job's output.
   *
   * @return whether it was registered: a file is named (by its absolute path)
   */
  public static boolean registerRemoteLogFile(String logFile)
  {
    if (logFile == null || logFile.length() == 0)
    {
      return false;
    }
    print("registerRemoteLogFile", new String[][] { { "file", new File(logFile).getAbsolutePath() } });
    return true;
  }

  private static void print(String command, String[][] values)
  {
    StringBuilder block = new StringBuilder("<JobCmdBlk command=\"").append(command).append("\">");
    for (String[] value : values)
    {
      block.append('<').append(value[0]).append('>');
      block.append(escape(value[1]));
      block.append("</").append(value[0]).append('>');
    }
    System.out.println(block.append("</JobCmdBlk>"));
    System.out.flush();
  }

  private static String escape(String text)
  {
    if (text == null)
    {
      return "";
    }
    return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\n", "&#10;");
  }
}
