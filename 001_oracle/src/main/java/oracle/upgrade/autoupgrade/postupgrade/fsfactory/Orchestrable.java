package oracle.upgrade.autoupgrade.postupgrade.fsfactory;

/**
 * One edit of a file, its steps run in order until one fails.
 */
public interface Orchestrable {

    /**
     * @return true when every step of the edit ran
     */
    boolean processFile();
}
