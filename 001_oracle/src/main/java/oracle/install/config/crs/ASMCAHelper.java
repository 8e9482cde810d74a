/*
 * Builds the command-line setup for the ASMCA configuration assistant from an ASMSettings bean, in
 * two variants: constructCrsConfigParams and constructHaConfigParams. Each variant fills a
 * ConfigAssistantParams with plain arguments and secret password arguments. It also records on the
 * Configurable job, under the "oracle.crs" component, a space-separated copy of the arguments as
 * s_asmcaArgs, plus the password keys returned by the matching get...PasswordParams method called
 * with beanValue false. Both variants use the bean's getMigrateASM flag to choose between a fresh
 * configuration and an upgrade, and the private toString joins disk and failure-group lists into
 * comma-separated values.
 */
package oracle.install.config.crs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.asm.bean.ASMSettings;
import oracle.install.asm.bean.DiskGroupSettings;
import oracle.install.asm.util.Redundancy;
import oracle.install.driver.oui.Configurable;
import oracle.install.driver.oui.config.ConfigAssistantParams;

public class ASMCAHelper {
    private static final Logger logger =
        Logger.getLogger(ASMCAHelper.class.getName());
    /**
     * Pairs each secret password flag with a regular expression. It is filled once in the static
     * block, and the same shared instance is handed to every ConfigAssistantParams built here.
     * Being a LinkedHashMap, it keeps the entries in insertion order.
     */
    public static final Map<String, String> secretParamRegexMap =
        new LinkedHashMap<String, String>();
    private static final String SYS_ASM_PASSWORD = "-sysAsmPassword";
    /**
     * Matches any text containing SYS_PASSWORD_PROMPT; it is paired with -sysAsmPassword in
     * secretParamRegexMap.
     */
    private static final String SYS_ASM_REGEX = ".*SYS_PASSWORD_PROMPT.*";
    private static final String ASM_MONITOR_PASSWORD = "-asmMonitorPassword";
    private static final String ASM_MONITOR_REGEX =
        ".*ASMSNMP_PASSWORD_PROMPT.*";

    /**
     * Name passed to the ConfigAssistantParams constructor by both build methods.
     */
    public static final String ASMCA = "ASMCA";
    public static final String SILENT = "-silent";
    public static final String OUI_INTERNAL = "-oui_internal";
    public static final String CONFIGURE_ASM_INSTANCE = "-configureASM";
    public static final String UPGRADE_ASM_INSTANCE = "-upgradeASM";
    public static final String DISK_STRING_FLAG = "-diskString";
    public static final String DISK_GROUP_NAME_FLAG = "-diskGroupName";
    public static final String DISK_LIST_FLAG = "-diskList";
    public static final String REDUNDANCY_FLAG = "-redundancy";
    public static final String POSTCONFIG_ASM_INSTANCE = "-postConfigureASM";
    public static final String ALLOCATION_UNIT_SIZE = "-au_size";
    public static final String FAILURE_GROUPS_LIST_FLAG = "-failuregroups";
    public static final String QUORUM_FAILURE_GROUPS_LIST_FLAG =
        "-quorumfailuregroups";

    static {
        //Order the flags such that there is no conflict.
        secretParamRegexMap.put(SYS_ASM_PASSWORD, SYS_ASM_REGEX);
        secretParamRegexMap.put(ASM_MONITOR_PASSWORD, ASM_MONITOR_REGEX);
    }

    /**
     * Builds the params for the CRS variant. With getMigrateASM false the arguments are -silent
     * -postConfigureASM -oui_internal and the SYS password is added as a secret. With it true they
     * are -silent -upgradeASM -oui_internal and no SYS password secret is added. The monitor
     * password is a secret in both cases, and unlike the HA variant no disk group settings are
     * read.
     */
    public static ConfigAssistantParams constructCrsConfigParams(Configurable configJob,
                                                                 ASMSettings asmSettings) {
        ConfigAssistantParams params = new ConfigAssistantParams(ASMCA);
        // sAsmcaArgs mirrors the arguments list as one string, with each token followed by a
        // space; for example "-silent -postConfigureASM -oui_internal " in the non-migrate case.
        StringBuilder sAsmcaArgs = new StringBuilder();
        Map<String, String> secretArguments = new HashMap<String, String>();
        List<String> arguments = new LinkedList<String>();
        // A null bean returns params with no arguments or secrets set, and nothing is written to
        // configJob.
        if (asmSettings == null) {
            logger.log(Level.SEVERE,
                       "ConfigAssistantParams cannot be constructed for ASMCA with empty ASM Install Settings.");
            return params;
        }
        if (!asmSettings.getMigrateASM()) {
            arguments.add(SILENT);
            sAsmcaArgs.append(SILENT + ' ');
            arguments.add(POSTCONFIG_ASM_INSTANCE);
            sAsmcaArgs.append(POSTCONFIG_ASM_INSTANCE + ' ');
            arguments.add(OUI_INTERNAL);
            sAsmcaArgs.append(OUI_INTERNAL + ' ');
            // setArguments receives the same list object that was being filled; no more entries
            // are added to it after this call.
            params.setArguments(arguments);
            secretArguments.put(SYS_ASM_PASSWORD,
                                asmSettings.getSysasmPassword());
        } else {
            arguments.add(SILENT);
            sAsmcaArgs.append(SILENT + ' ');
            arguments.add(UPGRADE_ASM_INSTANCE);
            sAsmcaArgs.append(UPGRADE_ASM_INSTANCE + ' ');
            arguments.add(OUI_INTERNAL);
            sAsmcaArgs.append(OUI_INTERNAL + ' ');
            params.setArguments(arguments);
        }

        // Added after the branch so the monitor password is passed whether or not the home is
        // migrated.
        secretArguments.put(ASM_MONITOR_PASSWORD,
                            asmSettings.getAsmMonitorPassword());
        params.setSecretArguments(secretArguments);
        params.setSecretParamRegexMap(secretParamRegexMap);
        configJob.setTransientParameter("oracle.crs",
                                        "s_asmcaArgs",
                                        sAsmcaArgs.toString());
        // beanValue false yields placeholder strings and flag names rather than the real
        // passwords. The transient parameters stored below therefore hold text such as
        // "${S_ASMMONITORPASSWORD}", while the real values go only into secretArguments.
        Map<String, String> passwordParams =
            getCRSPasswordParams(asmSettings, false);
        //Store the passwords as transient parameters.
        for (String key : passwordParams.keySet()) {
            configJob.setTransientParameter("oracle.crs", key,
                                            passwordParams.get(key));
        }

        return params;
    }

    /**
     * Constructs a Map with the value of password as per value of beanValue flag.
     * @return Map with password key pair values.
     */
    public static Map<String, String> getCRSPasswordParams(ASMSettings asmBean,
                                                           boolean beanValue) {
        // With beanValue true the map holds only S_ASMPASSWORD and S_ASMMONITORPASSWORD, set to
        // the bean's passwords. With beanValue false it also holds s_ASMPasswordFlag and
        // s_ASMMonitorPasswordFlag set to the flag names, and the password keys hold placeholder
        // text instead of passwords.
        Map<String, String> passParams = new HashMap<String, String>();
        String sysPassword = "";
        if (beanValue) {
            sysPassword = asmBean.getSysasmPassword();
        } else {
            // For example, beanValue false with getMigrateASM true gives S_ASMPASSWORD "" while
            // s_ASMPasswordFlag is still "-sysAsmPassword".
            if (!asmBean.getMigrateASM())
                sysPassword = "${S_ASMPASSWORD}";
            passParams.put("s_ASMPasswordFlag", SYS_ASM_PASSWORD);
        }
        passParams.put("S_ASMPASSWORD", sysPassword);
        String monitorPassword = "";
        if (beanValue) {
            monitorPassword = asmBean.getAsmMonitorPassword();
        } else {
            monitorPassword = "${S_ASMMONITORPASSWORD}";
            passParams.put("s_ASMMonitorPasswordFlag",
                           ASM_MONITOR_PASSWORD);
        }
        passParams.put("S_ASMMONITORPASSWORD",
                       monitorPassword);
        return passParams;
    }


    /**
     * Builds the params for the HA variant. The non-migrate path starts with -silent -oui_internal
     * -configureASM, then adds the optional disk group values in this order: -diskString,
     * -diskGroupName, -diskList, -failuregroups, -quorumfailuregroups, -redundancy, -au_size. The
     * migrate path gives -silent -oui_internal -upgradeASM and leaves out the SYS password secret.
     */
    public static ConfigAssistantParams constructHaConfigParams(Configurable configJob,
                                                                ASMSettings asmSettings) {
        ConfigAssistantParams params = new ConfigAssistantParams(ASMCA);
        List<String> arguments = new LinkedList<String>();
        StringBuilder sAsmcaArgs = new StringBuilder();
        Map<String, String> secretArguments = new HashMap<String, String>();
        if (asmSettings == null) {
            logger.log(Level.SEVERE,
                       "ConfigAssistantParams cannot be constructed for ASMCA with empty ASM Install Settings.");
            return params;
        }

        if (!asmSettings.getMigrateASM()) {
            arguments.add(SILENT);
            sAsmcaArgs.append(SILENT + ' ');
            arguments.add(OUI_INTERNAL);
            sAsmcaArgs.append(OUI_INTERNAL + ' ');
            arguments.add(CONFIGURE_ASM_INSTANCE);
            sAsmcaArgs.append(CONFIGURE_ASM_INSTANCE + ' ');

            DiskGroupSettings diskGroupSettings =
                asmSettings.getDiskGroupSettings();
            // These stay null unless the disk group settings supply values, and a null value means
            // its flag is left out below.
            String diskList = null;
            /// Map to hold values for Disk and FG name
            Map<String, String> diskFGMap = null;
            String failureGroupsList = null;
            String quorumFailureGroupsList = null;

            if (diskGroupSettings != null) {
                List<String> disks = diskGroupSettings.getDiskPaths();
                if (disks != null)
                    diskList = toString(disks);
                diskFGMap = diskGroupSettings.getDiskFailureGroupMap();
                // Failure groups are collected in the order of the disk paths, skipping disks with
                // no entry or a blank name. For disks [d1, d2, d3] and map {d1: fg1, d2: " ", d3:
                // fg2} the list is [fg1, fg2] and the argument is "fg1,fg2". If every name is
                // missing or blank, -failuregroups is left out.
                if (disks != null && !diskFGMap.isEmpty()) {
                    //Loop through the list of Disks and get corresponding failure group.
                    ArrayList<String> failureGroups = new ArrayList<String>();
                    for (String disk : disks) {
                        String fgName = diskFGMap.get(disk);
                        if (fgName != null && fgName.trim().length() > 0)
                            failureGroups.add(fgName);
                    }
                    if (!failureGroups.isEmpty())
                        failureGroupsList = toString(failureGroups);

                }
                List<String> quorumFGList =
                    diskGroupSettings.getQuorumFailureGroupNames();
                // A non-empty list of quorum group names is joined with commas; for example, [q1,
                // q2] gives "q1,q2".
                if (!quorumFGList.isEmpty()) {
                    quorumFailureGroupsList = toString(quorumFGList);
                }
            }

            if (diskGroupSettings != null) {
                String discString = diskGroupSettings.getDiskDiscoveryString();
                // Quotes are stripped and the result is wrapped in single quotes. An input of
                // '/dev/sd*' or "/dev/sd*" therefore becomes the single token '/dev/sd*', with no
                // nested quotes.
                if (discString != null) {
                    //Remove " and ' from the discovery string
                    discString =
                            discString.replaceAll("'", "").replaceAll("\"", "");
                    arguments.add(DISK_STRING_FLAG);
                    sAsmcaArgs.append(DISK_STRING_FLAG + ' ');
                    arguments.add("'" + discString + "'");
                    sAsmcaArgs.append("'" + discString + "'" + ' ');
                }
                String groupName = diskGroupSettings.getGroupName();
                if (groupName != null) {
                    arguments.add(DISK_GROUP_NAME_FLAG);
                    sAsmcaArgs.append(DISK_GROUP_NAME_FLAG + ' ');
                    arguments.add(groupName);
                    sAsmcaArgs.append(groupName + ' ');
                }
            }
            // The disk list is wrapped in single quotes like the discovery string, while both
            // failure group lists are passed bare.
            if (diskList != null) {
                arguments.add(DISK_LIST_FLAG);
                sAsmcaArgs.append(DISK_LIST_FLAG + ' ');
                arguments.add("'" + diskList + "'");
                sAsmcaArgs.append("'" + diskList + "'" + ' ');
            }
            if (failureGroupsList != null) {
                arguments.add(FAILURE_GROUPS_LIST_FLAG);
                sAsmcaArgs.append(FAILURE_GROUPS_LIST_FLAG + ' ');
                arguments.add(failureGroupsList);
                sAsmcaArgs.append(failureGroupsList + ' ');
            }
            if (quorumFailureGroupsList != null) {
                arguments.add(QUORUM_FAILURE_GROUPS_LIST_FLAG);
                sAsmcaArgs.append(QUORUM_FAILURE_GROUPS_LIST_FLAG + ' ');
                arguments.add(quorumFailureGroupsList);
                sAsmcaArgs.append(quorumFailureGroupsList + ' ');
            }

            if (diskGroupSettings != null) {
                Redundancy redundancy = diskGroupSettings.getRedundancy();
                if (redundancy != null) {
                    arguments.add(REDUNDANCY_FLAG);
                    sAsmcaArgs.append(REDUNDANCY_FLAG + ' ');
                    arguments.add(redundancy.toString());
                    sAsmcaArgs.append(redundancy.toString() + ' ');
                }
                // -au_size is added whenever the settings exist, whatever the value, including 0;
                // the int is turned into text by concatenation with "".
                int au_size = diskGroupSettings.getAUSize();
                arguments.add(ALLOCATION_UNIT_SIZE);
                sAsmcaArgs.append(ALLOCATION_UNIT_SIZE + ' ');
                arguments.add(au_size + "");
                sAsmcaArgs.append((au_size + "") + ' ');
            }

            params.setArguments(arguments);
            secretArguments.put(SYS_ASM_PASSWORD,
                                asmSettings.getSysasmPassword());
        } else {
            arguments.add(SILENT);
            sAsmcaArgs.append(SILENT + ' ');
            arguments.add(OUI_INTERNAL);
            sAsmcaArgs.append(OUI_INTERNAL + ' ');
            arguments.add(UPGRADE_ASM_INSTANCE);
            sAsmcaArgs.append(UPGRADE_ASM_INSTANCE + ' ');
            params.setArguments(arguments);
        }


        // Same tail as the CRS variant, except that the password keys come from
        // getHAPasswordParams.
        secretArguments.put(ASM_MONITOR_PASSWORD,
                            asmSettings.getAsmMonitorPassword());
        params.setSecretArguments(secretArguments);
        params.setSecretParamRegexMap(secretParamRegexMap);
        configJob.setTransientParameter("oracle.crs",
                                        "s_asmcaArgs",
                                        sAsmcaArgs.toString());
        Map<String, String> passwordParams =
            getHAPasswordParams(asmSettings, false);
        //Store the passwords as transient parameters.
        for (String key : passwordParams.keySet()) {
            configJob.setTransientParameter("oracle.crs", key,
                                            passwordParams.get(key));
        }

        return params;
    }

    /**
     * Constructs a Map with the value of password as per value of beanValue flag.
     * @return Map with password key pair values.
     */
    public static Map<String, String> getHAPasswordParams(ASMSettings asmBean,
                                                          boolean beanValue) {
        // Produces the same keys and values as getCRSPasswordParams. When beanValue is true it
        // holds the real passwords. When false it holds the flag names plus placeholder text, with
        // S_ASMPASSWORD left empty for a migrated home.
        Map<String, String> passParams = new HashMap<String, String>();
        String sysPassword = "";
        if (beanValue) {
            sysPassword = asmBean.getSysasmPassword();
        } else {
            if (!asmBean.getMigrateASM())
                sysPassword = "${S_ASMPASSWORD}";
            passParams.put("s_ASMPasswordFlag", SYS_ASM_PASSWORD);
        }
        passParams.put("S_ASMPASSWORD", sysPassword);
        String monitorPassword = "";
        if (beanValue) {
            monitorPassword = asmBean.getAsmMonitorPassword();
        } else {
            monitorPassword = "${S_ASMMONITORPASSWORD}";
            passParams.put("s_ASMMonitorPasswordFlag",
                           ASM_MONITOR_PASSWORD);
        }
        passParams.put("S_ASMMONITORPASSWORD",
                       monitorPassword);
        return passParams;
    }

    /**
     * Joins the non-null entries of the list with commas; a null or empty
     * list gives two double quotes.
     * Used to pass command line arguments to ASMCA.
     * @return Comma separated string of entries in list.
     */
    private static String toString(List<String> list) {
        // The default of two double-quote characters stands for an empty value when the list is
        // null or empty.
        String string = "\"\"";
        if (list != null && !list.isEmpty()) {
            StringBuffer buffer = new StringBuffer();
            for (String entry : list) {
                if (entry != null) {
                    // Each entry is prefixed with a comma, and the leading comma is dropped
                    // afterwards; for [a, null, b] the buffer is ",a,b" and the result is "a,b".
                    buffer.append(',').append(entry);
                }
            }
            // If every entry is null nothing was appended, so the result is an empty string rather
            // than the two-quote default.
            buffer = buffer.length() > 0 ? buffer.deleteCharAt(0) : buffer;
            string = buffer.toString();

        }
        return string;
    }
}
