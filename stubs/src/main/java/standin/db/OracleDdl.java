// Stand-in database: the database's DDL on accounts, triggers and system privileges that H2 lacks (ALTER USER ... ACCOUNT LOCK|UNLOCK and IDENTIFIED BY, ALTER TRIGGER ... ENABLE|DISABLE, GRANT and REVOKE of system privileges, ALTER SYSTEM SET resource_manager_plan and other instance parameters, CREATE and DROP RESTORE POINT, AUDIT and NOAUDIT of statements ON DEFAULT, ALTER PLUGGABLE DATABASE OPEN|CLOSE), kept in SYS tables that the dictionary views show; ALTER DATABASE BACKUP CONTROLFILE TO TRACE, written to the session's trace file (v$diag_info); the redo log groups' ALTER SYSTEM SWITCH LOGFILE and CHECKPOINT, ALTER DATABASE CLEAR LOGFILE GROUP and ADD LOGFILE MEMBER (SYS.STANDIN$LOG, SYS.STANDIN$LOGFILE); ALTER DATABASE ADD STANDBY LOGFILE (SYS.STANDIN$STANDBY_LOG); ALTER DATABASE [NO] FORCE LOGGING (SYS.STANDIN$DATABASE); ALTER DATABASE ADD SUPPLEMENTAL LOG DATA (taken, nothing shows it); ALTER DATABASE DATAFILE ... OFFLINE|ONLINE (SYS.STANDIN$DATA_FILE_STATUS); ALTER ROLLBACK SEGMENT ... ONLINE|OFFLINE|SHRINK (SYS.STANDIN$ROLLBACK_SEGS); ALTER TABLESPACE ... OFFLINE|ONLINE|READ ONLY|READ WRITE|ADD DATAFILE|DROP DATAFILE, ALTER DATABASE DATAFILE ... RESIZE and DROP TABLESPACE (SYS.STANDIN$TABLESPACE, SYS.STANDIN$DATA_FILE); ALTER SESSION SET CONTAINER, EVENTS, hidden (_name) parameters and those of v$parameter that a session may change, kept in the session; ALTER INDEX ... PARAMETERS('REPLACE|RESUME ...') of a text index (standin.db.CtxText).
package standin.db;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Accounts are the rows of SYS.STANDIN$USERS (ACCOUNT_STATUS OPEN or LOCKED; a locked account
 * cannot log in), triggers' states those of SYS.STANDIN$TRIGGERS (DBA_TRIGGERS), system
 * privileges those of SYS.STANDIN$SYS_PRIVS (DBA_SYS_PRIVS). A GRANT or REVOKE without ON whose
 * names are not H2 roles is one of system privileges.
 */
public class OracleDdl
{
  private static final String NAME = "(\"[^\"]+\"|[\\w$#]+)";
  private static final Pattern ACCOUNT = Pattern.compile("(?is)\\s*alter\\s+user\\s+" + NAME + "\\s+account\\s+(lock|unlock)\\s*");
  private static final Pattern PASSWORD =
    Pattern.compile("(?is)\\s*alter\\s+user\\s+" + NAME + "\\s+identified\\s+by\\s+" + NAME + "\\s*");
  private static final Pattern TRIGGER =
    Pattern.compile("(?is)\\s*alter\\s+trigger\\s+(?:" + NAME + "\\.)?" + NAME + "\\s+(enable|disable)\\s*");
  private static final Pattern RSRC_PLAN =
    Pattern.compile("(?is)\\s*alter\\s+system\\s+set\\s+resource_manager_plan\\s*=\\s*'((?:[^']|'')*)'\\s*");
  private static final Pattern QUOTED = Pattern.compile("'((?:[^']|'')*)'");
  private static final Pattern PARAMETER =
    Pattern.compile("(?is)\\s*alter\\s+system\\s+set\\s+(\\w+)\\s*=\\s*('(?:[^']|'')*'(?:\\s*,\\s*'(?:[^']|'')*')*|[^\\s']+)(?:\\s+scope\\s*=\\s*\\w+)?\\s*");
  private static final Pattern CREATE_RESTORE_POINT =
    Pattern.compile("(?is)\\s*create\\s+restore\\s+point\\s+" + NAME + "(?:\\s+as\\s+of\\s+(?:scn\\s+(\\d+)|timestamp\\s+(.+?)))?"
                    + "(\\s+preserve)?(\\s+guarantee\\s+flashback\\s+database)?\\s*");
  private static final Pattern DROP_RESTORE_POINT = Pattern.compile("(?is)\\s*drop\\s+restore\\s+point\\s+" + NAME + "\\s*");
  private static final Pattern SET_CONTAINER =
    Pattern.compile("(?is)\\s*alter\\s+session\\s+set\\s+container\\s*=\\s*" + NAME + "\\s*");
  private static final Pattern SESSION_EVENTS = Pattern.compile("(?is)\\s*alter\\s+session\\s+set\\s+events\\s+('(?:[^']|'')*')\\s*");
  private static final Pattern SESSION_PARAMETER =
    Pattern.compile("(?is)\\s*alter\\s+session\\s+set\\s+(\"[\\w$#]+\"|[\\w$#]+)\\s*=\\s*([\\w$#]+|'(?:[^']|'')*')\\s*");
  private static final Pattern PLUGGABLE =
    Pattern.compile("(?is)\\s*alter\\s+pluggable\\s+database\\s+(?:(?!open\\b|close\\b)" + NAME + "\\s+)?"
                    + "(open(?:\\s+read\\s+(only|write))?|close(?:\\s+immediate)?)(?:\\s+force)?(?:\\s+instances\\s*=\\s*all)?\\s*");
  private static final Pattern DEFAULT_AUDIT =
    Pattern.compile("(?is)\\s*(audit|noaudit)\\s+([\\w\\s,]+?)\\s+on\\s+default(?:\\s+by\\s+(session|access))?"
                    + "(?:\\s+whenever\\s+(not\\s+)?(successful))?\\s*");
  /** The statements of the columns of all_def_audit_opts (ALT, AUD, ..., FBK), in order. */
  private static final java.util.List<String> DEFAULT_AUDIT_STATEMENTS = java.util.Arrays.asList("ALTER", "AUDIT", "COMMENT",
    "DELETE", "GRANT", "INDEX", "INSERT", "LOCK", "RENAME", "SELECT", "UPDATE", "EXECUTE", "FLASHBACK");
  private static final Pattern BACKUP_CONTROLFILE = Pattern.compile("(?is)\\s*alter\\s+database\\s+backup\\s+controlfile\\s+to\\s+trace\\s*");
  private static final Pattern SWITCH_LOGFILE = Pattern.compile("(?is)\\s*alter\\s+system\\s+switch\\s+logfile\\s*");
  private static final Pattern CHECKPOINT = Pattern.compile("(?is)\\s*alter\\s+system\\s+checkpoint(?:\\s+global|\\s+local)?\\s*");
  private static final Pattern CLEAR_LOGFILE =
    Pattern.compile("(?is)\\s*alter\\s+database\\s+clear\\s+(?:unarchived\\s+)?logfile\\s+group\\s+(\\d+)\\s*");
  private static final Pattern ADD_LOGFILE_MEMBER =
    Pattern.compile("(?is)\\s*alter\\s+database\\s+add\\s+logfile\\s+member\\s+'((?:[^']|'')+)'\\s+to\\s+group\\s+(\\d+)\\s*");
  private static final Pattern SUPPLEMENTAL_LOG =
    Pattern.compile("(?is)\\s*alter\\s+database\\s+add\\s+supplemental\\s+log\\s+data(?:\\s+\\(.*\\)\\s+columns)?\\s*");
  private static final Pattern FORCE_LOGGING = Pattern.compile("(?is)\\s*alter\\s+database\\s+(no\\s+)?force\\s+logging\\s*");
  private static final Pattern ADD_STANDBY_LOGFILE = Pattern.compile("(?is)\\s*alter\\s+database\\s+add\\s+standby\\s+logfile"
    + "(?:\\s+thread\\s+(\\d+))?(?:\\s+group\\s+(\\d+))?(?:\\s+'((?:[^']|'')+)')?\\s+size\\s+(\\d+)([kmg])?(?:\\s+reuse)?\\s*");
  private static final Pattern DATAFILE_ONLINE =
    Pattern.compile("(?is)\\s*alter\\s+database\\s+datafile\\s+'((?:[^']|'')+)'\\s+(offline|online)\\s*");
  private static final Pattern ROLLBACK_SEGMENT = Pattern.compile("(?is)\\s*alter\\s+rollback\\s+segment\\s+" + NAME
    + "\\s+(online|offline|shrink(?:\\s+to\\s+\\d+\\s*[km]?)?)\\s*");
  private static final Pattern TABLESPACE_STATE = Pattern.compile("(?is)\\s*alter\\s+tablespace\\s+" + NAME
    + "\\s+(offline(?:\\s+(?:normal|temporary|immediate))?|online|read\\s+only|read\\s+write)\\s*");
  private static final Pattern TABLESPACE_FILE = Pattern.compile("(?is)\\s*alter\\s+tablespace\\s+" + NAME
    + "\\s+(add|drop)\\s+datafile\\s+'((?:[^']|'')+)'(?:\\s+size\\s+(\\d+)([kmg])?)?\\s*");
  private static final Pattern DATAFILE_RESIZE =
    Pattern.compile("(?is)\\s*alter\\s+database\\s+datafile\\s+'((?:[^']|'')+)'\\s+resize\\s+(\\d+)([kmg])?\\s*");
  private static final Pattern DROP_TABLESPACE =
    Pattern.compile("(?is)\\s*drop\\s+tablespace\\s+" + NAME + "(\\s+including\\s+contents(?:\\s+and\\s+datafiles)?)?\\s*");
  /** A text index rebuilt (PARAMETERS('REPLACE ...')) or its failed operation resumed (PARAMETERS('RESUME ...')). */
  private static final Pattern TEXT_INDEX = Pattern.compile("(?is)\\s*alter\\s+index\\s+(?:" + NAME + "\\.)?" + NAME
    + "(?:\\s+rebuild(?:\\s+partition\\s+" + NAME + ")?)?\\s+parameters\\s*\\(\\s*'\\s*(replace|resume)\\b(?:[^']|'')*'\\s*\\)"
    + "(?:\\s+online|\\s+parallel\\s+\\d+)?\\s*");
  private static final Pattern SYS_PRIV =
    Pattern.compile("(?is)\\s*(grant|revoke)\\s+([\\w\\s,]+?)\\s+(to|from)\\s+" + NAME + "(\\s+with\\s+admin\\s+option)?\\s*");

  /** Whether the statement is one that runs here. */
  public static boolean handles(Connection conn, String sql) throws SQLException
  {
    if (ACCOUNT.matcher(sql).matches() || PASSWORD.matcher(sql).matches() || TRIGGER.matcher(sql).matches() || RSRC_PLAN.matcher(sql).matches()
        || PARAMETER.matcher(sql).matches() || CREATE_RESTORE_POINT.matcher(sql).matches()
        || DROP_RESTORE_POINT.matcher(sql).matches() || SET_CONTAINER.matcher(sql).matches()
        || sessionParameter(conn, sql) || SESSION_EVENTS.matcher(sql).matches() || PLUGGABLE.matcher(sql).matches() || DEFAULT_AUDIT.matcher(sql).matches()
        || BACKUP_CONTROLFILE.matcher(sql).matches() || SWITCH_LOGFILE.matcher(sql).matches() || CHECKPOINT.matcher(sql).matches()
        || CLEAR_LOGFILE.matcher(sql).matches() || ADD_LOGFILE_MEMBER.matcher(sql).matches() || ADD_STANDBY_LOGFILE.matcher(sql).matches() || FORCE_LOGGING.matcher(sql).matches() || SUPPLEMENTAL_LOG.matcher(sql).matches() || DATAFILE_ONLINE.matcher(sql).matches()
        || ROLLBACK_SEGMENT.matcher(sql).matches() || TABLESPACE_STATE.matcher(sql).matches() || TABLESPACE_FILE.matcher(sql).matches()
        || DATAFILE_RESIZE.matcher(sql).matches() || DROP_TABLESPACE.matcher(sql).matches() || TEXT_INDEX.matcher(sql).matches())
      return true;
    Matcher m = SYS_PRIV.matcher(sql);
    if (!m.matches() || m.group(1).equalsIgnoreCase("grant") != m.group(3).equalsIgnoreCase("to")
        || m.group(2).toLowerCase(Locale.ROOT).matches("(?s).*\\bon\\b.*"))
      return false;
    for (String priv : m.group(2).split(","))
      if (exists(conn, "SELECT 1 FROM INFORMATION_SCHEMA.ROLES WHERE ROLE_NAME = ?", name(priv.trim())))
        return false;
    return true;
  }

  public static void execute(Connection conn, String sql) throws SQLException
  {
    Matcher pw = PASSWORD.matcher(sql);
    if (pw.matches())
    {
      // a new password of an account (the database's user of the name)
      if (!exists(conn, "SELECT 1 FROM INFORMATION_SCHEMA.USERS WHERE USER_NAME = ?", name(pw.group(1))))
        throw new SQLException("ORA-01918: user '" + name(pw.group(1)) + "' does not exist", "42000", 1918);
      update(conn, "ALTER USER \"" + name(pw.group(1)).replace("\"", "\"\"") + "\" SET PASSWORD ?", name(pw.group(2)));
      return;
    }
    Matcher m = TEXT_INDEX.matcher(sql);
    if (m.matches())
    {
      CtxText.rebuildIndex(conn, m.group(1) != null ? name(m.group(1)) : currentUser(conn), name(m.group(2)),
                           m.group(3) == null ? null : name(m.group(3)), m.group(4).equalsIgnoreCase("resume"));
      return;
    }
    m = ACCOUNT.matcher(sql);
    if (m.matches())
    {
      update(conn, "MERGE INTO SYS.STANDIN$USERS (USERNAME, ACCOUNT_STATUS, CREATED) KEY (USERNAME) VALUES (?, ?, "
             + "COALESCE((SELECT CREATED FROM SYS.STANDIN$USERS WHERE USERNAME = ?), CURRENT_TIMESTAMP))",
             name(m.group(1)), m.group(2).equalsIgnoreCase("lock") ? "LOCKED" : "OPEN", name(m.group(1)));
      return;
    }
    m = TRIGGER.matcher(sql);
    if (m.matches())
    {
      String owner = m.group(1) != null ? name(m.group(1)) : currentUser(conn);
      update(conn, "MERGE INTO SYS.STANDIN$TRIGGERS (OWNER, TRIGGER_NAME, STATUS) KEY (OWNER, TRIGGER_NAME) VALUES (?, ?, ?)",
             owner, name(m.group(2)), m.group(3).equalsIgnoreCase("enable") ? "ENABLED" : "DISABLED");
      return;
    }
    m = RSRC_PLAN.matcher(sql);
    if (m.matches())
    {
      ResourceManager.setPlan(conn, m.group(1).replace("''", "'"));
      return;
    }
    m = CREATE_RESTORE_POINT.matcher(sql);
    if (m.matches())
    {
      // a restore point (v$restore_point) at the SCN or time given, else at the database's next SCN
      if (exists(conn, "SELECT 1 FROM SYS.STANDIN$RESTORE_POINTS WHERE NAME = ?", name(m.group(1))))
        throw new SQLException("ORA-38778: Restore point '" + name(m.group(1)) + "' already exists", "42000", 38778);
      String time = m.group(3) != null ? m.group(3) : "CURRENT_TIMESTAMP";
      update(conn, "INSERT INTO SYS.STANDIN$RESTORE_POINTS (NAME, SCN, TIME, GUARANTEE_FLASHBACK_DATABASE, PRESERVED) "
             + "VALUES (?, COALESCE(CAST(? AS BIGINT), NEXT VALUE FOR SYS.STANDIN$SCN), " + time + ", ?, ?)",
             name(m.group(1)), m.group(2), m.group(5) != null ? "YES" : "NO", m.group(4) != null || m.group(5) != null ? "YES" : "NO");
      return;
    }
    m = DROP_RESTORE_POINT.matcher(sql);
    if (m.matches())
    {
      if (!exists(conn, "SELECT 1 FROM SYS.STANDIN$RESTORE_POINTS WHERE NAME = ?", name(m.group(1))))
        throw new SQLException("ORA-38780: Restore point '" + name(m.group(1)) + "' does not exist", "42000", 38780);
      update(conn, "DELETE FROM SYS.STANDIN$RESTORE_POINTS WHERE NAME = ?", name(m.group(1)));
      return;
    }
    m = PARAMETER.matcher(sql);
    if (m.matches())
    {
      // an instance parameter: v$parameter shows the value set (SYS.STANDIN$PARAMETERS), a list of
      // values ('A', 'B') as A, B
      String value = m.group(2);
      if (value.startsWith("'"))
      {
        StringBuilder values = new StringBuilder();
        Matcher item = QUOTED.matcher(value);
        while (item.find())
          values.append(values.length() > 0 ? ", " : "").append(item.group(1).replace("''", "'"));
        value = values.toString();
      }
      update(conn, "MERGE INTO SYS.STANDIN$PARAMETERS (NAME, VALUE) KEY (NAME) VALUES (?, ?)",
             m.group(1).toLowerCase(Locale.ROOT), value);
      // the instance's parameter holds at once for its other sessions
      if (!conn.getAutoCommit())
        conn.commit();
      return;
    }
    m = SET_CONTAINER.matcher(sql);
    if (m.matches())
    {
      // a container of a CDB (v$containers): SYS_CONTEXT('USERENV', 'CON_NAME'/'CON_ID') give it
      // for the rest of the session
      String container = name(m.group(1));
      if (!isCdb(conn))
        throw new SQLException("ORA-65090: operation only allowed in a container database", "42000", 65090);
      if (!exists(conn, "SELECT 1 FROM SYS.V_$CONTAINERS WHERE NAME = ?", container))
        throw new SQLException("ORA-65011: Pluggable database " + container + " does not exist.", "42000", 65011);
      update(conn, "SET @ORACLE_CON_NAME = ?", container);
      update(conn, "SET @ORACLE_CON_ID = (SELECT CON_ID FROM SYS.V_$CONTAINERS WHERE NAME = ?)", container);
      return;
    }
    m = SESSION_PARAMETER.matcher(sql);
    if (m.matches())
    {
      // a hidden parameter (_name), or one a session may change, holds for the session only: kept in its variables
      update(conn, "SET @ORACLE_SESSION_" + name(m.group(1)).replaceAll("\\W", "_") + " = ?", m.group(2).replace("'", ""));
      return;
    }
    m = SESSION_EVENTS.matcher(sql);
    if (m.matches())
    {
      // the session's diagnostic events (set or switched off): kept in its variables
      update(conn, "SET @ORACLE_SESSION_EVENTS = ?", m.group(1).replace("'", ""));
      return;
    }
    m = PLUGGABLE.matcher(sql);
    if (m.matches())
    {
      // opens or closes a PDB (the one named, else the session's container): its open mode in
      // v$pdbs and v$containers; closed is MOUNTED
      String pdb = m.group(1) != null ? name(m.group(1)) : first(conn, "SELECT @ORACLE_CON_NAME");
      if (pdb == null || !exists(conn, "SELECT 1 FROM SYS.V_$PDBS WHERE NAME = ?", pdb))
        throw new SQLException("ORA-65011: Pluggable database " + pdb + " does not exist.", "42000", 65011);
      boolean open = m.group(2).toLowerCase(Locale.ROOT).startsWith("open");
      if (open && !exists(conn, "SELECT 1 FROM SYS.V_$PDBS WHERE NAME = ? AND OPEN_MODE = 'MOUNTED'", pdb))
        throw new SQLException("ORA-65019: pluggable database " + pdb + " already open", "42000", 65019);
      String mode = !open ? "MOUNTED" : "only".equalsIgnoreCase(m.group(3)) ? "READ ONLY" : "READ WRITE";
      update(conn, "UPDATE SYS.V_$PDBS SET OPEN_MODE = ? WHERE NAME = ?", mode, pdb);
      update(conn, "UPDATE SYS.V_$CONTAINERS SET OPEN_MODE = ? WHERE NAME = ?", mode, pdb);
      return;
    }
    m = DEFAULT_AUDIT.matcher(sql);
    if (m.matches())
    {
      // the options of objects made from now on (all_def_audit_opts): S (by session, the default)
      // or A (by access) when audited, - when not; before the slash on success, after it on failure
      String[] options = m.group(2).trim().toUpperCase(Locale.ROOT).split("\\s*,\\s*");
      if (options.length == 1 && options[0].equals("ALL"))
        options = DEFAULT_AUDIT_STATEMENTS.toArray(new String[0]);
      char letter = m.group(1).equalsIgnoreCase("noaudit") ? '-' : "access".equalsIgnoreCase(m.group(3)) ? 'A' : 'S';
      boolean onSuccess = m.group(5) == null || m.group(4) == null, onFailure = m.group(5) == null || m.group(4) != null;
      for (String option : options)
      {
        if (!DEFAULT_AUDIT_STATEMENTS.contains(option))
          throw new SQLException("ORA-00956: missing or invalid auditing option", "42000", 956);
        String column = option.equals("FLASHBACK") ? "FBK" : option.substring(0, 3);
        String value = first(conn, "SELECT " + column + " FROM SYS.STANDIN$DEF_AUDIT_OPTS");
        update(conn, "UPDATE SYS.STANDIN$DEF_AUDIT_OPTS SET " + column + " = ?",
               (onSuccess ? letter : value.charAt(0)) + "/" + (onFailure ? letter : value.charAt(2)));
      }
      return;
    }
    if (BACKUP_CONTROLFILE.matcher(sql).matches())
    {
      // the statement that makes the control file anew, from the database's name, log mode and
      // data files, appended to the session's trace file (in user_dump_dest)
      String trace = first(conn, "SELECT VALUE FROM V$DIAG_INFO WHERE NAME = 'Default Trace File'");
      if (trace == null)
        throw new SQLException("ORA-00600: no trace directory (user_dump_dest is not set)", "HY000", 600);
      StringBuilder text = new StringBuilder("CREATE CONTROLFILE REUSE DATABASE \"")
        .append(first(conn, "SELECT NAME FROM V$DATABASE")).append("\" NORESETLOGS ")
        .append(first(conn, "SELECT LOG_MODE FROM V$DATABASE")).append("\nDATAFILE");
      try (Statement st = conn.createStatement(); ResultSet rs = st.executeQuery("SELECT NAME FROM V$DATAFILE ORDER BY \"FILE#\""))
      {
        for (String sep = "\n  '"; rs.next(); sep = ",\n  '")
          text.append(sep).append(rs.getString(1).replace("'", "''")).append("'");
      }
      try
      {
        java.nio.file.Files.writeString(java.nio.file.Paths.get(trace), text.append(";\n"),
          java.nio.file.StandardOpenOption.CREATE, java.nio.file.StandardOpenOption.APPEND);
      }
      catch (java.io.IOException e)
      {
        throw new SQLException("ORA-27040: file create error, unable to create file " + trace + ": " + e, "HY000", 27040);
      }
      return;
    }
    if (SWITCH_LOGFILE.matcher(sql).matches())
    {
      // the group after the current one (by number, from the first again) becomes the current
      // one, of the next sequence; the one before stays active until a checkpoint
      String current = first(conn, "SELECT \"GROUP#\" FROM SYS.STANDIN$LOG WHERE STATUS = 'CURRENT'");
      String next = first(conn, "SELECT COALESCE((SELECT MIN(\"GROUP#\") FROM SYS.STANDIN$LOG WHERE \"GROUP#\" > "
                          + (current == null ? "-1" : current) + "), (SELECT MIN(\"GROUP#\") FROM SYS.STANDIN$LOG))");
      if (next == null || next.equals(current))
        throw new SQLException("ORA-00350: the instance needs two redo log groups to switch", "HY000", 350);
      update(conn, "UPDATE SYS.STANDIN$LOG SET STATUS = 'ACTIVE' WHERE STATUS = 'CURRENT'");
      update(conn, "UPDATE SYS.STANDIN$LOG SET STATUS = 'CURRENT', \"SEQUENCE#\" = (SELECT MAX(\"SEQUENCE#\") + 1 FROM SYS.STANDIN$LOG)"
             + " WHERE \"GROUP#\" = ?", next);
      return;
    }
    if (CHECKPOINT.matcher(sql).matches())
    {
      update(conn, "UPDATE SYS.STANDIN$LOG SET STATUS = 'INACTIVE' WHERE STATUS = 'ACTIVE'");
      return;
    }
    m = CLEAR_LOGFILE.matcher(sql);
    if (m.matches())
    {
      // a group that crash recovery still needs (current or active) cannot be cleared
      String status = first(conn, "SELECT STATUS FROM SYS.STANDIN$LOG WHERE \"GROUP#\" = " + Integer.parseInt(m.group(1)));
      if (status == null)
        throw new SQLException("ORA-01185: logfile group number " + m.group(1) + " is invalid", "HY000", 1185);
      if (status.equals("CURRENT") || status.equals("ACTIVE"))
        throw new SQLException("ORA-01624: log " + m.group(1) + " needed for crash recovery", "HY000", 1624);
      update(conn, "UPDATE SYS.STANDIN$LOG SET STATUS = 'UNUSED', ARCHIVED = 'NO' WHERE \"GROUP#\" = ?", m.group(1));
      return;
    }
    m = ADD_LOGFILE_MEMBER.matcher(sql);
    if (m.matches())
    {
      String file = m.group(1).replace("''", "'");
      if (!exists(conn, "SELECT 1 FROM SYS.STANDIN$LOG WHERE \"GROUP#\" = ?", m.group(2)))
        throw new SQLException("ORA-01185: logfile group number " + m.group(2) + " is invalid", "HY000", 1185);
      if (exists(conn, "SELECT 1 FROM SYS.STANDIN$LOGFILE WHERE MEMBER = ?", file))
        throw new SQLException("ORA-01577: cannot add log file '" + file + "' - file already part of database", "HY000", 1577);
      // a new member is invalid until the group is next written
      update(conn, "INSERT INTO SYS.STANDIN$LOGFILE (\"GROUP#\", MEMBER, STATUS) VALUES (?, ?, 'INVALID')", m.group(2), file);
      return;
    }
    // nothing of the database shows its supplemental logging: the statement is taken as it is
    if (SUPPLEMENTAL_LOG.matcher(sql).matches())
      return;
    m = FORCE_LOGGING.matcher(sql);
    if (m.matches())
    {
      update(conn, "UPDATE SYS.STANDIN$DATABASE SET FORCE_LOGGING = ?", m.group(1) == null ? "YES" : "NO");
      return;
    }
    m = ADD_STANDBY_LOGFILE.matcher(sql);
    if (m.matches())
    {
      // a standby redo log group (of thread 1 unless named), numbered after all groups unless
      // numbered; its file named, or made in the database-managed files location
      String group = m.group(2) != null ? m.group(2) : first(conn, "SELECT COALESCE(MAX(G), 0) + 1 FROM (SELECT \"GROUP#\" G FROM "
                                                        + "SYS.STANDIN$LOG UNION ALL SELECT \"GROUP#\" FROM SYS.STANDIN$STANDBY_LOG)");
      if (exists(conn, "SELECT 1 FROM SYS.STANDIN$LOG WHERE \"GROUP#\" = ? UNION SELECT 1 FROM SYS.STANDIN$STANDBY_LOG WHERE \"GROUP#\" = ?",
                 group, group))
        throw new SQLException("ORA-01184: logfile group " + group + " already exists", "HY000", 1184);
      String file = m.group(3) == null ? null : m.group(3).replace("''", "'");
      if (file == null)
      {
        String dest = first(conn, "SELECT VALUE FROM V$PARAMETER WHERE NAME IN ('db_create_online_log_dest_1', 'db_create_file_dest') "
                                  + "AND VALUE IS NOT NULL ORDER BY NAME DESC");
        if (dest == null)
          throw new SQLException("ORA-02236: invalid file name", "HY000", 2236);
        file = dest + "/o1_mf_" + group + "_srl.log";
      }
      if (exists(conn, "SELECT 1 FROM SYS.STANDIN$LOGFILE WHERE MEMBER = ?", file))
        throw new SQLException("ORA-01577: cannot add log file '" + file + "' - file already part of database", "HY000", 1577);
      long unit = m.group(5) == null ? 1 : 1L << (10 * ("kmg".indexOf(m.group(5).toLowerCase(Locale.ROOT)) + 1));
      update(conn, "INSERT INTO SYS.STANDIN$STANDBY_LOG (\"GROUP#\", \"THREAD#\", BYTES) VALUES (?, ?, ?)", group,
             m.group(1) == null ? "1" : m.group(1), Long.toString(Long.parseLong(m.group(4)) * unit));
      update(conn, "INSERT INTO SYS.STANDIN$LOGFILE (\"GROUP#\", MEMBER, TYPE) VALUES (?, ?, 'STANDBY')", group, file);
      // the statement commits, as the database's DDL does: other sessions add their groups after it
      if (!conn.getAutoCommit())
        conn.commit();
      return;
    }
    m = DATAFILE_ONLINE.matcher(sql);
    if (m.matches())
    {
      // a data file (dba_data_files) goes offline only when the database can recover it (ARCHIVELOG mode)
      String file = m.group(1).replace("''", "'");
      if (!exists(conn, "SELECT 1 FROM SYS.STANDIN$DATA_FILE WHERE FILE_NAME = ?", file))
        throw new SQLException("ORA-01516: nonexistent log file, data file, or temporary file \"" + file + "\"", "HY000", 1516);
      boolean offline = m.group(2).equalsIgnoreCase("offline");
      if (offline && !exists(conn, "SELECT 1 FROM V$DATABASE WHERE LOG_MODE = 'ARCHIVELOG'"))
        throw new SQLException("ORA-01145: offline immediate disallowed unless media recovery enabled", "HY000", 1145);
      update(conn, "MERGE INTO SYS.STANDIN$DATA_FILE_STATUS (FILE_NAME, ONLINE_STATUS) KEY (FILE_NAME) VALUES (?, ?)", file,
             offline ? "OFFLINE" : "ONLINE");
      return;
    }
    m = ROLLBACK_SEGMENT.matcher(sql);
    if (m.matches())
    {
      // a rollback segment (dba_rollback_segs) goes online or offline, the SYSTEM one never;
      // only an online one shrinks (v$rollstat counts its shrinks since it came online)
      String segment = name(m.group(1));
      String status = first(conn, "SELECT STATUS FROM SYS.STANDIN$ROLLBACK_SEGS WHERE SEGMENT_NAME = '" + segment.replace("'", "''") + "'");
      if (status == null)
        throw new SQLException("ORA-01534: rollback segment '" + segment + "' doesn't exist", "HY000", 1534);
      String action = m.group(2).toLowerCase(Locale.ROOT);
      if (action.startsWith("shrink"))
      {
        if (!status.equals("ONLINE"))
          throw new SQLException("ORA-01598: rollback segment '" + segment + "' is not online", "HY000", 1598);
        update(conn, "UPDATE SYS.STANDIN$ROLLBACK_SEGS SET SHRINKS = SHRINKS + 1 WHERE SEGMENT_NAME = ?", segment);
        return;
      }
      if (segment.equals("SYSTEM"))
        throw new SQLException("ORA-01597: cannot alter system rollback segment online or offline", "HY000", 1597);
      update(conn, "UPDATE SYS.STANDIN$ROLLBACK_SEGS SET STATUS = ?, SHRINKS = 0 WHERE SEGMENT_NAME = ?", action.toUpperCase(Locale.ROOT),
             segment);
      return;
    }
    m = TABLESPACE_STATE.matcher(sql);
    if (m.matches())
    {
      // a tablespace (dba_tablespaces) goes offline or online, read only or writable; SYSTEM stays online and writable
      String tablespace = tablespace(conn, m.group(1));
      String action = m.group(2).toUpperCase(Locale.ROOT).replaceAll("\\s+", " ");
      if (tablespace.equals("SYSTEM") && action.startsWith("OFFLINE"))
        throw new SQLException("ORA-01541: system tablespace cannot be brought offline; shut down if necessary", "HY000", 1541);
      if (tablespace.equals("SYSTEM") && action.equals("READ ONLY"))
        throw new SQLException("ORA-01643: system tablespace can not be made read only", "HY000", 1643);
      String status = action.startsWith("OFFLINE") ? "OFFLINE" : action.equals("READ ONLY") ? "READ ONLY" : "ONLINE";
      update(conn, "UPDATE SYS.STANDIN$TABLESPACE SET STATUS = ? WHERE NAME = ?", status, tablespace);
      return;
    }
    m = TABLESPACE_FILE.matcher(sql);
    if (m.matches())
    {
      // a data file added to a tablespace is new to the database; one dropped is not the tablespace's only one
      String tablespace = tablespace(conn, m.group(1));
      String file = m.group(3).replace("''", "'");
      if (m.group(2).equalsIgnoreCase("add"))
      {
        if (exists(conn, "SELECT 1 FROM SYS.STANDIN$DATA_FILE WHERE FILE_NAME = ?", file))
          throw new SQLException("ORA-01537: cannot add file '" + file + "' - file already part of database", "HY000", 1537);
        if (exists(conn, "SELECT 1 FROM SYS.STANDIN$TABLESPACE WHERE NAME = ? AND BIGFILE = 'YES'", tablespace)
            && exists(conn, "SELECT 1 FROM SYS.STANDIN$DATA_FILE WHERE TABLESPACE_NAME = ?", tablespace))
          throw new SQLException("ORA-32771: cannot add file to bigfile tablespace", "HY000", 32771);
        update(conn, "INSERT INTO SYS.STANDIN$DATA_FILE (FILE_ID, FILE_NAME, TABLESPACE_NAME, BYTES) SELECT COALESCE(MAX(FILE_ID), 0) + 1, ?, ?, ?"
               + " FROM SYS.STANDIN$DATA_FILE", file, tablespace, String.valueOf(bytes(m.group(4) == null ? "104857600" : m.group(4), m.group(5))));
        return;
      }
      if (!exists(conn, "SELECT 1 FROM SYS.STANDIN$DATA_FILE WHERE FILE_NAME = ? AND TABLESPACE_NAME = ?", file, tablespace))
        throw new SQLException("ORA-01516: nonexistent log file, data file, or temporary file \"" + file + "\"", "HY000", 1516);
      if (!exists(conn, "SELECT 1 FROM SYS.STANDIN$DATA_FILE WHERE FILE_NAME <> ? AND TABLESPACE_NAME = ?", file, tablespace))
        throw new SQLException("ORA-03261: the tablespace " + tablespace + " has only one file", "HY000", 3261);
      update(conn, "DELETE FROM SYS.STANDIN$DATA_FILE WHERE FILE_NAME = ?", file);
      return;
    }
    m = DATAFILE_RESIZE.matcher(sql);
    if (m.matches())
    {
      String file = m.group(1).replace("''", "'");
      if (!exists(conn, "SELECT 1 FROM SYS.STANDIN$DATA_FILE WHERE FILE_NAME = ?", file))
        throw new SQLException("ORA-01516: nonexistent log file, data file, or temporary file \"" + file + "\"", "HY000", 1516);
      update(conn, "UPDATE SYS.STANDIN$DATA_FILE SET BYTES = ? WHERE FILE_NAME = ?", String.valueOf(bytes(m.group(2), m.group(3))), file);
      return;
    }
    m = DROP_TABLESPACE.matcher(sql);
    if (m.matches())
    {
      // a tablespace with rollback segments is dropped only with its contents; its data files leave the database
      String tablespace = tablespace(conn, m.group(1));
      if (tablespace.equals("SYSTEM"))
        throw new SQLException("ORA-01550: cannot drop system tablespace", "HY000", 1550);
      if (m.group(2) == null && exists(conn, "SELECT 1 FROM SYS.STANDIN$ROLLBACK_SEGS WHERE TABLESPACE_NAME = ?", tablespace))
        throw new SQLException("ORA-01549: tablespace not empty, use INCLUDING CONTENTS option", "HY000", 1549);
      update(conn, "DELETE FROM SYS.STANDIN$ROLLBACK_SEGS WHERE TABLESPACE_NAME = ?", tablespace);
      update(conn, "DELETE FROM SYS.STANDIN$DATA_FILE WHERE TABLESPACE_NAME = ?", tablespace);
      update(conn, "DELETE FROM SYS.STANDIN$TABLESPACE WHERE NAME = ?", tablespace);
      return;
    }
    m = SYS_PRIV.matcher(sql);
    if (!m.matches())
      throw new SQLException("ORA-00900: invalid SQL statement", "42000", 900);
    String grantee = name(m.group(4));
    for (String p : m.group(2).split(","))
    {
      String priv = p.trim().replaceAll("\\s+", " ").toUpperCase(Locale.ROOT);
      boolean held = exists(conn, "SELECT 1 FROM SYS.STANDIN$SYS_PRIVS WHERE GRANTEE = ? AND PRIVILEGE = ?", grantee, priv);
      if (m.group(1).equalsIgnoreCase("grant"))
        update(conn, "MERGE INTO SYS.STANDIN$SYS_PRIVS (GRANTEE, PRIVILEGE, ADMIN_OPTION) KEY (GRANTEE, PRIVILEGE) VALUES (?, ?, ?)",
               grantee, priv, m.group(5) != null ? "YES" : "NO");
      else if (!held)
        throw new SQLException("ORA-01952: system privileges not granted to '" + grantee + "'", "42000", 1952);
      else
        update(conn, "DELETE FROM SYS.STANDIN$SYS_PRIVS WHERE GRANTEE = ? AND PRIVILEGE = ?", grantee, priv);
    }
  }

  /** A locked account cannot log in (ORA-28000). */
  public static void checkLogin(Connection conn, String user) throws SQLException
  {
    if (exists(conn, "SELECT 1 FROM SYS.STANDIN$USERS WHERE USERNAME = ? AND ACCOUNT_STATUS = 'LOCKED'", user))
      throw new SQLException("ORA-28000: the account is locked", "72000", 28000);
  }

  private static String currentUser(Connection conn) throws SQLException
  {
    try (Statement s = conn.createStatement(); ResultSet rs = s.executeQuery("SELECT @ORACLE_USER"))
    {
      return rs.next() && rs.getString(1) != null ? rs.getString(1) : "SYS";
    }
  }

  /** The tablespace of the name, which must exist (ORA-00959). */
  private static String tablespace(Connection conn, String n) throws SQLException
  {
    String tablespace = name(n);
    if (!exists(conn, "SELECT 1 FROM SYS.STANDIN$TABLESPACE WHERE NAME = ?", tablespace))
      throw new SQLException("ORA-00959: tablespace '" + tablespace + "' does not exist", "HY000", 959);
    return tablespace;
  }

  /** A size of a statement in bytes: a number, with K, M or G after it. */
  private static long bytes(String number, String unit)
  {
    return Long.parseLong(number) << (unit == null ? 0 : 10 * ("kmg".indexOf(Character.toLowerCase(unit.charAt(0))) + 1));
  }

  private static String name(String n)
  {
    return n.startsWith("\"") ? n.substring(1, n.length() - 1) : n.toUpperCase(Locale.ROOT);
  }

  /** Whether the database is a CDB (v$database); a database without v$database is none. */
  private static boolean isCdb(Connection conn)
  {
    try
    {
      return exists(conn, "SELECT 1 FROM SYS.V_$DATABASE WHERE CDB = 'YES'");
    }
    catch (SQLException e)
    {
      return false;
    }
  }

  private static String first(Connection conn, String sql) throws SQLException
  {
    try (PreparedStatement ps = conn.prepareStatement(sql); ResultSet rs = ps.executeQuery())
    {
      return rs.next() ? rs.getString(1) : null;
    }
  }

  /** ALTER SESSION SET of a hidden parameter (_name) or of one of v$parameter that a session may change. */
  private static boolean sessionParameter(Connection conn, String sql) throws SQLException
  {
    Matcher m = SESSION_PARAMETER.matcher(sql);
    return m.matches() && (m.group(1).replace("\"", "").startsWith("_") || exists(conn,
      "SELECT 1 FROM V$PARAMETER WHERE NAME = ? AND ISSES_MODIFIABLE = 'TRUE'", m.group(1).replace("\"", "").toLowerCase(Locale.ROOT)));
  }

  private static boolean exists(Connection conn, String sql, String... params) throws SQLException
  {
    try (PreparedStatement ps = conn.prepareStatement(sql))
    {
      for (int i = 0; i < params.length; i++)
        ps.setString(i + 1, params[i]);
      try (ResultSet rs = ps.executeQuery())
      {
        return rs.next();
      }
    }
  }

  private static void update(Connection conn, String sql, String... params) throws SQLException
  {
    try (PreparedStatement ps = conn.prepareStatement(sql))
    {
      for (int i = 0; i < params.length; i++)
        ps.setString(i + 1, params[i]);
      ps.executeUpdate();
    }
  }
}
