package oracle.install.ivw.common.resource;

/**
 * How the installer gets software updates: not at all, from the support site, or from updates
 * downloaded earlier to a folder.
 */
public enum PatchDownloadType
{
  SKIP_UPDATES,
  MYORACLESUPPORT_DOWNLOAD,
  OFFLINE_UPDATES
}
