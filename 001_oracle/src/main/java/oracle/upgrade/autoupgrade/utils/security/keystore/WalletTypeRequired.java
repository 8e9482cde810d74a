/*
 * Lists the wallet types a TDE setup may require, each tied to a message key resolved through
 * Language. Both auto-login kinds share one message.
 */
package oracle.upgrade.autoupgrade.utils.security.keystore;

import oracle.commonx.lang.Language;

enum WalletTypeRequired {
    OPEN                ("WRT_OPEN"),
    AUTO_LOGIN_FILES    ("WRT_AUTO_LOGIN"),
    AUTO_LOGIN_MEMORY   ("WRT_AUTO_LOGIN"),
    PASSWORD            ("WRT_PASSWORD"),
    ANY                 ("WRT_ANY"),
    FAILURE             ("PI_PROCESSING_ERROR");

    private final String msgKey;
    private final Language lang = Language.getInstance();

    WalletTypeRequired(String msgKey) {
        this.msgKey = msgKey;
    }

    String getMessage() {
        return lang.txt(msgKey);
    }

}
