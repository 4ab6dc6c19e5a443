package br.com.caldavex.app.utils;

/**
 * Field checks for the login and registration forms.
 */
public final class ValidatorUtil {

    /**
     * Checks a CPF by its two mod-11 check digits. Takes the text as typed, mask included
     * ("123.456.789-09"); every non-digit is dropped first. It must leave exactly 11 digits, and
     * eleven equal digits ("111.111.111-11") are refused although their check digits add up.
     */
    public static boolean validateCPF(String cpf) {
        if (cpf == null) {
            return false;
        }

        String digits = StringUtil.toOnlyNumber(cpf);
        if (digits.length() != 11 || StringUtil.removeRepeatedNumbers(digits).length() == 1) {
            return false;
        }

        return checkDigit(digits, 9) == digits.charAt(9) - '0'
                && checkDigit(digits, 10) == digits.charAt(10) - '0';
    }

    /**
     * The check digit that follows the first count digits: each digit is weighted from count + 1
     * down to 2, and a remainder of the sum by 11 below 2 gives 0, otherwise 11 minus it.
     */
    private static int checkDigit(String digits, int count) {
        int sum = 0;
        for (int i = 0; i < count; i++) {
            sum += (digits.charAt(i) - '0') * (count + 1 - i);
        }
        int rest = sum % 11;
        return rest < 2 ? 0 : 11 - rest;
    }
}
