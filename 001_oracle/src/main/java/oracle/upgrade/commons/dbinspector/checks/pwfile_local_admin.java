/*
 * Warning check for sources from V12101 onward. In a CDB it counts password-file users in
 * containers with con_id above 1 whose name is in the listed account set, and whose user$ row has
 * type# 1, bit 65536 of astatus clear, bit 1 or 2 set, and bit 4 or 8 set. A nonzero count prints
 * FAILURE; anything else, including a non-CDB, prints SUCCESS.
 */
package oracle.upgrade.commons.dbinspector.checks;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.commons.context.Version;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

@CheckInfo(contact = "dev_golf", fixable = false,lastModified = "02/24/22")
public class pwfile_local_admin extends Check {
  public pwfile_local_admin(ChecksEngine engine){
    super(engine);
    this.PDBCompatible = true;
    this.fixable = false;
    this.minIncVersion = Version.V12101;
    this.maxExcVersion = Constants.NONE;
    this.introducedInRelease = Version.V21;
    this.stage = Stage.PRECHECKS;
    this.severity = Severity.WARNING;
  }

  /**
   * The CDB test is decided in Java, not in the database, and then written into the generated
   * text.
   */
  public Action checkCode(String oh, String conName){
    // uc.isCdb() is concatenated as Java's true or false, giving IF (true = TRUE) or IF (false =
    // TRUE). PL/SQL reads these as boolean literals regardless of case, so a non-CDB skips the
    // query. The dynamic SQL doubles each quote because the whole query sits inside one quoted
    // string.
    final String checkCode = engine.assemble(
        "DECLARE",
        "  local_admin_cnt    NUMBER := 0;",
        "BEGIN",
        "  IF (" + uc.isCdb() + " = TRUE) THEN",
        "",
        "    -- Following query checks whether there are any PDB local administrative",
        "    -- users who's account status is LOCKED, PASSOWRD EXPIRED and are being",
        "    -- altered to NO AUTHENTICATION user. this query is similar to the query",
        "    -- run in catupend.sql during database upgrade",
        "    EXECUTE IMMEDIATE",
        "      'select count(*) from sys.v$pwfile_users where con_id > 1 and username in (SELECT distinct name",
        "       FROM SYS.user$ u",
        "       WHERE (u.type#  = 1) AND",
        "     (bitand(u.astatus, 65536) != 65536) AND",
        "     (((bitand(u.astatus,1) = 1) OR (bitand(u.astatus,2) = 2)) AND",
        "     ((bitand(u.astatus,4) = 4) OR (bitand(u.astatus,8) = 8)))",
        "        AND u.name IN (''ANONYMOUS'',",
        "                       ''APPQOSSYS'',",
        "                       ''AUDSYS'',",
        "                       ''DBSFWUSER'',",
        "                       ''DBSNMP'',",
        "                       ''DGPDB_INT'',",
        "                       ''DIP'',",
        "                       ''DVF'',",
        "                       ''DVSYS'',",
        "                       ''GGSYS'',",
        "                       ''GSMADMIN_INTERNAL'',",
        "                       ''GSMCATUSER'',",
        "                       ''GSMROOTUSER'',",
        "                       ''GSMUSER'',",
        "                       ''LBACSYS'',",
        "                       ''OJVMSYS'',",
        "                       ''OLAPSYS'',",
        "                       ''ORACLE_OCM'',",
        "                       ''ORDDATA'',",
        "                       ''ORDPLUGINS'',",
        "                       ''ORDSYS'',",
        "                       ''OUTLN'',",
        "                       ''REMOTE_SCHEDULER_AGENT'',",
        "                       ''SI_INFORMTN_SCHEMA'',",
        "                       ''SYS$UMF'',",
        "                       ''SYSBACKUP'',",
        "                       ''SYSDG'',",
        "                       ''SYSKM'',",
        "                       ''WMSYS'',",
        "                       ''XDB''))' INTO local_admin_cnt;",
        "    IF local_admin_cnt > 0 THEN",
        "      DBMS_OUTPUT.PUT_LINE('FAILURE');",
        "      RETURN;",
        "    END IF;",
        "  END IF;",
        "",
        "  DBMS_OUTPUT.PUT_LINE('SUCCESS');",
        "END;",
        "/");
    return Action.newPlSqlAction(checkCode);
  }
}
