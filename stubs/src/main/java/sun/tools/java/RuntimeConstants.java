// Stand-in for the old JDK compiler's sun.tools.java.RuntimeConstants (gone from JDK 9 on): the constant pool tags of the class file format and the opcodes used.
package sun.tools.java;

public interface RuntimeConstants
{
    int CONSTANT_UTF8 = 1;
    int CONSTANT_INTEGER = 3;
    int CONSTANT_FLOAT = 4;
    int CONSTANT_LONG = 5;
    int CONSTANT_DOUBLE = 6;
    int CONSTANT_CLASS = 7;
    int CONSTANT_STRING = 8;
    int CONSTANT_FIELD = 9;
    int CONSTANT_METHOD = 10;
    int CONSTANT_INTERFACEMETHOD = 11;
    int CONSTANT_NAMEANDTYPE = 12;

    int opc_dup_x1 = 90;
    int opc_dup_x2 = 91;
}
