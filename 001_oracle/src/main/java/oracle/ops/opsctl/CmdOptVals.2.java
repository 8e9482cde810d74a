package oracle.ops.opsctl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.StringTokenizer;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

public class CmdOptVals
{
   private static OptVal.ValNumEnum SINGLE   = OptVal.ValNumEnum.SINGLE;
   private static OptVal.ValNumEnum MULTIPLE = OptVal.ValNumEnum.MULTIPLE;

   private static MessageBundle msgBndl_Prkf;

   private MessageBundle m_msgBndl;
   private int           m_verb        = 0;
   private int           m_noun        = 100;
   private String        m_verbText;
   private String        m_nounText;

   private HashMap< OptEnum, OptVal >         m_optionValues;
   private Integer                            m_entCount = null;
   private Integer                            m_indx = null;

   private ArrayList< ArrayList< OptEnum > >  m_mandCombOpts;
   private ArrayList< ArrayList< OptEnum > >  m_optionalCombOpts;
   private ArrayList< OptEnum >               m_mandOpts;
   private HashMap< ArrayList< OptEnum >, ArrayList< OptEnum > > m_mandFollowOpts;


   // reference choices strings
   private HashMap< OptEnum, ArrayList< String > > m_refChoiceStrings;

   /**
    * Counts only registered options whose value is set at the current entity index, not every
    * registered option.
    */
   public int countOptions()
   {
      int count=0;
      Iterator iter = m_optionValues.keySet().iterator();
      OptEnum opt = null;

      while(iter.hasNext())
      {
         opt = (OptEnum)iter.next();
         if( isOptionSet(opt) )
            count++;
      }

      return count;
   }

   /**
    * An option that was never registered for this verb reports false rather than failing.
    */
   public boolean isOptionSet(OptEnum opt)
   {
      // OptEnum found previously?
      if(!m_optionValues.containsKey(opt))
         return false;

      // OptEnum found. Lets see if value is set
      OptVal val = (OptVal)m_optionValues.get(opt);
      Trace.out("Calling isOptionSet for " + opt.getKeyword());
      return val.isSet(m_indx);
   }

   public boolean isOptionSet(String optionStr)
   {
      Iterator iter = m_optionValues.keySet().iterator();
      OptEnum  opt = null;

      while(iter.hasNext())
      {
         opt = (OptEnum)iter.next();
         if( opt.getKeyword().equals(optionStr) )
            return isOptionSet(opt);
      }
      return false;
   }

   // This Routine would give the keyword string given the alias
   public String getKeywordString(char optionChar)
   {
      Iterator iter = m_optionValues.keySet().iterator();
      String keyword = null;
      String optalias;
      OptEnum  opt = null;

      while(iter.hasNext())
      {
         opt = (OptEnum)iter.next();
         optalias = opt.getAlias();
         if( (optalias.length() == 1) && 
             ( optalias.charAt(0) == optionChar) )
         {
            return opt.getKeyword();
         }
      }

     return keyword;
   }

   public boolean isOptionSet(char optionChar)
   {
      Iterator iter = m_optionValues.keySet().iterator();
      String optalias;
      OptEnum  opt = null;

      while(iter.hasNext())
      {
         opt = (OptEnum)iter.next();
         optalias = opt.getAlias();
         if( (optalias.length() == 1) && 
             ( optalias.charAt(0) == optionChar) )
         {
            Trace.out("Check isOptionSet for " + opt);
            return isOptionSet(opt);
         }
      }

      return false;
   }

   /**
    * Returns the internal list itself, so changes made by the caller alter this object's rules.
    */
   public ArrayList< ArrayList< OptEnum > > getMandCombs()
   {
      return m_mandCombOpts;
   }

   public ArrayList< ArrayList< OptEnum > > getOptionalCombs()
   {
      return m_optionalCombOpts;
   }

   public ArrayList< OptEnum > getMandOpts()
   {
      return m_mandOpts;
   }

   public ArrayList< OptEnum > getOptions()
   {
      // Returns a fresh list of the registered options. Unlike the getters above, changing it
      // leaves this object untouched.
      return new ArrayList<OptEnum>(m_optionValues.keySet());
   }

   public HashMap< ArrayList< OptEnum >, ArrayList< OptEnum > > getMandFollowOpts()
   {
      return m_mandFollowOpts;
   }

   /**
    * Returns null for an option not registered for this command.
    */
   public String getValNumType(OptEnum opt)
   {
      OptVal val = (OptVal) m_optionValues.get(opt);
      if (val==null) return null;
      else
         return val.getNumType().toString();
   }

   /**
    * Resolves the value at the current entity index m_indx. A BOOLEAN option yields null even when
    * it is set, so callers must use isOptionSet for flags.
    */
   public String getOptionVal(OptEnum opt)
   {
      OptVal val = (OptVal)m_optionValues.get(opt);
      // -db falls back to -d both when DB_D is not registered for this command and when it has no
      // value at the current index.
      if ( opt == OptEnum.DB_D
           && (val == null || (val!=null && val.getValue(m_indx)==null)))
      {
         // let -db fall back to the value of -d
         return getOptionVal(OptEnum.DATABASE_D);
      }
      else if(val == null)
              return null;
            else if (val.getValueType().equals(OptVal.ValTypeEnum.BOOLEAN))
               return null;
            else
               return val.getValue(m_indx);
   }

   /**
    *  This Routine returns the option value for a single char param
    *  if multiple opt objects have the same alias
    *  it will not work correctly, specially for -t option
    *  the first one will always be returned
    */
   public String getOptionVal(char optionChar)
   {
      // Only single-character aliases match. With duplicate aliases, the one found first follows
      // HashMap iteration order, not registration order.
      Iterator iter = m_optionValues.keySet().iterator();
      String optalias;
      OptEnum  opt = null;

      while(iter.hasNext())
      {
         opt = (OptEnum)iter.next();
         optalias = opt.getAlias();
         if( (optalias.length() == 1) && 
             ( optalias.charAt(0) == optionChar) )
         {

            // there is a potential conflict between edition and
            // preferred when they are used as -t params
            // we work on that in here
           
            if ((m_noun == 103)
            &&  (m_verb == 9)
            &&  (optalias.charAt( 0 ) == 't'))
            {
               // if neither preferred list nor old instance is set, look for edition
               if (!isOptionSet(OptEnum.PREFERRED_LIST_I)
               &&  !isOptionSet(OptEnum.OLD_INST))
               {
                  Trace.out( "get the value of edition" );
                  return getOptionVal(OptEnum.EDITION);
               }

               Trace.out( "get the value of newinst" );
               return getOptionVal(OptEnum.NEW_INST);
            }
            else
            if ((m_noun == 103)
            &&  (m_verb == 9)
            &&  (optalias.charAt( 0 ) == 'i'))
            {
               // -i prefers OLD_INST when it is set and otherwise reads PREFERRED_LIST_I.
               return isOptionSet(OptEnum.OLD_INST)? 
                  getOptionVal(OptEnum.OLD_INST) :
                  getOptionVal(OptEnum.PREFERRED_LIST_I);
            }
            else
               return getOptionVal(opt);
         }
      }

      return null;
   }

   /**
    * Matches on the alias, whereas isOptionSet(String) matches on the keyword.
    */
   public String getOptionVal(String optionStr)
   {
      Iterator iter = m_optionValues.keySet().iterator();
      OptEnum  opt = null;

      while(iter.hasNext())
      {
         opt = (OptEnum)iter.next();
         if( opt.getAlias().equals(optionStr) )
            return getOptionVal(opt);
      }
      return null;
   }

   /**
    * The option must be registered, since the value looked up for it is dereferenced without a
    * null check.
    */
   public OptVal.ValNumEnum getValueNum(OptEnum opt)
   {
      OptVal val = (OptVal)m_optionValues.get(opt);
      return val.getValueNum();
   }

   void setEntCount(Integer count)
   { 
      m_entCount = count; 
   }

   Integer getEntCount() 
   { 
      return m_entCount; 
   }

   void setEntIndx(Integer indx)
   { 
      m_indx = indx; 
   }

   Integer getEntIndx() 
   { 
      return m_indx; 
   }

   // registers the option as deprecated
   private void deprecateOptVal(OptEnum opt, OptVal.ValNumEnum valueNum, OptVal.ValTypeEnum valueType)
   {
      m_optionValues.put(opt, new OptVal( false, valueNum, valueType, true));
   }

   // registers the option as deprecated
   private void deprecateOptVal(OptEnum opt, OptVal.ValNumEnum valueNum, OptVal.ValTypeEnum valueType, boolean isNullable)
   {
      m_optionValues.put(opt, new OptVal( isNullable, valueNum, valueType, true));
   }
   

   /**
    * The 1143 message text is built at registration time from the option keyword, so msgBndl_Prkf
    * must already be set.
    */
   private void invalidOptForClientCluster(OptEnum opt, OptVal.ValNumEnum valueNum, OptVal.ValTypeEnum valueType, boolean isNullable)
   {
      m_optionValues.put(opt, new OptVal( isNullable, valueNum, valueType, 
                         msgBndl_Prkf.getMessage("1143", true, new Object[]{opt.getKeywordOpt()})));
   }

   /** This function is invoked after objects are created from cmdline.
    * It checks that option values match the permitted choices.
    * Note this will throw error if any single option fails check.
    */
   public void checkRefChoices() throws CommandLineException
   {

      Iterator iter = m_refChoiceStrings.keySet().iterator();

      Trace.out("in checkRefChoices");

      while(iter.hasNext())
      {
         OptEnum opt = (OptEnum)iter.next();
         boolean found = false;
         String choice="";
         ArrayList<String> choices = new ArrayList<String> ();

         choices = (ArrayList<String>)m_refChoiceStrings.get(opt);

         String optionVal = getOptionVal(opt);

         if( optionVal!=null && optionVal.equalsIgnoreCase("") )
         {
            Object[] args = {optionVal, opt.getKeyword()};
            throw new CommandLineException(m_msgBndl.getMessage("3125",
                                                               true, args));
         }

         // getValueNum is reached only here, once a value is known to be non-null.
         if (optionVal!= null)
         {
            // Multiple values are all comma separated.

            StringTokenizer st; 

            // MULTIPLE values are split on commas and single values on spaces. Each token is
            // trimmed and compared without regard to case. For example, "Foo, bar" on a MULTIPLE
            // option is checked as "Foo" and "bar".
            if (getValueNum(opt).equals( OptVal.ValNumEnum.MULTIPLE))
            { 
                Trace.out("check for multiple valued option");
                st = new StringTokenizer(optionVal, ",");
            }
            else
            {
                st = new StringTokenizer(optionVal, " ");
                Trace.out("check for single valued option");
            }
        
            while(st.hasMoreTokens())
            {
               String token = st.nextToken().trim();
               Trace.out("Got token '" + token + "'");
               found = false;

               for( int i = 0; i < choices.size(); i++ )
               {
                  choice = (String)choices.get(i);
                  if( token.equalsIgnoreCase(choice) )
                  {
                     Trace.out("Found a permitted choice " + token + " for option " + opt.getKeywordOpt());
                     found = true;
                     break;
                  }
               }

               // The first token that is not a permitted choice aborts the whole check. Later
               // tokens and later options are not examined.
               if( !found )
               {
                  Trace.out( "Invalid option value" );

                  // for noun 101 throw an exception with error number 2003
                  if( this.getNoun() == 101)
                  {
                     // Noun 101 reports message 2003 with the full raw value appended. Every other
                     // noun reports 3125 with the value and the keyword as arguments.
                     throw new CommandLineException(m_msgBndl.getMessage("2003", true) + optionVal);
                  }
                  // else throw exception with error number 3125.
                  else
                  {
                     Object[] args = {optionVal, opt.getKeyword()};
                     throw new CommandLineException(m_msgBndl.getMessage("3125",
                                                                  true, args));
                  } // else
               } // if (!found)
            } // while ()
         } // if (optionVal != null)
      } // while ()
   } //checkRefChoices()


   // convenience function for multiple adds to mandatory option combinations
   private void mandatoryOptCombination(OptEnum... opts)
   {
      // Each call adds one combination as its own list. mandatoryOpts instead adds each option
      // separately.
      ArrayList< OptEnum > list = new ArrayList< OptEnum >();
      for(int i=0; i<opts.length; i++)
         list.add(opts[i]);
      m_mandCombOpts.add(list);
   }

   // convenience function for multiple adds to optional option combinations
   private void optionalOptCombination(OptEnum... opts)
   {
      ArrayList< OptEnum > list = new ArrayList< OptEnum >();
      for(int i=0; i<opts.length; i++)
         list.add(opts[i]);
      m_optionalCombOpts.add(list);
   }

   // convenience function for multiple adds to mandatory opts
   private void mandatoryOpts(OptEnum... opts)
   {
      for(int i=0; i<opts.length; i++)
         m_mandOpts.add(opts[i]);
   }

   /**
    * The key is an ArrayList, which hashes by content. The key list must not be changed after it
    * is put, or the entry can no longer be found.
    */
   private void mandFollowOptions(ArrayList< OptEnum > opts,
                                  ArrayList< OptEnum > followOpts)
   {
      m_mandFollowOpts.put(opts, followOpts);
   }

   /**
    * put replaces any earlier entry for the same option, so when an option is registered twice the
    * last call wins.
    */
   private void insertOptVals(boolean isNullable,
                              OptVal.ValNumEnum valueNum,
                              OptVal.ValTypeEnum valueType,
                              OptEnum... opts)
   {
      for(int i=0; i<opts.length; i++)
         m_optionValues.put(opts[i], new OptVal(isNullable, valueNum, valueType));
   }

   /**
    * Removing an option that was never registered does nothing.
    */
   private void removeOpts(OptEnum... opts)
   {
      for(int i=0; i<opts.length; i++)
         m_optionValues.remove(opts[i]);
   }


   // the following methods are for readability
   private void SnBool(OptEnum... opts) { insertOptVals(true, SINGLE, 
                                                        OptVal.ValTypeEnum.BOOLEAN, opts); }
   private void SvInt(OptEnum... opts) { insertOptVals(false, SINGLE,
                                                        OptVal.ValTypeEnum.INT, opts); }
   private void MvInt(OptEnum... opts) { insertOptVals(false, MULTIPLE, 
                                                        OptVal.ValTypeEnum.INT, opts); }
   private void SnInt(OptEnum... opts) { insertOptVals(true, SINGLE, 
                                                        OptVal.ValTypeEnum.INT, opts); }
   private void SnStr(OptEnum... opts) { insertOptVals(true, SINGLE, 
                                                        OptVal.ValTypeEnum.STRING, opts); }
   private void SvStr(OptEnum... opts) { insertOptVals(false, SINGLE, 
                                                        OptVal.ValTypeEnum.STRING, opts); }
   private void MvAddr(OptEnum... opts) { insertOptVals(false, MULTIPLE,
                                                        OptVal.ValTypeEnum.ADDRESS, opts); }
   private void MvStr(OptEnum... opts) { insertOptVals(false, MULTIPLE,
                                                        OptVal.ValTypeEnum.STRING, opts); }
   private void MnStr(OptEnum... opts) { insertOptVals(true, MULTIPLE,
                                                        OptVal.ValTypeEnum.STRING, opts); }
   private void SvFile(OptEnum... opts) { insertOptVals(false, SINGLE,
                                                        OptVal.ValTypeEnum.FILE, opts); }
   private void SvAddr(OptEnum... opts) { insertOptVals(false, SINGLE,
                                                        OptVal.ValTypeEnum.ADDRESS, opts); }
   private void SvSubnet(OptEnum... opts) { insertOptVals(false, SINGLE,
                                                        OptVal.ValTypeEnum.SUBNET, opts); }
   private void SnSubnet(OptEnum... opts) { insertOptVals(true, SINGLE,
                                                        OptVal.ValTypeEnum.SUBNET, opts); }
   private void SvPwfile(OptEnum... opts) { insertOptVals(false, SINGLE,
                                                        OptVal.ValTypeEnum.PWFILE, opts); }
   private void SvPwfilebackup(OptEnum... opts) { insertOptVals(false, SINGLE,
                                                        OptVal.ValTypeEnum.PWFILEBACKUP, opts); }
   private void SnPwfile(OptEnum... opts) { insertOptVals(true, SINGLE,
                                                        OptVal.ValTypeEnum.PWFILE, opts); }
   private void MvEndp(OptEnum... opts) { insertOptVals(false, MULTIPLE,
                                                        OptVal.ValTypeEnum.ENDPOINTS, opts); }
   private void SvNodeNoFQDN(OptEnum... opts) { insertOptVals(false, SINGLE,
                                                        OptVal.ValTypeEnum.NODE_NO_FQDN, opts); }
   private void SvNode(OptEnum... opts) { insertOptVals(false, SINGLE,
                                                        OptVal.ValTypeEnum.NODE, opts); }
   private void SnNode(OptEnum... opts) { insertOptVals(true, SINGLE,
                                                        OptVal.ValTypeEnum.NODE, opts); }
   private void MvNode(OptEnum... opts) { insertOptVals(false, MULTIPLE,
                                                        OptVal.ValTypeEnum.NODE, opts); }
   private void SvOraHome(OptEnum... opts) { insertOptVals(false, SINGLE,
                                                        OptVal.ValTypeEnum.ORACLEHOME, opts); }
   private void MvStopOpt(OptEnum... opts) { insertOptVals(false, MULTIPLE,
                                                        OptVal.ValTypeEnum.STOPOPTION, opts); }
   private void SvStatFile(OptEnum... opts) { insertOptVals(false, SINGLE,
                                                        OptVal.ValTypeEnum.STATEFILE, opts); }
   private void MvParamOpt(OptEnum... opts) { insertOptVals(false, MULTIPLE,
                                                        OptVal.ValTypeEnum. PARAMETER, opts); }

   /**
    * A second call for the same option replaces its earlier choice list rather than adding to it.
    */
   private void setOptionChoices(OptEnum opt, String... choices ){
   
     ArrayList<String> choiceList = new ArrayList<String>();
     for (int i=0;i<choices.length;i++) 
     {
         choiceList.add(choices[i]);
     }
     m_refChoiceStrings.put(opt, choiceList);
     Trace.out("Set option choices in the hashmap for " + opt.getKeywordOpt());
   
   }

   /**
    * Registers the options that each verb accepts. It must run before any lookup, since the
    * lookups only see registered options.
    */
   private void InitNAOptVals()
   {
      switch(m_verb)
      {
         // Verb -1 registers no options, so every option lookup then reports unset or null.
         case -1: 
            // do nothing
            break;
         case 1: 
            SvNodeNoFQDN(OptEnum.NODE_N);
            // optional; single valued opts, boolean
            SnBool(OptEnum.VERBOSE, OptEnum.ADMHONLY);
            break;
         case 2: 
            SvNodeNoFQDN(OptEnum.NODE_N);
            // optional; single valued opts, boolean
            SnBool(OptEnum.VERBOSE, OptEnum.ADMHONLY);
            break;
         case 3: 
            SvNodeNoFQDN(OptEnum.NODE_N);
            // optional; single valued opts, boolean
            SnBool(OptEnum.VERBOSE, OptEnum.UPGRADE, OptEnum.ADMHONLY,
                   OptEnum.ONSONLY);
            break;
         case 4: 
            SvNodeNoFQDN(OptEnum.NODE_N);
            // optional; single valued opts, boolean
            SnBool(OptEnum.FORCE, OptEnum.RELOCATE, OptEnum.VERBOSE, 
                   OptEnum.ADMHONLY, OptEnum.ONSONLY); 
            break;
         case 6: 
            SvNodeNoFQDN(OptEnum.NODE_N);
            break;
         case 7: 
            SvNodeNoFQDN(OptEnum.NODE_N);
            SvAddr(OptEnum.ADDRESS,
                   OptEnum.NATADDRESS);
            SvSubnet(OptEnum.SUBNET);
            SvFile(OptEnum.CLIENTDATA);
            SvInt(OptEnum.EMPORT, OptEnum.ONSLOCALPORT, OptEnum.ONSREMOTEPORT);
            
            MvNode(OptEnum.REMOTESERVERS);
            MvAddr(OptEnum.PING_TARGET);
            
            // optional; single valued boolean
            SnBool(OptEnum.VERBOSE, OptEnum.UPGRADE, OptEnum.SKIP,
                   OptEnum.VIPLESS,
                   OptEnum.SCANCLIENT
                   );
            // deprecated
            deprecateOptVal(OptEnum.MULTICASTIPADDR, SINGLE, OptVal.ValTypeEnum.ADDRESS);
            deprecateOptVal(OptEnum.MULTICASTPORTNUM, SINGLE, OptVal.ValTypeEnum.ADDRESS);
            break;
         case 8: 
            MvNode(OptEnum.NODE_N);
            // optional; single valued opts, boolean
            SnBool(OptEnum.FORCE, OptEnum.NOPROMPT, OptEnum.VERBOSE);
            break;  

         case 9: 
            SvStr(OptEnum.NETTYPE_U);
            
            
            SvNodeNoFQDN(OptEnum.NODE_N);
            SvAddr(OptEnum.ADDRESS,
                  OptEnum.NATADDRESS);
             SvSubnet(OptEnum.SUBNET);
             MvNode(OptEnum.REMOTESERVERS);
            SvInt(OptEnum.EMPORT, OptEnum.ONSLOCALPORT, OptEnum.ONSREMOTEPORT);
            
            
            SnBool(OptEnum.VERBOSE, OptEnum.SKIP);
            SvFile(OptEnum.CLIENTDATA);
            MvAddr(OptEnum.PING_TARGET);

            deprecateOptVal(OptEnum.MULTICASTIPADDR, SINGLE, OptVal.ValTypeEnum.ADDRESS);
            deprecateOptVal(OptEnum.MULTICASTPORTNUM, SINGLE, OptVal.ValTypeEnum.INT);

            // Two separate mandatory combinations: NODE_N together with ADDRESS, or SUBNET on its
            // own.
            mandatoryOptCombination(OptEnum.NODE_N, OptEnum.ADDRESS);
            mandatoryOptCombination(OptEnum.SUBNET);
            break;  

         case 10: 
            // single valued opts, integer
            SvInt(OptEnum.INNER);
            // optional; single valued opts, boolean
            SnBool(OptEnum.LISTENER, OptEnum.VIPONLY, OptEnum.ONSONLY, OptEnum.EONSPORT);
            deprecateOptVal(OptEnum.NODE_N, SINGLE, OptVal.ValTypeEnum.STRING, true);
            break;
         case 11: 
            MvStr(OptEnum.ENVS);
            SvStr(OptEnum.ENV);
            // optional; single valued opts, boolean
            SnBool(OptEnum.VERBOSE,OptEnum.VIPONLY,OptEnum.ONSONLY);
            deprecateOptVal(OptEnum.EONSPORT, SINGLE, OptVal.ValTypeEnum.INT, true);
            deprecateOptVal(OptEnum.NODE_N, SINGLE, OptVal.ValTypeEnum.STRING, true);
            // ENVS and ENV are registered as separate mandatory combinations, one per call.
            mandatoryOptCombination(OptEnum.ENVS);
            mandatoryOptCombination(OptEnum.ENV);
            optionalOptCombination(OptEnum.VIPONLY);
            optionalOptCombination(OptEnum.ONSONLY);
            break;
         case 12: 
            // required; multiple valued opts, string
            MvStr(OptEnum.ENVS);
            SnBool(OptEnum.VERBOSE, OptEnum.VIPONLY, OptEnum.ONSONLY);
            deprecateOptVal(OptEnum.EONSPORT, SINGLE, OptVal.ValTypeEnum.INT);
            deprecateOptVal(OptEnum.NODE_N, SINGLE, OptVal.ValTypeEnum.STRING, true);
            mandatoryOpts(OptEnum.ENVS);
            break;
         case 13: 
            SnBool(OptEnum.VIPONLY, OptEnum.ONSONLY);
            // multiple valued opts, string
            MvStr(OptEnum.ENVS);
            deprecateOptVal(OptEnum.EONSPORT, SINGLE, OptVal.ValTypeEnum.BOOLEAN, true);
            deprecateOptVal(OptEnum.VERBOSE, SINGLE, OptVal.ValTypeEnum.BOOLEAN, true);
            deprecateOptVal(OptEnum.NODE_N, SINGLE, OptVal.ValTypeEnum.STRING, true);
            break;

         // An unrecognised verb prints usage and records message 1085 with the verb and noun text.
         // No options are registered.
         default: 
            Output.usage();
            setErrMsg(msgBndl_Prkf, "1085", true, m_verbText, m_nounText);
            break;
         
      } //switch
          
   }
   
}
