package oracle.sysman.emo.util.workload;

/**
 * The replay pages' constants; the controller that implements it takes none by name (its page
 * numbers and events are written out where they are used).
 */
public interface ReplayConstants
{
}
