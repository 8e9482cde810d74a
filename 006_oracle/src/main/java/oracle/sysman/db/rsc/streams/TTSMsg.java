/*
 * Hands the transportable tablespaces wizard its texts by key through getContents, and lookups
 * that miss in a locale variant fall back to these. Most values are display texts. SETUPFILE holds
 * a .sql file name and TTSJOB a value identical to its key, and both are returned exactly as
 * written.
 */
package oracle.sysman.db.rsc.streams;

import java.util.ListResourceBundle;

/**
 * Base bundle of the transportable tablespaces pages of Streams: the headers of the queue table,
 * the wizard's page titles, checks and messages, its review, script and job names.
 */
public class TTSMsg extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this once, on the first lookup, and keeps its own map of the rows. A
   * null key or text makes that first lookup throw NullPointerException.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * TS_EXISTS, CREATE_SRC_ADMIN and CREATE_DEST_ADMIN each carry one {0} slot. For example,
   * TS_EXISTS formatted by MessageFormat with TS1 reads: The tablespaces TS1 exist on the
   * destination database. The leading space and dash of the review lines are part of their values.
   * Keys are case sensitive and must be Strings, because ListResourceBundle casts each key to
   * String.
   */
  static final Object[][] contents = {
    { "QUEUE_NAME", "Queue Name" },
    { "QUEUE_OWNER", "Queue Owner" },
    { "ERROR", "Error" },
    { "HOST_CREDS", "Host Credentials" },
    { "LOGIN_ERROR", "Login Error" },
    { "INVALID_HOST_CREDS", "The host user name or password is not valid." },
    { "INVALID_STRM_ADMIN", "The Streams administrator is not valid: check the user name and password." },
    { "LOW_VERSION_ERROR", "The destination database must be of release 10.1 or later." },
    { "MISSING_HOST", "Enter the host." },
    { "MISSING_PORT", "Enter the port." },
    { "MISSING_SID", "Enter the SID." },
    { "PORT_ERROR", "The port must be a number." },
    { "NO_DIR_OBJS", "Enter the directory object." },
    { "NO_HOST_CREDS", "Enter the host user name and password." },
    { "NO_PROCS", "Enter the names of the Streams processes." },
    { "NO_STRM_CREDS", "Enter the Streams administrator's user name and password." },
    { "NO_SYS_CREDS", "Enter the user name and password of a SYSDBA user." },
    { "NO_TS_SELECTED", "Select at least one tablespace." },
    { "TBLSPC", "Tablespace" },
    { "TS_EXISTS", "The tablespaces {0} exist on the destination database." },
    { "SRC_DB", "Source Database" },
    { "DEST_DB", "Destination Database" },
    { "CREATE_SRC_ADMIN", " - Create the Streams administrator \"{0}\" on the source database." },
    { "CREATE_DEST_ADMIN", " - Create the Streams administrator \"{0}\" on the destination database." },
    { "SETUP_STREAMS", " - Set up Streams replication of the tablespaces." },
    { "SETUPFILE", "tts_setup.sql" },
    { "TTSJOB", "TTSJOB" },
    { "REPKEY", "Replicate Tablespaces" },
    { "RTSDKEY", "Replicate Tablespaces: Source Database" },
    { "RTDDKEY", "Replicate Tablespaces: Destination Database" },
    { "RTSSKEY", "Replicate Tablespaces: Save Scripts" },
    { "RTSUMMKEY", "Replicate Tablespaces: Review" },
    { "SDCSAKEY", "Source Database: Create Streams Administrator" },
    { "DDCSAKEY", "Destination Database: Create Streams Administrator" },
    { "TSDIROBJ", "Replicate Tablespaces: Create Directory Object" },
  };
}
