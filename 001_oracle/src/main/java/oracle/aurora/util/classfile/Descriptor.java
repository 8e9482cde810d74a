/*
 * Parses a JVM field or method descriptor string in one pass at construction, moving a cursor
 * offset through the text. Each parsed Type records its array depth, element code, the start and
 * end of its name in the original string, and the number of words it takes up. Errors never throw.
 * vassert records the offset of the first failure, and from then on atEnd reports true, so every
 * loop ends and the rest of the parse yields placeholder types. Callers should check parseError
 * before relying on the results.
 */
package oracle.aurora.util.classfile;

import java.util.Vector;

/*
  Types:
    char type;        // B,Z,S,I,scalars; C is char w/ case; F,D floats; J long; L class; V void.
    name: for class
    len: this argument/element -- 1 or 2.
*/
public class Descriptor {
  String descriptor;
  boolean errorReported;
  /**
   * Offset of the first failed check; later failures leave it unchanged.
   */
  int errorOffset;

  Type returnType;
  Type fieldType;
  Type argTypes[];
  Vector argV;
  /**
   * Sum of the argument word lengths, with long and double counting two; for
   * (IJ[Ljava/lang/String;)V it is 1+2+1 = 4, and paramCount is 3.
   */
  int paramLength;
  int paramCount;

  int offset;
  int end;

  /*-----------------------------------------------------------------------------*/
  // Parse a field or method descriptor
  /*-----------------------------------------------------------------------------*/

  public Descriptor(String descriptor) {
    this.descriptor = descriptor;
    offset = 0;
    errorReported = false;

    // An absent or empty descriptor is flagged as an error at offset 0, and no types are built.
    if (descriptor == null || descriptor.length() == 0) {
      vassert(false);
    } else {
      end = descriptor.length();
      if (isMethod()) {
        parseMethod();
      } else {
        fieldType = parseField(false);
      }
      // Rejects trailing text: for the field descriptor II the parse stops after the first I, at
      // offset 1 rather than the end at 2, so an error is recorded there.
      checkAtEnd();
    }
  }

  /*-----------------------------------------------------------------------------*/
  // Accessors
  /*-----------------------------------------------------------------------------*/

  public boolean parseError() {
    return errorReported;
  }

  public boolean isMethod() {
    return descriptor != null && descriptor.charAt(0) == '(';
  }

  public int getParamLength() {
    return paramLength;
  }

  public Type getReturnType() {
    return returnType;
  }

  public Type getFieldType() {
    return fieldType;
  }

  public Type[] getArgs() {
    // Built once, on the first call, from the collected arguments; a field descriptor has no
    // argument vector, so for a field this returns null.
    if (argTypes == null && argV != null) {
      argTypes = new Type[argV.size()];
      argV.copyInto(argTypes);
    }
    return argTypes;
  }

  /*-----------------------------------------------------------------------------*/

  // Field types
  // returns 0 if is a method type.
  public int getSubscripts() {
    return ((fieldType == null) ? 0 : fieldType.arrayCount);
  }

  /*-----------------------------------------------------------------------------*/
  // Display
  /*-----------------------------------------------------------------------------*/

  public String toString() {
    return descriptor;
  }

  /*-----------------------------------------------------------------------------*/
  // Helper functions
  /*-----------------------------------------------------------------------------*/

  boolean vassert(boolean ok) {
    // Only the first failure is kept; the return value lets callers guard the step that depends on
    // the check.
    if (!ok) {
      if (!errorReported) {
        errorOffset = offset;
        errorReported = true;
      }
    }
    return ok;
  }

  boolean atEnd() {
    // Counting an error as the end halts every parsing loop once anything has gone wrong.
    return offset == end || errorReported;
  }

  void checkAtEnd() {
    vassert(atEnd());
  }

  char next() {
    // A space is returned past the end; it matches no descriptor code, so callers fall into their
    // error paths.
    char c = ' ';

    if (vassert(!atEnd())) {
      c = descriptor.charAt(offset);
    }
    return c;
  }

  void toss() {
    if (vassert(!atEnd())) {
      ++offset;
    }
  }

  void skip(char c) {
    vassert(c == next());
    toss();
  }

  Type parseField(boolean allowVoid) {
    //  Compute the array count, then parse the element type.

    int start = offset;
    int arrayCount = skipArray();

    // A JVM type may have at most 255 array dimensions.
    vassert(arrayCount < 256);

    char elementType = next();
    Type t;

    if (elementType == 'L') {
      toss();
      int begin = offset;
      // Returns the offset of the closing semicolon and consumes it, so for Ljava/lang/String; the
      // name spans java/lang/String.
      int end = skipClassname();

      t = mkClass(arrayCount, begin, end);
    } else {
      if ("BCFISZDJ".indexOf(elementType) >= 0) {
        t = mkPrimitive(arrayCount, offset);
        toss();
      } else if (elementType == 'V') {
        // Void is accepted only as a method return type and never as an array element.
        vassert(arrayCount == 0);
        vassert(allowVoid);
        t = mkPrimitive(0, offset);
        toss();
      } else {
        vassert(false);
        // Builds a placeholder from a character still inside the string, clamping the position to
        // the last character when the cursor sits at the end.
        t = mkPrimitive(arrayCount, Math.min(offset, end - 1)); // Punt
      }
    }
    return t;
  }

  int skipArray() {
    int start = offset;
    while            /* skip array type */ (next() == '[') {
      if (atEnd()) {
        break;
      }
      toss();
    }

    return offset - start;
  }

  int skipClassname() {
    int start = offset;
    while            /* skip classname */ (next() != ';') {
      if (atEnd()) {
        break;
      }
      toss();
    }

    int end = offset;
    skip(';');
    return end;
  }

  void parseMethod() {
    /*
      (ArgList) retType

      methodDescriptor:
              MethodFieldTypes* ')' FieldDescriptor
      MethodFieldTypes:
              MethodFieldType ...
      MethodFieldType:
              VoidType
              FieldType
    */

    argV = new Vector(8);
    boolean done;
    Type t;

    skip('(');

    done = false;
    paramLength = 0;
    paramCount = 0;
    while (!done) {
      // Stops when the closing parenthesis is missing; the skip that follows then records the
      // error.
      if (atEnd()) {
        break;
      }

      if (next() == ')') {
        done = true;
      } else {
        t = parseField(false);
        argV.addElement(t);
        paramLength += t.len;
        ++paramCount;
      }
    }
    skip(')');

    // True lets the return type be V.
    returnType = parseField(true);
  }

  Type mkPrimitive(int arrayCount, int xKind) {
    Type t = new Type();

    t.arrayCount = arrayCount;
    // A primitive's name is the single code character at xKind.
    t.nameEnd = t.nameBegin = xKind;
    ++t.nameEnd;
    t.elementType = descriptor.charAt(xKind);

    // An array is a reference and takes one word, even an array of long or double.
    if (arrayCount > 0) {
      t.len = 1;
    } else {
      switch          /* primitiveType */ (t.elementType) {
      case 'D':
      case 'J':
        t.len = 2;
        break;
      default:
        t.len = 1;
      }
    }
    return t;
  }

  /*-----------------------------------------------------------------------------*/

  Type mkClass(int arrayCount, int xBegin, int xEnd) {
    Type t = new Type();

    t.arrayCount = arrayCount;
    t.nameBegin = xBegin;
    t.nameEnd = xEnd;
    t.elementType = 'L';
    t.len = 1;

    return t;
  }

  /*------------------------------------------------------------------------*/
  // Type
  // The description of a type -- the array count, the element type, the
  // position of its name in the descriptor and the number of words it takes up.
  // A class element type is indicated by elementType == L.
  /*------------------------------------------------------------------------*/

  public class Type {
    int arrayCount;
    char elementType;
    int nameBegin;
    int nameEnd;
    int len;

    public char getElementCode() {
      return elementType;
    }

    /**
     * For a class this is the internal name between L and the semicolon; for a primitive it is the
     * one-letter code.
     */
    public String name() {
      return Descriptor.this.descriptor.substring(nameBegin, nameEnd);
    }

    public boolean isClass() {
      return elementType == 'L';
    }

    public boolean isArray() {
      return arrayCount > 0;
    }

    public String toString() {
      String result;

      if (isArray()) {
        result = name() + "[" + arrayCount + "]";
      } else {
        result = name();
      }
      return result;
    }
  }

  /*-----------------------------------------------------------------------------*/
  // test
  /*-----------------------------------------------------------------------------*/

  public static void test_main(String argv[]) {
    // Prints each argument's parsed form, its word length and any error, as a manual check of the
    // parser.
    for (int x = 0; x < argv.length; x++) {
      Descriptor d = new Descriptor(argv[x]);

      if (d.isMethod()) {
        System.out.println("Method: " + d);
        Type args[] = d.getArgs();
        for (int xArg = 0; xArg < args.length; xArg++) {
          System.out.println("  arg " + xArg + ": " + args[xArg] + ", length " + args[xArg].len);
        }
        System.out.println("  return " + d.getReturnType());
      } else {
        System.out.println("Field: " + d);
        System.out.println("  " + d.getFieldType() + ", length " + d.getFieldType().len);
      }
      if (d.parseError()) {
        System.out.println("  ERROR");
      }
    }
  }
}
