package oracle.jpub.j2j;

import oracle.jpub.javarefl.JavaMethod;

/**
 * Rewrites the signature of a method of a Java class being wrapped (-java) to the types its
 * wrapper uses.
 */
public interface JavaMethodRewriter
{
  public JavaMethod rewrite(JavaMethod method, boolean flag);
}
