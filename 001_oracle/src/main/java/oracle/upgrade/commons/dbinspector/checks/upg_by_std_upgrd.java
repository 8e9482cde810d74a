/*
 * Reports the server components left unprocessed when the target release differs from the
 * database's release. It compares two four-part version strings taken from the engine. If they
 * differ, it collects the ids of the container's non-metadata SERVER components that are not
 * marked processed.
 */
package oracle.upgrade.commons.dbinspector.checks;

import java.sql.SQLException;
import java.util.stream.Collectors;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.Component;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * Reports the server components that are not being upgraded.
 */
@CheckInfo(contact = "devuser2",
        fixable = false,
        lastModified = "02/20/19")
public class upg_by_std_upgrd extends Check {

    public upg_by_std_upgrd(ChecksEngine engine) {
        super(engine);
        PDBCompatible = true;
        fixable = false;
        minIncVersion = Constants.NONE;
        maxExcVersion = Constants.NONE;
        stage = Stage.PRECHECKS;
        severity = Severity.INFO;
    }

    @Override
    public Action checkCode(String oh, String conName) throws SQLException {
        // Equal version strings make the check pass without looking at any components.
        if (engine.val("C_ORACLE_HIGH_VERSION_4_DOTS").
                equals(engine.val("DB_VERSION_4_DOTS"))) {
            return Action.newJavaResult("SUCCESS");
        } else {
            // The ids are sorted and joined with a comma and a space, so unprocessed components
            // XYZ and ABC give "ABC, XYZ"; that string itself becomes the result.
            String componentsNotBeingUpgraded = engine.getComponents(conName)
                    .values()
                    .stream()
                    .filter(comp -> comp.getCompType() != Component.CompType.METADATA)
                    .filter(comp -> comp.getNamespace().equals("SERVER"))
                    .filter(comp -> !comp.isProcessed())
                    .map(Component::getCid)
                    .sorted()
                    .collect(Collectors.joining(", "));
            // An empty string means no component passed all three filters, so the check reports
            // SUCCESS.
            if (componentsNotBeingUpgraded.length() > 0) {
                return Action.newJavaResult(componentsNotBeingUpgraded);
            } else {
                return Action.newJavaResult("SUCCESS");
            }
        }
    }

}
