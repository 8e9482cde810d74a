/*
 * For one reflected Java method, printMethod generates a public static Java wrapper whose
 * parameters and return type are JDBC-facing types (oracle.sql.ARRAY, STRUCT, one-element holder
 * arrays, serialized forms). The wrapper converts its arguments, calls the real target (an
 * implementation instance, a static class, a JAX-RPC endpoint, a SOAP port or a per-handle object)
 * and converts the result back. It also writes a PL/SQL "as language java" call spec, and
 * optionally a pipelined table function with its object and collection types. All output is first
 * collected in a private JSPWriterContext and merged into the shared context only once the method
 * is not skipped. mapOSParamIn, mapOSParamOut and getUniqueMethodName supply the conversion code
 * and the collision-free wrapper name.
 */
package oracle.jpub.genproxy;

import java.sql.SQLException;

import oracle.jpub.publish.StyleMap;
import oracle.jpub.publish.StyleMapEntry;
import oracle.jpub.publish.StyleMapFactory;
import oracle.jpub.sqlrefl.Method;
import oracle.jpub.sqlrefl.Modifier;
import oracle.jpub.sqlrefl.PlsqlMethod;
import oracle.jpub.sqlrefl.SerializableType;
import oracle.jpub.sqlrefl.Type;
import oracle.jpub.util.Util;

/**
 * JSPublisher Method Writer.
 */
public class JSPMethodWriter extends JSPMethodHelperWriter
{
  /** method being published */
  protected SMethod   m_smethod;
  /** type resolver */
  protected Resolver  m_resolver;

  /**
   * Suffix appended by getUniqueMethodName to a name that is reserved by SQL, reported offending
   * by Util.offendingObject, or is "main" while the noMain option is on, so "main" becomes
   * "main0".
   */
  public static final String OFFENDING_FIX = "0";

  /**
   * Creates a method publisher instance.
   * @param method method archetype
   * @param context publishing context
   */
  JSPMethodWriter(JSPMethod method, JSPWriterContext context)
  {
    super(context);
    m_smethod    = method.getSMethod();
    m_resolver   = context.getResolver();
  }

  /**
   * Publishes method to Java Class.
   * @param alevel                        array publishing level
   * @throws java.sql.SQLException           if type processing fails
   * @return PlsqlMethod for a Java client, otherwise null
   */
  Method printMethod (int alevel) throws SQLException
  {
    // jspc is the publishing class of the (possibly style-mapped) return type, and orr is its SQL
    // type name used in the PL/SQL RETURN clause; both stay null for void methods.
    JSPClass jspc = null;
    Object olr=null;
    String orr = null;
    Object omr=null;
    String[] parameterNames = m_smethod.getParameterNames();
    // Every parameter name gets a trailing underscore, so a Java parameter x is declared in the
    // PL/SQL spec and the table-function types as x_.
    for (int ii=0; ii<parameterNames.length; ii++) parameterNames[ii] = parameterNames[ii] + "_";
    
    // In static-only mode an instance method produces nothing and the caller receives null.
    if (m_context.getGenProxy().modeStatic() && !Modifier.isStatic(m_smethod.getModifiers())) return null;

    boolean usesOsArray = false;
    // Generated text goes into this copy of the context, so every early "return null" below leaves
    // the shared context untouched.
    JSPWriterContext callContext = new JSPWriterContext(m_context);
    // Accumulates the Java signature quoted in the call spec's name clause, e.g. "p.C.m(long,
    // oracle.sql.ARRAY) return int"; the class prefix is inserted at its front only after the
    // unique name is known.
    StringBuffer PlsqlTarget = new StringBuffer();

    // The return type is compared as a type-name string, so only the exact text "void" counts as a
    // procedure.
    boolean hasReturn = !m_smethod.getReturnType().equals("void");

    String methodName   = m_smethod.getName() + m_context.getGenProxy().arrayPostfix(alevel);
    String plsqlMethodName = methodName;
    String declReturnType   = m_smethod.getReturnType();
    String mapReturnType    = declReturnType;
    String sigReturnType    = declReturnType;
    // These hold variable names for the generated body, not type names: input1 receives the raw
    // call result, input2 holds it after style conversion, and output1 is what the wrapper
    // returns.
    String input1ReturnType = "__srcRt_0";
    String input2ReturnType = "__srcRt_0";
    String output1ReturnType= "__srcRt_0";
    // A JDBC style-map OUT entry for the declared return type means the result must be converted;
    // the converted value lives in __tgRt_0, and the wrapper signature uses the mapped target
    // type.
    StyleMapEntry oseReturn = StyleMapFactory.getJdbcStyleMap().getEntry(declReturnType, StyleMap.OUT);
    if (oseReturn != null)
    {
      mapReturnType    = oseReturn.getTargetType(declReturnType);
      input2ReturnType = "__tgRt_0";      
      output1ReturnType= "__tgRt_0";
      sigReturnType    = mapReturnType;
    }
    if (hasReturn)
    {
      // Registering the return class can fail; a null or unsupported result skips the whole
      // method.
      jspc = JSPClass.addClass(mapReturnType, m_context);
      if (jspc == null || jspc.unsupported()) return null;
      orr = jspc.getSqlType().getName();
      if (jspc instanceof JSPSerializable)
      {
        // Serializable, array and struct results are returned in their JDBC representation, and
        // output1ReturnType names a separate variable that mapOSParamOut fills.
        sigReturnType     = ((SerializableType) jspc.getSqlType()).getJdbcType();
        output1ReturnType = "o_serializable";
      }
      else
      if (jspc instanceof JSPArray)
      {
        usesOsArray = true;
        sigReturnType     = "oracle.sql.ARRAY";
        output1ReturnType = "o_array";
      }
      else
      if (jspc instanceof JSPStruct)
      {
        sigReturnType     = "oracle.sql.STRUCT";
        output1ReturnType = "o_struct";
      }
    }

    // In multiple mode, add a leading handle parameter
    if( m_context.getGenProxy().modeMultiple())
    {
      // Multiple mode prepends a handle parameter named after the simple class name, so an
      // implementation class a.b.Impl yields "long handleImpl" in Java and "long" in the call-spec
      // signature.
      String implName = m_context.getImplClass().getName();
      if( implName!=null&&implName.indexOf(".")>-1 )
        implName = implName.substring( implName.lastIndexOf(".")+1 );
      String loaderName = "handle"+implName;
      callContext.appendJavaCode("long "+loaderName);
      PlsqlTarget.append("long");
      // The comma is added only when real parameters follow, keeping the list valid for
      // zero-argument methods.
      if( m_smethod.getParameterTypes().length>0 )
      {
        callContext.appendJavaCode(", ");
        PlsqlTarget.append(", ");
      }
    }

    // Per parameter: input1 is the style-mapped type, sig the type in the wrapper signature, src
    // the variable passed to the real call, tg the variable after JDBC-to-Java mapping, and so the
    // wrapper parameter's own name.
    String[] declParamTypes = m_smethod.getParameterTypes();
    String[] input1ParamTypes    = new String[declParamTypes.length];
    String[] sigParamTypes  = new String[declParamTypes.length];
    StyleMapEntry[] oseParams = new StyleMapEntry[declParamTypes.length];
    String[] srcParamTypes      = new String[declParamTypes.length];
    String[] tgParamTypes       = new String[declParamTypes.length];
    String[] soParamTypes       = new String[declParamTypes.length];
    JSPClass[] parJspc  = new JSPClass[declParamTypes.length];

    for (int ii=0; ii < declParamTypes.length; ii++)
    {
      input1ParamTypes[ii]   = declParamTypes[ii];
      sigParamTypes[ii] = declParamTypes[ii];
      // By default all three names coincide, so a builtin, unmapped parameter is passed straight
      // through unchanged as _srcPt_i.
      srcParamTypes[ii] = "_srcPt_" + ii;
      tgParamTypes[ii]   = "_srcPt_" + ii;
      soParamTypes[ii]  = "_srcPt_" + ii;
    }
    String[] declExcTypes = m_smethod.getExceptionTypes();

    // process parameters
    for (int ii=0; ii < declParamTypes.length; ii++)
    {
      // With a style-map IN entry, the wrapper accepts the target type and a separate __tgPt_i
      // variable carries the mapped value until it is converted back to the declared type.
      oseParams[ii] = StyleMapFactory.getJdbcStyleMap().getEntry(declParamTypes[ii], StyleMap.IN);
      if (oseParams[ii] != null)
      {
        input1ParamTypes[ii]   = oseParams[ii].getTargetType(declParamTypes[ii]);
        tgParamTypes[ii]   = "__tgPt_" + ii;
        soParamTypes[ii]  = tgParamTypes[ii];
        sigParamTypes[ii] = input1ParamTypes[ii];
      }
      parJspc[ii] = JSPClass.addClass(input1ParamTypes[ii], m_context);
      // An unsupported parameter type skips the method; only Java-client generation reports it, as
      // a warning naming the method and type.
      if (m_context.genJavaClient() && parJspc[ii].unsupported())
      {
        m_context.getMessages().printError("WARNING: Method " + methodName + " is skipped due "+
          "to unsupported parameter type " + input1ParamTypes[ii]);
        return null;
      }
      else
      if (parJspc[ii].unsupported())  return null;

      // Any array parameter marks the method as worth wrapping, whatever the array level.
      if (parJspc[ii] instanceof JSPArray) usesOsArray = true;
      if (parJspc[ii] instanceof JSPSerializable)
      {
        sigParamTypes[ii] = ((SerializableType) parJspc[ii].getSqlType()).getJdbcType();
        soParamTypes[ii] = "__jPt_" + ii;
      }
      else
      if (parJspc[ii] instanceof JSPArray && m_context.getGenProxy().arrayIn(alevel))
      {
        // An array is passed as oracle.sql.ARRAY only when arrayIn holds for this level; otherwise
        // it keeps its declared type in the signature.
        sigParamTypes[ii]= "oracle.sql.ARRAY";
        soParamTypes[ii]  = "__jPt_" + ii;
      }
      else
      if (parJspc[ii] instanceof JSPStruct)
      {
        sigParamTypes[ii] = "oracle.sql.STRUCT";
        soParamTypes[ii]  = "__jPt_" + ii;
      }
      else
      if (parJspc[ii] instanceof JSPHolder)
      {
        // Holders become one-element arrays of the holder's value type in JDBC form, e.g. a holder
        // of a struct becomes oracle.sql.STRUCT[], so PL/SQL can pass OUT values back through
        // element 0.
        JSPHolder jPHolder = (JSPHolder)parJspc[ii];

        if( jPHolder.getValue() instanceof JSPStruct )
          sigParamTypes[ii] = "oracle.sql.STRUCT";
        else
        if( jPHolder.getValue() instanceof JSPArray )
          sigParamTypes[ii] = "oracle.sql.ARRAY";
        else
        {
          // For a non-struct, non-array holder value, the value type is resolved and then mapped
          // through the style map, before "[]" is appended.
          sigParamTypes[ii] = JSPClass.getHolderValueType(sigParamTypes[ii], m_resolver);
          sigParamTypes[ii] = StyleMapFactory.getJdbcStyleMap().getTargetType(sigParamTypes[ii], StyleMap.IN);
        }
        sigParamTypes[ii] = sigParamTypes[ii] + "[]";
        soParamTypes[ii]  = "__jPt_" + ii;
      }

      // The Java parameter list and the call-spec signature are built in the same order, so their
      // positions always match.
      callContext.appendJavaCode(Util.printClass(sigParamTypes[ii])
                                         + " " + soParamTypes[ii]);
      PlsqlTarget.append(Util.printClass(sigParamTypes[ii]));
      if (ii < declParamTypes.length - 1)
      {
        callContext.appendJavaCode(", ");
        PlsqlTarget.append(", ");
      }
    }

    // Without array parameters or results, and without arrayIn at this level, no wrapper is
    // emitted and nothing has been registered yet, including the method signature.
    if (!usesOsArray && !m_context.getGenProxy().arrayIn(alevel))
    {
      return null; // no point to change
    }

    callContext.appendJavaCode(")\n");
    PlsqlTarget.append(")");

    if (hasReturn) PlsqlTarget.append(" return " + Util.printClass(sigReturnType));
    // Declared exceptions are copied to the throws clause; with none, the wrapper declares "throws
    // Exception".
    if (declExcTypes.length > 0)
    {
      callContext.appendJavaCode("   throws ");
      for (int ii=0; ii < declExcTypes.length; ii++)
      {
        callContext.appendJavaCode(Util.printClass(declExcTypes[ii]));
        if (ii < declExcTypes.length - 1) callContext.appendJavaCode(", ");
      }
      callContext.appendJavaCode("\n");
    }
    else
      callContext.appendJavaCode("   throws Exception ");
    
    // The unique name is derived from the final signature types, so overloads that differ only in
    // JDBC form still get distinct names.
    methodName = getUniqueMethodName(methodName, sigParamTypes);
    // The header is prepended because the final name is only known after the parameter list has
    // been written.
    callContext.prependJavaCode("   public static " + Util.printClass(sigReturnType)
                              + " " + methodName + "(");
          // Qualifies the call-spec target with the package, generated class name and suffix; with
          // package "p", name "Foo" and suffix "X" the target begins "p.FooX.bar(".
          String fullName = (m_context.getPackage() != null && !m_context.getPackage().equals(""))
                              ? m_context.getPackage() + "." : "";
          fullName += ((m_context.getGeneratedName() + m_context.getSuffix()) + "." + methodName + "(");
          PlsqlTarget.insert(0, fullName);
    callContext.appendJavaCode("   {\n");
    
    // For JAXRPC endpoint, clean init the logging
    if( m_context.getGenProxy().getWsdlLocation()!=null && m_context.getGenProxy().modeJaxrpc() )
    {
      // With a WSDL location in JAX-RPC mode, logging starts before the try block and is stopped,
      // or aborted in the catch, further down.
      callContext.appendJavaCode("      _startLogging();\n");
    }
    callContext.appendJavaCode("     try {\n");
    
    // take care of JAXRPC/SOAP initialization
    if( m_context.getGenProxy().getWsdlLocation()!=null && m_context.getGenProxy().modeJaxrpc() )
    {
      // The endpoint or port is initialized lazily on the first call through any wrapper.
      callContext.appendJavaCode("   if (m_endpoint==null) init();\n");
    }
    else
    if( m_context.getGenProxy().getWsdlLocation()!=null )
    {
      callContext.appendJavaCode("   if (m_port==null) init();\n");
    }

    if (hasReturn)
    {
      // The result variable is declared with a default from Util.nullify so that it is defined on
      // every path before conversion.
      callContext.appendJavaCode("      " + Util.printClass(mapReturnType) + " " + input2ReturnType
           + " = " + Util.nullify(Util.printClass(mapReturnType)) + ";\n");
    }
    for (int ii=0; ii < sigParamTypes.length; ii++)
    {
      // Converts each incoming wrapper parameter into its mapped variable; this must precede the
      // style-map step below, which reads those variables.
      mapOSParamIn(parJspc[ii], tgParamTypes[ii],
                   soParamTypes[ii], callContext.getJavaCode(), 0);
    }

    for (int ii=0; ii < declParamTypes.length; ii++)
    {
      if (oseParams[ii] != null)
      {
        // Style-mapped parameters get a variable of the declared type, filled from the mapped
        // value by the style map's generated conversion code.
        callContext.appendJavaCode("      " + Util.printClass(declParamTypes[ii]) + " " + srcParamTypes[ii]
           + " = " + Util.nullify(Util.printClass(declParamTypes[ii])) + ";\n");
        callContext.appendJavaCode(StyleMapFactory.getJdbcStyleMap().findProp(
                   declParamTypes[ii], StyleMap.IN, srcParamTypes[ii], tgParamTypes[ii], null, null, null, false));
      }
    }

    if (hasReturn)
    {
      if (oseReturn != null)
      {
        // With a style-mapped return, the raw result is stored in a declared-type variable and
        // converted afterwards; otherwise it is assigned to the result variable directly.
        callContext.appendJavaCode("      " + Util.printClass(declReturnType) + " " + input1ReturnType
           + " = " + Util.nullify(Util.printClass(declReturnType)) + ";\n");
        callContext.appendJavaCode("      ");
        callContext.appendJavaCode(input1ReturnType + " = ");
      }
      else
      {
        callContext.appendJavaCode("      ");
        callContext.appendJavaCode(input2ReturnType + " = ");
      }
    }
    else
    {
      callContext.appendJavaCode("      ");
    }
    if( m_context.getGenProxy().modeMultiple() )
    {
      // The multiple-mode call reaches the target through _get<Impl>(handle<Impl>), with an extra
      // get<Impl>Port() step in JAX-RPC mode.
      String implName = m_context.getImplClass().getName();
      if( implName!=null&&implName.indexOf(".")>-1 )
        implName = implName.substring( implName.lastIndexOf(".")+1 );
      String loaderName = "handle"+implName;
      if( m_context.getGenProxy().modeJaxrpc() )
        callContext.appendJavaCode("_get"+implName+"("+loaderName+").get"+implName+"Port()."+m_smethod.getName()+"(");
      else
        callContext.appendJavaCode("_get"+implName+"("+loaderName+")."+m_smethod.getName()+"(");
    }
    else
    if( m_context.getGenProxy().modeJaxrpc() )
      callContext.appendJavaCode("m_endpoint."+m_smethod.getName()+"(");
    else
    if( m_context.getGenProxy().modeSoap() )
      callContext.appendJavaCode("m_port."+m_smethod.getName()+"(");
    else
    if( Modifier.isStatic(m_smethod.getModifiers()) )
      callContext.appendJavaCode(m_context.getImplClass().getName() + "." + m_smethod.getName() + "(");
    else
      callContext.appendJavaCode("m_instance." + m_smethod.getName() + "(");
    
    // The real method always receives the src variables, which are either the original parameters
    // or their converted copies.
    for (int ii=0; ii < declParamTypes.length; ii++)
    {
      callContext.appendJavaCode(srcParamTypes[ii]);
      if (ii < declParamTypes.length - 1) callContext.appendJavaCode(", ");
    }
    callContext.appendJavaCode(");\n");

    // Converts the raw result __srcRt_0 into __tgRt_0 using the style map's OUT rule.
    if (hasReturn && oseReturn != null)
    {
      callContext.appendJavaCode(StyleMapFactory.getJdbcStyleMap().findProp(
                 declReturnType, StyleMap.OUT, input1ReturnType, input2ReturnType, null, null, null, false));
    }

    // After the call, each holder's value is copied back into element 0 of the wrapper's
    // one-element array, so OUT values reach the PL/SQL caller.
    for (int ii=0; ii < sigParamTypes.length; ii++)
    {
      if (parJspc[ii] instanceof JSPHolder)
      {
        String vTypeName = JSPClass.getHolderValueType(input1ParamTypes[ii], m_resolver);
        JSPHolder jPHolder = (JSPHolder)parJspc[ii];

        // Without a style-map OUT entry, a builtin value is copied as-is and any other value goes
        // through its generated output mapping method.
        if (StyleMapFactory.getJdbcStyleMap().getEntry(vTypeName, StyleMap.OUT) == null)
        {
          if (jPHolder.getValue().isBuiltin())
          {
            callContext.appendJavaCode("      " + soParamTypes[ii] + "[0] = " + tgParamTypes[ii] + ".value;\n");
          }
          else
          {
            String mappingJavaName = this.getOSParamOutMappingName(jPHolder.getValue());
            callContext.appendJavaCode("      " + soParamTypes[ii] + "[0] = " + mappingJavaName + "("
                                      + tgParamTypes[ii] + ".value);\n");
          }
        }
        else
        {
          if (jPHolder.getValue().isBuiltin())
          {
            callContext.appendJavaCode(StyleMapFactory.getJdbcStyleMap().findProp(vTypeName, StyleMap.OUT,
                         tgParamTypes[ii] + ".value",
                         soParamTypes[ii] + "[0]",
                         null, null, null, false));
          }
          else
          {
            // possible conversion
            String v_tgParamTypes = tgParamTypes[ii] + "_value";
            // A mapped, non-builtin holder value is converted in two steps through an intermediate
            // variable named after the tg variable plus "_value".
            StyleMapEntry entry = StyleMapFactory.getJdbcStyleMap().getEntry(vTypeName, StyleMap.OUT);
            String v_x1ParamTypes = entry.getTargetType(vTypeName);

            callContext.appendJavaCode("      " + v_x1ParamTypes + " " + v_tgParamTypes + " = "
                                      + Util.nullify(v_x1ParamTypes) + ";\n");
    
            callContext.appendJavaCode(StyleMapFactory.getJdbcStyleMap().findProp(vTypeName, StyleMap.OUT,
                                       tgParamTypes[ii] + ".value",
                                       v_tgParamTypes,
                                       null, null, null, false));
            callContext.appendJavaCode(StyleMapFactory.getJdbcStyleMap().findProp(vTypeName, StyleMap.OUT,
                                                            v_tgParamTypes, soParamTypes[ii] + "[0]",
                                                            null, null, null, false));
          }
        }
      }
    }

    // For JAXRPC endpoint, stop the clean init the logging
    if( m_context.getGenProxy().getWsdlLocation()!=null && m_context.getGenProxy().modeJaxrpc() )
    {
      // Logging is stopped only on the success path; the catch block aborts it instead.
      callContext.appendJavaCode("      _stopLogging();\n");
    }

    if (hasReturn)
    {
      // Only non-builtin or serializable results need output conversion; for builtins
      // output1ReturnType equals input2ReturnType, so the converted result is returned directly.
      if (!jspc.isBuiltin() ||
          jspc instanceof JSPSerializable)
      {
        if (!output1ReturnType.endsWith(".value"))
        {
          callContext.appendJavaCode("      " + jspc.getOSType() + " " + output1ReturnType + ";\n");
        }
        // Declares the output variable and fills it with the JDBC form of the result, e.g. o_array
        // from __srcRt_0 for an array return.
        mapOSParamOut(jspc, input2ReturnType, output1ReturnType, callContext.getJavaCode(), 0);
      }

      callContext.appendJavaCode("      return " + output1ReturnType + ";\n");
    }
    callContext.appendJavaCode("     } catch (Exception e) {\n");

    // The generated catch rethrows as the first declared exception type, or Exception, so that
    // type must have a constructor taking a String.
    String throwsType = "Exception";
    if (declExcTypes != null && declExcTypes.length > 0)
    {
      throwsType = Util.printClass(declExcTypes[0]);
    }
    callContext.appendJavaCode("         " + throwsType +" _e = null;\n");
    if( m_context.getGenProxy().getWsdlLocation()!=null && m_context.getGenProxy().modeJaxrpc() )
    {
      callContext.appendJavaCode("         String _lastMessage = _abortLogging();\n");
      callContext.appendJavaCode("         if (_lastMessage.length()>0) {\n");
      // In JAX-RPC mode the last logged message, when non-empty, becomes the exception text;
      // otherwise the text is the class name, a colon and the original message.
      callContext.appendJavaCode("           _e = new " + throwsType +"(_lastMessage);\n");
      callContext.appendJavaCode("         } else {\n");
      callContext.appendJavaCode("           _e = new " +
        throwsType +"(e.getClass().getName() + \":\" + e.getMessage());\n");
      callContext.appendJavaCode("         }\n");
    }
    else
    {
      callContext.appendJavaCode("         _e = new " +
        throwsType +"(e.getClass().getName() + \":\" + e.getMessage());\n");
    }
    callContext.appendJavaCode("          throw _e;\n");
    callContext.appendJavaCode("     }\n");
    callContext.appendJavaCode("   }\n");

    // badType always names the type being handled last, so the catch below can report which type
    // stopped PL/SQL publication.
    String badType = null;
    try
    {
      // A table function is generated for a function with parameters, or, when arrayIn is off, for
      // any method with an array parameter, provided the genTabfun option is set.
      boolean genTabFun = m_context.getGenProxy().genTabfun() && hasReturn && (parJspc.length > 0);
      if( !genTabFun && !m_context.getGenProxy().arrayIn(alevel) && m_context.getGenProxy().genTabfun())
        for( int ii=0; ii<parJspc.length; ii++ )
          if (parJspc[ii] instanceof JSPArray)
            genTabFun = true;
  
      // generate PL/SQL wrapper
      StringBuffer misc = new StringBuffer();
      misc.append((hasReturn ? "FUNCTION " : "PROCEDURE "));
      // The SQL type names joined by ":" form the signature that getPlsqlMethodName uses to choose
      // the PL/SQL name, e.g. "NUMBER:VARCHAR2:".
      String classSignature = "";
      for (int ii=0; ii < parJspc.length; ii++)
      {
        badType = input1ParamTypes[ii];
        classSignature += (parJspc[ii].getSqlTypeName() + ":");
      }
      plsqlMethodName = getPlsqlMethodName(methodName, classSignature);
      misc.append(plsqlMethodName);
      // The parenthesis opens only if there is at least one parameter or a handle; a handle-only
      // method closes it right after the handle.
      if( parJspc.length>0 || m_context.getGenProxy().modeMultiple() && !m_smethod.isStatic() ) misc.append("(");

      // in multiple mode, add a NUMBER handle parameter
      if( m_context.getGenProxy().modeMultiple() && !m_smethod.isStatic() )
      {
        String implName = m_context.getImplClass().getName();
        if( implName!=null&&implName.indexOf(".")>-1 )
          implName = implName.substring( implName.lastIndexOf(".")+1 );
        String loaderName = "handle"+implName;
        classSignature += "NUMBER:";

        // The Java long handle appears in PL/SQL as a NUMBER parameter.
        misc.append(loaderName+" NUMBER");
        if( parJspc.length>0 ) misc.append(", ");
        else misc.append(")");
      }

      for (int ii=0; ii < parJspc.length; ii++)
      {
        badType = input1ParamTypes[ii];
        // The parameter mode (IN, OUT or IN OUT) comes from arrayPLSQL, based on the array level
        // and whether the parameter is an array or a holder.
        String inout = m_context.getGenProxy().arrayPLSQL(alevel, parJspc[ii] instanceof JSPArray, parJspc[ii] instanceof JSPHolder);
        String sqlTypeName = parJspc[ii].getSqlTypeName();
        if (parJspc[ii] instanceof JSPArray &&
            !m_context.getGenProxy().arrayIn(alevel) )
        {
          // When arrays are not passed whole, the PL/SQL parameter takes the element's SQL type,
          // so each call handles a single element.
          sqlTypeName = ((JSPArray)parJspc[ii]).getElem().getSqlTypeName();
        }
        misc.append(parameterNames[ii] + " " + inout + " " + sqlTypeName + (ii < parJspc.length - 1 ? ", " : ")"));
      }
      if (hasReturn)
      {
        misc.append(" RETURN ");
        badType = mapReturnType;
        misc.append(orr);
      }

      if( genTabFun && !m_context.getGenProxy().modeMultiple() )
      {
        // Names derive from the PL/SQL method name and the parameter SQL types, e.g.
        // GRAPH_F_NUMBER and GRAPH_TAB_F_NUMBER for F(NUMBER), before determineSqlName adjusts
        // them.
        String tfName    = m_context.getReflector().determineSqlName("TO_TABLE_" + plsqlMethodName, false);
        String elemName  = "GRAPH_" + plsqlMethodName;
        String collName = "GRAPH_TAB_"  + plsqlMethodName;
        for (int ii=0; ii < parJspc.length; ii++)
        {
          elemName += "_" + parJspc[ii].getSqlTypeName();
          collName += "_" + parJspc[ii].getSqlTypeName();
        }
        elemName  = m_context.getReflector().determineSqlName("", new String[] {elemName}, null, new boolean[] {false}, 0, 0, 0);
        collName = m_context.getReflector().determineSqlName("", new String[] {collName}, null, new boolean[] {false}, 0, 0, 0);
        callContext.appendTabGraphDecl("CREATE OR REPLACE TYPE " + elemName + " AS OBJECT(");
        // The pipelined function reads argument rows from a cursor and pipes one result object per
        // row.
        String sqlText = "FUNCTION " + tfName + "(cur SYS_REFCURSOR) RETURN " + collName + " PIPELINED";

        callContext.appendTabfunDecl("   " + sqlText + ";\n");
        callContext.appendTabfunBody(sqlText + " IS\n");

        for (int ii=0; ii < parJspc.length; ii++)
        {
          badType = input1ParamTypes[ii];
          if( parJspc[ii] instanceof JSPArray &&
              !m_context.getGenProxy().arrayIn(alevel) )
          {
            // Each parameter becomes an object attribute and a local variable of the same name,
            // typed like the PL/SQL parameter (the element type for arrays when arrayIn is off).
            callContext.appendTabGraphDecl(parameterNames[ii] + " " + m_context.getOptions().printTypeWithLength(((JSPArray)parJspc[ii]).getElemSqlTypeName()) + (ii < parJspc.length - 1 ? ", " : ""));
            callContext.appendTabfunBody("  " + parameterNames[ii] + " " + m_context.getOptions().printTypeWithLength(((JSPArray)parJspc[ii]).getElemSqlTypeName()) + ";\n");
          }
          else
          {
            callContext.appendTabGraphDecl(parameterNames[ii] + " " + m_context.getOptions().printTypeWithLength(parJspc[ii].getSqlTypeName()) + (ii < parJspc.length - 1 ? ", " : ""));
            callContext.appendTabfunBody("  " + parameterNames[ii] + " " + m_context.getOptions().printTypeWithLength(parJspc[ii].getSqlTypeName()) + ";\n");
          }
        }

        boolean isFirst = true;
        // With arrayInout, each array parameter gets an extra "_out" attribute and local that
        // receives the value after the call.
        for (int ii=0; ii < parJspc.length && m_context.getGenProxy().arrayInout(alevel); ii++)
        {
          badType = input1ParamTypes[ii];
          if( parJspc[ii] instanceof JSPArray )
          {
            if (!isFirst || parJspc.length > 0) callContext.appendTabGraphDecl(", ");
            if (isFirst) isFirst = false;
            callContext.appendTabGraphDecl(parameterNames[ii]+"_out " + m_context.getOptions().printTypeWithLength(((JSPArray)parJspc[ii]).getElemSqlTypeName()));
            callContext.appendTabfunBody("  " + parameterNames[ii]+"_out " + m_context.getOptions().printTypeWithLength(((JSPArray)parJspc[ii]).getElemSqlTypeName()) + ";\n");
          }
        }
        if (hasReturn)
        {
          if (parJspc.length > 0) callContext.appendTabGraphDecl(", ");
          // A function's result is stored in a trailing "res" attribute, which closes the object
          // type.
          callContext.appendTabGraphDecl("res " + m_context.getOptions().printTypeWithLength(orr) + ");\n");
          callContext.appendTabfunBody("  res " + m_context.getOptions().printTypeWithLength(orr) + ";\n");
        }
        else
        {
          callContext.appendTabGraphDecl(");\n");
        }
        callContext.appendTabGraphDecl("/\n");
        callContext.appendTabGraphDecl("SHOW ERRORS\n");
        // Each created type has a matching DROP ... FORCE in the drop script.
        callContext.appendSqlDrop("DROP TYPE " + elemName + " FORCE;\n");

        callContext.appendTabGraphDecl("CREATE OR REPLACE TYPE " + collName + " AS TABLE OF " + elemName + ";\n");
        callContext.appendTabGraphDecl("/\n");
        callContext.appendTabGraphDecl("SHOW ERRORS\n");
        callContext.appendSqlDrop("DROP TYPE " + collName + " FORCE;\n");

        callContext.appendTabfunBody("BEGIN\n");
        callContext.appendTabfunBody("  LOOP\n");
        // The cursor's columns must appear in parameter order, because FETCH INTO fills the locals
        // in that order.
        callContext.appendTabfunBody("    FETCH cur INTO ");
        for (int ii=0; ii < declParamTypes.length; ii++)
        {
          callContext.appendTabfunBody(parameterNames[ii] + (ii == declParamTypes.length - 1 ? ";\n" : ", "));
        }

        callContext.appendTabfunBody("    EXIT WHEN cur%NOTFOUND;\n");

        // Array inputs are copied into their "_out" locals before the call, which then passes
        // those locals so that the IN OUT result is kept apart from the input.
        for (int ii=0; ii < parJspc.length; ii++)
        {
          if( m_context.getGenProxy().arrayInout(alevel) && parJspc[ii] instanceof JSPArray )
            callContext.appendTabfunBody("    " + parameterNames[ii]+"_out := " + parameterNames[ii] + ";\n");
        }

        callContext.appendTabfunBody("    " + (hasReturn ? "res:=" : "") + plsqlMethodName + "(");
        for (int ii=0; ii < declParamTypes.length; ii++)
        {
          if( m_context.getGenProxy().arrayInout(alevel) && parJspc[ii] instanceof JSPArray )
            callContext.appendTabfunBody((parameterNames[ii]+"_out") + (ii == declParamTypes.length - 1 ? ");\n" : ", "));
          else
            callContext.appendTabfunBody(parameterNames[ii] + (ii == declParamTypes.length - 1 ? ");\n" : ", "));
        }

        // Each piped row holds the inputs, then any "_out" values, then res, matching the
        // attribute order of the object type.
        callContext.appendTabfunBody("    PIPE ROW(" + elemName + "(");
        for (int ii=0; ii < declParamTypes.length; ii++)
        {
          callContext.appendTabfunBody(parameterNames[ii] + (ii == declParamTypes.length - 1 ? "" : ", "));
        }
        isFirst = true;
        for (int ii=0; ii < declParamTypes.length && m_context.getGenProxy().arrayInout(alevel); ii++)
        {
          badType = input1ParamTypes[ii];
          if( parJspc[ii] instanceof JSPArray )
          {
            if (!isFirst || declParamTypes.length > 0) callContext.appendTabfunBody(", ");
            if (isFirst) isFirst = false;
            callContext.appendTabfunBody(parameterNames[ii] + "_out");
          }
        }
        callContext.appendTabfunBody(hasReturn ? ",res" : "");
        callContext.appendTabfunBody("));\n");
        callContext.appendTabfunBody("  END LOOP;\n");
        callContext.appendTabfunBody("  CLOSE cur;\n");
        callContext.appendTabfunBody("  RETURN;\n");
        callContext.appendTabfunBody("END " + tfName + ";\n");
      }

      // add definition to buffers
      callContext.appendPlsqlDecl("   ");
      // The same header text serves the package specification (ended with ";") and the body, where
      // it is followed by the Java call spec naming PlsqlTarget.
      callContext.appendPlsqlDecl(misc);
      callContext.appendPlsqlDecl(";\n");

      callContext.appendPlsqlBody("   ");
      callContext.appendPlsqlBody(misc);
      callContext.appendPlsqlBody("\n");
      callContext.appendPlsqlBody("   as language java\n");
      callContext.appendPlsqlBody("   name '");
      callContext.appendPlsqlBody(PlsqlTarget);
      callContext.appendPlsqlBody("';\n");

      // Only now does generated SQL move from the private context into the shared one, in the
      // order declarations, table functions, types and drops.
      m_context.appendPlsqlDecl(callContext.getPlsqlDecl());
      m_context.appendPlsqlDecl(callContext.getTabfunDecl());
      m_context.appendPlsqlBody(callContext.getPlsqlBody());
      m_context.appendPlsqlBody(callContext.getTabfunBody());

      m_context.appendSqlDecl(callContext.getSqlDecl());
      m_context.appendTabGraphDecl(callContext.getTabGraphDecl());
      m_context.appendSqlDrop(callContext.getSqlDrop());
      m_context.appendTabGraphDrop(callContext.getTabGraphDrop());
    }
    catch (Exception e)
    {
      // Any failure while writing the PL/SQL part replaces it with a SQL comment naming the Java
      // signature, badType and the message with newlines turned into spaces; the Java wrapper is
      // still appended after this block.
      m_context.appendPlsqlDecl(" -- The method\n");
      m_context.appendPlsqlDecl(" --     " + PlsqlTarget + "\n");
      m_context.appendPlsqlDecl(" -- was not published to PL/SQL because ");
      m_context.appendPlsqlDecl("the underlying Java ");
      m_context.appendPlsqlDecl("type <" + badType + "> is");
      m_context.appendPlsqlDecl(" not supported:\n");
      m_context.appendPlsqlDecl(" --     ");
      m_context.appendPlsqlDecl(String.valueOf(e.getMessage()).replace('\n', ' ') + "\n");
    }
    // add java code to the buffer

    m_context.appendJavaCode(callContext.getJavaCode());

    Method plsqlMethod = null;

    // only Java client publication needs the PL/SQL method
    if (m_context.genJavaClient())
    {
      // For Java clients the published PL/SQL function is described as a PlsqlMethod with the
      // underscored parameter names, the parameters' SQL types and the array level as each
      // parameter's dimension.
      String[] declParamNames2 = new String[declParamTypes.length];
      Type[]   declParamTypes2 = new Type[declParamTypes.length];
      int[]   dimParams2 = new int[declParamTypes.length];
      boolean isHdrParam2[] = new boolean[declParamTypes.length];

      for (int ii=0; ii<declParamTypes.length; ii++)
      {
        declParamNames2[ii] = parameterNames[ii];
        dimParams2[ii] = alevel;
        declParamTypes2[ii] = parJspc[ii].getSqlType();
        isHdrParam2[ii] = false;
      }

      plsqlMethod = new PlsqlMethod(plsqlMethodName,          /* method name */
                             null,                        /* package name */
                             1,
                             jspc == null ? null : jspc.getSqlType(),/* return type */
                             declParamTypes2,             /* parameter types */
                             declParamNames2,             /* parameter names */
                             dimParams2,                  /* dimension of params */
                             isHdrParam2,                 /* hidden params */
                             dimParams2.length          /* number of params */
                             );
      // The PlsqlMethod keeps the name chosen here instead of deriving a new one.
      plsqlMethod.setKeepMethodName(true);
    }
    return plsqlMethod;
  }

  /**
   * Emits code that turns the wrapper parameter jjObj into the value ssObj expected by the target:
   * it deserializes for Java clients and otherwise calls the generated input mapping method,
   * adding nothing for builtin types.
   */
  private void mapOSParamIn(JSPClass jspc, String ssObj, String jjObj,
                           StringBuffer out, int level) throws SQLException
  {
    if (m_context.genJavaClient() && jspc instanceof JSPSerializable)
    {
      SerializableType sType = (SerializableType)jspc.getSqlType();
      out.append(pre(level) + sType.getFullDeclClass() + " " + ssObj + " = null;\n");
      out.append(Util.deserialize(pre(level), jjObj, ssObj, sType));
    }
    if (jspc.isBuiltin()) return; // no need for conversion

    String mappingJavaName = this.getOSParamInMappingName(jspc);
    String tgJspcTargetJavaName = Util.printClass(jspc.getTargetJavaName());
    // A name ending in ".value" refers to a holder field that already exists, so it is reset
    // rather than declared.
    if (ssObj.endsWith(".value"))
    {
      out.append(pre(level) + ssObj + " = null;\n");
    }
    else
    {
      out.append(pre(level) + tgJspcTargetJavaName + " " + ssObj + " = null;\n");
    }
    out.append(pre(level) + ssObj + " = " + mappingJavaName +
               "(" + jjObj + ");\n");
  }

  /**
   * Ensures method name corresponds to oracle mapping rules.
   * @param methodName    java method name
   * @param expo        parameter types of the method
   * @return unique name of the wrapper method
   */
  protected String getUniqueMethodName(String methodName, String[] expo)
  {
    // Append a suffix if the name is reserved by SQL, offending,
    // or is main while the noMain option is set.
    if( Util.isReservedBySql(methodName) || Util.offendingObject(methodName, expo, true)
      || ("main".equals(methodName) && m_context.getGenProxy().getOptions()!=null && m_context.getGenProxy().getOptions().noMain()))
    {
      methodName += JSPMethodWriter.OFFENDING_FIX;
    }

    // methodSig is the candidate name and methodSig2 the lookup key: the name followed by ", " and
    // each parameter type.
    String methodSig  = methodName;
    String methodSig2 = methodName;
    boolean isNull  = true;
    int iii = 0;

    // Candidates are tried until the key is free; for "foo" with types {"int"}, "foo, int" is
    // tried first, then "foo0, int", "foo1, int" and so on.
    do
    {
      methodSig2 = methodSig;
      for (int ii=0; ii<expo.length; ii++) methodSig2 += ", " + expo[ii];
      isNull = m_context.getMethodSig(methodSig2) == null;
      if (isNull) break;
      methodSig = methodName + (iii++);
    } while (true);

    // Recording the key reserves the name, so later methods with the same signature receive the
    // next suffix.
    m_context.putMethodSig(methodSig2, methodSig);
    return methodSig;
  }

  /**
   * Emits code that stores the target's value ssObj into the wrapper's output jjObj: it serializes
   * against _defConn() for Java clients, maps arrays and structs, writes holders to element 0, and
   * casts other non-builtin types to their OS type.
   */
  private void mapOSParamOut(JSPClass jspc, String ssObj, String jjObj,
                            StringBuffer out, int level) throws SQLException
  {
    String mappingJavaName = this.getOSParamOutMappingName(jspc);
    String tgJspcCast = jspc.getCast();
    String tgJspcTargetJavaName = Util.printClass(jspc.getTargetJavaName());

    if (jspc == null) return; // no way to process
    if (m_context.genJavaClient() && jspc instanceof JSPSerializable)
    {
      SerializableType sType = (SerializableType)jspc.getSqlType();
      out.append(pre(level) + jjObj + " = null;\n");
      out.append(Util.serialize(pre(level), ssObj, jjObj, sType, "_defConn()"));
      return;
    }
    else
    if (jspc instanceof JSPArray)
    {
      mappingJavaName = this.getOSParamOutMappingName(jspc);
      out.append(pre(level) + jjObj + " = " + mappingJavaName +
                             "(" + ssObj + ");\n");
      return;
    }
    else
    if (jspc instanceof JSPStruct)
    {
      mappingJavaName = this.getOSParamOutMappingName(jspc);
      out.append(pre(level) + jjObj + " = " + mappingJavaName +
                             "(" + ssObj + ");\n");
      return;
    }
    else
    if (jspc instanceof JSPHolder)
    {
      JSPHolder jPHolder = (JSPHolder)jspc;
      if (jPHolder.getValue().isBuiltin())
      {
        out.append(pre(level) + jjObj + "[0] = " + ssObj + ".value;\n");
      }
      else
      {
        String mappingJavaName2 = this.getOSParamOutMappingName(jPHolder.getValue());
        out.append(pre(level) + jjObj + "[0] = " + mappingJavaName2 +
                   "(" + ssObj + ".value);\n");
      }
      return;
    }
    else
    if (jspc.unsupported()) return;
    else
    if (jspc.isBuiltin()) return; // no need for conversion
    else
    {
      // The remaining supported, non-builtin types are passed through a plain cast to the class's
      // OS type.
      out.append(pre(level) + jjObj + " = "
           + "(" + jspc.getOSType() + ")" + ssObj + ";\n");
    }
  }

}
