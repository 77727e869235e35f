/*
 * Extends BigDecimal so that add, multiply and both divide overloads pass their results back
 * through GlobalConfigUtilities.getBigDecimal with a per-instance format string, while the
 * WithoutFormat variants skip that step. Only the two-argument constructors set the format;
 * instances built from a bare string keep it null and are parsed under the global math context.
 */
package un.kernel.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

import un.globalConfig.util.GlobalConfigUtilities;

public class AWBigDecimal extends BigDecimal
{
    String format;
    
    public AWBigDecimal()
    {
        this("0.0");
    }
    
    public AWBigDecimal( String s )
    {
        super(s, GlobalConfigUtilities.getMathContext() );
    }
    
    public AWBigDecimal( String s, String format )
    {
        super( s );
        this.format = format;
    }
    
    /**
     * The value goes through getBigDecimal with the format and is reparsed under the global math
     * context; format is assigned afterwards because the this(...) call must come first.
     */
    public AWBigDecimal( BigDecimal val, String format )
    {
        this( GlobalConfigUtilities.getBigDecimal(val, format).toString() );
        this.format = format;
    }

    @Override
    public BigDecimal add(BigDecimal value)
    {
        // Unlike multiply and divide, the operand is also passed through getBigDecimal before
        // adding, not only the sum.
        return GlobalConfigUtilities.getBigDecimal( super.add( GlobalConfigUtilities.getBigDecimal( value, format ) ), format );
    }

    @Override
    public BigDecimal multiply(BigDecimal value)
    {
        return GlobalConfigUtilities.getBigDecimal( super.multiply( value ), format );
    }
    
    public BigDecimal multiplyWithoutFormat(BigDecimal value)
    {
    	return super.multiply( value );
    }

    @Override
    public BigDecimal divide(BigDecimal value)
    {
        return GlobalConfigUtilities.getBigDecimal( super.divide( value, GlobalConfigUtilities.getMathContext( format ) ), format );
    }

    @Override
    public BigDecimal divide(BigDecimal value, int scale, RoundingMode roundingMode)
    {
        return GlobalConfigUtilities.getBigDecimal( super.divide( value, scale, roundingMode ), format );
    }
    
    public BigDecimal divideWithoutFormat( BigDecimal value )
    {
    	return super.divide( value, GlobalConfigUtilities.getMathContext( format ) );
    }
    
}
