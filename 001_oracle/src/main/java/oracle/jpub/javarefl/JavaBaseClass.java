/*
 * Models a Java class for code generation, either read by reflection from a Class object or built
 * from members supplied directly. It holds the class name, modifiers, superclass and interface
 * names, and the public methods and constructors. Related classes are looked up by name through
 * the Resolver, which lets getSuperJavaClass, isSerializable, isAssignableTo and getAttribute walk
 * up the superclass chain. Members are gathered into Vectors and copied into arrays on first
 * request. A name may also carry a target class name and a target interface, which getTargetName,
 * wrap and unwrap use to emit lines of Java source.
 */
package oracle.jpub.javarefl;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Vector;

import oracle.jpub.util.Util;

/**
 * <p>
 * JavaClass implementation built from reflection data or from explicitly
 * supplied members, resolving related classes through a Resolver.
 */

public class JavaBaseClass implements JavaClass {
    protected String m_name;
    protected int m_modifiers;
    protected boolean m_isInterface;
    protected String m_superclass;
    protected String[] m_interfaces;

    /**
     * Arrays handed to callers. They are null until first requested when the class is built by
     * reflection, and are set directly by the explicit constructor.
     */
    protected JavaMethod[] m_declaredMethods;
    protected JavaMethod[] m_declaredConstructors;
    /**
     * Members collect here while the class is built. getDeclaredMethods and
     * getDeclaredConstructors copy them into the arrays only once, so anything added after the
     * first of those calls is not seen.
     */
    protected Vector m_methodV;
    protected Vector m_constructorV;

    protected Resolver m_resolver;           // Resolves related classes by name.
    protected boolean m_isInvalid;
    /**
     * Cached result of isSerializable; null means it has not been computed yet.
     */
    protected Boolean m_isSerializable;

    protected static JavaMethod[] EMPTY_METHODS =  new JavaMethod[0];
    protected static JavaMethod[] EMPTY_CONSTRUCTORS = new JavaMethod[0];


    /**
     * Only public declared methods and constructors are kept; inherited ones are reached through
     * the superclass chain instead. When Class.getSuperclass returns null, as for Object,
     * interfaces and primitives, m_superclass stays null, and getSuperclass then reports
     * java.lang.Object.
     */
    JavaBaseClass(Resolver resolver, Class cls) {
        m_resolver = resolver;

        m_name = cls.getName();
        m_modifiers = cls.getModifiers();
        if (cls.getSuperclass() != null)
            setSuperclass(cls.getSuperclass().getName());

        Class ifaces[] = cls.getInterfaces();
        m_interfaces = new String[ifaces.length];
        for (int i=0; i < ifaces.length; i++)
            m_interfaces[i] = ifaces[i].getName();

        m_methodV = new Vector();
        Method[] methods = cls.getDeclaredMethods();
        for (int i = 0; i < methods.length; i++) {
            if (Modifier.isPublic(methods[i].getModifiers())) {
                m_methodV.addElement(new JavaMethod(methods[i]));
            }
        }

        m_constructorV = new Vector();
        Constructor[] constructors = cls.getDeclaredConstructors();
        for (int i = 0; i < constructors.length; i++) {
            if (Modifier.isPublic(constructors[i].getModifiers())) {
                m_constructorV.addElement(new JavaMethod(constructors[i]));
            }
        }
    }

    /**
     * Takes the member arrays as given. The name may have the form class:target#interface. For
     * example, "a.Foo:Bar#IBar" gives m_name "a.Foo", m_targetName "Bar" and m_targetInterface
     * "IBar". A name without a colon sets no target, and a '#' is looked for only after a colon.
     */
    JavaBaseClass(Resolver resolver, String name, String superClass, int mod,
                  JavaMethod[] methods, 
                  JavaMethod[] constructors,
                  String[] ifaces) {
        m_resolver = resolver;

        m_name = name;

        int idx = m_name.indexOf(':');
        if (idx >= 0) {
            m_targetName = m_name.substring(idx+1);
            m_name = m_name.substring(0, idx);        
        }
        // privileged class
        if (m_targetName != null) {
            idx = m_targetName.indexOf('#');
            if (idx >= 0) {
                m_targetInterface = m_targetName.substring(idx+1);
                m_targetName = m_targetName.substring(0, idx);        
            }
        } else {
            m_targetName = null;
        }


        m_isInvalid = false;
        m_modifiers = mod;

        m_superclass = superClass;
        m_declaredMethods = methods;
        m_declaredConstructors = constructors;
        m_interfaces = ifaces;
    }


    @Override
    public String getName() {
        return m_name;
    }

    @Override
    public int getModifiers() {
        return m_modifiers;
    }

    @Override
    public boolean isInterface() {
        return java.lang.reflect.Modifier.isInterface(getModifiers());
    } 

    @Override
    public String getSuperclass() {
        return (m_superclass == null ? "java.lang.Object" : m_superclass);
    }

    @Override
    public String[] getInterfaces() {
        if (m_interfaces == null)
            m_interfaces = new String[0];
        return m_interfaces;
    }

    @Override
    public JavaMethod[] getDeclaredMethods() {
        if (m_declaredMethods == null) {
            m_declaredMethods = new JavaMethod[m_methodV.size()];
            if (m_declaredMethods.length > 0)
                m_methodV.copyInto(m_declaredMethods);
        }
        return m_declaredMethods;
    }

    @Override
    public JavaMethod[] getDeclaredConstructors() {
        if (m_declaredConstructors == null) {
            m_declaredConstructors = new JavaMethod[m_constructorV.size()];
            if (m_declaredConstructors.length > 0)
                m_constructorV.copyInto(m_declaredConstructors);
        }
        return m_declaredConstructors;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality compares class names only, so two instances with the same name are equal
        // whatever their members.
        return (obj != null && 
                obj instanceof JavaBaseClass &&
                m_name.equals(((JavaBaseClass)obj).getName()));
    }

    @Override
    public String toString() {
        // An invalid class prints in angle brackets, e.g. <a.Foo>.
        return (isInvalid() ?
                "<" + getName() + ">" : getName());
    }

    @Override
    public JavaClass getSuperJavaClass() {
        if (m_superclass == null)
            return null;
        // A superclass the resolver cannot find yields null, so callers that walk the chain stop
        // there.
        try {
            return m_resolver.getClass(m_superclass);
        } catch (ClassNotFoundException e) {
            // This class may be invalid. So, parent is treated to be java.lang.Object.
            return null;
        }
    }

    public boolean isInvalid() {
        return m_isInvalid;
    }

    @Override
    public boolean isSerializable() {
        // True when the resolved superclass is serializable, or when java.io.Serializable is named
        // among this class's direct interfaces. Interfaces that extend Serializable are not
        // examined. The answer is cached, so later changes to the superclass or interfaces do not
        // change it.
        if (m_isSerializable == null) {
            if (m_superclass != null && 
                getSuperJavaClass() != null &&
                getSuperJavaClass().isSerializable()) {
                m_isSerializable = Boolean.TRUE;
            } else {
                for (int i=0; i < getInterfaces().length; i++)
                    if (getInterfaces()[i].equals("java.io.Serializable")) {
                        m_isSerializable = Boolean.TRUE;
                        break;
                    }
                if (m_isSerializable == null)
                    m_isSerializable = Boolean.FALSE;
            }
        }
        return m_isSerializable.booleanValue();
    }

    // Checks whether the object of this class can be directly assigned into the
    // the type of typeName.
    public boolean isAssignableTo(String typeName) {
        if (typeName == null ||
            typeName.equals(getName()) ||
            typeName.equals("java.lang.Object") ||
            typeName.equals(""))
            // If passed if null or "", it is treated as java.lang.Object.
            return true;
        // Only the directly listed interface names are compared, by exact string match.
        for (int i=0; i < getInterfaces().length; i++) {
            if (typeName.equals(getInterfaces()[i]))
                return true;
        }
        // Otherwise the check recurses into the resolved superclass. It returns false at
        // java.lang.Object or at a parent the resolver cannot find.
        if (m_superclass == null ||
            m_superclass.equals("java.lang.Object") ||
            getSuperJavaClass() == null)
            return false;
        else
            return (getSuperJavaClass() == null ? false : ((JavaBaseClass)getSuperJavaClass()).isAssignableTo(typeName));
    }

    /**
     * Finds the bean property type for name. It looks for a public non-static getter with no
     * parameters or a setter with one parameter; for example, "price" is matched against getPrice
     * and setPrice. Returns null for a null name, for an invalid class, or when neither accessor
     * exists.
     */
    public String getAttribute(String name) {
        if (name == null || isInvalid())
            return null;

        String aName = name.substring(0,1).toUpperCase() + name.substring(1);
        String getName = "get" + aName;
        String setName = "set" + aName;

        boolean hasGet = false;
        boolean hasSet = false;
        String attrTypeName = null;

        JavaClass cls = this;

        // Walks from this class up the superclass chain. It stops at java.lang.Object, at a parent
        // that cannot be resolved, or once both a getter and a setter have been found.
        while (cls != null &&
               !cls.getName().equals("java.lang.Object")
               && (!hasGet || !hasSet)) {
            JavaMethod[] methods = cls.getDeclaredMethods();
            for (int i = 0; i < methods.length; i++) {
                if ((methods[i].getName().equals(getName) ||
                     methods[i].getName().equals(setName)) &&
                    Modifier.isPublic(methods[i].getModifiers()) &&
                    !Modifier.isStatic(methods[i].getModifiers())) {

                    if (!hasGet && 
                        methods[i].getName().equals(getName) &&
                        methods[i].getParamTypeNames().length == 0) {
                        hasGet = true;
                        // The type comes from whichever matching accessor is met first. A later
                        // accessor with a different type does not change it.
                        if (attrTypeName == null)
                            attrTypeName = methods[i].getReturnTypeName();
                    }
                    if (!hasSet &&
                        methods[i].getName().equals(setName) &&
                        methods[i].getParamTypeNames().length == 1) {
                        hasSet = true;
                        if (attrTypeName == null)
                            attrTypeName = methods[i].getParamTypeNames()[0];
                    }
                }
            }

            cls = cls.getSuperJavaClass();
        }
        
        return attrTypeName;
    }


    ////////////////////////////////////////////////////////////////////
    // Methods used while building the class instance.
    ////////////////////////////////////////////////////////////////////

    void setSuperclass(String name) {
        m_superclass = name;
    }

    /**
     * Replaces the whole interface list with the names that Util.getClasses returns for the given
     * string.
     */
    void setInterfaces(String names) {
        m_interfaces = Util.getClasses(names);
    }

    void addMethod(JavaMethod method) {
        m_methodV.addElement(method);
    }

    void addConstr(JavaMethod constr) {
        m_constructorV.addElement(constr);
    }


    
    ////////////////////////////////////////////////////////////////////
    // Methods for privileged class
    ////////////////////////////////////////////////////////////////////

    // Not null when an explicit target name was given for this class.
    private String m_targetName;

    // Keeps the target interface, if one was given.
    private String m_targetInterface;

    @Override
    public String getTargetName(String javaPackage) {
        // Without an explicit target, the default appends JPub to the class name. For example,
        // "a.b.Foo" gives "a.b.FooJPub" when javaPackage is null and "FooJPub" otherwise. Only
        // whether javaPackage is null affects the result.
        if (m_targetName != null)
            return m_targetName;

        if (javaPackage == null)
            return m_name + "JPub";

        String res = m_name + "JPub";
        int idx = res.lastIndexOf(".");
        if (idx > -1)
            res = res.substring(idx+1);
        return res;
    }

    @Override
    public String getTargetInterface() {
        return m_targetInterface;
    }

    @Override
    public void setTargetName(String targetName) {
        m_targetName = targetName;
    }

    @Override
    public void setTargetInterface(String targetInterface) {
        m_targetInterface = targetInterface;
    }

    @Override
    public String unwrap(String indent, String to, String from) {
        // Emits a declaration that reads the wrapped object from its m_instance field. For
        // example, class a.Foo with to "x" and from "w" gives "a.Foo x = w.m_instance;" followed
        // by a newline.
        return indent+ getName() + " " + to + " = "+from + ".m_instance;\n";
    }

    @Override
    public String wrap(String indent, String from, String to, String packageName) {
        // Emits an assignment that constructs the target class around from, e.g. " y = new
        // FooJPub(x);". One extra space is written after the indent.
        return indent + " " + to + " = new "+ getTargetName(packageName)+"("+from+");\n";
    } 

}
