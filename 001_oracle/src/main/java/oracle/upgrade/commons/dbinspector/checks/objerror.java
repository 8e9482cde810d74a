/*
 * A precheck that runs a PL/SQL block counting objerror$ rows whose obj$ entry has flags bit 32768
 * clear, printing the count or SUCCESS. The fixup deletes exactly those rows with the same
 * predicate and commits, so rerunning the check afterwards finds none.
 */
package oracle.upgrade.commons.dbinspector.checks;

import java.sql.SQLException;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.commons.context.Version;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * Checks for objerror$ rows whose obj$ entry lacks the matching flags bit.
 */
@CheckInfo(contact = "pyam", fixable = true, lastModified = "01/17/20")
public class objerror extends Check {

    /**
     * Instantiates a new objerror check.
     *
     * @param engine the checks engine
     */
    public objerror(ChecksEngine engine) {
        super(engine);
        PDBCompatible = true;
        fixable = true;
        minIncVersion = Constants.NONE;
        maxExcVersion = Constants.NONE;
        introducedInRelease = Version.V21;
        stage = Stage.PRECHECKS;
        severity = Check.Severity.WARNING;
    }

    @Override
    public Action checkCode(String oh, String conName) {

        // The subquery only selects obj# values that exist in obj$, so objerror$ rows with no obj$
        // entry at all are neither counted nor deleted.
        String checkCode = engine.assemble(
            "DECLARE",
            "    cnt number;",
            "BEGIN",
            "    -- count number of objerror$ rows that don't have the corresponding",
            "    -- obj$.flags bit set",
            "    select count(*) into cnt from sys.objerror$",
            "     where obj# in (select obj# from sys.obj$ where bitand(flags,32768)=0);",
            "",
            "    if cnt > 0 then",
            "        DBMS_OUTPUT.PUT_LINE(cnt);",
            "    else",
            "        DBMS_OUTPUT.PUT_LINE('SUCCESS');",
            "    end if;",
            "END;",
            "/"
        );

        return Action.newPlSqlAction(checkCode);
    }

    @Override
    public Action fixUpCode(String oh, String conName, boolean run) throws SQLException {
        // When run is false, nothing touches the database and only the fix action is returned.
        if (!run) {
            return Action.newJavaFix();
        }
        final String delObjError = String.join(Constants.NEW_LINE,
                "delete from sys.objerror$ where obj# in (select obj# from sys.obj$ where bitand(flags,32768)=0);",
                "commit;");
        // The delete runs against conName, and the commit is part of the same script, so the
        // delete persists once quickSQL completes without error.
        sql.quickSQL(conName, delObjError);
        return Action.newJavaFix();
    }
}
