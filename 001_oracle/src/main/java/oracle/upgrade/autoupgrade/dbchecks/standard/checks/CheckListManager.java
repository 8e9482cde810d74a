/*
 * Turns a checklist file from an earlier stage into per-container fixup lists and stores each in
 * the job context. processFile is the entry point: populateFixUpsList returns an empty map for
 * "N/A", otherwise createFixupLists parses the file with FixupParser for the job's stage and
 * logFixUps logs the result. processFile then saves each configured container's list unless that
 * container already holds one. The stage is read from the job, so the job id must be set first.
 */
package oracle.upgrade.autoupgrade.dbchecks.standard.checks;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.dispatcher.helper.ContextValues;
import oracle.upgrade.autoupgrade.utils.dbstate.StateUtils;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.errors.UPG1313;
import oracle.upgrade.autoupgrade.utils.errors.UPG1317;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.commons.dbinspector.FixupParser;
import oracle.upgrade.commons.dbinspector.FxEntry;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * A class to manage the 'checklist' file.
 *
 */
public class CheckListManager extends BackBone {

    private final UpgradeConfig uc;
    private final UpgLogger logger;
    private final Stage stage;
    private final Language lang = Language.getInstance();

    private CheckListManager(UpgradeConfig uc, UpgLogger logger, int jobId) {
        // The job id has to be set before getJob() is called below, because the stage is taken
        // from that job.
        this.setJobId(jobId);
        this.uc = uc;
        this.logger = logger;
        this.stage = this.getJob().getStage();
    }

    public static CheckListManager newInstance(UpgradeConfig uc, UpgLogger logger,
            int jobId) {
        return new CheckListManager(uc, logger, jobId);
    }

    /**
     * Process the checklist file of the previous stage to generate the new
     * fixUpsList.
     *
     * @param checkList The previous checklist
     * @throws AutoUpgException
     */
    public void processFile(String checkList) throws AutoUpgException {
        logger.info(lang.entxt("START"));
        Map<String, List<FxEntry>> checkListMap = populateFixUpsList(checkList);
        // Only containers derived from the config for this stage are visited; parsed entries for
        // any other container name are ignored.
        for (String conName : StateUtils.ucToConNames(uc, stage)) {
            // Create FixUpsList.
            if (!checkListMap.containsKey(conName)) {
                logger.info(lang.entxt("CLM_MX3", conName));
                continue;
            }
            // An existing fixups list always wins, so calling processFile again never replaces a
            // list that a container already holds.
            Optional<List<FxEntry>> opcEntries = getFromConName(conName, ContextValues.fix_ups_list);
            if (opcEntries.isPresent()) {
                logger.info(lang.entxt("CLM_MX2", conName));
                continue;
            }
            List<FxEntry> list = checkListMap.get(conName);
            logger.info(lang.entxt("CLM_MX4", list.size(), conName));
            saveToConName(conName, ContextValues.fix_ups_list, list);
            // be sure to save it for the future PDB when applicable before
            // upgrade plugin
            Optional<String> opcFuturePDBName = StateUtils.translateName(uc, conName);
            if (opcFuturePDBName.isPresent()) {
                logger.info(lang.entxt("CLM_MX4", list.size(), opcFuturePDBName.get()));
                saveToConName(opcFuturePDBName.get(), ContextValues.fix_ups_list, list);
            } else {
                logger.info(lang.entxt("CLM_MX5", conName));
            }
        }
        logger.info(lang.entxt("END"));
    }

    private Map<String, List<FxEntry>> populateFixUpsList(String checklistLocation) throws AutoUpgException {
        // "N/A" means no checklist was given; the empty map makes processFile log CLM_MX3 for each
        // container and store nothing.
        if (checklistLocation.equals("N/A")) {
            logger.info(lang.entxt("FTM_M8"));
            return Collections.emptyMap();
        }
        logger.info(lang.entxt("FTM_M9", checklistLocation));
        Map<String, List<FxEntry>> fixUpsList = createFixupLists(checklistLocation);
        logFixUps(fixUpsList);
        return fixUpsList;
    }

    private void logFixUps(Map<String, List<FxEntry>> fixUpsList) {
        for (Map.Entry<String, List<FxEntry>> entries : fixUpsList.entrySet()) {
            String conName = entries.getKey();
            List<FxEntry> fixUps = entries.getValue();
            // Entries whose stage is neither pre nor post appear in neither string; pre checks A
            // and B give "A,B".
            String preFixUps = fixUps.stream()
                    .filter(fx -> fx.getStage().isPre())
                    .map(FxEntry::getCheckName)
                    .collect(Collectors.joining(","));
            String postFixUps = fixUps.stream()
                    .filter(fx -> fx.getStage().isPost())
                    .map(FxEntry::getCheckName)
                    .collect(Collectors.joining(","));
            logger.info(lang.entxt("FTM_M21", conName, preFixUps, postFixUps));
        }
    }

    private Map<String, List<FxEntry>> createFixupLists(String rawCheckListFile) throws AutoUpgException {
        logger.info(lang.entxt("AUC_2", rawCheckListFile));
        // A null or empty path raises UPG1317 with its custom cause set as the status message.
        if (rawCheckListFile == null || rawCheckListFile.equals("")) {
            UPG1317 upg1317 = new UPG1317();
            upg1317.setStatusErrorMsg(upg1317.getCustomCause(false));
            throw upg1317;
        }
        try {
            FixupParser fixupParser = new FixupParser(logger, this.uc);
            return fixupParser.fullListOfFxEntries(rawCheckListFile, this.stage);
        } catch (Exception e) {
            throw new UPG1313(e);
        }
    }

}
