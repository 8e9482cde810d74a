package oracle.cluster.mgmtcommon;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import oracle.cluster.mgmtua.MgmtuaConstants;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.OsUtils;

/**
 * The scripts that restore the management repository's database from the RMAN backup taken
 * before an upgrade, written to the backup location: the command-line client scripts that shut the instance
 * down, start it without mounting, make its server parameter file anew and open its pluggable
 * databases, the RMAN commands that restore the control file and the data files and recover
 * them, and the main script gimr_restore.sh that runs them in that order with the old home's tools.
 */
public class RMANScript
{
  private static final String SHUTDOWN_SQL = "gimr_shutdown.sql";
  private static final String STARTUP_SQL = "gimr_startup.sql";
  private static final String SPFILE_SQL = "gimr_spfile.sql";
  private static final String OPEN_PDBS_SQL = "gimr_openpdbs.sql";
  private static final String RESTORE_RMAN = "gimr_restore.rman";
  private static final String PFILE = "gimr_init.ora";

  private final String m_sid;
  private final String m_location;

  /**
   * @param sid the instance of the database (-MGMTDB)
   * @param location the backup location, where the scripts are written
   */
  public RMANScript(String sid, String location)
  {
    m_sid = sid;
    m_location = location;
  }

  private String write(String name, OsUtils osUtils, String... lines) throws IOException
  {
    String path = m_location + File.separator + name;
    Files.write(Paths.get(path), Arrays.asList(lines), StandardCharsets.UTF_8);
    Trace.out(8, "Wrote " + path);
    return path;
  }

  public String createShutdownScript(OsUtils osUtils) throws IOException
  {
    return write(SHUTDOWN_SQL, osUtils, "shutdown immediate", "exit");
  }

  public String createStartupScript(OsUtils osUtils) throws IOException
  {
    return write(STARTUP_SQL, osUtils, "startup nomount pfile='" + m_location + File.separator + PFILE + "'", "exit");
  }

  /**
   * @return the script that makes the server parameter file newSPFile from the parameter file
   *         kept with the backup (written from the old home's server parameter file)
   */
  public String createSPFile(String oldHome, OsUtils osUtils, String newSPFile) throws IOException
  {
    return write(SPFILE_SQL, osUtils,
                 "create pfile='" + m_location + File.separator + PFILE + "' from spfile",
                 "create spfile='" + newSPFile + "' from pfile='" + m_location + File.separator + PFILE + "'",
                 "exit");
  }

  public String openPDBScript(OsUtils osUtils) throws IOException
  {
    return write(OPEN_PDBS_SQL, osUtils, "alter pluggable database all open", "exit");
  }

  /**
   * @param ctlFileName the name of the control file's backup piece in the backup location
   */
  public String createRestoreRMAN(String ctlFileName, OsUtils osUtils) throws IOException
  {
    return write(RESTORE_RMAN, osUtils,
                 "restore controlfile from '" + m_location + File.separator + ctlFileName + "';",
                 "alter database mount;",
                 "catalog start with '" + m_location + File.separator + "' noprompt;",
                 "restore database;",
                 "recover database noredo;",
                 "alter database open resetlogs;",
                 "exit;");
  }

  /**
   * Writes gimr_restore.sh, which runs the scripts with the old home's command-line client and RMAN on the
   * instance and points its resource at the new server parameter file with the clusterware home's
   * srvctl.
   */
  public void generateMainRestoreScript(String oldHome, String crsHome, String shutDownSql, String spFileScript,
                                        String newSPFile, String openPDBsSQLFile, String rmanRestoreCommands,
                                        OsUtils osUtils) throws IOException
  {
    String sqlplus = oldHome + "/bin/sqlplus -S / as sysdba @";
    String path = write(MgmtuaConstants.RESTORE_SCRIPT_NAME, osUtils,
        "#!/bin/sh",
        "ORACLE_HOME=" + oldHome + "; export ORACLE_HOME",
        "ORACLE_SID=" + m_sid + "; export ORACLE_SID",
        sqlplus + spFileScript + " || exit 1",
        sqlplus + shutDownSql,
        sqlplus + m_location + File.separator + STARTUP_SQL + " || exit 1",
        oldHome + "/bin/rman target / cmdfile=" + rmanRestoreCommands + " || exit 1",
        sqlplus + openPDBsSQLFile + " || exit 1",
        crsHome + "/bin/srvctl modify mgmtdb -spfile " + newSPFile);
    new File(path).setExecutable(true, true);
  }
}
