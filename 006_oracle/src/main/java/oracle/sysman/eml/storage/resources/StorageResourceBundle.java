/*
 * Holds the English texts of the storage pages as key and text pairs for ListResourceBundle
 * lookup. A text containing {0} takes one argument; for example, HostStorageRefresher passes the
 * target name for the primary refresh message.
 */
package oracle.sysman.eml.storage.resources;

import java.util.ListResourceBundle;

/**
 * The English texts of the storage pages (the base bundle of StorageResourceBundle_ko).
 */
public class StorageResourceBundle extends ListResourceBundle
{
  public Object[][] getContents()
  {
    // The same static array is returned on every call.
    return contents;
  }

  private static final Object[][] contents =
  {
    { "SHOW_ADDITIONAL_TRACE_INFO", "Show Additional Trace Information" },
    { "HIDE_ADDITIONAL_TRACE_INFO", "Hide Additional Trace Information" },
    { "HOST_STORAGE_NO_SNAPSHOT_ERROR", "No storage data is available for host {0}: its storage collection is not defined." },
    { "REFRESH_HOST_STORAGE_STEP_MESSAGE", "Refreshing the host's storage data" },
    { "REFRESH_HOST_STORAGE_PAGE_HEADER", "Refresh Host Storage" },
    { "REFRESH_HOST_STORAGE_PRIMARY_MESSAGE", "The storage data of host {0} is being refreshed." },
    { "REFRESH_HOST_STORAGE_SECONDARY_MESSAGE", "The storage page shows the new data when the refresh is done." },
  };
}
