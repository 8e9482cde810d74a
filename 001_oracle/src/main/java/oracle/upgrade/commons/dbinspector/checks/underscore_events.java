/*
 * Recommend-level precheck that collects the EVENT entries of the parameter file the engine uses
 * during the upgrade and reports their values. Its fixup deletes the event parameter from both the
 * during-upgrade and the after-upgrade parameter files, and only when it is told to run.
 */
package oracle.upgrade.commons.dbinspector.checks;

import java.util.ArrayList;
import java.util.List;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.commonx.io.pfile.PFileEntry;
import oracle.commonx.io.pfile.PFileScope;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.io.pfile.PFileOperation;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * Events set in the parameter file (EVENT=...); diagnostic events of one release should not
 * be carried into the next. The fixup removes them from the pfiles.
 */
@CheckInfo(fixable = true)
public class underscore_events extends Check {
    public underscore_events(ChecksEngine engine) {
        super(engine);
        PDBCompatible = false;
        fixable = true;
        minIncVersion = Constants.NONE;
        maxExcVersion = Constants.NONE;
        stage = Stage.PRECHECKS;
        severity = Severity.RECOMMEND;
    }

    @Override
    public Action checkCode(String oh, String conName) throws Exception {
        List<String> events = new ArrayList<>();
        for (PFileEntry e : engine.getPfDuringUpgPFile().getParamEntriesInPFile()) {
            // The name is matched ignoring case, so EVENT and event entries are both caught. Each
            // matching entry adds one value to the list.
            if (e.getParamName().equalsIgnoreCase("event")) {
                // Values are taken in parameter-file syntax, so the message shows each one as it
                // is written in the file.
                events.add(e.getValueAsPFileFormat());
            }
        }
        return Action.newJavaResult(events.isEmpty() ? CHK_SUCCESS : String.join(", ", events));
    }

    @Override
    public Action fixUpCode(String oh, String conName, boolean run) throws Exception {
        // When run is false, both files are left alone and only the fix action is returned.
        if (run) {
            // Deleting from both scopes means the events are gone while the upgrade runs and also
            // from the file used after it. Only the parameter name picks the entries, and the
            // value is passed empty.
            engine.fixUpPfile("event", "", PFileOperation.DELETE, PFileScope.DURING_UPGRADE);
            engine.fixUpPfile("event", "", PFileOperation.DELETE, PFileScope.AFTER_UPGRADE);
        }
        return Action.newJavaFix();
    }
}
