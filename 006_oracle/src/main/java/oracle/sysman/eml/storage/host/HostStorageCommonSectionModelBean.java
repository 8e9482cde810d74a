package oracle.sysman.eml.storage.host;

import oracle.sysman.eml.storage.common.StorageCommonSectionModelBean;

/**
 * The common section of a host's storage pages: the host's storage summed up by the repository's
 * host storage package.
 */
public class HostStorageCommonSectionModelBean extends StorageCommonSectionModelBean
{
  public String getSQLProcedureName()
  {
    return "begin storage_ui_host_pkg.get_host_storage_summary( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ? ); end;";
  }
}
