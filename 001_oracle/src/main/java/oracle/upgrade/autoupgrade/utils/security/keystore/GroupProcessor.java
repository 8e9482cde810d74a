package oracle.upgrade.autoupgrade.utils.security.keystore;

import oracle.commons.utils.errors.CommonException;

/**
 * Handles the commands of the password console for one group of passwords.
 */
public interface GroupProcessor {

    void process(PasswordConsoleOption option, String optionParams) throws CommonException;

    /**
     * @return the name of the group, shown in the console's prompt
     */
    String getGroupId();
}
