/*
 * Runs the password console commands for the PWD group, which add, delete and list per-SID
 * credential aliases in the keystore. Each ADD or DELETE argument string is matched against
 * optionPattern and turned into a ParsedInfo that holds the SID, the optional user and the
 * keystore alias. ADD accepts only a SID that matches an entry in configList, either as its source
 * SID or as its target CDB. It drops any alias already stored for that SID, stores the new one and
 * runs a test query. If the test fails, it removes the new alias again. Every ADD ends by listing
 * the stored PWD aliases.
 */
package oracle.upgrade.autoupgrade.utils.security.keystore;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.commons.pojo.CommonConfig;
import oracle.commons.utils.errors.CommonException;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.sql.ExecuteSql;

public class PasswordGroupProcessor implements GroupProcessor {

    private final KeyStoreManager keyStoreManager;
    private final PasswordConsoleUtils utils;
    private final UpgLogger logger;
    private final Language lang = Language.getInstance();
    /**
     * Group 1 is the SID, which starts with a letter and has at most 128 letters, digits or
     * underscores in total. Group 3 is the optional user, a run of characters that are not
     * whitespace. For "pdb1 -user system", group 1 is "pdb1" and group 3 is "system". For "pdb1",
     * group 3 is null.
     */
    private final Pattern optionPattern;
    /**
     * Holds the databases that an ADD may target; verfiySid searches it in order.
     */
    private final List<? extends CommonConfig> configList;

    public PasswordGroupProcessor(KeyStoreManager keyStoreManager, List<? extends CommonConfig> configList, UpgLogger logger) {
        this.keyStoreManager = keyStoreManager;
        this.utils = new PasswordConsoleUtils(logger);
        this.logger = logger;
        this.configList = configList;
        String patternPdb  = "[A-Za-z][A-Za-z0-9_]{0,127}";
        String patternUser = "\\S+";
        this.optionPattern  = Pattern.compile(String.format("^(%s)(\\s+-user\\s+(%s))?$", patternPdb, patternUser));
    }

    @Override
    public void process(PasswordConsoleOption option, String optionParams) throws CommonException {

        // Logs the option and its raw parameters before dispatch. SAVE is accepted but does
        // nothing in this class, and any other option gets the not-implemented message.
        logger.info(lang.entxt("LOG_TWO_VALUES", option, optionParams));
        switch (option) {
            case ADD:
                addAlias(optionParams);
                break;
            case DELETE:
                deleteAlias(optionParams);
                break;
            case LIST:
                listPasswordInfo();
                break;
            case SAVE:
                break;
            default:
                utils.printToScreenAndLog("PC_OPTION_NOT_IMPLEMENTED", option, PasswordGroup.PWD);
        }
    }

    private void addAlias(String allOptions) throws CommonException {
        Optional<ParsedInfo> optionsO = parseOptions(allOptions, PasswordConsoleOption.ADD);
        if (!optionsO.isPresent()) {
            return;
        }
        ParsedInfo info = optionsO.get();
        // Returns null when no configured source SID or target CDB matches.
        CommonConfig config = verfiySid(info.pwdPasswordInfo.getSid());

        if(config == null) {
            this.utils.printToScreenAndLog("PWDP_INVALID_SID", info.pwdPasswordInfo.getSid());
            return;
        }

        // The lookup is keyed by the SID as typed, while the alias that gets stored uses the
        // lowercased SID.
        String username = PWDUtils.lookUpPasswordInfo(info.pwdPasswordInfo.getSid());

        if(username != null) {
            this.utils.printToScreenAndLog("PWDP_DELETE_EXISTING_ALIAS", username);
            this.keyStoreManager.deleteAlias(PWDUtils.getAlias(info.pwdPasswordInfo.getSid(), username));
        }


        this.keyStoreManager.addAlias(info.alias);

        // The SID is passed so that verifyPassword can pick the same kind of match that verfiySid
        // found, either source or target CDB.
        if(!verifyPassword(config, info.pwdPasswordInfo.getSid())) {
            this.utils.printToScreenAndLog("PWDP_INVALID_CREDENTIAL");
            this.keyStoreManager.deleteAlias(info.alias);
        }

        listPasswordInfo();
    }

    private void deleteAlias(String allOptions) throws CommonException {
        Optional<ParsedInfo> optionsO = parseOptions(allOptions, PasswordConsoleOption.DELETE);
        if (!optionsO.isPresent()) {
            return;
        }
        ParsedInfo info = optionsO.get();

        // deleteAlias returns false when the alias is absent, so the user is told that no entry
        // exists for that SID and user.
        if(!this.keyStoreManager.deleteAlias(info.alias)) {
            utils.printToScreenAndLog("PWDP_NO_ALIAS", info.pwdPasswordInfo.getSid(), info.pwdPasswordInfo.getUser());
        }
    }


    /**
     * Reads the aliases through KeyStore.getInstance() rather than keyStoreManager. Only aliases
     * that split on dots into exactly three parts, with "PWD" first in any case, are printed. For
     * example, "PWD.pdb1.system" prints "pdb1" and "system".
     */
    private void listPasswordInfo() throws CommonException {
        List<String> aliasList = KeyStore.getInstance().getAllAliases();
        if(aliasList.size() > 0) {
            for(String alias : aliasList ) {
                String[] tokens = alias.split("\\.");
                if(tokens.length == 3 && tokens[0].equalsIgnoreCase("PWD") ) {
                    utils.printToScreenAndLog("PWDP_LIST_ALIAS", tokens[1], tokens[2]);
                }
            }
        }


    }



    private Optional<ParsedInfo> parseOptions(String options, PasswordConsoleOption option) {
        // Uses matches(), so the whole string must fit the pattern and any extra text rejects it.
        final Matcher m = optionPattern.matcher(options);
        if (!m.matches()) {
            utils.printToScreenAndLog("PWDP_INVALID_OPTIONS",  option);
            return Optional.empty();
        }
        final String inputSid = m.group(1);
        final String inputUser = m.group(3);

        this.logger.info(this.lang.entxt("LOG_TWO_VALUES", inputSid, inputUser));

        PWDPasswordInfo passwordInfo = new PWDPasswordInfo(inputSid, inputUser, logger);

        // Lowercases the SID with Locale.ROOT, so the alias does not depend on the platform
        // locale. The user may be null when -user was omitted.
        String alias = PWDUtils.getAlias(inputSid.toLowerCase(Locale.ROOT), inputUser);

        return Optional.of(new ParsedInfo(passwordInfo, alias));
    }

    @Override
    public String getGroupId() {
        return PasswordGroup.PWD.name();
    }

    private static class ParsedInfo {
        private final PWDPasswordInfo pwdPasswordInfo;
        private final String alias;

        public ParsedInfo(PWDPasswordInfo pwdPasswordInfo, String alias) {
            this.pwdPasswordInfo = pwdPasswordInfo;
            this.alias = alias;
        }
    }

    /**
     * Returns the first config whose SID equals the given SID, ignoring case, or else whose target
     * CDB does. The orElse("N/A") default is only reached after isPresent has returned true.
     */
    private CommonConfig verfiySid(String sid) {
        for(CommonConfig config : this.configList) {
            if(config.getSid().equalsIgnoreCase(sid))  {
                return config;
            }

            if(config.getOptionalTargetCdb().isPresent() &&
                    config.getOptionalTargetCdb().orElse("N/A").equalsIgnoreCase(sid) ) {
                return config;
            }
        }
        return null;
    }
    private boolean verifyPassword(CommonConfig config, String sid) {
        ExecuteSql sql;

        // When the SID names the source, the query runs against the source database; otherwise the
        // match came from the target CDB, so the query runs there.
        if(config.getSid().equalsIgnoreCase(sid))  {
            sql = ExecuteSql.execFromSource(logger, config);
        }
        else {
            sql = ExecuteSql.execFromTargetCDB(logger, config);
        }

        List<String> sqlCommand = Collections.singletonList("select status from v$instance;");
        String result = sql.doSqlCmds(sqlCommand, null, null, true);

        // A check only counts as passed when output came back and it does not contain the marker
        // SP2-0640.
        if(result != null && result.indexOf("SP2-0640") == -1) {
            return true;
        }
        return false;
    }

}
