package oracle.ops.verification.resources;

/**
 * Constants for message IDs of the facility Prve (the pluggable tasks' messages, whose fields
 * PluggableTaskUtil finds by name). The first commit holds none of its messages.
 */
public interface PrveMsgID
{
  public final static String facility = "Prve";
}
