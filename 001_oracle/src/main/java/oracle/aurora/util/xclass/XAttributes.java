package oracle.aurora.util.xclass;

/**
 * The attributes of a class, member or type, by name.
 */
public interface XAttributes {
  /** The bytes of the named attribute, or null. */
  public XBytes get(String name);

  public abstract static class Abstract implements XAttributes {
    /** An empty set of attributes of owner. */
    public static XAttributes none(final Object owner) {
      return new Abstract() {
        public XBytes get(String name) {return(null);}
        public String toString()       {return("no attributes of " + owner);}
      };
    }
  }
}
