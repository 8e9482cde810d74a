/*
 * Models one node of a command-line grammar and uses that tree both to check token lists and to
 * build help text. A node is a named command with a selection mode, a list of CLOption children,
 * value metadata and syntax validators. isValid consumes the command name, then lets unprocessed
 * options consume tokens from copies of the list, marking each matched node processed.
 * isSemanticsValid is meant to follow and runs the processed options' checks and this command's
 * validators. After parsing, getUniqueKey and getDiscoveredSymbols read only the processed parts
 * of the tree, while getUsageText picks between a list summary, one top-level option's detailed
 * help and the general help.
 */
package oracle.ops.verification.framework.param.parser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Queue;
import java.util.Stack;
import java.util.concurrent.ConcurrentLinkedQueue;

import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.verification.framework.param.CLSyntax;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * CLCommand represents a command line command.
 * A command holds a name, a selection mode and a list of options,
 * each of which may in turn hold its own options.
 * m_parent refers to the object itself unless set otherwise.
 */
public class CLCommand
{
        /** number of columns to display for left hand side items in a -list output */
    private static final int   LIST_LHS_DISPLAY_LENGTH = 16;
    /**
     * Message bundle supplying the message ids this class uses for parse errors and help headers.
     */
    private static MessageBundle  s_msgBundle     = VerificationUtil.getMessageBundle("Prvp");
    protected String                  m_name             = null;
    /**
     * When this equals CLOptionSelection.CHOICE, isValid stops after the first option that matches
     * instead of trying the rest.
     */
    protected CLOptionSelection       m_selection        = null;
    /**
     * Child options; when null, isValid returns false after the name token has already been
     * removed from the list.
     */
    protected List<CLOption>          m_optionList       = null;
    protected String                  m_valueType        = null;
    protected boolean                 m_valueRequired    = false;
    protected List<CLOptionEnumItem>  m_valueList        = null;
    protected boolean m_required = true;
    /**
     * Defaults to this object, so a command whose parent is never set is its own parent;
     * getListText climbs parents until it reaches the command it runs on.
     */
    protected CLCommand               m_parent           = this;
    protected String                  m_description      = null;
    protected String                  m_detailedDescription = null;
    /**
     * Top-level options end the searches in getTopLevelOption and getTopLevelOptions and are the
     * entries the help and list texts show.
     */
    protected boolean                 m_topLevel         = false;
    protected boolean                 m_ignoreCase       = false;
    protected boolean                 m_fixedPosition    = true;
    protected String m_label = null;
    /**
     * Hidden options are left out of the help and list texts.
     */
    protected boolean                 m_hidden;
    /**
     * Set by isValid on a successful match; isValid skips options already marked, and
     * isSemanticsValid, getUniqueKey and getDiscoveredSymbols act only on marked options.
     */
    protected boolean m_processed = false;
    /**
     * Run in list order by isSemanticsValid, each receiving this command; the first one that
     * throws stops the rest.
     */
    protected List<CLSyntaxValidator> m_validatorList = new ArrayList<CLSyntaxValidator>();
    protected boolean                 m_hasValue = false;
    protected String                  m_value = null;
    /**
     * When set, getDiscoveredSymbols maps this name to the value, or to "TRUE" when there is none.
     */
    protected String                  m_symbolicName = null;
    protected boolean                 m_multipleValuesAllowed = true;
    /**
     * Decides whether this command's name becomes part of the key built by getUniqueKey.
     */
    protected boolean                 m_uniqueKeyPart = false;

    /**
     * Starts matching at index 0; see the two-argument form.
     */
    public boolean isValid(List<String> clTokens) throws InvalidCLException {
        return isValid(clTokens, 0);
    }

    /**
   * This command checks if the first element of the clTokens list matches
   * with m_name of this command.
   * @param clTokens a list of command line command argument strings
   * @return true if the public command argument list matches the command's
   *         syntax.  false if the argument does not match.
   * @throws InvalidCLException exception
   */
    public boolean isValid(List<String> clTokens, int currentTokenIndex) throws InvalidCLException {
        String token = "";
        boolean match = false;
        // A null or empty token list is simply no match and throws nothing.
        if(clTokens == null || clTokens.isEmpty())
        {
            return false;
        }
        token = clTokens.get(currentTokenIndex);

        // The comparison is exact and case-sensitive; m_ignoreCase is not consulted here.
        if(!m_name.equals(token)) {
            return false;
        }

        // compare each subsequent value with each token in the clTokens list
        clTokens.remove(currentTokenIndex);
        // Holds the error from the most recent option that threw; it is reported only if tokens
        // are left over at the end.
        InvalidCLException clException = null;
 
        if (m_optionList == null) {
               return false;
        }
        int i = 0;
        // Worked trace: tokens [cmd, -a, x, -b] with name cmd leave [-a, x, -b]. If option A
        // consumes -a x on its copy, the list becomes [-b], A is marked processed and the scan
        // restarts at index 0, where A is skipped and B can take -b. The loop ends after a full
        // pass in which no unprocessed option matches.
        while( i < m_optionList.size()) {
          CLOption option = m_optionList.get(i++);
          if(option.isProcessed() == true) {
              continue;
          }
          // Each option works on a copy so a failed or non-matching attempt leaves the real list
          // untouched; only a match commits the copy.
          List<String> clTokensCopy = new ArrayList<String>();  
          clTokensCopy.addAll(clTokens);
          try {
                match = option.isValid(clTokensCopy, currentTokenIndex);
          } catch(InvalidCLException e) {
                // A throwing option counts as no match, and scanning moves on to the next option.
                clException = e;
                continue;
          }
          if(match == false) {
               continue;
          }
          // A match clears an earlier option's error, so leftover tokens are then reported with
          // message 3509 unless another option throws afterwards.
          clException = null;
          clTokens.clear();
          clTokens.addAll(clTokensCopy);
          // Marking the option processed keeps the restarted scan from matching the same option a
          // second time.
          option.setProcessed(true);
          /* if selection is choice, then each list element
             can only match to one element.   Otherwise, it's only
             a problem of repeated declaration, but not a syntax error.
           */
          if (CLOptionSelection.CHOICE.equals(m_selection)) {
                /* break out of the loop */
                break;
          } 
          /* else: try the remaining entries in the list */
         i = 0;
        }
           
        // Any token that no option consumed is an error: the last option error is rethrown,
        // otherwise message 3509 names the first leftover token.
        if (!clTokens.isEmpty()) {
               if(clException != null) {
                    throw clException;
               } else {
               throw new InvalidCLException(s_msgBundle.getMessage("3509", false, new String[]{clTokens.get(0)}));
               }
        }

        // match holds the value returned by the last option that returned without throwing;
        // options skipped as processed or that threw leave it unchanged.
        if (!match) {
               /*
                 no match from this level the syntax is not valid.
               */
               throw new InvalidCLException(s_msgBundle.getMessage("1001", true));
        }
        
        // Marking this command processed is what lets getUniqueKey build a key for it instead of
        // returning an empty string.
        setProcessed(true);
        
        return true;
    }

    /**
   * This method is called after isValid() call.  It checks the semantics of
   * each processed option and then runs every validator of this command.
   */
    public boolean isSemanticsValid(List<String> clTokens) throws InvalidCLException {
        // Only options marked processed by isValid are checked, in list order; errors surface as
        // InvalidCLException, so a normal return is always true.
        if (m_optionList != null) {
              int i = 0;
              while( i < m_optionList.size()) {
                CLOption option = m_optionList.get(i++);
                if(option.isProcessed() == true) {
                     option.isSemanticsValid(clTokens);
                }
              }
        }
        // Every validator sees the same token list and this command; TimeOutValidator, for
        // example, reads this command's value.
        for (CLSyntaxValidator validator: m_validatorList) {
              validator.isValid(clTokens, this);
        }
        return true;
    }

    /**
     * Resolves which top-level option the tokens name, removing this command's name token from the
     * given list when a name is set; a null name matches without consuming a token.
     */
    public CLOption getTopLevelOption(List<String> clTokens) {
        // compare each subsequent value with each token in the clTokens list
        if (clTokens == null || clTokens.isEmpty()) {
              return null;
        }
        String token = clTokens.get(0);
        if (m_name != null)  {
               if(!m_name.equals(token)) {
                    return null;
               }
               clTokens.remove(0);
        }

        // Support recursive matching for the end node 
        CLOption topLevelOption = null;
        List<String> clTokensCopy = null;
        for (int i = 0; i < m_optionList.size(); i++) {
               CLOption option = m_optionList.get(i);
               // An option qualifies when it has no name or its name equals the next token, so
               // unnamed options are descended into without checking a token.
               if ((option.getName() == null) || (!clTokens.isEmpty() && option.getName().equals(clTokens.get(0)))) {
                     // A top-level option ends the search at once; otherwise the option's own
                     // getTopLevelOption runs on a copy, so a failed branch does not consume
                     // tokens needed by later siblings.
                     if (option.isTopLevel()) {
                           topLevelOption = option;
                           break;
                     } else {
                           clTokensCopy = new ArrayList<String>();
                           clTokensCopy.addAll(clTokens);
                           topLevelOption = option.getTopLevelOption(clTokensCopy);
                           if (topLevelOption != null) {
                                 break;
                           }
                     }
               }
        }
        // Null when no branch leads to a top-level option.
        return topLevelOption;
    }

    /**
   * Return a list of options in a command that has isTopLevel() returns true.
   */
    protected List<CLOption> getTopLevelOptions() {
        if (m_optionList == null) {
              return null;
        }
        List<CLOption> topOptionList = new ArrayList<CLOption>();
        // Depth-first walk in list order: children are pushed in reverse so the first child pops
        // first, and descent stops at any top-level option. Example: options [A (top), B with
        // children C (top) and D (top)] yield [A, C, D].
        Stack<CLOption> optionStack = new Stack<CLOption>();
        for (int i = m_optionList.size(); i > 0;i--) {
              optionStack.add(m_optionList.get(i-1));
        }
        do {
              CLOption option = optionStack.pop();
              if (option.isTopLevel()) {
                    topOptionList.add(option);
              } else {
                    if  (option.getOptionList() !=null && option.getOptionList().size() > 0) {
                         for (int  i = option.getOptionList().size(); i > 0;i--) {
                               optionStack.add(option.getOptionList().get(i-1));
                         }
                    }
              }
        } while (!optionStack.isEmpty());
        return topOptionList;
    }

    /**
     * Breadth-first walk that collects every option at every depth, top-level or not; for example
     * [A with child A1, B] yields [A, B, A1]. The queue serves only as a FIFO.
     */
    protected List<CLOption> getAllOptions() {
        if (m_optionList == null) {
              return null;
        }
        List<CLOption> optionList = new ArrayList<CLOption>();
        Queue<CLOption> optionQueue = new ConcurrentLinkedQueue<CLOption>();
        optionQueue.addAll(m_optionList);
        do {
              CLOption option = optionQueue.remove();
              optionList.add(option);
              if  (option.getOptionList() != null && option.getOptionList().size() > 0) {
                     optionQueue.addAll(option.getOptionList());
              }
        } while (!optionQueue.isEmpty());
        return optionList;
    }

    /**
     * A second token equal to CLSyntax.STR_LIST gives the list text, tokens resolving to a
     * top-level option give its detailed help, and anything else gives the general help.
     */
    public String getUsageText(String[] commandTokens) {
        // Copied into a mutable list because getTopLevelOption removes tokens from the list it is
        // given.
        List<String> clTokens = new ArrayList<String>();
        for (String token: commandTokens) {
              clTokens.add(token);
        }
        if (clTokens.size() > 1 && clTokens.get(1).equals(CLSyntax.STR_LIST)) {
              return getListText();
        }
        CLOption topLevelOption = getTopLevelOption(clTokens);
        if (topLevelOption != null) {
              return getDetailedHelp(topLevelOption);
        }
        return getHelpText();
    }

    /**
     * Builds the stage or component usage prefix when this command has that name, then a header
     * from message 3501 with the label, then one help block per visible top-level option.
     */
    public String getHelpText() {
        StringBuilder sb = new StringBuilder();
        List<CLOption> topLevelOptionList = getTopLevelOptions();
        // Without options the result is an empty string.
        if (topLevelOptionList == null) {
              return sb.toString();
        }
        if (getName().equals(CLSyntax.STR_STAGE)) {
              sb.append(CLSyntax.getUsageText_stage_usage());
        } else if (getName().equals(CLSyntax.STR_COMPONENT)) {
              sb.append(CLSyntax.getUsageText_comp_usage());
        }
        sb.append(CLSyntax.LSEP + s_msgBundle.getMessage("3501", false, new String[]{getLabel()}));
        sb.append(CLSyntax.LSEP);
        for (CLOption option: topLevelOptionList) {
              if (!option.isHidden() && isRuncluvfySupported(option)) {
                    sb.append(getHelpText(option) + CLSyntax.LSEP);
              }
        }
        return sb.toString();
    }

    /**
   * indent depth is iteratorCount.
   */
    public String getHelpText(CLOption option) {
        return getHelpText(option, 0, "");
    }

    /**
     * Delegates to the option's own help text with the given depth and spacer.
     */
    protected String getHelpText(CLOption option, int iteratorCount, String spacerString) {
        return option.getHelpText(option, iteratorCount++, spacerString);
    }

    protected String getDisplayString() {
        return "";
    }

    /**
  * Treat each option item different in display.
  * For topLevel options and labels, add the full detailed descriptions.
   **/
    public String getDetailedHelp(CLOption topLevelOption) {
        // Output has three parts: the option's help text, a synopsis line for each distinct
        // visible option that has a description, and a description section.
        StringBuilder sb = new StringBuilder();
        sb.append(getHelpText(topLevelOption));
        if (topLevelOption.getOptionList() != null && topLevelOption.getOptionList().size() > 0)   {
              // Options are deduplicated by name, so a name appearing in several branches is
              // listed once, using its first occurrence in breadth-first order.
              List<String> processedOption = new ArrayList<String>();
            boolean first = true;
              for (CLOption option: topLevelOption.getAllOptions()) {
                    if (option.isHidden() || processedOption.contains(option.getName())) {
                          continue;
                    }
                    processedOption.add(option.getName());
                    if (option.getDescription() != null) {
                          // The first synopsis line is preceded by two line separators to leave a
                          // blank line after the help text; later lines get one.
                          if (!first) {
                               sb.append(CLSyntax.LSEP);
                          } else {
                             sb.append(CLSyntax.LSEP);
                              sb.append(CLSyntax.LSEP);
                               first = false;
                          }
                          String displayText = "";
                      // A label is shown as <label> in place of the name.
                      if (option.getLabel() != null) {
                           displayText = "<"+option.getLabel() + "> ";
                      } else {
                              displayText = option.getName() + " ";
                          }
                          sb.append(displayText + option.getDescription());

                    }
               }
         }
         // The description section joins the top-level detailed description with each distinct
         // option's detailed description, separated by spaces; hidden options are not skipped in
         // this pass.
         sb.append(CLSyntax.LSEP + CLSyntax.LSEP+CLSyntax.DESCRIPTION_TEXT);
         sb.append(topLevelOption.getDetailedDescription());
         if (topLevelOption.getOptionList() != null && topLevelOption.getOptionList().size() > 0)   {
                  List<String> processedOption = new ArrayList<String>();
                  for (CLOption option: topLevelOption.getAllOptions()) {
                  if (!processedOption.contains(option.getName())) {
                        processedOption.add(option.getName());
                        if (option.getDetailedDescription() != null) {
                        sb.append(" " + option.getDetailedDescription());
                        }
                  }
                  }
        }
        sb.append(CLSyntax.LSEP);
        return sb.toString();
    }

    /**
     * Returns a text listing each visible top level option with its
     * description.
     */
    public String getListText() {
        // Lists each visible top-level option on one indented line as a padded name, a colon and
        // its description, after the same usage prefix as getHelpText and a header from message
        // 3500.
        StringBuilder sb = new StringBuilder();
        List<CLOption> topLevelOptionList = getTopLevelOptions();

        if (topLevelOptionList == null) {
              return sb.toString();
        }
        if (getName().equals(CLSyntax.STR_STAGE)) {
              sb.append(CLSyntax.getUsageText_stage_usage());
        } else if (getName().equals(CLSyntax.STR_COMPONENT)) {
              sb.append(CLSyntax.getUsageText_comp_usage());
        }
        sb.append(CLSyntax.LSEP);
        sb.append(s_msgBundle.getMessage("3500", false, new String[]{getLabel()})+  CLSyntax.LSEP); 
        for (CLOption option: topLevelOptionList) {
           if (!option.isHidden()  && isRuncluvfySupported(option)) {
                    String parents = "";
                    CLCommand parent = option.getParent();
                    // Walks up from the option's parent to this command, and each named ancestor
                    // overwrites the prefix, so the one nearest this command wins. For example, an
                    // option under b under a under this command gets the prefix "a ".
                    for (;parent != this;parent = parent.getParent()) {
                          if (parent.getName() != null) {
                               parents = parent.getName() + " ";
                          }
                    }
                    String displayText = parents + option.getName();
                    // Padding lines up the colon column for names up to 16 characters; longer
                    // names are left as they are.
                    displayText = getPaddedString(displayText, LIST_LHS_DISPLAY_LENGTH);
                    sb.append("      " + displayText  +" : " + option.getDescription() + CLSyntax.LSEP);
              }
        }
        return sb.toString();
    }

    /**
     * Method that takes an option and returns a boolean indicating
     * whether or not the option is interesting to runcluvfy
     * @param opt - the option to check
     * @return true if this option is supported by runcluvfy, false otherwise
     */
    private boolean isRuncluvfySupported(CLOption opt)
    {
        // Returns true for every option, so the help filters depend only on isHidden.
        return true;
    }

    private String getPaddedString(String str, int length) {
        int strLength = 0;
        if (str != null) {
              strLength = str.length();
        }
        // Appends spaces until the target length is reached; for example "stage" (5 characters)
        // padded to 16 gets 11 spaces.
        while(strLength++ < length) {
               str += " ";
        }
        return str;
    }

    public boolean isFixedPosition() {
        return m_fixedPosition;
    }

    public void setFixedPosition(boolean fixedPosition) {
        m_fixedPosition = fixedPosition;
    }

    public boolean isTopLevel() {
        return m_topLevel;
    }

    public void setTopLevel(boolean topLevel) {
        m_topLevel = topLevel;
    }

    public String getDescription() {
        return m_description;
    }

    public void setDescription(String description) {
        m_description = description;
    }

    public String getDetailedDescription() {
        return m_detailedDescription;
    }

    public void setDetailedDescription(String detailedDescription) {
        m_detailedDescription = detailedDescription;
    }

    public CLCommand getParent() {
        return m_parent;
    }

    public void setParent(CLCommand parent) {
        this.m_parent = parent;
    }

    public void setLabel(String label) {
        m_label = label;
    }

    public String getLabel() {
        String label = m_label;
        // For an ENUM value type, compared ignoring case, the label becomes the list of allowed
        // values instead of m_label.
        if ("ENUM".equalsIgnoreCase(getValueType())) {
               label = getValueListAsString();
        }
        return label;
    }

    protected String getDisplayText() {
        String displayText = m_name;
        // ENUM options show their values in braces and others their label in angle brackets; for
        // example, name -mode with items fast and slow gives "-mode {fast|slow}".
        if ("ENUM".equalsIgnoreCase(getValueType())) {
              displayText += " {"+getValueListAsString()+"}";
        } else if (m_label !=null) {
              displayText += " <"+m_label+">";
        }
        return displayText;
    }

    public String getValueListAsString() {
        String label = "";
        // Joins the visible enum item texts with "|" and skips hidden ones; items a, b (hidden)
        // and c give "a|c", and non-ENUM types give an empty string.
        if ("ENUM".equalsIgnoreCase(getValueType())) {
              boolean first = true;
              for (CLOptionEnumItem item: getValueList()) {
                    if(item.isHidden()) {
                          continue;
                    }
                    if (first) {
                         first = false;
                    } else {
                         label += "|";
                    }
                    label += item.getText();
              }
        }
        return label;
    }

    public boolean isRequired() {
        return this.m_required;
    }

    public void setRequired(boolean mRequired) {
        this.m_required = mRequired;
    }

    public boolean isValueRequired() {
        return this.m_valueRequired;
    }

    public void setValueRequired(boolean valueRequired) {
        this.m_valueRequired = valueRequired;
    }

    public String getValueType() {
        return m_valueType;
    }

    public void setValueType(String mValueType) {
        this.m_valueType = mValueType;
    }

    public void setName(String name) {
        this.m_name = name;
    }

    public String getName() {
        return m_name;
    }

    /**
     * With navigateParent set, climbs the parent chain until it finds a command with a non-null
     * name.
     */
    public String getName(boolean navigateParent) {
        if(!navigateParent){
              return getName();
        }
        if (m_name != null) {
              return m_name;
        }
        return getParent().getName(navigateParent);
    }

    public void setSelection(CLOptionSelection selection) {
        this.m_selection = selection;
    }

    public CLOptionSelection getSelection() {
        return m_selection;
    }

    public List<CLOption> getOptionList() {
        return m_optionList;
    }

    public void setOptionList(List<CLOption> mOptionList) {
        this.m_optionList = mOptionList;
    }

    public void setValueList(List<CLOptionEnumItem> items) {
        this.m_valueList = items;
    }

    public List<CLOptionEnumItem> getValueList() {
        return m_valueList;
    }

    public String toString() {
        return "name="+m_name;
    }

    public void setHidden(boolean hidden) {
        m_hidden = hidden;
    }

    public boolean isHidden() {
        return this.m_hidden;
    }

    public boolean isIgnoreCase() {
        return m_ignoreCase;
    }

    public void setIgnoreCase(boolean ignoreCase) {
        m_ignoreCase = ignoreCase;
    }

    public boolean isProcessed() {
        return m_processed;
    }

    public void setProcessed(boolean processed) {
        m_processed = processed;
    }

    public void setValidatorList(List<CLSyntaxValidator> validatorList) {
        m_validatorList = validatorList;
    }

    public boolean hasValue() {
        return m_hasValue;
    }

    public String getValue()
    {
        return m_value;
    }

    public void setValue(String value) {
        m_value = value;
    }

    public void setSymbolicName(String symbolicName) {
        m_symbolicName = symbolicName;
    }

    public String getSymoblicName() {
        return m_symbolicName;
    }

    public boolean getMultipleValuesAllowed() {
        return m_multipleValuesAllowed;
    }

    public void setMultipleValuesAllowed(boolean multipleValuesAllowed) {
        this.m_multipleValuesAllowed = multipleValuesAllowed;
    }

    public boolean isUniqueKeyPart() {
        return m_uniqueKeyPart;
    }

    public void setUniqueKeyPart(boolean uniqueKeyPart) {
        m_uniqueKeyPart = uniqueKeyPart;
    }

    /**
     * Builds a dotted key from processed nodes: this name when it is a key part, then each
     * processed child's non-empty key in list order. A key part "comp" with child keys "nodes" and
     * "" gives "comp.nodes", and an unprocessed command gives "".
     */
    public String getUniqueKey() {
        StringBuilder uniqueKey = new StringBuilder();
        if (!isProcessed()) {
              return "";
        }
        if (isUniqueKeyPart()) {
              uniqueKey.append(this.getName());
        }
        // traverse through the node tree looking for the uniqueKeyparts
        if (m_optionList != null) {
              int i = 0;
              while (i < m_optionList.size()) {
                    CLOption option = m_optionList.get(i++);
                    if(option.isProcessed() == true) {
                          String optionUniqueKey = option.getUniqueKey();
                          if (optionUniqueKey!=null && optionUniqueKey.length() > 0) {
                                // The dot goes only between parts, so a command that is not a key
                                // part starts with its first child's key.
                                if (uniqueKey.length() > 0) {
                                      uniqueKey.append(".");
                               }
                               uniqueKey.append(optionUniqueKey);
                          }
                    }
              }
        }
        return uniqueKey.toString();
    }

    /**
     * Collects symbol-to-value pairs from this command and from its processed options through
     * their own getDiscoveredSymbols.
     */
    public HashMap<String, String> getDiscoveredSymbols() {
        HashMap<String, String> discoveredSymbols = new HashMap<String, String>();

        if (m_symbolicName != null) {
              // A symbol with no value is recorded as "TRUE".
              if (hasValue() == true) {
                    discoveredSymbols.put(m_symbolicName, this.getValue());
              } else {
                    discoveredSymbols.put(m_symbolicName, "TRUE");
              }
        }

        if (m_optionList != null) {
              int i = 0;
              while (i < m_optionList.size()) {
                    CLOption option = m_optionList.get(i++);
                    if(option.isProcessed() == true) {
                          // putAll lets a later option's entry replace an earlier one, or this
                          // command's own entry, when the symbol names are equal.
                          discoveredSymbols.putAll(option.getDiscoveredSymbols());
                    }
              }
        }
        return discoveredSymbols;
    }
}
