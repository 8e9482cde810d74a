/*
 * Turns type descriptor strings into XType objects, and turns XType objects back into descriptor
 * text. make runs a recursive-descent Parser over the string and caches each result by its full
 * text. Class names met while parsing go through makeClass, which asks the XFinder and caches the
 * answer; if the finder fails, it caches a placeholder class that knows only its name. Both caches
 * belong to the Signature instance, so one instance returns the same objects for identical
 * descriptors and class names.
 */
package oracle.aurora.util.xclass;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

public class Signature {
  private XFinder finder;

  private Map typeCache = new HashMap();
  private Map classCache = new HashMap();

  public Signature(XFinder finder) {
    // A null finder is replaced by one that always fails, so every class name then resolves to an
    // unbound placeholder.
    if (finder == null) {
      finder = new XFinder() {
        public XClass find(String name) throws ClassNotFoundException {
          throw new ClassNotFoundException(name);
        }
      };
    }
    this.finder = finder;
  }

  /**
   * Returns the cached XType for this exact string or parses it; a string that fails to parse
   * throws before anything is stored, so it is parsed again on each call.
   */
  public XType make(String signature) throws BadlyFormedException {
    XType type = (XType)typeCache.get(signature);
    if (type == null) {
      Parser p = new Parser(signature);
      type = p.parse();
      typeCache.put(signature, type);
    }
    return type;
  }

  /**
   * Looks up a class by a name such as "java/lang/String" as cut out of a descriptor; a name the
   * finder cannot find is cached as its unbound placeholder, so this instance never asks the
   * finder about it again.
   */
  public XClass makeClass(String className) {
    XClass xClass = (XClass)classCache.get(className);
    if (xClass == null) {
      try {
        xClass = finder.find(className);
      } catch (ClassNotFoundException ex) {
        xClass = mkUnbound(className);
      }
      classCache.put(className, xClass);
    }
    return xClass;
  }

  /**
   * Only name() answers; every other accessor throws NotKnownException naming the missing class.
   */
  XClass mkUnbound(final String name) {
    XClass xclass = (XClass)new XClass.Abstract() {
      public String name()                    {return(name);}
      public int modifiers()                  {NYI(); return(0);}
      public XConstants constants()           {NYI(); return(null);}
      public XMethods methods()               {NYI(); return(null);}
      public XFields fields()                 {NYI(); return(null);}
      public XClasses interfaces()            {NYI(); return(null);}
      public XAttributes attributes()         {NYI(); return(null);}
      public XAttributes envAttributes()      {NYI(); return(null);}
      public XFinder finder()                 {NYI(); return(null);}
      public Object domain()                  {NYI(); return(null);}
      public XClass superClass()              {NYI(); return(null);}
      public XClasses nestedClasses()         {NYI(); return(null);}
      public XClass outerClass()              {NYI(); return(null);}
      void NYI() {throw new NotKnownException("class "+name()+" was not found ");}
      };
    return(xclass);
  }

  /**
   * Holds one descriptor and a cursor, next, which each parse method advances past the characters
   * it consumed.
   */
  class Parser {
    final String descriptor;
    int next;

    Parser(String descriptor) {
      this.descriptor = descriptor;
    }

    XType parse() throws BadlyFormedException {
      XType type = parseOne();
      if (!atEnd()) throwBad("there are trailing characters");
      return type;
    }

    /**
     * Chooses the form by the character at the cursor; any character not matched is taken as a
     * one-character primitive typecode.
     */
    XType parseOne() throws BadlyFormedException {
      XType type;
      switch (descriptor.charAt(next)) {
      case '(':
        type = parseMethod(); 
        break;
      case 'L':
        type = parseClass(); 
        break;
      case '[':
        type = parseArray(); 
        break;
      default:
        type = parsePrimitive(); 
      }
      return type;
    }

    /**
     * For "Ljava/lang/String;" with next at 0, semi is 17, the name is the text between 'L' and
     * ';', and next moves to 18.
     */
    XType parseClass() throws BadlyFormedException {
      int semi = descriptor.indexOf(';', next);
      if (semi < 0) throwBad("Class name does not end in ';'");
      String className = descriptor.substring(next + 1, semi);
      XType xclass = makeClass(className);
      next = semi + 1;
      return xclass;
    }

    XType parseArray() throws BadlyFormedException {
      int dim = 0, beg = next;

      while (descriptor.charAt(next) == '[' && !atEnd()) {
	dim += 1;
	next += 1;
      }
      final int finalDim = dim;
      final XType elem = parseOne();
      System.out.println("elem: "+elem+" "+toSignature(elem));
      final int end = next;
      XType type = (XType)new XType.Abstract() {
	// kind 1: array
	public int kind()       {return(1);}
	public int dim()        {return(finalDim);}
	public XType elementType() {return(elem);}
	public char typecode()  {return('[');}
	public String signature() {return(descriptor.substring(beg, end));}
      };
      return type;
    }

    /**
     * Parses parameters until ')', then one return type; e.g. "(ILjava/lang/String;)V" gives two
     * parameters and return type V. A parameter that is itself a method type, or a missing ')',
     * raises BadlyFormedException.
     */
    XType parseMethod() throws BadlyFormedException {
      int beg = next;
      next += 1;
      Vector params = new Vector();
      while (!atEnd() && descriptor.charAt(next) != ')') {
	XType param = parseOne();
	// kind 3: method
	if (param.kind() == 3)
	  throwBad("nested '('");
	params.add(param);
      }
      if (atEnd()) throwBad("unterminated '(' ");
      next += 1;
      final XType rType = parseOne();
      final XType[] paramTypes = new XType[params.size()];
      params.toArray(paramTypes);
      final int end = next;
      XType type = (XType)new XType.Abstract() {
	public int kind()                         {return(3);}
	public XType returnType()                 {return(rType);}
	public XType[] parameterTypes()           {return(paramTypes);}
	public char typecode()                    {return('(');}
	public XAttributes attributes()           {return(XAttributes.Abstract.none(null));}
	public String signature()                 {return(descriptor.substring(beg, end));}
      };
      return type;
    }

    XType parsePrimitive() throws BadlyFormedException {
      int beg = next;
      final char tc = descriptor.charAt(next);
      next += 1;
      XType type = new XType.Abstract() {
	// kind 2: primitive
	public int kind()       {return(2);}
	public char typecode()  {return(tc);}
	public String signature() {return(descriptor.substring(beg, beg + 1));}
      };
      return type;
    }

    boolean atEnd() {
      return(next >= descriptor.length());
    }

    void throwBad(String why) throws BadlyFormedException {
      throw new BadlyFormedException(descriptor, why);
    }
  }

  /**
   * Checked exception whose message carries the full descriptor and the reason.
   */
  public static class BadlyFormedException extends Exception {
    BadlyFormedException(String descriptor, String why) {
      super("signature "+descriptor+" is badly formed because "+why);
    }
  }

  /**
   * Rebuilds a descriptor from the type's kind and parts rather than from stored text, recursing
   * into array elements, parameters and return types.
   */
  public static String toSignature(XType xtype) {
    StringBuffer buf = new StringBuffer();
    toSignature(xtype, buf);
    return(buf.toString());
  }

  static void toSignature(XType type, StringBuffer buf) {
    // kinds: 0 class, 1 array, 3 method, others primitive
    switch (type.kind()) {
    case 0:
      buf.append('L').append(type.toClass().name()).append(';');
      break;
    case 1:
      for (int x = 0; x < type.dim(); ++x)
	buf.append('[');
      toSignature(type.elementType(), buf);
      break;
    case 3:
      {
	buf.append('(');
	XType[] params = type.parameterTypes();
	for (int x = 0; x < params.length; ++x) {
	  toSignature(params[x], buf);
	}
	buf.append(')');
	toSignature(type.returnType(), buf);
      }
      break;
    default:
      buf.append(type.typecode());
    }
  }

  /**
   * Parses argv[0] with no finder, so any class names become unbound placeholders, and prints the
   * rebuilt descriptor.
   */
  public static void test_main(String[] argv) {
    Signature s = new Signature(null);
    try {
      XType t = s.make(argv[0]);
      System.out.println("type: "+toSignature(t));
    } catch (Signature.BadlyFormedException bex) {
      bex.printStackTrace();
    }
  }
}
