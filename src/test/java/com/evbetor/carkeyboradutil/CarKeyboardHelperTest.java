/*
 * Drives CarKeyboardHelper through KeyboardActionHandler key codes and reads which layout is up
 * from the label of its first key: 京 marks the province layout, 1 the letters-and-digits layout.
 */
package com.evbetor.carkeyboradutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CarKeyboardHelperTest {

    private KeyboardView keyboardView;
    private EditText editText;
    private CarKeyboardHelper helper;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        keyboardView = new KeyboardView(activity, null);
        editText = new EditText(activity);
        helper = new CarKeyboardHelper(activity, keyboardView, editText);
    }

    private String firstLabel() {
        return String.valueOf(keyboardView.getKeyboard().getKeys().get(0).label);
    }

    private void press(int code) {
        // A new handler is made for each press and given the code as both the primary code and the
        // codes array.
        new KeyboardActionHandler(helper).onKey(code, new int[]{code});
    }

    @Test
    public void provinceThenLettersThenDeleteBackToProvince() {
        assertEquals("京", firstLabel());
        press('苏');
        assertEquals("苏", editText.getText().toString());
        // Once a province is typed the helper switches to the letters-and-digits layout.
        assertEquals("1", firstLabel());
        press('A');
        assertEquals("苏A", editText.getText().toString());
        assertEquals("1", firstLabel());
        // -3 deletes one character; with text left the layout stays on letters.
        press(-3);
        assertEquals("苏", editText.getText().toString());
        assertEquals("1", firstLabel());
        // Deleting the last character brings the province layout back.
        press(-3);
        assertEquals("", editText.getText().toString());
        assertEquals("京", firstLabel());
    }

    @Test
    public void shiftTogglesAndHideKeepsSpace() {
        // Shift switches layouts without typing anything.
        press(Keyboard.KEYCODE_SHIFT);
        assertEquals("1", firstLabel());
        press(Keyboard.KEYCODE_SHIFT);
        assertEquals("京", firstLabel());
        assertTrue(helper.isKeyboardShowing());
        // -2 hides the keyboard as INVISIBLE, so it keeps its space in the layout.
        press(-2);
        assertFalse(helper.isKeyboardShowing());
        assertEquals(android.view.View.INVISIBLE, keyboardView.getVisibility());
        helper.showKeyboard();
        assertTrue(helper.isKeyboardShowing());
    }
}
