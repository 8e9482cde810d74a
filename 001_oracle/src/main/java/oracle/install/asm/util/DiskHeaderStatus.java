package oracle.install.asm.util;

/**
 * The header status of a disk as ASM discovery reports it.
 */
public enum DiskHeaderStatus
{
  CANDIDATE,
  FOREIGN,
  FORMER,
  MEMBER,
  PROVISIONED
}
