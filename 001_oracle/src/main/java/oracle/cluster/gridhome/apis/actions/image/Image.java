package oracle.cluster.gridhome.apis.actions.image;

/**
 * A gold image of the fleet server.
 */
public interface Image
{
  public String getImageName() throws ImageException;
}
