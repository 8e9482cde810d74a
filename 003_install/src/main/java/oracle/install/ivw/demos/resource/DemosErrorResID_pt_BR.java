/*
 * Brazilian Portuguese text for the demos installer error. Its pt_BR suffix makes
 * ResourceBundle.getBundle choose it for that language and country pair. Keys not listed here fall
 * through to the default DemosErrorResID bundle.
 */
package oracle.install.ivw.demos.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.util.ResourceKey;

/**
 * Resource bundle for demos error messages.
 */
public class DemosErrorResID_pt_BR extends ListResourceBundle {

    /**
     * The message, cause and action keys for the error code repeat the same Portuguese sentence.
     */
    static final Object[][] mesgKey = {
        { ResourceKey.value(DemosErrorCode.INSTALL_DEMOS_NON_DB_ORACLE_HOME), "Os Exemplos do Oracle Database s\u00f3 podem ser instalados em um Oracle Home existente." },
        { ResourceKey.cause(DemosErrorCode.INSTALL_DEMOS_NON_DB_ORACLE_HOME), "Os Exemplos do Oracle Database s\u00f3 podem ser instalados em um Oracle Home existente." },
        { ResourceKey.action(DemosErrorCode.INSTALL_DEMOS_NON_DB_ORACLE_HOME), "Os Exemplos do Oracle Database s\u00f3 podem ser instalados em um Oracle Home existente." }
    };

    public Object[][] getContents() {
        return mesgKey;
    }

}
