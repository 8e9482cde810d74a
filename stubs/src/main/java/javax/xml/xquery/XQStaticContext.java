// Stand-in for the XQuery API for Java (XQJ, JSR 225), which no served package holds: the static context of expressions, as a type only.
package javax.xml.xquery;

public interface XQStaticContext
{
}
