package oracle.sysman.db.util.rec;

import oracle.sysman.db.util.DBJobController;

/**
 * The controller of the backup wizard's pages (database/rec/backup), which is not in this code
 * base: the backup settings pages (ConfigController) look in its page cache, under its class
 * name, for the backup bean that the wizard made.
 */
public abstract class BackupController extends DBJobController
{
}
