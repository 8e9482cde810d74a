package oracle.ops.verification.resources;

/**
 * Message IDs of the command line messages of CV (facility Prvp).
 */
public interface PrvpMsgID {
    public final static String facility                               = "Prvp";
}
