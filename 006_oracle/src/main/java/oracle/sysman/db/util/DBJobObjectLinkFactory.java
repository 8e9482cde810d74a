package oracle.sysman.db.util;

import oracle.sysman.db.adm.DBObjectLinkFactory;

/**
 * The breadcrumbs of the job pages of a database: the same links as the object pages'.
 */
public class DBJobObjectLinkFactory extends DBObjectLinkFactory
{
}
