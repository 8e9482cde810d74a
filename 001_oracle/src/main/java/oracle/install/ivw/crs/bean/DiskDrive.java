/*
 * Describes one disk partition by disk number, partition number, mount point and usage type, with
 * each of the four getters persisted under its own PropertyDef key. UsageType converts between its
 * constants and their text, toString builds a one-line summary, and equals compares all four
 * fields.
 */
package oracle.install.ivw.crs.bean;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;

@BeanDef("DiskDrive")
public class DiskDrive
{
  int partitionNumber;

  String      mountPoint;

  int diskNumber;

  UsageType   usageType;

  /**
   * Leaves both numbers at 0 and the mount point and usage type null; toString throws on the null
   * usage type until setUsageType is called.
   */
  public DiskDrive()
  {
  }

  public DiskDrive(int diskNumber, int partitionNumber, String mountPoint, UsageType usageType)
  {
    this.diskNumber = diskNumber;
    this.partitionNumber = partitionNumber;
    this.mountPoint = mountPoint;
    this.usageType = usageType;
  }

  @PropertyDef(value = "PartitionNumber", persist = true)
  public int getPartitionNumber()
  {
    return partitionNumber;
  }

  public void setPartitionNumber(int partitionNumber)
  {
    this.partitionNumber = partitionNumber;
  }

  @PropertyDef(value = "MountPoint", persist = true)
  public String getMountPoint()
  {
    return mountPoint;
  }

  public void setMountPoint(String mountPoint)
  {
    this.mountPoint = mountPoint;
  }
  
  @PropertyDef(value = "DiskNumber", persist = true)
  public int getDiskNumber()
  {
    return diskNumber;
  }

  public void setDiskNumber(int diskNumber)
  {
    this.diskNumber = diskNumber;
  }
  
  @PropertyDef(value = "UsageType", persist = true)
  public UsageType getUsageType()
  {
    return usageType;
  }

  public void setUsageType(UsageType usageType)
  {
    this.usageType = usageType;
  }

  public enum UsageType
  {
    DATA("DATA"),
    SOFTWARE("SOFTWARE"),
    NONE("NONE");

    private String value;

    private UsageType(String value)
    {
      this.value = value;
    }

    public String getValue()
    {
      return value;
    }

    public void setValue(String value)
    {
      this.value = value;
    }
    
    /**
     * Matching is exact and case-sensitive: only "DATA" and "SOFTWARE" map to their constants, so
     * valueof("data") or valueof(null) returns NONE.
     */
    public static UsageType valueof(String value)
    {
      return DATA.value.equals(value) ? DATA : SOFTWARE.value.equals(value) ? SOFTWARE : NONE;
    }
    
  }
  
  /**
   * The "\\" in the format is one backslash; mount point "C", disk 1, partition 2 and SOFTWARE
   * give "C:\ 1 2 software".
   */
  public String toString()
  {
    return String.format("%s:\\ %s %s %s", getMountPoint(), getDiskNumber(), getPartitionNumber(), getUsageType().toString().toLowerCase());
  }
  
  /**
   * A null or non-DiskDrive argument gives false; otherwise the numbers and usage type are
   * compared by value and the mount point with equals, which throws NullPointerException if the
   * other drive's mount point is null.
   */
  public boolean equals(Object obj)
  {
    if (obj instanceof DiskDrive && (((DiskDrive)obj).getDiskNumber()) == (getDiskNumber())
      && (((DiskDrive)obj).getPartitionNumber()) == (getPartitionNumber())
      && (((DiskDrive)obj).getMountPoint()).equals(getMountPoint())
      && (((DiskDrive)obj).getUsageType()) == (getUsageType()))
      return true; 
    else
      return false;
  }
}
