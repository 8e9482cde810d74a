/*
 * Supplies German text for the demos installer's error code, selected by ResourceBundle.getBundle
 * for a de locale. Keys must match those in the default DemosErrorResID bundle, or a lookup falls
 * back to the English text there.
 */
package oracle.install.ivw.demos.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.util.ResourceKey;

/**
 * Resource bundle for demos error messages.
 */
public class DemosErrorResID_de extends ListResourceBundle {

    /**
     * The value, cause and action keys repeat one German sentence.
     */
    static final Object[][] mesgKey = {
        { ResourceKey.value(DemosErrorCode.INSTALL_DEMOS_NON_DB_ORACLE_HOME), "Oracle Database Examples kann nur in ein vorhandenes Oracle Home installiert werden." },
        { ResourceKey.cause(DemosErrorCode.INSTALL_DEMOS_NON_DB_ORACLE_HOME), "Oracle Database Examples kann nur in ein vorhandenes Oracle Home installiert werden." },
        { ResourceKey.action(DemosErrorCode.INSTALL_DEMOS_NON_DB_ORACLE_HOME), "Oracle Database Examples kann nur in ein vorhandenes Oracle Home installiert werden." }
    };

    public Object[][] getContents() {
        return mesgKey;
    }

}
