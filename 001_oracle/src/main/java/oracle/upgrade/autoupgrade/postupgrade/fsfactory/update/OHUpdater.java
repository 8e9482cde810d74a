/*
 * Replaces the source Oracle base and then the source Oracle home with their target values in one
 * file, limited to a block between two marker lines. The stage picked by the factory method
 * decides which markers are used: post-upgrade markers or drain markers. setFileToUpdate must be
 * called before continueExecution. A null path makes Files.exists throw. If the file does not
 * exist, the method returns true without editing and without logging END. Each pass reads the
 * file, edits it in memory and writes the whole file only when a line matched. IO failures are
 * only logged, and continueExecution always returns true.
 */
package oracle.upgrade.autoupgrade.postupgrade.fsfactory.update;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.utils.pojos.Instance;
import oracle.upgrade.autoupgrade.postupgrade.PostUtils;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.tracing.Stage;

public class OHUpdater implements Updatable {

    private final Language lang = Language.getInstance();
    private final UpgLogger logger;

    private final UpgradeConfig uc;

    private final Instance instance;

    private final Map<String, Exception> exceptionMap = new HashMap<>();

    /**
     * Null until setFileToUpdate is called.
     */
    private Path fileToUpdate = null;

    /**
     * Chooses the marker pair in updateOracleHome.
     */
    private final Stage stage;

    /**
     * Private so that instances come only from the two factory methods, each of which fixes the
     * stage.
     */
    private OHUpdater(UpgLogger logger, UpgradeConfig uc, Instance instance, Stage stage) {
        this.logger = logger;
        this.uc = uc;
        this.instance = instance;
        this.stage = stage;
    }

    public static OHUpdater createPostUpgradeUpdater(UpgLogger logger, UpgradeConfig uc, Instance instance) {
        return new OHUpdater(logger, uc, instance, Stage.POSTUPGRADE);
    }

    public static OHUpdater createDrainUpdater(UpgLogger logger, UpgradeConfig uc, Instance instance) {
        return new OHUpdater(logger, uc, instance, Stage.DRAIN);
    }

    @Override
    public void setFileToUpdate(Path fileToUpdate) {
        this.fileToUpdate = fileToUpdate;
    }

    @Override
    public boolean continueExecution() {
        logger.info(lang.entxt("START"));

        // A missing file is not treated as an error: the step reports success without doing
        // anything.
        if ( !Files.exists(fileToUpdate)) {
            return true;
        }

        // Base is replaced first, and the home pass then reads the file as rewritten by the base
        // pass.
        updateOracleHome(fileToUpdate, uc.getSourceOrabaseHome(), uc.getTargetOrabaseHome());
        updateOracleHome(fileToUpdate, uc.getSourceHome(), uc.getTargetHome());

        logger.info(lang.entxt("END"));
        return true;
    }


    private void updateOracleHome(Path path, String valueToFind, String valueToReplace) {
        // The lock is per class, so concurrent OHUpdater instances never interleave edits.
        // IFileOHUpdater uses a separate lock.
        synchronized (OHUpdater.class) {
            try {
                final String startMark;
                final String endMark;
                // Only POSTUPGRADE uses the post-upgrade markers. Any other stage, which through
                // the factories means DRAIN, uses the drain markers.
                if ( stage.equals(Stage.POSTUPGRADE)) {
                    startMark = PostUtils.getStartMark(instance.getInstanceName()).trim();
                    endMark = PostUtils.getEndMark(instance.getInstanceName()).trim();
                } else {
                    startMark = PostUtils.getDrainStartMark(instance.getInstanceName()).trim();
                    endMark = PostUtils.getDrainEndMark(instance.getInstanceName()).trim();
                }


                List<String> fileContent = Files.readAllLines(path, StandardCharsets.UTF_8);

                // Only the lines between the stage's start and end marks are rewritten.
                int startIndex = fileContent.indexOf(startMark);
                int endIndex = fileContent.indexOf(endMark);
                // A missing mark, or an end mark placed before the start mark, skips this pass
                // silently.
                if (startIndex < 0 || endIndex < 0 || endIndex < startIndex) {
                    return;
                }

                // This live view includes the start-mark line but not the end-mark line, and
                // changes made to it write through to fileContent.
                List<String> hotSection = fileContent.subList(startIndex, endIndex);

                boolean matchFound = updateReferences(hotSection, valueToFind, valueToReplace);

                if (matchFound) {
                    // The whole file is rewritten in UTF-8, and lines outside the block are
                    // written back unchanged.
                    Files.write(path, fileContent, StandardCharsets.UTF_8);
                    logger.infoBoth("NETWORKFILES_UPDATE_OH", path);
                } else {
                    logger.infoBoth("NETWORKFILES_UPDATE_OH_NOT_FOUND", path);
                }
            } catch (IOException e) {
                // The error is logged but not rethrown, so the second pass still runs and the step
                // still returns true.
                logger.infoBoth("NETWORKFILES_UPDATE_OH_FAILURE", path);
            }
        }
    }

    private boolean updateReferences(List<String> lines, String phraseToSearch, String phraseToReplace) {

        boolean updated = false;

        for(int i = 0; i < lines.size(); i++) {
            String line = lines.get(i);
            // A plain substring match replaces all occurrences in the line. For example, "/s/base"
            // mapped to "/t/base" turns "B=/s/base" into "B=/t/base".
            if ( line.contains(phraseToSearch) ) {
                updated=true;
                String delta = line.replace(phraseToSearch, phraseToReplace);
                lines.set(i, delta);
            }
        }
        return updated;
    }

    @Override
    public Map<String, Exception> exceptions() {
        return exceptionMap;
    }
}
