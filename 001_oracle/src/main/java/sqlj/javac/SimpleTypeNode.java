/*
 * Represents a class or interface declaration in the parse tree. As the parser reads the
 * declaration, the node collects the superclass name, the interfaces, the methods and the
 * constructors. On first request it builds and caches a ClassDescriptor, and it resolves simple
 * variable names. The descriptor wraps a JavaClass made from the qualified name, the stored
 * modifiers and the parser, so setJavaParser and setModifiers must run before the first
 * getDescriptor call. lookupVarDecl searches this node's own names, then the reflected superclass
 * chain and interfaces, then the enclosing scope, and reports problems to the parser's ErrorLog.
 */
package sqlj.javac;

import java.lang.reflect.Modifier;
import java.util.Enumeration;
import java.util.Vector;

import sqlj.framework.JSClass;
import sqlj.framework.JSField;
import sqlj.framework.error.ErrorLog;
import sqlj.framework.error.JSError;
import sqlj.mesg.JavacErrors;
import sqlj.util.ClassDescriptor;
import sqlj.util.ClassNameResolver;
import sqlj.util.NestedClassResolver;
import sqlj.util.Parselet;
import sqlj.util.TypeDescriptor;

/**
** SimpleTypeNode is the root class for all type nodes.
*/
public class SimpleTypeNode 
  extends SimpleNode
  implements ErrorConstants
{
  protected String superClassName  = null; 
  /**
   * Created on the first getClassResolver call and reused after that, so the resolver is bound to
   * the name the node has at that moment.
   */
  NestedClassResolver ncr = null; // utility object instantiated when needed
   
  private String superName     = null;
  private int    superLine, superColumn;
  /**
   * Each element is an Object[] of {name, Integer line, Integer column} added by addInterface, and
   * getInterfaces hands out this same Vector.
   */
  private Vector intfNames     = new Vector();
  private Vector intfLines     = new Vector();
  private Vector intfColumns   = new Vector(); 
  private Vector methods        = new Vector();
  private Vector constructors   = new Vector();

  private JavaParserImpl javaParser;

  /**
   * Stays null until setJavaParser runs, and Error writes to it, so name resolution needs the
   * parser to be set first.
   */
  private ErrorLog m_el;

  public SimpleTypeNode(int i)
  {
    super(i);
  }

  void setJavaParser(JavaParserImpl javaParser)
  {
    this.javaParser = javaParser;
    m_el = javaParser.getErrorLogger();
  }

  public ErrorLog getErrorLog()
  {
    return m_el;
  }

  /**
   * Builds the descriptor at once, so a ClassCircularityError from inheritance is logged to el
   * instead of being thrown. Returns 0 or 1, the number of errors added. The descriptor is cached
   * here, so the modifiers must already be set.
   */
  public int setName(String name, ErrorLog el)
  {
    setName(name);
    int count = 0;
    // check for circular inheritance
    try {
      getDescriptor();
    }
    catch (ClassCircularityError cce) {
      ++count;
      el.addEntry(new JSError(cce.toString()));
    }
    return count;
  }
     
  protected NestedClassResolver newClassResolver()
  {
    return NestedClassResolver.newInstance(this.getName(), 
      this.getJavaScope().getClassResolver());     
  }
    
  /**
   * Drops the final character of the resolver's class qualification, so a qualification of "a.B."
   * gives "a.B".
   */
  private String getFullName()
  {
    StringBuffer sb = getClassResolver().getClassQualification();
    sb.setLength(sb.length() - 1);
    return sb.toString();
  }
  
  public ClassNameResolver getClassResolver()
  {
    if (ncr == null) {
      ncr = newClassResolver();
    }
    return ncr;
  }

  void setSuperName(String name, int line, int col)
  {
    superName   = name;
    superLine   = line;
    superColumn = col;
  }
  public String getSuperName()
  {
    return superName;
  }
  public int getSuperLine()
  {
    return superLine;
  }
  public int getSuperColumn()
  {
    return superColumn;
  }

  void addInterface(String name, int line, int col)
  {
    intfNames.addElement(new Object[] 
                         { name, new Integer(line), new Integer(col) });
  }
  public Vector getInterfaces()
  {
    return intfNames;
  }
  void addMethod(ASTMethodDeclaration method)
  {
    methods.addElement(method);
  }
  public Vector getMethods()
  {
    return methods;
  }

  /**
   * Counts the addConstructor calls, including the one made by addDefaultConstructor.
   */
  private int numConstructors = 0;

  void addConstructor(ASTConstructorDeclaration cons)
  {
    constructors.addElement(cons);
    ++numConstructors;
  }
  public Vector getConstructors()
  {
    return constructors;
  }

  /**
   * Get all the declared fields (including private ones) in the type
   * represented by this node.
   * @return all the SymTabEntry's representing the fields.
  */
  public Vector getFields()
  {
    // Type entries are skipped, so the result holds only the non-type symbols. A node with a null
    // symtab gives an empty Vector.
    Vector fields = new Vector();
    if (symtab != null) {
      for (Enumeration e = symtab.elements() ; e.hasMoreElements() ;) {
        SymTabEntry ste = (SymTabEntry)e.nextElement();
        if (!ste.isType) {
          fields.addElement(ste);
        }
      }
    }
    return fields;
  }

  public Parselet getEnclosingClass()
  {
    return this;
  }

  /**
   * Forces the type's descriptor to resolve. A ClassDescriptor gets its reflection loaded, any
   * other non-null descriptor is reported as a badly placed SQLJ construct at the type's position,
   * and a null descriptor passes silently. Returns 0 or 1 errors.
   */
  public int insertSymTab(Node type, int classNum, ErrorLog el )
  {
    int count = 0;
    try {
      TypeDescriptor td = type.getDescriptor();
      if (td instanceof ClassDescriptor) {
        ((ClassDescriptor)td).getReflection();
      }
      else if (td != null) {
        ++count;
        el.addEntry(new JSError(JavacErrors.badlyPlacedSqlj()),
                               type.getBeginLine(),type.getBeginColumn());
      }
    }
    catch (ClassCircularityError cce) {
      ++count;
      el.addEntry(new JSError(cce.getMessage()),
                             type.getBeginLine(),
                             type.getBeginColumn());
    }
    return count;
  }

  /**
   * Modifier bit flags from java.lang.reflect.Modifier. They are read when the descriptor is first
   * created and by addDefaultConstructor.
   */
  int iMod = 0;

  void setModifiers(int m)
  {
    iMod = m;
  }

  public sqlj.util.TypeDescriptor getDescriptor()
  {
    // Only the first call creates the descriptor. Later changes to the name, the modifiers or the
    // parser do not reach the cached one.
    if (desc == null)
    {
      desc = new ClassDescriptor(new JavaClass(this, getFullName(), iMod, javaParser));
    }
    else
    {
      return desc;
    }
    return desc;
  }
    
    /**************************************************************************
    Name resolution
    **************************************************************************/
    /**
     * Issue an error message.
     */
    final void Error(int code, 
                   String text1, 
                   int line, 
                   int column)
    {
        // Formats message code with text1 and logs it at the given position.
        String text = JavacErrors.get(code, text1);
        m_el.addEntry(new JSError(text), line, column);
    }

    /**
     * Lookup a VarDecl for this type. The implementation of the lookup
     * is quite unelegant.
     */
    public JSClass lookupVarDecl(String name, 
                                 int line, 
                                 int column, 
                                 NameNode n)
    {
        JSClass Class;
        int[]  anParamsMatched = new int[1]; 
        Node   node;
        
        // findName fills anParamsMatched[0], which then picks the descriptor variant passed to
        // getDescriptor below.
        node = findName(name, line, column, anParamsMatched);
        if (node != null)
        {
            // See if name is used in the wrong context.
            if (!Modifier.isStatic(getModifiers(name, line, column)) &&
                 n.isStaticScope())
                Error(60, 
                      name, n.getRow(), n.getColumn());
            // A static-context error (code 60) does not stop the lookup, and the found type is
            // still returned.
            Class = ((ClassDescriptor)node.getDescriptor
                                     (anParamsMatched[0])).getReflection();
            return Class;
        }
        else
        {
            ClassDescriptor classDesc;
            
            // Not found here, so search the superclass, the interfaces
            // and then the enclosing scope.
            Class = null;
            // Here getEnclosingClass returns this, so the superclass and interfaces searched are
            // those of this type's own reflection.
            node = (Node)getEnclosingClass();          
            if (node != null)
            {   
                classDesc = (ClassDescriptor)node.getDescriptor();
                Class = classDesc.getReflection().getSuperclass();
                if (Class != null)
                {
                    Class = resolveVar(Class, name, n);
                    if (Class != null) return Class;
                }
                JSClass[] aClasses = classDesc.getReflection().getInterfaces();
                int       nLen=aClasses.length;
                // Interfaces are tried from last to first, and the first one that resolves the
                // name wins.
                while (nLen > 0)
                {
	                nLen--;
	                Class = resolveVar(aClasses[nLen], name, n);
	                if (Class != null) return Class;
                }
            }
            // Falls back to the enclosing scope's lookupVarDecl, which can climb further outward.
            // Null means the name is unknown everywhere.
            node = (Node)getScope();
            if (node != null)
            {
                Class = node.lookupVarDecl(name, line, column, n);
                if (Class != null) return Class;
            }
        }
        return null;
    }
    
    /**
     * Resolve the field
     */
    private JSClass resolveVar(JSClass Class, String name, NameNode n)
    {
        // Depth-first search. It tries the declared fields of Class (last to first), then recurses
        // up the superclass, then into each interface. A field counts only if this type's
        // reflection hasAccessTo it. Example: if "x" is absent from C but declared in its
        // superclass B, the recursion on B returns the type of B.x.
        JSField []  vFields = Class.getDeclaredFields();
        JSClass[]   aClasses;
        JSField    f;
        JSClass     cls = null;
        JSClass     superClass;
        int         nLen;
        
        cls = ((ClassDescriptor)getDescriptor()).getReflection();
        nLen = vFields.length;

        // Look through the declared fields first.
        while (nLen > 0)
        {
            nLen--;
            f = vFields[nLen];
            if (name.equals(f.getName()) && cls.hasAccessTo(f))
            {
	        if(!Modifier.isStatic(f.getModifiers()) && n.isStaticScope())
                   Error(60, 
                            name, n.getRow(), n.getColumn());
                Class = f.getType();
                return Class;
            }
        }
        superClass = Class.getSuperclass();
        if (superClass != null) 
        {
            cls = resolveVar(superClass, name, n);
            if (cls != null) return cls;
        } 
        aClasses = Class.getInterfaces();
        nLen=aClasses.length;
        while (nLen > 0)
        {
	        nLen--;
	        cls = resolveVar(aClasses[nLen], name, n);
	        if (cls != null) return cls;
        }
        return null;
    }
    
    /**
     * Add a default constructor.
     */
    boolean addDefaultConstructor()
    {
        // Returns false and changes nothing when any constructor was declared.
        if (numConstructors > 0) return false;
        ASTConstructorDeclaration cons;
        ASTFormalParameters      parms;
        cons = new ASTConstructorDeclaration(19);
        
        // Create a default constructor. It keeps only the public
        // modifier of the class.
        
        cons.setModifiers(iMod & Modifier.PUBLIC);
        // Gives the constructor an empty formal parameter list. Adding it through addConstructor
        // raises numConstructors to 1, so a second call returns false.
        parms = new ASTFormalParameters(17);
        cons.setFormalParameters(parms);
        addConstructor(cons);
        return true;  
    }
    
    /**
     * A type node itself is never a static scope.
     */
    public boolean isStaticScope()
    {
        return false;
    }
}
