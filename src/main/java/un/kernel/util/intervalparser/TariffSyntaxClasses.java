package un.kernel.util.intervalparser;

public interface TariffSyntaxClasses
{
	public static class Interval
	{
		public String lo;
		public String hi;

		/**
		 * @param lo The lower tariff code
		 * @param hi The upper tariff code
		 */
		public Interval(String lo, String hi)
		{
			this.lo = lo;
			this.hi = hi;
		}

		/** Whether the two intervals share a code, comparing the bounds as strings. */
		public boolean overlaps(Interval other)
		{
			return lo.compareTo(other.hi) <= 0 && other.lo.compareTo(hi) <= 0;
		}

		/** Whether the other interval lies within this one, comparing the bounds as strings. */
		public boolean contains(Interval other)
		{
			return lo.compareTo(other.lo) <= 0 && other.hi.compareTo(hi) <= 0;
		}

		public String toString()
		{
			return lo + ".." + hi;
		}
	}

	public static class ParserError
	{
		/** 1: the lower bound is above the upper; 2: the interval overlaps one of the list; 3: no interval of the list contains it. */
		public int code;

		public ParserError(int code)
		{
			this.code = code;
		}
	}
}
