package oracle.cluster.crs;

/**
 * A message that an action of a resource reported on a node.
 */
public interface ActionMessage
{
  /**
   * The kinds of action messages; the order is from the worst to the best.
   */
  public enum Type
  {
    ACTION_MESSAGE_ERROR, ACTION_MESSAGE_WARNING, ACTION_MESSAGE_INFO, ACTION_MESSAGE_SUCCESS;
  }

  public Type getType();

  public String getMessage();
}
