package oracle.ops.verification.framework.engine.task;

/**
 * The system-specific part of the free space checks: the command that shows the file system of
 * a location (df in the portable format, with the file system's type and sizes in megabytes),
 * and the fields of its answer.
 */
public class sTaskFreeSpace
{
  /** the field of the file system's device in the answer */
  public static final int FILESYSTEM_FIELD = 0;
  /** the field of the megabytes available in the answer */
  public static final int AVAILABLE_FIELD = 4;
  /** the field of the mount point in the answer */
  public static final int MOUNT_POINT_FIELD = 6;

  public sTaskFreeSpace()
  {
  }

  public sTaskFreeSpace(Task task)
  {
  }

  public String getCommand(String location)
  {
    return "/bin/df -PTm " + location;
  }

  /**
   * @return the field (from 0) of the file system's line of the answer, or null when there is
   *         no such line or field
   */
  public String getData(String cmdOut, int field)
  {
    if (cmdOut == null)
    {
      return null;
    }
    String[] lines = cmdOut.trim().split("\\r?\\n");
    String last = lines[lines.length - 1].trim();
    if (lines.length < 2 || last.isEmpty())
    {
      return null;
    }
    String[] fields = last.split("\\s+", MOUNT_POINT_FIELD + 1);
    return (field < fields.length) ? fields[field] : null;
  }
}
