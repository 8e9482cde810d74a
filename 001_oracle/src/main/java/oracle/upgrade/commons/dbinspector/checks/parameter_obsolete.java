/*
 * Lists the parameters that the engine marks as obsolete and that are not at their default, sorted
 * and joined with commas. The fixup walks the same parameters with the same test and deletes each
 * one from both the pfile used during the upgrade and the one used after it, so neither pfile
 * keeps it.
 */
package oracle.upgrade.commons.dbinspector.checks;

import java.util.ArrayList;
import java.util.List;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.commonx.io.pfile.PFileScope;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.io.pfile.PFileOperation;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.Parameter;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * Parameters set in the database that the target release makes obsolete
 * (obsolete.<name>); the fixup removes them from the pfiles.
 */
@CheckInfo(fixable = true)
public class parameter_obsolete extends Check {
    public parameter_obsolete(ChecksEngine engine) {
        super(engine);
        PDBCompatible = false;
        fixable = true;
        minIncVersion = Constants.NONE;
        maxExcVersion = Constants.NONE;
        stage = Stage.PRECHECKS;
        severity = Severity.WARNING;
    }

    @Override
    public Action checkCode(String oh, String conName) throws Exception {
        List<String> found = new ArrayList<>();
        for (Parameter p : engine.getAllParameters().values()) {
            // A parameter left at its default is neither reported nor removed, because nothing
            // sets it.
            if (p.isObsoleted() && !p.isDefault()) {
                found.add(p.getName());
            }
        }
        found.sort(null);
        return Action.newJavaResult(found.isEmpty() ? CHK_SUCCESS : String.join(", ", found));
    }

    @Override
    public Action fixUpCode(String oh, String conName, boolean run) throws Exception {
        if (run) {
            for (Parameter p : engine.getAllParameters().values()) {
                // This test must stay identical to the one in checkCode, so that exactly the
                // reported parameters are deleted.
                if (p.isObsoleted() && !p.isDefault()) {
                    // An empty value is passed because DELETE removes the entry by name; each
                    // scope needs its own call.
                    engine.fixUpPfile(p.getName(), "", PFileOperation.DELETE, PFileScope.DURING_UPGRADE);
                    engine.fixUpPfile(p.getName(), "", PFileOperation.DELETE, PFileScope.AFTER_UPGRADE);
                }
            }
        }
        return Action.newJavaFix();
    }
}
