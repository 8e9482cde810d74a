package oracle.upgrade.autoupgrade.utils.security.keystore;

import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;

/**
 * The database (SID) and user of a password the user gives to the keystore of the tool (the PWD
 * group of the password console).
 */
public class PWDPasswordInfo {

    private final String sid;
    private final String user;

    public PWDPasswordInfo(String sid, String user, UpgLogger logger) {
        this.sid = sid;
        this.user = user;
        logger.info(Language.getInstance().entxt("LOG_TWO_VALUES", sid, user));
    }

    public String getSid() {
        return sid;
    }

    public String getUser() {
        return user;
    }
}
