package oracle.cluster.mgmtcommon;

/**
 * The properties of the management repository that a cluster manifest file (the wrap file that a
 * domain services cluster gives a member cluster) holds, each with the version of the manifest
 * format that brought it in: a manifest of a version holds every property of that version and
 * those before it.
 */
public enum MgmtManifestFileProperties
{
  MEMBER_CLUSTER_GUID("1"),
  MEMBER_CLUSTER_NAME("1"),
  DOMAIN_CLUSTER_NAME("1"),
  DOMAIN_CLUSTER_GUID("1"),
  SCAN_NAME("1"),
  SCAN_PORT("1"),
  SERVICE_NAME("1"),
  MANIFEST_FILE_EXPIRED("1"),
  MEMBER_CLUSTER_VERSION("2"),
  VERSION("2");

  private final String m_version;

  private MgmtManifestFileProperties(String version)
  {
    m_version = version;
  }

  /**
   * @return the version of the manifest format that brought the property in
   */
  public String version()
  {
    return m_version;
  }
}
