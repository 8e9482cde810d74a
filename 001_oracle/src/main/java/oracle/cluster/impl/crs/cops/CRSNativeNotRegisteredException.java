package oracle.cluster.impl.crs.cops;

/**
 * Reported by the native layer when the entity asked for is not registered.
 */
public class CRSNativeNotRegisteredException extends CRSNativeException
{
  CRSNativeNotRegisteredException()
  {
    super(null, -559038737, "not registered");
  }
}
