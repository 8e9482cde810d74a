package oracle.ops.mgmt.nativesystem;

/**
 * Gives the NativeSystem of the platform the program runs on.
 */
public class SystemFactory
{
  public NativeSystem CreateSystem()
  {
    if (System.getProperty("os.name").startsWith("Windows"))
    {
      return new WindowsSystem();
    }
    return new UnixSystem();
  }
}
