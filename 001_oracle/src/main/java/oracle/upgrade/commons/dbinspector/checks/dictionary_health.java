/*
 * Runs the database's dictionary health check and reduces its SQL*Plus output to one delimited
 * result. checkCode loads the two check scripts, adjusts one of them for older source versions,
 * and writes both to the temp directory. It runs them in the shared sql session, then calls
 * dbms_dictionary_check with the configured option. It scans the joined output with regular
 * expressions for a trace file, which it copies into the prechecks directory, and for problem,
 * warning and critical counts. The counts set this check's severity field and make up the returned
 * value.
 */
package oracle.upgrade.commons.dbinspector.checks;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.sql.SQLException;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.commons.context.Version;
import oracle.commonx.io.ResourceFinder;
import oracle.upgrade.autoupgrade.utils.pojos.HcheckOption;
import oracle.upgrade.autoupgrade.utils.pojos.UpgradeDirectory;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.helpers.UpgradeUtilities;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

@CheckInfo(contact = "devcontact1", fixable = false, lastModified = "03/06/23")
public class dictionary_health extends Check {

    public dictionary_health(ChecksEngine engine) {
        super(engine);
        PDBCompatible = false;
        fixable = false;
        minIncVersion = Constants.NONE;
        maxExcVersion = Constants.NONE;
        stage = Stage.PRECHECKS;
        severity = Severity.INFO;
        runScope = RunScope.ALL;
    }

    @Override
    public Action checkCode(String oh, String conName) throws IOException, SQLException {
        // A null option means no health check was requested, so SUCCESS comes back before any
        // script is loaded or run.
        HcheckOption hcheckOption = uc.getHcheckOption();
        String dbmshcheck = "dbmsdictcheck.sql";
        String prvthcheck = "prvtdictcheck.plb";
        String dbmshcheckScriptRaw, prvthcheckScript;

        // skip if hcheckOption is not set
        if (hcheckOption == null) {
            return Action.newJavaResult("SUCCESS");
        }

        String dbVersion = uc.getSourceVersion();

        Path adminPath = Paths.get(uc.getTargetHome(), "rdbms", "admin");
        Path dbmshcheckHomePath = adminPath.resolve(dbmshcheck);
        Path prvthcheckHomePath = adminPath.resolve(prvthcheck);

        // Both files must be present in the target home. If either one is missing, both scripts
        // come from resources, so the pair never mixes sources.
        if (Files.exists(dbmshcheckHomePath) && Files.exists(prvthcheckHomePath)) {
            // Read the SQL files as string
            byte[] dbmshcheckScriptRawBytes = Files.readAllBytes(dbmshcheckHomePath);
            dbmshcheckScriptRaw = new String(dbmshcheckScriptRawBytes);

            byte[] prvthcheckScriptRawBytes = Files.readAllBytes(prvthcheckHomePath);
            prvthcheckScript = new String(prvthcheckScriptRawBytes);
            logger.info(lang.txt("HCHECK_DBMS_HOME_FILE", dbmshcheckHomePath));
            logger.info(lang.txt("HCHECK_PVRT_HOME_FILE", prvthcheckHomePath));
        } else { // Read it from resources
            String dbmshcheckResourcePath = "common/sql/" + dbmshcheck;
            String prvthcheckResourcePath = "common/sql/" + prvthcheck;
            ResourceFinder dbmshcheckResourceFinder = new ResourceFinder(dbmshcheckResourcePath);
            ResourceFinder prvthcheckResourceFinder = new ResourceFinder(prvthcheckResourcePath);
            dbmshcheckScriptRaw = dbmshcheckResourceFinder.getResourceAsText();
            prvthcheckScript = prvthcheckResourceFinder.getResourceAsText();
            logger.info(lang.txt("HCHECK_DBMS_RESOURCE_FILE", dbmshcheckResourcePath));
            logger.info(lang.txt("HCHECK_PVRT_RESOURCE_FILE", prvthcheckResourcePath));
        }

        // Modify the SQL string as needed
        String dbmshcheckScript = dbmshcheckScriptRaw;
        if (UpgradeUtilities.cmpVersions(dbVersion, Version.V19_13) < 0) {
            String replaceOracleColumnEquivalencesLine = "PRAGMA SUPPLEMENTAL_LOG_DATA\\(default, READ_ONLY\\);";
            dbmshcheckScript = dbmshcheckScriptRaw.replaceAll(replaceOracleColumnEquivalencesLine, "");
        }

        // Load the SQL Files in the SQL*Plus session
        Path tempDir = Paths.get(Constants.TMP_DIR);
        // The scripts are written under fixed names. Files.write with no options creates or
        // truncates, so a file left by an earlier run is overwritten.
        Path dbmshcheckScriptPath = tempDir.resolve("dbmsdictcheck.sql");
        Path prvthcheckScriptPath = tempDir.resolve(prvthcheck);

        // Write scripts in tempDir
        Files.write(dbmshcheckScriptPath, dbmshcheckScript.getBytes(StandardCharsets.UTF_8));
        Files.write(prvthcheckScriptPath, prvthcheckScript.getBytes(StandardCharsets.UTF_8));

        // Execute the SQL files
        sql.quickSQL("@" + dbmshcheckScriptPath);
        sql.quickSQL("@" + prvthcheckScriptPath);

        // Create the PL/SQL block with hcheckOption
        String hcheckOptionString = hcheckOption.name().toLowerCase();
        String hcheckQuery =
                String.join(
                        Constants.NEW_LINE,
                        "BEGIN", //
                        "  dbms_dictionary_check." + hcheckOptionString + ";",
                        "EXCEPTION", //
                        "  WHEN OTHERS THEN", //
                        "    IF SQLCODE = -20000 OR SQLCODE = -20001 THEN", //
                        "      NULL;", //
                        "    ELSE", //
                        "      RAISE;", //
                        "    END IF;", //
                        "END;", "/");

        // Execute the PL/SQL Block
        List<String> hcheckResult = sql.quickSQL(hcheckQuery);

        // Extract the SQL Trace logfile
        String hcheckResultString = String.join(Constants.NEW_LINE, hcheckResult);
        // Group 1 is the whole path, matched lazily up to the first word-character name ending in
        // .trc. For example, "Trace File: /tmp/db_ora_42.trc" gives /tmp/db_ora_42.trc. Only the
        // first match is used.
        String tracePatternString = "Trace File: (.*?(\\w+\\.trc))";
        Pattern tracePattern = Pattern.compile(tracePatternString);
        Matcher traceMatcher = tracePattern.matcher(hcheckResultString);

        // Copy the SQL Trace logfile into the prechecks directory
        Path hcheckLogPath;
        if (traceMatcher.find()) {
            // The copy is named after the lower-cased database name, for example
            // orcl_healthcheck_result.log. REPLACE_EXISTING lets a rerun overwrite it, and a
            // missing trace file makes Files.copy throw IOException.
            String hcheckLogName = uc.getDbName().toLowerCase() + "_healthcheck_result.log";
            String prechecksDir = uc.path(UpgradeDirectory.PRECHECKS_DIR.name());
            hcheckLogPath = Paths.get(prechecksDir, hcheckLogName);

            Path tracePath = Paths.get(traceMatcher.group(1));

            Files.copy(tracePath, hcheckLogPath, StandardCopyOption.REPLACE_EXISTING);
        } else {
            // Without a trace line, the literal N/A stands in the log-path field of the result.
            hcheckLogPath = Paths.get("N/A");
            logger.info(lang.entxt("HCHECK_TRACE"));
        }

        // Extract the summary counters
        String summaryPatternString = "Found (\\d+) potential problem\\(s\\) and (\\d+) warning\\(s\\)";
        Pattern summaryPattern = Pattern.compile(summaryPatternString);
        Matcher summaryMatcher = summaryPattern.matcher(hcheckResultString);

        int potentialProblems, warnings;
        // Only the first summary line is read. If it is missing, both counts are 0. A number too
        // large for int makes parseInt throw.
        if (summaryMatcher.find()) {
            potentialProblems = Integer.parseInt(summaryMatcher.group(1));
            warnings = Integer.parseInt(summaryMatcher.group(2));
        } else {
            potentialProblems = 0;
            warnings = 0;
            logger.info(lang.entxt("HCHECK_SUMMARY"));
        }

        // We must also consider errors for the overall displayed result
        int criticalProblems;
        String criticalProblemsPatternString = "Found (\\d+) CRITICAL problem\\(s\\) needing attention";
        Pattern criticalProblemsPattern = Pattern.compile(criticalProblemsPatternString);
        Matcher criticalProblemsMatcher = criticalProblemsPattern.matcher(hcheckResultString);
        if (criticalProblemsMatcher.find()) {
            criticalProblems = Integer.parseInt(criticalProblemsMatcher.group(1));
        } else {
            criticalProblems = 0;
        }

        // Build the check result
        String checkValues = potentialProblems + DELIMITER_CHAR + warnings + DELIMITER_CHAR + hcheckLogPath
                + DELIMITER_CHAR + criticalProblems;

        // Flag the check in order to make it highlighted
        if (potentialProblems + criticalProblems > 0 ) {
            severity = Severity.ERROR;
        } else if(warnings>0) {
            severity = Severity.WARNING;
        }

        return Action.newJavaResult(checkValues);
    }
}
