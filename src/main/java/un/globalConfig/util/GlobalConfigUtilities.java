package un.globalConfig.util;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * The global settings for amounts: their math context and their rounding to a format.
 */
public class GlobalConfigUtilities
{
	private static final MathContext MATH_CONTEXT = new MathContext(34, RoundingMode.HALF_UP);

	public static MathContext getMathContext()
	{
		return MATH_CONTEXT;
	}

	public static MathContext getMathContext(String format)
	{
		return MATH_CONTEXT;
	}

	/**
	 * @param value The value to round
	 * @param format A DecimalFormat pattern, such as #,##0.00
	 * @return the value at the scale of the format's decimals, rounded half up; the value as it is when there is no format
	 */
	public static BigDecimal getBigDecimal(BigDecimal value, String format)
	{
		if (format == null || "".equals(format))
			return value;
		return value.setScale(new DecimalFormat(format).getMaximumFractionDigits(), RoundingMode.HALF_UP);
	}
}
