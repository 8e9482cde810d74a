/*
 * Supplies the English text for Analytic Workspace Manager labels, dialog titles, error messages
 * and script header lines as a Java resource bundle, keyed by string IDs. The two-column contents
 * table holds one key and its text per row, and getContents hands that table to
 * ListResourceBundle. ListResourceBundle builds its lookup map from the table on the first lookup,
 * so getString or getObject on a key returns the matching text. Texts with {0} or {1} come back
 * with the braces unfilled, and the caller must substitute the arguments.
 */
package oracle.olap.awm.app;

import java.util.ListResourceBundle;

/**
 * Getting the bundle through ResourceBundle.getBundle requires the class to stay public with a
 * public no-argument constructor, which the implicit default constructor provides. Translated
 * variants would be separate classes named with a locale suffix, such as AwmResources2_fr, and
 * keys they lack fall back to this class. The class declares no constructor or state of its own;
 * all lookup behaviour comes from ListResourceBundle acting on the table below.
 */
public class AwmResources2 extends ListResourceBundle {

   /**
    * Each row must be exactly {String key, text}, because ListResourceBundle reads element 0 as
    * the key and element 1 as the value. A null key or value makes the first lookup throw
    * NullPointerException. If a key appears twice, the later row replaces the earlier one in the
    * lookup map. Text joined with + is a compile-time constant stored as one string. A trailing
    * \n, as in the REM script header lines, is part of the stored value. For example, the
    * MV_CUBE_CONSTRAINT_ADVISOR_SCRIPT_HEADER_LABEL6 entry comes back as "REM OLAP Cube {0}.{1}
    * \n" until the caller fills both placeholders.
    */
   static final Object[][] contents = {
       {"MODELER.DS.ACLDFGP.SUMMARY.LIST.LABEL",
                "Summary list of current OLAP Data Secuity Roles"},
                
       { "CLEAR_TYPE_OPTION_LABEL", "Clear Data Options" },   
       { "CLEAR_VALUES_LABEL","Set both leaves and aggregates of selected measures to null (NA) for selected dimension members." },
       { "CLEAR_AGGREGATES_LABEL","Set aggregates of selected measures to null (NA) for selected dimension members."}, 
       { "CLEAR_LEAVES_LABEL","Set leaves of selected measures to null (NA) for selected dimension members."},  
          
       { "CUBE_ADVISOR_PARTITION_USING_TIME_LABEL", "Partition using a Time dimension"},
       { "CUBE_ADVISOR_PARTITION_USING_STATS_LABEL", "Partition using statistics"},
       { "CUBE_ADVISOR_STORAGE_SUMMARY_LABEL", "Storage Advisor Recommendations for Cube {0}:"},
       { "CUBE_ADVISOR_PARTITIONING_SUMMARY_LABEL", "Partitioning Advisor Recommendations for Cube {0}:" },
       { "CUBE_ADVISOR_COMPRESSION_RECOMMEND_MSG", "The Storage Advisor recommends that this cube be created with compression for optimal storage and performance."},
       { "CUBE_ADVISOR_NO_COMPRESSION_RECOMMEND_MSG", "The Storage Advisor recommends that this cube be created without compression for optimal storage and performance."},
       { "CUBE_ADVISOR_DIMENSION_ORDER_RECOMMEND_MSG", "The index for this cube should be created with the dimensions in the following order:"},
       { "CUBE_ADVISOR_DIMENSION_DENSE_MSG", "Investigation of the source data indicates that the following dimensions in the cube index are dense:"},
       { "CUBE_ADVISOR_DIMENSION_SPARSE_MSG", "and the following dimensions in the cube index are sparse:"},
       { "CUBE_ADVISOR_PARTITION_RECOMMEND_MSG", "The Partition Advisor recommends partitioning by the {0} dimension, the {1} hierarchy and by the {2} level."},
       { "CUBE_ADVISOR_PARTITION_NO_RECOMMEND_MSG", "The Partition Advisor recommends no partitioning."},
       { "CUBE_ADVISOR_ACCEPT_PARTITION_ADVICE_MSG", "Select the accept partition advice to recreate the {0} cube with these partition advisor settings. Any data previously loaded into the cube will be deleted."},
       { "CUBE_ADVISOR_ACCEPT_STORAGE_ADVICE_MSG", "Select the accept storage advice to recreate the {0} cube with these storage advisor settings. Any data previously loaded into the cube will be deleted."},
       { "CUBE_ADVISOR_BUSY_BAR_READING_ADVICE_TITLE", "Reading Cube Advice..."},
       { "CUBE_ADVISOR_DIALOG_TITLE", "Cube Advice"},
       { "CUBE_ADVISOR_DIALOG_STORAGE_TITLE", "Storage Advisor"},
       { "CUBE_ADVISOR_DIALOG_PARTITIONING_TITLE", "Partitioning Advisor"},
       { "CUBE_ADVISOR_ACCEPT_STORAGE_LABEL", "Accept Storage Advice"},
       { "CUBE_ADVISOR_ACCEPT_PARTITIONING_LABEL", "Accept Partition Advice"},
       { "CUBE_ADVISOR_BUZYBAR_STORAGE_EXECUTE_TITLE", "Executing Storage Advisor for Cube - {0}"},
       { "CUBE_ADVISOR_BUZYBAR_PARTITION_EXECUTE_TITLE", "Executing Partition Advisor for Cube - {0}"},
       { "CUBE_ADVISOR_BUZYBAR_STORAGE_TOP.LABEL", "Storage Advisor for Cube - {0}" },
       { "CUBE_ADVISOR_BUZYBAR_PARTITION_TOP.LABEL", "Partition Advisor for Cube - {0}" },
       { "CUBE_ADVISOR_BUZYBAR_CREATING_CUBE_MSG", "Creating New Cube From Advisor Recommendations..."},
       { "CUBE_ADVISOR_BUZYBAR_RECREATING_CUBE_TITLE", "Recreating Cube Based On Advisor Recommendations"},
       { "CUBE_ADVISOR_BUZYBAR_DELETING_CUBE_MSG", "Deleting Current Cube..."},
       { "CUBE_ADVISOR_TIME_PARTITIONING_FIRST_DLG_MSG1", "Choose to partition the cube using a Time dimension when cube updates primarily consist of adding new time periods and deleting old time periods. In this case, processing of the cube is localized to the partition with new or updated time periods."},
       { "CUBE_ADVISOR_TIME_PARTITIONING_FIRST_DLG_MSG2", "Choose to partition the cube using statistics when the cube is updated across many time periods. This will occur when data from older time periods is commonly updated and when other dimensions commonly changed with new members or updated hierarchies."},
       { "CUBE_ADVISOR_CONTINUE_BUTTON.LABEL", "Continue" },
       { "EXPORT_DIALOG_OLAPI_WORKSPACE_TO_EXPORT_LABEL", "Export Analytic Workspace {0}"},
       { "EXPORT_DIALOG_OLAPI_EXPORT_ERROR_TITLE", "Export Error"},
       { "IMPORT_DIALOG_OLAPI_IMPORT_ERROR_TITLE", "Import Error"},
       { "CUBEADVISOR_ERROR_CANNOT_RUN_PARTITION_ADVISOR_MSG", "The cubes and dimensions of the cube must be fully defined and mapped to source tables before the partition advisor can run."},
       { "CUBEADVISOR_ERROR_CANNOT_RUN_STORAGE_ADVISOR_MSG", "The cubes and dimensions of the cube must be fully defined and mapped to source tables before the storage advisor can run."},
       { "MODELER.CUBE.SPARSITYADVISE_MAPPINGERROR.11G_MESSAGE", "The storage or partition advisor may not be executed since incomplete mappings exist for this cube. You must map each dimension of the cube to a source table column in the cube mapping panel before running the advisors. The advisor will generate more accurate recommendations if you also provide mappings to the dimension source tables in the dimension mapping panel."},
       { "CUBEADVISOR_ERROR_UNMAPPED_FACT_KEY_MSG", "Error unmapped fact key for dimension {0}"},
       { "CUBEADVISOR_ERROR_UNMAPPED_FACT_KEY_TITLE", "Missing Cube Mapping Error"},
       { "CUBEADVISOR_ERROR_MISSING_LEVEL_MAP_MSG", "Missing level mapping for dimension {0} in hierarchy {1}"},
       { "CUBEADVISOR_ERROR_MISSING_LEVEL_MAP_TITLE", "Unmapped Hierarchical Level Error"},
       { "CUBEADVISOR_ERROR_NO_DIM_KEY_MAPPING_ON_CUBE", "No mapping for the dimension key for the cube for dimension {0}"},
       { "CUBEADVISOR_ERROR_MISSING_PARENT_KEY_MAPPING", "Invalid dimension mapping. Missing parent key column needed for snowflake join for dimension {0} for Level {1}"},
       { "CUBEADVISOR_ERROR_MISSING_PARENT_KEY_MAPPING_TITLE", "Missing Parent Key Mapping Error"},
       { "CUBEADVISOR_ERROR_NON_COLUMN_EXPRESSION_ERRORMSG", "There are unsupported mappings in this cube for the storage and partition advisors"},
       { "CUBEADVISOR_ERROR_NON_COLUMN_EXPRESSION_TITLE", "Unsupported Cube Mapping Error"},
       { "CUBEADVISOR_ERROR_UNSUPPORTED_FACT_KEY_MAPPING_ERRMSG", "The following fact table key column mapping for dimension {0} is not supported: {1}"},
       { "CUBEADVISOR_ERROR_UNSUPPORTED_LEVEL_KEY_MAPPING_ERRMSG", "The following key column mapping for dimension {0} is not supported: {1}"},
       { "PROPERTY_VIEWER_DATABASE_CUBE_TYPE_LABEL", "Cube Type:"},
        
       { "MODELER.AW.VERSION.CUBE_TYPE", "Cube Type" },
       { "MODELER.DIMENSION.TYPE.RADIO_BUTTON.NATIVE", "&Use Keys from Data Source" },
       { "MEASURE_SELECTION_DIALOG_TITLE", "Select Measure" },
       { "MODELER.DERIVEDMEASURE.MOREMEASURES_LABEL", "More..." },

       {"NAVIGATOR_NODE_OLAPI_CUBE_MENU_MV_CONSTRAINT_LABEL", "Materialized View Advisor..."},
       {"NAVIGATOR_NODE_OLAPI_CUBE_MV_CONSTRAINT_BUZYBAR_TITLE", "Materialized View Advisor"},
       {"NAVIGATOR_NODE_OLAPI_CUBE_MV_CONSTRAINT_BUZYBAR_MSG", "Collecting Materialized View Advice..."},
       {"NAVIGATOR_NODE_OLAPI_CUBE_MV_CONSTRAINT_DIALOG_TITLE", "Materialized View Advisor"},

       { "PROPERTY_VIEWER.AW.BASIC.ERROR.INVALID_NAME2", 
                  "Name must be between 1 and 30 characters long, may only contain"+
                  " letters, numbers, and underscores and cannot start with a number." },

      {"MV_CUBE_CONSTRAINT_ADVISOR_SCRIPT_HEADER_LABEL0", "REM **********************************************************\n"},
      {"MV_CUBE_CONSTRAINT_ADVISOR_SCRIPT_HEADER_LABEL1", "REM Materialize View Advisor SQL Script\n"},
      {"MV_CUBE_CONSTRAINT_ADVISOR_SCRIPT_HEADER_LABEL2", "REM Script file created on {0} \n"},
      {"MV_CUBE_CONSTRAINT_ADVISOR_SCRIPT_HEADER_LABEL3", "REM Script created by database user {0} \n"},
      {"MV_CUBE_CONSTRAINT_ADVISOR_SCRIPT_HEADER_LABEL4", "REM Database Instance {0} \n"}, 
      {"MV_CUBE_CONSTRAINT_ADVISOR_SCRIPT_HEADER_LABEL5", "REM Analytic Workspace {0} \n"},
      {"MV_CUBE_CONSTRAINT_ADVISOR_SCRIPT_HEADER_LABEL6", "REM OLAP Cube {0}.{1} \n"},
      {"MV_CUBE_CONSTRAINT_ADVISOR_SCRIPT_HEADER_LABEL7", "REM Materialized View {0}.{1} \n"},
      {"MV_CUBE_CONSTRAINT_ADVISOR_NO_MV_OPTION_TITLE", "Warning"},   
      {"MV_CUBE_CONSTRAINT_ADVISOR_NO_MV_OPTION_MESSAGE", "Materialized View storage option is not currently set for cube {0}"},  
      {"MV_CUBE_CONSTRAINT_ADVISOR_OBJECT_BANNER_TEXT", "-------------- For logical object: {0}.{1}"},
      {"MV_CUBE_CONSTRAINT_ADVISOR_RECOMMEND_CONSTRAINTS_TEXT", "-- Materialized View Advisor Recommended SQL Object Definitions\n"},
      {"MV_CUBE_CONSTRAINT_ADVISOR_CONFLICTS_FOUND_TEXT", "-- Recommended SQL command commented out due to conflict - please review conflict information for details\n"},   
      {"MV_CUBE_CONSTRAINT_ADVISOR_DISPOSITION_INFO_TEXT", "-- Conflict Information:\n"},   
      {"MV_CUBE_CONSTRAINT_ADVISOR_CONFLICT_OBJECT_TEXT", "-- Conflicting object definition: "},   
      {"MV_CUBE_CONSTRAINT_ADVISOR_DROP_ADVICE_TEXT", "-- Run the following SQL Commands to Drop Materialized View Advice\n"},

      {"MV_CUBE_CONSTRAINT_DIALOG_ADVICE_SUMMARY_LABEL","Materialized View Advice:"}, 
      {"MV_CUBE_CONSTRAINT_DIALOG_SAVE_BUTTON_LABEL","Save to Script File"},
      {"MV_CUBE_CONSTRAINT_DIALOG_SCRIPT_FILE_EXTENSION","_MV.SQL"}, 
      {"MV_CUBE_CONSTRAINT_DIALOG_SAVE_SCRIPTFILE_TITLE","Save to Script File"},
      {"MV_CUBE_CONSTRAINT_DIALOG_SAVE_FILETYPE","SQL File"},
      {"MV_CUBE_CONSTRAINT_DIALOG_SAVE_FILEEXT","SQL"}, 

      { "DISPLAY_TYPE.ORACLE.OLAP.AWM.DATAOBJECT.OLAPI.UANALYZESTEPDO", "Analyze" },

       { "MODELER.CUBE.SCRIPT.NEW.ANALYZE.STEP", "New Analyze Step" },
   
       // Dialog Titles
       { "ANALYZE_NEW_STEP_TITLE", "New Analyze Step" },
       { "ANALYZE_EDIT_STEP_TITLE", "Edit Analyze Step" },
       
       { "NAVIGATOR.MODELER.DIMENSION.ANALYZE", "Analyze Dimension {0}..." },
       { "NAVIGATOR.MODELER.CUBE.ANALYZE", "Analyze Cube {0}..." },
       { "ANALYZE.DIALOG.PROCEED.MSG", "You are about generate optimizer statistics which are used to" +
          " create execution plans for certain types of queries involving materialized views or ET views"+
          " associated with {0}.  Do you wish to proceed?" },
       { "ANALYZE.DIALOG.PROCEED.TITLE", "Analyze {0}" },
       { "ANALYZE.DIALOG.PROCEED.DIMENSION.TITLE", "Analyze Dimension {0}" },
       { "ANALYZE.DIALOG.PROCEED.CUBE.TITLE", "Analyze Cube {0}" },
       
       { "ANALYZE.RESULTS.TITLE", "Analyze Log" },

      { "NAVIGATOR.POPUP_MENU.BUILD_CUBE_SCRIPT.ERROR_MSG", "Cube Script cannot be run while the Query Rewrite Materialized View option is enabled for this cube." },
      { "NAVIGATOR.POPUP_MENU.BUILD_CUBE_SCRIPT.ERROR_TITLE", "Cube Script Run Error" },
      { "MODELER.CUBE.SCRIPT.LOAD.AND.AGGREGATE","Load_and_Aggregate"},
      { "MODELER.CUBE.SCRIPT.ERROR.PLSQL.COMMAND.BLANK","PL/SQL command must be specified."},
      { "MODELER.CUBE.SCRIPT.ERROR.OLAPDML.COMMAND.BLANK","OLAP DML command must be specified."},
      { "MODELER.TITLE.CUBE.SCRIPTS", "Cube Scripts:" },

      { "MODELER.CUBE.CUBESCRIPT.ERROR.NOSTEPS", "At least one step must be defined." },
      { "MODELER.CUBE.CUBESCRIPT.ERROR.DEFAULTSCRIPT","Cube Script cannot be set as the default script while the Query Rewrite Materialized View option is enabled for this cube." },
     
      { "MODELER.MNT.SCRIPT.ADD", "Add..." },
      { "MODELER.MNT.SCRIPT.ADD.CUBES.AND.CUBESCRIPTS", "Add Cubes and Cube Scripts..." },
      { "MODELER.MNT.SCRIPT.ADD.CUBES.AND.CUBESCRIPTS.TITLE", "Add Cubes and Cube Scripts" },
      { "MODELER.MNT.SCRIPT.ADD.DIMENSIONS", "Add Dimensions..." },
      { "MODELER.MNT.SCRIPT.ADD.DIMENSIONS.TITLE", "Add Dimensions" },
      { "MODELER.MNT.SCRIPT.ADD.COMMAND", "Add Command" },
      { "MODELER.MNT.SCRIPT.NEW.LOAD.COMMAND", "New Load Command..." },
      { "MODELER.MNT.SCRIPT.NEW.AGGREGATE.COMMAND", "New Aggregation Command..." },
      { "MODELER.MNT.SCRIPT.NEW.ALLOCATE.COMMAND", "New Allocation Command..." },
      { "MODELER.MNT.SCRIPT.NEW.FORECAST.COMMAND", "New Forecast Command..." },
      { "MODELER.MNT.SCRIPT.NEW.MODEL.COMMAND", "New Model Command..." },
      { "MODELER.MNT.SCRIPT.NEW.CLEAR.COMMAND", "New Clear Data Command..." },
      { "MODELER.MNT.SCRIPT.NEW.OLAPDML.COMMAND", "New OLAP DML Command..." },
      { "MODELER.MNT.SCRIPT.NEW.PLSQL.COMMAND", "New PL/SQL Command..." },
      { "MODELER.MNT.SCRIPT.NEW.ANALYZE.COMMAND", "New Analyze Command..." },
      
      { "CONNECTION_DIALOG.LABEL.TYPE2", "Cube &type:" }, 
      { "PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.ENABLE_REFRESH_DESCRIPTION.MULTILINETEXTAREA2", "Choose this option to manage refresh of the Cube with the Materialized View refresh system" }, 
      { "PROPERTY_VIEWER.DIMENSION.MATERIALIZED_VIEW.ENABLE_REFRESH_DESCRIPTION.MULTILINETEXTAREA2", "Choose this option to manage refresh of the Dimension with the Materialized View refresh system" }, 
      { "PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.ENABLE_REWRITE_DESCRIPTION.MULTILINETEXTAREA2", "Choose this option to allow queries on the source tables of the Cube to be automatically rewritten to use summary data in the Cube" }, 
      { "PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.HOW_WHEN_DESCRIPTION.MULTILINETEXTAREA2", "Choose how and when to refresh of the Cube with the Materialized View refresh system" }, 
      { "PROPERTY_VIEWER.DIMENSION.MATERIALIZED_VIEW.HOW_WHEN_DESCRIPTION.MULTILINETEXTAREA2", "Choose how and when to refresh of the Dimension with the Materialized View refresh system" }, 
      { "PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.ENABLE_REFRESH.CHECK_BOX2", "&Enable Materialized View Refresh of the Cube" }, 
      { "PROPERTY_VIEWER.DIMENSION.MATERIALIZED_VIEW.ENABLE_REFRESH.CHECK_BOX2", "&Enable Materialized View Refresh of the Dimension" }, 
      { "PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.ENABLE_REWRITE.CHECK_BOX2", "E&nable Query Rewrite" }, 
      { "PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.CONSTRAINTS_TRUSTED2.RADIOBUTTON", "Tr&usted" }, 
      { "PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.CONSTRAINTS_ENFORCED2.RADIOBUTTON", "Enfo&rced" }, 
      { "PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.CHECK_LIST.TAB", "Compatibility Check list" }, 
      { "PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.DETAIL.TAB", "Materialized View details" }, 
      { "PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.CHECK_LIST.STATUS.LABEL", "Status" }, 
      { "PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.CHECK_LIST.REQUIRED.LABEL", "Required for" }, 
      { "PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.CHECK_LIST.REQUIRED.REFRESH", "Refresh" }, 
      { "PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.CHECK_LIST.REQUIRED.REWRITE", "Rewrite" }, 
      { "PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.CHECK_LIST.OBJECT.LABEL", "Object" }, 
      { "PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.CHECK_LIST.CHECK.LABEL", "Check" }, 
      { "PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.DETAIL.NAME.LABEL", "Name" }, 
      { "PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.DETAIL.VALUE.LABEL", "Value" }, 
      { "PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.CHECK_LIST.NOT_ENABLED", "Materialized View not enabled" }, 
      { "PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.REFRESH_CHECK_LIST.USER_MUST_HAVE_MV_PRIVILEGE", "User must have create Materialized View privilege" }, 
      { "PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.REFRESH_CHECK_LIST.USER_DOES_NOT_HAVE_MV_PRIVILEGE", "User does not have create Materialized View privilege" }, 
      { "PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.REFRESH_CHECK_LIST.CUBE_MUST_BE_COMPRESSED", "Cube must be compressed" }, 
      { "PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.REFRESH_CHECK_LIST.CUBE_MUST_HAVE_MEASURE", "Cube must have one or more Measures" }, 
      { "PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.REFRESH_CHECK_LIST.CUBE_MUST_BE_MAPPED", "Cube must be fully mapped" }, 
      { "PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.REFRESH_CHECK_LIST.CUBE_NOT_MAPPED", "One or more measures is not mapped" }, 
      { "PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.REFRESH_CHECK_LIST.CUBE_MUST_HAVE_DIMENSION", "Cube must have one or more Dimensions" }, 
      { "PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.REFRESH_CHECK_LIST.CUBE_HAS_NO_DIMENSION", "Cube has no Dimensions" }, 
      { "PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.REFRESH_CHECK_LIST.DIMENSION_MUST_HAVE_LEVEL", "Dimension must have one or more Levels" }, 
      { "PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.REFRESH_CHECK_LIST.DIMENSION_MUST_HAVE_HIERARCHY", "Dimension must have one or more Hierarchies" }, 
      { "PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.REFRESH_CHECK_LIST.DIMENSION_MUST_BE_MAPPED", "Dimension must be fully mapped" }, 
      { "PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.REFRESH_CHECK_LIST.DIMENSION_NOT_MAPPED", "One or more Dimensions or Attributes is not mapped" }, 
      { "PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.REFRESH_CHECK_LIST.DIMENSION_MV_EXISTS", "Dimension Materialized View has been created" }, 
      { "PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.REFRESH_CHECK_LIST.DIMENSION_MV_CREATED", "Dimension Materialized View will be auto-generated when Cube Materialized View is created" }, 
      { "PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.REFRESH_CHECK_LIST.LEVEL_MUST_BE_MAPPED", "Level must be mapped" }, 
      { "PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.REFRESH_CHECK_LIST.HIERARCHY_MUST_HAVE_LEVEL", "Hierarchy must have one or more Levels" }, 
      { "PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.REFRESH_CHECK_LIST.HIERARCHY_HAS_NO_LEVEL", "Hierarchy has no Levels" }, 
      { "PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.REFRESH_CHECK_LIST.ATTRIBUTE_MUST_BE_MAPPED", "Attribute must be mapped" }, 
      { "PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.REFRESH_CHECK_LIST.ATTRIBUTE_NOT_MAPPED", "Attribute is not mapped" }, 
      { "PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.REFRESH_CHECK_LIST.OPERATION_MUST_BE", "Aggregation Operator for each Dimension must be Sum, Minimum, or Maximum" }, 
      { "PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.REFRESH_CHECK_LIST.OPERATION_NOT_SUPPORTED", "Aggregation Operator {0} not allowed in a Materialized View" }, 
      { "PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.REFRESH_CHECK_LIST.OPERATION_MUST_BE_SAME", "Aggregation Operator must be the same for all Dimensions in Cube" }, 
      { "PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.REFRESH_CHECK_LIST.OPERATION_NOT_SAME", "Aggregation Operator is not the same for all Dimensions in Cube" }, 
      { "PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.REFRESH_CHECK_LIST.MEASURE_MUST_BE_MAPPED", "Measure must be mapped" }, 
      { "PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.MATERIALIZED_VIEW_ADVISOR.MULTILINETEXTAREA2", "Choose the Materialized View Advisor to generate the Materialized View Source Tables Constraints script." }, 
      { "PROPERTY_VIEWER.CUBE.MATERIALIZED_VIEW.MATERIALIZED_VIEW_ADVISOR.BUTTON", "Materialized View Advisor..." }, 
      { "CUBE.UNMAPPABLE11.ERROR.MSG", "Can not map {0} Cube as it does not have any measures or one of the dimensions has surrogate keys and no hierarchy with levels or one of the dimensions is not mapped" }, 
      { "PROPERTY_VIEWER.DIM.MAP.FULL.HIERARCHY", "A hierarchy should be either completely mapped or not mapped." }, 
      { "DIMENSION.NOT.EDITABLE.TITLE", "Change Dimension" }, 
      { "DIMENSION.NOT.EDITABLE.MSG", "You need to turn off Materialized View, before you can make changes to the {0} dimension" }, 
      { "CUBE.NOT.EDITABLE.TITLE", "Change Cube" }, 
      { "CUBE.NOT.EDITABLE.MSG", "You need to turn off Materialized View, before you can make changes to the {0} cube" }, 
      { "CONNECTION.MANAGER.NOTVERSION11G_ERRMSG", "Database instance is required to be at Version 11 or higher." }, 
      { "CONNECTION.MANAGER.NOTVERSION11G_ERRTITLE", "Connection Error" }, 
      { "MODELER.NAME.IS.SQL.KEYWORD.MSG", "Name cannot be a SQL keyword." }, 
      { "EIFIMPORT.OLAPI.AW_ALREADY_EXISTS_ERRMSG", "The analytic workspace {0} already exists in your schema." }, 
      { "NAVIGATOR.POPUP_MENU.BUILD_MEASURE.ERROR_MSG", "Measure cannot be maintained while the Query Rewrite Materialized View option is enabled for this cube." }, 
      { "NAVIGATOR.POPUP_MENU.BUILD_MEASURE.ERROR_TITLE", "Maintain Measure Error" }, 
      { "MODELER.DERIVEDMEASURE.SELECT", "Select..." }, 
       
       { "ADD_USERS_OR_ROLES_NO_DBA_ROLES_MSG",
          "Your session does not have privileges to get the list of database roles. " +
          "You need Select privileges on DBA_ROLES view to get the roles in the database." } ,
        
        { "MATERIALIZED_VIEW_ADVISOR_NEED_ADVISOR_PRIVILEGE_MSG",
                  "The Advisor system privilege is required to get materialized view advice." } ,
        
        { "DATABASE.COMMIT.WARN.MSG",
        "Your metadata changes have been saved, with the following errors\n{0}"},
                
        { "DATABASE.COMMIT.WARN.TITLE",
        "Commit Warnings"},    
        
        { "AWMTREE_REPORT_TOP_REPORTS_NODE",
        "Reports"},
        { "AWMTREE_REPORT_AW_ANALYTIC_WORKSPACE_METADATA_VERSION",
                "AW Analytic Workspace Metadata Version"},
        { "AWMTREE_REPORT_ALL_DIMENSION_ATTRIBUTE_VISIBILITY",
                "All Dimension Attribute Visibility"},
        { "AWMTREE_REPORT_AWS_ATTACHED",
                "AWs attached"},
        
          { "NAVIGATOR.OLAPI.WORKSPACE.MENU.SET_OBJECT_SECURITY_NEW", "Set Analytic Workspace {0} Object Security..."},
          { "MODELER.OLAPI.SECURITY.SET_WORKSPACE_SECURITY.DLG.TITLE_NEW", "Set Analytic Workspace {0} Object Security"},
          { "NAVIGATOR.OLAPI.WORKSPACE.MENU.SAVE_TO_TEMPLATE_NEW", "Save Analytic Workspace {0} To Template..."},
          { "MODELER.OLAPI.SAVE_ANALYTIC_WORKSPACE_TO_TEMPLATE_DLG_TITLE_NEW", "Save Analytic Workspace {0} To Template"},
          { "NAVIGATOR.OLAPI.WORKSPACE.MENU.EXPORT_TO_EIF_NEW", "Export Analytic Workspace {0} To EIF File..."},                 
          { "MODELER.OLAPI.EXPORT_TO_EIF_FILE_DLG_TITLE_NEW", "Export Analytic Workspace {0} To EIF File"}, 
          { "NAVIGATOR.OLAPI.DIMENSION.MENU.SET_OBJECT_SECURITY_NEW", "Set Dimension {0} Object Security..."},
          { "MODELER.OLAPI.SECURITY.SET_DIMENSION_SECURITY.DLG.TITLE_NEW", "Set Dimension {0} Object Security"},
          { "NAVIGATOR.OLAPI.CUBE.MENU.SET_OBJECT_SECURITY_NEW", "Set Cube {0} Object Security..."},
          { "MODELER.OLAPI.SECURITY.SET_CUBE_SECURITY.DLG.TITLE_NEW", "Set Cube {0} Object Security"},
          { "NAVIGATOR.OLAPI.DIMENSION.MENU.SAVE_TO_TEMPLATE_NEW", "Save Dimension {0} To Template..."},
          { "MODELER.OLAPI.SAVE_DIMENSION_TO_TEMPLATE_DLG_TITLE_NEW", "Save Dimension {0} To Template"},
          { "NAVIGATOR.OLAPI.CUBE.MENU.SAVE_TO_TEMPLATE_NEW", "Save Cube {0} To Template..."},
          { "MODELER.OLAPI.SAVE_CUBE_TO_TEMPLATE_DLG_TITLE_NEW", "Save Cube {0} To Template"},
          { "NAVIGATOR.OLAPI.CALC_MEAS.MENU.SAVE_TO_TEMPLATE_NEW", "Save Calculated Measure {0} To Template..."},
          { "MODELER.OLAPI.SAVE_CALC_MEAS_TO_TEMPLATE_DLG_TITLE_NEW", "Save Calculated Measure {0} To Template"},
          { "NAVIGATOR.OLAPI.CUBESCRIPT.RUN_CUBE_SCRIPT_NEW", "Run Cube Script {0}..."}
    };
 
    /**
     * Returns the shared static table itself on every call, so every instance of the bundle reads
     * the same rows. ListResourceBundle calls this when it first loads its lookup map and keeps
     * that map afterwards, so later changes to the array have no effect once lookups have started.
     */
    @Override
    public Object[][] getContents() { return contents; }
}
