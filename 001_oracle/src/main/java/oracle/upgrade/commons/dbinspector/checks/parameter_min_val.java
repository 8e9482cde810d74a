/*
 * Compares each parameter's current value with the minimum the engine holds for it, and collects
 * "name=value (minimum)" entries, sorted and joined with commas. The fixup walks the engine's
 * parameters again with the same test, and for each one that fails it writes the minimum into the
 * pfiles used during and after the upgrade. Check and fixup share no state, so the test is written
 * out in both places and the two copies must stay identical.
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
 * Parameters whose value is below the lowest value the target release accepts
 * (minvalue.<name> of the release's parameters list; sizes compare in bytes); the fixup raises
 * them in the pfiles.
 */
@CheckInfo(fixable = true)
public class parameter_min_val extends Check {
    public parameter_min_val(ChecksEngine engine) {
        super(engine);
        PDBCompatible = false;
        fixable = true;
        minIncVersion = Constants.NONE;
        maxExcVersion = Constants.NONE;
        stage = Stage.PRECHECKS;
        severity = Severity.ERROR;
    }

    @Override
    public Action checkCode(String oh, String conName) throws Exception {
        List<String> found = new ArrayList<>();
        for (Parameter p : engine.getAllParameters().values()) {
            // Parameters with no minimum, no value or a blank value are skipped. The rest are
            // parsed as long integers, so a value of 64 against a minimum of 128 is reported as
            // "name=64 (128)".
            if (p.getMinValue() != null && p.getValue() != null && !p.getValue().trim().isEmpty()
                    && Long.parseLong(p.getValue().trim()) < Long.parseLong(p.getMinValue().trim())) {
                found.add(p.getName() + "=" + p.getValue().trim() + " (" + p.getMinValue().trim() + ")");
            }
        }
        found.sort(null);
        return Action.newJavaResult(found.isEmpty() ? CHK_SUCCESS : String.join(", ", found));
    }

    @Override
    public Action fixUpCode(String oh, String conName, boolean run) throws Exception {
        if (run) {
            for (Parameter p : engine.getAllParameters().values()) {
                // This test mirrors the one in checkCode, so the parameters fixed here are the
                // ones checkCode reports.
                if (p.getMinValue() != null && p.getValue() != null && !p.getValue().trim().isEmpty()
                        && Long.parseLong(p.getValue().trim()) < Long.parseLong(p.getMinValue().trim())) {
                    // The trimmed minimum is written once for each scope; each scope needs its own
                    // call.
                    engine.fixUpPfile(p.getName(), p.getMinValue().trim(), PFileOperation.UPDATE_IF_GREATER, PFileScope.DURING_UPGRADE);
                    engine.fixUpPfile(p.getName(), p.getMinValue().trim(), PFileOperation.UPDATE_IF_GREATER, PFileScope.AFTER_UPGRADE);
                }
            }
        }
        return Action.newJavaFix();
    }
}
