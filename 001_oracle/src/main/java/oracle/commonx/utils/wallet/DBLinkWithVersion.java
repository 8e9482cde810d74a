package oracle.commonx.utils.wallet;

import oracle.upgrade.autoupgrade.utils.pojos.DBLink;

/**
 * A remote database reached through a database link, and its version.
 */
public interface DBLinkWithVersion {

    DBLink getDbLink();

    String getDbVersion();
}
