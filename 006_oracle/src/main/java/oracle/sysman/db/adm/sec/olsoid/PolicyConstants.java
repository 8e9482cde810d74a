package oracle.sysman.db.adm.sec.olsoid;

/**
 * Limits of the label security policy pages: a component's numeric tag lies between
 * NUM_TAG_MIN_VALUE and NUM_TAG_MAX_VALUE, its long name has at most LONG_NAME_SIZE characters.
 */
public interface PolicyConstants
{
  public static final Integer NUM_TAG_MIN_VALUE = new Integer(0);
  public static final Integer NUM_TAG_MAX_VALUE = new Integer(9999);
  public static final Integer LONG_NAME_SIZE = new Integer(80);
}
