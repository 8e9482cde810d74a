package oracle.sysman.db.dg.crt;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * The table of the primary's tables that a logical standby cannot maintain, shown by the wizard of
 * a logical standby (whose backing objects, CreateJob and its subclasses, are not in the build).
 */
public class LogicalTableUI extends SimpleTableUIDataSource
{
}
