/*
 * Changes the run setting of one fixup in one container of a job and returns the console message
 * that describes the result. The job comes from AutoUpgradeMain.jobsTable, and its fixup list
 * comes from the container's context. The fixup is matched by check name, ignoring case. The
 * matching entry is replaced by a copy that carries the new FxRun value, and then a jobs monitor
 * checkpoint is created.
 */
package oracle.upgrade.autoupgrade.console.cmds.fxlist;

import java.util.List;
import java.util.Locale;
import java.util.Optional;

import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.boot.AutoUpgradeMain;
import oracle.upgrade.autoupgrade.console.cmds.status.IReport;
import oracle.upgrade.autoupgrade.dispatcher.helper.ContextValues;
import oracle.upgrade.autoupgrade.jobManager.JobsMonitor;
import oracle.upgrade.commons.dbinspector.FxEntry;
import oracle.upgrade.commons.dbinspector.FxRun;
import oracle.upgrade.commons.pojos.UpgradeJob;

public class AlterFx implements IReport {
    /**
     * Language instance reference.
     */
    private final Language lang = Language.getInstance();

    /**
     * Job ID.
     */
    private final int jobId;

    /**
     * Container name.
     */
    private final String conName;

    /**
     * Name of the fixup.
     */
    private final String fixUpName;

    /**
     * Property to change.
     */
    private final String run;

    private final UpgLogger logger;

    /**
     * Integer.parseInt throws NumberFormatException on a non-numeric job id. The fixup name and
     * run value must be non-null because toUpperCase is called on both.
     */
    public AlterFx(final String jobId, final String conName, final String fixUpsName, final String run, final UpgLogger logger) {
        this.jobId = Integer.parseInt(jobId);
        this.conName = conName;
        // Upper case for name and property.
        this.fixUpName = fixUpsName.toUpperCase(Locale.ENGLISH);
        this.run = run.toUpperCase(Locale.ENGLISH);
        this.logger = logger;
    }

    @Override
    public String report() {
        // An unknown job returns at once, before the START log line is written.
        if (!AutoUpgradeMain.jobsTable.containsKey(jobId)) {
            return lang.txt("CSJS_M1", jobId);
        }
        this.logger.info(this.lang.entxt("START"));
        final UpgradeJob job = AutoUpgradeMain.jobsTable.get(jobId);
        Optional<List<FxEntry>> opcFxList = job.getFromDB(conName, ContextValues.fix_ups_list);
        if (!opcFxList.isPresent()) {
            return lang.txt("FX_M8");
        }

        final List<FxEntry> entries = opcFxList.get();
        // Only the first entry whose name matches, ignoring case, is used.
        Optional<FxEntry> opcFixUp = entries.stream().filter((fxEntry) -> {
            return fxEntry.getCheckName().compareToIgnoreCase(fixUpName) == 0;
        }).findFirst();

        if (!opcFixUp.isPresent()) {
            return lang.txt("FX_M9", fixUpName);
        }

        final FxEntry oldFxEntry = opcFixUp.get();
        try {
            // The run value was upper-cased in the constructor, so "skip" is looked up as "SKIP".
            // A name that is not an FxRun constant throws IllegalArgumentException, which is
            // caught below and answered with FX_M10.
            final FxRun newFxRun = FxRun.valueOf(this.run);
            if (oldFxEntry.getRunFix() == newFxRun) {
                return lang.txt("FX_M11");
            }

            // A new entry is built with every field copied from the old one except the run value.
            final FxEntry newFxEntry = FxEntry.newInstance(
                    oldFxEntry.getCheckName(),
                    oldFxEntry.getStage(),
                    oldFxEntry.getFixupAvailable(),
                    newFxRun,
                    oldFxEntry.getSeverity());
            // The list is changed in place, so the replaced entry moves to the end of the list.
            entries.remove(oldFxEntry);
            entries.add(newFxEntry);
            JobsMonitor.getInstanceOrElse().createCheckPoint();
            this.logger.info(this.lang.entxt("END"));
            return lang.txt("FX_M13", fixUpName);

        } catch (IllegalArgumentException e) {
            return lang.txt("FX_M10");
        }
    }
}
