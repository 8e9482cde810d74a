/*
 * Builds and runs a depMiner command that lists the components under a top-level software
 * component in a view. getComponentList reads the view root from the ADE_VIEW_ROOT environment
 * variable, picks a shell for the platform and chooses the depMiner arguments from the component
 * type. It then hands the full command to getComponents, which runs it and returns its output
 * lines, or null when the command exits non-zero.
 */
package oracle.ops.verification.framework.config;

import java.util.Arrays;
import java.util.List;

import oracle.cluster.verification.SoftwareComponentType;
import oracle.ops.mgmt.nativesystem.RuntimeExec;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Collects the list of components below a top level component by running
 * the depMiner script of the view.
 */
public class DPMComponentCollector
  implements ComponentCollector, VerificationConstants
{
  private static final String PERL_CMD = "perl";
  /**
   * Starts with FSEP so it can be appended straight after the view root; its trailing space plus
   * the one added before the arguments leaves two spaces, which the shell treats as a single
   * separator.
   */
  private static final String DEPMINER_CMD = FSEP + "install" + FSEP +
                                             "build" + FSEP + "scripts" +
                                             FSEP + "depMiner ";
  private final String GI_TOP_LEVEL_COMPONENT = "oracle.crs";
  private final String GI_TOP_LEVEL_COMPONENT_OPT = "Complete";

  private final String DB_TOP_LEVEL_COMPONENT = "oracle.server";
  private final String DB_TOP_LEVEL_COMPONENT_OPT = "EE";
  private final String SH = "/bin/sh";
  private final String SH_OPT = "-c";

  private final String WIN_CMD = "cmd";
  private final String WIN_CMD_OPT = "/c";

  /**
   * Shell, shell option and depMiner arguments are instance state rewritten on each
   * getComponentList call, so concurrent calls on one collector share them.
   */
  private String m_shell = null;
  private String m_shellOpt = null;
  private String m_componentCommand = null;

  public DPMComponentCollector()
  {
  }

  @Override
  public List<String> getComponentList(SoftwareComponentType topComponent)
  {
    Trace.out("Getting list of components");

    String[] cmd = null;

    // If the variable is unset this is null, and string concatenation then puts the text null into
    // the command.
    String viewRoot = System.getenv("ADE_VIEW_ROOT");

    Trace.out("view root [" + viewRoot + "]");

    if (VerificationUtil.isPlatformWindows())
    {
      m_shell = WIN_CMD;
      m_shellOpt = WIN_CMD_OPT;
    }
    else
    {
      m_shell = SH;
      m_shellOpt = SH_OPT;
    }

    Trace.out(" topComponentName [" + topComponent.toString() + "]");


    // CRS and HA both map to oracle.crs with option Complete, while DATABASE maps to oracle.server
    // with EE.
    if((topComponent == SoftwareComponentType.CRS) || (topComponent == SoftwareComponentType.HA))
    {
      m_componentCommand = DEPMINER_CMD + " " +
                                 GI_TOP_LEVEL_COMPONENT + " " +
                                 GI_TOP_LEVEL_COMPONENT_OPT;
    }

    if((topComponent == SoftwareComponentType.DATABASE))
    {
      m_componentCommand = DEPMINER_CMD + " " +
                                 DB_TOP_LEVEL_COMPONENT + " " +
                                 DB_TOP_LEVEL_COMPONENT_OPT;
    }

    // The whole perl invocation goes in as one argument after -c or /c so the shell parses it,
    // e.g. for CRS: perl, the view root, the depMiner path, then oracle.crs Complete.
    cmd = new String[] {m_shell, m_shellOpt,
                       PERL_CMD + " " + viewRoot + m_componentCommand};


    Trace.out("cmd [" + cmd[2] + "]");

    return getComponents(cmd, viewRoot);

  }

  private List<String> getComponents(String[] command, String viewRoot)
  {
    String outFromCapture[] = null;
    String msgCaptureError[] = null;

    RuntimeExec rt = new RuntimeExec(null, command, null, null);
    rt.runCommand();

    int exitValue = rt.getExitValue();
    // On a non-zero exit both captured streams are traced for diagnosis and null is returned, so
    // callers must treat null as failure rather than expect an empty list.
    if (exitValue != 0)
    {
      outFromCapture = rt.getOutput();
      msgCaptureError = rt.getError();

      if ((outFromCapture == null) || (outFromCapture.length == 0))
      {
        Trace.out("output is NULL/EMPTY");
      }
      else
      {
        for(int j = 0; j < outFromCapture.length ; j++)
        {
          Trace.out(outFromCapture[j]);
        }
      }

      if ((msgCaptureError != null) && (msgCaptureError.length != 0))
      {
        for(int j = 0; j < msgCaptureError.length ; j++)
        {
          Trace.out(msgCaptureError[j]);
        }
      }

      return null;
    }
    else
    {
      Trace.out("exitVal[" + rt.getExitValue() + "]");
      outFromCapture = rt.getOutput();
    }

    // Arrays.asList gives a fixed-size list backed by the output array, so callers cannot add or
    // remove entries.
    return Arrays.asList(outFromCapture);
  }
}
