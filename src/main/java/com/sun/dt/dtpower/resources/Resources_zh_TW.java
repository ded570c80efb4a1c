/*
 * Supplies the user-interface strings for dtpower under the zh_TW locale, as a ListResourceBundle
 * that ResourceBundle.getBundle finds through the zh_TW suffix in the class name. Its static
 * contents table pairs English lookup keys with Unicode-escaped values, in groups for titles,
 * buttons, dialog labels, error messages, scheme names and permission messages. The superclass
 * asks for the table through getContents and builds a map from it, which then answers every lookup
 * for this locale. For the same locale with no country, Resources_zh in this package plays the
 * same role and is the next bundle getBundle searches.
 */
package com.sun.dt.dtpower.resources;

import java.util.ListResourceBundle;

/**
 * Because the class name ends in _TW, getBundle places Resources_zh from this package above it as
 * its parent, so a lookup for a key not listed here is answered from that class instead of failing
 * at once. The implicit public no-argument constructor is the one getBundle calls when it loads
 * the class by reflection. Only when no bundle in the chain holds the key does a lookup throw
 * MissingResourceException.
 */
public class
Resources_zh_TW
extends ListResourceBundle
{
    /**
     * Exposes the table in the form ListResourceBundle expects, an array of rows, each with the
     * key at index zero and the value at index one. The superclass reads it once, when it first
     * needs its lookup, and keeps using the map it built from it.
     */
    public Object [][]
    getContents() 
    {
	// Returns the shared static array itself, so every call yields the same object instead of a
	// copy.
	return contents;
    }

    /**
     * Every key must be a non-null String and every value non-null; a null in any row makes
     * ListResourceBundle throw NullPointerException when it builds its map. Duplicate keys do not
     * raise an error, since the later row simply replaces the earlier one. Keys are matched
     * character for character, so "Invalid format or value for End Time" and the same words ending
     * in a period are two separate entries, and "current scheme is " keeps its trailing space.
     * Several dialog messages embed \n escapes, which break the text into lines wherever it is
     * shown.
     */
    static final Object []  [] contents = {

// Dtpower title
    { "Dtpower Title",
      "\u96FB\u6E90\u7BA1\u7406\u7A0B\u5F0F"},
// Autoshutdown action title
    { "Autoshutdown Title", 
      "\u96FB\u6E90\u7BA1\u7406\u7A0B\u5F0F - \u81EA\u52D5\u95DC\u6A5F"},
// Common Button Labels
    { "More Button",
      "\u66F4\u591A" },
    { "Less Button",
      "\u66F4\u5C11" },
    { "OK Button",
      "\u78BA\u5B9A" },
    { "Cancel Button",
      "\u53D6\u6D88" },
    { "Help Button",
      "\u8F14\u52A9\u8AAA\u660E" },
// Dialog Labels
    { "Device Idle Time Before Power Saving Starts:",
      "\u88DD\u7F6E\u5728\u7701\u96FB\u958B\u59CB\u524D\u7684\u9592\u7F6E\u6642\u9593\uFE30" },
    { "Override Device Idle Time For:",
      "\u7F6E\u63DB\u88DD\u7F6E\u9592\u7F6E\u6642\u9593\uFE30" },
    { "Processors",
      "\u8655\u7406\u5668" },
    { "Displays",
      "\u986F\u793A\u5668" },
    { "Disks",
      "\u78C1\u789F" },
    { "Quick Edit",
      "\u5FEB\u901F\u7DE8\u8F2F" },
    { "Autoshutdown Enabled",
      "\u81EA\u52D5\u95DC\u6A5F\u5DF2\u555F\u52D5" },
    { "Edit Button",
      "\u7DE8\u8F2F . . ." },
    { "Current Power Saving Scheme",
      "\u76EE\u524D\u7684\u7701\u96FB\u65B9\u6848" },
    { "Hour",
      "\u5C0F\u6642" },
    { "Minute",
      "\u5206\u9418" },
    { "Second",
      "\u79D2" },
    { "Always On",
      "\u6C38\u9060\u958B\u8457" },
// Error Messages
    { "Missing or unreadable scheme directory: ",
	"\u907A\u5931\u6216\u7121\u6CD5\u8B80\u53D6\u7684\u65B9\u6848\u76EE\u9304\uFE30" }, 
    { "Scheme link file missing.  Pleast contact system administrator.", 
	"\u65B9\u6848\u9023\u7D50\u6A94\u6848\u907A\u5931\u3002\u8ACB\u806F\u7D61\u7CFB\u7D71\u7BA1\u7406\u54E1\u3002" }, 
    { "current scheme is ", 
	"\u76EE\u524D\u7684\u65B9\u6848\u662F" }, 
    { "Unrecognized scheme.  Please contact system administrator.", 
	"\u7121\u6CD5\u8FA8\u8B58\u7684\u65B9\u6848\u3002\u8ACB\u806F\u7D61\u7CFB\u7D71\u7BA1\u7406\u54E1\u3002" }, 
    { "I/O error reading scheme directory or file.", 
	"\u8B80\u53D6\u65B9\u6848\u76EE\u9304\u6216\u6A94\u6848\u6642\u767C\u751F I/O \u932F\u8AA4\u3002" },
 { "Unrecognized option ", 
	"\u7121\u6CD5\u8FA8\u8B58\u7684\u9078\u9805" }, 
    { "parse exception",
	"\u5256\u6790\u7570\u5E38" }, 
    { "Autoshutdown enabled between ", 
	"\u5DF2\u555F\u52D5\u81EA\u52D5\u95DC\u6A5F\u4ECB\u65BC" }, 
    { " and ", 
	" \u548C " }, 
    { "Unsaved edits Dialog", 
	"\u60A8\u53EF\u80FD\u6709\u672A\u5132\u5B58\u7684\u7DE8\u8F2F\u5167\u5BB9\u3002\u8ACB\u6309\u4E00\u4E0B\u4E3B\u87A2\u5E55\n\u4E0A\u7684 [\u78BA\u5B9A] \u6309\u9215\u52A0\u4EE5\u5132\u5B58\uFF0C\n\u6216\u8005\u6309\u4E00\u4E0B [\u53D6\u6D88] \u4FBF\u53EF\u7D50\u675F\u800C\u4E0D\u5132\u5B58\u3002" },
    { "Invalid format for duration", 
	"\u6709\u6548\u671F\u7684\u683C\u5F0F\u7121\u6548" },
    { "Error encountered changing power state.", 
	"\u8B8A\u66F4\u96FB\u6E90\u72C0\u614B\u6642\u767C\u751F\u932F\u8AA4\u3002" },
    { "Error writing ", 
	"\u5BEB\u5165\u6642\u767C\u751F\u932F\u8AA4" },
    { "Error processing scheme file: ", 
	"\u8655\u7406\u65B9\u6848\u6A94\u6848\u6642\u767C\u751F\u932F\u8AA4\uFE30" },
    { "Scheme Confirm Message", 
	"\u7CFB\u7D71\u76EE\u524D\u7684\u96FB\u6E90\u7BA1\u7406\u8A2D\u5B9A\u8207\n\u4E0A\u4E00\u6B21\u9078\u53D6\u7684\u96FB\u6E90\u7BA1\u7406\u65B9\u6848\u4E0D\u540C\u3002\n\u60A8\u8981\u4FDD\u7559\u76EE\u524D\u7684\u8A2D\u5B9A\u55CE\uFF1F\u6309\u4E00\u4E0B [\u662F] \u53EF\u52A0\u4EE5\u4FDD\u7559\uFF0C\n\u6216\u6309\u4E00\u4E0B [\u5426] \u4EE5\u4F7F\u7528\u4E0A\u4E00\u6B21\u9078\u53D6\u7684\u65B9\u6848\u3002" },
    { "Scheme Override Confirmation", 
	"\u65B9\u6848\u7F6E\u63DB\u78BA\u8A8D" },
    { "Autoshutdown Instructions", 
	"\u60A8\u53EF\u4EE5\u5B8C\u5168\u95DC\u9589\u96FB\u8166\uFF0C\u7A0D\u5F8C\u518D\u91CD\u65B0\u555F\u52D5\u3002\u60A8\u6240\u6709\u7684\u4F5C\u696D\u90FD\u6703\u5132\u5B58\u8D77\u4F86\u3002" },
    { "Shut Down Computer If Idle Between:", 
	"\u8ACB\u95DC\u9589\u96FB\u8166\uFF0C\u5982\u679C\u9592\u7F6E\u6642\u9593\u4ECB\u65BC\uFE30" },
    { "and" , 
	"\u548C" },
    { "Shutdown During This Interval If Idle For:", 
	"\u8ACB\u5728\u9019\u6BB5\u9593\u9694\u671F\u9593\u95DC\u6A5F\uFF0C\u5982\u679C\u9592\u7F6E\u6642\u9593\u70BA\uFE30" },
    { "Shutdown Criteria:", 
	"\u95DC\u6A5F\u6E96\u5247\uFE30" },
    { "Pre-Shutdown Idleness Requirement:", 
	"\u9810\u5148\u95DC\u6A5F\u7684\u9592\u7F6E\u8981\u6C42\uFE30" },
    { "Invalid format or value for End Time", 
	"[\u7D50\u675F\u6642\u9593] \u7684\u683C\u5F0F\u6216\u503C\u7121\u6548" },
    { "Restart at ", 
	"\u91CD\u65B0\u555F\u52D5\u6642\u9593" },
    { "Unsaved Autoshutdown Dialog", 
	"\u60A8\u53EF\u80FD\u6709\u672A\u5132\u5B58\u7684\u8B8A\u66F4\u3002\u8ACB\u6309\u4E00\u4E0B [\u81EA\u52D5\u95DC\u6A5F] \u87A2\u5E55\u4E0A\u7684 [\u78BA\u5B9A] \u6309\u9215\u52A0\u4EE5\u5132\u5B58\uFF0C\u6216\u6309\u4E00\u4E0B [\u53D6\u6D88] \u4FBF\u53EF\u7D50\u675F\u800C\u4E0D\u5132\u5B58\u3002" },
    { "Invalid format or value for Start Time.", 
	"[\u958B\u59CB\u6642\u9593] \u7684\u683C\u5F0F\u6216\u503C\u7121\u6548\u3002" },
    { "Invalid format or value for End Time.", 
	"[\u7D50\u675F\u6642\u9593] \u7684\u683C\u5F0F\u6216\u503C\u7121\u6548\u3002" },
    { "Ex: ", 
	"\u7BC4\u4F8B: " },
    { "dtpower could not be started due to an internal error.", 
        "\u7531\u65BC\u5167\u90E8\u932F\u8AA4\uFF0C\u6240\u4EE5\u7121\u6CD5\u555F\u52D5\u300C\u96FB\u6E90\u7BA1\u7406\u7A0B\u5F0F\u300D\u3002"},

// Scheme Names
    { "Save power on all devices",
      "\u7BC0\u7701\u6240\u6709\u88DD\u7F6E\u7684\u96FB\u6E90"},
    { "Save power on displays only",
      "\u50C5\u7BC0\u7701\u986F\u793A\u5668\u7684\u96FB\u6E90"},
    { "No power saving",
      "\u4E0D\u7701\u96FB"},
    { "Save power as customized by user",
      "\u6309\u7167\u4F7F\u7528\u8005\u81EA\u8A02\u7684\u65B9\u5F0F\u7BC0\u7701\u96FB\u6E90"},
    { "Standard",
      "\u6A19\u6E96"},
    { "Minimal",
      "\u6700\u5C0F"},
    { "Disabled",
      "\u505C\u7528"},
    { "*Customized*",
      "*\u81EA\u8A02*"},

// power management error messages
    { "Could not open DISPLAY.",
      "\u7121\u6CD5\u958B\u555F DISPLAY\u3002"},
    { "Could not set DPMS timeouts.",
      "\u7121\u6CD5\u8A2D\u5B9A DPMS \u903E\u6642\u3002"},
    { "Could not enable DPMS.",
      "\u7121\u6CD5\u555F\u52D5 DPMS\u3002"},
    { "Could not disable DPMS.",
      "\u7121\u6CD5\u505C\u7528 DPMS\u3002"},

    { "Could not open /etc/.cpr_config.",
      "\u7121\u6CD5\u958B\u555F /etc/.cpr_config\u3002"},
    { "Could not build device list.",
      "\u7121\u6CD5\u5EFA\u7ACB\u88DD\u7F6E\u6E05\u55AE\u3002"},
    { "Could not open power management device (/dev/pm).",
      "\u7121\u6CD5\u958B\u555F\u96FB\u6E90\u7BA1\u7406\u88DD\u7F6E (/dev/pm)\u3002"},
    { "Could not get power management status from system.",
      "\u7121\u6CD5\u5F9E\u7CFB\u7D71\u53D6\u5F97\u96FB\u6E90\u7BA1\u7406\u7684\u72C0\u614B\u3002"},
// permission and help set file messages
    { "Unable to check power management permissions.",
	"\u7121\u6CD5\u6AA2\u67E5\u96FB\u6E90\u7BA1\u7406\u7684\u8A31\u53EF\u6B0A\u3002"},
    { "Could not find help set file: ",
	"\u627E\u4E0D\u5230\u8F14\u52A9\u8AAA\u660E\u8A2D\u5B9A\u6A94\uFE30"},
    { "Insufficient permission",
	"\u6B0A\u9650\u4E0D\u8DB3\uFF0C\u7121\u6CD5\u8B8A\u66F4\u6B64\u96FB\u8166\u7684\u8A2D\u5B9A"}
    };

}
