/*
 * Italian translation of the demos installer error, picked by ResourceBundle.getBundle for an it
 * locale. A key absent here is served by the default DemosErrorResID bundle through the parent
 * chain.
 */
package oracle.install.ivw.demos.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.util.ResourceKey;

/**
 * Resource bundle for demos error messages.
 */
public class DemosErrorResID_it extends ListResourceBundle {

    /**
     * The three ResourceKey forms of the one error code all map to the same Italian text.
     */
    static final Object[][] mesgKey = {
        { ResourceKey.value(DemosErrorCode.INSTALL_DEMOS_NON_DB_ORACLE_HOME), "Oracle Database Examples pu\u00f2 essere installato solo in una Oracle home esistente." },
        { ResourceKey.cause(DemosErrorCode.INSTALL_DEMOS_NON_DB_ORACLE_HOME), "Oracle Database Examples pu\u00f2 essere installato solo in una Oracle home esistente." },
        { ResourceKey.action(DemosErrorCode.INSTALL_DEMOS_NON_DB_ORACLE_HOME), "Oracle Database Examples pu\u00f2 essere installato solo in una Oracle home esistente." }
    };

    public Object[][] getContents() {
        return mesgKey;
    }

}
