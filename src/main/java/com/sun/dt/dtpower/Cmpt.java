/*
 * Holds a name, a list of Level objects and the index of the current level, with deep cloning and
 * equality decided by the levels.
 */
package com.sun.dt.dtpower;

import java.util.Vector;

class Cmpt implements Cloneable {
   String name;
   int lvlIndex;
   Level[] levels;

   Cmpt() {
		// Defaults are one default Level and index -1.
		levels = new Level[1];
		levels[0] = new Level();

		name = "";

		lvlIndex = -1;
   }

   Cmpt(String nm, Level[] lvls) {
		this();
		name = nm;
		levels = lvls;
   }

   Cmpt(Vector lvls) {
		// Every element of lvls must be a Level, or toArray fails.
		this("", (Level[] )lvls.toArray(new Level[lvls.size()]));
   }

   Cmpt(String nm, Level[] lvls, int index) {
		this(nm, lvls);
		lvlIndex = index;
   }

   public boolean equals(Object obj) { 
		Cmpt other = (Cmpt )obj;
		// Compares the level count and then each pair in order; name and lvlIndex are ignored.
		if( levels.length != other.levels.length ) return false;
		for( int i=0; i < levels.length; i++ )
			if( !(levels[i].equals(other.levels[i])) ) return false;
		return true;
   } 
 
   public Object clone() {
	Cmpt c = null;
	try {
	  c = (Cmpt )super.clone();
	  int length = levels.length;
	  // Each Level is cloned, so changing the copy leaves the source's levels untouched.
	  Level[] copies = new Level[length];
	  for (int i = 0; i < length; i++)
	      copies[i] = (Level)levels[i].clone();
	  c.levels = copies;
	  return c;
	} catch (CloneNotSupportedException e) {	   
	  // should never happen
	  throw new InternalError(); 
	}
   }

   public String toString() {
		return toString("");
   }

   public String toString(String pre) {
		String result = pre + "Cmpt:  name -> " + name + "\n" + pre + "Levels: " + levels.length + " current: " + lvlIndex + "\n";
		for( int i=0; i < levels.length; i++ ) {
			result += levels[i].toString("  " + pre) + "\n";
		}
		return result;
   }
}
