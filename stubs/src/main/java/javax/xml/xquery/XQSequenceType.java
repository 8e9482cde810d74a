// Stand-in for the XQuery API for Java (XQJ, JSR 225), which no served package holds: the type of a sequence (a variable's, a function's parameters' and result's), as a type only.
package javax.xml.xquery;

public interface XQSequenceType
{
}
