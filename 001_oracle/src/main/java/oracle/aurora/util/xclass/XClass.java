/*
 * Describes a class as an XType with a name, members, attributes and links to related classes;
 * Abstract supplies the class-kind defaults.
 */
package oracle.aurora.util.xclass;

public abstract interface XClass extends XType {
  public String name();
  public int modifiers();
  public XConstants constants();
  public XMethods methods();
  public XFields fields();
  public XClasses interfaces();
  public XAttributes attributes();
  public XAttributes envAttributes();
  public XFinder finder();
  public Object domain();

  public XClass superClass();
  public XClasses nestedClasses();
  public XClass outerClass();

  /**
   * Gives every class typecode 'L' and a descriptor built from its name, e.g. "java/lang/String"
   * becomes "Ljava/lang/String;"; equality and hashing use name and domain together.
   */
  public abstract static class Abstract extends XType.Abstract implements XClass {
    public char typecode()          {return('L');}
    // kind 0: class
    public int kind()               {return(0);}
    public XClass toClass()         {return(this);}
    public String signature()       {return("L"+name()+";");}
    public int hashCode()           {return(name().hashCode() + domain().hashCode());}

    public boolean equals(Object other) {
      boolean e;

      if (other instanceof XClass) {
  	XClass oClass = (XClass)other;
  	e = name().equals(oClass.name()) && domain().equals(oClass.domain());
      } else {
  	e = false;
      }
      return(e);
    }
  }
}
