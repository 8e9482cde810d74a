/*
 * Lists the parameters that the engine marks as deprecated and that are not at their default,
 * sorted by name and joined with commas. It reads the engine's parameter map rather than querying
 * the database, so it reports on the values the engine gathered.
 */
package oracle.upgrade.commons.dbinspector.checks;

import java.util.ArrayList;
import java.util.List;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.Parameter;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * Parameters set in the database that the target release deprecates (deprecated.<name> in
 * the parameters list of the release).
 */
@CheckInfo(fixable = false)
public class parameter_deprecated extends Check {
    public parameter_deprecated(ChecksEngine engine) {
        super(engine);
        PDBCompatible = false;
        fixable = false;
        minIncVersion = Constants.NONE;
        maxExcVersion = Constants.NONE;
        stage = Stage.PRECHECKS;
        severity = Severity.INFO;
    }

    @Override
    public Action checkCode(String oh, String conName) throws Exception {
        List<String> found = new ArrayList<>();
        for (Parameter p : engine.getAllParameters().values()) {
            // A deprecated parameter left at its default is not reported, because the database
            // does not set it.
            if (p.isDeprecated() && !p.isDefault()) {
                found.add(p.getName());
            }
        }
        // A null comparator sorts by natural String order, so the list does not depend on the
        // map's iteration order.
        found.sort(null);
        return Action.newJavaResult(found.isEmpty() ? CHK_SUCCESS : String.join(", ", found));
    }
}
