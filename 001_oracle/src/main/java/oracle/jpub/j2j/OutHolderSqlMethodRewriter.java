/*
 * Adds holder-based passing of OUT and INOUT parameters to a SQL-backed Java method after the
 * wrapped rewriter has done its own rewrite. Each such parameter whose base type has a holder type
 * in the subclass style map takes that holder type under a fresh temporary name. A local of the
 * original type is declared before the call, and the style map's conversion text is inserted
 * before and after the call. The new types and inbound names are set on a copy, which is returned
 * in place of the delegate's result.
 */
package oracle.jpub.j2j;

import oracle.jpub.Options;
import oracle.jpub.javarefl.SqlJavaMethod;
import oracle.jpub.mesg.Messages;
import oracle.jpub.publish.StyleMap;
import oracle.jpub.publish.StyleMapFactory;
import oracle.jpub.sqlrefl.SqlReflector;

public class OutHolderSqlMethodRewriter extends AbstractSqlMethodRewriter
      implements SqlMethodRewriter
{
   public OutHolderSqlMethodRewriter(SqlMethodRewriter orgMethodRewriter,
         Options options, SqlReflector reflector, Messages mesg)
   {
      super(orgMethodRewriter, options, reflector, mesg);
   }
   
   @Override
   public SqlJavaMethod rewrite(SqlJavaMethod m, boolean rewritePrefix)
   {
      SqlJavaMethod orgM = super.rewrite(m, rewritePrefix);
      // A null from the delegate rewriter is passed straight through.
      if (orgM == null) return null;
      
      SqlJavaMethod rewrittenM = new SqlJavaMethod(orgM);
      
      // get members to be changed
      boolean rewritten = false;
      String[] paramTypeNames = rewrittenM.getParamTypeNames();
      rewrittenM.getParamNames();
      String[] paramBaseTypes = rewrittenM.getParamBaseTypes();
      int[] paramModes = rewrittenM.getParamModes();
      
      // create arrays of new prop values
      String[] newParamBaseTypes = new String[paramTypeNames.length];
      String[] newParamTypeNames = new String[paramTypeNames.length];
      String[] newInboundParamNames = new String[paramTypeNames.length];
      
      // user visible names of the original method's parameters
      String[] paramUserNames = orgM.getInboundParamNames();
      
      // rewrite params as needed
      for (int i = 0; i < paramTypeNames.length; i++)
      {
         newParamTypeNames[i] = paramTypeNames[i];
         newParamBaseTypes[i] = paramBaseTypes[i];
         // mode 1 is IN: only OUT and INOUT parameters are passed through holders
         if (paramModes[i] != 1 &&
               StyleMapFactory.getSubclassStyleMap().getHolderType(newParamBaseTypes[i]) != null)
         {
            rewritten = true;
            // The temporary name becomes the inbound parameter that receives the holder, while the
            // user name is used for the local of the original type.
            newInboundParamNames[i] = getTempName();
            newParamTypeNames[i]    = StyleMapFactory.getSubclassStyleMap().getHolderType(newParamBaseTypes[i]);
            // A parameter without a user-visible name is given a temporary one so that the local
            // declaration has a name.
            if (paramUserNames[i] == null)
            {
               paramUserNames[i] = getTempName();
            }
            
            StyleMapFactory.getSubclassStyleMap().addUsedHolder(newParamBaseTypes[i]);
            
            String mode = StyleMap.OUT_BEFORE_CALL;
            // mode 3 is INOUT
            if (rewrittenM.getParamModes()[i] == 3)
               mode = StyleMap.INOUT_BEFORE_CALL;
            
            String declaration = "";
            declaration += "       " + paramTypeNames[i] + " " +
                  paramUserNames[i] + ";\n";
            // Prepending puts this parameter's declaration and before-call conversion ahead of any
            // body text already present; the after-call text uses the OUT mode for both OUT and
            // INOUT parameters.
            rewrittenM.prependBodyBeforeCall(
                  declaration
                  + StyleMapFactory.getSubclassStyleMap().getHolderProp(newParamBaseTypes[i], mode,
                        newInboundParamNames[i], paramUserNames[i], null,
                        newParamTypeNames[i], paramTypeNames[i], rewritePrefix));
            rewrittenM.appendBodyAfterCall(StyleMapFactory.getSubclassStyleMap().getHolderProp(newParamBaseTypes[i], StyleMap.OUT,
                  newInboundParamNames[i], paramUserNames[i], null,
                  newParamTypeNames[i], paramTypeNames[i], rewritePrefix));
         }
         else
         {
            // Parameters that need no holder keep the delegate's inbound name along with their
            // original type.
            newInboundParamNames[i] = orgM.getInboundParamNames()[i];
         }
      }
      
      rewrittenM.setParamBaseTypes(newParamBaseTypes);
      rewrittenM.setParamTypes(newParamTypeNames);
      rewrittenM.setInboundParamNames(newInboundParamNames);
      
      return rewrittenM;
   }
}
