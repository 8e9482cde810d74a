/*
 * Maps each software-updates error code to the English text shown for it, as rows of key and text
 * that the base resource bundle reads through getData. The errors cover the support site sign-in,
 * the proxy settings, the download location and reading the update list. One code, the failed
 * connection, also has a second row with a suggested action. Two texts hold a {0} placeholder for
 * the location that was given.
 */
package oracle.install.ivw.common.resource;

import oracle.install.commons.util.ApplicationResourceBundle;
import oracle.install.commons.util.ResourceKey;

/**
 * English texts of the software updates' error codes (AutoUpdatesErrorCode).
 */
public class AutoUpdatesErrorResID extends ApplicationResourceBundle
{
  /**
   * Each row pairs a key with its text. The connection failure appears twice: once under its own
   * code and once under ResourceKey.action of that code, so it has both a message and an action
   * text.
   */
  static final Object[][] contents = {
    { AutoUpdatesErrorCode.MYORACLESUPPORT_USERNAME_EMPTY, "No user name has been given for the support site." },
    { AutoUpdatesErrorCode.MYORACLESUPPORT_PASSWORD_EMPTY, "No password has been given for the support site." },
    { AutoUpdatesErrorCode.MYORACLESUPPORT_CONNECTION_FAILED, "Unable to connect to the support site." },
    { ResourceKey.action(AutoUpdatesErrorCode.MYORACLESUPPORT_CONNECTION_FAILED),
      "Use software updates downloaded earlier to a location, or skip the software updates." },
    { AutoUpdatesErrorCode.PATCHDOWNLOAD_LOCATION_INVALID, "The software updates location {0} is not a folder of downloaded updates." },
    { AutoUpdatesErrorCode.PROXY_PASSWORD_EMPTY, "No password has been given for the proxy user." },
    { AutoUpdatesErrorCode.PROXY_USERNAME_EMPTY, "No user name has been given for the proxy." },
    { AutoUpdatesErrorCode.PROXY_SERVER_EMPTY, "No proxy server has been given." },
    { AutoUpdatesErrorCode.PROXY_PORT_EMPTY, "No port has been given for the proxy server." },
    { AutoUpdatesErrorCode.FAILURE_IN_UPDATES_RETRIEVAL, "Unable to retrieve the list of software updates." },
    { AutoUpdatesErrorCode.UPDATES_DOWNLOAD_FAILED, "The software updates could not be downloaded." },
    { AutoUpdatesErrorCode.PATCHDOWNLOAD_LOCATION_EMPTY, "No software updates location has been given." },
    { AutoUpdatesErrorCode.METADATA_PARSE_FAILED, "The list of software updates could not be read." },
    { AutoUpdatesErrorCode.UPDATES_SECTION_MISSING, "The list of software updates has no updates section." },
    { AutoUpdatesErrorCode.MYORACLESUPPORT_USERNAME_INVALID, "The user name for the support site is not valid." },
    { AutoUpdatesErrorCode.INSUFFICIENT_SPACE_IN_DOWNLOAD_LOC, "The software updates location has not enough free space." },
    { AutoUpdatesErrorCode.EXISTENT_UPDATES_LOCATION_PROVIDED, "The software updates location {0} already holds updates; they will be replaced." },
    { AutoUpdatesErrorCode.NO_DOWNLOAD_PRIVILEGES, "The user of the support site may not download software updates." },
    { AutoUpdatesErrorCode.NO_PROXY_PROVIDED, "No proxy settings have been given." }
  };

  /**
   * The base bundle gets its entries only through this method.
   */
  protected Object[][] getData()
  {
    // Returns the static array itself, not a copy, so any change made to its rows alters the texts
    // every later lookup sees.
    return contents;
  }
}
