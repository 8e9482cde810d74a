package oracle.aurora.util.xclass;

/**
 * A Java type: a class (kind 0), an array (kind 1), a primitive (kind 2) or a method
 * signature (kind 3), with its descriptor letter (typecode) and its descriptor (signature).
 * The properties that do not apply to a kind are not available.
 */
public interface XType {
  public int kind();
  public char typecode();
  public String signature();
  public int dim();
  public XType elementType();
  public XType returnType();
  public XType[] parameterTypes();
  public XAttributes attributes();
  public XClass toClass();

  /** Base for types: the properties of other kinds throw NotAvailableException. */
  public abstract static class Abstract implements XType {
    public int dim()                   {throw new NotAvailableException("dim", this);}
    public XType elementType()         {throw new NotAvailableException("elementType", this);}
    public XType returnType()          {throw new NotAvailableException("returnType", this);}
    public XType[] parameterTypes()    {throw new NotAvailableException("parameterTypes", this);}
    public XAttributes attributes()    {throw new NotAvailableException("attributes", this);}
    public XClass toClass()            {throw new NotAvailableException("toClass", this);}
    public String toString()           {return(signature());}
  }
}
