/*
 * Lists the outcomes of SEPS validation, each tied to a message key that getMessage resolves to
 * text through Language.
 */
package oracle.upgrade.autoupgrade.utils.security.keystore;

import oracle.commonx.lang.Language;

public enum SepsValidation {
    VERIFIED("PI_VERIFIED"),
    NO_VERIFICATION_POSSIBLE("PI_UNKNOWN"),
    INACTIVE("SV_INACTIVE"),
    INVALID("PI_INVALID"),
    NO_TDE_PASSWORD("SV_NO_TDE_FOUND"),
    ISOLATED("SV_ISOLATED"),
    UNSUPPORTED_RU("SV_UNSUPPORTED_RU"),
    FAILURE("PI_PROCESSING_ERROR"),
    ;

    private final String msgKey;
    private final Language lang = Language.getInstance();

    SepsValidation(String msgKey) {
        this.msgKey = msgKey;
    }

    String getMessage() {
        return lang.txt(msgKey);
    }
}
