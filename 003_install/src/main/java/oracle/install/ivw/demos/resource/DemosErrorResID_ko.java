package oracle.install.ivw.demos.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.util.ResourceKey;

/**
 * Resource bundle for demos error messages.
 */
public class DemosErrorResID_ko extends ListResourceBundle {

    /**
     * All three entries share one error code and one sentence, differing only in which ResourceKey
     * form builds the key.
     */
    static final Object[][] mesgKey = {
        { ResourceKey.value(DemosErrorCode.INSTALL_DEMOS_NON_DB_ORACLE_HOME), "\uae30\uc874 Oracle \ud648\uc5d0\ub9cc Oracle Database Examples\ub97c \uc124\uce58\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4." },
        { ResourceKey.cause(DemosErrorCode.INSTALL_DEMOS_NON_DB_ORACLE_HOME), "\uae30\uc874 Oracle \ud648\uc5d0\ub9cc Oracle Database Examples\ub97c \uc124\uce58\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4." },
        { ResourceKey.action(DemosErrorCode.INSTALL_DEMOS_NON_DB_ORACLE_HOME), "\uae30\uc874 Oracle \ud648\uc5d0\ub9cc Oracle Database Examples\ub97c \uc124\uce58\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4." }
    };

    public Object[][] getContents() {
        return mesgKey;
    }

}
