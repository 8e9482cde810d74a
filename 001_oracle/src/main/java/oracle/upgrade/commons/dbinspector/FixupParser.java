package oracle.upgrade.commons.dbinspector;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * The FixupParser class provides the list of check with Fixups to be executed
 * for the given database.
 */
public class FixupParser {
    private final Language lang = Language.getInstance();
    private final UpgLogger logger;
    private final UpgradeConfig uc;

    /**
     * Public constructor for the FixupParser class
     */
    public FixupParser(UpgLogger logger, UpgradeConfig uc) {
        this.logger = logger;
        this.uc = uc;
    }

    /**
     * Provides the fixups required to be run. These are a subset of all the
     * fixups indicated in the input fixup_{date}.log file.
     *
     * @param stage The current upgrade stage.
     * @param logFile The check log file.
     * @return The map of fixups (the key is the container`s name, and the
     * value is a list of fixups to be executed)
     */
    public Map<String, List<FxEntry>> parse(Stage stage, String logFile) throws IOException {
        // Reads every entry first, then trims each container's list in place to the requested
        // stage. Containers left with no entries stay in the map with empty lists.
        Map<String, List<FxEntry>> tempMap = fullListOfFxEntries(logFile, stage);
        for (Map.Entry<String, List<FxEntry>> map : tempMap.entrySet()) {
            // Stage is an enum, so != compares the constants directly.
            map.getValue().removeIf(fxEntry -> fxEntry.getStage() != stage);
        }
        return tempMap;
    }

    /**
     * Provides the list of all fixups indicated in the input fix-ups input
     * file.
     */
    public Map<String, List<FxEntry>> fullListOfFxEntries(String logFile, Stage stage) throws IOException {
        File log = new File(logFile);
        // A missing file and a file without read permission both end here with a localized
        // IOException.
        if (!log.canRead()) {
            throw new IOException(lang.entxt("FILE_NOT_READABLE", logFile));
        }
        // LinkedHashMap keeps the containers in the order they appear in the file.
        Map<String, List<FxEntry>> fixUpsFromCheckList = new LinkedHashMap<>();

        populateFixUpsFromCheckList(logFile, fixUpsFromCheckList);

        //Non-plug in option or post stage, nothing to be done.
        if (!uc.getWorkOption().pluginBeforeUpgrade()) {
            return fixUpsFromCheckList;
        }
        if (stage.isPost()) {
            return fixUpsFromCheckList;
        }

        //Plug in option, with the precheck stage - replace the key of the map.
        logger.info(lang.entxt("FUP_M2", uc.getSID(), uc.getWorkOption().name()));
        //Shallow copy of the map, so that it can be modified while iterating
        //over the fixUpsFromCheckList map.
        Map<String, List<FxEntry>> fixUpsFromCheckListWithPDBRename = new LinkedHashMap<>(fixUpsFromCheckList);
        // Target names are always resolved with the PRECHECKS options; the passed stage can't be a
        // post stage here.
        for (Map.Entry<String, List<FxEntry>> entry : fixUpsFromCheckList.entrySet()) {
            String oldPDBName = entry.getKey();
            String newPDBName = uc.getPdbOptions(oldPDBName, Stage.PRECHECKS).getTargetName();
            logger.info(lang.entxt("FUP_M1", oldPDBName, newPDBName));
            List<FxEntry> fixUpsForPDB = entry.getValue();
            if (!oldPDBName.equals(newPDBName)) {
                fixUpsFromCheckListWithPDBRename.remove(oldPDBName, fixUpsForPDB);
            }
            // The list instance is moved, not copied: a renamed container's fixups stand under its
            // target name only.
            fixUpsFromCheckListWithPDBRename.put(newPDBName, fixUpsForPDB);
        }
        return fixUpsFromCheckListWithPDBRename;
    }

    /**
     * Will parse the input file and populate the map provided. Will populate
     * the map using the container name as the key, and the list of fixups
     * applicable to it as the value.
     */
    private void populateFixUpsFromCheckList(String logFile, Map<String, List<FxEntry>> targets) throws IOException {
        // All keys match case-insensitively and anywhere in a line, e.g. "[ checkname ]
        // SOME_CHECK". Container names may hold word characters, $ and -.
        Pattern containerPattern = Pattern.compile("(?i)\\[\\s*container\\s*]\\s+\\[([\\w_$-]+)]\\s*");
        Pattern checknamePattern = Pattern.compile("(?i)\\[\\s*checkname\\s*]\\s+([\\w_]+)\\s*");
        Pattern stagePattern = Pattern.compile("(?i)\\[\\s*stage\\s*]\\s+([\\w]+)\\s*");
        Pattern fixupAvailablePattern = Pattern.compile("(?i)\\[\\s*fixup_available\\s*]\\s+(\\w+)");
        // The value may start with ! and may contain /, so N/A and negated values are captured for
        // the mapping below.
        Pattern runfixPattern = Pattern.compile("(?i)\\[\\s*runfix\\s*]\\s+(!?[\\w/]+)");
        Pattern severityPattern = Pattern.compile("(?i)\\[\\s*severity\\s*]\\s+([\\w/]+)");

        try (FileReader fileReader = new FileReader(logFile);
                BufferedReader bufReader = new BufferedReader(fileReader)) {
            String sCurrentLine;
            //Temporary variables to hold the parsed information before the key values are read.
            String container = null, checkname = null, fixUpAvailable = null, severity = null;
            Stage iStage = null;
            FxRun runFix = null;

            // Keys are tested in a fixed order and the first match ends the line. Only a line that
            // matches no key, or the end of the file, can close a record.
            while ((sCurrentLine = bufReader.readLine()) != null) {
                //Check if the container name was found
                Matcher conNameMatcher = containerPattern.matcher(sCurrentLine);
                if (conNameMatcher.find()) {
                    //It is possible that this container has no checks scheduled.
                    if (Objects.nonNull(container) && targets.get(container).size() == 0) {
                        targets.remove(container);
                    }

                    //Regardless of the above check, we are changing containers regardless. So set a new one.
                    container = conNameMatcher.group(1);
                    // container is not reset after a record, so every following check belongs to
                    // it until the next container line.
                    targets.put(container, new ArrayList<>());
                    //Check if the next key was found.
                    continue;
                }

                Matcher checkNameMatcher = checknamePattern.matcher(sCurrentLine);
                if (checkNameMatcher.find()) {
                    checkname = checkNameMatcher.group(1);
                    //Check if the next key was found.
                    continue;
                }

                Matcher stageMatcher = stagePattern.matcher(sCurrentLine);
                if (stageMatcher.find()) {
                    // The value must equal a Stage constant name exactly, case included. Anything
                    // else throws IllegalArgumentException and stops the parse.
                    iStage = Stage.valueOf(stageMatcher.group(1));
                    //Check if the next key was found.
                    continue;
                }

                Matcher fixAvailableMatcher = fixupAvailablePattern.matcher(sCurrentLine);
                if (fixAvailableMatcher.find()) {
                    fixUpAvailable = fixAvailableMatcher.group(1);
                    //Check if the next key was found.
                    continue;
                }

                Matcher runFixMatcher = runfixPattern.matcher(sCurrentLine);
                if (runFixMatcher.find()) {
                    // Values are compared upper-cased. YES and NO map directly, _SKIP maps to SKIP
                    // and N/A to NOT_AVAILABLE. Any other value, such as one starting with !, maps
                    // to NO.
                    String runFixStr = runFixMatcher.group(1).toUpperCase();
                    if (runFixStr.equals(FxRun.NO.name()) || runFixStr.equals(FxRun.YES.name())) {
                        runFix = FxRun.valueOf(runFixStr);
                        //Check if the next key was found.
                        continue;
                    }
                    if (runFixStr.equals("_" + FxRun.SKIP.name())) {
                        runFix = FxRun.SKIP;
                        continue;
                    }
                    if (runFixStr.equals("N/A")) {
                        runFix = FxRun.NOT_AVAILABLE;
                        continue;
                    }

                    runFix = FxRun.NO;
                    continue;
                }

                Matcher severityMatcher = severityPattern.matcher(sCurrentLine);
                if (severityMatcher.find()) {
                    severity = severityMatcher.group(1);
                    //Check if the next key was found.
                    continue;
                }

                //The record is complete once all of the following variables are set:
                //container AND checkname AND iStage AND runFix AND severity AND fixUpAvailable
                boolean recordIsComplete = Objects.nonNull(container) && Objects.nonNull(checkname) && Objects.nonNull(iStage)
                        && Objects.nonNull(runFix) && Objects.nonNull(severity) && Objects.nonNull(fixUpAvailable);
                // Until all six fields are set, lines without a key are skipped. A record still
                // open at the end of the file is stored after the loop.
                if (!recordIsComplete) {
                    continue;
                }

                // Only "yes", in any case, counts as available; any other text means false.
                boolean available = fixUpAvailable.equalsIgnoreCase("yes");
                FxEntry fxEntry = FxEntry.newInstance(checkname, iStage, available, runFix, severity);
                targets.get(container).add(fxEntry);
                //Reset all the temporary variables
                checkname = null;
                iStage = null;
                fixUpAvailable = null;
                runFix = null;
                severity = null;
            }
            if (Objects.nonNull(container) && Objects.nonNull(checkname) && Objects.nonNull(iStage)
                    && Objects.nonNull(runFix) && Objects.nonNull(severity) && Objects.nonNull(fixUpAvailable)) {
                boolean available = fixUpAvailable.equalsIgnoreCase("yes");
                targets.get(container).add(FxEntry.newInstance(checkname, iStage, available, runFix, severity));
            }
        }
    }

}
