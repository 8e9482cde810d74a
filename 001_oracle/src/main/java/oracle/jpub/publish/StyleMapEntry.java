/*
 * StyleMapEntry holds one type-mapping rule: a list of source type names, a target type template,
 * and code-text snippets stored under StyleMap property keys. isSourceType decides whether a name
 * or Type matches the rule, by name, through the java.lang shorthand, by directly implemented
 * interface, or through the unwrap and ORAData/CustomDatum special cases. getTargetType and
 * getProp then render the target type name and snippets through StyleMap macro substitution, and
 * expand arrays of the source type into per-element loops. m_map turns Type objects into names,
 * and getTargetType records this entry on the owning StyleMap each time it is called.
 * setSourceType must run before getTargetType or getProp, because both compare against
 * getSourceType().
 */
package oracle.jpub.publish;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.jpub.sqlrefl.Map;
import oracle.jpub.sqlrefl.SqlCollectionType;
import oracle.jpub.sqlrefl.SqlType;
import oracle.jpub.sqlrefl.Type;

public
class StyleMapEntry
{
    /**
     * Owning map, used for propSubstitute and for recording which entries were used.
     */
    private StyleMap    m_styleMap;
    /**
     * Converts Type objects to the name strings that every match and lookup works on.
     */
    private Map         m_map;
    /**
     * Snippets keyed by StyleMap constants; values are Strings, except NEED_CONNECTION, which
     * holds a Boolean.
     */
    private MyHashtable m_props                    = new MyHashtable();
    private boolean     m_isSourceTypeInterface;
    /**
     * The first element is the primary source type returned by getSourceType and used for array
     * and interface checks.
     */
    private String[]    m_sourceTypes;
    private String      m_targetType;
    private String      m_targetSuffix = "";
    /**
     * Stays true unless setCondition finds a listed class that cannot be loaded.
     */
    private boolean     m_condition    = true;
    private String      m_holderType;
    private String      m_holderFileName;
    private Vector      m_uses;

    // Support for unwrap SQL collection type.
    private boolean     m_isUnwrapSqlCollection = false;

    public
    StyleMapEntry(StyleMap styleMap, Map map)
    {
        m_styleMap = styleMap;
        m_map = map;
    }

    public void
    setSourceType(String type, boolean isInterface)
    {
        // Commas and whitespace both separate names, so "java.lang.Integer, int" gives two
        // entries; a blank string gives an empty array.
        String tmpString = type.replace(',', ' ');
        StringTokenizer st = new StringTokenizer(tmpString);
        m_sourceTypes = new String[st.countTokens()];
        int i=0;
        while (st.hasMoreTokens())
        {
            m_sourceTypes[i++] = st.nextToken();
        }
        m_isSourceTypeInterface = isInterface;
    }

    public String
    getSourceType()
    {
        if (m_sourceTypes != null)
        {
            // Only the first listed name is returned; null until setSourceType has been called.
            return m_sourceTypes[0];
        }
        return null;
    }

    public boolean isUnwrapSqlCollection()
    {
        return m_isUnwrapSqlCollection;
    }

    public void setUnwrapSqlCollection(boolean isUnwrapSqlCollection)
    {
        m_isUnwrapSqlCollection = isUnwrapSqlCollection;
    }

    String[]
    getSourceTypes()
    {
        return m_sourceTypes;
    }

    public boolean
    isSourceType(String sourceType)
    {
        if (m_sourceTypes == null ||
            sourceType == null)
        {
            return(false);
        }
        String s = StyleMap.substitute(sourceType, " ", "");
        for (int i=0; i<m_sourceTypes.length; i++)
        {
            if (m_sourceTypes[i].equals(s))
            {
                return(true);
            }
            // An unqualified name such as "Integer" also matches an entry written as
            // "java.lang.Integer".
            if (s.indexOf(".")==-1 &&
                m_sourceTypes[i].equals("java.lang."+s))
            {
                return(true);
            }
        }
        // For interface entries, the candidate class matches if it directly declares the primary
        // source type among its interfaces; interfaces inherited through a superclass are not
        // checked, and any loading failure falls through to false.
        if (m_isSourceTypeInterface)
        {
            try
            {
                Class clsSource = Class.forName(s);
                Class baseCls = Class.forName(getSourceType());
                Class[] baseIfaces = clsSource.getInterfaces();
                for (int i=0; i<baseIfaces.length; i++)
                {
                    if (baseIfaces[i].equals(baseCls))
                    {
                        return(true);
                    }
                }
                return(false);
            }
            catch (Exception e)
            {
            }
        }
        return(false);
    }

    public boolean
    isSourceType(Type type)
    {
        // Name matching comes first; the two type-based fallbacks apply only when no name matches.
        if (isSourceType(m_map.writeTypeName(type)))
        {
            return(true);
        }
        // Check the flag
        if (isUnwrapSqlCollection() &&
            type instanceof SqlCollectionType)
        {
            return (true);
        }
        else
        if (("oracle.sql.ORAData".equals(getSourceType()) ||
             "oracle.sql.CustomDatum".equals(getSourceType())) &&
            type instanceof SqlType)
        {
            return(true);
        }
        return(false);
    }

    public String
    getTargetType(Type type)
    {
        // Unwrap SQL collection type
        if (isUnwrapSqlCollection())
        {
            // With the unwrap flag set, the type is cast to SqlCollectionType, and the result is
            // the element type name plus "[]", for example "java.math.BigDecimal[]"; on an
            // exception the error is printed and the name-based mapping below is used instead.
            SqlCollectionType sqlColl = (SqlCollectionType)type;
            try
            {
                Type elemType = sqlColl.getComponentType();
                String elemTypeResolvedName = m_map.writeTypeName(elemType);
                return elemTypeResolvedName + "[]";
            }
            catch (Exception e)
            {
                System.err.println("Error unwrap SQL collection type " + 
                                   m_map.writeTypeName(type));
            }
        }
        return(getTargetType(m_map.writeTypeName(type)));
    }

    String
    getProp(String propName, Type type)
    {
        return(getProp(propName, m_map.writeTypeName(type)));
    }

    public String
    getProp(Type type, String propName, String arg1, String arg2,
                   String arg3, String arg4, String arg5,
                   boolean isStaticSrc)
    {
        return(m_styleMap.propSubstitute(getProp(propName, type),
                                         arg1, arg2, arg3, arg4, arg5,
                                         isStaticSrc));
    }

    public boolean
    isSourceTypeInterface()
    {
        return(m_isSourceTypeInterface);
    }

    public void
    setTargetType(String targetType)
    {
        m_targetType = targetType;
    }

    public String
    getTargetType(String origType)
    {
        // Every call registers this entry with the style map, including the internal call made
        // from getProp.
        m_styleMap.addUsedEntry(this);
        int arraylev = 0;
        // Number of array dimensions when the type is an array of the source type
        if (origType.endsWith("[]") &&
            origType.startsWith(getSourceType()))
        {
            // Each "[]" is two characters, so source "int" and origType "int[][]" give (7-3)/2 = 2
            // dimensions.
            arraylev = (origType.length()-getSourceType().length())/2;
        }
        if (arraylev>0)
        {
            // Macros are filled with the element source type, then the original array suffix is
            // appended, so "int[][]" keeps its "[][]" after the mapped name.
            return(StyleMap.replaceTypeNameMacros(m_targetType, getSourceType())+
                   origType.substring(getSourceType().length()));
        }
        return(StyleMap.replaceTypeNameMacros(m_targetType, origType));
    }

    public void
    setTargetSuffix(String targetSuffix)
    {
        m_targetSuffix = targetSuffix;
    }

    public String
    getTargetSuffix()
    {
        return(m_targetSuffix);
    }

    public void
    setCondition(String condition)
    {
        if (condition == null)
        {
            return;
        }
        // A non-null condition resets the flag; any token whose class fails to load turns it
        // false, while a null condition leaves the earlier value.
        m_condition = true;
        String tmpString = condition.replace(',', ' ');
        StringTokenizer st = new StringTokenizer(tmpString);
        while (st.hasMoreTokens())
        {
            try
            {
                // Throwable is caught so that linkage errors, not only ClassNotFoundException,
                // also mark the condition false.
                Class.forName(st.nextToken());
            }
            catch (Throwable t)
            {
                m_condition = false;
            }
        }
    }

    public boolean
    getCondition()
    {
        return(m_condition);
    }

    public void
    setHolderType(String holderType)
    {
        m_holderType = holderType;
    }

    public String
    getHolderType()
    {
        return(m_holderType);
    }

    public void
    setHolderFileName(String holderFileName)
    {
        m_holderFileName = holderFileName;
    }

    public String
    getHolderFileName()
    {
        return(m_holderFileName);
    }

    public void
    setHolderText(String holderText)
    {
        // Like the setters below, this stores the text under a fixed StyleMap key; Hashtable
        // rejects a null value with NullPointerException.
        m_props.put(StyleMap.HOLDER, holderText);
    }

    public void
    setInText(String inText)
    {
        m_props.put(StyleMap.IN, inText);
    }

    public void
    setOutText(String outText)
    {
        m_props.put(StyleMap.OUT, outText);
    }

    public void
    setInAfterCallText(String inAfterCallText)
    {
        m_props.put(StyleMap.IN_AFTER_CALL, inAfterCallText);
    }

    public void
    setOutBeforeCallText(String outBeforeCallText)
    {
        m_props.put(StyleMap.OUT_BEFORE_CALL, outBeforeCallText);
    }

    public void
    setInoutBeforeCallText(String inoutBeforeCallText)
    {
        m_props.put(StyleMap.INOUT_BEFORE_CALL, inoutBeforeCallText);
    }

    public void
    setInoutAfterCallText(String inoutAfterCallText)
    {
        m_props.put(StyleMap.INOUT_AFTER_CALL, inoutAfterCallText);
    }

    public void
    setReturnText(String returnText)
    {
        m_props.put(StyleMap.RETURN, returnText);
    }

    public void
    setStaticText(String staticText)
    {
        m_props.put(StyleMap.STATIC, staticText);
    }

    public void
    setInError(String inError)
    {
        m_props.put(StyleMap.IN_ERROR, inError);
    }

    public void
    setOutError(String outError)
    {
        m_props.put(StyleMap.OUT_ERROR, outError);
    }

    public void
    setReturnError(String returnError)
    {
        m_props.put(StyleMap.RETURN_ERROR, returnError);
    }

    public void
    setNeedConnection()
    {
        // Stored as a Boolean rather than text; needConnection reports false when this was never
        // called.
        m_props.put(StyleMap.NEED_CONNECTION, Boolean.TRUE);
    }

    public boolean
    needConnection()
    {
        Boolean retVal = (Boolean)m_props.get(StyleMap.NEED_CONNECTION);
        if (retVal!=null)
        {
            return(retVal.booleanValue());
        }
        return(false);
    }

    public void
    setProp(String key, String propString)
    {
        m_props.put(key, propString);
    }

    String
    getProp(String key, String targetType)
    {
        int arraylev = 0;
        // Number of array dimensions when the type is an array of the source type
        if (targetType.endsWith("[]") &&
            targetType.startsWith(getSourceType()))
        {
            arraylev = (targetType.length()-getSourceType().length())/2;
        }
        // For an array of the source type, the OUT and IN snippets are wrapped in a loop over
        // index __jAt_i, with %1 and %2 indexed by addArrayAccess.
        if (arraylev>0 && StyleMap.OUT.equals(key))
        {
            String aa = "__jAt_i";
            // OUT allocates %2 as an array of the mapped element type, sized from %1, then
            // converts each %1 element into %2; getTargetType here also registers the entry as
            // used.
            return("    if (%1!=null) %2 = new "
                   +getTargetType(getSourceType())+"[%1.length];\n"+
                   "    for (int "+aa+"=0; %1!=null && "+aa+"<%1.length;"+aa+"++)\n    {\n"+
                   addArrayAccess(
                           StyleMap.replaceTypeNameMacros((String)m_props.get(key), getSourceType()), aa)+
                   "    }\n");
        }
        else if (arraylev>0 && StyleMap.IN.equals(key))
        {
            String aa = "__jAt_i";
            // IN runs the opposite way, allocating %1 as a source-type array sized from %2.
            return("    if (%2!=null) %1 = new "
                   +getSourceType()+"[%2.length];\n"+
                   "    for (int "+aa+"=0; %2!=null && "+aa+"<%2.length; "+aa+"++)\n    {\n"+
                   addArrayAccess(
                           StyleMap.replaceTypeNameMacros((String)m_props.get(key), getSourceType()), aa)+
                   "    }\n");
        }
        // Other keys, or non-array types, get macros filled with the full type name; a key that
        // was never set passes null to replaceTypeNameMacros.
        return(StyleMap.replaceTypeNameMacros((String)m_props.get(key), targetType));
    }

    public void
    addUse(String propString)
    {
        if (m_uses==null)
        {
            m_uses = new Vector();
        }
        // Uses keep insertion order, and duplicates are kept.
        m_uses.addElement(propString);
    }

    public String[]
    getUses()
    {
        if (m_uses == null)
        {
            // Returns null rather than an empty array when addUse was never called.
            return null;
        }
        String[] ret = new String[m_uses.size()];
        for (int i=0; i<m_uses.size(); i++)
        {
            ret[i] = (String)m_uses.elementAt(i);
        }
        return(ret);
    }

    boolean
    hasSubclassTypeConv()
    {
        // m_props is created with the object, so this branch is not reached by the shown code.
        if (m_props==null)
        {
            return(false);
        }
        // Returns true as soon as any key other than INTO_JDBC_TYPE or OUTOF_JDBC_TYPE is present;
        // a table holding only those two, or nothing, gives false.
        for (Enumeration en = m_props.keys(); en.hasMoreElements(); )
        {
            String key = (String)en.nextElement();
            if (StyleMap.INTO_JDBC_TYPE.equals(key) ||
                StyleMap.OUTOF_JDBC_TYPE.equals(key))
            {
                continue;
            }
            return(true);
        }
        return(false);
    }

    public String
    getProp(String propName, String arg1, String arg2, String arg3,
                   String arg4, String arg5, String arg6,
                   boolean isStaticSrc)
    {
        // arg1 is passed as the property key and propName as the type name; the remaining five
        // arguments go to propSubstitute.
        return(m_styleMap.propSubstitute(getProp(arg1, propName),
                                         arg2, arg3, arg4, arg5, arg6,
                                         isStaticSrc));
    }

    private static String
    addArrayAccess(String outA, String aa)
    {
        if (outA==null)
        {
            return(outA);
        }
        String ret = "";
        int index;
        // Example with aa "i": "%2 = f(%1);" first becomes "%2 = f(%1[i]);" and then "%2[i] =
        // f(%1[i]);"; null input is returned unchanged.
        while (outA.indexOf("%1")>-1)
        {
            index = outA.indexOf("%1");
            ret += outA.substring(0, index)+"%1["+aa+"]";
            outA = outA.substring(index+2);
        }
        outA = ret+outA;
        ret = "";
        while (outA.indexOf("%2")>-1)
        {
            index = outA.indexOf("%2");
            ret += outA.substring(0, index)+"%2["+aa+"]";
            outA = outA.substring(index+2);
        }
        return(ret+outA);
    }

    /**
     * Only delegates put and get to Hashtable, with no added behavior.
     */
    class MyHashtable extends Hashtable
    {
        public Object
        put(Object key, Object value)
        {
            return(super.put(key, value));
        }

        public Object
        get(Object key)
        {
            return(super.get(key));
        }
    }
}
