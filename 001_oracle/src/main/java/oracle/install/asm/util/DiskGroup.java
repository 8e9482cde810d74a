package oracle.install.asm.util;

/**
 * A disk group that an ASM instance manages: its name, redundancy, size and free space in MB.
 */
public class DiskGroup
{
  private String name;
  private Redundancy redundancy;
  private long size;
  private long freeSpace;

  public DiskGroup(String name, Redundancy redundancy, long size, long freeSpace)
  {
    this.name = name;
    this.redundancy = redundancy;
    this.size = size;
    this.freeSpace = freeSpace;
  }

  public String getName()
  {
    return name;
  }

  public Redundancy getRedundancy()
  {
    return redundancy;
  }

  public long getSize()
  {
    return size;
  }

  public long getFreeSpace()
  {
    return freeSpace;
  }

  public String toString()
  {
    return name;
  }
}
