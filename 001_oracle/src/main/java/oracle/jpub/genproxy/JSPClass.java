/*
 * Maps Java type names to JSPClass descriptors, each pairing a Java type with a SqlType, and
 * caches every result in the JSPWriterContext so repeated or recursive lookups return the same
 * object. addClass tries a fixed sequence: the cache, holder unwrapping, arrays, a table of scalar
 * types, a static SQL-name field on a loadable class, then beans, enum-like classes and
 * serializable classes. If none of these fit, it falls back to the shared UNSUPPORTED marker.
 * Class inspection goes first through the context's Resolver and then through reflection. The
 * instance methods build Java source fragments (casts, getters, conversions) that move values
 * between the declared Java type and the type getOSType returns.
 */
package oracle.jpub.genproxy;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Vector;

import oracle.jpub.publish.StyleMap;
import oracle.jpub.publish.StyleMapFactory;
import oracle.jpub.sqlrefl.SerializableType;
import oracle.jpub.sqlrefl.SqlReflector;
import oracle.jpub.sqlrefl.SqlType;
import oracle.jpub.util.Orderable;
import oracle.jpub.util.Util;

public class JSPClass implements Orderable
{
   /**
    * SQL type this Java type maps to; JSPSerializable casts it to SerializableType, so there it
    * must hold one.
    */
   protected SqlType   m_sqlType;
   protected String    m_javaName;
   /**
    * Optional override set by setTargetJavaName; while null, getTargetJavaName falls back to
    * m_javaName.
    */
   protected String    m_targetJavaName;
   /**
    * True only for the shared UNSUPPORTED instance, set in the static block below; unsupported()
    * reports it.
    */
   private   boolean   m_unsupported = false;
   /**
    * Method name recorded by setMapOSParamHelper; this class only stores and returns it.
    */
   private   String    m_mapOSParamHelper;
   
   /**
    * Shared marker that addClass returns, and usually caches, for any type it cannot map; callers
    * test it with unsupported() rather than checking for null.
    */
   protected static JSPClass UNSUPPORTED = 
                   new JSPClass("<unsupported type>", 
                                SqlReflector.UNKNOWN_TYPE);

   static {
      // The flag is private and the constructor leaves it false, so it is set here once for the
      // marker alone.
      UNSUPPORTED.m_unsupported = true;
   }
 
   /**
    * Package-private; addClass and subclasses create instances, and m_targetJavaName starts null.
    */
   JSPClass(String javaName, SqlType sqlType) 
   {
      m_javaName = javaName;
      m_sqlType = sqlType;
   }
  
   /**
    * Subclasses that emit further classes call this first, as JSPHolder does, so the type is
    * marked before its contents are generated.
    */
   void generate(JSPWriterContext cs) throws SQLException 
   {
      // indicate this type has been generated
      cs.markDeclared(this);     
   }

   // By default the JSPClass is built-in;
   // subclasses may override this method.
   boolean isBuiltin()
   {
      return true;
   }

   /**
    * Returns the cached or newly built descriptor for a Java type name. Holder values, array
    * elements, bean properties and enum values are resolved by calling this same method
    * recursively. Each new descriptor is stored in the context under its printed name, so later
    * calls stop at step 1.
    */
   static JSPClass addClass(String jType, JSPWriterContext ctx) 
                                                 throws SQLException
   {
      // 0 - skip over null types
      if (jType == null) return null;

      JSPClass jc;

      // 1 - check if there is an existing mapping for the class
      String java_type = Util.printClass(jType);
      jc = ctx.getJava2JSPClass(java_type);
      if (jc != null) return jc;
 
      // Keeps the requested name, because detectHolder may replace java_type with the holder's
      // value type and the holder must still be cached under its own name.
      String componentJavaType = java_type;

      // 2 - look for a 'Holder' class
      java_type = detectHolder(java_type, ctx);
      // A changed name means jType is a holder class: the value type is resolved recursively and
      // wrapped in a JSPHolder cached under the holder's name.
      if (!java_type.equals(componentJavaType))
      {
         JSPClass jspc = addClass(java_type, ctx);
         jc = new JSPHolder(componentJavaType, jspc);
         ctx.putJava2JSPClass(componentJavaType, jc);
         return jc;
      }

      // 4 - check for arrays
      if (java_type.endsWith("[]") && 
          !(java_type.equals("byte[]")))
      {
         // One "[]" is stripped and the element type is resolved, so "int[][]" resolves "int[]",
         // which in turn resolves "int". byte[] is excluded above so it reaches the scalar table
         // and maps to BLOB.
         String baseType = java_type.substring(0, java_type.length()-2);
         JSPClass jspc = addClass(baseType, ctx);

         // An unsupported element makes the whole array unsupported, and the array name itself is
         // not cached on this path.
         if (jspc.unsupported()) 
         {
            ctx.getMessages().printError("WARNING: Parameter type not supported: " + 
                                          java_type + " .");
            return UNSUPPORTED;
         }

    	 // if element is serializable, we can use a JSPSerializable 
    	 if (jspc.getSqlType() instanceof SerializableType)
    	 {
            // The array gets a SerializableType built for the array's own name, not the element's,
            // and is handled as one serializable value instead of as a JSPArray.
            jc = new JSPSerializable(java_type, 
                                     new SerializableType(java_type,
                                                          ctx.getReflector()));
    	 }
    	 else
    	 {
            jc = new JSPArray(java_type, jspc, ctx);
    	 }
         ctx.putJava2JSPClass(java_type, jc);
         return jc;
      }
      
      // 5- detect primitive types
      String  osType = 
        StyleMapFactory.getJdbcStyleMap().getTargetType(java_type, StyleMap.IN);
      
      // osType is the IN-parameter target type from the JDBC style map. The chain below matches
      // osType, not java_type, against known scalar names, and a non-null sqlType afterwards means
      // the type is scalar.
      SqlType sqlType = null;

      // 5.1 - NUMBER ---- 
      if (osType.equals("boolean"      ) || osType.equals("Boolean"     ) ||  
          osType.equals("java.lang.Boolean"     ) ||
          osType.equals("byte"         ) || osType.equals("Byte"        ) || 
          osType.equals("java.lang.Byte"        ) ||
          osType.equals("short"        ) || osType.equals("Short"       ) ||
          osType.equals("java.lang.Short"       ) ||
          osType.equals("int"          ) || osType.equals("Integer"     ) || 
          osType.equals("java.lang.Integer"     ) ||
          osType.equals("long"         ) || osType.equals("Long"        ) || 
          osType.equals("java.lang.Long"        ) ||
          osType.equals("float"        ) || osType.equals("Float"       ) || 
          osType.equals("java.lang.Float"       ) ||
          osType.equals("double"       ) || osType.equals("Double"      ) || 
          osType.equals("java.lang.Double"      ) ||   
          osType.equals("java.math.BigDecimal"  ) || 
          osType.equals("oracle.sql.NUMBER"     ) ||
          osType.equals("java.math.BigInteger"  )
         )
      {
         // Both "int" and "java.lang.Integer" land here and share the same NUMBER_TYPE object.
         sqlType = SqlReflector.NUMBER_TYPE;
      }
      // 5.2 - VARCHAR2 ---- 
      else if (osType.equals("char"            ) || 
               osType.equals("java.lang.Character"   ) ||
               osType.equals("java.lang.String"      ) ||
               osType.equals("oracle.sql.CHAR"       )
              )
      {
         sqlType = SqlReflector.VARCHAR2_TYPE;
      }
      // 5.3 - BLOB  ----
      else if (osType.equals("byte[]"          ) || 
               osType.equals("oracle.sql.BLOB"       )
              ) 
      {
         sqlType = SqlReflector.BLOB_TYPE;     
      }
      else if (osType.equals("java.sql.Blob"   ) ||  // 8i 
               osType.equals("oracle.sql.BLOB"       )) 
      {
         sqlType = SqlReflector.BLOB_TYPE;
      }
      // 5.4 CLOB  ----
      else if (osType.equals("java.sql.Clob") ||    // 8i
               osType.equals("oracle.sql.CLOB")) 
      {
         sqlType = SqlReflector.CLOB_TYPE;
      }
      // 5.5 DATE ----
      else if (osType.equals("java.sql.Time" ) ||
               osType.equals("java.sql.Timestamp" ) ||
               osType.equals("java.util.Calendar" ) ||
               osType.equals("java.util.Date"     ) || 
               osType.equals("java.sql.Date"      ) || 
               osType.equals("oracle.sql.DATE"      ) 
              )
      {
         sqlType = SqlReflector.DATE_TYPE;
      }
      // 5.6 TIMESTAMP ----
      else if (osType.equals("oracle.sql.TIMESTAMP" ) )
      {
         sqlType = SqlReflector.TIMESTAMP_TYPE;
      }
      // 5.7 TIMESTAMPTZ ----
      else if (osType.equals("oracle.sql.TIMESTAMPTZ" ) )
      {
         sqlType = SqlReflector.TIMESTAMPTZ_TYPE;
      }
      // 5.8 TIMESTAMPLTZ ----
      else if (osType.equals("oracle.sql.TIMESTAMPLTZ" ) )
      {
         sqlType = SqlReflector.TIMESTAMPLTZ_TYPE;
      }
      // 5.9 QName
      else if (osType.equals("javax.xml.namespace.QName"))
      {
          // QName and URI values are carried as VARCHAR2 text.
          sqlType = SqlReflector.VARCHAR2_TYPE;
      }
      // 5.10 URI
      else if (osType.equals("java.net.URI"))
      {
          sqlType = SqlReflector.VARCHAR2_TYPE;
      }
      else 
      {
         // Otherwise osType is loaded as a class, and its static _SQL_NAME field (or _SQL_TYPENAME
         // if that lookup throws) supplies the SQL type name.
         String sqlName = null;
         Class cls = null;
         try 
         {
            // Any failure in this block, such as the class not loading, neither field existing or
            // a lookup error, is swallowed, so the type falls through to the bean, enum and
            // serializable checks below.
            cls = Class.forName(osType);
         
            Field sqlType_field = null;
            try
            {
               sqlType_field = 
                 cls.getField("_SQL_NAME");            
            }
            catch (Throwable t) 
            {
               sqlType_field = 
                 cls.getField("_SQL_TYPENAME");            
            }
            // get(null) reads a static field; a non-static field or a non-String value throws, is
            // swallowed below and leaves sqlType null.
            sqlName = (String) sqlType_field.get(null);

            // With a reflector, the name is looked up among the database's types; without one, or
            // when it is not found, a bare SqlType is built from the name.
            if (ctx.getReflector() != null)
            {
               // See if the SQL Name is in the DB...
               sqlType = ctx.getReflector().findType(sqlName);
            }
            
            // otherwise just create an SqlType
            if (sqlType == null)
               sqlType = new SqlType(sqlName, -72057);
         }
         catch (Throwable e) { }
      }

      // Scalar and SQL-named types become a plain JSPClass keyed by java_type.
      if (sqlType != null)
      {
         jc = new JSPClass(java_type, sqlType);
         ctx.putJava2JSPClass(java_type, jc);
         return jc;
      }

      Class cls = null;
      SClass bsch = null;

      // 8. Structs
      String[] bean_prop_names = null;
      // The property arrays stay null unless the class passes the constructor test, and null sends
      // the type to the enum, serializable or unsupported branches.
      String[] bean_prop_types = null;

      try
      {
         String enumTypeName = null;
         boolean isSerializable = false;
         try
         {
            // The resolver is tried first; a null result is turned into ClassNotFoundException so
            // the reflection path in the catch below takes over.
            bsch = ctx.getResolver().getClass(java_type, null);
            if (bsch == null)
               throw new ClassNotFoundException(java_type+" by "+ctx.getResolver());
            isSerializable = bsch.isSerializable();
            enumTypeName = bsch.getEnumTypeName();

            // test that the bean has a zero-argument constructor
            // or a zero-argument "<init>" method.
            boolean constr_test_ok = false;
            // A declared zero-argument constructor, or a zero-argument method named "<init>",
            // qualifies the class as a bean; an error while listing members leaves the test
            // failed.
            try
            {
               SConstructor[] scc = bsch.getDeclaredConstructors();
               for (int i=0; i<scc.length; i++)
               {
                  if (scc[i].getParameterTypes().length ==0)
                  {
                     constr_test_ok = true;
                     break;
                  }
               }
               if (!constr_test_ok)
               {  
                  SMethod smm[] = bsch.getDeclaredMethods();
                  for (int i=0; i<smm.length; i++)
                  {
                     if ("<init>".equals(smm[i].getName()) &&
                         smm[i].getParameterTypes().length ==0)
                     {
                        constr_test_ok = true;
                        break;
                     }
                  }
               }
            }
            catch (Exception e) 
            {
            }
            if (constr_test_ok)
            {
               bean_prop_names = bsch.getBeanPropNames();
               bean_prop_types = bsch.getBeanPropTypes();
           }
         }
         catch (ClassNotFoundException e)
         {
            // Reflection fallback; a ClassNotFoundException thrown by this lookup escapes to the
            // outer catch, and the type becomes unsupported.
            cls = Util.classForName(java_type);
            isSerializable = Serializable.class.isAssignableFrom(cls);
            enumTypeName = getEnumTypeName(cls);
            
            // test that the bean has a public zero-argument constructor
            boolean constr_test_ok = false;
            try
            {
               // getConstructor() only finds public constructors, so its exception means there is
               // no public no-argument constructor and the class is not treated as a bean.
               constr_test_ok = Modifier.isPublic(cls.getConstructor().getModifiers());
            }
            catch (Exception e1)
            {
            }
            if (constr_test_ok)
            {
               bean_prop_names = getBeanPropNames(cls);
               bean_prop_types = getBeanPropTypes(cls);
            }

         }

         if (bean_prop_names != null) 
         {
            JSPClass[] jspc = null;
            
            jspc = new JSPClass[bean_prop_names.length];
            // register the bean before resolving its properties, in case they recurse
            jc = new JSPBean(java_type, ctx, 
                                           new String[0], new JSPClass[0]);
            ctx.putJava2JSPClass(java_type, jc);        
           
            for (int i=0; (bean_prop_names != null && i<bean_prop_names.length); i++)
            {
               jspc[i]  = addClass(bean_prop_types[i], ctx);
               // On a Serializable class, an unsupported property stops the loop and the bean
               // keeps no fields. On any other class, the whole type is reported and cached as
               // UNSUPPORTED.
               if (jspc[i].unsupported())
               {
                  if (isSerializable)
                  {
                     jspc = null;
                     bean_prop_names =  null;
                     break;
                  }
                  else
                  {
                     ctx.getMessages().printError("WARNING: Parameter type not supported: " + 
                                                   java_type + " .");
                     // The empty JSPBean registered above is replaced in the context by UNSUPPORTED.
                     ctx.putJava2JSPClass(java_type, UNSUPPORTED);
                     return UNSUPPORTED;
                  }
               }
            }
            // setFields runs only when at least one property remains, so a bean with zero usable
            // properties stays the empty JSPBean.
            if (bean_prop_names != null && bean_prop_names.length != 0)
            {
               JSPBean jspb = (JSPBean) jc;
               jspb.setFields(bean_prop_names, jspc);
            }
         }
         else if (enumTypeName != null)
         {
             // Reached only when the class did not qualify as a bean; the single "value" attribute
             // takes the getValue return type, resolved recursively.
             JSPClass jspc = addClass(enumTypeName, ctx);
             jc = new JSPEnum(java_type, ctx, 
                              new String[] {"value"}, new JSPClass[] {jspc});
         }
         else if (isSerializable)
         {
            // Non-bean, non-enum Serializable classes map to JSPSerializable with a
            // SerializableType built for the class name.
            SerializableType type = new SerializableType(java_type, ctx.getReflector());
            jc = new JSPSerializable(java_type, type);
         }
         else
         {
            ctx.getMessages().printError("WARNING: " + java_type + " not supported. "+
                                  "Supported types are primitive types, beans, arrays, "+
                                  "and ORAData.");
            jc = UNSUPPORTED;
        }
      }
      catch (ClassNotFoundException ee)
      {
         // Raised when neither the resolver nor reflection finds the class; caching UNSUPPORTED
         // below stops later lookups from printing the warning again.
         ctx.getMessages().printError("WARNING: Cannot resolve Java type " + java_type + 
                               ". Make sure it is present in the classpath or "+
                               "loaded in the database. ");
         jc = UNSUPPORTED;
      }
      
      // Final cache write for every branch that falls through, including UNSUPPORTED; the bean
      // branch stores the same object again.
      ctx.putJava2JSPClass(java_type, jc);
      return jc;
   }

   /**
    * Returns the holder's value type when java_type names a holder class, and java_type unchanged
    * otherwise; addClass compares the result with its input to detect holders.
    */
   static String detectHolder(String java_type, JSPWriterContext ctx)
   {
      String holdertype = getHolderValueType(java_type, ctx.getResolver());
      if (holdertype != null)
         return holdertype;
      return java_type;
   }

   /**
    * Makes two lookups. Through the resolver, it takes the type of the first bean property of a
    * class assignable to javax.xml.rpc.holders.Holder. If that yields nothing, it uses reflection
    * to take the declared type of a field named "value" on a loadable Holder class, swallowing any
    * reflection error.
    */
   static String getHolderValueType(String java_type, Resolver resolver)
   {
      Class cls = null;
      SClass bsch = null;
      String value = null;
      
      bsch = resolver.getClass(java_type, null);
      if (bsch != null && bsch.isAssignableTo("javax.xml.rpc.holders.Holder"))
      {
         String[] bprops = bsch.getBeanPropTypes();
         if (bprops != null && bprops.length > 0)
            value  = bsch.getBeanPropTypes()[0];
      }

      if (value == null)
      {
         try
         {
            cls = Util.classForName(java_type);
            if (Class.forName("javax.xml.rpc.holders.Holder").isAssignableFrom(cls))
                value = cls.getDeclaredField("value").getType().getName();
         }
         catch (Exception e) { }
      }
      return Util.printClass(value);
   }

   /**
    * A plain descriptor depends on nothing; JSPHolder overrides this to follow its held value.
    */
   public boolean dependsOn(Orderable o, Hashtable seen)
   {
      return false;
   }


   /**
    * getBeanPropNames and getBeanPropTypes run the same introspection, so for one class the two
    * arrays line up index by index.
    */
   static String[] getBeanPropNames(Class cls) 
   {
      return getBeanProps(cls, true);        
   }

   static String[] getBeanPropTypes(Class cls) 
   {
      return getBeanProps(cls, false);               
   }

   /**
    * Keeps only properties with a public setter taking the property type and a public getX or isX
    * getter, where X is the name with its first letter upper-cased; "name" needs setName plus
    * getName or isName. The inherited "class" property is skipped, and an IntrospectionException
    * yields two empty arrays.
    */
   static String[] getBeanProps(Class cls, boolean propNames) 
   {
      BeanInfo bi = null;
      PropertyDescriptor[] pd = null;
      try 
      {
         bi = Introspector.getBeanInfo(cls);
         pd = bi.getPropertyDescriptors();
      }
      catch (IntrospectionException e) 
      {
      }
            
      Vector pnames = new Vector();
      Vector ptypes = new Vector();
      // NB if pd == null, while...
      for (int i=0;(pd!=null && (i<pd.length));i++) 
      {
         String pname = pd[i].getName();
         String pname_1 = pname.substring(0,1).toUpperCase() + 
            pname.substring(1);
         String ptype = pd[i].getPropertyType().getName();

         // skip over 'special' inherited properties.
         if ("class".equals(pname)) continue;

         // A missing setter or getter throws, which skips the property before either list grows,
         // keeping names and types aligned.
         try {
            Method m = cls.getMethod("set"+pname_1, 
                                     new Class[] {pd[i].getPropertyType()});
            
            try 
            {
               m = cls.getMethod("get"+pname_1, new Class[] {});
            }
            catch (Exception e) 
            {
               // try the "is"
               m = cls.getMethod("is"+pname_1, new Class[] {});
            }
            pnames.addElement(pname);
            ptypes.addElement(Util.printClass(ptype));
         }
         catch (Exception e) 
         {
         }
      }

      String[] attr_types = new String[ptypes.size()];
      String[] attr_names = new String[pnames.size()];
      for (int j=0;j<pnames.size();j++) 
      {
         attr_names[j] = (String) pnames.elementAt(j);
         attr_types[j] = (String) ptypes.elementAt(j);
      }
      return propNames ? attr_names : attr_types;
   }

   /**
    * Returns the return type name of a public no-argument getValue when the class also has a
    * public fromValue that takes that same type and returns the class itself; any missing method
    * or mismatch yields null.
    */
   static String getEnumTypeName(Class cls)
   {
       // assume something like this
       // e.g.: com.acme.Foo{ private BigDecimal value;
       //                     Foo fromValue(BigDecimal val)
       //                     BigDecimal getValue() }
       String type = null;
       try
       {     
           Method method = cls.getMethod("getValue");
           Method method2 = cls.getMethod("fromValue", new Class[] { method.getReturnType()});
           if (cls.equals(method2.getReturnType()))
               type =  method.getReturnType().getName();
       }
       catch (Exception e)
       {
       }
       return type;
   }

   public static void initStaticVariables()
   {
   }

   SqlType getSqlType() 
   {
      return m_sqlType;
   }

   String getJavaName()
   {
      return m_javaName;                
   }
   
   /**
    * Returns the override from setTargetJavaName when one is set, otherwise the original Java
    * name.
    */
   String getTargetJavaName()
   {
      return m_targetJavaName == null ? m_javaName : m_targetJavaName;                
   }

   // overrides the default target Java type
   void setTargetJavaName(String javaName)
   {
      m_targetJavaName = javaName;                 
   }

   String getSqlTypeName()
   {
      return m_sqlType.getSqlName().getSimpleName();
   }

   boolean unsupported()
   { 
      return m_unsupported;
   }

   // helper method for mapping OSType parameters
   String getMapOSParamHelper()
   {
      return m_mapOSParamHelper;                 
   }

   void setMapOSParamHelper(String methodname)
   {
      m_mapOSParamHelper = methodname;                 
   }

   /**
    * Wraps getOSType in parentheses as a cast prefix, so "int" gives "(java.math.BigDecimal)"; a
    * null or empty OS type gives "".
    */
   String getCast()
   {
      if (getOSType()!=null && !getOSType().equals(""))
         return "(" + getOSType()+")";
      return "";
   }

   /**
    * Numeric names, including boolean, byte and the NUMBER class, map to java.math.BigDecimal.
    * java.sql.Date and java.util.Date map to java.sql.Timestamp, character names map to
    * java.lang.String, and any other name is returned as is.
    */
   String getOSType()
   {
      String tmpType = m_javaName;

      if (m_javaName.equals("int") || 
          m_javaName.equals("short") || 
          m_javaName.equals("long") ||
          m_javaName.equals("float") || 
          m_javaName.equals("double") ||
          m_javaName.equals("boolean") || 
          m_javaName.equals("byte") ||
          m_javaName.equals("java.lang.Boolean") || 
          m_javaName.equals("java.lang.Integer") || 
          m_javaName.equals("java.math.BigInteger") || 
          m_javaName.equals("java.math.BigDecimal") ||
          m_javaName.equals("java.lang.Long") || 
          m_javaName.equals("java.lang.Short") || 
          m_javaName.equals("java.lang.Float") || 
          m_javaName.equals("java.lang.Double") ||
          m_javaName.equals("java.lang.Byte") || 
          m_javaName.equals("oracle.sql.NUMBER")
         )
      {
         tmpType = "java.math.BigDecimal";
      }
      else if (m_javaName.equals("java.sql.Date") || 
               m_javaName.equals("java.util.Date"))
      {
         tmpType = "java.sql.Timestamp";
      }
      else if (m_javaName.equals("char") || 
               m_javaName.equals("Character") ||
               m_javaName.equals("java.lang.Character") || 
               m_javaName.equals("String") || 
               m_javaName.equals("java.lang.String")
               )
      {
         tmpType = "java.lang.String";
      }
      return tmpType;
   }

   /**
    * Builds a source expression that turns prop_name into m_javaName, treating it as a number for
    * numeric types, a date for date types and a string for char types. With "x", "int" gives
    * "x.intValue()", "boolean" gives "(x.intValue()!=0)" and "java.lang.Long" gives new
    * java.lang.Long(""+x). Unmatched types get the plain cast "(T) x".
    */
   String getter(String prop_name)
   {
      String getx = "(" + m_javaName + ") " + prop_name;

      if (m_javaName.equals("int")|| 
          m_javaName.equals("long") || 
          m_javaName.equals("float") || 
          m_javaName.equals("double"))
      {
         getx =  prop_name+"."+m_javaName+"Value()";
      }
      else if (m_javaName.equals("short")) 
      {
         getx = "(short)"+prop_name+".intValue()";
      }
      else if (m_javaName.equals("byte")) 
      {
         getx = "(byte)"+prop_name+".intValue()";
      }
      else if (m_javaName.equals("boolean")) 
      {
         getx = "("+prop_name+".intValue()!=0)";
      }
      else if (m_javaName.equals("Boolean") || 
               m_javaName.equals("java.lang.Boolean")) 
      {
         getx = "new Boolean("+prop_name+".intValue()!=0)";
      }
      else if (
               m_javaName.equals("java.lang.Integer") || 
               m_javaName.equals("java.math.BigInteger") || 
               m_javaName.equals("java.lang.Long") || 
               m_javaName.equals("java.lang.Short") || 
               m_javaName.equals("java.lang.Float") || 
               m_javaName.equals("java.lang.Double") ||
               m_javaName.equals("java.lang.Byte")
               )
      {
         getx = "new "+m_javaName +"(\"\"+"+prop_name + ")";
      }
      else if (m_javaName.equals("oracle.sql.NUMBER"))
      {
         getx = "new "+m_javaName+"("+prop_name+")";
      }
      else if (m_javaName.equals("java.sql.Date") || 
               m_javaName.equals("java.util.Date"))
      {
         getx = "new "+m_javaName+"("+prop_name+".getTime())";
      }
      else if (m_javaName.equals("char")) 
      {
         getx = prop_name+".charAt(0)";
      }
      else if (m_javaName.equals("java.lang.Character"))
      {
         getx = "new "+m_javaName +"("+prop_name + ".charAt(0))";
      }
      else if (m_javaName.equals("java.lang.Character"))
      {
         getx = "new "+m_javaName +"("+prop_name + ".charAt(0))";
      }

      return getx;                
   }

   // for converting from internal OS parameter to JDBC parameter
   String toOS(String param)
   {
      // The reverse of getter: converts param from m_javaName into getOSType(). "int" with "n"
      // gives new java.math.BigDecimal(""+n), "boolean" gives a BigDecimal built from "1" or "0",
      // and dates become a Timestamp built from getTime(). Types not listed keep the getCast
      // prefix followed by param.
      String toOS = getCast()+param;

      if (m_javaName.equals("int") || 
          m_javaName.equals("short") || 
          m_javaName.equals("long") ||
          m_javaName.equals("float") || 
          m_javaName.equals("double") ||
          m_javaName.equals("byte") || 
          m_javaName.equals("java.lang.Integer") || 
          m_javaName.equals("java.math.BigInteger") || 
          m_javaName.equals("java.lang.Long") || 
          m_javaName.equals("java.lang.Short") || 
          m_javaName.equals("java.lang.Float") || 
          m_javaName.equals("java.lang.Double") ||
          m_javaName.equals("java.lang.Byte") 
         )
      {
         toOS = "new " + getOSType() + "(\"\"+"+ param +")";
      }
      else if (m_javaName.equals("oracle.sql.NUMBER"))
      {
         toOS = param+".bigDecimalValue()";
      }
      else if (m_javaName.equals("boolean")) 
      {
         toOS = "new "+getOSType()+"("+param + "?\"1\":\"0\")";
      }
      else if (m_javaName.equals("Boolean")) 
      {
         toOS = "new "+getOSType()+"("+param + ".booleanValue()?\"1\":\"0\")";
      }
      else if (m_javaName.equals("java.lang.Boolean")) 
      {
         toOS = "new "+getOSType()+"("+param + ".booleanValue()?\"1\":\"0\")";
      }
      else if (m_javaName.equals("java.sql.Date") || 
               m_javaName.equals("java.util.Date"))
      {
         toOS = "new "+getOSType()+"("+param+".getTime())";
      }
      else if (m_javaName.equals("char")  ||
               m_javaName.equals("java.lang.Character")) 
      {
         toOS = "new "+getOSType()+"(\"\"+"+param+")";
      }
      return toOS;
   }

   // for the OS calling side, map a primitive type to its object wrapper;
   // other wrapped types map to java.math.BigDecimal
   String getOSObjectWrapper()
   {
      // When Util.getObjectWrapper returns a wrapper, the seven listed wrappers are kept and any
      // other wrapper becomes java.math.BigDecimal; without a wrapper, m_javaName is returned
      // unchanged.
      String otype = m_javaName;

      String tmpType = Util.getObjectWrapper(m_javaName);
      if (tmpType != null)
      {
         // these types keep their object wrapper
         if (tmpType.equals("java.lang.Double") || 
             tmpType.equals("java.lang.Float") ||
             tmpType.equals("java.lang.Integer") || 
             tmpType.equals("java.lang.Long") ||
             tmpType.equals("java.lang.Boolean") ||  
             tmpType.equals("java.lang.Short") || 
             tmpType.equals("java.lang.Byte"))             
         {
            otype = tmpType;
         }
         else if (tmpType.equals("java.lang.Boolean") ||  
             tmpType.equals("java.lang.Byte") ||  
             tmpType.equals("java.lang.Short"))
         {
            otype = "java.math.BigDecimal";
         }
         else
         {
            otype = "java.math.BigDecimal";
         }
      }

      return otype;
   }

// check if class maps to a Number type in DB.
   boolean isNumeric()
   {
      // True only for the listed wrapper class names and the NUMBER class; primitive names such as
      // "int" and java.math.BigDecimal return false.
      boolean numeric = false;
      
      if (m_javaName.equals("java.lang.Double") || 
          m_javaName.equals("java.lang.Boolean") ||
          m_javaName.equals("java.lang.Integer") || 
          m_javaName.equals("java.math.BigInteger") || 
          m_javaName.equals("java.lang.Long") ||
          m_javaName.equals("java.lang.Short") || 
          m_javaName.equals("java.lang.Float") || 
          m_javaName.equals("java.lang.Byte") ||
          m_javaName.equals("oracle.sql.NUMBER"))
      {
         numeric = true;
      }
      return numeric;
   }

// override default behaviour for equals()
   public boolean equals(Object obj) 
   {
      // Two descriptors are equal when their SqlTypes are equal or their Java names match, so
      // "int" and "java.lang.Integer" compare equal because both hold NUMBER_TYPE.
      boolean result = false;

      if (this == obj) 
      {   
         result = true;
      } 
      else if (obj instanceof JSPClass) 
      {
         if (this.getSqlType().equals( ((JSPClass) obj).getSqlType()))
            result = true;
         else if (this.getJavaName().equals(((JSPClass) obj).getJavaName()))
            result = true;
      } 

      return result;
   }

   public String toString()
   {
      // Uses the runtime class name, so subclasses print as their own type.
      return getClass().getName() + "<" + 
             getJavaName() + ", " + getSqlTypeName() + ">";
   }

}
