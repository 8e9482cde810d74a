package oracle.jpub.util;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Random;
import java.util.Vector;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

/**
 * Support subroutines for reading class files and handling jar files.
 *
 *
 */
public class JarUtil
{
    /**
     * JVM bytecode formats are quite readable.
     * cp_info: constant pool, describe strings, classes and references.
     * field_info: describe one instance (or class) variable.
     * method_info: describe a method.
     * classfile: the compiled java program.
     */
    private DataInputStream m_in;
    /**
     * Indexed by constant pool index: Utf8 values, null elsewhere.
     */
    private String[]        m_cpStrings = null;
    /**
     * For Class entries, the index of the Utf8 entry holding the name; 0 elsewhere.
     */
    private int[]           m_cpClassNames = null;
    private String          m_className = null;
    private Vector          m_declaredClasses = new Vector();
    private Vector          m_declaredClassNames = new Vector();
    private String          m_declaringClassName = null;
    private String          m_declaringClass = null;
    private boolean         m_declaringDirty = false;
    private boolean         m_declaredDirty = false;
    private String          m_class = null;
    private int             m_modifiers = 0;
    /**
     * A sun.tools.java.ClassPath created on first use and shared across lookups until
     * describeClass closes it.
     */
    private Object          m_classPath = null;
    /**
     * Resources are looked up through this class's loader.
     */
    private Class           m_resolvingClass = oracle.jpub.util.JarUtil.class; 

    /**
     * Returns the access flags from the class header. The flags merged from the InnerClasses
     * attribute go to m_modifiers instead.
     */
    public int getModifiers() { return m_sclassModifiers; }
    public String getClassName() { return m_className; }
    public String getSuperclassName() { return m_sclassSuperclass; }
    public String[] getInterfaces() { return m_sclassInterfaces; }
    
    /**
     * Parse a compiled java bytecode and record its class name, modifiers,
     * superclass and interfaces.
     *
     * @param rc the class name as you'd type it into java, ie a.b.DingDong.
     */
    public void
    describeClass(String rc, InputStream istrm)
    throws SecurityException
    {
        m_class = rc;
        // Both flags stay true while parsing, and are cleared at the end only when parsing returns
        // normally.
        m_declaredDirty = true;
        m_declaringDirty = true;
        // All per-class state is reset before reading.
        m_sclassModifiers = 0;                   // original source modifiers
        m_sclassSuperclass = null;
        m_declaringClass = null;
        m_declaredClasses.removeAllElements();
        m_declaredClassNames.removeAllElements();
        m_declaringClassName = null;
        m_className = null;
        m_modifiers = 0;

        try
        {
            m_in = new DataInputStream(istrm);
            try
            {
                readClass();
            }
            catch (IOException e)
            {
                e.printStackTrace();
                // An IOException from a truncated or unreadable stream becomes ClassFormatError
                // naming the requested class. The stream is closed either way.
                throw new ClassFormatError(m_class);
            }
            finally
            {
                try { m_in.close(); } catch (IOException e) {};
            }
        }
        finally
        {
            // getInputStream may have opened a ClassPath holding file handles. It is closed here
            // through reflection, and errors are ignored.
            if (m_classPath != null)
            {
                try
                {
                    Method close = Class.forName("sun.tools.java.ClassPath").
                                         getDeclaredMethod("close");
                    close.invoke(m_classPath); // force file handles closed
                }
                catch (Exception e) {}
                m_classPath = null;
            }
        }
        m_declaredDirty = false;
        m_declaringDirty = false;
    }

    /**
     * Find a class in the classpath and return a stream primed to read it
     * for analysis.  The class is first looked up as a resource, then
     * through sun.tools.java.ClassPath on java.class.path.
     * 
     * @param className a dot-separated classname.
     */

    protected DataInputStream
    getInputStream(String className)
    throws SecurityException
    {
        InputStream fis = null;
        // The leading "/" makes the lookup absolute rather than relative to JarUtil's package:
        // "a.b.DingDong" becomes "/a/b/DingDong.class".
        String name = "/" + className.replace('.', '/') + ".class";
             
        try  
        {
            // look up the bytecode through the class loader of m_resolvingClass
            fis = m_resolvingClass.getResourceAsStream(name);
        }
        catch (SecurityException se)           {}  // ignore, try some more
        catch (IllegalArgumentException iae)   {}
        if (fis == null)
        {
        try
        {
            // The fallback name uses the platform separator, for example "a\b\DingDong.class" on
            // Windows.
            name = className.replace('.', File.separatorChar) + ".class";
            // The ClassPath over java.class.path is created once and reused until describeClass
            // closes it and clears m_classPath.
            if (m_classPath == null) {
                try {
                    Constructor c = Class.forName("sun.tools.java.ClassPath").getConstructor(
                            new Class[] { String.class });
                    m_classPath = c.newInstance(new Object[] { System.getProperty("java.class.path") });
                } catch (Exception e) {
                    // This ends in the "unable to load" SecurityException below, as does a class
                    // not found on the path.
                    throw new NoClassDefFoundError();
                }
            }

            Object classFile = null;
            try {
                Method getFile = Class.forName("sun.tools.java.ClassPath").
                        getDeclaredMethod("getFile", new Class[] { String.class });
                classFile = getFile.invoke(m_classPath, new Object[] { name });
            } catch (Exception e) {
                throw new IOException(e.getMessage());
            }

            if (classFile != null)
            {
                try {
                    Method getInputStream = Class.forName("sun.tools.java.ClassFile").
                            getDeclaredMethod("getInputStream");
                    fis = (InputStream)getInputStream.invoke(classFile);
                } catch (Exception e) {
                    throw new IOException(e.getMessage());
                }
            }
        }
        catch (IOException ioe)
        {
            // Reflection failures while looking up the file reach the caller as SecurityException.
            throw new SecurityException(ioe.getMessage());
        }
        catch (NoClassDefFoundError ncdfe)
        {
            // class path lookup unavailable; fall through to the error below
        }
     
        }
        if (fis == null)
            throw new SecurityException("unable to load bytecode for " + className);
        return new DataInputStream(fis);
    }


    private int m_sclassModifiers;
    private String m_sclassSuperclass;
    private String m_sclassInterfaces[];
    /**
     * Tells attribute_info which attributes to parse; everything else is skipped.
     */
    private final static int CLASS_ATTRIBUTE  = 1;
    private final static int FIELD_ATTRIBUTE  = 2;
    private final static int METHOD_ATTRIBUTE = 3;
    public void
    readClass()
    throws IOException
    {
        // Skips the u4 magic number and the u2 minor and major versions. Every read below must
        // follow the class file order exactly, because the stream cannot seek back.
        m_in.skipBytes(8); // magic, versions

        int cpCount = u2();
        m_cpStrings = new String[cpCount];
        m_cpClassNames = new int[cpCount];
        // Constant pool indices run from 1 to cpCount-1, and slot 0 stays empty. cp_info returns
        // the next index to read, which skips two for Long and Double.
        for (int i = 1; i < cpCount; )
            i = cp_info(i);

        m_sclassModifiers = u2();
        // Class names are stored with '/' in the class file and converted to dotted form here.
        m_className = className(u2()).replace('/', '.');
        m_sclassSuperclass = className(u2()).replace('/', '.');
        int icount = u2();
        java.util.Vector ifaceVec = new java.util.Vector();
        for (int i = 0; i < icount; i++)
        {
            ifaceVec.addElement(className(u2()).replace('/', '.'));
        }
        m_sclassInterfaces = new String[ifaceVec.size()];
        ifaceVec.copyInto(m_sclassInterfaces);

        int fieldCount = u2();
        for (int i =0 ; i < fieldCount; i++)
            field_info();

        int methodCount = u2();
        for (int i = 0; i < methodCount ;i++)
            method_info();

        int attrCount = u2();
        for (int i = 0; i < attrCount; i++)
            attribute_info(CLASS_ATTRIBUTE);
    }


    public int
    cp_info(int i)
    throws IOException
    {
        int tag = u1();
        
        switch (tag)
        {
        case 3:     // CONSTANT_Integer
        case 4:     // CONSTANT_Float
        case 9:     // CONSTANT_Fieldref
        case 10:    // CONSTANT_Methodref
        case 11:    // CONSTANT_InterfaceMethodref
        case 12:    // CONSTANT_NameAndType
        case 17:    // CONSTANT_Dynamic
        case 18:    // CONSTANT_InvokeDynamic
            m_in.skipBytes(4); break;
        case 5:     // CONSTANT_Long
        case 6:     // CONSTANT_Double
            // Long and Double constants take two constant pool slots, so the index is bumped once
            // here and again at the return. A Long at index 5 uses slots 5 and 6, and the next
            // entry is read at 7.
            m_in.skipBytes(8); i++; break;
        case 1:     // CONSTANT_Utf8
            // The class file Utf8 layout (a u2 length, then modified UTF-8 bytes) is the same
            // format readUTF expects.
            m_cpStrings[i] = m_in.readUTF(); break;
        case 7:     // CONSTANT_Class
            m_cpClassNames[i] = u2(); break;
        case 8:     // CONSTANT_String
        case 16:    // CONSTANT_MethodType
        case 19:    // CONSTANT_Module
        case 20:    // CONSTANT_Package
            m_in.skipBytes(2); break;
        case 15:    // CONSTANT_MethodHandle
            m_in.skipBytes(3); break;
        default:
            // Any other tag ends parsing with IllegalArgumentException. That is not an
            // IOException, so describeClass passes it on as is instead of turning it into
            // ClassFormatError.
            throw new IllegalArgumentException("tag "+tag+" at ndx "+i);
        }
        return ++i;
    }


    public String
    className(int i)
    {
        // This takes two lookups: the Class entry's name index, then the Utf8 string at that
        // index. For any index that is not a Class entry the stored name index is 0. Slot 0 of
        // m_cpStrings is never filled because parsing starts at 1, so the result is null.
        return m_cpStrings[m_cpClassNames[i]];
    }


    public String[]
    cpClassNames()
    {
        Vector result = new Vector();
        // Only Class entries have a non-null name, so this returns their internal '/' names in
        // pool order.
        for (int i = 0; i < m_cpClassNames.length; i++)
            if (className(i) != null)
                result.addElement(className(i));
        String[] array = new String[result.size()];
        for (int i = 0; i < array.length; i++)
            array[i] = (String)result.elementAt(i);
        return array;
    }

    public void
    field_info()
    throws IOException
    {
        // These are three u2 values: access flags, name index and descriptor index.
        m_in.skipBytes(6); // access, name, desc
        int acount = u2();
        for (int i = 0; i < acount; i++)
            attribute_info(FIELD_ATTRIBUTE);
    }

    private Vector m_methodExceptions;
    
    public void
    method_info()
    throws IOException
    {
        int access = u2();
        int name = u2();
        int desc = u2();

        // Reset per method, so after the loop it holds only the last method's declared exceptions.
        m_methodExceptions = new Vector();

        int acount = u2(); // attributes
        for (int i = 0; i < acount; i++)
            attribute_info(METHOD_ATTRIBUTE);

        String[] exceptions = new String[m_methodExceptions.size()];
        m_methodExceptions.copyInto(exceptions);
    }


    public String
    attribute_info(int kind)
    throws IOException
    {
        int     name = u2();
        // Attributes not parsed below are skipped by this declared length. The two parsed kinds
        // consume their body field by field instead.
        int     alen = u4();
        
        if (kind == CLASS_ATTRIBUTE && m_cpStrings[name].equals("InnerClasses"))
        {
            int icount = u2();     // number_of_classes
            for (int i = 0; i < icount; i++)
            {
                int     inner = u2();
                int     outer = u2();
                int     inmtd = u2();
                int     access_flags = u2();

                String s = className(inner);
                String outerCls = className(outer);
                if (s != null) s = s.replace('/', '.');
                if (outerCls != null) outerCls = outerCls.replace('/', '.');

                // This entry describes this class itself, so record its enclosing class and merge
                // the access flags it has as a member.
                if (s != null && s.equals(m_className))
                {
                    m_declaringClassName = outerCls;  // My outer class
                    m_modifiers |= access_flags;
                }
                else if (outerCls != null && outerCls.equals(m_className))
                {
                    // The enclosing class of this entry is this class, so it is a member class
                    // declared here.
                    m_declaredClassNames.addElement(s);
                }
            }
        }
        else if (kind == METHOD_ATTRIBUTE && m_cpStrings[name].equals("Exceptions"))
        {
            int ecount = u2();     // number_of_exceptions
            for (int en = 0; en < ecount; en++)
            {
                int exception = u2();
                // Index 0 in the exception table names no class and is skipped.
                if (exception != 0)
                    m_methodExceptions.addElement(
                            className(exception).replace('/','.'));
            }
        }
        else
            m_in.skipBytes(alen);
        return m_cpStrings[name];
    }


    public int u4() throws IOException { return m_in.readInt(); }
    public int u2() throws IOException { return m_in.readUnsignedShort(); }
    public int u1() throws IOException { return m_in.readUnsignedByte(); }

    /**
     * Add anything specified in the seeds list, resolve seeds of
     * form foo.jar.
     * 
     * @param seedClasses - List of classes as strings - bar.AaplicationException
     * @param classNames - Vector to add unique classes to
     * @param classSources - Maps classes to their origin ("seed" or the seed jar)
     * @param o_tmpDir - temporary location for extracted jars specified in seeds
     */
    private static void addSeed(Vector seedClasses, Vector classNames,
                                Hashtable classSources, File o_tmpDir)
    throws IOException
    {
        for (int s = 0; s < seedClasses.size(); s++)
        {
            String seed = (String)seedClasses.elementAt(s);
            // A non-jar seed is a class name: "bar.AppException" becomes "bar/AppException".
            if (!seed.endsWith(".jar"))
            {
                seed = seed.replace('.', '/');     // get internal name syntax
                classNames.addElement(seed);
                classSources.put(seed, "seed");       // origin is a seed
            }
            else if (seed.endsWith(".jar"))
            {
                // load up the referenced .jar and process
                File jar = new File(seed);
                // The jar is extracted to o_tmpDir before its entries are listed.
                extract(jar, o_tmpDir);
                JarFile jfile = new JarFile(seed);
                Enumeration entries = jfile.entries();
                while (entries.hasMoreElements())
                {
                    // strip off ".class"
                    JarEntry je = (JarEntry)entries.nextElement();
                    String name = je.getName();
                    if (name.endsWith(".class"))
                    {
                        // "a/b/C.class" becomes "a/b/C". Names are appended without a duplicate
                        // check, and classSources keeps the last origin put for a name.
                        name = name.substring(0, name.length() - ".class".length());
                        name = name.replace('.', '/');     // get internal name syntax
                        classNames.addElement(name);
                        classSources.put(name, seed);          // remember the needed seed jar
                    }
                }
            }
        }
    }


    /*************************  Jar handling routines ********************/


    /**
     * Extract contents of a jar file.
     *
     * @param jar     the .jar from which to extract entries.
     * @param dest   the directory (File object) to which to extract.
     */
    public static void
    extract(File jar, File dest)
    throws IOException
    {
        JarFile jf = null;
        FileOutputStream fos = null;
        InputStream jis = null;
        try
        {
            jf = new JarFile(jar);
            String destPath = dest.getCanonicalPath();
            String destPrefix = destPath.endsWith(File.separator)
                                ? destPath : destPath + File.separator;
            Enumeration entries = jf.entries();
            while (entries.hasMoreElements())
            {
                JarEntry entry = (JarEntry)entries.nextElement();
                jis = jf.getInputStream(entry);
                try
                {
                    boolean isDir = true;
                    String entName = entry.getName().replace('/', File.separatorChar);

                    File outf = new File(dest, entName);
                    String outPath = outf.getCanonicalPath();
                    // Rejects any entry whose canonical path leaves dest, such as "../x". Matching
                    // against destPrefix, which ends in a separator, keeps a sibling like
                    // "/tmp/outX" from passing as inside "/tmp/out".
                    if (!outPath.equals(destPath) && !outPath.startsWith(destPrefix))
                        throw new IOException("Entry is outside of the target directory: " +
                                              entry.getName());
                    File outd = outf.getParentFile();   // the target dir
                    if (!outd.exists() && !outd.mkdirs())
                        throw new IOException("Unable to create directory: " + outf.getPath());
                    // A directory entry has its parent directories created, but nothing is
                    // written for it.
                    if (!entry.isDirectory())       // is valid file specifier?
                        isDir = false;
                    if (!isDir)
                    {
                        fos = new FileOutputStream(outf);
                        pipe(jis, fos);
                        fos.close();
                    }
                }
                catch (IOException ioe)
                {
                    throw new IOException("JarUtilities.extract() could not extract " +
                                          jar + " " + ioe.getMessage());
                }
                finally
                {
                    if (fos != null)
                        fos.close();
                    if (jis != null)
                        jis.close();
                }
            }
        }
        catch (IOException e)
        {
            throw new IOException("JarUtilities :extract() could not extract " +
                                  jar + " " + e.getMessage());
        }
        finally
        {
            if (jf != null)
                jf.close();
        }
    }


    /**
     * Add a file or directory as jarEntries within an open JarOutputStream.
     * Recursive for directories.
     *
     */
    public static void putFileToJar(File file, String relativeDir,
                                  JarOutputStream jos, boolean deleteAfter,
                                  String extFilter)
    throws IOException, FileNotFoundException
    {
        String entryPath = null;
           
        if (relativeDir.length() > 0)
            entryPath = relativeDir.replace(File.separatorChar, '/') + "/" + file.getName(); // forward slash ok even on MS-Win32
        else
            entryPath = file.getName();
        
        // A directory adds no entry of its own. Only the files inside it do, each under the
        // directory's path.
        if (file.isDirectory())
        {
            File[] files = file.listFiles();
            for (int i = 0; i < files.length; i++)
                putFileToJar(files[i], entryPath, jos, deleteAfter, extFilter);
            // Deleted after its children so it is already empty, since File.delete does not remove
            // a non-empty directory.
            if (deleteAfter)
                file.delete();
        }
        else 
        {
            // extFilter is a plain suffix match such as ".class". Files that fail it are never
            // jarred, but they are still deleted when deleteAfter is set.
            if (extFilter != null && !file.getName().endsWith(extFilter))
            {
                if (deleteAfter)      // just delete and don't jar it
                    file.delete();
                return;
            }
            jos.putNextEntry(new JarEntry(entryPath));
            
            FileInputStream in = new FileInputStream(file);
            pipe(in, jos);
            in.close();
            if (deleteAfter)
                file.delete();
        }
    }

    /**
     *
     * Update a jar file with specified class file.
     *
     * @param jar existing jar
     * @param dir directory in which the class exists ; typically "", 
     * needs to be releative path  to be effective.
     * @param newClassFile new class that would overwrite existing one(should end with .class)
     * @throws IOException
     */
    public static void updateJar(File jar,String dir,
            File newClassFile) throws IOException{
        JarEntry updatedEntry = null;
        if(dir.endsWith(File.separator ) || dir.trim().length() ==0){
            updatedEntry = new JarEntry(dir
                    + newClassFile.getName());
        }
        else{
            // Uses '/' as jar entries require: dir "a" with X.class gives "a/X.class".
            // A blank dir, or one ending in the separator, gives dir + name directly.
            updatedEntry = new JarEntry(dir.replace(File.separatorChar, '/') + "/" 
                    +newClassFile.getName());
        }
        updateJar(jar,updatedEntry,newClassFile);
    }

    /**
     *
     * Updates a jarfile with specified files with in specified directories.
     * Adds new Class or file in the given directory specified . New directory 
     * is added if there not exists.
     * @param jar
     * @param dir
     * @param newFiles
     * @throws IOException
     * @internal 
     */
    public static void addJar(File jar,String[] dir,
            File[] newFiles) throws IOException{
        // dir and newFiles are parallel arrays read by the same index. The entry count comes from
        // dir, so newFiles needs at least as many elements.
        JarEntry[] entrys = new JarEntry[dir.length];
        for(int cnt =0;cnt < dir.length;cnt++){
            if(dir[cnt].endsWith(File.separator ) || dir[cnt].trim().length() ==0){
                entrys[cnt] = new JarEntry(dir[cnt] + newFiles[cnt].getName());
            }
            else{
                entrys[cnt] = new JarEntry(dir[cnt].replace(File.separatorChar, '/') + "/"  +
                                           newFiles[cnt].getName());
            }
        }
        addJar(jar,entrys,newFiles);
    }


    /**
     * Adds new Class or file in the given directory specified . New directory
     * is added if there not exists.
     * @param jar
     * @param dirs
     * @param nfiles
     * @throws IOException
     * @internal
     */
    public static void addJar(File jar,
            JarEntry[] dirs, File[] nfiles) throws IOException{
        JarFile oldJar = null;
        JarOutputStream jos=null;
        InputStream is = null;
        boolean success = false;
        File tmpFile =null;
        try {
            oldJar = new JarFile(jar.getAbsolutePath());
            tmpFile = new File(jar.getAbsolutePath()+"_tmp"); // temporary jar
            jos = new JarOutputStream(new FileOutputStream(tmpFile));

            // New files are written before any old entry, so they come first in the resulting jar.
            for(int vt =0 ; vt < dirs.length ; vt++){
                is = new FileInputStream(nfiles[vt]) ;
                jos.putNextEntry(dirs[vt]);
                pipe(is,jos); // copy new file into temporary jar
                is.close();
            }
            Enumeration enums = oldJar.entries();
            JarEntry entry= null;
            while(enums.hasMoreElements()){
                entry = (JarEntry)enums.nextElement();
                is = oldJar.getInputStream(entry) ;
                // There is no check against the entries written above. A name already written
                // makes putNextEntry throw ZipException, which the catch below passes on. success
                // then stays false, so the temp jar is deleted and the original jar is untouched.
                jos.putNextEntry(entry);
                pipe(is,jos); // copy  file from oldJAr into temporary jar
                (is).close();
            }
            success = true;
        }catch(Exception e){
            // Errors reach the caller as IOException; the temp jar is then deleted below and
            // the original jar is left untouched.
            throw new IOException("Error adding Jar file entries: "+e.getMessage());
        }finally{
            if(jos!= null)
                jos.close();
            if(is!= null)
                (is).close();
            if(oldJar!= null)
                oldJar.close();
            if ( success )
            {
                // Both streams and the old JarFile are closed above before the delete, since an
                // open file can block deleting or renaming on some platforms. If the rename fails
                // after the delete succeeded, the content exists only in the "_tmp" file.
                if ( !( jar.delete() ) )
                {
                    throw new IOException( "could not delete old jar file" );
                }
                // rename the temp file to old jar
                if ( !( tmpFile.renameTo( jar ) ) )
                {                   
                    throw new IOException("could not rename temporary file");
                }
            }
            else if ( tmpFile != null )
            {
                tmpFile.delete();
            }
            
        }
    }
    

    /**
     *
     * Copies the files from old Jar.
     * Adds new Class or file in the given directory specified . New directory
     * is added if there not exists.
     * @internal
     * @param jar
     * @param newEntries
     * @param newClassFile
     * @throws IOException
     */
    public static void updateJar(File jar, JarEntry newEntries,
            File newClassFile) throws IOException{
        JarFile oldJar = null;
        JarOutputStream jos=null;
        InputStream is = null;
        boolean success = false;
        File tmpFile =null;

        try {
            oldJar = new JarFile(jar.getAbsolutePath());
            tmpFile = new File(jar.getAbsolutePath()+"_tmp"); // temporary jar
            jos = new JarOutputStream(new FileOutputStream(tmpFile));
            is = new FileInputStream(newClassFile) ;
            jos.putNextEntry(newEntries);
            pipe(is,jos); // copy new file into temporary jar
            is.close();
            Enumeration enums = oldJar.entries();
            JarEntry entry= null;
            while(enums.hasMoreElements()){
                entry = (JarEntry)enums.nextElement();
                // not to copy the newly added jarently
                if( !entry.getName().equals(newEntries.getName()) ){
                    is = oldJar.getInputStream(entry) ;
                    // Skipping the old entry with the same name lets the new file replace it
                    // instead of clashing as a duplicate. Names are compared exactly, so a
                    // backslash-separated name does not match a slash-separated one.
                    jos.putNextEntry(entry);
                    pipe(is,jos); // copy  file from oldJAr into temporary jar
                    (is).close();
                }
            }
            success = true;
        }catch(Exception e){
            e.printStackTrace();
            throw new IOException("Error updating Jar file entries: "+e.getMessage());
        }finally{
            if(jos!= null)
                jos.close();
            if(is!= null)
                (is).close();
            if(oldJar!= null)
                oldJar.close();
            if ( success )
            {
                if ( !( jar.delete() ) )
                {
                    throw new IOException( "could not delete old jar file" );
                }
                // rename the temp file to old jar
                if ( !( tmpFile.renameTo( jar ) ) )
                {                   
                    throw new IOException("could not rename temporary file");
                }
            }
            else if ( tmpFile != null )
            {
                tmpFile.delete();
            }
            
        }
    }
    

    /**
     * Put the contents of a directory as jarEntries into a new jar file.
     *
     * This utility handles subdirectories.
     *
     * @param rootDir The directory whose contents are jarred (File object).
     * @param jarFile Jar File location
     * @param deleteAfter true if the root dir to be deleted after entering into jar.
     * @throws IOException
     */
    public static void putFileToJar(File rootDir, String relativeDir,
                                  File jarFile, boolean deleteAfter)
    throws IOException
    {
        // Same as the five-argument form, with no extension filter.
        putFileToJar(rootDir, relativeDir, jarFile, deleteAfter, null);
    }

    /**
     * Put the contents of a directory as jarEntries into a new jar file.
     *
     * This utility handles subdirectories.
     *
     * @param rootDir The directory whose contents are jarred (File object).
     * @param jarFile Jar File location
     * @param deleteAfter true if the root dir to be deleted after
     *                  entering into jar.
     *
     */
    public static void putFileToJar(File rootDir, String relativeDir,
                                  File jarFile, boolean deleteAfter,
                                  String extFilter)
    throws IOException, FileNotFoundException
    {
        FileOutputStream fos = null;
        JarOutputStream jos = null;
        try
        {
            fos = new FileOutputStream(jarFile);
            jos = new JarOutputStream(fos);

            // rootDir itself gets no entry, and its children land under relativeDir. No manifest
            // is written.
            File[] files = rootDir.listFiles();
            for (int i = 0; i < files.length; i++)
                putFileToJar(files[i], relativeDir, jos, deleteAfter, extFilter);
        }
        finally
        {
            if (jos != null)
                jos.close();
            if (fos != null)
                fos.close();
        }
    }
    
    /**
     *
     * Pack a dir or file into a new jar file.
     * @param rootDir The directory or file to pack (File object).
     * @param jarPath
     * @param jarFile Jar File location
     * @param noManifest indicates if no manifeset file should be added to the Jar
     */
    public static void createNewJar(File rootDir, String jarPath,
            File jarFile, boolean noManifest) throws IOException{
        // Delegates with deleteAfter false and no extension filter.
        createNewJar( rootDir,  jarPath,
                      jarFile,  false,  null,
                      noManifest);
    }

    
    /**
     * Pack a dir or file into a new jar file.
     *
     * @param rootDir The directory or file to pack (File object).
     * @param jarPath
     * @param jarFile Jar File location
     * @param deleteAfter true if the root dir to be deleted after
     *                  entering into jar.
     * @param extFilter (like .class) if specified only files with this
     *                   extn is moved into jar.
     * @param noManifest indicates if no manifest file should be added to the Jar file
     */
    public static void createNewJar(File rootDir, String jarPath,
                                  File jarFile, boolean deleteAfter,
                                  String extFilter,
                                  boolean noManifest)
    throws IOException, FileNotFoundException
    {
        FileOutputStream fos = null;
        JarOutputStream jos = null;
        try
        {
            fos = new FileOutputStream(jarFile);
            // An empty manifest is added unless rootDir already has META-INF/MANIFEST.MF or
            // noManifest is set. An existing manifest file is then copied in as an ordinary entry
            // by the walk below.
            if ( !( new File(rootDir,"META-INF" + File.separator + "MANIFEST.MF").exists() ) && !noManifest)
            {
                // no pre-created manifest file, so add an empty one
                jos = new JarOutputStream(
                        fos,
                        new Manifest() );
            }
            else
            {
                jos = new JarOutputStream(fos);
            }

            
            // A directory root adds no entry for itself, and its children go under jarPath. A
            // plain file is added as jarPath/name. A null rootDir yields a jar holding at most the
            // manifest.
            if (rootDir != null && rootDir.isDirectory())
            {
                File[] files = rootDir.listFiles();
                for (int i = 0; i < files.length; i++)
                    putFileToJar(files[i], jarPath, jos, deleteAfter, extFilter);
            }
            else
            {
                if ( rootDir != null )
                    putFileToJar(rootDir, jarPath, jos, deleteAfter, extFilter);
            }
        }
        finally
        {
            if (jos != null)
                jos.close();
            if (fos != null)
                fos.close();
        }
    }

    /**
     * Copy a file to a new destination.
     *
     * An existing destination file is overwritten.
     * @param from source file
     * @param to destination
     */
    public static void copyFile(File from, File to)
    throws IOException, FileNotFoundException
    {
        FileOutputStream fos = null;
        FileInputStream fis = null;
        try
        {
            fos = new FileOutputStream(to);
            fis = new FileInputStream(from);
            pipe(fis, fos);
        }
        finally
        {
            if (fos != null)
                fos.close();
            if (fis != null)
                fis.close();
        }
    }

    /**
     * Remove subdirectories and files recursively.
     *
     * @param path directory to wipe out.
     */
    public static void rmDir(File path)
    {
        // listFiles returns null for a plain file or a missing path, so path may also be a single
        // file, which is then just deleted.
        File[] files = path.listFiles();
        if (files != null)
        {
            for (int i = 0; i < files.length; i++)
            {
                // Children are removed first because File.delete fails on a non-empty directory.
                // Failures are ignored.
                if (files[i].isFile())
                    files[i].delete();
                else
                {
                    rmDir(files[i]);
                    files[i].delete();
                }
            }
        }
        path.delete();
    }

    /**
     * Find jar or class resources in a path and copy them to appropriate folders.
     *
     * @param inputResource  Specified as a resource => deployment source.
     *                      jar with ejb-jar.xml or application-client.xml, war => appDir
     *                      ear => extracted into appDir
     *                      other jar => libDir
     *                      other files => binDir
     * @param pathPrefix    Derived from the specified source directory, or its dotted-path equivalent.
     *                      Used to peel suffixes of inputResource; may be null
     * @param binDir        Deployment dir for non-jar files such as *.class
     * @param libDir        Deployment dir for jars
     * @param appDir        Deployment dir for application archives
     * @throws IOException a file could not be read or copied
     */
    public static void copyResource(File inputResource, String pathPrefix,
                                    File binDir, File libDir, File appDir)
    throws IOException
    {
        File targetDir = null;

        // A missing resource is reported as NullPointerException, not IOException.
        if (!inputResource.exists())
            throw new NullPointerException(inputResource + " doesn't exist");
        if (inputResource.isDirectory())
        {
            File[] files = getFiles(inputResource, "*");
            for (int i = 0; i < files.length; i++)
            {
                String path = pathPrefix;
                if (pathPrefix == null)
                {
                    // directory of the file relative to inputResource
                    int prefixLength = new String(inputResource.getAbsolutePath()).length();
                    // Strips "/" plus the file name from the end. For root "/src" and file
                    // "/src/a/b/C.class": prefixLength is 4, endIndex is 16 - 8 = 8, and path is
                    // "/a/b". A file right under the root gives an empty path.
                    int endIndex = new String(files[i].getAbsolutePath()).length() - (files[i].getName().length() + 1);
                    path = new String(files[i].getAbsolutePath()).substring(prefixLength, endIndex);
                }
                copyResource(files[i], path, binDir, libDir, appDir);
            }
        }
        else
        {
            if (inputResource.getName().endsWith(".jar"))
            {
                JarFile jf = new JarFile(inputResource);
                try
                {
                    // A jar holding an EJB or application-client descriptor counts as an
                    // application archive. Any other jar is a library.
                    if ((jf.getEntry("META-INF/ejb-jar.xml") != null) ||
                        (jf.getEntry("META-INF/application-client.xml") != null))
                    {
                        targetDir = appDir;
                    }
                    else
                        targetDir = libDir;
                }
                finally
                {
                    if (jf != null)
                        jf.close();
                }
            }
            else if (inputResource.getName().endsWith(".war"))
                targetDir = appDir;
            else if (inputResource.getName().endsWith(".ear"))
            {
                // extract contents of .ear, put in appDir
                extract(inputResource, appDir);
                return;
            }
            else
            {
                // path of the file relative to some root of the user's packages
                targetDir = binDir;
                // With a null pathPrefix the file goes straight into binDir and no directory is
                // created, so binDir must already exist. A dotted prefix such as "a.b" becomes
                // "a/b" below.
                if (pathPrefix != null)
                {
                    // convert dots to slashes in the path
                    if (pathPrefix.indexOf(".") != -1)
                        pathPrefix = pathPrefix.replace('.', File.separatorChar);
                    if (pathPrefix.length() != 0)
                        targetDir = new File(targetDir, pathPrefix);
                    if (!targetDir.exists())
                        targetDir.mkdirs();
                }
            }
            copyFile(inputResource, new File(targetDir, inputResource.getName()));
        }
    }


    /**
     * Copy path elements to temp dirs so they can be jar'd up with different
     * root-level dirs.
     *
     * @param pathElements - list of strings representing the -sourcepath path elements.
     */
    public static void copySourcePathElement(Vector pathElements, File binDir, File appDir, File libDir)
    throws IOException
    {
        int numElements = pathElements.size();

        for (int i = 0; i < numElements; i++)
        {
            String path = (String)pathElements.elementAt(i);
            // Empty elements are skipped. The null prefix makes copyResource derive each file's
            // subdirectory from its place under the element. This method takes (bin, app, lib)
            // while copyResource takes (bin, lib, app), and the call matches them by name.
            if (!path.equals(""))
                JarUtil.copyResource(new File(path), null, binDir, libDir, appDir);  // path=null for now because we don't yet know it
            
        }
    }

    /**
     * Returns a list of java.io.Files filtered according to a wildcard string.
     *
     * @param directory File object set to the directory to search for matching file(s).
     * @param expression String that provides a wildcard filter for a multi file search on the same directory with one call.
     * @return the list of java.io.Files that match the wildcard string.
     */
    public static File[] getFiles(File directory, String expression)
    {
        // Returns only files, from this directory and all below it.
        return (File[])getFileList(directory, expression).toArray(new File[0]);
    }

    /**
     * Returns a list of java.io.Files filtered according to a wildcard string.
     *
     * Pass the path of some directory on your computer and use a wildcard "*" to
     * select all files, or specify a set of files by suffix; ex: "sql".
     * Not designed to parse more complex wildcarding.
     * @param directory File object set to the directory to search for matching file(s).
     * @param expression String that provides a wildcard filter for a multi file search
     *  on the same directory with one call.
     * @return the list of java.io.Files that match the wildcard string.
     */
    public static Vector getFileList(File directory, String expression)
    {
        Vector list = new Vector();
        
        if (expression != null)
        {
            // The filter accepts every directory so the recursion can descend. Only matching files
            // end up in the list, never directories. A null expression returns an empty list.
            File[] files = directory.listFiles(new FileFilterImpl(
                    expression));
            for (int i = 0; i < files.length; i++)
                if (files [i].isDirectory()) 
                    list.addAll(getFileList(files[i],
                              expression));
                else
                    list.add(files[i]);
        }
        return list;
    }


    private static class FileFilterImpl implements FileFilter
    {
        private String m_endsWith = null;
    
        FileFilterImpl(String endsWith)
        {
            m_endsWith = endsWith;
        }
    
        public boolean accept(File file)
        {
            if(file.isDirectory())
                return true;
            // "*" selects everything. Any other expression is a suffix of the absolute path, so
            // "sql" matches "a.sql" and also "mysql".
            if(!m_endsWith.equals("*") &&
                !file.getAbsolutePath().endsWith(m_endsWith))
                return false;
            return true;
        }
    }


    /**
     *
     * Copy an InputStream  into  an OutputSteram with a default buffer size of 10K
     *
     * @param is InputStream that has to be copied
     * @param os OutputStream into which the InputStream to be copied
     * @throws IOException
     */
    public static void pipe(InputStream is, OutputStream os) throws IOException
    {
        pipe(is, os, 10 * 1024);        // 10K
    }

    /**
     *
     * Copy an InputStream  into  an OutputSteram with user-defined buffer size
     *
     * @param is InputStream that has to be copied
     * @param os OutputStream into which the InputStream to be copied
     * @param bufferSize size of the buffer that used to copy the data
     * @throws IOException
     */
    public static void pipe(InputStream is, OutputStream os, int bufferSize) throws IOException
    {
        byte[] bytes = new byte[bufferSize];
        int count;
        // Reads until end of stream (-1), and neither stream is closed here. bufferSize must be
        // positive: a zero-length buffer makes read return 0 every time, and the loop never ends.
        while ((count = is.read(bytes)) >= 0)
            os.write(bytes, 0, count);
    }

    /**
     * Return a randomly-generated File (relative to supplied directory)
     *
     */
    public static File getRandomDir(File root)
    {
        // Seeded from the clock, so two calls in the same millisecond return the same name. The
        // name is a decimal string such as "0.123", and the directory is not created.
        Random r = new Random(System.currentTimeMillis());    
        double d = r.nextDouble();
        String randomDir = String.valueOf(d);
        return new File(root, randomDir);
    }

    /**
     * Writes the String file content into the specified file. File will be
     * clobbered if it exists.
     *
     * @param file
     * @param contents
     * @throws IOException
     * @throws FileNotFoundException
     * @throws UnsupportedEncodingException
     */
    public static void writeToFile(File file, String contents)
    throws IOException, FileNotFoundException, UnsupportedEncodingException
    {
        FileOutputStream fos = new FileOutputStream(file);
        // PrintWriter does not throw on write errors, so only opening the file can raise the
        // declared exceptions.
        PrintWriter pw = new PrintWriter(new OutputStreamWriter(fos,"UTF-8"));
        pw.write(contents);
        pw.flush();
        pw.close();
    }

    /**
     * prints the referencing stack trace
     * @param clsName -- the class name
     * @param usageChain
     *   classname  --> referenced by (another classname) ----> and so on..
     */
    public static void printReferenceStack(String clsName, Hashtable usageChain)
    {
        System.out.println(clsName);
        // Follows the chain until a name has no referrer. A cycle in usageChain keeps this loop
        // running forever.
        while(usageChain.get(clsName) != null)
        {
            clsName = (String)usageChain.get(clsName);
            System.out.println("Referenced by: "+clsName);
        }
            
    }
    
}
