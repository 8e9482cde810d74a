package oracle.install.ivw.demos.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.util.ResourceKey;

/**
 * Resource bundle for demos error messages.
 */
public class DemosErrorResID_zh_TW extends ListResourceBundle {

    /**
     * Each of the three ResourceKey forms of the one error code maps to the same sentence.
     */
    static final Object[][] mesgKey = {
        { ResourceKey.value(DemosErrorCode.INSTALL_DEMOS_NON_DB_ORACLE_HOME), "\u300cOracle Database \u7bc4\u4f8b\u300d\u53ea\u80fd\u5b89\u88dd\u81f3\u73fe\u6709\u7684 Oracle \u672c\u4f4d\u76ee\u9304." },
        { ResourceKey.cause(DemosErrorCode.INSTALL_DEMOS_NON_DB_ORACLE_HOME), "\u300cOracle Database \u7bc4\u4f8b\u300d\u53ea\u80fd\u5b89\u88dd\u81f3\u73fe\u6709\u7684 Oracle \u672c\u4f4d\u76ee\u9304." },
        { ResourceKey.action(DemosErrorCode.INSTALL_DEMOS_NON_DB_ORACLE_HOME), "\u300cOracle Database \u7bc4\u4f8b\u300d\u53ea\u80fd\u5b89\u88dd\u81f3\u73fe\u6709\u7684 Oracle \u672c\u4f4d\u76ee\u9304." }
    };

    public Object[][] getContents() {
        return mesgKey;
    }

}
