package oracle.sysman.dbTarget.swb.objmanager;

import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagCheckerParam;

/**
 * Represents a parameter of an HM Checker, passed to the checker at a run.
 */

public class CheckerParam
{
   /**
    * Returns the name of the parameter.
    */
   public String getName()
   {
      return m_paramBody.getName();
   }

   /**
    * Returns the description of the parameter.
    */
   public String getDescription()
   {
      return m_paramBody.getDescription();
   }

   /**
    * Returns the value the checker takes when the run gives none.
    */
   public String getDefaultValue()
   {
      return m_paramBody.getDefaultValue();
   }

   /**
    * Returns whether a run of the checker must give the parameter.
    */
   public boolean isMandatory()
   {
      return m_paramBody.isMandatory();
   }

   /**
    * Returns the checker the parameter belongs to, null for a parameter of a run.
    */
   public Checker getChecker()
   {
      return m_checker;
   }

   /**
    * Constructor
    */
   public CheckerParam(IDiagCheckerParam body, Checker checker)
   {
      m_paramBody = body;
      m_checker = checker;
   }

   private IDiagCheckerParam m_paramBody;
   private Checker m_checker;
}
