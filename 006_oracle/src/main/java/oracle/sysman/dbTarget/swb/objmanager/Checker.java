package oracle.sysman.dbTarget.swb.objmanager;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagChecker;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagCheckerParam;

/**
 * Represents an HM Checker.
 */

public class Checker
{

   /**
    * Returns a list of CheckerParam objects, each of which describes
    *       one checker parameter.
    *
    * A checker parameter is a parameter that is passed to a checker
    * at checker run.
    *
    * @return A list of CheckerParam objects
    */

   public List<CheckerParam> getCheckerParameters()
   {
      // The list is built on the first call and cached, so later calls return the same list object
      // and do not see later changes in the checker body.
      if (m_parameters == null)
      {
         List<IDiagCheckerParam> params = m_checkerBody.getParameters();
         m_parameters = new ArrayList<CheckerParam>();
         for (IDiagCheckerParam diagParam: params)
         {
            // Each parameter keeps a reference back to this checker. CheckerRun.getParameters
            // builds its parameters without one.
            CheckerParam param = new CheckerParam(diagParam, this);
            m_parameters.add(param); 
         } 
      }
      
      return m_parameters;
   }

   /**
    * Returns the name of a checker.
    *
    * @return Checker name
    */
   public String getName()
   {
      return m_checkerBody.getName();
   }

   /**
    * Returns the checker description.
    *
    * @return Checker description
    */
   public String getDescription()
   {
      return m_checkerBody.getDescription();
   }
   
   /**
    * Returns the checker id 
    *
    * @return Checker id
    */
   public long getId()
   {
      return m_checkerBody.getId();
   }


   /**
    * Returns checker class
    *
    * @return Checker class
    */
   public String getCheckerClass()
   {
      return m_checkerBody.getCheckerClass();
   }

   /**
    * Returns checker availability
    *
    * @return checker availability
    */
   public int  getAvailability()
   {
      return m_checkerBody.getAvailability();
   }

   /**
    * Checker constructor
    *
    */
   public Checker(IDiagChecker body)
   {
      // Every getter except getCheckerParameters reads from this body on each call.
      m_checkerBody = body;
   }

   /** 
    * Checker is OFFLINE capable. 
    */
   public static int OFFLINE_CAPABLE = 0;

   /** 
    * Checker is not OFFLINE capable. 
    */
   public static int OFFLINE_NOT_CAPABLE = 1;

   private IDiagChecker m_checkerBody;

   private List<CheckerParam> m_parameters;

}
