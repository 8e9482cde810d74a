/*
 * Runs the post-upgrade fixups stored for one container and adds their results to the job cache.
 * executeFixupsInContainer creates the postfixups directory, builds a DBUpgradeInspector from the
 * container's steady data and the config's paths, and runs the container's fixup list as a
 * one-entry map. It then merges the inspector's fixup queue into the cache under
 * proactive_postfixup. The dbui field is set during that call, and stopNow passes the stop on to
 * it.
 */
package oracle.upgrade.autoupgrade.dbchecks.pc;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import oracle.commons.context.Constants;
import oracle.commonx.collect.collect.Multimap;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.processes.Stoppable;
import oracle.upgrade.autoupgrade.dispatcher.helper.ContextValues;
import oracle.upgrade.autoupgrade.utils.pojos.UpgradeDirectory;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.commons.dbinspector.DBUIBuilder;
import oracle.upgrade.commons.dbinspector.DBUpgradeInspector;
import oracle.upgrade.commons.dbinspector.FxEntry;
import oracle.upgrade.commons.dbinspector.tools.SteadyData;
import oracle.upgrade.commons.io.pfile.PFileLocation;
import oracle.upgrade.commons.pojos.FixupResult;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.UpgradeJob;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * The in container Light Fixup Runner.<br/>
 * <br/>
 */
public class LightPostUpgFixupRunner extends BackBone implements Stoppable {

    private final Language lang = Language.getInstance();
    private final UpgLogger logger;
    private final UpgradeConfig uc;
    private final String conName;
    private final Stage stage;
    /**
     * Stays null until executeFixupsInContainer builds the inspector, so a stopNow call before
     * then does nothing.
     */
    private DBUpgradeInspector dbui = null;

    /**
     * Creates a new Light Postupg fixups runner.
     *
     * @param jobId the pre-allocated jobId
     * @param logger the corresponding {@link UpgLogger}
     * @param uc     the corresponding {@link UpgradeConfig}
     * @param conName the specific calling container name, could be CDB$ROOT, PDB$SEED, PDBA, PDBB, PDBC, ... PDBN
     */
    public LightPostUpgFixupRunner(final int jobId, final UpgLogger logger, final UpgradeConfig uc, final String conName) {
        super();
        super.setJobId(jobId);
        this.logger = logger;
        this.uc = uc;
        this.conName = conName;
        // The same stage value goes to the builder and to the fixup execution.
        this.stage = Stage.POSTFIXUPS;
    }

    /**
     * Executes the fixups for this container.
     *
     * @throws IOException if there is IO access problems.
     */
    public void executeFixupsInContainer() throws IOException {

        this.logger.info(this.lang.txt("START"));

        // Files.createDirectories does not fail if the directory already exists; the builder later
        // uses this path as its logsBase.
        Files.createDirectories(Paths.get(this.uc.path(UpgradeDirectory.POSTFIXUPS_DIR.name())));
        final Optional<SteadyData> opcData = this.getFromConName(this.conName, ContextValues.steady_data);
        // If no steady data was saved for this container, orElseThrow throws IllegalStateException
        // here, before dbui is set and before any result is written.
        final DBUIBuilder builder = DBUIBuilder.newInstance(this.uc, this.logger, getJob().getJobId())
                .stage(this.stage)
                .steadyData(opcData.orElseThrow(IllegalStateException::new))
                .tempDir(this.uc.path(UpgradeDirectory.TEMP_DIR.name()))
                .before(PFileLocation.getBeforePFileLocation(this.uc))
                .during(PFileLocation.getDuringPFileLocation(this.uc))
                .after(PFileLocation.getAfterPFileLocation(this.uc))
                .logsBase(this.uc.path(UpgradeDirectory.POSTFIXUPS_DIR.name()));

        this.dbui = builder.create();
        // An interrupt restores the thread's interrupt flag, and any other exception is only
        // logged. This includes the IllegalStateException from createFixUpsMap when no fixup list
        // is stored. Either way, control reaches updateFixupsResult.
        try {
            final Map<String, List<FxEntry>> map = this.createFixUpsMap();
            this.dbui.executeFixupsInContainer(map, this.stage);
        } catch (final InterruptedException ie) {
            Thread.currentThread().interrupt();
        } catch (final Exception e){
            this.logger.error(e.getMessage(), e);
        }
        updateFixupsResult();
        this.logger.info(this.lang.txt("END"));
    }

    /**
     * Logs each container name, then one log message that lists its entries, one per line.
     */
    private void logFixups(final Map<String, List<FxEntry>> map) {
        this.logger.info(this.lang.txt("START"));
        for (final String conName : map.keySet()) {
            this.logger.info(this.lang.txt("UOSP_M2", conName));
            final StringBuilder sb = new StringBuilder();

            for (final FxEntry fx : map.get(conName)) {
                sb.append(fx).append(Constants.NEW_LINE);
            }
            this.logger.info(sb.toString());
        }
        this.logger.info(this.lang.txt("END"));
    }

    /**
     * The map has one key, this container's name, holding the stored fix_ups_list. orElseThrow
     * throws IllegalStateException if that list is absent.
     */
    private Map<String, List<FxEntry>> createFixUpsMap() {
        this.logger.info(this.lang.txt("START"));
        final Map<String, List<FxEntry>> map = new HashMap<>();
        final Optional<List<FxEntry>> opcEntries = this.getFromConName(this.conName, ContextValues.fix_ups_list);
        map.put(this.conName, opcEntries.orElseThrow(IllegalStateException::new));
        this.logFixups(map);
        this.logger.info(this.lang.txt("END"));
        return map;
    }

    /**
     * If the cache already holds a multimap, this run's queue is added to it and saved back, so
     * results cached for other containers are kept. Otherwise the queue itself is stored.
     */
    private void updateFixupsResult() {
        final UpgradeJob job = this.getJob();
        final Optional<Multimap<String, FixupResult>> fixupResults = job.getFromCache(ContextValues.proactive_postfixup);

        if (fixupResults.isPresent()) {
            fixupResults.get().putAll(dbui.getFixUpsQueue());
            job.saveToCache(ContextValues.proactive_postfixup, fixupResults.get());
        } else {
            job.saveToCache(ContextValues.proactive_postfixup, dbui.getFixUpsQueue());
        }


    }

    @Override
    public void stopNow() {

        // Without this guard, a stop request that comes before execution would dereference null.
        if (this.dbui != null) {
            this.dbui.stopNow();
        }
    }
}
