package oracle.aurora.server.tools.loadjava;

import java.io.File;

/**
 * Used for dispatching between the various types of files
 * that Loadjava can handle
 */
class ClassifyFiles implements LoadJavaConstants
{
    private Options opts = null;

    /**
     * Base constructor, takes in an Options object, so it
     * knows what to do
     *
     * @param opts the Options object to be given to this 
     */
    ClassifyFiles(Options opts)
    {
        this.opts = opts;
    }
    /**
     * This method returns the Options object associated with this
     * ClassifyFile object
     */
    Options getOpts() { return opts; }

    /**
     * returns true if file is a class file
     *
     * @param name the name of the file to be checked
     * @return true if File is a class file, false otherwise
     */
    boolean isClassFile (String name)
    {
        return (name.endsWith(".class")); 

    }
    /**
     * returns true if file is a .sqlj or a .java file.
     *
     * @param name the name of the file to be checked
     * @return true if file is a java file
     */
    boolean isSourceFile (String name)
    {
        return (
                (name.endsWith(".java")) ||
                (name.endsWith(".sqlj"))
               );
    }

    /**
     * returns true if file is really a jar file.
     *
     * @param name the name of the file to be checked
     * @return true if file is a jar file
     */
    boolean isJarFile (String name)
    {
         // Jars are expanded by default. -jarasresource turns this off, and -recursivejars without
         // -norecursivejars turns it back on, overriding -jarasresource. A jar or zip that is not
         // expanded falls through to resource type 30 in typeFromName.
         boolean recursive = true;
         Options opts = getOpts();
         // With -optionfile or -optiontable, the options for this name replace the global ones.
         if (getOpts().getBoolean("-optionfile") ||
             getOpts().getBoolean("-optiontable"))
             opts = getOpts().getOptionsFor(name);

         if (opts.getBoolean("-jarasresource"))
              recursive = false;
         if (opts.getBoolean("-recursivejars") &&
             !opts.getBoolean("-norecursivejars"))
              recursive = true;
         
         return (recursive && 
                 (name.endsWith(".zip") || name.endsWith(".jar")));
    }
    /**
     * returns true if file is a SQLJ profile.
     *
     * @param name the name of the file to be checked
     * @return true if file is a .ser file
     */
    boolean isSqljProfile (String name)
    {
        return (name.endsWith(".ser"));
    }
    /**
     * returns true if file is really a URL, i.e. it contains a colon
     * at index 3 or later
     * 
     * @param name the name of the file to be checked
     * @return true if file is a URL
     */
    boolean isURL (String name)
    {
        if (name.indexOf(':') < 3)
            return false;
        else
            return true;
    }
    /**
     * Converts a file name into a loadjava object name. For example, with -dirprefix "src",
     * "src/a/B.java" becomes "a/B", and "/tmp/A.class" becomes "ROOT/tmp/A".
     */
    String transformName ( String name )
    {
        // If the file has a .java or .class suffix we strip it off, as
        // we are converting the name to a class name.
        if (isClassFile(name)) {
            name = name.substring(0, name.lastIndexOf(".class"));
        } else if (isSourceFile(name)) {
            // A .java suffix is stripped only when something precedes it; .sqlj names keep their
            // suffix.
            if (name.lastIndexOf(".java") > 0)
                name = name.substring(0, name.lastIndexOf(".java"));
        }

        // Per-name options are looked up with the suffix already removed.
        Options Opts = getOpts();
        if (getOpts().getBoolean("-optionfile") ||
            getOpts().getBoolean("-optiontable"))
            Opts = getOpts().getOptionsFor(name);

        String prefix;
        if ((prefix = Opts.getString("-dirprefix")) != null) {
            if (name.startsWith(prefix)) {
                // The prefix is matched as plain text, so "src" also strips "srcx/A", leaving
                // "x/A".
                name = name.substring(prefix.length());

                // Strip a leading separator.
                if (name.startsWith(java.io.File.separator) || 
                    name.startsWith("/"))
                    name = name.substring(1);
            }
        }

        // If we have a leading /, we have to convert that to ROOT
        if (name.charAt(0) == '/')
            name = "ROOT"+name;

        // We always force the separator to the same direction
        // required by loadjava for the command line.
        return name.replace('\\', '/');
    }

    int typeFromName(String name)
    {
        int type;

        // The jar test runs first. Names that match nothing else, including .ser profiles, are
        // resources.
        if (isJarFile(name))
            type = JARFILE;   // shared object (jar)
        else if ( isClassFile ( name ))
            type = CLASS;     // class
        else if (isSourceFile(name))
            type = SOURCE;    // source
        else
            type = RESOURCE;  // resource
        return type;
    }

    File mkFile (String name)
    {
        File file = new File(name);

        String prefix = getOpts().getString("-localpathprefix");
        // The prefix is joined by plain concatenation, so it needs its own trailing separator:
        // "lib/" with "A.class" gives "lib/A.class". Absolute names are left unchanged.
        if ((prefix != null) && (!file.isAbsolute()))
            file = new File(prefix + name);
        return file;
    }
}
