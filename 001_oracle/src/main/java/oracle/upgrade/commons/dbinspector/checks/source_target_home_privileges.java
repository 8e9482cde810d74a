/*
 * Fails with ERROR when the source home cannot be read, or when the dbs directory of an existing
 * target home cannot be written, and lists the homes that fail.
 */
package oracle.upgrade.commons.dbinspector.checks;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * The user running the upgrade cannot read the source home or write to the target home.
 */
@CheckInfo(fixable = false)
public class source_target_home_privileges extends Check {
    public source_target_home_privileges(ChecksEngine engine) {
        super(engine);
        PDBCompatible = false;
        fixable = false;
        minIncVersion = Constants.NONE;
        maxExcVersion = Constants.NONE;
        stage = Stage.PRECHECKS;
        severity = Severity.ERROR;
    }

    @Override
    public Action checkCode(String oh, String conName) throws Exception {
        List<String> bad = new ArrayList<>();
        // A null source home is skipped; a home that does not exist is not readable and is
        // reported.
        if (uc.getSourceHome() != null && !Files.isReadable(Paths.get(uc.getSourceHome()))) {
            bad.add(uc.getSourceHome());
        }
        // The target is tested only if it exists, and then through its dbs subdirectory. A missing
        // dbs also fails isWritable, so the home is reported.
        if (uc.getTargetHome() != null && Files.exists(Paths.get(uc.getTargetHome()))
                && !Files.isWritable(Paths.get(uc.getTargetHome(), "dbs"))) {
            bad.add(uc.getTargetHome());
        }
        // If both homes fail, the result reads "source, target" in that order.
        return Action.newJavaResult(bad.isEmpty() ? CHK_SUCCESS : String.join(", ", bad));
    }
}
