/*
 * Locates source and class files for a qualified class name on a ClassPath, and acts as its own
 * finder for every source entity. find without a kind looks up a .java file (only for names that
 * are not inner) and a .class file, and prefers the source when it is at least as new as the
 * class. find with a kind looks up only that kind. Each hit is wrapped in an ExternalClassFile
 * tagged with its kind, and a miss gives null.
 */
package oracle.aurora.notinserver;

import java.io.File;

import oracle.aurora.compiler.ExternalEntity;
import oracle.aurora.compiler.FinderFactory;
import oracle.aurora.compiler.OjvmClassFinder;
import oracle.aurora.compiler.QName;

import sun.tools.java.ClassFile;
import sun.tools.java.ClassPath;

/**
 * Implementation of FinderFactory and OjvmClassFinder.
 * Kind 0 is a source file, kind 1 a class file.
 */

class FileFinder implements FinderFactory, OjvmClassFinder
{
    ClassPath classPath;

    FileFinder(ClassPath classPath) {
        this.classPath = classPath;
    }

    /**
     * The same instance serves every source entity; the argument is ignored.
     */
    public OjvmClassFinder finder(ExternalEntity source) {
        return this;
    }

    public ExternalEntity find(QName className) {
        ClassFile source = null;
        // We check the source file only if the class name
        // indicates that the class may have been declared in its
        // own source file:
        if (!className.isInner()) {
            source = findClassFile(className, 0);
        }
        ClassFile object = findClassFile(className, 1);

        // If only one file exists, that one is used. Equal timestamps pick the source. If neither
        // exists, use is 0 but source is null, so result stays null.
        int use;
        if (object == null) {
            use = 0;
        } else if (source == null) {
            use = 1;
        } else if (source.lastModified() >= object.lastModified()) {
            use = 0;
        } else {
            use = 1;
        }

        ExternalEntity result = null;
        if ((use == 0) && (source != null)) {
            result = makeExternal(source, className, 0);
        } else if ((use == 1) && (object != null)) {
            result = makeExternal(object, className, 1);
        }
        return result;
    }

    public ExternalEntity find(QName className, int kind) {
        final ClassFile file = findClassFile(className, kind);
        return makeExternal(file, className, kind );
    }

    private ExternalEntity makeExternal(ClassFile file, QName name, int kind) {
        if (file == null) {
            return null;
        } else {
            return new ExternalClassFile(file, name, kind);
        }
    }

    private ClassFile findClassFile(QName className, int kind) {
        return
            classPath.getFile( makeFileName(className, kind) );
    }

    /**
     * For a name in package p.q, kind 0 gives p/q/ plus the outermost class name plus .java, and
     * kind 1 gives p/q/ plus the flat name plus .class, using the platform separator. A
     * default-package name has no directory prefix. Any other kind yields just the package
     * directory.
     */
    private String makeFileName(QName className, int kind) {
        String packagePart = className.getPackagePart();
        String classPart = "";
        String suffix = "";

        if (kind == 0) {
            suffix = ".java";
            classPart = className.getOutermost();
        } else if (kind == 1) {
            suffix = ".class";
            classPart = className.getFlatName();
        }  // else ... implicit return of default packagePart, empty suffix

        if (!packagePart.equals("")) {
            packagePart = packagePart.replace('.', File.separatorChar) + File.separatorChar;
        }

        return packagePart + classPart + suffix;
    }

    public void close() {}

    public String toString() 
    {
        return classPath.toString();
    }

    /**
     * Accepts every source, so no candidate is filtered out here.
     */
    public boolean isPotentialSource(ExternalEntity source, QName className) {
        return true;
    }

}
