package oracle.install.asm.util;

/**
 * A disk that ASM discovery found: its path, its size in MB and the status of its header.
 */
public class Disk
{
  private String path;
  private long size;
  private DiskHeaderStatus headerStatus;

  public Disk(String path, long size, DiskHeaderStatus headerStatus)
  {
    this.path = path;
    this.size = size;
    this.headerStatus = headerStatus;
  }

  public String getPath()
  {
    return path;
  }

  public long getSize()
  {
    return size;
  }

  public DiskHeaderStatus getHeaderStatus()
  {
    return headerStatus;
  }

  public String toString()
  {
    return path;
  }
}
