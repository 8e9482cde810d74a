package oracle.jpub.util;

import java.util.Hashtable;

/**
 * Provides utility API for translating an Oracle external name
 * to a legal Java identifier.
 */
public class JavaUtil
{

    // private constructor; don't allow creation
    private JavaUtil() { }

    /**
     * Translates an Oracle external name to a java identifier.
     *
     * @param name The name to be translated to a legal Java identifier.
     * @return The Java identifier.
     */
    public static String getIdentifier(String name)
    {
        // The keyword map is built on the first call and reused afterwards. Each keyword maps to
        // itself plus one underscore, so "class" becomes "class_".
        if (m_idMap == null)
        {
            m_idMap = new Hashtable();
            for (int i = 0; i < javaReserved.length; i++)
            {
                m_idMap.put(javaReserved[i], javaReserved[i] + "_");
            }
        }

        // A null name yields null, and a name that is not a keyword is returned unchanged.
        // Primitive type names such as "int" are not in this map, so they pass through here.
        return name == null ? null : (m_idMap.get(name) == null ? name : (String)m_idMap.get(name));
    }

    /**
     * Translates an Oracle external name to a java identifier.
     *
     * If an identifier is a java keyword, it has an
     * underscore (_) appended to the identifier to render it legal.
     * Additional reserved identifiers can be passed in.
     *
     * @param name The name to be translated to a legal Java identifier.
     * @param reserved An array of additional reserved identifiers for name.
     * @return The Java identifier.
     */
    public static String getIdentifier(String name, String[] reserved)
    {
        // Reserved words are checked after keyword mapping and in array order, and each match
        // appends one more underscore. With reserved {"class_"}, "class" becomes "class__". A null
        // array throws NullPointerException, and a null name stays null.
        String identifier = getIdentifier(name);
        for (int i = 0; i < reserved.length; i++)
        {
          if (reserved[i].equals(identifier)) identifier = identifier + "_";
        }
        return identifier;
    }

    /**
     * Translates an Oracle external name to a java identifier.
     *
     * If an identifier is a java keyword, it has an
     * underscore (_) appended to the identifier to render it legal.
     * This version of the method also maps java primitives to legal java identifiers.
     *
     * @param name The name to be translated to a legal Java identifier.
     * @param primitives An indication of whether to also translate Java primitives
     *                   to legal Java identifiers.
     * @return The Java identifier.
     *
     * @see #getIdentifier(String, String[])
     */
    public static String getIdentifier(String name, boolean primitives)
    {
        if (!primitives)
        {
            return getIdentifier(name);
        }

        // This map holds the keywords as well as the primitive names, so it covers everything the
        // one-argument call maps and more.
        if (m_idMapPrimitives == null)
        {
            m_idMapPrimitives = new Hashtable();
            for (int i = 0; i < javaReserved.length; i++)
            {
                m_idMapPrimitives.put(javaReserved[i], javaReserved[i] + "_");
            }

            for (int i = 0; i < javaReservedPrimitives.length; i++)
            {
                m_idMapPrimitives.put(javaReservedPrimitives[i], javaReservedPrimitives[i] + "_");
            }
        }

        return name == null ? null : (m_idMapPrimitives.get(name) == null ? name : (String)m_idMapPrimitives.get(name));
    }
    
    /**
     * Array of reserved java key words to be converted to legal java ids.
     */
    private final static String[] javaReserved = 
                    { "abstract", "break",      "case",         "catch",        "class",
                      "const",    "continue",   "default",      "do",           "else",
                      "extends",  "false",      "final",        "finally",      "for",
                      "goto",     "if",         "implements",   "import",       "instanceof",
                      "interface","native",     "new",          "package",      "private",
                      "protected","public",     "return",       "static",       "super",
                      "switch",   "strictfp",   "synchronized", "this",         "throw",
                      "throws",   "transient",  "true",         "try",          "void",
                      "volatile", "while",      "assert",       "enum",         "null"};

    /**
     * Array of reserved java primitive types to be converted to legal java ids.
     */
    private final static String[] javaReservedPrimitives = 
                    { "int", "float", "short", "long", "double", "byte", "boolean", "char"};

    /**
     * map of primitive types.
     */
    private static Hashtable m_idMapPrimitives=null;
    
    
    /**
     * map of java reserved words.
     */
    private static Hashtable m_idMap = null;
}
