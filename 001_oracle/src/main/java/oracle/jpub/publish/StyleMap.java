package oracle.jpub.publish;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.jpub.Options;
import oracle.jpub.queue.AQTypeWriter;
import oracle.jpub.sqlrefl.JavaName;
import oracle.jpub.sqlrefl.Map;
import oracle.jpub.sqlrefl.Type;
import oracle.jpub.util.Util;

/**
 * Holds one style's entries, named defines and holder settings, and turns their macro text into
 * Java source.
 */
public class StyleMap {

  // Sql-to-Java transforms, used by writers

  public static String IN = "IN", OUT = "OUT", INOUT = "INOUT", RETURN = "RETURN",
                       IN_AFTER_CALL = "IN_AFTER_CALL",
                       OUT_BEFORE_CALL = "OUT_BEFORE_CALL",
                       INOUT_BEFORE_CALL = "INOUT_BEFORE_CALL",
                       INOUT_AFTER_CALL = "INOUT_AFTER_CALL",
                       IN_ERROR = "IN_ERROR", OUT_ERROR = "OUT_ERROR",
                       RETURN_ERROR = "RETURN_ERROR", STATIC = "STATIC",
                       HOLDER = "HOLDER", INTO_JDBC_TYPE = "INTO_JDBC_TYPE",
                       OUTOF_JDBC_TYPE = "OUTOF_JDBC_TYPE",
                       NEED_CONNECTION = "NEED_CONNECTION";
                     
       // these are the only actual "transformation" keywords (case is IMPORTANT!)

  private Hashtable m_defines;               // define names mapped to definition
  /**
   * Only defines that use at least one other define get an entry here.
   */
  private Hashtable m_defineUses;            // mapping of defines to used defines
                                
  private String m_subclassInterface,        // stuff from xml document file
                 m_subclassException,
                 m_importText,
                 m_transStaticText;
  private Vector m_usedEntries;              // a list of all used entries

                                             // a hash of the text of all
  private Hashtable m_usedHolders;           // holder classes that are used
                                             // (used for code generation)

  private Hashtable m_defaultHolderProps;
  private String m_defaultHolderType,
                 m_defaultHolderFileName;

  private StyleMapEntry[] m_entries = null;
                                   // entries for this style
                                   
  private static boolean m_generateBean = false;
                                   // to generate the bean and (context) method (or not)
                                   
  private Options m_options;       // JPub options
  private Map m_map = null;        // JPub Map
  private ConnectionWriter m_connectionWriter;   // Utility class for context
           
  public StyleMap() { 
    super();
    m_usedEntries = null;
    m_usedHolders = null;
    m_defaultHolderProps = null;
    m_defaultHolderType = null;
    m_defaultHolderFileName = null; 

    m_defines = new java.util.Hashtable();
    m_defineUses = new java.util.Hashtable(); 
  }

  // **************************** define-related methods *********************************

  public void define(String name, String text, Vector uses)
  {
    // A repeated name replaces the text. An earlier uses list for that name is kept when the new
    // one is empty.
    m_defines.put(name, text);
    String[] usesArray = new String[uses.size()];
    for (int i = 0; i < uses.size(); i++) usesArray[i] = (String) uses.elementAt(i);
    if (uses.size() > 0) m_defineUses.put(name, usesArray);
  }

/**
 * Called to get all define's referenced by style map entries
 * in an array.
 */ 
  public String getDefineMethods(StyleMapEntry[] entrys, Options options)
  {
     String defineText = "";
     Hashtable definessNeeded = new Hashtable();
     for (int i=0;i<entrys.length;i++)
     {
        String[] uses = entrys[i].getUses();
        if (uses != null)
        for (int j=0;j<uses.length;j++)
           definessNeeded.put(uses[j], Boolean.TRUE);
     }
     
     // Adds the uses of every needed define, repeating until a pass adds nothing, so indirect uses
     // at any depth are included.
     boolean needIt = true;
     while (needIt) 
     {
        needIt = false;
        Enumeration e = definessNeeded.keys();
        while (e.hasMoreElements())
        {
           String def = (String)e.nextElement();
           String[] uses = (String[])m_defineUses.get(def);
           if (uses != null)
              for (int j=0;j<uses.length;j++)
              {
                Object obj = definessNeeded.get(uses[j]);
                if (obj == null)
                {
                   needIt = true;
                   definessNeeded.put(uses[j], Boolean.TRUE);
                }
              }
        }
     }
        
     // Text is concatenated in Hashtable order, not declaration order. Names with no definition
     // contribute nothing.
     Enumeration e = definessNeeded.keys();
     while (e.hasMoreElements())
     {
        String name = (String) e.nextElement();
        String def = (String) m_defines.get(name);
        if (def != null)
           defineText += def;
     }
     	                 
     return propProxySubstitute(defineText, options);
  }


  // ******************************** get/set methods **************************************

/**
 * Called to get the text for importing packages & classes.
 */  
  public String getImportText()
  {
     return m_importText; 
  }      

/**
 * Called to set the subclass-interface text.
 */  
  public void setSubclassInterface(String text) 
  { 
    m_subclassInterface = text;
  }

/**
 * Called to set the subclass-exception text.
 */  
  public void setSubclassException(String text) 
  { 
    m_subclassException = text; 
  }

/**
 * Called to get the subclass interface.
 */                                           
                                              
  public String getSubclassInterface(Writer writer) 
  { 
    // Only these three writer kinds receive the subclass interface.
    if ((writer instanceof SqlPackageWriter) ||
        (writer instanceof SqlStmtWriter) ||
        (writer instanceof AQTypeWriter)) 
      return m_subclassInterface;
    else
    {
      // Unknown writer subclass type. Make the default subclass be none.
      return null;
    }
  }

  public String getSubclassInterface() 
  { 
    return m_subclassInterface; 
  }

/**
 * Called to get the subclass exception.
 */  
  public String getSubclassException() 
  { 
    return m_subclassException; 
  }

/**
 * Called to set the import text.
 */  
  public void setImportText(String text)
  {
    m_importText = text;
  }                                  

/**
 * Called to get the trans static text.
 */  
  public String getTransStaticText() 
  { 
    return m_transStaticText; 
  }

/**
 * Called to set the trans static text.
 */  
  public void setTransStaticText(String text) 
  { 
    m_transStaticText = text;
  }

/**
 * Called to add entries to this style.
 */  
  public void addEntries(StyleMapEntry[] entries)
  { 
    // The first array is kept as given. Later arrays are appended after it, so their entries take
    // precedence in the backward searches below.
    if (entries==null) return;
    
    if (m_entries == null)
      m_entries = entries;
    else
    {
      StyleMapEntry[] newEntries = new StyleMapEntry[m_entries.length+entries.length];
      
      for (int i = 0; i < m_entries.length; i++) 
        newEntries[i] = m_entries[i];
      for (int i = 0; i < entries.length; i++) 
        newEntries[m_entries.length+i] = entries[i];
        
      m_entries = newEntries;
    }
  }

/**
 * Whether renaming is special.
 */  
  public boolean renameRequired()
  {
    // unwrapArray forces renaming even when no entry has a subclass type conversion.
    if (m_options.unwrapArray()) return true;
    
    if (m_entries == null) return false;
    for (int i = 0; i < m_entries.length; i++)
    {
      if (m_entries[i].hasSubclassTypeConv()) return true;
    }
    return false;
  }    
           
  public StyleMapEntry getEntry(String targetType, String prop)
  {
    if (m_entries == null) return null;
    
    StyleMapEntry entry = getEntryHelper(targetType, prop);
    // Falls back to the element type when the array type has no entry, for example "int[]" to
    // "int". Only one "[]" is stripped.
    if (entry == null && targetType.endsWith("[]"))
    {                          
      targetType = targetType.substring(0, targetType.length()-"[]".length());
      entry = getEntryHelper(targetType, prop);
    }
    return entry;
  } 

/**
 * Finds the last specified mapping of the given prop for type targetType
 * returns null if none
 */  
  private StyleMapEntry getEntryHelper(String targetType, String prop)
  {
    if (m_entries == null) return null;
    String typeName = Util.printClass(targetType);
    // Searches from the end, so the last added matching entry wins.
    for (int i = m_entries.length-1; i >= 0; i--)  
      if (m_entries[i].isSourceType(typeName) &&
          m_entries[i].getProp(prop, typeName) != null)
        return m_entries[i];
        
    return null;
  }

  /**
   * Returns every match in insertion order, skipping entries whose condition is false. Returns
   * null rather than an empty array when nothing matches.
   */
  public StyleMapEntry[] getEntries(String targetType, String prop)
  {
    if (targetType == null || prop == null) return null;
    
    Vector entriesVector = new Vector();
    for (int i = 0; m_entries!=null && i < m_entries.length; i++)  
      if (m_entries[i].isSourceType(targetType) &&
          m_entries[i].getProp(prop, targetType) != null &&
          m_entries[i].getCondition())
        entriesVector.addElement(m_entries[i]);
        
    if (entriesVector.size()==0) return null;
    
    StyleMapEntry[] entries = new StyleMapEntry[entriesVector.size()];
    for (int i = 0; i < entriesVector.size(); i++)
      entries[i] = (StyleMapEntry) entriesVector.elementAt(i);        
      
    return entries;
  }

/**
 * Finds the last specified entry of the given prop for type targetType
 * returns null if none
 */  
  public StyleMapEntry getEntry(Type tt, String prop)
  {
    if (m_entries == null) return null;
    for (int i = m_entries.length-1; i >= 0; i--)  
      if (m_entries[i].isSourceType(tt) &&
          m_entries[i].getProp(prop, tt) != null)
        return m_entries[i];
        
    return null;
  }

/**
 * Finds the last specified entry of the given prop for type targetType
 * returns null if none - returns substituted prop text
 */  
  public String findProp(String targetType, String prop, String prop1, String prop2, 
                         String prop3, String prop4, String prop5, boolean scopeMethod)
  {
    StyleMapEntry entry = getEntry(targetType, prop);
    if (entry == null) return null;      
  // Error props are looked up but not recorded as used.
  if (prop.equals(IN_ERROR) || prop.equals(OUT_ERROR) || 
                 prop.equals(RETURN_ERROR))
      // error props are not added to the used list:
      // user might have an error prop but not used and still
      // want to add an error call.
  {           
  }                                    
  else        // not error prop - just add to list of used props.
    addUsedEntry(entry);
    return entry.getProp(targetType, prop, prop1, prop2, prop3, prop4, prop5, scopeMethod);
  }    
    
/**
 * Finds the last specified entry of the given prop for type targetType
 * returns null if none - returns substituted prop text
 */    
  public String findProp(Type targetType, String prop, String prop1, String prop2, 
                         String prop3, String prop4, String prop5, boolean scopeMethod)
  {
    StyleMapEntry entry = getEntry(targetType, prop);
    if (entry == null) return null;
  if (prop.equals(IN_ERROR) || prop.equals(OUT_ERROR) || 
          prop.equals(RETURN_ERROR))
      // error props are not added to the used list:
      // user might have an error prop but not used and still
      // want to add an error call.
  {
  }                                           
  else        // not error prop - just add to list of used props.            
    addUsedEntry(entry);

    return entry.getProp(targetType, prop, prop1, prop2, prop3, prop4, prop5, 
                         scopeMethod);
  }

  public String getTargetType(String targetType, String prop)
  {    
    StyleMapEntry entry = getEntry(targetType, prop);
    if (entry != null)
      return entry.getTargetType(targetType);      
    else
      return targetType;      
  }
  
  /**
   * Without an entry, the name comes from m_map, so setMap must have been called.
   */
  public String getTargetType(Type targetType, String prop)
  {
    StyleMapEntry entry = getEntry(targetType, prop);
    if (entry != null)
      return entry.getTargetType(targetType);      
    else
      return m_map.writeTypeName(targetType);      
  }

  public void setDefaultHolderType(String type)
  { m_defaultHolderType = type; }

  /**
   * Unlike getEntry, this takes the first entry with a holder type, not the last.
   */
  public String getHolderType(String typeName)
  {
    StyleMapEntry entry = null;
    for (int i = 0; m_entries!=null && i < m_entries.length; i++)  
      if (m_entries[i].isSourceType(typeName) &&
          m_entries[i].getHolderType() != null)
      { entry = m_entries[i]; break; }
      
    if (entry != null)
      return replaceTypeNameMacros(entry.getHolderType(), typeName);
    else if (m_defaultHolderType != null)
      return replaceTypeNameMacros(m_defaultHolderType, typeName);
    else
      return null;
  }

  public void setDefaultHolderFileName(String fileName) 
  { m_defaultHolderFileName = fileName; }

  public String getHolderFileName(String typeName) 
  {
    StyleMapEntry entry = null;
    for (int i = 0; m_entries!=null && i < m_entries.length; i++)  
      if (m_entries[i].isSourceType(typeName) &&
          m_entries[i].getHolderType() != null)
      { entry = m_entries[i]; break; }

    // Spaces are removed before the file name is built, for example "my type" becomes "mytype".
    typeName = substitute(typeName, " ", "");

    if (entry != null)
      return replaceTypeNameMacros(entry.getHolderFileName(), typeName);
    else if (m_defaultHolderType != null)
      return replaceTypeNameMacros(m_defaultHolderFileName, typeName);
    else
      return null;    
  }

  public void setDefaultHolderText(String text)
  { setDefaultHolderProp(HOLDER, text); } 

  public void setDefaultHolderProp(String propName, String propText)
  {
    if (m_defaultHolderProps == null)
      m_defaultHolderProps = new java.util.Hashtable();
    m_defaultHolderProps.put(propName, propText);
  } 

  private String getHolderProp(String propName, String typeName)
  {
    StyleMapEntry entry = null;
    for (int i = 0; m_entries!=null && i < m_entries.length; i++)  
      if (m_entries[i].isSourceType(typeName) &&
          m_entries[i].getProp(propName, typeName) != null)
      { entry = m_entries[i]; break; }

    // Entry text is returned as stored. Only the default text gets its type-name macros replaced.
    if (entry != null)
      return entry.getProp(propName, typeName);
    else if (m_defaultHolderProps != null)
      return replaceTypeNameMacros((String)m_defaultHolderProps.get(propName),
                                   typeName);
    else
      return null;    
  }

  public String getHolderProp(String typeName, String propName, 
                              String prop1, String prop2, String prop3, 
			      String prop4, String prop5, boolean scopeMethod)
  {
    String propText = getHolderProp(propName, typeName);
    
    return propSubstitute(propText, prop1, prop2, prop3, prop4, prop5, scopeMethod);
  }        

/**
 * Returns list of used entries.
 */  
  public Vector usedEntries() { return m_usedEntries; } 
  
  void addUsedEntry(StyleMapEntry entry)
  {
    if (m_usedEntries == null) m_usedEntries = new Vector();
    m_usedEntries.addElement(entry);
  }

/**
 * Use this method to add type name for the generated holder file. 
 */  
  public void addUsedHolder(String typeName)
  {    
    // Keyed by file name, so each holder file is recorded once and a later call replaces its text.
    if (m_usedHolders == null)
      m_usedHolders = new Hashtable();
    
    String fileName = getHolderFileName(typeName);
    if (fileName != null)
    {
      String propText;
      propText = getHolderProp(HOLDER, typeName);
      m_usedHolders.put(fileName, propText);
    }
  }
  
  public String[] getUsedHolderFileNames()
  {
    if (m_usedHolders == null) return new String[0];
    
    Enumeration keys = m_usedHolders.keys();
    String[] fileNames = new String[m_usedHolders.size()];
    
    // Names come out in Hashtable order. getUsedHolderTexts looks up each name, so both arrays
    // stay aligned.
    for (int i = 0; keys.hasMoreElements(); i++)
      fileNames[i] = (String) keys.nextElement();
      
    return fileNames;
  }
  
  public String[] getUsedHolderTexts()
  {
    String[] fileNames = getUsedHolderFileNames();
    
    String[] propTexts = new String[fileNames.length];
    for (int i = 0; i < fileNames.length; i++)
      propTexts[i] = (String) m_usedHolders.get(fileNames[i]);
      
    return propTexts;
  }

  // ************************ Utility methods *****************************************************************

/**
 * Aux function: change %1,%2,%3,%s,%t and the connection (%x.getConnection())
 * or context (%x) hook.
 */  
  String propSubstitute(String prop, String prop1, String prop2, String prop3, 
                        String prop4, String prop5,
			boolean scopeMethod)
  {
    // Values inserted by earlier replacements are scanned by later ones, so a prop1 containing
    // "%s" is changed again. m_options must be set before this runs.
    if (prop != null)
    {
      if (prop1 != null) prop = substitute(prop, "%1", prop1);
      if (prop2 != null) prop = substitute(prop, "%2", prop2);
      if (prop3 != null) prop = substitute(prop, "%3", prop3);
      if (prop4 != null) prop = substitute(prop, "%s", prop4);
      if (prop5 != null) prop = substitute(prop, "%t", prop5);
      if (m_connectionWriter == null)
         m_connectionWriter = ConnectionWriterFactory.getConnectionWriter(m_options);
      // In JDBC mode "%x.getConnection()" is replaced whole. Otherwise only "%x" is replaced,
      // leaving ".getConnection()" on the context. That branch casts, so the factory must return a
      // SqljConnectionWriter.
      if (m_options.jdbcCodegen())
        prop = substitute(prop, "%x.getConnection()",m_connectionWriter.CONNECTION(scopeMethod));
      else
        prop = substitute(prop,"%x",((SqljConnectionWriter)m_connectionWriter).CONTEXT(scopeMethod));
    }
    return prop;
  }

/**
 * Aux function: change text for proxy host/port hook
 */  
  private String propProxySubstitute(String text, Options options)
  {
    // A missing host or port removes the marker rather than leaving it in the text.
    if (options != null && options.getHttpProxyHost()!=null)
     	text = substitute(text, "%http.proxyHost", options.getHttpProxyHost());
    else
        text = substitute(text, "%http.proxyHost", "");

    if (options != null && options.getHttpProxyPort()!=null)
      	text = substitute(text, "%http.proxyPort", options.getHttpProxyPort());
    else
     	text = substitute(text, "%http.proxyPort", "");

    return text;
  }

  /**
   * Example: "foo.bar.myType[]" gives %p "foo.bar", %c "myType", %C "MyType", %[ "[]" and %]
   * "Array".
   */
  static String replaceTypeNameMacros(String text, String typeName)    
  {  
    if (text == null || typeName == null) return text;

    typeName = substitute(typeName, " ", "");

    String pkg = "";
    String className = typeName;
    boolean isArray = false;
 
    int index = typeName.lastIndexOf(".");
    if (index >= 0) 
    { 
      pkg = typeName.substring(0, index); 
      className = typeName.substring(index+1);
    }
     
    // A name of just "[]" is not treated as an array.
    if (className.length() > 2 && className.charAt(className.length()-2) == '[' &&
        className.charAt(className.length()-1) == ']')
    {
      className = className.substring(0, className.length()-2);
      isArray = true;
    }

    String uppercaseClass = null;
    // One-character names are fully uppercased. An empty name stays empty.
    if (className.length() < 2)
      uppercaseClass = className.toUpperCase();
    else
      uppercaseClass = className.substring(0, 1).toUpperCase()+className.substring(1);

    String ret = text;
    // With no package, "package %p;" and "%p." are removed before the bare %p. This avoids leaving
    // "package ;" or a leading dot.
    if (pkg==null || pkg.equals(""))
      ret = substitute(substitute(ret, "package %p;", ""), "%p.", "");
          
    ret = substitute(ret, "%p", pkg);

    String defaultPackage = JavaName.getDefaultPackage();
    // The default-package markers follow the same rule as %p.
    if (defaultPackage==null || defaultPackage.equals(""))
      ret = substitute(substitute(ret, "package %*;", ""), "%*.", "");

    ret = substitute(ret, "%*", defaultPackage);
    ret = substitute(ret, "%C", uppercaseClass);
    ret = substitute(ret, "%c", className);
    ret = substitute(ret, "%[", isArray ? "[]" : "");
    ret = substitute(ret, "%]", isArray ? "Array" : "");
    
    return ret;      
  }
  
// Replace occurrences of src in target by dst
  static String substitute(String target, String src, String dst)
  {
    String result = "";
    int index = target.lastIndexOf(src);

    if (index< 0) return target;

    while (index >= 0)
    {
      String newEnd = target.substring(index + src.length(), target.length()) + result;
      result = dst + newEnd;
      target = target.substring(0, index);
      index = target.lastIndexOf(src);
    }
    return target+result;
  }

  public void setOptions(Options options)
  {
    m_options = options;
  }

  public void setMap(Map map)
  {
    m_map = map;
  }

}
