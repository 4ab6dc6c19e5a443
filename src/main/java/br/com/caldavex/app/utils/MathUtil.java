package br.com.caldavex.app.utils;

import java.math.BigDecimal;
import java.math.MathContext;

/**
 * BigDecimal helpers for money kept as whole cents.
 */
public final class MathUtil {

    /**
     * Cents in one real: dividing a cent amount by HUNDRED gives reais.
     */
    public static final BigDecimal HUNDRED = new BigDecimal(100);

    /**
     * dividend / divisor to 16 significant digits, rounding half to even, so a quotient that does
     * not terminate (1 / 3) does not throw. divisor must not be zero.
     */
    public static BigDecimal divide(BigDecimal dividend, BigDecimal divisor) {
        return dividend.divide(divisor, MathContext.DECIMAL64);
    }
}
