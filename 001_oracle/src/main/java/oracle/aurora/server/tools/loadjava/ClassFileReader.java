/*
 * Parses a JVM class file from a stream in one pass during construction, keeping only the
 * constant-pool Utf8 strings and Class entries needed to resolve class names. readClass walks the
 * file layout in order and skips what it does not need; field, method and class attribute tables
 * all pass through attribute_info, which decodes only a class-level InnerClasses attribute. From
 * that attribute the reader records the enclosing class and nested flags of this class, and the
 * names of classes nested in it. Every reader shares the one stream, so calls must follow the
 * file's exact byte order.
 */
package oracle.aurora.server.tools.loadjava;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

/**
 * The class file reader looks at a class file and records its name,
 * its declaring class and the inner classes it declares
 */
class ClassFileReader 
{
    private DataInputStream m_in;
    private String m_cpStrings[] = null;
    /**
     * Indexed like the constant pool; a Class entry's slot holds the pool index of its Utf8 name.
     */
    private int m_cpClassNames[] = null;
    private String m_className = null;
    /**
     * Internal-form names of classes whose InnerClasses entry names this class as outer.
     */
    private Vector m_declaredClassNames = new Vector();
    private String m_declaringClassName = null;
    /**
     * Built only from InnerClasses access flags, never from the class's own access flags, which
     * readClass skips.
     */
    private int m_modifiers = 0;

    private static final int CLASS_ATTRIBUTE  = 1;
    private static final int FIELD_ATTRIBUTE  = 2;
    private static final int METHOD_ATTRIBUTE = 3;

    //===============================================================
    // Reads the class file right away; errors other than I/O errors
    // are reported as file format errors
    //===============================================================
    public ClassFileReader (String fileName, InputStream is) 
	throws IOException, ToolsException
    {
	m_in = new DataInputStream(is);
	try 
	    {
		readClass();
	    }
	catch (IOException e)
	    {
		throw e;
	    }
	catch (Exception e)
	    {
		// Covers parse failures such as an unknown constant tag or an index outside the pool.
		throw new ToolsException("file format error", e);
	    }
    }
    public void attribute_info ( int attributeType ) throws IOException
    {
	int ndx      = u2();
	int length = u4();

	// Any other attribute, or InnerClasses on a field or method, is skipped by its declared
	// length.
	if ( m_cpStrings[ndx].equals("InnerClasses") &&
	   attributeType == CLASS_ATTRIBUTE ) {

	    int count = u2();

	    for (int i = 0; i < count; i++)
		{
		    int innerClassNdx = u2();
		    int outerClassNdx = u2();
		    u2(); // skip inner name
		    int mods = u2();

		    // An entry whose inner class is this class gives its enclosing class; otherwise an
		    // entry whose outer class is this class adds a nested class.
		    if (innerClassNdx != 0 && className(innerClassNdx).equals(m_className))
			{
			    m_declaringClassName = className(outerClassNdx);
			    m_modifiers |= mods;
			}
		    else if (outerClassNdx != 0 && className(outerClassNdx).equals(m_className))
			{
			    m_declaredClassNames.addElement(className(innerClassNdx));
			}
		}
	}
	else
	    { skipBytes(length); }
    }
    public String className ( int ndx )
    {
	// Two-step lookup: if Class entry 5 holds 12 and m_cpStrings[12] is "pkg/Foo", className(5)
	// returns "pkg/Foo".
	return m_cpStrings [ m_cpClassNames [  ndx ] ];
    }
    public int cp_info ( int ndx ) throws IOException 
    {
	int tag = u1();
	switch    ( tag ) 
	{
	case 1  : m_cpStrings    [ ndx ] = m_in.readUTF(); break;
	case 7  : m_cpClassNames [ ndx ] = u2(); break;
	case 8  : skipBytes(2);							break;
	case 15 : skipBytes(3); break;
	case 16 : skipBytes(2); break;
	case 3  : case 4	: case 9  : case 10 : case 18 :
	case 11 : case 12       : skipBytes(4);                                                 break;
	// Long and double constants take two pool slots, so the index advances one extra.
	case 5  : case 6        : skipBytes(8); ndx++;                                          break;
	default : throw new IllegalArgumentException("tag " + tag + " at ndx " + ndx);
	}
	// Returns the next index so the loop in readClass can step over two-slot entries.
	return ndx + 1;
    }
    public void field_info  () throws IOException 
    {
	// Skips access flags, name index and descriptor index, two bytes each; method_info does the
	// same.
	skipBytes ( 6 );
	int count		= u2();

	for ( int i = 0; i < count; i++ ) 
	    {
		attribute_info  ( FIELD_ATTRIBUTE ); 
	    }

    }
    public String fullyQualifiedClassName()
    {
	// Converts internal form, so "a/b/C$D" becomes "a.b.C$D".
	return new String(m_className).replace('/', '.');
    }

    public void method_info () throws IOException
    {
	skipBytes ( 6 );
	int count    = u2();
	for ( int i = 0; i < count; i++ ) 
	    {
		attribute_info ( METHOD_ATTRIBUTE );
	    }
    }
    public void readClass    () throws IOException 
    {
	// Skips the four-byte magic number and the two-byte minor and major versions.
	skipBytes         (   8    );

	int count	= u2();
	m_cpStrings    = new String [ count ]; 
	m_cpClassNames = new int [ count ]; 

	// Pool entries start at index 1 and run to count - 1.
	for ( int i = 1  ; i < count ; i = cp_info( i )) {}

	// Skips the class's access flags; the next short is this class's index.
	skipBytes  ( 2 );
	int ndx    = u2();
	m_className = className( ndx );

	// Skips the superclass index, then the interface index table of two bytes per entry.
	skipBytes  ( 2 );
	count		=   u2   (		  );
	skipBytes         ( count * 2     );
	count	=   u2();
	for ( int i = 0; i < count; i++ )
	    { field_info  (		  ); }
	count	=   u2();
	for ( int i = 0; i < count; i++ )
	    { method_info (		  ); }
	count	=   u2();
	for ( int i = 0; i < count; i++ )
	    { attribute_info( CLASS_ATTRIBUTE ); }

    }
    public int	u1() throws IOException { return m_in.readUnsignedByte(); }
    public int	u2() throws IOException { return m_in.readUnsignedShort(); }
    public int	u4() throws IOException { return m_in.readInt(); }
    public void skipBytes   ( int n    ) throws IOException
    {	while ( n-- > 0 ) m_in.readByte(); }
}
