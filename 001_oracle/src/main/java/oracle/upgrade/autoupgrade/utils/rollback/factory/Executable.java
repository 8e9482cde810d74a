package oracle.upgrade.autoupgrade.utils.rollback.factory;

import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;

/**
 * Takes back one recorded change of a file.
 */
public interface Executable {

    void execute() throws AutoUpgException;
}
