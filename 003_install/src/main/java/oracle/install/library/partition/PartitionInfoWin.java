package oracle.install.library.partition;

/**
 * A partition of a Windows disk as the Windows part reads it: the disk's number, the partition's
 * number on it and its size in MB.
 */
public class PartitionInfoWin
{
  private String diskNumber;
  private String partitionNumber;
  private String partitionSize;

  public String getDiskNumber()
  {
    return diskNumber;
  }

  public void setDiskNumber(String diskNumber)
  {
    this.diskNumber = diskNumber;
  }

  public String getPartitionNumber()
  {
    return partitionNumber;
  }

  public void setPartitionNumber(String partitionNumber)
  {
    this.partitionNumber = partitionNumber;
  }

  public String getPartitionSize()
  {
    return partitionSize;
  }

  public void setPartitionSize(String partitionSize)
  {
    this.partitionSize = partitionSize;
  }
}
