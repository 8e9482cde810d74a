/*
 * Keeps one SMethod and returns it through getSMethod.
 */
package oracle.jpub.genproxy;

public class JSPMethod 
{
   private SMethod m_smethod;

   public JSPMethod(SMethod smethod)
   {
      m_smethod = smethod;
   }

   SMethod getSMethod() 
   {
      return m_smethod;
   }
}
