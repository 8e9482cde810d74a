/*
 * Runs an interactive, line-based console over the application keystore. The constructor installs
 * a ModifiableKeyStore, which loads or creates the wallet. It then takes that keystore's
 * KeyStoreManager and asks the boot options for a GroupProcessor for each offered PasswordGroup.
 * runKeyStoreConsole reads commands from standard input and parses the leading word into a
 * PasswordConsoleOption. The group option switches the current processor, and add, list and delete
 * go to it. Save lets every processor act and then writes the wallet once, and exit offers to save
 * unsaved changes.
 */
package oracle.upgrade.autoupgrade.utils.security.keystore;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.channels.Channels;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import oracle.commons.boot.BootSettings;
import oracle.commons.context.Constants;
import oracle.commons.pojo.CommonConfig;
import oracle.commons.utils.errors.CommonException;
import oracle.commonx.io.StdUtil;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;

/**
 * Password console for TDE options in autoupgrade
 */
public class PasswordConsole {

    private final KeyStoreManager keyStoreManager;
    /**
     * Group 1 is the command word, which must be word characters only. Group 2 is every
     * whitespace-separated parameter after it, and trailing whitespace is allowed. For example,
     * "group  pwd " gives group 1 "group" and group 2 "  pwd", which is trimmed to "pwd" later.
     */
    private final Pattern commandPattern = Pattern.compile("^(\\w+)((\\s+(\\S+))*)\\s*$");
    private final UpgLogger logger;
    private final Language lang = Language.getInstance();
    /**
     * Filled only by the constructor. Groups for which the boot options return no processor are
     * simply absent, and saveKeyStore iterates over whatever values are present.
     */
    private final Map<PasswordGroup, GroupProcessor> groupProcessorMap = new HashMap<>();
    private GroupProcessor currentGroup;
    private final PasswordConsoleUtils utils;
    /**
     * Builds a reader on the standard-input file descriptor's channel. Each call makes a new
     * reader, and runKeyStoreConsole closes it through try-with-resources.
     */
    private final Supplier<Reader> readerSupplier = () -> new InputStreamReader(Channels.newInputStream(new FileInputStream(FileDescriptor.in).getChannel()));

    /**
     * Entry point into password console
     * @param configList
     * @param logger
     * @throws CommonException
     */
    public PasswordConsole(List<? extends CommonConfig> configList, boolean pwdOnly, UpgLogger logger) throws CommonException {
        // The ModifiableKeyStore constructor initialises the wallet and replaces the global
        // KeyStore instance. It throws IllegalStateException if a ModifiableKeyStore is already
        // installed, so this constructor can succeed only once.
        ModifiableKeyStore keystore = new ModifiableKeyStore(logger);
        this.keyStoreManager = keystore.getKeyStoreManager();
        this.logger = logger;
        this.utils = new PasswordConsoleUtils(logger);

        List<PasswordGroup> availableGroups; //supported group list
        PasswordGroup initialGroup; //starting group for command prompt

        // In password-only mode the PWD group is the only one requested and is also the starting
        // group.
        if (pwdOnly) { //password only is very restrictive
            availableGroups = Collections.singletonList(PasswordGroup.PWD);
            initialGroup = PasswordGroup.PWD;
        } else {
            // Every enum value, SECRET included, is requested here; a group gets a processor only
            // if the boot options supply one.
            availableGroups = Arrays.stream(PasswordGroup.values()).collect(Collectors.toList());
            initialGroup = PasswordGroup.TDE;
        }

        //populate the map of passwords
        availableGroups.forEach(group -> {
            Optional<GroupProcessor> processorO = BootSettings.getOptions().getGroupProcessing(group, keyStoreManager, configList, logger);
            processorO.ifPresent(processor -> groupProcessorMap.put(group, processor));
        });

        // If the boot options gave no processor for the starting group, construction fails here
        // with a NullPointerException instead of failing later at the first prompt.
        currentGroup = Objects.requireNonNull(groupProcessorMap.get(initialGroup));
    }

    /**
     * main loop
     * @throws CommonException
     * @throws IOException
     */
    public void runKeyStoreConsole() throws CommonException, IOException {
        StdUtil.println();
        try (BufferedReader br = new BufferedReader(readerSupplier.get())) {
            while (true) {
                String line = utils.getInput(String.format("%s> ", currentGroup.getGroupId()), br);
                
                // End of input, such as a closed pipe, runs the same save check as the exit
                // command before leaving the loop.
                if (line == null) {
                    // End of stream, treat as exit command
                    exit(br);
                    break;
                }
                
                // Blank or whitespace-only lines just show the prompt again.
                if (line.trim().equals("")) {
                    continue;
                }
                
                //parse option from input command string, then break if exit command was processed
                Matcher optionMatcher = commandPattern.matcher(line);
                // A line that starts with whitespace or a non-word character does not match and is
                // reported as unsupported.
                if (!optionMatcher.matches()) {
                    utils.printToScreenAndLog("PC_UNSUPPORTED_OPTION");
                    continue;
                }
                
                // A well-formed word that names no known option gets the same unsupported message.
                Optional<PasswordConsoleOption> optionO = PasswordConsoleOption.getOptionFromInput(optionMatcher.group(1));
                if (!optionO.isPresent()) {
                    utils.printToScreenAndLog("PC_UNSUPPORTED_OPTION");
                    continue;
                }
                
                //do work now we have full validated options
                PasswordConsoleOption option = optionO.get();
                logger.info(lang.entxt("PC_RUNNING_OPTION", option));
                // Parameters are passed on trimmed, so "delete  sid1 " hands "sid1" to the
                // processor.
                String optionParams = optionMatcher.group(2) == null ? "" : optionMatcher.group(2).trim();
                
                //logic all in keystore to make it possible for other operations to see behaviour is the same
                switch (option) {
                    case GROUP:
                        swapGroup(optionParams);
                        break;
                    case ADD:
                    case LIST:
                    case DELETE:
                        // These three options act on the current group only, so their effect
                        // depends on the last successful group switch.
                        currentGroup.process(option, optionParams);
                        break;
                    case SAVE:
                        saveKeyStore(br, optionParams);
                        break;
                    case EXIT:
                        exit(br);
                        // Returning leaves the try block, which closes the reader after any save
                        // has finished.
                        return;
                    case HELP:
                        utils.printToScreenAndLog(getHelpMsg());
                        break;
                    default:
                        utils.printToScreenAndLog("PC_OPTION_NOT_IMPLEMENTED", option, currentGroup.getGroupId());
                }
            }
        }
    }

    /**
     * Every processor handles SAVE, not only the current one, and the wallet is written once
     * afterwards. keyStoreManager.save may prompt for the wallet password and ask about auto-login
     * using the same reader.
     */
    private void saveKeyStore(BufferedReader br, String optionParams) throws CommonException {
        for (GroupProcessor groupProcessor: groupProcessorMap.values()) {
            groupProcessor.process(PasswordConsoleOption.SAVE, optionParams);
        }
        keyStoreManager.save(br);
    }

    /**
     * checks wallet for modification and saves if the user wants to
     * @throws TDE100
     */
    private void exit(BufferedReader br) throws CommonException, IOException {
        // Prompts only when the manager's dirty flag is set, which happens after an add, a delete
        // or a wallet creation since the last save. The && skips the question when the flag is
        // clear, and answering no leaves the changes unwritten.
        if (keyStoreManager.hasBeenModifiedSinceBeingSaved() && 
            utils.getYesNo(lang.txt("PC_SAVE_BEFORE_EXIT", BootSettings.utilityName.get()) + " ", br)) {
            saveKeyStore(br, "");
        }
    }

    /**
     * swaps between groups
     * @param groupName
     */
    private void swapGroup(String groupName) {
        GroupProcessor newGroupProcessor;
        // Names match case-insensitively. SECRET falls into the default branch, so "group secret"
        // prints the no-group message even though the enum defines it.
        switch (groupName.toUpperCase()) {
            case "TDE":
                newGroupProcessor = groupProcessorMap.get(PasswordGroup.TDE);
                break;
            case "PWD":
                newGroupProcessor = groupProcessorMap.get(PasswordGroup.PWD);
                break;
            case "SECRET":
            default:
                utils.printToScreenAndLog("PC_NO_GROUP", groupName, groupProcessorMap.keySet());
                return;
        }
        
        //exit if we currently do no support the group
        if (newGroupProcessor == null) {
            utils.printToScreenAndLog("PC_GROUP_UNAVAILABLE", groupProcessorMap.keySet());
            return;
        }
        
        // do nothing if we are told to change to the group we are in already
        if (currentGroup.getClass().isAssignableFrom(newGroupProcessor.getClass())) {
            utils.printToScreenAndLog("PC_SAME_GROUP", groupName);
        } else {
            currentGroup = newGroupProcessor;
        }
    }

    /**
     * builds the help message by looking through all the enum values
     * @return
     */
    private String getHelpMsg() {
        StringBuilder helpMsg = new StringBuilder();
        helpMsg.append(lang.txt("PC_HELP")).append(Constants.NEW_LINE);
        helpMsg.append("-----------------------------------").append(Constants.NEW_LINE);
        // Numbering starts at 1 and follows enum declaration order, and every option is listed
        // whatever the current group.
        int i = 1;
        for (PasswordConsoleOption o: PasswordConsoleOption.values()) {
            helpMsg.append(i++).append(" ").append(o.getOptionString()).append(Constants.NEW_LINE);
        }
        return helpMsg.toString();
    }

}
