package oracle.sysman.pp.racprov;

import java.sql.Connection;

/**
 * The platforms and operating system vendors and versions that a RAC provisioning procedure
 * supports and does not support (comma-separated lists, as the procedure's headers give them),
 * with the repository connection they are looked up in and whether the targets run Windows.
 */
public class PlatformManager
{
  private final String m_certifiedPlatforms;
  private final String m_unsupportedPlatforms;
  private final String m_certifiedVendorVersions;
  private final String m_unsupportedVendorVersions;
  private final Connection m_conn;
  private final boolean m_windows;

  public PlatformManager(String certifiedPlatforms, String unsupportedPlatforms, String certifiedVendorVersions,
                         String unsupportedVendorVersions, Connection conn, boolean isWindows)
  {
    m_certifiedPlatforms = certifiedPlatforms;
    m_unsupportedPlatforms = unsupportedPlatforms;
    m_certifiedVendorVersions = certifiedVendorVersions;
    m_unsupportedVendorVersions = unsupportedVendorVersions;
    m_conn = conn;
    m_windows = isWindows;
  }
}
