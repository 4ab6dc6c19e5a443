/*
 * Formats pt-BR money strings and builds TextWatchers that re-lay a field's digits into a fixed
 * mask as the user types. Each watcher strips the text to digits with unmask, then walks a mask
 * where '#' takes the next digit and other characters are copied. It writes the result back with
 * setText and moves the cursor to the end. Because setText re-enters onTextChanged, each watcher
 * raises isUpdating before writing; that re-entrant call only records the new digits as oldText,
 * which the next edit compares against to tell typing from deleting. emptyItalic is separate and
 * only swaps the field's font.
 */
package br.com.caldavex.app.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class MaskUtil {

    /**
     * '#' marks a slot filled by the next digit; every other character is a literal the watchers
     * insert themselves. The number of '#' in a mask caps how many digits its field keeps.
     */
    private static final String MASK_CPF_11 = "###.###.###-##";
    private static final String MASK_PHONE_10 = "(##) ####-####";
    private static final String MASK_PHONE_11 = "(##) #####-####";
    private static final String MASK_GOOD_THRU = "##/##";
    private static final String MASK_CARD_16 = "#### #### #### ####";
    private static final String MASK_POSTAL_CODE_8 = "##.###-###";
    private static final String MASK_BIRTH_DATE = "## / ## / ####";
    private static final String MASK_DATE_HOUR = "## / ## / #### ##:##";

    /**
     * The pt-BR symbols make '.' the grouping mark and ',' the decimal mark, and the pattern
     * always prints two decimals, so 1234.5 formats as "1.234,50" and 0.07 as "0,07"; extra
     * decimals are rounded with DecimalFormat's default HALF_EVEN mode.
     */
    private static final DecimalFormat FORMAT = new DecimalFormat("#,##0.00", new DecimalFormatSymbols(new Locale("pt", "BR")));

    /**
     * Null gives an empty string; otherwise the value is divided by MathUtil.HUNDRED and the
     * quotient is printed with FORMAT after an "R$ " prefix.
     */
    public static String monetary(BigInteger bigInteger) {
        if (bigInteger == null) return "";
        BigDecimal b = MathUtil.divide(new BigDecimal(bigInteger), MathUtil.HUNDRED);
        return String.format("R$ %s", FORMAT.format(b));
    }

    /**
     * Same division and FORMAT as monetary, but the text has no currency prefix.
     */
    public static String monetary2(BigInteger bigInteger) {
        if (bigInteger == null) return "";
        BigDecimal b = MathUtil.divide(new BigDecimal(bigInteger), MathUtil.HUNDRED);
        return String.format("%s", FORMAT.format(b));
    }

    /**
     * The watcher writes into the textView it was built with, so it must be added to that same
     * view; each call makes a new watcher with its own oldText, so one instance should not serve
     * two fields.
     */
    public static TextWatcher cpf(final TextView textView) {
        return new TextWatcher() {

            // Digits of the text this watcher last wrote; it starts empty, so the first edit
            // always counts as growing.
            String oldText = "";
            // True only between this watcher's own setText and the onTextChanged call that setText
            // triggers.
            boolean isUpdating;

            @Override
            public void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
            }

            @Override
            public void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {

                // Every non-digit, including literals this watcher inserted earlier, is dropped,
                // so the whole mask is rebuilt from digits alone on each change.
                String currentText = unmask(charSequence.toString());
                String maskOrigin = MASK_CPF_11;
                String maskSelected = maskOrigin;

                StringBuilder mask = new StringBuilder();

                // This check comes after unmask so the re-entrant call can store the digits of the
                // text just written as the baseline for the next edit.
                if (isUpdating) {
                    oldText = currentText;
                    isUpdating = false;
                    return;
                }

                char value = '#';
                char[] characters = maskSelected.toCharArray();
                // index counts digits consumed; it moves only when a digit is appended, so it also
                // equals how many digits precede the current mask position.
                int index = 0;
                // The loop ends with the mask, so digits beyond its 11 slots are not shown and the
                // re-entrant call records only the kept ones; pasting 12 digits shows the first
                // 11.
                for (char character : characters) {
                    // While digits grow or keep their count, literals are emitted eagerly, so typing
                    // the third digit shows "123." at once. While digits shrink, a literal right after the last
                    // digit is skipped, so deleting from "123.4" gives "123", not "123.".
                    if ((character != value && currentText.length() >= oldText.length()) ||
                            (character != value && currentText.length() < oldText.length() && currentText.length() != index)) {
                        mask.append(character);
                    } else {
                        // Reached for a digit slot, or for a literal skipped while shrinking; in
                        // that second case index already equals the digit count, so charAt throws
                        // and the output stops before the literal.
                        try {
                            mask.append(currentText.charAt(index));
                            index++;
                        } catch (Exception e) {
                            // charAt throws once every digit is used, ending the output at the
                            // first slot without a digit; an empty field therefore yields ""
                            // because this mask begins with '#'.
                            break;
                        }
                    }
                }

                // Must be raised before setText, which calls onTextChanged again synchronously;
                // otherwise the watcher would reformat its own output over and over.
                isUpdating = true;

                textView.setText(mask);
                // The cursor is put at the end after each rewrite because inserted literals shift
                // positions, so an edit in the middle also leaves the cursor at the end.
                if (textView instanceof EditText) {
                    ((EditText) textView).setSelection(mask.length());
                }
            }

            @Override
            public void afterTextChanged(final Editable editable) {
            }
        };
    }

    /**
     * Same masking as cpf. 11 or more digits use the "(##) #####-####" layout; fewer digits
     * use the 10-digit layout.
     */
    public static TextWatcher phone(final TextView textView) {
        return new TextWatcher() {

            String oldText = "";
            boolean isUpdating;

            @Override
            public void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
            }

            @Override
            public void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {

                String currentText = unmask(charSequence.toString());
                // The layout is picked from the current digit count on every change, so it
                // switches when the 11th digit arrives or leaves: "1198765432" shows as "(11)
                // 9876-5432" and "11987654321" as "(11) 98765-4321"; a 12th digit is cut off.
                String maskOrigin = currentText.length() < 11 ? MASK_PHONE_10 : MASK_PHONE_11;
                String maskSelected = maskOrigin;

                StringBuilder mask = new StringBuilder();

                if (isUpdating) {
                    oldText = currentText;
                    isUpdating = false;
                    return;
                }

                char value = '#';
                char[] characters = maskSelected.toCharArray();
                int index = 0;
                // Shrink trace from 3 digits to "11": '(' is kept since 2 differs from index 0,
                // both digits fill, then at ')' index equals 2, charAt throws and the text becomes
                // "(11". Deleting the last digit gives "", since '(' then meets length 0 equal to
                // index 0.
                for (char character : characters) {
                    // The layouts start with a literal, which an empty field does not show.
                    if ((character != value && currentText.length() >= oldText.length() && !currentText.isEmpty()) ||
                            (character != value && currentText.length() < oldText.length() && currentText.length() != index)) {
                        mask.append(character);
                    } else {
                        try {
                            mask.append(currentText.charAt(index));
                            index++;
                        } catch (Exception e) {
                            break;
                        }
                    }
                }

                isUpdating = true;

                textView.setText(mask);
                if (textView instanceof EditText) {
                    ((EditText) textView).setSelection(mask.length());
                }
            }

            @Override
            public void afterTextChanged(final Editable editable) {
            }
        };
    }

    /**
     * Four digit slots: "1234" shows as "12/34". The slash appears as soon as two digits are
     * typed, giving "12/", and deleting back to two digits gives "12" without it.
     */
    public static TextWatcher goodThru(final TextView textView) {
        return new TextWatcher() {

            String oldText = "";
            boolean isUpdating;

            @Override
            public void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
            }

            @Override
            public void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {

                String currentText = unmask(charSequence.toString());

                String maskSelected = MASK_GOOD_THRU;

                StringBuilder mask = new StringBuilder();

                if (isUpdating) {
                    oldText = currentText;
                    isUpdating = false;
                    return;
                }

                char value = '#';
                char[] characters = maskSelected.toCharArray();
                int index = 0;
                for (char character : characters) {
                    if ((character != value && currentText.length() >= oldText.length()) ||
                            (character != value && currentText.length() < oldText.length() && currentText.length() != index)) {
                        mask.append(character);
                    } else {
                        try {
                            mask.append(currentText.charAt(index));
                            index++;
                        } catch (Exception e) {
                            break;
                        }
                    }
                }

                isUpdating = true;

                textView.setText(mask);
                if (textView instanceof EditText) {
                    ((EditText) textView).setSelection(mask.length());
                }
            }

            @Override
            public void afterTextChanged(final Editable editable) {
            }
        };
    }

    /**
     * Twelve digit slots: "123456789012" shows as "12 / 34 / 5678 90:12". Separators of several
     * literals are emitted whole while typing; while shrinking, the first literal after the last
     * digit ends the output, so the whole separator goes.
     */
    public static TextWatcher goodDateHour(final TextView textView) {
        return new TextWatcher() {

            String oldText = "";
            boolean isUpdating;

            @Override
            public void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
            }

            @Override
            public void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {

                String currentText = unmask(charSequence.toString());

                String maskSelected = MASK_DATE_HOUR;

                StringBuilder mask = new StringBuilder();

                if (isUpdating) {
                    oldText = currentText;
                    isUpdating = false;
                    return;
                }

                char value = '#';
                char[] characters = maskSelected.toCharArray();
                int index = 0;
                for (char character : characters) {
                    if ((character != value && currentText.length() >= oldText.length()) ||
                            (character != value && currentText.length() < oldText.length() && currentText.length() != index)) {
                        mask.append(character);
                    } else {
                        try {
                            mask.append(currentText.charAt(index));
                            index++;
                        } catch (Exception e) {
                            break;
                        }
                    }
                }

                isUpdating = true;

                textView.setText(mask);
                if (textView instanceof EditText) {
                    ((EditText) textView).setSelection(mask.length());
                }
            }

            @Override
            public void afterTextChanged(final Editable editable) {
            }
        };
    }

    /**
     * Sixteen digit slots in groups of four: typing the fourth digit shows "1234 ", the fifth
     * gives "1234 5", and a 17th digit is cut off when the loop reaches the mask's end.
     */
    public static TextWatcher card(final TextView textView) {
        return new TextWatcher() {

            String oldText = "";
            boolean isUpdating;

            @Override
            public void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
            }

            @Override
            public void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {

                String currentText = unmask(charSequence.toString());

                String maskSelected = MASK_CARD_16;

                StringBuilder mask = new StringBuilder();

                if (isUpdating) {
                    oldText = currentText;
                    isUpdating = false;
                    return;
                }

                char value = '#';
                char[] characters = maskSelected.toCharArray();
                int index = 0;
                for (char character : characters) {
                    if ((character != value && currentText.length() >= oldText.length()) ||
                            (character != value && currentText.length() < oldText.length() && currentText.length() != index)) {
                        mask.append(character);
                    } else {
                        try {
                            mask.append(currentText.charAt(index));
                            index++;
                        } catch (Exception e) {
                            break;
                        }
                    }
                }

                isUpdating = true;

                textView.setText(mask);
                if (textView instanceof EditText) {
                    ((EditText) textView).setSelection(mask.length());
                }
            }

            @Override
            public void afterTextChanged(final Editable editable) {
            }
        };
    }

    /**
     * Keeps only ASCII digits: "123.456-78" becomes "12345678". The '*' also matches empty runs,
     * which are replaced with empty text, so the result is the same as with '+'. A null text
     * throws NullPointerException.
     */
    public static String unmask(String text) {
        return text.replaceAll("[^0-9]*", "");
    }


    /**
     * Eight digit slots: "12345678" shows as "12.345-678", and typing the second digit already
     * shows "12.".
     */
    public static TextWatcher zipCode(final TextView textView) {
        return new TextWatcher() {

            String oldText = "";
            boolean isUpdating;

            @Override
            public void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
            }

            @Override
            public void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {

                String currentText = unmask(charSequence.toString());
                String maskOrigin = MASK_POSTAL_CODE_8;
                String maskSelected = maskOrigin;

                StringBuilder mask = new StringBuilder();

                if (isUpdating) {
                    oldText = currentText;
                    isUpdating = false;
                    return;
                }

                char value = '#';
                char[] characters = maskSelected.toCharArray();
                int index = 0;
                for (char character : characters) {
                    if ((character != value && currentText.length() >= oldText.length()) ||
                            (character != value && currentText.length() < oldText.length() && currentText.length() != index)) {
                        mask.append(character);
                    } else {
                        try {
                            mask.append(currentText.charAt(index));
                            index++;
                        } catch (Exception e) {
                            break;
                        }
                    }
                }

                isUpdating = true;

                textView.setText(mask);
                if (textView instanceof EditText) {
                    ((EditText) textView).setSelection(mask.length());
                }
            }

            @Override
            public void afterTextChanged(final Editable editable) {
            }
        };
    }

    /**
     * Eight digit slots with spaced separators: "12345678" shows as "12 / 34 / 5678", and the " /
     * " after the second digit is shown at once while typing.
     */
    public static TextWatcher birthDate(final TextView textView) {
        return new TextWatcher() {

            String oldText = "";
            boolean isUpdating;

            @Override
            public void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
            }

            @Override
            public void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {

                String currentText = unmask(charSequence.toString());
                String maskOrigin = MASK_BIRTH_DATE;
                String maskSelected = maskOrigin;

                StringBuilder mask = new StringBuilder();

                if (isUpdating) {
                    oldText = currentText;
                    isUpdating = false;
                    return;
                }

                char value = '#';
                char[] characters = maskSelected.toCharArray();
                int index = 0;
                for (char character : characters) {
                    if ((character != value && currentText.length() >= oldText.length()) ||
                            (character != value && currentText.length() < oldText.length() && currentText.length() != index)) {
                        mask.append(character);
                    } else {
                        try {
                            mask.append(currentText.charAt(index));
                            index++;
                        } catch (Exception e) {
                            break;
                        }
                    }
                }

                isUpdating = true;

                textView.setText(mask);
                if (textView instanceof EditText) {
                    ((EditText) textView).setSelection(mask.length());
                }
            }

            @Override
            public void afterTextChanged(final Editable editable) {
            }
        };
    }

    /**
     * Picks textView's font on each change: the italic asset while the text is empty per
     * StringUtil.isNullOrEmpty, the roman one otherwise. The text itself is never rewritten, so no
     * update guard is needed.
     */
    public static TextWatcher emptyItalic(final TextView textView) {
        return new TextWatcher() {

            @Override
            public void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
            }

            @Override
            public void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
                if (StringUtil.isNullOrEmpty(charSequence.toString()))
                    TypefaceUtil.change(textView, "fonts/frutiger_italic.otf");
                else TypefaceUtil.change(textView, "fonts/frutiger_roman.ttf");
            }

            @Override
            public void afterTextChanged(final Editable editable) {
            }
        };
    }
}
