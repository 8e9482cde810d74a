/*
 * Turns a jobs definition XML file into the beans the pilot runs, and offers static helpers that
 * copy, inspect, print and merge those beans. buildJobs checks the file against the bundled schema
 * and parses it with DOM and XPath. It reads the attributes of the JobApplication root, the
 * plugin-level locks, the update history and the JobList of job references. It then reads the full
 * Job definitions and the Variables section, and linkJobsAndVariables fills each reference from
 * its definition and from the variables. The static helpers find variable references in jobs,
 * print variables and job trees as text, build execution profiles from Properties, and copy a
 * previous session's status, values and completed nodes into a new context. The only shared state
 * is the public schema URL and the singletons the code calls: JobVariableLoader,
 * PilotApplicationHelper, JobExecutionEngine and CommandLineArgumentHandler.
 */
package oracle.install.commons.pilot.job;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.bean.TypeTranslator;
import oracle.install.commons.pilot.PilotApplicationConstants;
import oracle.install.commons.pilot.PilotApplicationHelper;
import oracle.install.commons.pilot.bean.AppSettings;
import oracle.install.commons.pilot.bean.AppType;
import oracle.install.commons.pilot.bean.ExecutionInfo;
import oracle.install.commons.pilot.bean.ExecutionPauseType;
import oracle.install.commons.pilot.bean.ExecutionProfile;
import oracle.install.commons.pilot.bean.InputStreamHandlingType;
import oracle.install.commons.pilot.bean.JobContext;
import oracle.install.commons.pilot.bean.JobSettings;
import oracle.install.commons.pilot.bean.JobType;
import oracle.install.commons.pilot.bean.LockSettings;
import oracle.install.commons.pilot.bean.UpdateHistorySettings;
import oracle.install.commons.pilot.bean.VariableSettings;
import oracle.install.commons.pilot.driver.JobExecutionEngine;
import oracle.install.commons.pilot.driver.JobVariableLoader;
import oracle.install.commons.pilot.exception.PilotException;
import oracle.install.commons.pilot.resource.PilotErrorCode;
import oracle.install.commons.pilot.util.lockmanager.LockAction;
import oracle.install.commons.pilot.util.lockmanager.LockType;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.Version;
import oracle.install.commons.util.XmlSupport;
import oracle.install.commons.util.exception.ApplicationException;
import oracle.install.commons.util.progress.Job;
import oracle.install.commons.util.progress.Status;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Class which helps in converting jobs xml file into job definition bean.
 *
 */
public class JobBuilder {

  /**
   * Refers to the jobs definition schema.
   */
  public static URL  jobsDefinitionXSD    =
                         JobBuilder.class.getResource("/oracle/install/commons/pilot/resource/jobs_definition_schema.xsd");

  /**
   * Logger
   */
  private static final Logger logger = Logger.getLogger(JobBuilder.class.getName());

  /**
   * Constructor
   */
  public JobBuilder() {
  }

  /**
   * Validates the given job definition file.
   * @param jobsXML job definition file
   */
  public void validateJobXml(URL jobsXML) {
    // A null URL is accepted and nothing is checked. buildJobs calls this only for a non-null URL,
    // before it opens its own stream.
    if (jobsXML != null) {
      try {
        // The schema URL comes from the public static field, which is resolved once when the class
        // loads and can be reassigned by any caller because it is not final.
        XmlSupport.validate(jobsXML, jobsDefinitionXSD);
      } catch (Exception e) {
        // Every failure here is rethrown as an unchecked ApplicationException that carries only
        // the file part of the URL. This covers a schema violation, an unreadable stream or a
        // schema problem. For example, file:/a/jobs.xml is reported as /a/jobs.xml.
        throw new ApplicationException(e, PilotErrorCode.INVALID_JOB_DEFINITION_XML, new Object[]{jobsXML.getFile()});
      }
    }
  }

  /**
   * Parses the jobs xml with external entities and external DTDs disabled.
   * @param source source of the jobs xml
   * @return the parsed document
   * @throws ParserConfigurationException
   * @throws SAXException
   * @throws IOException
   */
  private static Document parseJobsXml(InputSource source) throws ParserConfigurationException,
                                                                  SAXException, IOException {
    // A new factory is made on each call, so separate parses share no parser configuration or
    // state.
    DocumentBuilderFactory documentFactory = DocumentBuilderFactory.newInstance();
    documentFactory.setNamespaceAware(true);
    // These two features stop the parser from resolving external general entities and external
    // parameter entities, so entity references in a jobs file do not pull in the content of other
    // files or URLs.
    documentFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
    documentFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    // This feature name belongs to Apache-based parsers and stops them from loading an external
    // DTD named in a DOCTYPE. If the installed parser does not recognise any of these features,
    // setFeature throws ParserConfigurationException and the callers report it as a load failure.
    documentFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
    // The InputSource wraps a stream that the caller opened. It is read here but not closed; both
    // callers close it in their finally blocks.
    return documentFactory.newDocumentBuilder().parse(source);
  }

  /**
   * Retrieves the application settings from the jobs xml file.
   * @param jobsXML jobs XML file
   * @return Returns the populated application settings bean
   * @throws PilotException
   */
  public static AppSettings buildAppSettings(URL jobsXML) throws PilotException {
    // Declared before the try so that the finally block can close the stream even when parsing
    // fails partway.
    InputStream jobsXMLStream = null;
    AppSettings appSettings = null;

    try {
      jobsXMLStream = jobsXML.openStream();
      InputSource source = new InputSource(jobsXMLStream);

      XPathFactory factory = XPathFactory.newInstance();
      XPath xpath = factory.newXPath();

      // The bean is created before the root lookup. If anything later fails it is discarded,
      // because the catch block always throws.
      appSettings = new AppSettings();
      // The relative path "JobApplication", evaluated against the Document, selects the root
      // element only if it has that name. Otherwise the result is null, the getAttributes call
      // below throws NullPointerException, and the catch block turns that into a PilotException.
      Node jobApplciationNode =
        (Node)xpath.evaluate("JobApplication", parseJobsXml(source), XPathConstants.NODE);
      //Node to get attribute of job application.
      NamedNodeMap attributs = jobApplciationNode.getAttributes();

      // Each of the three attributes is optional. A missing one is logged at WARNING and leaves
      // the bean's field at its default, whereas buildJobs logs the same gaps only at FINEST.
      Node applicationNameNode = attributs.getNamedItem("name");
      if (applicationNameNode != null) {
        appSettings.setName(applicationNameNode.getNodeValue());
      } else {
        logger.log(Level.WARNING, "Application name is not specified in jobs xml.");
      }

      Node versionNode = attributs.getNamedItem("pluginVersion");
      if (versionNode != null) {
        appSettings.setPluginVersion(versionNode.getNodeValue());
      } else {
        logger.log(Level.WARNING, "Plugin version is not specified in jobs xml.");
      }

      Node descriptionNode = attributs.getNamedItem("description");
      if (descriptionNode != null) {
        appSettings.setDescription(descriptionNode.getNodeValue());
      } else {
        logger.log(Level.WARNING, "Plugin description is not specified in jobs xml.");
      }
    } catch (Exception e) {
      logger.log(Level.WARNING, "Exception occurred while loading and linking jobs", e);
      // Every exception is logged and wrapped with the URL as the message argument. This includes
      // parse errors and the NullPointerException that openStream raises for a null URL.
      throw new PilotException(e, PilotErrorCode.UNABLE_TO_LOAD_JOB_XML_ERR, jobsXML);
    } finally {
      if (jobsXMLStream != null) {
        try {
          jobsXMLStream.close();
        } catch (IOException e) {
          // A failure to close is only logged, so a successful parse still returns its settings.
          logger.log(Level.WARNING, "Cloud not close the job stream object", e);
        }
      }
    }

    // No schema validation is done on this path, unlike buildJobs, so a file that breaks the
    // schema can still produce application settings here.
    return appSettings;
  }

  /**
   * Takes the xml file and builds the JobContext.
   * @param jobsXML Jobs definition xml file
   * @return Populated JobContext
   * @throws PilotException
   */
  public JobContext buildJobs(URL jobsXML) throws PilotException {
    // The context is returned even for a null URL. In that case it holds only the two predefined
    // global variables added at the end.
    JobContext jobContext = new JobContext();
    // Global variables keyed by name, in document order. The map is declared outside the URL check
    // because it is attached to the context after the try block in every case.
    Map<String, VariableSettings> genericVariablesMap = new LinkedHashMap<String, VariableSettings>(); //Map to hold generic variables
    
    if (jobsXML != null) {
      // Validation runs before the stream is opened and outside the try block. Its
      // ApplicationException therefore reaches the caller as is, not wrapped as a PilotException.
      validateJobXml(jobsXML);
      InputStream jobsXMLStream = null;

      try {
        jobsXMLStream = jobsXML.openStream();
        InputSource source = new InputSource(jobsXMLStream);

        XPathFactory factory = XPathFactory.newInstance();
        XPath xpath = factory.newXPath();

        // Same root lookup as in buildAppSettings. The attributes of this root element describe
        // the plugin as a whole and are copied onto the context one by one.
        Node jobApplciationNode =
          (Node)xpath.evaluate("JobApplication", parseJobsXml(source), XPathConstants.NODE);
        //Node to get attribute of job application.
        NamedNodeMap attributs = jobApplciationNode.getAttributes();

        Node applicationNameNode = attributs.getNamedItem("name");
        if (applicationNameNode != null) {
          jobContext.setName(applicationNameNode.getNodeValue());
        } else {
          logger.log(Level.FINEST, "Application name is not specified in jobs xml.");
        }

        Node pluginVersionNode = attributs.getNamedItem("pluginVersion");
        if (pluginVersionNode != null) {
          jobContext.setPluginVersion(pluginVersionNode.getNodeValue());
        } else {
          logger.log(Level.FINEST, "Plugin version is not specified in jobs xml.");
        }

        Node pluginDateNode = attributs.getNamedItem("pluginDate");
        // An empty pluginDate attribute counts as absent and leaves the built date unset.
        if (pluginDateNode != null && 
            pluginDateNode.getNodeValue() != null && !pluginDateNode.getNodeValue().isEmpty()) {
          try {
            // The first attempt uses the shared formatter from PilotApplicationConstants, with
            // whatever locale it was set up with.
            jobContext.setPluginBuiltDate(PilotApplicationConstants.PLGUIN_BUILT_FARMATER.parse(pluginDateNode.getNodeValue()));
          } catch (Exception e) {
            // If the first parse fails, the same pattern is tried again with the English locale,
            // so dates with English month or day names still parse under another default locale.
            // If this also fails, only a warning is logged and the date stays unset; loading goes
            // on.
            SimpleDateFormat f =
              new SimpleDateFormat(PilotApplicationConstants.PLGUIN_BUILT_FARMATER.toPattern(), Locale.ENGLISH);
            try {
              jobContext.setPluginBuiltDate(f.parse(pluginDateNode.getNodeValue()));
            } catch (Exception e2) {
              logger.log(Level.WARNING, "Exception occurred while parsing plugin built date.", e2);
            }           
          }
        } else {
          logger.log(Level.FINEST, "Plugin generation date is not specified in jobs xml.");
        }

        Node predefinedNode = attributs.getNamedItem("predefined");
        if (predefinedNode != null) {
          // The value is trimmed before parsing. Boolean.parseBoolean gives true only for "true"
          // in any letter case, so " TRUE " sets true and "yes" sets false.
          jobContext.setPredefined(Boolean.parseBoolean(predefinedNode.getNodeValue().trim()));
        } else {
          logger.log(Level.FINEST, "Predefined property is not specified in jobs xml.");
        }

        Node piltoVersionNode = attributs.getNamedItem("pilotVersion");
        if (piltoVersionNode != null) {
          jobContext.setGeneratedPilotVersion(piltoVersionNode.getNodeValue());
        } else {
          logger.log(Level.FINEST, "Generated pilot version is not specified in jobs xml.");
        }

        // Read back from the context, so the checks below see exactly the string that was just
        // stored.
        String generatedPilotVersion = jobContext.getGeneratedPilotVersion();
        // Without a pilotVersion attribute both compatibility checks are skipped and the plugin
        // loads.
        if (generatedPilotVersion != null && !generatedPilotVersion.isEmpty()) {
          Version generatedPilotVersionObj = Version.parseVersion(generatedPilotVersion, true);
          Version backwardCompatiblePilotVersion = Version.parseVersion("1.0.1", true);
          // Plugins made by a pilot older than 1.0.1 are refused. For example, "1.0.0" compares
          // below "1.0.1" and throws PLUGIN_NOT_COMPATIBLE_TO_LOAD_ERR. That exception is caught
          // by the outer catch below and wrapped again as UNABLE_TO_LOAD_JOB_XML_ERR.
          if (generatedPilotVersionObj.compareTo(backwardCompatiblePilotVersion) < 0) {
            throw new PilotException(PilotErrorCode.PLUGIN_NOT_COMPATIBLE_TO_LOAD_ERR, 
                generatedPilotVersion, 
                PilotApplicationHelper.getInstance().getPilotVersion(), 
                "1.0.1");
          }
          
          // If the running pilot reports no version of its own, only the lower bound above is
          // enforced.
          if (PilotApplicationHelper.getInstance().getPilotVersion() != null) {
            Version pilotVersion = 
              Version.parseVersion(PilotApplicationHelper.getInstance().getPilotVersion(), true);
            // Uses the two-argument compareTo of Version with 2 as its second argument. A positive
            // result means the generating pilot counts as newer than the running one by that
            // method's rules, and the plugin is refused.
            if (generatedPilotVersionObj.compareTo(pilotVersion, 2) > 0) {
              throw new PilotException(PilotErrorCode.PLUGIN_GENERATED_WITH_NEWER_VERSION_OF_PILOT_ERR, generatedPilotVersion, 
                PilotApplicationHelper.getInstance().getPilotVersion());
            }
          }
        }

        Node pluginDescriptionNode = attributs.getNamedItem("description");
        if (pluginDescriptionNode != null) {
          jobContext.setDescription(pluginDescriptionNode.getNodeValue());
        } else {
          logger.log(Level.FINEST, "Plugin description is not specified in jobs xml.");
        }

        Node revertAllOnFailureNode = attributs.getNamedItem("revertAllOnFailure");
        if (revertAllOnFailureNode != null) {
          // Unlike predefined, this value is not trimmed before parseBoolean, so " true" with a
          // leading space gives false.
          jobContext.setRevertAllOnFailure(Boolean.parseBoolean(revertAllOnFailureNode.getNodeValue()));
        } else {
          logger.log(Level.FINEST, "Revert on failure flag is not specified in jobs xml.");
        }

        Node executionEventListener = attributs.getNamedItem("executionEventListener");
        if (executionEventListener != null) {
          // Only the trimmed class name is stored. Nothing is loaded or instantiated here.
          jobContext.setExecutionEventLsnrClass(executionEventListener.getNodeValue().trim());
        } else {
          logger.log(Level.FINEST, "Plugin execution event listener is not specified in jobs xml.");
        }

        //Required locks specific to the plugin.
        Node requiredLockList = (Node)xpath.evaluate("RequiredLocks", jobApplciationNode, XPathConstants.NODE);
        // RequiredLocks is read only as a direct child of JobApplication, and its Locks children
        // are handed to getLockList.
        if (requiredLockList != null) {
          NodeList locks = (NodeList)xpath.evaluate("Locks", requiredLockList, XPathConstants.NODESET);
          if (locks != null) {
            // getLockList always returns a list, which may be empty. It throws for any resource
            // with no name or with a missing or unknown lock type, and that aborts the whole load.
            List<LockSettings> lockSettings = getLockList(locks, xpath);
            if (lockSettings != null) {
              //Plugin level locks are always acquired and released.
              for (LockSettings lock : lockSettings) {
                // This replaces whatever action attribute getLockList read, so an action written
                // on a plugin-level lock has no effect.
                lock.setLockAction(LockAction.ACQUIRE_AND_RELEASE);
              }
            }
            // An XPath NODESET result is an empty list rather than null when nothing matches. A
            // RequiredLocks element with no Locks children therefore yields an empty list, not
            // null.
            jobContext.setRequiredLocks(lockSettings);          
          }
        }

        // The update history is optional. Each Update element becomes one UpdateHistorySettings,
        // in document order.
        Node updateHistoryNodeList =
          (Node)xpath.evaluate("UpdateHistoryList", jobApplciationNode,
                               XPathConstants.NODE);
        if (updateHistoryNodeList != null) {
          NodeList updateNodes =
            (NodeList)xpath.evaluate("Update", updateHistoryNodeList,
                                     XPathConstants.NODESET);
          // As with locks, an UpdateHistoryList with no Update children sets an empty list rather
          // than leaving the field null.
          if (updateNodes != null) {
            List<UpdateHistorySettings> updates =
              new ArrayList<UpdateHistorySettings>();
            int noOfArgs = updateNodes.getLength();
            for (int i = 0; i < noOfArgs; i++) {
              UpdateHistorySettings updateSettings =
                new UpdateHistorySettings();
              Node updateNode = updateNodes.item(i);
              if (updateNode != null) {
                // This reuses the attributs variable. After this point it no longer refers to the
                // JobApplication attributes, so any later code that needs application attributes
                // must fetch them again from jobApplciationNode.
                attributs = updateNode.getAttributes();

                Node userNameNode = attributs.getNamedItem("userName");
                if (userNameNode != null) {
                  // The userName value is trimmed, but date and comment are stored exactly as
                  // written.
                  updateSettings.setUserName(userNameNode.getNodeValue().trim());
                } else {
                  logger.log(Level.FINEST,
                             "User name is not specified in the update history.");
                }

                Node updateDateNode = attributs.getNamedItem("date");
                if (updateDateNode != null) {
                  // The date is kept as a raw string. Unlike pluginDate, it is never parsed.
                  updateSettings.setDate(updateDateNode.getNodeValue());
                } else {
                  logger.log(Level.FINEST,
                             "Update date is not specified in the update history");
                }

                Node commentNode = attributs.getNamedItem("comment");
                if (commentNode != null) {
                  updateSettings.setComment(commentNode.getNodeValue());
                } else {
                  logger.log(Level.FINEST,
                             "Comment is not specified in the update history");
                }

                updates.add(updateSettings);
              }
            }
            jobContext.setUpdateHistoryList(updates);
          }
        }

        // Every context built from a jobs file gets the job application type.
        jobContext.setType(AppType.JOB_APP);
        // JobList holds job references in run order, and only id and weightage are read from each
        // Job under it. The full definitions are the Job elements directly under JobApplication,
        // and linkJobsAndVariables copies them into these references by id.
        Node jobListNode =
          (Node)xpath.evaluate("JobList", jobApplciationNode, XPathConstants.NODE);
        if (jobListNode != null) {
          NodeList jobs = (NodeList)xpath.evaluate("Job", jobListNode, XPathConstants.NODESET);
          if (jobs != null) {
            List<JobSettings> jobsList = new ArrayList<JobSettings>();
            int noOfArgs = jobs.getLength();
            for (int i = 0; i < noOfArgs; i++) {
              JobSettings jobSettings = new JobSettings();
              Node jobNode = jobs.item(i);
              if (jobNode != null) {
                attributs = jobNode.getAttributes();

                Node jobIdNode = attributs.getNamedItem("id");
                if (jobIdNode != null) {
                  String jobId = jobIdNode.getNodeValue().trim();
                  if (jobId != null && !jobId.isEmpty()) {
                    // The id is trimmed and each inner space becomes an underscore, so " copy
                    // files " becomes "copy_files". Definitions, child and revert references and
                    // variable jobId values are normalised the same way, so all these keys match.
                    // An id that is empty after trimming is left unset.
                    jobSettings.setId(jobId.replace(" ", "_"));
                  }
                } else {
                  logger.log(Level.FINEST, "Job Id is not specified in jobs xml.");
                }

                Node weightageNode = attributs.getNamedItem("weightage");
                if (weightageNode != null) {
                  // A weightage that is not a number makes Float.parseFloat throw
                  // NumberFormatException, and the outer catch turns that into
                  // UNABLE_TO_LOAD_JOB_XML_ERR for the whole file.
                  jobSettings.setWeightage(Float.parseFloat(weightageNode.getNodeValue()));
                } else {
                  logger.log(Level.FINEST,
                             "weightage is not specified  for Job Id:" +
                             jobSettings.getId() + " in jobs xml.");
                }

                // The reference is added even when it has no id, so the list length always equals
                // the number of Job elements under JobList.
                jobsList.add(jobSettings);
              }
            }
            jobContext.setJobs(jobsList);
          }
        }

        //Compile all jobs specifed under the jobs element.
        Map<String, JobSettings> jobsList = new LinkedHashMap<String, JobSettings>();
        // Full definitions are the Job elements directly under JobApplication, not the ones inside
        // JobList. Each is stored under its normalised id; if two definitions share an id, the
        // later one replaces the earlier one in the map.
        NodeList jobNodes = (NodeList)xpath.evaluate("Job", jobApplciationNode, XPathConstants.NODESET);
        if (jobNodes != null) {
          int noOfArgs = jobNodes.getLength();
          for (int i = 0; i < noOfArgs; i++) {
            JobSettings jobSettings = new JobSettings();
            Node jobNode = jobNodes.item(i);
            if (jobNode != null) {
              attributs = jobNode.getAttributes();

              Node jobIdNode = attributs.getNamedItem("id");
              if (jobIdNode != null) {
                String jobId = jobIdNode.getNodeValue().trim();
                if (jobId != null && !jobId.isEmpty()) {
                  jobSettings.setId(jobId.replace(" ", "_"));
                }
              } else {
                logger.log(Level.FINEST, "Job Id is not specified in jobs xml.");
              }

              Node node = attributs.getNamedItem("jobType");
              if (node != null) {
                Class<JobType> typeClass = JobType.class;
                // TypeTranslator turns the trimmed text into a JobType. What happens with text
                // that matches no type is decided there, not here.
                JobType type = TypeTranslator.translate(node.getNodeValue().trim(), typeClass);
                jobSettings.setType(type);
              } else {
                logger.log(Level.FINEST, "Job type is not specified  for Job Id:" + jobSettings.getId() +
                           " in jobs xml.");
              }

              node = attributs.getNamedItem("jobTags");
              if (node != null) {
                String value = node.getNodeValue();
                if (value != null && !value.isEmpty()) {
                  // Tags are split on commas and each is trimmed, so "build, test" gives ["build",
                  // "test"]. An empty attribute leaves the tags unset.
                  String[] strJobTags = value.split(",");
                  List<String> jobTags = new ArrayList<String>();
                  for (String tag : strJobTags) {
                    jobTags.add(tag.trim());
                  }
                  jobSettings.setTags(jobTags);
                }
              } else {
                logger.log(Level.FINEST, "Job tags are not specified  for Job Id:" + jobSettings.getId() +
                           " in jobs xml.");
              }

              node = attributs.getNamedItem("rerunOnResume");
              if (node != null) {
                String value = node.getNodeValue();
                // Boolean.valueOf is true only for "true" in any letter case. Any other text, such
                // as "yes" or "1", gives false. The same rule applies to runAlways,
                // revertAllOnFailure and executeJob below.
                jobSettings.setRerun(Boolean.valueOf(value));
              } else {
                logger.log(Level.FINEST, "rerun job property is not specified  for Job Id:" +
                           jobSettings.getId() + " in jobs xml.");
              }

              node = attributs.getNamedItem("runAlways");
              if (node != null) {
                String value = node.getNodeValue();
                jobSettings.setRunAlways(Boolean.valueOf(value));
              } else {
                logger.log(Level.FINEST, "Job Run always is not specified  for Job Id:" +
                           jobSettings.getId() + " in jobs xml.");
              }

              node = attributs.getNamedItem("revertAllOnFailure");
              if (node != null) {
                String value = node.getNodeValue();
                jobSettings.setRevertAllOnFailure(Boolean.valueOf(value));
              } else {
                logger.log(Level.FINEST, "Job Revert on failure is not specified  for Job Id:" +
                           jobSettings.getId() + " in jobs xml.");
              }

              node = attributs.getNamedItem("timeoutInSecs");
              if (node != null) {
                String value = node.getNodeValue();
                // Long.valueOf does not trim whitespace. "30" sets a 30-second timeout, but " 30"
                // throws NumberFormatException and the outer catch fails the whole load.
                jobSettings.setTimeoutInSecs(Long.valueOf(value));
              } else {
                logger.log(Level.FINEST, "Job timeout is not specified for Job Id:" +
                           jobSettings.getId() + " in jobs xml.");
              }

              node = attributs.getNamedItem("commandOrPath");
              if (node != null) {
                // The command is stored verbatim. getReferenceVariables later scans it for
                // variable references through JobVariableLoader.
                jobSettings.setCommand(node.getNodeValue());
              } else {
                logger.log(Level.FINEST, "Job command or path is not specified  for Job Id:" +
                           jobSettings.getId() + " in jobs xml.");
              }

              node = attributs.getNamedItem("description");
              if (node != null) {
                jobSettings.setDescription(node.getNodeValue());
              } else {
                logger.log(Level.FINEST, "Job description is not specified  for Job Id:" +
                           jobSettings.getId() + " in jobs xml.");
              }

              node = attributs.getNamedItem("args");
              if (node != null) {
                // args is a comma-separated list of names, each trimmed: "src, dest" gives the
                // keys "src" and "dest". Each variable records the owning job id so linking can
                // look for a job-specific definition first.
                String argNames = node.getNodeValue().trim();
                if (argNames != null && !argNames.isEmpty()) {
                  String[] args = argNames.split(",");
                  Map<String, VariableSettings> argsMap =
                    new LinkedHashMap<String, VariableSettings>();
                  for (String arg : args) {
                    VariableSettings variable =
                      new VariableSettings();
                    variable.setName(arg.trim());
                    variable.setJobId(jobSettings.getId());
                    
                    // Arguments are checked with the flag true. Properties, secret args,
                    // environment variables and global variables are checked with false. What the
                    // flag allows is decided by JobVariableLoader.isVarNameValid.
                    if (!JobVariableLoader.getInstance().isVarNameValid(variable.getName(), true)) {
                      throw new PilotException(PilotErrorCode.INVALID_ARGUMENT_VARNAME_ERR, 
                        variable.getName(), variable.getJobId());
                    }
                    
                    // A name repeated within the same attribute, as judged by varExistsInMap,
                    // throws ARGUMENT_ALREADY_EXISTS_ERR and loading stops.
                    if (JobVariableLoader.getInstance().varExistsInMap(argsMap, variable)) {
                      logger.log(Level.SEVERE, "Duplicate argument (" + variable.getName() + 
                        ") found for job " + variable.getJobId() + ". Removing from the variable map.");
                      throw new PilotException(PilotErrorCode.ARGUMENT_ALREADY_EXISTS_ERR, 
                        variable.getName(), variable.getJobId());
                    }
                    
                    argsMap.put(arg.trim(), variable);
                  }
                  // If the attribute is present but empty after trimming, args stays null rather
                  // than becoming an empty map.
                  jobSettings.setArgs(argsMap);
                }
              } else {
                logger.log(Level.FINEST,
                           "Job args is not specified  for Job Id:" +
                           jobSettings.getId() + " in jobs xml.");
              }

              node = attributs.getNamedItem("properties");
              if (node != null) {
                String argNames = node.getNodeValue().trim();
                if (argNames != null && !argNames.isEmpty()) {
                  // Parsed the same way as args, but each property is marked as expecting a value
                  // and its name is checked with the flag false. A repeated name throws
                  // JOB_PROPERTY_ALREADY_EXISTS_ERR.
                  String[] args = argNames.split(",");
                  Map<String, VariableSettings> propertiesMap =
                    new LinkedHashMap<String, VariableSettings>();
                  for (String arg : args) {
                    VariableSettings variable = new VariableSettings();
                    variable.setName(arg.trim());
                    variable.setJobId(jobSettings.getId());
                    //Properties are always marked as value expected.
                    variable.setValueExpected(true);
                    
                    if (!JobVariableLoader.getInstance().isVarNameValid(variable.getName(), false)) {
                      throw new PilotException(PilotErrorCode.INVALID_JOB_PROPERTY_VARNAME_ERR, 
                        variable.getName(), variable.getJobId());
                    }
                    
                    if (JobVariableLoader.getInstance().varExistsInMap(propertiesMap, variable)) {
                      logger.log(Level.SEVERE, "Duplicate property (" + variable.getName() + 
                        ") found for job " + variable.getJobId() + ". Removing from the variable map.");
                      throw new PilotException(PilotErrorCode.JOB_PROPERTY_ALREADY_EXISTS_ERR, 
                        variable.getName(), variable.getJobId());
                    }
                    
                    propertiesMap.put(arg.trim(), variable);
                  }
                  jobSettings.setCmdProperties(propertiesMap);
                }
              } else {
                logger.log(Level.FINEST,
                           "Job args is not specified  for Job Id:" +
                           jobSettings.getId() + " in jobs xml.");
              }

              node = attributs.getNamedItem("secretArgsNames");
              if (node != null) {
                String secreteArgNames = node.getNodeValue().trim();
                if (secreteArgNames != null && !secreteArgNames.isEmpty()) {
                  // Each name becomes a secure, value-expected variable, and a repeated name
                  // throws SECURE_ARGUMENT_ALREADY_EXISTS_ERR. getReferenceVariables and
                  // getDefinedVariables do not read this map.
                  String[] args = secreteArgNames.split(",");
                  Map<String, VariableSettings> argsMap =
                    new LinkedHashMap<String, VariableSettings>();
                  for (String arg : args) {
                    VariableSettings variable = new VariableSettings();
                    variable.setName(arg.trim());
                    variable.setJobId(jobSettings.getId());
                    variable.setSecure(true);
                    //Secret arguments are always marked as value expected.
                    variable.setValueExpected(true);

                    if (!JobVariableLoader.getInstance().isVarNameValid(variable.getName(), false)) {
                      throw new PilotException(PilotErrorCode.INVALID_SECURE_ARGUMENT_VARNAME_ERR, 
                        variable.getName(), variable.getJobId());
                    }

                    if (JobVariableLoader.getInstance().varExistsInMap(argsMap, variable)) {
                      logger.log(Level.SEVERE, "Duplicate property (" + variable.getName() + 
                        ") found for job " + variable.getJobId() + ". Removing from the variable map.");
                      throw new PilotException(PilotErrorCode.SECURE_ARGUMENT_ALREADY_EXISTS_ERR, 
                        variable.getName(), variable.getJobId());
                    }

                    argsMap.put(arg.trim(), variable);
                  }
                  jobSettings.setSecreteArgs(argsMap);
                }
              } else {
                logger.log(Level.FINEST,
                           "Job secret args is not specified  for Job Id:" +
                           jobSettings.getId() + " in jobs xml.");
              }

              node = attributs.getNamedItem("retriable");
              if (node != null) {
                // The value is trimmed and then parsed. A missing retriable attribute is logged at
                // INFO, not at FINEST like the other absent attributes.
                jobSettings.setRetriable(Boolean.parseBoolean(node.getNodeValue().trim()));
              } else {
                logger.log(Level.INFO, "Job retriable is not specified for Job Id:" +
                           jobSettings.getId() + " in jobs xml.");
              }
              
              node = attributs.getNamedItem("inputStreamHandlingType");
              if (node != null) {
                // If the translation yields null, that is only logged. The job then keeps its
                // default input stream handling type.
                InputStreamHandlingType inputStreamHandlingType =
                  TypeTranslator.translate(node.getNodeValue().trim(),
                                    InputStreamHandlingType.class);
                if (inputStreamHandlingType != null) {
                  jobSettings.setInputStreamHandlingType(inputStreamHandlingType);
                } else {
                  logger.log(Level.FINEST,
                             "InputStreamHandlingType value is not valid for Job Id:" +
                             jobSettings.getId() + " in jobs xml.");
                }
              } else {
                logger.log(Level.FINEST,
                           "InputStreamHandlingType is not specified for Job Id:" +
                           jobSettings.getId() + " in jobs xml.");
              }

              node = attributs.getNamedItem("ignorableErrors");
              if (node != null) {
                String argsValue = node.getNodeValue().trim();
                if (argsValue != null && !argsValue.isEmpty()) {
                  // The error codes are split on commas but each one is not trimmed, so "E1, E2"
                  // gives "E1" and " E2".
                  String[] errorCodes = argsValue.split(",");
                  List<String> ignorableErrors = new ArrayList<String>();
                  for (String errorCode : errorCodes) {
                    ignorableErrors.add(errorCode);
                  }
                  jobSettings.setIgnorableErrors(ignorableErrors);
                }
              } else {
                logger.log(Level.FINEST,
                           "Job ignorableErrors is not specified for Job Id:" +
                           jobSettings.getId() + " in jobs xml.");
              }

              // envVariablesAndValues takes precedence. envVarNames is read only when the first
              // attribute is missing entirely.
              node = attributs.getNamedItem("envVariablesAndValues");
              if (node == null) {
                node = attributs.getNamedItem("envVarNames");
              }
              if (node != null) {
                String nodeValue = node.getNodeValue();
                if (nodeValue != null && !nodeValue.isEmpty()) {
                  // Each entry is either NAME=value or NAME alone. "HOME=/tmp,LANG" gives HOME
                  // with value /tmp and LANG with a null value.
                  String[] envVarsAndValues = nodeValue.split(",");
                  Map<String, VariableSettings> envVarsMap =
                    new LinkedHashMap<String, VariableSettings>();

                  for (String env : envVarsAndValues) {
                    String envName = "";
                    String envValue = null;
                    if (env.contains("=")) {
                      // String.split drops trailing empty strings, so an entry such as "LANG="
                      // splits into one element. Its value stays null, the same as for a bare
                      // name.
                      String[] nameAndValue = env.split("=");
                      if (nameAndValue != null) {
                        if (nameAndValue.length > 1) {
                          envName = nameAndValue[0];
                          envValue = nameAndValue[1];
                        }  else {
                          envName = nameAndValue[0];
                        }
                      } else  {
                        envName = env;
                      }
                    } else {
                      envName = env;
                    }

                    VariableSettings variable = new VariableSettings();
                    variable.setName(envName.trim());
                    variable.setJobId(jobSettings.getId());
                    // This value stays only if linking finds no definition for the name. When a
                    // definition exists, copyVariableSettings overwrites it with the definition's
                    // value, even when that value is null.
                    variable.setValue(envValue);
                    //Environment variables are always marked as value expected.
                    variable.setValueExpected(true);

                    if (!JobVariableLoader.getInstance().isVarNameValid(variable.getName(), false)) {
                      throw new PilotException(PilotErrorCode.INVALID_ENV_VARIABLE_VARNAME_ERR, 
                        variable.getName(), variable.getJobId());
                    }

                    // A name repeated within the attribute throws ENV_VARIABLE_ALREADY_EXISTS_ERR.
                    // The map key is the trimmed name, the same as the variable's name.
                    if (JobVariableLoader.getInstance().varExistsInMap(envVarsMap, variable)) {
                      logger.log(Level.SEVERE, "Duplicate property (" + variable.getName() + 
                        ") found for job " + variable.getJobId() + ". Removing from the variable map.");
                      throw new PilotException(PilotErrorCode.ENV_VARIABLE_ALREADY_EXISTS_ERR, 
                        variable.getName(), variable.getJobId());
                    }

                    envVarsMap.put(envName.trim(), variable);
                  }
                  jobSettings.setEnvVariables(envVarsMap);
                }
              } else {
                logger.log(Level.FINEST,
                           "Job envVariablesAndValues is not specified  for Job Id:" +
                           jobSettings.getId() + " in jobs xml.");
              }

              node = attributs.getNamedItem("executeJob");
              if (node != null) {
                String value = node.getNodeValue();
                // This execute flag is only a starting value. During linking, a variable whose
                // name equals the job id can replace it.
                jobSettings.setExecute(Boolean.valueOf(value));
              } else {
                logger.log(Level.FINEST, "execute job property is not specified  for Job Id:" +
                           jobSettings.getId() + " in jobs xml.");
              }

              node = attributs.getNamedItem("status");
              if (node != null) {
                // Status.valueOf needs the exact constant name. Any other text throws
                // IllegalArgumentException, and the outer catch fails the whole load.
                jobSettings.setStatus(Status.valueOf(node.getNodeValue()));
              } else {
                logger.log(Level.FINEST, "Job retriable is not specified for Job Id:" +
                           jobSettings.getId() + " in jobs xml.");
              }

              node = attributs.getNamedItem("revertible");
              if (node != null) {
                jobSettings.setRevertible(Boolean.parseBoolean(node.getNodeValue().trim()));
              } else {
                logger.log(Level.FINEST, "Job revertible property is not specified for Job Id:" +
                           jobSettings.getId() + " in jobs xml.");
              }
              
              node = attributs.getNamedItem("currentJobRevertJob");
              if (node != null) {
                // For jobs reached through JobList, updateJobDetails copies this value and then
                // overwrites it based on the job's position. It ends as false at the top level and
                // true under a revert job.
                jobSettings.setCurrentJobRevertJob(Boolean.parseBoolean(node.getNodeValue().trim()));
              } else {
                logger.log(Level.FINEST, "currentJobRevertJob property is not specified for Job Id:" +
                           jobSettings.getId() + " in jobs xml.");
              }

              //Required locks specific to the job.
              Node requiredJobLockList = (Node)xpath.evaluate("RequiredLocks", jobNode, XPathConstants.NODE);
              // Job-level locks keep the action read by getLockList, which defaults to
              // ACQUIRE_AND_RELEASE. Plugin-level locks, by contrast, are forced to
              // ACQUIRE_AND_RELEASE.
              if (requiredJobLockList != null) {
                NodeList locks = (NodeList)xpath.evaluate("Locks", requiredJobLockList, XPathConstants.NODESET);
                if (locks != null) {
                  List<LockSettings> lockSettings = getLockList(locks, xpath);
                  jobSettings.setRequiredLocks(lockSettings);          
                }
              }

              // One ExecutionInfo per job collects the run-as attributes below. It is stored on
              // the job even when none of them is present.
              ExecutionInfo executionInfo = new ExecutionInfo();

              node = attributs.getNamedItem("runAsMethod");
              if (node != null) {
                String value = node.getNodeValue();
                if (value != null && !value.isEmpty()) {
                  // The value is compared, ignoring case, with the text of
                  // RootExecutionMethod.SUDO. On a match the job runs as ROOT by way of SUDO,
                  // without going through TypeTranslator.
                  if (ExecutionInfo.RootExecutionMethod.SUDO.toString().equalsIgnoreCase(value)) {
                    //SUDO given as run as method means root execution through sudo.
                    executionInfo.setRunAsMethod(ExecutionInfo.RunAsMethod.ROOT);
                    executionInfo.setRootExecutionMethod(ExecutionInfo.RootExecutionMethod.SUDO);
                  } else {
                    Class<ExecutionInfo.RunAsMethod> typeClass =
                      ExecutionInfo.RunAsMethod.class;
                    // Other values go through TypeTranslator. When the result is ROOT, the root
                    // execution method defaults to ROOT.
                    ExecutionInfo.RunAsMethod runAsMethod = TypeTranslator.translate(value, typeClass);
                    executionInfo.setRunAsMethod(runAsMethod);
                    if (executionInfo.getRunAsMethod() == ExecutionInfo.RunAsMethod.ROOT) {
                      executionInfo.setRootExecutionMethod(ExecutionInfo.RootExecutionMethod.ROOT);
                    }
                  }
                } else {
                  // An empty runAsMethod attribute means NORMAL, while a missing attribute leaves
                  // the run-as method unset.
                  executionInfo.setRunAsMethod(ExecutionInfo.RunAsMethod.NORMAL);
                }
              } else {
                logger.log(Level.FINEST, "run as method is not specified for Job Id:" +
                           jobSettings.getId() + " in jobs xml.");
              }
              
              // Read after runAsMethod, so a non-empty rootExecutionMethod replaces the method set
              // above. For example, runAsMethod "sudo" together with another rootExecutionMethod
              // value ends with that other value.
              node = attributs.getNamedItem("rootExecutionMethod");
              if (node != null) {
                String value = node.getNodeValue();
                if (value != null && !value.isEmpty()) {
                  Class<ExecutionInfo.RootExecutionMethod> typeClass =
                    ExecutionInfo.RootExecutionMethod.class;
                  ExecutionInfo.RootExecutionMethod rootExecuitonMethod = 
                    TypeTranslator.translate(value, typeClass);
                  executionInfo.setRootExecutionMethod(rootExecuitonMethod);
                }
              } else {
                logger.log(Level.FINEST, "root execution method is not specified for Job Id:" + 
                jobSettings.getId() + " in jobs xml.");
              }

              node = attributs.getNamedItem("runAsSudoPath");
              if (node != null) {
                // String.valueOf turns a null node value into the text "null" before trimming, so
                // this line never throws for a present attribute. The same applies to the pbrun
                // path and user name below.
                executionInfo.setSudoPath(String.valueOf(node.getNodeValue()).trim());
              } else {
                logger.log(Level.FINEST, "run as sudo path is not specified for Job Id:" +
                           jobSettings.getId() + " in jobs xml.");
              }
              
              node = attributs.getNamedItem("runAsPbrunPath");
              if (node != null) {
                executionInfo.setPbrunPath(String.valueOf(node.getNodeValue()).trim());
              } else {
                logger.log(Level.FINEST, "run as pbrun path is not specified for Job Id:" +
                           jobSettings.getId() + " in jobs xml.");
              }

              node = attributs.getNamedItem("runAsUserName");
              if (node != null) {
                executionInfo.setRunAsUserName(String.valueOf(node.getNodeValue()).trim());
              } else {
                logger.log(Level.FINEST, "run as user name is not specified for Job Id:" +
                           jobSettings.getId() + " in jobs xml.");
              }

              node = attributs.getNamedItem("runAsUserPassword");
              // A password attribute that is blank after trimming counts as missing and leaves the
              // password unset.
              if (node != null && !node.getNodeValue().trim().isEmpty()) {
                executionInfo.setRunAsUserPassword(String.valueOf(node.getNodeValue()).trim());
              } else {
                logger.log(Level.FINEST, "run as user password is not specified for Job Id:" +
                           jobSettings.getId() + " in jobs xml.");
              }

              node = attributs.getNamedItem("authenticationType");
              if (node != null) {
                String value = node.getNodeValue();
                if (value != null && !value.isEmpty()) {
                  Class<ExecutionInfo.AuthenticationType> typeClass =
                    ExecutionInfo.AuthenticationType.class;
                  ExecutionInfo.AuthenticationType authenticationType = 
                    TypeTranslator.translate(value, typeClass);
                  executionInfo.setAuthenticationType(authenticationType);
                } else {
                  logger.log(Level.FINEST, "Authentication type is not specified for Job Id:" + 
                                         jobSettings.getId() + " in jobs xml.");
                }
              } else {
                logger.log(Level.FINEST, "Authentication type is not specified for Job Id:" + 
                           jobSettings.getId() + " in jobs xml.");
              }

              node = attributs.getNamedItem("pauseType");
              if (node != null) {
                String value = node.getNodeValue();
                if (value != null && !value.isEmpty()) {
                  Class<ExecutionPauseType> typeClass =
                    ExecutionPauseType.class;
                  ExecutionPauseType pauseType =
                    TypeTranslator.translate(value, typeClass);
                  executionInfo.setPauseType(pauseType);
                } else {
                  logger.log(Level.FINEST, "Pause type is not specified for Job Id:" + 
                             jobSettings.getId() + " in jobs xml.");                 
                }
              } else {
                logger.log(Level.FINEST, "Pause type is not specified for Job Id:" + 
                                       jobSettings.getId() + " in jobs xml.");
              }

              node = attributs.getNamedItem("sshKeyFilePath");
              // The same blank-as-missing rule applies to the SSH key path, the passphrase, the
              // custom auth script, sameAsParent and runInParallel.
              if (node != null && !node.getNodeValue().trim().isEmpty()) {
                executionInfo.setSSHKeyFilePath(String.valueOf(node.getNodeValue()).trim());
              } else {
                logger.log(Level.FINEST, "SSH key file path is not specified for Job Id:" +
                           jobSettings.getId() + " in jobs xml.");
              }
              
              node = attributs.getNamedItem("sshKeyPassphrase");
              if (node != null && !node.getNodeValue().trim().isEmpty()) {
                executionInfo.setSSHKeyPassphrase(String.valueOf(node.getNodeValue()).trim());
              } else {
                logger.log(Level.FINEST, "SSH key passphrase is not specified for Job Id:" +
                           jobSettings.getId() + " in jobs xml.");
              }

              node = attributs.getNamedItem("customAuthScript");
              if (node != null && !node.getNodeValue().trim().isEmpty()) {
                executionInfo.setCustomAuthScript(String.valueOf(node.getNodeValue()).trim());
              } else {
                logger.log(Level.FINEST, "Custom auth script is not specified for Job Id:" +
                           jobSettings.getId() + " in jobs xml.");
              }

              node = attributs.getNamedItem("sameAsParent");
              if (node != null && !node.getNodeValue().trim().isEmpty()) {
                // The value is trimmed and passed to Boolean.valueOf, so only "true" in any letter
                // case sets true.
                executionInfo.setSameAsParent(Boolean.valueOf(node.getNodeValue().trim()));
              } else {
                logger.log(Level.FINEST, "Execution rule inheritance is not specified for Job Id:" +
                           jobSettings.getId() + " in jobs xml.");
              }

              node = attributs.getNamedItem("runInParallel");
              if (node != null && !node.getNodeValue().trim().isEmpty()) {
                executionInfo.setRunInParallel(Boolean.valueOf(node.getNodeValue().trim()));
              } else {
                logger.log(Level.FINEST, "Parallel execution is not specified for Job Id:" +
                           jobSettings.getId() + " in jobs xml.");
              }

              node = attributs.getNamedItem("runOnNodes");
              if (node != null) {
                String argsValue = node.getNodeValue();
                if (argsValue != null && !argsValue.isEmpty()) {
                  // Node names are split on commas and trimmed: "n1, n2" gives ["n1", "n2"]. An
                  // empty attribute leaves the list unset.
                  String[] nodeNames = argsValue.split(",");
                  List<String> nodes = new ArrayList<String>();
                  for (String nodeString : nodeNames) {
                    nodes.add(nodeString.trim());
                  }
                  executionInfo.setRunOnNodes(nodes);
                }
              } else {
                logger.log(Level.FINEST,
                           "run on nodes is not specified for Job Id:" +
                           jobSettings.getId() + " in jobs xml.");
              }

              // Same format as runOnNodes. updateExecutionInfoFromPreviousSession later replaces
              // this list with the previous session's completed nodes.
              node = attributs.getNamedItem("completedNodes");
              if (node != null) {
                String argsValue = node.getNodeValue();
                if (argsValue != null && !argsValue.isEmpty()) {
                  String[] nodeNames = argsValue.split(",");
                  List<String> nodes = new ArrayList<String>();
                  for (String nodeString : nodeNames) {
                    nodes.add(nodeString.trim());
                  }
                  executionInfo.setCompletedNodes(nodes);
                }
              } else {
                logger.log(Level.FINEST,
                           "completed nodes are not specified for Job Id:" +
                           jobSettings.getId() + " in jobs xml.");
              }
              
              jobSettings.setExecutionInfo(executionInfo);

              // ChildJob elements are references like JobList entries: only id and weightage are
              // read, and updateJobDetails fills in the rest from the definitions. Because a
              // NODESET is never null, every definition gets a child list, which is often empty.
              NodeList jobs = (NodeList)xpath.evaluate("ChildJob", jobNode, XPathConstants.NODESET);
              if (jobs != null) {
                List<JobSettings> childJobs = new ArrayList<JobSettings>();
                int childJobsCound = jobs.getLength();
                for (int j = 0; j < childJobsCound; j++) {
                  JobSettings childJob = new JobSettings();
                  Node childJobNode = jobs.item(j);
                  if (childJobNode != null) {
                    attributs = childJobNode.getAttributes();

                    Node childJobIdNode = attributs.getNamedItem("id");
                    if (childJobIdNode != null) {
                      String jobId = childJobIdNode.getNodeValue().trim();
                      if (jobId != null && !jobId.isEmpty()) {
                        childJob.setId(jobId.replace(" ", "_"));
                      }
                    } else {
                      logger.log(Level.FINEST, "Child Job Id is not specified in jobs xml.");
                    }

                    Node weightageNode = attributs.getNamedItem("weightage");
                    if (weightageNode != null) {
                      childJob.setWeightage(Float.parseFloat(weightageNode.getNodeValue().trim()));
                    } else {
                      logger.log(Level.FINEST,
                                 "weightage is not specified  for Job Id:" +
                                 childJob.getId() + " in jobs xml.");
                    }

                    childJobs.add(childJob);
                  }
                }
                jobSettings.setChildJobs(childJobs);
              }

              // Only the first RevertJob child is taken. It is also a reference of id and
              // weightage, completed later from the definition with the same id.
              Node revertJobNode = (Node)xpath.evaluate("RevertJob", jobNode, XPathConstants.NODE);
              if (revertJobNode != null) {
                JobSettings childJob = new JobSettings();
                attributs = revertJobNode.getAttributes();

                Node revertJobIdNode = attributs.getNamedItem("id");
                if (revertJobIdNode != null) {
                  String jobId = revertJobIdNode.getNodeValue().trim();
                  if (jobId != null && !jobId.isEmpty()) {
                    childJob.setId(jobId.replace(" ", "_"));
                  }
                } else {
                  logger.log(Level.FINEST, "Revert Job Id is not specified in jobs xml.");
                }

                Node weightageNode = attributs.getNamedItem("weightage");
                if (weightageNode != null) {
                  childJob.setWeightage(Float.parseFloat(weightageNode.getNodeValue().trim()));
                } else {
                  logger.log(Level.FINEST,
                             "weightage is not specified  for Job Id:" +
                             childJob.getId() + " in jobs xml.");
                }
                
                jobSettings.setRevertJob(childJob);
              }

              // The job is stored under its normalised id. linkJobsAndVariables looks up JobList,
              // ChildJob and RevertJob references by this key.
              jobsList.put(jobSettings.getId(), jobSettings);
            }
          }
        }

        //Compile list of variables
        Map<String, List<VariableSettings>> jobSpecificVariablesMap =
          new LinkedHashMap<String, List<VariableSettings>>();

        Node variablesNode = (Node)xpath.evaluate("Variables", jobApplciationNode, XPathConstants.NODE);
        if (variablesNode != null) {
          NodeList variables = (NodeList)xpath.evaluate("Variable", variablesNode, XPathConstants.NODESET);
          if (variables != null) {
            int noOfVars = variables.getLength();
            for (int i = 0; i < noOfVars; i++) {
              Node variableNode = variables.item(i);
              if (variableNode != null) {
                VariableSettings variable = new VariableSettings();
                attributs = variableNode.getAttributes();

                Node nameNode = attributs.getNamedItem("name");
                // The variable name is trimmed, and it becomes the key for global variables below.
                if (nameNode != null && nameNode.getNodeValue() != null) {
                  variable.setName(nameNode.getNodeValue().trim());
                } else {
                  logger.log(Level.FINEST, "Variable name is not specified in jobs xml.");
                }

                Node secureNode = attributs.getNamedItem("secure");
                if (secureNode != null) {
                  variable.setSecure(Boolean.valueOf(secureNode.getNodeValue().trim()));
                } else {
                  logger.log(Level.FINEST, "secure property is not specified for variable:" +
                             variable.getName() + " in jobs xml.");
                }

                Node promptStringNode = attributs.getNamedItem("prmptString");
                if (promptStringNode != null) {
                  variable.setPromptString(promptStringNode.getNodeValue().trim());
                } else {
                  logger.log(Level.FINEST,
                             "prmptString property is not specified for variable:" +
                             variable.getName() + " in jobs xml.");
                }
                
                // For a secure variable an empty value is ignored and the value stays unset. For
                // any other variable an empty string is stored as the value.
                Node valueNode = attributs.getNamedItem("value");
                if (valueNode != null) {
                  if (variable.isSecure()) {
                    if (!valueNode.getNodeValue().isEmpty()) {
                      variable.setValue(valueNode.getNodeValue());
                    }
                  } else {
                    variable.setValue(valueNode.getNodeValue());
                  }
                } else {
                  logger.log(Level.FINEST, "value is not specified for variable:" + variable.getName() +
                             " in jobs xml.");
                }

                Node mandatoryNode = attributs.getNamedItem("optional");
                if (mandatoryNode != null) {                 
                  variable.setOptional(Boolean.valueOf(mandatoryNode.getNodeValue().trim()));
                } else {
                  logger.log(Level.FINEST, "mandatory is not specified for variable:" +
                             variable.getName() + " in jobs xml.");
                }

                Node validateForConsistencyNode =
                  attributs.getNamedItem("validateForConsistency");
                if (validateForConsistencyNode != null) {
                  variable.setValidateForConsistency(Boolean.valueOf(validateForConsistencyNode.getNodeValue()
                                                                                          .trim()));
                } else {
                  logger.log(Level.FINEST,
                             "consistency validation is not specified for variable:" +
                             variable.getName() + " in jobs xml.");
                }
                
                Node valueExpectedPropNode = attributs.getNamedItem("valueExpected");
                if (valueExpectedPropNode != null) {
                  variable.setValueExpected(Boolean.valueOf(valueExpectedPropNode.getNodeValue()
                                                                        .trim()));
                } else {
                  logger.log(Level.FINEST,
                             "includeAsProperty is not specified for variable:" +
                             variable.getName() + " in jobs xml.");
                }

                // The jobId is normalised the same way as job ids, so "copy files" matches the job
                // "copy_files" when job-specific variables are grouped.
                Node jobIdNode = attributs.getNamedItem("jobId");
                if (jobIdNode != null) {
                  String jobId = jobIdNode.getNodeValue().trim();
                  if (jobId != null && !jobId.isEmpty()) {
                    variable.setJobId(jobId.replace(" ", "_"));
                  }
                } else {
                  logger.log(Level.FINEST, "jobId is not specified for variable:" + variable.getName() +
                             " in jobs xml.");
                }
                
                Node descriptionNode = attributs.getNamedItem("description");
                if (descriptionNode != null) {
                  String description = descriptionNode.getNodeValue().trim();
                  if (description != null && !description.isEmpty()) {
                    variable.setDescription(description);
                  }
                } else {
                  logger.log(Level.FINEST, "Description is not specified for variable:" +
                             variable.getName() + " in jobs xml.");
                }

                //Add this variable to job specific variable list.
                if (variable.getJobId() != null && !variable.getJobId().isEmpty()) {
                  // Job-specific variables are grouped per job id in document order, with no name
                  // check and no duplicate check. Two variables with the same name both stay in
                  // the list, and during linking the first one found wins.
                  if (jobSpecificVariablesMap.get(variable.getJobId()) == null) {
                    jobSpecificVariablesMap.put(variable.getJobId(),
                                                new ArrayList<VariableSettings>());
                  }
                  jobSpecificVariablesMap.get(variable.getJobId()).add(variable);
                } else {
                  //All global variables are considered as value expected.
                  variable.setValueExpected(true);

                  // A variable with no jobId is global, and only global variable names are checked
                  // here, with the flag false.
                  if (!JobVariableLoader.getInstance().isVarNameValid(variable.getName(), false)) {
                    throw new PilotException(PilotErrorCode.INVALID_GLOBAL_VARNAME_ERR, 
                      variable.getName());
                  }

                  // A second global with the same name, as judged by varExistsInMap, throws
                  // GLOBAL_VARIABLE_ALREADY_EXISTS_ERR.
                  if (JobVariableLoader.getInstance().varExistsInMap(genericVariablesMap, variable)) {
                    logger.log(Level.SEVERE, "Duplicate global variable (" + variable.getName() + ") found. Removing from the variable map.");
                    throw new PilotException(PilotErrorCode.GLOBAL_VARIABLE_ALREADY_EXISTS_ERR, 
                      variable.getName());
                  }
                  genericVariablesMap.put(variable.getName(), variable);
                }
              }
            }
          }
        }

        //Link the variables and Job information
        linkJobsAndVariables(jobContext, jobsList, genericVariablesMap, jobSpecificVariablesMap);
      } catch (Exception e) {
        logger.log(Level.WARNING, "Exception occurred while loading and linking jobs", e);
        // Every exception from the block is wrapped again, including the specific PilotExceptions
        // thrown above for versions, names and duplicates. Callers therefore see
        // UNABLE_TO_LOAD_JOB_XML_ERR, with the specific error as its cause.
        throw new PilotException(PilotErrorCode.UNABLE_TO_LOAD_JOB_XML_ERR, e);
      } finally {
        if (jobsXMLStream != null) {
          try {
            jobsXMLStream.close();
          } catch (IOException e) {
            // A failure to close is only logged, so it never hides the result or the earlier
            // exception.
            logger.log(Level.WARNING, "Cloud not close the job stream object", e);
          }          
        }
      }
    }

    //Add all predefined variables. They should be always added after parsing all
    //variables from the xml.
    jobContext.setGlobalVariableMap(genericVariablesMap);
    // The predefined variables are added after the file's map is attached, so a global named
    // exactly PILOT_HOME or PILOT_BASE in the file keeps its definition and the predefined one is
    // not added.
    loadGenericPredefinedVars(jobContext);

    // The method reaches this point only if loading succeeded or no URL was given.
    return jobContext;
  }

  /**
   * Constructs the lock settings bean based on the given locks and returns back the 
   * list of lock settings.
   * @param locks locks node from the XML
   * @param xpath X path object to process the XML elements.
   * @return Returns the list of lock settings
   * @throws XPathExpressionException
   * @throws PilotException
   */
  private List<LockSettings> getLockList(NodeList locks, XPath xpath) throws XPathExpressionException,
                                                                PilotException {
    // One LockSettings is made per Resource element, across all Locks elements, in document order.
    // For example, two Locks elements with two resources each give four entries.
    List<LockSettings> lockSettings = new ArrayList<LockSettings>();
    LockSettings lock = null;
    NamedNodeMap lockAttributes = null;
    String resource = null;
    
    int argNum = locks.getLength();
    for (int i = 0; i < argNum; i++) {
      Node currentNode = locks.item(i);
      if (currentNode != null) {
       lockAttributes = currentNode.getAttributes();
       
       //Set the lock provider for all locks specified for the resource.
       String provider = null;
       // The provider on a Locks element applies to every Resource inside it. Without the
       // attribute, those locks get a null provider class.
       Node lockProvider = lockAttributes.getNamedItem("provider");
       if (lockProvider != null) {
         provider = lockProvider.getNodeValue().trim();
       } else {
         logger.log(Level.FINEST, "Lock provider not set.");          
       }
       
       NodeList resources = (NodeList)xpath.evaluate("Resource", currentNode, XPathConstants.NODESET);
       if (resources != null) {
        int resourceArgNum = resources.getLength();
        for (int j = 0; j < resourceArgNum; j++) {
          lock = new LockSettings();
          Node currentResource = resources.item(j);
          if (currentResource != null) {
           lockAttributes = currentResource.getAttributes();
           
           // The provider is set before the name check, but a lock that fails any check below is
           // never added to the list.
           lock.setLockProviderClass(provider);
           
           //Set the resource name.
           Node resourceName = lockAttributes.getNamedItem("name");
           // A missing name attribute throws EMPTY_RESOURCE_NAME_ERR.
           if (resourceName != null) {
             resource = resourceName.getNodeValue();
           } else {
             logger.log(Level.SEVERE, "Resource name not set.");
             throw new PilotException(PilotErrorCode.EMPTY_RESOURCE_NAME_ERR);               
           }
           // An empty name also throws. A name made only of spaces passes this check and is stored
           // as an empty string after the trim below.
           if(resource == null || resource.isEmpty()) {
             throw new PilotException(PilotErrorCode.EMPTY_RESOURCE_NAME_ERR);               
           }
           lock.setResourceName(resource.trim());
          
           //Set the lock type.
           Node lockType = lockAttributes.getNamedItem("lockType");
           // The lock type is required. A missing or empty lockType throws EMPTY_LOCK_TYPE_ERR,
           // naming the resource.
           if (lockType == null) {
             logger.log(Level.SEVERE, "Lock type not set.");
             throw new PilotException(PilotErrorCode.EMPTY_LOCK_TYPE_ERR, 
               resource);               
           }
           String lockTypeVal = lockType.getNodeValue();
           if(lockTypeVal == null || lockTypeVal.isEmpty()) {
             throw new PilotException(PilotErrorCode.EMPTY_LOCK_TYPE_ERR, 
               resource);               
           }
           try {
             // The value is trimmed and upper-cased before LockType.valueOf, so " abc " is looked
             // up as "ABC". Any name that is not a constant makes valueOf throw, which is reported
             // as INVALID_LOCK_TYPE_ERR with the trimmed text.
             lock.setLockType(LockType.valueOf(lockTypeVal.trim().toUpperCase()));
           } catch (Exception e) {
             throw new PilotException(PilotErrorCode.INVALID_LOCK_TYPE_ERR, 
               resource, lockType.getNodeValue().trim());
           }
           
           Node timeout = lockAttributes.getNamedItem("waitTimeoutInSecs");
           if (timeout != null) {
             // Long.parseLong does not trim and its NumberFormatException is not caught here. A
             // non-numeric wait time therefore aborts the whole load in buildJobs.
             lock.setTimeoutInSeconds(Long.parseLong(timeout.getNodeValue()));
           } else {
             logger.log(Level.FINEST, "Timeout not set. Using default value.");          
             // The default wait is 3600 seconds, which is one hour.
             lock.setTimeoutInSeconds(3600L);
           }
           
           Node action = lockAttributes.getNamedItem("action");
           if (action != null) {
            String actionVal = action.getNodeValue();
            if(actionVal != null && !actionVal.isEmpty()) {
               try {
                 // The action is trimmed and upper-cased the same way as the lock type, and an
                 // unknown name gives INVALID_LOCK_ACTION_ERR. A missing or empty action means
                 // ACQUIRE_AND_RELEASE.
                 lock.setLockAction(LockAction.valueOf(actionVal.trim().toUpperCase()));
               } catch (Exception e) {
                 throw new PilotException(PilotErrorCode.INVALID_LOCK_ACTION_ERR, 
                   resource, actionVal.trim());
               }
            } else {
               lock.setLockAction(LockAction.ACQUIRE_AND_RELEASE);
            }
           } else {
              lock.setLockAction(LockAction.ACQUIRE_AND_RELEASE);
           }
           
           Node skipLockCondition = lockAttributes.getNamedItem("skipLock");
           if (skipLockCondition != null) {
             // The skip condition is stored as trimmed text. Nothing in this class evaluates it.
             lock.setSkipLockCondition(skipLockCondition.getNodeValue().trim());
           } else {
             logger.log(Level.FINEST, "Skip lock condiion not set.");          
           }
           
           lockSettings.add(lock);       
          }
        }
       }
      }
    }
    
    // Never null. The list is empty when no Locks element contains a Resource.
    return lockSettings;
  }
  
  /**
   * Loads the XML and returns the loaded job context.
   * @param jobDefXML job definition XML.
   * @return the loaded Job context.
   */
  public JobContext loadJobDef(URL jobDefXML) {
    // A null URL returns null without any further work.
    if (jobDefXML != null) {
      JobSettings jobSettings = loadJobSettings(jobDefXML);
      return buildJobContext(jobSettings);
    }    
    return null;
  }
  
  /**
   * Creates the job context object with all predefined variables loaded.
   * @param jobSettings Job settings bean to use for loading job context.
   * @return the constructed job context.
   */
  public JobContext buildJobContext(JobSettings jobSettings) {
    if (jobSettings != null) {
      JobContext jobContext = new JobContext();
      // No XML is read and no schema check is made. The context is named after the job id and
      // holds exactly this one job.
      jobContext.setName(jobSettings.getId());
      
      List<JobSettings> jobs = new ArrayList<JobSettings>();
      jobs.add(jobSettings);
      jobContext.setJobs(jobs);
      
      // The global variable map of this context ends up with only PILOT_HOME and PILOT_BASE.
      loadGenericPredefinedVars(jobContext);
      return jobContext;
    }    
    return null;
  }
  
  /**
   * Loads the job settings from the given XML.
   * @param jobDefXML job definition XML.
   * @return the constructed job settings, currently always null.
   */
  private JobSettings loadJobSettings(URL jobDefXML) {
    return null;
  }
  
  /**
   * Loads all predefined variables and adds them to the global variable map. A predefined
   * variable is added only if the map does not already contain a variable with the same name.
   * @param jobContext job context to which the predefined variables has to be added.
    */
  private static void loadGenericPredefinedVars(JobContext jobContext) {    
    String varName = "PILOT_HOME";
    // The map is created when missing, so after this method the context always has a non-null
    // global map with entries for both names.
    if (jobContext.getGlobalVariableMap() == null) {
      jobContext.setGlobalVariableMap(new LinkedHashMap<String, VariableSettings>());
    }
    Map<String, VariableSettings> globalVars = jobContext.getGlobalVariableMap();
    // containsKey is case-sensitive, so a global named "pilot_home" in the file does not stop
    // PILOT_HOME from being added.
    if (!globalVars.containsKey(varName)) {
      VariableSettings var = new VariableSettings();
      var.setName(varName);
      var.setValueExpected(true);
      // The value is whatever PilotApplicationHelper reports for the property at the moment this
      // runs.
      var.setValue(PilotApplicationHelper.getInstance().getProperty("PILOT_HOME"));
      // Because the variable is read-only and optional, printVariables shows it, as
      // [PILOT_HOME=value], only when the verbose argument was passed.
      var.setReadOnly(true);
      var.setOptional(true);    
      globalVars.put(varName, var);
    }
    
    varName = "PILOT_BASE";
    if (!globalVars.containsKey(varName)) {
      VariableSettings var = new VariableSettings();
      var.setName(varName);
      var.setValueExpected(true);
      var.setValue(PilotApplicationHelper.getInstance().getProperty("PILOT_BASE"));
      var.setReadOnly(true);
      var.setOptional(true);
      globalVars.put(varName, var);
    }
  }
  
  /**
   * Links the variables with the respective jobs and converts job summary information into
   * full job settings object.
   * @param jobContext job context with job details.
   * @param jobsMap jobs list parsed from Job XML.
   * @param genericVariables general variables loaded from the XML.
   * @param jobSpecificVariablesMap job specific variables.
   * @throws PilotException Exception thrown in case of any validation errors
   */
  private void linkJobsAndVariables(JobContext jobContext, 
                                   Map<String, JobSettings> jobsMap, 
                                   Map<String, VariableSettings> genericVariables,
                                   Map<String, List<VariableSettings>> jobSpecificVariablesMap) throws PilotException {
    // Only the JobList references in jobContext.getJobs() are filled. A definition that no
    // reference points to stays only in the local map and is not part of the context.
    if (jobContext != null && jobsMap != null && jobContext.getJobs() != null) {
      //Run through the list of job from job context and update the respective information
      //from the Jobs map.
      for(JobSettings job : jobContext.getJobs()) {
        // Top-level jobs start with the revert flag false. Their revert jobs, handled in the
        // recursion, get true.
        updateJobDetails(job, jobsMap, genericVariables, jobSpecificVariablesMap, false);
      }
    }
  }
  
  /**
   * Updates the job details with job information from jobs map.
   * @param jobSettings Job information from jobs XML.
   * @param jobsMap jobs map with information about all jobs.
   * @param genericVariables generic variables map.
   * @param jobSpecificVariablesMap job specific variables map.
   * @param currentJobRevertJob Flag indicating the revert job.
   * @throws PilotException Exception thrown in case of any variable definitions are not available.
   */
  private void updateJobDetails(JobSettings jobSettings, Map<String, JobSettings> jobsMap, 
      Map<String, VariableSettings> genericVariables, 
      Map<String, List<VariableSettings>> jobSpecificVariablesMap, boolean currentJobRevertJob) throws PilotException {
    if (jobSettings != null && jobsMap != null) {
      //Fetch the job from jobs map.
      JobSettings sourceJob = jobsMap.get(jobSettings.getId());
      // With no matching definition, the reference keeps only its id and weightage but is still
      // processed below. Weightage comes only from references, because the definition parsing
      // never reads a weightage attribute and copyJobSettings keeps the weightage of an existing
      // destination.
      if (sourceJob != null) {
        //Copy job settings from source to dest job.
        jobSettings = copyJobSettings(sourceJob, jobSettings);
      }
      
      // This replaces the flag copied from the definition with one based on position: false on the
      // main path, true for a revert job and everything below it.
      jobSettings.setCurrentJobRevertJob(currentJobRevertJob);
      
      // These children are fresh copies that copyJobSettings made from the definition's ChildJob
      // references. Each is filled from jobsMap in turn, and the revert flag is passed down
      // unchanged.
      if (jobSettings.getChildJobs() != null && jobSettings.getChildJobs().size() > 0) {
        for(JobSettings childJobs : jobSettings.getChildJobs()) {
          updateJobDetails(childJobs, jobsMap, genericVariables, jobSpecificVariablesMap, currentJobRevertJob);
        }
      }
      
      if (jobSettings.getRevertJob() != null) {
        // The revert job and all of its descendants are flagged as revert jobs.
        updateJobDetails(jobSettings.getRevertJob(), jobsMap, genericVariables, jobSpecificVariablesMap, true);
      }
      
      // Each arg is a clone made by copyJobSettings, so filling it from a variable definition
      // never changes the variables held in jobsMap.
      if (jobSettings.getArgs() != null && jobSettings.getArgs().size() > 0) {
        for(Map.Entry<String, VariableSettings> variableEntry : jobSettings.getArgs().entrySet()) {
          VariableSettings variableSettings = variableEntry.getValue();
          // An argument with no job-specific or global definition throws
          // VARIABLE_DEFINITION_NOT_FOUND_ERR, and the load stops.
          updateVariableSettings(variableSettings, jobSettings.getId(), genericVariables, jobSpecificVariablesMap);
        }
      }

      if (jobSettings.getCmdProperties() != null && jobSettings.getCmdProperties().size() > 0) {
        for(Map.Entry<String, VariableSettings> variableEntry : jobSettings.getCmdProperties().entrySet()) {
          VariableSettings variableSettings = variableEntry.getValue();
          updateVariableSettings(variableSettings, jobSettings.getId(), genericVariables, jobSpecificVariablesMap);
          // Set after the copy, because the definition the settings came from may have
          // valueExpected false.
          variableSettings.setValueExpected(true);
        }
      }
 
      if (jobSettings.getEnvVariables() != null && jobSettings.getEnvVariables().size() > 0) {
        for(Map.Entry<String, VariableSettings> variableEntry : jobSettings.getEnvVariables().entrySet()) {
          VariableSettings variableSettings = variableEntry.getValue();
          try {
            updateVariableSettings(variableSettings, jobSettings.getId(), genericVariables, jobSpecificVariablesMap);
          } catch (PilotException e) {
            // Only the not-found error is tolerated for environment variables, and any other error
            // is rethrown. A variable with no definition keeps the value parsed from the
            // attribute, so "LANG=C" still passes C.
            if (e.getErrorCode() == null || e.getErrorCode() != PilotErrorCode.VARIABLE_DEFINITION_NOT_FOUND_ERR) {
              throw e;
            } else {
              logger.log(Level.WARNING, "No variable definition found for env variable:" +
              variableSettings.getName());
            }
          }
          variableSettings.setValueExpected(true);
        }
      }
      
      if (jobSettings.getSecreteArgs() != null && jobSettings.getSecreteArgs().size() > 0) {
        for(Map.Entry<String, VariableSettings> variableEntry : jobSettings.getSecreteArgs().entrySet()) {
          VariableSettings variableSettings = variableEntry.getValue();
          updateVariableSettings(variableSettings, jobSettings.getId(), genericVariables, jobSpecificVariablesMap);
          // Set after the copy, because the definition the settings came from may not be marked
          // secure.
          variableSettings.setSecure(true);
        }
      }
      
      //Now update the execute job property
      String executeJobProperty = jobSettings.getId();
          
      //Check the job specific variables first; only if there are none for this job,
      //check the generic list.
      if (jobSpecificVariablesMap != null && jobSpecificVariablesMap.get(jobSettings.getId()) != null) {
        // A variable whose name equals the job id, ignoring case, decides whether the job runs.
        // The value "true" in any letter case runs it, and any other value, including null, sets
        // execute to false. For example, job "deploy" with job-specific variable DEPLOY=false is
        // skipped.
        for (VariableSettings variable : jobSpecificVariablesMap.get(jobSettings.getId())) {
          if (executeJobProperty.equalsIgnoreCase(variable.getName())) {
            jobSettings.setExecute(Boolean.valueOf(variable.getValue()));
            break;
          }
        }
      } else {
        // The global map is checked only when the job has no job-specific variables at all, and it
        // uses the exact name. If neither holds a match, the execute flag copied from the
        // definition stays.
        if (genericVariables != null && genericVariables.get(executeJobProperty) != null) {
          VariableSettings variable = genericVariables.get(executeJobProperty);
          jobSettings.setExecute(Boolean.valueOf(variable.getValue()));
        } else {
          logger.log(Level.FINEST, "No variable definition found for variable:" + executeJobProperty);        
        }
      }
    }
  }
  
  /**
   * Updates the variable settings based on the new variable settings.
   * @param variableSettings new variable settings which needs to be updated.
   * @param jobId Job id of the new variable.
   * @param genericVariables Map of generic variables.
   * @param jobSpecificVariablesMap job specific variables.
   * @throws PilotException Exception thrown in case of any variable definitions are not available.
   */
  private void updateVariableSettings(VariableSettings variableSettings, 
    String jobId,
    Map<String, VariableSettings> genericVariables,
    Map<String, List<VariableSettings>> jobSpecificVariablesMap) throws PilotException {
    // This path requires the job's list to contain this very variable as judged by
    // VariableSettings.equals. The first entry in that list with the same name, ignoring case,
    // then supplies the settings.
    if (jobSpecificVariablesMap != null && jobSpecificVariablesMap.get(jobId) != null &&
      jobSpecificVariablesMap.get(jobId).contains(variableSettings)) {
      for (VariableSettings variable : jobSpecificVariablesMap.get(jobId)) {
        if (variableSettings.getName().equalsIgnoreCase(variable.getName())) {
          copyVariableSettings(variable, variableSettings);
          break;
        }
      }
    } else {
      if (genericVariables != null && genericVariables.get(variableSettings.getName()) != null) {
        // The global definition is looked up by exact name. Its prompt, flags, value and
        // description are copied over the job's variable, which keeps its own name.
        copyVariableSettings(genericVariables.get(variableSettings.getName()), variableSettings);
        variableSettings.setJobId(jobId); //Update the job name of the variable.
      } else {
        logger.log(Level.WARNING, "No variable definition found for variable:" +
                   variableSettings.getName());
        // Callers for args, properties and secret args let this exception propagate. The
        // environment variable loop catches it and logs a warning instead.
        throw new PilotException(PilotErrorCode.VARIABLE_DEFINITION_NOT_FOUND_ERR, variableSettings.getName());
      }
    }
  }
  
  /**
   * Copies the data from source job settings to destination job settings.
   * @param sourceJob Source JobSettings object for copy.
   * @param destJob Destination JobSettings where the data will be copied.
   * @return destination JobSettings populated with data from source.
   */
  public static JobSettings copyJobSettings(JobSettings sourceJob, JobSettings destJob) {
    // A null source returns the destination unchanged, which may itself be null.
    if (sourceJob != null) {
      // Only a new destination takes id and weightage from the source. An existing destination
      // keeps its own, which is how JobList references keep their weightage and id.
      if (destJob == null) {
        destJob = new JobSettings();
        destJob.setId(sourceJob.getId());
        destJob.setWeightage(sourceJob.getWeightage());
      }
      // Tags are passed on as the getter returns them, with no new list built here, unlike child
      // jobs and locks.
      destJob.setTags(sourceJob.getTags());
      // Variable maps are rebuilt with new VariableSettings objects, so later changes during
      // linking affect only this job's copy.
      destJob.setArgs(cloneVariablesMap(sourceJob.getArgs()));
      destJob.setCmdProperties(cloneVariablesMap(sourceJob.getCmdProperties()));
      destJob.setCommand(sourceJob.getCommand());
      destJob.setExecute(sourceJob.isExecute());
      destJob.setRerun(sourceJob.isRerun());
      destJob.setEnvVariables(cloneVariablesMap(sourceJob.getEnvVariables()));
      destJob.setIgnorableErrors(sourceJob.getIgnorableErrors());
      destJob.setRetriable(sourceJob.isRetriable());
      destJob.setSecreteArgs(cloneVariablesMap(sourceJob.getSecreteArgs()));
      destJob.setType(sourceJob.getType());
      destJob.setRunAlways(sourceJob.isRunAlways());
      destJob.setRevertAllOnFailure(sourceJob.isRevertAllOnFailure());
      destJob.setTimeoutInSecs(sourceJob.getTimeoutInSecs());
      destJob.setDescription(sourceJob.getDescription());
      if (sourceJob.getChildJobs() != null) {
        List<JobSettings> childJobs = new ArrayList<JobSettings>();
        for(JobSettings job : sourceJob.getChildJobs()){
          // Each child copy takes its id and weightage from the source child plus the rest of its
          // fields. For ChildJob references straight from the XML, id and weightage are the only
          // fields set.
          childJobs.add(copyJobSettings(job, null));
        }
        destJob.setChildJobs(childJobs);
      }
      destJob.setStatus(sourceJob.getStatus());
      // The execution info is always replaced: by a fresh copy, or by null when the source has
      // none.
      destJob.setExecutionInfo(copyExecutionInfo(sourceJob.getExecutionInfo(), null));
      destJob.setInputStreamHandlingType(sourceJob.getInputStreamHandlingType());
      destJob.setRevertible(sourceJob.isRevertible());
      destJob.setCurrentJobRevertJob(sourceJob.isCurrentJobRevertJob());
      
      if (sourceJob.getRevertJob() != null) {
        // The revert job is copied deeply. When the source has no revert job, the destination
        // keeps the one it had.
        destJob.setRevertJob(copyJobSettings(sourceJob.getRevertJob(), null));
      }
      // Locks are copied one by one into a new list. When the source has none, the destination's
      // locks are left as they were.
      if (sourceJob.getRequiredLocks() != null) {
        List<LockSettings> locks = new ArrayList<LockSettings>();
        for(LockSettings lock : sourceJob.getRequiredLocks()){
          locks.add(copyLockSettings(lock, null));
        }
        destJob.setRequiredLocks(locks);
      }
    }
    return destJob;
  }
  
  /**
   * Copies the lock settings from source to dest object.
   * @param sourceLock source lock settings
   * @param destLock destination lock settings.
   * @return populated destination lock settings.
   */
  public static LockSettings copyLockSettings(LockSettings sourceLock, LockSettings destLock) {
    // A null source returns the destination unchanged. Otherwise each of the six fields is copied
    // one to one.
    if (sourceLock != null) {
      if (destLock == null) {
        destLock = new LockSettings();
      }
      destLock.setLockProviderClass(sourceLock.getLockProviderClass());
      destLock.setResourceName(sourceLock.getResourceName());
      destLock.setLockType(sourceLock.getLockType());
      destLock.setTimeoutInSeconds(sourceLock.getTimeoutInSeconds());
      destLock.setLockAction(sourceLock.getLockAction());
      destLock.setSkipLockCondition(sourceLock.getSkipLockCondition());
    }
    return destLock;
  }
  
  /**
   * Copies the execution info from source to destination object.
   * @param sourceExecInfo source execution info.
   * @param destExecInfo destination execution info.
   * @return updated destination execution info.
   */
  public static ExecutionInfo copyExecutionInfo(ExecutionInfo sourceExecInfo, ExecutionInfo destExecInfo) {
    if (sourceExecInfo != null) {
      if (destExecInfo == null) {
        destExecInfo = new ExecutionInfo();
      }
      destExecInfo.setRunAsMethod(sourceExecInfo.getRunAsMethod());
      destExecInfo.setSameAsParent(sourceExecInfo.getSameAsParent());
      destExecInfo.setRunInParallel(sourceExecInfo.getRunInParallel());
      destExecInfo.setRootExecutionMethod(sourceExecInfo.getRootExecutionMethod());
      destExecInfo.setRunAsUserName(sourceExecInfo.getRunAsUserName());
      destExecInfo.setRunAsUserPassword(sourceExecInfo.getRunAsUserPassword());
      destExecInfo.setAuthenticationType(sourceExecInfo.getAuthenticationType());
      destExecInfo.setSSHKeyFilePath(sourceExecInfo.getSSHKeyFilePath());
      destExecInfo.setSSHKeyPassphrase(sourceExecInfo.getSSHKeyPassphrase());
      destExecInfo.setCustomAuthScript(sourceExecInfo.getCustomAuthScript());
      destExecInfo.setPauseType(sourceExecInfo.getPauseType());
      destExecInfo.setSudoPath(sourceExecInfo.getSudoPath());
      destExecInfo.setPbrunPath(sourceExecInfo.getPbrunPath());
      // Node lists are copied into new lists, so later edits to one job's progress do not reach
      // the other. When a source list is null, the destination's list is left as it was.
      if (sourceExecInfo.getRunOnNodes() != null) {
        List<String> nodes = new ArrayList<String>();
        nodes.addAll(sourceExecInfo.getRunOnNodes());
        destExecInfo.setRunOnNodes(nodes);
      }
      if (sourceExecInfo.getCompletedNodes() != null) {
        List<String> nodes = new ArrayList<String>();
        nodes.addAll(sourceExecInfo.getCompletedNodes());
        destExecInfo.setCompletedNodes(nodes);
      }
    }
    return destExecInfo;
  }
  
  /**
   * Copies the execution info from parent job to child jobs.
   * @param parentInfo Parent job settings.
   * @param childInfo child job settings.
   */
  public static void copyExecutionInfoFromParent(ExecutionInfo parentInfo, ExecutionInfo childInfo) {
    // Both arguments must be non-null. sameAsParent, runOnNodes and completedNodes are not copied,
    // so the child keeps its own node targets and progress.
    childInfo.setRunAsMethod(parentInfo.getRunAsMethod());
    childInfo.setRootExecutionMethod(parentInfo.getRootExecutionMethod());
    childInfo.setRunAsUserName(parentInfo.getRunAsUserName());
    childInfo.setRunAsUserPassword(parentInfo.getRunAsUserPassword());
    childInfo.setRunInParallel(parentInfo.getRunInParallel());
    childInfo.setSudoPath(parentInfo.getSudoPath());
    childInfo.setPbrunPath(parentInfo.getPbrunPath());
    childInfo.setAuthenticationType(parentInfo.getAuthenticationType());
    childInfo.setSSHKeyFilePath(parentInfo.getSSHKeyFilePath());
    childInfo.setSSHKeyPassphrase(parentInfo.getSSHKeyPassphrase());
    childInfo.setCustomAuthScript(parentInfo.getCustomAuthScript());
    childInfo.setPauseType(parentInfo.getPauseType());
  }
  
  /**
   * Copies the data from source map to destination map.
   * @param sourceMap Source map for copy.
   * @return Destination map populated with data from source.
   */
  public static Map<String, VariableSettings> cloneVariablesMap(Map<String, VariableSettings> sourceMap) {
    // null in gives null out. Otherwise the result is a LinkedHashMap in the source's iteration
    // order, each value a fresh copy that carries the name and job id.
    if (sourceMap != null) {
      Map<String, VariableSettings> destMap = new LinkedHashMap<String, VariableSettings>();
      for(String key : sourceMap.keySet()){
        destMap.put(key, copyVariableSettings(sourceMap.get(key), null));
      }
      return destMap;
    }
    return null;
  }
  
  /**
   * Copies the data from source variable to destination variable.
   * @param sourceVariable Source VariableSettings object for copy.
   * @param destVariable Destination VariableSettings where the data will be copied.
   * @return destination VariableSettings populated with data from source.
   */
  public static VariableSettings copyVariableSettings(VariableSettings sourceVariable, VariableSettings destVariable) {
    if (sourceVariable != null) {
      // Name and job id are set only on a newly created destination. An existing destination keeps
      // its own.
      if (destVariable == null) {
        destVariable = new VariableSettings();
        destVariable.setName(sourceVariable.getName());
        destVariable.setJobId(sourceVariable.getJobId());
      }
      destVariable.setPromptString(sourceVariable.getPromptString());
      destVariable.setSecure(sourceVariable.isSecure());
      destVariable.setValueExpected(sourceVariable.isValueExpected());
      destVariable.setOptional(sourceVariable.isOptional());
      destVariable.setReadOnly(sourceVariable.isReadOnly());
      // The value is overwritten even when the source's value is null. An environment variable
      // "LANG=C" linked to a global LANG with no value therefore ends with a null value.
      destVariable.setValue(sourceVariable.getValue());
      destVariable.setDescription(sourceVariable.getDescription());
    }
        
    return destVariable;
  }
  
  /**
   * Updates all the variables present in the job settings with job id.
   * @param jobId job id to be updated.
   * @param jobSettings Job settings where the job id has to be updated for variables
   */
  public static void updateJobId(String jobId, JobSettings jobSettings) {
    // Only the four variable maps of this job are updated, not its child jobs or revert job.
    // jobSettings must be non-null.
    if (jobSettings.getArgs() != null && jobSettings.getArgs().size() > 0) {
      for(VariableSettings variableEntry : jobSettings.getArgs().values()) {
        variableEntry.setJobId(jobId);
      }
    }

    if (jobSettings.getCmdProperties() != null && jobSettings.getCmdProperties().size() > 0) {
      for(VariableSettings variableEntry : jobSettings.getCmdProperties().values()) {
        variableEntry.setJobId(jobId);
      }
    }
 
    if (jobSettings.getSecreteArgs() != null && jobSettings.getSecreteArgs().size() > 0) {
      for(VariableSettings variableEntry : jobSettings.getSecreteArgs().values()) {
        variableEntry.setJobId(jobId);
      }
    }
 
    if (jobSettings.getEnvVariables() != null && jobSettings.getEnvVariables().size() > 0) {
      for(VariableSettings variableEntry : jobSettings.getEnvVariables().values()) {
        variableEntry.setJobId(jobId);
      }
    }
  }
  
  /**
   * Extracts the variables from the given map. If the name of the variable is defined in the
   * map, then it will be used. If the variable value falls under expected value mode only then 
   * based on the value available in the map, variables will be extracted from the variable value.
   * All unique variables will be collected and returned back.
   * @param mapVars map from which the variables has to be extracted.
   * @return Returns the set of variables extracted from map.
   */
  private static Set<String> extractVariables(Map<String, VariableSettings> mapVars) {
    // An insertion-ordered set drops repeated names and keeps the order in which they were first
    // seen.
    Set<String> variableStringSet = new LinkedHashSet<String>();
    if (mapVars != null && !mapVars.isEmpty()) {
      JobVariableLoader jobVariableLoader = JobVariableLoader.getInstance();
      for (Map.Entry<String, VariableSettings> argsEntry : mapVars.entrySet()) {
        VariableSettings argsVarSettings = argsEntry.getValue();
        if (argsVarSettings != null) {
          // Reading name of Arguments and its value
          String argumentName = argsVarSettings.getName();
          String argumentValue = argsVarSettings.getValue();
  
          if (argumentName != null && !argumentName.isEmpty()) {
            // References inside the variable's own name are always collected.
            if (jobVariableLoader.isVariableIncluded(argumentName)) {
              List<String> extractedVariables =
                jobVariableLoader.extractVariables(argumentName);
              if (extractedVariables != null) {
                variableStringSet.addAll(extractedVariables);
              }
            }
          }
  
          if (argumentValue != null && !argumentValue.isEmpty()) {
            if (jobVariableLoader.isVariableIncluded(argumentValue)) {
              List<String> extractedVariables =
                jobVariableLoader.extractVariables(argumentValue);
              // References inside the value are collected only for value-expected variables. An
              // arg whose value mentions another variable but expects no value contributes nothing
              // from its value.
              if (argsVarSettings.isValueExpected()) {
                variableStringSet.addAll(extractedVariables);
              }
            }
          }
        }
      }
    }
    return variableStringSet;
  }

  /**
   * Compares between reference and defined variables and returns undefined variables.
   * @param referenceVars reference variables.
   * @param definedVars defined variables.
   * @return returns the undefined variables based on reference vars and defined vars.
   */
  public static Set<String> getUndefinedVariables(Set<String> referenceVars, Map<String, VariableSettings> definedVars){
    Set<String> undefinedVars = new LinkedHashSet<String>();
    
    // A null map of defined variables is treated as empty, so every non-empty reference comes back
    // as undefined.
    if (definedVars == null) {
      definedVars = new LinkedHashMap<String, VariableSettings>();
    }
    
    // referenceVars must be non-null. Names are compared with containsKey, which is
    // case-sensitive, and null or empty references are skipped.
    for (String variableString : referenceVars) {
      if (variableString != null && !variableString.isEmpty()) {
        if (!definedVars.containsKey(variableString)) {
          undefinedVars.add(variableString);
        }
      }
    }
    return undefinedVars;
  }

  /**
   * Extracts out all variable name from the given job settings and returns the variables set.
   * @param jobSettings jobSettings from which the variables has to be fetched.
   * @return Set of variables.
   */
  public static Set<String> getReferenceVariables(JobSettings jobSettings) {
    // References are gathered from args, properties, environment variables, the command and some
    // execution info fields. Secret args are not scanned.
    Set<String> constructedSetString = new LinkedHashSet<String>();
    if (jobSettings != null) {
      JobVariableLoader jobVariableLoader = JobVariableLoader.getInstance();
    
      Map<String, VariableSettings> jobArgs = jobSettings.getArgs();
      Map<String, VariableSettings> jobProperties = jobSettings.getCmdProperties();
      Map<String, VariableSettings> jobEnvVars = jobSettings.getEnvVariables();
      String jobCommand = jobSettings.getCommand();
      ExecutionInfo executeInfo = jobSettings.getExecutionInfo();
      // Reading Arguments
      if (jobArgs != null && !jobArgs.isEmpty()) {
        constructedSetString.addAll(extractVariables(jobArgs));
      }
      
      // Reading Properties
      if (jobProperties != null && !jobProperties.isEmpty()) {
        constructedSetString.addAll(extractVariables(jobProperties));
      }
      
      // Reading Evn Variables
      if (jobEnvVars != null && !jobEnvVars.isEmpty()) {
        constructedSetString.addAll(extractVariables(jobEnvVars));
      }
      
      // Reading Job Command
      if (jobCommand != null && !jobCommand.isEmpty()) {
        if (jobVariableLoader.isVariableIncluded(jobCommand)) {
          List<String> extractedVars =
            jobVariableLoader.extractVariables(jobCommand);
          if (extractedVars != null && !extractedVars.isEmpty()) {
            constructedSetString.addAll(extractedVars);
          }
        }
      }
      
      //Read execution info.
      if (executeInfo != null) {
        String runAsUser = executeInfo.getRunAsUserName();
        List<String> nodes = executeInfo.getRunOnNodes();
        String sudoPath = executeInfo.getSudoPath();
        String pbPath = executeInfo.getPbrunPath();

        List<String> executionInfoDataList = new ArrayList<String>();
        // The run-as user, sudo path, pbrun path and node names are scanned, and null entries are
        // skipped. The password, SSH fields and custom auth script are not scanned.
        executionInfoDataList.add(runAsUser);
        executionInfoDataList.add(sudoPath);
        executionInfoDataList.add(pbPath);

        if (nodes != null && !nodes.isEmpty()) {
          executionInfoDataList.addAll(nodes);
        }

        for(String executeInfoString : executionInfoDataList) {
          if (executeInfoString != null && !executeInfoString.isEmpty()) {
            if (jobVariableLoader.isVariableIncluded(executeInfoString)) {
              List<String> extractedVars =
                jobVariableLoader.extractVariables(executeInfoString);
              if (extractedVars != null && !extractedVars.isEmpty()) {
                constructedSetString.addAll(extractedVars);
              }
            }
          }
        }
      }    	
    }
    
    //If the job is a composite job then check for each of its child jobs
    //for the variable definition and usages.
    if (jobSettings != null && jobSettings.getType() == JobType.COMPOSITE_JOB && 
        jobSettings.getChildJobs() != null) {
    	// The scan recurses only into children of COMPOSITE_JOB jobs. Children of jobs of other
    	// types are ignored here.
    	for (JobSettings childJobeSettings : jobSettings.getChildJobs()) {
    		if (childJobeSettings != null) {
    		  constructedSetString.addAll(getReferenceVariables(childJobeSettings));
    		}
    	}
    }
    
    return constructedSetString;
  }
  
  /**
   * Gets all the defined variables of the given job settings and returns back
   * the variable settings objects.
   * @param jobSettings jobSettings for which the variables has to be retrieved.
   * @return map of variables.
   */
  public static Map<String, VariableSettings> getDefinedVariables(JobSettings jobSettings) {
    // Later putAll calls replace earlier entries with the same key, so an environment variable
    // named like an arg wins. Secret args are not included, and jobSettings must be non-null.
    Map<String, VariableSettings> constructedMapVar =
      new LinkedHashMap<String, VariableSettings>();
    Map<String, VariableSettings> jobArgs = jobSettings.getArgs();
    Map<String, VariableSettings> jobProperties = jobSettings.getCmdProperties();
    Map<String, VariableSettings> jobEnvVars = jobSettings.getEnvVariables();

    // Reading Arguments
    if (jobArgs != null && !jobArgs.isEmpty()) {
      constructedMapVar.putAll(jobArgs);
    }

    // Reading Properties
    if (jobProperties != null && !jobProperties.isEmpty()) {
      constructedMapVar.putAll(jobProperties);
    }

    // Reading Evn Variables
    if (jobEnvVars != null && !jobEnvVars.isEmpty()) {
      constructedMapVar.putAll(jobEnvVars);
    }

    return constructedMapVar;
  }

  /**
   * Gets all the globally defined variable reference and compares it with all variables used in the 
   * jobs context and in case if any global variable is not used anywhere in the context, then those
   * variables will be returned back.
   * @param jobContext Job context to be compared.
   * @param globalVarReference All global variable references
   * @return the unused variables.
   */
  public static Set<String> getUnusedVariables(JobContext jobContext, Set<String> globalVarReference) {
    Set<String> unusedVars = new HashSet<String>();
    if (globalVarReference != null && !globalVarReference.isEmpty() && jobContext != null) {
      //Get all references from jobs.
      Set<String> allVariableSettings = new LinkedHashSet<String>();
      // jobContext.getJobs() must be non-null here. References are collected from every top-level
      // job and, through getReferenceVariables, from composite children.
      for (JobSettings jobSetting : jobContext.getJobs()) {
        Set<String> jobReferenceVars = getReferenceVariables(jobSetting);
        if (jobReferenceVars != null && !jobReferenceVars.isEmpty()) {
          allVariableSettings.addAll(jobReferenceVars);
        }
      }
      // When no job refers to any variable, the result is empty rather than every global. With
      // globals {A, B} and no references the result is {}, but with references {A} it is {B}.
      if (!allVariableSettings.isEmpty()) {
        //Checking unused variable names
        for (String globalVar : globalVarReference) {
          if (!allVariableSettings.contains(globalVar)) {
            unusedVars.add(globalVar);
          }
        }
      }
    }
    return unusedVars;
  }

  /**
   * Remove the variables from given source variable set.
   * @param varsToRemove Variables which needs to be removed from varsToRemoveFrom map.
   * @param varsToRemoveFrom Map from which the variables will be removed.
   */
  public static void removeVariables(Set<String> varsToRemove, Map<String, VariableSettings> varsToRemoveFrom) {
    if (varsToRemove != null && !varsToRemove.isEmpty() && varsToRemoveFrom != null && !varsToRemoveFrom.isEmpty()) {
      for(String varsToRemoveString : varsToRemove) {
        // Names are removed by exact key from the given map in place. Names that are not present
        // are ignored.
        varsToRemoveFrom.remove(varsToRemoveString);
      }
    }
  }

  /**
   * Get job by id. This will traverse through child jobs as well.
   * @param jobs list of jobs from which the job need to be retrieved.
   * @param jobId id of the job to be retrieved.
   * @return Returns the job if exists, null otherwise.
   */
  public static JobSettings getJobById(List<JobSettings> jobs, String jobId) {
    if (jobs != null && jobId != null && !jobId.isEmpty()) {
      for (JobSettings job : jobs) {
        // Ids are compared ignoring case, and every visited job must have a non-null id. A job at
        // the current level is checked before the children of any later sibling.
        if (job.getId().equalsIgnoreCase(jobId)) {
          return job;
        } else {
          // Only composite jobs are searched further down, so a child stored under a job of
          // another type is not found.
          if (job.getType() == JobType.COMPOSITE_JOB) {
            JobSettings foundJob = getJobById(job.getChildJobs(), jobId);
            if (foundJob != null) {
              return foundJob;
            }
          }
        }
      }
    }
    return null;
  }
  
  /**
   * Converts the given list of variables into string by preceding specific characters.
   * @param vars variables to process
   * @param buffer Buffer where the string has to be constructed.
   * @param level what level the variables are available.
   * @param context context to identify the variables.
   * @return returns the processed variable strings.
   */
  public static String getVarsString(Collection<VariableSettings> vars, StringBuffer buffer, int level, String context) {
    if (vars != null && !vars.isEmpty()) {
      
      // The header texts come from this resource bundle, with the English strings given here as
      // the fallback.
      Resource resource = Application.getInstance().getResource("oracle.install.commons.pilot.resource.PilotStringResourceBundle");
      
      //Split all secret vars and normal vars.
      List<VariableSettings> secretArgs = new ArrayList<VariableSettings>();
      List<VariableSettings> normalArgs = new ArrayList<VariableSettings>();

      for (VariableSettings var : vars) {
        if (var.isSecure()) {
          secretArgs.add(var);
        } else {
          normalArgs.add(var);
        }
      }
      
      // The indent is level times two spaces, so level 2 gives four spaces before each header.
      String indent = "";
      if (level > 0) {
        char[] ch = new char[level * 2];
        Arrays.fill(ch, ' ');
        indent = new String(ch);
      }

      if (!normalArgs.isEmpty()) {
        buffer.append(indent);
        // The header ends with the context and a period. With context "job build" it reads
        // "Following are the input variables for the job build."
        buffer.append(resource.getString("PilotApplicationHandler.showPluginDetails.normalArgHeader",
          "Following are the input variables for the ", new Object[0])
          + context + ".");
        buffer.append('\n');
        
        // Variables are printed one level deeper than their header, that is, two more spaces.
        printVariables(normalArgs, buffer, level + 1);
        buffer.append('\n');
      }

      if (!secretArgs.isEmpty()) {
        buffer.append(indent);
        buffer.append(resource.getString("PilotApplicationHandler.showPluginDetails.secretArgHeader",
          "Following are the input secret variables for the ", new Object[0])
          + context + ".");
        buffer.append('\n');
        
        printVariables(secretArgs, buffer, level + 1);
        buffer.append('\n');
      }

    }
    // The whole buffer is returned, including any text it held before the call. With no vars
    // nothing is appended.
    return buffer.toString();
  }
  
  /**
   * Utility method to print the variable information.
   * @param buffer Buffer which will hold the information.
   * @param level Which level the variables are available.
   * @param variables Collection of variables whose information has to be printed.
   */
  private static void printVariables(List<VariableSettings> variables, StringBuffer buffer, int level) {    
    if (variables != null && !variables.isEmpty()) {
      for (VariableSettings variable : variables) {
        
        //Add optional arguments only if verbose is passed.
        if (variable.isOptional() && !CommandLineArgumentHandler.getInstance().isArgumentPassed(
            "verbose")) {
          // Optional variables are left out unless the verbose argument was passed on the command
          // line.
          continue;
        }
        
        String indent = "";
        if (level > 0) {
          char[] ch = new char[level * 2];
          Arrays.fill(ch, ' ');
          indent = new String(ch);
        }
        buffer.append(indent);
        if (variable.isOptional()) {
          buffer.append("[");
        }
        buffer.append(variable.getName());
        if (variable.isValueExpected()) {
          // A value-expected variable with a null or empty value shows the placeholder "=<Value>",
          // whether or not it is secure. At level 1, an optional variable A with no value prints
          // as "  [A=<Value>]".
          if (variable.getValue() == null || variable.getValue().isEmpty()) {
            buffer.append("=<Value>");
          } else {
            if (!variable.isSecure()) {
              buffer.append("=" + variable.getValue());
            } else {
              // A secure value is never printed. It shows as "= ********", with a space after the
              // equals sign.
              buffer.append("= ********");
            }
          }
        }
        if (variable.isOptional()) {
          buffer.append("]");
        }
        buffer.append('\n');
      }
    }
  }

  /**
   * Constructs the job tree from list of jobs and writes the job tree into buffer and returns the string
   * after processing. The jobs tree constructed includes only job name and not complete details.
   * @param jobs jobs to process
   * @return job tree constructed in string format.
   */
  public static String getJobTreeAsString(List<JobSettings> jobs) {
    StringBuffer buffer = new StringBuffer();
    // The top level starts at 1, so root jobs get two spaces. Job a with child b gives "  - a"
    // followed by "    - b".
    printJobTree(jobs, buffer, 1);
    
    return buffer.toString();
  } 
  
  
  /**
   * Utility method to print the job information in tree format.
   * @param buffer Buffer which will hold the information.
   * @param level Which level the variables are available.
   * @param jobs Collection of jobs whose information has to be printed.
   */
  private static void printJobTree(List<JobSettings> jobs, StringBuffer buffer, int level) {
    if (jobs != null && !jobs.isEmpty()) {
      for (JobSettings job : jobs) {
        String indent = "";
        if (level > 0) {
          char[] ch = new char[level * 2];
          Arrays.fill(ch, ' ');
          indent = new String(ch);
        }
        buffer.append(indent);
        buffer.append("- ");
        buffer.append(job.getId());
        buffer.append('\n');
        
        // All children are printed, whatever the job's type, unlike getJobById, which searches
        // only composite jobs.
        List<JobSettings> childJobs =  job.getChildJobs();
        if (childJobs != null && !childJobs.isEmpty()){
          // The level is raised for the children and then restored, so later siblings print at the
          // same depth as this job.
          level++;
          printJobTree(childJobs, buffer, level);
          level--;
        }
      }
    }
  }
  
  /**
   * Constructs the user execution profile list based on the passed properties.
   * @param userExecProfileMap map containing key as the profile definitions and values as the properties.
   * @return User defined execution profile list.
   * @throws PilotException Exception thrown in case of any loading errors.
   */
  public static List<ExecutionProfile> constructUserExecutionProfileList(Map<String, Properties> userExecProfileMap) 
    throws PilotException {    
    // A null or empty map returns null, not an empty list.
    if (userExecProfileMap != null && !userExecProfileMap.isEmpty()) {
      List<ExecutionProfile> userExecutionProfiles = new ArrayList<ExecutionProfile>();
      for(Map.Entry<String, Properties> entry : userExecProfileMap.entrySet()) {
        //Key holds the space separated profile keys, value holds the profile properties.
        String profileKeys = entry.getKey();
        Properties profileProperties = entry.getValue();
        
        if (profileKeys != null && !profileKeys.isEmpty() && profileProperties != null) {
          ExecutionProfile profile = new ExecutionProfile();
          // The key string is split on single spaces, for example "k1=v1 k2=v2". Tokens without
          // "=" are skipped silently, while "a=b=c" and "k1=" are logged as invalid because they
          // do not split into exactly two parts.
          String[] keyValues = profileKeys.split(" ");
          if (keyValues != null) {
            Map<ExecutionProfile.ProfileKeyType, String> profileKeysMap = new HashMap<ExecutionProfile.ProfileKeyType, String>();
            for (String keyValueStr : keyValues) {
              if (keyValueStr.contains("=")) {
                String[] keyValue = keyValueStr.split("=");
                if (keyValue != null && keyValue.length == 2) {
                  // A key name not recognised by getProfileKeyType is logged and skipped, and the
                  // rest of the profile is still read.
                  if (ExecutionProfile.ProfileKeyType.getProfileKeyType(keyValue[0]) != null) {
                    profileKeysMap.put(ExecutionProfile.ProfileKeyType.getProfileKeyType(keyValue[0]), keyValue[1]);  
                  } else {
                    logger.log(Level.WARNING, "Unrecognized profile key specified:" + keyValue[0]);
                  }
                } else {
                  logger.log(Level.WARNING, "Invalid definition for profile keys:" + keyValueStr);
                }
              }
            }
            
            ExecutionInfo executionInfo = constructExecutionInfo(profileProperties);
            // A profile is kept only if it has at least one recognised key. constructExecutionInfo
            // returns non-null for the non-null properties checked above.
            if (executionInfo != null && profileKeysMap != null && !profileKeysMap.isEmpty()) {
              profile.setProfileKeys(profileKeysMap);
              profile.setExecutionInfo(executionInfo);
              userExecutionProfiles.add(profile);
            }
          } else {
            logger.log(Level.WARNING, "Profile keys are not defined");
          }
        } else {
          logger.log(Level.WARNING, "Either profile keys or properties are not defined");
        }
      }
      return userExecutionProfiles;
    }
    
    return null;
  }
  
  /**
   * Creates execution info based on the properties provided.
   * @param properties Properties from which the execution info has to be constructed.
   * @return Constructed execution info
   */
  private static ExecutionInfo constructExecutionInfo(Properties properties) {
    // Uses the same names and rules as the per-job XML attributes in buildJobs, but reads them
    // from Properties, and also accepts addPause.
    if (properties != null) {
      ExecutionInfo executionInfo = new ExecutionInfo();
      
      executionInfo = new ExecutionInfo();
      if (properties.containsKey("runAsMethod")) {
        String value = (String)properties.get("runAsMethod");
        if (value != null && !value.isEmpty()) {
          if (ExecutionInfo.RootExecutionMethod.SUDO.toString().equalsIgnoreCase(value)) {
            //SUDO given as run as method means root execution through sudo.
            executionInfo.setRunAsMethod(ExecutionInfo.RunAsMethod.ROOT);
            executionInfo.setRootExecutionMethod(ExecutionInfo.RootExecutionMethod.SUDO);
          } else {
            Class<ExecutionInfo.RunAsMethod> typeClass =
              ExecutionInfo.RunAsMethod.class;
            ExecutionInfo.RunAsMethod runAsMethod = TypeTranslator.translate(value, typeClass);
            executionInfo.setRunAsMethod(runAsMethod);
            if (executionInfo.getRunAsMethod() == ExecutionInfo.RunAsMethod.ROOT) {
              executionInfo.setRootExecutionMethod(ExecutionInfo.RootExecutionMethod.ROOT);
            }
          }
        } else {
          executionInfo.setRunAsMethod(ExecutionInfo.RunAsMethod.NORMAL);
        }
      } else {
        logger.log(Level.FINEST, "run as method is not specified in properties.");
      }
      
      if (properties.containsKey("rootExecutionMethod")) {
        String value = (String)properties.get("rootExecutionMethod");
        if (value != null && !value.isEmpty()) {
          Class<ExecutionInfo.RootExecutionMethod> typeClass =
            ExecutionInfo.RootExecutionMethod.class;
          ExecutionInfo.RootExecutionMethod rootExecuitonMethod = 
            TypeTranslator.translate(value, typeClass);
          executionInfo.setRootExecutionMethod(rootExecuitonMethod);
        }
      } else {
        logger.log(Level.FINEST, "root execution method is not specified in properties."); 
      }

      if (properties.containsKey("runAsSudoPath")) {
        executionInfo.setSudoPath(String.valueOf((String)properties.get("runAsSudoPath")).trim());
      } else {
        logger.log(Level.FINEST, "run as sudo path is not specified in properties.");
      }
      
      if (properties.containsKey("runAsPbrunPath")) {
        executionInfo.setPbrunPath(String.valueOf((String)properties.get("runAsPbrunPath")).trim());
      } else {
        logger.log(Level.FINEST, "run as pbrun path is not specified in properties.");
      }

      if (properties.containsKey("runAsUserName")) {
        executionInfo.setRunAsUserName(String.valueOf((String)properties.get("runAsUserName")).trim());
      } else {
        logger.log(Level.FINEST, "run as user name is not specified in properties.");
      }

      if (properties.containsKey("runAsUserPassword") && 
          !((String)properties.get("runAsUserPassword")).trim().isEmpty()) {
        executionInfo.setRunAsUserPassword(String.valueOf((String)properties.get("runAsUserPassword")).trim());
      } else {
        logger.log(Level.FINEST, "run as user password is not specified in properties.");
      }

      if (properties.containsKey("authenticationType")) {
        String value = (String)properties.get("authenticationType");
        if (value != null && !value.isEmpty()) {
          Class<ExecutionInfo.AuthenticationType> typeClass =
            ExecutionInfo.AuthenticationType.class;
          ExecutionInfo.AuthenticationType authenticationType = 
            TypeTranslator.translate(value, typeClass);
          executionInfo.setAuthenticationType(authenticationType);
        } else {
          logger.log(Level.FINEST, "Authentication type is not specified in properties.");
        }
      } else {
      	logger.log(Level.FINEST, "Authentication type is not specified in properties.");
      }

      if (properties.containsKey("sshKeyFilePath") && 
          !((String)properties.get("sshKeyFilePath")).trim().isEmpty()) {
      	executionInfo.setSSHKeyFilePath(String.valueOf((String)properties.get("sshKeyFilePath")).trim());
      } else {
      	logger.log(Level.FINEST, "SSH key file path is not specified in properties.");
      }
      
      if (properties.containsKey("sshKeyPassphrase") && 
          !((String)properties.get("sshKeyPassphrase")).trim().isEmpty()) {
      	executionInfo.setSSHKeyPassphrase(String.valueOf((String)properties.get("sshKeyPassphrase")).trim());
      } else {
      	logger.log(Level.FINEST, "SSH key passphrase is not specified in properties.");
      }

      if (properties.containsKey("customAuthScript") && 
          !((String)properties.get("customAuthScript")).trim().isEmpty()) {
      	executionInfo.setCustomAuthScript(String.valueOf((String)properties.get("customAuthScript")).trim());
      } else {
      	logger.log(Level.FINEST, "Custom auth script is not specified in properties.");
      }
      
      if (properties.containsKey("pauseType")) {
        String value = (String)properties.get("pauseType");
        if (value != null && !value.isEmpty()) {
          Class<ExecutionPauseType> typeClass =
            ExecutionPauseType.class;
          ExecutionPauseType pauseType =
            TypeTranslator.translate(value, typeClass);
          executionInfo.setPauseType(pauseType);
        } else {
          logger.log(Level.FINEST, "Pause type is not specified in properties.");                 
        }
      } else {
        logger.log(Level.FINEST, "Pause type is not specified in properties.");                 
      }
      
      // addPause is read after pauseType, so it wins. "true" in any letter case means
      // BEFORE_EXECUTION, and any other non-empty text is translated as a pause type.
      if (properties.containsKey("addPause")) {
        String value = (String)properties.get("addPause");
        if (value != null && !value.isEmpty()) {
          if (value.equalsIgnoreCase("true")) {
            executionInfo.setPauseType(ExecutionPauseType.BEFORE_EXECUTION);
          } else {
            Class<ExecutionPauseType> typeClass =
              ExecutionPauseType.class;
            ExecutionPauseType pauseType =
              TypeTranslator.translate(value, typeClass);
            executionInfo.setPauseType(pauseType);
          }
        } else {
          logger.log(Level.FINEST, "Add pause is not specified in properties.");                 
        }
      } else {
        logger.log(Level.FINEST, "Add pause is not specified in properties.");                 
      }


      
      if (properties.containsKey("runOnNodes")) {
        String argsValue = (String)properties.get("runOnNodes");
        if (argsValue != null && !argsValue.isEmpty()) {
          String[] nodeNames = argsValue.split(",");
          List<String> nodes = new ArrayList<String>();
          for (String nodeString : nodeNames) {
            nodes.add(nodeString.trim());
          }
          executionInfo.setRunOnNodes(nodes);
        }
      } else {
        logger.log(Level.FINEST, "run on nodes is not specified in properties.");
      }

      if (properties.containsKey("completedNodes")) {
        String argsValue = (String)properties.get("completedNodes");
        if (argsValue != null && !argsValue.isEmpty()) {
          String[] nodeNames = argsValue.split(",");
          List<String> nodes = new ArrayList<String>();
          for (String nodeString : nodeNames) {
            nodes.add(nodeString.trim());
          }
          executionInfo.setCompletedNodes(nodes);
        }
      } else {
        logger.log(Level.FINEST, "completed nodes is not specified in properties.");
      }

      // getProperty passes the text to Boolean.valueOf, so only "true" in any letter case sets
      // true.
      if (properties.containsKey("sameAsParent")) {
        executionInfo.setSameAsParent(Boolean.valueOf(properties.getProperty("sameAsParent")));       
      } else {
        logger.log(Level.FINEST, "same as parent is not specified in properties.");
      }

      if (properties.containsKey("runInParallel")) {
        executionInfo.setRunInParallel(Boolean.valueOf(properties.getProperty("runInParallel")));       
      } else {
        logger.log(Level.FINEST, "run in parallel is not specified in properties.");
      }
      
      // The info is returned even when none of the keys was present, with every field unset.
      return executionInfo;
    }
    
    return null;
  }
  
  /**
   * Updates the new job context with data from previous session job context.
   * @param previousSessionJobContext previous session job context.
   * @param jobContext new job context which needs to be updated.
   * @return updated job context.
   */
  public static JobContext updatePreviousSessionData(JobContext previousSessionJobContext, JobContext jobContext) throws PilotException{
    // Both contexts must be non-null. Otherwise jobContext is returned untouched, and it may be
    // null.
    if (previousSessionJobContext != null && jobContext != null) {
      // Global values are copied twice, once before the composite jobs are expanded and job data
      // is copied, and once after. After the second pass, every global that had a non-empty value
      // in the previous session carries that value, whatever the steps in between set.
      updateVariablesFromPreviousSession(previousSessionJobContext.getGlobalVariableMap(), jobContext.getGlobalVariableMap());
      //Expand the composite jobs before the job data from the previous session is copied.
      updateMultinodeCompositeJob(previousSessionJobContext.getJobs(), jobContext.getJobs(), jobContext);
      //Update the jobs status and jobs variable from last session.
      updateJobFromPreviousSession(previousSessionJobContext.getJobs(), jobContext.getJobs());
      //Update the variable from last session once again.
      updateVariablesFromPreviousSession(previousSessionJobContext.getGlobalVariableMap(), jobContext.getGlobalVariableMap());
    }
    return jobContext;
  }

  /**
   * Expands the composite nodes for multi-node and updates the destination job list
   * with it.
   * @param sourceJobList source job list.
   * @param destJobList destination job list which needs to be updated.
   * @param jobContext job context whose jobs are populated.
   * @throws PilotException any pilot exceptions are thrown out.
   */
  private static void updateMultinodeCompositeJob(List<JobSettings> sourceJobList, List<JobSettings> destJobList, JobContext jobContext) throws PilotException{
    // The job list is rebuilt from the keys of the map that JobExecutionEngine.populateJobs
    // returns for the context's jobs, in that map's insertion order.
    LinkedHashMap<JobSettings, Job> jobs = JobExecutionEngine.getInstance().populateJobs(null, jobContext, jobContext.getJobs(), null, null, null);    
    
    if (jobs != null && !jobs.isEmpty()) {
      // The list is cleared and refilled in place, so anyone holding the same list sees the new
      // jobs. A null or empty result leaves the list as it was.
      destJobList.clear();
      destJobList.addAll(jobs.keySet());
    }
  }
  
  /**
   * Updates the destination variables with source variable values.
   * @param sourceVarsMap Source variable map which holds the required data.
   * @param destVarsMap destination variable map which needs to be updated.
   * @return same destination variable map updated with data from source.
   */
  private static Map<String, VariableSettings> updateVariablesFromPreviousSession(Map<String, VariableSettings> sourceVarsMap, Map<String, VariableSettings> destVarsMap) {
    if (sourceVarsMap != null && destVarsMap != null) {
      // Only names already in the destination are updated. No entry is added or removed, so a
      // variable that exists only in the previous session is dropped.
      for (String varName : destVarsMap.keySet()) {
        VariableSettings sourceVar = JobVariableLoader.getInstance().getValueByConsideringIgnoreCase(sourceVarsMap, varName);
        if (sourceVar != null) {
          // Null or empty old values never erase current ones. An old value "" keeps the current
          // "8080", while an old "9090" replaces it.
          if (sourceVar.getValue() != null && !sourceVar.getValue().isEmpty()) {
            destVarsMap.get(varName).setValue(sourceVar.getValue());
          }
        }
      }
    }
    return destVarsMap;
  }

  /**
   * Updates jobs from previous session into the current session.
   * @param sourceJobList Source job list from which the data needs to be imported.
   * @param destJobList destination job list to be updated.
   * @return Updated destination job list.
   */
  private static List<JobSettings> updateJobFromPreviousSession(List<JobSettings> sourceJobList, List<JobSettings> destJobList) {
    if (sourceJobList != null && destJobList != null) {
      for (JobSettings job : destJobList) {
        // Composite jobs are not copied themselves. Their children are matched recursively against
        // the whole previous list.
        if (job.getType() != JobType.COMPOSITE_JOB) {
          // getJobById also searches composite children in the previous session and compares ids
          // ignoring case, so a job can be matched even if it sits at another depth.
          JobSettings sourceJob = getJobById(sourceJobList, job.getId());
          
          if (sourceJob != null) { //If source is available then copy data.
            updateJobFromPreviousSession(sourceJob, job);
          }
        } else {
          updateJobFromPreviousSession(sourceJobList, job.getChildJobs());
        }
      }
    }
    return destJobList;
  }

  /**
   * Copies the completed nodes of the execution info from previous session into the current session.
   * @param sourceExecutionInfo Execution info from last session.
   * @param executionInfo Execution info from current session.
   * @return updated execution info for current session with data from last session.
   */
  private static ExecutionInfo updateExecutionInfoFromPreviousSession(ExecutionInfo sourceExecutionInfo, ExecutionInfo executionInfo) {
    if (sourceExecutionInfo != null && executionInfo != null) {
      // Only the completed nodes are carried over, copied into a new list. Run-as settings and
      // node targets come from the current session.
      if (sourceExecutionInfo.getCompletedNodes() != null) {
        List<String> completedNodes = new ArrayList<String>();
        completedNodes.addAll(sourceExecutionInfo.getCompletedNodes());
        executionInfo.setCompletedNodes(completedNodes);
      }
    }
    return executionInfo;
  }
  
  /**
   * Updates the job from previous session into the current session.
   * @param sourceJob Job from last session.
   * @param job job from current session.
   * @return updated job for current session with data from last session.
   */
  private static JobSettings updateJobFromPreviousSession(JobSettings sourceJob, JobSettings job) {
    if (sourceJob != null && job != null) {
      // The status is copied even when it is null, so a job with no status last time also has none
      // now.
      job.setStatus(sourceJob.getStatus());
      updateVariablesFromPreviousSession(sourceJob.getArgs(), job.getArgs());
      updateVariablesFromPreviousSession(sourceJob.getCmdProperties(), job.getCmdProperties());
      updateVariablesFromPreviousSession(sourceJob.getEnvVariables(), job.getEnvVariables());
      updateExecutionInfoFromPreviousSession(sourceJob.getExecutionInfo(), job.getExecutionInfo());
      
      //Update revert job if it is available
      JobSettings  revertJob = job.getRevertJob();
      if (revertJob != null) {
        JobSettings  sourceRevertJob = sourceJob.getRevertJob();
        // Revert job data is carried over only when both sessions have a revert job with the same
        // id, ignoring case.
        if (sourceRevertJob != null && revertJob.getId().equalsIgnoreCase(sourceRevertJob.getId())) {
          // For a non-composite revert job, its status and variables are copied, but not its
          // completed nodes, unlike the main job.
          if (revertJob.getType() != JobType.COMPOSITE_JOB) {
            revertJob.setStatus(sourceRevertJob.getStatus());
            updateVariablesFromPreviousSession(sourceRevertJob.getArgs(), revertJob.getArgs());
            updateVariablesFromPreviousSession(sourceRevertJob.getCmdProperties(), revertJob.getCmdProperties());
            updateVariablesFromPreviousSession(sourceRevertJob.getEnvVariables(), revertJob.getEnvVariables());
          } else {
            // A composite revert job is handled through its children, each matched by id within
            // the previous revert job's children.
            updateJobFromPreviousSession(sourceRevertJob.getChildJobs(), revertJob.getChildJobs());
          }
        }        
      }
    }
    return job;
  }
}
