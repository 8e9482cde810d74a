/*
 * Static helpers that move verification data between Java objects and JSON using Jackson. Most
 * writers build a fresh pretty-printing ObjectWriter on each call and serialize a bean through its
 * getters into a string or a file. Readers load a whole file into a JsonNode tree, take named
 * top-level sections and pass them to the matching Json model constructor. Jackson and file errors
 * are traced and rethrown as VerificationException, except in jsonToList and jsonToMap, which let
 * IOException through. The prerequisite profiles are the only shared state: they are parsed once
 * into the static fields inherited from CVUJsonHandlerCache and kept until its cleanup resets
 * them.
 */
package oracle.ops.verification.framework.engine.factory.parser.json;

import com.fasterxml.jackson.core.JsonEncoding;
import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectWriter;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.cluster.verification.SubtasksUnavailableException;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.VerificationTask;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.factory.data.CVUProfileData;
import oracle.ops.verification.framework.engine.factory.data.CheckUtilityType;
import oracle.ops.verification.framework.engine.task.Task;
import oracle.ops.verification.framework.report.jsonreport.JsonReportToolException;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Every method here is static, so the class is used without instances; it inherits the profile
 * cache fields and the JSON key constants.
 */
public class CVUJsonHandler  extends CVUJsonHandlerCache 
implements VerificationJsonConstants{

    /**
     * Streams to the file in UTF-8 through the low-level JsonGenerator instead of data binding.
     * Creating the generator creates the file or overwrites it, and close() flushes the buffered
     * output.
     */
    public static void createJSON(String outputFile, ResultSet resultSet) throws VerificationException {
        JsonFactory factory = new JsonFactory();
        try {
            JsonGenerator generator = factory.createGenerator(new File(outputFile), JsonEncoding.UTF8);
            generator.writeStartObject(); // Root Object '{'

            generator.writeEndObject(); // Root Object '}'
            generator.close();
        } catch (IOException ioe) {
            Trace.out("Caught IOException " + ioe.getMessage());
            throw new VerificationException(ioe);
        }

    }

    /**
     * Each call builds its own ObjectMapper, so no configuration is shared between calls. The
     * default pretty printer makes the output indented and multi-line.
     */
    @SuppressWarnings("unchecked")
	public static String resultSetToJSON (VerificationResultSetJson resultSet) throws VerificationException {

      ObjectWriter writer = new ObjectMapper().writer().withDefaultPrettyPrinter();

      String vopJson = null;
      try {
        // No I/O happens when writing to a string, so only JsonProcessingException can occur. It
        // is rethrown, which means the null initial value is never returned.
        vopJson = writer.writeValueAsString(resultSet);
      } catch (JsonProcessingException jpe) {
        Trace.out("Caught JsonProcessingException " + jpe.getMessage());
        throw new VerificationException(jpe);
      }
      return vopJson;
    }

    /**
     * Serializes a whole verification operation in the same indented form as resultSetToJSON.
     */
    public static String verificationOperationToJSONString (VerificationOperationJson vop) throws VerificationException {

     ObjectWriter writer = new ObjectMapper().writer().withDefaultPrettyPrinter();

     String vopJson = null;
     try {
       vopJson = writer.writeValueAsString(vop);
     } catch (JsonProcessingException jpe) {
       Trace.out("Caught JsonProcessingException " + jpe.getMessage());
       throw new VerificationException(jpe);
     }
     return vopJson;
   }

    /**
     * Writes straight to jsonFile, creating it or replacing its contents, and Jackson opens and
     * closes the file itself. The trace line is reached only after a successful write.
     */
    public static void verificationOperationToJSONFile (File jsonFile, VerificationOperationJson verificationOperationJson) throws VerificationException {
      ObjectWriter writer = new ObjectMapper().writer().withDefaultPrettyPrinter();

      try {
        writer.writeValue(jsonFile, verificationOperationJson);
        Trace.out("Saved verification operation to json file " + jsonFile.getPath());
      } catch (IOException ie) {
        Trace.out("Caught " + ie.getMessage());
        throw new VerificationException(ie);
      }
    }

    /**
     * An empty list is written as [] and an empty map as {}. This differs from mapToJsonString,
     * which returns null for an empty map.
     */
    public static void stringListToJSONFile (File jsonFile, List<String> list) throws VerificationException {
      ObjectWriter writer = new ObjectMapper().writer().withDefaultPrettyPrinter();

      try {
        writer.writeValue(jsonFile, list);
        Trace.out("Saved list object to json file " + jsonFile.getPath());
      } catch (IOException ie) {
        Trace.out("Caught " + ie.getMessage());
        throw new VerificationException(ie);
      }
    }

    public static void stringMapToJSONFile (File jsonFile, Map<String,String> map) throws VerificationException {
      ObjectWriter writer = new ObjectMapper().writer().withDefaultPrettyPrinter();

      try {
        writer.writeValue(jsonFile, map);
        Trace.out("Saved map object to json file " + jsonFile.getPath());
      } catch (IOException ie) {
        Trace.out("Caught " + ie.getMessage());
        throw new VerificationException(ie);
      }
    }

    /**
     * The profile is serialized through its getters. The pretty printer adds line breaks, so the
     * result is not a single line.
     */
    public static String cvuProfileToJSONString (CVUProfileData cvuProfile) throws VerificationException {
      ObjectWriter writer = new ObjectMapper().writer().withDefaultPrettyPrinter();

      String cvujson = null;
      try {
        cvujson = writer.writeValueAsString(cvuProfile);

      } catch (JsonProcessingException jpe) {

        Trace.out("Caught JsonProcessingException " + jpe.getMessage());
        throw new VerificationException(jpe);
      }
      return cvujson;
    }

    /**
     * Accepts any object. Jackson chooses the properties from the object's runtime class, so
     * passing a subclass includes the subclass's getters.
     */
    public static String objectToJSONString (Object object) throws VerificationException {
      ObjectWriter writer = new ObjectMapper().writer().withDefaultPrettyPrinter();

      String objectJson = null;
      try {
        objectJson = writer.writeValueAsString(object);

      } catch (JsonProcessingException jpe) {

        Trace.out("Caught JsonProcessingException " + jpe.getMessage());
        throw new VerificationException(jpe);
      }
      return objectJson;
    }


    public static String cvuOperationToJSONString (CVUOperationJson cvuOperationJson) throws VerificationException {
      ObjectWriter writer = new ObjectMapper().writer().withDefaultPrettyPrinter();

      String cvujson = null;
      try {
        cvujson = writer.writeValueAsString(cvuOperationJson);

      } catch (JsonProcessingException jpe) {

        Trace.out("Caught JsonProcessingException " + jpe.getMessage());
        throw new VerificationException(jpe);
      }
      return cvujson;
    }

    public static void cvuOperationToJSONFile (File jsonFile, CVUOperationJson cvuOperationJson) throws VerificationException {
      ObjectWriter writer = new ObjectMapper().writer().withDefaultPrettyPrinter();

      try {
        writer.writeValue(jsonFile, cvuOperationJson);
        Trace.out("Saved CVU operation to json file " + jsonFile.getPath());
      } catch (IOException ie) {
        Trace.out("Caught " + ie.getMessage());
        throw new VerificationException(ie);
      }
    }

    /**
     * Writes the reference data to jsonFile in the same pretty-printed form as the other file
     * writers.
     */
    public static void cvuReferencesJSONFile (File jsonFile, ReferenceDataJson cvuOperationJson) throws VerificationException {
      ObjectWriter writer = new ObjectMapper().writer().withDefaultPrettyPrinter();

      try {
        writer.writeValue(jsonFile, cvuOperationJson);
        Trace.out("Saved CVU references to json file " + jsonFile.getPath());
      } catch (IOException ie) {
        Trace.out("Caught " + ie.getMessage());
        throw new VerificationException(ie);
      }
    }

    /**
     * Builds an in-memory target without doing any JSON I/O. Cluster, database and home are set
     * only when VerificationUtil.isStringGood accepts them. Tasks are flattened one level: for the
     * input [A with subtasks a1 and a2, B], the checks are added in the order a1, a2, B.
     */
    public static VerificationTargetJson prepareVerificationTargetJson(String targetID, Collection<Task> taskList, String clusterName,
                                                                       String dbName, String home) 
    throws JsonReportToolException {
        VerificationTargetJson vTarget    = new VerificationTargetJson(targetID);
        if( VerificationUtil.isStringGood(clusterName) ) {
          vTarget.setClusterName(clusterName);
        }
        if( VerificationUtil.isStringGood(dbName) ) {
          vTarget.setDatabaseName(dbName);
        }
        if( VerificationUtil.isStringGood(home) ) {
          vTarget.setHomeLocation(home);
        }
        // The size of the input is only an initial capacity. After flattening, the list can end up
        // longer or shorter than the input.
        List<Task> allTasks = new ArrayList<Task>(taskList.size());
        for(Task task : taskList) {
          // Each subtask is cast to Task, so a subtask of any other VerificationTask type throws
          // ClassCastException. Subtasks are not expanded further.
          if(task.hasSubtasks()) {
            try {
              for(VerificationTask  subTask : task.getSubtasks()) {
                allTasks.add((Task) subTask);
              }
            } catch (SubtasksUnavailableException e) {
              // task is skipped when its subtasks are unavailable
            }
          } else {
            allTasks.add(task);
          }
        }
        // Checks are added only after flattening is complete, and they keep the order of the input
        // collection.
        for(Task task : allTasks) {
          vTarget.addCheck(task);
        }
        return vTarget;
    }

    /**
     * Reads the whole file into memory before parsing. Only the detailedOperationSummary and
     * checks sections are used; any other top-level key is ignored.
     */
    public static VerificationOperationJson jsonToVerificationOperation(String operationResultJsonFile) throws VerificationException {

      ObjectMapper mapper = new ObjectMapper();
      
      VerificationOperationJson vOjson = null;
      try {
        byte[] jsonData = Files.readAllBytes(Paths.get(operationResultJsonFile));
        JsonNode fileRootNode = mapper.readTree(jsonData);
        // path() returns a MissingNode, never null, when a key is absent. The constructor
        // therefore always receives non-null nodes, even for a file without these sections.
        JsonNode opDetails = fileRootNode.path("detailedOperationSummary");
        JsonNode opChecks = fileRootNode.path("checks");
        vOjson = new VerificationOperationJson(opDetails, opChecks);

      } catch (JsonProcessingException jpe) {
          Trace.out("Caught JsonProcessingException " + jpe.getMessage());
          throw new VerificationException(jpe);
      } catch (IOException ioe) {
          Trace.out("Caught IOException " + ioe.getMessage());
          throw new VerificationException(ioe);
      }
      return vOjson;
    }

    /**
     * Same reading steps as jsonToVerificationOperation, but the second section taken is targets
     * instead of checks.
     */
    public static BaselineOperationJson jsonToBaselineOperation(String operationResultJsonFile) throws VerificationException {

      ObjectMapper mapper = new ObjectMapper();
      
      BaselineOperationJson vOjson = null;
      try {
        byte[] jsonData = Files.readAllBytes(Paths.get(operationResultJsonFile));
        JsonNode fileRootNode = mapper.readTree(jsonData);
        JsonNode opDetails = fileRootNode.path("detailedOperationSummary");
        JsonNode opTargets = fileRootNode.path("targets");
        vOjson = new BaselineOperationJson(opDetails, opTargets);

      } catch (JsonProcessingException jpe) {
          Trace.out("Caught JsonProcessingException " + jpe.getMessage());
          throw new VerificationException(jpe);
      } catch (IOException ioe) {
          Trace.out("Caught IOException " + ioe.getMessage());
          throw new VerificationException(ioe);
      }
      return vOjson;
    }

    /**
     * Only the externalReferences section is taken. If it is absent, a MissingNode reaches the
     * constructor.
     */
    public static ReferenceDataJson jsonToReferenceData(String extRefJsonFile) throws VerificationException {

      ObjectMapper mapper = new ObjectMapper();
      
      ReferenceDataJson rdjson = null;
      try {
        byte[] jsonData = Files.readAllBytes(Paths.get(extRefJsonFile));
        JsonNode fileRootNode = mapper.readTree(jsonData);
        JsonNode extRefs = fileRootNode.path("externalReferences");
        rdjson = new ReferenceDataJson(extRefs);

      } catch (JsonProcessingException jpe) {
          Trace.out("Caught JsonProcessingException " + jpe.getMessage());
          throw new VerificationException(jpe);
      } catch (IOException ioe) {
          Trace.out("Caught IOException " + ioe.getMessage());
          throw new VerificationException(ioe);
      }
      return rdjson;
    }

    /**
     * Returns null, not "{}", for a null or empty map. Otherwise it returns compact output without
     * a pretty printer: a map holding a=1 gives {"a":"1"}.
     */
    public static String mapToJsonString(HashMap<String, String> map) throws VerificationException {
      ObjectMapper mapper = new ObjectMapper();
      String resultJsonString = null;
      try {
        if( map == null || map.isEmpty() ) {
          return resultJsonString;
        }
        resultJsonString = mapper.writeValueAsString(map);

      } catch (JsonProcessingException jpe) {
          Trace.out("Caught JsonProcessingException " + jpe.getMessage());
          throw new VerificationException(jpe);
      }
      return resultJsonString;
    }

    /**
     * Reads a results file and a recommendations file with the same mapper and merges the two
     * trees. The results root is then handed to the constructor as ORACHK data.
     */
    public static VerificationOperationJson jsonToVerificationOperation(String operationResultJsonFile, String recommendationsJsonFile) throws VerificationException {

      ObjectMapper mapper = new ObjectMapper();
      
      VerificationOperationJson vOjson = null;
      // Lets raw control characters such as tab or newline appear inside quoted strings. Strict
      // JSON would reject them with a JsonProcessingException.
      mapper.configure(JsonParser.Feature.ALLOW_UNQUOTED_CONTROL_CHARS, true);
      try {
        byte[] jsonData = Files.readAllBytes(Paths.get(operationResultJsonFile));
        JsonNode resultsRootNode = mapper.readTree(jsonData);

        byte[] recoData = Files.readAllBytes(Paths.get(recommendationsJsonFile));
        JsonNode recoRootNode = mapper.readTree(recoData);

        // The key passed to merge depends on the system: exachkID is used on Exadata systems and
        // orachkID everywhere else.
        VerificationJsonParserUtil.merge(resultsRootNode, recoRootNode,
                                         VerificationUtil.isExadataSystem()? 
                                         "exachkID":
                                           "orachkID");

     vOjson = new VerificationOperationJson(resultsRootNode, CheckUtilityType.ORACHK);

      } catch (JsonProcessingException jpe) {
          Trace.out("Caught JsonProcessingException " + jpe.getMessage());
          throw new VerificationException(jpe);
      } catch (IOException ioe) {
          Trace.out("Caught IOException " + ioe.getMessage());
          throw new VerificationException(ioe);
      }
      return vOjson;
    }

    /**
     * Only AUTOUPGRADE and DATAPATCH output is parsed. ORACHK and any other type return null
     * without reading the file, and a null checkType throws NullPointerException at the switch.
     */
    public static VerificationOperationJson jsonToVerificationOperation(String outputJsonFile, CheckUtilityType checkType)throws VerificationException {
       VerificationOperationJson vOjson = null;

       switch (checkType) {
          case AUTOUPGRADE :
          case DATAPATCH :
            ObjectMapper mapper = new ObjectMapper();
            mapper.configure(JsonParser.Feature.ALLOW_UNQUOTED_CONTROL_CHARS, true);
            try {
              byte[] jsonData = Files.readAllBytes(Paths.get(outputJsonFile));
              JsonNode resultsRootNode = mapper.readTree(jsonData);
              vOjson = new VerificationOperationJson(resultsRootNode,checkType);
            } catch (JsonProcessingException jpe) {
                Trace.out("Caught JsonProcessingException " + jpe.getMessage());
                throw new VerificationException(jpe);
            } catch (IOException ioe) {
                Trace.out("Caught IOException " + ioe.getMessage());
                throw new VerificationException(ioe);
            }
            break;
          // ORACHK results go through the two-file overload, which needs the recommendations file.
          case ORACHK :
            break;
         default:
       }

      return vOjson;
    }
    
    
    /**
     * The first call loads every existing profile, in array order, into one PrereqDataJson. Later
     * calls return that same object and ignore their argument until staticCVUCleanUp runs. A null
     * array throws NullPointerException. An empty array caches an empty PrereqDataJson.
     */
    public static PrereqDataJson jsonToPrereqData(String cvJsonProfiles[])
    throws VerificationException {
      // profiles are parsed only once and cached
      if(!m_cvuProfileParsed) {
        ObjectMapper mapper = new ObjectMapper();
        
        try {
          
          // A fresh object is created before the loop, so a retry after a failed load starts over
          // rather than adding to partly loaded data.
          m_prereqDataJson = new PrereqDataJson();
          for(String cvProfilePath : cvJsonProfiles) {
            File file = new File(cvProfilePath);
            // A missing profile path is traced and skipped instead of failing the call.
            if (file.exists()) {
              Trace.out("Loading data from the Profile " + cvProfilePath);
              byte[] jsonData = Files.readAllBytes(Paths.get(cvProfilePath));
              JsonNode fileRootNode = mapper.readTree(jsonData);
              m_prereqDataJson.load(fileRootNode);

            } else {
              Trace.out("Profile file " + cvProfilePath + " does not exist");
            }
          }
          // The flag is set only after every profile has loaded. An exception leaves it false, so
          // the next call parses all profiles again.
          m_cvuProfileParsed = true;
        } catch (JsonProcessingException jpe) {
            Trace.out("Caught JsonProcessingException " + jpe.getMessage());
            throw new VerificationException(jpe);
        } catch (IOException ioe) {
            Trace.out("Caught IOException " + ioe.getMessage());
            throw new VerificationException(ioe);
        }
      }

      return m_prereqDataJson;
    }

    /**
     * Jackson binds to its default types for List.class. Element types come from the JSON content,
     * and an IOException reaches the caller unwrapped.
     */
    public static List<String> jsonToList(String jsonFile)throws IOException {
      ObjectMapper mapper = new ObjectMapper();
      return mapper.readValue(Paths.get(jsonFile).toFile(), List.class);
    }

    /**
     * Values are bound to Jackson's default types for the JSON content, and an IOException reaches
     * the caller unwrapped.
     */
    public static Map<String,String> jsonToMap(String jsonFile)throws IOException {
      ObjectMapper mapper = new ObjectMapper();
      return mapper.readValue(Paths.get(jsonFile).toFile(), Map.class);
    }
}
