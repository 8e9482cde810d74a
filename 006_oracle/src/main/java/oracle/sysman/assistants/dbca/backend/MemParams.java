package oracle.sysman.assistants.dbca.backend;

/**
 * The memory sizes of an instance, in bytes; -1 is a size not set.
 */
public class MemParams
{
  public long sga = -1;
  public long pga = -1;
  public long sharedPool = -1;
  public long bufferCache = -1;
  public long largePool = -1;
  public long javaPool = -1;
  public long memoryTarget = -1;
}
