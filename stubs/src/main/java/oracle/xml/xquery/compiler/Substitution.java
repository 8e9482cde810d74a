// Stand-in for the XQuery compiler: variables and the expressions put in their places when a tree is copied.
package oracle.xml.xquery.compiler;

import java.util.HashMap;

public class Substitution extends HashMap<ForLetVariable, Expression>
{
}
