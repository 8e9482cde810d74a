/*
 * Gives French text for the demos installer error under an fr locale. It keeps the same three keys
 * as the default DemosErrorResID bundle, so a lookup finds the localized sentence here before
 * reaching the English parent.
 */
package oracle.install.ivw.demos.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.util.ResourceKey;

/**
 * Resource bundle for demos error messages.
 */
public class DemosErrorResID_fr extends ListResourceBundle {

    /**
     * Message, cause and action share the one French sentence, built from a single error code
     * through ResourceKey.
     */
    static final Object[][] mesgKey = {
        { ResourceKey.value(DemosErrorCode.INSTALL_DEMOS_NON_DB_ORACLE_HOME), "Oracle Database Examples ne peut \u00eatre install\u00e9 que dans le r\u00e9pertoire d'origine Oracle Home existant." },
        { ResourceKey.cause(DemosErrorCode.INSTALL_DEMOS_NON_DB_ORACLE_HOME), "Oracle Database Examples ne peut \u00eatre install\u00e9 que dans le r\u00e9pertoire d'origine Oracle Home existant." },
        { ResourceKey.action(DemosErrorCode.INSTALL_DEMOS_NON_DB_ORACLE_HOME), "Oracle Database Examples ne peut \u00eatre install\u00e9 que dans le r\u00e9pertoire d'origine Oracle Home existant." }
    };

    public Object[][] getContents() {
        return mesgKey;
    }

}
