package oracle.sysman.assistants.util.em;

import java.io.File;
import java.io.IOException;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.NativeResult;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.emcp.exception.EMConfigException;

/**
 * The EM configuration of the instance of a step context, done by the EM configuration assistant
 * of the context's home (bin/emca, run with the home and SID of the context).
 */
public class EMConfiguration
{
  private final StepContext m_context;

  public EMConfiguration(StepContext context)
  {
    m_context = context;
  }

  /**
   * After an upgrade of ASM alone: EM's ASM target is moved to the home the instance now runs
   * from (emca -upgrade asm -silent).
   *
   * @throws EMConfigException when the home's emca cannot be run or fails
   */
  public void doASMOnlyUpgrade() throws EMConfigException
  {
    CommonAttributes attributes = m_context.getCommonAttributes();
    String home = attributes.getOracleHome();
    String[] command = {home + File.separator + "bin" + File.separator + "emca", "-upgrade", "asm", "-silent"};
    String[] env = {"ORACLE_HOME=" + home, "ORACLE_SID=" + attributes.getSID()};
    try
    {
      NativeResult result = OsUtilsBase.getOsUtils().execProgNReturnResult(command, env);
      Trace.out("emca: exit code " + result.getExitCode() + "\n" + result.getOutput());
      if (result.getExitCode() != 0)
      {
        throw new EMConfigException("EM configuration of " + attributes.getSID() + " failed: "
                                    + result.getOutput() + result.getError());
      }
    }
    catch (IOException ioe)
    {
      throw new EMConfigException(ioe.getMessage(), ioe);
    }
  }
}
