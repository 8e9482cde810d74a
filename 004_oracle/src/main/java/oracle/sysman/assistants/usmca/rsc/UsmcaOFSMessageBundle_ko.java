/*
 * Supplies Korean text for 24 status and error messages about creating, mounting, dismounting,
 * registering mount points for, resizing and deleting ACFS file systems, keyed by constant names
 * such as CREATE_OFS_SUCCESS. ResourceBundle.getBundle picks this class by the _ko suffix on the
 * base name when the requested locale is Korean. ListResourceBundle then turns the key/value array
 * from getContents into a lookup map the first time any key is asked for. A key not found here is
 * looked up in the parent bundles of the chain that getBundle sets up.
 */
package oracle.sysman.assistants.usmca.rsc;

import java.util.ListResourceBundle;

/**
 * This class has to stay public with a public no-argument constructor (here the implicit one),
 * because getBundle creates it by reflection. Renaming the class or moving its package breaks
 * locale matching, since getBundle searches for exactly this name.
 */
public class UsmcaOFSMessageBundle_ko extends ListResourceBundle
{
        /**
         * ListResourceBundle calls this to build its key map. It reads each row as a String key at
         * index 0 and a value at index 1, and a null in either place makes loading throw
         * NullPointerException. If a key is repeated, the later row replaces the earlier one in
         * the map.
         */
        public Object[][] getContents()
        {
            // Hands back the static array itself, so every instance of this bundle shares one
            // table and no copy is made here.
            return contents;
        }
        
        /**
         * The {n} markers are numbered argument slots in the java.text.MessageFormat style. Their
         * numbers, not their position in the text, decide which argument lands where:
         * MOUNT_OFS_FAILURE puts {1} before {0} to suit the word order, and {2} after the line
         * break carries the failure detail. Every translation of a key must keep the same set of
         * slot numbers, or the formatted text loses or misplaces a value.
         * CHECK_MOUNT_STATUS_FAILED_RAC has no slot, so any detail can only be concatenated after
         * it. The comma after the last row is legal in a Java array initializer.
         */
        static final Object[][] contents = { 
                { "CREATE_OFS_SUCCESS","{0}\uc5d0\uc11c ACFS \uc0dd\uc131\uc774 \uc131\uacf5\uc801\uc73c\ub85c \uc644\ub8cc\ub418\uc5c8\uc2b5\ub2c8\ub2e4. ACFS\ub97c \uc0ac\uc6a9\ud558\ub824\uba74 \ub9c8\uc6b4\ud2b8\ud574\uc57c \ud569\ub2c8\ub2e4."},
                { "CREATE_OFS_FAILURE","\ub2e4\uc74c \uba54\uc2dc\uc9c0\uc640 \ud568\uaed8 {0}\uc5d0 ACFS \uc0dd\uc131 \uc2e4\ud328:\n{1}"},
                {"FETCH_OFSS_SUCCESS","\ud30c\uc77c \uc2dc\uc2a4\ud15c\uc774 \uc131\uacf5\uc801\uc73c\ub85c \uc778\ucd9c\ub418\uc5c8\uc2b5\ub2c8\ub2e4. \uc790\uc138\ud55c \ub0b4\uc6a9\uc740 {0}\uc744(\ub97c) \ud655\uc778\ud558\uc2ed\uc2dc\uc624."},
                {"MOUNT_OFS_SUCCESS","ACFS {0}\uc774(\uac00) {1}\uc5d0 \uc131\uacf5\uc801\uc73c\ub85c \ub9c8\uc6b4\ud2b8\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},
                { "MOUNT_OFS_FAILURE","\ub2e4\uc74c \uba54\uc2dc\uc9c0\uc640 \ud568\uaed8 {1}\uc5d0 ACFS {0} \ub9c8\uc6b4\ud2b8 \uc2e4\ud328:\n{2}"},
                { "MOUNTALL_OFSS_SUCCESS", "\ubaa8\ub4e0 ACFS\uac00 \uc131\uacf5\uc801\uc73c\ub85c \ub9c8\uc6b4\ud2b8\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},
                { "MOUNTALL_OFSS_FAILURE", "\ub2e4\uc74c \uba54\uc2dc\uc9c0\uc640 \ud568\uaed8 \ubaa8\ub4e0 ACFS \ub9c8\uc6b4\ud2b8 \uc2e4\ud328:\n{0}"},
                { "MOUNTPOINT_ADD_REGISTRY_SUCCESS", "\ub9c8\uc6b4\ud2b8 \uc704\uce58 <{0}, {1}>\uc774(\uac00) \uc131\uacf5\uc801\uc73c\ub85c \ub4f1\ub85d\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},
                { "MOUNTPOINT_ADD_REGISTRY_FAILURE", "\ub2e4\uc74c \uba54\uc2dc\uc9c0\uc640 \ud568\uaed8 \ub9c8\uc6b4\ud2b8 \uc704\uce58 <{0}, {1}> \ub4f1\ub85d \uc2e4\ud328:\n{2}"},
                { "MOUNTPOINT_REMOVE_REGISTRY_SUCCESS", "\ub9c8\uc6b4\ud2b8 \uc704\uce58 <{0}, {1}>\uc774(\uac00) \uc131\uacf5\uc801\uc73c\ub85c \ub4f1\ub85d \ud574\uc81c\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},
                { "MOUNTPOINT_REMOVE_REGISTRY_FAILURE", "\ub2e4\uc74c \uba54\uc2dc\uc9c0\uc640 \ud568\uaed8 \ub9c8\uc6b4\ud2b8 \uc704\uce58 <{0}, {1}> \ub4f1\ub85d \ud574\uc81c \uc2e4\ud328:\n{2}"},
                { "DISMOUNT_OFS_SUCCESS", "ACFS {0}\uc774(\uac00) \uc131\uacf5\uc801\uc73c\ub85c \ub9c8\uc6b4\ud2b8 \ud574\uc81c\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},
                { "DISMOUNT_OFS_FAILURE", "\ub2e4\uc74c \uba54\uc2dc\uc9c0\uc640 \ud568\uaed8 ACFS {0} \ub9c8\uc6b4\ud2b8 \ud574\uc81c \uc2e4\ud328:\n{1}"},
                { "DISMOUNTALL_OFSS_SUCCESS", "\ubaa8\ub4e0 ACFS\uac00 \uc131\uacf5\uc801\uc73c\ub85c \ub9c8\uc6b4\ud2b8 \ud574\uc81c\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},
                { "DISMOUNTALL_OFSS_FAILURE", "\ub2e4\uc74c \uba54\uc2dc\uc9c0\uc640 \ud568\uaed8 \ubaa8\ub4e0 ACFS \ub9c8\uc6b4\ud2b8 \ud574\uc81c \uc2e4\ud328:\n{0}"},
                { "RESIZE_OFS_SUCCESS", "ASM \ud074\ub7ec\uc2a4\ud130 \ud30c\uc77c \uc2dc\uc2a4\ud15c {0}\uc774(\uac00) \uc131\uacf5\uc801\uc73c\ub85c \ud06c\uae30 \uc870\uc815\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},
                { "VOLUME_NOT_ENABLED", "\uc120\ud0dd\ud55c ASM \ubcfc\ub968\uc774 \uc0ac\uc6a9 \uc548\ud568\uc73c\ub85c \uc124\uc815\ub418\uc5b4 \uc788\uc2b5\ub2c8\ub2e4. ASM \ud074\ub7ec\uc2a4\ud130 \ud30c\uc77c \uc2dc\uc2a4\ud15c\uc744 \uc0dd\uc131\ud558\ub824\uba74 ASM \ubcfc\ub968\uc744 \uc0ac\uc6a9\uc73c\ub85c \uc124\uc815\ud574\uc57c \ud569\ub2c8\ub2e4."},
                { "RESIZE_OFS_FAILURE", "\ub2e4\uc74c \uba54\uc2dc\uc9c0\uc640 \ud568\uaed8 ACFS {0} \ud06c\uae30 \uc870\uc815 \uc2e4\ud328:\n{1}"},
                { "DELETE_OFS_SUCCESS", "ASM \ud074\ub7ec\uc2a4\ud130 \ud30c\uc77c \uc2dc\uc2a4\ud15c {0}\uc774(\uac00) \uc131\uacf5\uc801\uc73c\ub85c \uc0ad\uc81c\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},
                { "DELETE_OFS_FAILURE", "\ub2e4\uc74c \uba54\uc2dc\uc9c0\uc640 \ud568\uaed8 ACFS {0} \uc0ad\uc81c \uc2e4\ud328:\n{1}"},
                { "INCOMPLETE_OPERATION", "\uc791\uc5c5 \uc0c1\ud0dc\ub97c \ud655\uc778\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \ud655\uc778\ud558\uace0 \uc7ac\uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624."},
                { "CANNOT_DELETE_MOUNTED_OFS_RAC", "\ub9c8\uc6b4\ud2b8\ub41c ASM \ud074\ub7ec\uc2a4\ud130 \ud30c\uc77c \uc2dc\uc2a4\ud15c\uc744 \uc0ad\uc81c\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \ud30c\uc77c \uc2dc\uc2a4\ud15c \uc0ad\uc81c\ub97c \uc2dc\ub3c4\ud558\uae30 \uc804\uc5d0 \ubaa8\ub4e0 \ub178\ub4dc\uc5d0\uc11c \ub9c8\uc6b4\ud2b8 \ud574\uc81c\ud558\uc2ed\uc2dc\uc624."},
                { "CHECK_MOUNT_STATUS_FAILED_RAC", "ASM \ud074\ub7ec\uc2a4\ud130 \ud30c\uc77c \uc2dc\uc2a4\ud15c\uc758 \ub9c8\uc6b4\ud2b8 \uc0c1\ud0dc\ub97c \ud655\uc778\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. ASM \uc778\uc2a4\ud134\uc2a4\uc5d0 \uc811\uc18d\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \uadfc\ubcf8 \ubb38\uc81c:"},
                { "CANNOT_DROP_MOUNTED_OFS_DISKGROUP_RAC", "\ub9c8\uc6b4\ud2b8\ub41c ASM \ud074\ub7ec\uc2a4\ud130 \ud30c\uc77c \uc2dc\uc2a4\ud15c\uc5d0\uc11c \uc0ac\uc6a9 \uc911\uc778 \ub514\uc2a4\ud06c \uadf8\ub8f9\uc744 \uc0ad\uc81c\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \uae30\ubcf8 \ud30c\uc77c \uc2dc\uc2a4\ud15c\uc744 \ub9c8\uc6b4\ud2b8 \ud574\uc81c\ud558\uace0 \uc791\uc5c5\uc744 \uc7ac\uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624."},

          
        }; 
         
}
