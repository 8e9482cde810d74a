package oracle.jpub.javarefl;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import oracle.jpub.JPubException;
import oracle.jpub.publish.Publisher;

/**
 * Resolves a JavaClass by reading its class file.
 */
public class ClassFileResolver extends Resolver {
    /**
     * One reader serves every putClass call, and describeClass resets its state each time. Calls
     * must therefore not overlap.
     */
    private ClassFileReader m_cfr;

    /**
     * Create a ClassFileResolver object.
     **/
    public ClassFileResolver() {
        this(ClassFileResolver.class);
    }

    /**
     * Create a ClassFileResolver object.
     **/
    public ClassFileResolver(Class resolvingClass) {
        super(resolvingClass);
        m_cfr = new ClassFileReader(resolvingClass);
    }

    /**
     * Find the specified JavaClass. First check to see if the class is already known to the resolver. If
     * not, read the associated class file from the local file system.
     * 
     * @param name
     *            The target name of the class or interface.
     * @see oracle.jpub.javarefl.JavaClass
     */
    public JavaClass getClass(String name) throws ClassNotFoundException {
        JavaClass jc;
        // The base resolver throws for a class that neither it nor the class path knows: that is
        // the class whose file is read here.
        try {
            jc = super.getClass(name);
        } catch (ClassNotFoundException e) {
            jc = null;
        }
        if (jc == null) {
            // Not yet known to the resolver
            String classFile;
            // Both "a.b.C" and "a.b.C.class" map to the relative path a/b/C.class, using the
            // platform separator.
            if (name.endsWith(".class")) {
                classFile = name.substring(0, name.length() - ".class".length()).replace('.', File.separatorChar)
                        + ".class";
            } else {
                classFile = name.replace('.', File.separatorChar) + ".class";
            }
            InputStream in = null;
            // A class file that cannot be opened is printed and handed to the publisher's
            // exception handler.
            try {
                in = new FileInputStream(new File(classFile));
            } catch (Exception e) {
                System.out.println("Cannot find class " + classFile);
                Publisher.getPublisher()
                        .handleException(new JPubException("Cannot find class " + classFile + ": " + e.getMessage()));
            }
            // Create an input stream from a class file and use the
            // method below that takes an input stream as its argument.
            String className = classFile.substring(0, classFile.length() - ".class".length())
                    .replace(File.separatorChar, '.').replace('/', '.');
            putClass(className, in);
            jc = super.getClass(className);
        }
        return jc;
    }

    /**
     * Describe a class by reading the specified inputstream and register it with the resolver.
     **/
    @SuppressWarnings("unchecked")
    public void putClass(String name, InputStream in) {
        JavaBaseClass jc = null;

        if (jc == null) {
            // Any Throwable while reading is printed and the class is not registered, so the
            // lookup after putClass returns null.
            try {
                m_cfr.describeClass(name, in);
                jc = new JavaBaseClass(this, name, m_cfr.getSuperclassName(), m_cfr.getModifiers(),
                        m_cfr.getDeclaredMethods(), m_cfr.getDeclaredConstructors(), m_cfr.getInterfaces());
            } catch (Throwable t) {
                System.out.println("Problem with: " + name + " error: " + t);
                t.printStackTrace(System.out);
            }
            if (jc != null) {
                super.putClass(name, jc);
            }
        }
    }

    /**
     * Each argument is resolved as a file path relative to the working directory, then its
     * declared methods are printed.
     */
    public static void main(String[] args) throws Exception {
        Resolver resolver = new ClassFileResolver();
        for (int i = 0; i < args.length; i++) {
            JavaClass jc = resolver.getClass(args[i]);
            System.out.println("class " + jc + " extends " + jc.getSuperclass());
            System.out.println("{");
            JavaMethod[] methods = jc.getDeclaredMethods();
            for (int j = 0; j < methods.length; j++)
                System.out.println("   " + methods[j]);
            System.out.println("}");
        }
    }

    /**
     * Reads a class file to extract the modifiers, superclass, interfaces, methods and constructors of a
     * class.
     * 
     * <pre>
     * ClassFileReader cfr = new ClassFileReader(resolvingClass);
     * cfr.describeClass(className, inputStream);
     * JavaMethod[] methods = cfr.getDeclaredMethods();
     * ...
     * </pre>
     */
    static public class ClassFileReader {
        private DataInputStream m_in;
        /**
         * Indexed by constant pool index. Only Utf8 slots are set, and slot 0 is never set.
         */
        private String m_cpStrings[] = null; // Strings in constant pool.
        /**
         * Maps a Class entry's index to the index of its Utf8 name. It holds 0 for every other
         * slot.
         */
        private int m_cpClassNames[] = null; // Class names in constant pool.
        private String m_className = null; // This class name.
        private Vector m_declaredClasses = new Vector();
        private Vector m_declaredClassNames = new Vector();
        private String m_declaringClassName = null;
        private String m_declaringClass = null;
        private boolean m_declaringDirty = false; // Must re-get declaring class.
        private boolean m_declaredDirty = false;

        private String m_class = null; // The class descriptor being described.
        private int m_modifiers = 0;
        private Object m_classPath = null;
        private Class m_resolvingClass;

        /************* The following set during class reading **************/

        private Vector m_sclassMethods; // Kept while describing the class.
        private Vector m_sclassConstructors;
        private int m_sclassModifiers; // Kept while describing the class.
        private String m_sclassSuperclass; // Kept while describing the class.
        private String m_sclassInterfaces[]; // Kept while describing the class.

        // Attribute kinds
        private static final int CLASS_ATTRIBUTE = 1;
        private static final int FIELD_ATTRIBUTE = 2;
        private static final int METHOD_ATTRIBUTE = 3;

        // Only got these since we have to scan anyway
        private Vector m_methodExceptions;

        public ClassFileReader(Class resolvingClass) {
            m_resolvingClass = resolvingClass;
        }

        public JavaMethod[] getDeclaredMethods() {
            JavaMethod retval[] = new JavaMethod[m_sclassMethods.size()];
            m_sclassMethods.copyInto(retval);
            return retval;
        }

        public JavaMethod[] getDeclaredConstructors() {
            JavaMethod retval[] = new JavaMethod[m_sclassConstructors.size()];
            m_sclassConstructors.copyInto(retval);
            return retval;
        }

        public int getModifiers() {
            return m_sclassModifiers;
        }

        public String getClassName() {
            return m_className;
        }

        public String getSuperclassName() {
            return m_sclassSuperclass;
        }

        public String[] getInterfaces() {
            return m_sclassInterfaces;
        }

        // Public entry points only

        /**
         * Read in a class file from the given stream and record its description.
         * 
         * @param theClassName
         *            The name of the class to describe.
         * @param in
         *            Stream to read class from.
         */
        public void describeClass(String theClassName, InputStream in) throws SecurityException {
            // Per-class state is reset first so nothing from the previous class survives into this
            // description.
            m_class = theClassName;
            m_declaredDirty = true;
            m_declaringDirty = true;

            // Reset the per-class state
            m_sclassMethods = new Vector();
            m_sclassConstructors = new Vector();
            m_sclassModifiers = 0;
            m_sclassSuperclass = null;
            m_declaringClass = null;
            m_declaredClasses.removeAllElements();
            m_declaredClassNames.removeAllElements();
            m_declaringClassName = null;
            m_className = null;
            m_modifiers = 0;

            try {
                // Get in ready to read the bytes
                m_in = new DataInputStream(in);
                // The stream is closed even when reading fails. An IOException becomes a
                // ClassFormatError naming the class, and other exceptions propagate after the
                // close.
                try {

                    // This reads the class section which is all that is
                    // needed
                    // for the method
                    readClass();
                } catch (IOException e) {
                    e.printStackTrace();
                    throw new ClassFormatError(m_class);
                } finally {
                    // Close the stream before the next class is described.
                    try {
                        m_in.close();
                    } catch (IOException ignore) {
                    }
                }
            } finally {
                // m_classPath is opened only by getInputStream. It is closed and cleared here so
                // the next class starts without it.
                if (m_classPath != null) {
                    try {
                        // Close the class path.
                        Class.forName("sun.tools.java.ClassPath").getDeclaredMethod("close").invoke(m_classPath);
                    } catch (Exception ignore) {
                    }
                    m_classPath = null;
                }
            }
            m_declaredDirty = false;
            m_declaringDirty = false;
        }

        /**
         * Get the DataInputStream associated with this className.
         * 
         * @param className
         *            The name of the class.
         * @return DataInputStream containing the bytes of the class.
         */
        protected DataInputStream getInputStream(String className) throws SecurityException {
            // The class is first looked up as an absolute resource from the resolving class. Only
            // if that fails is sun.tools.java.ClassPath tried reflectively over java.class.path.
            // Failure ends in SecurityException.
            String classResource = "/" + className.replace('.', '/') + ".class";

            InputStream classStream = null;
            try {
                classStream = m_resolvingClass.getResourceAsStream(classResource);
            } catch (SecurityException e1) {
            } catch (IllegalArgumentException e1) {
                // This really shouldn't happen unless there is something really wrong
                // with the class name. For now let the generic detection catch it, but
                // we may want to make it more specific.
            }
            if (classStream == null) {
                // Maybe we can find it on the classpath.
                try {
                    String classPathName = className.replace('.', File.separatorChar);
                    classPathName += ".class";
                    if (m_classPath == null) {
                        // Open the class path.
                        try {
                            m_classPath = Class.forName("sun.tools.java.ClassPath")
                                    .getConstructor(new Class[] { String.class })
                                    .newInstance(new Object[] { System.getProperty("java.class.path") });
                        } catch (Exception ignore) {
                            // ClassPath class doesn't exist in this MV, so this
                            // operation isn't supported.
                            throw new NoClassDefFoundError();
                        }
                    }

                    Object foundClass = null;
                    try {
                        foundClass = Class.forName("sun.tools.java.ClassPath").getDeclaredMethod("getFile",
                                new Class[] { String.class }).invoke(m_classPath, new Object[] { classPathName });
                    } catch (Exception e) {
                        throw new IOException(e.getMessage());
                    }
                    if (foundClass != null) {
                        try {
                            classStream = (InputStream) Class.forName("sun.tools.java.ClassFile")
                                    .getDeclaredMethod("getInputStream").invoke(foundClass);
                        } catch (Exception e) {
                            throw new IOException(e.getMessage());
                        }
                    }
                } catch (IOException e) {
                    throw new SecurityException(e.getMessage());
                } catch (NoClassDefFoundError e) {
                    // JDK version doesn't support sun.tools.java.ClassPath
                }
            }
            if (classStream == null)
                throw new SecurityException("unable to load bytecode for " + className);

            return new DataInputStream(classStream);
        }

        // Class attributes
        public void readClass() throws IOException {
            // Magic is u4, then minor and major versions are u2 each, for 8 bytes in total.
            m_in.skipBytes(8); // Skip magic, minor and major version
            // Get constant pool count.
            int cpCount = u2();
            // Valid constant pool indices run from 1 to cpCount-1. Index 0 is unused.
            m_cpStrings = new String[cpCount];
            m_cpClassNames = new int[cpCount];

            // Read constant pool.
            for (int i = 1; i < cpCount;) {
                // cp_info returns the next index, so entries that occupy two slots advance the
                // loop by two.
                i = cp_info(i);
            }

            // Access flags
            m_sclassModifiers = u2();

            // This class
            m_className = className(u2()).replace('/', '.');

            // Superclass index
            String superclass = className(u2());
            m_sclassSuperclass = (superclass == null) ? null : superclass.replace('/', '.');

            // Read interfaces
            int interfaceCount = u2();
            Vector intfs = new Vector();
            for (int i = 0; i < interfaceCount; i++) {
                intfs.addElement(className(u2()).replace('/', '.'));
            }
            m_sclassInterfaces = new String[intfs.size()];
            intfs.copyInto(m_sclassInterfaces);

            // Read Fields
            int fieldCount = u2();
            for (int i = 0; i < fieldCount; i++) {
                field_info();
            }

            // Read methods
            int methodCount = u2();
            for (int i = 0; i < methodCount; i++) {
                method_info();
            }

            // Read Class Attributes
            int attributeCount = u2();
            for (int i = 0; i < attributeCount; i++) {
                attribute_info(CLASS_ATTRIBUTE);
            }
        }

        // Constant Pool Info
        public int cp_info(int ndx) throws IOException {
            // Only the tags listed below are understood. Any other tag throws
            // IllegalArgumentException and aborts the class.
            int tag = u1();

            switch (tag) {
            case 1: // Utf8
                // readUTF reads a u2 length followed by modified UTF-8, which is the layout of a
                // Utf8 entry.
                m_cpStrings[ndx] = m_in.readUTF();
                break;

            case 3: // Integer
            case 4: // Float
            case 9: // Fieldref
            case 10: // Methodref
            case 11: // InterfaceMethodref
            case 12: // NameAndType
            case 17: // Dynamic
            case 18: // InvokeDynamic
                // These entries are either two u2 indices or one 4-byte value.
                m_in.skipBytes(4);
                break;

            case 5: // Long
            case 6: // Double
                m_in.skipBytes(8);
                // Long and Double take two constant pool slots. This increment plus the return of
                // ndx + 1 skips to ndx + 2.
                ndx++; // skip long/double and following entry
                break;

            case 7: // Class
                // Stores the name_index. className resolves it later, after all Utf8 entries have
                // been read.
                m_cpClassNames[ndx] = u2();
                break;

            case 8: // String
            case 16: // MethodType
            case 19: // Module
            case 20: // Package
                m_in.skipBytes(2);
                break;

            case 15: // MethodHandle
                m_in.skipBytes(3);
                break;

            default:
                throw new IllegalArgumentException("tag " + tag + " at ndx " + ndx);
            }
            return ndx + 1;
        }

        /**
         * For a slot that is not a Class entry, m_cpClassNames holds 0 and m_cpStrings[0] is never
         * set, so the result is null. Names keep their '/' separators.
         */
        public String className(int ndx) {
            return m_cpStrings[m_cpClassNames[ndx]];
        }

        public String[] cpClassNames() {
            Vector v = new Vector();
            // Skips slots that are not Class entries, since those yield null.
            for (int i = 0; i < m_cpClassNames.length; i++) {
                if (className(i) != null)
                    v.addElement(className(i));
            }
            String[] names = new String[v.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = (String) v.elementAt(i);
            }
            return names;
        }

        // Field Info
        public void field_info() throws IOException {
            // Skip the access flags, name, type
            m_in.skipBytes(6);

            int attributeCount = u2();
            for (int i = 0; i < attributeCount; i++) {
                attribute_info(FIELD_ATTRIBUTE);
            }
        }

        // Method Info
        public void method_info() throws IOException {
            int modifiers = u2();
            int name = u2();
            int type = u2();

            // Set up this method's information shared by all attributes of the method.
            m_methodExceptions = new Vector();

            int attributeCount = u2();
            for (int i = 0; i < attributeCount; i++) {
                attribute_info(METHOD_ATTRIBUTE);
            }

            String thrownExceptions[] = new String[m_methodExceptions.size()];
            m_methodExceptions.copyInto(thrownExceptions);

            // Only "<init>" counts as a constructor. "<clinit>" is listed among the methods.
            if (m_cpStrings[name].equals("<init>")) {
                // Class attributes, including InnerClasses, are read only after all methods.
                // m_declaringClassName is therefore still null here.
                m_sclassConstructors.addElement(new JavaMethod(modifiers, m_cpStrings[name], m_cpStrings[type],
                        thrownExceptions, m_declaringClassName));
            } else {
                m_sclassMethods.addElement(new JavaMethod(modifiers, m_cpStrings[name], m_cpStrings[type],
                        thrownExceptions, m_declaringClassName));
            }
        }

        // Attribute Info
        public String attribute_info(int kind) throws IOException {
            int ndx = u2();
            // The length is used only to skip attributes that are not parsed.
            int len = u4();

            // Only the InnerClasses and Exceptions attributes are of
            // interest; all others are skipped.

            if (kind == CLASS_ATTRIBUTE && m_cpStrings[ndx].equals("InnerClasses")) {
                // Each entry holds four u2 values: inner class, outer class, inner name (ignored
                // here) and access flags. An outer index of 0 gives a null outerClass, which the
                // checks below allow for.
                int classes = u2();
                for (int i = 0; i < classes; i++) {
                    int inner = u2();
                    int outer = u2();
                    u2();
                    int modifiers = u2();

                    String innerClass = className(inner);
                    String outerClass = className(outer);

                    if (innerClass != null && innerClass.equals(m_className)) {
                        m_declaringClassName = outerClass;
                        m_modifiers |= modifiers;
                    } else if (outerClass != null && outerClass.equals(m_className))
                        m_declaredClassNames.addElement(innerClass);
                }
            } else if (kind == METHOD_ATTRIBUTE && m_cpStrings[ndx].equals("Exceptions")) {
                int exceptions = u2();
                for (int i = 0; i < exceptions; i++) {
                    int index = u2();

                    // Exceptions are apparently optional
                    if (index != 0) {
                        m_methodExceptions.addElement(className(index).replace('/', '.'));
                    }
                }
            } else {
                m_in.skipBytes(len);
            }
            return m_cpStrings[ndx];
        }

        // Internal convenience methods
        /**
         * Read u4.
         * 
         * @exception IOException
         */
        public int u4() throws IOException {
            // Signed, because it uses readInt.
            return m_in.readInt();
        }

        /**
         * Read u2.
         * 
         * @exception IOException
         */
        public int u2() throws IOException {
            // Unsigned, 0 to 65535.
            return m_in.readUnsignedShort();
        }

        /**
         * Read u1.
         * 
         * @exception IOException
         */
        public int u1() throws IOException {
            // Unsigned, 0 to 255.
            return m_in.readUnsignedByte();
        }

    }
}
