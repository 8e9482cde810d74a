package oracle.oplan.sdk.exec.api;

import java.util.ArrayList;
import java.util.List;

import model.common.AbstractBaseTarget;
import model.common.Host;

import oracle.opatch.system.automation.jaxb.ActionType;

/**
 * One step of a plan: the commands to run on a host as a user, for an action on a target. The
 * step keeps its own copy of the action.
 */
public class ExecutionStep {
    private final ActionType automationAction;
    private final AbstractBaseTarget target;
    private Host host;
    private final User user;
    private final List<Command> command = new ArrayList<Command>();

    public ExecutionStep(ActionType automationAction, AbstractBaseTarget target, Host host, String user) {
        this.automationAction = automationAction;
        this.target = target;
        this.host = host;
        this.user = new User(user);
    }

    public ActionType getAutomationAction() {
        return automationAction;
    }

    public AbstractBaseTarget getTarget() {
        return target;
    }

    public Host getHost() {
        return host;
    }

    public void setHost(Host host) {
        this.host = host;
    }

    public User getUser() {
        return user;
    }

    public List<Command> getCommand() {
        return command;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(automationAction.getType()).append(" on ").append(target.getDisplayName());
        sb.append(" [host ").append(host == null ? "-" : host.getHostName()).append(", user ")
          .append(user.getValue() == null ? "-" : user.getValue()).append("]");
        for (Command c : command)
            sb.append("\n      ").append(c);
        return sb.toString();
    }

    public static class User {
        private final String value;

        public User(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * A command of a step: a shell command, or a SQL or data guard broker command that the
     * program started by the shell command before it reads.
     */
    public static class Command {
        public enum CommandType {
            SHELL,
            SQL,
            DGMGRL
        }

        private final String value;
        private final CommandType type;
        private String errorMessage;

        public Command(String value) {
            this(value, CommandType.SHELL);
        }

        public Command(String value, CommandType type) {
            this.value = value;
            this.type = type;
        }

        public String getValue() {
            return value;
        }

        public CommandType getType() {
            return type;
        }

        /**
         * @return the output that makes the command fail, or null
         */
        public String getErrorMessage() {
            return errorMessage;
        }

        public void setErrorMessage(String errorMessage) {
            this.errorMessage = errorMessage;
        }

        public String toString() {
            return (type == CommandType.SHELL ? "$ " : type + "> ") + value
                + (errorMessage == null ? "" : "   (fails on " + errorMessage + ")");
        }
    }
}
