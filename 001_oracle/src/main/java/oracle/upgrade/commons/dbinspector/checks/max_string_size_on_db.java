/*
 * Fails when the target CDB uses a non-STANDARD max_string_size that differs from the value
 * recorded in the source container. The target value is read from v$parameter over a separate
 * connection to the target CDB. The source value is read from props$ through the check's own
 * connection for conName. Every early exit, including empty query results, returns SUCCESS. Only a
 * real mismatch returns the container name and the target CDB, joined by the delimiter.
 */
package oracle.upgrade.commons.dbinspector.checks;

import java.sql.SQLException;
import java.util.List;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.commons.context.Version;
import oracle.commonx.sql.ExecuteSql;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

@CheckInfo(contact = "frealvar", fixable = false, lastModified = "09/03/20")
public class max_string_size_on_db extends Check {

    public max_string_size_on_db(ChecksEngine checksEngine) {
        super(checksEngine);
        this.PDBCompatible = true;
        this.fixable = false;
        this.minIncVersion = Constants.NONE;
        this.maxExcVersion = Constants.NONE;
        this.introducedInRelease = Version.V12201;
        this.stage = Stage.PRECHECKS;
        this.severity = Check.Severity.ERROR;
        this.runScope = RunScope.AUTOPATCH;
    }

    @Override
    public Action checkCode(String oh, String conName) throws SQLException {
        //for in-place upgrades or source db 11, noStringConversion = true
        //Consider as failure if this parameter differ in source and target considering CDB or Non-CDB
        boolean noStringConversion = uc.getWorkOption().isInPlaceUpgrade() || uc.getSourceVersion().startsWith("11");
        if (noStringConversion) {
            return Action.newJavaResult("SUCCESS");
        }

        // With no target CDB there is nothing to compare against, so the check passes.
        if (engine.targetCdbUnavailable()) {
            return Action.newJavaResult("SUCCESS");
        }

        // The target is queried through its own ExecuteSql, while the source is queried through
        // sql with conName; the two values come from different databases.
        final ExecuteSql sqlTarget = ExecuteSql.execFromTargetCDB(logger, uc);

        List<String> maxStringSizeCDBList = sqlTarget.quickSQL("select VALUE from sys.v$parameter where NAME='max_string_size';");

        // No parameter row on the target is treated as nothing to compare.
        if (maxStringSizeCDBList.isEmpty())
            return Action.newJavaResult("SUCCESS");
        else {
            String maxStringSizeInTarget = maxStringSizeCDBList.get(0);
            logger.info("maxStringSizeInTarget: " + maxStringSizeInTarget);
            // A STANDARD target passes whatever the source holds, so the source is only queried
            // when the target is something else.
            boolean isStandardInTarget = maxStringSizeInTarget.equalsIgnoreCase("STANDARD");

            if (isStandardInTarget) {
                return Action.newJavaResult("SUCCESS");
            }
            else {
                // The name is matched with upper() and the value upper-cased, so case in props$
                // does not affect the lookup.
                List<String> result = sql.quickSQL(conName,"select upper(value$) from sys.props$ where upper(name) = 'MAX_STRING_SIZE';");
                if(result.isEmpty())
                    return Action.newJavaResult("SUCCESS");
                else {
                    String maxStringSizeInSource = result.get(0);
                    logger.info("maxStringSizeInSource " + maxStringSizeInSource);

                    // Case-insensitive comparison: a target of EXTENDED passes with a source of
                    // EXTENDED and fails with a source of STANDARD.
                    boolean maxStringSizeAreTheSame = maxStringSizeInTarget.equalsIgnoreCase(maxStringSizeInSource);
                    if (maxStringSizeAreTheSame)
                        return Action.newJavaResult("SUCCESS");
                    else
                        return Action.newJavaResult(String.join(DELIMITER_CHAR, conName, uc.getTargetCdb()));
                }
            }
        }
    }
}
