/*
 * Builds the Java source fragments for one attribute of a published type in the Java id style.
 * These fragments are base-class getter and setter declarations, their user-side declarations,
 * subclass override methods, and serialization write, read and reconnect statements. newAccessor
 * derives the names, stores the type map in m_map, then calls the fragment builders, which all
 * read m_map. The private constructor joins the fragments and passes them to the Accessor
 * superclass. Conversions for subclass methods come from the subclass StyleMap, and an error entry
 * there replaces or drops the affected getter or setter.
 */
package oracle.jpub.publish;

import oracle.jpub.Options;
import oracle.jpub.mesg.JPubMessages;
import oracle.jpub.sqlrefl.Accessor;
import oracle.jpub.sqlrefl.Map;
import oracle.jpub.sqlrefl.Name;
import oracle.jpub.sqlrefl.Type;

/**
 * Accessors for the Java id style.  In this style the Java class has private
 * fields with getters and setters.
 */
public class JavaAccessor extends Accessor {

  public JavaAccessor (Options options) {
    super(options);
  }

  /**
   * Overrides method in Accessor superclass to create a JavaAccessor object.
   */
  protected Accessor newAccessor (Type type, int recursion, int column, 
      String sqlName, Name id_map, Map t_map, Options options) {
    // The qualifier is placed between the access modifier and get/set in every generated method
    // name, and it also switches subclassDecl into conversion mode.
    String qualifier = id_map.renameJavaMethodPrefix();
    String javaType = t_map.writeTypeName(type);
    // Only SqlAccessor instances look the member name up through the type map; otherwise the SQL
    // name is used unchanged as the field and parameter name.
    String javaName = !(this instanceof SqlAccessor) ?
      sqlName :
      t_map.getMemberName(sqlName, id_map);
    String javaNameAsSuffix = t_map.getMemberNameAsSuffix(sqlName);
    int style = t_map.getMapping();
    // A member mapped to "null" gets an accessor with only empty fragments, and m_map is left
    // untouched. Each array has two elements because the constructor reads indexes 0 and 1.
    if (javaName.equals("null")) return new JavaAccessor(javaType, "", "", "", "",
      new String[]{"",""}, new String[]{"",""}, "", "", "", t_map, options);
    // Must be set before the builders below, since each of them writes type names through m_map.
    m_map = t_map;
    return new JavaAccessor (
      javaType,
      getterDecl(type, recursion, javaName, javaNameAsSuffix, style, column, false, qualifier),
      getterDecl(type, recursion, javaName, javaNameAsSuffix, style, column, true, qualifier),
      setterDecl(type, recursion, javaName, javaNameAsSuffix, style, column, false, qualifier),
      setterDecl(type, recursion, javaName, javaNameAsSuffix, style, column, true, qualifier),
      subclassDecl(type, javaName, javaNameAsSuffix, false, qualifier), //subclass user methods.
      subclassDecl(type, javaName, javaNameAsSuffix, true, qualifier),
      serializableWriteDecl(javaType, recursion, javaName, javaNameAsSuffix, style, column),
      serializableReadDecl(javaType, recursion, javaName, javaNameAsSuffix, style, column),
      serializableConnectDecl(javaType, recursion, javaName, javaNameAsSuffix, style, column), 
      t_map, options);
  }
  private JavaAccessor (String javaType, String getter, String userGetter,
      String setter, String userSetter,String [] subclass, String []subclassUser,
      String serialWrite, String serialRead, String serialConnect, Map map, Options options) {
    // Getter and setter are joined with blank lines between them, while the user getter and setter
    // are concatenated directly. subclass[1] is always "" because subclassDecl returns that as its
    // second element.
    super(javaType, getter+"\n\n"+setter+"\n\n", userGetter+userSetter, null,
            subclass[0], subclassUser[0], null, serialWrite, serialRead,
            serialConnect, subclass[1], map, options);
  }

  /* produce subclass accessor declaration */
  private String [] subclassDecl(Type type, String column, String upper_column, boolean isUser, String qualifier)
  {
    StyleMap subclassTypeMap = StyleMapFactory.getSubclassStyleMap();
    String styleAttrType = m_map.writeTypeName(type);
    // The default getter body delegates to the superclass getter of the same qualified name
    // without any conversion.
    String getter_body = " { return super." + qualifier + "get" + upper_column + "(); }\n";
    // With a nonempty qualifier, a RETURN style entry is tried first and an OUT entry second. The
    // key that matched is the one findProp uses below.
    if (!qualifier.equals("")) {
      String qualifier_key = StyleMap.RETURN; 
      StyleMapEntry entry = subclassTypeMap.getEntry(type, qualifier_key);
      if (entry == null) {
	qualifier_key = StyleMap.OUT;
	entry = subclassTypeMap.getEntry(type, qualifier_key);
      }
      if (entry != null) {
        styleAttrType = entry.getTargetType(type);
	// The conversion code reads the superclass value from __jRt_0 and writes the result to
	// __jRt_1, so the getter returns the style map's target type instead of the mapped Java type.
	String code = subclassTypeMap.findProp(type, qualifier_key, "__jRt_0",
			   "__jRt_1", null, m_map.writeTypeName(type), styleAttrType, false);
	getter_body = "  { \n    "+m_map.writeTypeName(type) + " __jRt_0;\n"
	      + "    __jRt_0 = super." + qualifier + "get" + upper_column + "(); \n    "
	      + styleAttrType+" __jRt_1;\n"+code+"    return __jRt_1; \n  }\n";
      }
    }
    String javaAttrType = m_map.writeTypeName(type);
    String setter_body = " { super."+qualifier+"set"+upper_column+"("+column+"); }";
    if (!qualifier.equals("")) {
      // The setter converts the other way. It accepts the IN entry's target type as its parameter,
      // converts it into __jRt_0 of the mapped type, and passes that to the superclass setter.
      StyleMapEntry entry = subclassTypeMap.getEntry(type, StyleMap.IN);
      if (entry != null)  {
        javaAttrType = entry.getTargetType(type);
	String code = subclassTypeMap.findProp(type, StyleMap.IN, "__jRt_0",
			   column, null, m_map.writeTypeName(type), javaAttrType, false);
	setter_body = "  { \n    "+m_map.writeTypeName(type)
	             +" __jRt_0;\n"+code+"     super."+qualifier+"set"+upper_column+"(__jRt_0); \n  }\n";
      }
    }
    // A non-null OUT_ERROR or IN_ERROR property means the type cannot be converted. The matching
    // declarations are then blanked below.
    String getter_error = subclassTypeMap.findProp(type,
                StyleMap.OUT_ERROR, null, null, null, null, null, false);
    String setter_error = subclassTypeMap.findProp(type,
               StyleMap.IN_ERROR, null, null, null, null, null, false);

    // With isUser the declaration ends in ";" and has no body, and setter_body is discarded.
    String setter_decl = "  "+m_options.getJavaUserAccess()+"void set" + upper_column + "("
                      +javaAttrType+" "+column+") throws java.sql.SQLException"
		      +(isUser ? ";\n" : setter_body);
    if (setter_error != null) setter_decl = "";
    String getter_decl = "  "+m_options.getJavaUserAccess()+styleAttrType+" get" + upper_column 
                       + "() throws java.sql.SQLException"+(isUser ? ";\n" : getter_body);
    String is_getter_decl = "";
    // The bean-style "is" getter is added only when bean generation is on and the getter type is
    // boolean. Outside user mode it simply calls get.
    if (m_options.getGenerateBean() && isBoolean(styleAttrType))
      is_getter_decl = "  "+m_options.getJavaUserAccess()+styleAttrType+" is" + upper_column
                 + "() throws SQLException" 
                 + (isUser ? ";\n" : " { return get" +upper_column+"(); }\n");
    if (getter_error != null) {
      getter_decl = "";
      is_getter_decl = "";
    }
    String start_com, end_com;
    // plain pass-through accessors are emitted commented out
    if (JavaPublisher.getGenerateSubclass()==Options.GENERATE_SUBCLASS_CALL_SUPER
	|| isUser || qualifier.length() > 0 || is_getter_decl.length() > 0) { 
        start_com = "";
        end_com = "\n";
    } else {
        start_com = "/*\n";
        end_com = "\n */\n";
    }

    getter_decl = start_com + getter_decl + is_getter_decl + setter_decl +end_com;
    return new String[]{getter_decl,""};
   }


  /* produce getter declaration */
  private String getterDecl(Type type, int recursion, String column,
      String upper_column, int style, int position, boolean isUser, String qualifier) {
      StyleMap subclassTypeMap = StyleMapFactory.getSubclassStyleMap();
      String getter_error = subclassTypeMap.findProp(type,
        StyleMap.OUT_ERROR, null, null, null, null, null, false);
      // When the type cannot be converted for output, the getter is replaced by a line comment
      // carrying the error message.
      if (getter_error != null) return  "// "+JPubMessages.getterOutError(type.toString(), getter_error);
    
      // The non-user getter returns the private field named column directly.
      return "  " + m_options.getJavaAccess() + m_map.writeTypeName(type) + " " + qualifier + "get" + upper_column +
	      "() throws java.sql.SQLException" +
	      (isUser ? ";\n" :
      ("\n  { return " + column + "; }"));
  }

  /* produce setter declaration */
  private String setterDecl(Type type, int recursion, String column,
      String upper_column, int style, int position, boolean isUser, String qualifier)
  {
      StyleMap subclassTypeMap = StyleMapFactory.getSubclassStyleMap();
      String setter_error = subclassTypeMap.findProp(type,
        StyleMap.IN_ERROR, null, null, null, null, null, false);
      // The setter follows the same error rule as the getter but uses the IN_ERROR property.
      if (setter_error != null) return  "// "+JPubMessages.setterInError(type.toString(), setter_error);
    
      return "  " + m_options.getJavaAccess() + "void " + qualifier + "set" + upper_column + "(" +
	      m_map.writeTypeName(type) + " " + column + ") throws java.sql.SQLException" +
	      (isUser ? ";\n" :
      ("\n  { this." + column + " = " + column + "; }"));
  }

  /** produce the serializable fragment required for getter for this column.
   * @param javaType -the declared return type of the getter
   * @param style -unused
   */
  protected String serializableReadDecl (String javaType, int recursion, 
    String column, String upper_column, int style, int position) {
    String s="";
    // When serialization is off, the read, write and connect fragments all return "".
    if (!JavaPublisher.isSerializable()) return s;
    // RAW, ROWID and the getBytes types are rebuilt from a byte[]. CHAR and NCHAR are rebuilt from
    // a String with the default charset. Types that need a connection produce only a comment, and
    // everything else is assigned straight from readObject into slot position of o.
    if(javaType.equals("oracle.sql.RAW") ||
       javaType.equals("oracle.sql.ROWID") || isGetBytesSerializable(javaType))
      s="    o[" + position + "] = new "+javaType + "((byte[])ois.readObject());";
    else if (javaType.equals("oracle.sql.CHAR") || javaType.equals("oracle.sql.NCHAR"))
      s = "    o[" + position + "] = new "+javaType + "((String)ois.readObject(),"+javaType+".DEFAULT_CHARSET);";
    else if (javaType.equals("oracle.sql.BFILE")
	|| javaType.equals("oracle.sql.BLOB") || javaType.equals("oracle.sql.CLOB")
	|| javaType.equals("oracle.sql.ARRAY") || javaType.equals("oracle.sql.OPAQUE")
	|| javaType.equals("oracle.sql.STRUCT") || javaType.equals("oracle.sql.JAVA_STRUCT"))
      s = "    // unable to deserialize o["+position+"] for get" + upper_column
          + ": "+javaType+" requires a connection";
    else 
      s="    o[" + position + "] = ois.readObject();";
    return s;
  }

  /** produce the serializable fragment required for setter for this type.
   * @param javaType -the declared return type of the getter
   * @param style -unused
   */
  protected String serializableWriteDecl (String javaType, int recursion, 
    String column, String upper_column, int style, int position) {
    String s="";
    if (!JavaPublisher.isSerializable()) return s;
    // This mirrors serializableReadDecl. The getBytes types and RAW write bytes, and ROWID writes
    // the bytes of its string value, so each read case receives the byte[] it expects.
    if (isGetBytesSerializable(javaType))
        s ="    oos.writeObject(get" + upper_column + "().getBytes());";
    else if(javaType.equals("oracle.sql.RAW"))
      s ="    oos.writeObject(get" + upper_column + "().toJdbc());";
    else if(javaType.equals("oracle.sql.ROWID"))
      s ="    oos.writeObject(get" + upper_column + "().stringValue().getBytes());";
    else if(javaType.equals("oracle.sql.CHAR") || javaType.equals("oracle.sql.NCHAR"))
      s ="    oos.writeObject(get" + upper_column + "().stringValue());";
    else if(javaType.equals("java.sql.Blob") || javaType.equals("java.sql.Clob") ){
      // For java.sql.Blob and Clob, the value is written as-is if it is Serializable; otherwise it
      // is wrapped in the matching OracleSerial class. The read side has no special case for
      // these, so they come back through plain readObject.
      String type = javaType.equals("java.sql.Clob") ? "Clob" : "Blob"; 
      s ="java.sql." + type + " lob = get" + upper_column +"(); oos.writeObject( (lob instanceof java.io.Serializable) ? lob : (new oracle.jdbc.rowset.OracleSerial"+type+"(lob)) );";		       
    }
    else if (javaType.equals("oracle.sql.BFILE")
	|| javaType.equals("oracle.sql.BLOB") || javaType.equals("oracle.sql.CLOB")
	|| javaType.equals("oracle.sql.ARRAY") || javaType.equals("oracle.sql.OPAQUE")
	|| javaType.equals("oracle.sql.STRUCT") || javaType.equals("oracle.sql.JAVA_STRUCT"))
      s = "    // unable to serialize get" + upper_column + "(): "+javaType+" requires a connection";
    else
      s= "    oos.writeObject(get" + upper_column + "());";
    return s;
  }

  protected String serializableConnectDecl (String javatype, int recursion, 
    String column, String upper_column, int style, int position) {
    // Only a recursion value of 22 produces a statement, and that statement restores the
    // connection on a non-null member. Any other value yields "".
    if (!JavaPublisher.isSerializable()) return "";
    String s = "";
    // struct-mapped members get their connection restored
    if (recursion==22)
      s = "    if (get" + upper_column + "()!=null) get" + upper_column + "()."+JavaPublisher.RESTORE_CONNECTION+"(conn);";
    return s;
  }


   /** Are the results of oracle.sql.Datum.getBytes() serialized?
   * @param javaType a fully qualified name of an oracle.sql.Datum class */
  public static boolean isGetBytesSerializable(String javaType) {
     // These five names are shared by serializableReadDecl and serializableWriteDecl, so adding a
     // type here changes both directions together.
     return javaType.equals("oracle.sql.NUMBER") 
      || javaType.equals("oracle.sql.DATE")
      || javaType.equals("oracle.sql.TIMESTAMP")
      || javaType.equals("oracle.sql.TIMESTAMPTZ")
      || javaType.equals("oracle.sql.TIMESTAMPLTZ");
  }

}
