/*
 * Lists the parameters that the engine marks as renamed, that are set away from their default, and
 * whose new-name entry carries a value after an '='. Each is reported as "old -> new=value",
 * sorted. The fixup splits that entry at its first '=' and has the engine replace the old
 * parameter with the new name and value, in the pfile used after the upgrade only.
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
 * Parameters that the target release replaces by a parameter of another name with a value of
 * its own (renamed.<old>=<new>=<value>); the fixup writes the new name and value in the pfiles.
 */
@CheckInfo(fixable = true)
public class parameter_new_name_val extends Check {
    public parameter_new_name_val(ChecksEngine engine) {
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
            // renamed.<old>=<new> renames only; renamed.<old>=<new>=<value> also sets a new value
            if (p.isRenamed() && !p.isDefault() &&  p.getNewName().contains("=")) {
                found.add(p.getName() + " -> " + p.getNewName());
            }
        }
        // Natural String order sorts the "old -> new" entries by the old name first.
        found.sort(null);
        return Action.newJavaResult(found.isEmpty() ? CHK_SUCCESS : String.join(", ", found));
    }

    @Override
    public Action fixUpCode(String oh, String conName, boolean run) throws Exception {
        if (run) {
            for (Parameter p : engine.getAllParameters().values()) {
                if (p.isRenamed() && !p.isDefault() && p.getNewName().contains("=")) {
                    // A limit of 2 splits only at the first '=', so the entry "newparam=a=b" gives
                    // the name newparam and the value "a=b".
                    String[] nv = p.getNewName().split("=", 2);
                    // Only the AFTER_UPGRADE pfile is changed; this call leaves the pfile used
                    // during the upgrade alone.
                    engine.updateParamNameAndValueInPFile(p.getName(), nv[0], nv[1], PFileScope.AFTER_UPGRADE);
                }
            }
        }
        return Action.newJavaFix();
    }
}
