/*
 * Default English texts for the patch advisor pages. ResourceBundle.getBundle returns this bundle
 * when no bundle exists for the requested locale, and it is the parent that supplies any key a
 * locale bundle lacks. ListResourceBundle reads the contents once, on the first lookup, into its
 * own key table, and later lookups use that table.
 */
package oracle.sysman.db.rsc.featurePatches;

import java.util.ListResourceBundle;

public class DBFeaturePatchesMsg extends ListResourceBundle {
	/**
	 * Rows are key and value pairs. Each key must be a non-null String and each value must be
	 * non-null, or ListResourceBundle throws when it builds its table. The same keys appear in the
	 * _de, _es, _fr, _it and _ja bundles, so every locale answers the same lookups.
	 */
	static final Object[][] contents = { { "DB_FEATURE_PATCHES_HEAD", "Recommended patches based on impacted features" }, 
			{"DB_FEATURE_PATCHES", "Feature Patch Recommendations"},
			{"FEATURE_PATCHES_DESC", "Failed to find feature based patch recommendations. To obtain the latest patch recommendations from Oracle Metalink, set the Metalink credentials and run the RefreshFromMetalink job."},
			{"PATCH_ID", "Patch ID"},
			{"CREATED_ON", "Created On"},
			{"PATCH_DESC", "Description"},
			{"PATCH_TYPE", "Type"},
			{"FEATURE_NAME", "Impacted Feature (Detected Usages)"},
			{"FEATURE_NAME_WO_USAGE", "Impacted Feature"},
			{"INSTANCE_NAME", "Instance Name"},
			{"INSTANCE_VERSION", "Database Version"},
			{"INSTANCE_PLATFORM", "Database Platform"},
			{"INSTANCE_FEATURES", "Database Features (Detected Usages)"},
			{"RELATED_LINKS", "Related Links"},
			{"PATCH", "Patch"},
			{"FEATURE_USAGE", "Database Feature Usage"},
			{"INTERIM_PATCHES", "Interim Patches Applied"},
			{"FEATURE_PATCHES_DESC", "Oracle recommends the following patches."},
			{"SHOW_ALL_BUTTON", "Show All"},
			{"FP_VIEW", "View"},
			{"FP_GO", "Go"},
			{"FP_VIEW_ALL", "All"},
			{"FP_VIEW_USAGE_BASED", "Based on Usage"},
			{"FP_PREREQ_TIP", "It is recommended to check patch prerequisites before applying patches."},
			{"FEATURE_JOB_TYPE_DISPLAY", "Download Recommended Feature Updates"},
			{"DOWNLOAD_FEATURE_UPDATES", "Download Updates from Metalink"},
			{"ALL_POLICY_VIOLATIONS", "All"},
			{"ALL_POLICY_PATCHES", "Patches"},
			{"FBP_PAGE_HEADER", "Patch Advisor"},
			{"CPF_PATCHES", "Critical Security Patches"},
			{"FBP_PATCHES", "Patch Recommendations by Feature"},
			{"SCHED_APPLY", "Schedule Patching"}};
	
    public Object[][] getContents() {
    	return contents;
   }
    
}
