/*
 * Assembles the ordered set of Check objects for the dbinspector code, each built around the same
 * ChecksEngine given to the constructor. A CheckList keeps only that engine and holds no set of
 * its own. Each getChecks call therefore runs the private builder and makes a complete new set of
 * check instances. The builder creates every check with its own add call, and because the set is a
 * LinkedHashSet, its iteration order is exactly the order of those calls. getEngine returns the
 * engine, so a caller holding the list can reach both the checks and the engine they were built
 * with.
 */
package oracle.upgrade.commons.dbinspector;

import java.util.LinkedHashSet;
import java.util.Set;

import oracle.upgrade.commons.dbinspector.checks.amd_exists;
import oracle.upgrade.commons.dbinspector.checks.apex_manual_upgrade;
import oracle.upgrade.commons.dbinspector.checks.apex_patch;
import oracle.upgrade.commons.dbinspector.checks.apex_upgrade_msg;
import oracle.upgrade.commons.dbinspector.checks.apex_version_5;
import oracle.upgrade.commons.dbinspector.checks.appl_principal;
import oracle.upgrade.commons.dbinspector.checks.apply_progress_opt;
import oracle.upgrade.commons.dbinspector.checks.archive_mode_on;
import oracle.upgrade.commons.dbinspector.checks.audsys_job_exist;
import oracle.upgrade.commons.dbinspector.checks.audtab_enc_ts;
import oracle.upgrade.commons.dbinspector.checks.audunified_lob_type;
import oracle.upgrade.commons.dbinspector.checks.awr_expired_snapshots;
import oracle.upgrade.commons.dbinspector.checks.band4_jpeg_exist;
import oracle.upgrade.commons.dbinspector.checks.case_insensitive_auth;
import oracle.upgrade.commons.dbinspector.checks.cdb_only_support;
import oracle.upgrade.commons.dbinspector.checks.compatible_grp;
import oracle.upgrade.commons.dbinspector.checks.compatible_not_set;
import oracle.upgrade.commons.dbinspector.checks.compatible_parameter;
import oracle.upgrade.commons.dbinspector.checks.compatible_pfiles;
import oracle.upgrade.commons.dbinspector.checks.compatible_standby;
import oracle.upgrade.commons.dbinspector.checks.component_info;
import oracle.upgrade.commons.dbinspector.checks.component_version_is_null;
import oracle.upgrade.commons.dbinspector.checks.conc_res_mgr;
import oracle.upgrade.commons.dbinspector.checks.configured_target_oracle_home;
import oracle.upgrade.commons.dbinspector.checks.create_windows_service;
import oracle.upgrade.commons.dbinspector.checks.ctx_shadow_index;
import oracle.upgrade.commons.dbinspector.checks.cycle_number;
import oracle.upgrade.commons.dbinspector.checks.data_mining_object;
import oracle.upgrade.commons.dbinspector.checks.datapatch_timeout_settings;
import oracle.upgrade.commons.dbinspector.checks.db_block_size;
import oracle.upgrade.commons.dbinspector.checks.dblink_isvalid;
import oracle.upgrade.commons.dbinspector.checks.default_resource_limit;
import oracle.upgrade.commons.dbinspector.checks.depend_usr_tables;
import oracle.upgrade.commons.dbinspector.checks.deploy_job_validations;
import oracle.upgrade.commons.dbinspector.checks.desupport_92_wrap_format;
import oracle.upgrade.commons.dbinspector.checks.desupport_rac_on_se;
import oracle.upgrade.commons.dbinspector.checks.dictionary_health;
import oracle.upgrade.commons.dbinspector.checks.dictionary_protected_objects;
import oracle.upgrade.commons.dbinspector.checks.dictionary_stats;
import oracle.upgrade.commons.dbinspector.checks.dir_symlinks;
import oracle.upgrade.commons.dbinspector.checks.disk_space_for_logging;
import oracle.upgrade.commons.dbinspector.checks.disk_space_for_recovery_area;
import oracle.upgrade.commons.dbinspector.checks.duplic_sys_system_objs;
import oracle.upgrade.commons.dbinspector.checks.dv_audit_used;
import oracle.upgrade.commons.dbinspector.checks.dv_enabled;
import oracle.upgrade.commons.dbinspector.checks.dv_no_ols;
import oracle.upgrade.commons.dbinspector.checks.dv_role_grants;
import oracle.upgrade.commons.dbinspector.checks.dv_simulation;
import oracle.upgrade.commons.dbinspector.checks.eds_exists;
import oracle.upgrade.commons.dbinspector.checks.em_express_present;
import oracle.upgrade.commons.dbinspector.checks.em_present;
import oracle.upgrade.commons.dbinspector.checks.enable_local_undo;
import oracle.upgrade.commons.dbinspector.checks.exadata_use_large_pages;
import oracle.upgrade.commons.dbinspector.checks.exclusive_mode_auth;
import oracle.upgrade.commons.dbinspector.checks.exf_rul_exists;
import oracle.upgrade.commons.dbinspector.checks.existence_of_datapump_aq_tables;
import oracle.upgrade.commons.dbinspector.checks.file_group_objects;
import oracle.upgrade.commons.dbinspector.checks.files_backup_mode;
import oracle.upgrade.commons.dbinspector.checks.files_need_recovery;
import oracle.upgrade.commons.dbinspector.checks.fixed_tables_dependency;
import oracle.upgrade.commons.dbinspector.checks.flash_recovery_area_setup;
import oracle.upgrade.commons.dbinspector.checks.fs_asm_file_copy;
import oracle.upgrade.commons.dbinspector.checks.gateway_sid_name_conflict;
import oracle.upgrade.commons.dbinspector.checks.hidden_params;
import oracle.upgrade.commons.dbinspector.checks.incompatible_plsql_ccflags_1;
import oracle.upgrade.commons.dbinspector.checks.inform_drop_grp;
import oracle.upgrade.commons.dbinspector.checks.invalid_all_obj_info;
import oracle.upgrade.commons.dbinspector.checks.invalid_app_obj_info;
import oracle.upgrade.commons.dbinspector.checks.invalid_objects_exist;
import oracle.upgrade.commons.dbinspector.checks.invalid_ora_obj_info;
import oracle.upgrade.commons.dbinspector.checks.invalid_sys_tabledata;
import oracle.upgrade.commons.dbinspector.checks.invalid_usr_tabledata;
import oracle.upgrade.commons.dbinspector.checks.israc_switchedon_targethome;
import oracle.upgrade.commons.dbinspector.checks.javavm_jit_memory;
import oracle.upgrade.commons.dbinspector.checks.javavm_status;
import oracle.upgrade.commons.dbinspector.checks.job_table_integrity;
import oracle.upgrade.commons.dbinspector.checks.jvm_mitigation_patch;
import oracle.upgrade.commons.dbinspector.checks.keystore_conflict;
import oracle.upgrade.commons.dbinspector.checks.lctr_remove;
import oracle.upgrade.commons.dbinspector.checks.lctr_sdo_check;
import oracle.upgrade.commons.dbinspector.checks.mandatory_upgrade_changes;
import oracle.upgrade.commons.dbinspector.checks.max_connections_desupport;
import oracle.upgrade.commons.dbinspector.checks.max_db_files_exceeded;
import oracle.upgrade.commons.dbinspector.checks.max_extents;
import oracle.upgrade.commons.dbinspector.checks.max_string_size_on_db;
import oracle.upgrade.commons.dbinspector.checks.min_archive_dest_size;
import oracle.upgrade.commons.dbinspector.checks.min_recovery_area_size;
import oracle.upgrade.commons.dbinspector.checks.mining_model_non_editioned;
import oracle.upgrade.commons.dbinspector.checks.mv_refresh;
import oracle.upgrade.commons.dbinspector.checks.network_acl_priv;
import oracle.upgrade.commons.dbinspector.checks.new_time_zones_exist;
import oracle.upgrade.commons.dbinspector.checks.no_keystore_files;
import oracle.upgrade.commons.dbinspector.checks.objerror;
import oracle.upgrade.commons.dbinspector.checks.olap_page_pool_size;
import oracle.upgrade.commons.dbinspector.checks.old_time_zones_exist;
import oracle.upgrade.commons.dbinspector.checks.ols_audit_used;
import oracle.upgrade.commons.dbinspector.checks.ols_default_audit_policy;
import oracle.upgrade.commons.dbinspector.checks.ols_dml_triggers_default_schema;
import oracle.upgrade.commons.dbinspector.checks.ols_oid_configured;
import oracle.upgrade.commons.dbinspector.checks.ols_sys_move;
import oracle.upgrade.commons.dbinspector.checks.ols_version;
import oracle.upgrade.commons.dbinspector.checks.open_cursors;
import oracle.upgrade.commons.dbinspector.checks.optimizer_features_enable;
import oracle.upgrade.commons.dbinspector.checks.oracle_home_keystore;
import oracle.upgrade.commons.dbinspector.checks.oracle_reserved_users;
import oracle.upgrade.commons.dbinspector.checks.ordim_desupport;
import oracle.upgrade.commons.dbinspector.checks.ordim_info_desupport;
import oracle.upgrade.commons.dbinspector.checks.ordim_remove;
import oracle.upgrade.commons.dbinspector.checks.os_authentication;
import oracle.upgrade.commons.dbinspector.checks.overlap_network_acl;
import oracle.upgrade.commons.dbinspector.checks.pa_profile;
import oracle.upgrade.commons.dbinspector.checks.param_values_in_mem_only;
import oracle.upgrade.commons.dbinspector.checks.parameter_deprecated;
import oracle.upgrade.commons.dbinspector.checks.parameter_min_val;
import oracle.upgrade.commons.dbinspector.checks.parameter_new_name_val;
import oracle.upgrade.commons.dbinspector.checks.parameter_obsolete;
import oracle.upgrade.commons.dbinspector.checks.parameter_rename;
import oracle.upgrade.commons.dbinspector.checks.patch_29213893_needed;
import oracle.upgrade.commons.dbinspector.checks.patch_33557344_installed;
import oracle.upgrade.commons.dbinspector.checks.pdb_created_standbys_none;
import oracle.upgrade.commons.dbinspector.checks.pending_dst_session;
import oracle.upgrade.commons.dbinspector.checks.pga_aggregate_limit;
import oracle.upgrade.commons.dbinspector.checks.post_dictionary;
import oracle.upgrade.commons.dbinspector.checks.post_disable_bct_upg;
import oracle.upgrade.commons.dbinspector.checks.post_fixed_objects;
import oracle.upgrade.commons.dbinspector.checks.post_jvm_mitigat_patch;
import oracle.upgrade.commons.dbinspector.checks.post_recompile_in_cdb;
import oracle.upgrade.commons.dbinspector.checks.post_utlrp;
import oracle.upgrade.commons.dbinspector.checks.pre_disable_bct_upg;
import oracle.upgrade.commons.dbinspector.checks.pre_fixed_objects;
import oracle.upgrade.commons.dbinspector.checks.pre_recompile_in_cdb;
import oracle.upgrade.commons.dbinspector.checks.prevent_empty_datapatch_directory_error;
import oracle.upgrade.commons.dbinspector.checks.proxy_only_connect_user;
import oracle.upgrade.commons.dbinspector.checks.purge_recyclebin;
import oracle.upgrade.commons.dbinspector.checks.pwd_vfn_func;
import oracle.upgrade.commons.dbinspector.checks.pwfile_local_admin;
import oracle.upgrade.commons.dbinspector.checks.raise_compatible;
import oracle.upgrade.commons.dbinspector.checks.repcat_setup;
import oracle.upgrade.commons.dbinspector.checks.rlp_param;
import oracle.upgrade.commons.dbinspector.checks.rman_recovery_version;
import oracle.upgrade.commons.dbinspector.checks.rollback_segments;
import oracle.upgrade.commons.dbinspector.checks.sc_backup_jobs;
import oracle.upgrade.commons.dbinspector.checks.sc_central_inventory;
import oracle.upgrade.commons.dbinspector.checks.sc_datapump_running;
import oracle.upgrade.commons.dbinspector.checks.sc_gg_logminer_triggers;
import oracle.upgrade.commons.dbinspector.checks.sc_guardium;
import oracle.upgrade.commons.dbinspector.checks.sc_imperva;
import oracle.upgrade.commons.dbinspector.checks.sc_locale;
import oracle.upgrade.commons.dbinspector.checks.sc_optim_upgrade_param;
import oracle.upgrade.commons.dbinspector.checks.sc_qi_checks;
import oracle.upgrade.commons.dbinspector.checks.sc_schedule_jobs;
import oracle.upgrade.commons.dbinspector.checks.sc_stats_gathering;
import oracle.upgrade.commons.dbinspector.checks.sc_sys_public_grants;
import oracle.upgrade.commons.dbinspector.checks.source_target_home_privileges;
import oracle.upgrade.commons.dbinspector.checks.standard_edition;
import oracle.upgrade.commons.dbinspector.checks.streams_setup;
import oracle.upgrade.commons.dbinspector.checks.sync_standby_db;
import oracle.upgrade.commons.dbinspector.checks.sys_default_tablespace;
import oracle.upgrade.commons.dbinspector.checks.tablespaces;
import oracle.upgrade.commons.dbinspector.checks.tablespaces_info;
import oracle.upgrade.commons.dbinspector.checks.target_cdb_availability;
import oracle.upgrade.commons.dbinspector.checks.target_cdb_compatibility;
import oracle.upgrade.commons.dbinspector.checks.target_cdb_compatibility_warnings;
import oracle.upgrade.commons.dbinspector.checks.target_gateway_installed;
import oracle.upgrade.commons.dbinspector.checks.target_home_registered_inventory;
import oracle.upgrade.commons.dbinspector.checks.tblspace_flashback_off;
import oracle.upgrade.commons.dbinspector.checks.tde_colenc_non_aes_fips_in_use;
import oracle.upgrade.commons.dbinspector.checks.tde_colenc_seed_gost_in_use;
import oracle.upgrade.commons.dbinspector.checks.tde_in_use;
import oracle.upgrade.commons.dbinspector.checks.tde_passwords_required;
import oracle.upgrade.commons.dbinspector.checks.tde_pki_mk_in_use;
import oracle.upgrade.commons.dbinspector.checks.tde_tsenc_non_aes_fips_in_use;
import oracle.upgrade.commons.dbinspector.checks.tde_tsenc_seed_gost_in_use;
import oracle.upgrade.commons.dbinspector.checks.tde_wallet_root_not_in_use;
import oracle.upgrade.commons.dbinspector.checks.tempts_alloffline;
import oracle.upgrade.commons.dbinspector.checks.tempts_notempfile;
import oracle.upgrade.commons.dbinspector.checks.timestamp_mismatch;
import oracle.upgrade.commons.dbinspector.checks.trgowner_no_admndbtrg;
import oracle.upgrade.commons.dbinspector.checks.ts_forupg_status;
import oracle.upgrade.commons.dbinspector.checks.two_pc_txn_exist;
import oracle.upgrade.commons.dbinspector.checks.underscore_events;
import oracle.upgrade.commons.dbinspector.checks.uniaud_cli_swp;
import oracle.upgrade.commons.dbinspector.checks.uniaud_records_in_file;
import oracle.upgrade.commons.dbinspector.checks.uniaud_tab;
import oracle.upgrade.commons.dbinspector.checks.unified_audit_on;
import oracle.upgrade.commons.dbinspector.checks.unplug_plug_grp_exist;
import oracle.upgrade.commons.dbinspector.checks.unplug_plug_upgrade;
import oracle.upgrade.commons.dbinspector.checks.update_sys_directories;
import oracle.upgrade.commons.dbinspector.checks.upg_by_std_upgrd;
import oracle.upgrade.commons.dbinspector.checks.utlrp_run_serial;
import oracle.upgrade.commons.dbinspector.checks.wallet_root_keystore;
import oracle.upgrade.commons.dbinspector.checks.xbrl_version;
import oracle.upgrade.commons.dbinspector.checks.xdb_resource_type;
import oracle.upgrade.commons.dbinspector.checks.xmlconcat_exists;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;

/**
 * Instances are cheap to create because the constructor only stores the engine; all the real work
 * happens later, inside getChecks. The class has no mutable state, so one instance can be asked
 * for its checks any number of times, and each answer is built independently of the previous one.
 */
public class CheckList {

    /**
     * The engine is stored as given, with no null test here. A null engine would be passed to
     * every check constructor on the next getChecks call, and how each check reacts depends on
     * that check's own code. The constructor does not build the checks itself, so no check object
     * exists until getChecks runs.
     */
    public CheckList(final ChecksEngine engine) {
        // This assignment must stay in the constructor. engine is a final field, so Java requires
        // exactly one assignment before the constructor finishes, and the builder reads it only
        // after that point.
        this.engine = engine;
    }

    /**
     * Builds the result from scratch on every call. It creates a new LinkedHashSet, adds one newly
     * constructed check per add call, passes this list's engine to each one, and returns the
     * filled set. Nothing here catches exceptions, so if any check constructor throws, the
     * exception leaves this method, the partly filled set is discarded and getChecks returns
     * nothing. A check class that is imported above but has no add line below never appears in the
     * result, so adding a new check needs both the import and an add line.
     */
    private Set<Check> initChecksList() {
        //Using linked hash set to maintain insertion order
        Set<Check> myChecks = new LinkedHashSet<Check>();
        // The order of these add calls is the order a caller sees when iterating the returned set.
        // Moving a line moves that check's position, so any caller that relies on one check coming
        // before another depends on this sequence. For example, amd_exists is added first and is
        // therefore the first element an iterator yields.
        myChecks.add(new amd_exists(engine));
        myChecks.add(new audtab_enc_ts(engine));
        myChecks.add(new audunified_lob_type(engine));
        myChecks.add(new awr_expired_snapshots(engine));
        myChecks.add(new case_insensitive_auth(engine));
        myChecks.add(new compatible_not_set(engine));
        myChecks.add(new compatible_parameter(engine));
        myChecks.add(new component_version_is_null(engine));
        myChecks.add(new conc_res_mgr(engine));
        myChecks.add(new cycle_number(engine));
        myChecks.add(new create_windows_service(engine));
        myChecks.add(new data_mining_object(engine));
        myChecks.add(new dv_enabled(engine));
        myChecks.add(new existence_of_datapump_aq_tables(engine));
        myChecks.add(new flash_recovery_area_setup(engine));
        myChecks.add(new default_resource_limit(engine));
        myChecks.add(new depend_usr_tables(engine));
        myChecks.add(new dictionary_stats(engine));
        myChecks.add(new dv_simulation(engine));
        myChecks.add(new em_present(engine));
        myChecks.add(new exclusive_mode_auth(engine));
        myChecks.add(new exf_rul_exists(engine));
        myChecks.add(new files_backup_mode(engine));
        myChecks.add(new files_need_recovery(engine));
        myChecks.add(new hidden_params(engine));
        myChecks.add(new invalid_objects_exist(engine));
        myChecks.add(new invalid_sys_tabledata(engine));
        myChecks.add(new invalid_usr_tabledata(engine));
        myChecks.add(new javavm_status(engine));
        myChecks.add(new jvm_mitigation_patch(engine));
        myChecks.add(new oracle_reserved_users(engine));
        myChecks.add(new trgowner_no_admndbtrg(engine));
        myChecks.add(new mv_refresh(engine));
        myChecks.add(new network_acl_priv(engine));
        myChecks.add(new ols_sys_move(engine));
        myChecks.add(new overlap_network_acl(engine));
        myChecks.add(new pending_dst_session(engine));
        // The set imposes no grouping by name. Entries whose names start with post_ sit next to
        // others and next to pre_fixed_objects a few lines further down, and iteration follows
        // only the line order here. Here post_fixed_objects is reached before pre_fixed_objects.
        myChecks.add(new post_dictionary(engine));
        myChecks.add(new post_fixed_objects(engine));
        myChecks.add(new post_jvm_mitigat_patch(engine));
        myChecks.add(new proxy_only_connect_user(engine));
        myChecks.add(new raise_compatible(engine));
        myChecks.add(new compatible_pfiles(engine));
        myChecks.add(new pre_fixed_objects(engine));
        myChecks.add(new purge_recyclebin(engine));
        myChecks.add(new rlp_param(engine));
        myChecks.add(new sync_standby_db(engine));
        myChecks.add(new sys_default_tablespace(engine));
        myChecks.add(new two_pc_txn_exist(engine));
        myChecks.add(new underscore_events(engine));
        myChecks.add(new uniaud_tab(engine));
        myChecks.add(new xbrl_version(engine));
        myChecks.add(new xdb_resource_type(engine));
        myChecks.add(new repcat_setup(engine));
        myChecks.add(new new_time_zones_exist(engine));
        myChecks.add(new old_time_zones_exist(engine));
        myChecks.add(new ols_version(engine));
        myChecks.add(new parameter_deprecated(engine));
        myChecks.add(new parameter_min_val(engine));
        myChecks.add(new parameter_new_name_val(engine));
        myChecks.add(new parameter_obsolete(engine));
        myChecks.add(new parameter_rename(engine));
        myChecks.add(new min_archive_dest_size(engine));
        myChecks.add(new min_recovery_area_size(engine));
        myChecks.add(new disk_space_for_recovery_area(engine));
        myChecks.add(new pa_profile(engine));
        myChecks.add(new tempts_notempfile(engine));
        myChecks.add(new upg_by_std_upgrd(engine));
        myChecks.add(new rollback_segments(engine));
        myChecks.add(new tablespaces(engine));
        myChecks.add(new mandatory_upgrade_changes(engine));
        myChecks.add(new datapatch_timeout_settings(engine));
        myChecks.add(new archive_mode_on(engine));
        myChecks.add(new apex_manual_upgrade(engine));
        myChecks.add(new pga_aggregate_limit(engine));
        myChecks.add(new ts_forupg_status(engine));
        myChecks.add(new streams_setup(engine));
        myChecks.add(new rman_recovery_version(engine));
        myChecks.add(new olap_page_pool_size(engine));
        myChecks.add(new tablespaces_info(engine));
        myChecks.add(new standard_edition(engine));
        myChecks.add(new appl_principal(engine));
        myChecks.add(new dir_symlinks(engine));
        myChecks.add(new eds_exists(engine));
        myChecks.add(new tde_in_use(engine));
        myChecks.add(new apex_patch(engine));
        myChecks.add(new apex_upgrade_msg(engine));
        myChecks.add(new open_cursors(engine));
        myChecks.add(new db_block_size(engine));
        myChecks.add(new apex_version_5(engine));
        myChecks.add(new ordim_desupport(engine));
        myChecks.add(new ordim_remove(engine));
        myChecks.add(new xmlconcat_exists(engine));
        myChecks.add(new uniaud_records_in_file(engine));
        myChecks.add(new job_table_integrity(engine));
        myChecks.add(new fixed_tables_dependency(engine));
        myChecks.add(new utlrp_run_serial(engine));
        myChecks.add(new javavm_jit_memory(engine));
        myChecks.add(new desupport_rac_on_se(engine));
        myChecks.add(new compatible_grp(engine));
        myChecks.add(new inform_drop_grp(engine));
        myChecks.add(new ordim_info_desupport(engine));
        myChecks.add(new pwd_vfn_func(engine));
        myChecks.add(new dv_no_ols(engine));
        myChecks.add(new tempts_alloffline(engine));
        // target_cdb_compatibility here and target_cdb_compatibility_warnings much further down
        // are separate classes and separate elements. Nothing in this set links them, so iteration
        // reaches them far apart, with many other checks in between.
        myChecks.add(new target_cdb_compatibility(engine));
        myChecks.add(new objerror(engine));
        myChecks.add(new pwfile_local_admin(engine));
        myChecks.add(new unplug_plug_upgrade(engine));
        myChecks.add(new enable_local_undo(engine));
        myChecks.add(new no_keystore_files(engine));
        myChecks.add(new dv_role_grants(engine));
        // pre_disable_bct_upg is added immediately before post_disable_bct_upg, so a caller
        // walking the set meets them in that order. Swapping these two lines would reverse the
        // order in which iteration reaches them.
        myChecks.add(new pre_disable_bct_upg(engine));
        myChecks.add(new post_disable_bct_upg(engine));
        myChecks.add(new cdb_only_support(engine));
        myChecks.add(new max_string_size_on_db(engine));
        myChecks.add(new timestamp_mismatch(engine));
        // Here iteration reaches post_utlrp and post_recompile_in_cdb before pre_recompile_in_cdb,
        // which is added four lines further down. The LinkedHashSet does not reorder anything by
        // name, so the line order is exactly what callers get.
        myChecks.add(new post_utlrp(engine));
        myChecks.add(new post_recompile_in_cdb(engine));
        myChecks.add(new apply_progress_opt(engine));
        myChecks.add(new duplic_sys_system_objs(engine));
        myChecks.add(new pre_recompile_in_cdb(engine));
        myChecks.add(new max_db_files_exceeded(engine));
        myChecks.add(new deploy_job_validations(engine));
        myChecks.add(new target_home_registered_inventory(engine));
        myChecks.add(new israc_switchedon_targethome(engine));
        myChecks.add(new keystore_conflict(engine));
        myChecks.add(new wallet_root_keystore(engine));
        myChecks.add(new oracle_home_keystore(engine));
        // component_info and the three entries ending in _obj_info are added one after another, so
        // an iterator yields them as a consecutive run. Inserting a line between them would split
        // that run.
        myChecks.add(new component_info(engine));
        myChecks.add(new invalid_ora_obj_info(engine));
        myChecks.add(new invalid_app_obj_info(engine));
        myChecks.add(new invalid_all_obj_info(engine));
        myChecks.add(new pdb_created_standbys_none(engine));
        myChecks.add(new tde_passwords_required(engine));
        myChecks.add(new optimizer_features_enable(engine));
        myChecks.add(new unplug_plug_grp_exist(engine));
        myChecks.add(new target_cdb_availability(engine));
        myChecks.add(new patch_29213893_needed(engine));
        myChecks.add(new patch_33557344_installed(engine));

        // The blank lines around this entry only separate the source visually. The set receives
        // these additions as one unbroken sequence, so max_extents lands directly after
        // patch_33557344_installed and directly before ols_dml_triggers_default_schema.
        myChecks.add(new max_extents(engine));

        myChecks.add(new ols_dml_triggers_default_schema(engine));
        myChecks.add(new configured_target_oracle_home(engine));
        myChecks.add(new exadata_use_large_pages(engine));
        myChecks.add(new lctr_remove(engine));
        myChecks.add(new dblink_isvalid(engine));
        myChecks.add(new compatible_standby(engine));
        myChecks.add(new ctx_shadow_index(engine));
        myChecks.add(new source_target_home_privileges(engine));
        myChecks.add(new fs_asm_file_copy(engine));
        myChecks.add(new prevent_empty_datapatch_directory_error(engine));
        myChecks.add(new max_connections_desupport(engine));
        myChecks.add(new incompatible_plsql_ccflags_1(engine));
        myChecks.add(new param_values_in_mem_only(engine));

        // Most entries from here onward have the sc_ prefix, but disk_space_for_logging and other
        // unprefixed checks are mixed in among them. Position in the set follows the line order
        // alone, not the prefix.
        myChecks.add(new sc_imperva(engine));
        myChecks.add(new sc_guardium(engine));
        myChecks.add(new sc_locale(engine));
        myChecks.add(new sc_datapump_running(engine));
        myChecks.add(new sc_optim_upgrade_param(engine));
        myChecks.add(new sc_gg_logminer_triggers(engine));
        myChecks.add(new sc_backup_jobs(engine));
        myChecks.add(new sc_schedule_jobs(engine));
        myChecks.add(new sc_sys_public_grants(engine));
        myChecks.add(new disk_space_for_logging(engine));
        myChecks.add(new sc_stats_gathering(engine));
        myChecks.add(new ols_default_audit_policy(engine));
        myChecks.add(new unified_audit_on(engine));
        myChecks.add(new tblspace_flashback_off(engine));
        myChecks.add(new sc_central_inventory(engine));
        myChecks.add(new ols_oid_configured(engine));
        myChecks.add(new target_gateway_installed(engine));
        myChecks.add(new gateway_sid_name_conflict(engine));
        myChecks.add(new desupport_92_wrap_format(engine));
        myChecks.add(new sc_qi_checks(engine));
        myChecks.add(new dictionary_health(engine));
        myChecks.add(new lctr_sdo_check(engine));
        myChecks.add(new tde_wallet_root_not_in_use(engine));
        myChecks.add(new update_sys_directories(engine));
        myChecks.add(new em_express_present(engine));
        myChecks.add(new mining_model_non_editioned(engine));
        myChecks.add(new dictionary_protected_objects(engine));
        // The extra space after new on some of these lines has no effect. Each line still
        // constructs exactly one check with the same engine and adds it at this point in the
        // order.
        myChecks.add(new  audsys_job_exist(engine));
        myChecks.add(new file_group_objects(engine));
        myChecks.add(new  tde_colenc_non_aes_fips_in_use(engine));
        myChecks.add(new tde_tsenc_seed_gost_in_use(engine));
        myChecks.add(new  dv_audit_used(engine));
        myChecks.add(new  tde_colenc_seed_gost_in_use(engine));
        myChecks.add(new tde_pki_mk_in_use(engine));
        myChecks.add(new  target_cdb_compatibility_warnings(engine));
        myChecks.add(new tde_tsenc_non_aes_fips_in_use(engine));
        myChecks.add(new  band4_jpeg_exist(engine));
        myChecks.add(new uniaud_cli_swp(engine));
        myChecks.add(new  ols_audit_used(engine));
        // os_authentication is the last element added, so it is the last one an iterator over the
        // returned set yields. A new line placed after it becomes the new final element.
        myChecks.add(new os_authentication(engine));
        // The caller receives the LinkedHashSet itself, which can be modified. Any additions or
        // removals a caller makes stay in that caller's set only, because the next getChecks call
        // builds a separate one.
        return myChecks;
    }

    /**
     * Because this method is final, a subclass cannot override it, so every CheckList returns the
     * full, freshly built list. Two calls return two different sets holding different check
     * instances. Any instance state one check object keeps is not carried from one call's set to
     * the next. A caller that needs the same objects across several steps should call once and
     * keep the returned set.
     */
    public final Set<Check> getChecks() {
        return initChecksList();
    }

    /**
     * Returns the same reference that was passed to the constructor, the one every check from
     * getChecks was built with. It is not a copy, and it is null if null was passed in. The method
     * is final, so a subclass cannot substitute a different engine here.
     */
    public final ChecksEngine getEngine() {
        return engine;
    }

    /**
     * Declared after the methods, which Java allows. It is always assigned before any method reads
     * it: only the constructor writes it, and initChecksList runs only through getChecks on an
     * object whose constructor has already finished.
     */
    private final ChecksEngine engine;

}
