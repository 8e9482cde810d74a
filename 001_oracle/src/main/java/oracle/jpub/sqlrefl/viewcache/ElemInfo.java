package oracle.jpub.sqlrefl.viewcache;

/**
 * This class represents attributes of a row in ALL_COLL_TYPES view
 */
public class ElemInfo {

    // ATTRIBUTES
    public String ELEM_TYPE_NAME;
    public String ELEM_TYPE_OWNER;
    public String ELEM_TYPE_MOD;
    public int ELEM_TYPE_LENGTH;
    public int ELEM_TYPE_PRECISION;
    public int ELEM_TYPE_SCALE;

    /**
     * Default constructor
      */
    protected ElemInfo() {
    }

    /**
     * Construct a new ElemInfo object from the element type attributes
     * of a collection type.
     *
     * @param ats row describing the collection type
     */
    public ElemInfo(AllCollTypes ats) {
      ELEM_TYPE_NAME = ats.ELEM_TYPE_NAME;
      ELEM_TYPE_OWNER = ats.ELEM_TYPE_OWNER;
      ELEM_TYPE_MOD = ats.ELEM_TYPE_MOD;
      // Length, precision and scale come from the collection row's own LENGTH, PRECISION and SCALE
      // columns, not from element-prefixed ones.
      ELEM_TYPE_LENGTH = ats.LENGTH;
      ELEM_TYPE_PRECISION = ats.PRECISION;
      ELEM_TYPE_SCALE = ats.SCALE;
    }

    /**
     * Comma-separated list of the element type attributes
     */
    public String toString() {
      // Owner is written before name, so the output does not follow the field declaration order.
      return (ELEM_TYPE_OWNER+","+
              ELEM_TYPE_NAME+","+
              ELEM_TYPE_MOD+","+
              ELEM_TYPE_LENGTH+","+
              ELEM_TYPE_PRECISION+","+
              ELEM_TYPE_SCALE);
    }
}
