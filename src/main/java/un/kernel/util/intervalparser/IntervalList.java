/*
 * Holds String-bounded intervals in a Vector, rejecting overlapping additions and removing a range
 * by splitting its containing interval; failures return ParserError codes, success returns null.
 */
package un.kernel.util.intervalparser;

import java.util.Enumeration;
import java.util.Vector;

public class IntervalList extends Vector implements TariffSyntaxClasses {
    public IntervalList() {
	}

/**
 * Code 1 when lo sorts after hi by String compareTo, code 2 on any overlap with a stored interval.
 */
public ParserError addInterval(Interval i) {
			if(i.lo.compareTo(i.hi)>0)
			    return new ParserError(1);
			Enumeration e = this.elements();
			while(e.hasMoreElements()) {
			    Interval inter = (Interval)e.nextElement();
			    System.out.println("["+inter.lo+".."+inter.hi+"]");
			    if(inter.overlaps(i))
				return new ParserError(2);
		    	}
			this.addElement(i);
			return null;
	}

	public ParserError removeInterval(Interval i) {
			if(i.lo.compareTo(i.hi)>0)
			    return new ParserError(1);
			boolean error = true;
			Enumeration e = this.elements();
			while(e.hasMoreElements()) {
			    Interval inter = (Interval)e.nextElement();
			    // Only the first stored interval containing i is split; the break stops the search
			    // there.
			    if( inter.contains(i) ) {
					// split the containing interval around i: inter keeps the lower part, i becomes the upper part
					String s = inter.hi;
					inter.hi = i.lo;
					// For example, stored ["01".."99"] minus ["20".."30"] leaves ["01".."20"], and
					// i itself becomes ["30".."99"].
					i.lo = i.hi;
					i.hi = s;
					error=false;
					break;
			    }
		    }
			// Error 3 means no stored interval contained i.
			if(!error) {
			    this.addElement(i);
			    return null;
			}else
			    return new ParserError(3);
	}
}
