/*
 * Turns the per-container TDE records of several databases into TDEPasswordInfo results. For each
 * requested sid, every PDB with an isolated keystore is analyzed on its own. All remaining
 * containers are merged by combineList into one united record, after sanityChecks confirms the
 * group is consistent. Each target CDB in the target map is then analyzed together with the
 * results of its child sids, so the source results must exist before the target ones are computed.
 * The returned list holds the source entries first, in sid order, followed by the target CDB
 * entries.
 */
package oracle.upgrade.autoupgrade.utils.security.keystore;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.pojos.Container;
import oracle.commonx.utils.wallet.KeyStoreDetails;
import oracle.commonx.utils.wallet.KeystoreMode;

// Combines the basic TDE information of the containers of each database
// into password information.
class BasicTdeInfoCombiner {
    /**
     * Placeholder container that unitedInstance assigns to merged records, because no single
     * container stands for the group. Its arguments are fixed values passed to
     * Container.newContainer.
     */
    static final Container UNITED_CONTAINER =
            Container.newContainer("1", "0", "0", null,
                    false, false,
                    false, "N/A",
                    false,false,
                    "1");
    private final KeyStore keystore;
    private final List<BasicTdeInfo> basicInfoList;
    private final UpgLogger logger;

    private final Language lang = Language.getInstance();

    BasicTdeInfoCombiner(List<BasicTdeInfo> basicInfoList, KeyStore keystore,
                         UpgLogger logger) {
        this.keystore = keystore;
        this.basicInfoList = basicInfoList;
        this.logger = logger;
    }

    // This is necessary because the target CDB needs to know what the
    // source databases look like.
    List<TDEPasswordInfo> combineAndPopulate(List<String> sidList, Map<String,
            List<String>> targetMap) {
        // sidList picks which databases are processed; records with other sids are skipped in the
        // first phase but remain available for the target CDB lookup. targetMap maps each target
        // CDB sid to the sids of its sources.
        logger.info(lang.entxt("START"));
        this.basicInfoList.forEach(tdeInfo -> logger.info(tdeInfo.toString()));
        // first convert isolated tdeInfos into tdePwInfos
        List<TDEPasswordInfo> tdePasswordInfoList = new ArrayList<>();
        for (String sid : sidList) {
            // Example: a sid with a root, one united PDB and two isolated PDBs yields two isolated
            // results here and one combined result below, three entries in total.
            List<BasicTdeInfo> isoList = this.basicInfoList
                    .stream()
                    .filter(tdeInfo -> tdeInfo.getSid().equals(sid))
                    .filter(BasicTdeInfo::isIsolatedPdb)
                    .collect(Collectors.toList());
            logger.info(String.valueOf(isoList.size()));

            for (BasicTdeInfo tdeInfo : isoList) {
                tdePasswordInfoList.add(
                        PasswordInfoSource.analyzeSource(keystore, tdeInfo, logger)
                        .compute());
            }
            List<BasicTdeInfo> unitedList = this.basicInfoList
                    .stream()
                    .filter(tdeInfo -> tdeInfo.getSid().equals(sid))
                    .filter(tdeInfo -> !tdeInfo.isIsolatedPdb())
                    .collect(Collectors.toList());
            logger.info(String.valueOf(unitedList.size()));
            // nothing left to combine for this sid
            if (unitedList.isEmpty()) {
                continue;
            }
            // combine the remaining items into one
            BasicTdeInfo combinedInfo = this.combineList(unitedList, logger);
            // This is now converted into a TDEPasswordInfo object

            tdePasswordInfoList.add(
                    PasswordInfoSource.analyzeSource(keystore, combinedInfo, logger)
                    .compute());
        }
        // Runs after the loop so that getPwInfoList finds the source results. A target CDB sid
        // with no basic record throws IllegalStateException, while a child sid with no results
        // simply contributes nothing.
        targetMap.forEach((targetCdb, childSids) -> {
            final BasicTdeInfo tdeInfo = getTdeInfoOrElse(basicInfoList, targetCdb);
            final List<TDEPasswordInfo> sourcePwInfoList = childSids.stream()
                    .map(childSid -> getPwInfoList(tdePasswordInfoList, childSid))
                    .flatMap(Collection::stream)
                    .collect(Collectors.toList());
            tdePasswordInfoList.add(
                    PasswordInfoTargetCDB.analyzeTargetCDB(keystore, tdeInfo, sourcePwInfoList, logger)
                    .compute()
            );
        });

        logger.info(lang.entxt("END"));
        return tdePasswordInfoList;
    }

    /**
     * Merges a group of same-sid, non-isolated records. The flags are combined across the whole
     * group, while the sid, status, keystore details and directories come from the first container
     * in TDEUtils.sortByContainer order.
     */
    BasicTdeInfo combineList(List<BasicTdeInfo> unitedList, UpgLogger logger) {
        logger.info(lang.entxt("START"));
        unitedList.forEach(tdeInfo -> logger.info(tdeInfo.toString()));
        this.sanityChecks(unitedList);
        // take the remaining settings from the item with the lowest container
        final BasicTdeInfo usableInfo = unitedList.stream()
                .min((tdeInfo1, tdeInfo2) ->
                        TDEUtils.sortByContainer(tdeInfo1.getContainer(),
                                tdeInfo2.getContainer()))
                .orElseThrow(IllegalStateException::new);
        // If any of the items has failed, the combined item is failed too.
        final boolean hasFailedInstance = unitedList.stream()
                .anyMatch(BasicTdeInfo::isFailedInstance);
        // If one PDB has TDE master keys, then the root has TDE master keys.
        final boolean hasTde = unitedList.stream().anyMatch(BasicTdeInfo::hasTde);
        final TdeInitialized tdeInitialized;
        // YES wins over UNKNOWN, which wins over NO. Example: NO, UNKNOWN and NO combine to
        // UNKNOWN, and adding one YES makes the result YES.
        if (unitedList.stream().anyMatch(info -> info.getTdeInitialized() ==
        TdeInitialized.YES)) {
            tdeInitialized = TdeInitialized.YES;
        } else if (unitedList.stream().anyMatch(info -> info.getTdeInitialized()
        == TdeInitialized.UNKNOWN)) {
            tdeInitialized = TdeInitialized.UNKNOWN;
        } else {
            tdeInitialized = TdeInitialized.NO;
        }
        // create a new object from the components
        final BasicTdeInfo newInfo = BasicTdeInfo.unitedInstance(usableInfo.getSid(),
                usableInfo.getDbStatus(),
                usableInfo.getKeyStoreDetails().orElse(null),
                hasTde,
                tdeInitialized,
                usableInfo.getWalletRootDir().orElse(null),
                usableInfo.getExtKeystoreDir().orElse(null),
                hasFailedInstance);
        logger.info(lang.entxt("LOG_ONE_VALUE", newInfo.toString()));
        logger.info(lang.entxt("STOP"));
        return newInfo;
    }

    /**
     * Throws IllegalStateException unless the group has exactly one sid, at most one non-PDB
     * container, no isolated keystore and at most one distinct external keystore location. The
     * message lists the four counts, so two roots under one sid give [1 2 0 1]. An empty list
     * gives zero sids and also throws.
     */
    private void sanityChecks(List<BasicTdeInfo> tdeInfoList) {
        logger.info(lang.entxt("START"));
        // SIDs must be the same
        long distinctSids = tdeInfoList.stream()
                .map(BasicTdeInfo::getSid)
                .distinct()
                .count();
        // Each group list has the same sid, so there should be only
        // one non-pdb or no non-pdb container.
        long rootCount = tdeInfoList.stream()
                .map(BasicTdeInfo::getContainer)
                .filter(container -> !TDEUtils.containerIsPdb(container))
                .count();
        // no isolated keystore may be left in the list
        long isoCount = tdeInfoList.stream()
                .filter(tdeInfo -> !tdeInfo.isFailedInstance())
                .map(BasicTdeInfo::getKeyStoreDetails)
                .map(detailsO -> detailsO.orElseThrow(IllegalStateException::new))
                .map(KeyStoreDetails::getKeystoreMode)
                .filter(mode -> mode == KeystoreMode.ISOLATED)
                .count();
        // at most one external keystore location is permitted
        long distinctSeps = tdeInfoList.stream()
                .filter(tdeInfo -> !tdeInfo.isFailedInstance())
                .map(BasicTdeInfo::getExtKeystoreDir)
                .map(sepsO -> sepsO.isPresent() ? sepsO.get() : "N/A")
                .distinct()
                .count();
        // Failed items are left out of the isolation and location counts because they may lack
        // details, and a non-failed item without details throws IllegalStateException while being
        // counted. An absent location counts as the value N/A. So one item with a location and one
        // without give two distinct values and fail.
        if (distinctSids == 1L && rootCount <= 1L
                && isoCount <= 0L && distinctSeps <= 1L) {
            logger.info(lang.entxt("STOP"));
        } else {
            throw new IllegalStateException(
                    String.format("[%s %s %s %s]", distinctSids, rootCount,
                            isoCount, distinctSeps));
        }
    }

    /**
     * Returns any record with the given sid; when several containers share that sid, findAny does
     * not fix which one comes back.
     */
    private BasicTdeInfo getTdeInfoOrElse(List<BasicTdeInfo> info, String key) {
        return info.stream()
                .filter(i -> i.getSid().equals(key))
                .findAny()
                .orElseThrow(IllegalStateException::new);
    }

    /**
     * Collects every result for the sid; there can be several when the database has isolated PDBs.
     */
    private List<TDEPasswordInfo> getPwInfoList(List<TDEPasswordInfo> pwInfos,
                                                String key) {
        return pwInfos.stream()
                .filter(i -> i.getSid().equals(key))
                .collect(Collectors.toList());
    }
}
