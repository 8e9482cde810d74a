package oracle.upgrade.commons.dbinspector.checks;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.commons.context.Version;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * Check for directories configured with symbolic links (symlinks) and gives
 * recommendations.
 *
 */
@CheckInfo(contact = "devcontact4", fixable = false, lastModified = "07/24/18")
public class dir_symlinks extends Check {

    /**
     * Runs as a postcheck, bounded above by Version.V18 with no minimum, and may run inside a PDB.
     */
    public dir_symlinks(ChecksEngine engine) {
        super(engine);
        PDBCompatible = true;
        fixable = false;
        minIncVersion = Constants.NONE;
        maxExcVersion = Version.V18;
        introducedInRelease = Version.V184;
        stage = Stage.POSTCHECKS;
        severity = Severity.WARNING;
    }

    @Override
    public Action checkCode(String oh, String conName) {

        // The block branches on whether two version strings compare equal. The first branch checks
        // each directory not tagged Oracle-maintained with dbms_utility.directory_has_symlink
        // inside EXECUTE IMMEDIATE, binding :exists to symlink_exists IN OUT. Its loop exits at
        // the first directory that returns 1, so the output says whether a link exists but not
        // where. The second branch lists every directory outside its exclusion list, which is
        // three names shorter than the first branch's. The trailing ", " is cut after the loop, so
        // DIR_A and DIR_B print as 2#DIR_A, DIR_B. If appending overflows the 4000-character
        // dirlist, VALUE_ERROR prints the count so far and the list's last 21 characters, marked
        // incomplete.
        String checkCode = engine.assemble(

                "declare", "  symlink_exists NUMBER :=0;", "  dircnt         NUMBER :=0;", "  dirlist        VARCHAR2(4000) := '';",
                "BEGIN", "  IF 'DB_VERSION_4_DOTS' = 'C_ORACLE_HIGH_VERSION_4_DOTS' THEN",
                "     -- Perform post-upgrade check with dbms_utility",
                "     -- Use execute immediate for pre-12c releases (no oracle_maintained)",
                "     EXECUTE IMMEDIATE", "    q'[DECLARE", "         link_exists NUMBER;",
                "       BEGIN ", "         FOR dir IN (SELECT directory_name ", "                   FROM sys.dba_directories d, sys.dba_objects o",
                "                   WHERE o.oracle_maintained = 'N' ",
                "                   AND o.object_name = d.directory_name", "                   AND o.object_type = 'DIRECTORY'",
                "                   AND directory_name NOT IN  ",
                "                   -- exclude Oracle directories that may not be tagged OM",
                "                       ('DATA_PUMP_DIR','JAVA$JOX$CUJS$DIRECTORY$',", "                        'OPATCH_INST_DIR','OPATCH_LOG_DIR','OPATCH_SCRIPT_DIR',",
                "                        'ORACLE_BASE','ORACLE_HOME',", "                        'ORACLE_OCM_CONFIG_DIR','ORACLE_OCM_CONFIG_DIR2',",
                "                        'ORA_DBMS_FCP_ADMINDIR','ORA_DBMS_FCP_LOGDIR',",
                "                        'PREUPGRADE_DIR','SDO_DIR_ADMIN','SDO_DIR_WORK',", "                        'XMLDIR','XSDDIR')) LOOP",
                "          SELECT sys.dbms_utility.directory_has_symlink(dir.directory_name) ",
                "          INTO link_exists FROM sys.dual;", "          IF link_exists = 1 THEN ", "             :exists := 1;",
                "             EXIT;", "           END IF;", "         END LOOP;", "   ", "        END;]' USING IN OUT symlink_exists;",
                "      IF symlink_exists = 1 THEN", "         dbms_output.put_line('dir_symlinks'); -- a directory with symlinks was found",
                "      ELSE", "         dbms_output.put_line('SUCCESS'); -- no directories with symlinks found",
                "      END IF;", "  ELSE",
                "     -- Perform pre-upgrade check without dbms_utility",
                "     FOR dir IN (SELECT directory_name FROM sys.dba_directories",
                "                 WHERE directory_name NOT IN  -- exclude Oracle directories",
                "                       ('DATA_PUMP_DIR','JAVA$JOX$CUJS$DIRECTORY$',", "                        'OPATCH_INST_DIR','OPATCH_LOG_DIR','OPATCH_SCRIPT_DIR',",
                "                        'ORACLE_BASE','ORACLE_HOME',", "                        'ORACLE_OCM_CONFIG_DIR','ORACLE_OCM_CONFIG_DIR2',",
                "                        'ORA_DBMS_FCP_ADMINDIR','ORA_DBMS_FCP_LOGDIR',", "                        'XMLDIR','XSDDIR')",
                "                   ORDER BY directory_name) LOOP", "        dircnt:=dircnt+1;",
                "        dirlist := dirlist || dir.directory_name || ', ';", "     END LOOP;", " ",
                "     IF dircnt = 0 THEN  -- no USER directories", "        dbms_output.put_line('SUCCESS');", "     ELSE",
                "        dirlist := substr(dirlist,1,length(dirlist) - 2);  -- remove last comma",
                "        dbms_output.put_line(dircnt||'#'||dirlist);", "     END IF;", "  END IF;", "EXCEPTION",
                "     WHEN VALUE_ERROR THEN -- filled up dirlist string, so just show what is there",
                "                dbms_output.put_line(dircnt||'#'||substr(dirlist,length(dirlist)-20)||' (incomplete list)');", "END;",
                "/");

        // Java runs nothing itself: the block goes back as a PL/SQL action for the engine to
        // execute, and its single printed line is the result.
        return Action.newPlSqlAction(checkCode);
    }

}
