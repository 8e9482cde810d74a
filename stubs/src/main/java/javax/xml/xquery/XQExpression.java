// Stand-in for the XQuery API for Java (XQJ, JSR 225), which no served package holds: an expression executed once, as a type only.
package javax.xml.xquery;

public interface XQExpression
{
}
