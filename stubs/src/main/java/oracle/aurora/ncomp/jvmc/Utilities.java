// Stand-in for the native compiler's code generator (which the first commit lacks): helpers of the code generator: padding, the true definition of a member.
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.java.FieldDefinition;

class Utilities
{
  static String padRight(String s, int width, char pad)
  {
    StringBuffer b = new StringBuffer(s);
    while (b.length() < width)
      b.append(pad);
    return b.toString();
  }

  static boolean isXrefField(FieldDefinition f)
  {
    return f instanceof XrefBinaryField;
  }

  /** The definition a member stands for: a cross-reference's effective field, else the member itself. */
  static FieldDefinition getTrueMemberDefinition(FieldDefinition f)
  {
    return isXrefField(f) && ((XrefBinaryField) f).getEffectiveField() != null ? ((XrefBinaryField) f).getEffectiveField() : f;
  }
}
