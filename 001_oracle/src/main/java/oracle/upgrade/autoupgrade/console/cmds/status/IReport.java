package oracle.upgrade.autoupgrade.console.cmds.status;

/**
 * A part of what the status command shows, as text.
 */
public interface IReport {

    String report();
}
