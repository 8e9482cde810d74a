package oracle.upgrade.commons.pojos;

import java.io.Serializable;

/**
 * What a check or a fixup hands back: a PL/SQL block the engine runs in the container, or the
 * result that Java code already computed.
 */
public final class Action implements Serializable {
    private static final long serialVersionUID = 1L;

    public enum Type {
        PLSQL, JAVA
    }

    private final Type type;
    private final String code;

    private Action(Type type, String code) {
        this.type = type;
        this.code = code;
    }

    /**
     * @param code a PL/SQL block (ended by a line with '/') whose output decides the result
     */
    public static Action newPlSqlAction(String code) {
        return new Action(Type.PLSQL, code);
    }

    /**
     * @param result the check's result: SUCCESS, FAILURE or the '#'-separated message data
     */
    public static Action newJavaResult(String result) {
        return new Action(Type.JAVA, result);
    }

    /**
     * A fixup done in Java; it has no output of its own.
     */
    public static Action newJavaFix() {
        return new Action(Type.JAVA, "");
    }

    public Type getType() {
        return type;
    }

    public String getCode() {
        return code;
    }

    @Override
    public String toString() {
        return type + ": " + code;
    }
}
