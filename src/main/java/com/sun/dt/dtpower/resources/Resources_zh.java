/*
 * Supplies the localized user-interface text for dtpower as a ListResourceBundle, which
 * ResourceBundle.getBundle selects by the zh suffix in its class name. A caller passes an English
 * key and gets back the Unicode-escaped string paired with it in the contents table. The table
 * holds window titles, button and dialog labels, time units, scheme names and error messages,
 * grouped by the inline comments. The table is a static array built once when the class loads and
 * handed to the superclass whenever it asks for it.
 */
package com.sun.dt.dtpower.resources;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be written; the superclass turns the
 * pairs into its own lookup and answers getString and getObject from it. Since no constructor is
 * declared, the implicit public no-argument one lets getBundle create the class by reflection. A
 * key missing from this table is passed on to the parent bundle that getBundle chains in, and a
 * key that no bundle in the chain holds ends in MissingResourceException.
 */
public class
Resources_zh
extends ListResourceBundle
{
    /**
     * Returns the pairs as an array of two-element rows: element zero is the String key and
     * element one the value. ListResourceBundle calls this the first time it has to build its
     * lookup, so a row added to the table is found with no other change to this class.
     */
    public Object [][]
    getContents() 
    {
	// Hands back the one static array rather than a new copy, so every call returns the same
	// object.
	return contents;
    }

    /**
     * Lookups match keys exactly, so trailing spaces and colons are part of a key: "Error writing
     * " and "Error writing" would be different keys, and so are "and" and " and ". Keys must be
     * unique and non-null, because ListResourceBundle puts each row into a map, where a repeated
     * key keeps only the later value, and a null key or value makes loading fail with
     * NullPointerException. Values such as the one under "Unsaved edits Dialog" contain \n escapes
     * that split the message over several lines.
     */
    static final Object []  [] contents = {

// Dtpower title
    { "Dtpower Title",
      "\u7535\u6e90\u7ba1\u7406\u7a0b\u5e8f"},
// Autoshutdown action title
    { "Autoshutdown Title", 
      "\u7535\u6e90\u7ba1\u7406\u7a0b\u5e8f - \u81ea\u52a8\u5173\u673a"},
// Common Button Labels
    { "More Button",
      "\u8f83\u591a" },
    { "Less Button",
      "\u8f83\u5c11" },
    { "OK Button",
      "\u786e\u5b9a" },
    { "Cancel Button",
      "\u53d6\u6d88" },
    { "Help Button",
      "\u5e2e\u52a9" },
// Dialog Labels
    { "Device Idle Time Before Power Saving Starts:",
      "\u5728\u542f\u52a8\u8282\u80fd\u529f\u80fd\u524d\u7684\u8bbe\u5907\u7a7a\u95f2\u65f6\u95f4\uff1a" },
    { "Override Device Idle Time For:",
      "\u8986\u76d6\u8bbe\u5907\u7a7a\u95f2\u65f6\u95f4\uff1a" },
    { "Processors",
      "\u5904\u7406\u5668" },
    { "Displays",
      "\u663e\u793a\u5668" },
    { "Disks",
      "\u78c1\u76d8" },

    { "Quick Edit",
      "\u5feb\u901f\u7f16\u8f91" },
    { "Autoshutdown Enabled",
      "\u542f\u7528\u81ea\u52a8\u5173\u673a" },
    { "Edit Button",
      "\u7f16\u8f91 . . ." },
    { "Current Power Saving Scheme",
      "\u5f53\u524d\u8282\u80fd\u6a21\u5f0f" },
    { "Hour",
      "\u5c0f\u65f6" },
    { "Minute",
      "\u5206\u949f" },
    { "Second",
      "\u79d2" },

    { "Always On",
      "\u4e00\u76f4\u5f00\u7740" },

// Error Messages
    { "Missing or unreadable scheme directory: ",
	"\u7f3a\u5c11\u6216\u4e0d\u53ef\u8bfb\u7684\u6a21\u5f0f\u76ee\u5f55\uff1a" }, 
    { "Scheme link file missing.  Pleast contact system administrator.", 
	"\u6a21\u5f0f\u94fe\u63a5\u6587\u4ef6\u7f3a\u5931\u3002\u8bf7\u4e0e\u7cfb\u7edf\u7ba1\u7406\u5458\u8054\u7cfb\u3002" }, 
    { "current scheme is ", 
	"\u5f53\u524d\u6a21\u5f0f\u662f" }, 
    { "Unrecognized scheme.  Please contact system administrator.", 
	"\u4e0d\u53ef\u8bc6\u522b\u7684\u6a21\u5f0f\u3002\u8bf7\u4e0e\u7cfb\u7edf\u7ba1\u7406\u5458\u8054\u7cfb\u3002" }, 
    { "I/O error reading scheme directory or file.", 
	"\u8bfb\u53d6\u6a21\u5f0f\u76ee\u5f55\u6216\u6587\u4ef6\u7684 I/O \u9519\u8bef\u3002" },
 { "Unrecognized option ", 
	"\u4e0d\u53ef\u8bc6\u522b\u7684\u9009\u9879" }, 
    { "parse exception",
	"\u8bed\u6cd5\u5206\u6790\u5f02\u5e38" }, 
    { "Autoshutdown enabled between ", 
	"\u542f\u7528\u81ea\u52a8\u5173\u673a\u4e8e" }, 
    { " and ", 
	" \u548c " }, 
    { "Unsaved edits Dialog", 
	"\u60a8\u53ef\u80fd\u6709\u672a\u4fdd\u5b58\u7684\u7f16\u8f91\u3002\u5728\u4e3b\u5c4f\u5e55\u4e0a\n\u5355\u51fb \u201c\u786e\u5b9a\u201d \u4ee5\u4fdd\u5b58\u5b83\u4eec\u6216\u8005\n\u5355\u51fb\u201c\u53d6\u6d88\u201d\u9000\u51fa\u800c\u4e0d\u4fdd\u5b58\u3002" },
    { "Invalid format for duration", 
	"\u6301\u7eed\u65f6\u95f4\u7684\u683c\u5f0f\u65e0\u6548" },
    { "Error encountered changing power state.", 
	"\u66f4\u6539\u7535\u6e90\u72b6\u6001\u65f6\u51fa\u73b0\u7684\u9519\u8bef\u3002" },
    { "Error writing ", 
	"\u5199\u5165\u65f6\u51fa\u9519" },
    { "Error processing scheme file: ", 
	"\u5904\u7406\u6a21\u5f0f\u6587\u4ef6\u65f6\u51fa\u9519\uff1a" },
    { "Scheme Confirm Message", 
	"\u5f53\u524d\u7684\u7cfb\u7edf\u7535\u6e90\u7ba1\u7406\u8bbe\u7f6e\u4e0d\u540c\u4e8e\n\u4e0a\u4e00\u6b21\u9009\u5b9a\u7684\u7535\u6e90\u7ba1\u7406\u6a21\u5f0f\u3002\n\u60a8\u8981\u4fdd\u5b58\u5f53\u524d\u8bbe\u7f6e\u5417?\u5355\u51fb\u201c\u662f\u201d\u4fdd\u5b58\u5b83\u4eec,\n\u6216\u8005\u5355\u51fb\u201c\u5426\u201d\u4ecd\u4f7f\u7528\u4e0a\u4e00\u6b21\u9009\u5b9a\u7684\u6a21\u5f0f\u3002" },
    { "Scheme Override Confirmation", 
	"\u6a21\u5f0f\u8986\u76d6\u786e\u8ba4" },
    { "Autoshutdown Instructions", 
	"\u60a8\u53ef\u4ee5\u5b8c\u5168\u5173\u95ed\u8ba1\u7b97\u673a\uff0c\u5e76\u7a0d\u540e\u91cd\u65b0\u542f\u52a8\u3002\u60a8\u7684\u5168\u90e8\u5de5\u4f5c\u90fd\u4f1a\u88ab\u4fdd\u5b58\u3002" },
    { "Shut Down Computer If Idle Between:", 
	"\u5173\u95ed\u8ba1\u7b97\u673a,\u5982\u679c\u7a7a\u95f2\u65f6\u95f4\u4ecb\u4e8e\uff1a" },
    { "and" , 
	"\u548c" },
    { "Shutdown During This Interval If Idle For:", 
	"\u5173\u95ed\u8ba1\u7b97\u673a\uff0c\u5982\u679c\u5728\u6b64\u65f6\u95f4\u95f4\u9694\u7a7a\u95f2\u65f6\u95f4\u4e3a\uff1a" },
    { "Shutdown Criteria:", 
	"\u5173\u673a\u5224\u636e\uff1a" },
    { "Pre-Shutdown Idleness Requirement:", 
	"\u5173\u673a\u524d\u7a7a\u95f2\u65f6\u95f4\u8981\u6c42\uff1a" },
    { "Invalid format or value for End Time", 
	"\u7ed3\u675f\u65f6\u95f4\u7684\u683c\u5f0f\u6216\u503c\u65e0\u6548" },
    { "Restart at ", 
	"\u91cd\u65b0\u542f\u52a8\u65f6\u95f4" },
    { "Unsaved Autoshutdown Dialog", 
	"\u60a8\u53ef\u80fd\u6709\u672a\u4fdd\u5b58\u7684\u66f4\u6539\u3002\u5728\u201c\u81ea\u52a8\u5173\u673a\u201d\u5c4f\u5e55\u4e0a\u5355\u51fb \u201c\u786e\u5b9a\u201d \u6765\u4fdd\u5b58\u5b83\u4eec\uff0c\u6216\u8005\u5355\u51fb\u201c\u53d6\u6d88\u201d\u9000\u51fa\u800c\u4e0d\u4fdd\u5b58\u3002" },
    { "Invalid format or value for Start Time.", 
	"\u5f00\u59cb\u65f6\u95f4\u7684\u683c\u5f0f\u6216\u503c\u65e0\u6548\u3002" },
    { "Invalid format or value for End Time.", 
	"\u7ed3\u675f\u65f6\u95f4\u7684\u683c\u5f0f\u6216\u503c\u65e0\u6548\u3002" },
    { "Ex: ", 
	"\u4f8b\u5982: " },
    { "dtpower could not be started due to an internal error.", 
        "\u7531\u4e8e\u5185\u90e8\u9519\u8bef\uff0c\u65e0\u6cd5\u542f\u52a8\u7535\u6e90\u7ba1\u7406\u7a0b\u5e8f\u3002"},

// Scheme Names
    { "Save power on all devices",
      "\u5728\u5168\u90e8\u8bbe\u5907\u4e0a\u8282\u80fd"},
    { "Save power on displays only",
      "\u4ec5\u5728\u663e\u793a\u5668\u4e0a\u8282\u80fd"},
    { "No power saving",
      "\u6ca1\u6709\u8282\u80fd"},
    { "Save power as customized by user",
      "\u6309\u7528\u6237\u5b9a\u5236\u8fdb\u884c\u8282\u80fd"},
    { "Standard",
      "\u6807\u51c6"},
    { "Minimal",
      "\u6700\u5c0f"},
    { "Disabled",
      "\u505c\u7528"},
    { "*Customized*",
      "*\u5b9a\u5236\u7684*"},

// power management error messages
    { "Could not open DISPLAY.",
      "\u65e0\u6cd5\u6253\u5f00 DISPLAY\u3002"},
    { "Could not set DPMS timeouts.",
      "\u65e0\u6cd5\u8bbe\u7f6e DPMS \u8d85\u65f6\u3002"},
    { "Could not enable DPMS.",
      "\u65e0\u6cd5\u542f\u7528 DPMS\u3002"},
    { "Could not disable DPMS.",
      "\u65e0\u6cd5\u7981\u6b62 DPMS\u3002"},

    { "Could not open /etc/.cpr_config.",
      "\u65e0\u6cd5\u6253\u5f00 /etc/.cpr_config\u3002"},
    { "Could not build device list.",
      "\u65e0\u6cd5\u751f\u6210\u8bbe\u5907\u5217\u8868\u3002"},
    { "Could not open power management device (/dev/pm).",
      "\u65e0\u6cd5\u6253\u5f00\u7535\u6e90\u7ba1\u7406\u8bbe\u5907(/dev/pm)\u3002"},
    { "Could not get power management status from system.",
      "\u65e0\u6cd5\u4ece\u7cfb\u7edf\u4e2d\u5f97\u5230\u7535\u6e90\u7ba1\u7406\u72b6\u6001\u3002"},
// permission and help set file messages
    { "Unable to check power management permissions.",
	"\u65e0\u6cd5\u68c0\u67e5\u7535\u6e90\u7ba1\u7406\u8bb8\u53ef\u3002"},
    { "Could not find help set file: ",
	"\u627e\u4e0d\u5230\u5e2e\u52a9\u8bbe\u7f6e\u6587\u4ef6\uff1a"},
    { "Insufficient permission",
	"\u6743\u9650\u4e0d\u8db3\uff0c\u65e0\u6cd5\u66f4\u6539\u6b64\u8ba1\u7b97\u673a\u4e0a\u7684\u8bbe\u7f6e"}
    };

}
