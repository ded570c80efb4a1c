/*
 * One power level of a component: an optional name, a level number and an idle threshold. The
 * parser creates each level through Level(int) from a threshold inside parentheses, leaving name
 * null and level -1. clone is a field copy, which suffices because the fields are a String and
 * ints. equals compares only thresholds, which is what Device.equals relies on through its
 * components.
 */
package com.sun.dt.dtpower;

class Level implements Cloneable {
        String name;
        int level;
        int threshold;

        Level() {
                name = null;
                level = -1;
                threshold = Integer.MAX_VALUE;
        }

        Level(int thr) {
                name = null;
                level = -1;
                threshold = thr;
        }

        Level(String nm, int lvl, int thr) {
                name = new String(nm);
                level = lvl;
                this.threshold = thr;
        }

        public Object clone() {
                Object aClone = null;
                try {
                        aClone = super.clone();
                } catch (CloneNotSupportedException e) {
                        throw new InternalError();
                }
                return aClone;
        }

        public boolean equals(Object obj) {
                Level other = (Level)obj;
                return (this.threshold == other.threshold);
        }

        public String toString() {
                return toString("");
        }

        public String toString(String pre) {
                return pre + "Level name: " + name + "\n"
                        + pre + "  level: " + level + "\n" + pre
                        + "  threshhold: " + threshold;
        }
}
