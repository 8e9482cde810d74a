/*
 * Connects the compiler to the local file system. It parses command-line arguments into source
 * entities and settings, and supplies a FileFinder over a lazily built ClassPath, a reporter
 * writing to the log, and Destinations for generated output. Output goes beside the source file,
 * or under the -d directory in package subdirectories. setClassPathString drops the cached
 * ClassPath so the next getClassPath rebuilds it. A finder obtained before a later -classpath
 * argument keeps the old path.
 */
package oracle.aurora.notinserver;

import java.io.File;
import java.io.PrintWriter;
import java.io.Writer;
import java.util.Vector;

import oracle.aurora.compiler.CompilerInterface;
import oracle.aurora.compiler.Destination;
import oracle.aurora.compiler.ErrorPosition;
import oracle.aurora.compiler.ErrorReporter;
import oracle.aurora.compiler.ExternalEntity;
import oracle.aurora.compiler.FinderFactory;
import oracle.aurora.compiler.MemoizedFinderFactory;
import oracle.aurora.compiler.QName;
import oracle.aurora.compiler.SimpleErrorReporter;
import oracle.aurora.compiler.TooManyErrorsException;

import sun.tools.java.ClassPath;

/**
 * Simple implementation of the CompilerInterface.
 * Files are read from the CLASSPATH and
 * generated files are stored in the respective
 * directories relative to a destination directory
 * specified via the -d option.
 */

public class FileInterface
    implements CompilerInterface
{
    String classPathString;
    String destDirPrefix;
    PrintWriter out;
    ClassPath classPath;
    ErrorReporter errorReporter;

    /**
     *  Creates a new FileInterface.
     * @param classPathString CLASSPATH to use
     * or use CLASSPATH from the system properties
     */
    public FileInterface(String classPathString) {
        setClassPathString( classPathString );
    }

    /**
     * The writer is created once, on the first call, and writes to standard output with
     * auto-flush; getReporter shares it.
     */
    public Writer getLog() {
        if( null == out )
            out = new PrintWriter( System.out, true );
        return out;
    }

    /**
     * Each call builds a new finder from the ClassPath current at that moment.
     */
    public FinderFactory getFinderFactory() {
        return new MemoizedFinderFactory
            ( new FileFinder( getClassPath() ) );
    }

    public ErrorReporter getReporter()
    {
        if (errorReporter == null)
            errorReporter = new SimpleErrorReporter(getLog());

        return errorReporter;
    }

    public Destination getDestination( ExternalEntity source,
                                       QName what, int kind ) {
        // Kinds 0, 1 and 2 map to .java, .class and .properties; any other kind gets no suffix.
        final String suffix;
        if (kind == 0)
            suffix = ".java";
        else if (kind == 1)
            suffix = ".class";
        else if (kind == 2)
            suffix = ".properties";
        else
            suffix = "";

        return getDestination(source, what, suffix);
    }

    private Destination getDestination( ExternalEntity source,
                                        QName what, String suffix ) {

        String dirPrefix;
        final String filePrefix;

        // Without -d, output goes next to the source. For a source path src/p/A.java, the
        // directory is src/p and the file stem is the flat class name.
        if( destDirPrefix == null ) {
           dirPrefix = source.getPath();
           int index = dirPrefix.lastIndexOf(File.separatorChar);
           dirPrefix = index >= 0 ? dirPrefix.substring(0, index) : "";
           filePrefix = what.getFlatName();
        }
        else {
           // With -d, the dotted class name is turned into a directory path under the destination
           // prefix.
           dirPrefix = destDirPrefix;
           filePrefix = what.getName().replace( '.', File.separatorChar );
        }

        // Any '|' left in the file part becomes '.' before the suffix is appended.
        final Destination destination =
            new FileDestination
                ( dirPrefix + File.separatorChar +
                  filePrefix.replace( '|', '.' ) + suffix );

        return destination;
    }

    /**
     * Reports carry no source position. A TooManyErrorsException is swallowed so that argument
     * parsing carries on.
     */
    void report(int level, String msg) {
        try {
            getReporter().report( ErrorPosition.none(), level, msg );
        }
        catch( TooManyErrorsException e ) {
        }
    }

    /**
     * Examines the argument at index argc and returns the index of the next unread argument. It
     * returns argc itself when nothing matched or argc is past the end, and -1 when -d names an
     * unusable directory. An option that takes a value consumes two entries only if the value is
     * present; otherwise nothing is consumed.
     */
    public int interpretArg( String[] argv, int argc, Vector sources ) {
        if( ! ( argc < argv.length ) )
            return argc;

        final String arg = argv[argc];
        final int remaining = argv.length - argc;
        int consume = 0;
        boolean ok = true;

        // Files named with these extensions are added directly, without a ClassPath lookup.
        if( arg.endsWith( ".java" ) || arg.endsWith( ".sqlj" ) ) {
            sources.addElement( new ExternalSourceFile( arg ) );
            consume = 1;
        }
        else if( arg.equals( "-classpath" ) && remaining >= 2 ) {
            setClassPathString( argv[argc + 1] );
            consume = 2;
        }
        else if( arg.equals( "-classpath+" ) && remaining >= 2 ) {
            // Appends to the current path, so a value taken from java.class.path stays in front.
            setClassPathString( classPathString + File.pathSeparator + 
                                argv[argc + 1] );
            consume = 2;
        }
        else if( arg.equals( "-d" ) && remaining >= 2 ) {
            ok = setDestDir( argv[argc + 1] );
            consume = 2;
        }
        else if( arg.charAt( 0 ) != '-' ) {
            /*
             * Replace directory separators with dots so
             * that a full path name becomes an absolute
             * class name.  Directory separators within
             * the classname itself will be turned into
             * periods that are consistent with normal
             * source code.
             */
            final String actual =
                arg.replace( File.separatorChar, '.' );
            // With '/' as separator, com/x/Foo becomes the class name com.x.Foo and is looked up
            // as a kind 0 source file on the ClassPath. If it is not found, a level 2 report is
            // made and consume stays 0.
            final QName name =
                new QName( actual );
            final ExternalEntity entity =
                getFinderFactory().finder( null ).find( name, 0 );
            if (entity != null) {
                sources.addElement( entity );
                consume = 1;
            } else
                report( 2, "could not find source for "
                        + name);
        }

        return (ok ? argc + consume : -1);
    }

    public void close()
    {
    }            
    /**
     *  Sets the destDirString from which is used to compute the
     * destination name.
     */
    boolean setDestDir( String destDirString ) {
        // Forward slashes become the platform separator and one trailing separator is removed
        // before the checks.
        destDirString = destDirString.replace('/', File.separatorChar);
        if (destDirString.endsWith(File.separator))
            destDirString = destDirString.substring(0, destDirString.length() - 1);

        final File destDirFile = new File( destDirString );

        boolean ok = true;
        try {
            if (! destDirFile.exists()) {
                getReporter().report(ErrorPosition.none(), 2,
                       destDirString + " does not exist");
                ok = false;
            }
            else if (! destDirFile.isDirectory()) {
                getReporter().report(ErrorPosition.none(), 2,
                           destDirString + " is not a directory");
                ok = false;
            }
        } catch (TooManyErrorsException e) {}

        // The prefix is stored whatever the checks found; failure shows only in the return value.
        destDirPrefix = destDirString + File.separator;
        return ok;
    }

    /**
     *  Sets the CLASSPATH to use in searching for class files
     */
    boolean setClassPathString( String classPathString ) {
        // A null argument falls back to the java.class.path system property.
        if (classPathString == null) {
            classPathString = System.getProperty("java.class.path");
        }
        this.classPathString = classPathString;
        // Clearing the cached ClassPath makes getClassPath rebuild it from the new string on its
        // next call.
        this.classPath = null;
        return true;
    }

    ClassPath getClassPath() {
        if (classPath == null) {
            classPath = new ClassPath( classPathString );
        }
        return classPath;
    }
}
