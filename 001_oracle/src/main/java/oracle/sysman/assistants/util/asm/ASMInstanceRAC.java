package oracle.sysman.assistants.util.asm;

import java.util.ArrayList;
import java.util.List;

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
  private final List<DiskGroup> m_diskGroups = new ArrayList<DiskGroup>();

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
   * Reads the disk groups: name, redundancy, total and free MB, state, compatibilities.
   *
   * @throws IllegalStateException when they cannot be read (the cause says why)
   */
  public void loadDiskGroups()
  {
    try
    {
      String[][] rows = getSQLEngine().getResultFromQuery(
        "select name, type, total_mb, free_mb, state, compatibility, database_compatibility from v$asm_diskgroup", 7);
      m_diskGroups.clear();
      for (String[] row : rows)
      {
        m_diskGroups.add(new DiskGroup(row[0], row[1], Long.parseLong(row[2]), Long.parseLong(row[3]),
                                       row[4], row[5], row[6]));
      }
      Trace.out("ASM disk groups: " + m_diskGroups);
    }
    catch (SQLFatalErrorException | InterruptedException e)
    {
      throw new IllegalStateException(e.getMessage(), e);
    }
  }

  /**
   * @return the disk group of that name (any case) among those loaded, or null
   */
  public DiskGroup getDiskGroupByName(String name)
  {
    for (DiskGroup diskGroup : m_diskGroups)
    {
      if (diskGroup.getDiskGroupName().equalsIgnoreCase(name))
      {
        return diskGroup;
      }
    }
    return null;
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
