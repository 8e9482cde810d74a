package oracle.install.ivw.demos.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.util.ResourceKey;

/**
 * Resource bundle for demos error messages.
 */
public class DemosErrorResID_ja extends ListResourceBundle {

    /**
     * Value, cause and action each derive their key from the same error code and carry the same
     * Japanese sentence. Keep the three keys matching those in the default DemosErrorResID bundle.
     */
    static final Object[][] mesgKey = {
        { ResourceKey.value(DemosErrorCode.INSTALL_DEMOS_NON_DB_ORACLE_HOME), "Oracle Database Examples\u306f\u3001\u65e2\u5b58\u306eOracle\u30db\u30fc\u30e0\u306b\u306e\u307f\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3067\u304d\u307e\u3059\u3002" },
        { ResourceKey.cause(DemosErrorCode.INSTALL_DEMOS_NON_DB_ORACLE_HOME), "Oracle Database Examples\u306f\u3001\u65e2\u5b58\u306eOracle\u30db\u30fc\u30e0\u306b\u306e\u307f\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3067\u304d\u307e\u3059\u3002" },
        { ResourceKey.action(DemosErrorCode.INSTALL_DEMOS_NON_DB_ORACLE_HOME), "Oracle Database Examples\u306f\u3001\u65e2\u5b58\u306eOracle\u30db\u30fc\u30e0\u306b\u306e\u307f\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3067\u304d\u307e\u3059\u3002" }
    };

    public Object[][] getContents() {
        return mesgKey;
    }

}
