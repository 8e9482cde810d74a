/*
 * Recommends refreshing fixed-object statistics after upgrade and reports every time. checkCode
 * emits a PL/SQL block that prints a reference text built from a version token and a guide title,
 * rather than SUCCESS. No fixup is provided, in line with fixable = false.
 */
package oracle.upgrade.commons.dbinspector.checks;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.commons.context.Version;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * Check, Fix, Compare and parent write-up.
 *
 *         <p>
 *         <b>NAME: </b> post_fixed_objects - Are the statistics for the fixed
 *         objects up to date? <br>
 *         </p>
 *
 */
@CheckInfo(contact = "owner_three", fixable = false, lastModified = "11/21/18")
public class post_fixed_objects extends Check {

    /**
     * Constructor.
     *
     * @param engine
     *            checks engine.
     */
    public post_fixed_objects(ChecksEngine engine) {
        super(engine);
        PDBCompatible = true;
        fixable = false;
        minIncVersion = Constants.NONE;
        maxExcVersion = Constants.NONE;
        introducedInRelease = Version.V122;
        stage = Stage.POSTCHECKS;
        severity = Check.Severity.RECOMMEND;
    }

    @Override
    public Action checkCode(String oh, String conName) {

        String checkCode = engine.assemble(
                "DECLARE",
                "doc_name              VARCHAR2(80) := '';",
                "BEGIN",
                "-- this CHECK always fails... it always produces the recommendations.",
                "",
                "   doc_name := 'DB_VERSION_3_DOTS';",
                "",
                "   IF ('DB_VERSION_1_DOT' = '11.2') THEN",
                "     doc_name := doc_name || ' Oracle Database Performance Tuning Guide';",
                "   ELSIF ('DB_VERSION_1_DOT' = '12.1' OR 'DB_VERSION_3_DOTS' = '12.2.0.1') THEN",
                "     doc_name := doc_name || ' Oracle Database SQL Tuning Guide';",
                "   ELSE",
                "     doc_name := doc_name || ' Oracle Database Upgrade Guide';",
                "   END IF;",
                "   DBMS_OUTPUT.PUT_LINE(doc_name);",
                "END;",
                "/");
        return Action.newPlSqlAction(checkCode);
    }

    // DO NOT ADD COMPARE, FIXUPCODE
}
