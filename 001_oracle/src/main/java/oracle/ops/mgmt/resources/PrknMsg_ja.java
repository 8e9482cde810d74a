/*
 * Supplies message text for numeric message keys through the standard Java resource bundle
 * mechanism; the _ja suffix is what lets ResourceBundle.getBundle pick this class for a Japanese
 * locale under the base name oracle.ops.mgmt.resources.PrknMsg. A single static table maps each
 * key string to a three-element String array holding the message, its cause and its action.
 * ListResourceBundle reads that table through getContents on the first lookup and answers later
 * lookups from its own map, so the table is the only state and no setup call is needed. A lookup
 * for a key absent from this table goes to the parent bundle, if getBundle set one.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

/**
 * Every value in this bundle is a String[] rather than a String, so callers must read entries with
 * getStringArray or getObject. Calling getString on any key here throws ClassCastException,
 * because ResourceBundle casts the stored value to String.
 */
public class PrknMsg_ja extends ListResourceBundle implements PrknMsgID
{
    /**
     * ListResourceBundle calls this lazily, once per bundle instance, on the first lookup or key
     * enumeration, and copies each key and value into an internal map. A null key or value in the
     * table would make that load throw NullPointerException.
     */
    public Object[][] getContents()
    {
        // Returns the static table itself rather than a copy, so every instance of this bundle
        // reads the same rows.
        return contents;
    }

    /**
     * Each row pairs a key string with a String[] of three elements: message pattern, cause line
     * and action line. Keys 1001 to 1030 hold only the bare "*Cause:" and "*Action:" labels, and
     * 1031 to 1048 add English text after them, except 1042, whose action stays bare. Braced
     * indices mark arguments: 1015 uses {0} through {3} and needs four, while 1031 needs none.
     * Trailing commas, as in 1035, are legal initializer syntax and add no fourth element. In row
     * 99999, the second and third elements lack those label prefixes.
     */
    private static final Object[][] contents = 
    {
        { "1001",
          new String[]
          {
            "Groupname\u306f12\u6587\u5b57\u3092\u8d85\u3048\u308b\u3053\u3068\u304c\u3067\u304d\u307e\u305b\u3093",
            "*Cause:", "*Action:"
          }
        },
        { "1002",
          new String[]
          {
            "\u30af\u30e9\u30b9\u30bf\u30a6\u30a7\u30a2\u3067\u306f\u767b\u9332\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f",
            "*Cause:", "*Action:"
          }
        },
        { "1003",
          new String[]
          {
            "\u30af\u30e9\u30b9\u30bf\u30a6\u30a7\u30a2\u3067\u306f\u521d\u671f\u5316\u3067\u304d\u307e\u305b\u3093",
            "*Cause:", "*Action:"
          }
        },
        { "1004",
          new String[]
          {
            "\u30e1\u30e2\u30ea\u30fc\u306e\u5272\u5f53\u3066\u304c\u3067\u304d\u307e\u305b\u3093",
            "*Cause:", "*Action:"
          }
        },
        { "1005",
          new String[]
          {
            "\u30d7\u30e9\u30a4\u30d9\u30fc\u30c8\u307e\u305f\u306f\u30d1\u30d6\u30ea\u30c3\u30af\u30fb\u30e1\u30f3\u30d0\u30fc\u306e\u30c7\u30fc\u30bf\u304c\u5927\u304d\u3059\u304e\u307e\u3059",
            "*Cause:", "*Action:"
          }
        },
        { "1006",
          new String[]
          {
            "\u30af\u30e9\u30b9\u30bf\u30a6\u30a7\u30a2\u30fb\u30ec\u30a4\u30e4\u30fc\u304b\u3089\u306e\u30a8\u30e9\u30fc",
            "*Cause:", "*Action:"
          }
        },
        { "1007",
          new String[]
          {
            "\u30aa\u30da\u30ec\u30fc\u30c6\u30a3\u30f3\u30b0\u30fb\u30b7\u30b9\u30c6\u30e0\u30fb\u30ec\u30a4\u30e4\u30fc\u304b\u3089\u306e\u30a8\u30e9\u30fc",
            "*Cause:", "*Action:"
          }
        },
        { "1008",
          new String[]
          {
            "\u5171\u6709\u30e9\u30a4\u30d6\u30e9\u30ea\"{0}\"\n  \u307e\u305f\u306f\u4f9d\u5b58\u30e9\u30a4\u30d6\u30e9\u30ea\u3092\u6b21\u304b\u3089\u30ed\u30fc\u30c9\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\n  {1}=\"{2}\"\n  [{3}]",
            "*Cause:", "*Action:"
          }
        },
        { "1009",
          new String[]
          {
            "\u30b7\u30b9\u30c6\u30e0\u56fa\u6709\u306e\u5185\u90e8\u30a8\u30e9\u30fc",
             "*Cause:", "*Action:"
          }
        },
        { "1010",
           new String[]
           {
             "\u30b7\u30b9\u30c6\u30e0\u304c\u30af\u30e9\u30b9\u30bf\u3068\u3057\u3066\u6b63\u3057\u304f\u69cb\u6210\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002",
             "*Cause:", "*Action:"
           }
        },
        { "1011",
           new String[]
           {
             "\u30ce\u30fc\u30c9\"{2}\"\u3001{3}\u306e\u30ec\u30b8\u30b9\u30c8\u30ea\u30fb\u30ad\u30fc\"{1}\"\u306e\u4e0b\u306e\"{0}\"\u306b\u5bfe\u3059\u308b\u5024\u306e\u53d6\u5f97\u306b\u5931\u6557\u3057\u307e\u3057\u305f",
             "*Cause:", "*Action:"
           }
        },
        { "1012",
           new String[]
           {
             "\"{0}\" API\u306f\"{1}\"\u30d7\u30e9\u30c3\u30c8\u30d5\u30a9\u30fc\u30e0\u3067\u306f\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u3066\u3044\u307e\u305b\u3093",
             "*Cause:", "*Action:"
           }
        },
        { "1013",
           new String[]
           {
             "\"{0}\"\u306e\u691c\u7d22\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002\"{1}\"\u74b0\u5883\u5909\u6570\u3092{2}\u306e\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u30fb\u30d1\u30b9\u306b\u8a2d\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044",
             "*Cause:", "*Action:"
           }
        },
        { "1014",
           new String[]
           {
             "\u30ce\u30fc\u30c9\"{0}\"\u3067\u30ea\u30e2\u30fc\u30c8\u30fb\u30b3\u30de\u30f3\u30c9\"{1}\"\u306e\u5b9f\u884c\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002",
             "*Cause:", "*Action:"
           }
        },
        { "1015",
           new String[]
           {
             "\u30ce\u30fc\u30c9\"{2}\"\u306e\u5b9b\u5148\"{1}\"\u3078\u306e\u3001\u30d5\u30a1\u30a4\u30eb\"{0}\"\u306e\u30b3\u30d4\u30fc\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002\u30a8\u30e9\u30fc: \"{3}\"\u3002",
             "*Cause:", "*Action:"
           }
        },
        { "1016",
           new String[]
           {
             "\u30ce\u30fc\u30c9\"{1}\"\u3067\u306e\u30b5\u30fc\u30d3\u30b9\"{0}\"\u306e\u4f5c\u6210\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002\u30a8\u30e9\u30fc: \"{2}\"\u3002",
             "*Cause:", "*Action:"
           }
        },
        { "1017",
           new String[]
           {
             "\u30ce\u30fc\u30c9\"{1}\"\u3067\u306e\u30b5\u30fc\u30d3\u30b9\"{0}\"\u306e\u958b\u59cb\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002\u30a8\u30e9\u30fc: \"{2}\"\u3002",
             "*Cause:", "*Action:"
           }
        },
        { "1018",
           new String[]
           {
             "\"{0}\" API\u306f\u30ed\u30fc\u30ab\u30eb\u30fb\u30ce\u30fc\u30c9\u3067\u306f\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u3066\u3044\u307e\u305b\u3093",
             "*Cause:", "*Action:"
           }
        },
        { "1019",
           new String[]
           {
             "\u30ce\u30fc\u30c9\"{1}\"\u3067\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\"{0}\"\u306e\u4f5c\u6210\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002\u30a8\u30e9\u30fc: \"{2}\"\u3002",
             "*Cause:", "*Action:"
           }
        },
        { "1020",
           new String[]
           {
             "\u30e9\u30a4\u30d6\u30e9\u30ea\"{0}\"\u30d0\u30fc\u30b8\u30e7\u30f3\"{1}\"\u304c\u4e88\u60f3\u3055\u308c\u305f\u30d0\u30fc\u30b8\u30e7\u30f3\"{2}\"\u3068\u4e00\u81f4\u3057\u307e\u305b\u3093",
             "*Cause:", "*Action:"
           }
        },
        { "1021",
           new String[]
           {
             "\u30ce\u30fc\u30c9\"{1}\"\u3067\u524a\u9664\u3059\u308b\u30b5\u30fc\u30d3\u30b9\"{0}\"\u306e\u30de\u30fc\u30af\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002\u30a8\u30e9\u30fc: \"{2}\"\u3002",
             "*Cause:", "*Action:"
           }
        },
        {  "1022",
           new String[]
           {
             "\u30ce\u30fc\u30c9\"{1}\"\u3067\u306e\u30b5\u30fc\u30d3\u30b9\"{0}\"\u306e\u4f9d\u5b58\u6027\u306e\u53d6\u5f97\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002\u30a8\u30e9\u30fc: \"{2}\"\u3002 ",
             "*Cause:", "*Action:"
           }
        },
        {  "1023",
           new String[]
           {
             "\u4f9d\u5b58\u6027\u30ea\u30b9\u30c8\"{0}\"\u3067\u6307\u5b9a\u3055\u308c\u305f\u4f9d\u5b58\u6027\u306e\u4e00\u90e8\u304c\u30ce\u30fc\u30c9\"{2}\"\u306e\u30b5\u30fc\u30d3\u30b9\"{1}\"\u306b\u4f9d\u5b58\u3057\u3066\u3044\u307e\u305b\u3093\u3002",
             "*Cause:", "*Action:"
           }
        },
        { "1024",
           new String[]
           {   "\u6b21\u306e\u5834\u6240\"{1}\"\u3067\u30d5\u30a1\u30a4\u30eb\"{0}\"\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3067\u3057\u305f\u3002",
               "*Cause:", "*Action:"
          }
        },
        { "1025",
           new String[]
           {   "\u30d5\u30a1\u30a4\u30eb\"{0}\"\u306f\u30ce\u30fc\u30c9\"{1}\"\u306b\u5b58\u5728\u3057\u307e\u305b\u3093",
               "*Cause:", "*Action:"
          }
        },
        { "1026",
           new String[]
           {
            "\u4e0d\u660e\u30db\u30b9\u30c8\"{0}\", {1}\u306eIP\u30a2\u30c9\u30ec\u30b9\u306e\u53d6\u5f97\u306b\u5931\u6557\u3057\u307e\u3057\u305f",
             "*Cause:", "*Action:"
           }
        },
        { "1027",
           new String[]
           {
            "\u8a8d\u8b58\u3067\u304d\u306a\u3044\u30e9\u30a4\u30d6\u30e9\u30ea\"{0}\"\u3092\u30ed\u30fc\u30c9\u3067\u304d\u307e\u305b\u3093",
             "*Cause:", "*Action:"
           }
        },
        { "1028",
           new String[]
           {
              "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30ea\u30ea\u30fc\u30b9\u30fb\u30d0\u30fc\u30b8\u30e7\u30f3\u306e\u53d6\u5f97\u306b\u5931\u6557\u3057\u307e\u3057\u305f",
              "*Cause:", "*Action:"
           }
        },
        { "1029",
           new String[]
           {
           "\t-upgrade -dbname <database> -orahome <oracle_home_path> \u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u69cb\u6210\u3092Oracle Database 10.2\u306b\u30a2\u30c3\u30d7\u30b0\u30ec\u30fc\u30c9",
             "*Cause:", "*Action:"
           }
        },
        { "1030",
           new String[]
           {
           "\t-downgrade -dbname <database> -orahome <oracle_home_path> -version <versionstring> \u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u69cb\u6210\u3092versionstring\u306e\u5024\u306b\u57fa\u3065\u3044\u3066Oracle Database 10.0\u307e\u305f\u306f9.2\u306b\u30c0\u30a6\u30f3\u30b0\u30ec\u30fc\u30c9",
             "*Cause:", "*Action:"
           }
        },
        { "1031",
           new String[]
           {
             "\u30ed\u30fc\u30ab\u30eb\u30fb\u30db\u30b9\u30c8\u540d\u306e\u53d6\u5f97\u306b\u5931\u6557\u3057\u307e\u3057\u305f",
             "*Cause: An attempt to retrieve the local host name using Java " +
             "network functions failed.",
             "*Action: Ensure that the 'localhost' entry exists in" +
             " the hosts configuration file."
           }
        },
        { "1032",
           new String[]
           {
             "\u30e6\u30fc\u30b6\u30fc\u306e\u7aef\u672b\u30bb\u30c3\u30b7\u30e7\u30f3\u304b\u3089\u5165\u529b\u3092\u8aad\u53d6\u308a\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002",
             "*Cause: An attempt to read input from the standard input failed.", 
             "*Action: Use an operating system command line to run the proper command."
            }
        },
        { "1033",
           new String[]
           {
             "\u6b21\u306e\u30ce\u30fc\u30c9\u306f\u3001\u30d5\u30a1\u30a4\u30eb\u30b7\u30b9\u30c6\u30e0\u30fb\u30d1\u30b9\"{0}\"\u3092\u30ce\u30fc\u30c9{1}\u3068\u5171\u6709\u3057\u3066\u3044\u307e\u305b\u3093: {2}",
             "*Cause: A subset of the nodes provided shared the given filesystem path" +
             " with the local node.",
             "*Action: Mount the NFS filesystem on the node(s) that do not share" +
             " the filesystem path."
           }
        },
        { "1034",
          new String[]
           {
             "\u30db\u30b9\u30c8\"{0}\"\u306eIP\u30a2\u30c9\u30ec\u30b9\u306e\u53d6\u5f97\u306b\u5931\u6557\u3057\u307e\u3057\u305f",
             "*Cause: An attempt to retrieve IP address for the host" + 
             " specified failed.",
             "*Action: Run ''nslookup'' on the host name" + 
             " and make sure the name is resolved or add the host" +
             " name to OS hosts file."
           }
        },

        { "1035",
           new String[]
           {
             "\u30db\u30b9\u30c8\"{0}\"\u306b\u30a2\u30af\u30bb\u30b9\u3067\u304d\u307e\u305b\u3093",
             "*Cause: An attempt to reach the specified host via IP failed.",
             "*Action: Make sure that the host is up and there are no firewalls" +
             " blocking connectivity between local node and remote host.",
           }
        },
        { "1036",
           new String[]
           {
             "Windows\u306e\u30ec\u30b8\u30b9\u30c8\u30ea\u30fb\u30ad\u30fc\"{0}\"\u304c\u30ce\u30fc\u30c9\"{1}\"\u306b\u898b\u3064\u304b\u308a\u307e\u305b\u3093",
             "*Cause: Could not find the specified Windows registry key on" +
             " the identified node.",
             "*Action: Contact Oracle Support Services.",
           }
        },
        { "1037",
          new String[]
           {
            "\u30ce\u30fc\u30c9{0}\u3067\u306e\u4e88\u671f\u3057\u306a\u3044\u30b3\u30de\u30f3\u30c9\u51fa\u529b\u3067\u3059: \"{1}\"",
            "*Cause: A remotely-executed command produced output when none was expected.",
            "*Action: Ensure that ssh or rsh is configured properly on the target node." +
            " If it is, contact Oracle Support Services for assistance.",
          }
        },
        { "1038",
          new String[]
           {
            "\u30ce\u30fc\u30c9\"{1}\"\u3067\u5b9f\u884c\u3055\u308c\u308b\u30b3\u30de\u30f3\u30c9\"{0}\"\u3067\u4e88\u671f\u3057\u306a\u3044\u51fa\u529b\u304c\u767a\u751f\u3057\u307e\u3057\u305f: \"{2}\"",
            "*Cause: A remote-shell command produced an output when none was expected.",
            "*Action: Ensure that ssh or rsh is configured properly on the specified nodes." +
            " If it is, contact Oracle Support Services for assistance.",
          }
        },
        { "1039",
           new String[]
           {
             "\u30ce\u30fc\u30c9\"{1}\"\u3067\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\"{0}\"\u306e\u4f5c\u6210\u306b\u5931\u6557\u3057\u307e\u3057\u305f",
             "*Cause: The specified directory could not be created on the specified node.",
             "*Action: Ensure that the user is an administrator on the specified node," +
             "\n         that the specified drive has default share configured on it, and" +
             "\n         that there is enough space in the specified location. Look at" +
             "\n         accompanying error messages and respond accordingly."
           }
        },
        { "1040",
           new String[]
           {
             "\u30ce\u30fc\u30c9\"{1}\"\u3067\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\"{0}\"\u306e\u524a\u9664\u306b\u5931\u6557\u3057\u307e\u3057\u305f",
             "*Cause: The specified directory could not be removed on the specified node.",
             "*Action: Ensure that the user is an administrator on the specified node," +
             "\n         that the specified drive has default share configured on it. Look" +
             "\n         at accompanying error messages and respond accordingly."
           }
        },
        { "1041",
           new String[]
           {
             "\u73fe\u5728\u306eWindows\u30e6\u30fc\u30b6\u30fc\u540d\u306e\u53d6\u5f97\u306b\u5931\u6557\u3057\u307e\u3057\u305f: {0}",
             "*Cause: An attempt to retrieve the current Windows user name failed" +
             " with the error cited in the message.",
             "*Action: Ensure that the Windows Domain Server is reachable; log in to" + 
             " the OS as a domain user.",
           }
        },
        { "1042",
           new String[]
           {
             "\u30ea\u30e2\u30fc\u30c8\u30fb\u30ce\u30fc\u30c9\u3067\u5171\u6709\u6027\u30c1\u30a7\u30c3\u30af\u306e\u5b9f\u884c\u306b\u5931\u6557\u3057\u307e\u3057\u305f",
             "*Cause: An attempt to perform sharedness check on given path failed" +
             " to execute on remote nodes.",
             "*Action:",
           }
        },
        { "1043",
           new String[]
           {
            "\u30db\u30b9\u30c8\"{0}\"\u306e\u4e0d\u660e\u306a\u30db\u30b9\u30c8\u4f8b\u5916\u3067\u3059",
             "*Cause: An invalid IP address or unresolvable host name was specified.",
             "*Action: If an IP address is specified, then ensure that it is of\n         legal length and format, and retry the operation.\n         If a host name is specified, then ensure that the host name\n         resolves to an IP address, and retry the operation."
           }
        },
        { "1044",
           new String[]
           {
            "DLL {0}\u306e\u30a2\u30f3\u30ed\u30fc\u30c9\u306b\u5931\u6557\u3057\u307e\u3057\u305f\n{1}",
             "*Cause: An attempt to unload the indicated DLL failed. The accompanying\n" + 
             "         error message describes the reason for the failure.",
             "*Action: Examine the accompanying error messages, correct issues\n"+
             "         raised and retry the operation."
          }
        },
        { "1045",
          new String[]
          {
          "\u30b3\u30f3\u30dd\u30b8\u30c3\u30c8\u30fb\u30ea\u30ea\u30fc\u30b9\u30fb\u30d0\u30fc\u30b8\u30e7\u30f3\u306e\u53d6\u5f97\u306b\u5931\u6557\u3057\u307e\u3057\u305f",
          "*Cause: An attempt to retrieve the composite release version failed.\n"+
          "         The accompanying messages provide detailed failure information.",
          "*Action: Examine the accompanying messages, resolve the issues identified,\n"+
          "         and then retry the operation."
          }
        },
        { "1046",
          new String[]
          {
            "\u6307\u5b9a\u3057\u305f\u30d1\u30b9\"{0}\"\u306f\u30d5\u30a1\u30a4\u30eb\u3067\u3059\u3002",
            "*Cause: Failed to check whether a directory was writable because the\n"+ 
            "         specified directory name already existed as a file.",
            "*Action: Use a valid directory and retry the operation."
          }
        },
        { "1047",
          new String[]
          {
            "Windows\u4f4e\u6a29\u9650\u30e6\u30fc\u30b6\u30fc\u306e\u53d6\u5f97\u306b\u5931\u6557\u3057\u307e\u3057\u305f \n{0}",
            "*Cause: An attempt to retrieve the windows low privileged user failed.\n"+
            "         The accompanying error messages describe the reasons for the\n"+
            "         failure.",
            "*Action: Examine the accompanying error messages, correct the issues\n"+
            "         raised, and retry the operation."
          }
        },
        { "1048",
          new String[]
          {
            "Oracle\u30db\u30fc\u30e0{0}\u306eWindows\u4f4e\u6a29\u9650\u30e6\u30fc\u30b6\u30fc\u306e\u53d6\u5f97\u306b\u5931\u6557\u3057\u307e\u3057\u305f \n{1}",
            "*Cause: An attempt to retrieve the windows low privileged user failed.\n"+
            "         The accompanying error messages describe the reasons for the\n"+
            "         failure.",
            "*Action: Examine the accompanying error messages, correct the issues\n"+
            "         raised, and retry the operation."
          }
        },
        { "99999",
          new String[]
          {
           "\u30c0\u30df\u30fc\u30fb\u30e1\u30c3\u30bb\u30fc\u30b8", "\u539f\u56e0", "\u51e6\u7f6e"
          }
        }

    } ;
}
