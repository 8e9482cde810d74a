/*
 * Reads an XML description of the arguments a tool accepts, checked first against a bundled
 * schema, into a table of CommandLineArgument entries keyed by main name and by alias, and then
 * parses real argument lists against that table. The constructor runs initialize, which fills
 * supportedArgs, the alias and deprecation maps, mutual-exclusion and dependency groups and the
 * per-type name lists; load must come after it and sorts each token into passedArgs,
 * unsupportedPassedArgs or nonOptionArguments. Lookups such as getArgumentValue and
 * isArgumentPassed read a flat name-to-value map built from those three stores on first use. That
 * map is not cleared by load, so calls to load should finish before the first lookup. Name
 * matching follows the ignoreCase and underscore-stripping settings, and can also try colon-joined
 * associated-object prefixes.
 */
package oracle.install.commons.base.util.cli;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import oracle.install.commons.base.util.PlatformInfo;
import oracle.install.commons.bean.TypeTranslator;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StringUtils;
import oracle.install.commons.util.XmlSupport;
import oracle.install.commons.util.exception.ApplicationException;
import oracle.install.commons.util.exception.ErrorInfo;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class CommandLineArguments {
	 
	 private static final Logger logger = Logger.getLogger(CommandLineArguments.class.getName());
     
     /**
      * Schema that initialize validates the arguments XML against before any XPath parsing; it is
      * public and static, so it can be replaced before an instance is built.
      */
     public static URL cmdArgsXsd = CommandLineArguments.class.
    		 getResource("/oracle/install/commons/base/util/resource/commandline_arguments_schema.xsd");
     
     /**
      * LinkedHashMap, so iteration follows XML order. It holds one entry per main name and one
      * separate CommandLineArgument per alias, each copied from its main entry when the XML is
      * read.
      */
     private Map<String, CommandLineArgument> supportedArgs;
     /**
      * Filled by load with the very objects held in supportedArgs, so a value set while parsing
      * also stays on the supported entry and is still there on a later load.
      */
     private Map<String, CommandLineArgument> passedArgs;
     /**
      * Maps a replacement name (the deprecatedBy attribute) to the name of the deprecated argument
      * it replaces, not the other way round.
      */
     private Map<String, String> deprecatedArgs;
     /**
      * Maps each alias to the main argument name it was declared on.
      */
     private Map<String, String> aliasNames;
     /**
      * Tokens that carry start characters but match no supported argument, keyed with their start
      * characters still on and mapped to the token taken as their value, or to null.
      */
     private Map<String, String> unsupportedPassedArgs;
     private String resourceBundleName;
     private boolean ignoreCase=false;
     /**
      * Set from a system property in initialize; when true, underscores are removed from both
      * names before they are compared.
      */
     private boolean stripUnderscores=false;     
     /**
      * When true, a token starting with start characters can still be taken as a value as long as
      * the rest of it names no supported argument; see isValueArgument.
      */
     private boolean acceptSpecialValues=true;
     private String toolName;
     private boolean displayContextIds=true;
     /**
      * The four type lists get names in XML order through updateTypeArguments; flag, command and
      * object names are then trimmed and possibly sorted by sortArgs, while optionArgs keeps XML
      * order and is what load checks name=value tokens against.
      */
     private List<String> flagArgs = new ArrayList<String>();
     private List<String> objectArgs = new ArrayList<String>();
     private List<String> commandArgs = new ArrayList<String>();
     private List<String> optionArgs = new ArrayList<String>();
     /**
      * Default bundle, swapped in initialize when the XML root names a resourceBundle.
      */
     private Resource resourceBundle=
                                         Application.getInstance().getDefaultResource();

     /**
      * Plain tokens with no start characters that load did not resolve to a supported argument,
      * such as name=value pairs whose name is not an option, kept in the order given.
      */
     private List<String> nonOptionArguments;
     private Map<String,MutualExclusiveArgsGroup> mutualExclusiveArgsGroups;
     /**
      * Entries from both MandatoryDependentArgsGroup and DependentArgsGroup go into this one map
      * keyed by group id, so a later group with the same id replaces an earlier one.
      */
     private Map<String, List<String>> dependentArgsGroups;
     private String currentContextId;
     /**
      * Union of the root availableContextIds attribute and every argument's contextId list.
      */
     private Set<String> availableContextIds;
     private boolean sortHelpOutput=false;
     private boolean processSystemProperties=false;
     /**
      * Flat name-to-value view built by loadArgumentsMap on the first lookup and kept from then
      * on.
      */
     private Map<String,String> passedArgsMap; 
     /**
      * Top-level argument name to its occurrences, each with nested dependents; load fills it only
      * when the allowArgumentMultipleUsage system property is true.
      */
     private Map<String,List<CLIArgument>> passedArgsTreeMap;
     /**
      * Associated-object names consumed at the start of the command line; lookups try them as
      * colon-joined prefixes before the bare name.
      */
     private List<String> processedAssociatedObjects;


    /**
     * Builds an instance that is not tied to any context, so isArgContextMatched accepts every
     * argument.
     */
    public CommandLineArguments(String toolName) {
    	this(toolName,null);
    }


    public CommandLineArguments(String toolName,String currentContextId) {
    	this.toolName = toolName;
    	this.currentContextId=currentContextId;
    	// A blank context id is stored as null, which makes the instance behave as if no context
    	// was given.
    	if(null!=currentContextId && currentContextId.trim().isEmpty())
    		this.currentContextId=null;
		// All XML reading happens here, so a missing or invalid arguments file makes the
		// constructor itself throw ApplicationException.
		initialize();
	}
	
	/**
	 * Finds the arguments XML, validates it, reads the tool-wide root attributes, builds one
	 * CommandLineArgument per CommandLineArg node (plus alias copies), reads the group elements,
	 * and then adds the built-in showCompleteHelp, showUsage and contextId arguments when the XML
	 * does not declare them.
	 */
	protected void initialize(){

		// Boolean.getBoolean gives true only when the property is set to "true", ignoring case; an
		// unset property gives false.
		this.stripUnderscores = Boolean.getBoolean("application.commandline.cmdLineArgStripUnderscores");
		// Unlike the line above, this setting defaults to true and is false only when the property
		// holds something other than "true".
		this.acceptSpecialValues = Boolean.parseBoolean(
				System.getProperty("application.commandline.cmdLineEnableValuesWithStartChars", "true"));

		// The path comes from the handler first and from a system property second; if both are
		// missing nothing is loaded and supportedArgs, aliasNames and deprecatedArgs stay null.
		String cmdArgsXMLFile = CommandLineArgumentHandler.getSupportedCommandtArgsXML(this.toolName);

		if (cmdArgsXMLFile == null || cmdArgsXMLFile.length() == 0) 
			cmdArgsXMLFile = System.getProperty("application.commandline.argsxml.path");
		
		// A path that exists on disk is used as a file URL; otherwise the same string is looked up
		// as a classpath resource.
		if (cmdArgsXMLFile != null) {
			File cmdArgsFile = new File(cmdArgsXMLFile);
			URL cmdArgsXML = null;
			// a direct path is specified
			if (cmdArgsFile.exists()) {
				try {
					cmdArgsXML = cmdArgsFile.toURI().toURL();
				} catch (MalformedURLException e1) {
					logger.log(Level.INFO, "Specified cmd xml is not a direct file.");
				}
			}
			// read it from classpath
			if (cmdArgsXML == null)
				cmdArgsXML = CommandLineArguments.class.getResource(cmdArgsXMLFile);
			
			// Neither the file system nor the classpath gave a URL, so construction fails with the
			// path in the error.
			if (cmdArgsXML == null)
				throw new ApplicationException(CommandLineArgErrorCode.INVALID_COMMANDLINE_ARG_XML, cmdArgsXMLFile);
			
			InputStream cmdArgStream =null;
			// Any validation exception is wrapped, so a file that breaks the schema never reaches
			// the XPath parsing below.
			try {
				XmlSupport.validate(cmdArgsXML,
						cmdArgsXsd);
			} catch (Exception e) {
				throw new ApplicationException(e, CommandLineArgErrorCode.INVALID_COMMANDLINE_ARG_XML,
						cmdArgsXMLFile);
			}
			
			
			// The URL is opened a second time here for XPath; the finally block closes this stream
			// on every path, including failures.
			try {
				cmdArgStream = cmdArgsXML.openStream();
				InputSource source = new InputSource(cmdArgStream);
				XPath xpath = XPathFactory.newInstance().newXPath();
				// Created before any attribute is read, because both the root attribute and each
				// argument's contextId add to it.
				availableContextIds = new HashSet<String>();
				
				// Evaluated against the whole document, so CommandLineArgsList is read as the root
				// element and its attributes below are tool-wide settings.
				Node cmdArgListNode = (Node) xpath.evaluate("CommandLineArgsList",
						source, XPathConstants.NODE);
				NamedNodeMap attributs = cmdArgListNode.getAttributes();
				Node attribute = attributs.getNamedItem("toolName");
				// The toolName system property overrides the XML value only when the XML has the
				// attribute; without it the name given to the constructor stays.
				if (attribute != null) {
					// Check if the tool name is set in System properties if so give that preference. 
					this.toolName = System.getProperty("application.commandline.toolName", attribute.getNodeValue());
				} else
					logger.log(Level.WARNING, "tool name is not specified in command line args xml.");
				
				attribute = attributs.getNamedItem("ignoreCase");
				if (attribute != null) {
					// Boolean.valueOf yields true only for "true" in any case; any other text
					// gives false.
					this.ignoreCase = Boolean.valueOf(attribute.getNodeValue()); 
				} 
				attribute = attributs.getNamedItem("displayContextIds");
				if (attribute != null) {
					this.displayContextIds = Boolean.valueOf(attribute.getNodeValue()); 
				} 
				
				// Read before the CommandLineArg loop, so every sortArgs call inside that loop
				// already sees this setting.
				attribute = attributs.getNamedItem("sortHelpOutput");
				if (attribute != null) {
					this.sortHelpOutput = Boolean.valueOf(attribute.getNodeValue()); 
				}
				
				attribute = attributs.getNamedItem("availableContextIds");
				if (attribute != null) {
		
					// Split on commas with no trimming, so "a, b" registers "a" and " b".
					String value = attribute.getNodeValue();
					if(null!=value && !value.isEmpty())
					availableContextIds.addAll(Arrays.asList(value.split(",")));
				}
				
				attribute = attributs.getNamedItem("processSystemProperties");
				if (attribute != null) {
					String value = attribute.getNodeValue();
					if(null!=value && !value.isEmpty())
					processSystemProperties = Boolean.valueOf(attribute.getNodeValue()); 
				}
				
				attribute = attributs.getNamedItem("resourceBundle");
				if (attribute != null) { 
					
					//Fetch Resource bundle path
					this.resourceBundleName = attribute.getNodeValue();
					this.resourceBundle = Application.getInstance().getResource(resourceBundleName);
				} else
					logger.log(Level.WARNING, "resouce bundle path is not specified in command line args xml.");

				// Each CommandLineArg child of the root becomes one entry; attributes are read in
				// a fixed order because some steps depend on earlier ones, for example the name is
				// needed by updateTypeArguments.
				NodeList cmdArgsNodeList = (NodeList) xpath.evaluate(
						"CommandLineArg", cmdArgListNode, XPathConstants.NODESET);					
					if (cmdArgsNodeList != null) {
						// Fresh maps for this XML; supportedArgs keeps insertion order so help
						// output can follow the file.
						this.supportedArgs = new LinkedHashMap<String, CommandLineArgument>();
						this.deprecatedArgs = new HashMap<String, String>();
						this.aliasNames = new HashMap<String, String>();
						int noOfArgs = cmdArgsNodeList.getLength();
						for (int i = 0; i < noOfArgs; i++) {
							CommandLineArgument commandLineArgument = new CommandLineArgument();
							Node cmdArgNode = cmdArgsNodeList.item(i);
							attributs = cmdArgNode.getAttributes();						
							
							//Fetch Name				
							attribute = attributs.getNamedItem("name");
							if (attribute != null){
								commandLineArgument.setName(attribute.getNodeValue());
							}
							
							//Fetch Value Expected
							attribute = attributs.getNamedItem("valueExpected");
							if (attribute != null)
								commandLineArgument.setValueExpected(ValueExpectedType.getEnumMember(attribute.getNodeValue()));
							
							//Fetch Type
							attribute = attributs.getNamedItem("type");
							CommandArgType type = null;
							if (attribute != null){
								Class<CommandArgType> typeClass =  CommandArgType.class;
								// The type both goes on the argument and adds its name to the
								// matching type list; a name read as null here would be added as
								// null.
								type = TypeTranslator.translate(attribute.getNodeValue(), typeClass);
								commandLineArgument.setType(type);
								updateTypeArguments(type, commandLineArgument.getName());	
							}
							
							//Fetch if the argument is top level or second level
							Node topLevelAttribute = attributs.getNamedItem("topLevel");
							// An explicit topLevel attribute wins; otherwise a typed argument
							// counts as top level and an untyped one keeps the CommandLineArgument
							// default.
							if (topLevelAttribute != null) {
								commandLineArgument.setTopLevel(Boolean.valueOf(topLevelAttribute.getNodeValue()));
							} else if(type != null){
								//If Top Level is not specified and type is specified, then consider as top level
								commandLineArgument.setTopLevel(true);
							}
							
							//Fetch mandatory dependencies
							attribute = attributs.getNamedItem("mandatoryDependents");
							if (attribute != null && attribute.getNodeValue() != null) {
								// Copied into an ArrayList because sortArgs removes and re-adds
								// elements, which the fixed-size list from Arrays.asList does not
								// allow.
								List<String> mandatoryDepArgs = new ArrayList<String>(
										Arrays.asList(attribute.getNodeValue().split(",")));
								sortArgs(mandatoryDepArgs);
								commandLineArgument.setMandatoryDependentArgs(mandatoryDepArgs);
							}
							
							//Fetch optional dependencies
							attribute = attributs.getNamedItem("optionalDependents");
							if (attribute != null && attribute.getNodeValue() != null) {
								List<String> optionalDepArgs = new ArrayList<String>(
										Arrays.asList(attribute.getNodeValue().split(",")));								
								sortArgs(optionalDepArgs);
								commandLineArgument.setOptionalDependentArgs(optionalDepArgs);
							}
							
							//Fetch Mutual exclusive group Id
							attribute = attributs.getNamedItem("mutualExclusivesGroupId");
							if (attribute != null && attribute.getNodeValue() != null) {
								commandLineArgument.setMutualExclusivesGroupId(attribute.getNodeValue());
							}
							
							//Fetch Supported Platforms
							attribute = attributs.getNamedItem("supportedPlatforms");
							if (attribute != null) {
								List<CommandLineArgument.Platform> supportedPlaforms = new ArrayList<CommandLineArgument.Platform>();
								String platforms = attribute.getNodeValue();
								if (platforms != null) {
									Class<CommandLineArgument.Platform> platformType =  CommandLineArgument.Platform.class;
									// Each comma-separated token is translated on its own with no
									// trimming, so spaces around commas reach TypeTranslator
									// unchanged.
									for (String platform : platforms.split(",")) {
										supportedPlaforms.add(TypeTranslator.translate(platform,platformType));
									}
									commandLineArgument.setSupportedPlatforms(supportedPlaforms);
								}								
							}
							
							//Fetch isHidden
							attribute = attributs.getNamedItem("hidden");
							if (attribute != null) {
								commandLineArgument.setHidden(Boolean.parseBoolean(attribute.getNodeValue()));
							}
							
							//Fetch isSecure
							attribute = attributs.getNamedItem("secure");
							if (attribute != null) {
								commandLineArgument.setSecure(Boolean.parseBoolean(attribute.getNodeValue()));
							}
							
							//Fetch deprecated information
							attribute = attributs.getNamedItem("deprecated");
							if (attribute != null) {
								commandLineArgument.setDeprecated(Boolean.parseBoolean(attribute.getNodeValue()));
							}
							
							//Fetch deprecatedBy
							attribute = attributs.getNamedItem("deprecatedBy");
							if (attribute != null) {
								commandLineArgument.setDeprecatedBy(attribute.getNodeValue());
							}
							
							//Fetch Resource id
							attribute = attributs.getNamedItem("resourceId");
							if (attribute != null) {
								commandLineArgument.setResourceId(attribute.getNodeValue());
							}
							
							
							//Fetch context ids and register them as available
							attribute = attributs.getNamedItem("contextId");
							// Each id in the comma list is stored on the argument and added to
							// availableContextIds, which isArgContextMatched compares against.
							if (attribute != null && attribute.getNodeValue() != null) {
								String context = attribute.getNodeValue();
								if(context!=null && !context.isEmpty()){
									commandLineArgument.setContextId(Arrays.asList(context.split(",")));
									this.availableContextIds.addAll(commandLineArgument.getContextId());
								}
							}
							
							//Fetch optional
							attribute = attributs.getNamedItem("optional");
							if (attribute != null) {
								commandLineArgument.setOptional(Boolean.parseBoolean(attribute.getNodeValue()));
							}
							//Fetch skipMandatoryCheckOnValue
							attribute = attributs.getNamedItem("skipMandatoryCheckOnValue");
							if (attribute != null) {
								// Same trim-and-sort treatment as the dependent lists, through a
								// mutable copy.
								List<String> skipMandatoryCheckOnValueList = new ArrayList<String>(
										Arrays.asList(attribute.getNodeValue().split(",")));
								sortArgs(skipMandatoryCheckOnValueList);
								commandLineArgument.setSkipMandatoryCheckOnValue(skipMandatoryCheckOnValueList);
							}
							
							// Keyed by name; a second CommandLineArg with the same name replaces
							// the first entry but keeps the first one's position in the
							// LinkedHashMap.
							String key = commandLineArgument.getName();
							this.supportedArgs.put(key,
									commandLineArgument);
							
							// Only a deprecated argument that names its replacement is recorded,
							// as replacement name to deprecated name.
							if (commandLineArgument.isDeprecated()) {
								if (commandLineArgument.getDeprecatedBy() != null) {
									this.deprecatedArgs.put(commandLineArgument.getDeprecatedBy() , commandLineArgument.getName());
								}
							}
							
							//Construct alias names and put it in supportedArgs and this.aliasNames
							attribute = attributs.getNamedItem("aliasNames");
							if (attribute != null) {
								String aliasNames =  attribute.getNodeValue();
								if(aliasNames!= null && aliasNames.trim().length() > 0){
									String[] aliases = aliasNames.split(",");
									for (String alias : aliases) {
										// Each alias gets its own entry copied from the main one
										// at this point, so the allowMultipleOccurences value and
										// the context specifications read further down are not on
										// the alias entries; deprecation is copied by hand because
										// copyAttributesOfArg leaves it out.
										CommandLineArgument aliasArgument = new CommandLineArgument(); 
										aliasArgument.setName(alias);
										copyAttributesOfArg(aliasArgument,commandLineArgument);
										if (commandLineArgument.isDeprecated() && commandLineArgument.getDeprecatedBy() != null) {
											aliasArgument.setDeprecated(true);
											aliasArgument.setDeprecatedBy(commandLineArgument.getDeprecatedBy());
										}
										this.supportedArgs.put(alias,
												aliasArgument);
										this.aliasNames.put(alias,
												commandLineArgument.getName());
									}									
									commandLineArgument.setAliasNames(Arrays.asList(aliases));
								}								
							}
							
							//Fetch allowMultipleOccurences
							attribute = attributs.getNamedItem("allowMultipleOccurences");
							// Set only for a non-empty value; an empty attribute leaves the
							// default.
							if (attribute != null) {
								String validateAgainstMultipleInvoc = attribute.getNodeValue();
								if (validateAgainstMultipleInvoc != null && !validateAgainstMultipleInvoc.isEmpty()) 
									commandLineArgument.setAllowMultipleOccurences(Boolean.valueOf(validateAgainstMultipleInvoc));
							}
							
							// Nested ArgumentContext elements are parsed into context rules; an
							// empty result leaves the argument without context specifications.
							NodeList argumentContextNodeList = (NodeList) xpath.evaluate("ArgumentContext", cmdArgNode,
									XPathConstants.NODESET);
							if (argumentContextNodeList != null){
								List<ArgumentContext> availableArgumentContexts = initializeContextArgumentData(argumentContextNodeList,xpath);
								if (availableArgumentContexts.size() > 0) {
									commandLineArgument.setContextSpecifications(availableArgumentContexts);
								}
							}
							NodeList parentArgumentContextNodeList = (NodeList) xpath.evaluate("ParentArgumentContext", cmdArgNode,
									XPathConstants.NODESET);
							if (parentArgumentContextNodeList != null){
								List<ParentArgumentContext> availableParentArgumentContexts = 
										initializeParentArgumentData(parentArgumentContextNodeList,xpath);
								if (availableParentArgumentContexts.size() > 0) {
									List<ArgumentContext> availableArgumentContexts = commandLineArgument.getContextSpecifications();
									if(availableArgumentContexts==null)
										availableArgumentContexts = new ArrayList<ArgumentContext>();
									
									//Create a generic argument context applicable to all contexts
									ArgumentContext genericArgContext = new ArgumentContext();
									List<String> applicableContexts = new ArrayList<String>();
									applicableContexts.add("all");
									genericArgContext.setCompatibleContextIDs(applicableContexts);
									genericArgContext.setParentArgumentRules(availableParentArgumentContexts);
									
									//Now add this to the list
									availableArgumentContexts.add(genericArgContext);
									commandLineArgument.setContextSpecifications(availableArgumentContexts);
								}
							}
						}
					}
					
					// Each group maps its id to its comma-split argsList; a group with no id is
					// stored under a null key, and one with no argsList gets no list.
					NodeList mutualExclusiveGroupsList = (NodeList) xpath.evaluate("MutualExclusiveArgsGroup",
							cmdArgListNode, XPathConstants.NODESET); 
						
					if (mutualExclusiveGroupsList != null) {
						this.mutualExclusiveArgsGroups = new HashMap<String, MutualExclusiveArgsGroup>();
						int noOfArgs = mutualExclusiveGroupsList.getLength();
						for (int i = 0; i < noOfArgs; i++) {
							MutualExclusiveArgsGroup mutualExclusiveArgsGroup = new MutualExclusiveArgsGroup();
							Node mutualExclusiveArgGrpNode = mutualExclusiveGroupsList.item(i);
							attributs = mutualExclusiveArgGrpNode.getAttributes();
							
							//Fetch MutualExclusiveGroup Id
							attribute = attributs.getNamedItem("id");
							if (attribute != null){
								mutualExclusiveArgsGroup.setId(attribute.getNodeValue());
							}
							
							//Fetch Args list
							attribute = attributs.getNamedItem("argsList");
							if (attribute != null){
								mutualExclusiveArgsGroup.setArgsList(Arrays.asList(attribute.getNodeValue().split(",")));
							}								
							this.mutualExclusiveArgsGroups.put(mutualExclusiveArgsGroup.getId(), mutualExclusiveArgsGroup);
						}
					}
					
					// Mandatory groups are read first and plain dependent groups second into the
					// same map, so on equal ids the DependentArgsGroup entry wins.
					NodeList mandatoryDependentArgsGroupsList = (NodeList) xpath.evaluate("MandatoryDependentArgsGroup",
							cmdArgListNode, XPathConstants.NODESET); 
						
					if (mandatoryDependentArgsGroupsList != null && mandatoryDependentArgsGroupsList.getLength() > 0) {
						if(dependentArgsGroups==null)
							dependentArgsGroups = new HashMap<String, List<String>>();
						initializeArgumentGroup(mandatoryDependentArgsGroupsList,this.dependentArgsGroups);
					} 
					
					NodeList dependentArgsGroupsList = (NodeList) xpath.evaluate("DependentArgsGroup",
							cmdArgListNode, XPathConstants.NODESET); 
						
					if (dependentArgsGroupsList != null && dependentArgsGroupsList.getLength() > 0) {
						if(dependentArgsGroups==null)
							dependentArgsGroups = new HashMap<String, List<String>>();
						initializeArgumentGroup(dependentArgsGroupsList,this.dependentArgsGroups);
					} 
					
					//If "help" argument is not loaded, then load that
					if(!supportedArgs.containsKey("showCompleteHelp")){
						// Built-in arguments are added straight to supportedArgs without
						// updateTypeArguments, so they never show up in the type lists.
						CommandLineArgument argument = new CommandLineArgument();
						argument.setName("showCompleteHelp");
						argument.setTopLevel(false);
						argument.setValueExpected(ValueExpectedType.FALSE);
						argument.setType(CommandArgType.FLAG);
						this.supportedArgs.put("showCompleteHelp", argument);
					}
					
					//If "Showusage" argument is not loaded, then load that
					if(!supportedArgs.containsKey("showUsage")){
						CommandLineArgument argument = new CommandLineArgument();
						argument.setName("showUsage");
						argument.setTopLevel(true);
						argument.setValueExpected(ValueExpectedType.TRUE);
						argument.setType(CommandArgType.OPTION);
						argument.setHidden(true);
						this.supportedArgs.put("showUsage", argument);
					}
					
					//If "context" argument is not loaded, then load that
					if(!supportedArgs.containsKey("contextId")){
						CommandLineArgument argument = new CommandLineArgument();
						argument.setName("contextId");
						argument.setTopLevel(true);
						argument.setValueExpected(ValueExpectedType.TRUE);
						argument.setType(CommandArgType.FLAG);
						this.supportedArgs.put("contextId", argument);
					}
					
					//Now trim, and sort if enabled.
					sortArgs(flagArgs);
					// Flag, command and object names are trimmed and, when sortHelpOutput is set,
					// sorted; optionArgs is not passed here.
					sortArgs(commandArgs);
					sortArgs(objectArgs);
					
			} catch (XPathExpressionException e) {
				// XPath and I/O failures are both reported with the parse error code and the file
				// path.
				throw new ApplicationException(e,
						CommandLineArgErrorCode.COMMAND_LINE_ARG_PARSE_EXCEPTION,
						cmdArgsXMLFile);
			} catch (IOException e) {
				throw new ApplicationException(e,
						CommandLineArgErrorCode.COMMAND_LINE_ARG_PARSE_EXCEPTION,
						cmdArgsXMLFile);
			} finally {
				// A failure to close is logged at FINE only and never replaces an exception
				// already thrown.
				if (cmdArgStream != null) {
					try {
						cmdArgStream.close();
					} catch (IOException e) {
						logger.log(Level.FINE, "Unable to close command line args xml stream.", e);
					}
				}
			}
		}		
	}
	
	
	/**
	 * For each group node, maps the id attribute to the comma-split argsList; nodes with a missing
	 * or empty id, or no argsList, are skipped, and a repeated id replaces the earlier list.
	 */
	private void initializeArgumentGroup(NodeList targetNodeList,Map<String, List<String>> targetMap){
		int noOfArgs = targetNodeList.getLength();
		for (int i = 0; i < noOfArgs; i++) {		
			Node dependentsArgGrpNode = targetNodeList.item(i);	
			NamedNodeMap attributes = dependentsArgGrpNode.getAttributes();
			
			Node  attribute = attributes.getNamedItem("id");
			String groupID = null;
			String[] arglist=null;
			
			if (attribute != null){
				groupID = attribute.getNodeValue();
				attribute = null;
			}
			
			attribute = attributes.getNamedItem("argsList");
			if (attribute != null){
				arglist = attribute.getNodeValue().split(",");				
			}
			
			if(groupID!=null && !groupID.isEmpty() && arglist!=null && arglist.length>0){
				targetMap.put(groupID, Arrays.asList(arglist));
			}
		}
	}
	
	/**
	 * Joins the list with the separator and then drops one trailing character, which is exactly
	 * the separator only when it is one character long, as with the ":" passed by
	 * getActualSupportedArg; for ["a","b"] it builds "a:b:" and returns "a:b". An empty list gives
	 * "" and null gives null.
	 */
	private String getSeparatorSeparatedString(List<String> list,String separator){
		if(list!=null){
			StringBuffer buffer = new StringBuffer();
			for (String s : list) {
				buffer.append(s+separator);
			}
			String result = buffer.toString();
			if(result.endsWith(separator)){
				result = result.substring(0, result.length()-1);
			}
			return result;
		}
		return null;
	}
	
	/**
	 * Turns ArgumentContext nodes into ArgumentContext objects; an entry is kept only when it has
	 * compatibleContextIds and at least one valid parent rule, and the rest are logged as warnings
	 * and dropped.
	 */
	private List<ArgumentContext> initializeContextArgumentData(NodeList xmlNodes,XPath xpath) throws XPathExpressionException{	
													
		int argumentContextNum = xmlNodes.getLength();
		List<ArgumentContext> targetList = new ArrayList<ArgumentContext>();
		String argumentContextID=null;

		for(int contextNodeIndex=0;contextNodeIndex<argumentContextNum;contextNodeIndex++){
			//Fetch node of specific context.
			Node currentArgumentContextNode = xmlNodes.item(contextNodeIndex);
			
			//Fetch attributes of the node corresponding to the context
			NamedNodeMap attributes = currentArgumentContextNode.getAttributes();
			argumentContextID=null;
			ArgumentContext currentContext = new ArgumentContext();
			Node currentAttribute = attributes.getNamedItem("compatibleContextIds");
			if(currentAttribute!=null){
				argumentContextID = currentAttribute.getNodeValue();
				String[] contextIds = argumentContextID.split(",");
				if(contextIds!=null && contextIds.length>0)
					currentContext.setCompatibleContextIDs(Arrays.asList(contextIds));
			}
			
			NodeList parentArgumentContextNodeList = (NodeList) xpath.evaluate("ParentArgumentContext",currentArgumentContextNode,
					XPathConstants.NODESET);
			if (parentArgumentContextNodeList != null){
				List<ParentArgumentContext> availableParentArgumentContexts = 
						initializeParentArgumentData(parentArgumentContextNodeList,xpath);
				if (availableParentArgumentContexts.size() > 0) {
					currentContext.setParentArgumentRules(availableParentArgumentContexts);
				}
			}
			// Both parts are required, since a context with no parent rules or no context ids
			// would give the dependency resolver nothing to match.
			if(currentContext.getCompatibleContextIDs()!=null && currentContext.getParentArgumentRules()!=null){
				targetList.add(currentContext);
				logger.log(Level.INFO, "Argument context entry compatible with contexts " + argumentContextID 
						+ " loaded successfully.");
			}
			else{
				logger.log(Level.WARNING, "Argument context entry not properly specified in command line args xml.");
			}
		}
		return targetList;
	}
	
	
	/**
	 * Reads each ParentArgumentContext: its args attribute becomes the sorted key list, and the
	 * Dependency elements under MandatoryDependencies and OptionalDependencies become name-keyed
	 * maps. An entry is kept only with keys and at least one non-empty dependency map.
	 */
	private List<ParentArgumentContext> initializeParentArgumentData(NodeList xmlNodes,XPath xpath) throws XPathExpressionException{	
		
		List<ParentArgumentContext> targetList = new ArrayList<ParentArgumentContext>();
		int parentArgumentContextNum = xmlNodes.getLength();
		String rawArgumentArgsKeys=null;

		for(int contextNodeIndex=0;contextNodeIndex<parentArgumentContextNum;contextNodeIndex++){
			//Fetch node of specific context.
			Node currentParentArgumentContextNode = xmlNodes.item(contextNodeIndex);
			
			//Fetch attributes of the node corresponding to the parent argument context
			NamedNodeMap attributes = currentParentArgumentContextNode.getAttributes();
			rawArgumentArgsKeys=null;
			ParentArgumentContext currentParentArgsContext = new ParentArgumentContext();
			Node currentAttribute = attributes.getNamedItem("args");
			if(currentAttribute!=null){
				rawArgumentArgsKeys = currentAttribute.getNodeValue();
				String[] argKeys= rawArgumentArgsKeys.split(",");
				if(argKeys!=null && argKeys.length>0){
					// Sorted by natural order whatever sortHelpOutput says, and not trimmed, so
					// keys such as "b,a" are stored as ["a","b"].
					Arrays.sort(argKeys);
					currentParentArgsContext.setKeyArguments(Arrays.asList(argKeys));
				}
			}
			
			Node mandatoryDependenciesNode = (Node)xpath.evaluate("MandatoryDependencies",currentParentArgumentContextNode,
					XPathConstants.NODE);
			if (mandatoryDependenciesNode != null){
				NodeList mandatoryDependenciesNodeList = (NodeList)xpath.evaluate("Dependency",mandatoryDependenciesNode,
						XPathConstants.NODESET);
				if (mandatoryDependenciesNodeList != null) {
						Map<String,CommandLineArgumentDependency> mandatoryDependencies = 
				
							initializeArgumentDependency(mandatoryDependenciesNodeList,xpath);
							if (mandatoryDependencies.size() > 0) {
								currentParentArgsContext.setMandatoryDependencies(mandatoryDependencies);
							}
				}
			}
			
			Node optionalDependenciesNode = (Node)xpath.evaluate("OptionalDependencies",currentParentArgumentContextNode,
					XPathConstants.NODE);
			if (optionalDependenciesNode != null){
				NodeList optionalDependenciesNodeList = (NodeList)xpath.evaluate("Dependency",optionalDependenciesNode,
						XPathConstants.NODESET);
				if (optionalDependenciesNodeList != null) {
						Map<String,CommandLineArgumentDependency> optionalDependencies = 
				
							initializeArgumentDependency(optionalDependenciesNodeList,xpath);
							if (optionalDependencies.size() > 0) {
								currentParentArgsContext.setOptionalDependencies(optionalDependencies);
							}
				}
			}			
			
			if((currentParentArgsContext.getKeyArguments()!=null) &&((currentParentArgsContext.getMandatoryDependencies()!=null) ||
					(currentParentArgsContext.getOptionalDependencies()!=null))){
				targetList.add(currentParentArgsContext);
				logger.log(Level.INFO, "Parent argument context entry with keys " + 
						Arrays.deepToString(currentParentArgsContext.getKeyArguments().toArray()) + " loaded successfully.");
			}
			else{
				logger.log(Level.WARNING, "Parent argument context entry not properly specified in command line args xml.");
			}
		}
		return targetList;
	}
	
	
	
	/**
	 * Maps each Dependency node's name to a CommandLineArgumentDependency holding the name and
	 * optional resourceId; nodes without a non-empty name are skipped and a repeated name replaces
	 * the earlier one.
	 */
	private Map<String,CommandLineArgumentDependency> initializeArgumentDependency(NodeList xmlNodes,XPath xpath) throws XPathExpressionException{														
		int dependencyNodesNum = xmlNodes.getLength();
		String currentDependencyName =null;
		Map<String,CommandLineArgumentDependency> targetMap = new HashMap<String,CommandLineArgumentDependency>();
		for(int dependencyNodeIndex=0;dependencyNodeIndex<dependencyNodesNum;dependencyNodeIndex++){		
			//Fetch node of specific dependency
			Node currentDependencyNode = xmlNodes.item(dependencyNodeIndex);
			
			//Fetch attributes of the node corresponding to the Dependency
			NamedNodeMap dependencyAttributes = currentDependencyNode.getAttributes();
			currentDependencyName =null;
			CommandLineArgumentDependency newCLIArgDependency = new CommandLineArgumentDependency();
			Node dependencyAttribute = dependencyAttributes.getNamedItem("name");
			if(dependencyAttribute!=null){
				currentDependencyName = dependencyAttribute.getNodeValue();
				newCLIArgDependency.setName(currentDependencyName);
			}
			dependencyAttribute=dependencyAttributes.getNamedItem("resourceId");
			if(dependencyAttribute!=null)
				newCLIArgDependency.setResourceId(dependencyAttribute.getNodeValue());	

			if(currentDependencyName!=null && !currentDependencyName.isEmpty())
				targetMap.put(currentDependencyName,newCLIArgDependency );
		}
		
		return targetMap;
	}
	
	
	
	/**
	 * Trims the list in place by draining it through the iterator and adding the trimmed copies
	 * back, so the list must support remove; it is then sorted when sortHelpOutput is set, e.g. ["
	 * b","a "] becomes ["b","a"] and, if sorting, ["a","b"].
	 */
	private void sortArgs(List<String> args){
		if (null == args)
			return;


		List<String> trimmedList = new ArrayList<String>(
				args.size());
		//Trim all the supported command line arguments
		Iterator<String> iterator = args.iterator();
		while (iterator.hasNext()) {
			String arg = iterator.next();
			trimmedList.add(arg.trim());
			iterator.remove();
		}		
		args.addAll(trimmedList);
		//Now sort 
		if(this.sortHelpOutput)
			Collections.sort(args); 
	}

	/**
	 * Strict parse: errors throw IllegalArgumentException and the results of any earlier load are
	 * cleared.
	 */
	public void load(List<String> args) throws IllegalArgumentException  {		
		load(args, false,false,false);
	}
	
	/**
	 * With lazyLoad true, malformed, deprecated-without-replacement, duplicate and value-missing
	 * cases are not thrown; the token is stored as unsupported, kept without a value, or dropped.
	 */
	public void load(List<String> args,boolean lazyLoad) throws IllegalArgumentException  {		
		load(args, lazyLoad,false,false);
	}
	
	
	/**
	 * After a normal strict load, each map entry becomes a name token carrying the first start
	 * character plus a value token, loaded cumulatively with allowValueToFlags, so every entry is
	 * read as name followed by value; key "silent" with value "true" becomes "-silent","true".
	 */
	public void load(List<String> args,Map<String, String> mapArgs) throws IllegalArgumentException  {		
		load(args, false,false,false);	
		if(mapArgs!=null && !mapArgs.isEmpty()){
			List<String> argsFromMap = new ArrayList<String>();
			// Uses the first configured start characters, "-" when the start-character property is
			// unset.
			String startChars = getArgumentStartCharacters().get(0);
			for (String key : mapArgs.keySet()) {
				if(key.startsWith(startChars))
					argsFromMap.add(key);
				else
					argsFromMap.add(startChars + key);				
				argsFromMap.add(mapArgs.get(key));
			}			
			load(argsFromMap, false, true,true);
		}
	}
	

	
	/**
	 * Walks the tokens once with an index that can jump ahead to take a value. Each token is a -J-
	 * system property, a supported argument (stored in passedArgs with its value), an unknown
	 * start-character token (unsupportedPassedArgs), a plain token (nonOptionArguments or an
	 * error), or an associated-object name. With cumulativeLoad the earlier results are kept and
	 * duplicates are allowed.
	 */
	public void load(List<String> args, boolean lazyLoad,boolean cumulativeLoad,boolean allowValueToFlags)
			throws IllegalArgumentException {
		// Returns before any reset, so a null or empty list leaves the previous load's results
		// untouched.
		if (args == null || args.size() <= 0)
			return;
				
		if (passedArgs == null)
			passedArgs = new LinkedHashMap<String, CommandLineArgument>();
		else if(!cumulativeLoad)
			passedArgs.clear();
		
		if (nonOptionArguments == null)
			nonOptionArguments = new ArrayList<String>();
		else if(!cumulativeLoad)
			nonOptionArguments.clear();
		
		if (unsupportedPassedArgs == null)
			unsupportedPassedArgs = new HashMap<String, String>();
		else if(!cumulativeLoad)
			unsupportedPassedArgs.clear();
		
		if(this.passedArgsTreeMap == null)
			passedArgsTreeMap = new LinkedHashMap<String, List<CLIArgument>>();
		else if(!cumulativeLoad)
			passedArgsTreeMap.clear();
		
		if (processedAssociatedObjects == null)
			processedAssociatedObjects = new ArrayList<String>();
		else if(!cumulativeLoad)
			processedAssociatedObjects.clear();
		
		// The parents trace feeds the tree map; the names trace lists the arguments parsed so far,
		// in order, for dependency resolution.
		List<CLIArgument> passedArgsParentsTrace = new ArrayList<CLIArgument>();
		List<String> passedArgNamesTrace = new ArrayList<String>();
			
		//check if multiple usage of same argument is enabled
		boolean isMutlipleOccurrenceEnabled = Boolean.getBoolean("application.commandline.allowArgumentMultipleUsage");
		boolean isAssociatedObjectsSupported= Boolean.getBoolean("application.commandline.enableAssociatedObjectModel");
		List<String> argStartCharList = getArgumentStartCharacters();
		// When associated objects are enabled, leading plain tokens that resolve under the current
		// prefix are taken as object names until one resolves to a COMMAND, after which parsing
		// goes on as usual.
		boolean objectModelProcessed = true;
		if(isAssociatedObjectsSupported)
			objectModelProcessed=false;

			for (int i = 0; i < args.size(); i++) {
				// Blank tokens are skipped outright and are not treated as values.
				String arg = args.get(i).trim();
				if (arg == null || arg.length() <= 0)
					continue;
				//check if system property processing is enabled
				if(this.processSystemProperties && arg.startsWith("-J-")){
					//Check if this is a system property argument
					if (arg.startsWith("-J-D")) {
						// Only -J-D tokens set a property; other -J- tokens are consumed silently.
						// A -J-D token with no "=" or nothing after -J-D is malformed and throws
						// unless lazy.
						boolean malformedArgument = false;
						if(arg.length()>4 && arg.contains("=")){
							// The name starts after the first "D" and ends at the first "=", so
							// "-J-Dfoo=bar" sets foo to "bar" and "-J-Dx=" sets x to an empty
							// string.
							int beginIndex = arg.indexOf("D")+1;
							String propName = arg.substring(beginIndex,arg.indexOf("="));
							String propValue = arg.substring(arg.indexOf("=")+1);
							//Check if property name is not empty		
							if(propName!=null && !propName.isEmpty() && propValue!=null){
								//Put it into system properties
								System.setProperty(propName,propValue);
							}
							else
								malformedArgument=true;						
						}
						else
							malformedArgument=true;
						//If lazy load is disabled, then throw an exception
						if(!lazyLoad && malformedArgument){
							ErrorInfo errorInfo = ErrorInfo.
									getInstance(CommandLineArgErrorCode.SYNTACTICALLY_INCORRECT_ARG_PASSED_ERR, arg);
							throw new IllegalArgumentException(errorInfo.getMessage());	
						}
					}
					continue;
				}
				
				// With both "-" and "--" configured, "--help" gives "--", so the name checked
				// below is "help".
				String startChars = getLongestMatchingArgStartChars(argStartCharList, arg);
				// A token is handled here when it has start characters, contains "=", or names an
				// associated object still being collected; any other token is a syntax error in
				// strict mode and is ignored in lazy mode.
				if (startChars!= null && !startChars.isEmpty() || arg.contains("=")
						|| isAssociatedObjectsSupported && !objectModelProcessed && getActualSupportedArg(arg, this.processedAssociatedObjects)!=null) {
					//If lazy load is not true and if resolved start chars is not null and if this contains "=" throw
					//an exception
					if(!lazyLoad && startChars!=null && !startChars.isEmpty() && arg.contains("=")){
						//If lazy load is disabled, then throw an exception
						ErrorInfo errorInfo = ErrorInfo.
								getInstance(CommandLineArgErrorCode.SYNTACTICALLY_INCORRECT_ARG_PASSED_ERR, arg);
						// Strict mode rejects start characters combined with "=", such as
						// "-name=value".
						throw new IllegalArgumentException(errorInfo.getMessage());	
					}
					
					CommandLineArgument actualArgument = null;
					String argToCheck = arg;
					if(startChars!=null)
						argToCheck = arg.substring(startChars.length()); 
					// Associated-object branch: only plain tokens are checked, and the name is
					// looked up under the objects collected so far.
					if(isAssociatedObjectsSupported && !objectModelProcessed && (startChars==null||startChars.isEmpty()) && 
							getActualSupportedArg(argToCheck, this.processedAssociatedObjects)!=null){
						actualArgument = getActualSupportedArg(argToCheck,this.processedAssociatedObjects);
						//Now insert the associated command into the associatedObject List.
						if(actualArgument!=null){
							String argName = actualArgument.getName();
							// For a colon-qualified name only the last segment is recorded, so
							// "a:b" adds "b" to the prefix list.
							if (argName.contains(":")) {
								String[] tokens = argName.split(":");
								argName = tokens[tokens.length - 1];
							}
							this.processedAssociatedObjects.add(argName);							
						}
						else{
							this.processedAssociatedObjects.add(arg);
						}
						//If this is a command then remaining code needs to be processed in normal manner
						if (actualArgument!=null && actualArgument.getType() == CommandArgType.COMMAND) {
							objectModelProcessed = true;
						}
					}
					else if (arg.contains("=")) {
					 // A plain name=value token is accepted only when the part before "=" is in
					 // optionArgs, compared ignoring case; otherwise it falls through to
					 // nonOptionArguments, e.g. "mode=fast" resolves only if "mode" is an option.
					 argToCheck = arg.substring(0, arg.indexOf("="));
					 actualArgument = getActualSupportedArg(argToCheck, this.processedAssociatedObjects);						 
					 if (actualArgument != null)
						 if (this.optionArgs == null
								|| this.optionArgs.size() == 0
								|| !StringUtils.containsIgnoreCase(
										this.optionArgs, argToCheck))
							 actualArgument = null;
					} else
						actualArgument = getActualSupportedArg(argToCheck, this.processedAssociatedObjects);
					
					
					// Unknown token: with start characters it goes to unsupportedPassedArgs
					// together with the next token as value when that token neither starts with
					// the same start characters nor contains "="; for an unknown "-foo bar" the
					// entry is "-foo" to "bar". Without start characters it goes to
					// nonOptionArguments.
					if(actualArgument==null){	
						String value=null;
						//This may be argument with name and value. In that case the actual argument may not be supported
						if(startChars!=null && !startChars.isEmpty()){
							//Lets check whether value is present for this argument or not
							//If the next argument is not null and it doesn't start with this.startChar or have '=', then it should be treated
							//as value for this argument
							if(i+1<args.size() && (args.get(i+1)==null || !args.get(i+1).startsWith(startChars)) && !args.get(i+1).contains("=")){
								i++;
								value= args.get(i).trim();
							} 
							unsupportedPassedArgs.put(arg, (value));
						}else{						
							nonOptionArguments.add(arg);
						}
						continue;
					}
					else if(actualArgument.isDeprecated()){
						
						// A deprecated argument needs a supported replacement; in strict mode one
						// without it is reported as unsupported.
						CommandLineArgument deprecatedByArgument = actualArgument.getDeprecatedBy() == null ? null
								: getSupportedArg(actualArgument.getDeprecatedBy().trim());
						//throw exceptions which arguments which are deprecated and their equivalent not exist in xml.
						if(!lazyLoad && deprecatedByArgument==null){
							ErrorInfo errorInfo = ErrorInfo.
									getInstance(CommandLineArgErrorCode.UNSUPPORTED_ARGUMENT_PASSED_ERROR, arg);
							throw new IllegalArgumentException(errorInfo.getMessage());						
						}
					}
					// Repeats are checked against main names, so an alias and its main name count
					// as the same argument; the check is skipped in lazy or cumulative loads or
					// when multiple usage is enabled.
					if(actualArgument != null && this.getPassedActualSupportedArgs().containsKey(actualArgument.getName()) &&
							!lazyLoad && !isMutlipleOccurrenceEnabled && !cumulativeLoad){
						
						ErrorInfo errorInfo = ErrorInfo.
								getInstance(CommandLineArgErrorCode.ARGUMENT_MULTIPLE_USAGE_ERROR, arg);
						throw new IllegalArgumentException(errorInfo.getMessage());
					}
					

					

						// Value handling when the argument does not expect a value and
						// allowValueToFlags is off: FALSE types always get "true"; OPTIONAL types
						// take the next token when it qualifies as a value, the text after the
						// first "=" in name=value form, and "true" otherwise.
						if (actualArgument.getValueExpected() != ValueExpectedType.TRUE && !allowValueToFlags) {
							if (actualArgument.getValueExpected() == ValueExpectedType.OPTIONAL) {
								if (startChars != null && !startChars.isEmpty()) {
									// The next token is taken only if isValueArgument accepts it,
									// so "-opt -x" gives -opt the value "true" when x is a
									// supported name.
									if(i+1<args.size() && (args.get(i+1)==null || isValueArgument(args.get(i+1),
											argStartCharList,this.processedAssociatedObjects))){
										i++;
										String value= args.get(i).trim();
										// A value already on the shared object is kept, so the
										// first value seen, even from an earlier load, stays in
										// force.
										if (actualArgument
												.getValue() == null)
											actualArgument
													.setValue(value);
									}else {
										actualArgument.setValue("true");
									}
								} else if(arg.contains("=")) {	
									// Only the piece between the first and second "=" is used, so
									// "a=b=c" sets "b"; "a=" sets nothing.
									String values[] = arg.split("=");
									if (values != null && values.length > 1) {
										actualArgument.setValue(values[1]);
									}
								} else {
									actualArgument.setValue("true");
								}
							} else {
								actualArgument.setValue("true");
							}

						} else {
							// Value-required path, also used for every map entry through
							// allowValueToFlags: the next token must qualify as a value, or strict
							// mode throws VALUE_EXPECTED_ERROR and lazy mode leaves the value as
							// it was.
							if (startChars != null && !startChars.isEmpty()) {
								//Value part should not be null and should not be an argument itself
								if(i+1<args.size() && (args.get(i+1)==null || isValueArgument(args.get(i+1),argStartCharList,
										this.processedAssociatedObjects))){
									i++;
									String value= args.get(i).trim();
									if (actualArgument
											.getValue() == null)
										actualArgument
												.setValue(value);
								} else if(!lazyLoad){
									ErrorInfo errorInfo = ErrorInfo.
											getInstance(CommandLineArgErrorCode.VALUE_EXPECTED_ERROR, arg);
									throw new IllegalArgumentException(errorInfo.getMessage());
								}
							} else if(arg.contains("=")) {	
								// In name=value form the text after the first "=" is used, so
								// "mode=fast" sets "fast".
								String values[] = arg.split("=");
								if (values != null && values.length > 1) {
									actualArgument.setValue(values[1]);
								}
							}
						}
					
					
					//Refresh dependent arguments if required
					refreshArgumentDependencies(actualArgument,passedArgNamesTrace);
					// Dependencies are refreshed before this name joins the trace, so the resolver
					// only sees arguments parsed earlier.
					String passedArgName = actualArgument.getName();					
					passedArgs.put(passedArgName, actualArgument);	
					passedArgNamesTrace.add(passedArgName);
					
					//If multiple argument occurance is enabled then
					//Process passed argument into tree
					if(isMutlipleOccurrenceEnabled){
						// Builds the occurrence tree only when multiple usage is enabled;
						// otherwise passedArgsTreeMap stays empty.
						processPassedArgumentIntoTreeMap(actualArgument,passedArgsParentsTrace);
					}					
					// If this argument replaces a deprecated one, the deprecated entry receives
					// its attributes and value, so a lookup by the old name sees the same value.
					if (this.deprecatedArgs.containsKey(actualArgument.getName())) {
						
						CommandLineArgument deprecatedArgument = 
								getSupportedArg(this.deprecatedArgs.get(actualArgument.getName()));
						if (deprecatedArgument != null) {
							copyAttributesOfArg(deprecatedArgument,actualArgument);
						}
					} 	
					
					// A FALSE or OPTIONAL argument whose value is "false" is dropped from
					// passedArgs but stays in the name trace and tree; "-verbose false" on an
					// OPTIONAL argument leaves it not passed.
					if((actualArgument.getValueExpected() == ValueExpectedType.FALSE || actualArgument.getValueExpected() == ValueExpectedType.OPTIONAL)
							&& actualArgument.getValue().equalsIgnoreCase("false")){
						//remove it from passedArgs. it is easy to remove here than
						//going through the args later by removing myself
						getPassedArgs().remove(passedArgName);
					} else if(actualArgument.getAliasNames() != null && !actualArgument.getAliasNames().isEmpty()){
						// Each alias entry is refreshed from the main argument and put into
						// passedArgs under the alias name, so lookups by any alias find the value.
						for (String alias : actualArgument.getAliasNames()) {
							CommandLineArgument aliasArgument = getSupportedArg(alias);
							if (aliasArgument != null) {
								copyAttributesOfArg(aliasArgument,actualArgument);
								passedArgs.put(alias, aliasArgument);
							}
						}
					}					
				} 
				else{
					if (!lazyLoad) {
						ErrorInfo errorInfo = ErrorInfo.getInstance(
								CommandLineArgErrorCode.SYNTACTICALLY_INCORRECT_ARG_PASSED_ERR,arg);
						// Strict mode rejects a plain token without "=" that is not an associated
						// object.
						throw new IllegalArgumentException(errorInfo.getMessage());
					}
				}
			}
	}

	/**
	 * This method will find out the argument start character from list of argument start characters passed to it
	 * 
	 * @param argsStartCharsList This is list of all possible argument start characters
	 * @param argument This is argument for which argument start character should get extracted
	 * @return if extractable, the longest matching argument start characters, otherwise null
	 */
	private String getLongestMatchingArgStartChars(List<String> argsStartCharsList,String argument){
		// Ties in length keep the first match in list order; with no match the result is null,
		// which callers treat like no start characters.
		String matchingArgStartChar=null;
		int currentLengthOfMatchingArgStartChars=0;
		if(argsStartCharsList!=null && argument!=null){
			for(String argStartChars:argsStartCharsList){
				if(argument.startsWith(argStartChars)){
					if(argStartChars.length()>currentLengthOfMatchingArgStartChars){
						matchingArgStartChar = argStartChars;
						currentLengthOfMatchingArgStartChars = matchingArgStartChar.length(); 
					}
				}
			}
		}
		return matchingArgStartChar;
	}
	
	
	private boolean isValueArgument(String str,List<String> argsStartCharsList,
			List<String> processedAssociatedObjects){
		//Check if this object starts with any arg start characters
		String startChars = getLongestMatchingArgStartChars(argsStartCharsList, str);
		// A token without start characters is always accepted as a value. With them it is accepted
		// only when acceptSpecialValues is on and the rest names no supported argument, so "-5" is
		// a value unless "5" is an argument name.
		if(startChars!=null){
			if(!acceptSpecialValues)
				return false;	
			str = str.substring(startChars.length());
			//Now check if this argument is now supported
			if(getActualSupportedArg(str,processedAssociatedObjects)!=null)
				return false;
			else
				return true;
		}
		
		return true;
	}
	
	/**
	 * Exact lookup, or the first key in XML order that matches ignoring case; unlike
	 * getActualSupportedArg it neither strips underscores nor maps an alias to its main entry.
	 */
	public CommandLineArgument getSupportedArg(String arg){
		CommandLineArgument argument = null;
		if(this.ignoreCase){
			for(String key:this.supportedArgs.keySet()){
				if(key.equalsIgnoreCase(arg)){
					argument = this.supportedArgs.get(key);
					break;
				}
			}
		}else
			argument = this.supportedArgs.get(arg);
		return argument;
	}
	
	/**
	 * Tries the longest colon-joined object prefix first and shortens it one object at a time,
	 * then the bare name: with objects [a,b] and arg x it tries "a:b:x", "a:x", then "x". Null or
	 * empty names give null.
	 */
	public  CommandLineArgument getActualSupportedArg(String arg,List<String> argsWithAssosiatedObjectsActions) {
		
		{if(arg!=null && !arg.isEmpty()){
			if(argsWithAssosiatedObjectsActions!=null && !argsWithAssosiatedObjectsActions.isEmpty()){
				List<String> tempList = new ArrayList<String>();
				tempList.addAll(argsWithAssosiatedObjectsActions);
				while(!tempList.isEmpty()){
					String argWtihAssociatedObjectString = getSeparatorSeparatedString(tempList, ":");
					CommandLineArgument actualArg = getActualSupportedArg(argWtihAssociatedObjectString+":"+arg);
					if(actualArg!=null)
						return actualArg;
					tempList.remove(tempList.size()-1);
				}
			}
			return getActualSupportedArg(arg);
			}
			return null;	
		}
	}
	
	
	/**
	 * Underscores are stripped first, so with both settings on "my_arg" and "MYARG" compare equal.
	 */
	private boolean compareArguments(String arg1,String arg2,boolean ignoreCase,boolean stripUnderscore){
		if(stripUnderscore){
			arg1 = arg1.replaceAll("_", "");
			arg2 = arg2.replaceAll("_", "");
		}
		
		if(ignoreCase)
			return arg1.equalsIgnoreCase(arg2);
		else
			return arg1.equals(arg2);
	}

	/**
	 * With case folding or underscore stripping it scans every key and maps an alias to its main
	 * entry; the exact-match path returns whatever sits under the name, which for an alias is the
	 * alias's own copy.
	 */
	public  CommandLineArgument getActualSupportedArg(String arg) {
		CommandLineArgument argument = null;
		if (this.ignoreCase || stripUnderscores) {
			for (String key : this.supportedArgs.keySet()) {
				if(compareArguments(key, arg, ignoreCase, stripUnderscores)){
					if(this.aliasNames.containsKey(key))
						argument = this.supportedArgs.get(this.aliasNames.get(key));
					else	
						argument = this.supportedArgs.get(key);
					break;
				}
			}
		} else
			argument = this.supportedArgs.get(arg);
		return argument;		
	}
	
	/**
	 * For each passed OPTION, adds entries under its last colon segment and under each growing
	 * prefix of the associated objects, skipping names already passed; with objects [a,b] and
	 * option "a:b:n" it adds "n", "a:n" and "a:b:n". Additions are gathered first and put in after
	 * the loop, so passedArgs is not changed while it is being iterated.
	 */
	public void generateFullArgumentsMap() {
		List<String> associatedObjects = getProcessedAssociatedObjects();
			
		if (associatedObjects!=null && associatedObjects.size() > 0) {
			Map<String, CommandLineArgument> argumentsToAdd = 
					new HashMap<String,CommandLineArgument>();
			String separator=":";
			for (String arg : this.getPassedArgs().keySet()) {
				CommandLineArgument argument = this.getPassedArgs().get(arg);
				// for all those options
				if (argument.getType() == CommandArgType.OPTION) {
					// split the argument
					String[] argNameArr = argument.getName().split(separator);
					if (argNameArr!=null && argNameArr.length > 0) {

						String baseArgName = argNameArr[argNameArr.length - 1];
						// Register it into options..
						if (!this.getPassedActualSupportedArgs().containsKey(baseArgName)) {
							argumentsToAdd.put(baseArgName, argument);
						}
						String qualifier = "";
						for (String element : associatedObjects) {
							if (!qualifier.isEmpty()) {
								qualifier = qualifier+ separator
										+ element;
							}
							else {
								qualifier = element;
							}
							if (!this.getPassedActualSupportedArgs()
									.containsKey(qualifier +separator + baseArgName)) {
									argumentsToAdd.put(qualifier + separator
											+ baseArgName, argument);
							}
						}
					}
				}
			}
			this.getPassedArgs().putAll(argumentsToAdd);
		}
	}
	
	/**
	 * Transfers value, typing, dependency, platform, visibility and security settings, but not the
	 * name, deprecation, resourceId, contextId or context specifications.
	 */
	private void copyAttributesOfArg(CommandLineArgument destArg,CommandLineArgument srcArg){
		if (destArg != null && srcArg != null) {
			destArg.setValue(srcArg.getValue());
			destArg.setValueExpected(srcArg
					.getValueExpected());
			destArg.setTopLevel(srcArg.isTopLevel());
			destArg.setMandatoryDependentArgs(srcArg.getMandatoryDependentArgs());
			destArg.setOptionalDependentArgs(srcArg.getOptionalDependentArgs());
			destArg.setMutualExclusivesGroupId(srcArg
					.getMutualExclusivesGroupId());
			destArg.setHidden(srcArg.isHidden());
			destArg.setSupportedPlatforms(srcArg.getSupportedPlatforms());
			destArg.setType(srcArg.getType());				
			destArg.setAllowMultipleOccurences(srcArg.isAllowMultipleOccurences());
			destArg.setSecure(srcArg.isSecure());
			destArg.setAliasNames(srcArg.getAliasNames());
			destArg.setOptional(srcArg.isOptional());
		}
	}

	public Set<String> getAvailableContextIds() {
		return this.availableContextIds;
	}

	/**
	 * Returns the live map, so changes made by callers affect every later lookup.
	 */
	public Map<String, CommandLineArgument> getSupportedArgs() {
		return this.supportedArgs;
	}

	public void setSupportedArgs(Map<String, CommandLineArgument> supportedArgs) {
		this.supportedArgs = supportedArgs;
	}

	public Map<String, CommandLineArgument> getPassedArgs() {
		return this.passedArgs;
	}

	public void setPassedArgs(Map<String, CommandLineArgument> passedArgs) {
		this.passedArgs = passedArgs;
	}

	public String getResourceBundleName() {
		return this.resourceBundleName;
	}

	public Map<String, String> getDeprecatedArgs() {
		return this.deprecatedArgs;
	}

	public void setDeprecatedArgs(Map<String, String> deprecatedArgs) {
		this.deprecatedArgs = deprecatedArgs;
	}

	public Map<String, String> getAliasNames() {
		return this.aliasNames;
	}

	public void setAliasNames(Map<String, String> aliasNames) {
		this.aliasNames = aliasNames;
	}

	public List<String> getNonOptionArguments() {
		return this.nonOptionArguments;
	}

	public void setNonOptionArguments(List<String> nonOptionArguments) {
		this.nonOptionArguments = nonOptionArguments;
	}

	public void setResourceBundleName(String resourceBundle) {
		this.resourceBundleName = resourceBundle;
	}

	public Map<String, String> getUnsupportedPassedArgs() {
		return this.unsupportedPassedArgs;
	}

	public void setUnsupportedPassedArgs(Map<String, String> unsupportedPassedArgs) {
		this.unsupportedPassedArgs = unsupportedPassedArgs;
	}

	public List<String> getFlagArgs() {
		return flagArgs;
	}
	public void setFlagArgs(List<String> flagArgs) {
		this.flagArgs = flagArgs;
	}
	public List<String> getCommandArgs() {
		return commandArgs;
	}
	public void setCommandArgs(List<String> commandArgs) {
		this.commandArgs = commandArgs;
	}
	public List<String> getObjectArgs() {
		return objectArgs;
	}
	public void setObjectArgs(List<String> objectArgs) {
		this.objectArgs = objectArgs;
	}
	
	public List<String> getOptionArgs() {
		return optionArgs;
	}
	public void setOptionArgs(List<String> optionArgs) {
		this.optionArgs = optionArgs;
	}

	public String getToolName() {
		return toolName;
	}

	public boolean getIgnoreCase() {
		return this.ignoreCase;
	}

	public void setToolName(String toolName) {
		this.toolName = toolName;
	}

	public boolean isDisplayContextIds() {
		return displayContextIds;
	}

	public void setDisplayContextIds(boolean displayContextIds) {
		this.displayContextIds = displayContextIds;
	}

	public String getCurrentContextId() {
		return currentContextId;
	}

	public void setCurrentContextId(String currentContextId) {
		this.currentContextId = currentContextId;
	}

	public Map<String,MutualExclusiveArgsGroup> getMutualExclusiveArgsGroups() {
		return mutualExclusiveArgsGroups;
	}

	public void setMutualExclusiveArgsGroups(Map<String,MutualExclusiveArgsGroup> mutualExclusiveArgsGroups) {
		this.mutualExclusiveArgsGroups = mutualExclusiveArgsGroups;
	}

	public Resource getResourceBundle() {
		return resourceBundle;
	}

	public void setSortHelpOutput(boolean sortCmdOutput) {
		this.sortHelpOutput = sortCmdOutput;
	}

	public boolean isSortHelpOutput() {
		return this.sortHelpOutput ;
	}

	public void setResourceBundle(Resource resourceBundle) {
		this.resourceBundle = resourceBundle;
	}


	/**
	 * Builds the flat map on first call and wraps it read-only; later loads are not reflected once
	 * it exists.
	 */
	public Map<String, String> getPassedArgumentsMap() {
		if(this.passedArgsMap==null)
			loadArgumentsMap();
		return Collections.unmodifiableMap(this.passedArgsMap);
	}


	/**
	 * Null until the first non-empty load.
	 */
	public List<String> getProcessedAssociatedObjects() {
		return this.processedAssociatedObjects;
	}

	/**
	 * Each passed argument appears under its own name and also under the linked deprecated or
	 * replacement name: "old" deprecated by "new" and passed with "x" gives {old=x, new=x}.
	 */
	protected Map<String,String> getPassedSupportedArgs() {
		HashMap<String,String> ArgsMap = new HashMap<String,String>();
		if (this.passedArgs != null) {
			for (CommandLineArgument argument : this.passedArgs.values()) {			
					ArgsMap.put(argument.getName(), argument.getValue());
				if (this.deprecatedArgs.containsKey(argument.getName())) {
					ArgsMap.put(this.deprecatedArgs.get(argument.getName()), argument.getValue());
				} else if (argument.isDeprecated()) {
					ArgsMap.put(argument.getDeprecatedBy().trim(), argument.getValue());
				}
			}
		}
		return ArgsMap;
	}
	
	
	/**
	 * Returns the passed arguments keyed by their main argument name, so that a value passed
	 * through an alias is reported under the name of the argument the alias belongs to.
	 * 
	 * @return map of main argument names to passed values
	 */
	protected Map<String, String> getPassedActualSupportedArgs() {
		HashMap<String, String> ArgsMap = new HashMap<String, String>();
		if (this.passedArgs != null) {
			// Because load stores both main and alias entries, several values can land on one key;
			// the last one in passedArgs order wins.
			for (CommandLineArgument argument : this.passedArgs.values()) {
				if (this.aliasNames != null
						&& this.aliasNames.containsKey(argument.getName()))
					ArgsMap.put(this.aliasNames.get(argument.getName()),
							argument.getValue());
				else
					ArgsMap.put(argument.getName(), argument.getValue());
			}
		}
		return ArgsMap;
	}

	/**
	 * Alias entries in passedArgs carry the main argument's type, so a passed command can be
	 * listed under its alias names too.
	 */
	protected List<String> getPassedCommands(){
		List<String> passedCommands = new ArrayList<String>();
		if(this.passedArgs!=null){
			for (CommandLineArgument argument : this.passedArgs.values()) {
				   if(argument.getType()==CommandArgType.COMMAND)
					   passedCommands.add(argument.getName());
			}
		}
		return passedCommands;
	}

	
	protected Map<String,String> getPassedNonOptionArgs(){
		HashMap<String,String> ArgsMap = new HashMap<String,String>();
		if(this.nonOptionArguments!=null){
			for (String arg : this.nonOptionArguments) {
				// Split at the first "=" only: "k=v=w" gives k to "v=w", and a token without "="
				// gives k to "".
				String[] elements = arg.split("=",2);
				if(elements!=null && elements.length==1){
					ArgsMap.put(elements[0],"");
				} else if(elements!=null && elements.length==2){
					ArgsMap.put(elements[0], elements[1]);
				} else{
					logger.log(Level.WARNING, "Invalid command line argument found:" + arg + ". So skipping parsing this argument");
				}
			}
		}
		return ArgsMap;
	}
	
	/**
	 * Keys keep their start characters, e.g. "-foo", so lookups must include them.
	 */
	protected Map<String,String> getPassedUnsupportedArgs(){
		HashMap<String,String> ArgsMap = new HashMap<String,String>();
		if(this.unsupportedPassedArgs!=null){
			for (String key : this.unsupportedPassedArgs.keySet()) {
				 ArgsMap.put(key,this.unsupportedPassedArgs.get(key));
			}
		}
		return ArgsMap;
	}
	
	public Map<String,List<CLIArgument>> getPassedArgumentsTreeMap(){
		return this.passedArgsTreeMap;
	}
	
	/**
	 * On equal keys later puts win: unsupported arguments override non-option ones, which override
	 * supported ones.
	 */
	protected void loadArgumentsMap() {
		this.passedArgsMap = new HashMap<String, String>();
		// First passed named arguments
		this.passedArgsMap.putAll(getPassedSupportedArgs());
		// Then non option arguments
		this.passedArgsMap.putAll(getPassedNonOptionArgs());
		// Then unsupported passed args
		this.passedArgsMap.putAll(getPassedUnsupportedArgs());
	}

	public String getArgumentValue(String argName){
		if(argName!=null && !argName.isEmpty()){
			if(this.passedArgsMap==null)
				loadArgumentsMap();
			if(!this.ignoreCase)
				return this.passedArgsMap.get(argName);
			else{
				// With ignoreCase the first matching key in HashMap order is used, so keys
				// differing only in case give an unpredictable choice.
				for (String argKey : this.passedArgsMap.keySet()) {
					if(argName.equalsIgnoreCase(argKey))
						return this.passedArgsMap.get(argKey);
				}
			}
		}
		return null;
	}
	
	/**
	 * Searches passedArgs directly, not the cached map, matching the name or the deprecatedBy
	 * name. It returns null for an empty name, an empty list when nothing matches, and either the
	 * multi-value list or a one-element list of the single value.
	 */
	public List<String> getArgumentValue(String argName,boolean multiUsageValueArg){
		List<String> multiValueList=null;
		if(argName!=null && !argName.isEmpty()){
			multiValueList = new ArrayList<String>();
			CommandLineArgument foundCommandLineArg=null;
			for(CommandLineArgument cmdlineArg:this.passedArgs.values()){
                if(ignoreCase){
                	if(cmdlineArg.getName().equalsIgnoreCase(argName) || (cmdlineArg.isDeprecated() && cmdlineArg.getDeprecatedBy().equalsIgnoreCase(argName))){
                		foundCommandLineArg = cmdlineArg;
                		break;
                	}
                }
                else{
                	if(cmdlineArg.getName().equals(argName) || (cmdlineArg.isDeprecated() && cmdlineArg.getDeprecatedBy().equals(argName))){
                		foundCommandLineArg = cmdlineArg;
                		break;
                	}
                }
			}

			
			if(foundCommandLineArg!=null){	
				if (multiUsageValueArg) {
					multiValueList = foundCommandLineArg.getMultipleValueList();
				} else
					multiValueList.add(foundCommandLineArg.getValue());
			}
		}
	    return multiValueList;
	}

	/**
	 * Reads the cached map, so an argument dropped for the value "false" reports as not passed.
	 */
	public boolean isArgumentPassed(String argName){		
		if(argName!=null && !argName.isEmpty()){
			if(this.passedArgsMap==null)
				loadArgumentsMap();
			if(!this.ignoreCase)
				return this.passedArgsMap.keySet().contains(argName);
			else{
				for (String argKey : this.passedArgsMap.keySet()) {
					if(argName.equalsIgnoreCase(argKey))
						return true;
				}
			}
		}
		return false;
	}
	/**
	 * The property holds a comma-separated list of prefixes and defaults to "-"; it is read on
	 * every call, so changes apply to later loads.
	 */
	public static List<String> getArgumentStartCharacters() {
	    String[] startChars = null;
	    String argStartChars = System.getProperty("aplication.commandline.argumentStartChars");
	    if((argStartChars==null)||(argStartChars.length()==0)){
	       startChars = new String[]{"-"};
	    }else{
	       startChars =  argStartChars.split(",");
	     }
	    return Arrays.asList(startChars);
	    
	 }
		/**
		 * Adds the argument name to the list for its type; other types are ignored.
		 */
		private void updateTypeArguments(CommandArgType type,String argument){
			if(type!=null){
				switch(type){
				case FLAG:
					flagArgs.add(argument);
					break;
				case COMMAND:
					commandArgs.add(argument);
					break;
				case OPTION:
					optionArgs.add(argument);
					break;
				case OBJECT:
					objectArgs.add(argument);
					break;
				default:
					break;
				}
			}
		}
	
	/**
	 * With context "x", an argument limited to ["x","y"] matches, one limited to ["z"] does not,
	 * and one with no contexts always matches; with no current context everything matches.
	 */
	public boolean isArgContextMatched(CommandLineArgument argument){
		boolean matched = false;
		if(null!=this.currentContextId ){
			if(null!= argument.getContextId() && !argument.getContextId().isEmpty() ){
				if(argument.getContextId().contains(this.currentContextId) ){
					matched = true;
				}
			} else{
				matched = true;// This is not the context specific tool.
			}
			
		}
		else
			matched= true; //This is not the context sensitive tool
		return matched;
	}


	/**
	 * Checks in order: no list or ALL, UNIX on any non-Windows host, WINDOWS on Windows, and last
	 * an exact match of the current platform.
	 */
	public boolean isPlatformSupported(CommandLineArgument argument) {
		List<CommandLineArgument.Platform> supportedPlatforms = argument.getSupportedPlatforms();
		if (supportedPlatforms == null || supportedPlatforms.size() == 0
				|| supportedPlatforms.contains(CommandLineArgument.Platform.ALL)) {
			return true;
		}

		if (supportedPlatforms.contains(CommandLineArgument.Platform.UNIX) && !PlatformInfo.getInstance().isWindows()) {
			return true;
		}

		if (supportedPlatforms.contains(CommandLineArgument.Platform.WINDOWS) && PlatformInfo.getInstance().isWindows()) {
			return true;
		}

		CommandLineArgument.Platform platform = CommandLineArgument.Platform.getPlatform(PlatformInfo.getInstance().getCurrentPlatform());
		if (supportedPlatforms.contains(platform)) {
			return true;
		}

		return false;
	}


	public Map<String, List<String>> getDependentArgsGroups() {
		return dependentArgsGroups;
	}


	public void setDependentArgsGroups(Map<String, List<String>> dependentArgsGroups) {
		this.dependentArgsGroups = dependentArgsGroups;
	}
	
	/**
	 * Places one occurrence in the tree: under the newest earlier occurrence that lists it as a
	 * dependent, or else in the top-level list for its main name. Each new node is pushed onto the
	 * trace so later arguments can nest under it; with "-a -b" where a lists b, b ends up under
	 * a's node.
	 */
	private void processPassedArgumentIntoTreeMap(
			CommandLineArgument targetArg,
			List<CLIArgument> passedArgsParents) {
		String currentArgName = targetArg.getName();
		List<CLIArgument> argInstances = null;
		// Alias names are folded to the main name so all occurrences share one tree key.
		Map<String, String> availableAlias = this.getAliasNames();
		if (availableAlias != null && availableAlias.containsKey(currentArgName))
			currentArgName = availableAlias.get(currentArgName);
		// if there are no parents for this object then this will become the top
		// level object if not determine its parents and add to the hierarchy
		if (getParentArg(currentArgName, passedArgsParents) == null) {
			// If this is the first this kind of object is being put..then
			if (passedArgsTreeMap.containsKey(currentArgName)) {
				// Get the existing list
				argInstances = passedArgsTreeMap.get(currentArgName);
			} else {
				// If this is the first occurance create a list
				argInstances = new ArrayList<CLIArgument>();
				passedArgsTreeMap.put(currentArgName, argInstances);
			}
		} else {
			
			CLIArgument parentArg = getParentArg(currentArgName, passedArgsParents);
			argInstances = parentArg
					.getArgDependencies();
			if (argInstances == null) {
				argInstances = new ArrayList<CLIArgument>();
				parentArg.setArgDependencies(argInstances);
			}
		}
		// Stores the value the shared argument holds right now, so each occurrence keeps the value
		// it was parsed with.
		CLIArgument newArg = new CLIArgument();
		newArg.setArgName(currentArgName);
		newArg.setArgValue(targetArg.getValue());
		argInstances.add(newArg);
		passedArgsParents.add(newArg);
	}
	
	
	
	/**
	 * Scans the trace newest first and returns the first occurrence whose mandatory or optional
	 * dependents, expanded through the dependent groups, include the target; null for an empty
	 * trace or no match.
	 */
	private CLIArgument getParentArg(String targetArg,List<CLIArgument> passedArgsParents){
		if(passedArgsParents.isEmpty())
			return null;
		
		int latestParentIndex = passedArgsParents.size()-1;
		CommandLineArgument parentArgMetadata=null;
		List<String> darklyMandatoryDependants=null;
		List<String> darklyOptionalDependants=null;
		Map<String, List<String>> supportedMandatoryDependentGroups = this.getDependentArgsGroups();
		
		//Iterate through the passed parents, latest first
		for(;latestParentIndex>=0;latestParentIndex--){
			CLIArgument latestParent = passedArgsParents.get(latestParentIndex);
			String latestParentArgName = latestParent.getArgName();
			// Trace entries use main names, so the supported entry found is the main argument's.
			parentArgMetadata = this.getSupportedArg(latestParentArgName);
			// Check if the targetArg is dependant on parent arg and if yes send exact match
			//So extract the mandatory dependents
			darklyMandatoryDependants = parentArgMetadata.getMandatoryDependentArgs();
			if(darklyMandatoryDependants!=null)
				darklyMandatoryDependants = CommandLineArgHelper.extractArgs(darklyMandatoryDependants, supportedMandatoryDependentGroups,this);
			//Then extract the optional dependents
			darklyOptionalDependants = parentArgMetadata
					.getOptionalDependentArgs();
			if (darklyOptionalDependants != null)
				darklyOptionalDependants = CommandLineArgHelper.extractArgs(
								darklyOptionalDependants,
								supportedMandatoryDependentGroups,this);
			if((darklyMandatoryDependants!=null && darklyMandatoryDependants.contains(targetArg)) || (darklyOptionalDependants!=null && darklyOptionalDependants.contains(targetArg)))
				return latestParent;
		}
		return null;
	}
	
	/**
	 * Asks the helper for mandatory and optional dependents given the arguments seen so far and
	 * the current context; a list is replaced only when the result is non-empty, so otherwise the
	 * XML lists stay. The change lands on the shared supported entry.
	 */
	private void refreshArgumentDependencies(CommandLineArgument currentArgument,List<String> parsedArgsTrace){
		//First resolve mandatory dependants for the argument
		Map<String,CommandLineArgumentDependency>  mandatoryDeps =
				CommandLineArgHelper.resolveArgDependencies(currentArgument, parsedArgsTrace, CommandArgDependencyType.MANDATORY, this.getCurrentContextId());

		if (mandatoryDeps != null) {
			if (mandatoryDeps.size() > 0) {
				List<String> mandatoryDepNames = new ArrayList<String>();
				mandatoryDepNames.addAll(mandatoryDeps.keySet());
				currentArgument.setMandatoryDependentArgs(mandatoryDepNames);
			}
		}

		// Then resolve optional dependants
		Map<String, CommandLineArgumentDependency> optionalDeps = 
				CommandLineArgHelper.resolveArgDependencies(currentArgument, parsedArgsTrace,
						CommandArgDependencyType.OPTIONAL,this.getCurrentContextId());

		if (optionalDeps != null) {
			if (optionalDeps.size() > 0) {
				List<String> optionalDepNames = new ArrayList<String>();
				optionalDepNames.addAll(optionalDeps.keySet());
				currentArgument.setOptionalDependentArgs(optionalDepNames);
			}
		}
	}

	/**
	 * Logs passed arguments with secure values masked, then unsupported arguments and plain tokens
	 * as given; plain tokens are appended with no separator between them.
	 */
	public void logCommandLineArguments(){
		StringBuffer buffer = new StringBuffer("*********** " +
				"Commmand line arguments passed to this session ***********\n");	
		if(passedArgs!=null){	
			for (Map.Entry<String, CommandLineArgument> passedArguments : passedArgs.entrySet()) {
				CommandLineArgument argumentValue = passedArguments.getValue();
				if(argumentValue.isSecure())
				buffer.append("Argument Name: " + argumentValue.getName() + " value: *******************\n");
				else
					buffer.append("Argument Name: " + argumentValue.getName() + " value: " + argumentValue.getValue() + "\n");
			}
			buffer.append("\n");
		}
		if(unsupportedPassedArgs!=null){	
			for (Map.Entry<String,String> passedArguments : unsupportedPassedArgs.entrySet()) {
				String argumentName = passedArguments.getKey();
				String argumentValue = passedArguments.getValue();
				buffer.append("Argument Name: " + argumentName + " value: " + argumentValue + "\n");				
			}
			buffer.append("\n");
		}
		if (nonOptionArguments!=null) {
			for (String passedArguments : nonOptionArguments) {
				buffer.append("Argument: " + passedArguments);					
			}
		}
		buffer.append("*********** End of commmand line arguments passed to this session ***********");
		logger.log(Level.INFO, buffer.toString());
	}
	
	/**
	 * Returns the resolved argument's name followed by its alias list, or null for an empty or
	 * unknown name.
	 */
	public List<String> getSupportedNamesForArg(String argName){
		if (argName!=null && !argName.isEmpty()) {
			CommandLineArgument argument = this.getActualSupportedArg(argName);
			if (argument != null) {
				List<String> argumentNames = new ArrayList<String>();
				argumentNames.add(argument.getName());
				if (argument.getAliasNames()!=null) {
					argumentNames.addAll(argument.getAliasNames());
				}
				return argumentNames;
			}
		}
		return null;
	}
	
	public boolean isValueExpectedForArg(String argName){
		if (argName != null && !argName.isEmpty()) {
			CommandLineArgument argument = this.getActualSupportedArg(argName);
			if (argument != null && argument.getValueExpected() != null) {
				switch (argument.getValueExpected()) {
				case TRUE:
					return true;
				case FALSE:
					return false;
				case OPTIONAL:
					// For OPTIONAL the answer depends on the value currently on the shared entry,
					// so it can change after a load.
					return (argument.getValue()!=null)&&(!argument.getValue().isEmpty());
				default:
					break;
				}
			}
		}
		return false;
	}
	
	/**
	 * Unknown or empty names report false.
	 */
	public boolean isSecureArgument(String argName){
		if (argName != null && !argName.isEmpty()) {
			CommandLineArgument argument = this.getActualSupportedArg(argName);
			if (argument !=null) {
				return argument.isSecure();
			}
		}
		return false;
	}
}
