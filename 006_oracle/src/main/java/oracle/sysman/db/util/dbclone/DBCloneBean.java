package oracle.sysman.db.util.dbclone;

/**
 * What the database clone wizard's pages were given: the text a host search looks for, and the
 * release and operating system of the source database that a destination Oracle home must match.
 */
public class DBCloneBean
{
  private String m_searchName;
  private String m_compatibleDbVersion;
  private String m_compatibleOSType;

  public String getSearchName() { return m_searchName; }
  public void setSearchName(String name) { m_searchName = name; }
  public String getCompatibleDbVersion() { return m_compatibleDbVersion; }
  public void setCompatibleDbVersion(String version) { m_compatibleDbVersion = version; }
  public String getCompatibleOSType() { return m_compatibleOSType; }
  public void setCompatibleOSType(String osType) { m_compatibleOSType = osType; }
}
