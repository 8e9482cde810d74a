/*
 * Warning-level precheck from 12.1 on, not run per PDB, that counts the .bin files in <source
 * Oracle base>/audit/<SID>. It reports the count together with the directory. Its fixup returns a
 * PL/SQL block that calls DBMS_AUDIT_MGMT.LOAD_UNIFIED_AUDIT_FILES.
 */
package oracle.upgrade.commons.dbinspector.checks;

import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.commons.context.Version;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * Unified audit records spilled to operating system files (ORACLE_BASE/audit/<SID>/*.bin)
 * when the audit trail could not be written; they are loaded into the database with
 * DBMS_AUDIT_MGMT.LOAD_UNIFIED_AUDIT_FILES.
 */
@CheckInfo(fixable = true)
public class uniaud_records_in_file extends Check {
    public uniaud_records_in_file(ChecksEngine engine) {
        super(engine);
        PDBCompatible = false;
        fixable = true;
        minIncVersion = Version.V121;
        maxExcVersion = Constants.NONE;
        stage = Stage.PRECHECKS;
        severity = Severity.WARNING;
    }

    @Override
    public Action checkCode(String oh, String conName) throws Exception {
        String base = uc.getSourceBase();
        // Without a source Oracle base there is no directory to look in, so the check passes.
        if (base == null) {
            return Action.newJavaResult(CHK_SUCCESS);
        }
        Path dir = Paths.get(base, "audit", uc.getSID());
        // A missing directory, or a path that is not a directory, also passes.
        if (!Files.isDirectory(dir)) {
            return Action.newJavaResult(CHK_SUCCESS);
        }
        int n = 0;
        // Only names matching *.bin are counted. Try-with-resources closes the directory stream
        // even when iteration throws.
        try (DirectoryStream<Path> files = Files.newDirectoryStream(dir, "*.bin")) {
            for (Path ignored : files) {
                n++;
            }
        }
        // The value is the count, then '#', then the directory. For example, three files give
        // '3#<base>/audit/<SID>'.
        return Action.newJavaResult(n == 0 ? CHK_SUCCESS : n + "#" + dir);
    }

    @Override
    public Action fixUpCode(String oh, String conName, boolean run) throws Exception {
        // This fixup ignores run and always returns the same block. The closing '/' line ends the
        // PL/SQL block for script execution.
        return Action.newPlSqlAction(engine.assemble(
            "BEGIN",
            "  DBMS_AUDIT_MGMT.LOAD_UNIFIED_AUDIT_FILES;",
            "END;",
            "/"));
    }
}
