/*
 * Rewrites the temporary source copy of each non-absolute node, replacing the source Oracle base
 * and then the source Oracle home with their target values. It only changes lines inside this
 * instance's marked block. These are the same tmp paths IFileLocalTerraformer copies into, so that
 * copy must run first. Otherwise reading fails, and the failure is only logged. Each pass reads
 * the file, edits it in memory and writes the whole file back only if something matched.
 * continueExecution returns true whatever happens.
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
import oracle.upgrade.autoupgrade.postupgrade.fssteps.IFileNode;
import oracle.upgrade.commons.pojos.UpgradeConfig;

public class IFileOHUpdater implements Updatable {
    private final Language lang = Language.getInstance();
    private final UpgLogger logger;

    private final UpgradeConfig uc;

    private final Instance instance;

    private final Map<String, Exception> exceptionMap = new HashMap<>();

    /**
     * Each node's getTmpPathSource() is the file edited. Absolute nodes are left alone.
     */
    private final List<IFileNode> tnsNamesTree;

    public IFileOHUpdater(UpgLogger logger, UpgradeConfig uc, Instance instance, List<IFileNode> tnsNamesTree) {
        this.logger = logger;
        this.uc = uc;
        this.instance = instance;
        this.tnsNamesTree = tnsNamesTree;
    }

    @Override
    public boolean continueExecution() {
        logger.info(lang.entxt("START"));

        for(IFileNode node : tnsNamesTree) {

            if ( node.isAbsolute() ) {
                continue;
            }
            // Base is replaced before home, and the second pass reads the file as the first pass
            // wrote it.
            updateOracleHome(node.getTmpPathSource(), uc.getSourceOrabaseHome(), uc.getTargetOrabaseHome());
            updateOracleHome(node.getTmpPathSource(), uc.getSourceHome(), uc.getTargetHome());

        }
        logger.info(lang.entxt("END"));
        return true;
    }

    private void updateOracleHome(Path path, String valueToFind, String valueToReplace) {
        // The class-wide lock serialises the read-modify-write across all IFileOHUpdater
        // instances. It does not exclude OHUpdater, which locks its own class.
        synchronized (IFileOHUpdater.class) {
            try {
                // indexOf compares whole lines, so a marker line must equal the trimmed mark
                // exactly, with no surrounding whitespace.
                final String startMark = PostUtils.getStartMark(instance.getInstanceName()).trim();
                final String endMark = PostUtils.getEndMark(instance.getInstanceName()).trim();

                List<String> fileContent = Files.readAllLines(path, StandardCharsets.UTF_8);

                // Only the lines between the instance's start and end marks are rewritten.
                int startIndex = fileContent.indexOf(startMark);
                int endIndex = fileContent.indexOf(endMark);
                // A missing mark, or an end mark before the start mark, leaves the file untouched
                // and logs nothing.
                if (startIndex < 0 || endIndex < 0 || endIndex < startIndex) {
                    return;
                }

                List<String> hotSection = fileContent.subList(startIndex, endIndex);

                boolean matchFound = updateReferences(hotSection, valueToFind, valueToReplace);

                if (matchFound) {
                    // The write rewrites the whole file, including lines outside the block, with
                    // the same UTF-8 encoding used to read it.
                    Files.write(path, fileContent, StandardCharsets.UTF_8);
                    logger.infoBoth("NETWORKFILES_UPDATE_OH", path);
                } else {
                    logger.infoBoth("NETWORKFILES_UPDATE_OH_NOT_FOUND", path);
                }
            } catch (IOException e) {
                // The failure is only logged; no exception escapes, and continueExecution still
                // returns true.
                logger.infoBoth("NETWORKFILES_UPDATE_OH_FAILURE", path);
            }
        }
    }

    private boolean updateReferences(List<String> lines, String phraseToSearch, String phraseToReplace) {

        boolean updated = false;

        for(int i = 0; i < lines.size(); i++) {
            String line = lines.get(i);
            // A literal, non-regex match replaces every occurrence in the line. With "/a/h" mapped
            // to "/b/h", the line "P=/a/h/bin:/a/h/lib" becomes "P=/b/h/bin:/b/h/lib".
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

    /**
     * This is a no-op, because the files to edit come from the node list.
     */
    @Override
    public void setFileToUpdate(Path fileToUpdate) {}
}
