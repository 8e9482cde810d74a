package oracle.install.ivw.demos.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.util.ResourceKey;

/**
 * Resource bundle for demos error messages.
 */
public class DemosErrorResID_zh_CN extends ListResourceBundle {

    /**
     * Value, cause and action keys come from the one error code and share the same sentence,
     * matching the key set of the default bundle.
     */
    static final Object[][] mesgKey = {
        { ResourceKey.value(DemosErrorCode.INSTALL_DEMOS_NON_DB_ORACLE_HOME), "Oracle Database Examples \u53ea\u80fd\u5b89\u88c5\u5230\u73b0\u6709\u7684 Oracle \u4e3b\u76ee\u5f55\u4e2d\u3002" },
        { ResourceKey.cause(DemosErrorCode.INSTALL_DEMOS_NON_DB_ORACLE_HOME), "Oracle Database Examples \u53ea\u80fd\u5b89\u88c5\u5230\u73b0\u6709\u7684 Oracle \u4e3b\u76ee\u5f55\u4e2d\u3002" },
        { ResourceKey.action(DemosErrorCode.INSTALL_DEMOS_NON_DB_ORACLE_HOME), "Oracle Database Examples \u53ea\u80fd\u5b89\u88c5\u5230\u73b0\u6709\u7684 Oracle \u4e3b\u76ee\u5f55\u4e2d\u3002" }
    };

    public Object[][] getContents() {
        return mesgKey;
    }

}
