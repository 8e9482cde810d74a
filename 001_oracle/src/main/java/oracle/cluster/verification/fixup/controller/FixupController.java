package oracle.cluster.verification.fixup.controller;

import java.io.File;
import java.util.List;

import oracle.cluster.verification.FixupException;
import oracle.cluster.verification.fixup.CVUFixup;
import oracle.cluster.verification.fixup.FixupUtility;
import oracle.cluster.verification.fixup.FixupXmlParser;
import oracle.cluster.verification.fixup.datagenerator.FixupDataFile;
import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.command.CopyFileFromNodeCommand;
import oracle.ops.verification.framework.command.RunGenericRootCommand;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalHandler;
import oracle.ops.verification.framework.util.RootUserCredentials;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Runs the fixups of a session on its fixable nodes: the session's fixup script (runfixup.sh of
 * the fixup directory, which reads the instructions and data files copied there) as root with the
 * session's root credentials, then brings back the output file each node's fixup wrote and puts
 * its outputs into the session's fixup data.
 */
public class FixupController
{
  private static final String FIXUP_SCRIPT = "runfixup.sh";

  private static FixupController s_instance = null;

  private CVUFixup m_fixupDriver;

  private FixupController(CVUFixup fixupDriver)
  {
    m_fixupDriver = fixupDriver;
  }

  public static synchronized FixupController getInstance(CVUFixup fixupDriver)
  {
    if (s_instance == null)
    {
      s_instance = new FixupController(fixupDriver);
    }
    return s_instance;
  }

  public static synchronized void destroy()
  {
    s_instance = null;
  }

  /**
   * Runs the fixup script as root on each fixable node.
   *
   * @throws FixupException when it ran on no node
   */
  public void performFixup() throws FixupException
  {
    List<String> nodes = m_fixupDriver.getFixableNodes();
    String script = FixupUtility.getFixupDataFileLocation() + FIXUP_SCRIPT;
    Trace.out("Running " + script + " as root on " + nodes);
    RunGenericRootCommand cmd =
        new RunGenericRootCommand(nodes.toArray(new String[0]), script, null, null,
                                  RootUserCredentials.getRootUserCredentials(),
                                  RootUserCredentials.getRootExecutionMode(),
                                  RootUserCredentials.getSudoPbrunLocation(), 0, null);
    cmd.execute();
    ResultSet rs = cmd.getResultSet();
    if (rs.getSuccessfulNodes().isEmpty())
    {
      throw new FixupException(FixupUtility.getCompleteErrorMessageFromErrorList(rs.getGlobalAndNodeErrorList()));
    }
    for (String node : nodes)
    {
      Result result = rs.getResult(node);
      if (result == null || result.getStatus() != Result.SUCCESSFUL)
      {
        Trace.out("The fixup script failed on node " + node);
      }
    }
  }

  /**
   * Copies the output file of the fixup from each node and adds its outputs to the session's
   * fixup data; a node without one keeps no output.
   */
  public void copyAndProcessFixupOutFiles(List<String> nodes) throws FixupException
  {
    FixupDataFile dataFile = FixupDataFile.getInstance();
    String remoteOut = FixupUtility.getFixupOutputFileCompletePath();
    Command[] cmds = new Command[nodes.size()];
    for (int i = 0; i < cmds.length; i++)
    {
      cmds[i] = new CopyFileFromNodeCommand(nodes.get(i), remoteOut, localOutputFile(nodes.get(i)));
    }
    ResultSet rs = new ResultSet();
    new GlobalHandler().submit(cmds, 0, rs);
    for (String node : nodes)
    {
      File out = new File(localOutputFile(node));
      Result result = rs.getResult(node);
      if (result == null || result.getStatus() != Result.SUCCESSFUL || !out.isFile())
      {
        Trace.out("No fixup output from node " + node);
        continue;
      }
      new FixupXmlParser(out.getPath()).copyNodeOutputsTo(node, dataFile);
    }
  }

  private static String localOutputFile(String node)
  {
    return VerificationUtil.getCVUSubDirPath() + node + "_" + FixupUtility.FIXUP_OUTPUT_FILE;
  }
}
