/*
 * Reports, and can fix, parameters that the engine marks as renamed and that are set explicitly,
 * where the new name carries no value. checkCode and fixUpCode walk the same parameter map from
 * the engine with the same filter, so the fixup touches exactly the parameters the check lists.
 */
package oracle.upgrade.commons.dbinspector.checks;

import java.util.ArrayList;
import java.util.List;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.commonx.io.pfile.PFileScope;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.Parameter;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * Parameters that the target release knows under a new name (renamed.<old>=<new>); the fixup
 * renames them in the pfiles.
 */
@CheckInfo(fixable = true)
public class parameter_rename extends Check {
    public parameter_rename(ChecksEngine engine) {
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
        // Each entry reads "old -> new": a parameter x renamed to y gives "x -> y".
        List<String> found = new ArrayList<>();
        for (Parameter p : engine.getAllParameters().values()) {
            // renamed.<old>=<new> renames only; renamed.<old>=<new>=<value> also sets a new value
            if (p.isRenamed() && !p.isDefault() && ! p.getNewName().contains("=")) {
                found.add(p.getName() + " -> " + p.getNewName());
            }
        }
        // A null comparator selects natural string order, so the message is the same whatever
        // order the map yields.
        found.sort(null);
        // An empty list passes; otherwise all pairs joined by ", " form the result.
        return Action.newJavaResult(found.isEmpty() ? CHK_SUCCESS : String.join(", ", found));
    }

    @Override
    public Action fixUpCode(String oh, String conName, boolean run) throws Exception {
        // With run false nothing is changed and only the fix action is returned.
        if (run) {
            for (Parameter p : engine.getAllParameters().values()) {
                if (p.isRenamed() && !p.isDefault() && !p.getNewName().contains("=")) {
                    // Only the pfile for after the upgrade is renamed; the one used during the
                    // upgrade keeps the old name.
                    engine.updateParamNameInPFile(p.getName(), p.getNewName(), PFileScope.AFTER_UPGRADE);
                }
            }
        }
        return Action.newJavaFix();
    }
}
