/*
 * Checks ValidatorUtil's CPF rule and MaskUtil's text watchers on Robolectric EditText views. Keys
 * go in one insert at a time, so each one fires the watcher as a keyboard would.
 */
package br.com.caldavex.app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The CPF check and the input masks that login, registration and the virtual card rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FormInputRulesTest {

    @Test
    public void cpfIsValidOnlyWithBothCheckDigitsRight() {
        // Under the CPF rule, 529982247 weighted 10 down to 2 sums to 295, which leaves remainder
        // 9 mod 11, and 11 − 9 = 2. With that 2 appended, weights 11 down to 2 sum to 347,
        // remainder 6, which gives 5.
        assertTrue(ValidatorUtil.validateCPF("529.982.247-25"));
        assertFalse("first check digit", ValidatorUtil.validateCPF("529.982.247-35"));
        assertFalse("second check digit", ValidatorUtil.validateCPF("529.982.247-26"));
        // 123456789 sums to 210, remainder 1, so the first digit is 0. Then 1234567890 sums to
        // 255, remainder 2, which gives 9.
        assertTrue("remainder below 2 gives 0", ValidatorUtil.validateCPF("123.456.789-09"));
        // These digits pass both checks (sums 54 and 65, remainders 10, digits 1), so rejecting
        // them needs a separate equal-digits rule.
        assertFalse("equal digits", ValidatorUtil.validateCPF("111.111.111-11"));
        assertFalse("ten digits", ValidatorUtil.validateCPF("5299822472"));
        assertFalse(ValidatorUtil.validateCPF(null));
    }

    @Test
    public void masksGroupTheDigitsAsTheyAreTypedAndDropTheTrailingLiteralOnDelete() {
        EditText cpf = field();
        cpf.addTextChangedListener(MaskUtil.cpf(cpf));
        typeKeys(cpf, "52998224725");
        assertEquals("529.982.247-25", cpf.getText().toString());
        typeKeys(cpf, "9");
        assertEquals("extra digits are dropped", "529.982.247-25", cpf.getText().toString());
        // Deleting the last digit leaves the hyphen in place, because a digit still follows it.
        cpf.getText().delete(cpf.length() - 1, cpf.length());
        assertEquals("529.982.247-2", cpf.getText().toString());
        cpf.getText().replace(0, 1, "6");
        assertEquals("a digit typed over another", "629.982.247-2", cpf.getText().toString());
        EditText typing = field();
        typing.addTextChangedListener(MaskUtil.cpf(typing));
        typeKeys(typing, "5299");
        assertEquals("529.9", typing.getText().toString());
        // Deleting the 9 also drops the dot it leaves trailing, which gives 529.
        typing.getText().delete(typing.length() - 1, typing.length());
        assertEquals("529", typing.getText().toString());

        EditText birth = field();
        birth.addTextChangedListener(MaskUtil.birthDate(birth));
        // Eight digits are formatted as dd / MM / yyyy, with spaces around the slashes.
        typeKeys(birth, "15031980");
        assertEquals("15 / 03 / 1980", birth.getText().toString());

        // Registration wants at least 14 characters: a 10-digit phone, or 11 for a mobile.
        EditText phone = field();
        phone.addTextChangedListener(MaskUtil.phone(phone));
        typeKeys(phone, "1130002000");
        assertEquals("(11) 3000-2000", phone.getText().toString());
        // An eleventh digit regroups the number after the area code from 4-4 to 5-4.
        typeKeys(phone, "1");
        assertEquals("(11) 30002-0001", phone.getText().toString());
        typeKeys(phone, "5");
        assertEquals("a twelfth digit is dropped", "(11) 30002-0001", phone.getText().toString());
    }

    private static EditText field() {
        return new EditText(RuntimeEnvironment.getApplication());
    }

    /** One key at a time, as the keyboard inserts them at the cursor (the end). */
    private static void typeKeys(EditText field, String keys) {
        for (char key : keys.toCharArray()) {
            field.getText().insert(field.getSelectionEnd(), String.valueOf(key));
        }
    }
}
