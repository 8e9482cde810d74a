// Stand-in for the SQLJ translator's type descriptor: the type of an expression or declaration (the translator is not in the first commit).
package sqlj.util;

public class TypeDescriptor
{
}
