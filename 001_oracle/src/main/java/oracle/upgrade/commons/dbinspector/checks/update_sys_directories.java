/*
 * Flags directory objects whose path starts with the source home, or with the source base when
 * that differs from the target base, and repairs them by running utlfixdirs.sql from the target
 * home. checkCode works out the path prefixes, taking them from the database's own ORACLE_HOME and
 * ORACLE_BASE directory objects when the two homes match or the source home is N/A. It then emits
 * a PL/SQL block that prints SUCCESS or FAILURE. fixUpCode runs the script only when its run flag
 * is true.
 */
package oracle.upgrade.commons.dbinspector.checks;

import java.sql.SQLException;
import java.util.List;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * Detects directory objects that still point to the source Oracle home or base
 * and fixes them by running utlfixdirs.sql from the target home.
 */
@CheckInfo(contact = "devuser1",
    fixable = true,
    lastModified = "06/22/23")
public class update_sys_directories extends Check {

    /**
     * Sets up a fixable warning-level post-check in DATAPATCH scope that is fixed serially,
     * handles the root container last and has no version bounds.
     */
    public update_sys_directories(ChecksEngine engine) {
        super(engine);
        PDBCompatible = true;
        fixable = true;
        minIncVersion = Constants.NONE;
        maxExcVersion = Constants.NONE;
        rootOrder = RootOrder.ROOTLAST;
        runScope = RunScope.DATAPATCH;
        serialFixUp = true;
        stage = Stage.POSTCHECKS;
        severity = Severity.WARNING;
    }

    @Override
    public Action checkCode(String oh, String conName) throws SQLException {
        String targetBase = uc.getTargetBase();
        String sourceBase = uc.getSourceBase();
        String sourceHome = uc.getSourceHome();
        // The default clause compares against the literal N/A, so it matches only a path that is
        // exactly N/A instead of adding a base prefix.
        String basePath = "  OR d.directory_path = 'N/A'";
        String targetHome = uc.getTargetHome();
        if(!targetBase.equals(sourceBase) && !sourceBase.equals("N/A")){
            // Quotes are doubled for the SQL literal, so a base of /u01/o'b gives the clause like
            // '/u01/o''b%'.
            basePath = "  OR d.directory_path like '" + sourceBase.replace("'", "''") + "%'";
        }
        
        // When the homes are equal or the source home is N/A, the prefixes come from the paths
        // stored in the database's own directory objects.
        if(targetHome.equals(sourceHome) || sourceHome.equals("N/A")){
            /*
             * Execute select from source to get the directory paths
             */
            String originalBase = "SELECT directory_path FROM dba_directories WHERE directory_name = 'ORACLE_BASE';";
            String originalHome = "SELECT directory_path FROM dba_directories WHERE directory_name = 'ORACLE_HOME';";
            // Either query may return null or an empty string, and the checks below then leave the
            // earlier basePath and sourceHome in place.
            String sourceBaseFromQuery = sql.simpleQueryNoError(originalBase);
            String sourceHomeFromQuery = sql.simpleQueryNoError(originalHome);
            if(sourceBaseFromQuery != null && !sourceBaseFromQuery.isEmpty()){
                if(!sourceBaseFromQuery.equals(sourceBase)){
                    basePath = "  OR d.directory_path like '" + sourceBaseFromQuery.replace("'", "''") + "%'";
                } else {
                    basePath = "  OR d.directory_path = 'N/A'";
                }
            }
            if(sourceHomeFromQuery != null && !sourceHomeFromQuery.isEmpty()){
                // This step runs after the base step and overrides it: a stored ORACLE_HOME equal
                // to the target home turns both the home pattern (N/A%) and the base clause into
                // N/A comparisons.
                if(sourceHomeFromQuery.equals(targetHome)){
                    sourceHome = "N/A";
                    basePath = "  OR d.directory_path = 'N/A'";
                } else {
                    sourceHome = sourceHomeFromQuery;
                }
            }
        }
        // The block counts rows that match the home prefix, basePath and the dba_objects
        // conditions; a count of zero prints SUCCESS and anything else prints FAILURE.
        String checkCode = engine.assemble(
            "DECLARE",
            "  rows number;",
            "BEGIN",
            "SELECT count(1) INTO rows FROM dba_directories d, dba_objects o",
            "  WHERE d.directory_path like '" + sourceHome.replace("'", "''") + "%'", 
            basePath, 
            "  AND d.directory_name = o.object_name ",
            "  AND o.object_type = 'DIRECTORY';",
            "    ",
            "  IF (rows = 0) THEN",
            "    DBMS_OUTPUT.PUT_LINE('SUCCESS');",
            "  ELSE",
            "    DBMS_OUTPUT.PUT_LINE('FAILURE');",
            "  END IF;",
            "END;",
            "/"
        );
        
        return Action.newPlSqlAction(checkCode);
    }
    
    @Override
    public Action fixUpCode(String oh, String conName, boolean run) throws SQLException{
        if (!run) {
            return Action.newJavaFix();
        } else {
            String scriptName = "utlfixdirs.sql";
            // Builds targetHome, rdbms and admin joined with the platform separator, for example
            // targetHome/rdbms/admin; the resolved script path gets an @@ prefix and runs in
            // conName through quickSQL.
            String localScript = String.join(Constants.FILE_SEP,uc.getTargetHome(),"rdbms","admin");
            String utlFixDirs = "@@" + engine.getScriptToExecute(scriptName, localScript);
            List<String> result = sql.quickSQL(conName, utlFixDirs);
            // The script's output lines are logged joined by newlines, or N/A if it printed
            // nothing.
            if(result.size() > 0) {
                logger.info(lang.entxt("LOG_TWO_VALUES",scriptName,String.join(Constants.NEW_LINE, result)));
            } else {
                logger.info(lang.entxt("LOG_TWO_VALUES",scriptName,"N/A"));
            }     
        }
        return Action.newJavaFix();
    }
}
