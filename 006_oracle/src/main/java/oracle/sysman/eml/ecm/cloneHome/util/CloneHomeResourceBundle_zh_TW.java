/*
 * Supplies the localized text for the zh_TW locale as a fixed table of key and value pairs, served
 * through the standard ListResourceBundle machinery. ResourceBundle.getBundle can resolve this
 * class from its locale suffix. On the first lookup, ListResourceBundle calls getContents, copies
 * every pair into its own hash map, and answers later getString and getObject calls from that map.
 * Nothing in this class changes the table after the class loads, and the table is its only field.
 * Values come back exactly as stored, so placeholders such as {0} and markup such as <b> inside
 * them are left for the caller to fill or render.
 */
package oracle.sysman.eml.ecm.cloneHome.util;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle so the base class does all lookup work; getContents is the only
 * member this class must supply. A lookup that misses here goes on to the parent bundle when
 * getBundle has set one. A key left out of this table therefore still resolves if a parent holds
 * it, and MissingResourceException is thrown only when no bundle in the chain has it. The class is
 * public and has the implicit no-argument constructor, which getBundle needs to create it by
 * reflection.
 */
public class CloneHomeResourceBundle_zh_TW extends ListResourceBundle
    {

      /**
       * Gives the base class the whole table. ListResourceBundle calls this once while building
       * its lookup map and keeps that map for the life of the bundle instance, so a normal lookup
       * does not call it again. In that map, each row's first element becomes the key and its
       * second becomes the value. A row whose key is not a String, or whose key or value is null,
       * makes the load fail with an exception. When the same key appears in two rows, the later
       * row overwrites the earlier one, so row order matters only for repeated keys.
       */
      public Object[][] getContents()
        {
          // Returns the static array itself rather than a copy, so every instance of this bundle
          // starts from the same rows. The base class then copies the pairs into its own map, so
          // lookups read that map and never walk this array directly. If the array were empty, the
          // bundle would have no keys of its own, and every lookup would fall through to the
          // parent or fail.
          return contents;
        }

      /**
       * Holds one two-element row per message, with the key in slot 0 and the text in slot 1.
       * Non-ASCII characters are written as Unicode escapes, which the compiler turns into real
       * characters. Keys share prefixes such as STEP_PAGE_, INSTR_, BTN_, JOB_, DISP_NAME_, and
       * paired ERRHDR_ and ERRMSG_, and callers must match them exactly, including case. Numbered
       * placeholders like {0}, {1} and {2} stay literal here. If a caller formats them with
       * java.text.MessageFormat, arguments are matched by index, not position, so a translation
       * may place {1} before {0}. A value built by joining literals with + is still one constant,
       * and a trailing comma inside a row adds no third element.
       */
      static final Object[][] contents =
        {
          {
            "PAGE_HDR_CLONEWIZARD", "\u8907\u88FD Oracle \u672C\u4F4D\u76EE\u9304"
          },
          {
            "STEP_PAGE_SOURCESELECT", "\u6AA2\u8996\u4F86\u6E90\u985E\u578B"
          },
          {
            "STEP_PAGE_SOURCEHOME", "\u4F86\u6E90\u672C\u4F4D\u76EE\u9304"
          },
          {
            "STEP_PAGE_SOURCESETTINGS", "\u4F86\u6E90\u8A2D\u5B9A\u503C"
          },
          {
            "STEP_PAGE_PRODUCT_SETTINGS",
            "\u7522\u54C1\u8A2D\u5B9A\u503C"
          },
          {
            "STEP_PAGE_WORKINGDIRECTORY", "\u5DE5\u4F5C\u76EE\u9304"
          },
          {
            "STEP_PAGE_DESTINATION", "\u76EE\u7684\u5730"
          },
          {
            "STEP_PAGE_PREPOST", "\u9810\u5148\u5B9A\u7FA9\u7684\u4FEE\u6B63\u547D\u4EE4\u6A94/\u5F8C\u7E8C\u5B9A\u7FA9\u7684\u4FEE\u6B63\u547D\u4EE4\u6A94"
          },
          {
            "STEP_PAGE_CUSTOMIZEPARAMS", "\u53C3\u6578"
          },
          {
            "STEP_PAGE_SCHEDULE", "\u6392\u7A0B"
          },
          {
            "STEP_PAGE_REVIEW", "\u8907\u67E5"
          },

          {
            "INSTR_INTRO", "\u6B64\u5DE5\u5177\u6703\u9010\u6B65\u5F15\u5C0E\u60A8\u5C07 Oracle \u672C\u4F4D\u76EE\u9304\u8907\u88FD\u5230\u4E00\u6216\u591A\u500B\u76EE\u7684\u5730."
          },
          {
            "INSTR_SELECTSOURCE",
            "\u9078\u53D6\u8981\u8907\u88FD\u7684 Oracle \u672C\u4F4D\u76EE\u9304. \u60A8\u53EF\u4EE5\u9078\u64C7\u9069\u7576\u7684\u4F86\u6E90\u985E\u578B\u4EE5\u53D6\u5F97\u8A72\u985E\u578B\u53EF\u7528\u7684\u300COracle \u672C\u4F4D\u76EE\u9304\u300D\u6E05\u55AE. \u9650\u5236\u689D\u4EF6\u53EF\u4EE5\u5354\u52A9\u60A8\u7E2E\u5C0F\u641C\u5C0B\u7BC4\u570D."
          },
          {
            "HDR_LOCHOME", "Oracle \u672C\u4F4D\u76EE\u9304\u4F4D\u7F6E (\u540D\u7A31)"
          },
          {
            "CHK_IOH", "\u5B89\u88DD\u7684 Oracle \u672C\u4F4D\u76EE\u9304"
          },
          {
            "CHK_SWLIB", "\u8EDF\u9AD4\u7A0B\u5F0F\u5EAB"
          },
          {
            "CHK_JOIN_CLUSTER", "\u52A0\u5165\u53E2\u96C6"
          },
          {
            "HDR_HOST", "\u4E3B\u6A5F"
          },
          {
            "SEARCH_HELP", "\u8981\u641C\u5C0B\u7684\u503C"
          },
          {
            "CRS_RAC_HELP",
            "Oracle RAC \u662F\u53E2\u96C6\u8CC7\u6599\u5EAB, \u9069\u5408\u5728 Oracle \u53E2\u96C6\u8EDF\u9AD4 - CRS(Cluster Ready Services) \u57F7\u884C. \u8981\u8907\u88FD RAC \u8CC7\u6599\u5EAB, \u5EFA\u8B70\u6A5F\u5668\u662F\u5C6C\u65BC\u300CCRS \u53E2\u96C6\u300D\u7684\u4E00\u90E8\u4EFD. \u8907\u88FD\u6642, \u53EF\u4EE5 -"
          },
          {
            "CREATE_RAC_HELP", "\u5EFA\u7ACB\u65B0 RAC \u53E2\u96C6"
          },
          {
            "EXTEND_RAC_HELP", "\u64F4\u5145\u73FE\u6709\u7684 RAC \u53E2\u96C6 (\u300COracle \u672C\u4F4D\u76EE\u9304\u300D\u4F4D\u7F6E\u4FDD\u7559\u76F8\u540C)"
          },
          { "EXTEND_RAC_HELP_MORE", "\u5982\u679C\u64F4\u5145 RAC \u53E2\u96C6,\u300COracle \u672C\u4F4D\u76EE\u9304\u300D\u4F4D\u7F6E\u5FC5\u9808\u8207\u4F86\u6E90\u76F8\u540C." },
          {
            "HDR_CRS_RAC_HELP", "RAC(Oracle Real Application Cluster)"
          },
          {
            "HDR_NODE", "\u516C\u7528\u7BC0\u9EDE\u540D\u7A31"
          },
          {
            "HDR_PVTIC", "\u5C08\u7528\u7BC0\u9EDE\u540D\u7A31"
          },
          {
            "HDR_PLATFORM", "\u5E73\u53F0"
          },
          {
            "HDR_TARGETS", "\u76EE\u6A19"
          },
          {
            "HDR_PRODUCTS", "\u7522\u54C1"
          },
          {
            "HDR_HOME_LOC", "\u672C\u4F4D\u76EE\u9304\u4F4D\u7F6E"
          },
          {
            "HDR_ENTITYREV", "\u4FEE\u8A02\u7248\u672C"
          },
          {
            "HDR_ENTITYID", "\u500B\u9AD4 ID"
          },
          {
            "HDR_HOMETOCLONE", "\u8981\u8907\u88FD\u7684\u672C\u4F4D\u76EE\u9304"
          },
          {
            "HDR_SWLIB_NAME", "\u540D\u7A31"
          },
          {
            "HDR_SWLIB_DESC", "\u8AAA\u660E"
          },

          {
            "DESC_SELHOME", "\u9078\u53D6\u8981\u8907\u88FD\u7684\u672C\u4F4D\u76EE\u9304"
          },
          {
            "TIP_CUSTPARAM", "\u5982\u679C\u9078\u53D6\u7684\u672C\u4F4D\u76EE\u9304\u6C92\u6709\u5FC5\u8981\u7684\u53C3\u6578, \u5247\u6703\u7565\u904E\u300C\u53C3\u6578\u300D\u6B65\u9A5F."
          },

          {
            "HDR_HOSTCRED", "\u4E3B\u6A5F\u8B49\u660E\u8CC7\u6599"
          },
          {
            "INSTR_UNAMEPW", "\u63D0\u4F9B\u8981\u8907\u88FD\u4E4B\u4E3B\u6A5F\u7684\u4F7F\u7528\u8005\u540D\u7A31\u548C\u5BC6\u78BC."
          },
          {
            "LBL_UNAME", "\u4F7F\u7528\u8005\u540D\u7A31"
          },
          {
            "LBL_PW", "\u5BC6\u78BC"
          },
          {
            "LBL_WORKINGDIR", "\u5DE5\u4F5C\u76EE\u9304\u4F4D\u7F6E"
          },
          {
            "HDR_WORKINGDIR", "\u5DE5\u4F5C\u76EE\u9304"
          },

          {
            "LBL_EXCLUDEFILES", "\u8981\u6392\u9664\u7684\u6A94\u6848"
          },
          {
            "TIP_EXCLUDEFILES", "(\u7BC4\u4F8B: *.log, *.dbf)"
          },

          {
            "APP_SERVER_NAME", "\u61C9\u7528\u7A0B\u5F0F\u4F3A\u670D\u5668\u76EE\u6A19"
          },
          {
            "DB_NAME", "\u8CC7\u6599\u5EAB\u76EE\u6A19"
          },
          {
            "HOST_NAME", "\u4E3B\u6A5F"
          },
          {
            "LOCATION", "\u4F4D\u7F6E"
          },
          {
            "ORACLE_HOME", "Oracle \u672C\u4F4D\u76EE\u9304\u540D\u7A31"
          },
          {
            "PLATFORM", "\u5E73\u53F0"
          },
          {
            "PRODUCT_NAME", "\u7522\u54C1"
          },
          {
            "COMP_NAME", "\u540D\u7A31"
          },
          {
            "ALT_NOHOMES", "\u627E\u4E0D\u5230\u672C\u4F4D\u76EE\u9304. \u672A\u57F7\u884C\u641C\u5C0B\u6216\u6C92\u6709\u7B26\u5408\u641C\u5C0B\u689D\u4EF6\u7684\u672C\u4F4D\u76EE\u9304."
          },


          {
            "INSTR_DEST", "\u8F38\u5165\u8907\u88FD\u4F5C\u696D\u7684\u4E00\u6216\u591A\u500B\u76EE\u7684\u5730. \u6BCF\u500B\u76EE\u7684\u5730\u7684\u6240\u6709\u6B04\u4F4D\u4E2D\u90FD\u5FC5\u9808\u8F38\u5165\u8CC7\u8A0A. \u4F4D\u7F6E\u5FC5\u9808\u662F\u7A7A\u7684\u76EE\u9304\u6216\u4E3B\u6A5F\u4E0A\u76EE\u524D\u6C92\u6709\u7684\u76EE\u9304."
          },
          {
            "LBL_SRCHOST", "\u4F86\u6E90\u53E2\u96C6\u6210\u54E1\u4E3B\u6A5F"
          },
          {
            "LBL_SRCLOC", "\u4F86\u6E90\u672C\u4F4D\u76EE\u9304\u4F4D\u7F6E"
          },
          {
            "HDR_LOC", "\u65B0 Oracle \u672C\u4F4D\u76EE\u9304\u4F4D\u7F6E"
          },
          {
            "HDR_HOME", "\u65B0 Oracle \u672C\u4F4D\u76EE\u9304\u540D\u7A31"
          },
          {
            "HDR_UNAME", "\u4E3B\u6A5F\u4F7F\u7528\u8005\u540D\u7A31"
          },
          {
            "HDR_PW", "\u4E3B\u6A5F\u5BC6\u78BC"
          },

          {
            "DESC_DIR", "\u8F38\u5165\u672C\u4F4D\u76EE\u9304"
          },
          {
            "DESC_HOME", "\u8F38\u5165 Oracle \u672C\u4F4D\u76EE\u9304"
          },
          {
            "DESC_HOST", "\u6309\u4E00\u4E0B\u4F86\u67E5\u8A62\u4E3B\u6A5F"
          },

          {
            "HDR_CLUSTER", "\u7FA4\u96C6\u8CC7\u8A0A"
          },
          {
            "INSTR_CLUSTER", "\u6307\u5B9A\u8907\u88FD\u7684\u57F7\u884C\u8655\u7406\u61C9\u52A0\u5165\u7684\u53E2\u96C6. \u6B64\u53E2\u96C6\u5FC5\u9808\u662F\u76EE\u7684\u5730\u57F7\u884C\u8655\u7406\u5340\u7684\u4E00\u90E8\u4EFD."
          },
          {
            "HDR_CLUSTER_HELP", "AS \u53E2\u96C6"
          },
          {
            "CLUSTER_HELP", "\u60A8\u53EF\u4EE5\u5C07\u5B89\u88DD\u7684 Oracle Application Server \u8207\u5176\u4ED6\u57F7\u884C\u8655\u7406\u7FA4\u96C6\u5728\u4E00\u8D77, \u4EE5\u65B9\u4FBF\u96C6\u4E2D\u7BA1\u7406. Oracle AS Clusters \u53EF\u78BA\u4FDD\u5C07\u7D44\u614B\u8907\u88FD\u5230\u6240\u6709\u6210\u54E1\u300C\u4E2D\u9593\u5C64\u300D\u57F7\u884C\u8655\u7406."
          },
          { "LBL_CLUSTER_NAME", "\u53E2\u96C6\u540D\u7A31"},
          {"CLUSTERNAME_HELP", "\u8981\u52A0\u5165\u7684 Oracle AS Cluster \u540D\u7A31"},

          {
            "U_WANT_TO", "\u60A8\u60F3"
          },
          {
            "DESC_HOST", "\u8F38\u5165\u7BC0\u9EDE\u540D\u7A31."
          },
          {
            "DESC_UNAME", "\u8F38\u5165\u4E3B\u6A5F\u4F7F\u7528\u8005\u540D\u7A31"
          },
          {
            "DESC_PW", "\u8F38\u5165\u4E3B\u6A5F\u5BC6\u78BC"
          },
          {
            "DESC_WORKINGDIR", "\u8F38\u5165\u5DE5\u4F5C\u76EE\u9304\u4F4D\u7F6E"
          },
          {
            "ALT_NOHOST", "\u627E\u4E0D\u5230\u4E3B\u6A5F"
          },
          {
            "TIP_WORKINGDIR", "\u6BCF\u500B\u76EE\u7684\u5730\u4E3B\u6A5F\u90FD\u9700\u8981\u6709\u4E00\u500B\u7528\u65BC\u5B89\u88DD\u66AB\u6642\u6A94\u7684\u5DE5\u4F5C\u76EE\u9304. {0}"
          },
          {
            "INSTR_WORKINGDIR", "\u4F86\u6E90\u4E3B\u6A5F\u4E0A\u8981\u6709\u4E00\u500B\u5DE5\u4F5C\u76EE\u9304, \u4F9B\u5B58\u653E\u9032\u884C\u8907\u88FD\u6240\u9700\u7684\u6A94\u6848. {0}"
          },
          {
            "MSG_CREATE_WORKINGDIR", "\u5982\u679C\u76EE\u9304\u4E0D\u5B58\u5728, \u5C07\u6703\u5EFA\u7ACB\u76EE\u9304. \u5982\u679C\u5EFA\u7ACB\u76EE\u9304, \u6B64\u76EE\u9304\u5C07\u4E0D\u6703\u81EA\u52D5\u88AB\u300C\u8907\u88FD\u672C\u4F4D\u76EE\u9304\u5DE5\u4F5C\u300D\u522A\u9664. "
          },
          {
            "MSG_EXISTS_WORKINGDIR", "\u8F38\u5165\u4E3B\u6A5F\u4E0A\u4E4B\u73FE\u6709\u76EE\u9304\u7684\u540D\u7A31. "
          },
          { "TIP_RACDISABLE", "\u4E3B\u6A5F\u540D\u7A31,\u300COracle \u672C\u4F4D\u76EE\u9304\u4F4D\u7F6E\u300D\u548C\u300COracle \u672C\u4F4D\u76EE\u9304\u300D\u540D\u7A31\u5DF2\u7D93\u5728\u5148\u524D\u9078\u53D6. \u8981\u8B8A\u66F4\u5B83\u5011, \u8ACB\u8FD4\u56DE\u300C\u7522\u54C1\u8A2D\u5B9A\u503C\u300D\u9801\u9762. \u56E0\u70BA\u53E2\u96C6\u4E0A\u7684\u6240\u6709\u672C\u4F4D\u76EE\u9304\u5FC5\u9808\u662F\u76F8\u540C\u7684\u672C\u4F4D\u76EE\u9304\u548C\u4F4D\u7F6E, \u6240\u4EE5\u6709\u6B64\u9650\u5236." },

          {
            "INSTR_CUST", "\u6307\u5B9A\u76EE\u7684\u5730\u672C\u4F4D\u76EE\u9304\u7684\u53C3\u6578\u503C. \u6703\u70BA\u6BCF\u500B\u76EE\u7684\u5730\u672C\u4F4D\u76EE\u9304\u8A2D\u5B9A\u76F8\u540C\u7684\u503C. \u4E0B\u65B9\u7684\u53C3\u6578\u539F\u59CB\u503C\u662F\u4F86\u6E90\u672C\u4F4D\u76EE\u9304\u7684\u9810\u8A2D\u503C."
          },
          {
            "TIP_STRINGLIST", "\u4F7F\u7528\u9017\u865F\u5340\u9694\u6578\u503C\u6E05\u55AE."
          },

          {
            "INSTR_SCHEDULE", "CloneHome \u5DE5\u4F5C\u6703\u4EE5\u4E0B\u5217\u7684\u9810\u8A2D\u5DE5\u4F5C\u540D\u7A31\u548C\u8AAA\u660E\u9001\u51FA. \u6B64\u540D\u7A31\u53EF\u4EE5\u5728\u300C\u5DE5\u4F5C\u300D\u8868\u683C\u4E2D\u53C3\u7167. \u60A8\u53EF\u4EE5\u9078\u64C7\u662F\u5426\u8981\u8B8A\u66F4\u9810\u8A2D\u503C."
          },

          {
            "LBL_JOBNAME", "\u5DE5\u4F5C\u540D\u7A31"
          },
          {
            "LBL_DESC", "\u8AAA\u660E"
          },
          {
            "DESC_JOBNAME", "\u8F38\u5165\u5DE5\u4F5C\u540D\u7A31"
          },
          {
            "DESC_DESC", "\u8F38\u5165\u5DE5\u4F5C\u8AAA\u660E"
          },
          {
            "HDR_SCHED", "\u6392\u7A0B\u5DE5\u4F5C"
          },
          {
            "INSTR_SCHED", "\u6307\u5B9A\u4F55\u6642\u8981\u958B\u59CB CloneHome \u5DE5\u4F5C. \u60A8\u53EF\u4EE5\u7ACB\u5373\u958B\u59CB, \u6216\u6392\u5B9A\u5728\u4EE5\u5F8C\u7684\u65E5\u671F\u548C\u6642\u9593\u958B\u59CB."
          },

          {
            "NAME_JOBNAME", "\u8907\u88FD\u672C\u4F4D\u76EE\u9304 {0}"
          },
          {
            "NAME_CRS_JOBNAME", "\u8907\u88FD {0} \u672C\u4F4D\u76EE\u9304. {1} {2}"
          },
          {
            "NAME_JOBDESC", "\u5C07\u4F86\u6E90: {0} \u8907\u88FD\u5230\u76EE\u7684\u5730: {1}"
          },
          {
            "NAME_JOBDESCFORSWLIB", "\u5C07 {0} \u8907\u88FD\u5230\u76EE\u7684\u5730: {1}"
          },
          {
            "NAME_HOMEONHOST", "{0} ({1}) \u65BC {2}"
          },
          {
            "NAME_SOFTWARELIB", "\u8EDF\u9AD4\u7A0B\u5F0F\u5EAB"
          },
          {
            "NAME_HOSTNODE", "{0}:{1}"
          },
          {
            "OPT_IMMED", "\u7ACB\u5373"
          },
          {
            "OPT_LATER", "\u7A0D\u5F8C"
          },
          {
            "LBL_DATE", "\u65E5\u671F"
          },
          {
            "LBL_TIME", "\u6642\u9593"
          },
          {
            "LBL_AM", "AM"
          },
          {
            "LBL_PM", "PM"
          },
          {
            "LBL_TIMEZONE", "\u6642\u5340"
          },
          {
            "TIP_DATE", "(\u7BC4\u4F8B: {0})"
          },

          {
            "INSTR_REV", "\u5C07\u4E3B\u6A5F <b>{1}</b> \u7684 Oracle \u672C\u4F4D\u76EE\u9304 <b>{0}</b> \u8907\u88FD\u5230\u4E0B\u5217\u76EE\u7684\u5730."
          },
          {
            "INSTR_REV_SWLIB", "\u5F9E\u300C\u8EDF\u9AD4\u7A0B\u5F0F\u5EAB\u300D\u8907\u88FD Oracle \u672C\u4F4D\u76EE\u9304\u81F3\u4EE5\u4E0B\u5217\u793A\u7684\u76EE\u7684\u5730."
          },

          {
            "LBL_INBYTES", "{0} \u500B\u4F4D\u5143\u7D44"
          },
          {
            "LBL_INMEG", "{0} "
          },
          { "LBL_ARCHSPACE", "\u5DE5\u4F5C\u76EE\u9304\u9810\u4F30\u6240\u9700\u7A7A\u9593 (MB)" },
          {
            "LBL_SPACE", "\u9810\u4F30\u6240\u9700\u7684\u65B0\u672C\u4F4D\u76EE\u9304\u7A7A\u9593 (MB)"
          },
          {
            "HDR_USERNAME", "\u4F7F\u7528\u8005\u540D\u7A31"
          },
          {
            "HDR_AVAIL", "\u65B0\u672C\u4F4D\u76EE\u9304\u7684\u53EF\u7528\u7A7A\u9593 (MB)"
          },
          { "HDR_WDIRAVAIL", "\u5DE5\u4F5C\u76EE\u9304\u7684\u53EF\u7528\u7A7A\u9593 (MB)" },
          {
            "MSG_NO_CRS", "\u5728\u9019\u4E9B\u4E3B\u6A5F\u627E\u4E0D\u5230\u300COracle \u53E2\u96C6\u8EDF\u9AD4\u300D"
          },
          {
            "MSG_CRS_INSTALLED",
            "\u6B64\u4E3B\u6A5F\u5DF2\u5B89\u88DD\u300COracle \u53E2\u96C6\u8EDF\u9AD4\u300D. \u7406\u60F3\u60C5\u6CC1\u662F\u6BCF\u4E00\u500B\u4E3B\u6A5F\u53EA\u80FD\u5B89\u88DD\u4E00\u500B."
          },
          {
            "HDR_WARN", "\u8B66\u544A"
          },
          {
            "HDR_JOB", "\u5DE5\u4F5C"
          },
          {
            "HDR_CLONE", "\u8907\u88FD"
          },
          {
            "LBL_SCHED", "\u5DF2\u6392\u5B9A"
          },
          {
            "LBL_PLATFORM", "\u5E73\u53F0"
          },
          {
            "SPACE_MB", "{0} MB"
          },
          {
            "MSG_UNKNOWN", "\u4E0D\u660E"
          },
          {
            "MSG_NOTAVAIL", "\u7121\u6CD5\u4F7F\u7528"
          },
          {
            "HDR_SEARCH_AND_SELECT", "\u641C\u5C0B\u4E26\u9078\u53D6: "
          },
          {
            "HDR_HOSTS", "\u4E3B\u6A5F"
          },
          {
            "HDR_HOMES", "Oracle \u672C\u4F4D\u76EE\u9304"
          },
          {
            "HDR_ERROR", "\u932F\u8AA4"
          },
          {
            "INSTR_SEARCHSELECT", "\u9078\u53D6\u4E00\u500B\u76EE\u7684\u5730\u4E3B\u6A5F.  \u7D50\u679C\u8868\u683C\u4E2D\u53EA\u6703\u5217\u51FA\u7B26\u5408\u6240\u9078\u4F86\u6E90\u4E3B\u6A5F <b>{0}</b> \u4E4B\u5E73\u53F0\u7684\u4E3B\u6A5F."
          },
          {
            "INSTR_SEARCHSELECT_SWLIB", "\u9078\u53D6\u4E00\u500B\u76EE\u7684\u5730\u4E3B\u6A5F. \u7D50\u679C\u8868\u683C\u4E2D\u53EA\u6703\u5217\u51FA\u7B26\u5408\u6240\u9078\u4F86\u6E90\u4E4B\u5E73\u53F0\u7684\u4E3B\u6A5F."
          },
          {
            "DESC_SEARCHHOSTNAME", "\u8F38\u5165\u8981\u641C\u5C0B\u7684\u4E3B\u6A5F"
          },
          {
            "HDR_SEARCH", "\u641C\u5C0B"
          },
          {
            "HDR_RESULTS", "\u7D50\u679C"
          },
          {
            "BTN_BACK", "\u4E0A\u4E00\u6B65"
          },
          {
            "BTN_CANCEL", "\u53D6\u6D88"
          },
          {
            "BTN_NEXT", "\u4E0B\u4E00\u6B65"
          },
          {
            "BTN_FINISH", "\u5B8C\u6210"
          },
          {
            "BTN_SELECT", "\u9078\u53D6"
          },
          {
            "BTN_OK", "\u78BA\u5B9A"
          },
          {
            "BTN_GO", "\u57F7\u884C"
          },
          {
            "BTN_ADDROW", "\u65B0\u589E\u5176\u4ED6\u8CC7\u6599\u5217"
          },
          {
            "SEVERITY", "\u56B4\u91CD\u5EA6"
          },
          {
            "ERRHDR_SQLERROR", "SQL \u932F\u8AA4"
          },
          {
            "ERRHDR_INVALIDENTRY", "\u7121\u6548\u7684\u9805\u76EE"
          },
          {
            "ERRMSG_CLUSTER_INVALID", "\u60A8\u9078\u64C7\u5C07\u8907\u88FD\u7684\u57F7\u884C\u8655\u7406\u52A0\u5165\u53E2\u96C6. \u8ACB\u8F38\u5165\u6709\u6548\u7684\u53E2\u96C6\u540D\u7A31."
          },
          {
            "ERRHDR_INVALIDSESSION", "\u7121\u6548\u7684\u968E\u6BB5\u4F5C\u696D"
          },
          {
            "ERRMSG_INVALIDSESSION", "\u968E\u6BB5\u4F5C\u696D\u5DF2\u7D93\u904E\u671F\u6216\u7121\u6548. \u7121\u6CD5\u64F7\u53D6\u8CC7\u6599."
          },
          {
            "ERRHDR_MISSINGDATA", "\u907A\u6F0F\u8CC7\u6599"
          },
          {
            "ERRMSG_MISSINGDATA", "\u8CC7\u6599\u5217 {0} \u907A\u6F0F\u8CC7\u6599.  \u4E0B\u5217\u6B04\u4F4D\u7A7A\u767D: {1}. \u8ACB\u63D0\u4F9B\u907A\u6F0F\u7684\u8CC7\u8A0A\u4EE5\u7E7C\u7E8C. "
          },
          {
            "ERRMSG_WORKDIRREQD", "\u8ACB\u8F38\u5165\u8981\u5728\u9032\u884C\u8907\u88FD\u6642\u4F7F\u7528\u7684\u5DE5\u4F5C\u76EE\u9304."
          },
          {
            "ERRMSG_HOSTREQD", "\u672A\u63D0\u4F9B\u4E3B\u6A5F."
          },
          {
            "ERRHDR_NODEST", "\u672A\u6307\u5B9A\u76EE\u7684\u5730"
          },
          {
            "ERRMSG_NODEST", "\u60A8\u81F3\u5C11\u5FC5\u9808\u6307\u5B9A\u4E00\u500B\u8907\u88FD\u76EE\u7684\u5730."
          },
          {
            "ERRHDR_UNKNOWNHOST", "\u4E0D\u660E\u7684\u4E3B\u6A5F"
          },
          {
            "ERRMSG_UNKNOWNHOST", "\u4E3B\u6A5F {0} \u4E0D\u662F\u6709\u6548\u7684\u4E3B\u6A5F. \u8ACB\u6307\u5B9A\u6709\u6548\u7684\u4E3B\u6A5F. \u60A8\u53EF\u4EE5\u6309\u4E00\u4E0B\u8868\u683C\u4E2D\u7684\u5716\u793A\u4F86\u9078\u53D6\u4E3B\u6A5F."
          },
          {
            "ERRHDR_INVPLATFORM", "\u6307\u5B9A\u7684\u5E73\u53F0\u7121\u6548"
          },
          {
            "ERRMSG_INVPLATFORM", "\u76EE\u7684\u5730\u4E3B\u6A5F\u5E73\u53F0 {0} \u4E0D\u7B26\u5408\u4F86\u6E90\u4E3B\u6A5F\u5E73\u53F0 {1}.  \u60A8\u7121\u6CD5\u8907\u88FD\u5230\u4E0D\u540C\u7684\u5E73\u53F0."
          },
          {
            "ERRHDR_POPULATECLONESRCTABLE", "\u8F09\u5165\u300C\u4F86\u6E90\u300D\u6642\u767C\u751F\u932F\u8AA4"
          },
          {
            "ERRMSG_POPULATECLONESRCTABLE", "\u8F09\u5165\u300C\u8907\u88FD\u4F86\u6E90\u300D\u8868\u683C\u6642\u767C\u751F\u932F\u8AA4:"
          },
          {
            "ERRHDR_POPULATESOURCESETTINGS", "\u8F09\u5165\u300C\u4F86\u6E90\u8A2D\u5B9A\u503C\u300D\u6642\u767C\u751F\u932F\u8AA4"
          },
          {
            "ERRMSG_POPULATESOURCESETTINGS", "\u8F09\u5165\u300C\u8907\u88FD\u4F86\u6E90\u8A2D\u5B9A\u503C\u300D\u6642\u767C\u751F\u932F\u8AA4: "
          },
          {
            "MSG_LOC_SAME_AS_SRC", "\u300COracle \u672C\u4F4D\u76EE\u9304\u4F4D\u7F6E\u300D\u8207\u4E0B\u5217\u4F4D\u7F6E\u7684\u4F86\u6E90 RAC \u885D\u7A81 - "
          },
          {
            "LBL_NODES_NOT_IN_SAME_CRS", "\u6240\u6709\u7BC0\u9EDE\u4E0D\u662F\u4F4D\u5728\u76F8\u540C\u7684 CRS \u53E2\u96C6"
          },
          {
            "MSG_NODES_NOT_IN_SAME_CRS", "\u53EF\u80FD\u7684\u539F\u56E0: (1) \u7BC0\u9EDE\u4E0D\u7B26\u5408\u53E2\u96C6\u7D44\u614B\u4E2D\u7684\u540D\u7A31. (2) \u4E3B\u6A5F\u4E0D\u5C6C\u65BC\u76F8\u540C\u7684\u53E2\u96C6. (3) \u4E3B\u6A5F\u8207\u4F86\u6E90\u4E0D\u5C6C\u65BC\u76F8\u540C\u7684\u53E2\u96C6."
          },
          {
            "MSG_NODE_IN_SRC_RAC", "\u7BC0\u9EDE\u5DF2\u7D93\u5728\u4F86\u6E90 RAC \u4E2D"
          },
          {
            "ERROR_LOAD_LIB", "\u8F09\u5165\u8EDF\u9AD4\u7A0B\u5F0F\u5EAB\u6642\u767C\u751F\u932F\u8AA4"
          },
          {
            "ERRMSG_RACHOME_NOTCLONABLE", "\u6B64\u7248\u672C\u7684\u7522\u54C1\u4E0D\u652F\u63F4\u5F9E\u53E2\u96C6\u5316\u7684\u57F7\u884C\u8655\u7406\u9032\u884C\u8907\u88FD."
          },
          {
            "LBL_CLONING_FROM_RAC", "\u5F9E\u53E2\u96C6\u5316\u7684\u672C\u4F4D\u76EE\u9304\u9032\u884C\u8907\u88FD"
          },
          {
            "INVALID_LOC_PARAM", "\u7121\u6548\u7684\u5B57\u5143: \u8F38\u5165\u6709\u6548\u7684\u4F4D\u7F6E."
          },
          {
            "INVALID_EXFILES_PARAM", "\u7121\u6548\u7684\u5B57\u5143: \u8F38\u5165\u6709\u6548\u7684\u300C\u6392\u9664\u300D\u6A94\u6848\u6E05\u55AE."
          },
          {
            "NO_SPECIAL", "\u5728\u8F38\u5165\u5B57\u4E32\u4E2D\u767C\u73FE\u7121\u6548\u7684\u5B57\u5143."
          },
          {
            "ERRMSG_INVALID_LOC_PARAM", "\u8CC7\u6599\u5217 {0} \u6709\u7121\u6548\u7684\u5B57\u5143. \u4E0B\u5217\u6B04\u4F4D\u7121\u6548: {1}. \u5728\u8F38\u5165\u5B57\u4E32\u4E2D\u767C\u73FE\u7121\u6548\u7684\u5B57\u5143."
          },
          {
            "ERRMSG_INVALID_SCRIPT", "\u5728\u53F3\u5217\u9805\u76EE\u6307\u5B9A\u7121\u6548\u7684\u5B57\u5143:{0}. \u5C0D\u65BC\u9019\u4E9B\u9805\u76EE, \u8ACB\u53D6\u6D88\u6838\u53D6\u65B9\u584A\u6216\u8005\u6307\u5B9A\u6709\u6548\u7684\u9805\u76EE\u4F86\u57F7\u884C. \u5728\u8F38\u5165\u5B57\u4E32\u4E2D\u767C\u73FE\u7121\u6548\u7684\u5B57\u5143."
          },
          {
            "ERRHDR_POPULATEIASSETTINGS", "\u932F\u8AA4: \u7121\u6CD5\u8F09\u5165\u300C\u7522\u54C1\u8A2D\u5B9A\u503C\u300D"
          },
          {
            "ERRMSG_POPULATEIASSETTINGS", "\u64F7\u53D6\u8CC7\u8A0A\u4F86\u6E90\u672C\u4F4D\u76EE\u9304\u6642\u767C\u751F\u932F\u8AA4."
          },
          {
            "ERRHDR_POPULATECLONEDESTTABLE", "\u8F09\u5165\u300C\u76EE\u7684\u5730\u300D\u6642\u767C\u751F\u932F\u8AA4"
          },
          {
            "ERRMSG_POPULATECLONEDESTTABLE", "\u8F09\u5165\u300C\u8907\u88FD\u76EE\u7684\u5730\u300D\u8868\u683C\u6642\u767C\u751F\u932F\u8AA4:"
          },
          {
            "ERRHDR_POPULATESCHEDULEDATA", "\u8F09\u5165\u300C\u6392\u7A0B\u300D\u6642\u767C\u751F\u932F\u8AA4"
          },
          {
            "ERRMSG_POPULATEDATEDATA", "\u8F09\u5165\u300C\u6392\u7A0B\u5DE5\u4F5C\u300D\u8CC7\u8A0A\u6642\u767C\u751F\u932F\u8AA4:"
          },
          {
            "ERRMSG_LOADTIMEZONES", "\u8F09\u5165\u300C\u6642\u5340\u300D\u6642\u767C\u751F\u932F\u8AA4:"
          },
          {
            "ERRMSG_POPULATESCHEDULEDATA", "\u8F09\u5165\u300C\u5DE5\u4F5C\u540D\u7A31\u300D\u8CC7\u8A0A\u6642\u767C\u751F\u932F\u8AA4:"
          },
          {
            "ERRHDR_POPULATEREVIEWDATA", "\u8F09\u5165\u300C\u8907\u67E5\u300D\u6642\u767C\u751F\u932F\u8AA4:"
          },
          {
            "ERRMSG_POPULATEREVIEWDATA", "\u8F09\u5165\u300C\u8907\u67E5\u300D\u8CC7\u8A0A\u6642\u767C\u751F\u932F\u8AA4:"
          },
          {
            "ERRHDR_POPULATERESULTSDATA", "\u8F09\u5165\u300C\u7D50\u679C\u300D\u6642\u767C\u751F\u932F\u8AA4"
          },
          {
            "ERRMSG_POPULATERESULTSDATA", "\u8F09\u5165\u300C\u7D50\u679C\u300D\u8868\u683C\u6642\u767C\u751F\u932F\u8AA4:"
          },

          {
            "ERRHDR_RETURNCALLER", "\u8FD4\u56DE\u547C\u53EB\u7AEF\u6642\u767C\u751F\u932F\u8AA4"
          },
          {
            "ERRMSG_RETURNCALLER", "\u5617\u8A66\u8FD4\u56DE\u547C\u53EB\u7AEF\u6642\u767C\u751F\u932F\u8AA4:"
          },

          {
            "ERRHDR_GETTITLE", "\u53D6\u5F97\u6A19\u984C\u6642\u767C\u751F\u932F\u8AA4"
          },
          {
            "ERRMSG_GETTITLE", "\u8A2D\u5B9A\u9801\u9762\u6A19\u984C\u6642\u767C\u751F\u932F\u8AA4:"
          },

          {
            "ERRHDR_DIRPARSE", "\u76EE\u9304\u5256\u6790\u932F\u8AA4"
          },
          {
            "ERRMSG_DIRPARSEDRIVE", "\u672A\u6307\u5B9A {0} \u7684\u78C1\u789F\u6A5F. (\u4F8B\u5982 C:\\temp)"
          },
          {
            "ERRMSG_DIRPARSESUBDIR", "\u672A\u6307\u5B9A {0} \u7684\u5B50\u76EE\u9304. (\u4F8B\u5982 C:\\temp)"
          },
          {
            "ERRMSG_DIRPARSEWINDEF", "\u6307\u5B9A\u7D66 {0} \u7684\u76EE\u9304\u7121\u6548. \u683C\u5F0F\u61C9\u70BA C:\\temp."
          },
          {
            "ERRMSG_DIRPARSEUNIXDEF", "\u6307\u5B9A\u7D66 {0} \u7684\u76EE\u9304\u7121\u6548. \u683C\u5F0F\u61C9\u70BA /tmp."
          },
          {
            "ERRMSG_DIRPARSELOC", "\u6307\u5B9A\u7D66 {0} \u7684\u4F4D\u7F6E\u7121\u6548. (\u4F8B\u5982 /tmp)"
          },
          {
            "ERRHDR_SELSOURCE", "\u672A\u9078\u53D6\u4F86\u6E90"
          },
          {
            "ERRMSG_SELSOURCE", "\u60A8\u81F3\u5C11\u5FC5\u9808\u9078\u53D6\u4E00\u500B\u8981\u8907\u88FD\u7684\u4F86\u6E90."
          },
          {
            "ERRHDR_MISSINGCRED", "\u672A\u63D0\u4F9B\u300C\u4E3B\u6A5F\u8B49\u660E\u8CC7\u6599\u300D"
          },
          {
            "ERRMSG_MISSINGCRED", "\u8ACB\u5728\u4E0B\u65B9\u63D0\u4F9B\u6709\u6548\u7684\u4F7F\u7528\u8005\u540D\u7A31\u548C\u5BC6\u78BC."
          },
          {
            "ERRMSG_LOADING", "\u8F09\u5165\u300COracle \u672C\u4F4D\u76EE\u9304\u300D\u7279\u6027\u6642\u767C\u751F\u932F\u8AA4. \u8ACB\u78BA\u5B9A ORACLE_HOME/config/ias.properties \u5B58\u5728\u800C\u4E14\u53EF\u4EE5\u8B80\u53D6"
          },
          {
            "ERRHDR_INVNUMBER", "\u7121\u6548\u7684\u6578\u5B57"
          },
          {
            "ERRMSG_INVNUMBER", "\u70BA {0} \u8F38\u5165\u4E00\u500B\u6578\u503C"
          },
          {
            "ERRHDR_INVDATE", "\u65E5\u671F\u7121\u6548"
          },
          {
            "ERRMSG_INVDATE", "\u8ACB\u6307\u5B9A\u6709\u6548\u7684\u65E5\u671F. \u6309\u4E00\u4E0B\u884C\u4E8B\u66C6\u5716\u793A\u53EF\u986F\u793A\u6709\u6548\u7684\u65E5\u671F\u9078\u64C7\u7BC4\u570D."
          },
          {
            "ERRHDR_GETCUSTOMIZEPARAMS", "\u53D6\u5F97\u81EA\u8A02\u53C3\u6578\u6642\u767C\u751F\u932F\u8AA4."
          },
          {
            "ERRMSG_GETCUSTOMIZEPARAMS", "\u8F09\u5165\u81EA\u8A02\u53C3\u6578\u6642\u767C\u751F\u932F\u8AA4. \u7121\u6CD5\u986F\u793A\u53C3\u6578."
          },
          {
            "ERRHDR_SETCRED", "\u66F4\u65B0\u932F\u8AA4"
          },
          {
            "ERRMSG_SETCRED", "\u7121\u6CD5\u8A2D\u5B9A {0} \u7684\u4E3B\u6A5F\u8B49\u660E\u8CC7\u6599"
          },
          {
            "ERRHDR_STEPNEXT", "\u9032\u884C\u5C0E\u89BD\u6642\u767C\u751F\u932F\u8AA4"
          },
          {
            "ERRMSG_STEPNEXT", "\u7121\u6CD5\u700F\u89BD\u4E0B\u4E00\u6B65."
          },
          {
            "ERRMSG_HOMENAMEINVALID", "\u672C\u4F4D\u76EE\u9304\u540D\u7A31 {0} \u7121\u6548. Oracle \u672C\u4F4D\u76EE\u9304\u540D\u7A31\u5FC5\u9808\u662F\u552F\u4E00\u7684. \u8ACB\u6307\u5B9A\u4E00\u500B\u5C0F\u65BC 128 \u500B\u5B57\u5143, \u4E26\u4E14\u53EA\u5305\u542B\u6587\u6578\u5B57\u5B57\u5143\u548C\u5E95\u7DDA\u7684\u540D\u7A31."
          },
          {
            "ERRHDR_CANTWRITE", "\u8B80\u5BEB\u932F\u8AA4"
          },
          {
            "ERRMSG_SUBSTDESTINATION", "\u76EE\u7684\u5730"
          },
          {
            "ERRMSG_SUBSTSOURCE", "\u4F86\u6E90"
          },
          {
            "ERRMSG_CANTWRITEWDIR", "\u5DE5\u4F5C\u76EE\u9304 {0} \u7121\u6CD5\u8B80\u5BEB. \u5FC5\u9808\u5C07\u6B64\u76EE\u9304\u8A2D\u70BA\u53EF\u8B80\u5BEB (\u66FF\u9078\u53D6\u6B64\u4E3B\u6A5F\u7684 {1} \u8868\u683C\u4E2D\u6240\u6307\u5B9A\u7684\u4F7F\u7528\u8005). \u8ACB\u5C07\u4F7F\u7528\u8005\u540D\u7A31\u548C\u5BC6\u78BC\u8B8A\u66F4\u6210\u67D0\u4F4D\u5177\u6709\u5B58\u53D6\u6B0A\u7684\u4F7F\u7528\u8005, \u6216\u8005\u66F4\u65B0\u5DE5\u4F5C\u76EE\u9304\u7684\u5B58\u53D6\u6B0A."
          },
          {
            "ERRMSG_CANTWRITEOUI", "\u4E3B\u6A5F {0} \u7684\u4E2D\u592E OUI \u7522\u54C1\u76EE\u9304\u7121\u6CD5\u8B80\u5BEB\u6216\u88AB\u5176\u4ED6\u8655\u7406\u4F5C\u696D\u9396\u5B9A. \u60A8\u5FC5\u9808\u5148\u5C07\u6B64\u76EE\u9304\u8B8A\u6210\u53EF\u8B80\u5BEB\u4E4B\u5F8C, \u624D\u80FD\u9001\u51FA\u8907\u88FD\u5DE5\u4F5C."
          },
          {
            "ERRHDR_PREREQ", "\u4E3B\u6A5F\u9A57\u8B49\u932F\u8AA4."
          },
          {
            "ERRMSG_PREREQ", "\u4E3B\u6A5F {0} \u9A57\u8B49\u5931\u6557: {1}"
          },
          {
            "ERRHDR_DUPENTRY", "\u627E\u5230\u91CD\u8907\u7684\u9805\u76EE."
          },
          {
            "ERRMSG_DUPENTRY", "\u70BA\u4E3B\u6A5F {2} \u6307\u5B9A\u76F8\u540C\u7684\u672C\u4F4D\u76EE\u9304 {0} ({1}). \u8ACB\u79FB\u9664\u91CD\u8907\u7684\u9805\u76EE."
          },
          {
            "ERRHDR_ONEHOMEPERHOST", "\u4E3B\u6A5F\u4E0A\u6709\u591A\u500B\u672C\u4F4D\u76EE\u9304."
          },
          {
            "ERRMSG_ONEHOMEPERHOST", "\u70BA\u4E3B\u6A5F {0} \u6307\u5B9A\u4E00\u500B\u4EE5\u4E0A\u7684\u672C\u4F4D\u76EE\u9304. \u9032\u884C\u6B64\u5DE5\u4F5C\u6642, \u53EA\u80FD\u66F4\u65B0\u6BCF\u4E00\u500B\u4E3B\u6A5F\u7684\u4E00\u500B\u672C\u4F4D\u76EE\u9304. \u82E5\u8981\u8907\u88FD\u5230\u4E3B\u6A5F\u4E0A\u4E4B\u4E00\u500B\u4EE5\u4E0A\u7684\u672C\u4F4D\u76EE\u9304, \u5FC5\u9808\u70BA\u6BCF\u500B\u672C\u4F4D\u76EE\u9304\u9001\u51FA\u4E00\u500B\u65B0\u5DE5\u4F5C. \u82E5\u8981\u907F\u514D\u5728\u8907\u88FD\u6642\u767C\u751F\u932F\u8AA4, \u5FC5\u9808\u5728\u5DE5\u4F5C\u5B8C\u6210\u5F8C\u57F7\u884C\u65B0\u5DE5\u4F5C. \u8ACB\u79FB\u9664\u70BA\u4E3B\u6A5F {0} \u6307\u5B9A\u7684\u5176\u4ED6\u672C\u4F4D\u76EE\u9304, \u53EA\u4FDD\u7559\u4E00\u500B\u7E7C\u7E8C."
          },
          {
            "ERRMSG_SPACEUNKNOWN", "\u7121\u6CD5\u6AA2\u67E5 {0} \u7684\u53EF\u7528\u7A7A\u9593"
          },
          {
            "ERRMSG_INSUFSPACE", "{0} \u7684\u7A7A\u9593\u4E0D\u8DB3. \u8ACB\u6307\u5B9A\u5176\u4ED6\u4F4D\u7F6E\u6216\u91CB\u51FA\u90E8\u4EFD\u7A7A\u9593."
          },
          {
            "ERRHDR_FAILEDVALIDATE", "\u9A57\u8B49\u689D\u4EF6"
          },
          {
            "ERRMSG_WARNVALIDATE", "\u7E7C\u7E8C\u4E4B\u524D\u8ACB\u5148\u8907\u67E5\u4E0B\u5217\u7684\u8B66\u544A\u8A0A\u606F. \u60A8\u5FC5\u9808\u5148\u89E3\u6C7A\u4E0B\u65B9\u7684\u554F\u984C\u624D\u80FD\u9001\u51FA\u300C\u8907\u88FD\u672C\u4F4D\u76EE\u9304\u300D\u5DE5\u4F5C."
          },
          {
            "ERRMSG_ERRVALIDATE", "\u8ACB\u8907\u67E5\u4E0B\u5217\u5728\u9032\u884C\u9A57\u8B49\u6642\u6240\u767C\u751F\u7684\u932F\u8AA4. \u7E7C\u7E8C\u524D\u5FC5\u9808\u5148\u66F4\u6B63\u767C\u73FE\u7684\u554F\u984C."
          },
          {
            "ERRHDR_HOMELOC", "{0} ({1})"
          },
          {
            "ERRMSG_IS_FILE", "\u5DF2\u7D93\u6709\u6B64\u540D\u7A31\u7684\u6A94\u6848\u5B58\u5728. \u8ACB\u6307\u5B9A\u5176\u4ED6\u4F4D\u7F6E."
          },
          {
            "ERRMSG_CANNOT_CREATE", "\u7121\u6CD5\u5EFA\u7ACB\u65B0\u76EE\u9304. \u60A8\u5FC5\u9808\u5C07\u6B64\u4E3B\u6A5F\u7684\u4E0A\u5C64\u76EE\u9304\u8A2D\u70BA\u53EF\u8B80\u5BEB, \u4F9B\u300C\u9078\u53D6\u76EE\u7684\u5730\u300D\u8868\u683C\u4E2D\u6307\u5B9A\u7684\u4F7F\u7528\u8005\u5B58\u53D6."
          },
          {
            "ERRMSG_NOT_EMPTY", "\u73FE\u6709\u7684\u76EE\u9304\u4E0D\u662F\u7A7A\u7684. \u8ACB\u6307\u5B9A\u5176\u4ED6\u4F4D\u7F6E."
          },
          {
            "ERRMSG_NOT_RW", "\u7121\u6CD5\u8B80\u5BEB\u81F3\u73FE\u6709\u7684\u76EE\u9304. \u5FC5\u9808\u5C07\u6B64\u76EE\u9304\u4F4D\u7F6E\u8A2D\u70BA\u53EF\u8B80\u5BEB."
          },
          {
            "ERRMSG_UNKNOWN", "\u6AA2\u67E5\u76EE\u7684\u5730\u4F4D\u7F6E\u6642\u767C\u751F\u4E0D\u660E\u932F\u8AA4."
          },
          {
            "OPT_HOME", "\u73FE\u6709\u7684 Oracle \u672C\u4F4D\u76EE\u9304"
          },
          {
            "OPT_WORKINGDIR", "\u4E0A\u4E00\u500B\u8907\u88FD\u4F5C\u696D\u4E2D\u6240\u5132\u5B58\u7684\u5DE5\u4F5C\u76EE\u9304"
          },
          {
            "BTN_CONTINUE", "\u7E7C\u7E8C"
          },
          {
            "INSTR_SELECTHOME", "\u9078\u53D6\u60A8\u8981\u8907\u88FD\u7684 Oracle \u672C\u4F4D\u76EE\u9304."
          },
          {
            "LBL_SOURCE_HOST", "\u4F86\u6E90\u4E3B\u6A5F"
          },
          {
            "LBL_SOURCE_LOC", "\u4F86\u6E90\u672C\u4F4D\u76EE\u9304\u4F4D\u7F6E"
          },
          {
            "LBL_INSTANCENAME", "\u57F7\u884C\u8655\u7406\u540D\u7A31"
          },

          {
            "LBL_INSTANCETYPE", "\u5B89\u88DD\u985E\u578B"
          },
          {
            "LBL_SRCHOST", "\u4F86\u6E90\u4E3B\u6A5F"
          },
          {
            "LBL_SRCLOCHOME", "\u4F86\u6E90 Oracle \u672C\u4F4D\u76EE\u9304"
          },

          {
            "LBL_SRC_RAC_NODES", "\u4F86\u6E90 RAC \u53E2\u96C6"
          },
          {
            "LBL_SRC_CLUSTER_NODES", "\u73FE\u6709\u7684\u6210\u54E1\u7BC0\u9EDE"
          },
          {
            "LBL_SRC_HOST", "\u4F86\u6E90\u4E3B\u6A5F"
          },
          {
            "LBL_SRC_OH_LOC", "\u4F86\u6E90 Oracle \u672C\u4F4D\u76EE\u9304\u4F4D\u7F6E"
          },
          {
            "LBL_SRC_OH_NAME", "\u4F86\u6E90 Oracle \u672C\u4F4D\u76EE\u9304\u540D\u7A31"
          },

          {
            "HDR_CLUSTERDETAILS", "\u53E2\u96C6\u8A73\u7D30\u8CC7\u8A0A"
          },
          {
            "INSTR_CLUSTERINFO", "\u9019\u53EF\u8B93\u60A8\u6C7A\u5B9A\u6B64\u672C\u4F4D\u76EE\u9304\u662F\u5426\u8981\u4F5C\u70BA\u53E2\u96C6\u7684\u4E00\u90E8\u4EFD."
          },

          {
            "HDR_WORKINGDIR", "\u5DE5\u4F5C\u76EE\u9304"
          },

          {
            "ERRHDR_CLONEBITSMISSING", "\u907A\u6F0F\u300C\u8907\u88FD\u300D\u547D\u4ee4\u6a94"
          },
          {
            "ERRMSG_CLONEBITSMISSING", "\u6B64 Oracle \u672C\u4F4D\u76EE\u9304 ({0}) \u4E0D\u5141\u8A31\u8907\u88FD\u547D\u4ee4\u6a94. \u8ACB\u5F9E\u96A8\u9644 CD \u7684\u8907\u88FD\u76EE\u9304 ({1}) \u8907\u88FD\u6A94\u6848."
          },
          {
            "ERRHDR_DESTSAME", "\u7121\u6548\u7684\u76EE\u7684\u5730"
          },
          {
            "ERRMSG_DESTSAME", "\u7576\u76EE\u7684\u5730\u548C\u4F86\u6E90\u5169\u8005\u662F\u5728\u540C\u4E00\u500B\u4E3B\u6A5F({0}) \u4E0A\u6642, \u60A8\u4E0D\u80FD\u5728\u6B64\u5169\u8005\u4F7F\u7528\u76F8\u540C\u7684\u300COracle \u672C\u4F4D\u76EE\u9304\u4F4D\u7F6E({1})\u300D. \u8ACB\u8B8A\u66F4\u300C\u4E3B\u6A5F\u300D\u6216\u300COracle \u672C\u4F4D\u76EE\u9304\u4F4D\u7F6E\u300D\u7684\u9805\u76EE."
          },
          {
            "ERRMSG_DESTSAME_EX", "\u60A8\u7121\u6CD5\u4F7F\u7528\u76F8\u540C\u7684\u300COracle \u672C\u4F4D\u76EE\u9304\u4F4D\u7F6E\u300D({1}) \u4F86\u64F4\u5145\u76F8\u540C\u4E3B\u6A5F ({0}) \u4E0A\u7684\u53E2\u96C6.  \u8ACB\u8B8A\u66F4\u300C\u4E3B\u6A5F\u300D\u7684\u9805\u76EE, \u7136\u5F8C\u7E7C\u7E8C."
          },

          {
            "LBL_IAS_VERSION", "iAS \u7248\u672C"
          },
          {
            "LBL_PRODUCT", "\u7522\u54C1"
          },
          {
            "LBL_INSTALLATION_TYPE", "\u5B89\u88DD\u985E\u578B"
          },

          {
            "HDR_IAS_INSTANCE_NAME", "\u57F7\u884C\u8655\u7406\u540D\u7A31"
          },
          {
            "INSTR_IAS_INSTANCE_NAME", "\u6307\u5B9A\u76EE\u7684\u5730\u300C\u61C9\u7528\u7A0B\u5F0F\u4F3A\u670D\u5668\u300D\u57F7\u884C\u8655\u7406\u7684\u540D\u7A31. \u6B64\u540D\u7A31\u6703\u9644\u52A0\u81F3\u4E3B\u6A5F\u540D\u7A31, \u4EE5\u78BA\u4FDD\u552F\u4E00\u6027."
          },
          {
            "LBL_IAS_INSTANCE_NAME", "\u57F7\u884C\u8655\u7406\u540D\u7A31"
          },
          {
            "LBL_SRC_IAS_INSTANCE_NAME", "\u4F86\u6E90\u57F7\u884C\u8655\u7406"
          },

          {
            "HDR_IAS_PASSWORD", "ias_admin \u5BC6\u78BC"
          },
          {
            "INSTR_IAS_PASSWORD", "\u6BCF\u4E00\u500B Oracle Application Server 10g \u57F7\u884C\u8655\u7406\u90FD\u6709\u81EA\u5DF1\u7684\u5BC6\u78BC. \u5BC6\u78BC\u4E0D\u6703\u5728\u57F7\u884C\u8655\u7406\u9593\u5171\u7528. \u70BA\u8981\u8907\u88FD\u7684\u4F86\u6E90\u57F7\u884C\u8655\u7406\u63D0\u4F9B\u73FE\u6709\u7684 ias_admin \u5BC6\u78BC, \u4EE5\u53CA\u70BA\u76EE\u7684\u5730\u57F7\u884C\u8655\u7406\u63D0\u4F9B\u65B0\u7684 ias_admin \u5BC6\u78BC."
          },
          { "LBL_OLD_IAS_PASSWORD", "\u4F86\u6E90\u5BC6\u78BC" },
          {
            "LBL_NEW_IAS_PASSWORD", "\u76EE\u7684\u5730\u5BC6\u78BC"
          },
          {
            "LBL_IAS_PASSWORD_CONFIRM", "\u78BA\u8A8D\u76EE\u7684\u5730\u5BC6\u78BC"
          },

          {
            "HDR_OC4J_PASSWORD", "OC4J \u7BA1\u7406\u5BC6\u78BC"
          },
          {
            "INSTR_OC4J_PASSWORD", "\u6BCF\u4E00\u500B Oracle Application Server 10g OC4J \u57F7\u884C\u8655\u7406\u90FD\u6709\u81EA\u5DF1\u7684\u5BC6\u78BC. \u57F7\u884C\u8655\u7406\u9593\u4E0D\u6703\u5171\u7528\u5BC6\u78BC. \u8ACB\u8F38\u5165\u8981\u8907\u88FD\u4E4B\u4F86\u6E90\u57F7\u884C\u8655\u7406\u7684\u73FE\u6709 OC4J \u7BA1\u7406\u5BC6\u78BC, \u4EE5\u53CA\u76EE\u7684\u5730\u57F7\u884C\u8655\u7406\u7684\u65B0 OC4J \u7BA1\u7406\u5BC6\u78BC."
          },
          {
            "LBL_OLD_OC4J_PASSWORD", "\u4F86\u6E90\u5BC6\u78BC"
          },
          {
            "LBL_NEW_OC4J_PASSWORD", "\u76EE\u7684\u5730\u5BC6\u78BC"
          },
          {
            "LBL_OC4J_PASSWORD_CONFIRM", "\u78BA\u8A8D\u76EE\u7684\u5730\u5BC6\u78BC"
          },

          {
            "HDR_OID_PASSWORD", "Oracle Internet Directory \u4F7F\u7528\u8005\u540D\u7A31\u548C\u5BC6\u78BC"
          },
          {
            "INSTR_OID_PASSWORD", "\u63D0\u4F9B Oracle Internet Directory \u7684\u7BA1\u7406\u54E1\u4F7F\u7528\u8005\u540D\u7A31(cn=orcladmin) \u548C\u5BC6\u78BC, \u5B83\u662F\u8A2D\u5B9A\u4F86\u6E90\u61C9\u7528\u7A0B\u5F0F\u4F3A\u670D\u5668\u57F7\u884C\u8655\u7406\u7684\u5730\u65B9. \u7576 Oracle \u672C\u4F4D\u76EE\u9304\u8907\u88FD\u5B8C\u7562, \u76EE\u7684\u5730\u57F7\u884C\u8655\u7406\u6703\u8A2D\u5B9A\u6210\u548C\u4F86\u6E90\u57F7\u884C\u8655\u7406\u76F8\u540C\u7684 Oracle Internet Directory."
          },
          {
            "LBL_OID_USER", "OID \u7BA1\u7406\u4F7F\u7528\u8005:"
          },
          {
            "LBL_OID_PASSWORD", "OID \u7BA1\u7406\u5BC6\u78BC:"
          },
          {
            "LBL_DCM_PASSWORD", "DCM \u5132\u5B58\u5340\u57DF\u5BC6\u78BC:"
          },
          {
            "TXT_OID_UNAME", "cn=orcladmin"
          },
          {
            "HDR_DCM_PASSWORD", "DCM \u7DB1\u8981\u5BC6\u78BC"
          },
          {
            "INSTR_DCM_PASSWORD", "\u5728\u5305\u542B\u300COracleAS 10g \u63CF\u8FF0\u8CC7\u6599\u5132\u5B58\u5340\u57DF\u300D\u7684\u8CC7\u6599\u5EAB\u4E2D, \u70BA DCM \u7DB1\u8981\u8F38\u5165\u5BC6\u78BC (\u8A72\u63CF\u8FF0\u8CC7\u6599\u5132\u5B58\u5340\u57DF\u4FDD\u5B58\u4E86\u8CC7\u6599\u5EAB\u7BA1\u7406\u7684 OracleAS 10g Cluster)."
          },
          {
            "LBL_DCM_PASSWORD", "DCM \u7DB1\u8981\u5BC6\u78BC:"
          },
          {
            "IAS_ADMIN_HELP", "ias_admin \u5BC6\u78BC\u7528\u4F86\u767B\u5165 AS Enterprise Manager."
          },
          {
            "HDR_IAS_ADMIN_HELP", "ias_admin \u5BC6\u78BC"
          },
          {
            "OC4J_ADMIN_HELP", "\u300COC4J \u7BA1\u7406\u300D\u5BC6\u78BC\u4E3B\u8981\u7528\u4F86\u767B\u5165\u672C\u6A5F AS Enterprise Manager."
          },
          {
            "HDR_OC4J_ADMIN_HELP", "OC4J \u7BA1\u7406\u5BC6\u78BC"
          },
          {
            "OID_ADMIN_HELP", "OID \u7BA1\u7406\u5BC6\u78BC\u662F\u7528\u4F86\u4EE5\u7BA1\u7406\u54E1(cn=orcladmin) \u7684\u8EAB\u4EFD\u767B\u5165 Oracle Internet Directory. OID \u662F\u652F\u63F4\u4E2D\u9593\u5C64\u57F7\u884C\u8655\u7406\u7684\u300C\u57FA\u790E\u67B6\u69CB\u300D\u670D\u52D9\u5176\u4E2D\u7684\u4E00\u90E8\u4EFD."
          },
          {
            "HDR_OID_ADMIN_HELP", "OID \u7BA1\u7406\u5BC6\u78BC"
          },
          {
            "DCM_PASSWORD_HELP", "\u4F86\u6E90\u57F7\u884C\u8655\u7406\u662F\u4EE5\u8CC7\u6599\u5EAB\u70BA\u57FA\u790E\u4E4B\u57F7\u884C\u8655\u7406\u5340\u7684\u4E00\u90E8\u5206, \u56E0\u6B64\u9700\u8981\u300CDCM \u7DB1\u8981\u300D\u5BC6\u78BC. \u60A8\u53EF\u4EE5\u57F7\u884C \"dcmctl whichfarm\" \u4F86\u5C0B\u627E\u4E2D\u9593\u5C64\u57F7\u884C\u8655\u7406\u96B8\u5C6C\u7684\u57F7\u884C\u8655\u7406\u5340."
          },
          {
            "HDR_DCM_PASSWORD_HELP", "DCM \u7DB1\u8981\u5BC6\u78BC"
          },


          {
            "RAC_CLONE_HELP", "\u5728\u76EE\u6A19\u4E0A\u8907\u88FD RAC \u672C\u4F4D\u76EE\u9304\u524D, \u5FC5\u9808\u5148\u5728\u76EE\u6A19\u4E0A\u5B89\u88DD\u300COracle \u53E2\u96C6\u8EDF\u9AD4\u300D-  CRS (Cluster Ready Services). \n " +
                             "\u60A8\u53EF\u4EE5\u4F7F\u7528\u5169\u7A2E\u6A21\u5F0F\u5F9E\u300CRAC \u672C\u4F4D\u76EE\u9304\u300D\u9032\u884C\u8907\u88FD.\n\r" +
                             "1. \u9032\u884C\u8907\u88FD\u4EE5\u5F62\u6210\u65B0\u7684\u300CRAC \u53E2\u96C6\u300D.\n\r" +
                             "2. \u9032\u884C\u8907\u88FD\u4EE5\u64F4\u5145\u4F86\u6E90\u300CRAC \u53E2\u96C6\u300D. \u8ACB\u70BA\u6B64\u4F5C\u696D\u9078\u53D6\u4F86\u6E90 CRS \u53E2\u96C6\u4E2D\u5DF2\u6709\u7684\u4E00\u500B\u7BC0\u9EDE."
          },

          {
            "HDR_RAC_CLONE_HELP", "RAC \u8907\u88FD"
          },
          {
            "HDR_RAC_HOME", "\u5F9E\u53E2\u96C6\u5316\u7684\u672C\u4F4D\u76EE\u9304\u9032\u884C\u8907\u88FD"
          },
          {
            "INSTR_RAC_HOME", "\u8907\u88FD RAC \u672C\u4F4D\u76EE\u9304\u7684\u76EE\u7684\u5730\u76EE\u6A19, \u5FC5\u9808\u5DF2\u7D93\u662F\u76F8\u540C\u6216\u4E0D\u540C\u300CCRS \u53E2\u96C6\u300D\u4E2D\u7684\u7BC0\u9EDE."
          },

          {
            "CHKTEXT_CLUSTERED_HOME", "\u300C\u4F86\u6E90\u672C\u4F4D\u76EE\u9304\u300D\u5DF2\u53E2\u96C6\u5316"
          },
          {
            "CHKTEXT_IAS_PASSWORD", "\u8B8A\u66F4\u5BC6\u78BC"
          },

          {
            "RDTEXT_NEW_CLUSTER", "\u8907\u88FD\u5230\u65B0\u53E2\u96C6"
          },
          {
            "RDTEXT_EXTEND_CLUSTER", "\u64F4\u5145\u4F86\u6E90\u53E2\u96C6"
          },
          {
            "LBL_RAC_OH_LOC", "\u65B0 Oracle \u672C\u4F4D\u76EE\u9304\u4F4D\u7F6E"
          },
          {
            "LBL_RAC_OH_NAME", "\u65B0 Oracle \u672C\u4F4D\u76EE\u9304\u540D\u7A31"
          },
          {
            "HDR_MISSING", "\u907A\u6F0F"
          },
          {
            "MSG_MISSING_HOMEINFO", "\u8ACB\u8F38\u5165\u300COracle \u672C\u4F4D\u76EE\u9304\u300D\u8CC7\u8A0A."
          },
          {
            "HDR_SRC_CLUSTER_INFO", "\u4F86\u6E90\u53E2\u96C6\u8CC7\u8A0A"
          },
          {
            "INSTR_SRC_CLUSTER_INFO", "\u9019\u662F\u53E2\u96C6\u5316\u672C\u4F4D\u76EE\u9304, \u56E0\u6B64\u5EFA\u8B70\u60A8\u6CE8\u610F\u5DF2\u7D93\u5728\u4F86\u6E90\u53E2\u96C6\u7684\u7BC0\u9EDE."
          },
          {
            "HDR_CLONING_MODES", "\u53E2\u96C6\u8907\u88FD\u6A21\u5F0F"
          },
          {
            "INSTR_CLONING_MODES", "\u60A8\u53EF\u4EE5\u8907\u88FD\u53E2\u96C6\u5316\u672C\u4F4D\u76EE\u9304\u4F86\u5F62\u6210\u65B0\u53E2\u96C6\u6216\u64F4\u5145\u4F86\u6E90\u53E2\u96C6. \u5982\u679C\u662F\u64F4\u5145\u4F86\u6E90\u53E2\u96C6, Oracle \u672C\u4F4D\u76EE\u9304\u4F4D\u7F6E\u548C Oracle \u672C\u4F4D\u76EE\u9304\u540D\u7A31\u5C07\u8207\u4F86\u6E90\u76F8\u540C."
          },
          {
            "HDR_TARGET_NODE_SELECT", "\u6307\u5B9A\u76EE\u7684\u5730\u7BC0\u9EDE"
          },
          {
            "INSTR_TARGET_NODE", "\u8F38\u5165\u76EE\u7684\u5730\u4E3B\u6A5F\u548C\u500B\u5225\u7684\u7BC0\u9EDE\u540D\u7A31."
          },
          {
            "TIP_NODE_NAME", "\u7BC0\u9EDE\u540D\u7A31\u4E00\u822C\u662F\u6A5F\u5668\u7684\u7C21\u77ED\u4E3B\u6A5F\u540D\u7A31."
          },
          {
	     "ROOT_SH_WARNING",
	     "\u5982\u679C\u672A\u57F7\u884C root.sh, \u5247\u53EF\u80FD\u7121\u6CD5\u4F7F\u7528\u90E8\u4EFD\u529F\u80FD. \u5982\u679C\u672A\u5728\u8907\u88FD\u4F5C\u696D\u904E\u7A0B\u4E2D\u57F7\u884C\u5B83, \u4EFB\u4F55\u64C1\u6709 sudo \u6B0A\u9650\u7684\u4F7F\u7528\u8005\u90FD\u53EF\u7A0D\u5F8C\u4EE5\u624B\u52D5\u57F7\u884C."
          },
          { "ERROR_ENCRYPT", "\u6DF7\u6DC6\u7DE8\u78BC\u6642\u767C\u751F\u932F\u8AA4"
          },
          { "LBL_ESTDISKREQ", "\u9810\u4F30\u6240\u9700\u7684\u78C1\u789F\u7A7A\u9593 (MB)"
          },
          { "OPT_DELWDIR", "\u8907\u88FD\u4F5C\u696D\u5F8C\u522A\u9664\u5DE5\u4F5C\u76EE\u9304"
          },
          { "OPT_RETAINWDIR", "\u8907\u88FD\u4F5C\u696D\u5F8C\u4ECD\u4FDD\u7559\u5DE5\u4F5C\u76EE\u9304"
          },
          { "HDR_FILESTOEXCLUDE", "\u8981\u6392\u9664\u7684\u6A94\u6848"
          },
          {
             "INSTR_FILESTOEXCLUDE",
             "\u8ACB\u6307\u5B9A\u60A8\u4E0D\u8981\u8907\u88FD\u7684\u6A94\u6848. "
          },
          { "INSTR_FILESTOEXCLUDE_TIP",
            "\u8ACB\u4F7F\u7528\u9017\u865F\u4F86\u5340\u9694\u6A94\u6848, \u4E26\u4F7F\u7528 * \u4F5C\u70BA\u842C\u7528\u5B57\u5143. \u4F8B\u5982, *.log,*dbf"
          },

          { "HDR_HOSTCRED", "\u4E3B\u6A5F\u8B49\u660E\u8CC7\u6599"
          },
          {
             "INSTR_UNAMEPW", "\u63D0\u4F9B\u4F86\u6E90\u672C\u4F4D\u76EE\u9304\u7684\u4F7F\u7528\u8005\u540D\u7A31\u548C\u5BC6\u78BC."
          },
          {
	     "INSTR_PREVWORKINGDIR",
	     "\u8ACB\u6307\u5B9A\u4E0A\u4E00\u500B\u8907\u88FD\u4F5C\u696D\u7684\u4E3B\u6A5F\u548C\u5DE5\u4F5C\u76EE\u9304. \u60A8\u53EF\u4EE5\u4F7F\u7528\u5DF2\u5132\u5B58\u7684\u5DE5\u4F5C\u76EE\u9304\u4F86\u589E\u9032\u8907\u88FD\u4F5C\u696D\u7684\u6548\u80FD."
             },

          { "LBL_ORACLEHOME", "Oracle \u672C\u4F4D\u76EE\u9304"
          },
          {
             "LBL_STATUS", "\u72C0\u614B"
          },
          {
             "LBL_TELNET", "Telnet"
          },
          { "SUMMARY_STAGERESULTSTABLE",
            "\u6B64\u8868\u683C\u986F\u793A\u7684\u662F\u8907\u88FD\u5DE5\u4F5C\u6458\u8981\u8CC7\u8A0A.",
          },
          { "SUMMARY_SRCLIBTABLE",
             "\u6B64\u8868\u683C\u986F\u793A\u53EF\u4F9B\u8907\u88FD\u7684\u8EDF\u9AD4\u7A0B\u5F0F\u5EAB\u5143\u4EF6."
          },
          { "SUMMARY_SRCTABLE",
             "\u6B64\u8868\u683C\u986F\u793A\u53EF\u4F9B\u8907\u88FD\u7684\u672C\u4F4D\u76EE\u9304."
          },
          { "SUMMARY_DESTSTABLE",
             "\u6B64\u8868\u683C\u986F\u793A\u8907\u88FD\u76EE\u7684\u5730\u7684\u76F8\u95DC\u8CC7\u8A0A."
          },
          { "SUMMARY_PREPOSTTABLE",
             "\u6B64\u8868\u683C\u986F\u793A\u53EF\u7528\u65BC\u53C3\u6578\u7684\u76EE\u6A19\u7279\u6027."
          },
          { "SUMMARY_REVIEWSRCTABLE",
             "\u6B64\u8868\u683C\u986F\u793A\u53EF\u4F9B\u8907\u67E5\u7684 Oracle \u672C\u4F4D\u76EE\u9304\u76F8\u95DC\u8CC7\u8A0A."
          },
          { "SUMMARY_REVIEWDESTTABLE",
           "\u6B64\u8868\u683C\u986F\u793A\u53EF\u4F9B\u8907\u67E5\u7684\u76EE\u7684\u5730 Oracle \u672C\u4F4D\u76EE\u9304\u76F8\u95DC\u8CC7\u8A0A."
          },
          { "ERR_OCCUR", "\u767C\u751F\u932F\u8AA4."
          },
          { "SUM_TBLALT", "\u6C92\u6709\u76EE\u6A19"
          },
          { "ERRMSG_POPULATESUMMARYRESULTS",
            "\u7121\u6CD5\u7522\u751F\u8907\u88FD Oracle \u672C\u4F4D\u76EE\u9304\u6458\u8981\u7D50\u679C."
          },
          { "ERRHDR_POPULATESUMMARYRESULTS",
            "\u53D6\u5F97\u5DE5\u4F5C\u6458\u8981\u8CC7\u6599\u6642\u767C\u751F\u932F\u8AA4"
          },
          { "SUM_TBLHDR", "\u8907\u88FD Oracle \u672C\u4F4D\u76EE\u9304\u7D50\u679C"
          },
          { "ERRMSG_CLONERSTAGE",
                  "\u672A\u5B89\u88DD\u8907\u88FD\u6B64\u4F5C\u696D\u7CFB\u7D71\u5E73\u53F0\u4E0A\u7684\u9019\u9805\u7522\u54C1\u6240\u9700\u7684\u652F\u63F4\u6A94.\n\n\u53C3\u95B1\u8AAA\u660E\u4E2D\u5305\u542B\u300C\u8907\u88FD\u652F\u63F4\u6A94\u300D\u8A9E\u53E5\u7684 Oracle Metalink for Enterprise Manager \u4FEE\u6B63\u6A94."
          },
          { "ERRMSG_SUPPLEMENT", "\u5176\u4ED6\u8CC7\u8A0A: {0}" },
          { "HDR_CONFCREATE", "\u78BA\u8A8D\u5EFA\u7ACB" },
          { "MSG_CREATEFILE", "\u5EFA\u7ACB {0} \u6A94\u6848 " },
          { "MSG_CREATEDIR", "\u5EFA\u7ACB {0} \u76EE\u9304 " },
          { "ERRMSG_HOMENOTREADABLE",
             "\u5DF2\u6383\u7784\u4E0B\u5217\u76EE\u9304\u548C\u6A94\u6848, \u6AA2\u67E5\u4F7F\u7528\u8005 {0} \u662F\u5426\u5177\u6709 Oracle \u672C\u4F4D\u76EE\u9304: {1} \u548C {1}/inventory \u7684\u8B80\u53D6\u5B58\u53D6\u6B0A.  \u9019\u4E9B\u9805\u76EE\u4E2D\u81F3\u5C11\u6709\u4E00\u9805\u7121\u6CD5\u4F9B\u8B80\u53D6. Oracle \u672C\u4F4D\u76EE\u9304\u4E2D\u6240\u6709\u8981\u8907\u88FD\u7684\u6A94\u6848\u5FC5\u9808\u90FD\u53EF\u4F9B\u8B80\u53D6."
          },

          {"INSTR_ONEDEST", "\u60A8\u53EA\u80FD\u5C07 RAC \u672C\u4F4D\u76EE\u9304\u7684\u6A94\u6848\u8907\u88FD\u5230\u4E00\u500B\u76EE\u7684\u5730. \u82E5\u8981\u8907\u88FD\u5230\u4E00\u500B\u4EE5\u4E0A\u7684\u76EE\u7684\u5730, \u5FC5\u9808\u9001\u51FA\u591A\u500B\u5DE5\u4F5C. \u60A8\u5FC5\u9808\u5728\u76EE\u7684\u5730\u7684\u6240\u6709\u6B04\u4F4D\u4E2D\u8F38\u5165\u8CC7\u8A0A. \u4F4D\u7F6E\u5FC5\u9808\u662F\u4E00\u500B\u7A7A\u76EE\u9304\u6216\u4E3B\u6A5F\u4E2D\u6240\u6C92\u6709\u7684\u76EE\u9304."},
          { "ERRMSG_MATCHBITLEN",
             "\u76EE\u7684\u5730\u4F5C\u696D\u7CFB\u7D71\u662F {0}-bit {1}, \u8207\u4F86\u6E90\u4F5C\u696D\u7CFB\u7D71\u4E0D\u540C. \u8ACB\u6AA2\u67E5\u4E26\u78BA\u8A8D\u4F86\u6E90\u548C\u76EE\u7684\u5730\u4F5C\u696D\u7CFB\u7D71\u662F\u80FD\u5920\u8907\u88FD\u6B64 Oracle \u672C\u4F4D\u76EE\u9304\u7684\u76F8\u5BB9\u4F5C\u696D\u7CFB\u7D71."
          },
          { "ERRMSG_MATCHPLATFORM",
           "\u76EE\u7684\u5730\u4E3B\u6A5F\u5E73\u53F0\u662F {0}, \u8207\u4F86\u6E90\u5E73\u53F0\u4E0D\u7B26. \u8ACB\u6AA2\u67E5\u4E26\u78BA\u8A8D\u4F86\u6E90\u548C\u76EE\u7684\u5730\u5E73\u53F0\u662F\u80FD\u5920\u8907\u88FD\u6B64 Oracle \u672C\u4F4D\u76EE\u9304\u7684\u76F8\u5BB9\u5E73\u53F0."
          },
          { "ERRMSG_UNEXPECTED",
            "{0} \u6642\u767C\u751F\u7570\u5E38\u72C0\u6CC1."
          },
          { "ERRMSG_INSUFSPACESOURCE",
              "{0} \u7684\u7A7A\u9593\u4E0D\u8DB3, \u7121\u6CD5\u5C07\u6B64\u672C\u4F4D\u76EE\u9304\u8907\u88FD\u5230\u5176\u4ED6\u4E3B\u6A5F. \u5C07\u6B64\u672C\u4F4D\u76EE\u9304\u5B58\u6A94\u6240\u9700\u7684\u9810\u4F30\u7A7A\u9593\u662F {1} MB. \u5982\u679C\u662F\u8907\u88FD\u5230\u76F8\u540C\u7684\u4E3B\u6A5F, \u5C31\u4E0D\u9700\u8981\u5B58\u6A94\u7A7A\u9593."
          },
          { "PREREQ_VERIFY_ERROR",
            "\u6AA2\u67E5\u300C\u8907\u88FD\u672C\u4F4D\u76EE\u9304\u300D\u6700\u4F4E\u9700\u6C42\u6642\u767C\u751F\u672A\u9810\u671F\u7684\u932F\u8AA4: {0}"
          },
          { "ERRMSG_HOMENOTREADABLEBYDEST",
            "\u76EE\u7684\u5730\u672C\u4F4D\u76EE\u9304\u64C1\u6709\u8005 {0} \u6C92\u6709\u4F86\u6E90\u672C\u4F4D\u76EE\u9304\u7684\u8B80\u53D6\u5B58\u53D6\u6B0A. \u5C07\u672C\u4F4D\u76EE\u9304\u8907\u88FD\u5230\u76F8\u540C\u7684\u4E3B\u6A5F\u6642, \u6703\u4F7F\u7528\u76EE\u7684\u5730\u4F7F\u7528\u8005\u8B49\u660E\u8CC7\u6599\u4F86\u5EFA\u7ACB\u65B0\u672C\u4F4D\u76EE\u9304\u548C\u8B80\u53D6\u820A\u672C\u4F4D\u76EE\u9304\u7684\u5167\u5BB9."
          },
          { "CUSTOMIZEPARAM_ERROR",
               "\u8F09\u5165\u81EA\u8A02\u53C3\u6578\u6642\u767C\u751F\u672A\u9810\u671F\u7684\u932F\u8AA4. \u7121\u6CD5\u986F\u793A\u53C3\u6578: {0}"
          },
          { "ERRHDR_AUTH_FAILURE",
               "\u8A8D\u8B49\u5931\u6557"
          },
          { "ERRMSG_PASSWORDS_NOT_SAME",
               "\u5BC6\u78BC\u4E0D\u7B26."
          },
          { "ERRHDR_CONFIG_LIMITATION",
               "\u8A2D\u5B9A\u9650\u5236"
            },
          { "ERRMSG_INSTANCE_NAME_SAME",
                "\u57F7\u884C\u8655\u7406\u540D\u7A31\u4E0D\u53EF\u4EE5\u548C\u4F86\u6E90\u76F8\u540C."
             },
            {   "LBL_OH", "Oracle \u672C\u4F4D\u76EE\u9304\u4F4D\u7F6E"    },
          {   "LBL_AGENT_HOME", "\u76EE\u6A19\u4EE3\u7406\u7A0B\u5F0F\u672C\u4F4D\u76EE\u9304\u4F4D\u7F6E"    },
          {  "LBL_AGENT_PERL", "\u300C\u4EE3\u7406\u7A0B\u5F0F\u300D\u6240\u4F7F\u7528\u7684 perl \u4E8C\u9032\u4F4D\u7DE8\u78BC\u4F4D\u7F6E"    },

          { "INSTR_PREPOST", "\u9019\u4E9B\u6B65\u9A5F\u5C07\u5354\u52A9\u81EA\u8A02\u8907\u88FD\u4F5C\u696D."    },
          { "INSTR_TGT_PROPS", "\u9019\u4E9B\u76EE\u6A19\u7279\u6027\u53EF\u7528\u65BC\u4EE5\u4E0B\u53C3\u6578."    },
          { "INSTR_PRE_OP", "\u5728\u6BCF\u4E00\u500B\u76EE\u7684\u5730\u4E0A\u57F7\u884C\u8907\u88FD\u4F5C\u696D\u4E4B\u524D, \u6703\u5148\u57F7\u884C\u6B64\u547D\u4EE4\u6A94\u6216\u4E3B\u6A5F\u547D\u4EE4."    },
          { "LBL_SCRIPT_LOC", "\u547D\u4EE4\u6A94/\u547D\u4EE4"    },
          { "INSTR_ROOT_OP", "\u5728\u6BCF\u4E00\u500B\u76EE\u7684\u5730\u57F7\u884C\u8907\u88FD\u4F5C\u696D\u4E4B\u5F8C, \u6703\u4EE5 sudo \u6B0A\u9650\u57F7\u884C\u6B64\u547D\u4EE4\u6A94\u6216\u4E3B\u6A5F\u547D\u4EE4. \u56E0\u6B64, \u5728\u4E0A\u4E00\u9801\u63D0\u4F9B\u7684\u4F7F\u7528\u8005\u540D\u7A31/\u5BC6\u78BC\u5FC5\u9808\u64C1\u6709 sudo \u6B0A\u9650."    },
          { "INSTR_POST_OP", "\u5728\u6BCF\u4E00\u500B\u76EE\u7684\u5730\u57F7\u884C\u8907\u88FD\u4F5C\u696D\u4E4B\u5F8C, \u6703\u57F7\u884C\u6B64\u547D\u4EE4\u6A94\u6216\u4E3B\u6A5F\u547D\u4EE4."    },

          { "CHK_AS_SUDO", "\u4F7F\u7528 sudo"    },
          { "ERRHDR_POPULATEPREPOSTDATA", "\u8F09\u5165\u9810\u5148\u5B9A\u7FA9\u7684\u4FEE\u6B63\u547D\u4EE4\u6A94/\u5F8C\u7E8C\u5B9A\u7FA9\u7684\u4FEE\u6B63\u547D\u4EE4\u6A94\u6642\u767C\u751F\u932F\u8AA4"    },
          { "ERRMSG_POPULATEPREPOSTDATA", "\u8F09\u5165\u9810\u5148\u5B9A\u7FA9\u7684\u4FEE\u6B63\u547D\u4EE4\u6A94/\u5F8C\u7E8C\u5B9A\u7FA9\u7684\u4FEE\u6B63\u547D\u4EE4\u6A94\u6642\u767C\u751F\u932F\u8AA4"    },
          { "HDR_PRECLONE_SCRIPT", "\u524D\u7F6E\u8907\u88FD\u4F5C\u696D"    },
          { "HDR_ROOT_SCRIPT", "\u57F7\u884C root.sh"    },
          { "HDR_POSTCLONE_SCRIPT", "\u5F8C\u7E8C\u8907\u88FD\u4F5C\u696D"    },
          { "HDR_PARAM_NAME", "\u540D\u7A31"    },
          { "HDR_PARAM_DESC", "\u8AAA\u660E"    },
          { "CHK_EXECUTE", "\u57F7\u884C"    },
          { "ERRMSG_NO_SCRIPT", "\u672A\u6307\u5B9A {0} \u7684\u547D\u4EE4\u6A94. \u8ACB\u91DD\u5C0D\u6BCF\u4E00\u500B\u9805\u76EE\u53D6\u6D88\u9078\u53D6\u6838\u53D6\u65B9\u584A, \u6216\u8F38\u5165\u8981\u57F7\u884C\u7684\u547D\u4EE4\u6A94\u4F4D\u7F6E."    },
          { "PRE_CLONE", "\u524D\u7F6E\u8907\u88FD"    },
          { "POST_CLONE", "\u5F8C\u7E8C\u8907\u88FD"    },
          { "ROOT_CLONE", "root"    },
          { "ERRMSG_AGENT_INCOMP", "Oracle Agent \u4E0D\u76F8\u5BB9."    },
          { "ERRMSG_AGENT_ERROR", "\u64F7\u53D6\u4EE3\u7406\u7A0B\u5F0F\u7248\u672C\u6642\u767C\u751F\u932F\u8AA4."    },
          { "REV_CLONE_FROM_SWLIB", "\u5F9E\u300C\u8EDF\u9AD4\u7A0B\u5F0F\u5EAB\u300D\u8907\u88FD"    },
          { "REV_CLONE_FROM_OH", "\u5F9E\u5B89\u88DD\u7684\u300COracle \u672C\u4F4D\u76EE\u9304\u300D\u8907\u88FD"    },
          { "OH_SPACE", "\u672C\u4F4D\u76EE\u9304\u7A7A\u9593\u9700\u6C42 (MB)"    },
          { "TABLE_INCONSISTENT", "\u5728\u7D44\u614B\u8868\u683C\u4E2D\u627E\u4E0D\u5230\u4E3B\u6A5F ({0}) \u7684\u9805\u76EE. \u5FC5\u9808\u5C07\u8CC7\u8A0A\u50B3\u8F38\u81F3\u6240\u6709\u8868\u683C, \u624D\u53EF\u5B89\u5168\u7E7C\u7E8C\u4E0B\u4E00\u6B65\u9A5F."    },
          { "LBL_OCR_LOC", "OCR \u4F4D\u7F6E"    },
          { "LBL_VDISK_LOC", "\u4EF2\u88C1\u78C1\u789F\u4F4D\u7F6E"    },
          { "HDR_VIP", "VIP"    },
          { "NO_LOC", "\u672A\u6307\u5B9A {0} \u7684\u503C"    },
          { "LBL_NEW_CLUSTER_NAME", "\u65B0\u53E2\u96C6\u540D\u7A31"    },
          { "LBL_SRC_CLUSTER_NAME", "\u4F86\u6E90\u53E2\u96C6\u540D\u7A31"    },
          { "OCR", "Oracle \u53E2\u96C6\u767B\u9304"    },
          { "VDISK", "\u4EF2\u88C1\u78C1\u789F"    },
          { "INSTR_ROOT_ADD_NODE", "\u5982\u679C\u60A8\u9078\u64C7\u5728\u8907\u88FD\u7684\u672C\u4F4D\u76EE\u9304\u57F7\u884C root.sh, \u5247\u6703\u4E00\u4F75\u5728\u4F86\u6E90\u57F7\u884C rootAddNode \u547D\u4EE4\u6A94 (\u50C5\u9650\u64F4\u5145\u53E2\u96C6\u7684\u6642\u5019)."    },



          { "AddNode_AddNode", "\u64F4\u5145 RAC \u672C\u4F4D\u76EE\u9304"    },
          { "AddNode_oracle_home", "Oracle \u672C\u4F4D\u76EE\u9304\u4F4D\u7F6E"    },
          { "AddNode_oracle_home_name", "Oracle \u672C\u4F4D\u76EE\u9304\u540D\u7A31"    },
          { "AddNode_node_list", "\u65B0\u5EFA\u7BC0\u9EDE\u6E05\u55AE"    },
          { "AddNode_target", "\u65B0\u589E\u7BC0\u9EDE\u76EE\u6A19"    },
          { "AddNode_oracle_home_hint", "\u8F38\u5165\u300COracle \u672C\u4F4D\u76EE\u9304\u300D\u4F4D\u7F6E"    },
          { "AddNode_oracle_home_name_hint", "\u8F38\u5165\u300COracle \u672C\u4F4D\u76EE\u9304\u300D\u540D\u7A31"    },
          { "AddNode_node_list_hint", "(\u7BC4\u4F8B: node1,node2)"    },

          { "Rootsh_oracle_home", "Oracle \u672C\u4F4D\u76EE\u9304\u4F4D\u7F6E"    },
          { "Rootsh_Rootsh", "\u4EE5\u5177\u7CFB\u7D71\u7BA1\u7406\u8005\u6B0A\u9650\u7684\u4F7F\u7528\u8005\u8EAB\u4EFD\u57F7\u884C"    },
          { "Rootsh_oracle_home_hint", "\u8F38\u5165\u4EE5\u5177\u7CFB\u7D71\u7BA1\u7406\u8005\u6B0A\u9650\u7684\u4F7F\u7528\u8005\u8EAB\u4EFD\u57F7\u884C\u4E4B\u547D\u4EE4\u6A94\u7684\u5B8C\u6574\u8DEF\u5F91 (\u7BC4\u4F8B: ORACLE_HOME/root.sh)"    },

          { "JOB_PREPARE_SRC_HOME","\u6E96\u5099\u4F86\u6E90\u672C\u4F4D\u76EE\u9304"    },
          { "JOB_UPDATE_AS_CLONE_HOME","\u66F4\u65B0 AS \u8907\u88FD\u672C\u4F4D\u76EE\u9304"    },
          { "JOB_REFRESH_HOST_CONFIG","\u91CD\u65B0\u6574\u7406\u4E3B\u6A5F\u7D44\u614B"    },
          { "JOB_SRC_CLONE_OPS","\u4F86\u6E90\u8907\u88FD\u4F5C\u696D"    },
          { "JOB_DCM_JOIN_CLUSTER","DCM \u52A0\u5165\u53E2\u96C6"    },
          { "JOB_REMOVE_SRC_TEMP_FILES","\u79FB\u9664\u4F86\u6E90\u66AB\u6642\u6A94\u6848"    },
          { "JOB_PREREQ","\u5148\u6C7A\u689D\u4EF6"    },
          { "JOB_COPY_FROM_INSTALL","\u5F9E\u5B89\u88DD\u8907\u88FD"    },
          { "JOB_COPY_FROM_SWLIB","\u5F9E SwLib \u8907\u88FD"    },
          { "JOB_EXEC_PRE_SCRIPT","\u57F7\u884C\u9810\u5148\u5B9A\u7FA9\u7684\u4FEE\u6B63\u547D\u4EE4\u6A94"    },
          { "JOB_EXEC_POST_SCRIPT","\u57F7\u884C\u5F8C\u7E8C\u5B9A\u7FA9\u7684\u4FEE\u6B63\u547D\u4EE4\u6A94"    },
          { "JOB_EXEC_ROOT_SCRIPT","\u57F7\u884C\u5177\u7CFB\u7D71\u7BA1\u7406\u8005\u6B0A\u9650\u7684\u4F7F\u7528\u8005\u547D\u4EE4\u6A94"    },
          { "JOB_UPDATE_CRS_CLONE_HOME","\u66F4\u65B0 Oracle \u53E2\u96C6\u8EDF\u9AD4\u8907\u88FD\u672C\u4F4D\u76EE\u9304"    },
          { "JOB_REGISTER_CRS_TARGET","\u8A3B\u518A Oracle \u53E2\u96C6\u8EDF\u9AD4\u76EE\u6A19"    },
          { "JOB_CLONEHOME_MAINJOB","\u8907\u88FD\u672C\u4F4D\u76EE\u9304\u4E3B\u8981\u5DE5\u4F5C"    },
          { "JOB_COPY_CS_FROM_HOME","\u8907\u88FD\u672C\u4F4D\u76EE\u9304\u7684\u8907\u88FD\u7A0B\u5F0F\u968E\u6BB5"    },
          { "JOB_COPY_CS_FROM_OMS","\u8907\u88FD OMS \u7684\u8907\u88FD\u7A0B\u5F0F\u968E\u6BB5"    },
          { "JOB_UPDATE_ADHOC_CLONABLE","\u66F4\u65B0\u7279\u5225\u53EF\u8907\u88FD\u7684\u672C\u4F4D\u76EE\u9304"    },
          { "JOB_UPDATE_BUILT_IN_CLONABLE","\u66F4\u65B0\u5167\u5EFA\u53EF\u8907\u88FD\u7684\u672C\u4F4D\u76EE\u9304"     },
          { "JOB_CHECK_PREREQ", "\u6AA2\u67E5\u5148\u6C7A\u689D\u4EF6"    },
          { "JOB_RUN_ATTACH_HOME", "\u57F7\u884C\u9644\u52A0\u672C\u4F4D\u76EE\u9304"    },
          { "JOB_UPDATE_RACCLONE_HOME", "\u66F4\u65B0 RAC \u8907\u88FD\u672C\u4F4D\u76EE\u9304"    },
          { "JOB_UPDATE_NODELIST_EXTEND", "\u66F4\u65B0\u7BC0\u9EDE\u6E05\u55AE (\u64F4\u5145\u53E2\u96C6)"    },

          { "JOB_CREATE_DEST_DIRS", "\u5EFA\u7ACB\u76EE\u7684\u5730\u76EE\u9304"    },
          { "JOB_TRANSFER_SWARCH_TO_DEST", "\u5C07\u5B58\u6A94\u50B3\u8F38\u81F3\u76EE\u7684\u5730"    },
          { "JOB_FTP_SWARCH_TO_DEST", "\u900F\u904E FTP \u5C07\u5B58\u6A94\u50B3\u8F38\u81F3\u76EE\u7684\u5730"    },
          { "JOB_COPY_SW_ARCHIVE_TO_DEST", "\u5C07\u5B58\u6A94\u8907\u88FD\u81F3\u76EE\u7684\u5730"    },
          { "JOB_IMPORT_FROM_SW_ARCHIVE", "\u5F9E\u5B58\u6A94\u532F\u5165"    },
          { "JOB_COPY_SOURCE_HOME", "\u8907\u88FD\u4F86\u6E90\u672C\u4F4D\u76EE\u9304"    },
          { "JOB_COPY_SWLIB", "\u8907\u88FD\u8EDF\u9AD4\u7A0B\u5F0F\u5EAB"    },

          { "JOB_EXEC_COMMAND_NORMAL", "\u4EE5\u4E00\u822C\u4F7F\u7528\u8005\u8EAB\u4EFD\u57F7\u884C\u547D\u4EE4"    },
          { "JOB_REM_TIMESTAMP", "\u79FB\u9664\u6642\u6233"    },
          { "JOB_EXEC_COMMAND_SUDO", "\u4EE5 Sudo \u8EAB\u4EFD\u57F7\u884C\u547D\u4EE4"    },

          { "PATCH_ADV_WARNING","\u6709\u6B64\u672C\u4F4D\u76EE\u9304\u9069\u7528\u7684\u91CD\u8981\u4FEE\u6B63\u7A0B\u5F0F\u5EFA\u8B70" },

          { "TIP_SRC_CREDS_SET","\u8ACB\u78BA\u5B9A\u5DF2\u8A2D\u5B9A\u6B64\u4F86\u6E90\u672C\u4F4D\u76EE\u9304\u7684 OH \u8B49\u660E\u8CC7\u6599, \u5426\u5247\u5DE5\u4F5C\u53EF\u80FD\u5931\u6557." },

          { "INSTR_SELECT_PREPOST", "\u9078\u53D6\u8981\u57F7\u884C\u7684\u9810\u5148\u5B9A\u7FA9\u7684\u4FEE\u6B63\u547D\u4EE4\u6A94/\u5F8C\u7E8C\u5B9A\u7FA9\u7684\u4FEE\u6B63\u547D\u4EE4\u6A94. \u6B64\u8655\u986F\u793A\u7684\u547D\u4EE4\u6A94\u5C0D\u65BC\u76EE\u524D\u6B63\u5728\u8907\u88FD\u4E4B Oracle \u672C\u4F4D\u76EE\u9304\u7684\u985E\u578B, \u7248\u672C\u548C\u5E73\u53F0\u6709\u6548, \u60A8\u53EF\u4EE5\u9078\u64C7\u8981\u4E0D\u8981\u57F7\u884C\u5B83\u5011." },
          { "HDR_SELECT_PREPOST", "\u9078\u53D6\u9810\u5148\u5B9A\u7FA9\u7684\u4FEE\u6B63\u547D\u4EE4\u6A94/\u5F8C\u7E8C\u5B9A\u7FA9\u7684\u4FEE\u6B63\u547D\u4EE4\u6A94" },
          { "ALT_NOPREPOST", "\u627E\u4E0D\u5230\u9810\u5148\u5B9A\u7FA9\u7684\u4FEE\u6B63\u547D\u4EE4\u6A94/\u5F8C\u7E8C\u5B9A\u7FA9\u7684\u4FEE\u6B63\u547D\u4EE4\u6A94." },
          { "HDR_PREPOSTNAME", "\u547D\u4EE4\u6A94\u540D\u7A31" },
          { "HDR_PREPOSTDESC", "\u547D\u4EE4\u6A94\u8AAA\u660E" },

          { "DESC_PRESCRIPT_RAC_CRT_EXT", "\u57F7\u884C\u6700\u4F4E\u5B89\u88DD\u9700\u6C42\u6AA2\u67E5, \u4E26\u4E14\u5728\u9700\u8981\u6642\u91DD\u5C0D RAC Database 10.2 \u7248\u672C\u7684\u300C\u5EFA\u7ACB RAC\u300D\u548C\u300C\u64F4\u5145 RAC\u300D\u4F5C\u696D\u57F7\u884C\u4FEE\u6B63\u4F5C\u696D." },
          { "DESC_PRESCRIPT_CRS_CRT_EXT", "\u57F7\u884C\u6700\u4F4E\u5B89\u88DD\u9700\u6C42\u6AA2\u67E5, \u4E26\u4E14\u5728\u9700\u8981\u6642\u91DD\u5C0D Oracle Clusterware 10.2 \u7248\u672C\u7684\u300C\u5EFA\u7ACB\u65B0\u53E2\u96C6\u300D\u548C\u300C\u64F4\u5145\u53E2\u96C6\u300D\u4F5C\u696D\u57F7\u884C\u4FEE\u6B63\u4F5C\u696D." },
          { "DESC_POSTSCRIPT_CRS_CREATE", "\u57F7\u884C\u5B8C\u6210\u76EE\u6A19\u7BC0\u9EDE\u4E0A\u4E4B\u8907\u88FD\u4F5C\u696D\u7684\u5FC5\u8981\u547D\u4EE4. \u5728 Oracle Clusterware 10.2 \u7248\u672C\u57F7\u884C\u300C\u5EFA\u7ACB\u65B0\u53E2\u96C6\u300D\u4F5C\u696D\u6642, \u5FC5\u9808\u5C07\u6B64\u547D\u4EE4\u6A94\u7576\u6210\u5F8C\u7E8C\u5B9A\u7FA9\u7684\u4FEE\u6B63\u547D\u4EE4\u6A94\u4F86\u57F7\u884C." },
          { "DESC_POSTSCRIPT_CRS_EXTEND", "\u57F7\u884C\u5B8C\u6210\u76EE\u6A19\u7BC0\u9EDE\u4E0A\u4E4B\u8907\u88FD\u4F5C\u696D\u7684\u5FC5\u8981\u547D\u4EE4. \u5728 Oracle Clusterware 10.2 \u7248\u672C\u57F7\u884C\u300C\u64F4\u5145\u53E2\u96C6\u300D\u4F5C\u696D\u6642, \u5FC5\u9808\u5C07\u6B64\u547D\u4EE4\u6A94\u7576\u6210\u5F8C\u7E8C\u5B9A\u7FA9\u7684\u4FEE\u6B63\u547D\u4EE4\u6A94\u4F86\u57F7\u884C." },
          { "DESC_POSTSCRIPT_CRS_CREATE_WIN32", "\u5EFA\u7ACB\u4E26\u57F7\u884C\u5FC5\u8981\u7684\u6279\u6B21\u6A94, \u4EE5\u57F7\u884C\u5F8C\u7E8C\u5B89\u88DD\u7D44\u614B\u8A2D\u5B9A\u5DE5\u5177. \u5728 Windows \u7684 Oracle Clusterware 10.2 \u7248\u672C\u57F7\u884C\u300C\u5EFA\u7ACB\u65B0\u53E2\u96C6\u300D\u4F5C\u696D\u6642, \u5FC5\u9808\u5C07\u6B64\u547D\u4EE4\u6A94\u7576\u6210\u5F8C\u7E8C\u5B9A\u7FA9\u7684\u4FEE\u6B63\u547D\u4EE4\u6A94\u4F86\u57F7\u884C." },
          { "DESC_PRESCRIPT_CRS_CREATE", "\u4EE5 OUI \u7684\u5FC5\u8981\u53C3\u6578\u66F4\u65B0 cs.properties. \u5728 Oracle Clusterware 10.2 \u7248\u672C\u57F7\u884C\u300C\u5EFA\u7ACB\u65B0\u53E2\u96C6\u300D\u4F5C\u696D\u4E4B\u524D, \u5FC5\u9808\u5C07\u6B64\u547D\u4EE4\u6A94\u7576\u6210\u9810\u5148\u5B9A\u7FA9\u7684\u4FEE\u6B63\u547D\u4EE4\u6A94\u4F86\u57F7\u884C." },
          { "DESC_PRESCRIPT_CRS_CREATE_WIN32", "\u4EE5 OUI \u7684\u5FC5\u8981\u53C3\u6578\u66F4\u65B0 cs.properties. \u5728 Windows \u7684 Oracle Clusterware 10.2 \u7248\u672C\u57F7\u884C\u300C\u5EFA\u7ACB\u65B0\u53E2\u96C6\u300D\u4F5C\u696D\u4E4B\u524D, \u5FC5\u9808\u5C07\u6B64\u547D\u4EE4\u6A94\u7576\u6210\u9810\u5148\u5B9A\u7FA9\u7684\u4FEE\u6B63\u547D\u4EE4\u6A94\u4F86\u57F7\u884C." },
          
          { "DISP_NAME_CLONE_ASINSTALL", "\u8907\u88FD\u61C9\u7528\u7A0B\u5F0F\u4F3A\u670D\u5668 Oracle \u672C\u4F4D\u76EE\u9304"    },
          { "DISP_NAME_CLONE_CRSINSTALL", "\u8907\u88FD Oracle Clusterware \u672C\u4F4D\u76EE\u9304"    },
          { "DISP_NAME_CLONE_HOME", "\u8907\u88FD\u672C\u4F4D\u76EE\u9304"    },
          { "DISP_NAME_CLONE_INSTALL", "\u8907\u88FD Oracle \u672C\u4F4D\u76EE\u9304"    },
          { "DISP_NAME_CLONE_RACINSTALL", "\u8907\u88FD\u53E2\u96C6\u5316\u8CC7\u6599\u5EAB Oracle \u672C\u4F4D\u76EE\u9304 (RAC)"    },

          { "DISP_NAME_CLONE_CREATE_CRSCOMP", "\u5EFA\u7ACB\u53E2\u96C6\u8EDF\u9AD4 (CRS) Oracle \u672C\u4F4D\u76EE\u9304\u7684\u8EDF\u9AD4\u7A0B\u5F0F\u5EAB\u5143\u4EF6"    },
          { "DISP_NAME_CLONE_CREATE_DBCOMP", "\u5EFA\u7ACB\u8CC7\u6599\u5EAB Oracle \u672C\u4F4D\u76EE\u9304\u7684\u8EDF\u9AD4\u7A0B\u5F0F\u5EAB\u5143\u4EF6"    },
          { "DISP_NAME_CLONE_CREATE_IASCOMP", "\u5EFA\u7ACB\u61C9\u7528\u7A0B\u5F0F\u4F3A\u670D\u5668 Oracle \u672C\u4F4D\u76EE\u9304\u7684\u8EDF\u9AD4\u7A0B\u5F0F\u5EAB\u5143\u4EF6"    }

          };

}
