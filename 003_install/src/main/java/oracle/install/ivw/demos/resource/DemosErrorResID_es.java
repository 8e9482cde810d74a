/*
 * Provides Spanish wording for the demos installer error, used when the requested locale's
 * language is es. Any key missing here resolves through the parent chain to the default
 * DemosErrorResID bundle.
 */
package oracle.install.ivw.demos.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.util.ResourceKey;

/**
 * Resource bundle for demos error messages.
 */
public class DemosErrorResID_es extends ListResourceBundle {

    static final Object[][] mesgKey = {
        { ResourceKey.value(DemosErrorCode.INSTALL_DEMOS_NON_DB_ORACLE_HOME), "Los ejemplos de Oracle Database s\u00f3lo se pueden instalar en un directorio ra\u00edz de Oracle existente." },
        { ResourceKey.cause(DemosErrorCode.INSTALL_DEMOS_NON_DB_ORACLE_HOME), "Los ejemplos de Oracle Database s\u00f3lo se pueden instalar en un directorio ra\u00edz de Oracle existente." },
        { ResourceKey.action(DemosErrorCode.INSTALL_DEMOS_NON_DB_ORACLE_HOME), "Los ejemplos de Oracle Database s\u00f3lo se pueden instalar en un directorio ra\u00edz de Oracle existente." }
    };

    /**
     * Returns the static array itself. ListResourceBundle reads it on the first lookup and keeps
     * the resulting pairs for later calls.
     */
    public Object[][] getContents() {
        return mesgKey;
    }

}
