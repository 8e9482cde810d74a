/*
 * Recommends gathering dictionary statistics after an upgrade. The check emits a PL/SQL block that
 * prints SUCCESS only when two things hold: dictionary statistics were gathered after the latest
 * upgrade end, and the database version does not compare lower than the highest known version. The
 * fixup emits a block that gathers those statistics. Both methods only build PL/SQL text and
 * return it wrapped in a PL/SQL Action.
 */
package oracle.upgrade.commons.dbinspector.checks;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.helpers.UpgradeUtilities;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 *
 * <p>
 * <b>NAME:</b> post_dictionary <br>
 * </p>
 *
 */

@CheckInfo(contact = "owner_one", fixable = true, lastModified = "07/18/22")
public class post_dictionary extends Check {

    public post_dictionary(ChecksEngine engine) {
        super(engine);
        PDBCompatible = true;
        fixable = true;
        minIncVersion = Constants.NONE;
        maxExcVersion = Constants.NONE;
        stage = Stage.POSTCHECKS;
        severity = Severity.RECOMMEND;
        rootOrder = RootOrder.ROOTORDER;
        runScope = Check.RunScope.ALL;
    }

    @Override
    public Action checkCode(String oh, String conName) {

        // When the configuration excludes this check, it reports SUCCESS without building any SQL.
        if (!uc.isRunCheck(this.getClass())) {
            return Action.newJavaResult("SUCCESS");
        }

        String aux = "FALSE";

        if (UpgradeUtilities.cmpVersions(engine.val("DB_VERSION_4_DOTS"),
                engine.val("C_ORACLE_HIGH_VERSION_4_DOTS")) < 0)
            aux = "TRUE";

        // The EXISTS over sys.dual yields a count of 0 or 1. It is 1 only if some
        // gather_dictionary_stats operation started after the newest UPGRD_END time in
        // registry$log.
        String checkCode = engine.assemble(
                "DECLARE",
                "dictionary_stats_recent  NUMBER;",
                "correct_version          boolean := TRUE;",
                "BEGIN",
                "  -- check produced for " + conName,
                "  IF " + aux + " THEN",
                "     correct_version := FALSE; ",
                "  END IF;",
                "",
                "  select COUNT(1) INTO dictionary_stats_recent from sys.dual where exists(",
                "          select distinct operation ",
                "  from SYS.DBA_OPTSTAT_OPERATIONS ",
                "      where operation ='gather_dictionary_stats' ",
                "      and start_time > (select max(OPTIME) from sys.registry$log",
                "      where cid ='UPGRD_END'));",
                "",
                "  IF (dictionary_stats_recent = 1 and correct_version)",
                "  THEN",
                "    DBMS_OUTPUT.PUT_LINE('SUCCESS');",
                "  ELSE",
                "    -- this CHECK always fails... it always produces the recommendations.",
                "    DBMS_OUTPUT.PUT_LINE('FAILURE');",
                "  END IF; ",
                "END;",
                "/"
        );
        return Action.newPlSqlAction(checkCode);
    }

    @Override
    public Action fixUpCode(String oh, String conName, boolean run) {

        // Statistics on the SYS index I_OBJ# are refreshed with force before the full dictionary
        // statistics are gathered. The run flag is not consulted, so the same block is returned
        // either way.
        String fixUpCode = engine.assemble(
                "DECLARE",
                "BEGIN",
                "   SYS.DBMS_STATS.GATHER_INDEX_STATS(ownname => 'SYS', indname => 'I_OBJ#', force => true);",
                "  SYS.DBMS_STATS.GATHER_DICTIONARY_STATS;",
                "END;",
                "/");
        return Action.newPlSqlAction(fixUpCode);
    }
}
