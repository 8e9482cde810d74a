/*
 * Lists the actions a keystore analysis can report. Each constant is tied to a message key that is
 * resolved to text only when getMessage is called.
 */
package oracle.upgrade.autoupgrade.utils.security.keystore;

import oracle.commonx.lang.Language;

enum ActionRequired {
    NO_ACTION_REQUIRED("AR_NO_ACTION_REQUIRED"),
    OPEN_DB("AR_OPEN_DB"),
    OPEN_KEYSTORE("AR_OPEN_KEYSTORE"),
    CREATE_AUTO_LOGIN("AR_CREATE_AUTO_LOGIN"),
    LOAD_AUTO_LOGIN("AR_LOAD_AUTO_LOGIN"),
    LOAD_PASSWORD("AR_LOAD_PASSWORD"),
    FIX_SEPS_PASSWORD("AR_FIX_SEPS_PASSWORD"),
    LOAD_SEPS_PASSWORD("AR_LOAD_SEPS_PASSWORD"),
    INVALID_TDE_PASSWORD("AR_INVALID_TDE_PASSWORD"),
    LOAD_TDE_PASSWORD("AR_LOAD_TDE_PASSWORD"),
    MISSING_KEYSTORE_PARAM("AR_MISSING_KEYSTORE_PARAM"),
    TDE_CONFIG("AR_TDE_CONFIG"),
    UPDATE_TARGET_RU("AR_TARGET_RU"),
    FATAL_ERROR("AR_FATAL_ERROR");

    private final String msgKey;
    private final Language lang = Language.getInstance();

    ActionRequired(String msgKey) {
        this.msgKey = msgKey;
    }

    /**
     * Looks the text up through the Language instance on each call; the constant itself stores
     * only the key.
     */
    String getMessage() {
        return lang.txt(msgKey);
    }
}
