package oracle.aurora.rdbms.url.jserver;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.security.AccessController;
import java.security.Permission;
import java.security.PrivilegedAction;
import java.sql.SQLException;

import oracle.aurora.rdbms.ClassHandle;
import oracle.aurora.rdbms.DbmsJava;
import oracle.aurora.rdbms.Handle;
import oracle.aurora.rdbms.InvalidResolverPatternException;
import oracle.aurora.rdbms.ObjectTypeChangedException;
import oracle.aurora.rdbms.Resolver;
import oracle.aurora.rdbms.ResolverTerm;
import oracle.aurora.rdbms.Schema;
import oracle.aurora.rdbms.SchemaNotFoundException;

/**
 * Connection for jserver: URLs. Kind numbers set while parsing are 28 source, 29 class, 30
 * resource, 31 jar and 56 shared_data. For example, "/class/schema/S/a/B" gives kind 29, schema S
 * and name "a/B".
 */
public class JserverURLConnection extends URLConnection {
    String name;
    // resource or class name
    JserverURLHandle handle;
    // cached handle
    Schema schema;
    // if this is a schema-based location
    Resolver resolver;
    // if this is a resolver-based location
    int kind;
    // LOCATION signifies a jserver classpath location
    boolean connected;

    boolean classPathURL; // set when the first path component starts with "cp"

    // When both "private" and "schema" appear in a classpath URL,
    // "private" is used since it provides greater protection.
    boolean loadPrivate;
    // "private" is only valid in the classpath-JserverURL case

    static Resolver publicResolver_;
    // cached by publicResolver()

    private static final Class stopClass = ClassLoader.class;

    // Kind of a classpath location, and of an RJBC URL, whose name is
    // everything following the "RJBC" component.
    private final static int LOCATION = 52;
    private final static int RJBC = 666;

    /**
     * Creates a JserverURLConnection given a URL Throw open or connect, etc to
     * get actual connection
     *
     * @param u  the URL
     */
    JserverURLConnection( URL u ) {
        super(u);
    }

    /**
     * Returns the name
     *
     * @return    The Name value
     */
    public String getName() {
        return name;
    }

    /**
     * Returns the type.
     *
     * @return    The Kind value
     */
    public int getKind() {
        return kind;
    }

    /**
     * Returns the schema
     *
     * @return    The Schema value
     */
    public Schema getSchema() {
        return schema;
    }

    public boolean classPathURL() {
        return classPathURL;
    }

    public boolean loadPrivate() {
        return loadPrivate;
    }

    public boolean rjbc() {
        return kind == RJBC;
    }

    /**
     * Any failure, including a bad path or a handle that is not a Handle, yields false. Only kinds
     * 29, 30 and 56 can qualify.
     */
    public boolean isBootstrap() {
        try {
            connect();
            // only class, resource and shared data kinds
            if (kind != 29 && kind != 30&&kind!=56) {
                return false;
            }
            Handle h = ( Handle ) getHandle();
            if (h == null || !h.classesBinP()) {
                return false;
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    // Causes the connection to be established
    @Override
    public void connect()
            throws IOException {
        if (!connected) {
            // getFile leaves out the fragment, so it is appended back; a '#' inside a name would
            // otherwise be lost.
            String urlPath = getURL().getFile();
            String urlRef = getURL().getRef();
            if (urlRef != null) {
                // # portion of path
                urlPath = urlPath + "#" + urlRef;
            }
            parsePath(urlPath);
            handle = getHandle();
            // Parsing and lookup happen only once. A null handle is kept, so every later
            // getInputStream fails with the same lookup message.
            connected = true;
        }
    }

    /**
     * Returns null
     *
     * @return    The Permission value
     */
    @Override
    public Permission getPermission() {
        return null;
    }

    @Override
    public InputStream getInputStream()
            throws IOException {
        connect();
        if (handle == null) {
            throw exception("lookup failed for " + name);
        }
        return handle.inputStream();
    }

    /**
     * Gets the contentType attribute of the JserverURLConnection object
     *
     * @return    The contentType value
     */
    @Override
    public String getContentType() {
        // Opening the stream also connects; if that fails, the parsed kind is used. When there is
        // a handle, its own type takes precedence over the parsed kind.
        String type = null;
        int k = kind;
        InputStream s = null;
        try {
            s = getInputStream();
        } catch (IOException e) {
        }
        if (handle != null) {
            k = handle.type();
        }
        switch (k) {
                case 28: // source
                type = "text/plain";
                break;
            case 29: // class
                type = "application/java-vm";
                break;
            case 31: // jar
                type = "x-java/jar";
                break;
            default:
                if (s != null) {
                    try {
                        // Returns null for streams without mark support, so the name is tried
                        // next.
                        type = guessContentTypeFromStream(s);
                    } catch (IOException e) {
                    }
                }
                if (type == null) {
                    if (name != null) {
                        type = guessContentTypeFromName(name);
                    } else {
                        type = "content/unknown";
                    }
                }
                break;
        }
        return type;
    }

    /**
     * This -- returns the Jar name of the resource
     *
     * @return    The jarName value
     */
    public String jarName() {
        try {
            connect();
            return handle == null ? null : handle.jarName();
        } catch (IOException ioe) {
            return null;
        }
    }

    //Support getting an inputStream to load a class.  Assumes that caller has performed
    //any resolver-related work, e.g.,getXXXResource.
    private JserverURLHandle getHandle( String name, int kind )
            throws IOException {
        // RJBC ignores schema and resolver. A jar needs a schema and gives null without one. Other
        // kinds look up by schema first, then by resolver, and give null if neither is set. SQL
        // failures become IOExceptions carrying the cause.
        JserverURLHandle h = null;
        if (kind == RJBC) {
            try {
                InputStream s = DbmsJava.getRJBCStream(name);
                h = new RJBCHandle(s);
            } catch(SQLException e) {
                IOException ioe = new IOException();
                ioe.initCause(e);
                throw ioe;
            }
        } else if (kind == 31) {
            if (schema != null) {
                try {
                    InputStream s = DbmsJava.getJarStream(name, schema);
                    h = new JarHandle(s, schema.toString() + ':' + name);
                } catch(SQLException e) {
                    IOException ioe = new IOException();
                    ioe.initCause(e);
                    throw ioe;
                }
            }
        } else if (schema != null) {
            h = Handle.lookup(name, schema, kind);
        } else if (resolver != null) {
            h = Handle.lookup(name, resolver, kind);
        }
        return h;
    }

    // a resource named like a class or source file falls back to that class or source
    private JserverURLHandle getHandle()
            throws IOException {
        JserverURLHandle h = null;
        h = getHandle(name, kind);
        if (h == null && kind == 30 && name.endsWith(".class")) {
            // For example, "a/B.class" loses six characters and becomes "a/B". ".java" and ".sqlj"
            // both lose five.
            String classname = name.substring(0, name.length () - 6);
            h = getHandle(classname, 29);
        }
        if (h == null && kind == 30 && name.endsWith(".java")) {
            String classname = name.substring(0, name.length () - 5);
            h = getHandle(classname, 28);
        }
        if (h == null && kind == 30 && name.endsWith(".sqlj")) {
            String classname = name.substring(0, name.length () - 5);
            h = getHandle(classname, 28);
        }
        return h;
    }


    // Parse path into toplevel components
    private void parsePath( String path )
            throws IOException {
        // Non-classpath form: kind, then "schema <name>", "resolver <spec>" or "dynamic", then the
        // name. Classpath form: "CP", optionally "private", then "schema <name>" and an optional
        // name.
        Parser parser = new Parser(path);
        String token = parser.getNext();
        classPathURL = false;
        char delim = '/';
        char c;
        // "CP" matches in any case. A third character becomes the delimiter, and the first
        // component is split again with it, e.g. "/CP;schema;S/a.class".
        if (token.length() > 1 && (( c = token.charAt(0)) == 'C' || c == 'c')
                && (( c = token.charAt(1)) == 'P' || c == 'p')) {
            classPathURL = true;
            if (token.length() > 2) {
                parser.resetDelimiter(delim = token.charAt(2));
            }
            token = parser.getNext();
            // <tt>jserver:/CP/RJBC/blah</tt> processing
            if (token.equals("RJBC")) {
                kind = RJBC;
                loadPrivate = true;
                // private is implicit in RJBC
                name = path.substring(parser.endPos() + 1);
                // skip delimiter
                return;
            }
        }
        boolean schemaSeen = false;
        // set true when it has been used to designate schema
        if (!classPathURL && token.equals("class"))
            kind = 29;
        else if (!classPathURL && token.equals("source"))
            kind = 28;
        else if (classPathURL && token.equalsIgnoreCase("schema")) {
            kind = LOCATION;
            schemaSeen = true;
            // With a custom delimiter, the last '/' in the whole path also ends a component, so in
            // "S/a.class" the schema name stops at "S".
            if (delim != '/')
                parser.noteSlashDelimiter();
            schema = schemaFor(parser.getNext());
        } else if (classPathURL && token.equalsIgnoreCase("private")) {
            kind = LOCATION;
            loadPrivate = true;
            if (delim != '/')
                parser.noteSlashDelimiter();
        } else if (token.equalsIgnoreCase("resource"))
            kind = 30;
        else if (token.equalsIgnoreCase("shared_data"))
            kind = 56;
        else if (token.equalsIgnoreCase("jar"))
            kind = 31;
        else
            throw exception(token + " not a recognized kind");
        // Reached for every kind except a schema-first classpath URL. A classpath URL then needs
        // "schema", optionally after "private", and a jar accepts only "schema".
        if (!schemaSeen) {
            token = parser.getNext();
            if (classPathURL && !loadPrivate && token.equalsIgnoreCase("private")) {
                loadPrivate = true;
                token = parser.getNext();
            }

            if (classPathURL ? token.equalsIgnoreCase("schema") : token.equals("schema"))
                schema = schemaFor(parser.getNext());
            else if (classPathURL)
                throw exception
                        (token + " appears where \"schema\" expected");
            else if (kind == 31)
                throw exception
                        (token + " is not a recognized location for a jar");
            else if (token.equals("resolver")) {
                resolver = resolverFor(parser.getNext());
            } else if (token.equals("dynamic")) {
                resolver = dynamicResolver();
            } else
                throw exception(token + " is not a recognized location");
        }
        // A classpath location may end after the schema and then has a null name. Any other URL
        // with nothing left fails in next().
        if (kind == LOCATION && !parser.more()) {
            name = null;
        } else {
            parser.next();
            // read to end
            name = parser.remaining();
        }
        // A classpath entry ending in ".class" is looked up as class "a/b" for "a/b.class"; every
        // other name is looked up as a resource.
        if (kind == LOCATION && name != null) {
            if (name.endsWith(".class")) {
                kind = 29;
                name = name.substring(0, name.length () - 6);
            } else
                kind = 30;
        }
    }

    Schema schemaFor( String schemaName ) {
        Schema s;
        // "sys" and "public" map directly in any case; other names go through Schema.lookup.
        if (schemaName.equalsIgnoreCase("sys")) {
            s = Schema.systemSchema;
        } else if (schemaName.equalsIgnoreCase("public")) {
            s = Schema.publicSchema;
        } else {
            s = Schema.lookup(schemaName);
        }
        return s;
    }

    Resolver resolverFor( String resolverSpec )
            throws IOException {
        try {
            return new Resolver(resolverSpec);
        } catch (SchemaNotFoundException ex) {
            throw exception(ex, "creating resolver");
        }
          catch (InvalidResolverPatternException ex) {
            throw exception(ex, "creating resolver");
        }
    }

    /**
     * Returns a resolver that searches the dynamic schema.
     *
     * @return                  the resolver
     * @exception IOException   if the resolver cannot be created
     */
    Resolver dynamicResolver()
            throws IOException {
        ResolverTerm terms[] = new ResolverTerm[1];
        try {
            terms[0] = new ResolverTerm("*", Schema.dynamicSchema);
            return new Resolver(terms);
        } catch (SchemaNotFoundException ex) {
            throw exception(ex, "creating resolver");
        }
         catch (InvalidResolverPatternException ex) {
            throw exception(ex, "creating resolver");
        }
    }

    /**
     * Create a resolver for the final user-generated caller of a ClassLoader
     * and/or getResource
     *
     * @return                  the resolver
     * @exception IOException   if no caller is found
     */
    Resolver systemResourceResolver()
            throws IOException {
        // search stack for the caller above java.lang.ClassLoader
        Class stack[] = getStack();
        int x;
        for (x = 0; x < stack.length && stack[x] != stopClass; x++) {
        }
        for (; x < stack.length && stopClass.isAssignableFrom(stack[x]); x++) {
        }
        if (x >= stack.length) {
            throw exception("ClassLoader not in caller stack");
        }
        Class caller = stack[x];
        ClassHandle callerHandle = ClassHandle.lookup(caller);
        Resolver r;
        if (callerHandle == null) {
            r = publicResolver();
        } else {
            try {
                r = makeConcrete(callerHandle.resolver(), callerHandle);
            } catch (ObjectTypeChangedException ex) {
                throw new IOException("exception " + ex.toString());
            }
        }
        return r;
    }

    // replaces a missing or default resolver by an explicit one
    Resolver makeConcrete( Resolver r, Handle h ) {
        Resolver result = r;
        if (r == null) {
            result = publicResolver();
        } else if (r == Resolver.defaultResolver()) {
            try {
                ResolverTerm terms[] = new ResolverTerm[]{
                        new ResolverTerm("*", h.schema()),
                        new ResolverTerm("*", Schema.publicSchema)};
                result = new Resolver(terms);
            } catch (SchemaNotFoundException ex) {
                ex.printStackTrace();
            }
             catch (InvalidResolverPatternException ex) {
                ex.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Cached in a static field; if building it fails, the field stays null and the next call tries
     * again.
     */
    Resolver publicResolver() {
        if (publicResolver_ == null) {
            try {
                ResolverTerm terms[] = new ResolverTerm[]{
                        new ResolverTerm("*", Schema.publicSchema)};
                publicResolver_ = new Resolver(terms);
            } catch (InvalidResolverPatternException ex) {
                ex.printStackTrace();
            }
             catch (SchemaNotFoundException ex) {
                ex.printStackTrace();
            }
        }
        return publicResolver_;
    }

    Class[] getStack() {
        // Ok, so it turns out that you can only get the class
        // argument of a SecurityManager method if itself is a
        // securityManager...
        class MySecurityManager extends SecurityManager {
            Class[] getStack() {
                return getClassContext();
            }
        }

        // Creating a SecurityManager is itself permission-checked when a manager is installed,
        // hence the privileged block.
        MySecurityManager m = (MySecurityManager) AccessController.doPrivileged(new PrivilegedAction() {
                    @Override
                    public Object run() {
                        return new MySecurityManager();
                    }
                }
                );
        return m.getStack();
    }

    // Methods for throwing exceptions
    IOException exception( String msg ) {
        // MalformedURLException is an IOException, so parse errors pass through connect's throws
        // clause.
        return new MalformedURLException(msg + " (" + getURL() + ")");
    }

    IOException exception( Exception ex, String when ) {
        return new MalformedURLException("exception " + ex.toString()
                 + " while " + when);
    }


    /**
     * Walks components xBegin..xEnd of the path. Runs of delimiters are skipped, so "//class"
     * reads like "/class". slashDelimiterPos equal to plen means there is no extra boundary.
     */
    class Parser {
        String path;
        int plen;
        String part;
        int xBegin = -1;
        int xEnd = -1;
        int slashDelimiterPos;
        char delim = '/';

        Parser( String path ) {
            this.path = path;
            plen = path.length();
            slashDelimiterPos = plen;
        }

        void next()
                throws IOException {
            xBegin = xEnd + 1;
            if (xBegin >= plen) {
                // Reading past the last component is reported as a malformed URL.
                throw exception("not enough components in path");
            }
            while (xBegin < plen && (
                    path.charAt(xBegin) == delim || xBegin == slashDelimiterPos)) {
                xBegin++;
            }
            xEnd = path.indexOf(delim, xBegin);
            if (xEnd < 0) {
                xEnd = plen;
            }
            // A component that straddles the noted slash is cut off at it.
            if (xEnd > slashDelimiterPos && xBegin < slashDelimiterPos) {
                xEnd = slashDelimiterPos;
            }
            part = null;
        }

        /**
         * Returns true if more tokens remain
         *
         * @return    whether more tokens remain
         */
        boolean more() {
            // True when any character follows the current component, even if it is only a
            // delimiter.
            return xEnd + 1 < plen;
        }

        String get() {
            if (part == null) {
                part = path.substring(xBegin, xEnd);
            }
            return part;
        }

        String getNext()
                throws IOException {
            next();
            return get();
        }

        /**
         * Use this delimiter
         *
         * @param c                 The new delimiter value
         * @exception IOException   if no component follows
         */
        void resetDelimiter( char c )
                throws IOException {
            // Rewinds to the start of the current component so that it is split again with the new
            // delimiter.
            xEnd = xBegin - 1;
            delim = c;
            next();
        }

        /**
         * Move the slash delimiter pos to signify that no more slashes should
         * be used until further notice
         */
        void noteSlashDelimiter() {
            slashDelimiterPos = path.lastIndexOf("/");
            if (slashDelimiterPos == -1) {
                slashDelimiterPos = plen;
            }
        }

        int startPos() {
            return xBegin;
        }

        int endPos() {
            return xEnd;
        }

        /**
         * Jump to the end, returning the remainder of the path
         *
         * @return    the remainder of the path
         */
        String remaining() {
            // Taken from the start of the current component, with any delimiters inside it left as
            // they are.
            String r = path.substring(xBegin);
            xBegin = plen;
            xEnd = plen;
            return r;
        }
    }

    // class Parser

    private class JarHandle implements JserverURLHandle {
        InputStream stream;
        String jname;

        private JarHandle( InputStream s, String jarname ) {
            stream = s;
            jname = jarname;
            // Also sets the connection's name to "<schema>:<jar>", so later messages and type
            // guessing use that qualified name.
            name = jarname;
        }

        @Override
        public int type() {
            return 31;
        }

        @Override
        public InputStream inputStream() {
            return stream;
        }

        @Override
        public String jarName() {
            return jname;
        }
    }

    // class JarHandle


    private class RJBCHandle implements JserverURLHandle {
        InputStream stream;

        private RJBCHandle( InputStream s ) {
            stream = s;

        }

        @Override
        public int type() {
            return RJBC;
        }

        @Override
        public InputStream inputStream() {
            return stream;
        }

        @Override
        public String jarName() {
            return null;
        }
    }
    // class RJBCHandle
}
// class JserverURLConnection
