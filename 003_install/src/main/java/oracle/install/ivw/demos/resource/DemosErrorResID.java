/*
 * Holds the default English error text for the demos installer. ResourceBundle falls back to this
 * suffix-free bundle when no locale-specific DemosErrorResID class has the key.
 */
package oracle.install.ivw.demos.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.util.ResourceKey;

/**
 * Resource bundle for demos error messages.
 */
public class DemosErrorResID extends ListResourceBundle {

    /**
     * One error code gives all three keys through ResourceKey's value, cause and action forms, and
     * each key maps to the same sentence.
     */
    static final Object[][] mesgKey = {
        { ResourceKey.value(DemosErrorCode.INSTALL_DEMOS_NON_DB_ORACLE_HOME), "Oracle Database Examples can only be installed into an existing Oracle Home." },
        { ResourceKey.cause(DemosErrorCode.INSTALL_DEMOS_NON_DB_ORACLE_HOME), "Oracle Database Examples can only be installed into an existing Oracle Home." },
        { ResourceKey.action(DemosErrorCode.INSTALL_DEMOS_NON_DB_ORACLE_HOME), "Oracle Database Examples can only be installed into an existing Oracle Home." }
    };

    public Object[][] getContents() {
        return mesgKey;
    }

}
