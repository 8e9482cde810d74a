/*
 * Builds the Java source text of the accessor methods for a generated wrapper around a SQL
 * collection: getArray and setArray, each in a whole-array and an indexed form, plus getElement
 * and setElement. The package-private constructor calls getDecls twice: once for full method
 * bodies (m_declaration1) and once for bare signatures ending in semicolons (m_declarationSig1).
 * getDecls chooses a generator by element typecode. primitiveGetDecls handles numeric primitives,
 * and objectGetDecls handles the rest through the Oracle or Object family of _array methods. With
 * the bean option on, the emitted code caches the array in _lazyArray and flushes it through
 * _setArray before indexed reads and writes.
 */
package oracle.jpub.publish;

import oracle.jpub.JPubException;
import oracle.jpub.Options;
import oracle.jpub.mesg.JPubMessages;
import oracle.jpub.mesg.Messages;
import oracle.jpub.sqlrefl.Accessor;
import oracle.jpub.sqlrefl.Map;
import oracle.jpub.sqlrefl.Name;
import oracle.jpub.sqlrefl.Type;

public class ArrayAccessor extends Accessor
{
  /**
   * This instance holds only the options; accessors for concrete element types come from
   * newAccessor.
   */
  public ArrayAccessor
    (Options options)
  {
    super(options);
  }

  /**
   * Writes the element type's Java name through the type map, then builds a configured accessor
   * for typecode i1, passing the map's mapping value as hints.
   */
  protected Accessor newAccessor(Type mem, int i1, int i2,
                                 String javaName_dim, Name sqlName,
                                 Map typmap, Options o)
  {
    String javaName = typmap.writeTypeName(mem);
    return new ArrayAccessor(javaName, i1,
                             typmap.getMapping(), typmap, o);
  }

  // JPub generates different getArray() and getElement() methods,
  // depending upon what typecode the elements of the array have.
  private String getDecls(String javaName, int i1, int hints,
                          boolean signature)
  {
    switch(i1)
    {
      // primitive element types
      case 2:
      case 3:
      case 4:
      case 5:
        // Typecodes 2 through 5 go to primitiveGetDecls, whose generated element access boxes and
        // unboxes through a wrapper class.
        return primitiveGetDecls(javaName, i1, signature);

      // element types accessed through the Oracle array methods
      case 7:
      case 8:
      case 9:
      case 10:
      case 11:
      case 12:
      case 13:
      case 14:
      case 19:
      case 20:
      case 21:
        return objectGetDecls(javaName, hints, "Oracle", signature, false);

      // element types accessed through the Object array methods
      case 15:
      case 16:
      case 17:
      case 18:
      case 23:
      case 24:
      case 25:
      case 26:
      case 27:
      case 28:
      case 29:
      case 31:
      case 32:
      case 38:
        return objectGetDecls(javaName, hints, "Object", signature, false);

      // Typecode 22 is the only one that sets newStyleArray, so its generated getters pass a
      // pre-sized destination array to the _array get method.
      case 22:
        return objectGetDecls(javaName, hints, "Object", signature, true);

      // Any typecode not listed, such as 6 or 30, lands here. The exception is thrown and caught
      // at once so that it goes to the publisher's handleException; generation then goes on, and
      // the class gets a placeholder comment instead of methods.
      default:
        try
        {
          String tc = "(typecode " + i1 + ")";
          throw new JPubException(((JPubMessages) Messages.getMessages()).badArrayEltType(javaName + tc));
        }
        catch (Exception e)
        {
          Publisher.getPublisher().handleException(e);
          return
            "  /* unsupported element type: " + javaName + " */\n\n";
        }
    }
  }

  /**
   * sh and ja shape the generated unboxing call. Typecode 2 uses Double, 3 uses Float, and 4 and 5
   * use Integer. For typecode 5 the read becomes "(short) ((Integer)
   * _array.getObjectElement(index)).intValue()". For the others it becomes "((Wrapper)
   * ...).<javaName>Value()", so javaName must name a primitive with a matching wrapper method.
   */
  private String primitiveGetDecls(String javaName, int i1, boolean signature)
  {
    String sh = "";
    String ja = javaName;
    if (i1 == 5)
    {
      sh = "(short) ";
      ja = "int";
    }
    String objectName = i1 == 2 ? "Double"
      : (i1 == 3)  ? "Float" : "Integer";
    String getDecl = "  public " + javaName + "[] getArray(";
    String comm = ") throws SQLException\n  {\n";
    String body;
    // In bean mode, the generated getArray returns _lazyArray when it is set; otherwise it fetches
    // the array from _array and stores it in the cache.
    if (m_options.getGenerateBean())
      body = comm +
       "    if (_lazyArray!=null) { return _lazyArray; }\n" +
       "    return _lazyArray=("+javaName+"[]) _array.getArray(";
    else
      body = comm + "    return (" + javaName + "[]) _array.getArray(";
    // Signature mode closes the parameter list with a semicolon. Otherwise the body is appended;
    // for javaName "double" without bean mode the result is "return (double[])
    // _array.getArray();".
    String getArrayDecl = getDecl + (signature ? ") throws SQLException; \n"
                                   : body + ");\n}\n\n");
    // The indexed getArray never returns the cache. In bean mode it first writes any pending
    // _lazyArray through _setArray and clears the cache, so the slice it reads reflects earlier
    // setArray calls.
    comm = ") throws SQLException\n  {\n";
    body = comm;
    if (m_options.getGenerateBean())
      body = body +
       "    if (_lazyArray!=null) { _setArray(_lazyArray); _lazyArray = null; }\n";
    body = body + "    return (" + javaName + "[]) _array.getArray(";

    String getDeclIdx = getArrayDecl + getDecl + "long index, int count" +
        (signature ? ") throws SQLException; \n" : (body + "index, count);\n  }\n\n") );

    // In bean mode, the public setArray(a) only stores a in _lazyArray, and the real JDBC write is
    // renamed _setArray, which is the name every flush line calls. Without bean mode, setArray
    // writes to _array directly.
    getDecl = (m_options.getGenerateBean() ? ("  private "+javaName+"[] _lazyArray;\n") : "") +
      (m_options.getGenerateBean() ? ("  public void setArray("+javaName+"[] a) { _lazyArray = a; };\n") : "") +
      "  public void " + (m_options.getGenerateBean() ? "_" : "") +
        "setArray(" + javaName + "[] a) throws SQLException";
    // The indexed setArray keeps the same public name in both modes; in bean mode it flushes the
    // cache before writing.
    String setDeclIdx = "  public void setArray(" + javaName +
                        "[] a, long index) throws SQLException";
    String setBody = "; \n";
    String setBodyIdx = "; \n";
    if (!signature)
    {
      setBody = "\n  {\n" +
                "    _array.setArray(a);\n  }\n\n";
      setBodyIdx = (m_options.getGenerateBean()
                ? ("\n  {\n    if (_lazyArray!=null) { _setArray(_lazyArray); _lazyArray = null; }\n" +
                   "    _array.setArray(a, index);\n  }\n\n")
                : ("\n  {\n    _array.setArray(a, index);\n  }\n\n"));
    }
    String setDecl = getDecl + setBody + setDeclIdx + setBodyIdx;
    // In bean mode, getElement and setElement also gain a leading underscore.
    String getElemDecl = "  public " + javaName + " " +
              (m_options.getGenerateBean() ? "_" : "") + "getElement(long index)" +
              " throws SQLException";
    String getElemBody = "; \n";
    if (!signature)
      getElemBody = "\n  {\n" +
        (m_options.getGenerateBean()
          ? ("    if (_lazyArray!=null) { _setArray(_lazyArray); _lazyArray = null; }\n")
          : "") +
        "    return " + sh +
        "((" + objectName + ") _array.getObjectElement(index))." +
        ja + "Value();\n  }\n\n";
    getElemDecl = getElemDecl + getElemBody;
    // The generated setter boxes the primitive with "new Wrapper(a)" because setObjectElement
    // takes an object.
    String setElemDecl = "  public void " + (m_options.getGenerateBean() ? "_" : "") + 
          "setElement(" + javaName + " a, long index)" +
          " throws SQLException";
    String setElemBody = "; \n";
    if (!signature)
      setElemBody = "\n  {\n" +
        (m_options.getGenerateBean()
          ? ("    if (_lazyArray!=null) { _setArray(_lazyArray); _lazyArray = null; }\n")
          : "") +
        "    _array.setObjectElement(new " + objectName +
        "(a), index);\n  }\n\n";
    setElemDecl = setElemDecl + setElemBody;

    // The getArray pair comes first, then the setArray pair (preceded in bean mode by the
    // _lazyArray field), getElement and setElement.
    return getDeclIdx + setDecl + getElemDecl + setElemDecl;
  }

  /**
   * tail is "Oracle" or "Object" and picks the _array method family; for example, "Object" gives
   * _array.getObjectArray and _array.setObjectElement.
   */
  private String objectGetDecls(String javaType, int hints,
                                String tail, boolean signature,
                                boolean newStyleArray)
  {
    // If the subclass style map has an INTO_JDBC_TYPE entry for javaType, values must be converted
    // to a target type before they reach _array. In that case private helper routines are
    // generated, and the public setters call them instead of _array directly.
    StyleMap smaps = StyleMapFactory.getSubclassStyleMap();
    StyleMapEntry   smap = smaps.
        getEntry(javaType, StyleMap.INTO_JDBC_TYPE);

    String setArrayName = "_array.set" + tail + "Array";
    String setElementName = "_array.set" + tail + "Element";
    String setRoutines = "";
    if (smap != null)
    {
      setArrayName = "_array_set_oracle_Array";
      setElementName = "_array_set_oracle_Element";

      // Generate setArray(JT[], int) and setElement(JT, int) methods.
      String target = smap.getTargetType(javaType);
      // Each helper copies the input into a new target-type array element by element, using the
      // conversion statement that findProp returns, then passes the converted array to _array. A
      // null input array returns without writing anything.
      setRoutines =
        "  private void " + setArrayName + "(" + javaType + 
             "[] __jPt_0) throws java.sql.SQLException \n" +
        "  {\n" +
        "     if (__jPt_0==null) return;\n" +
        "     " + target + "[] __jPt_1 = new " + target + "["+
                  "__jPt_0.length];\n" +
        "     for (int i=0; i<__jPt_0.length; i++) \n     {\n" +
        "        " +
          smaps.findProp(javaType, StyleMap.INTO_JDBC_TYPE,
                      "__jPt_0[i]","__jPt_1[i]", null, javaType,
                      target, false) +
        "\n"+
        "     }\n" +
        "     _array.set" + tail + "Array(__jPt_1); \n  }\n" +
        "  private void " + setArrayName + "(" + javaType + 
             "[] __jPt_0, long index) throws java.sql.SQLException \n" +
        "  {\n" +
        "     if (__jPt_0==null) return;\n" + 
        (m_options.getGenerateBean() ? "    if (_lazyArray!=null) { _setArray(_lazyArray); _lazyArray = null; }\n" : "") +
        "     " + target + "[] __jPt_1 = new " + target + "["+
                  "__jPt_0.length];\n" +
        "     for (int i=0; i<__jPt_0.length; i++) \n     {\n" +
        "        " +
          smaps.findProp(javaType, StyleMap.INTO_JDBC_TYPE,
                      "__jPt_0[i]","__jPt_1[i]", null, javaType,
                      target, false) +
        "\n"+
        "     }\n" +
        "     _array.set" + tail + "Array(__jPt_1, index); \n  }\n" +
        "  private void " + setElementName + "(" + javaType +
          " a, long index) throws java.sql.SQLException\n" +
        "  {\n" +
        (m_options.getGenerateBean() ? "    if (_lazyArray!=null) { _setArray(_lazyArray); _lazyArray = null; }\n" : "") +
        "     " + target + " __jPt_0;\n" +
        "        " +
          smaps.findProp(javaType, StyleMap.INTO_JDBC_TYPE,
             "a","__jPt_0", null, javaType, target, false) +
        "\n" +
        "     _array.set" + tail + "Element(__jPt_0, index); \n" +
        "  }\n";
    }

    // This mirrors the setter case for reads: an OUTOF_JDBC_TYPE entry makes the getters fetch
    // target-type values and convert each one back to javaType, and a null array from _array
    // yields null.
    StyleMapEntry   rmap = smaps.
        getEntry(javaType, StyleMap.OUTOF_JDBC_TYPE);
    String getArrayName = "_array.get" + tail + "Array";
    String getElementName = "_array.get" + tail + "Element";
    String getRoutines = "";
    if (rmap != null)
    {
      getArrayName = "_array_get_oracle_Array";
      getElementName = "_array_get_oracle_Element";

      // Generate getArray() and getElement(int) methods.
      String target = rmap.getTargetType(javaType);
      getRoutines =
         "  private " + javaType + "[] " + getArrayName + "() throws java.sql.SQLException \n" +
        "  {\n" +
        (m_options.getGenerateBean() ? "    if (_lazyArray!=null) { _setArray(_lazyArray); _lazyArray = null; }\n" : "") +
        "     " + target + "[] __jPt_0 = (" + target + "[]) _array.get" + tail + "Array();\n" +
        "     if (__jPt_0==null) return null;\n" +
        "     " + javaType + "[] __jRt_0 = new " + javaType + "["+
                  "__jPt_0.length];\n" +
        "     for (int i=0; i<__jPt_0.length; i++) \n     {\n" +
        "        " +
          smaps.findProp(javaType, StyleMap.OUTOF_JDBC_TYPE,
                      "__jRt_0[i]","__jPt_0[i]", null, javaType,
                      target, false) +
        "\n"+
        "     }\n" +
        "     return __jRt_0; \n  }\n" +
        "  private " + javaType + "[] " + getArrayName + "(long index, int count) throws java.sql.SQLException \n" +
        "  {\n" +
        (m_options.getGenerateBean() ? "    if (_lazyArray!=null) { _setArray(_lazyArray); _lazyArray = null; }\n" : "") +
        "     " + target + "[] __jPt_0 = (" + target + "[])_array.get" + tail + "Array(index, count);\n" +
        "     if (__jPt_0==null) return null;\n" +
        "     " + javaType + "[] __jRt_0 = new " + javaType + "["+
                  "__jPt_0.length];\n" +
        "     for (int i=0; i<__jPt_0.length; i++) \n     {\n" +
        "        " +
          smaps.findProp(javaType, StyleMap.OUTOF_JDBC_TYPE,
                      "__jRt_0[i]","__jPt_0[i]", null, javaType,
                      target, false) +
        "\n"+
        "     }\n" +
        "     return __jRt_0; \n  }\n" +
        "  private " + javaType + " " + getElementName + "(long index)" +
          " throws java.sql.SQLException\n" +
        "  {\n" +
        (m_options.getGenerateBean() ? "    if (_lazyArray!=null) { _setArray(_lazyArray); _lazyArray = null; }\n" : "") +
        "     " + target + " __jPt_0 = (" + target + ")_array.get" + tail + "Element(index);\n" +
        "     " + javaType + " __jRt_0; \n" +
        "        " +
          smaps.findProp(javaType, StyleMap.OUTOF_JDBC_TYPE,
             "__jRt_0","__jPt_0", null, javaType, target, false) +
        "\n" +
        "     return __jRt_0;\n  }\n";
    }

    String getDecl = "  public " + javaType + "[] getArray(";
    String comm = ") throws SQLException\n  {\n";
    String body;
    if (m_options.getGenerateBean())
      body = comm +
       "    if (_lazyArray!=null) { return _lazyArray; }\n" +
       "    return _lazyArray=(" + javaType + "[]) " + getArrayName + "(";
    else
      body = comm +
        "    return (" + javaType + "[]) " + getArrayName + "(";
    // With newStyleArray, the non-bean getArray becomes "return (T[]) <get>(new
    // T[_array.length()]);", and the indexed form sizes its array with _array.sliceLength(index,
    // count).
    String getArrayDecl = getDecl + (signature ? ") throws SQLException; \n"
              : ((newStyleArray)
                ? (body + "\n      new " + javaType +
                   "[_array.length()]);\n  }\n\n")
                : (body + ");\n  }\n\n")));

    // In signature mode getIdxBody stays empty, so the indexed getter text ends at its semicolon.
    String getDeclIdx = getArrayDecl + getDecl + "long index, int count" +
        (signature ? ") throws SQLException; \n" : "");
    comm = ") throws SQLException\n  {\n";
    body = comm;
    if (m_options.getGenerateBean())
      body = body +
       "    if (_lazyArray!=null) { _setArray(_lazyArray); _lazyArray = null; }\n";
    body = body + "    return (" + javaType + "[]) " + getArrayName + "(";

    String getIdxBody = "";
    if (!signature)
      getIdxBody = (newStyleArray)
        ? (body + "index,\n" +
           "      new " + javaType +
                   "[_array.sliceLength(index, count)]);\n  }\n\n")
        : (body + "index, count);\n  }\n\n");
    getDeclIdx += getIdxBody;
    // This applies the same bean-mode split as the primitive case: the public setArray fills
    // _lazyArray, and _setArray calls setArrayName, which is either _array's own method or the
    // converting helper.
    getDecl = (m_options.getGenerateBean() ? ("  private "+javaType+"[] _lazyArray;\n") : "") +
            (m_options.getGenerateBean() ? ("  public void setArray("+javaType+"[] a) { _lazyArray = a; };\n") : "") +
            "  public void " + (m_options.getGenerateBean() ? "_" : "") +
              "setArray(" + javaType + "[] a) throws SQLException";
    String setDeclIdx = "  public void setArray(" + javaType +
                        "[] a, long index) throws SQLException";
    String setBody = "; \n";
    String setBodyIdx = "; \n";
    if (!signature)
    {
      setBody = "\n  {\n" +
                "    " + setArrayName + "(a);\n  }\n\n";
      setBodyIdx = (m_options.getGenerateBean()
                ? ("\n  {\n    if (_lazyArray!=null) { _setArray(_lazyArray); _lazyArray = null; }\n" +
                   "    " + setArrayName + "(a, index);\n  }\n\n") : 
                ("\n  {\n" +
                 "    " + setArrayName + "(a, index);\n  }\n\n"));
    }
    String setDecl = getDecl + setBody + setDeclIdx + setBodyIdx;
    String getElemDecl = "  public " + javaType + " " +
              (m_options.getGenerateBean() ? "_" : "") + "getElement(long index)" +
              " throws SQLException";
    String getElemBody = "; \n";
    if (!signature)
      getElemBody = 
        "\n  {\n" +
        (m_options.getGenerateBean()
          ? ("    if (_lazyArray!=null) { _setArray(_lazyArray); _lazyArray = null; }\n")
          : "") +
        "    return (" + javaType + ")" +
        " " + getElementName + "(index);\n  }\n\n";
    getElemDecl = getElemDecl + getElemBody;
    String setElemDecl = "  public void " + (m_options.getGenerateBean() ? "_" : "") +
          "setElement(" + javaType + " a, long index)" +
          " throws SQLException";
    String setElemBody = "; \n";
    if (!signature)
      setElemBody = "\n  {\n" +
        (m_options.getGenerateBean()
          ? ("    if (_lazyArray!=null) { _setArray(_lazyArray); _lazyArray = null; }\n")
          : "") +
        "    " + setElementName + "(a, index);\n  }\n\n";
    setElemDecl = setElemDecl + setElemBody;

    // The helper routines go after the public methods; each is empty when there is no style map
    // entry in that direction.
    return getDeclIdx + setDecl + getElemDecl + setElemDecl + setRoutines +
               getRoutines;
  }

  /**
   * The accessor passes only javaName, the type map and the options to Accessor and leaves the
   * other fields null or empty. getDecls runs twice, so an unsupported typecode reaches
   * handleException twice.
   */
  ArrayAccessor(String javaName, int i1, int hints, Map typemap,
                Options o)
  {
    super(javaName,null, null, null,"","",null,"",typemap, o);
    m_declaration1 = getDecls(javaName, i1, hints, false);
    m_declarationSig1 = getDecls(javaName, i1, hints, true);
  }

}
