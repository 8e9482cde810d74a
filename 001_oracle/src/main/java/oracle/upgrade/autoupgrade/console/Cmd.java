package oracle.upgrade.autoupgrade.console;

/**
 * A command typed at the console of the tool (lsj, status, resume, abort, restore, exit, ...).
 * The console asks the question first when the command requires confirmation, then runs it,
 * on its own thread when the command detaches.
 */
public abstract class Cmd {

    /**
     * Does the work of the command.
     */
    public abstract void execute();

    /**
     * @return true when the user must confirm, answering question(), before the command runs
     */
    public boolean requireConfirmation() {
        return false;
    }

    /**
     * @return the question put to the user when confirmation is required
     */
    public String question() {
        return "";
    }

    /**
     * @return true when the command runs apart from the console, which takes the next command
     * at once
     */
    public boolean detach() {
        return false;
    }
}
