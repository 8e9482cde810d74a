package oracle.install.asm.util;

/**
 * Redundancy levels of an ASM disk group; the value is the least number of disks (one per
 * failure group) that the level needs.
 */
public enum Redundancy
{
  EXTERNAL(1),
  NORMAL(2),
  HIGH(3),
  FLEX(3),
  EXTENDED(3);

  private final int value;

  Redundancy(int value)
  {
    this.value = value;
  }

  public int getValue()
  {
    return value;
  }
}
