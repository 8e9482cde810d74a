package oracle.cluster.cmdtools;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import oracle.cluster.deployment.ASMDGInfo;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;

/**
 * ASM's command line (asmcmd) of the clusterware home: the password file and SPFile of ASM and
 * its disk groups.
 */
public class ASMCMDUtil
{
  private static final String ASMCMD = new SystemFactory().CreateSystem().getExeName("asmcmd");

  private final String m_crsHome;
  private final CmdToolUtil m_cmdTool;

  /**
   * @param crsHome the clusterware home, whose bin holds asmcmd
   */
  public ASMCMDUtil(String crsHome) throws CmdToolUtilException
  {
    m_crsHome = crsHome;
    m_cmdTool = new CmdToolUtil(ASMCMD, crsHome + File.separator + "bin");
  }

  /** the lines asmcmd printed for the arguments */
  private List<String> run(String... args) throws CmdToolUtilException
  {
    CommandResult result = m_cmdTool.executeLocally(args, new String[] {"ORACLE_HOME=" + m_crsHome});
    List<String> lines = new ArrayList<String>();
    String[] out = result.getResultString();
    if (out != null)
    {
      for (String line : out)
      {
        if (line != null && line.trim().length() > 0)
        {
          lines.add(line.trim());
        }
      }
    }
    Trace.out("asmcmd " + String.join(" ", args) + ": " + lines);
    return lines;
  }

  /** the location of ASM's password file (asmcmd pwget --asm), null when it has none */
  public String getPWDFileLocation() throws CmdToolUtilException
  {
    List<String> lines = run("pwget", "--asm");
    return lines.isEmpty() ? null : lines.get(0);
  }

  /** the location of ASM's SPFile (asmcmd spget), null when it has none */
  public String getSPFileLocation() throws CmdToolUtilException
  {
    List<String> lines = run("spget");
    return lines.isEmpty() ? null : lines.get(0);
  }

  /** the disk groups, one a row of asmcmd lsdg --suppressheader */
  public List<ASMDGInfo> getDGInfo() throws CmdToolUtilException
  {
    List<ASMDGInfo> dgs = new ArrayList<ASMDGInfo>();
    for (String line : run("lsdg", "--suppressheader"))
    {
      dgs.add(new ASMDGInfo(line));
    }
    return dgs;
  }
}
