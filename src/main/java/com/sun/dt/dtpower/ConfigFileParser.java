package com.sun.dt.dtpower;

import java.io.CharArrayReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.LineNumberReader;
import java.io.StreamTokenizer;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;
import java.util.Vector;

class ConfigFileParser implements PowerManagementBehaviors {

        static final int SYSTEM_THRESHOLD             = 0;
        static final int CLASS_THRESHOLD              = 1;
        static final int DEVICE_THRESHOLDS            = 2;
        static final int AUTOSHUTDOWN                 = 3;
        static final int STATEFILE                    = 4;
        static final int AUTOPM                       = 5;
        static final int DEVICE_NAME                  = 6;
        static final int DEVICE_DEPENDENCY            = 7;
        static final int DEVICE_DEPENDENCY_PROPERTY   = 8;
        static final int COMMENT                      = 9;
        static final int UNKNOWN                      = 10;
        static final int DESCRIPTION                  = 11;

        static final int EOF                          = 63;

        // Searches through a tokenized input line to see if it matches
        // one of the "pre-digested" commands from the power.conf file.
        // In order to use this scheme, it is necessary to separate and
        // tokenize the command on whitespace. Hence, this scheme will
        // not work for device name entries.
        private class CommandFinder {
                private class CommandDescriptor {
                        String cmdName;
                        int cmdNumber;

                        CommandDescriptor(String cmdName, int cmdNumber) {
                                this.cmdName = cmdName;
                                this.cmdNumber = cmdNumber;
                        }
                }
                /**
                 * The size must match the number of entries set in the constructor. An unfilled
                 * slot would make getCommandNumber throw a NullPointerException.
                 */
                CommandDescriptor descriptors[] =
                        new CommandDescriptor[11];
                CommandFinder() {
                        descriptors[0] = new CommandDescriptor(
                                "description", DESCRIPTION);
                        descriptors[1] = new CommandDescriptor(
                                "class-threshold", CLASS_THRESHOLD);
                        descriptors[2] = new CommandDescriptor(
                                "device-thresholds", DEVICE_THRESHOLDS);
                        descriptors[3] = new CommandDescriptor(
                                "#", COMMENT);
                        descriptors[4] = new CommandDescriptor(
                                "system-threshold", SYSTEM_THRESHOLD);
                        descriptors[5] = new CommandDescriptor(
                                "autopm", AUTOPM);
                        descriptors[6] = new CommandDescriptor(
                                "statefile", STATEFILE);
                        descriptors[7] = new CommandDescriptor(
                                "autoshutdown", AUTOSHUTDOWN);
                        descriptors[8] = new CommandDescriptor(
                                "/", DEVICE_NAME);
                        descriptors[9] = new CommandDescriptor(
                                "device-dependency", DEVICE_DEPENDENCY);
                        descriptors[10] = new CommandDescriptor(
                                "device-dependency-property",
                                DEVICE_DEPENDENCY_PROPERTY);
                }
                int getCommandNumber(String cmdName) {
                        int i;
                        for (i = 0; i < descriptors.length; i++) {
                                // A linear scan that compares exact strings, so
                                // "device-dependency" and "device-dependency-property" do not
                                // clash. Any name not in the table maps to UNKNOWN.
                                if (descriptors[i].cmdName.equals(cmdName))
                                        break;
                        }
                        if (i >= descriptors.length)
                                return UNKNOWN;
                        else
                                return descriptors[i].cmdNumber;
                }
        }


        /**
         * Made through a throwaway outer instance because CommandFinder is a non-static inner
         * class. All parsers share this one table.
         */
        static CommandFinder finder = new ConfigFileParser().new CommandFinder();

        static final String MONITORS_CLASS = "monitors";
        static final String DRIVES_CLASS   = "drives";

        static char whiteSpaceChars[] = {' ', '\t'};
        static String whiteSpace = new String(whiteSpaceChars);
        /**
         * Seconds per unit, indexed by the position of the unit letter in "smh". The fourth entry
         * is never selected by either parser, because indexOf on "smh" returns at most 2.
         */
        static int unitMultipliers[] = { 1, 60, 60 * 60, 1 };

        LineNumberReader rdr;
        int lineNumber = 0;

        private int threshold;
        private boolean enabled1;
        private boolean enabled2;
        private int time1;  // start time of shutdown window
        private int time2;  // end time of shutdown window
        private Device device;
        private String string;
        private String theLine;
        private int behavior;
        private int cursor;

        // Zero arg constructor to support usage in CommandFinder

        ConfigFileParser() {
        }

        // Open given path name
        ConfigFileParser(String path) throws IOException {
                rdr = new LineNumberReader(new FileReader(path));
        }

        // getXXX methods
        // these methods return data parsed from power.conf
        // which is called "inner data"

        int getBehavior() {
                return behavior;
        }

        Device getDevice() {
                return device;
        }

        String getLine() {
                return theLine;
        }

        String getString() {
                return string;
        }

        int getThreshold() {
                return threshold;
        }

        int getTime1() {
                return time1;
        }

        int getTime2() {
                return time2;
        }

        // Returns pre-digested command from input stream
        // This method should not be used to read device name
        // entries

        int identifyNext() throws IOException, StringIndexOutOfBoundsException {
                String cmd = null;

                theLine = rdr.readLine();

                // if theLine is null, we already hit EOF

                if (theLine == null) {
                        // The reader is closed on EOF, so further calls on this parser would fail.
                        rdr.close();
                        return EOF;
                }

                lineNumber = rdr.getLineNumber();

                // check for blank line
                if (theLine.length() != 0) {
                        // check for comment
                        if (theLine.charAt(0) != '#') {
                                // A leading '/' is matched before tokenizing. The rest of a
                                // device-name line is never split on whitespace.
                                if (theLine.charAt(0) == '/') {
                                        cmd = "/";
                                } else {
                                        // tokenize string
                                        StringTokenizer tok
                                            = new StringTokenizer(theLine, whiteSpace);

                                        try {
                                                cmd = tok.nextToken();
                                        } catch (NoSuchElementException e) {
                                                // A line with only spaces or tabs has no token. This
                                                // is reported as StringIndexOutOfBoundsException,
                                                // the same type the parse methods throw.
                                                throw new StringIndexOutOfBoundsException();
                                        }
                                }
                        } else {
                                cmd = "#"; // trigger for pre-digested lookup
                        }
                } else {
                        // Blank lines are treated as comments, so callers see COMMENT rather than
                        // UNKNOWN.
                        cmd = "#"; // trigger for pre-digested lookup
                }

                // out of the command string, and return our enumeration

                return finder.getCommandNumber(cmd);
        }

        boolean isEnabled1() {
                return enabled1;
        }

        boolean isEnabled2() {
                return enabled2;
        }

        // The usual main() method is provided to allow
        // unit testing of methods in this class

        public static void main(String[] args) {
                ConfigFileParser cfp = new ConfigFileParser();
                if (args.length == 0) {
                        System.out.println(
                                "Usage: ConfigFileParser <power.conf line>");
                        System.exit(1);
                }
                int result = cfp.parseDevThresholds(args[0]);
                System.out.println("ConfigFileParser: result = "
                                   + result);
                System.out.println(cfp.getDevice());
        }

        // Parses an autopm line
        // returns: parsed command as enumerated value
        // invariants: sets the behavior and enable1
        //             fields of the inner data

        int parseAutopm(String line) {
                final String errorMsg = "invalid syntax";
                StreamTokenizer st = new StreamTokenizer(
                                new CharArrayReader(line.toCharArray()));

                try {
                        st.nextToken(); // get past command name

                        // get disposition
                        if (st.nextToken() != StreamTokenizer.TT_WORD)
                                throw new StringIndexOutOfBoundsException(errorMsg);
                        // Only the first word after the command is checked. Trailing tokens are
                        // ignored.
                        if (st.sval.compareTo("enable") == 0) {
                                behavior = 8;
                                enabled1 = true;
                        } else if (st.sval.compareTo("disable") == 0) {
                                behavior = 7;
                                enabled1 = false;
                        } else if (st.sval.compareTo("default") == 0) {
                                behavior = 5;
                                enabled1 = false;
                        } else if (st.sval.compareTo("unconfigured") == 0) {
                                behavior = 6;
                                enabled1 = false;
                        } else
                                throw new StringIndexOutOfBoundsException(errorMsg);

                        // check for extra tokens here???
                } catch (IOException e) {
                        throw new StringIndexOutOfBoundsException(errorMsg);
                }
                return AUTOPM;
        }

        // Parses an autoshutdown line
        // returns: parsed command as enumerated value
        // invariants: sets behavior and enable1 fields
        //             of inner data

        int parseAutoshutdown(String line)
                throws StringIndexOutOfBoundsException {
                char[] chars = line.toCharArray();
                int tokType = 0;

                StreamTokenizer st =
                        new StreamTokenizer(new CharArrayReader(chars));
                // With '-' made ordinary, a window such as "9:00 17:00" stays as separate number
                // tokens, and a '-' cannot turn into a negative number.
                st.ordinaryChar('-');

                StringIndexOutOfBoundsException e
                        = new StringIndexOutOfBoundsException();

                try {
                        int idleTime;
                        int startHour;
                        int endHour;
                        int startMinute;
                        int endMinute;

                        st.nextToken(); // get next token
                        if (st.nextToken() != StreamTokenizer.TT_NUMBER)
                                throw e;
                        // st.nval is a double, so a fractional value such as 1.5 is truncated to
                        // 1.
                        idleTime = (int) st.nval;
                        if (st.nextToken() != StreamTokenizer.TT_NUMBER)
                                throw e;
                        startHour = (int) st.nval;
                        if (st.nextToken() != ':')
                                throw e;
                        if (st.nextToken() != StreamTokenizer.TT_NUMBER)
                                throw e;
                        startMinute = (int) st.nval;
                        if (st.nextToken() != StreamTokenizer.TT_NUMBER)
                                throw e;
                        endHour = (int) st.nval;
                        if (st.nextToken() != ':')
                                throw e;
                        if (st.nextToken() != StreamTokenizer.TT_NUMBER)
                                throw e;
                        endMinute = (int) st.nval;
                        if (st.nextToken() != StreamTokenizer.TT_WORD)
                                throw e;
                        String shutdownPrefString = st.sval;
                        if (shutdownPrefString.compareTo("default") == 0) {
                                behavior
                                        = 0;
                        } else if (shutdownPrefString.compareTo("shutdown") == 0) {
                                behavior
                                        = 1;
                        } else if (shutdownPrefString.compareTo("autowakeup") == 0) {
                                behavior
                                        = 2;
                        } else if (shutdownPrefString.compareTo("noshutdown") == 0) {
                                behavior
                                        = 3;
                        } else if (shutdownPrefString.compareTo("unconfigured") == 0) {
                                behavior
                                        = 4;
                        } else {
                                throw e;
                        }

                        // invariants

                        time1 = startHour * 60 + startMinute;
                        time2 = endHour * 60 + endMinute;
                        // The idle time is stored unscaled, with no unit multiplier, unlike the
                        // threshold lines.
                        threshold = idleTime;
                        // enabled for "shutdown" and "autowakeup"
                        enabled1 = ( behavior == 1
                                || behavior == 2 );
                        // enabled2 holds only for autowakeup. enabled1 covers both shutdown and
                        // autowakeup.
                        enabled2 = behavior == 2;
                } catch (IOException e1) {
                        throw e;
                }
                return AUTOSHUTDOWN;
        }

        // Parses a class-threshold line
        // returns: parsed command as enumerated value
        // invariants: sets string and threshold fields
        //             of inner data

        int parseClassThreshold(String line)
                throws StringIndexOutOfBoundsException {
                StringTokenizer stok = new StringTokenizer(line);
                // Skips the command word. The class name must be the second token.
                stok.nextToken();
                if (!stok.hasMoreTokens())
                        throw new StringIndexOutOfBoundsException(
                                "invalid syntax");
                String token = stok.nextToken();
                if (token.equals(MONITORS_CLASS) || token.equals(DRIVES_CLASS)) {
                        string = token;
                } else {
                        throw new StringIndexOutOfBoundsException(
                                "unrecognized class");
                }
                // Skips "class-threshold" and the class name, then reads the value and its unit.
                threshold = parseThreshold(line, 2);
                return CLASS_THRESHOLD;
        }

        // The comment command taken as an input is the
        // comment command taken from the power.conf file.
        // It does not comment out other commands taken
        // from the power.conf file. There is nothing to
        // do in this method.
        // returns: parsed command as enumerated value

        int parseComment(String line) {
                return COMMENT;
        }

        // invariants: sets string field
        //             of inner data
        // returns: parsed command as enumerated value


        int parseDescription(String line)
                throws StringIndexOutOfBoundsException {
                char[] chars = line.toCharArray();
                // Skips the keyword and one separator character. A bare "description" line makes
                // index exceed the length and throws.
                int index = "description".length() + 1;
                string = new String(chars, index, line.length() - index);
                return DESCRIPTION;
        }

        // We do not directly parse device names. We always call
        // parseDevThresholds instead.
        // returns: none (just a place holder)

        int parseDevName(String line) {
                return DEVICE_NAME;
        }

        // Parse a device-thresholds line
        // returns: parsed command as enumerated value
        // invariants: sets device field of inner data

        int parseDevThresholds(String line)
                throws StringIndexOutOfBoundsException {

                class ThresholdParser {
                        int convertThreshold(String s)
                                        throws StringIndexOutOfBoundsException {
                                StringBuffer digitBuf = new StringBuffer();
                                char c;
                                while (true) {
                                        // Reads digits from the shared cursor and leaves it one
                                        // past the unit letter. For example "2m" at cursor 0 gives
                                        // count 2, index 1, a result of 120, and cursor 2.
                                        if (Character.isDigit(c = s.charAt(cursor++)))
                                                digitBuf.append(c);
                                        else
                                                break;
                                }
                                // If no digit came before the unit letter, parsing the empty
                                // buffer fails and the count stays 0, so "m" alone is a threshold
                                // of 0.
                                int count = 0;
                                try {
                                        count = Integer.parseInt(digitBuf.toString());
                                } catch (Exception e) {

                                }
                                // The index into "smh" selects from unitMultipliers: s is 1, m is
                                // 60, h is 3600.
                                int index = "smh".indexOf(c);
                                if (index == -1)
                                        throw new StringIndexOutOfBoundsException();
                                else
                                        return count * unitMultipliers[index];
                        }
                }

                // we really want a nested procedure here

                ThresholdParser tp = new ThresholdParser();

                char c; // current token
                // The cursor starts at the end of the keyword, so the blank check and the scans
                // below assume the line begins with "device-thresholds" exactly, with nothing
                // before it.
                int index = "device-thresholds".length();

                // blank after device-thresholds required
                if ((c = line.charAt(index)) != ' ' && c != '\t')
                        throw new StringIndexOutOfBoundsException();

                // scann forward to logical device name

                for (cursor = index; (c = line.charAt(cursor)) == ' ' || c == '\t'; cursor++)
                        ;

                // check for logical device name

                if (line.charAt(cursor) != '/')
                        throw new StringIndexOutOfBoundsException();

                // scann forward to end of logical device name
                // NB: device name could be just the slash!

                int start;
                // The name runs up to the next blank, so a line that ends right after the name
                // throws because a threshold is required.
                for (index = start = cursor; (c = line.charAt(cursor)) != ' ' && c != '\t'; cursor++)
                        ;

                String devName = line.substring(start, cursor);

                // scann forward to threshold of end of line

                for (index = cursor ; (c = line.charAt(cursor)) == ' ' || c == '\t'; cursor++)
                        ;

                /* at this point there are three possibilities
                 *    1. The rest of the line is "always-on"
                 *    2. The next token starts with a open paren followed by a digit
                 *    3. The next token starts with a number
                 */
                if (line.indexOf("always-on", cursor) == cursor) {
                        // "always-on" must end the line exactly. The device then has no
                        // components, and cmpts stays null.
                        if ( line.length() == cursor + "always-on".length()) {
                                device = new Device(devName);
                                enabled1 = false;
                                return DEVICE_THRESHOLDS;
                        } else {
                                throw new StringIndexOutOfBoundsException();
                        }
                }
                enabled1 = true;
                // A single threshold applies to the whole device. It is stored as one default Cmpt
                // with DEVICE_BASIS.
                if (Character.isDigit(line.charAt(index = cursor))) {
                        Cmpt[] cmpts = new Cmpt[1];
                        cmpts[0] = new Cmpt();
                        device = new Device("",
                                devName, cmpts, tp.convertThreshold(line), // increments cursor
                                Device.DEVICE_BASIS);
                        return DEVICE_THRESHOLDS;
                }
                if (line.charAt(cursor) != '(')
                        throw new StringIndexOutOfBoundsException();

                Vector components = new Vector();
                int count;
                Cmpt cmpt;
                Vector levels;
                // Each parenthesized group becomes one Cmpt, and each number inside it becomes a
                // Level. A group without a closing ')' or with a missing unit runs off the line
                // and throws.
                while (line.charAt(cursor++) == '(') {
                        if (Character.isDigit(c = line.charAt(cursor)))
                                /*
                                 * Having parsed the component and the logical component,
                                 * we must parse each of the levels.
                                 */
                                for (count = 0, levels = new Vector();
                                        line.charAt(cursor) != ')'; ) {
                                        // Each level needs a unit letter right after its digits,
                                        // for example "(30m 1h)".
                                        Level lvl = new Level(tp.convertThreshold(line));
                                        levels.addElement(lvl);

                                        count++;
                                        // scann forward to next token or ')'
                                        while ((c = line.charAt(cursor)) == ' '
                                                        || c == '\t')
                                                cursor++;
                                }
                        else
                                throw new StringIndexOutOfBoundsException();

                        cmpt = new Cmpt(levels);

                        components.addElement(cmpt);

                        // advance past right paren

                        cursor++;

                        // exit loop if we are at end of line

                        if (cursor == line.length())
                                break;

                        // Scann forward to next component or end of line

                        while ((c = line.charAt(cursor)) == ' ' || c == '\t')
                                cursor++;
                }

                device = new Device("", devName, components);
                return DEVICE_THRESHOLDS;
        }

        int parseNext() throws IOException, StringIndexOutOfBoundsException {
                int nextId = identifyNext();
                switch (nextId) {
                        case SYSTEM_THRESHOLD:
                                return parseSysThreshold(theLine);
                        case CLASS_THRESHOLD:
                                return parseClassThreshold(theLine);
                        case DEVICE_THRESHOLDS:
                                return parseDevThresholds(theLine);
                        case AUTOSHUTDOWN:
                                return parseAutoshutdown(theLine);
                        case STATEFILE:
                                return parseStatefile(theLine);
                        case AUTOPM:
                                return parseAutopm(theLine);
                        case DEVICE_NAME:
                                return parseDevName(theLine);
                        case COMMENT:
                                return parseComment(theLine);
                        case DESCRIPTION:
                                return parseDescription(theLine);
                        case EOF:
                                return EOF;
                        case UNKNOWN:
                        case DEVICE_DEPENDENCY:
                        case DEVICE_DEPENDENCY_PROPERTY:
                        default:
                                return UNKNOWN;
                }
        }

        // Parses a statefile line
        // invariants: sets string field of inner data
        // returns: parsed command as enumerated value

        int parseStatefile(String line)
                throws StringIndexOutOfBoundsException {
                StreamTokenizer st = new StreamTokenizer(
                                new CharArrayReader(line.toCharArray()));

                // Makes '-' through '9', which include '.' and '/', into word characters so that a
                // path is a single token. '_' is added separately.
                st.wordChars('-', '9');
                st.wordChars('_', '_');

                StringIndexOutOfBoundsException e
                        = new StringIndexOutOfBoundsException();

                try {
                        st.nextToken();
                        if (st.nextToken() != StreamTokenizer.TT_WORD)
                                throw e;
                        String path = st.sval;
                        // The path must be the last token on the line.
                        if (st.nextToken() != StreamTokenizer.TT_EOF)
                                throw e;

                        // invariants

                        string = path;
                } catch (IOException e1) {
                        throw e;
                }
                return STATEFILE;
        }

        // Parses the system threshold line
        // \returns: parsed command as enumerated value

        int parseSysThreshold(String line)
                throws StringIndexOutOfBoundsException {
                threshold = parseThreshold(line, 1);
                return SYSTEM_THRESHOLD;
        }

        // Parses a line of the form
        // <COMMAND> <int> <TIME-UNIT>
        // \param line line to be parsed
        // returns: threshold
        // invariants: threshold field of inner data

        int parseThreshold(String line, int skipTokens)
                throws StringIndexOutOfBoundsException {
                StreamTokenizer st
                        = new StreamTokenizer( new CharArrayReader(line.toCharArray()));
                try {
                        int token = -1;

                        // Lets "always-on" tokenize as one word instead of breaking at '-'.
                        st.wordChars('-', '-');
                        for (int i = 0; i < skipTokens; i++)
                                st.nextToken();

                        token = st.nextToken();
                        // "always-on" stands for an infinite threshold, Integer.MAX_VALUE. In that
                        // case the threshold field is not assigned.
                        if (token == StreamTokenizer.TT_WORD && st.sval.equals("always-on"))
                                return Integer.MAX_VALUE;
                        if (token != StreamTokenizer.TT_NUMBER)
                                throw new StringIndexOutOfBoundsException();
                        int timeMagnitude = (int)st.nval;
                        if (st.nextToken() != StreamTokenizer.TT_WORD)
                                throw new StringIndexOutOfBoundsException();
                        // st.sval is set
                        int timeUnitIndex = -1;
                        // The unit must be a single letter on its own, such as "30 m". A fused
                        // "30m" is read as the number 30 followed by the word "m".
                        if (st.sval.length() != 1
                             || (timeUnitIndex
                                 = "smh".indexOf(st.sval.charAt(0))) == -1)
                                throw new StringIndexOutOfBoundsException("invalid time unit");
                        // For example, "5 h" gives 5 * 3600 = 18000 seconds. Large values can
                        // overflow an int.
                        threshold = timeMagnitude * unitMultipliers[timeUnitIndex];
                        return threshold;
                } catch (IOException e) {
                        throw new StringIndexOutOfBoundsException("invalid syntax");
                }
        }
}
