package oracle.sysman.assistants.util.asm;

import oracle.ops.mgmt.asm.ASMConfigurationException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.StepContext;

/**
 * The cluster's ASM seen from the ASM instance of a step context: its disk groups
 * (v$asm_diskgroup) and where each is mounted (gv$asm_diskgroup of each instance).
 */
public class ASMInstanceRAC extends ASMInstance
{
  public ASMInstanceRAC(StepContext context)
  {
    super(context);
  }

  /**
   * Logs in to the instance.
   *
   * @throws IllegalStateException when it cannot (the SQLFatalErrorException its cause)
   */
  public void initialize()
  {
    try
    {
      getSQLEngine();
    }
    catch (SQLFatalErrorException sfe)
    {
      throw new IllegalStateException(sfe.getMessage(), sfe);
    }
  }

  /**
   * @return whether the ASM instance of that name has the disk group mounted
   * @throws ASMConfigurationException when it cannot be read
   */
  public boolean isDiskGroupMounted(String diskGroup, String instanceName) throws ASMConfigurationException
  {
    try
    {
      String[][] rows = getSQLEngine().getResultFromQuery(
        "select g.name, i.instance_name, g.state from gv$asm_diskgroup g, gv$instance i where g.inst_id = i.inst_id", 3);
      for (String[] row : rows)
      {
        if (row[0].equalsIgnoreCase(diskGroup) && row[1].equalsIgnoreCase(instanceName))
        {
          return row[2].equals("MOUNTED") || row[2].equals("CONNECTED");
        }
      }
      return false;
    }
    catch (SQLFatalErrorException | InterruptedException e)
    {
      throw new ASMConfigurationException(e.getMessage(), e);
    }
  }
}
