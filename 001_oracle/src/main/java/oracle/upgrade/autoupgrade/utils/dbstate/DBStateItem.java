package oracle.upgrade.autoupgrade.utils.dbstate;

/**
 * A setting of the database that the upgrade needs changed on the source before it starts and
 * set back on the upgraded database.
 */
interface DBStateItem {

    /**
     * @return true when the setting was saved and changed (or needed no change)
     */
    boolean fixStateOnSource();

    /**
     * @return true when the saved setting was set back (or there was none to set back)
     */
    boolean resetStateOnTarget();
}
