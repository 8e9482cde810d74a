/*
 * Gathers TDE password information for a set of upgrade configurations by running analysis tasks
 * in a fixed thread pool and merging their results. The constructor submits one source task per
 * selected container of each configuration, plus one task per distinct target CDB of
 * configurations that are neither in-place nor PDB upgrades. It then shuts the pool down. The
 * first call to getPasswordInfo waits for the pool, collects the task results, combines them and
 * sorts the list, and later calls reuse that list.
 */
package oracle.upgrade.autoupgrade.utils.security.keystore;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.pojos.Container;
import oracle.upgrade.commons.pojos.UpgradeConfig;

class TDEPasswordInfoPopulator {

    private final KeyStore keystore;
    private final List<UpgradeConfig> ucList;
    /**
     * Maps each target CDB name to every configuration with that target. It is filled once in the
     * constructor and read again in populateList to build the SID lists per target.
     */
    private final Map<String, List<UpgradeConfig>> targetMap = new HashMap<>();

    private final List<TDEPasswordInfo> tdePasswordInfoList = new ArrayList<>();

    private final ExecutorService service;
    /**
     * Source tasks come first, then target tasks; populateList reads the results in this order.
     */
    private final List<Future<BasicTdeInfo>> futures = new ArrayList<>();
    private final PasswordConsoleUtils utils;
    private final UpgLogger logger;

    private final Language lang = Language.getInstance();

    TDEPasswordInfoPopulator(List<UpgradeConfig> ucList, List<Container> containers, KeyStore keyStore, UpgLogger logger, int poolsize) {
        this.keystore = keyStore;
        this.ucList = ucList;
        this.utils = new PasswordConsoleUtils(logger);
        this.logger = logger;
        this.service = Executors.newFixedThreadPool(poolsize);

        // For each Source CDB/non-CDB, create a task for all PDBs with associated
        // BasicTdeInfo generated from the contexts
        ucList.forEach(uc -> {
            List<Container> pdbList = TDEUtils.getFullPdbList(uc);

            pdbList.forEach(c -> {
                // A null containers list selects every container of the configuration; otherwise
                // only listed containers get a task.
                if (containers == null || containers.contains(c))
                    futures.add(service.submit(BasicTdeTask.analyzeSource(uc, c, logger)));
            });
        });

        // For each distinct Target CDB, create a child list consisting of matching UpgradeConfig objects
        List<String> distinctTargets = ucList.stream()
                                             .filter(uc -> !uc.getWorkOption().isInPlaceUpgrade()
                                                           && !uc.getWorkOption().isPdbUpgrade())
                                             .map(UpgradeConfig::getTargetCdb)
                                             .distinct()
                                             .collect(Collectors.toList());

        // The list above skips in-place and PDB upgrades, but this filter takes every
        // configuration with a matching target name.
        distinctTargets.forEach(targetCdb -> {
            List<UpgradeConfig> configs = ucList.stream()
                                                .filter(uc -> uc.getTargetCdb().equals(targetCdb))
                                                .collect(Collectors.toList());
            targetMap.put(targetCdb, configs);
        });

        // For each distinct Target CDB, create a task for all Source CDB/non-CDBs belonging to the Target CDB
        // with associated BasicTdeInfo generated from the contexts
        targetMap.forEach((targetCdb, configs) -> futures.add(service.submit(BasicTdeTask.analyzeTargetCDB(configs, logger))));

        // Shutdown lets the submitted tasks finish but accepts no new ones, which awaitTermination
        // in populateList needs in order to return true.
        service.shutdown();
    }

    /**
     * The internal list itself is returned, not a copy.
     */
    List<TDEPasswordInfo> getPasswordInfo() {
        populateList();
        return tdePasswordInfoList;
    }

    /**
     * A null conName and a non-PDB entry both become "N/A", so they match each other. With
     * exactMatchOnly false, the UNITED_CONTAINER entry also matches. Max with sortByContainer
     * ranks a PDB container above a non-PDB one, so the PDB entry wins.
     */
    Optional<TDEPasswordInfo> getPasswordInfo(String sid, String conName, boolean exactMatchOnly) {
        return getPasswordInfo().stream()
                                .filter(pwInfo -> pwInfo.getSid().equalsIgnoreCase(sid))
                                .filter(tdeInfo -> {

                                    // Retrieve container name if PDB
                                    String infoConName = TDEUtils.getPdbNameFromContainerOrNull(tdeInfo.getContainer());

                                    // Compare container names
                                    String name1 = infoConName != null ? infoConName : "N/A";
                                    String name2 = conName != null ? conName : "N/A";
                                    if (name1.equalsIgnoreCase(name2)) return true;

                                    // If exactMatchOnly is false, return match if container is UNITED_CONTAINER
                                    return !exactMatchOnly && tdeInfo.getContainer() == BasicTdeInfoCombiner.UNITED_CONTAINER;
                                })
                                .max((pwInfo1, pwInfo2) -> TDEUtils.sortByContainer(pwInfo1.getContainer(), pwInfo2.getContainer()));
    }

    /**
     * Synchronized so two callers never build the list at once; a later caller finds it filled and
     * returns early.
     */
    private synchronized void populateList() {

        if (tdePasswordInfoList.size() > 0) {
            logger.info(lang.entxt("PIP_ALREADY_DONE"));
            return;
        }
        else if (!service.isTerminated()) {
            logger.info(lang.entxt("PIP_AWAITING_RESULTS"));
        }

        try {
            // Waits up to 15 minutes. A timeout throws an IllegalStateException with no message,
            // and an interrupt restores the flag, reports failure and returns; both leave the list
            // empty.
            boolean timeOut = !service.awaitTermination(15, TimeUnit.MINUTES);
            if (timeOut) {
                throw new IllegalStateException();
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt(); // re-interrupt thread
            utils.printToScreenAndLog("PIP_RESULTS_FAILURE");
            return;
        }

        // Populate list with all BasicTdeInfo 'convenience' objects from all tasks
        List<BasicTdeInfo> basicInfoList = new ArrayList<>();
        for (Future<BasicTdeInfo> future : futures) {
            try {
                // The pool has terminated, so get returns at once. A task that threw is logged and
                // skipped, so the combiner may receive fewer results than tasks.
                basicInfoList.add(future.get());
            }
            catch (InterruptedException e) { Thread.currentThread().interrupt(); }
            catch (ExecutionException e) {
                logger.warn(lang.entxt("UNEXPECTED_ERR"), e);
            }
        }

        List<String> sidList = ucList.stream().map(UpgradeConfig::getSID).collect(Collectors.toList());

        // Populate targetSidMap from targetMap
        Map<String, List<String>> targetSidMap = new HashMap<>();
        // The lambda parameter ucList shadows the field and holds one target's configurations. The
        // key named sid is the target CDB name.
        targetMap.forEach((sid, ucList) -> {
            List<String> childSidList = ucList.stream().map(UpgradeConfig::getSID).collect(Collectors.toList());
            targetSidMap.put(sid, childSidList);
        });

        // Combine information gathered by tasks to build final list of TDEPasswordInfo
        tdePasswordInfoList.addAll(new BasicTdeInfoCombiner(basicInfoList, keystore, logger).combineAndPopulate(sidList, targetSidMap));

        // Sort list in ascending order by SID.PDB (uppercase)
        tdePasswordInfoList.sort(Comparator.comparing(pwInfo -> String.format("%s.%s",
                                                                              pwInfo.getOracleSidDisplay(),
                                                                              pwInfo.getContainerNameDisplay()
                                                      ).toUpperCase()));

    }

}
