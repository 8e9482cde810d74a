package oracle.sysman.eml.gensvc.admin.data;

/**
 * A beacon of a service being set up: the beacon target (name and guid) that runs the service's tests.
 */
public class Beacon extends oracle.sysman.eml.beacon.data.Beacon
{
  public Beacon(String name, String guid)
  {
    super(name, guid);
  }
}
