package oracle.cluster.hanfs;

/**
 * The protocol a file system is exported with.
 */
public enum ExportType
{
  NFS("nfs"), SMB("smb");

  private final String m_value;

  private ExportType(String value)
  {
    m_value = value;
  }

  public String getValue()
  {
    return m_value;
  }

  /**
   * @param value the protocol, in any case
   * @throws ExportFSException if no protocol has the name
   */
  public static ExportType getMember(String value) throws ExportFSException
  {
    for (ExportType t : values())
    {
      if (t.m_value.equalsIgnoreCase(value))
      {
        return t;
      }
    }
    throw new ExportFSException("unknown export type: " + value);
  }
}
