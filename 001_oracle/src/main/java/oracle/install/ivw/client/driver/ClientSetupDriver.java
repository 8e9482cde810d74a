package oracle.install.ivw.client.driver;

/**
 * The client installer's setup driver: what its pages ask of it (whether a component is among
 * those chosen); its setup is not in the first commit.
 */
public class ClientSetupDriver
{
  /**
   * @return whether the component (its id) is among the components (null: none chosen)
   */
  public static boolean isComponentSelected(String[] components, String component)
  {
    if (components == null)
      return false;
    for (String selected : components)
    {
      if (component.equals(selected))
        return true;
    }
    return false;
  }
}
