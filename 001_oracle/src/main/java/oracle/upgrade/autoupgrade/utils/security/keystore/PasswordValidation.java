/*
 * Lists the outcomes of a TDE password check. Each constant carries a message key, which
 * getMessage resolves to text through Language.
 */
package oracle.upgrade.autoupgrade.utils.security.keystore;

import oracle.commonx.lang.Language;

enum PasswordValidation {
    VERIFIED("PI_VERIFIED"),
    ASM_NO_VERIFICATION_POSSIBLE("PI_UNKNOWN"),
    INVALID("PI_INVALID"),
    NO_WALLET("PV_NO_WALLET"),
    NO_PASSWORD_LOADED("PV_NO_PASSWORD"),
    FAILURE("PI_PROCESSING_ERROR"),
    ;

    private final String msgKey;
    /**
     * Each constant fetches the Language instance when it is constructed.
     */
    private final Language lang = Language.getInstance();

    PasswordValidation(String msgKey) {
        this.msgKey = msgKey;
    }

    String getMessage() {
        return lang.txt(msgKey);
    }
}
