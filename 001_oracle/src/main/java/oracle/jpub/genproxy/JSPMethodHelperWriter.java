/*
 * Generates Java source text for private static helper methods that convert parameter values
 * between oracle.sql forms (ARRAY, STRUCT and one-element holder arrays) and their Java target
 * types, appending every emitted line to the shared JSPWriterContext. Naming a helper through
 * getOSParamInMappingName or getOSParamOutMappingName also records the class in the context.
 * generateInMappings and generateOutMappings enumerate those records and dispatch each array,
 * holder or struct to its emitter. Emitters call the naming methods for nested element, value or
 * attribute types, so those helpers are recorded in the context as well. Wherever a type has a
 * JDBC style-map entry, an extra conversion step is emitted.
 */
package oracle.jpub.genproxy;

import java.io.File;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.jpub.publish.StyleMap;
import oracle.jpub.publish.StyleMapEntry;
import oracle.jpub.publish.StyleMapFactory;
import oracle.jpub.util.Util;

public class JSPMethodHelperWriter {

  /**
   * Shared writer context. It receives all generated code through appendJavaCode and holds the in
   * and out mapping records that the naming methods add to and the generate entry points read.
   */
  protected JSPWriterContext m_context;
  
  JSPMethodHelperWriter (JSPWriterContext context) 
  {
    m_context = context;
  }
  
  /**
   * Emits one IN helper per distinct class in the context's in-mapping list. The visited table is
   * keyed by the class object itself, so a class recorded several times yields one method. Classes
   * that are not a JSPArray, JSPHolder or JSPStruct produce nothing.
   */
  void generateInMappings() throws SQLException
  {
    Enumeration elements = m_context.getOSParamInMappings();
    // Keep track of visited clazzes
    Hashtable visitedTable = new Hashtable();
    while (elements.hasMoreElements())
    {
      JSPClass clazz = (JSPClass) elements.nextElement();
      if (visitedTable.get(clazz) != null)
        continue;
      visitedTable.put(clazz , clazz);
      if (clazz instanceof JSPArray)
        generateInArrayMapping((JSPArray) clazz);
      else if (clazz instanceof JSPHolder)
        generateInHolderMapping((JSPHolder) clazz);
      else if (clazz instanceof JSPStruct)
        generateInStructMapping((JSPStruct) clazz);
    }
  }
  
  /**
   * Emits a helper that turns an oracle.sql array argument into a Java array of the target type,
   * returning null for a null argument. The element's target Java name is set to the style-mapped
   * type before the element code is emitted, which changes the name later derived for that
   * element's own helper.
   */
  private void generateInArrayMapping(JSPArray clazz) throws SQLException
  {
    int prec = 1;
    String methodName = getOSParamInMappingName(clazz);
    String targetType = Util.printClass(clazz.getTargetJavaName());
    String javaArg = "javaArg";
    String osArg = "osArg";
    String inParamType = clazz.getOSType();
    String cast = clazz.getCast();
    m_context.appendJavaCode(pre(prec) + " private static " + targetType + " " + methodName + "(" + inParamType + " " + osArg + ") throws java.sql.SQLException {\n");
    m_context.appendJavaCode(pre(prec) + "if (" + osArg + "==null) return null;\n");
    // The element type is the target type with its trailing two characters removed, so the target
    // name is expected to end in "[]". Example: target "int[][]" gives element "int[]".
    String elemJavaType = targetType.substring(0,targetType.length() - "[]".length());
    JSPClass elemJSPClass = JSPClass.addClass(elemJavaType, m_context);
    String elemTargetJavaType = elemJavaType;
    JSPClass targetClass = elemJSPClass;
    // When the JDBC style map has an IN entry for the element type, elements are first read as the
    // entry's target type and then converted by the code findProp returns. In that case
    // targetClass names the helper for the converted type.
    StyleMapEntry smEntry = StyleMapFactory.getJdbcStyleMap().getEntry(elemJavaType, StyleMap.IN);
    if(smEntry!=null) {
      elemTargetJavaType = smEntry.getTargetType(elemJavaType);
      targetClass = JSPClass.addClass(elemTargetJavaType, m_context);
    }
    clazz.getElem().setTargetJavaName(elemTargetJavaType);
    String indexVar = javaArg + "i";
    // For a nested element type the new dimension must go before the element's own brackets.
    // Element "int[]" yields "new int[osArg.length()][]", because "new int[][osArg.length()]"
    // would not compile.
    if (elemJavaType.endsWith("[]"))   m_context.appendJavaCode(pre(prec) + targetType + " " + javaArg + " = new " + elemJavaType.substring(0,elemJavaType.indexOf("[]")) + "["+ osArg + ".length()]" + elemJavaType.substring(elemJavaType.indexOf("[]")) + ";\n");
    else  m_context.appendJavaCode(pre(prec) + targetType + " " + javaArg + " = new " + elemJavaType + "["+ osArg + ".length()];\n");
    // Non-builtin elements each go through their own IN helper. Builtin elements with a style-map
    // entry are converted from getArray(). Other builtins are read from getArray() as OS objects
    // and unwrapped with the element's getter.
    if (!clazz.getElem().isBuiltin()) {
      m_context.appendJavaCode(pre(prec) + "for(int " + indexVar + "=0; " + indexVar + "<" + osArg + ".length(); " + indexVar + "++) {\n");
      // Null entries are skipped, leaving the Java slot at its default value.
      m_context.appendJavaCode(pre(prec) + "  if (" + osArg + ".getOracleArray()[" + indexVar + "]!=null) {\n");
      // Reference elements are dereferenced with java.sql.Ref.getObject() before the element
      // helper is called.
      if (clazz.isRefElem())
      {
        // getOSParamInMappingName records the element class here, so its helper joins the
        // in-mapping list.
        m_context.appendJavaCode(pre(prec) + "  " + elemTargetJavaType  + " " + javaArg + "_X = "+ getOSParamInMappingName(targetClass) + "(" + targetClass.getCast() + " ((java.sql.Ref)" + osArg + ".getOracleArray()["+ indexVar + "]).getObject());\n");
      }
      else
      {
        m_context.appendJavaCode(pre(prec) + "  " + elemTargetJavaType  + " " + javaArg + "_X = "+ getOSParamInMappingName(targetClass) + "(" + targetClass.getCast() + " " + osArg + ".getOracleArray()["+ indexVar + "]);\n");
      }
      if (smEntry !=null) 
      {
        m_context.appendJavaCode(StyleMapFactory.getJdbcStyleMap().findProp(elemJavaType, StyleMap.IN, javaArg + "[" + indexVar + "]", javaArg + "_X", null, null, null, false));
      }
      else
      {
        m_context.appendJavaCode(pre(prec) + "   " + javaArg + "[" + indexVar + "] = " + javaArg + "_X; \n");
      }
      m_context.appendJavaCode(pre(prec) + "  }\n");
      m_context.appendJavaCode(pre(prec) + "}\n");
    } else if(smEntry!=null) {
      m_context.appendJavaCode(pre(prec) + elemTargetJavaType + "[] " + javaArg + "_X = ("+ osArg + "==null)?null:("+elemTargetJavaType+"[]) " + osArg + ".getArray();\n");
      m_context.appendJavaCode(pre(prec) + "for (int " + indexVar + "=0; " + indexVar + "<" + javaArg + "_X.length; " + indexVar + "++) {\n");
      m_context.appendJavaCode(StyleMapFactory.getJdbcStyleMap().findProp(elemJavaType, StyleMap.IN, javaArg + "[" + indexVar + "]", javaArg + "_X[" + indexVar + "]", null, null, null, false));
      m_context.appendJavaCode(pre(prec) + "}\n");
    } else {
      // idify keeps the generated identifiers valid if javaArg carries brackets. With "javaArg"
      // the array is named javaArg_BD and its index javaArgBDi.
      m_context.appendJavaCode(pre(prec) + elemJSPClass.getOSType() + "[] " + idify(javaArg) + "_BD = ("+ osArg + "==null)?null:(" + elemJSPClass.getOSType() + "[]) " + osArg + ".getArray();\n");
      String bdIndexVar = idify(javaArg) + "BDi";
      m_context.appendJavaCode(pre(prec) + "for(int " + bdIndexVar + "=0;" + bdIndexVar + "<" + idify(javaArg) + "_BD.length;" + bdIndexVar + "++) {\n");
      m_context.appendJavaCode(pre(prec) + "  if (" + idify(javaArg) + "_BD[" + bdIndexVar + "]!=null) {\n");
      m_context.appendJavaCode(pre(prec) + "    " + javaArg + "[" + bdIndexVar + "] = " + elemJSPClass.getter(idify(javaArg) + "_BD[" + bdIndexVar + "]")  + ";\n");
      m_context.appendJavaCode(pre(prec) + "  }\n");
      m_context.appendJavaCode(pre(prec) + "}\n");
    }
    m_context.appendJavaCode(pre(prec) + "return " + javaArg +";\n");
    m_context.appendJavaCode(pre(prec) + "}\n");
  }
  
  /**
   * Emits a helper that unwraps an IN holder: the OS argument is an array whose element 0 holds
   * the value, and the result is a new holder whose value field is set from it. Builtin values use
   * the (possibly style-mapped) Java type as the array element type; other values use the OS type
   * of the value class.
   */
  private void generateInHolderMapping(JSPHolder clazz) throws SQLException
  {
    int prec = 1;
    String osArg = "osArg";
    String methodName = getOSParamInMappingName(clazz);
    String targetType = Util.printClass(clazz.getTargetJavaName());
    String javaArg = "javaArg";
    String cast = clazz.getCast();
    JSPClass clazzValue = clazz.getValue();
    String targetValueType = clazzValue.getJavaName();
    JSPClass clazzSubValue = clazzValue;
    String javaValueType = targetValueType;
    StyleMapEntry smEntry = StyleMapFactory.getJdbcStyleMap().getEntry(targetValueType, StyleMap.IN);
    if(smEntry!=null) {
      targetValueType = smEntry.getTargetType(targetValueType);
      clazzSubValue = JSPClass.addClass(targetValueType, m_context);
    }
    String inOSMethodParamType = targetValueType + "[]";
    if(!clazzValue.isBuiltin())
      inOSMethodParamType = clazzSubValue.getOSType() + "[]";
    clazz.getValue().setTargetJavaName(targetValueType);
    m_context.appendJavaCode(pre(prec) + " private static " + targetType + " " + methodName + "(" + inOSMethodParamType + " " + osArg + ") throws java.sql.SQLException {\n"); 
    // prec is raised for the body and lowered again by pre(--prec) for the closing brace, so the
    // body sits two spaces deeper than the signature and brace.
    prec++;
    // Util.nullify supplies the value returned for a null argument.
    m_context.appendJavaCode(pre(prec) + "if (" + osArg + "==null) return " + Util.nullify(targetType) + ";\n"); 
    if (!clazz.getValue().isBuiltin()) 
    {
      m_context.appendJavaCode(pre(prec) + targetType +  " " + javaArg + " = new " + targetType + "();\n");
      // Non-builtin values are converted by the value class's own IN helper, and naming it here
      // records that helper.
      m_context.appendJavaCode(pre(prec) + javaArg + ".value = " + getOSParamInMappingName(clazzSubValue) + "(" + osArg + "[0]);\n");
    }
    else
    {
      m_context.appendJavaCode(pre(prec) + targetType +  " " + javaArg + " = new " + targetType + "();\n");
      if(smEntry!=null) {
        m_context.appendJavaCode(StyleMapFactory.getJdbcStyleMap().findProp(javaValueType, StyleMap.IN, javaArg + ".value", osArg + "[0]", null, null, null, false));
      } else m_context.appendJavaCode(pre(prec) + javaArg + ".value = " + osArg + "[0];\n");
    }
    m_context.appendJavaCode(pre(prec) + "return " + javaArg +";\n");
    m_context.appendJavaCode(pre(--prec) + "}\n");
  }
  
  /**
   * Emits a helper that builds the target object from the struct's constructor expression, then
   * copies each attribute i from osArg.getAttributes()[i] through the struct's setter. Each
   * attribute copy is wrapped in its own generated try/catch for ClassCastException.
   */
  private void generateInStructMapping(JSPStruct clazz) throws SQLException
  {
    int prec = 1;
    String methodName = getOSParamInMappingName(clazz);
    String targetType = Util.printClass(clazz.getTargetJavaName());
    String javaArg = "javaArg";
    String osArg = "osArg";
    String inParamType = clazz.getOSType();
    String cast = clazz.getCast();
    m_context.appendJavaCode(pre(prec) + " private static " + targetType + " " + methodName + "(" + inParamType + " " + osArg + ") throws java.sql.SQLException {\n"); 
    prec++;
    m_context.appendJavaCode(pre(prec) + "if (" + osArg + "==null) return null;\n"); 
    m_context.appendJavaCode(pre(prec) + targetType +  " " + javaArg + " = " + clazz.constructor(targetType) + ";\n"); 
    try 
    {
      String[] attrs = clazz.getAttrNames();
      JSPClass[] attrJSPTypes = clazz.getAttrTypes();
      // A null attribute-name array emits no attribute code, leaving only the construction and the
      // return.
      for (int i=0; (attrs!=null) && (i < attrs.length); i++) {
        String attrJavaName = attrJSPTypes[i].getJavaName();		
        // When Util.getObjectWrapper returns a wrapper for the attribute's Java type, the
        // attribute is cast to its OS type and passed through its getter. On ClassCastException
        // the generated code retries by reading the attribute as java.math.BigDecimal.
        if(Util.getObjectWrapper(attrJavaName)!=null) {
          m_context.appendJavaCode(pre(prec) + "try {\n");
          m_context.appendJavaCode(pre(prec) + "  if (" + osArg + ".getAttributes()["+ i + "]!=null) {\n");
          if (clazz.isRefAttr(i)) 
          {
            // Ref-valued attributes are dereferenced with getObject() first.
            m_context.appendJavaCode(pre(prec) + "    " + clazz.setter(clazz.getTargetJavaName(), javaArg, i, attrJSPTypes[i].getter("((" + attrJSPTypes[i].getOSType()  + ")((java.sql.Ref)" + osArg + ".getAttributes()["+ i + "]).getObject())" )) + ";\n");
          }
          else
          {
            m_context.appendJavaCode(pre(prec) + "    " + clazz.setter(clazz.getTargetJavaName(), javaArg, i, attrJSPTypes[i].getter("((" + attrJSPTypes[i].getOSType() + ")" + osArg + ".getAttributes()["+ i + "])" )) + ";\n");
          }
          m_context.appendJavaCode(pre(prec) + "  }\n");
          m_context.appendJavaCode(pre(prec) + "} catch(java.lang.ClassCastException cce) {\n");
          m_context.appendJavaCode(pre(prec) + "    " + clazz.setter(clazz.getTargetJavaName(), javaArg, i, attrJSPTypes[i].getter("((java.math.BigDecimal) ((oracle.sql.STRUCT)" + osArg + ").getAttributes()["+ i + "])" )) + ";\n");					
          m_context.appendJavaCode(pre(prec) + "}\n");
        } else {
          String jN = attrJavaName;
          m_context.appendJavaCode(pre(prec) + "try {\n");
          String targetJavaType = jN;
          JSPClass attrJSPClass = attrJSPTypes[i];
          String tmpAttrs = attrs[i];
          // are we changing the attribute type?
          String attrStyleMapTargetType = StyleMapFactory.getJdbcStyleMap().getTargetType(jN, StyleMap.IN);
          // When the style map gives a different IN target type, the raw value is read into a
          // temporary suffixed "_X". Example: attribute foo mapped from T to U is read into foo_X
          // of type U, then findProp fills foo_XX of type T for the setter; builtins convert
          // straight into foo_X.
          if(!attrStyleMapTargetType.equals(jN)) { 
            tmpAttrs += "_X";
            targetJavaType = attrStyleMapTargetType;
            attrJSPClass = JSPClass.addClass(attrStyleMapTargetType , m_context);
          }
            // The attribute's target Java name is updated whether or not the type changed, so
            // later name lookups for this attribute use the style-mapped type.
            attrJSPTypes[i].setTargetJavaName(attrStyleMapTargetType);
          // Non-builtin attributes go through the attribute class's IN helper. A null attribute
          // leaves the temporary null.
          if (!attrJSPTypes[i].isBuiltin()) {
            m_context.appendJavaCode(pre(prec) + targetJavaType + " " + tmpAttrs + "=null;\n");
            m_context.appendJavaCode(pre(prec) + "if (" + osArg + ".getAttributes()["+ i + "]!=null) {\n");
            
            if (clazz.isRefAttr(i)) 
            {
              m_context.appendJavaCode(pre(prec) + "  " + tmpAttrs + " = " + getOSParamInMappingName(attrJSPClass) + "(" + attrJSPClass.getCast() + "((java.sql.Ref) " + osArg + ".getAttributes()["+ i + "]).getObject());\n");
            }
            else
            {
              m_context.appendJavaCode(pre(prec) + "  " + tmpAttrs + " = " + getOSParamInMappingName(attrJSPClass) + "(" + attrJSPClass.getCast() + osArg + ".getAttributes()["+ i + "]);\n");
            }
            m_context.appendJavaCode(pre(prec) + "}\n");
            
            if(!attrStyleMapTargetType.equals(jN)) {
              m_context.appendJavaCode(pre(prec) + jN + " " + attrs[i] + "_XX = " + Util.nullify(jN) + ";\n");
              m_context.appendJavaCode(StyleMapFactory.getJdbcStyleMap().findProp(jN, StyleMap.IN, attrs[i] + "_XX", tmpAttrs, null, null, null, false));
              m_context.appendJavaCode(pre(prec) + clazz.setter(clazz.getTargetJavaName(), javaArg, i, attrs[i] + "_XX") + ";\n");
            } else 
              m_context.appendJavaCode(pre(prec) + clazz.setter(clazz.getTargetJavaName(), javaArg, i, tmpAttrs) + ";\n");
          }
          else  if(!attrStyleMapTargetType.equals(jN)) {
            m_context.appendJavaCode(pre(prec) + jN + " " + attrs[i] + "_X = " + Util.nullify(jN) + ";\n");
            m_context.appendJavaCode(StyleMapFactory.getJdbcStyleMap().findProp(jN, StyleMap.IN, attrs[i] + "_X", "((" + attrStyleMapTargetType + ")" + osArg + ".getAttributes()["+ i + "])", null, null, null, false));
            m_context.appendJavaCode(pre(prec) + clazz.setter(clazz.getTargetJavaName(), javaArg, i, attrs[i] + "_X") + ";\n");
          }
          else 
          if (clazz.isRefAttr(i)) 
          {
            m_context.appendJavaCode(pre(prec) + clazz.setter(clazz.getTargetJavaName(), javaArg, i, "((" + attrStyleMapTargetType + ")((java.sql.Ref)" + osArg + ".getAttributes()["+ i + "]).getObject())") + ";\n");
          }
          else
          {
            m_context.appendJavaCode(pre(prec) + clazz.setter(clazz.getTargetJavaName(), javaArg, i, "((" + attrStyleMapTargetType + ")" + osArg + ".getAttributes()["+ i + "])") + ";\n");
          }
          m_context.appendJavaCode(pre(prec) + "} catch(java.lang.ClassCastException cce) {\n");
          // In the generated catch, numeric attributes fall back to a BigDecimal read. All other
          // attributes rethrow as a java.sql.SQLException carrying the cast message.
          if (attrJSPTypes[i].isNumeric() ) 
          {
            m_context.appendJavaCode(pre(prec) + "  if (" + osArg + ".getAttributes()["+ i + "]!=null) {\n");
            m_context.appendJavaCode(pre(prec) + "  " + clazz.setter(clazz.getTargetJavaName(), javaArg, i, attrJSPTypes[i].getter("((java.math.BigDecimal) " + osArg + ".getAttributes()["+ i + "])" )) + ";\n");
            m_context.appendJavaCode(pre(prec) + "  }\n");
          }
          else
          {
            m_context.appendJavaCode(pre(prec) + "  java.sql.SQLException cce_ = new java.sql.SQLException(cce.getMessage());\n");
            m_context.appendJavaCode(pre(prec) + "  cce.printStackTrace();\n");
            m_context.appendJavaCode(pre(prec) + "  throw cce_;\n");
          }
          m_context.appendJavaCode(pre(prec) + "}\n");
        }
      }
    }catch (Exception e) {}
    // This line is reached whether or not the attribute loop finished, because the catch above
    // discards any exception raised while emitting attributes.
    m_context.appendJavaCode(pre(prec) + "return " + javaArg +";\n");
    m_context.appendJavaCode(pre(--prec) + "}\n");
  }


  /**
   * Out counterpart of generateInMappings: it emits one OUT helper per distinct recorded class and
   * uses the visited table to skip duplicates.
   */
  void generateOutMappings() throws SQLException
  {
    Enumeration elements = m_context.getOSParamOutMappings();
    // Keep track of visited clazzes
    Hashtable visitedTable = new Hashtable();
    while (elements.hasMoreElements())
    {
      JSPClass clazz = (JSPClass) elements.nextElement();
      if (visitedTable.get(clazz) != null)
        continue;
      visitedTable.put(clazz , clazz);
      if (clazz instanceof JSPArray)
        generateOutArrayMapping((JSPArray) clazz);
      else if (clazz instanceof JSPHolder)
        generateOutHolderMapping((JSPHolder) clazz);
      else if (clazz instanceof JSPStruct)
        generateOutStructMapping((JSPStruct) clazz);
    }
  }
  
  /**
   * Emits a helper that converts a Java array of the target type into an oracle.sql.ARRAY,
   * returning null for null input. The descriptor is looked up by the upper-cased SQL type name on
   * the connection returned by _defConn().
   */
  void generateOutArrayMapping(JSPArray clazz) throws SQLException
  {
    int prec = 1;
    String methodName = getOSParamOutMappingName(clazz);
    String inParamType = Util.printClass(clazz.getTargetJavaName());
    String targetType = inParamType;
    String javaArg = "javaArg";
    String osArg = "osArg";
    String outParamType = clazz.getOSType();
    String cast = clazz.getCast();
    m_context.appendJavaCode(pre(prec) + " private static " + outParamType + " " + methodName + "(" + inParamType + " " + javaArg + ") throws java.sql.SQLException {\n"); 
    prec++;
    m_context.appendJavaCode(pre(prec) + "if (" + javaArg + "==null) return null;\n"); 
    m_context.appendJavaCode(pre(prec) + "oracle.sql.ARRAY " + osArg + " = null;\n"); 
    JSPClass elem = clazz.getElem();
    String jN = elem.getJavaName();
    String methodElemJavaType = jN;
    String elemJavaType = jN;
    StyleMapEntry smEntry = StyleMapFactory.getJdbcStyleMap().getEntry(jN, StyleMap.OUT);
    // With an OUT style-map entry, the generated code first converts every element into a new
    // javaArg_X array. javaArg is then renamed so all code emitted after this block reads the
    // converted array.
    if(smEntry!=null) {
      String elemTargetJavaType = smEntry.getTargetType(jN);
      JSPClass.addClass(elemTargetJavaType, m_context);
      m_context.appendJavaCode(pre(prec) + "  " + elemTargetJavaType + "[] " + javaArg + "_X = new " + elemTargetJavaType + "[" + javaArg + ".length];\n");
      m_context.appendJavaCode(pre(prec) + "  for (int i=0; i<" + javaArg + ".length; i++) {\n");
      m_context.appendJavaCode(pre(prec) + "    " + StyleMapFactory.getJdbcStyleMap().findProp(jN, StyleMap.OUT, javaArg + "[i]", javaArg + "_X[i]", null, null, null, false));
      m_context.appendJavaCode(pre(prec) + "  }\n");
      javaArg += "_X";
      targetType = elemTargetJavaType;
    }
    m_context.appendJavaCode(pre(prec) + "  oracle.sql.ArrayDescriptor adesc= oracle.sql.ArrayDescriptor.createDescriptor(\"" + Util.printClass(clazz.getSqlTypeName()).toUpperCase() + "\", _defConn());\n");
    // Non-builtin elements are converted one by one by the element's OUT helper into osArg2SA.
    // Builtin elements go through the element's toOS expression into javaArg_BD, or javaArg_X_BD
    // after style mapping. Both arrays have the input's length.
    if (!elem.isBuiltin()) 
    {
      String methodName0 = getOSParamOutMappingName(elem);
      m_context.appendJavaCode(pre(prec) + "  " + elem.getOSType() + "[] " + osArg + "2SA = new " + elem.getOSType() + "[" + javaArg + ".length];\n");
      m_context.appendJavaCode(pre(prec) + "  for (int i=0; i<" + javaArg + ".length; i++) {\n");
      m_context.appendJavaCode(pre(prec) + "    " + osArg + "2SA[i] = " + methodName0 + "(" + javaArg + "[i]);\n");
      m_context.appendJavaCode(pre(prec) + "  }\n");
      m_context.appendJavaCode(pre(prec) + "  " + osArg + " = new oracle.sql.ARRAY(adesc, _defConn(), " + osArg + "2SA);\n");
    }
    else
    {
      m_context.appendJavaCode(pre(prec) + elem.getOSType() + "[] " + idify(javaArg) + "_BD = new " + elem.getOSType() + "[" + javaArg + ".length];\n");
      String bdIndexVar = idify(javaArg) + "_BDi";
      m_context.appendJavaCode(pre(prec) + "for(int " + bdIndexVar + "=0;" + bdIndexVar + "<" + idify(javaArg) + "_BD.length;" + bdIndexVar + "++) {\n");
      m_context.appendJavaCode(pre(prec) + "   " + idify(javaArg) + "_BD[" + bdIndexVar + "] = " + elem.toOS(javaArg + "[" + bdIndexVar + "]") + ";\n");
      m_context.appendJavaCode(pre(prec) + "}\n");
      String newJavaVarName = idify(javaArg) + "_BD";
      m_context.appendJavaCode(pre(prec) + "  " + osArg + " = new oracle.sql.ARRAY(adesc, _defConn(), " + newJavaVarName + ");\n");
    }
    m_context.appendJavaCode(pre(prec) + "return " + osArg +";\n");
    m_context.appendJavaCode(pre(--prec) + "}\n");
  }
  
  /**
   * Emits a helper that builds an oracle.sql.STRUCT from the Java object, passing the attribute
   * values positionally in an Object[] in attribute order.
   */
  void generateOutStructMapping(JSPStruct clazz) throws SQLException
  {
    int prec = 1;
    String methodName = getOSParamOutMappingName(clazz);
    String inParamType = Util.printClass(clazz.getTargetJavaName());
    String targetType = inParamType;
    String javaArg = "javaArg";
    String osArg = "osArg";
    String outParamType = clazz.getOSType();
    String cast = clazz.getCast();
    m_context.appendJavaCode(pre(prec) + " private static " + outParamType + " " + methodName + "(" + inParamType + " " + javaArg + ") throws java.sql.SQLException {\n"); 
    prec++;
    m_context.appendJavaCode(pre(prec) + "if (" + javaArg + "==null) return null;\n"); 
    m_context.appendJavaCode(pre(prec) + "oracle.sql.STRUCT " + osArg + " = null;\n"); 
	// Both buffers are filled in one pass. varSettingBuffer collects statements that declare
	// temporaries; varDefBuffer holds the descriptor lookup and the STRUCT constructor call up to
	// its argument list. The settings are appended first so every temporary is declared before the
	// constructor refers to it.
	StringBuffer varDefBuffer = new StringBuffer();
	StringBuffer varSettingBuffer = new StringBuffer();
	String newLine = "\n";
	varDefBuffer.append(pre(prec) + "  oracle.sql.StructDescriptor sdesc = oracle.sql.StructDescriptor.createDescriptor(\"" + Util.printClass(clazz.getSqlTypeName()).toUpperCase() + "\", _defConn());\n");
	varDefBuffer.append(pre(prec) + "  " + osArg + " = new oracle.sql.STRUCT(sdesc, _defConn(), new Object[]{");
    try 
    {
      String[] attrs = clazz.getAttrNames();
      JSPClass[] attrJSPTypes = clazz.getAttrTypes();
      for (int i=0; (attrs!=null) && (i < attrs.length); i++) {
        String attrBeanName = Character.toUpperCase(attrs[i].charAt(0)) + attrs[i].substring(1);
        String methodParam = clazz.getter(javaArg, i);
        StyleMapEntry smEntry = StyleMapFactory.getJdbcStyleMap().getEntry(attrJSPTypes[i].getJavaName(), StyleMap.OUT);
        String attrJavaType = attrJSPTypes[i].getJavaName();
        JSPClass attrJSPClass = attrJSPTypes[i];
        // With an OUT style-map entry, the getter result is converted into a temporary named after
        // the attribute plus "_X". That temporary then replaces the getter expression as the
        // argument.
        if(smEntry!=null) {
          String xJavaType = smEntry.getTargetType(attrJSPTypes[i].getJavaName());
          attrJSPClass = JSPClass.addClass(xJavaType, m_context);
          String prefix = attrs[i];
          varSettingBuffer.append(pre(prec) + "  " + xJavaType + " " + prefix + "_X = " + Util.nullify(xJavaType) + ";" + newLine);
          varSettingBuffer.append(pre(prec) + "  " + StyleMapFactory.getJdbcStyleMap().findProp(attrJSPTypes[i].getJavaName(), StyleMap.OUT, methodParam, prefix + "_X", null, null, null, false));
          methodParam = prefix + "_X";
        }
        // A comma goes before every argument except the first, keeping the Object[] initializer
        // well formed.
        if (i > 0) varDefBuffer.append(",");
        String attrType = Util.getObjectWrapper(attrJSPTypes[i].getJavaName());
        // Short attributes are written as Integer
        if("java.lang.Short".equals(attrType)) attrType="java.lang.Integer";

        // Wrapped types are boxed explicitly. Example: an int attribute becomes "new
        // java.lang.Integer(<getter>)", and a short attribute is boxed as Integer too.
        if(attrType != null) varDefBuffer.append("new " + attrType + "(" + methodParam + ")");
        else
        {
          StringBuffer localVarDef = new StringBuffer();
          // Non-builtin attributes are converted by the attribute class's OUT helper into a
          // temporary named after the attribute plus "2SA", which becomes the argument. Builtins
          // pass the value unchanged.
          if (!attrJSPClass.isBuiltin())
          {
            String methodName0 = getOSParamOutMappingName(attrJSPClass);
            varSettingBuffer.append(pre(prec) + "  " + attrJSPTypes[i].getOSType() + " " + attrs[i] + "2SA = " + methodName0 + "(" + methodParam + ");" + newLine);
            varSettingBuffer.append(localVarDef.toString());
            varDefBuffer.append(attrs[i] + "2SA");
          }
          else
          {
            varDefBuffer.append(methodParam);
          }
        } 
      }
      m_context.appendJavaCode(varSettingBuffer.toString());
      m_context.appendJavaCode(varDefBuffer.toString());
	}
    catch (Exception e) {}
	// Closes the Object[] and the constructor call outside the try, so the statement is terminated
	// even when there are no attributes or attribute emission stopped early.
	m_context.appendJavaCode("});\n");
    m_context.appendJavaCode(pre(prec) + "return " + osArg + ";\n");
    m_context.appendJavaCode(pre(--prec) + "}\n");
  }
  /**
   * Emits a helper that wraps an OUT holder's value into a new one-element array, returning
   * Util.nullify's value for a null holder. The array is created with the value's Java type as its
   * element type.
   */
  void generateOutHolderMapping(JSPHolder clazz) throws SQLException
  {
    int prec = 1;
    String methodName = getOSParamOutMappingName(clazz);
    String inParamType = Util.printClass(clazz.getTargetJavaName());
    String targetType = inParamType;
    String javaArg = "javaArg";
    String osArg = "osArg";
    String outParamType = clazz.getOSType();
    String cast = clazz.getCast();
    JSPClass clazzValue = clazz.getValue();
    String jN = clazzValue.getJavaName();
    String targetValueType = jN;
    JSPClass clazzSubValue = clazzValue;
    String javaValueArg = "javaValueArg";
    m_context.appendJavaCode(pre(prec) + " private static " + outParamType + " " + methodName + "(" + inParamType + " " + javaArg + ") throws java.sql.SQLException {\n"); 
    prec++;
    m_context.appendJavaCode(pre(prec) + "if (" + javaArg + "==null) return " + Util.nullify(outParamType) + ";\n"); 
    m_context.appendJavaCode(pre(prec) + outParamType + " " + osArg + " = new " + jN + "[1];\n"); 
    StyleMapEntry smEntry = StyleMapFactory.getJdbcStyleMap().getEntry(jN, StyleMap.OUT);
    // With an OUT style-map entry, the value is converted into javaValueArg first. Otherwise
    // javaValueArg is just the expression javaArg.value.
    if(smEntry!=null) {
      targetValueType = smEntry.getTargetType(jN);
      clazzSubValue = JSPClass.addClass(targetValueType, m_context);
      m_context.appendJavaCode(pre(prec) + "  " + targetValueType + " " + javaValueArg + " = " + Util.nullify(targetValueType) + ";\n");
      m_context.appendJavaCode(pre(prec) + "    " + StyleMapFactory.getJdbcStyleMap().findProp(jN, StyleMap.OUT, javaArg + ".value", javaValueArg, null, null, null, false));
    } else {
      javaValueArg = javaArg + ".value";
    }
    // Non-builtin values go through the OUT helper of the (possibly style-mapped) value class.
    // Builtins are cast to the value type and stored directly.
    if(!clazzValue.isBuiltin())
    {
      String methodName0 = getOSParamOutMappingName(clazzSubValue);
      m_context.appendJavaCode(pre(prec) + "  " + osArg + "[0] =" + methodName0 + "(" + javaValueArg + ");\n");
    }
    else
    {
      m_context.appendJavaCode(pre(prec) + "  " + osArg + "[0] = (" + targetValueType + ") " + javaValueArg + ";\n");
    } 
    m_context.appendJavaCode(pre(prec) + "  return " + osArg + ";\n");
    m_context.appendJavaCode(pre(--prec) + "}\n");
  }
  /**
   * Returns the IN helper name for a class and records the pair in the context, so naming a helper
   * is also what enters it in the in-mapping list.
   */
  String getOSParamInMappingName(JSPClass clazz)
  {
    String methodName = getOSParamMappingName(clazz, true);
    m_context.addOSParamInMapping(clazz, methodName);
    return methodName;
  }
  /**
   * Returns the OUT helper name and records it in the context's out-mapping list, mirroring
   * getOSParamInMappingName.
   */
  String getOSParamOutMappingName(JSPClass clazz)
  {
    String methodName = getOSParamMappingName(clazz, false);
    m_context.addOSParamOutMapping(clazz, methodName);
    return methodName;
  }
  /**
   * Builds the helper name from the printed target Java name: each "[]" becomes "Array", dots and
   * the platform file separator become underscores, and "OSParamIn" or "OSParamOut" is appended.
   * Example: printed name a.b.C[] gives a_b_CArrayOSParamIn. Earlier setTargetJavaName calls
   * therefore change the name.
   */
  protected String getOSParamMappingName(JSPClass clazz, boolean inParam)
  {
    String name = Util.printClass(clazz.getTargetJavaName());
    int dNdx = 0;
    while((dNdx = name.indexOf("[]"))>-1)
      name = name.substring(0,dNdx) + "Array" + name.substring(dNdx+2);
    return (name.replace('.', '_').replace(File.separatorChar, '_') + "OSParam" + (inParam?"In":"Out"));
  }
  
  /**
   * Indentation for generated lines is six spaces plus two per level. Example: prec 1 gives 8
   * spaces and prec 2 gives 10.
   */
  protected static String pre(int prec)
  {
    String retString = "";
    retString += "      ";
    for (int i=0; i<prec; i++)
      retString += "  ";
    return retString;
  }
  
  /**
   * Replaces each '[' and ']' with '_', so the expression a[i] becomes the identifier fragment
   * a_i_. Null is returned as null.
   */
  protected static String idify(String s)
  {
    if(s==null) return null;
    s = s.replace('[', '_');
    s = s.replace(']', '_');
    return s;
  }
  /**
   * Returns the context's PL/SQL identifier for clsName.
   */
  protected String getPlsqlMethodName (String clsName, String method) 
  {	 
	  return m_context.getPlsqlIdentifier(clsName);
  }
  
}
