/*
 * Generates the Java source text for one attribute of a SQL object type: getters and setters that
 * read and write the attribute through a `_struct` field, subclass wrapper methods, and
 * serialization snippets. newAccessor is the entry point. It asks the Map for the Java type and
 * member names, then builds getter and setter text through getterDecl and setterDecl, which choose
 * Oracle-specific, boxed, short or plain attribute access by SQL type code and apply style-map
 * conversions. It then builds the subclass methods through subclassDecl and packs every string
 * into a new CustomAccessor. Declarations travel back through one-element String arrays and
 * Vectors used as out-parameters, and the helpers read m_map, which newAccessor sets first.
 */
package oracle.jpub.publish;

import java.util.Vector;

import oracle.jpub.Options;
import oracle.jpub.mesg.JPubMessages;
import oracle.jpub.sqlrefl.Accessor;
import oracle.jpub.sqlrefl.Map;
import oracle.jpub.sqlrefl.Name;
import oracle.jpub.sqlrefl.Type;
import oracle.jpub.util.Util;

/**
 * The class to generate accessors for CustomDatum types.
 */
public class CustomAccessor extends oracle.jpub.sqlrefl.Accessor
{

  public CustomAccessor(Options options)
  {
    super(options);
  }

  /**
   * Constructor.
   * The parameters passed to the constructor are encoded
   * strings that when output result in the code corresponding
   * to the accessor.
   */
  private
  CustomAccessor
  ( String memberdecl, String ctor1decl, String ctor2decl,
    String accessdecl[][],
    String subclassdecl, 
    String subclassaccessdecl, String subclassaccessdecl_arr[][],
    String subclassconstructordecl,
    String serializableWriteDecl, String serializableReadDecl, String serializableConnectDecl,
    Map map, Options options) 
  {
    // Passes subclassconstructordecl after the three serializable strings, which differs from this
    // constructor's own parameter order; keep both orders in step when either signature changes.
    super(memberdecl, ctor1decl, ctor2decl, accessdecl,
          subclassdecl, subclassaccessdecl, subclassaccessdecl_arr,
          serializableWriteDecl, serializableReadDecl, serializableConnectDecl,
          subclassconstructordecl,
          map, options);
  }


  //  This method overrides accessor, and generates accessors
  // for custom datums.
  protected Accessor newAccessor(Type sqlType, int sqlTypeCode,  int index,
                                   String name, Name javaName, Map map,  Options options)
  {
    String javaReturnType;
    String [][] subclassMemberAccMethodDecls;
    
    // Get the method name prefix and the Java type
    String javaPrefix = javaName.renameJavaMethodPrefix();
    String javaType = map.writeTypeName(sqlType);
    
    // Get the renamed member name and corresponding suffix
    String member =  map.getMemberName(name, javaName);
    String memberSuffix =  map.getMemberNameAsSuffix(name);

    int mapping = map.getMapping();
    // The generating helpers read m_map rather than the map argument, so it must be set before
    // getterDecl, setterDecl and subclassDecl run.
    m_map = map;

      // A member name of "null" yields an accessor whose member declaration is just the Java type
      // and whose other strings are empty, so no methods or serialization code are produced for
      // it.
      if (member.equals("null")) 
        return new CustomAccessor(javaType, "", "", null, 
                      "", "", null, "" ,
                      "", "", "", map, options);
    
    javaReturnType = "";
    String javaSetDecl = "";
    // One-element out-parameter: getterDecl and setterDecl each append their declaration followed
    // by ";\n", so after both calls it holds both signatures, unless one of them hit a style-map
    // error.
    String [] truegetdecl = {""};
    // Collects method descriptors: {prefix+"get"+suffix} from getterDecl and {prefix+"set"+suffix,
    // mapped type} from setterDecl, added only when the prefix is non-empty.
    Vector v = new Vector();
    
    // The getter comes first and the setter second, each followed by a blank line; javaPrefix is
    // passed in the slot named javaType, so the generated names become prefix+"get"+suffix.
    javaReturnType = getterDecl(sqlType, sqlTypeCode, member,
                                memberSuffix, mapping, index, 
                                javaPrefix, truegetdecl, v) +"\n\n";

    javaSetDecl = setterDecl(sqlType, sqlTypeCode, member,
                            memberSuffix, mapping, index,
                            javaPrefix, truegetdecl, v);
    javaReturnType += javaSetDecl + "\n\n";
    // Copies the Vector into the array shape the constructor takes; each row is a String[] of
    // length 1 (getter) or 2 (setter with its parameter type).
    int l = v.size();
    String [][] memberDecls = new  String[l][];
    for(int i = 0; i < l; i++)
      memberDecls[i] =  (String[]) v.elementAt(i);


    //
    // Note: truegetdecl is an encoded String representing all
    //       the declarations pertaining to the accessor.
    //
    String [] truegetdecl2 = new String[]{""};
    String subclassdecl2 = "";
    Vector subclassmethods = new Vector();
    // Receives constructor initialisation code only when subclassDecl takes the bean helper-field
    // path; otherwise it stays "".
    String tempdeclsArr[] = new String[]{""};
    subclassdecl2 = subclassDecl(sqlType,  member,
				 memberSuffix, javaPrefix, 
				 truegetdecl2, subclassmethods, tempdeclsArr);
    String subclassconstructordecl = tempdeclsArr[0]; 
				     
    l = subclassmethods.size();
    subclassMemberAccMethodDecls = new  String[l][];
    for(int i = 0; i < l; i++)
      subclassMemberAccMethodDecls[i] =  (String[]) subclassmethods.elementAt(i);

    // Getter and setter text go in as ctor1decl, their bare signatures as ctor2decl, and the
    // serialization snippets are built here from the mapped Java type and the attribute index.
    return  new CustomAccessor(javaType, javaReturnType , truegetdecl[0] , memberDecls,
			       subclassdecl2, truegetdecl2[0], subclassMemberAccMethodDecls,
			       subclassconstructordecl,   
			       serializableWriteDecl(javaType, sqlTypeCode, member, memberSuffix, mapping, index),
			       serializableReadDecl(javaType,  sqlTypeCode, member, memberSuffix, mapping, index),
			       serializableConnectDecl(javaType,  sqlTypeCode, member, memberSuffix, mapping, index),
			       m_map,  options);
  }

  private
    String subclassDecl(Type sqlType,  String member,
			String memberSuffix, String javaType,
			String truegetdecl[],
			Vector methods,
			String constructor[]
			)
  {
    // Builds the subclass-level set/get methods for the member, which delegate to the superclass's
    // prefixed accessors. The parameter named javaType receives the method prefix, and the
    // out-parameters receive the signatures (truegetdecl), name descriptors (methods) and
    // constructor code (constructor).
    String currAccDecl = "";
    
    // get all the methods declared in the subclass for the current type

    // Get the corresponding style map from the StyleMapFactory
    StyleMap styleMap = StyleMapFactory.getSubclassStyleMap();

    // Get the appropriate style map Entry
    StyleMapEntry entry;
    
    // Both types start as the mapped type and are replaced by the style map's target types when an
    // IN or RETURN/OUT entry exists.
    String javaSetReturnType = m_map.writeTypeName(sqlType);
    String javaGetReturnType = m_map.writeTypeName(sqlType);
    String initialExp = "";
    
    String prefix = javaType;
    // Default bodies delegate directly; for example, prefix "_", suffix "Name" and member "name"
    // give " { super._setName(name); }".
    String setMethod = " { super."+prefix+"set"+
                                memberSuffix+"("+member+"); }\n";
    String getMethod = " { return super."+prefix+"get"+
                                memberSuffix+"(); }\n";
    String tempName1, tempName2;
    String propMethods = "";
    String consHelperName = null;
    String consHelperSetName = null;
    String methodsText = "";

    // Conversions apply only when there is a prefix; with an empty prefix the default bodies and
    // the mapped types remain.
    if (!prefix.equals("")) 
    {
      currAccDecl = StyleMap.IN;
      entry = styleMap.getEntry(sqlType, currAccDecl);
      if (entry != null)
      {
	javaSetReturnType = entry.getTargetType(sqlType);
	// Produces the statements that convert the member into the temporary __jPt_0; the result is
	// inspected below for connection calls.
	propMethods = styleMap.findProp(sqlType, currAccDecl, "__jPt_0", member,
					null, 
					m_map.writeTypeName(sqlType), javaSetReturnType,
					false);

        // the conversion needs a connection: keep the value in a helper
        // field and convert it later
        if (m_options.getGenerateBean() && 
            (propMethods.indexOf("_getConnection()")>-1 ||
             propMethods.indexOf("_getConnectionContext()")>-1))
        {
          // For member "name" these become "_nameHelper" and "_nameHelperSet".
          consHelperName = "_"+member+"Helper";
          consHelperSetName = "_"+member+"HelperSet";
        
          // The setter only stores the value and raises the flag, and the same text declares the
          // helper field and flag right after the method body, so they become fields of the
          // generated class.
          setMethod = "  { \n"+
            "   " +consHelperName+" = "+member+";\n" +
            "   "+consHelperSetName+" = true;\n" +
            "  }\n" +
            "  " + javaSetReturnType + " "+consHelperName+";\n" +
            "  boolean "+consHelperSetName+" = false;\n";

	  // The conversion is regenerated with the helper field as its source, because it will run
	  // later from constructor code rather than inside the setter.
	  propMethods = styleMap.findProp(sqlType, currAccDecl, "__jPt_0", consHelperName,
					  null,
					  m_map.writeTypeName(sqlType), javaSetReturnType,
					  false);
          // Deferred conversion: while the flag is set, convert the helper value into __jPt_0,
          // call the superclass setter, then clear the flag so the work is not repeated.
          initialExp = "   if ("+consHelperSetName + 
	    ")\n   { "+m_map.writeTypeName(sqlType)+" __jPt_0;\n  " +
          propMethods +
          "     super."+prefix+"set"+
                                memberSuffix+"(__jPt_0); \n     " +
	  consHelperSetName + " = false;\n   };\n";
          constructor[0] = initialExp;
        }
	else
	{
          // Without a connection dependency the conversion runs inline: declare __jPt_0 of the
          // mapped type, run the conversion, and pass the result to the superclass setter.
          setMethod = "  { \n" +
                      "   "+m_map.writeTypeName(sqlType)+" __jPt_0;\n" +

          propMethods +
          "   super."+prefix+"set"+
                                memberSuffix+"(__jPt_0); \n" +
	  "  }\n";
	}
      }

      // A RETURN entry is preferred for the getter's conversion; OUT is the fallback when no
      // RETURN entry exists.
      currAccDecl = StyleMap.RETURN;
      entry = styleMap.getEntry(sqlType, currAccDecl);
      if (entry == null)
      {
	currAccDecl = StyleMap.OUT;
	entry = styleMap.getEntry(sqlType, currAccDecl);	
      }
      if (entry != null)
      {
	javaGetReturnType = entry.getTargetType(sqlType);
        propMethods = styleMap.findProp(sqlType, currAccDecl, "__jRt_0", "__jRt_1",
                                        null, 
                                        m_map.writeTypeName(sqlType), javaGetReturnType,
                                        false);

	// When a deferred helper value is pending and the setter and getter types match, the getter
	// returns that value first. Otherwise it reads the superclass value into __jRt_0, converts it
	// into __jRt_1 and returns that.
	getMethod =  "  { \n"+
	    (m_options.getGenerateBean() && consHelperSetName!=null && javaSetReturnType.equals(javaGetReturnType)
				? "   if ("+consHelperSetName+") return "+consHelperName+";\n" : "") +
	  "    "+m_map.writeTypeName(sqlType)+" __jRt_0;\n" + 
          "    __jRt_0 = super."+prefix+"get"+
                                memberSuffix+"(); \n" + 
          "    "+ javaGetReturnType +" __jRt_1;\n" +
	  propMethods + 
           "    return __jRt_1; \n" +
	  "  }\n";

      }    
    }

    // A null IN_ERROR lookup means the type can be written, so a setter is emitted.
    currAccDecl = StyleMap.IN_ERROR;
    propMethods = styleMap.findProp(sqlType, currAccDecl, null, null, 
                                    null, 
                                    m_map.writeTypeName(sqlType), javaSetReturnType,
                                    false);
     boolean  rdwr  = propMethods == null;

    // Likewise, a null OUT_ERROR lookup means the type can be read, so a getter is emitted.
    currAccDecl = StyleMap.OUT_ERROR;
    propMethods = styleMap.findProp(sqlType, currAccDecl, null, null, 
                                    null, 
                                    m_map.writeTypeName(sqlType), javaSetReturnType,
                                    false);
     boolean  rd = propMethods == null;

    // The subclass accessors use the user-access modifier and carry no prefix, unlike the
    // superclass-level accessors built by getterDecl and setterDecl.
    String setDecl = "  "+
      m_options.getJavaUserAccess()+"void set"+ memberSuffix
	+"("+ javaSetReturnType +" "+ member +") throws SQLException";
    String getDecl = "  "+
      m_options.getJavaUserAccess()+
          javaGetReturnType+" get"+ memberSuffix
           +"() throws SQLException";  

    String getDecl2 = ""; // for booleans

    // A setter descriptor holds the name and parameter type, e.g. {"setName", "String"}; a getter
    // descriptor holds only the name.
    if (rdwr) 
    {
	methodsText = setDecl + setMethod;
	truegetdecl[0] += setDecl+";\n";
	tempName1 = "set" + memberSuffix;
	methods.addElement(new String[]{tempName1, javaSetReturnType});

    }
    
    if (rd)
    {
	methodsText += getDecl + getMethod;
	truegetdecl[0] += getDecl+";\n";
	tempName2 = "get" + memberSuffix;
	methods.addElement(new String[]{tempName2});

	// Boolean getters in bean mode also get an "is" alias that just calls the getter, and its
	// presence keeps the output from being commented out below.
	if( m_options.getGenerateBean() && isBoolean(javaGetReturnType)) 
	{  
	  getDecl2 = "  "+
	    m_options.getJavaUserAccess()+
	    javaGetReturnType+" "+ 
	      "is"+ memberSuffix
	      +"() throws SQLException";
	  methodsText += getDecl2 + " { return get"+ memberSuffix +"(); }\n";
	  truegetdecl[0] += getDecl2+";\n";
	  tempName1 = "is"+ memberSuffix;
	  methods.addElement(new String[]{tempName1});
	}
    }

    // Without a method prefix and a boolean accessor the methods are
    // emitted inside a comment
    boolean logPrefixForTypeConvAPI =
      JavaPublisher.getGenerateSubclass() != Options.GENERATE_SUBCLASS_CALL_SUPER &&
      prefix.length() == 0 && getDecl2.length() == 0;
    // When JavaPublisher.getGenerateSubclass() returns GENERATE_SUBCLASS_CALL_SUPER, the methods
    // are never wrapped in a comment.
    String prefixForTypeConvAPI =  logPrefixForTypeConvAPI ? "/*\n": "";
    String postfixForTypeConvAPI = logPrefixForTypeConvAPI ? "*/\n": "\n" ;
    
    return prefixForTypeConvAPI + methodsText + postfixForTypeConvAPI;
  }

    


  /**
   * Generates the declarations of accessor methods.
   */
  private
    String getterDecl(Type sqlType, int sqlTypeCode,
                               String member, String suff,
                               int mapping, int index,
                               String javaType, String [] decl, Vector v)
  {
    
    // Chooses how to generate the struct-level getter. A style-map OUT_ERROR yields a "//" comment
    // line with the message, and in that case nothing is added to decl or v.
    String errorAnt = null;

    errorAnt = StyleMapFactory.getSubclassStyleMap().
                                findProp(sqlType, StyleMap.OUT_ERROR, null, null,
                                          null, 
                                        m_map.writeTypeName(sqlType), null,
                                        false);


    if (errorAnt != null) return "// "+
		  JPubMessages.getterOutError(sqlType.toString(), errorAnt);
    
    // The descriptor is recorded only after the error check passes and only when there is a
    // prefix.
    if (javaType != null && javaType.length() > 0)  v.addElement(new String[]{javaType+"get"+suff});


    // type codes 7 to 21 use the Oracle specific attribute access
    if (sqlTypeCode >= 7 && sqlTypeCode <= 21)
      return getterDeclHelper("Oracle", sqlType, sqlTypeCode,
                              member, suff, index, javaType, decl); 
    else if ((sqlTypeCode == 2 || sqlTypeCode == 3 ||
             sqlTypeCode == 4)
             && ! Util.isWrappedType(m_map.writeTypeName(sqlType)))
    {
      // primitive numbers are read through their wrapper class
      return jdbcGetterDecl(sqlType, sqlTypeCode,
                            member, suff, index, javaType, decl); 
    } 
    else if (sqlTypeCode == 5)
      return shortGetterDecl(member, suff, index, javaType, decl);
    else
      return getterDeclHelper("", sqlType, sqlTypeCode,
                                 member, suff, index, javaType, decl); 
  }

  private
    String getterDeclHelper(String  prefix, Type sqlType, int sqlTypeCode,
                                    String member, String suff,
                                    int index, String javaType, String[] decl)
  {
    // The prefix selects the struct method: "Oracle" gives getOracleAttribute and "" gives
    // getAttribute.
    String attrType = m_map.writeTypeName(sqlType);
    
    String getAttribute    = "get"+ prefix +"Attribute";
    String getJDBCTypeDecl = "  "+m_options.getJavaAccess() +
                                attrType+" "+javaType+"get"+ suff + "() throws SQLException";
    decl[0] += getJDBCTypeDecl + ";\n";

    String outJDBCType = StyleMap.OUTOF_JDBC_TYPE;
    
    // Get the corresponding style map from the StyleMapFactory
    StyleMap styleMap = StyleMapFactory.getSubclassStyleMap();

    // Process the style map Entry
    StyleMapEntry entry = styleMap.getEntry(sqlType, outJDBCType);
    // Without an OUTOF_JDBC_TYPE entry the attribute is cast straight to the mapped type.
    if (entry == null)
    {
      // Get Rid of JDBC conversions, just return the cast type directly

      return getJDBCTypeDecl +
             "\n  { return (" + attrType + ") _struct."+getAttribute+
                               "("+index+"); }";
    }
    else
    {
      // Process accessor conversion methods
      String javaGetReturnType = entry.getTargetType(sqlType);

      // With an entry, the raw attribute is cast to the target type into __jPt_0, converted into
      // __jRt_0 (initialised by Util.nullify of the mapped type) and __jRt_0 is returned.
      String javaExp =  getJDBCTypeDecl + "\n" +
                        "  { \n" +
                        "     "+ attrType +" __jRt_0 = " +
                                  Util.nullify(attrType) + "; \n" +
                        "     "+javaGetReturnType+" __jPt_0 =(" + javaGetReturnType + 
                                  ") _struct."+getAttribute+"("+index+");\n" +
                        "     " + 
        styleMap.findProp(sqlType, outJDBCType, "__jRt_0", "__jPt_0", null, 
                          m_map.writeTypeName(sqlType), javaGetReturnType,
                          false)  +
                        "\n" +
                        "     return __jRt_0; \n" +
                        "  }";
      return javaExp;
    }
  }
  

  private
    String jdbcGetterDecl( Type sqlType, int sqlTypeCode, String member, 
                                String suff, int index, String javaType, String[] decl)
  {
    String getAttribute    = "getAttribute";
    String    type;
    
    // Code 2 reads a Double, code 3 a Float and every other code an Integer, then unboxes with
    // attrType+"Value()"; for example, mapped type "int" at index 3 gives "((Integer)
    // _struct.getAttribute(3)).intValue()".
    if (sqlTypeCode == 2)       type = "Double";
    else if (sqlTypeCode == 3)  type = "Float";
    else                        type = "Integer";

    String attrType = m_map.writeTypeName(sqlType);

    String getJDBCTypeDecl = "  "+m_options.getJavaAccess()
                             +attrType+" "+javaType+"get"+ suff + "() throws SQLException";

    decl[0] += getJDBCTypeDecl + ";\n";
                                                                                                     
   return getJDBCTypeDecl + "\n" +
          "  { return ((" + type + ") _struct."+getAttribute+"("+index+"))."
                               +attrType+"Value(); }";
  }

  private
    String shortGetterDecl(String member, String suff, int index, String javaType, String[] decl)
  {
                                                                                                     
    // The return type is fixed to short whatever the mapped type is; the attribute is read as an
    // Integer and narrowed with a cast.
    String getJDBCTypeDecl = "  "+m_options.getJavaAccess()+
                                "short "+javaType+"get"+ suff + "() throws SQLException";
    decl[0] += getJDBCTypeDecl + ";\n";
    return getJDBCTypeDecl + "\n" +
      "  { return (short) ((Integer) _struct.getAttribute("+index+")).intValue(); }";
  }

 private
  String setterDecl(Type sqlType, int sqlTypeCode,
                            String member, String suff,
                            int mapping, int index, String javaType, String [] decl, Vector v)
  {
    String errorAnt = null;
    StyleMap sm = StyleMapFactory.getSubclassStyleMap(); 
    sm.getEntry(sqlType, StyleMap.OUTOF_JDBC_TYPE);
    
    // A non-null IN_ERROR message replaces the setter with a "//" comment line, and nothing is
    // then added to decl or v.
    errorAnt =  sm.findProp(sqlType, StyleMap.IN_ERROR, null, null,
                null, 
    	m_map.writeTypeName(sqlType), null,
	false);


    if (errorAnt != null) return "// "+
		  JPubMessages.setterInError(sqlType.toString(), errorAnt);
    // Setter descriptors carry the mapped type as the parameter type.
    if (javaType != null && javaType.length() > 0)
    	v.addElement(new String[]{javaType+"set"+suff, m_map.writeTypeName(sqlType)});

    
    // type codes 7 to 21 use the Oracle specific attribute access
    if (sqlTypeCode >= 7 && sqlTypeCode <= 21)
      return setterDeclHelper("Oracle", sqlType, sqlTypeCode, 
                              member, suff, index, javaType, decl);
    else if ((sqlTypeCode == 2 || sqlTypeCode == 3 ||
             sqlTypeCode == 4 || sqlTypeCode == 5)
             && !Util.isWrappedType(m_map.writeTypeName(sqlType)))
    {
      // primitive numbers are stored through their wrapper class
      return jdbcSetterDecl(sqlType, sqlTypeCode, 
                            member, suff, index, javaType, decl);
    }
    else                                     
      return setterDeclHelper("", sqlType, sqlTypeCode, 
                              member, suff, index, javaType, decl);
  }


 private
  String setterDeclHelper(String  prefix,Type sqlType, int sqlTypeCode,
                                    String member, String suff, 
                                    int index, String javaType, String[] decl)
  {
    // The prefix selects setOracleAttribute or setAttribute, as in getterDeclHelper.
    String setAttribute = "set"+ prefix +"Attribute";
    String attrType = m_map.writeTypeName(sqlType);

    String setJDBCTypeDecl = "  "+m_options.getJavaAccess()+
                                 "void "+javaType+"set"+suff+"("+ attrType+" "
                                                     + member +") throws SQLException";

    decl[0] += setJDBCTypeDecl + ";\n";

    // Get the corresponding style map from the StyleMapFactory
    StyleMap styleMap = StyleMapFactory.getSubclassStyleMap();

    // Process the style map Entry
    StyleMapEntry entry = styleMap.getEntry(sqlType, StyleMap.INTO_JDBC_TYPE);
    // Without an INTO_JDBC_TYPE entry the member value is passed to the struct unchanged.
    if (entry == null)
    {
      return setJDBCTypeDecl +
             "\n  { "+
                      "_struct."+setAttribute+"("+index+", "+
                                                      member+"); }";
    }
    else
    {
      // With an entry, the member is converted into __jPt_0 of the target type, which starts at
      // Util.nullify's value, and __jPt_0 is what gets stored.
      String javaSetReturnType = entry.getTargetType(sqlType);

      return setJDBCTypeDecl +
             "\n  { \n" +
             "     "+javaSetReturnType+ " __jPt_0 = " +
                               Util.nullify(javaSetReturnType)+
                               "; \n" +
             "     "+ styleMap.findProp(sqlType, StyleMap.INTO_JDBC_TYPE, 
                               member, "__jPt_0", null,
                               m_map.writeTypeName(sqlType),
                               javaSetReturnType, false) +
             "\n"+
             "      _struct.set"+ prefix +"Attribute("+index+", __jPt_0); \n" +
             "  }";
    }
  }

  
  private 
  String jdbcSetterDecl(Type sqlType, int sqlTypeCode, 
                               String member, String suff,
                               int index, String javaType, String[] decl)
  {
    String setAttribute = "setAttribute";
    String    type;
    
    if (sqlTypeCode == 2)       type = "Double";
    else if (sqlTypeCode == 3)  type = "Float";
    else                        type = "Integer";

    String attrType = m_map.writeTypeName(sqlType);
    

    String setJDBCTypeDecl = "  "+m_options.getJavaAccess()+
                                 "void "+javaType+"set"+suff+"("+attrType+" "
                                                     + member +") throws SQLException";

    decl[0] += setJDBCTypeDecl + ";\n";

    // Boxes the primitive; for example, code 2, index 1 and member "x" give
    // "_struct.setAttribute(1, new Double(x));".
    return setJDBCTypeDecl +
	  "\n  { "+
                      "_struct."+setAttribute+"("+index+", new "+ type + 
                                                      "("+member+")); }";
  }

  /**
   * Creates a private temp field declaration.
   */
  private static
  String tempDecl(String javaType, String member)
  {
    // Example: tempDecl("int", "x") returns "  private int __Otx;".
    return "  private "+ javaType + " " + tempName(member) + ";";
  }

  /**
   * Generates a member field name from a name.
   */
  private static
  String tempName(String name)
  {
    return "__Ot"+name;
  }


  

  /*========================================================================
   * serializable???Decl() methods
   *========================================================================*/
  protected String serializableReadDecl(String javaType, int sqlTypeCode, String member, String suff,
                                        int mapping, int index)  
  {
    // All three serializable helpers return "" unless serializable output is on. Each branch here
    // yields one statement that fills o[index] from ois; CHAR and NCHAR are rebuilt from a String
    // with DEFAULT_CHARSET.
    if (JavaPublisher.isSerializable())
    {
      String decl = ""; // return a compilable method body
      if (javaType.equals("oracle.sql.RAW") || 
          javaType.equals("oracle.sql.ROWID") ||
          isGetBytesSerializable(javaType))
        decl = "    o[" + index + "] = new " + javaType + "((byte[])ois.readObject());";
      else if (javaType.equals("oracle.sql.CHAR")  || 
               javaType.equals("oracle.sql.NCHAR") )
        decl = "    o[" + index + "] = new " + javaType + "((String)ois.readObject(),"+
                                                 javaType+".DEFAULT_CHARSET);";
      else if (javaType.equals("oracle.sql.BFILE")  ||
               javaType.equals("oracle.sql.BLOB") ||
               javaType.equals("oracle.sql.CLOB") ||
               javaType.equals("oracle.sql.ARRAY") ||
               javaType.equals("oracle.sql.OPAQUE") ||
               javaType.equals("oracle.sql.STRUCT") ||
               javaType.equals("oracle.sql.JAVA_STRUCT") ) 
        decl = "    // unable to deserialize o[" + index + "] for get" +suff +": "+
               javaType+" requires a connection";
      else 
        decl = "    o[" + index + "] = ois.readObject();";
      return decl;
    } 
    else return ""; 
  }

  protected String serializableWriteDecl(String javaType, int sqlTypeCode, String member, String suff,
                                         int mapping, int index)  
  {
    if (JavaPublisher.isSerializable())
    {
      String decl = ""; // return a compilable method body
      // The getBytes check runs first, so NUMBER, DATE and the three TIMESTAMP types are written
      // as byte arrays before any later branch is tried.
      if (isGetBytesSerializable(javaType))
        decl = "    oos.writeObject(get"+suff+"().getBytes());";
      else if (javaType.equals("oracle.sql.RAW"))
        decl = "    oos.writeObject(get"+suff+"().toJdbc());";
      else if (javaType.equals("oracle.sql.ROWID"))
        decl = "    oos.writeObject(get"+suff+"().stringValue().getBytes());";
      else if (javaType.equals("oracle.sql.CHAR")  || 
               javaType.equals("oracle.sql.NCHAR") )
        decl = "    oos.writeObject(get"+suff+"().stringValue());";
      else if (javaType.equals("java.sql.Blob")  ||
               javaType.equals("java.sql.Clob") )
      {
        // Lobs that are already Serializable are written as they are; others are wrapped in
        // OracleSerialBlob or OracleSerialClob.
        String suffix = javaType.equals("java.sql.Clob") ? "Clob" : "Blob";
        decl = "java.sql."+suffix+" lob = get"+suff+"(); "+
               "oos.writeObject( (lob instanceof java.io.Serializable) ? "+
                    "lob : "+
                    "(new oracle.jdbc.rowset.OracleSerial"+suffix+"(lob)) );";
      }
      else if (javaType.equals("oracle.sql.BFILE")  ||
               javaType.equals("oracle.sql.BLOB") ||
               javaType.equals("oracle.sql.CLOB") ||
               javaType.equals("oracle.sql.ARRAY") ||
               javaType.equals("oracle.sql.OPAQUE") ||
               javaType.equals("oracle.sql.STRUCT") ||
               javaType.equals("oracle.sql.JAVA_STRUCT") ) 
        decl = "    // unable to serialize get" + suff + "(): "+
               javaType+" requires a connection";
      else 
        decl = "    oos.writeObject(get"+suff+"());";
      return decl;
    }
    else return ""; 
  }
  protected String serializableConnectDecl(String javaType, int sqlTypeCode, String member, String suff,
                                        int mapping, int index)  
  {
      if (JavaPublisher.isSerializable())
      {
        String decl="";
        // type code 22 needs its connection restored
        if (sqlTypeCode == 22)
          decl = "    if (get"+suff+"()!=null) get"+suff+"()." +
                              JavaPublisher.RESTORE_CONNECTION+"(conn);";
        return decl;
      }
      else return "";
  }
  public static
  boolean isGetBytesSerializable(String javatype)
  {

	// Matches exact fully qualified names only, so a short name such as "NUMBER" returns false.
	return javatype.equals("oracle.sql.NUMBER") ||
		javatype.equals("oracle.sql.DATE") ||
		javatype.equals("oracle.sql.TIMESTAMP") ||
		javatype.equals("oracle.sql.TIMESTAMPTZ") ||
		javatype.equals("oracle.sql.TIMESTAMPLTZ");
    }

}
