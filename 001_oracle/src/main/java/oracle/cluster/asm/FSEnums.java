package oracle.cluster.asm;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Values of the file system resources: the platforms with the file system types each supports,
 * the file system types, and the autostart settings.
 */
public class FSEnums
{
  /**
   * A file system type, as the resource's type attribute writes it.
   */
  public enum FSTypeEnum
  {
    ACFS("acfs"), EXT3("ext3"), EXT4("ext4"), XFS("xfs"), ZFS("zfs"), JFS2("jfs2"), NTFS("ntfs"), REFS("refs");

    private final String m_value;

    private FSTypeEnum(String value)
    {
      m_value = value;
    }

    public String getValue()
    {
      return m_value;
    }

    /**
     * @throws EnumConstantNotPresentException if no type has that value
     */
    public static FSTypeEnum getMember(String value)
    {
      for (FSTypeEnum t : values())
      {
        if (t.m_value.equals(value))
        {
          return t;
        }
      }
      throw new EnumConstantNotPresentException(FSTypeEnum.class, String.valueOf(value));
    }

    @Override
    public String toString()
    {
      return m_value;
    }
  }

  /**
   * A platform (by the name DeterminePlatform gives, or its group for Windows) and the file
   * system types the file system resources support there.
   */
  public enum PlatformEnum
  {
    LINUX("Linux", FSTypeEnum.ACFS, FSTypeEnum.EXT3, FSTypeEnum.EXT4, FSTypeEnum.XFS),
    SOLARIS("SunOS", FSTypeEnum.ACFS, FSTypeEnum.ZFS),
    AIX("AIX", FSTypeEnum.ACFS, FSTypeEnum.JFS2),
    WINDOWS("WINDOWS", FSTypeEnum.ACFS, FSTypeEnum.NTFS, FSTypeEnum.REFS);

    private final String m_value;
    private final List<FSTypeEnum> m_fsTypes;

    private PlatformEnum(String value, FSTypeEnum... fsTypes)
    {
      m_value = value;
      m_fsTypes = Collections.unmodifiableList(Arrays.asList(fsTypes));
    }

    public String getValue()
    {
      return m_value;
    }

    public List<FSTypeEnum> supportedFSType()
    {
      return m_fsTypes;
    }

    /**
     * @throws EnumConstantNotPresentException if no platform has that name
     */
    public static PlatformEnum getMember(String value)
    {
      for (PlatformEnum p : values())
      {
        if (p.m_value.equalsIgnoreCase(value))
        {
          return p;
        }
      }
      throw new EnumConstantNotPresentException(PlatformEnum.class, String.valueOf(value));
    }
  }

  /**
   * The autostart setting of a file system resource: started with the clusterware always, or
   * only when it was running before (restore), or never.
   */
  public enum AutostartEnum
  {
    ALWAYS("always"), NEVER("never"), RESTORE("restore");

    private final String m_value;

    private AutostartEnum(String value)
    {
      m_value = value;
    }

    public String getValue()
    {
      return m_value;
    }

    /**
     * @throws EnumConstantNotPresentException if no setting has that value
     */
    public static AutostartEnum getMember(String value)
    {
      for (AutostartEnum a : values())
      {
        if (a.m_value.equalsIgnoreCase(value))
        {
          return a;
        }
      }
      throw new EnumConstantNotPresentException(AutostartEnum.class, String.valueOf(value));
    }
  }
}
