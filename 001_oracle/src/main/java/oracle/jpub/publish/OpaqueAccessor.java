package oracle.jpub.publish;

import oracle.jpub.Options;
import oracle.jpub.sqlrefl.Accessor;
import oracle.jpub.sqlrefl.Map;
import oracle.jpub.sqlrefl.Name;
import oracle.jpub.sqlrefl.Type;

/**
 * This class is fake accessor for opaque (and object?) types.
 * For these types accessors are not generated
 */
public class OpaqueAccessor extends Accessor
{

  public OpaqueAccessor(Options options)
  {
    super(options);
  }

  /**
   * Serves as element template
   */
  @Override
  protected Accessor newAccessor(Type componentType, int outputTypecode,
      int flags, String childAccessorMethodName, Name name,
      Map map, Options options) {
    // only map and options are passed on
    return new OpaqueAccessor(map, options);
  }

  /**
   * Only map and options get values. All name arguments are empty strings and the rest are null.
   */
  OpaqueAccessor(Map map, Options options)
  {
    super("", "", "", null, "", "", null, "", map, options);
  }

}
