package oracle.upgrade.commons.dbinspector.checks;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * The target home linked with the RAC option (kcsm.o in rdbms/lib/libknlopt.a) while the
 * database is not a cluster database: the upgraded instance would start as a RAC instance.
 */
@CheckInfo(fixable = false)
public class israc_switchedon_targethome extends Check {
    public israc_switchedon_targethome(ChecksEngine engine) {
        super(engine);
        PDBCompatible = false;
        fixable = false;
        minIncVersion = Constants.NONE;
        maxExcVersion = Constants.NONE;
        stage = Stage.PRECHECKS;
        severity = Severity.WARNING;
    }

    @Override
    public Action checkCode(String oh, String conName) throws Exception {
        if (uc.getTargetHome() == null) {
            return Action.newJavaResult(CHK_SUCCESS);
        }
        Path lib = Paths.get(uc.getTargetHome(), "rdbms", "lib", "libknlopt.a");
        if (!Files.isReadable(lib)) {
            return Action.newJavaResult(CHK_SUCCESS);
        }
        // the archive keeps its member names in plain text
        boolean racOn = new String(Files.readAllBytes(lib), "ISO-8859-1").contains("kcsm.o");
        String cluster = sql.simpleQuery(conName, "SELECT value FROM sys.v$parameter WHERE name = 'cluster_database';").trim();
        return Action.newJavaResult(racOn && !cluster.equalsIgnoreCase("TRUE") ? uc.getTargetHome() : CHK_SUCCESS);
    }
}
