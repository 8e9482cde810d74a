package oracle.ops.verification.framework.storage;

import oracle.cluster.verification.StorageSize;
import oracle.cluster.verification.StorageUnit;
import oracle.ops.mgmt.trace.Trace;

/**
 * An ASM disk group as a line of the disk group listing of kfod (op=GROUPS) gives it: its total
 * and free megabytes, its redundancy and its name, separated by blanks.
 */
public class ASMDiskGroup
{
  private String m_name;
  private StorageSize m_size;
  private StorageSize m_free;

  /**
   * Reads the disk group from a line of the listing.
   *
   * @return false when the line is no disk group
   */
  public boolean parseInput(String line)
  {
    String[] fields = (line == null) ? new String[0] : line.trim().split("\\s+");
    if (fields.length < 4)
    {
      return false;
    }
    try
    {
      m_size = new StorageSize(Double.parseDouble(fields[0]), StorageUnit.MBYTE);
      m_free = new StorageSize(Double.parseDouble(fields[1]), StorageUnit.MBYTE);
    }
    catch (NumberFormatException e)
    {
      Trace.out("not a disk group: " + line);
      return false;
    }
    m_name = fields[fields.length - 1];
    return true;
  }

  public String getName()
  {
    return m_name;
  }

  public StorageSize getSize()
  {
    return m_size;
  }

  public StorageSize getFree()
  {
    return m_free;
  }
}
