/*
 * Gives the Streams setup wizard its texts by key, returned as key/text pairs from getContents for
 * ResourceBundle lookups. Most values are display texts. SETUPFILE, STARTUPFILE and EXPIMPFILE
 * instead hold .sql file names, and the values that begin with a space and a dash are review lines
 * whose leading characters are returned as they stand. Locale variants chained to this bundle fall
 * back to it for any key they omit.
 */
package oracle.sysman.db.rsc.streams;

import java.util.ListResourceBundle;

/**
 * Base bundle of the Streams setup pages: the replication modes (GLOBAL, SCHEMA, TABLE, SUBSET,
 * which the page hands back as the chosen mode), the headers of the setup's tables, the wizard's
 * page titles, checks and messages, its review of the operations and the names of its scripts.
 */
public class StrmSetupMsg extends ListResourceBundle
{
  /**
   * ListResourceBundle reads this once, on the first lookup, and builds its key map from the rows
   * in order. A later duplicate key replaces an earlier one, and a null in any row throws
   * NullPointerException at that point.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * CREATE_SOURCE_ADMIN and CREATE_DEST_ADMIN take two arguments. Formatted by MessageFormat with
   * ADMIN1 and DB1, the first reads " - Create the Streams administrator "ADMIN1" on the source
   * database DB1." INCLUDE_SCHEMAS, EXCLUDE_SCHEMAS, INCLUDE_TABLES, EXCLUDE_TABLES and
   * CONFIGURE_REPLICATION take one argument each. Under MessageFormat a single apostrophe starts a
   * quoted run, so any text that gains an argument must write its apostrophes twice. Keys such as
   * GLOBAL, SCHEMA and TABLE also appear in other bundles, and each bundle keeps its own value.
   */
  static final Object[][] contents = {
    { "NO_PRIV_MSG", "The user does not have the privileges to read the Streams configuration of the database." },
    { "GLOBAL", "Global" },
    { "SCHEMA", "Schema" },
    { "TABLE", "Table" },
    { "SUBSET", "Subset" },
    { "CONDITION", "Subset Condition" },
    { "REMOVE", "Remove" },
    { "DOBJ", "Directory Object" },
    { "DPATH", "Path" },
    { "PN", "Name" },
    { "OWNER", "Owner" },
    { "PROP_NAME", "Propagation" },
    { "SRC_QUEUE_NAME", "Source Queue" },
    { "SRC_QUEUE_OWNER", "Source Queue Owner" },
    { "DEST_QUEUE_NAME", "Destination Queue" },
    { "DEST_QUEUE_OWNER", "Destination Queue Owner" },
    { "CONFIG_PROBLEM", "Configuration Problem" },
    { "CONFIG_PROBLEM_MSG", "The database is not in archive log mode. Streams captures changes from the redo logs: set the database in ARCHIVELOG mode first." },
    { "NOINPUT", "No Input" },
    { "NOINPUTMSG", "Select at least one object to replicate." },
    { "ERROR", "Error" },
    { "INVALID_STRM_ADMIN", "The Streams administrator is not valid: check the user name and password." },
    { "IN_TABLES_ERROR", "A table cannot be both included and excluded." },
    { "OUT_TABLES_ERROR", "An excluded table must belong to an included schema." },
    { "NO_SCHEMA_MESG", "Select at least one schema." },
    { "NO_TABLE_MESG", "Select at least one table." },
    { "NO_TARGET_MESG", "Select the destination database." },
    { "MISSING_DIROBJ", "Enter the directory object." },
    { "MISSING_RELATIONSHIP", "Select what to replicate between the source and the destination database." },
    { "NOCREDSMSG", "Enter the Streams administrator's user name and password." },
    { "NO_SYS_CREDS", "Enter the user name and password of a SYSDBA user." },
    { "NO_HOST", "Enter the host." },
    { "NO_PORT", "Enter the port." },
    { "NO_SID", "Enter the SID." },
    { "INVALID_PORT", "The port must be a number." },
    { "NO_HOST_CREDS", "Enter the host user name and password." },
    { "HOST_CREDS", "Host Credentials" },
    { "WRONGCREDSMSG", "The host user name or password is not valid." },
    { "PERRORMSG", "Enter the process name." },
    { "SRC_DB", "Source Database" },
    { "DEST_DB", "Destination Database" },
    { "CREATE_SOURCE_ADMIN", " - Create the Streams administrator \"{0}\" on the source database {1}." },
    { "CREATE_DEST_ADMIN", " - Create the Streams administrator \"{0}\" on the destination database {1}." },
    { "CONFIGURE_REPLICATION", " - Configure {0} replication." },
    { "INCLUDE_SCHEMAS", "Include the schemas: {0}" },
    { "EXCLUDE_SCHEMAS", "Exclude the schemas: {0}" },
    { "INCLUDE_TABLES", "Include the tables: {0}" },
    { "EXCLUDE_TABLES", "Exclude the tables: {0}" },
    { "DMLMSG", " - Replicate DML changes." },
    { "DDLMSG", " - Replicate DDL changes." },
    { "COPYMSG", " - Copy the objects from the source database to the destination database." },
    { "SETUPFILE", "streams_setup.sql" },
    { "STARTUPFILE", "streams_startup.sql" },
    { "EXPIMPFILE", "streams_export_import.sql" },
    { "CSOS", "Setup Streams: Object Selection" },
    { "CSR", "Setup Streams: Review" },
    { "CSCR", "Setup Streams: Configure Replication" },
    { "CSSD", "Setup Streams: Source Database" },
    { "CSDD", "Setup Streams: Destination Database" },
    { "SDB_CSA", "Source Database: Create Streams Administrator" },
    { "DDB_CSA", "Destination Database: Create Streams Administrator" },
    { "RSS", "Setup Streams: Save Scripts" },
  };
}
