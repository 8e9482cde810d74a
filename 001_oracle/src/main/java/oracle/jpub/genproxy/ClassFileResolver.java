/*
 * Builds SClass descriptions for the resolver by parsing raw class-file bytes. putClass first asks
 * the resolver for an existing entry. Only when none exists does it run the nested
 * ClassFileReader's describeClass over the stream, then read back the superclass, modifiers,
 * methods and interfaces to build and register an SClass. The reader walks the class file in
 * order: constant pool into lookup tables, header, interfaces, skipped fields, methods with their
 * Exceptions attributes, then class attributes such as InnerClasses. All per-class results live in
 * reader fields that describeClass resets, so one class must be fully described before the next.
 */
package oracle.jpub.genproxy;

import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import oracle.jpub.Options;

/**
 * This class implements a Resolver which determines 
 * class information by reading class files.
 */
public class ClassFileResolver extends Resolver
{
  public 
  ClassFileResolver(Options opts)
  { this(ClassFileResolver.class, opts); }

  public 
  ClassFileResolver(Class c, Options opts) 
  { 
	super(c, opts);
	// The reader keeps the resolving class so getInputStream can look up bytecode through its
	// getResourceAsStream.
	this.m_cfr = new ClassFileReader(c); 
	
  } 
  
  private ClassFileReader m_cfr;
  public void 
  putClass(String className, InputStream in, File srcFile)
  {
  	  SClass sclass = null;

  	  // When an entry already exists, the stream is left unread and nothing is registered again.
  	  if ((sclass = this.getClass(className, srcFile)) == null) 
	  {
		try
		{
        	// This must run before the getters below, because they return the fields that this
        	// call fills.
        	this.m_cfr.describeClass(className, in, srcFile);
        	sclass = new SClass(this, className,
                        	    this.m_cfr.getSuperclassName(),
                                this.m_cfr.getModifiers(), 
				                this.m_cfr.getDeclaredMethods(), 
				                this.m_cfr.getInterfaces());
		}

		catch (Throwable e)
		{
      		// Any failure, including the ClassFormatError raised for an IOException, is printed
      		// and replaced by a name-only SClass, so the class is still registered.
      		System.out.println("Problem with: " + className 
			                   + " error: " + e);
      		e.printStackTrace(System.out);
      		sclass = new SClass(this, className);
		}
        
        super.putClass(className, sclass);
 	  } 
  }


  public static 
  class ClassFileReader
  {

  	private DataInputStream m_in;
  	/**
  	 * m_cpStrings holds Utf8 constants by pool slot; m_cpClassNames maps each Class slot to the
  	 * slot of its Utf8 name, leaving 0 for all other slots.
  	 */
  	private String[] m_cpStrings = null;
  	private int[] m_cpClassNames = null;
  	private String m_className = null;
  	private Vector m_declaredClasses = new Vector();
  	private Vector m_declaredClassNames = new Vector();
  	private String m_declaringClassName = null;
  	private String m_declaringClass = null;
  	private boolean m_declaringDirty = false;
  	private boolean m_declaredDirty = false;
  	private String m_class = null;
  	private int m_modifiers = 0;
  	/**
  	 * Handle to a sun.tools.java.ClassPath created lazily by getInputStream and used only through
  	 * reflection; describeClass closes and clears it when it finishes.
  	 */
  	private Object m_classPath = null;
  	private Class  m_resolvingClass;

    public ClassFileReader(Class c) { this.m_resolvingClass = c; }

  	private Vector m_sclassMethods;
  	private int m_sclassModifiers;
  	private String m_sclassSuperclass;
  	private String[] m_sclassInterfaces;

  	/**
  	 * Requires describeClass to have run first, since that is where m_sclassMethods is created;
  	 * each call returns a fresh array.
  	 */
  	public SMethod[] 
    getDeclaredMethods()
  	{
    	SMethod[] rval = new SMethod[this.m_sclassMethods.size()];
    	m_sclassMethods.copyInto(rval);
    	return rval;
  	}
  	public int 
    getModifiers() { return this.m_sclassModifiers; }
  	public String 
    getClassName() { return this.m_className; }
  	public String 
    getSuperclassName() { return this.m_sclassSuperclass; }
  	public String[] 
    getInterfaces() { return this.m_sclassInterfaces; }

  	/**
  	 * Passed to attribute_info to choose which attributes are decoded rather than skipped.
  	 */
  	private static final int CLASS_ATTRIBUTE = 1, 
	  				           FIELD_ATTRIBUTE = 2, 
	  	       			       METHOD_ATTRIBUTE = 3;

  	private Vector m_methodExceptions;
  	private File m_srcFile;

  	public void 
    describeClass(String clsName, InputStream in, File srcFile)
		throws SecurityException
  	{
    	m_class = clsName;
    	m_declaredDirty = true;
    	m_declaringDirty = true;
    	this.m_sclassMethods = new Vector();
    	this.m_sclassModifiers = 0;
    	this.m_sclassSuperclass = null;
		
    	m_declaringClass = null;;
    	m_declaredClasses.removeAllElements();
		m_declaredClassNames.removeAllElements();

    	m_declaringClassName = null;
    	m_className = null;
    	m_modifiers = 0;

    	m_srcFile = srcFile;

    	try {
      		m_in = new DataInputStream(in);
	    	try
			{readClass();} 
        	catch( IOException e ) 
			{
          		e.printStackTrace();
          		// An IOException is printed and rethrown as ClassFormatError carrying the class
          		// name; the finally blocks still close the stream and the class path.
          		throw new ClassFormatError(m_class); 
	   		} finally
            	{
		  		try
		  		{m_in.close();}
          		catch (IOException e) {};
            	}
			} finally {
            	if (this.m_classPath != null) 
				{
		  			try {
						Class.forName("sun.tools.java.ClassPath").getDeclaredMethod("close").invoke(this.m_classPath);
					} catch (Exception e) {}
					this.m_classPath = null;
        		}
			}
        	m_declaredDirty = false;
        	m_declaringDirty = false;
    	}

	// Locates the bytecode of a class, first as a resource, then via sun.tools.java.ClassPath
  	protected DataInputStream 
    getInputStream(String clsName) throws SecurityException
  	{ 
    	InputStream in = null;
    	DataInputStream rval = null;
    	String qualifiedName;

    	// A name without ':' becomes an absolute resource path, e.g. "java.lang.String" gives
    	// "/java/lang/String.class"; with ':' no slash is added, so the lookup is relative to the
    	// resolving class's package.
    	if (clsName.indexOf(":") > -1) 
		{ qualifiedName = clsName.replace('.', '/') + ".class"; }
    	else
		{ qualifiedName = "/" + clsName.replace('.', '/') + ".class"; }

    	// These exceptions are swallowed, leaving in null so the class-path fallback below runs.
    	try 
		{ in = m_resolvingClass.getResourceAsStream(qualifiedName); } 
    	catch (SecurityException e)
		{ }
        catch (IllegalArgumentException iae)
        { }
    
      	if (in == null) 
		{
        	try
        	{
            	String filename = clsName.replace('.', File.separatorChar) + ".class";

          		// The class path is built from java.class.path once per reader; if reflection
          		// fails, NoClassDefFoundError is caught below, leaving in null.
          		if (this.m_classPath == null)
				{			
              		try
                  	{	
					  	// Reflective proxy because could be undefined at compile-time
						this.m_classPath 
						   = Class.forName("sun.tools.java.ClassPath")
						          .getConstructor(new Class[] { String.class} )
						          .newInstance(new String[] {System.getProperty("java.class.path")});
                  	}
              		catch (Exception e)
					{ throw new java.lang.NoClassDefFoundError(); }
          		}


        		Object cf = null;
              	try 	
				{ 
					cf = Class.forName("sun.tools.java.ClassPath")
					          .getDeclaredMethod("getFile", new Class[] {String.class})
					          .invoke(this.m_classPath, new Object[] {filename}); 
				}
              		catch (Exception e)
					{ throw new IOException(e.getMessage()); }
        		// A null cf means the file was not found on the class path, so in stays null.
        		if (cf != null)
				{
           			try 
					{ 
						in = (InputStream)Class.forName("sun.tools.java.ClassFile")
						                       .getDeclaredMethod("getInputStream", new Class[] {})
						                       .invoke(cf, new Object[] {}); 
					} 
           			catch (Exception e)
					{ throw new IOException(e.getMessage()); }
        		}

            	rval = new DataInputStream(in); 



   } catch (IOException e)
          { throw new SecurityException(e.getMessage()); }
          catch (NoClassDefFoundError e) {}
    }

    // Both lookup paths end here, and having no stream is reported as SecurityException.
    if (in == null)
      { throw new SecurityException("unable to load bytecode for " + clsName); }

    if (rval == null)
      { rval = new DataInputStream(in); }

    return rval;
  }

  public void 
  readClass() throws IOException
  {
    int cpsize, field, method, attribute;

    // Skips the 4-byte magic number and 2-byte minor and major versions.
    m_in.skipBytes(8);

    cpsize = u2();
    m_cpStrings = new String[cpsize];
    m_cpClassNames = new int[cpsize];

    // Slot 0 is never used, so the loop starts at 1; cp_info returns the next slot, which lets
    // two-slot constants advance it by two.
    for (int i = 1; i < cpsize; 
		 i = cp_info(i))
      {}

    this.m_sclassModifiers = u2();
    this.m_className = className(u2()).replace('/', '.');
    // For java.lang.Object the super index is 0; m_cpClassNames[0] is 0 and m_cpStrings[0] is
    // never written, so superclass is null.
    String superclass = className(u2());
    this.m_sclassSuperclass = (superclass == null) ? null : superclass.replace('/', '.');

    int interfaceCount = u2();
    Vector interfaces = new Vector();
    for (int i = 0; i < interfaceCount; i++)
      { interfaces.addElement(className(u2()).replace('/', '.')); }

    this.m_sclassInterfaces = new String[interfaces.size()];
    interfaces.copyInto(this.m_sclassInterfaces);

    // Fields are parsed only to advance the stream to the methods.
    field = u2();
    for (int i = 0; i < field; i++){ field_info(); }

    method = u2();

    for (int i = 0; i < method; i++)
      { method_info(); }

    attribute = u2();
    for (int i = 0; i < attribute; i++){ attribute_info(CLASS_ATTRIBUTE);}
  }

  /**
   * Reads one pool entry at ndx and returns the next slot. A Long at slot 5 returns 7, because
   * Long and Double occupy two slots. An unknown tag throws IllegalArgumentException, which
   * putClass's Throwable handler catches.
   */
  public int 
  cp_info(int ndx) throws IOException
  {
    int tag;

    tag = u1();

    switch (tag) {
    // Integer, Float, Fieldref, Methodref, InterfaceMethodref, NameAndType, Dynamic, InvokeDynamic
    case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18:
      m_in.skipBytes(4);
      break;

      // Long, Double
    case 5: case 6:
      m_in.skipBytes(8);
      ndx += 1;
      break;

      // Utf8
    case 1:
      m_cpStrings[ndx] = m_in.readUTF();
      break;

      // Class
    case 7:
      // Only the name index is stored, because a Class entry may come before its Utf8; className
      // resolves it after the whole pool is read.
      m_cpClassNames[ndx] = u2();
      break;

      // String, MethodType, Module, Package
    case 8: case 16: case 19: case 20:
      m_in.skipBytes(2);
      break;

      // MethodHandle
    case 15:
      m_in.skipBytes(3);
      break;

    default:
      throw new IllegalArgumentException("tag " + tag + " at ndx " + ndx);
    }

    return ++ndx;
  }

  public String 
  className(int ndx){ return this.m_cpStrings[this.m_cpClassNames[ndx]]; }

  /**
   * Slots that are not Class entries map to slot 0, whose string is null, so only class names are
   * collected, in slash form.
   */
  public String[] 
  cpClassNames()
  {
    Vector strings = new Vector();
    for (int i = 0; i < this.m_cpClassNames.length; i++)
      if (className(i) != null)
		{ strings.addElement(className(i)); }

    String[] stringArray = new String[strings.size()];
    for (int i = 0; i < stringArray.length; i++)
      { stringArray[i] = (String)strings.elementAt(i); }

    return stringArray;
  }

  public void 
  field_info() throws IOException
  {
   int attribute;

   // Skips the access flags, name index and descriptor index, two bytes each.
   m_in.skipBytes(6);
   attribute = u2();
   for(int i = 0; i < attribute; i++)
      { attribute_info(FIELD_ATTRIBUTE); }
  }

  public void 
  method_info() throws IOException
  {
    int accessFlags, nameIndex, descriptorIndex, attributes;
    accessFlags = this.u2();
    nameIndex = this.u2();
    descriptorIndex = u2();

    // Reset before this method's attributes so the Exceptions attribute fills a list for this
    // method alone.
    m_methodExceptions = new Vector();
    attributes = this.u2();
    for(int i = 0; i < attributes; i++)
      { attribute_info(METHOD_ATTRIBUTE); }

    String[] exceptions = new String[m_methodExceptions.size()];
    m_methodExceptions.copyInto(exceptions);

    this.m_sclassMethods.addElement(new SMethod(accessFlags, this.m_cpStrings[nameIndex], this.m_cpStrings[descriptorIndex], 
		                                        exceptions, this.m_srcFile));
  }

  /**
   * Decodes InnerClasses at class level and Exceptions at method level, and skips every other
   * attribute by its length. A decoded attribute consumes exactly its content, keeping the stream
   * aligned. Returns the attribute's name.
   */
  public String 
  attribute_info(int where) throws IOException
  {
    int nameIndex, attributeLength;

    nameIndex = this.u2();
    attributeLength = this.u4();

    if (where == CLASS_ATTRIBUTE &&
	this.m_cpStrings[nameIndex].equals("InnerClasses"))
      {
	// Each entry has four u2 values: inner class, outer class, inner name (read and ignored) and
	// access flags.
	int classes = this.u2();
	for (int i = 0; i < classes; i++)
	  {
	    int innerClassIndex = this.u2();
	    int outerClassIndex = this.u2();

	    this.u2();
	    int flags = this.u2();

	    String inner = this.className(innerClassIndex);
	    String outer = this.className(outerClassIndex);

	    // An outer index of 0 gives a null name via slot 0, so such an entry matches only through
	    // the inner branch.
	    if (inner != null && inner.equals(m_className))
	      {
		m_declaringClassName = outer;
		this.m_modifiers |= flags;
	      }
	    else if (outer != null && outer.equals(m_className))
	      { m_declaredClassNames.addElement(inner); }
	  }
      }
    else if (where == METHOD_ATTRIBUTE && 
	     this.m_cpStrings[nameIndex].equals("Exceptions"))
      {
	int exceptionCount = this.u2();
	for (int i = 0; i < exceptionCount; i++)
	  {
	    int ndx = this.u2();
	    // Index 0 would resolve to a null name, so it is not added.
	    if (ndx != 0) // skip empty constant pool references
	      m_methodExceptions.addElement(className(ndx).replace('/', '.'));
	  }
      }
    else { this.m_in.skipBytes(attributeLength); }

    return this.m_cpStrings[nameIndex];
  }

  public int u4() throws IOException  { return this.m_in.readInt(); }

  /**
   * Class-file numbers are big-endian; u2 and u1 read unsigned, while u4 returns a signed int.
   */
  public int u2() throws IOException 
  { return this.m_in.readUnsignedShort(); }
  
  public int u1() throws IOException
  { return this.m_in.readUnsignedByte(); }

  }
}
