package oracle.cluster.crs;

/**
 * A resource of a node's high availability services (OHASD) stack, as its daemon reports it:
 * its name, type, target and state.
 */
public interface OHASDResource
{
  public String getName();

  public String getResourceType();

  public String getTarget();

  public String getState();
}
